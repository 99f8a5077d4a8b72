/*
 * Prepares OpenAPI handling. An OpenApiRecorder built around the HTTP configuration produces two
 * objects: a security filter supplier, and a handler made from the OpenAPI runtime configuration.
 * Both are stored in the StartupContext under separate keys for later tasks, and the same recorder
 * instance serves both calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SmallRyeOpenApiProcessor$handler1940298767 implements StartupTask {

	
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        Object methodParam;
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder$OpenApiRecorder_1, recorder$OpenApiRecorder_2;
        io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig methodParam$OpenApiRuntimeConfig_1;
        io.quarkus.vertx.http.runtime.HttpConfiguration methodParam$HttpConfiguration_1;
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue$HttpConfiguration;
        // Both configuration objects come from static fields of Config, read at the moment this
        // task runs.
        methodParams[3] = Config.HttpConfiguration_2;
        methodParam$HttpConfiguration_1 = (io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[3];
        runtimeValue$HttpConfiguration = new io.quarkus.runtime.RuntimeValue<>(methodParam$HttpConfiguration_1);
        methodParams[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(runtimeValue$HttpConfiguration);
        recorder$OpenApiRecorder_1 = (io.quarkus.smallrye.openapi.runtime.OpenApiRecorder) methodParams[0];
        // The supplier is requested with a null argument, and whatever comes back is stored under
        // its key.
        methodParam = recorder$OpenApiRecorder_1.autoSecurityFilterSupplier(null);
        context.putValue("proxykey76", methodParam);
        // The OpenAPI runtime config is loaded into slot 2 only after the filter supplier is
        // stored, since the handler call is the one that takes it.
        methodParams[2] = Config.OpenApiRuntimeConfig;
        methodParam$OpenApiRuntimeConfig_1 = (io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) methodParams[2];
        recorder$OpenApiRecorder_2 = (io.quarkus.smallrye.openapi.runtime.OpenApiRecorder) methodParams[0];
        methodParam = recorder$OpenApiRecorder_2.handler(methodParam$OpenApiRuntimeConfig_1);
        context.putValue("proxykey78", methodParam);
    }
}
