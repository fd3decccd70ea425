package pl.ixranix.pomost.przekazyPocztowe.oplata;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Iterables.getOnlyElement;
import static java.math.BigDecimal.ZERO;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Comparator.naturalOrder;

import com.google.common.base.CaseFormat;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.SposobNadania;
import pl.ixranix.cennik.poczta_polska.PrzekazPocztowy.UslugaDodatkowa;

public class PrzekazPocztowy {

	/**
	 * Immutable price list holding base fees per sending method, banded by amount, and a flat fee
	 * per additional service.
	 */
	public static final class Cennik {

		private final Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe;
		private final Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe;

		private Cennik(
				Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe,
				Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe) {
			checkNotNull(oplatyPodstawowe);
			checkNotNull(oplatyDodatkowe);
			// Every enum constant must have an entry; extra keys are impossible for enum maps, so
			// this makes later get calls non-null.
			checkArgument(oplatyPodstawowe.keySet().containsAll(EnumSet.allOf(SposobNadania.class)), "Cennik nie uwzględnia wszystkich sposobów nadania");
			checkArgument(oplatyDodatkowe.keySet().containsAll(EnumSet.allOf(UslugaDodatkowa.class)), "Cennik nie uwzględnia opłat za wszystkie usługi dodatkowe");
			for (NavigableMap<BigDecimal, BigDecimal> mapa: oplatyPodstawowe.values()) {
				for (Entry<BigDecimal, BigDecimal> wpis: mapa.entrySet()) {
					// Thresholds and fees are limited to whole grosze and must be positive, so
					// 0.00 or 1.005 are rejected.
					checkArgument(wpis.getKey().scale() <= 2);
					checkArgument(wpis.getKey().signum() > 0);
					checkArgument(wpis.getValue().scale() <= 2);
					checkArgument(wpis.getValue().signum() > 0);
				}
			}
			for (BigDecimal wartosc: oplatyDodatkowe.values()) {
				checkArgument(wartosc.scale() <= 2);
				checkArgument(wartosc.signum() > 0);
			}
			ImmutableMap.Builder<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> podstawoweBuilder = ImmutableMap.builder();
			for (SposobNadania sposobNadania: SposobNadania.values()) {
				// Copied into an immutable sorted map, so later changes to the caller's maps do
				// not affect the price list and the getters expose read-only views.
				podstawoweBuilder.put(sposobNadania, ImmutableSortedMap.copyOf(oplatyPodstawowe.get(sposobNadania), naturalOrder()));
			}
			ImmutableMap.Builder<UslugaDodatkowa, BigDecimal> dodatkoweBuilder = ImmutableMap.builder();
			for (UslugaDodatkowa uslugaDodatkowa: UslugaDodatkowa.values()) {
				dodatkoweBuilder.put(uslugaDodatkowa, oplatyDodatkowe.get(uslugaDodatkowa));
			}
			this.oplatyPodstawowe = podstawoweBuilder.build();
			this.oplatyDodatkowe = dodatkoweBuilder.build();
		}

		public BigDecimal oplata(BigDecimal kwota, SposobNadania sposobNadania, UslugaDodatkowa... uslugiDodatkowe) {
			// The amount obeys the same rule as thresholds: positive with at most two decimal
			// places.
			checkArgument(kwota.scale() <= 2);
			checkArgument(kwota.signum() > 0);
			BigDecimal oplataPodstawowa = oplataPodstawowa(kwota, sposobNadania);
			BigDecimal oplatyDodatkowe = oplataDodatkowe(uslugiDodatkowe);
			return oplataPodstawowa.add(oplatyDodatkowe);
		}

		private BigDecimal oplataPodstawowa(BigDecimal kwota, SposobNadania sposobNadania) {
			// floorEntry picks the band with the largest threshold not above kwota, e.g.
			// thresholds 0.01 and 1000.00 give the 1000.00 fee for 1500.00. An amount below the
			// lowest threshold, or an empty band map, yields null and this throws
			// NullPointerException.
			return oplatyPodstawowe.get(sposobNadania).floorEntry(kwota).getValue();
		}

		private BigDecimal oplataDodatkowe(UslugaDodatkowa... uslugiDodatkowe) {
			// Fees are summed per array element, so a service passed twice is charged twice; no
			// services gives ZERO.
			return Arrays.stream(uslugiDodatkowe).map(oplatyDodatkowe::get).reduce(ZERO, BigDecimal::add);
		}
	}

	/**
	 * Reads one CSV per enum constant from katalog; each base-fee row is threshold;fee, and a
	 * duplicate threshold keeps the last row.
	 */
	public static Cennik wczytaj(Path katalog) throws IOException {
		CSVFormat format = CSVFormat.Builder.create().setDelimiter(';').build();
		Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe = new HashMap<>();
		for (SposobNadania sposobNadania: SposobNadania.values()) {
			oplatyPodstawowe.put(sposobNadania, new TreeMap<>());
			Path sciezka = katalog.resolve(plik(sposobNadania));
			try (CSVParser parser = CSVParser.parse(sciezka, UTF_8, format)) {
				for (CSVRecord record: parser.getRecords()) {
					oplatyPodstawowe.get(sposobNadania).put(new BigDecimal(record.get(0)), new BigDecimal(record.get(1)));
				}
			}
		}
		Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe = new HashMap<>();
		for (UslugaDodatkowa uslugaDodatkowa: UslugaDodatkowa.values()) {
			Path sciezka = katalog.resolve(plik(uslugaDodatkowa));
			try (CSVParser parser = CSVParser.parse(sciezka, UTF_8, format)) {
				// The additional-service file must contain exactly one record, otherwise
				// getOnlyElement throws.
				oplatyDodatkowe.put(uslugaDodatkowa, new BigDecimal(getOnlyElement(parser.getRecords()).get(0)));
			}
		}
		return new Cennik(oplatyPodstawowe, oplatyDodatkowe);
	}

	/**
	 * Writes files in the same layout wczytaj reads, overwriting existing ones; toPlainString
	 * avoids exponent notation that would not round-trip cleanly.
	 */
	public static void zapisz(Path katalog, Cennik cennik) throws IOException {
		CSVFormat format = CSVFormat.Builder.create().setDelimiter(';').build();
		for (SposobNadania sposobNadannia: SposobNadania.values()) {
			Path sciezka = katalog.resolve(plik(sposobNadannia));
			try (CSVPrinter printer = format.print(sciezka, UTF_8)) {
				for (Entry<BigDecimal, BigDecimal> wpis: cennik.oplatyPodstawowe.get(sposobNadannia).entrySet()) {
					printer.printRecord(wpis.getKey().toPlainString(), wpis.getValue().toPlainString());
				}
			}
		}
		for (UslugaDodatkowa uslugaDodatkowa: UslugaDodatkowa.values()) {
			Path sciezka = katalog.resolve(plik(uslugaDodatkowa));
			try (CSVPrinter printer = format.print(sciezka, UTF_8)) {
				printer.printRecord(cennik.oplatyDodatkowe.get(uslugaDodatkowa).toPlainString());
			}
		}
	}

	public static Cennik cennik(Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe, Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe) {
		return new Cennik(oplatyPodstawowe, oplatyDodatkowe);
	}

	public static Map<SposobNadania, NavigableMap<BigDecimal, BigDecimal>> oplatyPodstawowe(Cennik cennik) {
		return cennik.oplatyPodstawowe;
	}

	public static Map<UslugaDodatkowa, BigDecimal> oplatyDodatkowe(Cennik cennik) {
		return cennik.oplatyDodatkowe;
	}

	// Nazwa pliku CSV z nazwy stałej, np. SPOSOB_NADANIA -> sposob-nadania.csv
	private static <E extends Enum<E>> String plik(E wyliczenie) {
		return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_HYPHEN, wyliczenie.name()) + ".csv";
	}

}
