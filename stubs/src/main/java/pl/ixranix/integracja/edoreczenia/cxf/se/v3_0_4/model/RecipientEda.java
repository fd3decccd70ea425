// Stand-in for the e-Doręczenia search engine client (SE API 3.0.4) that CXF generates from the
// service's OpenAPI description, which no registry serves. Only the members the callers use.
package pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model;


import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RecipientEda {
    private String recipientEda;
}
