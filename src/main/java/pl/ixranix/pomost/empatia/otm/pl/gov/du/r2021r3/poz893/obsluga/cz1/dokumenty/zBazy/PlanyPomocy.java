package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the help-plan section from the income figures calculated by Dochody.
 */
@Component
class PlanyPomocy {

  @Autowired
  private Dochody dochody;

  /**
   * All three values come from separate Dochody calls on the same interview.
   */
  Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(Wywiad wywiad) {
    return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
            .withLacznyDochodWRodzinie(dochody.dochod(wywiad))
            .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
            .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad));
  }
}
