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

import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.DzieciH;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaH;

/**
 * Views a report table as a tree of positions whose children come from the wTym and zTego groups
 * of each node.
 */
public final class StrukturaTabeliH {

    private StrukturaTabeliH() {}
    
    /**
     * Keys every position in the table by its getPozycja value; Maps.uniqueIndex throws if two
     * positions share a value or one is null.
     */
    public static Map<String, DzieciH> indeks(TabelaH tabela) {
        return Maps.uniqueIndex(trawers(tabela), dziecko -> dziecko.getPozycja());
    }

    /**
     * Maps each child to its direct parent; top-level positions have no entry, and a child
     * reachable twice makes build() throw on the duplicate key.
     */
    public static Map<DzieciH, DzieciH> struktura(TabelaH tabela) {
        ImmutableMap.Builder<DzieciH, DzieciH> rodzice = ImmutableMap.builder();
        for (DzieciH rodzic : trawers(tabela)) {
            for (DzieciH dziecko : dzieci(rodzic)) {
                rodzice.put(dziecko, rodzic);
            }
        }
        return rodzice.build();
    }

    private static Iterable<DzieciH> trawers(TabelaH tabela) {
        // The copy lets the traversal iterate a fixed list rather than the table's own one.
        List<DzieciH> dzieci = Lists.newArrayList(tabela.getDzieciH());
        return FluentIterable.from(dzieci).transformAndConcat(dziecko -> trawers(dziecko));
    }

    private static Iterable<DzieciH> trawers(DzieciH rodzic) {
        // forTree assumes no node is reached twice; a shared child would be visited once per
        // parent.
        return Traverser.forTree(StrukturaTabeliH::dzieci).depthFirstPreOrder(rodzic);
    }

    private static Iterable<DzieciH> dzieci(DzieciH rodzic) {
        // wTym children come before zTego children, which fixes the pre-order sequence.
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<DzieciH> wTym(DzieciH rodzic) {
        return rodzic.getWTym() != null ? rodzic.getWTym().getDzieciH() : ImmutableList.of();
    }

    private static Iterable<DzieciH> zTego(DzieciH rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getDzieciH() : ImmutableList.of();
    }

}
