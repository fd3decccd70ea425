package pl.ixranix.pomost.empatia.otm.v5.wywiady.cz3i4;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

public class Kuratela {
    /**
     * Leaves the interview unchanged; nothing from the parsed document is copied into it.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
    }
}
