package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.Autoryzacja;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class TrescDokumentu {
    @Autowired
    private Autoryzacja autoryzacja;
    @Autowired
    private OcenaSytuacjiOsob ocenaSytuacjiOsob;
    @Autowired
    private PlanyPomocy planyPomocy;

    public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
        // Builds the document body for parts 3 and 4 from the local interview and the already
        // built interview element; the same otm object is passed to the authorisation and attached
        // as the interview.
        return new Dokument.TrescDokumentu()
            .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
            .withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
            .withOcenaSytuacjiOsoby(ocenaSytuacjiOsob.ocenaSytuacjiOsoby(wywiad))
            .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
            .withWywiad(otm);
    }

    /**
     * Always returns null, so the user-notes element is left unset in the document body.
     */
    private JAXBElement<String> notatkiUzytkownika(Wywiad wywiad) {
        return null;
    }
}
