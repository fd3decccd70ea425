package pl.ixranix.pomost.module.transfer.action;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;
import org.springframework.jdbc.core.JdbcTemplate;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.transfer.bean.OsobaH;
import pl.ixranix.pomost.module.transfer.bean.RodzinaH;
import pl.ixranix.pomost.module.transfer.bean.WywiadH;
import pl.ixranix.pomost.module.transfer.bean.ZalacznikH;
import pl.ixranix.pomost.module.transfer.form.ListaOsobPoTransferzeForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzinaPK;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.DBFUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class TransferDarPomostAction extends SecureDispatchAction {
  //czy wczutywac wsyzstkie razem do bazy czy jedena po drugiej ? zbytnie grzebanie w bazie
  private boolean czyWszystkieRodzinyJednaTranzakcja = false;

  private static Log log = LogFactory.getLog(TransferDarPomostAction.class);

  private KlientService klientService;
  private RodzinaService rodzinaService;
  private KlientRodzinaService klientRodzinaService;
  private WywiadService wywiadService;
  private SlownikService slownikService;
  private SlowoService slowoService;
  private DataSource dataSource;
  private WzorzecDecyzjiService wzorzecDecyzjiService;
  private PodmiotGospService podmiotGospService;
  private SwiadczenieService swiadczenieService;
  private DecyzjaService decyzjaService;
  private JdbcTemplate jdbcTemplate;
  private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

  /* mapa objektow ktore trzeba mapowac w programie i uzalezniac od grup parametrów -
     - > slownikow .
   */
  private static Map sposobRealizacjiMap = new HashMap();
  private static Map terminRealizacjiMap = new HashMap();


  public JdbcTemplate getJdbcTemplate() {
    return jdbcTemplate;
  }

  public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
    this.jdbcTemplate = jdbcTemplate;
  }

  public DecyzjaService getDecyzjaService() {
    return decyzjaService;
  }

  public void setDecyzjaService(DecyzjaService decyzjaService) {
    this.decyzjaService = decyzjaService;
  }

  public SwiadczenieService getSwiadczenieService() {
    return swiadczenieService;
  }

  public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
    this.swiadczenieService = swiadczenieService;
  }

  @Override
  public DataSource getDataSource() {
    return dataSource;
  }

  @Override
  public void setDataSource(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  public SlowoService getSlowoService() {
    return slowoService;
  }

  public void setSlowoService(SlowoService slowoService) {
    this.slowoService = slowoService;
  }

  public KlientRodzinaService getKlientRodzinaService() {
    return klientRodzinaService;
  }

  public void setKlientRodzinaService(
      KlientRodzinaService klientRodzinaService) {
    this.klientRodzinaService = klientRodzinaService;
  }

  public KlientService getKlientService() {
    return klientService;
  }

  public void setKlientService(KlientService klientService) {
    this.klientService = klientService;
  }

  public RodzinaService getRodzinaService() {
    return rodzinaService;
  }

  public void setRodzinaService(RodzinaService rodzinaService) {
    this.rodzinaService = rodzinaService;
  }

  public SlownikService getSlownikService() {
    return slownikService;
  }

  public void setSlownikService(SlownikService slownikService) {
    this.slownikService = slownikService;
  }

  public WywiadService getWywiadService() {
    return wywiadService;
  }

  public void setWywiadService(WywiadService wywiadService) {
    this.wywiadService = wywiadService;
  }

  public ActionForward prepareSciezka(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {
    // Default directory shown in the path form; the user can change it before the import.
    request.setAttribute("sciezka", "C:\\darpom");
    return mapping.findForward("prepareSciezka");
  }

  public ActionForward prepareListaWszystktichRodzin(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    // Lists all persons offered for deletion after an import.
    List listWszystkich = klientService.findAllToDelete();
    request.setAttribute("LISTAOSOBEK", listWszystkich);
    return mapping.findForward("listaOsob");
  }

  /*
   * to jest informacja o wczytanych osobach po transferze
   * mozna je skasowac - jesli byl to bark wszelkiego importu
   */
  public ActionForward delete(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    ListaOsobPoTransferzeForm forma = (ListaOsobPoTransferzeForm) form;
    Osoba o = null;
    Wywiad w = null;
    Iterator it = forma.getOsobyZaznaczone().keySet().iterator();
    Iterator itWyw = null;
    String s = null;
    String s2 = null;
    while (it.hasNext()) {
      s = (String) it.next();
      s2 = (String) forma.getOsobyZaznaczone().get(s);
      if (s2 != null && s2.equals("1")) {
        try {
          o = new Osoba();
          o = klientService.findById(new Integer(s));
          itWyw = o.getWywiady().iterator();
          if (itWyw != null) {
            while (itWyw.hasNext()) {
              w = (Wywiad) itWyw.next();
              wywiadService.remove(w);
            }
          }
          klientService.remove(o);
        }
        catch (Exception e) {
          log.error("nie mozna skasowac " +
              o.getNazwisko() + " " + o.getImie());
        }
      }
    }
    return mapping.findForward("index");
  }

  public ActionForward prepareFromDBFA(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    long startTime = System.currentTimeMillis();
    Connection con = null;
    Statement st = null;
    Statement stSwiadczen = null;
    ResultSet setDom = null;
    ResultSet setOsob = null;
    ResultSet setPom = null;
    ResultSet setWsr = null;
    ResultSet setText = null;
    ResultSet setPodm = null;
    ResultSet setSlowo = null;
    ResultSet setTemp = null;
    ResultSet setSwiadcz = null;

    List blady = new ArrayList();
    DynaValidatorForm dynaForm = (DynaValidatorForm) form;

    String kat = (String) dynaForm.get("sciezka");
    String klucz = null;

    Map rejonyMap = new HashMap();
    Map nazwyBankowMap = new HashMap();
    Map miejscowosciMap = new HashMap();
    Map uliceMap = new HashMap();
    Map gminyMap = new HashMap();
    Map wywiadyMap = new HashMap();
    Map rodzinyMap = new HashMap();
    Map mapaOsobMap = new HashMap();
    Map osobyMap = new HashMap();
    Map osoby = new HashMap();
    DaneUzytkownika ops = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
    if (ops == null) {
      log.info(" Dane uzytkownika sa null");
      ops = new DaneUzytkownika();
    }
    // The voivodeship from the user data is copied into every family and client. A missing
    // voivodeship stops the import before any connection is opened.
    if (ops.getWojewodztwo() == null) {
      log.info(" Nie wypelnione wojewodztwo w danych ops");
      throw new Exception("Wypelnij dane uzytkownika - wojewodztwo");
    }
    ActionMessages errors = new ActionMessages();

    Date data = null;
    String dana = null;
    double kwota = 0d;
    //pola
    Rodzina rodzina = null;
    Osoba osoba = null;
    //wywaid
    Wywiad wywiad = null;
    WywiadProblemy wywiadProbrem = null;
    WywiadOsoba wywiadOsoba = null;
    WywiadOsobaDochod wywiadOsobaDochod = null;

    WywiadH wywiadH = null;
    OsobaH osobaH = null;
    RodzinaH rodzinaH = null;
    Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

    // A logged-in worker with an id is required because every interview and decision is assigned
    // to it.
    if (pracownik == null || pracownik.getIdPracownika() == null) {
      throw new Exception("Nie ma zalogowanego poprawnie pracownika - kontynuowanie niemozliwe !!! ");
    }
    // The worker's decision set is emptied so that it collects only the decisions built in this
    // import.
    pracownik.setDecyzje(new HashSet());

    WzorzecDecyzji wzorzec = null;

    PodmiotGosp podmiot = null;

    log.info("");
    log.info("");
    log.info("");
    log.info("Poczatek transferu. Inicjacje polaczenie ODBC ... ");
    try {
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      // The ODBC dBase driver reads every .dbf file in the directory kat, so the table names below
      // are file names in that directory.
      String url = "jdbc:odbc:Driver={Microsoft dBase Driver (*.dbf)};DBQ=" + kat;
      con = DriverManager.getConnection(url);
      log.info(" Polaczenie  odbc wyglada  OK");
    }
    catch (SQLException e) {
      log.info("Nie mozna nawiazac polaczenie ODBC " + e);
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ODBC"));
      //pierwsza wiadomosc - exception
      saveErrors(request, errors);
      request.setAttribute("sciezka", kat);
      return mapping.findForward("blad");
    }
    //sprawdzandie czy sa dostepne wszytskie pliki
    try {
      String SqlSlownik = "SELECT IDENTYFI FROM BAZDOM.dbf";
      st = con.createStatement();
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT IDENTYFI FROM BAZPOM.dbf";
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT IDENTYFI FROM BAZOSOB.dbf";
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT IDENTYFI FROM BAZWSR.dbf";
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT IDENTYFI FROM BAZPODM.dbf";
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT IDENTYFI FROM BAZSWI.dbf";
      setTemp = st.executeQuery(SqlSlownik);
      SqlSlownik = "SELECT WY_NUMER FROM SLOWNIK.dbf where WY_NUMER = '0'";
      setTemp = st.executeQuery(SqlSlownik);
    }
    catch (SQLException e) {
      e.printStackTrace();
      log.info("Nie mozna wszystkich wymaganych plikow " + e);
      errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.brakPlikow"));
      //pierwsza wiadomosc - exception
      saveErrors(request, errors);
      request.setAttribute("sciezka", kat);
      return mapping.findForward("blad");

    }

    //**********************************
    //BAZDOM.dbf - > rodziny
    try {
      log.info(" Zaczynam pobierac dane z BAZDOM.dbf  .... ");
      st = con.createStatement();

      // Only rows with JESTREKORD '0', a non-empty IDENTYFI, and an ARCHIWUM value other than "A,"
      // are read as families.
      String SqlZapytanie =
          "SELECT * FROM BAZDOM" +
          " where BAZDOM.JESTREKORD='0'" +
          " and BAZDOM.IDENTYFI <> '' " +
          " and BAZDOM.IDENTYFI is not null" +
          " and BAZDOM.ARCHIWUM <>'A,'";
      setDom = st.executeQuery(SqlZapytanie);
      while (setDom.next()) {
        try {
          rodzina = new Rodzina();
          rodzinaH = new RodzinaH();

          rodzina.setNazwaRodziny(DBFUtils.firstUpperWieleSlow(setDom.getString("NAZWARODZI")));

          rodzina.setMiejscowosc(DBFUtils.firstUpperWieleSlow(setDom.getString("MIEJSCOWOS")));
          if (rodzina.getMiejscowosc() != null && rodzina.getMiejscowosc().trim().length() > 0) {
            miejscowosciMap.put(DBFUtils.usunPolskieUpper(
                rodzina.getMiejscowosc()), rodzina.getMiejscowosc());
          }
          rodzina.setGmina(setDom.getString("ADRGMINA"));
          if (rodzina.getGmina() != null && rodzina.getGmina().trim().length() > 0) {
            gminyMap.put(DBFUtils.usunPolskieUpper(rodzina.getGmina()), rodzina.getGmina());
          }
          rodzina.setPoczta(DBFUtils.firstUpperWieleSlow(setDom.getString("POCZTA")));
          // An empty post office falls back to the place name.
          if (rodzina.getPoczta() == null || rodzina.getPoczta().length() < 1) {
            rodzina.setPoczta(rodzina.getMiejscowosc());
          }
          rodzina.setUlica(DBFUtils.firstUpperWieleSlow(setDom.getString("ADRESULICA")));
          if (rodzina.getUlica() != null && rodzina.getUlica().length() > 0) {
            uliceMap.put(DBFUtils.usunPolskieUpper(rodzina.getUlica()), rodzina.getUlica());
          }

          dana = setDom.getString("KODSKLRODZ");
          if (dana != null) {
            rodzinaH.setSkladRodziny(dana.replaceAll(",", ""));
          }

          kwota = setDom.getDouble("LICZDZIECI");
          rodzinaH.setLiczbaDzieci((int) kwota);

          rodzina.setKodPocztowy(setDom.getString("KODPOCZT"));
          rodzina.setNrDomu(setDom.getString("ADRESNRDOM"));
          rodzina.setNrLokalu(setDom.getString("ADRESNUMLO"));
          rodzina.setTelefon(setDom.getString("TELEFON"));
          dana = setDom.getString("KODKLAMIEJ");
          if (dana != null) {
            rodzina.setTypMiejscowosci(dana.replaceAll(",", ""));
          }
          rodzina.setWojewodztwo(ops.getWojewodztwo().replaceAll(",", ""));
          rodzina.setNumerRodziny(setDom.getString("NRRODZINY"));

          dana = setDom.getString("CZYRODZZAS");
          // "T," sets the flag to 0 and anything else, including null, sets it to 1.
          if (dana != null && "T,".equals(dana.toString().trim())) {
            rodzina.setCzyRodzinaZast(new Short((short) 0));
          }
          else {
            rodzina.setCzyRodzinaZast(new Short((short) 1));
          }
          // The family key is the poprawID form of IDENTYFI. BAZOSOB, BAZPOM and BAZWSR rows must
          // produce the same form to join.
          klucz = DBFUtils.poprawID(setDom.getString("IDENTYFI"));

          rodzinaH.setRodzina(rodzina);

          rodzinyMap.put(klucz, rodzinaH);

        }
        catch (Exception e) {
          log.error("\n Problem z blokiem pojedynczym w bazpom");
          e.printStackTrace();
        }
      }
      log.info(" Zakończylem pobierac dane z BAZDOM.dbf");
    }
    catch (Exception e) {
      log.info(" Problem z blokiem BAZDOM " + e);
      e.printStackTrace();
    }
    //**********************************
    //BAZOSOB.dbf - > osoby
    try {
      log.info(" Zaczynam pobierac dane z BAZOSOB.dbf  .... ");
      st = con.createStatement();

      String SqlZapytanie1 =
          "SELECT * FROM BAZOSOB" +

          " where BAZOSOB.JESTREKORD='0'" +
          " and BAZOSOB.IDENTYFI <> ''";
      setOsob = st.executeQuery(SqlZapytanie1);
      while (setOsob.next()) {

        try {
          osoba = new Osoba();
          osobaH = new OsobaH();
          osoba.setImie(DBFUtils.firstUpper(setOsob.getString("IMIE")));
          osoba.setNazwisko(DBFUtils.firstUpper(setOsob.getString("NAZWISKO")));
          //1=m 2=k
          dana = setOsob.getString("PLEC");
          if (dana != null && "1,".equals(dana.trim())) {
            osoba.setPlec(new Integer(2));
          }
          else {
            osoba.setPlec(new Integer(1));
          }
          data = setOsob.getDate("DATUR");
          if (data != null) {
            osoba.setDataUr(data);
          }
          osoba.setPesel(setOsob.getString("PESEL"));
          osoba.setTyp(KlientService.TYPOSOBYCZLONEK);
          osoba.setCzyBezdomny("0");
          // Every imported person gets citizenship code "500". BAZOSOB members get no document
          // type.
          osoba.setKodObywatelstwa("500");
          osoba.setKodRodzajuDokumentu(null);
          osoba.setDataWprowadzenia(setOsob.getDate("DATAWIODAC"));
          dana = setOsob.getString("POKZGLOWA");
          if (dana != null) {
            osoba.setKodRoliWRodzine(dana.replaceAll(",", "").trim());
          }

          klucz = DBFUtils.poprawID(setOsob.getString("IDENTYFI"));
          osoby = (Map) mapaOsobMap.get(klucz);
          if (osoby == null) {
            osoby = new HashMap();
          }
          osobaH.setOsoba(osoba);
          // The same name key as in BAZPOM is used here. A later BAZOSOB row with the same name in
          // the same family overwrites the earlier one.
          osoby.put(DBFUtils.usunPolskieUpper(osoba.getImie()) + "_" +
                    DBFUtils.usunPolskieUpper(osoba.getNazwisko()), osobaH);
          mapaOsobMap.put(klucz, osoby);
        }
        catch (Exception e) {
          log.info(" Problem z blokiem BAZOSOB " + e);
          e.printStackTrace();
        }

      }
      log.info(" Zakończylem pobierac dane z BAZOSOBM.dbf");

    }
    catch (Exception e) {
      log.info(" Problem z blokiem BAZOSOB " + e);
      e.printStackTrace();
    }

    //podmioty

    try{
      log.info(" Zaczynam pobierac dane z BAZPODM.dbf  .... ");
      st = con.createStatement();
      stSwiadczen = con.createStatement();
      int i =0;
      String SqlZapytanie =
          "SELECT * from  BAZPODM" +
          " where BAZPODM.JESTREKORD='0'" +
          " and BAZPODM.IDENTYFI <> '' " +
          " and BAZPODM.IDENTYFI is not null";
      setPodm = st.executeQuery(SqlZapytanie);
      while (setPodm.next()) {
        try {
          podmiot = new PodmiotGosp();
          dana = setPodm.getString("NAZWA");
          podmiot.setNazwa(dana);
          dana = setPodm.getString("Typprzeds");
          if (dana != null) {
            podmiot.setTypPodmiotu(dana.replaceAll(",", ""));
          }
          dana = setPodm.getString("Kodpoczt");
          podmiot.setKodPocztowy(dana);
          dana = setPodm.getString("Miejscowos");
          podmiot.setMiejscowosc(dana);
          dana = setPodm.getString("Ulica");
          podmiot.setUlica(dana);
          dana = setPodm.getString("Nrdomu");
          podmiot.setNrDomu(dana);
          dana = setPodm.getString("Nrlokalu");
          podmiot.setNrLokalu(dana);

          dana = setPodm.getString("Poczta");
          podmiot.setPoczta(dana);
          dana = setPodm.getString("Telefon");
          podmiot.setTelefon(dana);
          dana = setPodm.getString("Fax");
          dana = setPodm.getString("Email");
          dana = setPodm.getString("Opisadresu");

          dana = setPodm.getString("Nazwabanku");
          if (dana != null) {
            podmiot.setBank(dana.replaceAll(",", ""));
          }
          dana = setPodm.getString("Numrachban");
          podmiot.setNrKonta(dana);

          // Every imported entity is marked as cooperating. NUMERPOZYC is kept as the old id so
          // that benefits can find the entity through findByIdZeStarego.
          podmiot.setCzyWspolpracujacy(new Short("1"));

          dana = setPodm.getString("NUMERPOZYC");
          podmiot.setIdZeStarego(dana);
          i++;

          log.info(podmiot);
          // Entities are saved right away, before BAZPOM is read, because the benefit reader looks
          // them up in the database by old id.
          podmiotGospService.save(podmiot);
        }
        catch (Exception e){
          log.error("\n Problem z blokiem pojedynczym w bazpodm");
          e.printStackTrace();
        }
      }

      log.info(" Zakończylem pobierac dane z BAZPODM.dbf");
    }
    catch (Exception e){
      log.info(" Problem z blokiem BAZPODM " + e);
      e.printStackTrace();
    }



    //BAZPOM.dbf - > lista osob z wieloma polami
    try {
      log.info(" Zaczynam pobierac dane z BAZPOM.dbf  .... ");

      String SqlZapytanie1 =
          "SELECT * FROM BAZPOM" +
          " where BAZPOM.JESTREKORD='0'" +
          " and BAZPOM.IDENTYFI <> ''  and BAZPOM.NUMSRODROD is not null" +
          " and BAZPOM.NUMSRODROD <> ''" +
          " and  BAZPOM.IDENTYFI is not null" +
          " and BAZPOM.ARCHIWUM <>'A,'";
      // The statement st is reused; it was created for BAZPODM. Only rows with a non-empty
      // NUMSRODROD can be joined to a family.
      setPom = st.executeQuery(SqlZapytanie1);
      while (setPom.next()) {
        try {
          osoba = new Osoba();
          osobaH = new OsobaH();
          osoba.setImie(DBFUtils.firstUpper(setPom.getString("IMIE")));
          osoba.setNazwisko(DBFUtils.firstUpper(setPom.getString("NAZWISKO")));
          //1=m 2=k
          dana = setPom.getString("PLEC");
          if (dana != null && "1,".equals(dana.trim())) {
            osoba.setPlec(new Integer(2));
          }
          else {
            osoba.setPlec(new Integer(1));
          }
          data = setPom.getDate("DATUR");
          if (data != null) {
            osoba.setDataUr(data);
          }
          osoba.setPesel(setPom.getString("PESEL"));
          osoba.setTyp(KlientService.TYPOSOBYKLIENT);
          osoba.setCzyBezdomny("0");
          osoba.setKodObywatelstwa("500");

          dana = setPom.getString("RODOKUMTOZ");
          if (dana != null) {
            // Only the first character of the document type field is kept. An empty string here
            // would throw and skip the person.
            osoba.setKodRodzajuDokumentu(dana.substring(0, 1));
          }

          osoba.setNumerDokumentu(setPom.getString("NRDOKUMTOZ"));
          osoba.setNrKonta(setPom.getString("RACHORNUM"));
          dana = setPom.getString("RACHORBANK");
          if (dana != null) {
            osoba.setKodBanku(dana.replaceAll(",", "").trim());
            nazwyBankowMap.put(
                dana.replaceAll(",", "").trim(), dana.trim());

          }
          dana = setPom.getString("NUMERREJON");
          if (dana != null) {
            osoba.setRejon(dana.replaceAll(",", "").trim());
            rejonyMap.put(dana.replaceAll(",", "").trim(), dana.trim());
          }

          dana = setPom.getString("STOPPOKRGL");
          if (dana != null) {
            osoba.setKodRoliWRodzine(dana.replaceAll(",", "").trim());
          }
          dana = setPom.getString("RODZWYKSZT");
          if (dana != null) {
            osoba.setKodRodzajuWyksztalcenia(dana.replaceAll(",", "").trim());
          }
          osoba.setWojewodztwo(ops.getWojewodztwo().replaceAll(",", ""));
          osoba.setNip(setPom.getString("NIP"));
          osoba.setNrKartoteki(setPom.getString("NRKARTOT"));
          osoba.setDataWprowadzenia(setPom.getDate("ADMIN00002"));

          // tu wiem czy id  osoby jest ustawony
          klucz = DBFUtils.poprawID(setPom.getString("NUMSRODROD"));
          osoby = (Map) mapaOsobMap.get(klucz);

          //uzupelniam dane z BAZPOM.dbf
          osobaH.setIleswiadczen(new Integer(setPom.getInt("SWIADCZENI") + 100));
          osobaH.setIdZeStarego(setPom.getString("IDENTYFI"));
          osobaH.setOsoba(osoba);

          // The person's benefits are read from BAZSWI by the person's own IDENTYFI and turned
          // into applications and decisions before the person is added to the family map. Messages
          // are collected in blady and logged at the end.
          if (osobaH.getIdZeStarego() != null && osobaH.getIdZeStarego().trim().length() > 0) {
            String SqlSwieadczenia =
                "SELECT ID_PRZEDS,URZNUMDECY,KWOTASWIAD,DATPIERSWI,DATOSTSWIA,DATZAKSWIA,KODRODZASI,DATPODJDEC,DATPODJDEC,KWOPRZYSWI,KWOTADOFIN,KWODOFICEL,KODREALWYP,KOLEJWYPLA,POSDZIECKO,LICZGODZIP,LICZDNITYP,LICZSWIMCP,LICZSWIMCS,CENASWIADP,CENASWIADS,STOPODPSWI,UBEZZDROW  FROM BAZSWI" +
                " where BAZSWI.JESTREKORD='0'" +
                " and BAZSWI.IDENTYFI = ?";
            PreparedStatement psSwiadczenia = con.prepareStatement(SqlSwieadczenia);
            psSwiadczenia.setString(1, osobaH.getIdZeStarego().trim().toString());
            setSwiadcz = psSwiadczenia.executeQuery();
            blady.addAll(ustawSwiadczeniaZSeta(osobaH, setSwiadcz, pracownik));
            psSwiadczenia.close();

          }
          if (osoby == null) {
            osoby = new HashMap();
          }
          // The key inside a family is normalised first name + "_" + normalised surname. BAZPOM is
          // read after BAZOSOB, so a client replaces a member with the same name in the same
          // family. Two different people with identical names keep only the later one.
          osoby.put(DBFUtils.usunPolskieUpper(osoba.getImie()) + "_" +
                    DBFUtils.usunPolskieUpper(osoba.getNazwisko()), osobaH);
          mapaOsobMap.put(klucz, osoby);
        }
        catch (Exception e) {
          log.error("\n Problem z pojedynczym blokiem w BAZPOM");
          e.printStackTrace();
        }

      }
      log.info(" Zakończylem pobierac dane z BAZPOM.dbf");
    }
    catch (Exception e) {
      log.info(" Problem z blokiem BAZPOM " + e);
      e.printStackTrace();
    }

    //---------------
    //BAZWSR.dbf - > czyli wywiad
    try {
      log.info(" Zaczynam pobierac dane z BAZWSR.dbf  .... ");
      String problemy = null;
      StringTokenizer stTo = null;
      String temp = null;
      int idProblemu = 0;
      st = con.createStatement();
      String SqlZapytanie1 =
          "SELECT " +
          "KODSKLRODZ,RODZOPSYT,IDENTYFI,CZYSPRZETY,STANUTRZMI,CZYTELEFON,GAZ,OGRZMIESZK,KODWC,LAZIENKA,WODABIECIE,WODABIEZIM,CZYWINDA,CZYKUCHNIA,DATAOPISU,KODRODZPRO,UWRODZPROB,DOCHZWYWIA,DOCHZWYWIA" +
          " FROM BAZWSR" +

          " where BAZWSR.JESTREKORD='0'" +
          " and BAZWSR.IDENTYFI <> ''  and BAZWSR.IDENTYFI is not null order by BAZWSR.IDENTYFI,BAZWSR.DATAOPISU asc ";
      // The rows are ordered by IDENTYFI, then DATAOPISU ascending, and wywiadyMap keeps only the
      // last put per family. So the latest interview of each family is the one imported and the
      // older ones are dropped.
      setWsr = st.executeQuery(SqlZapytanie1);
      while (setWsr.next()) {
        try {
          wywiad = new Wywiad();
          wywiad.setPracownik(pracownik);
          wywiadH = new WywiadH();
          wywiad.setDataWywiadu(setWsr.getDate("DATAOPISU"));

          //is to rodzaj opisu czy wylwiadu - to chyba to samo
          wywiad.setRodzajOpisuSyt(setWsr.getString("RODZOPSYT").replaceAll(",", ""));

          // The interview number is the interview date as a string.
          wywiad.setNumer(DateUtils.getDataString(wywiad.getDataWywiadu()));

          dana = setWsr.getString("KODSKLRODZ");
          if (dana != null) {
            wywiad.setKodSkladuRodziny(dana.replaceAll(",", ""));
          }

          problemy = setWsr.getString("KODRODZPRO");
          if (problemy != null) {

            // KODRODZPRO is a comma-separated list. Each code becomes one problem, and empty codes
            // after poprawKodRodzajuProblemu are skipped.
            stTo = new StringTokenizer(problemy, ",");
            while (stTo.hasMoreElements()) {
              temp = (String) stTo.nextElement();
              if (temp != null) {
                wywiadProbrem = new WywiadProblemy();
                wywiadProbrem.setKodRodzajuProblemu(
                    DBFUtils.poprawKodRodzajuProblemu(temp.replaceAll(",", "").trim()));
                // idProblemu is never reset between records. Every problem row in the whole import
                // gets a distinct negative temporary id: -1, -2, -3, and so on.
                idProblemu--;
                wywiadProbrem.setIdProblemu(new Integer(idProblemu));
                if (wywiad.getWywiadyProblemy() == null) {
                  wywiad.setWywiadyProblemy(new HashSet());
                }
                if (wywiadProbrem.getKodRodzajuProblemu() != null &&
                    wywiadProbrem.getKodRodzajuProblemu().trim().length() > 0) {
                  wywiadProbrem.setWywiad(wywiad);
                  wywiad.getWywiadyProblemy().add(wywiadProbrem);
                }
              }
            }
          }

          dana = setWsr.getString("UWRODZPROB");
          if (dana != null && dana.trim().length() > 0) {
            wywiad.setInneProblemy(dana.trim());
          }

          kwota = setWsr.getDouble("DOCHZWYWIA");

          // Only an income greater than zero is kept; zero or negative DOCHZWYWIA leaves no income
          // on the interview. It is rounded through NumberUtils.round before becoming a
          // BigDecimal.
          if (kwota > 0) {
            //ustawiam dochod
            wywiadH.setDochodRodziny(new BigDecimal(NumberUtils.round(kwota)));
          }

          if (setWsr.getBoolean("CZYKUCHNIA")) {
            wywiad.setCzyOddzielnaKuchnia(new Short("1"));
          }
          else {
            wywiad.setCzyOddzielnaKuchnia(new Short("0"));
          }

          if (setWsr.getBoolean("CZYWINDA")) {
            wywiad.setCzyWinda(new Short("1"));
          }
          else {
            wywiad.setCzyWinda(new Short("0"));
          }
          dana = setWsr.getString("WODABIEZIM");
          if (dana != null) {
            wywiad.setKodWodaZimna(dana.replaceAll(",", ""));
          }
          dana = setWsr.getString("WODABIECIE");
          if (dana != null) {
            wywiad.setKodWodaCiepla(dana.replaceAll(",", ""));
          }
          dana = setWsr.getString("LAZIENKA");
          if (dana != null) {
            wywiad.setKodLazienka(dana.replaceAll(",", ""));
          }
          dana = setWsr.getString("KODWC");
          if (dana != null) {
            wywiad.setKodWc(dana.replaceAll(",", ""));
          }

          dana = setWsr.getString("OGRZMIESZK");
          if (dana != null) {
            wywiad.setKodOgrzewanie(dana.replaceAll(",", ""));
          }

          if (setWsr.getBoolean("GAZ")) {
            wywiad.setCzyGaz(new Short("1"));
          }
          else {
            wywiad.setCzyGaz(new Short("0"));
          }
          if (setWsr.getBoolean("CZYTELEFON")) {
            wywiad.setCzyTelefon(new Short("1"));
          }
          else {
            wywiad.setCzyTelefon(new Short("0"));
          }
          dana = setWsr.getString("STANUTRZMI");
          if (dana != null) {
            wywiad.setKodStanuUtrzymania(dana.replaceAll(",", ""));
          }
          if (setWsr.getBoolean("CZYSPRZETY")) {
            wywiad.setCzyPodstawoweSprzety(new Short("1"));
          }
          else {
            wywiad.setCzyPodstawoweSprzety(new Short("0"));
          }

          // u nas setWsr.getString("IDENTYFI"); == klucz dla rodziny
          wywiadH.setWywiad(wywiad);

          klucz = DBFUtils.poprawID(setWsr.getString("IDENTYFI"));
          wywiadyMap.put(klucz, wywiadH);
        }
        catch (Exception e) {
          log.info(" Problem z pojedynczym rekordem z blokiem BAZWSR ");
          e.printStackTrace();
        }
      }
      log.info(" Zakończylem pobierac dane z BAZWSR.dbf");
    }
    catch (Exception e) {
      log.info(" Problem z blokiem BAZWSR " + e);
      e.printStackTrace();
    }

    //******************************************
    //* scalanie danych
    List listaGlowna = new ArrayList();

    int planowanaIlosc = rodzinyMap.keySet().size(); // w liscie odanych rodzin
    log.info("\nZakonczylem wczytywania z plikow , rozpoczynam wczytywanie do bazy ~" + planowanaIlosc + " rodzin ...");

    OsobaRodzina osobaRodzina = null;
    Iterator itRodz = null;

    OsobaH glowny = null;
    WywiadOsoba wywiadGlownego = null;
    String value = null;
    itRodz = rodzinyMap.keySet().iterator();
    // Families are walked by the person map. A family from BAZDOM with no persons is never added
    // to listaGlowna, and a person group with no BAZDOM family is skipped below.
    itRodz = mapaOsobMap.keySet().iterator();
    Iterator itRodzpoCzlonkach = null;

    int osobaCounter = 0;
    int c = 0;
    while (itRodz.hasNext()) {
      c++;
      value = (String) itRodz.next();

      osobyMap = (Map) mapaOsobMap.get(value);
      //osoby danej jednej rodziny
      itRodzpoCzlonkach = osobyMap.keySet().iterator();

      rodzinaH = (RodzinaH) rodzinyMap.get(value);

      // Persons whose family key has no BAZDOM record (for example an archived family, excluded by
      // the ARCHIWUM filter) are dropped here without a log entry.
      if (rodzinaH == null) {
        continue;
      }

      rodzina = rodzinaH.getRodzina();
      rodzina.setOsobaRodzinas(new HashSet());

      wywiadH = null;
      wywiadH = (WywiadH) wywiadyMap.get(value);
      if (wywiadH != null) {
        wywiad = wywiadH.getWywiad();
        //kodSkladuRodziny , liczbaDzieci, pochodzi z wywaidu jak nie ma to z rodziny
        if (wywiad.getKodSkladuRodziny() == null || wywiad.getKodSkladuRodziny().trim().length() < 1) {
          wywiad.setKodSkladuRodziny(rodzinaH.getSkladRodziny());
        }
        // The family's child count always overrides the interview's. The family composition code
        // is used only when the interview has none.
        wywiad.setLiczbaDzieci(new Integer(rodzinaH.getLiczbaDzieci()));
      }
      else {
        wywiad = null;
      }
      if (wywiad != null && (wywiad.getWywiadyOsoby() == null || wywiad.getWywiadyOsoby().size() < 1)) {
        wywiad.setWywiadyOsoby(new HashSet());
      }

      glowny = null;

      while (itRodzpoCzlonkach.hasNext()) {
        value = (String) itRodzpoCzlonkach.next();
        osobaH = (OsobaH) osobyMap.get(value);
        osoba = osobaH.getOsoba();

        if (osoba == null)
          continue;
        //dodawanie czlonka do rodziny

        //dane adresowe we wszytskich osobach te sam co w rodzinie
        osoba.setGmina(rodzina.getGmina());
        osoba.setMiejscowosc(rodzina.getMiejscowosc());
        osoba.setPoczta(rodzina.getPoczta());
        osoba.setKodPocztowy(rodzina.getKodPocztowy());
        osoba.setUlica(rodzina.getUlica());
        osoba.setNrDomu(rodzina.getNrDomu());
        osoba.setNrLokalu(rodzina.getNrLokalu());
        osoba.setTelefon(rodzina.getTelefon());
        osoba.setZrodlo("");
        osoba.setSprzeciw("0");

        //tworenie laczncia obiektu
        osobaRodzina = new OsobaRodzina();
        osobaRodzina.setRodzina(rodzina);
        osobaRodzina.setOsoba(osoba);

        // osobaCounter only goes down, over the whole import. Each person gets a distinct negative
        // temporary id, shared by the WywiadOsoba and the OsobaRodzinaPK created for that person.
        osobaCounter--;
        //dodawanie osoby do wywiadu
        if (wywiad != null) {
          if (rodzina.getOsobaRodzinas() == null) {
            rodzina.setOsobaRodzinas(new HashSet());
          }
          wywiadOsoba = new WywiadOsoba();
          wywiadOsoba.setIdOsobaWywiad(new Integer(osobaCounter));
          wywiadOsoba.setOsoba(osoba);
          wywiadOsoba.setWywiad(wywiad);
          wywiad.getWywiadyOsoby().add(wywiadOsoba);
        }

        // main - kto ma najwieksza ilosc swiadczen ?
        if (glowny == null) {
          glowny = osobaH;
          wywiadGlownego = wywiadOsoba;
        }
        if (osobaH.getIleswiadczen() != null
            && glowny.getIleswiadczen() != null && wywiadOsoba != null) {
          if (glowny.getIleswiadczen().intValue() < osobaH.getIleswiadczen().intValue()) {
            glowny = osobaH;
            wywiadGlownego = wywiadOsoba;
          }
        }

        //tworenie laczncia obiektu
        osobaRodzina.setComp_id(new OsobaRodzinaPK(
            new Integer(osobaCounter), new Integer(0)));
        if (rodzina == null) {
          log.info(")rodzina = null");
        }
        if (rodzina.getOsobaRodzinas() == null) {
          log.info(")rodzina.getOsobaRodzinas() = null");
        }
        if (osobaRodzina == null) {
          log.info(")osobaRodzina = null");
        }
        rodzina.getOsobaRodzinas().add(osobaRodzina);
      }

      // The family name is filled from the head's "surname first name" only when BAZDOM had none.
      // It is cut to 49 characters. Example: a 60-character name keeps characters 0 to 48.
      if (glowny != null && rodzina.getNazwaRodziny() == null) {
        //ustawaimy nazwe rodziny
        dana = glowny.getOsoba().getNazwisko() + " " + glowny.getOsoba().getImie();
        if (dana != null && dana.trim().length() > 49) {
          dana = dana.substring(0, 49);
        }
        rodzina.setNazwaRodziny(dana);
      }

      //dodaje dochody w odpowiednim obiekcie i dodaej ten osobe co ma najwiecej do wywaidu
      if (glowny != null && wywiadH != null) {
        if (glowny.getOsoba().getWywiady() == null) {
          glowny.getOsoba().setWywiady(new HashSet());
        }

        wywiad.setLiczbaOsob(new Integer(rodzina.getOsobaRodzinas().size()));
        wywiad.setOsoba(glowny.getOsoba());
        //wiazemy wywiad z rodzina
        wywiad.setRodzina(rodzina);

        //wywiad - >ustawiamy ze dochodem
        if (wywiadH.getDochodRodziny() != null && wywiadH.getDochodRodziny().doubleValue() > 0) {
          wywiad.getWywiadyOsoby().remove(wywiadGlownego);
          osobaCounter--;
          wywiadOsoba = new WywiadOsoba();
          wywiadOsoba.setIdOsobaWywiad(new Integer(osobaCounter));
          wywiadOsobaDochod = new WywiadOsobaDochod();
          wywiadOsobaDochod.setKwotaDochodu(new BigDecimal(
              wywiadH.getDochodRodziny().doubleValue()));
          wywiadOsobaDochod.setKodRodzajuDochodu("99");
          wywiadOsoba.setWywiad(wywiad);
          wywiadOsoba.setOsoba(glowny.getOsoba());
          wywiad.getWywiadyOsoby().add(wywiadOsoba);
          wywiadOsoba.setWywiadyOsobyDochody(new HashSet());
          wywiadOsobaDochod.setWywiadOsoba(wywiadOsoba);
          wywiadOsoba.getWywiadyOsobyDochody().add(wywiadOsobaDochod);

          wywiad.getWywiadyOsoby().add(wywiadOsoba);
        }
        glowny.getOsoba().getWywiady().add(wywiad);
      }
      // The family is added even without an interview; only its members and their links are
      // required.
      listaGlowna.add(rodzina);
    } //next rodzina

    // wczytywanie slownikow

    // ************** rejony ****************
    log.info(" \n Importuje slowniki lokalne ... ");
    log.info(" \n Importuje rejony ... ");
    // Dictionary 200 gets the district codes gathered from BAZPOM. A code is added only if no
    // existing word has the same trimmed code. The text comes from SLOWNIK.dbf rows with WY_NUMER
    // 253, and when several rows match, the last one wins.
    Slownik slownikLoc = slownikService.findById("200");

    Iterator itMap = rejonyMap.keySet().iterator();
    Slowo slowo = null;
    boolean juzJest = false;
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());

        String SqlZapytanie1 =
            "SELECT WY_TEKST from  SLOWNIK" +
            " where WY_NUMER='253'and WY_KOD " +
            "= ?";
        PreparedStatement psSlowo = con.prepareStatement(SqlZapytanie1);
        psSlowo.setString(1, slowo.getKod());
        setSlowo = psSlowo.executeQuery();
        while (setSlowo.next()) {
          slowo.setTekst(setSlowo.getString("WY_TEKST"));
        }
        if (slowo.getTekst() != null) slowo.setTekst(slowo.getTekst().trim());

        // A word that fails to save is only logged. The import goes on with the next code.
        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }

    }
    // ************** banki ****************
    log.info(" \n Importuje banki ... ");
    // Dictionary 172 gets the bank codes, with text from SLOWNIK.dbf rows with WY_NUMER 201. The
    // existence check is the same as for districts.
    slownikLoc = slownikService.findById("172");
    itMap = nazwyBankowMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());

        String SqlZapytanie1 =
            "SELECT WY_TEKST from  SLOWNIK" +
            " where WY_NUMER='201' and " +
            " WY_KOD " +
            "= ?";
        PreparedStatement psSlowo = con.prepareStatement(SqlZapytanie1);
        psSlowo.setString(1, slowo.getKod());
        setSlowo = psSlowo.executeQuery();
        while (setSlowo.next()) {
          slowo.setTekst(setSlowo.getString("WY_TEKST"));
        }

        if (slowo.getTekst() != null) slowo.setTekst(slowo.getTekst().trim());

        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }
    }

    // ************** sposoby realizacji ****************
    log.info(" \n Importuje sposoby realizacji ... ");
    log.info("sposobRealizacjiMap" + sposobRealizacjiMap);
    // Dictionary 197 gets the payment methods gathered while reading benefits, so this must run
    // after BAZPOM. The text comes from SLOWNIK.dbf WY_NUMER 182.
    slownikLoc = slownikService.findById("197");
    itMap = sposobRealizacjiMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());

        String SqlZapytanie1 =
            "SELECT WY_TEKST from  SLOWNIK" +
            " where WY_NUMER='182' and " +
            " WY_KOD " +
            "= ?";
        PreparedStatement psSlowo = con.prepareStatement(SqlZapytanie1);
        psSlowo.setString(1, slowo.getKod());
        setSlowo = psSlowo.executeQuery();
        while (setSlowo.next()) {
          slowo.setTekst(setSlowo.getString("WY_TEKST"));
        }
        if (slowo.getTekst() != null) slowo.setTekst(slowo.getTekst().trim());

        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }
    }
    // ************** terminy realizacji ****************
    log.info(" \n Importuje terminy realizacji ... ");
    // Dictionary 198 gets the payment terms gathered while reading benefits. The text comes from
    // SLOWNIK.dbf WY_NUMER 102.
    slownikLoc = slownikService.findById("198");
    itMap = terminRealizacjiMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());

        String SqlZapytanie1 =
            "SELECT WY_TEKST from  SLOWNIK" +
            " where WY_NUMER='102' and " +
            " WY_KOD " +
            "= ?";
        PreparedStatement psSlowo = con.prepareStatement(SqlZapytanie1);
        psSlowo.setString(1, slowo.getKod());
        setSlowo = psSlowo.executeQuery();
        while (setSlowo.next()) {
          slowo.setTekst(setSlowo.getString("WY_TEKST"));
        }
        if (slowo.getTekst() != null) slowo.setTekst(slowo.getTekst().trim());

        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }
    }
    // ************** miejscowosci ****************
    log.info(" \n Importuje miejscowosci ... ");
    // Dictionary 173 gets place names. The code is the uppercased form without Polish letters, and
    // the text is the original spelling from BAZDOM.
    slownikLoc = slownikService.findById("173");
    itMap = miejscowosciMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());
        slowo.setTekst(((String) miejscowosciMap.get(klucz)).trim());
        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }

      }
    }
    // ************** gminy ****************
    log.info(" \n Importuje gminy ... ");
    // Dictionary 176 gets communes, coded and described the same way as places.
    slownikLoc = slownikService.findById("176");
    itMap = gminyMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());
        slowo.setTekst(((String) gminyMap.get(klucz)).trim());
        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }

    }

    // ************** ulice ****************
    log.info(" \n Importuje ulice ... ");
    // Dictionary 174 gets streets, coded and described the same way as places.
    slownikLoc = slownikService.findById("174");
    itMap = uliceMap.keySet().iterator();
    while (itMap.hasNext()) {
      klucz = (String) itMap.next();
      juzJest = false;
      for (Iterator itSlow = slownikLoc.getSlowa().iterator(); itSlow.hasNext(); ) {
        slowo = (Slowo) itSlow.next();
        if (klucz != null && slowo != null && slowo.getKod() != null)
          if (slowo.getKod().trim().equals(klucz)) {
            juzJest = true;
          }
      }
      if (!juzJest) {
        slowo = new Slowo();
        slowo.setSlownik(slownikLoc);
        slowo.setKod(klucz.trim());
        slowo.setTekst(((String) uliceMap.get(klucz)).trim());
        try {
          slowoService.save(slowo);
          log.info(" sava slowo " + slowo.getTekst());
        }
        catch (Exception e) {
          log.info(" nie zapisalem slowa");
        }
      }
    }
    log.info("\n Rozpoczynam wprowadzac dane rodzin  do nowego programu .... czy w jednej tranzakcji: " + czyWszystkieRodzinyJednaTranzakcja);
    try {
      // The field is forced to false just before it is tested, so each family is saved on its own.
      // One failing family is counted and logged without stopping the rest.
      czyWszystkieRodzinyJednaTranzakcja = false;
      if (czyWszystkieRodzinyJednaTranzakcja) {
        rodzinaService.saveListRodzin(listaGlowna);
      }
      else {
        int counter = 0;
        for (int k = 0; listaGlowna != null && k < listaGlowna.size(); k++) {
          try {
            log.info("\nBede wczytowal rodzine  ");
            rodzinaService.saveRodzina(((Rodzina) listaGlowna.get(k)));
          }
          catch (Exception e) {
            log.info("\n  Nie wczytałem jednej rodziny " + ((Rodzina) listaGlowna.get(k)).getNazwaRodziny());
            counter++;
            log.info("ilosc nie wczytanych rodzin: " + counter);
            try {
              log.info(rodzina);
            }
            catch (Exception e1) {
              e1.printStackTrace();
            }
            e.printStackTrace();
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    log.info("\n Commitowanie skonczone. Ustawiam  osoby w posiłkach  klikanascie minut ...");

    try {
        // This runs only after all families are saved, because the person matching needs the
        // persisted persons and benefits. A failure here is only printed, and the import still
        // ends on the logout forward.
        List litaSwiadczen = swiadczenieService.findListPosilkPoImporcie();
        if (litaSwiadczen != null && litaSwiadczen.size()>0) {
            log.info("Zaczynam ustawiac zmiany w posilkach ");
            setOsobyWSwiadczeniach(litaSwiadczen, klientService.findAllToDelete());
            log.info("Zaczynam commitowac zmiany w posilkach ");
            swiadczenieService.saveList(litaSwiadczen);
            log.info("Commit zmian w posiłkach ... Done ");
        }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    log.info("\n Ustawienie skonczone.");

    log.info(" KONIEC transferu oto lista bladow :");
    // The collected messages, mainly about meal decisions with no school, are only written to the
    // log.
    for (int i = 0; i < blady.size(); i++) {
      log.error(" - " + blady.get(i));
    }

    try {
      st.close();
      con.close();
    }
    catch (Exception e) {
      e.printStackTrace();
      log.error("Nie mogę zamknąć połączenia do bazy danych");
    }
    log.info(" Czas w ms ile trwalo ms : " + (System.currentTimeMillis() - startTime));
    return mapping.findForward("logout");
  }

  public PodmiotGospService getPodmiotGospService() {
    return podmiotGospService;
  }

  public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
    this.podmiotGospService = podmiotGospService;
  }

  public WzorzecDecyzjiService getWzorzecDecyzjiService() {
    return wzorzecDecyzjiService;
  }

  public void setWzorzecDecyzjiService(WzorzecDecyzjiService wzorzecDecyzjiService) {
    this.wzorzecDecyzjiService = wzorzecDecyzjiService;
  }

  private List ustawSwiadczeniaZSeta(
      OsobaH osobah,
      ResultSet setSwiadczen,
      Pracownik pracownik) {
    String danaKonca = null;
    String danaWstrzymania = null;
    String danaStop = null;
    String dataPoczatku = null;
    String kodSwiadczenia = null;
    String urzNr =null;
    List listaBledow  = new ArrayList();
    Date data = null;
    String dana = null;
    Wniosek wniosek = null;
    Decyzja decyzja = null;
    double kwota = 0d;
    double kwotaCentralna = 0d;
    Swiadczenie swiadczenie = null;
    Swiadczenie swiadczenieSkladka = null;
    ZalacznikDoSwiadczenia zalacznikDoSwiadczenia = null;
    Harmonogram harmonogram = null;
    Harmonogram harmonogramSkladka = null;
    ZasilekBean zasilek = null;

    Osoba osoba = osobah.getOsoba();
    osoba.setWnioskiByIdOsoby(new HashSet());
    //tworze pusty zbior decyzji
    osoba.setDecyzje(new HashSet());
    int counter = 0;
    String termin = null;
    String sposob = null;
    String dotyczyDziecka =null;
    String przedsiebiorstwo = null;
    PodmiotGosp podmiotGosp = null;
    double liczbaGodzinPowszednie = 0d;
    double liczbaDnityp = 0d;
    double liczbaSwiadczenMiesieczniePowszednie = 0d;
    double liczbaSwiadczenMiesiecznieSwiateczne = 0d;
    double cenaSwiadczeniaPowszednie = 0d;
    double cenaSwiadczeniaSwiateczne = 0d;
    double odplatnosc = 0d;
    try {
      while (setSwiadczen.next()) {
        danaKonca = null;
        danaWstrzymania = null;
        danaStop = null;
        dataPoczatku = null;
        kodSwiadczenia = null;
        urzNr = null;

        data = null;
        dana = null;

        wniosek = null;
        decyzja = null;

        kwota = 0d;
        kwotaCentralna = 0d;

        swiadczenie = null;
        harmonogram = null;
        harmonogramSkladka = null;

        zasilek = null;
        termin = null;
        sposob = null;
        dotyczyDziecka = null;

        przedsiebiorstwo = null;
        podmiotGosp = null;


        liczbaGodzinPowszednie = 0d;
        liczbaDnityp = 0d;
        liczbaSwiadczenMiesieczniePowszednie = 0d;
        liczbaSwiadczenMiesiecznieSwiateczne = 0d;
        cenaSwiadczeniaPowszednie = 0d;
        cenaSwiadczeniaSwiateczne = 0d;
        odplatnosc = 0d;

        //poczatek liczenia

        counter--;

        dataPoczatku = DateUtils.getDataString(setSwiadczen.getDate("DATPIERSWI"));
        termin = setSwiadczen.getString("KOLEJWYPLA");
        sposob = setSwiadczen.getString("KODREALWYP");
        urzNr = setSwiadczen.getString("URZNUMDECY");

        dotyczyDziecka = setSwiadczen.getString("POSDZIECKO");
        przedsiebiorstwo = setSwiadczen.getString("ID_PRZEDS");

        // Benefit amount is KWOPRZYSWI + KWOTASWIAD. The central part is KWOTADOFIN + KWODOFICEL.
        // Example: 300 + 100 gives kwota 400; 150 + 0 gives kwotaCentralna 150.
        kwota = setSwiadczen.getDouble("KWOPRZYSWI") + setSwiadczen.getDouble("KWOTASWIAD");
        kwotaCentralna = setSwiadczen.getDouble("KWOTADOFIN") + setSwiadczen.getDouble("KWODOFICEL");

        //dla posilekw
        liczbaGodzinPowszednie = setSwiadczen.getDouble("LICZGODZIP");
        liczbaDnityp = setSwiadczen.getDouble("LICZDNITYP");
        liczbaSwiadczenMiesieczniePowszednie = setSwiadczen.getDouble("LICZSWIMCP");
        liczbaSwiadczenMiesiecznieSwiateczne = setSwiadczen.getDouble("LICZSWIMCS");
        cenaSwiadczeniaPowszednie = setSwiadczen.getDouble("CENASWIADP");
        cenaSwiadczeniaSwiateczne = setSwiadczen.getDouble("CENASWIADS");
        odplatnosc = setSwiadczen.getDouble("STOPODPSWI");

        if (przedsiebiorstwo != null && przedsiebiorstwo.trim().length() > 0) {
          podmiotGosp = podmiotGospService.findByIdZeStarego(przedsiebiorstwo);
        }

        data = setSwiadczen.getDate("DATOSTSWIA");
        if (data != null) {
          danaKonca = DateUtils.getDataString(data);
        }
        data = setSwiadczen.getDate("DATZAKSWIA");
        if (data != null) {
          danaWstrzymania = DateUtils.getDataString(data);
        }
        kodSwiadczenia = setSwiadczen.getString(
            "KODRODZASI");
        // The old code is cut to its first 6 characters before the mapping. Example: "2150101"
        // becomes "215010", which maps to OKRES_01.
        if (kodSwiadczenia != null && kodSwiadczenia.length() > 6) {
          kodSwiadczenia = kodSwiadczenia.substring(0, 6);
        }

        // Codes with no mapping, or whose new code ZasilkiUtils does not know, are only logged and
        // skipped. They add nothing to the dictionary maps.
        if (kodSwiadczenia != null && getKodDoNowego(kodSwiadczenia) != null) {

          kodSwiadczenia = getKodDoNowego(kodSwiadczenia);

          zasilek = ZasilkiUtils.getZasilekByKod(kodSwiadczenia);

          //dodajemy termin do slownika
          if (termin != null) {
            // These two maps are static and are not cleared anywhere in this class. Codes gathered
            // by an earlier import in the same JVM stay in them and are offered again to
            // dictionaries 198 and 197. Codes are stored without the DBF trailing comma, e.g. "3,"
            // becomes "3".
            terminRealizacjiMap.put(termin.replaceAll(",", "").trim(), termin.trim());
          }
          if (sposob != null) {
            sposobRealizacjiMap.put(sposob.replaceAll(",", "").trim(), sposob.trim());
          }

          // Every record is measured against a cut-off that starts at 2007-01-01. It is pulled
          // back to the end date (DATOSTSWIA) or the suspension date (DATZAKSWIA) when either
          // comes first. The test below uses the result to drop benefits that ended before 2007.
          // Example: an end date of 2006-10-31 makes danaStop 2006-10-31, and the record is
          // skipped. An end date of 2007-05-31 leaves danaStop at 2007-01-01, and the record is
          // imported.
          danaStop = "2007-01-01";

          if (danaKonca != null && DateUtils.isSmollestDate(danaKonca, danaStop)) {
            danaStop = danaKonca;
          }
          if (danaWstrzymania != null && DateUtils.isSmollestDate(danaWstrzymania, danaStop)) {
            danaStop = danaWstrzymania;
          }

          // A benefit with neither an end date nor a suspension date counts as open-ended. It is
          // always imported, whatever danaStop says.
          boolean bezterminow = false;
          if ((danaWstrzymania == null || danaWstrzymania.trim().length() < 1) &&
              (danaKonca == null || danaKonca.trim().length() < 1)) {
            bezterminow = true;
          }

          // swiadczenia zakonczone przed 2007 rokiem sa pomijane
          if (bezterminow || !DateUtils.isSmollestDate(danaStop, "2007-01-01")) {
            log.info("Zamierzam zapiacac w TT Pomoc " + zasilek.getOpisDoBox() + " dla " +
                     osobah.getOsoba().getNazwisko() + " data poczatku " + dataPoczatku);

                      boolean czyDodacSkladke = false;
                      double kwotaSkl = setSwiadczen.getDouble("UBEZZDROW");
                      if(kwotaSkl > 0d) czyDodacSkladke = true;
                      decyzja = new Decyzja();

            wniosek = new Wniosek();

            // The decision and the application share the same negative temporary id. It comes from
            // a counter that restarts at 0 for every person, so the ids are unique only within one
            // person.
            decyzja.setIdDecyzji(new Integer(counter));

            //ustawia pracownika tylko do decyzji - tylko do tej jednej
            decyzja.setPracownik(pracownik);
            // Every imported decision is also added to the logged-in worker's set. That set was
            // emptied at the start of the import.
            pracownik.getDecyzje().add(decyzja);

            wniosek.setIdWniosku(new Integer(counter));
            wniosek.setDecyzje(new HashSet());
            wniosek.getDecyzje().add(decyzja);

            //mamy jednego uzytkownika tylko
            osoba = osobah.getOsoba();
            decyzja.setOsoba(osoba);

            wniosek.setOsobaByIdOsoby(osoba);
            decyzja.setWniosek(wniosek);

            // A missing decision date defaults to 2007-01-01. The application date is always the
            // day before, e.g. a decision on 2007-03-15 gives an application dated 2007-03-14.
            data = setSwiadczen.getDate("DATPODJDEC");
            if (data == null) {
              data = DateUtils.getData("2007-01-01");
            }
            decyzja.setDataPodjecia(data);
            wniosek.setData(DateUtils.getData(DateUtils.getPreviousDay(
                DateUtils.getDataString(decyzja.getDataPodjecia()))));

            // The office number is cut to 120 characters before it is used for both the decision
            // and the application number.
            if (urzNr != null && urzNr.length() > 120) {
              urzNr = urzNr.substring(0, 120);
            }
            decyzja.setUrzNr(urzNr);
            wniosek.setNrWniosku(urzNr + "/importowany");
            wniosek.setUwagi("Jest to wniosek stworzony przy transferze z DAR-POMOSTU do decyzji nr " + dana);
            wniosek.setKodTypuWnioskodawcy("03");
            wniosek.setKodRodzajuWniosku("1");

            wniosek.setTypWniosku("");
            decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);

            decyzja.setKodStatusu(DecyzjaConstant.Z_PRZENIESIENIA);
            // The sets are tested independently. A code whose set matches none of them still
            // produces a decision and an application, with no benefits.
            if (zasilek.getZestaw() == 1) {
              wniosek.setTypWniosku("09");
              decyzja.setWsprawie("010");
              //swiadczen
              swiadczenie = new Swiadczenie();
              //dla skladki
              swiadczenieSkladka = new Swiadczenie();
              // Fixed temporary ids -1 and -2. They are unique only inside this one decision's set
              // of benefits.
              swiadczenie.setIdSwiadczenia(new Integer(-1));
              swiadczenieSkladka.setIdSwiadczenia(new Integer(-2));
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              // Code "102010" gets premium code SK_ZDR_01. Every other code in this set gets
              // SK_ZDR_02.
              if("102010".equals(kodSwiadczenia)){
                swiadczenieSkladka.setKodSwiadczenia("SK_ZDR_01");
              }else swiadczenieSkladka.setKodSwiadczenia("SK_ZDR_02");
              swiadczenie.setOsoba(osoba);
              swiadczenieSkladka.setOsoba(osoba);
              //teraz wiazemy swiadczenie z decyzja
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              swiadczenieSkladka.setDecyzjaByIdDecyzji(decyzja);

              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              // The premium benefit is always built and scheduled. It is added to the decision
              // only when UBEZZDROW is greater than zero.
              if (czyDodacSkladke) {
                decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenieSkladka);
              }

              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              swiadczenieSkladka.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
                swiadczenieSkladka.setDataDo(DateUtils.getData(danaKonca));
              }
              // When both dates exist, the suspension date is written last here and wins. The
              // check below writes it again only when it is earlier, so the result is the same.
              if (danaWstrzymania != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                swiadczenieSkladka.setDataDo(DateUtils.getData(danaWstrzymania));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                  swiadczenieSkladka.setDataDo(DateUtils.getData(danaWstrzymania));
                }
                // else transferujemy jako konczace sie
              }
              swiadczenie.setKwota(new BigDecimal(kwota));
              // The health premium is the benefit times the percentage for 2007-06-01, divided by
              // 100 and rounded half up to 3 decimals. Example: at 9 percent, 500.00 gives 45.000.
              // The same percentage is used for every month of 2007.
              swiadczenieSkladka.setKwota(
                new BigDecimal(
                    NumberUtils.roundHalfUpWithPrecision(
                        kwota*ParametrySystemoweUtils.getProcentSkladkiZdrowotnej("2007-06-01") / 100d, 3) //pod warunekiem ze tak samo bedzie w innych mcach
                      )
              );

              swiadczenie.setKwota2(new BigDecimal(kwota));
              swiadczenieSkladka.setKwota2(new BigDecimal(kwota));

              swiadczenie.setHarmonogramy(new HashSet());
              swiadczenieSkladka.setHarmonogramy(new HashSet());

              // Months 1 to 12 of 2007 only. The schedule id equals the month number, so ids
              // repeat across benefits but not within one.
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                if (kwotaT[0] + kwotaT[1] > 0) {

                  harmonogram = new Harmonogram();
                  harmonogramSkladka = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogramSkladka.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);
                  harmonogramSkladka.setSwiadczenie(swiadczenieSkladka);

                  swiadczenie.getHarmonogramy().add(harmonogram);
                  swiadczenieSkladka.getHarmonogramy().add(harmonogramSkladka);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));

                  harmonogramSkladka.setDataRealizacji(DateUtils.getData("2007-" +
                                      (i + 1) + "-01"));

                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogramSkladka.setDataZa(harmonogram.getDataRealizacji());

                  harmonogram.setStatus("1");
                  harmonogramSkladka.setStatus("1");

                  harmonogram.setKwota(new BigDecimal(kwotaT[0]));
                  //SKLADKA
                  harmonogramSkladka.setKwota(
                    new BigDecimal(
                        NumberUtils.roundHalfUpWithPrecision(
                            kwotaT[0]*ParametrySystemoweUtils.getProcentSkladkiZdrowotnej("2007-06-01") / 100d, 3))
                  );
                  harmonogram.setKwotaCentralna(null);
                  // The premium's monthly central amount holds the base benefit amount for that
                  // month. Its own amount holds the computed premium.
                  harmonogramSkladka.setKwotaCentralna(new BigDecimal(kwotaT[0]));
                  harmonogram.setOsoba(osoba);
                  harmonogramSkladka.setOsoba(osoba);
                  if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                  harmonogram.setSposobRealizacji(sposob);
                  if(termin != null) termin = termin.replaceAll(",","").trim();
                  harmonogram.setTerminRealizacji(termin);
                }
              }
            }
            if (zasilek.getZestaw() == 3) {
              wniosek.setTypWniosku("07");
              decyzja.setWsprawie("08");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                }
                // else transferujemy jako konczace sie
              }

              // For this set the stored kwota is the local share only: total minus central,
              // floored at 0. Example: 400 - 150 = 250, with kwota2 150. If the central part were
              // 500, kwota would become 0.
              kwota = kwota - kwotaCentralna;
              if (kwota < 0) kwota = 0d;
              swiadczenie.setKwota(new BigDecimal(kwota));

              swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              swiadczenie.setHarmonogramy(new HashSet());
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                if (kwotaT[0] + kwotaT[1] > 0) {

                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));
                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  harmonogram.setKwota(new BigDecimal(kwotaT[0]));
                  harmonogram.setKwotaCentralna(new BigDecimal(kwotaT[1]));

                  harmonogram.setOsoba(osoba);
                  if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                  harmonogram.setSposobRealizacji(sposob);
                  if(termin != null) termin = termin.replaceAll(",","").trim();
                  harmonogram.setTerminRealizacji(termin);
                }
              }

            }
            if (zasilek.getZestaw() == 15) {
              wniosek.setTypWniosku("01");
              decyzja.setWsprawie("02");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));

                }
                // else transferujemy jako konczace sie
              }

              kwota = kwota - kwotaCentralna;
              if (kwota < 0) kwota = 0d;

              swiadczenie.setKwota(new BigDecimal(kwota));
              swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              swiadczenie.setHarmonogramy(new HashSet());
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                if (kwotaT[0] + kwotaT[1] > 0) {

                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));

                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  harmonogram.setKwota(new BigDecimal(kwotaT[0]));
                  harmonogram.setKwotaCentralna(new BigDecimal(kwotaT[1]));

                  harmonogram.setOsoba(osoba);

                  // When an economic entity is known, the monthly entry belongs to it. Person,
                  // method and term are cleared, and the entry is added to the entity's set.
                  harmonogram.setPodmiotGospodarczy(podmiotGosp);

                  if (harmonogram.getPodmiotGospodarczy() == null) {
                    if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                    harmonogram.setSposobRealizacji(sposob);
                    if(termin != null) termin = termin.replaceAll(",","").trim();
                    harmonogram.setTerminRealizacji(termin);
                  }
                  else {
                    harmonogram.setSposobRealizacji(null);
                    harmonogram.setTerminRealizacji(null);
                    harmonogram.setOsoba(null);
                    // An empty existing set is also replaced. Any entries added to the entity by
                    // an earlier benefit are kept only while the set is non-empty.
                    if (podmiotGosp.getHarmonogramy() == null ||
                        podmiotGosp.getHarmonogramy().size() < 1) {
                      podmiotGosp.setHarmonogramy(new HashSet());
                    }
                    podmiotGosp.getHarmonogramy().add(harmonogram);
                  }
                }
              }
            }
            if (zasilek.getZestaw() == 10) {
              wniosek.setTypWniosku("03");
              // Text from "dotyczy dziecka" is written between dash runs into the decision's
              // instruction field. After saving, setOsobyWSwiadczeniach uses that text to move the
              // benefit to the named child, then clears it.
              if(dotyczyDziecka != null && dotyczyDziecka.length() > 0){
                decyzja.setPouczenie("---------- " + dotyczyDziecka + " ----------");
                decyzja.setUwagi("<font color='red'>" +
                                 "W programie DAR-POMOST w polu DOTYCZY DZIECKA było wpisane :" +
                                 "<b>"+dotyczyDziecka+"</b> .<br>" +
                                 "Sprawdz czy przy imporcie poprawnie ustawiona została ustawiona osoba - dziecko na którą przyznano świadczenie." +
                                 "</font>");
              }
              // The local share is computed first (total minus central, floored at 0). The
              // placeholder rule further down sees this reduced value.
              kwota = kwota - kwotaCentralna;
              if (kwota < 0) kwota = 0d;
              decyzja.setWsprawie("05");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));

                }
                // else transferujemy jako konczace sie
              }

              // With nothing to pay, the amount is set to 0.1 and the central part to 0 while the
              // monthly schedule is built. The block after the loop turns any total of 1 or less
              // back into null amounts.
              if((kwota + kwotaCentralna) <= 0d){
                //pozmieniam na 0,1 zl
                kwota = 0.1d;
                kwotaCentralna = 0d;
              }
              swiadczenie.setKwota(new BigDecimal(kwota));
              swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              swiadczenie.setHarmonogramy(new HashSet());
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                // For this set a month gets a schedule entry whenever it falls in the benefit
                // period, even at zero amount. The other sets require a positive DajSta sum.
                if (FormUtils.czyPodanaDataWOkresieSwiadczenia(swiadczenie, "2007", i + 1 + "")) {

                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));
                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  // A monthly entry gets amounts only when its month's sum is above 1. With the
                  // 0.1 placeholder the entries exist but carry no amounts. Example: kwotaT {0.1,
                  // 0} stays without amounts.
                  if((kwotaT[0] + kwotaT[1]) > 1d ){
                    harmonogram.setKwota(new BigDecimal(kwotaT[0]));
                    harmonogram.setKwotaCentralna(new BigDecimal(kwotaT[1]));
                  }


                  harmonogram.setOsoba(osoba);

                  harmonogram.setPodmiotGospodarczy(podmiotGosp);

                  if (harmonogram.getPodmiotGospodarczy() == null) {
                     if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                    harmonogram.setSposobRealizacji(sposob);
                    if(termin != null) termin = termin.replaceAll(",","").trim();
                    harmonogram.setTerminRealizacji(termin);
                  }
                  else {
                    harmonogram.setSposobRealizacji(null);
                    harmonogram.setTerminRealizacji(null);
                    harmonogram.setOsoba(null);
                    if (podmiotGosp.getHarmonogramy() == null ||
                        podmiotGosp.getHarmonogramy().size() < 1) {
                      podmiotGosp.setHarmonogramy(new HashSet());
                    }
                    podmiotGosp.getHarmonogramy().add(harmonogram);
                  }
                }
              }
              // Amounts of 1 or less are stored as null, not zero. Example: 0.1 + 0 gives null;
              // 250 + 150 keeps 250 and 150.
              if((kwota + kwotaCentralna) <= 1d ){
                //zmieniam na nulle
                swiadczenie.setKwota(null);
                swiadczenie.setKwota2(null);
              }
              else{
                swiadczenie.setKwota(new BigDecimal(kwota));
                swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              }
              //do wyniku do raportow
              if(podmiotGosp == null){
                listaBledow.add("Dla osoby " + osoba.getImie() +" " +
                                osoba.getNazwisko() +
                                " przy decyzji "+decyzja.getUrzNr()+
                                " brak wpisanej podmiotu - szkoly przy " +
                                "posilkach, decyzja zostanie przeniesiona ale musisz" +
                                " koniecznie uzupelnic na ktora szkola jest to posilek - " +
                                "do tego momentu nie mozliwe bedzie trorzenie list na ta decyzje.");
              }
            }
            if (zasilek.getZestaw() == 5) {
              wniosek.setTypWniosku("08");
              decyzja.setWsprawie("09");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              //nadpisanie
              if(kodSwiadczenia.equals("CELOWY_10_ZW")){
                kodSwiadczenia = "CELOWY_09" ;
                swiadczenie.setRodzajCelowki(DecyzjaConstant.KOD_SPECJALNY);
              }
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                }
                // else transferujemy jako konczace sie
              }
              swiadczenie.setKwota(new BigDecimal(kwota));
              swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));

              swiadczenie.setHarmonogramy(new HashSet());
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                if (kwotaT[0] + kwotaT[1] > 0) {

                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));
                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  // Unlike the other sets, every scheduled month gets the whole benefit amount and
                  // central amount, not the per-month split from DajSta. DajSta is used only to
                  // decide whether the month is included.
                  harmonogram.setKwota(new BigDecimal(kwota));
                  harmonogram.setKwotaCentralna(new BigDecimal(kwotaCentralna));

                  harmonogram.setOsoba(osoba);

                  harmonogram.setPodmiotGospodarczy(podmiotGosp);

                  if (harmonogram.getPodmiotGospodarczy() == null) {
                     if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                    harmonogram.setSposobRealizacji(sposob);
                    if(termin != null) termin = termin.replaceAll(",","").trim();
                    harmonogram.setTerminRealizacji(termin);
                  }
                  else {
                    harmonogram.setSposobRealizacji(null);
                    harmonogram.setTerminRealizacji(null);
                    harmonogram.setOsoba(null);
                    if (podmiotGosp.getHarmonogramy() == null ||
                        podmiotGosp.getHarmonogramy().size() < 1) {
                      podmiotGosp.setHarmonogramy(new HashSet());
                    }
                    podmiotGosp.getHarmonogramy().add(harmonogram);
                  }
                }
              }
            }
            if (zasilek.getZestaw() == 11) {
              wniosek.setTypWniosku("04");
              decyzja.setWsprawie("07");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                }
                // else transferujemy jako konczace sie
              }
              //kwota robocza
              swiadczenie.setKwota(new BigDecimal(0));
              swiadczenie.setKwota2(new BigDecimal(0));

              swiadczenie.setHarmonogramy(new HashSet());

              // Attachment ids restart at 1 for each benefit, giving 1 to 4. They are unique only
              // within that benefit.
              int zalacznikCounter =0;
              //ZalacznikiDoSwiadczenia
              swiadczenie.setZalacznikiDoSwiadczenia(new HashSet());
              zalacznikDoSwiadczenia = new ZalacznikDoSwiadczenia();
              zalacznikCounter++;
              zalacznikDoSwiadczenia.setId(new Integer(zalacznikCounter));
              zalacznikDoSwiadczenia.setSwiadczenie(swiadczenie);
              swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikDoSwiadczenia);
              zalacznikDoSwiadczenia.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
              zalacznikDoSwiadczenia.setWartoscNumeric(new BigDecimal(cenaSwiadczeniaPowszednie));
              zalacznikDoSwiadczenia.setWartoscVarchar(null);
              zalacznikDoSwiadczenia.setOsoba(null);

              zalacznikDoSwiadczenia = new ZalacznikDoSwiadczenia();
              zalacznikCounter++;
              zalacznikDoSwiadczenia.setId(new Integer(zalacznikCounter));
              zalacznikDoSwiadczenia.setSwiadczenie(swiadczenie);
              swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikDoSwiadczenia);
              zalacznikDoSwiadczenia.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
              zalacznikDoSwiadczenia.setWartoscNumeric(new BigDecimal(cenaSwiadczeniaSwiateczne));
              zalacznikDoSwiadczenia.setWartoscVarchar(null);
              zalacznikDoSwiadczenia.setOsoba(null);

              zalacznikDoSwiadczenia = new ZalacznikDoSwiadczenia();
              zalacznikCounter++;
              zalacznikDoSwiadczenia.setId(new Integer(zalacznikCounter));
              zalacznikDoSwiadczenia.setSwiadczenie(swiadczenie);
              swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikDoSwiadczenia);
              zalacznikDoSwiadczenia.setKlucz("GODZIN_DZIENNIE");
              zalacznikDoSwiadczenia.setWartoscNumeric(new BigDecimal(liczbaGodzinPowszednie));
              zalacznikDoSwiadczenia.setWartoscVarchar(null);
              zalacznikDoSwiadczenia.setOsoba(null);

              zalacznikDoSwiadczenia = new ZalacznikDoSwiadczenia();
              zalacznikCounter++;
              zalacznikDoSwiadczenia.setId(new Integer(zalacznikCounter));
              zalacznikDoSwiadczenia.setSwiadczenie(swiadczenie);
              swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikDoSwiadczenia);
              zalacznikDoSwiadczenia.setKlucz("ODPLATNOSC_PROCENTOWA");
              zalacznikDoSwiadczenia.setWartoscNumeric(new BigDecimal(odplatnosc));
              zalacznikDoSwiadczenia.setWartoscVarchar(null);
              zalacznikDoSwiadczenia.setOsoba(null);


              for (int i = 0; i < 12; i++) {
               if(FormUtils.czyPodanaDataWOkresieSwiadczenia(swiadczenie,"2007",i+1+"")){
                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));
                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  harmonogram.setIloscSwiadczen(new Double(liczbaSwiadczenMiesieczniePowszednie));
                  harmonogram.setIloscSwiadczen2(new Double(liczbaSwiadczenMiesiecznieSwiateczne));
                  harmonogram.setKwota(new BigDecimal(0));
                  harmonogram.setKwotaCentralna(new BigDecimal(0));

                  harmonogram.setOsoba(osoba);

                  harmonogram.setPodmiotGospodarczy(podmiotGosp);

                  if (harmonogram.getPodmiotGospodarczy() == null) {
                  if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                    harmonogram.setSposobRealizacji(sposob);
                    if(termin != null) termin = termin.replaceAll(",","").trim();
                    harmonogram.setTerminRealizacji(termin);
                  }
                  else {
                    harmonogram.setSposobRealizacji(null);
                    harmonogram.setTerminRealizacji(null);
                    harmonogram.setOsoba(null);
                    if (podmiotGosp.getHarmonogramy() == null ||
                        podmiotGosp.getHarmonogramy().size() < 1) {
                      podmiotGosp.setHarmonogramy(new HashSet());
                    }
                    podmiotGosp.getHarmonogramy().add(harmonogram);
                  }
                }
              }
            }
            if (zasilek.getZestaw() == 13) {
              wniosek.setTypWniosku("02");
              kwota = kwota - kwotaCentralna;
              if (kwota < 0) kwota = 0d;
              decyzja.setWsprawie("04");
              swiadczenie = new Swiadczenie();
              swiadczenie.setOsoba(osoba);
              swiadczenie.setDecyzjaByIdDecyzji(decyzja);
              //tworze nowy zbior i rozkazuje javie aby swiadczenie wklepal -> na wyrost ? ;)
              decyzja.setSwiadczeniaByIdDecyzji(new HashSet());
              decyzja.getSwiadczeniaByIdDecyzji().add(swiadczenie);
              swiadczenie.setKodSwiadczenia(kodSwiadczenia);
              swiadczenie.setDataOd(DateUtils.getData(dataPoczatku));
              if (danaKonca != null) {
                swiadczenie.setDataDo(DateUtils.getData(danaKonca));
              }

              if (danaWstrzymania != null && danaKonca != null) {
                if (DateUtils.isSmollestDate(danaWstrzymania, danaKonca)) {
                  swiadczenie.setDataDo(DateUtils.getData(danaWstrzymania));
                }
                // else transferujemy jako konczace sie
              }
              // Same placeholder rule as the meal set above: a non-positive total becomes 0.1
              // local and 0 central for the schedule, then null after it.
              if((kwota + kwotaCentralna) <= 0d){
                //pozmieniam na 0,1 zl
                kwota = 0.1d;
                kwotaCentralna = 0d;
              }

              swiadczenie.setKwota(new BigDecimal(kwota));
              swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              swiadczenie.setHarmonogramy(new HashSet());
              for (int i = 0; i < 12; i++) {

                double[] kwotaT = FormUtils.DajSta(swiadczenie,
                    "2007", i + 1 + "");

                if (kwotaT[0] + kwotaT[1] > 0) {

                  harmonogram = new Harmonogram();
                  harmonogram.setIdHarmonogramu(new Integer(i + 1));
                  harmonogram.setSwiadczenie(swiadczenie);

                  swiadczenie.getHarmonogramy().add(harmonogram);

                  harmonogram.setDataRealizacji(DateUtils.getData("2007-" +
                      (i + 1) + "-01"));
                  harmonogram.setDataZa(harmonogram.getDataRealizacji());
                  harmonogram.setStatus("1");
                  if((kwotaT[0] + kwotaT[1]) > 1d ){
                    harmonogram.setKwota(new BigDecimal(kwotaT[0]));
                    harmonogram.setKwotaCentralna(new BigDecimal(kwotaT[1]));
                  }


                  harmonogram.setOsoba(osoba);

                  harmonogram.setPodmiotGospodarczy(podmiotGosp);

                  if (harmonogram.getPodmiotGospodarczy() == null) {
                     if(sposob != null) sposob = sposob.replaceAll(",","").trim();
                    harmonogram.setSposobRealizacji(sposob);
                    if(termin != null) termin = termin.replaceAll(",","").trim();
                    harmonogram.setTerminRealizacji(termin);
                  }
                  else {
                    harmonogram.setSposobRealizacji(null);
                    harmonogram.setTerminRealizacji(null);
                    harmonogram.setOsoba(null);
                    if (podmiotGosp.getHarmonogramy() == null ||
                        podmiotGosp.getHarmonogramy().size() < 1) {
                      podmiotGosp.setHarmonogramy(new HashSet());
                    }
                    podmiotGosp.getHarmonogramy().add(harmonogram);
                  }
                }
              }
              if((kwota + kwotaCentralna) <= 1d ){
                //zmieniam na nulle
                swiadczenie.setKwota(null);
                swiadczenie.setKwota2(null);
              }
              else{
                swiadczenie.setKwota(new BigDecimal(kwota));
                swiadczenie.setKwota2(new BigDecimal(kwotaCentralna));
              }
              //do wyniku do raportow
              if(podmiotGosp == null){
                listaBledow.add("Dla osoby " + osoba.getImie() +" " +
                                osoba.getNazwisko() +
                                " przy decyzji "+decyzja.getUrzNr()+
                                " brak wpisanej podmiotu - szkoly przy " +
                                "posilkach, decyzja zostanie przeniesiona ale musisz" +
                                " koniecznie uzupelnic na ktora szkola jest to posilek - " +
                                "do tego momentu nie mozliwe bedzie trorzenie list na ta decyzje.");
              }

            }
            osoba.getWnioskiByIdOsoby().add(wniosek);
            osoba.getDecyzje().add(decyzja);

          }
        }
        else {
          log.info("Kod " + kodSwiadczenia + "z DP nie zostanie wczytany.");
        }

      }
      return listaBledow;
    }
    catch (SQLException e) {
      e.printStackTrace();
    }
    return listaBledow;
  }

  /**
   * Maps an old six-character benefit code to a code of the new program. Several old codes share
   * one new code. Example: 215030 and 215036 both give OKRES_03. The result is returned only if
   * ZasilkiUtils knows it, otherwise null. kodZeStarego must not be null, since equals is called
   * on it.
   */
  private String getKodDoNowego(String kodZeStarego) {
    ZasilekBean zasilek = null;
    String kodNowy = null;

    if (kodZeStarego.equals("102010")) kodNowy = "STALY_01";
    if (kodZeStarego.equals("102020")) kodNowy = "STALY_02";

    if (kodZeStarego.equals("215010")) kodNowy = "OKRES_01";
    if (kodZeStarego.equals("215020")) kodNowy = "OKRES_02";
    if (kodZeStarego.equals("215030")) kodNowy = "OKRES_03";
    if (kodZeStarego.equals("215036")) kodNowy = "OKRES_03";
    if (kodZeStarego.equals("215045")) kodNowy = "OKRES_06";
    if (kodZeStarego.equals("215050")) kodNowy = "OKRES_07";
    if (kodZeStarego.equals("215140")) kodNowy = "OKRES_07";

    if (kodZeStarego.equals("218000")) kodNowy = "DPS_01";
    if (kodZeStarego.equals("219000")) kodNowy = "DPS_02";

    if (kodZeStarego.equals("202010")) kodNowy = "POSILEK_01";
    if (kodZeStarego.equals("202020")) kodNowy = "POSILEK_02";

    //(190501,290501),(190502,290502),
    // (190503,290503), (191501)  (191502)
    if (kodZeStarego.equals("122010")) kodNowy = "POSILEK_04";
    if (kodZeStarego.equals("190501")) kodNowy = "POSILEK_04";
    if (kodZeStarego.equals("191501")) kodNowy = "POSILEK_04";
    if (kodZeStarego.equals("191502")) kodNowy = "POSILEK_05";
    if (kodZeStarego.equals("190502")) kodNowy = "POSILEK_04";
    if (kodZeStarego.equals("190503")) kodNowy = "POSILEK_05";
    if (kodZeStarego.equals("290501")) kodNowy = "POSILEK_04";
    if (kodZeStarego.equals("290502")) kodNowy = "POSILEK_05";
    if (kodZeStarego.equals("290503")) kodNowy = "POSILEK_06";
    if (kodZeStarego.equals("210095")) kodNowy = "POSILEK_05";

    if (kodZeStarego.equals("210010")) kodNowy = "CELOWY_01";
    if (kodZeStarego.equals("210020")) kodNowy = "CELOWY_02";
    if (kodZeStarego.equals("210030")) kodNowy = "CELOWY_03";
    if (kodZeStarego.equals("210040")) kodNowy = "CELOWY_04";
    if (kodZeStarego.equals("210045")) kodNowy = "CELOWY_045";

    if (kodZeStarego.equals("210050")) kodNowy = "CELOWY_05";
    if (kodZeStarego.equals("210080")) kodNowy = "CELOWY_08";
    if (kodZeStarego.equals("210090")) kodNowy = "CELOWY_09";
    if (kodZeStarego.equals("111000")) kodNowy = "CELOWY_11";
    if (kodZeStarego.equals("110000")) kodNowy = "CELOWY_13";
    if (kodZeStarego.equals("206000")) kodNowy = "CELOWY_12";
    if (kodZeStarego.equals("205010")) kodNowy = "CELOWY_14";
    if (kodZeStarego.equals("205011")) kodNowy = "CELOWY_14";
    if (kodZeStarego.equals("205019")) kodNowy = "CELOWY_14";
    if (kodZeStarego.equals("205020")) kodNowy = "CELOWY_15";
    if (kodZeStarego.equals("205021")) kodNowy = "CELOWY_15";

    if (kodZeStarego.equals("210070")) kodNowy = "CELOWY_10_ZW";

    //NUSP (203010,203020) i USP(204): (204010,204020,204030,204040,204050,204061,
    // 204062,204063,204064,204065,204066) oraz USPP (112010,112020,112030,112050,112055,112060,112040)

    //  UBRANIE
    if (kodZeStarego.equals("203010")) kodNowy = "UBRANIE";
    // INNA_RZECZOWA
    if (kodZeStarego.equals("203020")) kodNowy = "INNA_RZECZOWA";
    if (kodZeStarego.equals("204010")) kodNowy = "USLUGI_01";
    if (kodZeStarego.equals("204020")) kodNowy = "USLUGI_02";
    if (kodZeStarego.equals("204030")) kodNowy = "USLUGI_03";
    if (kodZeStarego.equals("204040")) kodNowy = "USLUGI_04";
    if (kodZeStarego.equals("204050")) kodNowy = "USLUGI_05";

    // G. Usługi Społeczne finansowane w ramach projektów współfinansowanych ze środków EFS
    if (kodZeStarego.equals("204061")) kodNowy = "USL_SP_01";
    if (kodZeStarego.equals("204062")) kodNowy = "USL_SP_02";
    if (kodZeStarego.equals("204063")) kodNowy = "USL_SP_03";
    if (kodZeStarego.equals("204064")) kodNowy = "USL_SP_04";
    if (kodZeStarego.equals("204065")) kodNowy = "USL_SP_05";
    if (kodZeStarego.equals("204066")) kodNowy = "USL_SP_06";

    // H. Usługi wsparcia pomocy rodzinie
    if (kodZeStarego.equals("112010")) kodNowy = "US_SPP_01";
    if (kodZeStarego.equals("112020")) kodNowy = "US_SPP_02";
    if (kodZeStarego.equals("112030")) kodNowy = "US_SPP_03";
    if (kodZeStarego.equals("112050")) kodNowy = "US_SPP_05";
    if (kodZeStarego.equals("112055")) kodNowy = "US_SPP_55";
    if (kodZeStarego.equals("112060")) kodNowy = "US_SPP_06";
    if (kodZeStarego.equals("112040")) kodNowy = "US_SPP_06";
    // The new code goes through ZasilkiUtils, so a name listed above but unknown there still
    // yields null.
    zasilek = ZasilkiUtils.getZasilekByKod(kodNowy);
    if (zasilek == null) return null;
    else {
      return zasilek.getKod();
    }
  }

  /**
   * Ustawia w swiadczeniach osobe, ktorej nazwisko i imie zgadza sie
   * z trescia pouczenia decyzji, a potem czysci pouczenie.
   * @param litaSwiadczen
   * @param osoby
   */
  private void setOsobyWSwiadczeniach(List litaSwiadczen, List osoby) {

      Iterator it = litaSwiadczen.iterator();
      Swiadczenie swiadczenie = null;
      Osoba osoba = null;
      OsobaRodzina osobaRodzina =null;
      Rodzina rodzina =null;
      Decyzja decyzja = null;
      List listaOsRo = null;
      String temp = null;
      String temp1 = null;
      String temp2 = null;

      while(it.hasNext()){
          Object [] objectG = (Object []) it.next();
          swiadczenie = (Swiadczenie)objectG[0];
          decyzja = swiadczenie.getDecyzjaByIdDecyzji();
          osoba = swiadczenie.getOsoba();
          Object obMai = objectG[2];
          for(int i = 0 ; i< osoby.size() ; i++){
            Object [] pair = (Object [])osoby.get(i);
            osoba = (Osoba)pair[0];
            Object obS = pair[1];

            if (obMai.equals(obS)) {
              // The instruction text and both name orders are stripped of dashes, spaces and
              // commas and uppercased before comparing. Example: "---------- Xxx-Yyy Zzz
              // ----------" becomes "XXXYYYZZZ" and matches surname "Xxx-Yyy" with first name
              // "Zzz".
              temp = decyzja.getPouczenie();
              if (temp != null) {
                temp = temp.replaceAll("-", "").replaceAll(" ", "").
                    replaceAll(",", "").toUpperCase().trim();
              }
              temp1 = osoba.getNazwisko() + "" + osoba.getImie();
              if (temp1 != null) {
                temp1 = temp1.replaceAll("-", "").replaceAll(" ", "").
                    replaceAll(",", "").toUpperCase().trim();
              }

              temp2 = osoba.getImie() + "" + osoba.getNazwisko();
              if (temp2 != null) {
                temp2 = temp2.replaceAll("-", "").replaceAll(" ", "").
                    replaceAll(",", "").toUpperCase().trim();
              }
              if (temp != null && temp1 != null && temp2 != null) {
                if (temp.equals(temp1) || temp.equals(temp2)) {

                  swiadczenie.setOsoba(osoba);
                }
              }

            }
          }
        // The instruction text is cleared for every benefit in the list, whether or not a person
        // matched.
        decyzja.setPouczenie(null);
      }
  }

  public ActionForward preparePosilkiNapraw(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    Connection conn = null;
    ResultSet rs = null;
    String sql = null;
    //swiadczenia POSILEK_04 bez zalacznikow TYP_POSILKU i ADRESAT_POSILKU
    try{

      // Selects POSILEK_04 benefits that have no attachment, or lack a TYP_POSILKU or
      // ADRESAT_POSILKU attachment. Rows are ordered by the recipient's name.
      sql = " select * from swiadczenie  left join osoba on " +
            "osoba.id_osoby=swiadczenie.id_na_kogo" +
            " left  join zalacznik_do_swiadczenia on (" +
            "zalacznik_do_swiadczenia.id_swiadczenia = swiadczenie.id_swiadczenia  )" +
            " where  kod_swiadczenia in ('POSILEK_04') and" +
            " (zalacznik_do_swiadczenia.id is null or swiadczenie.id_swiadczenia not in " +
            " (select zalacznik_do_swiadczenia.id_swiadczenia from zalacznik_do_swiadczenia " +
            " where zalacznik_do_swiadczenia.klucz in ('TYP_POSILKU', 'ADRESAT_POSILKU')) )" +
            " order by osoba.nazwisko,osoba.imie";
      conn = dataSource.getConnection();
      rs = conn.prepareStatement(sql).executeQuery();

      Integer danaId = null;
      ZalacznikDoSwiadczenia zalacznik = null;
      ZalacznikH zalacznikH = null;

      List listaZalacznikow = new ArrayList();

      List listaOsob = null;

      Osoba osoba = null;
      Swiadczenie swiadczenie = null;
      String danaSt = null;
      int i = 0;
      while (rs.next()) {
        try {
          zalacznik = new ZalacznikDoSwiadczenia();
          zalacznikH = new ZalacznikH();
          i--;
          // The negative temporary id is the key under which ustawPosilki reads the chosen
          // recipient, meal type and person from the form.
          zalacznik.setId(new Integer(i)); //id tymczasowe, zawsze ujemne
          danaId = null;
          osoba = null;
          danaId = (Integer) rs.getObject("ID_NA_KOGO");
          if (danaId != null && danaId.intValue() > 0) {
            osoba = klientService.findById(danaId);
            zalacznik.setOsoba(osoba);
          }
          danaId = (Integer) rs.getObject("ID_SWIADCZENIA");
          swiadczenie = swiadczenieService.findById(danaId);
          zalacznik.setSwiadczenie(swiadczenie);

          // A suggested recipient is filled in only when the person has a birth date.
          if (osoba != null && osoba.getDataUr() != null) {
            danaSt = null;
            danaSt = ZasilkiUtils.getAdresatPosilkow(osoba);
            if (danaSt != null && danaSt.length() > 0) {
              zalacznik.setWartoscVarchar(danaSt);
            }
          }
          zalacznikH.setZalacznikDoSwiadczenia(zalacznik);

          Rodzina rodzina = rodzinaService.findByKlient(osoba);
          listaOsob = klientRodzinaService.findCzlonkowie(rodzina);

          zalacznikH.setLista(listaOsob);

          listaZalacznikow.add(zalacznikH);
          // The list is stored in the session so that ustawPosilki can read the same entries and
          // ids. That method removes it.
          request.getSession().setAttribute("listaZalacznikow", listaZalacznikow);
        }
        catch (Exception e) {
          log.error("Blad przy pojedynczym bloku");
          e.printStackTrace();
        }
      }

    }
    catch (Exception e) {
      log.error("Prawdopodobnie problem z polaczeniem do bazy danych");
      e.printStackTrace();
    }
    finally{
      try {
        conn.close();
      }
      catch (Exception e) {
        log.error("Nie można było zamknąć połączenia");
        e.printStackTrace();
      }
    }

    return mapping.findForward("listaOsobPosilki");
  }

  public ActionForward ustawPosilki(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    Connection conn = null;
    ListaOsobPoTransferzeForm forma = (ListaOsobPoTransferzeForm) form;
    List lista = null;
    ZalacznikH zalacznikH = null;
    ZalacznikDoSwiadczenia zalacznik = null;
    ZalacznikDoSwiadczenia zalacznikNowy = null;

    Swiadczenie swiadczenie = null;
    Osoba osoba = null;

    String adresat = null;
    String typPosilku = null;
    String idOsoby = null;

    try {

      conn = dataSource.getConnection();

      // The list is taken from the session and removed at once, so a second submit finds nothing
      // and changes nothing.
      lista = (List) request.getSession().getAttribute("listaZalacznikow");
      //szybkie zwalnianie pamięci
      request.getSession().removeAttribute("listaZalacznikow");


      for (int i = 0; lista != null && i < lista.size(); i++) {
        zalacznikH = (ZalacznikH) lista.get(i);
        zalacznik = zalacznikH.getZalacznikDoSwiadczenia();

        swiadczenie = swiadczenieService.findById(zalacznik.getSwiadczenie().getIdSwiadczenia());
        if(swiadczenie != null){
          adresat = forma.getAdresaciPosMap(zalacznik.getId().toString().trim());
          typPosilku= forma.getTypPosMap(zalacznik.getId().toString().trim());
          idOsoby= forma.getOsobyZaznaczone(zalacznik.getId().toString().trim());

          // A chosen person replaces the benefit's person before any new attachment is made, so
          // new attachments point to the new person.
          if(idOsoby != null && idOsoby.trim().length()>0){
            osoba = klientService.findById(new Integer(idOsoby));
            log.info("Zaraz zmienie w swiadczeniu i id "+
                swiadczenie.getIdSwiadczenia()+
                " osobe z id "+
                swiadczenie.getOsoba().getIdOsoby()+
                "("+swiadczenie.getOsoba().getImie()+" "+swiadczenie.getOsoba().getNazwisko()+")"+
                " na osobe o id "
                );
            swiadczenie.setOsoba(osoba);
            log.info(
                swiadczenie.getOsoba().getIdOsoby()+
                "("+swiadczenie.getOsoba().getImie()+" "+swiadczenie.getOsoba().getNazwisko()+")"+   "   "
                );
            swiadczenieService.save(swiadczenie);
          }
          //warunek o dodaniu nowego adresta
          if(adresat != null && adresat.trim().length()>0){
            log.info("\n --- dodajemy adresata do swiadcznia "+swiadczenie.getIdSwiadczenia());
            zalacznikNowy = new ZalacznikDoSwiadczenia();
            zalacznikNowy.setSwiadczenie(swiadczenie);
            zalacznikNowy.setOsoba(swiadczenie.getOsoba());
            // A null id lets the save assign the real id; the temporary negative id is used only
            // as the form key.
            zalacznikNowy.setId(null);
            zalacznikNowy.setKlucz("ADRESAT_POSILKU");
            zalacznikNowy.setWartoscVarchar(adresat.trim());
            zalacznikDoSwiadczeniaService.save(zalacznikNowy);
            if(swiadczenie.getZalacznikiDoSwiadczenia() == null){
              swiadczenie.setZalacznikiDoSwiadczenia(new HashSet());
            }
            swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikNowy);
            swiadczenieService.save(swiadczenie);
          }
          //typ posilku
          if(typPosilku != null && typPosilku.trim().length()>0){
            log.info("\n --- dodajemy typ posilku do swiadczenia "+swiadczenie.getIdSwiadczenia());
            zalacznikNowy = new ZalacznikDoSwiadczenia();
            zalacznikNowy.setSwiadczenie(swiadczenie);
            zalacznikNowy.setOsoba(swiadczenie.getOsoba());
            zalacznikNowy.setId(null);
            zalacznikNowy.setKlucz("TYP_POSILKU");
            zalacznikNowy.setWartoscVarchar(typPosilku.trim());
            zalacznikDoSwiadczeniaService.save(zalacznikNowy);
            if(swiadczenie.getZalacznikiDoSwiadczenia() == null){
              swiadczenie.setZalacznikiDoSwiadczenia(new HashSet());
            }
            swiadczenie.getZalacznikiDoSwiadczenia().add(zalacznikNowy);
            swiadczenieService.save(swiadczenie);
          }
        }

      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    finally {
      try {
        conn.close();
      }
      catch (Exception e) {
        e.printStackTrace();
      }

    }

    return mapping.findForward("index");
  }

  public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
    return zalacznikDoSwiadczeniaService;
  }

  public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService
      zalacznikDoSwiadczeniaService) {
    this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
  }
}
