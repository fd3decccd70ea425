package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the interview's dwelling fields to the document's housing section.
 */
@Component
class Mieszkania {

  Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
    // Gas is DOSTEPNY only when the flag maps to TakNie.T; any other value, including no value,
    // gives BRAK.
    return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
            .withGaz(LogikaTakNie._2TakNie(wywiad.getCzyGaz()) == TakNie.T
                    ? WyposazenieGaz.DOSTEPNY
                    : WyposazenieGaz.BRAK)
            .withLazienka(trimToNull(wywiad.getKodLazienka()))
            .withOgrzewanie(trimToNull(wywiad.getKodOgrzewanie()))
            .withRodzaj(wywiad.getKodTytZasiedlenia())
            .withRodzajUwagi(wywiad.getMiejsceInne())
            .withStanMieszkania(wywiad.getKodStanuUtrzymania())
            .withWodaBiezaca(!Strings.isNullOrEmpty(wywiad.getKodWodaCiepla())
                    ? WyposazenieWodaBiezaca.CIEPLA
                    : !Strings.isNullOrEmpty(wywiad.getKodWodaZimna())
                    ? WyposazenieWodaBiezaca.ZIMNA
                    : WyposazenieWodaBiezaca.BRAK);
  }
}
