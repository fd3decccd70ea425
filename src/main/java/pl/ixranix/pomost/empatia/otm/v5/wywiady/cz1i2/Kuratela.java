package pl.ixranix.pomost.empatia.otm.v5.wywiady.cz1i2;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class Kuratela {
	/**
	 * Reads nothing from the curator element and leaves the person unchanged.
	 */
	public void importuj(WywiadOsoba o, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator k) {
	}
}
