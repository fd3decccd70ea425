package pl.ixranix.pomost.action.system.repozytorium;

import java.io.IOException;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;

/**
 * Prototype scope gives each request its own bean instance.
 */
@Component
@Scope("prototype")
public class RepozytoriumWysylekCSiZSAction extends MainActionBean {

    @Autowired
    private RepozytoriumCSIZS repozytoriumWysylekCSIZS;

    @DefaultHandler
    public Resolution formularz() {
        return new ForwardResolution("/jsp/system/repozytorium/wysylkaCSiZS/formularz.jsp");
    }

    /**
     * Clears the repository, then forwards to the log view through this bean's wyswietlLog handler
     * rather than straight to the JSP.
     */
    public Resolution wyczysc() throws IOException {
        repozytoriumWysylekCSIZS.wyczysc();
        return new ForwardResolution(RepozytoriumWysylekCSiZSAction.class, "wyswietlLog");
    }

    public Resolution wyswietlLog() {
        return new ForwardResolution("/jsp/system/repozytorium/wysylkaCSiZS/log.jsp");
    }
}
