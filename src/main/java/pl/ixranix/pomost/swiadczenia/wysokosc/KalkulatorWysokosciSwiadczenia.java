package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;
import com.google.common.collect.TreeRangeSet;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

@Component
public class KalkulatorWysokosciSwiadczenia {
    
    @Autowired private KalkulatorWysokosciLiczbaIKwotaCoMiesiac kalkulatorWysokosciLiczbaIKwotaCoMiesiac;
    @Autowired private KalkulatorWysokosciWgPlanuRealizacji kalkulatorWysokosciWgPlanuRealizacji;
    @Autowired private KalkulatorWysokosciWgTabeli kalkulatorWysokosciWgTabeli;
    @Autowired private KalkulatorWysokosciZerowej kalkulatorWysokosciZerowej;

    /**
     * Oblicza wysokość wypłaty danego {@link Swiadczenie} w wybranym {@link YearMonth miesiącu} wg metody obliczeń harmonogramu.
     * @param swiadczenie Decyzja do miesięcznego wyliczenia wysokości wypłaty.
     * @param miesiac Miesiąc roku, za który naliczana jest miesięczna wypłata.
     * @return Harmonogram z należną wysokością wypłaty za miesiąc.
     */
    public Harmonogram obliczNaleznaWysokosc(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        // A month fully covered by the periods of the child benefits gets a zero schedule; at
        // least one day must remain outside them.
        if (swiadczenieNiezmienioneWMiesiacu(swiadczenie, miesiac)) {
            Harmonogram h = null;
            switch (swiadczenie.getWyplata().getMetodaObliczenHarmonogramu()) {
                case LICZBA_I_KWOTA_MIESIAC:
                    h = obliczWgLiczbyIKwotyCoMiesiac(swiadczenie, miesiac);
                    break;
                case KALKULATOR:
                    h = podajZKalkulatora(swiadczenie, miesiac);
                    break;
                default:
                    // Any other calculation method throws, so a new enum value needs its own case
                    // here.
                    throw new IllegalArgumentException("Nie zaimplementowano dla '" + swiadczenie.getWyplata().getMetodaObliczenHarmonogramu() + "'");
            }
            // Every schedule computed by either method is then recalculated by the table
            // calculator before it is returned.
            return kalkulatorWysokosciWgTabeli.przelicz(h);
        } else {
            return kalkulatorWysokosciZerowej.oblicz(swiadczenie, miesiac);
        }
    }

    private Harmonogram obliczWgLiczbyIKwotyCoMiesiac(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        return kalkulatorWysokosciLiczbaIKwotaCoMiesiac.oblicz(swiadczenie, miesiac);
    }

    private Harmonogram podajZKalkulatora(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        return kalkulatorWysokosciWgPlanuRealizacji.oblicz(swiadczenie, miesiac);
    }

    private boolean swiadczenieNiezmienioneWMiesiacu(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        RangeSet<LocalDate> okresyPrzyznania = ImmutableRangeSet.of(okres(swiadczenie));
        RangeSet<LocalDate> okresyZmiany = ImmutableRangeSet.unionOf(swiadczenie.getSwiadczenia().stream().map(this::okres).collect(Collectors.toList()));
        RangeSet<LocalDate> okresSwiadczenia = TreeRangeSet.create();
        okresSwiadczenia.addAll(okresyPrzyznania);
        // Child benefit periods are subtracted from the granted period; a child with no dates
        // removes every day.
        okresSwiadczenia.removeAll(okresyZmiany);
        return okresSwiadczenia.intersects(Range.closed(miesiac.atDay(1), miesiac.atEndOfMonth()));
    }

    private Range<LocalDate> okres(Swiadczenie swiadczenie) {
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        // A missing date makes the range unbounded on that side, matching the handling of
        // suspensions.
        return (okres.getDataOd() != null && okres.getDataDo() != null) ? Range.closed(okres.getDataOd(), okres.getDataDo())
                : (okres.getDataOd() != null) ? Range.atLeast(okres.getDataOd())
                : (okres.getDataDo() != null) ? Range.atMost(okres.getDataDo()) : Range.all();
    }
}
