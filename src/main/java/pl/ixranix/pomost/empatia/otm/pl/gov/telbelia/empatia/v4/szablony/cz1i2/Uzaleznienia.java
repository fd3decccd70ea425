package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

/**
 * Maps a household member's addictions; the document gets at most one entry.
 */
@Component
public class Uzaleznienia {

	/**
	 * An empty set gives an empty list; with several records only the first the set yields is
	 * used, and for an unordered set which one that is can vary.
	 */
	public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia(WywiadOsoba wywiadOsoba) {
		Set<WywiadOsobaUzaleznienie> listaUzaleznien = wywiadOsoba.getWywiadyOsobyUzaleznienia();
		if (listaUzaleznien.isEmpty()) {
			return ImmutableList.of();
		}
		WywiadOsobaUzaleznienie uzaleznienie = Iterables.getFirst(listaUzaleznien, null);
		// Treatment flag is fixed at N, and empty reason or remark strings become null.
		return ImmutableList.of(
				new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia()
						.withCzyLeczenie(TakNie.N) //TODO dodać pole do wywiadu
						.withKiedyLeczenie(uzaleznienie.getDataPodjLecz() != null ? LocalDates.from(uzaleznienie.getDataPodjLecz()) : null)
						.withPrzyczynyBrakuZgody(Strings.emptyToNull(uzaleznienie.getDlaczegoBrakZgody()))
						.withRodzaj(uzaleznienie.getRodzajUzaleznienia())
						.withStopien(uzaleznienie.getStopienUzaleznienia())
						.withUwagi(Strings.emptyToNull(uzaleznienie.getOpis()))
						.withZgodaNaLeczenie(LogikaTakNie._2TakNie(uzaleznienie.getCzyZgodaLecz()))
		);
	}

}
