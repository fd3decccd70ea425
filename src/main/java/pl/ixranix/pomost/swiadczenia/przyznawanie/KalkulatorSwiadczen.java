package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Entry point of the benefit calculations. Services (usługi) get their rate from the height table
 * and their fee from the fee table, both looked up by the family's income; other benefits are
 * routed by their code to the calculator of that benefit.
 */
@Component
public class KalkulatorSwiadczen {

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private Osoby osoby;

    @Autowired
    private KalkulatorZasilkowStalych kalkulatorZasilkowStalych;

    @Autowired
    private KalkulatorZasilekOkresowy02ZS kalkulatorZasilekOkresowy02ZS;

    @Autowired
    private KalkulatorPSU kalkulatorPSU;

    @Autowired
    private KalkulatorPosilekArt48b kalkulatorPosilekArt48b;

    @Autowired
    private KalkulatorPosilekArt48bUKR kalkulatorPosilekArt48bUKR;

    @Autowired
    private KalkulatorProduktArt48b kalkulatorProduktArt48b;

    @Autowired
    private KalkulatorSchronienieArt48a kalkulatorSchronienieArt48a;

    @Autowired
    private KalkulatorSchronienieArt48a9 kalkulatorSchronienieArt48a9;

    @Autowired
    private KalkulatorOpiekaWytchnieniowaPobytC kalkulatorOpiekaWytchnieniowaPobytC;

    @Autowired
    private KalkulatorOpiekaWytchnieniowaPobytDz kalkulatorOpiekaWytchnieniowaPobytDz;

    /**
     * Przelicza usługi: beneficjent, stawka wg tabeli wysokości i stawka odpłatności wg tabeli
     * odpłatności (gdy świadczenie ma tabelę). Tabele są przeszukiwane wg dochodu na osobę albo
     * procentu kryterium dochodowego rodziny z wywiadu.
     */
    public WynikUslugi oblicz(@Nonnull ParametryUslug parametry) {
        // Family data is looked up at most once per call, and only when some benefit uses a table;
        // without such a benefit the interview may be null.
        InformacjeORodzinie informacjeORodzinie = null;
        List<pl.ixranix.pomost.orm.Swiadczenie> swiadczenia = new ArrayList<>();
        for (pl.ixranix.pomost.orm.Swiadczenie swiadczenie : parametry.getSwiadczenia()) {
            // The entity passed in is changed in place: a benefit with no person is assigned to
            // the client.
            if (swiadczenie.getOsoba() == null) {
                swiadczenie.setOsoba(parametry.getKlient());
            }
            boolean wgTabeliWysokosci = swiadczenie.getWysokosc() != null && swiadczenie.getWysokosc().getTabela() != null;
            boolean wgTabeliOdplatnosci = swiadczenie.getOdplatnosc() != null && swiadczenie.getOdplatnosc().getTabela() != null;
            // The interview check runs just before the first table lookup, so a call whose
            // benefits use no table never needs it.
            if ((wgTabeliWysokosci || wgTabeliOdplatnosci) && informacjeORodzinie == null) {
                Preconditions.checkArgument(parametry.getWywiad() != null, "Brak wywiadu, wg którego ustalany jest dochód rodziny!");
                informacjeORodzinie = rodziny.informacjeORodzinie(parametry.getWywiad());
            }
            if (wgTabeliWysokosci) {
                WysokoscSwiadczen.skopiujDaneOWysokosci(swiadczenie.getWysokosc());
                WysokoscSwiadczen.obliczStawkeWysokosci(swiadczenie.getWysokosc(), informacjeORodzinie.dochodNaOsobeWRodzinie(), informacjeORodzinie.getProcentKryterium());
            }
            if (wgTabeliOdplatnosci) {
                obliczStawkeOdplatnosci(swiadczenie.getOdplatnosc(), informacjeORodzinie.dochodNaOsobeWRodzinie(), informacjeORodzinie.getProcentKryterium());
            }
            // Every benefit is returned, with or without a table, in input order; these are the
            // same objects that were updated above.
            swiadczenia.add(swiadczenie);
        }
        return new WynikUslugi(swiadczenia);
    }

    /**
     * Wylicza świadczenie inne niż usługa kalkulatorem właściwym dla kodu świadczenia.
     */
    public WynikInne oblicz(@Nonnull ParametryInne parametry) {
        pl.ixranix.pomost.orm.Swiadczenie.Kod kod = parametry.getKod();
        // A null code is rejected here with IllegalArgumentException, since switching on null
        // would throw NullPointerException instead.
        Preconditions.checkArgument(kod != null, "Nie wskazano kodu świadczenia!");
        switch (kod) {
            case STALY_01:
            case STALY_02:
                return kalkulatorZasilkowStalych.oblicz(parametry);
            case OKRES_02ZS:
                return zasilekOkresowy02ZS(parametry);
            case PSU_01:
                return (WynikInne) kalkulatorPSU.oblicz(parametry);
            case POSILEK_ART_48B:
                return kalkulatorPosilekArt48b.oblicz(parametry);
            case UKR_202202_POSILEK_ART_48B_01:
            case UKR_202202_POSILEK_ART_48B_02:
                return kalkulatorPosilekArt48bUKR.oblicz(parametry);
            case PRODUKT_ART_48B:
                return kalkulatorProduktArt48b.oblicz(parametry);
            case SCHRONIENIE_ART_48A:
                return kalkulatorSchronienieArt48a.oblicz(parametry);
            case SCHRONIENIE_ART_48A_9:
                return kalkulatorSchronienieArt48a9.oblicz(parametry);
            case OP_WYTCH_POBYT_C:
                return kalkulatorOpiekaWytchnieniowaPobytC.oblicz(parametry);
            case OP_WYTCH_POBYT_DZ:
                return kalkulatorOpiekaWytchnieniowaPobytDz.oblicz(parametry);
            // A code with no calculator listed above fails rather than yielding an empty result.
            default:
                throw new IllegalArgumentException("Nie zaimplementowano dla '" + kod + "'");
        }
    }

    /**
     * The result maps the client's person id to the single periodic allowance computed for them.
     */
    private WynikInne zasilekOkresowy02ZS(@Nonnull ParametryInne parametry) {
        InformacjeOOsobie informacjeOKliencie = osoby.informacjeOOsobie(parametry, parametry.getKlient());
        Swiadczenie zasilek = kalkulatorZasilekOkresowy02ZS.zasilekOkresowy(parametry, informacjeOKliencie, rodziny.informacjeORodzinie(parametry));
        // The client's data is computed first because the allowance calculation takes it together
        // with the family data.
        return new WynikInne().putSwiadczeniaDlaOsob(ImmutableMap.of(informacjeOKliencie.getOsoba().getIdOsoby(), ImmutableList.of(zasilek)));
    }

    /**
     * Same lookup as the height table (see WysokoscSwiadczen): left-closed takes the largest
     * threshold not above the key, right-closed the smallest not below it; no row gives zero.
     */
    static void obliczStawkeOdplatnosci(@Nonnull pl.ixranix.pomost.orm.Swiadczenie.Odplatnosc odplatnosc, @Nonnull BigDecimal dochodNaOsobe, @Nonnull BigDecimal procentKryterium) {
        TabelaOdplatnosci tabela = odplatnosc.getTabela();
        // The copy is sorted by key for floor and ceiling lookups. BigDecimal keys compare by
        // value, so 1000 and 1000.00 are the same threshold.
        NavigableMap<BigDecimal, BigDecimal> stawki = new TreeMap<>(tabela.getStawki());
        // A PROCENT table is keyed by the percentage of the income criterion; every other table is
        // keyed by income per person.
        BigDecimal klucz = tabela.getKlucz() == TabelaOdplatnosci.Klucz.PROCENT ? procentKryterium : dochodNaOsobe;
        Map.Entry<BigDecimal, BigDecimal> stawka = null;
        // With thresholds {0: 10, 1000: 20, 2000: 30} and key 1500, left-closed gives 20 and
        // right-closed gives 30. Key 2500 right-closed finds no row and gives 0.00.
        if (tabela.getDomkniecie() == TabelaOdplatnosci.Domkniecie.LEWOSTRONNE) {
            stawka = stawki.floorEntry(klucz);
        } else if (tabela.getDomkniecie() == TabelaOdplatnosci.Domkniecie.PRAWOSTRONNE) {
            stawka = stawki.ceilingEntry(klucz);
        }
        // No matching row, or a table with any other closure type, leaves the rate at zero.
        odplatnosc.setStawkaWartosc(stawka != null ? stawka.getValue() : NumberUtils.ZERO_2);
    }

    /**
     * Builder of the inputs for services. Benefits accumulate in the order they are added, and
     * duplicates are kept.
     */
    public static class ParametryUslug {

        private final List<pl.ixranix.pomost.orm.Swiadczenie> swiadczenia = new ArrayList<>();
        private Osoba klient;
        private Rodzina rodzina;
        private Wniosek wniosek;
        private Wywiad wywiad;

        public ParametryUslug addSwiadczenie(pl.ixranix.pomost.orm.Swiadczenie swiadczenie) {
            this.swiadczenia.add(swiadczenie);
            return this;
        }

        public ParametryUslug addSwiadczenia(Collection<pl.ixranix.pomost.orm.Swiadczenie> swiadczenia) {
            this.swiadczenia.addAll(swiadczenia);
            return this;
        }

        public ParametryUslug withKlient(Osoba klient) {
            this.klient = klient;
            return this;
        }

        public ParametryUslug withRodzina(Rodzina rodzina) {
            this.rodzina = rodzina;
            return this;
        }

        public ParametryUslug withWniosek(Wniosek wniosek) {
            this.wniosek = wniosek;
            return this;
        }

        public ParametryUslug withWywiad(Wywiad wywiad) {
            this.wywiad = wywiad;
            return this;
        }

        public List<pl.ixranix.pomost.orm.Swiadczenie> getSwiadczenia() {
            return swiadczenia;
        }

        public Osoba getKlient() {
            return klient;
        }

        public Wywiad getWywiad() {
            return wywiad;
        }
    }

    /**
     * Builder of the inputs for a non-service benefit; the code selects the calculator.
     */
    public static class ParametryInne {

        private pl.ixranix.pomost.orm.Swiadczenie.Kod kod;
        private Osoba klient;
        private Wniosek wniosek;
        private Wywiad wywiad;
        private LocalDate dataZmiany;

        public ParametryInne withKod(pl.ixranix.pomost.orm.Swiadczenie.Kod kod) {
            this.kod = kod;
            return this;
        }

        public ParametryInne withKlient(Osoba klient) {
            this.klient = klient;
            return this;
        }

        public ParametryInne withWniosek(Wniosek wniosek) {
            this.wniosek = wniosek;
            return this;
        }

        public ParametryInne withWywiad(Wywiad wywiad) {
            this.wywiad = wywiad;
            return this;
        }

        /**
         * Dzień zmiany; gdy pusty, obliczenia liczone są na dzień wniosku.
         */
        public ParametryInne withDataZmiany(LocalDate dataZmiany) {
            this.dataZmiany = dataZmiany;
            return this;
        }

        public pl.ixranix.pomost.orm.Swiadczenie.Kod getKod() {
            return kod;
        }

        public Osoba getKlient() {
            return klient;
        }

        public Wniosek getWniosek() {
            return wniosek;
        }

        public Wywiad getWywiad() {
            return wywiad;
        }

        public LocalDate getDataZmiany() {
            return dataZmiany;
        }
    }

    public static class WynikUslugi {

        private final List<pl.ixranix.pomost.orm.Swiadczenie> swiadczenia;

        /**
         * The list is kept as given, not copied.
         */
        WynikUslugi(List<pl.ixranix.pomost.orm.Swiadczenie> swiadczenia) {
            this.swiadczenia = swiadczenia;
        }

        public List<pl.ixranix.pomost.orm.Swiadczenie> getSwiadczenia() {
            return swiadczenia;
        }
    }

    /**
     * Świadczenia przyznane poszczególnym osobom, wg identyfikatora osoby.
     */
    public static class Wynik {

        /**
         * Insertion order keeps persons in the order the calculators put them.
         */
        private final Map<Integer, List<Swiadczenie>> swiadczeniaDlaOsob = new LinkedHashMap<>();

        public Map<Integer, List<Swiadczenie>> getSwiadczeniaDlaOsob() {
            return swiadczeniaDlaOsob;
        }
    }

    public static class WynikInne extends Wynik {

        private final List<InformacjaZwrotna> informacje = new ArrayList<>();

        /**
         * A person id already present has its list replaced, not merged.
         */
        public WynikInne putSwiadczeniaDlaOsob(Map<Integer, ? extends List<Swiadczenie>> swiadczenia) {
            getSwiadczeniaDlaOsob().putAll(swiadczenia);
            return this;
        }

        /**
         * Messages are appended to those already collected.
         */
        public WynikInne withInformacje(List<InformacjaZwrotna> informacje) {
            this.informacje.addAll(informacje);
            return this;
        }

        public List<InformacjaZwrotna> getInformacje() {
            return informacje;
        }
    }

    /**
     * Przyznane świadczenie: kod, okres za który przysługuje i kwota ze środków własnych i
     * centralnych; dla składek także podstawa wymiaru i procent.
     */
    public static class Swiadczenie {

        private pl.ixranix.pomost.orm.Swiadczenie.Kod kod;
        private Range<LocalDate> zaOkres;
        private Kwota wartosc;
        private Kwota podstawaWymiaru;
        private BigDecimal procent;

        public Swiadczenie withKod(pl.ixranix.pomost.orm.Swiadczenie.Kod kod) {
            this.kod = kod;
            return this;
        }

        public Swiadczenie withZaOkres(Range<LocalDate> zaOkres) {
            this.zaOkres = zaOkres;
            return this;
        }

        public Swiadczenie withWartosc(Kwota wartosc) {
            this.wartosc = wartosc;
            return this;
        }

        public Swiadczenie withPodstawaWymiaru(Kwota podstawaWymiaru) {
            this.podstawaWymiaru = podstawaWymiaru;
            return this;
        }

        public Swiadczenie withProcent(BigDecimal procent) {
            this.procent = procent;
            return this;
        }

        public pl.ixranix.pomost.orm.Swiadczenie.Kod getKod() {
            return kod;
        }

        public Range<LocalDate> getZaOkres() {
            return zaOkres;
        }

        public Kwota getWartosc() {
            return wartosc;
        }

        public Kwota getPodstawaWymiaru() {
            return podstawaWymiaru;
        }

        public BigDecimal getProcent() {
            return procent;
        }

        /**
         * An amount split between own funds and central funds.
         */
        public static class Kwota {

            private BigDecimal srodkiWlasne;
            private BigDecimal srodkiCentralne;

            public Kwota withSrodkiWlasne(BigDecimal srodkiWlasne) {
                this.srodkiWlasne = srodkiWlasne;
                return this;
            }

            public Kwota withSrodkiCentralne(BigDecimal srodkiCentralne) {
                this.srodkiCentralne = srodkiCentralne;
                return this;
            }

            public BigDecimal getSrodkiWlasne() {
                return srodkiWlasne;
            }

            public BigDecimal getSrodkiCentralne() {
                return srodkiCentralne;
            }
        }
    }

    public static class InformacjaZwrotna {

        public enum Typ {
            INFORMACJA,
            OSTRZEZENIE,
            BLAD
        }

        private Typ typ;
        private String tekst;

        public InformacjaZwrotna withTyp(Typ typ) {
            this.typ = typ;
            return this;
        }

        public InformacjaZwrotna withTekst(String tekst) {
            this.tekst = tekst;
            return this;
        }

        public Typ getTyp() {
            return typ;
        }

        public String getTekst() {
            return tekst;
        }
    }
}
