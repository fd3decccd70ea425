package pl.ixranix.pomost.action;

import java.util.Set;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.DecyzjaService;

/**
 * Hiding a decision is done by deleting it through DecyzjaService, and only once validation
 * confirms no payment list uses it.
 */
@Component
@Scope("prototype")
public class UkryjDecyzjeActionBean extends MainActionBean {

	@Autowired
	private DecyzjaService decyzjaService;

	private Decyzja decyzja;

	@DefaultHandler
	public Resolution form() {
		return new ForwardResolution("/jsp/ukrywanie/decyzja/form.jsp");
	}

	/**
	 * A null decyzja means the submitted id did not bind to an existing decision.
	 */
	@ValidationMethod(on = "ukryjDecyzje")
	public void validate(ValidationErrors errors) {
		if (decyzja == null) {
			errors.addGlobalError(new SimpleError("Nie ma takiej decyzji."));
		} else {
			Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			// Walks every payment schedule of every benefit in the decision. Each schedule that
			// has list entries adds its own error, so the same message can appear more than once.
			for (Swiadczenie swiadczenie : swiadczenia) {
				Set<Harmonogram> harmonogramy = swiadczenie.getHarmonogramy();
				for (Harmonogram harmonogram : harmonogramy) {
					if (!harmonogram.getPozycjeListy().isEmpty()) {
						errors.addGlobalError(new SimpleError("Decyzja powiązana z listą wypłat."));
					}
				}
			}
		}
	}

	public Resolution ukryjDecyzje() {
		decyzjaService.usun(decyzja);
		context.getMessages().add(new SimpleMessage("Ukrywanie zakończone sukcesem."));
		return new ForwardResolution("/jsp/ukrywanie/decyzja/result.jsp");
	}

	public Decyzja getDecyzja() {
		return decyzja;
	}

	public void setDecyzja(Decyzja decyzja) {
		this.decyzja = decyzja;
	}

}
