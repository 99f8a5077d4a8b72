/*
 * Configures Vert.x through VertxRecorder with the Supplier under "proxykey54", two new empty
 * maps, LaunchMode.NORMAL and the ShutdownContext. It then calls forceStart with the same Supplier
 * and stores the result under "proxykey105".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(startupContext,new Object[6]);
	}

	public void deploy_0(StartupContext startupContext,Object[] methodParams) {
		methodParams[0]=new VertxRecorder();
		// The two maps are separate instances, so entries that configureVertx puts into one do not
		// appear in the other.
		methodParams[2]=new HashMap<>();methodParams[3]=methodParams[2];methodParams[4]=new HashMap<>();methodParams[5]=methodParams[4];((VertxRecorder) methodParams[0]).configureVertx((Supplier) startupContext.getValue("proxykey54"),(Map) methodParams[3],LaunchMode.NORMAL,(ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),(Map) methodParams[5]);
		startupContext.putValue("proxykey105",((VertxRecorder) methodParams[0]).forceStart((Supplier) startupContext.getValue("proxykey54")));
	}
}
