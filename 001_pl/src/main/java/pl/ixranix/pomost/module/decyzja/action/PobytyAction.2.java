package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

public class PobytyAction extends SecureDispatchAction {

    private PodmiotGospService podmiotGospService;
    private WywiadService wywiadService;
    private WniosekService wniosekService;
    private DecyzjaService decyzjaService;
    private WzorzecDecyzjiService wzorzecDecyzjiService;
    private SzablonWydrukuService szablonWydrukuService;

    

    


    /*
     * Decyzja dotyczaca umieszczenia w domu pomocy spolecznej
     */
    public ActionForward preparePobytDecyzjaDotyczacaUmieszczenia(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {

        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        // Reset takes effect only while the form is mutable, so the form is opened for the reset
        // and then locked again. This clears values left from a previous request before anything
        // is filled in.
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
        String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");
        // Both ids come straight from request parameters. A missing or non-numeric value makes new
        // Integer throw before anything is written to the form or session.
        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
        Decyzja decyzjaDotOdplatnosci = decyzjaService.findById(new Integer(idDecyzjiDotOdplatnosci));
        
        Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
        Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
        // A failed reload is swallowed and the wywiad taken from the decision is used. If the
        // decision has no wywiad, getIdWywiadu throws, that is swallowed too, and wywiadDoForm
        // stays null. getMapaDochodowOsobZWywiadu then returns an empty map.
        try {
            wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
        } catch (Exception e) {
        }

        Map<String, String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiadDoForm);
        pobytyForm.setDochodOsoby(mapaDochodowOsob);
        pobytyForm.setWywiad(wywiadDoForm);
        pobytyForm.setWniosek(wniosekDoForm);

        pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());
        pobytyForm.setIdDecyzjiSkierowujacej(idDecyzjiSkierowujacej);

        pobytyForm.setNumerDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getUrzNr());
        pobytyForm.setIdDecyzjiDotOdplatnosci(idDecyzjiDotOdplatnosci);

        // The concatenation turns a null value into the text "null" rather than leaving the field
        // empty.
        pobytyForm.setSposobZarejestrowaniaDecyzjiDps(
                "" + decyzjaDotOdplatnosci.getSposobZarejestrowaniaDecDps());

        // A missing DPS entity gives an empty string, so the selection on the page starts with
        // nothing chosen.
        String idPodmiotuZDecDotOdplatnosci = decyzjaDotOdplatnosci.getIdPodmiotuDps() != null?decyzjaDotOdplatnosci.getIdPodmiotuDps().toString():"";
        pobytyForm.setGdzieUmieszczony(idPodmiotuZDecDotOdplatnosci);
        
        pobytyForm.setDataDecyzji(DateUtils.getActualDate());

        /*
         * Daty skierowan
         */
        Set<Swiadczenie> swiadczenieZDecyzjiSkierowujacej =
                decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji();
        Set<Swiadczenie> swiadczenieZDecyzjiDotOdplatnosci =
        		decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
        
        // addAll mutates the Set returned by decyzjaSkierowujaca, so benefits of the payment
        // decision join that decision's own set for the rest of this request. A person in both
        // decisions gets the values of whichever entry the set yields last.
        swiadczenieZDecyzjiSkierowujacej.addAll(swiadczenieZDecyzjiDotOdplatnosci);

        HashMap<String, String> mapaDatSkierowan = new HashMap<String, String>();
        Map<String, String> odplatnoscKlienta = new HashMap<String, String>();
        Map<String, String> odplatnoscRodziny = new HashMap<String, String>();
        Map<String, String> odplatnoscGminy = new HashMap<String, String>();
        Map<String, String> sugerowanaKwota = new HashMap<String, String>();

        // This null check comes after addAll on the same set, so a null set has already thrown
        // there; the check only guards the loop.
        if (swiadczenieZDecyzjiSkierowujacej != null) {
            for (Swiadczenie swiadczenie : swiadczenieZDecyzjiSkierowujacej) {
                // dla wszystkich osob ze swiadczen
                String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
                if (idOsoby == null)
                    continue;
                try {
                    Integer.parseInt(idOsoby);
                } catch (Exception r) {
                    continue;
                }

                String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
                // Only strings that pass DateUtils.isDate are kept, so a person without a valid
                // referral date has no key in the map, and the page sees no entry for that person.
                if (DateUtils.isDate(dataSkierowania))
                    mapaDatSkierowan.put(idOsoby, dataSkierowania);

                BigDecimal odplKlienta = swiadczenie.getOdplatnoscKlienta();
                BigDecimal odplRodzina = swiadczenie.getOdplatnoscRodziny();
                BigDecimal odplGmina = swiadczenie.getOdplatnoscGminy();
                BigDecimal sugKwota = swiadczenie.getKwota();
                // Each amount map gets a key only when the amount is non-null. An absent key means
                // no value, not zero.
                if (odplKlienta != null)
                    odplatnoscKlienta.put(idOsoby, odplKlienta.toString());
                if (odplRodzina != null)
                    odplatnoscRodziny.put(idOsoby, odplRodzina.toString());
                if (odplGmina != null)
                    odplatnoscGminy.put(idOsoby, odplGmina.toString());
                if (sugKwota != null)
                    sugerowanaKwota.put(idOsoby, sugKwota.toString());
                 
                // Only the first benefit with a non-null percentage fills the form field, and the
                // order depends on the Set. Later benefits never overwrite a value already set.
                if((pobytyForm.getProcentOdplatnosciOsoby() == null) || (pobytyForm.getProcentOdplatnosciOsoby().length() == 0)) {
                	Double odplatnoscOsobyD1 = swiadczenie.getOdplatnoscOsoby();
                	if(odplatnoscOsobyD1 != null)
                		pobytyForm.setProcentOdplatnosciOsoby(odplatnoscOsobyD1.toString());	
                }
                if((pobytyForm.getProcentOdplatnosciOsoby2() == null) || (pobytyForm.getProcentOdplatnosciOsoby2().length() == 0)) {
                	Double odplatnoscOsobyD2 =  swiadczenie.getOdplatnoscOsoby2();
                	if(odplatnoscOsobyD2 != null)
                		pobytyForm.setProcentOdplatnosciOsoby2(odplatnoscOsobyD2.toString());	
                }
            }
        }

        pobytyForm.setDataSkierowania(mapaDatSkierowan);
        pobytyForm.setOplataOsoby(odplatnoscKlienta);
        pobytyForm.setOplataRodziny(odplatnoscRodziny);
        pobytyForm.setOplataGminy(odplatnoscGminy);
        pobytyForm.setSugerowanaKwota(sugerowanaKwota);

        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

        /*
         *   ZALACZNIKI DO WNIOSKU
         */
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        // The wniosek is refreshed and saved before the null check below, so a null wniosek fails
        // inside the service first, and the check after it is reached only with a non-null value.
        // When the logged-in employee has a filia, the save uses it.
        wniosekService.refresh(wniosek);

        if(pr != null && pr.getFilia() != null)
            wniosekService.save(wniosek , pr.getFilia());
        else
            wniosekService.save(wniosek);

        if(wniosek == null)
            throw new Exception("wniosek == null");

        // A wniosek with no attachments stops the whole action with an exception, so the page is
        // never shown.
        Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if(zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0)
            throw new Exception("brak zalacznikow do wwybranego wniosku");

        Iterator it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;

        List osobyZwniosku = new ArrayList();
        while(it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();

            // Attachments with code SCH_ID_OS give the persons listed on the page. If several
            // attachments have code UST, the last one in iteration order sets the wniosek type.
            if("SCH_ID_OS".equals(zalacznik.getKod())) {
                osobyZwniosku.add(zalacznik.getOsoba());
            }

            if("UST".equals(zalacznik.getKod())) {
                pobytyForm.setTypWniosku( zalacznik.getWartoscVarchar());
            }
        }

        /*
         * SZABLONY DO WYDRUKOW
         */
        List szablonyWydruku = null;

        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        // Parameter 76 equal to "1" switches templates and decision patterns to the variants
        // filtered by the group's zastepcza flag. A missing group or flag counts as 0.
        boolean opsCzyPcpr = (du.getParametryValue("76") != null &&
                              du.getParametryValue("76").equals("1"));

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();
            
            // Parameter 44 equal to "2" restricts print templates to non-archival ones. Any other
            // value, or none, lists them all.
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            else
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            
        } else {
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            else
                szablonyWydruku = szablonWydrukuService.findAll();
        }

        // These lists are stored in the session rather than the request, so they stay available to
        // the later form pages.
        session.setAttribute("osobyZWniosku", osobyZwniosku);
        session.setAttribute("szablony", szablonyWydruku);


        /*
         * WZORY DECYZJI 
         */

        List wzoryDecyzji = null;

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else  {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }

        session.setAttribute("wzorce", wzoryDecyzji);


        /*
         *  PODMIOTY GOSPODARCZE
         */

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);                

        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
        session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);


        return mapping.findForward("pobytyDecyzjaDotUmieszczeniaFormatka");

    }


    /*
     * Metoda zwraca mape Osoba - DochodOsoby
     */
    private Map<String, String> getMapaDochodowOsobZWywiadu(Wywiad wywiad) {
        // Builds a map from person id to that person's total income from the wywiad, formatted as
        // text after NumberUtils.round. Example: incomes 1200.50 and 300.25 give a total of
        // 1500.75, which is then rounded and turned into text.
        Map<String, String> mapaDochodowOsob = new HashMap<String, String>();
        try {
            Iterator oiter = wywiad.getWywiadyOsoby().iterator();
            while (oiter.hasNext()) {
                WywiadOsoba wo = (WywiadOsoba) oiter.next();
                String idOsoby = wo.getOsoba().getIdOsoby().toString();

                BigDecimal wartosc = new BigDecimal("0");
                Set dochody = wo.getWywiadyOsobyDochody();
                Iterator diter = dochody.iterator();
                while (diter.hasNext()) {
                    WywiadOsobaDochod wod = (WywiadOsobaDochod) diter.next();
                    // A null income amount makes add throw, and so does a null wywiad. The catch
                    // below then returns the map with only the persons finished so far.
                    wartosc = wartosc.add(wod.getKwotaDochodu());
                }
                double kwota = wartosc.doubleValue();
                kwota = NumberUtils.round(kwota);
                mapaDochodowOsob.put(idOsoby, kwota + "");
            }
            return mapaDochodowOsob;

        } catch (Exception e) {
            System.out.println("Cos nie tak w metodzie - getMapaDochodowOsobZWywiadu()");
        }

        return mapaDochodowOsob;
    }





    /*
     * Decyzja dotyczaca odplatnosci 
     */
    public ActionForward preparePobytDecyzjaDotyczacaOdplatnosci(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {
        String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");

        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);

        pobytyForm.setMutable(false);
        Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
        Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
        try {
            wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
        } catch (Exception e) {
        }

        pobytyForm.setWywiad(wywiadDoForm);
        pobytyForm.setWniosek(wniosekDoForm);

        Map<String, String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiadDoForm);
        pobytyForm.setDochodOsoby(mapaDochodowOsob);

        // Unlike the placement decision, the id is read from the loaded decision rather than
        // echoed from the parameter.
        pobytyForm.setIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji().toString());
        String numerDecyzjiSkierowujacej = decyzjaSkierowujaca.getUrzNr();
        pobytyForm.setNumerDecyzjiSkierowujacej(numerDecyzjiSkierowujacej);

        pobytyForm.setSposobZarejestrowaniaDecyzjiDps("" + decyzjaSkierowujaca.getSposobZarejestrowaniaDecDps());

        String idPodmiotuZDecSkierowujacej = decyzjaSkierowujaca.getIdPodmiotuDps() != null?decyzjaSkierowujaca.getIdPodmiotuDps().toString():"";
        pobytyForm.setGdzieUmieszczony(idPodmiotuZDecSkierowujacej);

        pobytyForm.setDataDecyzji(DateUtils.getActualDate());

        /*
         * Daty skierowan
         */
        Set<Swiadczenie> swiadczenieZDecyzjiSkierowujacej =
                decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji();
        
        HashMap<String, String> mapaDatSkierowan = new HashMap<String, String>();

        if (swiadczenieZDecyzjiSkierowujacej != null) {
        	
            for (Swiadczenie swiadczenie : swiadczenieZDecyzjiSkierowujacej) {
                // dla wszystkich osob ze swiadczen
                String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
                String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
                // Here the date is stored with no isDate check and no null filtering, so every
                // benefit person gets an entry, even an invalid or empty date string. If one
                // person has several benefits, the last one in set order wins.
                mapaDatSkierowan.put(idOsoby, dataSkierowania);
             
            }
            
        }
        pobytyForm.setDataSkierowania(mapaDatSkierowan);

        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());


        /*
         *   ZALACZNIKI DO WNIOSKU
         */
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        wniosekService.refresh(wniosek);

        if(pr != null && pr.getFilia() != null)
            wniosekService.save(wniosek , pr.getFilia());
        else
            wniosekService.save(wniosek);

        if(wniosek == null)
            throw new Exception("wniosek == null");

                Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if(zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0)
            throw new Exception("brak zalacznikow do wwybranego wniosku");

        Iterator it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;

        List osobyZwniosku = new ArrayList();
        while(it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();

          if("SCH_ID_OS".equals(zalacznik.getKod())) {
            osobyZwniosku.add(zalacznik.getOsoba());
          }

          if("UST".equals(zalacznik.getKod())) {
              pobytyForm.setTypWniosku( zalacznik.getWartoscVarchar());
          }

        } // End while

        /*
         * SZABLONY DO WYDRUKOW
         */
        List szablonyWydruku = null;

        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        boolean opsCzyPcpr = (du.getParametryValue("76") != null &&
                              du.getParametryValue("76").equals("1"));

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();
                 
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            else
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
                        
        } else {
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            else
                szablonyWydruku = szablonWydrukuService.findAll();
        }

        session.setAttribute("osobyZWniosku", osobyZwniosku);
        session.setAttribute("szablony", szablonyWydruku);


        /*
         * WZORY DECYZJI 
         */

        List wzoryDecyzji = null;

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else  {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }

        session.setAttribute("wzorce", wzoryDecyzji);
            
        
        /*
         *  PODMIOTY GOSPODARCZE
         */

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);                

        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
        session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);

        return mapping.findForward("pobytyDecyzjaDotOdplatnosciFormatka");
    }


}
