package pl.ixranix.pomost.module.decyzja.action;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.SkierowanieForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.service.SkierowanieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Dispatch action that prints a Skierowanie as "skierowanie" or "zawiadomienie" text. It fills the
 * chosen template with data of the referral and of the person referred.
 */
public class WydrukSkierowaniaAction extends SecureDispatchAction {

    SkierowanieService skierowanieService;

    public SkierowanieService getSkierowanieService() {
        return skierowanieService;
    }

    public void setSkierowanieService(SkierowanieService skierowanieService) {
        this.skierowanieService = skierowanieService;
    }

    /**
     * First step of the edit-then-print flow. The request parameter "rodzaj" selects the text, and
     * any other value leaves wydrukTemp as it was. A missing or non-numeric idSkierowania adds
     * error "error.Skr.BrakId" and returns to "pobytyISkierowania2".
     */
    public ActionForward prepareBeforePrint(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        boolean czySkierowanie = "skierowanie".equals(request.getParameter("rodzaj"));
        boolean czyZawiadomienie = "zawiadomienie".equals(request.getParameter("rodzaj"));

        SkierowanieForm skrForm = (SkierowanieForm) form;
        Integer idSkierowania = null;
        try {
            idSkierowania = new Integer(request.getParameter("idSkierowania"));
        } catch (Exception e) {
            log.error(e);
            ActionMessages errors = new ActionMessages();
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.Skr.BrakId"));
            saveErrors(request, errors);

            return mapping.findForward("pobytyISkierowania2");
        }
        Skierowanie skr = skierowanieService.findById(idSkierowania);
        skrForm.setSkr(skr);
        // A text saved by an earlier print takes priority over the template's own tresc, so
        // earlier edits are offered again.
        if (czySkierowanie && skr.getWydrukSkierowania() != null) {
            skrForm.setWydrukTemp(skr.getWydrukSkierowania());
        } else if (czySkierowanie) {
            skrForm.setWydrukTemp(skr.getSkierowanie().getTresc());
        }
        if(czyZawiadomienie && skr.getWydruZawiadomienia() != null) {
            skrForm.setWydrukTemp(skr.getWydruZawiadomienia());
        } else if(czyZawiadomienie) {
            skrForm.setWydrukTemp(skr.getZawiadomienie().getTresc());
        }
        // Kept on the form because printAfterPrepare reads the kind from here, not from the
        // request.
        skrForm.setSkierowanieCzyZawiadomienie(request.getParameter("rodzaj"));
        return mapping.findForward("prepareWydruk");
    }

    /**
     * Second step: renders wydrukTemp, which the user may have edited, and stores it in the field
     * that matches the kind chosen in prepareBeforePrint. Later direct prints then reuse it.
     */
    public ActionForward printAfterPrepare(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        SkierowanieForm skrForm = (SkierowanieForm) form;
        Integer idSkierowania = null;
        Skierowanie skr = null;
        try {
            idSkierowania = skrForm.getSkr().getId();
            skr = skrForm.getSkr();
            skr.getZawiadomienie();
        } catch (Exception e) {
            Integer idOsoby = null;
            try {
                idOsoby = new Integer(request.getParameter("idKlienta"));
            } catch (NumberFormatException e2) {
                Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");
                idOsoby = o.getIdOsoby();
            }
        }

        skierowanieService.refresh(skr);
        // Only the output with variables filled in goes to the page. What is stored below is
        // wydrukTemp, so the saved text keeps its $ placeholders and is filled again on every
        // print.
        request.setAttribute("wydruk", putZmienne(skr, skrForm.getWydrukTemp()));
        skr = skrForm.getSkr();
        boolean czySkierowanie = "skierowanie".equals(skrForm.getSkierowanieCzyZawiadomienie());
        boolean czyZawiadomienie = "zawiadomienie".equals(skrForm.getSkierowanieCzyZawiadomienie());

        if (czySkierowanie) {
            skr.setWydrukSkierowania(skrForm.getWydrukTemp());
        }
        if(czyZawiadomienie) {
            skr.setWydruZawiadomienia(skrForm.getWydrukTemp());
        }

        skierowanieService.save(skr);

        return mapping.findForward("wydrukSkr");
    }

    /**
     * Prints the notification without an edit step. It uses the saved wydruZawiadomienia text when
     * there is one, else the zawiadomienie template text.
     */
    public ActionForward drukujZawiadomienie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Integer idSkierowania = null;
        Skierowanie skr = null;
        String tresc = null;
        try {
            idSkierowania = new Integer(request.getParameter("idSkierowania"));
            skr = skierowanieService.findById(idSkierowania);
            skr.getZawiadomienie();
            tresc = skr.getWydruZawiadomienia();
        } catch (Exception e) {
            Integer idOsoby = null;
            try {
                idOsoby = new Integer(request.getParameter("idKlienta"));
            } catch (NumberFormatException e2) {
                Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");
                idOsoby = o.getIdOsoby();
            }
        }

        if(tresc == null) {
            request.setAttribute("wydruk", putZmienne(skr, skr.getZawiadomienie().getTresc()));
        } else {
            request.setAttribute("wydruk", putZmienne(skr, tresc));
        }

        return mapping.findForward("wydrukSkr");

    }

    /**
     * Same as drukujZawiadomienie, but for the referral text: the saved wydrukSkierowania, else
     * the skierowanie template text.
     */
    public ActionForward drukujSkr(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        Integer idSkierowania = null;
        Skierowanie skr = null;
        String tresc = null;
        try {
            idSkierowania = new Integer(request.getParameter("idSkierowania"));
            skr = skierowanieService.findById(idSkierowania);
            skr.getSkierowanie();
            tresc = skr.getWydrukSkierowania();
        } catch (Exception e) {
            Integer idOsoby = null;
            try {
                idOsoby = new Integer(request.getParameter("idKlienta"));
            } catch (NumberFormatException e2) {
                Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");
                idOsoby = o.getIdOsoby();
            }
        }
        if(tresc == null) {
            request.setAttribute("wydruk", putZmienne(skr,skr.getSkierowanie().getTresc()));
        } else {
            request.setAttribute("wydruk", putZmienne(skr, tresc));
        }
        return mapping.findForward("wydrukSkr");

    }

    /**
     * Maps each $-prefixed placeholder to a value and lets ParseWydruk fill the template. Birth
     * and death dates go through DateUtils.getDataString, while the referral dates are passed as
     * they are. Returns null when parsing throws IOException.
     */
    private String putZmienne(Skierowanie skr, String szablon) {
        String wydruk = null;

        Map zmienne = new HashMap();
        Osoba osoba = skr.getKierowany();

        if (skr != null) {
            zmienne.put("$skierowanie_data", skr.getData());
            zmienne.put("$skierowanie_dataOd", skr.getDataOd());
            zmienne.put("$skierowanie_dataDo", skr.getDataDo());
            zmienne.put("$skierowanie_numer", skr.getNumer());
            zmienne.put("$skierowanie_placowka", skr.getPlacowka().getNazwa());

        }
        zmienne.put("$op_pesel", osoba.getPesel());
        zmienne.put("$op_dataUr", DateUtils.getDataString(osoba.getDataUr()));
        zmienne.put("$op_ulica", osoba.getUlica());
        zmienne.put("$op_nrDomu", osoba.getNrDomu());
        zmienne.put("$op_nrLokalu", osoba.getNrLokalu());
        zmienne.put("$op_poczta", osoba.getPoczta());
        zmienne.put("$op_miejscowosc", osoba.getMiejscowosc());
        zmienne.put("$op_kodPocztowy", osoba.getKodPocztowy());
        zmienne.put("$op_biezacaData", DateUtils.getActualDate());
        zmienne.put("$op_imie", osoba.getImie());
        zmienne.put("$op_nazwisko", osoba.getNazwisko());
        zmienne.put("$op_imie2", osoba.getImie2());
        zmienne.put("$op_imieOjca", osoba.getImieOjca());
        zmienne.put("$op_imieMatki", osoba.getImieMatki());
        zmienne.put("$op_dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
        zmienne.put("$op_numerDokumentu", osoba.getNumerDokumentu());
        zmienne.put("$op_rejon", osoba.getRejon());
        zmienne.put("$op_wojewodztwo", osoba.getWojewodztwo());
        zmienne.put("$op_gmina", osoba.getGmina());
        zmienne.put("$op_telefon", osoba.getTelefon());
        zmienne.put("$op_nip", osoba.getNip());
        zmienne.put("$op_nrKartoteki", osoba.getNrKartoteki());
        zmienne.put("$op_nrKonta", osoba.getNrKonta());

        try {
            wydruk = ParseWydruk.parseToStringNullClear(zmienne, szablon);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wydruk;
    }
}
