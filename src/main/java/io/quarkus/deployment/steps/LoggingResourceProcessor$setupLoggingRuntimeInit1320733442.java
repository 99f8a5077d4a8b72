/*
 * Comes first in doStart, so output from every later runtime task goes through the handlers it
 * installs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Installs the console log handler from quarkus.log, so the records held back since static init are written.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1320733442 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The console root goes to the recorder's constructor; the runtime and build-time log
        // roots, both read under quarkus.log, go to initializeLogging.
        methodParams[2] = Config.ConsoleRuntimeConfig;
        methodParams[3] = Config.LogConfig;
        methodParams[4] = Config.LogBuildTimeConfig;
        methodParams[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue<>((io.quarkus.runtime.console.ConsoleRuntimeConfig) methodParams[2]));
        // One empty list fills all three list arguments of initializeLogging, which also gets
        // false, null, an empty Optional and LaunchMode.NORMAL.
        methodParams[5] = java.util.Collections.emptyList();
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) methodParams[0]).initializeLogging(
                (io.quarkus.runtime.logging.LogConfig) methodParams[3], (io.quarkus.runtime.logging.LogBuildTimeConfig) methodParams[4],
                false, null, (java.util.List) methodParams[5], (java.util.List) methodParams[5], (java.util.List) methodParams[5],
                new io.quarkus.runtime.RuntimeValue<>(java.util.Optional.empty()), io.quarkus.runtime.LaunchMode.NORMAL);
    }
}
