package pl.ixranix.pomost.action.swiadczenia.inne;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.web.beans.EnkoderHasel;
import pl.ixranix.piecza.action.wynagrodzenia.WynagrodzenieActionBean;
import pl.ixranix.piecza.service.WynagrodzenieService;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.HarmonogramyWyplatSwiadczen;
import pl.ixranix.pomost.action.swiadczenia.SwiadczenieDispatchActionBean;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie.SwiadczeniaWCBB;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.util.MapUtils;

@Component
@Scope("prototype")
public class SwiadczenieActionBean extends MainActionBean {

	@Autowired
	private SwiadczeniaWCBB swiadczeniaWCBB;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private PodmiotGospService podmiotGospService;
	@Autowired
	private SlowoService slowoService;
	@Autowired
	private SwiadczenieService swiadczenieService;
	@Autowired
	private WynagrodzenieService wynagrodzenieService;
	@Autowired
	private PracownikService pracownikService;
	@Autowired
	private EnkoderHasel enkoderHasel;
	@ValidateNestedProperties({
		@Validate(field = "decyzjaByIdDecyzji", required = true, on = {"zapisz"}),
		@Validate(field = "kwota", required = true, on = {"zapisz"}),
		@Validate(field = "kwota2", required = true, on = {"zapisz"}),
		@Validate(field = "dataOd", required = true, on = {"zapisz"}),
		@Validate(field = "osoba", required = true, on = {"zapisz"})
	})
	private Swiadczenie swiadczenie;
	private boolean potwierdzenie;

	public Resolution pokaz() {
		return new ForwardResolution("/jsp/swiadczenia/inne/swiadczenie.jsp");
	}

	public Resolution edytuj() {
		return new ForwardResolution("/jsp/swiadczenia/inne/formularz.jsp");
	}

	/**
	 * Runs only when the annotation checks passed, so dataOd is set. A missing end date is
	 * allowed, and an end date equal to the start date passes.
	 */
	@ValidationMethod(on = {"zapisz"}, when = ValidationState.NO_ERRORS)
	public void validateZakres(ValidationErrors errors) {
		Swiadczenie.Okres okres = swiadczenie.getOkres();

		if (okres.getDataDo() != null) {
			if (okres.getDataDo().isBefore(okres.getDataOd())) {
				errors.add("swiadczenie.dataDo", new SimpleError("Ta data nie może być wcześniejsza niż data od."));
			}
		}
	}

	public Resolution zapisz() {
		// The last-updater is set before the save so that it is stored with the same write.
		swiadczenie.setOstatnioAktualizowal(zalogowanyPracownik());
		swiadczenieService.save(swiadczenie);
		// The benefit is registered in area PS after each save, so every edit is recorded there,
		// not only the first save.
		swiadczeniaWCBB.rejestruj(swiadczenie, Obszar.PS);

		return new RedirectResolution(SwiadczenieActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
	}

	/**
	 * A benefit belongs either to a contract or to a decision. The contract branch wins if both
	 * are set, and the decision branch needs a decision. The parent id is read before the delete
	 * so the redirect can go back to that parent.
	 */
	public Resolution usun() {
		//świadczenie może pochodzić zarówno z decyzji jak i z umowy
		if (swiadczenie.getUmowaRodzinaZawodowa() != null) {
			Integer idUmowy = swiadczenie.getUmowaRodzinaZawodowa().getIdUmowy();
			wynagrodzenieService.usun(swiadczenie);
			return new RedirectResolution(WynagrodzenieActionBean.class, "pokaz").addParameter("wynagrodzenie", idUmowy);
		} else {
			Integer idDecyzji = swiadczenie.getDecyzjaByIdDecyzji().getIdDecyzji();
			swiadczenieService.usun(swiadczenie);
			return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", idDecyzji);
		}
	}

	public Resolution zdejmijBlokadeEdycjiHaslem() {
		return new ForwardResolution("/jsp/swiadczenia/inne/potwierdz.jsp");
	}

	/**
	 * Checks the login and password given in the request. The password is encoded first because
	 * lookup is done on the encoded form. A match sets potwierdzenie, which unlocks full editing
	 * for this request only. The form is shown either way.
	 */
	public Resolution potwierdz() {
		String login = context.getRequest().getParameter("login");
		String haslo = context.getRequest().getParameter("haslo");
		String zakodowaneHaslo = enkoderHasel.encode(haslo);

		potwierdzenie = pracownikService.findByLoginPassword(login, zakodowaneHaslo) != null;
		return edytuj();
	}

	/**
	 * Flash keeps the success message alive across the redirect to the dispatcher.
	 */
	public Resolution wygenerujPonownieHarmonogramy() {
		swiadczenieService.wygenerujPonownieHarmonogramy(swiadczenie);
		context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
		return new RedirectResolution(SwiadczenieDispatchActionBean.class, "dispatch").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia())
				.flash(this);
	}

	/**
	 * Full editing is locked once any payment schedule is ZREALIZOWANY, unless a password was
	 * confirmed in this request. For example, schedules with statuses [ZREALIZOWANY, other] give
	 * true.
	 */
	public boolean pelnaEdycjaZablokowana() {
		if (potwierdzenie) {
			return false;
		}
		return swiadczenie.getWyplata().getHarmonogramy().stream().anyMatch(h -> h.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY);
	}

	/**
	 * The benefit's person must be set, because recipients come from that person's family.
	 */
	public List<Osoba> odbiorcySwiadczen() {
		Osoba o = swiadczenie.getOsoba();
		Rodzina r = o.getRodzina();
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
	 * Every schedule status except ZREALIZOWANY, so the form never offers to mark a schedule as
	 * realised.
	 */
	public Set<Harmonogram.Status> statusyHarmonogramow() {
		return EnumSet.complementOf(EnumSet.of(Harmonogram.Status.ZREALIZOWANY));
	}

	@Override
	public Map<String, String> mapaTerminowRealizacji() {
		return MapUtils.tekstyWgKodow(terminyRealizacji());
	}

	@Override
	public Map<String, String> mapaSposobowRealizacji() {
		return MapUtils.tekstyWgKodow(sposobyRealizacji());
	}

	public Map<Harmonogram.Status, Harmonogram> mapaRealizacjiHarmonogramu() {
		return HarmonogramyWyplatSwiadczen.wgStatusu(swiadczenie.getWyplata().getHarmonogramy());
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}

	public boolean isPotwierdzenie() {
		return potwierdzenie;
	}

}
