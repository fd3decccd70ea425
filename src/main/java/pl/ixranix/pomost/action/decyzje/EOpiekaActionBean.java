package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;

/**
 * Prototype scope gives each request its own instance, so the decyzja field is not shared between
 * requests.
 */
@Component
@Scope(BeanDefinition.SCOPE_PROTOTYPE)
public class EOpiekaActionBean extends MainActionBean {

    private Decyzja decyzja;

    /**
     * Only forwards to the page; nothing is sent here.
     */
    public Resolution wyslij() {
        return new ForwardResolution("/jsp/decyzja/e-opieka.jsp");
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

}
