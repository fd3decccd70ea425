package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20221212;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Zatrudnienie;

/**
 * Same flattening as section 1B, applied to the employment positions of section 2.
 */
final class StrukturaDzialu2 {

    private StrukturaDzialu2() {
    }

    /**
     * Throws IllegalArgumentException on a duplicated position code anywhere in the tree, so codes
     * must be unique across all levels.
     */
    static Map<String, Zatrudnienie> indeks(Dział2 dział2) {
        return Maps.uniqueIndex(trawers(dział2), s -> s.getPozycja());
    }

    private static Iterable<Zatrudnienie> trawers(Dział2 dział2) {
        List<Zatrudnienie> dzieci = Lists.newArrayList(dział2.getZatrudnienie());
        return FluentIterable.from(dzieci)
                .transformAndConcat(s -> trawers(s));
    }

    private static Iterable<Zatrudnienie> trawers(Zatrudnienie rodzic) {
        return Traverser.forTree(StrukturaDzialu2::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * "w tym" children come before "z tego" children; a null group is treated as empty.
     */
    private static Iterable<Zatrudnienie> dzieci(Zatrudnienie rodzic) {
        return Iterables.concat(
                wTym(rodzic),
                zTego(rodzic)
        );
    }

    private static Iterable<Zatrudnienie> wTym(Zatrudnienie rodzic) {
        return rodzic.getWTym() != null
                ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(s -> s.getZatrudnienie())
                : ImmutableList.of();
    }

    private static Iterable<Zatrudnienie> zTego(Zatrudnienie rodzic) {
        return rodzic.getZTego() != null
                ? rodzic.getZTego().getZatrudnienie()
                : ImmutableList.of();
    }
}
