package pl.ixranix.pomost.action.swiadczenia.uslugi;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Multimaps;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.Komparatory;

/**
 * Groups service ranges (Slowo) by their word group for display, in a fixed order of groups.
 */
public final class ZakresyUslug {

    private ZakresyUslug() {
    }

    public static SortedMap<GrupaSlow, Collection<Slowo>> zakresyUslug(List<Slowo> listaZakresow) {
        // Words without a group go under a local placeholder with id -1, so the map has no null
        // keys.
        GrupaSlow pustaGrupa = new GrupaSlow();
        pustaGrupa.setIdGrupy(-1);
        pustaGrupa.setNazwa("(bez grupy)");
        SortedMap<GrupaSlow, Collection<Slowo>> mapa = new TreeMap<>(
                Comparator.<GrupaSlow, Integer>comparing(g -> g.equals(pustaGrupa) ? -1 : 0)
                        .thenComparing(GrupaSlow::getNazwa, Komparatory.ALPHANUM_COMPARATOR));
        // Multimaps.index keeps the input order inside each group; a null word or a null group
        // name throws.
        mapa.putAll(Multimaps.index(listaZakresow, slowo -> MoreObjects.firstNonNull(slowo.getGrupaSlow(), pustaGrupa)).asMap());
        return mapa;
    }
}
