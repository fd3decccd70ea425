// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/** The request of weryfikujDaneOsobowe: the personal data to be checked against the register. */
public class WeryfikujDaneOsoboweWeryfikuj implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String imie;
    private String nazwisko;
    private String PESEL;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String kod;

    public WeryfikujDaneOsoboweWeryfikuj() {
    }

    /**
     * Unlike the WSDL2Java bean, this stub has no equals or hashCode, so two requests compare by
     * identity.
     */
    public WeryfikujDaneOsoboweWeryfikuj(String imie, String nazwisko, String PESEL, String ulica, String nrDomu,
            String nrLokalu, String kod) {
        this.imie = imie;
        this.nazwisko = nazwisko;
        this.PESEL = PESEL;
        this.ulica = ulica;
        this.nrDomu = nrDomu;
        this.nrLokalu = nrLokalu;
        this.kod = kod;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPESEL() {
        return PESEL;
    }

    public void setPESEL(String PESEL) {
        this.PESEL = PESEL;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
