package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSPonadgminne;

final class StrukturaDzialu1B {
    private StrukturaDzialu1B() {
    }

    static final List<String> SQL_P = ImmutableList.of(
            "1B-p-01-pcpr.sql",
            "1B-p-02-dps.sql",
            "1B-p-03-osrodki-wsparcia.sql",
            "1B-p-16-osrodki-interwencji-kryzysowej.sql",
            "1B-p-19-placowki-specjalistycznego-poradnictwa.sql",
            "1B-p-22-mieszkania-chronione.sql",
            "1B-p-37-noclegownie.sql",
            "1B-p-38-ogrzewalnie.sql");
    static final List<String> SQL_I = ImmutableList.of(
            "1B-i-01-pcpr.sql",
            "1B-i-02-dps.sql",
            "1B-i-03-osrodki-wsparcia.sql",
            "1B-i-16-osrodki-interwencji-kryzysowej.sql",
            "1B-i-19-placowki-specjalistycznego-poradnictwa.sql",
            "1B-i-22-mieszkania-chronione.sql",
            "1B-i-37-noclegownie.sql",
            "1B-i-38-ogrzewalnie.sql");

    /**
     * Key is getPozycja. Maps.uniqueIndex throws on a duplicate position anywhere in the tree and
     * on a null position, and keeps the pre-order walk order.
     */
    static Map<String, JOPSPonadgminne> indeks(Dział1B dział1B) {
        return Maps.uniqueIndex(trawers(dział1B), JOPSPonadgminne::getPozycja);
    }

    /**
     * Flattens every top-level entry with its whole subtree, in list order. The result is lazy, so
     * the tree is only walked when the index is built.
     */
    private static Iterable<JOPSPonadgminne> trawers(Dział1B dział1B) {
        List<JOPSPonadgminne> dzieci = Lists.newArrayList(dział1B.getJOPSPonadgminne());
        return FluentIterable.from(dzieci).transformAndConcat(jops -> trawers(jops));
    }


    private static Iterable<JOPSPonadgminne> trawers(JOPSPonadgminne rodzic) {
        // Pre-order walk: a parent comes before its descendants. forTree expects each node to be
        // reachable once; a node shared between two parents would be yielded twice and break
        // indeks.
        return Traverser.<JOPSPonadgminne>forTree(StrukturaDzialu1B::dzieci).depthFirstPreOrder(rodzic);
    }


    private static Iterable<JOPSPonadgminne> dzieci(JOPSPonadgminne rodzic) {
        // Children under wTym come before those under zTego, which fixes the walk order.
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }


    /**
     * A missing wTym means no children, not an error. Each wTym group's entries are joined in
     * order.
     */
    private static Iterable<JOPSPonadgminne> wTym(JOPSPonadgminne rodzic) {
        return rodzic.getWTym() != null
                ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(wt -> wt.getJOPSPonadgminne())
                : ImmutableList.of();
    }

    private static Iterable<JOPSPonadgminne> zTego(JOPSPonadgminne rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getJOPSPonadgminne() : ImmutableList.of();
    }
}
