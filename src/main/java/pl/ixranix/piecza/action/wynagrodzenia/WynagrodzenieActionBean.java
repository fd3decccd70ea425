package pl.ixranix.piecza.action.wynagrodzenia;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * The salary of a professional foster family: its contract, with the benefits paid under it. The
 * benefit screen comes back here after deleting a salary benefit.
 */
@Component
@Scope("prototype")
public class WynagrodzenieActionBean extends MainActionBean {

    /**
     * The field is required with no event list, so every handler is refused without a contract,
     * including the default one.
     */
    @Validate(required = true)
    private UmowaRodzinaZawodowa wynagrodzenie;

    /**
     * This is the default handler, so the benefit screen can come back here with only the contract
     * parameter.
     */
    @DefaultHandler
    public Resolution pokaz() {
        return new ForwardResolution("/jsp/piecza/wynagrodzenia/wynagrodzenie.jsp");
    }

    public UmowaRodzinaZawodowa getWynagrodzenie() {
        return wynagrodzenie;
    }

    public void setWynagrodzenie(UmowaRodzinaZawodowa wynagrodzenie) {
        this.wynagrodzenie = wynagrodzenie;
    }
}
