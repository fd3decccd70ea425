package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.zapis;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
class Dochody {

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

    /**
     * A missing income is read as zero and always returned with scale 2, so 1234.5 becomes
     * 1234.50.
     */
    BigDecimal dochod(Dokument.TrescDokumentu.Wywiad dane) {
        return null2Zero(dane.getDochod());
    }

    BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad dane) {
        return null2Zero(dane.getDochodNaOsobe());
    }

    BigDecimal procentKryterium(BigDecimal kryteriumDochodwe,
                                BigDecimal lacznyDochod) {
        return dochody.procentKryterium(kryteriumDochodwe, lacznyDochod);
    }

    /**
     * Fills in a missing per-person income so later code can multiply it without a null check.
     */
    void przeliczDochod(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
        if (wywiad.getDochodNaOsobe() == null) {
            wywiad.setDochodNaOsobe(BigDecimal.ZERO);
        }
    }

    /**
     * Callers always get a non-null value with two decimal places.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }
}
