package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class OcenaSytuacjiOsob {

    @Autowired
    private Pracownicy pracownicy;

    /**
     * Date, place, social worker and conclusions of the situation assessment. A missing interview
     * date becomes a null date instead of failing, and blank text becomes null.
     */
    public Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby(Wywiad wywiad) {
        Date date = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.OcenaSytuacjiOsoby()
                .withData(date == null ? null : LocalDates.from(date))
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscePobytu()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withWnioskiOcena(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }
}
