package pl.ixranix.pomost.swiadczenia.wysokosc;

import java.time.YearMonth;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorWysokosciZerowej {

    /**
     * Entry with zero counts and amounts, dated to the first day of the month.
     */
    Harmonogram oblicz(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        Harmonogram h = new Harmonogram();
        h.setSwiadczenie(swiadczenie);
        h.setDataZa(Dates.from(miesiac.atDay(1)));
        h.setIloscSwiadczen(0d);
        h.setIloscSwiadczen2(0d);
        h.setKwota(NumberUtils.ZERO_2);
        h.setKwotaCentralna(NumberUtils.ZERO_2);
        return h;
    }
}
