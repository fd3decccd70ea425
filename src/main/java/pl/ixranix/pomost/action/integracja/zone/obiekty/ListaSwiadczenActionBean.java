package pl.ixranix.pomost.action.integracja.zone.obiekty;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;

/**
 * Paged list of benefit objects; the default handler and the filter handler do the same query.
 */
@Component
@Scope("prototype")
public class ListaSwiadczenActionBean extends MainActionBean {

    @Autowired
    private SwiadczenieService swiadczenieService;

    @Getter
    @Setter
    private Integer ileNaStronie;
    @Getter
    @Setter
    private Integer strona;

    @Getter
    @Setter
    private FiltrListy filtr;

    @DefaultHandler
    public Resolution lista() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/lista.jsp");
    }

    private void pobierzObiekty() {
        // Raw, possibly null, page values go to the service; the key is the total count and the
        // value holds the rows of the page.
        Map.Entry<Integer, List<Swiadczenie>> obiekty = swiadczenieService.znajdzWszystkie(strona, ileNaStronie, filtr);
        // Pager falls back to page 0 and 20 per page when the request gives none; these defaults
        // must match what the service assumes for null values.
        final Pager pager = new Pager(obiekty.getKey(), MoreObjects.firstNonNull(strona, 0), MoreObjects.firstNonNull(ileNaStronie, 20));
        context.setRequestAttribute("pager", pager);
        context.setRequestAttribute("listaObiektow", obiekty.getValue());
    }
}
