package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.wywiady;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Obsługa pakietu 1.
 *
 */
@Component
@SuppressWarnings("PMD.UnnecessaryFullyQualifiedName")
public class Wywiady1 {

	@Autowired
	private Kuratorzy kuratorzy;
	@Autowired
	private Rodziny rodziny;
	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;
	@Autowired
	private PracownikService pracownikService;
	@Autowired
	private WywiadOtmService wywiadOtmService;
	@Autowired
	private TerminalService terminalService;
	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;

	/**
	 * Stores an incoming part-1 interview: records a history entry, then writes the raw document
	 * to the repository under the path held in that entry.
	 */
	public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
		Wywiad wywiadCz = kontekstPobierania.getWywiad();
		Terminal terminal = kontekstPobierania.getTerminal();

		Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();

		WywiadOtm historia = new WywiadOtm();

		// The interview date falls back to today when the document carries none; the storage
		// directory below is derived from this date, so it must be set first.
		historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
		historia.setDataTm(Dates.from(LocalDateTime.now()));
		historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
		historia.setCzesc(wywiadCz.getRodzaj());
		historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
		historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		// The path is computed from the history date before saving, so the database entry and the
		// repository file always point to the same location.
		historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
		historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
		historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));

		// The history entry is saved before the file is written; if writing the file fails, the
		// entry already exists and the IOException propagates.
		wywiadOtmService.save(historia);

		repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));

		return StatusOdpowiedzi.WYWIAD_OK;
	}

	/**
	 * Reads the stored document back from the path saved by pobierz and searches for the people it
	 * describes.
	 */
	public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
		WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
	}

	/**
	 * Returns candidate guardians keyed by an Integer, read from the same stored document as
	 * znajdzOsoby.
	 */
	public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
		WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		return kuratorzy.znajdzKuratorow(wywiadOtm);
	}

	/**
	 * Builds a new interview record from the imported one and imports family data using the
	 * matches the user chose.
	 */
	public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
		WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();

		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());

		pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();

		// The number comes from the user data of the worker's branch, so numbering follows that
		// branch.
		wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
		wywiadSD.setOsoba(wywiadImportowany.getOsoba());
		wywiadSD.setPracownik(kontekstZapisu.getPracownik());
		// Requires the imported interview to already have a person assigned; otherwise this throws
		// NullPointerException.
		wywiadSD.setRodzina(wywiadImportowany.getOsoba().getRodzina());

		rodziny.importuj(wywiadOtm, kontekstZapisu.getDopasowanie(), kontekstZapisu.getDopasowanieKuratorow());

		return new Wywiady.WygenerowaneWywiady().withDokument(dokument).withWywiad(wywiadSD);
	}

}
