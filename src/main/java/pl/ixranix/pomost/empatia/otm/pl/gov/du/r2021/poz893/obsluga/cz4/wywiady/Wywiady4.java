package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.wywiady;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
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
 * Handles part-4 interviews: receiving them from a terminal, and later reading the stored file
 * back for person matching, guardian matching and building the local record.
 */
@Component
public class Wywiady4 {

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
     * Saves the history row before writing the file, so the path stored in the row is what the
     * file is written to. Always answers WYWIAD_OK once nothing throws.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {

        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();

        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // Falls back to today when the document has no interview date; this date also picks the
        // storage folder below.
        historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);

        historia.setCzesc(wywiadCz.getRodzaj());
        // Throws if the sent version is not a known WersjaFormularzy constant.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        // Assumes the authorisation block is present; a document without it fails here.
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());

        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);

        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Each lookup re-reads and unmarshals the stored file instead of keeping the parsed document.
     */
    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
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
        // The new record's number is taken from the branch settings of the working employee.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        wywiadSD.setWywiad(wywiadImportowany.getWywiadAktualizowany());
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setOsoba(wywiadImportowany.getOsoba());
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());
        wywiadSD.setRodzina(wywiadImportowany.getOsoba().getRodzina());
        // Writes the client id into the returned document, so the document handed back differs
        // from the stored file.
        rodziny.importuj(wywiadOtm, wywiadImportowany.getOsoba());

        return new Wywiady.WygenerowaneWywiady()
                .withDokument(dokument)
                .withWywiad(wywiadSD);
    }

    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        return kuratorzy.znajdzKuratorow(wywiadOtm);
    }

}
