package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20221212;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.JOPSPonadgminne;

/**
 * Flattens the position tree of section 1B into a lookup keyed by position code; holds no state,
 * so it is never instantiated.
 */
final class StrukturaDzialu1B {

    private StrukturaDzialu1B() {
    }

    /**
     * Kept in the same order as SQL_I; these are the powiat-run counterparts of its scripts.
     */
    static final List<String> SQL_P = ImmutableList.of(
            "1B-p-01-pcpr.sql",
            "1B-p-02-dps.sql",
            "1B-p-03-osrodki-wsparcia.sql",
            "1B-p-16-osrodki-interwencji-kryzysowej.sql",
            "1B-p-19-placowki-specjalistycznego-poradnictwa.sql",
            "1B-p-22-mieszkania-chronione.sql",
            "1B-p-37-noclegownie.sql",
            "1B-p-38-ogrzewalnie.sql"

    );

    static final List<String> SQL_I = ImmutableList.of(
            "1B-i-01-pcpr.sql",
            "1B-i-02-dps.sql",
            "1B-i-03-osrodki-wsparcia.sql",
            "1B-i-16-osrodki-interwencji-kryzysowej.sql",
            "1B-i-19-placowki-specjalistycznego-poradnictwa.sql",
            "1B-i-22-mieszkania-chronione.sql",
            "1B-i-37-noclegownie.sql",
            "1B-i-38-ogrzewalnie.sql"
    );

    /**
     * Maps.uniqueIndex throws IllegalArgumentException if two nodes anywhere in the tree share a
     * position code, and NullPointerException if a code is null.
     */
    static Map<String, JOPSPonadgminne> indeks(Dział1B dział1B) {
        return Maps.uniqueIndex(trawers(dział1B), s -> s.getPozycja());
    }

    private static Iterable<JOPSPonadgminne> trawers(Dział1B dział1B) {
        // The root list is copied before iteration; each top-level entry is then expanded into its
        // whole subtree.
        List<JOPSPonadgminne> dzieci = Lists.newArrayList(dział1B.getJOPSPonadgminne());
        return FluentIterable.from(dzieci)
                .transformAndConcat(s -> trawers(s));
    }

    private static Iterable<JOPSPonadgminne> trawers(JOPSPonadgminne rodzic) {
        // Pre-order puts every parent before its own children, so the map iterates in document
        // order.
        return Traverser.forTree(StrukturaDzialu1B::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * Children are the "w tym" entries followed by the "z tego" entries; a missing group
     * contributes nothing.
     */
    private static Iterable<JOPSPonadgminne> dzieci(JOPSPonadgminne rodzic) {
        return Iterables.concat(
                wTym(rodzic),
                zTego(rodzic)
        );
    }

    /**
     * Several "w tym" groups may exist; their entries are concatenated in order.
     */
    private static Iterable<JOPSPonadgminne> wTym(JOPSPonadgminne rodzic) {
        return rodzic.getWTym() != null
                ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(s -> s.getJOPSPonadgminne())
                : ImmutableList.of();
    }

    private static Iterable<JOPSPonadgminne> zTego(JOPSPonadgminne rodzic) {
        return rodzic.getZTego() != null
                ? rodzic.getZTego().getJOPSPonadgminne()
                : ImmutableList.of();
    }
}
