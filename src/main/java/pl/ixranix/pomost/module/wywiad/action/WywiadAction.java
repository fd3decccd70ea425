/*
 * Drives the family-interview screens through one Struts dispatch action. It lists and archives
 * interviews, and it prepares, saves and removes the general, alimony, foster-care, placement,
 * flood, update and type 7, 8 and 9 interviews, plus integration programs and blue cards. A
 * prepare handler loads or builds the entities into WywiadForm and stores the household in the
 * session under czlonkowie. The matching save handler walks that list in step with the form's
 * 1-based person indexes and flat income slots. It usually recalculates incomes over JDBC and
 * returns through listaWywiadow. Session keys such as klientPasek, logged, DANE_OPS and idWywiadu
 * carry state between requests.
 */
package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.usamodzielnienie.form.UsamodzielnienieForm;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.AdresService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWywiaduService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadWydatki;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import java.sql.Connection;
import java.util.Map;
import pl.ixranix.pomost.orm.Slownik;
import java.util.Calendar;
import java.util.HashSet;
import pl.ixranix.pomost.module.system.action.SlownikAction;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import java.sql.Timestamp;
import java.util.Date;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;
import pl.ixranix.pomost.orm.Wniosek;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Objects;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;

/**
 * Every handler takes the mapping, form, request and response and returns the forward to render.
 * Per-request state lives only in the WywiadForm, the request and the session; the fields hold
 * injected services. dataSource and servlet are used but not declared here, so they come from the
 * superclass chain.
 */
public class WywiadAction extends SecureDispatchAction {

    /**
     * Static and shared by every instance. setLog replaces it for the whole class, and the remove
     * handlers write their audit lines through it.
     */
    private static Log log = LogFactory.getLog(WywiadAction.class);
    private WywiadService wywiadService;
    private KlientService klientService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;
    private SlownikService slownikService;
    private WniosekService wniosekService;
    private SlowoService slowoService;
    private OswiadczenieService oswiadczenieService;
    private ZalacznikDoWywiaduService zalacznikDoWywiaduService;
    private PracownikService pracownikService;
    private AdresService adresService;
    private UsamodzielnienieService usamodzielnienieService;
    private OrzeczenieWyrokService orzeczenieWyrokService;

    public OrzeczenieWyrokService getOrzeczenieWyrokService() {
        return orzeczenieWyrokService;
    }

    public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
        this.orzeczenieWyrokService = orzeczenieWyrokService;
    }

    public UsamodzielnienieService getUsamodzielnienieService() {
        return usamodzielnienieService;
    }

    public void setUsamodzielnienieService(UsamodzielnienieService us) {
        this.usamodzielnienieService = us;
    }

    public AdresService getAdresService() {
        return adresService;
    }

    public void setAdresService(AdresService adresService) {
        this.adresService = adresService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    /**
     * Shows the interview list of the client's current family. It is also the return path of most
     * save handlers, which set the request attributes idKlienta and czyArchiwum before calling it.
     * The client id is taken from the idKlienta parameter, then the request attribute, then
     * ID_KLIENTA_SESJA in the session. With none of them the user goes to stronaGlowna. Several
     * lists are stored in the session for the page, and unsaved draft interviews are deleted on
     * the way.
     */
    public ActionForward listaWywiadow(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = null;

        if (request.getParameter("idKlienta") != null && !"".equals(request.getParameter("idKlienta"))) {
            // A non-numeric parameter throws NumberFormatException here and ends the request. Only
            // a missing or empty parameter falls through to the other sources.
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } else if ((request.getAttribute("idKlienta") != null && !"".equals(request.getAttribute("idKlienta")))) {
            // The attribute must hold an Integer. The save handlers put
            // wywiad.getOsoba().getIdOsoby() there, which fits this cast.
            idKlienta = (Integer) request.getAttribute("idKlienta");
        }

        // The per-hectare income for today's date is stored in the session as a Double.
        // prepareEditWywiad later replaces it with the value for the interview's own date.
        request.getSession().setAttribute("wartoscHektara", new Double(ParametrySystemoweUtils.getDochodZHektara(DateUtils.getActualDate())));

        if (idKlienta == null) {
            idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        }

        if (idKlienta == null) {
            return mapping.findForward("stronaGlowna");
        }

        // The loaded client becomes klientPasek and ID_KLIENTA_SESJA in the session. Handlers such
        // as prepareEditWywiad8, saveWywiad8, saveWywiad7 and saveProgramIntegracji read
        // klientPasek back when no client id comes with their request.
        Osoba klient = klientService.findById(idKlienta);

        // Both session writes sit in a try with an empty catch, so a failure here does not stop
        // the list from loading.
        try {
            session.setAttribute("klientPasek", klient);
            session.setAttribute("ID_KLIENTA_SESJA", idKlienta);
        } catch (Exception e) {
        }

        // Both the current family and the former families are needed. Interviews of former
        // families go to dawneWywiady. A client with no current family is sent to the family
        // editor with a session message instead of the list.
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        List<Rodzina> dawneRodziny = rodzinaService.findDawneRodziny(klient);

        if (rodzina == null) {
            session.setAttribute("message", "Klient nie ma przypisanej rodziny");
            return mapping.findForward("edycjaRodzinyAkcja");
        }

        List<Wywiad> tempDW;
        List<Wywiad> dawneWywiady = new ArrayList<Wywiad>();

        // Former-family interviews are always read through the regular lookup, whatever the
        // czyArchiwum switch says.
        for (Rodzina tmpRodz : dawneRodziny) {
            tempDW = wywiadService.findByRodzinaId(tmpRodz.getIdRodziny());
            dawneWywiady.addAll(tempDW);
        }
        request.getSession().setAttribute("dawneWywiady", dawneWywiady);

        List listaWywiadow = null;
        // The parameter wins over the request attribute. Saves copy the interview's archive flag
        // into the attribute, so after saving an archived interview the archive view is shown
        // again. The value is echoed to the request for the page.
        String czyArchiwumStr = request.getParameter("czyArchiwum");
        if (czyArchiwumStr == null) {
            czyArchiwumStr = (String) request.getAttribute("czyArchiwum");
        }

        request.setAttribute("czyArchiwum", czyArchiwumStr);

        // Only the trimmed text "1" selects the archive lookup. Null or any other value shows the
        // regular list.
        if (czyArchiwumStr != null && czyArchiwumStr.trim().equals("1")) {
            listaWywiadow = wywiadService.findByRodzinaIdArchiwum(rodzina.getIdRodziny());
        } else {
            listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());

        }

        // The list is copied before the loop because draft interviews may be removed inside it.
        List<Wywiad> tempLw = new ArrayList<Wywiad>(listaWywiadow);

        for (Wywiad wywiad : tempLw) {

            // Interviews flagged temporary = 1 are the drafts created by
            // prepareEditAddAktPokrycie. saveOswiadczenie and saveZastepcza2 set the flag back to
            // null. So only drafts that were never saved are deleted, and this happens every time
            // the list is shown.
            if (wywiad.getTemporary() != null && wywiad.getTemporary().intValue() == 1) {
                // usuniecie Wywiad zastepcza jesli byl tymczasowy
                WywiadZastepcza wz = wywiad.getWywiadZastepcza();
                // The foster-care record is detached and the interview saved before both are
                // removed, so the interview no longer points at the record when the record is
                // deleted. The record is removed first, then the interview.
                wywiad.setWywiadZastepcza(null);
                wywiadService.save(wywiad);
                wywiadService.remove(wz);
                wywiadService.remove(wywiad);
            }

        }

        // The list is read again after the deletions so that removed drafts do not appear. The
        // result is copied into a new ArrayList before it goes to the session, where
        // prepareAddWywiad and prepareEditAddAktPokrycie later search it for the highest id.
        if (czyArchiwumStr != null && czyArchiwumStr.trim().equals("1")) {
            listaWywiadow = new ArrayList<Wywiad>(wywiadService.findByRodzinaIdArchiwum(rodzina.getIdRodziny()));
        } else {
            listaWywiadow = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
        }

        request.getSession().setAttribute("listaWywiadow", listaWywiadow);

        // Other interviews of the family, from findByRodzinaIdInne, are stored in the session
        // under the key pozstaleWywiady, spelled as written.
        List listaWywiadowInnych = wywiadService.findByRodzinaIdInne(rodzina.getIdRodziny());
        request.getSession().setAttribute("pozstaleWywiady", listaWywiadowInnych);

        DaneUzytkownika daneOps = ((DaneUzytkownika) request.getSession().getAttribute("DANE_OPS"));

        List listaUsamodzielnien = new ArrayList();

        // A fresh UsamodzielnienieForm is placed in the request for the independence section of
        // the list page.
        request.setAttribute("usamodzielnienieForm", new UsamodzielnienieForm());
        if (rodzina != null) {
            listaUsamodzielnien = usamodzielnienieService.findUsamodzielnienia(rodzina);
        }
        // An empty result adds a request message. The list itself is still stored in the session
        // when it is empty.
        if (listaUsamodzielnien.size() == 0) {
            request.setAttribute("wiadomoscUsam", "Brak usamodzielnień <br>");
        }
        request.getSession().setAttribute("listaUsamodzielnien", listaUsamodzielnien);

        request.setAttribute("idKlienta", idKlienta);

        // Statements are looked up by client id, while blue cards below are looked up by family
        // id.
        List listaOswiadczen = oswiadczenieService.findByKlientId(idKlienta);
        request.setAttribute("listaOswiadczen", listaOswiadczen);

        request.setAttribute("niebieskieKarty", wywiadService.findNiebieskieByRodzinaId(rodzina.getIdRodziny()));

        return mapping.findForward("listaWywiadow");

    }

    /**
     * Sets the archive flag to 1 on the interview given by idWywiadu and redisplays the list. A
     * missing parameter skips the change. A non-numeric id, or a failed lookup or save, is
     * swallowed by the empty catch, so the list appears with no message.
     */
    public ActionForward przeniesDoArchiwum(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String idWywiaduStr = request.getParameter("idWywiadu");
        if (idWywiaduStr != null) {
            try {
                Integer idWywiadu = Integer.parseInt(idWywiaduStr);
                Wywiad wywiad = wywiadService.findById(idWywiadu);
                // Which list is shown next is decided by the czyArchiwum request value, not by
                // this flag, so the user stays on the view the request named.
                wywiad.setCzyArchiwum((short) 1);
                wywiadService.save(wywiad);
            } catch (Exception e) {
            }
        }
        return listaWywiadow(mapping, form, request, response);
    }

    public ActionForward przeniesZArchiwum(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String idWywiaduStr = request.getParameter("idWywiadu");
        if (idWywiaduStr != null) {
            try {
                Integer idWywiadu = Integer.parseInt(idWywiaduStr);
                Wywiad wywiad = wywiadService.findById(idWywiadu);
                // Unarchiving stores null rather than 0. Saves that copy the flag into the
                // czyArchiwum attribute skip null, so an unarchived interview returns to the
                // regular list after it is saved.
                wywiad.setCzyArchiwum(null);
                wywiadService.save(wywiad);
            } catch (Exception e) {
            }
        }
        return listaWywiadow(mapping, form, request, response);
    }

    /**
     * Fills five per-person form maps from the session member list: birth date, kinship, role,
     * marital status and education. Keys are the 1-based position of each WywiadOsoba. The session
     * attribute czlonkowie must be a non-null ArrayList, or the copy constructor fails. Each map
     * is replaced by a new HashMap first, so values from an earlier household do not remain.
     */
    public void prepare(HttpSession session, WywiadForm wywiadForm) {
        ArrayList czlonkowie = new ArrayList((ArrayList) session.getAttribute("czlonkowie"));
        Iterator it;

        wywiadForm.setDataUr(new HashMap());
        it = czlonkowie.iterator();
        int i = 1;
        while (it.hasNext()) {
            // A person without a birth date leaves its position empty. The counter still advances,
            // so positions stay aligned with the session list.
            Osoba osoba = ((WywiadOsoba) it.next()).getOsoba();
            if (osoba.getDataUr() != null) {
                wywiadForm.setDataUr(i, DateUtils.getDataString(osoba.getDataUr()));
            }
            i++;
        }

        wywiadForm.setKodPokrewienstwa(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            // The value recorded on the interview entry wins. Only when it is null does the
            // person's own getKodRoliWRodzine code fill the position.
            if (wo.getKodPokrewienstwa() != null) {
                wywiadForm.setKodPokrewienstwa(i, wo.getKodPokrewienstwa());
            } else {
                if (osoba.getKodRoliWRodzine() != null) {
                    wywiadForm.setKodPokrewienstwa(i, osoba.getKodRoliWRodzine().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodRoliWRodzinie(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            // Same rule for the role, but the fallback is the person's getKodRoliWRodzineOk field.
            if (wo.getKodRoliWRodzinie() != null) {
                wywiadForm.setKodRoliWRodzinie(i, wo.getKodRoliWRodzinie());
            } else {
                if (osoba.getKodRoliWRodzineOk() != null) {
                    wywiadForm.setKodRoliWRodzinie(i, osoba.getKodRoliWRodzineOk().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodStanuCywilnego(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            // Same rule for marital status, with the person's getKodStanuCywilnego as the
            // fallback.
            if (wo.getKodStanuCywilnego() != null) {
                wywiadForm.setKodStanuCywilnego(i, wo.getKodStanuCywilnego());
            } else {
                if (osoba.getKodStanuCywilnego() != null) {
                    wywiadForm.setKodStanuCywilnego(i, osoba.getKodStanuCywilnego().toString());
                }
            }
            i++;
        }

        wywiadForm.setKodWyksztalcenia(new HashMap());
        it = czlonkowie.iterator();
        i = 1;
        while (it.hasNext()) {
            WywiadOsoba wo = (WywiadOsoba) it.next();
            Osoba osoba = wo.getOsoba();
            // Education falls back to the person's getKodRodzajuWyksztalcenia code. The entry's
            // own code is stored as text through toString.
            if (wo.getKodWyksztalcenia() != null) {
                wywiadForm.setKodWyksztalcenia(i, wo.getKodWyksztalcenia().toString());
            } else {
                if (osoba.getKodRodzajuWyksztalcenia() != null) {
                    wywiadForm.setKodWyksztalcenia(i, osoba.getKodRodzajuWyksztalcenia().toString());
                }
            }
            i++;
        }

        // The family's requests are put in the session only for an interview that already has an
        // id. For a new interview the wnioski attribute keeps whatever an earlier request left
        // there.
        if (wywiadForm.getWywiad().getIdWywiadu() != null) {
            Set wnioski = wywiadForm.getWywiad().getRodzina().getWnioskiByIdRodziny();
            session.setAttribute("wnioski", wnioski);
        }
    }

    /**
     * Starts a new foster-care interview. prepareAddWywiad builds the members and the base
     * interview, and its forward is ignored. An empty WywiadZastepcza is then attached before
     * zastepczaVm is shown.
     */
    public ActionForward prepareAddZastepcza(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        WywiadForm wywiadForm = (WywiadForm) form;
        prepareAddWywiad(mapping, form, request, response);

        WywiadZastepcza wywiadZas = new WywiadZastepcza();
        wywiadForm.setWywiadZastepcza(wywiadZas);

        return mapping.findForward("zastepczaVm");
    }

    /**
     * Starts a new type-8 interview for the client in the idKlienta parameter, which must be
     * numeric. It sets an auto-number, an income criterion derived from the family size and a
     * learning-help amount chosen by the user's group. It also adds nine empty placement slots.
     */
    public ActionForward prepareAddWywiad8(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {

        WywiadForm wywiadForm = (WywiadForm) form;
        // The reset runs while the form is mutable, and the form is locked right after. So fields
        // from an earlier interview are cleared before the new values below are set.
        wywiadForm.setMutable(true);
        wywiadForm.reset(mapping, request);
        wywiadForm.setMutable(false);

        Integer idKlienta = new Integer(request.getParameter("idKlienta"));
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);

        Wywiad8 wywiad8 = new Wywiad8();
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        wywiad8.setNumer(du.getAutonumWywiadNumer());

        wywiadForm.setWywiad8(wywiad8);

        // ileOsob2 counts family links that are neither in statuses 2 to 5 nor biological
        // children. ileOsob keeps 1 when nothing is counted. Example: links with statuses 1, 1 and
        // 3, plus a biological child with status 1, give ileOsob2 = 2 and so ileOsob = 2. A client
        // without a family or a link set also keeps 1.
        int ileOsob2 = 0;
        int ileOsob = 1;

        if (klient.getRodzina() != null && klient.getRodzina().getOsobaRodzinas() != null) {
            Set<OsobaRodzina> osobyRodzinsy = klient.getRodzina().getOsobaRodzinas();
            for (OsobaRodzina osr : osobyRodzinsy) {
                // pominiecie osob o statusach 2-5
                if (osr.getAktualne() == 2 || osr.getAktualne() == 3 || osr.getAktualne() == 4 || osr.getAktualne() == 5) {
                    continue;
                }
                // bez dzieci biologicznych
                if (osr.getOsoba().getTypWTejRodzinie(klient.getRodzina()) == KlientService.TYPDZIECKOBIOLOGICZNE.intValue()) {
                    continue;
                }

                ileOsob2++;
            }
            if (ileOsob2 != 0) {
                ileOsob = ileOsob2;
            }
            if (ileOsob == 0) {
                ileOsob = 1;
            }
        }

        // A single person uses kryteriumPodstawa and a larger household uses kryteriumPodstawa2,
        // each doubled. Example: with kryteriumPodstawa2 at 600, two people get 1200. The double
        // product goes to the BigDecimal constructor, so any binary rounding in the double stays
        // in the value.
        if (ileOsob == 1) {
            wywiad8.setKryteriumDochodowe(new BigDecimal(UsamodzielnienieC.kryteriumPodstawa.doubleValue() * 2));
        } else {
            wywiad8.setKryteriumDochodowe(new BigDecimal(UsamodzielnienieC.kryteriumPodstawa2.doubleValue() * 2));
        }

        // The group must be in the session. Only the care levels POZIOM_PIECZA_POWIAT and
        // POZIOM_PIECZA_GMINA use kosztNaukiPiecza; every other level uses kosztNauki.
        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");

        if (grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()
                || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) {
            // The amount is rounded to 16 significant digits and then given scale 2. setScale
            // without a rounding mode throws ArithmeticException if non-zero digits remain past
            // the second decimal, so the constants must fit two decimals after the first rounding.
            // Example: 123.4 becomes 123.40.
            wywiad8.setPomocNauka(new BigDecimal(UsamodzielnienieC.kosztNaukiPiecza.doubleValue()).round(MathContext.DECIMAL64).setScale(2));
        } else {
            wywiad8.setPomocNauka(new BigDecimal(UsamodzielnienieC.kosztNauki.doubleValue()).round(MathContext.DECIMAL64).setScale(2));
        }

        // Nine empty slots keyed "1" to "9". saveWywiad8 reads back exactly these nine keys.
        HashMap hm = new HashMap();
        for (int i = 1; i < 10; i++) {
            Wywiad8Miejsce w8m = new Wywiad8Miejsce();

            hm.put("" + (i), w8m);
        }
        wywiadForm.setWywiad8miejsca(hm);
        return mapping.findForward("wywiad8vm");
    }

    /**
     * Saves the type-8 interview from the form and then its placement slots 1 to 9, and returns to
     * the list forward.
     */
    public ActionForward saveWywiad8(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {
        WywiadForm wywiadForm = (WywiadForm) form;
        Wywiad8 wywiad8 = wywiadForm.getWywiad8();
        Map mapa = wywiadForm.getWywiad8miejsca();

        // An interview without a family is new. It is tied to the session header client, reloaded
        // by id, to that client's family and to the logged-in worker. klientPasek must be in the
        // session on this path.
        if (wywiad8.getRodzina() == null) {
            Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
            klient = klientService.findById(klient.getIdOsoby());
            wywiad8.setOsoba(klient);
            wywiad8.setRodzina(klient.getRodzina());
            wywiad8.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
        }

        // The update marker "8" is set on every save, whether new or edited. A missing interview
        // date becomes today.
        wywiad8.setCzyAktualizacja("8");
        if (wywiad8.getDataWywiadu() == null) {
            wywiad8.setDataWywiadu(DateUtils.getAktualnaDataDate());
        }

        // The interview is saved before the slots so that each slot can be linked to it.
        wywiadService.save(wywiad8);

        for (int i = 1; i < 10; i++) {
            Wywiad8Miejsce w8m = (Wywiad8Miejsce) mapa.get("" + i);

            // A slot is kept only when it has both dates and a non-empty care code. An incomplete
            // slot stored earlier, which has an id, is deleted. An incomplete new slot is dropped.
            // Every key 1 to 9 must be in the map, or w8m is null here.
            if (w8m.getDataDo() != null && w8m.getDataOd() != null && w8m.getKodRodzajuOpieki() != null && w8m.getKodRodzajuOpieki().length() > 0) {
                w8m.setWywiad8(wywiad8);
                wywiadService.save(w8m);
            } else if (w8m.getId() != null) {
                wywiadService.remove(w8m);
            }
        }

        return mapping.findForward("listaWywiadowAkcja");
    }

    /**
     * Loads a stored type-8 interview into the form. When the idKlienta parameter is numeric, it
     * also replaces the session client and header person. The interview itself comes from the
     * idWywiadu parameter, which must be numeric.
     */
    public ActionForward prepareEditWywiad8(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        Integer idKlientaInt = null;

        String idKlientaReq = request.getParameter("idKlienta");
        if (idKlientaReq != null) {
            try {
                idKlientaInt = Integer.parseInt(idKlientaReq);
                session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
                Osoba klientPasek = klientService.findById(idKlientaInt);
                if (klientPasek != null) {
                    session.setAttribute("klientPasek", klientPasek);
                }
            } catch (Exception e) {
            }
        }

        Integer idKlienta;
        try {
            // Integer(null) also throws NumberFormatException, so a missing parameter falls back
            // to the header person too. klientPasek must then be in the session.
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (java.lang.NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }

        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);

        WywiadForm wywiadForm = (WywiadForm) form;
        Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
        Wywiad8 wywiad8 = wywiadService.findWywiad8ById(idWywiadu);
        HashMap hm = new HashMap();
        wywiadForm.setWywiad8(wywiad8);

        // Stored slots get keys 1, 2 and so on in set iteration order, and empty slots fill the
        // rest up to 9. Example: two stored slots take "1" and "2", and "3" to "9" are new
        // objects.
        Set w8miejscaSet = wywiad8.getWywiad8miejsce();

        Iterator it = w8miejscaSet.iterator();
        int i = 1;
        if (it != null) {
            for (; it.hasNext();) {
                Wywiad8Miejsce w8m = (Wywiad8Miejsce) it.next();
                hm.put("" + (i++), w8m);
            }
        }

        while (i < 10) {
            hm.put("" + (i++), new Wywiad8Miejsce());
        }
        wywiadForm.setWywiad8miejsca(hm);

        return mapping.findForward("wywiad8vm");
    }

/*=========8 WYWIAD=================*/
    public ActionForward aktualizujWywiad8(
    ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
    // Prepares an update of a type-8 interview. A copy of the stored interview is linked to it
    // through setAktualizowanyWywiad and gets a new auto-number. Nothing is saved here;
    // saveWywiad8 stores the copy when the form is posted.
    WywiadForm wywiadForm = (WywiadForm) form;
    Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
    Wywiad8 wywiad8old = wywiadService.findWywiad8ById(idWywiadu);
    Wywiad8 wywiad8 = null;
    wywiad8 = new Wywiad8(wywiad8old);
    wywiad8.setAktualizowanyWywiad(wywiad8old);

    //mam już utworzonego wywiada8
    
    HashMap<String, Wywiad8Miejsce> hm = new HashMap<String, Wywiad8Miejsce>();

    Iterator it;
    Set w8miejscaSet = wywiad8old.getWywiad8miejsce();
    DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
    wywiad8.setNumer(du.getAutonumWywiadNumer());
    wywiadForm.setWywiad8(wywiad8);
    it = w8miejscaSet.iterator();
    int i = 1;
    if (it != null){
      while(it.hasNext()){
         Wywiad8Miejsce w8m = (Wywiad8Miejsce)it.next();
         // Each stored slot goes through the Wywiad8Miejsce copy constructor, so the form holds
         // new slot objects rather than the ones attached to the source interview.
         hm.put( new Integer(i++).toString(), new Wywiad8Miejsce(w8m));
      }
    }
    // dopełnienie pustymi miejscami do 9 pozycji
    while ( i < 10){
      hm.put( new Integer(i++).toString(), new Wywiad8Miejsce());
      }
    wywiadForm.setWywiad8miejsca(hm);
    return mapping.findForward("wywiad8vm"); 
    }

/* ====================================================================
   || ============= 9 WYWIAD ======================
   ====================================================================
 */
    public ActionForward prepareAddWywiad9(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
        // Starts a type-9 interview. prepareAddWywiad supplies the members and the base interview,
        // and its forward is ignored. An empty Wywiad9 is attached and the interview date is set
        // to today.
        WywiadForm wywiadForm = (WywiadForm) form;
      // usługa przygotowania listy placówek i punktów etc. jest napisana do create wywiadu
        prepareAddWywiad(mapping, form, request, response);
        Wywiad9 wywiad9 = new Wywiad9();
        wywiadForm.setWywiad9(wywiad9);
        wywiadForm.getWywiad().setDataWywiadu(DateUtils.getAktualnaDataDate());
        return mapping.findForward("wywiad9vm"); 
        
    }

  /**
   * Saves a type-9 interview with its members, incomes, expenses and Wywiad9 part, then shows the
   * list. The czyAktualka parameter picks one of two paths. The update path copies new member rows
   * from the form and links the new interview to idAktualizowanego. The plain path reloads stored
   * member rows and changes them in place.
   */
  public ActionForward saveWywiad9(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

      // Boolean(String) is true only for "true" in any letter case. A missing parameter means the
      // plain path.
      boolean b = new Boolean(request.getParameter("czyAktualka")).booleanValue();
    System.out.println("Czy aktualka" + b);
    WywiadForm wywiadForm = (WywiadForm) form;
    Wywiad wywiad = wywiadForm.getWywiad();
    if (wywiad.getCzyArchiwum()!= null){
       request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
    }
    // A missing or unknown nowaOsoba leaves the person bound from the form.
    try {
    wywiad.setOsoba(klientService.findById(wywiadForm.getNowaOsoba()));
    }
    catch (Exception e){
    }
    try {
          // A null date becomes today. The catch covers the same case if the getter throws.
          if (wywiad.getDataWywiadu() == null){
       wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
    }
    }
    catch (Exception e){
       wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
    }
    // If either JOPS date fails to parse, the setter is skipped, so the interview keeps the value
    // bound from the form.
    try{
       wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
    }
    catch( Exception e){
    }
        try{
       wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
    }
    catch( Exception e){
    }

    // These three values are set on every save of this type: description kind "11", update marker
    // "9" and the PCPR flag 1.
    wywiad.setRodzajOpisuSyt("11");
    wywiad.setCzyAktualizacja("9");
    wywiad.setCzyPrzeprowadzonoWPCPR(new Integer(1));

    Wywiad w =  wywiad;
    // A worker already on the interview is kept. Only a missing one is taken from the logged-in
    // user.
    if (w.getPracownik()==null){
       w.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
    }
    Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
    // When the logged-in worker has a branch, the branch-aware save is used, otherwise the plain
    // one. The same choice appears in the other interview saves of this class.
    if (pr!=null && pr.getFilia()!=null){
       wywiadService.save(w, pr.getFilia());
    }
    else{
      wywiadService.save(w);
    }
    
    // This is the member list the prepare step stored in the session. The form's per-person values
    // at index i belong to its i-th element, so the list must not change between prepare and save.
    ArrayList<WywiadOsoba> czlonkowie = (ArrayList<WywiadOsoba>)request.getSession().getAttribute("czlonkowie");
    Iterator it = czlonkowie.iterator();
    if (b) {
       try{
          // The updated interview comes from the idAktualizowanego parameter. A missing or
          // non-numeric value raises NumberFormatException, which is a RuntimeException. It is
          // printed, and the new interview is kept without the link.
          Wywiad wakt = wywiadService.findById(new Integer(request.getParameter("idAktualizowanego")));
          wywiad.setWywiad(wakt);
          wywiadService.save(wywiad);
       }
       catch (RuntimeException e){
           e.printStackTrace();
       }
          WywiadOsoba wo = null;
          int i = 0;
          // On the update path a new WywiadOsoba is built for each session member. It is filled
          // from the form at the same 1-based index and linked to the new interview. Only the
          // person is taken from the session entry.
          for (Iterator itCzlAkt = czlonkowie.iterator(); itCzlAkt.hasNext(); ){
              wo = new WywiadOsoba();
              i++;
              wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
              wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
              wo.setZawod(wywiadForm.getZawod(i));
              wo.setKodZawodu(wywiadForm.getKodZawodu(i));
              wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
              wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(i+""));
              wo.setAdresInny(wywiadForm.getAdresInnyValue(i+""));
              wo.setStosunek(wywiadForm.getStosunekValue(i+""));
              wo.setUwagi(wywiadForm.getUwagiValue(i+""));
              wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
              wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
              wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
              wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
              wo.setWywiad(wywiad);
              wo.setOsoba(((WywiadOsoba)itCzlAkt.next()).getOsoba());
              wywiadService.save(wo);

              // The test compares the person's code with the form's no-index getKodWyksztalcenia()
              // value. When the person's code is null or different, the person is reloaded and
              // given this member's education code.
              if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
                   Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
                   klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
                   klientService.save(klient);
              }
              //obsluga zrodel dochodu


              for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++){
                  // Income slots of member i sit at i * MAXILOSCZRODELDOCHODU + j. Every slot must
                  // have a code, since trim is called on it, and "00" marks an empty slot. On this
                  // path wod is always a new object, so a non-empty amount is stored as a new row
                  // for the new member entry.
                  String kodRodzajuZrodlaDoch =  wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
                  if (!kodRodzajuZrodlaDoch.trim().equals("00")){
                          WywiadOsobaDochod wod = new WywiadOsobaDochod();
                          if (wod == null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            wod = new WywiadOsobaDochod();
                            wod.setWywiadOsoba(wo);
                            try{
                            wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
                            }
                            catch (Exception e){
                              wod.setKwotaDochodu(new BigDecimal("0"));
                            }
                            wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j) );
                            if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                              wod.setNieBrac(new Short("1"));
                            }
                            else{
                              wod.setNieBrac(new Short("0"));
                            }
                            wywiadService.save(wod);
                          }
                          else if (wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            try{
                              wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
                            }
                            catch (Exception e){
                              wod.setKwotaDochodu(new BigDecimal("0"));
                            }
                            wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
                            if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                              wod.setNieBrac(new Short("1"));
                            }
                            else{
                              wod.setNieBrac(new Short("0"));
                            }

                            wod.setWywiadOsoba(wo);
                            wywiadService.save(wod);
                          }
                          else if (wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
                            wywiadService.remove(wod);
                          }
                  }
               }

            }
    }
    else{
      // On the plain path, each session member that was stored before is reloaded by id. It is
      // then changed in place from the form and saved.
      for (int i = 1; i <= czlonkowie.size(); i++){
        WywiadOsoba wo =  (WywiadOsoba)it.next();

        if (wo.getIdOsobaWywiad() != null){
          wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
        }
        wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
        wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
        wo.setZawod(wywiadForm.getZawod(i));
        wo.setKodZawodu(wywiadForm.getKodZawodu(i));
        wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
        wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(i+""));
        wo.setAdresInny(wywiadForm.getAdresInnyValue(i+""));
        wo.setStosunek(wywiadForm.getStosunekValue(i+""));
        wo.setUwagi(wywiadForm.getUwagiValue(i+""));
        wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
        wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
        wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
        wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
        wywiadService.save(wo);

        if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
            Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
            klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
            klientService.save(klient);
        }
        //obsluga zrodel dochodu
        for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++){
          String kodRodzajuZrodlaDoch =  wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
          // Here only "00" clears a slot: the stored row with the slot's income id is removed, and
          // lookup failures are ignored. For other codes, an empty amount also removes the stored
          // row, in the last branch below.
          if (kodRodzajuZrodlaDoch.trim().equals("00")){
            try{
              WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
              if (wod != null){
                wywiadService.remove(wod);
              }

            }
            catch (Exception e){
            }

          }
          else{
            WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
            // With no stored row, a non-empty amount creates one, and an unparsable amount is kept
            // as 0. A bierz value of "1" marks the income with nieBrac 1; anything else gives 0.
            if (wod == null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              wod = new WywiadOsobaDochod();
              wod.setWywiadOsoba(wo);
              try{
                wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
              }
              catch (Exception e){
                wod.setKwotaDochodu(new BigDecimal("0"));
              }
              wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j) );
              if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                wod.setNieBrac(new Short("1"));
              }
              else{
                wod.setNieBrac(new Short("0"));
              }
              wywiadService.save(wod);
            }
            else if (wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              // A stored row with a non-empty amount is overwritten with the form's amount, code
              // and flag.
              try {
                wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
              }
              catch(Exception e){
                 wod.setKwotaDochodu(new BigDecimal("0"));
              }
              wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
              if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")){
                wod.setNieBrac(new Short("1"));
              }
              else{
                wod.setNieBrac(new Short("0"));
              }
              wywiadService.save(wod);
            }
            else if (wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
              wywiadService.remove(wod);
            }
          }
        }
      }
    }
  try{
    // The JDBC recalculation runs after all income rows are written and needs the interview id. A
    // failure is only printed, and the save goes on to expenses.
    WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
    }
    catch (Exception e){
      e.printStackTrace();
    }
    /*
     * -------------------------------------   WYWIAD9 --------------------------------------------------
     * -------------------------------------------------------------------------------------------------
     * -------------------------------------------------------------------------------------------------
     * */
    List tytulywydatkowList = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");

    // Expense kinds come from the application-wide KODTYTULUWYDATKU list. Form index i pairs with
    // list entry i - 1, so the list order must match the form. A blank or unparsable amount counts
    // as 0, and only the integer part decides between adding, updating and removing.
    for (int i = 1; i <= tytulywydatkowList.size(); i++){
      BigDecimal bg = new BigDecimal(0);
      try{
        bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
      }
      catch (Exception e){
      }
      if (bg.intValue() != 0){
      //dodajemy wydatki do pozycji

        if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size() == 0){// nie ma takiego wydatku
          WywiadWydatki ww = new WywiadWydatki();
          ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
          ww.setKwotaWydatku(bg);
          // Kind "99" also stores the free-text description, trimmed. A missing description
          // becomes null.
          if (ww.getKodRodzajuWydatku().trim().equals("99")){
            try{
              ww.setOpisInnego(wywiadForm.getOpisInny().trim());
            }
            catch (Exception e){
            ww.setOpisInnego(null);
            }
          }

          ww.setWywiad(wywiad);
          wywiadService.save(ww);

        }
        else{//jest taki wydatek

          // Only the first row found for the kind is compared and updated. A change that keeps the
          // same integer part is not written.
          WywiadWydatki wyw = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
          if (wyw.getKwotaWydatku().intValue() != bg.intValue() ){
            wyw.setKwotaWydatku(bg);
            wywiadService.save(wyw);
          }
        }

      }
      else if (bg.intValue() == 0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()) != null && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()>0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null ){//nie ma wartosci a istnieja rekordy
         //pobieram obiekt i usuwam go
         WywiadWydatki ww = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
         // A zero amount deletes the first stored row of that kind.
         if (ww != null){
           wywiadService.remove(ww);
         }

      }
    }

    // The Wywiad9 part is saved last and linked to the interview saved above. On the update path
    // it is the object whose id prepareAktualizujWywiad9 cleared.
    Wywiad9 wywiad9 = wywiadForm.getWywiad9();
    wywiadForm.getWywiad().setCzyAktualizacja("9");
    wywiadForm.getWywiad8miejsca();
    wywiad9.setWywiad(wywiad);
    wywiadService.save(wywiad9);
    return listaWywiadow(mapping, form, request, response);
  }

  /**
   * Loads an interview and its Wywiad9 part for editing. If prepareEditWywiad refuses because the
   * worker's group may not edit it, that forward with the error message is returned unchanged.
   */
  public ActionForward prepareEditWywiad9(ActionMapping mapping,ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
      //usługa przygotowania listy placówek i punktów etc. jest napisana do edit wywiadu
      ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
      if (odmowaEdycji(wynikEdycji)) return wynikEdycji;
      WywiadForm wywiadForm = (WywiadForm) form;
      Wywiad wywiad = wywiadForm.getWywiad();
      wywiadForm.setWywiad9(wywiad.getWywiad9());
      Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));
      return mapping.findForward("wywiad9vm");
    }

	/**
	 * Loads an interview as the template for an update. After prepareEditWywiad fills the form,
	 * the ids of the interview, its Wywiad9 part, its expenses and its member entries are cleared
	 * so the next save inserts new rows. The request gets idAktualizowanego and czyAktualka, the
	 * names saveWywiad9 reads as parameters.
	 */
	public ActionForward prepareAktualizujWywiad9 (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		this.prepareEditWywiad(mapping, form, request, response);

		WywiadForm wywiadForm = (WywiadForm) form;

		// zerowanie ID, aby zapis utworzyl nowy wywiad na podstawie wczytanego
		Wywiad wywiad = wywiadForm.getWywiad();

		// The objects in these two sets are changed in place, so the cleared ids are visible
		// through the interview held by the form.
		Set<WywiadOsoba> lwod = wywiad.getWywiadyOsoby();
		wywiad.setIdWywiadu(null);
		wywiad.getWywiad9().setIdWywiadu(null);
		Set<WywiadWydatki> lswyd = wywiad.getWywiadyWydatki();

		// nullowe ID dla kazdego wydatku, aby zapisaly sie jako nowe
		for (Iterator<WywiadWydatki> it = lswyd.iterator(); it.hasNext();) {
			WywiadWydatki wydatki = it.next();

			wydatki.setIdWydatku(null);

		}

		// nullowe ID dla kazdej osoby wywiadu
		for (Iterator<WywiadOsoba> it = lwod.iterator(); it.hasNext();) {
			WywiadOsoba wos = it.next();

			wos.setIdOsobaWywiad(null);

		}

		wywiadForm.setWywiad9(wywiad.getWywiad9());

		wywiad.setIdWywiadu(null);

		Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));

		// idAktualizowanego is the id of the interview being updated, read again from the request
		// because the interview's own id is now null.
		request.setAttribute("idAktualizowanego", idWywiadu);
		request.setAttribute("czyAktualka", true);

		return mapping.findForward("wywiad9vm");

	}

	/**
	 * Removes the integration program whose id comes in idWywiadu. A failed removal adds the
	 * message wywiad.sa.powiazane.dane. Both outcomes use the same forward, so the saved message
	 * reaches the list page.
	 */
	public ActionForward removeProgramIntegracji(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String idWywiadu = request.getParameter("idWywiadu");

		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

		// A non-numeric or missing id throws NumberFormatException before the try and ends the
		// request.
		ProgramIntegracji pi = wywiadService.findProgramIntegracjiById(new Integer(idWywiadu));
		try {
		wywiadService.remove(pi);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}



		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}

	/**
	 * Prepares a new integration program with an empty address. When the user's CzyComboAdres
	 * setting is 1, the municipality, street and town dictionaries are stored in the session,
	 * sorted by text, for the address lists.
	 */
	public ActionForward prepareAddProgramIntegracji (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(daneUzytkownika.getCzyComboAdres()!=null && daneUzytkownika.getCzyComboAdres() == 1) {

			List gminy = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Gminy"));
			List ulice = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Ulicy"));

			List miasta = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			// ustawiamy PO SESJI
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);
		}

		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setProgramIntegracji(new ProgramIntegracji());
		wywiadForm.setAdres(new Adres());

		return mapping.findForward("programIntegracjiVm");

	}

	/**
	 * Saves an integration program. A program without a person is new. It gets the reloaded header
	 * client, that client's family, the logged-in worker and the update marker "I".
	 */
	public ActionForward saveProgramIntegracji(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm)form;

		ProgramIntegracji pi = wywiadForm.getProgramIntegracji();
		if(pi.getOsoba() == null) {
			Osoba klient = (Osoba)request.getSession().getAttribute("klientPasek");
			klient = klientService.findById(klient.getIdOsoby());
			pi.setOsoba(klient);
			pi.setRodzina(klient.getRodzina());
			pi.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			pi.setCzyAktualizacja("I");
		}

		// The address is saved first so the program refers to a stored address. It is saved on
		// every call whenever the form holds one, even when unchanged.
		Adres a = wywiadForm.getAdres();
		if(a!=null) {
			adresService.save(a);
			pi.setAdres(wywiadForm.getAdres());
		}
		wywiadService.save(pi);

		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}

	/**
	 * Loads a program for editing, with the same optional address dictionaries as the add form. A
	 * program without an address gets an empty Adres so the form fields have an object to bind.
	 */
	public ActionForward prepareEditProgramIntegracji (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(daneUzytkownika.getCzyComboAdres()!=null && daneUzytkownika.getCzyComboAdres() == 1) {

			List gminy = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Gminy"));
			List ulice = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Ulicy"));

			List miasta = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			// ustawiamy PO SESJI
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);
		}

		String idWywiadu = request.getParameter("idWywiadu");
		ProgramIntegracji pi = wywiadService.findProgramIntegracjiById(new Integer(idWywiadu));
		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setProgramIntegracji(pi);
		if(pi.getAdres()!=null) {
			wywiadForm.setAdres(pi.getAdres());
		} else {
			wywiadForm.setAdres(new Adres());
		}

		return mapping.findForward("programIntegracjiVm");

	}

	/**
	 * Starts a blue card for the family of the client in idKlienta. Only the family is set on the
	 * new record.
	 */
	public ActionForward prepareAddNiebieskaKarta(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		WywiadForm wywiadForm = (WywiadForm) form;
		WywiadNiebieska blue = new WywiadNiebieska();

		String id = request.getParameter("idKlienta");
		Osoba klient = klientService.findById(new Integer(id));
		Rodzina rodzina = klient.getRodzina();
		blue.setRodzina(rodzina);

		wywiadForm.setWywiadNiebieska(blue);

		return mapping.findForward("editNiebieskaVm");
	}

	/**
	 * Loads a blue card, found by the numeric idWywiadu parameter, into the form.
	 */
	public ActionForward prepareEditNiebieskaKarta(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");

		String idWywiadu = request.getParameter("idWywiadu");
		WywiadNiebieska blue = wywiadService.findNiebieskaById(new Integer(idWywiadu));
		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setWywiadNiebieska(blue);

		return mapping.findForward("editNiebieskaVm");
	}

	/**
	 * Removes a blue card by idWywiadu. An unknown id skips both the removal and the log line. A
	 * failed removal shows wywiad.sa.powiazane.dane. The log line reads the logged-in worker's
	 * login, so the worker must be in the session.
	 */
	public ActionForward removeNiebieskaKarta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idWywiadu = request.getParameter("idWywiadu");

		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

		WywiadNiebieska wn = wywiadService.findNiebieskaById(new Integer(idWywiadu));
		try {
			if (wn != null)
			wywiadService.remove(wn);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		if (wn != null) {
			log.info(pracownik.getLogin() +
					"- usunieto wywiad z dnia: " + wn.getDataWywiaduNiebieska() + " dla rodziny: " + wn.getRodzina().getNazwaRodziny());
		}

		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}

	/**
	 * Starts a type-7 interview dated today, with an auto-number. It prepares one Wywiad7Osoba for
	 * each current non-archived family member with child data (getDaneDzieckaRz), each with nine
	 * empty sibling slots.
	 */
	public ActionForward prepareAddWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		WywiadForm wywiadForm = (WywiadForm) form;

		Wywiad7 wywiad7 = new Wywiad7();
		wywiad7.setDataWywiadu(DateUtils.getAktualnaDataDate());

		// numer wywiadu z autonumeracji uzytkownika
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		wywiad7.setNumer(du.getAutonumWywiadNumer());

		wywiadForm.setWywiad7(wywiad7);

		// The header client is refreshed and then loaded again by id so its family and members are
		// current. klientPasek must be in the session.
		Osoba klient = (Osoba)request.getSession().getAttribute("klientPasek");
		klientService.refresh(klient);
		klient = klientService.findById(klient.getIdOsoby());

		Rodzina rodzina = klient.getRodzina();
		HashMap wywiad7osoby = new HashMap(); /* klucz: ID Osoby, wartosc: Wywiad7Osoba */
		HashMap wywiad7rodzenstwo = new HashMap(); /* klucz: ID Osoby * 10 + numer rodzenstwa */

		// A member with role "9" is left out. A member with any other role, or with no role, is
		// taken only when it has child data. Sibling keys are the person id times 10 plus the slot
		// number 1 to 9. So person 57 gets "571" to "579", and no two persons share a key.
		for (Iterator it = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina).iterator(); it.hasNext();) {
			Wywiad7Osoba w7o = new Wywiad7Osoba();

			Osoba os = (Osoba) it.next();

			w7o.setOsoba(os);
			w7o.setWywiad7(wywiad7);

			// osoby z rola "9" sa pomijane; brane sa tylko osoby z danymi dziecka
			if (os.getKodRoliWRodzineOk() != null)
			{

				if (!os.getKodRoliWRodzineOk().equals("9")) {

					if (os.getDaneDzieckaRz() != null)
					{

						wywiad7osoby.put(w7o.getOsoba().getIdOsoby().toString(), w7o);
						for (int i = 1; i < 10; i++) {
							Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
							w7r.setNumer(new Short("" + i));
							w7r.setWywiadOsoba(w7o);

							wywiad7rodzenstwo.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
							System.out.println("wrzucam pod " + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i));

						}

					}

				}

			} else {

				if (os.getDaneDzieckaRz() != null) {

					wywiad7osoby.put(w7o.getOsoba().getIdOsoby().toString(), w7o);
					for (int i = 1; i < 10; i++) {
						Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
						w7r.setNumer(new Short("" + i));
						w7r.setWywiadOsoba(w7o);

						wywiad7rodzenstwo.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
						System.out.println("wrzucam pod " + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i));
					}
				}
			}

		}

		request.getSession().setAttribute("integerek", new Integer(540));

		wywiadForm.setWywiad7osoby(wywiad7osoby);
		wywiadForm.setWywiad7rodzenstwo(wywiad7rodzenstwo);

		return mapping.findForward("wywiad7vm");
	}

	/**
	 * Loads a stored type-7 interview for editing. The form is reset first and then rebuilt:
	 * persons are keyed by person id, and siblings by person id times 10 plus position.
	 */
	public ActionForward prepareEditWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));

		Wywiad7 wywiad7 = wywiadService.findWywiad7ById(idWywiadu);

		wywiadForm.reset(mapping, request);

		HashMap hm = new HashMap(); /* klucz: ID Osoby, wartosc: Wywiad7Osoba */
		HashMap hm2 = new HashMap(); /* klucz: ID Osoby * 10 + numer rodzenstwa */

		// istniejace rodzenstwo dostaje kolejne numery, reszta do 9 uzupelniana pustymi
		Set umieszczeni = wywiad7.getWywiadyOsoby();
		if (umieszczeni != null && umieszczeni.size() > 0) {
			for (Iterator it = umieszczeni.iterator(); it.hasNext();) {
				Wywiad7Osoba w7o = (Wywiad7Osoba) it.next();

				hm.put("" + w7o.getOsoba().getIdOsoby(), w7o);
				int i = 1;
				// Stored siblings are keyed by their position in iteration order, not by their
				// stored number. The remaining positions up to 9 get new siblings numbered by
				// position. Example: a person with two stored siblings fills the keys ending in 1
				// and 2, and new ones numbered 3 to 9 fill the rest.
				if (w7o.getRodzenstwoSet() != null && w7o.getRodzenstwoSet().size() > 0) {
					for (Iterator it2 = w7o.getRodzenstwoSet().iterator(); it2.hasNext();) {
						Wywiad7Rodzenstwo w7r = (Wywiad7Rodzenstwo) it2.next();

						hm2.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
						i++;
					}
				}
				for (; i < 10; i++) {
					Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
					w7r.setNumer(new Short("" + i));
					w7r.setWywiadOsoba(w7o);
					hm2.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);

				}

			}
		}

		wywiadForm.setWywiad7osoby(hm);
		wywiadForm.setWywiad7rodzenstwo(hm2);
		wywiadForm.setWywiad7(wywiad7);

		return mapping.findForward("wywiad7vm");
	}

	/**
	 * Prepares a placement statement. prepareAddWywiad builds the members and the base interview,
	 * and its forward is ignored. Each placed child in the session list dzieciUmieszczone then
	 * gets a WywiadOsobaDziecko carrying the date its last court ruling became final.
	 */
	public ActionForward prepareAddOswiadczenie(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		OrzeczenieWyrokSadu orzeczenie;

		Rodzina rr = null;
		WywiadForm wywiadForm = (WywiadForm) form;

		prepareAddWywiad(mapping, form, request, response);

		WywiadZastepcza wywiadZas = new WywiadZastepcza();

		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		Osoba klient = klientService.findById(idKlienta);
		request.setAttribute("osobaInfo", klient);

		// lista potencjalnych opiekunow: czlonkowie rodziny, klient i opiekunowie
		List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(klient.getRodzina(), KlientService.TYPOSOBYCZLONEK,
				KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));

		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		// Only the new-interview branch of prepareAddWywiad writes this list. When that branch
		// does not run, the list left by an earlier request is used.
		if (request.getSession().getAttribute("dzieciUmieszczone") != null) {

			ArrayList dzieci = (ArrayList) request.getSession().getAttribute("dzieciUmieszczone");

			for (int i = 0; i < dzieci.size(); i++) {
				WywiadOsobaDziecko wod = new WywiadOsobaDziecko();
				wod.setWywiadOsoba((WywiadOsoba) dzieci.get(i));
				WywiadOsoba wo = (WywiadOsoba) dzieci.get(i);

				// rodzina brana z pierwszego dziecka
				if (rr == null) {

					rr = wo.getOsoba().getRodzina();

				}

				// The ruling is looked up with the family of the first child for every child. A
				// child without a ruling keeps a null date. The record is stored in the form under
				// the child's person id.
				orzeczenie = orzeczenieWyrokService.findLastByRodzinaAndDziecko(rr, wo.getOsoba());

				if (orzeczenie != null)

					wod.setDataOrzeczenia(orzeczenie.getDataUprawomocnienia());

				wywiadForm.setWywiadOsobaDziecko(((WywiadOsoba) dzieci.get(i)).getOsoba().getIdOsoby(), wod);
			}
		}

		// editOrNot "FALSE" and the family in rrrodzina are stored for the statement page. rr
		// stays null when there are no placed children.
		request.getSession().setAttribute("editOrNot", "FALSE");

		request.getSession().setAttribute("rrrodzina", rr);

		wywiadForm.setWywiadZastepcza(wywiadZas);

		return mapping.findForward("oswiadczeniePiecza");
	}

	/**
	 * Same preparation as prepareAddOswiadczenie, but it shows zastepczaVm2, the page whose
	 * records saveZastepcza2 stores.
	 */
	public ActionForward prepareAddZastepcza2(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Rodzina rr = null;
		WywiadForm wywiadForm = (WywiadForm) form;

		prepareAddWywiad(mapping, form, request, response);

		WywiadZastepcza wywiadZas = new WywiadZastepcza();

		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		Osoba klient = klientService.findById(idKlienta);
		request.setAttribute("osobaInfo", klient);

		// lista potencjalnych opiekunow: czlonkowie rodziny, klient i opiekunowie
		List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(klient.getRodzina(), KlientService.TYPOSOBYCZLONEK,
				KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));

		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		if (request.getSession().getAttribute("dzieciUmieszczone") != null) {

			ArrayList dzieci = (ArrayList) request.getSession().getAttribute("dzieciUmieszczone");

			for (int i = 0; i < dzieci.size(); i++) {
				WywiadOsobaDziecko wod = new WywiadOsobaDziecko();
				wod.setWywiadOsoba((WywiadOsoba) dzieci.get(i));
				WywiadOsoba wo = (WywiadOsoba) dzieci.get(i);

				// rodzina brana z pierwszego dziecka
				if (rr == null) {

					rr = wo.getOsoba().getRodzina();

				}

				OrzeczenieWyrokSadu orzeczenie = orzeczenieWyrokService.findLastByRodzinaAndDziecko(rr, wo.getOsoba());

				if (orzeczenie != null)

					wod.setDataOrzeczenia(orzeczenie.getDataUprawomocnienia());

				wywiadForm.setWywiadOsobaDziecko(((WywiadOsoba) dzieci.get(i)).getOsoba().getIdOsoby(), wod);
			}
		}

		request.getSession().setAttribute("editOrNot", "FALSE");

		request.getSession().setAttribute("rrrodzina", rr);

		wywiadForm.setWywiadZastepcza(wywiadZas);

		return mapping.findForward("zastepczaVm2");
	}

    /**
     * Prepares an update of an interview. The session must hold idWywiadu, since toString is
     * called on it, and that id becomes idWywiadAktual. With czyPrzepisywac set to true, the five
     * aktual text sections are copied from the interview that WywiadDAOJDBC.aktWywiadRodziny
     * returns for the interview person and that id.
     */
    public ActionForward prepareAddAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareAddWywiad(mapping, form, request, response);

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(request.getSession().getAttribute("idWywiadu").toString());
        Wywiad w = wywiadForm.getWywiad();
        Rodzina rodzina = w.getRodzina();

        boolean czyPrzepisywacZmienne = new Boolean(request.getParameter("czyPrzepisywac")).booleanValue();
        if(czyPrzepisywacZmienne) {
            Connection c = this.dataSource.getConnection();
            Integer idAktualizowanego = null;
            try {
                idAktualizowanego = new Integer(request.getSession().getAttribute("idWywiadu").toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Wywiad max = null;
            if(idAktualizowanego!=null) {
                Wywiad wywiad = WywiadDAOJDBC.aktWywiadRodziny(c, w.getOsoba().getIdOsoby(), idAktualizowanego);
                max = wywiad;
            }
            if(max!=null) {
                w.setAktualMieszkaniowa(max.getAktualMieszkaniowa());
                w.setAktualPozostala(max.getAktualPozostala());
                w.setAktualRodzinna(max.getAktualRodzinna());
                w.setAktualZawodowa(max.getAktualZawodowa());
                w.setAktualZdrowotna(max.getAktualZdrowotna());
            }
        }
        // Both form dates are set to today's date.
        wywiadForm.setData(DateUtils.getActualDate());
        wywiadForm.setData6(DateUtils.getActualDate());

        return mapping.findForward("updateWywiadVm");
    }

    /**
     * Loads an update for editing. The loaded interview must have a parent interview, whose id
     * goes to idWywiadAktual for saveAktualizacja.
     */
    public ActionForward prepareEditAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(wywiadForm.getWywiad().getWywiad().getIdWywiadu().toString());

        return mapping.findForward("updateWywiadVm");
    }

    /**
     * Loads a flood interview with the shared edit preparation and shows its page.
     */
    public ActionForward prepareEditPowodz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;
        
        return mapping.findForward("editWywiadPowodzVm");
    }

    /**
     * Same as prepareEditAktualizacja but for the alimony update page. The loaded interview must
     * have a parent interview.
     */
    public ActionForward prepareEditAlimentacyjnyAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        wywiadForm.setIdWywiadAktual(wywiadForm.getWywiad().getWywiad().getIdWywiadu().toString());

        return mapping.findForward("updateAlimentacyjnyVm");
    }

    /**
     * Loads a foster-care interview. After the shared preparation, its WywiadZastepcza and that
     * record's first date go to the form, and the form is locked.
     */
    public ActionForward prepareEditZastepcza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {
            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }

        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm");
    }

    /**
     * Loads an alimony interview with the shared edit preparation and shows editAlimentacyjnyVm.
     */
    public ActionForward prepareEditAlimentacyjny(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        return mapping.findForward("editAlimentacyjnyVm");
    }

    /**
     * Loads a placement statement for editing. The header client comes from idKlienta, or from
     * klientPasek when that is missing or not numeric. Child records of the session members are
     * put in the form by person id, and the family of the first member goes to rrrodzina.
     */
    public ActionForward prepareEditOswiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();
        
        Integer idKlienta;
        try {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(wywiad.getRodzina(), klientService.TYPOSOBYCZLONEK,klientService.TYPOSOBYKLIENT,klientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {

            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());
                
            }
        }
        // editOrNot "TRUE" marks the page as editing a stored record, unlike the "FALSE" set by
        // the add handlers.
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("oswiadczeniePiecza");
    }

    /**
     * Same loading as prepareEditOswiadczenie, for the foster-care variant shown on zastepczaVm2.
     */
    public ActionForward prepareEditZastepcza2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward wynikEdycji = prepareEditWywiad(mapping, form, request, response);
        if (odmowaEdycji(wynikEdycji)) return wynikEdycji;

        WywiadForm wywiadForm = (WywiadForm) form;

        Wywiad wywiad = wywiadForm.getWywiad();

        Integer idKlienta;
        try {
            idKlienta = new Integer(request.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
            idKlienta = kli2.getIdOsoby();
        }
        Osoba klient = klientService.findById(idKlienta);
        request.setAttribute("osobaInfo", klient);
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(wywiad.getRodzina(), klientService.TYPOSOBYCZLONEK,klientService.TYPOSOBYKLIENT,klientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {

            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());

            }
        }
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm2");
    }

    /**
     * Creates a draft update of a foster-care interview and opens it. ladujOstatni must be "tak"
     * or "aktualizacja", or no source is found and the copy fails. The source is copied into a new
     * interview marked "r" and linked to the source, along with copies of its members, child
     * records and foster-care record. The draft is flagged temporary = 1.
     */
    public ActionForward prepareEditAddAktPokrycie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String lastWywiad = request.getParameter("idWywiadZrodlo");
        WywiadForm wywiadForm = (WywiadForm) form;

        request.getSession().setAttribute("newWywiad","true");
        
        Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
        Integer filiaZalogowanego = user.getFilia();
        List listaPracownikow = pracownikService.findInFiliaAll(filiaZalogowanego);
        request.setAttribute("listaPracownikow",listaPracownikow);
        Wywiad lastW = null;
        boolean czyAktualizacja;
        String ladujOstatni = request.getParameter("ladujOstatni");
        czyAktualizacja = ladujOstatni!=null&&(ladujOstatni.equals("tak")||ladujOstatni.equals("aktualizacja"));
        if(ladujOstatni!=null&&(ladujOstatni.equals("tak")||ladujOstatni.equals("aktualizacja"))) {
            Wywiad wywiad = null;
            if(lastWywiad==null) {
                List listaWywiadow = (List)request.getSession().getAttribute("listaWywiadow");
                int max = 0;
                // Without idWywiadZrodlo, the source is the interview with the highest id in the
                // session list listaWywiadow, and the first element seeds the maximum. Example:
                // ids 12, 40 and 31 pick 40. An empty list leaves no source.
                for(int i=0;i<listaWywiadow.size();i++) {
                    if(i==0) {
                        max=((Wywiad)listaWywiadow.get(i)).getIdWywiadu();
                        wywiad = (Wywiad)listaWywiadow.get(i);
                    } else {
                        if(((Wywiad)listaWywiadow.get(i)).getIdWywiadu()>max)
                        {max=((Wywiad)listaWywiadow.get(i)).getIdWywiadu();
                        wywiad = (Wywiad)listaWywiadow.get(i);}
                    }
                }
            } else {
                wywiad = wywiadService.findById(new Integer(lastWywiad));
            }
            lastW = wywiad;
        }

        Set<WywiadOsoba> sWOS = lastW.getWywiadyOsoby();
        WywiadZastepcza wz = lastW.getWywiadZastepcza();
        
        // The copy constructor takes the source's values, and the id is cleared so the save
        // inserts a new interview.
        Wywiad wN = new Wywiad(lastW);
        wN.setIdWywiadu(null);

        wN.setCzyAktualizacja("r");
        wN.setWywiad(lastW);
        // The draft is saved first so its id exists before the member and record copies refer to
        // it.
        wywiadService.save(wN);

        wywiadService.save(lastW);

        wN.setTemporary(1);

        // Each member entry is copied onto the draft with a cleared id. A child record of the
        // member is copied onto the new entry the same way.
        for(WywiadOsoba wo : sWOS) {
           WywiadOsoba nWos = new WywiadOsoba(wo,wN, wo.getOsoba());
           nWos.setWywiad(wN);
           nWos.setIdOsobaWywiad(null);
           wywiadService.save(nWos);
           WywiadOsobaDziecko wodOld = wo.getWywiadOsobaDziecko();
           if(wodOld!=null) {
            WywiadOsobaDziecko nWod = new WywiadOsobaDziecko(wodOld, nWos);
            nWod.setIdWywiadOsobaDziecko(null);
            wywiadService.save(nWod);
           }
        }
        // When the source has no foster-care record, the copy fails. The failure is logged and the
        // draft goes on without one.
        try {
        WywiadZastepcza nWzast = new WywiadZastepcza(lastW.getWywiadZastepcza(), wN);
        nWzast.setIdZastepczej(null);
        wywiadService.save(nWzast);
        } catch (Exception e)
        {   log.error("Nie udalo sie stworzyc wywiad zastepcza dla wywiadu o id :"+wN.getIdWywiadu());
        }

        wywiadForm.setWywiad(wN);
        // The draft id is stored in the session as idWywiadu. prepareEditWywiad uses that value
        // when no numeric idWywiadu comes with the request.
        request.getSession().setAttribute("idWywiadu", wN.getIdWywiadu());

        // TU SA STANDARDOWE operacje pobierania formularza do edycji
        prepareEditWywiad(mapping, form, request, response);

        // After loading, the foster-care record, its first date and the members' child records go
        // to the form as in prepareEditOswiadczenie, and zastepczaVm2Aktu is shown.
        Wywiad wywiad = wywiadForm.getWywiad();
        if (wywiad != null && wywiad.getWywiadZastepcza() != null) {
            WywiadZastepcza wywiadZastepcza = wywiad.getWywiadZastepcza();
            wywiadForm.setWywiadZastepcza(wywiadZastepcza);
            wywiadForm.setData1(DateUtils.getDataString(wywiadZastepcza.getData1()));
        }
        Rodzina rr=null;
        if(request.getSession().getAttribute("czlonkowie")!=null)
        {
            ArrayList al = (ArrayList) request.getSession().getAttribute("czlonkowie");
            for(int i = 0; i < al.size(); i++)
            {
                WywiadOsoba wo = (WywiadOsoba)al.get(i);
                if (rr==null) rr =wo.getOsoba().getRodzina();
                if(wo.getWywiadOsobaDziecko()!=null)
                wywiadForm.setWywiadOsobaDziecko(wo.getOsoba().getIdOsoby(), wo.getWywiadOsobaDziecko());

            }
        }
        request.getSession().setAttribute("editOrNot", "TRUE");
        request.getSession().setAttribute("rrrodzina", rr);
        wywiadForm.setMutable(false);
        return mapping.findForward("zastepczaVm2Aktu");
    }

    /**
     * Prepares an alimony update with the add preparation. Unlike prepareAddAktualizacja, it
     * neither sets the parent id nor copies text sections.
     */
    public ActionForward prepareAddAlimentacyjnyAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        prepareAddWywiad(mapping, form, request, response);
        return mapping.findForward("updateAlimentacyjnyVm");
    }

    /**
     * Builds the ordered list of reasons for seeking help from the application list
     * KODRODZAJUPROBLEMU2. Entries are keyed by trimmed reporting code and then emitted in the
     * fixed order of kolejnosc. Codes outside that order are left out. A missing application list
     * gives an empty result.
     */
    private List<Slowo> getListaPrzyczynWystapieniaOPomoc(HttpSession session) {

        List<Slowo> listaPrzyczynWystapienia = new ArrayList<Slowo>();

        List<Slowo> listaSlow = (List<Slowo>) servlet.getServletContext().getAttribute("KODRODZAJUPROBLEMU2");
        if (listaSlow != null) {

            Map<String, Slowo> mapaSlow = new HashMap<String, Slowo>();
            boolean zawiera08 = false;
            for (Slowo slowo : listaSlow) {
                mapaSlow.put(slowo.getKodSprawozd().trim(),slowo);
                if(slowo.getKodSprawozd().equals("080")) {
                    zawiera08=true;
                }
            }
            // When no entry has reporting code "080", it is taken from dictionary "190", first by
            // code "080" and then by "08". One of them must exist there, or the put below fails on
            // null.
            if(!zawiera08) {
                Slownik slownik = slownikService.findById("190");
                Slowo slowo = slowoService.findBySlownikAndKod(slownik, "080");
                if(slowo==null) {
                    slowo = slowoService.findBySlownikAndKod(slownik, "08");
                }
                mapaSlow.put(slowo.getKodSprawozd().trim(),slowo);
            }
            String[] kolejnosc = {"010","020","030","050","060","070","150","042","043","080","081", "082","160","170","110","090","100","131","132","120","99z","180"};
            for (String klucz: kolejnosc) {
                Slowo slowo = mapaSlow.get(klucz);
                if(slowo!=null) {
                    // An entry found with code "08" is changed to "080" in both code fields. The
                    // change is made on the Slowo object itself, so every holder of that object
                    // sees it.
                    if(slowo.getKod().trim().equals("08")) {
                        slowo.setKod("080");
                        slowo.setKodSprawozd("080");
                    }
                    System.out.println(slowo.getKodSprawozd()+" "+slowo.getKod()+" "+slowo.getTekst());
                    listaPrzyczynWystapienia.add(slowo);
                }
            }
            // A warning is printed when the map size differs from the number of ordered codes plus
            // one. The list is returned either way.
            if(kolejnosc.length+1!=mapaSlow.size()) {
                System.out.println("NIE WRZUCONO WSZYSTKICH PROBLEMOW BO NIEZNANA KOLEJNOSC!!!");
            }
        }

        return listaPrzyczynWystapienia;
    }

    /**
     * The value read from the session is overwritten with null, so the list is rebuilt and stored
     * on every call. prepareEditWywiad and prepareAddWywiad both call this before the reasons are
     * read.
     */
    private void putListaPrzyczynWystapieniaOPomocToSession(HttpSession session) {
        List<Slowo> listaPrzyczynWystapieniaOPomoc = (List<Slowo>)session.getAttribute("listaPrzyczynWystapieniaOPomoc");
        listaPrzyczynWystapieniaOPomoc = null;
        if (listaPrzyczynWystapieniaOPomoc == null || listaPrzyczynWystapieniaOPomoc.size() == 0) {
            listaPrzyczynWystapieniaOPomoc = getListaPrzyczynWystapieniaOPomoc(session);
            session.setAttribute("listaPrzyczynWystapieniaOPomoc", listaPrzyczynWystapieniaOPomoc);
        }
    }

    /**
     * Przejście do przygotowania formularza dodania nowego wywiadu.
     */
    public ActionForward prepareAddWywiad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        // The idKlienta parameter must be numeric. With ladujOstatni set to "tak" or
        // "aktualizacja", the last interview is loaded as a template and turned into a new unsaved
        // one. Otherwise an empty interview is built from the current family. Both paths end with
        // the member list in the session under czlonkowie. Both show the flood page when
        // dlaPowodzian is "true".
        final Integer idKlienta = new Integer(request.getParameter("idKlienta"));
        final String ladujOstatni = request.getParameter("ladujOstatni");
        final String lastWywiad = request.getParameter("idWywiadZrodlo");
        WywiadForm wywiadForm = (WywiadForm) form;
        Osoba klient = klientService.findById(idKlienta);
        // kll holds the family's current non-archived members. The load-last path uses it to add
        // persons missing from the template.
        List kll=klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzinaService.findByKlient(klient));
        request.getSession().setAttribute("newWywiad", "true");
        putListaPrzyczynWystapieniaOPomocToSession(request.getSession());
        // Members, clients and guardians of the client's family go to the request for the person
        // selectors.
        List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(
                klient.getRodzina(), KlientService.TYPOSOBYCZLONEK, KlientService.TYPOSOBYKLIENT,
                KlientService.TYPOPIEKUN));
        request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

        // The staff list is limited to the logged-in worker's branch, so logged must be in the
        // session.
        Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
        Integer filiaZalogowanego = user.getFilia();
        List listaPracownikow=pracownikService.findInFiliaAll(filiaZalogowanego);
        request.setAttribute("listaPracownikow", listaPracownikow);

        boolean czyAktualizacja = (ladujOstatni != null && (ladujOstatni.equals("tak") || ladujOstatni.equals("aktualizacja")));
        if ((ladujOstatni != null && (ladujOstatni.equals("tak") || ladujOstatni.equals("aktualizacja"))))
        {
        	//jezeli robimy aktualizacje wywiadu, 
        	//to szukamy na liscie ostatniego wywiadu i ladujemy go,
        	//potem ustawiamy pole idWywiadu na wybrany wywiad.
        	Wywiad wywiad = null;
        	if(lastWywiad==null) {
        		List listaWywiadow = (List) request.getSession().getAttribute("listaWywiadow");
        	
	            int max = 0;
	            // Without idWywiadZrodlo, the template is the interview with the highest id in the
	            // session list listaWywiadow, which listaWywiadow must already have stored. An
	            // empty list leaves wywiad null.
	            for (int i = 0; i < listaWywiadow.size(); i++)
	            {
	                if (i == 0)
	                {
	                    max = ((Wywiad) listaWywiadow.get(i)).getIdWywiadu();
	                    wywiad = (Wywiad) listaWywiadow.get(i);
	                }
	                else if (((Wywiad) listaWywiadow.get(i)).getIdWywiadu().intValue() > max)
	                {
	                    max = ((Wywiad) listaWywiadow.get(i)).getIdWywiadu();
	                    wywiad = (Wywiad) listaWywiadow.get(i);
	                }
	            }        		
        	
        	} else {
        		wywiad = wywiadService.findById(new Integer(lastWywiad));
        	}
        	
            // The template id goes to the session so prepareEditWywiad can load it when the
            // request has no numeric idWywiadu. That call fills the form and sets czlonkowie from
            // the template.
            request.getSession().setAttribute("idWywiadu", wywiad.getIdWywiadu());
            prepareEditWywiad(mapping, form, request, response); //wypelniamy dane
            
            Iterator it2=kll.iterator();
        	ArrayList czlonkowie22=new ArrayList<WywiadOsoba>((ArrayList<WywiadOsoba>)request.getSession().getAttribute("czlonkowie"));
        	Set osobyDoWyjecia=new HashSet();
        	Map idToIdOsoby=new HashMap();
        	int startCount =1;
        	// Current family members missing from the template are appended with new entries.
        	// Members with role "9" are collected in osobyDoWyjecia whether or not they were in
        	// the template.
        	while(it2.hasNext()) {
        		WywiadOsoba wo=new WywiadOsoba();
        		Osoba os=(Osoba)it2.next();
        		boolean osobaAktualnieNieobecna=((os.getKodRoliWRodzineOk()!=null)&&(os.getKodRoliWRodzineOk().equals("9")));
        		boolean zawiera=false;
        		for(int j=0;j<czlonkowie22.size();j++) {
        			WywiadOsoba woo=(WywiadOsoba)czlonkowie22.get(j);
        			if(woo.getOsoba().getIdOsoby().intValue()==os.getIdOsoby().intValue()) {
        				zawiera=true;
        			}
        		}
        		if(!zawiera) {
        			wo.setOsoba(os);
        			wo.setWywiad(wywiad);
        			czlonkowie22.add(wo);
        		}
        		if(osobaAktualnieNieobecna!=false) {
        			osobyDoWyjecia.add(os);
        		}
        	}
        	// idToIdOsoby maps each person id to its 1-based position in the merged list, the same
        	// positions the form maps use. Example: persons 7, 3 and 9 get positions 1, 2 and 3.
        	Iterator orderCzlonkowie=czlonkowie22.iterator();
        	while(orderCzlonkowie.hasNext()) {
        		WywiadOsoba wo=(WywiadOsoba)orderCzlonkowie.next();
        		Osoba o=wo.getOsoba();
        		idToIdOsoby.put(o.getIdOsoby(),new Integer(startCount++));
        	}
        	
        	Map tempidToIdOsoby=new HashMap(idToIdOsoby);
        	int liczbaOsob=1;
			int liczbaDzieci=0;
			try {
				liczbaOsob=wywiad.getLiczbaOsob()!=null?wywiad.getLiczbaOsob().intValue():1;
				liczbaDzieci=wywiad.getLiczbaDzieci()!=null?wywiad.getLiczbaDzieci().intValue():0;
			}catch(NumberFormatException e) {
				log.error("BLedna liczba dzieci lub osob",e);
			}
        	Iterator osOut=osobyDoWyjecia.iterator();
        	while(osOut.hasNext()) {
        		Osoba os=(Osoba)osOut.next();
        		Integer idOs=os.getIdOsoby();
        		int wiek=DateUtils.getWiek(os.getDataUr().toString());
        		if(wiek<18) {
        			liczbaDzieci--;
        			liczbaOsob--;
        		} else {
        			liczbaOsob--;
        		}
        		// Each role-"9" person is removed from the merged list. Every per-person form map
        		// is shifted so later persons move up one position, and the income maps shift by
        		// one block of ten keys. Example: with persons at 1, 2 and 3, removing position 2
        		// moves person 3's values from key "3" to "2". tempidToIdOsoby is then updated, so
        		// a second removal uses the positions left after the first.
        		for(Iterator itCzl=czlonkowie22.iterator();itCzl.hasNext();) {
            		WywiadOsoba tempWos=(WywiadOsoba)itCzl.next();
            		Osoba zdejmowanaOsoba=tempWos.getOsoba();
            		Integer idtOs=zdejmowanaOsoba.getIdOsoby();
            		if(idOs.equals(idtOs)) {
            			itCzl.remove();
            			wywiadForm.setIdDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getIdDochodu()));
                		wywiadForm.setWartoscDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getWartoscDochodu()));
                		wywiadForm.setKodZrodlaDochodu(reorderMapDochody((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZrodlaDochodu()));
                		wywiadForm.setKodWyksztalcenia(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodWyksztalcenia()));
                		wywiadForm.setZawod(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getZawod()));
                		wywiadForm.setKodZawodu(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZawodu()));
                		wywiadForm.setMiejscePracy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getMiejscePracy()));
                		wywiadForm.setKodPozycjiPracy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodPozycjiPracy()));
                		wywiadForm.setDataUr(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getDataUr()));
                		wywiadForm.setKodPokrewienstwa(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodPokrewienstwa()));
                		wywiadForm.setKodStanuCywilnego(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodStanuCywilnego()));
                		wywiadForm.setKodRoliWRodzinie(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodRoliWRodzinie()));
                		wywiadForm.setKodZdrowia(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getKodZdrowia()));
                		wywiadForm.setBezrobotny(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotny()));
                		wywiadForm.setBezrobotnyZarejestrowanyUp(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZarejestrowanyUp()));
                		wywiadForm.setBezrobotnyKwalifikacje(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyKwalifikacje()));
                		wywiadForm.setBezrobotnyZasilek(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilek()));
                		wywiadForm.setBezrobotnyZasilekBrakPrawa(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekBrakPrawa()));
                		wywiadForm.setBezrobotnyZasilekOdkiedy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekOdkiedy()));
                		wywiadForm.setBezrobotnyZasilekWielkosc(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekWielkosc()));
                		wywiadForm.setBezrobotnyZasilekUtracil(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekUtracil()));
                		wywiadForm.setBezrobotnyZasilekUtracilKiedy(reorderMap((Integer)tempidToIdOsoby.get(idOs),wywiadForm.getBezrobotnyZasilekUtracilKiedy()));
                		
                	}            			
            	}
        		tempidToIdOsoby=reorderIdMap(idOs,tempidToIdOsoby);
        	}
            
        	// The worker is cleared so the save assigns the form's chosen worker or the logged-in
        	// user.
        	wywiad.setPracownik(null);
            request.getSession().setAttribute("czlonkowie", czlonkowie22);
            wywiadForm = (WywiadForm) form;
            wywiad = wywiadForm.getWywiad();
            // The id and child collections of the loaded interview are cleared, so saving creates
            // a new interview instead of changing the template. Today's date and a new auto-number
            // are set below.
            wywiad.setIdWywiadu(null);
            wywiad.setWywiadOsobyZakladKarny(null);
            wywiad.setWywiady(null);
            wywiad.setWywiadyOsobyPlacowki(null);
            wywiad.setWywiadyWydatki(null);
            wywiad.setWywiadyProblemy(null);
            wywiad.setWywiadyOsobaAlimenty(null);
            wywiad.setWywiadyInnaPomoc(null);
            wywiad.setWywiadyAGD(null);
            wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
            DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            wywiad.setNumer(du.getAutonumWywiadNumer());
            wywiadForm.setWywiad(wywiad);
            ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
            ArrayList czlonkowie2 = new ArrayList<WywiadOsoba>();
            if (czlonkowie != null)
            {
                Iterator it = czlonkowie.iterator();
                int i = 0;
                while (it.hasNext())
                {
                	// i is raised before use, so positions are 1-based like the form maps.
                	i++;
                    WywiadOsoba wo = (WywiadOsoba) it.next();
                    Osoba os = wo.getOsoba();
                    if (os != null)
                    {
                        try
                        {
                            String dataUro = DateUtils.getDataString(os.getDataUr());
                            int wiek = os.getWiek();
                            wywiadForm.setDataUr(i, dataUro);
                            // Age defaults: under 15 gets job-market position "3" and under 5 gets
                            // education "70". Under 16 gets marital status "01" for sex 1 and "02"
                            // for sex 2. Any failure, such as a missing age or sex, is ignored for
                            // that person.
                            if (wiek < 15) wywiadForm.setKodPozycjiPracy(i, "3");
                            if (wiek < 5) wywiadForm.setKodWyksztalcenia(i, "70");
                            if (wiek < 16 && os.getPlec().intValue() == 1) wywiadForm.setKodStanuCywilnego(i, "01");
                            if (wiek < 16 && os.getPlec().intValue() == 2) wywiadForm.setKodStanuCywilnego(i, "02");
                        }
                        catch (Exception e)
                        {}
                    }
                    

                	
                    // The new entry carries over the person, job-market position, health code,
                    // workplace and occupation from the template entry, linked to the new
                    // interview.
                    WywiadOsoba newWo = new WywiadOsoba();
                    newWo.setOsoba(wo.getOsoba());
                    newWo.setKodPozycjiNaRynkuPracy(wo.getKodPozycjiNaRynkuPracy());
                    newWo.setWywiad(wywiad);
                    newWo.setKodStanuZdrowia(wo.getKodStanuZdrowia());
                    newWo.setMiejscePracy(wo.getMiejscePracy());
                    newWo.setZawod(wo.getZawod());
                    newWo.setKodZawodu(wo.getKodZawodu());
                    // The first illness record of the template entry is reused with its id cleared
                    // and linked to the new entry, so saving stores a copy. Without one, an empty
                    // record is put in the form with chora "0". Addictions below follow the same
                    // rule.
                    if (wo.getWywiadyOsobySchorzenia() != null && wo.getWywiadyOsobySchorzenia().size() > 0)
                    {
                        WywiadOsobaSchorzenie wos = wo.getWywiadyOsobySchorzenia().iterator().next();
                        wos.setIdSchorzenia(null);
                        wos.setWywiadOsoba(newWo);
                        wywiadForm.setChora(i, "1");
                        wywiadForm.setWos(i, wos);
                    }
                    else
                    {
                        WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
                        wos.setWywiadOsoba((newWo));
                        wywiadForm.setChora(i, "0");
                        wywiadForm.setWos(i, wos);
                    }
                    if (wo.getWywiadyOsobyUzaleznienia() != null && wo.getWywiadyOsobyUzaleznienia().size() > 0)
                    {
                        WywiadOsobaUzaleznienie wou = wo.getWywiadyOsobyUzaleznienia().iterator().next();
                        wou.setIdUzaleznienia(null);
                        wou.setWywiadOsoba(newWo);
                        wywiadForm.setUzalezniona(i, "1");
                        wywiadForm.setWou(i, wou);
                    }
                    else
                    {
                        WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
                        wywiadForm.setUzalezniona(i, "0");
                        wou.setWywiadOsoba((newWo));
                        wywiadForm.setWou(i, wou);
                    }
                    czlonkowie2.add(newWo);
                }
                ArrayList dzieciUmieszczone2=new ArrayList<WywiadOsoba>();
                
                // Family members still missing from the new list are appended with empty entries.
                it=kll.iterator();
                while(it.hasNext()) {
            		WywiadOsoba wo=new WywiadOsoba();
            		Osoba os=(Osoba)it.next();
            		boolean zawiera=false;
            		for(int j=0;j<czlonkowie2.size();j++) {
            			WywiadOsoba woo=(WywiadOsoba)czlonkowie2.get(j);
            			if(woo.getOsoba().getIdOsoby().intValue()==os.getIdOsoby().intValue()) {
            				zawiera=true;
            			}
            		}
            		if(!zawiera) {
            			wo.setOsoba(os);
            			wo.setWywiad(wywiad);
            			czlonkowie2.add(wo);
            		}
            	}
            	// Role-"9" persons are removed from the new list as well, so they stay out of the
            	// saved interview.
            	Iterator osOut1=osobyDoWyjecia.iterator();
            	while(osOut1.hasNext()) {
            		Osoba os=(Osoba)osOut1.next();
            		Integer idOs=os.getIdOsoby();
            		for(Iterator itCzl=czlonkowie2.iterator();itCzl.hasNext();) {
                		WywiadOsoba tempWos=(WywiadOsoba)itCzl.next();
                		Integer idtOs=tempWos.getOsoba().getIdOsoby();
                		if(idOs.equals(idtOs)) {
                			itCzl.remove();
                			System.out.println(idToIdOsoby.get(idOs));
                		}
                	}            			
            	}
            	try
                {
                    // The income criterion is the member count times the per-person criterion for
                    // that count on today's date. Example: 3 members and a per-person value of 500
                    // give 1500. Failures leave the criterion unset.
                    wywiadForm.setKryteriumDochodowe(NumberUtils.getProperPolishDouble(czlonkowie2.size()
                            * ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(czlonkowie2.size(), DateUtils.getAktualnaData())));
                }
                catch (Exception e)
                {}
                
                // An existing blue card, already placed in the form by prepareEditWywiad, loses
                // its id and both person links so it is saved as a new card. Otherwise an empty
                // card is put in the form.
                if (wywiad.getWywiadNiebieska() != null)
                {
                    WywiadNiebieska niebieska = wywiad.getWywiadNiebieska();
                    niebieska.setIdNiebieskiej(null);
                    niebieska.setWywiadOsobaByIdOfiaryPrzemocy(null);
                    niebieska.setWywiadOsobaByIdStosujacegoPrzemoc(null);
                }
                else
                {
                    WywiadNiebieska niebieska = new WywiadNiebieska();
                    wywiadForm.setWywiadNiebieska(niebieska);
                }
                // Income ids are cleared so the save does not look up and change the template's
                // income rows.
                wywiadForm.setIdDochodu(new HashMap());
                request.getSession().setAttribute("czlonkowie", czlonkowie2);
            }

        }
        else
        {
            // New-interview path: the form is opened for changes, an empty interview gets the
            // auto-number, and the members are taken from the client's family.
            wywiadForm.setMutable(true); // mozna edytowac pola i zapisac to
            // jak utworzenie nowego wywiadu
            Wywiad wywiad = new Wywiad();
            DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            wywiad.setNumer(du.getAutonumWywiadNumer());

            Osoba gostek = klientService.findById(idKlienta);
            Rodzina rodzina = rodzinaService.findByKlient(gostek);

            ArrayList czlonkowie = new ArrayList<WywiadOsoba>();
            ArrayList dzieci = new ArrayList<Osoba>();
            ArrayList dzieciUmieszczone = new ArrayList<WywiadOsoba>();

            List czlonkowie1 = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);

            // Candidates come from findTylkoCzlonkowieBezArchiwum, called with the family and
            // TYPDZIECKOBIOLOGICZNE.
            Iterator it = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina,
                    KlientService.TYPDZIECKOBIOLOGICZNE).iterator();
            while (it.hasNext())
            {
                WywiadOsoba wo = new WywiadOsoba();
                Osoba os = (Osoba) it.next();
                OsobaRodzina osrTa = os.getOsobaTaRodzina(rodzina);
                wo.setOsoba(os);
                wo.setWywiad(wywiad);

                // The cut-off is the current time with HOUR, MINUTE and SECOND set to 0, moved
                // back one second; milliseconds are kept. A person with no membership end date, or
                // an end date after that instant, is kept.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.setTimeInMillis(c.getTimeInMillis() - 1000);

                if (osrTa != null && (osrTa.getPrzynaleznoscDo() == null || osrTa.getPrzynaleznoscDo().after(c.getTime())))
                {
                    // A person with role "9" is left out. A person with another role or no role
                    // becomes a member. It counts as a child when its kinship code is a key of
                    // ConstantStandard.dzieci, and as a placed child when it has child data.
                    if (os.getKodRoliWRodzineOk() != null)
                    {
                        if (!os.getKodRoliWRodzineOk().equals("9"))
                        {
                            czlonkowie.add(wo);
                            if (os.getKodRoliWRodzine() != null && !os.getKodRoliWRodzine().equals("")
                                    && ConstantStandard.dzieci.containsKey(os.getKodRoliWRodzine())) dzieci.add(os);
                            if (os.getDaneDzieckaRz() != null) dzieciUmieszczone.add(wo);
                        }
                    }
                    else
                    {
                        czlonkowie.add(wo);
                        if (os.getKodRoliWRodzine() != null && !os.getKodRoliWRodzine().equals("")
                                && ConstantStandard.dzieci.containsKey(os.getKodRoliWRodzine())) dzieci.add(os);
                        if (os.getDaneDzieckaRz() != null) dzieciUmieszczone.add(wo);
                    }
                }
            }
            // czlonkowie and dzieciUmieszczone are the session lists that the save handlers and
            // prepareAddOswiadczenie read.
            request.getSession().setAttribute("czlonkowie", czlonkowie);
            request.getSession().setAttribute("dzieciUmieszczone", dzieciUmieszczone);
            // The form is sized one above the member count because per-person keys start at 1.
            wywiadForm.reset(czlonkowie.size() + 1);
            try
            {
                HashMap typyDochodu = wywiadForm.getKodZrodlaDochodu();
                HashMap wartosciDochodu = wywiadForm.getWartoscDochodu();
                // Each member gets a default first income slot keyed by the member number followed
                // by "0", with code "22" and amount "0.0". Example: member 3 gets key "30".
                for (int i = 1; i <= czlonkowie.size(); i++)
                {
                    typyDochodu.put(i + "0", "22");
                    wartosciDochodu.put(i + "0", "0.0");
                }
                wywiadForm.setKodZrodlaDochodu(typyDochodu);
                wywiadForm.setWartoscDochodu(wartosciDochodu);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The stored counts are the member count and the child count from the loop above.
            wywiad.setLiczbaOsob(new Integer(czlonkowie.size()));
            wywiad.setLiczbaDzieci(new Integer(dzieci.size()));
            try
            {
                // Same criterion rule as on the load-last path, here computed from the new member
                // count.
                wywiadForm.setKryteriumDochodowe(NumberUtils.getProperPolishDouble(czlonkowie.size()
                        * ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(czlonkowie.size(), DateUtils.getAktualnaData())));
            }
            catch (Exception e)
            {}
            // Both form dates are set to today, and the person and family are loaded again by
            // client id.
            wywiadForm.setData(DateUtils.getAktualnaData());
            wywiadForm.setData6(DateUtils.getAktualnaData());
            wywiadForm.setWywiad(wywiad);
            wywiad.setOsoba(klientService.findById(idKlienta));
            wywiad.setRodzina(rodzinaService.findByKlient(klientService.findById(idKlienta)));

            request.setAttribute("idKlienta", idKlienta);

            SlownikAction slownikAction = new SlownikAction();

            // The four selection maps start empty for a new interview.
            wywiadForm.setKodPrzyczyny(new HashMap());
            wywiadForm.setPomocZrodlo(new HashMap());
            wywiadForm.setPomocTyp(new HashMap());
            wywiadForm.setTytulWydatku(new HashMap());

            // prepare runs after the form is locked and fills birth dates and codes from the new
            // member list.
            wywiadForm.setMutable(false);
            prepare(request.getSession(), wywiadForm);
            Iterator iter = czlonkowie.iterator();
            int i = 1;
            // Age defaults use the same thresholds as on the load-last path. Every member then
            // gets empty illness and addiction records linked to its entry, with both flags "0".
            while (iter.hasNext())
            {

                WywiadOsoba wo = (WywiadOsoba) iter.next();
                try
                {
                    if (wo != null)
                    {
                        Osoba os = wo.getOsoba();
                        if (os != null)
                        {
                            int wiek = os.getWiek();
                            if (wiek < 15) wywiadForm.setKodPozycjiPracy(i, "3");
                            if (wiek < 5) wywiadForm.setKodWyksztalcenia(i, "70");
                            if (wiek < 16 && os.getPlec().intValue() == 1) wywiadForm.setKodStanuCywilnego(i, "01");
                            if (wiek < 16 && os.getPlec().intValue() == 2) wywiadForm.setKodStanuCywilnego(i, "02");
                        }
                    }
                }
                catch (Exception e)
                {}
                
                WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
                WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
                wou.setWywiadOsoba(wo);
                wos.setWywiadOsoba(wo);
                wywiadForm.setUzalezniona(i, "0");
                wywiadForm.setChora(i, "0");
                wywiadForm.setWos(i, wos);
                wywiadForm.setWou(i, wou);
                i++;
            }
            WywiadNiebieska niebieska = new WywiadNiebieska();
            wywiadForm.setWywiadNiebieska(niebieska);
    
            // osobaW holds the interview person for the page; prepareEditWywiad sets it the same
            // way.
            request.getSession().setAttribute("osobaW", wywiad.getOsoba());           
        }
        
        ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
        
        
        // dlaPowodzian "true" picks the flood page. Any other value shows the general interview
        // page.
        String dlaPowodzian = request.getParameter("dlaPowodzian");
        if (dlaPowodzian != null && dlaPowodzian.equals("true"))
            return mapping.findForward("editWywiadPowodzVm");
        else
            return mapping.findForward("editWywiadVm");
    }

	public ActionForward prepareAddAlimentacyjny(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The form setup is shared with the generic interview path; only the forward differs.
		prepareAddWywiad(mapping, form, request, response);
		return mapping.findForward("editAlimentacyjnyVm");
	}

	/**
	 * Returns null when editing is allowed, including when the interview, either employee or
	 * either group is missing. Otherwise it returns the message key of the parameter that forbids
	 * crossing between groups.
	 */
	private ActionMessage checkPermissionToEdit(Wywiad wywiad, Pracownik zalogowanyPracownik, DaneUzytkownika daneOps){
		ActionMessage error = null;
		if (wywiad != null) {
			Pracownik pracownikWprowadzajacy = wywiad.getPracownik();
			if (pracownikWprowadzajacy != null && zalogowanyPracownik != null) {
				Grupa grupaWprowadzajacy = pracownikService.findGrupaById(pracownikWprowadzajacy.getIdGrupy());
				Grupa grupaZalogowany = pracownikService.findGrupaById(zalogowanyPracownik.getIdGrupy());

				if (grupaWprowadzajacy != null && grupaZalogowany != null) {
					Short wprowadzajacyZastepcza = grupaWprowadzajacy.getZastepcza();
					Short zalogowanyZastepcza = grupaZalogowany.getZastepcza();

					boolean wprowadzajacyIsPCPR = true;
					boolean zalogowanyIsPCPR = true;

					// A group counts as PCPR only when its zastepcza flag is non-null and
					// non-zero, so a null flag is treated like 0.
					if (wprowadzajacyZastepcza == null
							|| wprowadzajacyZastepcza == 0) {
						wprowadzajacyIsPCPR = false;
					}

					if (zalogowanyZastepcza == null
							|| zalogowanyZastepcza == 0) {
						zalogowanyIsPCPR = false;
					}

					// These two results are discarded; the checks below read the parameters again.
					daneOps.getParametryValue("56");
					daneOps.getParametryValue("57");
					

					// Only a value of exactly "0" blocks the edit. A missing parameter or any
					// other value lets it through, so the check is opt-in per installation.
					if (zalogowanyIsPCPR && !wprowadzajacyIsPCPR && daneOps
							.getParametryValue("56") != null && daneOps
							.getParametryValue("56").equals("0")) {
						return new ActionMessage(
								"wywiad.no.edit.permission.param.56");
					} else if (!zalogowanyIsPCPR && wprowadzajacyIsPCPR && daneOps
							.getParametryValue("57") != null && daneOps
							.getParametryValue("57").equals("0")) {
						return new ActionMessage(
								"wywiad.no.edit.permission.param.57");

					}
				}
			}
		}
		return error;
	}

	// the list that prepareEditWywiad returns to when the worker may not edit the interview
	private static boolean odmowaEdycji(ActionForward wynikEdycji) {
		return wynikEdycji != null && "listaWywiadowAkcjaNoRedirect".equals(wynikEdycji.getName());
	}

	/**
	 * Loads a stored interview into the form for editing and is the shared first step of the other
	 * edit handlers. It checks edit rights between groups and puts the members in the session
	 * under czlonkowie. It then fills each form section: dates, documents, per-person codes and
	 * incomes, reasons, other help, expenses, alimony, support facilities, prison stay, work,
	 * illness, addiction and blue card. A refused edit returns listaWywiadowAkcjaNoRedirect, which
	 * odmowaEdycji recognises.
	 */
	public ActionForward prepareEditWywiad(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer idWywiadu = null;
		HttpSession session = request.getSession();

		Integer idKlientaInt = null;
		// A client id in the request replaces the client stored in the session and refreshes the
		// header person; text that is not a number leaves the session as it was.
		String idKlientaReq = request.getParameter("idKlienta");
		if (idKlientaReq != null) {
			try {
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);

				Osoba klientPasek = klientService.findById(idKlientaInt);
				if (klientPasek != null) {
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e) {

			}
		}

		try {
			// A missing or non-numeric idWywiadu falls back to the id kept in the session from an
			// earlier request.
			idWywiadu = new Integer(request.getParameter("idWywiadu"));
		} catch (Exception e) {

		}
		if (idWywiadu == null) {
			idWywiadu = (Integer) request.getSession().getAttribute("idWywiadu");
		}
		request.getSession().setAttribute("newWywiad", "false");
		// Must run before the problems section, which reads listaPrzyczynWystapieniaOPomoc from
		// the session.
		putListaPrzyczynWystapieniaOPomocToSession(request.getSession());
		Wywiad wywiad = wywiadService.findById(idWywiadu);
		wywiadService.refresh(wywiad);
		Pracownik zalogowanyPracownik = (Pracownik) request.getSession()
				.getAttribute("logged");
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");
		// A non-null message means the logged-in worker may not edit this interview; the user is
		// sent back to the list with that message and nothing is loaded into the form.
		ActionMessage permissionToEditActionMessage = checkPermissionToEdit(wywiad, zalogowanyPracownik, daneOps);
		if (permissionToEditActionMessage != null) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, permissionToEditActionMessage);
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		// The session member list is built from the interview's member set, and the later loops
		// walk the same set. So positions match the list that the save handlers read.
		Set s = wywiad.getWywiadyOsoby();
		List al = new ArrayList(s);
		request.getSession().setAttribute("czlonkowie", al);
		request.getSession()
				.setAttribute(
						"wartoscHektara",
						new Double(
								ParametrySystemoweUtils
										.getDochodZHektara(DateUtils
												.getDataString(wywiad
														.getDataWywiadu()))));
		WywiadForm wywiadForm = (WywiadForm) form;
		// The interview date must be set. A null date fails both the hectare lookup above and this
		// Timestamp.
		Timestamp ts = new Timestamp(wywiad.getDataWywiadu().getTime());
		wywiadForm.setData(DateUtils.getDataString(new Date(ts.getTime())));

		// The form accepts the indexed setters below only while mutable; it is locked again before
		// prepare.
		wywiadForm.setMutable(true);
		// Sized for one more than the number of household members, because per-person indexes
		// below start at 1, not 0.
		wywiadForm.reset(s.size() + 1);
		wywiadForm.setWywiad(wywiad);
		wywiadForm.setJopsDataPomocy(DateUtils.getDataString((wywiad
				.getJopsDataPomocy())));
		wywiadForm.setJopsDataZgl(DateUtils.getDataString((wywiad
				.getJopsDataZgl())));

		wywiadForm.setData6(DateUtils.getDataString((wywiad.getData6())));

		// The criterion and hectares are shown as plain BigDecimal text, and null shows as an
		// empty field.
		if (wywiad.getDochodKryterium() != null) {
			wywiadForm.setKryteriumDochodowe(wywiad.getDochodKryterium()
					.toString());
		} else {
			wywiadForm.setKryteriumDochodowe(null);
		}
		if (wywiad.getHektary() != null) {
			wywiadForm.setHektary(wywiad.getHektary().toString());
		} else {
			wywiadForm.setHektary(null);
		}

		// Dictionary 52 holds the household-composition texts; a missing code or entry shows as an
		// empty text.
		try {
			String sklad = slowoService
					.findBySlownikAndKod(slownikService.findById("52"),
							wywiad.getKodSkladuRodziny()).getTekst();
			wywiadForm.setSkladRodzinyText(sklad);
		} catch (Exception e) {
			wywiadForm.setSkladRodzinyText("");
		}

		try {
			Osoba o = wywiad.getOsoba();
			if (o != null) {
				Integer id = o.getIdOsoby();
				request.setAttribute("idKlienta", id);
			} else {
				// With no person on the interview, the client from the session header is used; if
				// that is absent too, idKlienta is simply not set.
				o = (Osoba) request.getSession().getAttribute("klientPasek");
				Integer id = o.getIdOsoby();
				request.setAttribute("idKlienta", id);
			}
		} catch (Exception e) {

		}

		// The linked request's id is kept as text for the request selector.
		if (wywiad.getWniosek() != null) {
			wywiadForm.setIdWniosek(wywiad.getWniosek().getIdWniosku() + "");
		}
		if (wywiad.getHektary() != null) {
			wywiadForm.setHektary(wywiad.getHektary().toString());
		} else {
			wywiadForm.setHektary(null);
		}

		// DOKUMENT
		Set zalaczniki = wywiad.getZalacznikiDoWywiadu();
		Iterator itz = null;
		ZalacznikDoWywiadu zalacznik = null;
		if (zalaczniki != null && zalaczniki.size() > 0) {
			itz = zalaczniki.iterator();
			// Keyed by document code from DOK attachments: the first map flags the code as present
			// with "1", the second holds its number. A repeated code keeps the last attachment
			// seen.
			Map kodDokumentu = new HashMap();
			Map numerDokumentu = new HashMap();
			while (itz.hasNext()) {
				zalacznik = (ZalacznikDoWywiadu) itz.next();
				if ("DOK".equals(zalacznik.getKod())) {
					kodDokumentu.put(zalacznik.getWartoscVarchar(), "1");
					numerDokumentu.put(zalacznik.getWartoscVarchar(), zalacznik
							.getWartoscVarchar2());
				}
			}
			wywiadForm.setKodDokumentu(kodDokumentu);
			wywiadForm.setNumerDokumentu(numerDokumentu);
		}

		Iterator iter = s.iterator();
		int j = 1;
		while (iter.hasNext()) {

			WywiadOsoba wo = (WywiadOsoba) iter.next();

			// Per-person values go to position j, starting at 1, in the member set's iteration
			// order.
			wywiadForm.setKodPozycjiPracy(j, wo.getKodPozycjiNaRynkuPracy());
			wywiadForm.setKodZdrowia(j, wo.getKodStanuZdrowia());
			wywiadForm.setMiejscePracy(j, wo.getMiejscePracy());
			wywiadForm.setZawod(j, wo.getZawod());
			wywiadForm.setKodZawodu(j, wo.getKodZawodu());
			wywiadForm.setCzyZamieszkujeValue(j + "", wo.getCzyZamieszkuje());

			wywiadForm.setAdresInnyValue(j + "", wo.getAdresInny());
			wywiadForm.setStosunekValue(j + "", wo.getStosunek());
			wywiadForm.setUwagiValue(j + "", wo.getUwagi());

			if (wo.getWywiadyOsobyDochody() != null
					&& !wo.getWywiadyOsobyDochody().isEmpty()) {
				Iterator dochodyOsoby = wo.getWywiadyOsobyDochody().iterator();

				int i = 0;
				while (dochodyOsoby.hasNext()) {

					WywiadOsobaDochod wod = (WywiadOsobaDochod) dochodyOsoby
							.next();
					// Income rows are stored flat: person j's k-th income goes to slot j *
					// MAXILOSCZRODELDOCHODU + k. With MAXILOSCZRODELDOCHODU = 10, person 2's third
					// income (k = 2) lands in slot 22. Person numbering starts at 1, so slots
					// below MAXILOSCZRODELDOCHODU are never filled; more incomes than that per
					// person would spill into the next person's slots.
					wywiadForm.setKodZrodlaDochodu(j
							* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
							.getKodRodzajuDochodu());
					wywiadForm.setWartoscDochodu(j
							* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
							.getKwotaDochodu().toString());
					wywiadForm.setIdDochodu(
							j * WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
									.getIdDochodu().toString());
					// Only a flag value of 1 is copied, so the exclusion field stays unset for
					// included incomes.
					if (wod.getNieBrac() != null
							&& wod.getNieBrac().intValue() == 1) {
						wywiadForm.setBierz(j
								* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
								.getNieBrac().toString());
					}
					i++;
				}

			}
			j++;
		}

		// problemy
		wywiadForm.setKodPrzyczyny(new HashMap());
		Set problemy = wywiad.getWywiadyProblemy();
		if (problemy != null) {
			Iterator it = problemy.iterator();
			while (it.hasNext()) {
				WywiadProblemy wp = (WywiadProblemy) it.next();
				Iterator zeSlownika = ((List) request.getSession().getAttribute(
						"listaPrzyczynWystapieniaOPomoc")).iterator();
				// The position in the session dictionary list, counted from 1, is the form key; a
				// problem code marks its position with 8. Matching ignores case and surrounding
				// spaces.
				int i = 1;
				while (zeSlownika.hasNext()) {

					Slowo slowko = (Slowo) zeSlownika.next();

					if (slowko.getKod() != null
							&& wp.getKodRodzajuProblemu() != null
							&& slowko.getKod().trim().toUpperCase().equals(
									wp.getKodRodzajuProblemu().trim()
											.toUpperCase())) {
						wywiadForm.setKodPrzyczyny(i, 8); // wybrana

					}
					i++;
				}
			}
		}

		// pomoc ZRODLO
		wywiadForm.setPomocZrodlo(new HashMap());
		Set zrodlaPomocy = wywiad.getWywiadyInnaPomoc();
		if (zrodlaPomocy != null) {
			Iterator it = zrodlaPomocy.iterator();
			while (it.hasNext()) {
				WywiadInnaPomoc wip = (WywiadInnaPomoc) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODZRODLAPOMOCY"))
						.iterator();
				// Same position scheme as for problems, but against the application-wide
				// KODZRODLAPOMOCY list and with case-sensitive matching.
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& wip.getKodZrodlaPomocy() != null
							&& slowko.getKod().trim().equals(
									wip.getKodZrodlaPomocy().trim())) {
						wywiadForm.setPomocZrodlo(i, 8); // wybrana
					}
					i++;
				}
			}
		}

		// pomoc TYP
		wywiadForm.setPomocTyp(new HashMap());
		Set typyPomocy = wywiad.getWywiadyInnaPomoc();
		// The guard tests zrodlaPomocy, but both it and typyPomocy come from getWywiadyInnaPomoc,
		// so they are null together.
		if (zrodlaPomocy != null) {
			Iterator it = typyPomocy.iterator();
			while (it.hasNext()) {
				WywiadInnaPomoc wip = (WywiadInnaPomoc) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODTYPUPOMOCY"))
						.iterator();
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& wip.getKodTypuPomocy() != null
							&& slowko.getKod().trim().equals(
									wip.getKodTypuPomocy().trim())) {
						wywiadForm.setPomocTyp(i, 8); // wybrana
					}
					i++;
				}
			}
		}

		// WYDATKI
		wywiadForm.setTytulWydatku(new HashMap());
		Set tytulyWydatkow = wywiad.getWywiadyWydatki();
		if (tytulyWydatkow != null) {
			Iterator it = tytulyWydatkow.iterator();
			while (it.hasNext()) {
				WywiadWydatki ww = (WywiadWydatki) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODTYTULUWYDATKU"))
						.iterator();
				// Here the matched position receives the expense amount as text rather than the
				// marker 8.
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& ww.getKodRodzajuWydatku() != null
							&& slowko.getKod().trim().equals(
									ww.getKodRodzajuWydatku().trim())) {
						wywiadForm
								.setTytulWydatku(i, ww.getKwotaWydatku() + "");
					}
					i++;
				}
			}
		}

		// alimenty
		Iterator it = wywiad.getWywiadyOsobaAlimenty().iterator();
		// Only the first alimony record is shown on the form.
		if (it.hasNext()) {
			WywiadOsobaAliment woa = (WywiadOsobaAliment) it.next();
			wywiadForm.setIdOsobyA((woa.getWywiadOsoba()).getOsoba()
					.getIdOsoby());

			// The amount and arrears must both be set, since toString is called on them.
			wywiadForm.setWysokoscA(woa.getWysokosc().toString());
			wywiadForm.setZalegleA(woa.getWysokoscZaleglych().toString());
			wywiadForm.setNaKogoA(woa.getNaKogo());

			wywiadForm.setDobrowolneSadA(woa.getDobrowolneSad() + "");
		}

		// placowki wsparcia
		Set placowkiWsparcia = wywiad.getWywiadyOsobyPlacowki();
		if (placowkiWsparcia != null && placowkiWsparcia.size() > 0) {
			Iterator itplW = placowkiWsparcia.iterator();
			while (itplW.hasNext()) {
				WywiadOsobaPlacowka wop = (WywiadOsobaPlacowka) itplW.next();
				// Support-facility entries are keyed by the person's id, so a second entry for the
				// same person overwrites the first.
				String idOsoby = wop.getWywiadOsoba().getOsoba().getIdOsoby()
						.toString();
				wywiadForm.setPlacowkaWsparciaValue(idOsoby, wop.getIdPobytu());
				wywiadForm.setPlacowkaWsparciaAdresValue(idOsoby, wop
						.getAdres());
				wywiadForm.setPlacowkaWsparciaCzasValue(idOsoby, wop
						.getOkresPobytu());
				try {
					// A missing facility-type code leaves that field empty.
					wywiadForm.setPlacowkaWsparciaRodzajValue(idOsoby,
							wop.getKodRodzajuPlacowki().trim());
				} catch (Exception e) {
				}

				wywiadForm.setPlacowkaWsparciaDataValue(idOsoby, wop
						.getDataZakonczenia());
			}
		}

		// zaklad karny
		if (wywiad.getWywiadOsobyZakladKarny() != null
				&& wywiad.getWywiadOsobyZakladKarny().size() > 0) {
			// Only the first prison-stay record is shown on the form.
			WywiadOsobaZakladk woz = (WywiadOsobaZakladk) wywiad
					.getWywiadOsobyZakladKarny().iterator().next();
			wywiadForm.setZakladKto(woz.getWywiadOsoba().getOsoba()
					.getIdOsoby().toString());
			wywiadForm.setZakladCzasPobytu(woz.getOkresPobytu());
			wywiadForm.setZakladTermin(DateUtils.getDataString(woz
					.getDataZakonczenia()));
			wywiadForm.setZakladAdres(woz.getAdres());
			// The earnings flag must be non-null for intValue. The amount is shown only when
			// present.
			wywiadForm.setZakladCzyPrzekazywane(woz.getCzyZarobkiRodzina()
					.intValue()
					+ "");
			if (woz.getWysokoscPrzekazywanych() != null) {
				wywiadForm.setZakladWysokosc(woz.getWysokoscPrzekazywanych()
						.toString());
			}
			wywiadForm.setZakladJakCzesto(woz.getJakCzestoPrzekazywane());
		}
		// PRACA
		Iterator iti = s.iterator();
		// Walks the same set iterator as earlier loops, so index i matches the j used for that
		// person above; this depends on the set keeping one iteration order between passes.
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			wywiadService.refresh(wo);
			if (wo.getWywiadyOsobyPraca() != null
					&& wo.getWywiadyOsobyPraca().size() > 0) {

				WywiadOsobaPraca wop = wo
						.getWywiadyOsobyPraca().iterator().next();
				wywiadForm.setBezrobotny(i, "1");

				wywiadForm.setBezrobotnyKwalifikacje(i, wop
						.getKwalifikacje());
				wywiadForm
						.setBezrobotnyZarejestrowanyUp(i, wop.getZarejestrowanyUp());
				wywiadForm.setBezrobotnyZasilek(i, wop.getPobieraZasilek());
				wywiadForm.setBezrobotnyZasilekBrakPrawa(i, wop.getBrakPrawaZasilek());
				wywiadForm.setBezrobotnyZasilekOdkiedy(i, DateUtils
						.getDataString(wop.getOdKiedyZasilek()));
				wywiadForm
						.setBezrobotnyZasilekUtracil(i, wop.getUtracilPrawo());
				wywiadForm.setBezrobotnyZasilekUtracilKiedy(i, DateUtils
						.getDataString(wop.getOdKiedyUtracilPrawo()));
				// A missing benefit amount shows as an empty string.
				try {
					wywiadForm
							.setBezrobotnyZasilekWielkosc(i, wop
									.getWielkoscZasilku().toString());
				} catch (Exception e) {
					wywiadForm.setBezrobotnyZasilekWielkosc(i, "");
				}
			}
		}

		// CHORA
		iti = s.iterator();
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			// When the person has no illness record, a new one linked to that person is still put
			// on the form, so the form always has an object to bind at each index.
			WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
			if (wo.getWywiadyOsobySchorzenia() != null
					&& wo.getWywiadyOsobySchorzenia().size() > 0) {
				wywiadForm.setChora(i, "1");
				wos = wo.getWywiadyOsobySchorzenia()
						.iterator().next();

				wywiadForm.setWosDataOrzeczenia(i, DateUtils
						.getDataString(wos.getDataOrzeczeniaOd()));
				wywiadForm.setWosDataOrzeczenia2(i, DateUtils
						.getDataString(wos.getDataOrzeczeniaDo()));
				wywiadForm.setWosTerminKolejnego(i, DateUtils
						.getDataString(wos.getTerminKolejnegoBadania()));

			} else {
				wos.setWywiadOsoba(wo);
				wywiadForm.setChora(i, "0");
			}

			wywiadForm.setWos(i, wos);
		}

		// UZALEZNIONA
		iti = s.iterator();
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			// Same rule as for illness: a blank addiction record linked to the person stands in
			// when none exists.
			WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
			if (wo.getWywiadyOsobyUzaleznienia() != null
					&& wo.getWywiadyOsobyUzaleznienia().size() > 0) {
				wywiadForm.setUzalezniona(i, "1");

				wou = wo
						.getWywiadyOsobyUzaleznienia().iterator().next();

				wywiadForm.setWouDataPodj(i, DateUtils.getDataString(wou
						.getDataPodjLecz()));

			} else {
				wou.setWywiadOsoba(wo);
				wywiadForm.setUzalezniona(i, "0");
			}

			wywiadForm.setWou(i, wou);
		}

		// niebieska
		if (wywiad.getWywiadNiebieska() != null) {
			WywiadNiebieska niebieska = wywiad.getWywiadNiebieska();
			wywiadForm.setWywiadNiebieska(niebieska);
		} else {
			// An empty record is given so the form fields can bind when the interview has none.
			wywiadForm.setWywiadNiebieska(new WywiadNiebieska());
		}
		// Only a stored value of 1 sets the JOPS flag to "1". Otherwise the form value is left as
		// it is.
		if (wywiad.getCzyPomocJops() != null
				&& wywiad.getCzyPomocJops().shortValue() == 1) {
			wywiadForm.setCzyPomocJops("1");
		}

		// Household members, clients and guardians of the family, in the order the service returns
		// them.
		List<Osoba> opiekunowieICzlonkowie = new ArrayList(klientRodzinaService
				.findOsobyByTyp(wywiad.getRodzina(), KlientService.TYPOSOBYCZLONEK, 
						KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));
		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		wywiadForm.setMutable(false);
		// prepare runs last, after the form is locked, and replaces the birth-date and code maps
		// using the session list built above.
		prepare(request.getSession(), wywiadForm);

		request.getSession().setAttribute("osobaW", wywiad.getOsoba());

		Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
		// The staff list is limited to the logged-in worker's branch.
		Integer filiaZalogowanego = user.getFilia();

		List listaPracownikow = pracownikService.findInFiliaAll(filiaZalogowanego);
		request.setAttribute("listaPracownikow", listaPracownikow);

		return mapping.findForward("editWywiadVm");
	}

	/**
	 * Saves a flood interview. Dates, hectares, worker, text sections, criterion, counts and the
	 * linked request come from the form, followed by member codes and incomes. The list is then
	 * shown.
	 */
	public ActionForward saveWywiadPowodz(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		if(wywiad.getCzyArchiwum() != null)
			request.setAttribute("czyArchiwum",wywiad.getCzyArchiwum().toString());      
		// The interview date falls back to today when it is missing or unparsable. data6 falls
		// back to today only when parsing throws.
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if(wywiad.getDataWywiadu() == null)
			{
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch(Exception e){            
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}        
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		}catch(Exception e){            
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}        
		// Hectares and the criterion use the same parsing chain as saveWywiad: a direct parse,
		// then commas turned into dots, then 0.
		String hek = wywiadForm.getHektary();
		try
		{
			wywiad.setHektary(new BigDecimal(hek));
		}
		catch(Exception e)
		{
			try { String hek2 = hek.replaceAll(",",".");   wywiad.setHektary(new BigDecimal(hek2));} catch (Exception e2) { wywiad.setHektary(new BigDecimal("0"));}
		}
		// Description kind "15" and update marker "P" identify this variant.
		wywiad.setRodzajOpisuSyt("15");
		try{
			// A worker id on the form replaces the worker, and a non-numeric id or failed lookup
			// is ignored. A worker still missing after that becomes the logged-in user.
			if(wywiadForm.getIdPracownika() != null && wywiadForm.getIdPracownika().length() > 0)
			{
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			}
		}
		catch(Exception e){}
		if(wywiad.getPracownik() == null)
		{
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));   
		}
		// The five text sections are cut to 200 characters here.
		if(wywiad.getAktualMieszkaniowa() != null && wywiad.getAktualMieszkaniowa().length() > 200)
		{
			wywiad.setAktualMieszkaniowa(wywiad.getAktualMieszkaniowa().substring(0,200));
		}
		if(wywiad.getAktualPozostala() != null && wywiad.getAktualPozostala().length() > 200)
		{
			wywiad.setAktualPozostala(wywiad.getAktualPozostala().substring(0,200));
		}
		if(wywiad.getAktualRodzinna() != null && wywiad.getAktualRodzinna().length() > 200)
		{
			wywiad.setAktualRodzinna(wywiad.getAktualRodzinna().substring(0,200));
		}
		if(wywiad.getAktualZawodowa() != null && wywiad.getAktualZawodowa().length() > 200)
		{
			wywiad.setAktualZawodowa(wywiad.getAktualZawodowa().substring(0,200));
		}
		if(wywiad.getAktualZdrowotna() != null && wywiad.getAktualZdrowotna().length() > 200)
		{
			wywiad.setAktualZdrowotna(wywiad.getAktualZdrowotna().substring(0,200));
		}
		wywiad.setCzyAktualizacja("P");
		String kryt = wywiadForm.getKryteriumDochodowe();
		try
		{
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		}
		catch(Exception e)
		{
			try { String kry2 = kryt.replaceAll(",",".");   wywiad.setDochodKryterium(new BigDecimal(kry2));} catch (Exception e2) { wywiad.setDochodKryterium(new BigDecimal("0"));}
		}
		try
		{
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		}
		catch(Exception e)
		{
		}
		try
		{
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		}
		catch(Exception e)
		{
		}    	
		// An empty request id clears the link. An id that finds nothing leaves the current link.
		if(wywiadForm.getIdWniosek() != null && !wywiadForm.getIdWniosek().equals(""))
		{
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if(wniosek != null)
				wywiad.setWniosek(wniosek);
		}
		else
		{
			wywiad.setWniosek(null);
		}
		// A new interview starts without decisions.
		if(wywiad.getIdWywiadu() == null)
		{
			wywiad.setDecyzje(null);
		}
		Pracownik pr = ((Pracownik) request.getSession().getAttribute("logged"));
		if(pr != null && pr.getFilia() != null) wywiadService.save(wywiad, pr.getFilia());
		else wywiadService.save(wywiad);    	
		// Session members are changed directly, without the reload by id that saveWywiad does.
		// Only the six code fields are copied from the form.
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();
		for(int i = 1; i <= czlonkowie.size(); i++)
		{
			WywiadOsoba wo = (WywiadOsoba) it.next();
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);        	
			for(int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++)
			{
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				// Codes "00" and "33" clear the slot, removing any stored row with the slot's
				// income id. Other codes create, update or remove a row depending on the amount,
				// as in saveWywiad.
				if(kodRodzajuZrodlaDoch.trim().equals("00") || kodRodzajuZrodlaDoch.trim().equals("33"))
				{
					try
					{
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wod != null) wywiadService.remove(wod);
					}
					catch(Exception e)
					{
					}
				}
				else
				{
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if(wod == null  && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
					{        		
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try
						{
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
						}
						catch(Exception e)
						{
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
						{
							wod.setNieBrac(new Short("1"));
						}
						else
						{
							wod.setNieBrac(new Short("0"));
						}
						wywiadService.save(wod);        			
					}
					else
					{
						if(wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							try
							{
								wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
							}
							catch(Exception e)
							{
								wod.setKwotaDochodu(new BigDecimal("0"));
							}
							wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
							if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
							{
								wod.setNieBrac(new Short("1"));
							}
							else
							{
								wod.setNieBrac(new Short("0"));
							}
							wywiadService.save(wod);        		
						}
						else if(wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							wywiadService.remove(wod);
						}
					}
				}
			}
		}		
		// The interview person must be set, since its id is put in the request for the list.
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	/**
	 * Saves an update interview (description kind "13", marker "A") linked to the parent given in
	 * idWywiadAktual. Text sections are cut to 500 characters. After member codes and incomes, the
	 * incomes are recalculated and the list is shown.
	 */
	public ActionForward saveAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, 
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		Set problemy = wywiad.getWywiadyProblemy();
		if(problemy == null)  problemy = new HashSet();
		if(wywiad.getCzyArchiwum() != null)
			request.setAttribute("czyArchiwum",wywiad.getCzyArchiwum().toString());      
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if(wywiad.getDataWywiadu() == null)
			{
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch(Exception e){            
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}        
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		}catch(Exception e){            
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}        
		String hek = wywiadForm.getHektary();
		try
		{
			wywiad.setHektary(new BigDecimal(hek));
		}
		catch(Exception e)
		{
			try { String hek2 = hek.replaceAll(",",".");   wywiad.setHektary(new BigDecimal(hek2));} catch (Exception e2) { wywiad.setHektary(new BigDecimal("0"));}
		}
		wywiad.setRodzajOpisuSyt("13");
		try{
			if(wywiadForm.getIdPracownika() != null && wywiadForm.getIdPracownika().length() > 0)
			{
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			}
		}
		catch(Exception e){}
		if(wywiad.getPracownik() == null)
		{
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));   
		}
		if(wywiad.getAktualMieszkaniowa() != null && wywiad.getAktualMieszkaniowa().length() > 500)
		{
			wywiad.setAktualMieszkaniowa(wywiad.getAktualMieszkaniowa().substring(0,500));
		}
		if(wywiad.getAktualPozostala() != null && wywiad.getAktualPozostala().length() > 500)
		{
			wywiad.setAktualPozostala(wywiad.getAktualPozostala().substring(0,500));
		}
		if(wywiad.getAktualRodzinna() != null && wywiad.getAktualRodzinna().length() > 500)
		{
			wywiad.setAktualRodzinna(wywiad.getAktualRodzinna().substring(0,500));
		}
		if(wywiad.getAktualZawodowa() != null && wywiad.getAktualZawodowa().length() > 500)
		{
			wywiad.setAktualZawodowa(wywiad.getAktualZawodowa().substring(0,500));
		}
		if(wywiad.getAktualZdrowotna() != null && wywiad.getAktualZdrowotna().length() > 500)
		{
			wywiad.setAktualZdrowotna(wywiad.getAktualZdrowotna().substring(0,500));
		}
		wywiad.setCzyAktualizacja("A"); //aktualizacja
		String kryt = wywiadForm.getKryteriumDochodowe();
		try
		{
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		}
		catch(Exception e)
		{
			try { String kry2 = kryt.replaceAll(",",".");   wywiad.setDochodKryterium(new BigDecimal(kry2));} catch (Exception e2) { wywiad.setDochodKryterium(new BigDecimal("0"));}
		}
		try
		{
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		}
		catch(Exception e)
		{
		}
		try
		{
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		}
		catch(Exception e)
		{
		}    	
		// The parent is looked up without a try, so a missing or non-numeric idWywiadAktual ends
		// the request with an exception.
		wywiad.setWywiad(wywiadService.findById(new Integer(wywiadForm.getIdWywiadAktual())));
		if(wywiadForm.getIdWniosek() != null && !wywiadForm.getIdWniosek().equals(""))
		{
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if(wniosek != null)
				wywiad.setWniosek(wniosek);
		}
		else
		{
			wywiad.setWniosek(null);
		}
		if(wywiad.getIdWywiadu() == null)
		{
			wywiad.setDecyzje(null);
		}
		Pracownik pr = ((Pracownik) request.getSession().getAttribute("logged"));
		if(pr != null && pr.getFilia() != null) wywiadService.save(wywiad, pr.getFilia());
		else wywiadService.save(wywiad);    	
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();
		// As in the flood save, members are changed directly and only their codes are copied. The
		// income slots follow the "00"/"33" rule.
		for(int i = 1; i <= czlonkowie.size(); i++)
		{
			WywiadOsoba wo = (WywiadOsoba) it.next();                                                             
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);        	
			if(wo.getOsoba().getKodRodzajuWyksztalcenia() == null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia(i)))
			{
				klientService.findById(wo.getOsoba().getIdOsoby());
			}        	        
			if(wo.getOsoba().getKodRoliWRodzine() != null)
			{
				wo.getOsoba().getKodRoliWRodzine().equals(wywiadForm.getKodPokrewienstwa(i));
			}
			if(wo.getOsoba().getKodStanuCywilnego() != null)
			{
				wo.getOsoba().getKodStanuCywilnego().equals(wywiadForm.getKodStanuCywilnego(i));
			}             					
			for(int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++)
			{
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				if(kodRodzajuZrodlaDoch.trim().equals("00") || kodRodzajuZrodlaDoch.trim().equals("33"))
				{
					try
					{
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wod != null) wywiadService.remove(wod);
					}
					catch(Exception e)
					{
					}
				}
				else
				{
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if(wod == null  && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
					{        		
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try
						{
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
						}
						catch(Exception e)
						{
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
						{
							wod.setNieBrac(new Short("1"));
						}
						else
						{
							wod.setNieBrac(new Short("0"));
						}
						wywiadService.save(wod);        			
					}
					else
					{
						if(wod != null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							try
							{
								wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));
							}
							catch(Exception e)
							{
								wod.setKwotaDochodu(new BigDecimal("0"));
							}
							wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
							if(wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1"))
							{
								wod.setNieBrac(new Short("1"));
							}
							else
							{
								wod.setNieBrac(new Short("0"));
							}
							wywiadService.save(wod);        		
						}
						else if(wod != null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))
						{
							wywiadService.remove(wod);
						}
					}
				}
			}
		}
		try
		{
			// The interview is refreshed after the recalculation so its totals are current before
			// the list is shown.
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(),wywiad.getIdWywiadu());
			wywiadService.refresh(wywiad);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	/**
	 * zapisuje wywiad
	 */
	public ActionForward saveWywiad(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The form's Wywiad object is edited in place and then saved, so every setter below
		// changes what gets persisted.
		WywiadForm wywiadForm = (WywiadForm) form; // actionform - wywiad
		Wywiad wywiad=wywiadForm.getWywiad(); // obiekt Wywiad
		if (wywiad.getCzyArchiwum()!= null)
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		// The problem set is taken from the interview as bound from the form, before the save. The
		// reasons loop below checks and removes rows against this set.
		Set problemy = wywiad.getWywiadyProblemy();
		Osoba k = wywiad.getOsoba();
		
		
		try {
			// Any failure here, such as a missing or unknown person id, leaves the person already
			// bound on the form unchanged.
			wywiad.setOsoba(klientService.findById(wywiadForm.getNowaOsoba()));
		} catch (Exception e) { }
		
		if (problemy==null) problemy=new HashSet<WywiadProblemy>();
		// The reasons list must be in the session. The prepare handlers store it through
		// putListaPrzyczynWystapieniaOPomocToSession.
		List przyczynyList = (List) request.getSession().getAttribute("listaPrzyczynWystapieniaOPomoc");
		
		// This iterator is taken here but only advanced in the reasons loop further down, once per
		// form index, so list order must match the form's 1-based reason indices.
		Iterator itPrzyczyny = przyczynyList.iterator();
		
		// ustawia wniosek
		// jesli na formularzu nie wpisano informacji o id wniosku
		if ((wywiadForm.getIdWniosek() == null)||(wywiadForm.getIdWniosek().equals(""))) {
			wywiad.setWniosek(null);
		} else {
			Wniosek wniosek = wniosekService.findById(wywiadForm.getIdWniosek());
			if (wniosek!=null) {
				wywiad.setWniosek(wniosek);
			}
		}
		
		try {
			// Counts that are not whole numbers keep their previous values instead of failing the
			// save.
			wywiad.setLiczbaOsob(new Integer(wywiadForm.getIloscOsob()));
		} 
		catch (Exception e) { }
		
		try {
			wywiad.setLiczbaDzieci(new Integer(wywiadForm.getIloscDzieci()));
		} 
		catch (Exception e) { }
		
		
		// The form must supply this flag as non-null. Only "1" gives 1; any other value stores 0.
		if (wywiadForm.getCzyPomocJops().equals("1")) { // czy kreski przy jops 0 - nie 1 - tak 
			wywiad.setCzyPomocJops(new Short("1"));
		} else {
			wywiad.setCzyPomocJops(new Short("0"));			 
		}
		// ustawienie daty
		try {
			// A missing or unparsable interview date falls back to today, so the interview never
			// ends up without a date.
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null) wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} catch (Exception e) { wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		
		try {
			// Today is used only when parsing throws. A null parse result is stored as null.
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) { wywiad.setData6(DateUtils.getAktualnaDataDate());}
		
		try {
			// Empty or unreadable JOPS dates are stored as null.
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) { }
		try {
			wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) { } 
		// The situation description kind is always stored as "01" by this action.
		wywiad.setRodzajOpisuSyt("01");
		// ustawienie pracownika, ktory przeprowadzil wywiad
		try {
			// An explicit employee id on the form takes precedence. Otherwise the logged-in user
			// is used, but only when no employee is set yet. Any failure keeps the current
			// employee.
			if (wywiadForm.getIdPracownika()!=null&& wywiadForm.getIdPracownika().length()>0) {
				Integer idP = new Integer(""+wywiadForm.getIdPracownika());
				wywiad.setPracownik(pracownikService.findById(idP));
			} else if (wywiad.getPracownik()==null) {
				wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			}

		} catch (Exception e) {  }
		// obciecie ewentualnych wartosci w stringach
		if (wywiad.getInnySprzet() != null && wywiad.getInnySprzet().length() > 20)
			wywiad.setInnySprzet(wywiad.getInnySprzet().substring(0, 20));
		if (wywiad.getSkutekUbieganiaRz() != null && wywiad.getSkutekUbieganiaRz().length() > 20)
			wywiad.setSkutekUbieganiaRz(wywiad.getSkutekUbieganiaRz().substring(0, 20));
		if (wywiad.getInneProblemy() != null && wywiad.getInneProblemy().length() > 50)
			wywiad.setInneProblemy(wywiad.getInneProblemy().substring(0, 50));
		if (wywiad.getKtoKonflikt() != null && wywiad.getKtoKonflikt().length() > 50)
			wywiad.setKtoKonflikt(wywiad.getKtoKonflikt().substring(0, 50));
		if (wywiad.getSprzetBrak() != null && wywiad.getSprzetBrak().length() > 100)
			wywiad.setSprzetBrak(wywiad.getSprzetBrak().substring(0, 100));
		if (wywiad.getPrzyczynyKonflikt() != null && wywiad.getPrzyczynyKonflikt().length() > 100)
			wywiad.setPrzyczynyKonflikt(wywiad.getPrzyczynyKonflikt().substring(0, 100));
		if (wywiad.getMozliwosciRozwiazaniaKonflikt() != null && wywiad.getMozliwosciRozwiazaniaKonflikt().length() > 100)
			wywiad.setMozliwosciRozwiazaniaKonflikt(wywiad.getMozliwosciRozwiazaniaKonflikt().substring(0, 100));
		if (wywiad.getProbyRozwiazaniaPo() != null && wywiad.getProbyRozwiazaniaPo().length() > 100)
			wywiad.setProbyRozwiazaniaPo(wywiad.getProbyRozwiazaniaPo().substring(0, 100));
		if (wywiad.getPrzeciwKomuPrzemoc() != null && wywiad.getPrzeciwKomuPrzemoc().length() > 100)
			wywiad.setPrzeciwKomuPrzemoc(wywiad.getPrzeciwKomuPrzemoc().substring(0, 100));
		if (wywiad.getKtoSprawcaPrzemoc() != null && wywiad.getKtoSprawcaPrzemoc().length() > 100)
			wywiad.setKtoSprawcaPrzemoc(wywiad.getKtoSprawcaPrzemoc().substring(0, 100));
		if (wywiad.getJakieDzialaniaPrzemoc() != null && wywiad.getJakieDzialaniaPrzemoc().length() > 100)
			wywiad.setJakieDzialaniaPrzemoc(wywiad.getJakieDzialaniaPrzemoc().substring(0, 100));
		if (wywiad.getEfektDzialanPrzemoc() != null && wywiad.getEfektDzialanPrzemoc().length() > 100)
			wywiad.setEfektDzialanPrzemoc(wywiad.getEfektDzialanPrzemoc().substring(0, 100));
		if (wywiad.getFunkcjonowanieRodzina() != null && wywiad.getFunkcjonowanieRodzina().length() > 100)
			wywiad.setFunkcjonowanieRodzina(wywiad.getFunkcjonowanieRodzina().substring(0, 100));
		if (wywiad.getMozliwoscWsparcia() != null && wywiad.getMozliwoscWsparcia().length() > 100)
			wywiad.setMozliwoscWsparcia(wywiad.getMozliwoscWsparcia().substring(0, 100));
		if (wywiad.getZkimKontakt() != null && wywiad.getZkimKontakt().length() > 100)
			wywiad.setZkimKontakt(wywiad.getZkimKontakt().substring(0, 100));
		if (wywiad.getDlaczegoNieKontakt() != null && wywiad.getDlaczegoNieKontakt().length() > 100)
			wywiad.setDlaczegoNieKontakt(wywiad.getDlaczegoNieKontakt().substring(0, 100));
		if (wywiad.getWladzRodzUwagi() != null && wywiad.getWladzRodzUwagi().length() > 100)
			wywiad.setWladzRodzUwagi(wywiad.getWladzRodzUwagi().substring(0, 100));
		if (wywiad.getDzieckoOsiaganeWyniki() != null && wywiad.getDzieckoOsiaganeWyniki().length() > 100)
			wywiad.setDzieckoOsiaganeWyniki(wywiad.getDzieckoOsiaganeWyniki().substring(0, 100));
		if (wywiad.getDzieckoTrudnosciNauka() != null && wywiad.getDzieckoTrudnosciNauka().length() > 100)
			wywiad.setDzieckoTrudnosciNauka(wywiad.getDzieckoTrudnosciNauka().substring(0, 100));
		if (wywiad.getDzieckoTrudnosciWychowawcze() != null && wywiad.getDzieckoTrudnosciWychowawcze().length() > 100)
			wywiad.setDzieckoTrudnosciWychowawcze(wywiad.getDzieckoTrudnosciWychowawcze().substring(0, 100));
		if (wywiad.getZdrowieDostepCzemunie() != null && wywiad.getZdrowieDostepCzemunie().length() > 100)
			wywiad.setZdrowieDostepCzemunie(wywiad.getZdrowieDostepCzemunie().substring(0, 100));
		// This field alone is cut at 200 characters; the ones above are cut at 20, 50 or 100.
		if (wywiad.getOsobneGospodarstwo() != null && wywiad.getOsobneGospodarstwo().length() > 200) {
			wywiad.setOsobneGospodarstwo(wywiad.getOsobneGospodarstwo().substring(0, 200));
		}
		String kryt = wywiadForm.getKryteriumDochodowe();

		try {
			// A plain decimal is tried first, then the same text with commas turned into dots, so
			// "1,5" becomes 1.5. Anything still unparsable, including null, is stored as 0.
			wywiad.setDochodKryterium(new BigDecimal(kryt));
		} catch (Exception e) { try {
			String kry2 = kryt.replaceAll(",", ".");
			wywiad.setDochodKryterium(new BigDecimal(kry2));
		} catch (Exception e2) {
			wywiad.setDochodKryterium(new BigDecimal("0"));
		} }
		
		// wprowadzenie hektarow
		String hek = wywiadForm.getHektary();

		try {
			// Hectares follow the same rule: a direct parse, then commas to dots, then 0.
			wywiad.setHektary(new BigDecimal(hek));
		} catch (Exception e) { try {
			String hek2 = hek.replaceAll(",", ".");
			wywiad.setHektary(new BigDecimal(hek2));
		} catch (Exception e2) {
			wywiad.setHektary(new BigDecimal("0"));
		} }

		
		
		// When the logged-in user has a branch, the save goes through the branch-aware variant.
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr!=null && pr.getFilia()!=null) {
			 this.wywiadService.save(wywiad,pr.getFilia());
		} else {
			 this.wywiadService.save(wywiad);
		}
		// The interview is refreshed after saving so that its id and collections are current
		// before child rows are written.
		this.wywiadService.refresh(wywiad); // odswiezenie wywiadu
		//** dane o rodzinie *//
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it; // iterator po tablicy z czlonkami rodziny
		it = czlonkowie.iterator();
		// Members are indexed from 1 to match the form's per-person getters, and the iterator is
		// advanced in step with i.
		for (int i=1; i<=czlonkowie.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba)it.next(); 
			
			// A member that already has an interview id is reloaded, so the form values are
			// applied to the stored row.
			if (wo.getIdOsobaWywiad()!=null) wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i)); 
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i)); 
			wo.setZawod(wywiadForm.getZawod(i)); 
			wo.setKodZawodu(wywiadForm.getKodZawodu(i)); 
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i)); 
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wywiadService.save(wo); // zapisanie rodzin
			// zuaktualizowanie wyksztalcenia dla klienta
			// jesli roznia sie wartosci
			if ((wo.getOsoba().getKodRodzajuWyksztalcenia() == null)||(!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				// The client's own education code is updated whenever it is null or differs from
				// the form value.
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			// Each member has MAXILOSCZRODELDOCHODU income slots at flat index i*MAX+j. For
			// example, with MAX 5, member 2 slot 3 is at 13, and member 1 starts at index 5.
			for (int j=0; j<WywiadForm.MAXILOSCZRODELDOCHODU; j++) {
				// KodRodzajuZrodlaDochodu = 00 to zadna wartosc
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j); 
				// Codes "00" and "33" both mean no income, so any stored row in that slot is
				// removed. Lookup failures are ignored.
				if (kodRodzajuZrodlaDoch.trim().equals("00")||kodRodzajuZrodlaDoch.trim().equals("33")) {
					try {
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						if (wod!=null) wywiadService.remove(wod);
					} catch (Exception e) { }
				} else {
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
					// A non-empty amount creates the row when none exists, or updates the existing
					// one. An empty amount deletes the existing row.
					if (wod==null && !(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						wod = new WywiadOsobaDochod();  
						wod.setWywiadOsoba(wo); // z jaka osoba z rodziny jest zwiazany wiersz
						try {
							// An amount that cannot be parsed is stored as 0, not rejected.
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j))); // kwota dochodu z tego tytulu
						} catch (Exception e) { 
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						// A bierz value of "1" sets nieBrac to 1. Null or any other value sets it
						// to 0.
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else { wod.setNieBrac(new Short("0")); }
						wywiadService.save(wod); // zapisanie zrodla dochodow
					} else if (wod!=null && !(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						try {
							wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));  
						} catch (Exception e) { 
							wod.setKwotaDochodu(new BigDecimal("0"));
						}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)); 
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else { wod.setNieBrac(new Short("0")); }
						wywiadService.save(wod); // zapisanie zrodla dochodow
						
					} else if (wod!=null&&(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals(""))) {
						wywiadService.remove(wod); // usuwa dochod jezeli nie ma tej wartsoci
					} 
				}
	 
			}
		}
		// przeliceznie dochodow
		try {
			// Income totals are recalculated over JDBC only after all income rows are saved. A
			// failure is printed and the save continues.
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
			wywiadService.refresh(wywiad);
		} catch (Exception e) {e.printStackTrace(); } 
		

		
		//** DANE NA TEMAT ALIMENTOW WYGAZYWANYCH *//
		if ((!(wywiadForm.getWysokoscA()==null))&&(!"".equals(wywiadForm.getWysokoscA()))&&(!"0".equals(wywiadForm.getWysokoscA()))
				&& (wywiadForm.getIdOsobyA() != null) && (wywiadForm.getIdOsobyA().intValue() != 0)) {
			WywiadOsobaAliment woa = new WywiadOsobaAliment();
			// Only one alimony row is handled: the first existing one is reused, otherwise a new
			// one is created.
			if (wywiad.getWywiadyOsobaAlimenty().size()!=0)  
				woa = (WywiadOsobaAliment)wywiad.getWywiadyOsobaAlimenty().iterator().next();
			// The recipient, amount and arrears are set from the form, and an unparsable amount
			// becomes 0.
			woa.setNaKogo(wywiadForm.getNaKogoA());
			try {
				woa.setWysokosc(new BigDecimal(wywiadForm.getWysokoscA()));
			} catch (Exception e) { 
				woa.setWysokosc(new BigDecimal("0"));
			}
			try {
				woa.setWysokoscZaleglych(new BigDecimal(wywiadForm.getZalegleA()));
			} catch (Exception e) { 
				woa.setWysokoscZaleglych(new BigDecimal("0"));
			}
			// A null value or "1" stores 0. Any other value stores 1.
			if (wywiadForm.getDobrowolneSadA()==null || wywiadForm.getDobrowolneSadA().equals("1")) {
				woa.setDobrowolneSad(new Short("0")); // nie bylo
			} else { 
				woa.setDobrowolneSad(new Short("1")); // byly -> wiec kwestia sadowa
			}
			// The alimony is tied to the member whose person id matches. With no match, the member
			// link is left as it was.
			it = czlonkowie.iterator();
			while (it.hasNext()) {
				WywiadOsoba wo = (WywiadOsoba)it.next();
				if (wo.getOsoba().getIdOsoby().intValue() == wywiadForm.getIdOsobyA().intValue()) {
					woa.setWywiadOsoba(wo);
					break;
				}
			}
			woa.setWywiad(wywiad);
			wywiadService.save(woa);
		} else {
			// Without a positive amount or a chosen person, the first stored alimony row is
			// removed.
			if (wywiad.getWywiadyOsobaAlimenty()!=null && wywiad.getWywiadyOsobaAlimenty().size() > 0)
				wywiadService.remove((WywiadOsobaAliment)wywiad.getWywiadyOsobaAlimenty().iterator().next());
		}
		//** PRZYCZYNY WYSTAPIENIA O POMOC *//
		for (int i=1; i<=przyczynyList.size(); i++) {
			Slowo slowo = (Slowo)itPrzyczyny.next();
			if (slowo.getKod()!=null) {
				// A reason value of "3" adds the reason if its trimmed code is not present yet.
				// "8" removes the first matching row. Other values leave it untouched.
				if ((wywiadForm.getKodPrzyczynyString(i)!=null) && (wywiadForm.getKodPrzyczynyString(i).equals("3"))) {
					boolean istnial=false;
					Iterator iter=problemy.iterator();
					while (iter.hasNext()) {
						WywiadProblemy wpr=(WywiadProblemy)iter.next(); // zawartosc slownika
						if (wpr.getKodRodzajuProblemu().trim().equals(slowo.getKod().trim())) {
							istnial=true;
							break;
						}
					}
					if (!istnial) {
						WywiadProblemy wp = new WywiadProblemy();
						wp.setKodRodzajuProblemu(slowo.getKod().trim());
						wp.setWywiad(wywiad);
						this.wywiadService.save(wp);
					}

				} else if ((wywiadForm.getKodPrzyczynyString(i)!=null) && (wywiadForm.getKodPrzyczynyString(i).trim().equals("8"))) {
					iterprosc:
						for (Iterator iterator = problemy.iterator(); iterator.hasNext();) {
							WywiadProblemy wpr = (WywiadProblemy) iterator.next();
							if ((wpr.getKodRodzajuProblemu().trim().equals(slowo.getKod().trim()))) {
								wywiadService.remove(wpr);
								break iterprosc;
							}
						}	
				}
			}

		}
		//** INNA POMOC *//
		List pomocTypyList = (List)request.getSession().getServletContext().getAttribute("KODTYPUPOMOCY");
		// Form index i corresponds to dictionary entry i-1.
		for (int i=1; i<=pomocTypyList.size(); i++) {
			// "3" adds an other-help row of this type only if none exists. "8" removes the first
			// existing one.
			if ((wywiadForm.getPomocTypString(i)!=null) && (wywiadForm.getPomocTypString(i).equals("3"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod()).size()==0) {
					WywiadInnaPomoc wip = new WywiadInnaPomoc();
					wip.setKodTypuPomocy(((Slowo)pomocTypyList.get(i-1)).getKod().trim());
					wip.setWywiad(wywiad);
					wywiadService.save(wip);
				}

			} else if ((wywiadForm.getPomocTypString(i)!=null) && (wywiadForm.getPomocTypString(i).trim().equals("8"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod()).size()>0) {
					WywiadInnaPomoc wip = (WywiadInnaPomoc)wywiadService.findWywiadInnaPomocByIdAndTyp(wywiad.getIdWywiadu(), ((Slowo)pomocTypyList.get(i-1)).getKod().trim()).get(0);
					wywiadService.remove(wip);
				}

			}
		}
		List pomocZrodloList = (List)request.getSession().getServletContext().getAttribute("KODZRODLAPOMOCY");
		// Help sources follow the same "3" add / "8" remove rule, keyed by source code.
		for (int i=1; i<=pomocZrodloList.size(); i++) {
			if ((wywiadForm.getPomocZrodloString(i)!=null) && (wywiadForm.getPomocZrodloString(i).equals("3"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod()).size()==0) {
					WywiadInnaPomoc wip = new WywiadInnaPomoc();
					wip.setKodZrodlaPomocy(((Slowo)pomocZrodloList.get(i-1)).getKod().trim());
					wip.setWywiad(wywiad);
					wywiadService.save(wip);
				}

			} else if ((wywiadForm.getPomocZrodloString(i)!=null) && (wywiadForm.getPomocZrodloString(i).trim().equals("8"))) {
				if (wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod()).size()>0) {
					WywiadInnaPomoc wip = (WywiadInnaPomoc)wywiadService.findWywiadInnaPomocByIdAndZrodlo(wywiad.getIdWywiadu(), ((Slowo)pomocZrodloList.get(i-1)).getKod().trim()).get(0);
					wywiadService.remove(wip);
				}

			}
		}


		
		//** TYTULY WYDATKOW *//
		List tytulywydatkowList = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");
		for (int i=1; i<=tytulywydatkowList.size(); i++) {	
			
			
			BigDecimal bg;
			try {
				// Blank or unparsable amounts count as 0.
				bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
			} catch (Exception e) { bg = new BigDecimal(0); }
			// Only the integer part is compared, so 0.50 counts as zero and deletes the expense.
			// An update from 120.40 to 120.90 is not saved.
			if (bg.intValue()!=0) {
				if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()==0) {
					WywiadWydatki ww = new WywiadWydatki(); // kod 99 - inne, wtedy dodawany jest opis innego
					ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
					ww.setKwotaWydatku(bg);
					// Code "99" is the "other" expense and also stores the free-text description.
					if (ww.getKodRodzajuWydatku().trim().equals("99")) {
						try { ww.setOpisInnego(wywiadForm.getOpisInny().trim()); } catch (Exception e) { ww.setOpisInnego(null); } 
					}
					ww.setWywiad(wywiad);
					wywiadService.save(ww);
				} else { 
					WywiadWydatki wyw = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (wyw.getKwotaWydatku().intValue()!=bg.intValue()) {
						wyw.setKwotaWydatku(bg);
						wywiadService.save(wyw);	
					}

				} 
			} else {
				if ((bg.intValue()==0)&& (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod())!=null)  && (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size() > 0) && (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null)) {
					WywiadWydatki ww = (WywiadWydatki)wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (ww != null)
						wywiadService.remove(ww);
				}
			}
		}
		
//		** PLACOWKA WSPARCIA ** //
		Map placowkaWsparcia = wywiadForm.getPlacowkaWsparcia();
		
		// The placement map from the form is walked entry by entry. Every key must be a numeric
		// person id, or Integer.valueOf throws.
		Set plWspSet = placowkaWsparcia.entrySet();
		Iterator it1 = plWspSet.iterator();
		
		while (it1.hasNext()) {
			Map.Entry element = (Map.Entry)it1.next();
			
			String stringIdOsoby = (String)element.getKey();
			// Map keys are person ids. A value of "tak" adds a new placement, a numeric value
			// edits that stay id, and an empty value removes that person's placement.
			Integer idOsoby = Integer.valueOf(stringIdOsoby);
			String idPlacowkiWsparcia = element.getValue() != null ? element.getValue().toString() : null;
			
			if (idOsoby != null && idPlacowkiWsparcia != null) {
				WywiadOsobaPlacowka wop = null;
				if (idPlacowkiWsparcia.equals("tak")) {
					//Nowa placowka wsparcia
					wop = new WywiadOsobaPlacowka();
				}
				else if (idPlacowkiWsparcia.length() > 0) {
					// niepusty idPlacowkiWsparcia z liczba to edycja istniejacej placowki
					Integer idWywOsobaPlacowka = null;
					Set wopy = wywiad.getWywiadyOsobyPlacowki();
					
					try {
						idWywOsobaPlacowka = Integer.valueOf(idPlacowkiWsparcia);
						boolean czyByla = false;
						Iterator iWop =  wopy.iterator();
						while (iWop.hasNext()) {
							WywiadOsobaPlacowka elWop = (WywiadOsobaPlacowka)iWop.next();
							if (elWop.getIdPobytu().equals(idWywOsobaPlacowka)) {                           
								wop = elWop;
								czyByla = true;
							}
						}
						// A numeric id not found among the interview's placements is treated as a
						// new placement.
						if(!czyByla) {
							wop = new WywiadOsobaPlacowka();
						}
					} catch (Exception e) {
						//Dodanie nowego obiektu - edycja czlowieka
						wop = new WywiadOsobaPlacowka();
					}
				}
				else {
					Set wywiadyPlacowkiSet = wywiad.getWywiadyOsobyPlacowki();
					WywiadOsobaPlacowka placowkaDoUsuniecia = null;
					Iterator iwpset = wywiadyPlacowkiSet.iterator();
					
					while (iwpset.hasNext()) {
						WywiadOsobaPlacowka wospl = (WywiadOsobaPlacowka)iwpset.next();
						int czyUsunacPlacOsobeOiD = wospl.getWywiadOsoba().getOsoba().getIdOsoby();
						if (czyUsunacPlacOsobeOiD == idOsoby) {
							placowkaDoUsuniecia = wospl;
						}
					}
					if (placowkaDoUsuniecia != null) {
						this.wywiadService.remove(placowkaDoUsuniecia);
					}
					continue;
				}

				// The placement is tied to the session member with the same person id. If several
				// match, the last one wins.
				it = czlonkowie.iterator();
				while (it.hasNext()) {
					WywiadOsoba wo = (WywiadOsoba)it.next();
					if (wo.getOsoba().getIdOsoby().intValue() == idOsoby.intValue()) {
						wop.setWywiadOsoba(wo);
					}
				}
				// The placement is saved only when a family member with a stored id was matched.
				if (wop.getWywiadOsoba() !=null && wop.getWywiadOsoba().getIdOsobaWywiad()!=null) {
					wop.setAdres((String)wywiadForm.getPlacowkaWsparciaAdresValue(stringIdOsoby));
					wop.setKodRodzajuPlacowki( (String)wywiadForm.getPlacowkaWsparciaRodzajValue(stringIdOsoby));
					wop.setDataZakonczenia(DateUtils.getData((String)wywiadForm.getPlacowkaWsparciaDataValue(stringIdOsoby)));
					wop.setOkresPobytu((String)wywiadForm.getPlacowkaWsparciaCzasValue(stringIdOsoby));
					wop.setWywiad(wywiad);
					this.wywiadService.save(wop);
				}
			}
		}
		
		
		
		
//		 ** DANE NA TEMAT OSOBY PRZEBYWAJACEJ W ZAKLADZIE KARNYM *//
		if (!(wywiadForm.getZakladKto()==null||wywiadForm.getZakladKto().equals(""))) {
			// A non-empty zakladKto keeps one prison-stay row: the first stored one is reused,
			// otherwise a new one is made. zakladKto must be numeric for the member match below.
			WywiadOsobaZakladk woz = new WywiadOsobaZakladk();
			  
			if (wywiad.getWywiadOsobyZakladKarny()!=null&&wywiad.getWywiadOsobyZakladKarny().size()>0)
				woz = (WywiadOsobaZakladk)wywiad.getWywiadOsobyZakladKarny().iterator().next();
			
			it = czlonkowie.iterator();
			while (it.hasNext()) {
				WywiadOsoba wo = (WywiadOsoba)it.next();
				if (wo.getOsoba().getIdOsoby().intValue() == (new Integer(wywiadForm.getZakladKto()).intValue())) {
					woz.setWywiadOsoba(wo);
					break;
				}
			}
			woz.setOkresPobytu(wywiadForm.getZakladCzasPobytu());
			woz.setAdres(wywiadForm.getZakladAdres());
			// An unparsable end date keeps the previous value, and so does an unparsable amount
			// further down.
			try {
				woz.setDataZakonczenia(DateUtils.getData(wywiadForm.getZakladTermin()));
			} catch (Exception e) { }
			woz.setWywiad(wywiad);
			// This flag must be non-null. Only "1" marks earnings as passed to the family.
			if (wywiadForm.getZakladCzyPrzekazywane().trim().equals("1")) {
				woz.setCzyZarobkiRodzina(new Short("1")); // zarobki przekazywane rodzinie
			} else { 
				woz.setCzyZarobkiRodzina(new Short("0"));
			}
			woz.setJakCzestoPrzekazywane(wywiadForm.getZakladJakCzesto());
			try {
				woz.setWysokoscPrzekazywanych(new BigDecimal(wywiadForm.getZakladWysokosc()));
			} catch (Exception e) { }
			wywiadService.save(woz);
		} else {
			// An empty zakladKto removes the first stored prison-stay row.
			if (wywiad.getWywiadOsobyZakladKarny()!=null&&wywiad.getWywiadOsobyZakladKarny().size()>0)
				wywiadService.remove((WywiadOsobaZakladk)wywiad.getWywiadOsobyZakladKarny().iterator().next());
		}

		//** DANE O PRACY OSOBY W RODZINIE *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie
			// Only the first stored work row of a member is used.
			WywiadOsobaPraca wop= null;
			// sprawdza, czy osoba wywiadu ma liste postow pracy
			if (wo.getWywiadyOsobyPraca()!=null && wo.getWywiadyOsobyPraca().size() > 0)
				wop = wo.getWywiadyOsobyPraca().iterator().next();
			// Only "1" keeps work data for the member. Any other value removes the first existing
			// work row.
			if ("1".equals(wywiadForm.getBezrobotny(i))) {
				if (wop==null) {
					wop = new WywiadOsobaPraca();
					wop.setWywiadOsoba(wo);
				}
				wop.setZarejestrowanyUp(wywiadForm.getBezrobotnyZarejestrowanyUp(i));
				wop.setPobieraZasilek(wywiadForm.getBezrobotnyZasilek(i));
				try {
					wop.setWielkoscZasilku(new BigDecimal(wywiadForm.getBezrobotnyZasilekWielkosc(i)));
				} catch (Exception e) { }
				// The two benefit dates are parsed without a try, so an exception from
				// DateUtils.getData here is not caught by this method.
				wop.setOdKiedyZasilek(DateUtils.getData(wywiadForm.getBezrobotnyZasilekOdkiedy(i)));
				wop.setUtracilPrawo(wywiadForm.getBezrobotnyZasilekUtracil(i));
				wop.setOdKiedyUtracilPrawo(DateUtils.getData(wywiadForm.getBezrobotnyZasilekUtracilKiedy(i)));
				wop.setBrakPrawaZasilek(wywiadForm.getBezrobotnyZasilekBrakPrawa(i));
				wop.setKwalifikacje(wywiadForm.getBezrobotnyKwalifikacje(i));
				wywiadService.save(wop);
			} else {
				if (wop!=null) wywiadService.remove(wop);
			}
		}


		//** DANE O STANIE ZDROWIA OSOBY *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie

			// The illness record comes from the form at index i, where the prepare step bound it.
			// The form must hold a chora value for every index, since equals is called on it.
			WywiadOsobaSchorzenie wos = wywiadForm.getWos(i);
			if (wos==null)
				wos = new WywiadOsobaSchorzenie();
			// A value of "0" deletes the illness only if it already has an id. Otherwise the
			// record is saved with dates that become null when unparsable.
			if (wywiadForm.getChora(i).equals("0")) {
				// usuwa schorzenie, jesli wos ma id (czyli juz bylo w bazie)
				if (wos.getIdSchorzenia()!=null) 
					wywiadService.remove(wos); // usuwa schorzenie z bazy
			} else {
				try {
					wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));
				} catch (Exception e) { 
					wos.setDataOrzeczeniaOd(null); 
				}
				try {
					wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));
				} catch (Exception e) { 
					wos.setDataOrzeczeniaDo(null); 
				}
				try {
					wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));
				} catch (Exception e) { 
					wos.setTerminKolejnegoBadania(null); 
				}
				wywiadService.save(wos);
			}
		}

		//** DANE O UZALEZNIENIU *//
		it = czlonkowie.iterator();
		for (int i=1; i<=czlonkowie.size(); i++) {

			WywiadOsoba wo = (WywiadOsoba)it.next(); // osoba w wywiadzie

			WywiadOsobaUzaleznienie wou = wywiadForm.getWou(i);
			if (wou == null) wou = new WywiadOsobaUzaleznienie();
			// Addictions follow the same rule: "0" deletes a stored row, anything else saves it.
			if (wywiadForm.getUzalezniona(i).equals("0")) {
				// usuwa uzaleznienie, jesli wou ma id (czyli juz bylo w bazie)
				if (wou.getIdUzaleznienia() != null) wywiadService.remove(wou); // usuwa uzaleznienie z bazy
			} else {
				try {
					wou.setDataPodjLecz(DateUtils.getData(wywiadForm.getWouDataPodj(i)));
				} catch (Exception e) { wou.setDataPodjLecz(null); }
				wywiadService.save(wou);
			}
		}


		//** załączniki *//
		Set zalaczniczki = wywiad.getZalacznikiDoWywiadu();
		// All attachments are deleted first and then recreated from the checked documents, so
		// unchecked ones disappear.
		if (zalaczniczki!=null && zalaczniczki.size() > 0) {
			Iterator itz = zalaczniczki.iterator();
			while (itz.hasNext()) {
				ZalacznikDoWywiadu zdw = (ZalacznikDoWywiadu)itz.next();
				// Attachments are removed through the attachment service by their id as text.
				zalacznikDoWywiaduService.remove(zdw.getId().toString());
			}
		}



		// kodDokumentu and numerDokumentu must be non-null maps keyed by document code.
		Map kodDokumentu = wywiadForm.getKodDokumentu();
		Map numerDokumentu = wywiadForm.getNumerDokumentu();
		Set keySet = kodDokumentu.keySet();
		it = keySet.iterator();
		String yes = "1";
		while (it.hasNext()) {
			String key = (String)it.next();
			String value = (String)kodDokumentu.get(key);
			// Only documents marked "1" are recreated. The document number is stored only when
			// non-empty.
			if (yes.equals(value)) {

				ZalacznikDoWywiadu zalacznik = new ZalacznikDoWywiadu();
				zalacznik.setWartoscVarchar(key);
				zalacznik.setKod("DOK");
				zalacznik.setWywiad(wywiad);
				value = (String)numerDokumentu.get(key);
				if (value!=null && value.length() > 0) {
					zalacznik.setWartoscVarchar2(value);
				}
				zalacznikDoWywiaduService.save(zalacznik);
			}

		}	

		// zapamietanie id klienta
		try {
			// A missing client is ignored, and the attribute stays unset.
			request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		} catch (Exception e) { }
		// procedura na wykrzug czy zapisac karte niebieskiej - jesli to jest blue
		if (wywiadForm.getBlue()!=null && wywiadForm.getBlue().equals("show")) {
			// When blue is "show", the interview's blue card goes to the form with its five
			// monitoring dates; with no card, a new one marked nowa "1" is used. The card page is
			// shown instead of the list: editNiebieskaVm for a card with nowa "1",
			// staraNiebieskaVm otherwise.
			String forwardNiebieskiej = "";
			WywiadNiebieska niebieski;
			if (wywiad.getWywiadNiebieska()!=null) {
				niebieski = wywiad.getWywiadNiebieska();
			} else {
				niebieski = new WywiadNiebieska();
				niebieski.setNowa("1");
				niebieski.setWywiad(wywiad);
			}
			wywiadForm.setWywiadNiebieska(niebieski);
			wywiadForm.setData1(DateUtils.getDataString(niebieski.getMonitorD1()));
			wywiadForm.setData2(DateUtils.getDataString(niebieski.getMonitorD2()));
			wywiadForm.setData3(DateUtils.getDataString(niebieski.getMonitorD3()));
			wywiadForm.setData4(DateUtils.getDataString(niebieski.getMonitorD4()));
			wywiadForm.setData5(DateUtils.getDataString(niebieski.getMonitorD5()));
			wywiadForm.setMutable(false);
			if (niebieski.getNowa()!=null && niebieski.getNowa().equals("1")) {
				return mapping.findForward("editNiebieskaVm");
			} else {
				return mapping.findForward("staraNiebieskaVm");
			}
		}
		// Otherwise the interview list is shown.
		return listaWywiadow(mapping, form, request, response);



	}

	/**
	 * Saves a type-7 interview, its person entries and their sibling slots, then returns to the
	 * list forward.
	 */
	public ActionForward saveWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		System.out.println("saveWywiad7");
		WywiadForm wywiadForm=((WywiadForm)form);
		Wywiad7 wywiad7=((WywiadForm)form).getWywiad7();
		// An interview without a family is new. It is tied to the reloaded header client, that
		// client's family and the logged-in worker.
		if (wywiad7.getRodzina()==null){
			Osoba klient=(Osoba)request.getSession().getAttribute("klientPasek");
			klient=klientService.findById(klient.getIdOsoby());
			wywiad7.setOsoba(klient);
			wywiad7.setRodzina(klient.getRodzina());
			wywiad7.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			System.out.println("f");
		}
		if (wywiad7.getDataWywiadu()==null) wywiad7.setDataWywiadu(DateUtils.getAktualnaDataDate());
		wywiadService.save(wywiad7);
		
		// Each person entry is saved before its siblings so it has an id, and siblings are matched
		// to it by their person entry's id. A sibling with a name is saved; a nameless one is
		// removed if stored, otherwise dropped. Example: keys "571" to "579" all belong to person
		// 57's entry.
		if (wywiadForm.getWywiad7osoby()!=null && wywiadForm.getWywiad7osoby().size()>0){
			Set keySet=wywiadForm.getWywiad7osoby().keySet();
			Iterator it=keySet.iterator();
			while (it.hasNext()){
				String x=(String)it.next();
				Wywiad7Osoba w7o=((Wywiad7Osoba)wywiadForm.getWywiad7osoby().get(x));
				wywiadService.save(w7o);
				Set keySet2=wywiadForm.getWywiad7rodzenstwo().keySet();
				Iterator it2=keySet2.iterator();
				while (it2.hasNext()){
					String x2=(String)it2.next();
					Wywiad7Rodzenstwo w7r=((Wywiad7Rodzenstwo)wywiadForm.getWywiad7rodzenstwo().get(x2));
					if (w7o.getIdWywiadOsoba().equals(w7r.getWywiadOsoba().getIdWywiadOsoba())){
						if (w7r.getImie()!=null && w7r.getImie().length()>0){
							wywiadService.save(w7r);
						} else {
							if (w7r.getIdRodzenstwa()!=null){
								wywiadService.remove(w7r);
							}
						}
					}
				}
			}
		}
		return mapping.findForward("listaWywiadowAkcja"); 
	}

	/**
	 * Saves a foster-care interview (description kind "06", marker "E", PCPR flag 1) with member
	 * codes, illness and incomes. It then recalculates incomes, saves the foster-care record and
	 * goes to the list forward.
	 */
	public ActionForward saveZastepcza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		
		try{wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
		if (wywiad.getDataWywiadu()==null) wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		catch (Exception e) {wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());}
		
		try{wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));} catch (Exception e) {}
		try{wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));} catch (Exception e) {}
		wywiad.setRodzajOpisuSyt("06");
		wywiad.setCzyAktualizacja("E");
		if (wywiad.getPracownik()==null) wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if (pr!=null && pr.getFilia()!=null) wywiadService.save(wywiad,pr.getFilia());
		else wywiadService.save(wywiad);
		
		ArrayList czlonkowie = (ArrayList)request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();

		WywiadOsoba wo;
		int i=1;

		// The loop stops when either the iterator or the counter runs out, and both reach the end
		// together.
		while (it.hasNext() && i<=czlonkowie.size()){
			wo =(WywiadOsoba)it.next();
			
			if (wo.getIdOsobaWywiad()!=null){
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue(""+i));
			wo.setAdresInny(wywiadForm.getAdresInnyValue(""+i));
			wo.setStosunek(wywiadForm.getStosunekValue(""+i));
			wo.setUwagi(wywiadForm.getUwagiValue(""+i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodRoliWRodzinie((String)wywiadForm.getKodRoliWRodzinie(i));

			
			
			wywiadService.save(wo);
			if (wo.getOsoba().getKodRodzajuWyksztalcenia()==null || !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())){
				Osoba klient=klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}

			// Illness follows the rule in saveWywiad: "0" removes a stored record, and anything
			// else saves it, with dates that become null when unparsable.
			pl.ixranix.pomost.orm.WywiadOsobaSchorzenie wos = wywiadForm.getWos(i);
			if (wos==null) wos=new pl.ixranix.pomost.orm.WywiadOsobaSchorzenie();
			if (wywiadForm.getChora(i).equals("0")){
				if (wos.getIdSchorzenia()!=null)
					wywiadService.remove(wos);
			}
			else{
				try{wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));}
				catch (Exception e) {wos.setDataOrzeczeniaOd(null);}
				try{wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));}
				catch (Exception e) {wos.setDataOrzeczeniaDo(null);}
				try{wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));}
				catch (Exception e) {wos.setTerminKolejnegoBadania(null);}
				wywiadService.save(wos);
			}

			for(int j=0;j<WywiadForm.MAXILOSCZRODELDOCHODU;j++){
				
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j);
				// Only "00" clears an income slot here; "33" is handled like any other code.
				if (kodRodzajuZrodlaDoch.trim().equals("00")){
					try{WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
					if (wod!=null) wywiadService.remove(wod);
					} catch (Exception e) {}
				}
				else {
					WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));

					//Dodanie nowych
					
					if (wod==null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){ 
						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);
						try{wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));} catch (Exception e) { wod.setKwotaDochodu(new BigDecimal("0"));}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) wod.setNieBrac(new Short("1"));
						else wod.setNieBrac(new Short("0"));
						wywiadService.save(wod);
					}else
					// Modyfikacja starych
					if (wod!=null && !wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){ 
						try{wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)));} catch (Exception e) { wod.setKwotaDochodu(new BigDecimal("0"));}
						wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j));
						if (wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j)!=null && wywiadForm.getBierz(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("1")) wod.setNieBrac(new Short("1"));
						else wod.setNieBrac(new Short("0"));
						wywiadService.save(wod);
					} else if (wod!=null && wywiadForm.getWartoscDochodu(i*WywiadForm.MAXILOSCZRODELDOCHODU+j).equals("")){
						wywiadService.remove(wod);
					}
				}
			}
			i++;
		}
		try{
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(), wywiad.getIdWywiadu());
		}catch (Exception e) {e.printStackTrace();}
		
		WywiadZastepcza wz = wywiadForm.getWywiadZastepcza();
		wz.setWywiad(wywiad);
		// An unparsable foster-care date becomes today.
		try{wz.setData1(DateUtils.getData(wywiadForm.getData1()));}
		catch (Exception e) {wz.setData1(DateUtils.getAktualnaDataDate());}

		wywiadService.save(wz);
		// The interview person must be set, since its id goes to the request.
		request.setAttribute("idKlienta",wywiad.getOsoba().getIdOsoby());

		return mapping.findForward("listaWywiadowAkcja");
	}

	/**
	 * Saves a placement statement. The temporary flag is cleared so listaWywiadow keeps the
	 * interview, and kind "O" and family composition "400" are set. The marker becomes "o" for a
	 * draft made by prepareEditAddAktPokrycie, whose marker is "r", and "O" otherwise.
	 */
	public ActionForward saveOswiadczenie(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setTemporary(null); 
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}

		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu() == null) {
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		}catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {}
		
		try {
			wywiad.setJopsDataZgl(DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {}
		
		wywiad.setRodzajOpisuSyt("O");
		wywiad.setKodSkladuRodziny("400");
		Wywiad ww = wywiadForm.getWywiad();
		if (!"r".equals(ww.getCzyAktualizacja())) {
			wywiad.setCzyAktualizacja("O");
		} else {
			wywiad.setCzyAktualizacja("o");
		}

		if (wywiad.getPracownik() == null) {
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
		}

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		
		if (pr!=null && pr.getFilia()!=null) {
			wywiadService.save(wywiad, pr.getFilia());
		} else {
			wywiadService.save(wywiad);
		}
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		Iterator it = czlonkowie.iterator();

		WywiadOsoba wo;
		int i = 1;
		
		while (it.hasNext() && i <= czlonkowie.size()) {
			wo = (WywiadOsoba) it.next();

			if (wo.getIdOsobaWywiad() != null) {
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue("" + i));
			wo.setAdresInny(wywiadForm.getAdresInnyValue("" + i));
			wo.setStosunek(wywiadForm.getStosunekValue("" + i));
			wo.setUwagi(wywiadForm.getUwagiValue("" + i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));

			wywiadService.save(wo);
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null
					|| !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia())) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			WywiadOsobaSchorzenie wos;
			wos = wywiadForm.getWos(i);
			if (wos == null) {
				wos = new WywiadOsobaSchorzenie();
			}
			if (wywiadForm.getChora(i).equals("0")) {
				if (wos.getIdSchorzenia() != null) {
					wywiadService.remove(wos);
				}
			} else {
				try {
					wos.setDataOrzeczeniaOd(DateUtils.getData(wywiadForm.getWosDataOrzeczenia(i)));
				} catch (Exception e) { wos.setDataOrzeczeniaOd(null);}
				
				try {
					wos.setDataOrzeczeniaDo(DateUtils.getData(wywiadForm.getWosDataOrzeczenia2(i)));
				} catch (Exception e) {	wos.setDataOrzeczeniaDo(null); }
				
				try {
					wos.setTerminKolejnegoBadania(DateUtils.getData(wywiadForm.getWosTerminKolejnego(i)));
				} catch (Exception e) {wos.setTerminKolejnegoBadania(null);}
				
				wywiadService.save(wos);
			}

			// A child record from the form map, keyed by person id text, is saved for the member.
			// It is linked to the member's entry only when it has no entry yet.
			if (wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString()) != null) {
				WywiadOsobaDziecko woz = (WywiadOsobaDziecko) wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString());
				if (woz.getWywiadOsoba() == null) {
					woz.setWywiadOsoba(wo);
				}
				wywiadService.save(woz);
			}
			
			i++;
		}

		// The guardian chosen in nowaOsoba is set as the interview person after the interview and
		// members are saved. A missing or unknown id is logged and the person stays as it was.
		try {
			Integer idOpOsoby = null;
			idOpOsoby = wywiadForm.getNowaOsoba();
			Osoba osobaopiekun = klientService.findById(idOpOsoby);
			wywiad.setOsoba(osobaopiekun);
		} catch (Exception e1) {
			log.info ("Nie wybrano odpowiedniej osoby dla wywiadu, wstawiam standardowa osobe dla wywiadu :"+wywiad.getIdWywiadu());
		} 

		WywiadZastepcza wz = wywiadForm.getWywiadZastepcza();
		wz.setWywiad(wywiad);
		try {
			wz.setData1(DateUtils.getData(wywiadForm.getData1()));
		} catch (Exception e) {
			wz.setData1(DateUtils.getAktualnaDataDate());
		}

		wywiadService.save(wz);
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());

		return listaWywiadow(mapping, form, request, response);
	}

	/**
	 * Same as saveOswiadczenie for the foster-care variant: kind "07", composition "400", and
	 * marker "r" kept for drafts or "R" otherwise. Illness and incomes are not saved here.
	 */
	public ActionForward saveZastepcza2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		wywiad.setTemporary(null);
		wywiad.setCzyPrzeprowadzonoWPCPR(1);
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}
		
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null){
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}
		try {
			wywiad.setJopsDataPomocy(	DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {
			
		}
		try {
			wywiad.setJopsDataZgl(	DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
			
		}
		wywiad.setRodzajOpisuSyt("07");
		wywiad.setKodSkladuRodziny("400");
		Wywiad ww = wywiadForm.getWywiad();
		if(!"r".equals(ww.getCzyAktualizacja())){
			wywiad.setCzyAktualizacja("R");
		} else 
			wywiad.setCzyAktualizacja("r");
		
		if(wywiad.getPracownik()==null){
			wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		}
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if(pr!=null && pr.getFilia()!=null){
			wywiadService.save(wywiad, pr.getFilia() );
		} else
			wywiadService.save(wywiad);
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		
		Iterator it = czlonkowie.iterator();
		WywiadOsoba wo = null;
		for (int i = 1; i <= czlonkowie.size(); i++) {
			wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null) {
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setCzyZamieszkuje(wywiadForm.getCzyZamieszkujeValue("" + i));
			
			wo.setAdresInny(wywiadForm.getAdresInnyValue("" + i));
			wo.setStosunek(wywiadForm.getStosunekValue("" + i));
			wo.setUwagi(wywiadForm.getUwagiValue("" + i));
			
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);
			// wstawienie do tabeli OSOBA kodu wykszuca
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null 
					|| (!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			
			//zapisujemy informacje o umieszczeniu dziecka poza rodzina (jesli istnieje)
			if (wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString()) != null) {
				WywiadOsobaDziecko wod = (WywiadOsobaDziecko) wywiadForm.getDzieciUmieszczone().get(wo.getOsoba().getIdOsoby().toString());
				if (wod.getWywiadOsoba() == null) {
					wod.setWywiadOsoba(wo);
				}
				wywiadService.save(wod);
			}
		}
		
		try {
			Integer idOpOsoby = null;
			idOpOsoby = wywiadForm.getNowaOsoba();
			Osoba osobaOpiekun = klientService.findById(idOpOsoby);
			wywiad.setOsoba(osobaOpiekun);
		} catch (Exception e) {
			log.info( "Nie wybrano odpowiedniej osoby dla wywiadu, wstawiam standardowa osobe dla wywiadu :" + wywiad.getIdWywiadu());
		}
		
		WywiadZastepcza wz = wywiadForm.getWywiadZastepcza();
		wz.setWywiad(wywiad);
		try {
			wz.setData1(DateUtils.getData(wywiadForm.getData1()));
		} catch (Exception e) {
			wz.setData1(DateUtils.getAktualnaDataDate());
		} 
		wywiadService.save(wz);
		
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	/** 
	 * Metoda zapisujaca wywiad alimentacyjny 
	 */
	public ActionForward saveAlimentacyjny(ActionMapping mapping, ActionForm form, HttpServletRequest request,	HttpServletResponse response) throws Exception {
	
		// Saves an alimony interview (kind "03", marker "B"). It stores dates, member codes,
		// incomes checked against their owner and expenses, recalculates incomes in between, and
		// then shows the list.
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum().toString());
		}
		
		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu()==null){
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
			}
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} 
		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) {
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}
		try {
			wywiad.setJopsDataPomocy(	DateUtils.getData(wywiadForm.getJopsDataPomocy()));
		} catch (Exception e) {
			
		}
		try {
			wywiad.setJopsDataZgl(	DateUtils.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
			
		}
		
		wywiad.setRodzajOpisuSyt("03");
		wywiad.setCzyAktualizacja("B");
		
		if(wywiad.getPracownik()==null){
			wywiad.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
		}
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		if(pr!=null && pr.getFilia()!=null){
			wywiadService.save(wywiad, pr.getFilia() );
		} else
			wywiadService.save(wywiad);
		wywiadService.refresh(wywiad);
		
		
		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute("czlonkowie");
		
		Iterator it = czlonkowie.iterator();
		WywiadOsoba wo = null;
		for (int i = 1; i <= czlonkowie.size(); i++) {
			wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null) {
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			}
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wywiadService.save(wo);
			// wstawienie do tabeli OSOBA kodu wykszuca
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null 
					|| (!wo.getOsoba().getKodRodzajuWyksztalcenia().equals(wywiadForm.getKodWyksztalcenia()))) {
				Osoba klient = klientService.findById(wo.getOsoba().getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
				klientService.save(klient);
			}
			
			
			for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++) {
				String kodRodzajuZrodlaDoch = wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j);
				// With "00", a stored row is removed only when it belongs to this member.
				if (kodRodzajuZrodlaDoch.trim().equals("00")) {
					try {
						WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
						if (wod!=null && czyDochodOsoby(wod, wo))
							wywiadService.remove(wod);
					} catch (Exception e) {
					}
				} else {
				
				// A stored row found by the slot's id is used only when it belongs to this member.
				// A row of another member counts as absent, so a non-empty amount creates a new
				// row for this member instead of moving that row.
				WywiadOsobaDochod wod = wywiadService.findDochodById(wywiadForm.getIdDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
				if (wod != null && !czyDochodOsoby(wod, wo)) {
					wod = null;
				}
				if (wod == null && !wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					wod = new WywiadOsobaDochod();
					wod.setWywiadOsoba(wo);
					try {
						wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)));	
					} catch (Exception e) {
						wod.setKwotaDochodu(new BigDecimal("0"));
					}
					
					wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if(wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)!=null && wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("1")){
						wod.setNieBrac(new Short("1"));
					}else{
						wod.setNieBrac(new Short("0"));
					}
					wywiadService.save(wod);
					
				} else if (wod != null && !wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					try {
						wod.setKwotaDochodu(new BigDecimal(wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)));	
					} catch (Exception e) {
						wod.setKwotaDochodu(new BigDecimal("0"));
					}
					wod.setKodRodzajuDochodu(wywiadForm.getKodZrodlaDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if(wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j)!=null && wywiadForm.getBierz(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("1")){
						wod.setNieBrac(new Short("1"));
					}else{
						wod.setNieBrac(new Short("0"));
					}
					wywiadService.save(wod);
					
				} else if (wod != null && wywiadForm.getWartoscDochodu(i * WywiadForm.MAXILOSCZRODELDOCHODU + j).equals("")) {
					wywiadService.remove(wod);
				}
			}
		}
	}  

		// przeliczenie dochodow wywiadu
		try {
			WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource.getConnection(),wywiad.getIdWywiadu());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Expenses follow the same rules as in saveWywiad, including the integer-part comparison.
		List tytulywydatkowList  = (List)request.getSession().getServletContext().getAttribute("KODTYTULUWYDATKU");
		
		for(int i = 1; i <= tytulywydatkowList.size(); i++){
			BigDecimal bg = new BigDecimal(0);
			try {
				bg = new BigDecimal(wywiadForm.getTytulWydatku(i).trim());
			} catch (Exception e) {
				
			}
			if(bg.intValue()!=0){
				if (wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()==0){
					WywiadWydatki ww = new WywiadWydatki();
					ww.setKodRodzajuWydatku(((Slowo)tytulywydatkowList.get(i-1)).getKod().trim());
					ww.setKwotaWydatku(bg);
					if(ww.getKodRodzajuWydatku().trim().equals("99")){
						try {
							ww.setOpisInnego(wywiadForm.getOpisInny().trim());
						} catch (Exception e) {
							ww.setOpisInnego(null);
						}
					}
					ww.setWywiad(wywiad);
					wywiadService.save(ww);
				} else {
					WywiadWydatki wyw = (WywiadWydatki) wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
					if (wyw.getKwotaWydatku().intValue() != bg.intValue()) {
						wyw.setKwotaWydatku(bg);
						wywiadService.save(wyw);
					}
				}
			} else if(bg.intValue()==0 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod())!=null &&
					wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).size()>0
					 && wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0)!=null){
				WywiadWydatki ww = (WywiadWydatki) wywiadService.findWydatkiByWywiad(wywiad.getIdWywiadu(), ((Slowo)tytulywydatkowList.get(i-1)).getKod()).get(0);
				if(ww!=null){
					wywiadService.remove(ww);
				}
			}
		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	/**
	 * True only when the income has an owner entry, the member entry has an id and both ids are
	 * equal. An unsaved member entry never owns a row.
	 */
	private boolean czyDochodOsoby(WywiadOsobaDochod wod, WywiadOsoba wo) {
		return wod.getWywiadOsoba() != null && wo.getIdOsobaWywiad() != null
				&& wo.getIdOsobaWywiad().equals(wod.getWywiadOsoba().getIdOsobaWywiad());
	}

	/**
	 * Saves an alimony update (kind "05", marker "C"). The parent comes from idWywiadAktual, and a
	 * missing or bad value leaves the interview without a parent. Only member codes and incomes
	 * are saved; there is no recalculation or expense step.
	 */
	public ActionForward saveAlimentacyjnyAktualizacja(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum()
					.toString());
		}

		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu() == null)
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) {
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm
					.getJopsDataPomocy()));
		} catch (Exception e) {
		}

		try {
			wywiad
					.setJopsDataZgl(DateUtils
							.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
		}

		wywiad.setRodzajOpisuSyt("05");
		wywiad.setCzyAktualizacja("C");

		try {
			wywiad.setWywiad(wywiadService.findById(new Integer(wywiadForm
					.getIdWywiadAktual())));
		} catch (Exception e) {
		}

		if (wywiad.getPracownik() == null) {
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute(
					"logged"));
		}

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");

		if (pr != null && pr.getFilia() != null)
			wywiadService.save(wywiad, pr.getFilia());
		else
			wywiadService.save(wywiad);

		wywiadService.refresh(wywiad);

		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute(
				"czlonkowie");
		Iterator it = czlonkowie.iterator();
		for (int i = 1; i <= czlonkowie.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null)
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);
			// sprawdza czy trzeba uaktualnic wyksztalcenie w tabeli osoba
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null
					|| !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(
							wywiadForm.getKodWyksztalcenia())) {
				Osoba klient = klientService.findById(wo.getOsoba()
						.getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm
						.getKodWyksztalcenia(i));
				klientService.save(klient);
			}

			for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++) {

				String kodRodzajuZrodlaDoch = wywiadForm
						.getKodZrodlaDochodu(i
								* WywiadForm.MAXILOSCZRODELDOCHODU
								+ j);
				if (kodRodzajuZrodlaDoch.trim().equals("00")) {
					try {
						WywiadOsobaDochod wod = wywiadService
								.findDochodById(wywiadForm
										.getIdDochodu(i
												* WywiadForm.MAXILOSCZRODELDOCHODU
												+ j));
						if (wod != null)
							wywiadService.remove(wod);
					} catch (Exception e) {
					}
				} else {
					WywiadOsobaDochod wod = wywiadService
							.findDochodById(wywiadForm.getIdDochodu(i
									* WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if (wod == null
							&& !wywiadForm.getWartoscDochodu(
									i * WywiadForm.MAXILOSCZRODELDOCHODU + j)
									.equals("")) {

						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);

						try {
							wod.setKwotaDochodu(new BigDecimal(wywiadForm
									.getWartoscDochodu(i
											* WywiadForm.MAXILOSCZRODELDOCHODU
											+ j)));
						} catch (Exception e) {
							wod.setKwotaDochodu(new BigDecimal("0"));
						} // end of try-catch
						wod.setKodRodzajuDochodu(wywiadForm
								.getKodZrodlaDochodu(i
										* WywiadForm.MAXILOSCZRODELDOCHODU + j));
						if (wywiadForm.getBierz(i
								* WywiadForm.MAXILOSCZRODELDOCHODU + j) != null
								&& wywiadForm
										.getBierz(
												i
														* WywiadForm.MAXILOSCZRODELDOCHODU
														+ j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else {
							wod.setNieBrac(new Short("0"));
						} // end of if-else

						wywiadService.save(wod);
					} else {
						if (wod != null
								&& !wywiadForm.getWartoscDochodu(
										i * WywiadForm.MAXILOSCZRODELDOCHODU
												+ j).equals("")) {
							try {
								wod.setKwotaDochodu(new BigDecimal(wywiadForm
										.getWartoscDochodu(i
												* WywiadForm.MAXILOSCZRODELDOCHODU
												+ j)));
							} catch (Exception e) {
								wod.setKwotaDochodu(new BigDecimal("0"));
							} // end of try-catch
							wod.setKodRodzajuDochodu(wywiadForm
									.getKodZrodlaDochodu(
											i
													* WywiadForm.MAXILOSCZRODELDOCHODU
													+ j));
							if (wywiadForm.getBierz(i
									* WywiadForm.MAXILOSCZRODELDOCHODU + j) != null
									&& wywiadForm
											.getBierz(
													i
															* WywiadForm.MAXILOSCZRODELDOCHODU
															+ j).equals("1")) {
								wod.setNieBrac(new Short("1"));
							} else {
								wod.setNieBrac(new Short("0"));
							} // end of if-else
							wywiadService.save(wod);
						} else {
							if (wod != null
									&& wywiadForm
											.getWartoscDochodu(
													i
															* WywiadForm.MAXILOSCZRODELDOCHODU
															+ j).equals("")) {
								wywiadService.remove(wod);
							}
						}
					}
				}
			}

		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	/**
	 * Saves or deletes a blue card from the form and returns to the list forward.
	 */
	public ActionForward saveNiebieska(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		WywiadNiebieska niebieski = wywiadForm.getWywiadNiebieska();
		// A card without an interview gets the marker "N".
		if(niebieski.getWywiad()==null)
			niebieski.setCzyAktualizacja("N");
		
		// blue "kasuj" removes the card and skips every other step.
		if (wywiadForm.getBlue() != null && wywiadForm.getBlue().equals("kasuj")) {
			wywiadService.remove(niebieski);
			return mapping.findForward("listaWywiadowAkcja");
		}

		// The card date is parsed without a try. The five monitoring dates keep their old values
		// when parsing fails.
		niebieski.setDataWywiaduNiebieska(DateUtils.getData(wywiadForm
				.getDataWywiaduNiebieska()));

		try {
			niebieski.setMonitorD1(DateUtils.getData(wywiadForm.getData1()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD2(DateUtils.getData(wywiadForm.getData2()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD3(DateUtils.getData(wywiadForm.getData3()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD4(DateUtils.getData(wywiadForm.getData4()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD5(DateUtils.getData(wywiadForm.getData5()));
		} catch (Exception e) {
		}

		// Each postal code is trimmed and cut to its first five characters. A shorter code makes
		// substring throw, and the catch then stores it trimmed. Example: "1234567" becomes
		// "12345", while "123" stays "123".
		try {
			if (niebieski.getKodPocztowyStosujacego() != null)
				niebieski.setKodPocztowyStosujacego(niebieski
						.getKodPocztowyStosujacego().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowyStosujacego(niebieski
					.getKodPocztowyStosujacego().trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka1() != null)
				niebieski.setKodPocztowySwiadka1(niebieski
						.getKodPocztowySwiadka1().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka1(niebieski.getKodPocztowySwiadka1()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka2() != null)
				niebieski.setKodPocztowySwiadka2(niebieski
						.getKodPocztowySwiadka2().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka2(niebieski.getKodPocztowySwiadka2()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka3() != null)
				niebieski.setKodPocztowySwiadka3(niebieski
						.getKodPocztowySwiadka3().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka3(niebieski.getKodPocztowySwiadka3()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowyZglaszajacego() != null)
				niebieski.setKodPocztowyZglaszajacego(niebieski
						.getKodPocztowyZglaszajacego().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowyZglaszajacego(niebieski
					.getKodPocztowyZglaszajacego().trim());
		}

		// A failed save is only logged, and the user still goes to the list.
		try {
			wywiadService.save(niebieski);
		} catch (Exception e) {
			log.error(e, e);
		}

		return mapping.findForward("listaWywiadowAkcja");
	}

	/**
	 * Removes an interview by idWywiadu. A failed removal shows wywiad.sa.powiazane.dane. Success
	 * writes a log line with the worker login, date and family name, so the worker must be in the
	 * session.
	 */
	public ActionForward remove(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");

		// A non-numeric or missing id throws before the try and ends the request.
		Wywiad wywiad = wywiadService.findById(new Integer(idWywiadu));

		try {
			wywiadService.remove(wywiad);

		} catch (Exception e) {

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}

		log.info(pracownik.getLogin() + "- usunieto wywiad z dnia: "
				+ wywiad.getDataWywiadu() + " dla rodziny: "
				+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	/**
	 * Funkcja usuwająca wywiady 9 m.
	 */
	public ActionForward removeWywiad9(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Same flow as remove, but the Wywiad9 part is removed before the interview.
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");

		Wywiad wywiad = wywiadService.findById(new Integer(idWywiadu));

		try {
			//Wpierw usuwa się Wywiad9, potem sam wywiad.
			if(wywiad.getWywiad9() != null) {
				wywiadService.remove(wywiad.getWywiad9());
			}
			wywiadService.remove(wywiad);

		} catch (Exception e) {

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}

		log.info(pracownik.getLogin() + "- usunieto wywiad z dnia: "
				+ wywiad.getDataWywiadu() + " dla rodziny: "
				+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	/**
	 * szuka wywiadu bez podanego id trazcac po aktualizacjach/
	 */
	private Wywiad najblizszyWywiad(Wywiad w, final Integer idWywiaduDoNaprawy) {
		// Finds the interview whose members can fill in a repaired one. Family interviews are
		// sorted by id, highest first. Updates of the repaired interview are tried from the
		// highest id down, and the first with members wins. Failing that, the highest-id family
		// interview with members is returned, which can be the repaired one itself. With no match
		// it returns null.
		Wywiad wynik = null;
		List<Wywiad> wywiady = new ArrayList(wywiadService.findByRodzinaId(w
				.getRodzina().getIdRodziny()));

		Collections.sort(wywiady, new Comparator<Wywiad>() {
			public int compare(Wywiad o1, Wywiad o2) {
				return o2.getIdWywiadu().compareTo(o1.getIdWywiadu());
			}
		});
		// addFirst, while walking ids from high to low, leaves the list in ascending id order, so
		// pollLast takes the highest id first. Example: updates 9, 7 and 5 become [5, 7, 9], and 9
		// is tried first.
		LinkedList<Wywiad> wynikWywiady = new LinkedList<Wywiad>();
		for (Wywiad wywiad : wywiady) {
			Wywiad aktualizowany = wywiad.getWywiad();
			Integer idAkt = null;
			if (aktualizowany != null) {
				idAkt = aktualizowany.getIdWywiadu();
				if (idAkt != null && idAkt.equals(idWywiaduDoNaprawy)) {
					wynikWywiady.addFirst(wywiad);

				}
			}

			System.out.println(wywiad.getIdWywiadu() + " id Aktualizowanego: "
					+ idAkt + " naprawiany: " + idWywiaduDoNaprawy);
		}
		// druga iteracja
		System.out.println("szukamy wywiadu wsrod aktualizacji: ");
		if (wynikWywiady.size() > 0) {
			Wywiad aktualizacja = null;
			while ((aktualizacja = wynikWywiady.pollLast()) != null) {
				System.out.println(aktualizacja.getIdWywiadu());
				List<WywiadOsoba> wwowynik = new ArrayList(aktualizacja
						.getWywiadyOsoby());
				if (wwowynik != null && wwowynik.size() > 0) {
					wynik = aktualizacja;
					break;
				}
			}

		}
		// trzecia iteracja
		if (wynik == null) {
			for (Wywiad wywiad : wywiady) {
				List<WywiadOsoba> wwo = new ArrayList(wywiad.getWywiadyOsoby());
				if (wwo != null && wwo.size() > 0) {
					wynik = wywiad;
					break;
				}
			}
		}
		return wynik;
	}

	/**
	 * Counts the interviews without computed income and shows the count on the recalculation page.
	 */
	public ActionForward preparePrzeliczDochodyWywiady(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int ile = WywiadDAOJDBC.FindIloscWywiadowBezObliczonychDochodow(dataSource
				.getConnection());
		request
				.setAttribute("IloscNieprzeliczonych", new Integer(ile));
		return mapping.findForward("przeliczDochodyWywiad");
	}

	/**
	 * Recalculates the interviews by passing 0 as the interview id. The page shows the count from
	 * before and the number computed.
	 */
	public ActionForward przeliczDochodyWywiady(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int ile = WywiadDAOJDBC.FindIloscWywiadowBezObliczonychDochodow(dataSource
				.getConnection());
		int obliczono = WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource
				.getConnection(), 0);
		int bledy = ile - obliczono;
		request
				.setAttribute("IloscNieprzeliczonych", new Integer(ile));
		request.setAttribute("IloscPrzeliczonych", new Integer(obliczono));
		return mapping.findForward("przeliczDochodyWywiad");

	}

	public ActionForward selectNaprawWywiad(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return mapping.findForward("naprawWywiad");
	}

	// metoda naprawiajaca wywiady klientow
	public ActionForward naprawWywiad(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		String stringWywiad = request.getParameter("idWywiaduNapraw");
		System.out.println(stringWywiad);

		try {
			//wyciagamy wywiad ktory chcemy naprawic z bazy i pobieramy liste wywiadow klientow
			Integer idWywiaduDoNaprawy = new Integer(stringWywiad);
			Wywiad naprawTenWywiad = wywiadService.findById(idWywiaduDoNaprawy);
			if (naprawTenWywiad != null) {
				// The lists are copied up front, so the saves and removes below do not change the
				// collection being iterated.
				List<WywiadOsoba> listaWywiadowOsob = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
				// jesli wywiad nie ma przypisanych osob dodajemy mu osoby z najblizszego wywiadu
				if (listaWywiadowOsob == null || (listaWywiadowOsob.size()) == 0){
					//wyciagamy najblizszy wywiad i wywiadOsoby z niego
					Wywiad wywiadKtorymSieWspomagamy = najblizszyWywiad(naprawTenWywiad, idWywiaduDoNaprawy);
					// najblizszyWywiad must find an interview here; a null result fails on
					// getWywiadyOsoby.
					List<WywiadOsoba> lwos = new ArrayList<WywiadOsoba>(wywiadKtorymSieWspomagamy.getWywiadyOsoby());
					for (WywiadOsoba wywiadOsoba : lwos) {
						// The copied person entry is linked to the interview being repaired and
						// keeps the same person as the source.
						WywiadOsoba tempWos = new WywiadOsoba(wywiadOsoba, naprawTenWywiad, wywiadOsoba.getOsoba());


						wywiadService.save(tempWos);
						
						//dochody klientow do naprawy
						
						List<WywiadOsobaDochod> lwdoch = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
						if (lwdoch != null && lwdoch.size() > 0) {
							for (WywiadOsobaDochod wywiadOsobaDochod : lwdoch) {
								WywiadOsobaDochod tempDochod = new WywiadOsobaDochod();
								tempDochod.setWywiadOsoba(tempWos);
								// The id is cleared so that save stores a new income row tied to
								// the repaired entry instead of the source one.
								tempDochod.setIdDochodu(null);
								tempDochod.setKodRodzajuDochodu(wywiadOsobaDochod.getKodRodzajuDochodu());
								tempDochod.setKwotaDochodu(wywiadOsobaDochod.getKwotaDochodu());
								tempDochod.setNieBrac(wywiadOsobaDochod.getNieBrac());
								wywiadService.save(tempDochod);					

							}
						}
					}


				}
				else{
					//czyscimy powtorzenia, poprzez znalezienie powtorzen tak aby zostala jedna osoba
					List<WywiadOsoba> lwosy = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
					// Every person id is collected in this set.
					Set<Integer> idosoby = new HashSet<Integer>();
					// mapa - klucz to id osoby, wartosc to ilosc powtorzen
					Map<Integer, Integer> mapOsobaCount = new HashMap<Integer, Integer> ();
					// mapOsobaCount ends with the number of entries per person id. Example:
					// persons 5, 5 and 8 give {5=2, 8=1}.
					for (WywiadOsoba wo : lwosy) {
						Integer id = wo.getOsoba().getIdOsoby();
						idosoby.add(id);
						Integer count = mapOsobaCount.get(id);
						if (count == null) {
							count = 1; // to pierwsze wystapienie 
						} else
							count = count + 1; // to powtorzenie
						mapOsobaCount.put(id, count);
					} 
					// w tym miejscu mamy juz wszytskie powtorzenia
					// teraz pozostalo sie ich pozbyc jesli takowe istnieja
					for (WywiadOsoba wo : lwosy) {
						Integer id = wo.getOsoba().getIdOsoby();
						int count = mapOsobaCount.get(id);
						// Each extra copy is removed and the counter drops by one, until it
						// reaches 1. So for each person, the last entry in iteration order is the
						// one kept. For example, if person 5 appears three times, the first two
						// entries are removed and the third stays.
						if(count > 1) {
							// usuwamy jesli count  > 1
							wywiadService.remove(wo);
							// po usunieciu zmniejszamy licznik 
							count --;
							mapOsobaCount.put(id, count);
						}
					}



					// sprawdzamy czy wywiad ma jakiekolwiek dochody
					wywiadService.refresh(naprawTenWywiad);
					// The interview is reloaded first, so the person list no longer holds the
					// entries removed above before incomes are counted.
					List<WywiadOsoba> lwos = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
					int count = 0;
					for (WywiadOsoba wywiadOsoba : lwos) {
						List<WywiadOsobaDochod> lwod = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
						for (WywiadOsobaDochod wywiadOsobaDochod : lwod) {
							count++;
						}


					}

					// Incomes are copied only when the whole interview has none at all. If even
					// one person has an income, nothing is copied for the others.
					if (count == 0) {
						//wyciagamy najblizszy wywiad
						Wywiad wywiadKtorymSieWspomagamy = najblizszyWywiad(naprawTenWywiad, idWywiaduDoNaprawy);
						List<WywiadOsoba> lwo = new ArrayList<WywiadOsoba>(wywiadKtorymSieWspomagamy.getWywiadyOsoby());
						//przekazujemy dochody z tamtego wywiadu do tego bazujemy na id_osoby klienta
						for (WywiadOsoba wywiadOsoba : lwo) {
							Osoba o = wywiadOsoba.getOsoba();
							Integer idOsoby = o.getIdOsoby();
							List<WywiadOsoba> naprawianeWywiadyOsoby = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
							WywiadOsoba naprawianeWO = null;
							for (WywiadOsoba wywiadOsoba2 : naprawianeWywiadyOsoby) {
								// Persons are matched by their id, not by the entry object. If
								// several entries match, the last one wins, though after the
								// clean-up above each person has only one.
								if(Objects.equals(wywiadOsoba2.getOsoba().getIdOsoby(), idOsoby)) {
									naprawianeWO = wywiadOsoba2;
								}
							}
							// czyli znalezlismy wywiadOsoba ktorego chcemy naprawic i przepisac mu caly dochod
							//mamy wywiadOsoba z wywiadu ktorym sie wspomagamy
							if(naprawianeWO != null) {
								List<WywiadOsobaDochod> lwdoch = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
								if (lwdoch != null && lwdoch.size() > 0) {
									for (WywiadOsobaDochod wywiadOsobaDochod : lwdoch) {
										WywiadOsobaDochod tempDochod = new WywiadOsobaDochod();
										tempDochod.setWywiadOsoba(naprawianeWO);
										tempDochod.setIdDochodu(null);
										tempDochod.setKodRodzajuDochodu(wywiadOsobaDochod.getKodRodzajuDochodu());
										tempDochod.setKwotaDochodu(wywiadOsobaDochod.getKwotaDochodu());
										tempDochod.setNieBrac(wywiadOsobaDochod.getNieBrac());
										wywiadService.save(tempDochod);					

									}
								}
							}
						}

					}

				}

			}
		} catch (NumberFormatException e) {
			// A non-numeric id is only logged. The user still goes to the main page with no error
			// message.
			log.info("ktos wpisal niepoprawne id " + " ; to wklepano w formatce naprawWywiad.vm :" + stringWywiad);
		}



		// This forward is used whether or not a repair was made, including when the interview id
		// was not found.
		return mapping.findForward("stronaGlowna");

	}

	// usuniecie wywiadu typu 8
	public ActionForward removeWywiad8(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik= (Pracownik) request.getSession().getAttribute("logged");
		Wywiad8 wywiad = wywiadService.findWywiad8ById(new Integer(idWywiadu));
		// Any removal failure is shown as a related-data message. The removal log line below is
		// then skipped.
		try {
			wywiadService.remove(wywiad);
		}catch (Exception e){
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		// The removal is logged only after it succeeds, with the worker login, the interview date
		// and the family name.
		log.info(pracownik.getLogin()+ "- usunieto wywiad z dnia: " + wywiad.getDataWywiadu() + " dla rodziny: "+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	// usuniecie wywiadu typu 7
	public ActionForward removeWywiad7(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik= (Pracownik) request.getSession().getAttribute("logged");
		Wywiad7 wywiad7 = wywiadService.findWywiad7ById(new Integer(idWywiadu));
		// Same flow as removeWywiad8, but for the other interview type.
		try {
			wywiadService.remove(wywiad7);
		}catch (Exception e){
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		log.info(pracownik.getLogin()+ "- usunieto wywiad z dnia: " + wywiad7.getDataWywiadu() + " dla rodziny: "+ wywiad7.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	//metoda pobierajaca liste wywiadow do aktualizacji i jesli trzeba idzie do listy osob bez wywiadow
	public ActionForward showWywiadyDoAktualizacji(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		WywiadForm wForm = (WywiadForm) form;

		Integer idPracownika = null;
		String rejon = wForm.getRejon();
		System.out.println(rejon);
		// Boolean(String) is true only for "true" in any letter case. The same holds for
		// czyPatrzecZAktDecyz and jakiPoziom below.
		Boolean wydrukCzyLista = new Boolean(wForm.getWydrukCzyLista());

		try{
			idPracownika = new Integer(wForm.getPracow());
		}
		catch (Exception e){
			// A missing or non-numeric worker id is passed on as null.
			idPracownika = null;
		}
		boolean czyPatrzecNaDecyzje = new Boolean(wForm.getCzyPatrzecZAktDecyz());
		Integer typWywiadu = null ;
		// Unlike the worker id, this value is not guarded, so a non-numeric interview type ends
		// the request with an exception.
		typWywiadu = new Integer(wForm.getTypWywiaduDAKT());
		Integer czasWaznosciWywiaduWMiesiacach = null;
		try {
			czasWaznosciWywiaduWMiesiacach = new Integer(wForm.getCzasWaznosci());	
		} catch (Exception e) {
			// Any missing or non-numeric validity period falls back to 6 months, the same default
			// that selectWywiadyAktualizacja puts in the form.
			czasWaznosciWywiaduWMiesiacach = 6;
		}

		java.sql.Date dataOdPrzesunietaOXMiesiecy = null;
		java.sql.Date dataDoPrzesunietaOXMiesiecy = null;

		Calendar c = Calendar.getInstance();

		//aby ten mechanizm przesuniecia dat dzialal trzeba dobrze ustalic czas waznosci wywiadu w miesiacach



		//tutaj przesuwamy date od wstecz o czas waznosci wywiadu
		Date sdateOd = DateUtils.getData(wForm.getDataOd());
		c.setTime(sdateOd);
		// Both ends of the range are moved back by the validity period, so the search targets
		// interviews whose validity runs out inside the chosen range. For example, with 6 months,
		// day 10 of month 9 becomes day 10 of month 3. Day 31 of month 8 becomes the last day of
		// month 2, because Calendar clamps to the month length.
		c.add(Calendar.MONTH, -czasWaznosciWywiaduWMiesiacach);
		dataOdPrzesunietaOXMiesiecy = new java.sql.Date(c.getTimeInMillis());


		Date sdateDo = DateUtils.getData(wForm.getDataDo());
		c.setTime(sdateDo);
		c.add(Calendar.MONTH, -czasWaznosciWywiaduWMiesiacach);
		dataDoPrzesunietaOXMiesiecy = new java.sql.Date(c.getTimeInMillis());




		// The calendar was shifted back above, so it is reset to the unshifted end date before the
		// schedule window is built.
		c.setTime(sdateDo);


		// tu chodzi o to aby do tej daty harm dodac 3 miesiace
		java.sql.Date dataHarmOd = new java.sql.Date(c.getTimeInMillis());
		// The schedule window runs from the end date to three months after it.
		c.add(Calendar.MONTH, 3);
		java.sql.Date dataHarmDo = new java.sql.Date(c.getTimeInMillis());


		boolean jakiPoziom = new Boolean(wForm.getJakiPoziom());


		String czegoSzukamy = wForm.getCzyOsobyBezCzyWywiadyDo();
		// "0" lists the interviews that are due, and "1" lists persons without a current
		// interview. Any other value queries nothing and goes on to the forward choice below.
		if ("0".equals(czegoSzukamy)) {
			// The interview query gets a new connection, the shifted range and the schedule
			// window, plus the decision switch and the worker, type, level and area filters.
			List<Wywiad> listaWywiadow = wywiadService.findWywiadyDoAktualizacji(dataSource.getConnection(), dataOdPrzesunietaOXMiesiecy, dataDoPrzesunietaOXMiesiecy, 
					czyPatrzecNaDecyzje, idPracownika, typWywiadu, dataHarmOd, dataHarmDo, jakiPoziom ,rejon);


			request.setAttribute("listaWywiadow",listaWywiadow);
		}

		if ("1".equals(czegoSzukamy)) {

			List<Osoba> listaOsobBezWywiadow = null;
			//pobranie osob ktore nie posiadaja odpowiednio aktualnego wywiadu
			String dataOd = new java.sql.Date(sdateOd.getTime()).toString();
			String dataDo = new java.sql.Date(sdateDo.getTime()).toString();
			listaOsobBezWywiadow = WywiadDAOJDBC.findOsobyBezWywiadow(dataSource.getConnection(),dataOd,dataDo);

			request.setAttribute("listaOsob", listaOsobBezWywiadow);


			// The "1" branch returns here, so the list-or-print choice below applies only to the
			// other branches.
			return mapping.findForward("aListaOsobBezWywiadow");
		}

		// True shows the list view, and false renders the printable template.
		if (wydrukCzyLista) {
			return mapping.findForward("aListaWywiadowDAKT");
		}
		else
		{

			return new ActionForward("/velocity/wywiad/wywiadyDoAktualizacjiWydruk.vm");
		}





	}

	//metoda przygotowujaca formularz wywiadow do aktualizacji
	public ActionForward selectWywiadyAktualizacja(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		// Fills the search form with defaults: a range from today to ten days ahead, a validity of
		// 6 months, and all workers in the request.
		WywiadForm wForm = (WywiadForm) form;

		wForm.getRejon();

		Date today = new Date();
		// java.sql.Date.toString gives yyyy-mm-dd text for the form field.
		java.sql.Date dataOd = new java.sql.Date(today.getTime());
		wForm.setDataOd(dataOd.toString());

		Calendar c = Calendar.getInstance();
		c.setTime(today);
		// The default range runs from today to ten days ahead.
		c.add(Calendar.DAY_OF_YEAR, 10);
		java.sql.Date  dataDo = new java.sql.Date(c.getTimeInMillis());





		wForm.setDataDo(dataDo.toString());
		request.setAttribute("pracownicy",pracownikService.findAll());

		wForm.setCzasWaznosci((new Integer(6)).toString());




		return mapping.findForward("qListaWywiadowAktualizacja");	





	}

	/**
	 * Removes the WywiadOsoba entries ticked in the form, each with its dependent records, and
	 * returns to the edit page of the interview in idWywiadu.
	 */
	public ActionForward usunWywiadOsoba(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{

		WywiadForm wform = (WywiadForm) form;
		request.getParameter("idWywiadu");
		// Keys are WywiadOsoba ids, and values are checkbox states.
		Map<String, String> uwsy = wform.getUsunWywiadOsoby();
		

		ActionMessages am = new ActionMessages();

		try{
			for (Map.Entry<String, String> me: uwsy.entrySet()){
				String key = me.getKey();
				String val = me.getValue();
				// Only entries whose value is exactly "1" are removed.
				if ("1".equals(val)) {
					// A non-numeric key throws NumberFormatException, which stops the loop and
					// shows wywiad.error.usunWyOs.
					Integer idWywiadOsoba = new Integer (key);

					WywiadOsoba wo = wywiadService.findWywiadOsobaById(idWywiadOsoba);

					// Every dependent record of the person entry is removed before the entry
					// itself, so none of them still points to it when it goes.
					WywiadOsobaDziecko wod = wo.getWywiadOsobaDziecko();
					if (wod !=null){
						wywiadService.remove(wod);
					}

					Set<? extends WywiadOsobaDziecko> swod = wo.getWywiadOsobyDzieci();
					for (WywiadOsobaDziecko ww: swod){
						if (swod !=null){
							wywiadService.remove(ww);
						}
					}

					Set<? extends WywiadOsobaZakladk> swozk = wo.getWywiadOsobyZakladKarny();
					for (WywiadOsobaZakladk zwozk: swozk){
						if (zwozk !=null){
							wywiadService.remove(zwozk);
						}
					}


					Set<? extends WywiadNiebieska> swoofprz = wo.getWywiadyNiebieskieByIdOfiaryPrzemocy();
					for (WywiadNiebieska zwoofprz: swoofprz){
						if (zwoofprz !=null){
							wywiadService.remove(zwoofprz);
						}
					}


					Set<? extends WywiadNiebieska> swon = wo.getWywiadyNiebieskieByIdStosujacegoPrzemoc();
					for (WywiadNiebieska zwon: swon){
						if (zwon !=null){
							wywiadService.remove(zwon);
						}
					}


					Set<? extends WywiadOsobaAliment> swoa = wo.getWywiadyOsobaAlimenty();
					for (WywiadOsobaAliment zwoa: swoa){
						if (zwoa !=null){
							wywiadService.remove(zwoa);
						}
					}

					Set<? extends WywiadOsobaDochod> swd = wo.getWywiadyOsobyDochody();
					for (WywiadOsobaDochod zwd: swd){
						if (zwd !=null){
							wywiadService.remove(zwd);
						}
					}

					Set<? extends WywiadOsobaNauka> swn = wo.getWywiadyOsobyNauka();
					for (WywiadOsobaNauka zwn: swn){
						if (zwn !=null){
							wywiadService.remove(zwn);
						}
					}


					Set<? extends WywiadOsobaPlacowka> swo = wo.getWywiadyOsobyPlacowki();
					for (WywiadOsobaPlacowka zwo: swo){
						if (zwo !=null){
							wywiadService.remove(zwo);
						}
					}


					Set<? extends WywiadOsobaPraca> swop = wo.getWywiadyOsobyPraca();
					for (WywiadOsobaPraca zwop: swop){
						if (zwop !=null){
							wywiadService.remove(zwop);
						}
					}


					Set<? extends WywiadOsobaSchorzenie> swosch = wo.getWywiadyOsobySchorzenia();
					for (WywiadOsobaSchorzenie zwosch: swosch){
						if (zwosch !=null){
							wywiadService.remove(zwosch);
						}
					}


					Set<? extends WywiadOsobaUzaleznienie> swouzl = wo.getWywiadyOsobyUzaleznienia();
					for (WywiadOsobaUzaleznienie zwouzl: swouzl){
						if (zwouzl !=null){
							wywiadService.remove(zwouzl);
						}
					}



					if (wo !=null){
						wywiadService.remove(wo);
					}
				}

			}



		}
		catch (NumberFormatException e){

			am.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.error.usunWyOs"));
			saveErrors(request, am);

		}
		catch (Exception e) {

			// Any other failure is logged and shown as a dependency message, and the loop also
			// stops.
			am.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.error.Zaleznosci"));
			log.error(e);
			saveErrors(request, am);
		}



		ActionForward af = null;
		// A missing or non-true "usunAK" means false.
		boolean czyAktualizacja = new Boolean(request.getParameter("usunAK"));
		String rodzajWywiadu = request.getParameter("rodzajWywiadu");
		// Only "wywiad9" picks its own edit page. Any other or missing value uses the general one.
		if(rodzajWywiadu!=null && rodzajWywiadu.equals("wywiad9")){
			af =new ActionForward(mapping.findForward("editWywiad9Akcja"));
		}else{
			af =new ActionForward(mapping.findForward("editWywiadAkcja"));
		}
		// The forward is copied before its path is changed, so the mapping's shared forward keeps
		// its original path.
		af.setPath(af.getPath()+"&idWywiadu="+request.getParameter("idWywiadu"));
		// In update mode the edit forward is replaced entirely, so the id appended above is not
		// carried over.
		if (czyAktualizacja) {
			af = new ActionForward(mapping.findForward("editWywiadAktualizacja"));
		}
		return af;



	}

	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }

    public SlownikService getSlownikService() {
        return slownikService;
    }

    public void setSlownikService(SlownikService slownikService) {
        this.slownikService = slownikService;
    }

    public static Log getLog() {
        return log;
    }

    public static void setLog(Log log) {
        WywiadAction.log = log;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public SlowoService getSlowoService() {
        return slowoService;
    }

    public void setSlowoService(SlowoService slowoService) {
        this.slowoService = slowoService;
    }

    public OswiadczenieService getOswiadczenieService() {
        return oswiadczenieService;
    }

    public void setOswiadczenieService(OswiadczenieService oswiadczenieService) {
        this.oswiadczenieService = oswiadczenieService;
    }

    /**
     * Shows the documents page and leaves the form unchanged.
     */
    public ActionForward prepareDokumenty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WywiadForm wywiadForm = (WywiadForm)form;
        return mapping.findForward("dokumenty");
    }

    public ActionForward saveDokumenty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Returns a fixed Velocity view path instead of a forward declared in the mapping.
        return new ActionForward("/velocity/wniosek/dokumentyOk.vm");
    }

    public ZalacznikDoWywiaduService getZalacznikDoWywiaduService() {
        return zalacznikDoWywiaduService;
    }

    public void setZalacznikDoWywiaduService(ZalacznikDoWywiaduService zalacznikDoWywiaduService) {
        this.zalacznikDoWywiaduService = zalacznikDoWywiaduService;
    }

    // Removes the entry under KLUCZ and shifts every higher numeric key down by one.
    private HashMap reorderMap(Integer KLUCZ, Map input)
    {
        // Works on a copy, so the caller's map is left unchanged. Every key must parse as an int,
        // or parseInt throws NumberFormatException.
        HashMap m = new HashMap(input);
        int klucz = KLUCZ.intValue();
        m.remove(""+klucz);
        // Iterates the original input, not m, so shifted values are read before m is rewritten.
        // For example, removing 2 from keys 1, 2, 3 leaves 1 and 2, where 2 now holds the old
        // value of 3.
        Set s = input.entrySet();
        Iterator i = s.iterator();
        HashMap tempMap = new HashMap();
        while(i.hasNext())
        {
            Map.Entry element = (Map.Entry)i.next();
            String key = (String)element.getKey();
            int intKey = Integer.parseInt(key);
            Object val = element.getValue();
            if(intKey>klucz) {
                tempMap.put(""+(intKey-1), val);
                m.remove(key);
           }
        }
        // Shifted entries are added only after all old keys are removed, so a moved value cannot
        // be overwritten by a key that is removed later.
        m.putAll(tempMap);
        return m;
    }

    // Removes the income entries of KLUCZ (keys KLUCZ followed by one digit) and shifts later keys down by ten.
    private HashMap reorderMapDochody(Integer KLUCZ, Map input)
    {
        HashMap m = new HashMap(input);
        int klucz = KLUCZ.intValue();
        int lastDochod = 0;
        // Income keys for klucz are klucz followed by one digit. The first missing digit marks the
        // end of that block, and lastDochod records it. For example, with klucz 2 and keys 20, 21,
        // 30, 31, the missing key 22 gives lastDochod 22.
        for(int j=0;j<10;j++)
        {
            if(m.remove(""+klucz+j)==null) {
                lastDochod = klucz*10+j;
                break;
            }
        }
        Set s = input.entrySet();
        Iterator i = s.iterator();
        HashMap tempMap = new HashMap();
        while(i.hasNext())
        {
            Map.Entry element = (Map.Entry)i.next();
            String key = (String)element.getKey();
            int intKey = Integer.parseInt(key);
            Object val = element.getValue();
            // Every key above lastDochod moves down by ten. In the example, 30 and 31 become 20
            // and 21, reusing the removed block.
            if(intKey>lastDochod) {
                tempMap.put(""+(intKey-10), val);
                m.remove(key);
           }
        }
        m.putAll(tempMap);
        return m;
    }

    // Drops idOsoby and decrements every position value greater than its own.
    private Map reorderIdMap(Integer idOsoby, Map input)
    {
        Map returnMap=new HashMap();
        Set eSet = input.entrySet();
        // idOsoby must be present in input, or the unboxing of thisVal throws
        // NullPointerException.
        Integer thisVal = (Integer)input.get(idOsoby);
        Iterator iter = eSet.iterator();
        while(iter.hasNext())
        {
            Map.Entry ent = (Map.Entry)iter.next();
            Integer key= (Integer)ent.getKey();
            Integer value = (Integer)ent.getValue();
            // Values are positions. Every position after the removed one closes the gap by one,
            // and lower positions keep their value.
            if(value.intValue()>thisVal.intValue()) {
                returnMap.put(key, new Integer(value.intValue()-1));
            }
            else {
                returnMap.put(key, value);
            }
        }
        // The removed id is dropped only after the loop, so its own entry is briefly copied
        // unchanged.
        returnMap.remove(idOsoby);
        return returnMap;
    }

}
