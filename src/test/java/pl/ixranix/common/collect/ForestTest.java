package pl.ixranix.common.collect;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.Optional;
import java.util.TreeMap;

import org.junit.Test;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RangeMap;

public class ForestTest {

    @Test
    public void lasZKorzeniamiIKrawedziami() {
        // The builder takes a child only after its parent; edges() yields parent -> child pairs,
        // and the first one here prints as "a -> a1".
        Forest<String> las = Forest.<String>builder().add("a").add("a", "a1").add("b").build();
        assertEquals(ImmutableSet.of("a", "b"), las.roots());
        assertEquals(Optional.of("a"), las.parent("a1"));
        assertEquals("a -> a1", ImmutableList.copyOf(las.edges()).get(0).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rodzicMusiBycDodanyPierwszy() {
        // Adding a child whose parent the builder does not yet hold throws
        // IllegalArgumentException.
        Forest.<String>builder().add("a", "a1");
    }

    @Test
    public void zakresyOdKluczaDoNastepnego() {
        TreeMap<LocalDate, String> mapa = new TreeMap<>();
        mapa.put(LocalDate.of(2020, 1, 1), "x");
        mapa.put(LocalDate.of(2020, 3, 1), "y");
        // Each key's value holds from that key up to the next one. 2020-02-29 still maps to "x",
        // 2020-03-01 maps to "y", and a date before the first key maps to nothing (null).
        RangeMap<LocalDate, String> zakresy = ExtraMaps.toImmutableRangeMap(mapa);
        assertEquals("x", zakresy.get(LocalDate.of(2020, 2, 29)));
        assertEquals("y", zakresy.get(LocalDate.of(2020, 3, 1)));
        assertEquals(null, zakresy.get(LocalDate.of(2019, 12, 31)));
    }

    @Test
    public void dniLutegoWRokuPrzestepnym() {
        // Both ends are counted, so 1 to 29 February 2020 gives 29 days; 2020 is a leap year.
        assertEquals(29, ExtraContiguousSets.closed(LocalDate.of(2020, 2, 1), LocalDate.of(2020, 2, 29)).size());
    }
}
