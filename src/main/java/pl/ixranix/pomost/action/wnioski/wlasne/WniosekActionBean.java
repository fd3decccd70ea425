package pl.ixranix.pomost.action.wnioski.wlasne;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * The own form of a WLASNY application: the application screen sends a newly saved application of
 * that type here ("nowy") so its own part can be filled in.
 */
@Component
@Scope("prototype")
public class WniosekActionBean extends MainActionBean {

    /**
     * Required for every event, nowy included, so the form always works on an already saved
     * application.
     */
    @Validate(required = true)
    private Wniosek wniosek;

    /**
     * Only shows the form; nothing is read or saved here.
     */
    public Resolution nowy() {
        return new ForwardResolution("/jsp/wniosek/wlasne/formularz.jsp");
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }
}
