/*
 * Runs first in ApplicationImpl's static init, so ArcRecorder has its static supplier map before
 * the container task starts the container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the map of synthetic bean suppliers during static init; no synthetic bean has a static-init supplier.
 */
public class SyntheticBeansProcessor$initStatic1175305311 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        io.quarkus.arc.runtime.ArcRecorder recorder$ArcRecorder_1;
        methodParams[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The three synthetic-bean suppliers are handed over only later, by the runtime task in
        // doStart.
        methodParams[2] = new java.util.HashMap<String, java.util.function.Supplier<?>>();
        recorder$ArcRecorder_1 = (io.quarkus.arc.runtime.ArcRecorder) methodParams[0];
        recorder$ArcRecorder_1.initStaticSupplierBeans((java.util.Map) methodParams[2]);
    }
}
