package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the five situation-update texts of a stored interview into the cz3i4 section; trimToNull
 * also strips surrounding spaces and keeps null as null.
 */
@Component
class AktualizacjeSytuacji {

    /**
     * Blank texts become null, so a merge can fill them from another document instead of keeping
     * empty values.
     */
    Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjeSytuacji(@Nonnull Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji()
                .withInne(StringUtils.trimToNull(wywiad.getAktualPozostala()))
                .withMieszkaniowa(StringUtils.trimToNull(wywiad.getAktualMieszkaniowa()))
                .withRodzinna(StringUtils.trimToNull(wywiad.getAktualRodzinna()))
                .withZawodowa(StringUtils.trimToNull(wywiad.getAktualZawodowa()))
                .withZdrowotna(StringUtils.trimToNull(wywiad.getAktualZdrowotna()));
    }
}
