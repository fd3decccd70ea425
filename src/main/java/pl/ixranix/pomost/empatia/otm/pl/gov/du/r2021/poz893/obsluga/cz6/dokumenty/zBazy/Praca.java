package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
class Praca {

    /**
     * Every field is trimmed and blank values become null, so a value of "  " never reaches the
     * document as text.
     */
    Dokument.TrescDokumentu.Wywiad.Praca praca(Wywiad9 wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Praca()
                .withInnePrace(StringUtils.trimToNull(wywiad.getPodejmieInnaPraca()))
                .withKwalifikacje(StringUtils.trimToNull(wywiad.getUmiejetnosciKwalifikacje()))
                .withMozliwosci(StringUtils.trimToNull(wywiad.getWiedzaZatrudnienie()))
                .withPosiadaneDokumenty(StringUtils.trimToNull(wywiad.getPosiadaneDokumenty()))
                .withPropozycjeUP(StringUtils.trimToNull(wywiad.getOtrzymalPropozycje()));
    }
}
