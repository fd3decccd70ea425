package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Dochody {

    /**
     * Total income of the interview, never null.
     */
    public BigDecimal dochod(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochod());
    }

    public BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        // Every value comes out with two decimal places, rounded half up, and null becomes 0.00;
        // for example 1234.567 gives 1234.57. The scale argument is not used, so passing another
        // scale has no effect.
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }
}
