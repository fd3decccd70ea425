/*
 * Serves the balance-module report pages as a Struts dispatch action. The prepare handlers fill a
 * WydrukiZbiorczeForm or BilansForm with defaults and put lookup lists (employees, institutions,
 * benefit types) into the session or request. The generate handlers run JDBC queries through
 * BilanseDAOJDBC and WydrukiZbiorczeDAOJDBC and pass the result maps on to a named forward. The
 * meal-program balance splits beneficiaries into birth-date bands counted back from 1 January and
 * can move people who appear in two neighbouring bands. The combined summary gathers many counts
 * into one map and publishes its progress to a PostepInfo object kept in the session. Other state
 * travels through session attributes such as "logged", "sbWyszukaneOsoby" and dictionary lists
 * like "REJON".
 */
package pl.ixranix.pomost.module.bilans.action;

import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.BilanseDAOJDBC;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.bilans.form.BilansForm;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.BilansDozywianieConstants;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.util.constants.TypPosilku;
import pl.ixranix.pomost.util.objects.PostepInfo;
import pl.ixranix.pomost.util.objects.report.ChRodzin;

/**
 * Each public handler takes the mapping, the form bound to the request, the request and the
 * response. It casts the form to the concrete type it expects, so a mismatched form bean fails
 * with ClassCastException. Apart from the getters, only the handlers whose names start with
 * prepare use the four service fields.
 */
public class BilansAction extends SecureDispatchAction {

    /**
     * Supplies the employees of the logged-in user's branch and the full employee list. If no
     * setter has filled it, the prepare handlers throw NullPointerException when they reach their
     * employee lookups.
     */
    private PracownikService pracownikService;

    /**
     * Supplies both the full list and the current list of institutions (findAll and findAktualne),
     * which the prepare handlers store in the session.
     */
    private PodmiotGospService podmiotGospService;

    /**
     * Used only by prepareBilans, together with slownikService, to load the words of the
     * GRUPA_PRACOWNIKOW dictionary sorted by their text.
     */
    private SlowoService slowoService;

    /**
     * Resolves a dictionary by its name. The result goes straight into slowoService, so both
     * fields must be set before prepareBilans runs.
     */
    private SlownikService slownikService;

    /**
     * Resets every date field of the form to an empty string and replaces the granted-benefits
     * map, then loads the lists the page needs. Employee groups, all and current institutions and
     * the benefit list go into the session. The two employee lists go only into this request, so
     * they are rebuilt on every call.
     */
    public ActionForward prepareBilans(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // getSession() creates a session when none exists, so the lookups below read from a new,
        // empty session instead of failing here.
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        // A new empty map means the page starts with no benefits marked, whatever the form held
        // before.
        wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
        wydrukForm.setDataHarDo("");
        wydrukForm.setDataHarOd("");
        wydrukForm.setDataDo("");
        wydrukForm.setDataOd("");
        wydrukForm.setDataRealOd("");
        wydrukForm.setDataRealDo("");
        wydrukForm.setLdataOd("");
        wydrukForm.setLdataDo("");
        // The dictionary is looked up by name and its words come back ordered by text. The list is
        // kept for the whole session, not only this request.
        List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService
                .findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
        session.setAttribute("grupyPrac", grupyPrac);
        List listaPodmiotow = podmiotGospService.findAll();
        request.getSession().setAttribute("listaPodmiotow", listaPodmiotow);
        // The current institutions also set the length of the form's instytucja array below, so
        // this list must be loaded before the array is created.
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);
        // The institution array has one more slot than there are current institutions.
        wydrukForm.setInstytucja(new String[listaPodmiotowAkt.size() + 1]);
        // Pracownicy
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = null;
        // Without a branch on the logged-in employee, the employee lookup gets null.
        if (p != null && p.getFilia() != null) {
            filia = p.getFilia();
        }
        List pracownicy = pracownikService.findInFiliaAll(filia);
        request.setAttribute("pracownicy", pracownicy);
        // The unfiltered employee list is published separately under listaPracownikow, next to the
        // branch list under pracownicy.
        List listaPracownikow = pracownikService.findAll();
        request.setAttribute("listaPracownikow", listaPracownikow);
        // Requires a logged-in employee in the session under "logged".
        wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
        // The session attribute refers to the static list object held by ZasilkiUtils, so every
        // session that runs this handler shares that one list instance.
        List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
        session.setAttribute("listaZasilkow", listaZasilkow);
        session.setAttribute("listaPodmiotow", listaPodmiotow);
        return mapping.findForward("stworzBilans");
    }

    /**
     * Clears the meal-program form, fills its eight quarter boundaries for the chosen or current
     * year, and selects one quarter's start and end dates. A known quarter name picks that quarter
     * and an unknown name falls back to quarter I. When the form has no name at all, the quarter
     * containing today is chosen and written back.
     */
    public ActionForward prepareBilansDozywianie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Only the year is taken from this calendar at first; the same Calendar is reused further
        // down to read today's month.
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        Integer rok = new Integer(c.get(Calendar.YEAR));
        BilansForm bform = (BilansForm) form;
        // The form is reset first, so the year and quarter checks below see the values left after
        // the reset.
        bform.reset(mapping, request);

        if (bform.getRok() == null) {
            // The year is stored as text because the form keeps rok as a String; setOkresy parses
            // it back into a number.
            bform.setRok(rok.toString());
        }
        // The array returned by getOkresy is filled in place, so the form itself holds the
        // boundaries that the quarter choice below indexes into.
        setOkresy(bform.getRok(), bform.getOkresy());

        // A LinkedHashMap keeps insertion order, which lets the key list at line 138 be indexed by
        // quarter number minus one.
        Map kwartaly = new LinkedHashMap();
        // Quarter names are Roman numerals, and the form's kwartal value must match one of these
        // keys exactly, case included.
        kwartaly.put("I", new Integer(1));
        kwartaly.put("II", new Integer(2));
        kwartaly.put("III", new Integer(3));
        kwartaly.put("IV", new Integer(4));

        if (bform.getKwartal() != null) {
            // Example: kwartal "II" gives 2, so dataOd is okresy[2] (1 April) and dataDo is
            // okresy[3] (30 June).
            Integer intKwartal = (Integer) kwartaly.get(bform.getKwartal());
            if (intKwartal != null) {
                // The quarter name is looked up in the LinkedHashMap, so "I".."IV" map to 1..4.
                bform.setDataOd(bform.getOkresy()[intKwartal.intValue() * 2 - 2]);
                // The end date is the odd index kwartal * 2 - 1. Example: quarter III gives 3 * 2
                // - 1 = 5, the end of September.
                bform.setDataDo(bform.getOkresy()[intKwartal.intValue() * 2 - 1]);
            }
            else { // Widać nieprawidłowy numer kwartału. Przyjmijmy, że 1.
                bform.setDataOd(bform.getOkresy()[0]);
                bform.setDataDo(bform.getOkresy()[1]);
            }
        } else { // Ustawmy wartości domyślne - bieżący kwartał
            Date dataDzisiejsza = new Date();
            c.setTime(dataDzisiejsza);
            // Example: in August Calendar.MONTH is 7, and 7 / 3 is 2 in integer division, so
            // kwartal is 3. The dates then become okresy[4] and okresy[5], 1 July to 30 September.
            int month = c.get(Calendar.MONTH);
            // month liczy się od 0.
            int kwartal = ((int) Math.floor(month / 3)) + 1;

            List l = new ArrayList(kwartaly.keySet());
            if (kwartal >= 1 && kwartal <= 4) {
                // The Roman key is written back so that the form's kwartal agrees with the dates
                // set on the next two lines.
                bform.setKwartal((String) l.get(kwartal - 1));
                bform.setDataOd(bform.getOkresy()[kwartal * 2 - 2]);
                bform.setDataDo(bform.getOkresy()[kwartal * 2 - 1]);
            }
        }
        // Marks the form as not editable before the page is shown.
        bform.setMutable(false);
        return mapping.findForward("createBilansDozywiania");
    }

    /**
     * Builds the meal-program balance by age band and stores it in the request as dozywianieMap.
     * Birth-date bounds are counted back from 1 January of the current year. Each band is queried
     * twice, once for totals and once for per-person data. The per-person data lets neighbouring
     * bands be adjusted for shared people when duplicate removal is requested. SQL errors are
     * caught, so the page is shown either way.
     */
    public ActionForward makeBilansDozywianie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        BilansForm bform = (BilansForm) form;
        String wyborPozycji = bform.getWyborPozycji();
        int wyborPozycjiInt;
        try {
            // A null or non-numeric selection falls back to 0.
            wyborPozycjiInt = Integer.parseInt(wyborPozycji);
        } catch (Exception e) {
            wyborPozycjiInt = 0;
        }
        // The reporting period is passed as the form's text, without parsing, to every DAO call
        // below.
        String dataOd = bform.getDataOd();
        String dataDo = bform.getDataDo();
        String dataUrOd = "";
        String dataUrDo = "";

        Date dateToday = new Date();
        // Pobierzemy zakres wiekowy na podstawie daty dzisiejszej
        Calendar c = Calendar.getInstance();

        c.setTime(dateToday);
        // Month and day are set so that every band boundary falls on 1 January. The time of day
        // stays as now, but java.sql.Date.toString prints only the date part.
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);

        // The age bands are cut by birth date, counting back from 1 January of the current year.
        // The first band gets only a lower bound of seven years back, with no upper bound. Each
        // later band moves c further back, so the order of the c.add calls defines the bands.
        c.add(Calendar.YEAR, -7);
        // Example: with current year Y this becomes (Y-7)-01-01 in yyyy-MM-dd form, the only bound
        // of the first band.
        java.sql.Date jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());
        java.sql.Date jsqlDateTo = null;

        // Insertion order is kept, so the view lists the bands in the order they are put below,
        // youngest first.
        Map listaPrzedzialowWiekowych = new LinkedHashMap();
        // posilkiTak is never changed, so every query below receives true.
        boolean posilkiTak = true;

        try {
            Map wiekPrzedszkolny = null;
            Map osWiekPrzedszkolny = null;
            Map osWiekPostawowka = null;
            Map osGimnazjum = null;
            Map osGimnazjumIPodstawowka = null;
            Map osPonadGimnazjum = null;
            Map wiekPostawowka = null;
            Map gimnazjum = null;
            Map gimnazjumIPodstawowka = null;
            Map ponadGimnazjum = null;

            // Band 0 gets a lower birth-date bound and null as its upper bound. The map argument
            // is still null on this call, and the map the DAO returns is the one kept.
            wiekPrzedszkolny = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                    jsqlDateFrom.toString(), null, dataOd, dataDo, posilkiTak, 0, wyborPozycjiInt, wiekPrzedszkolny,
                    bform.getKtoreDane());
            // The second query for the same band returns the per-person map used in duplicate
            // removal. getModificationMap reads it as Integer keys mapping to meal-type counts,
            // while the first query supplies ILOSC_OSOB and the meal totals.
            osWiekPrzedszkolny = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                    jsqlDateFrom.toString(), null, dataOd, dataDo, posilkiTak, 0, wyborPozycjiInt, wiekPrzedszkolny,
                    bform.getKtoreDane());

            // getKtoreDane is unboxed here, so a null value throws NullPointerException. That
            // exception leaves the method, because only SQLException is caught.
            if (bform.getKtoreDane().intValue() == BilansDozywianieConstants.WIEK_DANE.intValue()) {
                // Będzie to wiek szkoły podstawowej
                jsqlDateTo = jsqlDateFrom;
                // Example: the primary-school band spans (Y-13)-01-01 to (Y-7)-01-01, six years.
                // The next band then spans (Y-16) to (Y-13).
                c.add(Calendar.YEAR, -6);
                jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

                // The integer after posilkiTak goes 0, 1, 2, 3 from the youngest band to the
                // oldest. The combined branch uses 2 for its single middle band.
                wiekPostawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 1,
                        wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());
                osWiekPostawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 1,
                        wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());

                // The previous lower bound becomes the new upper bound, so adjacent bands share
                // one boundary date and no years fall between them.
                jsqlDateTo = jsqlDateFrom;
                c.add(Calendar.YEAR, -3);
                jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

                gimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 2,
                        wyborPozycjiInt, gimnazjum, bform.getKtoreDane());
                osGimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 2,
                        wyborPozycjiInt, gimnazjum, bform.getKtoreDane());
            } else if (bform.getKtoreDane().intValue() == BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE
                    .intValue()) {
                // Będzie to wiek szkoły podstawowej i gimnazjalny
                jsqlDateTo = jsqlDateFrom;
                // Example: the combined band spans (Y-10)-01-01 to (Y-7)-01-01, only three years,
                // so the final band then covers (Y-13) to (Y-10).
                c.add(Calendar.YEAR, -3);
                jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

                gimnazjumIPodstawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource()
                        .getConnection(), jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo,
                        posilkiTak, 2, wyborPozycjiInt, gimnazjumIPodstawowka, bform.getKtoreDane());
                osGimnazjumIPodstawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource()
                        .getConnection(), jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo,
                        posilkiTak, 2, wyborPozycjiInt, gimnazjumIPodstawowka, bform.getKtoreDane());
            } else if (bform.getKtoreDane().intValue() == BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_WIEK_DANE
                    .intValue()) {
                // Makes the same calls with the same bounds as the WIEK_DANE branch; only the
                // ktoreDane value passed to the DAO differs.
                jsqlDateTo = jsqlDateFrom;
                c.add(Calendar.YEAR, -6);
                jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

                wiekPostawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 1,
                        wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());
                osWiekPostawowka = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 1,
                        wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());

                jsqlDateTo = jsqlDateFrom;
                c.add(Calendar.YEAR, -3);
                jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

                gimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 2,
                        wyborPozycjiInt, gimnazjum, bform.getKtoreDane());
                osGimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                        jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 2,
                        wyborPozycjiInt, gimnazjum, bform.getKtoreDane());
            }
            // Runs for every variant. The band above the last one computed gets 3 more years, so
            // its bounds depend on which branch ran.
            jsqlDateTo = jsqlDateFrom;
            // Example for WIEK_DANE: the bands end at Y-16, so this gives (Y-19)-01-01 to
            // (Y-16)-01-01. When ktoreDane matches no branch, it gives (Y-10) to (Y-7) instead.
            c.add(Calendar.YEAR, -3);
            // Rok ten będzie potrzebny dla potrzeb pozostałej
            // grupy -
            // ponadgimnazjalnych
            jsqlDateFrom = new java.sql.Date(c.getTimeInMillis());

            ponadGimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy(getDataSource().getConnection(),
                    jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 3,
                    wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());
            osPonadGimnazjum = WydrukiZbiorczeDAOJDBC.getPosilkiProgramRzadowy2(getDataSource().getConnection(),
                    jsqlDateFrom.toString(), jsqlDateTo.toString(), dataOd, dataDo, posilkiTak, 3,
                    wyborPozycjiInt, wiekPrzedszkolny, bform.getKtoreDane());
            // Only the exact text "true" enables removing duplicate persons. Anything else,
            // including null, keeps the raw totals.
            boolean czyUsuwacOsoby = "true".equals(bform.getCzyUsuwacTeSameOsoby());

            if (czyUsuwacOsoby) { // Eliminacja tych samych osób
                // The per-age variants subtract persons already counted in a neighbouring band,
                // then add back those shared with the next band. The combined variant uses only
                // three bands.
                if (bform.getKtoreDane().intValue() != BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue()) { // Każdy
                    // z
                    // osobna
                    listaPrzedzialowWiekowych.put("Dzieci w wieku przedszkolnym uczęszczające do przedszkola (oddziału przedszkolnego)",
                            modifyMap(wiekPrzedszkolny, osWiekPrzedszkolny, osWiekPostawowka, false));
                    // Example: primary totals of ILOSC_OSOB 40, with 3 persons also in the
                    // preschool data, give 43 here. If 5 of them are also in the gimnazjum data,
                    // the next put stores 38. Meal totals move the same way, using the meals
                    // recorded in the first per-person map.
                    wiekPostawowka = modifyMap(wiekPostawowka, osWiekPrzedszkolny, osWiekPostawowka, true);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku szkoły podstawowej", modifyMap(wiekPostawowka,
                            osWiekPostawowka, osGimnazjum, false));
                    // gimnazjum first gains the people it shares with the primary band. The value
                    // stored for the page then loses those it shares with the oldest band.
                    gimnazjum = gimnazjum = modifyMap(gimnazjum, osWiekPostawowka, osGimnazjum, true);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku gimnazjalnym", modifyMap(gimnazjum, osGimnazjum,
                            osPonadGimnazjum, false));
                    // The oldest band only gains the overlap with the band below it; nothing is
                    // subtracted, because no older band exists.
                    ponadGimnazjum = modifyMap(ponadGimnazjum, osGimnazjum, osPonadGimnazjum, true);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku ponadgimnazjalnym", ponadGimnazjum);
                } else { // 2 grupy
                    // The combined variant follows the same add-then-subtract pattern across the
                    // preschool, combined and oldest bands, with the middle band stored under
                    // Dzieci podstawówka/gimnazjum.
                    listaPrzedzialowWiekowych.put("Dzieci w wieku przedszkolnym uczęszczające do przedszkola (oddziału przedszkolnego)",
                            modifyMap(wiekPrzedszkolny, osWiekPrzedszkolny, osGimnazjumIPodstawowka, false));
                    gimnazjumIPodstawowka = modifyMap(gimnazjumIPodstawowka, osWiekPrzedszkolny,
                            osGimnazjumIPodstawowka, true);
                    listaPrzedzialowWiekowych.put("Dzieci podstawówka/gimnazjum", modifyMap(gimnazjumIPodstawowka,
                            osGimnazjumIPodstawowka, osPonadGimnazjum, false));
                    ponadGimnazjum = modifyMap(ponadGimnazjum, osGimnazjumIPodstawowka, osPonadGimnazjum, true);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku ponadgimnazjalnym", ponadGimnazjum);
                }
            } else {
                // Without duplicate removal the DAO result maps are stored as they are, with no
                // overlap adjustment between bands.
                if (bform.getKtoreDane().intValue() != BilansDozywianieConstants.SWIADCZENIE_ZALACZNIK_DANE.intValue()) {
                    listaPrzedzialowWiekowych.put("Dzieci w wieku przedszkolnym uczęszczające do przedszkola (oddziału przedszkolnego)",
                            wiekPrzedszkolny);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku szkoły podstawowej", wiekPostawowka);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku gimnazjalnym", gimnazjum);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku ponadgimnazjalnym", ponadGimnazjum);
                } else {
                    listaPrzedzialowWiekowych.put("Dzieci w wieku przedszkolnym uczęszczające do przedszkola (oddziału przedszkolnego)",
                            wiekPrzedszkolny);
                    listaPrzedzialowWiekowych.put("Dzieci podstawówka/gimnazjum", gimnazjumIPodstawowka);
                    listaPrzedzialowWiekowych.put("Dzieci w wieku ponadgimnazjalnym", ponadGimnazjum);
                }
            }

        } catch (SQLException e) {
            // Every DAO call runs before the first put, so an SQLException leaves
            // listaPrzedzialowWiekowych empty. The page then gets an empty map rather than some of
            // the bands.
            e.printStackTrace();
        }

        // The map is request-scoped and keyed by band label. With duplicate removal, each value
        // holds ILOSC_OSOB plus the four meal-type totals.
        request.setAttribute("dozywianieMap", listaPrzedzialowWiekowych);
        return mapping.findForward("bilansDozywiania");
    }

    /**
     * Both key sets are copied before retainAll. A map's keySet is a live view, so calling
     * retainAll on it directly would remove entries from the caller's map.
     */
    private Set<Integer> andHashSets(Set<Integer> s1, Set<Integer> s2) {
        // Example: key sets {1, 2, 3} and {2, 3, 4} give {2, 3}, and neither input set changes.
        Set<Integer> s = new HashSet<Integer>(s1);
        Set<Integer> s3 = new HashSet<Integer>(s2);

        s.retainAll(s2);
        return s;
    }

    /**
     * Counts the persons whose keys appear in both m1 and m2. It also sums their meals per meal
     * type, taking the values only from m1. The ILOSC_OSOB entry holds the person count. Every
     * meal-type key is always present in the result, with 0 when nothing matched.
     */
    private Map<String, Integer> getModificationMap(Map m1, Map m2) {
        // Keys are treated as Integer person identifiers; a person present in only one of the maps
        // is never counted.
        Set<Integer> s = andHashSets(m1.keySet(), m2.keySet());
        int liczbaOsob = 0;
        int liczbaPosilkowT1 = 0;
        int liczbaPosilkowT2 = 0;
        int liczbaPosilkowT3 = 0;
        int liczbaPosilkowT4 = 0;

        // liczbaOsob ends equal to the size of the intersection. Example: persons 2 and 3 with
        // full-dinner counts 10 and 4 give ILOSC_OSOB 2 and a full-dinner total of 14.
        for (Integer integer : s) {
            liczbaOsob++;
            // Each value in m1 is expected to be a map from meal-type key (as text) to a meal
            // count. A meal type absent for a person adds nothing.
            Map<String, Integer> pM = (Map) m1.get(integer);
            // Keys are built by joining the TypPosilku value with an empty string, so the
            // per-person maps must be keyed by that text form.
            if (pM.get(TypPosilku.pelenObiad + "") != null) {
                liczbaPosilkowT1 += pM.get(TypPosilku.pelenObiad + "");
            }
            if (pM.get(TypPosilku.jednoDanieGorace + "") != null) {
                liczbaPosilkowT2 += pM.get(TypPosilku.jednoDanieGorace + "");
            }
            if (pM.get(TypPosilku.mlekoBulkaKanapki + "") != null) {
                liczbaPosilkowT3 += pM.get(TypPosilku.mlekoBulkaKanapki + "");
            }
            if (pM.get(TypPosilku.calodzienneWyzywienie + "") != null) {
                liczbaPosilkowT4 += pM.get(TypPosilku.calodzienneWyzywienie + "");
            }
        }

        // A new map is built on each call, so callers may change it without touching m1 or m2.
        Map<String, Integer> mm = new HashMap<String, Integer>();

        mm.put("ILOSC_OSOB", liczbaOsob);
        mm.put(TypPosilku.pelenObiad + "", liczbaPosilkowT1);
        mm.put(TypPosilku.jednoDanieGorace + "", liczbaPosilkowT2);
        mm.put(TypPosilku.mlekoBulkaKanapki + "", liczbaPosilkowT3);
        mm.put(TypPosilku.calodzienneWyzywienie + "", liczbaPosilkowT4);

        return mm;
    }

    /**
     * Builds new totals from m. Each total is shifted by the counts of persons shared by m1 and
     * m2: added when truePlus is true, subtracted otherwise. Example: m has ILOSC_OSOB 10 and two
     * persons overlap, so the result is 8 for subtraction and 12 for addition.
     */
    private Map<String, Integer> modifyMap(Map<String, Integer> m, Map<String, Integer> m1, Map<String, Integer> m2,
            boolean truePlus) {
        // getModificationMap always puts all five keys, so v2 is never null below, and whether a
        // total becomes 0 depends only on m.
        Map<String, Integer> modifier = getModificationMap(m1, m2);
        // wynik receives exactly the five keys set below; any other key in m is not carried over.
        Map<String, Integer> wynik = new HashMap<String, Integer>();

        String k; // klucz
        Integer v1; // wartosc 1
        Integer v2; // wartosc 2
        Integer w; // wynik

        k = "ILOSC_OSOB";
        v1 = m.get(k);
        v2 = modifier.get(k);
        w = 0;

        // When a key is missing from m, the result for that key is 0 rather than the modifier
        // alone.
        if (v1 != null && v2 != null) {
            w = truePlus ? v1 + v2 : v1 - v2;
        }
        wynik.put(k, w);

        k = TypPosilku.jednoDanieGorace + "";
        v1 = m.get(k);
        v2 = modifier.get(k);
        w = 0;

        if (v1 != null && v2 != null) {
            // Example: jednoDanieGorace 120 in m, with 15 such meals among the shared persons,
            // gives 105 when subtracting and 135 when adding.
            w = truePlus ? v1 + v2 : v1 - v2;
        }
        wynik.put(k, w);

        k = TypPosilku.pelenObiad + "";
        v1 = m.get(k);
        v2 = modifier.get(k);
        w = 0;

        if (v1 != null && v2 != null) {
            w = truePlus ? v1 + v2 : v1 - v2;
        }
        wynik.put(k, w);

        k = TypPosilku.mlekoBulkaKanapki + "";
        v1 = m.get(k);
        v2 = modifier.get(k);
        w = 0;

        if (v1 != null && v2 != null) {
            w = truePlus ? v1 + v2 : v1 - v2;
        }
        wynik.put(k, w);

        k = TypPosilku.calodzienneWyzywienie + "";
        v1 = m.get(k);
        v2 = modifier.get(k);
        w = 0;

        if (v1 != null && v2 != null) {
            w = truePlus ? v1 + v2 : v1 - v2;
        }
        wynik.put(k, w);

        return wynik;
    }

    /**
     * Metoda prezentująca listę bilansów.
     * 
     * 
     */
    public ActionForward bilanseLista(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Only returns the listaBilansow forward; the form, request and session are left
        // untouched.
        return mapping.findForward("listaBilansow");
    }

    /**
     * Przekierowuje na listę bilansów.
     * 
     * 
     */
    public ActionForward zapisBilansu(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // No data is written here; like bilanseLista, the handler only returns the listaBilansow
        // forward.
        return mapping.findForward("listaBilansow");
    }

    /**
     * Przygotowuje formularz charakterystyki gospodarstw (data do = dzisiaj).
     * 
     * 
     */
    public ActionForward charakteryzujGospodarstwa(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The form is cleared first and then only dataDo is set, so dataOd keeps whatever value
        // reset leaves.
        BilansForm bForm = (BilansForm) form;
        bForm.reset(mapping, request);
        Date today = new Date();
        // java.sql.Date.toString gives yyyy-MM-dd in the JVM's default time zone, the same text
        // format the other date fields in this class use.
        java.sql.Date sqlToday = new java.sql.Date(today.getTime());
        bForm.setDataDo(sqlToday.toString());
        return mapping.findForward("chooseCharakterystyka");
    }

    /**
     * Wylicza charakterystykę gospodarstw dla podanego okresu.
     * 
     * 
     */
    public ActionForward wynikCharakteryzuj(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // The period is taken as the form's text and passed to the DAO without parsing.
        BilansForm bForm = (BilansForm) form;
        String dataOd = bForm.getDataOd();
        String dataDo = bForm.getDataDo();

        // Only the exact value wywiad turns the flag on; null or any other text means false.
        boolean bWywiad = "wywiad".equals(bForm.getWywiadCzyKlient());
        boolean bWywiad2 = "wywiad".equals(bForm.getWywiadCzyKlient2());

        Map<String, Boolean> par = new HashMap<String, Boolean>();
        par.put("wywiad", bWywiad);
        // Row summing follows the same interview-or-client choice as the "wywiad" flag.
        par.put("sumowanieWierszy", bWywiad);

        // The filter from the session is applied only when longer than two characters, the same
        // rule as in generujZestawienie2.
        StringBuffer jsonGrijda = (StringBuffer) request.getSession().getAttribute("sbWyszukaneOsoby");
        if (jsonGrijda == null || jsonGrijda.length() <= 2) {
            jsonGrijda = null;
        }
        Map<String, Integer> wynik;
        // The connection is closed when the block ends. An SQLException is not caught here, so it
        // propagates out of the handler.
        try (Connection c = dataSource.getConnection()) {
            wynik = BilanseDAOJDBC.charakterystykaGospodarstw(c, dataOd, dataDo, par, jsonGrijda);
        }

        request.setAttribute("wynik", wynik);
        return mapping.findForward("charakterystykaGospodarstwWynik");
    }

    /**
     * Przygotuj program aktywacji.
     * 
     * 
     */
    public ActionForward prepareProgramAktywacji(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Loads the same lists as prepareBilans, but leaves the form's date fields and instytucja
        // array unchanged and does not load the employee groups.
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
        // Pracownicy
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = null;
        if (p != null && p.getFilia() != null) {
            filia = p.getFilia();
        }
        List pracownicy = pracownikService.findInFiliaAll(filia);
        request.setAttribute("pracownicy", pracownicy);
        List listaPracownikow = pracownikService.findAll();
        request.setAttribute("listaPracownikow", listaPracownikow);
        // Throws NullPointerException when no employee is logged in, because pracownik is read
        // here without a null check.
        wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
        List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
        session.setAttribute("listaZasilkow", listaZasilkow);
        List listaPodmiotow = podmiotGospService.findAll();
        session.setAttribute("listaPodmiotow", listaPodmiotow);
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

        return mapping.findForward("qPrAktyw");
    }

    /**
     * Wygneruj wydruk aktywacji.
     * 
     * 
     */
    public ActionForward generujProgramAktywacji(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Reads the logged-in employee and casts the form but computes nothing, so the aPrAktyw
        // page receives no attributes from this handler.
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;

        return mapping.findForward("aPrAktyw");
    }

    /**
     * Przygotuj zestawienie.
     * 
     * 
     */
    public ActionForward prepareZestawienie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Does the same list loading as prepareProgramAktywacji. It also puts a new
        // HarmonogramConstant instance in the request so the page can read its values.
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
        // Pracownicy
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = null;
        if (p != null && p.getFilia() != null) {
            filia = p.getFilia();
        }
        List pracownicy = pracownikService.findInFiliaAll(filia);
        request.setAttribute("pracownicy", pracownicy);
        List listaPracownikow = pracownikService.findAll();
        request.setAttribute("listaPracownikow", listaPracownikow);
        wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
        List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
        session.setAttribute("listaZasilkow", listaZasilkow);
        List listaPodmiotow = podmiotGospService.findAll();
        session.setAttribute("listaPodmiotow", listaPodmiotow);
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);
        request.setAttribute("harmonogramConstant", new HarmonogramConstant());
        return mapping.findForward("qZestawienie");
    }

    /**
     * Computes the benefit summary into the request attributes wynik2, kl, listaCelowek, the
     * optional rejonZZ, terminZZ and sposobZZ labels, and data1Od/data1Do. It uses the caller's
     * connection c, which it does not close, and opens a second connection c2 for the same DAO
     * call. sbWyszukaneOsoby is passed on as the person filter and may be null.
     */
    private void helpGenerujZestwaienie(Connection c, HttpServletRequest request, ActionForm form,
            StringBuffer sbWyszukaneOsoby) {
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;

        String rodzajCelowki = wydrukForm.getRodzajCelowki();

        // Starts as an empty map, so wynik2 is still a map and not null when the DAO call fails.
        Map<String, Double> wynik = new HashMap<String, Double>();
        // Index 0 is left unset. The keys start at 1, and the list given to the view keeps that
        // layout.
        String[] klucze = new String[28];
        klucze[1] = "p_w_st";
        klucze[2] = "p_w_b";
        klucze[3] = "p_w_szkl";
        klucze[4] = "zk_zyw";
        klucze[5] = "op_cznsz";
        klucze[6] = "za_lek";
        klucze[7] = "op_enrg";
        klucze[8] = "wyp_do_szkl";
        klucze[9] = "op_gaz";

        klucze[10] = "za_obu";
        klucze[11] = "za_sr_czyst";
        klucze[12] = "dop_do_kol";
        klucze[13] = "op_za_przedsz";
        klucze[14] = "wyp_na_kol";
        klucze[15] = "dof_do_tur_rehab";
        klucze[16] = "za_odzie";
        klucze[17] = "za_sprz_gos_dom";
        klucze[18] = "za_sprz_rehab";
        klucze[19] = "zak_biel_osob";

        klucze[20] = "za_bil_kom_miej";
        klucze[21] = "dof_koszt_rem_miesz";
        klucze[22] = "za_lozk";
        klucze[23] = "pokr_ko_wyr_do";
        klucze[24] = "pokr_ko_wyo_sen_wcz_dzial";
        klucze[25] = "pokr_kosz_dezyn";
        klucze[26] = "op_zlob";
        klucze[27] = "za_biel_posciel";

        String dOd = wydrukForm.getDataOd();
        String dDo = wydrukForm.getDataDo();

        Integer idPracownika = null;
        // A blank employee field leaves idPracownika null without logging. Only non-blank,
        // non-numeric input is logged.
        try {
            // new Integer(null) also throws NumberFormatException, so a missing field ends in the
            // same catch and idPracownika stays null.
            idPracownika = new Integer(wydrukForm.getPracow());
        } catch (NumberFormatException e) {
            if (wydrukForm.getPracow() != null && wydrukForm.getPracow().trim().length() > 0) {
                log.error(wydrukForm.getPracow(), e);
            }
        }
        Map<String, String> parametry2 = new HashMap<String, String>();

        Map<String, Boolean> parametry = new HashMap<String, Boolean>();
        // parametry holds whether each filter is filled in, and parametry2 holds the raw value. A
        // blank celowka type is passed on as null.
        parametry.put("rejon", wydrukForm.getRejon() != null && wydrukForm.getRejon().length() > 0);
        parametry2.put("rejon", wydrukForm.getRejon());
        parametry.put("termin", wydrukForm.getTermin() != null && wydrukForm.getTermin().length() > 0);
        parametry2.put("termin", wydrukForm.getTermin());
        parametry.put("sposob", wydrukForm.getSposob() != null && wydrukForm.getSposob().length() > 0);
        parametry2.put("sposob", wydrukForm.getSposob());
        parametry2.put("rodzajCelowki", rodzajCelowki != null && rodzajCelowki.trim().length() > 0 ? rodzajCelowki
                : null);

        // Only c2 is closed by this block; c belongs to the caller and stays open.
        try (Connection c2 = getDataSource().getConnection()) {
            wynik = BilanseDAOJDBC.celowki(c, c2, dOd, dDo, idPracownika, wydrukForm
                    .getStatus(), parametry, parametry2, sbWyszukaneOsoby);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        request.setAttribute("wynik2", wynik);
        request.setAttribute("kl", Arrays.asList(klucze));
        // listaZasilkowCelowych is the static list object itself, shared with every request that
        // reaches this point.
        request.setAttribute("listaCelowek", ZasilkiUtils.listaZasilkowCelowych);

        // When a region is chosen, the REJON list must already be in the session. If several codes
        // match, the last matching text is the one kept.
        if (parametry.get("rejon").booleanValue()) {
            List<Slowo> rejony = (List) request.getSession().getAttribute("REJON");

            for (Slowo slowo : rejony) {
                // Both codes are trimmed, so surrounding spaces on either side do not stop a
                // match. getRejon is non-empty here, because parametry recorded it as filled.
                if (wydrukForm.getRejon().trim().equals(slowo.getKod().trim())) {
                    request.setAttribute("rejonZZ", slowo.getTekst());
                }
            }
        }

        // TERMIN_REALIZACJI must be in the session whenever a term is chosen, or the loop throws
        // NullPointerException. The last matching word's text becomes terminZZ.
        if (parametry.get("termin").booleanValue()) {
            List<Slowo> terminy = (List) request.getSession().getAttribute("TERMIN_REALIZACJI");
            for (Slowo slowo : terminy) {
                if (wydrukForm.getTermin().trim().equals(slowo.getKod().trim())) {
                    request.setAttribute("terminZZ", slowo.getTekst());
                }
            }
        }

        // SPOSOB_REALIZACJI follows the same rule; the last matching word's text becomes sposobZZ.
        if (parametry.get("sposob").booleanValue()) {
            List<Slowo> sposoby = (List) request.getSession().getAttribute("SPOSOB_REALIZACJI");
            for (Slowo slowo : sposoby) {
                if (wydrukForm.getSposob().trim().equals(slowo.getKod().trim())) {
                    request.setAttribute("sposobZZ", slowo.getTekst());
                }
            }
        }

        // The raw form dates are put into the request unchanged, so the page can print the
        // reporting period.
        request.setAttribute("data1Od", wydrukForm.getDataOd());
        request.setAttribute("data1Do", wydrukForm.getDataDo());
    }

    /**
     * Wygneruj zestawienie.
     * 
     * 
     */
    public ActionForward generujZestawienie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // No person filter is passed, so unlike generujZestawienie2 this listing ignores
        // sbWyszukaneOsoby. The connection closes after the helper returns.
        try (Connection c = dataSource.getConnection()) {
            helpGenerujZestwaienie(c, request, form, null);
        }
        return mapping.findForward("aZestawienie");
    }

    /**
     * Przygotuj zestawienie.
     * 
     * 
     */
    public ActionForward prepareZestawienie2(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Identical to prepareZestawienie except that it returns the qZestawienie2 forward.
        HttpSession session = request.getSession();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
        // Pracownicy
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = null;
        if (p != null && p.getFilia() != null) {
            filia = p.getFilia();
        }
        List pracownicy = pracownikService.findInFiliaAll(filia);
        request.setAttribute("pracownicy", pracownicy);
        List listaPracownikow = pracownikService.findAll();
        request.setAttribute("listaPracownikow", listaPracownikow);
        wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
        List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;
        session.setAttribute("listaZasilkow", listaZasilkow);
        List listaPodmiotow = podmiotGospService.findAll();
        session.setAttribute("listaPodmiotow", listaPodmiotow);
        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);
        request.setAttribute("harmonogramConstant", new HarmonogramConstant());
        return mapping.findForward("qZestawienie2");
    }

    /**
     * Wygneruj zestawienie.
     * 
     * 
     */
    public ActionForward generujZestawienie2(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // The return inside the try still closes the connection, after the private overload has
        // finished all its queries.
        try (Connection c = dataSource.getConnection()) {
            return generujZestawienie2(c, mapping, form, request);
        }
    }

    /**
     * Runs each section switched on in the form, in a fixed order: age ranges, families, the
     * second family set, client groups, reasons for help, and the benefit summary. Every DAO call
     * receives the shared wynik map and returns the map to keep, so all sections add keys to one
     * result. The request receives wynik, wProc and whatever the summary helper adds.
     */
    private ActionForward generujZestawienie2(Connection c, ActionMapping mapping, ActionForm form,
            HttpServletRequest request) throws Exception {
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;

        String dOd = wydrukForm.getDataOd();
        String dDo = wydrukForm.getDataDo();

        int coBrac = 0;
        // coBrac is 0 when dates are not considered. Otherwise it is 1 when the radio choice is
        // true and 2 when it is false.
        if (wydrukForm.isUwzgledniacDaty()) {
            if (wydrukForm.isRadioHarmCzySwiad()) {
                coBrac = 1;
            } else {
                coBrac = 2;
            }
        }

        // Inicjalizacja postępu: the progress is kept in the session, where the progress monitor
        // (DWR PostepMonitor) reads it; the first run of the session creates it.
        PostepInfo pi = (PostepInfo) request.getSession().getAttribute("postepInfo");
        if (pi == null) {
            pi = new PostepInfo();
            request.getSession().setAttribute("postepInfo", pi);
        }
        // The same PostepInfo is reused across runs, so its start time is reset here. procent is
        // not reset and keeps the previous run's value until the first step updates it.
        long poczatek = System.currentTimeMillis();
        pi.setStartTime(poczatek);

        pi.setNazwaZadania("Generowanie zestawienia");

        // The messages contain <br>, so the progress text is meant to be shown as HTML.
        String baseText = "Swiadczeniobiorcy wiekowo <br>";
        int procentSuma = 0;
        // If no section is chosen, procetnAll stays 0, but then no step runs and nothing is
        // divided by it.
        int procetnAll = 0;

        // Each weight equals the number of progress steps in that section: 10 age calls, 22 family
        // calls, 22 calls for the second family set, 8 for client groups, and 4 each for the last
        // two single calls. Counting them together means procentSuma reaches procetnAll and the
        // bar ends at 100.
        if (wydrukForm.isBWiekPlec()) {
            procetnAll += 10;
        }
        if (wydrukForm.isBRodziny()) {
            procetnAll += 22;
        }
        if (wydrukForm.isBRodzinyZPS()) {
            procetnAll += 22;
        }
        if (wydrukForm.isBKlienci()) {
            procetnAll += 8;
        }
        if (wydrukForm.isBPrzyczyny()) {
            procetnAll += 4;
        }
        if (wydrukForm.isBZestawienie()) {
            // Example: with all six sections chosen, procetnAll is 70. After the age section and
            // both family sections procentSuma is 54, so the bar shows 54 * 100 / 70 = 77.
            procetnAll += 4;
        }
        // Koniec inicjalizacji postępu

        StringBuffer jsonGrijda = (StringBuffer) request.getSession().getAttribute("sbWyszukaneOsoby");
        // A stored filter of two characters or fewer counts as no filter, so null is passed on.
        if (jsonGrijda == null || jsonGrijda.length() <= 2) {
            jsonGrijda = null;
        }

        Map<String, Integer> wynik = new HashMap<String, Integer>();
        // The age ranges are queried one by one and overlap: 19–60 lies inside 19–65, 65–100
        // inside 60–100, and 0–200 spans them all. They do not split one total into parts.
        if (wydrukForm.isBWiekPlec()) {
            pi.setMessage(baseText + " od 0 do 7 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 0, 7, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            // Integer arithmetic: after 3 of 40 steps the bar shows 3 * 100 / 40 = 7.
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 7 do 13 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 7, 13, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 13 do 16 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 13, 16, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 16 do 18 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 16, 18, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 19 do 60 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 19, 60, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 19 do 65 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 19, 65, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 60 do 100 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 60, 100, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " od 65 do 100 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 65, 100, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " starsi od 100 lat");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 100, 200, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + " kazdy wiek ");
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 0, 200, dOd, dDo, coBrac, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);
        }
        if (wydrukForm.isBRodziny()) {
            // The names passed in this section (ogolem, dzieci_ogolem, niepelne, emeryci) differ
            // from the next section's names only by the PS suffix and by the final boolean
            // argument.
            baseText = "Członkowie rodzin" + "<br>";
            pi.setMessage(baseText + "-ogolem");
            // Each group starts with a null operator and 0, then uses = for single values and ends
            // with a <= or < call for the remaining range.
            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", null, 0, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "=", 1, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "=", 2, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "=", 3, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "=", 4, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "=", 5, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolem", "<=", 6, dOd, dDo, coBrac, jsonGrijda,
                    false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-rodziny z dziecmi");
            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "<", 0, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 1, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 2, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 3, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 4, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 5, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "=", 6, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolem", "<=", 7, dOd, dDo, coBrac,
                    jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-rodziny niepełne");
            wynik = BilanseDAOJDBC.wezNiepelne(c, wynik, "niepelne", null, 0, dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezNiepelne(c, wynik, "niepelne", "<=", 1, dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-z emerytami i rencistami");
            // wezEmerytow takes the number before the operator, the reverse of the order used by
            // wezIloscCzlonkowRodziny and wezNiepelne.
            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryci", 0, "<", dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryci", 1, "=", dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryci", 2, "=", dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryci", 3, "=", dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryci", 4, "<=", dOd, dDo, coBrac, jsonGrijda, false);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);
        }
        if (wydrukForm.isBRodzinyZPS()) {
            // The progress messages repeat the family section's texts, so the message alone does
            // not tell which of the two family sets is running.
            baseText = "Członkowie rodzin" + "<br>";
            pi.setMessage(baseText + "-ogolem");
            // This set passes true as the last argument, where the plain family set passes false.
            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", null, 0, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "=", 1, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "=", 2, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "=", 3, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "=", 4, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "=", 5, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "ogolemPS", "<=", 6, dOd, dDo, coBrac, jsonGrijda,
                    true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-rodziny z dziecmi");
            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "<", 0, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 1, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 2, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 3, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 4, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 5, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "=", 6, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezIloscCzlonkowRodziny(c, wynik, "dzieci_ogolemPS", "<=", 7, dOd, dDo, coBrac,
                    jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-rodziny niepełne");
            wynik = BilanseDAOJDBC.wezNiepelne(c, wynik, "niepelnePS", null, 0, dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezNiepelne(c, wynik, "niepelnePS", "<=", 1, dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-z emerytami i rencistami");
            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryciPS", 0, "<", dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryciPS", 1, "=", dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryciPS", 2, "=", dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryciPS", 3, "=", dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wezEmerytow(c, wynik, "emeryciPS", 4, "<=", dOd, dDo, coBrac, jsonGrijda, true);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);
        }
        // Percentages are computed only in the client-group section; otherwise wProc reaches the
        // page as an empty map.
        Map<String, Double> wynikProc = new HashMap<String, Double>();

        if (wydrukForm.isBKlienci()) {
            baseText = "Struktura wybranych grup klientów<br>";
            // This call fills "0_200_W", the denominator used for every percentage below. It must
            // run before those divisions.
            wynik = BilanseDAOJDBC.swiadczeniobiorcyWiekowo(c, wynik, 0, 200, dOd, dDo, coBrac, jsonGrijda);
            // Recomputes the all-ages count even when the age section has already stored it, so
            // the percentages do not depend on whether that section ran.
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            wynik = BilanseDAOJDBC.wybraneGrupyKlientow(c, wynik, "struktura_wybranych", 0, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);
            // A missing 0_200_W entry throws NullPointerException on intValue. The division is
            // done in double, so zero beneficiaries gives NaN or Infinity instead of an exception.
            double wszyscySwiadczeniobiorcy = wynik.get("0_200_W").intValue();
            // This count is read without the null guard used for groups 1 to 6, so the call above
            // must have stored struktura_wybranych_0.
            double MiKPoProd = wynik.get("struktura_wybranych_0").intValue();
            // Percentage of all beneficiaries. Example: 25 of 200 gives 12.5.
            double procStructureMiK = MiKPoProd / wszyscySwiadczeniobiorcy * 100; // procent
            // MiK
            // z
            // wszyskich
            wynikProc.put("struktura_wybranych_proc_0", procStructureMiK);

            pi.setMessage(baseText + "-przewlekle chorzy");
            // Groups 1 to 6 go through wybraneGrupyKlientow2; only group 0 uses
            // wybraneGrupyKlientow.
            wynik = BilanseDAOJDBC.wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 1, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);
            // A missing count is treated as 0 so the percentage still gets a value.
            double przewlekleChorzy = wynik.get("struktura_wybranych_1") == null ? 0 : wynik.get(
                    "struktura_wybranych_1").intValue();
            wynikProc.put("struktura_wybranych_proc_1", przewlekleChorzy / wszyscySwiadczeniobiorcy * 100);

            pi.setMessage(baseText + "-niepełnosprawni");
            wynik = BilanseDAOJDBC.wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 2, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            double niepelnosprawni = wynik.get("struktura_wybranych_2") == null ? 0 : wynik.get(
                    "struktura_wybranych_2").intValue();
            wynikProc.put("struktura_wybranych_proc_2", niepelnosprawni / wszyscySwiadczeniobiorcy * 100);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-nadużywający alkoholu");
            wynik = BilanseDAOJDBC.wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 3, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            double alkohol = wynik.get("struktura_wybranych_3") == null ? 0 : wynik.get("struktura_wybranych_3")
                    .intValue();
            wynikProc.put("struktura_wybranych_proc_3", alkohol / wszyscySwiadczeniobiorcy * 100);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-bezrobotni");
            wynik = BilanseDAOJDBC.wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 4, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            double bezrobotne = wynik.get("struktura_wybranych_4") == null ? 0 : wynik.get("struktura_wybranych_4")
                    .intValue();
            wynikProc.put("struktura_wybranych_proc_4", bezrobotne / wszyscySwiadczeniobiorcy * 100);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-używający narkotyków");
            wynik = BilanseDAOJDBC.wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 5, null, dOd, dDo, coBrac,
                    false, jsonGrijda);
            double narkotyki = wynik.get("struktura_wybranych_5") == null ? 0 : wynik.get("struktura_wybranych_5")
                    .intValue();
            wynikProc.put("struktura_wybranych_proc_5", narkotyki / wszyscySwiadczeniobiorcy * 100);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

            pi.setMessage(baseText + "-bezdomni");
            // Only this group passes the interview-or-client choice from the form; groups 0 to 5
            // pass false.
            wynik = BilanseDAOJDBC
                    .wybraneGrupyKlientow2(c, wynik, "struktura_wybranych", 6, null,
                            dOd, dDo, coBrac, ("wywiad".equals(wydrukForm.getWywiadCzyKlient())), jsonGrijda);
            double bezdomni = wynik.get("struktura_wybranych_6") == null ? 0 : wynik.get("struktura_wybranych_6")
                    .intValue();
            wynikProc.put("struktura_wybranych_proc_6", bezdomni / wszyscySwiadczeniobiorcy * 100);
            procentSuma++;
            pi.setProcent(procentSuma * 100 / procetnAll);

        }
        if (wydrukForm.isBPrzyczyny()) {
            pi.setMessage("Przyczyny udzielania pomocy <br>");
            wynik = BilanseDAOJDBC.przyczynyUdzielaniaPomocy(c, wynik, "przyczyny", 0, null, dOd, dDo, coBrac,
                    jsonGrijda);
            // These sections count 4 progress steps each, matching the weights added at lines 767
            // and 770.
            procentSuma += 4;
            pi.setProcent(procentSuma * 100 / procetnAll);
        }
        if (wydrukForm.isBZestawienie()) {
            pi.setMessage("Zestawienie zasiłków<br>");

            // The helper reuses this connection and the session filter. It adds wynik2, kl and the
            // label attributes to the same request as wynik and wProc.
            helpGenerujZestwaienie(c, request, form, jsonGrijda);
            procentSuma += 4;
            pi.setProcent(procentSuma * 100 / procetnAll);
        }

        request.setAttribute("wProc", wynikProc);
        // wynik holds the counts from every section that ran, merged in one map.
        request.setAttribute("wynik", wynik);
        // A forward (not a redirect): the page shows the request's results and is a Tiles
        // definition.
        return mapping.findForward("aZestawienie2");
    }

    /**
     * Przygotuj charakterystykę rodziny.
     * 
     * 
     */
    public ActionForward prepareCharakRodziny(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Dodać dane wymagajace wpisania
        return mapping.findForward("qCharakterystykaRodz");
    }

    /**
     * Wygeneruj wydruk charakterystyki rodziny (raport PDF na danych testowych).
     * 
     * 
     */
    public ActionForward charakRodziny(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Once the output stream has been fetched, getWriter can no longer be used, so the error
        // path below also prints through the output stream.
        ServletOutputStream servletOutputStream = response.getOutputStream();
        // The report is compiled to a file on every request, and the file is then read back from
        // the same path.
        JasperCompileManager.compileReportToFile(servlet.getServletContext().getRealPath("/reports/Test.jrxml"),
                servlet.getServletContext().getRealPath("/reports/Test.jasper"));
        String sciezka = servlet.getServletContext().getRealPath("/reports/Test.jasper");
        // The stream is opened before the try. A compile or open failure therefore propagates out
        // of the handler instead of being written as text, and the finally block only runs once
        // this stream exists.
        FileInputStream instr = new FileInputStream(sciezka);
        // The report data is four fixed Person beans. JRBeanCollectionDataSource exposes their
        // bean properties to the report's fields by name.
        Person p1 = new Person(new Long(1), "Adam", "Przykladowy");
        Person p2 = new Person(new Long(2), "Ewa", "Testowa");
        Person p3 = new Person(new Long(3), "Jan", "Probny");
        Person p4 = new Person(new Long(4), "Olga", "Wzorcowa");
        
        new ChRodzin("1","2","pierwszy");
        new ChRodzin("1","2","drugi");
        
        List<Person> myList = new ArrayList<Person>();
        myList.add(p1);
        myList.add(p2);
        myList.add(p3);
        myList.add(p4);

        try {
            JRDataSource jrDSource = new JRBeanCollectionDataSource(myList);
            // The content type is set before anything is written to the stream.
            response.setContentType("application/pdf");
            // The compiled report is read from instr with an empty parameter map, and the PDF
            // bytes go straight to the servlet stream.
            JasperRunManager.runReportToPdfStream(instr, servletOutputStream, new HashMap(), jrDSource);
            servletOutputStream.flush();
            servletOutputStream.close();
            // Returning null tells Struts the response is already complete, so no forward is
            // followed.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            // If PDF output was already committed, the new content type has no effect, and the
            // stack trace text follows whatever was already sent.
            response.setContentType("text/plain");
            response.getOutputStream().print(stringWriter.toString());
            return null;
        } finally {
            // The compiled-report stream is closed on both the success path and the error path.
            instr.close();
        }
    }

    /**
     * Przekierowuje na listę bilansów.
     * 
     * 
     */
    public ActionForward usunBilans(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Like bilanseLista, this only returns the listaBilansow forward; nothing is removed here.
        return mapping.findForward("listaBilansow");
    }

    /**
     * Metoda prezentuje pojedynczy bilans.
     * 
     * 
     */
    public ActionForward pokazBilans(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Only returns the bilans forward; no balance is loaded into the request.
        return mapping.findForward("bilans");
    }

    /**
     * Gettery i settery serwisów.
     * 
     * 
     */
    public PracownikService getPracownikService() {
        // The service fields are assigned only through these setters, so each stays null until its
        // setter is called.
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    /**
     * Fills okresy with quarter boundaries as yyyy-MM-dd text. An even index is the first day of a
     * quarter and an odd index is its last day: 0/1 is Jan–Mar, 2/3 is Apr–Jun, 4/5 is Jul–Sep,
     * 6/7 is Oct–Dec. The array must hold at least 8 elements. Callers pick a quarter's end with
     * index kwartal * 2 - 1.
     */
    private void setOkresy(String rok, String[] okresy) {
        // Calendar.getInstance and java.sql.Date.toString both use the default time zone, so the
        // boundary strings follow the local calendar.
        Calendar c = Calendar.getInstance();

        // Najpierw wszystko daj na jeden rok.
        c.setTime(new Date());
        // If rok is not a number, the current year is kept, so the boundaries still describe a
        // real year and are never left empty.
        try {
            // new Integer(null) also throws NumberFormatException, so a null rok keeps the current
            // year as well.
            c.set(Calendar.YEAR, new Integer(rok).intValue());
        } catch (NumberFormatException e) {

        }

        // Ustaw najpierw na Styczeń
        c.set(Calendar.MONTH, Calendar.JANUARY);
        // The day is set to 1 before any month change. Switching the month then cannot roll over
        // into the next month.
        c.set(Calendar.DATE, 1);
        // okresy[0] becomes Y-01-01 for the chosen year Y; a null okresy array throws
        // NullPointerException here.
        okresy[0] = new java.sql.Date(c.getTimeInMillis()).toString();

        // March is entered from day 1, so nothing rolls over before its last day is looked up.
        c.set(Calendar.MONTH, Calendar.MARCH);

        // getActualMaximum gives 31 for March. For February in a leap year it would give 29, so
        // the end-of-month date is never hard-coded.
        int ostaniDzienMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, ostaniDzienMiesiaca);

        okresy[1] = new java.sql.Date(c.getTimeInMillis()).toString();

        c.set(Calendar.MONTH, Calendar.APRIL);
        // Month and day are both set before the next read. The pending day 31 from March is
        // therefore never combined with April, and the result is 1 April rather than 1 May.
        c.set(Calendar.DATE, 1);
        okresy[2] = new java.sql.Date(c.getTimeInMillis()).toString();

        c.set(Calendar.MONTH, Calendar.JUNE);

        // June has 30 days, September 30 and December 31. Each quarter end is looked up, not
        // assumed.
        ostaniDzienMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, ostaniDzienMiesiaca);

        okresy[3] = new java.sql.Date(c.getTimeInMillis()).toString();

        // July follows the same pattern as April: the day is set to 1 before the next read, so
        // okresy[4] is Y-07-01.
        c.set(Calendar.MONTH, Calendar.JULY);
        c.set(Calendar.DATE, 1);
        okresy[4] = new java.sql.Date(c.getTimeInMillis()).toString();

        c.set(Calendar.MONTH, Calendar.SEPTEMBER);

        ostaniDzienMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, ostaniDzienMiesiaca);

        okresy[5] = new java.sql.Date(c.getTimeInMillis()).toString();

        // October is reached the same way, with day 1 set before the read, so okresy[6] is
        // Y-10-01.
        c.set(Calendar.MONTH, Calendar.OCTOBER);
        c.set(Calendar.DATE, 1);
        okresy[6] = new java.sql.Date(c.getTimeInMillis()).toString();

        c.set(Calendar.MONTH, Calendar.DECEMBER);

        ostaniDzienMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, ostaniDzienMiesiaca);

        // okresy[7] is Y-12-31; any elements past index 7 are left unchanged.
        okresy[7] = new java.sql.Date(c.getTimeInMillis()).toString();
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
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
}
