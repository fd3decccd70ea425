package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
public class Bezrobocie {

	/**
	 * Maps only the first entry of the person's work set, so the chosen record depends on the
	 * set's iteration order. Returns null when the set is empty, so no Bezrobotny element is
	 * produced.
	 */
	public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobocie(WywiadOsoba wywiadOsoba) {
		Set<WywiadOsobaPraca> listaBezrobocia = wywiadOsoba.getWywiadyOsobyPraca();
		if (listaBezrobocia.isEmpty()) {
			return null;
		}
		// The default value is never used here, because the empty case has already returned.
		WywiadOsobaPraca bezrobocie = Iterables.getFirst(listaBezrobocia, null);
		return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny()
				.withAktywizacja(null)
				.withCzyBrakPrawaDoZasilku(LogikaTakNie._2TakNie01(bezrobocie.getBrakPrawaZasilek()))
				.withCzyPobieraZasilek(LogikaTakNie._2TakNie01(bezrobocie.getPobieraZasilek()))
				.withCzyUtracilZasilek(LogikaTakNie._2TakNie01(bezrobocie.getUtracilPrawo()))
				.withCzyZarejestrowanyUP(LogikaTakNie._2TakNie01(bezrobocie.getZarejestrowanyUp()))
				.withKwalifikacja(!Strings.isNullOrEmpty(bezrobocie.getKwalifikacje())
						? ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja()
								.withOpis(bezrobocie.getKwalifikacje()))
						: ImmutableList.of())
				.withOdKiedyZasilek(bezrobocie.getOdKiedyZasilek() != null ? LocalDates.from(bezrobocie.getOdKiedyZasilek()) : null)
				.withOdKiedyUtracilZasilek(bezrobocie.getOdKiedyUtracilPrawo() != null ? LocalDates.from(bezrobocie.getOdKiedyUtracilPrawo()) : null)
				.withRodzajZasilku(null)
				.withWysokoscZasilku(bezrobocie.getWielkoscZasilku());
	}

}
