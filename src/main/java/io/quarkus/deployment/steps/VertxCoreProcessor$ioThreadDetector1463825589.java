/*
 * Runs during ApplicationImpl's static init, before any runtime task configures Vert.x.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Gives BlockingOperationControl the Vert.x event-loop check, so that blocking work is refused on an IO thread.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Two recorders are used: one supplies the check, the other installs it.
        methodParams[1] = new io.quarkus.runtime.BlockingOperationRecorder();
        // The detector from the Vert.x recorder reaches BlockingOperationRecorder.control as a
        // one-element list, the form that control takes.
        methodParams[2] = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) methodParams[0]).detector();
        methodParams[3] = new java.util.ArrayList<>(1);
        ((java.util.List) methodParams[3]).add(methodParams[2]);
        ((io.quarkus.runtime.BlockingOperationRecorder) methodParams[1]).control((java.util.List) methodParams[3]);
    }
}
