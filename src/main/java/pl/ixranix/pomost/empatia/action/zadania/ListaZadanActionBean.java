package pl.ixranix.pomost.empatia.action.zadania;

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
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.util.Pager;

/**
 * Stripes action bean listing Zadanie records one page at a time. Prototype scope gives every
 * request its own instance, so the bound paging fields never leak between requests.
 */
@Component
@Scope("prototype")
public class ListaZadanActionBean extends MainActionBean {

    @Autowired
    private ZadanieService zadanieService;

    /**
     * Defaults to 20 rows, but a bound parameter, including an empty one, can replace it with
     * null; the Pager call below falls back to 20 again.
     */
    private Integer ileNaStronie = 20;
    private Integer strona;

    @DefaultHandler
    public Resolution lista() {
        pobierzZadania();
        return new ForwardResolution("/jsp/empatia/zadania/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierzZadania();
        return new ForwardResolution("/jsp/empatia/zadania/lista.jsp");
    }

    private void pobierzZadania() {
        // strona and ileNaStronie go to the service unchanged, possibly null; the entry key is the
        // total count and the value is the current page.
        Map.Entry<Integer, List<Zadanie>> zadania = zadanieService.znajdzWszystkie(strona, ileNaStronie);

        // Null paging values become page 0 and 20 per page here, so the pager always gets numbers
        // even when the request sent none.
        Pager pager = new Pager(zadania.getKey(),
                MoreObjects.firstNonNull(strona, 0),
                MoreObjects.firstNonNull(ileNaStronie, 20)
        );


        context.setRequestAttribute("pager", pager);
        context.setRequestAttribute("listaZadan", zadania.getValue());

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
}
