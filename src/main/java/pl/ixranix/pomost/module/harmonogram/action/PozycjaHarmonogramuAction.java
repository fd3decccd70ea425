package pl.ixranix.pomost.module.harmonogram.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.harmonogram.form.HarmonogramForm;
import pl.ixranix.pomost.module.swiadczenie.form.SwiadczenieForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Schedule positions (Harmonogram) of a benefit: single add and edit, group edit of selected
 * positions, one position per month over a period, and deletion. The benefit id comes from the
 * session attribute idSwiadczenia as a String, the client from ID_KLIENTA_SESJA as an Integer;
 * pages are built from lists this action leaves in the session.
 */
public class PozycjaHarmonogramuAction extends SecureDispatchAction {
    private static final Log log = LogFactory.getLog(PozycjaHarmonogramuAction.class);
    private HarmonogramService harmonogramService;
    private KlientService klientService;
    private DecyzjaService decyzjaService;
    private PodmiotGospService podmiotGospService;
    private SwiadczenieService swiadczenieService;
    private RodzinaService rodzinaService;
    private KlientRodzinaService klientRodzinaService;

    public HarmonogramService getHarmonogramService() {
        return harmonogramService;
    }

    public void setHarmonogramService(HarmonogramService harmonogramService) {
        this.harmonogramService = harmonogramService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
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

    /**
     * The id comes from the parameter idHarmonogramu. Any failure of remove is logged and reported
     * as pozycjaHarmonogramu.error on the swiadczenieStrona forward; success goes to
     * swiadczenieAkcja.
     */
    public ActionForward deletePozycjaHarmonogramu(ActionMapping mapping, ActionForm form,
                                                   HttpServletRequest request,
                                                   HttpServletResponse response)
            throws Exception {

        String idPozycjiHarmonogramu =
                request.getParameter("idHarmonogramu");

        try {
            harmonogramService.remove(idPozycjiHarmonogramu);

        } catch (Exception e) {
            log.error(e);
            ActionMessages errors = new ActionMessages();
            errors.add("error",
                    new ActionMessage("pozycjaHarmonogramu.error"));
            saveErrors(request, errors);
            return mapping.findForward("swiadczenieStrona");

        }

        return mapping.findForward("swiadczenieAkcja");
    }

    /**
     * Stores the one position held in HarmonogramForm. Needs the session attribute idSwiadczenia;
     * if it is absent or not a number, new Integer throws NumberFormatException before anything
     * changes.
     */
    public ActionForward save(ActionMapping mapping, ActionForm form,
                              HttpServletRequest request,
                              HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        String idSwiadczenia =
                (String) session.getAttribute("idSwiadczenia");
        Swiadczenie swiadczenie =
                swiadczenieService.findById
                        (new Integer(idSwiadczenia));

        HarmonogramForm harmonogramForm = (HarmonogramForm) form;

        Harmonogram harmonogram = harmonogramForm.getHarmonogram();

        if (harmonogram.getIdHarmonogramu() != null) {
            harmonogramService.bindToSession(harmonogram);
        }

        String idOsoby = harmonogramForm.getIdOsoby();
        String idInstytucji = harmonogramForm.getIdInstytucji();
        String typOdbiorcy = harmonogramForm.getTypOdbiorcy();
        String kwota = harmonogramForm.getKwota();
        String dataRealizacji = harmonogramForm.getDataRealizacji();
        String dataZa = harmonogramForm.getDataZa();
        String iloscSwiadczen = harmonogramForm.getIloscSwiadczen();
        String kwotaZlecona = harmonogramForm.getKwotaZlecona();
        String iloscSwiadczen2 = harmonogramForm.getIloscSwiadczen2();
        String odplatnosc = harmonogramForm.getOdplatnosc();
        String odplatnoscRodziny = harmonogramForm
                .getOdplatnoscRodziny();
        String refKwotaCentralne = harmonogramForm
                .getRefKwotaCentralne();
        String refKwotaWlasne = harmonogramForm
                .getRefKwotaWlasne();

        // Both dates are always overwritten with what DateUtils.getData gives for the typed text,
        // while the numeric fields below keep their stored value when left empty.
        Date dataRealizacjiD = DateUtils.getData(dataRealizacji);
        Date dataZaD = DateUtils.getData(dataZa);

        harmonogram.setDataZa(dataZaD);
        harmonogram.setDataRealizacji(dataRealizacjiD);

        // Empty text keeps the stored amount; text that is not a number with a dot as separator,
        // e.g. "12,50", makes BigDecimal throw NumberFormatException.
        if (kwota != null && kwota.length() > 0) {
            harmonogram.setKwota(new BigDecimal(kwota));
        }

        // A position marked as not refunded ("0", surrounding spaces ignored) gets 0.0 for both
        // refund amounts, whatever was typed.
        if (harmonogram.getCzyRefundowane() != null
                && harmonogram.getCzyRefundowane().trim()
                .equals("0")) {
            refKwotaCentralne = "0.0";
            refKwotaWlasne = "0.0";
        }

        if (kwotaZlecona != null && kwotaZlecona.length() > 0) {
            harmonogram.setKwotaCentralna(new BigDecimal(
                    kwotaZlecona));
        }

        // Unlike the other amounts, a refund amount that does not parse is dropped silently and
        // the stored value stays.
        if (refKwotaCentralne != null &&
                refKwotaCentralne.length() > 0) {
            try {
                harmonogram.setRefKwotaCentralna(new BigDecimal(
                        refKwotaCentralne));
            } catch (Exception e) {
            }
        }

        if (refKwotaWlasne != null &&
                refKwotaWlasne.length() > 0) {
            try {
                harmonogram.setRefKwotaWlasna(new BigDecimal(
                        refKwotaWlasne));
            } catch (Exception e) {
            }
        }

        if (iloscSwiadczen != null && iloscSwiadczen.length() > 0) {
            // Counts parse as Double, so "2.5" is accepted and "2,5" throws NumberFormatException.
            harmonogram.setIloscSwiadczen(new Double(
                    iloscSwiadczen));
        }
        if (iloscSwiadczen2 != null && iloscSwiadczen2.length() > 0) {
            harmonogram.setIloscSwiadczen2(new Double(
                    iloscSwiadczen2));
        }
        if (odplatnosc != null && odplatnosc.length() > 0) {
            harmonogram.setOdplatnosc(new BigDecimal(
                    odplatnosc));
        }
        if (odplatnoscRodziny != null
                && odplatnoscRodziny.length() > 0) {
            harmonogram.setOdplatnoscRodziny(
                    new BigDecimal(odplatnoscRodziny));
        }

        // "0" means a person (idOsoby), "1" a business (idInstytucji); the other link is cleared
        // so a position has one recipient. Any other value throws before saving, and a missing
        // typOdbiorcy fails with NullPointerException.
        if (typOdbiorcy.equals("0")) {
            Osoba odbiorca = klientService
                    .findById(new Integer(idOsoby));
            harmonogram.setOsoba(odbiorca);
            harmonogram.setPodmiotGospodarczy(null);
        } else {
            if (typOdbiorcy.equals("1")) {
                PodmiotGosp podmiotGosp = podmiotGospService
                        .findById(new Integer(idInstytucji));
                harmonogram.setOsoba(null);
                harmonogram
                        .setPodmiotGospodarczy(podmiotGosp);
            } else {
                throw new Exception("nie wybrano odbiorcy");

            }
        }
        // Only a new position gets status "1" and the benefit from the session; an edited one
        // keeps both.
        if (harmonogram.getIdHarmonogramu() == null) {
            harmonogram.setStatus("1");
            harmonogram.setSwiadczenie(swiadczenie);
        }

        harmonogramService.save(harmonogram);

        /* refresh decyzji */
        try {
            Decyzja decyzja =
                    harmonogram.getSwiadczenie()
                            .getDecyzjaByIdDecyzji();
            decyzjaService.refresh(decyzja);
            if (decyzja.getTypDecyzjiDps() != null &&
                    decyzja.getTypDecyzjiDps().intValue() == 3) {
                decyzja.setCzyWygenerowanoHarmonogram(
                        new Integer("1"));
                decyzjaService.save(decyzja);
            }
        } catch (Exception e) {
            // w przpadku nie powiodlenia sie
            // skrytego reresha next
        }

        // Left mutable, so the reset on the next request can clear the form.
        harmonogramForm.setMutable(true);

        // A redirect, so reloading the benefit page does not post the position again.
        ActionForward actionForward = new ActionForward(
                "/swiadczenieAction.do?reqCode="
                        + "prepareEditSwiadczenie"
                        + "&idSwiadczenia=" + idSwiadczenia);
        actionForward.setRedirect(true);

        return actionForward;

    }

    /**
     * Applies one set of values to every position whose id is in the session set idsHarmonogramow,
     * left by prepareGroupEdit. Only the fields named by the keys of the form's values map change,
     * matched case-insensitively; the rest of each position stays as stored.
     */
    public ActionForward saveGroup(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();

        HarmonogramForm harmonogramForm = (HarmonogramForm) form;
        Set fields = harmonogramForm.getValues().keySet();
        Set ids = (Set) session.getAttribute("idsHarmonogramow");
        String idSwiadczenia = (String) session.getAttribute("idSwiadczenia");

        Swiadczenie swiadczenie = null;

        swiadczenie = swiadczenieService
                .findById(new Integer(idSwiadczenia));

        Harmonogram harm = harmonogramForm.getHarmonogram();
        String status = null;
        // Status is applied to all positions only when, trimmed, it parses as an integer;
        // otherwise it is ignored.
        if (harm != null) {
            status = harm.getStatus();
            if (status != null) {
                status = status.trim();
                try {
                    Integer.parseInt(status);
                } catch (Exception e) {
                    status = null;
                }
            }
        }

        Iterator i = ids.iterator();
        while (i.hasNext()) {
            String id = (String) i.next();
            Harmonogram har =
                    getHarmonogramService().findById(id);

            Iterator j = fields.iterator();

            if (status != null) {
                har.setStatus(status);
            }

            while (j.hasNext()) {
                String field = (String) j.next();
                if (field
                        .equalsIgnoreCase("harmonogramOpis")) {
                    har.setOpis(harmonogramForm
                            .getHarmonogram().getOpis());
                }
                // Unlike save, a chosen numeric field left empty is not skipped: new Double("") or
                // new BigDecimal("") throws NumberFormatException and the request ends with it.
                if (field.equalsIgnoreCase("iloscSwiadczen")) {
                    har.setIloscSwiadczen(new Double(
                            harmonogramForm.getIloscSwiadczen()));
                }
                if (field.equalsIgnoreCase("iloscSwiadczen2")) {
                    har.setIloscSwiadczen2(new Double(
                            harmonogramForm.getIloscSwiadczen2()));
                }

                if (field.equalsIgnoreCase("kwota")) {
                    har.setKwota(new BigDecimal(harmonogramForm
                            .getKwota()));
                }

                if (field.equalsIgnoreCase("kwotaZlecona")) {
                    har.setKwotaCentralna(new BigDecimal(harmonogramForm
                            .getKwotaZlecona()));
                }

                if (field.equalsIgnoreCase("odplatnosc")) {
                    har.setOdplatnosc(new BigDecimal(harmonogramForm
                            .getOdplatnosc()));
                }

                if (field.equalsIgnoreCase("odplatnoscRodziny")) {
                    har.setOdplatnoscRodziny(new BigDecimal(
                            harmonogramForm.getOdplatnoscRodziny()));
                }

                if (field.equalsIgnoreCase("dataZa")) {
                    har.setDataZa(DateUtils
                            .getData(harmonogramForm
                                    .getDataZa()));
                }
                if (field.equalsIgnoreCase("dataRealizacji")) {
                    har.setDataRealizacji(DateUtils
                            .getData(harmonogramForm
                                    .getDataRealizacji()));
                }

                if (field
                        .equalsIgnoreCase("harmonogramSposobRealizacji")) {
                    har.setSposobRealizacji(harmonogramForm
                            .getHarmonogram().getSposobRealizacji());
                }
                if (field
                        .equalsIgnoreCase("harmonogramTerminRealizacji")) {
                    har.setTerminRealizacji(harmonogramForm
                            .getHarmonogram().getTerminRealizacji());
                }
                // The refund amounts change only together with the refund flag; a flag of "0" sets
                // both to 0.0, and amounts that do not parse are dropped, as in save.
                if (field
                        .equalsIgnoreCase("harmonogramCzyRefundowane")) {
                    har.setCzyRefundowane(harmonogramForm
                            .getHarmonogram().getCzyRefundowane());

                    String refKwotaCentralne = harmonogramForm
                            .getRefKwotaCentralne();
                    String refKwotaWlasne = harmonogramForm
                            .getRefKwotaWlasne();

                    if (har.getCzyRefundowane() != null
                            && har.getCzyRefundowane().trim()
                            .equals("0")) {
                        refKwotaCentralne = "0.0";
                        refKwotaWlasne = "0.0";
                    }

                    if (refKwotaCentralne != null
                            && refKwotaCentralne.length() > 0) {
                        try {
                            har.setRefKwotaCentralna(
                                    new BigDecimal(
                                            refKwotaCentralne));
                        } catch (Exception e) {
                        }
                    }

                    if (refKwotaWlasne != null
                            && refKwotaWlasne.length() > 0) {
                        try {
                            har.setRefKwotaWlasna(
                                    new BigDecimal(
                                            refKwotaWlasne));
                        } catch (Exception e) {
                        }
                    }
                }
                // Recipient rules as in save: "0" person, "1" business, anything else throws.
                if (field.equalsIgnoreCase("typOdbiorcy")) {
                    if (harmonogramForm.getTypOdbiorcy()
                            .equals("0")) {
                        Osoba odbiorca = klientService
                                .findById(new Integer(
                                        harmonogramForm
                                                .getIdOsoby()));
                        har.setOsoba(odbiorca);
                        har.setPodmiotGospodarczy(null);
                    } else {
                        if (harmonogramForm.getTypOdbiorcy()
                                .equals("1")) {
                            PodmiotGosp podmiotGosp = podmiotGospService
                                    .findById(new Integer(
                                            harmonogramForm
                                                    .getIdInstytucji()));
                            har.setOsoba(null);
                            har
                                    .setPodmiotGospodarczy(podmiotGosp);
                        } else {
                            throw new Exception(
                                    "nie wybrano odbiorcy");

                        }
                    }
                }
                if (har.getIdHarmonogramu() == null) {
                    har.setStatus("1");
                    har.setSwiadczenie(swiadczenie);
                }
            }

            harmonogramService.save(har);
        }

        // ids is the very Set stored in the session, a key set taken in prepareGroupEdit; clearing
        // it empties the stored selection and, since a key set is a view, the map it came from
        // too.
        harmonogramForm.getValues().clear();
        ids.clear();

        // Made mutable only for this reset and locked again, so the form is cleared now while
        // later automatic resets leave it alone.
        harmonogramForm.setMutable(true);
        harmonogramForm.reset(mapping, request);
        harmonogramForm.setMutable(false);

        ActionForward actionForward = new ActionForward(
                "/swiadczenieAction.do?reqCode="
                        + "prepareEditSwiadczenie"
                        + "&idSwiadczenia=" + idSwiadczenia);
        actionForward.setRedirect(true);

        return actionForward;

    }

    /**
     * Creates one position per month from dataOd to dataDo with the same values, the count coming
     * from DateUtils.getMonthBetween. The first gets dataOd, the last dataDo, each one between the
     * first day of its month. Example: 15 Jan to 10 Apr with a count of 4 gives 15 Jan, 1 Feb, 1
     * Mar, 10 Apr.
     */
    public ActionForward saveMulti(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();
        String idSwiadczenia =
                (String) session.getAttribute("idSwiadczenia");
        Swiadczenie swiadczenie =
                swiadczenieService.findById
                        (new Integer(idSwiadczenia));
        HarmonogramForm harmonogramForm = (HarmonogramForm) form;

        Date dataOd = DateUtils.getDate(harmonogramForm
                .getDataOd());
        Date dataDo = DateUtils.getDate(harmonogramForm.getDataDo());

        int months = DateUtils.getMonthBetween(dataOd, dataDo);

        // A count of 0 or less creates nothing; a count of 1 creates one position, but neither
        // branch below sets its dates.
        for (int i = 1; i <= months; i++) {

            Harmonogram harmonogram = new Harmonogram();
            harmonogram.setOpis(harmonogramForm
                    .getHarmonogram().getOpis());
            harmonogram
                    .setPozycjeListy(harmonogramForm.getHarmonogram()
                            .getPozycjeListy());
            harmonogram
                    .setPozycjeNaleznosci(harmonogramForm
                            .getHarmonogram()
                            .getPozycjeNaleznosci());
            harmonogram
                    .setSposobRealizacji(harmonogramForm
                            .getHarmonogram()
                            .getSposobRealizacji());
            harmonogram.setStatus(harmonogramForm
                    .getHarmonogram().getStatus());
            harmonogram
                    .setTerminRealizacji(harmonogramForm
                            .getHarmonogram()
                            .getTerminRealizacji());

            String idOsoby = harmonogramForm.getIdOsoby();
            String idInstytucji = harmonogramForm.getIdInstytucji();
            String typOdbiorcy = harmonogramForm.getTypOdbiorcy();
            String kwota = harmonogramForm.getKwota();
            String iloscSwiadczen = harmonogramForm
                    .getIloscSwiadczen();
            String kwotaZlecona = harmonogramForm
                    .getKwotaZlecona();
            String iloscSwiadczen2 = harmonogramForm
                    .getIloscSwiadczen2();
            String odplatnosc = harmonogramForm.getOdplatnosc();
            String odplatnoscRodziny = harmonogramForm
                    .getOdplatnoscRodziny();

            if (months == 2) {//cala rozpiska w dwoch miesiacach
                if (i == 1) {
                    harmonogram.setDataZa(dataOd);
                    harmonogram.setDataRealizacji(dataOd);
                } else {
                    if (i == 2) {
                        harmonogram.setDataZa(dataDo);
                        harmonogram.setDataRealizacji(dataDo);
                    }
                }
            } else {
                if (months > 2) {
                    if (i == 1) {
                        harmonogram.setDataZa(dataOd);
                        harmonogram.setDataRealizacji(dataOd);
                    } else {
                        if (i > 1 && i < months) {
                            // Adding months keeps the day of dataOd, clamped to the month's length
                            // (31 Jan plus one month is 28 or 29 Feb); setting day 1 afterwards
                            // makes the clamp irrelevant. The time of day of dataOd is kept.
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(dataOd);
                            cal.add(Calendar.MONTH, i - 1);

                            cal.set(Calendar.DAY_OF_MONTH, 1);
                            Date dataMiedzy = cal.getTime();
                            harmonogram.setDataZa(dataMiedzy);

                            harmonogram.setDataRealizacji(dataMiedzy);
                            cal.clear();
                        } else {
                            if (i == months) {
                                harmonogram.setDataZa(dataDo);
                                harmonogram
                                        .setDataRealizacji(dataDo);
                            }
                        }
                    }
                }
            }

            if (kwota != null && kwota.length() > 0) {
                harmonogram.setKwota(new BigDecimal(kwota));
            }
            if (kwotaZlecona != null && kwotaZlecona.length() > 0) {
                harmonogram.setKwotaCentralna(new BigDecimal(
                        kwotaZlecona));
            }
            if (iloscSwiadczen != null
                    && iloscSwiadczen.length() > 0) {
                harmonogram.setIloscSwiadczen(new Double(
                        iloscSwiadczen));
            }
            if (iloscSwiadczen2 != null
                    && iloscSwiadczen2.length() > 0) {
                harmonogram.setIloscSwiadczen2(new Double(
                        iloscSwiadczen2));
            }
            if (odplatnosc != null && odplatnosc.length() > 0) {
                harmonogram.setOdplatnosc(new BigDecimal(
                        odplatnosc));
            }
            if (odplatnoscRodziny != null
                    && odplatnoscRodziny.length() > 0) {
                harmonogram.setOdplatnoscRodziny(new BigDecimal(
                        odplatnoscRodziny));
            }

            if (typOdbiorcy.equals("0")) {
                Osoba odbiorca = klientService
                        .findById(new Integer(idOsoby));
                harmonogram.setOsoba(odbiorca);
                harmonogram.setPodmiotGospodarczy(null);
            } else {
                if (typOdbiorcy.equals("1")) {
                    PodmiotGosp podmiotGosp = podmiotGospService
                            .findById(new Integer(idInstytucji));
                    harmonogram.setOsoba(null);
                    harmonogram
                            .setPodmiotGospodarczy(podmiotGosp);
                } else {
                    throw new Exception(
                            "nie wybrano odbiorcy");

                }
            }
            if (harmonogram.getIdHarmonogramu() == null) {
                harmonogram.setStatus("1");
                harmonogram.setSwiadczenie(swiadczenie);
            }

            harmonogram.setIdHarmonogramu(null);
            harmonogramService.saveDontUpdate(harmonogram);

        }
        // Not set to redirect, unlike save and saveGroup; the benefit page is reached by a forward
        // inside this request.
        ActionForward actionForward = new ActionForward(
                "/swiadczenieAction.do?reqCode="
                        + "prepareEditSwiadczenie"
                        + "&idSwiadczenia=" + idSwiadczenia);
        return actionForward;
    }

    /**
     * Opens the empty position page for the family of the client in the session. zestaw is taken
     * from a request attribute set before this action, or else from the parameter; without either
     * the request fails. The family's people and the businesses go to the session for the page's
     * choices.
     */
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();

        /* co dodajemy ??? */
        String zestaw = (String) request.getAttribute("zestaw");
        if (zestaw == null) {
            zestaw = request.getParameter("zestaw");
            if (zestaw == null) {
                throw new Exception("zestaw == null");
            }
        }

        Osoba klient = klientService.findById(
                (Integer) session.getAttribute("ID_KLIENTA_SESJA"));

        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina == null) {
            throw new Exception("rodzina == null");
        }

        List czlonkowie = klientRodzinaService
                .findCzlonkowie(rodzina);
        Osoba tmp = null;
        czlonkowie = klientRodzinaService
                .findTylkoCzlonkowie(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List odbiorcy = klientRodzinaService
                .findTylkoOdbiorcyBezArchiwum(rodzina);

        session.setAttribute("czlonkowieHarmonogram", czlonkowie);
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);

        List podmioty = podmiotGospService.findAll();
        session.setAttribute("podmioty", podmioty);

        List listaPodmiotowAkt =
                podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual",
                listaPodmiotowAkt);

        HarmonogramForm harmonogramForm = (HarmonogramForm) form;
        // The form is cleared while mutable and locked again; zestaw is set after the reset so it
        // is not lost.
        harmonogramForm.setMutable(true);
        harmonogramForm.reset(mapping, request);
        harmonogramForm.setMutable(false);
        harmonogramForm.setZestaw(zestaw);

        String multi = request.getParameter("multi");
        if (multi != null && multi.equalsIgnoreCase("true")) {
            return mapping.findForward("harmonogramMulti");
        } else {
            return mapping.findForward("harmonogramStrona");
        }
    }

    /**
     * Opens a stored position for editing. Optional parameters idKlienta, idDecyzji and
     * idSwiadczenia replace the session values when they parse as integers; bad values are ignored
     * and the session keeps the previous ones.
     */
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();

        Integer idKlientaInt = null;
        String idKlientaReq = request.getParameter("idKlienta");
        if (idKlientaReq != null) {
            try {
                idKlientaInt = Integer.parseInt(idKlientaReq);
                session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);

                //ustawienie klienta w sesji paska
                Osoba klientPasek =
                        klientService.findById(idKlientaInt);
                if (klientPasek != null) {
                    session.setAttribute("klientPasek", klientPasek);
                }
            } catch (Exception e) {
                //NOP
            }
        }

        Integer idDecyzjiInt = null;
        String idDecyzjiReq = request.getParameter("idDecyzji");
        if (idDecyzjiReq != null) {
            try {
                idDecyzjiInt = Integer.parseInt(idDecyzjiReq);
                session.setAttribute("idDecyzji", idDecyzjiInt);
            } catch (Exception e) {
                //NOP
            }
        }

        Integer idSwiadczeniaInt = null;
        String idSwiadczeniaReq = request.getParameter("idSwiadczenia");
        if (idSwiadczeniaReq != null) {
            try {
                idSwiadczeniaInt = Integer.parseInt(idSwiadczeniaReq);
                // Kept as a String because save, saveGroup and saveMulti read idSwiadczenia from
                // the session with a String cast.
                session.setAttribute("idSwiadczenia",
                        "" + idSwiadczeniaInt.intValue());
            } catch (Exception e) {
                //NOP
            }
        }

        String zestaw = request.getParameter("zestaw");
        if (zestaw == null) {
            throw new Exception("zestaw == null");
        }
        Integer idUmowyRz = null;
        try {
            // Optional: a missing or non-numeric idUmowyRz throws NumberFormatException, which is
            // ignored, and the attribute is then not set.
            idUmowyRz = new Integer(request.getParameter("idUmowyRz"));
            request.setAttribute("idUmowyRz", idUmowyRz);
        } catch (NumberFormatException e) {
        }

        Osoba klient = null;
        try {
            // the stored client itself: its family is looked up by it (a copy has no id)
            klient = klientService
                    .findById(
                            (Integer) session.getAttribute(
                                    "ID_KLIENTA_SESJA"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a family the error goes back to the benefit page by forward, not redirect, so
        // the errors saved in the request reach it.
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina == null) {
            ActionMessages errors = new ActionMessages();
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
                    new ActionMessage("errors.rzBrakRodzinyWogole"));
            saveErrors(request, errors);
            ActionForward actionForward = new ActionForward(
                    "/swiadczenieAction.do?reqCode="
                            + "prepareEditSwiadczenie"
                            + "&idSwiadczenia=" + idSwiadczeniaInt);
            return actionForward;
        }

        // Copied into ArrayLists so the recipients list can be extended below without touching
        // what the service returned.
        List czlonkowie = new ArrayList(klientRodzinaService
                .findCzlonkowie(rodzina));
        Osoba tmp = null;
        czlonkowie = new ArrayList(klientRodzinaService
                .findTylkoCzlonkowie(rodzina));
        List wnioskodawcy = new ArrayList(klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina));
        List odbiorcy = new ArrayList(klientRodzinaService
                .findTylkoOdbiorcyBezArchiwum(rodzina));
        List opiekunowie = new ArrayList(klientRodzinaService
                .findTylkoOpiekunowieBezArchiwum(rodzina));

        //tu z listy poza rodzina idzie naleznosc harmonogramu do listy odbiorcow
        Set idkiOdbiorcow = new HashSet();
        {
            // Ids of everyone offered by the lists, used below to tell whether the stored
            // recipient is among them.
            Iterator ci = czlonkowie.iterator();
            while (ci.hasNext()) {
                Osoba o = (Osoba) ci.next();
                idkiOdbiorcow.add(o.getIdOsoby());
            }
            ci = wnioskodawcy.iterator();
            while (ci.hasNext()) {
                Osoba o = (Osoba) ci.next();
                idkiOdbiorcow.add(o.getIdOsoby());
            }
            ci = odbiorcy.iterator();
            while (ci.hasNext()) {
                Osoba o = (Osoba) ci.next();
                idkiOdbiorcow.add(o.getIdOsoby());
            }
            ci = opiekunowie.iterator();
            while (ci.hasNext()) {
                Osoba o = (Osoba) ci.next();
                idkiOdbiorcow.add(o.getIdOsoby());
            }
        }

        session.setAttribute("czlonkowieHarmonogram", czlonkowie);
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
        session.setAttribute("opiekunowieHarmonogram", opiekunowie);

        List podmioty = new ArrayList(
                podmiotGospService.findAll());
        session.setAttribute("podmioty", podmioty);

        List listaPodmiotowAkt =
                podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual",
                listaPodmiotowAkt);

        HarmonogramForm harmonogramForm = (HarmonogramForm) form;
        harmonogramForm.setMutable(true);
        harmonogramForm.reset(mapping, request);
        harmonogramForm.setMutable(false);
        harmonogramForm.setZestaw(zestaw);

        String idHarmonogramu = request
                .getParameter("idHarmonogramu");

        Harmonogram harmonogram =
                harmonogramService.findById(idHarmonogramu);

        Swiadczenie s = harmonogram.getSwiadczenie();
        harmonogramForm.setCzyOdplatnoscPlacowkiRodziny(ustalCzyOdplatnoscPlacowkiRodziny(s.getKodSwiadczenia()));

        harmonogramForm.setDataRealizacji(DateUtils
                .getDataString(harmonogram.getDataRealizacji()));
        harmonogramForm.setDataZa(DateUtils
                .getDataString(harmonogram.getDataZa()));

        if (harmonogram.getOsoba() != null) {
            /* szuka jak nie ma */
            if (!idkiOdbiorcow.contains(harmonogram.getOsoba().getIdOsoby())) {
                // A recipient outside the current lists is looked for among former family members,
                // who are added to the recipients unless already listed. odbiorcy is already in
                // the session, so the same list there grows too.
                List odbiorcyByliCzk = klientRodzinaService.findByliCzlonkowie(rodzina);
                Iterator eIt = odbiorcyByliCzk.iterator();
                while (eIt.hasNext()) {
                    Osoba o = (Osoba) eIt.next();
                    if (!czlonkowie.contains(o) && !odbiorcy.contains(o)) {
                        odbiorcy.add(o);
                    }
                }
            }
            harmonogramForm.setIdOsoby(harmonogram.getOsoba()
                    .getIdOsoby().toString());
            harmonogramForm.setTypOdbiorcy("0");
        } else {
            if (harmonogram.getPodmiotGospodarczy() != null) {
                harmonogramForm.setIdInstytucji(
                        harmonogram.getPodmiotGospodarczy().
                                getIdPodmiotu().toString());
                harmonogramForm.setTypOdbiorcy("1");
            } else {
                // A position with neither recipient is only logged; typOdbiorcy keeps its value
                // after the reset.
                log.error("nikt nie odbiera");
            }
        }

        harmonogramForm.setHarmonogram(harmonogram);

        // Amounts become text with BigDecimal.toString, which keeps the scale (12.50 stays
        // "12.50"); null leaves the field as reset.
        BigDecimal refKwotaCentralne = harmonogram
                .getRefKwotaCentralna();
        if (refKwotaCentralne != null) {
            harmonogramForm
                    .setRefKwotaCentralne(refKwotaCentralne.toString());
        }
        BigDecimal refKwotaWlasne = harmonogram
                .getRefKwotaWlasna();
        if (refKwotaWlasne != null) {
            harmonogramForm
                    .setRefKwotaWlasne(refKwotaWlasne.toString());
        }
        if (harmonogram.getIloscSwiadczen() != null) {
            harmonogramForm.setIloscSwiadczen(harmonogram
                    .getIloscSwiadczen().toString());
        }
        if (harmonogram.getIloscSwiadczen2() != null) {
            harmonogramForm.setIloscSwiadczen2(harmonogram
                    .getIloscSwiadczen2().toString());
        }
        if (harmonogram.getKwota() != null) {
            harmonogramForm.setKwota(harmonogram.getKwota()
                    .toString());
        }
        if (harmonogram.getKwotaCentralna() != null) {
            harmonogramForm.setKwotaZlecona(harmonogram
                    .getKwotaCentralna().toString());
        }
        if (harmonogram.getOdplatnosc() != null) {
            harmonogramForm.setOdplatnosc(harmonogram
                    .getOdplatnosc().toString());
        }
        if (harmonogram.getOdplatnoscRodziny() != null) {
            harmonogramForm.setOdplatnoscRodziny(harmonogram
                    .getOdplatnoscRodziny().toString());
        }

        // Leaves the group mode that prepareGroupEdit switches on.
        try {
            session.removeAttribute("editGrupy");
        } catch (Exception e) {
        }

        return mapping.findForward("harmonogramStrona");
    }

    /**
     * True only for the three listed benefit codes; null or any other code gives false.
     */
    private boolean ustalCzyOdplatnoscPlacowkiRodziny(String kodSwiadczenia) {
        boolean odplatnoscRodzinyStatus = false;
        if ("UTRZ_RZ_NADTYP".equals(kodSwiadczenia)
                || "SKIER_PLAC_01".equals(kodSwiadczenia)
                || "SKIER_PLAC_02".equals(kodSwiadczenia)
                ) {
            odplatnoscRodzinyStatus = true;
        }
        return odplatnoscRodzinyStatus;
    }
    /**
     * Wyswietlenie ekranu edycji grupy pozycji harmonogramu
     * nie prowadzi do akcji prepareAdd
     */


    public ActionForward prepareGroupEdit(ActionMapping mapping, ActionForm form,
                                          HttpServletRequest request,
                                          HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();

        // Stores the chosen ids, the keys of the form's ids map, in the session as
        // idsHarmonogramow for saveGroup; the stored set is a view of that map, not a copy. The
        // form here is SwiadczenieForm, so the position form is neither reset nor filled.
        SwiadczenieForm swForm = (SwiadczenieForm) form;
        Map ids = swForm.getIds();

        Set idsKeys = ids.keySet();
        session.setAttribute("idsHarmonogramow", idsKeys);

        Osoba klient = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));

        Rodzina rodzina = rodzinaService.findByKlient(klient);
        if (rodzina == null) {
            throw new Exception("rodzina == null");
        }

        List czlonkowie = klientRodzinaService
                .findCzlonkowie(rodzina);
        Osoba tmp = null;

        czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);

        session.setAttribute("czlonkowieHarmonogram", czlonkowie);
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);

        List podmioty = podmiotGospService.findAll();
        session.setAttribute("podmioty", podmioty);

        List listaPodmiotowAkt =
                podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual",
                listaPodmiotowAkt);

        // Marks group mode for the page; prepareEdit removes it.
        session.setAttribute("editGrupy", "true");

        return mapping.findForward("harmonogramGroupStrona");
    }

    /**
     * Removes the selected positions one at a time and stops at the first failure, reporting
     * harmonogram.delete.error; the ids after it are not tried.
     */
    public ActionForward deleteMulti(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
            throws Exception {

        HttpSession session = request.getSession();

        SwiadczenieForm swForm = (SwiadczenieForm) form;
        Map idsMap = swForm.getIds();

        Set ids = idsMap.keySet();
        String idSwiadczenia =
                (String) session.getAttribute("idSwiadczenia");

        Iterator i = ids.iterator();
        while (i.hasNext()) {
            String id = (String) i.next();
            try {
                harmonogramService.remove(id);
            } catch (Exception e) {
                ActionMessages errors = new ActionMessages();
                errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("harmonogram.delete.error"));
                saveErrors(request, errors);
                break;
            }
        }
        ActionForward actionForward = new ActionForward(
                "/swiadczenieAction.do?reqCode="
                        + "prepareEditSwiadczenie"
                        + "&idSwiadczenia=" + idSwiadczenia);
        actionForward.setRedirect(true);
        return actionForward;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }
}
