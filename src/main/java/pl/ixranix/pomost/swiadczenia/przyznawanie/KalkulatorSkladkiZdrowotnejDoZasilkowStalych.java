package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

@Component
class KalkulatorSkladkiZdrowotnejDoZasilkowStalych {
    
    KalkulatorSwiadczen.Swiadczenie skladkaZdrowotnaDlaOsoby(@Nonnull KalkulatorSwiadczen.ParametryInne parametry, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        // The change date takes precedence; the application date is used only when no change date
        // is given, and the rate is read for that day.
        final LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), LocalDates.from(parametry.getWniosek().getData()));
        // Households with fewer than two members get SK_ZDR_01, all others SK_ZDR_02.
        Swiadczenie.Kod kod = informacjeORodzinie.getLiczbaCzlonkow() < 2 ? Swiadczenie.Kod.SK_ZDR_01 : Swiadczenie.Kod.SK_ZDR_02;
        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(kod)
                .withProcent(procentSkladkiZdrowotnej(dataZmiany));
    }

    private BigDecimal procentSkladkiZdrowotnej(@Nonnull LocalDate naDzien) {
        // The percentage is read from system parameters valid on the given day.
        return BigDecimal.valueOf(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(Dates.from(naDzien)));
    }
    
}
