package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

@Component
public class DokumentyZDokumentu1 {

	/**
	 * Edits the given document in place and returns the same instance. getTrescDokumentu must not
	 * be null, or the first call throws.
	 */
	public Dokument generuj(@Nonnull Dokument dokument) {
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		trescDokumentu
			.withInformacjeOWarunkachBezpieczenstwa(null)
			.withNotatkiUzytkownika(null)
			.withUwagiKierownika(null)
		;
		// Each optional part is cleared only when present, which avoids a NullPointerException.
		if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
			trescDokumentu.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(null);
		}
		if (trescDokumentu.getAutoryzacja() != null) {
			trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
		}
		
		return dokument;
	}

}
