package pl.ixranix.pomost.module.decyzja.action;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class WorkingDayInSameMonthAdjusterTest {

    /**
     * A Saturday moves forward to Monday when Monday is in the same month.
     */
    @Test
    public void dzienWolnyPrzechodziNaNastepnyRoboczy() {
        // 2024-06-01 is a Saturday.
        assertEquals(LocalDate.of(2024, 6, 3), LocalDate.of(2024, 6, 1).with(WorkingDayInSameMonthAdjuster.INSTANCE));
    }

    /**
     * When the next working day falls in the next month, the adjuster steps back instead.
     */
    @Test
    public void naKoncuMiesiacaCofaSieDoOstatniegoRoboczego() {
        // 2024-08-31 is a Saturday; 2024-09-02 would fall into the next month.
        assertEquals(LocalDate.of(2024, 8, 30), LocalDate.of(2024, 8, 31).with(WorkingDayInSameMonthAdjuster.INSTANCE));
    }
}
