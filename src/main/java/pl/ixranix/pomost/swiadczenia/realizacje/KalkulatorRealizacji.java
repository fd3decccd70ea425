package pl.ixranix.pomost.swiadczenia.realizacje;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAccessor;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.threeten.extra.DayOfMonth;
import org.threeten.extra.YearWeek;

import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.utils.Ranges;

/**
 * Określa liczbę zdarzeń realizacji niezbędnych w systemie do rozpisania raty dla konkretnego dnia.
 */
public final class KalkulatorRealizacji {

    private final Realizacja realizacja;

    private final KalendarzSwiat kalendarzSwiat;

    private final KalkulatorRat kalkulatorRat;

    public KalkulatorRealizacji(Realizacja realizacja, KalendarzSwiat kalendarzSwiat, KalkulatorRat kalkulatorRat) {
        Preconditions.checkNotNull(realizacja);
        Preconditions.checkNotNull(realizacja.getCzestotliwosc());
        Preconditions.checkNotNull(realizacja.getMaska());
        Preconditions.checkNotNull(realizacja.getOkres());
        this.realizacja = realizacja;
        this.kalendarzSwiat = kalendarzSwiat;
        this.kalkulatorRat = kalkulatorRat;
    }

    /**
     * Returns this day's share of the frequency amount, or zero when the day is outside the period
     * or rejected by the mask.
     */
    public BigDecimal liczba(LocalDate data) {
        Predicate<LocalDate> okres = okres();
        if (!okres.test(data)) {
            return BigDecimal.ZERO;
        }
        Predicate<LocalDate> maska = maska();
        if (!maska.test(data)) {
            return BigDecimal.ZERO;
        }
        // Only days of the same interval that pass the mask share the amount, so the instalment
        // index is the day's position among them.
        List<LocalDate> dni = interwal(data).stream()
                .filter(maska)
                .collect(ImmutableList.toImmutableList());
        // With an amount of 10 spread over 4 matching days, the split comes from the instalment
        // calculator, and data's index picks its part; data is always in the list because it
        // passed the mask.
        return kalkulatorRat.raty(liczba(), dni.size()).get(dni.indexOf(data));
    }

    private Set<LocalDate> interwal(TemporalAccessor moment) {
        switch (interwal()) {
            case DZIEN:
                return Interwaly.interwal(LocalDate.from(moment));
            case TYDZIEN:
                return Interwaly.interwal(YearWeek.from(moment));
            case MIESIAC:
                return Interwaly.interwal(YearMonth.from(moment));
            default:
                // Reached only if a new interval kind is added without a case here.
                throw new AssertionError();
        }
    }

    private BigDecimal liczba() {
        return realizacja.getCzestotliwosc().getLiczba();
    }

    private Realizacja.Czestotliwosc.Interwal interwal() {
        return realizacja.getCzestotliwosc().getInterwal();
    }

    private Predicate<LocalDate> okres() {
        LocalDate dataOd = realizacja.getOkres().getDataOd();
        LocalDate dataDo = realizacja.getOkres().getDataDo();
        // The period includes both its start and end dates.
        return Ranges.closed(dataOd, dataDo);
    }

    private Predicate<LocalDate> maska() {
        Boolean swieto = realizacja.getMaska().getSwieto();
        Set<DayOfWeek> dniTygodnia = realizacja.getMaska().getDniTygodnia();
        Set<DayOfMonth> dniMiesiaca = realizacja.getMaska().getDniMiesiaca();
        // A null holiday flag ignores holidays; true keeps only holidays, false only non-holidays.
        Predicate<LocalDate> predykatSwiat = swieto == null ? Predicates.alwaysTrue() : data -> (swieto(data) == swieto);
        // A missing set leaves its days unrestricted (a plan for every day has neither set, a plan
        // for days of the month has no weekdays); an empty set rejects every day.
        Predicate<LocalDate> predykatDniTygodnia = dniTygodnia == null ? Predicates.alwaysTrue() : data -> dniTygodnia.contains(DayOfWeek.from(data));
        Predicate<LocalDate> predykatDniMiesiaca = dniMiesiaca == null ? Predicates.alwaysTrue() : data -> dniMiesiaca.contains(DayOfMonth.from(data));
        return predykatSwiat.and(predykatDniTygodnia).and(predykatDniMiesiaca);
    }

    private boolean swieto(LocalDate data) {
        return !kalendarzSwiat.swieta(data).isEmpty();
    }
}
