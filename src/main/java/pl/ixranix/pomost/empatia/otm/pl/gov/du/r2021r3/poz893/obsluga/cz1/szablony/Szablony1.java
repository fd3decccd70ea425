package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.szablony;

import com.google.common.base.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.AutoryzacjaTyp;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.otm.szablony.DaneDokumentow;
import pl.ixranix.pomost.empatia.otm.wspolne.OpisySzablonow;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Szablony1 {

	@Autowired
	private Czytnik czytnik;
	@Autowired
	private DaneDokumentow daneDokumentow;
	@Autowired
	private OpisySzablonow opisySzablonow;

	/**
	 * Only a DUZY_WYWIAD interview with a stored document yields a template; every other case
	 * gives absent.
	 */
	public Optional<pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad> generuj(Wywiad wywiad) {
		if (wywiad.getAktualizacja() != Wywiad.Aktualizacja.DUZY_WYWIAD) {
			return Optional.absent();
		}
		Dokument dokument = czytnik.wczytaj(wywiad, Dokument.class);
		if (dokument == null) {
			return Optional.absent();
		}
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		// An authorization block is created when missing, so the seal and checksum below always
		// have an object to be written to.
		if (trescDokumentu.getAutoryzacja() == null) {
			trescDokumentu.setAutoryzacja(new AutoryzacjaTyp());
		}
		// This changes the loaded document itself: the seal becomes null and the checksum becomes
		// an empty string.
		trescDokumentu.getAutoryzacja().withPieczec(null).withSumaKontrolna("");
		
		return Optional.of(
			new pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad()
				.withWersja(WersjaFormularzy.WERSJA_2021_893_3.getWartosc())
				.withRodzaj("1")
				.withUproszczony(false)
				.withOpis(opisySzablonow.opisSzablonu(wywiad))
				.withDokument(Serializacja.marshal(dokument.withDaneDokumentu(daneDokumentow.daneDokumentuTyp(1))))
		);
	}	
	
}
