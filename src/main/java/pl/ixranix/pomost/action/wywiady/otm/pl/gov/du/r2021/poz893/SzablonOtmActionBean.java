package pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893;

import static pl.ixranix.otm.sd.WersjaFormularzy.WERSJA_2021_893;
import static pl.ixranix.pomost.orm.WywiadOtm.Rodzaj.SZABLON;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Date;

import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.otm.Szablony;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * Prototype scope gives each request its own instance, so the fields below can hold per-request
 * form state without leaking between users.
 */
@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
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
    /**
     * Part number of the form. Stripes rejects values outside 1..9 before any handler runs.
     */
    @Validate(minvalue = 1, maxvalue = 9)
    private Integer czesc;

    private Osoba osoba;
    private Terminal terminal;
    private Wywiad wywiad;
    private Wywiad8 wywiad8;
    private Wywiad9 wywiad9;
    private Wywiad234AAB wywiad234aab;
    private Wywiad234E wywiad234e;

    /**
     * The naPodstawieWywiadu flag picks the source. When it is true, a source interview must be
     * set, or generujZWywiadu throws.
     */
    public Resolution generuj() {
        return naPodstawieWywiadu ? generujZWywiadu() : generujPusty();
    }

    /**
     * Turns the temporary interview into a stored SZABLON record and then deletes the temporary
     * one. The template is built before the deletion because the deletion removes both the
     * database row and its file. Reversing the order would make the generator read a removed
     * entity.
     */
    public Resolution czysc() throws IOException {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad wywiadXml = null;
        // Uses the first non-null source in this order: wywiad8, wywiad234aab, wywiad234e, wywiad.
        // Only one is expected to be set. wywiad9 is not considered here.
        if (wywiad8 != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad8, WERSJA_2021_893);
        } else if (wywiad234aab != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234aab, WERSJA_2021_893);
        } else if (wywiad234e != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234e, WERSJA_2021_893);
        } else if (wywiad != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad, WERSJA_2021_893);
        }

        // This runs even when no template was produced. If none of wywiad, wywiad8, wywiad234e or
        // wywiad234aab is set, it throws, so nothing is saved and no redirect happens.
        usunTymczasowyWywiad();

        if (wywiadXml != null) {
            WywiadOtm wywiadOtm = new WywiadOtm();
            wywiadOtm.setData(new Date());
            // valueOf throws IllegalArgumentException if the version string in the generated XML
            // does not name a WersjaFormularzy constant.
            wywiadOtm.setWersja(WersjaFormularzy.valueOf(wywiadXml.getWersja()));
            wywiadOtm.setCzesc(wywiadXml.getRodzaj());
            wywiadOtm.setRodzaj(SZABLON);
            wywiadOtm.setOsoba(osoba);
            wywiadOtm.setPracownik(zalogowanyPracownik());
            wywiadOtm.setTerminal(terminal);
            // The directory depends on today's date. The same resolved path is stored on the
            // record and used as the write target, so the record always points at the file written
            // on the next line.
            Path _katalog = PlikiWywiadow.katalogWywiadow(LocalDate.now());
            Path _plik = PlikiWywiadow.plikWywiadu();
            wywiadOtm.setSciezka(_katalog.resolve(_plik).toString());
            // The document is written to the repository before the record is saved. If the save
            // fails, the file stays on disk with no record pointing to it.
            repozytoriumWywiadow.zapisz(wywiadXml.getDokument(), _katalog.resolve(_plik));
            wywiadOtmService.save(wywiadOtm);
        }

        // osoba must be set, or this throws NullPointerException after the data has already been
        // saved.
        return new RedirectResolution("/listaWywiadow.do?reqCode=lista&idKlienta=" + osoba.getIdOsoby() + "" +
                "&rodzajWywiadow=W_OTM&rodzajSzablonuWywiadow=SZABLON");
    }

    /**
     * The typed sources are checked before the generic wywiad, and the first non-null one decides
     * the target part. wywiad9 goes to part 6, wywiad8 to part 5, wywiad234aab to part 9 and
     * wywiad234e to part 8.
     */
    private Resolution generujZWywiadu() {
        if (wywiad9 != null)
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiad9.getWywiad().getIdWywiadu())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
        if (wywiad8 != null)
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad.aktualizowanyWywiad", wywiad8.getIdWywiadu())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
        if (wywiad234aab != null)
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiad234aab.getIdWywiadu())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
        if (wywiad234e != null)
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean.class, "dodaj")
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad.wywiad", wywiad234e.getIdWywiadu())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);

        if (wywiad != null) {
            // Unboxing a null czesc throws NullPointerException here. Parts 5, 8 and 9 have no
            // case for a generic wywiad, so they fall through to the exception below.
            switch (czesc) {
                case 1:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 2:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 3:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz3.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 4:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz4.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 6:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
                case 7:
                    return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz7.WywiadActionBean.class, "dodaj")
                            .addParameter("klient", osoba.getIdOsoby())
                            .addParameter("wywiad.wywiad", wywiad.getIdWywiadu())
                            .addParameter("terminal", terminal != null ? terminal.getId() : "")
                            .addParameter("szablonOtm", true)
                            .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            }
        }

        // Reached when no source interview is set, or when a generic wywiad is paired with a czesc
        // that has no case.
        throw new IllegalArgumentException("Brak obsługi dla tego typu wywiadów!");
    }

    /**
     * Starts a new, empty form for the chosen part, without any source interview id.
     */
    private Resolution generujPusty() {
        // czesc must be non-null. Unboxing null throws NullPointerException before the range check
        // below can report it.
        switch (czesc) {
            case 1:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz1.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 2:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz2.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 3:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz3.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 4:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz4.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 5:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz5.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 6:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz6.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 7:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz7.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 8:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz8.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
            case 9:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.cz9.WywiadActionBean.class, "dodaj")
                        .addParameter("klient", osoba.getIdOsoby())
                        .addParameter("terminal", terminal != null ? terminal.getId() : "")
                        .addParameter("szablonOtm", true)
                        .addParameter("naPodstawieWywiadu", naPodstawieWywiadu);
        }

        // Only reachable if validation was bypassed, since @Validate limits czesc to 1..9 and
        // every value in that range has a case.
        throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + czesc);
    }

    /**
     * Deletes the entity first, then its file. It checks in the order wywiad, wywiad8, wywiad234e,
     * wywiad234aab and takes the first non-null. Throws when none is set, which includes the case
     * where only wywiad9 is present.
     */
    private void usunTymczasowyWywiad() throws IOException {
        String sciezka = null;
        if (wywiad != null) {
            sciezka = wywiad.getSciezka();
            wywiadService.remove(wywiad);
        } else if (wywiad8 != null) {
            sciezka = wywiad8.getSciezka();
            wywiadService.remove(wywiad8);
        } else if (wywiad234e != null) {
            sciezka = wywiad234e.getSciezka();
            wywiadService.remove(wywiad234e);
        } else if (wywiad234aab != null) {
            sciezka = wywiad234aab.getSciezka();
            wywiadService.remove(wywiad234aab);
        } else {
            throw new RuntimeException("Nie znaleziono wersji i ścieżki wywiadu!");
        }

        obsluga.usunPlik(sciezka);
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

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }

    public Wywiad9 getWywiad9() {
        return wywiad9;
    }

    public void setWywiad9(Wywiad9 wywiad9) {
        this.wywiad9 = wywiad9;
    }

    public Wywiad234AAB getWywiad234aab() {
        return wywiad234aab;
    }

    public void setWywiad234aab(Wywiad234AAB wywiad234aab) {
        this.wywiad234aab = wywiad234aab;
    }

    public Wywiad234E getWywiad234e() {
        return wywiad234e;
    }

    public void setWywiad234e(Wywiad234E wywiad234e) {
        this.wywiad234e = wywiad234e;
    }
}
