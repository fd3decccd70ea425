package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Income amounts for part 7, with a missing value reported as 0.00.
 */
@Component
public class Dochody {

    public BigDecimal dochod(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochod());
    }

    public BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal kwota) {
        return null2Zero(kwota, 2);
    }

    /**
     * The scale argument is ignored; the result always has scale 2, rounded half up. For example
     * 12.345 becomes 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal kwota, int scale) {
        return (kwota != null ? kwota : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

}
