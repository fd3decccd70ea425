package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;

public class SytuacjaRodzinna {

	/**
	 * The family-situation code is passed through unchanged and may be null.
	 */
	public String kodSytuacjiRodzinnej(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		return wywiadOtm.getSytuacjaRodzinna();
	}

}
