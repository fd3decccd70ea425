package pl.ixranix.pomost.action.swiadczenia.uslugi;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.graph.Traverser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.stream.Collectors;

import net.sourceforge.stripes.Entities;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.swiadczenia.HarmonogramyWyplatSwiadczen;
import pl.ixranix.pomost.action.swiadczenia.PlanyRealizacji;
import pl.ixranix.pomost.action.swiadczenia.WalidatorSwiadczenia;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.service.swiadczenia.realizacje.PlanRealizacjiService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen;
import pl.ixranix.pomost.util.Komparatory;
import pl.ixranix.pomost.util.MapUtils;

@Component
@Scope("prototype")
public class SwiadczenieActionBean extends MainActionBean {

    @Autowired
    private KalkulatorSwiadczen kalkulatorSwiadczen;
    @Autowired
    private CenaJednostkowaService cenaJednostkowaService;
    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private PlanRealizacjiService harmonogramRealizacjiService;
    @Autowired
    private PSService.Slowniki psSlownikiService;
    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private TabelaOdplatnosciService tabelaOdplatnosciService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;

    /**
     * The benefit is evictable and its decision and person are required only for the zapisz event.
     * Other events may see them as null.
     */
    @Entities.Evictable
    @ValidateNestedProperties({
            @Validate(field = "decyzjaByIdDecyzji", required = true, on = "zapisz"),
            @Validate(field = "osoba", required = true, on = "zapisz")
    })
    private Swiadczenie swiadczenie;

    private Set<PSl001.Wartosc> czynnosci = new HashSet<>();

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/swiadczenia/uslugi/swiadczenie.jsp");
    }

    public Resolution edytuj() {
        // A benefit with no extension gets an empty one, so the form starts with no activities
        // selected. That new extension is not attached to the benefit here.
        Swiadczenie.Rozszerzenie rozszerzenie =
                MoreObjects.firstNonNull(swiadczenie.getRozszerzenie(), new Swiadczenie.Rozszerzenie());

        czynnosci = rozszerzenie.getCzynnosci();

        return new ForwardResolution("/jsp/swiadczenia/uslugi/formularz.jsp");
    }

    @ValidationMethod(on = "zapisz", when = ValidationState.NO_ERRORS)
    public void walidujHarmonogramyUslug(ValidationErrors errors) {
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();

        // A start date is required only for granting or changing decisions. This check runs only
        // after the field validation passed, so the decision is not null here.
        if ((decyzja.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA || decyzja.getRodzaj() == Decyzja.KodRodzaju.ZMIENIAJACA) &&
                (swiadczenie.getOkres() == null || swiadczenie.getOkres().getDataOd() == null)) {
            errors.add("swiadczenie.dataOd", new LocalizableError("validation.required.valueNotPresent"));
        }

        WalidatorSwiadczenia.waliduj(errors, swiadczenie);
    }

    public Resolution zapisz() {
        // The benefit is recalculated before the activity set is copied in and before anything is
        // saved, so stored values always come from the calculator.
        przeliczSwiadczenie();

        // This uses the same fallback as edytuj, but here the extension is attached to the benefit
        // before saving.
        Swiadczenie.Rozszerzenie rozszerzenie =
                MoreObjects.firstNonNull(swiadczenie.getRozszerzenie(), new Swiadczenie.Rozszerzenie());
        // The stored activity set is cleared and refilled in place, which makes it match the form
        // selection exactly. An empty selection leaves it empty.
        rozszerzenie.getCzynnosci().clear();
        rozszerzenie.getCzynnosci().addAll(czynnosci);

        swiadczenie.setRozszerzenie(rozszerzenie);

        zapiszSwiadczenieZHarmonogramamiRealizacji();

        return new RedirectResolution(SwiadczenieActionBean.class, "pokaz")
                .addParameter("swiadczenie", swiadczenie.getIdSwiadczenia());
    }

    public Resolution usun() {
        // The decision id is captured before deletion so the redirect can go back to that
        // decision.
        Integer idDecyzji = swiadczenie.getDecyzjaByIdDecyzji().getIdDecyzji();

        // W przypadku gdy usuwane swiadczenie anulowalo jakies poprzednie swiadczenie nalezy to anulowanie/wstrzymanie cofnac
        Swiadczenie aktualizowane = swiadczenie.getSwiadczenie();
        // The reference to the previously updated benefit is read before deletion. After this
        // benefit is removed, the cancellation or suspension it put on that earlier benefit is
        // reversed.
        swiadczenieService.usun(swiadczenie);
        if (aktualizowane != null) {
            swiadczenieService.anulujAnulowanieWstrzymanieSwiadczenia(aktualizowane);
        }

        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz")
                .addParameter("decyzja", idDecyzji);
    }

    private void przeliczSwiadczenie() {
        Osoba klient = swiadczenie.getOsoba();
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        Wniosek wniosek = decyzja.getWniosek();
        Rodzina rodzina = rodzinaService.findByKlient(klient, LocalDates.from(decyzja.getDataPodjecia()));
        KalkulatorSwiadczen.WynikUslugi wynik = kalkulatorSwiadczen.oblicz(
                new KalkulatorSwiadczen.ParametryUslug()
                        .addSwiadczenia(ImmutableList.of(swiadczenie))
                        .withKlient(klient)
                        .withRodzina(rodzina)
                        .withWniosek(wniosek)
                        .withWywiad(decyzja.getWywiad())
        );

        // The calculator returns its own result list, and the field is replaced with the first
        // entry of that list. Every later step, including saving, works on the recalculated
        // benefit and not on the one bound from the form.
        swiadczenie = wynik.getSwiadczenia().get(0);
    }

    private void zapiszSwiadczenieZHarmonogramamiRealizacji() {
        List<PlanRealizacji> wszystkieHUslug =
                swiadczenie.getRealizacja() != null ?
                        swiadczenie.getRealizacja().getPlany() :
                        new ArrayList<>();

        List<PlanRealizacji> hDoZapisu = wszystkieHUslug
                .stream()
                .filter(_h -> !PlanyRealizacji.nadmiarowyHarmonogram(_h))
                .collect(Collectors.toList());

        // Only surplus plans that already carry an id are queued for deletion. Surplus plans
        // without an id were never stored, so they are just dropped from the list.
        List<PlanRealizacji> hDoUsuniecia = wszystkieHUslug
                .stream()
                .filter(PlanyRealizacji::nadmiarowyHarmonogram)
                .filter(_h -> _h.getId() != null)
                .collect(Collectors.toList());

        // The surplus plans are taken off the benefit before it is merged, and the lists above are
        // built first because this call changes the plan list they read from. Without this step
        // the merge could carry the dropped plans again.
        PlanyRealizacji.usunNadmiaroweHarmonogramy(swiadczenie);
        hDoUsuniecia.forEach(harmonogramRealizacjiService::usun);

        swiadczenie.setOstatnioAktualizowal(zalogowanyPracownik());
        swiadczenie = swiadczenieService.scal(swiadczenie);

        // Plans are written only after the service merges the benefit, so new plans are linked to
        // the merged instance and not to the copy that came from the form. Plans that already have
        // an id are merged. Plans without one get their benefit set first and are then inserted.
        hDoZapisu.forEach(_h -> {
            if (_h.getId() != null) {
                harmonogramRealizacjiService.scal(_h);
            } else {
                _h.setSwiadczenie(swiadczenie);
                harmonogramRealizacjiService.zapisz(_h);
            }
        });

        List<ZalacznikDoSwiadczenia> zalOdplatnoscK = zalacznikDoSwiadczeniaService.znajdzDlaSwiadczeniaWgKoduExact(
                swiadczenie, ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA.name());
        List<ZalacznikDoSwiadczenia> zalOdplatnoscP = zalacznikDoSwiadczeniaService.znajdzDlaSwiadczeniaWgKoduExact(
                swiadczenie, ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA.name());
        List<ZalacznikDoSwiadczenia> zalOdstOdplatnosci = zalacznikDoSwiadczeniaService.znajdzDlaSwiadczeniaWgKoduExact(
                swiadczenie, ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2.name());

        // When no waiver attachment exists, a new empty one is used. It is always saved or merged
        // at the end, so after a save every benefit has exactly one waiver attachment, or its
        // existing one is updated.
        ZalacznikDoSwiadczenia zalOdstOdplatnosc =
                Iterables.getFirst(zalOdstOdplatnosci, new ZalacznikDoSwiadczenia());

        Swiadczenie.Odplatnosc odplatnosc = swiadczenie.getOdplatnosc();

        if (odplatnosc != null) {
            zalOdstOdplatnosc.setWartoscNumeric(odplatnosc.getProcentOdstapienia());

            TabelaOdplatnosci tabelaOdplatnosci = odplatnosc.getTabela();
            if (tabelaOdplatnosci != null) {
                // Each branch deletes the attachments of the other fee kind before it saves or
                // merges the attachment of its own kind.

                // Only PROCENT and KWOTA are handled. Any other table value throws, and by that
                // point the benefit and its plans have already been sent to the services.
                switch (tabelaOdplatnosci.getWartosc()) {
                    case PROCENT:
                        for (ZalacznikDoSwiadczenia _zds : zalOdplatnoscK) {
                            zalacznikDoSwiadczeniaService.usun(_zds);
                        }

                        ZalacznikDoSwiadczenia zalOdplatnosc =
                                Iterables.getFirst(zalOdplatnoscP, new ZalacznikDoSwiadczenia());

                        zalOdplatnosc.setWartoscNumeric(odplatnosc.getStawkaWartosc());

                        if (zalOdplatnosc.getId() == null) {
                            zalOdplatnosc.setSwiadczenie(swiadczenie);
                            zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA);

                            zalacznikDoSwiadczeniaService.zapisz(zalOdplatnosc);
                        } else {
                            zalOdplatnosc = zalacznikDoSwiadczeniaService.scal(zalOdplatnosc);
                        }

                        break;
                    case KWOTA:
                        for (ZalacznikDoSwiadczenia _zds : zalOdplatnoscP) {
                            zalacznikDoSwiadczeniaService.usun(_zds);
                        }

                        zalOdplatnosc = Iterables.getFirst(zalOdplatnoscK, new ZalacznikDoSwiadczenia());

                        zalOdplatnosc.setWartoscNumeric(odplatnosc.getStawkaWartosc());

                        if (zalOdplatnosc.getId() == null) {
                            zalOdplatnosc.setSwiadczenie(swiadczenie);
                            zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA);

                            zalacznikDoSwiadczeniaService.zapisz(zalOdplatnosc);
                        } else {
                            zalOdplatnosc = zalacznikDoSwiadczeniaService.scal(zalOdplatnosc);
                        }

                        break;
                    default:
                        throw new IllegalArgumentException("Nie zaimplementowano dla '" + tabelaOdplatnosci.getKlucz() + "'");
                }
            }
        } else {
            // When there is no fee data, the waiver is stored as zero rather than left unchanged.
            zalOdstOdplatnosc.setWartoscNumeric(BigDecimal.ZERO);
        }

        if (zalOdstOdplatnosc.getId() == null) {
            zalOdstOdplatnosc.setSwiadczenie(swiadczenie);
            zalOdstOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2);

            zalacznikDoSwiadczeniaService.zapisz(zalOdstOdplatnosc);
        } else {
            zalOdstOdplatnosc = zalacznikDoSwiadczeniaService.scal(zalOdstOdplatnosc);
        }
    }


    /**
     * Full editing is locked as soon as any payout schedule has the status ZREALIZOWANY. This
     * assumes the payout data is present.
     */
    public boolean pelnaEdycjaZablokowana() {
        return swiadczenie.getWyplata().getHarmonogramy().stream().anyMatch(h -> h.getStatusHarmonogramu() == Harmonogram.Status.ZREALIZOWANY);
    }

    public WywiadOtm wywiadProfilowany() {
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        // No interview on the decision, or no terminal record for it, gives null.
        WywiadOtm wywiadZTerminala =
         decyzja.getWywiad() != null ? wywiadOtmService.findByWywiad(decyzja.getWywiad()) : null;

        // wywiad profilowany jest uwzględniany tylko dla wersji formularzy 2021_893_2 i 2021_893_3
        return wywiadZTerminala == null || ( wywiadZTerminala.getWersja() != WersjaFormularzy.WERSJA_2021_893_2 &&
        		wywiadZTerminala.getWersja() != WersjaFormularzy.WERSJA_2021_893_3
         ) ? null : wywiadZTerminala;
    }

    public EnumSet<Swiadczenie.Teleopieka.Urzadzenie> rodzajeUrzadzen() {
        return EnumSet.allOf(Swiadczenie.Teleopieka.Urzadzenie.class);
    }

    /**
     * Recipients are taken from the client's family. This expects the benefit to have a person.
     */
    public List<Osoba> odbiorcySwiadczen() {
        Osoba o = swiadczenie.getOsoba();
        Rodzina r = o.getRodzina();

        return klientRodzinaService.findOdbiorcy(r);
    }

    public List<PodmiotGosp> odbiorcySwiadczenInstytucje() {
        return podmiotGospService.findAktualne();
    }

    public List<CenaJednostkowa> listaCenJednostkowych() {
        return cenaJednostkowaService.znajdzWszystko();
    }

    public List<TabelaOdplatnosci> listaTabelOdplatnosci() {
        return tabelaOdplatnosciService.znajdzWszystko();
    }

    public List<Slowo> sposobyRealizacji() {
        return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
    }

    public List<Slowo> terminyRealizacji() {
        return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
    }

    /**
     * ZREALIZOWANY is left out, so it cannot be chosen as a schedule status.
     */
    public Set<Harmonogram.Status> statusyHarmonogramow() {
        return EnumSet.complementOf(EnumSet.of(Harmonogram.Status.ZREALIZOWANY));
    }

    public Map<String, String> mapaTerminowRealizacji() {
        return MapUtils.tekstyWgKodow(terminyRealizacji());
    }

    public Map<String, String> mapaSposobowRealizacji() {
        return MapUtils.tekstyWgKodow(sposobyRealizacji());
    }

    /**
     * Schedules are grouped by status through HarmonogramyWyplatSwiadczen.wgStatusu. How duplicate
     * statuses are handled depends on that helper.
     */
    public Map<Harmonogram.Status, Harmonogram> mapaRealizacjiHarmonogramu() {
        return HarmonogramyWyplatSwiadczen.wgStatusu(swiadczenie.getWyplata().getHarmonogramy());
    }

    public SortedMap<GrupaSlow, Collection<Slowo>> zakresyUslug() {
        List<Slowo> listaZakresow = slowoService.findBySlownikAktualne("ZAKRES USLUG", null);
        return ZakresyUslug.zakresyUslug(listaZakresow);
    }

    /**
     * Returns the PSl001 tree in depth-first pre-order, with each parent before its children.
     * Siblings at every level are ordered by code using the alphanumeric comparator.
     */
    public Iterable<PSl001.Pozycja> pozycjeCzynnosci() {
        PSl001.Slownik slownik001 = psSlownikiService.znajdz(PSl001.Slownik.class);

        return Traverser.<PSl001.Pozycja>forTree(pozycja -> wKolejnosci(pozycja.getPodpozycje()))
                .depthFirstPreOrder(wKolejnosci(slownik001.getPozycje()));
    }

    /**
     * Values are sorted by getData. When there are no values, an empty list is returned instead of
     * null.
     */
    public List<PSl001.Wartosc> listaWartosciCzynnosci(PSl001.Pozycja pozycja) {
        return pozycja.getWartosci() != null ?
                pozycja.getWartosci().
                        stream().
                        sorted(Comparator.comparing(Wartosc::getData)).
                        collect(Collectors.toList()) :
                new ArrayList<>();
    }

    /**
     * Orders dictionary items by code using natural alphanumeric order, so for example code 2
     * sorts before code 10, where plain string order would put 10 first.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    List<P> wKolejnosci(Set<P> pozycje) {
        return pozycje.
                stream().
                sorted(Comparator.comparing(Pozycja::getKod, Komparatory.ALPHANUM_COMPARATOR)).
                collect(Collectors.toList());
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public Set<PSl001.Wartosc> getCzynnosci() {
        return czynnosci;
    }

    public void setCzynnosci(Set<PSl001.Wartosc> czynnosci) {
        this.czynnosci = czynnosci;
    }

}
