package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the family situation section from the interview.
 */
@Component
class SytuacjeRodzinna {

    /**
     * The guardian-supervision answer is converted through LogikaTakNie. The environment
     * description is passed through unchanged.
     */
    Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny()
                .withKurator(new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator()
                        .withCzyKurator(LogikaTakNie._2TakNie(wywiad.getCzyNadzorKuratora())))
                .withSrodowisko(wywiad.getFunkcjonowanieRodzina());
    }
}
