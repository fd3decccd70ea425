package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.KonwersjaForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.ListaWyplatService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Struts dispatch action that splits the amounts of "STAL" and "SK_Z" benefits and their schedules
 * between kwota and kwota centralna, using either a percentage or fixed amounts from
 * KonwersjaForm.
 */
public class KonwersjaStalychAction extends SecureDispatchAction
{

	private static Log log = LogFactory.getLog(PodmiotAction.class);
	
	private HarmonogramService harmonogramService;
	private SwiadczenieService swiadczenieService;
	private DecyzjaService decyzjaService;
	private ListaWyplatService listaWyplatService;

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public ActionForward prepareKonwersja(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception
	{
		// The "2"-suffixed parameters are passed back as request attributes so the conversion
		// screen can post them to konwertuj.
		String idDecyzji = request.getParameter("idDecyzji2");

		String idListy = request.getParameter("idListy2");

		String daty = request.getParameter("daty2");

		request.setAttribute("daty2", daty);
		request.setAttribute("idDecyzji2", idDecyzji);
		request.setAttribute("idListy2", idListy);
		
		return mapping.findForward("pkonwersja");
	}

	/**
	 * Adds kwota and kwotaCentralna of every schedule of every benefit in the decision, skipping
	 * null amounts. A null decision gives 0. It is called before and after saving so the screen
	 * can show both totals.
	 */
	public Double sumujKwotyHarmonogramow(Decyzja d)
	{
		double wl = 0; 
		double ce = 0;
		
		if(d!=null)
		{
			Set<Swiadczenie> s = d.getSwiadczeniaByIdDecyzji();
			
			for (Swiadczenie swiadczenie : s)
			{
				Set<Harmonogram> h = swiadczenie.getHarmonogramy();
			
				for (Harmonogram harmonogram : h)
				{
					if(harmonogram.getKwota()!=null)
						wl+=harmonogram.getKwota().doubleValue();
					if(harmonogram.getKwotaCentralna()!=null)
						wl+=harmonogram.getKwotaCentralna().doubleValue();					
				}
			}
			
			return wl+ce;
		}
		return (Double)0.0;
	}

	public ActionForward konwertuj(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception
	{

		KonwersjaForm kf = (KonwersjaForm) form;
			
		List<Harmonogram> listaHarmonogramow =  new ArrayList<Harmonogram>();
		Set<Swiadczenie> listaSwiadczen2 = new HashSet<Swiadczenie>();
		Set<Decyzja> listaDecyzji = new HashSet<Decyzja>();
		Set<Decyzja> listaDecyzjiZrobionych = new HashSet<Decyzja>();
		List<Decyzja> decList = new ArrayList<Decyzja>();
		
		// The wide default range means a missing or invalid date does not filter anything out.
		// Both bounds are exclusive: a schedule dated exactly on D1 or D2 is not taken.
		Date dataOd = DateUtils.getData("1980-01-01");
		if(DateUtils.isDate(kf.getD1()))
		dataOd = DateUtils.getData(kf.getD1());
		      
		Date dataDo = DateUtils.getData("3000-01-01");
		if(DateUtils.isDate(kf.getD2()))
		dataDo = DateUtils.getData(kf.getD2());
	
		String status = kf.getStatusHarmonogramu();
		/*** jesli mamy status chcemy filtrowac ***/
		boolean checkStatus = false;
		// A blank status turns off status filtering. When it is on, both sides are trimmed before
		// they are compared.
		if(status!=null && status.trim().length()>0 )
			checkStatus = true;
		
		String idDecyzji = request.getParameter("idDecyzji2");
		Decyzja dec = null;
		try
		{
				// A missing or non-numeric idDecyzji2 throws here. The exception is caught below
				// and dec stays null, which skips this source without stopping the request.
				dec = decyzjaService.findById(new Integer(idDecyzji));

				// The sets are copied into lists before iterating.
				List<Swiadczenie> ls = new ArrayList<Swiadczenie>( dec.getSwiadczeniaByIdDecyzji());

				for (Swiadczenie swiadczenie : ls)
				{
					List<Harmonogram> lh = new ArrayList<Harmonogram>(swiadczenie.getHarmonogramy());
				
					for (Harmonogram harmonogram : lh)
					{
						if(harmonogram.getDataZa()!=null)
							if(harmonogram.getDataZa().after(dataOd) && harmonogram.getDataZa().before(dataDo) )
						if(checkStatus)
							{
								if(harmonogram.getStatus().trim().equals(status.trim()))
								listaHarmonogramow.add(harmonogram);
							}
						else
						{
							listaHarmonogramow.add(harmonogram);
						}
					}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		/* lista */
		String idListy2 = new String(request.getParameter("idListy2"));
	
		Lista listaa = null; 
		try
		{
			// As with the decision, an empty or invalid idListy2 leaves listaa null and collects
			// nothing from a list.
			Integer idL = new Integer(idListy2);
			listaa = listaWyplatService.findById(idL);

			List<PozycjaListy> lpoz = new ArrayList<PozycjaListy>( listaa.getPozycjeListy());
			
			for (PozycjaListy pozycjaListy : lpoz)
			{
				Harmonogram h = pozycjaListy.getHarmonogram();
				if(h.getDataZa()!=null)
					if(h.getDataZa().after(dataOd) && h.getDataZa().before(dataDo))
					if(checkStatus)
					{
						if(h.getStatus().trim().equals(status.trim()))
						listaHarmonogramow.add(h);
					}
				else
					listaHarmonogramow.add(h);
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		/* bez decyzji i listy pobieramy harmonogramy wedlug podanych dat */
		String daty = request.getParameter("daty2");
		// When neither a decision nor a list was loaded, the date query replaces whatever was
		// collected so far.
		if(dec==null && listaa==null && 
				(DateUtils.isDate(kf.getD1()) || DateUtils.isDate(kf.getD2()) && daty!=null )
				)
		{
			listaHarmonogramow = harmonogramService.findHarmonogramyStaleSkladki(kf.getD1(), kf.getD2(),status);				
		}
		
		/* mamy harmonogramy - teraz ich bedziemy edytowac */
		

		Set<Decyzja> decyzjaPrzerabiane = new HashSet<Decyzja>(); 
		// A set, so each affected decision is summed only once, even when many of its schedules
		// are converted.
		for (Harmonogram harmonogram : listaHarmonogramow)
		{
			decyzjaPrzerabiane.add(harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji());
		}
		
		Map<Integer,Double> mapSumyPrzed = new HashMap<Integer, Double>();
		Map<Integer,Double> mapSumyPo = new HashMap<Integer, Double>();
				
		for (Decyzja decyzja : decyzjaPrzerabiane)
		{
			 // Totals are keyed by decision id and taken before any amount changes.
			 mapSumyPrzed.put(decyzja.getIdDecyzji(),sumujKwotyHarmonogramow(decyzja)); 
		}

	/*******        edycja kwot harmonogramow i reszty            ******/
		double procentDofinansowania = kf.getProcent();
		// If either fixed amount is positive, it overrides the percentage split for every branch
		// below.
		double allkw = kf.getAkw();
		double allkc = kf.getAkc();
		int counter = 0;
		
		masowo:
		for (Harmonogram h : listaHarmonogramow)
		{
			long czas = System.currentTimeMillis();
			double kw = 0;
			double kc = 0;
	
		boolean zapisuj = true;
			/***** edytujemy harmonogram wczesniej sprawdzajac co to za harmonogram *****/
		Swiadczenie s = h.getSwiadczenie();
		//kody swiadczen 
						
			if(s.getKodSwiadczenia().contains("STAL") && (s.getKwota()!=null || s.getKwota2()!=null) )
				{
				/**
				 * bierzemy sume kwot i dzielimy ja wedlug procentu dofinansowania
				 * na kwote i kwote centralna
				 */
				if(allkw>0 || allkc>0){
					s.setKwota(new BigDecimal(NumberUtils.round(allkw)));
					s.setKwota2(new BigDecimal(NumberUtils.round(allkc)));
					h.setKwota(new BigDecimal(NumberUtils.round(allkw)));
					h.setKwotaCentralna((new BigDecimal(NumberUtils.round(allkc))));
				}else{
					// obliczam wartosci dla swiadczenia [id_swiadczenia, kwota , kwota2]
					double skw = s.getKwota()!=null ? s.getKwota().doubleValue() : 0; 
					double skc =  s.getKwota2()!=null ? s.getKwota2().doubleValue() : 0;
					double ssumka = skw + skc;
					
					// The second part is the rounded total minus the first part, so the two parts
					// add back to the original sum.
					BigDecimal old = new BigDecimal(NumberUtils.round(ssumka*(100-procentDofinansowania)/100));
					s.setKwota(old);
					s.setKwota2((new BigDecimal(NumberUtils.round(ssumka-old.doubleValue()))));
					
					double hkw = h.getKwota()!=null ? h.getKwota().doubleValue() : 0; 
					double hkc =  h.getKwotaCentralna()!=null ? h.getKwotaCentralna().doubleValue() : 0;
					
					double hsumka = hkw + hkc;
					
					BigDecimal old2 = new BigDecimal(NumberUtils.round(hsumka*(100-procentDofinansowania)/100));
					h.setKwota(old2);
					h.setKwotaCentralna((new BigDecimal(NumberUtils.round(hsumka-old2.doubleValue()))));
				}
			}
			
				// SK_Z: the first branch is taken when kwota/kwota2 rounds to the same value as
				// 0.09.
				if(s.getKodSwiadczenia().contains("SK_Z"))
				{
				/**
				 * przelicznik kwota * procent skladki zdrowotnej (9%)
				 */
					if(s.getKwota()!=null && s.getKwota2()!=null && s.getKwota2().doubleValue()!=0 && 
							NumberUtils.round(s.getKwota().doubleValue()/s.getKwota2().doubleValue())==NumberUtils.round(0.09)
							)
					{ 
						
						if(allkw>0 || allkc>0){
							// Fixed amounts are used as the bases, and the 9% products are stored
							// without rounding.
							s.setKwota(new BigDecimal(allkw*0.09));
							s.setKwota2(new BigDecimal(allkc*0.09));
							s.setPodstawa(new BigDecimal(allkw));
							s.setPodstawa2(new BigDecimal(allkc));
							h.setKwota(new BigDecimal(allkw*0.09));
							h.setKwotaCentralna((new BigDecimal(allkc*0.09)));
						}else{							 
							double sumka = s.getKwota()!=null ? s.getKwota().doubleValue() : 0;

							// Example: kwota 9 and procent 50 give skw 4.5, so the new kwota is
							// round(4.5) and kwota2 is 9 - 4.5.
							double skw = sumka * (100-procentDofinansowania)/100;
							double skc = sumka * (procentDofinansowania)/100;
							
							double sumap = s.getKwota2()!=null ? s.getKwota2().doubleValue() : 0;

							double npw = sumap * (100-procentDofinansowania)/100;
							double npc = sumap * (procentDofinansowania)/100;
						
							/* zaokraglamy kwoty dla harmonogramu */
							double ohkw = h.getKwota()!=null ? h.getKwota().doubleValue() : 0;
							double ohks = h.getKwotaCentralna()!=null ? h.getKwotaCentralna().doubleValue() : 0;
							double shks = ohkw + ohks;  
													
							s.setKwota(new BigDecimal(NumberUtils.round(skw)));
							s.setKwota2(new BigDecimal(NumberUtils.round(sumka-skw)));
							s.setPodstawa(new BigDecimal(NumberUtils.round(npw)));
							s.setPodstawa2(new BigDecimal(NumberUtils.round(sumap-npw)));
							
							BigDecimal old = new BigDecimal(NumberUtils.round(shks*(100-procentDofinansowania)/100));
							h.setKwota(old);
							h.setKwotaCentralna((new BigDecimal(NumberUtils.round(shks-old.doubleValue()))));
							
						}
						
					
					}
					else
					{
						/* stosunek kwot jest inny niz 9% */
						if(allkw>0 || allkc>0){
							s.setKwota(new BigDecimal(allkw*0.09));
							s.setKwota2(new BigDecimal(allkc*0.09));
							s.setPodstawa(new BigDecimal(allkw));
							s.setPodstawa2(new BigDecimal(allkc));
							h.setKwota(new BigDecimal(allkw*0.09));
							h.setKwotaCentralna((new BigDecimal(allkc*0.09)));
						}else{
						
						// Nothing to convert from: the decision is listed as not converted and the
						// benefit is not saved.
						if(s.getKwota()==null  && 
							(s.getKwota2()==null || (s.getPodstawa()==null || s.getPodstawa().doubleValue()==0) 
											&&  (s.getPodstawa2()==null || s.getPodstawa2().doubleValue()==0) ))
							{
								listaDecyzji.add(s.getDecyzjaByIdDecyzji());
								zapisuj=false;
								/* brak danych do przeliczenia - decyzja trafia na liste decyzji 
								 * nieprzeliczonych, wyswietlana na ekranie
								 */
							}
							else
							if(s.getKwota()!=null && s.getKwota2()!=null && s.getKwota().doubleValue() == s.getKwota2().doubleValue())
							{	
								// Equal kwota and kwota2 are also treated as not convertible.
								listaDecyzji.add(s.getDecyzjaByIdDecyzji());
								zapisuj=false;
								/* flaga na false - zmieniony obiekt nie trafia do listy zapisywanych,
								 * a decyzja trafia na liste decyzji nieprzeliczonych
								 */
							}
							else						
							{
								/* procent idzie do wszystkich kwot */

								double sumka = (s.getKwota()!=null ? s.getKwota().doubleValue() :0)+
													(s.getKwota2()!=null ? s.getKwota2().doubleValue() :0);

								double skw = sumka * (100-procentDofinansowania)/100;
								double skc = sumka * (procentDofinansowania)/100;
								
								double opw =  s.getPodstawa()!=null ? s.getPodstawa().doubleValue() : 0; 
								double opc =  s.getPodstawa2()!=null ? s.getPodstawa2().doubleValue() : 0;

								
								double sumap = opw + opc;								
								double npw = sumap * (100-procentDofinansowania)/100;
								double npc = sumap * (procentDofinansowania)/100;
														
								/* zaokraglamy kwoty dla harmonogramu */
								double ohkw = h.getKwota()!=null ? h.getKwota().doubleValue() : 0;
								double ohks = h.getKwotaCentralna()!=null ? h.getKwotaCentralna().doubleValue() : 0;
								double shks = ohkw + ohks;  
														
								s.setKwota(new BigDecimal(NumberUtils.round(skw)));
								s.setKwota2(new BigDecimal(NumberUtils.round(sumka-skw)));
								s.setPodstawa(new BigDecimal(NumberUtils.round(npw)));
								s.setPodstawa2(new BigDecimal(NumberUtils.round(sumap-npw))); 
								
								BigDecimal old = new BigDecimal(NumberUtils.round(shks*(100-procentDofinansowania)/100));
								h.setKwota(old);
								h.setKwotaCentralna((new BigDecimal(NumberUtils.round(shks-old.doubleValue()))));
								
							}
						}			
					}
				}//koniec SK_Z
			// Only benefits with zapisuj still true are saved and count as done. The schedule
			// changes above are already applied either way.
			if(zapisuj){
				listaDecyzjiZrobionych.add(s.getDecyzjaByIdDecyzji());
				listaSwiadczen2.add(s);
			}			
			double d =  ((double)(czas - System.currentTimeMillis()))/1000;
		}
	
			
			// Benefits are saved before schedules. Every collected schedule is saved, including
			// those of benefits skipped above.
			swiadczenieService.saveAll(listaSwiadczen2);
			harmonogramService.saveAll(listaHarmonogramow);
			
			// Re-summed after saving, for comparison with sumaPrzed on the screen.
			for (Decyzja decyzja : decyzjaPrzerabiane)
			{
				 mapSumyPo.put(decyzja.getIdDecyzji(),sumujKwotyHarmonogramow(decyzja)); 
			}
	

/* zwracamy ekran oraz liste przerobionych decyzji i liste nieprzerobionych - czyli tych, dla ktorych 
 * w swiadczeniu brakowalo danych do przeliczenia */	
				request.setAttribute("listaDecyzjiZrobionych", listaDecyzjiZrobionych);
				request.setAttribute("listaDecyzji", listaDecyzji);

				request.setAttribute("sumaPrzed", mapSumyPrzed);
				request.setAttribute("sumaPo", mapSumyPo);
			
			
			return mapping.findForward("konwersja");
		}


	public ListaWyplatService getListaWyplatService() {
		return listaWyplatService;
	}


	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}
	
}
