package pl.ixranix.pomost.swiadczenia.grupy;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Stała lista grup świadczeń, w kolejności wierszy podsumowania list wypłat.
 */
public final class GrupySwiadczen {

    private GrupySwiadczen() {
    }

    public static List<GrupaSwiadczen> lista() {
        // values() returns a new array on each call. The immutable copy keeps callers from
        // reordering the rows.
        return ImmutableList.copyOf(GrupaSwiadczen.values());
    }
}
