/*
 * Fills the means-and-income part of a part-6 interview from its Wywiad9 record, and maps the
 * stored brought-in resources to ZasobyZKraju.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Means and income of the family for part 6; blank texts and a missing amount become null.
 */
@Component
class Dochody {

    Dokument.TrescDokumentu.Wywiad.Dochody dochody(Wywiad9 w9) {
        // toPlainString keeps the amount's scale and never uses exponent notation: 1500.00 becomes
        // "1500.00" and 1E+3 becomes "1000".
        BigDecimal wielkosc = w9.getWielkoscDochodu();
        return new Dokument.TrescDokumentu.Wywiad.Dochody()
                .withSrodkiFinansowe(StringUtils.trimToNull(w9.getSrodkiFinansowe()))
                .withWielkoscDochodu(wielkosc == null ? null : wielkosc.toPlainString())
                .withZasobyZKraju(StringUtils.trimToNull(w9.getZasobyPrzywiezione()))
                .withZrodlaDochodu(StringUtils.trimToNull(w9.getZrodlaDochodu()));
    }
}
