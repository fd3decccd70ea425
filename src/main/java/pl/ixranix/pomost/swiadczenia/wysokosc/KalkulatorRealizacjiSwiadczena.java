package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.calc.KalkulatorRat;
import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.model.KalendarzSwiat;
import pl.ixranix.common.time.YearMonths;
import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.swiadczenia.PlanyRealizacjiWgZalacznikow;
import pl.ixranix.pomost.swiadczenia.realizacje.KalkulatorRealizacji;
import pl.ixranix.pomost.util.ZasilkiUtils;

@Component
public class KalkulatorRealizacjiSwiadczena {
    
    private static KalkulatorRat KALKULATOR_RAT = new KalkulatorRat(2, RoundingMode.HALF_UP);
    
    @Autowired private PlanyRealizacjiWgZalacznikow planyRealizacjiWgZalacznikow;

    @Autowired private KalendarzSwiat kalendarzSwiat;
    
    public Set<Realizacja> oblicz(@Nonnull Harmonogram harmonogram) {
        Swiadczenie swiadczenie = harmonogram.getSwiadczenie();
        // Only benefits whose set is 10 or 11 may be settled by realizations; any other set throws
        // IllegalArgumentException.
        Preconditions.checkArgument(podlegaRozliczeniuWgRealizacji(swiadczenie), "Wskazane świadczenie '%s' nie podlega rozliczaniu wg realizacji!", swiadczenie.getKod());
        return obliczRealizacje(harmonogram);
    }
    
    /**
     * @param harmonogram harmonogram wypłat, by wyznaczyć zakres świadczenia
     * @return zbiór realizacji rozdzielonych wg wartości świadczenia
     */
    public Set<Realizacja> obliczRealizacje(@Nonnull Harmonogram harmonogram) {
        // One realization per distinct price, since plans with equal prices are merged into one
        // count.
        return obliczLiczbeRealizacjiWgCen(harmonogram).entrySet().stream().collect(Collectors.mapping(e -> {
            Realizacja r = new Realizacja();
            r.setHarmonogram(harmonogram);
            r.setLiczba(e.getValue());
            r.setCena(e.getKey());
            // The decision price starts equal to the computed price.
            r.setCenaNaDecyzji(e.getKey());
            return r;
        }, Collectors.toSet()));
    }
    
    /**
     * @param harmonogram harmonogram wypłat
     * @return suma realizacji wg wartości za te realizacje
     */
    private Map<BigDecimal, BigDecimal> obliczLiczbeRealizacjiWgCen(@Nonnull Harmonogram harmonogram) {
        
        YearMonth miesiac = YearMonths.from(harmonogram.getDataZa());
        Swiadczenie swiadczenie = harmonogram.getSwiadczenie();
        
        Map<BigDecimal, BigDecimal> liczbaRealizacjiWgCen = new HashMap<>();
        
        // A benefit without a realization yields an empty map and so no realizations.
        if (swiadczenie.getRealizacja() != null) {
            
            Range<LocalDate> okres = okres(swiadczenie);

            List<PlanRealizacji> planyRealizacji = swiadczenie.getRealizacja().getPlany();
            // Stored plans take precedence; plans from attachments are computed only when none are
            // stored.
            if (planyRealizacji.isEmpty()) {
                // brak zapisanych planów - wyznaczane na podstawie załączników
                planyRealizacji = planyRealizacjiWgZalacznikow.obliczPlanyRealizacji(swiadczenie);
            }
            
            for (PlanRealizacji planRealizacji: planyRealizacji) {
                KalkulatorRealizacji kalkulatorRealizacji = new KalkulatorRealizacji(planRealizacji.toRealizacja(), kalendarzSwiat, KALKULATOR_RAT);
                // Only days of the month that fall inside the benefit period are counted, with the
                // count per day taken from the plan's calculator.
                BigDecimal liczba = dni(miesiac).stream().filter(okres).map(kalkulatorRealizacji::liczba).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Prices are scaled to two places before merging, so 10.005 and 10.01 land on the
                // same key.
                BigDecimal cena = planRealizacji.getWartosc().setScale(2, RoundingMode.HALF_UP);
                // Counts of plans with the same scaled price are added together.
                liczbaRealizacjiWgCen.merge(cena, liczba, BigDecimal::add);
            }
        }
        
        return liczbaRealizacjiWgCen;
    }
    
    private Set<LocalDate> dni(YearMonth miesiac) {
        return ExtraContiguousSets.closed(miesiac.atDay(1), miesiac.atEndOfMonth());
    }
    
    private Range<LocalDate> okres(Swiadczenie swiadczenie) {
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        // Both period dates are passed on as they are, with no handling of a missing bound here.
        return Ranges.closed(okres.getDataOd(), okres.getDataDo());
    }

    private boolean podlegaRozliczeniuWgRealizacji(Swiadczenie swiadczenie) {
        return swiadczenie.getKod().getZasilekBean().getZestaw() == ZasilkiUtils.ZESTAW_POSILKI || swiadczenie.getKod().getZasilekBean().getZestaw() == ZasilkiUtils.ZESTAW_USLUGI;
    }
}
