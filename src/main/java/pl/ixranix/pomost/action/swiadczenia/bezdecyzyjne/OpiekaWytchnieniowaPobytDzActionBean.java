package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableSortedSet;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.action.decyzje.EdycjaWzorcaDecyzjiActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.HarmonogramyWyplatSwiadczen;
import pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean;
import pl.ixranix.pomost.action.swiadczenia.WalidatorSwiadczenia;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.util.MapUtils;

@Component
@Scope("prototype")
public class OpiekaWytchnieniowaPobytDzActionBean extends MainActionBean {

	/**
	 * The pattern gives the full day name in the default locale.
	 */
	private static final DateTimeFormatter DNI_TYGODNIA_FORMATTER = DateTimeFormatter.ofPattern("EEEE");
	@Autowired
	private HarmonogramService harmonogramService;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private PodmiotGospService podmiotGospService;
	@Autowired
	private RodzinaService rodzinaService;
	@Autowired
	private SlowoService slowoService;
	@Autowired
	private SwiadczenieService swiadczenieService;
	@Autowired
	private SwiadczenieBezdecyzyjneService swiadczenieBezdecyzyjneService;
	@Autowired
	private SzablonWydrukuService szablonWydrukuService;
	@Entities.Evictable
	@ValidateNestedProperties({
		@Validate(on = "zapisz", field = "dataOd", required = true),
		@Validate(on = "zapisz", field = "kod", required = true)})
	private Swiadczenie swiadczenie;
	private Decyzja decyzja;
	private Osoba osoba;

	public Resolution pokaz() {
		decyzja = swiadczenie.getDecyzjaByIdDecyzji();
		osoba = decyzja.getOsoba();
		return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/opWytchDz/swiadczenie.jsp");
	}

	/**
	 * With no benefit bound, this prepares a new one for the person, using a placeholder decision
	 * and application with the 2023 edition. Otherwise it edits the existing benefit and
	 * guarantees that a realization exists.
	 */
	public Resolution formularz() {
		if (swiadczenie == null) {
			decyzja = nowaFikcyjnaDecyzja();
			swiadczenie = swiadczenieBezdecyzyjneService.nowe(nowyFikcyjnyWniosek(), osoba);
			swiadczenie.setOpiekaWytchnieniowa(Swiadczenie.OpiekaWytchnieniowa.builder().edycja(Swiadczenie.OpiekaWytchnieniowa.Edycja._2023).build());
			// The new benefit starts the day after the latest end date among this person's other
			// benefits of the same code. With no such benefits it starts tomorrow, because the
			// fallback is today.
			LocalDate dataDo = swiadczenieService.listaSwiadczenOsoby(osoba.getIdOsoby(), swiadczenie.getKod()).stream()
					.filter(s -> !Objects.equals(s.getIdSwiadczenia(), swiadczenie.getIdSwiadczenia()))
					.map(Swiadczenie::getOkres)
					.map(Swiadczenie.Okres::getDataDo)
					.max(LocalDate::compareTo)
					.orElse(LocalDate.now());
			swiadczenie.getOkres().setDataOd(dataDo.plusDays(1));
			swiadczenie.setRealizacja(
					Swiadczenie.Realizacja.builder()
							.build());
		} else {
			decyzja = swiadczenie.getDecyzjaByIdDecyzji();
			osoba = decyzja.getOsoba();
			if (swiadczenie.getRealizacja() == null) {
				swiadczenie.setRealizacja(new Swiadczenie.Realizacja());
			}
		}
		uzupelnijTygodniowyPlanRealizacji();
		return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/opWytchDz/formularz.jsp");
	}

	@ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
	public void waliduj(ValidationErrors errors) {
		WalidatorSwiadczenia.waliduj(errors, swiadczenie);
	}

	public Resolution zapisz() {
		// Empty day plans must be pruned before saving, or the defaults added by the form would be
		// persisted with a zero count.
		zaktualizujTygodniowyPlanRealizacji();
		// A benefit without an id is new. It has no real decision yet, so the placeholder decision
		// and application are completed here and saved together with it.
		if (swiadczenie.getIdSwiadczenia() == null) {
			decyzja.setOsoba(osoba);
			decyzja.setPracownik(zalogowanyPracownik());
			decyzja.setWniosek(nowyFikcyjnyWniosek());
			decyzja.setZatwierdzona(Dates.from(LocalDate.now()));
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);
			swiadczenie.setOsoba(osoba);
			swiadczenie.getWyplata().setMetodaObliczenHarmonogramu(Swiadczenie.Wyplata.MetodaObliczenHarmonogramu.KALKULATOR);
			swiadczenieBezdecyzyjneService.zapisz(swiadczenie, getAktualnyPracownik());
			context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
			return new RedirectResolution(EdycjaWzorcaDecyzjiActionBean.class, "edytuj")
					.addParameter("decyzja", decyzja.getIdDecyzji())
					.flash(this);
		}
		// An existing benefit is merged, and the merged instance replaces the field. Schedules are
		// then trimmed to the possibly changed period, which depends on the merged state.
		swiadczenie = swiadczenieBezdecyzyjneService.scal(swiadczenie, getAktualnyPracownik());
		harmonogramService.usunPozaOkresemSwiadczenia(swiadczenie);
		context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
		return new RedirectResolution(SwiadczenieDispatchActionBean.class, "pokaz")
				.addParameter("swiadczenie", swiadczenie.getIdSwiadczenia())
				.flash(this);
	}

	private void uzupelnijTygodniowyPlanRealizacji() {
		Swiadczenie.Realizacja realizacja = swiadczenie.getRealizacja();
		EnumSet<DayOfWeek> istniejacePlany = realizacja.getPlany().stream()
				.map(PlanRealizacji::getMaska)
				.map(PlanRealizacji.Maska::getDniTygodnia)
				.filter(Objects::nonNull)
				.flatMap(Collection::stream)
				.collect(Collectors.toCollection(() -> EnumSet.noneOf(DayOfWeek.class)));
		// Every day of the week not yet covered by an existing plan mask gets a default plan, so
		// the form always shows seven rows. Masks with null days are ignored and count as no
		// coverage.
		Set<DayOfWeek> brakujacePlany = EnumSet.complementOf(istniejacePlany);
		for (DayOfWeek d : brakujacePlany) {
			// Missing days are inserted at their ordinal index (Monday is 0), or appended when the
			// list is shorter than that index. This keeps the list
			// in week order only when the plans already there sit at the lower indexes. For
			// example, if just a Wednesday plan exists, Monday goes to index 0 and Tuesday to 1,
			// which leaves Wednesday at 2.
			realizacja.getPlany().add(Math.min(d.ordinal(), realizacja.getPlany().size()), plan(swiadczenie.getOpiekaWytchnieniowa().getEdycja(), d));
		}
	}

	private void zaktualizujTygodniowyPlanRealizacji() {
		// The realization may be null when the form posts no plans. An empty one is set first so
		// that the iteration below never meets null.
		Swiadczenie.Realizacja realizacja = MoreObjects.firstNonNull(swiadczenie.getRealizacja(), new Swiadczenie.Realizacja());
		swiadczenie.setRealizacja(realizacja);
		ListIterator<PlanRealizacji> ipl = realizacja.getPlany().listIterator();
		while (ipl.hasNext()) {
			PlanRealizacji pl = ipl.next();
			PlanRealizacji.Czestotliwosc cz = pl.getCzestotliwosc();
			// A plan counts as empty when its frequency count or its value is null, zero or
			// negative. Default plans start with a count of zero, so any day the user left
			// untouched falls under this rule.
			if (cz.getLiczba() == null || cz.getLiczba().signum() <= 0 || pl.getWartosc() == null || pl.getWartosc().signum() <= 0) {
				// A plan that was already persisted is detached from the benefit rather than
				// removed from the list. A plan that was never saved is simply dropped.
				if (pl.getId() != null) {
					pl.setSwiadczenie(null);
				} else {
					ipl.remove();
				}
			}
		}
	}

	/**
	 * This sums the own-plus-central hour totals from the schedules of this person's other
	 * day-stay respite benefits. The current benefit is excluded by id. With no other benefits the
	 * result is zero.
	 */
	public BigDecimal wykorzystaneGodzinyWInnychSwiadczeniach() {
		return swiadczenieService.listaSwiadczenOsoby(osoba.getIdOsoby(), Swiadczenie.Kod.OP_WYTCH_POBYT_DZ).stream()
				.filter(s -> !Objects.equals(s.getIdSwiadczenia(), swiadczenie.getIdSwiadczenia()))
				.flatMap(s -> s.getWyplata().getHarmonogramy().stream())
				.map(Harmonogram::getIloscSumaWlasnaCentralna)
				.reduce(BigDecimal.ZERO, BigDecimal::add);
	}
	
	/**
	 * The hour limit is looked up by edition and benefit code. It is meant to be compared against
	 * the total above plus this benefit's hours.
	 */
	public BigDecimal maksymalnieGodzinDoWykorzystania() {
		return WalidatorSwiadczenOpiekiWytchnieniowej.LIMIT.get(swiadczenie.getOpiekaWytchnieniowa().getEdycja(), swiadczenie.getKod());
	}

	private Wniosek nowyFikcyjnyWniosek() {
		Wniosek wniosek = new Wniosek();
		wniosek.setData(Dates.from(LocalDate.now()));
		wniosek.setKodTypuWnioskodawcyEnum(Wniosek.KodTypuWnioskodawcy.OSOBA_ZAINTERESOWANA);
		wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
		wniosek.setTyp(Wniosek.TypWniosku._OPIEKA_WYTCHNIENIOWA_P_DZ);
		return wniosek;
	}

	private Decyzja nowaFikcyjnaDecyzja() {
		Decyzja decyzja = new Decyzja();
		decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
		decyzja.setTypDecyzji(Decyzja.TypDecyzji._OPIEKA_WYTCHNIENIOWA_P_DZ);
		return decyzja;
	}

	/**
	 * This builds a single-day plan with a zero daily count and a value taken from the price list
	 * for the edition. The zero count means the plan is discarded on save unless the user fills it
	 * in.
	 */
	private PlanRealizacji plan(Swiadczenie.OpiekaWytchnieniowa.Edycja edycja, DayOfWeek naDzien) {
		PlanRealizacji.Maska maska = new PlanRealizacji.Maska();
		maska.setDniTygodnia(ImmutableSortedSet.of(naDzien));
		PlanRealizacji planRealizacji = new PlanRealizacji();
		planRealizacji.setMaska(maska);
		planRealizacji.setCzestotliwosc(PlanRealizacji.Czestotliwosc.builder()
				.liczba(BigDecimal.ZERO)
				.interwal(PlanRealizacji.Czestotliwosc.Interwal.DZIEN)
				.build());
		planRealizacji.setWartosc(WalidatorSwiadczenOpiekiWytchnieniowej.CENNIK.get(edycja, Swiadczenie.Kod.OP_WYTCH_POBYT_DZ));
		return planRealizacji;
	}

	public Set<DayOfWeek> dniTygodnia() {
		return EnumSet.allOf(DayOfWeek.class);
	}

	public String dzienTygodnia(DayOfWeek dz) {
		return DNI_TYGODNIA_FORMATTER.format(dz);
	}

	/**
	 * Full editing is blocked as soon as any payment schedule has the realized status.
	 */
	public boolean pelnaEdycjaZablokowana() {
		return swiadczenie.getWyplata().getHarmonogramy().stream()
				.anyMatch(h -> h.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY);
	}

	public List<Osoba> odbiorcySwiadczen() {
		Rodzina r = rodzina(LocalDate.now());
		return klientRodzinaService.findOdbiorcy(r);
	}

	public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
		return podmiotGospService.findAktualne();
	}

	public List<Slowo> sposobyRealizacji() {
		return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
	}

	public List<Slowo> terminyRealizacji() {
		return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
	}

	/**
	 * The realized status is left out of the choices offered for schedules.
	 */
	public Set<Harmonogram.Status> statusyHarmonogramow() {
		return EnumSet.complementOf(EnumSet.of(Harmonogram.Status.ZREALIZOWANY));
	}

	public Map<String, String> mapaTerminowRealizacji() {
		return MapUtils.tekstyWgKodow(terminyRealizacji());
	}

	public Map<String, String> mapaSposobowRealizacji() {
		return MapUtils.tekstyWgKodow(sposobyRealizacji());
	}

	public Map<Harmonogram.Status, Harmonogram> mapaRealizacjiHarmonogramu() {
		return HarmonogramyWyplatSwiadczen.wgStatusu(swiadczenie.getWyplata().getHarmonogramy());
	}

	public List<SzablonWydruku> szablonyWydruku() {
		return szablonWydrukuService.findAll();
	}

	private Rodzina rodzina(@Nullable LocalDate naDzien) {
		return rodzinaService.findByKlient(osoba, naDzien);
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}
}
