package pl.ixranix.pomost.action.kurator;

import java.util.List;

import net.sourceforge.stripes.action.After;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.service.KuratorService;

/**
 * The list of guardians matching the search criteria; the new guardian form sends the user here,
 * with the criteria in the flash scope, when the person seems to be a guardian already.
 */
@Component
@Scope("prototype")
public class ListaKuratorowActionBean extends KuratorMainActionBean {

    @Autowired
    private KuratorService kuratorService;

    private KuratorService.ParametrySzukania parametry;

    private List<Kurator> kuratorzy;

    /** Criteria put in the flash scope by a redirect are used when the request bound none. */
    @After(stages = LifecycleStage.BindingAndValidation, on = "lista")
    public void bindZFlashScope() {
        // instanceof is false for null, so a missing or foreign attribute leaves parametry null.
        if (parametry == null && context.getRequestAttribute("parametry") instanceof KuratorService.ParametrySzukania) {
            parametry = (KuratorService.ParametrySzukania) context.getRequestAttribute("parametry");
        }
    }

    @DefaultHandler
    public Resolution lista() {
        // Without criteria, or with criteria lacking an example, an empty Kurator is the example.
        Kurator wzorzec = parametry != null && parametry.getExample() != null ? parametry.getExample() : new Kurator();
        kuratorzy = kuratorService.findByExample(wzorzec);
        return new ForwardResolution("/jsp/kurator/lista.jsp");
    }

    public KuratorService.ParametrySzukania getParametry() {
        return parametry;
    }

    public void setParametry(KuratorService.ParametrySzukania parametry) {
        this.parametry = parametry;
    }

    public List<Kurator> getKuratorzy() {
        return kuratorzy;
    }
}
