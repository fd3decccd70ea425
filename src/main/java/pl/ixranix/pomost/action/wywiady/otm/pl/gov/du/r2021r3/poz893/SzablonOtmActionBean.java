package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Date;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.Szablony;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * Stripes action bean that turns an interview into an OTM template, either filled from an existing
 * interview or empty. Prototype scope gives each request its own instance, so request fields never
 * leak between users.
 */
@Component
@Scope(SCOPE_PROTOTYPE)
public class SzablonOtmActionBean extends MainActionBean {

    @Autowired
    private WywiadOtmService wywiadOtmService;

    @Autowired
    private WywiadService wywiadService;

    @Autowired
    private Obsluga obsluga;

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    @Autowired
    private Szablony szablonyOtm;

    private boolean naPodstawieWywiadu;

    //wywiad

    @Validate(minvalue = 1, maxvalue = 9)
    private Integer czesc;
    private Osoba osoba;
    private Terminal terminal;
    private Wywiad wywiad;

    public Resolution generuj() {
        return naPodstawieWywiadu ? generujZWywiadu() : generujPusty();
    }

    public Resolution czysc() throws IOException {
        // The template is built before the temporary interview is removed, because the removal
        // deletes both the record and its file that the template is read from.
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad wywiadXml = null;
        if (wywiad != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad, WersjaFormularzy.WERSJA_2021_893_3);
        }
        // Throws when wywiad is null, so the redirect below is never reached without an interview.
        usunTymczasowyWywiad();
        if (wywiadXml != null) {
            WywiadOtm wywiadOtm = new WywiadOtm();
            wywiadOtm.setData(new Date());
            wywiadOtm.setWersja(WersjaFormularzy.valueOf(wywiadXml.getWersja()));
            wywiadOtm.setCzesc(wywiadXml.getRodzaj());
            wywiadOtm.setRodzaj(WywiadOtm.Rodzaj.SZABLON);
            wywiadOtm.setOsoba(osoba);
            wywiadOtm.setPracownik(zalogowanyPracownik());
            wywiadOtm.setTerminal(terminal);
            // The file goes into a directory keyed by today's date; the stored path and the
            // written file use the same resolved path, so the record points at what was written.
            Path katalog = PlikiWywiadow.katalogWywiadow(LocalDate.now());
            Path plik = PlikiWywiadow.plikWywiadu();
            wywiadOtm.setSciezka(katalog.resolve(plik).toString());
            repozytoriumWywiadow.zapisz(wywiadXml.getDokument(), katalog.resolve(plik));
            // The document is written before the record is saved, so a failed write leaves no
            // record pointing at a missing file.
            wywiadOtmService.save(wywiadOtm);
        }
        // osoba must be bound from the request; a null osoba throws here after the interview has
        // already been deleted.
        return new RedirectResolution("/listaWywiadow.do?reqCode=lista&idKlienta=" + osoba.getIdOsoby() + "&rodzajWywiadow=W_OTM&rodzajSzablonuWywiadow=SZABLON");
    }

    /**
     * Only parts 1 and 4 are handled. Any other part, or a missing interview, ends in
     * IllegalArgumentException. A null czesc throws NullPointerException when the switch unboxes
     * it.
     */
    private Resolution generujZWywiadu() {
        if (wywiad != null)
            switch (czesc) {
                case 1:
                    // The source interview id is passed as wywiad.wywiad so the target bean binds
                    // it as the base interview. A missing terminal is sent as an empty string.
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 4:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz4.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            }
        throw new IllegalArgumentException("Brak obsługi dla tego typu wywiadów!");
    }

    /**
     * Same routing as generujZWywiadu but without a base interview. czesc is validated to 1..9,
     * yet only 1 and 4 lead anywhere.
     */
    private Resolution generujPusty() {
        switch (czesc) {
            case 1:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz1.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 4:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.cz4.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
        }
        throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + czesc);
    }

    /**
     * Record removal comes before file deletion, and the path is read first because it is taken
     * from the entity being removed.
     */
    private void usunTymczasowyWywiad() throws IOException {
        String sciezka = null;
        if (wywiad != null) {
            sciezka = wywiad.getSciezka();
            wywiadService.remove(wywiad);
            obsluga.usunPlik(sciezka);
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }
    }

    public boolean isNaPodstawieWywiadu() {
        return naPodstawieWywiadu;
    }

    public void setNaPodstawieWywiadu(boolean naPodstawieWywiadu) {
        this.naPodstawieWywiadu = naPodstawieWywiadu;
    }

    public Integer getCzesc() {
        return czesc;
    }

    public void setCzesc(Integer czesc) {
        this.czesc = czesc;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal terminal) {
        this.terminal = terminal;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
}
