package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20210622;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.JOPSLokalne;

final class StrukturaDzialu1A {

    private StrukturaDzialu1A() {
    }

    /**
     * The files are run in list order, and a later file overwrites the values that an earlier file
     * wrote for the same position.
     */
    static final List<String> SQL_G = ImmutableList.of(
            "1A-g-01-ops.sql",
            "1A-g-02-dps.sql",
            "1A-g-03-osrodki-wsparcia.sql",
            "1A-g-16-mieszkania-chronione.sql",
            "1A-g-27-noclegownie.sql",
            "1A-g-28-ogrzewalnie.sql"
    );

    static final List<String> SQL_I = ImmutableList.of(
            "1A-i-01-ops.sql",
            "1A-i-02-dps.sql",
            "1A-i-03-osrodki-wsparcia.sql",
            "1A-i-16-mieszkania-chronione.sql",
            "1A-i-27-noclegownie.sql",
            "1A-i-28-ogrzewalnie.sql"
    );

    /**
     * Maps every position in the section, nested ones included, to its node. Maps.uniqueIndex
     * throws if two nodes share a position code, and the keys must not be null.
     */
    static Map<String, JOPSLokalne> indeks(Dział1A dzial1A) {
        return Maps.uniqueIndex(trawers(dzial1A), input -> input.getPozycja());
    }

    /**
     * Each top-level entry is walked depth-first in pre-order, so a parent comes before its
     * children, and all the trees are joined into one sequence.
     */
    private static Iterable<JOPSLokalne> trawers(Dział1A dzial1A) {
        List<JOPSLokalne> dzieci = Lists.newArrayList(dzial1A.getJOPSLokalne());
        return FluentIterable.from(dzieci).transformAndConcat(input -> trawers(input));
    }

    private static Iterable<JOPSLokalne> trawers(JOPSLokalne rodzic) {
        return Traverser.forTree(StrukturaDzialu1A::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * The children are the "w tym" entries first, then the "z tego" entries. A missing group
     * counts as no children.
     */
    private static Iterable<JOPSLokalne> dzieci(JOPSLokalne rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<JOPSLokalne> wTym(JOPSLokalne rodzic) {
        return rodzic.getWTym() != null ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(input -> input.getJOPSLokalne()) : ImmutableList.of();
    }

    private static Iterable<JOPSLokalne> zTego(JOPSLokalne rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getJOPSLokalne() : ImmutableList.of();
    }
}
