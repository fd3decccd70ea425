package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

@Component
class KalkulatorZasilekOkresowy02ZS {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    
    KalkulatorSwiadczen.Swiadczenie zasilekOkresowy(@Nonnull KalkulatorSwiadczen.ParametryInne parametry, @Nonnull InformacjeOOsobie informacjeOOsobie, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        return new KalkulatorSwiadczen.Swiadczenie()
                .withKod(Swiadczenie.Kod.OKRES_02ZS)
                .withZaOkres(okresPrzyznaniaZasilku(parametry))
                .withWartosc(wysokoscZasilku(parametry, informacjeOOsobie, informacjeORodzinie));
    }

    private Range<LocalDate> okresPrzyznaniaZasilku(@Nonnull KalkulatorSwiadczen.ParametryInne parametry) {
        final LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), LocalDates.from(parametry.getWniosek().getData()));
        // The period is open-ended from the first day of the month of the change date, or of the
        // application date if no change date is given.
        return Range.atLeast(dataZmiany.withDayOfMonth(1));
    }

    private KalkulatorSwiadczen.Swiadczenie.Kwota wysokoscZasilku(@Nonnull KalkulatorSwiadczen.ParametryInne parametry, @Nonnull InformacjeOOsobie informacjeOsobie, @Nonnull InformacjeORodzinie informacjeORodzinie) {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        final LocalDate dataWniosku = LocalDates.from(parametry.getWniosek().getData());
        final LocalDate dataZmiany = MoreObjects.firstNonNull(parametry.getDataZmiany(), dataWniosku);
        final BigDecimal kryteriumDochodoweNaOsS = kryteriumDochodowe(1, dataZmiany);
        final BigDecimal kryteriumDochodoweNaOsR = kryteriumDochodowe(2, dataZmiany);
        // A one-person household uses the single-person rate, larger ones the family per-person
        // rate times the member count. Example: 3 members at a rate of 600 give a criterion of
        // 1800.
        final BigDecimal kryteriumDochodoweR = (informacjeORodzinie.getLiczbaCzlonkow() > 1 ? kryteriumDochodoweNaOsR : kryteriumDochodoweNaOsS).multiply(new BigDecimal(informacjeORodzinie.getLiczbaCzlonkow()));
        final BigDecimal dochodRodziny = informacjeORodzinie.getDochodRodziny();
        BigDecimal kwotaPelnaSwiadczenia = NumberUtils.ZERO_2;
        if (dochodRodziny.compareTo(kryteriumDochodoweR) <= 0) {
            kwotaPelnaSwiadczenia = kryteriumDochodoweR.subtract(dochodRodziny);
            BigDecimal minimalnaKwotaZasilku = minimalnaKwotaZasilku(kryteriumDochodoweR, dochodRodziny);
            BigDecimal maksymalnaKwotaZasilku = maksymalnaKwotaZasilku(kryteriumDochodoweNaOsR, informacjeORodzinie.getLiczbaCzlonkow());
            // The minimum is checked first, so if the minimum exceeds the maximum the minimum wins
            // and the maximum is never applied.
            if (kwotaPelnaSwiadczenia.compareTo(minimalnaKwotaZasilku)<0) {
                kwotaPelnaSwiadczenia = minimalnaKwotaZasilku;
            } else if (kwotaPelnaSwiadczenia.compareTo(maksymalnaKwotaZasilku)>0) {
                kwotaPelnaSwiadczenia = maksymalnaKwotaZasilku;
            }
        }
        // Both branches meet here: with income above the criterion the amount stays zero,
        // otherwise it is the clamped difference; rounding to two places happens before the
        // percentage split.
        kwotaPelnaSwiadczenia = kwotaPelnaSwiadczenia.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal procentKwotaCentralna = procentDofinansowaniaZasilkowOkresowych(informacjeORodzinie.getLiczbaCzlonkow(), dataZmiany);
        BigDecimal kwotaCentalna = procentKwotaCentralna.signum()>0 ? kwotaPelnaSwiadczenia.multiply(procentKwotaCentralna).divide(BigDecimal.valueOf(100.0), 2, BigDecimal.ROUND_HALF_UP)
            : NumberUtils.ZERO_2;
        // The 20 floor is applied after the percentage split, so the central share can exceed the
        // full amount; the own share is then clamped to zero below, not made negative.
        if (kwotaPelnaSwiadczenia.signum()>0) {
            kwotaCentalna = kwotaCentalna.max(minimalnaKwotaDofinansowaniaZasilku(dataZmiany));
        }
        BigDecimal kwotaWlasna = kwotaPelnaSwiadczenia.subtract(kwotaCentalna);
        if (kwotaWlasna.signum()<0) {
            kwotaWlasna = NumberUtils.ZERO_2;
        }
        // A null or zero setting means own funds are not counted, and the whole amount stays
        // central.
        if (daneUzytkownika.getCzyLiczycOkresowkiWlasne()==null || daneUzytkownika.getCzyLiczycOkresowkiWlasne()==0) {
            kwotaWlasna = NumberUtils.ZERO_2;
        }
        return new KalkulatorSwiadczen.Swiadczenie.Kwota().withSrodkiWlasne(kwotaWlasna).withSrodkiCentralne(kwotaCentalna);
    }
    
    private BigDecimal minimalnaKwotaZasilku(@Nonnull BigDecimal kryteriumDochodoweR, @Nonnull BigDecimal dochodRodziny) {
        // Half of the income gap but never less than 20. Example: criterion 1800, income 1500 give
        // max(20, 150) = 150.
        return BigDecimal.valueOf(20).max(BigDecimal.valueOf(0.5).multiply(kryteriumDochodoweR.subtract(dochodRodziny)));
    }

    private BigDecimal maksymalnaKwotaZasilku(@Nonnull BigDecimal kryteriumDochodoweNaOsR, @Nonnull Integer liczbaOsob) {
        return kryteriumDochodoweNaOsR.multiply(new BigDecimal(liczbaOsob));
    }

    private BigDecimal minimalnaKwotaDofinansowaniaZasilku(@Nonnull LocalDate naDzien) {
        return BigDecimal.valueOf(20);
    }

    private BigDecimal kryteriumDochodowe(final int ileOsob, @Nonnull LocalDate naDzien) {
        return BigDecimal.valueOf(ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileOsob, Dates.from(naDzien)));
    }

    private BigDecimal procentDofinansowaniaZasilkowOkresowych(int ileOsob, @Nonnull LocalDate naDzien) {
        // The configured fraction is multiplied by a hundred to give a percentage, so 0.4 becomes
        // 40 and is divided back by 100 when applied.
        return BigDecimal.valueOf(ParametrySystemoweUtils.getOdsetekDofinansowaniaOkresowek(naDzien!=null ? Dates.from(naDzien) : Dates.from(LocalDate.now()), ileOsob)).multiply(NumberUtils.STO_2);
    }
    
}
