/*
 * Runs in ApplicationImpl's static init right after the permissions task, whose listener it needs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the ArC container and publishes its BeanContainer under key 126, after the listeners (key 120) have run.
 */
public class ArcProcessor$initializeContainer1012883624 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        try {
            methodParams[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // Needs the ShutdownContext stored on the startup context under its class name.
            methodParams[2] = ((io.quarkus.arc.runtime.ArcRecorder) methodParams[0])
                    .getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            // A one-element list holding the listener read from key 120, which initBeanContainer
            // receives with the new container.
            methodParams[3] = new java.util.ArrayList<>(1);
            ((java.util.List) methodParams[3]).add(context.getValue("proxykey120"));
            context.putValue("proxykey126", ((io.quarkus.arc.runtime.ArcRecorder) methodParams[0])
                    .initBeanContainer((io.quarkus.arc.ArcContainer) methodParams[2], (java.util.List) methodParams[3]));
        } catch (Exception e) {
            // Checked failures are rethrown unchecked; raised during ApplicationImpl's static
            // init, this fails that class's initialization.
            throw new RuntimeException(e);
        }
    }
}
