package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
class PlanyPomocy {

    /**
     * Builds the help plan section from the interview; only the forms and scope of help are filled
     * here.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withFormyIZakresPomocy(formyIZakresPomocy(wywiad));
    }

    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
                .withPoradnictwoSpecjalistyczne(poradnictwoSpecjalistyczne(wywiad))
                .withSwiadczeniaPieniezne(swiadczeniaPieniezne(wywiad));
    }

    /**
     * Both fields go through trimToNull, so blank or whitespace-only input is written as absent
     * rather than as an empty element.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PoradnictwoSpecjalistyczne poradnictwoSpecjalistyczne(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PoradnictwoSpecjalistyczne()
                .withRodzaj(StringUtils.trimToNull(wywiad.getPoradnictwo()))
                .withZakres(StringUtils.trimToNull(wywiad.getZakresPomocy()));
    }

    /**
     * All four cash-benefit fields are set to null, so this section is always emitted empty
     * whatever the interview holds.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne swiadczeniaPieniezne(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne()
                .withNaPokrycieWydatkowZwiazanychZNaukaPolskiego(null)
                .withNaUtrzymanie(null)
                .withOplacanieSkladkinaUbezpieczenieZdrowotneDlaCudzoziemca(null)
                .withOplacanieSkladkinaUbezpieczenieZdrowotneDlaCzlonkowRodziny(null);
    }
}
