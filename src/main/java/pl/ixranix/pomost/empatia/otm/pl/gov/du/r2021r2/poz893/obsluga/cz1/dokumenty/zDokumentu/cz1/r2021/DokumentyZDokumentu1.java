package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

/**
 * Part 1 of an interview filled in on the 2021 form, carried over into this version of the form:
 * the interview section is converted, the sections written by the worker for that interview
 * (diagnosis, plan, remarks, authorisation) are not.
 */
@Component
public class DokumentyZDokumentu1 {

	public Dokument generuj(@Nonnull pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument dokument) {
		Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu();
		// Missing content or a missing interview section still gives a document with empty,
		// non-null content.
		if (dokument.getTrescDokumentu() != null && dokument.getTrescDokumentu().getWywiad() != null) {
			trescDokumentu.withWywiad(Wywiady.generuj(dokument.getTrescDokumentu().getWywiad()));
		}
		return new Dokument().withTrescDokumentu(trescDokumentu);
	}

}
