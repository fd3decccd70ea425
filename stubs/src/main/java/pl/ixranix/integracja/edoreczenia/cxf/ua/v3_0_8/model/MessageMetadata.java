// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MessageMetadata {
    private String messageId;
    private MessageAddressData from;
    private List<MessageAddressData> to;
    private OffsetDateTime submissionDate;
    private OffsetDateTime receiptDate;
    private String subject;
    private ShippingServiceEnum shippingService;

    public enum ShippingServiceEnum {
        ELECTRONIC
    }
}
