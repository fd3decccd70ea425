package pl.ixranix.pomost.action.wywiady.otm;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz9.WywiadActionBean;
import pl.ixranix.pomost.empatia.otm.Szablony;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

/**
 * Edytowanie szablonu OTM.
 */
@Component
@Scope(value = "prototype")
public class SzablonOtmActionBean extends MainActionBean {

    @Autowired
    private ListaWywiadowService listaWywiadowService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private TerminalService terminalService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;
    @Autowired
    private Szablony szablonyOtm;
    /**
     * True when the template is built from an existing interview. formularz sets it from which
     * interview was bound, and generuj and czysc take it as bound by the request.
     */
    private boolean naPodstawieWywiadu;
    /**
     * The part for an empty template; generujPusty handles 1 to 9. It must be set there, since
     * switching on a null czesc throws NullPointerException.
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

    public Resolution formularz() {
        // Binding any one of the five interviews switches the form to building from an interview.
        naPodstawieWywiadu = wywiad != null || wywiad8 != null || wywiad9 != null || wywiad234aab != null || wywiad234e != null;
        return new ForwardResolution("/jsp/wywiad/otm/szablon.jsp");
    }

    @ValidationMethod(on = "generuj", when = ValidationState.NO_ERRORS)
    public void walidujGenerowanie(ValidationErrors errors) {
        // Checked only when building from an interview. For example, binding both wywiad and
        // wywiad8 counts 2 and gives onlyOneValue.
        if (naPodstawieWywiadu) {
            int ileWybrano
                    = (wywiad != null ? 1 : 0)
                    + (wywiad8 != null ? 1 : 0)
                    + (wywiad9 != null ? 1 : 0)
                    + (wywiad234aab != null ? 1 : 0)
                    + (wywiad234e != null ? 1 : 0);
            if (ileWybrano == 0) {
                errors.add("wywiady", new LocalizableError("converter.select.notAValue"));
            } else if (ileWybrano != 1) {
                errors.add("wywiady", new LocalizableError("converter.select.onlyOneValue"));
            }
        }
    }

    public Resolution generuj() {
        return naPodstawieWywiadu ? generujZWywiadu() : generujPusty();
    }

    /**
     * Saves the bound interview as an OTM template (document file plus WywiadOtm record), then
     * returns to the person's list of OTM templates.
     */
    public Resolution czysc() throws IOException {
        pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad wywiadXml = null;
        // The first bound interview wins, checked from wywiad9 down to the plain wywiad.
        if (wywiad9 != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad9);
        } else if (wywiad8 != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad8);
        } else if (wywiad234aab != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234aab);
        } else if (wywiad234e != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad234e);
        } else if (wywiad != null) {
            wywiadXml = szablonyOtm.generujSzablon(wywiad);
        }
        // Comes after the XML is generated: the temporary interview made for an empty template can
        // be removed only once its document is built.
        if (!naPodstawieWywiadu) {
            usunTymczasowyWywiad();
        }
        // Without a bound interview nothing is saved, but the redirect still happens.
        if (wywiadXml != null) {
            WywiadOtm wywiadOtm = new WywiadOtm();
            wywiadOtm.setData(new Date());
            // getWersja must be the name of a WersjaFormularzy constant, or valueOf throws
            // IllegalArgumentException.
            wywiadOtm.setWersja(WersjaFormularzy.valueOf(wywiadXml.getWersja()));
            wywiadOtm.setCzesc(wywiadXml.getRodzaj());
            wywiadOtm.setRodzaj(WywiadOtm.Rodzaj.SZABLON);
            wywiadOtm.setOsoba(osoba);
            wywiadOtm.setPracownik(zalogowanyPracownik());
            wywiadOtm.setTerminal(terminal);
            // The file goes into today's directory, and the same path is stored on the record and
            // used for writing.
            Path katalog = PlikiWywiadow.katalogWywiadow(LocalDate.now());
            Path plik = PlikiWywiadow.plikWywiadu();
            wywiadOtm.setSciezka(katalog.resolve(plik).toString());
            // The document is written before the record is saved, so a failed write leaves no
            // record.
            repozytoriumWywiadow.zapisz(wywiadXml.getDokument(), katalog.resolve(plik));
            wywiadOtmService.save(wywiadOtm);
        }
        // A redirect rather than a forward, so reloading the list does not repeat the save.
        return new RedirectResolution("/listaWywiadow.do?reqCode=lista&idKlienta="
                + osoba.getIdOsoby()
                + "&rodzajWywiadow=W_OTM" //NOI18N
                + "&rodzajSzablonuWywiadow=SZABLON")//NOI18N
                ;
    }

    /**
     * Opens the editor of the bound interview in template mode, in the same order of precedence as
     * czysc.
     */
    private Resolution generujZWywiadu() {
        if (wywiad9 != null) {
            return new RedirectResolution("/editWywiad.do?reqCode=prepareEditWywiad9&idKlienta="
                    + osoba.getIdOsoby()
                    + "&idWywiadu="
                    + wywiad9.getIdWywiadu()
                    + "&szablonOtm=true" //NOI18N
                    + "&naPodstawieWywiadu=true" //NOI18N
                    );
        } else if (wywiad8 != null) {
            return new RedirectResolution("/wywiadCz5.do?reqCode=prepareEdit&idKlienta="
                    + osoba.getIdOsoby()
                    + "&idWywiadu="
                    + wywiad8.getIdWywiadu()
                    + "&szablonOtm=true" //NOI18N
                    + "&naPodstawieWywiadu=true" //NOI18N
                    );
        } else if (wywiad234aab != null) {
            return new RedirectResolution(WywiadActionBean.class, "edytuj")//NOI18N
                    .addParameter("szablonOtm", true) //NOI18N
                    .addParameter("naPodstawieWywiadu", true) //NOI18N
                    .addParameter("klient", osoba.getIdOsoby()) //NOI18N
                    .addParameter("wywiad", wywiad234aab.getIdWywiadu());//NOI18N
        } else if (wywiad234e != null) {
            return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "edytuj")//NOI18N
                    .addParameter("szablonOtm", true) //NOI18N
                    .addParameter("naPodstawieWywiadu", true) //NOI18N
                    .addParameter("klient", osoba.getIdOsoby()) //NOI18N
                    .addParameter("wywiad", wywiad234e.getIdWywiadu());//NOI18N
        } else if (wywiad != null) {
            // DUZY_WYWIAD and WYWIAD_KRYZYSOWY open the same editor; only kryzysowy=true tells
            // them apart.
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditWywiad&idKlienta="
                            + osoba.getIdOsoby()
                            + "&idWywiadu="
                            + wywiad.getIdWywiadu()
                            + "&szablonOtm=true"
                            + "&naPodstawieWywiadu=true");
                case MALY_WYWIAD:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAktualizacja&idKlienta="
                            + osoba.getIdOsoby()
                            + "&idWywiadu="
                            + wywiad.getIdWywiadu()
                            + "&szablonOtm=true"
                            + "&naPodstawieWywiadu=true");
                case WYWIAD_ALIMENTACYJNY:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAlimentacyjny&idKlienta="
                            + osoba.getIdOsoby()
                            + "&idWywiadu="
                            + wywiad.getIdWywiadu()
                            + "&szablonOtm=true"
                            + "&naPodstawieWywiadu=true");
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditAlimentacyjnyAktualizacja&idKlienta="
                            + osoba.getIdOsoby()
                            + "&idWywiadu="
                            + wywiad.getIdWywiadu()
                            + "&szablonOtm=true"
                            + "&naPodstawieWywiadu=true");
                case WYWIAD_KRYZYSOWY:
                    return new RedirectResolution("/editWywiad.do?reqCode=prepareEditWywiad&idKlienta="
                            + osoba.getIdOsoby()
                            + "&idWywiadu="
                            + wywiad.getIdWywiadu()
                            + "&szablonOtm=true"//NOI18N
                            + "&naPodstawieWywiadu=true"//NOI18N
                            + "&kryzysowy=true");//NOI18N

            }
        }
        // Reached when no interview is bound or when its aktualizacja has no case above.
        throw new IllegalArgumentException("Brak obsługi dla tego typu wywiadów!");
    }

    /**
     * Opens the add form of the chosen part in template mode. The terminal id is sent empty when
     * no terminal was chosen.
     */
    private Resolution generujPusty() {
        switch (czesc) {
            case 1:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 2:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAlimentacyjny&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 3:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAlimentacyjnyAktualizacja&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 4:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddAktualizacja&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 5:
                return new RedirectResolution("/wywiadCz5.do?reqCode=prepareAdd&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 6:
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad9&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true");//NOI18N
            case 7:
                // Same add form as part 1, told apart only by kryzysowy=true.
                return new RedirectResolution("/editWywiad.do?reqCode=prepareAddWywiad&idKlienta="
                        + osoba.getIdOsoby()
                        + "&idTerminala="//NOI18N
                        + (terminal != null ? terminal.getId() : "")//NOI18N
                        + "&szablonOtm=true"//NOI18N
                        + "&kryzysowy=true");//NOI18N
            case 8:
                return new RedirectResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.cz8.WywiadActionBean.class, "dodaj")//NOI18N
                        .addParameter("szablonOtm", true)//NOI18N
                        .addParameter("klient", osoba.getIdOsoby())//NOI18N
                        .addParameter("terminal", (terminal != null ? terminal.getId() : ""));//NOI18N
            case 9:
                return new RedirectResolution(WywiadActionBean.class, "dodaj")//NOI18N
                        .addParameter("szablonOtm", true)//NOI18N
                        .addParameter("klient", osoba.getIdOsoby())//NOI18N
                        .addParameter("terminal", (terminal != null ? terminal.getId() : ""));//NOI18N
            default:
                throw new IllegalArgumentException("Nieobsługiwana część wywiadu: " + czesc);
        }
    }

    /**
     * Used only for empty templates, on the interview made just to fill the template. The base of
     * wywiad9 is read before wywiad9 is removed and is removed after it.
     */
    private void usunTymczasowyWywiad() {
        if (wywiad9 != null) {
            Wywiad wywiadBazowy = wywiad9.getWywiad();
            wywiadService.remove(wywiad9);
            wywiadService.remove(wywiadBazowy);
        } else if (wywiad8 != null) {
            wywiadService.remove(wywiad8);
        } else if (wywiad234aab != null) {
            wywiadService.remove(wywiad234aab);
        } else if (wywiad234e != null) {
            wywiadService.remove(wywiad234e);
        } else if (wywiad != null) {
            wywiadService.remove(wywiad);
        }
    }

    /**
     * Needs DaneUzytkownika under "DANE_OPS" in the session. A blank version gives null; a name
     * that matches no constant throws IllegalArgumentException.
     */
    public WersjaFormularzy wersjaFormularzy() {
        // The user data keep the version as its constant's name; none when it is not set.
        String wersja = ((DaneUzytkownika) context.getSessionAttribute("DANE_OPS")).getWersjaFormularzy();
        return wersja == null || wersja.trim().isEmpty() ? null : WersjaFormularzy.valueOf(wersja.trim());
    }

    public List<Terminal> listaTerminali() {
        // Only authenticated terminals are offered.
        return terminalService.findUwierzytelnione();
    }

    public List<Object> listaWywiadow() {
        // Needs osoba bound and a family found for it, since its id is used directly.
        Rodzina rodzina = rodzinaService.findByKlient(osoba, null);
        return listaWywiadowService.find(osoba.getIdOsoby(), rodzina.getIdRodziny(), false);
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
