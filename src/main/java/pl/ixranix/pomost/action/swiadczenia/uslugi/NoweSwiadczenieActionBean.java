package pl.ixranix.pomost.action.swiadczenia.uslugi;

import static java.time.DayOfWeek.FRIDAY;
import static java.time.DayOfWeek.MONDAY;
import static java.time.DayOfWeek.SATURDAY;
import static java.time.DayOfWeek.SUNDAY;
import static java.time.DayOfWeek.THURSDAY;
import static java.time.DayOfWeek.TUESDAY;
import static java.time.DayOfWeek.WEDNESDAY;
import static java.time.temporal.TemporalAdjusters.firstDayOfMonth;
import static java.time.temporal.TemporalAdjusters.lastDayOfYear;
import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toList;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.graph.Traverser;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.Wizard;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.PlanyRealizacji;
import pl.ixranix.pomost.action.swiadczenia.WalidatorSwiadczenia;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.InformacjeORodzinie;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen;
import pl.ixranix.pomost.swiadczenia.przyznawanie.Rodziny;
import pl.ixranix.pomost.util.Komparatory;

@Wizard(startEvents = "wyswietlUslugi")
@Component
@Scope("prototype")
public class NoweSwiadczenieActionBean extends MainActionBean {

	public enum UstalanieDalszychHarmonogramow {
		INNY, TAKI_SAM, TYLKO_PIERWSZE, BEZ_HARMONOGRAMOW
	}

	@Autowired
	private Rodziny rodziny;
	@Autowired
	private KalkulatorSwiadczen kalkulatorSwiadczen;
	@Autowired
	private CenaJednostkowaService cenaJednostkowaService;
	@Autowired
	private PodmiotGospService podmiotGospService;
	@Autowired
	private PSService.Slowniki psSlownikiService;
	@Autowired
	private RodzinaService rodzinaService;
	@Autowired
	private SwiadczenieService swiadczenieService;
	@Autowired
	private SlowoService slowoService;
	@Autowired
	private TabelaOdplatnosciService tabelaOdplatnosciService;
	@Autowired
	private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

	@Validate(on = {"wyswietlKrokHarmonogramUslugi"}, required = true)
	private UstalanieDalszychHarmonogramow ustalanieDalszychHarmonogramow = UstalanieDalszychHarmonogramow.INNY;

	private Swiadczenie.Kod usluga;
	@Validate(on = {"wyswietlUslugi"}, required = true)
	private Decyzja decyzja;

	private Osoba swiadczeniobiorca;
	private InformacjeORodzinie informacjeORodzinie;
	private SortedSet<Swiadczenie.Kod> uslugi = new TreeSet<>();

	private Map<Swiadczenie.Kod, Swiadczenie> swiadczenia = new HashMap<>();

	public Resolution wyswietlUslugi() {
		informacjeORodzinie = rodziny.informacjeORodzinie(decyzja.getWywiad());
		return new ForwardResolution("/jsp/swiadczenia/uslugi/krokUslugi.jsp");
	}

	@ValidationMethod(
			on = {"wyswietlKrokHarmonogramUslugi", "wyswietlSzczegolowyKrokHarmonogramUslugi"},
			when = ValidationState.NO_ERRORS
	)
	public void walidujSwiadczenie(ValidationErrors errors) {
		// When no service is being edited yet, on the first step, there is nothing to validate.
		if (usluga == null) {
			return;
		}

		final Swiadczenie swiadczenie = swiadczenia.get(usluga);
		// The property prefix matches the form field names, so errors attach to the fields of the
		// right service.
		WalidatorSwiadczenia.waliduj(errors, swiadczenie, "swiadczenia[" + usluga + "]");
	}

	public Resolution wyswietlSzczegolowyKrokHarmonogramUslugi() {
		// The wizard moves through uslugi in sorted order and picks the first code that has no
		// entry in swiadczenia yet. Once every selected service has an entry, it forwards to
		// zapisz.
		final Optional<Swiadczenie.Kod> _usluga = pierwszaZBrakiemHarmonogramow();
		if (_usluga.isPresent()) {
			// The service just shown is read before usluga is overwritten, so its period,
			// recipient, payment and fee settings carry over to the next service.
			final Swiadczenie poprzednie = usluga != null ? swiadczenia.get(usluga) : null;
			usluga = _usluga.get();
			final Swiadczenie nowe = swiadczenieZeSzczegolowaRealizacja(usluga, poprzednie);
			swiadczenia.put(usluga, nowe);
			return new ForwardResolution("/jsp/swiadczenia/uslugi/krokHarmonogramSzczegolowyUslugi.jsp");
		}
		return new ForwardResolution(NoweSwiadczenieActionBean.class, "zapisz");
	}

	public Resolution wyswietlKrokHarmonogramUslugi() {
		final Optional<Swiadczenie.Kod> _usluga = pierwszaZBrakiemHarmonogramow();
		if (_usluga.isPresent()) {
			final Swiadczenie poprzednie = usluga != null ? swiadczenia.get(usluga) : null;
			usluga = _usluga.get();
			final Swiadczenie nowe = swiadczenie(usluga, poprzednie);
			swiadczenia.put(usluga, nowe);
			return new ForwardResolution("/jsp/swiadczenia/uslugi/krokHarmonogramUslugi.jsp");
		}
		return new ForwardResolution(NoweSwiadczenieActionBean.class, "zapisz");
	}

	public Resolution zapisz() {
		// Surplus schedules are removed from every service before the calculator runs, so that
		// only the schedules which remain are taken into account.
		swiadczenia.values().forEach(PlanyRealizacji::usunNadmiaroweHarmonogramy);

		final Wniosek wniosek = decyzja.getWniosek();
		final Osoba klient = decyzja.getOsoba();
		final Pracownik pracownik = zalogowanyPracownik();
		// The family is looked up as of the application date, not the current date.
		final Rodzina rodzina = rodzinaService.findByKlient(klient, LocalDates.from(wniosek.getData()));

		final KalkulatorSwiadczen.WynikUslugi wynik = kalkulatorSwiadczen.oblicz(new KalkulatorSwiadczen.ParametryUslug()
				.addSwiadczenia(swiadczenia.values())
				.withKlient(MoreObjects.firstNonNull(swiadczeniobiorca, klient))
				.withRodzina(rodzina)
				.withWniosek(wniosek)
				.withWywiad(decyzja.getWywiad())
		);

		final List<Swiadczenie> listaSwiadczen = wynik.getSwiadczenia();
		for (Swiadczenie swiadczenie : listaSwiadczen) {
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);
			swiadczenie.setOstatnioAktualizowal(pracownik);
			swiadczenieService.zapisz(swiadczenie);

			final Swiadczenie.Odplatnosc odplatnosc = swiadczenie.getOdplatnosc();
			ZalacznikDoSwiadczenia zalOdplatnosc = new ZalacznikDoSwiadczenia();
			zalOdplatnosc.setSwiadczenie(swiadczenie);
			
			// A second attachment is always saved, holding the percentage of the fee waiver. With
			// no fee at all, both attachments store zero.
			ZalacznikDoSwiadczenia zalOdssOdplatnosc = new ZalacznikDoSwiadczenia();
			zalOdssOdplatnosc.setSwiadczenie(swiadczenie);
			zalOdssOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2);
			
			if (odplatnosc != null) {
				zalOdplatnosc.setWartoscNumeric(odplatnosc.getStawkaWartosc());
				zalOdssOdplatnosc.setWartoscNumeric(odplatnosc.getProcentOdstapienia());
				
				final TabelaOdplatnosci tabelaOdplatnosci = odplatnosc.getTabela();
				// A fee type set directly on the benefit takes priority over the type of the fee
				// table. If neither is set, the first attachment is saved with no code.
				if (odplatnosc.getWartosc() != null) {
					switch (odplatnosc.getWartosc()) {
						case PROCENT:
							zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA);
							break;
						case KWOTA:
							zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA);
							break;
						default:
							throw new IllegalArgumentException("Nie zaimplementowano dla '" + odplatnosc.getWartosc() + "'");
					}
				} else if (tabelaOdplatnosci != null) {
					switch (tabelaOdplatnosci.getWartosc()) {
						case PROCENT:

							zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA);
							break;
						case KWOTA:
							zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA);
							break;
						default:
							throw new IllegalArgumentException("Nie zaimplementowano dla '" + tabelaOdplatnosci.getKlucz() + "'");
					}
				}
			} else {
				// No fee means a percentage fee of 0.
				zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA);
				zalOdplatnosc.setWartoscNumeric(BigDecimal.ZERO);
				zalOdssOdplatnosc.setWartoscNumeric(BigDecimal.ZERO);
			}
			zalacznikDoSwiadczeniaService.zapisz(zalOdplatnosc);
			zalacznikDoSwiadczeniaService.zapisz(zalOdssOdplatnosc);
		}

		return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
				.addParameter("decyzja", decyzja.getIdDecyzji());
	}

	/**
	 * Creates one service per selected code with status ZAMKNIETE_NIE_ZREALIZOWANE, without any
	 * schedule or calculation, then returns to the decision.
	 */
	public Resolution dodaj() {
		for (Swiadczenie.Kod k : uslugi) {
			Swiadczenie s = new Swiadczenie();
			s.setKod(k);
			s.setOsoba(swiadczeniobiorca);
			s.setDecyzjaByIdDecyzji(decyzja);
			s.setStatusSwiadczenia(Swiadczenie.Status.ZAMKNIETE_NIE_ZREALIZOWANE);
			swiadczenieService.save(s);
		}
		return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
				.addParameter("decyzja", decyzja.getIdDecyzji());
	}

	private Swiadczenie swiadczenie(@Nonnull Swiadczenie.Kod usluga, @Nullable Swiadczenie poprzednie) {
		final Swiadczenie swiadczenie = swiadczenieBazowe(usluga, poprzednie);
		swiadczenie.setRealizacja(realizacjaSwiadczenia());
		swiadczenie.setRozszerzenie(rozszerzenieSwiadczenia(usluga));
		return swiadczenie;
	}

	private Swiadczenie swiadczenieZeSzczegolowaRealizacja(@Nonnull Swiadczenie.Kod usluga, @Nullable Swiadczenie poprzednie) {
		final Swiadczenie swiadczenie = swiadczenieBazowe(usluga, poprzednie);
		swiadczenie.setRealizacja(szczegolowaRealizacjaSwiadczenia());
		swiadczenie.setRozszerzenie(rozszerzenieSwiadczenia(usluga));
		return swiadczenie;
	}

	private Swiadczenie swiadczenieBazowe(@Nonnull Swiadczenie.Kod usluga, @Nullable Swiadczenie poprzednie) {
		final LocalDate pierwszyDzienMiesiacaWniosku = LocalDates.from(decyzja.getWniosek().getData()).with(firstDayOfMonth());
		final Swiadczenie.Okres okres = okresWskazanyWeWniosku();
		Swiadczenie swiadczenie = new Swiadczenie();
		swiadczenie.setKod(usluga);
		// With no period on the application, the default runs from the first day of the
		// application's month to the end of that year. For example, an application dated 14 March
		// gives 1 March to 31 December.
		swiadczenie.setOkres(okres != null ? okres : Swiadczenie.Okres.builder()
				.dataOd(pierwszyDzienMiesiacaWniosku)
				.dataDo(pierwszyDzienMiesiacaWniosku.with(lastDayOfYear()))
				.build());
		swiadczenie.setUsluga(swiadczenieUsluga(usluga));
		swiadczenie.setWyplata(wyplataSwiadczenia());

		// When a previous service exists, its period overrides the one taken from the application
		// or the default. The fee is copied field by field into a new Odplatnosc, so the two
		// services do not share one object. When the previous service has no Odplatnosc, no fee
		// is copied.
		if (poprzednie != null) {
			swiadczenie.setOkres(poprzednie.getOkres());
			swiadczenie.setOdbiorca(poprzednie.getOdbiorca());
			swiadczenie.setOdbiorcaInstytucja(poprzednie.getOdbiorcaInstytucja());
			swiadczenie.setSposobRealizacji(poprzednie.getSposobRealizacji());
			swiadczenie.setTerminRealizacji(poprzednie.getTerminRealizacji());

			final Swiadczenie.Odplatnosc poprzedniaOdplatnosc = poprzednie.getOdplatnosc();
			if (poprzedniaOdplatnosc != null) {
				final Swiadczenie.Odplatnosc swiadczenieOdplatnosc = new Swiadczenie.Odplatnosc();
				swiadczenieOdplatnosc.setTabela(poprzedniaOdplatnosc.getTabela());
				swiadczenieOdplatnosc.setWartosc(poprzedniaOdplatnosc.getWartosc());
				swiadczenieOdplatnosc.setStawkaWartosc(poprzedniaOdplatnosc.getStawkaWartosc());
				swiadczenieOdplatnosc.setProcentOdstapienia(poprzedniaOdplatnosc.getProcentOdstapienia());

				swiadczenie.setOdplatnosc(swiadczenieOdplatnosc);
			}
		}
		return swiadczenie;
	}

	private Swiadczenie.Realizacja realizacjaSwiadczenia() {
		final Swiadczenie.Realizacja swiadczenieRealizacja = new Swiadczenie.Realizacja();
		swiadczenieRealizacja.setPlany(planyRealizacjiUslugWgUstalen());
		return swiadczenieRealizacja;
	}

	private Swiadczenie.Realizacja szczegolowaRealizacjaSwiadczenia() {
		final Swiadczenie.Realizacja swiadczenieRealizacja = new Swiadczenie.Realizacja();
		swiadczenieRealizacja.setPlany(szczegolowyPlanyRealizacjiUslugWgUstalen());
		return swiadczenieRealizacja;
	}

	private Swiadczenie.Rozszerzenie rozszerzenieSwiadczenia(Swiadczenie.Kod usluga) {
		final Swiadczenie.Rozszerzenie rozszerzenie = new Swiadczenie.Rozszerzenie();
		rozszerzenie.setCzynnosci(czynnosciWskazaneNaWniosku(usluga));
		return rozszerzenie;
	}

	private Swiadczenie.UslugaOpiekuncza swiadczenieUsluga(@Nonnull Swiadczenie.Kod usluga) {
		final Swiadczenie.UslugaOpiekuncza swiadczenieUsluga = new Swiadczenie.UslugaOpiekuncza();
		swiadczenieUsluga.setZakres(zakresyUslugWskazaneNaWniosku());
		return swiadczenieUsluga;
	}

	private Swiadczenie.Wyplata wyplataSwiadczenia() {
		final Swiadczenie.Wyplata swiadczenieWyplata = new Swiadczenie.Wyplata();
		swiadczenieWyplata.setMetodaObliczenHarmonogramu(daneUzytkownika().getMetodaObliczenHarmonogramu());
		return swiadczenieWyplata;
	}

	private List<PlanRealizacji> planyRealizacjiUslugWgUstalen() {
		switch (ustalanieDalszychHarmonogramow) {
			case BEZ_HARMONOGRAMOW:
				return ImmutableList.of();
			case INNY:
				return domyslnyPlanRealizacji();
			case TYLKO_PIERWSZE:
				// TYLKO_PIERWSZE gives the default plan only while swiadczenia is still empty,
				// that is, for the first service filled in. Every later service gets an empty list
				// of plans.
				return swiadczenia.isEmpty() ? domyslnyPlanRealizacji() : ImmutableList.of();
			case TAKI_SAM:
				return planyRealizacjiPierwszegoSwiadczenia();
			default:
				throw new IllegalArgumentException("Nie zaimplementowano dla '" + ustalanieDalszychHarmonogramow + "'");
		}
	}

	private List<PlanRealizacji> szczegolowyPlanyRealizacjiUslugWgUstalen() {
		switch (ustalanieDalszychHarmonogramow) {
			case BEZ_HARMONOGRAMOW:
				return ImmutableList.of();
			case INNY:
				return szczegolowyDomyslnyPlanRealizacji();
			case TYLKO_PIERWSZE:
				// Same rule as the non-detailed variant: only the first service filled in gets the
				// detailed default plan, and later ones get none.
				return swiadczenia.isEmpty() ? szczegolowyDomyslnyPlanRealizacji() : ImmutableList.of();
			case TAKI_SAM:
				return planyRealizacjiPierwszegoSwiadczenia();
			default:
				throw new IllegalArgumentException("Nie zaimplementowano dla '" + ustalanieDalszychHarmonogramow + "'");
		}
	}

	private List<PlanRealizacji> planyRealizacjiPierwszegoSwiadczenia() {
		// Relies on uslugi being sorted: the first code in its order is the first service whose
		// schedule was filled in. If that service has no entry yet in swiadczenia, the detailed
		// default plan is used instead.
		final Swiadczenie.Kod pierwsza = Iterables.getFirst(uslugi, null);
		return swiadczenia.containsKey(pierwsza) ? swiadczenia.get(pierwsza).getRealizacja().getPlany() : szczegolowyDomyslnyPlanRealizacji();
	}

	private List<PlanRealizacji> domyslnyPlanRealizacji() {
		final Swiadczenie.Wyplata.MetodaObliczenHarmonogramu metoda = daneUzytkownika().getMetodaObliczenHarmonogramu();
		// The default plan depends on the calculation method stored in the user's session data.
		// Any method other than the two handled here throws.
		switch (metoda) {
			case LICZBA_I_KWOTA_MIESIAC:
				return ImmutableList.of(planRealizacjiUslugWMiesiacach());
			case KALKULATOR:
				return planRealizacjiUslugWeWskazaneDniTygodnia();
			default:
				throw new IllegalArgumentException("Nie zaimplementowano dla metody '" + metoda + "'");
		}
	}

	private List<PlanRealizacji> szczegolowyDomyslnyPlanRealizacji() {
		final List<PlanRealizacji> planyZWniosku = szczegolowyPlanRealizacjiUslugWskazaneNaWniosku();
		// The plans on the application are preferred. Only when there are none is a plan for every
		// day, with the holiday flag left null, used instead.
		return !planyZWniosku.isEmpty() ? planyZWniosku : Lists.newArrayList(planRealizacjiUslugWeWszystkieDni());
	}

	private List<PlanRealizacji> planRealizacjiUslugWeWskazaneDniTygodnia() {
		final List<PlanRealizacji> szczegolowyPlanZWniosku = planRealizacjiUslugWDniTygodniaWskazaneNaWniosku();
		// If the application names no weekdays, services are planned on Monday to Friday.
		return !szczegolowyPlanZWniosku.isEmpty() ? szczegolowyPlanZWniosku : ImmutableList.of(planRealizacjiUslugWeWszystkieDniPowszednie());
	}

	private List<PlanRealizacji> planRealizacjiUslugWDniTygodniaWskazaneNaWniosku() {
		final SortedSet<DayOfWeek> dniUslugZWniosku = dniTygodniaWskazaneWeWniosku();
		if (dniUslugZWniosku.isEmpty()) {
			return ImmutableList.of();
		}
		final PlanRealizacji planWDniPowszednie = planRealizacjiUslugWDniPowszednie(dniUslugZWniosku);
		final PlanRealizacji planWDniWeekendu = planRealizacjiUslugWWeekend(dniUslugZWniosku);
		final PlanRealizacji planWDniSwiateczne = planRealizacjiUslugWeWszystkieDniTygodniaSwiateczne();
		// The holiday plan covers all seven days, regardless of which days the application names.
		// The weekday and weekend plans contain only the named days, so either one may have an
		// empty day set.
		return ImmutableList.of(planWDniSwiateczne,
				planWDniPowszednie,
				planWDniWeekendu
		);
	}

	private Swiadczenie.Okres okresWskazanyWeWniosku() {
		// An application entry is matched by code only; the person is not checked. With no
		// matching entry, the period is taken from an empty entry.
		return decyzja.getWniosek()
				.getSwiadczeniaNaWniosku()
				.stream()
				.filter(ws -> ws.getKodTT() == usluga)
				.findAny()
				.orElse(new WniosekSwiadczenie())
				.getOkres();
	}

	private List<PlanRealizacji> szczegolowyPlanRealizacjiUslugWskazaneNaWniosku() {
		return decyzja
				.getWniosek()
				.getSwiadczeniaNaWniosku()
				.stream()
				.filter(ws -> ws.getKodTT() == usluga && ws.getRealizacja() != null)
				.map(WniosekSwiadczenie::getRealizacja)
				.map(WniosekSwiadczenie.Realizacja::getPlany)
				.flatMap(Collection::stream)
				.map(this::planRealizacjiUslugNaPodstawiePlanuWniosku)
				.collect(Collectors.toList());
	}

	private PlanRealizacji planRealizacjiUslugWeWszystkieDni() {
		return planRealizacjiUslugWDni(null);
	}

	private PlanRealizacji planRealizacjiUslugWeWszystkieDniPowszednie() {
		return planRealizacjiUslugWDniPowszednie(dniPowszednie());
	}

	private PlanRealizacji planRealizacjiUslugWeWszystkieDniTygodniaSwiateczne() {
		return planRealizacjiUslugWDniTygodniaSwiateczne(dniTygodnia());
	}

	private PlanRealizacji planRealizacjiUslugNaPodstawiePlanuWniosku(pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji planZWniosku) {
		final PlanRealizacji plan = new PlanRealizacji();
		plan.setCzestotliwosc(planZWniosku.getCzestotliwosc());
		plan.setMaska(planZWniosku.getMaska());
		plan.setOkres(planZWniosku.getOkres());
		return plan;
	}

	private PlanRealizacji planRealizacjiUslugWDniPowszednie(SortedSet<DayOfWeek> ktore) {
		final Set<DayOfWeek> wybraneDniPowszednie = Sets.intersection(ktore, dniPowszednie());
		return planRealizacjiUslugWDniTygodnia(null, wybraneDniPowszednie);
	}

	private PlanRealizacji planRealizacjiUslugWWeekend(SortedSet<DayOfWeek> ktore) {
		final Set<DayOfWeek> wybraneDniWeekendu = Sets.intersection(ktore, dniWeekend());
		return planRealizacjiUslugWDniTygodnia(null, wybraneDniWeekendu);
	}

	private PlanRealizacji planRealizacjiUslugWDniTygodniaSwiateczne(Set<DayOfWeek> ktore) {
		final Set<DayOfWeek> wybraneDniSwiateczne = Sets.intersection(ktore, dniTygodnia());
		return planRealizacjiUslugWDniTygodnia(true, wybraneDniSwiateczne);
	}

	private PlanRealizacji planRealizacjiUslugWDniTygodnia(Boolean swieto, Set<DayOfWeek> dni) {
		PlanRealizacji p = planRealizacjiUslugWDni(swieto);
		// The days are copied into a fresh TreeSet, because the Sets.intersection results passed
		// in are live views of other sets.
		p.getMaska().setDniTygodnia(new TreeSet<>(dni));
		return p;
	}

	private PlanRealizacji planRealizacjiUslugWDni(Boolean swieto) {
		PlanRealizacji p = new PlanRealizacji();
		p.setCzestotliwosc(PlanRealizacji.Czestotliwosc.builder()
				.interwal(PlanRealizacji.Czestotliwosc.Interwal.DZIEN)
				.liczba(BigDecimal.ONE)
				.build());
		PlanRealizacji.Maska m = new PlanRealizacji.Maska();
		// A null holiday flag means the plan is not restricted by holidays; true means it applies
		// to holidays.
		m.setSwieto(swieto);
		p.setMaska(m);
		return p;
	}

	/**
	 * The monthly method starts from an empty mask with no frequency, so the later steps have to
	 * fill it in.
	 */
	private PlanRealizacji planRealizacjiUslugWMiesiacach() {
		final PlanRealizacji p = new PlanRealizacji();
		final PlanRealizacji.Maska m = new PlanRealizacji.Maska();
		p.setMaska(m);
		return p;
	}

	private Set<DayOfWeek> dniTygodnia() {
		return ImmutableSet.<DayOfWeek>builder()
				.addAll(dniPowszednie())
				.addAll(dniWeekend())
				.build();
	}

	private SortedSet<DayOfWeek> dniPowszednie() {
		return new TreeSet<>(EnumSet.of(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY));
	}

	private SortedSet<DayOfWeek> dniWeekend() {
		return new TreeSet<>(EnumSet.of(SATURDAY, SUNDAY));
	}

	private Optional<Swiadczenie.Kod> pierwszaZBrakiemHarmonogramow() {
		final Set<Swiadczenie.Kod> wypelnione = swiadczenia.keySet();
		return uslugi.stream().filter(u -> !wypelnione.contains(u)).findFirst();
	}

	private SortedSet<DayOfWeek> dniTygodniaWskazaneWeWniosku() {
		final Set<WniosekSwiadczenie> swiadczeniaWeWniosku = decyzja.getWniosek().getSwiadczeniaNaWniosku();
		final WniosekSwiadczenie swiadczeniaDlaUslugiWeWniosku = !swiadczeniaWeWniosku.isEmpty() ? swiadczeniaWeWniosku.stream().filter(
				s -> Objects.equals(s.getKodTT(), usluga) && Objects.equals(s.getOsoba(), swiadczeniobiorca)
		).findAny().orElse(null) : null;
		final SortedSet<DayOfWeek> dniTygodniaWskazaneWeWniosku = swiadczeniaDlaUslugiWeWniosku != null && swiadczeniaDlaUslugiWeWniosku.getRealizacja() != null ? swiadczeniaDlaUslugiWeWniosku
				.getRealizacja()
				.getPlany()
				.stream()
				.map(pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji::getMaska)
				.filter(Objects::nonNull)
				.map(PlanRealizacji.Maska::getDniTygodnia)
				.flatMap(Collection::stream)
				.collect(Collectors.toCollection(TreeSet::new)) : null;
		// Always returns a sorted set, never null. It is empty when the application gives no days.
		return MoreObjects.firstNonNull(dniTygodniaWskazaneWeWniosku, new TreeSet<>());
	}

	private Set<PSl001.Wartosc> czynnosciWskazaneNaWniosku(Swiadczenie.Kod kod) {
		final Set<PSl001.Wartosc> czynnosciWskazaneNaWniosku = !decyzja.getWniosek()
				.getSwiadczeniaNaWniosku()
				.isEmpty() ? decyzja.getWniosek()
				.getSwiadczeniaNaWniosku()
				.stream()
				.filter(s -> s.getKodTT() == usluga && s.getOsoba().equals(swiadczeniobiorca))
				.findAny()
				.orElseGet(() -> {
					final WniosekSwiadczenie _wns = new WniosekSwiadczenie();
					_wns.setRozszerzenie(new WniosekSwiadczenie.Rozszerzenie());
					return _wns;
				})
				.getCzynnosci() : null;
		// Never null: with no entries on the application, or no activities, an empty set is
		// returned.
		return MoreObjects.firstNonNull(czynnosciWskazaneNaWniosku, new HashSet<>());
	}

	private Set<String> zakresyUslugWskazaneNaWniosku() {
		final Set<String> zakresyUslugWskazaneNaWniosku = !decyzja.getWniosek()
				.getSwiadczeniaNaWniosku()
				.isEmpty() ? decyzja.getWniosek()
				.getSwiadczeniaNaWniosku()
				.stream()
				.filter(s -> s.getKodTT() == usluga && s.getOsoba().equals(swiadczeniobiorca))
				.findAny()
				.orElseGet(() -> {
					final WniosekSwiadczenie _wns = new WniosekSwiadczenie();
					_wns.setUsluga(new WniosekSwiadczenie.UslugaOpiekuncza());
					return _wns;
				})
				.getUsluga()
				.getZakres() : null;
		// Never null: when nothing is found, an empty set of ranges is returned.
		return MoreObjects.firstNonNull(zakresyUslugWskazaneNaWniosku, new HashSet<>());
	}

	public UstalanieDalszychHarmonogramow getUstalanieDalszychHarmonogramow() {
		return ustalanieDalszychHarmonogramow;
	}

	private DaneUzytkownika daneUzytkownika() {
		// The user data comes from the session under the key DANE_OPS. It is assumed to be
		// present; without it, schedule creation fails with NullPointerException.
		return (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
	}

	public List<CenaJednostkowa> listaCenJednostkowych() {
		return cenaJednostkowaService.znajdzWszystko();
	}

	public List<PodmiotGosp> listaOdbiorcow() {
		return podmiotGospService.findAktualne();
	}

	public List<Slowo> listaSposobowRealizacji() {
		return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
	}

	public List<TabelaOdplatnosci> listaTabelOdplatnosci() {
		return tabelaOdplatnosciService.znajdzWszystko();
	}

	public List<Slowo> listaTerminowRealizacji() {
		return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
	}

	public SortedMap<GrupaSlow, Collection<Slowo>> zakresyUslug() {
		return ZakresyUslug.zakresyUslug(listaZakresowUslug());
	}

	public Iterable<PSl001.Pozycja> pozycjeCzynnosci() {
		final PSl001.Slownik slownik001 = psSlownikiService.znajdz(PSl001.Slownik.class);
		// Walks the activity dictionary depth-first in pre-order. At every level, siblings are
		// sorted by code using alphanumeric order.
		return Traverser.forTree((PSl001.Pozycja pozycja) -> wKolejnosci(pozycja.getPodpozycje())).depthFirstPreOrder(wKolejnosci(slownik001.getPozycje()));
	}

	public List<PSl001.Wartosc> listaWartosciCzynnosci(PSl001.Pozycja pozycja) {
		return pozycja.getWartosci() != null ?
				pozycja.getWartosci().stream().sorted(comparing(Wartosc::getData)).collect(toList()) :
				new ArrayList<>();
	}

	private List<Slowo> listaZakresowUslug() {
		return slowoService.findBySlownikAktualne("ZAKRES USLUG", null);
	}

	private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> List<P> wKolejnosci(Set<P> pozycje) {
		return pozycje.stream().sorted(comparing(Pozycja::getKod, Komparatory.ALPHANUM_COMPARATOR)).collect(Collectors.toList());
	}

	public void setUstalanieDalszychHarmonogramow(UstalanieDalszychHarmonogramow ustalanieDalszychHarmonogramow) {
		this.ustalanieDalszychHarmonogramow = ustalanieDalszychHarmonogramow;
	}

	public Swiadczenie.Kod getUsluga() {
		return usluga;
	}

	public void setUsluga(Swiadczenie.Kod usluga) {
		this.usluga = usluga;
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Osoba getSwiadczeniobiorca() {
		return swiadczeniobiorca;
	}

	public void setSwiadczeniobiorca(Osoba swiadczeniobiorca) {
		this.swiadczeniobiorca = swiadczeniobiorca;
	}

	public InformacjeORodzinie getInformacjeORodzinie() {
		return informacjeORodzinie;
	}

	public void setInformacjeORodzinie(InformacjeORodzinie informacjeORodzinie) {
		this.informacjeORodzinie = informacjeORodzinie;
	}

	public SortedSet<Swiadczenie.Kod> getUslugi() {
		return uslugi;
	}

	public void setUslugi(SortedSet<Swiadczenie.Kod> uslugi) {
		this.uslugi = uslugi;
	}

	public Map<Swiadczenie.Kod, Swiadczenie> getSwiadczenia() {
		return swiadczenia;
	}

	public void setSwiadczenia(Map<Swiadczenie.Kod, Swiadczenie> swiadczenia) {
		this.swiadczenia = swiadczenia;
	}
}
