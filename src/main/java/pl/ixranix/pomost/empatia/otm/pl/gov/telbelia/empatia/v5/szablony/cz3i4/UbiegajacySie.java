package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class UbiegajacySie {
    /**
     * Only the remarks are filled, from the reporting person; an empty string becomes null so no
     * empty element is written.
     */
    public Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaUbiegajacaSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc()
            .withUwagi(Strings.emptyToNull(wywiad.getZglaszajacy()));
    }

    /**
     * Always returns null, whatever interview is passed.
     */
    public Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(Wywiad aktSzWywiad) {
        return null;
    }
}
