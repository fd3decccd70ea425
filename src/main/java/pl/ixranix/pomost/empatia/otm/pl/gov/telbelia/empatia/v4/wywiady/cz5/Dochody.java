package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;

/**
 * Reads the income figures of an interview and normalises each to two decimal places, so missing
 * values arrive as 0.00 rather than null.
 */
@Component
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
		// Null becomes zero and the result is always rounded half-up to two places, e.g. 12.345
		// gives 12.35; the scale argument is not used.
		return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
	}
	
}
