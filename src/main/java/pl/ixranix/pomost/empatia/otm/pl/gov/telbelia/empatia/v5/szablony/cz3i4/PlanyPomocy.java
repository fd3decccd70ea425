package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.ZaproponowanaPomoc;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class PlanyPomocy {

    @Autowired
    private Pracownicy pracownicy;
    @Autowired
    private ZaproponowanaPomoc zaproponowanaPomoc;

    /**
     * Income amounts are passed on as stored, so they may be null and keep their original scale,
     * unlike the zero-filled, two-decimal values in Dochody.
     */
    public Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocyIDzialan(Wywiad wywiad) {
        Date date = wywiad.getDataWywiadu();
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
     * Each form of help is always present as a section, even when the proposed help inside it is
     * empty.
     */
    private Dokument.TrescDokumentu.PlanPomocyIDzialan.FormyIZakresPomocy formyIZakresPomocy(Wywiad wywiad) {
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
