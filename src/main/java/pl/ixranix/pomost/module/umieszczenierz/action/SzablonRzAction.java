package pl.ixranix.pomost.module.umieszczenierz.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umieszczenierz.form.SzablonRzForm;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.UmieszczenieRzService;

/**
 * Struts dispatch action listing, editing, saving and deleting placement templates; the services
 * are injected through the setters.
 */
public class SzablonRzAction extends SecureDispatchAction {
    UmieszczenieRzService umieszczenieRzService;
    private SzablonWydrukuService szablonWydrukuService;

    public UmieszczenieRzService getUmieszczenieRzService() {
        return umieszczenieRzService;
    }

    public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
        this.umieszczenieRzService = umieszczenieRzService;
    }

    /**
     * Splits all templates into request attributes by nazwaUmowy, compared trimmed and
     * lower-cased, so " UMOWA_RZ " still lands in the umowa_rz list.
     */
    public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
        request.setAttribute("listaSzablonowRz", listaSzablonowRz);


        List listaSzablonowUmowZRz = new ArrayList();
        Iterator iterSzabUm = listaSzablonowRz.iterator();

        while (iterSzabUm.hasNext()) {
            SzablonUmowyRz szablonUmowyRz = (SzablonUmowyRz) iterSzabUm.next();
            String nazwaUmowy = szablonUmowyRz.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("umowa_rz"))
                    listaSzablonowUmowZRz.add(szablonUmowyRz);
        }
        request.setAttribute("listaSzablonowUmowZRz", listaSzablonowUmowZRz);

        List listaSzablonowUmowZRodzZawodowa = new ArrayList();
        Iterator iterSzabUmZaw = listaSzablonowRz.iterator();

        while (iterSzabUmZaw.hasNext()) {
            SzablonUmowyRz szablonUmowyRz = (SzablonUmowyRz) iterSzabUmZaw.next();
            String nazwaUmowy = szablonUmowyRz.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("um_zawod"))
                    listaSzablonowUmowZRodzZawodowa.add(szablonUmowyRz);
        }
        request.setAttribute("listaSzablonowUmowZRodzZawodowa", listaSzablonowUmowZRodzZawodowa);


        List listaSzablonowPowiadomieniaRz = new ArrayList();
        Iterator iterPow = listaSzablonowRz.iterator();

        while (iterPow.hasNext()) {
            SzablonUmowyRz szablonPorozumieniaRz = (SzablonUmowyRz) iterPow.next();
            String nazwaUmowy = szablonPorozumieniaRz.getNazwaUmowy();
            // Templates named rozw_rodziny appear both here and in listaSzablonowPowiadomienRozRz
            // below.
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("powiadomienie") || nazwaUmowy.trim().toLowerCase().equals("rozw_rodziny"))
                    listaSzablonowPowiadomieniaRz.add(szablonPorozumieniaRz);
        }
        request.setAttribute("listaSzablonowPowiadomienRz", listaSzablonowPowiadomieniaRz);

        List listaSzablonowPorozumieniaRz = new ArrayList();
        Iterator iterPoroz = listaSzablonowRz.iterator();

        while (iterPoroz.hasNext()) {
            SzablonUmowyRz szablonPorozumieniaRz = (SzablonUmowyRz) iterPoroz.next();
            String nazwaUmowy = szablonPorozumieniaRz.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("por_szabl"))
                    listaSzablonowPorozumieniaRz.add(szablonPorozumieniaRz);
        }
        request.setAttribute("listaSzablonowPorozumieniaRz", listaSzablonowPorozumieniaRz);

        List listaSzablonowPowiadomienRz = new ArrayList();

        Iterator iterPow1 = listaSzablonowRz.iterator();

        while (iterPow1.hasNext()) {
            SzablonUmowyRz szablonPowiadomieniaRz = (SzablonUmowyRz) iterPow1.next();
            String nazwaUmowy = szablonPowiadomieniaRz.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("rozw_rodziny"))
                    listaSzablonowPowiadomienRz.add(szablonPowiadomieniaRz);
        }
        request.setAttribute("listaSzablonowPowiadomienRozRz", listaSzablonowPowiadomienRz);

        List listaSzablonowPostanowien = new ArrayList();
        // Print templates are filtered by kategoria instead; null entries and null categories are
        // skipped.
        List wszystkieSzablonyWydruku = szablonWydrukuService.findAll();
        Iterator iterSzab = wszystkieSzablonyWydruku.iterator();
        SzablonWydruku szwyd;
        while (iterSzab.hasNext()) {
            szwyd = (SzablonWydruku) iterSzab.next();
            if (szwyd != null)
                if (szwyd.getKategoria() != null)
                    if (szwyd.getKategoria().toLowerCase().trim().equals("postanowienie"))
                        listaSzablonowPostanowien.add(szwyd);
        }
        request.setAttribute("listaSzablonowPostanowien", listaSzablonowPostanowien);

        List<SzablonUmowyRz> listaSzablonowWPOW = new ArrayList<SzablonUmowyRz>();
        SzablonUmowyRz szWPOW;
        // Each of these three blocks re-fetches the templates from the service rather than reusing
        // listaSzablonowRz, and copies the result into a new list before iterating.
        Iterator<SzablonUmowyRz> itWPOW = new ArrayList<SzablonUmowyRz>(umieszczenieRzService.findSzablonyRz()).iterator();
        while (itWPOW.hasNext()) {
            szWPOW = itWPOW.next();
            String nazwaUmowy = szWPOW.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("WPOW".toLowerCase()))
                    listaSzablonowWPOW.add(szWPOW);
        }
        request.setAttribute("listaSzUmieszczenieWPOW", listaSzablonowWPOW);

        List<SzablonUmowyRz> listaSzablonowZawiadomienie = new ArrayList<SzablonUmowyRz>();
        SzablonUmowyRz szZawiadomienie;
        Iterator<SzablonUmowyRz> itZaw = new ArrayList<SzablonUmowyRz>(umieszczenieRzService.findSzablonyRz()).iterator();
        while (itZaw.hasNext()) {
            szZawiadomienie = itZaw.next();
            String nazwaUmowy = szZawiadomienie.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("zawiadomienie"))
                    listaSzablonowZawiadomienie.add(szZawiadomienie);
        }
        request.setAttribute("listaSzZawiadomienia", listaSzablonowZawiadomienie);

        List<SzablonUmowyRz> listaSzablonowSkierow = new ArrayList<SzablonUmowyRz>();
        SzablonUmowyRz szSkier;
        Iterator<SzablonUmowyRz> itSkr = new ArrayList<SzablonUmowyRz>(umieszczenieRzService.findSzablonyRz()).iterator();
        while (itSkr.hasNext()) {
            szSkier = itSkr.next();
            String nazwaUmowy = szSkier.getNazwaUmowy();
            if (nazwaUmowy != null)
                if (nazwaUmowy.trim().toLowerCase().equals("skierowanie"))
                    listaSzablonowSkierow.add(szSkier);
        }
        request.setAttribute("listaSzSkierowania", listaSzablonowSkierow);

        return mapping.findForward("listaSzablonowRz");
    }

    /**
     * Any failure, including a missing or non-numeric IdSzablonu or a failed remove, is reported
     * as one global error; the list is rebuilt either way.
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        SzablonRzForm szForm = (SzablonRzForm) form;
        String sidSzUmowy = request.getParameter("IdSzablonu");
        Integer idSzUmowy = null;
        try {
            idSzUmowy = new Integer(sidSzUmowy);
            SzablonUmowyRz szablonUmowyRz = umieszczenieRzService.getSzablonById(idSzUmowy);
            umieszczenieRzService.remove(szablonUmowyRz);
        } catch (Exception e) {
            ActionMessages errors = new ActionMessages();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.szablonPCPRnieMoznaUsunac"));
            saveErrors(request, errors);
        }
        // Calls lista directly instead of redirecting, so the error messages saved above reach the
        // list view.
        return lista(mapping, form, request, response);
    }


    /**
     * Copies form fields onto the template held by the form, then persists it; the template must
     * have been set by prepareEdit or prepareAdd.
     */
    public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        SzablonRzForm szForm = (SzablonRzForm) form;
        SzablonUmowyRz szablonUmowyRz = szForm.getSzablonUmowyRz();
        // Custom converters are swapped in only for the copy and restored afterwards; if
        // copyProperties throws, restore is skipped and the defaults stay replaced.
        pl.ixranix.pomost.util.BeanUtils.saveDefaultsConvertersSetNew();
        org.apache.commons.beanutils.BeanUtils.copyProperties(szablonUmowyRz, szForm);
        pl.ixranix.pomost.util.BeanUtils.restoreDefaultConverters();
        umieszczenieRzService.save(szablonUmowyRz);
        return lista(mapping, form, request, response);
    }

    /**
     * Resets the form for a new template; reset runs only while the form is mutable, then the form
     * is locked again.
     */
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String typ_szablonu = request.getParameter("typ_szablonu");
        SzablonRzForm szForm = (SzablonRzForm) form;

            szForm.setMutable(true);
            szForm.reset(mapping, request);
            szForm.setMutable(false);


        // The template type is kept in the session so the edit page and later requests can read
        // it.
        request.getSession().setAttribute("typ_szablonu", typ_szablonu);
        return mapping.findForward("edycjaSzablonuRz");
    }

    /**
     * Loads the template by IdSzablonu, copies its fields into the form and keeps the entity for
     * save.
     */
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String typ_szablonu = request.getParameter("typ_szablonu");
        SzablonRzForm szForm = (SzablonRzForm) form;
        String sidSzUmowy = request.getParameter("IdSzablonu");
        Integer idSzUmowy = null;
        try {
            idSzUmowy = new Integer(sidSzUmowy);
            SzablonUmowyRz szablonUmowyRz = umieszczenieRzService.getSzablonById(idSzUmowy);
            pl.ixranix.pomost.util.BeanUtils.saveDefaultsConvertersSetNew();
            org.apache.commons.beanutils.BeanUtils.copyProperties(szForm, szablonUmowyRz);
            pl.ixranix.pomost.util.BeanUtils.restoreDefaultConverters();
            szForm.setSzablonUmowyRz(szablonUmowyRz);
        } catch (NumberFormatException e) {
            log.error("Brak identyfikatora edytowanego szablonu", e);
            ActionMessages errors = new ActionMessages();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.szablonUmRz"));
            saveErrors(request, errors);
            return mapping.findForward("listaSzablonowRz");
        }
        // The form is locked again after loading so reset does not clear the copied values.
        szForm.setMutable(false);

        request.getSession().setAttribute("typ_szablonu", typ_szablonu);
        return mapping.findForward("edycjaSzablonuRz");
    }

    public SzablonWydrukuService getSzablonWydrukuService() {
        return szablonWydrukuService;
    }

    public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
        this.szablonWydrukuService = szablonWydrukuService;
    }
}
