// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/** The answer of EDGWeryfikuj: the result code and the entries found. */
public class DokumentyType implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String rezultat;
    private WpisType[] wpis;

    public DokumentyType() {
    }

    public String getRezultat() {
        return rezultat;
    }

    public void setRezultat(String rezultat) {
        this.rezultat = rezultat;
    }

    public WpisType[] getWpis() {
        return wpis;
    }

    public void setWpis(WpisType[] wpis) {
        this.wpis = wpis;
    }
}
