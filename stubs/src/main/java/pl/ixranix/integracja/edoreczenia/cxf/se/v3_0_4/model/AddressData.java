// Stand-in for the e-Doręczenia search engine client (SE API 3.0.4) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressData {
    private List<AddressTypeEnum> addressType;
    private String street;
    private String buildingNumber;
    private String flatNumber;
    private String postalCode;
    private String city;
    private CountryCodeEnum countryCode;
}
