package pl.ixranix.pomost.system.slowniki;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.ibm.icu.text.Transliterator;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.LabelValueBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.trees.Slowa;

@Component
public class Slowniki {

	/**
	 * Transliteration strips Polish diacritics so dictionary names become ASCII attribute keys.
	 */
	private static final Logger log = LoggerFactory.getLogger(Slowniki.class);
	private static final Transliterator TRANSLITERATOR = Transliterator.getInstance("Any-Latin; Latin-ASCII");
	/**
	 * Dictionary names loaded on every call to wrzucSlowniki; each maps to an attribute key
	 * through kluczSlownika.
	 */
	private static final Set<String> SLOWNIKI_WG_NAZWY = ImmutableSet.of(
			"Cel przyznanego swiadczenia",
			"Cel przyznanego zasiłku okresowego",
			"Kod_rodzaju_decyzji_dps",
			"KOD_roli_w_rodzinie",
			"KOD_statusu_pobytu_dps",
			"KOD Adresatów Programu",
			"KOD Banku",
			"KOD Częstotliwości Kontaktów",
			"KOD Formy Pracy Socjalnej",
			"KOD Innego Wyposażenia",
			"KOD Kategorii Szablonu Wydruku",
			"KOD Kategorii Wzorca Decyzji",
			"KOD Klasy Miejscowości",
			"KOD Kontaktów uchodźcy z rodziną",
			"KOD Kontaktów Z Rodzicem",
			"KOD Łazienka",
			"KOD Obywatelstwa",
			"KOD Oddziału NFZ",
			"KOD Ogrzewania Mieszkania",
			"KOD Orzeczenia O Niepełnospra",
			"KOD Pow Nieobj Posiłk Dla Potrzeb",
			"KOD Powodu Odmownej Decyzji",
			"KOD Powodu Przyznania Pracy Socj",
			"KOD Powodu Rolnik 2010",
			"KOD Powodu Wydania Biletu Kredyt",
			"KOD Pozycji Na Rynku Pracy",
			"KOD Prasy Regularnie Czytanej",
			"KOD Rodzaju Adresu",
			"KOD Rodzaju Beneficjenta",
			"KOD Rodzaju Decyzji Odwolawczej",
			"KOD Rodzaju Dokumentu",
			"KOD Rodzaju Dokumentu Tożsamości",
			"KOD Rodzaju Opieki-Usamodz",
			"KOD Rodzaju Posiłku",
			"KOD Rodzaju Pomocy Rzeczowej",
			"KOD Rodzaju Problemu",
			"KOD Rodzaju Rodziny Zastępczej",
			"KOD Rodzaju Schorzenia",
			"KOD Rodzaju Stanowiska",
			"Kod rodzaju swiadczenia praca socjalna",
			"KOD Rodzaju Uzależnienia",
			"KOD rodzaju wnioskowanej pomocy",
			"KOD rodzaju wniosku",
			"KOD Rodzaju Wykształcenia",
			"KOD Rodzaju Założyc/Właści",
			"KOD Rodzaju Źródła Dochodu",
			"KOD Składu Rodziny",
			"KOD Specjalizacji Opiekuna",
			"KOD Specjalności DPS",
			"KOD Spokrewnienia Dziecka RZ",
			"KOD Sposobu Zakończenia Umowy",
			"KOD Sposobu Zakończen Realizacji",
			"KOD Stanu Utrzymania Mieszkania",
			"KOD Stanu Zdrowia",
			"KOD Statusu Decyzji",
			"KOD Statusu odwołania",
			"KOD Statusu Prawnego Osoby",
			"KOD statusu wniosku",
			"KOD Stopnia Pokrewieństwa",
			"KOD Stosunku Do Dziecka RZ",
			"KOD Sytuacji Rodz-Usamodzielnien",
			"KOD Typu Najemcy",
			"KOD Typu Placówki",
			"KOD Typu Pomocy",
			"KOD Typu Posiłku",
			"KOD Tytułu Prawa Do Zasiedlenia",
			"KOD Tytułu Wydatku",
			"KOD WC",
			"KOD Władzy Rodzicielskiej",
			"KOD Woda Bieżąca Ciepła",
			"KOD Woda Bieżąca Zimna",
			"KOD Województwa",
			"KOD Wyniku Pracy Socjalnej",
			"KOD Zawodu",
			"KOD Znajomości języka polskiego",
			"KOD Źródła Pomocy",
			"KOD Źródła Utrzymania Rodziny",
			"Osiedle mieszkaniowe",
			"Piecza - forma działania",
			"Piecza - formy wspierania",
			"Piecza - zadania asystenta rodziny",
			"Powod zmiany decyzji",
			"Rejon",
			"Rodzaj umowy",
			"Rola na wniosku",
			"SL_Podobszary_ZS",
			"SL_Sposoby_Odpowiedzi_PIU",
			"SL_Typy_Formularzy_I_Wniosków",
			"SL_Typy_Instytucji",
			"SPOSOB_REALIZACJI",
			"Statusy obsługi Usług grupowych",
			"Statusy dekretacji informacji z monitorowania",
			"TERMIN_REALIZACJI",
			"TERYT_WOJ",
			"Typ umowy",
			"ZAKRES USLUG",
			"ZALACZANE_DOKUMENTY"
	);
	/**
	 * Order: explicit order first with missing values last, then text in alphanumeric order, then
	 * id as a final tie-breaker so the order is total.
	 */
	public static final Comparator<Slowo> SLOWO_COMPARATOR = Comparator.comparing(Slowo::getKolejnosc, Comparator.nullsLast(Comparator.naturalOrder()))
			.thenComparing(Slowo::getTekst, Komparatory.ALPHANUM_COMPARATOR)
			.thenComparingInt(Slowo::getIdSlowa);
	
	@Autowired
	private ServletContext servletContext;
	@Autowired
	private SlownikService slownikService;
	@Autowired
	private SlowoService slowoService;
	
	public void wrzucSlowniki(@Nonnull Pracownik logged, @Nonnull HttpSession session) {
		for (String nazwa : SLOWNIKI_WG_NAZWY) {
			wrzucSlownik(nazwa, logged, session);
		}
		// Must run after the loop, because it derives maps and trees from the lists just stored.
		potomneSlownikow(logged, session);
	}
	
	public void wrzucSlownik(@Nonnull String nazwa, @Nonnull Pracownik logged, @Nonnull HttpSession session) {
		try {
			Slownik _slownik = slownikService.findByNazwaSlownika(nazwa);
			if (_slownik != null) {
				wrzucSlownik(_slownik, logged, session);
			}
		} catch (Exception e) {
			// A failure in one dictionary is logged and skipped, so the others still load.
			log.info("NIE POWIODŁO SIĘ ŁADOWANIE SŁOWNIKA: {}, {}", nazwa, e);
		}
	}
	
	public void wyrzucSlownik(@Nonnull String nazwa, @Nonnull HttpSession session) {
		String _klucz = kluczSlownika(nazwa);
		session.removeAttribute(_klucz);
		// Removed from both scopes because the key may be global or per-session depending on the
		// dictionary type.
		servletContext.removeAttribute(_klucz);
	}
	
	private void wrzucSlownik(@Nonnull Slownik slownik, @Nonnull Pracownik logged, @Nonnull HttpSession session) {
		String slownikKlucz = kluczSlownika(slownik.getNazwa());
		if (isSlownikGlobalny(slownik)) {
			// Global dictionaries are shared in the servlet context; the lock keeps concurrent
			// sessions from loading the same one twice.
			synchronized (Slowniki.class) {
				if (servletContext.getAttribute(slownikKlucz) == null) {
					servletContext.setAttribute(slownikKlucz, zawartoscSlownika(slownik, null));
				}
			}
		} else {
			// Loaded anew at each sign-in, also into a session signed in before (the words added
			// since, the branch of the worker signing in). A user without a branch is queried with
			// Integer.MAX_VALUE in place of a branch number.
			int _filia = MoreObjects.firstNonNull(logged.getFilia(), Integer.MAX_VALUE);
			session.setAttribute(slownikKlucz, zawartoscSlownika(slownik, _filia));
		}
	}

	private List<Slowo> zawartoscSlownika(@Nonnull Slownik slownik, @Nullable Integer filia) {
		List<Slowo> zawartosc = slowoService.findBySlownikAktualne(slownik.getNazwa(), filia);
		Comparator<Slowo> porzadekSlow = null;
		// Only types 1 and 2 are re-sorted; other types keep the order returned by the service.
		switch (slownik.getTypSlownika()) {
			case 1:
			case 2:
				porzadekSlow = SLOWO_COMPARATOR;
		}
		// This dictionary is sorted by text regardless of its type, overriding the order above.
		switch (slownik.getNazwa()) {
			case "KOD Obywatelstwa":
				porzadekSlow = byTekst();
		}
		return porzadekSlow != null ? zawartosc.stream().sorted(porzadekSlow).collect(Collectors.toList()) : zawartosc;
	}	

	private void potomneSlownikow(Pracownik logged, HttpSession session) {
		// The map is built only once, and only after its source list is present.
		if (servletContext.getAttribute("KODSTATUSUWNIOSKU") != null && servletContext.getAttribute("MAPKODSTATUSUWNIOSKU") == null) {
			Map<String, String> mapka = MapUtils.tekstyWgKodow((List<Slowo>) servletContext.getAttribute("KODSTATUSUWNIOSKU"));
			servletContext.setAttribute("MAPKODSTATUSUWNIOSKU", mapka);
		}
		List<Slowo> decyzjeWSprawach = EnumSet.allOf(Decyzja.TypDecyzji.class).stream()
				.map(e -> {
					Slowo _s = new Slowo();
					_s.setKod(e.getValue());
					_s.setTekst(e.getLabel());
					return _s;
				}).collect(Collectors.toList());
		// Rebuilt from the enum on every call, so these always reflect the current enum values.
		servletContext.setAttribute("DECYZJAWSPRAWIE", decyzjeWSprawach);
		servletContext.setAttribute("MAPA_DEC_W_SPRAWIE", MapUtils.tekstyWgKodow(decyzjeWSprawach));
		if (servletContext.getAttribute("mapaKodowRodzajuZrodlaDochodu") == null) {
			servletContext.setAttribute("mapaKodowRodzajuZrodlaDochodu", MapUtils.tekstyWgKodow((List<Slowo>) servletContext.getAttribute("KODRODZAJUZRODLADOCHODU")));
		}
		List<Slowo> _kodSkladuRodziny = (List<Slowo>) servletContext.getAttribute("KODSKLADURODZINY");
		servletContext.setAttribute("drzewo", Slowa.drzewo(_kodSkladuRodziny));
		List<Slowo> _kodZawodu = (List<Slowo>) servletContext.getAttribute("KODZAWODU");
		servletContext.setAttribute("drzewoZawod", Slowa.drzewo(_kodZawodu));

		// The context attribute is checked, but the list is written to the session.
		if (servletContext.getAttribute("LISTA_RODZAJOW_CELOWEK") == null) {
			session.setAttribute("LISTA_RODZAJOW_CELOWEK", ImmutableList.of(new LabelValueBean("zwykły", ""), new LabelValueBean("specjalny", "SPECJALNY"), new LabelValueBean("zwrotny", "ZWROTNY")));
		}
		if (servletContext.getAttribute("LISTA_RODZAJOW_OKRESOWEGO") == null) {
			session.setAttribute("LISTA_RODZAJOW_OKRESOWEGO", ImmutableList.of(new LabelValueBean("zwykły", ""), new LabelValueBean("zwrotny", "ZWROTNY")));
		}
		// Depends on the per-session purposes list, which exists only if that dictionary is not
		// global.
		if (session.getAttribute("CELPRZYZNANEGOSWIADCZENIA") != null) {
			session.setAttribute("CELPRZYZNANEGOSWIADCZENIAMAP",
					MapUtils.tekstyWgKodow((List<Slowo>) session.getAttribute("CELPRZYZNANEGOSWIADCZENIA")));
		}

		List<Slowo> listaWszystkichCeli = (List<Slowo>) session.getAttribute("CELPRZYZNANEGOSWIADCZENIA");
		if (listaWszystkichCeli != null) {
			// Entries with no end date count as not archived.
			List<Slowo> listaNiearchiwalnychCeli = listaWszystkichCeli.stream()
					.filter(s -> s.getDataDo() == null)
					.sorted(SLOWO_COMPARATOR)
					.collect(Collectors.toList());
			session.setAttribute("CELPRZYZNANEGOSWIADCZENIANIEARCHIWALNE", listaNiearchiwalnychCeli);
		}

		if (servletContext.getAttribute("mapaKodPolaBdCBB") == null) {
			servletContext.setAttribute("mapaKodPolaBdCBB",
					MapUtils.slowaWgKodowEmpatii((List<Slowo>) servletContext.getAttribute("SL_POLA_BD_CBB")));
		}
		
	}
	
	private Comparator<Slowo> byTekst() {
		return Comparator.comparing(Slowo::getTekst, Komparatory.ALPHANUM_COMPARATOR).thenComparing(byKolejnoscWprowadzenia());
	}

	private Comparator<Slowo> byKolejnoscWprowadzenia() {
		return Comparator.comparingInt(Slowo::getIdSlowa);
	}

	private String kluczSlownika(String nazwa) {
		// Example: "KOD Rodzaju Założyc/Właści" becomes "KODRODZAJUZALOZYCWLASCI"; spaces, slashes
		// and dashes are dropped.
		return TRANSLITERATOR.transliterate(nazwa).replace(" ", "").replace("/", "").replace("-", "").toUpperCase();
	}	

	private boolean isSlownikGlobalny(Slownik slownik) {
		// Types 2, 3 and 5 are kept in the servlet context; all other types are kept per session.
		return slownik.getTypSlownika().shortValue() == 3
				|| slownik.getTypSlownika().shortValue() == 5
				|| slownik.getTypSlownika().shortValue() == 2;
	}
}
