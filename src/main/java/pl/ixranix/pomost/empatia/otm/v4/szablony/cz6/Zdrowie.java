package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Health insurance answers for part 6; blank values become null, so the elements are omitted.
 */
@Component
public class Zdrowie {

    public Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad9 w9) {
        return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
                .withCzyPomocSkladka(StringUtils.trimToNull(w9.getWymagaPomocySkladka()))
                .withCzyUbezpieczenie(StringUtils.trimToNull(w9.getUbezpieczenieZdrowotne()))
                .withKtoOplaca(StringUtils.trimToNull(w9.getKtoOplacaSkladka()));
    }
}
