package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.DokumentyZDokumentu1TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Dokumenty {
	@Autowired
	private DokumentyAktualne dokumentyAktualne;
	@Autowired
	private DokumentyZBazy dokumentyZBazy;
	@Autowired
	private DokumentyZDokumentu1TaWersja dokumentyZDokumentu1TaWersja;
	@Autowired
	private Czytnik czytanie;

	/**
	 * Builds the document from current data for the person and worker, then, when an interview is
	 * given, merges in content from that interview. Without an interview the result holds current
	 * data only.
	 */
	public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
		Dokument dokumentA = dokumentyAktualne.nowy(osoba, pracownik);
		if (wywiad != null) {
			// A blank path means no stored file, so the interview content comes from the database
			// instead of a read document.
			Dokument dokumentOryginal = Strings.isNullOrEmpty(wywiad.getSciezka())
				? null
				: czytanie.wczytaj(wywiad);
			Dokument dokumentUzupelniajacy = dokumentOryginal != null
				? dokumentyZDokumentu1TaWersja.generuj(dokumentOryginal)
				: dokumentyZBazy.generuj(wywiad);
			// Either generator may yield nothing; then the current document is returned unmerged.
			if (dokumentUzupelniajacy != null) {
				Kleik.sklej(dokumentA, dokumentUzupelniajacy);
			}
		}
		return dokumentA;
	}
}
