package pl.ixranix.pomost.action;

import com.google.common.base.Preconditions;

import java.util.List;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.OsobaPiecza;
import pl.ixranix.pomost.orm.OsobaPozycjaNoty;
import pl.ixranix.pomost.orm.PozycjaNotyKsiegowej;
import pl.ixranix.pomost.service.OsobaPieczaService;
import pl.ixranix.pomost.service.OsobaPozycjaNotyService;
import pl.ixranix.pomost.service.PozycjaNotyKsiegowejService;

/**
 * Prototype scope gives each request a fresh bean, so the bound fields do not leak between users.
 */
@Component
@Scope("prototype")
public class OsobaPieczaActionBean extends MainActionBean {

	@Autowired
	private OsobaPieczaService osobaPieczaService;

	@Autowired
	private PozycjaNotyKsiegowejService pozycjaNotyKsiegowejService;

	@Autowired
	private OsobaPozycjaNotyService osobaPozycjaNotyService;

	private OsobaPiecza osobaPiecza;
	
	private PozycjaNotyKsiegowej pozycjaNotyKsiegowej;

	private List<OsobaPiecza> osobyWPieczy;
	
	private List<PozycjaNotyKsiegowej> pozycjeNotyKsiegowej;

	public Resolution showOsobaPiecza() {
		return new ForwardResolution("/jsp/piecza/osobaPiecza/showOsobaPiecza.jsp");
	}

	@DefaultHandler
	public Resolution showOsobyPiecza() {
		return new ForwardResolution("/jsp/piecza/osobaPiecza/showOsobyPiecza.jsp");
	}

	/**
	 * Redirects to the detail view using the id set by the save, so osobaPiecza must carry an id
	 * after zapisz returns.
	 */
	public Resolution saveOsobaPiecza() {
		osobaPieczaService.zapisz(osobaPiecza);
		return new RedirectResolution(OsobaPieczaActionBean.class, "showOsobaPiecza").addParameter("osobaPiecza", osobaPiecza.getId());
	}

	public Resolution addOsobaPiecza() {
		return new ForwardResolution("/jsp/piecza/osobaPiecza/addOsobaPiecza.jsp");
	}

	/**
	 * Blocks removal while note entries still reference the person, so no link rows are left
	 * pointing at a deleted person.
	 */
	@ValidationMethod(on = "deleteOsobaPiecza")
	public void validateForDeleteOsobaPiecza() {
		// Assumes osobaPiecza was bound from the request; a missing parameter makes this throw a
		// NullPointerException rather than add an error.
		if (!this.osobaPiecza.getPozycjeNoty().isEmpty()) {
			context.getValidationErrors().addGlobalError(new SimpleError("Osoba z pieczy powiązana jest z pozycjami not księgowych. Aby usunąć osobę usuń wszystkie relacje."));
		}
	}

	/**
	 * Loads the list before binding and validation, so when deleteOsobaPiecza fails validation and
	 * returns to the list page, the list is already filled.
	 */
	@Before(on = { "showOsobyPiecza", "deleteOsobaPiecza" }, stages = { LifecycleStage.BindingAndValidation, LifecycleStage.CustomValidation })
	public void dodajListeWszystkichOsobPiecza() {
		this.osobyWPieczy = osobaPieczaService.znajdzWszystko();
	}

	/**
	 * Redirects to the list: a forward would bind the deleted person's id again and report that
	 * no such record exists.
	 */
	public Resolution deleteOsobaPiecza() {
		osobaPieczaService.usun(osobaPiecza);
		return new RedirectResolution(OsobaPieczaActionBean.class, "showOsobyPiecza");
	}

	public Resolution editOsobaPiecza() {
		return new ForwardResolution("/jsp/piecza/osobaPiecza/editOsobaPiecza.jsp");
	}

	/**
	 * After the update it goes back to the list, not the detail view; the id parameter is passed
	 * anyway.
	 */
	public Resolution updateOsobaPiecza() {
		osobaPieczaService.uaktualnij(osobaPiecza);
		return new ForwardResolution(OsobaPieczaActionBean.class, "showOsobyPiecza").addParameter("osobaPiecza", osobaPiecza.getId());
	}

	/**
	 * Fills the select list before validation for the same reason: a failed savePozycjaNoty sends
	 * the user back to a form that needs it.
	 */
	@Before(on = { "addPozycjaNoty", "savePozycjaNoty" }, stages = { LifecycleStage.BindingAndValidation, LifecycleStage.CustomValidation })
	public void wszystkiePozycjeNotyKsiegowej() {
		this.pozycjeNotyKsiegowej = pozycjaNotyKsiegowejService.znajdzWszystko();
	}
	
	@ValidationMethod(on = "savePozycjaNoty")
	public void validateToAddPozycjaNoty() {
		// Both objects are checked by id as well as for null, because a bound entity without an id
		// has no saved row to link to.
		if (osobaPiecza == null || osobaPiecza.getId() == null) {
			context.getValidationErrors().addGlobalError(new SimpleError("Program nie wie jaką osobę chcesz dodać.. być może to błąd programisty..."));
		}
		if (pozycjaNotyKsiegowej == null || pozycjaNotyKsiegowej.getId() == null) {
			context.getValidationErrors().addGlobalError(new SimpleError("Program nie ogarnął którą pozycję noty chcesz dodać"));
		}
	}
	
	@HandlesEvent("addPozycjaNoty")
	public Resolution addPozycjaNotyToOsobaPiecza() {
		return new ForwardResolution("/jsp/piecza/osobaPiecza/addPozycjaNoty.jsp");
	}
	
	@HandlesEvent("savePozycjaNoty")
	public Resolution savePozycjaNotyToOsobaPiecza() {
		// Repeats the null checks from validation so the handler fails fast even if it is reached
		// without them.
		Preconditions.checkNotNull(osobaPiecza, "osobaPiecza == null");
		Preconditions.checkNotNull(pozycjaNotyKsiegowej, "pozycjaNotyKsiegowej == null");
		OsobaPozycjaNoty osobaPozycjaNoty = new OsobaPozycjaNoty(osobaPiecza, pozycjaNotyKsiegowej);
		osobaPozycjaNotyService.zapisz(osobaPozycjaNoty);
		return new ForwardResolution(OsobaPieczaActionBean.class, "showOsobaPiecza").addParameter("osobaPiecza", osobaPiecza.getId());
	}

	@ValidationMethod(on = "deleteReferenceToPozycjaNotyKs")
	public void validateForDeleteReferenceToPozycjaNotyKsiegowej() {
	}
	
	/**
	 * The id of the link row comes straight from the raw request parameter. A missing or
	 * non-numeric value, a failed lookup or a failed delete all end in the same global error.
	 */
	public Resolution deleteReferenceToPozycjaNotyKs() {
		try {
			Integer idPozycjiNoty = Integer.valueOf(context.getRequest().getParameter("osobaPozycjaNoty"));
			OsobaPozycjaNoty osobaPozycjaNoty = osobaPozycjaNotyService.znajdzPoId(idPozycjiNoty);
			osobaPozycjaNotyService.usun(osobaPozycjaNoty);
		} catch(Exception e) {
			context.getValidationErrors().addGlobalError(new SimpleError("Nie udało się usunąć.."));
		}
		// The redirect runs on success and on failure alike, and needs osobaPiecza to be bound;
		// otherwise it throws outside the try block.
		return new ForwardResolution(OsobaPieczaActionBean.class, "showOsobaPiecza").addParameter("osobaPiecza", osobaPiecza.getId());
	}
	
	public OsobaPiecza getOsobaPiecza() {
		return osobaPiecza;
	}

	public void setOsobaPiecza(OsobaPiecza osobaPiecza) {
		this.osobaPiecza = osobaPiecza;
	}

	public List<OsobaPiecza> getOsobyWPieczy() {
		return osobyWPieczy;
	}

	public void setOsobyWPieczy(List<OsobaPiecza> osobyWPieczy) {
		this.osobyWPieczy = osobyWPieczy;
	}

	public List<PozycjaNotyKsiegowej> getPozycjeNotyKsiegowej() {
		return pozycjeNotyKsiegowej;
	}

	public void setPozycjeNotyKsiegowej(List<PozycjaNotyKsiegowej> pozycjeNotyKsiegowej) {
		this.pozycjeNotyKsiegowej = pozycjeNotyKsiegowej;
	}
	
	public PozycjaNotyKsiegowej getPozycjaNotyKsiegowej() {
		return pozycjaNotyKsiegowej;
	}

	public void setPozycjaNotyKsiegowej(PozycjaNotyKsiegowej pozycjaNotyKsiegowej) {
		this.pozycjaNotyKsiegowej = pozycjaNotyKsiegowej;
	}

}
