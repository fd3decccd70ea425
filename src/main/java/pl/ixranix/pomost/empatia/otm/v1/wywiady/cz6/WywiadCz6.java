package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.empatia.otm.StatusOdpowiedzi;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.LocalDateTimes;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;
import pl.ixranix.pomost.wywiady.pliki.TrescWywiadow;
import pl.ixranix.pomost.xml.Serializacja;

public class WywiadCz6 {

    private static final Logger log = LoggerFactory.getLogger(WywiadCz6.class);

    @Autowired
    private AktualnaPomoc aktualnaPomoc;

    @Autowired
    private Mieszkanie mieszkanie;

    @Autowired
    private Rodziny rodziny;

    @Autowired
    private Wywiady9 wywiady9;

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
     * Records one downloaded part-6 interview as a history entry and stores its raw document,
     * always reporting WYWIAD_OK once both steps finish.
     */
    public StatusOdpowiedzi pobierz(@Nonnull Wywiady.KontekstPobierania kontekstPobierania) throws IOException {
        Wywiad wywiadCz = kontekstPobierania.getWywiad();
        Terminal terminal = kontekstPobierania.getTerminal();
        Dokument dokument = Serializacja.<Dokument>unmarshal(wywiadCz.getDokument(), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        WywiadOtm historia = new WywiadOtm();
        // An interview date missing from the document falls back to today, so the storage folder
        // derived from it is always defined.
        historia.setData(wywiadOtm.getDataWywiadu() != null ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now()));
        historia.setDataTm(LocalDateTimes.toDate(LocalDateTime.now()));
        historia.setRodzaj(WywiadOtm.Rodzaj.WYWIAD);
        historia.setCzesc(wywiadCz.getRodzaj());
        // The numeric version is kept as text; concatenating with an empty string turns it into
        // its decimal form.
        historia.setWersja(WersjaFormularzy.valueOf(wywiadCz.getWersja()));
        historia.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        // The storage path depends on the interview date set above, so the date must be assigned
        // before this line.
        historia.setSciezka(PlikiWywiadow.katalogWywiadow(historia.getData()).resolve(PlikiWywiadow.plikWywiadu()).toString());
        historia.setPracownik(pracownikService.findByLogin(terminal.getUzytkownik()));
        historia.setTerminal(terminalService.findByIdUrzadzenia(terminal.getIdTerminala()));
        // The entry is saved first, so the content written next can be tied to a persisted record.
        wywiadOtmService.save(historia);
        trescWywiadow.zapisz(historia, wywiadCz.getDokument());
        return StatusOdpowiedzi.WYWIAD_OK;
    }

    /**
     * Rebuilds a local interview from the stored document of an imported entry and fills its parts
     * through the helper importers.
     */
    public void zapisz(@Nonnull Wywiady.KontekstZapisu kontekstZapisu) throws IOException {
        WywiadOtm wywiadImportowany = kontekstZapisu.getWywiadImportowany();
        Dokument dokument = Serializacja.<Dokument>unmarshal(trescWywiadow.trescWywiadu(wywiadImportowany), Dokument.class);
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        Dokument.TrescDokumentu.Wywiad wywiadOtm = trescDokumentu.getWywiad();

        pl.ixranix.pomost.orm.Wywiad wywiadSD = new pl.ixranix.pomost.orm.Wywiad();
        wywiadSD.setRodzajOpisuSyt("11");
        // Same fallback as on download: no interview date in the document means today's date.
        wywiadSD.setDataWywiadu(wywiadOtm.getDataWywiadu() != null
                ? LocalDates.toDate(wywiadOtm.getDataWywiadu()) : LocalDates.toDate(LocalDate.now())
        );
        wywiadSD.setData6(trescDokumentu.getWywiad().getDataZgloszenia() != null
                ? LocalDates.toDate(trescDokumentu.getWywiad().getDataZgloszenia()) : null);

        // The next interview number comes from the user data of the employee's branch.
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika(kontekstZapisu.getPracownik().getFilia());
        wywiadSD.setNumer(daneUzytkownika.getAutonumWywiadNumer());
        wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja().getSumaKontrolna());
        wywiadSD.setCzyPrzeprowadzonoWPCPR(1);
        wywiadSD.setPracownik(kontekstZapisu.getPracownik());

        // Family import links the client and family and saves the interview; it runs first so
        // later importers get a saved interview.
        rodziny.importuj(wywiadSD, wywiadOtm);
        Wywiad9 w9 = new Wywiad9();
        w9.setWywiad(wywiadSD);
        aktualnaPomoc.importuj(w9, trescDokumentu.getWywiad());
        mieszkanie.importuj(wywiadSD, trescDokumentu.getWywiad());
        // Runs last; this step persists the w9 record filled by the earlier importers.
        wywiady9.importuj(w9, trescDokumentu.getWywiad());
    }

}
