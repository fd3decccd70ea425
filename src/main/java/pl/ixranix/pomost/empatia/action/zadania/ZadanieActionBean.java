package pl.ixranix.pomost.empatia.action.zadania;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

@Component
@Scope("prototype")
public class ZadanieActionBean extends MainActionBean {

    private Zadanie zadanie;


    /**
     * Only forwards; zadanie is whatever Stripes bound from the request, and the page reads it
     * through getZadanie.
     */
    public Resolution podglad() {
        return new ForwardResolution("/jsp/empatia/zadania/podglad.jsp");

    }

    public Zadanie getZadanie() {
        return zadanie;
    }

    public void setZadanie(Zadanie zadanie) {
        this.zadanie = zadanie;
    }

}
