package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz7;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import pl.gov.telbelia.empatia.wywiad.cz7.Dokument;

public class Dochody {

    /**
     * A missing income becomes 0.00; values are rounded half up to two decimals.
     */
    public BigDecimal dochod(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochod());
    }

    public BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochodNaOsobe());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        // Rounds half up to two places, e.g. 12.345 becomes 12.35 and null becomes 0.00.
        return (b != null ? b : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

}
