package pl.ixranix.pomost.odsetki;

import static com.google.common.collect.ImmutableList.toImmutableList;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.common.calc.KalkulatorOdsetek;
import pl.ixranix.common.calc.KalkulatorPodzialuLiczbDziesietnych;
import pl.ixranix.pomost.service.OdsetkiService;

@Service
public class KalkulatorOdsetekUstawowych {

    @Autowired
    private OdsetkiService odsetkiService;

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Builder
    public static class Transakcja {

        private LocalDate dataOd;

        private LocalDate dataDo;

        private BigDecimal kwota;

    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Builder
    public static class Parametry {

        private BigDecimal kwotaWplaty;

        private List<Transakcja> okresy;

    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Data
    @Builder
    public static class Wynik {

        private BigDecimal kapitalWplaty;

        private BigDecimal odsetkiWplaty;

        private BigDecimal resztaWplaty;

        private List<BigDecimal> odsetkiTransakcji;

    }

    /**
     * Charges interest on each transaction and applies one payment to the total of principal plus
     * interest. When the total is not positive, nothing is applied and the whole result is zero,
     * including the remainder.
     */
    public Wynik oblicz(Parametry parametry) {
        final RangeMap<LocalDate, BigDecimal> stawkiOdsetek = odsetkiService.stawkiOdsetek();
        // One interest amount per transaction, in the order of okresy, so odsetkiTransakcji lines
        // up index by index with the input list.
        final List<BigDecimal> odsetkiZPoszczegoonychOkresow = parametry.getOkresy().stream().map(transakcja -> new KalkulatorOdsetek().odsetki(transakcja.getKwota(), stawkiOdsetek, okres(transakcja))).collect(toImmutableList());
        final BigDecimal kapitalDoSplaty = parametry.getOkresy().stream().map(Transakcja::getKwota).reduce(BigDecimal.ZERO, BigDecimal::add);
        final BigDecimal odsetkiDoSplaty = odsetkiZPoszczegoonychOkresow.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        final BigDecimal kapitalIOdsetkiDoSplaty = kapitalDoSplaty.add(odsetkiDoSplaty);
        final BigDecimal kwotaWplaty = parametry.getKwotaWplaty();

        BigDecimal kapitalSplacany;
        BigDecimal odsetkiSplacane;
        BigDecimal resztaZWplaty;

        kapitalSplacany = BigDecimal.ZERO;
        odsetkiSplacane = BigDecimal.ZERO;
        resztaZWplaty = BigDecimal.ZERO;

        // A payment is split only when something is owed, so an empty okresy list yields zeros
        // rather than a negative remainder.
        if (kapitalIOdsetkiDoSplaty.signum() > 0) {
            // A payment of 1000 against 800 principal plus 50 interest leaves a remainder of 150.
            // A payment of 500 gives -350, which falls through to the partial split.
            resztaZWplaty = kwotaWplaty.subtract(kapitalIOdsetkiDoSplaty);
            if (resztaZWplaty.signum() >= 0) {
                kapitalSplacany = kapitalDoSplaty;
                odsetkiSplacane = odsetkiDoSplaty;
            } else {
                // Partial payment: split the paid amount between interest (index 0) and principal (index 1)
                final List<BigDecimal> kwoty = new KalkulatorPodzialuLiczbDziesietnych(ImmutableList.of(odsetkiDoSplaty, kapitalDoSplaty)).podzial(kwotaWplaty);
                kapitalSplacany = kwoty.get(1);
                odsetkiSplacane = kwoty.get(0);
                // The split uses up the whole payment, so no remainder is returned.
                resztaZWplaty = BigDecimal.ZERO;
            }
        }

        return Wynik.builder()
                .kapitalWplaty(kapitalSplacany)
                .odsetkiWplaty(odsetkiSplacane)
                .resztaWplaty(resztaZWplaty)
                .odsetkiTransakcji(odsetkiZPoszczegoonychOkresow)
                .build();
    }

    /**
     * Both ends are inclusive. Range.closed throws if dataOd is after dataDo, which fails the
     * whole calculation.
     */
    private static Range<LocalDate> okres(Transakcja transakcja) {
        return Range.closed(transakcja.getDataOd(), transakcja.getDataDo());
    }

}
