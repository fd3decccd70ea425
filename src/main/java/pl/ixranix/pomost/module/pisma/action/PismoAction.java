/*
 * Handles the Struts requests for a client's letters and for letter templates. Each public method
 * reads request parameters and session attributes, calls the letter, client and template services,
 * stores results in the session or request, and returns a named forward. The current client always
 * comes from the session attribute ID_KLIENTA_SESJA, never from the request. print, wydrukPreview
 * and zapiszWydruk build the same placeholder map from the client and from the DANE_OPS session
 * data, then render the letter text through ParseWydruk. save, delete and zapiszWydruk first call
 * brakUprawnienDoEdycji and return to the letter list when the session group lacks the editing
 * right.
 */
package pl.ixranix.pomost.module.pisma.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.pisma.form.PismoForm;
import pl.ixranix.pomost.module.pisma.form.SzablonPismaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PismoService;
import pl.ixranix.pomost.service.SzablonPismaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

public class PismoAction extends SecureDispatchAction {

    /**
     * All three services are set through the public setters and are used without null checks, so
     * each must be set before an action that uses it runs.
     */
    private PismoService pismoService;
    private KlientService klientService;
    private SzablonPismaService szablonPismaService;

    public PismoService getPismoService() {
        return pismoService;
    }

    public void setPismoService(PismoService pismoService) {
        this.pismoService = pismoService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public SzablonPismaService getSzablonPismaService() {
        return szablonPismaService;
    }

    public void setSzablonPismaService(SzablonPismaService szablonPismaService) {
        this.szablonPismaService = szablonPismaService;
    }

    /**
     * Opens an empty letter form and publishes the template list for the page to choose from.
     */
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        PismoForm pismoForm = (PismoForm) form;
        // The session attribute szablony is shared with prepareEdit, so both pages see the same
        // list, loaded again on each call.
        List szablony = szablonPismaService.findAll();
        request.getSession().setAttribute("szablony", szablony);
        // The form is marked mutable only while reset runs; prepareAdd leaves the flag true
        // afterwards, while prepareEdit clears it once the loaded letter is in place.
        pismoForm.setMutable(true);
        pismoForm.reset(mapping, request);
        return mapping.findForward("pismoStrona");
    }

    /**
     * Loads one letter by the request parameter id into the form for editing, together with the
     * template list.
     */
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        PismoForm pismoForm = (PismoForm) form;
        pismoForm.setMutable(true);
        pismoForm.reset(mapping, request);
        List szablony = szablonPismaService.findAll();
        request.getSession().setAttribute("szablony", szablony);
        String id = request.getParameter("id");
        // The id is passed on as the raw parameter string; converting it and handling a missing
        // letter is left to PismoService.findById.
        Pismo pismo = pismoService.findById(id);
        pismoForm.setPismo(pismo);
        // Cleared only after setPismo, so the reset above cannot wipe the loaded letter through
        // this call.
        pismoForm.setMutable(false);
        return mapping.findForward("pismoStrona");
    }

    /**
     * Stores the letter bound to the form and attaches it to the session client and that client's
     * rodzina.
     */
    public ActionForward save(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        // Checked before anything is loaded, so a user without the right only gets the error
        // message and the list redirect.
        if (brakUprawnienDoEdycji(request)) {
            return mapping.findForward("listaPismAkcja");
        }
        // The owner is the client under ID_KLIENTA_SESJA, whatever the submitted form holds; the
        // cast assumes the attribute holds an Integer.
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idKlienta);

        PismoForm pismoForm = (PismoForm) form;
        Pismo pismo = pismoForm.getPismo();
        pismo.setOsoba(osoba);
        // rodzina is copied from the client at save time, so the letter follows the client's
        // current rodzina.
        pismo.setRodzina(osoba.getRodzina());
        try {
            // If the form's date text cannot be parsed, the exception is dropped, setData is
            // skipped, and the letter is still saved with whatever date it already had.
            pismo.setData(DateUtils.getData(pismoForm.getData()));
        } catch (Exception e) {
        }

        pismoService.save(pismo);

        // Returns through the list action rather than the list page, so lista reloads the letters.
        return mapping.findForward("listaPismAkcja");
    }

    /**
     * Lists the session client's letters, choosing between all letters and ordinary ones by the
     * session group.
     */
    public ActionForward lista(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idKlienta);
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        List pisma = new ArrayList();
        // Only a group whose zastepcza is above 1 gets findAll: zastepcza 2 lists all letters,
        // while 1, a null zastepcza or no group in the session lists only ordinary letters via
        // findTylkoZwykle.
        if (g != null && g.getZastepcza() != null && g.getZastepcza().shortValue() > 1) {
            // The empty ArrayList above is always replaced by one of the two service results.
            pisma = pismoService.findAll(osoba.getRodzina(), osoba);
        } else {
            pisma = pismoService.findTylkoZwykle(osoba.getRodzina(), osoba);
        }
        // Same session attribute and forward as listaAnaliz, so one list page shows whichever list
        // was loaded last.
        session.setAttribute("pisma", pisma);

        return mapping.findForward("listaPism");
    }

    /**
     * Lists only the analysis letters of the session client, whatever the session group.
     */
    public ActionForward listaAnaliz(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idKlienta);

        List pisma = pismoService.findTylkoAnalizy(osoba.getRodzina(), osoba);
        session.setAttribute("pisma", pisma);

        return mapping.findForward("listaPism");
    }

    /**
     * Renders the letter given by the request parameter id for printing, filling its placeholders
     * from the session client and the DANE_OPS data.
     */
    public ActionForward print(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        String id = request.getParameter("id");
        Pismo pismo = pismoService.findById(id);
        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        // Placeholder values come from the session client, not from the osoba stored on the
        // letter.
        Osoba osoba = klientService.findById(idOsoby);
        // Keys are the placeholder names with a leading dollar sign; values are the raw field
        // values, except dates, which are turned into text.
        Map zmienne = new HashMap();

        // DANE_OPS is dereferenced below without a null check, so it must be in the session before
        // this action runs.
        DaneUzytkownika daneu = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        // A field that is null gets no map entry at all; this pattern repeats for every key below.
        if (osoba.getPesel() != null) {
            zmienne.put("$pesel", osoba.getPesel());
        }
        if (osoba.getNrKartoteki() != null) {
            // The file number is put under two spellings, $nr_kartoteki here and $nrKartoteki
            // further down, so templates can use either.
            zmienne.put("$nr_kartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getDataUr() != null) {
            zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
        }
        if (osoba.getUlica() != null) {
            zmienne.put("$ulica", osoba.getUlica());
        }
        if (osoba.getNrDomu() != null) {
            zmienne.put("$nrDomu", osoba.getNrDomu());
        }
        if (osoba.getNrLokalu() != null) {
            zmienne.put("$nrLokalu", osoba.getNrLokalu());
        }
        if (osoba.getPoczta() != null) {
            zmienne.put("$poczta", osoba.getPoczta());
        }
        if (osoba.getMiejscowosc() != null) {
            zmienne.put("$miejscowosc", osoba.getMiejscowosc());
        }
        if (osoba.getKodPocztowy() != null) {
            zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
        }
        // getActualDate is called twice, once for the check and once for the value.
        if (DateUtils.getActualDate() != null) {
            zmienne.put("$biezacaData", DateUtils.getActualDate());
        }
        if (osoba.getImie() != null) {
            zmienne.put("$imie", osoba.getImie());
        }
        if (osoba.getNazwisko() != null) {
            zmienne.put("$nazwisko", osoba.getNazwisko());
        }
        if (osoba.getImie2() != null) {
            zmienne.put("$imie2", osoba.getImie2());
        }
        if (osoba.getImieOjca() != null) {
            zmienne.put("$imieOjca", osoba.getImieOjca());
        }
        if (osoba.getImieMatki() != null) {
            zmienne.put("$imieMatki", osoba.getImieMatki());
        }
        if (osoba.getDataZgonu() != null) {
            zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
        }
        if (osoba.getNumerDokumentu() != null) {
            zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
        }
        if (osoba.getRejon() != null) {
            zmienne.put("$rejon", osoba.getRejon());
        }
        if (osoba.getWojewodztwo() != null) {
            zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
        }
        if (osoba.getGmina() != null) {
            zmienne.put("$gmina", osoba.getGmina());
        }
        if (osoba.getTelefon() != null) {
            zmienne.put("$telefon", osoba.getTelefon());
        }
        if (osoba.getNip() != null) {
            zmienne.put("$nip", osoba.getNip());
        }
        if (osoba.getNrKartoteki() != null) {
            zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getNrKonta() != null) {
            zmienne.put("$nrKonta", osoba.getNrKonta());
        }

        if (daneu.getNazwa() != null) {
            // Keys with the $ops. prefix take their values from the DANE_OPS session data rather
            // than from the client.
            zmienne.put("$ops.nazwa", daneu.getNazwa());
        }
        if (daneu.getMiejscowosc() != null) {
            zmienne.put("$ops.miejscowosc", daneu.getMiejscowosc());
        }
        if (daneu.getUlica() != null) {
            zmienne.put("$ops.ulica", daneu.getUlica());
        }
        if (daneu.getNrLokalu() != null) {
            zmienne.put("$ops.nrLokalu", daneu.getNrLokalu());
        }
        if (daneu.getNrDomu() != null) {
            zmienne.put("$ops.nrDomu", daneu.getNrDomu());
        }
        if (daneu.getKodPocztowy() != null) {
            zmienne.put("$ops.kodPocztowy", daneu.getKodPocztowy());
        }
        if (daneu.getPieczatka1() != null) {
            zmienne.put("$ops.pieczatka1", daneu.getPieczatka1());
        }
        if (daneu.getPieczatka2() != null) {
            zmienne.put("$ops.pieczatka2", daneu.getPieczatka2());
        }
        if (daneu.getPieczatka3() != null) {
            zmienne.put("$ops.pieczatka3", daneu.getPieczatka3());
        }
        if (daneu.getPieczatka4() != null) {
            zmienne.put("$ops.pieczatka4", daneu.getPieczatka4());
        }
        if (daneu.getNip() != null) {
            zmienne.put("$ops.nip", daneu.getNip());
        }
        if (daneu.getNrKonta() != null) {
            zmienne.put("$ops.nrKonta", daneu.getNrKonta());
        }

        // The letter's stored text is the template; its placeholders are filled from zmienne.
        String wydruk = ParseWydruk.parseToString(zmienne, pismo.getTresc());
        // The result goes to request scope, so it exists only for the forwarded print page.
        request.setAttribute("wydrukPisma", wydruk);
        return mapping.findForward("printPismo");
    }

    /**
     * Deletes the letter given by the request parameter id, subject to the editing right.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        if (brakUprawnienDoEdycji(request)) {
            return mapping.findForward("listaPismAkcja");
        }
        String id = request.getParameter("id");
        // The id is passed on as a string, as in prepareEdit.
        pismoService.remove(id);

        return mapping.findForward("listaPismAkcja");
    }

    /**
     * Loads all letter templates into the session attribute szablonyPism for the template list
     * page.
     */
    public ActionForward listaSzablonowPism(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        List szablonyPism = szablonPismaService.findAll();
        HttpSession session = request.getSession();
        session.setAttribute("szablonyPism", szablonyPism);

        return mapping.findForward("listaSzablonowPismFormatka");
    }

    /**
     * Prepares the template form, loading an existing template when the request has an id and
     * using a new empty one otherwise.
     */
    public ActionForward prepareAddEditSzablonPisma(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        String idPisma = request.getParameter("id");

        SzablonPismaForm pismoForm = (SzablonPismaForm) form;

        // The form is reset while marked mutable, and the flag is cleared before the template is
        // set.
        pismoForm.setMutable(true);
        pismoForm.reset(mapping, request);
        pismoForm.setMutable(false);

        SzablonPisma szablonPisma = null;

        // With ?id=7 template 7 is loaded via Integer.valueOf; without id a new SzablonPisma is
        // used; a non-numeric id makes Integer.valueOf throw NumberFormatException.
        if (idPisma != null) {
            szablonPisma = szablonPismaService.findById(Integer.valueOf(idPisma));
        } else {
            szablonPisma = new SzablonPisma();
        }

        pismoForm.setSzablonPisma(szablonPisma);

        return mapping.findForward("szablonPisma");
    }

    /**
     * Saves the template bound to the form as it is, with no permission check and no change to its
     * fields.
     */
    public ActionForward saveSzablonPisma(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        SzablonPismaForm pismoForm = (SzablonPismaForm) form;

        SzablonPisma szablonPisma = pismoForm.getSzablonPisma();

        szablonPismaService.save(szablonPisma);

        // This forward is listaSzablonowPism, which differs from the listaSzablonowPismFormatka
        // page that listaSzablonowPism returns.
        return mapping.findForward("listaSzablonowPism");
    }

    /**
     * Deletes the template whose numeric id is in the request parameter id.
     */
    public ActionForward deleteSzablonPisma(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        String id = request.getParameter("id");
        // The entity is loaded first and then passed to delete; a non-numeric id makes
        // Integer.valueOf throw NumberFormatException before anything is removed.
        SzablonPisma szablon = szablonPismaService.findById(Integer.valueOf(id));
        szablonPismaService.delete(szablon);

        return mapping.findForward("listaSzablonowPism");
    }

    /**
     * Renders the letter like print, but forwards to the preview page and also passes the letter
     * id on.
     */
    public ActionForward wydrukPreview(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        String id = request.getParameter("id");
        Pismo pismo = pismoService.findById(id);

        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        // Builds the same key set as print; the $ops. entries are put in a different order, which
        // changes nothing because zmienne is a HashMap.
        Map zmienne = new HashMap();

        // As in print, DANE_OPS must be present in the session because it is used without a null
        // check.
        DaneUzytkownika daneu = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (osoba.getPesel() != null) {
            zmienne.put("$pesel", osoba.getPesel());
        }
        if (osoba.getNrKartoteki() != null) {
            zmienne.put("$nr_kartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getDataUr() != null) {
            zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
        }
        if (osoba.getUlica() != null) {
            zmienne.put("$ulica", osoba.getUlica());
        }
        if (osoba.getNrDomu() != null) {
            zmienne.put("$nrDomu", osoba.getNrDomu());
        }
        if (osoba.getNrLokalu() != null) {
            zmienne.put("$nrLokalu", osoba.getNrLokalu());
        }
        if (osoba.getPoczta() != null) {
            zmienne.put("$poczta", osoba.getPoczta());
        }
        if (osoba.getMiejscowosc() != null) {
            zmienne.put("$miejscowosc", osoba.getMiejscowosc());
        }
        if (osoba.getKodPocztowy() != null) {
            zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
        }
        if (DateUtils.getActualDate() != null) {
            zmienne.put("$biezacaData", DateUtils.getActualDate());
        }
        if (osoba.getImie() != null) {
            zmienne.put("$imie", osoba.getImie());
        }
        if (osoba.getNazwisko() != null) {
            zmienne.put("$nazwisko", osoba.getNazwisko());
        }
        if (osoba.getImie2() != null) {
            zmienne.put("$imie2", osoba.getImie2());
        }
        if (osoba.getImieOjca() != null) {
            zmienne.put("$imieOjca", osoba.getImieOjca());
        }
        if (osoba.getImieMatki() != null) {
            zmienne.put("$imieMatki", osoba.getImieMatki());
        }
        if (osoba.getDataZgonu() != null) {
            zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
        }
        if (osoba.getNumerDokumentu() != null) {
            zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
        }
        if (osoba.getRejon() != null) {
            zmienne.put("$rejon", osoba.getRejon());
        }
        if (osoba.getWojewodztwo() != null) {
            zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
        }
        if (osoba.getGmina() != null) {
            zmienne.put("$gmina", osoba.getGmina());
        }
        if (osoba.getTelefon() != null) {
            zmienne.put("$telefon", osoba.getTelefon());
        }
        if (osoba.getNip() != null) {
            zmienne.put("$nip", osoba.getNip());
        }
        if (osoba.getNrKartoteki() != null) {
            zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getNrKonta() != null) {
            zmienne.put("$nrKonta", osoba.getNrKonta());
        }

        if (daneu.getPieczatka1() != null) {
            zmienne.put("$ops.pieczatka1", daneu.getPieczatka1());
        }
        if (daneu.getPieczatka2() != null) {
            zmienne.put("$ops.pieczatka2", daneu.getPieczatka2());
        }
        if (daneu.getPieczatka3() != null) {
            zmienne.put("$ops.pieczatka3", daneu.getPieczatka3());
        }
        if (daneu.getPieczatka4() != null) {
            zmienne.put("$ops.pieczatka4", daneu.getPieczatka4());
        }

        if (daneu.getMiejscowosc() != null) {
            zmienne.put("$ops.miejscowosc", daneu.getMiejscowosc());
        }
        if (daneu.getUlica() != null) {
            zmienne.put("$ops.ulica", daneu.getUlica());
        }
        if (daneu.getNrDomu() != null) {
            zmienne.put("$ops.nrDomu", daneu.getNrDomu());
        }
        if (daneu.getNrLokalu() != null) {
            zmienne.put("$ops.nrLokalu", daneu.getNrLokalu());
        }
        if (daneu.getKodPocztowy() != null) {
            zmienne.put("$ops.kodPocztowy", daneu.getKodPocztowy());
        }
        if (daneu.getNazwa() != null) {
            zmienne.put("$ops.nazwa", daneu.getNazwa());
        }
        if (daneu.getNip() != null) {
            zmienne.put("$ops.nip", daneu.getNip());
        }
        if (daneu.getNrKonta() != null) {
            zmienne.put("$ops.nrKonta", daneu.getNrKonta());
        }

        String wydruk = ParseWydruk.parseToString(zmienne, pismo.getTresc());
        // idPisma goes to the request next to the rendered text; zapiszWydruk reads the letter id
        // from the parameter idPisma2 and sets idPisma again.
        request.setAttribute("idPisma", id);
        request.setAttribute("wydrukPisma", wydruk);
        return mapping.findForward("preview");
    }

    /**
     * Replaces the stored text of a letter with the text from the form, saves it, and shows the
     * preview of the new text.
     */
    public ActionForward zapiszWydruk(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        // The letter id is read from idPisma2, not from id as in the other letter actions.
        String id = request.getParameter("idPisma2");
        Pismo pismo = pismoService.findById(id);
        if (brakUprawnienDoEdycji(request)) {
            return mapping.findForward("listaPismAkcja");
        }

        // The client is again taken from ID_KLIENTA_SESJA; this map is built the same way as in
        // print and wydrukPreview.
        Integer idOsoby = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        Map zmienne = new HashMap();
        if (osoba.getPesel() != null) {
            zmienne.put("$pesel", osoba.getPesel());
        }
        if (osoba.getNrKartoteki() != null) {
            zmienne.put("$nr_kartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getDataUr() != null) {
            zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
        }
        if (osoba.getUlica() != null) {
            zmienne.put("$ulica", osoba.getUlica());
        }
        if (osoba.getNrDomu() != null) {
            zmienne.put("$nrDomu", osoba.getNrDomu());
        }
        if (osoba.getNrLokalu() != null) {
            zmienne.put("$nrLokalu", osoba.getNrLokalu());
        }
        if (osoba.getPoczta() != null) {
            zmienne.put("$poczta", osoba.getPoczta());
        }
        if (osoba.getMiejscowosc() != null) {
            zmienne.put("$miejscowosc", osoba.getMiejscowosc());
        }
        if (osoba.getKodPocztowy() != null) {
            zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
        }
        if (DateUtils.getActualDate() != null) {
            zmienne.put("$biezacaData", DateUtils.getActualDate());
        }
        if (osoba.getImie() != null) {
            zmienne.put("$imie", osoba.getImie());
        }
        if (osoba.getNazwisko() != null) {
            zmienne.put("$nazwisko", osoba.getNazwisko());
        }
        if (osoba.getImie2() != null) {
            zmienne.put("$imie2", osoba.getImie2());
        }
        if (osoba.getImieOjca() != null) {
            zmienne.put("$imieOjca", osoba.getImieOjca());
        }
        if (osoba.getImieMatki() != null) {
            zmienne.put("$imieMatki", osoba.getImieMatki());
        }
        if (osoba.getDataZgonu() != null) {
            zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
        }
        if (osoba.getNumerDokumentu() != null) {
            zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
        }
        if (osoba.getRejon() != null) {
            zmienne.put("$rejon", osoba.getRejon());
        }
        if (osoba.getWojewodztwo() != null) {
            zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
        }
        if (osoba.getGmina() != null) {
            zmienne.put("$gmina", osoba.getGmina());
        }
        if (osoba.getTelefon() != null) {
            zmienne.put("$telefon", osoba.getTelefon());
        }
        if (osoba.getNip() != null) {
            zmienne.put("$nip", osoba.getNip());
        }
        if (osoba.getNrKartoteki() != null) {
            zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
        }
        if (osoba.getNrKonta() != null) {
            zmienne.put("$nrKonta", osoba.getNrKonta());
        }

        // DANE_OPS is read here, after the client fields, and must be present in the session, as
        // in print.
        DaneUzytkownika daneu = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (daneu.getNazwa() != null) {
            zmienne.put("$ops.nazwa", daneu.getNazwa());
        }
        if (daneu.getMiejscowosc() != null) {
            zmienne.put("$ops.miejscowosc", daneu.getMiejscowosc());
        }
        if (daneu.getUlica() != null) {
            zmienne.put("$ops.ulica", daneu.getUlica());
        }
        if (daneu.getNrLokalu() != null) {
            zmienne.put("$ops.nrLokalu", daneu.getNrLokalu());
        }
        if (daneu.getNrDomu() != null) {
            zmienne.put("$ops.nrDomu", daneu.getNrDomu());
        }
        if (daneu.getKodPocztowy() != null) {
            zmienne.put("$ops.kodPocztowy", daneu.getKodPocztowy());
        }
        if (daneu.getPieczatka1() != null) {
            zmienne.put("$ops.pieczatka1", daneu.getPieczatka1());
        }
        if (daneu.getPieczatka2() != null) {
            zmienne.put("$ops.pieczatka2", daneu.getPieczatka2());
        }
        if (daneu.getPieczatka3() != null) {
            zmienne.put("$ops.pieczatka3", daneu.getPieczatka3());
        }
        if (daneu.getPieczatka4() != null) {
            zmienne.put("$ops.pieczatka4", daneu.getPieczatka4());
        }
        if (daneu.getNip() != null) {
            zmienne.put("$ops.nip", daneu.getNip());
        }
        if (daneu.getNrKonta() != null) {
            zmienne.put("$ops.nrKonta", daneu.getNrKonta());
        }

        PismoForm pismoForm = (PismoForm) form;
        // Only the text is taken from the submitted form; every other field of the loaded letter
        // is kept.
        pismo.setTresc(pismoForm.getPismo().getTresc());
        // The owner is set to the session client, but rodzina is not changed here, unlike in save.
        pismo.setOsoba(osoba);
        // Saving comes before rendering, so the preview below shows the text that was just stored.
        pismoService.save(pismo);
        // Rendered from the updated text, so the placeholders in the edited text are filled with
        // the values from zmienne.
        String wydruk = ParseWydruk.parseToString(zmienne, pismo.getTresc());
        request.setAttribute("idPisma", id);
        request.setAttribute("wydrukPisma", wydruk);

        // Returns to the same preview page as wydrukPreview, with idPisma and the rendered text in
        // the request.
        return mapping.findForward("preview");
    }

    /**
     * True, with error.brakUprawnienia saved, when the session group lacks DOSTEP_KLIENCI_PISMAED;
     * false when it has it or the session holds no group.
     */
    private boolean brakUprawnienDoEdycji(HttpServletRequest request) {
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // With no group in the session no right is checked and false is returned, so the calling
        // action goes ahead.
        if (g != null) {
            // The check uses only the DOSTEP_KLIENCI_PISMAED right, whichever of save, delete or
            // zapiszWydruk calls it.
            boolean czy_uprawniony = PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_KLIENCI_PISMAED);
            if (!czy_uprawniony) {
                ActionMessages errors = new ActionMessages();
                errors.add("error", new ActionMessage("error.brakUprawnienia"));
                // The message is stored in the request, and the caller then returns to the list
                // action.
                saveErrors(request, errors);
                return true;
            }
        }
        return false;
    }
}
