package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies only the three income figures of the help plan into section 4.
 */
@Component
class PlanyPomocy {

    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(
            @Nonnull pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy
    ) {
        // A missing plan gives null, so the target simply has no plan element.
        return planPomocy != null
                ? new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withDochodNaOsobe(planPomocy.getDochodNaOsobe())
                .withKryteriumDochodowe(planPomocy.getKryteriumDochodowe())
                .withLacznyDochodWRodzinie(planPomocy.getLacznyDochodWRodzinie())
                : null;
    }
}
