package pl.ixranix.pomost.action.integracja.zone.obiekty;

import com.google.common.base.Strings;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.zone.action.zone.wysylki.WysylkaActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie.Stan;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;

/**
 * Actions on one benefit object; obiektService handles the integration object and
 * swiadczenieService the domain benefit shown on the preview.
 */
@Component
@Scope("prototype")
public class SwiadczenieActionBean extends MainActionBean {

    @Autowired
    private SwiadczenieService obiektService;
    @Autowired
    private pl.ixranix.pomost.service.SwiadczenieService swiadczenieService;

    @Getter
    @Setter
    private Swiadczenie obiekt;
    @Getter
    @Setter
    private Wysylka wysylka;
    @Getter
    @Setter
    private pl.ixranix.pomost.orm.Swiadczenie swiadczenie;

    public Resolution podglad() {
        swiadczenie = swiadczenieService.znajdzPoId(obiekt.getIdSwiadczenia());
        return new ForwardResolution("/jsp/zone/obiekty/swiadczenia/podglad.jsp");
    }

    public Resolution utworz() {
        // Only a deleted object can be restored; it goes back to NOWY with a fresh update time.
        if (obiekt.getStan() == Stan.USUNIETY) {
            obiekt.setChwilaAktualizacji(LocalDateTime.now());
            obiekt.setStan(Stan.NOWY);
            // The merged result replaces the bound object, so the redirect uses the saved id.
            obiekt = obiektService.scal(obiekt);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        } else {
            context.getMessages().add(new SimpleMessage("Nie można utworzyć obiektu, który nie jest usunięty!"));
        }
        return new RedirectResolution(SwiadczenieActionBean.class, "podglad").addParameter("obiekt", obiekt.getIdSwiadczenia()).flash(this);
    }

    public Resolution usun() {
        // Only an existing object can be deleted; it is only marked DO_USUNIECIA for later
        // processing.
        if (obiekt.getStan() == Stan.ISTNIEJE) {
            obiekt.setChwilaAktualizacji(LocalDateTime.now());
            obiekt.setStan(Stan.DO_USUNIECIA);
            obiekt = obiektService.scal(obiekt);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        } else {
            context.getMessages().add(new SimpleMessage("Nie można usunąć obiektu, który nie nie istnieje!"));
        }
        return new RedirectResolution(SwiadczenieActionBean.class, "podglad").addParameter("obiekt", obiekt.getIdSwiadczenia()).flash(this);
    }

    public Resolution oznaczDoPonowienia() {
        // A sending with empty content is ignored with no message, and the redirect still happens.
        if (!Strings.isNullOrEmpty(wysylka.getTresc())) {
            obiektService.oznaczDoPonowieniaZ(wysylka);
            context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        }

        return new RedirectResolution(WysylkaActionBean.class, "podglad").addParameter("wysylka", wysylka.getId()).flash(this);
    }
}
