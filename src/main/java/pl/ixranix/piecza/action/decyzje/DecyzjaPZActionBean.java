package pl.ixranix.piecza.action.decyzje;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.piecza.service.DecyzjaService;

/**
 * DecyzjaDispatchActionBean opens these decisions here, for viewing (edycja for editing); saving
 * returns to the view, so a browser refresh does not save again.
 */
@Component
@Scope("prototype")
public class DecyzjaPZActionBean extends DecyzjaMainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    /**
     * Every event needs the decision, pokaz and edycja included. The redirect after saving
     * therefore passes its id back.
     */
    @Validate(required = true)
    private Decyzja decyzja;

    @DefaultHandler
    public Resolution pokaz() {
        return new ForwardResolution("/jsp/piecza/decyzje/decyzja.jsp");
    }

    public Resolution edycja() {
        return new ForwardResolution("/jsp/piecza/decyzje/formularz.jsp");
    }

    public Resolution zapisz() {
        // The logged-in worker is passed along with the decision.
        decyzjaService.uaktualnij(decyzja, zalogowanyPracownik());
        // The redirect carries only the id, so the view reloads the saved decision on a new
        // request.
        return new RedirectResolution(DecyzjaPZActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }
}
