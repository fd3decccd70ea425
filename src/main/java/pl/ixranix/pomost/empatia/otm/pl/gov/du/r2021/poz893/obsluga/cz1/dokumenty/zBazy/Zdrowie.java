package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the health section of parts 1 and 2 from a Wywiad.
 */
@Component
class Zdrowie {


    /**
     * Insurance and benefit-access flags are mapped from the interview, and the doctor list is
     * always empty.
     */
    Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad wywiad) {
        // The reasons for lack of access are passed as stored, even when access is answered yes.
        return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
                .withCzyUbezpieczenie(LogikaTakNie._2TakNieTN(wywiad.getZdrowieUbezpieczenie()))
                .withCzyDostepDoSwiadczen(LogikaTakNie._2TakNieTN(wywiad.getZdrowieDostepSwiadczen()))
                .withPrzyczynyBrakuDostepu(wywiad.getZdrowieDostepCzemunie())
                .withLekarz(ImmutableList.of());
    }

}
