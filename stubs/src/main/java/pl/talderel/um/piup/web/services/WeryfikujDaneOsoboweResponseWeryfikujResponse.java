// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/** The answer of weryfikujDaneOsobowe: the result of the check. */
public class WeryfikujDaneOsoboweResponseWeryfikujResponse implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private PIUP_WynikWeryfikacji PIUP_WynikWeryfikacji;

    public WeryfikujDaneOsoboweResponseWeryfikujResponse() {
    }

    public PIUP_WynikWeryfikacji getPIUP_WynikWeryfikacji() {
        return PIUP_WynikWeryfikacji;
    }

    public void setPIUP_WynikWeryfikacji(PIUP_WynikWeryfikacji PIUP_WynikWeryfikacji) {
        this.PIUP_WynikWeryfikacji = PIUP_WynikWeryfikacji;
    }
}
