package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20221212;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.JOPSLokalne;

/**
 * Lists the SQL resources for Dział 1A and turns its tree of JOPSLokalne nodes into an index keyed
 * by position.
 */
final class StrukturaDzialu1A {

    private StrukturaDzialu1A() {
    }

    /**
     * Each file name pairs with an entry of the same number in SQL_I; the trailing number is used
     * in the file names of both groups.
     */
    final static List<String> SQL_G = ImmutableList.of(
            "1A-g-01-ops.sql", // OPS
            "1A-g-02-dps.sql", // DPS
            "1A-g-03-osrodki-wsparcia.sql", // Ośrodki wsparcia
            "1A-g-16-mieszkania-chronione.sql", // Mieszkania chronione
            "1A-g-27-noclegownie.sql", // Noclegownie
            "1A-g-28-ogrzewalnie.sql" // Ogrzewalnie
    );
    final static List<String> SQL_I = ImmutableList.of(
            "1A-i-01-ops.sql", // OPS
            "1A-i-02-dps.sql", // DPS
            "1A-i-03-osrodki-wsparcia.sql", // Ośrodki wsparcia
            "1A-i-16-mieszkania-chronione.sql", // Mieszkania chronione
            "1A-i-27-noclegownie.sql", // Noclegownie
            "1A-i-28-ogrzewalnie.sql" // Ogrzewalnie
    );

    /**
     * uniqueIndex throws if two nodes in the tree share a position, or if any node's position is
     * null.
     */
    static Map<String, JOPSLokalne> indeks(Dział1A dzial1A) {
        return Maps.uniqueIndex(trawers(dzial1A), JOPSLokalne::getPozycja);
    }

    private static Iterable<JOPSLokalne> trawers(Dział1A dzial1A) {
        List<JOPSLokalne> dzieci = Lists.newArrayList(dzial1A.getJOPSLokalne());
        return FluentIterable
                .from(dzieci)
                .transformAndConcat(StrukturaDzialu1A::trawers);
    }

    /**
     * Depth-first pre-order, so each node comes before its descendants. forTree expects real tree
     * links; a node shared between two parents would be visited twice and then fail the unique
     * index.
     */
    private static Iterable<JOPSLokalne> trawers(JOPSLokalne rodzic) {
        return Traverser.forTree(StrukturaDzialu1A::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * Children are the nodes under every "w tym" group, then the nodes under "z tego". A missing
     * group adds no children.
     */
    private static Iterable<JOPSLokalne> dzieci(JOPSLokalne rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<JOPSLokalne> wTym(JOPSLokalne rodzic) {
        return rodzic.getWTym() != null
                ? FluentIterable
                .from(rodzic.getWTym())
                .transformAndConcat(JOPSLokalne.WTym::getJOPSLokalne)
                : ImmutableList.of();
    }

    private static Iterable<JOPSLokalne> zTego(JOPSLokalne rodzic) {
        return rodzic.getZTego() != null
                ? rodzic.getZTego().getJOPSLokalne()
                : ImmutableList.of();
    }
}
