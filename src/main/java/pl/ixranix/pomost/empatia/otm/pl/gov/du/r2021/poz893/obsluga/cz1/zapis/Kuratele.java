package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

import java.time.LocalDate;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Kuratele {

	/**
	 * Does nothing, so guardians passed here are not stored.
	 */
	void zapiszPowiazaneKuratele(LocalDate dataOd, WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Kurator kurator) {
	}
}
