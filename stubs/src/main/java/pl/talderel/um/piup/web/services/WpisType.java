// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/**
 * One entry of the business activity register returned by the PIUP2 service's EDGWeryfikuj (Axis
 * bean of the service's WpisType type); the entries are handed to the view as they come.
 */
public class WpisType implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public WpisType() {
    }
}
