package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the health section from the interview's insurance and access answers.
 */
@Component
class Zdrowie {

    /**
     * The doctor list is always empty. Both yes/no answers go through _2TakNieTN. The reason for
     * lack of access is copied as stored.
     */
    Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
                .withCzyUbezpieczenie(LogikaTakNie._2TakNieTN(wywiad.getZdrowieUbezpieczenie()))
                .withCzyDostepDoSwiadczen(LogikaTakNie._2TakNieTN(wywiad.getZdrowieDostepSwiadczen()))
                .withPrzyczynyBrakuDostepu(wywiad.getZdrowieDostepCzemunie())
                .withLekarz(ImmutableList.of());
    }
}
