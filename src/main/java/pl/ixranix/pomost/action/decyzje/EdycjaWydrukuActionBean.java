package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.service.DecyzjaDoWydrukuService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;
import pl.ixranix.pomost.service.impl.WydrukDecyzjiException;

/**
 * Editor for the stored printout text of a decision. When none is stored, it starts from a
 * generated one or from the raw template.
 */
@Component
@Scope("prototype")
public class EdycjaWydrukuActionBean extends MainActionBean {

    @Autowired
    private DecyzjaDoWydrukuService wydrukService;
    @Autowired
    private WydrukDecyzjiService wydrukDecyzjiService;
    @Autowired
    private DecyzjaDAO decyzjaDAO;
    private String tresc;
    private DecyzjaDoWydruku decyzjaDoWydruku;

    /**
     * Runs before formularz and dispatch. With no bound decyzjaDoWydruku it builds an unsaved one
     * for the decision whose id is in the decyzjaDoWydruku request parameter. A missing or
     * non-numeric parameter makes Integer.valueOf throw.
     */
    @ValidationMethod(on = {"formularz", "dispatch"})
    public void validateAndRepair() {
        if (decyzjaDoWydruku == null) {
            decyzjaDoWydruku = new DecyzjaDoWydruku();
            Decyzja decyzja = decyzjaDAO.znajdzPoId(Integer.valueOf(context.getRequestParameter("decyzjaDoWydruku")));
            decyzjaDoWydruku.setDecyzja(decyzja);
            try {
                decyzjaDoWydruku.setTresc(wydrukDecyzjiService.generujWydruk(decyzja, getAktualnyPracownik(), null));
                context.getMessages().add(new SimpleMessage("Nie znaleziono zapisanego wydruku decyzji. W edytorze zaprezentowano wydruk domyślny.", new Object[0]));
            } catch (Exception e) {
                decyzjaDoWydruku.setTresc(decyzja.getSzablonWydruku() != null ? decyzja.getSzablonWydruku().getTresc() : "Nie wybrano szablonu wydruku!");
                context.getMessages().add(new SimpleMessage("Wystąpił problem z przetworzeniem treści szablonu - wstawiono nieprzetworzony szablon.", new Object[0]));
            }
        }
    }

    public Resolution dispatch() {
        return formularz();
    }

    public Resolution formularz() {
        tresc = decyzjaDoWydruku.getTresc();
        return new ForwardResolution("/jsp/decyzja/edycjaWydruku.jsp");
    }

    public Resolution generuj() {
        Decyzja decyzja = decyzjaDoWydruku.getDecyzja();
        // Without a template there is nothing to generate, so the editor gets a notice instead.
        if (decyzja.getSzablonWydruku() == null) {
            tresc = "Nie wybrano szablonu wydruku!";
        } else {
            try {
                tresc = wydrukDecyzjiService.generujWydruk(decyzjaDoWydruku.getDecyzja(), getAktualnyPracownik(), null);
            } catch (WydrukDecyzjiException e) {
                context.getMessages().add(new SimpleMessage("Wystąpił problem z przetworzeniem treści szablonu - wstawiono nieprzetworzony szablon.", new Object[0]));
                tresc = decyzjaDoWydruku.getDecyzja().getSzablonWydruku().getTresc();
            }
        }
        return new ForwardResolution("/jsp/decyzja/edycjaWydruku.jsp");
    }

    public Resolution zapisz() {
        decyzjaDoWydruku.setTresc(tresc);
        // A null id marks a printout that was never saved, so it is inserted; otherwise the stored
        // one is updated.
        if (decyzjaDoWydruku.getIdDecyzji() == null) {
            wydrukService.save(decyzjaDoWydruku);
        } else {
            wydrukService.update(decyzjaDoWydruku);
        }
        context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
        // Redirect after the save. flash keeps this bean and its message for the next request.
        return new RedirectResolution(EdycjaWydrukuActionBean.class, "formularz").addParameter("decyzjaDoWydruku", decyzjaDoWydruku.getIdDecyzji()).flash(this);
    }

    public Resolution usun() {
        // The decision is read before the delete so its id is still available for the redirect.
        Decyzja decyzja = decyzjaDoWydruku.getDecyzja();
        wydrukService.delete(decyzjaDoWydruku);
        return new RedirectResolution(EdycjaWydrukuActionBean.class, "formularz").addParameter("decyzjaDoWydruku", decyzja.getIdDecyzji());
    }

    public DecyzjaDoWydruku getDecyzjaDoWydruku() {
        return decyzjaDoWydruku;
    }

    public void setDecyzjaDoWydruku(DecyzjaDoWydruku decyzjaDoWydruku) {
        this.decyzjaDoWydruku = decyzjaDoWydruku;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

}
