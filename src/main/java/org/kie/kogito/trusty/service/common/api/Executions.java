package org.kie.kogito.trusty.service.common.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.eclipse.microprofile.config.ConfigProvider;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the recorded decision executions from the JSON file named by the setting executions.file.
 */
final class Executions {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Executions() {
    }

    /** All executions, newest first. */
    static List<Map<String, Object>> all() {
        String file = ConfigProvider.getConfig().getOptionalValue("executions.file", String.class).orElse("executions.json");
        try {
            List<Map<String, Object>> executions = MAPPER.readValue(Path.of(file).toFile(),
                    new TypeReference<List<Map<String, Object>>>() {
                    });
            executions.sort(Comparator.comparing((Map<String, Object> e) -> OffsetDateTime.parse((String) e.get("executionDate")))
                    .reversed());
            return executions;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The execution with this id; a 404 when there is none. */
    static Map<String, Object> find(String executionId) {
        return all().stream().filter(e -> executionId.equals(e.get("executionId"))).findFirst()
                .orElseThrow(() -> error(Status.NOT_FOUND, "No execution " + executionId));
    }

    /** An error answer with a short plain-text message. */
    static WebApplicationException error(Status status, String message) {
        return new WebApplicationException(Response.status(status).type(MediaType.TEXT_PLAIN).entity(message).build());
    }

    /** The fields that every answer about an execution starts with. */
    static Map<String, Object> header(Map<String, Object> execution) {
        Map<String, Object> header = new LinkedHashMap<>();
        for (String field : List.of("executionId", "executionDate", "modelName", "succeeded")) {
            header.put(field, execution.get(field));
        }
        return header;
    }
}
