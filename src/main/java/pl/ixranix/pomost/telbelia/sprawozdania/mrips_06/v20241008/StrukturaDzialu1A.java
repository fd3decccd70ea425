package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSLokalne;

final class StrukturaDzialu1A {

    private StrukturaDzialu1A() {
    }

    /**
     * File names are resolved by dane() relative to this package; each query feeds the "gmina"
     * sub-node of its positions.
     */
    final static List<String> SQL_G = ImmutableList.of(
            "1A-g-01-ops.sql",
            "1A-g-02-cus.sql",
            "1A-g-03-dps.sql",
            "1A-g-04-osrodki-wsparcia.sql",
            "1A-g-17-mieszkania-treningowe-wspomagane.sql",
            "1A-g-28-noclegownie.sql",
            "1A-g-29-ogrzewalnie.sql");

    /**
     * Each query feeds the "inne" sub-node; no counterpart exists for the 02 query.
     */
    final static List<String> SQL_I = ImmutableList.of(
            "1A-i-01-ops.sql",
            "1A-i-03-dps.sql",
            "1A-i-04-osrodki-wsparcia.sql",
            "1A-i-17-mieszkania-treningowe-wspomagane.sql",
            "1A-i-28-noclegownie.sql",
            "1A-i-29-ogrzewalnie.sql");

    static Map<String, JOPSLokalne> indeks(Dział1A dzial1A) {
        // uniqueIndex throws if two nodes anywhere in the tree share a position code, and if any
        // code is null.
        return Maps.uniqueIndex(trawers(dzial1A), jops -> jops.getPozycja());
    }

    private static Iterable<JOPSLokalne> trawers(Dział1A dzial1A) {
        // Copied into a list so iteration does not depend on the live JAXB list.
        final List<JOPSLokalne> dzieci = Lists.newArrayList(dzial1A.getJOPSLokalne());
        return
                FluentIterable
                        .from(dzieci)
                        .transformAndConcat(rodzic -> trawers(rodzic));
    }

    private static Iterable<JOPSLokalne> trawers(JOPSLokalne rodzic) {
        // Depth-first pre-order visits each parent before its children, so every nested level is
        // indexed, not only the top one.
        return Traverser.<JOPSLokalne>forTree(StrukturaDzialu1A::dzieci).depthFirstPreOrder(rodzic);
    }

    private static Iterable<JOPSLokalne> dzieci(JOPSLokalne rodzic) {
        // Children listed in the "w tym" groups come before those in "z tego"; a missing group
        // adds nothing.
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<JOPSLokalne> wTym(JOPSLokalne rodzic) {
        return (rodzic.getWTym() != null)
                ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(wtym -> wtym.getJOPSLokalne())
                : ImmutableList.of();
    }

    private static Iterable<JOPSLokalne> zTego(JOPSLokalne rodzic) {
        return (rodzic.getZTego() != null)
                ? rodzic.getZTego().getJOPSLokalne()
                : ImmutableList.of();
    }
}
