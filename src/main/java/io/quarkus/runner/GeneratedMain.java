package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The entry point of the jar: starts io.quarkus.runner.ApplicationImpl and waits until the service is stopped.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Must be set before Quarkus.run, because java.util.logging picks its manager once when it
        // first initializes; setting it later has no effect.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
