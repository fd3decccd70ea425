package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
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
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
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

	
    /**
     * Prepares the suggestion form for a one-off purpose benefit. It loads the application, the
     * optional interview and the client's family. It builds the list of requested benefits and
     * checks household income against the per-person criterion. It then proposes granting or
     * refusing, and puts the lists the page needs into the session.
     */
    public ActionForward prepareZasilekCelowy(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm)form;
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		
		int ileCzlonkow = 0;
	    double dochodyRodzinyZWywiadu = 0;
	    double dochodyOsobyZWywiadu = 0;
	    double kryteriumDochodowe = 0;
	    double kwotaZasilku = 0;
	    double minKwotaZasilku = 30;
	    
	    boolean osobaSpelnia = true;
	    
	    WywiadOsoba wo = null;
	    WywiadOsobaDochod wod = null;
	    WywiadOsobaSchorzenie wos = null;
	    
	    List wszystkieOsobRodziny = null;
		
		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		
		podpowiedzForm.setKodRodzajuCelowki(wniosek.getRodzajCelowki());
		
		Wywiad wywiad = null;
	    if(podpowiedzForm.getWywiad().getIdWywiadu()!=null&&podpowiedzForm.getWywiad().getIdWywiadu().intValue()>0)
		{
	    	wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
	    
	    Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());

	    Decyzja d = new Decyzja();
	    
	    Rodzina rodzina = rodzinaService.findByKlient(klient);
		if(rodzina!=null)
		{
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}
		
		// The member count comes from the family and the application together. It drives both the
		// income criterion and the per-person division below.
		ileCzlonkow = findIloscCzlonkowRodziny(rodzina,wniosek);
			
        kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow,DateUtils.getActualDate());
		
		if(wywiad!=null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size()>0)
	     {
	         Set set = wywiad.getWywiadyOsoby();
	         Iterator it = set.iterator();
	         while(it.hasNext())
	         {
	             wo = (WywiadOsoba)it.next();
	             Set setZ = wo.getWywiadyOsobyDochody();
	             if(setZ!=null && setZ.size()>0)
	             {
	             	Iterator itZ = setZ.iterator();
	             	while(itZ.hasNext())
	             	{
	             		wod = (WywiadOsobaDochod)itZ.next();
	             		// Only incomes with an amount and with NieBrac null or 0 count toward the
	             		// household total.
	             		if(wod.getKwotaDochodu()!=null && (wod.getNieBrac()==null||wod.getNieBrac().intValue()==0))
	             		{
	                 	   dochodyRodzinyZWywiadu+= wod.getKwotaDochodu().doubleValue();
	                 	   // The client's own income is assigned here, not added. When the client
	                 	   // has several incomes, the last one visited through the set is the one
	                 	   // kept.
	                 	   if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	                 	   {
	                 	       dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
	                 	   }
	             		}
	             	}
	             }
	             setZ = wo.getWywiadyOsobySchorzenia();
	             if(setZ!=null && setZ.size()>0)
	             {
	             	Iterator itZ = setZ.iterator();
	             	while(itZ.hasNext())
	             	{
	             		wos = (WywiadOsobaSchorzenie)itZ.next();
	                 	   // Every illness of the client is written to the form in turn, so only
	                 	   // the last one iterated remains.
	                 	   if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	                 	   {
	                 		   podpowiedzForm.setWywiadOsobaSchorzenie(wos);
	                 	   }
	             	}
	             }
	         }
	     }
	
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		// Parameter 76 equal to "1" selects templates by the group's Zastepcza flag, which
		// defaults to 0 when the group or the flag is missing. Parameter 44 equal to "2" limits
		// the print templates to non-archival ones.
		boolean opsCzyPcpr = du.getParametryValue("76")!=null&&du.getParametryValue("76").equals("1");
		if(opsCzyPcpr)
		{
			int iCzyZastepcza = 0;
			if(g!=null && g.getZastepcza()!=null)
			{
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			
			if(du.getParametryValue("44")!=null&&du.getParametryValue("44").equals("2"))
	         {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
	         }
	         else
	         {
	        	 szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
	         }
		}
		else
		{
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
	         {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
	         }
	         else
	         {
	        	 szablonyDecyzji = szablonWydrukuService.findAll();
	         }
		}
		
		// Decision patterns follow parameter 76 only. Outside that mode, only non-archival
		// patterns are offered, whatever parameter 44 says.
		List wzoryDecyzji = null;
		if(opsCzyPcpr)
		{
			int iCzyZastepcza = 0;
			if(g!=null && g.getZastepcza()!=null)
			{
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
		{
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}
		
		List rodzajeCelowekList = new ArrayList();
		// An empty value stands for the ordinary kind, so leaving the field blank keeps it
		// ordinary.
		rodzajeCelowekList.add(new LabelValueBean("zwykły",""));
		rodzajeCelowekList.add(new LabelValueBean("specjalny",DecyzjaConstant.KOD_SPECJALNY));
		rodzajeCelowekList.add(new LabelValueBean("zwrotny",DecyzjaConstant.KOD_ZWROTNE));
		
		
		
		List listaWnioskowanychCelowek = new ArrayList();
		Map mapaCel = MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("CELPRZYZNANEGOSWIADCZENIA"));
		if(wniosek!=null && wniosek.getZalacznikiDoWniosku()!=null)
		{
			Iterator itzal = wniosek.getZalacznikiDoWniosku().iterator();
			ZalacznikDoWniosku zalacznikDoWniosku = null;
			
			ZasilekBean z = null;
			// When the setting is present and not 1, entries that carry a purpose in
			// WartoscVarchar2 are not listed one by one. They are gathered and shown as a single
			// CELOWY_09 entry added after the loop. A null setting goes to the else branch.
			if(du.getCzyCelOsobnymSwiadczeniem()!=null && du.getCzyCelOsobnymSwiadczeniem().intValue()!=1)
			{
				int i = 0;
				int j = 0;
				List lc = new ArrayList(); 
				while(itzal.hasNext())
				{
					zalacznikDoWniosku = (ZalacznikDoWniosku)itzal.next();
					// Attachments coded DOK or IL_OS_RODZINA are not benefits and never appear in
					// the requested list.
					if(!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))
					{
						z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if(zalacznikDoWniosku.getWartoscVarchar2()!=null && zalacznikDoWniosku.getWartoscVarchar2().length()>0)
						{
							lc.add(zalacznikDoWniosku.getWartoscVarchar2());
						}
						else
						{
							if(z!=null)
							{
								z.setTempKwota("0.0");
								// The proposed period always spans the whole calendar month of the
								// application date, and the starting amount is 0.0.
								z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
								z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
								// Temp numbers only the entries actually listed, so skipped
								// attachments leave no gaps in the sequence.
								z.setTemp(i+"");
								i++;
								
								// For CELOWY_16, 17 and 18 the second amount defaults to 500.0 and
								// doubles to 1000.0 when the interview records more than 5
								// hectares. The integer part of the hectare value is used, so 5.9
								// stays at 500.0. In the other branch CELOWY_19 follows the same
								// rule.
								if("CELOWY_16".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								else if("CELOWY_17".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								
								if("CELOWY_18".equals(z.getKod()))
								{
									z.setTempKwota2("500.0");
									if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
									{
										z.setTempKwota2("1000.0");
									}
								}
								
								listaWnioskowanychCelowek.add(z);
							}
						}
					}
					j++;
				}
				// The combined entry takes the next index after the individual entries, so the
				// Temp values stay a running sequence starting at 0.
				if(lc.size()>0)
				{
					z = ZasilkiUtils.getZasilekByKod("CELOWY_09");
					z.setListaZalacznikow(lc);
					z.setTempKwota("0.0");
					z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
					z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
					z.setTemp(i+"");
					i++;
					listaWnioskowanychCelowek.add(z);
				}	
			}
			else
			{
				int i = 0;
				int j = 0;
				while(itzal.hasNext())
				{
					zalacznikDoWniosku = (ZalacznikDoWniosku)itzal.next();
					if(!"DOK".equals(zalacznikDoWniosku.getKod()) && !"IL_OS_RODZINA".equals(zalacznikDoWniosku.getKod()))
					{
						z = ZasilkiUtils.getZasilekByKod(zalacznikDoWniosku.getWartoscVarchar());
						if(zalacznikDoWniosku.getWartoscVarchar2()!=null && zalacznikDoWniosku.getWartoscVarchar2().length()>0)
						{
							// The purpose description from the session dictionary is appended to
							// the box label, so each purpose shows as its own benefit in this
							// mode.
							String o = z.getOpisDoBox()+" - "+mapaCel.get(zalacznikDoWniosku.getWartoscVarchar2().trim());
							z.setOpisDoBox(o);
						    List lc = new ArrayList();
						    lc.add(zalacznikDoWniosku.getWartoscVarchar2());
							z.setListaZalacznikow2(lc);
						}
						if(z!=null)
						{
							z.setTempKwota("0.0");
							z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							z.setTempDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(wniosek.getData())));
							// Temp is taken from the current list size before the add, which gives
							// the same running 0-based index as the counter in the other branch.
							z.setTemp(listaWnioskowanychCelowek.size()+"");
							i++;
							if("CELOWY_16".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_17".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_18".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							else if("CELOWY_19".equals(z.getKod()))
							{
								z.setTempKwota2("500.0");
								if(wywiad!=null && wywiad.getHektary()!=null && wywiad.getHektary().intValue()>5)
								{
									z.setTempKwota2("1000.0");
								}
							}
							listaWnioskowanychCelowek.add(z);
						}
					}
					j++;
				}
			}
		}

        // The income check is skipped only when every requested benefit is CELOWY_20, CELOWY_21 or
        // CELOWY_22. An empty list also leaves this flag true, so no warning is raised.
        boolean tylkoSwiadczeniaNaPowodz = true;
        if(listaWnioskowanychCelowek!=null)
        {		        
            for(int i=0;i<listaWnioskowanychCelowek.size();i++)
            {
	            ZasilekBean zb = (ZasilekBean)listaWnioskowanychCelowek.get(i);
	            String kodSw = zb.getKod();
	            // A benefit with a null code neither clears nor keeps the flag. It is ignored
	            // here.
	            if(kodSw != null && !kodSw.equals("CELOWY_20") && !kodSw.equals("CELOWY_21") && !kodSw.equals("CELOWY_22"))
	            {
	            	tylkoSwiadczeniaNaPowodz = false;
	            }
            }
        }
        
        if(!tylkoSwiadczeniaNaPowodz)
        {
			// The per-person figure is the whole household income from the interview divided by
			// the member count, rounded half up before the comparison. For example, 2400.00 shared
			// by 3 members gives 800.00, which is compared with the criterion for a 3-person
			// household.
			if(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu/ileCzlonkow)>kryteriumDochodowe)
			{
			    uwagaBean = new UwagaBean();
			    uwagaBean.setTyp(UwagaBean.BLAD);
			    uwagaBean.setOpis("Dochód w tej osoby("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyOsobyZWywiadu))+") lub rodziny ("+NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu))+") przekracza kryterium na osobę("+NumberUtils.getProperPolishDouble(kryteriumDochodowe)+") Sugeruję decyzję odmowną ale możesz zmienić decyzję na przyznającą a zasiłek na specjalny lub zwrotny .");
			    listaUwag.add(uwagaBean);
			}
        }
		
		
		
		// Any warning of type BLAD turns the suggested decision into a refusal. With no warnings,
		// a granting decision is proposed.
		for(int i=0;i<listaUwag.size();i++)
		{
		    if(((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
		    {
		        osobaSpelnia = false;
		    }
		}
		
		if(osobaSpelnia)
		{
		    	podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		}
		else
		{
		    	podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}

		// The benefit code is cleared and the subject is set to 09, so the form opens without a
		// preselected benefit.
		podpowiedzForm.setKodZasilku(null);
		podpowiedzForm.getDecyzja().setWsprawie("09"); 
		// These session attributes feed the formatkaCelowy page, which has to be able to read them
		// under these exact names.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH",listaWnioskowanychCelowek);
		request.getSession().setAttribute("LISTA_RODZAJOW_CELOWEK",rodzajeCelowekList);
		request.getSession().setAttribute("SZABLONY_DECYZJI",szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI",wzoryDecyzji);

		request.getSession().setAttribute("LISTA_ZASILKOW",ZasilkiUtils.listaZasilkowStalych);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI",listaUwag);
		request.getSession().setAttribute("MAPACELI",mapaCel);
		    
		podpowiedzForm.setForwardd("formatkaCelowy");
		return mapping.findForward("formatkaCelowy");
	}

	
}
