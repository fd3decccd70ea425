package pl.ixranix.pomost.module.decyzjaozwrocie.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzjaozwrocie.form.DecyzjaOZwrocieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaOZwrocieService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.service.ZwrotService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Dispatch action for repayment decisions (DecyzjaOZwrocie) and their Zwrot rows. It works on the
 * client whose id is held in session attribute "ID_KLIENTA_SESJA", and every entry except
 * editDecyzja, deleteZwrot and deleteDecyzja throws when that id is absent.
 */
public class DecyzjaOZwrocieAction extends SecureDispatchAction {

    private DecyzjaOZwrocieService decyzjaOZwrocieService;

    private ZwrotService zwrotService;

    private KlientService klientService;

    private DecyzjaService decyzjaService;

    private SzablonWydrukuService szablonWydrukuService;

    private WzorzecDecyzjiService wzorzecDecyzjiService;

    private SwiadczenieService swiadczenieService;

    private DaneUzytkownikaService daneUzytkownikaService;

    public DaneUzytkownikaService getDaneUzytkownikaService() {
        return daneUzytkownikaService;
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    public DecyzjaOZwrocieService getDecyzjaOZwrocieService() {
        return decyzjaOZwrocieService;
    }

    public void setDecyzjaOZwrocieService(DecyzjaOZwrocieService decyzjaOZwrocieService) {
        this.decyzjaOZwrocieService = decyzjaOZwrocieService;
    }

    public ZwrotService getZwrotService() {
        return zwrotService;
    }

    public void setZwrotService(ZwrotService zwrotService) {
        this.zwrotService = zwrotService;
    }

    public DecyzjaService getDecyzjaService() {
        return decyzjaService;
    }

    public void setDecyzjaService(DecyzjaService decyzjaService) {
        this.decyzjaService = decyzjaService;
    }

    public KlientService getKlientService() {
        return klientService;
    }

    public void setKlientService(KlientService klientService) {
        this.klientService = klientService;
    }

    public SzablonWydrukuService getSzablonWydrukuService() {
        return szablonWydrukuService;
    }

    public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
        this.szablonWydrukuService = szablonWydrukuService;
    }

    public WzorzecDecyzjiService getWzorzecDecyzjiService() {
        return wzorzecDecyzjiService;
    }

    public void setWzorzecDecyzjiService(WzorzecDecyzjiService wzorzecDecyzjiService) {
        this.wzorzecDecyzjiService = wzorzecDecyzjiService;
    }

    public SwiadczenieService getSwiadczenieService() {
        return swiadczenieService;
    }

    public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
        this.swiadczenieService = swiadczenieService;
    }

    /**
	 * <pre>
	 * akcja wyświetla listę decyzji o zwrocie
	 * </pre>
	 */
    public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");

        if (idKlienta == null) throw (new Exception("idKlienta == null"));

        // Kept in the session, so the list stays there until the next call to lista replaces it.
        List decyzje = decyzjaOZwrocieService.findDecyzjeKlienta(idKlienta);
        session.setAttribute("decyzjeOZwrocie", decyzje);

        return mapping.findForward("listaDecyzjiOZwrocie");
    }

    /**
     * Opens an empty form for a new decision. Puts the client's decisions, the print templates
     * ("szablonyDecyzji") and the decision patterns ("wzoryDecyzji") into the session for the
     * page's choice lists.
     */
    public ActionForward prepareAddDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");

        if (idKlienta == null) throw (new Exception("idKlienta == null"));

        DecyzjaOZwrocieForm decyzjaOZwrocieForm = (DecyzjaOZwrocieForm) form;

        // The reset is wrapped in setMutable(true) and setMutable(false); keep this order so the
        // form ends up not mutable.
        decyzjaOZwrocieForm.setMutable(true);
        decyzjaOZwrocieForm.reset(mapping, request);
        decyzjaOZwrocieForm.setMutable(false);

        java.util.List<Zwrot> zwrotyList = new java.util.ArrayList<Zwrot>();

        Collections.sort(zwrotyList, new Comparator<Zwrot>() {

            @Override
            public int compare(Zwrot o1, Zwrot o2) {
                int retVal = 0;
                if (o1 != null && o2 != null && o1.getData() != null && o2.getData() != null) {
                    retVal = o1.getData().compareTo(o2.getData());
                }
                return retVal;
            }
        });

        decyzjaOZwrocieForm.setZwroty(zwrotyList);

        List decyzje = decyzjaService.findByKlientId(idKlienta.toString());
        session.setAttribute("decyzje", decyzje);

        // Here the user parameters come from the logged-in Pracownik's filia. prepareEditDecyzja
        // reads them from session attribute "DANE_OPS" instead.
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
        
        List szablonyDecyzji = null;
        Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        // When parameter "76" equals "1", templates and patterns are narrowed by the group's
        // zastepcza value. That value is 0 when there is no group or the group has none.
        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1")); 
        if( opsCzyPcpr ){
            
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null){
            	iCzyZastepcza = g.getZastepcza().shortValue();
            }
            
            // Parameter "44" equal to "2" leaves archival templates out; any other value, or none,
            // lists them all.
            if(du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2")) {
            	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else {
            	szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
        	if(du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2")) {
            	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
            } else {
            	szablonyDecyzji = szablonWydrukuService.findAll();
            }
        }
        session.setAttribute("szablonyDecyzji", szablonyDecyzji);

        List listaWzorcow = null;
        if ( opsCzyPcpr) {
        	
        	int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null){
            	iCzyZastepcza = g.getZastepcza().shortValue();
            }
        	
            listaWzorcow = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            listaWzorcow = wzorzecDecyzjiService.findAll();
        }
        session.setAttribute("wzoryDecyzji", listaWzorcow);

        return mapping.findForward("decyzjaOZwrocie");
    }

    /**
     * Loads an existing decision into the form. The idDecyzji parameter is required and is also
     * kept in session as "idDecyzjiZwrot", which deleteZwrot needs to come back here. Saved rows
     * are shown by date, newest first unless sort=asc.
     */
    public ActionForward prepareEditDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        if (idKlienta == null) throw (new Exception("idKlienta == null"));

        String idDecyzji = request.getParameter("idDecyzji");

        if (idDecyzji == null) {
            throw (new Exception("idDecyzji nie moze byc null-em"));
        } else {
            session.setAttribute("idDecyzjiZwrot", idDecyzji);
        }

        DecyzjaOZwrocieForm decyzjaOZwrocieForm = (DecyzjaOZwrocieForm) form;

        decyzjaOZwrocieForm.setMutable(true);
        decyzjaOZwrocieForm.reset(mapping, request);
        decyzjaOZwrocieForm.setMutable(false);

        DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieService.findById(Integer.valueOf(idDecyzji));
        decyzjaOZwrocieForm.setDecyzjaOZwrocie(decyzjaOZwrocie);

        decyzjaOZwrocieForm.setDataDecyzji(DateUtils.getDataString(decyzjaOZwrocie.getData()));

        decyzjaOZwrocieForm.setIdDecyzji(decyzjaOZwrocie.getDecyzja().getIdDecyzji().toString());

        if (decyzjaOZwrocie.getSzablon() != null) {
            decyzjaOZwrocieForm.setIdSzablonu(decyzjaOZwrocie.getSzablon().getId().toString());
        } else {
            decyzjaOZwrocieForm.setIdSzablonu("");
        }

        // wyswietlenie zwrotow
        Set zwroty = decyzjaOZwrocie.getZwroty();
        // The rows come as a Set, so they are copied into a list to give them an order.
        java.util.List<Zwrot> zwrotyList = new java.util.ArrayList<Zwrot>(zwroty);

        final String sortt = request.getParameter("sort");
        Collections.sort(zwrotyList, new Comparator<Zwrot>() {

            @Override
            public int compare(Zwrot o1, Zwrot o2) {
                int retVal = 0;
                // Two rows compare as equal whenever either one has no date.
                if (o1 != null && o2 != null && o1.getData() != null && o2.getData() != null) {
                    retVal = o1.getData().compareTo(o2.getData());
                }
                // Any sort value other than "asc", including none, reverses the order, giving
                // newest first.
                if ("asc".equals(sortt)) {
                    return retVal;
                } else {
                    return -retVal;
                }
            }
        });

        decyzjaOZwrocieForm.setZwroty(zwrotyList);

        // HashMapy z wartosciami zapisanymi
        Map kwoty = new HashMap();
        Map kwotyWlasne = new HashMap();
        Map odsetki = new HashMap();
        Map data = new HashMap();
        Map idSwiadczenia = new HashMap();

        // Every map is keyed by the Zwrot id as a string. editDecyzja passes these same keys to
        // zwrotService.findById to update the rows. Null interest gets no entry at all.
        for (Iterator it = zwroty.iterator(); it.hasNext();) {
            Zwrot zwrot = (Zwrot) it.next();
            data.put(zwrot.getId().toString(), DateUtils.getDataString(zwrot.getData()));
            kwoty.put(zwrot.getId().toString(), zwrot.getKwota());
            kwotyWlasne.put(zwrot.getId().toString(), zwrot.getKwotaWlasna());
            if (zwrot.getOdsetki() != null) {
                odsetki.put(zwrot.getId().toString(), zwrot.getOdsetki());
            }
            idSwiadczenia.put(zwrot.getId().toString(), zwrot.getSwiadczenie().getIdSwiadczenia().toString());
        }
        decyzjaOZwrocieForm.setDatyZwrotowZapisanych(data);
        decyzjaOZwrocieForm.setKwotyZwrotowZapisanych(kwoty);
        decyzjaOZwrocieForm.setOdsetkiZwrotowZapisanych(odsetki);
        decyzjaOZwrocieForm.setIdSwiadczeniaZapisane(idSwiadczenia);
        decyzjaOZwrocieForm.setKwotyZwrotowWlasneZapisane(kwotyWlasne);

        // wyswetlenie list na formularzu
        List decyzje = decyzjaService.findByKlientId(idKlienta.toString());
        session.setAttribute("decyzje", decyzje);

        // Unlike prepareAddDecyzja, every template is listed here, whatever parameters "44" and
        // "76" say.
        List szablonyDecyzji = szablonWydrukuService.findAll();
        session.setAttribute("szablonyDecyzji", szablonyDecyzji);

        List wzoryDecyzji = null;

        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1")); 
        if ( opsCzyPcpr) {
        	
        	int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null){
            	iCzyZastepcza = g.getZastepcza().shortValue();
            }
        	
            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }
        session.setAttribute("wzoryDecyzji", wzoryDecyzji);

        request.setAttribute("idDecyzji", idDecyzji);
        request.setAttribute("sort", request.getParameter("sort"));

        return mapping.findForward("decyzjaOZwrocie");
    }

    /**
     * Creates the decision, then one Zwrot per filled row of the new-row maps. The own amount is
     * never taken over here. Ends by going to prepareEditDecyzja with the new decision's id.
     */
    public ActionForward addDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        HttpSession session = request.getSession();
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        if (idKlienta == null) throw (new Exception("idKlienta == null"));

        DecyzjaOZwrocieForm decyzjaOZwrocieForm = (DecyzjaOZwrocieForm) form;

        String data = decyzjaOZwrocieForm.getDataDecyzji();

        String idSzablonu = decyzjaOZwrocieForm.getIdSzablonu();

        String idDecyzji = decyzjaOZwrocieForm.getIdDecyzji();

        Osoba klient = klientService.findById(idKlienta);

        SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);

        // A missing or non-numeric idDecyzji throws NumberFormatException here, before anything is
        // saved.
        Decyzja decyzja = decyzjaService.findById(Integer.valueOf(idDecyzji));

        DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieForm.getDecyzjaOZwrocie();

        // The date is checked before the save, so a bad format writes nothing.
        if (DateUtils.isDate(data)) {
            decyzjaOZwrocie.setData(DateUtils.getDate(data));
        } else {
            throw (new Exception("Błędny format daty. Poprawny format daty: RRRR-MM-DD"));
        }
        decyzjaOZwrocie.setOsoba(klient);
        decyzjaOZwrocie.setSzablon(szablon);
        decyzjaOZwrocie.setDecyzja(decyzja);

        // Saved before its rows, because each row refers to it and its id is used in the forward
        // path below.
        decyzjaOZwrocieService.save(decyzjaOZwrocie);

        Map daty = decyzjaOZwrocieForm.getDatyZwrotow();
        Map kwoty = decyzjaOZwrocieForm.getKwotyZwrotow();
        Map kwotyWlasne = decyzjaOZwrocieForm.getKwotyZwrotowWlasne();
        Map odsetki = decyzjaOZwrocieForm.getOdsetkiZwrotow();
        Map swiadczenia = decyzjaOZwrocieForm.getIdSwiadczenia();

        for (Iterator it = daty.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();

            String dataM = (String) daty.get(key);
            String kwotaM = (String) kwoty.get(key);
            // kwota wlasna nie jest przenoszona przy dodawaniu decyzji
            String kwotaWlasnaM = null;
            String odsetkaM = (String) odsetki.get(key);

            // A row is kept only when its date is non-empty and at least one amount is non-empty;
            // other rows are skipped without a message. For example, a row with a date and only
            // interest is dropped. Interest is always optional.
            if ((dataM != null && (kwotaM != null || kwotaWlasnaM != null)) && (dataM.length() > 0 && ((kwotaM != null && kwotaM.length() > 0) || (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0)))) {
                Zwrot zwrot = new Zwrot();
                zwrot.setData(DateUtils.getDate(dataM));
                if (kwotaM != null && kwotaM.length() > 0) {
                    zwrot.setKwota(new BigDecimal(kwotaM));
                }
                if (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0) {
                    zwrot.setKwotaWlasna(new BigDecimal(kwotaWlasnaM));
                }
                if (odsetkaM != null && odsetkaM.length() > 0) {
                    zwrot.setOdsetki(new BigDecimal(odsetkaM));
                }
                // Every kept row needs a numeric benefit id. Otherwise this throws after the
                // decision and earlier rows are already saved.
                Swiadczenie swiadczenie = swiadczenieService.findById(Integer.valueOf((String) swiadczenia.get(key)));
                zwrot.setSwiadczenie(swiadczenie);
                zwrot.setDecyzjaOZwrocie(decyzjaOZwrocie);
                zwrotService.save(zwrot);
            }
        }
        return new ActionForward("/PrepareAddEditDecyzja.do?reqCode=prepareEditDecyzja&idDecyzji=" + decyzjaOZwrocie.getId());
    }

    /**
     * Saves changes to the decision, then runs two passes. The first adds new rows from the plain
     * maps; the second updates saved rows from the "Zapisane" maps. An empty idSzablonu clears the
     * template. Rows are never deleted here; deleteZwrot does that.
     */
    public ActionForward editDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        DecyzjaOZwrocieForm decyzjaOZwrocieForm = (DecyzjaOZwrocieForm) form;

        String data = decyzjaOZwrocieForm.getDataDecyzji();
        String idSzablonu = decyzjaOZwrocieForm.getIdSzablonu();
        DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieForm.getDecyzjaOZwrocie();
        SzablonWydruku szablon = null;

        if (idSzablonu != null && idSzablonu.length() > 0) {
            szablon = szablonWydrukuService.findById(idSzablonu);
        }

        decyzjaOZwrocie.setData(DateUtils.getDate(data));
        decyzjaOZwrocie.setSzablon(szablon);

        decyzjaOZwrocieService.save(decyzjaOZwrocie);

        Map daty = decyzjaOZwrocieForm.getDatyZwrotow();
        Map kwoty = decyzjaOZwrocieForm.getKwotyZwrotow();

        Map kwotyWlasne = decyzjaOZwrocieForm.getKwotyZwrotowWlasne();

        Map odsetki = decyzjaOZwrocieForm.getOdsetkiZwrotow();

        Map swiadczenia = decyzjaOZwrocieForm.getIdSwiadczenia();

        // dodawanie nowych zwrotow
        for (Iterator it = daty.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();

            String dataM = (String) daty.get(key);
            String kwotaM = (String) kwoty.get(key);
            String kwotaWlasnaM = (String) kwotyWlasne.get(key);
            String odsetkaM = (String) odsetki.get(key);
            // Same filter as in addDecyzja, except that here the own amount also counts as an
            // amount.
            if ((dataM != null && (kwotaM != null || kwotaWlasnaM != null)) && (dataM.length() > 0 && ((kwotaM != null && kwotaM.length() > 0) || (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0)))) {
                Zwrot zwrot = new Zwrot();
                zwrot.setData(DateUtils.getDate(dataM));
                if (kwotaM != null && kwotaM.length() > 0) {
                    zwrot.setKwota(new BigDecimal(kwotaM));
                }
                if (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0) {
                    zwrot.setKwotaWlasna(new BigDecimal(kwotaWlasnaM));
                }
                if (odsetkaM != null && odsetkaM.length() > 0) {
                    zwrot.setOdsetki(new BigDecimal(odsetkaM));
                }

                Swiadczenie swiadczenie = swiadczenieService.findById(Integer.valueOf((String) swiadczenia.get(key)));
                zwrot.setSwiadczenie(swiadczenie);
                zwrot.setDecyzjaOZwrocie(decyzjaOZwrocie);
                zwrotService.save(zwrot);
            }
        }

        // update istniejacych
        daty = decyzjaOZwrocieForm.getDatyZwrotowZapisanych();
        kwoty = decyzjaOZwrocieForm.getKwotyZwrotowZapisanych();
        kwotyWlasne = decyzjaOZwrocieForm.getKwotyZwrotowWlasneZapisane();
        odsetki = decyzjaOZwrocieForm.getOdsetkiZwrotowZapisanych();
        swiadczenia = decyzjaOZwrocieForm.getIdSwiadczeniaZapisane();

        for (Iterator it = daty.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();

            String dataM = (String) daty.get(key);
            String kwotaM = (String) kwoty.get(key);
            String kwotaWlasnaM = (String) kwotyWlasne.get(key);
            String odsetkaM = (String) odsetki.get(key);

            if ((dataM != null && (kwotaM != null || kwotaWlasnaM != null)) && (dataM.length() > 0 && ((kwotaM != null && kwotaM.length() > 0) || (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0)))) {
                // The key is the Zwrot id that prepareEditDecyzja used for the map.
                Zwrot zwrot = zwrotService.findById(key);
                zwrot.setData(DateUtils.getDate(dataM));
                // An empty amount or interest field keeps the stored value, so emptying the input
                // does not clear it.
                if (kwotaM != null && kwotaM.length() > 0) {
                    zwrot.setKwota(new BigDecimal(kwotaM));
                }
                if (kwotaWlasnaM != null && kwotaWlasnaM.length() > 0) {
                    zwrot.setKwotaWlasna(new BigDecimal(kwotaWlasnaM));
                }

                if (odsetkaM != null && odsetkaM.length() > 0) {
                    zwrot.setOdsetki(new BigDecimal(odsetkaM));
                }

                Swiadczenie swiadczenie = swiadczenieService.findById(Integer.valueOf((String) swiadczenia.get(key)));
                zwrot.setSwiadczenie(swiadczenie);
                zwrot.setDecyzjaOZwrocie(decyzjaOZwrocie);
                zwrotService.save(zwrot);
            }
        }
        return new ActionForward("/ListaDecyzjiOZwrocie.do?reqCode=lista");
    }

    /**
     * Removes one row and returns to editing the decision held in session "idDecyzjiZwrot". It
     * throws when that attribute is missing. Any failure during lookup or removal is logged, shown
     * as error "zwrot.delete", and the decision page is shown again.
     */
    public ActionForward deleteZwrot(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        String idZwrotu = request.getParameter("idZwrotu");

        boolean ok = true;
        HttpSession session = request.getSession();
        String idDecyzjiZwrot = (String) session.getAttribute("idDecyzjiZwrot");
        if (idDecyzjiZwrot == null) throw (new Exception("idDecyzji nie moze byc null"));

        try {
            Zwrot zwrot = zwrotService.findById(idZwrotu);
            zwrotService.remove(zwrot);
        }

        catch (Exception e) {
            log.error(e, e);
            ok = false;
            ActionErrors errors = new ActionErrors();
            errors.add("zwrot.delete", new ActionMessage("zwrot.delete"));
            saveErrors(request, errors);
        }

        if (ok) {
            return new ActionForward("/PrepareAddEditDecyzja.do?reqCode=prepareEditDecyzja&idDecyzji=" + idDecyzjiZwrot);
        } else {
            return mapping.findForward("decyzjaOZwrocie");
        }
    }

    /**
     * Any failure, including a missing or non-numeric idDecyzji, becomes error
     * "decyzja.o.zwrocie.delete". The list is shown in every case.
     */
    public ActionForward deleteDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        String idDecyzji = request.getParameter("idDecyzji");
        try {
            DecyzjaOZwrocie decyzjaOZwrocie = decyzjaOZwrocieService.findById(Integer.valueOf(idDecyzji));
            decyzjaOZwrocieService.remove(decyzjaOZwrocie);
        } catch (Exception e) {
            ActionErrors errors = new ActionErrors();
            errors.add("decyzja.o.zwrocie.delete", new ActionMessage("decyzja.o.zwrocie.delete"));
            saveErrors(request, errors);
        }
        return new ActionForward("/ListaDecyzjiOZwrocie.do?reqCode=lista");
    }
}
