package pl.ixranix.pomost.action.naleznosci;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Naleznosc;

/**
 * One receivable (należność); planning its repayments from a payment list comes back here.
 */
@Component
@Scope("prototype")
public class NaleznoscActionBean extends MainActionBean {

    /**
     * This is required on every event, so a request without the receivable fails validation before
     * pokaz runs.
     */
    @Validate(required = true)
    private Naleznosc naleznosc;

    /**
     * This handler runs when the request names no event.
     */
    @DefaultHandler
    public Resolution pokaz() {
        return new ForwardResolution("/jsp/naleznosc/naleznosc.jsp");
    }

    public Naleznosc getNaleznosc() {
        return naleznosc;
    }

    public void setNaleznosc(Naleznosc naleznosc) {
        this.naleznosc = naleznosc;
    }
}
