package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import java.util.Map;

/**
 * Answers one execution with its inputs and outcomes.
 */
@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class DecisionsApiV1 {

    @GET
    @Path("/{executionId}")
    public Map<String, Object> getExecutionById(@PathParam("executionId") String executionId) {
        Map<String, Object> execution = Executions.find(executionId);
        Map<String, Object> decision = Executions.header(execution);
        decision.put("inputs", execution.get("inputs"));
        decision.put("outcomes", execution.get("outcomes"));
        return decision;
    }
}
