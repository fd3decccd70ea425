package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;

import java.util.Date;

import liquibase.util.StringUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the closing assessment of the person's situation from an interview.
 */
@Component
public class OcenaSytuacjiOsob {

    @Autowired
    private Pracownicy pracownicy;

    /**
     * With no assessment text the whole section is omitted (null). Whitespace-only text still
     * builds the section, but its conclusions field becomes null after trimming.
     */
    public Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby(Wywiad wywiad) {
        if (Strings.isNullOrEmpty(wywiad.getOcenaSytuacji())) {
            return null;
        }
        final Date date = wywiad.getDataWywiadu();
        return new Dokument.TrescDokumentu.OcenaSytuacjiOsoby()
                .withData(date == null ? null : LocalDates.from(date))
                .withMiejscowosc(StringUtils.trimToNull(wywiad.getMiejscePobytu()))
                .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
                .withWnioskiOcena(StringUtils.trimToNull(wywiad.getOcenaSytuacji()));
    }
}
