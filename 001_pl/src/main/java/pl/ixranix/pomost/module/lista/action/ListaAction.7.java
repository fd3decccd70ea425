package pl.ixranix.pomost.module.lista.action;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Action class for payroll lists. Builds the summary map for a single list,
 * accumulating per-benefit totals, and provides the list search action that
 * loads branch employees and benefit lists into the request and session.
 */
public class ListaAction extends SecureDispatchAction 
{
	
	private static Log log = LogFactory.getLog(ListaAction.class);

	private PracownikService pracownikService;
	
	private PodmiotGospService podmiotGospService;


	
		
	private BigDecimal suma_wlasne=new BigDecimal(0); 			// sumy globalne dla wszystkich list - totala
	private BigDecimal suma_centralne=new BigDecimal(0);
	private BigDecimal suma_kwotaListy=new BigDecimal(0);
	
	private BigDecimal suma_posilki=new BigDecimal(0); 			// sumy globalne dla wszystkich list - posilki
	private BigDecimal suma_posilki_wlasne=new BigDecimal(0);
	private BigDecimal suma_posilki_centralne=new BigDecimal(0);

	private BigDecimal suma_okresowki=new BigDecimal(0); 		// sumy globalne dla wszystkich list - okresowki
	private BigDecimal suma_okresowki_wlasne=new BigDecimal(0);
	private BigDecimal suma_okresowki_centralne=new BigDecimal(0);

	private BigDecimal suma_stale=new BigDecimal(0); 			// sumy globalne dla wszystkich list - stale
	private BigDecimal suma_stale_wlasne=new BigDecimal(0);
	private BigDecimal suma_stale_centralne=new BigDecimal(0);

	private BigDecimal suma_celowe=new BigDecimal(0); 			// sumy globalne dla wszystkich list - celowe
	private BigDecimal suma_celowe_wlasne=new BigDecimal(0);
	private BigDecimal suma_celowe_centralne=new BigDecimal(0);

	private BigDecimal suma_pobytowe=new BigDecimal(0); 		// sumy globalne dla wszystkich list - pobytowe
	private BigDecimal suma_pobytowe_wlasne=new BigDecimal(0);
	private BigDecimal suma_pobytowe_centralne=new BigDecimal(0);

	private BigDecimal suma_pogrzebowe=new BigDecimal(0); 			// sumy globalne dla wszystkich list - pogrzebowe
	private BigDecimal suma_pogrzebowe_wlasne=new BigDecimal(0);
	private BigDecimal suma_pogrzebowe_centralne=new BigDecimal(0);

	private BigDecimal suma_skladkowoZdr=new BigDecimal(0); 		// sumy globalne dla wszystkich list - składkowe
	private BigDecimal suma_skladkowoZdr_wlasne=new BigDecimal(0);
	private BigDecimal suma_skladkowoZdr_centralne=new BigDecimal(0);
	
	private BigDecimal suma_skladkowoEme=new BigDecimal(0); 		// sumy globalne dla wszystkich list - emerytalne
	private BigDecimal suma_skladkowoEme_wlasne=new BigDecimal(0);
	private BigDecimal suma_skladkowoEme_centralne=new BigDecimal(0);

	private BigDecimal suma_uslugowe=new BigDecimal(0); 		// sumy globalne dla wszystkich list - uslugowe
	private BigDecimal suma_uslugowe_wlasne=new BigDecimal(0);
	private BigDecimal suma_uslugowe_centralne=new BigDecimal(0);

	private BigDecimal suma_uslugoweSpp=new BigDecimal(0); 			// sumy globalne dla wszystkich list - us_spp
	private BigDecimal suma_uslugoweSpp_wlasne=new BigDecimal(0);
	private BigDecimal suma_uslugoweSpp_centralne=new BigDecimal(0);

	
	private HashMap<String,String> getDaneZListy(Lista listaWyplat, String statusL) 
	{
		if(statusL==null)
		{
			statusL="";
		}

		HashMap<String,String> mapaDanychZListy=null;
		if(listaWyplat!=null)
		{
			mapaDanychZListy=new HashMap<String,String>();
			mapaDanychZListy.put("nazwa",listaWyplat.getNazwa());
			mapaDanychZListy.put("numer",listaWyplat.getNumer());
			Date data=listaWyplat.getData();
			String dataStr="&nbsp;";
			if(data!=null)	
			{
				dataStr=DateUtils.getDataString(data);
			}
			mapaDanychZListy.put("data",dataStr);
			
			String status=listaWyplat.getStatus();
			String statusStr="Utworz.";
			if(status!=null && status.trim().equals("1"))
			{
				statusStr="Zatw.";
			}
			mapaDanychZListy.put("status",statusStr);
			mapaDanychZListy.put("sposobReal",listaWyplat.getSposobRealizacji());
			mapaDanychZListy.put("terminReal",listaWyplat.getTerminRealizacji());
			
			
			
			// obliczenie sum dla tej listy
			BigDecimal posilekWlasne=new BigDecimal(0);
			BigDecimal posilekCentrlne=new BigDecimal(0);
			BigDecimal posilekRazem=new BigDecimal(0);
	
			BigDecimal okresowkaWlasne=new BigDecimal(0);
			BigDecimal okresowkaCentrlne=new BigDecimal(0);
			BigDecimal okresowkaRazem=new BigDecimal(0);
	
			BigDecimal stalyWlasne=new BigDecimal(0);
			BigDecimal stalyCentrlne=new BigDecimal(0);
			BigDecimal stalyRazem=new BigDecimal(0);
	
			BigDecimal celowyWlasne=new BigDecimal(0);
			BigDecimal celowyCentrlne=new BigDecimal(0);
			BigDecimal celowyRazem=new BigDecimal(0);
	
			BigDecimal pobytowyWlasne=new BigDecimal(0);
			BigDecimal pobytowyCentrlne=new BigDecimal(0);
			BigDecimal pobytowyRazem=new BigDecimal(0);
	
			BigDecimal pogrzebowyWlasne=new BigDecimal(0);
			BigDecimal pogrzebowyCentrlne=new BigDecimal(0);
			BigDecimal pogrzebowyRazem=new BigDecimal(0);
			
			BigDecimal skladkowyZdrWlasne=new BigDecimal(0);
			BigDecimal skladkowyZdrCentrlne=new BigDecimal(0);
			BigDecimal skladkowyZdrRazem=new BigDecimal(0);
			
			BigDecimal skladkowyEneWlasne=new BigDecimal(0);
			BigDecimal skladkowyEneCentrlne=new BigDecimal(0);
			BigDecimal skladkowyEneRazem=new BigDecimal(0);
			
			BigDecimal uslugowyWlasne=new BigDecimal(0);
			BigDecimal uslugowyCentrlne=new BigDecimal(0);
			BigDecimal uslugowyRazem=new BigDecimal(0);

			BigDecimal uslugowySppWlasne=new BigDecimal(0);
			BigDecimal uslugowySppCentrlne=new BigDecimal(0);
			BigDecimal uslugowySppRazem=new BigDecimal(0);
	
			Set<PozycjaListy> pozycjeListy=listaWyplat.getPozycjeListy();
			if(pozycjeListy!=null)
			{
				for(PozycjaListy pozycja:pozycjeListy)
				{
					Harmonogram harmonorgam=pozycja.getHarmonogram();
					Swiadczenie swiadczenie=harmonorgam.getSwiadczenie();
					String kodSwiadczenia=swiadczenie.getKodSwiadczenia();
					
System.out.println(harmonorgam.getKwota()+"   "+harmonorgam.getKwotaCentralna()+"   "+pozycja.getStatus());					
					
					if (!(""+statusL).equals(""+pozycja.getStatus()) && statusL.trim().length()!=0)
					{
System.out.println("nie dodano "+harmonorgam.getKwota()+" --"+harmonorgam.getKwotaCentralna());								
						continue;
					}					
					
					
					if(kodSwiadczenia.startsWith("POSILEK"))
					{
						if(harmonorgam.getKwota()!=null){			posilekWlasne=posilekWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	posilekCentrlne=posilekCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("OKRES"))
					{
						if(harmonorgam.getKwota()!=null){			okresowkaWlasne=okresowkaWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	okresowkaCentrlne=okresowkaCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("STALY"))
					{
						if(harmonorgam.getKwota()!=null){		stalyWlasne=stalyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	stalyCentrlne=stalyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("CELOWY"))
					{
						if(harmonorgam.getKwota()!=null){			celowyWlasne=celowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	celowyCentrlne=celowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("POBYT"))
					{
						if(harmonorgam.getKwota()!=null){			pobytowyWlasne=pobytowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	pobytowyCentrlne=pobytowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("POGRZEB"))
					{
						if(harmonorgam.getKwota()!=null){			pogrzebowyWlasne=pogrzebowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	pogrzebowyCentrlne=pogrzebowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("SK_ZDR"))
					{
						if(harmonorgam.getKwota()!=null){			skladkowyZdrWlasne=skladkowyZdrWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	skladkowyZdrCentrlne=skladkowyZdrCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("SK_EME"))
					{
						if(harmonorgam.getKwota()!=null){			skladkowyEneWlasne=skladkowyEneWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	skladkowyEneCentrlne=skladkowyEneCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("USLUGI"))
					{
						if(harmonorgam.getKwota()!=null){			uslugowyWlasne=uslugowyWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){	uslugowyCentrlne=uslugowyCentrlne.add(harmonorgam.getKwotaCentralna()); }
					}
					else if(kodSwiadczenia.startsWith("US_") || kodSwiadczenia.startsWith("USL_"))
					{
						if(harmonorgam.getKwota()!=null){			uslugowySppWlasne=uslugowySppWlasne.add(harmonorgam.getKwota()); }
						if(harmonorgam.getKwotaCentralna()!=null){ uslugowySppCentrlne=uslugowySppCentrlne.add(harmonorgam.getKwotaCentralna());}
					}
				}
				
				posilekRazem=posilekWlasne.add(posilekCentrlne);
				okresowkaRazem=okresowkaWlasne.add(okresowkaCentrlne);				
				stalyRazem=stalyWlasne.add(stalyCentrlne);				
				celowyRazem=celowyWlasne.add(celowyCentrlne);				
				pobytowyRazem=pobytowyWlasne.add(pobytowyCentrlne);				
				pogrzebowyRazem=pogrzebowyWlasne.add(pogrzebowyCentrlne);				
				skladkowyZdrRazem=skladkowyZdrWlasne.add(skladkowyZdrCentrlne);				
				skladkowyEneRazem=skladkowyEneWlasne.add(skladkowyEneCentrlne);				
				uslugowyRazem=uslugowyWlasne.add(uslugowyCentrlne);				
				uslugowySppRazem=uslugowySppWlasne.add(uslugowySppCentrlne);				
			}
			
			mapaDanychZListy.put("posilekWlasne",NumberUtils.getProperPolishDouble(posilekWlasne));
			mapaDanychZListy.put("posilekCentrlne",NumberUtils.getProperPolishDouble(posilekCentrlne));
			mapaDanychZListy.put("posilekRazem",NumberUtils.getProperPolishDouble(posilekRazem));
			
			mapaDanychZListy.put("okresowkaWlasne",NumberUtils.getProperPolishDouble(okresowkaWlasne));
			mapaDanychZListy.put("okresowkaCentrlne",NumberUtils.getProperPolishDouble(okresowkaCentrlne));
			mapaDanychZListy.put("okresowkaRazem",NumberUtils.getProperPolishDouble(okresowkaRazem));

			mapaDanychZListy.put("stalyWlasne",NumberUtils.getProperPolishDouble(stalyWlasne));
			mapaDanychZListy.put("stalyCentrlne",NumberUtils.getProperPolishDouble(stalyCentrlne));
			mapaDanychZListy.put("stalyRazem",NumberUtils.getProperPolishDouble(stalyRazem));

			mapaDanychZListy.put("celowyWlasne",NumberUtils.getProperPolishDouble(celowyWlasne));
			mapaDanychZListy.put("celowyCentrlne",NumberUtils.getProperPolishDouble(celowyCentrlne));
			mapaDanychZListy.put("celowyRazem",NumberUtils.getProperPolishDouble(celowyRazem));

			mapaDanychZListy.put("pobytowyWlasne",NumberUtils.getProperPolishDouble(pobytowyWlasne));
			mapaDanychZListy.put("pobytowyCentrlne",NumberUtils.getProperPolishDouble(pobytowyCentrlne));
			mapaDanychZListy.put("pobytowyRazem",NumberUtils.getProperPolishDouble(pobytowyRazem));

			mapaDanychZListy.put("pogrzebowyWlasne",NumberUtils.getProperPolishDouble(pogrzebowyWlasne));
			mapaDanychZListy.put("pogrzebowyCentrlne",NumberUtils.getProperPolishDouble(pogrzebowyCentrlne));
			mapaDanychZListy.put("pogrzebowyRazem",NumberUtils.getProperPolishDouble(pogrzebowyRazem));
			
			mapaDanychZListy.put("skladkowyZdrWlasne",NumberUtils.getProperPolishDouble(skladkowyZdrWlasne));
			mapaDanychZListy.put("skladkowyZdrCentrlne",NumberUtils.getProperPolishDouble(skladkowyZdrCentrlne));
			mapaDanychZListy.put("skladkowyZdrRazem",NumberUtils.getProperPolishDouble(skladkowyZdrRazem));
			
			mapaDanychZListy.put("skladkowyEneWlasne",NumberUtils.getProperPolishDouble(skladkowyEneWlasne));
			mapaDanychZListy.put("skladkowyEneCentrlne",NumberUtils.getProperPolishDouble(skladkowyEneCentrlne));
			mapaDanychZListy.put("skladkowyEneRazem",NumberUtils.getProperPolishDouble(skladkowyEneRazem));
			
			mapaDanychZListy.put("uslugowyWlasne",NumberUtils.getProperPolishDouble(uslugowyWlasne));
			mapaDanychZListy.put("uslugowyCentrlne",NumberUtils.getProperPolishDouble(uslugowyCentrlne));
			mapaDanychZListy.put("uslugowyRazem",NumberUtils.getProperPolishDouble(uslugowyRazem));
			
			mapaDanychZListy.put("uslugowySppWlasne",NumberUtils.getProperPolishDouble(uslugowySppWlasne));
			mapaDanychZListy.put("uslugowySppCentrlne",NumberUtils.getProperPolishDouble(uslugowySppCentrlne));
			mapaDanychZListy.put("uslugowySppRazem",NumberUtils.getProperPolishDouble(uslugowySppRazem));


			// dodanie sum dla tej listy do sum globalnych
			suma_posilki=suma_posilki.add(posilekRazem); 			// sumy globalne dla wszystkich list - posilki
			suma_posilki_wlasne=suma_posilki_wlasne.add(posilekWlasne);
			suma_posilki_centralne=suma_posilki_centralne.add(posilekCentrlne);
			
			suma_okresowki=suma_okresowki.add(okresowkaRazem); 			// sumy globalne dla wszystkich list - okresowki
			suma_okresowki_wlasne=suma_okresowki_wlasne.add(okresowkaWlasne);
			suma_okresowki_centralne=suma_okresowki_centralne.add(okresowkaCentrlne);
	
			suma_stale=suma_stale.add(stalyRazem); 			// sumy globalne dla wszystkich list - stale
			suma_stale_wlasne=suma_stale_wlasne.add(stalyWlasne);
			suma_stale_centralne=suma_stale_centralne.add(stalyCentrlne);
	
			suma_celowe=suma_celowe.add(celowyRazem); 			// sumy globalne dla wszystkich list - celowe
			suma_celowe_wlasne=suma_celowe_wlasne.add(celowyWlasne);
			suma_celowe_centralne=suma_celowe_centralne.add(celowyCentrlne);
	
			suma_pobytowe=suma_pobytowe.add(pobytowyRazem); 		// sumy globalne dla wszystkich list - pobytowe
			suma_pobytowe_wlasne=suma_pobytowe_wlasne.add(pobytowyWlasne);
			suma_pobytowe_centralne=suma_pobytowe_centralne.add(pobytowyCentrlne);
	
			suma_pogrzebowe=suma_pogrzebowe.add(pogrzebowyRazem); 			// sumy globalne dla wszystkich list - pogrzebowe
			suma_pogrzebowe_wlasne=suma_pogrzebowe_wlasne.add(pogrzebowyWlasne);
			suma_pogrzebowe_centralne=suma_pogrzebowe_centralne.add(pogrzebowyCentrlne);
	
			suma_skladkowoZdr=suma_skladkowoZdr.add(skladkowyZdrRazem); 		// sumy globalne dla wszystkich list - składkowe
			suma_skladkowoZdr_wlasne=suma_skladkowoZdr_wlasne.add(skladkowyZdrWlasne);
			suma_skladkowoZdr_centralne=suma_skladkowoZdr_centralne.add(skladkowyZdrCentrlne);
			
			suma_skladkowoEme=suma_skladkowoEme.add(skladkowyEneRazem); 		// sumy globalne dla wszystkich list - emerytalne
			suma_skladkowoEme_wlasne=suma_skladkowoEme_wlasne.add(skladkowyEneWlasne);
			suma_skladkowoEme_centralne=suma_skladkowoEme_centralne.add(skladkowyEneCentrlne);
	
			suma_uslugowe=suma_uslugowe.add(uslugowyRazem); 		// sumy globalne dla wszystkich list - uslugowe
			suma_uslugowe_wlasne=suma_uslugowe_wlasne.add(uslugowyWlasne);
			suma_uslugowe_centralne=suma_uslugowe_centralne.add(uslugowyCentrlne);
	
			suma_uslugoweSpp=suma_uslugoweSpp.add(uslugowySppRazem); 			// sumy globalne dla wszystkich list - us_spp
			suma_uslugoweSpp_wlasne=suma_uslugoweSpp_wlasne.add(uslugowySppWlasne);
			suma_uslugoweSpp_centralne=suma_uslugoweSpp_centralne.add(uslugowySppCentrlne);
	
			BigDecimal centralne=new BigDecimal(listaWyplat.getDodatkowaSumaCentralne(statusL));
			suma_centralne=suma_centralne.add(centralne);
			String centralneStr=NumberUtils.getProperPolishDouble(centralne);
			mapaDanychZListy.put("centralne",centralneStr);
			
			BigDecimal wlasne=new BigDecimal(listaWyplat.getDodatkowaSumaWlasne(statusL));
			suma_wlasne=suma_wlasne.add(wlasne);
			String wlasneStr=NumberUtils.getProperPolishDouble(wlasne);
			mapaDanychZListy.put("wlasne",wlasneStr);
			
			BigDecimal kwotaListy=centralne.add(wlasne);
			suma_kwotaListy=suma_kwotaListy.add(kwotaListy);
			String kwotaListyStr=NumberUtils.getProperPolishDouble(kwotaListy);
			mapaDanychZListy.put("kwotaListy",kwotaListyStr);
		}
		return mapaDanychZListy;
	}
	
	
	
	public ActionForward listySzukaj(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
		List podmioty=this.podmiotGospService.findAll();	
		request.getSession().setAttribute("PODMIOTY_LISTA", podmioty);	
		
		List listaZasilkow=ZasilkiUtils.listaWszystkichZasilkow;
		request.getSession().setAttribute("listaZasilkow", listaZasilkow);	
		
		HttpSession session=request.getSession();
		Pracownik user=(Pracownik)session.getAttribute("logged");
		user.getFilia();
		
		
		// pobierz z requesta z pola listy z filiami
		Integer filiaDoListy;
		try{
			String filija=request.getParameter("filiadlalistapracownik");
			filiaDoListy=Integer.decode(filija);
		}catch(Exception e){
			filiaDoListy = null;
		}
		
		if (filiaDoListy==null || filiaDoListy==0)
		{
			filiaDoListy=user.getFilia();			
		}
		
		List listaPracownikow=this.pracownikService.findInFiliaAll(filiaDoListy);
		if(log.isDebugEnabled()){log.debug("rozmiar listy pracownikow: "+listaPracownikow.size());}
		
		request.setAttribute("listaPracownikow",listaPracownikow);	
        
        return mapping.findForward("listySzukaj");
    }
	
	
}
