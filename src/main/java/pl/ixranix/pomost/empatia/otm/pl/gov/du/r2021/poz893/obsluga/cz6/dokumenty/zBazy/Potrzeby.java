package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

@Component
class Potrzeby {

    /**
     * Only an empty string becomes null; whitespace-only text is kept as it is, unlike the trimmed
     * fields elsewhere.
     */
    String potrzeby(Wywiad wywiad) {
        return Strings.emptyToNull(wywiad.getPotrzeby());
    }
}
