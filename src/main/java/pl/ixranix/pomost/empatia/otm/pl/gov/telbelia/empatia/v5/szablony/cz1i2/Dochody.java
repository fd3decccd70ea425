/*
 * Turns an interview's stored income data into schema values for the document. Each per-person
 * income record becomes one Dochod entry. The interview's three totals (family income, income per
 * person and the income criterion) each go through a shared helper. That helper writes a missing
 * value as zero and rounds every amount to two decimal places.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static java.math.RoundingMode.HALF_UP;
import static org.apache.logging.log4j.util.Strings.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie._2TakNie;
import static pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie.not;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Dochody {

	/**
	 * Builds one Dochod per income record. A missing amount becomes zero, and a blank income kind
	 * becomes null.
	 */
	public List<Dochod> dochody(WywiadOsoba wywiadOsoba) {
		return wywiadOsoba.getWywiadyOsobyDochody().stream().map(d ->
				new Dochod()
						.withCzyUwzgledniac(not(_2TakNie(d.getNieBrac())))
						.withRodzaj(trimToNull(d.getKodRodzajuDochodu()))
						.withWysokosc(MoreObjects.firstNonNull(d.getKwotaDochodu(), BigDecimal.ZERO))
		).collect(Collectors.toList());
	}

	/**
	 * Follows the same rule as the other totals, so a stored 1500 is sent as 1500.00.
	 */
	public BigDecimal dochod(Wywiad wywiadSD) {
		return null2Zero(wywiadSD.getDochod());
	}

	public BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
		return null2Zero(wywiadSD.getDochodNaOsobe());
	}

	public BigDecimal kryteriumDochodowe(Wywiad wywiadSD) {
		return null2Zero(wywiadSD.getDochodKryterium());
	}

	/**
	 * Missing values become zero with scale 2, so 12.345 becomes 12.35 and null becomes 0.00.
	 */
	private static BigDecimal null2Zero(@Nullable BigDecimal b) {
		return null2Zero(b, 2);
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
		// HALF_UP rounds ties away from zero, so 2.345 becomes 2.35 and -2.345 becomes -2.35.
		return MoreObjects.firstNonNull(b, BigDecimal.ZERO).setScale(2, HALF_UP);
	}

}
