package pl.ixranix.pomost.module.wniosek.form;

public class WniosekFormObject {

    /**
     * Copies all fields, including the maps of services, meals and recipients, into target by
     * reference and returns target. A field added to the form has to be added here as well, or
     * reset and copy will silently leave it out.
     */
    public static WniosekForm assign(WniosekForm target, WniosekForm source) {
        target.setMaProgramUsamodzielniania(source.isMaProgramUsamodzielniania());
        target.setStaryWniosekUchodzca(source.isStaryWniosekUchodzca());
        target.setUaktualnienieIlosciCzlonkowRodziny(source.isUaktualnienieIlosciCzlonkowRodziny());
        target.setCzyDomDlaMatekZMDziecmi(source.isCzyDomDlaMatekZMDziecmi());
        target.setCzyArchiwum(source.getCzyArchiwum());
        target.setCzyWniosekNieformalny(source.getCzyWniosekNieformalny());
        target.setCalodobowy(source.getCalodobowy());
        target.setData(source.getData());
        target.setDataRejestracji(source.getDataRejestracji());
        target.setDataRozpatrzenia(source.getDataRozpatrzenia());
        target.setDataSkierowania(source.getDataSkierowania());
        target.setDzieckoId(source.getDzieckoId());
        target.setIdDziecka(source.getIdDziecka());
        target.setIdDziecka2(source.getIdDziecka2());
        target.setIdGrupy(source.getIdGrupy());
        target.setIdPodmiotu(source.getIdPodmiotu());
        target.setIdKlienta(source.getIdKlienta());
        target.setIdPracownika(source.getIdPracownika());
        target.setIdWywiadu(source.getIdWywiadu());
        target.setIdWnioskodawcy(source.getIdWnioskodawcy());
        target.setInnyDokumentNazwa(source.getInnyDokumentNazwa());
        target.setOpiekunId(source.getOpiekunId());
        target.setOrzeczenieId(source.getOrzeczenieId());
        target.setOrzeczenieId2(source.getOrzeczenieId2());
        target.setPlacowkaId(source.getPlacowkaId());
        target.setPlanowanaDataUmieszczenia(source.getPlanowanaDataUmieszczenia());
        target.setPlanowanyOkresPobytuMiesiace(source.getPlanowanyOkresPobytuMiesiace());
        target.setPlanowanyOkresPobytuMiesiace2(source.getPlanowanyOkresPobytuMiesiace2());
        target.setPobytOd(source.getPobytOd());
        target.setPobytDo(source.getPobytDo());
        target.setPobyt2Od(source.getPobyt2Od());
        target.setPobyt2Do(source.getPobyt2Do());
        target.setPodstawaSkierowania(source.getPodstawaSkierowania());
        target.setRodzicId(source.getRodzicId());
        target.setStatusSkierowania(source.getStatusSkierowania());
        target.setTypSprawy(source.getTypSprawy());
        target.setTypSprawy01(source.getTypSprawy01());
        target.setTypSprawyPlacowka(source.getTypSprawyPlacowka());
        target.setUdzielenieSchronienia(source.getUdzielenieSchronienia());
        target.setWniosek(source.getWniosek());
        target.setKodyUslugNieaktualnych(source.getKodyUslugNieaktualnych());
        target.setFormaPomocyRzeczowej(source.getFormaPomocyRzeczowej());
        target.setPrzyznaniePosilku(source.getPrzyznaniePosilku());
        target.setZasilekCelowy(source.getZasilekCelowy());
        target.setZasilekCelowyInny(source.getZasilekCelowyInny());
        target.setZasilekOkresowyRodzaj(source.getZasilekOkresowyRodzaj());
        target.setRodzajSkladki(source.getRodzajSkladki());
        target.setTypPosilku(source.getTypPosilku());
        target.setKodDokumentu(source.getKodDokumentu());
        target.setNumerDokumentu(source.getNumerDokumentu());
        target.setPomocDla01(source.getPomocDla01());
        target.setSkierowanie(source.getSkierowanie());
        target.setSkierowanie01(source.getSkierowanie01());
        target.setSkierowanie02(source.getSkierowanie02());
        target.setSkierowanie03(source.getSkierowanie03());
        target.setDniUslug(source.getDniUslug());
        target.setZakresUslug(source.getZakresUslug());
        target.setZaznaczonyOdbiorca1(source.getZaznaczonyOdbiorca1());
        target.setZaznaczonyOdbiorca2(source.getZaznaczonyOdbiorca2());
        target.setZaznaczonyOdbiorcaP2(source.getZaznaczonyOdbiorcaP2());
        target.setZaznaczonyOdbiorca3(source.getZaznaczonyOdbiorca3());
        target.setZaznaczonyOdbiorca4(source.getZaznaczonyOdbiorca4());
        target.setZaznaczonyOdbiorca5(source.getZaznaczonyOdbiorca5());
        target.setZaznaczonyOdbiorca6(source.getZaznaczonyOdbiorca6());
        target.setZaznaczonyOdbiorca7(source.getZaznaczonyOdbiorca7());
        target.setZaznaczonyOdbiorca8(source.getZaznaczonyOdbiorca8());
        target.setZaznaczonyOdbiorca9(source.getZaznaczonyOdbiorca9());
        target.setTypPomocy(source.getTypPomocy());
        target.setTypPomocy2(source.getTypPomocy2());
        target.setTypPomocyP(source.getTypPomocyP());
        target.setZasilekUsamodzielnienie(source.getZasilekUsamodzielnienie());
        target.setRodzajPomocyUsm(source.getRodzajPomocyUsm());
        target.setStopniePokrewienstwa(source.getStopniePokrewienstwa());
        target.setRoleWRodzinie(source.getRoleWRodzinie());
        return target;
    }

}
