package pl.ixranix.pomost.action.swiadczenia.uslugi;

import static java.util.Comparator.comparing;
import static java.util.stream.Collectors.toList;
import static pl.ixranix.common.time.LocalDates.from;
import static pl.ixranix.pomost.action.swiadczenia.PlanyRealizacji.usunNadmiaroweHarmonogramy;
import static pl.ixranix.pomost.util.Komparatory.ALPHANUM_COMPARATOR;

import com.google.common.graph.Traverser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.action.decyzje.DecyzjaDispatchActionBean;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.swiadczenia.cennik.CenaJednostkowa;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.CenaJednostkowaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.TabelaOdplatnosciService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.swiadczenia.przyznawanie.KalkulatorSwiadczen;

/**
 * Prototype scope gives each request its own bean, since the fields hold the benefit and change
 * date of a single form.
 */
@Component
@Scope(ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
public class ZmianaSwiadczeniaActionBean extends MainActionBean {

    @Autowired
    private KalkulatorSwiadczen kalkulatorSwiadczen;
    @Autowired
    private CenaJednostkowaService cenaJednostkowaService;
    @Autowired
    private PodmiotGospService podmiotGospService;
    @Autowired
    private PSService.Slowniki psSlownikiService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private SlowoService slowoService;
    @Autowired
    private TabelaOdplatnosciService tabelaOdplatnosciService;
    @Autowired
    private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
    private LocalDate zmianaOd;
    private Swiadczenie swiadczenie;

    /**
     * Prefills the form from the benefit being changed before showing it.
     */
    public Resolution zmien() {
        uzupelnijNaPodstawieZmienianego();
        return new ForwardResolution("/jsp/swiadczenia/uslugi/formularzZmiana.jsp");
    }

    public Resolution zapisz() {
        Pracownik zalogowany = zalogowanyPracownik();
        Decyzja d = swiadczenie.getDecyzjaByIdDecyzji();
        Osoba osoba = swiadczenie.getOsoba();
        // The family is looked up as of the decision date, not the change date, so the calculation
        // sees the household valid when the decision was made.
        Rodzina rodzina = rodzinaService.findByKlient(osoba, from(d.getDataPodjecia()));
        Wniosek wniosek = d.getWniosek();
        // Surplus schedules are removed before the calculation so they do not enter the computed
        // result.
        usunNadmiaroweHarmonogramy(swiadczenie);

        KalkulatorSwiadczen.WynikUslugi wynik = kalkulatorSwiadczen.oblicz(
            new KalkulatorSwiadczen.ParametryUslug()
                .addSwiadczenie(swiadczenie)
                .withKlient(osoba)
                .withRodzina(rodzina)
                .withWniosek(wniosek)
                .withWywiad(d.getWywiad())
        );
        List<Swiadczenie> listaSwiadczen = wynik.getSwiadczenia();
        // The calculator may return more benefits than the one edited; each is stamped with the
        // logged-in employee and saved, and only those with a payment share get attachments.
        for (Swiadczenie swiadczenie : listaSwiadczen) {
            swiadczenie.setOstatnioAktualizowal(zalogowany);
            swiadczenieService.zapisz(swiadczenie);

            if (swiadczenie.getOdplatnosc() != null) {
                Swiadczenie.Odplatnosc odplatnosc = swiadczenie.getOdplatnosc();

                ZalacznikDoSwiadczenia zalOdplatnosc = new ZalacznikDoSwiadczenia();
                zalOdplatnosc.setSwiadczenie(swiadczenie);
                TabelaOdplatnosci tabelaOdplatnosci = odplatnosc.getTabela();

                TabelaOdplatnosci.Wartosc tabelaWartosc = tabelaOdplatnosci != null ? tabelaOdplatnosci.getWartosc() : odplatnosc.getWartosc();

                // When a table is set its unit decides the code, otherwise the benefit's own unit
                // does; any other unit aborts the save with IllegalArgumentException, and since
                // the message reads the table key, a null table there raises NullPointerException
                // instead.
                switch (tabelaWartosc) {
                    case PROCENT:
                        zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA);
                        break;
                    case KWOTA:
                        zalOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_KWOTOWA);
                        break;
                    default:
                        throw new IllegalArgumentException("Nie zaimplementowano dla '" + tabelaOdplatnosci.getKlucz() + "'");
                }
                zalOdplatnosc.setWartoscNumeric(odplatnosc.getStawkaWartosc());
                zalacznikDoSwiadczeniaService.zapisz(zalOdplatnosc);

                // A second attachment always records the waiver percentage, even when the payment
                // share is a fixed amount.
                ZalacznikDoSwiadczenia zalOdssOdplatnosc = new ZalacznikDoSwiadczenia();
                zalOdssOdplatnosc.setSwiadczenie(swiadczenie);
                zalOdssOdplatnosc.setKod(ZalacznikDoSwiadczenia.Kod.ODPLATNOSC_PROCENTOWA_2);
                zalOdssOdplatnosc.setWartoscNumeric(odplatnosc.getProcentOdstapienia());
                zalacznikDoSwiadczeniaService.zapisz(zalOdssOdplatnosc);
            }
        }
        // Redirect rather than forward, so reloading the page after saving shows the decision
        // again and does not repeat the save.
        return new RedirectResolution(DecyzjaDispatchActionBean.class, "pokaz").addParameter("decyzja", d.getIdDecyzji());
    }

    /*
     * LISTY DO SŁOWNIKÓW
     */
    public List<CenaJednostkowa> listaCenJednostkowych() {
        return cenaJednostkowaService.znajdzWszystko();
    }

    public List<PodmiotGosp> listaOdbiorcow() {
        return podmiotGospService.findAktualne();
    }

    public List<Slowo> listaSposobowRealizacji() {
        return slowoService.findBySlownikAktualne("SPOSOB_REALIZACJI", null);
    }

    public List<TabelaOdplatnosci> listaTabelOdplatnosci() {
        return tabelaOdplatnosciService.znajdzWszystko();
    }

    public List<Slowo> listaTerminowRealizacji() {
        return slowoService.findBySlownikAktualne("TERMIN_REALIZACJI", null);
    }

    /**
     * Groups the current service ranges by word group for the form.
     */
    public SortedMap<GrupaSlow, Collection<Slowo>> zakresyUslug() {
        List<Slowo> listaZakresow = slowoService.findBySlownikAktualne("ZAKRES USLUG", null);
        return ZakresyUslug.zakresyUslug(listaZakresow);
    }

    /**
     * Walks the dictionary tree depth-first, parents before children, with siblings at every level
     * sorted by code using the alphanumeric comparator, so the view gets one flat list in tree
     * order.
     */
    public Iterable<PSl001.Pozycja> pozycjeCzynnosci() {
        PSl001.Slownik slownik001 = psSlownikiService.znajdz(PSl001.Slownik.class);
        return Traverser.forTree(
            (PSl001.Pozycja pozycja) -> wKolejnosci(pozycja.getPodpozycje())
        ).depthFirstPreOrder(
            wKolejnosci(slownik001.getPozycje())
        );
    }

    /**
     * Values come sorted by date; a position without values gives an empty list rather than null.
     */
    public List<PSl001.Wartosc> listaWartosciCzynnosci(PSl001.Pozycja pozycja) {
        return pozycja.getWartosci() != null
                ? pozycja.getWartosci().stream().sorted(comparing(Wartosc::getData)).collect(Collectors.toList())
                : new ArrayList<>();
    }

    /*
     * Metody pomocnicze widoku
     */
    private void uzupelnijNaPodstawieZmienianego() {
        // Builds the new benefit from the one it changes: it starts on the change date and
        // inherits the end date only if that date is not before the new start, e.g. change from 1
        // March with old end 28 February leaves the end date empty.
        Swiadczenie zmieniane = swiadczenie.getSwiadczenie();
        swiadczenie.setDataOd(Dates.from(zmianaOd));
        if (zmieniane.getDataDo() != null
                && !zmieniane.getDataDo().before(swiadczenie.getDataOd())) {
            swiadczenie.setDataDo(zmieniane.getDataDo());
        }
        swiadczenie.setKod(zmieniane.getKod());
        swiadczenie.setOsoba(zmieniane.getOsoba());
        swiadczenie.setOdbiorca(zmieniane.getOdbiorca());
        swiadczenie.setOdbiorcaInstytucja(zmieniane.getOdbiorcaInstytucja());
        swiadczenie.setOdplatnosc(nowaNaPodstawie(zmieniane.getOdplatnosc()));
        swiadczenie.setRealizacja(nowaNaPodstawie(zmieniane.getRealizacja()));
        swiadczenie.setRozszerzenie(noweNaPodstawie(zmieniane.getRozszerzenie()));
        swiadczenie.setUsluga(nowaNaPodstawie(zmieniane.getUsluga()));
        swiadczenie.setWyplata(nowaNaPodstawie(zmieniane.getWyplata()));
    }

    /**
     * Copies the payment share into a new object so the new benefit does not share it with the
     * changed one; a table excludes the own unit and rate, while the waiver percentage is copied
     * in both cases; null yields an empty share.
     */
    private Swiadczenie.Odplatnosc nowaNaPodstawie(Swiadczenie.Odplatnosc zmieniana) {
        Swiadczenie.Odplatnosc odplatnosc = new Swiadczenie.Odplatnosc();
        if (zmieniana != null) {
            if (zmieniana.getTabela() != null) {
                odplatnosc.setTabela(zmieniana.getTabela());
            } else {
                odplatnosc.setWartosc(zmieniana.getWartosc());
                odplatnosc.setStawkaWartosc(zmieniana.getStawkaWartosc());
            }
            odplatnosc.setProcentOdstapienia(zmieniana.getProcentOdstapienia());
        }
        return odplatnosc;
    }

    /**
     * Unlike the other copies this one has no null guard, so a changed benefit without a
     * realization, or with null plans, fails here; each plan is copied separately.
     */
    private Swiadczenie.Realizacja nowaNaPodstawie(Swiadczenie.Realizacja zmieniana) {
        Swiadczenie.Realizacja realizacja = new Swiadczenie.Realizacja();
        realizacja.setPlany(zmieniana.getPlany().stream().map(this::nowyNaPodstawie).collect(toList()));
        return realizacja;
    }

    /**
     * Activities are added to a fresh collection, so the new benefit holds its own list with the
     * same entries; a null extension fails here.
     */
    private Swiadczenie.Rozszerzenie noweNaPodstawie(Swiadczenie.Rozszerzenie zmieniane) {
        Swiadczenie.Rozszerzenie rozszerzenie = new Swiadczenie.Rozszerzenie();
        rozszerzenie.getCzynnosci().addAll(zmieniane.getCzynnosci());
        return rozszerzenie;
    }

    private Swiadczenie.UslugaOpiekuncza nowaNaPodstawie(Swiadczenie.UslugaOpiekuncza zmieniana) {
        Swiadczenie.UslugaOpiekuncza usluga = new Swiadczenie.UslugaOpiekuncza();
        if (zmieniana != null) {
            usluga.setZakres(zmieniana.getZakres());
        }
        return usluga;
    }

    private Swiadczenie.Wyplata nowaNaPodstawie(Swiadczenie.Wyplata zmieniana) {
        Swiadczenie.Wyplata wyplata = new Swiadczenie.Wyplata();
        if (zmieniana != null) {
            wyplata.setMetodaObliczenHarmonogramu(zmieniana.getMetodaObliczenHarmonogramu());
        }
        return wyplata;
    }

    /**
     * Only price, frequency, mask and value are carried over; every other field of the plan starts
     * with its default in the copy.
     */
    private PlanRealizacji nowyNaPodstawie(PlanRealizacji zmieniany) {
        PlanRealizacji harmonogram = new PlanRealizacji();
        harmonogram.setCena(zmieniany.getCena());
        harmonogram.setCzestotliwosc(zmieniany.getCzestotliwosc());
        harmonogram.setMaska(nowaNaPodstawie(zmieniany.getMaska()));
        harmonogram.setWartosc(zmieniany.getWartosc());
        return harmonogram;
    }

    /**
     * A null mask gives an empty mask, so the copied plan always has one.
     */
    private PlanRealizacji.Maska nowaNaPodstawie(PlanRealizacji.Maska zmieniana) {
        PlanRealizacji.Maska realizacja = new PlanRealizacji.Maska();
        if (zmieniana != null) {
            realizacja.setDniMiesiaca(zmieniana.getDniMiesiaca());
            realizacja.setDniTygodnia(zmieniana.getDniTygodnia());
            realizacja.setSwieto(zmieniana.getSwieto());
        }
        return realizacja;
    }

    /**
     * Ordering by code with the alphanumeric comparator keeps numeric parts in numeric order, so
     * for instance code 2 comes before code 10.
     */
    private static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
            List<P> wKolejnosci(Set<P> pozycje) {
        return pozycje.stream().sorted(comparing(Pozycja::getKod, ALPHANUM_COMPARATOR)).collect(toList());
    }

    public LocalDate getZmianaOd() {
        return zmianaOd;
    }

    public void setZmianaOd(LocalDate zmianaOd) {
        this.zmianaOd = zmianaOd;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }
}
