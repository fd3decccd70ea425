package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.wywiady;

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

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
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
 * Handles part 1 of the interview: receiving it from the terminal, searching for persons and
 * guardians, and preparing the import.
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
     * Saves the history record before writing the XML, so the stored path is known first; if the
     * write fails, the record points to a file that does not exist.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {

        Wywiad wywiadCz = kontekstPobierania.getWywiad();

        Terminal terminal = kontekstPobierania.getTerminal();

        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);

        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // If the document has no interview date, today's date is used, and that date also picks
        // the storage directory.
        historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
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
     * Each call parses the stored XML again, so changes made by the caller to results from earlier
     * calls never reach this document.
     */
    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {

        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();


        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());

    }

    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {

        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        return kuratorzy.znajdzKuratorow(wywiadOtm);

    }

    /**
     * Only the document parsed here is changed by importuj and returned; the stored file keeps the
     * full, unfiltered interview.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {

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

        // The dopasowanie maps use the 1-based person indexes produced by znajdzOsoby and
        // znajdzKuratorow on the same stored document.
        rodziny.importuj(wywiadOtm, kontekstZapisu.getDopasowanie(), kontekstZapisu.getDopasowanieKuratorow());

        return new Wywiady.WygenerowaneWywiady()
                .withDokument(dokument)
                .withWywiad(wywiadSD);
    }

}
