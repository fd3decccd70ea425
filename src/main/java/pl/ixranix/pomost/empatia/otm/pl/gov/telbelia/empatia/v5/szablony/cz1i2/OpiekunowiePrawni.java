package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class OpiekunowiePrawni {

	/**
	 * Always returns null, so no legal guardian element is ever emitted.
	 */
	public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny(WywiadOsoba wywiadOsoba) {
		return null;
	}

}
