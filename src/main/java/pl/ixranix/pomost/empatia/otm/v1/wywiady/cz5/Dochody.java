package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;

/**
 * Maps the income figures of the interview document to amounts; a missing value becomes 0.00,
 * never null.
 */
public class Dochody {

	public BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getKryteriumDochodowe());
	}

	public BigDecimal lacznyDochod(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getDochod());
	}

	public BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getDochodNaOsobe());
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b) {
		return null2Zero(b, 2);
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
		// Every amount comes back with scale 2, rounded half-up, e.g. 12.345 becomes 12.35 and
		// null becomes 0.00.
		return (b != null ? b : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

}
