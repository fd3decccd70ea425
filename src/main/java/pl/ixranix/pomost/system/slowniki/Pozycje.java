package pl.ixranix.pomost.system.slowniki;

import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.stream.Collectors;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;

public final class Pozycje {

	private Pozycje() {
	}

	/**
	 * Builds a forest breadth-first in code order; the date argument is not used in filtering
	 * here.
	 */
	public static <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> Forest<P> pozycje(S slownik, LocalDate data) {
		Forest.Builder<P> slowa = Forest.builder();
		Map<P, P> indeks = new HashMap<>();
		// Roots and children are both sorted by code, so siblings appear in code order.
		Queue<P> kolejka = slownik.getPozycje().stream()
				.sorted(Comparator.comparing(Pozycja::getKod))
				.collect(Collectors.toCollection(ArrayDeque::new));
		while (!kolejka.isEmpty()) {
			P pozycja = kolejka.remove();
			if (pozycja.getNadpozycja() == null) {
				slowa.add(pozycja);
			} else {
				// A parent is always dequeued before its children, so the index lookup finds it;
				// this relies on a child's parent being reachable from the starting set.
				slowa.add(indeks.get(pozycja.getNadpozycja()), pozycja);
			}
			// Maps the position to itself so a child's parent reference resolves to the same
			// instance already added to the builder.
			indeks.put(pozycja, pozycja);
			kolejka.addAll(pozycja.getPodpozycje().stream()
					.sorted(Comparator.comparing(Pozycja::getKod))
					.collect(Collectors.toList()));
		}
		return slowa.build();
	}
}
