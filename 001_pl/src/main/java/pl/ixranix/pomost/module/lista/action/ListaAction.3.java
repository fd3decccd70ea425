package pl.ixranix.pomost.module.lista.action;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.ListaWyplatForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.util.constants.Filie;

public class ListaAction extends SecureDispatchAction {

    private ListaWyplatService listaWyplatService;

    public ActionForward deleteLista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // 1. retrieve request params
        String idListy = request.getParameter("idListy");

        // 2. operate on business logic
        Integer idL = new Integer(idListy);
        Lista lista = listaWyplatService.findById(idL);
        listaWyplatService.remove(lista);

        DaneUzytkownika daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Integer filia = p.getFilia();
        if (filia != null && !filia.equals(Filie.WSZYSTKIE_FILIE)) {
            daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika(p.getFilia());
        } else {
            daneUzytkownika = getDaneUzytkownikaService().fillDaneUzytkownika();
        }
        // 3. forward to view
        if (daneUzytkownika.getDomyslnieLista() == null || !daneUzytkownika.getDomyslnieLista().equals("1"))
            return listyDrzewo(mapping, form, request, response);
        return listyTabela(mapping, form, request, response);
    }


    public synchronized ActionForward preparePrint2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        preparePrint(mapping, form, request, response);
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            System.out.println("idListy = null");
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");

        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy2");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty2");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy2");
        }
        return mapping.findForward("wydrukListyNaPodmioty2");

    }

    public synchronized ActionForward preparePrint5(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        preparePrint(mapping, form, request, response);
        String idListy = request.getParameter("idListy");
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");

        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy5");
        }
        return mapping.findForward("wydrukListyNaPodmioty5");

    }


    public ActionForward prepareKoperty(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        preparePrint(mapping, form, request, response);
        Vector wektor = (Vector) request.getSession().getAttribute("wektor");
        List lista = new ArrayList();
        Iterator iter = wektor.iterator();
        while (iter.hasNext()) {
            HashMap map = (HashMap) iter.next();
            Osoba osoba = new Osoba();
            osoba.setImie((String) map.get("osobaDec.imie"));
            osoba.setImie2((String) map.get("osobaDec.imie2"));
            osoba.setNazwisko((String) map.get("osobaDec.nazwisko"));
            osoba.setUlica((String) map.get("osobaDec.ulica"));
            osoba.setNrDomu((String) map.get("osobaDec.nr_domu"));
            osoba.setNrLokalu((String) map.get("osobaDec.nr_lokalu"));
            osoba.setKodPocztowy((String) map.get("osobaDec.kod_pocztowy"));
            osoba.setMiejscowosc((String) map.get("osobaDec.miejscowosc"));
            lista.add(osoba);
        }
        request.setAttribute("listaAdresowDoKopert", lista);
        Integer idListy = null;
        Lista ll = null;
        try {
            idListy = new Integer(request.getParameter("idListy"));
            ll = listaWyplatService.findById(idListy);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String nrL = null;
        if (ll != null)
            nrL = ll.getNumer();
        request.setAttribute("nrListy", nrL);
        return mapping.findForward("wydrukKopert");
    }


    public ActionForward printUstawiony(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ListaWyplatForm lw = (ListaWyplatForm) form;
        request.getSession().setAttribute("stopkaListy", lw.getStopka());
        request.getSession().setAttribute("naglowekListy", lw.getNaglowek());

        if (lw.getIleWierszy() != null) {
            try {
                DaneUzytkownika du = getDaneUzytkownikaService().fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
                Short sh = new Short(lw.getIleWierszy());
                if (sh.shortValue() > 0) {
                    du.setWydrukLinie(sh);
                    request.setAttribute("DANE_OPS", du);
                }
            } catch (Exception e) {
            }
        }

        Lista lista = listaWyplatService.findById(((Lista) request.getSession().getAttribute("lista")).getIdListy());
        request.getSession().setAttribute("lista", lista);

        return mapping.findForward(lw.getOldReqCode());
    }


    public ActionForward printPrzekazyZbiorcze(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        String przecinek = "";
        if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && lwf.getHakLista().keySet().size() > 0) {
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                }
            }
        }
        request.getSession().setAttribute("idListy", listaList);

        PrzekazAction pa = new PrzekazAction();

        return mapping.findForward("printPrzekazy");
    }


    public ActionForward eksportListyDoXls(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        String idListy = request.getParameter("idListy");
        Lista listaWyplat = listaWyplatService.findById(new Integer(idListy));
        request.setAttribute("listaWyplat", listaWyplat);
        request.setAttribute("idListy", idListy);


        ActionForward forward = new ActionForward("/velocity/lista/listaWyplatXls.jsp");
        return forward;
    }

    public ActionForward eksportPrzelewyZbiorcze(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        String przecinek = "";
        if (lwf.getHakLista() != null && lwf.getHakLista().keySet() != null && lwf.getHakLista().keySet().size() > 0) {
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                }
            }
        }
        request.getSession().setAttribute("idListy", listaList);

        return mapping.findForward("eksportPrzelewy");
    }

    public synchronized ActionForward preparePrint3(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute("porownanie", "drugie");
        preparePrint(mapping, form, request, response);
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy3");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty3");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
            return mapping.findForward("wydrukListy3");
        }
        return mapping.findForward("wydrukListyNaPodmioty3");

    }


    public synchronized ActionForward preparePrint4(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        preparePrint(mapping, form, request, response);
        request.getSession().setAttribute("drukujUslugi", "uslugi");
        String idListy = request.getParameter("idListy");
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        request.setAttribute("drukujUslugi", "uslugi");
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListy");
            } else {
                lwf.setOldReqCode("wydrukListyNaPodmioty");
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("") && !"uslugi".equals(request.getSession().getAttribute("drukujUslugi"))) {
            return mapping.findForward("wydrukListy");
        }
        return mapping.findForward("wydrukListyNaPodmioty");

    }

    public synchronized ActionForward preparePrintOdpl(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.getSession().setAttribute("drukujOdpl", "odpl");
        preparePrint(mapping, form, request, response);
        request.getSession().setAttribute("drukujOdpl", "odpl");
        String idListy = request.getParameter("idListy");
        Map<String, Double> wwww = new HashMap<String, Double>();
        Vector v = (Vector) request.getSession().getAttribute("wektor");
        for (Object object : v) {
            Map lisc = (Map) object;
            Double od = (Double) lisc.get("kwota2Double");
            Double odpl = (Double) lisc.get("har.odplatnosc");
            String oid = (String) lisc.get("osobaDec.id_osoby");
            if (od != null && od > 0) {
                if (wwww.get(oid) == null) {
                    wwww.put(oid, odpl);
                } else {
                    wwww.put(oid, wwww.get(oid) + odpl);
                }
            }
        }
        request.setAttribute("maCentr75", wwww);
        int ktory = 0;
        ListaWyplatForm lwf = (ListaWyplatForm) form;
        String listaList = "";
        if (idListy == null) {
            String przecinek = "";
            if (lwf.getHakLista() == null || lwf.getHakLista().keySet() == null || lwf.getHakLista().keySet().size() <= 0)
                return mapping.findForward("wydrukListy3");
            Iterator it = lwf.getHakLista().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (((String) lwf.getHakLista().get(key)).equals("1")) {
                    listaList += (przecinek + key);
                    przecinek = ", ";
                    if (ktory++ == 0) idListy = key;
                }
            }
        } else listaList = idListy;
        if (idListy == null) {
            List errors = new Vector();
            errors.add("Nie wybrano list do wydruku - konieczne jest zaznaczenie przynajmniej jednej listy w poprzednim oknie. Aktualn\u0105 zak\u0142adk\u0119 mo\u017cna zamkn\u0105\u0107.");
            request.getSession().setAttribute("errorsy", errors);
        	request.setAttribute("backLink","");
            return mapping.findForward("errorsMain");
        }
        Lista lista = listaWyplatService.findById(new Integer(idListy));
        request.setAttribute("drukujOdpl", "odpl");
        boolean czyZlecone = false;
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        if (du.getParametryValue("14") != null && "1".equals(du.getParametryValue("14"))) {
            lwf.setIdListy(idListy);
            if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("")) {
                lwf.setOldReqCode("wydrukListyOdpl");
            } else {
                if (request.getParameter("wersja").equals("1")) {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl");
                } else {
                    lwf.setOldReqCode("wydrukListyNaPodmiotyOdpl2");
                }
            }
            return mapping.findForward("naglowekStopkaListy");
        }
        if (lista.getSposobRealizacji() != null && !lista.getSposobRealizacji().equals("") && !"odpl".equals(request.getSession().getAttribute("drukujOdpl"))) {
            return mapping.findForward("wydrukListyOdpl");
        }
        if (request.getParameter("wersja").equals("1")) {
            return mapping.findForward("wydrukListyNaPodmiotyOdpl");
        }
        return mapping.findForward("wydrukListyNaPodmiotyOdpl2");
    }

}
