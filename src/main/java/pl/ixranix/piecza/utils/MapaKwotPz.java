package pl.ixranix.piecza.utils;

import static java.time.Month.JANUARY;
import static java.time.Month.JUNE;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSortedMap;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.NavigableMap;

import javax.annotation.Nonnull;

public class MapaKwotPz {

	/**
	 * Earliest date the tables cover; it is also the key of the first entry, so every date
	 * accepted by kwoty has a floor entry.
	 */
	private final static LocalDate PZ_DATA_POCZATKU = LocalDate.of(2012, JANUARY, 1);

	/**
	 * Picks the set in force on the given day: the entry with the greatest start date not after
	 * naDzien. For example 2022-05-31 yields K_20210601 and 2022-06-01 yields K_20220601.
	 */
	public static KwotyPzRozporzadzenie kwoty(@Nonnull LocalDate naDzien) {
		// Without this check floorEntry would return null for earlier dates and getValue would
		// throw a NullPointerException instead of a readable message.
		Preconditions.checkArgument(!naDzien.isBefore(PZ_DATA_POCZATKU), "Data 'na dzień' nie może być wcześniejsza niż " + PZ_DATA_POCZATKU);
		return ZBIOR_KWOT.floorEntry(naDzien).getValue();
	}

	/**
	 * Sets are declared newest first, but they must stay above ZBIOR_KWOT, because static fields
	 * initialise in text order and a set declared below the map would be put in as null.
	 */
	private final static KwotyPzRozporzadzenie K_20240601 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(1002))
			.dlahArt_80_ust_1_pkt_2(wynosi(1517))
			.dlaArt_81_ust_1(wynosi(306))
			.dlaArt_81_ust_2(wynosi(306))
			.dlahArt_146_ust_2(wynosi(759))
			.dlaArt_149_ust_1_pkt_1(wynosi(4998))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(9991))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(4998))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(2500))
			.dlaArt_150_ust_1(wynosi(2272))
			.dlaArt_150_ust_1_N(wynosi(4542));

	private final static KwotyPzRozporzadzenie K_20230601 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(899))
			.dlahArt_80_ust_1_pkt_2(wynosi(1361))
			.dlaArt_81_ust_1(wynosi(274))
			.dlaArt_81_ust_2(wynosi(274))
			.dlahArt_146_ust_2(wynosi(681))
			.dlaArt_149_ust_1_pkt_1(wynosi(4486))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(8968))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(4486))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(2244))
			.dlaArt_150_ust_1(wynosi(2039))
			.dlaArt_150_ust_1_N(wynosi(4077));

	private final static KwotyPzRozporzadzenie K_20220601 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(785))
			.dlahArt_80_ust_1_pkt_2(wynosi(1189))
			.dlaArt_81_ust_1(wynosi(239))
			.dlaArt_81_ust_2(wynosi(239))
			.dlahArt_146_ust_2(wynosi(595))
			.dlaArt_149_ust_1_pkt_1(wynosi(3921))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(7839))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(3921))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(1961))
			.dlaArt_150_ust_1(wynosi(1782))
			.dlaArt_150_ust_1_N(wynosi(3563));

	private final static KwotyPzRozporzadzenie K_20210601 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(746))
			.dlahArt_80_ust_1_pkt_2(wynosi(1131))
			.dlaArt_81_ust_1(wynosi(227))
			.dlaArt_81_ust_2(wynosi(227))
			.dlahArt_146_ust_2(wynosi(566))
			.dlaArt_149_ust_1_pkt_1(wynosi(3921))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(7458))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(3730))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(1865))
			.dlaArt_150_ust_1(wynosi(1695))
			.dlaArt_150_ust_1_N(wynosi(3390));

	private final static KwotyPzRozporzadzenie K_20180601 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(694))
			.dlahArt_80_ust_1_pkt_2(wynosi(1052))
			.dlaArt_81_ust_1(wynosi(211))
			.dlaArt_81_ust_2(wynosi(211))
			.dlahArt_146_ust_2(wynosi(526))
			.dlaArt_149_ust_1_pkt_1(wynosi(3921))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(6939))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(3470))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(1735))
			.dlaArt_150_ust_1(wynosi(1577))
			.dlaArt_150_ust_1_N(wynosi(3154));

	private final static KwotyPzRozporzadzenie K_20120101 = new KwotyPzRozporzadzenie()
			.dlaArt_80_ust_1_pkt_1(wynosi(600))
			.dlahArt_80_ust_1_pkt_2(wynosi(1000))
			.dlaArt_81_ust_1(wynosi(200))
			.dlaArt_81_ust_2(wynosi(200))
			.dlahArt_146_ust_2(wynosi(500))
			.dlaArt_149_ust_1_pkt_1(wynosi(3921))
			.dlaArt_149_ust_1_pkt_2_lit_a(wynosi(6600))
			.dlaArt_149_ust_1_pkt_2_lit_b(wynosi(3300))
			.dlaArt_149_ust_1_pkt_2_lit_c(wynosi(1650))
			.dlaArt_150_ust_1(wynosi(1500))
			.dlaArt_150_ust_1_N(wynosi(3000));

	/**
	 * The map is sorted by date, so the order of the put calls does not matter; building fails if
	 * two entries share a start date.
	 */
	private final static NavigableMap<LocalDate, KwotyPzRozporzadzenie> ZBIOR_KWOT = ImmutableSortedMap.<LocalDate, KwotyPzRozporzadzenie> naturalOrder()
			.put(PZ_DATA_POCZATKU, K_20120101)
			.put(LocalDate.of(2018, JUNE, 1), K_20180601)
			.put(LocalDate.of(2021, JUNE, 1), K_20210601)
			.put(LocalDate.of(2022, JUNE, 1), K_20220601)
			.put(LocalDate.of(2023, JUNE, 1), K_20230601)
			.put(LocalDate.of(2024, JUNE, 1), K_20240601)
			.build();

	/**
	 * Builds amounts from whole numbers, so every value has scale 0.
	 */
	private static final BigDecimal wynosi(long kwota) {
		return BigDecimal.valueOf(kwota);
	}

}
