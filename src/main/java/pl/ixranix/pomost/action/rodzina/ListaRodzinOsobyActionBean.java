package pl.ixranix.pomost.action.rodzina;

import java.time.LocalDate;
import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * The families of a person. aktualnaRodzina opens the panel of the family the person belongs to
 * today; a person with none today gets the list of the families they belonged to.
 */
@Component
@Scope("prototype")
public class ListaRodzinOsobyActionBean extends MainActionBean {

    @Autowired
    private RodzinaService rodzinaService;

    /**
     * This is required on every event, so both aktualnaRodzina and lista can rely on osoba.
     */
    @Validate(required = true)
    private Osoba osoba;

    private List<Rodzina> rodziny;

    @DefaultHandler
    public Resolution aktualnaRodzina() {
        // A null result means the person belongs to no family on today's date.
        Rodzina rodzina = rodzinaService.findByKlient(osoba, LocalDate.now());
        if (rodzina != null) {
            // Only the family id is passed, so the panel shows the family's make-up as of today.
            return new RedirectResolution(PanelRodzinyActionBean.class, "listaOsob").addParameter("rodzina", rodzina.getIdRodziny());
        }
        return lista();
    }

    public Resolution lista() {
        // Only lista fills rodziny. After the redirect above it stays null.
        rodziny = rodzinaService.findDawneRodziny(osoba);
        return new ForwardResolution("/jsp/rodzina/listaRodzinOsoby.jsp");
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public List<Rodzina> getRodziny() {
        return rodziny;
    }
}
