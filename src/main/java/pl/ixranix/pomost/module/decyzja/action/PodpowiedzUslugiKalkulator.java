package pl.ixranix.pomost.module.decyzja.action;

import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.NumberUtils;

@Deprecated
@Component("podpowiedzUslugiKalkulator")
public class PodpowiedzUslugiKalkulator {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Codes are the stored string values; BRAK stands for an absent or unrecognised code.
     */
    public static enum RodzajOdplatnosci {
        BRAK(""),
        PROCENTOWA("0"),
        KWOTOWA("1");

        private String wartosc;

        private RodzajOdplatnosci(String wartosc) {
            this.wartosc = wartosc;
        }
    }

    public static enum SposobLiczeniaUslug {
        BRAK(""),
        Z_PODZIALEM_DNI("1"),
        PODANA_LICZBA_I_KWOTA("2");

        private String wartosc;

        private SposobLiczeniaUslug(String wartosc) {
            this.wartosc = wartosc;
        }
    }

    public static enum SposobLiczeniaOdplatnosciWUslugach {
        BRAK(""),
        OD_CENY("1"),
        OD_WARTOSCI("2");

        private String wartosc;

        private SposobLiczeniaOdplatnosciWUslugach(String wartosc) {
            this.wartosc = wartosc;
        }
    }

    /**
     * Reads the counting mode and OPS flag from user data, then delegates. Unknown codes map to
     * BRAK.
     */
    public Wynik oblicz(String sposobLiczeniaUslug, String jakaOdplatnosc,
            BigDecimal liczbaWDniPowszednie, BigDecimal liczbaWDniSwiateczne,
            Set<DayOfWeek> wKtoreDniUslugi, LocalDate dataHOd, LocalDate dataHDo,
            BigDecimal kwotaPowszednie, BigDecimal kwotaSwiateczne, BigDecimal odplatnoscDecimal) {

        final DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        final String sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
        // The flag is set only when the stored value equals 1; null or any other value means the
        // client charge is subtracted from the municipality's share.
        final boolean odplatnoscKosztemOPS = Short.valueOf("1").equals(daneUzytkownika.getCzyOdplatnoscJestKosztemOps());
        return oblicz(sposobLiczeniaUslug(sposobLiczeniaUslug), rodzajOdplatnosci(jakaOdplatnosc), sposobLiczeniaOdplatnosciLiczeniaUslug(sposobLiczeniaOdplatnosciWUslugach), odplatnoscKosztemOPS, liczbaWDniPowszednie, liczbaWDniSwiateczne, wKtoreDniUslugi, dataHOd, dataHDo, kwotaPowszednie, kwotaSwiateczne, odplatnoscDecimal);
    }

    /**
     * Same as above but with the user data settings given by the caller instead of read from the
     * service.
     */
    public Wynik oblicz(String sposobLiczeniaUslug, String jakaOdplatnosc,
            String sposobLiczeniaOdplatnosciWUslugach, boolean odplatnoscKosztemOPS,
            BigDecimal liczbaWDniPowszednie, BigDecimal liczbaWDniSwiateczne,
            Set<DayOfWeek> wKtoreDniUslugi, LocalDate dataHOd, LocalDate dataHDo,
            BigDecimal kwotaPowszednie, BigDecimal kwotaSwiateczne, BigDecimal odplatnoscDecimal) {

        return oblicz(sposobLiczeniaUslug(sposobLiczeniaUslug), rodzajOdplatnosci(jakaOdplatnosc), sposobLiczeniaOdplatnosciLiczeniaUslug(sposobLiczeniaOdplatnosciWUslugach), odplatnoscKosztemOPS, liczbaWDniPowszednie, liczbaWDniSwiateczne, wKtoreDniUslugi, dataHOd, dataHDo, kwotaPowszednie, kwotaSwiateczne, odplatnoscDecimal);
    }

    /**
     * Computes the service value, the client charge and the municipality share. In Z_PODZIALEM_DNI
     * the counts are per day and the amounts are unit prices; in PODANA_LICZBA_I_KWOTA the counts
     * are totals and the amounts are totals. The day set and, in Z_PODZIALEM_DNI, both dates must
     * be non-null.
     */
    public Wynik oblicz(SposobLiczeniaUslug sposobLiczeniaUslug, RodzajOdplatnosci jakaOdplatnosc,
            SposobLiczeniaOdplatnosciWUslugach sposobLiczeniaOdplatnosciWUslugach, boolean odplatnoscKosztemOPS,
            BigDecimal liczbaWDniPowszednie, BigDecimal liczbaWDniSwiateczne,
            Set<DayOfWeek> wKtoreDniUslugi, LocalDate dataHOd, LocalDate dataHDo,
            BigDecimal kwotaPowszednie, BigDecimal kwotaSwiateczne, BigDecimal odplatnoscDecimal) {

        BigDecimal liczbaSwDniPowszednie = liczbaWDniPowszednie;
        BigDecimal cenaPowszednie = kwotaPowszednie;
        BigDecimal liczbaSwDniSwiateczne = liczbaWDniSwiateczne;
        BigDecimal cenaSwiateczne = kwotaSwiateczne;
        BigDecimal wyliczonaKwota = NumberUtils.ZERO_2;
        BigDecimal odplatnoscWyliczonaDecimal = NumberUtils.ZERO_2;
        BigDecimal odplatnoscGminy = NumberUtils.ZERO_2;
        // An empty day set means services run every day of the week; saturday and sunday count as
        // holidays, the rest as weekdays.
        final Set<DayOfWeek> dniUslug = wKtoreDniUslugi.isEmpty() ? EnumSet.allOf(DayOfWeek.class) : wKtoreDniUslugi;
        final Set<DayOfWeek> dniSwiateczneUslug = dniUslug.stream()
                .filter(d -> d == DayOfWeek.SATURDAY || d == DayOfWeek.SUNDAY)
                .collect(Collectors.toSet());
        final Set<DayOfWeek> dniPowszednieUslug = Sets.difference(dniUslug, dniSwiateczneUslug);

        // BRAK leaves counts and prices as passed in and the value at 0.00.
        switch (sposobLiczeniaUslug) {
            case Z_PODZIALEM_DNI:
                // Both ends of the range are counted. Example: Mon to Sun with all days, 1 unit on
                // weekdays and 2 on holidays gives 5 weekdays * 1 = 5 and 2 holidays * 2 = 4
                // units.
                BigDecimal dniHPowszednich = BigDecimal.valueOf(ExtraContiguousSets.closed(dataHOd, dataHDo).stream()
                        .filter(dz -> dniPowszednieUslug.contains(dz.getDayOfWeek()))
                        .count());
                liczbaSwDniPowszednie = dniHPowszednich.multiply(liczbaWDniPowszednie);
                BigDecimal dniHSwiatecznych = BigDecimal.valueOf(ExtraContiguousSets.closed(dataHOd, dataHDo).stream()
                        .filter(dz -> dniSwiateczneUslug.contains(dz.getDayOfWeek()))
                        .count());
                liczbaSwDniSwiateczne = dniHSwiatecznych.multiply(liczbaWDniSwiateczne);
                wyliczonaKwota = liczbaSwDniPowszednie.multiply(cenaPowszednie).add(liczbaSwDniSwiateczne.multiply(cenaSwiateczne));
                break;
            case PODANA_LICZBA_I_KWOTA:
                // The value is the sum of both given amounts; the counts pass through unchanged as
                // the result's day counts.
                wyliczonaKwota = kwotaPowszednie.add(kwotaSwiateczne);
                // In this mode the amounts are totals, so the unit price is derived by dividing by
                // the given count, keeping the amount's scale with HALF_UP; a zero or negative
                // count gives a price of 0.00 instead of a division error. Example: 100.00 / 3 =
                // 33.33.
                cenaPowszednie = liczbaWDniPowszednie.signum() > 0 ? kwotaPowszednie.divide(liczbaWDniPowszednie, RoundingMode.HALF_UP) : NumberUtils.ZERO_2;
                cenaSwiateczne = liczbaWDniSwiateczne.signum() > 0 ? kwotaSwiateczne.divide(liczbaWDniSwiateczne, RoundingMode.HALF_UP) : NumberUtils.ZERO_2;
                break;
        }

        //pokazuje kwote do zaplaty, gdy uzytkownik wybierze wysokosc odplatnosci
        switch (jakaOdplatnosc) {
            case PROCENTOWA:
                switch (sposobLiczeniaOdplatnosciWUslugach) {
                    case OD_CENY:
                        // The percentage is applied to the unit price first and truncated to
                        // grosze, then multiplied by the count, so truncation happens per unit.
                        // Example: price 12.35 at 15% gives 1.8525 -> 1.85, times 10 units =
                        // 18.50.
                        BigDecimal odplatnoscPowszednie = cenaPowszednie.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        BigDecimal odplatnoscSwiateczne = cenaSwiateczne.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        odplatnoscWyliczonaDecimal = liczbaSwDniPowszednie.multiply(odplatnoscPowszednie).add(liczbaSwDniSwiateczne.multiply(odplatnoscSwiateczne));
                        break;
                    case OD_WARTOSCI:
                        // Here the percentage is taken once from the whole value and truncated.
                        // Example: 123.50 at 15% gives 18.525 -> 18.52.
                        odplatnoscWyliczonaDecimal = wyliczonaKwota.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        break;
                }
                break;
            case KWOTOWA:
                switch (sposobLiczeniaOdplatnosciWUslugach) {
                    case OD_CENY:
                        // The fixed amount is charged per unit, the same for weekdays and
                        // holidays. Example: 0.50 for 10 + 4 units gives 7.00.
                        odplatnoscWyliczonaDecimal = liczbaSwDniPowszednie.multiply(odplatnoscDecimal).add((liczbaSwDniSwiateczne.multiply(odplatnoscDecimal)));
                        break;
                    case OD_WARTOSCI:
                        // The fixed amount is the whole client charge, regardless of counts.
                        odplatnoscWyliczonaDecimal = odplatnoscDecimal;
                        break;
                }
                break;
        }

        //zaokraglenie do setnych
        wyliczonaKwota = wyliczonaKwota.setScale(2, RoundingMode.HALF_UP);
        // Rounding to two places happens only after the per-case calculation, so the DOWN
        // truncations above are applied first and HALF_UP only affects values that still have more
        // places.
        odplatnoscWyliczonaDecimal = odplatnoscWyliczonaDecimal.setScale(2, RoundingMode.HALF_UP);
        //Wylicz wkład gminy, znajac wyliczona wartosc
        odplatnoscGminy = odplatnoscKosztemOPS
                ? wyliczonaKwota : wyliczonaKwota.subtract(odplatnoscWyliczonaDecimal);

        return new Wynik()
                .withLiczbaSwDniPowszednie(liczbaSwDniPowszednie)
                .withLiczbaSwDniSwiateczne(liczbaSwDniSwiateczne)
                .withOdplatnoscKlienta(odplatnoscWyliczonaDecimal)
                .withOdplatnoscGminy(odplatnoscGminy)
                .withWartosc(wyliczonaKwota);
    }

    /**
     * Computes from realised counts and unit prices, with the counting mode taken from user data;
     * the services counting mode argument is parsed but not used in the calculation.
     */
    public Wynik obliczWgRealizacji(String sposobLiczeniaUslug, String jakaOdplatnosc,
            BigDecimal liczbaWDniPowszednie, BigDecimal liczbaWDniSwiateczne,
            BigDecimal kwotaPowszednie, BigDecimal kwotaSwiateczne, BigDecimal odplatnoscDecimal) {
        final DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        final String sposobLiczeniaOdplatnosciWUslugach = daneUzytkownika.getSposobLiczeniaOdplatnosciWUslugach();
        final boolean odplatnoscKosztemOPS = Short.valueOf("1").equals(daneUzytkownika.getCzyOdplatnoscJestKosztemOps());
        return obliczWgRealizacji(sposobLiczeniaUslug(sposobLiczeniaUslug), rodzajOdplatnosci(jakaOdplatnosc), sposobLiczeniaOdplatnosciLiczeniaUslug(sposobLiczeniaOdplatnosciWUslugach), odplatnoscKosztemOPS, liczbaWDniPowszednie, liczbaWDniSwiateczne, kwotaPowszednie, kwotaSwiateczne, odplatnoscDecimal);
    }

    private Wynik obliczWgRealizacji(SposobLiczeniaUslug sposobLiczeniaUslug, RodzajOdplatnosci jakaOdplatnosc,
            SposobLiczeniaOdplatnosciWUslugach sposobLiczeniaOdplatnosciWUslugach, boolean odplatnoscKosztemOPS,
            BigDecimal liczbaSwDniPowszednie, BigDecimal liczbaSwDniSwiateczne,
            BigDecimal cenaPowszednie, BigDecimal cenaSwiateczne, BigDecimal odplatnoscDecimal) {

        // Counts here are already totals and the amounts unit prices, so the value is simply count
        // times price for each day type.
        BigDecimal wyliczonaKwota = liczbaSwDniPowszednie.multiply(cenaPowszednie).add(liczbaSwDniSwiateczne.multiply(cenaSwiateczne));
        BigDecimal odplatnoscWyliczonaDecimal = NumberUtils.ZERO_2;
        BigDecimal odplatnoscGminy = NumberUtils.ZERO_2;

        switch (jakaOdplatnosc) {
            case PROCENTOWA:
                switch (sposobLiczeniaOdplatnosciWUslugach) {
                    case OD_CENY:
                        BigDecimal odplatnoscPowszednie = cenaPowszednie.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        BigDecimal odplatnoscSwiateczne = cenaSwiateczne.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        odplatnoscWyliczonaDecimal = liczbaSwDniPowszednie.multiply(odplatnoscPowszednie).add(liczbaSwDniSwiateczne.multiply(odplatnoscSwiateczne));
                        break;
                    case OD_WARTOSCI:
                        odplatnoscWyliczonaDecimal = wyliczonaKwota.multiply(odplatnoscDecimal).movePointLeft(2).setScale(2, RoundingMode.DOWN);
                        break;
                }
                break;
            case KWOTOWA:
                switch (sposobLiczeniaOdplatnosciWUslugach) {
                    case OD_CENY:
                        odplatnoscWyliczonaDecimal = liczbaSwDniPowszednie.multiply(odplatnoscDecimal).add((liczbaSwDniSwiateczne.multiply(odplatnoscDecimal)));
                        break;
                    case OD_WARTOSCI:
                        odplatnoscWyliczonaDecimal = odplatnoscDecimal;
                        break;
                }
                break;
        }

        //zaokraglenie do setnych
        wyliczonaKwota = wyliczonaKwota.setScale(2, RoundingMode.HALF_UP);
        odplatnoscWyliczonaDecimal = odplatnoscWyliczonaDecimal.setScale(2, RoundingMode.HALF_UP);
        //Wylicz wkład gminy, znajac wyliczona wartosc
        odplatnoscGminy = odplatnoscKosztemOPS
                ? wyliczonaKwota : wyliczonaKwota.subtract(odplatnoscWyliczonaDecimal);

        return new Wynik()
                .withLiczbaSwDniPowszednie(liczbaSwDniPowszednie)
                .withLiczbaSwDniSwiateczne(liczbaSwDniSwiateczne)
                .withOdplatnoscKlienta(odplatnoscWyliczonaDecimal)
                .withOdplatnoscGminy(odplatnoscGminy)
                .withWartosc(wyliczonaKwota);
    }

    /**
     * Maps a stored code to the enum by exact match; null, unknown or empty codes give BRAK.
     */
    private RodzajOdplatnosci rodzajOdplatnosci(String wartosc) {
        return EnumSet.allOf(RodzajOdplatnosci.class).stream()
                .filter(e -> e.wartosc.equals(wartosc))
                .findAny()
                .orElse(RodzajOdplatnosci.BRAK);
    }

    private SposobLiczeniaUslug sposobLiczeniaUslug(String wartosc) {
        return EnumSet.allOf(SposobLiczeniaUslug.class).stream()
                .filter(e -> e.wartosc.equals(wartosc))
                .findAny()
                .orElse(SposobLiczeniaUslug.BRAK);
    }

    private SposobLiczeniaOdplatnosciWUslugach sposobLiczeniaOdplatnosciLiczeniaUslug(String wartosc) {
        return EnumSet.allOf(SposobLiczeniaOdplatnosciWUslugach.class).stream()
                .filter(e -> e.wartosc.equals(wartosc))
                .findAny()
                .orElse(SposobLiczeniaOdplatnosciWUslugach.BRAK);
    }

    /**
     * Result of a calculation; filled only through the private builder methods, so callers get
     * read-only values.
     */
    public static class Wynik {
        private BigDecimal liczbaSwDniPowszednie;
        private BigDecimal liczbaSwDniSwiateczne;
        private BigDecimal wartosc;
        private BigDecimal odplatnoscKlienta;
        private BigDecimal odplatnoscGminy;

        private Wynik withLiczbaSwDniPowszednie(BigDecimal liczbaSwDniPowszednie) {
            this.liczbaSwDniPowszednie = liczbaSwDniPowszednie;
            return this;
        }

        private Wynik withLiczbaSwDniSwiateczne(BigDecimal liczbaSwDniSwiateczne) {
            this.liczbaSwDniSwiateczne = liczbaSwDniSwiateczne;
            return this;
        }

        private Wynik withWartosc(BigDecimal wartosc) {
            this.wartosc = wartosc;
            return this;
        }

        private Wynik withOdplatnoscKlienta(BigDecimal odplatnoscKlienta) {
            this.odplatnoscKlienta = odplatnoscKlienta;
            return this;
        }

        private Wynik withOdplatnoscGminy(BigDecimal odplatnoscGminy) {
            this.odplatnoscGminy = odplatnoscGminy;
            return this;
        }

        public BigDecimal getLiczbaSwDniPowszednie() {
            return liczbaSwDniPowszednie;
        }

        public BigDecimal getLiczbaSwDniSwiateczne() {
            return liczbaSwDniSwiateczne;
        }

        public BigDecimal getWartosc() {
            return wartosc;
        }

        public BigDecimal getOdplatnoscKlienta() {
            return odplatnoscKlienta;
        }

        public BigDecimal getOdplatnoscGminy() {
            return odplatnoscGminy;
        }
    }
}
