package pl.ixranix.pomost.module.decyzja.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.rodzina.dochod.DochodOsobyZZaswiadczenia;
import pl.ixranix.pomost.rodzina.dochod.KalkulatorDochodowWRodzinie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.swiadczenia.harmonogramy.HarmonogramSwiadczenia;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public abstract class AbstractPobytyAction extends SecureDispatchAction {

    private static final Logger log = LoggerFactory.getLogger(AbstractPobytyAction.class);

    @Autowired
    private DochodOsobyZZaswiadczenia dochodOsobyZZaswiadczenia;

    @Autowired
    private KalkulatorDochodowWRodzinie kalkulatorDochodowWRodzinie;

    @Autowired
    protected DecyzjaService decyzjaService;

    @Autowired
    protected HarmonogramService harmonogramService;

    @Autowired
    protected KlientService klientService;

    @Autowired
    protected PodmiotGospService podmiotGospService;

    @Autowired
    protected SwiadczenieService swiadczenieService;

    @Autowired
    protected SzablonWydrukuService szablonWydrukuService;

    @Autowired
    protected WywiadService wywiadService;

    @Autowired
    protected WzorzecDecyzjiService wzorzecDecyzjiService;

    @Autowired
    protected ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

    @Autowired
    private WniosekService wniosekService;

    public ActionForward saveHarmonogram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        {
            Decyzja decyzjaDoHarmonogramu = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
            if (decyzjaDoHarmonogramu != null
                    && (decyzjaDoHarmonogramu.getRodzaj() == Decyzja.KodRodzaju.ZMIENIAJACA
                            || decyzjaDoHarmonogramu.getRodzaj() == Decyzja.KodRodzaju.WSTRZYMUJACA))
            {
                return saveHarmonogramPoZmianieDecyzjiDps(mapping, form, request, response);
            }
        }
        PobytyForm pobytyForm = (PobytyForm) form;
        // Schedules are only ever built for a granting decision with code "01"; any other code
        // leaves the grouped entries empty and skips the benefit loop below.
        boolean isDecyzjaPrzyznajaca = "01".equals(pobytyForm.getTypDecyzji());
        String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
        // The session flag can only turn schedule creation off, never on for a non-granting
        // decision, and it is removed once read so it applies to a single save.
        boolean tworzHarmonogramy = isDecyzjaPrzyznajaca;
        if (tworzHarmonogramyStr != null) {
            tworzHarmonogramy = Boolean.valueOf(tworzHarmonogramyStr) && isDecyzjaPrzyznajaca;
            session.removeAttribute("tworzHarmonogramy");
        }

        Map<String, String> iloscSwiadczenHarmonogram = pobytyForm.getIloscSwiadczenHarmonogram();
        Map<String, String> dataRealizacjiHarmonogram = pobytyForm.getDataRealizacjiHarmonogram();
        Map<String, String> dataZaHarmonogram = pobytyForm.getDataZaHarmonogram();
        Map<String, String> oplataOsobyHarmonogram = pobytyForm.getOplataOsobyHarmonogram();
        Map<String, String> oplataRodzinyHarmonogram = pobytyForm.getOplataRodzinyHarmonogram();
        Map<String, String> oplataGminyHarmonogram = pobytyForm.getOplataGminyHarmonogram();

        Map<String, List<Harmonogram>> pozycjeHarmonogramu = new HashMap<String, List<Harmonogram>>();
        List<Harmonogram> harmonogramyL = null;

        // A decision already prepared in the session is completed here; without one a new decision
        // is created.
        Decyzja decyzja = MoreObjects.firstNonNull((Decyzja)session.getAttribute("decyzjaDotUmieszczenia"),
                new Decyzja());

        decyzja.setCzyWygenerowanoHarmonogram(tworzHarmonogramy ? 1 : 0);
        
        PodmiotGosp podmiotGosp = null;
        if (!Strings.isNullOrEmpty(pobytyForm.getGdzieUmieszczony())) {
            podmiotGosp = podmiotGospService.findById(Integer.valueOf(pobytyForm.getGdzieUmieszczony()));
        }

        Harmonogram harm;
        String[] parts;
        if (podmiotGosp != null) {
            decyzja.setIdPodmiotuDps(podmiotGosp.getIdPodmiotu());
        }
        
        // A granting decision needs the placement entity, because every schedule entry is tied to
        // it.
        if (isDecyzjaPrzyznajaca) {
            if (podmiotGosp == null) {
                throw new RuntimeException("Nie znaleziono podmiotu, w którym będzie umieszczona osoba (pole 'Pobyt w').");
            }
            // Only rows with a non-empty gmina fee become schedule entries; the part of the key
            // before the first "-" is the benefit id the rows are grouped by, so "15-3" and "15-4"
            // both land under "15".
            for (Map.Entry<String, String> e : oplataGminyHarmonogram.entrySet()) {
                String value = e.getValue();
                if (Strings.isNullOrEmpty(value)) {
                    continue;
                }
                String key = e.getKey();
                String[] parts1 = key.split("-");
                harm = new Harmonogram();
                parts = parts1;
                harm.setDataRealizacji(DateUtils.getData(dataRealizacjiHarmonogram.get(key)));
                // Dates, count and amounts come from other form maps under the same key as the
                // gmina fee; a missing or unparsable amount becomes zero through
                // tryParseBigDecimal.
                harm.setDataZa(DateUtils.getData(dataZaHarmonogram.get(key)));
                harm.setIloscSwiadczen(tryParseBigDecimal(iloscSwiadczenHarmonogram.get(key)).doubleValue());

                harm.setKwota(tryParseBigDecimal(value));
                harm.setOdplatnosc(tryParseBigDecimal(oplataOsobyHarmonogram.get(key)));
                harm.setOdplatnoscRodziny(tryParseBigDecimal(oplataRodzinyHarmonogram.get(key)));
                harm.setOdplatnoscGminy(tryParseBigDecimal(oplataGminyHarmonogram.get(key)));
                // When the family fee is moved to the gmina, the main amount grows by the family
                // fee while odplatnoscRodziny itself keeps its value, e.g. amount 800 plus family
                // 200 gives 1000 with family still 200. The note is appended to any existing
                // description.
                if (pobytyForm.isCzyOplataZastepczaZaRodzine()) {
                    harm.setKwota(harm.getKwota().add(harm.getOdplatnoscRodziny()));
                    harm.setOpis(Strings.isNullOrEmpty(harm.getOpis())
                            ? "Odpłatność rodziny została przeniesiona na gminę."
                            : harm.getOpis() + "\nOdpłatność rodziny została przeniesiona na gminę.");
                }

                harm.setPodmiotGospodarczy(podmiotGosp);

                if (pozycjeHarmonogramu.get(parts[0]) != null) {
                    harmonogramyL = pozycjeHarmonogramu.get(parts[0]);
                    harmonogramyL.add(harm);
                } else {
                    harmonogramyL = new ArrayList<Harmonogram>();
                    harmonogramyL.add(harm);
                    pozycjeHarmonogramu.put(parts[0], harmonogramyL);
                }
            }
        }

        String rodzajDecyzjiDPS = ((String) session.getAttribute("rodzajDecyzjiDPS"));
        Decyzja decyzjaSkierowujaca = ((Decyzja) session.getAttribute("decyzjaSkierowujaca"));
        // Decyzja skierowująca może nie występować; wtedy wniosek i wywiad pochodzą z formularza podpowiedzi.
        if (decyzjaSkierowujaca != null) {
            // The session copy is reloaded so its application and interview come from the current
            // stored state.
            decyzjaSkierowujaca = decyzjaService.znajdzPoId(decyzjaSkierowujaca.getIdDecyzji());
        }

        Wniosek wniosek = null;
        Wywiad wywiad = null;

        if (decyzjaSkierowujaca != null) {
            wniosek = decyzjaSkierowujaca.getWniosek();
            wywiad = decyzjaSkierowujaca.getWywiad();
        } else {
            // Without a referring decision the hint form must be in the session, otherwise this
            // throws.
            PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
            wniosek = podpowiedzForm.getWniosek();
            wywiad = podpowiedzForm.getWywiad();
        }

        decyzja.setWniosek(wniosek);

        // An interview that has never been stored, with no id, is not linked to the decision.
        if (wywiad != null && wywiad.getIdWywiadu() == null) {
            wywiad = null;
        }
        decyzja.setWywiad(wywiad);

        String numerDecyzjiDotUmieszczenia = pobytyForm.getNumerDecyzjiDotUmieszczenia();
        if (!Strings.isNullOrEmpty(numerDecyzjiDotUmieszczenia)) {
            decyzja.setUrzNr(numerDecyzjiDotUmieszczenia);
        }

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
        decyzja.setZastepcza(prawa.getZastepcza());
        // Shelter and DPS applications always get the gmina/PCPR level, whatever the user group
        // says.
        if (wniosek.getTyp() == Wniosek.TypWniosku.UDZIELENIE_SCHRONIENIA || wniosek.getTyp() == Wniosek.TypWniosku.DPS) decyzja.setZastepcza(PrawaUtils.POZIOM_GMINA_PCPR.shortValue());
        // A given original decision id takes precedence over the application type and turns this
        // into a fee exemption decision that points at that original.
        if (!Strings.isNullOrEmpty(pobytyForm.getIdDecyzjiPierwotnej())) {
            decyzja.setTypDecyzji(Decyzja.TypDecyzji.ZWOLNIENIE_ODPLATNOSC_POBYT);
            Decyzja decyzjaPobyt = decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else if (wniosek.getTyp() == Wniosek.TypWniosku.WSPARCIE_K) {
            decyzja.setTypDecyzji(Decyzja.TypDecyzji.WSPARCIE_K);
        } else if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_SKIEROWANIE_DO_PLACOWKI) {
            decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_SKIEROWANIE_DO_PLACOWKI);
        } else if(wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_POBYT_KROTKOTRWALY){
            decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_POBYT_KROTKOTRWALY);
        } else {
            decyzja.setTypDecyzji(Decyzja.TypDecyzji.DPS);
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        decyzja.setPracownik(pracownik);
        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        decyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        if (!Strings.isNullOrEmpty(dataDecyzji)) {
            decyzja.setDataPodjecia(DateUtils.getData(dataDecyzji));
        }

        String numerDecyzji = pobytyForm.getNumerDecyzji();
        // A number set from the placement decision number is kept; the form decision number fills
        // it only when it is still empty.
        if (Strings.isNullOrEmpty(decyzja.getUrzNr())) {
            decyzja.setUrzNr(numerDecyzji);
        }

        String idWzorca = pobytyForm.getIdWzorca();
        if (!Strings.isNullOrEmpty(idWzorca)) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }
        String idSzablonu = pobytyForm.getIdSzablonu();
        if (!Strings.isNullOrEmpty(idSzablonu)) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }

        if (!Strings.isNullOrEmpty(pobytyForm.getTypDecyzjiDPS())) {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }

        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if (!Strings.isNullOrEmpty(sposobZarejestrowaniaDecyzjiDps)) {
            // A non-numeric registration mode is ignored and leaves the field as it was, while an
            // unparsable facility kind clears the field.
            try {
                decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
            } catch (Exception e) {
                // NOP
            }
        }
        try {
            decyzja.setRodzajPlacowka(Integer.valueOf(pobytyForm.getRodzajPlacowka()));
        } catch (Exception e1) {
            decyzja.setRodzajPlacowka(null);
        }
        if (rodzajDecyzjiDPS != null) {
            try {
                decyzja.setTypDecyzjiDps(Integer.valueOf(rodzajDecyzjiDPS));
                // Type 3 links the referring decision; if there is none the exception is
                // swallowed, and the finally block clears the session type in every case.
                if (rodzajDecyzjiDPS.equals(String.valueOf(3))) {
                    decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());
                }
            } catch (Exception e) {
            } finally {
                session.removeAttribute("rodzajDecyzjiDPS");
            }
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        decyzja.setOstatnioAktualizowal(pr);
        Decyzja decyzjaDotOdplatnosci = (Decyzja) session.getAttribute("decyzjaDotOdplatnosci");
        Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci = new HashSet();
        // With a fee decision present, its benefits receive the data, and the schedules are
        // attached to them instead of to fresh benefits.
        if (decyzjaDotOdplatnosci != null) {
            decyzjaDotOdplatnosci = decyzjaService.znajdzPoId(decyzjaDotOdplatnosci.getIdDecyzji());
            decyzja.setIdDecyzjiDotOdplatnosciDPS(decyzjaDotOdplatnosci.getIdDecyzji());
            swiadczeniaDecyzjiDotOdplatnosci = decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
        }
        // The decision is saved before its benefits and schedules, which then point at it.
        decyzjaService.save(decyzja, pr.getFilia());
        Set<Swiadczenie> swiadczeniaDecyzjiDotUmieszczenia = decyzja.getSwiadczeniaByIdDecyzji();

        List<HarmonogramSwiadczenia> harmonogramList = (List<HarmonogramSwiadczenia>) session.getAttribute("harmonogramList");
        for (int i = 0; harmonogramList != null && i < harmonogramList.size() && isDecyzjaPrzyznajaca; i++) {

            HarmonogramSwiadczenia hh = harmonogramList.get(i);
            Swiadczenie s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(decyzja);
            s.setOstatnioAktualizowal(pr);

            List<Harmonogram> tmpList = pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
            if (tmpList != null) {
                Swiadczenie swiadczenieDecyzjiUmieszczajacej = null;
                Swiadczenie swiadczenieDecyzjiDotOdplatnosci = null;

                if (decyzjaDotOdplatnosci != null) {

                    // The matching benefit of the placement decision, same person and same code,
                    // gets the form data; when there is no match, the form benefit stands in for
                    // it.
                    swiadczenieDecyzjiUmieszczajacej = MoreObjects.firstNonNull(
                            swiadczenieTozsame(swiadczeniaDecyzjiDotUmieszczenia, s), s);
                    przeniesDaneIUstawPracownika(s, swiadczenieDecyzjiUmieszczajacej, pr);

                    // This can be null when the fee decision has no matching benefit; then no data
                    // is copied, and that null is passed to save.
                    swiadczenieDecyzjiDotOdplatnosci = swiadczenieTozsame(
                            swiadczeniaDecyzjiDotOdplatnosci, swiadczenieDecyzjiUmieszczajacej);
                    przeniesDaneIUstawPracownika(s, swiadczenieDecyzjiDotOdplatnosci, pr);

                    swiadczenieService.save(swiadczenieDecyzjiDotOdplatnosci);

                    swiadczenieService.save(swiadczenieDecyzjiUmieszczajacej);

                } else {
                    decyzja.getSwiadczeniaByIdDecyzji().add(s);
                    swiadczenieService.save(s);
                    zalacznikDoSwiadczeniaService.zapiszDlaSwiadczeniaIUsunUjemneId(s);
                }

                if (tworzHarmonogramy) {
                    for (Harmonogram harm1 : tmpList) {
                        harm1.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
                        // Schedules go to the fee decision's benefit when there is one, otherwise
                        // to the form benefit.
                        harm1.setSwiadczenie(swiadczenieDecyzjiDotOdplatnosci != null
                                ? swiadczenieDecyzjiDotOdplatnosci : s);

                        // Dla świadczenia POBYT_12 całą kwotę przenosimy do kwoty centralnej, a kwotę zerujemy.
                        if (harm1.getSwiadczenie().getKod() == Swiadczenie.Kod.POBYT_12) {
                            harm1.setKwotaCentralna(harm1.getKwota());
                            harm1.setKwota(NumberUtils.ZERO_2);
                        }

                        harmonogramService.zapiszLubUaktualnij(harm1);
                    }
                }
            } else if (!tworzHarmonogramy) {
                swiadczenieService.save(s);
                zalacznikDoSwiadczeniaService.zapiszDlaSwiadczeniaIUsunUjemneId(s);
             }
        }

        // Refusing, revoking, expiring and cancelling decisions get one bare benefit, whose code
        // comes from the application type.
        if ((decyzja.getRodzaj() == Decyzja.KodRodzaju.ODMOWNA) || (decyzja.getRodzaj() == Decyzja.KodRodzaju.UCHYLAJACA)
                || (decyzja.getRodzaj() == Decyzja.KodRodzaju.WYGASZAJACA) || (decyzja.getRodzaj() == Decyzja.KodRodzaju.UMARZAJACA)) {
            Swiadczenie swiadczenie = new Swiadczenie();
            swiadczenie.setKod(kodSwiadczenia(pobytyForm, idKlienta.toString()));
            swiadczenie.setOsoba(klient);
            swiadczenie.setDecyzjaByIdDecyzji(decyzja);
            swiadczenieService.save(swiadczenie);
        }

        decyzjaService.savePodmienMultiAuto(decyzja);

        // The form is made mutable only long enough to reset it.
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        try {
            session.removeAttribute("rodzajDecyzjiDPS");
            session.removeAttribute("decyzjaSkierowujaca");
            session.removeAttribute("decyzjaDotOdplatnosci");
        session.removeAttribute("decyzjaDotUmieszczenia");
        } catch (Exception e) { }
        return new ActionRedirect(mapping.findForwardConfig("listaDecyzjiAction"));
    }

    /**
     * Save path for changing and suspending decisions. It uses the decision already in the session
     * and builds schedules with no check for a granting type or the tworzHarmonogramy flag; that
     * flag is only cleared.
     */
    private ActionForward saveHarmonogramPoZmianieDecyzjiDps(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
        if (tworzHarmonogramyStr != null) {
            session.removeAttribute("tworzHarmonogramy");
        }
        PobytyForm pobytyForm = (PobytyForm) form;
        Decyzja decyzjaDoHarmonogramu = (Decyzja)session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");

        Decyzja nowaDecyzja = decyzjaDoHarmonogramu;
        Decyzja decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdZmienianej();

        // A changing decision falls back to the suspended decision when it has no changed one.
        if (decyzjaDoHarmonogramu.getRodzaj() == Decyzja.KodRodzaju.ZMIENIAJACA) {
            decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdZmienianej();
            if (decyzjaZmienianaWstrzymywana == null) {
                decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
            }
        }
        if (decyzjaDoHarmonogramu.getRodzaj() == Decyzja.KodRodzaju.WSTRZYMUJACA) {
            decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
        }

        Integer idPodmiotu = null;
        // Without a stored DPS entity, it is taken from any schedule of the earlier decision's
        // benefits, and any failure leaves it null.
        if (decyzjaZmienianaWstrzymywana.getIdPodmiotuDps() != null) {
            idPodmiotu = decyzjaZmienianaWstrzymywana.getIdPodmiotuDps();
        } else {
            // Ewentualny wyjątek przerywa jedynie ustalanie podmiotu z decyzji zmienianej.
            try { 
                decyzjaService.odswiez(decyzjaZmienianaWstrzymywana);
                Set<Swiadczenie> _swiadczenia = decyzjaZmienianaWstrzymywana.getSwiadczeniaByIdDecyzji();
                Optional<PodmiotGosp> _podmiot = _swiadczenia.stream()
                    .flatMap(_s -> _s.getHarmonogramy().stream())
                    .filter(_h -> _h.getPodmiotGospodarczy() != null)
                    .findAny().map(pl.ixranix.pomost.orm.Harmonogram::getPodmiotGospodarczy);
                if (_podmiot.isPresent()) idPodmiotu = _podmiot.get().getIdPodmiotu();
            } catch (Exception e) {
            }
        }

        PodmiotGosp podmiotGosp = null;
        if (idPodmiotu != null) {
            podmiotGosp = podmiotGospService.findById(idPodmiotu);
        }

        Map<String, String> iloscSwiadczenHarmonogram = pobytyForm.getIloscSwiadczenHarmonogram();
        Map<String, String> dataRealizacjiHarmonogram = pobytyForm.getDataRealizacjiHarmonogram();
        Map<String, String> dataZaHarmonogram = pobytyForm.getDataZaHarmonogram();

        Map<String, String> oplataGminyHarmonogram = pobytyForm.getOplataGminyHarmonogram();
        Map<String, String> oplataOsobyHarmonogram = pobytyForm.getOplataOsobyHarmonogram();
        Map<String, String> oplataRodzinyHarmonogram = pobytyForm.getOplataRodzinyHarmonogram();
        Set<String> keySet = oplataGminyHarmonogram.keySet();
        Iterator<String> it = keySet.iterator();
        String key = null;
        String value = null;
        String[] parts = null;

        Map<String, List<Harmonogram>> pozycjeHarmonogramu = new HashMap<String, List<Harmonogram>>();
        List<Harmonogram> harmonogramyL = null;
        Harmonogram harm = null;

        if (podmiotGosp != null) {
            nowaDecyzja.setIdPodmiotuDps(podmiotGosp.getIdPodmiotu());
        }

        // Same key grouping as in saveHarmonogram, but entries may carry a null entity.
        while (it.hasNext()) {
            key = it.next();
            value = oplataGminyHarmonogram.get(key);
            parts = key.split("-");
            if (!Strings.isNullOrEmpty(value)) {
                harm = new Harmonogram();
                harm.setDataRealizacji(DateUtils.getData(dataRealizacjiHarmonogram.get(key)));
                harm.setDataZa(DateUtils.getData(dataZaHarmonogram.get(key)));
                harm.setIloscSwiadczen(tryParseBigDecimal(iloscSwiadczenHarmonogram.get(key)).doubleValue());

                harm.setKwota(tryParseBigDecimal(value));
                harm.setOdplatnosc(tryParseBigDecimal(oplataOsobyHarmonogram.get(key)));
                harm.setOdplatnoscRodziny(tryParseBigDecimal(oplataRodzinyHarmonogram.get(key)));
                harm.setOdplatnoscGminy(tryParseBigDecimal(oplataGminyHarmonogram.get(key)));
                if (pobytyForm.isCzyOplataZastepczaZaRodzine()) {
                    harm.setKwota(harm.getKwota().add(harm.getOdplatnoscRodziny()));
                    harm.setOpis(Strings.isNullOrEmpty(harm.getOpis())
                            ? "Odpłatność rodziny została przeniesiona na gminę."
                            : harm.getOpis() + "\nOdpłatność rodziny została przeniesiona na gminę.");
                }

                harm.setPodmiotGospodarczy(podmiotGosp);

                if (pozycjeHarmonogramu.get(parts[0]) != null) {
                    harmonogramyL = pozycjeHarmonogramu.get(parts[0]);
                    harmonogramyL.add(harm);
                } else {
                    harmonogramyL = new ArrayList<Harmonogram>();
                    harmonogramyL.add(harm);
                    pozycjeHarmonogramu.put(parts[0], harmonogramyL);
                }
            }
        }

        // An interview already on the new decision is kept; otherwise the earlier decision's
        // interview is copied.
        if (nowaDecyzja.getWywiad() == null) {
            Wywiad wywiad = decyzjaZmienianaWstrzymywana.getWywiad();
            if (wywiad != null) {
                wywiadService.refresh(wywiad);
            }
            nowaDecyzja.setWywiad(wywiad);
        }

        try {
            // This overwrites the entity set above with the id found, even when that id is null.
            nowaDecyzja.setIdPodmiotuDps(idPodmiotu);
        } catch (Exception e) {
            // NOP
        }

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
        nowaDecyzja.setZastepcza(prawa.getZastepcza());
        // This throws when no application for help is found up the chain, so no decision is saved
        // then.
        Wniosek wniosek = wniosekPierwotnyOPomoc(nowaDecyzja);
        if (wniosek.getTyp() == Wniosek.TypWniosku.UDZIELENIE_SCHRONIENIA || wniosek.getTyp() == Wniosek.TypWniosku.DPS) nowaDecyzja.setZastepcza(PrawaUtils.POZIOM_GMINA_PCPR.shortValue());

        if (!Strings.isNullOrEmpty(pobytyForm.getIdDecyzjiPierwotnej())) {
            nowaDecyzja.setTypDecyzji(Decyzja.TypDecyzji.ZWOLNIENIE_ODPLATNOSC_POBYT);
            Decyzja decyzjaPobyt = decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            nowaDecyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else {
            nowaDecyzja.setTypDecyzji(Decyzja.TypDecyzji.DPS);
            if (wniosek != null) {
                if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_SKIEROWANIE_DO_PLACOWKI) {
                    nowaDecyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_SKIEROWANIE_DO_PLACOWKI);
                } 
                if(wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_POBYT_KROTKOTRWALY){
                    nowaDecyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_POBYT_KROTKOTRWALY);
                }
            }
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        nowaDecyzja.setPracownik(pracownik);

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        nowaDecyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        if (!Strings.isNullOrEmpty(dataDecyzji)) {
            nowaDecyzja.setDataPodjecia(DateUtils.getData(dataDecyzji));
        }

        String numerDecyzji = pobytyForm.getNumerDecyzji();

        if (Strings.isNullOrEmpty(nowaDecyzja.getUrzNr())) {
            if(!Strings.isNullOrEmpty(numerDecyzji)){
                nowaDecyzja.setUrzNr(numerDecyzji);
            }
        }

        String idWzorca = pobytyForm.getIdWzorca();
        if (!Strings.isNullOrEmpty(idWzorca)) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            nowaDecyzja.setWzorzecDecyzji(wzorzec);
        }
        String idSzablonu = pobytyForm.getIdSzablonu();
        if (!Strings.isNullOrEmpty(idSzablonu)) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            nowaDecyzja.setSzablonWydruku(szablon);
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        nowaDecyzja.setOstatnioAktualizowal(pr);

        decyzjaService.save(nowaDecyzja, pr.getFilia());

        List<HarmonogramSwiadczenia> harmonogramList = (List<HarmonogramSwiadczenia>) session.getAttribute("harmonogramList");
        for (int i = 0; harmonogramList != null && i < harmonogramList.size(); i++) {
            HarmonogramSwiadczenia hh = harmonogramList.get(i);
            Swiadczenie s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(nowaDecyzja);
            s.setOstatnioAktualizowal(pr);

            if (pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null) {
                swiadczenieService.save(s);
                zalacznikDoSwiadczeniaService.zapiszDlaSwiadczeniaIUsunUjemneId(s);

                List<Harmonogram> tmpList = pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
                for (Harmonogram harm1 : tmpList) {
                    harm1.setSwiadczenie(s);
                    harm1.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
                    harmonogramService.zapiszLubUaktualnij(harm1);
                }
            }
        }

        // An error from this step is only logged, so the redirect still happens.
        try {
            decyzjaService.savePodmienMultiAuto(nowaDecyzja);
        } catch (Exception e) {
            log.error("{}", e);
        }

        // After saving, benefits changed by the suspension are suspended, together with their
        // planned schedules that fall in the period.
        List<Swiadczenie> listaSwiadczenZmienionych = (List<Swiadczenie>) session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        if (listaSwiadczenZmienionych != null) {
            session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
            wstrzymajHarmonogramyWSwiadczeniachZmienionych(listaSwiadczenZmienionych, nowaDecyzja, pr);
        }
        return new ActionRedirect(mapping.findForwardConfig("listaDecyzjiAction"));
    }

    /**
     * Needs the new decision to reference a suspended decision with a start date; an open end date
     * means the suspension has no upper limit.
     */
    private void wstrzymajHarmonogramyWSwiadczeniachZmienionych(List<Swiadczenie> swiadczenia, Decyzja nowaDecyzja, Pracownik pracownik) {
        if (swiadczenia == null) {
            return;
        }

        Decyzja stara = nowaDecyzja.getDecyzjaByIdWstrzymywanej();

        LocalDate dataWsOd = LocalDates.from(stara.getDataWstrzymania());
        LocalDate dataWsDo = LocalDates.fromNullable(stara.getDataWstrzymaniaDo());
        for (Swiadczenie swiadczenie : swiadczenia) {
            // Only the benefit nested in each changed benefit is suspended, and it is reloaded by
            // id first.
            Swiadczenie innerSwiadczenie = swiadczenie.getSwiadczenie();
            if (innerSwiadczenie == null) {
                continue;
            }
            innerSwiadczenie = swiadczenieService.znajdzPoId(innerSwiadczenie.getIdSwiadczenia());
            innerSwiadczenie.setDecyzjaByWstrzymanePrzez(nowaDecyzja);
            innerSwiadczenie.setStatusSwiadczenia(Swiadczenie.Status.WSTRZYMANE);
            innerSwiadczenie.setOstatnioAktualizowal(pracownik);
            swiadczenieService.save(innerSwiadczenie);

            List<Harmonogram> harmonogramy = harmonogramService.findByIdSwiadczenia(innerSwiadczenie.getIdSwiadczenia());

            for (Harmonogram harmongram : harmonogramy) {
                LocalDate dataZa = LocalDates.from(harmongram.getDataZa());
                // Bounds are inclusive: with suspension 1–31 March, dataZa on 1 and 31 March are
                // suspended, 28 February is not. Schedules that are not planned stay as they are.
                if (harmongram.getStatusHarmonogramu() == Harmonogram.Status.ZAPLANOWANY
                        && !dataZa.isBefore(dataWsOd)
                        && (dataWsDo == null || !dataZa.isAfter(dataWsDo))) {

                    harmongram.setStatusHarmonogramu(Harmonogram.Status.WSTRZYMANY);
                    harmonogramService.zapiszLubUaktualnij(harmongram);
                }
            }
        }
    }

    /**
     * Walks the chain of suspended decisions, starting with the given one, until it finds an
     * application for help. That application must have a type.
     */
    private Wniosek wniosekPierwotnyOPomoc(@Nonnull Decyzja dlaDecyzji) {
        if (dlaDecyzji.getDecyzjaByIdWstrzymywanej() != null) {
            decyzjaService.odswiez(dlaDecyzji.getDecyzjaByIdWstrzymywanej());
        }
        for (Decyzja decyzja = dlaDecyzji; decyzja != null; decyzja = decyzja.getDecyzjaByIdWstrzymywanej()) {
            Wniosek wniosek = decyzja.getWniosek();
            if (wniosek != null) {
                wniosekService.refresh(wniosek);
                if (wniosek.getRodzajWniosku() == Wniosek.RodzajWniosku.UDZIELENIE_POMOCY) {
                    Preconditions.checkState(wniosek.getTyp() != null,
                            "Dla wniosku (%s) nie określono jego typu", wniosek.getIdWniosku());
                    return wniosek;
                }
            }
        }
        throw new IllegalStateException("Nie znaleziono wniosku (pierwotnego) o przyznanie pomocy dla decyzji ("
                + dlaDecyzji.getIdDecyzji() + ")");
    }

    /**
     * Returns the first benefit with the same person id and code, or null; a null set gives null.
     */
    private Swiadczenie swiadczenieTozsame(Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci, Swiadczenie swiadczenieDecyzjiUmieszczajacej) {
        Swiadczenie.Kod kodSwiadczenia1 = swiadczenieDecyzjiUmieszczajacej.getKod();
        Integer naKogo1 = swiadczenieDecyzjiUmieszczajacej.getOsoba().getIdOsoby();
        if (swiadczeniaDecyzjiDotOdplatnosci != null) {
            for (Swiadczenie swiadczenieDecyzjiDotOdplatnosci : swiadczeniaDecyzjiDotOdplatnosci) {
                Swiadczenie.Kod kodSwiadczenia2 = swiadczenieDecyzjiDotOdplatnosci.getKod();
                Integer naKogo2 = swiadczenieDecyzjiDotOdplatnosci.getOsoba().getIdOsoby();
                if (Objects.equals(naKogo1, naKogo2) && kodSwiadczenia1 == kodSwiadczenia2) {
                    return swiadczenieDecyzjiDotOdplatnosci;
                }
            }
        }
        return null;
    }

    /**
     * Copies dates and amounts only when both sides are present.
     */
    private void przeniesDaneIUstawPracownika(Swiadczenie swiadczenieZ, Swiadczenie swiadczenieNa, Pracownik pracownik) {
        if (swiadczenieZ != null && swiadczenieNa != null) {
            //przenoszenie
            swiadczenieNa.setDataOd(swiadczenieZ.getDataOd());
            swiadczenieNa.setDataDo(swiadczenieZ.getDataDo());
            swiadczenieNa.setDataSkierowania(swiadczenieZ.getDataSkierowania());
            swiadczenieNa.setDataUmieszczenia(swiadczenieZ.getDataUmieszczenia());
            swiadczenieNa.setKwota(swiadczenieZ.getKwota());
            swiadczenieNa.setKwota2(swiadczenieZ.getKwota2());
            swiadczenieNa.setOdplatnoscKlienta(swiadczenieZ.getOdplatnoscKlienta());
            swiadczenieNa.setOdplatnoscRodziny(swiadczenieZ.getOdplatnoscRodziny());
            swiadczenieNa.setOdplatnoscGminy(swiadczenieZ.getOdplatnoscGminy());
            swiadczenieNa.setOdplatnoscOsoby(swiadczenieZ.getOdplatnoscOsoby());
            swiadczenieNa.setOdplatnoscOsoby2(swiadczenieZ.getOdplatnoscOsoby2());
            //ustawianie pracownika
            swiadczenieNa.setOstatnioAktualizowal(pracownik);
        }
    }

    /**
     * Returns an empty map for an interview that is missing or unsaved. Person ids become keys,
     * and null incomes become the text "null".
     */
    protected Map<String, String> mapaDochodowOsob(Wywiad wywiad, LocalDate naDzien) {
        if (wywiad == null || wywiad.getIdWywiadu() == null) {
            return new HashMap<>();
        }
        return kalkulatorDochodowWRodzinie.oblicz(wywiad, naDzien).getDochodyOsob().entrySet().stream()
                .collect(Collectors.toMap(e -> e.getKey().toString(), e -> String.valueOf((Object) e.getValue())));
    }

    /**
     * Persons without a certified income are left out. Duplicate person ids make build() throw.
     */
    protected Map<String, String> mapaDochodowOsob(List<Osoba> listaOsob, LocalDate naDzien) {
        ImmutableMap.Builder<String, String> mapaDochodowOsob = ImmutableMap.builder();
        for (Osoba os : listaOsob) {
            dochodOsobyZZaswiadczenia.dochodOsoby(os, naDzien)
                    .ifPresent(d -> mapaDochodowOsob.put(os.getIdOsoby().toString(), d.toString()));
        }
        return mapaDochodowOsob.build();
    }

    protected List<WzorzecDecyzji> wzorceDecyzji(HttpServletRequest request) {
        HttpSession session = request.getSession();
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Grupa g = (Grupa) session.getAttribute("grupa");
        // Parameter 76 equal to "1" filters templates by the group's substitute level, which
        // defaults to 0.
        boolean opsCzyPcpr = Objects.equals(du.getParametryValue(76), "1");

        List<WzorzecDecyzji> wzoryDecyzji = ImmutableList.of();

        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.znajdzWszystko();
        }

        return wzoryDecyzji;
    }

    protected List<SzablonWydruku> szablonyWydruku(HttpServletRequest request) {
        HttpSession session = request.getSession();
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Grupa g = (Grupa) session.getAttribute("grupa");
        boolean opsCzyPcpr = Objects.equals(du.getParametryValue(76), "1");

        List<SzablonWydruku> szablonyWydruku = ImmutableList.of();

        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            // Parameter 44 equal to "2" hides archival print templates.
            if ("2".equals(du.getParametryValue(44))) {
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if ("2".equals(du.getParametryValue(44))) {
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyWydruku = szablonWydrukuService.findAll();
            }
        }
        return szablonyWydruku;
    }

    /**
     * Maps the application type to the benefit code. Unknown types throw, and a null type throws a
     * NullPointerException from the switch.
     */
    protected Swiadczenie.Kod kodSwiadczenia(PobytyForm pobytyForm, String klucz) {
        switch (pobytyForm.getTypWniosku()) {
            case "UM_UD":
                return Swiadczenie.Kod.POBYT_07;
            case "UM_UWRDP":
                return Swiadczenie.Kod.POBYT_08;
            case "UM_SDDDM":
                return Swiadczenie.Kod.POBYT_06;
            case "UM_PWDDP":
                return Swiadczenie.Kod.POBYT_02;
            case "UM_SEN":
                return Swiadczenie.Kod.POBYT_12;
            case "UM_PWN":
                return Swiadczenie.Kod.POBYT_03;
            case "UM_PWOO":
                return Swiadczenie.Kod.POBYT_04;
            case "UM_SDC":
                return Swiadczenie.Kod.POBYT_09;
            case "UM_PWSDS":
                return "1".equals(pobytyForm.getCzyDomDlaOsobZZaburzeniami()) ? Swiadczenie.Kod.SKIEROW_01 : Swiadczenie.Kod.POBYT_01;
            case "UM_PWMC": {
                // An empty placement throws a NullPointerException here, and an entity without a
                // flat type fails with the message below.
                PodmiotGosp mieszkanieCh = !Strings.isNullOrEmpty(pobytyForm.getGdzieUmieszczony())
                        ? podmiotGospService.findById(Integer.valueOf(pobytyForm.getGdzieUmieszczony())) : null;

                if (mieszkanieCh.getTypMieszkaniaChronionego() != null) {
                    switch (mieszkanieCh.getTypMieszkaniaChronionego()) {
                        case TRENINGOWE: return Swiadczenie.Kod.POBYT_05T;
                        case WSPOMAGANE: return Swiadczenie.Kod.POBYT_05W;
                        default: throw new IllegalArgumentException("Nie ustawiono dla podmiotu typu mieszkania chronionego [T/W]!");
                    }
                } else {
                    throw new IllegalArgumentException("Nie ustawiono dla podmiotu typu mieszkania chronionego [T/W]!");
                }
            }
            case "UM_SCHBZ":
                // SCHBZ ma 2 kody do wyboru w zależności od instytucji w jakiej przebywa osoba.
                // dlatego potrzebujemy sprawdzić instytucję docelową.
            {
                PodmiotGosp gdzieUmieszczony = !Strings.isNullOrEmpty(pobytyForm.getGdzieUmieszczony())
                        ? podmiotGospService.findById(Integer.valueOf(pobytyForm.getGdzieUmieszczony())) : null;

                return gdzieUmieszczony != null && gdzieUmieszczony.getRodzajOsrodkaWsparcia() == PodmiotGosp.RodzajOsrodkaWsparcia.SCHRONISKO_BEZDOMNI_USL_OPIEK
                        ? Swiadczenie.Kod.POBYT_11
                        : Swiadczenie.Kod.POBYT_10;


            }
            case "UM_UDK":
                // With a key, the code chosen on the form is used, defaulting to WSPARCIE_20; a
                // name that does not match a code throws.
                return klucz != null ? Swiadczenie.Kod.valueOf((String) MoreObjects.firstNonNull(pobytyForm.getKodSwiadczenia(klucz), Swiadczenie.Kod.WSPARCIE_20.name())): Swiadczenie.Kod.WSPARCIE_20;
            default:
                throw new RuntimeException("nieobsługiwany typ wniosku: '" + pobytyForm.getTypWniosku() + "'");
        }
    }

    /**
     * Null or malformed text yields zero instead of an exception, so a blank amount is saved as 0.
     */
    protected BigDecimal tryParseBigDecimal(String number) {
        try {
            return new BigDecimal(number);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }
}
