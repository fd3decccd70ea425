package pl.ixranix.pomost.action.decyzje;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.SetMultimap;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.TabelaWysokosciService;
import pl.ixranix.pomost.service.WniosekSwiadczenieService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.InformacjeORodzinie;
import pl.ixranix.pomost.swiadczenia.przyznawanie.Rodziny;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.Komparatory;

@Component
@Scope("prototype")
public class DecyzjaActionBean extends MainActionBean {

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private ObiektService obiektService;

    @Autowired
    private DecyzjaService decyzjaService;

    @Autowired
    private PodmiotGospService podmiotGospService;

    @Autowired
    private PracownikService pracownikService;

    @Autowired
    private RodzinaService rodzinaService;

    @Autowired
    private SlowoService slowoService;

    @Autowired
    private SzablonWydrukuService szablonWydrukuService;

    @Autowired
    private SwiadczenieService swiadczenieService;

    @Autowired
    private TabelaWysokosciService tabelaWysokosciService;

    @Autowired
    private WniosekSwiadczenieService wniosekSwiadczenieService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private WzorzecDecyzjiService wzorzecDecyzjiService;

    private Decyzja decyzja;

    private Swiadczenie swiadczenie;

    private InformacjeORodzinie informacjeORodzinie;


    /**
     * Prepares a new granting decision from its application: today's date, the application's
     * person, the current worker and a number taken from the session data.
     */
    public Resolution nowa() {
        final DaneUzytkownika daneUzytkownika = daneUzytkownika();
        final Wniosek wniosek = decyzja.getWniosek();

        decyzja.setDataPodjecia(Dates.from(LocalDate.now()));
        decyzja.setOsoba(wniosek.getOsobaByIdOsoby());
        decyzja.setPracownik(getAktualnyPracownik());
        decyzja.setRodzaj(Decyzja.KodRodzaju.PRZYZNAJACA);
        // When several auto-numberings are enabled (flag equal to 1) the placeholder "$multiAuto"
        // is stored instead of a number; a null flag counts as off.
        decyzja.setUrzNr((daneUzytkownika.getCzyWieleAutonumDecyzja() != null && daneUzytkownika.getCzyWieleAutonumDecyzja() == 1) ? "$multiAuto" : daneUzytkownika.getAutonumDecyzjaNumer());

        this.informacjeORodzinie = rodziny.informacjeORodzinie(decyzja.getWywiad());

        return new ForwardResolution("/jsp/decyzja/formularz.jsp");
    }

    public Resolution pokaz() {
        return new ForwardResolution("/jsp/decyzja/decyzja.jsp");
    }

    public Resolution edytuj() {
        this.informacjeORodzinie = rodziny.informacjeORodzinie(decyzja.getWywiad());
        return new ForwardResolution("/jsp/decyzja/formularz.jsp");
    }

    /**
     * A decision without an id is saved as new and takes the substitute flag from its application;
     * an existing one is merged and the merged instance replaces the field, so the redirect uses
     * its id.
     */
    public Resolution zapisz() {
        final Wniosek wniosek = decyzja.getWniosek();

        decyzja.setOstatnioAktualizowal(zalogowanyPracownik());
        if (decyzja.getIdDecyzji() == null) {
            decyzja.setZastepcza(wniosek.getZastepcza());

            decyzjaService.save(decyzja);
        } else {
            decyzja = decyzjaService.scal(decyzja);
        }

        return new RedirectResolution(DecyzjaActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    /**
     * Saving with the placeholder replaced is serialised on the Decyzja class lock so that two
     * requests in this JVM do not take the same number.
     */
    public Resolution podmienMultiAuto() {
        synchronized (Decyzja.class) {
            decyzjaService.savePodmienMultiAuto(decyzja);
        }

        return new RedirectResolution(DecyzjaActionBean.class, "pokaz").addParameter("decyzja", decyzja.getIdDecyzji());
    }

    public pl.ixranix.pomost.empatia.orm.cbb.obiekty.Decyzja obiekt() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(null);
        return obiektService.znajdzDecyzje(decyzja, daneUzytkownika.getObszarEmpatia());
    }

    public List<Swiadczenie> swiadczeniaPowiazane(){
        return swiadczenieService.findSwiadczeniaWstrzymanePrzez(decyzja.getIdDecyzji());
    }

    /**
     * Interviews come from the person's family as of the decision date, or from the person alone
     * when no family is found for that date.
     */
    public List<Wywiad> listaWywiadow() {
        final Rodzina rodzina = rodzinaService.findByKlient(decyzja.getOsoba(), LocalDates.from(decyzja.getDataPodjecia()));
        return rodzina != null ?
                wywiadService.findByRodzinaId(rodzina.getIdRodziny())
                : wywiadService.findByOsobaId(decyzja.getOsoba().getIdOsoby());
    }

    /**
     * Builds person, then benefit set, then each requested benefit mapped to whether a benefit
     * with the same code was granted from this application. Persons sort by surname and first
     * name, then id; sets sort by their name.
     */
    public Map<Osoba, Map<Integer, Map<WniosekSwiadczenie, Boolean>>> planPomocy() {
        final SetMultimap<Osoba, Swiadczenie.Kod> przyznane = swiadczeniaNaDecyzjach()
                .stream()
                .collect(ImmutableSetMultimap.toImmutableSetMultimap(Swiadczenie::getOsoba, Swiadczenie::getKod));
        return swiadczeniaNaWniosku()
                .stream()
                .collect(Collectors.groupingBy(WniosekSwiadczenie::getOsoba,
                        () -> new TreeMap<>(wgNazwiskaImieniaC().thenComparing(wgIdOsobyC())),
                        Collectors.groupingBy(wns -> wns.getKodTT().getZasilekBean().getZestaw(),
                                () -> new TreeMap<>(Comparator.comparing(Zasilki.MAPA_ZESTAWOW::get, Komparatory.ALPHANUM_COMPARATOR)),
                                Collectors.toMap(Function.identity(),
                                        wns -> przyznane.get(wns.getOsoba()).contains(wns.getKodTT()),
                                        (a1, a2) -> {
                                            // Two equal requested benefits in one set for the same
                                            // person stop the whole map with this exception.
                                            throw new IllegalArgumentException("Nie powinno być dwóch takich samych świadczeń dla osoby!");
                                        },
                                        LinkedHashMap::new))));
    }

    private Comparator<Osoba> wgNazwiskaImieniaC() {
        // Missing names count as empty and are trimmed, so a person with no surname sorts by " "
        // plus first name.
        return Ordering.from(Komparatory.ALPHANUM_COMPARATOR).onResultOf((Osoba o) -> Strings.nullToEmpty(o.getNazwisko()).trim() + " " + Strings.nullToEmpty(o.getImie()).trim());
    }

    /**
     * Dzięki komparatorowi opartemu o identyfikator osoby zgromadzone świadczenia będą zawsze
     * wyświetlane tej samej kolejności
     */
    private Comparator<Osoba> wgIdOsobyC() {
        // Persons with equal names stay apart and in a fixed order; a null id sorts before any
        // other.
        return Ordering.natural().nullsFirst().onResultOf(Osoba::getIdOsoby);
    }

    private List<WniosekSwiadczenie> swiadczeniaNaWniosku() {
        return wniosekSwiadczenieService.znajdzDla(decyzja.getWniosek());
    }

    private List<Swiadczenie> swiadczeniaNaDecyzjach() {
        return swiadczenieService.listaSwiadczenZWniosku(decyzja.getWniosek().getIdWniosku());
    }

    /**
     * First day of the month of the stop date, or of the current month when the decision has no
     * stop date.
     */
    public LocalDate zmianaOd() {
        return decyzja.getDataWstrzymania() != null ?
                LocalDates.from(decyzja.getDataWstrzymania()).with(TemporalAdjusters.firstDayOfMonth()) : LocalDate.now().with(TemporalAdjusters.firstDayOfMonth());
    }

    /**
     * Returns the terminal interview only for the two listed form versions; otherwise, or when
     * there is no interview, null.
     */
    public WywiadOtm wywiadProfilowany() {
        final WywiadOtm wywiadZTerminala = decyzja.getWywiad() != null ?
                wywiadOtmService.findByWywiad(decyzja.getWywiad()) : null;

        return wywiadZTerminala != null &&
                (wywiadZTerminala.getWersja() == WersjaFormularzy.WERSJA_2021_893_2 || wywiadZTerminala.getWersja() == WersjaFormularzy.WERSJA_2021_893_3) ?
                wywiadZTerminala : null;
    }

    public List<PodmiotGosp> listaOdbiorcow() {
        return podmiotGospService.findAktualne();
    }

    public List<Pracownik> listaPracownikow() {
        return pracownikService.findAktualne();
    }

    public List<Slowo> listaSposobowRealizacji() {
        return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
    }

    public List<TabelaWysokosci> listaTabelWysokosci() {
        return tabelaWysokosciService.znajdzWszystko();
    }

    public List<Slowo> listaTerminowRealizacji() {
        return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
    }

    public List<SzablonWydruku> listaSzablonow() {
        return szablonWydrukuService.listaWgWlasciwosci(zalogowanyPracownik(), null, SzablonWydruku.Przeznaczenie.DECYZJA);
    }

    public List<WzorzecDecyzji> listaWzorcow() {
        return wzorzecDecyzjiService.listaWgWlasciwosci(zalogowanyPracownik(), null);
    }

    public Map<Integer, String> nazwyZestawow() {
        return Zasilki.MAPA_ZESTAWOW;
    }

    /**
     * Read from the session on each call; the cast fails if another type is stored under this key.
     */
    private DaneUzytkownika daneUzytkownika() {
        return (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
    }


    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public InformacjeORodzinie getInformacjeORodzinie() {
        return informacjeORodzinie;
    }

    public void setInformacjeORodzinie(InformacjeORodzinie informacjeORodzinie) {
        this.informacjeORodzinie = informacjeORodzinie;
    }
}
