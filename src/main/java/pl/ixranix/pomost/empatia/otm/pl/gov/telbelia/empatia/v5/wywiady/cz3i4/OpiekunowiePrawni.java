package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class OpiekunowiePrawni {

    /**
     * Guardian data from the document is not imported (the form's legal guardian section carries
     * no data, and the template never fills it); this method does nothing.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {

    }

}
