/*
 * Completes the main router using values that earlier tasks put in the startup context: the router
 * under "proxykey69", the value under "proxykey70", the router under "proxykey138" and the
 * handlers under "proxykey18", "proxykey35" and "proxykey36". The cors, preinitializeRouter and
 * initializeRouter tasks must therefore run first. A fresh recorder creates a graceful-shutdown
 * handler, mounts the "proxykey138" router on the main one with the prefix "/q/", wraps three
 * handlers as prioritized filters and passes everything to finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		// deploy_0 writes indices 0 through 14, so the scratch array needs 15 slots, and each slot
		// is written before it is read.
		deploy_0(startupContext,new Object[15]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		methodParams[13]=Config.HttpBuildTimeConfig;methodParams[14]=Config.HttpConfiguration_2;methodParams[0]=new VertxHttpRecorder((HttpBuildTimeConfig) methodParams[13],new RuntimeValue<HttpConfiguration>((HttpConfiguration) methodParams[14]));
		// The handler is stored under "proxykey140" before finalizeRouter runs, because that call
		// reads it back from the context as its GracefulShutdownFilter argument.
		startupContext.putValue("proxykey140",((VertxHttpRecorder) methodParams[0]).createGracefulShutdownHandler());
		((VertxHttpRecorder) methodParams[0]).mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey69"),(RuntimeValue) startupContext.getValue("proxykey138"),"/q/");
		// Three filters go into a list presized to 3, in this order: the "proxykey18" handler at
		// priority 300, "proxykey35" at 200 and "proxykey36" at 100. finalizeRouter also receives
		// an empty Optional, LaunchMode.NORMAL, the root path "/", false and null in fixed
		// positions.
		methodParams[8]=new ArrayList<>(3);methodParams[2]=new Filters.SimpleFilter();((Filters.SimpleFilter) methodParams[2]).setHandler((Handler) startupContext.getValue("proxykey18"));((Filters.SimpleFilter) methodParams[2]).setPriority(300);methodParams[3]=methodParams[2];methodParams[4]=new Filters.SimpleFilter();((Filters.SimpleFilter) methodParams[4]).setHandler((Handler) startupContext.getValue("proxykey35"));((Filters.SimpleFilter) methodParams[4]).setPriority(200);methodParams[5]=methodParams[4];methodParams[6]=new Filters.SimpleFilter();((Filters.SimpleFilter) methodParams[6]).setHandler((Handler) startupContext.getValue("proxykey36"));((Filters.SimpleFilter) methodParams[6]).setPriority(100);methodParams[7]=methodParams[6];((List<Filters.SimpleFilter>) methodParams[8]).add((Filters.SimpleFilter) methodParams[3]);((List<Filters.SimpleFilter>) methodParams[8]).add((Filters.SimpleFilter) methodParams[5]);((List<Filters.SimpleFilter>) methodParams[8]).add((Filters.SimpleFilter) methodParams[7]);methodParams[9]=methodParams[8];methodParams[10]=Config.LiveReloadConfig_2;methodParams[11]=Optional.empty();methodParams[12]=Config.ShutdownConfig;((VertxHttpRecorder) methodParams[0]).finalizeRouter((BeanContainer) startupContext.getValue("proxykey126"),(Consumer) startupContext.getValue("proxykey133"),(List<io.quarkus.vertx.http.runtime.filters.Filter>) methodParams[9],(Supplier) startupContext.getValue("proxykey54"),(LiveReloadConfig) methodParams[10],(Optional) methodParams[11],(RuntimeValue) startupContext.getValue("proxykey69"),(RuntimeValue) startupContext.getValue("proxykey70"),"/",LaunchMode.NORMAL,false,null,(GracefulShutdownFilter) startupContext.getValue("proxykey140"),(ShutdownConfig) methodParams[12],(Executor) startupContext.getValue("proxykey51"));
	}
}
