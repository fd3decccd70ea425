package org.hibernate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.DateTimeException;
import java.time.Period;
import java.time.YearMonth;

import org.junit.Test;

public class KonwerteryCzasuTest {

    @Test
    public void okresIMiesiacPrzechodzaPrzezKolumne() {
        PeriodConverter okres = new PeriodConverter();
        // A period of 1 month 3 days must survive the trip to the column and back.
        assertEquals(Period.of(0, 1, 3), okres.convertToEntityAttribute(okres.convertToDatabaseColumn(Period.of(0, 1, 3))));
        YearMonthConverter miesiac = new YearMonthConverter();
        // Months are stored as year-month text, and a null column gives null.
        assertEquals("2024-03", miesiac.convertToDatabaseColumn(YearMonth.of(2024, 3)));
        assertEquals(YearMonth.of(2024, 3), miesiac.convertToEntityAttribute("2024-03"));
        assertNull(miesiac.convertToEntityAttribute(null));
    }

    @Test(expected = DateTimeException.class)
    public void niepoprawnyOkresJestOdrzucany() {
        // Text without the ISO P prefix is rejected.
        new PeriodConverter().convertToEntityAttribute("1M");
    }

    @Test(expected = DateTimeException.class)
    public void niepoprawnyMiesiacJestOdrzucany() {
        // Month 13 is out of range.
        new YearMonthConverter().convertToEntityAttribute("2024-13");
    }
}
