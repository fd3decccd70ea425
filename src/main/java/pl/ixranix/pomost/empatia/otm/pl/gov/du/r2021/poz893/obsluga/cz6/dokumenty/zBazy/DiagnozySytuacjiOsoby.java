package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * The closing assessment of the person's situation: the assessment text is kept in Wywiad9, date,
 * place and family composition come from its interview.
 */
@Component
class DiagnozySytuacjiOsoby {

    /**
     * The interview must be set on the Wywiad9. A null one fails with NullPointerException at the
     * first read.
     */
    Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby ocenaSytuacjiOsoby(Wywiad9 wywiad9) {
        Wywiad wywiad = wywiad9.getWywiad();
        // A null date is never passed to LocalDates.from and leaves the element unset.
        Date data = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.DiagnozaSytuacjiOsoby()
                .withData(data == null ? null : LocalDates.from(data))
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscowosc()))
                .withKodSkladuRodziny(StringUtils.trimToNull(wywiad.getKodSkladuRodziny()))
                .withWnioskiOcena(StringUtils.trimToNull(wywiad9.getOcena()));
    }
}
