/*
 * Copies the means and income fields of a Wywiad9 into the part 6 income section.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Means and income of the family for part 6; blank texts and a missing amount become null.
 */
@Component
public class Dochody {

    public Dokument.TrescDokumentu.Wywiad.Dochody dochody(Wywiad9 w9) {
        // toPlainString avoids exponent notation and keeps the scale. An amount with unscaled
        // value 15 and scale -2 gives "1500" rather than "1.5E+3", and 1500.50 stays "1500.50".
        BigDecimal wielkosc = w9.getWielkoscDochodu();
        return new Dokument.TrescDokumentu.Wywiad.Dochody()
                .withSrodkiFinansowe(StringUtils.trimToNull(w9.getSrodkiFinansowe()))
                .withWielkoscDochodu(wielkosc == null ? null : wielkosc.toPlainString())
                .withZasobyZKraju(StringUtils.trimToNull(w9.getZasobyPrzywiezione()))
                .withZrodlaDochodu(StringUtils.trimToNull(w9.getZrodlaDochodu()));
    }
}
