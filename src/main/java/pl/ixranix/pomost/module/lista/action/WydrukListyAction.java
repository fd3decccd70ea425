/*
 * Prepares the data behind the payout-list printouts and chooses which print view to open.
 * preparePrint does the work. It finds the list id from the idListy parameter or from the checked
 * hakLista entries, then loads the list rows through the JDBC DAO in a fixed sort order. It walks
 * those rows to build per-run totals, per-benefit summaries, month and meal-module figures,
 * contribution bases, money-order fees and a denomination strip, and stores the results as session
 * and request attributes. Most other public methods call preparePrint first, return its forward
 * when ListaAction.bladPrzygotowania flags it, and otherwise pick their own view. When user
 * parameter 14 is "1", preparePrint and several variants send the user to the header/footer editor
 * and record the target view in the form's oldReqCode. printUstawiony later saves the edited texts
 * and forwards to that view.
 */
package pl.ixranix.pomost.module.lista.action;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Multiset;
import com.google.common.collect.SortedMultiset;
import com.google.common.collect.TreeMultiset;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.calc.KalkulatorNominalow;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Listy;
import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.przekazyPocztowe.oplata.KalkulatorOplatyZaPrzekaz;
import pl.ixranix.pomost.przekazyPocztowe.oplata.ParametryObliczen;
import pl.ixranix.pomost.przekazyPocztowe.oplata.Przekaz;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.PodsumowaniaListWyplat;
import pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki.Podsumowanie;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

/**
 * Each public method takes the usual Struts mapping, form, request and response and returns the
 * forward for the next view. The form is always cast to ListaWyplatForm, so these methods must be
 * mapped with that form bean.
 */
public class WydrukListyAction extends SecureDispatchAction {

    /**
     * Logs failures while loading rows and while reading the header or footer, plus debug notes
     * from the print variants.
     */
    private static final Logger log = LoggerFactory.getLogger(WydrukListyAction.class);
    /**
     * The denominations into which payout amounts are broken, from 0.01 to 200.00. They are
     * ordered so the largest can be taken first.
     */
    public static final NavigableSet<BigDecimal> NOMINALY = ImmutableSortedSet.of(new BigDecimal("0.01"), new BigDecimal("0.02"), new BigDecimal("0.05"), new BigDecimal("0.10"), new BigDecimal("0.20"), new BigDecimal("0.50"), new BigDecimal("1.00"), new BigDecimal("2.00"), new BigDecimal("5.00"), new BigDecimal("10.00"), new BigDecimal("20.00"), new BigDecimal("50.00"), new BigDecimal("100.00"), new BigDecimal("200.00"));

    /**
     * Computes the postage for each money order in preparePrint, once with the discount and once
     * without it.
     */
    @Autowired
    private KalkulatorOplatyZaPrzekaz kalkulatorOplatyZaPrzekaz;
    /**
     * Used only by printUstawiony, to reload the user data for the branch of the logged-in
     * employee.
     */
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    /**
     * Looked up once per row in preparePrint to reach the benefit behind the row's schedule.
     */
    @Autowired
    private HarmonogramService harmonogramService;
    /**
     * Loads lists by id in every print method, and saves the edited header and footer in
     * printUstawiony.
     */
    @Autowired
    private ListaWyplatService listaWyplatService;
    /**
     * Supplies the list rows as maps of column values, and checks whether a list holds only one
     * type of benefit.
     */
    @Autowired
    private ListaWyplatDAOJDBC listaWyplatDAOJDBC;
    /** The application context, from which the contribution settings (skladki, podstawyVal) are cleared. */
    @Autowired
    private ServletContext servletContext;

    /**
     * Prepares every value used by the payout-list printouts and stores it in the session and
     * request; the contribution settings (skladki, podstawyVal) go to the request, as each user's
     * printout has its own. It is synchronized because it clears shared servletContext attributes.
     */
    public synchronized ActionForward preparePrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Most results are stored in the session so that printUstawiony and the chosen view can
        // read them after this request, for example the "lista" attribute that printUstawiony
        // reloads.
        HttpSession session = request.getSession();
        // These two attributes live in application scope, shared by every user, so a value left by
        // an earlier print is removed. This run puts its own values in the request instead.
        servletContext.removeAttribute("skladki");
        servletContext.removeAttribute("podstawyVal");
        // Set later when the dictionary entry for the list's realisation method has report code
        // "03". Together with the list's own code, it decides whether money-order fees are
        // computed.
        boolean czyPrzekaz = false;
        // True only when the ids came from the checkboxes. It switches the row query to the
        // combined sort order.
        boolean wydrukZbiorczy = false;
        // Read from the request attributes, not the parameters. preparePrint3 sets it to "drugie"
        // before calling this method. Any other value, or none, gives grouping on all four ids.
        String por = (String) request.getAttribute("porownanie");
        // Flags from an earlier print are cleared here. preparePrint4 sets drukujUslugi again
        // after this method returns.
        session.removeAttribute("drukujUslugi");
        session.removeAttribute("drukujOdpl");
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        // Comma-separated ids spliced into the SQL IN clause, for example "12, 15". ktory counts
        // the accepted ids so that the first one can be picked.
        String listaList = "";
        int ktory = 0;
        boolean czyWlasne = false;
        boolean czyZlecone = false;
        boolean czyMiesiace = false;
        boolean czyModuly = false;
        // When neither "wlasne" nor "zlecone" is true, both own and commissioned tasks are
        // printed.
        if (request.getParameter("wlasne") != null && Boolean.valueOf(request.getParameter("wlasne"))) {
            czyWlasne = true;
        } else {
            if (request.getParameter("zlecone") != null && Boolean.valueOf(request.getParameter("zlecone"))) {
                czyZlecone = true;
            } else {
                czyWlasne = true;
                czyZlecone = true;
            }
        }
        // Selects the per-month print, which also fills the month summary inside the main loop.
        if (request.getParameter("miesiace") != null && Boolean.valueOf(request.getParameter("miesiace"))) {
            czyMiesiace = true;
        }
        // Selects the meal-module print with its per-module person counts and monthly sums.
        if (request.getParameter("moduly") != null && Boolean.valueOf(request.getParameter("moduly"))) {
            czyModuly = true;
        }
        // An explicit idListy parameter wins over the checkboxes and prints just that one list,
        // never as a combined print.
        String idListy = request.getParameter("idListy");
        if (idListy == null) {
            String przecinek = "";
            // hakLista maps each list id to its checkbox value, and only entries set to "1" count.
            // The first key the iterator returns becomes idListy, and that one list supplies the
            // realisation method, entity and fee settings for the whole combined print.
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    // do zapytania trafiaja tylko liczbowe identyfikatory list
                    if ("1".equals(lwf.getHakLista().get(key)) && key.matches("-?\\d+")) {
                        // For example, with keys 12 and 15 both checked, listaList becomes "12,
                        // 15" and idListy becomes "12".
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                            wydrukZbiorczy = true;
                        }
                    }
                }
            } else {
                // With no checkbox data at all the method returns at once. No attributes are
                // prepared, and apart from those cleared above the session keeps whatever an
                // earlier print left.
                return mapping.findForward("wydrukListy");
            }
        } else {
            listaList = idListy;
        }
        // Reached when checkbox entries exist but none of them is "1" with a numeric key.
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            session.setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        // A non-numeric idListy parameter makes Integer.valueOf throw here.
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        // DANE_OPS must hold the user's settings in the session, because every numbered parameter
        // below is read from it.
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        // Text inserted into the ORDER BY list. It either stays empty or ends with a comma, so it
        // can sit directly before the next column.
        String sort = "";
        // Parameter 99 = "1" adds the schedule date as a sort key ahead of the person ids.
        if ("1".equals(du.getParametryValue(Integer.valueOf(99)))) //sortowanie po datach
        {
            sort = "har.DATA_ZA,";
        }
        if (!Strings.isNullOrEmpty(lista.getSposobRealizacji())) {
            java.util.List<Slowo> listaSposobow = (java.util.List<Slowo>) session.getAttribute("SPOSOB_REALIZACJI");
            // The realisation-method dictionary kept in the session is indexed by code, so that
            // the list's own code can be looked up.
            Map<String, Slowo> mapaSposobow = MapUtils.slowaWgKodow(listaSposobow);
            Slowo s = mapaSposobow.get(lista.getSposobRealizacji());
            if (s != null) {
                String tekst = s.getTekst();
                session.setAttribute("sposobRealizacjiNazwa", tekst.trim());
            }
            // Realisation code "03" marks a money-order list, and only money-order lists get
            // postage fees. If no dictionary entry matches, the list's own code is checked against
            // 01/03/04/99. Any other code ends with an error page.
            if (s != null && s.getKodSprawozd() != null && s.getKodSprawozd().trim().equals("03")) {
                czyPrzekaz = true;
            }
            // The report code "bony" and "city" are accepted only through the dictionary entry.
            // The fallback on the list's own code does not accept them.
            if (s != null && s.getKodSprawozd() != null && (s.getKodSprawozd().trim().equals("01") || s.getKodSprawozd().trim().equals("03") || s.getKodSprawozd().trim().equals("04") || s.getKodSprawozd().trim().equals("99") || s.getKodSprawozd().trim().equals("bony") || s.getKodSprawozd().trim().equals("city"))) {
                session.setAttribute("sposobRealizacjiAkcja", s.getKodSprawozd().trim());
            } else {
                if (lista.getSposobRealizacji() != null && (lista.getSposobRealizacji().trim().equals("01") || lista.getSposobRealizacji().trim().equals("03") || lista.getSposobRealizacji().trim().equals("04") || lista.getSposobRealizacji().trim().equals("99"))) {
                    session.setAttribute("sposobRealizacjiAkcja", lista.getSposobRealizacji().trim());
                } else {
                    java.util.List<String> errors = new ArrayList<String>();
                    errors.add("Nie ustawiono typu wydruku listy. Sprawdź słownik sposobów realizacji");
                    session.setAttribute("errorsy", errors);
                    // This error uses the "errors" forward, unlike the "errorsMain" forward used
                    // when no list is selected.
                    return mapping.findForward("errors");
                }
            }
        }
        // pobranie rekordow do wydrukowania
        java.util.List<Map<String, Object>> wektor = null;
        // Collects every denomination from every run's final amount, with repeats counted. pasek
        // turns it into the strip text at the end.
        TreeMultiset multiset = TreeMultiset.create();
        // A single list is ordered by entity first, then by the person. A combined print of
        // several lists is ordered by person only and always includes both own and commissioned
        // tasks. The grouping further down relies on this order.
        if (!wydrukZbiorczy) {
            // Both branches run the same query and sort order, and their SQL texts differ only in
            // a space before osobaHarId. With the date sort on, the order reads for example "...,
            // OSOBADEC_ID_OSOBY,har.DATA_ZA, osobaHarId, OSSW_ID_OSOBY".
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                try {
                    wektor = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in (" + listaList + ")", "PODMIOT_NAZWA, PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY," + sort + " osobaHarId, OSSW_ID_OSOBY", czyWlasne, czyZlecone);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            } else {
                try {
                    wektor = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in (" + listaList + ")", "PODMIOT_NAZWA, PODMIOT_ID, OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY," + sort + "osobaHarId, OSSW_ID_OSOBY", czyWlasne, czyZlecone);
                } catch (Exception e) {
                    log.error("{}", e);
                }
            }
        } else //ma byc zbiorczy - wydruk list wybranych w menu
        {
            try {
                // The combined print ignores the date sort and the wlasne/zlecone choice, passing
                // true for both task types.
                wektor = listaWyplatDAOJDBC.getPozycjeListy(" pozListy.id_listy in (" + listaList + ")", "OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OSSW_ID_OSOBY", true, true);
            } catch (Exception e) {
                log.error("{}", e);
            }
        }
        // obliczenie koncowych wysokosci swiadczen z uwzglednieniem harmonogramow
        double suma = 0;
        double naleznosci = 0;
        double wyniki = 0;
        // The next four hold values of the current row in the main loop only.
        ZasilekBean zasilek = null;
        Double kwotaCen = 0D;
        Double kwotaWl = 0D;
        Double kwotaNal = 0D;
        // These stay null unless parameter 30 is "1". In that case the client counts are not put
        // in the session.
        Set<Integer> allKlients = null;
        Set<Integer> klienciProcentOdplatnosci_100 = null;
        Set<Integer> klienciProcentOdplatnosci_0 = null;
        // Each entry holds a set of benefit codes and four running totals. A row is added to the
        // first entry it matches, and the list is stored in the session as rozbicie.
        List<Podsumowanie> listaPodsumowanie = PodsumowaniaListWyplat.listaSwiadczenDoPodsumowania();
        // Keyed by month number 1..12. The value list is [Double sum, Integer count].
        Map<Integer, java.util.List<Number>> podsumowanieMce = new HashMap<>();
        if ("1".equals(du.getParametryValue(Integer.valueOf(30)))) {
            allKlients = new HashSet<Integer>();
            klienciProcentOdplatnosci_0 = new HashSet<Integer>();
            klienciProcentOdplatnosci_100 = new HashSet<Integer>();
        }
        // Parameter 15 splits meal amounts by recipient group, and pupils of all four school kinds
        // count together. A row with no recipient counts as other, and a recipient code outside
        // the listed groups is not counted at all. The three totals are published only when at
        // least one of them is positive.
        if ("1".equals(du.getParametryValue(Integer.valueOf(15)))) {
            double kwota_dzieci = 0;
            double kwota_uczniowie = 0;
            double kwota_inne = 0;
            // wektor stays null if the DAO call above failed, and then this loop and the later
            // ones throw NullPointerException.
            for (Map<String, Object> mapa : wektor) {
                String adresat = (String) mapa.get("adresat_posilku");
                if (adresat == null) {
                    kwota_inne += ((Double) mapa.get("kwotaOstatecznaDouble"));
                } else {
                    if (Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod().equals(adresat)) {
                        kwota_dzieci += ((Double) mapa.get("kwotaOstatecznaDouble"));
                    } else if (Swiadczenie.Posilek.Adresat.UCZEN_GIMNAZJUM.getKod().equals(adresat) || Swiadczenie.Posilek.Adresat.UCZEN_PODSTAWOWA.getKod().equals(adresat) || Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod().equals(adresat) || Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod().equals(adresat)) {
                        kwota_uczniowie += ((Double) mapa.get("kwotaOstatecznaDouble"));
                    } else if (Swiadczenie.Posilek.Adresat.POZOSTALA.getKod().equals(adresat)) {
                        kwota_inne += ((Double) mapa.get("kwotaOstatecznaDouble"));
                    }
                }
            }
            if (kwota_dzieci > 0 || kwota_uczniowie > 0 || kwota_inne > 0) {
                request.setAttribute("kwota_dzieci", NumberUtils.getProperPolishDouble(kwota_dzieci));
                request.setAttribute("kwota_uczniowie", NumberUtils.getProperPolishDouble(kwota_uczniowie));
                request.setAttribute("kwota_inne", NumberUtils.getProperPolishDouble(kwota_inne));
            }
        }
        if (czyModuly) {
            Set<Integer> dzieci = new HashSet<Integer>();
            Set<Integer> dorosli = new HashSet<Integer>();
            Map<YearMonth, BigDecimal> mapaKwotMod1 = new HashMap<>();
            Map<YearMonth, BigDecimal> mapaKwotMod2 = new HashMap<>();

            // Only meal codes POSILEK_07, POSILEK_08 and POSILEK_09 are considered. The person id,
            // year and month arrive as strings and are parsed here, so a missing value throws.
            for (Map<String, Object> mapa : wektor) {
                String kodSwiadczenia = (String) mapa.get("swiadczenie.kod");
                if (Swiadczenie.Kod.POSILEK_07.name().equals(kodSwiadczenia) || Swiadczenie.Kod.POSILEK_08.name().equals(kodSwiadczenia) || Swiadczenie.Kod.POSILEK_09.name().equals(kodSwiadczenia)) {
                    Integer osoba = Integer.valueOf((String) mapa.get("ossw.id_osoby"));
                    String adresat = (String) mapa.get("adresat_posilku");
                    YearMonth miesiac = YearMonth.of(Integer.parseInt((String) mapa.get("rok")), Integer.parseInt((String) mapa.get("miesiac")));
                    BigDecimal kwota = BigDecimal.valueOf((Double) mapa.get("kwotaOstatecznaDouble"));
                    // Children aged 0-7 and the two upper-school pupil groups count toward module
                    // 1. Every other recipient of meal codes POSILEK_07..09 counts toward module
                    // 2. People are counted as distinct ids in each group.
                    if (Swiadczenie.Posilek.Adresat.DZIECI_0_7.getKod().equals(adresat) || Swiadczenie.Posilek.Adresat.UCZEN_PONAD_GIMNAZJUM.getKod().equals(adresat) || Swiadczenie.Posilek.Adresat.UCZEN_PONADPOSTAWOWA_LUB_GIMNAZJUM.getKod().equals(adresat)) {
                        dzieci.add(osoba);
                        mapaKwotMod1.merge(miesiac, kwota, BigDecimal::add);
                    } else {
                        dorosli.add(osoba);
                        mapaKwotMod2.merge(miesiac, kwota, BigDecimal::add);
                    }
                }
            }
            // A person is counted once per group however many meal rows they have. A person with
            // rows in both groups is counted in each.
            request.setAttribute("ilosc_dzieci", dzieci.size());
            request.setAttribute("ilosc_doroslych", dorosli.size());
            request.setAttribute("mapaMod1", mapaKwotMod1);
            request.setAttribute("mapaMod2", mapaKwotMod2);
            // The months of both modules are merged and sorted, so a month with amounts in only
            // one module still appears in mapaModMiesiace. Its amount for the other module is
            // simply absent from that module's map.
            request.setAttribute("mapaModMiesiace", ImmutableSortedSet.copyOf(ImmutableSet.builder().addAll(mapaKwotMod1.keySet()).addAll(mapaKwotMod2.keySet()).build()));
        }

        // The flag is unboxed, so the user data must carry a value. Any value other than 1 means
        // the fee payment is not added back below.
        boolean kosztemOps = du.getCzyOdplatnoscJestKosztemOps().shortValue() == 1;
        double odplatnosc = 0;

        // A missing parameter parses as false.
        boolean czySkladki = Boolean.parseBoolean(request.getParameter("skladki"));
        Map<String, Double> podstawySkladkiValues = new HashMap<String, Double>();
        servletContext.removeAttribute("skladki");
        servletContext.removeAttribute("podstawyVal");
        
        // Per decision client id, the sum of total amounts added in the grouping loop. It is
        // stored as sumyKwotKlientow.
        Map<Integer, Double> sumaKwotKlienta = new HashMap<>();

        // This first pass over the rows fills the month summary, the fee-payment client sets, the
        // contribution bases and the benefit summaries. Runs play no part here, and every row is
        // counted on its own.
        for (Map<String, Object> mapa : wektor) {
            zasilek = (ZasilekBean) mapa.get("swiadczenieBean");
            kwotaWl = (Double) mapa.get("kwotaDouble");
            kwotaCen = (Double) mapa.get("kwota2Double");
            // Own funds plus central funds of the row, for example 30.00 + 20.00 = 50.00.
            double sumaKwot = (kwotaWl + kwotaCen);

            // Month numbers 1..12 come from the realisation date, and years are not kept apart.
            // Each entry holds [amount sum, row count], for example two rows of 50.00 in March
            // give {3: [100.0, 2]}.
            if (czyMiesiace) {
                Date dataRealizacji = DateUtils.getData((String) mapa.get("har.data_realizacji"));
                // Date.getMonth is zero-based, so January becomes 1.
                int miesiac = dataRealizacji.getMonth() + 1;
                double d = 0;
                int ilosc = 0;
                if (podsumowanieMce.containsKey(miesiac)) {
                    d = (Double) (podsumowanieMce.get (miesiac).get(0)) + sumaKwot;
                    ilosc = ((Integer) (podsumowanieMce.get (miesiac).get(1))) + 1;
                    podsumowanieMce.put(miesiac, Arrays.asList(d, ilosc));
                } else {
                    podsumowanieMce.put(miesiac, Arrays.asList(sumaKwot, 1));
                }
            }
            kwotaNal = (Double) mapa.get("naleznosc");
            // The fee payment is cast to Double and its text is parsed back to a double. A missing
            // value counts as 0.
            odplatnosc = (Double) mapa.get("kwotaKl") != null ? Double.valueOf(mapa.get("kwotaKl").toString().trim()) : 0D;
            // Parameter 30 builds the counts of clients with 0 and 100 percent fee payment. The
            // sets exist only when that parameter is "1", which is also checked here before they
            // are used.
            if ("1".equals(du.getParametryValue(Integer.valueOf(30))) && mapa.get("osobaDecId") != null) {
                // osobaDecId arrives as text and must be numeric here.
                Integer idKlienta = Integer.valueOf((String) mapa.get("osobaDecId"));
                allKlients.add(idKlienta);
                double kwotaOsrodka = kwotaWl + kwotaCen;
                // For example, a row with 50.00 of funds and no fee payment adds the client to the
                // 0 percent set, and a row with 0.00 of funds and 10.00 paid adds it to the 100
                // percent set. A client with rows of both kinds sits in both sets, and rows that
                // fit neither add the client to allKlients only.
                if (kwotaOsrodka > 0 && odplatnosc == 0) {
                    klienciProcentOdplatnosci_0.add(idKlienta);
                }
                if (kwotaOsrodka == 0 && odplatnosc > 0) {
                    klienciProcentOdplatnosci_100.add(idKlienta); //tyle osób ma 100% odpłatność w systemie
                }
            }
            // The benefit code drives both the choice of contribution rate and the matching
            // against the summaries.
            String kodSwi = zasilek.getKod();
            String idHarm = (String) mapa.get("har.id_harmonogramu");
            // The schedule id must be numeric and its schedule must exist, since it is
            // dereferenced at once. Its benefit decides below whether a row counts as special.
            Harmonogram harm = harmonogramService.znajdzPoId(Integer.valueOf(idHarm));
            Swiadczenie swiad = harm.getSwiadczenie();
            // Bases are built only when contributions are printed.
            if (czySkladki) {
                if ("1".equals(du.getParametryValue(Integer.valueOf(84)))) {
                    // Codes starting with SK_EME_ use the pension rate for the realisation date.
                    // All other codes use the health rate.
                    double procentSkladki = kodSwi.startsWith("SK_EME_")
                            ? ParametrySystemoweUtils.getProcentSkladkiEmerytalnej((String) mapa.get("har.data_realizacji"))
                            : ParametrySystemoweUtils.getProcentSkladkiZdrowotnej((String) mapa.get("har.data_realizacji"));
                    // The contribution base is calculated backwards from the contribution amount:
                    // amount*100/percent, rounded half-up to 2 places. For example, 9.76 at 9.76
                    // percent gives a base of 100.00. A zero percent would make this divide throw.
                    double podstawa = BigDecimal.valueOf((Double) mapa.get("kwotaSumaDouble")).multiply(NumberUtils.STO_2).divide(BigDecimal.valueOf(procentSkladki), 2, RoundingMode.HALF_UP).doubleValue();
                    // Bases are keyed by schedule id, so two rows with the same schedule keep only
                    // the later base.
                    podstawySkladkiValues.put(idHarm, podstawa);
                } else {
                    // Both columns are unboxed, so each must be present when this path is used.
                    Double podstawa = (Double) mapa.get("swiadczenie.podstawa") + (Double) mapa.get("swiadczenie.podstawa2");
                    podstawySkladkiValues.put(idHarm, podstawa);
                }
            }
            // ustawienie danych do podsumowania
            for (int nrPodsumowania = 0; nrPodsumowania < listaPodsumowanie.size(); nrPodsumowania++) {
                Podsumowanie podsHelp = listaPodsumowanie.get(nrPodsumowania);
                // A summary with no own/central flag accepts any row. One flagged for own funds
                // needs at least 0.01 of own money in the row, and one flagged otherwise needs at
                // least 0.01 from the centre.
                boolean wlasciwePodsumowanie = podsHelp.getCzyWlasne() == null || ((podsHelp.getCzyWlasne() && kwotaWl >= 0.01) || (!podsHelp.getCzyWlasne() && kwotaCen >= 0.01));
                // The row's code must be found in getKody(), while "_" followed by the code must
                // not be. Of the three alternatives, the last two together let a non-special
                // summary take any row. For a row whose benefit is present, the test reduces to
                // this: a special summary takes only rows whose benefit is of kind SPECJALNY.
                if (wlasciwePodsumowanie && podsHelp.getKody().indexOf(kodSwi) > -1 && podsHelp.getKody().indexOf("_" + kodSwi) == -1
                        && ((swiad != null && swiad.getRodzajCelowki() != null && swiad.getRodzajCelowki().equals("SPECJALNY") && podsHelp.isCzySpecjalny())
                        || (!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki() == null || !swiad.getRodzajCelowki().equals("SPECJALNY")))
                        || (!podsHelp.isCzySpecjalny() && (swiad.getRodzajCelowki() != null && swiad.getRodzajCelowki().equals("SPECJALNY"))))) {
                    // The row's own, central, due and fee-payment amounts are added to that
                    // summary's totals.
                    podsHelp.setKwotaWlasne(podsHelp.getKwotaWlasne() + kwotaWl);
                    podsHelp.setKwotaCentralne(podsHelp.getKwotaCentralne() + kwotaCen);
                    podsHelp.setKwotaNaleznosc(podsHelp.getKwotaNaleznosc() + kwotaNal);
                    podsHelp.setOdplatnosc(podsHelp.getOdplatnosc() + odplatnosc);
                    // Only the first matching summary gets the row, so the order of
                    // listaPodsumowanie decides where a code claimed by several entries is
                    // counted.
                    break;
                }
            }
        }
        if (czySkladki) {
            request.setAttribute("skladki", "true");
            request.setAttribute("podstawyVal", podstawySkladkiValues);
        }
        // The maps below are raw and are read by string keys built from the row ids.
        Map sumaryczneKwotyZasilkow = new HashMap();
        // Numeric final amounts per run, stored under the four-id key and its suffixed variants.
        // koncoweKwotyZasilkowStr holds their formatted text.
        Map koncoweKwotyZasilkow = new HashMap();
        Map koncoweKwotyZasilkowStr = new HashMap();
        // Run size and position for each row, keyed by the 1-based row number as a string.
        Map ilosciPowtorzen = new HashMap();
        Map ktoryTakiSam = new HashMap();
        Map ileJeszczeTakichSamych = new HashMap();
        // Groups runs of adjacent matching rows. The inner loops advance i to the last row they
        // absorb, so the outer loop goes on from the first row that did not match. Only the first
        // row of a run gets kwotaWszystkichZasilkow.
        for (int i = 0; i < wektor.size(); i++) {
            Map<String, Object> map = wektor.get(i);
            // Row values are the total amount (kwotaSumaDouble), the amount due and the final
            // amount as total minus due, for example 100.00 - 20.00 = 80.00.
            double wartosc = ((Double) map.get("kwotaSumaDouble")).doubleValue();
            double naleznosc = ((Double) map.get("naleznosc")).doubleValue(); // naleznosc rzeczywista
            double wynik = ((Double) map.get("kwotaSumaDouble")).doubleValue() - ((Double) map.get("naleznosc")).doubleValue();
            // Quantity and fee payment, summed over the run. Missing or unparsable values add
            // nothing.
            double liczbaPodsuma = 0;
            double odplatnoscPodsuma = 0;
            // A non-numeric or missing quantity is left at 0 and the exception is swallowed, so
            // one bad row does not stop the printout.
            try { //U WPIS poprostu musi być podana
                liczbaPodsuma = Double.valueOf((String) map.get("har.ilosc"));
            } catch (Exception e) {
            }
            try {//U WPIS będzie nullem
                odplatnoscPodsuma = ((Double) map.get("har.odplatnosc")).doubleValue();
            } catch (Exception e) {
            }

            int ilosc = 0;
            // A missing decision client id becomes "0" here so that it can be parsed. The other
            // ids may stay null.
            String numerKlientaDec = MoreObjects.firstNonNull((String) map.get("osobaDecId"),"0");
            // The schedule and benefit person ids take part in run matching only outside "drugie"
            // mode.
            String numerKlientaHar = (String) map.get("osobaHarId");
            String numerKlientaSwi = (String) map.get("ossw.id_osoby");
            String numerPodmiotu = (String) map.get("podmiot.id");
            // Own and commissioned parts of the final amount, summed over the run like the other
            // totals.
            double wynikWlasne = ((Double) map.get("kwotaDouble")).doubleValue();
            double wynikZlecone = ((Double) map.get("kwota2Double")).doubleValue();
            // The decision client id defaults to "0" when it is missing, so rows without a client
            // are summed together under key 0.
            if(sumaKwotKlienta.containsKey(Integer.parseInt(numerKlientaDec))) {
                sumaKwotKlienta.put(Integer.parseInt(numerKlientaDec), sumaKwotKlienta.get(Integer.parseInt(numerKlientaDec)) + wartosc);
            }else {
                sumaKwotKlienta.put(Integer.parseInt(numerKlientaDec), wartosc);
            }
            // When the fee payment is charged to the OPS, the row's fee payment is added back into
            // both the own-funds amount and the final result, reversing its subtraction through
            // the amount due.
            if (kosztemOps && (map.get("har.odplatnosc") != null)) {
                wynikWlasne = wynikWlasne + ((Double) map.get("har.odplatnosc")).doubleValue();
                wynik += ((Double) map.get("har.odplatnosc")).doubleValue();
            }
            // In "drugie" mode, rows are grouped by decision client and entity only. In the other
            // mode, the schedule person and benefit person must match as well. Either way,
            // grouping stops at the first row that does not match.
            if (por != null && "drugie".equals(por)) {
                for (int j = i + 1; j < wektor.size(); j++) {
                    if (Listy.porownaj(numerKlientaDec, numerPodmiotu, wektor.get(j))) {
                        Map<String, Object> map2 = wektor.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                        wynikWlasne = wynikWlasne + ((Double) map2.get("kwotaDouble")).doubleValue();
                        wynikZlecone = wynikZlecone + ((Double) map2.get("kwota2Double")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();
                        try { //U WPIS poprostu musi być podana
                            liczbaPodsuma = liczbaPodsuma + Double.valueOf((String) map2.get("har.ilosc"));
                        } catch (Exception e) {
                        }
                        try {//U WPIS będzie nullem
                            odplatnoscPodsuma = odplatnoscPodsuma + ((Double) map2.get("har.odplatnosc")).doubleValue();
                        } catch (Exception e) {
                        }
                        //poniżej w else ma być takie samo
                        if (kosztemOps && (map2.get("har.odplatnosc") != null)) {
                            wynikWlasne = wynikWlasne + ((Double) map2.get("har.odplatnosc")).doubleValue();
                            wynik += ((Double) map2.get("har.odplatnosc")).doubleValue();
                        }
                        // Moving i to j makes the outer loop's i++ skip the absorbed rows. ilosc
                        // counts rows beyond the first, so a run of three rows ends with ilosc 2.
                        i = j;
                        ilosc++;
                    } else {
                        break;
                    }
                }
            } else {
                for (int j = i + 1; j < wektor.size(); j++) {
                    if (Listy.porownaj(numerKlientaDec, numerKlientaHar, numerKlientaSwi, numerPodmiotu, wektor.get(j))) {
                        Map<String, Object> map2 = wektor.get(j);
                        wartosc += ((Double) map2.get("kwotaSumaDouble")).doubleValue();
                        wynikWlasne = wynikWlasne + ((Double) map2.get("kwotaDouble")).doubleValue();
                        wynikZlecone = wynikZlecone + ((Double) map2.get("kwota2Double")).doubleValue();
                        naleznosc += ((Double) map2.get("naleznosc")).doubleValue();
                        wynik = wynik + ((Double) map2.get("kwotaSumaDouble")).doubleValue() - ((Double) map2.get("naleznosc")).doubleValue();
                        try { //U WPIS poprostu musi być podana
                            liczbaPodsuma = liczbaPodsuma + Double.valueOf((String) map2.get("har.ilosc"));
                        } catch (Exception e) {
                        }
                        try {//U WPIS będzie nullem
                            odplatnoscPodsuma = odplatnoscPodsuma + ((Double) map2.get("har.odplatnosc")).doubleValue();
                        } catch (Exception e) {
                        }
                        if (kosztemOps && (map2.get("har.odplatnosc") != null)) {
                            wynikWlasne = wynikWlasne + ((Double) map2.get("har.odplatnosc")).doubleValue();
                            wynik += ((Double) map2.get("har.odplatnosc")).doubleValue();
                        }
                        i = j;
                        ilosc++;
                    } else {
                        break;
                    }
                }
            }
            // The amount due for the whole run, boxed for the maps.
            Double wynikNaleznosci = Double.valueOf(naleznosc);

            // Each run adds to the grand totals once, with all of its rows already summed in.
            suma += wartosc;
            naleznosci += naleznosc;
            wyniki += wynik;
            // These keys exist only on the first row of each run. The money-order loop reads
            // kwotaWszystkichZasilkow from the rows it charges, so its run matching has to agree
            // with this grouping.
            map.put("kwotaWszystkichZasilkow", Double.valueOf(wynik));
            map.put("kwotaWszystkichZasilkowStr", NumberUtils.getProperPolishDouble(wynik));

            // Keyed by decision client id only, so a later run of the same client replaces the
            // earlier text.
            sumaryczneKwotyZasilkow.put(map.get("osobaDecId"), NumberUtils.getProperPolishDouble(wartosc));
            // The key is decisionId+scheduleId+benefitPersonId+entityId, joined with "+". A null
            // part shows up as the text "null". The suffixes +wlasne, +zlecone and +naleznosci
            // hold the split amounts for the same run.
            koncoweKwotyZasilkow.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")), Double.valueOf(wynik));
            koncoweKwotyZasilkow.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+wlasne", Double.valueOf(wynikWlasne));
            koncoweKwotyZasilkow.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+zlecone", Double.valueOf(wynikZlecone));
            koncoweKwotyZasilkow.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+naleznosci", wynikNaleznosci);
                // The summed quantity and fee payment are stored only as formatted text, not as
                // numbers.
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id"))+"+liczbaPodsuma", NumberUtils.getProperPolishDouble(liczbaPodsuma).toString());
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id"))+"+odplatnoscPodsuma", NumberUtils.getProperPolishDouble(odplatnoscPodsuma).toString());
            if (naleznosc > 0) {
                // When an amount is due, the printable value also shows the calculation, for
                // example "80,00<BR>(100,00-20,00)".
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")), NumberUtils.getProperPolishDouble(wynik) + "<BR>(" + NumberUtils.getProperPolishDouble(wartosc) + "-" + NumberUtils.getProperPolishDouble(naleznosc) + ")");
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+wlasne", NumberUtils.getProperPolishDouble(wynikWlasne).toString());
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+zlecone", NumberUtils.getProperPolishDouble(wynikZlecone).toString());
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
            } else {
                // With nothing due, only the bare final amount is stored, without the calculation
                // in brackets.
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")), NumberUtils.getProperPolishDouble(wynik));
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+wlasne", NumberUtils.getProperPolishDouble(wynikWlasne).toString());
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+zlecone", NumberUtils.getProperPolishDouble(wynikZlecone).toString());
                koncoweKwotyZasilkowStr.put(((String) map.get("osobaDecId")) + "+" + ((String) map.get("osobaHarId")) + "+" + ((String) map.get("ossw.id_osoby")) + "+" + ((String) map.get("podmiot.id")) + "+naleznosci", NumberUtils.getProperPolishDouble(wynikNaleznosci).toString());
            }
            // For a run of ilosc+1 rows ending at index i, every row gets the run size, and rows
            // get their 1-based position within the run. Keys are 1-based row numbers as strings.
            // For example, a run over rows 4..6 (indices 3..5) stores size 3 under "4","5","6" and
            // positions 1,2,3.
            if (ilosc > 0) {
                // Walks back from the run's last index i to its first index, i - ilosc.
                for (int j = i; j >= i - ilosc; j--) {
                    ilosciPowtorzen.put("" + (j + 1), ilosc + 1);
                }
                int k = 1;
                for (; ilosc >= 0; ilosc--) {
                    ktoryTakiSam.put("" + (i - ilosc + 1), k);
                    k++;
                }
            } else {
                // A single-row run has size 1 and position 1.
                ilosciPowtorzen.put("" + (i + 1), 1);
                ktoryTakiSam.put("" + (i + 1), 1);
            }
            
            // Rounds the row's final amount half-up to grosze before splitting it into
            // denominations, e.g. 123.456 becomes 123.46. Negative results are skipped, so they
            // add no notes or coins to the denomination strip.
            BigDecimal _wynik = BigDecimal.valueOf(wynik)
                    .setScale(2, RoundingMode.HALF_UP); //rozmiennianie przekaz o halfups
            if (_wynik.signum() != -1) {
                // KalkulatorNominalow.nominaly breaks the amount into elements of NOMINALY. addAll
                // adds each returned element, so repeats raise that denomination's count.
                multiset.addAll(KalkulatorNominalow.nominaly(_wynik, NOMINALY));
            }
        }
        
        // portoCalk sums the fees with any per-order discount, and portoCalkBezRabatu sums the
        // fees without discount. portoCalkRabat receives the total after any discount taken on the
        // whole sum.
        double portoCalk = 0;
        double portoCalkRabat = 0;
        double portoCalkBezRabatu = 0;
        // Either the list's own code "03" or a dictionary entry with report code "03" turns on the
        // fees.
        if (Objects.equals(lista.getSposobRealizacji(), "03") || czyPrzekaz) { //jeśli lista jest z przekazu
            // Ids of the previous row, null before the first row. Each row is compared with them
            // to find the start of a new run.
            String osobaDecId = null;
            String osobaHarId = null;
            String osswIdOsoby = null;
            String podmiotId = null;
            for (Map<String, Object> map2 : wektor) {
                // With porownanie set to "drugie", only the first row of a run with the same
                // decision client and entity gets a fee. Later rows in the run are matched against
                // the previous row's ids and skipped.
                if (por == null || !"drugie".equals(por) || !Listy.porownaj(osobaDecId, podmiotId, map2)) { //kolejne przekazy pojawiają się na liście od pierwszego
                    // Without "drugie", a fee is charged once per run of rows that match on all
                    // four ids (decision, schedule and benefit persons, and entity). The ids are
                    // carried over from the previous row at the bottom of this loop, so this only
                    // works if the list is sorted to keep such rows next to each other.
                    if ((por != null && por.equals("drugie")) || !Listy.porownaj(osobaDecId, osobaHarId, osswIdOsoby, podmiotId, map2)) {
                        // Unless parameter 13 is "1", the discount is applied to each order: the
                        // list's discount first, then the user's, and otherwise zero. With
                        // parameter 13 = "1", the discount is left for the total further down.
                        boolean _stosujUpust = !"1".equals(du.getParametryValue(Integer.valueOf(13)));
                        // The money-order amount is rounded up, not half-up, so a fee is never
                        // computed on less than the amount paid out, e.g. 10.001 becomes 10.01.
                        BigDecimal _kwotaPrzekazu = BigDecimal.valueOf((Double) map2.get("kwotaWszystkichZasilkow"))
                                .setScale(2, RoundingMode.UP); // kwota przekazu ustalana na podstawie wartości funkcji ceil do dwóch...
                        // Only a positive order amount gets a fee, and zero or negative yields
                        // 0.00. The price and the percentage come from the list if set, otherwise
                        // from the user's data, otherwise zero. The fee is calculated as at the
                        // list's date.
                        BigDecimal _porto = _kwotaPrzekazu.signum() > 0
                                ? kalkulatorOplatyZaPrzekaz.oblicz(new Przekaz()
                                        .withKwota(_kwotaPrzekazu),
                                        new ParametryObliczen()
                                                .withAlgorytm(du.getPrzekazAlgorytm())
                                                .withCena(MoreObjects.firstNonNull(lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(), BigDecimal.ZERO))
                                                .withNaDzien(LocalDates.from(lista.getData()))
                                                .withProcentKwoty(MoreObjects.firstNonNull(lista.getProcent() != null ? lista.getProcent() : du.getPrzekazProcent(), BigDecimal.ZERO))
                                                .withProcentUpust(_stosujUpust ? (lista.getUpust() != null ? lista.getUpust() : (du.getPrzekazUpust() != null ? du.getPrzekazUpust() : BigDecimal.ZERO)) : BigDecimal.ZERO)
                                                .withSposobNadania(du.getPrzekazSposobNadania())
                                )
                                : BigDecimal.ZERO.setScale(2);
                        // Uses the same inputs as the call above but with a zero discount, giving
                        // the fee before discount.
                        BigDecimal _portBezSpustu = _kwotaPrzekazu.signum() > 0
                                ? kalkulatorOplatyZaPrzekaz.oblicz(new Przekaz()
                                        .withKwota(_kwotaPrzekazu),
                                        new ParametryObliczen()
                                                .withAlgorytm(du.getPrzekazAlgorytm())
                                                .withCena(MoreObjects.firstNonNull(lista.getKwota() != null ? lista.getKwota() : du.getPrzekazKwota(), BigDecimal.ZERO))
                                                .withNaDzien(LocalDates.from(lista.getData()))
                                                .withProcentKwoty(MoreObjects.firstNonNull(lista.getProcent() != null ? lista.getProcent() : du.getPrzekazProcent(), BigDecimal.ZERO))
                                                .withProcentUpust(BigDecimal.ZERO)
                                                .withSposobNadania(du.getPrzekazSposobNadania())
                                )
                                : BigDecimal.ZERO.setScale(2);
                        // The discount value is the fee computed with a zero discount minus the
                        // fee computed with the list's or user's discount. When parameter 13 is
                        // "1", the discount is not passed to the calculator, so both fees match
                        // and this difference is zero.
                        BigDecimal _portoSpust = _portBezSpustu.subtract(_porto);
                        // The fees are stored on the charged row only, so rows skipped as later
                        // parts of a run carry no porto keys.
                        map2.put("porto", _porto.doubleValue());
                        map2.put("portBezSpustu", _portBezSpustu.doubleValue());
                        // The discount value is rounded with NumberUtils.round before it is stored
                        // on the row.
                        map2.put("portoSpust", NumberUtils.round(_portoSpust.doubleValue()));
                        // Fees are summed as doubles, and the total is rounded once at the end.
                        portoCalk += _porto.doubleValue();
                        // Only positive undiscounted fees count towards the no-discount total.
                        if (_portBezSpustu.signum() > 0) {
                            portoCalkBezRabatu += _portBezSpustu.doubleValue();
                        }
                    }
                }
                // These ids are recorded after every row, including skipped ones, so each row is
                // always compared with the one directly before it.
                if (map2.get("osobaDecId") == null) {
                    // The ids are copied as they are, null included, so a row without an id is
                    // compared with null on the next row.
                    osobaDecId = null;
                } else {
                    osobaDecId = (String) map2.get("osobaDecId");
                }
                if (map2.get("osobaHarId") == null) {
                    osobaHarId = null;
                } else {
                    osobaHarId = (String) map2.get("osobaHarId");
                }
                if (map2.get("ossw.id_osoby") == null) {
                    osswIdOsoby = null;
                } else {
                    osswIdOsoby = (String) map2.get("ossw.id_osoby");
                }
                if (map2.get("podmiot.id") == null) {
                    podmiotId = null;
                } else {
                    podmiotId = (String) map2.get("podmiot.id");
                }
            }
        }
        //upust z parametrów
        if (du.getParametryValue(Integer.valueOf(13)).equals("1")
                && lista.getUpust() != null
                && lista.getUpust().doubleValue() > 0
                && lista.getUpust().doubleValue() < 100) {
            // When parameter 13 is "1", the discount is applied to the total fee instead of to
            // each order, and only when it is strictly between 0 and 100. For example, a total of
            // 50.00 with a 10 percent discount gives 45.00. The list's own discount takes
            // precedence over the user's discount.
            portoCalkRabat = portoCalk * ((100 - (lista.getUpust().doubleValue()))/100);
        } else
            //upust z danych użytkownika
            if (du.getParametryValue(Integer.valueOf(13)).equals("1")
                    && du.getPrzekazUpust() != null
                    && du.getPrzekazUpust().doubleValue() > 0
                    && du.getPrzekazUpust().doubleValue() < 100) {
                // Both conditions call equals on parameter 13's value, so the user data must hold
                // a value for that parameter on every run. The user's discount applies only when
                // the list's discount is missing or outside the open range 0..100. For example, a
                // list discount of 0 lets the user's discount apply.
                portoCalkRabat = portoCalk * ((100 - (du.getPrzekazUpust().doubleValue()))/100);
            } else portoCalkRabat = portoCalk;

        // The final fee total is rounded with NumberUtils.round before it is added to the sums
        // below.
        portoCalkRabat = NumberUtils.round(portoCalkRabat);

        // Set only when parameter 30 is "1". Otherwise these attributes are not touched.
        if (allKlients != null) {
            session.setAttribute("ileKlientow", allKlients.size());
            session.setAttribute("ileKlientow100", klienciProcentOdplatnosci_100.size());
            session.setAttribute("ileKlientow0", klienciProcentOdplatnosci_0.size());
        }
        // The discount value is the fee total without discount minus the final fee total, for
        // example 50.00 - 45.00 = 5.00.
        session.setAttribute("portoCalkWartoscRabatu", NumberUtils.getProperPolishDouble(portoCalkBezRabatu - portoCalkRabat));
        session.setAttribute("portoCalkBezRabatu", NumberUtils.getProperPolishDouble(portoCalkBezRabatu));
        // portoCalk is the numeric total, and portoCalkPol is its formatted text.
        session.setAttribute("portoCalk", portoCalkRabat);
        session.setAttribute("portoCalkPol", NumberUtils.getProperPolishDouble(portoCalkRabat));

        session.setAttribute("rozbicie", listaPodsumowanie);
        session.setAttribute("wektor", wektor);
        session.setAttribute("lista", lista);
        // The A sums are total amounts and the B sums are final amounts after amounts due. Each
        // has a variant with the fee total added, for example 1000.00 plus fees of 45.00 gives
        // 1045.00. The Str values are produced by NumberUtils.getSpelletNumber.
        session.setAttribute("sumaA", NumberUtils.getProperPolishDouble(suma));
        session.setAttribute("sumaStr", NumberUtils.getSpelletNumber(suma));
        session.setAttribute("sumaB", NumberUtils.getProperPolishDouble(wyniki));
        session.setAttribute("sumaAPlusPorto", NumberUtils.getProperPolishDouble(suma + portoCalkRabat));
        session.setAttribute("sumaStrPlusPorto", NumberUtils.getSpelletNumber(suma + portoCalkRabat));
        session.setAttribute("sumaBPlusPorto", NumberUtils.getProperPolishDouble(wyniki + portoCalkRabat));
        
        // The final total is rounded to 2 places before it goes to getSpelletNumber.
        session.setAttribute("wynikStr", NumberUtils.getSpelletNumber(NumberUtils.round(wyniki, 2)));
        session.setAttribute("wynikStrPorto", NumberUtils.getSpelletNumber(NumberUtils.round(wyniki + portoCalkRabat, 2)));
        
        // The strip text, largest denomination first, built by pasek.
        session.setAttribute("banknoty", pasek(multiset));
        // sumKwoty is keyed by the raw osobaDecId, which may be null for rows without a client.
        session.setAttribute("sumKwoty", sumaryczneKwotyZasilkow);
        // The numeric map and the text map share the same keys, so the print can look up both
        // values for one run.
        session.setAttribute("koncoweKwoty", koncoweKwotyZasilkow);
        session.setAttribute("koncoweKwotyStr", koncoweKwotyZasilkowStr);
        session.setAttribute("ilosciPowtorzen", ilosciPowtorzen);
        session.setAttribute("ktoryTakiSam", ktoryTakiSam);
        session.setAttribute("ileJeszczeTakichSamych", ileJeszczeTakichSamych);
        session.setAttribute("sumyKwotKlientow", sumaKwotKlienta);
        session.setAttribute("podsumowaniaMce", podsumowanieMce);
        // "zbiorczy" is set whenever idListy did not come from a request parameter, including a
        // single list selected by checkbox.
        if (request.getParameter("idListy") == null) {
            session.setAttribute("zbiorczy", "ooootak");
        } else {
            session.removeAttribute("zbiorczy");
        }
        //obsluga noglowka stopki
        String stopkaListy = "";
        // The header and footer text: the stored one chosen by the getTresc methods, then with the
        // list employee's placeholders filled in.
        String naglowekListy = "";
        //Pobierz nagłówek/stopkę listy z bazy danych
        try {
            // Both texts are read before either is parsed, and parameter 71 decides where each
            // comes from.
            stopkaListy = this.getTrescStopkiListy(du, lista);
            naglowekListy = this.getTrescNaglowkaListy(du, lista);
            // Placeholders are filled from the employee attached to the list, not from the
            // logged-in user.
            stopkaListy = parseNaglowekStopka(lista, stopkaListy);
            naglowekListy = parseNaglowekStopka(lista, naglowekListy);
            session.setAttribute("stopkaListy", stopkaListy);
            session.setAttribute("naglowekListy", naglowekListy);
        } catch (Exception e) {
            // A failure here is logged and the print continues. The header and footer session
            // attributes then keep their earlier values.
            log.error("{}", e);
        }

        // Parameter 14 = "1" first sends the user to the header/footer editor. oldReqCode
        // remembers which print view to open afterwards, and printUstawiony follows it.
        if (du.getParametryValue(Integer.valueOf(14)) != null && "1".equals(du.getParametryValue(Integer.valueOf(14))))// Do wydruku listy wyplat, nowy naglowek i stopka listy
        {
            // Text saved on the list wins, and otherwise the computed text is put in the form for
            // the editor. Saved text is used as it is, without placeholder substitution.
            if (lista.getNaglowekTresc() == null || "".equals(lista.getNaglowekTresc())) {
                lwf.setNaglowek(naglowekListy);
            } else {
                lwf.setNaglowek(lista.getNaglowekTresc());
            }
            if (lista.getStopkaTresc() == null || "".equals(lista.getStopkaTresc())) {
                lwf.setStopka(stopkaListy);
            } else {
                lwf.setStopka(lista.getStopkaTresc());
            }
            // The id goes through Integer.valueOf, so a value such as "007" is stored as "7".
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                lwf.setOldReqCode("wydrukListy");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty");
            }
            // The month view overrides the entity choice made just above.
            if (czyMiesiace) {
                lwf.setOldReqCode("wydrukListyMiesiace");
            }
            // The editor path returns before the contribution check below, so its warning is not
            // raised on that path.
            return mapping.findForward("naglowekStopkaListy");
        }
        if (czySkladki) {
            // Contribution printing is only meant for lists containing nothing but SK_ or SKL_
            // benefits. Otherwise a warning is shown, but the print still goes ahead.
            boolean czyNaLiscieTylkoSkladkiSK_ = listaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen("SK_", idListy);
            // The DAO is asked twice, once per prefix, using only the first list id even in a
            // combined print.
            boolean czyNaLiscieTylkoSkladkiSKL_ = listaWyplatDAOJDBC.czyListaZawieraTylkoPodanyTypSwiadczen("SKL_", idListy);
            if (czyNaLiscieTylkoSkladkiSK_ || czyNaLiscieTylkoSkladkiSKL_) {
                
            } else {
                // The warning is saved to the request, and the print goes ahead with the normal
                // forward.
                ActionMessages errors = new ActionMessages();
                ActionMessage message;
                message = new ActionMessage("listawyplat.wydrukSkladek");
                errors.add("listawyplat.wydrukSkladek", message);
                saveErrors(request, errors);
            }
        }
        // The month view wins over the module view, which wins over the entity choice. For
        // example, miesiace and moduly both true gives wydrukListyMiesiace, and neither of them
        // with no entity and no podmioty gives wydrukListy.
        return czyMiesiace ? mapping.findForward("wydrukListyMiesiace") : czyModuly ? mapping.findForward("wydrukListyPosilkiModul") : lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListy") : mapping.findForward("wydrukListyNaPodmioty");
    }

    /**
     * Runs the full preparation first and then picks the variant-2 view. The checkbox selection is
     * parsed again here only to find the first list id.
     */
    public synchronized ActionForward preparePrint2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // All print data is prepared by preparePrint, and this method only reworks the view
        // choice.
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        // ListaAction.bladPrzygotowania decides whether the preparation forward is returned
        // unchanged.
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        int ktory = 0;
        String listaList = "";
        // Unlike preparePrint, this parse has no numeric check on the keys. It casts each checkbox
        // value before comparing, so a null value throws.
        String idListy = request.getParameter("idListy");
        if (idListy == null) {
            log.debug("idListy == NULL");
            String przecinek = "";
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (((String) lwf.getHakLista().get(key)).equals("1")) {
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                        }
                    }
                }
            } else {
                // With no checkbox data at all, this variant forwards to wydrukListy3.
                return mapping.findForward("wydrukListy3");
            }
        } else {
            listaList = idListy;
        }
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            request.getSession().setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // The editor path records wydrukListy2 or its per-entity form as the view for
        // printUstawiony to open.
        if ("1".equals(du.getParametryValue(Integer.valueOf(14)))) {
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                lwf.setOldReqCode("wydrukListy2");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty2");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        // Without the editor, the per-entity view is used when the list has an entity or podmioty
        // is "true".
        return lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListy2") : mapping.findForward("wydrukListyNaPodmioty2");
    }

    /**
     * Same flow as preparePrint2, but the view for lists without an entity is wydrukListy2L. The
     * per-entity view is the same wydrukListyNaPodmioty2, both directly and through the editor.
     */
    public synchronized ActionForward preparePrint2L(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        int ktory = 0;
        String idListy = request.getParameter("idListy");
        String listaList = "";
        if (idListy == null) {
            log.debug("idListy == NULL");
            String przecinek = "";
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (((String) lwf.getHakLista().get(key)).equals("1")) {
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                        }
                    }
                }
            } else {
                return mapping.findForward("wydrukListy3");
            }
        } else {
            listaList = idListy;
        }
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            request.getSession().setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue(Integer.valueOf(14)) != null && "1".equals(du.getParametryValue(Integer.valueOf(14)))) {
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                lwf.setOldReqCode("wydrukListy2L");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty2");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        return lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListy2L") : mapping.findForward("wydrukListyNaPodmioty2");
    }

    /**
     * Variant-3 print, which groups rows by decision client and entity only. It uses the same
     * editor and entity handling as the other variants and picks the views ending in 3.
     */
    public synchronized ActionForward preparePrint3(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // "drugie" must be set before preparePrint reads it, so that runs are grouped by client
        // and entity only.
        request.setAttribute(("porownanie"), "drugie");
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        // The porownanie request attribute stays set for the rest of this request.
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (((String) lwf.getHakLista().get(key)).equals("1")) {
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                        }
                    }
                }
            } else {
                return mapping.findForward("wydrukListy3");
            }
        } else {
            listaList = idListy;
        }
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            request.getSession().setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue(Integer.valueOf(14)) != null && "1".equals(du.getParametryValue(Integer.valueOf(14)))) {
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                lwf.setOldReqCode("wydrukListy3");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty3");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        return lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListy3") : mapping.findForward("wydrukListyNaPodmioty3");
    }

    /**
     * Services variant: it prepares the data like preparePrint and keeps the drukujUslugi flag in
     * both the session and the request.
     */
    public synchronized ActionForward preparePrint4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The attribute is set again after preparePrint, which removes drukujUslugi from the
        // session at its start. This makes the final branch choose the per-entity view.
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (((String) lwf.getHakLista().get(key)).equals("1")) {
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                        }
                    }
                }
            } else {
                return mapping.findForward("wydrukListy3");
            }
        } else {
            listaList = idListy;
        }
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            request.getSession().setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        request.setAttribute("drukujUslugi", "uslugi");
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // The editor path records the plain view names, not a services-specific one.
        if (du.getParametryValue(Integer.valueOf(14)) != null && "1".equals(du.getParametryValue(Integer.valueOf(14)))) {
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null && !"true".equals(request.getParameter("podmioty"))) {
                lwf.setOldReqCode("wydrukListy");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        return lista.getPodmiotGospodarczy() == null && !"uslugi".equals(request.getSession().getAttribute("drukujUslugi")) && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListy") : mapping.findForward("wydrukListyNaPodmioty");
    }

    /**
     * When the list has a realisation method, the configuration form is shown first, with default
     * values of 3 lines plus the "kwituje" and "sporzadzil" fields. Otherwise it prints straight
     * away per entity.
     */
    public synchronized ActionForward preparePrint5(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ListaWyplatForm listaWyplatForm = (ListaWyplatForm) form;
        // The form must carry a numeric list id, because this variant reads it from the form, not
        // from the request parameter.
        Lista lista = listaWyplatService.znajdzPoId(Integer.parseInt(listaWyplatForm.getIdListy()));
        if (!Strings.isNullOrEmpty(lista.getSposobRealizacji())) {
            // Defaults are filled only when no row count is set yet, so values from an earlier
            // configuration are kept.
            if (Strings.isNullOrEmpty(listaWyplatForm.getIleWierszy())) {
                listaWyplatForm.setIleWierszy("3");
                listaWyplatForm.setDrukujKwituje(true);
                listaWyplatForm.setDrukujSporzadzil(true);
            }
            return mapping.findForward("wydrukListy5Konfiguracja");
        }
        // Without a realisation method, the data is prepared and the per-entity view opens
        // directly.
        this.preparePrint(mapping, listaWyplatForm, request, response);
        return mapping.findForward("wydrukListyNaPodmioty");
    }

    /**
     * Target of the variant-5 configuration form. It prepares the data and opens wydrukListy5,
     * unless preparePrint's forward is flagged by bladPrzygotowania.
     */
    public synchronized ActionForward preparePrint5Wydruk(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        return mapping.findForward("wydrukListy5");
    }

    /**
     * Fee-payment variant. The drukujOdpl flag is set in the session before preparing, and as a
     * request attribute afterwards.
     */
    public synchronized ActionForward preparePrintOdpl(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.getSession().setAttribute("drukujOdpl", "odpl");
        ActionForward przygotowanie = this.preparePrint(mapping, form, request, response);
        if (ListaAction.bladPrzygotowania(przygotowanie)) {
            return przygotowanie;
        }
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
                Iterator<String> it = lwf.getHakLista().keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    if (((String) lwf.getHakLista().get(key)).equals("1")) {
                        listaList += przecinek + key;
                        przecinek = ", ";
                        if (ktory++ == 0) {
                            idListy = key;
                        }
                    }
                }
            } else {
                return mapping.findForward("wydrukListy3");
            }
        } else {
            listaList = idListy;
        }
        if (idListy == null) {
            java.util.List<String> errors = new ArrayList<String>();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualną zakładkę można zamknąć.");
            request.getSession().setAttribute("errorsy", errors);
            request.setAttribute("backLink", "");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.znajdzPoId(Integer.valueOf(idListy));
        request.setAttribute("drukujOdpl", "odpl");
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue(Integer.valueOf(14)) != null && "1".equals(du.getParametryValue(Integer.valueOf(14)))) {
            lwf.setIdListy(String.valueOf(Integer.valueOf(idListy)));
            if (lista.getPodmiotGospodarczy() == null) {
                lwf.setOldReqCode("wydrukListyOdpl");
            } else {
                // For lists with an entity, wersja = "1" picks the first per-entity fee-payment
                // view, and any other value picks the second.
                if ("1".equals(request.getParameter("wersja"))) {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl");
                } else {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl2");
                }
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        // Without the editor, the same wersja rule chooses between the two per-entity views.
        return (lista.getPodmiotGospodarczy() == null && !"odpl".equals(request.getSession().getAttribute("drukujOdpl"))) && !"true".equals(request.getParameter("podmioty")) ? mapping.findForward("wydrukListyOdpl") : "1".equals(request.getParameter("wersja")) ? mapping.findForward("wydrukListyNaPodmiotyOdpl") : mapping.findForward("wydrukListyNaPodmiotyOdpl2");
    }

    /**
     * Saves the edited header and footer to the list only when parameter 71 = "1", and never
     * overwrites them with blank text. A row count that is not a positive short number is ignored.
     */
    public ActionForward printUstawiony(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ListaWyplatForm lw = (ListaWyplatForm) form;
        // The edited texts are stored as typed, with no placeholder substitution here.
        request.getSession().setAttribute("stopkaListy", lw.getStopka());
        request.getSession().setAttribute("naglowekListy", lw.getNaglowek());
        // The user data is reloaded from the branch of the employee in the "logged" session
        // attribute instead of being taken from DANE_OPS. That attribute must hold a Pracownik.
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        // The list is reloaded by the id of the one preparePrint left in the session, so that
        // attribute must be present.
        Lista lista = listaWyplatService.znajdzPoId(((Lista) request.getSession().getAttribute("lista")).getIdListy());
        //Zapisz nagłówek i stopkę w rekordzie listy:
        if ("1".equals(du.getParametryValue(Integer.valueOf(71)))) {
            if (lw.getStopka() != null && !lw.getStopka().trim().isEmpty()) {
                lista.setStopkaTresc(lw.getStopka());
            }
            if (lw.getNaglowek() != null && !lw.getNaglowek().trim().isEmpty()) {
                lista.setNaglowekTresc(lw.getNaglowek());
            }
            // The list is saved whenever parameter 71 is "1", even if neither text changed.
            listaWyplatService.save(lista);
        }
        if (lw.getIleWierszy() != null) {
            try {
                Short sh = Short.valueOf(lw.getIleWierszy());
                if (sh > 0) {
                    du.setWydrukLinie(sh);
                    // The updated user data goes to the request only, for the view opened next.
                    request.setAttribute("DANE_OPS", du);
                }
            } catch (Exception e) {
            }
        }

        // The session now holds the reloaded and possibly updated list.
        request.getSession().setAttribute("lista", lista);
        // oldReqCode was set by the print method that sent the user to the editor, for example
        // wydrukListy2L.
        return mapping.findForward(lw.getOldReqCode());
    }

    /**
     * Saves the selected list ids as a comma-separated string for the money-order print action. If
     * nothing is selected, the string is empty.
     */
    public ActionForward printPrzekazyZbiorcze(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        String przecinek = "";
        if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && !lwf.getHakLista().keySet().isEmpty()) {
            Iterator<String> it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += przecinek + key;
                    przecinek = ", ";
                }
            }
        }
        // Stored in the session, not the request, as text such as "12, 15" under idListy.
        request.getSession().setAttribute("idListy", listaList);
        return mapping.findForward("wydrukPrzekazyAction");
    }

    /**
     * With parameter 71 = "1", the list's own footer takes precedence, and the user's default
     * footer is the fallback. A footer whose content is null gives "". A null list also gives "".
     */
    private String getTrescStopkiListy(DaneUzytkownika du, Lista lista) {
        String trescStopki = "";
        // Read before the check, as it is the fallback in two of the branches.
        String trescStopkiZDU = du.getStopkaListy();
        if (Objects.equals(du.getParametryValue(Integer.valueOf(71)), "1")) {
            if (lista != null) {
                NaglowekStopka stopka = lista.getStopka();
                if (stopka != null) {
                    String tresc = stopka.getTresc();
                    if (tresc != null) {
                        trescStopki = tresc;
                    }
                } else {
                    // A list with no footer record falls back to the user's default. A record with
                    // null content gives "" instead.
                    trescStopki = trescStopkiZDU;
                }
            }
        } else {
            trescStopki = trescStopkiZDU;
        }
        return trescStopki;
    }

    /**
     * Picks the header text by the same rules as the footer. With parameter 71 = "1" it takes the
     * list's header content if present, the user's default header if the list has no header
     * record, and "" for a null list or null content. Otherwise it takes the user's default
     * header.
     */
    private String getTrescNaglowkaListy(DaneUzytkownika du, Lista lista) {
        String trescNaglowka = "";
        String trescNaglowkaZDU = du.getNaglowekListy();
        if (Objects.equals(du.getParametryValue(Integer.valueOf(71)), "1")) {
            if (lista != null) {
                NaglowekStopka naglowek = lista.getNaglowek();
                if (naglowek != null) {
                    String tresc = naglowek.getTresc();
                    if (tresc != null) {
                        trescNaglowka = tresc;
                    }
                } else {
                    trescNaglowka = trescNaglowkaZDU;
                }
            }
        } else {
            trescNaglowka = trescNaglowkaZDU;
        }
        return trescNaglowka;
    }

    /**
     * Fills in the placeholders for the list author's first name, last name and initials. A
     * missing name becomes a single space. Initials take the first character after trim, so a name
     * that is blank after trimming throws.
     */
    private String parseNaglowekStopka(Lista lista, String trescNS) {
        String _trescNS = trescNS;
        // Null or empty text is returned unchanged.
        if (!Strings.isNullOrEmpty(_trescNS)) {
            if (lista.getPracownik() != null && lista.getPracownik().getImie() != null) //imie
            {
                // Each placeholder is a regular expression with the leading $ escaped, and every
                // occurrence is replaced.
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.imie", lista.getPracownik().getImie());
            } else {
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.imie", " ");
            }
            if (lista.getPracownik() != null && lista.getPracownik().getNazwisko() != null) //nazwisko
            {
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.nazwisko", lista.getPracownik().getNazwisko());
            } else {
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.nazwisko", " ");
            }
            if (lista.getPracownik() != null && lista.getPracownik().getImie() != null && lista.getPracownik().getNazwisko() != null) //inicialy
            {
                // For example, a first name "  Ab" and a last name "Cd" give "A.C.", since both
                // are trimmed before the first character is taken.
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.inicialy",  lista.getPracownik().getImie().trim().charAt(0) + "." + lista.getPracownik().getNazwisko().trim().charAt(0) + ".");
            } else {
                _trescNS = _trescNS.replaceAll("\\$lista.pracownik.inicialy", " ");
            }
        }
        return _trescNS;
    }

    /**
     * Turns the denomination multiset into one line of "denomination/count" items, largest first,
     * joined by a tab and three non-breaking spaces. For example, two 200.00 and one 0.50 give the
     * 200.00 item with /2 followed by the 0.50 item with /1. Each denomination is formatted by
     * NumberUtils.DECIMAL_FORMAT.
     */
    private static String pasek (SortedMultiset<BigDecimal> pasek) {
        List<String> banknoty = new ArrayList<>();
        // entrySet yields each distinct denomination once, together with its count.
        for (Multiset.Entry<BigDecimal> entry : pasek.descendingMultiset().entrySet()) {
            banknoty.add(NumberUtils.DECIMAL_FORMAT.format(entry.getElement()) + "/" + entry.getCount());
        }
        return Joiner.on("\t&nbsp;&nbsp;&nbsp;").join(banknoty);
    }
}
