/*
 * Handles part 5 interviews in two steps. pobierz reads the document sent by a terminal, records a
 * WywiadOtm history entry for it and stores the raw content through TrescWywiadow. zapisz reads
 * the content of an imported history entry back through TrescWywiadow and builds a fresh Wywiad8
 * from it. It fills the incomes and family code, then hands the record to the Rodziny, Nauka and
 * Opieka importers in that order.
 */
package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.wywiady.pliki.TrescWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

public class WywiadCz5 {

	private static final Logger log = LoggerFactory.getLogger(WywiadCz5.class);

	/**
	 * Every collaborator is injected by Spring, so the class works only as a managed bean; created
	 * with new, these fields stay null.
	 */
	@Autowired
	private Dochody dochody;
	@Autowired
	private Nauka nauka;
	@Autowired
	private Opieka opieka;
	@Autowired
	private Rodziny rodziny;
	@Autowired
	private SytuacjaRodzinna sytuacjaRodzinna;

	@Autowired
	private TrescWywiadow trescWywiadow;

	@Autowired
	private PracownikService pracownikService;
	@Autowired
	private WywiadOtmService wywiadOtmService;
	@Autowired
	private TerminalService terminalService;
	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Stores a history record of a received interview and then its raw document. A missing
	 * interview date falls back to today, and that date also picks the storage folder.
	 */
	public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
		Wywiad wywiadCz = kontekstPobierania.getWywiad();
		Terminal terminal = kontekstPobierania.getTerminal();

		// The document is parsed only to read its date and checksum; the original string, not a
		// re-marshalled copy, is what gets stored below.
		Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		WywiadOtm historia = new WywiadOtm();
		historia.setData(wywiadOtm.getDataWywiadu() != null ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now()));
		historia.setDataTm(LocalDateTimes.toDate(LocalDateTime.now()));
		historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
		historia.setCzesc(wywiadCz.getRodzaj());
		historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
		// getAutoryzacja() must not be null, or this throws before anything is saved.
		historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		// Reads the date set above, so setData has to come before this line.
		historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
		// The worker is found by the terminal's user login, and the terminal by its device id.
		historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
		historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));

		// The history record is saved before its content is written, so trescWywiadow receives a
		// record that is already persisted.
		wywiadOtmService.save(historia);

		trescWywiadow.zapisz(historia, wywiadCz.getDokument());

		// Reached only when no step above threw, so this method never reports any other status
		// itself.
		return StatusOdpowiedzi.WYWIAD_OK;
	}

	/**
	 * Builds a new interview from a stored document.
	 */
	public void zapisz(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
		WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
		// The content comes from the stored file of the imported entry, not from the incoming
		// terminal message.
		Dokument dokument = Serializacja.unmarshal(trescWywiadow.trescWywiadu(wywiadImportowany), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		Wywiad8 wywiadSD = new Wywiad8();
		// Income amounts come back as 0.00 when absent.
		wywiadSD.setCzyAktualizacja("8");
		wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now()));
		// The interview number comes from the user data of the worker's branch.
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
		wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
		wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());

		// Each income value and the family code are worked out from the same interview section of
		// the document.
		wywiadSD.setKryteriumDochodowe(dochody.kryteriumDochodowe(trescDokumentu.getWywiad()));
		wywiadSD.setLacznyDochod(dochody.lacznyDochod(trescDokumentu.getWywiad()));
		wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu.getWywiad()));
		wywiadSD.setKodSytuacjiRodzinnej(sytuacjaRodzinna.kodSytuacjiRodzinnej(trescDokumentu.getWywiad()));

		// Both help amounts start at zero on every new record.
		wywiadSD.setPomocUsam(BigDecimal.ZERO);
		wywiadSD.setPomocNauka(BigDecimal.ZERO);

		wywiadSD.setPracownik(kontekstZapisu.getPracownik());

		// Order matters: rodziny sets person and family and saves the interview first, so the
		// later steps save an already persisted record, and opieka can attach places to it.
		rodziny.importuj(wywiadSD, wywiadOtm);
		nauka.importuj(wywiadSD, wywiadOtm);
		opieka.importuj(wywiadSD, wywiadOtm);
	}

}
