package pl.ixranix.eopieka.eksport.sops;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static pl.garrinia.eopieka.sops_eopieka.ZdefiniowanyRodzajSlownika.*;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Streams;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.Obywatelstwo;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.CzestotliwoscKontaktow;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.OrganWydajacy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.Plec;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.PozycjaNaRynkuPracy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProblemZdrowotny;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDochodu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDokumentu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDysfunkcji;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajProblemu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajSchorzenia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajUzaleznienia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajWyksztalcenia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.SprzetAGD;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanCywilny;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanDostosowaniaMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienNiepelnosprawnosci;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienPokrewienstwa;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.SytuacjaZdrowotna;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TypPomocy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieLazienka;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieOgrzewanie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazeniePrad;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWC;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ZaleceniaWZakresiePracy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ZrodloFinansowania;
import pl.gov.gus.slowniki.Obywatelstwa;
import pl.garrinia.eopieka.sops_eopieka.PozycjaSlownika;
import pl.garrinia.eopieka.sops_eopieka.RodzajSlownika;
import pl.garrinia.eopieka.sops_eopieka.Slownik;
import pl.garrinia.eopieka.sops_eopieka.ZdefiniowanyRodzajSlownika;
import pl.ixranix.otm.wis.v20221101.enumeracje.PosiadaneZwierze;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Importer;

@Component
class Slowniki {

    /**
     * Every dictionary shares this validity window; both bounds are start of day in Europe/Warsaw,
     * so MIN is 1900-01-01T00:00 local, not UTC midnight.
     */
    private static final Instant MIN = instant(LocalDate.parse("1900-01-01"));
    private static final Instant MAX = instant(LocalDate.parse("3000-12-31"));

    private final PSService.Slowniki slowniki;
    private final PozycjeSlownika pozycje;

    public Slowniki(PSService.Slowniki slowniki, PozycjeSlownika pozycje) {
        this.slowniki = slowniki;
        this.pozycje = pozycje;
    }

    /**
     * Walks every enum constant in declaration order; codes whose slownik returns empty are
     * dropped by flatMap, so the result can be shorter than the enum. Each call rebuilds every
     * list, including both database lookups and the citizenship file read.
     */
    List<Slownik> slowniki() {
        return EnumSet.allOf(ZdefiniowanyRodzajSlownika.class)
                .stream()
                .map(this::slownik)
                .flatMap(Streams::stream)
                .collect(toImmutableList());
    }

    /**
     * Maps one dictionary code to its contents. A new constant added to ZdefiniowanyRodzajSlownika
     * without a case here reaches the default branch and throws AssertionError, which aborts the
     * whole slowniki() call.
     */
    private Optional<Slownik> slownik(ZdefiniowanyRodzajSlownika kod) {
        switch (kod) {
            case CZEKON_Częstotliwość_Kontaktów:
                return Optional.of(slownik(rodzajSlownika(CZEKON_Częstotliwość_Kontaktów),
                        "Częstotliwość Kontaktów",
                        MIN, MAX,
                        stale(CzestotliwoscKontaktow.class)
                ));
            case DOMINI_Dostosowanie_Do_Osób_Niepełnosprawnych:
                return Optional.of(slownik(rodzajSlownika(DOMINI_Dostosowanie_Do_Osób_Niepełnosprawnych),
                        "Dostosowanie do osób niepełnosprawnych",
                        MIN, MAX,
                        stale(StanDostosowaniaMieszkania.class)
                ));
            case DOSGAZ_Dostępność_Gazu:
                return Optional.of(slownik(rodzajSlownika(DOSGAZ_Dostępność_Gazu),
                        "Dostępność Gazu",
                        MIN, MAX,
                        stale(WyposazenieGaz.class)
                ));
            case DOSPRA_Dostępność_Prądu:
                return Optional.of(slownik(rodzajSlownika(DOSPRA_Dostępność_Prądu),
                        "Dostępność Prądu",
                        MIN, MAX,
                        stale(WyposazeniePrad.class)
                ));
            case DOSWOD_Dostępność_Wody:
                return Optional.of(slownik(rodzajSlownika(DOSWOD_Dostępność_Wody),
                        "Dostępność Wody",
                        MIN, MAX,
                        stale(WyposazenieWodaBiezaca.class)
                ));
            // This code deliberately produces no dictionary and is skipped by slowniki().
            case FOPRWY_Forma_Przeprowadzenia_Wywiadu:
                return Optional.empty();
            case LAZIEN_Łazienka:
                return Optional.of(slownik(rodzajSlownika(LAZIEN_Łazienka),
                        "Łazienka",
                        MIN, MAX,
                        stale(WyposazenieLazienka.class)
                ));
            // Fixed Obywatelstwo constants come first, followed by the full list from
            // Obywatelstwa; the builder keeps duplicates if both sources yield the same entry.
            case OBYWAT_Obywatelstwo:
                return Optional.of(slownik(rodzajSlownika(OBYWAT_Obywatelstwo),
                        "Obywatelstwo",
                        MIN, MAX,
                        ImmutableList.<PozycjaSlownika>builder()
                                .addAll(stale(Obywatelstwo.class))
                                .addAll(obywatelstwa())
                                .build()
                ));
            case ORWYOR_Organ_Wydający_Orzeczenie:
                return Optional.of(slownik(rodzajSlownika(ORWYOR_Organ_Wydający_Orzeczenie),
                        "Organ wydający orzeczenie o niepełnosprawności",
                        MIN, MAX,
                        stale(OrganWydajacy.class)
                ));
            case PLEC_Płeć:
                return Optional.of(slownik(rodzajSlownika(PLEC_Płeć),
                        "Płeć",
                        MIN, MAX,
                        stale(Plec.class)
                ));
            case PONARY_Pozycja_Na_Rynku_Pracy:
                return Optional.of(slownik(rodzajSlownika(PONARY_Pozycja_Na_Rynku_Pracy),
                        "Pozycja Na Rynku Pracy",
                        MIN, MAX,
                        stale(PozycjaNaRynkuPracy.class)
                ));
            case PROZDR_Problemy_Zdrowotne:
                return Optional.of(slownik(rodzajSlownika(PROZDR_Problemy_Zdrowotne),
                        "Problemy zdrowotne",
                        MIN, MAX,
                        stale(ProblemZdrowotny.class)
                ));
            case PRUDOP_Przyczyna_Udzielenia_Opieki:
                return Optional.of(slownik(rodzajSlownika(PRUDOP_Przyczyna_Udzielenia_Opieki),
                        "Przyczyna Udzielenia Opieki",
                        MIN, MAX,
                        stale(RodzajProblemu.class)
                ));
            case RODDYS_Rodzaj_Dysfunkcji:
                return Optional.of(slownik(rodzajSlownika(RODDYS_Rodzaj_Dysfunkcji),
                        "Rodzaj dysfunkcji",
                        MIN, MAX,
                        stale(RodzajDysfunkcji.class)
                ));
            case RODMIE_Rodzaj_Mieszkania:
                return Optional.of(slownik(rodzajSlownika(RODMIE_Rodzaj_Mieszkania),
                        "Rodzaj Mieszkania",
                        MIN, MAX,
                        stale(RodzajMieszkania.class)
                ));
            case RODOGR_Rodzaj_Ogrzewania:
                return Optional.of(slownik(
                        rodzajSlownika(RODOGR_Rodzaj_Ogrzewania),
                        "Rodzaj Ogrzewania",
                        MIN,
                        MAX,
                        stale(WyposazenieOgrzewanie.class)
                ));
            case RODOTO_Rodzaj_Dokumentu_Tożsamości:
                return Optional.of(slownik(rodzajSlownika(RODOTO_Rodzaj_Dokumentu_Tożsamości),
                        "Rodzaj Dokumentu Tożsamości",
                        MIN, MAX,
                        stale(RodzajDokumentu.class)
                ));
            case RODSCH_Rodzaj_Schorzenia:
                return Optional.of(slownik(rodzajSlownika(RODSCH_Rodzaj_Schorzenia),
                        "Rodzaj Schorzenia",
                        MIN, MAX,
                        stale(RodzajSchorzenia.class)
                ));
            case RODUZA_Rodzaj_Uzależnienia:
                return Optional.of(slownik(rodzajSlownika(RODUZA_Rodzaj_Uzależnienia),
                        "Rodzaj Uzależnienia",
                        MIN, MAX,
                        stale(RodzajUzaleznienia.class)
                ));
            case RODWYK_Rodzaj_Wykształcenia:
                return Optional.of(slownik(rodzajSlownika(RODWYK_Rodzaj_Wykształcenia),
                        "Rodzaj Wykształcenia",
                        MIN, MAX,
                        stale(RodzajWyksztalcenia.class)
                ));
            // Built from the database dictionary rather than from an enum, so its content depends
            // on the stored data at export time.
            case ROOSWI_Rodzaj_Świadczenia:
                return Optional.of(slownik(rodzajSlownika(ROOSWI_Rodzaj_Świadczenia),
                        "Rodzaj Świadczenia",
                        MIN, MAX,
                        slowa(PSs020.Slownik.class)
                ));
            case ROZRDO_Rodzaj_Źródła_Dochodu:
                return Optional.of(slownik(rodzajSlownika(ROZRDO_Rodzaj_Źródła_Dochodu),
                        "Rodzaj Źródła Dochodu",
                        MIN, MAX,
                        stale(RodzajDochodu.class)
                ));
            case SPRDOM_Sprzęt_Domowy:
                return Optional.of(slownik(rodzajSlownika(SPRDOM_Sprzęt_Domowy),
                        "Sprzęt Domowy",
                        MIN, MAX,
                        stale(SprzetAGD.class)
                ));
            case STACYW_Stan_Cywilny:
                return Optional.of(slownik(rodzajSlownika(STACYW_Stan_Cywilny),
                        "Stan Cywilny",
                        MIN, MAX,
                        stale(StanCywilny.class)
                ));
            case STAMIE_Stan_Mieszkania:
                return Optional.of(slownik(rodzajSlownika(STAMIE_Stan_Mieszkania),
                        "Stan Mieszkania",
                        MIN, MAX,
                        stale(StanMieszkania.class)
                ));
            case STAZDR_Stan_Zdrowia:
                return Optional.of(slownik(rodzajSlownika(STAZDR_Stan_Zdrowia),
                        "Stan Zdrowia",
                        MIN, MAX,
                        stale(SytuacjaZdrowotna.class)
                ));
            case STONIE_Stopień_Niepełnosprawności:
                return Optional.of(slownik(rodzajSlownika(STONIE_Stopień_Niepełnosprawności),
                        "Stopień Niepełnosprawności",
                        MIN, MAX,
                        stale(StopienNiepelnosprawnosci.class)
                ));
            case STOPOK_Stopnień_Pokrewieństwa:
                return Optional.of(slownik(rodzajSlownika(STOPOK_Stopnień_Pokrewieństwa),
                        "Stopnień Pokrewieństwa",
                        MIN, MAX,
                        stale(StopienPokrewienstwa.class)
                ));
            // The name passed here differs from the enum constant's wording; the export uses this
            // string as the dictionary name.
            case SWIPOZ_Świadczenie_Pozaustawowego:
                return Optional.of(slownik(rodzajSlownika(SWIPOZ_Świadczenie_Pozaustawowego),
                        "Rodzaj Świadczenia Pozaustawowego",
                        MIN, MAX,
                        slowa(PSd048.Slownik.class)
                ));
            case TRYPOM_Typ_Pomocy:
                return Optional.of(slownik(rodzajSlownika(TRYPOM_Typ_Pomocy),
                        "Typ Pomocy",
                        MIN, MAX,
                        stale(TypPomocy.class)
                ));
            case WC:
                return Optional.of(slownik(rodzajSlownika(WC),
                        "WC",
                        MIN, MAX,
                        stale(WyposazenieWC.class)
                ));
            case WYPMIE_Wyposażenie_Mieszkania:
                return Optional.of(slownik(rodzajSlownika(WYPMIE_Wyposażenie_Mieszkania),
                        "Wyposażenie Mieszkania",
                        MIN, MAX,
                        stale(WyposazenieMieszkania.class)
                ));
            case ZALWZA_Zalecenie_W_Zakresie_Pracy:
                return Optional.of(slownik(rodzajSlownika(ZALWZA_Zalecenie_W_Zakresie_Pracy),
                        "Zalecenie W Zakresie Pracy",
                        MIN, MAX,
                        stale(ZaleceniaWZakresiePracy.class)
                ));
            case ZROFIN_Źródło_Finansowania:
                return Optional.of(slownik(rodzajSlownika(ZROFIN_Źródło_Finansowania),
                        "Źródło Finansowania",
                        MIN, MAX,
                        stale(ZrodloFinansowania.class)
                ));
            case ZWIERZ_Zwierzęta:
                return Optional.of(slownik(rodzajSlownika(ZWIERZ_Zwierzęta),
                        "Zwierzęta",
                        MIN, MAX,
                        stale(PosiadaneZwierze.class)
                ));
            default:
                throw new AssertionError();
        }
    }

    /**
     * Assembles one Slownik; the positions list is stored as given, so callers pass immutable
     * lists to keep it from changing afterwards.
     */
    private Slownik slownik(RodzajSlownika kod, String nazwa, Instant dataOd, Instant dataDo, List<PozycjaSlownika> pozycje) {
        Slownik slownik = new Slownik();
        slownik.setKod(kod);
        slownik.setNazwa(nazwa);
        slownik.setChwilaOd(dataOd);
        slownik.setChwilaDo(dataDo);
        slownik.setPozycje(pozycje);
        return slownik;
    }

    private RodzajSlownika rodzajSlownika(ZdefiniowanyRodzajSlownika kod) {
        RodzajSlownika rodzajSlownika = new RodzajSlownika();
        rodzajSlownika.setKod(kod);
        return rodzajSlownika;
    }

    /**
     * Loads the stored dictionary for klasa, exports it to the generic model and imports it twice,
     * once per position type. All CENTRALNA words come before all INDYWIDUALNA words; a word that
     * appears under both types would be listed twice.
     */
    private <S extends pl.ixranix.pomost.orm.slowniki.Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>>
    List<PozycjaSlownika> slowa(Class<S> klasa) {
        pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik =
                new pl.ixranix.pomost.slowniki.rozszerzenia.poziom2.Eksporter<>(slowniki.znajdz(klasa)).eksportuj();
        return Stream.concat(
                new Importer(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.CENTRALNA).importuj(slownik).slowa().stream().map(pozycje::pozycjaSlownika),
                new Importer(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.INDYWIDUALNA).importuj(slownik).slowa().stream().map(pozycje::pozycjaSlownika)
        ).collect(toImmutableList());
    }

    /**
     * One position per enum constant, in declaration order; an enum with no constants gives an
     * empty list.
     */
    private <E extends Enum<E>> List<PozycjaSlownika> stale(Class<E> klasa) {
        return EnumSet.allOf(klasa).stream().map(pozycje::pozycjaSlownika).collect(toImmutableList());
    }

    /**
     * Any failure while loading the citizenship list, checked or not, is rethrown unchecked and
     * ends the whole dictionary export.
     */
    private List<PozycjaSlownika> obywatelstwa() {
        try {
            return Obywatelstwa.wczytaj().stream().map(pozycje::pozycjaSlownika).collect(toImmutableList());
        } catch(Exception wyjatek) {
            throw new RuntimeException(wyjatek);
        }
    }

    /**
     * Null passes through as null; any other date becomes the instant of local midnight in
     * Europe/Warsaw, e.g. 1900-01-01 gives that day 00:00 at the Warsaw offset.
     */
    private static @PolyNull Instant instant(@PolyNull LocalDate date) {
        return date != null
                ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant()
                : null;
    }
}
