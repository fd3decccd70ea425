package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Family situation aspects for part 7; blank texts become null. The property situation is read
 * from getAktualPozostala.
 */
@Component
public class SytuacjaRodzinna {

    public Dokument.TrescDokumentu.Wywiad.Sytuacja sytuacja(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Sytuacja()
                .withMajatkowa(StringUtils.trimToNull(wywiad.getAktualPozostala()))
                .withMieszkaniowa(StringUtils.trimToNull(wywiad.getAktualMieszkaniowa()))
                .withRodzinna(StringUtils.trimToNull(wywiad.getAktualRodzinna()))
                .withZawodowa(StringUtils.trimToNull(wywiad.getAktualZawodowa()))
                .withZdrowotna(StringUtils.trimToNull(wywiad.getAktualZdrowotna()));
    }

}
