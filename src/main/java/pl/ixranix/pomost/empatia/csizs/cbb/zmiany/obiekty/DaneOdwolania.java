package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4.OdwolanieOdDecyzjiType;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.empatia.csizs.pi.slowniki.PozycjeSlownikowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;

/**
 * Maps the appeal attached to a decision change onto the register's appeal type.
 */
@Component
class DaneOdwolania {

	@Autowired
	private PozycjeSlownikowe pozycjeSlownikowe;

	OdwolanieOdDecyzjiType odwolanieOdDecyzjiT(@Nonnull ZmianaDanychDecyzji zmianaDanych) {
		// Returns null when there is no appeal, so the decision is sent without one.
		return zmianaDanych.getOdwolanie() != null
				? odwolanieOdDecyzjiT(zmianaDanych.getOdwolanie())
				: null;
	}

	private OdwolanieOdDecyzjiType odwolanieOdDecyzjiT(@Nonnull ZmianaDanychDecyzji.Odwolanie zmianaDanych) {
		return new OdwolanieOdDecyzjiType()
				.withDataZlozenia(zmianaDanych.getData())
				.withNrUrzedowy(zmianaDanych.getNumer())
				.withStatus(status(zmianaDanych));
	}

	private PozSlownikowaType status(@Nonnull ZmianaDanychDecyzji.Odwolanie zmianaDanych) {
		return zmianaDanych.getStatus() != null
				? pozycjeSlownikowe.zeSlownika("KOD Statusu Odwołania", zmianaDanych.getStatus().getKod())
				: null;
	}
}
