// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Message;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageInfo;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.SendDraft;

@Path("/")
public interface DraftsApi {

    @POST
    @Path("/{eDeliveryAddress}/drafts")
    @Consumes("application/json")
    @Produces("application/json")
    MessageInfo eDeliveryAddressDraftsPost(@PathParam("eDeliveryAddress") String eDeliveryAddress, Message message);

    @POST
    @Path("/{eDeliveryAddress}/drafts/send")
    @Consumes("application/json")
    @Produces("application/json")
    MessageInfo eDeliveryAddressDraftsSendPost(@PathParam("eDeliveryAddress") String eDeliveryAddress, SendDraft sendDraft);
}
