package pl.ixranix.pomost.module.naleznosci.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.naleznosci.form.NaleznosciForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.DecyzjaWsNaleznosciService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.PismoService;
import pl.ixranix.pomost.service.PozycjaNaleznosciService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.TytulWykonawczyService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.NaleznoscWKasieHelper;
import pl.ixranix.pomost.util.objects.NaleznosciHelper;

public class NaleznosciAction extends SecureDispatchAction{

	private final static Log log = LogFactory.getLog(NaleznosciAction.class);

	/**
	 * Benefit-code lists used to filter decisions by kind. They are filled once per class load and
	 * shared by all requests, and this class only reads them.
	 */
	private static List pobyt = new ArrayList();
	private static List uslugi = new ArrayList();
	private static List pozyczki = new ArrayList();
	private static List posilki = new ArrayList();

	static {
		pobyt = ZasilkiUtils.buildKodyByZestawList(15);
		uslugi = ZasilkiUtils.buildKodyByZestawList(11);
		// Loans are matched by a single code, not by a code set.
		pozyczki.add("USAM_POZ");
		posilki = ZasilkiUtils.buildKodyByZestawList(10);
	}

	private NaleznoscService naleznoscService;
	private KlientService klientService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private PozycjaNaleznosciService pozycjaNaleznosciService;
	private DecyzjaWsNaleznosciService decyzjaWsNaleznosciService;
	private DecyzjaService decyzjaService;
	private TytulWykonawczyService tytulWykonawczyService;
	private PismoService pismoService;

	public void setTytulWykonawczyService(TytulWykonawczyService tytulWykonawczyService) {
		this.tytulWykonawczyService = tytulWykonawczyService;
	}

	public void setPismoService(PismoService pismoService) {
		this.pismoService = pismoService;
	}

	public NaleznoscService getNaleznoscService() {
		return naleznoscService;
	}

	public void setNaleznoscService(NaleznoscService naleznoscService) {
		this.naleznoscService = naleznoscService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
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

	public PozycjaNaleznosciService getPozycjaNaleznosciService() {
		return pozycjaNaleznosciService;
	}

	public void setPozycjaNaleznosciService(
			PozycjaNaleznosciService pozycjaNaleznosciService) {
		this.pozycjaNaleznosciService = pozycjaNaleznosciService;
	}

	public DecyzjaWsNaleznosciService getDecyzjaWsNaleznosciService() {
		return decyzjaWsNaleznosciService;
	}

	public void setDecyzjaWsNaleznosciService(
			DecyzjaWsNaleznosciService decyzjaWsNaleznosciService) {
		this.decyzjaWsNaleznosciService = decyzjaWsNaleznosciService;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

    public ActionForward prepareListaNaleznosciOsoby(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        Integer idOsoby = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = null;
        try{
        	 // If loading the client throws, the user goes back to the client panel and no list
        	 // attributes are changed.
        	 osoba = klientService.findById(idOsoby);
        }catch(Exception e){
        	e.printStackTrace();
        	return mapping.findForward("panelikKlienta");
        }
        
        //przekazanie do sesji listy naleznosci
        List lista = new ArrayList(osoba.getNaleznosci());
        // Receivables are listed by registration date, oldest first. A null date makes compareTo
        // throw.
        Collections.sort(lista,new Comparator<Naleznosc>(){
        	   public int compare(Naleznosc o1, Naleznosc o2){
        	      return o1.getDataRejestracji().compareTo(o2.getDataRejestracji());
        	   }
        	});
        session.setAttribute("listaNaleznosci",lista);
        
        List listaDecyzji = decyzjaWsNaleznosciService.findDecyzjeByOsoba(osoba);
        session.setAttribute("decyzje",listaDecyzji);
        session.setAttribute("tytulyWykonawcze", tytulWykonawczyService.findAllByOsoba(osoba));
        session.setAttribute("upomnienia", pismoService.znajdzUpomnieniaByOsoba(osoba));
		return mapping.findForward("naleznosciLista");
	}
	
	public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{        
		NaleznosciForm naleznosciForm = (NaleznosciForm)form;
		// The form is reset while mutable and then locked again. Every prepare call starts from
		// empty fields and leaves the form immutable.
		naleznosciForm.setMutable(true);
		naleznosciForm.reset(mapping, request);
		naleznosciForm.setMutable(false);
        HttpSession session = request.getSession();
        Integer idOsoby = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
        Osoba osoba = klientService.findById(idOsoby);
        List swiadczenia = new ArrayList(osoba.getSwiadczenia());
        Swiadczenie s = null;
        Harmonogram h = null;
        List harmonogramy = null;
        Harmonogram harmonogram = null;
        List swiadczeniaNaleznosci = new ArrayList();
        List harmonogramyTmp = null;
        
        //tworzenie mapy <idHarmonogramu,harmonogram>
        Map harmonogramyFormMap = new HashMap();
        for(int i=0;i<swiadczenia.size();i++){
        	s = (Swiadczenie)swiadczenia.get(i);
        	if(s.getHarmonogramy().size()>0){
        		swiadczeniaNaleznosci.add(s);
        		harmonogramyTmp =  new ArrayList(s.getHarmonogramy());
        		for(int j=0;j<harmonogramyTmp.size();j++){
        			harmonogram = (Harmonogram)harmonogramyTmp.get(j);
        			harmonogramyFormMap.put(""+harmonogram.getIdHarmonogramu(),harmonogram);
        		}        		
        	}
        }
        
        naleznosciForm.setHarmonogramyMap(harmonogramyFormMap);
      //sprawdzanie czy harmonogramy swiadczenia nie sa w stanie 'zaplanowane'
        List swiadczeniaDoObciazenia = new ArrayList(); 
        int ilosc = 0;
        for(int i=0;i<swiadczenia.size();i++){
        	ilosc=0;
        	s = (Swiadczenie)swiadczenia.get(i);
        	harmonogramy = new ArrayList(s.getHarmonogramy());
        	for(int j=0;j<harmonogramy.size();j++){
        		h = (Harmonogram)harmonogramy.get(j);
        		// Status "1" marks a planned entry. A benefit is offered for charging only if at
        		// least one of its entries is still planned.
        		if(!"1".equals(h.getStatus()))
        			ilosc++;
        	}
        	// A benefit with no schedules also matches here, since 0 == 0, so it is never offered.
        	if(s.getHarmonogramy().size()==ilosc){
        		log.debug("nie wrzucam swiadczenia poniewaz wszystkie pozycje harmonogramu maja inny status niz zaplanowane");
        	}else
        		swiadczeniaDoObciazenia.add(s);
        }
        
        session.setAttribute("swiadczeniaNaleznosci",swiadczeniaNaleznosci);
     // tworzenie listy swiadczen, ktore maja pozycje harmonogramu w stanie 'zaplanowane'
        session.setAttribute("swiadczeniaDoObciazenia",swiadczeniaDoObciazenia);
        
        // przekazywanie list osoby do sesii
         session.setAttribute("decyzjePobyt",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,pobyt));
         // The null list is passed in place of a benefit-code list. How
         // findDecyzjeByOsobaAndTypSwiadczenia handles it is left to that service.
         session.setAttribute("decyzjeAll",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba, null));
         session.setAttribute("decyzjeUslugi",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,uslugi));
         session.setAttribute("decyzjePozyczki",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,pozyczki));
         session.setAttribute("decyzjePosilki",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,posilki));
		return mapping.findForward("naleznosciStrona");
	}

	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		HttpSession session = request.getSession();
		NaleznosciForm naleznosciForm = (NaleznosciForm)form;
		naleznosciForm.setMutable(true);
		naleznosciForm.reset(mapping, request);
		naleznosciForm.setMutable(false);
		Integer idOsoby = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		double kwotaZwrocona = 0;
		double kwotaCalkowitegoZadluzenia = 0;
		double kwotaPozostala = 0;
		Osoba osoba = klientService.findById(idOsoby);
		session.setAttribute("decyzjePobyt",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,pobyt));
        session.setAttribute("decyzjeUslugi",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,uslugi));
        session.setAttribute("decyzjePozyczki",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,pozyczki));
        session.setAttribute("decyzjePosilki",decyzjaService.findDecyzjeByOsobaAndTypSwiadczenia(osoba,posilki));
        PozycjaNaleznosci pozycjaNaleznosci = null;
		String idNaleznosci = request.getParameter("idNaleznosci");
		Naleznosc naleznosc = naleznoscService.findById(idNaleznosci);
		// A null collection flag leaves the form's reset value in place. Only 1 and 0 are mapped.
		if(naleznosc.getCzyWindykacja()!=null){
			int czyWindykacja = naleznosc.getCzyWindykacja().intValue();
			if(czyWindykacja==1){
				naleznosciForm.setCzyWindykacja("1");
				if(naleznosc.getDataWindykacji() != null)					
					naleznosciForm.setDataWindykacji(DateUtils.getDataString(naleznosc.getDataWindykacji()));
			}
			else
				naleznosciForm.setCzyWindykacja("0");
				
		}
		naleznosciForm.setNaleznosc(naleznosc);
		naleznosciForm.setDataRejestracji(DateUtils.getDataString(naleznosc.getDataRejestracji()));
		naleznosciForm.setKwotaZadluzenia(naleznosc.getKwotaNaleznosci().toString());
		kwotaCalkowitegoZadluzenia += naleznosc.getKwotaNaleznosci().doubleValue();
		//ustawienie idSwiadczenia/idDecyzji w zallenosci od rodzaju naleznosci
		if("1".equals(naleznosc.getRodzaj())){
			if(naleznosc.getSwiadczenie()==null){
				log.error("swiadczenie w naleznosci == null");
				throw new Exception("swiadczenie w naleznosci = null");
			}
			naleznosciForm.setIdSwiadczenia(naleznosc.getSwiadczenie().getIdSwiadczenia().toString());
		}else if("2".equals(naleznosc.getRodzaj())){
			if(naleznosc.getDecyzja()==null){
				log.error("decyzja w naleznosci == null");
				throw new Exception("decyzja w naleznosci == null");
			}
			naleznosciForm.setIdPobyt(naleznosc.getDecyzja().getIdDecyzji().toString());
		}else if("4".equals(naleznosc.getRodzaj())){
			if(naleznosc.getDecyzja()==null){
				log.error("decyzja w naleznosci == null");
				throw new Exception("decyzja w naleznosci == null");
			}
			naleznosciForm.setIdPozyka(naleznosc.getDecyzja().getIdDecyzji().toString());
		}else if("6".equals(naleznosc.getRodzaj())){
			if(naleznosc.getDecyzja()==null){
				log.error("decyzja w naleznosci == null");
				throw new Exception("decyzja w naleznosci == null");
			}
			naleznosciForm.setIdDecyzji(naleznosc.getDecyzja().getIdDecyzji().toString());
		}else if("3".equals(naleznosc.getRodzaj())){
			if(naleznosc.getDecyzja()==null){
				log.error("decyzja w naleznosci == null");
				throw new Exception("decyzja w naleznosci == null");
			}
			naleznosciForm.setIdUslugi(naleznosc.getDecyzja().getIdDecyzji().toString());
		}else if("5".equals(naleznosc.getRodzaj())){
			if(naleznosc.getDecyzja()==null){
				log.error("decyzja w naleznosci == null");
				throw new Exception("decyzja w naleznosci == null");
			}
			naleznosciForm.setIdPosilki(naleznosc.getDecyzja().getIdDecyzji().toString());
		}
		else{
			log.error("nie wybrano rodzaju naleznosci w akcji");
			throw new Exception("nie wybrano rodzaju naleznosci w akcji");
		}
		
		if(naleznosc.getKwotaOdsetek()!=null){
			naleznosciForm.setKwotaOdsetekNaleznosc(naleznosc.getKwotaOdsetek().toString());
			kwotaCalkowitegoZadluzenia +=naleznosc.getKwotaOdsetek().doubleValue();
		}
		if (naleznosc.getDataOd()!=null){
			naleznosciForm.setDataOd(DateUtils.getDataString(naleznosc.getDataOd()));
		}
		if (naleznosc.getDataDo()!=null){
			naleznosciForm.setDataDo(DateUtils.getDataString(naleznosc.getDataDo()));
		}
		
		List swiadczenia = new ArrayList(osoba.getSwiadczenia());
		 Swiadczenie s = null;
	        Harmonogram h = null;
	        List harmonogramy = null;
	        Harmonogram harmonogram = null;
	        List swiadczeniaNaleznosci = new ArrayList();
	        List harmonogramyTmp = null;
	        
	        //tworzenie mapy <idHarmonogramu,harmonogram>
	        Map harmonogramyFormMap = new HashMap();
	        for(int i=0;i<swiadczenia.size();i++){
	        	s = (Swiadczenie)swiadczenia.get(i);
	        	if(s.getHarmonogramy().size()>0){
	        		swiadczeniaNaleznosci.add(s);
	        		harmonogramyTmp =  new ArrayList(s.getHarmonogramy());
	        		for(int j=0;j<harmonogramyTmp.size();j++){
	        			harmonogram = (Harmonogram)harmonogramyTmp.get(j);
	        			harmonogramyFormMap.put(""+harmonogram.getIdHarmonogramu(),harmonogram);
	        		}        		
	        	}
	        }
		//tworzenie mapy z <id pozycji naleznosci, pozycja Naleznosci>
		 Map pozycjeNaleznosciFormMap = new HashMap();
        // Positions are keyed by their own id as a string. update() uses these keys with
        // pozycjaNaleznosciService.findById.
        List pozycjeNaleznosciTmp = new ArrayList(naleznosc.getPozycjeNaleznosci());
        for(int i=0;i<pozycjeNaleznosciTmp.size();i++){
        	pozycjaNaleznosci = (PozycjaNaleznosci)pozycjeNaleznosciTmp.get(i);
        	pozycjeNaleznosciFormMap.put(""+pozycjaNaleznosci.getId(),pozycjaNaleznosci);
        }
        naleznosciForm.setPozycjeNaleznosciMap(pozycjeNaleznosciFormMap);
        naleznosciForm.setHarmonogramyMap(harmonogramyFormMap);
        session.setAttribute("swiadczeniaNaleznosci",swiadczeniaNaleznosci);
		
		// Type "1" receivables are deducted through schedules. A position counts as repaid only
		// when its schedule already has payout-list entries (pozycjeListy), and then its main,
		// own-funds and interest amounts are all added to kwotaZwrocona.
		if("1".equals(naleznosc.getTyp())){
			List pozycjeNaleznosci = new ArrayList(naleznosc.getPozycjeNaleznosci());
			Map kwotaObciazeniaPozycja = new HashMap();
			Map kwotaObciazeniaPozycjaWlasna = new HashMap();
			Map kwotaOdsetekPozycja = new HashMap();
			for(int i=0;i<pozycjeNaleznosci.size();i++){
				pozycjaNaleznosci = (PozycjaNaleznosci)pozycjeNaleznosci.get(i);
				if(pozycjaNaleznosci.getKwotaZwrotu()!=null){
					kwotaObciazeniaPozycja.put(""+pozycjaNaleznosci.getId(),pozycjaNaleznosci.getKwotaZwrotu().toString());				
				}
				// The position's schedule is dereferenced without a null check, so every position
				// of a type "1" receivable needs a schedule.
				if(pozycjaNaleznosci.getKwotaZwrotu()!=null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size()>0)
					kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
				if(pozycjaNaleznosci.getKwotaZwrotuWlasna()!=null){
					kwotaObciazeniaPozycjaWlasna.put(""+pozycjaNaleznosci.getId(),pozycjaNaleznosci.getKwotaZwrotuWlasna().toString());				
				}
				if(pozycjaNaleznosci.getKwotaZwrotuWlasna()!=null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size()>0)
					kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
				if(pozycjaNaleznosci.getKwotaOdsetek()!=null){
					kwotaOdsetekPozycja.put(""+pozycjaNaleznosci.getId(),pozycjaNaleznosci.getKwotaOdsetek().toString());				
				}
				if(pozycjaNaleznosci.getKwotaOdsetek()!=null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size()>0)
					kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
				
			}
			naleznosciForm.setKwotaObciazeniaPozycja(kwotaObciazeniaPozycja);
			naleznosciForm.setKwotaObciazeniaPozycjaWlasna(kwotaObciazeniaPozycjaWlasna);
			naleznosciForm.setKwotaOdsetekPozycja(kwotaOdsetekPozycja);
			
			//sprawdzanie czy harmonogramy swiadczenia nie sa w stanie 'zaplanowane'
	        List swiadczeniaDoObciazenia = new ArrayList(); 
	        Iterator it = null;
	        int ilosc = 0;
	    	Map map = new HashMap();
	        for(int i=0;i<swiadczenia.size();i++){
	        	ilosc=0;
	        	s = (Swiadczenie)swiadczenia.get(i);
	        	harmonogramy = new ArrayList(s.getHarmonogramy());
	        	for(int j=0;j<harmonogramy.size();j++){
	        		h = (Harmonogram)harmonogramy.get(j);
	        		// ilosc counts schedule entries that must not be offered again. These are
	        		// entries whose status is not "1", and status "1" entries that already have a
	        		// position of this receivable. One entry with two such positions counts twice.
	        		int iloscPrzed = ilosc;
	        		if("1".equals(h.getStatus())){
	        			if(h.getPozycjeNaleznosci()!=null && h.getPozycjeNaleznosci().size()>0){
		        			 it = h.getPozycjeNaleznosci().iterator();
		        			while(it.hasNext()){
		        				pozycjaNaleznosci = (PozycjaNaleznosci)it.next();
		        				if(pozycjaNaleznosci.getNaleznosc().getId().equals(naleznosc.getId()))
		        					ilosc++;
		        			}
	        			}
	        			            			        				
	        		}else
	        			ilosc++;
	        		// Schedule ids that raised the count go into "pozycje". The page can then tell
	        		// entries already used from free ones.
	        		if(ilosc>iloscPrzed)
	        			map.put(""+h.getIdHarmonogramu(), new Object());
	        	}
		        // The same map object is set on every pass, so the last write holds every id
		        // collected.
		        session.setAttribute("pozycje",map);
	        	// A benefit is offered when the count differs from its schedule size, meaning at
	        	// least one status "1" entry is not yet charged by this receivable. A benefit with
	        	// no schedules gives 0 == 0 and is left out.
	        	if(ilosc!=s.getHarmonogramy().size())
	        		swiadczeniaDoObciazenia.add(s);
	        }
	        session.setAttribute("swiadczeniaDoObciazenia",swiadczeniaDoObciazenia);
	        
		}else if("0".equals(naleznosc.getTyp())){
			List pozycjeNaleznosci = new ArrayList(naleznosc.getPozycjeNaleznosci());
			Map planowanaDataRealizacjiZ = new HashMap();
			Map faktycznaDataRealizacjiZ = new HashMap();
			Map kwotaObciazeniaWKasieZ = new HashMap();
			Map kwotaObciazeniaWlasneWKasieZ = new HashMap();
			Map kwotaOdsetekWKasieZ = new HashMap();
			// The flag is reset for every position, so a position counts as paid only when it has
			// its own actual realization date.
			boolean czyZrealizowana = false;
			for(int i=0;i<pozycjeNaleznosci.size();i++){
				pozycjaNaleznosci = (PozycjaNaleznosci)pozycjeNaleznosci.get(i);
				if(pozycjaNaleznosci.getPlanowanaDataRealizacji()!=null){
					planowanaDataRealizacjiZ.put(pozycjaNaleznosci.getId().toString(),DateUtils.getDataString(pozycjaNaleznosci.getPlanowanaDataRealizacji()));
				}
				if(pozycjaNaleznosci.getFaktycznaDataRealizacji()!=null){
					faktycznaDataRealizacjiZ.put(pozycjaNaleznosci.getId().toString(),DateUtils.getDataString(pozycjaNaleznosci.getFaktycznaDataRealizacji()));
					czyZrealizowana = true;
				}else
					czyZrealizowana = false;
				if(pozycjaNaleznosci.getKwotaZwrotu()!=null){
					kwotaObciazeniaWKasieZ.put(pozycjaNaleznosci.getId().toString(),pozycjaNaleznosci.getKwotaZwrotu().toString());	
					if(czyZrealizowana)
						kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
				}
				if(pozycjaNaleznosci.getKwotaZwrotuWlasna()!=null){
					kwotaObciazeniaWlasneWKasieZ.put(pozycjaNaleznosci.getId().toString(),pozycjaNaleznosci.getKwotaZwrotuWlasna().toString());	
					if(czyZrealizowana)
						kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
				}
				if(pozycjaNaleznosci.getKwotaOdsetek()!=null){
					kwotaOdsetekWKasieZ.put(pozycjaNaleznosci.getId().toString(),pozycjaNaleznosci.getKwotaOdsetek().toString());	
					if(czyZrealizowana)
						kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
				}
				
				
			}
			naleznosciForm.setFaktycznaDataRealizacjiZ(faktycznaDataRealizacjiZ);
			naleznosciForm.setPlanowanaDataRealizacjiZ(planowanaDataRealizacjiZ);
			naleznosciForm.setKwotaObciazeniaWKasieZ(kwotaObciazeniaWKasieZ);
			naleznosciForm.setKwotaObciazeniaWlasneWKasieZ(kwotaObciazeniaWlasneWKasieZ);
			naleznosciForm.setKwotaOdsetekWKasieZ(kwotaOdsetekWKasieZ);
		}else
			log.error("edytowana naleznosc nie ma zapisamego typu naleznosci");
		
		// The remaining amount is the principal plus interest minus the repaid sums. For example,
		// 1000 + 50 - (300 + 20) = 730. A receivable of an unknown type subtracts nothing.
		kwotaPozostala = kwotaCalkowitegoZadluzenia - kwotaZwrocona;
		session.setAttribute("kwotaPozostala",""+NumberUtils.round(kwotaPozostala));
		
		return mapping.findForward("naleznosciStrona");
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		NaleznosciForm naleznoscForm = (NaleznosciForm)form;
		
		Naleznosc naleznosc = naleznoscForm.getNaleznosc();
		String dataRejestracji = naleznoscForm.getDataRejestracji();
		String kwotaOdsetekNaleznosc = naleznoscForm.getKwotaOdsetekNaleznosc();
		String dataOd = naleznoscForm.getDataOd();
		String dataDo = naleznoscForm.getDataDo();
		String idSwiadczenia = naleznoscForm.getIdSwiadczenia();
		String kwotaZadluzenia = naleznoscForm.getKwotaZadluzenia();
		Map kwotaObciazenia = naleznoscForm.getKwotaObciazenia();
		Map kwotaObciazeniaWlasna = naleznoscForm.getKwotaObciazeniaWlasna();
		Map kwotaOdsetek = naleznoscForm.getKwotaOdsetek();
		
		HttpSession session = request.getSession();
		Integer idOsoby = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		Osoba osoba = klientService.findById(idOsoby);
		
		naleznosc.setDataRejestracji(DateUtils.getData(dataRejestracji));
		naleznosc.setKwotaNaleznosci(new BigDecimal(kwotaZadluzenia));
		naleznosc.setOsoba(osoba);
		// Any value other than "1" turns collection off and clears both the collection date and
		// its result. A collection flag with an empty date keeps the date already stored.
		if("1".equals(naleznoscForm.getCzyWindykacja())){
			naleznosc.setCzyWindykacja(new Short("1"));
			if(naleznoscForm.getDataWindykacji()!=null&&naleznoscForm.getDataWindykacji().length()>0)
				naleznosc.setDataWindykacji(DateUtils.getData(naleznoscForm.getDataWindykacji()));
		}else{
			naleznosc.setCzyWindykacja(new Short("0"));
			naleznosc.setDataWindykacji(null);
			naleznosc.setWynikWindykacji(null);
		}
		// kwotaOdsetekNaleznosc, dataOd and dataDo must be non-null. An empty string clears the
		// stored value.
		if(kwotaOdsetekNaleznosc.length()>0)
			naleznosc.setKwotaOdsetek(new BigDecimal(kwotaOdsetekNaleznosc));
		else
			naleznosc.setKwotaOdsetek(null);
		
		if(dataOd.length()>0){
			naleznosc.setDataOd(DateUtils.getDate(dataOd));
		}else
			naleznosc.setDataOd(null);
		if(dataDo.length()>0){
			naleznosc.setDataDo(DateUtils.getData(dataDo));
		}else
			naleznosc.setDataDo(null);
		
		// Rodzaj decides which relation is filled: "1" uses a benefit, and "2" to "6" use a
		// decision taken from a field of their own. Any other value throws before anything is
		// saved.
		if("1".equals(naleznosc.getRodzaj())){
			// idSwiadczenia is not checked for emptiness, unlike the decision ids. It must hold a
			// numeric id or new Integer throws.
			Swiadczenie sw = swiadczenieService.findById(new Integer(idSwiadczenia));
			naleznosc.setSwiadczenie(sw);
		}else if("2".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPobyt();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za pobyt");
				throw new Exception("nie wybrano decyzji w naleznosci za pobyt");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("4".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPozyka();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za pozyczke");
				throw new Exception("nie wybrano decyzji w naleznosci za pozyczke");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("3".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdUslugi();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za uslugi");
				throw new Exception("nie wybrano decyzji w naleznosci za uslugi");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("5".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPosilki();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za posilki");
				throw new Exception("nie wybrano decyzji w naleznosci za posilki");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("6".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdDecyzji();
			if(idDecyzji==null|| idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci na zwrot");
				throw new Exception("nie wybrano decyzji w naleznosci na zwrot");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}
		else{
			log.error("nie wybrano rodzaju naleznosci w akcji");
			throw new Exception("nie wybrano rodzaju naleznosci w akcji");
		}
		
		// Type "0" is paid at the cash desk. The receivable is saved first so that the new
		// positions below can refer to it, and these positions have no schedule.
		if("0".equals(naleznosc.getTyp())){			
			naleznoscService.save(naleznosc);
			List noweWKasie = naleznoscForm.getNaleznosciWKasieNowe();
			NaleznoscWKasieHelper naleznoscWKasieHelper = null;
			PozycjaNaleznosci pozycjaNaleznosci = null;
			// Helper fields are read with length() and no null check, so the form must supply
			// empty strings for unused fields.
			for(int i=0;i<noweWKasie.size();i++){
				naleznoscWKasieHelper = (NaleznoscWKasieHelper)noweWKasie.get(i);
				//sprawdzenie czy pozycja ma wpisane jakies wartosci
				if(naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0||naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0||
						naleznoscWKasieHelper.getKwotaOdsetek().length()>0||naleznoscWKasieHelper.getKwotaSplaty().length()>0||naleznoscWKasieHelper.getKwotaSplatyWlasne().length()>0){
					pozycjaNaleznosci = new PozycjaNaleznosci();
					
					if(naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0)
						pozycjaNaleznosci.setFaktycznaDataRealizacji(DateUtils.getData(naleznoscWKasieHelper.getFaktycznaDataRealizacji()));
					if(naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0)
						pozycjaNaleznosci.setPlanowanaDataRealizacji(DateUtils.getData(naleznoscWKasieHelper.getPlanowanaDataRealizacji()));
					if(naleznoscWKasieHelper.getKwotaSplaty().length()>0)
						pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(naleznoscWKasieHelper.getKwotaSplaty()));
					if(naleznoscWKasieHelper.getKwotaSplatyWlasne().length()>0)
						pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(naleznoscWKasieHelper.getKwotaSplatyWlasne()));
					if(naleznoscWKasieHelper.getKwotaOdsetek().length()>0)
						pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal(naleznoscWKasieHelper.getKwotaOdsetek()));
					pozycjaNaleznosci.setNaleznosc(naleznosc);
					pozycjaNaleznosci.setHarmonogram(null);
					pozycjaNaleznosciService.save(pozycjaNaleznosci);
				}
			}
		}else if("1".equals(naleznosc.getTyp())){
			Map wartoscDlaHarmonogramu = new HashMap();
			NaleznosciHelper naleznoscHelper = null;
		
			Set keySet = kwotaObciazenia.keySet();
			Iterator it = keySet.iterator();
			String key = null;
			String value = null;
			String value2 = null;
			while(it.hasNext()){
				key = (String)it.next();
				// Entries of kwotaObciazenia are Strings when they come from the request, but
				// Doubles when dodajSplate filled them. A cast failure here sends the code to the
				// Double path.
				try{
					value = (String)kwotaObciazenia.get(key);
					value2 = (String)kwotaObciazeniaWlasna.get(key);
				}
				catch(ClassCastException e1){
					try{
						// If the Double cast also fails, or the entry is missing
						// (null.toString()), the charge is taken as "0".
						value = ((Double)kwotaObciazenia.get(key)).toString();
					}catch(Exception e){
						value="0";
					}
					// The own-funds map may still hold a String while the main map held a Double,
					// so each of the two maps is tried on its own.
					try{
						value2 = ((Double)kwotaObciazeniaWlasna.get(key)).toString();
					}catch(ClassCastException e){
						value2 = (String)kwotaObciazeniaWlasna.get(key);
					}catch(Exception e){
						value2 = "0";
					}
				}
				// A schedule entry is kept only when the main or the own-funds amount is
				// non-empty. Interest alone is added by the next loop.
				if((value!=null&&value.length()>0)||(value2!=null && value2.length()>0)){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne("");
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne("");
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
					}
			}
			// Interest values are merged into the same per-schedule helper, so one position
			// carries all three amounts. The interest map is cast straight to String and gets no
			// Double handling.
			keySet = kwotaOdsetek.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				value = (String)kwotaOdsetek.get(key);
				if(value!=null && value.length()>0){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						naleznoscHelper.setKwotaOdsetek(value);
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						naleznoscHelper.setKwotaOdsetek(value);
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
				}
			}
			// This check runs before naleznoscService.save, so a type "1" receivable with no
			// charges is never stored at all.
			if(wartoscDlaHarmonogramu.size()==0){
				log.error("nie dodano zadnych obciazen z listy pomimo tego ze naleznosc ma typ potracania z listy");
				throw new Exception("nie dodano zadnych obciazen z listy pomimo tego ze naleznosc ma typ potracania z listy");
			}
			naleznoscService.save(naleznosc);
			PozycjaNaleznosci pozycjaNaleznosci = null;
			keySet = wartoscDlaHarmonogramu.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
				pozycjaNaleznosci = new PozycjaNaleznosci();
				pozycjaNaleznosci.setNaleznosc(naleznosc);
				// Keys here are schedule ids, because the form maps filled in prepareAdd and
				// prepareEdit are keyed by idHarmonogramu.
				pozycjaNaleznosci.setHarmonogram(harmonogramService.findById(key));
				if(naleznoscHelper.getKwotaObciazenia()!=null && naleznoscHelper.getKwotaObciazenia().length()>0)
					pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(naleznoscHelper.getKwotaObciazenia()));
				if(naleznoscHelper.getKwotaObciazeniaWlasne()!=null && naleznoscHelper.getKwotaObciazeniaWlasne().length()>0)
					pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(naleznoscHelper.getKwotaObciazeniaWlasne()));
				if(naleznoscHelper.getKwotaOdsetek()!=null && naleznoscHelper.getKwotaOdsetek().length()>0)
					pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal(naleznoscHelper.getKwotaOdsetek()));
				pozycjaNaleznosciService.save(pozycjaNaleznosci);
			}
		}else{
			log.error("nie wybrano typu naleznosci");
			throw new Exception("nie wybrano typu naleznosci");
		}
		
		return mapping.findForward("listaAkcja");
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idNaleznosci = request.getParameter("idNaleznosci");
		Naleznosc naleznosc;
        try {
        	naleznosc= naleznoscService.findById(idNaleznosci);
        	// A receivable already on a payout list is never deleted. Any failure while loading or
        	// deleting shows the same error message.
        	if(naleznoscService.isNaleznoscNaLiscieWyplat(idNaleznosci)){
	            ActionMessages errors = new ActionMessages();
		        errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
		                new ActionMessage("naleznosc.delete.error"));
		        saveErrors(request, errors);
		        return mapping.findForward("naleznosciLista");
        	}else
        		naleznoscService.delete(naleznosc);
        }catch(Exception e){
            ActionMessages errors = new ActionMessages();
	        errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("naleznosc.delete.error"));
	        saveErrors(request, errors);
        	log.error(e);
        	return mapping.findForward("naleznosciLista");
        }
		return mapping.findForward("listaAkcja");
	}

		public ActionForward update(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		NaleznosciForm naleznoscForm = (NaleznosciForm)form;
		
		Naleznosc naleznosc = naleznoscForm.getNaleznosc();
		String dataRejestracji = naleznoscForm.getDataRejestracji();
		String dataOd = naleznoscForm.getDataOd();
		String dataDo = naleznoscForm.getDataDo();
		String idSwiadczenia = naleznoscForm.getIdSwiadczenia();
		String kwotaZadluzenia = naleznoscForm.getKwotaZadluzenia();
		Map kwotaObciazenia = naleznoscForm.getKwotaObciazenia();
		Map kwotaObciazeniaWlasna = naleznoscForm.getKwotaObciazeniaWlasna();
		String kwotaOdsetekNaleznosc = naleznoscForm.getKwotaOdsetekNaleznosc();
		Map kwotaOdsetek = naleznoscForm.getKwotaOdsetek();
		
		Map kwotaObciazeniaPozycja = naleznoscForm.getKwotaObciazeniaPozycja();
		Map kwotaObciazeniaPozycjaWlasna = naleznoscForm.getKwotaObciazeniaPozycjaWlasna();
		// Debug output only. The map is only read here.
		Set kwotaSet = kwotaObciazeniaPozycjaWlasna.keySet();
		Iterator kit = kwotaSet.iterator();
		while(kit.hasNext()){
			Object key = kit.next();
			System.out.println("key: "+key+" value: "+kwotaObciazeniaPozycjaWlasna.get(key));
		}
		Map kwotaOdsetekPozycja = naleznoscForm.getKwotaOdsetekPozycja();
		
		HttpSession session = request.getSession();
		Integer idOsoby = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		Osoba osoba = klientService.findById(idOsoby);
		
		naleznosc.setDataRejestracji(DateUtils.getData(dataRejestracji));
		naleznosc.setKwotaNaleznosci(new BigDecimal(kwotaZadluzenia));
		naleznosc.setOsoba(osoba);
		if("1".equals(naleznoscForm.getCzyWindykacja())){
			naleznosc.setCzyWindykacja(new Short("1"));
			if(naleznoscForm.getDataWindykacji()!=null&&naleznoscForm.getDataWindykacji().length()>0)
				naleznosc.setDataWindykacji(DateUtils.getData(naleznoscForm.getDataWindykacji()));
		}else{
			naleznosc.setCzyWindykacja(new Short("0"));
			naleznosc.setDataWindykacji(null);
			naleznosc.setWynikWindykacji(null);
		}
				
		if("1".equals(naleznosc.getRodzaj())){
			Swiadczenie sw = swiadczenieService.findById(new Integer(idSwiadczenia));
			naleznosc.setSwiadczenie(sw);
		}else if("2".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPobyt();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za pobyt");
				throw new Exception("nie wybrano decyzji w naleznosci za pobyt");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("4".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPozyka();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za pozyczke");
				throw new Exception("nie wybrano decyzji w naleznosci za pozyczke");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("6".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdDecyzji();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za uslugi");
				throw new Exception("nie wybrano decyzji w naleznosci za uslugi");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("3".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdUslugi();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za uslugi");
				throw new Exception("nie wybrano decyzji w naleznosci za uslugi");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}else if("5".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPosilki();
			if(idDecyzji==null || idDecyzji.length()==0){
				log.error("nie wybrano decyzji w naleznosci za uslugi");
				throw new Exception("nie wybrano decyzji w naleznosci za uslugi");
			}
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			naleznosc.setDecyzja(decyzja);
		}
		else{
			log.error("nie wybrano rodzaju naleznosci w akcji");
			throw new Exception("nie wybrano rodzaju naleznosci w akcji");
		}
		
		if(kwotaOdsetekNaleznosc.length()>0)
			naleznosc.setKwotaOdsetek(new BigDecimal(kwotaOdsetekNaleznosc));
		else
			naleznosc.setKwotaOdsetek(null);
		
		if(dataOd.length()>0){
			naleznosc.setDataOd(DateUtils.getDate(dataOd));
		}else
			naleznosc.setDataOd(null);
		if(dataDo.length()>0){
			naleznosc.setDataDo(DateUtils.getDate(dataDo));
		}else
			naleznosc.setDataDo(null);
		
		if(kwotaOdsetekNaleznosc.length()>0)
			naleznosc.setKwotaOdsetek(new BigDecimal(kwotaOdsetekNaleznosc));
		else
			naleznosc.setKwotaOdsetek(null);
		
		if("0".equals(naleznosc.getTyp())){
			naleznoscService.save(naleznosc);
			Map planowanaDataRealizacjiZ = naleznoscForm.getPlanowanaDataRealizacjiZ();
			Map faktycznaDataRealizacjiZ = naleznoscForm.getFaktycznaDataRealizacjiZ();
			Map kwotaObciazeniaWKasieZ = naleznoscForm.getKwotaObciazeniaWKasieZ();
			Map kwotaObciazeniaWlasneWKasieZ = naleznoscForm.getKwotaObciazeniaWlasneWKasieZ();
			Map kwotaOdsetekWKasieZ = naleznoscForm.getKwotaOdsetekWKasieZ();
			PozycjaNaleznosci pozycjaNaleznosci = null;
			Set keySet = planowanaDataRealizacjiZ.keySet();
			Iterator it = keySet.iterator();
			String key = null;
			String value = null;
			// Existing cash positions are driven by the planned-date map. An empty planned date
			// removes the position, and any other value overwrites every field, with empty fields
			// turning into null. A position whose id is missing from this map is left unchanged.
			while(it.hasNext()){
				key = (String)it.next();
				value = (String)planowanaDataRealizacjiZ.get(key);
				pozycjaNaleznosci = pozycjaNaleznosciService.findById(key);
				if(value != null && value.length()>0){
					pozycjaNaleznosci.setPlanowanaDataRealizacji(DateUtils.getData(value));
					if(faktycznaDataRealizacjiZ.get(key)!=null && ((String)faktycznaDataRealizacjiZ.get(key)).length()>0)
						pozycjaNaleznosci.setFaktycznaDataRealizacji(DateUtils.getData((String)faktycznaDataRealizacjiZ.get(key)));
					else
						pozycjaNaleznosci.setFaktycznaDataRealizacji(null);
									
					if(kwotaObciazeniaWlasneWKasieZ.get(key)!=null && ((String)kwotaObciazeniaWlasneWKasieZ.get(key)).length()>0)
						pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal((String)kwotaObciazeniaWlasneWKasieZ.get(key)));
					else
						pozycjaNaleznosci.setKwotaZwrotuWlasna(null);
					
					if(kwotaObciazeniaWKasieZ.get(key)!=null && ((String)kwotaObciazeniaWKasieZ.get(key)).length()>0)
						pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal((String)kwotaObciazeniaWKasieZ.get(key)));
					else
						pozycjaNaleznosci.setKwotaZwrotu(null);
					
					if(kwotaOdsetekWKasieZ.get(key)!=null && ((String)kwotaOdsetekWKasieZ.get(key)).length()>0)
						pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal((String)kwotaOdsetekWKasieZ.get(key)));
					else
						pozycjaNaleznosci.setKwotaOdsetek(null);
					pozycjaNaleznosciService.save(pozycjaNaleznosci);
				}else
					pozycjaNaleznosciService.remove(pozycjaNaleznosci);
			}
			// New cash rows follow the same rules as in save(): all-blank rows are skipped and the
			// others become positions without a schedule.
			List noweWKasie = naleznoscForm.getNaleznosciWKasieNowe();
			NaleznoscWKasieHelper naleznoscWKasieHelper = null;
			for(int i=0;i<noweWKasie.size();i++){
				naleznoscWKasieHelper = (NaleznoscWKasieHelper)noweWKasie.get(i);
				//sprawdzenie czy pozycja ma wpisane jakies wartosci
				if(naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0||naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0||
						naleznoscWKasieHelper.getKwotaOdsetek().length()>0||naleznoscWKasieHelper.getKwotaSplaty().length()>0||naleznoscWKasieHelper.getKwotaSplatyWlasne().length()>0){
					pozycjaNaleznosci = new PozycjaNaleznosci();
					
					if(naleznoscWKasieHelper.getFaktycznaDataRealizacji().length()>0)
						pozycjaNaleznosci.setFaktycznaDataRealizacji(DateUtils.getData(naleznoscWKasieHelper.getFaktycznaDataRealizacji()));
					if(naleznoscWKasieHelper.getPlanowanaDataRealizacji().length()>0)
						pozycjaNaleznosci.setPlanowanaDataRealizacji(DateUtils.getData(naleznoscWKasieHelper.getPlanowanaDataRealizacji()));
					if(naleznoscWKasieHelper.getKwotaSplaty().length()>0)
						pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(naleznoscWKasieHelper.getKwotaSplaty()));
					if(naleznoscWKasieHelper.getKwotaSplatyWlasne().length()>0)
						pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(naleznoscWKasieHelper.getKwotaSplatyWlasne()));
					if(naleznoscWKasieHelper.getKwotaOdsetek().length()>0)
						pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal(naleznoscWKasieHelper.getKwotaOdsetek()));
					pozycjaNaleznosci.setNaleznosc(naleznosc);
					pozycjaNaleznosci.setHarmonogram(null);
					pozycjaNaleznosciService.save(pozycjaNaleznosci);
				}
			}
		}else if("1".equals(naleznosc.getTyp())){
			naleznoscService.save(naleznosc);
			String key = null;
			String value = null;
			String value2 = null;
			PozycjaNaleznosci pozycjaNaleznosci = null;
			NaleznosciHelper naleznoscHelper = null;
			Map wartoscDlaHarmonogramu = new HashMap();
			// Existing type "1" positions are keyed by position id here, not by schedule id, so
			// this first pass only edits or removes positions already stored.
			Set keySet = kwotaObciazeniaPozycja.keySet();
			Iterator it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				System.out.println("key: "+key);
				value = (String)kwotaObciazeniaPozycja.get(key);
				value2 = (String)kwotaObciazeniaPozycjaWlasna.get(key);
				System.out.println("value2: "+value2);
				if((value!=null&&value.length()>0)||(value2!=null && value2.length()>0)){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
				}
			}
			keySet = kwotaOdsetekPozycja.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				value = (String)kwotaOdsetekPozycja.get(key);
				if(value!=null && value.length()>0){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						naleznoscHelper.setKwotaOdsetek(value);
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						naleznoscHelper.setKwotaOdsetek(value);
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
				}
			}
			keySet = wartoscDlaHarmonogramu.keySet();
			it = keySet.iterator();
			boolean delete = false;
			while(it.hasNext()){
				key = (String)it.next();
				naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
				if(naleznoscHelper!=null){
					delete = false;
					pozycjaNaleznosci = pozycjaNaleznosciService.findById(key);
					// Missing main and own-funds amounts default to "0", while missing interest
					// defaults to "". For example, a position with only interest "0" in the form
					// ends up as 0/0/0 and is removed.
					if(naleznoscHelper.getKwotaObciazenia()==null){
						naleznoscHelper.setKwotaObciazenia("0");
					}
					if(naleznoscHelper.getKwotaObciazeniaWlasne()==null){
						naleznoscHelper.setKwotaObciazeniaWlasne("0");
					}
					if(naleznoscHelper.getKwotaOdsetek()==null){
						naleznoscHelper.setKwotaOdsetek("");
					}
					// A position is removed when all three amounts are zero, all three are empty,
					// only a zero interest is given, or interest is empty and both amounts are
					// zero. Mixes such as "" with "0" fall through and the position is kept with
					// nulls for the empty fields.
					if(naleznoscHelper.getKwotaObciazenia().length()>0&& Double.parseDouble(naleznoscHelper.getKwotaObciazenia())==0 &&
							naleznoscHelper.getKwotaOdsetek().length()>0 && Double.parseDouble(naleznoscHelper.getKwotaOdsetek())==0&&
							naleznoscHelper.getKwotaObciazeniaWlasne().length()>0&&Double.parseDouble(naleznoscHelper.getKwotaObciazeniaWlasne())==0)
							 delete = true;
					else if(naleznoscHelper.getKwotaObciazenia().length()==0 && naleznoscHelper.getKwotaOdsetek().length()==0 && naleznoscHelper.getKwotaObciazeniaWlasne().length()==0){
						delete = true;						
					}else if(naleznoscHelper.getKwotaObciazenia().length()==0 && naleznoscHelper.getKwotaObciazeniaWlasne().length()==0 && naleznoscHelper.getKwotaOdsetek().length()>0 && Double.parseDouble(naleznoscHelper.getKwotaOdsetek())==0){
						delete = true;
					}
					else if(naleznoscHelper.getKwotaOdsetek().length()==0 && naleznoscHelper.getKwotaObciazenia().length()>0 && 
							Double.parseDouble(naleznoscHelper.getKwotaObciazenia())==0&& naleznoscHelper.getKwotaObciazeniaWlasne().length()>0 && 
							Double.parseDouble(naleznoscHelper.getKwotaObciazeniaWlasne())==0){
						delete = true;
					}
					if(delete){
						pozycjaNaleznosciService.remove(pozycjaNaleznosci);
					}				
					else{						
						if(naleznoscHelper.getKwotaObciazenia()!=null && naleznoscHelper.getKwotaObciazenia().length()>0)
							pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(naleznoscHelper.getKwotaObciazenia()));
						else
							pozycjaNaleznosci.setKwotaZwrotu(null);
						if(naleznoscHelper.getKwotaObciazeniaWlasne()!=null&&naleznoscHelper.getKwotaObciazeniaWlasne().length()>0)
							pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(naleznoscHelper.getKwotaObciazeniaWlasne()));
						else
							pozycjaNaleznosci.setKwotaZwrotuWlasna(null);
						if(naleznoscHelper.getKwotaOdsetek()!=null && naleznoscHelper.getKwotaOdsetek().length()>0)
							pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal(naleznoscHelper.getKwotaOdsetek()));
						else
							pozycjaNaleznosci.setKwotaOdsetek(null);
						pozycjaNaleznosciService.save(pozycjaNaleznosci);
					}
				}
			}			
			//dodawanie pozycji naleznosci nowo obcioazonych
			wartoscDlaHarmonogramu = new HashMap();
			keySet = kwotaObciazenia.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				Object obciazenie = kwotaObciazenia.get(key);
				// dodajSplate leaves Doubles in this map, so they are turned into text before the
				// checks below.
				value = obciazenie instanceof Double ? obciazenie.toString() : (String)obciazenie;
				value2 = (String)kwotaObciazeniaWlasna.get(key);
				if((value!=null&&value.length()>0)||(value2!=null && value2.length()>0)){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne("");
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						if(value!=null && value.length()>0)
							naleznoscHelper.setKwotaObciazenia(value);
						else
							naleznoscHelper.setKwotaObciazenia("");
						if(value2!=null && value2.length()>0)
							naleznoscHelper.setKwotaObciazeniaWlasne(value2);
						else
							naleznoscHelper.setKwotaObciazeniaWlasne("");
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
				}
			}
			keySet = kwotaOdsetek.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				value = (String)kwotaOdsetek.get(key);
				if(value!=null && value.length()>0){
					if(wartoscDlaHarmonogramu.get(key)!=null){
						naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
						naleznoscHelper.setKwotaOdsetek(value);
					}else{
						naleznoscHelper = new NaleznosciHelper();
						naleznoscHelper.setIdHarmonogramu(key);
						naleznoscHelper.setKwotaOdsetek(value);
						wartoscDlaHarmonogramu.put(key, naleznoscHelper);
					}
				}
			}
			keySet = wartoscDlaHarmonogramu.keySet();
			it = keySet.iterator();
			while(it.hasNext()){
				key = (String)it.next();
				naleznoscHelper = (NaleznosciHelper)wartoscDlaHarmonogramu.get(key);
				pozycjaNaleznosci = new PozycjaNaleznosci();
				pozycjaNaleznosci.setNaleznosc(naleznosc);
				pozycjaNaleznosci.setHarmonogram(harmonogramService.findById(key));
				if(naleznoscHelper.getKwotaObciazenia()!=null&&naleznoscHelper.getKwotaObciazenia().length()>0)
					pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(naleznoscHelper.getKwotaObciazenia()));
				if(naleznoscHelper.getKwotaObciazeniaWlasne()!=null&&naleznoscHelper.getKwotaObciazeniaWlasne().length()>0)
					pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(naleznoscHelper.getKwotaObciazeniaWlasne()));
				if(naleznoscHelper.getKwotaOdsetek()!=null&&naleznoscHelper.getKwotaOdsetek().length()>0)
					pozycjaNaleznosci.setKwotaOdsetek(new BigDecimal(naleznoscHelper.getKwotaOdsetek()));
				pozycjaNaleznosciService.save(pozycjaNaleznosci);
				}
			}
		
		return mapping.findForward("listaAkcja");
	}

	
	public ActionForward dodajRaty(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		NaleznosciForm naleznoscForm = (NaleznosciForm)form;
		Naleznosc naleznosc = naleznoscForm.getNaleznosc();
		List naleznosciWKasieNowe = new ArrayList();
		NaleznoscWKasieHelper naleznoscWKasieHelper = null;
		Swiadczenie swiadczenie = null;
		Harmonogram harmonogram = null;
		int counter = 0;
		Iterator it = null;
		Iterator it2 = null;
		Set swiadczenia = null;
		double kwotaZadluzenia = 0;
		// Rodzaj "1": installments come from the chosen benefit's schedule. Planned dates start
		// today and move one month forward for each schedule entry visited.
		if("1".equals(naleznosc.getRodzaj())){
			String idSwiadczenia = naleznoscForm.getIdSwiadczenia();
			// An empty selection returns to the page with no change to the form.
			if(idSwiadczenia == null || idSwiadczenia.length()==0)
				return mapping.getInputForward();
			Date date = DateUtils.getAktualnaDataDate();
			String dateS = DateUtils.getDataString(date);
			Swiadczenie sw = swiadczenieService.findById(new Integer(idSwiadczenia));
			Set harmonogramy = sw.getHarmonogramy();
			it = harmonogramy.iterator();
			double sum = 0;
			while(it.hasNext()){
				sum = 0;
				// counter increases for skipped entries too, so dates and ids still move on past
				// entries with other statuses. For example, the third entry visited gets today
				// plus two months.
				if(counter>0){
					dateS = DateUtils.addMonth(date, 1);
					date = DateUtils.getDate(dateS);
				}
				counter++;
				harmonogram = (Harmonogram)it.next();
				// Only entries with no status or status "2" make an installment. Its amount is
				// kwota + kwotaCentralna + odplatnosc, rounded for display.
				if(harmonogram.getStatus()==null || harmonogram.getStatus().equals("2")){
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(dateS);
										
					if(harmonogram.getKwota()!=null){
						sum += harmonogram.getKwota().doubleValue();						
					}
					if(harmonogram.getKwotaCentralna()!=null){
						sum += harmonogram.getKwotaCentralna().doubleValue();
					}
					if(harmonogram.getOdplatnosc()!=null){
						sum += harmonogram.getOdplatnosc().doubleValue();
					}
					naleznoscWKasieHelper.setKwotaSplaty(""+NumberUtils.round(sum));
					kwotaZadluzenia += sum;
					// Rows summing to 0 are not shown, but they still add 0 to the total, so the
					// total equals the sum of the shown rows.
					if(sum>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
				}
			}
		}
		//jesli naleznosc za pobyt
		else if("2".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPobyt();
			if(idDecyzji == null || idDecyzji.length()==0)
				return mapping.getInputForward();
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			it = swiadczenia.iterator();
			it2 = null;
			double sum = 0;
			// Rodzaj "2": every schedule entry of every benefit of the decision makes a row dated
			// by its realization date, with odplatnosc + odplatnoscRodziny. Status is ignored.
			while(it.hasNext()){
				swiadczenie = (Swiadczenie)it.next();
				it2 = swiadczenie.getHarmonogramy().iterator();
				while(it2.hasNext()){
					counter++;
					sum = 0;
					harmonogram = (Harmonogram)it2.next();
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					// Row ids are "1", "2" and so on in visiting order. They only need to be
					// unique within this list.
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
										
					if(harmonogram.getOdplatnosc()!=null){
						sum += harmonogram.getOdplatnosc().doubleValue();						
					}
					if(harmonogram.getOdplatnoscRodziny()!=null){
						sum += harmonogram.getOdplatnoscRodziny().doubleValue();
					}
					naleznoscWKasieHelper.setKwotaSplaty(""+NumberUtils.round(sum));
					if(sum>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
					kwotaZadluzenia +=sum;
				}
			}
		}
		//jesli naleznosc za pozyczke
		else if("4".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPozyka();
			if(idDecyzji == null || idDecyzji.length()==0)
				return mapping.getInputForward();
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			it = swiadczenia.iterator();
			it2 = null;
			while(it.hasNext()){
				swiadczenie = (Swiadczenie)it.next();
				it2 = swiadczenie.getHarmonogramy().iterator();
				while(it2.hasNext()){
					counter++;
					harmonogram = (Harmonogram)it2.next();
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
										
					// Rodzaj "4" uses only kwota. An entry with no kwota leaves the amount blank
					// and is not shown.
					if(harmonogram.getKwota()!=null){
						naleznoscWKasieHelper.setKwotaSplaty(""+NumberUtils.round(harmonogram.getKwota().doubleValue()));
						kwotaZadluzenia +=harmonogram.getKwota().doubleValue();
					}
					if(harmonogram.getKwota()!=null&&harmonogram.getKwota().doubleValue()>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
				}
			}
			
		}
		//jesli naleznosc z usług tylko
		else if("3".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdUslugi();
			if(idDecyzji == null || idDecyzji.length()==0)
				return mapping.getInputForward();
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			it = swiadczenia.iterator();
			while(it.hasNext()){
				swiadczenie = (Swiadczenie)it.next();
				it2 = swiadczenie.getHarmonogramy().iterator();
				while(it2.hasNext()){
					counter++;
					harmonogram = (Harmonogram)it2.next();
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
										
					// Rodzaj "3" uses only odplatnosc, written unrounded with BigDecimal.toString.
					// Rodzaje "6" and "5" below follow the same rule.
					if(harmonogram.getOdplatnosc()!=null){
						naleznoscWKasieHelper.setKwotaSplaty(harmonogram.getOdplatnosc().toString());
						kwotaZadluzenia +=harmonogram.getOdplatnosc().doubleValue();
					}
					if(harmonogram.getOdplatnosc()!=null&&harmonogram.getOdplatnosc().doubleValue()>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
				}
			}
			
		}else if("6".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdDecyzji();
			if(idDecyzji == null || idDecyzji.length()==0)
				return mapping.getInputForward();
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			it = swiadczenia.iterator();
			while(it.hasNext()){
				swiadczenie = (Swiadczenie)it.next();
				it2 = swiadczenie.getHarmonogramy().iterator();
				while(it2.hasNext()){
					counter++;
					harmonogram = (Harmonogram)it2.next();
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
										
					if(harmonogram.getOdplatnosc()!=null){
						naleznoscWKasieHelper.setKwotaSplaty(harmonogram.getOdplatnosc().toString());
						kwotaZadluzenia +=harmonogram.getOdplatnosc().doubleValue();
					}
					if(harmonogram.getOdplatnosc()!=null&&harmonogram.getOdplatnosc().doubleValue()>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
				}
			}
			
		}else if("5".equals(naleznosc.getRodzaj())){
			String idDecyzji = naleznoscForm.getIdPosilki();
			if(idDecyzji == null || idDecyzji.length()==0)
				return mapping.getInputForward();
			Decyzja decyzja = decyzjaService.findById(new Integer(idDecyzji));
			swiadczenia = decyzja.getSwiadczeniaByIdDecyzji();
			it = swiadczenia.iterator();
			while(it.hasNext()){
				swiadczenie = (Swiadczenie)it.next();
				it2 = swiadczenie.getHarmonogramy().iterator();
				while(it2.hasNext()){
					counter++;
					harmonogram = (Harmonogram)it2.next();
					naleznoscWKasieHelper = new NaleznoscWKasieHelper();
					naleznoscWKasieHelper.setId(""+counter);
					naleznoscWKasieHelper.setPlanowanaDataRealizacji(DateUtils.getDataString(harmonogram.getDataRealizacji()));
										
					if(harmonogram.getOdplatnosc()!=null){
						naleznoscWKasieHelper.setKwotaSplaty(harmonogram.getOdplatnosc().toString());
						kwotaZadluzenia +=harmonogram.getOdplatnosc().doubleValue();
					}
					if(harmonogram.getOdplatnosc()!=null&&harmonogram.getOdplatnosc().doubleValue()>0){
						naleznosciWKasieNowe.add(naleznoscWKasieHelper);						
					}
				}
			}
		}else{
			log.error("nie wybrano rodzaju naleznosci w akcji");
			throw new Exception("nie wybrano rodzaju naleznosci w akcji");
		}
		// The rows replace any earlier unsaved new rows. The debt total is the rounded sum of all
		// amounts read.
		naleznoscForm.setNaleznosciWKasieNowe(naleznosciWKasieNowe);
		naleznoscForm.setKwotaZadluzenia(""+NumberUtils.round(kwotaZadluzenia));
		return mapping.getInputForward();
	}
	
	/**
	 * Pre-fills charges against other benefits' schedules from the total still owed on the chosen
	 * benefit. It reads "swiadczeniaDoObciazenia" from the session, which only prepareAdd or
	 * prepareEdit puts there, so one of them must run first.
	 */
	public ActionForward dodajSplate(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		HttpSession session = request.getSession();
		NaleznosciForm naleznoscForm = (NaleznosciForm)form;
		naleznoscForm.setMutable(false);
		List swiadczeniaDoObciazenia = (List)session.getAttribute("swiadczeniaDoObciazenia");
		
		
		String idSwiadczenia = naleznoscForm.getIdSwiadczenia();
		if(idSwiadczenia == null || idSwiadczenia.length()==0)
			return mapping.getInputForward();
		new Integer(idSwiadczenia);
		Map kwotaObciazenia = new HashMap();
		Swiadczenie sw = swiadczenieService.findById(new Integer(idSwiadczenia));
		Set harmonogramy = sw.getHarmonogramy();
		Iterator it = harmonogramy.iterator();
		Harmonogram h = null;
		List lista = new ArrayList();
		double sumaCalkowita = 0;
		// Only schedule entries with no status or status "2" count towards the total, and only
		// kwota plus kwotaCentralna are added. odplatnosc is left out here, unlike in dodajRaty
		// for rodzaj "1".
		while(it.hasNext()){
			h = (Harmonogram)it.next();
			if(h.getStatus()==null || h.getStatus().equals("2")){
				lista.add(h);
				if(h.getKwota()!=null){
					sumaCalkowita +=h.getKwota().doubleValue(); 	
				}
				
				if(h.getKwotaCentralna()!=null){
					sumaCalkowita +=h.getKwotaCentralna().doubleValue();
				}
			}
		}
		naleznoscForm.setKwotaZadluzenia(""+sumaCalkowita);
		Iterator itTmp = null;
		Harmonogram harmonogramTmp = null;
		double kwotaHarmonogramu = 0;
		boolean isBreaked =false;
		Swiadczenie swiadczenieTmp = null;
		// Spreads the total over status "1" entries of the other benefits, in list order and then
		// in each schedule set's iteration order. Each entry gets its full amount until the rest
		// is smaller, and the last entry gets only that rest. For example, a total of 300 over
		// entries of 120, 150 and 80 gives 120, 150 and 30, and the loop stops there.
		for(int i=0;i<swiadczeniaDoObciazenia.size();i++){
			swiadczenieTmp = (Swiadczenie)swiadczeniaDoObciazenia.get(i);
			itTmp = swiadczenieTmp.getHarmonogramy().iterator();
			while(itTmp.hasNext()){
				harmonogramTmp = (Harmonogram)itTmp.next();
				if("1".equals(harmonogramTmp.getStatus())){
					// The benefit being settled is never charged against itself. This check runs
					// per entry, so every entry of that benefit is skipped.
					if(sw.getIdSwiadczenia().intValue()==swiadczenieTmp.getIdSwiadczenia().intValue())
						continue;
					kwotaHarmonogramu = 0;
					if(harmonogramTmp.getKwota()!=null)
						kwotaHarmonogramu+=harmonogramTmp.getKwota().doubleValue();
					if(harmonogramTmp.getKwotaCentralna()!=null)
						kwotaHarmonogramu+=harmonogramTmp.getKwotaCentralna().doubleValue();
					// When the total runs out exactly, the next entry still goes to the else
					// branch and is charged 0 before the loop stops.
					if(sumaCalkowita >= kwotaHarmonogramu){
						// Values go into the map as Double, not String. This is why save() catches
						// ClassCastException and update() checks instanceof Double when they read
						// kwotaObciazenia.
						kwotaObciazenia.put(harmonogramTmp.getIdHarmonogramu().toString(), new Double(NumberUtils.round(kwotaHarmonogramu)));
						sumaCalkowita -= kwotaHarmonogramu;
					}else{
						kwotaObciazenia.put(harmonogramTmp.getIdHarmonogramu().toString(), new Double(NumberUtils.round(sumaCalkowita)));
						isBreaked =true;						
						break;
					}						
				}
			}
			// isBreaked carries the inner break out to the outer loop, so no benefit after the
			// last charged one is touched.
			if(isBreaked)
				break;
		}
		naleznoscForm.setKwotaObciazenia(kwotaObciazenia);
		return mapping.getInputForward();
	}

}
