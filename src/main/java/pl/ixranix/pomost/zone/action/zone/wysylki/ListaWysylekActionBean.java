package pl.ixranix.pomost.zone.action.zone.wysylki;

import com.google.common.base.MoreObjects;

import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.service.wysylki.WysylkaService;

@Component
@Scope("prototype")
public class ListaWysylekActionBean extends MainActionBean {

    @Autowired
    private WysylkaService wysylkaService;

    private Integer ileNaStronie;
    private Integer strona;
    private FiltrListy filtr;

    @DefaultHandler
    public Resolution lista() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/wysylki/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierzObiekty();
        return new ForwardResolution("/jsp/zone/wysylki/lista.jsp");
    }

    /**
     * Nulls pass to the service unchanged, while the pager defaults to page 0 and 20 per page.
     */
    private void pobierzObiekty() {
        Map.Entry<Integer, List<Wysylka>> obiekty = wysylkaService.znajdzWszystkie(strona, ileNaStronie, filtr);
        Pager pager = new Pager(
                obiekty.getKey(),
                MoreObjects.firstNonNull(strona, 0),
                MoreObjects.firstNonNull(ileNaStronie, 20));
        context.setRequestAttribute("pager", pager);
        // Rows are published as listaWysylek, unlike listaObiektow on the benefit list.
        context.setRequestAttribute("listaWysylek", obiekty.getValue());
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
