package pl.ixranix.pzgm.service.wrispz;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.PlacówkiWD;
import pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.TabelaC;

public final class StrukturaTabeliC {

	private StrukturaTabeliC() {

	}

	public static Map<String, PlacówkiWD> indeks(TabelaC tabela) {
		// Keys are the pozycja of every node in the tree, nested ones included; Maps.uniqueIndex
		// throws if two nodes share a pozycja.
		return Maps.uniqueIndex(trawers(tabela), placowka -> placowka.getPozycja());
	}

	/**
	 * Maps each nested node to its direct parent; top-level nodes have no parent, so they never
	 * appear as keys.
	 */
	public static Map<PlacówkiWD, PlacówkiWD> struktura(TabelaC tabela) {
		final ImmutableMap.Builder<PlacówkiWD, PlacówkiWD> rodzice = ImmutableMap.builder();
		for (PlacówkiWD rodzic : trawers(tabela)) {
			for (PlacówkiWD dziecko : dzieci(rodzic)) {
				// ImmutableMap.builder rejects a duplicate key at build(), so a node reachable
				// from two parents makes this fail.
				rodzice.put(dziecko, rodzic);
			}
		}
		return rodzice.build();
	}

	private static Iterable<PlacówkiWD> trawers(TabelaC tabela) {
		List<PlacówkiWD> dzieci = Lists.newArrayList(tabela.getPlacówkiWD());
		// Each top-level node is expanded into its own subtree in pre-order, so parents always
		// come before their children.
		return FluentIterable.from(dzieci).transformAndConcat(placowka -> trawers(placowka));
	}

	private static Iterable<PlacówkiWD> trawers(PlacówkiWD rodzic) {
		return Traverser.forTree(StrukturaTabeliC::dzieci).depthFirstPreOrder(rodzic);
	}

	private static Iterable<PlacówkiWD> dzieci(PlacówkiWD rodzic) {
		// Children from wTym come before those from zTego, and that order decides the traversal
		// order.
		return Iterables.concat(wTym(rodzic), zTego(rodzic));
	}

	private static Iterable<PlacówkiWD> wTym(PlacówkiWD rodzic) {
		// A missing wTym section counts as no children rather than failing.
		return rodzic.getWTym() != null ? rodzic.getWTym().getPlacówkiWD() : ImmutableList.of();
	}

	private static Iterable<PlacówkiWD> zTego(PlacówkiWD rodzic) {
		return rodzic.getZTego() != null ? rodzic.getZTego().getPlacówkiWD() : ImmutableList.of();
	}
}
