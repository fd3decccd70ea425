package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.zapis;

import static java.math.BigDecimal.ROUND_HALF_UP;
import static java.math.BigDecimal.ZERO;

import java.math.BigDecimal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu;

@Component
class Dochody {

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

    /**
     * Returns the family's total income from the help plan, scaled to 2 places; a missing plan or
     * value gives 0.00.
     */
    BigDecimal dochod(TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getLacznyDochodWRodzinie() : null);
    }

    BigDecimal dochodNaOsobe(TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getDochodNaOsobe() : null);
    }

    BigDecimal kryteriumDochodowe(TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getKryteriumDochodowe() : null);
    }

    BigDecimal procentKryterium(BigDecimal kryteriumDochodwe, BigDecimal lacznyDochod) {
        return dochody.procentKryterium(kryteriumDochodwe, lacznyDochod);
    }

    /**
     * Copies the interview's income figures into the help plan, creating the plan if absent. Null
     * interview values are first stored as zero, so afterwards both the interview and the plan
     * hold non-null amounts.
     */
    void przeliczDochod(@Nonnull Dokument dokument) {
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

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

        // Runs after the null checks above so the plan never receives null from the interview.
        trescDokumentu.getPlanPomocyIDzialan()
                .withLacznyDochodWRodzinie(wywiad.getDochod())
                .withDochodNaOsobe(wywiad.getDochodNaOsobe());
    }

    /**
     * Always yields scale 2 with half-up rounding. For example, null gives 0.00 and 12.345 gives
     * 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : ZERO).setScale(2, ROUND_HALF_UP);
    }
}
