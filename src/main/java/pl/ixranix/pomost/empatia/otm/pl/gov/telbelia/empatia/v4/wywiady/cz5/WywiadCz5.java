package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.otm.xml.schematy.struktura._2009._03._06.OpisyDokumentow;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * Handles part 5 interviews in three steps: receiving a document from a terminal, finding its
 * person, and building the record from the stored copy.
 */
@Component
public class WywiadCz5 {

	@Autowired
	private Dochody dochody;
	@Autowired
	private Nauka nauka;
	@Autowired
	private Opieka opieka;
	@Autowired
	private PlanyPomocy planyPomocy;
	@Autowired
	private Rodziny rodziny;
	@Autowired
	private SytuacjaRodzinna sytuacjaRodzinna;
	@Autowired
	private OpisyDokumentow opisyDokumentow;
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
	 * Stores the received document and an entry describing it; the record itself is built later by
	 * generuj from the saved file.
	 */
	public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
		Wywiad wywiadCz = kontekstPobierania.getWywiad();
		Terminal terminal = kontekstPobierania.getTerminal();

		Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		WywiadOtm historia = new WywiadOtm();
		// A missing interview date falls back to today, which also picks the folder the file is
		// written to.
		historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
		historia.setDataTm(Dates.from(LocalDateTime.now()));
		historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
		historia.setCzesc(wywiadCz.getRodzaj());
		// Fails with an exception when the version string names no known form version.
		historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
		historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());

		historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
		historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));

		// The entry is saved before the file is written, so a failed write leaves an entry
		// pointing at a missing file.
		wywiadOtmService.save(historia);
		repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));

		return StatusOdpowiedzi.WYWIAD_OK;
	}

	public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
		WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
		// Reads the document again from the path stored by pobierz, not from the request.
		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
	}

	public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
		WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
		Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

		Wywiad8 wywiadSD = new Wywiad8();
		// The record is always created with this fixed update marker.
		wywiadSD.setCzyAktualizacja("8");

		wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
		wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
		// The number comes from the data of the worker's branch.
		wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
		wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		wywiadSD.setKryteriumDochodowe(dochody.kryteriumDochodowe(wywiadOtm));
		wywiadSD.setLacznyDochod(dochody.lacznyDochod(wywiadOtm));
		wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiadOtm));
		wywiadSD.setKodSytuacjiRodzinnej(sytuacjaRodzinna.kodSytuacjiRodzinnej(wywiadOtm));
		// Both help amounts start at zero, as the help plans import sets nothing.
		wywiadSD.setPomocUsam(BigDecimal.ZERO);
		wywiadSD.setPomocNauka(BigDecimal.ZERO);

		wywiadSD.setPracownik(kontekstZapisu.getPracownik());

		// The client must already be set on the imported entry; the family is taken from it.
		rodziny.importuj(wywiadSD, wywiadOtm, wywiadImportowany.getOsoba());
		nauka.importuj(wywiadSD, wywiadOtm);
		opieka.importuj(wywiadSD, wywiadOtm);
		planyPomocy.importuj(wywiadSD, trescDokumentu);

		// Document descriptions are added last, after all interview sections are filled in.
		opisyDokumentow.importuj(dokument.getOpisDokumentu(), wywiadSD);

		return new Wywiady.WygenerowaneWywiady().withWywiad8(wywiadSD);
	}

}
