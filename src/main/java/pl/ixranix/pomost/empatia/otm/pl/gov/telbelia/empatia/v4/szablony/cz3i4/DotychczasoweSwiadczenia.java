package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;

/**
 * Describes the benefits granted by the person's latest granting decision.
 */
@Component
public class DotychczasoweSwiadczenia {

	public String swiadczenia(Osoba osoba) {
		// Latest means the newest decision date, with the higher decision id winning a tie on that
		// date.
		Optional<Decyzja> ostatniaDecyzja = osoba.getDecyzje().stream()
				.filter(d -> d.getRodzaj() == Decyzja.KodRodzaju.PRZYZNAJACA)
				.sorted(
						Comparator.comparing(Decyzja::getDataPodjecia)
								.thenComparing(Decyzja::getIdDecyzji)
								.reversed()
				)
				.findFirst();
		// Null, not an empty string, when the person has no granting decision.
		if (!ostatniaDecyzja.isPresent()) {
			return null;
		}
		// Benefit descriptions are joined with ", "; a decision with no benefits gives an empty
		// string.
		return ostatniaDecyzja.get()
				.getSwiadczeniaByIdDecyzji().stream()
				.map(Swiadczenie::getKod)
				.map(Swiadczenie.Kod::getZasilekBean)
				.map(ZasilekBean::getOpisDoDecyzji)
				.collect(Collectors.joining(", "))
				;
	}

}
