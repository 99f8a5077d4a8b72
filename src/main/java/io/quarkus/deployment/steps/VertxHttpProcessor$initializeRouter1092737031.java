package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		deploy_0(startupContext,new Object[34]);
	}

	public void deploy_0(StartupContext startupContext,Object[] rba) {
		// Slots 32 and 33 hold the configs, so the array allocated in deploy needs a length of 34.
		rba[32]=Config.HttpBuildTimeConfig;rba[33]=Config.HttpConfiguration_2;rba[0]=new VertxHttpRecorder((HttpBuildTimeConfig) rba[32],new RuntimeValue<HttpConfiguration>((HttpConfiguration) rba[33]));
		// This creates a second router, separate from proxykey69, and publishes it as proxykey138.
		// The health and openapi routes below attach to it, and finalizeRouter mounts it under
		// "/q/".
		startupContext.putValue("proxykey138",((VertxHttpRecorder) rba[0]).initializeRouter((Supplier) startupContext.getValue("proxykey54")));
		// Each health route is registered as BLOCKING, with a fresh handler instance per path. The
		// paths are relative to the "/q/" mount, so this one is served at "/q/health".
		rba[2]=new BasicRoute();((BasicRoute) rba[2]).setPath((String) "/health");rba[3]=(BasicRoute) rba[2];rba[4]=new SmallRyeHealthHandler();rba[5]=(SmallRyeHealthHandler) rba[4];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[3],(Handler) (SmallRyeHealthHandler) rba[5],HandlerType.valueOf("BLOCKING"));
		rba[6]=new BasicRoute();((BasicRoute) rba[6]).setPath((String) "/health/live");rba[7]=(BasicRoute) rba[6];rba[8]=new SmallRyeLivenessHandler();rba[9]=(SmallRyeLivenessHandler) rba[8];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[7],(Handler) (SmallRyeLivenessHandler) rba[9],HandlerType.valueOf("BLOCKING"));
		rba[10]=new BasicRoute();((BasicRoute) rba[10]).setPath((String) "/health/ready");rba[11]=(BasicRoute) rba[10];rba[12]=new SmallRyeReadinessHandler();rba[13]=(SmallRyeReadinessHandler) rba[12];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[11],(Handler) (SmallRyeReadinessHandler) rba[13],HandlerType.valueOf("BLOCKING"));
		rba[14]=new BasicRoute();((BasicRoute) rba[14]).setPath((String) "/health/group");rba[15]=(BasicRoute) rba[14];rba[16]=new SmallRyeHealthGroupHandler();rba[17]=(SmallRyeHealthGroupHandler) rba[16];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[15],(Handler) (SmallRyeHealthGroupHandler) rba[17],HandlerType.valueOf("BLOCKING"));
		rba[18]=new BasicRoute();((BasicRoute) rba[18]).setPath((String) "/health/well");rba[19]=(BasicRoute) rba[18];rba[20]=new SmallRyeWellnessHandler();rba[21]=(SmallRyeWellnessHandler) rba[20];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[19],(Handler) (SmallRyeWellnessHandler) rba[21],HandlerType.valueOf("BLOCKING"));
		rba[22]=new BasicRoute();((BasicRoute) rba[22]).setPath((String) "/health/started");rba[23]=(BasicRoute) rba[22];rba[24]=new SmallRyeStartupHandler();rba[25]=(SmallRyeStartupHandler) rba[24];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[23],(Handler) (SmallRyeStartupHandler) rba[25],HandlerType.valueOf("BLOCKING"));
		// The openapi handler comes from proxykey78, which an earlier step must have stored. If
		// that step has not run, getValue returns nothing for this key.
		rba[26]=new BasicRoute();((BasicRoute) rba[26]).setPath((String) "/openapi");rba[27]=(BasicRoute) rba[26];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) (BasicRoute) rba[27],(Handler) startupContext.getValue("proxykey78"),HandlerType.valueOf("BLOCKING"));
		// The root path goes on the main router from proxykey69 with order 10001, a high value
		// that places this handler after routes with lower orders.
		rba[28]=new BasicRoute();((BasicRoute) rba[28]).setPath((String) "/");((BasicRoute) rba[28]).setOrder((int) 10001);rba[29]=(BasicRoute) rba[28];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey69"),(Function) (BasicRoute) rba[29],(Handler) startupContext.getValue("proxykey136"),HandlerType.valueOf("NORMAL"));
		rba[30]=new BasicRoute();((BasicRoute) rba[30]).setPath((String) "/*");((BasicRoute) rba[30]).setOrder((int) 10001);rba[31]=(BasicRoute) rba[30];((VertxHttpRecorder) rba[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey69"),(Function) (BasicRoute) rba[31],(Handler) startupContext.getValue("proxykey136"),HandlerType.valueOf("NORMAL"));
	}
}
