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

import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.InformacjaStatystyczna;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaE;

/**
 * Same tree view as the H table, for table E: positions whose children come from the wTym and
 * zTego groups of each node.
 */
public final class StrukturaTabeliE {

    private StrukturaTabeliE() {}
    
    /**
     * Keys every position in the table by its getPozycja value; Maps.uniqueIndex throws if two
     * positions share a value or one is null.
     */
    public static Map<String, InformacjaStatystyczna> indeks(TabelaE tabela) {
        return Maps.uniqueIndex(trawers(tabela), dziecko -> dziecko.getPozycja());
    }

    /**
     * Maps each child to its direct parent; top-level positions have no entry, and a child
     * reachable twice makes build() throw on the duplicate key.
     */
    public static Map<InformacjaStatystyczna, InformacjaStatystyczna> struktura(TabelaE tabela) {
        // ImmutableMap keeps insertion order, so the map iterates children in traversal order.
        ImmutableMap.Builder<InformacjaStatystyczna, InformacjaStatystyczna> rodzice = ImmutableMap.builder();
        for (InformacjaStatystyczna rodzic : trawers(tabela)) {
            for (InformacjaStatystyczna dziecko : dzieci(rodzic)) {
                rodzice.put(dziecko, rodzic);
            }
        }
        return rodzice.build();
    }

    private static Iterable<InformacjaStatystyczna> trawers(TabelaE tabela) {
        // The copy lets the traversal iterate a fixed list rather than the table's own one.
        List<InformacjaStatystyczna> dzieci = Lists.newArrayList(tabela.getInformacjaStatystyczna());
        // Yields each top-level position in table order, followed by its subtree in pre-order.
        return FluentIterable.from(dzieci).transformAndConcat(dziecko -> trawers(dziecko));
    }

    private static Iterable<InformacjaStatystyczna> trawers(InformacjaStatystyczna rodzic) {
        // forTree assumes no node is reached twice; a shared child would be visited once per
        // parent.
        return Traverser.forTree(StrukturaTabeliE::dzieci).depthFirstPreOrder(rodzic);
    }

    private static Iterable<InformacjaStatystyczna> dzieci(InformacjaStatystyczna rodzic) {
        // wTym children come before zTego children, which fixes the pre-order sequence.
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<InformacjaStatystyczna> wTym(InformacjaStatystyczna rodzic) {
        // A missing wTym or zTego group reads as having no children.
        return rodzic.getWTym() != null ? rodzic.getWTym().getInformacjaStatystyczna() : ImmutableList.of();
    }

    private static Iterable<InformacjaStatystyczna> zTego(InformacjaStatystyczna rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getInformacjaStatystyczna() : ImmutableList.of();
    }

}
