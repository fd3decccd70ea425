package pl.ixranix.pomost.module.klient.form;

public class AsystentFormObject {

    /**
     * Field-by-field copy from src into trg, returning trg; the assistant lists are shared by
     * reference with src.
     */
    public static AsystentForm assign(AsystentForm trg, AsystentForm src) {
        trg.setAktualneNowy(src.getAktualneNowy());
        trg.setIdPracownikaNowy(src.getIdPracownikaNowy());
        trg.setPrzynaleznoscOdNowy(src.getPrzynaleznoscOdNowy());
        trg.setPrzynaleznoscDoNowy(src.getPrzynaleznoscDoNowy());
		trg.setAsystenci(src.getAsystenci());
        trg.setListaAsystentowDoWyboru(src.getListaAsystentowDoWyboru());
        return trg;
    }
}
