package pl.ixranix.pomost.swiadczenia.realizacje;

import com.google.common.collect.ImmutableSet;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Set;

import org.threeten.extra.YearWeek;

import pl.ixranix.common.collect.ExtraContiguousSets;

final class Interwaly {

    private Interwaly() {
    }

    public static Set<LocalDate> interwal(LocalDate dzien) {
        return ImmutableSet.of(dzien);
    }

    /**
     * A week always runs Monday to Sunday, both ends included.
     */
    public static Set<LocalDate> interwal(YearWeek tydzien) {
        return ExtraContiguousSets.closed(tydzien.atDay(DayOfWeek.MONDAY), tydzien.atDay(DayOfWeek.SUNDAY));
    }

    /**
     * Covers the whole calendar month, both ends included.
     */
    public static Set<LocalDate> interwal(YearMonth miesiac) {
        return ExtraContiguousSets.closed(miesiac.atDay(1), miesiac.atEndOfMonth());
    }
}
