package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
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
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KuratorService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

@Component
public class WywiadCz3Cz4 {
    @Autowired
    private Dochody dochody;
    @Autowired
    private DotychczasoweSwiadczenia dotychczasoweSwiadczenia;
    @Autowired
    private Kuratorzy kuratorzy;
    @Autowired
    private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private PlanyPomocy planyPomocy;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired
    private UbiegajacySie ubiegajacySie;
    @Autowired
    private OcenaSytuacjiOsob ocenaSytuacjiOsob;
    @Autowired
    private OpisyDokumentow opisyDokumentow;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private KuratorService kuratorService;
    @Autowired
    private PracownikService pracownikService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private TerminalService terminalService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Records the received document in the history before its content is written to the file path
     * saved in that history.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();

        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // With no interview date in the document, today's date is used, and that date also picks
        // the storage directory.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        historia.setDataTm(Dates.from(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // valueOf throws if the version string matches no known form version.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).
                resolve(PlikiWywiadow.plikWywiadu()).
                toString()
        );
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);
        repozytoriumWywiadow.zapisz(wywiadCz.getDokument(), Paths.get(historia.getSciezka()));
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    public List<Osoba> znajdzOsoby(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(
                repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())),
                Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return rodziny.znajdzOsoby(wywiadOtm, kontekstWyszukiwania.isSzukajWSD());
    }

    /**
     * Builds an unsaved interview from the stored document. The section importers all write to the
     * same wywiadSD object.
     */
    public Wywiady.WygenerowaneWywiady generuj(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(
                repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())),
                Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? Dates.from(wywiadOtm.getDataWywiadu()) : Dates.from(LocalDate.now()));
        wywiadSD.setDochod(dochody.dochod(wywiadOtm));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiadOtm));
        wywiadSD.setMiejscowosc(wywiadOtm.getMiejscowoscWywiadu());
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        wywiadSD.setWywiad(wywiadImportowany.getWywiadAktualizowany());
        // Only parts "3" and "4" set the update flag and situation description type. Any other
        // value leaves both unset, and a null value throws.
        switch (wywiadImportowany.getCzesc()) {
            case "3":
                wywiadSD.setCzyAktualizacja("C");
                wywiadSD.setRodzajOpisuSyt("05");
                break;
            case "4":
                wywiadSD.setCzyAktualizacja("A");
                wywiadSD.setRodzajOpisuSyt("13");
                break;
        }
        // Only the guardian matched under key 1 is used. A missing entry or one mapped to null
        // means no guardianship.
        Kurator kurator = kontekstZapisu.getDopasowanieKuratorow().getOrDefault(1, null) != null
                ? kuratorService.znajdzPoId((Serializable) kontekstZapisu.getDopasowanieKuratorow().get(1))
                : null;
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        // Rodziny runs first so the household members are set before the other sections are
        // imported.
        rodziny.importuj(wywiadSD, wywiadImportowany.getWywiadAktualizowany(), wywiadOtm, wywiadImportowany.getOsoba(), kurator);
        planyPomocy.importuj(wywiadSD, trescDokumentu.getPlanPomocyIDzialan());
        dotychczasoweSwiadczenia.importuj(wywiadSD, wywiadOtm);
        opiekunowiePrawni.importuj(wywiadSD, wywiadOtm);
        potrzeby.importuj(wywiadSD, wywiadOtm);
        sytuacjaRodzinna.importuj(wywiadSD, wywiadOtm);
        ubiegajacySie.importuj(wywiadSD, wywiadOtm);
        ocenaSytuacjiOsob.importuj(wywiadSD, trescDokumentu.getOcenaSytuacjiOsoby());
        opisyDokumentow.importuj(dokument.getOpisDokumentu(), wywiadSD);

        return new Wywiady.WygenerowaneWywiady().withWywiad(wywiadSD);
    }

    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiady.KontekstWyszukiwania kontekstWyszukiwania) throws IOException {
        WywiadOtm wywiadImportowany = kontekstWyszukiwania.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(
                repozytoriumWywiadow.wczytajTresc(Paths.get(wywiadImportowany.getSciezka())),
                Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();
        return kuratorzy.znajdzKuratorow(wywiadOtm);
    }
}
