package pl.ixranix.pomost.module.porozumienie.form;

public class PorozumienieFormObject {
    /**
     * Copies every listed field from source onto target and returns target, so calls can be
     * chained. Values are assigned as they are, so collections such as the worker, entity,
     * template and payment-plan lists end up referenced by both forms.
     */
    public static PorozumienieForm assign(PorozumienieForm target, PorozumienieForm source) {
    	target.setPorozumienie(source.getPorozumienie());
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
        target.setPracownicy(source.getPracownicy());
        target.setPodmioty(source.getPodmioty());
        target.setSzablony(source.getSzablony());
        target.setIdKlienta(source.getIdKlienta());
        target.setKwotaMin(source.getKwotaMin());
        target.setKwotaMax(source.getKwotaMax());
        target.setPlanWyplat(source.getPlanWyplat());
        return target;
    }
}
