/*
 * Generates at build time the CDI container classes and the OpenAPI JSON that the running service
 * loads from the class output directory. main takes that directory, runs generateBeans, then
 * serializes the document scanned from the API classes. generateBeans feeds ArC a bean archive
 * index that index() builds from the bean and qualifier names, together with transformers that
 * give those classes a scope. It also adds the synthetic beans from registerSyntheticBeans, whose
 * creators read ArcRecorder.supplierMap only when a bean is created at runtime.
 */
package io.quarkus.deployment;

import io.quarkus.arc.processor.AnnotationsTransformer;
import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BuiltinScope;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodCreator;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.smallrye.openapi.runtime.OpenApiProcessor;
import io.smallrye.openapi.runtime.io.Format;
import io.smallrye.openapi.runtime.io.OpenApiSerializer;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Indexer;

import javax.enterprise.context.Dependent;
import javax.inject.Singleton;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Runs at process-classes and writes into the class output directory what the runtime reads and no source holds:
 * the ArC container's classes for the beans the Quarkus handlers look up, and the OpenAPI document of the API
 * classes.
 */
public class BuildTimeGenerator {

    /** The bean classes, by who looks them up: health, RESTEasy, the security filters, OpenAPI, Vert.x, context propagation. */
    static final List<String> BEANS = List.of(
            "io.smallrye.health.SmallRyeHealthReporter",
            "io.smallrye.health.AsyncHealthCheckFactory",
            "io.smallrye.health.registry.LivenessHealthRegistry",
            "io.smallrye.health.registry.ReadinessHealthRegistry",
            "io.smallrye.health.registry.StartupHealthRegistry",
            "io.smallrye.health.registry.WellnessHealthRegistry",
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck",
            "io.smallrye.config.inject.ConfigProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.resteasy.runtime.SecurityContextFilter",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.runtime.X509IdentityProvider",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
            "io.quarkus.vertx.runtime.VertxProducer");

    /**
     * Indexed with the beans so that ArC finds the declarations of these annotations when the
     * listed classes use them.
     */
    static final List<String> QUALIFIERS = List.of(
            "org.eclipse.microprofile.config.inject.ConfigProperty",
            "org.eclipse.microprofile.health.Liveness",
            "org.eclipse.microprofile.health.Readiness",
            "org.eclipse.microprofile.health.Startup",
            "io.smallrye.health.api.Wellness",
            "io.smallrye.health.api.HealthGroup");

    /** The synthetic beans: their instances come from the suppliers that the startup tasks put in ArcRecorder.supplierMap. */
    static final Map<Class<?>, Class<? extends Annotation>> SYNTHETIC = Map.of(
            io.vertx.core.Vertx.class, Singleton.class,
            org.eclipse.microprofile.openapi.OASFilter.class, Dependent.class,
            org.eclipse.microprofile.context.ManagedExecutor.class, Singleton.class);

    /**
     * Only these classes are indexed for the OpenAPI scan, so only their annotations shape the
     * document.
     */
    static final List<String> API = List.of(
            "org.kie.kogito.trusty.service.common.api.ExecutionsApiV1",
            "org.kie.kogito.trusty.service.common.api.DecisionsApiV1",
            "org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");

    /**
     * The output directory is the first argument; without one, args[0] throws before anything is
     * written.
     */
    public static void main(String[] args) throws IOException {
        File output = new File(args[0]);
        generateBeans(output);
        Path document = output.toPath().resolve("META-INF/quarkus-generated-openapi-doc." + Format.JSON);
        // Files.writeString does not create parent directories, so META-INF is created first; this
        // does nothing when it already exists.
        Files.createDirectories(document.getParent());
        // The same Format.JSON names the file and selects the serialization, and writeString
        // replaces any earlier document.
        Files.writeString(document, OpenApiSerializer.serialize(OpenApiProcessor.bootstrap(index(API)), Format.JSON));
    }

    static void generateBeans(File output) throws IOException {
        ClassLoader classLoader = BuildTimeGenerator.class.getClassLoader();
        // Unused-bean removal is off because the handlers look these beans up at runtime, and no
        // injection point in the index records that. The first transformer adds @Dependent to a
        // listed class that carries no built-in scope, so the class has a bean-defining
        // annotation; a class already marked, say, @ApplicationScoped keeps that scope. The second
        // transformer drops every built-in scope from OpenApiDocumentService and adds @Singleton.
        BeanProcessor.builder()
                .setName("Application")
                .setBeanArchiveIndex(BeanArchives.buildBeanArchiveIndex(classLoader, new ConcurrentHashMap<>(),
                        index(BEANS), index(QUALIFIERS)))
                .setApplicationIndex(index(List.of()))
                .setRemoveUnusedBeans(false)
                .addAnnotationTransformer(AnnotationsTransformer.builder().appliesTo(AnnotationTarget.Kind.CLASS)
                        .when(context -> BEANS.contains(context.getTarget().asClass().name().toString())
                                && !BuiltinScope.isIn(context.getAnnotations()))
                        .transform(context -> context.transform().add(Dependent.class).done()))
                .addAnnotationTransformer(AnnotationsTransformer.builder().appliesTo(AnnotationTarget.Kind.CLASS)
                        .when(context -> context.getTarget().asClass().name()
                                .equals(DotName.createSimple("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService")))
                        .transform(context -> context.transform()
                                .remove(annotation -> BuiltinScope.from(annotation.name()) != null).add(Singleton.class).done()))
                .addBeanRegistrar(BuildTimeGenerator::registerSyntheticBeans)
                .setOutput(new ResourceOutput() {
                    @Override
                    public void writeResource(Resource resource) throws IOException {
                        // Service-provider files go under META-INF/services, where ServiceLoader
                        // looks for them; all other resources, such as generated classes, are
                        // written relative to the output root.
                        resource.writeTo(resource.getType() == Resource.Type.SERVICE_PROVIDER
                                ? new File(output, "META-INF/services")
                                : output);
                    }
                })
                .build().process();
    }

    static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        // For the Vertx entry the generated creator is equivalent to
        // ArcRecorder.supplierMap.get("io.vertx.core.Vertx").get(), so the instance comes from the
        // supplier in that map when the bean is created, not at build time.
        SYNTHETIC.forEach((type, scope) -> context.<Object> configure(type).types(type).scope(scope).unremovable()
                .creator((MethodCreator method) -> {
                    // The key is type.getName(), so it must equal the class-name strings that the
                    // runtime synthetic-bean task puts into the map.
                    ResultHandle suppliers = method.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                    ResultHandle supplier = method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), suppliers,
                            method.load(type.getName()));
                    // The @Dependent OASFilter calls its supplier for each new instance; the two
                    // @Singleton beans call theirs once.
                    method.returnValue(method.invokeInterfaceMethod(
                            MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
                }).done());
    }

    /**
     * An empty list, as for the application index, yields an empty index.
     */
    static org.jboss.jandex.Index index(List<String> classNames) throws IOException {
        Indexer indexer = new Indexer();
        for (String className : classNames) {
            // A name such as io.x.Foo becomes the resource io/x/Foo.class on this class loader;
            // the stream is closed after each class is indexed.
            try (InputStream in = BuildTimeGenerator.class.getClassLoader()
                    .getResourceAsStream(className.replace('.', '/') + ".class")) {
                indexer.index(in);
            }
        }
        return indexer.complete();
    }
}
