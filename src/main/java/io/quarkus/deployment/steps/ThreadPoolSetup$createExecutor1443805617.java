/*
 * Runs in doStart ahead of the Vert.x and context-propagation tasks, which both read key 51, so
 * the order of those tasks depends on it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the worker executor from quarkus.thread-pool and publishes it under key 51.
 */
public class ThreadPoolSetup$createExecutor1443805617 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[3] = Config.ThreadPoolConfig;
        methodParams[0] = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) methodParams[3]);
        // The Vert.x recorder supplies the thread factory and the execution-context handler for
        // the executor.
        methodParams[2] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // setupRunTime also gets the ShutdownContext from the startup context and
        // LaunchMode.NORMAL; the executor it returns is what key 51 holds.
        context.putValue("proxykey51", ((io.quarkus.runtime.ExecutorRecorder) methodParams[0]).setupRunTime(
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                io.quarkus.runtime.LaunchMode.NORMAL,
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[2]).createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL),
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[2]).executionContextHandler()));
    }
}
