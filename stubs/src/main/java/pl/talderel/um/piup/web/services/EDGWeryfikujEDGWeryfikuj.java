// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/** The request of EDGWeryfikuj: the person whose business-activity entries are looked up. */
public class EDGWeryfikujEDGWeryfikuj implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String PESEL;
    private String imie;
    private String nazwisko;
    private String miejscowosc;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;

    public EDGWeryfikujEDGWeryfikuj() {
    }

    public EDGWeryfikujEDGWeryfikuj(String PESEL, String imie, String nazwisko, String miejscowosc, String ulica,
            String nrDomu, String nrLokalu) {
        this.PESEL = PESEL;
        this.imie = imie;
        this.nazwisko = nazwisko;
        this.miejscowosc = miejscowosc;
        this.ulica = ulica;
        this.nrDomu = nrDomu;
        this.nrLokalu = nrLokalu;
    }

    public String getPESEL() {
        return PESEL;
    }

    public void setPESEL(String PESEL) {
        this.PESEL = PESEL;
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

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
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
}
