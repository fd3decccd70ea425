package pl.ixranix.pomost.module.wywiad.form;

import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Explicit bean description for WywiadForm. java.beans.Introspector finds this class by its name,
 * the bean class name plus "BeanInfo" in the same package. It then takes the property list from
 * here instead of deriving it from WywiadForm's own methods. A getter or setter added to
 * WywiadForm stays invisible to property-based tools until a descriptor for it is built below and
 * listed in the array.
 */
public class WywiadFormBeanInfo extends SimpleBeanInfo {

	/**
	 * Builds every descriptor on each call. Each one names its accessors as strings, so the
	 * compiler does not catch a renamed or removed WywiadForm accessor, or one whose parameter
	 * types changed; the problem shows up only when this method runs.
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {

		// One bad descriptor aborts the whole list. The first IntrospectionException skips all
		// later descriptors, so the form then has no usable property list at all, not just one
		// missing entry.
		try {

			// Arguments are property name, bean class, getter name and setter name. The methods
			// are looked up by reflection when this runs. A missing method, or a getter and setter
			// whose types disagree, raises IntrospectionException.
			PropertyDescriptor _adres = new PropertyDescriptor("adres", WywiadForm.class, "getAdres", "setAdres"); 
			PropertyDescriptor _adresInny = new PropertyDescriptor("adresInny", WywiadForm.class, "getAdresInny", "setAdresInny"); 
			// Indexed form: the two nulls mean no whole-array getter or setter, only element
			// accessors taking an int index, here getBezrobotny(int) and setBezrobotny(int,
			// value). A path such as bezrobotny[3] resolves, while reading or writing bezrobotny
			// as a whole finds no method.
			IndexedPropertyDescriptor _bezrobotny = new IndexedPropertyDescriptor("bezrobotny", WywiadForm.class, null, null, "getBezrobotny", "setBezrobotny"); 
			IndexedPropertyDescriptor _bezrobotnyKwalifikacje = new IndexedPropertyDescriptor("bezrobotnyKwalifikacje", WywiadForm.class, null, null, "getBezrobotnyKwalifikacje", "setBezrobotnyKwalifikacje"); 
			IndexedPropertyDescriptor _bezrobotnyZarejestrowanyUp = new IndexedPropertyDescriptor("bezrobotnyZarejestrowanyUp", WywiadForm.class, null, null, "getBezrobotnyZarejestrowanyUp", "setBezrobotnyZarejestrowanyUp"); 
			IndexedPropertyDescriptor _bezrobotnyZasilek = new IndexedPropertyDescriptor("bezrobotnyZasilek", WywiadForm.class, null, null, "getBezrobotnyZasilek", "setBezrobotnyZasilek"); 
			IndexedPropertyDescriptor _bezrobotnyZasilekBrakPrawa = new IndexedPropertyDescriptor("bezrobotnyZasilekBrakPrawa", WywiadForm.class, null, null, "getBezrobotnyZasilekBrakPrawa", "setBezrobotnyZasilekBrakPrawa"); 
			IndexedPropertyDescriptor _bezrobotnyZasilekOdkiedy = new IndexedPropertyDescriptor("bezrobotnyZasilekOdkiedy", WywiadForm.class, null, null, "getBezrobotnyZasilekOdkiedy", "setBezrobotnyZasilekOdkiedy"); 
			IndexedPropertyDescriptor _bezrobotnyZasilekUtracil = new IndexedPropertyDescriptor("bezrobotnyZasilekUtracil", WywiadForm.class, null, null, "getBezrobotnyZasilekUtracil", "setBezrobotnyZasilekUtracil"); 
			IndexedPropertyDescriptor _bezrobotnyZasilekUtracilKiedy = new IndexedPropertyDescriptor("bezrobotnyZasilekUtracilKiedy", WywiadForm.class, null, null, "getBezrobotnyZasilekUtracilKiedy", "setBezrobotnyZasilekUtracilKiedy"); 
			IndexedPropertyDescriptor _bezrobotnyZasilekWielkosc = new IndexedPropertyDescriptor("bezrobotnyZasilekWielkosc", WywiadForm.class, null, null, "getBezrobotnyZasilekWielkosc", "setBezrobotnyZasilekWielkosc"); 
			IndexedPropertyDescriptor _bierz = new IndexedPropertyDescriptor("bierz", WywiadForm.class, null, null, "getBierz", "setBierz"); 
			PropertyDescriptor _blue = new PropertyDescriptor("blue", WywiadForm.class, "getBlue", "setBlue"); 
			IndexedPropertyDescriptor _chora = new IndexedPropertyDescriptor("chora", WywiadForm.class, null, null, "getChora", "setChora"); 
			// getClass comes from Object and has no setter. It is listed so that "class" stays
			// present and read-only, as it would be without this class.
			PropertyDescriptor _class = new PropertyDescriptor("class", WywiadForm.class, "getClass", null); 
			PropertyDescriptor _czasWaznosci = new PropertyDescriptor("czasWaznosci", WywiadForm.class, "getCzasWaznosci", "setCzasWaznosci"); 
			PropertyDescriptor _czlonkowie = new PropertyDescriptor("czlonkowie", WywiadForm.class, "getCzlonkowie", "setCzlonkowie"); 
			PropertyDescriptor _czyOsobyBezCzyWywiadyDo = new PropertyDescriptor("czyOsobyBezCzyWywiadyDo", WywiadForm.class, "getCzyOsobyBezCzyWywiadyDo", "setCzyOsobyBezCzyWywiadyDo"); 
			PropertyDescriptor _czyPatrzecZAktDecyz = new PropertyDescriptor("czyPatrzecZAktDecyz", WywiadForm.class, "getCzyPatrzecZAktDecyz", "setCzyPatrzecZAktDecyz"); 
			PropertyDescriptor _czyPomocJops = new PropertyDescriptor("czyPomocJops", WywiadForm.class, "getCzyPomocJops", "setCzyPomocJops"); 
			PropertyDescriptor _czyZamieszkuje = new PropertyDescriptor("czyZamieszkuje", WywiadForm.class, "getCzyZamieszkuje", "setCzyZamieszkuje"); 
			PropertyDescriptor _data = new PropertyDescriptor("data", WywiadForm.class, "getData", "setData"); 
			PropertyDescriptor _data1 = new PropertyDescriptor("data1", WywiadForm.class, "getData1", "setData1"); 
			PropertyDescriptor _data2 = new PropertyDescriptor("data2", WywiadForm.class, "getData2", "setData2"); 
			PropertyDescriptor _data3 = new PropertyDescriptor("data3", WywiadForm.class, "getData3", "setData3"); 
			PropertyDescriptor _data4 = new PropertyDescriptor("data4", WywiadForm.class, "getData4", "setData4"); 
			PropertyDescriptor _data5 = new PropertyDescriptor("data5", WywiadForm.class, "getData5", "setData5"); 
			PropertyDescriptor _data6 = new PropertyDescriptor("data6", WywiadForm.class, "getData6", "setData6"); 
			PropertyDescriptor _dataDo = new PropertyDescriptor("dataDo", WywiadForm.class, "getDataDo", "setDataDo"); 
			// Write-only indexed: only the indexed setter is named. The element type therefore
			// comes from that setter's value parameter, and reading dataDzieciRz1 through this
			// descriptor finds no method. The same holds for the other dataDzieciRz entries.
			IndexedPropertyDescriptor _dataDzieciRz1 = new IndexedPropertyDescriptor("dataDzieciRz1", WywiadForm.class, null, null, null, "setDataDzieciRz1"); 
			IndexedPropertyDescriptor _dataDzieciRz2 = new IndexedPropertyDescriptor("dataDzieciRz2", WywiadForm.class, null, null, null, "setDataDzieciRz2"); 
			IndexedPropertyDescriptor _dataDzieciRz3 = new IndexedPropertyDescriptor("dataDzieciRz3", WywiadForm.class, null, null, null, "setDataDzieciRz3"); 
			IndexedPropertyDescriptor _dataDzieciRz4 = new IndexedPropertyDescriptor("dataDzieciRz4", WywiadForm.class, null, null, null, "setDataDzieciRz4"); 
			PropertyDescriptor _dataOd = new PropertyDescriptor("dataOd", WywiadForm.class, "getDataOd", "setDataOd"); 
			IndexedPropertyDescriptor _dataUr = new IndexedPropertyDescriptor("dataUr", WywiadForm.class, null, null, "getDataUr", "setDataUr"); 
			PropertyDescriptor _dataWywiaduNiebieska = new PropertyDescriptor("dataWywiaduNiebieska", WywiadForm.class, "getDataWywiaduNiebieska", "setDataWywiaduNiebieska"); 
			PropertyDescriptor _dobrowolneSadA = new PropertyDescriptor("dobrowolneSadA", WywiadForm.class, "getDobrowolneSadA", "setDobrowolneSadA"); 
			PropertyDescriptor _dzieciUmieszczone = new PropertyDescriptor("dzieciUmieszczone", WywiadForm.class, "getDzieciUmieszczone", "setDzieciUmieszczone"); 
			PropertyDescriptor _hektary = new PropertyDescriptor("hektary", WywiadForm.class, "getHektary", "setHektary"); 
			IndexedPropertyDescriptor _idDochodu = new IndexedPropertyDescriptor("idDochodu", WywiadForm.class, null, null, "getIdDochodu", "setIdDochodu"); 
			PropertyDescriptor _idOsobyA = new PropertyDescriptor("idOsobyA", WywiadForm.class, "getIdOsobyA", "setIdOsobyA"); 
			PropertyDescriptor _idPracownika = new PropertyDescriptor("idPracownika", WywiadForm.class, "getIdPracownika", "setIdPracownika"); 
			PropertyDescriptor _idTerminala = new PropertyDescriptor("idTerminala", WywiadForm.class, "getIdTerminala", "setIdTerminala"); 
			PropertyDescriptor _idWniosek = new PropertyDescriptor("idWniosek", WywiadForm.class, "getIdWniosek", "setIdWniosek"); 
			PropertyDescriptor _idWywiadAktual = new PropertyDescriptor("idWywiadAktual", WywiadForm.class, "getIdWywiadAktual", "setIdWywiadAktual"); 
			PropertyDescriptor _idWywiaduOtm = new PropertyDescriptor("idWywiaduOtm", WywiadForm.class, "getIdWywiaduOtm", "setIdWywiaduOtm"); 
			PropertyDescriptor _idPodmiotuPrzeprowadzil = new PropertyDescriptor("idPodmiotuPrzeprowadzil", WywiadForm.class, "getIdPodmiotuPrzeprowadzil", "setIdPodmiotuPrzeprowadzil"); 
			PropertyDescriptor _iloscDzieci = new PropertyDescriptor("iloscDzieci", WywiadForm.class, "getIloscDzieci", "setIloscDzieci"); 
			PropertyDescriptor _iloscOsob = new PropertyDescriptor("iloscOsob", WywiadForm.class, "getIloscOsob", "setIloscOsob"); 
			PropertyDescriptor _jakiPoziom = new PropertyDescriptor("jakiPoziom", WywiadForm.class, "getJakiPoziom", "setJakiPoziom"); 
			PropertyDescriptor _jopsDataPomocy = new PropertyDescriptor("jopsDataPomocy", WywiadForm.class, "getJopsDataPomocy", "setJopsDataPomocy"); 
			PropertyDescriptor _jopsDataZgl = new PropertyDescriptor("jopsDataZgl", WywiadForm.class, "getJopsDataZgl", "setJopsDataZgl"); 
			PropertyDescriptor _kodDokumentu = new PropertyDescriptor("kodDokumentu", WywiadForm.class, "getKodDokumentu", "setKodDokumentu"); 
			IndexedPropertyDescriptor _kodPokrewienstwa = new IndexedPropertyDescriptor("kodPokrewienstwa", WywiadForm.class, null, null, "getKodPokrewienstwa", "setKodPokrewienstwa"); 
			IndexedPropertyDescriptor _kodPozycjiPracy = new IndexedPropertyDescriptor("kodPozycjiPracy", WywiadForm.class, null, null, "getKodPozycjiPracy", "setKodPozycjiPracy"); 
			IndexedPropertyDescriptor _kodPrzyczyny = new IndexedPropertyDescriptor("kodPrzyczyny", WywiadForm.class, null, null, "getKodPrzyczynyString", "setKodPrzyczyny"); 
			IndexedPropertyDescriptor _kodRoliWRodzinie = new IndexedPropertyDescriptor("kodRoliWRodzinie", WywiadForm.class, null, null, "getKodRoliWRodzinie", "setKodRoliWRodzinie"); 
			IndexedPropertyDescriptor _kodStanuCywilnego = new IndexedPropertyDescriptor("kodStanuCywilnego", WywiadForm.class, null, null, "getKodStanuCywilnego", "setKodStanuCywilnego"); 
			IndexedPropertyDescriptor _kodWyksztalcenia = new IndexedPropertyDescriptor("kodWyksztalcenia", WywiadForm.class, null, null, "getKodWyksztalcenia", "setKodWyksztalcenia"); 
			IndexedPropertyDescriptor _kodZawodu = new IndexedPropertyDescriptor("kodZawodu", WywiadForm.class, null, null, "getKodZawodu", "setKodZawodu"); 
			IndexedPropertyDescriptor _kodZdrowia = new IndexedPropertyDescriptor("kodZdrowia", WywiadForm.class, null, null, "getKodZdrowia", "setKodZdrowia"); 
			// kuratela (per element) and kuratele (whole value) are separate properties with
			// separate accessors. The same pairing holds for kurator and kuratorzy, and for
			// wywiad7osoba and wywiad7osoby. Changing one descriptor of a pair does not affect the
			// other.
			PropertyDescriptor _kuratela = new PropertyDescriptor("kuratela", WywiadForm.class, "getKuratela", "setKuratela"); 
			PropertyDescriptor _kuratele = new PropertyDescriptor("kuratele", WywiadForm.class, "getKuratele", "setKuratele"); 
			PropertyDescriptor _kurator = new PropertyDescriptor("kurator", WywiadForm.class, "getKurator", "setKurator"); 
			PropertyDescriptor _kuratorzy = new PropertyDescriptor("kuratorzy", WywiadForm.class, "getKuratorzy", "setKuratorzy"); 
			IndexedPropertyDescriptor _kodZrodlaDochodu = new IndexedPropertyDescriptor("kodZrodlaDochodu", WywiadForm.class, null, null, "getKodZrodlaDochodu", "setKodZrodlaDochodu"); 
			PropertyDescriptor _kryteriumDochodowe = new PropertyDescriptor("kryteriumDochodowe", WywiadForm.class, "getKryteriumDochodowe", "setKryteriumDochodowe"); 
			IndexedPropertyDescriptor _miejscePracy = new IndexedPropertyDescriptor("miejscePracy", WywiadForm.class, null, null, "getMiejscePracy", "setMiejscePracy"); 
			PropertyDescriptor _miejscowosc = new PropertyDescriptor("miejscowosc", WywiadForm.class, "getMiejscowosc", "setMiejscowosc"); 
			PropertyDescriptor _multipartRequestHandler = new PropertyDescriptor("multipartRequestHandler", WywiadForm.class, "getMultipartRequestHandler", "setMultipartRequestHandler"); 
			// This getter uses the "is" prefix, so its name is spelled out; naPodstawieWywiadu and
			// szablonOtm do the same. Renaming such a getter to a get form means changing the
			// string here too.
			PropertyDescriptor _mutable = new PropertyDescriptor("mutable", WywiadForm.class, "isMutable", "setMutable"); 
			PropertyDescriptor _naKogoA = new PropertyDescriptor("naKogoA", WywiadForm.class, "getNaKogoA", "setNaKogoA"); 
			PropertyDescriptor _naPodstawieWywiadu = new PropertyDescriptor("naPodstawieWywiadu", WywiadForm.class, "isNaPodstawieWywiadu", "setNaPodstawieWywiadu"); 
			PropertyDescriptor _nastepnieDodajPraceSocjalna = new PropertyDescriptor("nastepnieDodajPraceSocjalna", WywiadForm.class, "getNastepnieDodajPraceSocjalna", "setNastepnieDodajPraceSocjalna"); 
			PropertyDescriptor _niebieskaIdOfiary = new PropertyDescriptor("niebieskaIdOfiary", WywiadForm.class, "getNiebieskaIdOfiary", "setNiebieskaIdOfiary"); 
			PropertyDescriptor _niebieskaIdStosujacego = new PropertyDescriptor("niebieskaIdStosujacego", WywiadForm.class, "getNiebieskaIdStosujacego", "setNiebieskaIdStosujacego"); 
			PropertyDescriptor _niebieskaOdKiedy = new PropertyDescriptor("niebieskaOdKiedy", WywiadForm.class, "getNiebieskaOdKiedy", "setNiebieskaOdKiedy"); 
			PropertyDescriptor _nowaOsoba = new PropertyDescriptor("nowaOsoba", WywiadForm.class, "getNowaOsoba", "setNowaOsoba"); 
			PropertyDescriptor _numerDokumentu = new PropertyDescriptor("numerDokumentu", WywiadForm.class, "getNumerDokumentu", "setNumerDokumentu"); 
			PropertyDescriptor _opisInny = new PropertyDescriptor("opisInny", WywiadForm.class, "getOpisInny", "setOpisInny"); 
			PropertyDescriptor _page = new PropertyDescriptor("page", WywiadForm.class, "getPage", "setPage"); 
			PropertyDescriptor _placowkaAdres = new PropertyDescriptor("placowkaAdres", WywiadForm.class, "getPlacowkaAdres", "setPlacowkaAdres"); 
			PropertyDescriptor _placowkaCzasPobytu = new PropertyDescriptor("placowkaCzasPobytu", WywiadForm.class, "getPlacowkaCzasPobytu", "setPlacowkaCzasPobytu"); 
			PropertyDescriptor _placowkaKod = new PropertyDescriptor("placowkaKod", WywiadForm.class, "getPlacowkaKod", "setPlacowkaKod"); 
			PropertyDescriptor _placowkaKto = new PropertyDescriptor("placowkaKto", WywiadForm.class, "getPlacowkaKto", "setPlacowkaKto"); 
			PropertyDescriptor _placowkaTermin = new PropertyDescriptor("placowkaTermin", WywiadForm.class, "getPlacowkaTermin", "setPlacowkaTermin"); 
			PropertyDescriptor _placowkaWsparcia = new PropertyDescriptor("placowkaWsparcia", WywiadForm.class, "getPlacowkaWsparcia", "setPlacowkaWsparcia"); 
			PropertyDescriptor _placowkaWsparciaAdres = new PropertyDescriptor("placowkaWsparciaAdres", WywiadForm.class, "getPlacowkaWsparciaAdres", "setPlacowkaWsparciaAdres"); 
			PropertyDescriptor _placowkaWsparciaCzas = new PropertyDescriptor("placowkaWsparciaCzas", WywiadForm.class, "getPlacowkaWsparciaCzas", "setPlacowkaWsparciaCzas"); 
			PropertyDescriptor _placowkaWsparciaData = new PropertyDescriptor("placowkaWsparciaData", WywiadForm.class, "getPlacowkaWsparciaData", "setPlacowkaWsparciaData"); 
			PropertyDescriptor _placowkaWsparciaRodzaj = new PropertyDescriptor("placowkaWsparciaRodzaj", WywiadForm.class, "getPlacowkaWsparciaRodzaj", "setPlacowkaWsparciaRodzaj"); 
			PropertyDescriptor _pomocTyp = new PropertyDescriptor("pomocTyp", WywiadForm.class, "getPomocTyp", "setPomocTyp"); 
			// Read-only indexed: only the indexed getter is named, so there is no element setter
			// and the type comes from the getter's return type. pomocZrodloString and
			// wywiad8Miejsca follow the same pattern.
			IndexedPropertyDescriptor _pomocTypString = new IndexedPropertyDescriptor("pomocTypString", WywiadForm.class, null, null, "getPomocTypString", null); 
			PropertyDescriptor _pomocZrodlo = new PropertyDescriptor("pomocZrodlo", WywiadForm.class, "getPomocZrodlo", "setPomocZrodlo"); 
			IndexedPropertyDescriptor _pomocZrodloString = new IndexedPropertyDescriptor("pomocZrodloString", WywiadForm.class, null, null, "getPomocZrodloString", null); 
			PropertyDescriptor _pracow = new PropertyDescriptor("pracow", WywiadForm.class, "getPracow", "setPracow"); 
			PropertyDescriptor _programIntegracji = new PropertyDescriptor("programIntegracji", WywiadForm.class, "getProgramIntegracji", "setProgramIntegracji"); 
			PropertyDescriptor _rejon = new PropertyDescriptor("rejon", WywiadForm.class, "getRejon", "setRejon"); 
			// resultValueMap and servletWrapper are read-only and servlet is write-only. Each null
			// stands for an accessor that the descriptor does not use.
			PropertyDescriptor _resultValueMap = new PropertyDescriptor("resultValueMap", WywiadForm.class, "getResultValueMap", null); 
			PropertyDescriptor _servlet = new PropertyDescriptor("servlet", WywiadForm.class, null, "setServlet"); 
			PropertyDescriptor _servletWrapper = new PropertyDescriptor("servletWrapper", WywiadForm.class, "getServletWrapper", null); 
			PropertyDescriptor _skladRodzinyText = new PropertyDescriptor("skladRodzinyText", WywiadForm.class, "getSkladRodzinyText", "setSkladRodzinyText"); 
			PropertyDescriptor _stosunek = new PropertyDescriptor("stosunek", WywiadForm.class, "getStosunek", "setStosunek"); 
			PropertyDescriptor _szablonOtm = new PropertyDescriptor("szablonOtm", WywiadForm.class, "isSzablonOtm", "setSzablonOtm"); 
			PropertyDescriptor _tokenWywiadu = new PropertyDescriptor("tokenWywiadu", WywiadForm.class, "getTokenWywiadu", "setTokenWywiadu"); 
			PropertyDescriptor _typWywiaduDAKT = new PropertyDescriptor("typWywiaduDAKT", WywiadForm.class, "getTypWywiaduDAKT", "setTypWywiaduDAKT"); 
			IndexedPropertyDescriptor _tytulWydatku = new IndexedPropertyDescriptor("tytulWydatku", WywiadForm.class, null, null, "getTytulWydatku", "setTytulWydatku"); 
			PropertyDescriptor _uwagi = new PropertyDescriptor("uwagi", WywiadForm.class, "getUwagi", "setUwagi"); 
			IndexedPropertyDescriptor _uzalezniona = new IndexedPropertyDescriptor("uzalezniona", WywiadForm.class, null, null, "getUzalezniona", "setUzalezniona"); 
			PropertyDescriptor _validatorResults = new PropertyDescriptor("validatorResults", WywiadForm.class, "getValidatorResults", "setValidatorResults"); 
			IndexedPropertyDescriptor _wartoscDochodu = new IndexedPropertyDescriptor("wartoscDochodu", WywiadForm.class, null, null, "getWartoscDochodu", "setWartoscDochodu"); 
			IndexedPropertyDescriptor _wos = new IndexedPropertyDescriptor("wos", WywiadForm.class, null, null, "getWos", "setWos"); 
			IndexedPropertyDescriptor _wosDataOrzeczenia = new IndexedPropertyDescriptor("wosDataOrzeczenia", WywiadForm.class, null, null, "getWosDataOrzeczenia", "setWosDataOrzeczenia"); 
			IndexedPropertyDescriptor _wosDataOrzeczenia2 = new IndexedPropertyDescriptor("wosDataOrzeczenia2", WywiadForm.class, null, null, "getWosDataOrzeczenia2", "setWosDataOrzeczenia2"); 
			IndexedPropertyDescriptor _wosTerminKolejnego = new IndexedPropertyDescriptor("wosTerminKolejnego", WywiadForm.class, null, null, "getWosTerminKolejnego", "setWosTerminKolejnego"); 
			IndexedPropertyDescriptor _wou = new IndexedPropertyDescriptor("wou", WywiadForm.class, null, null, "getWou", "setWou"); 
			IndexedPropertyDescriptor _wouDataPodj = new IndexedPropertyDescriptor("wouDataPodj", WywiadForm.class, null, null, "getWouDataPodj", "setWouDataPodj"); 
			PropertyDescriptor _wydrukCzyLista = new PropertyDescriptor("wydrukCzyLista", WywiadForm.class, "getWydrukCzyLista", "setWydrukCzyLista"); 
			PropertyDescriptor _wysokoscA = new PropertyDescriptor("wysokoscA", WywiadForm.class, "getWysokoscA", "setWysokoscA"); 
			PropertyDescriptor _wywiad = new PropertyDescriptor("wywiad", WywiadForm.class, "getWywiad", "setWywiad"); 
			PropertyDescriptor _wywiad7 = new PropertyDescriptor("wywiad7", WywiadForm.class, "getWywiad7", "setWywiad7"); 
			IndexedPropertyDescriptor _wywiad7osoba = new IndexedPropertyDescriptor("wywiad7osoba", WywiadForm.class, null, null, "getWywiad7osoba", "setWywiad7osoba"); 
			PropertyDescriptor _wywiad7osoby = new PropertyDescriptor("wywiad7osoby", WywiadForm.class, "getWywiad7osoby", "setWywiad7osoby"); 
			PropertyDescriptor _wywiad7rodzenstwo = new PropertyDescriptor("wywiad7rodzenstwo", WywiadForm.class, "getWywiad7rodzenstwo", "setWywiad7rodzenstwo"); 
			PropertyDescriptor _wywiad8 = new PropertyDescriptor("wywiad8", WywiadForm.class, "getWywiad8", "setWywiad8"); 
			// wywiad8Miejsca and wywiad8miejsca differ only in the case of one letter. Property
			// names are case-sensitive, so these are two separate properties with different
			// accessors. One is indexed and read-only, the other a plain read-write value. Merging
			// or renaming either changes which one a path resolves to.
			IndexedPropertyDescriptor _wywiad8Miejsca = new IndexedPropertyDescriptor("wywiad8Miejsca", WywiadForm.class, null, null, "getWywiad8Miejsca", null); 
			PropertyDescriptor _wywiad8miejsca = new PropertyDescriptor("wywiad8miejsca", WywiadForm.class, "getWywiad8miejsca", "setWywiad8miejsca"); 
			PropertyDescriptor _wywiad9 = new PropertyDescriptor("wywiad9", WywiadForm.class, "getWywiad9", "setWywiad9"); 
			PropertyDescriptor _wywiadNiebieska = new PropertyDescriptor("wywiadNiebieska", WywiadForm.class, "getWywiadNiebieska", "setWywiadNiebieska"); 
			IndexedPropertyDescriptor _wywiadOsobaDziecko = new IndexedPropertyDescriptor("wywiadOsobaDziecko", WywiadForm.class, null, null, "getWywiadOsobaDziecko", "setWywiadOsobaDziecko"); 
			PropertyDescriptor _wywiadZastepcza = new PropertyDescriptor("wywiadZastepcza", WywiadForm.class, "getWywiadZastepcza", "setWywiadZastepcza"); 
			PropertyDescriptor _zakladAdres = new PropertyDescriptor("zakladAdres", WywiadForm.class, "getZakladAdres", "setZakladAdres"); 
			PropertyDescriptor _zakladCzasPobytu = new PropertyDescriptor("zakladCzasPobytu", WywiadForm.class, "getZakladCzasPobytu", "setZakladCzasPobytu"); 
			PropertyDescriptor _zakladCzyPrzekazywane = new PropertyDescriptor("zakladCzyPrzekazywane", WywiadForm.class, "getZakladCzyPrzekazywane", "setZakladCzyPrzekazywane"); 
			PropertyDescriptor _zakladJakCzesto = new PropertyDescriptor("zakladJakCzesto", WywiadForm.class, "getZakladJakCzesto", "setZakladJakCzesto"); 
			PropertyDescriptor _zakladKto = new PropertyDescriptor("zakladKto", WywiadForm.class, "getZakladKto", "setZakladKto"); 
			PropertyDescriptor _zakladTermin = new PropertyDescriptor("zakladTermin", WywiadForm.class, "getZakladTermin", "setZakladTermin"); 
			PropertyDescriptor _zakladWysokosc = new PropertyDescriptor("zakladWysokosc", WywiadForm.class, "getZakladWysokosc", "setZakladWysokosc"); 
			PropertyDescriptor _zalegleA = new PropertyDescriptor("zalegleA", WywiadForm.class, "getZalegleA", "setZalegleA"); 
			IndexedPropertyDescriptor _zawod = new IndexedPropertyDescriptor("zawod", WywiadForm.class, null, null, "getZawod", "setZawod"); 
			// Every descriptor built above must also appear here. One that is created but left out
			// still has its methods checked, yet it is not exposed.
			PropertyDescriptor[] pds = new PropertyDescriptor[]{
					_adres,
					_adresInny,
					_bezrobotny,
					_bezrobotnyKwalifikacje,
					_bezrobotnyZarejestrowanyUp,
					_bezrobotnyZasilek,
					_bezrobotnyZasilekBrakPrawa,
					_bezrobotnyZasilekOdkiedy,
					_bezrobotnyZasilekUtracil,
					_bezrobotnyZasilekUtracilKiedy,
					_bezrobotnyZasilekWielkosc,
					_bierz,
					_blue,
					_chora,
					_class,
					_czasWaznosci,
					_czlonkowie,
					_czyOsobyBezCzyWywiadyDo,
					_czyPatrzecZAktDecyz,
					_czyPomocJops,
					_czyZamieszkuje,
					_data,
					_data1,
					_data2,
					_data3,
					_data4,
					_data5,
					_data6,
					_dataDo,
					_dataDzieciRz1,
					_dataDzieciRz2,
					_dataDzieciRz3,
					_dataDzieciRz4,
					_dataOd,
					_dataUr,
					_dataWywiaduNiebieska,
					_dobrowolneSadA,
					_dzieciUmieszczone,
					_hektary,
					_idDochodu,
					_idOsobyA,
					_idPracownika,
					_idTerminala,
					_idWniosek,
					_idWywiadAktual,
					_idWywiaduOtm,
					_idPodmiotuPrzeprowadzil,
					_iloscDzieci,
					_iloscOsob,
					_jakiPoziom,
					_jopsDataPomocy,
					_jopsDataZgl,
					_kodDokumentu,
					_kodPokrewienstwa,
					_kodPozycjiPracy,
					_kodPrzyczyny,
					_kodRoliWRodzinie,
					_kodStanuCywilnego,
					_kodWyksztalcenia,
					_kodZawodu,
					_kodZdrowia,
					_kuratela,
					_kuratele,
					_kurator,
					_kuratorzy,
					_kodZrodlaDochodu,
					_kryteriumDochodowe,
					_miejscePracy,
					_miejscowosc,
					_multipartRequestHandler,
					_mutable,
					_naKogoA,
					_naPodstawieWywiadu,
					_nastepnieDodajPraceSocjalna,
					_niebieskaIdOfiary,
					_niebieskaIdStosujacego,
					_niebieskaOdKiedy,
					_nowaOsoba,
					_numerDokumentu,
					_opisInny,
					_page,
					_placowkaAdres,
					_placowkaCzasPobytu,
					_placowkaKod,
					_placowkaKto,
					_placowkaTermin,
					_placowkaWsparcia,
					_placowkaWsparciaAdres,
					_placowkaWsparciaCzas,
					_placowkaWsparciaData,
					_placowkaWsparciaRodzaj,
					_pomocTyp,
					_pomocTypString,
					_pomocZrodlo,
					_pomocZrodloString,
					_pracow,
					_programIntegracji,
					_rejon,
					_resultValueMap,
					_servlet,
					_servletWrapper,
					_skladRodzinyText,
					_stosunek,
					_szablonOtm,
					_tokenWywiadu,
					_typWywiaduDAKT,
					_tytulWydatku,
					_uwagi,
					_uzalezniona,
					_validatorResults,
					_wartoscDochodu,
					_wos,
					_wosDataOrzeczenia,
					_wosDataOrzeczenia2,
					_wosTerminKolejnego,
					_wou,
					_wouDataPodj,
					_wydrukCzyLista,
					_wysokoscA,
					_wywiad,
					_wywiad7,
					_wywiad7osoba,
					_wywiad7osoby,
					_wywiad7rodzenstwo,
					_wywiad8,
					_wywiad8Miejsca,
					_wywiad8miejsca,
					_wywiad9,
					_wywiadNiebieska,
					_wywiadOsobaDziecko,
					_wywiadZastepcza,
					_zakladAdres,
					_zakladCzasPobytu,
					_zakladCzyPrzekazywane,
					_zakladJakCzesto,
					_zakladKto,
					_zakladTermin,
					_zakladWysokosc,
					_zalegleA,
					_zawod,
			};
			// Fresh descriptors and a fresh array are built each time, so a caller that modifies
			// the result affects no other call.
			return pds;
		}
		catch(IntrospectionException ex) {
			// getPropertyDescriptors declares no checked exception, so the IntrospectionException
			// is wrapped in an unchecked one. It surfaces at the point where WywiadForm is
			// introspected.
			throw new RuntimeException(ex);
		}

	}
}
