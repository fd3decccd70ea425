package pl.ixranix.pomost.action.decyzje;

import java.time.LocalDate;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PostanowienieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.TabelaWysokosciService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.InformacjeORodzinie;
import pl.ixranix.pomost.swiadczenia.przyznawanie.Rodziny;

@Component
@Scope("prototype")
public class PostanowienieActionBean extends MainActionBean {

  @Autowired
  private Rodziny rodziny;
  @Autowired
  private PodmiotGospService podmiotGospService;
  @Autowired
  private PostanowienieService postanowienieService;
  @Autowired
  private PracownikService pracownikService;
  @Autowired
  private RodzinaService rodzinaService;
  @Autowired
  private SlowoService slowoService;
  @Autowired
  private SzablonWydrukuService szablonWydrukuService;
  @Autowired
  private TabelaWysokosciService tabelaWysokosciService;
  @Autowired
  private WywiadService wywiadService;
  @Autowired
  private WzorzecDecyzjiService wzorzecDecyzjiService;

  private Decyzja postanowienie;
  private InformacjeORodzinie informacjeORodzinie;

  /**
   * Prefills a new postanowienie: today's date, the current worker, the PRZYZNAJACA kind and the
   * next number from the session's user data. postanowienie must already be bound.
   */
  public Resolution nowe() {
    postanowienie.setDataPodjecia(Dates.from(LocalDate.now()));
    postanowienie.setPracownik(getAktualnyPracownik());
    postanowienie.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
    // Throws NullPointerException if the DANE_OPS session attribute is absent.
    postanowienie.setUrzNr(daneUzytkownika().getAutonumDecyzjaNumer());
    // Family data is computed for the form only and is not saved with the postanowienie.
    informacjeORodzinie = rodziny.informacjeORodzinie(postanowienie.getWywiad());
    return new ForwardResolution("/jsp/decyzja/postanowienia/formularz.jsp");
  }

  public Resolution pokaz() {
    return new ForwardResolution("/jsp/decyzja/postanowienia/postanowienie.jsp");
  }

  public Resolution edytuj() {
    informacjeORodzinie = rodziny.informacjeORodzinie(postanowienie.getWywiad());
    return new ForwardResolution("/jsp/decyzja/postanowienia/formularz.jsp");
  }

  /**
   * A null id means a new record. A new postanowienie is saved with a generated fictitious
   * Wniosek, while an existing one is merged.
   */
  public Resolution zapisz() {
    if (postanowienie.getIdDecyzji() == null) {
      postanowienie.setWniosek(nowyFikcyjnyWniosek());
      postanowienieService.zapisz(postanowienie, getAktualnyPracownik());
    } else {
      // Keep the instance returned by scal, because the redirect below reads its id.
      postanowienie = postanowienieService.scal(postanowienie, getAktualnyPracownik());
    }
    return new RedirectResolution(PostanowienieDispatchActionBean.class, "pokaz")
          .addParameter("postanowienie", postanowienie.getIdDecyzji());
  }

  public List<Wywiad> listaWywiadow() {
    // The family is looked up as of the adoption date. If the person had one then, the whole
    // family's interviews are offered; otherwise only the person's own.
    Rodzina rodzina = rodzinaService.findByKlient(postanowienie.getOsoba(), LocalDates.from(postanowienie.getDataPodjecia()));
    return rodzina != null
            ? wywiadService.findByRodzinaId(rodzina.getIdRodziny())
            : wywiadService.findByOsobaId(postanowienie.getOsoba().getIdOsoby());
  }

  /**
   * The generated Wniosek carries the adoption date as its own date and is marked FIKCYJNY with no
   * interview required.
   */
  private Wniosek nowyFikcyjnyWniosek() {
    Wniosek wniosek = new Wniosek();
    wniosek.setData(postanowienie.getDataPodjecia());
    wniosek.setFormalnosc(Wniosek.Formalnosc.FIKCYJNY);
    wniosek.setKodTypuWnioskodawcyEnum(Wniosek.KodTypuWnioskodawcy.OSOBA_ZAINTERESOWANA);
    wniosek.setStanWywiadu(Wniosek.StanWywiadu.NIE_DOTYCZY);
    wniosek.setTyp(typWnioskuDla(postanowienie.getTypDecyzji()));
    return wniosek;
  }

  /**
   * Only the urgent care-services postanowienie type has a matching Wniosek type. Saving a new
   * postanowienie of any other type throws IllegalArgumentException.
   */
  private Wniosek.TypWniosku typWnioskuDla(Decyzja.TypDecyzji typPostanowienia) {
    switch (postanowienie.getTypDecyzji()) {
      case _POSTANOWIENIE_USLUGI_OPIEKUNCZE_PILNE:
        return Wniosek.TypWniosku._USLUGI_OPIEKUNCZE_PILNE;
      default:
        throw new IllegalArgumentException();
    }
  }

  public List<PodmiotGosp> listaOdbiorcow() {
    return podmiotGospService.findAktualne();
  }

  public List<Pracownik> listaPracownikow() {
    return pracownikService.findAktualne();
  }

  public List<Slowo> listaSposobowRealizacji() {
    return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
  }

  public List<TabelaWysokosci> listaTabelWysokosci() {
    return tabelaWysokosciService.znajdzWszystko();
  }

  public List<Slowo> listaTerminowRealizacji() {
    return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
  }

  public List<SzablonWydruku> listaSzablonow() {
    return szablonWydrukuService.listaWgWlasciwosci(zalogowanyPracownik(), null, SzablonWydruku.Przeznaczenie.DECYZJA);
  }

  public List<WzorzecDecyzji> listaWzorcow() {
      return wzorzecDecyzjiService.listaWgWlasciwosci(zalogowanyPracownik(), null);
  }

  /**
   * The cast returns null when DANE_OPS is missing from the session.
   */
  private DaneUzytkownika daneUzytkownika() {
    return (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
  }
  
  public InformacjeORodzinie getInformacjeORodzinie() {
    return informacjeORodzinie;
  }

  public void setInformacjeORodzinie(InformacjeORodzinie informacjeORodzinie) {
    this.informacjeORodzinie = informacjeORodzinie;
  }

  public Decyzja getPostanowienie() {
    return postanowienie;
  }

  public void setPostanowienie(Decyzja postanowienie) {
    this.postanowienie = postanowienie;
  }

}
