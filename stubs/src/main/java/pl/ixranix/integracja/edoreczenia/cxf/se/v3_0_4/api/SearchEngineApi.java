// Stand-in for the e-Doręczenia search engine client (SE API 3.0.4) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearch;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchResult;

/**
 * Search in the base of electronic addresses (BAE).
 */
@Path("/")
public interface SearchEngineApi {

    /**
     * @param xRequestId the request's trace id, or null
     */
    @POST
    @Path("/search/bae-search")
    @Consumes("application/json")
    @Produces("application/json")
    BaeSearchResult searchBaeSearchPost(@HeaderParam("X-Request-Id") String xRequestId, BaeSearch baeSearch);
}
