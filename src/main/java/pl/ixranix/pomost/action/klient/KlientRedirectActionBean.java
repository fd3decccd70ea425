package pl.ixranix.pomost.action.klient;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Leads from the Stripes screens to the client panel of the Struts side.
 */
@Component
@Scope("prototype")
public class KlientRedirectActionBean extends MainActionBean {

    /**
     * Bound from the request. panelKlienta needs it, since its id goes into the redirect.
     */
    private Osoba klient;

    /** The panel of the client, as the Struts client screens show it (/klient.do, showKlient). */
    public Resolution panelKlienta() {
        // With no klient bound, this throws NullPointerException. Being a redirect, it makes a new
        // request to the Struts side.
        return new RedirectResolution("/klient.do")
                .addParameter("reqCode", "showKlient")
                .addParameter("idKlienta", klient.getIdOsoby());
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }
}
