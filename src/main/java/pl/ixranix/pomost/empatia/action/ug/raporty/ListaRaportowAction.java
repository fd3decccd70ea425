package pl.ixranix.pomost.empatia.action.ug.raporty;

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
import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.RaportDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.util.Pager;

@Component
@Scope("prototype")
public class ListaRaportowAction extends MainActionBean {

    @Autowired
    private RaportDAO raportDAO;
    private Integer ileNaStronie;
    private Integer strona;

    @DefaultHandler
    public Resolution lista() {
        pobierzRaporty();
        return new ForwardResolution("/jsp/empatia/ug/raporty/lista.jsp");
    }

    private void pobierzRaporty() {
        Map.Entry<Integer, List<Raport>> raporty = raportDAO.findAllPaging(strona, ileNaStronie);
        // These defaults of page 0 and 20 per page are used only for the Pager. The DAO still
        // receives the raw values, which may be null.
        Pager pager = new Pager((int) raporty.getKey(), (int) MoreObjects.firstNonNull(strona, 0), (int) MoreObjects.firstNonNull(ileNaStronie, 20));
        context.setRequestAttribute("pager", pager);
        context.setRequestAttribute("raporty", raporty.getValue());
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
