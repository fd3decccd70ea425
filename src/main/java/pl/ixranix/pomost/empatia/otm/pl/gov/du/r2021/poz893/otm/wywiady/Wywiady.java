package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.wywiady;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.wywiady.Wywiady1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.wywiady.Wywiady2;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.wywiady.Wywiady3;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.wywiady.Wywiady4;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.wywiady.Wywiady5;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.wywiady.Wywiady6;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.wywiady.Wywiady7;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.wywiady.Wywiady8;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.wywiady.Wywiady9;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;

@Component
public class Wywiady {

	@Autowired
	private Wywiady1 wywiady1;
	@Autowired
	private Wywiady2 wywiady2;
	@Autowired
	private Wywiady3 wywiady3;
	@Autowired
	private Wywiady4 wywiady4;
	@Autowired
	private Wywiady5 wywiady5;
	@Autowired
	private Wywiady6 wywiady6;
	@Autowired
	private Wywiady7 wywiady7;
	@Autowired
	private Wywiady8 wywiady8;
	@Autowired
	private Wywiady9 wywiady9;

	/**
	 * Dispatches by the part code "1" to "9" of the incoming interview; any other code is reported
	 * as an unsupported interview rather than thrown.
	 */
	public StatusOdpowiedzi pobierz(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstPobierania kontekstPobierania)
			throws IOException {
		Wywiad wywiadCz = kontekstPobierania.getWywiad();
		// A null code would throw NullPointerException, since switching on a String calls its
		// hashCode.
		switch (wywiadCz.getRodzaj()) {
			case "1":
				return wywiady1.pobierz(kontekstPobierania);
			case "2":
				return wywiady2.pobierz(kontekstPobierania);
			case "3":
				return wywiady3.pobierz(kontekstPobierania);
			case "4":
				return wywiady4.pobierz(kontekstPobierania);
			case "5":
				return wywiady5.pobierz(kontekstPobierania);
			case "6":
				return wywiady6.pobierz(kontekstPobierania);
			case "7":
				return wywiady7.pobierz(kontekstPobierania);
			case "8":
				return wywiady8.pobierz(kontekstPobierania);
			case "9":
				return wywiady9.pobierz(kontekstPobierania);
			default:
				return StatusOdpowiedzi.WYWIAD_NIEOBSLUGIWANY;
		}
	}

	/**
	 * Dispatches by the part of the imported interview; an unknown part yields an empty list, so
	 * callers find no people instead of failing.
	 */
	public List<Osoba> znajdzOsoby(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania kontekstWyszukiwania)
			throws IOException {
		WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
		switch (wywiadZaimportowany.getCzesc()) {
			case "1":
				return wywiady1.znajdzOsoby(kontekstWyszukiwania);
			case "2":
				return wywiady2.znajdzOsoby(kontekstWyszukiwania);
			case "3":
				return wywiady3.znajdzOsoby(kontekstWyszukiwania);
			case "4":
				return wywiady4.znajdzOsoby(kontekstWyszukiwania);
			case "5":
				return wywiady5.znajdzOsoby(kontekstWyszukiwania);
			case "6":
				return wywiady6.znajdzOsoby(kontekstWyszukiwania);
			case "7":
				return wywiady7.znajdzOsoby(kontekstWyszukiwania);
			case "8":
				return wywiady8.znajdzOsoby(kontekstWyszukiwania);
			case "9":
				return wywiady9.znajdzOsoby(kontekstWyszukiwania);
			default:
				return ImmutableList.of();
		}
	}

	/**
	 * Only parts 1 and 4 search for curators; every other part returns an empty map keyed by
	 * Integer.
	 */
	public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania kontekstWyszukiwania)
			throws IOException {
		WywiadOtm wywiadZaimportowany = kontekstWyszukiwania.getWywiadImportowany();
		switch (wywiadZaimportowany.getCzesc()) {
			case "1":
				return wywiady1.znajdzKuratorow(kontekstWyszukiwania);
			case "4":
				return wywiady4.znajdzKuratorow(kontekstWyszukiwania);
			default:
				return ImmutableMap.of();
		}
	}

	/**
	 * Unlike the lookups, generation fails with IllegalArgumentException for an unknown part, so
	 * no interview is produced for it.
	 */
	public pl.ixranix.pomost.empatia.otm.Wywiady.WygenerowaneWywiady generuj(@Nonnull pl.ixranix.pomost.empatia.otm.Wywiady.KontekstZapisu kontekstZapisu)
			throws IOException {
		WywiadOtm wywiadZaimportowany = kontekstZapisu.getWywiadImportowany();
		switch (wywiadZaimportowany.getCzesc()) {
			case "1":
				return wywiady1.generuj(kontekstZapisu);
			case "2":
				return wywiady2.generuj(kontekstZapisu);
			case "3":
				return wywiady3.generuj(kontekstZapisu);
			case "4":
				return wywiady4.generuj(kontekstZapisu);
			case "5":
				return wywiady5.generuj(kontekstZapisu);
			case "6":
				return wywiady6.generuj(kontekstZapisu);
			case "7":
				return wywiady7.generuj(kontekstZapisu);
			case "8":
				return wywiady8.generuj(kontekstZapisu);
			case "9":
				return wywiady9.generuj(kontekstZapisu);
			default:
				throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + wywiadZaimportowany.getCzesc());
		}
	}
}
