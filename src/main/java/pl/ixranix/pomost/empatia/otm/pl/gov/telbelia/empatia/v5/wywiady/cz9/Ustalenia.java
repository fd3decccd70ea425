package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz9;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz9.Dokument;
import pl.ixranix.pomost.orm.Wywiad234AAB;

@Component
public class Ustalenia {
    /**
     * Both findings are copied as read, including null.
     */
    public void importuj(Wywiad234AAB wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        wywiad.setUstalenia4AA(wywiadOtm.getUstaleniaPracownikaSocjalnegoWeryfikujace());
        wywiad.setUstalenia4B(wywiadOtm.getUstaleniaPracownikaSocjalnegoDokonane());
    }
}
