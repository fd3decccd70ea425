// Stand-in for the e-Doręczenia user agent client (UA API 3.0.8) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Accessors named as the generator writes them for the property eDeliveryAddress.
 */
public class MessageAddressData {
    @JsonProperty("eDeliveryAddress")
    private String eDeliveryAddress;
    private Contributor contributor;

    public String geteDeliveryAddress() {
        return eDeliveryAddress;
    }

    public void seteDeliveryAddress(String eDeliveryAddress) {
        this.eDeliveryAddress = eDeliveryAddress;
    }

    public Contributor getContributor() {
        return contributor;
    }

    public void setContributor(Contributor contributor) {
        this.contributor = contributor;
    }
}
