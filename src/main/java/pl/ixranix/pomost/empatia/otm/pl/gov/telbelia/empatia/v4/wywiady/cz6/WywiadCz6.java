package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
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
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class WywiadCz6 {

    @Autowired
    private Mieszkania mieszkanie;
    @Autowired
    private PlanyPomocy planyPomocy;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private Wywiady9 wywiady9;
    @Autowired
    private Wydatki wydatki;
    @Autowired
    private OcenaSytuacjiOsob ocenaSytuacjiOsob;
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
     * Stores an incoming interview without importing it. A history record is saved first, then the
     * raw document is written to the path recorded in that history.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();

        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // A missing interview date falls back to today. The same date picks the storage directory,
        // so it has to be set before the path.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // The path depends on historia.getData(), so setData has to run earlier.
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));

        // The history record is saved before the file is written. A failure while writing leaves
        // the record without its file.
        wywiadOtmService.save(historia);
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));

        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Reloads the stored document from the path saved by pobierz, so the record has to exist and
     * point to a readable file.
     */
    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }


    /**
     * Builds a new, unsaved interview and its Wywiad9 part from the stored document. Both are
     * returned to the caller to persist.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm =trescDokumentu.getWywiad();

        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        wywiadSD.setCzyAktualizacja("9");
        wywiadSD.setRodzajOpisuSyt("11");
        // Same fallback to today for a missing interview date as in pobierz.
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        wywiadSD.setData6(wywiadOtm.getDataZgloszenia() != null ? Dates.from(wywiadOtm.getDataZgloszenia()): null);
        wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        // The number comes from the automatic numbering data of the worker's branch.
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        wywiadSD.setCzyPrzeprowadzonoWPCPR(1);
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        // Linked both ways before the importers run, so they can reach one side from the other.
        Wywiad9 w9 = new Wywiad9();
        w9.setWywiad(wywiadSD);
        wywiadSD.getWywiady9().add(w9);

        // Family import runs first, because it sets the interview's person and family from the
        // matched client.
        rodziny.importuj(wywiadSD, wywiadOtm, kontekstZapisu.getDopasowanie());
        planyPomocy.importuj(wywiadSD, trescDokumentu.getPlanPomocyIDzialan());
        mieszkanie.importuj(wywiadSD, wywiadOtm);
        wydatki.importuj(wywiadSD, wywiadOtm.getWydatki());

        wywiady9.importuj(w9, trescDokumentu.getWywiad());
        ocenaSytuacjiOsob.importuj(w9, trescDokumentu.getOcenaSytuacjiOsoby());
        opisyDokumentow.importuj(dokument.getOpisDokumentu(), w9);

        return new Wywiady.WygenerowaneWywiady().withWywiad(wywiadSD).withWywiad9(w9);
    }


}
