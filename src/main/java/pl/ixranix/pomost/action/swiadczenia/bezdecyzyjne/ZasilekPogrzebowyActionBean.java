package pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne;

import com.google.common.collect.ImmutableMap;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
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
import pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean;
import pl.ixranix.pomost.action.swiadczenia.WalidatorSwiadczenia;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieBezdecyzyjneService;
import pl.ixranix.pomost.service.SzablonWydrukuService;

@Component
@Scope("prototype")
@SuppressWarnings("serial")
public class ZasilekPogrzebowyActionBean extends MainActionBean {

	@Autowired
	private HarmonogramService harmonogramService;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private PodmiotGospService podmiotGospService;
	@Autowired
	private SlowoService slowoService;
	@Autowired
	private SwiadczenieBezdecyzyjneService swiadczenieBezdecyzyjneService;
	@Autowired
	private SzablonWydrukuService szablonWydrukuService;

	@Entities.Evictable
	@ValidateNestedProperties({
		@Validate(field = "dataOd", on = "zapisz", required = true),
		@Validate(field = "kod", on = "zapisz", required = true),
		@Validate(field = "kwota", on = "zapisz", required = true)
	})
	private Swiadczenie swiadczenie;
	private Decyzja decyzja;
	private Osoba osoba;

	public Resolution formularz() {
		// No bound benefit means a new form; otherwise the decision and person are read back from
		// the loaded benefit so later saves reuse them.
		if (swiadczenie == null) {
			decyzja = nowaFikcyjnaDecyzja();
			if (osoba != null) {
				// With a known person the service builds the benefit against a placeholder
				// application, and that person is also set as recipient.
				swiadczenie = swiadczenieBezdecyzyjneService.nowe(nowyFikcyjnyWniosek(), osoba);
				swiadczenie.setOdbiorca(osoba);
			} else {
				swiadczenie = noweSwiadczenie();
			} 
		} else {
			decyzja = swiadczenie.getDecyzjaByIdDecyzji();
			// On edit the person comes from the decision, not the request, so it matches the
			// stored link.
			osoba = decyzja.getOsoba();
		}
		return new ForwardResolution("/jsp/swiadczenia/bezdecyzyjne/zasilekPogrzebowy/formularz.jsp");
	}

	/**
	 * Runs only after the required-field checks on dataOd, kod and kwota passed, so the shared
	 * validator can assume they are present.
	 */
	@ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
	public void waliduj(ValidationErrors errors) {
		WalidatorSwiadczenia.waliduj(errors, swiadczenie);
	}

	public Resolution zapisz() {
		// Both objects are stamped on every save, whether new or existing.
		decyzja.setOstatnioAktualizowal(zalogowanyPracownik());
		swiadczenie.setOstatnioAktualizowal(zalogowanyPracownik());
		// A null id marks a new benefit: the decision is completed, approved today and saved with
		// it, and the user is sent on to edit the decision printout.
		if (swiadczenie.getIdSwiadczenia() == null) {
			decyzja.setOsoba(osoba);
			decyzja.setPracownik(zalogowanyPracownik());
			// A fresh placeholder application is built here, not the one from formularz, since
			// that one is not kept between requests.
			decyzja.setWniosek(nowyFikcyjnyWniosek());
			decyzja.setZatwierdzona(Dates.from(LocalDate.now()));
			swiadczenie.setDecyzjaByIdDecyzji(decyzja);
			swiadczenie.setOsoba(osoba);
			swiadczenieBezdecyzyjneService.zapisz(swiadczenie, getAktualnyPracownik());
			return new RedirectResolution(EdycjaWzorcaDecyzjiActionBean.class, "edytuj").
					addParameter("decyzja", decyzja.getIdDecyzji());
		} else {
			// The merged instance replaces the field so the schedule cleanup and redirect id use
			// the persisted state.
			swiadczenie = swiadczenieBezdecyzyjneService.scal(swiadczenie, getAktualnyPracownik());
			// Removes schedule entries falling outside the possibly changed benefit period.
			harmonogramService.usunPozaOkresemSwiadczenia(swiadczenie);
			return new RedirectResolution(SwiadczenieDispatchActionBean.class, "pokaz").
					addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
		}
	}

	private Wniosek nowyFikcyjnyWniosek() {
		Wniosek wniosek = new Wniosek();
		wniosek.setData(Dates.from(LocalDate.now()));
		// The applicant type depends on whether a person was given: family member with one, other
		// applicant without.
		wniosek.setKodTypuWnioskodawcyEnum(osoba != null ? Wniosek.KodTypuWnioskodawcy.INNY_CZLONEK_RODZINY : Wniosek.KodTypuWnioskodawcy.INNY_WNIOSKODAWCA);
		wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
		wniosek.setTyp(Wniosek.TypWniosku._POGRZEB);
		return wniosek;
	}

	private Decyzja nowaFikcyjnaDecyzja() {
		Decyzja decyzja = new Decyzja();
		decyzja.setTypDecyzji(Decyzja.TypDecyzji._POGRZEB);
		return decyzja;
	}

	private Swiadczenie noweSwiadczenie() {
		Swiadczenie swiadczenie = new Swiadczenie();
		// Default period is the whole current month, e.g. 2024-02-01 to 2024-02-29 in a leap year.
		swiadczenie.setOkres(Swiadczenie.Okres.builder().
				dataOd(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth())).
				dataDo(LocalDate.now().with(TemporalAdjusters.lastDayOfMonth())).
				build());
		return swiadczenie;
	}

	public Map<Swiadczenie.Kod, String> rodzaje() {
		return ImmutableMap.of(
				Swiadczenie.Kod.POGRZEB, "pogrzeb osoby",
				Swiadczenie.Kod.POGRZEB_B, "pogrzeb osoby bezdomnej"
		);
	}

	public List<Osoba> odbiorcySwiadczen() {
		Osoba o = swiadczenie.getOsoba();
		// Without a person on the benefit there is no family to search, so an empty mutable list
		// is returned.
		return o != null ? klientRodzinaService.findOdbiorcy(o.getRodzina()) : new ArrayList<>();
	}

	public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
		return podmiotGospService.findAktualne();
	}

	public List<Slowo> terminyRealizacji() {
		return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
	}

	public List<Slowo> sposobyRealizacji() {
		return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
	}

	public List<SzablonWydruku> szablonyWydruku() {
		return szablonWydrukuService.findAll();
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
