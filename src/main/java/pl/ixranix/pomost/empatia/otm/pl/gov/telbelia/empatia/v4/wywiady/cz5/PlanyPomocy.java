package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Wywiad8;

@Component
public class PlanyPomocy {

	/**
	 * Both help plans are handed on, but neither overload copies anything yet, so the record is
	 * left unchanged.
	 */
	public void importuj(Wywiad8 w8, Dokument.TrescDokumentu trescDokumentu) {
		importuj(w8, trescDokumentu.getPomocNaKontynuowanieNauki());
		importuj(w8, trescDokumentu.getPomocNaUsamodzielnienieSie());
	}

	private void importuj(Wywiad8 w8, Dokument.TrescDokumentu.PomocNaKontynuowanieNauki pomocNauka) {

	}

	private void importuj(Wywiad8 w8, Dokument.TrescDokumentu.PomocNaUsamodzielnienieSie pomocUsamodzielnienie) {

	}

}
