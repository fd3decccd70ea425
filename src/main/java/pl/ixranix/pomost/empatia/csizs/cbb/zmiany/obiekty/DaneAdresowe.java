package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4.AdresTType;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SlownikPI;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.empatia.csizs.cbb.TekstyCBB;
import pl.ixranix.pomost.empatia.csizs.pi.slowniki.PozycjeSlownikowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychAdresowych;

/**
 * Maps an address change record onto the register's address type.
 */
@Component
public class DaneAdresowe {

	@Autowired
	private PozycjeSlownikowe pozycjeSlownikowe;

	/**
	 * Text fields are trimmed and upper-cased; the alternative postal code is always sent as null.
	 */
	public AdresTType adresT(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return new AdresTType()
				.withKodPocztowy(kodPocztowy(zmianaDanych))
				.withKodPocztowyInny(null)
				.withKraj(kraj(zmianaDanych))
				.withMiejscowosc(miejscowosc(zmianaDanych))
				.withNrDomu(nrDomu(zmianaDanych))
				.withNrLokalu(nrLokalu(zmianaDanych))
				.withUlica(ulica(zmianaDanych));
	}

	private PozSlownikowaType kraj(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		// The country is looked up by name in the citizenship dictionary.
		return pozycjeSlownikowe.zeSlownika(SlownikPI.SL_Obywatelstwo_Nazwa_Panstwa, zmianaDanych.getKraj());
	}

	private String kodPocztowy(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return TekstyCBB.przycietyWielkimiLiterami(zmianaDanych.getKodPocztowy());
	}

	private String miejscowosc(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return TekstyCBB.przycietyWielkimiLiterami(zmianaDanych.getMiejscowosc());
	}

	private String ulica(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return TekstyCBB.przycietyWielkimiLiterami(zmianaDanych.getUlica());
	}

	private String nrDomu(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return TekstyCBB.przycietyWielkimiLiterami(zmianaDanych.getNrDomu());
	}

	private String nrLokalu(@Nonnull ZmianaDanychAdresowych zmianaDanych) {
		return TekstyCBB.przycietyWielkimiLiterami(zmianaDanych.getNrLokalu());
	}
}
