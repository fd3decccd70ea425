package pl.ixranix.pomost.wywiady.planPomocy.wnioski;

import com.google.common.base.Functions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.MoreCollectors;
import com.google.common.collect.Streams;
import com.google.common.graph.Traverser;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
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

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.RodzajSwiadczenia;
import pl.gov.du.r2021r2.poz893.wywiad.slowniki.RodzajSwiadczeniaPozaustawowego;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.ProponowanaPomoc;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.WniosekSwiadczenie;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.orm.wnioski.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.slowniki.PSService;

@Component
class GeneratorM2 {

    @Autowired
    private PSService.Slowniki psService;

    List<WniosekSwiadczenie> generuj(Dokument.TrescDokumentu.PlanPomocyIDzialan planWWywiadzie) {
        return generuj(
                planWWywiadzie.getFormyIZakresPomocy().getProponowanaPomoc()
        );
    }

    List<WniosekSwiadczenie> generuj(pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.PlanPomocyIDzialan planWWywiadzie) {
        return generuj(
                planWWywiadzie.getFormyIZakresPomocy().getProponowanaPomoc()
        );
    }

    /**
     * Only services are kept, and they are grouped by their statutory and non-statutory code pair,
     * so each distinct pair produces exactly one application whose realisation has one plan per
     * proposal. groupingBy relies on Kody equality, and proposals whose codes are not found in the
     * dictionaries share the pair (null, null).
     */
    private List<WniosekSwiadczenie> generuj(List<ProponowanaPomoc> pomoc) {
        return pomoc.stream()
                .filter(this::jestUsluga)
                .collect(Collectors.groupingBy(this::kodSwiadczenia))
                .entrySet().stream()
                .map(e -> wniosekSwiadczenie(e.getKey(), e.getValue()))
                .collect(Collectors.toList());
    }

    /**
     * Either code may be null. A code with no dictionary entry also maps to null instead of
     * failing.
     */
    private Swiadczenie.Kody kodSwiadczenia(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Rodzaj rodzaj = pomoc.getRodzaj();
        RodzajSwiadczenia rodzajUstawowy = rodzaj.getRodzajSwiadczenia();
        RodzajSwiadczeniaPozaustawowego rodzajPozaustawowy = rodzaj.getRodzajSwiadczeniaPozaustawowego();
        return Swiadczenie.Kody.builder()
                .kodUstawowy(rodzajUstawowy != null ? wartosc(PSs020.Slownik.class, rodzajUstawowy.getKod()) : null)
                .kodSpozaUstawy(rodzajPozaustawowy != null ? wartosc(PSd048.Slownik.class, rodzajPozaustawowy.getKod()) : null)
                .build();
    }

    /**
     * The period spans the earliest start and the latest end among the grouped proposals, ignoring
     * missing dates. When every date is missing, that bound stays null.
     */
    private WniosekSwiadczenie wniosekSwiadczenie(Swiadczenie.Kody kod, List<ProponowanaPomoc> plany) {
        LocalDate dataOd = plany.stream()
                .map(ProponowanaPomoc::getOkres)
                .filter(Objects::nonNull)
                .map(ProponowanaPomoc.Okres::getDataOd)
                .filter(Objects::nonNull)
                .min(Comparator.naturalOrder())
                .orElse(null);
        LocalDate dataDo = plany.stream()
                .map(ProponowanaPomoc::getOkres)
                .filter(Objects::nonNull)
                .map(ProponowanaPomoc.Okres::getDataDo)
                .filter(Objects::nonNull)
                .max(Comparator.naturalOrder())
                .orElse(null);
        // onlyElement requires every proposal in the group to carry the same percentage. Differing
        // values throw IllegalArgumentException and abort the whole generation; a null percentage
        // throws as well.
        BigDecimal procentNaleznosci = plany.stream()
                .map(ProponowanaPomoc::getProcentNaleznosci)
                .distinct()
                .collect(MoreCollectors.onlyElement());
        return WniosekSwiadczenie.builder()
                .finansowanie(plany.stream()
                        .map(ProponowanaPomoc::getZrodloFinansowania)
                        .map(Swiadczenie.Wyplata.KodZrodlaFinansowania.WG_KODOW.inverse()::get)
                        .distinct()
                        .collect(Collectors.toMap(Functions.identity(), __ -> BigDecimal.ZERO))
                )
                .kody(
                        kod
                )
                .okres(
                        Swiadczenie.Okres.builder()
                                .dataOd(dataOd)
                                .dataDo(dataDo)
                                .build()
                )
                .odplatnosc(
                        WniosekSwiadczenie.Odplatnosc.builder()
                                .wartosc(TabelaOdplatnosci.Wartosc.PROCENT)
                                .stawkaWartosc(procentNaleznosci)
                                .build()
                )
                .realizacja(
                        WniosekSwiadczenie.Realizacja.builder()
                                .plany(plany.stream()
                                        .map(this::planRealizacji)
                                        .collect(Collectors.toList())
                                )
                                .build()
                )
                .build();
    }

    private PlanRealizacji planRealizacji(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Plan plan = pomoc.getPlan();
        return PlanRealizacji.builder()
                .czestotliwosc(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.builder()
                                .liczba(plan.getLicznik())
                                .interwal(interwal(plan.getMianownik()))
                                .build()
                )
                .okres(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Okres.builder()
                                .dataOd(pomoc.getOkres() != null ? pomoc.getOkres().getDataOd() : null)
                                .dataDo(pomoc.getOkres() != null ? pomoc.getOkres().getDataDo() : null)
                                .build()
                )
                .maska(
                        pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Maska.builder()
                                .dniMiesiaca(dniMiesiaca(plan))
                                .dniTygodnia(dniTygodnia(plan))
                                .swieto(plan.getDniSwiateczne())
                                .build()
                )
                .build();
    }

    /**
     * A missing unit is treated as a day. Any unit other than day, week or month throws.
     */
    private pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal interwal(ProponowanaPomoc.Plan.JednostkaCzasu jednostka) {
        switch (MoreObjects.firstNonNull(
                jednostka,
                ProponowanaPomoc.Plan.JednostkaCzasu.DZIEŃ
        )) {
            case DZIEŃ:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.DZIEN;
            case TYDZIEŃ:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.TYDZIEN;
            case MIESIĄC:
                return pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji.Czestotliwosc.Interwal.MIESIAC;
            default:
                throw new IllegalArgumentException("Nie obs\u0142ugiwana jednostka czasu '" + jednostka + "' !");
        }
    }

    /**
     * An absent weekday section means no weekdays are selected, not all of them.
     */
    private SortedSet<DayOfWeek> dniTygodnia(ProponowanaPomoc.Plan plan) {
        ProponowanaPomoc.Plan.DniTygodnia planWDniTygodnia = plan.getDniTygodnia();
        return planWDniTygodnia == null ?
                new TreeSet<>() :
                dniTygodnia(planWDniTygodnia);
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
                .collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * Days of the month are not taken from the plan, so this mask is always empty.
     */
    private SortedSet<DayOfMonth> dniMiesiaca(ProponowanaPomoc.Plan plan) {
        return new TreeSet<>();
    }

    /**
     * Walks every position of the dictionary, including nested sub-positions, and keeps only
     * values that have both a code and a description. toOptional throws when more than one value
     * has the same code, and yields null when none does.
     */
    private <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    W wartosc(Class<S> clazzS, String kod) {
        return Streams.stream(pozycje(
                psService.znajdz(clazzS)
        ))
                .map(Pozycja::getWartosci)
                .flatMap(Collection::stream)
                .filter(w -> w.getKod() != null && w.getOpis() != null)
                .filter(w -> w.getKod().equals(kod))
                .collect(MoreCollectors.toOptional())
                .orElse(null);
    }

    /**
     * Depth-first pre-order, so parents are visited before their sub-positions.
     */
    private <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    Iterable<P> pozycje(S slownik) {
        return Traverser.<P>forTree(Pozycja::getPodpozycje)
                .depthFirstPreOrder(
                        slownik.getPozycje()
                );
    }

    /**
     * Codes are matched as prefixes via prefiksy. For example, "2040112" matches "20401" and
     * "11234" matches "112".
     */
    private static final Set<String> USLUGI_USTAWOWE = ImmutableSet.of(
            "112", "20401", "20402", "20403", "20404", "20405", "20406"
    );
    private static final Set<String> USLUGI_POZAUSTAWOWE = ImmutableSet.of(
            "29051", "29052"
    );

    /**
     * A proposal counts as a service when either its statutory or its non-statutory code starts
     * with a listed prefix. Empty or null codes never match.
     */
    private boolean jestUsluga(ProponowanaPomoc pomoc) {
        ProponowanaPomoc.Rodzaj rodzaj = pomoc.getRodzaj();
        RodzajSwiadczenia rodzajUstawowy = rodzaj.getRodzajSwiadczenia();
        RodzajSwiadczeniaPozaustawowego rodzajPozaustawowy = rodzaj.getRodzajSwiadczeniaPozaustawowego();
        return (rodzajUstawowy != null && !Strings.isNullOrEmpty(rodzajUstawowy.getKod())
                && prefiksy(rodzajUstawowy.getKod()).anyMatch(USLUGI_USTAWOWE::contains))
                || (rodzajPozaustawowy != null && !Strings.isNullOrEmpty(rodzajPozaustawowy.getKod())
                && prefiksy(rodzajPozaustawowy.getKod()).anyMatch(USLUGI_POZAUSTAWOWE::contains));
    }

    // Prefiksy kodu o długości od 6 do 3 znaków, od najdłuższego
    static Stream<String> prefiksy(String kod) {
        // For "2040112" this produces "204011", "20401", "2040". Codes shorter than 3 characters
        // produce no prefixes, so they never match.
        int minL = 3;
        int maxL = 6;
        // The index is reversed so the longest prefix comes first. Prefixes longer than the code
        // itself are filtered out before substring is called.
        return IntStream.range(minL, maxL + 1)
                .map(i -> minL + maxL - i)
                .filter(i -> i <= kod.length())
                .mapToObj(i -> kod.substring(0, i));
    }
}
