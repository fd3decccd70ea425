package pl.ixranix.pomost.module.decyzja.action;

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
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.WynagrodzenieOpiekunConstants;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {
	
	private WniosekService wniosekService;
	
	private WywiadService wywiadService;
	
	private KlientService klientService;
	
	private RodzinaService rodzinaService;
	
	private KlientRodzinaService klientRodzinaService;
	
	private SzablonWydrukuService szablonWydrukuService;
	
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	
	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * This prepares the decision page for caregiver pay. It suggests grant or refusal from survey
	 * incomes against the per-person income criterion and puts template lists and notes in the
	 * session for "formatkaZasilkiOgolna".
	 */
	public ActionForward prepareWynagrodzenieOpiekun(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		List listaUwag = new java.util.ArrayList();
		UwagaBean uwagaBean = null;

		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		double kwotaZasilku = 0;
		double minKwotaZasilku = 30.00;
		boolean osobaSpelnia = true;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;
		List wszystkieOsobRodziny = null;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		// The survey is loaded only for a positive id. With no survey both incomes stay 0 and no
		// income note is added.
		if (((podpowiedzForm.getWywiad().getIdWywiadu() != null) && (podpowiedzForm.getWywiad().getIdWywiadu().intValue() > 0))) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());

		Decyzja decyzjaTmp = new pl.ixranix.pomost.orm.Decyzja();
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);				
		}
		// The member count comes from the family and the application, with the family possibly
		// null when the client has none. It selects the income criterion and divides the family
		// income at line 135.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		
		// The criterion is looked up for the application date, so it follows the value in force on
		// that day rather than today.
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));
		
		//*****************************************************************
		//dochody, gdy wywiad istnieje
		//*****************************************************************
		if (wywiad != null) {		
			if ((wywiad.getWywiadyOsoby() != null) && (wywiad.getWywiadyOsoby().size() > 0)) {
				Set setTmp = wywiad.getWywiadyOsoby();
				Iterator it = setTmp.iterator();
				while (it.hasNext()) {
					wo = (WywiadOsoba) it.next();
					
					Set setZ = wo.getWywiadyOsobyDochody();
					if ((setZ != null) && (setZ.size() > 0)) {
						Iterator itZ = setZ.iterator();
						while (itZ.hasNext()) {
							wod = (WywiadOsobaDochod) itZ.next();
							//jezeli nie ma inforamcji o dochodzie lub jest jawnie wykluczony
							//to do sumy nie zaliczamy
							if ((wod.getKwotaDochodu() == null) || 
							    ((wod.getNieBrac() != null) && (wod.getNieBrac().intValue() != 0))) {
								continue;
							}
							dochodyRodzinyZWywiadu += wod.getKwotaDochodu().doubleValue();
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								// This is assignment, not addition, so only the last counted
								// income of the client is kept and shown in the note. Family
								// income at line 115 sums every counted entry.
								dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
							}
						}
					}
					
					setZ = wo.getWywiadyOsobySchorzenia();
					if ((setZ != null) && (setZ.size() > 0)) {
						Iterator itZ = setZ.iterator();
						while (itZ.hasNext()) {
							wos = (WywiadOsobaSchorzenie) itZ.next();
							// The check depends only on the outer person, so for the client the
							// form ends up holding the last illness in iteration order. Other
							// members' illnesses are never set.
							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
								podpowiedzForm.setWywiadOsobaSchorzenie(wos);
							}
						}
					}
				}
			}
		}
		// Both sides are per person: family income is divided by the member count, rounded
		// half-up, then compared with the per-person criterion. Example: 3000.00 over 3 members
		// gives 1000.00, which exceeds a criterion of 900.00. If ileCzlonkow is 0 the double
		// division yields Infinity or NaN instead of throwing. Infinity adds a refusal note, while
		// NaN (0/0) never does.
		if (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/(double)ileCzlonkow) > kryteriumDochodowe) {
			uwagaBean = new pl.ixranix.pomost.util.objects.UwagaBean();
			uwagaBean.setTyp(pl.ixranix.pomost.util.objects.UwagaBean.BLAD);
			uwagaBean.setOpis("Dochód w tej osoby("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))+")"+
							  " lub rodziny ("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))+") "+
							  "przekracza kryterium na osobę("+NumberUtils.getProperPolishDouble(kryteriumDochodowe)+") Sugeruję decyzję "+"odmowną"+".");
			listaUwag.add(uwagaBean);
		}

		
		
    	//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    // Parameter 76 equal to "1" switches template and pattern lookups to variants filtered by
 	    // the group's zastepcza flag. Without a group or flag the filter value is 0.
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    // Parameter 44 equal to "2" limits the print templates to non-archival ones.
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   // Patterns are filtered by the same zastepcza value as the templates. Outside that mode,
 	   // only non-archival patterns are loaded.
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }


        List rodzajeCelowekList = new java.util.ArrayList();
        // The ordinary kind has a null value, so choosing it leaves the kind code empty. The other
        // kinds carry their DecyzjaConstant codes.
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwykły",null));
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("specjalny",pl.ixranix.pomost.util.constants.DecyzjaConstant.KOD_SPECJALNY));
        rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwrotny",pl.ixranix.pomost.util.constants.DecyzjaConstant.KOD_ZWROTNE));
 	    
        
 	    List listaWnioskowanych = new java.util.ArrayList();
 	    if ((wniosek != null) && (wniosek.getZalacznikiDoWniosku() != null)) {
 	    	ZalacznikDoWniosku zalacznikDoWniosku = null;
 	    	ZasilekBean z = null;
 	    	
      	  String kodzik = (String)request.getAttribute("KODZIK_WNIOSKOWANY");
      	  // The benefit code comes from a request attribute set before this action, not from the
      	  // attachments. The loop over attachments is never used, only the null check on line 195.
      	  z = ZasilkiUtils.getZasilekByKod(kodzik);
      	  
      	   // The amount uses the current caregiver pay value, formatted as a Polish decimal
      	   // string, and starts on the first day of the application's month.
      	   z.setTempKwota(NumberUtils.getProperPolishDouble((new WynagrodzenieOpiekunConstants(dataSource.getConnection()).getKwotaWynagrodzenia())));
      	   z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
      	   z.setTemp("0");
      	   listaWnioskowanych.add(z);
 	    }
 	   
 	 //sprawdzenie, czy osoba spelnia kwalifikacje
 	   for (int i=0; i<listaUwag.size(); ++i) {
 		  if (((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
 			 osobaSpelnia = false;
 			 break;
 		  }
 	   }
 	   		if (osobaSpelnia) {
	 	 	  podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
	 	   } else {
	 	 	 podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	 	   }

 	   // This clears any benefit code left on the form, so the page starts with no benefit
 	   // selected.
 	   podpowiedzForm.setKodZasilku(null);
	   		
 	   podpowiedzForm.getDecyzja().setWsprawie((String)request.getAttribute("KODZIK_W_SPRAWIE"));
 	   // This copies the benefit list from a request attribute into the session, because the
 	   // target page reads these lists from the session and not from the request.
 	   request.getSession().setAttribute("LISTA_ZASILKOW", (List) request.getAttribute("KODZIK_LISTA_ZASILL"));
       request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
       request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK", rodzajeCelowekList);
 	   request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
 	   request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji); 	
 	   request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
 	   
 	   podpowiedzForm.setForwardd("");
       return mapping.findForward("formatkaZasilkiOgolna");   
	} //prepareWynagrodzenieOpiekun

	/**
	 * This prepares the one-off foster-care page. Every attachment coded "RZ" becomes one proposed
	 * benefit for its person, covering the application's month, with amount 0.00 and no notes.
	 */
	public ActionForward prepareLosowePiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		ZalacznikDoWniosku zdw = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
		//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }
 	   
		List listaUwag = new java.util.ArrayList();
		listaWnioskowanych = new java.util.ArrayList();
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
      	  Iterator it = zalaczniki.iterator();
      	  while (it.hasNext()) {
      		 zdw = (ZalacznikDoWniosku) it.next();
      		 // Only attachments coded "RZ" are proposals. Their varchar value holds the benefit
      		 // code.
      		 if ("RZ".equals(zdw.getKod())) {
      			ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
        	   	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        	   	// The period is the whole calendar month of the application date, from the first
        	   	// day to the last day of that month.
        	   	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));        	   	
        	   	z.setSwiadczenie(new pl.ixranix.pomost.orm.Swiadczenie());
        	   	z.getSwiadczenie().setOsoba(zdw.getOsoba());
        	   	z.setTempKwota("0.00");
        	   	// temp holds the person's id so that each row on the page stays tied to its
        	   	// person.
        	   	z.setTemp(zdw.getOsoba().getIdOsoby().toString());
        	   	z.setTempImieNazwisko(String.valueOf(zdw.getOsoba().getImie())+" "+zdw.getOsoba().getNazwisko());
             	listaWnioskowanych.add(z); 
      		 }
      	  }
        }
		
		List tmpList2 = pl.ixranix.pomost.util.ListUtils.listaTypowWnioskowjednorazowychPiecza;
		request.getSession().setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		// The same list goes under both keys, so the page's benefit list and requested list are
		// one object.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
	 	request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
	 	request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		
		podpowiedzForm.getDecyzja().setWsprawie("p03");
		podpowiedzForm.setForwardd("");

		return mapping.findForward("formatkaLosoweRZ");
	}//prepareLosowePiecza

	/**
	 * This is the same flow as prepareLosowePiecza, but for attachments coded "MSZK_RMNT_INN". It
	 * uses its own list of request types and the "formatkaMieszkanieRemontPiecza" forward.
	 */
	public ActionForward prepareMieszkanieRemontPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		List listaWnioskowanych = null;
		ZalacznikDoWniosku zdw = null;

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
		//tworzenie listy szablonow wydrukow decyzji
        pl.ixranix.pomost.orm.DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());
 	    List szablonyDecyzji = null;
 	   Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
 	   Grupa g = (Grupa) request.getSession().getAttribute("grupa");
 	    boolean opsCzyPcpr = (du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1"));
 	    
 	    if (opsCzyPcpr) {
 	    	int iCzyZastepcza = 0;
 	    	if (g != null && g.getZastepcza() != null) {
 	    		iCzyZastepcza = g.getZastepcza().shortValue();
 	    	} 
 	    	
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
 	   	    } else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
 	   	    }
 	    } else {
 	   	    if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
 	   	    	szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
 	   	    } 
 	   	    else {
 	   	        szablonyDecyzji = szablonWydrukuService.findAll();
 	   	    }
 	    }

		//wczytanie wzorow wydrukow decyzji
 	    List wzoryDecyzji = null;
 	    
 	   if (opsCzyPcpr) {
    	   	int iCzyZastepcza = 0;
    	   	if (g != null && g.getZastepcza() != null) {
    	   		iCzyZastepcza = g.getZastepcza().shortValue();
    	   	} 
	   	   	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
	   	   }
	   	   else {
	   	   wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
	   	   }
 	   
		List listaUwag = new java.util.ArrayList();
		listaWnioskowanych = new java.util.ArrayList();
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
        if (zalaczniki != null) {
      	  Iterator it = zalaczniki.iterator();
      	  while (it.hasNext()) {
      		 zdw = (ZalacznikDoWniosku) it.next();
      		 if ("MSZK_RMNT_INN".equals(zdw.getKod())) {
      			ZasilekBean z = ZasilkiUtils.getZasilekByKod(zdw.getWartoscVarchar());
        	   	z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
        	   	// The period runs from the first to the last day of the application's month, as in
        	   	// the one-off path.
        	   	z.setTempDataDo(DateUtils.getLastDayOfMonth(z.getTempDataOd()));        	   	
        	   	z.setSwiadczenie(new pl.ixranix.pomost.orm.Swiadczenie());
        	   	z.getSwiadczenie().setOsoba(zdw.getOsoba());
        	   	z.setTempKwota("0.00");
        	   	z.setTemp(zdw.getOsoba().getIdOsoby().toString());
        	   	z.setTempImieNazwisko(String.valueOf(zdw.getOsoba().getImie())+" "+zdw.getOsoba().getNazwisko());
             	listaWnioskowanych.add(z); 
      		 }
      	  }
        }
		
		List tmpList2 = pl.ixranix.pomost.util.ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		request.getSession().setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList2);
		// Both keys point at one list, so changes made through either one are seen by the other.
		request.getSession().setAttribute("LISTA_ZASILKOW", listaWnioskowanych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
	 	request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
	 	request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		
		podpowiedzForm.getDecyzja().setWsprawie("p11");
		podpowiedzForm.setForwardd("");

		return mapping.findForward("formatkaMieszkanieRemontPiecza");
	}//prepareMieszkanieRemontPiecza
	
	
}
