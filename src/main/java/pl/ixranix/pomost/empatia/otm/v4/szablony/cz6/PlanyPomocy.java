/*
 * Builds the part 6 help plan from the interview linked to a Wywiad9. Date, place, income figures
 * and the social worker are read from that Wywiad, and ZaproponowanaPomoc fills the four help
 * forms with one method per form. Pracownicy turns the same interview into the worker entry.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import java.util.Date;

import liquibase.util.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Help plan section for part 6, built from the interview the Wywiad9 belongs to and its proposed
 * help, as for part 7.
 */
@Component
public class PlanyPomocy {

    @Autowired
    private Pracownicy pracownicy;

    /**
     * Source of the proposed help for each form; all four of its methods receive the same
     * interview.
     */
    @Autowired
    private ZaproponowanaPomoc zaproponowanaPomoc;

    /**
     * A null interview date leaves the plan date unset.
     */
    public Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad9 wywiad9) {
        // The Wywiad9 itself is used only for this link. It must lead to an interview, since every
        // value below is read from it.
        Wywiad wywiad = wywiad9.getWywiad();
        Date date = wywiad.getDataWywiadu();
        // Income per person, income criterion and total family income go through unchanged. Only
        // the place is trimmed, so a blank place becomes null.
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withData(date == null ? null : LocalDates.from(date))
                .withDochodNaOsobe(wywiad.getDochodNaOsobe())
                .withFormyIZakresPomocy(formyIZakresPomocy(wywiad))
                .withKryteriumDochodowe(wywiad.getDochodKryterium())
                .withLacznyDochodWRodzinie(wywiad.getDochod())
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscowosc()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad));
    }

    /**
     * Four help forms; social work uses the proposal without a source.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
        // Each form wrapper is created whatever ZaproponowanaPomoc returns, so all four form
        // elements are always present in the plan.
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
                .withPracaSocjalna(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna()
                        .withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomocBezZrodla(wywiad)))
                .withSwiadczeniaNiepieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne()
                        .withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomoc(wywiad)))
                .withSwiadczeniaNiepieniezneUslugiOpiekuncze(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze()
                        .withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaNiepieniezneUslugiOpiekuncze(wywiad)))
                .withSwiadczeniaPieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne()
                        .withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaPieniezne(wywiad)));
    }
}
