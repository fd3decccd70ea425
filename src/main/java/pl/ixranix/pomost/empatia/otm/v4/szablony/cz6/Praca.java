package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Work section of part 6; every field is trimmed and blank values become null.
 */
@Component
public class Praca {

    public Dokument.TrescDokumentu.Wywiad.Praca praca(Wywiad9 wywiad) {
        // The element is always built. Entity and document names differ in each pair, and all
        // fields are strings, so a swapped pair would still compile.
        return new Dokument.TrescDokumentu.Wywiad.Praca()
                .withInnePrace(StringUtils.trimToNull(wywiad.getPodejmieInnaPraca()))
                .withKwalifikacje(StringUtils.trimToNull(wywiad.getUmiejetnosciKwalifikacje()))
                .withMozliwosci(StringUtils.trimToNull(wywiad.getWiedzaZatrudnienie()))
                .withPosiadaneDokumenty(StringUtils.trimToNull(wywiad.getPosiadaneDokumenty()))
                .withPropozycjeUP(StringUtils.trimToNull(wywiad.getOtrzymalPropozycje()));
    }
}
