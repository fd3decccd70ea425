package pl.ixranix.pomost.module.klient.form;

public class AdresyFormObject {

    /**
     * Copies each field reference from src onto trg and returns trg; objects are shared, not
     * cloned.
     */
    public static AdresyForm assign(AdresyForm trg, AdresyForm src) {
        trg.setIdKlienta(src.getIdKlienta());
		trg.setAdres(src.getAdres());
		trg.setAdresOsoba(src.getAdresOsoba());
        return trg;
    }
}
