package pl.ixranix.pomost.action.kurator;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Kurator;

/**
 * One guardian's data; the new guardian form comes here after saving.
 */
@Component
@Scope("prototype")
public class KuratorActionBean extends KuratorMainActionBean {

    /**
     * Stripes rejects any event without a kurator before a handler runs, so pokaz never sees null.
     */
    @Validate(required = true)
    private Kurator kurator;

    @DefaultHandler
    public Resolution pokaz() {
        return new ForwardResolution("/jsp/kurator/kurator.jsp");
    }

    public Kurator getKurator() {
        return kurator;
    }

    public void setKurator(Kurator kurator) {
        this.kurator = kurator;
    }
}
