package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz9;

import com.google.common.base.Strings;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz9.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.common.time.Dates;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class WywiadCz9 {

    @Autowired
    private Rodziny rodziny;
    @Autowired
    private Ustalenia ustalenia;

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

    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {

        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();

        // The stored bytes are the raw document as received, not the parsed object, so its
        // checksum stays unchanged.
        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // Without an interview date, today is used; the same date picks the storage folder below.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // valueOf throws when the sent version has no matching constant, and then nothing is
        // saved.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData())
                .resolve(PlikiWywiadow.plikWywiadu())
                .toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        // The history record is saved before the file is written; if writing fails, the record
        // points to a path with no file behind it.
        wywiadOtmService.save(historia);

        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();

        // The document is read back from the path stored at download, so it must still be present
        // in the repository.
        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        final Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }

    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();

        Dokument dokument = Serializacja.unmarshal(repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        Wywiad234AAB wywiadSD = new Wywiad234AAB();
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        // The report date is set equal to the interview date, which itself falls back to today.
        wywiadSD.setDataZgloszenia(wywiadSD.getDataWywiadu());
        wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());

        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        // The interview number comes from the user data of the worker's branch.
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        // These fixed values describe a household of one adult with no children, with
        // family-structure code "31", matching the single client attached below.
        wywiadSD.setLiczbaOsob(1);
        wywiadSD.setLiczbaDzieci(0);
        wywiadSD.setKodSkladuRodziny("31");
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // Empty conclusions are stored as null, the same as a missing section.
        wywiadSD.setWnioski(trescDokumentu.getWnioskiPracownikaSocjalnego() != null ?
                Strings.emptyToNull(trescDokumentu.getWnioskiPracownikaSocjalnego().getWnioski()) : null);
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        // The client comes from the imported interview record, not from the form, so it must have
        // been set during the person search step.
        rodziny.importuj(wywiadSD, wywiadOtm, wywiadImportowany.getOsoba());

        ustalenia.importuj(wywiadSD, wywiadOtm);

        return new Wywiady.WygenerowaneWywiady()
                .withWywiad234aab(wywiadSD);
    }

}
