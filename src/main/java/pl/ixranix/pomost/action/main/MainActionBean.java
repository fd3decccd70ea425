package pl.ixranix.pomost.action.main;

import java.util.Map;

import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.action.ActionBean;
import net.sourceforge.stripes.action.ActionBeanContext;
import net.sourceforge.stripes.util.CryptoUtil;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Base of the Stripes action beans. Reads the signed-in worker, his group and the institution data
 * from the HTTP session under the keys the Struts side stores them ("logged", "grupa",
 * "DANE_OPS").
 */
public abstract class MainActionBean implements ActionBean {

    @Autowired
    protected PracownikService pracownikService;
    @Autowired
    protected DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    protected Wersja wersja;
    @Autowired
    private SlowoService slowoService;

    /**
     * Set by Stripes before any handler runs. The cast in setContext throws ClassCastException if
     * StripesFilter creates a plain ActionBeanContext.
     */
    protected KontekstAkcji context;

    /**
     * Stripes must create {@link KontekstAkcji} (StripesFilter init-param
     * {@code ActionBeanContext.Class = pl.ixranix.pomost.action.main.MainActionBean$KontekstAkcji}).
     */
    @Override
    public void setContext(ActionBeanContext context) {
        this.context = (KontekstAkcji) context;
    }

    @Override
    public KontekstAkcji getContext() {
        return context;
    }

    /**
     * The same object as getContext, under the property name ctx.
     */
    public KontekstAkcji getCtx() {
        return context;
    }

    /** The worker signed in on this session, or null. */
    public Pracownik zalogowanyPracownik() {
        // This throws ClassCastException if something other than a Pracownik is stored under
        // "logged".
        return (Pracownik) context.getSessionAttribute("logged");
    }

    public Pracownik getAktualnyPracownik() {
        return zalogowanyPracownik();
    }

    /** The group of the signed-in worker, or null. */
    public Grupa grupaAktualnegoPracownika() {
        return (Grupa) context.getSessionAttribute("grupa");
    }

    /**
     * The institution data read anew for the signed-in worker's branch; a worker without a branch
     * gets the main institution data, as DaneUzytkownikaAction does.
     */
    public DaneUzytkownika getAktualneDaneUzytkownikaByLoggedPrac() {
        // A signed-in worker is required; with none, the next line throws NullPointerException.
        Pracownik pracownik = zalogowanyPracownik();
        // Read anew on each call, so repeated calls on one page query again.
        return pracownik.getFilia() == null
                ? daneUzytkownikaService.fillDaneUzytkownika()
                : daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
    }

    /**
     * Texts of the TERMIN_REALIZACJI dictionary by code, for showing the realisation term of a
     * schedule; forms offering only current words override it.
     */
    public Map<String, String> mapaTerminowRealizacji() {
        // The dictionary is read on every call; nothing is cached here.
        return MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("TERMIN_REALIZACJI"));
    }

    /**
     * Texts of the SPOSOB_REALIZACJI dictionary by code, for showing the way a schedule is paid;
     * forms offering only current words override it.
     */
    public Map<String, String> mapaSposobowRealizacji() {
        return MapUtils.tekstyWgKodow(slowoService.findSlowaBySlownik("SPOSOB_REALIZACJI"));
    }

    /** Encrypts a value (e.g. a _sourcePage) the way Stripes' own forms do. */
    public static String encrypt(String value) {
        // Stripes' own encryption is used, so Stripes can decrypt the value on a later request as
        // it does its own.
        return CryptoUtil.encrypt(value);
    }

    /**
     * The Stripes context with the request/session attribute shortcuts the action beans use.
     */
    public static class KontekstAkcji extends ActionBeanContext {

        /**
         * Null until set; then getSourcePage falls back to the page posted with the form.
         */
        private String sourcePage;

        public String getRequestParameter(String name) {
            return getRequest().getParameter(name);
        }

        public Object getRequestAttribute(String name) {
            return getRequest().getAttribute(name);
        }

        public void setRequestAttribute(String name, Object value) {
            getRequest().setAttribute(name, value);
        }

        public HttpSession getSession() {
            // HttpServletRequest.getSession() creates a session when there is none, so even
            // reading an attribute through these shortcuts can start one.
            return getRequest().getSession();
        }

        public Object getSessionAttribute(String name) {
            return getSession().getAttribute(name);
        }

        public void setSessionAttribute(String name, Object value) {
            getSession().setAttribute(name, value);
        }

        public void removeSessionAttribute(String name) {
            getSession().removeAttribute(name);
        }

        /** Sets the page Stripes returns to on validation errors, in place of the posted one. */
        public void setSourcePage(String sourcePage) {
            this.sourcePage = sourcePage;
        }

        @Override
        public String getSourcePage() {
            return sourcePage != null ? sourcePage : super.getSourcePage();
        }
    }
}
