package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2;

import com.google.common.collect.ImmutableList;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Insurance is left null and the doctor list empty until the interview holds those fields.
 */
@Component
public class Zdrowie {

	public Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie(Wywiad wywiad) {
		return new Dokument.TrescDokumentu.Wywiad.Zdrowie()
				.withCzyDostepDoSwiadczen(LogikaTakNie._2TakNieTN(wywiad.getZdrowieDostepSwiadczen()))
				.withCzyUbezpieczenie(null) //TODO dodać pole do wywiadu
				.withLekarz(ImmutableList.of()) //TODO dodać pole do wywiadu
				.withPrzyczynyBrakuDostepu(wywiad.getZdrowieDostepCzemunie())
		;
	}

}
