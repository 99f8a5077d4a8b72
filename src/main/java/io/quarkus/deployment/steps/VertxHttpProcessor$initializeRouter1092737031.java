/*
 * Creates a second router, registers health and OpenAPI endpoints on it, and then adds catch-all
 * routes to the main router. The second router is stored under "proxykey138" before any route is
 * added, because every health and OpenAPI addRoute call reads it back from the context. The
 * finalizeRouter task later mounts it with the prefix "/q/". The main router under "proxykey69"
 * must already exist, so the preinitializeRouter task has to run first.
 */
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
		// Slots 0 through 33 are used, hence an array of 34.
		deploy_0(startupContext,new Object[34]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		methodParams[32]=Config.HttpBuildTimeConfig;methodParams[33]=Config.HttpConfiguration_2;methodParams[0]=new VertxHttpRecorder((HttpBuildTimeConfig) methodParams[32],new RuntimeValue<HttpConfiguration>((HttpConfiguration) methodParams[33]));
		startupContext.putValue("proxykey138",((VertxHttpRecorder) methodParams[0]).initializeRouter((Supplier) startupContext.getValue("proxykey54")));
		// Each health route follows the same pattern: a BasicRoute that holds only a path is
		// passed as the Function argument of addRoute, together with a new handler instance, using
		// HandlerType.BLOCKING. Six such routes are added: "/health", "/health/live",
		// "/health/ready", "/health/group", "/health/well" and "/health/started".
		methodParams[2]=new BasicRoute();((BasicRoute) methodParams[2]).setPath("/health");methodParams[3]=methodParams[2];methodParams[4]=new SmallRyeHealthHandler();methodParams[5]=methodParams[4];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[3],(Handler) methodParams[5],HandlerType.BLOCKING);
		methodParams[6]=new BasicRoute();((BasicRoute) methodParams[6]).setPath("/health/live");methodParams[7]=methodParams[6];methodParams[8]=new SmallRyeLivenessHandler();methodParams[9]=methodParams[8];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[7],(Handler) methodParams[9],HandlerType.BLOCKING);
		methodParams[10]=new BasicRoute();((BasicRoute) methodParams[10]).setPath("/health/ready");methodParams[11]=methodParams[10];methodParams[12]=new SmallRyeReadinessHandler();methodParams[13]=methodParams[12];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[11],(Handler) methodParams[13],HandlerType.BLOCKING);
		methodParams[14]=new BasicRoute();((BasicRoute) methodParams[14]).setPath("/health/group");methodParams[15]=methodParams[14];methodParams[16]=new SmallRyeHealthGroupHandler();methodParams[17]=methodParams[16];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[15],(Handler) methodParams[17],HandlerType.BLOCKING);
		methodParams[18]=new BasicRoute();((BasicRoute) methodParams[18]).setPath("/health/well");methodParams[19]=methodParams[18];methodParams[20]=new SmallRyeWellnessHandler();methodParams[21]=methodParams[20];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[19],(Handler) methodParams[21],HandlerType.BLOCKING);
		methodParams[22]=new BasicRoute();((BasicRoute) methodParams[22]).setPath("/health/started");methodParams[23]=methodParams[22];methodParams[24]=new SmallRyeStartupHandler();methodParams[25]=methodParams[24];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[23],(Handler) methodParams[25],HandlerType.BLOCKING);
		// Unlike the health routes, the OpenAPI handler is not created here but read from
		// "proxykey78", so that value must be in the context before this task runs.
		methodParams[26]=new BasicRoute();((BasicRoute) methodParams[26]).setPath("/openapi");methodParams[27]=methodParams[26];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey138"),(Function) methodParams[27],(Handler) startupContext.getValue("proxykey78"),HandlerType.BLOCKING);
		methodParams[28]=new BasicRoute();((BasicRoute) methodParams[28]).setPath("/");((BasicRoute) methodParams[28]).setOrder(10001);methodParams[29]=methodParams[28];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey69"),(Function) methodParams[29],(Handler) startupContext.getValue("proxykey136"),HandlerType.NORMAL);
		methodParams[30]=new BasicRoute();((BasicRoute) methodParams[30]).setPath("/*");((BasicRoute) methodParams[30]).setOrder(10001);methodParams[31]=methodParams[30];((VertxHttpRecorder) methodParams[0]).addRoute((RuntimeValue) startupContext.getValue("proxykey69"),(Function) methodParams[31],(Handler) startupContext.getValue("proxykey136"),HandlerType.NORMAL);
	}
}
