package pl.ixranix.pomost.action.wywiady.otm;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Prototype scope gives each request its own bean, because Stripes binds request parameters into
 * its fields.
 */
@Component
@Scope("prototype")
public class AutoryzacjaWywiaduOtmActionBean extends MainActionBean {

    /**
     * Forwards to the authorization print page without reading any bound state.
     */
    public Resolution drukuj() {
        return new ForwardResolution("/jsp/wywiad/otm/autoryzacja.jsp");
    }
}
