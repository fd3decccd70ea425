package pl.ixranix.pomost.empatia.otm.v5.szablony.cz1i2;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class Kuratela {
	/**
	 * Always returns null, so no curator element is produced for any person in parts 1 and 2.
	 */
	public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator(WywiadOsoba o) {
		return null;
	}
}
