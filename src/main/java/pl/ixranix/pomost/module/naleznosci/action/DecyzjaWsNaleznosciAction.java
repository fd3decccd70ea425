package pl.ixranix.pomost.module.naleznosci.action;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.naleznosci.form.DecyzjaDoWydrukuNaleznoscForm;
import pl.ixranix.pomost.module.naleznosci.form.DecyzjaWsNaleznosciForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaDoWydrukuNaleznoscService;
import pl.ixranix.pomost.service.DecyzjaWsNaleznosciService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.service.PozycjaNaleznosciService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;

public class DecyzjaWsNaleznosciAction extends SecureDispatchAction {

	

	private DecyzjaWsNaleznosciService decyzjaWsNaleznosciService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private SzablonWydrukuService szablonWydrukuService;
	
	private NaleznoscService naleznoscService;
	private KlientService klientService;
	private DecyzjaDoWydrukuNaleznoscService decyzjaDoWydrukuNaleznoscService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private PozycjaNaleznosciService pozycjaNaleznosciService;
	
	
	


	public PozycjaNaleznosciService getPozycjaNaleznosciService() {
		return pozycjaNaleznosciService;
	}

	public void setPozycjaNaleznosciService(
			PozycjaNaleznosciService pozycjaNaleznosciService) {
		this.pozycjaNaleznosciService = pozycjaNaleznosciService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public DecyzjaDoWydrukuNaleznoscService getDecyzjaDoWydrukuNaleznoscService() {
		return decyzjaDoWydrukuNaleznoscService;
	}

	public void setDecyzjaDoWydrukuNaleznoscService(
			DecyzjaDoWydrukuNaleznoscService decyzjaDoWydrukuNaleznoscService) {
		this.decyzjaDoWydrukuNaleznoscService = decyzjaDoWydrukuNaleznoscService;
	}

	public DecyzjaWsNaleznosciService getDecyzjaWsNaleznosciService() {
		return decyzjaWsNaleznosciService;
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

	public void setDecyzjaWsNaleznosciService(
			DecyzjaWsNaleznosciService decyzjaWsNaleznosciService) {
		this.decyzjaWsNaleznosciService = decyzjaWsNaleznosciService;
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

	
	/**
	 * Puts decision patterns and print templates into the session, and puts the client's
	 * receivables and their sums into the form. When id is given, it then fills the form from that
	 * decision. DANE_OPS must be in the session, since du is used without a null check.
	 */
	public ActionForward prepareAddEdit(ActionMapping mapping,  ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		String id = request.getParameter("id");
		DecyzjaWsNaleznosciForm decyzjaForm = (DecyzjaWsNaleznosciForm) form;
		decyzjaForm.setMutable(true);
		decyzjaForm.reset(mapping, request);
		decyzjaForm.setMutable(false);
		
		List listaWzorcow = null;
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// Parameter 76 set to "1" selects lists filtered by the group's zastepcza flag. With no
		// group or no flag the filter value is 0.
		boolean opsCzyPcpr = (du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1"));
		if(opsCzyPcpr){
			int iCzyZastepcza = 0;
						
			if(g!=null && g.getZastepcza()!=null){
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			listaWzorcow = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}else{
			listaWzorcow = wzorzecDecyzjiService.findAll();
		}
		session.setAttribute("wzorce", listaWzorcow);
		
		List szablonyDecyzji = null;
		Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
		if(opsCzyPcpr){
			int iCzyZastepcza = 0;			
			if(g!=null && g.getZastepcza()!=null){
				iCzyZastepcza = g.getZastepcza().shortValue();
			}	
			// Parameter 44 set to "2" leaves archival templates out.
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			}else{
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
		}else{
			if(du.getParametryValue("44")!=null && du.getParametryValue("44").equals("2")){
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			}else{
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
		}

		
		session.setAttribute("szablony", szablonyDecyzji);
		
		
		ZasilkiUtils zu = new ZasilkiUtils();
		
		session.setAttribute("zasilkiUtil", zu);		
		
		Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Osoba osoba = klientService.findById(idOsoby);
	
		
		// The page gets its own copy of the receivables. The three maps below are keyed by
		// receivable id as a string.
		List lista = new ArrayList(osoba.getNaleznosci());
		session.setAttribute("listaNaleznosci", lista);
		Map<String, Double> nalCentralne = this.sumujKwoteNaleznosciCentralne(osoba.getNaleznosci());
		Map<String, Double> nalWlasne = this.sumujKwoteNaleznosciWlasne(osoba.getNaleznosci());
		Map<String, Double> nalAll = this.sumujAll(osoba.getNaleznosci());
		decyzjaForm.setNaleznosciSumaCe(nalCentralne);
		decyzjaForm.setNaleznosciSumaWl(nalWlasne);
		decyzjaForm.setNaleznosciSumaAll(nalAll);
		
		// A new decision gets today's date. An existing one shows its stored date, receivable,
		// pattern and template.
		if (id == null) {
			decyzjaForm.setData(DateUtils.getAktualnaData());
			
		} else {
			DecyzjaWsNaleznosci tmpDec = decyzjaWsNaleznosciService
					.findById(id);
			decyzjaForm.setDecyzjaWsNaleznosci(tmpDec);
			decyzjaForm.setData(DateUtils.getDataString(tmpDec.getData()));
			decyzjaForm.setIdNaleznosci(tmpDec.getNaleznosc().getId().toString());
			if(tmpDec.getWzorzecDecyzji()!=null){
				decyzjaForm.setIdWzoruDecyzji(tmpDec.getWzorzecDecyzji().getIdWzorca().toString());
			}
			if(tmpDec.getSzablonWydruku()!=null){
				decyzjaForm.setIdSzablonu(tmpDec.getSzablonWydruku().getId().toString());
			}
		}

		return mapping.findForward("strona");
	}

	/**
	 * Sums kwotaZwrotuWlasna over each receivable's positions, counting null as 0; e.g. 40.00,
	 * null and 10.50 give 50.5. A receivable without positions maps to 0.0.
	 */
	private Map<String, Double> sumujKwoteNaleznosciWlasne(Set<Naleznosc> naleznosci) {
		Map<String, Double> m = new HashMap<String, Double>();
		

		
		for (Naleznosc naleznosc : naleznosci) {
			double wl =0.0;
		
		
			
			Set<PozycjaNaleznosci> pozycje = naleznosc.getPozycjeNaleznosci();			
			for (PozycjaNaleznosci pozycjaNaleznosci : pozycje) {
				wl+= pozycjaNaleznosci.getKwotaZwrotuWlasna()==null ? 0.0 : pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
			}
			m.put(naleznosc.getId().toString(), wl);
		}
		return m;
	}

	/**
	 * Same sum over kwotaZwrotu, the central part.
	 */
	private Map<String, Double> sumujKwoteNaleznosciCentralne(Set<Naleznosc> naleznosci) {
		Map<String, Double> m = new HashMap<String, Double>();
		

		
		for (Naleznosc naleznosc : naleznosci) {
			double wl =0.0;
		
		
			
			Set<PozycjaNaleznosci> pozycje = naleznosc.getPozycjeNaleznosci();			
			for (PozycjaNaleznosci pozycjaNaleznosci : pozycje) {
				wl+= pozycjaNaleznosci.getKwotaZwrotu()==null ? 0.0 : pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
			}
			m.put(naleznosc.getId().toString(), wl);
		}
		return m;
	}

	/**
	 * Each value is the receivable's own kwotaNaleznosci, which must not be null.
	 */
	private Map<String, Double> sumujAll(Set<Naleznosc> naleznosci) {
		Map<String, Double> m = new HashMap<String, Double>();
		
		Map<String, Double> mc = this.sumujKwoteNaleznosciCentralne(naleznosci);
		Map<String, Double> mw = this.sumujKwoteNaleznosciWlasne(naleznosci);
		
		for (Naleznosc naleznosc : naleznosci) {
			double  wlAll = mw.get(naleznosc.getId().toString()).doubleValue();
			double ceAll = mc.get(naleznosc.getId().toString()).doubleValue();
		
			m.put(naleznosc.getId().toString(), naleznosc.getKwotaNaleznosci().doubleValue());
		}
		return m;
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		
		HttpSession session = request.getSession();

		DecyzjaWsNaleznosciForm decyzjaForm = (DecyzjaWsNaleznosciForm) form;
		DecyzjaWsNaleznosci decyzja = decyzjaForm.getDecyzjaWsNaleznosci();
		
		String data = decyzjaForm.getData();
		String idSzablonu = decyzjaForm.getIdSzablonu();
		String idNaleznosci = decyzjaForm.getIdNaleznosci();
		String idWzoruDecyzji = decyzjaForm.getIdWzoruDecyzji();
		
		String rodzajDecyzji = decyzjaForm.getDecyzjaWsNaleznosci().getTyp();
		
		SzablonWydruku szablon = null;
		Naleznosc naleznosc = null;

		
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		if(g != null){
			// A group without DOSTEP_KLIENCI_NALEZNOSCIED is sent back to the list with an error,
			// and nothing is changed.
			boolean czy_uprawniony = PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_KLIENCI_NALEZNOSCIED);
			if(!czy_uprawniony){
				ActionMessages errors = new ActionMessages();
				errors.add("error", new ActionMessage("error.brakUprawnienia"));
				saveErrors(request, errors);
				return mapping.findForward("lista");
			}			
		}		
		
		Integer idOsoby = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		
		Osoba osoba = klientService.findById(idOsoby);
		// Type "3" is a write-off. For a new decision only, the amounts are taken off the
		// receivable and its positions before the decision is saved, so editing a saved decision
		// never writes off twice.
		if ("3".equals(rodzajDecyzji) && decyzja.getId() == null){
			naleznosc = naleznoscService
					.findById(idNaleznosci);
//			decyzja o umorzeniu - zmniejszamy naleznosc o kwoty umorzenia
			Double dwl=0.0;
			Double dce=0.0;
//			kwota umorzenia wlasnego
			try{
				dwl = new Double(decyzjaForm.getDecyzjaWsNaleznosci().getKwotaUmorzeniaWl().doubleValue());
			}
			catch(Exception e){
				e.printStackTrace();
				
			}
//			kwota umorzenia centralnego
			try{
				dce = new Double(decyzjaForm.getDecyzjaWsNaleznosci().getKwotaUmorzeniaCe().doubleValue());
			}
			catch(Exception e){
				e.printStackTrace();

			}
			Double dall = dwl +dce; 
			
			Set<PozycjaNaleznosci> pozycje = naleznosc.getPozycjeNaleznosci();
			// A null receivable amount becomes 0 so the subtraction below can run.
			try{
				naleznosc.getKwotaNaleznosci().doubleValue();
			}catch(Exception e){
				naleznosc.setKwotaNaleznosci(new BigDecimal(0.0));
				
			}
		 // Amounts are reduced unless the receivable is already marked written off and the result
		 // would drop below zero. For example, a marked receivable with 100 left and 60 + 50
		 // requested is not changed.
		 if(naleznosc.getCzyUmorzona()==null || naleznosc.getCzyUmorzona()!=1 || ((naleznosc.getKwotaNaleznosci().doubleValue() - dwl.doubleValue() - dce.doubleValue()) )>=0.0  ){
                    naleznosc.setKwotaNaleznosci(new BigDecimal(naleznosc.getKwotaNaleznosci().doubleValue() - dwl.doubleValue() - dce.doubleValue()));
//			trzeba dla kazdej pozycji naleznosci umorzyc kwote wlasna i centralna
				for (PozycjaNaleznosci pozycjaNaleznosci : pozycje) {
					if(pozycjaNaleznosci.getKwotaZwrotuWlasna()!=null){
//						umarzamy wlasnego
						if(dwl>pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue()){
							dwl = dwl- pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
							pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(0));
//									trzeba sprobnowac umorzyc z innego bloku
							
						}else if(dwl<=pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue()){
							pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue() - dwl.doubleValue()));
									dwl = 0.0;
						}
					}
					if(pozycjaNaleznosci.getKwotaZwrotu()!=null){
//						umarzamy centralnego
						if(dce>pozycjaNaleznosci.getKwotaZwrotu().doubleValue()){
							dce = dce- pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
							pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(0));
//									trzeba sprobnowac umorzyc z innego bloku
							
						}else if(dce<=pozycjaNaleznosci.getKwotaZwrotu().doubleValue()){
							pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(pozycjaNaleznosci.getKwotaZwrotu().doubleValue()- dce.doubleValue()));
							dce = 0.0;
						}
					}
					pozycjaNaleznosciService.save(pozycjaNaleznosci);
				}
				
//				pozostala reszte umarzamy krzyzowo z kwot drugiego rodzaju
				if(dce>0.0 || dwl>0.0){
					for (PozycjaNaleznosci pozycjaNaleznosci : pozycje) {
						if(pozycjaNaleznosci.getKwotaZwrotuWlasna()!=null){
							
//							reszte centralnego umarzamy z wlasnego
							if(dce>pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue()){
								dce = dce - pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
								pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(0));
//										trzeba sprobnowac umorzyc z innego bloku
								
							}else if(dce<=pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue()){
								pozycjaNaleznosci.setKwotaZwrotuWlasna(new BigDecimal(pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue() - dce.doubleValue()));
								dce = 0.0;
							}
						}
						if(pozycjaNaleznosci.getKwotaZwrotu()!=null){
								
								//reszte wlasnego umarzamy z centralnego
								if(dwl>pozycjaNaleznosci.getKwotaZwrotu().doubleValue()){
									dwl = dwl- pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
									pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(0));
//											trzeba sprobnowac umorzyc z innego bloku
									
								}else if(dwl<=pozycjaNaleznosci.getKwotaZwrotu().doubleValue()){
									pozycjaNaleznosci.setKwotaZwrotu(new BigDecimal(pozycjaNaleznosci.getKwotaZwrotu().doubleValue() - dwl.doubleValue()));
									dwl = 0.0;
								}
							
						}
						pozycjaNaleznosciService.save(pozycjaNaleznosci);
					}
				}
				
				
				
				
			}
			
			
			// The mark is set even when the reduction above was skipped.
			naleznosc.setCzyUmorzona((short)1);
		naleznoscService.save(naleznosc);
		}
		
		
		
		
		
		
		// A new decision takes its date, receivable and client here; an edit keeps its stored date
		// and receivable. In both branches an empty template or pattern id leaves that link as it
		// was.
		if (decyzja.getId() == null) {
			decyzja.setData(DateUtils.getData(data));
			
			if(idSzablonu!=null && idSzablonu.length()>0){
				szablon = szablonWydrukuService.findById(idSzablonu);
				decyzja.setSzablonWydruku(szablon);
			}
			
			// The receivable is loaded again by id, also after the write-off branch saved it.
			naleznosc = naleznoscService
			.findById(idNaleznosci);
			decyzja.setNaleznosc(naleznosc);
			decyzja.setOsoba(osoba);
			
			if(idWzoruDecyzji!=null && idWzoruDecyzji.length()>0){
				WzorzecDecyzji wzorzecDecyzji = wzorzecDecyzjiService.findById(idWzoruDecyzji);
				decyzja.setWzorzecDecyzji(wzorzecDecyzji);
			}
			
			decyzjaWsNaleznosciService.save(decyzja);

		} else {
			
			if(idSzablonu!=null && idSzablonu.length()>0){
				szablon = szablonWydrukuService.findById(idSzablonu);
				decyzja.setSzablonWydruku(szablon);
			}
			
			if(idWzoruDecyzji!=null && idWzoruDecyzji.length()>0){
				WzorzecDecyzji wzorzecDecyzji = wzorzecDecyzjiService.findById(idWzoruDecyzji);
				decyzja.setWzorzecDecyzji(wzorzecDecyzji);
			}
			
			decyzja.setOsoba(osoba);
			
			decyzjaWsNaleznosciService.save(decyzja);
		}

		return mapping.findForward("lista");
	}

	
	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		try {
			String id = request.getParameter("id");

			DecyzjaWsNaleznosci decyzja = decyzjaWsNaleznosciService.findById(id);
			
			try {
				DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc;
				// The stored print is removed before the decision it refers to.
				decyzjaDoWydrukuNaleznosc = decyzjaDoWydrukuNaleznoscService.findByDecyzja(decyzja);
				decyzjaDoWydrukuNaleznoscService.delete(decyzjaDoWydrukuNaleznosc);
			} catch (Exception e) {
				// brak zapisanego wydruku nie blokuje usuniecia decyzji
			}
			
			
			
			decyzjaWsNaleznosciService.delete(decyzja);
		} catch (Exception e) {
			// Any failure ends on the list with a global error carrying an empty message key.
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					""));
			saveErrors(request, errors);
		}

		return mapping.findForward("lista");
	}
	
	
/**
 * Builds the placeholder map for the decision's template, and null fields become "" so their
 * placeholders print as empty text. Without the preview parameter the full HTML is forwarded to
 * "wydruk". With it, the text without the HTML header goes into the session form for editing.
 */
public ActionForward print(ActionMapping mapping,
				ActionForm form, HttpServletRequest request,
				HttpServletResponse response) throws Exception {

			
			HttpSession session = request.getSession();

			String idDecyzji = request.getParameter("id");

			DecyzjaWsNaleznosci decyzja = decyzjaWsNaleznosciService
					.findById(idDecyzji);
		
			Osoba klient = decyzja.getOsoba();
			
			
			DaneUzytkownika ops = (DaneUzytkownika) session
					.getAttribute("DANE_OPS");
		
			
			Map mapa = new HashMap();
			
			// A missing template only records an error. The page is still built and the print text
			// stays "".
			if(decyzja.getSzablonWydruku()==null){
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						""));
				saveErrors(request, errors);
				
			}
			
//			dane decyzji
			if(decyzja!=null){
				
				
				if(decyzja.getNumer()!=null){
					mapa.put("$decyzja.nrDecyzji", decyzja.getNumer());
				}else{
					mapa.put("$decyzja.nrDecyzji", "");
				}
				if(decyzja.getData()!=null){
					mapa.put("$decyzja.dataPodjecia", DateUtils.getDataString(decyzja.getData()));
				}
				if(decyzja.getPodstawaPrawna()!=null){
					
					// Line breaks become <br> because the template is rendered as HTML.
					mapa.put("$decyzja.podstawaPrawna", decyzja.getPodstawaPrawna().replaceAll("\n", "<br>"));
				}else{
					mapa.put("$decyzja.podstawaPrawna", "");
				}
				if(decyzja.getUzasadnienie()!=null){
					mapa.put("$decyzja.uzasadnienie", decyzja.getUzasadnienie().replaceAll("\n", "<br>"));
				}else{
					mapa.put("$decyzja.uzasadnienie", "");
				}
				if(decyzja.getPouczenie()!=null){
					
					mapa.put("$decyzja.pouczenie", decyzja.getPouczenie().replaceAll("\n", "<br>"));
				}else{
					mapa.put("$decyzja.pouczenie", "");
				}
				if(decyzja.getUwagi()!=null){
					
					mapa.put("$decyzja.uwagi", decyzja.getUwagi().replaceAll("\n", "<br>"));
				}else{
					mapa.put("$decyzja.uwagi", "");
				}
				
			}
//			dane klienta
			
			
			if(klient!=null){
				if(klient.getImie()!=null){
					mapa.put("$klient.imie", klient.getImie());
				}else{
					mapa.put("$klient.imie", "");
				}
				if(klient.getNazwisko()!=null){
					
					mapa.put("$klient.nazwisko", klient.getNazwisko());
				}else{
					mapa.put("$klient.nazwisko", "");
				}
				
				if(klient.getDataUr()!=null){
					
					// The birth date is put in as returned by getDataUr, without the DateUtils
					// formatting used for dataPodjecia.
					mapa.put("$klient.dataUrodzenia", klient.getDataUr());
				}else{
					
					mapa.put("$klient.dataUrodzenia", "");
				}
				if(klient.getNrKonta()!=null){
					
					mapa.put("$klient.nrKonta", klient.getNrKonta());
				}else{
					mapa.put("$klient.nrKonta", "");
				}
				
				if(klient.getPesel()!=null){
					mapa.put("$klient.pesel", klient.getPesel());
				}else{
					mapa.put("$klient.pesel", "");
				}
				
				if(klient.getMiejscowosc()!=null){
					mapa.put("$klient.miejscowosc", klient.getMiejscowosc());
				}else{
					mapa.put("$klient.miejscowosc", "");
				}
				if(klient.getUlica()!=null){
					mapa.put("$klient.ulica", klient.getUlica());
				}else{
					mapa.put("$klient.ulica", "");
				}
				
				if(klient.getKodPocztowy()!=null){
					mapa.put("$klient.kodPocztowy", klient.getKodPocztowy());
				}else{
					mapa.put("$klient.kodPocztowy", "");
				}
				if(klient.getNrDomu()!=null){
					mapa.put("$klient.nrDomu", klient.getNrDomu());
				}else{
					mapa.put("$klient.nrDomu", "");
				}
				if(klient.getNrLokalu()!=null){
					
					mapa.put("$klient.nrLokalu", klient.getNrLokalu());
				}else{
					mapa.put("$klient.nrLokalu", "");
				}
				
				if(klient.getPoczta()!=null){
					mapa.put("$klient.poczta", klient.getPoczta());
				}else{
					mapa.put("$klient.poczta", "");
				}
				
				if(klient.getTelefon()!=null){
					
					mapa.put("$klient.telefon", klient.getTelefon());
				}else{
					mapa.put("$klient.telefon", "");
				}
				
				String[] adres = AdresUtils.getAdresSafeMode(klient);
				
				// AdresUtils gives the address as two lines.
				mapa.put("$klient.adres1_1", adres[0]);
				mapa.put("$klient.adres1_2", adres[1]);
				
				}
			if(ops!=null){
				
				if(ops.getMiejscowosc()!=null){
					mapa.put("$ops.miejscowosc", ops.getMiejscowosc());
				}else{
					mapa.put("$ops.miejscowosc", "");
				}
				if(ops.getNazwa()!=null){
					
					mapa.put("$ops.nazwa", ops.getNazwa());
				}else{
					mapa.put("$ops.nazwa", "");
				}
				if(ops.getNrLokalu()!=null){
					mapa.put("$ops.nrLokalu", ops.getNrLokalu());
				}else{
					mapa.put("$ops.nrLokalu", "");
				}
				
				if(ops.getNrDomu()!=null){
					mapa.put("$ops.nrDomu", ops.getNrDomu());
				}else{
					mapa.put("$ops.nrDomu", "");
				}
				
				
				
				if(ops.getKodPocztowy()!=null){
					mapa.put("$ops.kodPocztowy", ops.getKodPocztowy());
				}else{
					mapa.put("$ops.kodPocztowy", "");
				}
				
				if(ops.getPieczatka1()!=null){
					mapa.put("$ops.pieczatka1", ops.getPieczatka1());
				}else{
					mapa.put("$ops.pieczatka1", "");
				}
				if(ops.getPieczatka2()!=null){
					mapa.put("$ops.pieczatka2", ops.getPieczatka2());
				}else{
					mapa.put("$ops.pieczatka2", "");
				}
				
				if(ops.getPieczatka3()!=null){
					mapa.put("$ops.pieczatka3", ops.getPieczatka3());
				}else{
					mapa.put("$ops.pieczatka3", "");
				}
				
				if(ops.getPieczatka4()!=null){
					mapa.put("$ops.pieczatka4", ops.getPieczatka4());
				}else{
					mapa.put("$ops.pieczatka4", "");
				}
				
				
				
				if(ops.getNrKonta()!=null){
					mapa.put("$ops.nrKonta", ops.getNrKonta());
				}else{
					mapa.put("$ops.nrKonta", "");
				}
				
			}
			
			SzablonWydruku szablon = decyzja.getSzablonWydruku();
			Naleznosc nal =decyzja.getNaleznosc();
			PozycjaNaleznosci poznal = null;
			Set pozycje =nal.getPozycjeNaleznosci();
			Iterator iter = null;
			StringBuffer sb = new StringBuffer();
			

			Swiadczenie swiadczenie = nal.getSwiadczenie();			
			if(swiadczenie != null){
				mapa.put("$nienalezniePobraneSwiadczenie", ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoDecyzji());
			}else{
				mapa.put("$nienalezniePobraneSwiadczenie", "");
			}
			
			// Type "0" uses the year and month of each position's planned date. Type "1" takes the
			// date from the position's schedule, which must exist. Any other type aborts the
			// print. Each line reads year/month&nbsp;-&nbsp;kwotaZwrotu<br/>.
			if ("0".equals(nal.getTyp())){
				iter = pozycje.iterator();
				while(iter.hasNext()){
					poznal = (PozycjaNaleznosci) iter.next();
					sb.append(DateUtils.getRokZDaty(poznal.getPlanowanaDataRealizacji())).append("/").append(DateUtils.getMiesiacZDaty(poznal.getPlanowanaDataRealizacji())).append("&nbsp;-&nbsp;").append(NumberUtils.getProperPolishDouble(poznal.getKwotaZwrotu())).append("<br/>");
				}
			}else if ("1".equals(nal.getTyp())){
				Harmonogram harmonogram = null;
				iter = pozycje.iterator();
				while(iter.hasNext()){
					poznal = (PozycjaNaleznosci) iter.next();
					harmonogram = poznal.getHarmonogram();
					if (harmonogram == null){
						log.error("harmonogram dla pozycji naleznosci potracanej z listy == null");
						throw new Exception("harmonogram dla pozycji naleznosci potracanej z listy == null");
					}
					sb.append(DateUtils.getRokZDaty(harmonogram.getDataRealizacji())).append("/").append(DateUtils.getMiesiacZDaty(harmonogram.getDataRealizacji())).append("&nbsp;-&nbsp;").append(NumberUtils.getProperPolishDouble(poznal.getKwotaZwrotu())).append("<br/>");
				}
			}else{
				log.error("Blad w wydruku decyzji w sprawie naleznosci dziwny typ naleznosci");
				throw new Exception("Blad w wydruku decyzji w sprawie naleznosci dziwny typ naleznosci");
			}
			
			String tmp = sb.toString();
			if (tmp != null && tmp.length() > 0){
				mapa.put("$pozycjeNaleznosci", tmp);	
			}else{
				mapa.put("$pozycjeNaleznosci", "");
			}
			
			
			

						
			String preview = request.getParameter("preview");

			
			if (preview==null) {
				String wydruk = szablon == null ? "" : ParseWydruk.parseToString(mapa, szablon.getTresc());
				request.setAttribute("wydruk", wydruk);
				return mapping.findForward("wydruk");
			}
			DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc = decyzjaDoWydrukuNaleznoscService.findByDecyzja(decyzja);
			
			String wydruk = "";
			if (szablon != null) {
				wydruk = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc());
				
			}
								
			
			
			DecyzjaDoWydrukuNaleznoscForm decyForm = (DecyzjaDoWydrukuNaleznoscForm) session.getAttribute("DecyzjaDoWydrukuNaleznoscForm");
			if(decyForm == null){
					decyForm = new DecyzjaDoWydrukuNaleznoscForm();
					session.setAttribute("DecyzjaDoWydrukuNaleznoscForm", decyForm);
			}
			decyForm.setMutable(false);	
			
			// A print already saved for this decision wins over the fresh rendering. A new one is
			// only placed in the form, not stored here.
			if(decyzjaDoWydrukuNaleznosc == null){
				decyzjaDoWydrukuNaleznosc = new DecyzjaDoWydrukuNaleznosc();
				decyzjaDoWydrukuNaleznosc.setDecyzjaWsNaleznosci(decyzja);
				decyzjaDoWydrukuNaleznosc.setText(wydruk);
				decyForm.setDecyzjaDoWydrukuNaleznosc(decyzjaDoWydrukuNaleznosc);
			}
			else{
				decyForm.setDecyzjaDoWydrukuNaleznosc(decyzjaDoWydrukuNaleznosc);
			}			
			
		
			return mapping.findForward("preview");
		}
public ActionForward saveWydruk(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception {

	DecyzjaDoWydrukuNaleznoscForm decForm = (DecyzjaDoWydrukuNaleznoscForm) form;
	// A print with a decision id is updated; otherwise it is saved as new.
	if(decForm.getDecyzjaDoWydrukuNaleznosc().getIdDecyzji() != null){
		decyzjaDoWydrukuNaleznoscService.update(decForm.getDecyzjaDoWydrukuNaleznosc());
	}
	else{
		decForm.getDecyzjaDoWydrukuNaleznosc().setIdDecyzji(decForm.getDecyzjaDoWydrukuNaleznosc().getIdDecyzji());
		decyzjaDoWydrukuNaleznoscService.save(decForm.getDecyzjaDoWydrukuNaleznosc());
	}
	
	// Returns to the print preview of the same decision.
	return new ActionForward("/printDecyzjaWsNaleznosci.do?reqCode=print&id="+decForm.getDecyzjaDoWydrukuNaleznosc().getIdDecyzji() + "&preview=true");		
}
	
	
	
}
