/*
 * Starts the HTTP server through a fresh recorder. It passes the Supplier under "proxykey54", the
 * ShutdownContext stored under its class name, the Supplier under "proxykey47", an empty list and
 * fixed flags. Any throwable from startServer is rethrown unchanged through rethrow$, so checked
 * exceptions leave deploy_0 without being wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(startupContext,new Object[6]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		try {
			methodParams[4]=Config.HttpBuildTimeConfig;methodParams[5]=Config.HttpConfiguration_2;methodParams[0]=new VertxHttpRecorder((HttpBuildTimeConfig) methodParams[4],new RuntimeValue<HttpConfiguration>((HttpConfiguration) methodParams[5]));
			methodParams[2]=new ArrayList<>();methodParams[3]=methodParams[2];((VertxHttpRecorder) methodParams[0]).startServer((Supplier) startupContext.getValue("proxykey54"),(ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),LaunchMode.NORMAL,false,true,(Supplier) startupContext.getValue("proxykey47"),(List) methodParams[3],false);
		} catch (Throwable undeclared$) {
			// rethrow$ never returns; the outer throw only lets the compiler see that the catch
			// block ends abruptly.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens at runtime and the caught object itself is
		// thrown.
		throw (T) thrown;
	}
}
