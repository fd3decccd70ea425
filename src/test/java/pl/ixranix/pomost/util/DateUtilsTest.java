package pl.ixranix.pomost.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import pl.ixranix.pomost.util.constants.ProgramConstants;

public class DateUtilsTest {

    @Test
    public void kodAplikacjiZaleznyOdDatyDokumentu() {
        // first-commit code: the 2010-03-31 cut-off is inclusive
        assertEquals(ProgramConstants.KOD_APLIKACJI, ProgramConstants.getKodAplikacji("2010-03-31"));
        // The day after the cut-off gives the second code.
        assertEquals(ProgramConstants.KOD_APLIKACJI2, ProgramConstants.getKodAplikacji("2010-04-01"));
    }

    @Test
    public void sprawdzanieIParsowanieDat() {
        assertTrue(DateUtils.isDate("2024-02-29"));
        // isDate accepts only valid yyyy-MM-dd dates: 29 February passes only in leap years, and a
        // one-digit month is rejected.
        assertFalse(DateUtils.isDate("2023-02-29"));
        assertFalse(DateUtils.isDate("2023-2-28"));
        // Fields in another order give null rather than a misread date.
        assertNull(DateUtils.getDate("31-01-2020"));
        assertEquals("2020-01-31", DateUtils.getDataString(DateUtils.getData("2020-01-31")));
    }

    @Test
    public void getDataDajeNullDlaPustegoLubBlednegoTekstu() {
        // the callers (the payment-list generator's filters, a due's registration date) test for null
        assertNull(DateUtils.getData(""));
        // Month 13 is rejected, not rolled into the next year.
        assertNull(DateUtils.getData("2020-13-01"));
    }

    @Test
    public void konceMiesiecyILataPrzestepne() {
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth("2024-02-10"));
        // Month and year are passed as strings; the result is the day number only.
        assertEquals("28", DateUtils.getLastDayOfMonth("2", "2023"));
        assertEquals("2024-02-01", DateUtils.getFirstDayOfMonth("2024-02-10"));
        assertEquals("2024-02-29", DateUtils.getPreviousDay("2024-03-01"));
        // A day missing from the target month is clamped to its last day: 31 Jan plus one month is
        // 29 Feb 2024.
        assertEquals("2024-02-29", DateUtils.addMonth("2024-01-31", 1));
        assertTrue(DateUtils.isTheLastDayOfTheMonth(DateUtils.getData("2024-02-29")));
    }

    @Test
    public void kwartaly() {
        assertEquals("2024-04-01", DateUtils.getDataPoczatkuKwartalu("2024-05-15"));
        assertEquals("2024-06-30", DateUtils.getDataKoncaKwartalu("2024-05-15"));
        assertEquals("2023-12-31", DateUtils.getDataKoncaKwartalu("2023", "4"));
    }

    @Test
    public void miesiaceMiedzyDatami() {
        // both months counted
        assertEquals(1, DateUtils.getMonthBetween(DateUtils.getData("2024-01-05"), DateUtils.getData("2024-01-20")));
        // A single day across a month end already counts as 2.
        assertEquals(2, DateUtils.getMonthBetween(DateUtils.getData("2024-01-31"), DateUtils.getData("2024-02-01")));
        // getElapsedMonths counts whole months only: 31 Jan to 29 Feb gives 0, even though
        // February ends on that day.
        assertEquals(0, DateUtils.getElapsedMonths(DateUtils.getData("2024-01-31"), DateUtils.getData("2024-02-29")));
        assertEquals(2, DateUtils.getMonthIn(DateUtils.getData("2023-12-31"), DateUtils.getData("2024-02-01")));
    }

    @Test
    public void zakresyZKoncami() {
        assertTrue(DateUtils.dateBetweenOrEqual(DateUtils.getData("2024-01-01"), DateUtils.getData("2024-01-31"), DateUtils.getData("2024-01-31")));
        // A null argument does not throw, and this call returns true.
        assertTrue(DateUtils.dateBetweenOrEqualSafe(null, "2024-01-31", "2000-01-01"));
        // isSmollestDate is strict; the Equals variant includes the equal date.
        assertFalse(DateUtils.isSmollestDate("2024-01-01", "2024-01-01"));
        assertTrue(DateUtils.isSmollestEqualsDate("2024-01-01", "2024-01-01"));
        // A period is split at month ends into closed ranges, and the first and last ranges start
        // and end on the days given.
        assertEquals(ImmutableList.of(Range.closed(LocalDate.of(2024, 1, 15), LocalDate.of(2024, 1, 31)), Range.closed(LocalDate.of(2024, 2, 1), LocalDate.of(2024, 2, 10))),
                DateUtils.getSortedListOkresyMiesieczne(LocalDate.of(2024, 1, 15), LocalDate.of(2024, 2, 10)));
    }

    @Test
    public void dniTygodniaWMiesiacu() {
        // getNumberOfDays counts over the whole month of the date, not up to it; the two variants
        // below count to or from the date, including it.
        int[] powszednie = {2, 3, 4, 5, 6};
        // February 2024 has 21 weekdays; 1 Feb is a Thursday
        assertEquals(21, DateUtils.getNumberOfDays("2024-02-10", powszednie));
        assertEquals(2, DateUtils.getNumberOfDaysOdPoczatkuMiesiacaDoDaty("2024-02-02", powszednie));
        assertEquals(4, DateUtils.getNumberOfDaysOdDatyDoKoncaMiesiaca("2024-02-26", new int[]{1, 2, 3, 4, 5, 6, 7}));
    }

    @Test
    public void wiek() {
        // One day before the 14th birthday the age is still 13; on the birthday, lata gives 14.
        assertEquals(13, DateUtils.getWiekNaPodstawieDat("2010-06-15", "2024-06-14"));
        assertEquals(Integer.valueOf(14), DateUtils.lata(LocalDate.of(2010, 6, 15), LocalDate.of(2024, 6, 15)));
    }
}
