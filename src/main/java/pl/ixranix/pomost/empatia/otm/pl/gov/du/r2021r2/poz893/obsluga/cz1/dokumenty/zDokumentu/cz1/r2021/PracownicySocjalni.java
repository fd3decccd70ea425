package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import pl.gov.du.r2021r2.poz893.wywiad.wspolne.PracownikTyp;

class PracownicySocjalni {

	private PracownicySocjalni() {
	}

	/**
	 * Copies the three fields without trimming; a null worker throws NullPointerException.
	 */
	static PracownikTyp generuj(pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp pracownik) {
		return new PracownikTyp()
			.withImie(pracownik.getImie())
			.withNazwisko(pracownik.getNazwisko())
			.withLogin(pracownik.getLogin());
	}

}
