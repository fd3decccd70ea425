package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9;

import java.time.LocalDate;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmDispatchActionBean;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Add, edit, save and delete for interviews stored as Wywiad234AAB on the cz9 form. The v5
 * dispatcher forwards here with the interview id.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private SlowoService slowoService;
    private boolean szablonOtm;
    private boolean naPodstawieWywiadu;
    private Osoba klient;
    private Rodzina rodzina;
    private Terminal terminal;
    private Wywiad234AAB wywiad;
    private WywiadOtm wywiadOtm;

    /**
     * Needs the DANE_OPS session data and a bound klient. The new interview takes the user's next
     * number, today's date as both interview and report date, and the current worker.
     */
    public Resolution dodaj() {
        DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
        LocalDate dzis = LocalDate.now();
        wywiad = new Wywiad234AAB();
        wywiad.setNumer(du.getAutonumWywiadNumer());
        wywiad.setCzyArchiwum(Boolean.FALSE);
        wywiad.setPracownik(getAktualnyPracownik());
        wywiad.setDataWywiadu(Dates.from(dzis));
        wywiad.setDataZgloszenia(wywiad.getDataWywiadu());
        wywiad.setOsoba(klient);
        rodzina = klient.getRodzina();
        return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz9/formularz.jsp");
    }

    public Resolution edytuj() {
        // A request attribute named wywiad overrides whatever value was bound.
        if (context.getRequestAttribute("wywiad") != null) {
            wywiad = (Wywiad234AAB) context.getRequestAttribute("wywiad");
        }
        // When no interview is available but an OTM record is, the OTM preview opens instead of
        // the form.
        if (wywiad == null && wywiadOtm != null) {
            return new RedirectResolution("/wywiadOtm.do")
                    .addParameter("reqCode", "podglad")
                    .addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
        }
        if (wywiad == null) {
            throw new IllegalArgumentException("Nie znaleziono wywiadu!");
        }
        if (klient == null) {
            klient = wywiad.getOsoba();
        }
        rodzina = klient.getRodzina();
        return new ForwardResolution("/jsp/wywiad/otm/pl/gov/telbelia/empatia/v5/cz9/formularz.jsp");
    }

    public Resolution zapisz() {
        // The interview is saved first so the OTM record is linked to a stored interview. With
        // szablonOtm, control goes back to the template dispatcher, and a missing terminal is sent
        // as an empty string. The list redirect instead relies on klient being bound, since it is
        // not taken from the interview here.
        wywiadService.save(wywiad);
        if (wywiadOtm != null) {
            wywiadOtm.setWywiad234aab(wywiad);
            wywiadOtmService.save(wywiadOtm);
        }
        return szablonOtm
                ? new RedirectResolution(SzablonOtmDispatchActionBean.class, "czysc")
                .addParameter("osoba", wywiad.getOsoba().getIdOsoby())
                .addParameter("terminal", terminal != null ? terminal.getId() : "")
                .addParameter("wywiad234aab", wywiad.getIdWywiadu())
                .addParameter("naPodstawieWywiadu", naPodstawieWywiadu)
                : new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                .addParameter("idKlienta", klient.getIdOsoby());
    }

    public Resolution usun() {
        // The person is captured before removal because the list redirect needs the person's id
        // afterwards.
        if (klient == null) {
            klient = wywiad.getOsoba();
        }

        wywiadService.remove(wywiad);
        return new RedirectResolution("/listaWywiadow.do")
                .addParameter("reqCode", "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                .addParameter("idKlienta", klient.getIdOsoby());
    }

    /**
     * Returns empty text when the family composition code is not in the dictionary.
     */
    public String opisSkladuRodziny() {
        Slowo skladRodziny = slowoService.findBySlownikAndKod("KOD Składu Rodziny", wywiad.getKodSkladuRodziny());
        return skladRodziny != null ? skladRodziny.getTekst() : "";
    }

    public boolean isSzablonOtm() {
        return szablonOtm;
    }

    public void setSzablonOtm(boolean szablonOtm) {
        this.szablonOtm = szablonOtm;
    }

    public boolean isNaPodstawieWywiadu() {
        return naPodstawieWywiadu;
    }

    public void setNaPodstawieWywiadu(boolean naPodstawieWywiadu) {
        this.naPodstawieWywiadu = naPodstawieWywiadu;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Osoba getKlient() {
        return klient;
    }

    public void setKlient(Osoba klient) {
        this.klient = klient;
    }

    public Wywiad234AAB getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad234AAB wywiad) {
        this.wywiad = wywiad;
    }

    public WywiadOtm getWywiadOtm() {
        return wywiadOtm;
    }

    public void setWywiadOtm(WywiadOtm wywiadOtm) {
        this.wywiadOtm = wywiadOtm;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }
}
