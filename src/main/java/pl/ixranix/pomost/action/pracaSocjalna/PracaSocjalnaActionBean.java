package pl.ixranix.pomost.action.pracaSocjalna;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * One record of social work, bound by its id; the new-record form comes here after saving.
 */
@Component
@Scope("prototype")
public class PracaSocjalnaActionBean extends PracaSocjalnaMainActionBean {

    /**
     * A forward keeps this bean, with its bound record, available to the JSP.
     */
    @DefaultHandler
    public Resolution pokaz() {
        return new ForwardResolution("/jsp/pracaSocjalna/pracaSocjalna.jsp");
    }
}
