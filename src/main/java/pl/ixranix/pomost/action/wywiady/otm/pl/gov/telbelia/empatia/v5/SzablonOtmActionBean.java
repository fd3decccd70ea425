package pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5;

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
 * Prototype scope gives every request its own bean, so the bound entities and flags never leak
 * between requests.
 */
@Component
@Scope(value = "prototype")
public class SzablonOtmActionBean extends MainActionBean {

    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;
    @Autowired
    private Szablony szablonyOtm;
    private boolean naPodstawieWywiadu;
    /**
     * The range 1 to 9 matches the cases in generujPusty. When naPodstawieWywiadu is false, czesc
     * must be non-null, because the switch unboxes it.
     */
    @Validate(minvalue = 1, maxvalue = 9)
    private Integer czesc;
    private Osoba osoba;
    private Terminal terminal;
    private Wywiad wywiad;
    private Wywiad8 wywiad8;
    private Wywiad234AAB wywiad234aab;
    private Wywiad234E wywiad234e;

    public Resolution generuj() {
        return naPodstawieWywiadu ? generujZWywiadu() : generujPusty();
    }

    /**
     * Only the first non-null entity is used, in the order wywiad8, wywiad234aab, wywiad234e,
     * wywiad. generujZWywiadu and usunTymczasowyWywiad use the same order, so keep all three in
     * step.
     */
    public Resolution czysc() throws IOException {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad wywiadXml = null;
        if (wywiad8 != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad8, WersjaFormularzy.WERSJA_5);
        } else if (wywiad234aab != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234aab, WersjaFormularzy.WERSJA_5);
        } else if (wywiad234e != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234e, WersjaFormularzy.WERSJA_5);
        } else if (wywiad != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad, WersjaFormularzy.WERSJA_5);
        }
        // The template is already built from the entity at this point, so deleting the entity no
        // longer affects it.
        if (!naPodstawieWywiadu) {
            usunTymczasowyWywiad();
        }
        // If no entity was bound, nothing is stored, but the redirect still runs and needs osoba.
        if (wywiadXml != null) {
            WywiadOtm wywiadOtm = new WywiadOtm();
            wywiadOtm.setData(new Date());
            // valueOf throws IllegalArgumentException if the version text matches no
            // WersjaFormularzy constant.
            wywiadOtm.setWersja(WersjaFormularzy.valueOf(wywiadXml.getWersja()));
            wywiadOtm.setCzesc(wywiadXml.getRodzaj());
            wywiadOtm.setRodzaj(WywiadOtm.Rodzaj.SZABLON);
            wywiadOtm.setOsoba(osoba);
            wywiadOtm.setPracownik(zalogowanyPracownik());
            wywiadOtm.setTerminal(terminal);
            // The path kept in the record is the same path the document is written to, so the row
            // points at the file.
            Path _katalog = PlikiWywiadow.katalogWywiadow(LocalDate.now());
            Path _plik = PlikiWywiadow.plikWywiadu();
            wywiadOtm.setSciezka(_katalog.resolve(_plik).toString());
            // The file is written before the record is saved. If the save fails, the file stays
            // behind.
            repozytoriumWywiadow.zapisz(wywiadXml.getDokument(), _katalog.resolve(_plik));
            wywiadOtmService.save(wywiadOtm);
        }
        return new RedirectResolution("/listaWywiadow.do?reqCode=lista&idKlienta=" + osoba.getIdOsoby() + "&rodzajWywiadow=W_OTM&rodzajSzablonuWywiadow=SZABLON");
    }

    /**
     * The same precedence as czysc applies, so the form opened here matches the entity that czesc
     * would use.
     */
    private Resolution generujZWywiadu() {
        if (wywiad8 != null) {
            return new RedirectResolution("/wywiadCz5.do?reqCode=prepareEdit&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad8.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true");
        } else if (wywiad234aab != null) {
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9.WywiadActionBean.class, "edytuj")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", true)
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad", wywiad234aab.getIdWywiadu());
        } else if (wywiad234e != null) {
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "edytuj")
                    .addParameter("szablonOtm", true)
                    .addParameter("naPodstawieWywiadu", true)
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("wywiad", wywiad234e.getIdWywiadu());
        } else if (wywiad != null) {
            // Values not listed fall through to the exception below. A null aktualizacja throws a
            // NullPointerException in the switch.
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditWywiad&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true");
                case MALY_WYWIAD:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAktualizacja&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true");
                case WYWIAD_ALIMENTACYJNY:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAlimentacyjny&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true");
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAlimentacyjnyAktualizacja&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true");
                // This uses the same request code as DUZY_WYWIAD. Only the kryzysowy flag tells
                // the two apart.
                case WYWIAD_KRYZYSOWY:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditWywiad&idKlienta=" + osoba.getIdOsoby() + "&idWywiadu=" + wywiad.getIdWywiadu() + "&szablonOtm=true&naPodstawieWywiadu=true&kryzysowy=true");
            }
        }
        throw new IllegalArgumentException("Brak obsługi dla tego typu wywiadów!");
    }

    /**
     * Each czesc value opens a blank form of a fixed kind. Values 1 and 7 share a request code and
     * differ only by kryzysowy=true. With no terminal, an empty id is sent.
     */
    private Resolution generujPusty() {
        switch (czesc) {
            case 1:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 2:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAlimentacyjny&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 3:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAlimentacyjnyAktualizacja&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 4:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAktualizacja&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 5:
                return new RedirectResolution("/wywiadCz5.do?reqCode=prepareAdd&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 6:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad9&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true");
            case 7:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad&idKlienta=" + osoba.getIdOsoby() + "&idTerminala=" + (terminal != null ? terminal.getId() : "") + "&szablonOtm=true&kryzysowy=true");
            case 8:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "dodaj")
                    .addParameter("szablonOtm", true)
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "");
            case 9:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9.WywiadActionBean.class, "dodaj")
                    .addParameter("szablonOtm", true)
                    .addParameter("klient", osoba.getIdOsoby())
                    .addParameter("terminal", terminal != null ? terminal.getId() : "");
            default:
                // This is reachable only when the range validation on czesc did not run.
                throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + czesc);
        }
    }

    private void usunTymczasowyWywiad() {
        if (wywiad8 != null) {
            wywiadService.remove(wywiad8);
        } else if (wywiad234aab != null) {
            wywiadService.remove(wywiad234aab);
        } else if (wywiad234e != null) {
            wywiadService.remove(wywiad234e);
        } else if (wywiad != null) {
            // The linked Wywiad9 rows are removed before their parent Wywiad.
            for (Wywiad9 wywiad9 : wywiad.getWywiady9()) {
                wywiadService.remove(wywiad9);
            }
            wywiadService.remove(wywiad);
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

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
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
