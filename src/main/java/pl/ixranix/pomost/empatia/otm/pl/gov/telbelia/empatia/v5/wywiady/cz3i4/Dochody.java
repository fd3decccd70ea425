package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;

@Component
public class Dochody {

    public BigDecimal dochod(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochod());
    }

    public BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochodNaOsobe());
    }

    /**
     * Missing values become zero, and every result is rounded half-up to two decimal places, so
     * 12.345 becomes 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

}
