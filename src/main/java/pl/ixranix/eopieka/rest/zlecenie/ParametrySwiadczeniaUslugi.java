package pl.ixranix.eopieka.rest.zlecenie;

import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;
import static java.math.RoundingMode.HALF_UP;
import static java.time.DayOfWeek.FRIDAY;
import static java.time.DayOfWeek.MONDAY;
import static java.time.DayOfWeek.SATURDAY;
import static java.time.DayOfWeek.SUNDAY;
import static java.time.DayOfWeek.THURSDAY;
import static java.time.DayOfWeek.TUESDAY;
import static java.time.DayOfWeek.WEDNESDAY;

import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TMiesieczneParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TTygodnioweParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

/**
 * Converts a realization plan's day masks and frequency into the weekly and monthly service
 * parameters. Amounts are scaled to 2 decimal places with HALF_UP rounding, and day counts are
 * whole numbers.
 */
@Component
class ParametrySwiadczeniaUslugi {
    /**
     * A month is treated as 31 days, so a mask covering n days of the month scales an amount by
     * n/31. For example, 31 selected days leave it unchanged, and 15 days give 15/31.
     */
    private static final BigDecimal DNI_MIESIACA = BigDecimal.valueOf(31L);
    /**
     * Average weeks per month, used to convert between weekly and monthly quantities. For example,
     * 3 weekdays a week × 4.35 ≈ 13.05, which rounds to 13 days a month.
     */
    private static final BigDecimal TYGODNIE_MIESIACA = new BigDecimal("4.35");

    /**
     * When either mask is empty, every field is set to zero, so the switch never sees a zero
     * divisor.
     */
    public TTygodnioweParametrySwiadczeniaUslugi tygodnioweParametrySwiadczeniaUslugi(Realizacja planRealizacji) {
        TTygodnioweParametrySwiadczeniaUslugi tygodnioweParametrySwiadczeniaUslugi = new TTygodnioweParametrySwiadczeniaUslugi();
        Realizacja.Maska maska = planRealizacji.getMaska();
        BigDecimal dniTygodnia = valueOf(maska.getDniTygodnia().size());
        BigDecimal dniMiesiaca = valueOf(maska.getDniMiesiaca().size());
        // This guard keeps dniTygodnia from being zero in the divisions below. Removing it would
        // make divide throw ArithmeticException on an empty weekday mask.
        if (dniTygodnia.signum() > 0 && dniMiesiaca.signum() > 0) {
            Realizacja.Czestotliwosc czestotliwosc = planRealizacji.getCzestotliwosc();
            switch (czestotliwosc.getInterwal()) {
                // For DZIEN the frequency is hours per day, and each selected weekday gets the
                // full amount. For example, 2 h on 3 weekdays with all 31 month days gives an
                // average of 2×3×31/31 = 6.00.
                case DZIEN:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDniUslugi(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPoniedzialek(maska.getDniTygodnia().contains(MONDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiWtorek(maska.getDniTygodnia().contains(TUESDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSroda(maska.getDniTygodnia().contains(WEDNESDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiCzwartek(maska.getDniTygodnia().contains(THURSDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPiatek(maska.getDniTygodnia().contains(FRIDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSobota(maska.getDniTygodnia().contains(SATURDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiNiedziela(maska.getDniTygodnia().contains(SUNDAY) ? czestotliwosc.getLiczba() : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugi(czestotliwosc.getLiczba().multiply(dniTygodnia).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, HALF_UP));
                    break;
                // For TYDZIEN the frequency is hours per week, spread evenly over the selected
                // weekdays. For example, 10 h over 3 days gives 3.33 each.
                case TYDZIEN:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDniUslugi(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPoniedzialek(maska.getDniTygodnia().contains(MONDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiWtorek(maska.getDniTygodnia().contains(TUESDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSroda(maska.getDniTygodnia().contains(WEDNESDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiCzwartek(maska.getDniTygodnia().contains(THURSDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPiatek(maska.getDniTygodnia().contains(FRIDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSobota(maska.getDniTygodnia().contains(SATURDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiNiedziela(maska.getDniTygodnia().contains(SUNDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, HALF_UP) : ZERO);
                    // The per-day values are rounded separately, so their sum can differ from the
                    // average. For example, 3 × 3.33 = 9.99 while the average is 10.00.
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugi(dniTygodnia.signum() > 0 ? czestotliwosc.getLiczba().multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, HALF_UP) : ZERO);
                    break;
                // For MIESIAC the frequency is hours per month. Each selected day gets liczba /
                // (days × 4.35). For example, 40 h over 2 days gives 40/8.70 = 4.60.
                case MIESIAC:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDniUslugi(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPoniedzialek(maska.getDniTygodnia().contains(MONDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiWtorek(maska.getDniTygodnia().contains(TUESDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSroda(maska.getDniTygodnia().contains(WEDNESDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiCzwartek(maska.getDniTygodnia().contains(THURSDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPiatek(maska.getDniTygodnia().contains(FRIDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSobota(maska.getDniTygodnia().contains(SATURDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiNiedziela(maska.getDniTygodnia().contains(SUNDAY) ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, HALF_UP) : ZERO);
                    // The average here does not depend on dniMiesiaca, so a partial month mask
                    // does not reduce it, unlike in DZIEN and TYDZIEN.
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugi(dniTygodnia.signum() > 0 && dniMiesiaca.signum() > 0 ? czestotliwosc.getLiczba().divide(TYGODNIE_MIESIACA, 2, HALF_UP) : ZERO);
                    break;
            }
        } else {
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaDniUslugi(0);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPoniedzialek(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiWtorek(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSroda(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiCzwartek(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiPiatek(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiSobota(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinUslugiNiedziela(ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugi(ZERO);
        }
        return tygodnioweParametrySwiadczeniaUslugi;
    }

    /**
     * Splits the plan into working days (Mon–Fri), Saturdays and Sundays, giving per-month day
     * counts and average hours for each group. As in the weekly method, empty masks produce all
     * zeros.
     */
    public TMiesieczneParametrySwiadczeniaUslugi miesieczneParametrySwiadczeniaUslugi(Realizacja realizacja) {
        TMiesieczneParametrySwiadczeniaUslugi miesieczneParametrySwiadczeniaUslugi = new TMiesieczneParametrySwiadczeniaUslugi();
        Realizacja.Maska maska = realizacja.getMaska();
        BigDecimal dniTygodnia = valueOf(maska.getDniTygodnia().size());
        // The intersections count how many selected weekdays fall into each group. The three
        // counts always add up to dniTygodnia.
        BigDecimal dniTygodniaRobocze = valueOf(Sets.intersection(EnumSet.range(MONDAY, FRIDAY), maska.getDniTygodnia()).size());
        BigDecimal dniTygodniaSoboty = valueOf(Sets.intersection(EnumSet.of(SATURDAY), maska.getDniTygodnia()).size());
        BigDecimal dniTygodniaNiedzieleSwieta = valueOf(Sets.intersection(EnumSet.of(SUNDAY), maska.getDniTygodnia()).size());
        BigDecimal dniMiesiaca = valueOf(maska.getDniMiesiaca().size());
        if (dniTygodnia.signum() > 0 && dniMiesiaca.signum() > 0) {
            Realizacja.Czestotliwosc czestotliwosc = realizacja.getCzestotliwosc();
            // Day counts are rounded to whole numbers, for example 5 × 4.35 = 21.75 → 22.
            // intValueExact cannot fail here, because the count is at most 5 × 4.35.
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiRobocze(dniTygodniaRobocze.multiply(TYGODNIE_MIESIACA).setScale(0, HALF_UP).intValueExact());
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiSoboty(dniTygodniaSoboty.multiply(TYGODNIE_MIESIACA).setScale(0, HALF_UP).intValueExact());
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiNiedzieleSwieta(dniTygodniaNiedzieleSwieta.multiply(TYGODNIE_MIESIACA).setScale(0, HALF_UP).intValueExact());
            switch (czestotliwosc.getInterwal()) {
                case DZIEN:
                    // Hours per day × weeks per month × days in the group, scaled by
                    // dniMiesiaca/31.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiRobocze(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaRobocze).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiSoboty(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaSoboty).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiNiedzieleSwieta(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaNiedzieleSwieta).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, HALF_UP));
                    break;
                case TYDZIEN:
                    // The weekly hours are first divided evenly per selected day, then scaled like
                    // DZIEN. Division is done last to limit rounding error.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiRobocze(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaRobocze).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiSoboty(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaSoboty).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiNiedzieleSwieta(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaNiedzieleSwieta).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, HALF_UP));
                    break;
                case MIESIAC:
                    // The monthly hours are shared in proportion to each group's share of the
                    // selected weekdays. For example, 40 h with 4 working days and 1 Saturday
                    // gives 32.00 and 8.00.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiRobocze(czestotliwosc.getLiczba().multiply(dniTygodniaRobocze).divide(dniTygodnia, 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiSoboty(czestotliwosc.getLiczba().multiply(dniTygodniaSoboty).divide(dniTygodnia, 2, HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiNiedzieleSwieta(czestotliwosc.getLiczba().multiply(dniTygodniaNiedzieleSwieta).divide(dniTygodnia, 2, HALF_UP));
                    break;
            }
        } else {
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiRobocze(0);
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiSoboty(0);
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniUslugiNiedzieleSwieta(0);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiRobocze(ZERO);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiSoboty(ZERO);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinUslugiNiedzieleSwieta(ZERO);
        }
        return miesieczneParametrySwiadczeniaUslugi;
    }
}
