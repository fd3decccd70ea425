package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class SytuacjaRodzinna {

    /**
     * Blank situation-update texts become null.
     */
    public Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji aktualizacjaSytuacji(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji()
                .withInne(StringUtils.trimToNull(wywiad.getAktualPozostala()))
                .withMieszkaniowa(StringUtils.trimToNull(wywiad.getAktualMieszkaniowa()))
                .withRodzinna(StringUtils.trimToNull(wywiad.getAktualRodzinna()))
                .withZawodowa(StringUtils.trimToNull(wywiad.getAktualZawodowa()))
                .withZdrowotna(StringUtils.trimToNull(wywiad.getAktualZdrowotna()));
    }
}
