/*
 * Handles a received part 7 interview document through three separate calls linked only by the
 * stored file. pobierz records a WywiadOtm history entry and stores the raw document at a path
 * computed from its date. znajdzOsoby and generuj reread the file from that path, so they need an
 * entry written by pobierz. generuj builds a kind "15" interview, the kind that SzablonCz7 turns
 * back into a part 7 template. It then lets Rodziny, SytuacjaRodzinna and OpisyDokumentow fill it
 * in turn.
 */
package pl.ixranix.pomost.empatia.otm.v4.wywiady.cz7;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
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

/**
 * Part 7 of the interview (crisis situation, kind "15"), form version 4: records the received document, finds its person
 * and builds the system's interview from the stored copy.
 */
@Component
public class WywiadCz7 {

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
     * Saves the history entry, then writes the received document to the path kept in it.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();
        // Unmarshalled as the part 7 Dokument type; only the interview date and the checksum are
        // read from it.
        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // A missing document date falls back to today, and that date also selects the storage
        // directory.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        // The part code is recorded from the message; generuj in this class does not branch on it.
        historia.setCzesc(wywiadCz.getRodzaj());
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        // Read without a null check, so the document must include its authorisation block.
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // Saved as text so that znajdzOsoby and generuj can rebuild the path with Paths.get.
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        // The file is written only after the entry is saved, using the path the entry holds.
        wywiadOtmService.save(historia);
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        // Rereads the stored copy and hands its interview block to Rodziny, which returns at most
        // one person.
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        return rodziny.znajdzOsoby(dokument.getTrescDokumentu().getWywiad(), kontekstWyszukiwania.isSzukajWSD());
    }

    /**
     * Builds, unsaved, the client's crisis-situation interview (description kind "15").
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        // Kind "15" is fixed for part 7, unlike parts 3 and 4, which derive their kind from the
        // part code.
        wywiadSD.setRodzajOpisuSyt("15");
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        wywiadSD.setDochod(wywiadOtm.getDochod());
        wywiadSD.setDochodNaOsobe(wywiadOtm.getDochodNaOsobe());
        wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());
        // Losses are copied as sent, whereas SzablonCz7 trims them to null when it builds a
        // template.
        wywiadSD.setPoniesioneStraty(wywiadOtm.getStraty());
        // The number comes from the user data filled for the saving worker's branch.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        // Unlike parts 3 and 4, no family members are copied: Rodziny only sets the client and its
        // family on the interview.
        rodziny.importuj(wywiadSD, wywiadImportowany.getOsoba());
        sytuacjaRodzinna.importuj(wywiadSD, wywiadOtm);
        opisyDokumentow.importuj(dokument.getOpisDokumentu(), wywiadSD);

        // Returned unsaved; persisting it is left to the caller.
        return new Wywiady.WygenerowaneWywiady().withWywiad(wywiadSD);
    }
}
