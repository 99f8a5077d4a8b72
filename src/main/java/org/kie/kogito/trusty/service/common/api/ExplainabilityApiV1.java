package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response.Status;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the stored explanation of an execution: for each outcome, the score of each input.
 */
@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class ExplainabilityApiV1 {

    @GET
    @Path("/{executionId}/explanations")
    public Map<String, Object> getExplanation(@PathParam("executionId") String executionId) {
        Object explanation = Executions.find(executionId).get("explanation");
        if (explanation == null) {
            throw Executions.error(Status.NOT_FOUND, "No explanation is stored for execution " + executionId);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("executionId", executionId);
        answer.put("outcomes", explanation);
        return answer;
    }
}
