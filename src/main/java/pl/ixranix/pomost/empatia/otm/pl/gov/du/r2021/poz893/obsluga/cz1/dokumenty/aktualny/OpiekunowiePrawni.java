package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class OpiekunowiePrawni {
	/**
	 * Always returns null, so no legal guardian element is written.
	 */
	Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny opiekunPrawny(@Nonnull Osoba osoba) {
		//Dokument/Wywiad/Gospodarstwa/Gospodarstwo/Osoba[0]/OpiekunPrawny
		return null;
	}
}
