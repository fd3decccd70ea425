// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/**
 * Result of the PIUP2 personal data check (Axis bean of the service's PIUP_WynikWeryfikacji type):
 * how many records matched and, for a single match, that person's details.
 */
public class PIUP_WynikWeryfikacji implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the WSDL2Java bean, this stub has no equals or hashCode, so two results compare by
     * identity.
     */
    private int liczbaRekordow;

    private java.lang.Object daneSzczegolowe;

    public PIUP_WynikWeryfikacji() {
    }

    public int getLiczbaRekordow() {
        return liczbaRekordow;
    }

    public void setLiczbaRekordow(int liczbaRekordow) {
        this.liczbaRekordow = liczbaRekordow;
    }

    /**
     * The matched person's details (a {@link PIUP_DaneOsobowe}, possibly its extended form).
     */
    public java.lang.Object getDaneSzczegolowe() {
        return daneSzczegolowe;
    }

    public void setDaneSzczegolowe(java.lang.Object daneSzczegolowe) {
        this.daneSzczegolowe = daneSzczegolowe;
    }
}
