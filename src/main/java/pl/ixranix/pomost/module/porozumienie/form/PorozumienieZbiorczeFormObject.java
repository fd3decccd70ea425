package pl.ixranix.pomost.module.porozumienie.form;

public class PorozumienieZbiorczeFormObject {
    /**
     * Copies every listed field from source onto target and returns target. Collections and lists
     * are assigned, not duplicated, so both forms share them afterwards. Compared with the
     * single-agreement copier, this one also carries the lists, selection flags, extension date
     * and direction field.
     */
    public static PorozumienieZbiorczeForm assign(PorozumienieZbiorczeForm target, PorozumienieZbiorczeForm source) {
    	target.setPorozumienie(source.getPorozumienie());
    	target.setListaPracownikow(source.getListaPracownikow());
    	target.setListaPodmiotow(source.getListaPodmiotow());
    	target.setZaznacz(source.getZaznacz());
    	target.setZaznacz2(source.getZaznacz2());
    	target.setDataOd(source.getDataOd());
    	target.setDataPorozumienia(source.getDataPorozumienia());
    	target.setDataDo(source.getDataDo());
        target.setKwota(source.getKwota());
        target.setIdPlacowki(source.getIdPlacowki());
        target.setIdPcpru(source.getIdPcpru());
        target.setIdPracownika1(source.getIdPracownika1());
        target.setIdPracownika2(source.getIdPracownika2());
        target.setIdDziecka(source.getIdDziecka());
        target.setIdRodziny(source.getIdRodziny());
        target.setIdSzablonu(source.getIdSzablonu());
        target.setPrzedluzDo(source.getPrzedluzDo());
        target.setPracownicy(source.getPracownicy());
        target.setPodmioty(source.getPodmioty());
        target.setListaPorozumien(source.getListaPorozumien());
        target.setSzablony(source.getSzablony());
        target.setListaOsob(source.getListaOsob());
        target.setIdKlienta(source.getIdKlienta());
        target.setKwotaMin(source.getKwotaMin());
        target.setKwotaMax(source.getKwotaMax());
        target.setObcaOsoba(source.getObcaOsoba());
        target.setOdNasCzyDoNas(source.getOdNasCzyDoNas());
        target.setPlanWyplat(source.getPlanWyplat());
        return target;
    }
}
