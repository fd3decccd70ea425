package pl.ixranix.pomost.action.rodzina;

import java.time.LocalDate;
import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.OsobaRodzina;

/**
 * The family panel: the people of the family on a day (today unless another day is asked for),
 * with their type, role and relationship. The family screens and the family-related Struts
 * actions come back here after their changes.
 */
@Component
@Scope("prototype")
public class PanelRodzinyActionBean extends MainRodzinaActionBean {

    /** The day the family's make-up is shown for. */
    private LocalDate stanNaDzien;

    private List<OsobaRodzina> osobyWRodzinie;

    /**
     * The override only puts the requirement on the listaOsob event; events of the parent are not
     * bound by this annotation.
     */
    @Validate(required = true, on = "listaOsob")
    @Override
    public void setRodzina(pl.ixranix.pomost.orm.Rodzina rodzina) {
        super.setRodzina(rodzina);
    }

    @DefaultHandler
    public Resolution listaOsob() {
        // When the request carries no day, today is used.
        if (stanNaDzien == null) {
            stanNaDzien = LocalDate.now();
        }
        // The list reflects stanNaDzien, which may be a past or a future day.
        osobyWRodzinie = klientRodzinaService.findNaDzien(rodzina, stanNaDzien);
        return new ForwardResolution("/jsp/rodzina/panelRodziny.jsp");
    }

    public LocalDate getStanNaDzien() {
        return stanNaDzien;
    }

    public void setStanNaDzien(LocalDate stanNaDzien) {
        this.stanNaDzien = stanNaDzien;
    }

    public List<OsobaRodzina> getOsobyWRodzinie() {
        return osobyWRodzinie;
    }
}
