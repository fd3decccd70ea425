package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz7;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz7.PlanyPomocy;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class TrescDokumentu {

  @Autowired
  private Autoryzacja autoryzacja;
  @Autowired
  private PlanyPomocy planyPomocy;

  /**
   * Builds the document content from the local interview and the already mapped interview; the
   * same otm object is also the source for the authorisation block.
   */
  public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
    return new Dokument.TrescDokumentu()
            .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
            .withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
            .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
            .withWywiad(otm);
  }

  private String notatkiUzytkownika(Wywiad wywiad) {
    return null;
  }

}
