package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.wywiady;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument.TrescDokumentu;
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
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Wywiady6 {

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
     * Records the received interview as a history entry and stores the raw document under the path
     * set on that entry. The entry is saved before the file is written, so a failed write leaves
     * an entry pointing at a missing file.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();
        // Unmarshalling happens before anything is saved, so a malformed document fails without
        // creating a history entry.
        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        WywiadOtm historia = new WywiadOtm();
        // With no interview date in the document, today's date is used; this date also picks the
        // storage directory below.
        historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // Throws IllegalArgumentException if the version string does not match a constant of the
        // form-version enum.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Rereads the stored document from the path on the imported entry rather than using any parsed
     * copy kept in memory.
     */
    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }

    /**
     * Builds a new SD interview for the imported entry's person and family, numbered from the
     * branch's user data.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setOsoba(wywiadImportowany.getOsoba());
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());
        wywiadSD.setRodzina(wywiadImportowany.getOsoba().getRodzina());
        // Changes the parsed document itself: persons without a match are removed, so the returned
        // document contains only matched persons.
        rodziny.importuj(wywiadOtm, kontekstZapisu.getDopasowanie());
        return new Wywiady.WygenerowaneWywiady().withDokument(dokument).withWywiad(wywiadSD);
    }

}
