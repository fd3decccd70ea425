package pl.ixranix.pomost.system.slowniki;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.google.common.io.Resources;

import java.net.URL;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Slowa;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slownik;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;
import pl.ixranix.pomost.util.Komparatory;

@Component
public class SlownikiMinisterialne {

	/**
	 * Each CSV is loaded once per name and cached without expiry or size limit.
	 */
	private final LoadingCache<String, Slownik> slowniki = CacheBuilder.newBuilder().build(CacheLoader.from(nazwa -> slownik(nazwa)));
	
	public Map<String, String> slownik(String nazwa, LocalDate data) {
		Slownik slownik = slowniki.getUnchecked(nazwa);
		// Only entries whose validity range contains the date are kept; duplicate codes make
		// toImmutableMap throw.
		return slownik.slowa().stream()
				.filter(slowo -> okres(slowo).contains(data))
				.sorted(Comparator.comparing(Slowo::opis, Komparatory.ALPHANUM_COMPARATOR).thenComparing(Slowo::kod, Komparatory.ALPHANUM_COMPARATOR))
				.collect(ImmutableMap.toImmutableMap(Slowo::kod, Slowo::opis));
	}

	private Slownik slownik(String nazwa) {
		// Throws if the resource csv/<name>.csv is not on the classpath; the cache surfaces this
		// as an unchecked exception.
		URL zasob = Resources.getResource("csv/" + nazwa + ".csv");
		return new Slownik(nazwa, "", Slowa.wczytaj(zasob));
	}
	
	private Range<LocalDate> okres(Slowo slowo) {
		return okres(slowo.dataOd(), slowo.dataDo());
	}
	
	/**
	 * A missing bound means an open end; with both bounds missing the entry is always valid. Both
	 * bounds are inclusive.
	 */
	private Range<LocalDate> okres(LocalDate poczatek, LocalDate koniec) {
		return (poczatek != null) && (koniec != null)
				? Range.closed(poczatek, koniec)
				: (poczatek != null)
						? Range.atLeast(poczatek) : (koniec != null)
						? Range.atMost(koniec) : Range.all();
	}
}
