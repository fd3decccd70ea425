package pl.ixranix.pomost.action.sprawozdania;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;

@Component
@Scope("prototype")
public class SzybkieSprawozdanieActionBean extends MainActionBean {

    /**
     * Renders the quick-report page; no data is prepared here.
     */
    public Resolution generuj() {
        return new ForwardResolution("/jsp/sprawozdania/szybkieSprawozdanie.jsp");
    }
    
}
