package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;

import pl.ixranix.pomost.dao.impl.FilieDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.DaneUzytkownikaForm;
import pl.ixranix.pomost.module.system.form.FiliaKreatorForm;
import pl.ixranix.pomost.module.system.form.LicencjaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.UstawieniaWydrukListPK;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.UstawieniaWydrukuListService;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.LicencjaService;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.objects.PostepInfo;
import pl.ixranix.pomost.util.objects.TreeObject;

/**
 * Klasa obsługi przypadków użycia odnoszących się do podmiotów lokalnych.
 */
public class DaneUzytkownikaAction extends SecureDispatchAction {
    /** log */
    private static Log log = LogFactory.getLog(DaneUzytkownikaAction.class);
    /**
     * The codes are kept in a list so the KESO tree shows the voivodeships in this fixed order.
     * The map gives each code its name, so both must hold the same codes. Both are filled only in
     * the static block and are shared by all requests.
     */
    private static List<String> wojewodztwa = new ArrayList<String>();
    private static Map<String,String> wojewodztwaMap = new HashMap<String,String>();
    /**
     * JDBC escape syntax for calling the stored procedure with no arguments; naprawSlowniki runs
     * it.
     */
    private static final String USUN_DUBLE = "{call USUN_DUBLE()}";

    static {
        wojewodztwa.add("02"); wojewodztwaMap.put("02","Dolnośląskie");
        wojewodztwa.add("04"); wojewodztwaMap.put("04","Kujawsko-Pomorskie");
        wojewodztwa.add("06"); wojewodztwaMap.put("06","Lubelskie");
        wojewodztwa.add("08"); wojewodztwaMap.put("08","Lubuskie");
        wojewodztwa.add("10"); wojewodztwaMap.put("10","Łódzkie");
        wojewodztwa.add("12"); wojewodztwaMap.put("12","Małopolskie");
        wojewodztwa.add("14"); wojewodztwaMap.put("14","Mazowieckie");
        wojewodztwa.add("16"); wojewodztwaMap.put("16","Opolskie");
        wojewodztwa.add("18"); wojewodztwaMap.put("18","Podkarpackie");
        wojewodztwa.add("20"); wojewodztwaMap.put("20","Podlaskie");
        wojewodztwa.add("22"); wojewodztwaMap.put("22","Pomorskie");
        wojewodztwa.add("24"); wojewodztwaMap.put("24","Śląskie");
        wojewodztwa.add("26"); wojewodztwaMap.put("26","Świętokrzyskie");
        wojewodztwa.add("28"); wojewodztwaMap.put("28","Warmińsko-Mazurskie");
        wojewodztwa.add("30"); wojewodztwaMap.put("30","Wielkopolskie");
        wojewodztwa.add("32"); wojewodztwaMap.put("32","Zachodnio-Pomorskie");
    }
    
    /**
     * serwer uslug do edycji informacji o uzytkowniku oraz filiach
     */
    private DaneUzytkownikaService daneUzytkownikaService;
    private PodmiotGospService podmiotGospService;
    private SlowoService slowoService;
    private KlientService klientService;
    private SlownikService slownikService;
    private PracownikService pracownikService;
    private DataSource dataSource;
    private UstawieniaWydrukuListService ustawieniaWydrukuListService;
    private LicencjaService licencjaService;

    public UstawieniaWydrukuListService getUstawieniaWydrukuListService() {
        return ustawieniaWydrukuListService;
    }

    public void setUstawieniaWydrukuListService(UstawieniaWydrukuListService ustawieniaWydrukuListService) {
        this.ustawieniaWydrukuListService = ustawieniaWydrukuListService;
    }

    /**
     * Przygotowanie strony do wygenerowania
     */
    public ActionForward prepareEdit(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // The form is reset while mutable and frozen before it is filled. The main-branch flag
        // starts as "true" and is cleared below for any branch other than 1.
        DaneUzytkownikaForm daneUzytkownikaForm = (DaneUzytkownikaForm)form;
        daneUzytkownikaForm.setMutable(true);
        daneUzytkownikaForm.reset(mapping,request);
        daneUzytkownikaForm.setMutable(false);
        daneUzytkownikaForm.setCzyGlownaFilia("true");
        boolean trybwielofiliowy = true;
        DaneUzytkownika daneOps;
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
        Integer filiaid;
        // Integer.decode also accepts "0x1F", "#1F" and a leading zero as octal, so "010" selects
        // branch 8. A missing parameter lands in the second catch as a NullPointerException, and a
        // malformed one lands in the first. Both fall back to the logged employee's branch.
        // Without one, a malformed value gives branch 1 and a missing one gives no branch, and
        // both switch to single-branch mode. There the 1 is never used for loading; it only keeps
        // the session fallback below from applying.
        try {
            String filParameter = request.getParameter("idfilia");
            filiaid = Integer.decode(filParameter);
        } catch (NumberFormatException ne) {
            if (p!=null && p.getFilia()!=null) {
                filiaid = p.getFilia();
            } else {
                filiaid = 1;
                trybwielofiliowy = false;
            }
        } catch (Exception e) {
            if (p!=null && p.getFilia()!=null) {
                filiaid = p.getFilia();
            } else {
                filiaid = null;
                trybwielofiliowy = false;
            }
        }
        // Single-branch mode loads the record without a branch number.
        if (trybwielofiliowy) {
            daneOps = daneUzytkownikaService.fillDaneUzytkownika(filiaid);
            daneUzytkownikaForm.setDaneUzytkownika(daneOps);
            // Only branch 1 counts as the main branch.
            if (daneOps.getFilia().equals(1)) {
            } else {
                daneUzytkownikaForm.setCzyGlownaFilia("false");
            }
        } else {
            daneOps = daneUzytkownikaService.fillDaneUzytkownika();
            daneUzytkownikaForm.setDaneUzytkownika(daneOps);
        }
        // The session copy is used only when no branch was found at all (missing parameter and no
        // employee branch). It then replaces the record loaded above.
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        if (filiaid==null && du!=null && du.getFilia()!=null) {
           daneOps = daneUzytkownikaService.fillDaneUzytkownika(du.getFilia());
           daneUzytkownikaForm.setDaneUzytkownika(daneOps);
        }
        if (daneOps.getCenaUslugiWDniPowszednie()!=null) {
            daneUzytkownikaForm.setCenaUslugiWDniPowszednie(daneOps.getCenaUslugiWDniPowszednie().toString());
        }
        if (daneOps.getCenaUslugiWDniSwiateczne()!=null) {
            daneUzytkownikaForm.setCenaUslugiWDniSwiateczne(daneOps.getCenaUslugiWDniSwiateczne().toString());
        }
        daneUzytkownikaForm.setIloscDniHaslo(""+daneOps.getIloscDniHaslo());
        // A missing, zero or negative subsidy percentage is shown as "0".
        if (daneOps.getProcentDofinPosilkow()!=null && daneOps.getProcentDofinPosilkow().intValue()>0) {
            daneUzytkownikaForm.setProcentDofinPosilkow(""+daneOps.getProcentDofinPosilkow());
        } else {
            daneUzytkownikaForm.setProcentDofinPosilkow("0");
        }
        // "tak" in dodawanie marks the add-branch path set by prepareAdd, which gets no edit mode.
        if (daneUzytkownikaForm.getDodawanie()!=null && daneUzytkownikaForm.getDodawanie().equals("tak")) {
            daneUzytkownikaForm.setEdycja(null);
        } else {
            daneUzytkownikaForm.setEdycja("tak");
        }
        // Print settings exist only for a stored record. The type codes are the ones save assigns
        // when it first creates each setting.
        if (daneOps.getId()!=null){
            UstawieniaWydrukuList przelew = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("04", daneOps);
            UstawieniaWydrukuList gotowka = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("01", daneOps);
            UstawieniaWydrukuList przekaz = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("03", daneOps);
            UstawieniaWydrukuList podmiot = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("podmiot", daneOps);
            UstawieniaWydrukuList inne = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("99", daneOps);
            UstawieniaWydrukuList bony = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("bony", daneOps);
            UstawieniaWydrukuList city = ustawieniaWydrukuListService.findByTypAndDaneUzytkownika("city", daneOps);
            if (przelew!=null) {
                daneUzytkownikaForm.setPrzelew(przelew);
            }
            if (gotowka!=null) {
                daneUzytkownikaForm.setGotowka(gotowka);
            }
            if (przekaz!=null) {
                daneUzytkownikaForm.setPrzekaz(przekaz);
            }
            if (podmiot!=null) {
                daneUzytkownikaForm.setPodmiot(podmiot);
            }
            if (inne!=null) {
                daneUzytkownikaForm.setInne(inne);
            }
            // Unlike the other five, bony and city always get an object. An empty one has no list
            // type, so save creates it rather than updating it.
            if (bony!=null) {
                daneUzytkownikaForm.setBony(bony);
            } else {
                daneUzytkownikaForm.setBony(new UstawieniaWydrukuList());
            }
            if (city!=null) {
                daneUzytkownikaForm.setCity(city);
            } else {
                daneUzytkownikaForm.setCity(new UstawieniaWydrukuList());
            }
        }
        return mapping.findForward("daneUzytkownikaVm");
    }

    /**
     * Przygotowanie strony dodawania nowej filii
     */
    public ActionForward prepareAdd(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // The form is reset only when dodaj1st is "tak". Otherwise the posted values stay in the
        // form, and the KESO step below reads them back.
        String dodajfilie = request.getParameter("dodaj1st");
        DaneUzytkownikaForm daneUzytkownikaForm = (DaneUzytkownikaForm)form;
        daneUzytkownikaForm.setMutable(true);
        daneUzytkownikaForm.setCzyGlownaFilia("false");
        if (dodajfilie!=null && dodajfilie.equals("tak")) {
            daneUzytkownikaForm.reset(mapping,request);
        }
        List tlistaFilii = daneUzytkownikaService.getAll();
        List<Integer> listaNumerowFilii = new ArrayList<Integer>();
        DaneUzytkownika du;
        Iterator iter = tlistaFilii.iterator();
        // The new branch number is one above the highest in use: branches 1, 2 and 5 give 6. No
        // records, or none with a number, give 1. Gaps are never reused.
        int max=0;
        while (iter.hasNext()) {
            du = (DaneUzytkownika)iter.next();
            if (du!=null && du.getFilia()!=null && du.getFilia().intValue()>max) {
                max = du.getFilia().intValue();
            }
        }
        Integer nowaFilia = new Integer(max+1);
        DaneUzytkownika newDaneUzytkownika = new DaneUzytkownika();
        newDaneUzytkownika.setFilia(nowaFilia);
        daneUzytkownikaForm.setDaneUzytkownika(newDaneUzytkownika);
        daneUzytkownikaForm.setDodawanie("tak");
        // informacje o KESO
        String KESOK = request.getParameter("KESOK");
        // KESO, station count and activation code are copied only when the KESO step comes back
        // with KESOK=yes. A station count that is not a number becomes 0. The transfer-list
        // licence is copied only inside this step.
        if (KESOK!=null && KESOK.equals("yes")) {
            newDaneUzytkownika.setKeso(daneUzytkownikaForm.getKeso());
            Integer ilestan;
            try {
                ilestan = Integer.decode(daneUzytkownikaForm.getIloscStanowisk());
            } catch (Exception e) {
                ilestan = 0;
            }
            newDaneUzytkownika.setLiczbaStanowisk(ilestan);
            newDaneUzytkownika.setLicencja(daneUzytkownikaForm.getKodAktywacji());
            // informacje o liscie przelewu
            String PRZELEWOK = request.getParameter("PRZELEWOK");
            if (PRZELEWOK!=null && PRZELEWOK.equals("yes")) {
                newDaneUzytkownika.setLicencjaPrzelew(daneUzytkownikaForm.getLicencjaPrzelew());
            }
        }
        daneUzytkownikaForm.setMutable(false);
        return mapping.findForward("daneUzytkownikaVm");
    }

    /**
     * Aktywuje pierwsza filie, jesli dane uzytkownika nie maja zadnej
     */
    public ActionForward uaktywnijFilie(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // Expects a logged employee in the session. Does nothing when the loaded record already
        // has a branch number.
        Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
        Integer filia = pracownik.getFilia();
        DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(filia);
        Integer createFilia = new Integer(1);
        if (daneOps.getFilia() == null) {
            // brak filii - tworzymy filie 1 i przypisujemy do niej wszystkich pracownikow
            daneOps.setFilia(createFilia);
            // The record is saved as branch 1 before the loop, so each employee's lookup of branch
            // 1 finds it. Every employee is moved to branch 1, whatever branch they had. A failure
            // is printed and rethrown, and the session copy is then left as it was.
            try {
                daneUzytkownikaService.save(daneOps);
                List listaPracownikow = pracownikService.findAll();
                Iterator i = listaPracownikow.iterator();
                while (i.hasNext()) {
                    Pracownik p = (Pracownik)i.next();
                    p.setFilia(createFilia);
                    p.setDaneUzytkownika(daneUzytkownikaService.fillDaneUzytkownika(p.getFilia()));
                    pracownikService.save(p);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            request.getSession().setAttribute("DANE_OPS", daneOps);
        }
        return mapping.findForward("stronaGlowna");
    }

    /**
     * Przygotowanie strony z lista filii
     */
    public ActionForward pokazListeFilii(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        List listaFilii = daneUzytkownikaService.getAll();
        request.setAttribute("listaFilii", listaFilii);
        return mapping.findForward("listaFilii");
    }

    /**
     * Exercises the progress display. It expects a PostepInfo under "postepInfo" in the session
     * and blocks the request for about 500 × 10 ms = 5 s.
     */
    public ActionForward postepTester(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        PostepInfo pi = (PostepInfo)request.getSession().getAttribute("postepInfo");
        long poczatek = System.currentTimeMillis();
        pi.setStartTime(poczatek);
        pi.setNazwaZadania("Testowanie postepu");
        for (int i=0;i<500;i++) {
            // Integer division: i=250 gives 50, and the last step, i=499, gives 99, so the loop
            // never reports 100.
            pi.setProcent(i*100/500);
            pi.setMessage("Wiadomość"+i);
            Thread.sleep(10);
        }
        return mapping.findForward("stronaGlowna");
    }
    
    /**
     * Przygotowanie strony edycji stopki listy
     */
    public ActionForward prepareEditStopkaListy(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        DaneUzytkownikaForm daneUzytkownikaForm = (DaneUzytkownikaForm)form;
        DaneUzytkownika daneOps;
        // Expects a logged employee. Without a branch, the record is loaded without a number, as
        // in single-branch mode.
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
        // wyciagamy filie z konta zalogowanego uzytkownika
        if (p.getFilia()==null) {
            daneOps = daneUzytkownikaService.fillDaneUzytkownika();
        } else {
            daneOps = daneUzytkownikaService.fillDaneUzytkownika(p.getFilia());
        }
        daneUzytkownikaForm.setDaneUzytkownika(daneOps);
        daneUzytkownikaForm.setMutable(false);
        return mapping.findForward("stopkaListy");
    }

    /**
     * Zapisanie stopki listy
     */
    public ActionForward saveStopkaListy(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        DaneUzytkownikaForm daneForm = (DaneUzytkownikaForm)form;
        DaneUzytkownika daneOPS = daneForm.getDaneUzytkownika();
        // Goes through zapisz, so the certificate, dictionary load date and correspondence address
        // keep their stored values.
        zapisz(daneOPS);
        request.getSession().setAttribute("DANE_OPS", daneOPS);
        return mapping.findForward("stronaGlowna");
    }

    /**
     * Zapisanie danych uzytkownika oraz ustawien wydruku list
     */
    public ActionForward save(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        HttpSession session = request.getSession();
        DaneUzytkownikaForm daneForm = (DaneUzytkownikaForm)form;
        DaneUzytkownika daneOPS = daneForm.getDaneUzytkownika();
        UstawieniaWydrukuList przelew = daneForm.getPrzelew();
        UstawieniaWydrukuList gotowka = daneForm.getGotowka();
        UstawieniaWydrukuList przekaz = daneForm.getPrzekaz();
        UstawieniaWydrukuList podmiot = daneForm.getPodmiot();
        UstawieniaWydrukuList inne = daneForm.getInne();
        UstawieniaWydrukuList bony = daneForm.getBony();
        UstawieniaWydrukuList city = daneForm.getCity();
        // An entry that is not an integer leaves the stored password-expiry days unchanged.
        if (FormUtils.isInt(daneForm.getIloscDniHaslo())) {
            daneOPS.setIloscDniHaslo(new Short(daneForm.getIloscDniHaslo()));
        }
        // An empty or non-numeric percentage is stored as 0, not left unchanged.
        if (daneForm.getProcentDofinPosilkow()!=null && daneForm.getProcentDofinPosilkow().length()>0 && FormUtils.isDouble(daneForm.getProcentDofinPosilkow())) {
            daneOPS.setProcentDofinPosilkow(new BigDecimal( daneForm.getProcentDofinPosilkow()));
        } else {
            daneOPS.setProcentDofinPosilkow(new BigDecimal("0"));
        }
        // An empty amount keeps the previous value. Any other text goes straight to BigDecimal, so
        // an entry such as "12,50" throws NumberFormatException before zapisz and nothing from
        // this request is stored. The same holds for each amount down to podzialStalych.
        if (daneForm.getCenaUslugiWDniPowszednie().length()>0) {
            daneOPS.setCenaUslugiWDniPowszednie(new BigDecimal(daneForm.getCenaUslugiWDniPowszednie()));
        }
        if (daneForm.getCenaUslugiWDniSwiateczne().length()>0) {
            daneOPS.setCenaUslugiWDniSwiateczne(new BigDecimal(daneForm.getCenaUslugiWDniSwiateczne()));
        }
        if (daneForm.getPrzekazKwota().length()>0) {
            daneOPS.setPrzekazKwota(new BigDecimal(daneForm.getPrzekazKwota()));
        }
        if (daneForm.getPrzekazProcent().length()>0) {
            daneOPS.setPrzekazProcent(new BigDecimal(daneForm.getPrzekazProcent()));
        }
        if (daneForm.getPrzekazUpust().length()>0) {
            daneOPS.setPrzekazUpust(new BigDecimal(daneForm.getPrzekazUpust()));
        }
        if (daneForm.getSdsKwota().length()>0) {
            daneOPS.setSdsKwota(new BigDecimal(daneForm.getSdsKwota()));
        }
        if (daneForm.getPodzialStalych().length()>0) {
            daneOPS.setPodzialStalych(new BigDecimal(daneForm.getPodzialStalych()));
        }
        // A blank licence login, password or number keeps the stored one, so these fields cannot
        // be cleared from the form.
        if(StringUtils.isNotEmpty(daneForm.getLicencjaLogin())){
            daneOPS.setLicencjaLogin(daneForm.getLicencjaLogin());
        }
        if(StringUtils.isNotEmpty(daneForm.getLicencjaHaslo())){
            daneOPS.setLicencjaHaslo(daneForm.getLicencjaHaslo());
        }
        if(StringUtils.isNotEmpty(daneForm.getLicencjaNumer())){
            daneOPS.setLicencjaNumer(daneForm.getLicencjaNumer());
        }
        // Stored before the print settings, whose keys below take daneOPS.getId().
        zapisz(daneOPS);

        // Modul on-line - wczytanie licencji
        Licencja online_ttLicencja = licencjaService.pobierzLicencjeOnline();
        // A licence fetched online replaces the one in the servlet context for all users. When
        // none comes back, the current licence stays and no message is added.
        if (online_ttLicencja!=null){
            servlet.getServletContext().setAttribute( "ttLicencja", online_ttLicencja);
            ActionMessages messages = new ActionMessages();
            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.zmienionoDaneOps"));
            saveErrors(request, messages);
        }
        // A non-empty list type means the setting came from storage and is updated. Otherwise it
        // is new and gets its fixed type code and the key (type, record id). All seven blocks
        // below follow this rule.
        if (przelew.getRodzajListy()!=null && przelew.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(przelew);
        } else {
            przelew.setRodzajListy("04");
            przelew.setDaneUzytkownika(daneOPS);
            przelew.setKluczpodwojny_id(new UstawieniaWydrukListPK(przelew.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(przelew);
        }
        if (gotowka.getRodzajListy()!=null && gotowka.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(gotowka);
        } else {
            gotowka.setRodzajListy("01");
            gotowka.setDaneUzytkownika(daneOPS);
            gotowka.setKluczpodwojny_id(new UstawieniaWydrukListPK(gotowka.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(gotowka);
        }
        if (przekaz.getRodzajListy()!=null && przekaz.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(przekaz);
        } else {
            przekaz.setRodzajListy("03");
            przekaz.setDaneUzytkownika(daneOPS);
            przekaz.setKluczpodwojny_id(new UstawieniaWydrukListPK(przekaz.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(przekaz);
        }
        if (podmiot.getRodzajListy()!=null && podmiot.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(podmiot);
        } else {
            podmiot.setRodzajListy("podmiot");
            podmiot.setDaneUzytkownika(daneOPS);
            podmiot.setKluczpodwojny_id(new UstawieniaWydrukListPK(podmiot.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(podmiot);
        }
        if (inne.getRodzajListy()!=null && inne.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(inne);
        } else {
            inne.setRodzajListy("99");
            inne.setDaneUzytkownika(daneOPS);
            inne.setKluczpodwojny_id(new UstawieniaWydrukListPK(inne.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(inne);
        }
        if (bony.getRodzajListy()!=null && bony.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(bony);
        } else {
            bony.setRodzajListy("bony");
            bony.setDaneUzytkownika(daneOPS);
            bony.setKluczpodwojny_id(new UstawieniaWydrukListPK(bony.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(bony);
        }
        if (city.getRodzajListy()!=null && city.getRodzajListy().length()>0) {
            ustawieniaWydrukuListService.update(city);
        } else {
            city.setRodzajListy("city");
            city.setDaneUzytkownika(daneOPS);
            city.setKluczpodwojny_id(new UstawieniaWydrukListPK(city.getRodzajListy(),daneOPS.getId()));
            ustawieniaWydrukuListService.save(city);
        }
        Pracownik p = null;
        try {
            // brak zalogowanego konta w sesji konczy sie wyjatkiem
            p = (Pracownik) request.getSession().getAttribute("logged");
            // The session copies are refreshed only when the employee works in the branch just
            // saved. Editing another branch leaves them alone.
            if (p.getFilia()!=null && p.getFilia().equals(daneOPS.getFilia())) {
                session.setAttribute("DANE_OPS",daneOPS);
                // ustawienia wydruku list
                session.setAttribute("podmiotU", podmiot);
                session.setAttribute("przelewU", przelew);
                session.setAttribute("przekazU", przekaz);
                session.setAttribute("gotowkaU", gotowka);
                session.setAttribute("bonyU", bony);
                session.setAttribute("cityU", city);
                session.setAttribute("inneU", inne);
            }
        }catch (Exception e) {
            // Reached when no account is logged in; the session then always takes the saved data.
            session.setAttribute("DANE_OPS",daneOPS);
            // ustawienia wydruku list
            session.setAttribute("podmiotU", podmiot);
            session.setAttribute("przelewU", przelew);
            session.setAttribute("przekazU", przekaz);
            session.setAttribute("gotowkaU", gotowka);
            session.setAttribute("bonyU", bony);
            session.setAttribute("cityU", city);
            session.setAttribute("inneU", inne);
        }
        // w sesji juz sa i dane ops sa juz zaladowane powyzej
        DaneUzytkownika daneu = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        Integer tfilia = daneu.getFilia();
        // Single-branch case: neither the session record nor the employee has a branch, so the
        // check above did not match and the session takes the saved data here.
        if (tfilia==null && p !=null && p.getFilia()==null) {
            session.setAttribute("DANE_OPS",daneOPS);
            // ustawienia wydruku list
            session.setAttribute("podmiotU", podmiot);
            session.setAttribute("przelewU", przelew);
            session.setAttribute("przekazU", przekaz);
            session.setAttribute("gotowkaU", gotowka);
            session.setAttribute("bonyU", bony);
            session.setAttribute("cityU", city);
            session.setAttribute("inneU", inne);
        }
        return mapping.findForward("stronaGlowna");
    }
    /**
     * Saves the office's data as their form posted them. The columns that the forms carry in no field (the CSiZS
     * certificate, the date the dictionaries were loaded, the correspondence address) keep what is stored.
     */
    private void zapisz(DaneUzytkownika daneOPS) {
        // A new record has nothing stored to keep, so it is saved as posted.
        if (daneOPS.getId() == null) {
            daneUzytkownikaService.save(daneOPS);
            return;
        }
        // Finds the stored row by id among all records. When none matches, the three columns keep
        // the posted values.
        for (Object o : daneUzytkownikaService.getAll()) {
            DaneUzytkownika zapisane = (DaneUzytkownika) o;
            if (daneOPS.getId().equals(zapisane.getId())) {
                daneOPS.setCertyfikatEmpatiaZwrotny(zapisane.getCertyfikatEmpatiaZwrotny());
                daneOPS.setDataWczytaniaSlownika(zapisane.getDataWczytaniaSlownika());
                daneOPS.setAdresKorespondencyjny(zapisane.getAdresKorespondencyjny());
            }
        }
        // the stored record, now read into the session, takes the posted values
        daneUzytkownikaService.scal(daneOPS);
    }

    /**
     * Drzewko z wyborem miejscowosci aby je dodac do kodu kesa
     */
    public ActionForward createKesoTree(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        HttpSession session = request.getSession();
        DaneUzytkownikaForm daneUzytkaForm = (DaneUzytkownikaForm)form;
        DaneUzytkownika daneUzytkownika = daneUzytkaForm.getDaneUzytkownika();
        daneUzytkownika.setKeso(daneUzytkownika.getKeso());
        daneUzytkaForm.setKeso(daneUzytkownika.getKeso());
        // przygotowanie drzewka
        List tree = new ArrayList();
        String wojewodztwo = null;
        TreeObject treeObject = null;
        List potomkowie = null;
        Slownik slownik = slownikService.findById("5");
        // One node per voivodeship, in list order. Its children are the words whose code starts
        // with one of four prefixes followed by the voivodeship code, gathered in the order 30,
        // 20, 40, 25. For "14" the first pattern is "3014%".
        for (int i=0;i<wojewodztwa.size();i++) {
            wojewodztwo = wojewodztwa.get(i);
            treeObject = new TreeObject();
            treeObject.setTekst(wojewodztwaMap.get(wojewodztwo));
            // slowa powiatu
            potomkowie = slowoService.findBySlownikAndKodLike(slownik, "30"+wojewodztwo+"%");
            potomkowie.addAll(slowoService.findBySlownikAndKodLike(slownik, "20"+wojewodztwo+"%"));
            potomkowie.addAll(slowoService.findBySlownikAndKodLike(slownik, "40"+wojewodztwo+"%"));
            potomkowie.addAll(slowoService.findBySlownikAndKodLike(slownik, "25"+wojewodztwo+"%"));
            treeObject.setPotomkowie(potomkowie);
            tree.add(treeObject);
        }
        session.setAttribute("kesoTree", tree);

        return mapping.findForward("stronaDrzewko");
    }

    /**
     * Zapisanie kodu KESO uzytkownika
     */
    public ActionForward saveKeso(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // Stores the KESO code on the record at once. setKeso, by contrast, only passes it back to
        // the page for a branch still being added.
        HttpSession session = request.getSession();
        DaneUzytkownikaForm daneUzytkaForm = (DaneUzytkownikaForm)form;
        DaneUzytkownika daneUzytkownika = daneUzytkaForm.getDaneUzytkownika();
        daneUzytkownika.setKeso(daneUzytkaForm.getKeso());
        daneUzytkownikaService.save(daneUzytkownika);
        MessageResources mr = getResources(request);
        session.setAttribute("activationMessage", mr.getMessage("kodKesoZapisany"));
        request.setAttribute("kesoOK", daneUzytkaForm.getKeso());
        request.setAttribute("ZAMKNIJ","taa");
        return mapping.findForward("kesoOk2");
    }

    /**
     * Ustawienie KESO w formularzu
     */
    public ActionForward setKeso(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // Nothing is saved here. DODAWANKO tells the page that the code belongs to a new branch.
        DaneUzytkownikaForm daneUzytkaForm = (DaneUzytkownikaForm)form;
        // dodawanie nowej filii
        request.setAttribute("DODAWANKO","T");
        request.setAttribute("kesoOK", daneUzytkaForm.getKeso());
        return mapping.findForward("kesoOk");
    }

    /**
     * Przygotowanie strony kreatora filii
     */
    public ActionForward prepareFiliaKreator(ActionMapping mapping,ActionForm form,HttpServletRequest request,
        HttpServletResponse response)throws Exception {
        // zawsze najpierw trzeba zaladowac podmioty
        request.setAttribute("listaFilii",daneUzytkownikaService.getAll());
        // Both lists are set before the connection is opened, so the page has them even when the
        // counts below fail. The catch then adds only the employee list.
        request.setAttribute("listaPodmiotow", podmiotGospService.findAll());
        try (Connection con = dataSource.getConnection()) {
            FiliaKreatorForm fkform = (FiliaKreatorForm)form;
            fkform.setMutable(true);
            fkform.reset(mapping, request);
            fkform.setMutable(false);
            FilieDAOJDBC sqlfilie = new FilieDAOJDBC(con);
            // ustalenie danych koncowych
            Slownik slownik = slownikService.findByNazwaSlownika("Rejon");
            List slowaRejon = slowoService.findSlowaBySlownikAktualnePosortowane(slownik.getIdSlownika());
            List listaPracownikow = pracownikService.findAll();
            // request parameters
            request.setAttribute("listaPracownikow", listaPracownikow);
            request.setAttribute("rejonn", slowaRejon);
            // actual data
            fkform.setPracowniknieprzypisani(Integer.toString(sqlfilie.policzPracownikow(Filie.ZADNA_FILIA)));
            fkform.setPracownikwszyscy(Integer.toString(sqlfilie.policzPracownikow(Filie.WSZYSTKIE_FILIE)));
            fkform.setKlientnieprzypisani(Integer.toString(sqlfilie.policzKlientow(null, null, null, null, Filie.ZADNA_FILIA)));
            fkform.setKlientwszyscy(Integer.toString(sqlfilie.policzKlientow(null, null, null, null, Filie.WSZYSTKIE_FILIE)));
            fkform.setListanieprzypisani(Integer.toString(sqlfilie.policzListy(null, null, null, null, Filie.ZADNA_FILIA)));
            fkform.setListawszyscy(Integer.toString(sqlfilie.policzListy(null, null, null, null, Filie.WSZYSTKIE_FILIE)));
            List slowniki = slownikService.findSlownikiByTyp("01");
            int ileSlownikow = 0;
            // No dictionaries of type "01" gives a count of 0.
            if (slowniki!=null)
                ileSlownikow = slowniki.size();
            request.setAttribute("slownikii",slowniki);
            fkform.setSlownikWszystkie(Integer.toString(ileSlownikow));
        }catch(Exception e) {
            List listaPracownikow = pracownikService.findAll();
            request.setAttribute("listaPracownikow", listaPracownikow);
        }
        return mapping.findForward("filieKreator");
    }

    /**
     * Calls USUN_DUBLE through the connection from getDataSource(), which returns the injected
     * dataSource. An SQLException is only printed, and the request forwards home either way with
     * no message.
     */
    public ActionForward naprawSlowniki(ActionMapping mapping,ActionForm form,HttpServletRequest request,
            HttpServletResponse response)throws Exception {
        DataSource ds = getDataSource();
        CallableStatement cs = null;
        int i=0;
        try (Connection cn = ds.getConnection()) {
            cs = cn.prepareCall(DaneUzytkownikaAction.USUN_DUBLE);
            i = cs.executeUpdate();
            cn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mapping.findForward("stronaGlowna");
    }

    /**
     * w zaleznosci od tego co ma byc przeliczone
     * wywolywana jest odpowiednia metoda FilieDAOJDBC
     */
    public ActionForward countsFiliaKreator(ActionMapping mapping, ActionForm form,HttpServletRequest request,
        HttpServletResponse response)throws Exception {
        boolean pracownicy = false;
        boolean klienci = false;
        boolean listy = false;
        boolean slowniki = false;
        boolean all = false;
        String ktoryguzik = request.getParameter("ktoryguzik");
        // ktoryguzik is required. Any value other than the four names recounts everything.
        if (ktoryguzik.equals("all")) {
            all = true;
        } else if (ktoryguzik.equals("pracownicy")) {
            pracownicy = true;
        } else if (ktoryguzik.equals("klienci")) {
            klienci = true;
        } else if (ktoryguzik.equals("listy")) {
            listy = true;
        } else if (ktoryguzik.equals("slowniki")) {
            slowniki = true;
        } else {
            all = true;
        }
        try (Connection con = dataSource.getConnection()) {
            FiliaKreatorForm fkform = (FiliaKreatorForm)form;
            FilieDAOJDBC sqlfilie = new FilieDAOJDBC(con);
            // ustalenie danych koncowych
            if (all || pracownicy) {
                // actual data
                fkform.setPracowniknieprzypisani(Integer.toString(sqlfilie.policzPracownikow(Filie.ZADNA_FILIA)));
                fkform.setPracownikwszyscy(Integer.toString(sqlfilie.policzPracownikow(Filie.WSZYSTKIE_FILIE)));
            }
            // The "do przypisania" count applies the form's filters to rows without a branch. The
            // other two counts ignore the filters, as in prepareFiliaKreator.
            if (all || klienci) {
                // actual data
                fkform.setKlientdoprzypisania(Integer.toString(sqlfilie.policzKlientow(
                        fkform.getKlientulica(),
                        fkform.getKlientrejon(),
                        fkform.getKlientmiejscowosc(),
                        fkform.getKlientpracownik(),
                        Filie.ZADNA_FILIA
                    )));
                fkform.setKlientnieprzypisani(Integer.toString(sqlfilie.policzKlientow(null, null, null, null, Filie.ZADNA_FILIA)));
                fkform.setKlientwszyscy(Integer.toString(sqlfilie.policzKlientow(null, null, null, null, Filie.WSZYSTKIE_FILIE)));
            }
            if (all || listy) {
                // actual data
                fkform.setListadoprzypisania(Integer.toString(sqlfilie.policzListy(
                        fkform.getListanazwa(), 
                        fkform.getListadata(), 
                        fkform.getListaidpodomiotu(), 
                        fkform.getListapracownik(), 
                        Filie.ZADNA_FILIA)));
                fkform.setListanieprzypisani(Integer.toString(sqlfilie.policzListy(null, null, null, null, Filie.ZADNA_FILIA)));
                fkform.setListawszyscy(Integer.toString(sqlfilie.policzListy(null, null, null, null, Filie.WSZYSTKIE_FILIE)));
            }
            if (all || slowniki) {
                Map m = fkform.getSlowniki();
                // Counts only the dictionaries selected in the form; a null map counts as 0.
                fkform.setSlownikiKopiowane((m==null)?0:m.size());
            }
        } catch (Exception e) {
            // Errors are logged, and the counts page still renders with whatever was set before
            // the failure.
            e.printStackTrace();
            log.error(e);
        }
        return mapping.findForward("countsFilia");
    }

    /**
     * Applies the wizard's choices. getZapis positions 0 to 3 stand for employees, clients, lists
     * and dictionaries, and only 'T' writes. Any failure is logged and rethrown, so the branch
     * list is shown only after all chosen steps ran.
     */
    public ActionForward tworzFilie(ActionMapping mapping, ActionForm form,HttpServletRequest request,
            HttpServletResponse response)throws Exception {
        FiliaKreatorForm fkform = (FiliaKreatorForm)form;
        // utworzenie filii
        try (Connection con = dataSource.getConnection()) {
            FilieDAOJDBC sqlfilie = new FilieDAOJDBC(con);
            // uklad pracownikow
            if (fkform.getZapis(0)=='T') {
                sqlfilie.ustawPracownikow(fkform.getPracownikfilia());
            }
            // uklad klientow
            if (fkform.getZapis(1)=='T') {
                sqlfilie.ustawKlientow(
                    fkform.getKlientulica(),
                    fkform.getKlientrejon(),
                    fkform.getKlientmiejscowosc(),
                    fkform.getKlientpracownik(),
                    fkform.getKlientfilia());
            }
            // uklad list
            if (fkform.getZapis(2)=='T') {
                sqlfilie.ustawListy(
                    fkform.getListanazwa(), 
                    fkform.getListadata(),
                    fkform.getListaidpodomiotu(),
                    fkform.getListapracownik(),
                    fkform.getListafilia());
            }
            // slowniki
            if (fkform.getZapis(3)=='T') {
                List slowniczki = new ArrayList();
                // Map keys must decode as integers. A bad key ends the loop there: the keys read
                // before it are still passed on and the rest are dropped, so which ones survive
                // depends on the map's iteration order. A null map leaves the list empty, and
                // ustawSlowniki still runs.
                try {
                    Iterator it = fkform.getSlowniki().keySet().iterator();
                    while (it.hasNext()) {
                        String kluczyk = (String)it.next();
                        Integer numerslownika = Integer.decode(kluczyk);
                        slowniczki.add(numerslownika);
                    }
                } catch (Exception e) {
                    log.error("DaneUzytkownikaAction:tworzfilie: bledne dane w mapie");
                }
                sqlfilie.ustawSlowniki(fkform.getSlownikFilia(), slowniczki);
            }
            
        } catch (Exception e) {
            log.error(e);
            e.printStackTrace();
            throw e;
        }
        List listaFilii = daneUzytkownikaService.getAll();
        request.setAttribute("listaFilii", listaFilii);

        return mapping.findForward("listaFilii");
    }

    /**
     * Wczytanie licencji online
     */
    public ActionForward wczytajLicencje(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
        // Only a valid licence replaces the one in the context. A missing or invalid one leaves it
        // in place and returns to prepareDane.
        Licencja licencja = licencjaService.pobierzLicencjeOnline();
        ActionMessages messages = new ActionMessages();

        if (licencja!=null && licencja.isLicencjaWazna()){
            servlet.getServletContext().setAttribute("ttLicencja",licencja);
            HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap)servlet.getServletContext().getAttribute("zalogowaniUzytkownicy");

            try {
                // Every logged user is removed, and errors there are only printed. The current
                // session loses its login as well.
                UzytkownicyUtils.usunWszystkich(zalogowaniUzytkownicy);
            }catch (Exception e) {
                e.printStackTrace();
            }
            request.getSession().removeAttribute("logged");
            servlet.getServletContext().setAttribute("zalogowaniUzytkownicy", zalogowaniUzytkownicy);
            messages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("message.wczytanoLicencje"));
            saveErrors(request,messages);
        } else {
            messages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("message.wczytanoLicencjeBlad"));
            saveErrors(request,messages);
            return mapping.findForward("prepareDane");
        }
        return mapping.findForward("stronaGlowna");
    }

    /**
     * Resets the upload form before showing it.
     */
    public ActionForward wczytajLicencjeZPlikuShow(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
       LicencjaForm licencjaForm = (LicencjaForm)form;
        licencjaForm.setMutable(true);
        licencjaForm.reset();
        licencjaForm.setMutable(false);
        return mapping.findForward("formularzLicencjiZPliku");
    }

    public ActionForward wczytajLicencjeZPliku(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)throws Exception {
       LicencjaForm licencjaForm = (LicencjaForm)form;
       FormFile file = licencjaForm.getPlik();
       if (file!=null) {
           // Unlike wczytajLicencje, the licence from the file is installed and all users are
           // logged out even when it is not valid. Validity only chooses the message.
           Licencja licencja = licencjaService.wczytajLicencjeZPliku(file.getInputStream());
           servlet.getServletContext().setAttribute("ttLicencja",licencja);
           HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap)servlet.getServletContext().getAttribute("zalogowaniUzytkownicy");

            try {
                UzytkownicyUtils.usunWszystkich(zalogowaniUzytkownicy);
            }catch (Exception e) {
                e.printStackTrace();
            }
            request.getSession().removeAttribute("logged");
           if (licencja.isLicencjaWazna()){
                ActionMessages messages = new ActionMessages();
                messages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("message.wczytanoLicencjeZPliku"));
                saveErrors(request,messages);
            } else {
               ActionMessages messages = new ActionMessages();
               messages.add( ActionMessages.GLOBAL_MESSAGE,new ActionMessage("message.wczytanoLicencjeBladZPliku"));
               saveErrors(request,messages);
           }
           return mapping.findForward("formularzLicencjiZPliku");
       } else {
           // Without a file, the error is shown on the home page instead of the upload form.
           log.debug("file  == null");
           ActionMessages messages = new ActionMessages();
           messages.add( ActionMessages.GLOBAL_MESSAGE,new ActionMessage("message.wczytanoLicencjeBladZPliku"));
           saveErrors(request,messages);
       }

       return mapping.findForward("stronaGlowna");
    }
    /**
     * @return Returns the daneUzytkownikaService.
     */
    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }
    /**
     * @param daneUzytkownikaService The daneUzytkownikaService to set.
     */
    public void setDaneUzytkownikaService(
            DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }


    public SlowoService getSlowoService() {
        return slowoService;
    }


    public void setSlowoService(SlowoService slowoService) {
        this.slowoService = slowoService;
    }



    public SlownikService getSlownikService() {
        return slownikService;
    }



    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }



    public PracownikService getPracownikService() {
        return pracownikService;
    }



    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }



    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }



    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }



    public KlientService getKlientService() {
        return klientService;
    }



    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }



    /**
     * This class keeps its own dataSource, and naprawSlowniki reads it through this getter.
     */
    @Override
    public DataSource getDataSource() {
        return dataSource;
    }



    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public LicencjaService getLicencjaService() {
        return licencjaService;
    }

    public void setLicencjaService(LicencjaService licencjaService) {
        this.licencjaService = licencjaService;
    }


}
