/*
 * Creates the main router from the Supplier under "proxykey54" and stores it under "proxykey69".
 * It then passes that router to createMutinyRouter and stores the result under "proxykey70".
 * initializeRouter reads "proxykey69", and finalizeRouter reads both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		deploy_0(startupContext,new Object[4]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		methodParams[2]=Config.HttpBuildTimeConfig;methodParams[3]=Config.HttpConfiguration_2;methodParams[0]=new VertxHttpRecorder((HttpBuildTimeConfig) methodParams[2],new RuntimeValue<HttpConfiguration>((HttpConfiguration) methodParams[3]));
		startupContext.putValue("proxykey69",((VertxHttpRecorder) methodParams[0]).initializeRouter((Supplier) startupContext.getValue("proxykey54")));
		// The router is read back by its key here, so the put on the line above has to come first.
		startupContext.putValue("proxykey70",((VertxHttpRecorder) methodParams[0]).createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey69")));
	}
}
