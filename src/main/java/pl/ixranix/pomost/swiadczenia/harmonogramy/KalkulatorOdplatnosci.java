package pl.ixranix.pomost.swiadczenia.harmonogramy;

import com.google.common.base.MoreObjects;

import java.util.Set;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.wysokosc.KalkulatorRealizacjiSwiadczena;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorOdplatnosci {

    @Autowired
    private KalkulatorRealizacjiSwiadczena kalkulatorRealizacjiSwiadczenia;

    @Autowired
    private KalkulatorOdplatnosciWgRealizacji kalkulatorOdplatnosciWgRealizacji;

    /**
     * Never returns null; the result always carries the source schedule's benefit and date.
     */
    Harmonogram obliczOdplatnosc(@Nonnull Harmonogram harmonogram) {
        Harmonogram odplatnosc = MoreObjects.firstNonNull(obliczOdplatnoscWgHarmonogramu(harmonogram), odplatnoscZerowa());
        odplatnosc.setSwiadczenie(harmonogram.getSwiadczenie());
        odplatnosc.setDataZa(harmonogram.getDataZa());
        return odplatnosc;
    }

    private Harmonogram obliczOdplatnoscWgHarmonogramu(@Nonnull Harmonogram harmonogram) {
        final Swiadczenie swiadczenie = harmonogram.getSwiadczenie();
        Swiadczenie.Kod kod = swiadczenie.getKod();
        // Only sets 9, 10, 11 and 52 compute a fee from realizations; any other set yields a zero
        // fee.
        final int zestaw = kod.getZasilekBean().getZestaw();
        switch (zestaw) {
            case 10:
            case 11:
            case 9:
            case 52:
                // Has a side effect: the schedule passed in gets its realizations replaced before
                // the fee is computed.
                Set<Realizacja> realizacje = kalkulatorRealizacjiSwiadczenia.oblicz(harmonogram);
                harmonogram.setRealizacjeSwiadczenia(realizacje);
                return kalkulatorOdplatnosciWgRealizacji.obliczOdplatnosc(harmonogram).orElse(odplatnoscZerowa());
            default:
                return odplatnoscZerowa();
        }
    }

    /**
     * A new instance on each call, so callers can set the benefit and date on it without sharing
     * state.
     */
    private Harmonogram odplatnoscZerowa() {
        Harmonogram zerowaOdplatnosc = new Harmonogram();
        zerowaOdplatnosc.setOdplatnosc(NumberUtils.ZERO_2);
        zerowaOdplatnosc.setOdplatnoscRodziny(NumberUtils.ZERO_2);
        zerowaOdplatnosc.setOdplatnoscGminy(NumberUtils.ZERO_2);
        return zerowaOdplatnosc;
    }
}
