package pl.ixranix.pomost.module.decyzja.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.WydrukSeryjnyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PlanWydrukow;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;
import pl.ixranix.pomost.service.PlanWydrukuService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SzablonWydrukuUniService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.objects.Wydruki4;

/**
 * Struts dispatch action for serial printing: lists print plans, assigns a template to them,
 * deletes them and renders the selected ones four per page object.
 */
public class WydrukSeryjnyAction extends SecureDispatchAction {

    PlanWydrukuService planWydrukuService;

    PracownikService pracownikService;

    SzablonWydrukuUniService szablonWydrukuUniService;

        public SzablonWydrukuUniService getSzablonWydrukuUniService() {
        return szablonWydrukuUniService;
    }

    public void setSzablonWydrukuUniService(SzablonWydrukuUniService szablonWydrukuUniService) {
        this.szablonWydrukuUniService = szablonWydrukuUniService;
    }

    public PracownikService getPracownikService() {
        return pracownikService;
    }

    public void setPracownikService(PracownikService pracownikService) {
        this.pracownikService = pracownikService;
    }

    public PlanWydrukuService getPlanWydrukuService() {
        return planWydrukuService;
    }

    public void setPlanWydrukuService(PlanWydrukuService planWydrukuService) {
        this.planWydrukuService = planWydrukuService;
    }

    /**
     * Loads the plan named by the idPlanu request parameter into the form for editing.
     */
    public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        String id = request.getParameter("idPlanu");
        WydrukSeryjnyForm wsf = (WydrukSeryjnyForm) form;

        PlanWydrukow pw = planWydrukuService.getPlanById(id);
        wsf.setPlan(pw);

        return mapping.findForward("planWydruku");
    }

    /**
     * Builds the variable map for one plan's person and for the DANE_OPS session data, then fills
     * the plan's template with it. A placeholder gets a map entry only when its value is not null.
     * The method expects DANE_OPS to be present in the session.
     */
    private String wydrukHelper(PlanWydrukow pw, HttpServletRequest request,
            HttpServletResponse response) {
        request.getSession();
        Osoba osoba = pw.getDecyzja().getOsoba();

        Map zmienne = new HashMap();

        DaneUzytkownika daneu = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");

        if (osoba.getPesel() != null) {
            zmienne.put("$pesel", osoba.getPesel());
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
        //Dane OPS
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

        String tresc = pw.getSzablonUni().getTresc();

        // On IOException the stack trace is printed and an empty print is returned, so the batch
        // still continues.
        String wydruk = "";
        try {
            wydruk = ParseWydruk.parseToString(zmienne, tresc);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wydruk;
    }

    public ActionForward drukuj(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        WydrukSeryjnyForm wsf = (WydrukSeryjnyForm) form;

        Map<String, String> z = wsf.getZaznacz();
        Set<Map.Entry<String, String>> es = z.entrySet();

        List<Wydruki4> wydruki = new ArrayList<Wydruki4>();
        wsf.getNumerDecyzji();
        // Slot counter inside the current Wydruki4, from 1 to 4; reset to 0 whenever a group of
        // four is complete.
        int counter = 0;
        Wydruki4 w4 = new Wydruki4();
        SzablonWydrukuUniwersalny swu = null;
        // An empty selection leaves swu null, so plans with no template stay without one and stop
        // the run below.
        if (wsf.getSzablonWybor2() != null && wsf.getSzablonWybor2().length() > 0) {
            swu = szablonWydrukuUniService.findById(wsf.getSzablonWybor2());
        }

        // Keys of the selection map are plan ids and only the value "1" counts as selected; plans
        // are grouped in the order the map yields its entries.
        for (Map.Entry<String, String> entry : es) {
            if ("1".equals(entry.getValue())) {
                PlanWydrukow plw;
                plw = planWydrukuService.getPlanById(entry.getKey());
                // A plan with no template is given the chosen one and saved before printing. It is
                // then reloaded, so the print uses the stored state.
                if (plw.getSzablonUni() == null) {
                    plw.setSzablonUni(swu);
                    planWydrukuService.save(plw);
                    plw = planWydrukuService.getPlanById(entry.getKey());
                }

                counter++;
                String w = "";
                if (plw != null && plw.getDecyzja() != null) {
                    // Reached when no template was chosen either. Returning here drops every print
                    // built so far, but templates already saved on earlier plans stay assigned.
                    if (plw.getSzablonUni() == null) {
                        ActionMessages errors = new ActionMessages();
                        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wydrukSeryjny.brakSzablonui"));
                        saveErrors(request, errors);
                        return mapping.findForward("listaWydrukow");
                    }
                    w = wydrukHelper(plw, request, response);
                    // The decision number is not among the variables in wydrukHelper, so its
                    // placeholder is replaced in the finished text.
                    w = w.replace("$decyzja.numer", plw.getDecyzja().getUrzNr());

                    switch (counter) {
                        case 1:
                            w4.setWydruk1(w);
                            break;
                        case 2:
                            w4.setWydruk2(w);
                            break;
                        case 3:
                            w4.setWydruk3(w);
                            break;
                        case 4:
                            w4.setWydruk4(w);
                            break;
                    }
                    // Example: seven selected plans give one full Wydruki4 here, and a second
                    // holding slots 1 to 3 is added after the loop.
                    if (counter == 4) {
                        wydruki.add(w4);
                        w4 = new Wydruki4();
                        counter = 0;
                    }
                } else {
                    ActionMessages errors = new ActionMessages();
                    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wydrukSeryjny.brakDecyzji"));
                    saveErrors(request, errors);
                    return mapping.findForward("listaWydrukow");
                }
            }
        }

        // Adds the trailing partial group. When counter is 0, w4 is empty and is left out.
        if (counter > 0 && counter < 4) {
            wydruki.add(w4);
        }

        request.setAttribute("wydruki", wydruki);

        return mapping.findForward("wydrukSeryjny");
    }

    public ActionForward usun(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        WydrukSeryjnyForm wsf = (WydrukSeryjnyForm) form;
        Map<String, String> z = wsf.getZaznacz();
        Set<Map.Entry<String, String>> es = z.entrySet();
        for (Map.Entry<String, String> entry : es) {
            if ("1".equals(entry.getValue())) {
                planWydrukuService.remove(entry.getKey());
            }
        }
        // Redisplays the list with the current filters, which also clears the selection.
        return lista(mapping, form, request, response);
    }

    public ActionForward ustawSzablon(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        WydrukSeryjnyForm wsf = (WydrukSeryjnyForm) form;
        Map<String, String> z = wsf.getZaznacz();
        Set<Map.Entry<String, String>> es = z.entrySet();
        SzablonWydrukuUniwersalny swu = null;
        // With no template chosen, swu stays null and the selected plans have their template
        // cleared.
        if (wsf.getSzablonWybor2() != null && wsf.getSzablonWybor2().length() > 0) {
            swu = szablonWydrukuUniService.findById(wsf.getSzablonWybor2());
        }
        for (Map.Entry<String, String> entry : es) {
            if ("1".equals(entry.getValue())) {
                PlanWydrukow plw;
                plw = planWydrukuService.getPlanById(entry.getKey());
                plw.setSzablonUni(swu);
                planWydrukuService.save(plw);
            }
        }
        return lista(mapping, form, request, response);
    }

    public ActionForward lista(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        List<PlanWydrukow> l = planWydrukuService.findAll();
        WydrukSeryjnyForm wsf = (WydrukSeryjnyForm) form;
        Pracownik p = null;
        // The employee id must be numeric; any other non-empty text throws NumberFormatException.
        if (wsf.getIdPracownika() != null && wsf.getIdPracownika().length() > 0) {
            p = pracownikService.findById(new Integer(wsf.getIdPracownika()));
        }

        List<SzablonWydrukuUniwersalny> lSwu = szablonWydrukuUniService.findAll();
        SzablonWydrukuUniwersalny swu = null;
        if (wsf.getSzablonWybor() != null && wsf.getSzablonWybor().length() > 0) {
            swu = szablonWydrukuUniService.findById(wsf.getSzablonWybor());
        }

        String dataZaplanowaniaOd = wsf.getDataUtwOd();
        String dataZaplanowaniaDo = wsf.getDataUtwDo();
        String dataModyfikacjiOd = wsf.getDataOstOd();
        String dataModyfikacjiDo = wsf.getDataOstDo();
        String rodzajWydruku = wsf.getRodzajWydruku();
        List<Integer> listaStatusow = new ArrayList<Integer>();
        // Status keys are numeric codes, and only those marked "1" filter the list; non-numeric
        // keys throw.
        Set<Map.Entry<String, String>> staty = wsf.getStatusy().entrySet();
        for (Map.Entry<String, String> entry : staty) {
            if ("1".equals(entry.getValue())) {
                listaStatusow.add(new Integer(entry.getKey()));
            }
        }

        // Clears the checkbox selection so a redisplayed list starts with nothing marked.
        wsf.setZaznacz(new HashMap<String, String>());
        l = planWydrukuService.findPlanBy(p, swu, dataZaplanowaniaOd, dataZaplanowaniaDo,
                dataModyfikacjiOd, dataModyfikacjiDo, listaStatusow, rodzajWydruku);

        request.setAttribute("listaSzablonow", lSwu);
        request.setAttribute("listaWydrukow", l);

        request.setAttribute("listaPracownikow", pracownikService.findAll());
        return mapping.findForward("wydrukSerLista");
    }
}
