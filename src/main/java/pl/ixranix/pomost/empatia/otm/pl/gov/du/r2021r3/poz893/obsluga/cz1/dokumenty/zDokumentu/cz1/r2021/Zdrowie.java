package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;

class Zdrowie {

	private Zdrowie() {
	}
	
	/**
	 * Takes a non-null section, since the caller checks for null first. Yes/no flags are mapped by
	 * enum constant name, and a null flag stays null.
	 */
	public static Dokument.TrescDokumentu.Wywiad.Zdrowie generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie) {
		final Dokument.TrescDokumentu.Wywiad.Zdrowie z = new Dokument.TrescDokumentu.Wywiad.Zdrowie()
			.withCzyDostepDoSwiadczen(
				zdrowie.getCzyDostepDoSwiadczen() != null 
					? TakNie.valueOf(zdrowie.getCzyDostepDoSwiadczen().name()) 
					: null
			)
			.withCzyUbezpieczenie(
				zdrowie.getCzyUbezpieczenie() != null 
					? TakNie.valueOf(zdrowie.getCzyUbezpieczenie().name()) 
					: null
			)
			.withLekarz(zdrowie.getLekarz())
			.withPielegniarka(zdrowie.getPielegniarka())
			.withPrzyczynyBrakuDostepu(zdrowie.getPrzyczynyBrakuDostepu())
		;
		return z;
	}
	
}
