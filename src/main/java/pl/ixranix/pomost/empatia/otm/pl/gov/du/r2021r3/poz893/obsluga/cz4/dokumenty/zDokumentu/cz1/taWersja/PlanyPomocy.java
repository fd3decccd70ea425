package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

/**
 * Maps the help plan; income figures are copied as they are, with no recalculation.
 */
@Component
class PlanyPomocy {
    
    /**
     * A missing plan gives null, and the callers then leave the plan section out.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(@Nonnull pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy) {
        return planPomocy != null
                ? new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withDochodNaOsobe(planPomocy.getDochodNaOsobe())
                .withFormyIZakresPomocy(formyIZakresPomocy(planPomocy.getFormyIZakresPomocy()))
                .withKryteriumDochodowe(planPomocy.getKryteriumDochodowe())
                .withLacznyDochodWRodzinie(planPomocy.getLacznyDochodWRodzinie())
                : null;
    }

    // Bierze formy pomocy tylko dla osoby głównej
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(List<pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy> formy) {
        // Takes the first entry whose person is marked as the main person; entries with no person
        // or no basic data are skipped, not treated as errors.
        for (pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy forma : formy) {
            if (forma.getOsoba() != null
                    && forma.getOsoba().getDanePodstawowe() != null
                    && forma.getOsoba().getDanePodstawowe().getOsobaGlowna() == TakNie.T) {
                return formyIZakresPomocy(forma);
            }
        }
        // An empty list, or one with no main person, leaves the forms of help out entirely.
        return null;
    }

    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy forma) {
        return forma != null
                ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
                .withInnaFormaWsparcia(forma.getInnaFormaWsparcia())
                .withOpis(forma.getOpis())
                .withProponowanaPomoc(forma.getProponowanaPomoc()) 
                : null;
    }

}
