package pl.ixranix.pomost.action.swiadczenia;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.KartaZWnioskuUA20220240ActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.OpiekaWytchnieniowaPobytDzActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Opens a benefit in the screen that matches it, as DecyzjaDispatchActionBean does for decisions:
 * respite care in a day stay, the card of a UA 40 application, care services, the benefits of an
 * own decision; every other benefit in the older edit action by id.
 */
@Component
@Scope("prototype")
public class SwiadczenieDispatchActionBean extends MainActionBean {

    @Validate(required = true)
    private Swiadczenie swiadczenie;

    /**
     * W celu ponownego otwarcia starego URI należy przekierować go na standardowy handler.
     */
    @Deprecated
    public Resolution dispatch() {
        return pokaz();
    }

    @DefaultHandler
    public Resolution pokaz() {
        // The code is checked before the decision type, so respite care in a day stay always gets
        // its own screen, whatever its decision.
        if (swiadczenie.getKod() == Swiadczenie.Kod.OP_WYTCH_POBYT_DZ) {
            return new ForwardResolution(OpiekaWytchnieniowaPobytDzActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
        }
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        // A benefit without a decision has a null type. It passes the type checks below and still
        // reaches the own-decision screen when it has a professional-family contract.
        Decyzja.TypDecyzji typDecyzji = decyzja != null ? decyzja.getTypDecyzji() : null;
        if (typDecyzji == Decyzja.TypDecyzji._UKR_2022_40) {
            return new ForwardResolution(KartaZWnioskuUA20220240ActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
        }
        if (typDecyzji == Decyzja.TypDecyzji.USLUGI_OPIEKUNCZE) {
            return new ForwardResolution(pl.ixranix.pomost.action.swiadczenia.uslugi.SwiadczenieActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
        }
        // A professional-family contract sends the benefit to the own-decision screen even when
        // the decision is of another type. The UA 40 and care-service types are checked first.
        if (typDecyzji == Decyzja.TypDecyzji.WLASNA || swiadczenie.getUmowaRodzinaZawodowa() != null) {
            return new ForwardResolution(pl.ixranix.pomost.action.swiadczenia.inne.SwiadczenieActionBean.class, "pokaz").addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
        }
        // The older action is reached by a redirect to its URL, with the reqCode naming its
        // method.
        return new RedirectResolution("/swiadczenieAction.do")
                .addParameter("reqCode", "prepareEditSwiadczenie")
                .addParameter("idSwiadczenia", swiadczenie.getIdSwiadczenia());
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }
}
