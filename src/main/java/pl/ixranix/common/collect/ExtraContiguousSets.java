package pl.ixranix.common.collect;

import java.time.LocalDate;
import java.time.YearMonth;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.Range;

/**
 * Sets of consecutive days or months, both ends included.
 */
public final class ExtraContiguousSets {

    private ExtraContiguousSets() {
    }

    /** Every day from lower to upper; empty when upper is before lower. */
    public static ContiguousSet<LocalDate> closed(LocalDate lower, LocalDate upper) {
        // Range.closed rejects an upper end before the lower one, so the empty case uses the empty
        // range [lower..lower).
        return upper.isBefore(lower)
                ? ContiguousSet.create(Range.closedOpen(lower, lower), ExtraDiscreteDomains.localDates())
                : ContiguousSet.create(Range.closed(lower, upper), ExtraDiscreteDomains.localDates());
    }

    /** Every month from lower to upper; empty when upper is before lower. */
    public static ContiguousSet<YearMonth> closed(YearMonth lower, YearMonth upper) {
        // Uses the same empty-range handling as the day version.
        return upper.isBefore(lower)
                ? ContiguousSet.create(Range.closedOpen(lower, lower), ExtraDiscreteDomains.yearMonths())
                : ContiguousSet.create(Range.closed(lower, upper), ExtraDiscreteDomains.yearMonths());
    }
}
