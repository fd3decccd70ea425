package pl.ixranix.pomost.action.mzt;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.system.web.filters.MztFilter;

/**
 * The end of the MZT update: once both steps were sent in this session, the update counts as done
 * for this run of the application, and MztFilter stops sending users to it; the page says which
 * steps are done.
 */
@Component
@Scope("prototype")
public class AktualizacjaInfoActionBean extends AktualizacjaMztActionBean {

    private boolean zakonczono;

    @DefaultHandler
    public Resolution info() {
        // Both steps must have succeeded in this same session; one from an earlier session does
        // not count.
        zakonczono = getContext().getSessionAttribute(WYSLANO_DANE_ADRESOWE) != null
                && getContext().getSessionAttribute(WYSLANO_KONTA_BANKOWE) != null;
        if (zakonczono) {
            // This is a servlet context attribute, so it holds for every user until the
            // application restarts. Nothing here ever clears it.
            getContext().getServletContext().setAttribute(MztFilter.PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI, Boolean.TRUE);
        }
        return new ForwardResolution("/jsp/mzt/aktualizacjaInfo.jsp");
    }

    public boolean isZakonczono() {
        return zakonczono;
    }
}
