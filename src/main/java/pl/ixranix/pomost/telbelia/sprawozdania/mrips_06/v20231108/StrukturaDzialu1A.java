package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JOPSLokalne;

/**
 * Names the SQL files for section 1A and turns the section's item tree into a flat index by item
 * key.
 */
final class StrukturaDzialu1A {

    private StrukturaDzialu1A() {
    }

    /**
     * The numbers in the file names follow the report item numbers, and each file's rows are
     * matched to items by key, not by their order in this list.
     */
    static final List<String> SQL_G = ImmutableList.of(
            "1A-g-01-ops.sql",
            "1A-g-02-cus.sql",
            "1A-g-03-dps.sql",
            "1A-g-04-osrodki-wsparcia.sql",
            "1A-g-17-mieszkania-treningowe-wspomagane.sql",
            "1A-g-28-noclegownie.sql",
            "1A-g-29-ogrzewalnie.sql");

    static final List<String> SQL_I = ImmutableList.of(
            "1A-i-01-ops.sql",
            "1A-i-03-dps.sql",
            "1A-i-04-osrodki-wsparcia.sql",
            "1A-i-17-mieszkania-treningowe-wspomagane.sql",
            "1A-i-28-noclegownie.sql",
            "1A-i-29-ogrzewalnie.sql");

    /**
     * uniqueIndex throws IllegalArgumentException if two items anywhere in the tree share a key,
     * and NullPointerException if any key is null.
     */
    static Map<String, JOPSLokalne> indeks(Dział1A dzial1A) {
        return Maps.uniqueIndex(trawers(dzial1A), JOPSLokalne::getPozycja);
    }

    private static Iterable<JOPSLokalne> trawers(Dział1A dzial1A) {
        // Copied so the traversal works on a snapshot of the top-level list.
        List<JOPSLokalne> dzieci = Lists.newArrayList(dzial1A.getJOPSLokalne());
        return FluentIterable.from(dzieci).transformAndConcat(StrukturaDzialu1A::trawers);
    }

    private static Iterable<JOPSLokalne> trawers(JOPSLokalne rodzic) {
        // Depth-first pre-order visits each parent before its "w tym" children and then its "z
        // tego" children, and forTree assumes the structure has no cycles.
        return Traverser.<JOPSLokalne>forTree(StrukturaDzialu1A::dzieci).depthFirstPreOrder(rodzic);
    }

    private static Iterable<JOPSLokalne> dzieci(JOPSLokalne rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    /**
     * A null "w tym" list is treated as having no children.
     */
    private static Iterable<JOPSLokalne> wTym(JOPSLokalne rodzic) {
        return rodzic.getWTym() != null
                ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(JOPSLokalne.WTym::getJOPSLokalne)
                : ImmutableList.of();
    }

    private static Iterable<JOPSLokalne> zTego(JOPSLokalne rodzic) {
        return rodzic.getZTego() != null
                ? rodzic.getZTego().getJOPSLokalne()
                : ImmutableList.of();
    }
}
