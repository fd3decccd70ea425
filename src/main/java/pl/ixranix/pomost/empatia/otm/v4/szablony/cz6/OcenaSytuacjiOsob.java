package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import com.google.common.base.Strings;

import java.util.Date;

import liquibase.util.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Builds the closing assessment of the person's situation for part 6; the assessment text is kept
 * in Wywiad9, date, place and worker come from its interview.
 */
@Component
public class OcenaSytuacjiOsob {

    @Autowired
    private Pracownicy pracownicy;

    /**
     * With no assessment text the whole section is omitted (null).
     */
    public Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby(Wywiad9 wywiad9) {
        if (Strings.isNullOrEmpty(wywiad9.getOcena())) {
            return null;
        }
        Wywiad wywiad = wywiad9.getWywiad();
        final Date date = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.OcenaSytuacjiOsoby()
                .withData(date == null ? null : LocalDates.from(date))
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscowosc()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withWnioskiOcena(StringUtils.trimToNull(wywiad9.getOcena()));
    }
}
