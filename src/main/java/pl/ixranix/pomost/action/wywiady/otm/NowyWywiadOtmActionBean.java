package pl.ixranix.pomost.action.wywiady.otm;

import net.sourceforge.stripes.action.HandlesEvent;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Stripes action that hands an imported interview over to the older OTM handling screen for person
 * assignment.
 */
public class NowyWywiadOtmActionBean extends MainActionBean {

    @Autowired
    private WywiadService wywiadService;

    private Wywiad wywiad;

    @HandlesEvent("importuj")
    public Resolution importuj() {
        // wywiad and its osoba must both be bound; the redirect carries only the person id, with
        // reqCode selecting the assignment step.
        return new RedirectResolution("/obslugaWywiadowOtmWidok.do")
            .addParameter("reqCode", "przypiszOsobe")
            .addParameter("idKlienta", wywiad.getOsoba().getIdOsoby());
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

}
