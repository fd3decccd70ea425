package pl.ixranix.pomost.swiadczenia.harmonogramy;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class KalkulatorHarmonogramowWgRealizacji {

    @Autowired
    private KalkulatorOdplatnosciWgRealizacji kalkulatorOdplatnosciWgRealizacji;

    @Autowired
    private StrategiaScalaniaZOdplatnoscia strategiaScalaniaZOdplatnoscia;

    /**
     * Recomputes the schedule's count and amount from its realizations, then, when the benefit
     * defines a fee, overwrites them with the result merged with that fee.
     */
    public void przelicz(@Nonnull Harmonogram harmonogram) {
        BigDecimal nowaLiczba = przeliczLiczbe(harmonogram.getRealizacjeSwiadczenia());
        BigDecimal nowaKwota = przeliczKwote(harmonogram.getRealizacjeSwiadczenia());

        ustaw(harmonogram, nowaLiczba, nowaKwota);

        // Must run after ustaw, so the fee is computed against a schedule whose count and amount
        // already reflect the realizations.
        Optional<Harmonogram> naleznaOdplatnoscRazem = kalkulatorOdplatnosciWgRealizacji.obliczOdplatnosc(harmonogram);
        if (naleznaOdplatnoscRazem.isPresent()) {
            Harmonogram naleznyZOdplatnosciaRazem = strategiaScalaniaZOdplatnoscia.scal(harmonogram, naleznaOdplatnoscRazem.get());
            ustawUwzgledniajacOdplatnosc(harmonogram, naleznyZOdplatnosciaRazem);
        }
    }

    private void ustaw(@Nonnull Harmonogram harmonogram, @Nonnull BigDecimal nowaLiczba, @Nonnull BigDecimal nowaKwota) {
        // A positive central amount marks the schedule as centrally funded; null, zero or negative
        // falls back to own funds.
        boolean srodkiCentralne = (harmonogram.getKwotaCentralna() != null)
                && (harmonogram.getKwotaCentralna().signum() > 0);
        // Only one pair of fields stays populated: the other count and amount are zeroed, so 5
        // units at 10 central give (0, 5, 0, 10).
        if (srodkiCentralne) {
            ustawJakoCentralne(harmonogram, nowaLiczba, nowaKwota);
        } else {
            ustawJakoWlasne(harmonogram, nowaLiczba, nowaKwota);
        }
    }

    private void ustawUwzgledniajacOdplatnosc(@Nonnull Harmonogram harmonogram, @Nonnull Harmonogram harmonogramZOdplatnoscia) {
        // Count, amount and fee fields all come from the merged result, including the zeroed side
        // chosen by ustaw.
        ustawPola(
                harmonogram,
                harmonogramZOdplatnoscia.getIloscSwiadczen(),
                harmonogramZOdplatnoscia.getIloscSwiadczen2(),
                harmonogramZOdplatnoscia.getKwota(),
                harmonogramZOdplatnoscia.getKwotaCentralna()
        );
        harmonogram.setOdplatnosc(harmonogramZOdplatnoscia.getOdplatnosc());
        harmonogram.setOdplatnoscRodziny(harmonogramZOdplatnoscia.getOdplatnoscRodziny());
        harmonogram.setOdplatnoscGminy(harmonogramZOdplatnoscia.getOdplatnoscGminy());
    }

    private void ustawJakoWlasne(@Nonnull Harmonogram harmonogram, @Nonnull BigDecimal liczba, @Nonnull BigDecimal kwota) {
        ustawPola(harmonogram, liczba, NumberUtils.ZERO_2, kwota, NumberUtils.ZERO_2);
    }

    private void ustawJakoCentralne(@Nonnull Harmonogram harmonogram, @Nonnull BigDecimal liczba, @Nonnull BigDecimal kwota) {
        ustawPola(harmonogram, NumberUtils.ZERO_2, liczba, NumberUtils.ZERO_2, kwota);
    }

    private void ustawPola(@Nonnull Harmonogram harmonogram, @Nonnull BigDecimal liczba, @Nonnull BigDecimal liczba2,
            @Nonnull BigDecimal kwota, @Nonnull BigDecimal kwotaCentralna) {
        // Plan values must be captured before the current fields are overwritten, otherwise the
        // previous values would be lost.
        ustawPolaPlanowane(harmonogram, liczba, liczba2, kwota, kwotaCentralna);
        // The counts are stored as Double, so BigDecimal scale and any digits beyond double
        // precision are dropped here.
        ustawPola(harmonogram, liczba.doubleValue(), liczba2.doubleValue(), kwota, kwotaCentralna);
    }

    private void ustawPola(@Nonnull Harmonogram harmonogram, @Nonnull Double liczba, @Nonnull Double liczba2,
            @Nonnull BigDecimal kwota, @Nonnull BigDecimal kwotaCentralna) {
        harmonogram.setIloscSwiadczen(liczba);
        harmonogram.setIloscSwiadczen2(liczba2);
        harmonogram.setKwota(kwota);
        harmonogram.setKwotaCentralna(kwotaCentralna);
    }

    /**
     * Each plan field is filled only once, on the first change: a non-null plan is never
     * overwritten, and an unchanged value leaves it null.
     */
    private void ustawPolaPlanowane(@Nonnull Harmonogram harmonogram,
            @Nonnull BigDecimal liczba, @Nonnull BigDecimal liczba2, @Nonnull BigDecimal kwota, @Nonnull BigDecimal kwotaCentralna) {
        // Counts are compared as Double, so 2.00 and 2.0 count as equal here.
        if ((harmonogram.getPlanIloscSwiadczen() == null) && !Objects.equals(harmonogram.getIloscSwiadczen(), liczba.doubleValue())) {
            harmonogram.setPlanIloscSwiadczen(harmonogram.getIloscSwiadczen());
        }
        if ((harmonogram.getPlanIloscSwiadczen2() == null) && !Objects.equals(harmonogram.getIloscSwiadczen2(), liczba2.doubleValue())) {
            harmonogram.setPlanIloscSwiadczen2(harmonogram.getIloscSwiadczen2());
        }
        // Amounts are compared with BigDecimal equals, which also compares scale, so 10.0 versus
        // 10.00 counts as a change and records a plan.
        if ((harmonogram.getPlanKwota() == null) && !Objects.equals(harmonogram.getKwota(), kwota)) {
            harmonogram.setPlanKwota(harmonogram.getKwota());
        }
        if ((harmonogram.getPlanKwotaCentralna() == null) && !Objects.equals(harmonogram.getKwotaCentralna(), kwotaCentralna)) {
            harmonogram.setPlanKwotaCentralna(harmonogram.getKwotaCentralna());
        }
    }

    private BigDecimal przeliczLiczbe(Set<Realizacja> realizacje) {
        // An empty set yields ZERO_2; a realization with a null count would fail the addition.
        return realizacje.stream().collect(Collectors.reducing(NumberUtils.ZERO_2, Realizacja::getLiczba, BigDecimal::add));
    }

    private BigDecimal przeliczKwote(Set<Realizacja> realizacje) {
        // Sum of count times price, e.g. 3 at 12.50 plus 2 at 5 gives 47.50.
        return realizacje.stream().collect(Collectors.reducing(NumberUtils.ZERO_2, r -> r.getLiczba().multiply(r.getCena()), BigDecimal::add));
    }
}
