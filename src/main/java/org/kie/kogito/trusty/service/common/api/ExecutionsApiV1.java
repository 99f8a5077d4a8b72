package org.kie.kogito.trusty.service.common.api;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response.Status;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Lists the recorded executions, newest first, one page at a time.
 */
@Path("/executions")
@Produces(MediaType.APPLICATION_JSON)
public class ExecutionsApiV1 {

    @GET
    public Map<String, Object> getExecutions(@QueryParam("limit") @DefaultValue("100") int limit,
            @QueryParam("offset") @DefaultValue("0") int offset) {
        if (limit < 0 || offset < 0) {
            throw Executions.error(Status.BAD_REQUEST, "limit and offset must not be negative");
        }
        List<Map<String, Object>> executions = Executions.all();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", executions.size());
        page.put("limit", limit);
        page.put("offset", offset);
        page.put("executions", executions.stream().skip(offset).limit(limit).map(Executions::header).collect(Collectors.toList()));
        return page;
    }
}
