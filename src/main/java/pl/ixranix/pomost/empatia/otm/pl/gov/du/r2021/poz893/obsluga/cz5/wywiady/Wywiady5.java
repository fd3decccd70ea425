package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.wywiady;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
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
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class Wywiady5 {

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
     * Stores an incoming interview: saves a history record, then writes the raw XML to a path
     * derived from the interview date. If the file write fails, the record is already saved.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();

        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);

        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // Falls back to today when the interview has no date, so the storage directory is always
        // resolvable.
        historia.setData(ExtraObjects.firstNonNull(Dates.fromNullable(wywiad.getDataWywiadu()), Dates.from(LocalDate.now())));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // valueOf throws if the incoming version string is not a known WersjaFormularzy constant.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        // Assumes the incoming document has an Autoryzacja block; a missing one throws
        // NullPointerException.
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());

        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);

        // The original XML string is stored, not a re-marshalled copy of the parsed document.
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));

        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Re-reads and parses the stored file on each call; no parsed copy is cached.
     */
    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        byte[] trescWywiadu = repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka()));
        Dokument dokument = Serializacja.unmarshal(trescWywiadu, Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }

    /**
     * Builds the SD interview from a stored import. The interview number comes from the branch's
     * auto-numbering data, and the family is taken from the person already linked to the import.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        byte[] trescWywiadu = repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka()));
        Dokument dokument = Serializacja.unmarshal(trescWywiadu, Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());

        Wywiad8 wywiadSD = new Wywiad8();
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setOsoba(wywiadImportowany.getOsoba());
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());
        wywiadSD.setRodzina(wywiadImportowany.getOsoba().getRodzina());

        // Mutates the parsed document so the returned copy carries the linked person's SD id; the
        // stored file is unchanged.
        rodziny.importuj(wywiadOtm, wywiadImportowany.getOsoba());


        return new Wywiady.WygenerowaneWywiady().
                withDokument(dokument).
                withWywiad8(wywiadSD);
    }
}
