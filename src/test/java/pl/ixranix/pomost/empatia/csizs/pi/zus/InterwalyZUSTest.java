package pl.ixranix.pomost.empatia.csizs.pi.zus;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;

/**
 * When ZusTask may fetch the result of an order: from 15 minutes after the order every hour that
 * day and daily later for recent data, daily from a week after the order for data before 1999.
 */
public class InterwalyZUSTest {

    /**
     * The order is at 10:00 local time; every expected value is built in the same zone.
     */
    private static final Instant ZLECENIE = chwila(2024, 3, 5, 10, 0);

    @Test
    public void pierwszePobranieKwadransPoZleceniu() {
        assertEquals(chwila(2024, 3, 5, 10, 15), InterwalyZUS.mozliwePobranie(LocalDate.of(2024, 1, 1), ZLECENIE, List.of()));
    }

    @Test
    public void wDniuZleceniaCoGodzineAPozniejCoDobe() {
        LocalDate dataDanych = LocalDate.of(2024, 1, 1);
        // Still on the order day: one hour after the last attempt at 10:30, so 11:30.
        assertEquals(chwila(2024, 3, 5, 11, 30),
                InterwalyZUS.mozliwePobranie(dataDanych, ZLECENIE, List.of(chwila(2024, 3, 5, 10, 15), chwila(2024, 3, 5, 10, 30))));
        // After an attempt on a later day at 8:00, the next one is a full day on, 2024-03-07 8:00.
        assertEquals(chwila(2024, 3, 7, 8, 0),
                InterwalyZUS.mozliwePobranie(dataDanych, ZLECENIE, List.of(chwila(2024, 3, 6, 8, 0))));
    }

    @Test
    public void daneSprzed1999PobieraneTydzienPoZleceniu() {
        // Data dated 1998-12-31 waits seven days from the order: 2024-03-05 10:00 plus 7 days is
        // 2024-03-12 10:00.
        assertEquals(chwila(2024, 3, 12, 10, 0), InterwalyZUS.mozliwePobranie(LocalDate.of(1998, 12, 31), ZLECENIE, List.of()));
    }

    private static Instant chwila(int rok, int miesiac, int dzien, int godzina, int minuta) {
        return LocalDateTime.of(rok, miesiac, dzien, godzina, minuta).atZone(ZoneId.systemDefault()).toInstant();
    }
}
