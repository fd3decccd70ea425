/*
 * Serves a client's decisions (decyzja) as Struts dispatch actions: paged listing, archiving, a
 * suggestion screen built from applications and interviews, add and edit forms, saving with an
 * uploaded file, deletion with dependent DPS decisions, approval, the change or suspend flow, and
 * return-slip print plans. Requests share state through session attributes such as
 * ID_KLIENTA_SESJA, idDecyzji and statusSwiadczenia, and through the Struts form. The change flow
 * runs in a fixed order. First prepareChangeDecyzja clears the form and the status map. Then
 * prepareWstrzymajZmienDecyzje loads the decision and adds one changed benefit per call. Finally
 * zmienWstrzymaj either hands the changes to the schedule step or saves a suspension.
 */
package pl.ixranix.pomost.module.decyzja.action;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.LabelValueBean;
import org.apache.struts.validator.DynaValidatorForm;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.DecyzjaForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.GrupaSlowService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PlanWydrukuService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.SzablonWydrukuUniService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.CopyMaker;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FileUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Each service field below is assigned only through its setter, and the action methods read the
 * fields directly. Every service an action uses must therefore be set before that action runs. The
 * dispatch methods share the Struts signature and return an ActionForward. Where one method calls
 * another, as with listaDecyzji or usunDecyzjeById, the callee's forward, or its null, decides
 * what the user sees.
 */
public class DecyzjaAction extends SecureDispatchAction {
    /**
     * Page size for listaDecyzji. It sets both the offset passed to findDecyzjeFrom and the
     * divisor for the page count, so changing it changes both together.
     */
    private static final int ILOSC_DECYZJI_NA_STRONIE = 20;


    /**
     * Shared logger. Deletions and failed deletion attempts are written at info level with the
     * logged worker's login and the decision's urzNr.
     */
    private static Log log = LogFactory.getLog(DecyzjaAction.class);
    /**
     * Service Decyzji
     */
    private DecyzjaService decyzjaService;
    /**
     * Service wniosk&ouml;w
     */
    private WniosekService wniosekService;
    /**
     * Service wywiad&oacute;w
     */
    private WywiadService wywiadService;
    /**
     * Service klientow
     */
    private KlientService klientService;
    /**
     * Service świadczeń
     */
    private SwiadczenieService swiadczenieService;
    /**
     * Service harmonogram&oacute;w
     */
    private HarmonogramService harmonogramService;
    /**
     * Service szablon&oacute;w wydruk&oacute;w
     */
    private SzablonWydrukuService szablonWydrukuService;
    /**
     * Service wzorc&oacute;w decyzji
     */
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    /**
     * Service pracownik&oacute;w
     */
    private PracownikService pracownikService;
    /**
     * Service rodziny
     */
    private RodzinaService rodzinaService;
    /**
     * Service danychUzytkonikaService
     */
    private DaneUzytkownikaService daneUzytkownikaService;
    /**
     * Service powiazan wobec rodziny
     */
    private KlientRodzinaService klientRodzinaService;
    /**
     * Service plan&oacute;w wydruk&oacute;w
     */
    private PlanWydrukuService planWydrukuService;
    /**
     * Szablon wydruku uniwersnalny service
     */
    private SzablonWydrukuUniService szablonWydrukuUniService;
    /**
     * Service załącznik&oacute;w do świadczeń
     */
    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
    /**
     * Service slownik&oacute;w
     */
    private SlownikService slownikService;
    /**
     * Service grupy slow
     */
    private GrupaSlowService grupaSlowService;

    /**
     * @return the slownikService
     */
    public SlownikService getSlownikService() {
        return slownikService;
    }

    /**
     * @param slownikService the slownikService to set
     */
    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    /**
     * @return the grupaSlowService
     */
    public GrupaSlowService getGrupaSlowService() {
        return grupaSlowService;
    }

    /**
     * @param grupaSlowService the grupaSlowService to set
     */
    public void setGrupaSlowService(GrupaSlowService grupaSlowService) {
        this.grupaSlowService = grupaSlowService;
    }

    /**
     * @return the zalacznikDoSwiadczeniaService
     */
    public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService() {
        return zalacznikDoSwiadczeniaService;
    }

    /**
     * @param zalacznikDoSwiadczeniaService the zalacznikDoSwiadczeniaService to set
     */
    public void setZalacznikDoSwiadczeniaService(ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService) {
        this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
    }

    /**
     * @return the daneUzytkownikaService
     */
    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    /**
     * @param daneUzytkownikaService the daneUzytkownikaService to set
     */
    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }


    /**
     * @return the pracownikService
     */
    public PracownikService getPracownikService() {
        return pracownikService;
    }

    /**
     * @param pracownikService the pracownikService to set
     */
    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    /**
     * @return the szablonWydrukuService
     */
    public SzablonWydrukuService getSzablonWydrukuService() {
        return szablonWydrukuService;
    }

    /**
     * @param szablonWydrukuService the szablonWydrukuService to set
     */
    public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
        this.szablonWydrukuService = szablonWydrukuService;
    }

    /**
     * @return the wzorzecDecyzjiService
     */
    public WzorzecDecyzjiService getWzorzecDecyzjiService() {
        return wzorzecDecyzjiService;
    }

    /**
     * @param wzorzecDecyzjiService the wzorzecDecyzjiService to set
     */
    public void setWzorzecDecyzjiService(WzorzecDecyzjiService wzorzecDecyzjiService) {
        this.wzorzecDecyzjiService = wzorzecDecyzjiService;
    }

    /**
     * @return the harmonogramService
     */
    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    /**
     * @param harmonogramService the harmonogramService to set
     */
    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    /**
     * @return the swiadczenieService
     */
    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    /**
     * @param swiadczenieService the swiadczenieService to set
     */
    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    /**
     * @return the klientService
     */
    public KlientService getKlientService() {
        return klientService;
    }

    /**
     * @param klientService the klientService to set
     */
    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    /**
     * @return the wniosekService
     */
    public WniosekService getWniosekService() {
        return wniosekService;
    }

    /**
     * @param wniosekService the wniosekService to set
     */
    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    /**
     * @return the wywiadService
     */
    public WywiadService getWywiadService() {
        return wywiadService;
    }

    /**
     * @param wywiadService the wywiadService to set
     */
    public void setWywiadService(WywiadService wywiadService) {
        this.wywiadService = wywiadService;
    }

    /**
     * @return the decyzjaService
     */
    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    /**
     * @param decyzjaService the decyzjaService to set
     */
    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    /**
     * @return the rodzinaService
     */
    public RodzinaService getRodzinaService() {
        return rodzinaService;
    }

    /**
     * @param rodzinaService the rodzinaService to set
     */
    public void setRodzinaService(RodzinaService rodzinaService) {
        this.rodzinaService = rodzinaService;
    }

    public KlientRodzinaService getKlientRodzinaService() {
        return klientRodzinaService;
    }

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    /**
     * Removes the printable file attached to a decision and forwards back to its edit form. The
     * idDecyzji parameter must be numeric, since Integer.valueOf throws otherwise. The decision
     * must exist, because the result of findById is used without a check. When the decision has no
     * file name, neither the disk nor the record is touched.
     */
    public ActionForward usunPlikWydruku(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {


        final String idDecyzji = request.getParameter("idDecyzji");

        Decyzja decyzja = decyzjaService.findById(Integer.valueOf(idDecyzji));

        if (decyzja.getNazwaPliku() != null) {
            // The file lives at <decisions-to-print path>/<id>/<name>, which is the same layout
            // that save() writes uploads into.
            String path = PomostPaths.getInstance().getDecyzjeDoWydrukuPath() + File.separator + decyzja.getIdDecyzji() + File.separator + decyzja.getNazwaPliku();
            File katalog = new File(PomostPaths.getInstance().getDecyzjeDoWydrukuPath() + File.separator + decyzja.getIdDecyzji());
            File file = new File(path);
            // Both sides are canonical paths and the folder gets a trailing separator, so a stored
            // name that resolves outside this decision's own folder fails the test. For example,
            // "../7/x.pdf" resolves into a sibling folder and is not deleted. The trailing
            // separator also stops folder 12 from matching a path inside folder 123.
            boolean wKatalogu = file.getCanonicalPath().startsWith(katalog.getCanonicalPath() + File.separator);
            // The && short-circuits, so delete is attempted only for a file that lies inside the
            // folder.
            if (wKatalogu && file.delete()) {
                decyzja.setNazwaPliku(null);
                decyzjaService.save(decyzja);
            } else {
                // Reached when the file is outside the folder, missing, or could not be deleted.
                // The name is cleared and saved all the same, so after this call the record no
                // longer points at a file, whatever remains on disk.
                System.out.println("usuwam plik mimo wszystko ");
                decyzja.setNazwaPliku(null);
                decyzjaService.save(decyzja);
            }
        }
        // A freshly built forward rather than a configured one. It carries idDecyzji so that
        // prepareEditDecyzja reloads the same decision.
        return new ActionForward("/decyzjaAction.do?reqCode=prepareEditDecyzja&idDecyzji=" + idDecyzji);
    }


    /**
     * Wyciaga decyzje z archiwum
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward wyjmijDecyzjeZArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The idDecyzji parameter must be numeric, since new Integer throws otherwise; an unknown
        // id fails on the setter call below.
        String idDecyzjiStr = request.getParameter("idDecyzji");


        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzjiStr));


        // 0 is the flag that listaDecyzji falls back to when no archive filter is given, so the
        // decision shows again in the default list.
        decyzja.setCzyArchiwum(new Short("0"));


        decyzjaService.save(decyzja);

        // Calls listaDecyzji directly instead of forwarding, so the refreshed list is built in
        // this same request. It uses the session's stored client and archive filter when the
        // request carries none.
        return listaDecyzji(mapping, form, request, response);

    }


    /**
     * Przenosi decyzje do archiwum
     */
    public ActionForward przeniesDecyzjeDoArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Archives a decision only when none of its benefits has a schedule (harmonogram) whose
        // trimmed status is "1". The first such schedule stops the scan with the
        // decyzja.archiwum.blad error.
        String idDecyzjiStr = request.getParameter("idDecyzji");

        boolean isQualifiedToArchive = true;
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzjiStr));
        Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
        if (swiadczenia != null) {
            for (Swiadczenie swiadczenie : swiadczenia) {
                Set<Harmonogram> harmonogramy = swiadczenie.getHarmonogramy();
                if (harmonogramy != null) {
                    for (Harmonogram harmonogram : harmonogramy) {
                        if (harmonogram.getStatus() != null) {
                            // trim lets a status stored with surrounding spaces, such as "1 ",
                            // still count.
                            if (harmonogram.getStatus().trim().equals("1")) {
                                // decyzja z aktywnym harmonogramem nie moze trafic do archiwum
                                isQualifiedToArchive = false;
                                ActionMessages errors = new ActionMessages();
                                errors.add("error", new ActionMessage("decyzja.archiwum.blad"));
                                saveErrors(request, errors);
                                // Returns the configured forward without rebuilding the list, so
                                // the page shows whatever decision list the session already holds,
                                // with the error above it.
                                return mapping.findForward("listaDecyzji");
                            }
                        }
                    }
                }
            }
        }

        if (isQualifiedToArchive) {
            // 1 is the flag value that listaDecyzji filters on when czyArchiwum=1 is requested.
            decyzja.setCzyArchiwum(new Short("1"));
            decyzjaService.save(decyzja);
        }

        return listaDecyzji(mapping, form, request, response);
    }

    /**
     * Udostepnia liste decyzji 
     */
    public ActionForward listaDecyzji(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Builds one page of the client's decisions into session attributes and forwards to the
        // list view. The client id comes from the idKlienta parameter, else the request attribute
        // klient, else the session's ID_KLIENTA_SESJA. One of them must yield a number, because
        // Integer.valueOf further down throws on null.
        HttpSession session = request.getSession();
        String idKlienta = null;

        if (request.getParameter("idKlienta") != null) {
            idKlienta = request.getParameter("idKlienta");
        } else if (request.getAttribute("klient") != null) {
            idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();
        }

        if (idKlienta == null) {
            Integer id = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
            if (id != null) {
                idKlienta = id.toString();
            }
        }

        // A parse failure, including a null id, is swallowed here, leaving klientPasek and
        // ID_KLIENTA_SESJA as earlier requests set them. A good id is remembered so that later
        // requests without one reuse it.
        try {
            Integer idKlientaInt = Integer.parseInt(idKlienta);
            session.setAttribute("klientPasek", klientService.findById(idKlientaInt));
            session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
        } catch (Exception e) {
        }
        // The archive filter is sticky. A non-blank parameter replaces the session value,
        // otherwise the session value is used, and blank or absent means 0. For example, after one
        // request with czyArchiwum=1, page links without the parameter keep listing archived
        // decisions until another value arrives.
        String czyArchiwumStr = request.getParameter("czyArchiwum");
        Short czyArchiwum = null;
        if (czyArchiwumStr != null && czyArchiwumStr.trim().length() > 0) {
            session.setAttribute("czyArchiwum", czyArchiwumStr);
        } else {
            czyArchiwumStr = (String) session.getAttribute("czyArchiwum");
        }

        if (czyArchiwumStr == null || czyArchiwumStr.trim().length() == 0) {
            czyArchiwum = new Short("0");
        } else {
            // new Short throws NumberFormatException for a non-numeric filter, and the exception
            // propagates out of the action.
            czyArchiwum = new Short(czyArchiwumStr.trim());
        }
        String pageNoS = request.getParameter("pageNo");
        int pageNo = 1;
        if (pageNoS != null) {
            // parseInt throws on a non-numeric pageNo; a missing pageNo means the first page.
            pageNo = Integer.parseInt(pageNoS);
        }
        // Zero-based offset of the page's first row: page 3 gives (3 - 1) * 20 = 40.
        int from = (pageNo - 1) * ILOSC_DECYZJI_NA_STRONIE;
        int zastepcza = 0;
        // The session must hold the user's Grupa, since its getZastepcza is read without a null
        // check.
        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
        int liczbaDecyzji = 0;
        // The count splits two ways, using countRodzinne when the group's zastepcza is 1 and count
        // otherwise. The row query below chooses among the three PrawaUtils levels instead.
        if (grupa.getZastepcza() != null && grupa.getZastepcza() == 1){
            liczbaDecyzji = decyzjaService.countRodzinne(Integer.valueOf(idKlienta), czyArchiwum);
        }
        else{
            liczbaDecyzji = decyzjaService.count(Integer.valueOf(idKlienta), czyArchiwum);
        }
        // Ceiling division. 45 decisions give 45 / 20 = 2 plus one for the remainder of 5, so 3
        // pages; 40 decisions give exactly 2; 0 give 0 pages and an empty link array.
        int pageCount = liczbaDecyzji / ILOSC_DECYZJI_NA_STRONIE;
        if ((liczbaDecyzji % ILOSC_DECYZJI_NA_STRONIE) > 0) {
            pageCount++;
        }
        // Page numbers 1..pageCount for the view's page links. The session keeps them together
        // with the page count and the current page.
        int[] pagesTab = new int[pageCount];
        for (int i = 0; i < pageCount; i++) {
            pagesTab[i] = i + 1;
        }
        session.setAttribute("iloscStron", pagesTab);
        session.setAttribute("liczbaStron", new Integer(pageCount));
        session.setAttribute("actualPage", new Integer(pageNo));

        List<Decyzja> listaDecyzji = null;

        List<Decyzja> wynikowaListaDecyzji = new ArrayList<Decyzja>();


            // For the PCPR level and the two PIECZA levels, the level itself is passed to
            // findDecyzjeFrom. Any other zastepcza, including null, passes 0.
            if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.intValue()) { 
                listaDecyzji = decyzjaService.findDecyzjeFrom(from, ILOSC_DECYZJI_NA_STRONIE, Integer.valueOf(idKlienta), new Short(PrawaUtils.POZIOM_PCPR + ""), czyArchiwum);
            } else if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) {
                listaDecyzji = decyzjaService.findDecyzjeFrom(from, ILOSC_DECYZJI_NA_STRONIE, Integer.valueOf(idKlienta), new Short(PrawaUtils.POZIOM_PIECZA_GMINA + ""), czyArchiwum);
            } else if (grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()) {
                listaDecyzji = decyzjaService.findDecyzjeFrom(from, ILOSC_DECYZJI_NA_STRONIE, Integer.valueOf(idKlienta), new Short(PrawaUtils.POZIOM_PIECZA_POWIAT + ""), czyArchiwum);
            } else {
                listaDecyzji = decyzjaService.findDecyzjeFrom(from, ILOSC_DECYZJI_NA_STRONIE, Integer.valueOf(idKlienta), new Short("0"), czyArchiwum);
            }

            // decyzje DPS ukladane w kolejnosci: skierowujaca, odplatnosci, umieszczajace
            for (Decyzja decyzja : listaDecyzji) {
                // Reorders the page so each DPS chain reads in sequence: a type-1 decision, then
                // each type-2 decision whose skierowujaca id is that decision, each followed by
                // the type-3 decisions that point at both. Decisions with no DPS type stay in
                // place. For example, [A type 1 id 5, D untyped, B type 2 ref 5, C type 3 refs 5
                // and B] becomes [A, B, C, D]. Type-2 and type-3 decisions appear only under a
                // type-1 decision on this same page.
                if (decyzja != null) {
                    Integer typDecyjiDps = decyzja.getTypDecyzjiDps();
                    if (typDecyjiDps != null) {
                        if (typDecyjiDps == 1) {
                            wynikowaListaDecyzji.add(decyzja);
                            for (Decyzja decyzja2 : listaDecyzji) {
                                Integer typDecyjiDps2 = decyzja2.getTypDecyzjiDps();
                                // The reference ids are unboxed with intValue. A type-2 or type-3
                                // decision met in these scans therefore needs its skierowujaca id,
                                // and a type-3 decision also needs its odplatnosci id.
                                if (typDecyjiDps2 != null && typDecyjiDps2 == 2 && decyzja2.getIdDecyzjiSkierowujacejDoDPS().intValue() == decyzja.getIdDecyzji().intValue()) {
                                    wynikowaListaDecyzji.add(decyzja2);
                                    for (Decyzja decyzja3 : listaDecyzji) {
                                        Integer typDecyjiDps3 = decyzja3.getTypDecyzjiDps();
                                        if (typDecyjiDps3 != null && typDecyjiDps3 == 3 && decyzja3.getIdDecyzjiSkierowujacejDoDPS().intValue() == decyzja.getIdDecyzji().intValue() && decyzja3.getIdDecyzjiDotOdplatnosciDPS().intValue() == decyzja2.getIdDecyzji().intValue()) {
                                            wynikowaListaDecyzji.add(decyzja3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        wynikowaListaDecyzji.add(decyzja);
                    }
                }
            }
            // The result replaces the session's decyzje list used by the view; the idKlienta
            // string is stored as well.
            session.setAttribute("idKlienta", idKlienta);
            request.getSession().setAttribute("decyzje", wynikowaListaDecyzji);
            // Drops the all-benefits list that zmienWstrzymaj leaves for the schedule step, so
            // that it does not carry over once the user is back on the list.
            request.getSession().removeAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA");
            return mapping.findForward("listaDecyzji");
        }


    /**
     * Searches the client's decisions using the form's criteria and shows every hit on one list
     * page. The client id is resolved as in listaDecyzji but is not stored back. It must be
     * present, because Integer.valueOf throws on null.
     */
    public ActionForward findDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String idKlienta = null;
        if (request.getParameter("idKlienta") != null) {
            idKlienta = request.getParameter("idKlienta");
        } else if (request.getAttribute("klient") != null) {
            idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();
        }
        if (idKlienta == null) {
            Integer id = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
            if (id != null) {
                idKlienta = id.toString();
            }
        }
        // The form must be a DynaValidatorForm with the string properties numerDecyzji, wSprawie,
        // dataOd, dataDo, status and rodzaj.
        DynaValidatorForm dynaForm = (DynaValidatorForm) form;
        String numerDecyzji = dynaForm.getString("numerDecyzji");
        String wSprawie = dynaForm.getString("wSprawie");

        String dataOd = dynaForm.getString("dataOd");
        String dataDo = dynaForm.getString("dataDo");
        String status = dynaForm.getString("status");
        String rodzaj = dynaForm.getString("rodzaj");

        Date dataOdD = null;
        // An empty date field leaves its bound null instead of being parsed.
        if (dataOd != null && dataOd.length() > 0) {
            dataOdD = DateUtils.getData(dataOd);
        }

        Date dataDoD = null;
        if (dataDo != null && dataDo.length() > 0) {
            dataDoD = DateUtils.getData(dataDo);
        }

        Osoba osoba = klientService.findById(Integer.valueOf(idKlienta));
        // wyniki czynnosci

        List decyzje = decyzjaService.findDecyzje(numerDecyzji, wSprawie, dataOdD, dataDoD, status, rodzaj, osoba);
        session.setAttribute("idKlienta", idKlienta);
        session.setAttribute("decyzje", decyzje);
        // Search results are not paged, so the paging attributes left by listaDecyzji are removed
        // and the view gets no page links.
        session.removeAttribute("iloscStron");
        session.removeAttribute("liczbaStron");
        return mapping.findForward("listaDecyzji");
    }

    /**
     * Przygotowuje podpowiedz decyzji na podstawie wniosku i wywiadu klienta
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward sugerujDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Builds the suggestion screen for a new decision. It picks the person, the application
        // (wniosek) and the interview (wywiad) to analyse, and loads them into the PodpowiedzForm.
        // Warnings are collected as UwagaBean entries in the session list LISTA_UWAG_DO_DECYZJI.
        // The three removals drop lists left by an earlier suggestion so that none of them mixes
        // into this one.
        HttpSession session = request.getSession();
        session.removeAttribute("LISTA_WNIOSKOWANYCH");
        session.removeAttribute("LISTA_WNIOSKOWANYCH_SKLADEK");
        session.removeAttribute("LISTA_UWAG_DO_DECYZJI");

        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");

        // DANE_OPS must be in the session. Parameter "32" of those user data is copied to the
        // session as pram32 for the view.
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        String pram32 = du.getParametryValue("32");
        session.setAttribute("pram32", pram32);

        String idKlienta = null;

        Wniosek wniosek = null;
        // The interview starts as an empty Wywiad and is replaced only when an idWywiadu is given.
        // Later code tells the two cases apart by whether getIdWywiadu is null.
        Wywiad wywiad = new Wywiad();
        Osoba osoba = null;
        Rodzina rodzina = null;
        Decyzja decyzja = new Decyzja();
        ProgramIntegracji programIntegracji = new ProgramIntegracji();

        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;

        PodpowiedzForm decyzjaForm = (PodpowiedzForm) form;
        // reset runs with the mutable flag true, and the flag is set false again afterwards, the
        // pattern that every form reset in this class follows.
        decyzjaForm.setMutable(true);
        decyzjaForm.reset(mapping, request);
        decyzjaForm.setMutable(false);

        if (request.getParameter("idKlienta") != null) {
            idKlienta = request.getParameter("idKlienta");
        } else if (request.getAttribute("klient") != null) {
            idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();
        }

        // The ZAKRESUSLUG list must be in the session. The checkbox array for selected services
        // gets one slot per entry.
        int liczbaUslug = ((List) request.getSession().getAttribute("ZAKRESUSLUG")).size();
        decyzjaForm.setZaznaczoneSwiad(new String[liczbaUslug]);

        String idWnioskuAnalizowanego = request.getParameter("idWniosku");
        String idWywiaduAnalizowanego = request.getParameter("idWywiadu");
        String idWywiadu8Analizowanego = request.getParameter("idWywiadu8");
        String idProgramuAnalizowanego = request.getParameter("idProgramu");
        // When the analysed application has an attachment with code RZ_USAM, that attachment's
        // person becomes the subject, with the last such attachment winning. Any exception here,
        // such as a missing or unknown idWniosku, falls back to the client from idKlienta.
        try{
            Wniosek w = wniosekService.findById(idWnioskuAnalizowanego); 
            List<ZalacznikDoWniosku> lzal = new ArrayList<ZalacznikDoWniosku>(w.getZalacznikiDoWniosku());
            for(ZalacznikDoWniosku zalacznikDoWniosku: lzal){
                if("RZ_USAM".equals(zalacznikDoWniosku.getKod())){
                    osoba = zalacznikDoWniosku.getOsoba();
                }
            }
        }catch(Exception e){
            osoba = klientService.findById(new Integer(idKlienta)); 
        }
         
        // Also falls back to the client when the application exists but has no RZ_USAM attachment
        // carrying a person.
        if(osoba == null) { 
            osoba = klientService.findById(new Integer(idKlienta));
          }

        // The person's decisions made on applications of type "14" are stored in the session as
        // decyzjePobyty.
        List decyzjePobyty = decyzjaService.findByOsobaAndTypWniosku(osoba, "14"); 
        request.getSession().setAttribute("decyzjePobyty", decyzjePobyty);
        
        List<Wniosek> wnioski = null;
        Integer idDzieckaBiol = null;
        List<Integer> idOsob = new ArrayList<Integer>();
        // Collects the ids of the family's persons of type TYPDZIECKOBIOLOGICZNE. For a person
        // without a family this ends in a printed exception and an empty id list.
        try {
            Rodzina r = osoba.getRodzina();
            List<Osoba> l = klientRodzinaService.findOsobyByTyp(r, KlientService.TYPDZIECKOBIOLOGICZNE);
            for (Osoba osoba2 : l) {
                idOsob.add(osoba2.getIdOsoby());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // The application query takes 0 and then a level: 1 for PCPR, the level itself for the two
        // PIECZA levels, and 0 otherwise. idKlienta here comes only from the parameter or the
        // request attribute.
        if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.intValue()) { 
            wnioski = wniosekService.findByKlientIdOrderDataWniosku(idKlienta, new Short("0"), new Short("1"), idOsob);
        }
        else if( grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue() ) { 
            wnioski = wniosekService.findByKlientIdOrderDataWniosku(idKlienta, new Short("0"), new Short(PrawaUtils.POZIOM_PIECZA_GMINA+""),  idOsob);
        }
        else if( grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue() ) { 
            wnioski = wniosekService.findByKlientIdOrderDataWniosku(idKlienta, new Short("0"), new Short(PrawaUtils.POZIOM_PIECZA_POWIAT+""),  idOsob);
        }
        else {
            wnioski = wniosekService.findByKlientIdOrderDataWniosku(idKlienta, new Short("0"), new Short("0"),  idOsob);
        }

        List<Wniosek> listaWnioskowWynik = new ArrayList();

        // Applications of types p12 and p13 are left out of everything below.
        for(Wniosek wnio : wnioski) { 
            if( !"p12".equals(wnio.getTypWniosku()) && !"p13".equals(wnio.getTypWniosku()) ) { 
                listaWnioskowWynik.add(wnio);
            }
        }

        // The default application is the last one in the filtered list, in the order the service
        // returned them.
        if (listaWnioskowWynik.size() > 0) {
            wniosek = listaWnioskowWynik.get(listaWnioskowWynik.size() - 1);
        }

        // Maps each remaining application id to its type for the view.
        Map mapaTypowWnioskow = new HashMap();

        Wniosek tmpWniosek = null;
        List<Wniosek> wnioski2 = new ArrayList();
        for (int i = 0; i < listaWnioskowWynik.size(); i++) {

            tmpWniosek = listaWnioskowWynik.get(i);
            wnioski2.add(tmpWniosek);
            mapaTypowWnioskow.put(tmpWniosek.getIdWniosku(), tmpWniosek.getTypWniosku());
        }
        request.getSession().setAttribute("mapaTypowWnioskow", mapaTypowWnioskow);
        // An explicit numeric idWniosku overrides the default application. Type "15" additionally
        // puts a pokazDecyzje marker in the request, which signals only by its presence.
        if (idWnioskuAnalizowanego != null && FormUtils.isInt(idWnioskuAnalizowanego)) {
            wniosek = wniosekService.findById(idWnioskuAnalizowanego);
            if(wniosek.getTypWniosku().equals("15")){
                request.setAttribute("pokazDecyzje", new Object());
            }
        }
        
        // For type "z06", the person's integration programmes are listed. The first one the set
        // iterates becomes the default, a numeric idProgramu overrides it, and having none adds an
        // error. Each member of the applicant's family is then checked for citizenship code "500".
        // The first hit adds one error and stops the scan, and a missing family only prints its
        // exception.
        if(wniosek!=null && wniosek.getTypWniosku().equals("z06")){
           List programyDoWniosku = new ArrayList();
           Set s = osoba.getProgramyIntegracji();
           if(s!=null && s.size()>0){
               programyDoWniosku.addAll(s);
               programIntegracji = (ProgramIntegracji) programyDoWniosku.get(0);
           }
           if(programyDoWniosku.size()==0){
               System.out.println("NIE MA PROGRAMOW INTEGRACJI");
               uwagaBean = new UwagaBean();
               uwagaBean.setTyp(UwagaBean.BLAD);
               uwagaBean.setOpis("Ta osoba nie posiada programu integracji");
               listaUwag.add(uwagaBean);
           }
           request.setAttribute("PROGRAMY_INTEGRACJI", programyDoWniosku);
           if (idProgramuAnalizowanego != null && FormUtils.isInt(idProgramuAnalizowanego)) {
               programIntegracji = wywiadService.findProgramIntegracjiById(new Integer(idProgramuAnalizowanego));
           }
           decyzjaForm.setProgramIntegracji(programIntegracji);
           
           try{
              Set sset = wniosek.getOsobaByIdOsoby().getRodzina().getOsoby(); 
              Iterator it = sset.iterator();
              Osoba osa = null;
              while(it.hasNext()){
                    osa = (Osoba)it.next();
                    if(osa.getKodObywatelstwa()!=null && "500".equals(osa.getKodObywatelstwa().trim())){
                        uwagaBean = new UwagaBean();
                        uwagaBean.setTyp(UwagaBean.BLAD);
                        uwagaBean.setOpis("Przynajmniej jeden z członków rodziny posiada polskie obywatelstwo.");
                        listaUwag.add(uwagaBean);
                        break;
                    }
              }
           }
           catch(Exception e){
               e.printStackTrace();
           }
            
        }
         

        // A numeric idWywiadu replaces the empty interview with the stored one.
        if (idWywiaduAnalizowanego != null && FormUtils.isInt(idWywiaduAnalizowanego)) {
            wywiad = wywiadService.findById(new Integer(idWywiaduAnalizowanego));
        }
        Integer iloscOsobWniosek = 0;
        // The family size declared on the application is the integer value of the last
        // IL_OS_RODZINA attachment, with null becoming 0. With no attachments the size stays 0,
        // which later switches off the size comparison.
        if (wniosek != null && wniosek.getZalacznikiDoWniosku() != null && wniosek.getZalacznikiDoWniosku().size() > 0) {
            List<ZalacznikDoWniosku> lzdw = new ArrayList<ZalacznikDoWniosku>(wniosek.getZalacznikiDoWniosku());
            for (ZalacznikDoWniosku zdw : lzdw) {
                if ("IL_OS_RODZINA".equals(zdw.getKod())) {
                    iloscOsobWniosek = zdw.getWartoscInteger();
                }
            }
            iloscOsobWniosek = iloscOsobWniosek == null ? 0 : iloscOsobWniosek;
        }

        // Without any application there is nothing to analyse. Only the error is stored, and the
        // screen opens with the reset form.
        if (wniosek == null) { // uwaga: wniosek nie istnieje
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Dla tej osoby nie zarejstrowano jeszcze żadnego wniosku. Proszę dodać wniosek dla tej osoby.");
            listaUwag.add(uwagaBean);

            request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

            return mapping.findForward("sugerujTypDecyzji");
        }

        List wywiadyDoWniosku = new ArrayList();
        // Interviews are looked up for the person's family when there is one, otherwise for the
        // person alone.
        rodzina = rodzinaService.findByKlient(osoba);
        if (rodzina != null) {
            wywiadyDoWniosku = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        } else {
            wywiadyDoWniosku = wywiadService.findByOsobaId(osoba.getIdOsoby());
        }


        // The person's Wywiad8 records are listed for the view. They also decide below whether a
        // new empty Wywiad8 is put on the form.
        List<Wywiad8> listaWywiadowUsamodzielnianego = new ArrayList<Wywiad8>();
        listaWywiadowUsamodzielnianego.addAll(wywiadService.findUsamodzielnienieLista(osoba));
        request.setAttribute("usamodzielnieniaWywiad", listaWywiadowUsamodzielnianego);


        Wywiad8 w8 = null;
        
        /*
        UWAGA: data wywiadu nie ma być wcześniejsza niż 6 miesięcy
        poprzedzających kwartał, w którym przyznawany jest zasiłek, ani późniejsza niż koniec tego kwartału.
         */
            String dopuszczalnaDataWywiaduOd = DateUtils.addMonth(DateUtils.getDataPoczatkuKwartalu(DateUtils.getAktualnaData()), -6);
            // Bounds for the interview date under the rule in the comment above: six months before
            // the first day of the current quarter, and the quarter's last day. For a current date
            // in May the quarter starts in April, so the lower bound is the first of October of
            // the previous year and the upper bound is the last day of June.
            String dopuszczalnaDataWywiaduDo = DateUtils.getDataKoncaKwartalu(DateUtils.getAktualnaData());


        String dataWybranegoWywiaduStr = null;

        // The checked date belongs to the explicitly chosen interview, else to the first listed
        // interview. If idWywiadu is present but not numeric, the date of the empty Wywiad is the
        // one tested.
        if (idWywiaduAnalizowanego != null) {
            dataWybranegoWywiaduStr = wywiad.getDataWywiaduStr();
        } else {
            //jesli nie wybrano wywiadu to 
            //bierzemy pierwszy z listy wywiadow 
            if (wywiadyDoWniosku != null && wywiadyDoWniosku.size() > 0) {
                dataWybranegoWywiaduStr = ((Wywiad) wywiadyDoWniosku.get(0)).getDataWywiaduStr();
            }
        }
        // Only a parseable date is checked. A date outside the window adds one error whose text
        // names the violated bound; if both tests held, the second text would replace the first.
        if (DateUtils.isDate(dataWybranegoWywiaduStr)) {
            if (!DateUtils.dateBetweenOrEqualSafe(dopuszczalnaDataWywiaduOd, dopuszczalnaDataWywiaduDo, dataWybranegoWywiaduStr)) {
                uwagaBean = new UwagaBean();
                uwagaBean.setTyp(UwagaBean.BLAD);
                if (DateUtils.isSmollestDate(dataWybranegoWywiaduStr, dopuszczalnaDataWywiaduOd)) {
                    uwagaBean.setOpis("<b>Data wywiadu</b> nie może być wcześniejsza niż : <b>" + dopuszczalnaDataWywiaduOd + "</b>. Czyli data wcześniejsza o pół roku od pierwszego dnia kwartału.");
                }
                if (DateUtils.isSmollestDate(dopuszczalnaDataWywiaduDo, dataWybranegoWywiaduStr)) {
                    uwagaBean.setOpis("<b>Data wywiadu</b> nie może być późniejsza niż ostatni dzień kwartału: <b>" + dopuszczalnaDataWywiaduDo + "</b>");
                }
                listaUwag.add(uwagaBean);
            }
        }

        // The application's kind code is matched, with both sides trimmed, against the
        // KODRODZAJUWNIOSKU words kept in the servlet context. The matching word's text goes on
        // the form as tymczas, and the last match wins.
        List listaTypowWn = (List) getServlet().getServletContext().getAttribute("KODRODZAJUWNIOSKU");

        for (int i = 0; i < listaTypowWn.size(); i++) {
            if (((Slowo) listaTypowWn.get(i)).getKod().trim().equals(wniosek.getKodRodzajuWniosku().trim())) {
                decyzjaForm.setTymczas(((Slowo) listaTypowWn.get(i)).getTekst());
            }
        }

        // A decision already issued on this application adds an error, but the suggestion is still
        // built.
        List listaDecyzjiWydanychTymWnioskiem = decyzjaService.findByWniosekId(wniosek.getIdWniosku());
        if (listaDecyzjiWydanychTymWnioskiem.size() > 0) {
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("Na podstawie tego wniosku wydano już decyzję.");
            listaUwag.add(uwagaBean);
        }

        // A numeric idWywiadu8 loads that record. Otherwise, when the person has any Wywiad8
        // records, a new empty Wywiad8 is put on the form; with no records it stays null.
        if (idWywiadu8Analizowanego != null && FormUtils.isInt(idWywiadu8Analizowanego)) {
            w8 = wywiadService.findByWywiad8Id(new Integer(idWywiadu8Analizowanego));
        }
        if (w8 == null && listaWywiadowUsamodzielnianego != null && listaWywiadowUsamodzielnianego.size() > 0) {
            w8 = new Wywiad8();
        }

        decyzjaForm.setWniosek(wniosek);
        decyzjaForm.setOsoba(osoba);
        decyzjaForm.setWywiad(wywiad);
        decyzjaForm.setWywiad8(w8);
        decyzjaForm.setDecyzja(decyzja);

        request.setAttribute("WNIOSKI_KEY", listaWnioskowWynik);

        // The interview used for the checks below is the analysed one when it has an id, else the
        // first listed one, else none.
        Integer iloscOsobWywiad = 0;
        Wywiad wyw = null;
        if (wywiad != null && wywiad.getIdWywiadu() != null) {
            wyw = wywiad;
        } else if (wywiadyDoWniosku != null && wywiadyDoWniosku.size() > 0) {
            wyw = (Wywiad) wywiadyDoWniosku.get(0);
        }
        // Only for applications of type "09", the interview entry that belongs to the applicant is
        // checked. Any disability code among 03x, 09x, 10x, 09 and 10 adds one warning, and income
        // code "30" adds one error. Each loop stops at its first hit, so repeated codes still
        // produce a single message.
        if (wyw != null && wyw != null && wniosek.getTypWniosku() != null && wniosek.getTypWniosku().trim().equals("09")) {
            Set<WywiadOsoba> wywiadyOsob = wyw.getWywiadyOsoby();
            if (wywiadyOsob != null && wywiadyOsob.size() > 0) {
                for (WywiadOsoba wo : wywiadyOsob) {
                    Osoba osobaZWywiadu = wo.getOsoba();
                    Osoba osobaZWniosku = wniosek.getOsobaByIdOsoby();
                    if (osobaZWywiadu != null && osobaZWniosku != null && osobaZWywiadu.getIdOsoby().equals(osobaZWniosku.getIdOsoby())) {
                        Set<WywiadOsobaDochod> dochOs = wo.getWywiadyOsobyDochody();
                        Set<WywiadOsobaSchorzenie> schoOs = wo.getWywiadyOsobySchorzenia();
                        if (schoOs != null && schoOs.size() > 0) {
                            for (WywiadOsobaSchorzenie wos : schoOs) {
                                String kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
                                if (kodOrzeczenia != null && (kodOrzeczenia.trim().equals("03x") || kodOrzeczenia.trim().equals("09x") || kodOrzeczenia.trim().equals("10x") || kodOrzeczenia.trim().equals("09") || kodOrzeczenia.trim().equals("10"))) {
                                    uwagaBean = new UwagaBean();
                                    uwagaBean.setTyp(UwagaBean.OSTRZEZENIE);
                                    uwagaBean.setOpis("W przypadku orzeczenia o lekkim stopniu niepełnosprawności, zasiłek stały nie przysługuje");
                                    listaUwag.add(uwagaBean);
                                    break;
                                }
                            }
                        }
                        if (dochOs != null && dochOs.size() > 0) {
                            for (WywiadOsobaDochod wod : dochOs) {
                                String kodRodzDoch = wod.getKodRodzajuDochodu();
                                if (kodRodzDoch != null && kodRodzDoch.trim().equals("30")) {
                                    uwagaBean = new UwagaBean();
                                    uwagaBean.setTyp(UwagaBean.BLAD);
                                    uwagaBean.setOpis("W przypadku zbiegu uprawnień do zasiłku stałego i renty socjalnej zasiłek stały nie przysługuje.");
                                    listaUwag.add(uwagaBean);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Counts distinct persons in the interview by id, so a person with two entries counts
        // once. Four entries for three people give 3.
        if (wyw != null && wyw.getWywiadyOsoby() != null && wyw.getWywiadyOsoby().size() > 0) {
            Set<Integer> setIdOsobWywiad = new HashSet<Integer>();
            List<WywiadOsoba> lwos = new ArrayList<WywiadOsoba>(wyw.getWywiadyOsoby());
            for (WywiadOsoba wos : lwos) {
                setIdOsobWywiad.add(wos.getOsoba().getIdOsoby());
            }

            iloscOsobWywiad = setIdOsobWywiad.size();
        }

        // A z07 application with no interview but with Wywiad8 records is the case in which the
        // size check below becomes only informational.
        boolean czyBierzeWywiadNaUsamodzielnienie = false;
        if ("z07".equals(wniosek.getTypWniosku()) && wyw == null && listaWywiadowUsamodzielnianego != null && listaWywiadowUsamodzielnianego.size() > 0) {
            czyBierzeWywiadNaUsamodzielnienie = true;
        }

        // A declared size of 0 disables the check; otherwise a mismatch adds an error. With 4
        // declared against 3 persons in the interview, the message names both counts and warns
        // that the criterion may be wrong. 0 persons in the interview points to a missing
        // interview. In the z07 case above the entry becomes information instead.
        if (iloscOsobWniosek.intValue() != 0 && iloscOsobWniosek.intValue() != iloscOsobWywiad.intValue()) {
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            if (czyBierzeWywiadNaUsamodzielnienie) {
                uwagaBean.setOpis("Uwaga! prawdopodobnie ustawiono wywiad na usamodzielnienie,<br>  ilość osób we wniosku i wywiadzie nie będzie sprawdzana.");
                uwagaBean.setTyp(UwagaBean.INFORMACJA);
            } else {
                if (iloscOsobWywiad > 0) {
                    uwagaBean.setOpis("Uwaga! ilość osób we wniosku (" + iloscOsobWniosek + ") jest różna od  ilości osób w wywiadzie (" + iloscOsobWywiad + ") - kryterium może być wyliczone błędnie");
                } else {
                    uwagaBean.setOpis("Uwaga! ilość osób we wniosku (" + iloscOsobWniosek + ") jest różna od  ilości osób w wywiadzie (" + iloscOsobWywiad + ") - prawdopodobnie brak wywiadu");
                }
            }
            listaUwag.add(uwagaBean);
        }

        // TYP_DECYZJI_KEY is given the same interview list as WYWIADY_KEY.
        request.setAttribute("WYWIADY_KEY", wywiadyDoWniosku);
        request.setAttribute("TYP_DECYZJI_KEY", wywiadyDoWniosku);
        // The session holds a reference to this very list, so the warning added after storing it
        // below still reaches the view.
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        // A closing-reason code on the application adds an error that suggests an expiring or
        // repealing decision.
        if (wniosek.getKodPowoduZamknieciaSprawy() != null && wniosek.getKodPowoduZamknieciaSprawy().trim().length() > 0) {
            uwagaBean = new UwagaBean();
            uwagaBean.setTyp(UwagaBean.BLAD);
            uwagaBean.setOpis("We wniosku ustawiono kod powodu zamknięcia sprawy - prawdopodobnie zalecana jest decyzja wygaszająca lub uchylająca.");
            listaUwag.add(uwagaBean);
        }

        //dopuszczalny zakres dat wywiadu
        request.setAttribute("dopuszczalnaDataWywiaduOd", dopuszczalnaDataWywiaduOd);
        request.setAttribute("dopuszczalnaDataWywiaduDo", dopuszczalnaDataWywiaduDo);

        return mapping.findForward("sugerujTypDecyzji");
    }
    
    

    /**
     * Usuwa decyzje razem z zaleznymi od niej decyzjami DPS
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward usunDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Deletes a decision together with the DPS decisions that depend on it, each one through
        // usunDecyzjeById. That method returns null on success or a forward carrying errors. A
        // null forward at the end sends the user back to the list.
        final String idDecyzji = request.getParameter("idDecyzji");
        ActionForward zwrMaping = null; 
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        // An unknown id is not treated as an error; the list is simply shown again.
        if (decyzja == null) {
            return mapping.findForward("listaDecyzjiAction");
        }
        
        // A decision without a DPS type has no dependents and is removed alone.
        if (decyzja.getTypDecyzjiDps() == null){
            zwrMaping = usunDecyzjeById(idDecyzji, mapping, request);
            if (zwrMaping != null){
                return zwrMaping;
            }
            else{
                return mapping.findForward("listaDecyzjiAction");
            }
        }
        else if (decyzja.getTypDecyzjiDps() == 1){
            //znaleźć decyzje inne które mają tę decyzje jako kierującą
            List <Decyzja> listDecyzjiOsoby = decyzjaService.findByIdDecyzjiSkierowujacej(decyzja.getIdDecyzji());
            // For a type-1 decision, every decision that names it as skierowujaca is removed
            // first, and the decision itself last. An exception from one dependent is printed and
            // the loop continues. A returned forward means a refused or failed deletion; it stops
            // everything at that point and leaves the parent in place.
            for (Decyzja d : listDecyzjiOsoby) {
                System.out.println("Id decyzji dla której dana jest skierowujaca:" + d.getIdDecyzji());
                try{
                    zwrMaping = usunDecyzjeById(d.getIdDecyzji().toString(), mapping, request);
                }
                catch(Exception e){
                    System.out.println("PODCZAS USUWANIA DECYZJI ID:" + d.getIdDecyzji() + " WYSTAPIL BLAD ");
                }
                if (zwrMaping != null){
                    return zwrMaping;
                }
            }
            zwrMaping = usunDecyzjeById(idDecyzji, mapping, request);
        }
        else if (decyzja.getTypDecyzjiDps() == 2){
            List <Decyzja> listDecyzjiOsoby = decyzjaService.findByIdDecyzjiSkierowujacej(decyzja.getIdDecyzjiSkierowujacejDoDPS());
            // For a type-2 decision, the dependents are the type-3 decisions under the same
            // skierowujaca whose odplatnosci id is this decision. They are removed before it, with
            // the same stopping rule as above.
            for (Decyzja d : listDecyzjiOsoby) {
                System.out.println("Id decyzji dla której dana jest skierowujaca:" + d.getIdDecyzji());
                if(d.getTypDecyzjiDps() == 3 && decyzja.getIdDecyzji().equals(d.getIdDecyzjiDotOdplatnosciDPS())){
                    try{
                        zwrMaping = usunDecyzjeById(d.getIdDecyzji().toString(), mapping, request);
                    }
                    catch(Exception e){
                        System.out.println("PODCZAS USUWANIA DECYZJI ID:" + d.getIdDecyzji() + " WYSTAPIL BLAD ");
                    }
                    if (zwrMaping != null){
                        return zwrMaping;
                    }
                }
            }
            zwrMaping = usunDecyzjeById(idDecyzji, mapping, request);

        }
        else if (decyzja.getTypDecyzjiDps() == 3){
            // A type-3 decision has no dependents of its own here.
            zwrMaping = usunDecyzjeById(idDecyzji, mapping, request);
        }
        
        if (zwrMaping != null){
            return zwrMaping;
        }
        else{
            return mapping.findForward("listaDecyzjiAction");
        }
    }
    
        
    /**
     * Removes one decision with its benefits and schedules, and undoes any suspension it imposed.
     * Returns null on success, and otherwise the listaDecyzjiActionNoRedirect forward after saving
     * errors. The decision must exist and a logged Pracownik must be in the session, since both
     * are used in the log lines without checks.
     */
    private ActionForward usunDecyzjeById(String idDecyzji, ActionMapping mapping, HttpServletRequest request){
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

        ActionMessages errors = new ActionMessages();
        boolean saDane = false;
        // Deletion is refused outright when the decision has appeals (odwolania), or when other
        // decisions change or suspend it. Both messages can appear together.
        if (decyzja.getOdwolania() != null && decyzja.getOdwolania().size() > 0) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzja.sa.odwolania"));
        }
        if (((decyzja.getDecyzjeByIdZmienianej() != null && decyzja.getDecyzjeByIdZmienianej().size() > 0) || (decyzja.getDecyzjeByIdWstrzymywanej() != null && decyzja.getDecyzjeByIdWstrzymywanej().size() > 0))) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzje.sa.na.jej.podstawie"));
        }
        if (errors.size() > 0) {
            saveErrors(request, errors);
            log.info(pracownik.getLogin() + "- nieudana proba usuniecia decyzji o nr: " + decyzja.getUrzNr().trim());
            return mapping.findForward("listaDecyzjiActionNoRedirect");
        }


        try {
            Swiadczenie swiadczenie = null;
            Harmonogram harmonogram = null;
            // Each benefit's schedules are removed before the benefit itself. A schedule that
            // already has list positions stops the method with an error, and removals made earlier
            // in this loop are not put back by this method.
            if (decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
                Iterator it = decyzja.getSwiadczeniaByIdDecyzji().iterator();
                Iterator itH = null;
                while (it.hasNext()) {
                    swiadczenie = (Swiadczenie) it.next();
                    if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
                        itH = swiadczenie.getHarmonogramy().iterator();
                        while (itH.hasNext()) {
                            harmonogram = (Harmonogram) itH.next();
                            if (harmonogram.getPozycjeListy() != null && harmonogram.getPozycjeListy().size() > 0) {
                                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("swiadczenia.sa.pozycje.listy"));
                                saveErrors(request, errors);
                                return mapping.findForward("listaDecyzjiActionNoRedirect");
                            } else {
                                harmonogramService.remove(harmonogram);
                            }
                        }
                    }
                    swiadczenieService.remove(swiadczenie);
                }
            }
            
            // uwaga: przy kazdym usuwaniu decyzji ktora wstrzymywala jakas inna 
            // trzeba przywrocic harmonogramy i swiadczenia wstrzymane
            if (decyzja.getSwiadczeniaByWstrzymanePrzez() != null && decyzja.getSwiadczeniaByWstrzymanePrzez().size() > 0) {

                // Benefits that this decision changed, suspended or repealed are released. Their
                // schedules in status "4" or "3" go back to "1"; these are the values
                // zmienWstrzymaj gives to suspended and to repealed schedules. Each such benefit
                // then loses its link and its status. Benefits in any other status are left as
                // they are.
                Iterator poSwiadczeniach = decyzja.getSwiadczeniaByWstrzymanePrzez().iterator();
                while (poSwiadczeniach.hasNext()) {

                    Swiadczenie s = (Swiadczenie) poSwiadczeniach.next();
                    if (s.getStatus() != null && (s.getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)
                            || s.getStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)
                            || s.getStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE))) {
                        /* przywraca status aktywny harmonogramom wstrzymanym i uchylonym */
                        Set harmonogramy = s.getHarmonogramy();
                        if (harmonogramy != null && harmonogramy.size() > 0) {
                            Iterator itHary = harmonogramy.iterator();
                            while(itHary.hasNext()){
                                Harmonogram h = (Harmonogram) itHary.next();
                                if (h.getStatus() != null && (h.getStatus().equals("4") || h.getStatus().equals("3"))){ 
                                    h.setStatus("1");
                                    harmonogramService.save(h);
                                }
                            }
                        }
                        
                        s.setDecyzjaByWstrzymanePrzez(null);
                        s.setStatus(null);
                        swiadczenieService.save(s);
                    }
                }
                /* usuwam informacje o zawieszeniu z decyzji */
                Decyzja stara = decyzja.getDecyzjaByIdWstrzymywanej();

                // The decision that was suspended loses both suspension dates. It is saved with
                // the logged worker's filia when there is one, as elsewhere in this class.
                stara.setDataWstrzymania(null);
                stara.setDataWstrzymaniaDo(null);

                Pracownik p = ((Pracownik) request.getSession().getAttribute("logged"));
                if (p != null && p.getFilia() != null) {
                    decyzjaService.save(stara, p.getFilia());
                } else {
                    decyzjaService.save(stara);
                }
            }
            // Logged before the remove, while the decision and its person can still be read.
            log.info(pracownik.getLogin() + "- usunieto decyzje " + decyzja.getUrzNr().trim() + " dla klienta: " + decyzja.getOsoba().getNazwisko().trim());
            decyzjaService.remove(decyzja);

        } catch (Exception e) {
            // Any exception in this block, whether from the removals or from reading the suspended
            // decision, ends in this general message. Earlier removals are not rolled back here.
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("decyzje.sa.na.jej.podstawie.inne.dane"));
            saveErrors(request, errors);
            log.info(pracownik.getLogin() + "- nieudana proba usuniecia decyzji o nr: " + decyzja.getUrzNr().trim());
            return mapping.findForward("listaDecyzjiActionNoRedirect");
        }

        return null;
    }

    /**
     * Zatwierdza decyzje
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward zatwierdzDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Marks the decision approved by storing the current date in zatwierdzona;
        // odtwierdzDecyzje below clears it back to null.
        String idDecyzji = request.getParameter("idDecyzji");
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        decyzja.setZatwierdzona(DateUtils.getAktualnaDataDate());
        decyzjaService.save(decyzja);

        return mapping.findForward("listaDecyzjiAction");
    }

    /**
     * Cofa zatwierdzenie decyzji
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward odtwierdzDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String idDecyzji = request.getParameter("idDecyzji");
        Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        // Clearing the approval date is the only change; nothing else on the decision is touched.
        decyzja.setZatwierdzona(null);
        decyzjaService.save(decyzja);

        return mapping.findForward("listaDecyzjiAction");

    }

    /**
     * Metoda otwierajaca formatke dodawania decyzji
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward prepareAddDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Opens the empty decision form for a client and puts the choice lists it needs into the
        // session.
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;
        decyzjaForm.setMutable(true);
        decyzjaForm.reset(mapping, request);
        decyzjaForm.setMutable(false);


        String idKlientaS = null;
        if (request.getParameter("idKlienta") != null) {
            idKlientaS = request.getParameter("idKlienta");

        } else if (request.getAttribute("klient") != null) {
            idKlientaS = ((Osoba) request.getAttribute("klient")).getIdOsoby().toString();

        }
        Integer idKlienta = null;
        // The client comes from idKlienta or the request attribute klient, else from
        // ID_KLIENTA_SESJA. A non-numeric parameter makes new Integer throw.
        if (idKlientaS != null) {
            idKlienta = new Integer(idKlientaS);
        } else {
            idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        }

        Osoba osoba = klientService.findById(idKlienta);
        decyzjaForm.setOsoba(osoba);

        Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
        decyzjaForm.setPracownik(pracownik);

        decyzjaForm.setDataPodjecia(DateUtils.getActualDate());

        /********* NUMER DECYZJI ***********/
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        // The branch (filia) data of the logged worker supply the next automatic number. When that
        // branch uses several autonumbers, urzNr becomes the literal "$multiAuto" instead. The
        // change flow later passes a decision carrying that value to
        // decyzjaService.savePodmienMultiAuto.
        decyzjaForm.getDecyzja().setUrzNr(du.getAutonumDecyzjaNumer());
        if (du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
            decyzjaForm.getDecyzja().setUrzNr("$multiAuto");
        }

        List szablonyDecyzji = null;
        // Parameter "44" equal to "2" limits the templates to non-archival ones; any other value,
        // or none, offers all templates.
        if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
            szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
        } else {
            szablonyDecyzji = szablonWydrukuService.findAll();
        }


        List szalonyDecyzji2 = new ArrayList<SzablonWydruku>();
        // Templates whose category is "postanowienie", compared lower-cased and trimmed, are not
        // offered. Null entries are skipped, and an exception keeps whatever was collected up to
        // that point.
        try {
            if (szablonyDecyzji != null) {
                for (int i = 0; i < szablonyDecyzji.size(); i++) {
                    SzablonWydruku szW = (SzablonWydruku) szablonyDecyzji.get(i);

                    if (szW != null) {
                        String str = szW.getKategoria();
                        if (str != null && str.toLowerCase().trim().equals("postanowienie")) {
                            continue;
                        } else {
                            szalonyDecyzji2.add(szW);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        List wzoryDecyzji = wzorzecDecyzjiService.findAll();
        // Applications of types p12 and p13 are left out, as in sugerujDecyzje.
        List<Wniosek> listaWnioskow = ListUtils.createListFromSet(osoba.getWnioskiByIdOsoby());

        List<Wniosek> listaWnioskowWynik = new ArrayList<Wniosek>();
        for (Wniosek wniosek : listaWnioskow) {
            if (!"p12".equals(wniosek.getTypWniosku()) && !"p13".equals(wniosek.getTypWniosku())) {
                listaWnioskowWynik.add(wniosek);
            }
        }

        List listaWywiadow = new ArrayList();
        Rodzina rodzina = rodzinaService.findByKlient(osoba);
        if (rodzina != null) {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByOsobaId(osoba.getIdOsoby());
        }

        List listaPracownikow = pracownikService.findAll();
        List listaRodzajowDec = DecyzjaConstant.getListeRodzajowDecyzji();
        List listaDecyzjiZmWs = ListUtils.createListFromSet(osoba.getDecyzje());

        // The form view reads these lists from the session; TRYB_DECYZJI holds the heading text.
        request.getSession().setAttribute("RODZAJE_DECYZJI_KEY", listaRodzajowDec);
        request.getSession().setAttribute("WNIOSKI_KEY", listaWnioskowWynik);
        request.getSession().setAttribute("WYWIADY_KEY", listaWywiadow);
        request.getSession().setAttribute("PRACOWNICY_KEY", listaPracownikow);
        request.getSession().setAttribute("DECYZJE_ZM_WS_KEY", listaDecyzjiZmWs);
        request.getSession().setAttribute("TRYB_DECYZJI", "Dodawanie nowej decyzji dla osoby " + osoba.getImie() + " " + osoba.getNazwisko());
        request.getSession().setAttribute("SZABLONY_DECYZJI", szalonyDecyzji2);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

        return mapping.findForward("decyzjaFormatka");
    }

    /**
     * Metoda otwierajaca formatke edycji decyzji
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward prepareEditDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Loads an existing decision into the edit form. Dates and amounts are converted to form
        // strings, and the decision's benefits become ZasilekBean rows.
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;

        HttpSession session = request.getSession();
        Integer idKlientaInt = null;
        String idKlientaReq = request.getParameter("idKlienta");
        // An optional idKlienta switches the session's current client and its bar; a bad value is
        // ignored.
        if (idKlientaReq != null) {
            try {
                idKlientaInt = Integer.parseInt(idKlientaReq);
                session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
                Osoba klientPasek = klientService.findById(idKlientaInt);
                if (klientPasek != null) {
                    session.setAttribute("klientPasek", klientPasek);
                }
            } catch (Exception e) {
            }
        }
        decyzjaForm.setMutable(false);

        // The decision id comes from the parameter, else the request attribute, else the session
        // attribute. save() sets the latter two, which is how a freshly saved decision is found
        // again.
        String idDecyzjiS = request.getParameter("idDecyzji");
        Integer idDecyzji = null;
        if (idDecyzjiS != null) {
            idDecyzji = new Integer(idDecyzjiS);
        }

        if (idDecyzjiS == null) {
            idDecyzji = (Integer) request.getAttribute("idDecyzji");
        }
        if (idDecyzji == null) {
            idDecyzji = (Integer) request.getSession().getAttribute("idDecyzji");
        }

        // The decision is dereferenced below without a check, so the id must point at an existing
        // decision.
        Decyzja decyzja = decyzjaService.findById(idDecyzji);

        /** sprawdza czy decyzja ma swiadczenie stale, jesli tak to
         * informuje o tym formatke */
        if (decyzja != null && decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
            Set<Swiadczenie> swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
            boolean jestStaly = false;
            for (Swiadczenie swiadczenie : swiadczenia) {
                if (swiadczenie.getKodSwiadczenia().contains("STALY")) {
                    jestStaly = true;
                    request.setAttribute("STALY_OK", jestStaly);
                    break;
                }
            }
        }

        Osoba osoba = decyzja.getOsoba();
        decyzjaForm.setDataWydrukuDecyzji(DateUtils.getDataString(decyzja.getDataWydrukuDecyzji()));
        decyzjaForm.setOsoba(osoba);
        decyzjaForm.setDecyzja(decyzja);
        decyzjaForm.setDataPodjecia(DateUtils.getDataString(decyzja.getDataPodjecia()));

        // A null delivery date is given to the form as an empty string.
        if (decyzja.getDataDoreczenia() != null) {
            decyzjaForm.setDataDoreczenia(DateUtils.getDataString(decyzja.getDataDoreczenia()));
        } else {
            decyzjaForm.setDataDoreczenia("");
        }

        if (decyzja.getPracownik() != null) {
            decyzjaForm.setIdPracownika(decyzja.getPracownik().getIdPracownika().toString());
        }

        if (decyzja.getSzablonWydruku() != null) {
            decyzjaForm.setIdSzablonuDecyzji(decyzja.getSzablonWydruku().getId().toString());
        }
        if (decyzja.getSzablonOswiadczenia() != null) {
            decyzjaForm.setIdSzablonuOswiadczenia(decyzja.getSzablonOswiadczenia().getId().toString());
        }

        if (decyzja.getWzorzecDecyzji() != null) {
            decyzjaForm.setIdWzoruDecyzji(decyzja.getWzorzecDecyzji().getIdWzorca().toString());
        }
        if (decyzja.getWniosek() != null) {
            decyzjaForm.setIdWniosku(decyzja.getWniosek().getIdWniosku().toString());
        }

        if (decyzja.getWywiad() != null) {
            decyzjaForm.setIdWywiadu(decyzja.getWywiad().getIdWywiadu().toString());
        }

        List swiadeczenia = null;
        if (decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
            swiadeczenia = ListUtils.createListFromSet(decyzja.getSwiadczeniaByIdDecyzji());
        }

        ZasilekBean zasilek = null;
        Swiadczenie swiadczenie = null;

        List zasilkiSwiadczenia = new ArrayList();
        // Each benefit becomes the ZasilekBean found for its trimmed code, with temp fields for
        // display. Dates become strings, amounts go through
        // NumberUtils.getProperPolishDoubletoForm, and nulls become empty strings. A bean is
        // needed for every code, and a missing one is logged.
        for (int i = 0; swiadeczenia != null && i < swiadeczenia.size(); i++) {

            swiadczenie = (Swiadczenie) swiadeczenia.get(i);
            zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia().trim());
            if (zasilek == null) {
                log.error("\nError " + this.getClass() + " zaslilek == null");
            }

            zasilek.setSwiadczenie(swiadczenie);
            if (swiadczenie.getDataOd() != null) {
                zasilek.setTempDataOd(DateUtils.getDataString(swiadczenie.getDataOd()));
            } else {
                zasilek.setTempDataOd("");
            }

            if (swiadczenie.getDataDo() != null) {
                zasilek.setTempDataDo(DateUtils.getDataString(swiadczenie.getDataDo()));
            } else {
                zasilek.setTempDataDo("");
            }

            if (swiadczenie.getKwota() != null) {
                zasilek.setTempKwota(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota().doubleValue()));
            } else {
                zasilek.setTempKwota("");
            }

            if (swiadczenie.getKwota2() != null) {
                zasilek.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota2().doubleValue()));
            } else {
                zasilek.setTempKwota2("");
            }


            if (swiadczenie.getOsoba() != null) {
                zasilek.setTempImieNazwisko(swiadczenie.getOsoba().getImie() + " " + swiadczenie.getOsoba().getNazwisko());
            }
            zasilkiSwiadczenia.add(zasilek);
        }



        List swiadeczeniaWstrzymane = null;
        if (decyzja.getSwiadczeniaByWstrzymanePrzez() != null && decyzja.getSwiadczeniaByWstrzymanePrzez().size() > 0) {
            swiadeczeniaWstrzymane = ListUtils.createListFromSet(decyzja.getSwiadczeniaByWstrzymanePrzez());
        }

        zasilek = null;
        swiadczenie = null;

        List zasilkiSwiadczeniaWstrzymane = new ArrayList();
        // Benefits that this decision suspended or repealed are shown the same way, except that
        // those with status ZMIENIONE are skipped.
        for (int i = 0; swiadeczeniaWstrzymane != null && i < swiadeczeniaWstrzymane.size(); i++) {
            swiadczenie = (Swiadczenie) swiadeczeniaWstrzymane.get(i);

            if (swiadczenie.getStatus() != null && swiadczenie.getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
                continue;
            }

            zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia().trim());
            if (zasilek == null) {
                log.error("\nError " + this.getClass() + " zaslilek == null");
            }
            zasilek.setSwiadczenie(swiadczenie);
            if (swiadczenie.getDataOd() != null) {
                zasilek.setTempDataOd(DateUtils.getDataString(swiadczenie.getDataOd()));
            } else {
                zasilek.setTempDataOd("");
            }


            if (swiadczenie.getDataDo() != null) {
                zasilek.setTempDataDo(DateUtils.getDataString(swiadczenie.getDataDo()));
            } else {
                zasilek.setTempDataDo("");
            }

            if (swiadczenie.getKwota() != null) {
                zasilek.setTempKwota(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota().doubleValue()));
            } else {
                zasilek.setTempKwota("");
            }

            if (swiadczenie.getKwota2() != null) {
                zasilek.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota2().doubleValue()));
            } else {
                zasilek.setTempKwota2("");
            }

            if (swiadczenie.getOsoba() != null) {
                zasilek.setTempImieNazwisko(swiadczenie.getOsoba().getImie() + " " + swiadczenie.getOsoba().getNazwisko());
            }
            zasilkiSwiadczeniaWstrzymane.add(zasilek);
        }

        // Unlike prepareAddDecyzja, parameter 44 is not consulted here. All templates are loaded
        // and only the postanowienie ones are dropped.
        List szalonyDecyzji = szablonWydrukuService.findAll();
        List szalonyDecyzji2 = new ArrayList<SzablonWydruku>();
        try {
            if (szalonyDecyzji != null) {
                for (int i = 0; i < szalonyDecyzji.size(); i++) {
                    SzablonWydruku szW = (SzablonWydruku) szalonyDecyzji.get(i);

                    if (szW != null) {
                        String str = szW.getKategoria();
                        if (str != null && str.toLowerCase().trim().equals("postanowienie")) {
                            continue;
                        } else {
                            szalonyDecyzji2.add(szW);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        List wzoryDecyzji = wzorzecDecyzjiService.findAll();
        // Here the application list is not filtered by type. The person is refreshed after that
        // list is read and before the interview and decision lists are built.
        List listaWnioskow = ListUtils.createListFromSet(osoba.getWnioskiByIdOsoby());
        klientService.refresh(osoba);
        List listaWywiadow = new ArrayList();
        Rodzina rodzina = rodzinaService.findByKlient(osoba);
        if (rodzina != null) {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByOsobaId(osoba.getIdOsoby());
        }
        List listaPracownikow = pracownikService.findAll();
        List listaDecyzjiZmWs = ListUtils.createListFromSet(osoba.getDecyzje());

        request.getSession().setAttribute("WNIOSKI_KEY", listaWnioskow);
        request.getSession().setAttribute("WYWIADY_KEY", listaWywiadow);
        request.getSession().setAttribute("PRACOWNICY_KEY", listaPracownikow);
        request.getSession().setAttribute("DECYZJE_ZM_WS_KEY", listaDecyzjiZmWs);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szalonyDecyzji2);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("SWIADCZENIA_DECYZJI_KEY", zasilkiSwiadczenia);
        request.getSession().setAttribute("SWIADCZENIA_WSTRZYMANE_DECYZJI_KEY", zasilkiSwiadczeniaWstrzymane);

        // The heading says whether this decision changes another one.
        if (decyzja.getDecyzjaByIdZmienianej() == null) {
            request.setAttribute("TRYB_DECYZJI", "Edycja decyzji nr " + decyzja.getUrzNr() + " dla osoby " + decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
        } else {
            request.setAttribute("TRYB_DECYZJI", "Edycja decyzji zmieniającej nr " + decyzja.getUrzNr() + " dla osoby " + decyzja.getOsoba().getImie() + " " + decyzja.getOsoba().getNazwisko());
        }
        // Remembers the id for follow-up requests that arrive without one.
        request.getSession().setAttribute("idDecyzji", decyzja.getIdDecyzji());

        return mapping.findForward("decyzjaFormatkaEdycja");
    }

    /**
     * Zapisuje decyzje
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Writes the form's decision, creating it when it has no id. It also stores an uploaded
        // file and chooses the next screen.
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;

        decyzjaForm.setMutable(true);

        Decyzja decyzja = decyzjaForm.getDecyzja();
        if (decyzjaForm.getDataWydrukuDecyzji() != null) {
            decyzja.setDataWydrukuDecyzji(DateUtils.getDate(decyzjaForm.getDataWydrukuDecyzji()));
        }

        // The id is read before saving. Null or 0 means a new decision, and that decides the
        // forward at the end.
        Integer id = decyzjaForm.getDecyzja().getIdDecyzji();
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        if (g != null) {
            // With a group in the session, a missing DOSTEP_KLIENCI_DECYZJEED permission returns
            // with an error before anything is saved. Without a group the check is not made.
            boolean czy_uprawniony = PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_KLIENCI_DECYZJEED);
            if (!czy_uprawniony) {
                ActionMessages errors = new ActionMessages();
                errors.add("error", new ActionMessage("error.brakUprawnienia"));
                saveErrors(request, errors);
                return mapping.findForward("edycjaDecyzjiAction");

            }
        }

        if (id == null || id == 0) {
            // An id of 0 from the form is turned into null, so the decision carries no id, like a
            // new one.
            decyzja.setIdDecyzji(null);
        }

        // The person is reloaded by the id on the form rather than taken from the form object.
        Osoba osoba = klientService.findById(decyzjaForm.getOsoba().getIdOsoby());
        decyzja.setOsoba(osoba);

        decyzja.setDataPodjecia(DateUtils.getData(decyzjaForm.getDataPodjecia()));
        if (decyzjaForm.getDataDoreczenia() != null) {
            decyzja.setDataDoreczenia(DateUtils.getDate(decyzjaForm.getDataDoreczenia()));
        }

        // Each id field must be numeric when present, since parseInt throws otherwise. A value of
        // 0 leaves the application, templates, pattern and worker as they were, while the
        // interview is cleared when none is chosen.
        if (decyzjaForm.getIdWniosku() != null && Integer.parseInt(decyzjaForm.getIdWniosku()) > 0) {
            Wniosek wniosek = wniosekService.findById(decyzjaForm.getIdWniosku());
            decyzja.setWniosek(wniosek);
        }
        if (decyzjaForm.getIdWywiadu() != null && Integer.parseInt(decyzjaForm.getIdWywiadu()) > 0) {
            Wywiad wywiad = wywiadService.findById(new Integer(decyzjaForm.getIdWywiadu()));
            decyzja.setWywiad(wywiad);
        } else {
            decyzja.setWywiad(null);
        }
        if (decyzjaForm.getIdSzablonuDecyzji() != null && Integer.parseInt(decyzjaForm.getIdSzablonuDecyzji()) > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(decyzjaForm.getIdSzablonuDecyzji());
            decyzja.setSzablonWydruku(szablon);
        }

        if (decyzjaForm.getIdSzablonuOswiadczenia() != null && Integer.parseInt(decyzjaForm.getIdSzablonuOswiadczenia()) > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(decyzjaForm.getIdSzablonuOswiadczenia());
            decyzja.setSzablonOswiadczenia(szablon);
        }


        if (decyzjaForm.getIdWzoruDecyzji() != null && Integer.parseInt(decyzjaForm.getIdWzoruDecyzji()) > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(decyzjaForm.getIdWzoruDecyzji());
            decyzja.setWzorzecDecyzji(wzorzec);
        }
        if (decyzjaForm.getIdPracownika() != null && Integer.parseInt(decyzjaForm.getIdPracownika()) > 0) {
            Pracownik pracownik = pracownikService.findById(new Integer(decyzjaForm.getIdPracownika()));
            decyzja.setPracownik(pracownik);
        }

        // kodRodzaju must be set, since equals is called on it. The refusal reason is copied only
        // for a refusal decision.
        if (decyzja.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY)) {
            decyzja.setKodPowoduOdmowy(decyzjaForm.getKodPowoduOdmowy());
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        // Saved with the logged worker's filia when there is one.
        if (pr != null && pr.getFilia() != null) {
            decyzjaService.save(decyzja, pr.getFilia());
        } else {
            decyzjaService.save(decyzja);
        }

        FormFile file = decyzjaForm.getFile();

        // An upload with an empty file name counts as no upload.
        if (file != null && file.getFileName().length() > 0) {

            FileOutputStream fos = null;

            getServlet().getServletContext().getRealPath("/");
            try {
                String directoryPath = PomostPaths.getInstance().getDecyzjeDoWydrukuPath() + File.separator + decyzja.getIdDecyzji() + File.separator;
                File directory = new File(directoryPath);
                directory.mkdirs();
                System.out.println("absoluteFile: " + directory.getAbsoluteFile());
                // Only the last path element of the browser-supplied name is kept, so
                // "C:\docs\a.pdf" is stored as a.pdf.
                String nazwaPliku = nazwaPlikuBezSciezki(file.getFileName());
                File plik = new File(directory.getAbsoluteFile() + File.separator + nazwaPliku);
                File katalogKanoniczny = directory.getCanonicalFile();
                File rodzic = plik.getCanonicalFile().getParentFile();
                // Rejects an empty name, and any name whose canonical parent is not the decision's
                // own folder. For example, "..", resolves to the folder above. The exception lands
                // in the catch below, which clears the file name.
                if (nazwaPliku.length() == 0 || rodzic == null || !rodzic.equals(katalogKanoniczny)) {
                    throw new IllegalArgumentException("Niepoprawna nazwa pliku: " + file.getFileName());
                }
                // FileOutputStream overwrites an existing file of the same name in the folder.
                fos = new FileOutputStream(plik);
                FileUtils.bufferedStreamCopy(file.getInputStream(), fos);
                decyzja.setNazwaPliku(nazwaPliku);
            } catch (Exception e) {
                e.printStackTrace();
                decyzja.setNazwaPliku(null);
                log.error(e, e);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    log.error(e1, e1);
                }
            }
            // the decision is saved above, so that its file lies in the folder of its id; here its file name is kept
            decyzjaService.save(decyzja);
        } else {
            log.debug("file  == null");
        }


        // The id goes into both the request and the session, so prepareEditDecyzja can find the
        // decision after the forward.
        request.setAttribute("idDecyzji", decyzja.getIdDecyzji());
        request.getSession().setAttribute("idDecyzji", decyzja.getIdDecyzji());

        // Jesli tylko zapisuje zwracam na liste decyzji
        if (id != null && id > 0) {
            // An edited decision returns to the list. A new decision that changes or suspends
            // another goes on to prepareWstrzymajZmienDecyzje, and any other new decision opens in
            // the editor.
            return mapping.findForward("listaDecyzjiAction");
        } else if (decyzja != null && decyzja.getDecyzjaByIdZmienianej() != null) {
            return mapping.findForward("prepareWstrzymajZmienDecyzje");
        } else if (decyzja != null && decyzja.getDecyzjaByIdWstrzymywanej() != null) {
            return mapping.findForward("prepareWstrzymajZmienDecyzje");
        } else {
            return mapping.findForward("edycjaDecyzjiAction");
        }


    }

    /**
     * A variant of prepareWstrzymajZmienDecyzje that differs in three ways. The first call copies
     * the original's decision date instead of using today. Each later call copies every benefit of
     * the original with the one chosen status, not only the selected benefit. The service words
     * come from the ZAKRES USLUG dictionary rather than from the session.
     */
    public ActionForward prepareWstrzymajZmienDecyzjeX2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;


        Decyzja decyzja = decyzjaForm.getDecyzja();
        Decyzja decyzjaMod = decyzjaForm.getDecyzjaZmieniana();
        decyzjaForm.setMutable(false);



        int counter = 1;
            // Both form decisions are null only on the first call after prepareChangeDecyzja,
            // which nulls them. That call loads the original by modyfikowanaDecyzja and makes a
            // copy without relations to serve as the new decision.
            if (decyzja == null && decyzjaMod == null) {

                decyzja = decyzjaService.findById(new Integer(decyzjaForm.getModyfikowanaDecyzja()));
                decyzjaMod = CopyMaker.copyDezycjaBezPowiazan(decyzja);
                Osoba osoba = decyzja.getOsoba();
                decyzjaForm.setDataWstrzymania(DateUtils.getAktualnaData());
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                c.add(Calendar.MONTH, 3);

                decyzjaForm.setOsoba(osoba);
                decyzjaForm.setDecyzja(decyzja);
                decyzjaForm.setDataPodjecia(DateUtils.getDataString(decyzja.getDataPodjecia()));


                if (decyzjaMod.getDataDoreczenia() != null) {
                    decyzjaForm.setDataDoreczenia(DateUtils.getDataString(decyzja.getDataDoreczenia()));
                } else {
                    decyzjaForm.setDataDoreczenia("");
                }
                if (decyzjaMod.getPracownik() != null) {
                    decyzjaForm.setIdPracownika(decyzjaMod.getPracownik().getIdPracownika().toString());
                }
                if (decyzjaMod.getSzablonWydruku() != null) {
                    decyzjaForm.setIdSzablonuDecyzji(decyzjaMod.getSzablonWydruku().getId().toString());
                }
                if (decyzjaMod.getWzorzecDecyzji() != null) {
                    decyzjaForm.setIdWzoruDecyzji(decyzjaMod.getWzorzecDecyzji().getIdWzorca().toString());
                }
                if (decyzjaMod.getWniosek() != null) {
                    decyzjaForm.setIdWniosku(decyzjaMod.getWniosek().getIdWniosku().toString());
                }
                if (decyzjaMod.getWywiad() != null) {
                    decyzjaForm.setIdWywiadu(decyzjaMod.getWywiad().getIdWywiadu().toString());
                }

                // The copy gets the chosen kind and reason, an automatic number or "$multiAuto",
                // and a link to the original as the decision it suspends. zmienWstrzymaj reads
                // that link back as the old decision.
                decyzjaMod.setKodRodzaju(decyzjaForm.getModyfikowanaDecyzjaRodzaj());
                decyzjaForm.setDecyzja(decyzja);
                DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
                decyzjaMod.setUrzNr(du.getAutonumDecyzjaNumer());
                if (du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
                    decyzjaMod.setUrzNr("$multiAuto");
                }

                decyzjaMod.setDecyzjaByIdWstrzymywanej(decyzja);

                decyzjaMod.setPowodZmiany(decyzjaForm.getModyfikowanaDecyzjaPowod());

                decyzjaForm.setDecyzjaZmieniana(decyzjaMod);

                List listaZasilkow = new ArrayList();
                Set swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();


                // Every benefit of the original becomes a ZasilekBean row, and the list of changed
                // benefits starts empty.
                Iterator it = swiadczenia.iterator();

                while (it.hasNext()) {
                    Swiadczenie sw = (Swiadczenie) it.next();
                    ZasilekBean zb = ZasilkiUtils.getZasilekByKod(sw.getKodSwiadczenia());
                    zb.setSwiadczenie(sw);
                    listaZasilkow.add(zb);
                }


                decyzjaForm.setSwiadczenia(listaZasilkow);

                decyzjaForm.setSwiadczeniaZmienione(new ArrayList());
            }
            else {

                List<Swiadczenie> swiadczeniaaa = new ArrayList<Swiadczenie>(decyzja.getSwiadczeniaByIdDecyzji());
                // Each benefit of the original is processed while the form carries a selected
                // benefit and a status. The selected id itself is only tested for presence here.
                for (Swiadczenie swiadczenie : swiadczeniaaa) {

                    Integer ajdi = swiadczenie.getIdSwiadczenia();

                    if (decyzjaForm.getSwiadczenie() != null
                            && decyzjaForm.getSwiadczenieStatus() != null) {



                        Swiadczenie sw = swiadczenieService.findById(ajdi);

                        List swiadczeniaStare = decyzjaForm.getSwiadczenia();
                        List zmienione = decyzjaForm.getSwiadczeniaZmienione();
                        Swiadczenie nw = CopyMaker.copySwiadczenieBezPowiazan(sw);
                        ZasilekBean zb = ZasilkiUtils.getZasilekByKod(nw.getKodSwiadczenia());

                        // Moves benefits whose code contains STALY to the front and keeps the rest
                        // in order. Each STALY benefit is inserted at index 0, so [S1, A, S2]
                        // becomes [S2, S1, A].
                        List<ZasilekBean> lWynik = new ArrayList<ZasilekBean>();
                        for (ZasilekBean zasilekBean : (List<ZasilekBean>) swiadczeniaStare) {
                            Swiadczenie s = zasilekBean.getSwiadczenie();
                            String kod = s.getKodSwiadczenia();
                            if (kod.contains("STALY")) {
                                lWynik.add(0, zasilekBean);
                            } else {
                                lWynik.add(lWynik.size(), zasilekBean);
                            }
                        }
                        swiadczeniaStare = (List) lWynik;

                        for (int i = 0; i < swiadczeniaStare.size(); i++) {
                            if (((ZasilekBean) swiadczeniaStare.get(i)).getSwiadczenie().getIdSwiadczenia().equals(sw.getIdSwiadczenia())) {


                                // statusSwiadczenia must already be in the session;
                                // prepareChangeDecyzja puts an empty map there. The map records
                                // the chosen status per benefit id.
                                HashMap statusSwiadczeniaMap = (HashMap) request.getSession().getAttribute("statusSwiadczenia");
                                if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
                                    statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_ZMIENIONE);
                                    nw.setSwiadczenie(sw);
                                    nw.setStatus(SwiadczenieConstant.STATUS_ZMIENIONE);
                                } else if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)) {
                                    // swiadczenia wstrzymane, i uchylone zawieszaja sw glowne
                                    nw.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
                                    nw.setSwiadczenie(sw);
                                    statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_WSTRZYMANE);
                                } else if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE)) {
                                    nw.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
                                    nw.setSwiadczenie(sw);
                                    statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_UCHYLONE);
                                }
                                request.getSession().setAttribute("statusSwiadczenia", statusSwiadczeniaMap);
                                // Moves the matching row to the end of the list and gives it the
                                // stored status of the freshly loaded benefit.
                                swiadczeniaStare = wymienStatusSwiadczeniu(swiadczeniaStare, sw);
                                decyzjaForm.setSwiadczenia(swiadczeniaStare);
                            }
                        }

                        zb.setSwiadczenie(nw);

                        zmienione.add(zb);
                        decyzjaForm.setSwiadczeniaZmienione(zmienione);

                        // The 1-based position of this copy among the changed benefits, used as
                        // the key of the meal maps below: the third copy gives "3".
                        String numerOstatniegoZmienionego = zmienione.size() + "";

                        // Set 30 copies both bases from the original. A failure is printed, and
                        // the copy keeps the values it had.
                        if (zb.getZestaw() == 30) {
                            try {
                                nw.setPodstawa(sw.getPodstawa());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                nw.setPodstawa2(sw.getPodstawa2());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (zb.getZestaw() == 11) {
                            List listaZalacznikow = ListUtils.createListFromSet(sw.getZalacznikiDoSwiadczenia());


                            // Set 11 reads its attachments into the form. Service and weekday keys
                            // mark their trimmed values with "1", and prices and percentages fill
                            // their fields. The percentage starts at "0.0" whenever there are
                            // attachments.
                            Slownik slownik = slownikService.findByNazwaSlownika("ZAKRES USLUG");
                            List<Slowo> slowa = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
                            request.getSession().setAttribute("DNITYGODNIAMAP", Miesiace.dniTygodniaMap);
                            request.getSession().setAttribute("DNITYGODNIALIST", Miesiace.dniTygodniaList);
                            request.getSession().setAttribute("ZAKRESUSLUGMAP", MapUtils.getMapaFromListaSlow(slowa));

                            if (listaZalacznikow != null && listaZalacznikow.size() > 0) {
                                decyzjaForm.setOdplatnosc("0.0");
                                for (int i = 0; i < listaZalacznikow.size(); i++) {
                                    ZalacznikDoSwiadczenia zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
                                    if (zds.getKlucz().indexOf("ZAKRES_USLUG") >= 0) {
                                        decyzjaForm.getZakresUslug().put(zds.getWartoscVarchar().trim(), "1");
                                    }
                                    if (zds.getKlucz().indexOf("DZIEN_TYGODNIA") >= 0) {
                                        decyzjaForm.getDniTygodnia().put(zds.getWartoscVarchar().trim(), "1");
                                    }
                                    if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setCenaPowszednie(zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setOdplatnosc(zds.getWartoscNumeric().toString());
                                    }
                                    if ("ODPLATNOSC_PROCENTOWA_2".equals(zds.getKlucz()) && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setOdplatnosc2(zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setCenaSwiateczne(zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("GODZIN_DZIENNIE")) {
                                        decyzjaForm.setGodzinDziennie(zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("GODZIN_DZIENNIE_SWIATECZNE")) {
                                        decyzjaForm.setGodzinDziennieSwiateczne(zds.getWartoscNumeric().toString());
                                    }
                                }
                            }
                        }
                        // Set 10 keys the meal addressee, type and prices by this copy's position,
                        // while the percentage always goes under key "1".
                        if (zb.getZestaw() == 10) {
                            List listaZalacznikow = ListUtils.createListFromSet(sw.getZalacznikiDoSwiadczenia());
                            if (listaZalacznikow != null && listaZalacznikow.size() > 0) {
                                for (int i = 0; i < listaZalacznikow.size(); i++) {
                                    ZalacznikDoSwiadczenia zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
                                    if (zds.getKlucz().equals("ADRESAT_POSILKU")) {
                                        decyzjaForm.setPosilkiAdresatMapValue(numerOstatniegoZmienionego, zds.getWartoscVarchar());
                                    }
                                    if (zds.getKlucz().equals("TYP_POSILKU")) {
                                        decyzjaForm.setPosilkiTypMapValue(numerOstatniegoZmienionego, zds.getWartoscVarchar());
                                    }
                                    if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setPosilkiCenaMapValue(numerOstatniegoZmienionego, zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setPosilkiOdplatnoscMapValue("1", zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA_2") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setOdplatnosc2(zds.getWartoscNumeric().toString());
                                    }
                                    if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE") && zds.getWartoscNumeric() != null) {
                                        decyzjaForm.setPosilkiCenaSwMapValue(numerOstatniegoZmienionego, zds.getWartoscNumeric().toString());
                                    }
                                }
                            }
                        }
                    }
                }
            }



        // Each call gives the form new empty maps for the changed dates and amounts.
        Map zmienianeMap = new HashMap();
        Map wstrzymaneMap = new HashMap();
        Map zmienianeDatyOdMap = new HashMap();
        Map zmienianeDatyDoMap = new HashMap();
        Map zmienianeDatyUmieszczeniaMap = new HashMap();
        Map zmienianeDatySkierowaniaMap = new HashMap();
        Map zmienianeKwotyMap = new HashMap();
        Map zmienianeKwoty2Map = new HashMap();
        Map zmienianeKwotyMap_lacznyKoszt = new HashMap();
        Map zmienianeKwotyMap_odplatnoscKlienta = new HashMap();
        Map zmienianeKwotyMap_odplatnoscRodziny = new HashMap();
        Map zmienianeKwotyMap_odplatnoscGminy = new HashMap();

        decyzjaForm.setZmienianeDatyOdMap(zmienianeDatyOdMap);
        decyzjaForm.setZmienianeDatyDoMap(zmienianeDatyDoMap);
        decyzjaForm.setZmienianeDatyUmieszczeniaMap(zmienianeDatyUmieszczeniaMap);
        decyzjaForm.setZmienianeDatySkierowaniaMap(zmienianeDatySkierowaniaMap);
        decyzjaForm.setZmienianeKwotyMap(zmienianeKwotyMap);
        decyzjaForm.setZmienianeKwoty2Map(zmienianeKwoty2Map);
        decyzjaForm.setZmienianeKwotyMap_lacznyKoszt(zmienianeKwotyMap_lacznyKoszt);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscKlienta(zmienianeKwotyMap_odplatnoscKlienta);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscRodziny(zmienianeKwotyMap_odplatnoscRodziny);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscGminy(zmienianeKwotyMap_odplatnoscGminy);
        Osoba osoba = decyzja.getOsoba();
        List szalonyDecyzji = szablonWydrukuService.findAll();
        List wzoryDecyzji = wzorzecDecyzjiService.findAll();
        List listaWnioskow = ListUtils.createListFromSet(osoba.getWnioskiByIdOsoby());
        List listaWywiadow = new ArrayList();
        Rodzina rodzina = rodzinaService.findByKlient(osoba);
        if (rodzina != null) {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByOsobaId(osoba.getIdOsoby());
        }
        List listaPracownikow = pracownikService.findAll();
        List listaDecyzjiZmWs = ListUtils.createListFromSet(osoba.getDecyzje());
        String typWniosku = "";
        if (decyzja != null && decyzja.getWniosek() != null) {
            typWniosku = decyzja.getWniosek().getTypWniosku();
            typWniosku = typWniosku == null ? "" : typWniosku;
        }
        boolean czyStale = false;
        
        boolean czySkladki = false;
       // The wsprawie codes "010" and "06" set the czyStale and czySkladki flags for the view;
       // zmienWstrzymaj checks the same two codes.
       if ("010".equals(decyzja.getWsprawie())) {
            czyStale = true;
            System.out.println("Stale oh yeah");
        }
        if ("06".equals(decyzja.getWsprawie())) { 
           czySkladki = true;
        }
        request.setAttribute("czySkladki", czySkladki);
        request.setAttribute("czyStale", czyStale);
        request.getSession().setAttribute("typWniosku", typWniosku);
        request.getSession().setAttribute("WNIOSKI_KEY", listaWnioskow);
        request.getSession().setAttribute("WYWIADY_KEY", listaWywiadow);
        request.getSession().setAttribute("PRACOWNICY_KEY", listaPracownikow);
        request.getSession().setAttribute("DECYZJE_ZM_WS_KEY", listaDecyzjiZmWs);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szalonyDecyzji);

        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);


        // Keeps the original's id in the session for follow-up requests.
        request.getSession().setAttribute("idDecyzji", decyzja.getIdDecyzji());


        decyzjaForm.setZmienianeMap(zmienianeMap);

        decyzjaForm.setWstrzymaneMap(wstrzymaneMap);

        return mapping.findForward("zmienianieDecyzji");

    }

    /**
     * Builds the change-or-suspend screen step by step. The first call after prepareChangeDecyzja
     * loads the original decision and prepares a copy as the new decision. Each later call with a
     * selected benefit and a status appends one changed copy of that benefit. A call with neither
     * only redraws the screen.
     */
    public ActionForward prepareWstrzymajZmienDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;
        decyzjaForm.setMutable(false);

        String idGrupy = decyzjaForm.getIdGrupy();
        // idGrupy is kept only when it parses as an integer; otherwise it is cleared.
        try {
            Integer pId = new Integer(idGrupy);
            decyzjaForm.setIdGrupy(idGrupy);
        } catch (NumberFormatException e) {
            decyzjaForm.setIdGrupy(null);
        }

        int counter = 1;

        request.setAttribute("grupy", grupaSlowService.findAll());

        Decyzja decyzja = decyzjaForm.getDecyzja();
        Decyzja decyzjaMod = decyzjaForm.getDecyzjaZmieniana();
        if (decyzja == null && decyzjaMod == null) {
            // Loads the decision named by modyfikowanaDecyzja. The copy made from it without
            // relations becomes the new decision, dated today.
            decyzja = decyzjaService.findById(new Integer(decyzjaForm.getModyfikowanaDecyzja()));
            decyzjaMod = CopyMaker.copyDezycjaBezPowiazan(decyzja);

            Osoba osoba = decyzja.getOsoba();
            decyzjaForm.setDataWstrzymania(DateUtils.getAktualnaData());
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.MONTH, 3);

            decyzjaForm.setOsoba(osoba);
            decyzjaForm.setDecyzja(decyzja);
            decyzjaForm.setDataPodjecia(DateUtils.getAktualnaData());


            // Where the copy has a relation, its id is written to the form.
            if (decyzjaMod.getDataDoreczenia() != null) {
                decyzjaForm.setDataDoreczenia(DateUtils.getDataString(decyzja.getDataDoreczenia()));
            } else {
                decyzjaForm.setDataDoreczenia("");
            }
            if (decyzjaMod.getPracownik() != null) {
                decyzjaForm.setIdPracownika(decyzjaMod.getPracownik().getIdPracownika().toString());
            }
            if (decyzjaMod.getSzablonWydruku() != null) {
                decyzjaForm.setIdSzablonuDecyzji(decyzjaMod.getSzablonWydruku().getId().toString());
            }
            if (decyzjaMod.getWzorzecDecyzji() != null) {
                decyzjaForm.setIdWzoruDecyzji(decyzjaMod.getWzorzecDecyzji().getIdWzorca().toString());
            }
            if (decyzjaMod.getWniosek() != null) {
                decyzjaForm.setIdWniosku(decyzjaMod.getWniosek().getIdWniosku().toString());
            }
            if (decyzjaMod.getWywiad() != null) {
                decyzjaForm.setIdWywiadu(decyzjaMod.getWywiad().getIdWywiadu().toString());
            }

            // The new decision gets the kind and reason chosen on the form, the branch's automatic
            // number or "$multiAuto", and a link to the original. zmienWstrzymaj reads that link
            // back as the old decision.
            decyzjaMod.setKodRodzaju(decyzjaForm.getModyfikowanaDecyzjaRodzaj());
            decyzjaForm.setDecyzja(decyzja);
            DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
            decyzjaMod.setUrzNr(du.getAutonumDecyzjaNumer());
            if (du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
                decyzjaMod.setUrzNr("$multiAuto");
            }

            decyzjaMod.setDecyzjaByIdWstrzymywanej(decyzja);

            decyzjaMod.setPowodZmiany(decyzjaForm.getModyfikowanaDecyzjaPowod());

            decyzjaForm.setDecyzjaZmieniana(decyzjaMod);


            List listaZasilkow = new ArrayList();
            Set swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();


            Iterator it = swiadczenia.iterator();

            // The original's benefits are listed as ZasilekBean rows looked up by code, and the
            // changed list starts empty.
            while (it.hasNext()) {
                Swiadczenie sw = (Swiadczenie) it.next();
                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(sw.getKodSwiadczenia());
                zb.setSwiadczenie(sw);
                listaZasilkow.add(zb);
            }


            decyzjaForm.setSwiadczenia(listaZasilkow);

            decyzjaForm.setSwiadczeniaZmienione(new ArrayList());
        } else if (decyzjaForm.getSwiadczenie() != null && decyzjaForm.getSwiadczenieStatus() != null) {
            // The selected benefit is loaded and copied without relations, and the copy is linked
            // to it with the chosen status. Picking the same benefit twice appends two copies.
            Swiadczenie sw = swiadczenieService.findById(new Integer(decyzjaForm.getSwiadczenie()));
            List swiadczeniaStare = decyzjaForm.getSwiadczenia();
            List zmienione = decyzjaForm.getSwiadczeniaZmienione();
            Swiadczenie nw = CopyMaker.copySwiadczenieBezPowiazan(sw);

            ZasilekBean zb = ZasilkiUtils.getZasilekByKod(nw.getKodSwiadczenia());


            for (int i = 0; i < swiadczeniaStare.size(); i++) {
                if (((ZasilekBean) swiadczeniaStare.get(i)).getSwiadczenie().getIdSwiadczenia().equals(sw.getIdSwiadczenia())) {


                    // The chosen status is also recorded by benefit id in the session map
                    // statusSwiadczenia, which prepareChangeDecyzja must have created.
                    HashMap statusSwiadczeniaMap = (HashMap) request.getSession().getAttribute("statusSwiadczenia");
                    if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
                        statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_ZMIENIONE);
                        nw.setSwiadczenie(sw);
                        nw.setStatus(SwiadczenieConstant.STATUS_ZMIENIONE);
                    } else if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)) {
                        // swiadczenia wstrzymane, i uchylone zawieszaja sw glowne
                        nw.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
                        nw.setSwiadczenie(sw);
                        statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_WSTRZYMANE);
                    } else if (decyzjaForm.getSwiadczenieStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE)) {
                        nw.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
                        nw.setSwiadczenie(sw);
                        statusSwiadczeniaMap.put(sw.getIdSwiadczenia(), SwiadczenieConstant.STATUS_UCHYLONE);
                    }
                    request.getSession().setAttribute("statusSwiadczenia", statusSwiadczeniaMap);
                    swiadczeniaStare = wymienStatusSwiadczeniu(swiadczeniaStare, sw);
                    decyzjaForm.setSwiadczenia(swiadczeniaStare);
                }
            }

            zb.setSwiadczenie(nw);

            zmienione.add(zb);
            decyzjaForm.setSwiadczeniaZmienione(zmienione);

            // The 1-based position of this copy in the changed list. The meal maps below are keyed
            // by it, so the second selected benefit uses "2".
            String numerOstatniegoZmienionego = zmienione.size() + "";

            // Set 30 carries both bases over from the original.
            if (zb.getZestaw() == 30) {
                try {
                    nw.setPodstawa(sw.getPodstawa());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    nw.setPodstawa2(sw.getPodstawa2());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (zb.getZestaw() == 11) {
                List listaZalacznikow = ListUtils.createListFromSet(sw.getZalacznikiDoSwiadczenia());
                request.getSession().setAttribute("DNITYGODNIAMAP", Miesiace.dniTygodniaMap);
                request.getSession().setAttribute("DNITYGODNIALIST", Miesiace.dniTygodniaList);

                // The service map here is built from the session's ZAKRESUSLUG list.
                request.getSession().setAttribute("ZAKRESUSLUGMAP", MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("ZAKRESUSLUG")));

                if (listaZalacznikow != null && listaZalacznikow.size() > 0) {
                    // The percentage starts at "0.0" and is overwritten only by an
                    // ODPLATNOSC_PROCENTOWA attachment that has a value.
                    decyzjaForm.setOdplatnosc("0.0");
                    for (int i = 0; i < listaZalacznikow.size(); i++) {
                        ZalacznikDoSwiadczenia zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
                        if (zds.getKlucz().indexOf("ZAKRES_USLUG") >= 0) {
                            decyzjaForm.getZakresUslug().put(zds.getWartoscVarchar().trim(), "1");
                        }
                        if (zds.getKlucz().indexOf("DZIEN_TYGODNIA") >= 0) {
                            decyzjaForm.getDniTygodnia().put(zds.getWartoscVarchar().trim(), "1");
                        }
                        if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setCenaPowszednie(zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setOdplatnosc(zds.getWartoscNumeric().toString());
                        }
                        if ("ODPLATNOSC_PROCENTOWA_2".equals(zds.getKlucz()) && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setOdplatnosc2(zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setCenaSwiateczne(zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("GODZIN_DZIENNIE")) {
                            decyzjaForm.setGodzinDziennie(zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("GODZIN_DZIENNIE_SWIATECZNE")) {
                            decyzjaForm.setGodzinDziennieSwiateczne(zds.getWartoscNumeric().toString());
                        }
                    }
                }
            }
            if (zb.getZestaw() == 10) {
                List listaZalacznikow = ListUtils.createListFromSet(sw.getZalacznikiDoSwiadczenia());
                if (listaZalacznikow != null && listaZalacznikow.size() > 0) {
                    for (int i = 0; i < listaZalacznikow.size(); i++) {
                        ZalacznikDoSwiadczenia zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
                        if (zds.getKlucz().equals("ADRESAT_POSILKU")) {
                            decyzjaForm.setPosilkiAdresatMapValue(numerOstatniegoZmienionego, zds.getWartoscVarchar());
                        }
                        if (zds.getKlucz().equals("TYP_POSILKU")) {
                            decyzjaForm.setPosilkiTypMapValue(numerOstatniegoZmienionego, zds.getWartoscVarchar());
                        }
                        if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setPosilkiCenaMapValue(numerOstatniegoZmienionego, zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA") && zds.getWartoscNumeric() != null) {
                            // The meal percentage always goes under key "1", whatever the
                            // position, and zmienWstrzymaj reads it from that key.
                            decyzjaForm.setPosilkiOdplatnoscMapValue("1", zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA_2") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setOdplatnosc2(zds.getWartoscNumeric().toString());
                        }
                        if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE") && zds.getWartoscNumeric() != null) {
                            decyzjaForm.setPosilkiCenaSwMapValue(numerOstatniegoZmienionego, zds.getWartoscNumeric().toString());
                        }
                    }
                }
            }

        }

        // New empty maps replace the form's changed dates and amounts on every call.
        Map zmienianeMap = new HashMap();
        Map wstrzymaneMap = new HashMap();
        Map zmienianeDatyOdMap = new HashMap();
        Map zmienianeDatyDoMap = new HashMap();
        Map zmienianeDatyUmieszczeniaMap = new HashMap();
        Map zmienianeDatySkierowaniaMap = new HashMap();
        Map zmienianeKwotyMap = new HashMap();
        Map zmienianeKwoty2Map = new HashMap();
        Map zmienianeKwotyMap_lacznyKoszt = new HashMap();
        Map zmienianeKwotyMap_odplatnoscKlienta = new HashMap();
        Map zmienianeKwotyMap_odplatnoscRodziny = new HashMap();
        Map zmienianeKwotyMap_odplatnoscGminy = new HashMap();

        decyzjaForm.setZmienianeDatyOdMap(zmienianeDatyOdMap);
        decyzjaForm.setZmienianeDatyDoMap(zmienianeDatyDoMap);
        decyzjaForm.setZmienianeDatyUmieszczeniaMap(zmienianeDatyUmieszczeniaMap);
        decyzjaForm.setZmienianeDatySkierowaniaMap(zmienianeDatySkierowaniaMap);
        decyzjaForm.setZmienianeKwotyMap(zmienianeKwotyMap);
        decyzjaForm.setZmienianeKwoty2Map(zmienianeKwoty2Map);
        decyzjaForm.setZmienianeKwotyMap_lacznyKoszt(zmienianeKwotyMap_lacznyKoszt);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscKlienta(zmienianeKwotyMap_odplatnoscKlienta);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscRodziny(zmienianeKwotyMap_odplatnoscRodziny);
        decyzjaForm.setZmienianeKwotyMap_odplatnoscGminy(zmienianeKwotyMap_odplatnoscGminy);
        Osoba osoba = decyzja.getOsoba();
        List szalonyDecyzji = szablonWydrukuService.findAll();
        List wzoryDecyzji = wzorzecDecyzjiService.findAll();
        List listaWnioskow = ListUtils.createListFromSet(osoba.getWnioskiByIdOsoby());
        List listaWywiadow = new ArrayList();
        Rodzina rodzina = rodzinaService.findByKlient(osoba);
        if (rodzina != null) {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByOsobaId(osoba.getIdOsoby());
        }
        List listaPracownikow = pracownikService.findAll();
        List listaDecyzjiZmWs = ListUtils.createListFromSet(osoba.getDecyzje());
        String typWniosku = "";
        if (decyzja != null && decyzja.getWniosek() != null) {
            typWniosku = decyzja.getWniosek().getTypWniosku();
            typWniosku = typWniosku == null ? "" : typWniosku;
        }
        
        boolean czyStale = false;
        boolean czySkladki = false;
        // Flags for the view, taken from the original's wsprawie code; these are the same codes
        // that zmienWstrzymaj validates.
        if ("010".equals(decyzja.getWsprawie())) {
            czyStale = true;
            System.out.println("Stale oh yeah");
        }
        if ("06".equals(decyzja.getWsprawie())) { 
           czySkladki = true;
        }

        request.setAttribute("czyStale", czyStale);
        request.setAttribute("czySkladki", czySkladki);

        request.getSession().setAttribute("typWniosku", typWniosku);
        request.getSession().setAttribute("WNIOSKI_KEY", listaWnioskow);
        request.getSession().setAttribute("WYWIADY_KEY", listaWywiadow);
        request.getSession().setAttribute("PRACOWNICY_KEY", listaPracownikow);
        request.getSession().setAttribute("DECYZJE_ZM_WS_KEY", listaDecyzjiZmWs);
        request.getSession().setAttribute("SZABLONY_DECYZJI", szalonyDecyzji);

        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

        request.getSession().setAttribute("idDecyzji", decyzja.getIdDecyzji());


        decyzjaForm.setZmienianeMap(zmienianeMap);

        decyzjaForm.setWstrzymaneMap(wstrzymaneMap);

        return mapping.findForward("zmienianieDecyzji");
    }

    /**
     * Commits the change or suspension built on the form. When at least one benefit is changed, or
     * there are no benefits at all, the new decision and its benefits go to the session for the
     * schedule step, and nothing is saved yet. When benefits are only suspended or repealed, the
     * new decision is saved here, and the original benefits and their schedules are updated.
     */
    public ActionForward zmienWstrzymaj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        DecyzjaForm decyzjaForm = (DecyzjaForm) form;
        PodpowiedzForm pf = new PodpowiedzForm();
        // Reuses the session's PodpowiedzForm when there is one, resetting it and setting
        // jakaOdplatnosc to "0".
        if (request.getSession().getAttribute("PodpowiedzForm") != null) {
            pf = (PodpowiedzForm) request.getSession().getAttribute("PodpowiedzForm");
        }
        pf.setMutable(true);
        pf.reset(mapping, request);
        pf.setMutable(false);
        pf.setJakaOdplatnosc("0");
        if (decyzjaForm.getSwiadczeniaZmienione() == null || decyzjaForm.getSwiadczeniaZmienione().size() == 0 || decyzjaForm.getDecyzjaZmieniana() == null) {
            // jesli formularz jest pusty to pomijamy
            return mapping.findForward("listaDecyzjiAction");
        }
        Date data = null;
        String typWniosku = "";
        Date dataWstrzymaniaDo = null;
        try {
            // An unparseable suspension start is ignored here.
            data = DateUtils.getData(decyzjaForm.getDataWstrzymania());
        } catch (Exception e) {
        }

        Decyzja decNowa = decyzjaForm.getDecyzjaZmieniana();
        // The old decision is the one that prepareWstrzymajZmienDecyzje linked to the new copy as
        // the suspended decision.
        Decyzja stara = decNowa.getDecyzjaByIdWstrzymywanej();
        Calendar calendarDHD = Calendar.getInstance();
        HttpSession session = request.getSession();
        ActionMessages errors = new ActionMessages();
        // Cleared first, so that only an extension date accepted in this request is left for the
        // schedule step.
        session.removeAttribute("dodatkowyRokHarmonogramow");

        try {
            // For wsprawie "06", an extension date for schedules (dodatkowyRokHarmonogramow) must
            // agree with the changed end dates of rows 1 and 2. A date in December (Calendar month
            // 11) is accepted outright. Otherwise row 1 must have an end date, row 2 must have one
            // too or row 1 an amount not above 0, and every given end date must equal the
            // extension date. For example, a March date with row 2 blank, a row-1 amount of 0 and
            // row 1 ending that day is accepted, but with a positive row-1 amount it is rejected.
            if ("06".equals(decyzjaForm.getDecyzja().getWsprawie())) { 
                Date dataHarmowDo = DateUtils.getData(decyzjaForm.getDodatkowyRokHarmonogramow());
                //sprawdzenie poprawnosci dat przedluzania harmonogramow
                if (dataHarmowDo != null) {
                    calendarDHD.setTime(dataHarmowDo);
                    // Any exception inside this block abandons the check without adding an error,
                    // for example a non-numeric row-1 amount reaching parseDouble.
                    int monthDoH = calendarDHD.get(Calendar.MONTH);
                    String data1 = decyzjaForm.getZmienianeDatyDoMap("1");
                    String data2 = decyzjaForm.getZmienianeDatyDoMap("2");
                    if (data1.length() != 0 && (data2.length() != 0 || !(Double.parseDouble(decyzjaForm.getZmienianeKwotyMap("1")) > 0.0))
                            || dataHarmowDo.getMonth() == 11) {
                        if (data1.length() > 0 && data2.length() > 0 && monthDoH!=11) {
                            Date data1date = DateUtils.getData(data1);
                            Date data2date = DateUtils.getData(data2);
                            if (dataHarmowDo.equals(data1date) && dataHarmowDo.equals(data2date)) {
                                session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                            } else {
                                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));

                            }
                        } else if (data1.length() > 0 && data2.length() == 0 && monthDoH!=11) {
                            Date data1date = DateUtils.getData(data1);

                            if (dataHarmowDo.equals(data1date)) {
                                session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                            } else {
                                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
                            }
                        } else {
                            session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                        }
                    } else {
                        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
                    }
                }
            }
        } catch (Exception e) {
        }

        // przepisanie zastepczej ze starej decyzji
        try {
            // zastepcza is carried over from the old decision; a failure leaves the new decision
            // as it is.
            Short czyZastempcza = stara.getZastepcza();
            decNowa.setZastepcza(czyZastempcza);
        } catch (Exception e) {
        }

        String idGrupy = decyzjaForm.getIdGrupy();
        try {
            Integer pId = new Integer(idGrupy);
            decyzjaForm.setIdGrupy(idGrupy);
        } catch (NumberFormatException e) {
            decyzjaForm.setIdGrupy(null);
        }
        request.setAttribute("grupy", grupaSlowService.findAll());
        try {
            // wsprawie "010" runs the same extension-date rule and also marks czyStaleISkladki for
            // the view.
            if ("010".equals(decyzjaForm.getDecyzja().getWsprawie())) {
                request.setAttribute("czyStaleISkladki", true);
                Date dataHarmowDo = DateUtils.getData(decyzjaForm.getDodatkowyRokHarmonogramow());
                if (dataHarmowDo != null) {
                    String data1 = decyzjaForm.getZmienianeDatyDoMap("1");
                    String data2 = decyzjaForm.getZmienianeDatyDoMap("2");


                    if (data1.length() != 0 && (data2.length() != 0 || !(Double.parseDouble(decyzjaForm.getZmienianeKwotyMap("1")) > 0.0))
                            || dataHarmowDo.getMonth() == 11) {
                        if (data1.length() > 0 && data2.length() > 0 && dataHarmowDo.getMonth() != 11) {
                            Date data1date = DateUtils.getData(data1);
                            Date data2date = DateUtils.getData(data2);
                            if (dataHarmowDo.equals(data1date) && dataHarmowDo.equals(data2date)) {
                                session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                            } else {
                                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));

                            }
                        } else if (data1.length() > 0 && data2.length() == 0 && dataHarmowDo.getMonth() != 11) {
                            Date data1date = DateUtils.getData(data1);

                            if (dataHarmowDo.equals(data1date)) {
                                session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                            } else {
                                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
                            }
                        } else {
                            session.setAttribute("dodatkowyRokHarmonogramow", dataHarmowDo);
                        }
                    } else {
                        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZlaDataPrzedluzaniaHarmonogramow"));
                    }
                }
            }
        } catch (Exception e) {
        }
        // zla data przedluzania harmonogramow: wracamy do zmiany decyzji z komunikatem, nic nie zapisujac
        if (errors.size() > 0) {
            saveErrors(request, errors);
            // Sets the view flags again, since this path returns to the change screen directly.
            request.setAttribute("czyStale", "010".equals(decyzjaForm.getDecyzja().getWsprawie()));
            request.setAttribute("czySkladki", "06".equals(decyzjaForm.getDecyzja().getWsprawie()));
            return mapping.findForward("zmienianieDecyzji");
        }

        if (decyzjaForm.getDataWydrukuDecyzji() != null) {
            decNowa.setDataWydrukuDecyzji(DateUtils.getDate(decyzjaForm.getDataWydrukuDecyzji()));
        }

        List swiadczeniaNowe = decyzjaForm.getSwiadczeniaZmienione();
        // The person is reloaded by id. Form dates and ids are copied to the new decision as in
        // save, and the chosen application also supplies typWniosku.
        Osoba osoba = klientService.findById(decyzjaForm.getOsoba().getIdOsoby());
        decNowa.setDataPodjecia(DateUtils.getData(decyzjaForm.getDataPodjecia()));
        if (decyzjaForm.getDataDoreczenia() != null) {
            decNowa.setDataDoreczenia(DateUtils.getDate(decyzjaForm.getDataDoreczenia()));
        }

        // typWniosku stays empty unless an application is chosen. Type "14" later selects the stay
        // schedule and the stay amounts.
        if (decyzjaForm.getIdWniosku() != null && Integer.parseInt(decyzjaForm.getIdWniosku()) > 0) {
            Wniosek wniosek = wniosekService.findById(decyzjaForm.getIdWniosku());
            decNowa.setWniosek(wniosek);
            typWniosku = wniosek.getTypWniosku();
        }
        if (decyzjaForm.getIdWywiadu() != null && Integer.parseInt(decyzjaForm.getIdWywiadu()) > 0) {
            Wywiad wywiad = wywiadService.findById(new Integer(decyzjaForm.getIdWywiadu()));
            decNowa.setWywiad(wywiad);
        } else {
            decNowa.setWywiad(null);
        }
        if (decyzjaForm.getIdSzablonuDecyzji() != null && Integer.parseInt(decyzjaForm.getIdSzablonuDecyzji()) > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(decyzjaForm.getIdSzablonuDecyzji());
            decNowa.setSzablonWydruku(szablon);
        }


        if (decyzjaForm.getIdWzoruDecyzji() != null && Integer.parseInt(decyzjaForm.getIdWzoruDecyzji()) > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(decyzjaForm.getIdWzoruDecyzji());
            decNowa.setWzorzecDecyzji(wzorzec);
        }
        if (decyzjaForm.getIdPracownika() != null && Integer.parseInt(decyzjaForm.getIdPracownika()) > 0) {
            Pracownik pracownik = pracownikService.findById(new Integer(decyzjaForm.getIdPracownika()));
            decNowa.setPracownik(pracownik);
        }



        List swiadczeniaZmienione = new ArrayList();
        List swiadczeniaWszystkie = new ArrayList();
        List<ZasilekBean> swiadczeniaLista = (List<ZasilekBean>) swiadczeniaNowe;
        LinkedList<ZasilekBean> lWynik = new LinkedList<ZasilekBean>();
        int count = 0;
        boolean zamien = false;
        // Reorders the changed rows with STALY codes first. zamien records that a STALY benefit
        // came second in the form's order, so its row keys must be swapped. With [X, STALY] the
        // list becomes [STALY, X]; index 0 then reads key 2 - 0 = "2" and index 1 reads "1", so
        // each benefit still reads its own form row.
        for (ZasilekBean zasilekBean : swiadczeniaLista) {
            Swiadczenie s = zasilekBean.getSwiadczenie();
            String kod = s.getKodSwiadczenia();
            count++;
            if (kod.contains("STALY")) {
                lWynik.add(0, zasilekBean);
                if (count == 2) {
                    zamien = true;
                }
            } else {
                lWynik.add(lWynik.size(), zasilekBean);
            }
        }
        boolean czyStaleISkladki = false;
        swiadczeniaNowe = (List) lWynik;
        for (int i = 0; i < swiadczeniaNowe.size(); i++) {
            Swiadczenie sn = ((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie();

            // With two or more rows, czyStaleISkladki ends up true once any code contains STALY,
            // and after that it is no longer tested.
            if (swiadczeniaNowe.size() > 1 /* dwa swiadczenia */&& czyStaleISkladki != true /* nie ustawiona wartosc */) {
                String tempKodSwiadcz = sn.getKodSwiadczenia();
                czyStaleISkladki = tempKodSwiadcz.contains("STALY");
            }

            if (typWniosku != null && typWniosku.equals("14")) {

                // For type "14", the stay amounts are read from maps keyed by the original
                // benefit's id as a string. A missing or non-numeric value leaves the field
                // unchanged.
                Integer idSwiadczenia = sn.getSwiadczenie().getIdSwiadczenia();
                if (idSwiadczenia != null) {
                    try {
                        String sugerowanaKwotaPobytuSt = (String) decyzjaForm.getZmienianeKwotyMap_lacznyKoszt().get("" + idSwiadczenia);
                        sn.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    } catch (Exception e) {
                    }

                    try {
                        String oplataOsobyZaPobytSt = (String) decyzjaForm.getZmienianeKwotyMap_odplatnoscKlienta().get("" + idSwiadczenia);
                        sn.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    } catch (Exception e) {
                    }
                    try {
                        String oplataRodzinyZaPobytSt = (String) decyzjaForm.getZmienianeKwotyMap_odplatnoscRodziny().get("" + idSwiadczenia);
                        sn.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    } catch (Exception e) {
                    }
                    try {
                        String oplataGminyZaPobytSt = (String) decyzjaForm.getZmienianeKwotyMap_odplatnoscGminy().get("" + idSwiadczenia);
                        sn.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    } catch (Exception e) {
                    }
                }

            }

            ZasilekBean zbb = ZasilkiUtils.getZasilekByKod(sn.getKodSwiadczenia());
            // Set 15 takes both payment percentages from the form when they are numbers.
            if (zbb.getZestaw() == 15) {
                if (decyzjaForm.getOdplatnosc2() != null && FormUtils.isDouble(decyzjaForm.getOdplatnosc2())) {
                    sn.setOdplatnoscOsoby2(new Double(decyzjaForm.getOdplatnosc2()));
                }
                if (decyzjaForm.getOdplatnosc() != null && FormUtils.isDouble(decyzjaForm.getOdplatnosc())) {
                    sn.setOdplatnoscOsoby(new Double(decyzjaForm.getOdplatnosc()));
                }
            }

            // Only rows with status ZMIENIONE are attached to the new decision and get new dates,
            // amounts and attachments. Suspended and repealed rows pass through unchanged.
            if (((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus() != null && ((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus().equals(SwiadczenieConstant.STATUS_ZMIENIONE)) {
                // zmienia daty dla swiadczenia modyfikowanego
                sn.setDecyzjaByIdDecyzji(decNowa);

                try {
                    // Each field is parsed on its own, and any failure keeps the value copied from
                    // the original benefit.
                    sn.setDataOd(DateUtils.getData(decyzjaForm.getZmienianeDatyOdMap("" + (zamien ? 2 - i : i + 1))));
                } catch (Exception e) {
                }
                try {
                    sn.setDataDo(DateUtils.getData(decyzjaForm.getZmienianeDatyDoMap("" + (zamien ? 2 - i : i + 1))));
                } catch (Exception e) {
                }
                try {
                    sn.setDataSkierowania(DateUtils.getData(decyzjaForm.getZmienianeDatySkierowaniaMapValue("" + (zamien ? 2 - i : i + 1))));
                } catch (Exception e) {
                }
                try {
                    sn.setDataUmieszczenia(DateUtils.getData(decyzjaForm.getZmienianeDatyUmieszczeniaMapValue("" + (zamien ? 2 - i : i + 1))));
                } catch (Exception e) {
                }
                ZasilekBean zb = ZasilkiUtils.getZasilekByKod(sn.getKodSwiadczenia());
                // With more than one row, set 30 reads the amount, the second amount and both
                // bases, and set 1 reads only the two amounts; both use the swapped key when
                // zamien is set. A single row, or any other set, reads all four fields by i + 1.
                if (swiadczeniaNowe.size() > 1 && zb.getZestaw() == 30) {
                    if (zamien) {
                        try {
                            sn.setKwota(new BigDecimal(decyzjaForm.getZmienianeKwotyMap("" + (2 - i))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setKwota2(new BigDecimal(decyzjaForm.getZmienianeKwoty2Map("" + (2 - i))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setPodstawa(new BigDecimal((String) decyzjaForm.getPodstawaValue("" + (2 - i))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setPodstawa2(new BigDecimal((String) decyzjaForm.getPodstawa2Value("" + (2 - i))));
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            sn.setKwota(new BigDecimal(decyzjaForm.getZmienianeKwotyMap("" + (i + 1))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setKwota2(new BigDecimal(decyzjaForm.getZmienianeKwoty2Map("" + (i + 1))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setPodstawa(new BigDecimal((String) decyzjaForm.getPodstawaValue("" + (i + 1))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setPodstawa2(new BigDecimal((String) decyzjaForm.getPodstawa2Value("" + (i + 1))));
                        } catch (Exception e) {
                        }
                    }
                } else if (swiadczeniaNowe.size() > 1 && zb.getZestaw() == 1) {
                    if (zamien) {
                        try {
                            sn.setKwota(new BigDecimal(decyzjaForm.getZmienianeKwotyMap("" + (2 - i))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setKwota2(new BigDecimal(decyzjaForm.getZmienianeKwoty2Map("" + (2 - i))));
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            sn.setKwota(new BigDecimal(decyzjaForm.getZmienianeKwotyMap("" + (i + 1))));
                        } catch (Exception e) {
                        }
                        try {
                            sn.setKwota2(new BigDecimal(decyzjaForm.getZmienianeKwoty2Map("" + (i + 1))));
                        } catch (Exception e) {
                        }
                    }
                } else {
                    try {
                        sn.setKwota(new BigDecimal(decyzjaForm.getZmienianeKwotyMap("" + (i + 1))));
                    } catch (Exception e) {
                    }
                    try {
                        sn.setKwota2(new BigDecimal(decyzjaForm.getZmienianeKwoty2Map("" + (i + 1))));
                    } catch (Exception e) {
                    }
                    try {
                        sn.setPodstawa(new BigDecimal((String) decyzjaForm.getPodstawaValue("" + (i + 1))));
                    } catch (Exception e) {
                    }
                    try {
                        sn.setPodstawa2(new BigDecimal((String) decyzjaForm.getPodstawa2Value("" + (i + 1))));
                    } catch (Exception e) {
                    }
                }

                // Attachments made below get distinct negative ids, counting down from -1 across
                // the days, services, prices and hours of this benefit.
                int l = 0;

                // The new benefit's attachments start as a fresh set; the original's attachments
                // are carried over only for set 5.
                sn.setZalacznikiDoSwiadczenia(new HashSet<ZalacznikDoSwiadczenia>());
                if (((ZasilekBean) swiadczeniaNowe.get(i)).getZestaw() == 5) {
                    // Set 5 reuses the original's attachments after reloading it, clearing each
                    // id. With no attachments the set becomes null.
                    Swiadczenie oldSwiadczenie = sn.getSwiadczenie();
                    swiadczenieService.refresh(oldSwiadczenie);
                    Set<ZalacznikDoSwiadczenia> zalaczniki = oldSwiadczenie.getZalacznikiDoSwiadczenia();
                    Set<ZalacznikDoSwiadczenia> zalacznikiNew = null;
                    new ZalacznikDoSwiadczenia();
                    if (zalaczniki != null) {
                        for (ZalacznikDoSwiadczenia zalacznik : zalaczniki) {
                            zalacznik.setId(null);
                            if (zalacznikiNew == null) {
                                zalacznikiNew = new HashSet<ZalacznikDoSwiadczenia>();
                            }
                            zalacznikiNew.add(zalacznik);
                        }
                    }
                    sn.setZalacznikiDoSwiadczenia(zalacznikiNew);
                }

                // Set 11 copies the hours, prices and percentage to the PodpowiedzForm and
                // rebuilds the attachments from the form.
                if (((ZasilekBean) swiadczeniaNowe.get(i)).getZestaw() == 11) {
                    pf.setGodzinDziennie(decyzjaForm.getGodzinDziennie());
                    pf.setGodzinDziennieSwieta(decyzjaForm.getGodzinDziennieSwiateczne());
                    try {
                        pf.setLiczbaPowszednie(new Double(decyzjaForm.getCenaPowszednie()));
                    } catch (Exception e) {
                    }
                    try {
                        pf.setLiczbaSwiateczne(new Double(decyzjaForm.getCenaSwiateczne()));
                    } catch (Exception e) {
                    }

                    pf.setOdpladnosc(decyzjaForm.getOdplatnosc());
                    pf.setJakaOdplatnosc("0");
                    // DNITYGODNIALIST must be in the session; the set-11 prepare step puts it
                    // there. Each weekday marked "1" becomes a DZIEN_TYGODNIA attachment, and the
                    // chosen days are stored in the session.
                    List tempL = (List) request.getSession().getAttribute("DNITYGODNIALIST");
                    {
                        String tmp = null;
                        List listaDniZaznaczonych = new ArrayList();
                        for (int b = 0; b < tempL.size(); b++) {
                            tmp = ((LabelValueBean) tempL.get(b)).getValue();
                            tmp = decyzjaForm.getDniTygodnia(tmp);
                            if (tmp != null && tmp.equals("1")) {
                                ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();
                                zds.setId(new Integer(--l));
                                zds.setKlucz("DZIEN_TYGODNIA" + ((LabelValueBean) tempL.get(b)).getValue());
                                zds.setWartoscVarchar(((LabelValueBean) tempL.get(b)).getValue());

                                sn.getZalacznikiDoSwiadczenia().add(zds);
                                listaDniZaznaczonych.add(zds.getWartoscVarchar());
                            }
                        }
                        request.getSession().setAttribute("dniZaznaczone", listaDniZaznaczonych);
                    }


                    // Service words come in the dictionary's insertion order. Each one marked "1"
                    // becomes an attachment keyed ZAKRES_USLUG plus its index in that order.
                    Slownik slownik = slownikService.findByNazwaSlownika("ZAKRES USLUG");
                    tempL = new ArrayList<Slowo>(slownik.getSlowaKolejnoscWkladania());
                    {
                        String tmp = null;
                        for (int b = 0; b < tempL.size(); b++) {
                            tmp = ((Slowo) tempL.get(b)).getKod();
                            if (tmp != null) {
                                tmp = tmp.trim();
                            }

                            tmp = decyzjaForm.getZakresUslug(tmp);
                            if (tmp != null && tmp.equals("1")) {
                                ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();
                                zds.setId(new Integer(--l));
                                zds.setKlucz("ZAKRES_USLUG" + b);
                                zds.setWartoscVarchar(((Slowo) tempL.get(b)).getKod());

                                sn.getZalacznikiDoSwiadczenia().add(zds);
                            }
                        }
                    }

                    // Prices fall back to 0 when not numeric, and the benefit's amount is cleared,
                    // leaving the prices only in the attachments.
                    ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
                    try {
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getCenaPowszednie()));
                    } catch (Exception e) {
                        zds.setWartoscNumeric(new BigDecimal("0"));
                    }
                    sn.setKwota(null);
                    zds.setId(new Integer(--l));
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                    zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
                    try {
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getCenaSwiateczne()));
                    } catch (Exception e) {
                        zds.setWartoscNumeric(new BigDecimal("0"));
                    }
                    sn.setKwota(null);
                    zds.setId(new Integer(--l));
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                    zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("ODPLATNOSC_PROCENTOWA");
                    try {
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getOdplatnosc()));
                    } catch (Exception e) {
                        zds.setWartoscNumeric(new BigDecimal("0"));
                    }
                    zds.setId(new Integer(--l));
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                    zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
                    // The second percentage is stored as null when it is not a number.
                    if (decyzjaForm.getOdplatnosc2() != null && FormUtils.isDouble(decyzjaForm.getOdplatnosc2())) {
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getOdplatnosc2()));
                    } else {
                        zds.setWartoscNumeric(null);
                    }
                    zds.setId(--l);
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                    zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("GODZIN_DZIENNIE");
                    // The daily hours have no fallback, so a non-numeric value throws out of this
                    // method. Holiday hours default to 0 when blank.
                    zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getGodzinDziennie()));
                    zds.setId(new Integer(--l));
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                    zds = new ZalacznikDoSwiadczenia();
                    zds.setKlucz("GODZIN_DZIENNIE_SWIATECZNE");
                    if (decyzjaForm.getGodzinDziennieSwiateczne() != null && decyzjaForm.getGodzinDziennieSwiateczne().length() > 0) {
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getGodzinDziennieSwiateczne()));
                    } else {
                        zds.setWartoscNumeric(new BigDecimal(0));
                    }
                    zds.setId(new Integer(--l));
                    sn.getZalacznikiDoSwiadczenia().add(zds);

                }

                if (((ZasilekBean) swiadczeniaNowe.get(i)).getZestaw() == 10) {
                    // Set 10 puts this row's price into the PodpowiedzForm, keyed by the person's
                    // id. The percentage from key "1" goes into that form and, as a BigDecimal,
                    // into the session.
                    pf.getKwotyMap().put(sn.getOsoba().getIdOsoby().toString(), decyzjaForm.getPosilkiCenaMap("" + (i + 1)));
                    pf.setOdpladnosc(decyzjaForm.getPosilkiOdplatnoscMap("1"));
                    request.getSession().setAttribute("odplatnoscKrystian", new BigDecimal(decyzjaForm.getPosilkiOdplatnoscMap("1")));
                    request.getSession().setAttribute("PodpowiedzForm", pf);
                    // This counter starts again at 0, so meal attachments count down from -1
                    // independently of the counter above.
                    int c = 0;



                    {
                        String adresat = null;
                        List listaOsb = (List) request.getSession().getAttribute("ADRESACI");

                        ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();

                        zds.setKlucz("ADRESAT_POSILKU");
                        zds.setOsoba(sn.getOsoba());

                        // The addressee comes from the row's key i + 1 and is trimmed.
                        adresat = ((String) decyzjaForm.getPosilkiAdresatMap().get("" + (i + 1))).trim();

                        zds.setWartoscVarchar(adresat);
                        zds.setId(new Integer(--c));

                        if (adresat != null) {
                            sn.getZalacznikiDoSwiadczenia().add(zds);
                        }
                    }

                    {
                        String typPosilku = null;
                        if (decyzjaForm.getPosilkiTypMap().get("" + (i + 1)) != null) {
                            typPosilku = ((String) decyzjaForm.getPosilkiTypMap().get("" + (i + 1))).trim();
                        }

                        if (typPosilku != null) {
                            ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();
                            zds.setKlucz("TYP_POSILKU");
                            zds.setWartoscVarchar(typPosilku);
                            zds.setId(new Integer(--c));
                            sn.getZalacznikiDoSwiadczenia().add(zds);
                        }
                    }

                    {
                        ZalacznikDoSwiadczenia zds = new ZalacznikDoSwiadczenia();
                        zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
                        // The row's price also becomes the second amount, or null when not
                        // numeric. The attachment falls back to 0, the holiday price is always 0,
                        // and the percentage comes from key "1".
                        String tmp = decyzjaForm.getPosilkiCenaMap("" + (i + 1));
                        if (tmp != null) {
                            try {
                                sn.setKwota2(new BigDecimal(tmp));
                            } catch (Exception e) {
                                sn.setKwota2(null);
                            }
                        }
                        try {
                            zds.setWartoscNumeric(new BigDecimal(tmp));
                        } catch (Exception e) {
                            zds.setWartoscNumeric(new BigDecimal("0"));
                        }
                        sn.setKwota(null);
                        zds.setId(new Integer(--c));
                        sn.getZalacznikiDoSwiadczenia().add(zds);

                        zds = new ZalacznikDoSwiadczenia();
                        zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
                        tmp = "0";
                        zds.setWartoscNumeric(new BigDecimal(tmp));
                        sn.setKwota(null);
                        zds.setId(new Integer(--c));
                        sn.getZalacznikiDoSwiadczenia().add(zds);

                        zds = new ZalacznikDoSwiadczenia();
                        zds.setKlucz("ODPLATNOSC_PROCENTOWA");
                        zds.setWartoscNumeric(new BigDecimal(decyzjaForm.getPosilkiOdplatnoscMap("1")));
                        zds.setId(new Integer(--c));
                        sn.getZalacznikiDoSwiadczenia().add(zds);
                    }
                }


                // Changed rows go to swiadczeniaZmienione, and every row, changed or not, goes to
                // swiadczeniaWszystkie.
                swiadczeniaZmienione.add(sn);
            }
            swiadczeniaWszystkie.add(sn);
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");


        request.setAttribute("czyStaleISkladki", czyStaleISkladki);
        try {
            // The old decision is reloaded and given the suspension start, suspension end and
            // repeal dates from the form. Any failure here is swallowed.
            decyzjaService.refresh(stara);

            stara.setDataWstrzymania(DateUtils.getDate(decyzjaForm.getDataWstrzymania()));
            stara.setDataWstrzymaniaDo(DateUtils.getDate(decyzjaForm.getDataWstrzymaniaDo()));
            stara.setDataUchylenia(DateUtils.getDate(decyzjaForm.getDataUchylenia()));

            if (pr != null && pr.getFilia() != null) {
                decyzjaService.save(stara, pr.getFilia());
            } else {
                decyzjaService.save(stara);
            }

        } catch (Exception e) {
        }

        // gdy sa swiadczenia zmienione (lub brak swiadczen) przechodzimy do harmonogramow
        if (swiadczeniaZmienione != null && swiadczeniaZmienione.size() != 0 || swiadczeniaWszystkie == null || swiadczeniaWszystkie.size() <= 0) {
            // Nothing is saved for the new decision in this branch. It is handed over with its
            // rows, the person and the PodpowiedzForm through these session attributes.
            request.getSession().setAttribute("PodpowiedzForm", pf);
            request.getSession().setAttribute("DECYZJA_DO_HARMONOGRAMU", decNowa);
            request.getSession().setAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU", swiadczeniaZmienione);

            request.getSession().setAttribute("LISTA_SWIADCZEN_WSZYSTKICH_ZMIENIAJACA", swiadczeniaWszystkie);

            request.getSession().setAttribute("OSOBA_DECYZJI", osoba);
            // wniosek o pobyt ma osobny harmonogram
            if (typWniosku != null && typWniosku.equals("14")) {
                return mapping.findForward("prepareHarmonogramPobyty");
            }
            return mapping.findForward("prepareHarmonogram");
        } else {
            // Only suspensions or repeals remain, so the new decision is saved now.
            if (pr != null && pr.getFilia() != null) {
                decyzjaService.save(decNowa, pr.getFilia());
            } else {
                decyzjaService.save(decNowa);
            }
            for (int i = 0; i < swiadczeniaNowe.size(); i++) {

                if (((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus() != null && ((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE)) {

                    // The original benefit behind a suspended row is marked WSTRZYMANE and linked
                    // to the new decision.
                    Swiadczenie ss = swiadczenieService.findById(((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getSwiadczenie().getIdSwiadczenia());
                    ss.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
                    ss.setDecyzjaByWstrzymanePrzez(decNowa);
                    {
                        Set harmonogramy = ss.getHarmonogramy();
                        swiadczenieService.save(ss);
                        Iterator it = harmonogramy.iterator();
                        while (it.hasNext()) {
                            Harmonogram h = (Harmonogram) it.next();
                            // Each schedule in status "1" gets "4" when
                            // DateUtils.isSmollestEqualsDate holds for the suspension start
                            // against the schedule's date. If an end is given, it must also hold
                            // for that date against the end. A comparison that throws also gives
                            // "4". Every status-"1" schedule is saved, whether changed or not.
                            if (h.getStatus() != null && h.getStatus().equals("1")) {
                                {
                                    Date dataZaHarm = h.getDataZa();
                                    String dataZaHarmStr = DateUtils.getDataString(dataZaHarm);

                                    String dataWstrzymaniaStr = decyzjaForm.getDataWstrzymania();
                                    String dataWstrzymaniaDoStr = decyzjaForm.getDataWstrzymaniaDo();
                                    try {
                                        if ((DateUtils.isSmollestEqualsDate(dataWstrzymaniaStr, dataZaHarmStr) && !DateUtils.isDate(dataWstrzymaniaDoStr))) {
                                            h.setStatus("4");
                                        } else if (DateUtils.isSmollestEqualsDate(dataWstrzymaniaStr, dataZaHarmStr) && DateUtils.isDate(dataWstrzymaniaDoStr) && DateUtils.isSmollestEqualsDate(dataZaHarmStr, dataWstrzymaniaDoStr)) {
                                            h.setStatus("4");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        h.setStatus("4");
                                    }
                                }
                                harmonogramService.save(h);
                            }
                        }
                    }
                } else if (((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus() != null && ((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE)) {
                    // A repealed row marks the original benefit UCHYLONE and links it to the new
                    // decision.
                    Swiadczenie ss = swiadczenieService.findById(((ZasilekBean) swiadczeniaNowe.get(i)).getSwiadczenie().getSwiadczenie().getIdSwiadczenia());
                    ss.setStatus(SwiadczenieConstant.STATUS_UCHYLONE);
                    ss.setDecyzjaByWstrzymanePrzez(decNowa);
                    {
                        Set harmonogramy = ss.getHarmonogramy();
                        swiadczenieService.save(ss);
                        Iterator it = harmonogramy.iterator();
                        while (it.hasNext()) {
                            Harmonogram h = (Harmonogram) it.next();
                            if (h.getStatus() != null && h.getStatus().equals("1")) {
                                try {
                                    // Here both bounds are strict. An active schedule dated
                                    // exactly on the start or end day keeps "1", one strictly
                                    // between them gets "3", and a comparison that throws also
                                    // gives "3".
                                    if (h.getDataZa().after(DateUtils.getData(decyzjaForm.getDataWstrzymania())) && h.getDataZa().before(DateUtils.getData(decyzjaForm.getDataWstrzymaniaDo()))) {
                                        h.setStatus("3");
                                    }
                                } catch (Exception e) {
                                    h.setStatus("3");
                                }

                                harmonogramService.save(h);
                            }
                        }
                    }
                }



            }

            try {
                // Called once the new decision and its benefits are saved, for a decision that may
                // carry "$multiAuto". A failure is printed, and the user still returns to the
                // list.
                decyzjaService.savePodmienMultiAuto(decNowa);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mapping.findForward("listaDecyzjiAction");
        }
    }

    /**
     * Starts the change flow. It resets the form and nulls both form decisions, so the next
     * prepare call takes its first-call branch. It also puts a new empty statusSwiadczenia map in
     * the session and lists the client's non-archived decisions that may be changed.
     */
    public ActionForward prepareChangeDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        DecyzjaForm df = (DecyzjaForm) form;
        df.setMutable(true);

        df.reset(mapping, request);
        df.setDecyzja(null);
        df.setDecyzjaZmieniana(null);
        df.setMutable(false);
        request.getSession().setAttribute("statusSwiadczenia", new HashMap());
        // Here the client id comes only from the session.
        Integer id = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
        boolean czyZastepcza = prawa.getZastepcza() != null && prawa.getZastepcza() == 1;
        
        short zastepcza = 0;
        // The group's zastepcza, or 0 when unset, selects which decisions the query returns; -1 is
        // passed for both the offset and the count.
        if (prawa != null && prawa.getZastepcza() != null) {
            zastepcza = prawa.getZastepcza();
        }

        List<Decyzja> decyzje = decyzjaService.findDecyzjeFrom(-1, -1, id, zastepcza, new Short("0"));
        List<Decyzja> decyzjeNew = null;
        if (decyzje != null) {
            decyzjeNew = new ArrayList<Decyzja>();
            // For every type-3 decision with a generated schedule (czyWygenerowanoHarmonogram
            // above 0), maps its odplatnosci decision id to its own id.
            HashMap idDecOdplat_idDecUmiesz_map = new HashMap();
            for (Decyzja decyzja : decyzje) {
                Integer typDecyzjiDps = decyzja.getTypDecyzjiDps();
                if (typDecyzjiDps != null && typDecyzjiDps == 3) {
                    Integer czyWygenerowanoHarmonogram = decyzja.getCzyWygenerowanoHarmonogram();
                    if (czyWygenerowanoHarmonogram != null && czyWygenerowanoHarmonogram > 0) {
                        idDecOdplat_idDecUmiesz_map.put(decyzja.getIdDecyzjiDotOdplatnosciDPS(), decyzja.getIdDecyzji());
                    }
                }
            }


            // Offered are decisions with no DPS type, and type-2 decisions that such a type-3
            // decision refers to; type-1 and type-3 decisions are never offered. For example,
            // type-2 decision 8 is listed only if a type-3 decision with a generated schedule has
            // odplatnosci id 8.
            for (Decyzja decyzja : decyzje) {

                Integer typDecyzjiDps = decyzja.getTypDecyzjiDps();
                if (typDecyzjiDps == null) {
                    decyzjeNew.add(decyzja);
                } else if (typDecyzjiDps == 2) {
                    if ((idDecOdplat_idDecUmiesz_map.get(decyzja.getIdDecyzji())) != null) {
                        decyzjeNew.add(decyzja);
                    }
                }

            }

        }

        decyzje = decyzjeNew;

        // When the query returns null, the stored list is null as well.
        request.getSession().setAttribute("decyzjeZmiana", decyzje);
        return mapping.findForward("decyzjaZmianaFormatka");
    }

    /**
     * Returns the mapping's forward for the empty name and does nothing else; saveDecyzjaInna
     * below does the same.
     */
    public ActionForward prepareDecyzjaInna(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        return mapping.findForward("");
    }

    public ActionForward saveDecyzjaInna(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        return mapping.findForward("");
    }

    /**
     * Adds a return-slip print plan for each ticked decision, then redisplays the list.
     */
    public ActionForward dodajZwrotki(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        DecyzjaForm dform = (DecyzjaForm) form;

        Map zaznaczoneDecyzje = dform.getDrukujZwrotke();

        // na wejsciu dostajemy id decyzji jako klucz, oraz wartosc checkboksa jako wartosc
        for (Map.Entry<String, String> me : (Set<Map.Entry<String, String>>) zaznaczoneDecyzje.entrySet()) {
            // Only ticked entries (value "1") count. A decision that already has a plan is
            // skipped, so ticking it twice creates no duplicate.
            if ("1".equals(me.getValue())) {
                try {
                    Integer i = new Integer(me.getKey());
                    if( planWydrukuService.findPlanDlaDecyzji(new ArrayList(Arrays.asList(i))).size() > 0 ) { 
                        continue;
                    }
                    PlanWydrukow pw = new PlanWydrukow();
                    // The plan records the logged worker, today's date, print kind 1 and status 1.
                    pw.setPracownik( (Pracownik) request.getSession().getAttribute("logged") );
                    pw.setDataPowstania(new java.sql.Date(new java.util.Date().getTime()));
                    pw.setDecyzja( decyzjaService.findById(i) );
                    pw.setRodzajWydruku( new Integer("1") );
                    pw.setStatus( new Integer("1") );

                    SzablonWydrukuUniwersalny swu = null;
                    // The first universal template is used, or none when there are no templates.
                    if( szablonWydrukuUniService.findAll() != null && szablonWydrukuUniService.findAll().size() > 0 ) { 
                        swu = (SzablonWydrukuUniwersalny) szablonWydrukuUniService.findAll().get(0);
                    }
                    pw.setSzablonUni( swu );

                    planWydrukuService.save(pw);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        // The form is reset before the list is rebuilt.
        dform.reset(mapping, request);

        return listaDecyzji(mapping, form, request, response);

    }

    /**
     * Removes the print plans of the ticked decisions and redisplays the list; non-numeric keys
     * are printed and skipped.
     */
    public ActionForward usunZwrotki(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        DecyzjaForm dform = (DecyzjaForm) form;

        Map zaznaczoneDecyzje = dform.getDrukujZwrotke();

        List<Integer> listaIdDecyzji = new ArrayList<Integer>();
        // na wejsciu dostajemy id decyzji jako klucz, oraz wartosc checkboksa jako wartosc
        for (Map.Entry<String, String> me : (Set<Map.Entry<String, String>>) zaznaczoneDecyzje.entrySet()) {
            if ("1".equals(me.getValue())) {
                try {
                    Integer i = new Integer(me.getKey());
                    listaIdDecyzji.add(i);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        List<PlanWydrukow> planyDoWyrzucenia = planWydrukuService.findPlanDlaDecyzji(listaIdDecyzji);
        // Plans are removed one by one, each by its id as a string.
        for (PlanWydrukow plan : planyDoWyrzucenia) {
            planWydrukuService.remove(plan.getId().toString());
        }

        dform.reset(mapping, request);

        return listaDecyzji(mapping, form, request, response);

    }

    /**
     * Strips any directory part, for either slash kind: "a/b\c.pdf" gives c.pdf. A name without
     * separators is returned whole, because lastIndexOf gives -1 and substring starts at 0. A name
     * ending in a separator gives an empty string, which save() rejects.
     */
    private static String nazwaPlikuBezSciezki(String nazwa) {
        int idx = Math.max(nazwa.lastIndexOf('/'), nazwa.lastIndexOf('\\'));
        return nazwa.substring(idx + 1);
    }

    /**
     * Moves the row whose benefit id equals sw's to the end of the list, gives it sw's status, and
     * returns the same list: [A, B, C] with B gives [A, C, B]. Only the first match moves. The
     * method returns right after the remove, so the iterator is never advanced after the change.
     * With no match the list is returned unchanged. A null or empty list, or an sw without an id,
     * returns null. Calls are synchronized on this action instance.
     */
    public synchronized List wymienStatusSwiadczeniu(List zasilki, Swiadczenie sw) {

        if (zasilki != null && zasilki.size() != 0 && sw != null && sw.getIdSwiadczenia() != null) {
            Iterator it = zasilki.iterator();
            while (it.hasNext()) {
                ZasilekBean zb = (ZasilekBean) it.next();
                Swiadczenie s = zb.getSwiadczenie();
                if (s.getIdSwiadczenia().equals(sw.getIdSwiadczenia())) {
                    zasilki.remove(zb);
                    s.setStatus(sw.getStatus());
                    zb.setSwiadczenie(s);
                    zasilki.add(zb);
                    return zasilki;
                }
            }
        } else {
            return null;

        }
        return zasilki;
    }

    /**
     * @return the planWydrukuService
     */
    public PlanWydrukuService getPlanWydrukuService() {
        return planWydrukuService;
    }

    /**
     * @param planWydrukuService the planWydrukuService to set
     */
    public void setPlanWydrukuService(PlanWydrukuService planWydrukuService) {
        this.planWydrukuService = planWydrukuService;
    }

    /**
     * @return the szablonWydrukuUniService
     */
    public SzablonWydrukuUniService getSzablonWydrukuUniService() {
        return szablonWydrukuUniService;
    }

    /**
     * @param szablonWydrukuUniService the szablonWydrukuUniService to set
     */
    public void setSzablonWydrukuUniService(SzablonWydrukuUniService szablonWydrukuUniService) {
        this.szablonWydrukuUniService = szablonWydrukuUniService;
    }
}
