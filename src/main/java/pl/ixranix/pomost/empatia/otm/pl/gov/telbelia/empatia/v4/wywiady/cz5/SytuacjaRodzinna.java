package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;

@Component
public class SytuacjaRodzinna {

	/**
	 * The family situation code is passed through unchanged and may be null.
	 */
	public String kodSytuacjiRodzinnej(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		return wywiadOtm.getSytuacjaRodzinna();
	}

}
