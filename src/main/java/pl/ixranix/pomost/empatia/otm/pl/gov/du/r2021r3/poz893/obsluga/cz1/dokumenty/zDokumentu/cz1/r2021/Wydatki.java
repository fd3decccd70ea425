package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import java.util.stream.Collectors;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

class Wydatki {

	private Wydatki() {
	}

	/**
	 * Takes a non-null section; each expense keeps its kind, amount, remarks and whether it is
	 * deducted (mapped by constant name, null stays null).
	 */
	static Dokument.TrescDokumentu.Wywiad.Wydatki generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Wydatki wydatki) {
		return new Dokument.TrescDokumentu.Wywiad.Wydatki()
			.withRazem(wydatki.getRazem())
			.withWydatek(wydatki.getWydatek().stream()
				.map(w -> new Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek()
					.withRodzaj(w.getRodzaj())
					.withKwota(w.getKwota())
					.withUwagi(w.getUwagi())
					.withCzyOdliczac(w.getCzyOdliczac() != null ? TakNie.valueOf(w.getCzyOdliczac().name()) : null))
				.collect(Collectors.toList()));
	}

}
