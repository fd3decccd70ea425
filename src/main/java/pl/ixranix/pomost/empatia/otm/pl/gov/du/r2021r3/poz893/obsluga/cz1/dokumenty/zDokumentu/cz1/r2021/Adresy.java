/*
 * Copies the residence and correspondence address sections from the r2021 interview classes into
 * the matching r2021r3 classes, field by field.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

class Adresy {

	private Adresy() {
	}

	/**
	 * Takes a non-null address, since the caller checks for null first; every field is copied as
	 * it is.
	 */
	static Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres) {
		return new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
			.withKodPocztowy(adres.getKodPocztowy())
			.withMiejscowosc(adres.getMiejscowosc())
			.withUlica(adres.getUlica())
			.withNrDomu(adres.getNrDomu())
			.withNrLok(adres.getNrLok())
			.withSymbolTerytorialny(adres.getSymbolTerytorialny())
			.withTelefon(adres.getTelefon())
			.withRodzaj(adres.getRodzaj());
	}

	/**
	 * Like adresZamieszkania, this takes a non-null address and throws NullPointerException on
	 * null.
	 */
	static Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adresDoKorespondencji(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji adres) {
		// Only five fields are set here. Unlike the residence address, no territorial symbol,
		// phone or kind is written to the result.
		return new Dokument.TrescDokumentu.Wywiad.AdresDoKorespondencji()
			.withKodPocztowy(adres.getKodPocztowy())
			.withMiejscowosc(adres.getMiejscowosc())
			.withNrDomu(adres.getNrDomu())
			.withNrLok(adres.getNrLok())
			.withUlica(adres.getUlica());
	}

}
