package pl.ixranix.piecza.action.decyzje.dw;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.decyzje.DecyzjaMainActionBean;
import pl.ixranix.pomost.action.decyzje.ListaDecyzjiActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.service.DecyzjaService;

/**
 * Stripes action bean for viewing, editing, saving and deleting an existing decision; prototype
 * scope gives each request its own bound decyzja.
 */
@Component
@Scope("prototype")
public class DecyzjaRodzina500ActionBean extends DecyzjaMainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    private Decyzja decyzja;

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/decyzja/rodzina500/decyzja.jsp");
    }

    public Resolution edytuj() {
        return new ForwardResolution("/jsp/decyzja/rodzina500/formularz.jsp");
    }

    public Resolution usun() {
        // The person id must be read before deletion, since the redirect back to that person's
        // decision list needs it once the decision is gone.
        Integer idOsoby = decyzja.getOsoba().getIdOsoby();
        decyzjaService.usun(decyzja);
        return new RedirectResolution(ListaDecyzjiActionBean.class, "lista").addParameter("osoba", idOsoby);
    }

    public Resolution zapisz() {
        // Redirecting after the update keeps a browser refresh from resubmitting the form; the
        // view is reloaded by decision id.
        decyzjaService.uaktualnij(decyzja);
        return new RedirectResolution(DecyzjaRodzina500ActionBean.class, "pokaz")
                .addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }
}
