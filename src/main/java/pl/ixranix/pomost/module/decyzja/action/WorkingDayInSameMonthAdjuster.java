package pl.ixranix.pomost.module.decyzja.action;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAdjuster;

import pl.ixranix.pomost.util.DniWolneISwieta;

/**
 * Moves a day to a working day of the same month: the day itself if it is one, else the first
 * working day after it; when the month has none left, the last working day before it. Saturdays,
 * Sundays and statutory public holidays are not working days.
 */
public final class WorkingDayInSameMonthAdjuster implements TemporalAdjuster {

    public static final WorkingDayInSameMonthAdjuster INSTANCE = new WorkingDayInSameMonthAdjuster();

    private WorkingDayInSameMonthAdjuster() {
    }

    @Override
    public Temporal adjustInto(Temporal temporal) {
        LocalDate dzien = LocalDate.from(temporal);
        LocalDate wynik = dzien;
        // Walks forward day by day and stops at the first working day, or at the first day of the
        // next month when none is left.
        while (wynik.getMonth() == dzien.getMonth() && !roboczy(wynik)) {
            wynik = wynik.plusDays(1);
        }
        // Leaving the month means no working day follows within it, so search backwards instead.
        // For example, a Saturday 31st gives Friday 30th, unless that day is a holiday.
        if (wynik.getMonth() != dzien.getMonth()) {
            wynik = dzien;
            while (wynik.getMonth() == dzien.getMonth() && !roboczy(wynik)) {
                wynik = wynik.minusDays(1);
            }
        }
        return temporal.with(wynik);
    }

    /**
     * A day is working only if it is not a Saturday, not a Sunday and not a public holiday.
     */
    static boolean roboczy(LocalDate dzien) {
        return dzien.getDayOfWeek() != DayOfWeek.SATURDAY && dzien.getDayOfWeek() != DayOfWeek.SUNDAY
                && !DniWolneISwieta.czySwieto(dzien);
    }
}
