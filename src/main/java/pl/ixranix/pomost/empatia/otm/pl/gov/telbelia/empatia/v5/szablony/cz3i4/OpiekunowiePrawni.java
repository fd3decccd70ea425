package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class OpiekunowiePrawni {

    /**
     * Always returns null, so the legal guardian section is never filled.
     */
    public Dokument.TrescDokumentu.Wywiad.OpiekunPrawny opiekunPrawny(Wywiad wywiad) {
        return null;
    }

}
