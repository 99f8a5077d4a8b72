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
		// Slots 13 and 14 hold the two configs, so the array needs a length of 15.
		deploy_0(startupContext,new Object[15]);
	}

	public void deploy_0(StartupContext startupContext,Object[] rba) {
		// Each step builds its own recorder from the same two config objects, with runtime HTTP
		// config wrapped as a RuntimeValue.
		rba[13]=Config.HttpBuildTimeConfig;rba[14]=Config.HttpConfiguration_2;rba[0]=new VertxHttpRecorder((HttpBuildTimeConfig) rba[13],new RuntimeValue<HttpConfiguration>((HttpConfiguration) rba[14]));
		// The graceful shutdown handler is stored before finalizeRouter runs, because that call
		// reads it back from proxykey140.
		startupContext.putValue("proxykey140",((VertxHttpRecorder) rba[0]).createGracefulShutdownHandler());
		((VertxHttpRecorder) rba[0]).mountFrameworkRouter((RuntimeValue) startupContext.getValue("proxykey69"),(RuntimeValue) startupContext.getValue("proxykey138"),"/q/");
		// Three filters are registered: CORS at priority 300, proxykey35 at 200 and proxykey36 at
		// 100. Changing a priority changes where that handler runs relative to the others.
		rba[8]=new ArrayList<>(3);rba[2]=new Filters.SimpleFilter();((Filters.SimpleFilter) rba[2]).setHandler((Handler) startupContext.getValue("proxykey18"));((Filters.SimpleFilter) rba[2]).setPriority((int) 300);rba[3]=(Filters.SimpleFilter) rba[2];rba[4]=new Filters.SimpleFilter();((Filters.SimpleFilter) rba[4]).setHandler((Handler) startupContext.getValue("proxykey35"));((Filters.SimpleFilter) rba[4]).setPriority((int) 200);rba[5]=(Filters.SimpleFilter) rba[4];rba[6]=new Filters.SimpleFilter();((Filters.SimpleFilter) rba[6]).setHandler((Handler) startupContext.getValue("proxykey36"));((Filters.SimpleFilter) rba[6]).setPriority((int) 100);rba[7]=(Filters.SimpleFilter) rba[6];((List<Filters.SimpleFilter>) rba[8]).add(((Filters.SimpleFilter) rba[3]));((List<Filters.SimpleFilter>) rba[8]).add(((Filters.SimpleFilter) rba[5]));((List<Filters.SimpleFilter>) rba[8]).add(((Filters.SimpleFilter) rba[7]));rba[9]=(List<Filters.SimpleFilter>) rba[8];rba[10]=Config.LiveReloadConfig_2;rba[11]=Optional.empty();rba[12]=Config.ShutdownConfig;((VertxHttpRecorder) rba[0]).finalizeRouter((BeanContainer) startupContext.getValue("proxykey126"),(Consumer) startupContext.getValue("proxykey133"),(List<io.quarkus.vertx.http.runtime.filters.Filter>) rba[9],(Supplier) startupContext.getValue("proxykey54"),(LiveReloadConfig) rba[10],(Optional) rba[11],(RuntimeValue) startupContext.getValue("proxykey69"),(RuntimeValue) startupContext.getValue("proxykey70"),"/",LaunchMode.valueOf("NORMAL"),false,null,(GracefulShutdownFilter) startupContext.getValue("proxykey140"),(ShutdownConfig) rba[12],(Executor) startupContext.getValue("proxykey51"));
	}
}
