/*
 * Assembles the body of the parts 3 and 4 document from four pieces: authorisation, assessment,
 * help plan and interview section.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz3i4;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.OcenaSytuacjiOsob;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4.PlanyPomocy;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The body of the parts 3 and 4 document, version 4; the already built interview section is
 * attached as given and also signs the authorisation.
 */
@Component
public class TrescDokumentu {

    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private OcenaSytuacjiOsob ocenaSytuacjiOsob;
    @Autowired
    private PlanyPomocy planyPomocy;

    /**
     * The assessment and plan are built from the raw record, while the authorisation reads the
     * finished section otm, so otm must be complete before this call.
     */
    public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
                .withOcenaSytuacjiOsoby(ocenaSytuacjiOsob.ocenaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
                .withWywiad(otm);
    }
}
