// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/**
 * Extended form of {@link PIUP_DaneOsobowe} that the PIUP2 service may return in its place (Axis
 * bean of the service's PIUP_DaneOsoboweExt type).
 */
public class PIUP_DaneOsoboweExt extends PIUP_DaneOsobowe {

    private static final long serialVersionUID = 1L;

    public PIUP_DaneOsoboweExt() {
    }
}
