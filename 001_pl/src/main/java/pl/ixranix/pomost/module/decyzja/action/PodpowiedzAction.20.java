package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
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
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieC;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieKodPobytu;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;
import pl.ixranix.pomost.util.usm.WysokoscPomocyUsm;
import pl.ixranix.pomost.util.usm.WysokoscUsmUwaga;

/**
 * Struts dispatch action that builds a suggested decision for leaving care: it reads the request,
 * the client and the interviews, computes the income check and the benefit list, and stores the
 * results in the session for the "usamodzielnienieDzRz" view.
 */
public class PodpowiedzAction extends SecureDispatchAction {
	/**
	 * The logger is created for DecyzjaAction, so entries from this class appear under that
	 * category.
	 */
	private static Log log = LogFactory.getLog(DecyzjaAction.class);
	
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;

	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	
	/**
	 * Builds the decision suggestion for a leaving-care request. On a missing program ID, a
	 * missing leaving-care interview or a missing place of stay, it returns a forward back to
	 * sugerujDecyzje with global errors instead of the view.
	 */
	public ActionForward prepareUsamodzielnienieDzRz(ActionMapping mapping,
            ActionForm form, 
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;        
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        
        List listaUwag = new ArrayList();
        UwagaBean uwagaBean = null;
    	int ileCzlonkow = 0;
    	double dochodyRodzinyZWywiadu=0;
    	double dochodyOsobyZWywiadu=0;
    	double kryteriumDochodowe=0;
    	double kwotaZasilku=0;
    	double minKwotaZasilku=30;
    	
		 boolean osobaSpelnia = true;
        WywiadOsoba wo = null;
        WywiadOsobaDochod wod = null;
        WywiadOsobaSchorzenie wos = null;
        String rodzajSchorzenia=null;
        String kodOrzeczenia=null;
        
        List wszystkieOsobRodziny = null;
        
        // Pobieram wniosek powiazany z decyzja.
        Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        
        Wywiad wywiad=null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
        	wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        }
        
        // Odczytuje klienta
        Osoba klient  = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
        
		Decyzja decyzja = new Decyzja();
		decyzja.setOsoba(klient);
        
		// If several "RZ_USAM" attachments exist, the client ends up as the person on the last one
		// iterated. A Set gives no fixed order, so which one that is cannot be relied on.
		Set<? extends ZalacznikDoWniosku> zalsy = wniosek.getZalacznikiDoWniosku();
		List<String> listaZalacznikowWyprawka = new ArrayList<String>() ;
		// The equals calls on getKod and getWartoscVarchar are made on the attachment values, so
		// an attachment with a null code or a null varchar value throws here.
		for (ZalacznikDoWniosku zalacznik : zalsy) 
			if (zalacznik.getKod().equals("RZ_USAM")
        			&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
        		String kodNadtypu = zalacznik.getWartoscVarchar();
        		Osoba usamodzielnOsoba = zalacznik.getOsoba();
        		klient = usamodzielnOsoba;
        	}
		else if (zalacznik.getKod().equals("RZ_RODZ_POMOC")){
			// Only the last "RZ_RODZ_POMOC" attachment's key list survives, and it is later
			// attached to the in-kind benefit.
			Map<String, String> m = UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2());
			listaZalacznikowWyprawka = new ArrayList<String>(m.keySet());
		}
				        
		System.out.println(klient.getImie() + " "+ klient.getNazwisko());
        // Odczytuje  rodzine klienta Wniosku
        Rodzina rodzina = rodzinaService.findByKlient(klient);
        
        if (rodzina != null) {
        	wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
        } 
            
    	// The member count is computed from the family and the request even when the family is
    	// null, so findIloscCzlonkowRodziny receives null in that case.
    	ileCzlonkow = findIloscCzlonkowRodziny(rodzina , wniosek);

        if (wywiad != null && wywiad.getWywiadyOsoby()!=null && wywiad.getWywiadyOsoby().size()>0){
        	Set set = wywiad.getWywiadyOsoby();
        	// petla po osobach w wywiadzie
	   		 for (Iterator it = set.iterator(); it.hasNext();) {
	   			 wo=(WywiadOsoba)it.next();
	   			
	   			 // petla po dochodach osoby
	   			 Set setZ= wo.getWywiadyOsobyDochody();
	   					if (setZ != null && setZ.size()>0){
	   						// Family income sums every income not flagged nieBrac. For the client,
	   						// only the last matching income is kept, not a sum.
	   						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
	   							wod = (WywiadOsobaDochod)itZ.next();
	   							if (wod.getKwotaDochodu()!=null && ((wod.getNieBrac()==null || wod.getNieBrac()==0)) ){
	   								dochodyRodzinyZWywiadu +=wod.getKwotaDochodu().doubleValue();
	   								if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
	   									dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
	   							}
	   						}
   					}
	   				
	   				// After this loop, wos is the last illness seen for any person, not
	   				// necessarily the client. Only the form setter is restricted to the client.
	   				setZ =wo.getWywiadyOsobySchorzenia();
   					if (setZ != null && setZ.size()>0){
   						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
   							wos = (WywiadOsobaSchorzenie)itZ.next();
   							if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby()))
   								podpowiedzForm.setWywiadOsobaSchorzenie(wos);
   						}
   					}
        	}
        }
        
        // wos stays null when the interview has no illnesses. The catch then leaves the illness
        // kind and disability code null.
        try {
        	rodzajSchorzenia= wos.getKodRodzajuSchorzenia();
        } catch (Exception e){
    	
        }
        try {
        	kodOrzeczenia = wos.getKodOrzeczeniaNiepelnospr();
        } catch (Exception e){
        	
        }

        // Sprawa
        decyzja.setWywiad(wywiad);
        decyzja.setWsprawie("z07");
        List szablonyDecyzji = null;
        
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");
        
        // Parameter "76" equal to "1" restricts templates and patterns by the group's zastepcza
        // flag. Parameter "44" equal to "2" hides archival templates.
        boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
        if (opsCzyPcpr){
        	// Ograniczenia.
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null)
        		iCzyZastepcza = g.getZastepcza().shortValue();
        	
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
        		szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
        	} else {
        		szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
        	}
        } else {
        	if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2")){
        		szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
        	} else {
        		szablonyDecyzji = szablonWydrukuService.findAll();
        	}	
        }
        
        List wzoryDecyzji = null;
        if (opsCzyPcpr){
        	// Ograniczenia.
        	int iCzyZastepcza = 0;
        	if (g != null && g.getZastepcza() != null)
        		iCzyZastepcza = g.getZastepcza().shortValue();
        	wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
        	wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
        }
        //ponizej wyliczamy decyzje 
        List listaNaUsamodzielnienie = new ArrayList();
        podpowiedzForm.getDecyzja().setZastepcza(new Short("1"));
		// The request is loaded a second time so that the attachments are iterated from a List
		// copy, which gives a stable order for the ii counter below.
		Wniosek wn = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
        List<ZalacznikDoWniosku> setZW = new ArrayList(wn.getZalacznikiDoWniosku());
        
		boolean bBlad = false;
		boolean bWywiad = false;
		Set<? extends Wywiad8> wywiadyUsamodzielnienie = klient.getWywiadyUsamodzielnienie();
		Wywiad8 ostatniWywiadUsamodzielnienie = null;
        if (wywiadyUsamodzielnienie!=null && wywiadyUsamodzielnienie.size()>0){
        	bWywiad = true; // jest jakis wywiad
        }
        
        boolean pobralemWywiadZListyWyboru=false;
        Wywiad8 wybaranyWywiad8=null;
        // A missing or unknown chosen interview ID is swallowed here. The code then falls back to
        // the newest interview by date.
        try{
        	wybaranyWywiad8 = wywiadService.findWywiad8ById(podpowiedzForm.getWywiad8().getIdWywiadu());
        }catch(Exception e){
        	
        }
        if(wybaranyWywiad8!=null)
        	pobralemWywiadZListyWyboru=true;

        if (bWywiad && !pobralemWywiadZListyWyboru){
        	 // The newest leaving-care interview is the one with the maximum dataWywiadu. A null
        	 // date on any interview throws from compareTo.
        	 ostatniWywiadUsamodzielnienie = (Wywiad8) Collections.max(wywiadyUsamodzielnienie, new Comparator() {  
        		    public int compare(Object o1, Object o2) {  
        		    	Wywiad8 w81 = (Wywiad8) o1 ;
        		    	Wywiad8 w82 = (Wywiad8) o2 ;
        		    	return w81.getDataWywiadu().compareTo(w82.getDataWywiadu());
        		    }  
        		}); 
        }else if (pobralemWywiadZListyWyboru){
        	ostatniWywiadUsamodzielnienie=wybaranyWywiad8;
        }else {
        	bBlad = true;
        }
        Rodzina rodzinaDozwalniana = klient.getRodzina();
        
        boolean bladBrakRodziny = false;
        // The family counting below runs only when neither the looked-up family nor the client's
        // own family exists, so klient.getRodzina() is null there. The resulting exception is
        // caught and logged as "Brak rodziny".
        if (rodzina != null)
        ;
        else if (klient.getRodzina() != null)
        	;
        else
        	bladBrakRodziny = true;
        
        int licznikOsobWRodzince = 0;
        
        try{
        if (bladBrakRodziny ){
        Set<? extends OsobaRodzina> osoby = klient.getRodzina().getOsobaRodzinas();
        for(OsobaRodzina or : osoby) {
        		int aktualneKod = or.getAktualne();
        		if (aktualneKod==0){
        		Osoba osob = or.getOsoba();        		
        		boolean brola = "9".equals(osob.getKodRoliWRodzineOk());
        		if (!brola)
        			licznikOsobWRodzince++;
        		}
        	}
        }
        }catch(Exception e){
        	log.error("Brak rodziny", e);
        }
        
        // The household size never ends below 1. It falls back first to ileCzlonkow, then to 1.
        // For example, 0 counted members and ileCzlonkow 3 gives 3.
        if (licznikOsobWRodzince==0 && ileCzlonkow==0){
        	licznikOsobWRodzince=1;
        }else
        	if (licznikOsobWRodzince<=0){
        		if (ileCzlonkow > 0){
        		 licznikOsobWRodzince = ileCzlonkow;
        		}else {
        			licznikOsobWRodzince = 1;
        		}
        	} 

        Rodzina rodzinaUsamodzielnianego = klient.getRodzina();
        double wartoscKryteriumSamotnie = ParametrySystemoweUtils.getKryteriumDochodoweOne(wniosek.getData());
        double wartoscKryteriumZbiorowo = ParametrySystemoweUtils.getKryteriumDochodoweMany(wniosek.getData());
        
        double kwotaDochoduNaOsobe = 0;
        if (!bBlad){
        		// This runs only when an interview was found. A null dochodNaOsobe on that
        		// interview still throws.
        		kwotaDochoduNaOsobe = ostatniWywiadUsamodzielnienie.getDochodNaOsobe().doubleValue();
        }
        double kryteriumDochodoweUsamodzielnianego=0;
        
        // For a multi-person household, the interview's own positive criterion wins. Otherwise the
        // limit is 200% of the per-person criterion for the request date. For example, 600 gives
        // 1200; a single person uses the single-person value the same way.
        if (licznikOsobWRodzince>1){
        	if (ostatniWywiadUsamodzielnienie!=null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe()!=null && ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue() >0){
        		kryteriumDochodoweUsamodzielnianego = ostatniWywiadUsamodzielnienie.getKryteriumDochodowe().doubleValue();
        	}else {
        	kryteriumDochodoweUsamodzielnianego=wartoscKryteriumZbiorowo*200*1/100;
        	}
        }else {
        	kryteriumDochodoweUsamodzielnianego=wartoscKryteriumSamotnie*200*1/100;
        }
        boolean bKryteriumZaMale = false;
        UwagaBean uwagaKryterium = new UwagaBean();
		// The criterion note is added to the warnings before its text and type are set. The
		// benefit branches later fill it in once, guarded by czyUwaga.
		listaUwag.add(uwagaKryterium);
		
	    IPrUsamodzielniania ipr = null;
        
        int ii = 0;
        
        String kodOpiekiPrzed = "";
        boolean bProgram=false;
        
        // Every "IPRU_ID" attachment overwrites the program ID. A non-numeric value marks an
        // error, and a later valid one turns bProgram back on but does not clear bBlad.
        for(ZalacznikDoWniosku zalwni : setZW) {
		Integer idUsamodzielniania=null;
	        boolean bIPR = "IPRU_ID".equals(zalwni.getWartoscVarchar());
	        if (bIPR){
	        	try{
	        		idUsamodzielniania = new Integer(zalwni.getWartoscVarchar2());
	        		bProgram = true;
	        		podpowiedzForm.setIdProgramu(idUsamodzielniania);
	        	}catch(NumberFormatException e){
	        		bBlad=true;
	        		bProgram = false;
	        	}
	        }
        }
        boolean bMiejscePobytu = false;
        
        Set<? extends Wywiad8Miejsce> miejscaPobytu = null;
        if (!bBlad)
        miejscaPobytu = ostatniWywiadUsamodzielnienie.getWywiad8miejsce();
      
        float czasPobytuWPlacowceWMiesiacach = 0;
        Wywiad8Miejsce ostatnieMiejscePobytu = null;
        
        String kodOstatniegoMiejscaPobytu = null;
       try{
    	   if (miejscaPobytu!=null && miejscaPobytu.size()>0){
    		   // The last place of stay is the one with the latest dataOd. Its care-kind code
    		   // drives the benefit index below.
    		   ostatnieMiejscePobytu = Collections.max(miejscaPobytu, 
       				new Comparator <Wywiad8Miejsce>() {  
       		    public int compare(Wywiad8Miejsce o1, Wywiad8Miejsce o2) {  
       		    	Wywiad8Miejsce w81 =  o1 ;
       		    	Wywiad8Miejsce w82 =  o2 ;
       		    	return w81.getDataOd().compareTo(w82.getDataOd());
       		    }  
       		});  
    	   
    	   // sumaryczny czas pobytu; pobyt bez daty konca liczony do dzis
    	   for (Wywiad8Miejsce wywiad8Miejsce : miejscaPobytu) {
    		   Date dataOd = wywiad8Miejsce.getDataOd();
    		   Date dataDo = wywiad8Miejsce.getDataDo();
    		   
    		   dataDo = (wywiad8Miejsce.getDataDo() != null) ? wywiad8Miejsce.getDataDo() : new java.util.Date();
    		   
    		   czasPobytuWPlacowceWMiesiacach+= DateUtils.getElapsedMonths(dataOd, dataDo);
    		}
    	   
    	   bMiejscePobytu = true;
    	    kodOstatniegoMiejscaPobytu = ostatnieMiejscePobytu.getKodRodzajuOpieki().trim();
    	    kodOpiekiPrzed = kodOstatniegoMiejscaPobytu;
    	    
    	   }else {
    		   bBlad=true;
    		   bMiejscePobytu = false;
    	   }
        }
       catch(Exception e){
    	   bBlad=true;
    	   bMiejscePobytu = false;
       }
        
        // Each error is reported only for its own missing piece. Errors can be raised by other
        // conditions, such as an exception while reading places, and still show just the matching
        // messages.
        if (bBlad){
        	ActionForward fwd = new ActionForward();
        	fwd.setPath("/addDecyzja.do?reqCode=sugerujDecyzje&idKlienta="+klient.getIdOsoby()+"&idWniosku="+wniosek.getIdWniosku());
        	ActionMessages errors = new ActionMessages();
            if (!bProgram)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.decyzjaBrakIPRUsam"));
            if (!bWywiad)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.BrakWywiaduUsamodzielnienie"));
            if (!bMiejscePobytu)
            errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.BrakPobytuUsamodzielnienie"));
            saveErrors(request, errors);
            
            return fwd;
        }
        Osoba usamodzielnOsoba = null;
        // This starts at the base amount. Only the in-kind and education branches overwrite it,
        // and the value carries over to later attachments in this loop.
        double dkwota = UsamodzielnienieC.podstawa;
        boolean czyUwaga=false;    
        // The set of requested benefit kinds is collected first, so the special-benefit branch can
        // see whether education continuation was also requested.
        Set<String> nadTypy = new HashSet<String>();
        // nadtypy wnioskowanych swiadczen
		for (ZalacznikDoWniosku zalacznik : setZW) {
			if (zalacznik.getKod().equals("RZ_USAM")
					&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
				String kodNadtypu = zalacznik.getWartoscVarchar();
				nadTypy.add(kodNadtypu);
			}
		}
        for(ZalacznikDoWniosku zalacznik : setZW) {
        	if (zalacznik.getKod().equals("RZ_USAM")
        			&& !zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
        		String kodNadtypu = zalacznik.getWartoscVarchar();
        		usamodzielnOsoba = zalacznik.getOsoba();
        		Set<? extends Swiadczenie> swiadczeniaUsamodzielnianej = usamodzielnOsoba.getSwiadczenia();
        		
        		// wiek usamodzielnianego
        		int wiek = 0;
        		// Only benefits in set 21 are checked, and only for a person aged 18 or more. Any
        		// planned schedule entry, status "1", adds one error and stops the scan. That
        		// error later turns the whole decision into a refusal.
        		swiadczenia:
        			for (Swiadczenie swiadczenie : swiadczeniaUsamodzielnianej) {
        				String kodSwiadczenia = swiadczenie.getKodSwiadczenia();
        				int zestaw = ZasilkiUtils.getZasilekByKod(kodSwiadczenia).getZestaw();
        				if (21 == zestaw){
        					Date dataUrr = usamodzielnOsoba.getDataUr();
        					if (dataUrr == null)
        						continue swiadczenia;
        					// The person's age is truncated to whole years, and is reused by the
        					// amount tables in the in-kind and education branches.
        					wiek = (int) DateUtils.getAgeFloatInYears(dataUrr);
        					if (wiek < 18) continue;
        					Set<Harmonogram> harmy = swiadczenie.getHarmonogramy();
        					for (Harmonogram harmonogram : harmy) {
        						if ("1".equals(harmonogram.getStatus())){
        							UwagaBean uw = new UwagaBean();
        							uw.setTyp(UwagaBean.BLAD);
        							uw.setOpis(" Uwaga! Na osob\u0119 jest przyznane  \u015bwiadczenie na pokrycie koszt\u00f3w utrzymania dziecka w rodzinie zast\u0119pczej kt\u00f3re posiada pozycje zaplanowane.");
        							listaUwag.add(uw);
        							break swiadczenia;
        						}
							}
        				}
					}
        		
        		ZasilekBean zasilekUsamodzielnienie = null;
        		// 1. Usamodzielnienie
        		if (kodNadtypu.equals("USM_SPEC_NADTYP"))
        		{
        		int nrSwiadczenia = 0;
        		if (!czyUwaga){
			  		// The criterion is failed only when per-person income is strictly above the
			  		// limit. Income equal to the limit passes.
			  		if (kryteriumDochodoweUsamodzielnianego<kwotaDochoduNaOsobe ){
			  			uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
						uwagaKryterium.setTyp(UwagaBean.BLAD);
						
						bKryteriumZaMale=true;
						decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
					} else {
						uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
						uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
						bKryteriumZaMale=false;
					}
        			czyUwaga=true;
        		}

					// informacja o zakonczeniu nauki
					UwagaBean uwagaDoZakonczeniaNauki = new UwagaBean();
					if (nadTypy.contains("USM_NAUK_NADTYP")){
						uwagaDoZakonczeniaNauki.setOpis("Osoba ma w obecnej decyzji \u015bwiadczenie na kontynuowanie nauki, specjalne \u015bwiadczenie pieni\u0119\u017cne  nale\u017cy  wyp\u0142aci\u0107 po uko\u0144czeniu nauki<br> (czyli ustawi\u0107 stosown\u0105 dat\u0119 wyp\u0142aty \u015bwiadczenia)");
						uwagaDoZakonczeniaNauki.setTyp(UwagaBean.OSTRZEZENIE);
						listaUwag.add(uwagaDoZakonczeniaNauki);
					} else {
						uwagaDoZakonczeniaNauki.setTyp(UwagaBean.INFORMACJA);
						listaUwag.add(uwagaDoZakonczeniaNauki);
						uwagaDoZakonczeniaNauki.setOpis("Je\u015bli osoba kontynuuje nauk\u0119 \u015bwiadczenie nale\u017cy  wyp\u0142aci\u0107 po uko\u0144czeniu nauki<br> (czyli ustawi\u0107 stosown\u0105 dat\u0119 wyp\u0142aty \u015bwiadczenia)");
					}
					// numer swiadczenia wg kodu ostatniego miejsca pobytu
					if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
        			if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed)){
        				nrSwiadczenia = 1;
        				if ("21".equals(kodOpiekiPrzed)){
        					UwagaBean ostrzezenieInterwencyjna = new UwagaBean();
        					ostrzezenieInterwencyjna.setTyp(UwagaBean.OSTRZEZENIE);
        					ostrzezenieInterwencyjna.setOpis("Uwaga! ostatnie miejsce pobytu osoby to plac\u00f3wka interwencyjna!");
        					listaUwag.add(ostrzezenieInterwencyjna);
        				}
        			}
        			if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
        			if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
        			if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
					
					if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;

					// In this branch the mother-and-child home code maps to index 6. The other
					// branches map it to 7, so the lists must hold at least 8 entries.
					if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 6;
					
					if ("80".equals(kodOpiekiPrzed)){
						nrSwiadczenia = 7;
						UwagaBean ostrzezenieMOW = new UwagaBean();
    					ostrzezenieMOW.setTyp(UwagaBean.OSTRZEZENIE);
    					ostrzezenieMOW.setOpis("Uwaga! ostatnie miejsce pobytu osoby to m\u0142odzie\u017cowy O-W");
    					listaUwag.add(ostrzezenieMOW);
					}

					List lUsm = ZasilkiUtils.listaUsmSpecjalRZ;
					// The bean taken from a shared static list is mutated below, so the same bean
					// object is shared by every use of that list entry.
					zasilekUsamodzielnienie = (ZasilekBean) lUsm.get(nrSwiadczenia);
					
			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			
			  		 boolean domDlaMatek = "70".equals(kodOstatniegoMiejscaPobytu);
			  		 double kwota = 0;
			  		// For a mother-and-child home, the months spent in care before that home are
			  		// checked. Fewer than 12 only adds a warning. For example, 30 months total
			  		// minus 20 in the home gives 10, which raises the warning.
			  		if (domDlaMatek){
			  			double czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach;
				  			if (ostatnieMiejscePobytu.getDataDo()==null){
			  				czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach - DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd());
			  			} else {
			  				czasPobytuBezDomuDlaMatek = czasPobytuWPlacowceWMiesiacach- DateUtils.getElapsedMonths(ostatnieMiejscePobytu.getDataOd(),ostatnieMiejscePobytu.getDataDo());
			  			}
			  			if (czasPobytuBezDomuDlaMatek<12){
			  				UwagaBean uwagaDdlaMatek = new UwagaBean();
			  				 uwagaDdlaMatek.setTyp(UwagaBean.OSTRZEZENIE);
			  				uwagaDdlaMatek.setOpis("Osoba nie przebywala w plac\u00f3wce przed pobytem w domu dla matek powy\u017cej 12 miesi\u0119cy i kobiet w cia\u017cy lub pobyt w plac\u00f3wce jest niezarejestrowany w wywiadzie dla usamodzielnianego");
			  				listaUwag.add(uwagaDdlaMatek);
			  			}	
			  		}
			  		
				  		// The amount set here is always 0, since kwota is never changed.
				  		zasilekUsamodzielnienie.setTempKwota(""+kwota);
        	}
        	
        	if (kodNadtypu.equals("USM_NATR_NADTYP")){
            		int nrSwiadczenia = 0;
            		if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
           			if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
            				nrSwiadczenia = 1;
           			if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
           			if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
           			if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
					
					if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;

					if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;

			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			  		boolean domDlaMatekNatura = "70".equals(kodOstatniegoMiejscaPobytu);
							
						WysokoscUsmUwaga wub=null;
						UwagaBean uwagaRzeczowy = new UwagaBean();
						ZasilekBean zasilekRzeczowy = (ZasilekBean) ZasilkiUtils.listaUsmNaturaRZ.get(nrSwiadczenia);
				  		double dforsa =	UsamodzielnienieC.podstawa;
						// The in-kind ceiling is 300% of the base. For example, a base of 1000
						// shows 3000.
						dforsa = (dforsa * 300) /100;
						String forsa = NumberUtils.getProperPolishDouble(dforsa);
						// Disability codes "05" to "08" select the disabled variant of the amount
						// table. The amount from that table then replaces the 300% figure.
						if (kodOrzeczenia!=null && ("05".equals(kodOrzeczenia.trim()) || "06".equals(kodOrzeczenia.trim()) || "07".equals(kodOrzeczenia.trim()) || "08".equals(kodOrzeczenia.trim()))){
								uwagaRzeczowy.setOpis("Z\u0142o\u017cono wniosek o zasi\u0142ek rzeczowy dla osoby niepe\u0142nosprawnej przys\u0142uguje jej  300% podstawy czyli "+forsa);
								dkwota=dforsa;
								// The years in care are months divided by 12 as a float. For
								// example, 30 months gives 2.5.
								wub = WysokoscPomocyUsm.getWysokoscZagospodarowanie(wiek, czasPobytuWPlacowceWMiesiacach/12, true);
						}else {
								uwagaRzeczowy.setOpis("Z\u0142o\u017cono wniosek o zasi\u0142ek rzeczowy maksymalna kwota zasi\u0142ku rzeczowego wynosi 300% podstawy czyli "+forsa);
								wub = WysokoscPomocyUsm.getWysokoscZagospodarowanie(wiek, czasPobytuWPlacowceWMiesiacach/12, false);
						}
						uwagaRzeczowy.setTyp(UwagaBean.INFORMACJA);
						listaUwag.add(uwagaRzeczowy);
						listaUwag.add(wub.getUwaga());
						dkwota= wub.getWysokosc();

			  		zasilekUsamodzielnienie=zasilekRzeczowy;
			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setTempKwota(""+dkwota);
			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
			  		zasilekUsamodzielnienie.setListaZalacznikow(listaZalacznikowWyprawka );
				}
            	if (kodNadtypu.equals("USM_NAUK_NADTYP")){
            		int nrSwiadczenia = 0;
            		if ("10".equals(kodOpiekiPrzed))
						nrSwiadczenia = 0;
            		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
            				nrSwiadczenia = 1;
            		if ("60".equals(kodOpiekiPrzed))
						nrSwiadczenia = 2;
            		if ("30".equals(kodOpiekiPrzed))
						nrSwiadczenia = 3;
            		if ("50".equals(kodOpiekiPrzed))
						nrSwiadczenia = 4;
            		if ("40".equals(kodOpiekiPrzed))
						nrSwiadczenia = 5;
            		if ("70".equals(kodOpiekiPrzed))
            			nrSwiadczenia = 7;
			  		
			  		UsamodzielnienieKodPobytu.POBYTY_SOCJALNE.contains(kodOstatniegoMiejscaPobytu);
			  		UsamodzielnienieKodPobytu.POBYTY_INNE.contains(kodOstatniegoMiejscaPobytu);
			  		boolean domDlaMatekNauka = "70".equals(kodOstatniegoMiejscaPobytu);

				     // The education-continuation amount comes from age and years in care, and is
				     // formatted for the form.
				     WysokoscUsmUwaga wub = WysokoscPomocyUsm.getWysokoscPomocyKontynuacja(wiek, czasPobytuWPlacowceWMiesiacach/12);
				      dkwota= wub.getWysokosc();
 		 
			  		listaUwag.add(wub.getUwaga());
			  		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmNaukRZ.get(nrSwiadczenia);

			  		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
			  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);

			  		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
			  		zasilekUsamodzielnienie.setTempKwota(""+NumberUtils.getProperPolishDoubletoForm(dkwota));
			  		
			  		if (!czyUwaga){
			  			if (kryteriumDochodoweUsamodzielnianego<kwotaDochoduNaOsobe ){
			  				uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego nie jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
							uwagaKryterium.setTyp(UwagaBean.BLAD);
							
							bKryteriumZaMale=true;
							decyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
						} else {
							uwagaKryterium.setOpis("Kryterium dochodowe dla usamodzielnianego jest spe\u0142nione <br>-kwota dochodu na osob\u0119 wynosi "+kwotaDochoduNaOsobe+"<br>-kwota kryterium dochodowego "+kryteriumDochodoweUsamodzielnianego);
							uwagaKryterium.setTyp(UwagaBean.INFORMACJA);
							bKryteriumZaMale=false;
						}
			  			czyUwaga = true;
			  		}
            	}
        	
        	if (kodNadtypu.equals("USM_MCHR_NADTYP")){
        		int nrSwiadczenia = 0;
        		if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
        		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
        				nrSwiadczenia = 1;
        		if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
        		if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
        		if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
        		if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
        		if ("70".equals(kodOpiekiPrzed))
        			nrSwiadczenia = 7;
        		// This first lookup is overwritten at once. Only the protected-housing list
        		// decides the benefit.
        		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmNaturaRZ.get(nrSwiadczenia);
          		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmMchronioneRZ.get(nrSwiadczenia);
          		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
		  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
	          	zasilekUsamodzielnienie.setTempKwota("0");
				
			}
			
			if (kodNadtypu.equals("USM_POKJ_NADTYP")){
				int nrSwiadczenia = 0;
				if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
				if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
						nrSwiadczenia = 1;
				if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
				if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
				if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
				if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
				if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;
							
				zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmPokojRZ.get(nrSwiadczenia);
				zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
		  		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);        	
				zasilekUsamodzielnienie.setTempKwota("0");
        	}
        	
        	if (kodNadtypu.equals("USM_AKAD_NADTYP")){
        		int nrSwiadczenia = 0;
        		if ("10".equals(kodOpiekiPrzed))
					nrSwiadczenia = 0;
        		if (UsamodzielnienieKodPobytu.PLACOWKI_OPIEKUNCZO_WYCHOWAWCZE.contains(kodOpiekiPrzed))
        				nrSwiadczenia = 1;
        		if ("60".equals(kodOpiekiPrzed))
					nrSwiadczenia = 2;
        		if ("30".equals(kodOpiekiPrzed))
					nrSwiadczenia = 3;
        		if ("50".equals(kodOpiekiPrzed))
					nrSwiadczenia = 4;
        		if ("40".equals(kodOpiekiPrzed))
					nrSwiadczenia = 5;
        		if ("70".equals(kodOpiekiPrzed))
					nrSwiadczenia = 7;
        		zasilekUsamodzielnienie=(ZasilekBean) ZasilkiUtils.listaUsmAkadRZ.get(nrSwiadczenia);
        		zasilekUsamodzielnienie.setSwiadczenie(new Swiadczenie());
        		zasilekUsamodzielnienie.getSwiadczenie().setOsoba(usamodzielnOsoba);
          		listaNaUsamodzielnienie.add(zasilekUsamodzielnienie);
	          	zasilekUsamodzielnienie.setTempKwota("0");
        	}
        	
        	// Each added benefit gets a running number from 0 in attachment order. An attachment
        	// that matches no known kind leaves zasilekUsamodzielnienie null, or keeps the
        	// previous one, before this call.
        	zasilekUsamodzielnienie.setTemp(Integer.toString(ii++));
        	
            // okres od pierwszego do ostatniego dnia biezacego miesiaca
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
            zasilekUsamodzielnienie.setTempDataOd(new java.sql.Date(c.getTimeInMillis()).toString());
            
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            zasilekUsamodzielnienie.setTempDataDo(new java.sql.Date(c.getTimeInMillis()).toString());
        	}
        }

        // Any single BLAD warning, from the income check or from planned schedule entries, makes
        // the decision a refusal. Otherwise it is a grant.
        for (int i = 0 ; i < listaUwag.size() ; ++i){
        	if (((UwagaBean)listaUwag.get(i)).getTyp()!=null && ((UwagaBean)listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD))
        		osobaSpelnia = false;
        }
        
    	if (osobaSpelnia){
    		podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
    	} else {
    		podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
    	}
    	podpowiedzForm.setKodZasilku(null);
    	podpowiedzForm.getDecyzja().setWsprawie("z07");
    	// The results go to the session rather than the request, so they persist for the following
    	// decision screens.
    	request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaNaUsamodzielnienie);
   		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
   		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
   		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setUsamodzielnOsoba(usamodzielnOsoba);
		return mapping.findForward("usamodzielnienieDzRz");
    }

}
