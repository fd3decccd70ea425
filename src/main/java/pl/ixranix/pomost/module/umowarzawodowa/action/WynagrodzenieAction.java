package pl.ixranix.pomost.module.umowarzawodowa.action;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umowarzawodowa.form.WynagrodzenieForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UmowaRodzinaZawodowaService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.piecza.ObliczWynagrodzeniePiecza;
import pl.ixranix.pomost.util.piecza.UwagaWynagrodzenie;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzConstants;

public class WynagrodzenieAction extends SecureDispatchAction 
{
    SwiadczenieService swiadczenieService;
    
	public SwiadczenieService getSwiadczenieService () 
	{
		return swiadczenieService;
	}
	
	public void setSwiadczenieService(SwiadczenieService swiadczenieService) 
	{
		this.swiadczenieService = 
		swiadczenieService;
	}
	
	UmowaRodzinaZawodowaService umowaRodzinaZawodowaService;

	public UmowaRodzinaZawodowaService getUmowaRodzinaZawodowaService() 
	{
		return umowaRodzinaZawodowaService;
	}
	
	public void setUmowaRodzinaZawodowaService(UmowaRodzinaZawodowaService umowaRodzinaZawodowaService) 
	{
		this.umowaRodzinaZawodowaService = umowaRodzinaZawodowaService;
	}
	
    KlientService klientService;
    WniosekService wniosekService;
    DecyzjaService decyzjaService;
    RodzinaService rodzinaService;
    UmieszczenieRzService umieszczenieRzService;
    
    public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}
	
	private static Log log = LogFactory.getLog(WynagrodzenieAction.class);
	private static final String SEPARATOR = "_";

	private PodmiotGospService podmiotGospService;    
    HarmonogramService harmonogramService;
    
	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}
    
	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public WniosekService getWniosekService() {
		return wniosekService;
	}

	public void setWniosekService(WniosekService wniosekService) {
		this.wniosekService = wniosekService;
	}

	/**
	 * Saves the schedules of the basic salary and of the optional FUS and FUZ contributions, each
	 * only when set in the form.
	 */
	public ActionForward saveHarms(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
	WynagrodzenieForm wyForm = (WynagrodzenieForm) form;
	System.out.println("Nagrywamy harmonogramy");
	Swiadczenie podstawa = wyForm.getSwPodstawa();
	Swiadczenie fus = wyForm.getSwFUS();
	Swiadczenie fuz = wyForm.getSwFUZ();		
	if(podstawa!=null)
	{
	setSaveHarmonogramy(podstawa,wyForm);

	}
	if(fus!=null)
	{
	setSaveHarmonogramy(fus,wyForm);
	}
	if(fuz!=null)
	{
	setSaveHarmonogramy(fuz,wyForm);
	}
	System.out.println("Koniec nagrywania harmonogramow");
	
	ActionForward oldFwd = mapping.findForward("listaUmowRodzinaZaw");
	ActionForward fwd = new ActionForward();
	// The parameter is appended with &, so the forward path must already carry a query string.
	fwd.setPath(oldFwd.getPath()+"&aktualnaRodzina=true");
	return fwd;
	}
	/**
	 * Sluzy NAGRYWANIU harmonogramow. Uzywane w przypadku kiedy w wyform jest odwzorowana mapa kluczy swiadczenia_rok_miesiac
	 * oraz lista wynagrodzen umowy. 
	 */
	public ActionForward saveHarmsPiecza(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
		WynagrodzenieForm wyForm = (WynagrodzenieForm) form;
		System.out.println("Nagrywamy harmonogramy");
		List<Swiadczenie> listaWyn = wyForm.getListaWynagrodzen();
		Swiadczenie fus = wyForm.getSwFUS();
		Swiadczenie fuz = wyForm.getSwFUZ();

		if(listaWyn!=null)
		{
			for(Swiadczenie swiadczenie :listaWyn )
			{
				// The list may hold entries other than salaries, so only codes containing
				// WYNAGRODZENIE are saved here. FUS and FUZ are saved from their own fields below.
				if(swiadczenie.getKodSwiadczenia()!=null && swiadczenie.getKodSwiadczenia().contains("WYNAGRODZENIE"))
					setSaveHarmonogramy(swiadczenie,wyForm);
			}
		}
		if(fus!=null)
		{
			setSaveHarmonogramy(fus,wyForm);
		}
		if(fuz!=null)
		{
			setSaveHarmonogramy(fuz,wyForm);
		}

		System.out.println("Koniec nagrywania harmonogramow");
		
		ActionForward oldFwd = mapping.findForward("listaUmowRodzinaZaw");
		ActionForward fwd = new ActionForward();
		fwd.setPath(oldFwd.getPath()+"&aktualnaRodzina=true");
		return fwd;		
	}

	/**
	 * Odpowiedzialna za zapisanie swiadczen i generowanie harmonogramow
	 */
	public ActionForward saveSwiadczPrepareHarms(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
		// Form index 0 is always the basic salary with an absolute amount. Indices 1 to size-1 are
		// percentage-based and must be contiguous, because they are read by counting up to the map
		// size.
		WynagrodzenieForm wyForm = (WynagrodzenieForm) form;

		boolean bladBrakWynagrodzen = false;
		String kodPodstawowego = null;
		UmowaRodzinaZawodowa uRZaw = null;
		Rodzina rz = null;
		try
		{
			uRZaw = umowaRodzinaZawodowaService.getById(new Integer(wyForm.getIdUmowy()));
			rz = uRZaw.getRodzinaZastepcza();
			kodPodstawowego = wyForm.getKodyMap("0");
			if(kodPodstawowego == null)
			{
			    bladBrakWynagrodzen = true;
			    throw new Exception("Brak swiadczen/wynagrodzen");
			}				
		}
		catch(Exception e)
		{
			log.error("Brak wynagrodzen uRZaw "+uRZaw,e);
			bladBrakWynagrodzen = true;
		}
		
		List lista_wynagrodzen = new ArrayList();
		Map mapaSwiadczen = new LinkedHashMap();
		
		Swiadczenie swiadczeniePodstawowe = new Swiadczenie();
		
		swiadczeniePodstawowe.setUmowaRodzinaZawodowa(uRZaw);		
		swiadczeniePodstawowe.setKodSwiadczenia(kodPodstawowego);
		swiadczeniePodstawowe.setDataOd(DateUtils.getData(wyForm.getDatyPoczatkuMap("0")));
		swiadczeniePodstawowe.setDataDo(DateUtils.getData(wyForm.getDatyKoncaMap("0")));
		// new BigDecimal accepts no comma, so the amount must arrive with a dot as decimal
		// separator.
		swiadczeniePodstawowe.setKwota(new BigDecimal(wyForm.getKwotyMapValue("0")));
		swiadczeniePodstawowe.setOsoba(uRZaw.getOsobaUmowa());
		
		//TWORZENIE FALSZYWEGO WNIOSKU
		Wniosek falseWniosek = new Wniosek();
		falseWniosek.setOsobaByIdOsoby(uRZaw.getOsobaUmowa());
		falseWniosek.setKodRodzajuWniosku("Um_Zaw");
		falseWniosek.setData(new Date());
		falseWniosek.setKodTypuWnioskodawcy("Um_Zaw");
		
		// The application is saved first because the decision saved next refers to it. The
		// decision in turn is saved before the benefit that points to it.
		wniosekService.save(falseWniosek);
		//TWORZENIE FALSZYWEJ DECYZJI
		Decyzja falseDecyzja = new Decyzja();
		falseDecyzja.setOsoba(uRZaw.getOsobaUmowa());
		falseDecyzja.setWniosek(falseWniosek);
		falseDecyzja.setZatwierdzona(new Date());
		falseDecyzja.setWsprawie("Um_Zaw");
		Pracownik logged = (Pracownik)request.getSession().getAttribute("logged");
		falseDecyzja.setPracownik(logged);

		decyzjaService.save(falseDecyzja);

		//dolaczenie falszywej decyzji do wynagrodzenia
		swiadczeniePodstawowe.setDecyzjaByIdDecyzji(falseDecyzja);
		
		
		// Saved and refreshed before the keys are built, since every key starts with the benefit
		// id.
		swiadczenieService.save(swiadczeniePodstawowe);
		swiadczenieService.refresh(swiadczeniePodstawowe );

		//ustawienie harmonogramow i swiadczenia podstawowego
		wyForm.setSwPodstawa(swiadczeniePodstawowe);		
		mapaSwiadczen.put(swiadczeniePodstawowe,getListaKluczySwiadczenie(swiadczeniePodstawowe));
		createPozycjeHarmonogramu(swiadczeniePodstawowe,swiadczeniePodstawowe.getKwota().doubleValue(),null,"",wyForm,swiadczeniePodstawowe.getUmowaRodzinaZawodowa().getSposobRealizacji());
		lista_wynagrodzen.add(swiadczeniePodstawowe);
		
		
		
		for(int i=1;i<wyForm.getKodyMap().size();i++)
		{
		Swiadczenie swiadcz = new Swiadczenie();
		swiadcz.setUmowaRodzinaZawodowa(uRZaw);
		swiadcz.setKodSwiadczenia(wyForm.getKodyMap(i+""));
		swiadcz.setDataOd(DateUtils.getData(wyForm.getDatyPoczatkuMap(i+"")));
		swiadcz.setDataDo(DateUtils.getData(wyForm.getDatyKoncaMap(i+"")));
		// Amount = base * percent / 100, e.g. 3000 with 10 gives 300. Dividing by 100 always
		// terminates, so BigDecimal.divide cannot throw here.
		swiadcz.setKwota((new BigDecimal(wyForm.getKwotyMapValue(i+"")).multiply(new BigDecimal(wyForm.getKwotyMap2Value(i+"") ) ) ).divide(new BigDecimal(100)));
		swiadcz.setOsoba(uRZaw.getOsobaUmowa());
		//TWORZENIE FALSZYWEGO WNIOSKU
		falseWniosek = new Wniosek();
		falseWniosek.setOsobaByIdOsoby(uRZaw.getOsobaUmowa());
		falseWniosek.setKodRodzajuWniosku("Um_Zaw");
		falseWniosek.setData(new Date());
		falseWniosek.setKodTypuWnioskodawcy("Um_Zaw");
		
		wniosekService.save(falseWniosek);
		//TWORZENIE FALSZYWEJ DECYZJI
		falseDecyzja = new Decyzja();
		falseDecyzja.setOsoba(uRZaw.getOsobaUmowa());
		falseDecyzja.setWniosek(falseWniosek);
		falseDecyzja.setZatwierdzona(new Date());
		logged = (Pracownik)request.getSession().getAttribute("logged");
		falseDecyzja.setPracownik(logged);

		
		decyzjaService.save(falseDecyzja);
		//koniec tworzenia falszywek		

		
		 //dolaczenie falszywej decyzji do innych wynagrodzen
		swiadcz.setDecyzjaByIdDecyzji(falseDecyzja);
		swiadczenieService.save(swiadcz);
		swiadczenieService.refresh(swiadcz );
		//dolaczenie falszywek do opcjonalnej skladki na fus
		if(swiadcz.getKodSwiadczenia().trim().equals("SKL_FUS_RZ"))
		{
			// FUS and FUZ benefits are also kept in their own form fields, which saveHarms and
			// saveHarmsPiecza save from.
			wyForm.setSwFUS(swiadcz);
		}
		//dolaczenie falszywek do opcjonalnej skladki na fuz
		if(swiadcz.getKodSwiadczenia().trim().equals("SKL_FUZ_RZ"))
		{
			wyForm.setSwFUZ(swiadcz);
		}
		lista_wynagrodzen.add(swiadcz);		
		mapaSwiadczen.put(swiadcz,getListaKluczySwiadczenie(swiadcz));

		createPozycjeHarmonogramu(swiadcz,swiadcz.getKwota().doubleValue(),null,"",wyForm,swiadcz.getUmowaRodzinaZawodowa().getSposobRealizacji());
		}
		
		// DEBUGOWANIE ZACZYNA SIE -----------------------
        Enumeration enu = request.getParameterNames();
        List le = Collections.list(enu);
        Collections.sort(le);
        enu = Collections.enumeration(le);

        System.out.println("----------------------------");
        System.out.println("---------PARAMETRY----------\n");
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            System.out.println(name + request.getParameter(name));
        }        
        System.out.println("\n---------FINISHED-----------");
        System.out.println("----------------------------");
		//--------------------KONIEC-----------------------------
		
		
        request.setAttribute("mapaWynagrodzen", mapaSwiadczen);
		request.setAttribute("LISTAWynagrodzen", lista_wynagrodzen);        
		
		List listaCzlonkow = new ArrayList();
		// Only persons with no DaneDzieckaRz are passed to the view as family members.
		for(Object osoba : rz.getOsoby())
		{
			if(((Osoba)osoba).getDaneDzieckaRz()==null)
			listaCzlonkow.add(osoba);
		}
		request.setAttribute("czlonkowieRodziny", listaCzlonkow);
		
		
		return mapping.findForward("harmonogramyRz");
	}	
	
	/**
	 * Works like saveSwiadczPrepareHarms, except that all salaries share one application and
	 * decision.
	 */
	public ActionForward saveSwiadczPrepareHarmsPiecza(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
		WynagrodzenieForm wyForm = (WynagrodzenieForm) form;

		boolean bladBrakWynagrodzen = false;
		String kodPodstawowego = null;
		UmowaRodzinaZawodowa uRZaw = null;
		Rodzina rz = null;
		try
		{
			uRZaw = umowaRodzinaZawodowaService.getById(new Integer(wyForm.getIdUmowy()));
			rz = uRZaw.getRodzinaZastepcza();
			kodPodstawowego = wyForm.getKodyMap("0");
			if(kodPodstawowego == null)
			{
			    bladBrakWynagrodzen = true;
			    throw new Exception("Brak swiadczen/wynagrodzen");
			}				
		}
		catch(Exception e)
		{
			log.error("Brak wynagrodzen uRZaw "+uRZaw,e);
			bladBrakWynagrodzen = true;
		}
		
		List<Swiadczenie> lista_wynagrodzen = new ArrayList<Swiadczenie>();
		Map mapaSwiadczen = new LinkedHashMap();
		//---TWORZENIE FALSZYWEJ DECYZJI----------
		Wniosek falseWniosek = null;
		Decyzja falseDecyzja = null;
		Pracownik logged = (Pracownik)request.getSession().getAttribute("logged");

		int j=0;
		//jeden falszywy wniosek i decyzja wspolne dla wszystkich wynagrodzen
		{
			falseWniosek = new Wniosek();
			falseWniosek.setOsobaByIdOsoby(uRZaw.getOsobaUmowa());
			falseWniosek.setKodRodzajuWniosku("Um_Zaw");
			falseWniosek.setData(new Date());
			falseWniosek.setKodTypuWnioskodawcy("Um_Zaw");
			
			wniosekService.save(falseWniosek);
			//TWORZENIE FALSZYWEJ DECYZJI
			falseDecyzja = new Decyzja();
			falseDecyzja.setOsoba(uRZaw.getOsobaUmowa());
			falseDecyzja.setWniosek(falseWniosek);
			falseDecyzja.setZatwierdzona(new Date());
			falseDecyzja.setWsprawie("Um_Zaw");
			falseDecyzja.setPracownik(logged);
			
			decyzjaService.save(falseDecyzja);						
		}

		//-----WYLICZANIE WYNAGRODZEN------------
		while(wyForm.getKodyMap().get(j+"")!=null && wyForm.getKodyMap().get(j+"").toString().contains("WYNAGRODZENIE"))
		{
		Swiadczenie swiadczeniePodstawowe = new Swiadczenie();
		
		swiadczeniePodstawowe.setUmowaRodzinaZawodowa(uRZaw);		
		swiadczeniePodstawowe.setKodSwiadczenia(wyForm.getKodyMap(j+""));
		swiadczeniePodstawowe.setDataOd(DateUtils.getData(wyForm.getDatyPoczatkuMap(j+"")));
		swiadczeniePodstawowe.setDataDo(DateUtils.getData(wyForm.getDatyKoncaMap(j+"")));
		swiadczeniePodstawowe.setKwota(new BigDecimal(wyForm.getKwotyMapValue(j+"")));
		swiadczeniePodstawowe.setOsoba(uRZaw.getOsobaUmowa());
		
			
		swiadczeniePodstawowe.setDecyzjaByIdDecyzji(falseDecyzja);
		
		
		swiadczenieService.save(swiadczeniePodstawowe);
		swiadczenieService.refresh(swiadczeniePodstawowe );

		//ustawienie harmonogramow i swiadczenia podstawowego
		wyForm.setSwPodstawa(swiadczeniePodstawowe);		
		mapaSwiadczen.put(swiadczeniePodstawowe,getListaKluczySwiadczenie(swiadczeniePodstawowe));
		createPozycjeHarmonogramu(swiadczeniePodstawowe,swiadczeniePodstawowe.getKwota().doubleValue(),null,"",wyForm,swiadczeniePodstawowe.getUmowaRodzinaZawodowa().getSposobRealizacji());
		lista_wynagrodzen.add(swiadczeniePodstawowe);
		j++;		
		}
		
		wyForm.setListaWynagrodzen(lista_wynagrodzen);
		for(int i=j;i<wyForm.getKodyMap().size();i++)
		{
		Swiadczenie swiadcz = new Swiadczenie();
		swiadcz.setUmowaRodzinaZawodowa(uRZaw);
		swiadcz.setKodSwiadczenia(wyForm.getKodyMap(i+""));
		swiadcz.setDataOd(DateUtils.getData(wyForm.getDatyPoczatkuMap(i+"")));
		swiadcz.setDataDo(DateUtils.getData(wyForm.getDatyKoncaMap(i+"")));
		swiadcz.setKwota((new BigDecimal(wyForm.getKwotyMapValue(i+"")).multiply(new BigDecimal(wyForm.getKwotyMap2Value(i+"") ) ) ).divide(new BigDecimal(100)));
		swiadcz.setOsoba(uRZaw.getOsobaUmowa());
		//TWORZENIE FALSZYWEGO WNIOSKU
		falseWniosek = new Wniosek();
		falseWniosek.setOsobaByIdOsoby(uRZaw.getOsobaUmowa());
		falseWniosek.setKodRodzajuWniosku("Um_Zaw");
		falseWniosek.setData(new Date());
		falseWniosek.setKodTypuWnioskodawcy("Um_Zaw");
		
		wniosekService.save(falseWniosek);
		//TWORZENIE FALSZYWEJ DECYZJI
		falseDecyzja = new Decyzja();
		falseDecyzja.setOsoba(uRZaw.getOsobaUmowa());
		falseDecyzja.setWniosek(falseWniosek);
		falseDecyzja.setZatwierdzona(new Date());
		logged = (Pracownik)request.getSession().getAttribute("logged");
		falseDecyzja.setPracownik(logged);

		
		decyzjaService.save(falseDecyzja);
		//koniec tworzenia falszywek
		
		 //dolaczenie falszywej decyzji do innych wynagrodzen
		swiadcz.setDecyzjaByIdDecyzji(falseDecyzja);
		
		
		swiadczenieService.save(swiadcz);
		swiadczenieService.refresh(swiadcz );
		//dolaczenie falszywek do opcjonalnej skladki na fus
		if(swiadcz.getKodSwiadczenia().trim().equals("SKL_FUS_RZ"))
		{
			wyForm.setSwFUS(swiadcz);
		}
		//dolaczenie falszywek do opcjonalnej skladki na fuz
		if(swiadcz.getKodSwiadczenia().trim().equals("SKL_FUZ_RZ"))
		{
			wyForm.setSwFUZ(swiadcz);
		}
		lista_wynagrodzen.add(swiadcz);		
		mapaSwiadczen.put(swiadcz,getListaKluczySwiadczenie(swiadcz));
		

		createPozycjeHarmonogramu(swiadcz,swiadcz.getKwota().doubleValue(),null,"",wyForm,swiadcz.getUmowaRodzinaZawodowa().getSposobRealizacji());
		}
		
		
		// DEBUGOWANIE ZACZYNA SIE -----------------------
        Enumeration enu = request.getParameterNames();
        List le = Collections.list(enu);
        Collections.sort(le);
        enu = Collections.enumeration(le);

        System.out.println("----------------------------");
        System.out.println("---------PARAMETRY----------\n");
        while (enu.hasMoreElements()) {
            String name = (String) enu.nextElement();
            System.out.println(name + request.getParameter(name));
        }        
        System.out.println("\n---------FINISHED-----------");
        System.out.println("----------------------------");
		//--------------------KONIEC-----------------------------
		
		
        request.setAttribute("mapaWynagrodzen", mapaSwiadczen);
		request.setAttribute("LISTAWynagrodzen", lista_wynagrodzen);        
		
		List listaCzlonkow = new ArrayList();
		for(Object osoba : rz.getOsoby())
		{
			if(((Osoba)osoba).getDaneDzieckaRz()==null)
			listaCzlonkow.add(osoba);
		}
		request.setAttribute("czlonkowieRodziny", listaCzlonkow);

		List podmiotyGosp = podmiotGospService.findAll();
		// The business entities go to the session, not the request, so they stay available on
		// following requests.
		request.getSession().setAttribute("podmioty", podmiotyGosp);
		return mapping.findForward("harmonogramyPiecza");
	}
	

	
	/**
	 * Analiza umow pod opiekun piecza zastepcza
	 */
	public ActionForward analizujUmowePiecza(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
		// Builds the proposal for the foster care screen from ObliczWynagrodzeniePiecza. Each
		// result whose notice is BLAD is left out, while every notice goes to the view.
		WynagrodzenieForm wyForm = (WynagrodzenieForm) form;
	    wyForm.setMutable(false);
		Enumeration en = request.getParameterNames();		
		String idUmowa = (String) request.getAttribute("idUmowy");
		if(idUmowa!=null)
		wyForm.setIdUmowy(idUmowa );
		
        System.out.println("----------------------------");
        System.out.println("---------PARAMETRY----------\n");
        while (en.hasMoreElements()) {
            String name = (String) en.nextElement();
            System.out.println(name + request.getParameter(name));
        }        
        System.out.println("\n---------FINISHED-----------");
        System.out.println("----------------------------");

        String kodRodzinyZastepczej = wyForm.getKodRodzinyZastepczej().trim();
        List listaZasilkow = new ArrayList();
        
        boolean blednyKodRodzinyZastepczej = false;
        
        
	    List listaWynagrodzen = new ArrayList();
	    List listaSkladek = new ArrayList();
	    
        Double kwota = null;
        
        ZasilekBean zasilek = null;
        
        Map kwotyMap = wyForm.getKwotyMap();
        Map kwotyMap2 = wyForm.getKwotyMap2();

        Osoba k = (Osoba)request.getSession().getAttribute("klientPasek");
        klientService.refresh(k);
  
        Rodzina rodzinaZ = k.getRodzina();
        rodzinaService.refresh(rodzinaZ);
        rodzinaZ = rodzinaService.findById(rodzinaZ.getIdRodziny());
        rodzinaService.refresh(rodzinaZ);
        List<UmieszczenieRz> listaUmieszczen = new ArrayList(umieszczenieRzService.findUmieszczenieByIdRz(rodzinaZ.getIdRodziny()));
        
        ObliczWynagrodzeniePiecza owp = new ObliczWynagrodzeniePiecza(rodzinaZ.getKodStatusuPieczyZastepczej(),rodzinaZ.getCzyRdp()==1,listaUmieszczen,
        		rodzinaZ.getCzyWspierajaca()==1 ,null);
        
        int licznik = 0;
        
        UwagaBean uwaga = null;
        ZasilekBean zb = null;
      
        boolean wstawiacMimoWszystkoNieprawidloweZasilki = false;
        
        List<UwagaBean> listaUwag = new ArrayList<UwagaBean>();
        UwagaWynagrodzenie uw = owp.getWysokoscWynagrodzeniaZawodowa();
        uwaga = uw.getUwaga();
        listaUwag.add(uwaga);
        ZasilekBean lastZasilek = null;
        // The override flag is always false, so a BLAD notice always drops the entry.
        if(!(UwagaBean.BLAD.equals(uwaga.getTyp())) || wstawiacMimoWszystkoNieprawidloweZasilki)
        {
        zb = uw.getZb();
        zb.setTempDataOd(wyForm.getDataOd());
        zb.setTempDataDo(wyForm.getDataDo());
        // licznik numbers the included entries consecutively from 0. This keeps the form indices
        // contiguous for the save loops that count up to the map size.
        zb.setTemp(""+licznik++);
        listaWynagrodzen.add(zb);
        lastZasilek = zb;
        if(wyForm.getKwotaWynagrodzenia()!=null)
        uw.setWysokosc(new Double(wyForm.getKwotaWynagrodzenia().replace(',','.')));
        }
        uw = owp.getWysokoscDodatekWynagrodzenie();
        uwaga = uw.getUwaga();
        listaUwag.add(uwaga);
        if(!(UwagaBean.BLAD.equals(uwaga.getTyp()))  || wstawiacMimoWszystkoNieprawidloweZasilki)
        {
        zb = uw.getZb();
        zb.setTemp(""+licznik++);
        zb.setTempDataOd(wyForm.getDataOd());
        zb.setTempDataDo(wyForm.getDataDo());
        
        listaWynagrodzen.add(zb);
        listaZasilkow.add(zb);        
        }
        
        uw = owp.getWysokoscSwiadczeniePomocowaNiezawodowa();
        uwaga = uw.getUwaga();
        listaUwag.add(uwaga);
        if(!(UwagaBean.BLAD.equals(uwaga.getTyp())) || wstawiacMimoWszystkoNieprawidloweZasilki)
        {
        zb = uw.getZb();
        zb.setTemp(""+licznik++);
        zb.setTempDataOd(wyForm.getDataOd());
        zb.setTempDataDo(wyForm.getDataDo());

        listaWynagrodzen.add(zb);
        listaZasilkow.add(zb);        
        }
        
        uw = owp.getWysokoscSwiadczeniePomocowaZawodowa();
        uwaga = uw.getUwaga();
        listaUwag.add(uwaga);
        if(!(UwagaBean.BLAD.equals(uwaga.getTyp())) || wstawiacMimoWszystkoNieprawidloweZasilki)
        {
        zb = uw.getZb();
        zb.setTemp(""+licznik++);
        zb.setTempDataOd(wyForm.getDataOd());
        zb.setTempDataDo(wyForm.getDataDo());
        listaWynagrodzen.add(zb);
        listaZasilkow.add(zb);        
        }

        
        //TWORZENIE LISTY SKLADEK
        String procentSkladkaFus = RzConstants.procentFusDoliczonaRentowa+"";
        
        // FUS and FUZ are offered only when the first salary was included. Both take its amount as
        // base and the rate as second value, and saving turns that into base * rate / 100.
        if(lastZasilek!=null)
        {
	        zasilek = ZasilkiUtils.getZasilekByKod("SKL_FUS_RZ");
	        zasilek.setTemp(""+licznik++);
	        zasilek.setTempKwota(lastZasilek.getTempKwota());
	        zasilek.setTempKwota2(procentSkladkaFus);
	        zasilek.setTempDataOd(wyForm.getDataOd());
	        zasilek.setTempDataDo(wyForm.getDataDo());
	        listaSkladek.add(zasilek);
	        String procentSkladkaFuz = RzConstants.procentFuz + "";
	        
	        zasilek = ZasilkiUtils.getZasilekByKod("SKL_FUZ_RZ");
	        zasilek.setTemp(""+licznik++);
	        zasilek.setTempKwota(lastZasilek.getTempKwota());
	        zasilek.setTempKwota2(procentSkladkaFuz);
	        zasilek.setTempDataOd(wyForm.getDataOd());
	        zasilek.setTempDataDo(wyForm.getDataDo());
	        listaSkladek.add(zasilek);        
        }
        // java.sql.Date.toString gives today as yyyy-mm-dd.
        wyForm.setDataWynagrodzenia( (new java.sql.Date(new Date().getTime())).toString());
        request.setAttribute("listaSkladek", listaSkladek);
        request.setAttribute("listaWynagrodzen", listaWynagrodzen);
        request.setAttribute("LISTA_ZASILKOW", listaZasilkow);
        request.setAttribute("listaUwag", listaUwag);
        
        List podmiotyGosp = podmiotGospService.findAll();
		request.getSession().setAttribute("podmioty", podmiotyGosp);
		return mapping.findForward("wynagrodzeniePiecza");
	}
	
	
	/**
	 * Metoda analizujaca umowe z opiekunem rodzinny zastepczej.
	 * Operacja polega na automatycznym dobraniu kwot wynagrodzenia, zasilkow i skladek.
	 * Pracownik w ekranie otrzyma mozliwosc dopasowania tych kwot i stworzenia harmonogramow,
	 * tzw uruchomienia wynagrodzen. 
	 */
	public ActionForward analizujUmowe(ActionMapping mapping,
			   ActionForm form,
			   HttpServletRequest request,
			   HttpServletResponse response) throws Exception
	{
		// The family code decides the default salary code: 131, then 132/134/135, and 133 each map
		// to a different one. Any other code leaves the proposal lists empty unless the form
		// already names a salary code.
		WynagrodzenieForm wyForm = (WynagrodzenieForm) form;
	    wyForm.setMutable(false);
		Enumeration en = request.getParameterNames();		
		String idUmowa = (String) request.getAttribute("idUmowy");
		if(idUmowa!=null)
		wyForm.setIdUmowy(idUmowa );
		
        System.out.println("----------------------------");
        System.out.println("---------PARAMETRY----------\n");
        while (en.hasMoreElements()) {
            String name = (String) en.nextElement();
            System.out.println(name + request.getParameter(name));
        }        
        System.out.println("\n---------FINISHED-----------");
        System.out.println("----------------------------");

        String kodRodzinyZastepczej = wyForm.getKodRodzinyZastepczej().trim();
        List listaZasilkow = new ArrayList();
        
        boolean blednyKodRodzinyZastepczej = false;
        
        //tworzenie listy zasilkow poprzez wstawienie tam odpowiedniego wynagrodzenia
        if (kodRodzinyZastepczej != null)
        {
            if (kodRodzinyZastepczej.trim().equals("131")) 
            	{
            		listaZasilkow.add(ZasilkiUtils.getZasilekByKod("WYN_WDZIETNA"));
            	} 
            else if (kodRodzinyZastepczej.trim().equals("132") || kodRodzinyZastepczej.trim().equals("134") || kodRodzinyZastepczej.trim().equals("135")) 
        		{
            		listaZasilkow.add(ZasilkiUtils.getZasilekByKod("WYN_SPECJAL"));
        		} 
            else if (kodRodzinyZastepczej.trim().equals("133")) 
        		{
            		listaZasilkow.add(ZasilkiUtils.getZasilekByKod("WYN_PR_01"));
        			listaZasilkow.add(ZasilkiUtils.getZasilekByKod("WYN_PR_02"));
        		}
            else
            	blednyKodRodzinyZastepczej = true;
        }
        else
        	blednyKodRodzinyZastepczej = true;
	    List listaWynagrodzen = new ArrayList();
	    List listaSkladek = new ArrayList();
	    
        Double kwota = null;
        
        ZasilekBean zasilek = null;
        
        Map kwotyMap = wyForm.getKwotyMap();
        Map kwotyMap2 = wyForm.getKwotyMap2();
        
        //TWORZENIE LISTY ZASILKOW
        
        if(wyForm.getKodZasilku()==null)
        {
	        if (kodRodzinyZastepczej != null)
	        {
	            if (kodRodzinyZastepczej.trim().equals("131")) 
	            	{
	            		wyForm.setKodZasilku("WYN_WDZIETNA");
	            	} 
	            else if (kodRodzinyZastepczej.trim().equals("132") || kodRodzinyZastepczej.trim().equals("134") || kodRodzinyZastepczej.trim().equals("135")) 
            		{
	            		wyForm.setKodZasilku("WYN_SPECJAL");
            		} 
	            else if (kodRodzinyZastepczej.trim().equals("133")) 
            		{
	            		wyForm.setKodZasilku("WYN_PR_01");
            		}
	            else
	            	blednyKodRodzinyZastepczej = true;
	        }
	        else
	        	blednyKodRodzinyZastepczej = true;
        }
        
        if(wyForm.getKodZasilku()!=null)
        {
        zasilek = ZasilkiUtils.getZasilekByKod(wyForm.getKodZasilku());
        // Fixed indices 0, 1 and 2 match saveSwiadczPrepareHarms: 0 is the salary with an absolute
        // amount, 1 and 2 the percentage-based contributions.
        zasilek.setTemp("0");
        
        if("WYN_PR_01".equals(zasilek.getKod().trim()))
        {
        // The salary amount has no format check and must be a number. The extra amount counts only
        // when, after turning a comma into a dot, it is digits with an optional decimal part;
        // anything else counts as 0. Example: 2000,50 and 300 give 2300.5.
        Double kwota1 = new Double(wyForm.getKwotaWynagrodzenia().replace(',','.'));
        Double kwota2 = new Double(wyForm.getKwotaZaPr()!=null &&  wyForm.getKwotaZaPr().replace(',','.').matches("\\d+(\\.\\d+)?")? wyForm.getKwotaZaPr().replace(',','.') : "0");
        double doublekwota = kwota1+kwota2; 
        
        kwota = new Double(doublekwota);
        zasilek.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwota));
        zasilek.setTempDataOd(wyForm.getDataOd());
        zasilek.setTempDataDo(wyForm.getDataDo());
        }
        else
        {
        Double kwota1 = new Double(wyForm.getKwotaWynagrodzenia().replace(',','.') ).doubleValue();
        double doublekwota = kwota1;
        
        kwota = new Double(doublekwota);
        zasilek.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwota));
        zasilek.setTempDataOd(wyForm.getDataOd());
        zasilek.setTempDataDo(wyForm.getDataDo());
        
        }
        
        
        ZasilekBean lastZasilek = zasilek;
        listaWynagrodzen.add(zasilek);
        
        //TWORZENIE LISTY SKLADEK
        String procentSkladkaFus = RzConstants.procentFusDoliczonaRentowa+"";
        
        zasilek = ZasilkiUtils.getZasilekByKod("SKL_FUS_RZ");
        zasilek.setTemp("1");
        zasilek.setTempKwota(lastZasilek.getTempKwota());
        zasilek.setTempKwota2(procentSkladkaFus);
        zasilek.setTempDataOd(wyForm.getDataOd());
        zasilek.setTempDataDo(wyForm.getDataDo());
        listaSkladek.add(zasilek);
        String procentSkladkaFuz = RzConstants.procentFuz+"";
        
        zasilek = ZasilkiUtils.getZasilekByKod("SKL_FUZ_RZ");
        zasilek.setTemp("2");
        zasilek.setTempKwota(lastZasilek.getTempKwota());
        zasilek.setTempKwota2(procentSkladkaFuz);
        zasilek.setTempDataOd(wyForm.getDataOd());
        zasilek.setTempDataDo(wyForm.getDataDo());
        listaSkladek.add(zasilek);        
        }
        /**
         * Tutaj powinien byc wykonywany kod na rzecz postawienia harmonogramow dla wynagrodzen, zasilkow i skladek
         */
        
        wyForm.setDataWynagrodzenia( (new java.sql.Date(new Date().getTime())).toString());
        request.setAttribute("listaSkladek", listaSkladek);
        request.setAttribute("listaWynagrodzen", listaWynagrodzen);
        request.setAttribute("LISTA_ZASILKOW", listaZasilkow);        
        List podmiotyGosp = podmiotGospService.findAll();
		request.getSession().setAttribute("podmioty", podmiotyGosp);
		return mapping.findForward("wynagrodzenieRz");
	}
	
	
	
    /**
     * Stworz liste pozycji harmonogramu na podstawie zalozen przyjetych w okoliczkach
	 * @param kwotaPodstawowa Kwota za miesiac pelny
	 */
	private void createPozycjeHarmonogramu(Swiadczenie s, Double kwotaPodstawowa, Double procent, String terminRealizacji, WynagrodzenieForm wyForm,String sposobRealizacji)
	{
		// Every call here passes null, so the factor is 1.0. A value of 50 would halve every
		// position.
		double jezeliProcent = procent != null ? procent/100.0 : 1.0;
		Date from = s.getDataOd();
		Date to = null;
		// An open-ended benefit is scheduled up to 31 December of the current year, matching the
		// key list.
		if(s.getDataDo()==null)
		{
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			c.set(Calendar.MONTH, Calendar.DECEMBER);
			c.set(Calendar.DAY_OF_MONTH, 31);
			to = c.getTime();
		}
		else
		{
			to = s.getDataDo();
		}
		Calendar c = Calendar.getInstance();
		c.setTime(from);
		int ile = DateUtils.getElapsedMonths(from, to)+1;		

		int dniPierwszegoMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		int ileDniWPierwszymMiesiacu = dniPierwszegoMiesiaca - c.get(Calendar.DAY_OF_MONTH) + 1;
		
		// The first month is paid pro rata from the start day to the month end. Example: 3000 a
		// month starting on day 10 of a 30-day month gives 21 days, so 3000*21/30 = 2100.
		double kwotaZaPierwszyMiesiac = kwotaPodstawowa*ileDniWPierwszymMiesiacu/dniPierwszegoMiesiaca*jezeliProcent;
	
		
		c.setTime(to);
		int ileDniWOstatnimMiesiacu = c.get(Calendar.DAY_OF_MONTH);
		int dniOstaniegoMiesiaca = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int lastYear = c.get(Calendar.YEAR);;
        int currYear = Calendar.getInstance().get(Calendar.YEAR);
        // An end date in a later year is cut to 31 December of this year, the same bound
        // getListaKluczySwiadczenie uses, so amounts and keys cover the same months. The last
        // month is then paid in full, 31 of 31 days.
        if(currYear < lastYear)
        {
        	lastYear = currYear;
        	c.set(Calendar.YEAR,currYear);
			c.set(Calendar.MONTH, Calendar.DECEMBER);
			c.set(Calendar.DAY_OF_MONTH, 31);
			to = c.getTime();
			dniOstaniegoMiesiaca = 31;
			ileDniWOstatnimMiesiacu = 31;
        }
		
		// The last month is paid pro rata up to the end day. Example: ending on day 15 of a 31-day
		// month at 3000 gives 3000*15/31, about 1451.61.
		double kwotaZaOstatniMiesiac = kwotaPodstawowa*ileDniWOstatnimMiesiacu/dniOstaniegoMiesiaca*jezeliProcent;

        
        List<String> kluczeSwiadczenie = getListaKluczySwiadczenie(s);
        if(kluczeSwiadczenie.size()>0)
        {
            String kluczDlaPierwszegoWynagrodzenia = kluczeSwiadczenie.remove(0);
            // When start and end fall in the same month there is only one key, so the days after
            // the end date are taken off the first-month amount. Example: days 10 to 20 of a
            // 30-day month at 3000 give 2100 - 3000*10/30 = 1100, which is 11 days' worth.
            if(kluczeSwiadczenie.isEmpty())
                kwotaZaPierwszyMiesiac -= kwotaPodstawowa*(dniOstaniegoMiesiaca-ileDniWOstatnimMiesiacu)/dniOstaniegoMiesiaca*jezeliProcent;
            // The first position is dated with the start date itself, the last with the end date,
            // and the months between with their first day.
            this.setWartoscMapyHarmonogram(kluczDlaPierwszegoWynagrodzenia, kwotaZaPierwszyMiesiac, "1", terminRealizacji, sposobRealizacji, new java.sql.Date(from.getTime()).toString(),wyForm);
            String kluczDlaOstatniegoWynagrodzenia = null;
                        
            if(kluczeSwiadczenie.size()>0)
            {
	            kluczDlaOstatniegoWynagrodzenia = kluczeSwiadczenie.remove(kluczeSwiadczenie.size()-1);        
	            this.setWartoscMapyHarmonogram(kluczDlaOstatniegoWynagrodzenia, kwotaZaOstatniMiesiac, "1", terminRealizacji, sposobRealizacji,new java.sql.Date(to.getTime()).toString(),wyForm);                
	            
		        for (String kluczSwiadcz : kluczeSwiadczenie) {
		            // Keys are split by position, so the id part must never contain the separator.
		            String[] dekode = kluczSwiadcz.split(SEPARATOR);
		            int roki = Integer.parseInt(dekode[1]);
		            int miesiaci = Integer.parseInt(dekode[2]);
		            //klucz ma postac id_rok_miesiac, miesiac liczony od zera jak w Calendar
		
		            c.set(Calendar.YEAR, roki);
		            c.set(Calendar.MONTH, miesiaci);
		            c.set(Calendar.DATE, 1);
		            this.setWartoscMapyHarmonogram(kluczSwiadcz, kwotaPodstawowa, "1", terminRealizacji, sposobRealizacji, new java.sql.Date(c.getTimeInMillis()).toString(),wyForm);
		        }
            }
        }
    }

    /**
     * Writes all five values of one schedule position under the same key.
     */
    private void setWartoscMapyHarmonogram(String fullKlucz, Double kwota, String status, String terminRealizacji, String sposobRealizacji, String dataZa,WynagrodzenieForm wyForm) {
        String FULL_KEY = fullKlucz;
        
        wyForm.setDataReHarmValue(FULL_KEY, dataZa);
        wyForm.setKwotyHarmValue(FULL_KEY, NumberUtils.getProperPolishDouble(kwota.toString()));    	 
    
        wyForm.setStatusHarmValue(FULL_KEY, status);
        wyForm.setSposobHarmValue(FULL_KEY, sposobRealizacji);
        wyForm.setTerminHarmValue(FULL_KEY, terminRealizacji);
    }

	/**
	 * Saves one Harmonogram per month key of the benefit, reading every value back from the form
	 * maps under that key.
	 */
	private void setSaveHarmonogramy(Swiadczenie s,WynagrodzenieForm wyForm) 
	{
		List<String> klucze = getListaKluczySwiadczenie(s);
		for (String klucz : klucze) 
		{
			Harmonogram h = new Harmonogram();
			h.setSwiadczenie(s);
			// The same form date serves as both the period and the realization date.
			h.setDataZa(DateUtils.getData(wyForm.getDataReHarmValue(klucz)));
			h.setDataRealizacji(DateUtils.getData(wyForm.getDataReHarmValue(klucz)));
			// Amounts were written to the form by setWartoscMapyHarmonogram; a comma is turned
			// into a dot before parsing.
			h.setKwota(new BigDecimal(wyForm.getKwotyHarmValue(klucz).replace(",", ".")));
			h.setStatus(wyForm.getStatusHarmValue(klucz));
			h.setSposobRealizacji(wyForm.getSposobHarmValue(klucz));
			h.setTerminRealizacji(wyForm.getTerminHarmValue(klucz));
			
			String typOdbiorcy = wyForm.getTypOdbiorcyValue(klucz);
			// The recipient type must contain a dash. The part after the first dash selects a
			// person (DIVOSOBA) or a business entity (DIVPODMIOT); any other value leaves the
			// entry without a recipient.
			String odbiorca  = typOdbiorcy.split("-")[1];
			boolean odbiorcaOsoba = odbiorca.equals("DIVOSOBA");
			boolean odbiorcaPodmiot = odbiorca.equals("DIVPODMIOT");
			
			if(odbiorcaOsoba)
			{
				Integer odbiorcaAjDi = null;
				try
				{
				 // A non-numeric id is only logged, and the entry is still saved without a person.
				 odbiorcaAjDi = new Integer(wyForm.getOdbiorcaOsobaValue(klucz));
				 Osoba osOdbiorca  = klientService.findById(odbiorcaAjDi);
				 h.setOsoba(osOdbiorca);
				}
				catch(NumberFormatException e)
				{
					log.error("Pewnie nie wybrano odbiorcy dla harmonogramow",e);					
				}
			}
			if(odbiorcaPodmiot)
			{
				Integer odbPodmiotAjDi = null;
				try
				{
				 // A non-numeric id is only logged, and the entry is still saved without a
				 // business entity.
				 odbPodmiotAjDi  = new Integer(wyForm.getOdbiorcaPodmiotValue(klucz));
				 PodmiotGosp odbiorcaPg = podmiotGospService.findById(odbPodmiotAjDi);
				 h.setPodmiotGospodarczy(odbiorcaPg);
				}
				catch(NumberFormatException e)
				{
					log.error("Pewnie nie wybrano odbiorcy dla harmonogramow",e);
				}
			}
			
			harmonogramService.save(h);			
		}		
	}	
	
	/**
	 * Builds one key id_year_month per calendar month the benefit covers. The same keys link the
	 * values filled in by createPozycjeHarmonogramu with the ones saved by setSaveHarmonogramy.
	 */
	private List<String> getListaKluczySwiadczenie(Swiadczenie s) 
	{
		List<String> l = new LinkedList<String>();

		// Months are formatted with no leading zero and at most two digits, so month index 0 to 11
		// appears in the key as 0 to 11.
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(0);
		nf.setMinimumIntegerDigits(1);
		nf.setMaximumIntegerDigits(2);
		
		Date dataDo = null;
		if(s.getDataDo()==null)
		{
			Calendar c = Calendar.getInstance();
			c.setTime(new Date());
			c.set(Calendar.MONTH, Calendar.DECEMBER);
			c.set(Calendar.DAY_OF_MONTH, 31);
			dataDo = c.getTime();
		}
		else
		{
			dataDo = s.getDataDo();
		}
		
		if (s != null) 
		{
			// The id must already be set, so the benefit has to be saved before its keys are
			// built.
			String idSwiadczenia = s.getIdSwiadczenia().toString();
			Calendar c = Calendar.getInstance();
            int currYear = c.get(Calendar.YEAR);
            int miesiac_do;
            int rok_do;
			c.setTime(dataDo);
			rok_do = c.get(Calendar.YEAR);
			miesiac_do = c.get(Calendar.MONTH);
            // Benefits reaching past this year get keys only up to December of the current year.
            if(rok_do > currYear)
            {
	            rok_do = currYear;
	            miesiac_do = Calendar.DECEMBER;
            }			
			c.setTime(s.getDataOd());
			int rok = c.get(Calendar.YEAR);
			int miesiac = c.get(Calendar.MONTH);
			// Example: id 57 running from November of one year (month 10) to February of the next
			// yields 57_Y_10, 57_Y_11, 57_Y+1_0, 57_Y+1_1. A start after the end gives an empty
			// list.
			while (rok < rok_do || (rok == rok_do && miesiac <= miesiac_do)) 
			{
				String FULL_KEY = idSwiadczenia + SEPARATOR + rok + SEPARATOR + nf.format(miesiac);
				l.add(FULL_KEY);
				c.add(Calendar.MONTH, 1);
				rok = c.get(Calendar.YEAR);
				miesiac = c.get(Calendar.MONTH);
			}
			return l;
		} 
		else 
		{
			return l;
		}
	}


}
