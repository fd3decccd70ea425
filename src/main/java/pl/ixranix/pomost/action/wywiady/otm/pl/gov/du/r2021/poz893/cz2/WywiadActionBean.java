package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Expander;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.ObjectFactory;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.ListaWywiadowActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmDispatchActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.Obsluga;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;
import pl.ixranix.pomost.util.objects.SqlBean01;
import pl.ixranix.pomost.wywiady.KoniecznoscPrzeprowadzeniaWywiadu;

/**
 * Prototype scope makes every lookup a new instance, so the form state kept in the fields below is
 * never shared between requests.
 */
@Component
@Scope("prototype")    
public class WywiadActionBean extends MainActionBean {
  private static final ObjectFactory FABRYKA = new ObjectFactory();
  
  @Autowired
  private DocumentValidator documentValidator;
  @Autowired
  private Expander msdExpanderWywiadow;
  @Autowired
  private Obsluga obslugaWywiadow;
  @Autowired
  private SlownikiMinisterialne slownikiMinisterialne;
  @Autowired
  private KoniecznoscPrzeprowadzeniaWywiadu koniecznoscPrzeprowadzeniaWywiadu;
  @Autowired
  private KlientService klientService;
  @Autowired
  private PodmiotGospService podmiotGospService;
  private boolean szablonOtm;
  private Osoba klient;
  private Terminal terminal;
  private WywiadOtm wywiadOtm;
  private Wywiad wywiad;
  private Dokument dokument;

  /**
   * Starts a new interview. It needs klient to be bound and "DANE_OPS" to be in the session. It
   * takes the next number from there, marks the record as own (1), links the client, family and
   * current employee, and builds a fresh document from wywiad.getWywiad(), which may be null.
   */
  public Resolution dodaj() throws Exception {
    DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
    // A bound record keeps its request values; a record is created only when none was bound.
    if (wywiad == null) {
      wywiad = new Wywiad();
    }    
    wywiad.setCzyWlasny(1);
    wywiad.setNumer(du.getAutonumWywiadNumer());
    wywiad.setOsoba(klient);
    wywiad.setPracownik(getAktualnyPracownik());
    wywiad.setRodzina(klient.getRodzina());
    dokument = obslugaWywiadow.nowy(klient, getAktualnyPracownik(), wywiad.getWywiad());
    return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz2/formularz.jsp");
  }
  
  /**
   * Takes a document and record placed as request attributes by a forwarding action. If either is
   * missing, it redirects to the preview of wywiadOtm instead.
   */
  public Resolution importuj() {
    if (context.getRequestAttribute("dokument") != null && context.getRequestAttribute("wywiad") != null) {
      dokument = (Dokument) context.getRequestAttribute("dokument");
      wywiad = (Wywiad) context.getRequestAttribute("wywiad");
      // The client and employee are reloaded by id, so the record and the session hold the
      // service's entities rather than the bound ones.
      klient = klientService.findById(klient.getIdOsoby());
      context.setSessionAttribute("ID_KLIENTA_SESJA", klient.getIdOsoby());
      context.setSessionAttribute("klientPasek", klient);
      wywiad.setOsoba(klient);
      wywiad.setPracownik(pracownikService.znajdzPoId(wywiad.getPracownik().getIdPracownika()));
      wywiad.setRodzina(klient.getRodzina());
      return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz2/formularz.jsp");
    }
    return new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad").addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
  }
  
  /**
   * The client comes from the stored record, not from the request.
   */
  public Resolution edytuj() {
    dokument = obslugaWywiadow.wczytaj(wywiad);
    klient = wywiad.getOsoba();
    return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz2/formularz.jsp");
  }
  
  /**
   * Runs before binding on zapisz, so request values are bound into an existing document: the one
   * loaded from wywiad.sciezka, or an empty one when no path is sent.
   */
  @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
  public void prebindDokument() {
    final String sciezka = context.getRequestParameter("wywiad.sciezka");
    if (!Strings.isNullOrEmpty(sciezka)) {
      dokument = obslugaWywiadow.wczytaj(Paths.get(sciezka));
    } else {
      dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu());
    }
    // These sections become empty instances, so their content comes only from the request. Other
    // parts, such as DaneDokumentu, stay as loaded from the file.
    dokument.getTrescDokumentu()
      .withDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby())
      .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa())
      .withNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null))
      .withPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan())
      .withUwagiKierownika(new Dokument.TrescDokumentu.UwagiKierownika())
      .withWywiad(new Dokument.TrescDokumentu.Wywiad());
  }
  
  /**
   * Called only when field validation found no errors. Numer and czyWlasny are required unless
   * this is an OTM template.
   */
  @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
  public void walidujZapisz(ValidationErrors errors) {    
    if (!szablonOtm) {
      if (Strings.isNullOrEmpty(wywiad.getNumer())) {
        errors.add("wywiad.numer", new LocalizableError("validation.required.valueNotPresent"));
      }
      if (wywiad.getCzyWlasny() == null) {
        errors.add("wywiad.czyWlasny", new LocalizableError("validation.required.valueNotPresent"));
      }
    }
    // A missing czyWlasny counts as 1. An employee is therefore required for 1, 2 and null, and
    // never for other values.
    switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), Integer.valueOf(1))) {
      case 1:
      case 2:
        if (wywiad.getPracownik() == null) {
          errors.add("wywiad.pracownik", new LocalizableError("validation.required.valueNotPresent"));
        }
        break;
      default:
        break;
    }    
    // Validator entries with a key are attached to that field. Entries with a null or empty key
    // become global errors.
    documentValidator.validate("dokument", dokument).entries().forEach(e -> {
      if (!Strings.isNullOrEmpty(e.getKey())) {
        errors.add(e.getKey(), e.getValue());
      } else {
        errors.addGlobalError(e.getValue());
      }
    });
  }
  
  public Resolution zapisz() {    
    wywiad.setOstatnioAktualizowal(getAktualnyPracownik());
    if (szablonOtm) {
      // Only the template path expands the document before saving.
      dokument = msdExpanderWywiadow.expand(dokument);
      obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
      // When there is no terminal, an empty string is sent as its parameter.
      return new RedirectResolution(SzablonOtmDispatchActionBean.class, "czysc")    
        .addParameter("osoba", wywiad.getOsoba().getIdOsoby())
        .addParameter("terminal", terminal != null ? terminal.getId() : "")
        .addParameter("wywiad", wywiad.getIdWywiadu())
        .addParameter("wersjaFormularzy", WersjaFormularzy.WERSJA_2021_893);
    }
    obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));    
    // Runs after the save, so the list is recomputed with this interview already stored.
    zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());
    return new RedirectResolution(ListaWywiadowActionBean.class, "lista")
      .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
      .addParameter("osoba", klient.getIdOsoby());
  }

  private void zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(HttpSession session) {
    List<SqlBean01> listaOsZWnioskiemBezWyw = koniecznoscPrzeprowadzeniaWywiadu.osobyZWnioskamiBezAktualnychWywiadow();
    // The attribute is removed when the list is empty, so its presence means at least one entry.
    if (!listaOsZWnioskiemBezWyw.isEmpty()) {
      session.setAttribute("listaOsZWnioskiemBezWywLogowanie", listaOsZWnioskiemBezWyw);
    } else {
      session.removeAttribute("listaOsZWnioskiemBezWywLogowanie");
    }
  }
  
  /**
   * The dictionary date is the interview date, then DaneDokumentu.dataSlownikow, then today. For
   * example, no interview date and a dataSlownikow of 2022-03-01 gives 2022-03-01.
   */
  private LocalDate dataWywiadu() {
    return Stream.of(dokument.getTrescDokumentu().getWywiad().getDataWywiadu(), dokument.getDaneDokumentu() != null ? dokument.getDaneDokumentu().getDataSlownikow() : null).filter(Objects::nonNull).findFirst().orElseGet(LocalDate::now);
  }
  
  /**
   * Reads only the first household; an empty household list makes get(0) throw.
   */
  public Integer indeksOsobaGlowna() {
    // indexOf returns -1 when no person is marked as the main one; fall back to the first person
    int indeks = Iterables.indexOf(dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba(), o -> o.getDanePodstawowe().getOsobaGlowna() ==  TakNie.T);
    return indeks >= 0 ? indeks : 0;
  }
  
  public List<Pracownik> listaPracownikow() {
    return pracownikService.findAktualne(wywiad.getPracownik() != null ? wywiad.getPracownik().getIdPracownika() : null, null);
  }
  
  public List<PodmiotGosp> listaPodmiotowPrzeprowadzajacych() {
    return podmiotGospService.findAktualne();
  }
  
  /**
   * The dictionaries are read for the date from dataWywiadu, so entries match the interview's date
   * rather than the day of viewing.
   */
  public Map<String, String> rodzajeDochodu() {
    return slownikiMinisterialne.slownik("RodzajDochodu", dataWywiadu());
  }
  
  public Map<String, String> rodzajeDokumentu() {
    return slownikiMinisterialne.slownik("RodzajDokumentu", dataWywiadu());
  }  
  
  public Map<String, String> takNie() {
    return slownikiMinisterialne.slownik("TakNie", dataWywiadu());
  }
  
  public boolean isSzablonOtm() {
    return szablonOtm;
  }

  public void setSzablonOtm(boolean szablonOtm) {
    this.szablonOtm = szablonOtm;
  }

  public Osoba getKlient() {
    return klient;
  }

  public void setKlient(Osoba klient) {
    this.klient = klient;
  }

  public Wywiad getWywiad() {
    return wywiad;
  }

  public void setWywiad(Wywiad wywiad) {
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

  public Dokument getDokument() {
    return dokument;
  }

  public void setDokument(Dokument dokument) {
    this.dokument = dokument;
  }

  
}
