package pl.ixranix.pomost.empatia.csizs.pi.zus;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import java.time.LocalDateTime;

/**
 * Polling schedule for insurer data: the map keys are moments in time and the values are the
 * polling interval in milliseconds.
 */
final class InterwalyUdostepnianiaDanychUbezpieczyciela {
    private InterwalyUdostepnianiaDanychUbezpieczyciela() {
    }

    static RangeMap<LocalDateTime, Long> interwaly(LocalDateTime chwilaZlecenia) {
        // No range covers the first seven days after the order, so a lookup in that window finds
        // no interval.
        LocalDateTime _7dniPoZleceniu = chwilaZlecenia.plusDays(7);
        // co dobę (w milisekundach)
        return ImmutableRangeMap.of(Range.atLeast(_7dniPoZleceniu), 86400000L);
    }
}
