package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * The dwelling section, read from the interview record the same way as for part 1.
 */
@Component
class Mieszkania {

    /**
     * Hot water wins over cold, and BRAK only when both codes are empty. Blank heating and missing
     * equipment texts are left out.
     */
    Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
                .withBrakujaceSprzety(trimToNull(wywiad.getSprzetBrak()))
                .withCzySprzety(_2TakNie(wywiad.getCzyPodstawoweSprzety()))
                .withOgrzewanie(trimToNull(wywiad.getKodOgrzewanie()))
                .withRodzaj(wywiad.getKodTytZasiedlenia())
                .withRodzajUwagi(wywiad.getMiejsceInne())
                .withStanMieszkania(wywiad.getKodStanuUtrzymania())
                .withWodaBiezaca((
                        !Strings.isNullOrEmpty(wywiad.getKodWodaCiepla()) ? WyposazenieWodaBiezaca.CIEPLA :
                                !Strings.isNullOrEmpty(wywiad.getKodWodaZimna()) ? WyposazenieWodaBiezaca.ZIMNA
                                        : WyposazenieWodaBiezaca.BRAK
                ).value());
    }
}
