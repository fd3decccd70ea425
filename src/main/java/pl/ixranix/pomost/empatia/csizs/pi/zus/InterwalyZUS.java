package pl.ixranix.pomost.empatia.csizs.pi.zus;

import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;

/**
 * When the result of a ZUS order may be fetched: the polling schedule follows how old the ordered
 * data is (see InterwalyUdostepnianiaSkladek). The first fetch is due at the start of the
 * schedule; each later one an interval after the last fetch, the interval that the schedule gives
 * for the moment of that fetch.
 */
final class InterwalyZUS {

    private InterwalyZUS() {
    }

    static Instant mozliwePobranie(LocalDate dataDanych, Instant momentZlecenia, Collection<Instant> momentyPobran) {
        // Instants become schedule times in the system default zone, so the interval chosen
        // depends on that zone.
        ZoneId strefa = ZoneId.systemDefault();
        LocalDateTime chwilaZlecenia = LocalDateTime.ofInstant(momentZlecenia, strefa);
        RangeMap<LocalDateTime, Long> interwaly = InterwalyUdostepnianiaSkladek.interwaly(chwilaZlecenia, dataDanych);
        // The schedule must be non-empty and bounded below: span() of an empty map and
        // lowerEndpoint() of an unbounded range both throw.
        Range<LocalDateTime> zakres = interwaly.span();
        Instant poczatek = zakres.lowerEndpoint().atZone(strefa).toInstant();
        if (momentyPobran.isEmpty()) {
            return poczatek;
        }
        // momentyPobran must not be null; only the latest fetch decides the next one.
        Instant ostatniePobranie = Ordering.natural().max(momentyPobran);
        Long interwal = interwaly.get(LocalDateTime.ofInstant(ostatniePobranie, strefa));
        // A fetch made before the schedule starts does not count: the next one is due at its start.
        if (interwal == null) {
            return poczatek;
        }
        // The interval is in milliseconds: a last fetch at 10:00 with 3 600 000 gives 11:00.
        return ostatniePobranie.plusMillis(interwal);
    }
}
