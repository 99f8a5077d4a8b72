/*
 * Runs once in ApplicationImpl's static init; its only output is the value under key 120, which
 * the container task reads next, so this task must come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Builds the listener that gives the path-matching policy the quarkus.http.auth.permission entries, with the
 * built-in policies deny, permit and authenticated, once the bean container exists. The container step reads it
 * from key 120.
 */
public class HttpSecurityProcessor$initPermissions1286314563 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initPermissions");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Reading a Config field initializes Config on first use, which builds the configuration
        // and every root it declares.
        methodParams[2] = Config.HttpConfiguration_2;
        methodParams[3] = Config.HttpBuildTimeConfig;
        // The runtime HTTP config is wrapped in a RuntimeValue for the constructor; the build-time
        // config is passed as is.
        methodParams[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new io.quarkus.runtime.RuntimeValue<>((io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[2]),
                (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodParams[3]);
        // The three policy names that permission entries can refer to, each mapped to a supplier
        // of its policy.
        methodParams[4] = new java.util.HashMap<String, java.util.function.Supplier<?>>(3);
        ((java.util.Map) methodParams[4]).put("deny", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(
                new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy()));
        ((java.util.Map) methodParams[4]).put("permit", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(
                new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy()));
        ((java.util.Map) methodParams[4]).put("authenticated", new io.quarkus.vertx.http.runtime.security.SupplierImpl<>(
                new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy()));
        // initPermissions takes the build-time config, not the runtime one, together with the
        // policy map.
        context.putValue("proxykey120", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) methodParams[0])
                .initPermissions((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodParams[3], (java.util.Map) methodParams[4]));
    }
}
