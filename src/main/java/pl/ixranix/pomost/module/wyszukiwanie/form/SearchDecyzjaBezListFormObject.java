package pl.ixranix.pomost.module.wyszukiwanie.form;

public class SearchDecyzjaBezListFormObject {

    /**
     * Overwrites these nine fields of form with bind's values, nulls included, and returns form
     * itself, not a copy.
     */
    public static SearchDecyzjaBezListForm assign(SearchDecyzjaBezListForm form, SearchDecyzjaBezListForm bind) {
        form.setDataOd(bind.getDataOd());
        form.setDataDo(bind.getDataDo());
        form.setDataOdHarmZa(bind.getDataOdHarmZa());
        form.setDataDoHarmZa(bind.getDataDoHarmZa());
        form.setStatusHarmonogramu(bind.getStatusHarmonogramu());
        form.setBezZadnegoSwiadczenia(bind.getBezZadnegoSwiadczenia());
        form.setListaWydruk(bind.getListaWydruk());
        form.setPrzyznaneSwiadczenia(bind.getPrzyznaneSwiadczenia());
        form.setSwitchShowKwota(bind.isSwitchShowKwota());
        return form;
    }
}
