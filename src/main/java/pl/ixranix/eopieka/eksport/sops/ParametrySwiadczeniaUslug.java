package pl.ixranix.eopieka.eksport.sops;

import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.util.EnumSet;

import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.MiesieczneParametrySwiadczeniaUslugi;
import pl.garrinia.eopieka.sops_eopieka.TygodnioweParametrySwiadczeniaUslugi;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

/**
 * Converts a realization's day mask and frequency into weekly and monthly service parameters. A
 * month is counted as 31 days or 4.35 weeks, and hour values are rounded HALF_UP to two decimals.
 */
@Component
class ParametrySwiadczeniaUslug {

    private static final BigDecimal DNI_MIESIACA = BigDecimal.valueOf(31);
    private static final BigDecimal TYGODNIE_MIESIACA = new BigDecimal("4.35");

    public TygodnioweParametrySwiadczeniaUslugi tygodnioweParametrySwiadczeniaUslugi(Realizacja realizacja) {
        final TygodnioweParametrySwiadczeniaUslugi tygodnioweParametrySwiadczeniaUslugi = new TygodnioweParametrySwiadczeniaUslugi();
        final Realizacja.Maska maska = realizacja.getMaska();
        final BigDecimal dniTygodnia = BigDecimal.valueOf(maska.getDniTygodnia().size());
        final BigDecimal dniMiesiaca = BigDecimal.valueOf(maska.getDniMiesiaca().size());
        // Both masks must be non-empty. The branches divide by the weekday count, and a zero count
        // would make BigDecimal.divide throw ArithmeticException.
        if ((dniTygodnia.signum() > 0) && (dniMiesiaca.signum() > 0)) {
            final Realizacja.Czestotliwosc czestotliwosc = realizacja.getCzestotliwosc();
            // An interval outside DZIEN, TYDZIEN and MIESIAC falls to default, which leaves every
            // field of the result unset rather than zero.
            switch (czestotliwosc.getInterwal()) {
                case DZIEN:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDni(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPoniedzialki(maska.getDniTygodnia().contains(DayOfWeek.MONDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWeWtorki(maska.getDniTygodnia().contains(DayOfWeek.TUESDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSrody(maska.getDniTygodnia().contains(DayOfWeek.WEDNESDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWCzwartki(maska.getDniTygodnia().contains(DayOfWeek.THURSDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPiatki(maska.getDniTygodnia().contains(DayOfWeek.FRIDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSoboty(maska.getDniTygodnia().contains(DayOfWeek.SATURDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWNiedziele(maska.getDniTygodnia().contains(DayOfWeek.SUNDAY)
                            ? czestotliwosc.getLiczba() : BigDecimal.ZERO);
                    // Scales daily hours by the share of the month's days in the mask. For
                    // example, 2 h × 5 weekdays × 31 days / 31 gives 10.00.
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinNaDzien(czestotliwosc.getLiczba().multiply(dniTygodnia).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, RoundingMode.HALF_UP));
                    break;
                // The weekly amount is spread evenly over the selected weekdays. For example, 10 h
                // over 4 days gives 2.50 per selected day, and unselected days get zero.
                case TYDZIEN:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDni(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPoniedzialki(maska.getDniTygodnia().contains(DayOfWeek.MONDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWeWtorki(maska.getDniTygodnia().contains(DayOfWeek.TUESDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSrody(maska.getDniTygodnia().contains(DayOfWeek.WEDNESDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWCzwartki(maska.getDniTygodnia().contains(DayOfWeek.THURSDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPiatki(maska.getDniTygodnia().contains(DayOfWeek.FRIDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSoboty(maska.getDniTygodnia().contains(DayOfWeek.SATURDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWNiedziele(maska.getDniTygodnia().contains(DayOfWeek.SUNDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    // The signum check here always holds because the outer guard already ensures
                    // it. The weekly total is scaled by days in the mask divided by 31; for
                    // example, 10 h × 31 / 31 gives 10.00.
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinNaDzien(dniTygodnia.signum() > 0
                            ? czestotliwosc.getLiczba().multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    break;
                // Monthly hours become per-day hours by dividing by weekdays × 4.35. For example,
                // 87 h over 5 days gives 87 / 21.75 = 4.00.
                case MIESIAC:
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaDni(maska.getDniTygodnia().size());
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPoniedzialki(maska.getDniTygodnia().contains(DayOfWeek.MONDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWeWtorki(maska.getDniTygodnia().contains(DayOfWeek.TUESDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSrody(maska.getDniTygodnia().contains(DayOfWeek.WEDNESDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWCzwartki(maska.getDniTygodnia().contains(DayOfWeek.THURSDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPiatki(maska.getDniTygodnia().contains(DayOfWeek.FRIDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSoboty(maska.getDniTygodnia().contains(DayOfWeek.SATURDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWNiedziele(maska.getDniTygodnia().contains(DayOfWeek.SUNDAY)
                            ? czestotliwosc.getLiczba().divide(dniTygodnia.multiply(TYGODNIE_MIESIACA), 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    // The average is the monthly amount per week, not per day. For example, 87 /
                    // 4.35 gives 20.00.
                    tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinNaDzien((dniTygodnia.signum() > 0) && (dniMiesiaca.signum() > 0)
                            ? czestotliwosc.getLiczba().divide(TYGODNIE_MIESIACA, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
                    break;
                default:
                    break;
            }
        } else {
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaDni(0);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPoniedzialki(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWeWtorki(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSrody(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWCzwartki(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWPiatki(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWSoboty(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setLiczbaGodzinWNiedziele(BigDecimal.ZERO);
            tygodnioweParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinNaDzien(BigDecimal.ZERO);
        }
        return tygodnioweParametrySwiadczeniaUslugi;
    }

    public MiesieczneParametrySwiadczeniaUslugi miesieczneParametrySwiadczeniaUslugi(Realizacja realizacja) {
        final MiesieczneParametrySwiadczeniaUslugi miesieczneParametrySwiadczeniaUslugi = new MiesieczneParametrySwiadczeniaUslugi();
        final Realizacja.Maska maska = realizacja.getMaska();
        final BigDecimal dniTygodnia = BigDecimal.valueOf(maska.getDniTygodnia().size());
        // The selected weekdays are split into Monday–Friday, Saturday and Sunday. Only Sunday is
        // counted under the Sundays-and-holidays fields.
        final BigDecimal dniTygodniaRobocze = BigDecimal.valueOf(Sets.intersection(EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY), maska.getDniTygodnia()).size());
        final BigDecimal dniTygodniaSoboty = BigDecimal.valueOf(Sets.intersection(EnumSet.of(DayOfWeek.SATURDAY), maska.getDniTygodnia()).size());
        final BigDecimal dniTygodniaNiedzieleSwieta = BigDecimal.valueOf(Sets.intersection(EnumSet.of(DayOfWeek.SUNDAY), maska.getDniTygodnia()).size());
        final BigDecimal dniMiesiaca = BigDecimal.valueOf(maska.getDniMiesiaca().size());
        if ((dniTygodnia.signum() > 0) && (dniMiesiaca.signum() > 0)) {
            final Realizacja.Czestotliwosc czestotliwosc = realizacja.getCzestotliwosc();
            // The day counts are the selected weekdays × 4.35, rounded to whole days. For example,
            // 5 weekdays give 21.75, which rounds to 22. intValueExact cannot fail here because
            // the result is at most 22.
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniRoboczych(dniTygodniaRobocze.multiply(TYGODNIE_MIESIACA).setScale(0, RoundingMode.HALF_UP).intValueExact());
            miesieczneParametrySwiadczeniaUslugi.setLiczbaSobot(dniTygodniaSoboty.multiply(TYGODNIE_MIESIACA).setScale(0, RoundingMode.HALF_UP).intValueExact());
            miesieczneParametrySwiadczeniaUslugi.setLiczbaNiedzielISwiat(dniTygodniaNiedzieleSwieta.multiply(TYGODNIE_MIESIACA).setScale(0, RoundingMode.HALF_UP).intValueExact());
            switch (czestotliwosc.getInterwal()) {
                case DZIEN:
                    // Daily hours × 4.35 weeks × selected days of this kind, scaled by
                    // month-days/31. For example, 2 h × 4.35 × 5 × 31/31 gives 43.50.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWDniRobocze(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaRobocze).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWSoboty(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaSoboty).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWNiedzieleISwieta(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaNiedzieleSwieta).multiply(dniMiesiaca).divide(DNI_MIESIACA, 2, RoundingMode.HALF_UP));
                    break;
                case TYDZIEN:
                    // Weekly hours are first spread over all selected weekdays, then multiplied by
                    // the group's share. For example, 10 h × 4.35 × 3 workdays × 31 / (4 × 31)
                    // gives 32.63.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWDniRobocze(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaRobocze).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWSoboty(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaSoboty).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWNiedzieleISwieta(czestotliwosc.getLiczba().multiply(TYGODNIE_MIESIACA).multiply(dniTygodniaNiedzieleSwieta).multiply(dniMiesiaca).divide(dniTygodnia.multiply(DNI_MIESIACA), 2, RoundingMode.HALF_UP));
                    break;
                case MIESIAC:
                    // The month's hours are split by the group's share of the selected weekdays.
                    // For example, 20 h × 1 Saturday / 4 days gives 5.00. This branch does not use
                    // the month-day mask.
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWDniRobocze(czestotliwosc.getLiczba().multiply(dniTygodniaRobocze).divide(dniTygodnia, 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWSoboty(czestotliwosc.getLiczba().multiply(dniTygodniaSoboty).divide(dniTygodnia, 2, RoundingMode.HALF_UP));
                    miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWNiedzieleISwieta(czestotliwosc.getLiczba().multiply(dniTygodniaNiedzieleSwieta).divide(dniTygodnia, 2, RoundingMode.HALF_UP));
                    break;
                default:
                    break;
            }
        } else {
            miesieczneParametrySwiadczeniaUslugi.setLiczbaDniRoboczych(0);
            miesieczneParametrySwiadczeniaUslugi.setLiczbaSobot(0);
            miesieczneParametrySwiadczeniaUslugi.setLiczbaNiedzielISwiat(0);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWDniRobocze(BigDecimal.ZERO);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWSoboty(BigDecimal.ZERO);
            miesieczneParametrySwiadczeniaUslugi.setSredniaLiczbaGodzinWNiedzieleISwieta(BigDecimal.ZERO);
        }
        return miesieczneParametrySwiadczeniaUslugi;
    }

}
