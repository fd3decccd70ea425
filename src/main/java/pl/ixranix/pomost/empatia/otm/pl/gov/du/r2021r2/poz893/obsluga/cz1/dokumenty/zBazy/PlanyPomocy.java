package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class PlanyPomocy {

    @Autowired
    private Dochody dochody;

    /**
     * All three income figures come from the same interview through Dochody, so the plan's totals
     * stay consistent with the per-person incomes.
     */
    Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.PlanPomocyIDzialan()
            .withLacznyDochodWRodzinie(dochody.dochod(wywiad))
            .withDochodNaOsobe(dochody.dochodNaOsobe(wywiad))
            .withKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad));
    }
}
