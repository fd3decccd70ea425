package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.zapis;

import static java.math.BigDecimal.ZERO;
import static java.math.RoundingMode.HALF_UP;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Reads income figures from the help plan section of a document; every missing value comes back as
 * zero at scale 2.
 */
@Component
class Dochody {
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

    /**
     * Returns 0.00 when the plan section or the value is missing. The result always has scale 2,
     * rounded HALF_UP, so 1234.567 becomes 1234.57.
     */
    BigDecimal dochod(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getLacznyDochodWRodzinie() : null);
    }
    
    BigDecimal dochodNaOsobe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getDochodNaOsobe() : null);
    }

    BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getKryteriumDochodowe() : null);
    }
    
    BigDecimal procentKryterium(BigDecimal kryteriumDochodwe, BigDecimal lacznyDochod) {
        return dochody.procentKryterium(kryteriumDochodwe, lacznyDochod);
    }
    
    /**
     * Copies the interview income into the plan section and creates that section if it is absent.
     * A missing interview value is written back as ZERO, so afterwards both sections hold the same
     * non-null amounts.
     */
    void przeliczDochod(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        if (trescDokumentu.getPlanPomocyIDzialan() == null) {
            trescDokumentu.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
        }
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        if (wywiad.getDochod() == null) {
            wywiad.setDochod(ZERO);
        }
        if (wywiad.getDochodNaOsobe() == null) {
            wywiad.setDochodNaOsobe(ZERO);
        }
        trescDokumentu.getPlanPomocyIDzialan()
                .withLacznyDochodWRodzinie(wywiad.getDochod())
                .withDochodNaOsobe(wywiad.getDochodNaOsobe());
    }
    
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }
    
    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : ZERO).setScale(2, HALF_UP);
    }
}
