package pl.ixranix.pomost.empatia.csizs.pi.zus;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;

/**
 * Picks the polling schedule for contribution data by how old the data is relative to the order
 * date.
 */
final class InterwalyUdostepnianiaSkladek {
    private enum RodzajDanych {
        Z_REPLIKI, HISTORYCZNE, NIE_AUTOMATYCZNE
    }

    private InterwalyUdostepnianiaSkladek() {
    }

    /**
     * The result maps moments to polling intervals in milliseconds, and moments before the first
     * range map to nothing.
     */
    static RangeMap<LocalDateTime, Long> interwaly(LocalDateTime chwilaZlecenia, LocalDate dataDanych) {
        RodzajDanych rodzajDanych = rodzajDanych(chwilaZlecenia, dataDanych);
        return switch (rodzajDanych) {
            case Z_REPLIKI -> iterwalyZRepliki(chwilaZlecenia);
            case HISTORYCZNE -> iterwalyHistorycznych(chwilaZlecenia);
            case NIE_AUTOMATYCZNE -> iterwalyNieAutomatyczne(chwilaZlecenia);
            default ->
                    throw new IllegalArgumentException("Nie zaimplementowano obsługi rodzaju danych: " + rodzajDanych);
        };
    }

    private static RodzajDanych rodzajDanych(LocalDateTime chwilaZlecenia, LocalDate dataDanych) {
        // Any data date before 1999 falls into the non-automatic category, whatever the order
        // date.
        if (dataDanych.isBefore(LocalDate.parse("1999-01-01"))) {
            return RodzajDanych.NIE_AUTOMATYCZNE;
        }
        // The cast to int cannot overflow here because the earlier check keeps the data date no
        // earlier than 1999. If the data date is after the order date, the difference is negative
        // and still counts as replica data.
        int dniPomiedzy = (int) ChronoUnit.DAYS.between(dataDanych, chwilaZlecenia.toLocalDate());
        // 548 days is about 1.5 years, so data from 547 days before the order is still replica
        // data and 548 days becomes historical.
        if (dniPomiedzy < 548) { // 1.5 roku
            return RodzajDanych.Z_REPLIKI;
        }
        return RodzajDanych.HISTORYCZNE;
    }

    /**
     * Dane z ostatnich 1.5 roku: od 15 minut po zleceniu co godzinę do końca dnia zlecenia,
     * później raz na dobę.
     */
    private static RangeMap<LocalDateTime, Long> iterwalyZRepliki(LocalDateTime chwilaZlecenia) {
        LocalDateTime _15minutPoZleceniu = chwilaZlecenia.plusMinutes(15);
        // LocalTime.MAX is 23:59:59.999999999, so the hourly range ends at the last instant of the
        // order day.
        LocalDateTime _koniecDniaPracy = chwilaZlecenia.with(LocalTime.MAX);
        ImmutableRangeMap.Builder<LocalDateTime, Long> interwalyBuilder = ImmutableRangeMap.builder();
        // Orders placed after 23:45 leave no room for hourly polling. For example, an order at
        // 23:50 goes straight to daily polling from 00:05.
        if (_15minutPoZleceniu.isBefore(_koniecDniaPracy)) {
            interwalyBuilder
                    .put(Range.closed(_15minutPoZleceniu, _koniecDniaPracy), 3600000L)
                    .put(Range.greaterThan(_koniecDniaPracy), 86400000L);
        } else {
            interwalyBuilder.put(Range.atLeast(_15minutPoZleceniu), 86400000L);
        }
        return interwalyBuilder.build();
    }

    /**
     * Dane historyczne (starsze niż 1.5 roku): raz na dobę, począwszy od 24 godzin po zleceniu.
     */
    private static RangeMap<LocalDateTime, Long> iterwalyHistorycznych(LocalDateTime chwilaZlecenia) {
        LocalDateTime _24godzinyPoZleceniu = chwilaZlecenia.plusHours(24);
        return ImmutableRangeMap.of(Range.atLeast(_24godzinyPoZleceniu), 86400000L);
    }

    /**
     * Dane sprzed 1999 roku: raz na dobę, począwszy od tygodnia po zleceniu.
     */
    private static RangeMap<LocalDateTime, Long> iterwalyNieAutomatyczne(LocalDateTime chwilaZlecenia) {
        LocalDateTime _tydzienPoZleceniu = chwilaZlecenia.plusDays(7);
        return ImmutableRangeMap.of(Range.atLeast(_tydzienPoZleceniu), 86400000L);
    }
}
