/*
 * Sets up context propagation using an executor stored in the StartupContext by an earlier task.
 * One recorder first passes that executor and the shutdown context to configureRuntime. It then
 * wraps the same executor through initializeManagedExecutor. The result is stored under a new key
 * for later tasks, and configureRuntime runs before initializeManagedExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

	
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        Object shutdownContext, methodParam;
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder$SmallRyeContextPropagationRecorder_1,
                recorder$SmallRyeContextPropagationRecorder_2;
        methodParams[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        methodParam = context.getValue("proxykey51");
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder$SmallRyeContextPropagationRecorder_1 =
                (io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) methodParams[0];
        recorder$SmallRyeContextPropagationRecorder_1.configureRuntime((java.util.concurrent.ExecutorService) methodParam,
                (io.quarkus.runtime.ShutdownContext) shutdownContext);
        // The executor is looked up again under the same key rather than reused from the first
        // lookup; both reads go to the same context entry.
        methodParam = context.getValue("proxykey51");
        recorder$SmallRyeContextPropagationRecorder_2 =
                (io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) methodParams[0];
        methodParam = recorder$SmallRyeContextPropagationRecorder_2
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) methodParam);
        // The managed executor is stored here so that tasks running after this one can read it.
        context.putValue("proxykey61", methodParam);
    }
}
