package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Assembles the part 6 document body around an already built interview section.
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
     * The same otm object is passed to the authorisation and set as the interview, so both refer
     * to one instance.
     */
    public Dokument.TrescDokumentu trescDokumentu(Wywiad9 wywiad, Dokument.TrescDokumentu.Wywiad otm) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
                .withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
                .withOcenaSytuacjiOsoby(ocenaSytuacjiOsob.ocenaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
                .withWywiad(otm);
    }

    /**
     * Always returns null, so the user notes element is left unset.
     */
    private String notatkiUzytkownika(Wywiad9 wywiad) {
        return null;
    }
}
