package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.nio.file.Paths;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz5.SzablonCz5;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz6.SzablonCz6;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz7.SzablonCz7;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2.SzablonCz1Cz2;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4.SzablonCz3Cz4;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadow;
import pl.ixranix.pomost.totem.wydruki.WydrukiWywiadowStare;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Handles edit, delete and print for every v5 interview kind. Exactly one of the four bound
 * interviews is expected. They are checked in a fixed order and the first non-null one decides.
 * Wywiad234E and Wywiad234AAB are handed to the cz8 and cz9 beans. The other kinds go to the older
 * edit pages or to JSP printouts.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

	private static final Logger log = LoggerFactory.getLogger(WywiadActionBean.class);

	@Autowired
	private DecyzjaService decyzjaService;
	
	@Autowired
	private SzablonCz1Cz2 otmSzablonCz2;

	@Autowired
	private SzablonCz3Cz4 otmSzablonCz3;

	@Autowired
	private SzablonCz5 otmSzablonCz5;

	@Autowired
	private SzablonCz6 otmSzablonCz6;

	@Autowired
	private SzablonCz7 otmSzablonCz7;

	@Autowired
	private SlowoService slowoService;

	@Autowired
	private WywiadOtmService wywiadOtmService;
	@Autowired
	private WydrukiWywiadow wydrukiWywiadow;
	@Autowired
	private WydrukiWywiadowStare wydrukiWywiadowStare;
	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;

	@Getter
	@Setter
	private Wywiad wywiad;
	@Getter
	@Setter
	private Wywiad8 wywiad8;
	@Getter
	@Setter
	private Wywiad234AAB wywiad234aab;
	@Getter
	@Setter
	private Wywiad234E wywiad234e;

	/**
	 * Each Aktualizacja kind maps to its own reqCode on the old edit action. A kind not listed
	 * here fails rather than opening a form meant for another kind.
	 */
	public Resolution edytuj() {
		if (wywiad != null) {
			switch (wywiad.getAktualizacja()) {
			case DUZY_WYWIAD:
				return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditWywiad")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());
			case WYWIAD_ALIMENTACYJNY:
				return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditAlimentacyjny")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());
			case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
				return new RedirectResolution("/editWywiad.do")
						.addParameter("reqCode", "prepareEditAlimentacyjnyAktualizacja")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());
			case MALY_WYWIAD:
				return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditAktualizacja")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());
			case WYWIAD9:
				return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditWywiad9")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());
			case WYWIAD_KRYZYSOWY:
				return new RedirectResolution("/editWywiad.do").addParameter("reqCode", "prepareEditKryzysowy")
						.addParameter("idWywiadu", wywiad.getIdWywiadu());					
			default:
				throw new IllegalAccessError("Brak obsługi dla '" + wywiad.getAktualizacja() + "'!");
			}
		}
		if (wywiad8 != null) {
			return new RedirectResolution("/wywiadCz5.do").addParameter("reqCode", "prepareEdit").addParameter("idWywiadu",
					wywiad8.getIdWywiadu());
		}
		// The forwarded beans receive the interview id as the parameter wywiad.
		if (wywiad234e != null) {
			return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "edytuj")
					.addParameter("wywiad", wywiad234e.getIdWywiadu());
		}
		if (wywiad234aab != null) {
			return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9.WywiadActionBean.class, "edytuj")
					.addParameter("wywiad", wywiad234aab.getIdWywiadu());
		}
		throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
	}

	public Resolution usun() {
		if (wywiad != null) {
			return new RedirectResolution("/wywiad.do").addParameter("reqCode", "remove").addParameter("idWywiadu",
					wywiad.getIdWywiadu());
		}
		if (wywiad8 != null) {
			return new RedirectResolution("/wywiadCz5.do").addParameter("reqCode", "remove").addParameter("idWywiadu",
					wywiad8.getIdWywiadu());
		}
		if (wywiad234e != null) {
			return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "usun")
					.addParameter("wywiad", wywiad234e.getIdWywiadu());
		}
		if (wywiad234aab != null) {
			return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9.WywiadActionBean.class, "usun")
					.addParameter("wywiad", wywiad234aab.getIdWywiadu());
		}
		throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
	}

	/**
	 * Kinds with a dedicated JSP print through it. Every other kind, including a lone WYWIAD-8,
	 * goes through the OTM template route.
	 */
	public Resolution drukuj() throws Exception {
		if (wywiad != null) {
			switch (wywiad.getAktualizacja()) {
			case DUZY_WYWIAD:
			case MALY_WYWIAD:
				// MALY_WYWIAD is the update form, and its page needs the previously received
				// benefits set on the request before forwarding.
				boolean aktualizacja = wywiad.getAktualizacja() == Wywiad.Aktualizacja.MALY_WYWIAD;
				if (aktualizacja) {
					ustawDotychczasoweSwiadczenia();
					return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz4/wydruk.jsp");
				} else {
					return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz1/wydruk.jsp");
				}
			case WYWIAD_KRYZYSOWY:
				return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz7/wydruk.jsp");
			default:
				return drukujZSzablonuOtm();
			}
		}
		// The order here differs from edytuj: the 234AAB interview is checked before the 234E one.
		if (wywiad234aab != null) {
			return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz9/wydruk.jsp");
		}
		if (wywiad234e != null) {
			return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz8/wydruk.jsp");
		}
		return drukujZSzablonuOtm();
	}

	/**
	 * Builds the OTM document for the kind, then prints it. Each template's get() throws if the
	 * template yields nothing for this interview, before any printing starts.
	 */
	private Resolution drukujZSzablonuOtm() throws Exception {
		pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad otm = null;
		if (wywiad != null) {
			switch (wywiad.getAktualizacja()) {
			case WYWIAD_ALIMENTACYJNY:
				otm = otmSzablonCz2.generuj(wywiad).get();
				break;
			case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
				otm = otmSzablonCz3.generuj(wywiad).get();
				break;
			case WYWIAD9:
				// The part 6 template is built from the interview's part-9 record.
				otm = otmSzablonCz6.generuj(wywiad.getWywiad9()).get();
				break;
			case WYWIAD_KRYZYSOWY:
				otm = otmSzablonCz7.generuj(wywiad).get();
				break;
			default:
				throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu: " + wywiad.getAktualizacja());
			}
		} else if (wywiad8 != null) {
			otm = otmSzablonCz5.generuj(wywiad8).get();
		} else {
			throw new IllegalArgumentException("Nieobsługiwany rodzaj wywiadu!");
		}

		// Both printers run every time. The current one's text wins, and the older one's result is
		// read only when the current one is empty. If neither yields text, get() throws and the
		// catch below takes over.
		try {
			Optional<String> wydruk = wydrukiWywiadow.drukuj(otm);

			Optional<String> wydrukStary = wydrukiWywiadowStare.drukuj(otm);

			String tresc = wydruk.orElseGet(wydrukStary::get);

			context.setRequestAttribute("tresc", tresc);
		} catch (Exception e) {
			log.error("{}", e);
			context.setRequestAttribute("wydruk", "Wystapił błąd podczas wydruku wywiadu: " + e);
		}

		return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/wydruk.jsp");
	}

	/**
	 * Returns empty text when the dictionary has no such word, so pages can print the result
	 * directly.
	 */
	public String getSlowo(String nazwaSlownika, String kodSlowa) {
		Slowo slowo = slowoService.findBySlownikAndKod(nazwaSlownika, kodSlowa);
		return slowo != null ? slowo.getTekst() : "";
	}

	public String getOpis(Swiadczenie swiadczenie) {
		Swiadczenie.Kod kod = swiadczenie.getKod();
		ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(kod);
		return zasilek.getOpisDoDecyzji();
	}

	/**
	 * A null code is looked up as an empty one. Unlike getSlowo, a miss returns null.
	 */
	public String getRodzajPlacowki(String kod) {
		PodmiotGosp.TypInstytucji _typ = PodmiotGosp.TypInstytucji.getByKodSprawozdawczy(Strings.nullToEmpty(kod));
		return _typ != null ? _typ.getOpis() : null;
	}

	/**
	 * An attribute already present on the request is kept. Otherwise the stored v5 OTM document is
	 * tried first, then the person's latest decision. Each step runs only while the attribute is
	 * still null.
	 */
	private void ustawDotychczasoweSwiadczenia() {
		if (context.getRequestAttribute("dotyczasPobieraneSwiadczenia") == null) {
			ustawDotychczasoweSwiadczeniaZWywiadu();
		}
		if (context.getRequestAttribute("dotyczasPobieraneSwiadczenia") == null) {
			ustawDotychczasoweSwiadczeniaZDecyzji();
		}
	}

	/**
	 * Only a record of form version 5 is read. Any failure while loading or parsing is swallowed
	 * and leaves the attribute unset, so the decision fallback still runs. A document without the
	 * field sets an empty string, which stops that fallback.
	 */
	private void ustawDotychczasoweSwiadczeniaZWywiadu() {
		WywiadOtm wywiadOtm = wywiadOtmService.findByWywiad(wywiad);
		if (!(wywiadOtm == null || wywiadOtm.getWersja() != WersjaFormularzy.WERSJA_5)) {
			try {
				Dokument dokument = Serializacja.unmarshal(
						repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadOtm.getSciezka())), Dokument.class);
				context.setRequestAttribute("dotyczasPobieraneSwiadczenia",
						Strings.nullToEmpty(dokument.getTrescDokumentu().getWywiad().getDotychczasoweSwiadczenia()));
			} catch (Throwable ignored) {
			}
		}
	}

	/**
	 * Lists the benefit descriptions of the latest decision, one per line, so two benefits give
	 * their two descriptions joined by a newline. A decision with no benefits sets an empty
	 * string, and no decision leaves the attribute unset.
	 */
	private void ustawDotychczasoweSwiadczeniaZDecyzji() {
		Decyzja decyzja = decyzjaService.findOstatniaDecyzja(wywiad.getOsoba());
		if (decyzja != null) {
			context.setRequestAttribute("dotyczasPobieraneSwiadczenia", 
				Joiner.on("\n").join(
					decyzja.getSwiadczeniaByIdDecyzji()
						.stream()
						.map(s -> s.getKod().getZasilekBean().getOpisDoDecyzji())
						.collect(Collectors.toList())
						));
		}
	}
	
}
