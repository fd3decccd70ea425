package pl.ixranix.pomost.action.wywiady.wywiad9;

import java.time.LocalDate;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmActionBean;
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
 * Obsługa formularza Wywiadu środowiskowo - rodzinnego, cz.9.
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
   * Prepares a new, unsaved interview for the client and shows the form; nothing is persisted
   * until zapisz. Requires klient and the "DANE_OPS" session attribute to be set, otherwise this
   * throws a NullPointerException.
   */
  public Resolution dodaj() {
    DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");

    LocalDate dzis = LocalDate.now();

    wywiad = new Wywiad234AAB();
    wywiad.setNumer(du.getAutonumWywiadNumer());
    wywiad.setCzyArchiwum(false);
    wywiad.setPracownik(getAktualnyPracownik());
    wywiad.setDataWywiadu(Dates.from(dzis));
    // The report date starts equal to the interview date, both today.
    wywiad.setDataZgloszenia(wywiad.getDataWywiadu());
    wywiad.setOsoba(klient);

    // The form reads the family from the bean, so it is taken from the client rather than bound
    // from the request.
    rodzina = klient.getRodzina();

    return new ForwardResolution("/jsp/wywiad/wywiad9/formularz.jsp");
  }

  /**
   * A "wywiad" request attribute takes precedence over any interview bound from parameters. With
   * no interview but an OTM interview present, the user is sent to the OTM preview instead of this
   * form.
   */
  public Resolution edytuj() {
    //pobieramy obiekt wywiadu lub wywiadu OTM
    if (context.getRequestAttribute("wywiad") != null) {
      wywiad = (Wywiad234AAB) context.getRequestAttribute("wywiad");
    }
    if (wywiad == null && wywiadOtm != null) {
      return new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad").addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
    }
    if (wywiad == null) {
      throw new IllegalArgumentException("Nie znaleziono wywiadu!");
    }
    // Requires klient to be bound; a missing client fails here with a NullPointerException, not
    // with the message above.
    rodzina = klient.getRodzina();

    return new ForwardResolution("/jsp/wywiad/wywiad9/formularz.jsp");
  }

  public Resolution zapisz() {
    // The interview is saved first so that the OTM interview is linked to the stored interview and
    // the redirect below can read its id.
    wywiadService.save(wywiad);

    if (wywiadOtm != null) {
      wywiadOtm.setWywiad234aab(wywiad);
      wywiadOtmService.save(wywiadOtm);
    }

    // When started from the OTM template, control returns to the template's "czysc" event with the
    // ids needed to continue; an absent terminal is passed as an empty string. Otherwise the
    // client's interview list is shown.
    return (szablonOtm ? new RedirectResolution(SzablonOtmActionBean.class, "czysc")
        .addParameter("osoba", wywiad.getOsoba().getIdOsoby())
        .addParameter("terminal", terminal != null ? terminal.getId() : "")
        .addParameter("wywiad234aab", wywiad.getIdWywiadu())
        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu)
        : new RedirectResolution("/listaWywiadow.do").addParameter("reqCode", "lista").addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W).addParameter("idKlienta", klient.getIdOsoby()));
  }

  public Resolution drukuj() {
    return new ForwardResolution("/jsp/wywiad/wydruk/czesc_IX.jsp");
  }

  public Resolution usun() {
    wywiadService.remove(wywiad);
    return new RedirectResolution("/listaWywiadow.do").addParameter("reqCode", "lista").addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W).addParameter("idKlienta", klient.getIdOsoby());
  }

  /**
   * Returns an empty string when the family composition code has no entry in the dictionary, so
   * the page never prints null.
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
