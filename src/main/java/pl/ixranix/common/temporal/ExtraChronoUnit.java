package pl.ixranix.common.temporal;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

/**
 * Units counted the way Polish civil law counts terms (Kodeks cywilny, art. 111-112).
 */
public enum ExtraChronoUnit implements TemporalUnit {

    /**
     * Days of a term: the starting day is not counted, so 1 to 15 January is 14 days.
     */
    LEGAL_DAYS(ChronoUnit.DAYS),

    /**
     * Whole years: a year ends on the day whose date matches the starting day, or on the last day
     * of the month when there is no such day. Age counts from the start of that day, so a person
     * born 29 February 2000 is 1 year old on 28 February 2001.
     */
    LEGAL_YEARS(ChronoUnit.YEARS);

    private final ChronoUnit jednostka;

    ExtraChronoUnit(ChronoUnit jednostka) {
        this.jednostka = jednostka;
    }

    @Override
    public Duration getDuration() {
        return jednostka.getDuration();
    }

    @Override
    public boolean isDurationEstimated() {
        return jednostka.isDurationEstimated();
    }

    @Override
    public boolean isDateBased() {
        // Both units count whole days, so they apply only to temporals that carry a date.
        return true;
    }

    @Override
    public boolean isTimeBased() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R extends Temporal> R addTo(R temporal, long amount) {
        // Adding uses the plain JDK unit, so plusYears moves 29 February to 28 February, the same
        // anniversary rule that between counts by.
        return (R) temporal.plus(amount, jednostka);
    }

    @Override
    public long between(Temporal temporal1Inclusive, Temporal temporal2Exclusive) {
        // Any time part is dropped. A temporal without a date, such as an Instant, makes
        // LocalDate.from throw DateTimeException.
        LocalDate od = LocalDate.from(temporal1Inclusive);
        LocalDate dO = LocalDate.from(temporal2Exclusive);
        if (this == LEGAL_DAYS) {
            // The JDK count already leaves out the first day: 1 to 15 January gives 14.
            return ChronoUnit.DAYS.between(od, dO);
        }
        if (dO.isBefore(od)) {
            // A backward span is the negated forward one, so between(b, a) == -between(a, b).
            return -between(dO, od);
        }
        // The largest n for which the anniversary od.plusYears(n) (clamped to the month's end) has
        // been reached.
        long lata = dO.getYear() - od.getYear();
        // The year difference is at most one too high, so the loop runs at most once. E.g.
        // 2000-02-29 to 2001-02-27 starts at 1, plusYears(1) is 2001-02-28, which is after the
        // end, so the result is 0.
        while (lata > 0 && od.plusYears(lata).isAfter(dO)) {
            lata--;
        }
        return lata;
    }

    @Override
    public String toString() {
        return name();
    }
}
