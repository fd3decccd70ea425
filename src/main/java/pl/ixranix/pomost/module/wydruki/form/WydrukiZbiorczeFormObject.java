/*
 * Copies the state of one WydrukiZbiorczeForm onto another through a single static method that
 * pairs each listed getter on the source with the matching setter on the target. Control runs
 * straight down the list with no branches or loops. The target ends up holding the source's value
 * for every listed property, while any unlisted property keeps whatever the target already had.
 * The class keeps no state of its own: the only shared state is the two form objects the caller
 * passes in, and the source is only read.
 */
package pl.ixranix.pomost.module.wydruki.form;

/**
 * Has no fields and only a static method, so calls need no instance and no setup beforehand.
 */
public class WydrukiZbiorczeFormObject {

    /**
     * Copies each listed property of object onto result, one setter per getter, and returns that
     * same result instance. Properties not listed here are left untouched on result. A property
     * added to the form is therefore never copied by this method until a matching line is added
     * below.
     */
    public static WydrukiZbiorczeForm assign(WydrukiZbiorczeForm result, WydrukiZbiorczeForm object) {
        // A null result or object throws NullPointerException here, before anything is written.
        // Passing the same instance for both just writes each value back onto itself.
        result.setDataHarOd(object.getDataHarOd());
        // Writes happen one at a time in the order listed. If any getter or setter throws partway,
        // result keeps the properties already written above that point and its older values below
        // it, so the copy is not all-or-nothing.
        result.setDataHarDo(object.getDataHarDo());
        result.setParametr(object.getParametr());
        // Every value is handed to its setter even when the getter returns null, so this method
        // never skips empty properties. It also never falls back to result's current value.
        result.setDataOd(object.getDataOd());
        // DataOd and LdataOd, like DataDo and LdataDo below, are separate properties, each copied
        // on its own line. Nothing here derives one from the other, so result matches object only
        // for what object itself held in each.
        result.setLdataOd(object.getLdataOd());
        result.setDataDo(object.getDataDo());
        result.setLdataDo(object.getLdataDo());
        // Each lower and upper bound is copied on its own. Nothing here checks that both are set
        // or that the lower one does not exceed the upper one.
        result.setDataRealOd(object.getDataRealOd());
        result.setDataRealDo(object.getDataRealDo());
        result.setStatus(object.getStatus());
        result.setBracWyszukane(object.getBracWyszukane());
        result.setMiesiacPomocOd(object.getMiesiacPomocOd());
        result.setMiesiacPomocDo(object.getMiesiacPomocDo());
        result.setPlec(object.getPlec());
        result.setKodPowoduOdmowy(object.getKodPowoduOdmowy());
        result.setKodRodzajuWniosku(object.getKodRodzajuWniosku());
        result.setKodBeneficjenta(object.getKodBeneficjenta());
        result.setDataNaleznosci(object.getDataNaleznosci());
        result.setNumer(object.getNumer());
        result.setKodPrzyczyny(object.getKodPrzyczyny());
        result.setCzyPraceSocjalne(object.getCzyPraceSocjalne());
        result.setUzycWydruk(object.getUzycWydruk());
        // IdPracownika and Pracow are copied independently of each other, so result gets whatever
        // pair object held, matching or not. The same goes for RejonNazwa and Rejon, and for
        // Podmiot and IdPodmiot further down.
        result.setIdPracownika(object.getIdPracownika());
        result.setPracow(object.getPracow());
        result.setTyp(object.getTyp());
        result.setRodzajPosilku(object.getRodzajPosilku());
        result.setDataBilansu(object.getDataBilansu());
        result.setRejonNazwa(object.getRejonNazwa());
        result.setIlosciPokaz(object.getIlosciPokaz());
        // Boolean-style properties are read through is-prefixed getters and the rest through
        // get-prefixed ones. No value is converted or defaulted in this method.
        result.setRozbijCelowki(object.isRozbijCelowki());
        result.setStanSwiadczenia(object.getStanSwiadczenia());
        result.setRok(object.getRok());
        // The B-prefixed flags follow the is-getter pattern, and each setter receives exactly the
        // value its getter returns, so true and false on object carry over unchanged.
        result.setBWiekPlec(object.isBWiekPlec());
        result.setBRodziny(object.isBRodziny());
        result.setBRodzinyZPS(object.isBRodzinyZPS());
        result.setBPrzyczyny(object.isBPrzyczyny());
        result.setBKlienci(object.isBKlienci());
        result.setBZestawienie(object.isBZestawienie());
        result.setRadioHarmCzySwiad(object.isRadioHarmCzySwiad());
        result.setUwzgledniacDaty(object.isUwzgledniacDaty());
        result.setIlosciSwiadczHarm(object.isIlosciSwiadczHarm());
        result.setUwzgledniajInne(object.isUwzgledniajInne());
        result.setArchiwum(object.getArchiwum());
        result.setGminaPcpr(object.getGminaPcpr());
        result.setKwotaOdplatnosciOd(object.getKwotaOdplatnosciOd());
        result.setKwotaOdplatnosciDo(object.getKwotaOdplatnosciDo());
        result.setZwrotSposob(object.getZwrotSposob());
        // These four properties describe two ranges, each with its own start and end. All four
        // must stay in the list together, or result would end up mixing bounds taken from object
        // with bounds it already had.
        result.setDataOrzOd_od(object.getDataOrzOd_od());
        result.setDataOrzOd_do(object.getDataOrzOd_do());
        result.setDataOrzDo_od(object.getDataOrzDo_od());
        result.setDataOrzDo_do(object.getDataOrzDo_do());
        result.setDataPodDecyzjiOd(object.getDataPodDecyzjiOd());
        result.setDataPodDecyzjiDo(object.getDataPodDecyzjiDo());
        result.setDataZatwierdzeniaDecyzjiOd(object.getDataZatwierdzeniaDecyzjiOd());
        result.setDataZatwierdzeniaDecyzjiDo(object.getDataZatwierdzeniaDecyzjiDo());
        result.setKodRodzajuDecyzji(object.getKodRodzajuDecyzji());
        result.setSortowanieWg(object.getSortowanieWg());
        result.setPorzadekSortowania(object.getPorzadekSortowania());
        result.setTypDecyzjiDps(object.getTypDecyzjiDps());
        result.setSposobZarejestrowaniaDecyzjiDps(object.getSposobZarejestrowaniaDecyzjiDps());
        result.setTypSprawy(object.getTypSprawy());
        result.setRodzajCelowki(object.getRodzajCelowki());
        result.setRodzaj(object.getRodzaj());
        result.setWiek0(object.getWiek0());
        result.setWiek1(object.getWiek1());
        result.setRodzajPlacowki(object.getRodzajPlacowki());
        result.setAdresPlacowki(object.getAdresPlacowki());
        result.setCzasPobytu(object.getCzasPobytu());
        result.setDataZakonczeniaPobytuOd(object.getDataZakonczeniaPobytuOd());
        result.setDataZakonczeniaPobytuDo(object.getDataZakonczeniaPobytuDo());
        result.setWiekDzieckaOd(object.getWiekDzieckaOd());
        result.setWiekDzieckaDo(object.getWiekDzieckaDo());
        result.setKodPozycjiPracy(object.getKodPozycjiPracy());
        result.setKryteriumWiekuDzieci(object.getKryteriumWiekuDzieci());
        // SposRealZ here and SposbRealizacji and SposobRealizacji further down are three different
        // properties, each copied by its own line. Removing one that looks like a repeat would
        // stop that property from being copied.
        result.setSposRealZ(object.getSposRealZ());
        result.setCzySrodkiNaSprzet(object.getCzySrodkiNaSprzet());
        result.setCzyFaktury(object.getCzyFaktury());
        result.setInstytucja(object.getInstytucja());
        result.setDataWnioskuOd(object.getDataWnioskuOd());
        result.setDataWnioskuDo(object.getDataWnioskuDo());
        result.setTypSprawySchronienie(object.getTypSprawySchronienie());
        result.setTypSprawyPlacowka(object.getTypSprawyPlacowka());
        result.setCzyZDecyzja(object.getCzyZDecyzja());
        result.setCzyTylkoOsobyZPracSoc(object.getCzyTylkoOsobyZPracSoc());
        result.setWyliczajPodstawe(object.getWyliczajPodstawe());
        // Cbx- and Txbx-prefixed properties are copied like the rest. This method does no
        // trimming, parsing or other change to the values it passes on.
        result.setCbxSwiad(object.getCbxSwiad());
        result.setCbxNiepel(object.getCbxNiepel());
        result.setCbxZastep(object.getCbxZastep());
        result.setTxbxMiejscowosc(object.getTxbxMiejscowosc());
        result.setTxbxKodPoczt(object.getTxbxKodPoczt());
        result.setDataUrDzieckaOd(object.getDataUrDzieckaOd());
        result.setDataUrDzieckaDo(object.getDataUrDzieckaDo());
        result.setRodzajRodziny(object.getRodzajRodziny());
        // IleDzieci is passed on exactly as returned, including zero or a negative value, because
        // nothing in this method checks a count.
        result.setIleDzieci(object.getIleDzieci());
        result.setKryteriumOd(object.getKryteriumOd());
        result.setKryteriumDo(object.getKryteriumDo());
        result.setRentaOd(object.getRentaOd());
        result.setRentaDo(object.getRentaDo());
        result.setOrzeczenieOd(object.getOrzeczenieOd());
        result.setOrzeczenieDo(object.getOrzeczenieDo());
        result.setRodzajPracyText(object.getRodzajPracyText());
        result.setDataUrOd(object.getDataUrOd());
        result.setDataUrDo(object.getDataUrDo());
        result.setWiekDatyUr(object.getWiekDatyUr());
        result.setCzegoIlosc(object.getCzegoIlosc());
        result.setGrupaPracownikow(object.getGrupaPracownikow());
        result.setZatwierdzone(object.getZatwierdzone());
        result.setWprowadzajacyOsobe(object.isWprowadzajacyOsobe());
        result.setBezPrzypisania(object.isBezPrzypisania());
        // BezPrzypisania is read with an is-getter but BezPowtorzen with a get-getter, so each
        // line must match the accessor its property actually exposes. Changing a property between
        // a primitive boolean and another type means editing its line here as well.
        result.setBezPowtorzen(object.getBezPowtorzen());
        result.setKodRodzajuPs(object.getKodRodzajuPs());
        result.setTypMiejscowosci(object.getTypMiejscowosci());
        result.setFormyPracy(object.getFormyPracy());
        result.setKodRodzajuRodzinyZastepczej(object.getKodRodzajuRodzinyZastepczej());
        result.setCzyRodziceBiologiczni(object.getCzyRodziceBiologiczni());
        result.setKodRodzajuOpieki(object.getKodRodzajuOpieki());
        // Percentage bounds pass through as given; no range such as 0 to 100 is enforced here.
        result.setProcentOdplatnosciOd(object.getProcentOdplatnosciOd());
        result.setProcentOdplatnosciDo(object.getProcentOdplatnosciDo());
        result.setProcentOdstapieniaOd(object.getProcentOdstapieniaOd());
        result.setProcentOdstapieniaDo(object.getProcentOdstapieniaDo());
        result.setTypPodmiotu(object.getTypPodmiotu());
        // ZasilekCelowy and ZasilekCelowyInny are separate properties, and copying one never sets
        // the other.
        result.setZasilekCelowy(object.getZasilekCelowy());
        result.setZasilekCelowyInny(object.getZasilekCelowyInny());
        result.setSkladRodziny(object.getSkladRodziny());
        result.setSposbRealizacji(object.getSposbRealizacji());
        result.setTypPosilku(object.getTypPosilku());
        result.setKorekty(object.getKorekty());
        result.setPrzyznaneSwiadczenia(object.getPrzyznaneSwiadczenia());
        result.setPrzyznaneSwiadczeniaUslugi(object.getPrzyznaneSwiadczeniaUslugi());
        result.setStatusyHarmonogramu(object.getStatusyHarmonogramu());
        result.setRodzajeDecyzji(object.getRodzajeDecyzji());
        result.setPracownicyWarunki(object.getPracownicyWarunki());
        result.setRejestrSwiadczenia(object.getRejestrSwiadczenia());
        result.setPodmiot(object.getPodmiot());
        result.setTerminWyplaty(object.getTerminWyplaty());
        result.setSposobWyplaty(object.getSposobWyplaty());
        result.setRejon(object.getRejon());
        result.setIdPodmiot(object.getIdPodmiot());
        result.setKodZasilku(object.getKodZasilku());
        result.setWywiadCzyKlient(object.getWywiadCzyKlient());
        result.setCzyZakresDatWywiad(object.getCzyZakresDatWywiad());
        result.setCzyNaPodmioty(object.getCzyNaPodmioty());
        result.setDataZListy(object.isDataZListy());
        result.setListyNieodebrane(object.isListyNieodebrane());
        result.setSortowanie(object.getSortowanie());
        result.setSposobRealizacji(object.getSposobRealizacji());
        result.setIdPodmiotuGsp(object.getIdPodmiotuGsp());
        result.setTermin(object.getTermin());
        result.setSposob(object.getSposob());
        result.setDataSwiadczeniaOd(object.getDataSwiadczeniaOd());
        result.setDataSwiadczeniaDo(object.getDataSwiadczeniaDo());
        result.setDochodOsobyOd(object.getDochodOsobyOd());
        result.setDochodOsobyDo(object.getDochodOsobyDo());
        result.setKodZrodlaDochodu(object.getKodZrodlaDochodu());
        result.setRozdzielWywiad8(object.getRozdzielWywiad8());
        result.setDataWywiaduOd(object.getDataWywiaduOd());
        result.setDataWywiaduDo(object.getDataWywiaduDo());
        result.setPrzedzial(object.getPrzedzial());
        result.setPobytOd_dataOd(object.getPobytOd_dataOd());
        result.setPobytOd_dataDo(object.getPobytOd_dataDo());
        result.setPobytDo_dataOd(object.getPobytDo_dataOd());
        result.setPobytDo_dataDo(object.getPobytDo_dataDo());
        result.setSwiadczeniaPieniezneNiePieniezne(object.getSwiadczeniaPieniezneNiePieniezne());
        result.setNrKonta(object.getNrKonta());
        result.setAdres(object.getAdres());
        // Adres and Osoba are handed to the setters as whatever the getters return. This method
        // itself builds no new value from them.
        result.setOsoba(object.getOsoba());
        result.setProcentKryteriumOd(object.getProcentKryteriumOd());
        result.setProcentKryteriumDo(object.getProcentKryteriumDo());
        // The caller's own result object is returned rather than a new form, so the call can be
        // used inline.
        return result;
    }
}
