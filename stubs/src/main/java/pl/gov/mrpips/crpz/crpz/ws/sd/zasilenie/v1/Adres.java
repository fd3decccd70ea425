// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call, and the getters
// of the nested members the feed's edit stylesheet binds through Stripes.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

public class Adres {
    private AdresPolski adresPolski;

    public AdresPolski getAdresPolski() {
        return adresPolski;
    }

    public void setAdresPolski(AdresPolski adresPolski) {
        this.adresPolski = adresPolski;
    }
}
