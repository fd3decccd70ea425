// Stand-in for the class of the same name generated (Axis 1.4, WSDL2Java) from the WSDL of the
// municipal PIUP2 web service (http://um.talderel.pl/piup/web/services/); only the members this
// project calls.
package pl.talderel.um.piup.web.services;

/**
 * Personal data of a resident as returned by the PIUP2 service (Axis bean of the service's
 * PIUP_DaneOsobowe type): name, PESEL and address.
 */
public class PIUP_DaneOsobowe implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private java.lang.String imie;
    private java.lang.String nazwisko;
    private java.lang.String PESEL;
    private java.lang.String miejscowosc;
    private java.lang.String ulica;
    private java.lang.String nrDomu;
    private java.lang.String nrLokalu;
    private java.lang.String kod;

    public PIUP_DaneOsobowe() {
    }

    public java.lang.String getImie() {
        return imie;
    }

    public void setImie(java.lang.String imie) {
        this.imie = imie;
    }

    public java.lang.String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(java.lang.String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public java.lang.String getPESEL() {
        return PESEL;
    }

    public void setPESEL(java.lang.String PESEL) {
        this.PESEL = PESEL;
    }

    public java.lang.String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(java.lang.String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public java.lang.String getUlica() {
        return ulica;
    }

    public void setUlica(java.lang.String ulica) {
        this.ulica = ulica;
    }

    public java.lang.String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(java.lang.String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public java.lang.String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(java.lang.String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    /** Postal code. */
    public java.lang.String getKod() {
        return kod;
    }

    public void setKod(java.lang.String kod) {
        this.kod = kod;
    }
}
