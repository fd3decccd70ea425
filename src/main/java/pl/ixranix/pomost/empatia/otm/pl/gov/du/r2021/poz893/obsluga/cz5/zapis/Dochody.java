package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.zapis;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

@Component
public class Dochody {
	BigDecimal dochod(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getLacznyDochodWRodzinie());
	}
	
	BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getDochodNaOsobe());
	}

	BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu.Wywiad wywiad) {
		return null2Zero(wywiad.getKryteriumDochodowe());
	}

	/**
	 * Fills only per-person income and the income criterion with zero when absent; the family
	 * total is left as it is.
	 */
	void przeliczDochod(@Nonnull Dokument dokument) {
		Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
		if (wywiad.getDochodNaOsobe() == null) {
			wywiad.setDochodNaOsobe(BigDecimal.ZERO);
		}
		if (wywiad.getKryteriumDochodowe() == null) {
			wywiad.setKryteriumDochodowe(BigDecimal.ZERO);
		}
	}
	
	/**
	 * Missing amounts become zero, and every result has scale 2 with HALF_UP rounding, so 12.345
	 * becomes 12.35 and null becomes 0.00.
	 */
	private static BigDecimal null2Zero(@Nullable BigDecimal b) {
		return null2Zero(b, 2);
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
		return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
	}
}
