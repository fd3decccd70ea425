package pl.ixranix.pomost.swiadczenia.realizacje;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableSortedSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.threeten.extra.DayOfMonth;

import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.pomost.util.KalendarzSwiatUstawowych;

public class KalkulatorRealizacjiTest {

    /** 10 units a week on Mon/Wed/Fri during April and May 2024, holidays excluded. */
    private final KalkulatorRealizacji kalkulator = new KalkulatorRealizacji(Realizacja.builder()
            .czestotliwosc(new Realizacja.Czestotliwosc(BigDecimal.TEN, Realizacja.Czestotliwosc.Interwal.TYDZIEN))
            .maska(new Realizacja.Maska(false, ImmutableSortedSet.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY),
                    IntStream.rangeClosed(1, 31).mapToObj(DayOfMonth::of).collect(Collectors.toCollection(TreeSet::new))))
            .okres(new Realizacja.Okres(LocalDate.of(2024, 4, 1), LocalDate.of(2024, 5, 31)))
            .build(), new KalendarzSwiatUstawowych(), new KalkulatorRat(2, RoundingMode.HALF_UP));

    @Test
    public void tygodniowaLiczbaRozkladanaNaDniMaskiZResztaWOstatnim() {
        // Week of 8 April: Mon 8, Wed 10, Fri 12. 10 / 3 = 3.33 on the first days; the last takes
        // 10 − 2 × 3.33 = 3.34.
        assertEquals(new BigDecimal("3.33"), kalkulator.liczba(LocalDate.of(2024, 4, 8)));
        assertEquals(new BigDecimal("3.34"), kalkulator.liczba(LocalDate.of(2024, 4, 12)));
        // Tuesday is outside the mask and gives BigDecimal.ZERO, at scale 0.
        assertEquals(BigDecimal.ZERO, kalkulator.liczba(LocalDate.of(2024, 4, 9)));
    }

    @Test
    public void swietaWypadajaZTygodniaACalaLiczbaPrzypadaNaPozostalyDzien() {
        // 1 and 3 May 2024 (Wed, Fri) are public holidays
        assertEquals(BigDecimal.ZERO, kalkulator.liczba(LocalDate.of(2024, 5, 1)));
        // Monday 29 April is the week's only mask day left, so it takes all 10.00.
        assertEquals(new BigDecimal("10.00"), kalkulator.liczba(LocalDate.of(2024, 4, 29)));
    }

    @Test
    public void pozaOkresemBrakRealizacji() {
        // 3 June is a Monday after the period ends on 31 May.
        assertEquals(BigDecimal.ZERO, kalkulator.liczba(LocalDate.of(2024, 6, 3)));
    }
}
