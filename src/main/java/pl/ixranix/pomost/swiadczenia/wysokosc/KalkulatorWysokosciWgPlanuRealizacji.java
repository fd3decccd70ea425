package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Set;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.realizacje.KalkulatorRealizacji;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorWysokosciWgPlanuRealizacji {

    private static final KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, RoundingMode.HALF_UP);

    @Autowired
    private KalendarzSwiat kalendarzSwiat;

    /**
     * Builds one month's schedule entry from the realization plans. With no realization, all four
     * totals stay at zero but an entry is still returned.
     */
    Harmonogram oblicz(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        Wysokosc wysokosc = new Wysokosc();
        if (swiadczenie.getRealizacja() != null) {
            // The benefit period is closed at both ends, so days equal to the start or end date
            // both count.
            Range<LocalDate> okres = okres(swiadczenie);
            for (PlanRealizacji planRealizacji : swiadczenie.getRealizacja().getPlany()) {
                KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(planRealizacji.toRealizacja(), kalendarzSwiat, KALKULATOR_RAT);
                // Only days of the month that fall inside the benefit period are summed; a month
                // outside the period gives zero for this plan.
                BigDecimal liczba = dni(miesiac).stream()
                        .filter(okres)
                        .map(kalkulatorRealizacji::liczba)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                // Each plan is rounded to 2 places before adding, so the month total is a sum of
                // rounded plan amounts. For example, 3.5 units at 10.333 give 36.1655, which
                // becomes 36.17.
                BigDecimal wartosc = liczba.multiply(planRealizacji.getWartosc()).setScale(2, RoundingMode.HALF_UP);
                zwiekszWysokosc(swiadczenie.getKod(), swiadczenie.getWyplata(), wysokosc, liczba, wartosc);
            }
        }
        return harmonogam(swiadczenie, miesiac, wysokosc);
    }

    private Set<LocalDate> dni(YearMonth miesiac) {
        return ExtraContiguousSets.closed(miesiac.atDay(1), miesiac.atEndOfMonth());
    }

    private Range<LocalDate> okres(Swiadczenie swiadczenie) {
        return Ranges.closed(swiadczenie.getOkres().getDataOd(), swiadczenie.getOkres().getDataDo());
    }


    private void zwiekszWysokosc(Swiadczenie.Kod kodSwiadczenia, Swiadczenie.Wyplata wyplata, Wysokosc wysokosc, BigDecimal liczbaWzrost, BigDecimal kwotaWzrost) {
        // Codes listed here put the whole amount and count on one side. Any other code splits the
        // amount by the payout's subsidy percent.
        switch (kodSwiadczenia) {
            case USLUGI_01:
            case USLUGI_02:
            case USLUGI_03:
            case USLUGI_04:
            case USLUGI_05:
            case USLUGI_06:
            case USLUGI_07:
            case USL_SA_01:
            case USL_SA_02:
            case USL_SA_03:
            case TELEOPIEKA_01:
            case WLASNE_01:
            case WLASNE_02:
            case WLASNE_03:
            case WLASNE_04:
            case WLASNE_05:
                zwiekszWysokoscW(wysokosc, liczbaWzrost, kwotaWzrost);
                break;
            case USL_SP_01:
            case USL_SP_02:
            case USL_SP_03:
            case USL_SP_04:
            case USL_SP_05:
            case USL_SP_06:
            case USL_SP_07:
            case USL_SP_08:
            case US_SPP_01:
            case US_SPP_02:
            case US_SPP_03:
            case US_SPP_05:
            case US_SPP_06:
            case US_SPP_55:
                zwiekszWysokoscC(wysokosc, liczbaWzrost, kwotaWzrost);
                break;
            default:
                // With no payout or no percent, the central share is zero, so everything lands on
                // the W side.
                BigDecimal procentC = MoreObjects.firstNonNull(wyplata != null ? wyplata.getProcentDotacja() : null, NumberUtils.ZERO_2);
                // For example, 30% of 100.00 gives a central share of 30.00, and 70.00 remains for
                // W.
                BigDecimal kwotaWzrostC = procentC.multiply(kwotaWzrost).divide(NumberUtils.STO_2, RoundingMode.HALF_UP);
                // The count goes to W only, so the C count stays unchanged for split codes.
                zwiekszWysokoscC(wysokosc, NumberUtils.ZERO_2, kwotaWzrostC);
                // W takes the remainder rather than its own rounded share, so the two parts always
                // add up exactly to kwotaWzrost.
                BigDecimal kwotaWzrostW = kwotaWzrost.subtract(kwotaWzrostC);
                zwiekszWysokoscW(wysokosc, liczbaWzrost, kwotaWzrostW);
        }
    }

    private void zwiekszWysokoscW(Wysokosc wysokosc, BigDecimal liczbaWzrost, BigDecimal kwotaWzrost) {
        wysokosc.
                add2LiczbaW(liczbaWzrost).
                add2KwotaW(kwotaWzrost);
    }

    private void zwiekszWysokoscC(Wysokosc wysokosc, BigDecimal liczbaWzrost, BigDecimal kwotaWzrost) {
        wysokosc.
                add2LiczbaC(liczbaWzrost).
                add2KwotaC(kwotaWzrost);
    }

    private Harmonogram harmonogam(Swiadczenie s, YearMonth za, Wysokosc w) {
        return harmonogram(s, za, w.getLiczbaW(), w.getLiczbaC(), w.getKwotaW(), w.getKwotaC());
    }

    /**
     * The schedule is dated to the first day of the month. Counts are stored as double, so
     * precision beyond a double is lost.
     */
    private Harmonogram harmonogram(Swiadczenie s, YearMonth za, BigDecimal lw, BigDecimal lc, BigDecimal kw, BigDecimal kc) {
        Harmonogram h = new Harmonogram();
        h.setSwiadczenie(s);
        h.setDataZa(Dates.from(za.atDay(1)));
        h.setIloscSwiadczen(lw.doubleValue());
        h.setIloscSwiadczen2(lc.doubleValue());
        h.setKwota(kw);
        h.setKwotaCentralna(kc);
        return h;
    }

    /**
     * Running totals for one calculation. Each starts at zero with 2 decimal places and is only
     * ever added to.
     */
    private class Wysokosc {

        private BigDecimal liczbaW = NumberUtils.ZERO_2;
        private BigDecimal kwotaW = NumberUtils.ZERO_2;
        private BigDecimal liczbaC = NumberUtils.ZERO_2;
        private BigDecimal kwotaC = NumberUtils.ZERO_2;

        Wysokosc add2LiczbaW(BigDecimal liczbaW) {
            this.liczbaW = this.liczbaW.add(liczbaW);
            return this;
        }

        Wysokosc add2KwotaW(BigDecimal kwotaW) {
            this.kwotaW = this.kwotaW.add(kwotaW);
            return this;
        }

        Wysokosc add2LiczbaC(BigDecimal liczbaC) {
            this.liczbaC = this.liczbaC.add(liczbaC);
            return this;
        }

        Wysokosc add2KwotaC(BigDecimal kwotaC) {
            this.kwotaC = this.kwotaC.add(kwotaC);
            return this;
        }

        public BigDecimal getLiczbaW() {
            return liczbaW;
        }

        public BigDecimal getKwotaW() {
            return kwotaW;
        }

        public BigDecimal getLiczbaC() {
            return liczbaC;
        }

        public BigDecimal getKwotaC() {
            return kwotaC;
        }
    }
}
