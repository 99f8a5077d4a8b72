/*
 * A single StartupContext, made in the static initializer, carries every keyed value that one task
 * publishes to the tasks that read it. Static-init tasks run once when the class loads; the
 * runtime list runs on each doStart call, and doStop closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the startup tasks: the static-init ones when the class is loaded, the runtime ones in doStart, in the order
 * the values they put and read on the StartupContext need.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both phases, so values stored during static init, such as key 126, remain readable
     * in doStart.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // initStatic comes first to create the supplier map, and initPermissions precedes
        // initializeContainer, which reads its key 120.
        run(new SyntheticBeansProcessor$initStatic1175305311(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new SmallRyeContextPropagationProcessor$buildStatic1752059186(),
                new HttpSecurityProcessor$initPermissions1286314563(),
                new ArcProcessor$initializeContainer1012883624(),
                new ResteasyStandaloneBuildStep$staticInit345281060(),
                new SecurityProcessor$gatherSecurityChecks364299317());
    }

    public ApplicationImpl() {
        super(false);
    }

    static void run(StartupTask... tasks) {
        // Runs tasks in argument order on the shared context; an exception from one stops the
        // rest.
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Logging comes first, createExecutor sets key 51 before VertxCoreProcessor.build reads
        // it, and build sets key 54 before SyntheticBeansProcessor.initRuntime reads it.
        run(new LoggingResourceProcessor$setupLoggingRuntimeInit1320733442(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1598624522(),
                new VertxHttpProcessor$cors1355075351(),
                new ThreadPoolSetup$createExecutor1443805617(),
                new VertxCoreProcessor$build1390745226(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SmallRyeOpenApiProcessor$handler1940298767(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new SyntheticBeansProcessor$initRuntime1093640627(),
                new VertxProcessor$build609260703(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
        // Reports the startup time with the application name, the installed feature list and the
        // prod profile.
        Timing.printStartupTime(getName(), null, "2.5.4.Final",
                "cdi, hibernate-validator, resteasy, resteasy-jackson, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "executions-service";
    }
}
