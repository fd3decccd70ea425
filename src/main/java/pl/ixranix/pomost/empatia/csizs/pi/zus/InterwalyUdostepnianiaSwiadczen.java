package pl.ixranix.pomost.empatia.csizs.pi.zus;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import java.time.LocalDateTime;

/**
 * Benefit data is polled once a day, starting one day after the order; the map holds no entry for
 * earlier moments.
 */
final class InterwalyUdostepnianiaSwiadczen {
    private InterwalyUdostepnianiaSwiadczen() {
    }

    static RangeMap<LocalDateTime, Long> interwaly(LocalDateTime chwilaZlecenia) {
        LocalDateTime _dzienPoZleceniu = chwilaZlecenia.plusDays(1);
        // co dobę (w milisekundach)
        return ImmutableRangeMap.of(Range.atLeast(_dzienPoZleceniu), 86400000L);
    }
}
