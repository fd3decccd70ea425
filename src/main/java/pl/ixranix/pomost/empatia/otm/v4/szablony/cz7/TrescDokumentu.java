package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Assembles the part 7 document body; unlike part 6, it has no situation assessment.
 */
@Component
public class TrescDokumentu {

    @Autowired
    private Autoryzacja autoryzacja;

    @Autowired
    private PlanyPomocy planyPomocy;

    /**
     * otm is used both for the authorisation and as the interview element.
     */
    public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
                .withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
                .withWywiad(otm);
    }

    /**
     * Always returns null, so the user notes element is left unset.
     */
    private String notatkiUzytkownika(Wywiad wywiad) {
        return null;
    }
}
