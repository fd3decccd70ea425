package pl.ixranix.pomost.module.system.otm.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimaps;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.controller.FlashScope;
import net.sourceforge.stripes.controller.StripesConstants;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.Wywiady;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.otm.form.WywiadOtmForm;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.util.stripes.SourcePageEncryption;

/**
 * Struts dispatch actions for WywiadOtm records: deleting one, marking one for sending,
 * previewing, assigning a person, and generating the SD interviews, with version-specific routing.
 */
public class WywiadOtmAction extends SecureDispatchAction {

    @Autowired
    private KlientRodzinaService klientRodzinaService;
    @Autowired
    private KlientService klientService;
    @Autowired
    private RodzinaService rodzinaService;
    @Autowired
    private WywiadOtmService wywiadOtmService;
    @Autowired
    private WywiadService wywiadService;
    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;
    @Autowired
    private Wywiady komunikacjaWywiady;

    /**
     * Deletes the record, then its file. The kind and path are read first because the redirect
     * back to the list needs the kind and the file deletion needs the path. A missing or
     * non-numeric idWywiaduOtm makes Integer.valueOf throw; a missing idOsoby ends up as the text
     * "null" in the URL.
     */
    public ActionForward usun(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WywiadOtm otm = wywiadOtmService.findById(Integer.valueOf(request.getParameter("idWywiaduOtm")));
        WywiadOtm.Rodzaj rodzaj = otm.getRodzaj();
        String sciezka = otm.getSciezka();
        wywiadOtmService.remove(otm);
        // The stored path is resolved against the repository directory. Since this runs after
        // remove, an I/O failure here leaves the file on disk with its record already gone. An
        // already missing file is not an error.
        Files.deleteIfExists(repozytoriumWywiadow.katalog().resolve(sciezka));
        return new ActionForward("/listaWywiadow.do?reqCode=lista&idKlienta=" + request.getParameter("idOsoby") + "&rodzajWywiadow=W_OTM&rodzajSzablonuWywiadow=" + rodzaj, true);
    }

    /**
     * The old kind is kept before it is overwritten with SZABLON, so the redirect returns to the
     * list the record came from rather than the template list.
     */
    public ActionForward oznaczDoWysylki(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WywiadOtm otm = wywiadOtmService.findById(Integer.valueOf(request.getParameter("idWywiaduOtm")));
        WywiadOtm.Rodzaj rodzaj = otm.getRodzaj();
        otm.setDataTm(null);
        otm.setRodzaj(WywiadOtm.Rodzaj.SZABLON);
        wywiadOtmService.merge(otm);
        return new ActionForward("/listaWywiadow.do?reqCode=lista&idKlienta=" + request.getParameter("idOsoby") + "&rodzajWywiadow=W_OTM&rodzajSzablonuWywiadow=" + rodzaj, true);
    }

    /**
     * An idWywiaduOtm request parameter takes precedence over the id held in the form. With
     * neither, the user goes back to the list page.
     */
    public ActionForward aktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        WywiadOtmForm formularz = (WywiadOtmForm) form;

        WywiadOtm wywiadHistoria = null;

        if (!Strings.isNullOrEmpty(request.getParameter("idWywiaduOtm"))) {
            wywiadHistoria = wywiadOtmService.findById(Integer.valueOf(request.getParameter("idWywiaduOtm")));
        } else {
            if (formularz.getWywiadOtm() == null || formularz.getWywiadOtm().getIdWywiaduOtm() == null) {
                return new ActionRedirect("/web/app/empatia/wywiady-otm");
            }
            wywiadHistoria = wywiadOtmService.findById(formularz.getWywiadOtm().getIdWywiaduOtm());
        }

        // IllegalAccessError is an Error, not an Exception, so a catch (Exception) further up does
        // not stop it.
        if (wywiadHistoria == null) {
            throw new IllegalAccessError("Nie ustawiono parametru 'id' dla wywiadu z tm!");
        }

        // Only Wywiad and Wywiad8 are checked here, not the four links podglad checks. The path
        // puts the version package with dots turned into slashes, then the part. For example,
        // package "a.b" and part "2" give "/wywiady/otm/a/b/cz2/UzupelnienieWywiadu.action".
        if (wywiadHistoria.getWywiad() == null && wywiadHistoria.getWywiad8() == null) {
            ActionRedirect edycjaWywiaduOtm = new ActionRedirect(String.format("/wywiady/otm/%s/cz%s/UzupelnienieWywiadu.action", wywiadHistoria.getWersja().getPakiet().replace('.', '/'), wywiadHistoria.getCzesc()));
            edycjaWywiaduOtm.addParameter("edytuj", null);
            edycjaWywiaduOtm.addParameter("idKlienta", request.getParameter("idKlienta"));
            edycjaWywiaduOtm.addParameter("rodzaj", wywiadHistoria.getRodzaj());
            edycjaWywiaduOtm.addParameter("sciezka", wywiadHistoria.getSciezka());
            return edycjaWywiaduOtm;
        } else {
            return new ActionForward("/wywiadSD.do?reqCode=podglad&idWywiaduOtm=" + wywiadHistoria.getIdWywiaduOtm());
        }
    }

    /**
     * Loads the record the same way as aktualizacja. The matching page is built only while no
     * generated interview of any of the four kinds is linked. Otherwise the request is forwarded,
     * not redirected, to the SD preview.
     */
    public ActionForward podglad(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        WywiadOtmForm formularz = (WywiadOtmForm) form;

        WywiadOtm wywiadHistoria = null;

        if (!Strings.isNullOrEmpty(request.getParameter("idWywiaduOtm"))) {
            wywiadHistoria = wywiadOtmService.findById(Integer.valueOf(request.getParameter("idWywiaduOtm")));
        } else {
            if (formularz.getWywiadOtm() == null || formularz.getWywiadOtm().getIdWywiaduOtm() == null) {
                return new ActionRedirect("/web/app/empatia/wywiady-otm");
            }
            wywiadHistoria = wywiadOtmService.findById(formularz.getWywiadOtm().getIdWywiaduOtm());
        }

        if (wywiadHistoria == null) {
            throw new IllegalAccessError("Nie ustawiono parametru 'id' dla wywiadu z tm!");
        }

        if (wywiadHistoria.getWywiad() == null && wywiadHistoria.getWywiad8() == null && wywiadHistoria.getWywiad234aab() == null && wywiadHistoria.getWywiad234e() == null) {
            // This must come before ustawDlaCechyPodobne, because ustawOsobyZWywiadu reads the
            // record from the form, not from its argument.
            formularz.setWywiadOtm(wywiadHistoria);
            ustawDlaCechyPodobne(request, formularz, wywiadHistoria);
            ustawDlaRoznice(request, formularz, wywiadHistoria);
            ustawKuratorow(request, formularz, wywiadHistoria); //TODO Może usunąć?
            return mapping.findForward("wywiadOtm");
        } else {
            return new ActionForward("/wywiadSD.do?reqCode=podglad&idWywiaduOtm=" + wywiadHistoria.getIdWywiaduOtm());
        }
    }

    /**
     * Assigns the person from the form's matching to the record, then redirects to the preview.
     */
    public ActionForward przypiszZFormularza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        WywiadOtmForm formularz = (WywiadOtmForm) form;
        WywiadOtm owh = wywiadOtmService.findById(formularz.getWywiadOtm().getIdWywiaduOtm());

        // Only the first value the map's iterator yields is used. If that value is null, nothing
        // is saved but the redirect still happens.
        if (!formularz.getDopasowanie().isEmpty()) {
            Integer _idOsoby = formularz.getDopasowanie().values().iterator().next();
            if (_idOsoby != null) {
                Osoba osoba = klientService.findById(_idOsoby);
                owh.setOsoba(osoba);
                wywiadOtmService.save(owh);
            }
        }

        ActionRedirect ar = new ActionRedirect(mapping.findForward("podgladWywiadOtm"));
        ar.addParameter("idWywiaduOtm", owh.getIdWywiaduOtm());

        return ar;
    }

    /**
     * Checks the person matching before anything is generated. Every failed check returns to the
     * preview page with a single message and changes nothing.
     */
    public ActionForward generuj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        WywiadOtmForm formularz = (WywiadOtmForm) form;
        // Every entry must have both a key and a value, and an empty matching counts as unmatched.
        boolean brakDopasowania = formularz.getDopasowanie().isEmpty()
                || formularz.getDopasowanie().entrySet().stream().anyMatch(e -> e.getKey() == null || e.getValue() == null);
        if (brakDopasowania) {
            request.setAttribute("wiadomosci", ImmutableList.of("Należy dopasować wszystkie osoby występujące na wywiadzie!"));
            return mapping.findForward("podgladWywiadOtm");
        }

        // Inverts the matching to value -> keys. For example, {1=10, 2=10, 3=11} becomes {10=[1,
        // 2], 11=[3]}. The two keys under 10 then make the matching ambiguous at the next check.
        Map<Integer, Collection<Integer>> dopasowania = formularz.getDopasowanie().entrySet()
                .stream()
                .filter(e -> e.getKey() != null && e.getValue() != null)
                .collect(Multimaps.toMultimap(Map.Entry::getValue, Map.Entry::getKey, HashMultimap::create))
                .asMap();

        if (dopasowania.isEmpty()) {
            request.setAttribute("wiadomosci", ImmutableList.of("Dopasuj przynajmniej jedną osobę!"));
            return mapping.findForward("podgladWywiadOtm");
        }

        boolean powieloneDopasowanie = dopasowania.entrySet().stream().anyMatch(e -> e.getValue().size() > 1);
        if (powieloneDopasowanie) {
            request.setAttribute("wiadomosci", ImmutableList.of("Dopasowanie osób nie jest jednoznaczne!"));
            return mapping.findForward("podgladWywiadOtm");
        }

        WywiadOtm wywiadImportowany = wywiadOtmService.findById(formularz.getWywiadOtm().getIdWywiaduOtm());

        // idWywiadAktual is optional. When it is present, it links the existing interview that
        // this import updates.
        String wywiadA = request.getParameter("idWywiadAktual");
        if (!Strings.isNullOrEmpty(wywiadA)) {
            wywiadImportowany.setWywiadAktualizowany(wywiadService.findById(Integer.valueOf(wywiadA)));
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");

        // The original, non-inverted matching is passed on, together with the curator matching.
        Wywiady.WygenerowaneWywiady wywiadySD = komunikacjaWywiady.generuj(wywiadImportowany, pracownik, formularz.getDopasowanie(), formularz.getDopasowanieKuratorow());

        // WERSJA_4 and WERSJA_5 share one route. Any other version throws, and a null version
        // throws NullPointerException from the switch itself.
        switch (wywiadImportowany.getWersja()) {
            case WERSJA_4:
            case WERSJA_5:
                return generujWywiadyWersja4i5(request, wywiadImportowany, wywiadySD);
            case WERSJA_2021_893:
                return generujWywiadyWersjaM1(request, wywiadImportowany, wywiadySD);
            case WERSJA_2021_893_2:
                return generujWywiadyWersjaM2(request, wywiadImportowany, wywiadySD);
            case WERSJA_2021_893_3:
                return generujWywiadyWersjaM3(request, wywiadImportowany, wywiadySD);
            default:
                throw new IllegalArgumentException("Nieobsługiwana wersja wywiadu: " + wywiadImportowany.getWersja());
        }
    }

    /**
     * The flash scope gets one interview, taken as the first non-null of 234aab, 234e, Wywiad8 and
     * the plain Wywiad, in that order.
     */
    private ActionForward generujWywiadyWersjaM1(HttpServletRequest request, WywiadOtm wywiadImportowany, Wywiady.WygenerowaneWywiady wywiadySD) {
        FlashScope flashScope = flashScope(request, true);
        flashScope.put("dokument", wywiadySD.getDokument());
        if (wywiadySD.getWywiad234aab() != null) {
            flashScope.put("wywiad", wywiadySD.getWywiad234aab());
        } else if (wywiadySD.getWywiad234e() != null) {
            flashScope.put("wywiad", wywiadySD.getWywiad234e());
        } else if (wywiadySD.getWywiad8() != null) {
            flashScope.put("wywiad", wywiadySD.getWywiad8());
        } else {
            flashScope.put("wywiad", wywiadySD.getWywiad());
        }
        Osoba klient = wywiadImportowany.getOsoba();
        return new ActionForward("/wywiady/otm/pl/gov/du/r2021/poz893/cz" + wywiadImportowany.getCzesc()
                + "/Wywiad.action?" + "importuj=&klient=" + klient.getIdOsoby()
                + "&wywiadOtm=" + wywiadImportowany.getIdWywiaduOtm()
                + "&" + StripesConstants.URL_KEY_SOURCE_PAGE + "=" + SourcePageEncryption.encrypt("/jsp/error/sourcePage.jsp")
                + flashScopeParam(request, true), true);
    }

    /**
     * Unlike M1, this always puts the plain Wywiad; only the r2021r2 path segment differs from M3.
     */
    private ActionForward generujWywiadyWersjaM2(HttpServletRequest request, WywiadOtm wywiadImportowany, Wywiady.WygenerowaneWywiady wywiadySD) {
        FlashScope flashScope = flashScope(request, true);
        flashScope.put("dokument", wywiadySD.getDokument());
        flashScope.put("wywiad", wywiadySD.getWywiad());
        Osoba klient = wywiadImportowany.getOsoba();
        return new ActionForward("/wywiady/otm/pl/gov/du/r2021r2/poz893/cz" + wywiadImportowany.getCzesc()
                + "/Wywiad.action?" + "importuj=&klient=" + klient.getIdOsoby()
                + "&wywiadOtm=" + wywiadImportowany.getIdWywiaduOtm()
                + "&" + StripesConstants.URL_KEY_SOURCE_PAGE + "=" + SourcePageEncryption.encrypt("/jsp/error/sourcePage.jsp")
                + flashScopeParam(request, true), true);
    }

    /**
     * Same as M2 apart from the r2021r3 path segment.
     */
    private ActionForward generujWywiadyWersjaM3(HttpServletRequest request, WywiadOtm wywiadImportowany, Wywiady.WygenerowaneWywiady wywiadySD) {
        FlashScope flashScope = flashScope(request, true);
        flashScope.put("dokument", wywiadySD.getDokument());
        flashScope.put("wywiad", wywiadySD.getWywiad());
        Osoba klient = wywiadImportowany.getOsoba();
        return new ActionForward("/wywiady/otm/pl/gov/du/r2021r3/poz893/cz" + wywiadImportowany.getCzesc()
                + "/Wywiad.action?" + "importuj=&klient=" + klient.getIdOsoby()
                + "&wywiadOtm=" + wywiadImportowany.getIdWywiaduOtm()
                + "&" + StripesConstants.URL_KEY_SOURCE_PAGE + "=" + SourcePageEncryption.encrypt("/jsp/error/sourcePage.jsp")
                + flashScopeParam(request, true), true);
    }

    /**
     * The first non-null result decides the target, in this order: 234aab goes to cz9, 234e to
     * cz8, Wywiad9 to prepareEditWywiad9, Wywiad8 to wywiadCz5, and anything else is routed by
     * part.
     */
    private ActionForward generujWywiadyWersja4i5(HttpServletRequest request, WywiadOtm wywiadImportowany, Wywiady.WygenerowaneWywiady wywiadySD) {
        HttpSession session = request.getSession();
        FlashScope flashScope = flashScope(request, true);
        if (wywiadySD.getWywiad234aab() != null) {
            flashScope.put("wywiad", wywiadySD.getWywiad234aab());
            return new ActionForward("/wywiady/otm/pl/gov/telbelia/empatia/v5/cz9/Wywiad.action?edytuj=&klient=" + wywiadImportowany.getOsoba().getIdOsoby() + "&wywiadOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
        } else if (wywiadySD.getWywiad234e() != null) {
            flashScope.put("wywiad", wywiadySD.getWywiad234e());
            return new ActionForward("/wywiady/otm/pl/gov/telbelia/empatia/v5/cz8/Wywiad.action?edytuj=&klient=" + wywiadImportowany.getOsoba().getIdOsoby() + "&wywiadOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
        } else if (wywiadySD.getWywiad9() != null) {
            // The Wywiad9 edit gets both the plain interview and Wywiad9 under separate keys.
            flashScope.put("wywiad", wywiadySD.getWywiad());
            flashScope.put("wywiad9", wywiadySD.getWywiad9());
            return new ActionForward("/editWywiad.do?reqCode=prepareEditWywiad9&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
        } else if (wywiadySD.getWywiad8() != null) {
            flashScope.put("wywiad8", wywiadySD.getWywiad8());
            return new ActionForward("/wywiadCz5.do?reqCode=prepareEdit&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
        } else {
            flashScope.put("wywiad", wywiadySD.getWywiad());
            // A null part would throw NullPointerException here. Parts other than 2, 3, 4 and 7 go
            // to the general edit.
            switch (wywiadImportowany.getCzesc()) {
                case "2":
                    return new ActionForward("/editWywiad.do?reqCode=prepareEditAlimentacyjny&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
                case "3":
                    List<Wywiad> wywiady3DoAktualizacji = wywiadService.findByRodzinaId(wywiadImportowany.getOsoba().getRodzina().getIdRodziny());
                    // The family's interviews go into the session, not the request, so they are
                    // still there after the redirect.
                    session.setAttribute("listaWywiadow", wywiady3DoAktualizacji);
                    return new ActionForward("/editWywiad.do?reqCode=prepareEditAlimentacyjnyAktualizacja&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
                case "4":
                    List<Wywiad> wywiady4DoAktualizacji = wywiadService.findByRodzinaId(wywiadImportowany.getOsoba().getRodzina().getIdRodziny());
                    session.setAttribute("listaWywiadow", wywiady4DoAktualizacji);
                    return new ActionForward("/editWywiad.do?reqCode=prepareEditAktualizacja&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
                case "7":
                    return new ActionForward("/editWywiad.do?reqCode=prepareEditKryzysowy&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
                default:
                    return new ActionForward("/editWywiad.do?reqCode=prepareEditWywiad&idKlienta=" + wywiadImportowany.getOsoba().getIdOsoby() + "&idWywiaduOtm=" + wywiadImportowany.getIdWywiaduOtm() + flashScopeParam(request, true), true);
            }
        }
    }

    /**
     * Uses only the form; the request and record arguments are ignored.
     */
    private void ustawDlaCechyPodobne(HttpServletRequest request, WywiadOtmForm formularz, WywiadOtm wywiadHistoria) throws IOException {
        ustawOsobyZWywiadu(formularz);
    }

    private void ustawDlaRoznice(HttpServletRequest request, WywiadOtmForm formularz, WywiadOtm wywiadHistoria) {
        // firstNonNull keeps a null part from throwing in the string switch. Only parts 3 and 4
        // add anything.
        switch (MoreObjects.firstNonNull(wywiadHistoria.getCzesc(), "")) {
            case "3":
            case "4":
                ustawRoznice3i4(request, formularz, wywiadHistoria);
                break;
        }
    }

    private void ustawRoznice3i4(HttpServletRequest request, WywiadOtmForm formularz, WywiadOtm wywiadHistoria) {
        // Without a person, an empty list is set, so the page always finds the attribute.
        List<Wywiad> wywiady3v4DoAktualizacji = wywiadHistoria.getOsoba() != null ? wywiadService.findByRodzinaId(wywiadHistoria.getOsoba().getRodzina().getIdRodziny()) : ImmutableList.of();
        request.setAttribute("listaWywiadow", wywiady3v4DoAktualizacji);
    }

    /**
     * Fills both lists on the form. The TM list always comes from the interview file. The SD list
     * holds the family members on the interview date when a person is assigned; otherwise it holds
     * the file's people, keeping only those that already have an id.
     */
    private void ustawOsobyZWywiadu(WywiadOtmForm formularz) throws IOException {
        
        WywiadOtm wywiadHistoria = formularz.getWywiadOtm();

        List<Osoba> listaOsobWWywiadzie = komunikacjaWywiady.znajdzOsoby(wywiadHistoria, false);
        formularz.setOsobyTM(listaOsobWWywiadzie);

        if (wywiadHistoria.getOsoba() != null) {
            Rodzina rodzinaOsoby = rodzinaService.findByKlient(wywiadHistoria.getOsoba(), LocalDates.from(wywiadHistoria.getData()));
            formularz.setOsobySD(klientRodzinaService.findTylkoCzlonkowie(rodzinaOsoby));
        } else {
            // A second lookup with true replaces the list used above. osobyTM keeps the first
            // list.
            listaOsobWWywiadzie = komunikacjaWywiady.znajdzOsoby(wywiadHistoria, true);
            formularz.setOsobySD(FluentIterable.from(listaOsobWWywiadzie)
                    .filter(Predicates.compose(Predicates.notNull(), (Osoba os) -> os.getIdOsoby()))
                    .toList());
        }
    }

    /**
     * The map comes straight from komunikacjaWywiady and goes to the page under "mapaKuratorow".
     */
    private void ustawKuratorow(HttpServletRequest request, WywiadOtmForm formularz, WywiadOtm wywiadHistoria) throws IOException {
        Map<Integer, List<Kurator>> mapa = komunikacjaWywiady.znajdzKuratorow(wywiadHistoria);
        
        request.setAttribute("mapaKuratorow", mapa);
    }
}
