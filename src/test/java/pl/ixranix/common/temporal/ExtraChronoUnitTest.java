package pl.ixranix.common.temporal;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class ExtraChronoUnitTest {

    @Test
    public void wiekLiczonyOdPoczatkuDniaUrodzin() {
        LocalDate ur = LocalDate.of(2010, 6, 15);
        // A legal year is completed at the start of the birthday: 13 on the day before, 14 on the
        // day itself.
        assertEquals(13, ExtraChronoUnit.LEGAL_YEARS.between(ur, LocalDate.of(2024, 6, 14)));
        assertEquals(14, ExtraChronoUnit.LEGAL_YEARS.between(ur, LocalDate.of(2024, 6, 15)));
    }

    @Test
    public void urodzeni29LutegoKonczaRok28LutegoWRokuNieprzestepnym() {
        // For a birth on 29 February, the year is completed on 28 February of a non-leap year, and
        // not on the 27th.
        assertEquals(1, ExtraChronoUnit.LEGAL_YEARS.between(LocalDate.of(2000, 2, 29), LocalDate.of(2001, 2, 28)));
        assertEquals(0, ExtraChronoUnit.LEGAL_YEARS.between(LocalDate.of(2000, 2, 29), LocalDate.of(2001, 2, 27)));
    }

    @Test
    public void dniBezDniaPoczatkowego() {
        // The starting day is not counted: 1 to 15 January gives 14.
        assertEquals(14, ExtraChronoUnit.LEGAL_DAYS.between(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 1, 15)));
    }
}
