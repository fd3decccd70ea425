package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;

/**
 * Income values are always returned at scale 2, with null read as zero.
 */
@Component
public class Dochody {

	public BigDecimal dochod(Wywiad wywiadSD) {
		return null2Zero(wywiadSD.getDochod());
	}

	public BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
		return null2Zero(wywiadSD.getDochodNaOsobe());
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b) {
		return null2Zero(b, 2);
	}

	/**
	 * Rounds half up, so 12.345 becomes 12.35 and a null becomes 0.00.
	 */
	private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
		return (b != null ? b : BigDecimal.ZERO).setScale(scale, RoundingMode.HALF_UP);
	}
}
