package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4.OsobaTWejType;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SlownikPI;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.empatia.csizs.pi.slowniki.PozycjeSlownikowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychOsoby;

/**
 * Maps a person change record onto the register's person input type.
 */
@Component
public class DaneOsoby {

	@Autowired
	private PozycjeSlownikowe pozycjeSlownikowe;

	public OsobaTWejType osobaTWejType(@Nonnull ZmianaDanychOsoby zmianaDanych) {
		return new OsobaTWejType()
				.withDataUrodzenia(zmianaDanych.getDataUrodzenia())
				.withImie(zmianaDanych.getImie())
				.withNazwisko(zmianaDanych.getNazwisko())
				.withObywatelstwo(obywatelstwo(zmianaDanych))
				.withPesel(zmianaDanych.getPesel())
				.withPlec(pozycjeSlownikowe.z(zmianaDanych.getPlec()))
				.withRodzajBeneficjenta(pozycjeSlownikowe.z(zmianaDanych.getRodzajBeneficjenta()))
				.withStanCywilny(pozycjeSlownikowe.z(zmianaDanych.getStanCywilny()))
				.withNrCudzoziemca(zmianaDanych.getNrCudzoziemca());
	}

	private PozSlownikowaType obywatelstwo(@Nonnull ZmianaDanychOsoby zmianaDanych) {
		// Citizenship is looked up by value in the citizenship dictionary.
		return pozycjeSlownikowe.zeSlownika(SlownikPI.SL_OBYWATELSTWO, zmianaDanych.getObywatelstwo());
	}
}
