package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

/**
 * Copies the help plan from the part 1 and 2 document, unlike the database variant, which derives
 * it from interview data.
 */
@Component
class PlanyPomocy {

    /**
     * Null input gives null despite the annotation. Income figures are copied, not recomputed.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(
            @Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyDokumentu) {
        return planPomocyDokumentu != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withDochodNaOsobe(planPomocyDokumentu.getDochodNaOsobe())
                .withKryteriumDochodowe(planPomocyDokumentu.getKryteriumDochodowe())
                .withLacznyDochodWRodzinie(planPomocyDokumentu.getLacznyDochodWRodzinie())
                .withFormyIZakresPomocy(formyIZakresPomocy(planPomocyDokumentu.getFormyIZakresPomocy()))
                : null;
    }

    /**
     * Unlike the database variant, a present but empty forms element is kept as an empty element
     * rather than dropped, because only null gives null here.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formy) {
        return formy != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
                .withPracaSocjalna(pracaSocjalna(formy.getPracaSocjalna()))
                .withSwiadczeniaNiepieniezne(swiadczeniaNiepieniezne(formy.getSwiadczeniaNiepieniezne()))
                .withSwiadczeniaNiepieniezneUslugiOpiekuncze(swiadczeniaNiepieniezneUslugiOpiekuncze(formy.getSwiadczeniaNiepieniezneUslugiOpiekuncze()))
                .withSwiadczeniaPieniezne(swiadczeniaPieniezne(formy.getSwiadczeniaPieniezne()))
                : null;
    }

    /**
     * Both the proposed help and the description are copied, with no check on whether they are
     * empty. The same holds for the three sibling mappers below.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne swiadczeniaPieniezne(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne sPieniezne) {
        return sPieniezne != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne()
                .withProponowanaPomoc(sPieniezne.getProponowanaPomoc())
                .withOpis(sPieniezne.getOpis())
                : null;
    }

    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne swiadczeniaNiepieniezne(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne sNiepieniezne) {
        return sNiepieniezne != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne()
                .withProponowanaPomoc(sNiepieniezne.getProponowanaPomoc())
                .withOpis(sNiepieniezne.getOpis())
                : null;
    }

    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze swiadczeniaNiepieniezneUslugiOpiekuncze(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze sNiepieniezne) {
        return sNiepieniezne != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze()
                .withProponowanaPomoc(sNiepieniezne.getProponowanaPomoc())
                .withOpis(sNiepieniezne.getOpis())
                : null;
    }

    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna pracaSocjalna(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna praca) {
        return praca != null ? new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna()
                .withProponowanaPomoc(praca.getProponowanaPomoc())
                .withOpis(praca.getOpis())
                : null;
    }

}
