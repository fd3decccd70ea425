package pl.ixranix.pomost.module.decyzja.action;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.SkierowanieForm;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.objects.UwagaBean;

/**
 * Struts dispatch action for a client's referrals: add, edit, save, delete, list, extend, and
 * build a new referral from an application. Whenever a client id is needed, the request parameter
 * idKlienta is used first; if it is missing or not a number, the Osoba in session attribute
 * klientPasek is used and must then be present.
 */
public class SkierowanieAction extends SecureDispatchAction {

    SkierowanieService skierowanieService;
    WniosekService wniosekService;
    PodmiotGospService podmiotGospService;
    KlientService klientService;
    UmieszczenieRzService umieszczenieRzService;
    
    public SkierowanieAction() {
    }

    public UmieszczenieRzService getUmieszczenieRzService() {
        return umieszczenieRzService;
    }

    public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
        this.umieszczenieRzService = umieszczenieRzService;
    }

    public ActionForward prepareAdd(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Skierowanie skr = skrForm.getSkr();
        hsr.getSession().removeAttribute("placowki");
        hsr.getSession().setAttribute("placowki", podmiotGospService.findAll());
        // Clears the id of the referral the form already holds, so the add screen starts without
        // the id of a referral shown earlier.
        skr.setId(null);
        return map.findForward("skierowanie");
    }

    public ActionForward resetWydrukow(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Integer idSkierowania = null;
        skrForm.setMutable(false);
        // There is no fallback here: a missing or non-numeric idSkierowania throws out of the
        // method, unlike prepareEdit and usun.
        idSkierowania = new Integer(hsr.getParameter("idSkierowania"));
        Skierowanie skr = skierowanieService.findById(idSkierowania);
        // Both stored printouts are cleared and saved before the family list is rebuilt, so the
        // list already shows them empty.
        skr.setWydrukSkierowania(null);
        skr.setWydruZawiadomienia(null);
        skierowanieService.save(skr);
        Integer idOsoby = null;
        try {
            idOsoby = new Integer(hsr.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
            idOsoby = o.getIdOsoby();
        }
        List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
        hsr.setAttribute("listaSkierowan", listaSkierowan);
        return map.findForward("listaSkierowan");
    }

    public ActionForward prepareEdit(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Integer idSkierowania = null;
        skrForm.setMutable(false);
        // Any failure here, whether a missing id, a non-number or a failed lookup, shows the
        // family's referral list instead of the form.
        try {
            idSkierowania = new Integer(hsr.getParameter("idSkierowania"));
            Skierowanie skr = skierowanieService.findById(idSkierowania);
            skrForm.setSkr(skr);
        } catch (Exception e) {
            Integer idOsoby = null;
            try {
                idOsoby = new Integer(hsr.getParameter("idKlienta"));
            } catch (NumberFormatException ee) {
                Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
                idOsoby = o.getIdOsoby();
            }
            List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
            hsr.setAttribute("listaSkierowan", listaSkierowan);
            return map.findForward("listaSkierowan");
        }
        // Templates and places are loaded only on the successful edit path. They go in the session
        // so later requests of the same form can still use them.
        List<SzablonUmowyRz> szablSkier = new ArrayList(umieszczenieRzService.findSzablonByRodzaj("skierowanie", true));
        List<SzablonUmowyRz> szablZawiadomienia = new ArrayList(umieszczenieRzService.findSzablonByRodzaj("zawiadomienie", true));
        hsr.getSession().setAttribute("szablSkr", szablSkier);
        hsr.getSession().setAttribute("szablZaw", szablZawiadomienia);
        hsr.getSession().setAttribute("placowki", podmiotGospService.findAll());
        return map.findForward("skierowanie");
    }

    public ActionForward save(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Skierowanie skr = skrForm.getSkr();
        try {
            // Each date must parse with Date.valueOf. A missing or unparseable value clears the
            // date instead of keeping the stored one.
            Date d = Date.valueOf(skrForm.getData());
            skr.setData(d);
        } catch (Exception e) {
            skr.setData(null);
        }
        try {
            Date d = Date.valueOf(skrForm.getDataOd());
            skr.setDataOd(d);
        } catch (Exception e) {
            skr.setDataOd(null);
        }
        try {
            Date d = Date.valueOf(skrForm.getDataDo());
            skr.setDataDo(d);
        } catch (Exception e) {
            skr.setDataDo(null);
        }

        Integer idPlacowki = null;
        Integer idKierowanego = null;
        try {
            // Unlike the dates, a missing or bad place id leaves the current place as it was. The
            // same applies to the referred person below.
            idPlacowki = new Integer(skrForm.getIdPlacowki());
            PodmiotGosp pgs = podmiotGospService.findById(idPlacowki);
            skr.setPlacowka(pgs);
        } catch (Exception e) {
            log.info("Nie bylo id placówki lub było niepoprawne");
        }

        try {
            idKierowanego = new Integer(skrForm.getIdKierowanego());
            Osoba os = klientService.findById(idKierowanego);
            skr.setKierowany(os);
        } catch (Exception e) {
            log.info("Nie bylo id kierowanego lub było niepoprawne");
        }


        Integer idSzablSkierowania = null;
        // Only NumberFormatException is caught. An exception thrown while loading the template
        // propagates, and an empty choice keeps the current template.
        try {
            idSzablSkierowania = new Integer(skrForm.getIdSzablSkierowania());
            skr.setSkierowanie(umieszczenieRzService.getSzablonById(idSzablSkierowania));
        } catch (NumberFormatException e) {
            log.info("Nie wybrano szablonu skierowania ");
        }
        Integer idSzZaw = null;
        try {
            idSzZaw = new Integer(skrForm.getIdSzablZawiadomienia());
            skr.setZawiadomienie(umieszczenieRzService.getSzablonById(idSzZaw));
        } catch (NumberFormatException e) {
            log.info("Nie wybrano szablonu zawiadomienia ");
        }

        // Saving comes before the list is read, so the list includes this referral.
        skierowanieService.save(skr);
        Integer idOsoby = null;
        try {
            idOsoby = new Integer(hsr.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
            idOsoby = o.getIdOsoby();
        }
        List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
        hsr.setAttribute("listaSkierowan", listaSkierowan);
        skrForm.setMutable(true);
        return map.findForward("pobytyISkierowania");
    }

    public ActionForward usun(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        Integer idSkierowania = null;
        // Any failure to parse, find or remove returns the family list. Only a successful removal
        // goes to pobytyISkierowania.
        try {
            idSkierowania = new Integer(hsr.getParameter("idSkierowania"));
            Skierowanie skr = skierowanieService.findById(idSkierowania);
            skierowanieService.remove(skr);
        } catch (Exception e) {
            Integer idOsoby = null;
            try {
                idOsoby = new Integer(hsr.getParameter("idKlienta"));
            } catch (NumberFormatException ee) {
                Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
                idOsoby = o.getIdOsoby();
            }
            List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
            hsr.setAttribute("listaSkierowan", listaSkierowan);
            return map.findForward("listaSkierowan");
        }

        return map.findForward("pobytyISkierowania");
    }

    /**
     * Prepares a new, unsaved referral. The application comes from idWniosku, or else is the first
     * of the client's applications whose type fits the group's level. The person is taken from the
     * application's RZ_PLACOW attachment. Warnings are collected into LISTA_UWAG_DO_SKIEROWANIA.
     */
    public ActionForward analizujWniosek(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        Integer idOsoby = null;
        try {
            idOsoby = new Integer(hsr.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
            idOsoby = o.getIdOsoby();
        }
        List<Wniosek> listaWnioskow = wniosekService.findByKlientId(idOsoby.toString(), (short) 0);
        List<SzablonUmowyRz> szablSkier = new ArrayList(umieszczenieRzService.findSzablonByRodzaj("skierowanie", true));
        List<SzablonUmowyRz> szablZawiadomienia = new ArrayList(umieszczenieRzService.findSzablonByRodzaj("zawiadomienie", true));
        List<UwagaBean> listaUwag = new ArrayList();
        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Skierowanie skr = new Skierowanie();
        Integer parametrIdWniosku = null;
        boolean wlaczDaleja = true;
        try {
            parametrIdWniosku = new Integer(hsr.getParameter("idWniosku"));
            skrForm.setWniosek(wniosekService.findById(parametrIdWniosku.toString()));
        } catch (NumberFormatException e) {
            List<Wniosek> lw2 = new ArrayList();
            // The session must hold a grupa with a non-null zastepcza, otherwise this throws. The
            // two level checks are independent, so a group matching both levels collects both sets
            // of types.
            Grupa grupaUprawnien = (Grupa) hsr.getSession().getAttribute("grupa");
            if (PrawaUtils.POZIOM_PIECZA_POWIAT.intValue() == grupaUprawnien.getZastepcza().intValue()) {
                for (Wniosek wniosek : listaWnioskow) {
                    // The type is matched by substring on its string form, so a null type becomes
                    // "null" and never matches.
                    if (("" + wniosek.getTypWniosku()).contains("p04") || ("" + wniosek.getTypWniosku()).contains("p05")) {
                        lw2.add(wniosek);
                    }
                }
            }
            if (PrawaUtils.POZIOM_PCPR.intValue() == grupaUprawnien.getZastepcza().intValue()) {
                for (Wniosek wniosek : listaWnioskow) {
                    if (("" + wniosek.getTypWniosku()).contains("z04") || ("" + wniosek.getTypWniosku()).contains("z05")) {
                        lw2.add(wniosek);
                    }
                }
            }
            // The first match is taken, in the order the service returned the applications.
            if (lw2.size() > 0) {
                skrForm.setWniosek(lw2.get(0));
                parametrIdWniosku = skrForm.getWniosek().getIdWniosku();
            } else {
                UwagaBean uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.BLAD);
                uwaga.setOpis("Uwaga ! Nie ma żadnego odpowiedniego wniosku ! ");
                listaUwag.add(uwaga);
                // With no fitting application, wlaczDaleja is false, and the form is still shown
                // with the error warning.
                wlaczDaleja = false;
                e.printStackTrace();
            }
        }
        hsr.setAttribute("wlaczDaleja", wlaczDaleja);
        skrForm.setSkr(skr);
        skrForm.setMutable(false);

        Integer idSzablSkierowania = null;
        try {
            idSzablSkierowania = new Integer(skrForm.getIdSzablSkierowania());
            skr.setSkierowanie(umieszczenieRzService.getSzablonById(idSzablSkierowania));
        } catch (NumberFormatException e) {
        }
        Integer idSzZaw = null;
        try {
            idSzZaw = new Integer(skrForm.getIdSzablZawiadomienia());
            skr.setZawiadomienie(umieszczenieRzService.getSzablonById(idSzZaw));
        } catch (NumberFormatException e) {
            log.info("Nie wybrano szablonu zawiadomienia ");
        }

        // Second attempt with the raw idWniosku parameter when the first gave no application or
        // one without an id. Any exception leaves the application null.
        if (skrForm.getWniosek() == null || skrForm.getWniosek().getIdWniosku() == null) {
            try {
                skrForm.setWniosek(wniosekService.findById(hsr.getParameter("idWniosku")));
            } catch (Exception e) {
                skrForm.setWniosek(null);
            }
        }

        Wniosek wn = skrForm.getWniosek();
        Osoba kierowany = null;
        if (wn != null) {
            List<ZalacznikDoWniosku> zalDoWn = new ArrayList(wn.getZalacznikiDoWniosku());
            for (ZalacznikDoWniosku zalacznikDoWniosku : zalDoWn) {
                // When several attachments carry RZ_PLACOW, the last one decides the referred
                // person.
                if (zalacznikDoWniosku.getKod().equals("RZ_PLACOW")) {
                    kierowany = zalacznikDoWniosku.getOsoba();
                }
            }
        }
        UwagaBean uwaga = null;
        // z04 marks a long stay and z05 a short one. Any other type leaves the flag unset.
        if (wn != null && "z04".equals(wn.getTypWniosku())) {
            skr.setCzyPobytKrotkotrwaly(false);
        }
        if (wn != null && "z05".equals(wn.getTypWniosku())) {
            skr.setCzyPobytKrotkotrwaly(true);

        }
        if (kierowany != null) {
            System.out.println(kierowany.getImie() + kierowany.getNazwisko());
            // The age is truncated to whole years and only above 18 counts as adult. For example,
            // 18.9 years gives 18 and only an informational note, while 19.0 gives the error.
            int age = (int) (DateUtils.getAgeFloatInYears(kierowany.getDataUr()));
            if (age > 18) {
                uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.BLAD);
                uwaga.setOpis("Uwaga ! kierowana osoba jest pełnoletnia ! ");
                listaUwag.add(uwaga);
            } else {
                uwaga = new UwagaBean();
                uwaga.setTyp(UwagaBean.INFORMACJA);
                uwaga.setOpis("Wiek kierowanej osoby to " + age + " lat");
                listaUwag.add(uwaga);
            }



        }
        skr.setKierowany(kierowany);

        skr.setWniosek(wn);
        // The referral date and start date both default to today.
        skr.setData(new Date(new java.util.Date().getTime()));
        skr.setDataOd(new Date(new java.util.Date().getTime()));
        hsr.getSession().setAttribute("szablSkr", szablSkier);
        hsr.getSession().setAttribute("szablZaw", szablZawiadomienia);
        hsr.getSession().setAttribute("wnioski", listaWnioskow);
        hsr.getSession().setAttribute("LISTA_UWAG_DO_SKIEROWANIA", listaUwag);
        hsr.getSession().setAttribute("placowki", podmiotGospService.findAll());
        return map.findForward("przygotujSkierowanie");
    }

    public ActionForward zmienStatus(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {

        return map.findForward("pobytyISkierowania");
    }

    /**
     * Extends the end date by czasPrzedluzenia days, counted from the current end date or, if
     * there is none, from the start date, and sets status 3. Calendar.add carries across month and
     * year ends, so day 360 of a year plus 10 days lands in the next year. If both dates are null,
     * setTime throws.
     */
    public ActionForward przedluzKrotkotrwaly(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {

        SkierowanieForm skrForm = (SkierowanieForm) popForm;
        Skierowanie sk = skierowanieService.findById(new Integer(skrForm.getHiddenIdSkierowania()));
        Integer ilePrzedluzyc = new Integer(skrForm.getCzasPrzedluzenia());
        Date dataOd = sk.getDataOd();
        Date dataDo = sk.getDataDo();
        Date przedluzana = dataDo;
        if (dataDo == null) {
            przedluzana = dataOd;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(przedluzana);
        c.add(Calendar.DAY_OF_YEAR, ilePrzedluzyc);
        dataDo = new Date(c.getTimeInMillis());
        sk.setDataDo(dataDo);
        sk.setStatusSkierowania(3);

        // A failed save is only logged. The page is still forwarded as if the extension were
        // stored.
        try {
            skierowanieService.save(sk);
        } catch (Exception e) {
            log.error("Blad przy zapisie przedluzonego skierowania prawdopodobnie deadlock", e);
        }
        return map.findForward("pobytyISkierowania");
    }

    public ActionForward lista(ActionMapping map, ActionForm popForm, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        Integer idOsoby = null;
        try {
            idOsoby = new Integer(hsr.getParameter("idKlienta"));
        } catch (NumberFormatException e) {
            Osoba o = (Osoba) hsr.getSession().getAttribute("klientPasek");
            idOsoby = o.getIdOsoby();
        }
        List<Skierowanie> listaSkierowan = skierowanieService.findSkierowaniaByRodzina(idOsoby);
        hsr.setAttribute("listaSkierowan", listaSkierowan);
        return map.findForward("listaSkierowan");
    }

    public ActionForward listaWPobytach(ActionMapping map, ActionForm ac, HttpServletRequest hsr, HttpServletResponse hsr1) throws Exception {
        return map.findForward("pobytyISkierowania");
    }

    public SkierowanieService getSkierowanieService() {
        return skierowanieService;
    }

    public void setSkierowanieService(SkierowanieService skierowanieService) {
        this.skierowanieService = skierowanieService;
    }

    public WniosekService getWniosekService() {
        return wniosekService;
    }

    public void setWniosekService(WniosekService wniosekService) {
        this.wniosekService = wniosekService;
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }
}
