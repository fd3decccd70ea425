package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz7;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz7.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.wywiady.pliki.TrescWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

public class WywiadCz7 {

    private static final Logger log = LoggerFactory.getLogger(WywiadCz7.class);

    @Autowired
    private Dochody dochody;
    @Autowired
    private Potrzeby potrzeby;
    @Autowired
    private Rodziny rodziny;
    @Autowired
    private SytuacjaRodzinna sytuacjaRodzinna;
    @Autowired
    private TrescWywiadow trescWywiadow;
    @Autowired
    private PracownikService pracownikService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private TerminalService terminalService;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Records a received part-7 interview as a WywiadOtm history entry and stores the raw
     * document; the entry is saved before its content is written, so a failing write leaves a
     * saved entry whose file is absent.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();
        Dokument dokument = Serializacja.unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        final WywiadOtm historia = new WywiadOtm();
        // A missing interview date falls back to today, so the date, and with it the storage
        // directory, never comes out null.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now()));
        historia.setDataTm(LocalDateTimes.toDate(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // Concatenation with an empty string turns the version into text; a null wrapper would
        // become the string "null".
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // The path derives from the interview date, so it has to be set after setData.
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        wywiadOtmService.save(historia);
        trescWywiadow.zapisz(historia, wywiadCz.getDokument());
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Rebuilds an SD interview from the stored document; the built object is filled in here but
     * not saved by this method.
     */
    public void zapisz(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.unmarshal(trescWywiadow.trescWywiadu(wywiadImportowany), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        //------------Wstawianie WYWIADU SD

        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        // Fixed description kind used for every interview imported from this part.
        wywiadSD.setRodzajOpisuSyt("15");
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now()));
        // User data is looked up by the employee's branch; the interview number is taken from it.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());

        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        wywiadSD.setDochod(dochody.dochod(trescDokumentu.getWywiad()));
        wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(trescDokumentu.getWywiad()));
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());
        // The family import runs first, before the family situation and the needs, each receiving
        // the same interview object.
        rodziny.importuj(wywiadSD, trescDokumentu.getWywiad());
        sytuacjaRodzinna.importuj(wywiadSD, trescDokumentu.getWywiad());
        potrzeby.importuj(wywiadSD, trescDokumentu.getWywiad());
    }
}
