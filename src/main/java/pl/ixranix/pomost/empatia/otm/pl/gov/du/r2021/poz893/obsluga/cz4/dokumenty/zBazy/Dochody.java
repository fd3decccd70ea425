package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

@Component
class Dochody {

    BigDecimal dochod(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochod());
    }

    BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    BigDecimal kryteriumDochodowe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodKryterium());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    /**
     * Null becomes zero, and the result is always rounded half up to two decimal places. For
     * example, 12.345 becomes 12.35, and null becomes 0.00.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

}
