package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static com.google.common.base.Strings.emptyToNull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Konflikty {

	/**
	 * Conflict data is held on the interview, not per person. It is emitted only for the
	 * interview's main person, and only when the conflict flag equals 1.
	 */
	public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty konflikty(WywiadOsoba wywiadOsoba) {
		Wywiad w = wywiadOsoba.getWywiad();
		// This compares references, so both sides must be the same loaded Osoba instance.
		if (w.getOsoba() != wywiadOsoba.getOsoba()) {
			return null;
		}
		return Short.valueOf("1").equals(w.getCzyKonflikt())
				? new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty()
				.withCzyProbyRozwiazania(LogikaTakNie._2TakNie(w.getCzyRozwiazywanoKonflikt()))
				.withMozliwosci(emptyToNull(w.getMozliwosciRozwiazaniaKonflikt()))
				.withPrzyczyna(emptyToNull(w.getPrzyczynyKonflikt()))
				: null;
	}

}
