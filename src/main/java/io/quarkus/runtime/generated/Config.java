/*
 * Builds one SmallRyeConfig at class load, registers it as the process-wide configuration, then
 * fills each public root by reflection. root() derives each field's property key from the prefix
 * and the field's @ConfigItem, and recurses into nested groups. It hands Map fields to map() and
 * reads every other field through a converter built by converter(). The whole tree is built
 * eagerly, so a failure in any root fails Config's initialization.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * The config roots that the startup tasks read, filled from application.properties, the environment and system
 * properties under their quarkus.* names, with the defaults their @ConfigItem annotations give.
 */
public class Config {

    /**
     * Declared before the static block and the roots, so textual initialization order assigns it
     * before root() reads it.
     */
    static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();

    static {
        QuarkusConfigFactory.setConfig(config);
        // Registered for the thread context class loader, so MicroProfile Config lookups through
        // that loader get this same instance.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
    }

    public static final HttpConfiguration HttpConfiguration_2 = root(new HttpConfiguration(), "quarkus.http");
    /**
     * Shares quarkus.http with HttpConfiguration_2; each root fills only the fields its own class
     * declares, and the two quarkus.log roots below work the same way.
     */
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = root(new HttpBuildTimeConfig(), "quarkus.http");
    public static final LiveReloadConfig LiveReloadConfig_2 = root(new LiveReloadConfig(), "quarkus.live-reload");
    public static final ShutdownConfig ShutdownConfig = root(new ShutdownConfig(), "quarkus.shutdown");
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = root(new OpenApiRuntimeConfig(), "quarkus.smallrye-openapi");
    public static final VertxConfiguration VertxConfiguration = root(new VertxConfiguration(), "quarkus.vertx");
    public static final ThreadPoolConfig ThreadPoolConfig = root(new ThreadPoolConfig(), "quarkus.thread-pool");
    public static final LogConfig LogConfig = root(new LogConfig(), "quarkus.log");
    public static final LogBuildTimeConfig LogBuildTimeConfig = root(new LogBuildTimeConfig(), "quarkus.log");
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = root(new ConsoleRuntimeConfig(), "quarkus.console");

    static <T> T root(T group, String prefix) {
        try {
            for (Field field : group.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // With no @ConfigItem or the hyphenated default, a field maxThreads becomes
                // max-threads; ELEMENT_NAME keeps maxThreads, and any other name is used as
                // written.
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? StringUtil.hyphenate(field.getName())
                        : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
                // PARENT adds no segment, so that field is read under the enclosing prefix itself.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                Class<?> type = field.getType();
                // Nested groups need a public no-argument constructor and recurse with the longer
                // key; for example, quarkus.http plus auth gives quarkus.http.auth.
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    field.set(group, root(type.getConstructor().newInstance(), key));
                } else if (type == Map.class) {
                    // Only a field declared exactly as Map lands here; its second type argument is
                    // the value type.
                    field.set(group, map(key, ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[1]));
                } else {
                    Converter<?> converter = converter(field.getGenericType());
                    Optional<?> value = config.getOptionalValue(key, converter);
                    if (value.isPresent()) {
                        field.set(group, value.get());
                    } else if (item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        // A default passes through the same converter as a set value, and a set
                        // value takes precedence.
                        field.set(group, converter.convert(item.defaultValue()));
                    } else if (type == Optional.class || type == OptionalInt.class) {
                        // With neither value nor default, Optional and OptionalInt fields become
                        // empty; any other field keeps what its constructor set.
                        field.set(group, type == Optional.class ? Optional.empty() : OptionalInt.empty());
                    }
                }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked and fail the static root initializer that
            // called root.
            throw new IllegalStateException(e);
        }
    }

    /** Named entries such as quarkus.http.auth.permission.NAME.paths: one group or value for each NAME. */
    static Map<String, Object> map(String prefix, Type valueType) throws ReflectiveOperationException {
        Map<String, Object> map = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            // The trailing dot keeps quarkus.http.auth.permissionX from matching the prefix
            // quarkus.http.auth.permission.
            if (property.startsWith(prefix + ".")) {
                String rest = property.substring(prefix.length() + 1);
                if (valueType instanceof Class && ((Class<?>) valueType).isAnnotationPresent(ConfigGroup.class)) {
                    // For group values the first segment is the entry name: prefix.api.paths gives
                    // api, whose group is filled from prefix.api.
                    String name = rest.split("\\.")[0];
                    // Later properties of the same entry reuse the group built at its first one.
                    if (!map.containsKey(name)) {
                        map.put(name, root(((Class<?>) valueType).getConstructor().newInstance(), prefix + "." + name));
                    }
                } else {
                    // For plain values the whole remainder is the key, so prefix.a.b gives an
                    // entry a.b.
                    map.put(rest, config.getValue(property, converter(valueType)));
                }
            }
        }
        return map;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static Converter<?> converter(Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type argument = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == OptionalInt.class) {
            // OptionalInt has no type argument, so it wraps the registered Integer converter.
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == Optional.class) {
            // Optional and List recurse on their argument, so Optional<List<String>> gives an
            // Optional converter around a list converter around the String converter.
            return Converters.newOptionalConverter(converter(argument));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument), ArrayList::new);
        }
        // Any other type needs a converter registered with the config, or requireConverter throws.
        return config.requireConverter(raw);
    }
}
