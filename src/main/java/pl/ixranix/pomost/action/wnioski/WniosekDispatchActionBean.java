package pl.ixranix.pomost.action.wnioski;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wnioski.ukr202202.PrzyznaniaActionBean;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Opens an application in the screen that matches its kind, as DecyzjaDispatchActionBean does
 * for decisions: the help for citizens of Ukraine in the view of its grantings, every other kind
 * in the application screen.
 */
@Component
@Scope("prototype")
public class WniosekDispatchActionBean extends MainActionBean {

    /**
     * Required on every event, so pokaz always has an application to route.
     */
    @Validate(required = true)
    private Wniosek wniosek;

    @DefaultHandler
    public Resolution pokaz() {
        if (wniosek.getTyp() == Wniosek.TypWniosku.UKR_202202) {
            // Passes only the id, so the target screen binds and loads the application again
            // itself.
            return new ForwardResolution(PrzyznaniaActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
        }
        return new ForwardResolution(WniosekActionBean.class, "pokaz").addParameter("wniosek", wniosek.getIdWniosku());
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }
}
