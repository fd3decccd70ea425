package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.PieczaZastępcza;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaF;

/**
 * Same tree view as the H table, for table F: positions whose children come from the wTym and
 * zTego groups of each node.
 */
public final class StrukturaTabeliF {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private StrukturaTabeliF() {}
    
    /**
     * Keys every position in the table by its getPozycja value; Maps.uniqueIndex throws if two
     * positions share a value or one is null.
     */
    public static Map<String, PieczaZastępcza> indeks(TabelaF tabela) {
        return Maps.uniqueIndex(trawers(tabela), dziecko -> dziecko.getPozycja());
    }

    /**
     * Maps each child to its direct parent; top-level positions have no entry, and a child
     * reachable twice makes build() throw on the duplicate key.
     */
    public static Map<PieczaZastępcza, PieczaZastępcza> struktura(TabelaF tabela) {
        ImmutableMap.Builder<PieczaZastępcza, PieczaZastępcza> rodzice = ImmutableMap.builder();
        for (PieczaZastępcza rodzic : trawers(tabela)) {
            // Only direct children are put here; deeper ones get their entry when the traversal
            // reaches their own parent.
            for (PieczaZastępcza dziecko : dzieci(rodzic)) {
                rodzice.put(dziecko, rodzic);
            }
        }
        return rodzice.build();
    }

    /**
     * Top-level positions are walked one after another, each depth-first in pre-order, so a parent
     * always comes before its children. The result is lazy and walks the table again on every
     * iteration.
     */
    private static Iterable<PieczaZastępcza> trawers(TabelaF tabela) {
        // The copy lets the traversal iterate a fixed list rather than the table's own one.
        List<PieczaZastępcza> dzieci = Lists.newArrayList(tabela.getPieczaZastępcza());
        return FluentIterable.from(dzieci).transformAndConcat(dziecko -> trawers(dziecko));
    }

    private static Iterable<PieczaZastępcza> trawers(PieczaZastępcza rodzic) {
        // forTree assumes no node is reached twice; a shared child would be visited once per
        // parent.
        return Traverser.forTree(StrukturaTabeliF::dzieci).depthFirstPreOrder(rodzic);
    }

    private static Iterable<PieczaZastępcza> dzieci(PieczaZastępcza rodzic) {
        // wTym children come before zTego children, which fixes the pre-order sequence.
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    /**
     * A missing wTym group counts as no children, so callers never see null.
     */
    private static Iterable<PieczaZastępcza> wTym(PieczaZastępcza rodzic) {
        return rodzic.getWTym() != null ? rodzic.getWTym().getPieczaZastępcza() : ImmutableList.of();
    }

    private static Iterable<PieczaZastępcza> zTego(PieczaZastępcza rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getPieczaZastępcza() : ImmutableList.of();
    }

}
