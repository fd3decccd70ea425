package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import java.time.LocalDateTime;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KodpUdostepnijDaneOZgonachType;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KzadUdostepnijDaneOZgonachType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.pi.zgon.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.zgon.UdostepnienieZgon;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.pi.zgon.UdostepnienieZgonService;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Records the outcome of death-data sharing requests together with the persons returned.
 */
@Component
class DanePowiazaneZadanZgony {

	@Autowired
	private UdostepnienieZgonService udostepnienieZgonService;

	void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
		Object trescWysylki = krok.getTrescZadania();
		if (trescWysylki instanceof KzadUdostepnijDaneOZgonachType) {
			zarejestruj(zadanie, (KzadUdostepnijDaneOZgonachType) trescWysylki, krok.getTrescOdpowiedzi(), krok.getWyjatek());
		}
	}

	/**
	 * Only a reply of the matching response type is stored; exceptions and other replies record
	 * nothing. An empty person list still stores the request itself.
	 */
	private void zarejestruj(@Nonnull Zadanie zadanie, KzadUdostepnijDaneOZgonachType wyslane, Object odebrane, Throwable wyjatek) {
		final Pracownik pracownik = zadanie.getKontekst().getPracownik();
		if (odebrane instanceof KodpUdostepnijDaneOZgonachType) {
			UdostepnienieZgon udostepnienie = udostepnienie(wyslane, pracownik);
			KodpUdostepnijDaneOZgonachType odpowiedz = (KodpUdostepnijDaneOZgonachType) odebrane;
			// Collected into a set, so duplicate persons collapse according to the Osoba equality
			// rules.
			final Set<Osoba> osoby = odpowiedz.getOsoba().stream().map(this::osoba).collect(Collectors.toSet());
			udostepnienieZgonService.zapisz(udostepnienie, osoby);
		}
	}

	private UdostepnienieZgon udostepnienie(KzadUdostepnijDaneOZgonachType zadanie, Pracownik pracownik) {
		return UdostepnienieZgon.builder()
				.chwilaZlecenia(LocalDateTime.now())
				.dataOd(zadanie.getDataOd())
				.dataDo(zadanie.getDataDo())
				.pracownik(pracownik)
				.build();
	}

	/**
	 * Each person is keyed by PESEL alone; only the date of death is copied besides it.
	 */
	private Osoba osoba(pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.Osoba daneOsoby) {
		return Osoba.builder()
				.dataZgonu(daneOsoby.getDataZgonu())
				.id(Osoba.Id.builder().pesel(daneOsoby.getPesel()).build())
				.build();
	}

}
