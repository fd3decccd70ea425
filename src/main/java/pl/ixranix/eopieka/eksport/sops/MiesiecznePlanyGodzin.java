package pl.ixranix.eopieka.eksport.sops;

import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.garrinia.eopieka.sops_eopieka.MiesiecznyPlanGodzin;
import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.realizacje.KalkulatorRealizacji;
import pl.ixranix.pomost.swiadczenia.realizacje.Realizacja;

/**
 * Splits the planned hours of a benefit into calendar months, with separate totals for working
 * days, Saturdays and Sundays with holidays.
 */
@Component
public class MiesiecznePlanyGodzin {
    /**
     * Caps the number of months so a benefit with no end date still gives a finite list.
     */
    private static final int MAKSYMALNA_LICZBA_MIESIECY = 100;
    /**
     * Daily amounts are computed to two decimal places, rounding half up.
     */
    private static final KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, RoundingMode.HALF_UP);

    @Autowired
    private KalendarzSwiat kalendarzSwiat;

    /**
     * One plan per month from the start month to the end month, or at most 100 months when the end
     * is missing or later. The start date must be set, since miesiacOd is dereferenced.
     */
    public List<MiesiecznyPlanGodzin> miesiecznePlanyGodzin(Swiadczenie swiadczenie, Realizacja realizacja) {
        List<MiesiecznyPlanGodzin> miesiecznePlanyGodzin = new ArrayList<>();
        KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(realizacja, kalendarzSwiat, KALKULATOR_RAT);
        Range<LocalDate> okres = okres(swiadczenie);
        LocalDate dataOd = swiadczenie.getOkres().getDataOd();
        LocalDate dataDo = swiadczenie.getOkres().getDataDo();
        YearMonth miesiacOd = dataOd != null ? YearMonth.from(dataOd) : null;
        YearMonth miesiacDo = dataDo != null ? YearMonth.from(dataDo) : null;
        // A null end month sorts last, so the cap wins over an open end.
        Comparator<YearMonth> komparator = Comparator.nullsLast(Comparator.naturalOrder());
        for (YearMonth miesiac : ExtraContiguousSets.closed(miesiacOd, Collections.min(Arrays.asList(miesiacOd.plusMonths(MAKSYMALNA_LICZBA_MIESIECY - 1), miesiacDo), komparator))) {
            MiesiecznyPlanGodzin miesiecznyPlanGodzin = miesiecznyPlanGodzin(miesiac);
            for (LocalDate dzien : dni(miesiac)) {
                // Days of the first and last month outside the benefit period add nothing, but the
                // month is still listed.
                if (okres.contains(dzien)) {
                    BigDecimal liczba = kalkulatorRealizacji.liczba(dzien);
                    // A holiday counts as holiday even on a Saturday, so this check must stay
                    // before the weekday checks.
                    if (!kalendarzSwiat.swieta(dzien).isEmpty()) {
                        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWNiedzieleISwieta(miesiecznyPlanGodzin.getLacznaLiczbaGodzinWNiedzieleISwieta().add(liczba));
                    } else if (dzien.getDayOfWeek() == DayOfWeek.SUNDAY) {
                        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWNiedzieleISwieta(miesiecznyPlanGodzin.getLacznaLiczbaGodzinWNiedzieleISwieta().add(liczba));
                    } else if (dzien.getDayOfWeek() == DayOfWeek.SATURDAY) {
                        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWSoboty(miesiecznyPlanGodzin.getLacznaLiczbaGodzinWSoboty().add(liczba));
                    } else {
                        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWDniRobocze(miesiecznyPlanGodzin.getLacznaLiczbaGodzinWDniRobocze().add(liczba));
                    }
                    // The monthly total is the sum of the three categories for the same days.
                    miesiecznyPlanGodzin.setLacznaLiczbaGodzinWMiesiacu(miesiecznyPlanGodzin.getLacznaLiczbaGodzinWMiesiacu().add(liczba));
                }
            }
            miesiecznePlanyGodzin.add(miesiecznyPlanGodzin);
        }
        return miesiecznePlanyGodzin;
    }

    /**
     * All totals start at zero so additions never meet null.
     */
    private MiesiecznyPlanGodzin miesiecznyPlanGodzin(YearMonth miesiac) {
        MiesiecznyPlanGodzin miesiecznyPlanGodzin = new MiesiecznyPlanGodzin();
        miesiecznyPlanGodzin.setRok(Year.of(miesiac.getYear()));
        miesiecznyPlanGodzin.setMiesiac(miesiac.getMonth());
        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWDniRobocze(BigDecimal.ZERO);
        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWSoboty(BigDecimal.ZERO);
        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWNiedzieleISwieta(BigDecimal.ZERO);
        miesiecznyPlanGodzin.setLacznaLiczbaGodzinWMiesiacu(BigDecimal.ZERO);
        return miesiecznyPlanGodzin;
    }

    private Set<LocalDate> dni(YearMonth miesiac) {
        return ExtraContiguousSets.closed(miesiac.atDay(1), miesiac.atEndOfMonth());
    }

    private Range<LocalDate> okres(Swiadczenie swiadczenie) {
        return Ranges.closed(swiadczenie.getOkres().getDataOd(), swiadczenie.getOkres().getDataDo());
    }
}
