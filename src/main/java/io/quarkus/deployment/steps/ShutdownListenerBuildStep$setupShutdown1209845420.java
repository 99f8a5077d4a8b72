/*
 * Configures shutdown listeners. It builds a ShutdownRecorder from the shutdown configuration and
 * collects two listeners in a list: first a new ShutdownReadinessListener, then an object an
 * earlier task stored in the StartupContext. The list is then handed to the recorder through
 * setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

	
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        Object methodParam;
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder$ShutdownRecorder_1;
        io.quarkus.runtime.shutdown.ShutdownConfig methodParam$ShutdownConfig_1;
        methodParams[6] = Config.ShutdownConfig;
        methodParam$ShutdownConfig_1 = (io.quarkus.runtime.shutdown.ShutdownConfig) methodParams[6];
        methodParams[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(methodParam$ShutdownConfig_1);
        // Capacity 2 matches the two listeners added; the list holds the readiness listener first
        // and the stored object second.
        methodParams[4] = new java.util.ArrayList<>(2);
        methodParams[2] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        methodParams[3] = methodParams[2];
        ((java.util.List) methodParams[4])
                .add(methodParams[3]);
        // The value is added as a plain Object, exactly as read from the context under this key.
        methodParam = context.getValue("proxykey140");
        ((java.util.List) methodParams[4]).add(methodParam);
        methodParams[5] = methodParams[4];
        recorder$ShutdownRecorder_1 = (io.quarkus.runtime.shutdown.ShutdownRecorder) methodParams[0];
        recorder$ShutdownRecorder_1.setListeners((java.util.List) methodParams[5]);
    }
}
