package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import java.util.Date;

import liquibase.util.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.v4.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the help and action plan: date, place, social worker, income figures and the proposed
 * forms of help.
 */
@Component
public class PlanyPomocy {

    @Autowired
    private Pracownicy pracownicy;

    @Autowired
    private ZaproponowanaPomoc zaproponowanaPomoc;

    /**
     * The income figures are copied from the interview as they stand. A missing interview date
     * leaves the plan date null.
     */
    public Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad wywiad) {
        final Date date = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
                .withData(date == null ? null : LocalDates.from(date))
                .withDochodNaOsobe(wywiad.getDochodNaOsobe())
                .withFormyIZakresPomocy(formyIZakresPomocy(wywiad))
                .withKryteriumDochodowe(wywiad.getDochodKryterium())
                .withLacznyDochodWRodzinie(wywiad.getDochod())
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscePobytu()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad));
    }

    /**
     * Each of the four forms wraps a separate ZaproponowanaPomoc call. Social work uses the
     * variant without a source; the non-cash benefits use the plain variant.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy()
                .withPracaSocjalna(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.PracaSocjalna().withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomocBezZrodla(wywiad)))
                .withSwiadczeniaNiepieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezne().withProponowanaPomoc(zaproponowanaPomoc.proponowanaPomoc(wywiad)))
                .withSwiadczeniaNiepieniezneUslugiOpiekuncze(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaNiepieniezneUslugiOpiekuncze().withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaNiepieniezneUslugiOpiekuncze(wywiad)))
                .withSwiadczeniaPieniezne(new Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy.SwiadczeniaPieniezne().withProponowanaPomoc(zaproponowanaPomoc.swiadczeniaPieniezne(wywiad)));
    }
}
