/*
 * Computes the family's member count, total income and income per person as a percentage of the
 * per-person income criterion. The interview is evaluated for a given day. The public entry uses
 * today, and the package entry uses the change date or the application date. Both delegate to one
 * private method that gets per-person incomes from KalkulatorDochodowWRodzinie.
 */
package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.rodzina.dochod.KalkulatorDochodowWRodzinie;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

/**
 * Informacje o rodzinie wg wywiadu: członkami są osoby wywiadu, dochód rodziny to suma ich
 * dochodów na dany dzień.
 */
@Component
public class Rodziny {

    /**
     * Supplies the per-person incomes, keyed per member, for a given interview and date.
     */
    @Autowired
    private KalkulatorDochodowWRodzinie kalkulatorDochodowWRodzinie;

    /**
     * Na dzień dzisiejszy; null, gdy brak wywiadu.
     */
    @Nullable
    public InformacjeORodzinie informacjeORodzinie(@Nullable Wywiad wywiad) {
        return wywiad != null ? informacjeORodzinie(wywiad, LocalDate.now()) : null;
    }

    /**
     * Na dzień zmiany, a gdy go brak - na dzień wniosku.
     */
    InformacjeORodzinie informacjeORodzinie(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        // The change date wins when set. If both dates are null, Guava's firstNonNull throws
        // NullPointerException.
        LocalDate naDzien = MoreObjects.firstNonNull(parametry.getDataZmiany(), LocalDates.from(parametry.getWniosek().getData()));
        return informacjeORodzinie(parametry.getWywiad(), naDzien);
    }

    private InformacjeORodzinie informacjeORodzinie(@Nonnull Wywiad wywiad, @Nonnull LocalDate naDzien) {
        KalkulatorDochodowWRodzinie.DochodWRodzinie dochod = kalkulatorDochodowWRodzinie.oblicz(wywiad, naDzien);
        // The member count is the number of entries in the per-person income map.
        int liczbaCzlonkow = dochod.getDochodyOsob().size();
        // Summed, then rounded half up to two decimals. An empty map gives 0.00.
        BigDecimal dochodRodziny = dochod.getDochodyOsob().values().stream()
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, RoundingMode.HALF_UP);
        // Built with a zero percentage only to compute the income per person, then built again
        // with the real percentage.
        InformacjeORodzinie bezProcentu = new InformacjeORodzinie(liczbaCzlonkow, dochodRodziny, BigDecimal.ZERO);
        // Math.max looks up the one-person criterion for an empty family. The date is passed in
        // ISO form, for example "2021-06-30".
        BigDecimal kryterium = BigDecimal.valueOf(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(Math.max(liczbaCzlonkow, 1), naDzien.toString()));
        return new InformacjeORodzinie(liczbaCzlonkow, dochodRodziny, procentKryterium(bezProcentu.dochodNaOsobeWRodzinie(), kryterium));
    }

    /**
     * Dochód na osobę jako procent kryterium na osobę, np. 350.00 przy kryterium 700.00 daje
     * 50.00; zerowe kryterium daje 0.
     */
    static BigDecimal procentKryterium(@Nonnull BigDecimal dochodNaOsobe, @Nonnull BigDecimal kryteriumNaOsobe) {
        // A negative criterion also gives 0.00. Example: 333.33 × 100 / 700 = 47.6186, which
        // rounds to 47.62.
        return kryteriumNaOsobe.signum() > 0
                ? dochodNaOsobe.multiply(BigDecimal.valueOf(100)).divide(kryteriumNaOsobe, 2, RoundingMode.HALF_UP)
                : BigDecimal.ZERO.setScale(2);
    }
}
