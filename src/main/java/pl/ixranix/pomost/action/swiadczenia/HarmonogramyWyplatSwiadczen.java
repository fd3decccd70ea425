package pl.ixranix.pomost.action.swiadczenia;

import static java.util.Comparator.naturalOrder;
import static java.util.Comparator.nullsLast;

import java.time.YearMonth;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Views of the payment schedules of a benefit for its screens.
 */
public final class HarmonogramyWyplatSwiadczen {

    private HarmonogramyWyplatSwiadczen() {
    }

    /**
     * The schedules by their status: for each status the first schedule having it, in the order
     * given (the form shows whether a benefit has schedules planned, paid, cancelled or held).
     */
    public static Map<Harmonogram.Status, Harmonogram> wgStatusu(Collection<Harmonogram> harmonogramy) {
        Map<Harmonogram.Status, Harmonogram> mapa = new LinkedHashMap<>();
        for (Harmonogram harmonogram : harmonogramy) {
            // putIfAbsent keeps the first schedule met, so input order decides. Schedules with no
            // status gather under a null key, which LinkedHashMap accepts.
            mapa.putIfAbsent(harmonogram.getStatusHarmonogramu(), harmonogram);
        }
        return mapa;
    }

    /**
     * The schedules by the month they pay for, months in order: for each month the first schedule
     * paying for it.
     */
    public static Map<YearMonth, Harmonogram> wgMiesiacaZa(Collection<Harmonogram> harmonogramy) {
        Map<YearMonth, Harmonogram> mapa = new LinkedHashMap<>();
        harmonogramy.stream()
                .sorted(Comparator.comparing(Harmonogram::getMiesiacZa, nullsLast(naturalOrder())))
                .forEach(h -> mapa.putIfAbsent(h.getMiesiacZa(), h));
        return mapa;
    }
}
