/*
 * Runs in doStart and, like each task, builds its own recorder, so it shares state with the other
 * tasks only through the keys it publishes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the authentication filter handler (key 35) and the permission check handler (key 36) that the router
 * finalization step registers at priorities 200 and 100.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1598624522 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The same two config roots as the static-init permissions task, now read from the already
        // initialized Config.
        methodParams[2] = Config.HttpConfiguration_2;
        methodParams[3] = Config.HttpBuildTimeConfig;
        methodParams[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new io.quarkus.runtime.RuntimeValue<>((io.quarkus.vertx.http.runtime.HttpConfiguration) methodParams[2]),
                (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodParams[3]);
        // Whether authentication runs proactively comes from the build-time config's
        // auth.proactive field.
        context.putValue("proxykey35", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) methodParams[0])
                .authenticationMechanismHandler(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) methodParams[3]).auth.proactive));
        // permissionCheckHandler takes no arguments; both handlers stay on the context until the
        // router task reads them.
        context.putValue("proxykey36", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) methodParams[0])
                .permissionCheckHandler());
    }
}
