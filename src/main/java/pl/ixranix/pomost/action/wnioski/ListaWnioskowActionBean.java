package pl.ixranix.pomost.action.wnioski;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.WniosekService;

/**
 * The applications matching the criteria (of a person, of a kind, in a state...), a page at a
 * time, with the number of all matching.
 */
@Component
@Scope("prototype")
public class ListaWnioskowActionBean extends MainActionBean {

    /** Where an action on an application was started from, and so where it goes back to. */
    public enum ZrodloZdarzenia {
        LISTA,
        PANEL_WNIOSKU
    }

    @Autowired
    private WniosekService wniosekService;

    /**
     * Starts as an empty set of criteria, so lista can search even when the request binds no
     * parametry.
     */
    private ParametrySzukania parametry = new ParametrySzukania();

    private List<Wniosek> wnioski;

    private Integer liczbaWszystkich;

    @DefaultHandler
    public Resolution lista() {
        // The key is the number of all matching applications and the value only the rows of the
        // requested page. Both come from one call, so the page count and the rows shown agree.
        Map.Entry<Integer, List<Wniosek>> strona = wniosekService.znajdzWnioskiPaging(parametry);
        liczbaWszystkich = strona.getKey();
        wnioski = strona.getValue();
        return new ForwardResolution("/jsp/wniosek/lista.jsp");
    }

    public ParametrySzukania getParametry() {
        return parametry;
    }

    public void setParametry(ParametrySzukania parametry) {
        this.parametry = parametry;
    }

    public List<Wniosek> getWnioski() {
        return wnioski;
    }

    public Integer getLiczbaWszystkich() {
        return liczbaWszystkich;
    }
}
