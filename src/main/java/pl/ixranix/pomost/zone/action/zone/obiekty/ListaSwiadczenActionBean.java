package pl.ixranix.pomost.zone.action.zone.obiekty;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.integracja.zone.obiekty.FiltrListy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;

@Component
@Scope("prototype")
public class ListaSwiadczenActionBean extends MainActionBean {

    @Autowired
    private SwiadczenieService swiadczenieService;

    private Integer ileNaStronie;
    private Integer strona;
    private FiltrListy filtr;

    /**
     * Default handler; renders the same page as listaFiltr, which exists only as a separately
     * named event.
     */
    @DefaultHandler
    public Resolution lista() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/lista.jsp");
    }

    /**
     * Raw strona and ileNaStronie go to the service, possibly null, while the pager substitutes
     * defaults. With both unset the pager gets page 0 and 20 per page, e.g. total 45 gives three
     * pages.
     */
    private void pobierzObiekty() {
        // Entry key is the total count used by the pager, value is the current page of rows.
        Map.Entry<Integer, List<Swiadczenie>> obiekty = swiadczenieService.znajdzWszystkie(strona, ileNaStronie, filtr);
        Pager pager = new Pager(
                obiekty.getKey(),
                MoreObjects.firstNonNull(strona, 0),
                MoreObjects.firstNonNull(ileNaStronie, 20));
        context.setRequestAttribute("pager", pager);
        // The JSP reads rows under listaObiektow, so renaming the attribute breaks the page.
        context.setRequestAttribute("listaObiektow", obiekty.getValue());
    }

    public Integer getIleNaStronie() {
        return ileNaStronie;
    }

    public void setIleNaStronie(Integer ileNaStronie) {
        this.ileNaStronie = ileNaStronie;
    }

    public Integer getStrona() {
        return strona;
    }

    public void setStrona(Integer strona) {
        this.strona = strona;
    }

    public FiltrListy getFiltr() {
        return filtr;
    }

    public void setFiltr(FiltrListy filtr) {
        this.filtr = filtr;
    }
}
