package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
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
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class WywiadCz1i2 {

    @Autowired private AktualnaPomoc aktualnaPomoc;
    @Autowired private Art103 art103;
    @Autowired private Dochody dochody;
    @Autowired private Mieszkanie mieszkanie;
    @Autowired private OcenaSytuacjiOsob ocenaSytuacjiOsob;
    @Autowired private PlanyPomocy planyPomocy;
    @Autowired private Potrzeby potrzeby;
    @Autowired private Przyczyny przyczyny;
    @Autowired private Rodziny rodziny;
    @Autowired private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired private Wydatki wydatki;
    @Autowired private OpisyDokumentow opisyDokumentow;
    @Autowired private Zdrowie zdrowie;
    @Autowired private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired private PracownikService pracownikService;
    @Autowired private WywiadOtmService wywiadOtmService;
    @Autowired private TerminalService terminalService;
    @Autowired private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Records only a history entry and stores the raw document; the interview itself is built
     * later by generuj from the stored copy.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();
        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // With no interview date, today is used, and that date also picks the storage directory.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // Depends on the date set above, so that step has to come first.
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);
        // Stores the document bytes as received; znajdzOsoby and generuj read them back from this
        // path.
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        // Reads the copy stored by pobierz, not the incoming message.
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }

    /**
     * Builds a new interview and its related rows in memory; nothing here saves them.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        
        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();	
		// The today fallback is evaluated again at generation time, so an undated document can get
		// a different date than its history entry.
		wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
		wywiadSD.setData6(wywiadOtm.getDataZgloszenia() != null ? Dates.from(wywiadOtm.getDataZgloszenia()) : null);
		wywiadSD.setDochodKryterium(dochody.kryteriumDochodowe(wywiadOtm));
		wywiadSD.setDochod(dochody.dochod(wywiadOtm));
		wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiadOtm));
		wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());
		DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
		// The number comes from the settings of the worker's branch, not from the document.
		wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
		wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
		// Part "1" or "2" sets both fields; any other part leaves them unset.
		switch (wywiadImportowany.getCzesc()) {
			case "1":
				wywiadSD.setCzyAktualizacja(null);
				wywiadSD.setRodzajOpisuSyt("01");
				break;
			case "2":
				wywiadSD.setCzyAktualizacja("B");
				wywiadSD.setRodzajOpisuSyt("03");
				break;
		}
		wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        rodziny.importuj(wywiadSD, wywiadOtm, kontekstZapisu.getDopasowanie());
        // The aid plan and person assessment come from the document content, not from its
        // interview section.
        planyPomocy.importuj(wywiadSD, trescDokumentu.getPlanPomocyIDzialan());
        przyczyny.importuj(wywiadSD, wywiadOtm);
        aktualnaPomoc.importuj(wywiadSD, wywiadOtm);
        mieszkanie.importuj(wywiadSD, wywiadOtm);
        sytuacjaRodzinna.importuj(wywiadSD, wywiadOtm);
        wydatki.importuj(wywiadSD, wywiadOtm);
        potrzeby.importuj(wywiadSD, wywiadOtm);
        art103.importuj(wywiadSD, wywiadOtm.getArt103());
        zdrowie.importuj(wywiadSD, wywiadOtm);
        ocenaSytuacjiOsob.importuj(wywiadSD, trescDokumentu.getOcenaSytuacjiOsoby());

        // The arguments are in the reverse order of the other importers: document description
        // first, then the interview.
        opisyDokumentow.importuj(dokument.getOpisDokumentu(), wywiadSD);
        
        return new Wywiady.WygenerowaneWywiady().withWywiad(wywiadSD);
    }
    
}
