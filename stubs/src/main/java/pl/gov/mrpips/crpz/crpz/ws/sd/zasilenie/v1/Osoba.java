// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

public class Osoba {
    private String imie;

    private String nazwisko;

    private String pesel;

    private String seriaNrDokumentu;

    public void setImie(String imie) {
        this.imie = imie;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public void setSeriaNrDokumentu(String seriaNrDokumentu) {
        this.seriaNrDokumentu = seriaNrDokumentu;
    }
}
