package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.wywiady;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstPobierania;
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstWyszukiwania;
import pl.ixranix.pomost.empatia.otm.Wywiady.KontekstZapisu;
import pl.ixranix.pomost.empatia.otm.Wywiady.WygenerowaneWywiady;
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
 * Integracja z systemem OTM.
 */
@Component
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
	 * Records the received interview in history and stores the raw document at a path derived from
	 * the interview date.
	 */
	public StatusOdpowiedzi pobierz(@Nonnull KontekstPobierania kontekstPobierania) throws IOException {
		Wywiad wywiadCz = kontekstPobierania.getWywiad();
		Terminal terminal = kontekstPobierania.getTerminal();
		Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
		WywiadOtm historia = new WywiadOtm();
		// Falls back to today when the interview has no date; the date also picks the storage
		// directory.
		historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
		historia.setDataTm(Dates.from(LocalDateTime.now()));
		historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
		historia.setCzesc(wywiadCz.getRodzaj());
		historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
		historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		// The path is computed before saving, so the saved record and the stored file point to the
		// same place.
		historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
		historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
		historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
		// The history row is saved before the file is written, so if writing fails a row can
		// remain pointing to a file that does not exist.
		wywiadOtmService.save(historia);
		repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
		return StatusOdpowiedzi.WYWIAD_OK;
	}

	/**
	 * Each lookup re-reads and parses the stored document, so it sees the file as saved by
	 * pobierz.
	 */
	public List<Osoba> znajdzOsoby(@Nonnull KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
		WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
		return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
	}

	public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
		WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
		return kuratorzy.znajdzKuratorow(wywiadOtm);
	}

	/**
	 * The matching maps must use the same positions that znajdzOsoby and znajdzKuratorow produced
	 * from this same stored document.
	 */
	public WygenerowaneWywiady generuj(@Nonnull KontekstZapisu kontekstZapisu) throws IOException {
		WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
		pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
		wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
		wywiadSD.setOsoba(wywiadImportowany.getOsoba());
		wywiadSD.setPracownik(kontekstZapisu.getPracownik());
		wywiadSD.setRodzina(wywiadImportowany.getOsoba().getRodzina());
		// Modifies the parsed document in place: it sets database ids and removes unmatched
		// persons and empty households, and this modified document is what gets returned.
		rodziny.importuj(wywiadOtm, kontekstZapisu.getDopasowanie(), kontekstZapisu.getDopasowanieKuratorow());
		return new WygenerowaneWywiady().withDokument(dokument).withWywiad(wywiadSD);
	}
}
