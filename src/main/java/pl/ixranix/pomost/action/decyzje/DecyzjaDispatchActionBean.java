package pl.ixranix.pomost.action.decyzje;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.piecza.action.decyzje.DecyzjaPZActionBean;
import pl.ixranix.piecza.action.decyzje.solidarne.DecyzjaSolidarnaActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.PrzyznanieActionBean;
import pl.ixranix.pomost.action.swiadczenia.bezdecyzyjne.SkierowanieActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;

@Component
@Scope("prototype")
public class DecyzjaDispatchActionBean extends MainActionBean {

    @Autowired
    private KlientService klientService;

    private Decyzja decyzja;

    /**
     * W celu ponownego otwarcia starego URI należy przekierować go na standardowy handler.
     */
    @Deprecated
    public Resolution dispatch() {
        return pokaz();
    }

    /**
     * Opens the decision in the screen that matches its type; the dispatch and edit handlers
     * follow the same mapping.
     */
    @DefaultHandler
    public Resolution pokaz() {
        // When the decision has a person, that client is reloaded and stored in the session for
        // the client bar; a person id that finds no client ends in an exception.
        if (decyzja.getOsoba() != null) {
            final Osoba klient = klientService.findById(decyzja.getOsoba().getIdOsoby());
            context.setSessionAttribute("klientPasek", klient);
            context.setSessionAttribute("ID_KLIENTA_SESJA", klient.getIdOsoby());
        }
        final Decyzja.TypDecyzji typDecyzji = decyzja.getTypDecyzji();
        // Decisions without a type, and types not listed below, go to the older edit action by id.
        if (typDecyzji == null) {
            return new RedirectResolution("/decyzjaAction.do")
                    .addParameter("reqCode", "prepareEditDecyzja")
                    .addParameter("idDecyzji", decyzja.getIdDecyzji());
        }
        switch (typDecyzji) {
            case _POGRZEB:
            case _OPIEKA_WYTCHNIENIOWA_P_DZ:
            case _OPIEKA_WYTCHNIENIOWA_P_C:
            case _POSILEK_ART_48B:
            case _PRODUKT_ART_48B:
            case _SCHRONIENIE_ART_48A:
            case _SCHRONIENIE_ART_48A_9:
            case _WYNAGRODZENIE_OPIEKUN:
            case _PSU:
            case _UMOWA_RODZ_ZAW:
            case _UKR_2022_40:
            case _UKR_2022:
            case _UKR_2022_POSILEK_ART_48B:
            case _UKR_2022_PSYCH:
                return new ForwardResolution(PrzyznanieActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
            case _SKIEROWANIE_FEPZ:
                return new ForwardResolution(SkierowanieActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
            case PIECZA_ODPLATNOSC_SOLIDARNA:
            case PIECZA_ODPLATNOSC_SOLIDARNA_ODSTAPIENIE:
                return new ForwardResolution(DecyzjaSolidarnaActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
            case PIECZA_RODZINA_500:
            case PIECZA_UTRZYMANIE_DZ:
            case PIECZA_USAMODZIELNIENIE:
            case PIECZA_RODZINA_300:
            case RZ_USAMODZIELNIENIE:
                return new ForwardResolution(DecyzjaPZActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
            case USLUGI_OPIEKUNCZE:
            case WLASNA:
            case _POSTANOWIENIE_WLASNE:
                return new ForwardResolution(DecyzjaActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
            case _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE:
                // This type is handled as a ruling, so the id is passed under the "postanowienie"
                // parameter.
                return new ForwardResolution(PostanowienieDispatchActionBean.class, "pokaz").addParameter("postanowienie", decyzja.getIdDecyzji());
            default:
                return new RedirectResolution("/decyzjaAction.do")
                        .addParameter("reqCode", "prepareEditDecyzja")
                        .addParameter("idDecyzji", decyzja.getIdDecyzji());
        }
    }

    /**
     * Same mapping as pokaz, but opens each screen's edit handler and does not touch the session
     * client.
     */
    public Resolution edytuj() {
        final Decyzja.TypDecyzji typDecyzji = decyzja.getTypDecyzji();
        if (typDecyzji == null) {
            return new RedirectResolution("/decyzjaAction.do")
                    .addParameter("reqCode", "prepareEditDecyzja")
                    .addParameter("idDecyzji", decyzja.getIdDecyzji());
        }

        switch (typDecyzji) {
            case _POGRZEB:
            case _OPIEKA_WYTCHNIENIOWA_P_DZ:
            case _OPIEKA_WYTCHNIENIOWA_P_C:
            case _POSILEK_ART_48B:
            case _PRODUKT_ART_48B:
            case _SCHRONIENIE_ART_48A_9:
            case _SCHRONIENIE_ART_48A:
            case _WYNAGRODZENIE_OPIEKUN:
            case _PSU:
            case _UMOWA_RODZ_ZAW:
            case _UKR_2022_40:
            case _UKR_2022:
            case _UKR_2022_POSILEK_ART_48B:
            case _UKR_2022_PSYCH:
                return new ForwardResolution(PrzyznanieActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
            case _SKIEROWANIE_FEPZ:
                return new ForwardResolution(SkierowanieActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
            case PIECZA_ODPLATNOSC_SOLIDARNA:
            case PIECZA_ODPLATNOSC_SOLIDARNA_ODSTAPIENIE:
                return new ForwardResolution(DecyzjaSolidarnaActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
            case PIECZA_RODZINA_500:
            case PIECZA_UTRZYMANIE_DZ:
            case PIECZA_USAMODZIELNIENIE:
            case PIECZA_RODZINA_300:
            case RZ_USAMODZIELNIENIE:
                // This screen's edit handler is named "edycja", unlike the "edytuj" used by the
                // others.
                return new ForwardResolution(DecyzjaPZActionBean.class, "edycja").addParameter("decyzja", decyzja.getIdDecyzji());
            case USLUGI_OPIEKUNCZE:
            case WLASNA:
            case _POSTANOWIENIE_WLASNE:
                return new ForwardResolution(DecyzjaActionBean.class, "edytuj").addParameter("decyzja", decyzja.getIdDecyzji());
            case _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE:
                return new ForwardResolution(PostanowienieDispatchActionBean.class, "edytuj").addParameter("postanowienie", decyzja.getIdDecyzji());
            default:
                return new RedirectResolution("/decyzjaAction.do")
                        .addParameter("reqCode", "prepareEditDecyzja")
                        .addParameter("idDecyzji", decyzja.getIdDecyzji());
        }
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }
}
