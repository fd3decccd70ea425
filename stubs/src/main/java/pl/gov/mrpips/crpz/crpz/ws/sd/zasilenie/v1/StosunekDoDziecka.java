// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

public class StosunekDoDziecka {
    private TakNie rzSpokrewniona;

    private TakNie rzzMatka;

    private TakNie rzzNieletni;

    private TakNie rzzNiepelnosprawny;

    private TakNie rzzPogotowie;

    private TakNie rzzSpec;

    public void setRzSpokrewniona(TakNie rzSpokrewniona) {
        this.rzSpokrewniona = rzSpokrewniona;
    }

    public void setRzzMatka(TakNie rzzMatka) {
        this.rzzMatka = rzzMatka;
    }

    public void setRzzNieletni(TakNie rzzNieletni) {
        this.rzzNieletni = rzzNieletni;
    }

    public void setRzzNiepelnosprawny(TakNie rzzNiepelnosprawny) {
        this.rzzNiepelnosprawny = rzzNiepelnosprawny;
    }

    public void setRzzPogotowie(TakNie rzzPogotowie) {
        this.rzzPogotowie = rzzPogotowie;
    }

    public void setRzzSpec(TakNie rzzSpec) {
        this.rzzSpec = rzzSpec;
    }
}
