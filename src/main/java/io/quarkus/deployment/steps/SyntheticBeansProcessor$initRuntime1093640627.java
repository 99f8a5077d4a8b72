package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the runtime suppliers of the synthetic beans to ArC: Vert.x (key 54), the OpenAPI auto-security filter
 * (key 76) and the managed executor (key 61). The generated beans look them up by their type names.
 */
public class SyntheticBeansProcessor$initRuntime1093640627 implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        io.quarkus.arc.runtime.ArcRecorder recorder$ArcRecorder_1;
        methodParams[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The keys must equal the class names that BuildTimeGenerator.SYNTHETIC turns into
        // lookups. Keys 54, 76 and 61 must already be published, so this task follows the Vert.x,
        // OpenAPI and context propagation runtime tasks.
        methodParams[2] = new java.util.HashMap<String, java.util.function.Supplier<?>>(3);
        ((java.util.Map) methodParams[2]).put("io.vertx.core.Vertx", context.getValue("proxykey54"));
        ((java.util.Map) methodParams[2]).put("org.eclipse.microprofile.openapi.OASFilter", context.getValue("proxykey76"));
        ((java.util.Map) methodParams[2]).put("org.eclipse.microprofile.context.ManagedExecutor", context.getValue("proxykey61"));
        recorder$ArcRecorder_1 = (io.quarkus.arc.runtime.ArcRecorder) methodParams[0];
        recorder$ArcRecorder_1.initRuntimeSupplierBeans((java.util.Map) methodParams[2]);
    }
}
