package pl.ixranix.pomost.wywiady.planPomocy.wnioski;

import com.google.common.base.Functions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.graph.Traverser;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.threeten.extra.DayOfMonth;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.RodzajSwiadczenia;
import pl.gov.du.r2021r3.poz893.wywiad.slowniki.RodzajSwiadczeniaPozaustawowego;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.ixranix.otm.slowo.r1.Slowo;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSl001;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.slowniki.PSService;

import static com.google.common.collect.MoreCollectors.onlyElement;
import static com.google.common.collect.MoreCollectors.toOptional;
import static com.google.common.collect.Streams.stream;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toCollection;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toSet;

@Component
class GeneratorM3 {

    @Autowired
    private PSService.Slowniki psService;

    List<WniosekSwiadczenie> generuj(Dokument.TrescDokumentu.PlanPomocyIDzialan planWWywiadzie, Osoba osoba) {
        // toOptional throws if more than one entry matches the person, and an empty list is
        // returned when none matches.
        return planWWywiadzie.getFormyIZakresPomocy()
                .stream()
                .filter(fiz -> Objects.equals(fiz.getOsoba().getIdSD(), osoba.getIdOsoby().toString()))
                .collect(toOptional())
                .map(Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy::getProponowanaPomoc)
                .map(this::generuj)
                .orElse(new ArrayList<>());
    }

    /**
     * The person is not used here; this document form carries a single list of proposed help.
     */
    List<WniosekSwiadczenie> generuj(pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.PlanPomocyIDzialan planWWywiadzie, Osoba osoba) {
        return generuj(planWWywiadzie.getFormyIZakresPomocy().getProponowanaPomoc());
    }

    private List<WniosekSwiadczenie> generuj(List<ProponowanaPomoc> pomoc) {
        return pomoc
                .stream()
                .filter(this::jestUsluga)
                .collect(groupingBy(this::kodSwiadczenia))
                .entrySet()
                .stream()
                .map((Map.Entry<Swiadczenie.Kody, List<ProponowanaPomoc>> e) -> wniosekSwiadczenie(e.getKey(), e.getValue())).collect(toList());
    }

    private Swiadczenie.Kody kodSwiadczenia(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Rodzaj rodzaj = pomoc.getRodzaj();
        RodzajSwiadczenia rodzajUstawowy = rodzaj.getRodzajSwiadczenia();
        RodzajSwiadczeniaPozaustawowego rodzajPozaustawowy = rodzaj.getRodzajSwiadczeniaPozaustawowego();

        Swiadczenie.Kody swiadczenie = Swiadczenie.Kody
                .builder()
                .kodUstawowy(rodzajUstawowy != null ? wartosc(PSs020.Slownik.class, rodzajUstawowy.getKod()) : null)
                .kodSpozaUstawy(rodzajPozaustawowy != null ? wartosc(PSd048.Slownik.class, rodzajPozaustawowy.getKod()) : null)
                .build();
        Preconditions.checkArgument(swiadczenie.getKodUstawowy() != null || swiadczenie.getKodSpozaUstawy() != null, "Uzupełnij zawartość słownika Pss-020 oraz PSd-048!");
        // At least one of the two codes must resolve to a dictionary value; a type whose code is
        // missing from the PSs-020/PSd-048 dictionaries fails here with IllegalArgumentException
        // rather than producing a request without a code.
        return swiadczenie;
    }

    private WniosekSwiadczenie wniosekSwiadczenie(Swiadczenie.Kody kod, List<ProponowanaPomoc> plany) {
        // The request spans the earliest start and the latest end across the group; missing dates
        // are ignored, and the bound stays null only when no proposal in the group has one.
        LocalDate dataOd = plany.stream().map(ProponowanaPomoc::getOkres).filter(Objects::nonNull).map(ProponowanaPomoc.Okres::getDataOd).filter(Objects::nonNull).min(Comparator.naturalOrder()).orElse(null);
        LocalDate dataDo = plany.stream().map(ProponowanaPomoc::getOkres).filter(Objects::nonNull).map(ProponowanaPomoc.Okres::getDataDo).filter(Objects::nonNull).max(Comparator.naturalOrder()).orElse(null);
        // All grouped proposals must share one percentage; onlyElement throws if two proposals of
        // the same benefit carry different percentages, and also if the group is empty.
        BigDecimal procentNaleznosci = plany.stream().map(ProponowanaPomoc::getProcentNaleznosci).distinct().collect(onlyElement());
        return WniosekSwiadczenie
                .builder()
                .finansowanie(plany
                        .stream()
                        .map(ProponowanaPomoc::getZrodloFinansowania)
                        .map(Swiadczenie.Wyplata.KodZrodlaFinansowania.WG_KODOW.inverse()::get)
                        .distinct()
                        .collect(Collectors.toMap(Functions.identity(), __ -> BigDecimal.ZERO))
                )
                .kody(kod)
                .okres(
                        Swiadczenie.Okres
                                .builder()
                                .dataOd(dataOd)
                                .dataDo(dataDo)
                                .build())
                .odplatnosc(
                        WniosekSwiadczenie.Odplatnosc
                                .builder()
                                .wartosc(TabelaOdplatnosci.Wartosc.PROCENT)
                                .stawkaWartosc(procentNaleznosci)
                                .build())
                .realizacja(
                        WniosekSwiadczenie.Realizacja
                                .builder()
                                .plany(plany.stream().map(this::planRealizacji).collect(toList()))
                                .build())
                .rozszerzenie(WniosekSwiadczenie.Rozszerzenie
                        .builder()
                        .czynnosci(czynnosci(plany))
                        .build()
                )
                .build();
    }

    /**
     * One realization plan per proposal, keeping that proposal's own dates rather than the merged
     * range of the request.
     */
    private PlanRealizacji planRealizacji(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Plan plan = pomoc.getPlan();
        return PlanRealizacji
                .builder()
                .czestotliwosc(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc
                                .builder()
                                .liczba(plan.getLicznik())
                                .interwal(interwal(plan.getMianownik()))
                                .build())
                .okres(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Okres
                                .builder()
                                .dataOd(pomoc.getOkres() != null ? pomoc.getOkres().getDataOd() : null)
                                .dataDo(pomoc.getOkres() != null ? pomoc.getOkres().getDataDo() : null)
                                .build())
                .maska(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Maska.builder()
                                .dniMiesiaca(dniMiesiaca(plan))
                                .dniTygodnia(dniTygodnia(plan))
                                .swieto(plan.getDniSwiateczne())
                                .build())
                .build();
    }

    private Set<PSl001.Wartosc> czynnosci(List<ProponowanaPomoc> pomoc) {
        //noinspection RedundantCast
        Map<String, PSl001.Wartosc> slownikCzynnosci = stream(pozycje(psService.znajdz(PSl001.Slownik.class)))
                .flatMap(p -> p.getWartosci().stream())
                .collect(Collectors.toMap(Wartosc::getKod, Functions.identity()));
        // Activity codes absent from PSl-001 are silently dropped instead of failing.
        return pomoc.stream()
                .map(ProponowanaPomoc::getCzynnosc)
                .flatMap(Collection::stream)
                .map(Slowo::getKod)
                .distinct()
                .filter(slownikCzynnosci::containsKey)
                .map(slownikCzynnosci::get)
                .collect(toSet());
    }


    private pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal interwal(ProponowanaPomoc.Plan.JednostkaCzasu jednostka) {
        // A missing unit is treated as a day, so a null never reaches the switch; the default
        // branch only catches enum constants not mapped here.
        switch (MoreObjects.firstNonNull(jednostka, ProponowanaPomoc.Plan.JednostkaCzasu.DZIEŃ)) {
            case DZIEŃ:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.DZIEN;
            case MIESIĄC:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.MIESIAC;
            case TYDZIEŃ:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.TYDZIEN;
            default:
                throw new IllegalArgumentException("Nie obsługiwana jednostka czasu '" + jednostka + "' !");
        }
    }

    private SortedSet<DayOfWeek> dniTygodnia(ProponowanaPomoc.Plan plan) {
        ProponowanaPomoc.Plan.DniTygodnia planWDniTygodnia = plan.getDniTygodnia();
        // No weekday flags yields an empty set rather than null.
        return planWDniTygodnia == null ? new TreeSet<>() : dniTygodnia(planWDniTygodnia);
    }

    private SortedSet<DayOfWeek> dniTygodnia(ProponowanaPomoc.Plan.DniTygodnia planWDniTygodnia) {
        return Stream.of(
                planWDniTygodnia.isPoniedzialek() ? DayOfWeek.MONDAY : null,
                planWDniTygodnia.isWtorek() ? DayOfWeek.TUESDAY : null,
                planWDniTygodnia.isSroda() ? DayOfWeek.WEDNESDAY : null,
                planWDniTygodnia.isCzwartek() ? DayOfWeek.THURSDAY : null,
                planWDniTygodnia.isPiatek() ? DayOfWeek.FRIDAY : null,
                planWDniTygodnia.isSobota() ? DayOfWeek.SATURDAY : null,
                planWDniTygodnia.isNiedziela() ? DayOfWeek.SUNDAY : null
        )
                .filter(Objects::nonNull)
                .collect(toCollection(TreeSet::new));
    }

    private SortedSet<DayOfMonth> dniMiesiaca(ProponowanaPomoc.Plan plan) {
        // Always empty; day-of-month masks are not taken from the plan.
        return new TreeSet<>();
    }

    private <
            S extends Slownik<S, P, W>,
            P extends Pozycja<S, P, W>,
            W extends Wartosc<S, P, W>
            >
    W wartosc(Class<S> clazzS, String kod) {
        return stream(pozycje(psService.znajdz(clazzS)))
                .map(Pozycja::getWartosci)
                .flatMap(Collection::stream)
                .filter(w -> w.getKod() != null && w.getOpis() != null)
                .filter(w -> w.getKod().equals(kod))
                .collect(toOptional())
                .orElse(null);
    }

    private <
            S extends Slownik<S, P, W>,
            P extends Pozycja<S, P, W>,
            W extends Wartosc<S, P, W>
            >
    Iterable<P> pozycje(S slownik) {

        // Walks every position and all nested sub-positions, parents before children, so values at
        // any depth are found.
        return Traverser.<P>forTree(Pozycja::getPodpozycje).depthFirstPreOrder(slownik.getPozycje());
    }

    private boolean jestUsluga(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Rodzaj rodzaj = pomoc.getRodzaj();
        RodzajSwiadczenia rodzajUstawowy = rodzaj.getRodzajSwiadczenia();
        RodzajSwiadczeniaPozaustawowego rodzajPozaustawowy = rodzaj.getRodzajSwiadczeniaPozaustawowego();
        // A proposal counts as a service when any 3-6 character prefix of its statutory code is in
        // USLUGI_USTAWOWE, or of its non-statutory code is in TELEOPIEKA or USLUGI_POZAUSTAWOWE;
        // matching by prefix lets more specific subcodes fall under a listed parent.
        return (rodzajUstawowy != null && !Strings.isNullOrEmpty(rodzajUstawowy.getKod()) && prefiksy(rodzajUstawowy.getKod()).anyMatch(USLUGI_USTAWOWE::contains))
                || (rodzajPozaustawowy != null && !Strings.isNullOrEmpty(rodzajPozaustawowy.getKod()) && prefiksy(rodzajPozaustawowy.getKod()).anyMatch(TELEOPIEKA::contains))
                || (rodzajPozaustawowy != null && !Strings.isNullOrEmpty(rodzajPozaustawowy.getKod()) && prefiksy(rodzajPozaustawowy.getKod()).anyMatch(USLUGI_POZAUSTAWOWE::contains));
    }


    // Prefixes of the code, from the longest (6 characters) to the shortest (3 characters).
    static Stream<String> prefiksy(String kod) {
        int minL = 3;
        int maxL = 6;
        // Lengths run 6 down to 3 (i maps 3..6 to 6..3) and those longer than the code are
        // dropped, so "2040123" yields "204012", "20401", "2040", "204"; a code shorter than 3
        // yields nothing.
        return IntStream.range(minL, maxL + 1).map(i -> minL + maxL - i).filter(i -> i <= kod.length()).mapToObj(i -> kod.substring(0, i));
    }

    private static final Set<String> USLUGI_USTAWOWE = ImmutableSet.of(
            "112",
            "20401", "20402",
            "20403", "20404",
            "20405", "20406"
    );

    private static final Set<String> USLUGI_POZAUSTAWOWE = ImmutableSet.of("29051", "29052");

    private static final Set<String> TELEOPIEKA = ImmutableSet.of("291510");
}
