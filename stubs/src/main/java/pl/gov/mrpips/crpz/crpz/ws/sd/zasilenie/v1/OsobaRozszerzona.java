// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call, and the getters
// of the nested members the feed's edit stylesheet binds through Stripes.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

import java.time.LocalDate;

public class OsobaRozszerzona {
    private AdresPolski adresPolski;

    private LocalDate dataUrodzenia;

    private String imie;

    private String nazwisko;

    private Obywatelstwo obywatelstwo;

    private String pesel;

    private String seriaNrDokumentu;

    public AdresPolski getAdresPolski() {
        return adresPolski;
    }

    public void setAdresPolski(AdresPolski adresPolski) {
        this.adresPolski = adresPolski;
    }

    public void setDataUrodzenia(LocalDate dataUrodzenia) {
        this.dataUrodzenia = dataUrodzenia;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public void setObywatelstwo(Obywatelstwo obywatelstwo) {
        this.obywatelstwo = obywatelstwo;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public void setSeriaNrDokumentu(String seriaNrDokumentu) {
        this.seriaNrDokumentu = seriaNrDokumentu;
    }
}
