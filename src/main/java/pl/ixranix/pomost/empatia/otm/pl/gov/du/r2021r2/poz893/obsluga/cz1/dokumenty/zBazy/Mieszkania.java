package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class Mieszkania {

    /**
     * Maps dwelling data. Gas is DOSTEPNY only when the flag converts to T; any other value,
     * including an absent one, becomes BRAK.
     */
    Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
            .withGaz(LogikaTakNie._2TakNie(wywiad.getCzyGaz()) == TakNie.T ? WyposazenieGaz.DOSTEPNY : WyposazenieGaz.BRAK)
            .withLazienka(StringUtils.trimToNull(wywiad.getKodLazienka()))
            .withOgrzewanie(StringUtils.trimToNull(wywiad.getKodOgrzewanie()))
            .withRodzaj(wywiad.getKodTytZasiedlenia())
            .withRodzajUwagi(wywiad.getMiejsceInne())
            .withStanMieszkania(wywiad.getKodStanuUtrzymania())
            .withWodaBiezaca(
                !Strings.isNullOrEmpty(wywiad.getKodWodaCiepla()) ? WyposazenieWodaBiezaca.CIEPLA : !Strings.isNullOrEmpty(wywiad.getKodWodaZimna()) ? WyposazenieWodaBiezaca.ZIMNA : WyposazenieWodaBiezaca.BRAK
            );
    }
}
