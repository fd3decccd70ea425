package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorWysokosciWgTabeli {

    /**
     * Without a rate, the entry is returned unchanged. With one, the same instance is modified in
     * place.
     */
    Harmonogram przelicz(@Nonnull Harmonogram harmonogram) {
        Swiadczenie swiadczenie = harmonogram.getSwiadczenie();
        Swiadczenie.Wysokosc wysokosc = swiadczenie.getWysokosc();
        return wysokosc != null ? przelicz(harmonogram, wysokosc.getStawkaWartosc()) : harmonogram;
    }

    private Harmonogram przelicz(@Nonnull Harmonogram h, BigDecimal stawka) {
        BigDecimal k = MoreObjects.firstNonNull(h.getKwota(), NumberUtils.ZERO_2);
        BigDecimal kc = MoreObjects.firstNonNull(h.getKwotaCentralna(), NumberUtils.ZERO_2);
        // The rate is applied to the combined total first, so the two parts sum to the rounded
        // total. For example, (10.00 + 5.55) at 50% gives 7.78, 5.55 gives 2.77 (rounded down),
        // and k becomes 5.01.
        BigDecimal s = k.add(kc).multiply(stawka).divide(NumberUtils.STO_2, 2, RoundingMode.HALF_UP);
        // The central part rounds down and the other part absorbs the difference.
        kc = kc.multiply(stawka).divide(NumberUtils.STO_2, 2, RoundingMode.FLOOR);
        k = s.subtract(kc);
        h.setKwota(k);
        h.setKwotaCentralna(kc);
        return h;
    }
}
