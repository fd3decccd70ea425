package pl.ixranix.pomost.empatia.action.zgony;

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
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.Pager;

/**
 * Paged list of UdostepnienieZgon records, optionally narrowed by filtr. Prototype scope keeps the
 * bound paging and filter state per request.
 */
@Component
@Scope("prototype")
public class ListaUdostepnienActionBean extends MainActionBean {

    @Autowired
    private UdostepnienieZgonService udostepnienieZgonService;

    /**
     * Unlike the task list there is no initial value, so a request without this parameter passes
     * null to the service and the pager shows 20.
     */
    private Integer ileNaStronie;
    private Integer strona;

    private FiltrListy filtr;

    @DefaultHandler
    public Resolution lista() {
        pobierzZmiany();
        return new ForwardResolution("/jsp/empatia/zgony/lista.jsp");
    }

    public Resolution listaFiltr() {
        pobierzZmiany();
        return new ForwardResolution("/jsp/empatia/zgony/lista.jsp");
    }

    private void pobierzZmiany() {
        // filtr stays null when no filter fields were submitted, and it is passed on that way.
        Map.Entry<Integer, List<UdostepnienieZgon>> udostepnienia = udostepnienieZgonService.znajdzWszystkie(strona, ileNaStronie, filtr);
        Pager pager = new Pager(udostepnienia.getKey(),
                MoreObjects.firstNonNull(strona, 0),
                MoreObjects.firstNonNull(ileNaStronie, 20)
        );

        context.setRequestAttribute("pager", pager);
        context.setRequestAttribute("listaUdostepnien", udostepnienia.getValue());
    }

    /**
     * Called from the JSP to fill the employee choice in the filter. It needs a logged-in
     * employee, because getIdPracownika is called on the result without a null check.
     */
    public List<Pracownik> pracownicy() {
        Pracownik aktualny = getAktualnyPracownik();
        return pracownikService.findAktualne(aktualny.getIdPracownika(), aktualny.getFilia());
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
