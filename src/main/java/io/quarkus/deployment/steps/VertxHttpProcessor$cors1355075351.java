/*
 * Builds a CORS handler from the runtime HTTP configuration and stores it in the startup context
 * under "proxykey18". The finalizeRouter task reads that key for its priority-300 filter, so this
 * task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(startupContext,new Object[3]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		methodParams[2]=Config.HttpConfiguration_2;
		methodParams[0]=new CORSRecorder((HttpConfiguration) methodParams[2]);
		startupContext.putValue("proxykey18",((CORSRecorder) methodParams[0]).corsHandler());
	}
}
