package pl.ixranix.pomost.empatia.action.ug.sprawozdania;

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
import pl.ixranix.pomost.empatia.dao.pi.ug.sprawozdania.SprawozdanieDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.util.Pager;

/**
 * Prototype scope gives each request its own instance, so the bound paging fields never leak
 * between requests.
 */
@Component
@Scope("prototype")
public class ListaSprawozdanAction extends MainActionBean {

    @Autowired
    private SprawozdanieDAO sprawozdanieDAO;
    private Integer ileNaStronie;
    private Integer strona;

    @DefaultHandler
    public Resolution lista() {
        pobierzSprawozdania();
        return new ForwardResolution("/jsp/empatia/ug/sprawozdania/lista.jsp");
    }

    private void pobierzSprawozdania() {
        // strona and ileNaStronie are passed to the DAO as bound, possibly null; the defaults
        // below apply only to the pager.
        Map.Entry<Integer, List<Sprawozdanie>> sprawozdania = sprawozdanieDAO.findAllPaging(strona, ileNaStronie);
        // The key is the total count; a missing page becomes 0 and a missing page size becomes 20,
        // so with no parameters the pager shows page 0 of 20 rows.
        Pager pager = new Pager(sprawozdania.getKey(), MoreObjects.firstNonNull(strona, 0), MoreObjects.firstNonNull(ileNaStronie, 20));
        context.setRequestAttribute("pager", pager);
        context.setRequestAttribute("sprawozdania", sprawozdania.getValue());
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
