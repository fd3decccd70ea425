package pl.ixranix.pomost.module.decyzja.action;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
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
	private static Log								log=LogFactory.getLog(DecyzjaAction.class);	
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;		
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private PodmiotGospService podmiotGospService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private SlownikService				slownikService;

	public ActionForward prepareUslugi(ActionMapping mapping,	ActionForm form,	HttpServletRequest request,HttpServletResponse response)throws Exception	{									
	
		PodpowiedzForm podpowiedzForm=(PodpowiedzForm)form;			
		List listaUwag=new ArrayList();
		UwagaBean uwagaBean=null;
		
		int ileCzlonkow=0;
		double dochodyRodzinyZWywiadu=0;
		double dochodyOsobyZWywiadu=0;
		double kryteriumDochodowe=0;
		double kwotaZasilku=0;
		boolean osobaSpelnia=true;
		WywiadOsoba wo=null;
		WywiadOsobaDochod wod=null;
		WywiadOsobaSchorzenie wos=null;
		Wywiad wywiad=null;			
		List wszystkieOsobRodziny=null;		
		
		Wniosek wniosek=wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		// An interview is loaded only for an id above zero; otherwise the income sums stay at 0
		// and no illness is set.
		if(podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu().intValue()>0)//nie nowy i mamy juz wywiad
			wywiad=wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		Osoba klient=klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());		
		Rodzina rodzina=rodzinaService.findByKlient(klient);		
		if(rodzina!=null)		
			wszystkieOsobRodziny=klientRodzinaService.findCzlonkowie(rodzina);		
		//wyliczam ile osob w rodzinie(liczac podopiecznego)
		ileCzlonkow=findIloscCzlonkowRodziny(rodzina,wniosek);
		ZasilekBean z=null;
		// The per-person income threshold depends on both the family size and the application
		// date.
		kryteriumDochodowe=ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow,DateUtils.getDataString((wniosek.getData())));		
		if(wywiad!=null && wywiad.getWywiadyOsoby()!=null && wywiad.getWywiadyOsoby().size()>0){
			Set s=wywiad.getWywiadyOsoby();
			for (Iterator it=s.iterator(); it.hasNext();){
				wo=(WywiadOsoba)it.next();
				Set s2=wo.getWywiadyOsobyDochody();
				if(s2!=null && s2.size()>0){
					for (Iterator it2=s2.iterator(); it2.hasNext();){
						wod=(WywiadOsobaDochod)it2.next();
						// An income counts only when it has an amount and its "nieBrac" flag is
						// null or 0. Such incomes of every interviewed person go into the family
						// total.
						if(wod.getKwotaDochodu()!=null && (wod.getNieBrac()==null || wod.getNieBrac().intValue()==0)){
							dochodyRodzinyZWywiadu+=wod.getKwotaDochodu().doubleValue();
							// For the client, the amount from the last qualifying income visited
							// is kept, and it replaces earlier ones rather than adding to them.
							if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())){
								dochodyOsobyZWywiadu=wod.getKwotaDochodu().doubleValue();	
							}									
						}						
					}																							
				}
				s2=wo.getWywiadyOsobySchorzenia();
				if(s2!=null && s2.size()>0){
					for (Iterator it2=s2.iterator(); it2.hasNext();){
						wos=(WywiadOsobaSchorzenie)it2.next();
						// Only the client's own illnesses reach the form. With several, the last
						// one the set's iterator returns is the one left on the form.
						if(wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())){
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);												;									
						}
					}
				}
			}
		}		
		List listaWnioskowanych=new ArrayList(); 
		
		
		// Reading "logged" and "DANE_OPS" from the session needs a logged-in worker; otherwise
		// these calls fail with a NullPointerException.
		DaneUzytkownika du=daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());
		List szablonyDecyzji=null;
		
		Pracownik p=(Pracownik)request.getSession().getAttribute("logged");
		Grupa g=(Grupa)request.getSession().getAttribute("grupa");
		boolean opsCzyPcpr=false;
		// Parameter "76" equal to "1" makes both the print templates and the decision patterns
		// below filter by the group's "zastepcza" value, which is 0 when there is no group or no
		// value.
		if(du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"))
			opsCzyPcpr=true;
		if(opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza=g.getZastepcza().shortValue();
			// Parameter "44" equal to "2" limits the print templates to non-archival ones.
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji=szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			else
				szablonyDecyzji=szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}
		else
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2"))
				szablonyDecyzji=szablonWydrukuService.findAllNotArchival();
			else
				szablonyDecyzji=szablonWydrukuService.findAll();

		
		//sprawdza czy uzytkownik pracuje na OPS/PCPR i wedlug tego pobiera wzory decyzji		
		List wzoryDecyzji=null;

		if(opsCzyPcpr){
			int iCzyZastepcza=0;
			if(g!=null && g.getZastepcza()!=null)
				iCzyZastepcza=g.getZastepcza().shortValue();
			wzoryDecyzji=wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}
		else
			wzoryDecyzji=wzorzecDecyzjiService.findNieArchiwalne();			
		
		//sprawdzam czy sa uwagi typu BLAD
		for(int i=0;i<listaUwag.size();i++){
			if(((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)){
				osobaSpelnia=false;	
			}
		}		
		// The decision kind is granting unless some note in the list has type BLAD, in which case
		// it is refusing.
		if(osobaSpelnia)//czyli nie bylo bledow (w przeciwnym wypadku decyzja juz odmowna)
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		else
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
	
		
		Map datyPoczatkuMap= new HashMap();
		Map datyKoncaMap=new HashMap();
		z=ZasilkiUtils.getZasilekByKod("USLUGI_NADTYP");
		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku));
		// The service period starts on the first day of the month of the application date and has
		// no end date.
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		// Key "0" matches the temp index "0" set on the benefit bean below, so the start date
		// belongs to the service entry.
		datyPoczatkuMap.put("0",DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));//przy zasilku 0 jest usluga
		podpowiedzForm.setDatyPoczatkuMap(datyPoczatkuMap);
		podpowiedzForm.setDatyKoncaMap(datyKoncaMap);
		z.setTempDataDo("");	
	    z.setTemp("0");
	    
	    podpowiedzForm.setKodZasilku("");
	    podpowiedzForm.setLabelUslug("");
	    
	    listaWnioskowanych.add(z);
		 podpowiedzForm.getDecyzja().setWsprawie("07");
		// This default fee percentage uses the total family income; the specialised branch below
		// may replace it.
		podpowiedzForm.setOdpladnosc(""+ParametrySystemoweUtils.getProcentOdplatnosci(dochodyRodzinyZWywiadu,ileCzlonkow));				


		//******************* wersja specjalistyczna **********************************
		if(request.getAttribute("WNIOSEK_BYL_O_SPECJALISTYCZE")!=null){
			Connection con=null;
			try{
				con=dataSource.getConnection();
				// The per-person income passed here is the family income divided by the member
				// count and rounded half up, e.g. 2500.00 over 3 members gives 833.33; the boolean
				// flags a single-person household.
				podpowiedzForm.setOdpladnosc(""+ParametrySystemoweUtils.getProcentOdplatnosci(NumberUtils.roundHalfUp((dochodyRodzinyZWywiadu/ileCzlonkow)),(ileCzlonkow<=1),con)+"");			
			}catch (Exception excc){
				log.error(excc);
			}
			finally{
				// The connection is taken from the data source only for this one lookup and is
				// closed here whether or not the lookup succeeded.
				if(con!=null){
					try{
						if(!con.isClosed())
							con.close();
					}
					catch(Exception f){
						log.error(f);
					}
				}
			}			
		}
		//******************* koniec wersji specjalistycznej **********************************
		
		
	
	    DaneUzytkownika daneOps=(DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
	    
	    if(daneOps.getCenaUslugiWDniPowszednie()!=null)
	    	podpowiedzForm.setLiczbaPowszednie(new Double(daneOps.getCenaUslugiWDniPowszednie().doubleValue()));
	    if(daneOps.getCenaUslugiWDniSwiateczne()!=null)
	    	podpowiedzForm.setLiczbaSwiateczne(new Double(daneOps.getCenaUslugiWDniSwiateczne().doubleValue()));
	    
		List podmiotyGosp=podmiotGospService.findAll();
		request.getSession().setAttribute("podmioty",podmiotyGosp);
		
		Slownik sss=slownikService.findByNazwaSlownika("ZAKRES USLUG");
		// The map is built twice from the same words, once for the form and once for the session
		// attribute the view reads.
		List<Slowo> slowa = new ArrayList<Slowo>(sss.getSlowaKolejnoscWkladania());
		podpowiedzForm.setZakresUslug(MapUtils.getMapaFromListaSlow(slowa));
		
		
		
		Map zakresUslug=MapUtils.getMapaFromListaSlow(slowa);
		
		request.getSession().setAttribute("ZAKRESUSLUG_MAPA",zakresUslug);
		
		// These session attributes, together with the forward name, are what the "formatkaUlsugi"
		// page reads.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);				
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW",ZasilkiUtils.listaUslugi);		
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setForwardd("formatkaUlsugi");
		return mapping.findForward("formatkaUlsugi");	
	}
	
	/*
	 * Ilosc osob w rodzinie pobieram z zalacznika do wniosku, jesli nie istnieje to oblicza
	 */
	private int findIloscCzlonkowRodziny(Rodzina rodzina, Wniosek wniosek)
	{
		// Returns the family size used for the income criterion and the fee percentage. A count
		// stated on the application's attachments takes precedence over counting the family
		// records.
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		if(zalaczniki != null)
		{
			Iterator iterZalaczniki = zalaczniki.iterator();
			while (iterZalaczniki.hasNext())
			{
				ZalacznikDoWniosku zdw = (ZalacznikDoWniosku) iterZalaczniki.next();
				// The first attachment with code "IL_OS_RODZINA" decides the count, and the family
				// members are then not counted at all.
				if(zdw.getKod().equals("IL_OS_RODZINA"))
				{
					System.out.println("Ilo\u015b\u0107 os\u00f3b w rodzinie ( z wniosku ) = " + zdw.getWartoscInteger().intValue());
					return zdw.getWartoscInteger().intValue();
				}
			}
		}
		int ileCzlonkow=0;
		if(rodzina!=null){
			List wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
			Osoba tmpOsoba = null;
			for (int i = 0; i < wszystkieOsobRodziny.size(); i++)
			{
				tmpOsoba = (Osoba) wszystkieOsobRodziny.get(i);
				// A person counts only if they are the client or a member in this family, their
				// role code is not "9", they have no date of death and they are not blocked (null
				// or 0).
				if (((tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYKLIENT.intValue()) || (tmpOsoba
						.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYCZLONEK.intValue()))
					&& (!"9".equals(tmpOsoba.getKodRoliWRodzineOk())) && tmpOsoba.getDataZgonu() == null && (tmpOsoba.getZablokowany()==null ||
							tmpOsoba.getZablokowany().intValue()==0))
					ileCzlonkow++;
			}
		}
		else
			ileCzlonkow=1;
		System.out.println("Ilo\u015b\u0107 os\u00f3b w rodzinie ( z klientRodzinaService ) = " + ileCzlonkow);
		return ileCzlonkow;
	}	
	
}
