package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4.DokumentTozsamosciTType;

/**
 * Produces an empty identity document element with no fields set.
 */
@Component
public class DaneDokumentuTozsamosci {

	public DokumentTozsamosciTType dokumentTozsamosciT() {
		return new DokumentTozsamosciTType();
	}
}
