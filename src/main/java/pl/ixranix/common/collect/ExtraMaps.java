package pl.ixranix.common.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;

public final class ExtraMaps {

    private ExtraMaps() {
    }

    /**
     * Each key starts a range that runs up to (not including) the next key; the last key's range
     * has no upper end. For example {1 Jan: a, 1 Mar: b} gives [1 Jan..1 Mar) -> a, [1 Mar..+inf) -> b.
     */
    public static <K extends Comparable<? super K>, V> ImmutableRangeMap<K, V> toImmutableRangeMap(NavigableMap<K, V> map) {
        ImmutableRangeMap.Builder<K, V> builder = ImmutableRangeMap.builder();
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        // One entry of look-ahead, so each range ends exactly where the next key starts.
        Map.Entry<K, V> biezacy = it.hasNext() ? it.next() : null;
        while (biezacy != null) {
            Map.Entry<K, V> nastepny = it.hasNext() ? it.next() : null;
            // Ranges of adjacent keys touch without overlapping, as ImmutableRangeMap.Builder
            // requires. An empty map gives an empty range map.
            builder.put(nastepny != null ? Range.closedOpen(biezacy.getKey(), nastepny.getKey()) : Range.atLeast(biezacy.getKey()), biezacy.getValue());
            biezacy = nastepny;
        }
        return builder.build();
    }
}
