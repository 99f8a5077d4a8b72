/*
 * Boots standalone REST request handling at startup. It wraps the HTTP configuration in a
 * RuntimeValue and builds a recorder around it. It then asks that recorder for a Vert.x request
 * handler, using a supplier and an executor read from the shared StartupContext. The handler is
 * stored under its own key for later tasks, and the recorder is then started with the shutdown
 * context. Tasks that store the supplier and executor keys must run before this one, because the
 * values read here come from them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

	
    /**
     * Records the step name on the context before any work, then runs the body with a five-slot
     * array that holds intermediate objects.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[4] = Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpConfiguration methodParam$HttpConfiguration_1;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue$HttpConfiguration;
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder$ResteasyStandaloneRecorder_1;
        io.quarkus.resteasy.runtime.ResteasyVertxConfig methodParam$ResteasyVertxConfig_1;
        Object proxyObject;
        Object methodParam;
        methodParam$HttpConfiguration_1 = (io.quarkus.vertx.http.runtime.HttpConfiguration)methodParams[4];
        runtimeValue$HttpConfiguration = new io.quarkus.runtime.RuntimeValue<>(methodParam$HttpConfiguration_1);
        methodParams[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(runtimeValue$HttpConfiguration);
        methodParams[2] = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        (((io.quarkus.resteasy.runtime.ResteasyVertxConfig)methodParams[2])).responseBufferSize = 8191;
        methodParams[3] = methodParams[2];
        // These two keys must already hold a Supplier and an Executor; the casts in the next call
        // throw ClassCastException if they hold other types.
        proxyObject = context.getValue("proxykey54");
        methodParam = context.getValue("proxykey51");
        methodParam$ResteasyVertxConfig_1 = (io.quarkus.resteasy.runtime.ResteasyVertxConfig)methodParams[3];
        recorder$ResteasyStandaloneRecorder_1 = (io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)methodParams[0];
        proxyObject = recorder$ResteasyStandaloneRecorder_1.vertxRequestHandler((java.util.function.Supplier) proxyObject, (java.util.concurrent.Executor) methodParam, methodParam$ResteasyVertxConfig_1);
        // Later startup tasks read the handler back under this key.
        context.putValue("proxykey136", proxyObject);
        methodParam = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)methodParams[0]).start((io.quarkus.runtime.ShutdownContext) methodParam, false);
    }
}
