package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4.DecyzjaTType;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SL_RODZAJ_DECYZJI;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.SL_Typy_Instytucji;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.pomost.empatia.csizs.pi.slowniki.PozycjeSlownikowe;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychDecyzji;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Maps a decision change record onto the register's decision type, translating local enums into
 * dictionary entries.
 */
@Component
public class DaneDecyzji {

	@Autowired
	private PozycjeSlownikowe pozycjeSlownikowe;

	@Autowired
	private DaneOdwolania daneOdwolania;

	public DecyzjaTType decyzjaT(@Nonnull ZmianaDanychDecyzji zmianaDanych) {
		return new DecyzjaTType()
				.withDataPodjeciaDecyzji(zmianaDanych.getDataPodjecia())
				.withDataUprawomocnienia(zmianaDanych.getDataUprawomocnienia())
				.withInstancjaDecyzji(instancja(zmianaDanych.getInstancja()))
				.withOdwolanieOdDecyzji(daneOdwolania.odwolanieOdDecyzjiT(zmianaDanych))
				.withRodzajDecyzji(rodzajDecyzji(zmianaDanych));
	}

	private PozSlownikowaType rodzajDecyzji(@Nonnull ZmianaDanychDecyzji zmianaDanych) {
		// A null decision kind throws NullPointerException from the switch before any mapping.
		switch (zmianaDanych.getRodzaj()) {
			case O_CZESCIOWE_ZWOLNIENIE:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._009_ZMIANA_W_CZESCI);
			case ODMOWNA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._002_ODMOWA_PRZYZNANIA_SWIADCZENIA);
			case PRZYZNAJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._001_PRZYZNANIE_SWIADCZENIA);
			case UCHYLAJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._010_UCHYLENIE_DECYZJI);
			case UMARZAJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._003_UMORZENIE_POSTEPOWANIA);
			case WYGASZAJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._012_WYGASNIECIE_POPRZEDNIEJ_DECYZJI);
			case WSTRZYMUJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._015_WSTRZYMANIE_WYKONANIA);
			// Full exemption and a changing decision both map to the same entry, change in full;
			// partial exemption maps to change in part.
			case O_CALKOWITE_ZWOLNIENIE:
			case ZMIENIAJACA:
				return pozycjeSlownikowe.z(SL_RODZAJ_DECYZJI._008_ZMIANA_W_CALOSCI);
		}
		// Reached for any kind without a case above, so adding an enum constant needs a matching
		// case.
		throw new IllegalArgumentException(String.format("Brak mapowania rodzaju decyzji dla '%s' albo pozycja słownikowa została zamknięta", zmianaDanych.getRodzaj()));
	}

	private PozSlownikowaType instancja(@Nonnull DaneUzytkownika.PoziomOrganizacyjny poziomOrganizacyjny) {
		switch (poziomOrganizacyjny) {
			case PCPR:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._012_PCPR);
			case MOPR:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._013_MOPR);
			case MOPS:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._008_MOPS);
			case MGOPS:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._009_MGOPS);
			case GOPS:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._010_GOPS);
			case ROPS:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._017_ROPS);
			case OPS_FILIA:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._018_FILIA_OPS);
			// CUS is reported as a generic OPS.
			case CUS:
			case OPS:
				return pozycjeSlownikowe.z(SL_Typy_Instytucji._011_OPS);
		}
		// Reached for any organisational level without a case above; a null level throws
		// NullPointerException earlier.
		throw new IllegalArgumentException(String.format("Brak mapowania poziomu organizacyjnego jednostki dla '%s' albo pozycja słownikowa została zamknięta", poziomOrganizacyjny));
	}
}
