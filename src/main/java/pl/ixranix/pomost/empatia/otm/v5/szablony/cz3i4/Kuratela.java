package pl.ixranix.pomost.empatia.otm.v5.szablony.cz3i4;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

public class Kuratela {
    /**
     * Always returns null, whatever the interview, so parts 3 and 4 carry no curator element.
     */
    public Dokument.TrescDokumentu.Wywiad.Kurator kurator(Wywiad w) {
        return null;
    }
}
