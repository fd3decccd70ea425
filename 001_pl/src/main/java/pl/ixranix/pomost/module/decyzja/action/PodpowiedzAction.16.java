package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * Struts dispatch action that prepares a decision form for an application: it loads the template
 * and pattern lists, builds the list of requested benefits and puts them in the session before
 * forwarding to the matching form page.
 */
public class PodpowiedzAction extends SecureDispatchAction {

    private WniosekService wniosekService;
    private SzablonWydrukuService szablonWydrukuService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Prepares the form for the "p10" matter. One zero-amount benefit row is built for each "RZ"
     * attachment of the application.
     */
    public ActionForward prepareWypoczynekPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // A missing parameter "76" counts as not "1", so the unfiltered template and pattern
        // queries are used. The null check keeps equals from being called on null.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            // Without a group in the session, or with no zastepcza value on it, the filtered
            // queries get 0.
            if (g != null && g.getZastepcza() != null) {
                // The value is narrowed to short and then widened to int, so only values in the
                // short range pass through unchanged.
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            // Parameter "44" equal to "2" selects the non-archival template query. A missing value
            // or any other value returns all templates.
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            // Only the branch with parameter "76" filters the patterns by zastepcza. The other
            // branch always takes the non-archival patterns and ignores "44".
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        // The remarks list always starts empty. It is stored so the form page finds the session
        // key.
        List listaUwag = new ArrayList();
        ArrayList listaWnioskowanych = new ArrayList();

        // With no attachments, or a null set, the benefit list stays empty but is still stored in
        // the session.
        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                // Only attachments with the code "RZ" become rows. Their varchar value is the
                // benefit code that is looked up.
                if ("RZ".equals(zdw.getKod())) {
                    ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
                    // The period covers the whole calendar month of the application date. For
                    // example, an application dated the 15th gives the 1st through the last day of
                    // that month.
                    z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                    // The end date is derived from the start date just set, so the start date must
                    // be assigned first.
                    z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
                    z.setSwiadczenie(new Swiadczenie());
                    z.getSwiadczenie().setOsoba(zdw.getOsoba());
                    // Amounts are kept as strings. Each new row starts at "0.00" for the user to
                    // fill in.
                    z.setTempKwota("0.00");
                    // temp carries the person's id as a string, so each row can be tied to its
                    // person when the form is submitted.
                    z.setTemp(zdw.getOsoba().getIdOsoby().toString());

                    z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                    listaWnioskowanych.add(z);
                }
            }
        }

        // Both session keys point to the same list object. A change made through one key shows
        // through the other.
        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        // Sets the decision's matter code and clears the forward field before the
        // "formatkaWypoczynekPiecza" page is shown.
        podpowiedzForm.getDecyzja().setWsprawie("p10");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaWypoczynekPiecza");
    }

    /**
     * Same preparation as the "p10" matter, but it sets the matter code "z02" and forwards to
     * "formatkaJednorazowaRZ".
     */
    public ActionForward prepareJednorazoweRz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();
        ArrayList listaWnioskowanych = new ArrayList();

        Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
            Iterator it = zalaczniki.iterator();
            while (it.hasNext()) {
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) it.next();
                if ("RZ".equals(zdw.getKod())) {
                    ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
                    z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
                    z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
                    z.setSwiadczenie(new Swiadczenie());
                    z.getSwiadczenie().setOsoba(zdw.getOsoba());
                    z.setTempKwota("0.00");
                    z.setTemp(zdw.getOsoba().getIdOsoby().toString());

                    z.setTempImieNazwisko(zdw.getOsoba().getImie() + " " + zdw.getOsoba().getNazwisko());
                    listaWnioskowanych.add(z);
                }
            }
        }

        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        podpowiedzForm.getDecyzja().setWsprawie("z02");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaJednorazowaRZ");
    }

    /**
     * Prepares the form for the "012" matter. Attachments are not read here. Exactly one "POGRZEB"
     * benefit row is always built.
     */
    public ActionForward preparePogrzeb(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        List listaWnioskowanych = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

        List szablonyDecyzji = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");

        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }

            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
                szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")) {
                szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
                szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }

        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza().shortValue();
            }
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }

        List listaUwag = new ArrayList();

        // The bean is fetched by a fixed code, not from the application's attachments.
        ZasilekBean z = ZasilkiUtils.getZasilekByKod("POGRZEB");

        listaWnioskowanych = new ArrayList();
        z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));
        z.setTempKwota("0.00");
        // No person is attached to this row, so temp holds "0" instead of a person id, and no
        // Swiadczenie is set.
        z.setTemp("0");
        listaWnioskowanych.add(z);

        request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
        request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);

        request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
        request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);

        request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

        // Matter code "012" with the general benefit page "formatkaZasilkiOgolna".
        podpowiedzForm.getDecyzja().setWsprawie("012");
        podpowiedzForm.setForwardd("");
        return mapping.findForward("formatkaZasilkiOgolna");
    }
}
