package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.cz1;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;

import java.math.BigDecimal;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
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

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Expander;
import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.ObjectFactory;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.gov.gus.slowniki.Obywatelstwa;
import pl.gov.gus.slowniki.Obywatelstwo;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.ListaWywiadowActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmDispatchActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.Obsluga;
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
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.objects.SqlBean01;
import pl.ixranix.pomost.wywiady.KoniecznoscPrzeprowadzeniaWywiadu;

/**
 * Form bean for part 1 of this form version (the cz1i2 schema). It creates, imports, edits and
 * saves an interview, and gives the JSP dictionaries keyed to the interview date.
 */
@Component
@Scope("prototype")
public class WywiadActionBean extends MainActionBean {

    /**
     * Shared by all instances. It is used only to build the notes element with a null value in
     * prebindDokument.
     */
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
    /**
     * When true, saving skips the number and czyWlasny checks and redirects to the template
     * cleanup in czysc instead of the interview list.
     */
    private boolean szablonOtm;
    private Osoba klient;
    private Terminal terminal;
    private WywiadOtm wywiadOtm;
    private Wywiad wywiad;
    private Dokument dokument;
    /**
     * Maps a help source code to the set of help kind codes, for example {"1": {"2","3"}}. It is
     * flattened into Pomoc entries on save.
     */
    private Map<String, Set<String>> korzystanieZPomocy = new HashMap<>();
    /**
     * Keyed by expense kind code. On save the key overwrites the entry's own rodzaj.
     */
    private Map<String, Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> wydatki = new HashMap<>();

    /**
     * Requires the DANE_OPS session attribute and a bound klient, otherwise this throws
     * NullPointerException. czyWlasny is always set to 1 and the number comes from the user's
     * autonumber.
     */
    public Resolution dodaj() throws Exception {
        DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
        // A bound wywiad carries the base interview in wywiad.wywiad. A fresh one has none, so
        // nowy receives null and starts without a base.
        if (wywiad == null) {
            wywiad = new Wywiad();
        }
        wywiad.setCzyWlasny(1);
        wywiad.setNumer(du.getAutonumWywiadNumer());
        wywiad.setOsoba(klient);
        wywiad.setPracownik(getAktualnyPracownik());
        wywiad.setRodzina(klient.getRodzina());
        dokument = obslugaWywiadow.nowy(klient, getAktualnyPracownik(), wywiad.getWywiad());
        // The form maps are filled only after the document exists, because they are read from its
        // content.
        pobierzKorzystanieZPomocy();
        pobierzWydatki();
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021r2/poz893/cz1/formularz.jsp");
    }

    /**
     * Expects the dokument and wywiad request attributes from a forwarding action. If either is
     * missing, it redirects to the OTM preview, which needs wywiadOtm to be bound.
     */
    public Resolution importuj() {
        if(context.getRequestAttribute("dokument") !=null && context.getRequestAttribute("wywiad") !=null) {
            dokument  = (Dokument) context.getRequestAttribute("dokument");
            wywiad = (Wywiad) context.getRequestAttribute("wywiad");
            // klient must carry an id. It is reloaded and put in the session for the client bar.
            klient = klientService.findById(klient.getIdOsoby());
            context.setSessionAttribute("ID_KLIENTA_SESJA",klient.getIdOsoby());
            context.setSessionAttribute("klientPasek",klient);
            wywiad.setOsoba(klient);
            // The imported worker must carry an id; it is replaced by the entity found by that id.
            wywiad.setPracownik(pracownikService.znajdzPoId(wywiad.getPracownik().getIdPracownika()));
            wywiad.setRodzina(klient.getRodzina());
            pobierzKorzystanieZPomocy();
            pobierzWydatki();
            return new ForwardResolution("/jsp/wywiad/otm/du/r2021r2/poz893/cz1/formularz.jsp");
        } else {
            return new RedirectResolution("/wywiadOtm.do").addParameter("reqCode", "podglad").addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
        }
    }

    

    /**
     * wywiad must be bound; the client is taken from the interview, not from the request.
     */
    public Resolution edytuj() {
        dokument = obslugaWywiadow.wczytaj(wywiad);
        klient = wywiad.getOsoba();
        pobierzKorzystanieZPomocy();
        pobierzWydatki();
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021r2/poz893/cz1/formularz.jsp");
    }

    
    /**
     * Runs before binding on zapisz. The listed sections are replaced with new empty objects, so
     * the bound form values replace the stored ones instead of merging with them. Sections that
     * are not listed keep the content loaded from the file.
     */
    @Before(stages = LifecycleStage.BindingAndValidation, on = "zapisz")
    public void prebindDokument() {
        String sciezka = context.getRequestParameter("wywiad.sciezka");
        if (!Strings.isNullOrEmpty(sciezka)) {
            dokument = obslugaWywiadow.wczytaj(Paths.get(sciezka));
        } else {
            dokument = new Dokument().withTrescDokumentu(new Dokument.TrescDokumentu());
        }
        dokument
            .getTrescDokumentu()
                .withDiagnozaSytuacjiOsoby(new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby())
                .withInneOsobyArt103(new Dokument.TrescDokumentu.Osoba[]{null})
                .withInformacjeOWarunkachBezpieczenstwa(new Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa())
                .withNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null))
                .withPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan())
                .withUwagiKierownika(new Dokument.TrescDokumentu.UwagiKierownika())
                .withWywiad(new Dokument.TrescDokumentu.Wywiad());
    }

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
        // A null czyWlasny counts as 1, so a worker is required unless czyWlasny holds some value
        // other than 1 or 2.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                if (wywiad.getPracownik() == null) {
                    errors.add("wywiad.pracownik", new LocalizableError("validation.required.valueNotPresent"));
                }
                break;
        }
        // Entries with an empty key become global errors. The others attach to the field path
        // given by the key.
        documentValidator
                .validate("dokument", dokument)
                .entries()
                .forEach(e -> {
                    if (!Strings.isNullOrEmpty(e.getKey())) {
                        errors.add(e.getKey(), e.getValue());
                    } else {
                        errors.addGlobalError(e.getValue());
                    }
                });
    }

    /**
     * Expenses and help are written into the document before the first save, so every saved copy
     * contains them.
     */
    public Resolution zapisz() {
        wywiad.setOstatnioAktualizowal(getAktualnyPracownik());
        zapiszWydatki();
        zapiszKorzystanieZPomocy();
        obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
        if (szablonOtm) {
            // The expanded document replaces the bound one and is saved again. czysc then builds
            // the template from that file and deletes the interview, which must have an id by now.
            dokument = msdExpanderWywiadow.expand(dokument);
            obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
            return new RedirectResolution(SzablonOtmDispatchActionBean.class, "czysc")
                    .addParameter("osoba", wywiad.getOsoba().getIdOsoby())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("wywiad", wywiad.getIdWywiadu())
                    .addParameter("wersjaFormularzy", WersjaFormularzy.WERSJA_2021_893_2);
        } else {
            obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
            // Recomputed on each ordinary save. An empty result removes the attribute, so no stale
            // list stays in the session.
            zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());
            return new RedirectResolution(ListaWywiadowActionBean.class, "lista")
                    .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                    .addParameter("osoba", klient.getIdOsoby());
        }

    }

    private void zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(HttpSession session) {
        List<SqlBean01> listaOsZWnioskiemBezWyw = koniecznoscPrzeprowadzeniaWywiadu.osobyZWnioskamiBezAktualnychWywiadow();
        if (!listaOsZWnioskiemBezWyw.isEmpty()) {
            session.setAttribute("listaOsZWnioskiemBezWywLogowanie", listaOsZWnioskiemBezWyw);
        } else {
            session.removeAttribute("listaOsZWnioskiemBezWywLogowanie");
        }
    }

    /**
     * Uses the interview date if set, otherwise the document's dictionary date, otherwise today.
     * Every dated dictionary getter calls this, so the form shows codes valid on that date.
     */
    private LocalDate dataWywiadu() {
        return Stream.of(
                dokument.getTrescDokumentu().getWywiad().getDataWywiadu(),
                dokument.getDaneDokumentu() != null ? dokument.getDaneDokumentu().getDataSlownikow() : null)
                .filter(Objects::nonNull)
                .findFirst().orElseGet(LocalDate::now);
    }

    private void pobierzWydatki() {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatkiZWywiadu = dokument.getTrescDokumentu().getWywiad().getWydatki();
        if(wydatkiZWywiadu != null){
        // Collectors.toMap throws IllegalStateException if two expenses share a rodzaj.
        wydatki = wydatkiZWywiadu
                        .getWydatek()
                        .stream()
                        .collect(Collectors.toMap(Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek::getRodzaj, w -> w));
        }
    }

    private void zapiszWydatki() {
        Dokument.TrescDokumentu.Wywiad.Wydatki wydatkiOtm = dokument.getTrescDokumentu().getWywiad().getWydatki();
        if (wydatkiOtm == null) {
            wydatkiOtm = new Dokument.TrescDokumentu.Wywiad.Wydatki();
            dokument.getTrescDokumentu().getWywiad().setWydatki(wydatkiOtm);
        }
        // Only entries with a positive amount or a remark are kept, and only their amounts are
        // summed. For example, 120.50, 30.00, and a null amount with a remark give razem 150.50
        // with three entries.
        BigDecimal sumaWydatkow = NumberUtils.ZERO_2;
        for (Map.Entry<String, Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> w : wydatki.entrySet()) {
            String kodRodzaju = w.getKey();
            Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek _w = w.getValue();
            BigDecimal _kwota = MoreObjects.firstNonNull(_w.getKwota(), NumberUtils.ZERO_2);
            if (_kwota.signum() > 0 || !Strings.isNullOrEmpty(_w.getUwagi())) {
                _w.setRodzaj(kodRodzaju);
                // Appends to whatever list the document already holds; nothing is removed.
                dokument.getTrescDokumentu().getWywiad().getWydatki().getWydatek().add(_w);
                sumaWydatkow = sumaWydatkow.add(_kwota);
            }
        }
        wydatkiOtm.setRazem(sumaWydatkow);
    }

    private void pobierzKorzystanieZPomocy() {
        Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc = dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc();
        if (aktualnaPomoc != null) {
            // Duplicate source and kind pairs collapse in the set. For example, ("1","2") twice
            // and ("1","3") give {"1": {"2","3"}}.
            korzystanieZPomocy = aktualnaPomoc.getPomoc().stream()
                    .collect(
                            Collectors.groupingBy(
                                    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc::getOdKogo,
                                    Collectors.mapping(
                                            Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc::getRodzaj,
                                            Collectors.toSet())));
        }
    }

    private void zapiszKorzystanieZPomocy() {
        ListMultimap<String, String> pomocMultimapa = ArrayListMultimap.create();
        // The multimap preserves each set's iteration order, so the entries need not come out in
        // their original order.
        korzystanieZPomocy.forEach(pomocMultimapa::putAll);
        List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomoc = pomocMultimapa
                .entries()
                .stream()
                .map(e -> new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc().withOdKogo(e.getKey()).withRodzaj(e.getValue()))
                .collect(Collectors.toList());
        // An empty map leaves AktualnaPomoc untouched.
        if (!pomoc.isEmpty()) {
            if (dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc() == null) {
                dokument.getTrescDokumentu().getWywiad().withAktualnaPomoc(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc().withPomoc(pomoc));
            } else {
                dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc().getPomoc().addAll(pomoc);
            }
        }
    }

    /**
     * Reads only the first household, which must exist. Iterables.indexOf returns -1, not null,
     * when no person is marked T.
     */
    public Integer indeksOsobaGlowna() {
        return MoreObjects.firstNonNull(
                Iterables
                        .indexOf(
                                dokument
                                        .getTrescDokumentu()
                                        .getWywiad()
                                        .getGospodarstwo()
                                        .get(0)
                                        .getOsoba(),
                                osoba -> osoba.getDanePodstawowe().getOsobaGlowna() == TakNie.T),
        0);
    }

    public List<Pracownik> listaPracownikow() {
        return pracownikService.findAktualne(wywiad.getPracownik() != null ? wywiad.getPracownik().getIdPracownika() : null, null);
    }

    public List<PodmiotGosp> listaPodmiotowPrzeprowadzajacych() {
    return podmiotGospService.findAktualne();
    }

    public Map<String, String> czestotliwoscKontaktow() {
        return slownikiMinisterialne.slownik("CzestotliwoscKontaktow", dataWywiadu());
    }

    public Map<String, String> inneFormyWsparcia() {
        return slownikiMinisterialne.slownik("InnaFormaWsparcia", dataWywiadu());
    }

    public Map<String, String> kodySkladuRodziny() {
        return slownikiMinisterialne.slownik("SkladRodziny", dataWywiadu());
    }

    public Map<String, String> mieszkanieChronione() {
        return slownikiMinisterialne.slownik("MieszkanieChronione", dataWywiadu());
    }

    /**
     * Not keyed to the interview date, unlike the ministerial dictionaries.
     */
    public Set<Obywatelstwo> obywatelstwa() throws Exception {
        return Obywatelstwa.wczytaj();
    }

    public Map<String, String> organyWydajace() {
        return slownikiMinisterialne.slownik("OrganWydajacy", dataWywiadu());
    }

    public Map<String, String> osrodkiWsparcia() {
        return slownikiMinisterialne.slownik("OsrodekWsparcia", dataWywiadu());
    }

    public Map<String, String> plcie() {
        return slownikiMinisterialne.slownik("Plec", dataWywiadu());
    }

    public Map<String, String> problemyZdrowotne() {
        return slownikiMinisterialne.slownik("ProblemZdrowotny", dataWywiadu());
    }

    public Map<String, String> przyczynyBrakuLeczenia() {
        return slownikiMinisterialne.slownik("PrzyczynyBrakuLeczenia", dataWywiadu());
    }

    public Map<String, String> rezultatyLeczenia() {
        return slownikiMinisterialne.slownik("RezultatyLeczenia", dataWywiadu());
    }

    public Map<String, String> rodzajeAdresu() {
        return slownikiMinisterialne.slownik("RodzajAdresu", dataWywiadu());
    }

    public Map<String, String> rodzajeDochodu() {
        return slownikiMinisterialne.slownik("RodzajDochodu", dataWywiadu());
    }

    public Map<String, String> rodzajeDokumentu() {
        return slownikiMinisterialne.slownik("RodzajDokumentu", dataWywiadu());
    }

    public Map<String, String> rodzajeDysfunkcji() {
        return slownikiMinisterialne.slownik("RodzajDysfunkcji", dataWywiadu());
    }

    public Map<String, String> rodzajeSchorzen() {
        return slownikiMinisterialne.slownik("RodzajSchorzenia", dataWywiadu());
    }

    public Map<String, String> rodzajeUrzadzen() {
        return slownikiMinisterialne.slownik("RodzajUrzadzenia", dataWywiadu());
    }

    public Map<String, String> rodzajeUzaleznien() {
        return slownikiMinisterialne.slownik("RodzajUzaleznienia", dataWywiadu());
    }

    /**
     * A fixed list. The builder keeps insertion order, so codes 10 and 11 are shown before 08.
     */
    public Map<String, String> rodzajeWydatku() {
        return ImmutableMap.<String, String>builder()
                .put("01", "czynsz")
                .put("02", "energia elektryczna")
                .put("03", "gaz")
                .put("04", "alimenty")
                .put("05", "opłaty za dom pomocy społecznej")
                .put("06", "opłaty za internat/szkołę/burs\u0119")
                .put("07", "opłaty za przedszkole")
                .put("10", "opłaty rodziców/opiekunów prawnych za pobyt dziecka w placówce dziennej lub całodobowej")
                .put("11", "opłaty rodziców za pobyt dziecka w pieczy zastępczej")
                .put("08", "wydatki na leki i leczenie")
                .put("99", "inne")
                .build();
    }

    public Map<String, String> rodzajeWyksztalcenia() {
        return slownikiMinisterialne.slownik("RodzajWyksztalcenia", dataWywiadu());
    }

    public Map<String, String> sprzetAGD() {
        return slownikiMinisterialne.slownik("SprzetAGD", dataWywiadu());
    }

    public Map<String, String> stanDostosowaniaMieszkania() {
        return slownikiMinisterialne.slownik("StanDostosowaniaMieszkania", dataWywiadu());
    }

    public Map<String, String> stanZaopatrzeniaMieszkania() {
        return slownikiMinisterialne.slownik("StanZaopatrzeniaMieszkania", dataWywiadu());
    }

    public Map<String, String> statusPrawny() {
        return slownikiMinisterialne.slownik("StatusPrawny", dataWywiadu());
    }

    public Map<String, String> stopienNiepelnosprawnosci() {
        return slownikiMinisterialne.slownik("StopienNiepelnosprawnosci", dataWywiadu());
    }

    public Map<String, String> sytuacjaZdrowotna() {
        return slownikiMinisterialne.slownik("SytuacjaZdrowotna", dataWywiadu());
    }

    public Map<String, String> takNie() {
        return slownikiMinisterialne.slownik("TakNie", dataWywiadu());
    }

    /**
     * Fixed codes that do not depend on the interview date.
     */
    public Map<String, String> typyPomocy() {
        return ImmutableMap
                .<String, String>of(
                        "1","pomoc pieniężna",
                        "2","pomoc w naturze",
                        "3", "pomoc usługowa"
                );
    }

    public Map<String, String> typyPosilkow() {
        return slownikiMinisterialne.slownik("TypPosilku", dataWywiadu());
    }

    public Map<String, String> typyPozycjiNaRynkuPracy() {
        return slownikiMinisterialne.slownik("PozycjaNaRynkuPracy", dataWywiadu());
    }

    public Map<String, String> wyposazenieLazienka() {
        return slownikiMinisterialne.slownik("WyposazenieLazienka", dataWywiadu());
    }

    public Map<String, String> wyposazenieWC() {
        return slownikiMinisterialne.slownik("WyposazenieWC", dataWywiadu());
    }

    public Map<String, String> zagrozenie() {
        return slownikiMinisterialne.slownik("Zagrozenie", dataWywiadu());
    }

    public Map<String, String> zaleceniaWZakresiePracy() {
        return slownikiMinisterialne.slownik("ZaleceniaWZakresiePracy", dataWywiadu());
    }

    public Map<String, String> zrodlaFinansowania() {
        return slownikiMinisterialne.slownik("ZrodloFinansowania", dataWywiadu());
    }

    /**
     * Fixed codes that do not depend on the interview date. The order shown follows the order of
     * the entries, ending with 9.
     */
    public Map<String, String> zrodlaPomocy() {
        return ImmutableMap
                .<String, String>of(
                        "1","rodziny",
                        "2","osób obcych",
                        "3", "organizacji samopomocowych, pozarządowych",
                        "4", "kościołów lub związków wyznaniowych",
                        "9", "innych instytucji"
                );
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

    public Map<String, Set<String>> getKorzystanieZPomocy() {
        return korzystanieZPomocy;
    }

    public void setKorzystanieZPomocy(Map<String, Set<String>> korzystanieZPomocy) {
        this.korzystanieZPomocy = korzystanieZPomocy;
    }

    public Map<String, Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> getWydatki() {
        return wydatki;
    }

    public void setWydatki(Map<String, Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek> wydatki) {
        this.wydatki = wydatki;
    }
}
