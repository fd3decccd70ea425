package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Calling importuj never reads the document and never changes w.
 */
@Component
public class DotychczasoweSwiadczenia {

    /**
     * The interview record has no field for the benefits received so far: the interview page reads
     * them from the stored document itself (or, failing that, from the latest decision), so nothing
     * is copied here.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {

    }

}
