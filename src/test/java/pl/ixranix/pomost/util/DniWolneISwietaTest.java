package pl.ixranix.pomost.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

public class DniWolneISwietaTest {

    @Test
    public void swietaRuchomeLiczoneOdWielkanocy() {
        // The movable days follow Easter: its Monday is one day later, and Corpus Christi is 60
        // days later (31 Mar + 60 = 30 May).
        assertTrue(DniWolneISwieta.czySwieto(LocalDate.of(2024, 3, 31)));  // Wielkanoc
        assertTrue(DniWolneISwieta.czySwieto(LocalDate.of(2024, 4, 1)));   // Poniedziałek Wielkanocny
        assertTrue(DniWolneISwieta.czySwieto(LocalDate.of(2024, 5, 30)));  // Boże Ciało
        assertFalse(DniWolneISwieta.czySwieto(LocalDate.of(2024, 4, 2)));
    }

    @Test
    public void swietaOdRoku() {
        // Some days count only from a given year: 6 January from 2011, and 24 December from 2025.
        assertFalse(DniWolneISwieta.czySwieto(LocalDate.of(2010, 1, 6)));
        assertTrue(DniWolneISwieta.czySwieto(LocalDate.of(2011, 1, 6)));
        assertFalse(DniWolneISwieta.czySwieto(LocalDate.of(2024, 12, 24)));
        assertTrue(DniWolneISwieta.czySwieto(LocalDate.of(2025, 12, 24)));
    }

    @Test
    public void kalendarzPodajeSwietaDnia() {
        assertTrue(new KalendarzSwiatUstawowych().swieta(LocalDate.of(2023, 11, 11)).contains("Narodowe Święto Niepodległości"));
        // A day with no holiday gives an empty collection, not null.
        assertTrue(new KalendarzSwiatUstawowych().swieta(LocalDate.of(2023, 11, 13)).isEmpty());
    }
}
