package pl.ixranix.pomost.service.impl;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.OdstapienieOdOdplatnosci;
import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.GeneratorZmiennychWydrukuService;
import pl.ixranix.pomost.service.KuratelaService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.NumberUtils;

@Service("generatorZmiennychWydrukuService")
public class GeneratorZmiennychWydrukuServiceImpl implements GeneratorZmiennychWydrukuService {

	public static final Comparator<Swiadczenie> KOLEJNOSC_SWIADCZEN_DO_WYDRUKU = Comparator.comparing(GeneratorZmiennychWydrukuServiceImpl::typ).thenComparing(s -> s.getKod().getZasilekBean().getOpisDoDecyzji());
	private static final DateTimeFormatter ROK_FORMATTER = DateTimeFormatter.ofPattern("yyyy");
	@Autowired
	private KuratelaService kuratelaService;
	@Autowired
	private ZasilekService zasilekService;
	@Autowired
	private DaneUzytkownikaDAO daneUzytkownikaDAO;
	@Autowired
	private ZalacznikDoSwiadczeniaDAO zalacznikDoSwiadczeniaDAO;

	/**
	 * Buduje mape zmiennych wydruku decyzji, np.
	 * "$decyzja.dataPodjecia" => data podjecia decyzji.
	 * <p>
	 * Jesli decyzja wstrzymuje inna decyzje, zmienne poprzedniej decyzji sa dodawane
	 * rekurencyjnie (do trzech poziomow) z prefiksem "$decyzja.poprzednia", "$decyzja.poprzednia.poprzednia" itd.
	 */
	private Map<String, String> mapaZmiennych(Decyzja decyzja, int level) throws WydrukDecyzjiException {
		// Alphanumeric ordering keeps indexed keys in numeric order, so "[10]" sorts after "[2]".
		Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
		LocalDate naDzien = LocalDates.from(decyzja.getDataPodjecia());
		// The first guardianship in force on the adoption date is used. When there is none, empty
		// strings are still put so the guardian variables always exist.
		Kuratela aktualnaNaDzienDec = kuratelaService.znajdzDla(decyzja.getOsoba(), naDzien).stream().findFirst().orElse(null);
		if (aktualnaNaDzienDec != null) {
			Kurator kurator = aktualnaNaDzienDec.getKurator();
			mapa.put("$kurator.imie", kurator.getOsoba().getImie());
			mapa.put("$kurator.nazwisko", kurator.getOsoba().getNazwisko());
			String[] adres = AdresUtils.adres(kurator.getAdres());
			mapa.put("$kurator.adres_1", adres[0]);
			mapa.put("$kurator.adres_2", adres[1]);
		} else {
			mapa.put("$kurator.imie", "");
			mapa.put("$kurator.nazwisko", "");
			mapa.put("$kurator.adres_1", "");
			mapa.put("$kurator.adres_2", "");
		}
		mapa.put("$decyzja.nrDecyzji", decyzja.getUrzNr());
		mapa.put("$decyzja.dataPodjecia", format(decyzja.getDataPodjecia()));
		mapa.put("$decyzja.podstawaPrawna", decyzja.getPodstawaPrawna());
		mapa.put("$decyzja.pouczenie", decyzja.getPouczenie());
		mapa.put("$decyzja.uzasadnienie", decyzja.getUzasadnienie());
		mapa.put("$decyzja.dataDoreczenia", format(decyzja.getDataDoreczenia()));
		mapa.put("$decyzja.dataUchylenia", format(decyzja.getDataUchylenia()));
		mapa.put("$decyzja.dataWstrzymania", format(decyzja.getDataWstrzymania()));
		mapa.put("$decyzja.rok", format(decyzja.getDataPodjecia(), ROK_FORMATTER));
		mapa.put("$decyzja.uwagi", MoreObjects.firstNonNull(decyzja.getUwagi(), ""));
		mapa.put("$decyzja.uwaga2", MoreObjects.firstNonNull(decyzja.getUwagi2(), ""));
		mapa.put("$decyzja.obciazenia", obciazenia(decyzja));
		mapa.put("$decyzja.wstrzymane", zasilkiWstrzymane(decyzja));
		mapa.put("$decyzja.zasilkiOdmowione", zasilkiOdmowione(decyzja));
		mapa.put("$decyzja.powodZmiany", powodOdmowyZmiany(decyzja.getPowodZmiany(), OdmowoZmiana.ZMIANA));
		mapa.put("$decyzja.powodOdmowy", powodOdmowyZmiany(decyzja.getKodPowoduOdmowy(), OdmowoZmiana.ODMOWA));

		BigDecimal sumaWszystkichKwotMiesiecznie = suma(
				decyzja.getSwiadczeniaByIdDecyzji().stream()
						.map(Swiadczenie::getKwotaSwiadczenia));
		mapa.put("$decyzja.sumaWszystkichKwotMiesiecznie", format(sumaWszystkichKwotMiesiecznie));

		PodmiotGosp podmiotOdbiorcaDecyzji = decyzja.getPodmiotOdbiorcaDecyzji();
		if (podmiotOdbiorcaDecyzji != null) {
			mapa.put("$decyzja.placowka.nazwa", podmiotOdbiorcaDecyzji.getNazwa());
			String[] adresPodmiotu = AdresUtils.adres(podmiotOdbiorcaDecyzji);
			mapa.put("$decyzja.placowka.adresLinia1_1", adresPodmiotu[0]);
			mapa.put("$decyzja.placowka.adresLinia1_2", adresPodmiotu[1]);
		}
		Decyzja pierwotna = decyzja.pierwotna();
		if (pierwotna != null) {
			mapa.put("$decyzja.dataPierwotnej", format(pierwotna.getDataPodjecia()));
			mapa.put("$decyzja.numerPierwotnej", pierwotna.getUrzNr());
		}
		Pracownik pracownik = decyzja.getPracownik();
		if (pracownik != null) {
			mapaZmiennych(pracownik, "$decyzja.pracownik.");
		}

		if (decyzja.getOdbiorcy() != null) {
			// Recipient indexes start at 1.
			int i = 1;
			for (Odbiorca odbiorca : decyzja.getOdbiorcy()) {
				mapa.put("$odbiorca[" + i + "].imie", odbiorca.getOsoba().getImie());
				mapa.put("$odbiorca[" + i + "].nazwisko", odbiorca.getOsoba().getNazwisko());
				i++;
			}
		}

		//Składanie mapy przekazywanych numerach decyzji wstrzymywanych
		Decyzja poprzednia = decyzja.getDecyzjaByIdWstrzymywanej();
		if (poprzednia != null) {
			// Only the top-level decision gets the changed-decision date and number, so nested
			// calls do not overwrite them.
			if (level == 0) {
				mapa.put("$decyzja.dataZmienianej", format(poprzednia.getDataPodjecia()));
				mapa.put("$decyzja.numerZmienianej", poprzednia.getUrzNr());
			}

			// Recursion stops after three levels of held decisions, which also bounds the walk if
			// the chain of held decisions were to loop.
			if (level < 3) {
				int nowyLevel = level + 1;
				StringBuilder poprzedniaInfiks = new StringBuilder("$decyzja");
				// The infix repeats ".poprzednia" once per level. For example, nowyLevel 2 gives
				// "$decyzja.poprzednia.poprzednia".
				for (int i = 0; i < nowyLevel; i++) {
					poprzedniaInfiks.append(".poprzednia");
				}
				Map<String, String> mapaPoprzednia = mapaZmiennych(poprzednia, nowyLevel);
				for (Map.Entry<String, String> entry : mapaPoprzednia.entrySet()) {
					// Every key containing "$decyzja." or "$swiadczenie" is renamed under the
					// infix, so the nested decision's variables cannot collide with this
					// decision's own. For example, at level 0, "$decyzja.nrDecyzji" becomes
					// "$decyzja.poprzednia.nrDecyzji". Keys containing neither fragment are copied
					// under their original name.
					String nowyKlucz = entry.getKey()
							.replace("$decyzja.", poprzedniaInfiks + ".")
							.replace("$swiadczenie", poprzedniaInfiks + ".swiadczenie");

					mapa.put(nowyKlucz, entry.getValue());
				}
			}
		}

		//dodanie odbiorcow decyzji
		mapa.putAll(odbiorca(decyzja));
		// Benefits are ordered by type and then by description, so every list and sum below
		// follows the same print order.
		List<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji().stream()
				.sorted(KOLEJNOSC_SWIADCZEN_DO_WYDRUKU).collect(Collectors.toList());
		mapa.put("$decyzja.sumowanePozycje", sumowanePozHarm(decyzja, swiadczenia));
		mapa.put("$decyzja.opisPrzyzZas", decyzja.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA ? opisPrzyznanychZasilkow(swiadczenia) : "");
		mapa.putAll(dlaSwiadczen(swiadczenia));
		Set<String> odbiorcySwiadczen = odbiorcySwiadczen(swiadczenia);
		mapa.put("$decyzja.odbiorcySwiadczenPoPrzecinku", odbiorcySwiadczen.stream().collect(Collectors.joining(", ")));
		mapa.put("$decyzja.odbiorcySwiadczenPoPrzecinkuBr", odbiorcySwiadczen.stream().collect(Collectors.joining("<br/>")));
		mapa.put("$decyzja.odbiorcySwiadczenLi", odbiorcySwiadczen.stream().map((odbiorcaSwiadczenia) -> "<li>" + odbiorcaSwiadczenia + "</li>").collect(Collectors.joining("")));

		Map<String, String> dodatkoweZmienne = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);

		//dla uslug opiekunczych brane jest tylko pierwsze swiadczenie
		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.USLUGI_OPIEKUNCZE) {
			// This is null when the decision has no benefits.
			Swiadczenie theChosenOne = Iterables.getFirst(swiadczenia, null);
			mapa.putAll(uzupelnijUslugi(theChosenOne));
		}

		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.DPS) {
			mapa.putAll(mapkaDlaDecyzjiDps(decyzja));
			mapa.putAll(mapkaDlaDecyzjiDps3e(decyzja));
		}

		if (decyzja.getTypDecyzji() == Decyzja.TypDecyzji.POSILEK) {
			Map<String, String> mapaDlaPosilkow = mapaDlaPosilkow(swiadczenia);
			mapa.putAll(mapaDlaPosilkow);
			// Meal variables are also collected separately so they can be handed to
			// zasilkiPrzyznane as extra variables.
			dodatkoweZmienne.putAll(mapaDlaPosilkow);
		}

		if (decyzja.getRodzaj() == Decyzja.KodRodzaju.USTALAJACA_OPLATE) {
			Map<String, String> mapka = ustaleniaOdplatnosci(decyzja);
			mapa.putAll(mapka);
		}

		if (decyzja.getRodzaj() == Decyzja.KodRodzaju.ODSTEPUJACA_OD_OPLATY) {
			Map<String, String> mapka = odstapienieOdOdplatnosci(decyzja);
			mapa.putAll(mapka);
		}

		mapa.putAll(mapaZmiennychKtorychNieMaWWykazieDodatkowoSaBezSensuAleUporLudzkiNiePrzyjmujeTegoDoWiadomosciISkoroDzialaloToMaDzialac(decyzja));
		// This runs after all the type-specific maps, so the extra variables it receives are
		// complete.
		mapa.put("$decyzja.zasilkiPrzyznane", zasilkiPrzyznane(decyzja, dodatkoweZmienne));
		// Cleanup runs last so it covers every key added above, including those copied from
		// earlier decisions.
		usunPusteKlucze(mapa);
		poprawMapeNaBladEdytoraWEdytorze(mapa);
		return mapa;
	}

	private Map<String, String> odstapienieOdOdplatnosci(Decyzja decyzja) {
		Map<String, String> mapa = new HashMap<>();
		// Waiver indexes start at 0, unlike recipient indexes.
		int i = 0;
		for (OdstapienieOdOdplatnosci odstapienie : decyzja.getOdstapieniaOdOdplatnosci()) {
			String keyIndex = "[" + i + "]";
			mapa.put("$decyzja.odstapienie[i].dataOd".replace("[i]", keyIndex), format(odstapienie.getDataOd()));
			mapa.put("$decyzja.odstapienie[i].dataDo".replace("[i]", keyIndex), format(odstapienie.getDataDo()));
			mapa.put("$decyzja.odstapienie[i].opis".replace("[i]", keyIndex), odstapienie.getOpis());
			mapa.put("$decyzja.odstapienie[i].imieNazwisko".replace("[i]", keyIndex), odstapienie.getOsoba().getImieNazwisko());
			i++;
		}
		return mapa;
	}

	private Map<String, String> ustaleniaOdplatnosci(Decyzja decyzja) {
		return new HashMap<>();
	}

	private enum OdmowoZmiana {
		ODMOWA, ZMIANA
	}

	public class ElementWydrukuDlaPozHarm {
		private PozHarm pozHarmKtoregoDotyczy;
		private Map<String, String> zmienne;

		public PozHarm getPozHarmKtoregoDotyczy() {
			return pozHarmKtoregoDotyczy;
		}

		public void setPozHarmKtoregoDotyczy(PozHarm pozHarmKtoregoDotyczy) {
			this.pozHarmKtoregoDotyczy = pozHarmKtoregoDotyczy;
		}

		public Map<String, String> getZmienne() {
			return zmienne;
		}

		public void setZmienne(Map<String, String> zmienne) {
			this.zmienne = zmienne;
		}
	}

	private String sumowanePozHarm(Decyzja decyzja, List<Swiadczenie> listaSwiadczen) throws WydrukDecyzjiException {
		// For a decision that cannot yet be processed, the variable holds a message instead of the
		// schedule.
		if (!czyMoznaGenerowacZasilkiPrzyznane(decyzja)) {
			return "nie można wygenerować tej zmiennej z niedokończonej decyzji";
		}

		if (listaSwiadczen.isEmpty()) {
			return "";
		}
		List<PozHarm> pozycjeHarmsow = new ArrayList<>();
		for (Swiadczenie swiadczenie : listaSwiadczen) {
			pozycjeHarmsow.addAll(generujPozHarm(swiadczenie));
		}
		// This reaches the branch through the employee, so it needs an employee on the decision.
		DaneUzytkownika du = daneUzytkownikaDAO.fillDaneUzytkownika(decyzja.getPracownik().getFilia());
		// Schedule items from all benefits are merged before rendering, so one line can cover
		// several benefits.
		List<PozHarm> zsumowanePozycje = zsumowanePozycje(pozycjeHarmsow);
		List<ElementWydrukuDlaPozHarm> elementy = new ArrayList<>();
		for (PozHarm pozHarm : zsumowanePozycje) {
			// Every summed item is rendered against the first benefit in print order.
			ElementWydrukuDlaPozHarm element = elementWydrukuDlaPozHarm(pozHarm, listaSwiadczen.get(0), du);
			elementy.add(element);
		}

		Zasilek zasilekWydruk = getZasilekWydrukDlaSum();
		return znacznikSzczegoly(zasilekWydruk.getWydrukSzczegoly(), elementy);
	}

	private String opisPrzyznanychZasilkow(List<Swiadczenie> sws) {
		if (!sws.isEmpty()) {
			// Lines are numbered only when there are two or more benefits. A single benefit prints
			// its description bare, and an empty list prints "".
			if (sws.size() > 1) {
				int index = 0;
				List<String> linijki = new ArrayList<>();
				for (Swiadczenie s : sws) {
					index++;
					String linijka = index + ". " + s.getKod().getZasilekBean().getOpisDoDecyzji();
					linijki.add(linijka);
				}
				return Joiner.on("<br/>").join(linijki);
			} else {
				return sws.get(0).getKod().getZasilekBean().getOpisDoDecyzji();
			}
		}

		return "";
	}

	private String zasilkiWstrzymane(Decyzja decyzja) {
		Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByWstrzymanePrzez();
		// Held benefits are joined with "<br/>", and an empty set yields an empty string.
		List<String> swiadczeniaToString = swiadczenia.stream().map((s) -> s.getKod().getZasilekBean().getOpisDoDecyzji()).collect(Collectors.toList());
		return Joiner.on("<br/>").join(swiadczeniaToString);
	}

	private Zasilek getZasilekWydrukDlaObciazen() {
		Zasilek zasilekWydruk = zasilekService.findByKodZasilku("OBCIAZENIA");
		// When no "OBCIAZENIA" record is found, a default template is built in memory with the
		// same code.
		if (zasilekWydruk == null) {
			zasilekWydruk = new Zasilek();
			zasilekWydruk.setWydruk("Obciążenia na: <br /> $szczegoly");
			zasilekWydruk.setWydrukSzczegoly("- od $data_od do $data_do, kwota $kwota zł $miesiecznie na: $obciazenia.podmiotNazwa");
			zasilekWydruk.setKod("OBCIAZENIA");
		}
		return zasilekWydruk;
	}

	private Zasilek getZasilekWydrukDlaSum() {
		Zasilek zasilekWydruk = zasilekService.findByKodZasilku("SUMA");
		// When no "SUMA" record is found, a default template is built in memory. It ends in
		// "$szczegoly" and has one detail line per item.
		if (zasilekWydruk == null) {
			zasilekWydruk = new Zasilek();
			zasilekWydruk.setWydruk("Plan wypłat: <br /> $szczegoly");
			zasilekWydruk.setWydrukSzczegoly("- od $data_od do $data_do, kwota $kwota zł $miesiecznie dla $odbiorca");
			zasilekWydruk.setKod("SUMA");
		}
		return zasilekWydruk;
	}

	private Map<String, String> mapaDlaPosilkow(List<Swiadczenie> swiadczenia) {
		Map<String, String> mapa = new TreeMap<>(Komparatory.ALPHANUM_COMPARATOR);
		Set<Osoba> adresaci = new HashSet<>();
		for (Swiadczenie s : swiadczenia) {
			for (ZalacznikDoSwiadczenia zal : s.getZalacznikiDoSwiadczenia()) {
				if ("ADRESAT_POSILKU".equals(zal.getKlucz().trim())) {
					adresaci.add(zal.getOsoba());
				}
			}
		}
		// Names are compared as trimmed strings, so two recipients with the same name appear once.
		Set<String> adresaciString = adresaci.stream()
				.map((adresat) -> adresat.getImie().trim() + " " + adresat.getNazwisko().trim()).collect(Collectors.toSet());
		List<Harmonogram> wszystkie = new ArrayList<>();
		for (Swiadczenie s : swiadczenia) {
			List<Harmonogram> harmonogramyZDorzutem = harmonogramyZDorzuceniem(s);
			wszystkie.addAll(harmonogramyZDorzutem);
		}
		// The overall total adds both the amount and the central amount of every schedule,
		// including the schedules added by harmonogramyZDorzuceniem.
		BigDecimal sumaOgolem = suma(wszystkie.stream()
				.map((harmonogram) ->
						Stream.of(harmonogram.getKwota(), harmonogram.getKwotaCentralna()))
				.flatMap(Function.identity()));

		mapa.put("$posilki.adresaciNowaLinia", Joiner.on("<br/>").join(adresaciString));
		mapa.put("$posilki.adresaciPrzecinek", Joiner.on(", ").join(adresaciString));
		mapa.put("$posilki.liczbaPosilkowLista", Joiner.on("<br/>").join(listaPosilkowLista(wszystkie)));
		mapa.put("$posilki.kwotaSumaPosilki", format(suma(swiadczenia.stream().map(Swiadczenie::getOdplatnoscGminy))));
		mapa.put("$posilki.kwotaSumaPosKlient", format(suma(swiadczenia.stream().map(Swiadczenie::getOdplatnoscKlienta))));
		mapa.put("$posilki.kwotaSumaOgolemSlownie", kwotaSlownie(sumaOgolem));
		mapa.put("$posilki.kwotaSumaOgolem", format(sumaOgolem));
		// Sums start at a two-decimal zero, so a decision without price attachments still prints a
		// value.
		BigDecimal sumaSwiadczenPowszednie = NumberUtils.ZERO_2;
		BigDecimal sumaSwiadczenSwiateczne = NumberUtils.ZERO_2;

		for (Swiadczenie sw : swiadczenia) {
			List<ZalacznikDoSwiadczenia> powszednie = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(sw, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_POWSZEDNIE.name());
			// Only the first attachment with this code counts for each benefit, and benefits
			// without one add nothing.
			ZalacznikDoSwiadczenia zalacznikPowszedni = FluentIterable.from(powszednie).first().orNull();

			if (zalacznikPowszedni != null) {
				sumaSwiadczenPowszednie = suma(sumaSwiadczenPowszednie, zalacznikPowszedni.getWartoscNumeric());
			}

			List<ZalacznikDoSwiadczenia> swiateczne = zalacznikDoSwiadczeniaDAO.znajdzDlaSwiadczeniaWgKoduExact(sw, ZalacznikDoSwiadczenia.Kod.CENA_SWIADCZENIA_SWIATECZNE.name());
			ZalacznikDoSwiadczenia zalacznikSwiateczny = FluentIterable.from(swiateczne).first().orNull();
			if (zalacznikSwiateczny != null) {
				sumaSwiadczenSwiateczne = suma(sumaSwiadczenSwiateczne, zalacznikSwiateczny.getWartoscNumeric());
			}

		}

		mapa.put("$decyzja.sumaprzyznanychKwotPosilkowWDniPowszednie", format(sumaSwiadczenPowszednie));
		mapa.put("$decyzja.sumaprzyznanychKwotPosilkowWDniSwiateczne", format(sumaSwiadczenSwiateczne));
		mapa.put("$posilki.typPosilkuPrzecinek", typPosilku(",", swiadczenia));
		mapa.put("$posilki.typPosilkuNowaLinia", typPosilku("<br/>", swiadczenia));
		return mapa;
	}
}
