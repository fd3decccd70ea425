package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.ListaSwiadczenBezdecyzyjnychActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.DecyzjaService;

@Component
@Scope("prototype")
public class ArchiwizacjaDecyzjiActionBean extends MainActionBean {

    @Autowired
    private DecyzjaService decyzjaService;

    private Decyzja decyzja;

    @ValidationMethod(on = "archiwizuj")
    public void validate(ValidationErrors errors) {
        // The error page is set first so that any error added below sends the user to it rather
        // than back to the calling page.
        context.setSourcePage("/jsp/decyzja/error.jsp");

        // Archiving is refused when any benefit on the decision has a schedule with entries on a
        // payout list; one error is added per such schedule, naming its month.
        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
            for (Harmonogram harmonogram : swiadczenie.getWyplata().getHarmonogramy()) {
                if (!harmonogram.getPozycjeListy().isEmpty()) {
                    errors.addGlobalError(new SimpleError("Decyzja/Przyznanie powiązana z listą wypłat. Miesiąc: " + harmonogram.getDataZa()));
                }
            }
        }

    }

    @DefaultHandler
    public Resolution archiwizuj() {
        // The bound decision is replaced by the stored one, so only its id is taken from the
        // request; the recipient and person are read before archiving.
        decyzja = decyzjaService.znajdzPoId(decyzja.getIdDecyzji());
        Decyzja.Formalnosc formalnosc = decyzja.getFormalnosc();
        Osoba osoba = decyzja.getOsoba();
        PodmiotGosp podmiot = decyzja.getPodmiotOdbiorcaDecyzji();

        decyzjaService.zarchiwizuj(decyzja);
        // Formal decisions return to the decision list of the company recipient, or of the person
        // when there is none; others go to the list of benefits without a decision, with an empty
        // parameter for a missing person or company.
        return formalnosc == Decyzja.Formalnosc.FORMALNA ?
                (decyzja.getPodmiotOdbiorcaDecyzji() != null ?
                        new RedirectResolution("/decyzja.do").addParameter("reqCode", "listaDecyzji").addParameter("idPodmiotu", decyzja.getPodmiotOdbiorcaDecyzji().getIdPodmiotu()) :
                        new RedirectResolution("/decyzja.do").addParameter("reqCode", "listaDecyzji").addParameter("idKlienta", decyzja.getOsoba().getIdOsoby())) :
                new RedirectResolution(ListaSwiadczenBezdecyzyjnychActionBean.class, "lista")
                        .addParameter("osoba", osoba != null ? osoba.getIdOsoby() : "")
                        .addParameter("podmiot", podmiot != null ? podmiot.getIdPodmiotu() : "");
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }
}
