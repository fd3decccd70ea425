package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the family situation section of parts 1 and 2 from a Wywiad.
 */
@Component
class SytuacjeRodzinna {

    /**
     * The probation officer flag and family functioning are copied straight from the interview.
     */
    Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sytuacjaRodziny(Wywiad wywiad) {
        // The kurator element is always present, and only its answer depends on the interview
        // flag.
        return new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny()
                .withKurator(new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Kurator()
                        .withCzyKurator(LogikaTakNie._2TakNie(wywiad.getCzyNadzorKuratora()))
                )
                .withSrodowisko(wywiad.getFunkcjonowanieRodzina());
    }

}
