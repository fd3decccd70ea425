package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the dwelling section of the interview document from the database interview record.
 */
@Component
class Mieszkania {

    //TODO czy_w_dobrym_stanie_technicznym
    //TODO czy_ekologiczne_ogrzewanie

    Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
        // Hot water wins over cold: a record with both codes set maps to CIEPLA, and BRAK only
        // when both codes are null or empty. Heating is trimmed to null, so a blank code is left
        // out rather than sent as whitespace.
        return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
                .withCzySprzety(_2TakNie(wywiad.getCzyPodstawoweSprzety()))
                .withOgrzewanie(trimToNull(wywiad.getKodOgrzewanie()))
                .withRodzaj(wywiad.getKodTytZasiedlenia())
                .withRodzajUwagi(wywiad.getMiejsceInne())
                .withStanMieszkania(wywiad.getKodStanuUtrzymania())
                .withWodaBiezaca(
                        !Strings.isNullOrEmpty(wywiad.getKodWodaCiepla()) ? WyposazenieWodaBiezaca.CIEPLA :
                                !Strings.isNullOrEmpty(wywiad.getKodWodaZimna()) ?  WyposazenieWodaBiezaca.ZIMNA
                                        : WyposazenieWodaBiezaca.BRAK
                );
    }
}
