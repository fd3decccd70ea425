package pl.ixranix.pomost.module.wywiad.form;

/**
 * Static copy helper for WywiadForm; the class holds no state of its own.
 */
public class WywiadFormObject {

	/**
	 * Copies each listed property from source onto dest through the bean getters and setters, then
	 * returns dest. Both arguments must be non-null, or the first call throws
	 * NullPointerException. Properties of dest not listed below keep their current values. A
	 * property added to WywiadForm is not carried over until a matching line is added here. Values
	 * go across exactly as the getters return them, and this method makes no copies of its own.
	 * Whether dest and source end up sharing objects therefore depends on the accessors of
	 * WywiadForm. Source is only read. If dest and source are the same object, each property is
	 * written back with the value its getter just returned.
	 */
	public static WywiadForm assign(WywiadForm dest, WywiadForm source){
		// Setters run in the order written, so a setter that reads another property of dest sees
		// only the lines above it already applied.
		dest.setTokenWywiadu(source.getTokenWywiadu());
		dest.setIdPracownika(source.getIdPracownika());
		dest.setIdPodmiotuPrzeprowadzil(source.getIdPodmiotuPrzeprowadzil());
		dest.setBlue(source.getBlue());
		dest.setData1(source.getData1());
		dest.setData2(source.getData2());
		dest.setData3(source.getData3());
		dest.setData4(source.getData4());
		dest.setData5(source.getData5());
		dest.setData6(source.getData6());
		dest.setRejon(source.getRejon());
		dest.setHektary(source.getHektary());
		dest.setCzasWaznosci(source.getCzasWaznosci());
		dest.setTypWywiaduDAKT(source.getTypWywiaduDAKT());
		dest.setCzyPatrzecZAktDecyz(source.getCzyPatrzecZAktDecyz());
		dest.setPracow(source.getPracow());
		dest.setJakiPoziom(source.getJakiPoziom());
		dest.setCzyOsobyBezCzyWywiadyDo(source.getCzyOsobyBezCzyWywiadyDo());
		dest.setNastepnieDodajPraceSocjalna(source.getNastepnieDodajPraceSocjalna());
		dest.setData(source.getData());
		dest.setCzyPomocJops(source.getCzyPomocJops());
		dest.setJopsDataZgl(source.getJopsDataZgl());
		dest.setJopsDataPomocy(source.getJopsDataPomocy());
		dest.setOpisInny(source.getOpisInny());
		dest.setIloscOsob(source.getIloscOsob());
		dest.setIloscDzieci(source.getIloscDzieci());
		dest.setIdOsobyA(source.getIdOsobyA());
		dest.setNaKogoA(source.getNaKogoA());
		dest.setWysokoscA(source.getWysokoscA());
		dest.setZalegleA(source.getZalegleA());
		dest.setDobrowolneSadA(source.getDobrowolneSadA());
		dest.setPlacowkaKto(source.getPlacowkaKto());
		dest.setPlacowkaKod(source.getPlacowkaKod());
		dest.setPlacowkaCzasPobytu(source.getPlacowkaCzasPobytu());
		dest.setPlacowkaTermin(source.getPlacowkaTermin());
		dest.setPlacowkaAdres(source.getPlacowkaAdres());
		dest.setZakladKto(source.getZakladKto());
		dest.setZakladCzasPobytu(source.getZakladCzasPobytu());
		dest.setZakladTermin(source.getZakladTermin());
		dest.setZakladAdres(source.getZakladAdres());
		dest.setZakladWysokosc(source.getZakladWysokosc());
		dest.setZakladCzyPrzekazywane(source.getZakladCzyPrzekazywane());
		dest.setZakladJakCzesto(source.getZakladJakCzesto());
		dest.setIdWniosek(source.getIdWniosek());
		dest.setSkladRodzinyText(source.getSkladRodzinyText());
		dest.setIdWywiadAktual(source.getIdWywiadAktual());
		dest.setNiebieskaIdStosujacego(source.getNiebieskaIdStosujacego());
		dest.setNiebieskaIdOfiary(source.getNiebieskaIdOfiary());
		dest.setNiebieskaOdKiedy(source.getNiebieskaOdKiedy());
		dest.setKryteriumDochodowe(source.getKryteriumDochodowe());
		dest.setNowaOsoba(source.getNowaOsoba());
		dest.setWydrukCzyLista(source.getWydrukCzyLista());
		dest.setDataOd(source.getDataOd());
		dest.setDataDo(source.getDataDo());
		dest.setDataWywiaduNiebieska(source.getDataWywiaduNiebieska());
		dest.setMiejscowosc(source.getMiejscowosc());
		// These two are read through is-accessors, the JavaBeans form for boolean getters, unlike
		// the get-accessors around them.
		dest.setSzablonOtm(source.isSzablonOtm());
		dest.setNaPodstawieWywiadu(source.isNaPodstawieWywiadu());
		dest.setIdWywiaduOtm(source.getIdWywiaduOtm());
		dest.setIdTerminala(source.getIdTerminala());
		dest.setAdres(source.getAdres());
		dest.setProgramIntegracji(source.getProgramIntegracji());
		dest.setWywiad(source.getWywiad());
		dest.setWywiad7(source.getWywiad7());
		dest.setWywiad8(source.getWywiad8());
		dest.setWywiad9(source.getWywiad9());
		dest.setWywiadNiebieska(source.getWywiadNiebieska());
		dest.setWywiadZastepcza(source.getWywiadZastepcza());
		dest.setCzlonkowie(source.getCzlonkowie());
		dest.setKuratorzy(source.getKuratorzy());
		dest.setKodPrzyczyny(source.getKodPrzyczyny());
		dest.setPomocZrodlo(source.getPomocZrodlo());
		dest.setPomocTyp(source.getPomocTyp());
		dest.setTytulWydatku(source.getTytulWydatku());
		dest.setDzieciUmieszczone(source.getDzieciUmieszczone());
		dest.setDataDzieciRz1(source.getDataDzieciRz1());
		dest.setDataDzieciRz2(source.getDataDzieciRz2());
		dest.setDataDzieciRz3(source.getDataDzieciRz3());
		dest.setDataDzieciRz4(source.getDataDzieciRz4());
		dest.setDataUr(source.getDataUr());
		dest.setKodPokrewienstwa(source.getKodPokrewienstwa());
		dest.setKodWyksztalcenia(source.getKodWyksztalcenia());
		dest.setKodZrodlaDochodu(source.getKodZrodlaDochodu());
		dest.setWartoscDochodu(source.getWartoscDochodu());
		dest.setBierz(source.getBierz());
		dest.setIdDochodu(source.getIdDochodu());
		dest.setKodZdrowia(source.getKodZdrowia());
		dest.setKodStanuCywilnego(source.getKodStanuCywilnego());
		dest.setKodRoliWRodzinie(source.getKodRoliWRodzinie());
		dest.setKodPozycjiPracy(source.getKodPozycjiPracy());
		dest.setMiejscePracy(source.getMiejscePracy());
		dest.setZawod(source.getZawod());
		dest.setKodZawodu(source.getKodZawodu());
		dest.setCzyZamieszkuje(source.getCzyZamieszkuje());
		dest.setAdresInny(source.getAdresInny());
		dest.setStosunek(source.getStosunek());
		dest.setUwagi(source.getUwagi());
		dest.setBezrobotny(source.getBezrobotny());
		dest.setBezrobotnyZarejestrowanyUp(source.getBezrobotnyZarejestrowanyUp());
		dest.setBezrobotnyZasilek(source.getBezrobotnyZasilek());
		dest.setBezrobotnyZasilekWielkosc(source.getBezrobotnyZasilekWielkosc());
		dest.setBezrobotnyZasilekOdkiedy(source.getBezrobotnyZasilekOdkiedy());
		dest.setBezrobotnyZasilekUtracil(source.getBezrobotnyZasilekUtracil());
		dest.setBezrobotnyZasilekUtracilKiedy(source.getBezrobotnyZasilekUtracilKiedy());
		dest.setBezrobotnyZasilekBrakPrawa(source.getBezrobotnyZasilekBrakPrawa());
		dest.setBezrobotnyKwalifikacje(source.getBezrobotnyKwalifikacje());
		dest.setPlacowkaWsparcia(source.getPlacowkaWsparcia());
		dest.setPlacowkaWsparciaRodzaj(source.getPlacowkaWsparciaRodzaj());
		dest.setPlacowkaWsparciaAdres(source.getPlacowkaWsparciaAdres());
		dest.setPlacowkaWsparciaCzas(source.getPlacowkaWsparciaCzas());
		dest.setPlacowkaWsparciaData(source.getPlacowkaWsparciaData());
		dest.setWos(source.getWos());
		dest.setChora(source.getChora());
		dest.setWosDataOrzeczenia(source.getWosDataOrzeczenia());
		dest.setWosDataOrzeczenia2(source.getWosDataOrzeczenia2());
		dest.setWosTerminKolejnego(source.getWosTerminKolejnego());
		dest.setWou(source.getWou());
		dest.setWouDataPodj(source.getWouDataPodj());
		dest.setUzalezniona(source.getUzalezniona());
		dest.setKodDokumentu(source.getKodDokumentu());
		dest.setNumerDokumentu(source.getNumerDokumentu());
		dest.setWywiad7osoby(source.getWywiad7osoby());
		dest.setWywiad7rodzenstwo(source.getWywiad7rodzenstwo());
		dest.setWywiad8miejsca(source.getWywiad8miejsca());
		dest.setKuratela(source.getKuratela());
		dest.setKuratele(source.getKuratele());
		dest.setKurator(source.getKurator());
		

		// The same dest instance comes back, not a new form, so the call can be used inline.
		return dest;
	}
}
