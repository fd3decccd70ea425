package pl.ixranix.pomost.zone.action.zone.obiekty;

import java.time.LocalDateTime;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;

@Component
@Scope("prototype")
public class SwiadczenieActionBean extends MainActionBean {

    @Autowired
    private SwiadczenieService obiektService;
    @Autowired
    private pl.ixranix.pomost.service.SwiadczenieService swiadczenieService;

    /**
     * Bound from the request; podglad reads only its id, while utworz and usun act on its state.
     */
    private Swiadczenie obiekt;
    private pl.ixranix.pomost.orm.Swiadczenie swiadczenie;

    /**
     * Loads the general benefit record matching the zone object's id for display; obiekt must be
     * bound or this throws.
     */
    public Resolution podglad() {
        swiadczenie = swiadczenieService.znajdzPoId(obiekt.getIdSwiadczenia());
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/podglad.jsp");
    }

    /**
     * Restores only an object in state USUNIETY by moving it to NOWY; any other state leaves it
     * untouched and adds an error message.
     */
    public Resolution utworz() {
        if (obiekt.getStan() == Swiadczenie.Stan.USUNIETY) {
            obiekt.setChwilaAktualizacji(LocalDateTime.now());
            obiekt.setStan(Swiadczenie.Stan.NOWY);
            // The merged result replaces obiekt so the redirect uses the persisted id.
            obiekt = obiektService.scal(obiekt);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        } else {
            context.getMessages().add(new SimpleMessage("Nie można utworzyć obiektu, który nie jest usunięty!"));
        }
        // Redirect after the change with flash so messages survive into the podglad request.
        return new RedirectResolution(SwiadczenieActionBean.class, "podglad")
                .addParameter("obiekt", obiekt.getIdSwiadczenia())
                .flash(this);
    }

    /**
     * Only an object in state ISTNIEJE is marked DO_USUNIECIA, with the update time stamped; other
     * states produce an error message.
     */
    public Resolution usun() {
        if (obiekt.getStan() == Swiadczenie.Stan.ISTNIEJE) {
            obiekt.setChwilaAktualizacji(LocalDateTime.now());
            obiekt.setStan(Swiadczenie.Stan.DO_USUNIECIA);
            obiekt = obiektService.scal(obiekt);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        } else {
            context.getMessages().add(new SimpleMessage("Nie można usunąć obiektu, który nie nie istnieje!"));
        }
        return new RedirectResolution(SwiadczenieActionBean.class, "podglad")
                .addParameter("obiekt", obiekt.getIdSwiadczenia())
                .flash(this);
    }

    public Swiadczenie getObiekt() {
        return obiekt;
    }

    public void setObiekt(Swiadczenie obiekt) {
        this.obiekt = obiekt;
    }

    public pl.ixranix.pomost.orm.Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }
}
