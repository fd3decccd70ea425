package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20210622;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.JOPSPonadgminne;

final class StrukturaDzialu1B {

    private StrukturaDzialu1B() {
    }

    /**
     * The powiat-run counterparts of the SQL_I files; their values go into the powiat part.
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
     * Maps every position in the section, nested ones included, to its node. Maps.uniqueIndex
     * throws on a duplicate or null position code, so each code must appear only once in the
     * template.
     */
    static Map<String, JOPSPonadgminne> indeks(Dział1B dział1B) {
        return Maps.uniqueIndex(trawers(dział1B), input -> input.getPozycja());
    }

    /**
     * The top-level entries are copied, then each is walked depth-first in pre-order, so parents
     * come before their children.
     */
    private static Iterable<JOPSPonadgminne> trawers(Dział1B dział1B) {
        List<JOPSPonadgminne> dzieci = Lists.newArrayList(dział1B.getJOPSPonadgminne());
        return FluentIterable.from(dzieci).transformAndConcat(input -> trawers(input));
    }

    private static Iterable<JOPSPonadgminne> trawers(JOPSPonadgminne rodzic) {
        return Traverser.forTree(StrukturaDzialu1B::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * The children are the "w tym" entries followed by the "z tego" entries. Both groups may be
     * missing, and a missing group yields no children rather than a null.
     */
    private static Iterable<JOPSPonadgminne> dzieci(JOPSPonadgminne rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    /**
     * Each "w tym" group can hold several entries, and all of them are joined into one sequence.
     */
    private static Iterable<JOPSPonadgminne> wTym(JOPSPonadgminne rodzic) {
            return rodzic.getWTym() != null ? FluentIterable.from(rodzic.getWTym()).transformAndConcat(input -> input.getJOPSPonadgminne()) : ImmutableList.of();
        }

    private static Iterable<JOPSPonadgminne> zTego(JOPSPonadgminne rodzic) {
            return rodzic.getZTego() != null ? rodzic.getZTego().getJOPSPonadgminne() : ImmutableList.of();
        }

}
