package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Registers the context manager builder with the thread context providers and manager extensions on the class
 * path; the runtime step finishes it with the executor of key 51.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1752059186 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[4]);
    }

    /**
     * Runs at static init, before key 51 exists; only configureStaticInit is called here, and the
     * runtime build step completes the builder.
     */
    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // Capacities match the entries added: two thread context providers, one manager extension.
        methodParams[2] = new java.util.ArrayList<>(2);
        ((java.util.List) methodParams[2]).add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        ((java.util.List) methodParams[2]).add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        methodParams[3] = new java.util.ArrayList<>(1);
        ((java.util.List) methodParams[3]).add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) methodParams[0])
                .configureStaticInit((java.util.List) methodParams[2], (java.util.List) methodParams[3]);
    }
}
