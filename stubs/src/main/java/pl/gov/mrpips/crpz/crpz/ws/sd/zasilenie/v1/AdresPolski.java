// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call, and the getters
// of the nested members the feed's edit stylesheet binds through Stripes.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

public class AdresPolski {
    private String kodPocztowy;

    private Miejscowosc miejscowosc;

    private Ulica ulica;

    private String nrBudynku;

    private String nrLokalu;

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public Miejscowosc getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(Miejscowosc miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public Ulica getUlica() {
        return ulica;
    }

    public void setUlica(Ulica ulica) {
        this.ulica = ulica;
    }

    public void setNrBudynku(String nrBudynku) {
        this.nrBudynku = nrBudynku;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public static class Miejscowosc {
        private String miejscowoscSimc;

        private String miejscowoscNazwa;

        public String getMiejscowoscSimc() {
            return miejscowoscSimc;
        }

        public void setMiejscowoscSimc(String miejscowoscSimc) {
            this.miejscowoscSimc = miejscowoscSimc;
        }

        public String getMiejscowoscNazwa() {
            return miejscowoscNazwa;
        }

        public void setMiejscowoscNazwa(String miejscowoscNazwa) {
            this.miejscowoscNazwa = miejscowoscNazwa;
        }
    }

    public static class Ulica {
        private String ulicaUlic;

        private String ulicaNazwa;

        public String getUlicaUlic() {
            return ulicaUlic;
        }

        public void setUlicaUlic(String ulicaUlic) {
            this.ulicaUlic = ulicaUlic;
        }

        public String getUlicaNazwa() {
            return ulicaNazwa;
        }

        public void setUlicaNazwa(String ulicaNazwa) {
            this.ulicaNazwa = ulicaNazwa;
        }
    }
}
