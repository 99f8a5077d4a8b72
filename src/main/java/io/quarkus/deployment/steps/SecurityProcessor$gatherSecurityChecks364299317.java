/*
 * Builds security checks and registers each against one method of the security interceptor
 * classes. One SecurityCheckRecorder creates eight check objects, two each from rolesAllowed,
 * permitAll, authenticated and denyAll, and stores each under its own key in the StartupContext.
 * It then creates a builder and stores that as well. For each of the eight interceptor methods,
 * the code reads the builder and one check back from the context and calls addMethod with the
 * class name, method name and parameter type names. Each check is attached to exactly one method,
 * and create is called on the builder after all eight addMethod calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

	
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Twelve slots: slot 0 holds the recorder, and slots 2 to 11 hold the string arrays built
        // below.
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        Object methodParam;
        io.quarkus.security.runtime.SecurityCheckRecorder recorder$SecurityCheckRecorder;
        java.lang.String[] methodParam$StringArray;
        io.quarkus.runtime.RuntimeValue runtimeValue;
        // This single recorder serves every call; each step reads it back from slot 0 before use.
        methodParams[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element array, so the two checks do not share an
        // array.
        methodParams[2] = new java.lang.String[] { "" };
        methodParam$StringArray = (java.lang.String[]) methodParams[2];
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.rolesAllowed(methodParam$StringArray);
        // Checks are stored in the context and fetched back by key when registered below, so each
        // put must come before its matching get.
        context.putValue("proxykey92", methodParam);
        methodParams[3] = new java.lang.String[] { "" };
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.rolesAllowed((java.lang.String[]) methodParams[3]);
        context.putValue("proxykey93", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // The no-argument factories are still called twice each, giving a separate check object
        // per key, one for each interceptor method.
        methodParam =
                recorder$SecurityCheckRecorder.permitAll();
        context.putValue("proxykey94", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.permitAll();
        context.putValue("proxykey95", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.authenticated();
        context.putValue("proxykey96", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.authenticated();
        context.putValue("proxykey97", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.denyAll();
        context.putValue("proxykey98", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        methodParam =
                recorder$SecurityCheckRecorder.denyAll();
        context.putValue("proxykey99", methodParam);
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // The builder goes into the context as a RuntimeValue; every addMethod call reads it back
        // under this key and adds to the same builder.
        methodParam =
                recorder$SecurityCheckRecorder.newBuilder();
        context.putValue("proxykey101", methodParam);
        // An empty array stands for a method with no parameters; here it is used for the "<init>"
        // constructor entries.
        methodParams[4] = new java.lang.String[] {};
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[4];
        methodParam = context.getValue("proxykey94");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // Each registration names the class, the method ("<init>" for the constructor) and its
        // parameter type names, then attaches one check. For example, the PermitAllInterceptor
        // constructor with no parameters gets the check stored under proxykey94.
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        // The intercept methods take one parameter, given by its fully qualified type name,
        // javax.interceptor.InvocationContext.
        methodParams[5] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[5];
        methodParam = context.getValue("proxykey95");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[6] = new java.lang.String[] {};
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[6];
        methodParam = context.getValue("proxykey92");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // RolesAllowedInterceptor pairs its constructor with the first rolesAllowed check
        // (proxykey92) and its intercept method with the second (proxykey93).
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[7] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[7];
        methodParam = context.getValue("proxykey93");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[8] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[8];
        methodParam = context.getValue("proxykey97");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // For AuthenticatedInterceptor, intercept is registered before the constructor; the keys
        // still pair proxykey97 with intercept and proxykey96 with "<init>".
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[9] = new java.lang.String[] {};
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[9];
        methodParam = context.getValue("proxykey96");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[10] = new java.lang.String[] {};
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[10];
        methodParam = context.getValue("proxykey98");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // DenyAllInterceptor uses constructor-then-intercept order with the two denyAll checks,
        // proxykey98 and proxykey99.
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        methodParams[11] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        methodParam$StringArray = (java.lang.String[]) methodParams[11];
        methodParam = context.getValue("proxykey99");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        recorder$SecurityCheckRecorder.addMethod(runtimeValue,
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                methodParam$StringArray,
                (io.quarkus.security.spi.runtime.SecurityCheck) methodParam);
        runtimeValue = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey101");
        recorder$SecurityCheckRecorder = (io.quarkus.security.runtime.SecurityCheckRecorder) methodParams[0];
        // create is called once, after all eight methods are added, on the builder read from the
        // same key.
        recorder$SecurityCheckRecorder.create(runtimeValue);
    }
}
