package pl.ixranix.pomost.empatia.action.ug;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;

/**
 * Prototype scope gives each request a fresh action bean, so nothing bound from one request's
 * parameters leaks into another.
 */
@Component
@Scope("prototype")
public class UslugiGrupoweAction extends MainActionBean {

    /**
     * This is the only handler and it just renders the group services view. It loads no data.
     */
    @DefaultHandler
    public Resolution widok() {
        return new ForwardResolution("/jsp/empatia/ug/widok.jsp");
    }

}
