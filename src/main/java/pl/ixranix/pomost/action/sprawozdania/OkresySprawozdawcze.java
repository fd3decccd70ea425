package pl.ixranix.pomost.action.sprawozdania;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;

import org.threeten.extra.YearQuarter;

public final class OkresySprawozdawcze {

    private OkresySprawozdawcze() {
    }

    /**
     * In a quarter's last month (March, June, September, December) the current quarter is
     * returned; otherwise the previous one. For example, May 2024 gives 2024-Q1.
     */
    public static YearQuarter kwartalOdniesienia() {
        // The date and the month are read in two separate calls to the clock, so across a month
        // boundary they may refer to different months.
        YearQuarter kwartal = YearQuarter.from(LocalDate.now());
        Month miesiac = YearMonth.now().getMonth();
        switch (miesiac) {
            case MARCH:
            case JUNE:
            case SEPTEMBER:
            case DECEMBER:
                return kwartal;
            default:
                return kwartal.minusQuarters(1L); 
        }
    }
}
