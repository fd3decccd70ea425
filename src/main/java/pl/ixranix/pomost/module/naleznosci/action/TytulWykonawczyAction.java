package pl.ixranix.pomost.module.naleznosci.action;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.io.MoreFiles;

import java.math.BigDecimal;
import java.nio.file.DirectoryStream;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.naleznosci.form.TytulWykonawczyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.orm.TytulWykonawczy;
import pl.ixranix.pomost.service.DecyzjaWsNaleznosciService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.PismoService;
import pl.ixranix.pomost.service.SzablonPismaService;
import pl.ixranix.pomost.service.TytulWykonawczyService;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.trees.Pliki;

/**
 * This is a dispatch action for the TytulWykonawczy records and upomnienie letters (Pismo of type
 * UPOMNIENIE) of the client held in the session. It also lists and serves files from the
 * repository's title directory.
 */
public class TytulWykonawczyAction extends SecureDispatchAction {

    private static final Logger log = LoggerFactory.getLogger(TytulWykonawczyAction.class);

    @Autowired
    private TytulWykonawczyService tytulWykonawczyService;

    @Autowired
    private KlientService klientService;

    @Autowired
    private DecyzjaWsNaleznosciService decyzjaWsNaleznosciService;

    @Autowired
    private PismoService pismoService;

    @Autowired
    private NaleznoscService naleznoscService;

    @Autowired
    private SzablonPismaService szablonPismaService;

    @Autowired
    private Repozytorium repozytorium;

    public ActionForward prepareAddTytul(ActionMapping mapping,
                                         ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        // Reset clears values left in the form from an earlier title or reminder. The mutable flag
        // is raised only around reset and left false afterwards.
        tytulWykonawczyForm.setMutable(true);
        tytulWykonawczyForm.reset(mapping, request);
        tytulWykonawczyForm.setMutable(false);

        HttpSession session = request.getSession();
        // The client selected in the session determines whose decisions and reminders are offered.
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        List<DecyzjaWsNaleznosci> listaDec = decyzjaWsNaleznosciService.findDecyzjeByOsoba(osoba);

        List<DecyzjaWsNaleznosci> newList = new ArrayList<>();
        for (DecyzjaWsNaleznosci decyzjaWsNaleznosci : listaDec) {
            // The value is trimmed so that padded values still match. Only decisions of type "1"
            // are offered for a title.
            if (decyzjaWsNaleznosci.getTyp().trim().equals("1")) {
                newList.add(decyzjaWsNaleznosci);
            }
        }
        // The lists are kept in the session rather than the request, so they stay available to the
        // page across later requests.
        session.setAttribute("decyzje", newList);
        session.setAttribute("upomnienia", pismoService.znajdzUpomnieniaByOsoba(osoba));
        session.setAttribute("id_osoby", osoba.getIdOsoby());
        return mapping.findForward("tytulStrona");
    }

    public ActionForward saveTytul(ActionMapping mapping,
                                   ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        TytulWykonawczy twNew = new TytulWykonawczy();

        String numer = tytulWykonawczyForm.getNumer();
        String dataRejestracji = tytulWykonawczyForm.getDataRejestracji();
        String dataDoreczenia = tytulWykonawczyForm.getDataDoreczenia();
        String opis = tytulWykonawczyForm.getOpis();
        String us = tytulWykonawczyForm.getUrzadSkarbowy();
        Integer iluPoz = tytulWykonawczyForm.getIluPozycyjny();
        short czyOdsetki = tytulWykonawczyForm.getCzyOdsetki();
        String nazwaWierzyciela = tytulWykonawczyForm.getNazwaWierzyciela();
        String nipWierzyciela = tytulWykonawczyForm.getNipWierzyciela();
        String rachunekWierzyciela = tytulWykonawczyForm.getRachunekWierzyciela();

        // A comma is swapped for a dot so that Polish input such as "12,50" parses as 12.50. Null
        // or empty input gives zero. Any other unparseable text, for example "1 234,50" with a
        // space, throws NumberFormatException out of this action. saveUpomnienie catches that case
        // instead.
        BigDecimal kwota = !Strings.isNullOrEmpty(tytulWykonawczyForm.getKwota())
                ? new BigDecimal(tytulWykonawczyForm.getKwota().replace(',', '.'))
                : BigDecimal.ZERO;
        String idDecyzji = tytulWykonawczyForm.getIdDecyzji();
        String idUpomnienia = tytulWykonawczyForm.getIdUpomnienia();

        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);

        twNew.setDataDoreczenia(DateUtils.getData(dataDoreczenia));
        twNew.setDataTytulu(DateUtils.getData(dataRejestracji));
        // An empty id means no decision is linked. A non-numeric id throws NumberFormatException.
        twNew.setDecyzja(!Strings.isNullOrEmpty(idDecyzji)
                ? decyzjaWsNaleznosciService.findById(Integer.valueOf(idDecyzji))
                : null);
        twNew.setIlePozycyjny(iluPoz);
        twNew.setKwota(kwota);
        twNew.setNumerTytulu(numer);
        twNew.setOpis(opis);
        twNew.setOsoba(osoba);
        twNew.setUrzadSkarbowy(us);
        // An empty id means no upomnienie is linked. A non-numeric id throws
        // NumberFormatException.
        twNew.setUpomnienie(!Strings.isNullOrEmpty(idUpomnienia) ? pismoService.znajdzPoId(Integer.valueOf(idUpomnienia))
                : null);
        twNew.setCzyOdsetki(czyOdsetki);
        twNew.setNazwaWierzyciela(nazwaWierzyciela);
        twNew.setNipWierzyciela(nipWierzyciela);
        twNew.setRachunekWierzyciela(rachunekWierzyciela);

        tytulWykonawczyService.save(twNew);
        return mapping.findForward("listaAkcja");
    }

    public ActionForward updateTytul(ActionMapping mapping,
                                     ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        // This edits the TytulWykonawczy placed in the form by editTytul. Every field is
        // overwritten from the form.
        TytulWykonawczy tw = tytulWykonawczyForm.getTytul();

        String numer = tytulWykonawczyForm.getNumer();
        String dataRejestracji = tytulWykonawczyForm.getDataRejestracji();
        String dataDoreczenia = tytulWykonawczyForm.getDataDoreczenia();
        String opis = tytulWykonawczyForm.getOpis();
        String us = tytulWykonawczyForm.getUrzadSkarbowy();
        Integer iluPoz = tytulWykonawczyForm.getIluPozycyjny();
        BigDecimal kwota = !Strings.isNullOrEmpty(tytulWykonawczyForm.getKwota())
                ? new BigDecimal(tytulWykonawczyForm.getKwota().replace(',', '.'))
                : BigDecimal.ZERO;
        String idDecyzji = tytulWykonawczyForm.getIdDecyzji();
        String upomnienie = tytulWykonawczyForm.getIdUpomnienia();
        short czyOdsetki = tytulWykonawczyForm.getCzyOdsetki();
        String nazwaWierzyciela = tytulWykonawczyForm.getNazwaWierzyciela();
        String nipWierzyciela = tytulWykonawczyForm.getNipWierzyciela();
        String rachunekWierzyciela = tytulWykonawczyForm.getRachunekWierzyciela();

        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);

        tw.setDataDoreczenia(DateUtils.getData(dataDoreczenia));
        tw.setDataTytulu(DateUtils.getData(dataRejestracji));
        tw.setDecyzja(!Strings.isNullOrEmpty(idDecyzji)
                ? decyzjaWsNaleznosciService.findById(Integer.valueOf(idDecyzji))
                : null);
        tw.setIlePozycyjny(iluPoz);
        tw.setKwota(kwota);
        tw.setNumerTytulu(numer);
        tw.setOpis(opis);
        // The owner is taken from the client in the session, not from the loaded title. Editing
        // while another client is selected moves the title to that client.
        tw.setOsoba(osoba);
        tw.setUrzadSkarbowy(us);
        tw.setUpomnienie(!Strings.isNullOrEmpty(upomnienie) ? pismoService.znajdzPoId(Integer.valueOf(upomnienie)) : null);
        tw.setCzyOdsetki(czyOdsetki);
        tw.setNazwaWierzyciela(nazwaWierzyciela);
        tw.setNipWierzyciela(nipWierzyciela);
        tw.setRachunekWierzyciela(rachunekWierzyciela);

        tytulWykonawczyService.save(tw);
        return mapping.findForward("listaAkcja");
    }

    public ActionForward editTytul(ActionMapping mapping,
                                   ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        tytulWykonawczyForm.setMutable(true);
        tytulWykonawczyForm.reset(mapping, request);
        tytulWykonawczyForm.setMutable(false);

        String idTytulu = request.getParameter("idTytulu");
        TytulWykonawczy tw = tytulWykonawczyService.getTytulById(Integer.valueOf(idTytulu));

        Osoba osoba = tw.getOsoba();
        List<DecyzjaWsNaleznosci> listaDec = decyzjaWsNaleznosciService.findDecyzjeByOsoba(osoba);
        List<DecyzjaWsNaleznosci> newList = new ArrayList<>();
        for (DecyzjaWsNaleznosci decyzjaWsNaleznosci : listaDec) {
            // This uses the same type "1" filter as prepareAddTytul, so edit and add offer the
            // same decisions.
            if (decyzjaWsNaleznosci.getTyp().trim().equals("1")) {
                newList.add(decyzjaWsNaleznosci);
            }
        }

        session.setAttribute("decyzje", newList);
        session.setAttribute("upomnienia", pismoService.znajdzUpomnieniaByOsoba(osoba));
        session.setAttribute("id_osoby", osoba.getIdOsoby());

        tytulWykonawczyForm.setTytul(tw);

        tytulWykonawczyForm.setDataDoreczenia(DateUtils.getDataString(tw.getDataDoreczenia()));
        tytulWykonawczyForm.setDataRejestracji(DateUtils.getDataString(tw.getDataTytulu()));
        // Ids are passed as strings for the select lists. Null means nothing is preselected.
        tytulWykonawczyForm.setIdDecyzji(tw.getDecyzja() != null ? tw.getDecyzja().getId().toString() : null);
        tytulWykonawczyForm.setIluPozycyjny(tw.getIlePozycyjny());
        // Whatever this helper produces must still parse after the comma-to-dot swap in
        // updateTytul. Otherwise re-saving an untouched form fails.
        tytulWykonawczyForm.setKwota(NumberUtils.getProperPolishDouble(tw.getKwota()));
        tytulWykonawczyForm.setNumer(tw.getNumerTytulu());
        tytulWykonawczyForm.setOpis(tw.getOpis());
        tytulWykonawczyForm.setUrzadSkarbowy(tw.getUrzadSkarbowy());
        tytulWykonawczyForm.setIdUpomnienia(tw.getUpomnienie() != null ? tw.getUpomnienie().getId().toString() : null);
        // A null flag is shown as 0 because the form field is a primitive short.
        tytulWykonawczyForm.setCzyOdsetki(tw.getCzyOdsetki() == null ? (short) 0 : tw.getCzyOdsetki().shortValue());
        tytulWykonawczyForm.setNazwaWierzyciela(tw.getNazwaWierzyciela());
        tytulWykonawczyForm.setNipWierzyciela(tw.getNipWierzyciela());
        tytulWykonawczyForm.setRachunekWierzyciela(tw.getRachunekWierzyciela());

        return mapping.findForward("tytulStrona");
    }

    public ActionForward deleteTytul(ActionMapping mapping,
                                     ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String idTytulu = request.getParameter("idTytulu");
        // Any failure, including a bad or missing id, becomes a global "naleznosc.delete.error"
        // message. The request then goes to the same list as a successful delete.
        try {
            TytulWykonawczy tw = tytulWykonawczyService
                    .getTytulById(Integer.valueOf(idTytulu));
            tytulWykonawczyService.remove(tw);
        } catch (Exception e) {
            ActionMessages errors = new ActionMessages();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("naleznosc.delete.error"));
            saveErrors(request, errors);
            log.error("{}", e);
            return mapping.findForward("listaAkcja");
        }
        return mapping.findForward("listaAkcja");
    }

    public ActionForward prepareAddUpomnienie(ActionMapping mapping,
                                              ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        tytulWykonawczyForm.setMutable(true);
        tytulWykonawczyForm.reset(mapping, request);
        tytulWykonawczyForm.setMutable(false);

        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);

        List<SzablonPisma> szablonyPism = szablonPismaService.znajdzWszystko();
        session.setAttribute("szablonyPism", szablonyPism);
        session.setAttribute("naleznosci", naleznoscService.findNaleznosciByOsoba(osoba));

        session.setAttribute("id_osoby", osoba.getIdOsoby());

        return mapping.findForward("upomnienieStrona");
    }

    public ActionForward saveUpomnienie(ActionMapping mapping,
                                        ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        HttpSession session = request.getSession();
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        session.setAttribute("id_osoby", osoba.getIdOsoby());

        Pismo upomnienie;
        // The form's Pismo is updated only if it already has an id, meaning it was loaded by
        // editUpomnienie. Otherwise a new record is created.
        if (tytulWykonawczyForm.getPismo() != null && tytulWykonawczyForm.getPismo().getId() != null) {
            upomnienie = tytulWykonawczyForm.getPismo();
        } else {
            upomnienie = new Pismo();
        }
        upomnienie.setData(DateUtils.getData(tytulWykonawczyForm.getDataRejestracji()));
        upomnienie.setDataDoreczenia(DateUtils.getData(tytulWykonawczyForm.getDataDoreczenia()));
        try {
            // Any failure, whether a null amount or unparseable text such as "1 234,50", stores a
            // cost of zero rather than rejecting the reminder.
            upomnienie.setKoszt(new BigDecimal(tytulWykonawczyForm.getKwota().replace(',', '.')));
        } catch (Exception e) {
            upomnienie.setKoszt(BigDecimal.ZERO);
        }
        upomnienie.setNumer(tytulWykonawczyForm.getNumer());
        upomnienie.setUwagi(tytulWykonawczyForm.getOpis());
        upomnienie.setOsoba(osoba);
        upomnienie.setRodzina(osoba.getRodzina());
        upomnienie.setTyp(Pismo.Typ.UPOMNIENIE);
        // The reminder is tied to the Naleznosc chosen on the page. The list of choices comes from
        // the session attribute "naleznosci".
        upomnienie.setNaleznosc(naleznoscService.findById(tytulWykonawczyForm.getIdNaleznosci()));
        // The content is read from the form's Pismo in both branches, so a new letter also takes
        // the text bound into that object.
        upomnienie.setTresc(tytulWykonawczyForm.getPismo().getTresc());
        try {
            // A failure is logged and rethrown, so the request fails and nothing is forwarded.
            pismoService.zapiszLubUaktualnij(upomnienie);
        } catch (Exception e) {
            log.error("{}", e);
            throw e;
        }
        return mapping.findForward("listaAkcja");
    }

    public ActionForward editUpomnienie(ActionMapping mapping,
                                        ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        TytulWykonawczyForm tytulWykonawczyForm = (TytulWykonawczyForm) form;
        tytulWykonawczyForm.setMutable(true);
        tytulWykonawczyForm.reset(mapping, request);
        tytulWykonawczyForm.setMutable(false);

        String idTytulu = request.getParameter("idUpomnienia");
        Pismo tw = pismoService.znajdzPoId(Integer.valueOf(idTytulu));

        // The form is shared by the title and reminder pages. Clearing the title and its
        // title-only fields keeps values from an earlier title out of this edit.
        tytulWykonawczyForm.setTytul(null);

        tytulWykonawczyForm.setDataDoreczenia(DateUtils.getDataString(tw.getDataDoreczenia()));
        tytulWykonawczyForm.setDataRejestracji(DateUtils.getDataString(tw.getData()));
        tytulWykonawczyForm.setIdDecyzji(null);
        tytulWykonawczyForm.setIluPozycyjny(null);
        tytulWykonawczyForm.setKwota(NumberUtils.getProperPolishDouble(tw.getKoszt()));
        tytulWykonawczyForm.setNumer(tw.getNumer());
        tytulWykonawczyForm.setOpis(tw.getUwagi());
        tytulWykonawczyForm.setUrzadSkarbowy(null);
        try {
            // If a reminder has no Naleznosc, the exception is only logged. The edit page still
            // opens, with idNaleznosci left as reset made it.
            tytulWykonawczyForm.setIdNaleznosci(tw.getNaleznosc().getId().toString());
        } catch (Exception e) {
            log.error("{}", e);
        }
        tytulWykonawczyForm.setPismo(tw);
        // The list belongs to the letter's owner, not to the client currently held in the session.
        session.setAttribute("naleznosci", naleznoscService.findNaleznosciByOsoba(tw.getOsoba()));

        return mapping.findForward("upomnienieStrona");
    }

    public ActionForward deleteUpomnienie(ActionMapping mapping,
                                          ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // As with titles, any lookup or delete failure is reported as a global message, not as an
        // error page.
        try {
            Pismo upomnienie = pismoService.znajdzPoId(Integer.valueOf(request.getParameter("idUpomnienia")));
            pismoService.usunPoId(upomnienie.getId());
        } catch (Exception e) {
            ActionMessages errors = new ActionMessages();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("naleznosc.delete.error"));
            saveErrors(request, errors);
            log.error("{}", e);
            return mapping.findForward("listaAkcja");
        }

        return mapping.findForward("listaAkcja");
    }

    public ActionForward printUpomnienie(ActionMapping mapping,
                                         ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();

        DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        Pismo upomnienie = pismoService.znajdzPoId(Integer.valueOf(request.getParameter("idUpomnienia")));
        Map<String, Object> zmienne = new HashMap<>();

        // Every other placeholder gets an empty string instead of null, so each key is always
        // present in the map handed to ParseWydruk.
        zmienne.put("$imie", osoba.getImie());
        zmienne.put("$nazwisko", osoba.getNazwisko());
        if (osoba.getPesel() != null) {
            zmienne.put("$pesel", osoba.getPesel());
        } else {
            zmienne.put("$pesel", "");
        }
        if (osoba.getDataUr() != null) {
            zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
        } else {
            zmienne.put("$dataUr", "");
        }
        if (osoba.getUlica() != null) {
            zmienne.put("$ulica", osoba.getUlica());
        } else {
            zmienne.put("$ulica", "");
        }
        if (osoba.getNrDomu() != null) {
            zmienne.put("$nrDomu", osoba.getNrDomu());
        } else {
            zmienne.put("$nrDomu", "");
        }
        if (osoba.getNrLokalu() != null) {
            zmienne.put("$nrLokalu", osoba.getNrLokalu());
        } else {
            zmienne.put("$nrLokalu", "");
        }
        if (osoba.getPoczta() != null) {
            zmienne.put("$poczta", osoba.getPoczta());
        } else {
            zmienne.put("$poczta", "");
        }
        if (osoba.getMiejscowosc() != null) {
            zmienne.put("$miejscowosc", osoba.getMiejscowosc());
        } else {
            zmienne.put("$miejscowosc", "");
        }
        if (osoba.getKodPocztowy() != null) {
            zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
        } else {
            zmienne.put("$kodPocztowy", "");
        }

        // LocalDate.toString is never null, so this key is always set. It uses ISO year-month-day
        // form, unlike the DateUtils-formatted dates.
        if (LocalDate.now().toString() != null) {
            zmienne.put("$biezacaData", LocalDate.now().toString());
        }

        if (upomnienie.getNumer() != null) {
            zmienne.put("$numerUpomnienia", upomnienie.getNumer());
        } else {
            zmienne.put("$numerUpomnienia", "");
        }
        if (upomnienie.getData() != null) {
            zmienne.put("$dataUpomnienia", DateUtils.getDataString(upomnienie.getData()));
        } else {
            zmienne.put("$dataUpomnienia", "");
        }
        if (upomnienie.getDataDoreczenia() != null) {
            zmienne.put("$dataDoreczenia", DateUtils.getDataString(upomnienie.getDataDoreczenia()));
        } else {
            zmienne.put("$dataDoreczenia", "");
        }
        if (upomnienie.getKoszt() != null) {
            zmienne.put("$kosztUpomnienia", NumberUtils.getProperPolishDouble(upomnienie.getKoszt()));
        } else {
            zmienne.put("$kosztUpomnienia", "");
        }
        if (upomnienie.getUwagi() != null) {
            zmienne.put("$uwagi", upomnienie.getUwagi());
        } else {
            zmienne.put("$uwagi", "");
        }

        if (ops.getMiejscowosc() != null) {
            zmienne.put("$ops.miejscowosc", ops.getMiejscowosc());
        } else {
            zmienne.put("$ops.miejscowosc", "");
        }
        if (ops.getNazwa() != null) {
            zmienne.put("$ops.nazwa", ops.getNazwa());
        } else {
            zmienne.put("$ops.nazwa", "");
        }
        if (ops.getNrLokalu() != null) {
            zmienne.put("$ops.nrLokalu", ops.getNrLokalu());
        } else {
            zmienne.put("$ops.nrLokalu", "");
        }
        if (ops.getNrDomu() != null) {
            zmienne.put("$ops.nrDomu", ops.getNrDomu());
        } else {
            zmienne.put("$ops.nrDomu", "");
        }
        if (ops.getKodPocztowy() != null) {
            zmienne.put("$ops.kodPocztowy", ops.getKodPocztowy());
        } else {
            zmienne.put("$ops.kodPocztowy", "");
        }
        if (ops.getPieczatka1() != null) {
            zmienne.put("$ops.pieczatka1", ops.getPieczatka1());
        } else {
            zmienne.put("$ops.pieczatka1", "");
        }
        if (ops.getPieczatka2() != null) {
            zmienne.put("$ops.pieczatka2", ops.getPieczatka2());
        } else {
            zmienne.put("$ops.pieczatka2", "");
        }
        if (ops.getPieczatka3() != null) {
            zmienne.put("$ops.pieczatka3", ops.getPieczatka3());
        } else {
            zmienne.put("$ops.pieczatka3", "");
        }
        if (ops.getPieczatka4() != null) {
            zmienne.put("$ops.pieczatka4", ops.getPieczatka4());
        } else {
            zmienne.put("$ops.pieczatka4", "");
        }
        if (ops.getNrKonta() != null) {
            zmienne.put("$ops.nrKonta", ops.getNrKonta());
        } else {
            zmienne.put("$ops.nrKonta", "");
        }
        if (ops.getNip() != null) {
            zmienne.put("$ops.nip", ops.getNip());
        } else {
            zmienne.put("$ops.nip", "");
        }

        // A missing Naleznosc is replaced by an empty one. Every $naleznosc.* value then falls
        // into its empty-string branch, and the decision is treated as absent.
        Naleznosc naleznosc = upomnienie.getNaleznosc() != null ? upomnienie.getNaleznosc() : new Naleznosc();
        if (naleznosc.getDataDo() != null) {
            zmienne.put("$naleznosc.dataDo", DateUtils.getDataString(naleznosc.getDataDo()));
        } else {
            zmienne.put("$naleznosc.dataDo", "");
        }
        if (naleznosc.getDataOd() != null) {
            zmienne.put("$naleznosc.dataOd", DateUtils.getDataString(naleznosc.getDataOd()));
        } else {
            zmienne.put("$naleznosc.dataOd", "");
        }
        if (naleznosc.getDataRejestracji() != null) {
            zmienne.put("$naleznosc.dataRejestracji", DateUtils.getDataString(naleznosc.getDataRejestracji()));
        } else {
            zmienne.put("$naleznosc.dataRejestracji", "");
        }
        if (naleznosc.getKwotaNaleznosci() != null) {
            zmienne.put("$naleznosc.kwota", NumberUtils.getProperPolishDouble(naleznosc.getKwotaNaleznosci()));
        } else {
            zmienne.put("$naleznosc.kwota", "");
        }
        if (naleznosc.getKwotaOdsetek() != null) {
            zmienne.put("$naleznosc.kwotaOdsetek", NumberUtils.getProperPolishDouble(naleznosc.getKwotaOdsetek()));
        } else {
            zmienne.put("$naleznosc.kwotaOdsetek", "");
        }
        // The total is interest plus principal, with a missing part counted as zero. For example,
        // 100.00 + 12.50 gives 112.50. The value is empty only when both parts are null.
        if (naleznosc.getKwotaOdsetek() == null && naleznosc.getKwotaNaleznosci() == null) {
            zmienne.put("$naleznosc.kwotaCalkowita", "");
        } else {
            BigDecimal wynik = BigDecimal.ZERO;
            if (naleznosc.getKwotaOdsetek() != null) {
                wynik = wynik.add(naleznosc.getKwotaOdsetek());
            }
            if (naleznosc.getKwotaNaleznosci() != null) {
                wynik = wynik.add(naleznosc.getKwotaNaleznosci());
            }
            zmienne.put("$naleznosc.kwotaCalkowita", NumberUtils.getProperPolishDouble(wynik));
        }
        // This repeats the previous sum and adds the reminder's own cost. For example, 100.00 +
        // 12.50 + 11.60 gives 124.10.
        if (naleznosc.getKwotaOdsetek() == null && naleznosc.getKwotaNaleznosci() == null) {
            zmienne.put("$naleznosc.kwotaRazem", "");
        } else {
            BigDecimal wynik = BigDecimal.ZERO;
            if (naleznosc.getKwotaOdsetek() != null) {
                wynik = wynik.add(naleznosc.getKwotaOdsetek());
            }
            if (naleznosc.getKwotaNaleznosci() != null) {
                wynik = wynik.add(naleznosc.getKwotaNaleznosci());
            }
            if (upomnienie.getKoszt() == null) {
                // A null cost is replaced on the loaded Pismo instance itself, so later reads of
                // getKoszt in this request see the value 0.0.
                upomnienie.setKoszt(new BigDecimal("0.0"));
            }
            wynik = wynik.add(upomnienie.getKoszt());
            zmienne.put("$naleznosc.kwotaRazem", NumberUtils.getProperPolishDouble(wynik));
        }

        Decyzja decyzja = naleznosc.getDecyzja();
        if (decyzja != null) {
            // The date is put into the map as the object itself, not formatted through DateUtils
            // like every other date in the map.
            zmienne.put("$naleznosc.decDataPodjecia", decyzja.getDataPodjecia());
            zmienne.put("$naleznosc.decNrUrzedowy", decyzja.getUrzNr());
            if (decyzja.getSwiadczeniaByIdDecyzji() != null
                    && !decyzja.getSwiadczeniaByIdDecyzji().isEmpty()) {
                // Benefits are numbered from 0 in the collection's iteration order. With a
                // decision, there are exactly as many keys as benefits. Without one, slots 0 to 3
                // are always filled with empty strings.
                int i = 0;
                for (Object s : decyzja.getSwiadczeniaByIdDecyzji()) {
                    Swiadczenie swiadczenie = (Swiadczenie) s;
                    zmienne.put("$naleznosc.nazwaSwiadczenia_" + i, ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
                    i++;
                }
            }
        } else {
            zmienne.put("$naleznosc.decDataPodjecia", "");
            zmienne.put("$naleznosc.decNrUrzedowy", "");
            zmienne.put("$naleznosc.nazwaSwiadczenia_0", "");
            zmienne.put("$naleznosc.nazwaSwiadczenia_1", "");
            zmienne.put("$naleznosc.nazwaSwiadczenia_2", "");
            zmienne.put("$naleznosc.nazwaSwiadczenia_3", "");
        }

        // The template text comes from the stored letter, not from a SzablonPisma. Template
        // changes therefore do not affect reminders that were already saved.
        String wydruk = ParseWydruk.parseToString(zmienne, upomnienie.getTresc());

        // The rendered text is passed to the printPismo view as a request attribute. Nothing is
        // written to the response here.
        request.setAttribute("wydrukPisma", wydruk);
        return mapping.findForward("printPismo");
    }

    public ActionForward listaTytulowWykonawczych(ActionMapping mapping,
                                                  ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        Path katalog = repozytorium.tytulWykonawczyPath();
        // This filter accepts every directory entry. The method reference adapts the Guava
        // predicate to DirectoryStream.Filter.
        DirectoryStream.Filter<Path> filtr = Predicates.alwaysTrue()::test;
        // Entries are listed in reverse natural Path order.
        Comparator<Path> komparator = Comparator.reverseOrder();
        request.setAttribute("tytuly", Pliki.drzewo(katalog, filtr, komparator));
        return mapping.findForward("listaTytulowVm");
    }

    public ActionForward pobierz(ActionMapping mapping,
                                 ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String sciezkaWzgledna = request.getParameter("tytul");
        // Both sides are normalized so that "..", "." and redundant separators are removed before
        // the prefix test below. Path.startsWith compares whole name elements, so a sibling
        // directory that only shares a textual prefix with the repository directory is rejected.
        // An absolute parameter replaces the base path on resolve and then fails the same test.
        Path katalog = repozytorium.tytulWykonawczyPath().normalize();
        Path sciezkaBezwzgledna = katalog.resolve(sciezkaWzgledna).normalize();
        // only files inside the repository directory may be downloaded
        if (!sciezkaBezwzgledna.startsWith(katalog)) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            // Returning null tells Struts not to forward anywhere, because the response has
            // already been completed here.
            return null;
        }
        response.addHeader("Content-Type", "text/plain");
        // The Spring builder quotes the file name in the header. Only the last path element is
        // sent, so the client never sees the repository layout.
        response.setHeader("Content-Disposition", ContentDisposition
                .builder("attachment")
                .filename(sciezkaBezwzgledna.getFileName().toString())
                .build()
                .toString());
        MoreFiles.asByteSource(sciezkaBezwzgledna).copyTo(response.getOutputStream());
        return null;
    }
}
