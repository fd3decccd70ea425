package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.collect.ImmutableList;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Zdrowie {

    /**
     * Insurance and access flags go through the yes/no/unknown converter; the doctor list is
     * always sent empty.
     */
    public Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
                .withCzyUbezpieczenie(LogikaTakNie._2TakNieTN(wywiad.getZdrowieUbezpieczenie()))
                .withCzyDostepDoSwiadczen(LogikaTakNie._2TakNieTN(wywiad.getZdrowieDostepSwiadczen()))
                .withPrzyczynyBrakuDostepu(wywiad.getZdrowieDostepCzemunie())
                .withLekarz(ImmutableList.of());
    }
}
