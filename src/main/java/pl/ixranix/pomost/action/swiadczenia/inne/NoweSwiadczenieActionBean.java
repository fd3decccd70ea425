package pl.ixranix.pomost.action.swiadczenia.inne;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.service.swiadczenia.KreatorSwiadczeniaContainer;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Prototype scope gives each request its own bean, so the bound fields are never shared between
 * users.
 */
@Component
@Scope("prototype")
public class NoweSwiadczenieActionBean extends MainActionBean {

	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private PodmiotGospService podmiotGospService;
	@Autowired
	private SwiadczenieService swiadczenieService;
	@Autowired
	private SlowoService slowoService;
	private Decyzja decyzja;
	private KreatorSwiadczeniaContainer kreatorSwiadczeniaContainer;
	@ValidateNestedProperties({
		@Validate(field = "kwota", required = true, on = {"zapisz"}),
		@Validate(field = "kwota2", required = true, on = {"zapisz"}),
		@Validate(field = "dataOd", required = true, on = {"zapisz"})
	})
	private Swiadczenie swiadczenie;

	/**
	 * Starts a fresh benefit tied to the bound decision, with status REALIZOWANE, and shows the
	 * shared form.
	 */
	public Resolution nowe() {
		swiadczenie = new Swiadczenie();
		swiadczenie.setDecyzjaByIdDecyzji(decyzja);
		swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
		return new ForwardResolution("/jsp/swiadczenia/inne/formularz.jsp");
	}
	public Resolution noweZKontenera() {
		// Only when no container was bound from the request is it taken from the
		// "kreatorSwiadczeniaContainer" request attribute. The draft benefit and its decision are
		// then both read from that container, so a bound container leaves swiadczenie and decyzja
		// as they came in.
		if (kreatorSwiadczeniaContainer == null) {
			kreatorSwiadczeniaContainer = (KreatorSwiadczeniaContainer) context.getRequestAttribute("kreatorSwiadczeniaContainer");
			swiadczenie = kreatorSwiadczeniaContainer.ekstraktuj();
			decyzja = kreatorSwiadczeniaContainer.getDecyzja();
		}
		return new ForwardResolution("/jsp/swiadczenia/inne/formularz.jsp");
	}

	/**
	 * Runs only after the annotation checks pass, so dataOd is present here. An empty dataDo means
	 * an open-ended range and is accepted.
	 */
	@ValidationMethod(on = {"zapisz"}, when = ValidationState.NO_ERRORS)
	public void validateZakres(ValidationErrors errors) {
		LocalDate dataOd = LocalDates.from(swiadczenie.getDataOd());
		LocalDate dataDo = LocalDates.fromNullable(swiadczenie.getDataDo());

		// An end date equal to the start date is accepted; only a strictly earlier end is
		// rejected.
		if (dataDo != null && dataDo.isBefore(dataOd)) {
			errors.add("swiadczenie.dataDo", new SimpleError("Ta data nie może być wcześniejsza niż data od."));
		}

		if (swiadczenie.getKwota() == null) {
			errors.add("swiadczenie.kwota", new LocalizableError("validation.required.valueNotPresent"));
		}

		if (swiadczenie.getKwota2() == null) {
			errors.add("swiadczenie.kwota2", new LocalizableError("validation.required.valueNotPresent"));
		}
		if (swiadczenie.getSposobRealizacji() == null) {
			errors.add("swiadczenie.sposobRealizacji", new LocalizableError("validation.required.valueNotPresent"));
		}
		// At least one recipient is needed, a person or an institution. The error is added under
		// both fields so each form field shows it.
		if (swiadczenie.getOdbiorca() == null && swiadczenie.getOdbiorcaInstytucja() == null) {
			errors.add("swiadczenie.odbiorca",new SimpleError("Pole odbiorca lub odbiorca instytucja powinno być uzupełnione."));
			errors.add("swiadczenie.odbiorcaInstytucja",new SimpleError("Pole odbiorca lub odbiorca instytucja powinno by\u00c4\u2021 uzupełnione."));
		}
		// The decision and person are checked here because the annotations on this bean do not
		// require them.
		if (swiadczenie.getDecyzjaByIdDecyzji() == null) {
			errors.add("swiadczenie.decyzjaByIdDecyzji", new LocalizableError("validation.required.valueNotPresent"));
		}
		if (swiadczenie.getOsoba() == null) {
			errors.add("swiadczenie.osoba", new LocalizableError("validation.required.valueNotPresent"));
		}

	}

	/**
	 * Saving goes through zapisz, not save as in the edit bean. The redirect then shows the saved
	 * record by its id, read after the save.
	 */
	public Resolution zapisz() {
		swiadczenieService.zapisz(swiadczenie);
		return new RedirectResolution(SwiadczenieActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
	}

	/**
	 * With a container, its list of people is offered as recipients. Otherwise the list is the
	 * recipients of the family of the decision's person, so decyzja and its osoba must be set in
	 * that case.
	 */
	public List<Osoba> odbiorcySwiadczen() {
		if (kreatorSwiadczeniaContainer != null) {
			return kreatorSwiadczeniaContainer.getOdbioryLudzie();
		} else {
			Osoba o = decyzja.getOsoba();
			Rodzina r = o.getRodzina();
			return klientRodzinaService.findOdbiorcy(r);
		}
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

	public Map<String, String> mapaTerminowRealizacji() {
		return MapUtils.tekstyWgKodow(terminyRealizacji());
	}

	public Map<String, String> mapaSposobowRealizacji() {
		return MapUtils.tekstyWgKodow(sposobyRealizacji());
	}

	/**
	 * A new benefit has nothing already paid, so the form is never locked here.
	 */
	public boolean pelnaEdycjaZablokowana() {
		return false;
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}

	public KreatorSwiadczeniaContainer getKreatorSwiadczeniaContainer() {
		return kreatorSwiadczeniaContainer;
	}

	public void setKreatorSwiadczeniaContainer(KreatorSwiadczeniaContainer kreatorSwiadczeniaContainer) {
		this.kreatorSwiadczeniaContainer = kreatorSwiadczeniaContainer;
	}
	
}
