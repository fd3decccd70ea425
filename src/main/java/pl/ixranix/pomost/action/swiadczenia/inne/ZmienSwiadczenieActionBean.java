package pl.ixranix.pomost.action.swiadczenia.inne;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.SwiadczenieService;

@Component
@Scope("prototype")
public class ZmienSwiadczenieActionBean extends MainActionBean {

	@Autowired
	private SwiadczenieService swiadczenieService;
	private Swiadczenie stare;
	private Swiadczenie swiadczenie;
	
	/**
	 * Builds the new benefit from the old one through the service, and shows it in the same form
	 * as a new benefit.
	 */
	public Resolution formularz() {
		swiadczenie = swiadczenieService.nowe(stare);
		return new ForwardResolution("/jsp/swiadczenia/inne/formularz.jsp");
	}
	
	/**
	 * After saving, returns to the decision the new benefit belongs to, so the benefit must have a
	 * decision.
	 */
	public Resolution zapisz() {
		swiadczenieService.zapisz(swiadczenie);
		return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", swiadczenie.getDecyzjaByIdDecyzji().getIdDecyzji());
	}

	public Swiadczenie getStare() {
		return stare;
	}

	public void setStare(Swiadczenie stare) {
		this.stare = stare;
	}

	public Swiadczenie getSwiadczenie() {
		return swiadczenie;
	}

	public void setSwiadczenie(Swiadczenie swiadczenie) {
		this.swiadczenie = swiadczenie;
	}

	/**
	 * Taken from the benefit, so it is only available after the form or binding has set
	 * swiadczenie.
	 */
	public Decyzja getDecyzja() {
		return swiadczenie.getDecyzjaByIdDecyzji();
	}
	
}
