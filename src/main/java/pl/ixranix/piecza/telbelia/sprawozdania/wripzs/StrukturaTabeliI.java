package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.DzieciI;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaI;

/**
 * Same tree view as the H table, for table I.
 */
public final class StrukturaTabeliI {

    private StrukturaTabeliI() {}

    /**
     * Throws on a duplicate or null getPozycja, as Maps.uniqueIndex does.
     */
    public static Map<String, DzieciI> indeks(TabelaI tabela) {
        return Maps.uniqueIndex(trawers(tabela), dziecko -> dziecko.getPozycja());
    }

    /**
     * Top-level positions have no parent entry; a child listed under two parents fails build().
     */
    public static Map<DzieciI, DzieciI> struktura(TabelaI tabela) {
        ImmutableMap.Builder<DzieciI, DzieciI> rodzice = ImmutableMap.builder();
        for (DzieciI rodzic : trawers(tabela)) {
            for (DzieciI dziecko : dzieci(rodzic)) {
                rodzice.put(dziecko, rodzic);
            }
        }
        return rodzice.build();
    }

    private static Iterable<DzieciI> trawers(TabelaI tabela) {
        // Unlike the H table, the live list is used, so changes to it show up in an iteration that
        // is still running.
        List<DzieciI> dzieci = tabela.getDzieciI();
        return FluentIterable.from(dzieci).transformAndConcat(dziecko -> trawers(dziecko));
    }

    private static Iterable<DzieciI> trawers(DzieciI rodzic) {
        return Traverser.forTree(StrukturaTabeliI::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * wTym children come before zTego children in traversal order.
     */
    private static Iterable<DzieciI> dzieci(DzieciI rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    private static Iterable<DzieciI> wTym(DzieciI rodzic) {
        return rodzic.getWTym() != null ? rodzic.getWTym().getDzieciI() : ImmutableList.of();
    }

    private static Iterable<DzieciI> zTego(DzieciI rodzic) {
        return rodzic.getZTego() != null ? rodzic.getZTego().getDzieciI() : ImmutableList.of();
    }

}
