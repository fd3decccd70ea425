package pl.ixranix.pomost.action.wywiady.otm;

import java.io.IOException;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.action.wywiady.otm.pl.gov.telbelia.empatia.v5.SzablonOtmActionBean;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.ListaWywiadowService;
import pl.ixranix.pomost.service.RodzinaService;

/**
 * Entry point for OTM templates. It picks the form part, validates it against the chosen interview
 * and forwards "generuj" and "czysc" to the SzablonOtmActionBean matching wersjaFormularzy.
 */
@Component
@Scope("prototype")
public class SzablonOtmDispatchActionBean extends MainActionBean {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private ListaWywiadowService listaWywiadowService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private TerminalService terminalService;
    /**
     * True when the template is built from an existing interview rather than blank. It is bound
     * from the request and also set by formularz.
     */
    private boolean naPodstawieWywiadu;
    /**
     * This default applies only until formularz overwrites it with the user's configured version,
     * or a request parameter binds another value.
     */
    @Validate(on = "generuj", required = true)
    private WersjaFormularzy wersjaFormularzy = WersjaFormularzy.WERSJA_2021_893_3;
    /**
     * Part number, bound 1..9. Parts 5, 8 and 9 come only from Wywiad8, Wywiad234E and
     * Wywiad234AAB respectively.
     */
    @Validate(on = "generuj", required = true, minvalue = 1, maxvalue = 9)
    private Integer czesc;
    private Osoba osoba;
    private Terminal terminal;
    private Wywiad wywiad;
    private Wywiad8 wywiad8;
    private Wywiad234AAB wywiad234aab;
    private Wywiad234E wywiad234e;

    /**
     * Prepares the form. The user's stored form version always replaces the field. Only the first
     * non-null interview in the order wywiad, wywiad8, wywiad234aab, wywiad234e decides the
     * default part.
     */
    public Resolution formularz() {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // The user data keep the version as its constant's name; an unset one leaves none, which
        // the required check on generuj reports.
        String wersja = daneUzytkownika.getWersjaFormularzy();
        wersjaFormularzy = wersja == null || wersja.trim().isEmpty() ? null : WersjaFormularzy.valueOf(wersja.trim());
        // If no interview is bound, naPodstawieWywiadu keeps its bound value and czesc stays as
        // given, possibly null.
        if (wywiad != null) {
            naPodstawieWywiadu = true;
            // A part already in the request is kept; the mapped default fills in only a null part.
            // For example, MALY_WYWIAD with no part gives 4.
            switch (wywiad.getAktualizacja()) {
                case DUZY_WYWIAD:
                    czesc = ExtraObjects.firstNonNull(czesc, 1);
                    break;
                case WYWIAD_ALIMENTACYJNY:
                    czesc = ExtraObjects.firstNonNull(czesc, 2);
                    break;
                case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                    czesc = ExtraObjects.firstNonNull(czesc, 3);
                    break;
                case MALY_WYWIAD:
                    czesc = ExtraObjects.firstNonNull(czesc, 4);
                    break;
                case WYWIAD9:
                    czesc = ExtraObjects.firstNonNull(czesc, 6);
                    break;
                case WYWIAD_KRYZYSOWY:
                    czesc = ExtraObjects.firstNonNull(czesc, 7);
                    break;
                // Any other update type cannot be mapped to a part, so the form is not shown.
                default:
                    throw new IllegalArgumentException("Nieobsługiwana część\u00a0wywiadu: '" + wywiad.getAktualizacja() + "'");
            }
        } else if (wywiad8 != null) {
            naPodstawieWywiadu = true;
            czesc = ExtraObjects.firstNonNull(czesc, 5);
        } else if (wywiad234aab != null) {
            naPodstawieWywiadu = true;
            czesc = ExtraObjects.firstNonNull(czesc, 9);
        } else if (wywiad234e != null) {
            naPodstawieWywiadu = true;
            czesc = ExtraObjects.firstNonNull(czesc, 8);
        }
        return new ForwardResolution("/jsp/wywiad/otm/szablon.jsp");
    }

    /**
     * Priority 0 runs before the priority-1 check. With NO_ERRORS, that check is skipped once this
     * one adds an error, so it can assume at most one interview is set.
     */
    @ValidationMethod(on = "generuj", priority = 0, when = ValidationState.NO_ERRORS)
    public void walidujPojedynczyWyborWywiaduGdyNaPodstawie(ValidationErrors errors) {
        if (naPodstawieWywiadu) {
            // Counts bound interviews. Building a template from an interview needs exactly one:
            // zero and two or more get different messages.
            int ileWybrano = (wywiad != null ? 1 : 0)
                    + (wywiad8 != null ? 1 : 0)
                    + (wywiad234aab != null ? 1 : 0)
                    + (wywiad234e != null ? 1 : 0);
            if (ileWybrano == 0) {
                errors.add("wywiady", new LocalizableError("converter.select.notAValue"));
            } else if (ileWybrano != 1) {
                errors.add("wywiady", new LocalizableError("converter.select.onlyOneValue"));
            }
        }
    }

    /**
     * Checks that the chosen part can be built from the selected interview. It applies only to the
     * 2021 form versions; for WERSJA_1, 4 and 5 any part 1..9 passes.
     */
    @ValidationMethod(on = "generuj", priority = 1, when = ValidationState.NO_ERRORS)
    public void walidujMozliwoscWygenerowaniaSzablonu(ValidationErrors errors) {
        if (naPodstawieWywiadu && (wersjaFormularzy == WersjaFormularzy.WERSJA_2021_893 || wersjaFormularzy == WersjaFormularzy.WERSJA_2021_893_2 || wersjaFormularzy == WersjaFormularzy.WERSJA_2021_893_3)) {
            // Uses the same precedence as formularz, so only the first non-null interview is
            // compared with the part.
            if (wywiad != null) {
                // Allowed parts per update type: DUZY_WYWIAD 1 or 4, WYWIAD_ALIMENTACYJNY 2 or 3,
                // its update only 3, MALY_WYWIAD 4, WYWIAD9 6, WYWIAD_KRYZYSOWY 7. Each mismatch
                // is reported on both the part field and the interview field.
                switch (wywiad.getAktualizacja()) {
                    case DUZY_WYWIAD:
                        if (!(czesc == 1 || czesc == 4)) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablony części 1 i 4!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablony części 1 i 4!"));
                        }
                        break;
                    case WYWIAD_ALIMENTACYJNY:
                        if (!(czesc == 2 || czesc == 3)) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablony części 2 i 3!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablony części 2 i 3!"));
                        }
                        break;
                    case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
                        if (czesc != 3) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 3!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 3!"));
                        }
                        break;
                    case MALY_WYWIAD:
                        if (czesc != 4) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 4!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 4!"));
                        }
                        break;
                    case WYWIAD9:
                        if (czesc != 6) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 6!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 6!"));
                        }
                        break;
                    case WYWIAD_KRYZYSOWY:
                        if (czesc != 7) {
                            errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 7!"));
                            errors.add("wywiad", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 7!"));
                        }
                        break;
                    // Other update types add no error here; formularz already rejects them.
                    default:
                        break;
                }
            } else if (wywiad8 != null) {
                if (czesc != 5) {
                    errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 5!"));
                    errors.add("wywiad8", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 5!"));
                }
            } else if (wywiad234aab != null) {
                if (czesc != 9) {
                    errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 9!"));
                    errors.add("wywiad234aab", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 9!"));
                }
            } else if (wywiad234e != null) {
                if (czesc != 8) {
                    errors.add("czesc", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 8!"));
                    errors.add("wywiad234aab", new SimpleError("Na podstawie tego wywiadu można utworzyć\u00a0tylko szablon części 8!"));
                }
            }
        }
    }

    /**
     * Forwards to the generator for the form version. WERSJA_1, 4 and 5 share one bean. Any
     * version not listed throws.
     */
    public Resolution generuj() {
        switch (wersjaFormularzy) {
            case WERSJA_1:
            case WERSJA_4:
            case WERSJA_5:
                return new ForwardResolution(SzablonOtmActionBean.class, "generuj");
            case WERSJA_2021_893:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.SzablonOtmActionBean.class, "generuj");
            // In revisions 2 and 3 only parts 1 and 4 have their own bean; every other part still
            // uses the base 2021 generator.
            case WERSJA_2021_893_2:
                return czesc == 1 || czesc == 4
                        ? new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.SzablonOtmActionBean.class, "generuj")
                        : new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.SzablonOtmActionBean.class, "generuj");
            case WERSJA_2021_893_3:
                return czesc == 1 || czesc == 4
                        ? new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.SzablonOtmActionBean.class, "generuj")
                        : new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.SzablonOtmActionBean.class, "generuj");
            default:
                throw new IllegalArgumentException("Brak implementacji dla wersji formularzy '" + wersjaFormularzy + "'");
        }
    }

    /**
     * Unlike generuj, clearing always goes to the bean of the exact version, whatever the part.
     */
    public Resolution czysc() throws IOException {
        switch (wersjaFormularzy) {
            case WERSJA_1:
            case WERSJA_4:
            case WERSJA_5:
                return new ForwardResolution(SzablonOtmActionBean.class, "czysc");
            case WERSJA_2021_893:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021.poz893.SzablonOtmActionBean.class, "czysc");
            case WERSJA_2021_893_2:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r2.poz893.SzablonOtmActionBean.class, "czysc");
            case WERSJA_2021_893_3:
                return new ForwardResolution(pl.ixranix.pomost.action.wywiady.otm.pl.gov.du.r2021r3.poz893.SzablonOtmActionBean.class, "czysc");
            default:
                throw new IllegalArgumentException("Brak implementacji dla wersji formularzy '" + wersjaFormularzy + "'");
        }
    }

    /**
     * Terminals offered for selection are limited to those the service returns as authenticated.
     */
    public List<Terminal> listaTerminali() {
        return terminalService.findUwierzytelnione();
    }

    /**
     * Needs osoba bound. Lists interviews for that person and the family found for them as a
     * client.
     */
    public List<Object> listaWywiadow() {
        Rodzina rodzina = rodzinaService.findByKlient(osoba, null);
        return listaWywiadowService.find(osoba.getIdOsoby(), rodzina.getIdRodziny(), false);
    }

    public boolean isNaPodstawieWywiadu() {
        return naPodstawieWywiadu;
    }

    public void setNaPodstawieWywiadu(boolean naPodstawieWywiadu) {
        this.naPodstawieWywiadu = naPodstawieWywiadu;
    }

    public WersjaFormularzy getWersjaFormularzy() {
        return wersjaFormularzy;
    }

    public void setWersjaFormularzy(WersjaFormularzy wersjaFormularzy) {
        this.wersjaFormularzy = wersjaFormularzy;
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
