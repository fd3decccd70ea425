// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Attachment;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.FileData;

@Path("/")
public interface AttachmentsApi {

    @GET
    @Path("/{eDeliveryAddress}/messages/{messageId}/attachments/{attachmentId}")
    @Produces("application/json")
    Attachment eDeliveryAddressMessagesMessageIdAttachmentsAttachmentIdGet(@PathParam("eDeliveryAddress") String eDeliveryAddress,
            @PathParam("messageId") String messageId, @PathParam("attachmentId") String attachmentId);

    @POST
    @Path("/{eDeliveryAddress}/drafts/{messageId}/attachments")
    @Consumes("application/json")
    void eDeliveryAddressDraftsMessageIdAttachmentsPost(@PathParam("eDeliveryAddress") String eDeliveryAddress,
            @PathParam("messageId") String messageId, FileData fileData);
}
