package pl.ixranix.pomost.empatia.slowniki.centralne;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import com.google.common.collect.BoundType;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Wartosc;

public class ParametryORM {

    //Domenowo: PS
    public static Parametr sklej(Parametr p1, Parametr p2) {
        p1.setKod(sklej(p1.getKod(), p2.getKod()));
        p1.setNazwa(sklej(p1.getNazwa(), p2.getNazwa()));
        p1.setOpis(sklej(p1.getOpis(), p2.getOpis()));
        p1.setWartosci(sklej(p1.getWartosci(), p2.getWartosci()));
        return p1;
    }

    //Domenowo: WO
    public static Wartosc sklej(Wartosc p1, Wartosc p2) {
        p1.setDataDo(sklej(p1.getDataDo(), p2.getDataDo()));
        p1.setDataOd(sklej(p1.getDataOd(), p2.getDataOd()));
        p1.setWarCalk(sklej(p1.getWarCalk(), p2.getWarCalk()));
        p1.setWarDat(sklej(p1.getWarDat(), p2.getWarDat()));
        p1.setWarLog(sklej(p1.getWarLog(), p2.getWarLog()));
        p1.setWarRzecz(sklej(p1.getWarRzecz(), p2.getWarRzecz()));
        p1.setWarTekst(sklej(p1.getWarTekst(), p2.getWarTekst()));
        return p1;
    }

    //Domenowo: CUT
    public static Set<Wartosc> sklej(Set<Wartosc> p1, Set<Wartosc> p2) {
        MapDifference<LocalDate, Wartosc> roznice = roznice(p1, p2);
        RangeMap<LocalDate, Wartosc> zakresy = zakresy(roznice);
        List<Wartosc> rozbicie = rozbicie(zakresy);
        p1.clear();
        p1.addAll(rozbicie);
        return p1;
    }

    private static MapDifference<LocalDate, Wartosc> roznice(Set<Wartosc> p1, Set<Wartosc> p2) {
        // Values are keyed by start date. Two values with the same dataOd in one set make
        // uniqueIndex throw.
        Map<LocalDate, Wartosc> wartosci1 = Maps.uniqueIndex(p1, Wartosc::getDataOd);
        Map<LocalDate, Wartosc> wartosci2 = Maps.uniqueIndex(p2, Wartosc::getDataOd);
        return Maps.difference(wartosci1, wartosci2, Equivalence.identity());
    }

    private static RangeMap<LocalDate, Wartosc> zakresy(MapDifference<LocalDate, Wartosc> roznica) {
        RangeMap<LocalDate, Wartosc> mapa = TreeRangeMap.create();
        //wspolne wartosci nie beda umieszczane w mapie
        Preconditions.checkArgument(roznica.entriesInCommon().isEmpty());
        //nieobecne w p2 - i niekoniecznie calosciowo nadpisane przez inne   
        roznica.entriesOnlyOnLeft().values().forEach(wartosc -> mapa.put(okres(wartosc), wartosc));
        //nowe wartosci w p2 ktore nie sa w p1 - i niekoniecznie calosciowo nadpisujace inne
        roznica.entriesOnlyOnRight().values().forEach(wartosc -> mapa.put(okres(wartosc), wartosc));
        //o ile istnieja wartosci ktore ktorych definicja sie zaczela lub skonczyla w innym okresie
        roznica.entriesDiffering().forEach((data, wartosci) -> {
            Wartosc wartosc = ParametryORM.sklej(wartosci.leftValue(), wartosci.rightValue());
            mapa.put(okres(wartosc), wartosc);
        });
        return mapa;
    }

    private static List<Wartosc> rozbicie(RangeMap<LocalDate, Wartosc> mapa) {
        List<Wartosc> wartosci = new ArrayList<>();
        mapa.asMapOfRanges().forEach((okres, wartosc) -> {
            // A period that was cut from the front by a later value gets a copy, so the fragment
            // before the cut and the fragment after it do not share one object. Example: A [1
            // Jan,31 Dec] with B [1 Mar,31 Mar] put over it gives [1 Jan,1 Mar) reusing A and (31
            // Mar,31 Dec] as a clone starting 1 Apr.
            if (!dataOd(okres).equals(wartosc.getDataOd())) {
                wartosc = sklonuj(wartosc);
            }
            wartosc.setDataOd(dataOd(okres));
            wartosc.setDataDo(dataDo(okres));
            wartosci.add(wartosc);
        });
        return wartosci;
    }

    private static Wartosc sklonuj(Wartosc wartosc) {
        // Copies through the merge onto an empty object; every field, including the dates, comes
        // from the source because its non-null values win.
        return sklej(new Wartosc(), wartosc);
    }

    private static LocalDate dataOd(Range<LocalDate> okres) {
        if (okres.hasLowerBound()) {
            // Converts an open lower bound back to a whole-day start, e.g. (31 Mar turns into 1
            // Apr.
            return okres.lowerBoundType() == BoundType.OPEN ? okres.lowerEndpoint().plusDays(1) : okres.lowerEndpoint();
        } else {
            // No lower bound means no start date.
            return null;
        }
    }

    private static LocalDate dataDo(Range<LocalDate> okres) {
        if (okres.hasUpperBound()) {
            // An open upper bound ends the previous day, e.g. 1 Mar) turns into 28 or 29 Feb.
            return okres.upperBoundType() == BoundType.OPEN ? okres.upperEndpoint().minusDays(1) : okres.upperEndpoint();
        } else {
            return null;
        }
    }

    private static Range<LocalDate> okres(Wartosc w) {
        // Both dates are treated as inclusive; how nulls map to unbounded ends depends on
        // Ranges.closed.
        return Ranges.closed(w.getDataOd(), w.getDataDo());
    }

    private static <T> T sklej(T wartosc1, T wartosc2) {
        // A null in the second argument never clears an existing value.
        return wartosc2 != null ? wartosc2 : wartosc1;
    }

}
