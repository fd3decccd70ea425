package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Reads the three income amounts of the interview.
 */
@Component
class Dochody {

    BigDecimal lacznyDochod(Wywiad8 wywiadSD) {
        return null2Zero(wywiadSD.getLacznyDochod());
    }

    BigDecimal dochodNaOsobe(Wywiad8 wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    BigDecimal kryteriumDochodowe(Wywiad8 wywiadSD) {
        return null2Zero(wywiadSD.getKryteriumDochodowe());
    }

    /**
     * A missing amount becomes 0.00, so these fields are never null. Every value is rounded
     * HALF_UP to two decimals, e.g. 12.345 gives 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal value) {
        return null2Zero(value, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal value, int scale) {
        return (value != null ? value : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

}
