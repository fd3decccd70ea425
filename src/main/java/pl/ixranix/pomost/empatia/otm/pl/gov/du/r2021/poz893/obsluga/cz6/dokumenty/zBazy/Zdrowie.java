package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
class Zdrowie {

    /**
     * Trims all three health fields and turns blank values into null, so empty answers are omitted
     * from the document.
     */
    Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad9 w9) {
        return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
                .withCzyPomocSkladka(StringUtils.trimToNull(w9.getWymagaPomocySkladka()))
                .withCzyUbezpieczenie(StringUtils.trimToNull(w9.getUbezpieczenieZdrowotne()))
                .withKtoOplaca(StringUtils.trimToNull(w9.getKtoOplacaSkladka()));
    }
}
