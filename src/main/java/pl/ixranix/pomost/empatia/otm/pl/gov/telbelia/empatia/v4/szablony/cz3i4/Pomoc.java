package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Always returns the same values whatever interview is passed in.
 */
@Component
public class Pomoc {
	public Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(Wywiad aktSzWywiad) {
		// stałe wartości, niezależne od wywiadu
		return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie()
				.withDotychczasowaPomoc("1")
				.withKwotaPomocy(BigDecimal.ZERO)
				.withRodzajPomocy(null)
				.withStosunekDoOsoby(null)
				.withWielkoscPomocy(null)
				;
	}
}
