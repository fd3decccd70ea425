package pl.ixranix.pomost.action.decyzje;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.service.DecyzjaService;

@Component
@Scope("prototype")
public class ZatwierdzanieActionBean extends MainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    private Decyzja decyzja;

    public Resolution zatwierdz() {
        // Errors from approval are shown as messages, not validation errors, so the redirect to
        // the decision view still happens whether approval succeeded or not.
        Set<String> bledyWykonania = decyzjaService.zatwierdz(decyzja, getAktualnyPracownik());
        if (!bledyWykonania.isEmpty()) {
            context.getMessages().addAll(konwertuj(bledyWykonania));
        }

        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public Resolution odtwierdz() {
        // Same as zatwierdz but for withdrawing approval; the service returns a List here rather
        // than a Set.
        List<String> bledyWykonania = decyzjaService.odtwierdz(decyzja, getAktualnyPracownik());
        if (!bledyWykonania.isEmpty()) {
            context.getMessages().addAll(konwertuj(bledyWykonania));
        }
        // Redirect after the change so refreshing the view page does not repeat the operation.
        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    /** The service's error texts as messages for the page. */
    private static List<Message> konwertuj(Collection<String> bledy) {
        return bledy.stream().map(blad -> (Message) new SimpleMessage(blad)).collect(Collectors.toList());
    }
}
