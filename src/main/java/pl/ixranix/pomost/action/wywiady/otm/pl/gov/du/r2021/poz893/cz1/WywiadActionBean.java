package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1;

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

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.InformacjeOWarunkachBezpieczenstwa;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.UwagiKierownika;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AktualnaPomoc;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Expander;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.ObjectFactory;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.ListaWywiadowActionBean;
import pl.ixranix.pomost.action.wywiady.otm.SzablonOtmDispatchActionBean;
import pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.PracaSocjalnaNaWywiadzieActionBean;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.Obsluga;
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
 * Prototype scope gives each request its own bean, so the form state in the fields is never
 * shared.
 */
@Component
@Scope(value = "prototype")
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
     * These start empty so that saving works when the form submits no help or expense entries.
     */
    private Map<String, Set<String>> korzystanieZPomocy = new HashMap<>();
    private Map<String, Wydatki.Wydatek> wydatki = new HashMap<>();

    /**
     * The session must hold DANE_OPS, and the client must be bound. A bound wywiad is reused but
     * marked as own and given the next automatic number.
     */
    public Resolution dodaj() throws Exception {
        DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
        if (wywiad == null) {
            wywiad = new Wywiad();
        }
        wywiad.setCzyWlasny(1);
        wywiad.setNumer(du.getAutonumWywiadNumer());
        wywiad.setOsoba(klient);
        wywiad.setPracownik(getAktualnyPracownik());
        wywiad.setRodzina(klient.getRodzina());
        dokument = obslugaWywiadow.nowy(klient, getAktualnyPracownik(), wywiad.getWywiad());
        pobierzKorzystanieZPomocy();
        pobierzWydatki();
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz1/formularz.jsp");
    }

    public Resolution importuj() {
        // Both request attributes are expected from the forwarding caller. If either is missing,
        // the user is sent to the preview of the bound wywiadOtm instead.
        if (context.getRequestAttribute("dokument") == null || context.getRequestAttribute("wywiad") == null) {
            return new RedirectResolution("/wywiadOtm.do")
                    .addParameter("reqCode", "podglad")
                    .addParameter("idWywiaduOtm", wywiadOtm.getIdWywiaduOtm());
        }
        dokument = (Dokument) context.getRequestAttribute("dokument");
        wywiad = (Wywiad) context.getRequestAttribute("wywiad");
        // The client and worker are reloaded by id, so only their ids are taken from the imported
        // data. The client is also put in the session for the header bar.
        klient = klientService.findById(klient.getIdOsoby());
        context.setSessionAttribute("ID_KLIENTA_SESJA", klient.getIdOsoby());
        context.setSessionAttribute("klientPasek", klient);
        wywiad.setOsoba(klient);
        wywiad.setPracownik(pracownikService.znajdzPoId(wywiad.getPracownik().getIdPracownika()));
        wywiad.setRodzina(klient.getRodzina());
        pobierzKorzystanieZPomocy();
        pobierzWydatki();
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz1/formularz.jsp");
    }

    public Resolution edytuj() {
        dokument = obslugaWywiadow.wczytaj(wywiad);
        klient = wywiad.getOsoba();
        pobierzKorzystanieZPomocy();
        pobierzWydatki();
        return new ForwardResolution("/jsp/wywiad/otm/du/r2021/poz893/cz1/formularz.jsp");
    }

    /**
     * This runs before Stripes binds request parameters for zapisz. The document is loaded from
     * the stored path given in the request, or created new when the path is empty.
     */
    @Before(on = "zapisz", stages = LifecycleStage.BindingAndValidation)
    public void prebindDokument() {
        String sciezka = context.getRequestParameter("wywiad.sciezka");
        if (!Strings.isNullOrEmpty(sciezka)) {
            dokument = obslugaWywiadow.wczytaj(Paths.get(sciezka));
        } else {
            dokument = new Dokument().withTrescDokumentu(new TrescDokumentu());
        }
        // These sections are replaced with empty objects before binding, so they hold only what
        // this request submits. Everything else in the document keeps its stored values.
        // zapiszWydatki and zapiszKorzystanieZPomocy append to the Wywiad section, so they rely on
        // it starting empty here.
        dokument.getTrescDokumentu()
                .withDiagnozaSytuacjiOsoby(new DiagnozaSytuacjiOsoby())
                .withInneOsobyArt103(new TrescDokumentu.Osoba[]{(TrescDokumentu.Osoba) null})
                .withInformacjeOWarunkachBezpieczenstwa(new InformacjeOWarunkachBezpieczenstwa())
                .withNotatkiUzytkownika(FABRYKA.createDokumentTrescDokumentuNotatkiUzytkownika(null))
                .withPlanPomocyIDzialan(new PlanPomocyIDzialan())
                .withUwagiKierownika(new UwagiKierownika())
                .withWywiad(new TrescDokumentu.Wywiad());
    }

    /**
     * This runs only when field validation found no errors. Number and ownership are required only
     * outside template mode.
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
        // A missing czyWlasny counts as 1, so a worker is required for 1, 2 and null. Any other
        // value skips the check.
        switch (ExtraObjects.firstNonNull(wywiad.getCzyWlasny(), 1)) {
            case 1:
            case 2:
                if (wywiad.getPracownik() == null) {
                    errors.add("wywiad.pracownik", new LocalizableError("validation.required.valueNotPresent"));
                }
                break;
        }

        // Document validation errors without a field key are reported as global errors.
        documentValidator.validate("dokument", dokument).entries().forEach((e -> {
            if (!Strings.isNullOrEmpty(e.getKey())) {
                errors.add(e.getKey(), e.getValue());
            } else {
                errors.addGlobalError(e.getValue());
            }
        }));
    }

    public Resolution zapisz() {
        // This is read before saving. The redirects below read getIdWywiadu() only after
        // obslugaWywiadow.zapisz has run.
        boolean nowyWywiad = wywiad.getIdWywiadu() == null;
        wywiad.setOstatnioAktualizowal(getAktualnyPracownik());
        zapiszWydatki();
        zapiszKorzystanieZPomocy();
        // A template save expands the document and returns to the template dispatcher. It skips
        // the session refresh and the social work redirect below.
        if (szablonOtm) {
            dokument = msdExpanderWywiadow.expand(dokument);
            obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
            return new RedirectResolution(SzablonOtmDispatchActionBean.class, "czysc")
                    .addParameter("osoba", wywiad.getOsoba().getIdOsoby())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("wywiad", wywiad.getIdWywiadu())
                    .addParameter("wersjaFormularzy", WersjaFormularzy.WERSJA_2021_893);
        } else {
            obslugaWywiadow.zapisz(dokument, new Obsluga.KontekstZapisu(wywiad, wywiadOtm));
        }
        zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(context.getSession());

        DaneUzytkownika du = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
        // przekierowanie do modułu praca socjalna
        if (nowyWywiad && "1".equals(du.getParametryValue(96)) && inneFormyPomocyNaWywiadzie()) {
            return new RedirectResolution(PracaSocjalnaNaWywiadzieActionBean.class, "formularz")
                    .addParameter("wywiad", wywiad.getIdWywiadu())
                    .addParameter("osoba", klient.getIdOsoby());
        }
        return new RedirectResolution(ListaWywiadowActionBean.class, "lista")
                .addParameter("rodzajWywiadow", ListaWywiadowAction.RodzajWywiadu.W)
                .addParameter("osoba", klient.getIdOsoby());
    }

    private boolean inneFormyPomocyNaWywiadzie() {
        boolean wprowadzonoPlanPomocy = dokument.getTrescDokumentu().getPlanPomocyIDzialan() != null
                && dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy() != null;

        boolean wprowadzonoPraceSocjalne = wprowadzonoPlanPomocy
                && dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna() != null
                && !dokument.getTrescDokumentu().getPlanPomocyIDzialan().getFormyIZakresPomocy().getPracaSocjalna().getProponowanaPomoc().isEmpty();

        // This is false only when a plan was entered but it proposes no social work. With no plan
        // at all, or with proposed social work, it is true and zapisz redirects to the social work
        // form.
        return !wprowadzonoPlanPomocy || wprowadzonoPraceSocjalne;
    }

    /**
     * The attribute is removed when the list is empty, so a stale list is not left in the session.
     */
    private void zaktualizujKoniecznoscPrzeprowadzeniaWywiadow(HttpSession session) {
        List<SqlBean01> listaOsZWnioskiemBezWyw = koniecznoscPrzeprowadzeniaWywiadu.osobyZWnioskamiBezAktualnychWywiadow();
        if (!listaOsZWnioskiemBezWyw.isEmpty()) {
            session.setAttribute("listaOsZWnioskiemBezWywLogowanie", listaOsZWnioskiemBezWyw);
        } else {
            session.removeAttribute("listaOsZWnioskiemBezWywLogowanie");
        }
    }

    /**
     * The interview date is used first, then the document's dictionary date, then today. All
     * ministerial dictionaries below are picked for this date and looked up again on every call.
     */
    private LocalDate dataWywiadu() {
        return Stream.<LocalDate>of(
                dokument.getTrescDokumentu().getWywiad().getDataWywiadu(),
                dokument.getDaneDokumentu() != null ? dokument.getDaneDokumentu().getDataSlownikow() : null)
                .filter(Objects::nonNull).findFirst().orElseGet(LocalDate::now);
    }

    private void pobierzWydatki() {
        Wydatki wydatkiZWywiadu = dokument.getTrescDokumentu().getWywiad().getWydatki();
        if (wydatkiZWywiadu != null) {
            // This is keyed by expense type. Two stored expenses with the same type make toMap
            // throw IllegalStateException.
            wydatki = wydatkiZWywiadu.getWydatek().stream().collect(Collectors.toMap(Wydatki.Wydatek::getRodzaj, (w) -> w));
        }
    }

    private void zapiszWydatki() {
        Wydatki wydatkiOtm = dokument.getTrescDokumentu().getWywiad().getWydatki();
        if (wydatkiOtm == null) {
            wydatkiOtm = new Wydatki();
            dokument.getTrescDokumentu().getWywiad().setWydatki(wydatkiOtm);
        }
        BigDecimal sumaWydatkow = NumberUtils.ZERO_2;
        // Entries with no amount above zero and no remarks are dropped. A negative amount that has
        // remarks is kept and lowers the total. For example, 01 = 800.00 plus 03 with no amount
        // and no remarks gives one Wydatek and razem 800.00.
        for (Map.Entry<String, Wydatki.Wydatek> w : wydatki.entrySet()) {
            String kodRodzaju = w.getKey();
            Wydatki.Wydatek _w = w.getValue();
            BigDecimal _kwota = MoreObjects.firstNonNull(_w.getKwota(), NumberUtils.ZERO_2);
            if (_kwota.signum() <= 0 && Strings.isNullOrEmpty(_w.getUwagi())) {
                continue;
            }
            // The type is taken from the map key the form bound, not from the bound object.
            _w.setRodzaj(kodRodzaju);
            dokument.getTrescDokumentu().getWywiad().getWydatki().getWydatek().add(_w);
            sumaWydatkow = sumaWydatkow.add(_kwota);
        }
        wydatkiOtm.setRazem(sumaWydatkow);
    }

    private void pobierzKorzystanieZPomocy() {
        AktualnaPomoc aktualnaPomoc = dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc();
        if (aktualnaPomoc != null) {
            // Entries are grouped by source into sets, so a repeated type from the same source
            // collapses into one. A null source makes groupingBy throw.
            korzystanieZPomocy = aktualnaPomoc.getPomoc().stream().collect(Collectors.groupingBy(AktualnaPomoc.Pomoc::getOdKogo, Collectors.mapping(AktualnaPomoc.Pomoc::getRodzaj, Collectors.toSet())));
        }
    }

    private void zapiszKorzystanieZPomocy() {
        ListMultimap<String, String> pomocMultimapa = ArrayListMultimap.create();
        korzystanieZPomocy.forEach(pomocMultimapa::putAll);
        // This flattens source to type sets into one Pomoc per pair. For example, {"1": {"1",
        // "3"}} becomes two entries. When the map is empty, AktualnaPomoc is not touched.
        List<AktualnaPomoc.Pomoc> pomoc = pomocMultimapa.entries().stream().map(e -> new AktualnaPomoc.Pomoc()
                .withOdKogo(e.getKey())
                .withRodzaj(e.getValue())).collect(Collectors.toList());
        if (!pomoc.isEmpty()) {
            if (dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc() == null) {
                dokument.getTrescDokumentu().getWywiad().withAktualnaPomoc(new AktualnaPomoc().withPomoc(pomoc));
            } else {
                dokument.getTrescDokumentu().getWywiad().getAktualnaPomoc().getPomoc().addAll(pomoc);
            }
        }
    }

    public Integer indeksOsobaGlowna() {
        // This is the index of the first person marked as main in the first household.
        // Iterables.indexOf gives -1 when no person matches. It throws when there is no household.
        return MoreObjects.firstNonNull(Iterables.indexOf(dokument.getTrescDokumentu().getWywiad().getGospodarstwo().get(0).getOsoba(), (o) -> o.getDanePodstawowe().getOsobaGlowna() == TakNie.T), 0);
    }

    public List<Pracownik> listaPracownikow() {
        // The id of the currently assigned worker is passed on, or null when there is none.
        return pracownikService.findAktualne(wywiad.getPracownik() != null ? wywiad.getPracownik().getIdPracownika() : null, null);
    }

    public List<PodmiotGosp> listaPodmiotowPrzeprowadzajacych() {
        return podmiotGospService.findAktualne();
    }

    public Map<String, String> mieszkanieChronione() {
        return slownikiMinisterialne.slownik("MieszkanieChronione", dataWywiadu());
    }

    public Map<String, String> obywatelstwo() {
        return slownikiMinisterialne.slownik("Obywatelstwo", dataWywiadu());
    }

    public Map<String, String> osrodekWsparcia() {
        return slownikiMinisterialne.slownik("OsrodekWsparcia", dataWywiadu());
    }

    public Map<String, String> plec() {
        return slownikiMinisterialne.slownik("Plec", dataWywiadu());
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

    public Map<String, String> rodzajUzaleznienia() {
        return slownikiMinisterialne.slownik("RodzajUzaleznienia", dataWywiadu());
    }

    public Map<String, String> rodzajeZasilkow() {
        return slownikiMinisterialne.slownik("RodzajZasilku", dataWywiadu());
    }

    public Map<String, String> zaleceniaWZakresiePracy() {
        return slownikiMinisterialne.slownik("ZaleceniaWZakresiePracy", dataWywiadu());
    }

    /**
     * ImmutableMap keeps insertion order, so in the form 10 and 11 appear before 08. The keys are
     * the expense types stored in Wydatek.
     */
    public Map<String, String> rodzajWydatku() {
        return ImmutableMap.<String, String>builder()
                .put("01", "czynsz")
                .put("02", "energia elektryczna")
                .put("03", "gaz")
                .put("04", "alimenty")
                .put("05", "opłaty za dom pomocy społecznej")
                .put("06", "opłaty za internat/szkołę/bursę")
                .put("07", "opłaty za przedszkole")
                .put("10", "opłaty rodziców/opiekunów prawnych za pobyt dziecka w placówce dziennej lub całodobowej")
                .put("11", "opłaty rodziców za pobyt dziecka w pieczy zastępczej")
                .put("08", "wydatki na leki i leczenie")
                .put("99", "inne")
                .build();
    }

    public Map<String, String> kodSkladuRodziny() {
        return slownikiMinisterialne.slownik("SkladRodziny", dataWywiadu());
    }

    public Map<String, String> rodzajWyksztalcenia() {
        return slownikiMinisterialne.slownik("RodzajWyksztalcenia", dataWywiadu());
    }

    public Map<String, String> schorzenia() {
        return slownikiMinisterialne.slownik("RodzajSchorzenia", dataWywiadu());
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

    public Map<String, String> typyPomocy() {
        return ImmutableMap.<String, String>builder()
                .put("1", "pomoc pieniężna")
                .put("2", "pomoc w naturze")
                .put("3", "pomoc usługowa")
                .build();
    }

    public Map<String, String> typPozycjiNaRynkuPracy() {
        return slownikiMinisterialne.slownik("PozycjaNaRynkuPracy", dataWywiadu());
    }

    public Map<String, String> zrodlaPomocy() {
        return ImmutableMap.<String, String>builder()
                .put("1", "rodziny")
                .put("2", "osób obcych")
                .put("3", "organizacji samopomocowych, pozarządowych")
                .put("4", "kościołów lub związków wyznaniowych")
                .put("9", "innych instytucji")
                .build();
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

    public Map<String, Wydatek> getWydatki() {
        return wydatki;
    }

    public void setWydatki(Map<String, Wydatek> wydatki) {
        this.wydatki = wydatki;
    }

}
