/*
 * Builds the RESTEasy deployment description used at static initialisation and hands it to the
 * standalone recorder. The recorder gets an empty RuntimeValue. The QuarkusResteasyDeployment is
 * filled with many collections: most stay empty, one holds three resource class names and one
 * holds thirty-four provider class names. Fixed flags and async job settings are set alongside
 * them. Each collection is stored twice in the scratch array, once when created and once as the
 * setter argument, so every setter reads an odd slot from 3 to 39. The finished deployment goes to
 * staticInit with the root path "/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

	
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // Forty-two slots cover every index the body writes, 0 through 41; a smaller array would
        // throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[42]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        io.quarkus.runtime.RuntimeValue runtimeValue;
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder$ResteasyStandaloneRecorder_1;
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment finalObject$QuarkusResteasyDeployment;
        Object newObject;
        // The RuntimeValue is created with no value inside, unlike the boot step, which wraps the
        // HTTP configuration; each task builds its own recorder instance.
        runtimeValue = new io.quarkus.runtime.RuntimeValue<>();
        methodParams[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(runtimeValue);
        // The deployment sits in slot 40 while its collections are built and is populated only
        // once all of them exist.
        methodParams[40] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Each collection follows one pattern: create it in an even slot, then copy the same
        // reference into the next odd slot, so both slots hold one object.
        newObject = new java.util.HashMap<String, String>();
        methodParams[2] = newObject;
        methodParams[3] = (((java.util.HashMap)methodParams[2]));
        newObject = new java.util.ArrayList<>();
        methodParams[4] = newObject;
        methodParams[5] = (((java.util.List)methodParams[4]));
        newObject = new java.util.HashMap<>();
        methodParams[6] = newObject;
        methodParams[7] = (((java.util.HashMap)methodParams[6]));
        newObject = new java.util.HashMap<>();
        methodParams[8] = newObject;
        methodParams[9] = (((java.util.HashMap)methodParams[8]));
        newObject = new java.util.ArrayList<>();
        methodParams[10] = newObject;
        methodParams[11] = (((java.util.List)methodParams[10]));
        // Capacity 3 matches the three class names added next; the list can still grow past that
        // if more are added.
        newObject = new java.util.ArrayList<String>(3);
        methodParams[12] = newObject;
        (((java.util.List<String>)methodParams[12])).add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        (((java.util.List<String>)methodParams[12])).add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        (((java.util.List<String>)methodParams[12])).add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        // This list is passed to setScannedResourceClasses, while setResourceClasses and
        // setActualResourceClasses receive empty lists.
        methodParams[13] = (((java.util.List<String>)methodParams[12]));
        newObject = new java.util.ArrayList<>();
        methodParams[14] = newObject;
        methodParams[15] = (((java.util.List)methodParams[14]));
        newObject = new java.util.ArrayList<>();
        methodParams[16] = newObject;
        methodParams[17] = (((java.util.List)methodParams[16]));
        newObject = new java.util.HashMap<>();
        methodParams[18] = newObject;
        methodParams[19] = (((java.util.HashMap)methodParams[18]));
        // Capacity 34 matches the 34 provider class names added below; the list keeps them in the
        // order of the add calls.
        newObject = new java.util.ArrayList<String>(34);
        methodParams[20] = newObject;
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.providers.FileProvider");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        (((java.util.List<String>)methodParams[20])).add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        (((java.util.List<String>)methodParams[20])).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        (((java.util.List<String>)methodParams[20]))
                .add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // This list is passed to setProviderClasses; the scanned provider list, the actual
        // provider list and the provider instance list all stay empty.
        methodParams[21] = (((java.util.List<String>)methodParams[20]));
        newObject = new java.util.ArrayList<>();
        methodParams[22] = newObject;
        methodParams[23] = (((java.util.List)methodParams[22]));
        newObject = new java.util.ArrayList<>();
        methodParams[24] = newObject;
        methodParams[25] = (((java.util.List)methodParams[24]));
        newObject = new java.util.HashMap<>();
        methodParams[26] = newObject;
        methodParams[27] = (((java.util.HashMap)methodParams[26]));
        newObject = new java.util.ArrayList<>();
        methodParams[28] = newObject;
        methodParams[29] = (((java.util.List)methodParams[28]));
        newObject = new java.util.ArrayList<>();
        methodParams[30] = newObject;
        methodParams[31] = (((java.util.List)methodParams[30]));
        newObject = new java.util.ArrayList<>();
        methodParams[32] = newObject;
        methodParams[33] = (((java.util.List)methodParams[32]));
        newObject = new java.util.ArrayList<>();
        methodParams[34] = newObject;
        methodParams[35] = (((java.util.List)methodParams[34]));
        // Properties go in a TreeMap, which keeps any entries sorted by key; nothing is added to
        // it here.
        newObject = new java.util.TreeMap<String, Object>();
        methodParams[36] = newObject;
        methodParams[37] = (((java.util.TreeMap)methodParams[36]));
        newObject = new java.util.ArrayList<Object>();
        methodParams[38] = newObject;
        methodParams[39] = (((java.util.List)methodParams[38]));
        // The deployment is read back from slot 40, and the setters below take only odd slots 3 to
        // 39 or literal values.
        finalObject$QuarkusResteasyDeployment = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)methodParams[40];
        finalObject$QuarkusResteasyDeployment.setLanguageExtensions((java.util.Map)methodParams[3]);
        finalObject$QuarkusResteasyDeployment.setResourceClasses((java.util.List)methodParams[5]);
        finalObject$QuarkusResteasyDeployment.setConstructedDefaultContextObjects((java.util.Map)methodParams[7]);
        // Wider request matching, deployment-sensitive factories, container form params, security
        // and the async job service are all set to false in this block.
        finalObject$QuarkusResteasyDeployment.setWiderRequestMatching(false);
        finalObject$QuarkusResteasyDeployment.setDefaultContextObjects((java.util.Map)methodParams[9]);
        finalObject$QuarkusResteasyDeployment.setDeploymentSensitiveFactoryEnabled(false);
        // Built-in registration is switched off; the provider classes the deployment receives are
        // the 34 names set through setProviderClasses.
        finalObject$QuarkusResteasyDeployment.setRegisterBuiltin(false);
        finalObject$QuarkusResteasyDeployment.setResourceFactories((java.util.List)methodParams[11]);
        finalObject$QuarkusResteasyDeployment.setUseContainerFormParams(false);
        finalObject$QuarkusResteasyDeployment.setScannedResourceClasses((java.util.List)methodParams[13]);
        finalObject$QuarkusResteasyDeployment.setActualResourceClasses((java.util.List)methodParams[15]);
        finalObject$QuarkusResteasyDeployment.setJndiResources((java.util.List)methodParams[17]);
        // Async job limits, pool size and base path are set even though
        // setAsyncJobServiceEnabled(false) follows.
        finalObject$QuarkusResteasyDeployment.setAsyncJobServiceMaxJobResults(100);
        finalObject$QuarkusResteasyDeployment.setAsyncJobServiceThreadPoolSize(100);
        finalObject$QuarkusResteasyDeployment.setAsyncJobServiceBasePath("/asynch/jobs");
        finalObject$QuarkusResteasyDeployment.setScannedResourceClassesWithBuilder((java.util.Map)methodParams[19]);
        finalObject$QuarkusResteasyDeployment.setAsyncJobServiceEnabled(false);
        finalObject$QuarkusResteasyDeployment.setAddCharset(true);
        finalObject$QuarkusResteasyDeployment.setProviderClasses((java.util.List)methodParams[21]);
        // The injector factory is given as a class name string, not as an instance.
        finalObject$QuarkusResteasyDeployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        finalObject$QuarkusResteasyDeployment.setResources((java.util.List)methodParams[23]);
        // The maximum wait is passed as the long 300000L.
        finalObject$QuarkusResteasyDeployment.setAsyncJobServiceMaxWait(300000L);
        finalObject$QuarkusResteasyDeployment.setJndiComponentResources((java.util.List)methodParams[25]);
        finalObject$QuarkusResteasyDeployment.setMediaTypeMappings((java.util.Map)methodParams[27]);
        finalObject$QuarkusResteasyDeployment.setUnwrappedExceptions((java.util.List)methodParams[29]);
        finalObject$QuarkusResteasyDeployment.setScannedProviderClasses((java.util.List)methodParams[31]);
        finalObject$QuarkusResteasyDeployment.setActualProviderClasses((java.util.List)methodParams[33]);
        finalObject$QuarkusResteasyDeployment.setScannedJndiComponentResources((java.util.List)methodParams[35]);
        finalObject$QuarkusResteasyDeployment.setSecurityEnabled(false);
        finalObject$QuarkusResteasyDeployment.setProperties((java.util.Map)methodParams[37]);
        finalObject$QuarkusResteasyDeployment.setProviders((java.util.List)methodParams[39]);
        // The deployment is copied to slot 41 and read back from there, so staticInit receives the
        // same object configured above.
        methodParams[41] = finalObject$QuarkusResteasyDeployment;
        recorder$ResteasyStandaloneRecorder_1 = (io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder)methodParams[0];
        finalObject$QuarkusResteasyDeployment = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment)methodParams[41];
        // staticInit comes last, after every setter has run, and receives the configured
        // deployment with "/" as the path.
        recorder$ResteasyStandaloneRecorder_1.staticInit(finalObject$QuarkusResteasyDeployment, "/");
    }
}
