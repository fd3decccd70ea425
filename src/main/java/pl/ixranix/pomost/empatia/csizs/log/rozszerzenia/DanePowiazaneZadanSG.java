package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.collect.Iterables;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.sg.v1.Przekroczenia;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.Raport;
import pl.gov.telbelia.xsd.csizs.pi.v2.RaportType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieWynikType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG;
import pl.ixranix.pomost.empatia.orm.pi.sg.RaportSGPrzekroczenieGranicy;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.pi.sg.RaportSGService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Records the outcome of SG border-crossing report tasks: a submitted order creates a report row,
 * and a later status query fills in its status, document and crossings.
 */
@Component
class DanePowiazaneZadanSG {

	private static final Logger log = LoggerFactory.getLogger(DanePowiazaneZadanSG.class);

	@Autowired
	private RaportSGService raportSGService;

	@Autowired
	private RepozytoriumCSIZS repozytoriumCSIZS;

	@Autowired
	@Qualifier("csizsJaxbContext")
	private JAXBContext jaxbContext;

	/**
	 * Dispatches on the type of what was sent; any other payload type is ignored, so nothing is
	 * recorded for it.
	 */
	void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
		Object trescWysylki = krok.getTrescZadania();
		if (trescWysylki instanceof ZlecenieType) {
			zarejestruj(zadanie, (ZlecenieType) trescWysylki, krok.getTrescOdpowiedzi(), krok.getWyjatek());
		} else if (trescWysylki instanceof ZlecenieNaglowekType) {
			zarejestruj(zadanie, (ZlecenieNaglowekType) trescWysylki, krok.getTrescOdpowiedzi(), krok.getWyjatek());
		}
	}

	/**
	 * A report row is saved only when the reply is a header carrying the assigned identifier; any
	 * other reply or an exception records nothing.
	 */
	private void zarejestruj(@Nonnull Zadanie zadanie, ZlecenieType wyslane, Object odebrane, Throwable wyjatek) {
		Pracownik pracownik = zadanie.getKontekst().getPracownik();
		if (odebrane instanceof ZlecenieNaglowekType) {
			ZlecenieNaglowekType odpowiedz = (ZlecenieNaglowekType) odebrane;
			RaportSG raport = raport(wyslane, odpowiedz, pracownik);
			raportSGService.zapisz(raport);
		}
	}

	/**
	 * Expects the report row created from the original order to exist under the identifier in the
	 * header; a missing row would fail on the status update.
	 */
	private void zarejestruj(@Nonnull Zadanie zadanie, ZlecenieNaglowekType wyslane, Object odebrane, Throwable wyjatek) {
		if (odebrane instanceof ZlecenieWynikType) {
			ZlecenieWynikType odpowiedz = (ZlecenieWynikType) odebrane;
			RaportSG uzupelnianyRaport = raportSGService.znajdzPoId(wyslane.getIdentyfikator());
			// Statuses not listed here leave the stored report unchanged.
			switch (odpowiedz.getStatus()) {
				case OCZEKUJACE:
					uzupelnianyRaport.setStatus(RaportSG.Status.OCZEKUJACY);
					raportSGService.uaktualnij(uzupelnianyRaport);
					break;
				case PRZETERMINOWANE:
					uzupelnianyRaport.setStatus(RaportSG.Status.PRZETERMINOWANY);
					raportSGService.uaktualnij(uzupelnianyRaport);
					break;
				case ZREALIZOWANE:
					uzupelnianyRaport.setStatus(RaportSG.Status.ZREALIZOWANY);
					RaportType przygotowanyRaport = odpowiedz.getRaport();
					Raport dokumentRaport = wypakuj(przygotowanyRaport.getZawartosc());
					if (dokumentRaport != null) {
						// The report file is placed next to the reply message of the last
						// dispatch, so the task must already have at least one dispatch with a
						// stored reply path.
						Wysylka ostatnia = Iterables.getLast(zadanie.getWysylka());
						Path wglSciezkaKomunikatu = ostatnia.getOdpowiedz().getSciezka();
						// Example: a reply stored at "a/b/odpowiedz.xml" gives "a/b/raport.xml",
						// relative to the dispatch directory.
						Path wzglSciezkaRaportu = wglSciezkaKomunikatu.getParent().resolve("raport.xml");
						uzupelnianyRaport.setDokument(RaportSG.Dokument.builder()
								.chwilaWygenerowania(przygotowanyRaport.getDataWygenerowania())
								.kod(przygotowanyRaport.getKod())
								.sciezka(wzglSciezkaRaportu)
								.wersja(przygotowanyRaport.getWersja())
								.build());

						final Set<RaportSGPrzekroczenieGranicy> osoby = dokumentRaport.getOsoba()
								.stream()
								.map(this::przekroczenia)
								.flatMap(Collection::stream)
								.collect(Collectors.toSet());

						// Database state is updated before the file is written, so a failed write
						// leaves a row whose document path points to a missing file.
						raportSGService.uaktualnij(uzupelnianyRaport, osoby);

						// Write failures are only logged and never propagate, so the task step
						// still counts as registered.
						try {
							Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
							jaxbMarshaller.setProperty("jaxb.encoding", StandardCharsets.UTF_8.name());
							jaxbMarshaller.setProperty("jaxb.formatted.output", true);
							try (OutputStream strumien = Files.newOutputStream(repozytoriumCSIZS.katalogWysylka().resolve(wzglSciezkaRaportu))) {
								jaxbMarshaller.marshal(dokumentRaport, strumien);
							}
						} catch (Throwable t) {
							log.error("{}", t);
						}
					} else {
						raportSGService.uaktualnij(uzupelnianyRaport);
					}
					break;

			}
		}
	}

	/**
	 * Reads only the first entry of the archive; an empty archive or an I/O error yields null,
	 * which callers treat as "no document".
	 */
	private Raport wypakuj(byte[] spakowanyRaport) {
		Raport raport = null;
		try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(spakowanyRaport))) {
			ZipEntry zipEntry = zis.getNextEntry();
			if (zipEntry != null) {
				raport = Serializacja.unmarshal(zis, Raport.class);
			}
		} catch (IOException ioex) {
			log.error("Błąd wypakowywania raportu SG, {}", ioex);
		}
		return raport;
	}

	/**
	 * The order time is taken from the local clock at registration, not from the reply.
	 */
	private RaportSG raport(ZlecenieType zadanie, ZlecenieNaglowekType wynik, Pracownik pracownik) {
		ZlecenieType.Kryteria kryteria = zadanie.getKryteria();
		return RaportSG.builder()
				.chwilaZlecenia(LocalDateTime.now())
				.dataOd(kryteria.getDataOd())
				.dataDo(kryteria.getDataDo())
				.identyfikator(wynik.getIdentyfikator())
				.pracownik(pracownik)
				.status(RaportSG.Status.NOWY)
				.build();
	}

	private Set<RaportSGPrzekroczenieGranicy> przekroczenia(Raport.Osoba osoba) {
		return osoba.getPrzekroczenia()
				.getPrzekroczenie().stream()
				.map(p -> przekroczenie(osoba, p))
				.collect(Collectors.toSet());
	}

	private RaportSGPrzekroczenieGranicy przekroczenie(Raport.Osoba osoba, Przekroczenia.Przekroczenie przekroczenie) {
		return RaportSGPrzekroczenieGranicy.builder()
				.czyEwakuacja(przekroczenie.isCzyEwakuacja())
				.dataKoncaUprawnien(osoba.getDataKoncaUprawnien())
				.dataPrzekroczenia(przekroczenie.getData())
				.dataUrodzenia(osoba.getDataUrodzenia())
				.imie(osoba.getImie())
				.kierunek(RaportSGPrzekroczenieGranicy.Kierunek.valueOf(przekroczenie.getKierunek().name()))
				.nazwisko(osoba.getNazwisko())
				.pesel(osoba.getPesel())
				.build();
	}

}
