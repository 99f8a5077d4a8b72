/*
 * Runs in doStart after the executor task has set key 51 and before the runtime synthetic-bean
 * task reads key 54 for the Vertx bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the Vert.x supplier (key 54), built from quarkus.vertx on the executor of key 51, and the event-loop
 * count (key 47).
 */
public class VertxCoreProcessor$build1390745226 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[3] = Config.VertxConfiguration;
        methodParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // An empty list fills the list parameter of configureVertx.
        methodParams[2] = new java.util.ArrayList<>();
        // configureVertx gets the config, LaunchMode.NORMAL, the ShutdownContext and the executor
        // from key 51; it returns a supplier rather than a Vertx instance, and key 54 holds that
        // supplier.
        context.putValue("proxykey54", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).configureVertx(
                (io.quarkus.vertx.core.runtime.config.VertxConfiguration) methodParams[3], io.quarkus.runtime.LaunchMode.NORMAL,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (java.util.List) methodParams[2], (java.util.concurrent.ExecutorService) context.getValue("proxykey51")));
        // The event-loop count is derived from the same config root.
        context.putValue("proxykey47", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0])
                .calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) methodParams[3]));
    }
}
