// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Message;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageTaskStatus;

@Path("/")
public interface MessagesApi {

    @GET
    @Path("/{eDeliveryAddress}/messages/{messageId}")
    @Produces("application/json")
    List<Message> eDeliveryAddressMessagesMessageIdGet(@PathParam("eDeliveryAddress") String eDeliveryAddress,
            @PathParam("messageId") List<String> messageId, @QueryParam("format") String format);

    @GET
    @Path("/{eDeliveryAddress}/messages/tasks/{messageTaskId}/status")
    @Produces("application/json")
    MessageTaskStatus eDeliveryAddressMessagesTasksMessageTaskIdStatusGet(@PathParam("eDeliveryAddress") String eDeliveryAddress,
            @PathParam("messageTaskId") String messageTaskId);
}
