package pl.ixranix.pomost.module.klient.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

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
import pl.ixranix.pomost.module.klient.form.DodawanieIstniejacejForm;
import pl.ixranix.pomost.module.klient.form.KlientForm;
import pl.ixranix.pomost.module.klient.form.PrzyjetyRzForm;
import pl.ixranix.pomost.module.klient.form.RodzinaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.orm.UmowaRz;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UmowaRodzinaZawodowaService;
import pl.ixranix.pomost.service.UmowaRzService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.LiczbaDzieciRz;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

public class RodzinaAction extends SecureDispatchAction{
	private static Log log = LogFactory.getLog(KlientAction.class);
	private RodzinaService rodzinaService;
	private KlientService klientService;
	private KlientRodzinaService klientRodzinaService;
	private SlowoService slowoService;
	private SlownikService slownikService;
	private UmieszczenieRzService umieszczenieRzService;
	private UmowaRodzinaZawodowaService umowaRodzinaZawodowaService;
	private UmowaRzService umowaRzService;
	private OrzeczenieWyrokService orzeczenieWyrokService;
	

	public OrzeczenieWyrokService getOrzeczenieWyrokService() {
		return orzeczenieWyrokService;
	}

	public void setOrzeczenieWyrokService(
			OrzeczenieWyrokService orzeczenieWyrokService) {
		this.orzeczenieWyrokService = orzeczenieWyrokService;
	}

	public UmowaRzService getUmowaRzService() {
		return umowaRzService;
	}

	public void setUmowaRzService(UmowaRzService umowaRzService) {
		this.umowaRzService = umowaRzService;
	}

	public UmowaRodzinaZawodowaService getUmowaRodzinaZawodowaService() {
		return umowaRodzinaZawodowaService;
	}

	public void setUmowaRodzinaZawodowaService(
			UmowaRodzinaZawodowaService umowaRodzinaZawodowaService) {
		this.umowaRodzinaZawodowaService = umowaRodzinaZawodowaService;
	}

	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(
			UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

	public SlowoService getSlowoService() {
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	public ActionForward prepareDodawanieIstniejacejOsoby(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// reset runs only between the setMutable(true) and setMutable(false) calls. The form is
		// left immutable for the next step.
		DodawanieIstniejacejForm dif = (DodawanieIstniejacejForm)form;
		dif.setMutable(true);
		dif.reset(mapping, request);
		dif.setMutable(false);
		return mapping.findForward("dodawanieIstniejacejOsoby");
	}
	public ActionForward checkDodawanieIstniejacejOsoby(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		DodawanieIstniejacejForm dif = (DodawanieIstniejacejForm)form;
		// idPrzyjetego must be numeric and name an existing person, because the person's links are
		// read without a null check.
		Osoba klient = klientService.findById(new Integer(dif.getIdPrzyjetego()));
		Rodzina r = (Rodzina)request.getSession().getAttribute("rodzinaSesja");
		Set s = klient.getOsobaRodzinas();
		boolean blad = false;
		// The check fails when there is no family in session, when any of the person's links has
		// no family or no family id, or when the person already has a current link (aktualne 0) to
		// this family.
		if ( r == null ) {
			blad = true ;
		} else{
			if((s != null) && (s.size()>0)){
				Iterator it = s.iterator();
				while(it.hasNext()){
					OsobaRodzina or = (OsobaRodzina)it.next();
					boolean aktualna_rodzina = or.getAktualne() == 0 ? true : false ;
					Rodzina or_r = or.getRodzina();
					if (or_r == null ) {
						blad = true ;
						break;
					}
					Integer or_r_id_rodziny = or_r.getIdRodziny();
					Integer r_id_rodziny = r.getIdRodziny();
					if ( or_r_id_rodziny == null || r_id_rodziny == null ) {
						blad = true ;
						break;
					}
					if(( or_r_id_rodziny.intValue() == r_id_rodziny.intValue() ) &&
							  aktualna_rodzina  ){
						blad = true ;
						break;
					}
				}
			}
		} 
		
		
		
		if ( blad ) {
			dif.setStatus("checkFailed");			
		} 
		if ( !blad ) {
			dif.setKlient(klient);
			dif.setStatus("check");
		}
		return mapping.findForward("dodawanieIstniejacejOsoby");		
	}
	public ActionForward saveDodawanieIstniejacejOsoby(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Rodzina r = (Rodzina)request.getSession().getAttribute("rodzinaSesja");
		// The session family is re-read from the store before it is used in the lookup and as the
		// link target.
		rodzinaService.refresh(r);		
		DodawanieIstniejacejForm dif = (DodawanieIstniejacejForm)form;
		Osoba klient = klientService.findById(new Integer(dif.getIdPrzyjetego()));
		
		OsobaRodzina or = klientRodzinaService.findByOsobaRodzina(klient, r);
		boolean makeUpdate = false ;
		if ( or == null ) {
			or = new OsobaRodzina();
		} else {
			makeUpdate = true ;
		}
		
		or.setRodzina(r);
		or.setOsoba(klient);
		or.setPrzynaleznoscOd(DateUtils.getAktualnaDataDate());		
		or.setTyp(new Integer(dif.getTypPrzyjetego()));
		// A reused link is set back to current. A new link keeps the default aktualne.
		if ( makeUpdate ) {
			or.setAktualne(0);
			this.klientRodzinaService.update(or);
		} else {
			this.klientRodzinaService.save(or);	
		}
		
		return mapping.findForward("edycjaRodzinyAkcja");
	}
	public ActionForward dodajDoRodziny(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		Integer idKlienta  = new Integer(request.getParameter("idKlienta"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
		Osoba osoba = klientService.findById(idKlienta);
		
		// Every membership not already at 2 is closed first, including any existing link to the
		// target family. The link found below is then reopened with aktualne 0, a new start date
		// and no end date, so the person ends with exactly one open link.
		Iterator orki = osoba.getOsobaRodzinas().iterator();
		while ( orki.hasNext() ) {
			OsobaRodzina or = (OsobaRodzina)orki.next();
			if ( or.getAktualne() != 2 ) {
				or.setAktualne(2); // ustawiamy flage ze nie aktualna i koncowka
				or.setPrzynaleznoscDo(DateUtils.getAktualnaDataDate());
				this.klientRodzinaService.save(or);
			}
		}
		
		Rodzina rodzina = rodzinaService.findById(idRodziny);
		OsobaRodzina osr = new OsobaRodzina();
		
		if(klientRodzinaService.findByOsobaRodzina(osoba, rodzina) != null) {
			osr = klientRodzinaService.findByOsobaRodzina(osoba, rodzina);
		}
		
		osr.setPrzynaleznoscOd(DateUtils.getAktualnaDataDate());
		osr.setPrzynaleznoscDo(null);
		osr.setAktualne(0);
		osr.setOsoba(osoba);
		osr.setRodzina(rodzina);
		
		klientRodzinaService.save(osr);
		
		request.setAttribute("idRodziny",idRodziny);
		
		return mapping.findForward("edycjaRodzinyAkcja");
	}
	
	public ActionForward odwrocUmieszczenie2(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) {
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		Integer idKlienta  = new Integer(request.getParameter("idKlienta"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
		String forward = "edycjaRodzinyAkcja";
		
		Osoba osoba = klientService.findById(idKlienta);	
		Rodzina r = rodzinaService.findById(idRodziny);		
		
		OsobaDzieckoRz osd = osoba.getDaneDzieckaRz();
		
		// The lookup yields at most one placement, so the loop runs zero or one time.
		UmieszczenieRz umrz = this.umieszczenieRzService.findUmieszczenie(r, osoba);
		List<UmieszczenieRz> um = new ArrayList<UmieszczenieRz>();
		if ( umrz != null ) 
			um.add(umrz);
		
		try {
			if ( um != null ) {
				for ( UmieszczenieRz umieszczenieRz : um ) {
					UmowaRz umrz1 = umieszczenieRz.getUmowaZRz();
					UmowaRz umrz2 = umieszczenieRz.getUmowaZRzPoWyroku();
					OrzeczenieWyrokSadu ows1 = umieszczenieRz.getOrzeczenieWyrokSadu();
					OrzeczenieWyrokSadu ows2 = umieszczenieRz.getOrzeczenieRozwiazanie();
				
					// The placement's references are cleared and saved before the contracts and
					// rulings are removed, so it no longer points at rows being deleted. Each
					// removal has its own try, so one failure does not stop the rest. Errors are
					// only printed, and the forward is always the family edit view.
					umieszczenieRz.setUmowaZRz(null);
					umieszczenieRz.setUmowaZRzPoWyroku(null);
					umieszczenieRz.setOrzeczenieRozwiazanie(null);
					umieszczenieRz.setOrzeczenieWyrokSadu(null);
					
					this.umieszczenieRzService.save(umieszczenieRz);
					
					try {
						if( umrz1 != null )
							this.umowaRzService.remove(umrz1);
					} 
					catch ( RuntimeException e ) { e.printStackTrace(); }
					
					try {
						if( umrz2 != null )
							this.umowaRzService.remove(umrz2);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					try {
						if( ows1 != null )
							this.orzeczenieWyrokService.remove(ows1);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					try {
						if( ows2 != null )
							this.orzeczenieWyrokService.remove(ows2);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					
						
					this.umieszczenieRzService.remove(umieszczenieRz);
				}
			}	
		} catch ( Exception e ) { e.printStackTrace(); }
				
		return mapping.findForward(forward);
	}
	
	
	
	public ActionForward odwrocUmieszczenie(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) {
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		Integer idKlienta  = new Integer(request.getParameter("idKlienta"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
		String forward = "edycjaRodzinyAkcja";
		
		Osoba osoba = klientService.findById(idKlienta);	
		Rodzina r = rodzinaService.findById(idRodziny);		
		
		OsobaDzieckoRz osd = osoba.getDaneDzieckaRz();
		// This variant also deletes the child's foster data. The person is detached and saved
		// before that record is removed, for the same reason as the reference clearing below.
		if ( osd != null )  {
			osoba.setDaneDzieckaRz(null);		
			this.klientService.save(osoba);
			this.klientService.remove(osd);	
		} 
		
				
				
		UmieszczenieRz umrz = this.umieszczenieRzService.findUmieszczenie(r, osoba);
		List<UmieszczenieRz> um = new ArrayList<UmieszczenieRz>();
		if ( umrz != null ) 
			um.add(umrz);
		
		try {
			if ( um != null ) {
				for ( UmieszczenieRz umieszczenieRz : um ) {
					UmowaRz umrz1 = umieszczenieRz.getUmowaZRz();
					UmowaRz umrz2 = umieszczenieRz.getUmowaZRzPoWyroku();
					OrzeczenieWyrokSadu ows1 = umieszczenieRz.getOrzeczenieWyrokSadu();
					OrzeczenieWyrokSadu ows2 = umieszczenieRz.getOrzeczenieRozwiazanie();
				
					umieszczenieRz.setUmowaZRz(null);
					umieszczenieRz.setUmowaZRzPoWyroku(null);
					umieszczenieRz.setOrzeczenieRozwiazanie(null);
					umieszczenieRz.setOrzeczenieWyrokSadu(null);
					
					this.umieszczenieRzService.save(umieszczenieRz);
					
					try {
						if( umrz1 != null )
							this.umowaRzService.remove(umrz1);
					} 
					catch ( RuntimeException e ) { e.printStackTrace(); }
					
					try {
						if( umrz2 != null )
							this.umowaRzService.remove(umrz2);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					try {
						if( ows1 != null )
							this.orzeczenieWyrokService.remove(ows1);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					try {
						if( ows2 != null )
							this.orzeczenieWyrokService.remove(ows2);
					} catch ( Exception e ) { e.printStackTrace(); }
					
					
						
					this.umieszczenieRzService.remove(umieszczenieRz);
				}
			}	
		} catch ( Exception e ) { e.printStackTrace(); }
		
		return mapping.findForward(forward);
	}
	
	
	public ActionForward usunOpiekunaPrawnego(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		Integer idOpiekunaPrawnego  = new Integer(request.getParameter("idOpiekunaPrawnego"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
 		
		Osoba opiekunPrawny = klientService.findById(idOpiekunaPrawnego);
		Rodzina rodzina = rodzinaService.findById(idRodziny);
		OsobaRodzina osr = klientRodzinaService.findByOsobaRodzina(opiekunPrawny, rodzina);
		
		List<Osoba> listaPodopiecznych = klientService.findPodopieczniByIdOpiekuna(idOpiekunaPrawnego);
				
		if ( listaPodopiecznych != null ) {
			// Wards are released from this guardian before the guardian's family link is removed.
			// The guardian's Osoba record is kept.
			for ( Osoba o : listaPodopiecznych ) {
				o.setOpiekun(null);
				o.setCzyMaOpiekuna(0);
				this.klientService.save(o);
			}
		}
		
		klientRodzinaService.remove(osr);
									
		return mapping.findForward("edycjaRodzinyAkcja");
	}
	
	
	
	public ActionForward usunWnioskodawce(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		Integer idKlienta  = new Integer(request.getParameter("idKlienta"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
		String forward = "edycjaRodzinyAkcja";
		
		Osoba osoba = klientService.findById(idKlienta);		
		Rodzina rodzina = rodzinaService.findById(idRodziny);
		OsobaRodzina osr = klientRodzinaService.findByOsobaRodzina(osoba, rodzina);
		Osoba klient = osoba;
		boolean moznaUsunac = true ;
			
	   		
		request.setAttribute("idRodziny", idRodziny);
		request.setAttribute("rodzina", rodzina);
		if (rodzina != null && idKlienta != null ) {
			Set<Wniosek> wnioski = rodzina.getWnioskiByIdRodziny();
			if ( wnioski != null) {
				Iterator iterator = wnioski.iterator();
				boolean przerwij = false ;
				// The loop does not break, so one error message is added for each application
				// naming this person as applicant. The return below then skips the deletion.
				while ( iterator.hasNext() ) {
					Wniosek w = (Wniosek)iterator.next();
					Osoba osobaWnioskodawca = w.getOsobaByIdWnioskodawcy();
					if ( osobaWnioskodawca != null && osobaWnioskodawca.getIdOsoby().intValue() == idKlienta.intValue()) {
						moznaUsunac = false;
						ActionMessages errors = new ActionMessages();
						errors.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("error.nieMoznaUsunacPowWnioski"));
						saveErrors(request, errors);
						przerwij = true ;
					}
				}
				if ( przerwij ) { return mapping.findForward(forward); }
			}
		}
				
		
		if ((klient != null) && (moznaUsunac)) 
		{
			try
			{
				// The type comes from the person record, not from the family link (usunCzlonka
				// uses the link's type). Only a person of applicant type is deleted along with the
				// link.
				int typosoby = klient.getTyp();
				klientRodzinaService.remove(osr);
				// When the removed link was the family's last one, the family is deleted too and
				// the view moves to the client list.
				if (rodzina.getOsobaRodzinas().size() == 0)
				{
					rodzinaService.remove(rodzina);
					log.info("usunieto rodzine");
					forward = "listaKlientowAkcja";
				}
				
				if(typosoby == KlientService.TYPOSOBYWNIOSKODAWCA.intValue()){
					klientService.remove(osoba);
					log.info(pracownik.getLogin()+"- usunieto calkowicie osobe" +osoba.getNazwisko());
				} 
				
				
			} catch (Exception e){
				log.error("EXCEPTION. usuwanie czlonka rodziny. (kasowanie osobaRodzina ktore jest nullem?)");
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("error.nieMoznaUsunac"));
				e.printStackTrace();
				saveErrors(request, errors);
				return mapping.findForward(forward);
			}
		}
		else
		{
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.nieMoznaUsunac"));
			saveErrors(request, errors);
			return mapping.findForward(forward);
		}
		
		return mapping.findForward(forward);		
	}
	
	
	
	
	
	
	public ActionForward usunCzlonka(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		Pracownik pracownik = (Pracownik)request.getSession().getAttribute("logged");
		Integer idKlienta  = new Integer(request.getParameter("idKlienta"));
		Integer idRodziny  = new Integer(request.getParameter("idRodziny"));
		String forward = "edycjaRodzinyAkcja";
		
		Osoba osoba = klientService.findById(idKlienta);		
		Rodzina rodzina = rodzinaService.findById(idRodziny);
		OsobaRodzina osr = klientRodzinaService.findByOsobaRodzina(osoba, rodzina);
		Osoba klient = osoba;
	   		
		// Deletion is allowed only when the person has none of these related records.
		if ((klient != null) && (klient.getWnioskiByIdOsoby().size() == 0) && (klient.getWnioskiByIdWnioskodawcy().size()==0)
			&& (klient.getWywiadyOsoby().size() == 0) && (klient.getDecyzje().size()==0)
			&& (klient.getSwiadczenia().size()==0) && (klient.getZalacznikiDoWniosku().size()==0)
			&& (klient.getZalacznikiDoSwiadczenia().size()==0) && (klient.getDecyzjeWsNaleznosci().size()==0)
			&& (klient.getDecyzjeDps().size()==0) && (klient.getAdresOsoby().size() == 0)
			&& (klient.getPraceSocjalne().size() == 0) && (klient.getPobytyDps().size()==0)
			&& (klient.getNaleznosci().size()==0) && (klient.getPostanowienia().size()==0)
			&& (klient.getWywiady().size()==0) && (klient.getPodmiotOsoba().size()==0))
		{
			try{
				int typosoby = osr.getTyp();
				klientRodzinaService.remove(osr);
				if (rodzina.getOsobaRodzinas().size() == 0){
					rodzinaService.remove(rodzina);
					log.info("usunieto rodzine");
					forward = "listaKlientowAkcja";
				}else request.setAttribute("rodzina", rodzina);
				
				// The person record is deleted only when the link type in this family is member.
				// Other types keep the Osoba and lose just the link.
				if(typosoby == KlientService.TYPOSOBYCZLONEK.intValue()){
					klientService.remove(osoba);
					log.info(pracownik.getLogin()+"- usunieto calkowicie osobe" +osoba.getNazwisko());
				} 
				
				
			} catch (Exception e){
				log.error("EXCEPTION. usuwanie czlonka rodziny. (kasowanie osobaRodzina ktore jest nullem?)");
				e.printStackTrace();
			}
			request.setAttribute("idRodziny", idRodziny);
		}
		else
		{
			Pracownik user = (Pracownik)request.getSession().getAttribute("logged");
			log.info(user.getLogin()+"- wiezy integralnosci uniemozliwiaja usuniecie osoby o id = " + klient.getIdOsoby());
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("error.nieMoznaUsunac"));
			saveErrors(request, errors);
		}
		
		return mapping.findForward(forward);		
	}
	
	public ActionForward saveCzlonkowie(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Struts token check. A repeated or stale submit goes to the error view. The token is
		// reset only after a full save at the end.
		if (!isTokenValid(request)) {
			 return mapping.findForward("error");
		}	
		RodzinaForm rodzinaForm = (RodzinaForm)form;
		Rodzina rodzina = (Rodzina)request.getSession().getAttribute("rodzina");
		Osoba k = (Osoba)request.getSession().getAttribute("klient");
		// Row 0 of the form arrays is the main person. Extra members start at index 1. For an
		// existing person these values are set on the session object, lost on the reload below,
		// and set again on the reloaded record.
		k.setKodRoliWRodzine(rodzinaForm.getKodPokrewienstwa(0));	
		k.setKodRoliWRodzineOk(rodzinaForm.getRolaRodzinie(0));		
		k.setKodRodzajuBeneficjenta(rodzinaForm.getRodzajBeneficjenta(0));
		k.setTyp(KlientService.TYPOSOBYKLIENT) ;
		OsobaRodzina or = new OsobaRodzina();
		
		
		boolean newFamilyZInnegoTypu = false;
		if("nowaRodzina".equals(request.getParameter("nowaRodzina")) ) {
			newFamilyZInnegoTypu = true ;  
		}				 
		Integer iStaraRodzina = null;
		OsobaRodzina staraOsobaRodzina =null;		
		
		////////////////////////// edycja pierwszego ////////////////////				
		
		if (( k.getIdOsoby() != null ) && (k.getIdOsoby().intValue() != 0)){
			
			try {
				klientService.refresh(k);
			} catch (Exception e) {			
			}
			// The session object is reloaded from the store, so the edits below apply to the
			// current row.
			k = klientService.findById(k.getIdOsoby());
		
			try {	
				Rodzina staraRodzina = k.getRodzina();
				if ( staraRodzina != null ) {
					iStaraRodzina = staraRodzina.getIdRodziny();
					Set<OsobaRodzina> osobaRodzina = staraRodzina.getOsobaRodzinas();
					Iterator iterator = osobaRodzina.iterator();				
					while ( iterator.hasNext() ) {
						OsobaRodzina osobaRodzina2 = (OsobaRodzina) iterator.next();					
						if ( osobaRodzina2.getOsoba().getIdOsoby() == k.getIdOsoby() ) {
							staraOsobaRodzina = osobaRodzina2;
							break;
						}
					}
				}
			} catch(Exception e) {
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("errors.prawdopodobnieZmodyfikowano"));
				saveErrors(request, errors);
				return mapping.findForward("error");		
			}
			
			
			// Each field is set in its own try, so one missing or unparsable value does not stop
			// the others.
			try{
				k.setKodRoliWRodzine(rodzinaForm.getKodPokrewienstwa(0));
			}catch(Exception e){}			
			try{
				k.setKodRoliWRodzineOk(rodzinaForm.getRolaRodzinie(0)); 
			}catch(Exception e){}
			try{
				k.setImie(rodzinaForm.getImieR());
			}catch(Exception e){}
			try{
				k.setNazwisko(rodzinaForm.getNazwiskoR());
			}catch(Exception e){}
			try{				
				k.setKodStanuCywilnego(rodzinaForm.getKodStanuCywR());
			}catch(Exception e){}
			try{
				k.setPesel(rodzinaForm.getPeselR());
			}catch(Exception e){}
			try{
				k.setDataUr(DateUtils.getData(rodzinaForm.getDataUroR()));
			}catch(Exception e){}
			try{	
				k.setPlec(new Integer(rodzinaForm.getPlecR()));
			}catch(Exception e){}		
			try{		
				k.setKodRodzajuBeneficjenta(rodzinaForm.getRodzajBeneficjenta(0));
			}catch(Exception e){}
			try{
				// An unparsable typR keeps the stored type. A new person keeps TYPOSOBYKLIENT set
				// above.
				k.setTyp(Integer.parseInt(rodzinaForm.getTypR()));
			}catch(Exception e){}		
			
	
			//Tu ustawiamy adres ze wnioskodawca ma aktualny adres rodziny.
			Rodzina rodz = (Rodzina)request.getSession().getAttribute("rodzina");
			try{
				k.setWojewodztwo(rodz.getWojewodztwo());
			} catch(Exception e){}
			try{
				k.setMiejscowosc(rodz.getMiejscowosc());
			} catch(Exception e){}
			try{
				k.setUlica(rodz.getUlica());
			} catch(Exception e){}
			try{
				k.setKodPocztowy(rodz.getKodPocztowy());
			} catch(Exception e){}
			try{
				k.setNrDomu(rodz.getNrDomu());
			} catch(Exception e){}
			try{
				k.setNrLokalu(rodz.getNrLokalu());
			} catch(Exception e){}		
			try{
				k.setTelefon(rodz.getTelefon());
			} catch(Exception e){}
			try{
				k.setPoczta(rodz.getPoczta());
			} catch(Exception e){}
	
			// All open client, member and biological-child links are closed as of today before the
			// new link below is saved. Links of other types stay open.
			Iterator orki = k.getOsobaRodzinas().iterator();		
			while ( orki.hasNext() ) {
				OsobaRodzina ork = (OsobaRodzina)orki.next();
				if (( ork.getAktualne() != 2 ) &&
						(( ork.getTyp() == KlientService.TYPOSOBYKLIENT.intValue()) || 
							( ork.getTyp() == KlientService.TYPOSOBYCZLONEK.intValue() ) ||
							( ork.getTyp() == KlientService.TYPDZIECKOBIOLOGICZNE.intValue() )
						)
					) {				
					ork.setAktualne(2); // ustawiamy flage ze nie aktualna i koncowka
					ork.setPrzynaleznoscDo(DateUtils.getAktualnaDataDate());
					this.klientRodzinaService.save(ork);
				}
			}			
			// Only an existing person's new link gets a start date here.
			or.setPrzynaleznoscOd(DateUtils.getAktualnaDataDate());
		}
		
		////////////////////////// edycja pierwszego ////////////////////				
		
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		boolean tenSamPesel = PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_KLIENCI_TEN_SAM_PESEL);
		boolean czyZapisywacNawetGdyTenSamPesel = true;
		// Without the same-PESEL permission, saving is refused when another person already has
		// this PESEL. A match with the person's own id, or a blank or null PESEL, does not block.
		if(!tenSamPesel){
			Osoba osPesel = klientService.findByPesel(k.getPesel());
			czyZapisywacNawetGdyTenSamPesel = osPesel == null
					|| (k.getIdOsoby() != null && k.getIdOsoby().equals(osPesel.getIdOsoby()));
			czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || k.getPesel() == null || k.getPesel().trim().length() == 0;
		}
		if (czyZapisywacNawetGdyTenSamPesel)
		{	
			try
			{
				klientService.save(k);
				klientService.refresh(k);
			}catch(Exception e){}
								
		}
		else
		{
			log.info(" brak uprawnienia by zapisywac klienta ktory ma ten sam pesel" + k.getPesel());
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.tenSamPesel"));
			saveErrors(request, errors);
			return mapping.findForward("error");
		}
		
		
		if(k.getIdOsoby()!=null) {
			request.getSession().setAttribute("klientPasek",k);
			request.getSession().setAttribute("ID_KLIENTA_SESJA",k.getIdOsoby());
		}
		
		
		rodzina.setPcpr(rodzinaForm.getCzyPcpr()); //rodzina jest juz z form ( sesja )  czyli OK
		
		try
		{
			rodzina.setCzyRodzinaZast(new Integer(rodzinaForm.getCzyZastepcza()).shortValue());
		}
		catch (Exception e1) 
		{
			log.info("Nie bylo info czy zastepcza ");
		}
		
		// A new RodzinaZastepcza is created on every save with this flag. It is saved first so it
		// has an id before the family refers to it.
		if ( "1" .equals( rodzinaForm .getCzyZastepcza() )) {
			RodzinaZastepcza rz = new RodzinaZastepcza();			
			rz .setKodRodzRodziny(rodzinaForm.getKodRodzajuRodzinyZastepczej());
			rodzinaService.save(rz);					
			rodzina .setRodzinaZastepcza(rz);				
		}			
				
		rodzinaService.save(rodzina);
	
		try{
			rodzinaService.refresh(rodzina);
			request.getSession().setAttribute("rodzinaSesja", rodzina);
		}catch(Exception e) {
			log.error(e);
		}
		
		or.setOsoba(k);
		or.setRodzina(rodzina);
		or.setAktualne(0); 
		// The link type follows the main person's type after the field updates above.
		or.setTyp(k.getTyp()); 
		klientRodzinaService.save(or);	


		Osoba os;
		
		int ktory=1;
		
		// Extra members are read until the first empty name or the end of the array. A gap ends
		// the loop, and later rows are ignored.
		while (
				(ktory<rodzinaForm.getImie().length)&&
				(rodzinaForm.getImie(ktory)!=null)&&
				(rodzinaForm.getImie(ktory).length()>0)
		)
		{										
			os=new Osoba();
			
			os.setImie(rodzinaForm.getImie(ktory));		
			os.setNazwisko(rodzinaForm.getNazwisko(ktory));
			os.setPesel(rodzinaForm.getPesel(ktory));
			os.setDataUr(DateUtils.getDate(rodzinaForm.getDataUr(ktory)));
			os.setKodRoliWRodzine(rodzinaForm.getKodPokrewienstwa(ktory));	
			os.setKodRoliWRodzineOk(rodzinaForm.getRolaRodzinie(ktory));		
			os.setKodRodzajuBeneficjenta(rodzinaForm.getRodzajBeneficjenta(ktory));
			// An unparsable sex value defaults to 1.
			try{
				os.setPlec(new Integer(rodzinaForm.getPlec(ktory)));
			}catch(Exception e){ os.setPlec( Integer.valueOf(1)); }
			os.setKodStanuCywilnego(rodzinaForm.getCywilny(ktory));
			os.setDataWprowadzenia(DateUtils.getAktualnaDataDate());
			Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
			os.setPracownik(p);
	
			//Tu ustawiamy adres ze wnioskodawca ma aktualny adres rodziny.
			os.setGmina(k.getGmina());
			os.setMiejscowosc(k.getMiejscowosc());
			os.setNrDomu(k.getNrDomu());
			os.setNrLokalu(k.getNrLokalu());
			os.setUlica(k.getUlica());
			os.setKodPocztowy(k.getKodPocztowy());		
			os.setTelefon(k.getTelefon());
			os.setPoczta(k.getPoczta());					
			os.setWojewodztwo(k.getWojewodztwo());
			os.setRejon(k.getRejon());
			os.setKodObywatelstwa(k.getKodObywatelstwa());
			if (os.getKodRodzajuBeneficjenta() == null){
				os.setKodRodzajuBeneficjenta(k.getKodRodzajuBeneficjenta());
			}
				
			g = (Grupa)request.getSession().getAttribute("grupa");
			tenSamPesel = PrawaUtils.maUprawnienie(g, PrawaUtils.DOSTEP_KLIENCI_TEN_SAM_PESEL);
			czyZapisywacNawetGdyTenSamPesel = true;
			// New members have no id, so any existing person with the same PESEL blocks them
			// unless the PESEL is blank.
			if(!tenSamPesel){
				Osoba osPesel = klientService.findByPesel(os.getPesel());
				czyZapisywacNawetGdyTenSamPesel = osPesel == null;
				czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || os.getPesel() == null || os.getPesel().trim().length() == 0;
			}
			if (czyZapisywacNawetGdyTenSamPesel)
			{	
				klientService.save(os);	
				or = new OsobaRodzina();
				// Member links are saved without type or aktualne, so they keep the OsobaRodzina
				// defaults.
				or.setOsoba(os);
				or.setRodzina(rodzina);
				klientRodzinaService.save(or);	
				ktory++;
				
			}
			else
			{
				log.info(" brak uprawnienia by zapisywac klienta ktory ma ten sam pesel" + os.getPesel());
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.tenSamPesel"));
				saveErrors(request, errors);
				return mapping.findForward("error");
			}

		}
	
				
		KlientForm klientForm = new KlientForm();
		klientForm.setKlient(k);				
		try{
			klientForm.setDataUro(k.getDataUr().toString());
		}catch(Exception e){}
		try{
			klientForm.setDataZgonu(k.getDataZgonu().toString());
		}catch(Exception e){}
		request.setAttribute("klientForm", klientForm);	
		resetToken(request);
		// The submitted town is added to the locality dictionary, or its type is updated.
		this.addMiejscowoscDoSlownika(rodzinaForm.getRodzina().getMiejscowosc(),request ,rodzinaForm.getTypMiejscowosci());
		rodzinaForm.setMutable(true);
		rodzinaForm.reset(mapping, request);
		rodzinaForm.setMutable(false);	
		request.getSession().setAttribute("ID_KLIENTA_SESJA",k.getIdOsoby());
		try{
			request.getSession().setAttribute("idRZ",k.getRodzina().getIdRodziny());
		}catch(Exception e){}
			
		return mapping.findForward("showKlient");
	}
	
	public ActionForward saveRodzina(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		RodzinaForm rodzinaForm = (RodzinaForm)form;
		
		if ( rodzinaForm != null ) {
			
			Rodzina rodzina = rodzinaForm.getRodzina();
			
			if ( rodzina.getNrDomu() != null )
				rodzina.setNrDomu(rodzina.getNrDomu().trim());
			if ( rodzina.getNrLokalu() != null )
				rodzina.setNrLokalu(rodzina.getNrLokalu().trim());
			if ( rodzina.getMiejscowosc() != null )
				rodzina.setMiejscowosc(rodzina.getMiejscowosc().trim());
								
			// An id of 0 from the form means a new family. Setting it to null makes the save
			// insert a row.
			if ( rodzina.getIdRodziny().intValue() == 0 ) rodzina.setIdRodziny(null);		
									
			// A blank date field leaves the stored date as it is. It does not clear it.
			if (( rodzinaForm.getWspierajacaDataUstanowienia() != null ) && ( ! "".equals(rodzinaForm.getWspierajacaDataUstanowienia()))) {
				rodzina.setWspierajacaDataUstanowienia(DateUtils.getData(rodzinaForm.getWspierajacaDataUstanowienia()));
			}
			
			if (( rodzinaForm.getWspierajacaDataRozwiazania() != null ) && ( ! "".equals(rodzinaForm.getWspierajacaDataRozwiazania()))) {
				rodzina.setWspierajacaDataRozwiazania(DateUtils.getData(rodzinaForm.getWspierajacaDataRozwiazania()));
			}
			
			
			// The id is captured before the save. Null here means the family was just created, and
			// only then is the client's link added below.
			Integer idRodziny  = rodzina.getIdRodziny();
			if ( "1" .equals(rodzinaForm.getZastepcza())) {
				rodzina .setCzyRodzinaZast(Short.valueOf("1"));
				RodzinaZastepcza rz = rodzina.getRodzinaZastepcza();
				if (rz == null) rz = new RodzinaZastepcza();				
				rz .setKodRodzRodziny(rodzinaForm.getKodRodzajuRodzinyZastepczej());
				
				// The condition reduces to: the status code is non-null, and either the kind code
				// is blank or the status code is non-blank. In that case the kind is derived from
				// the status: 120→120, 110→110, 140→120, 130→131, 133→133, 132→132. Example: kind
				// "131" with status "140" is stored as "120". Any other status code leaves the
				// submitted kind unchanged.
				if (( rz .getKodRodzRodziny() == null || rz .getKodRodzRodziny() .trim().length() == 0 || rodzina.getKodStatusuPieczyZastepczej()!=null&&rodzina.getKodStatusuPieczyZastepczej() .trim().length() >0) &&
						rodzina.getKodStatusuPieczyZastepczej()!=null 					
				  ) {
						if("120".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("120");
						if("110".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("110");
						if("140".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("120");			
						if("130".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("131");
						if("133".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("133");
						if("132".equals(rodzina.getKodStatusuPieczyZastepczej())) rz .setKodRodzRodziny("132");
				  }
				// wiecejDzieci must parse as a short, or a NumberFormatException leaves this
				// method before anything is saved.
				rz .setWiecejDzieci(new Short(rodzinaForm .getWiecejDzieci()));	
				
								
				// This flag is read from the submitted kind code, not from the status-derived
				// value above. It is 1 only when the form sent "133".
				rodzina .setCzyPogotowieRodz( "133".equals(rodzinaForm.getKodRodzajuRodzinyZastepczej()) ? Short.valueOf((short)1) : Short.valueOf((short)0));
				
				
				rodzina.setRodzinaZastepcza(rz);
				rodzinaService.save(rz);		
			} else  {
				// Only the flag is cleared. An existing RodzinaZastepcza stays attached to the
				// family.
				rodzina .setCzyRodzinaZast(null);
			}
	
			rodzinaService.save(rodzina);
			
			request.getSession().setAttribute("rodzinaSesja", rodzina);
						
			rodzina = rodzinaService.findById(rodzina.getIdRodziny());
			
			if ( idRodziny == null ) {
				Osoba os = klientService.findById(new Integer( rodzinaForm.getIdKlienta()));
				OsobaRodzina or = new OsobaRodzina();
				or.setRodzina(rodzina);
				or.setOsoba(os);
				klientRodzinaService.save(or);
			}
			
						
			 ((RodzinaForm)form).setRodzina(rodzina); 	
			rodzinaForm.setMutable(true);
			rodzinaForm.reset(mapping, request);
						
			request.setAttribute("rodzina", rodzina);
			request.setAttribute("idRodzinki",idRodziny);
			
			List czlonkowie = this.klientRodzinaService.findCzlonkowie(rodzina);
			request.setAttribute("czlonkowie",czlonkowie);
			
		}		
		return mapping.findForward("edycjaRodzinyAkcja");
	}	
	
	
	
		
	public ActionForward prepareAddDzieckoRz(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {		
		PrzyjetyRzForm przyjetyRzForm = (PrzyjetyRzForm)form;	
		przyjetyRzForm.setMutable(true);
		przyjetyRzForm.reset(mapping, request);
		przyjetyRzForm.setMutable(false);					
		String sidRodzinyZastepczej = request.getParameter("idRodzinyZastepczej");		
		Integer idRodziny = null;
		
		// Only an all-digit id is parsed. Anything else skips the capacity checks and opens the
		// empty child form.
		idRodziny = ((sidRodzinyZastepczej != null) && sidRodzinyZastepczej.trim().matches("\\d+") ) ? new Integer( sidRodzinyZastepczej ) : null;
		
		Rodzina r = null ;
		if ( idRodziny != null ) {
			r = rodzinaService.findById(idRodziny);			
			
			RodzinaZastepcza rz = r.getRodzinaZastepcza();
			boolean bladZastepcza = false ;
			boolean bladDzieci = false ;
			if ( rz != null ) {
				
				int ileUmieszczonychDzieci = umieszczenieRzService.getLiczbaUmieszonychDzieci(r);
				String kodRodzajuRZ = rz.getKodRodzRodziny();
				
				LiczbaDzieciRz ldrz = RzPodstawaUmieszczenia.getLiczbaDzieci(kodRodzajuRZ);
				// wiecejDzieci == 1 lifts the limit. Otherwise the rule for the foster family's
				// kind code decides from the number of children placed now.
				boolean czymoznadodacdziecko =
					(rz.getWiecejDzieci() != null && rz.getWiecejDzieci().equals( Short.valueOf((short) 1))) ?
						true : ldrz.czyMoznaUmiescicKolejneDziecko(ileUmieszczonychDzieci);
				
					
				if (!czymoznadodacdziecko) { bladDzieci = true; }
			} else {
				bladZastepcza = true ;
			}
							
			if ( bladZastepcza || bladDzieci ) {
				ActionMessages errors = new ActionMessages(); 
				if ( bladZastepcza) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.brakRZ"));
				}					
				if ( bladDzieci ) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.ZaDuzoDzieci"));
				}
				
				// The error path needs ID_KLIENTA_SESJA in session, because it calls toString on
				// it.
				Object oo = request.getSession().getAttribute("ID_KLIENTA_SESJA");
				request.setAttribute("idKlienta",oo.toString());
		
				saveErrors(request, errors);
				return mapping.findForward("edycjaRodzinyAkcja");
			}
			
		} 
		
		
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		
		
		String woj = przyjetyRzForm.getWojewodztwo();
		if ((woj==null)||(woj.trim().length()==0)) {
			if ( du != null ){
				if ((du.getWojewodztwo()!=null)&&(du.getWojewodztwo().trim().length()>0)) {
					przyjetyRzForm.setWojewodztwo(du.getWojewodztwo());
				}
			}		
		}
		
		String typMiejscowosci = przyjetyRzForm.getTypMiejscowosci();
		if ((typMiejscowosci==null)||(typMiejscowosci.trim().length()==0)) {
			if (du != null ){
				if ((du.getTypMiejscowosci()!=null)&&(du.getTypMiejscowosci().trim().length()>0)) {
					przyjetyRzForm.setTypMiejscowosci(du.getTypMiejscowosci());
				}					
			}			
		}
		
		przyjetyRzForm.setMutable(false);			
		request.setAttribute("redirectDziecko", "true");
		return mapping.findForward("dodajDzieckoRz");
	}
	
	
	public ActionForward zmienStatusORodzina(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Rodzina r = null ;
		try {			
			r = rodzinaService.findById(new Integer(request.getParameter("idRodziny")));			
			Integer idKli = null;			
			
			idKli = new Integer( request.getParameter("idKlienta") );
			
			Set<OsobaRodzina> s = r .getOsobaRodzinas();
			
			OsobaRodzina zmienJejStatus = null;
			OsobaRodzina poprzedniaRodzina = null;
			
			// The link of the given person is the one changed. poprzedniaRodzina ends as the last
			// other link in set iteration order, and its person is used for the redirect.
			for ( OsobaRodzina osobaRodzina : s ) {
				if ( osobaRodzina .getOsoba().getIdOsoby() .equals(idKli )) {
					zmienJejStatus = osobaRodzina ;
				} else {
					poprzedniaRodzina = osobaRodzina;	
				}				
			}
			
			zmienJejStatus .setAktualne( new Integer(request.getParameter("newStatus")));
			
			
			rodzinaService.save(zmienJejStatus);
		
			if(( poprzedniaRodzina != null ) && ( poprzedniaRodzina.getOsoba() != null )) {
				request.setAttribute("idKlienta", poprzedniaRodzina.getOsoba().getIdOsoby());	
				ActionForward afwd = new ActionForward(mapping.findForward("edycjaRodzinyAkcja"));
				afwd .setPath(afwd.getPath() + "&idKlienta=" + poprzedniaRodzina.getOsoba().getIdOsoby());
				return afwd;
			}			
			
			Object oo = request.getSession().getAttribute("ID_KLIENTA_SESJA");
			request.setAttribute("idKlienta",oo.toString());
			
		} catch ( Exception e ) {
			Object oo = request.getSession().getAttribute("ID_KLIENTA_SESJA");
			request.setAttribute("idKlienta",oo.toString());	
			log.error("Blad przy zmianie statusu przeniesionego dziecka", e);
		}		
		return mapping.findForward("edycjaRodzinyAkcja");
	}
	
	
	
	public ActionForward prepareAddEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		String nazwiskoRodziny = request.getParameter("nazwaRodziny");
		boolean przepisanie = false;
		if((request.getParameter("przepisanie")!=null)&&("przepisanie".equals(request.getParameter("przepisanie")))){
			przepisanie = true;
			request.setAttribute("przepisanie", "przepisanie");
		}
		RodzinaForm rodzinaForm = (RodzinaForm)form;
		List powiazani = new Vector();
		List czlonkowie = new Vector();
		List byliCzlonkowie = new Vector();
		List opiekunowie = new Vector();
		List dzieciBiologiczne = new Vector();
		List wnioskodawcy = new Vector();
		List odbiorcy = new Vector();
		Osoba k = null;
		Rodzina rodzina = null;
		List rodziny = null;
		HashMap mapaStatusow = new HashMap();
		
		// The family is taken from the first source that matches, in this order: bylaRodzina with
		// idRodziny, the request's rodzina, the form's family when there is no idKlienta
		// parameter, the client's family from idKlienta, idRodziny as a String attribute,
		// idRodziny as a parameter, idKlienta as a String attribute.
		if("true".equals(request.getParameter("bylaRodzina"))){
			rodzina = rodzinaService.findById(new Integer(request.getParameter("idRodziny")));	
		} else if (request.getAttribute("rodzina") != null) {
			rodzina = (Rodzina)request.getAttribute("rodzina");
		} else if ((request.getParameter("idKlienta") == null) && (rodzinaForm != null) && (rodzinaForm.getRodzina().getIdRodziny() != null)){
			rodzina = rodzinaService.findById(rodzinaForm.getRodzina().getIdRodziny());
		} else if(request.getParameter("idKlienta")!= null) {
			Integer idKlienta = new Integer(request.getParameter("idKlienta"));
			k = klientService.findById(idKlienta);
			rodzina = rodzinaService.findByKlient(k);
		} else if (request.getAttribute("idRodziny")!=null) {
			Integer idr = new Integer((String) request.getAttribute("idRodziny"));
			rodzina = rodzinaService.findById(idr);
		} else if (request.getParameter("idRodziny")!=null) {
			Integer idr = new Integer(request.getParameter("idRodziny"));
			rodzina = rodzinaService.findById(idr);
		} else if(request.getAttribute("idKlienta")!= null) {
			Integer idKlienta = new Integer((String) request.getAttribute("idKlienta"));
			k = klientService.findById(idKlienta);
			rodzina = rodzinaService.findByKlient(k);
		}
		
		// The member lists are built only for a found family, outside rewrite mode, and without a
		// surname search. Otherwise an unsaved family is prefilled from the client k, which must
		// have been loaded above.
		if (!przepisanie && rodzina!=null && nazwiskoRodziny == null){
		
		
			powiazani = klientRodzinaService.findCzlonkowie(rodzina);		
						
			Iterator it = powiazani.iterator();
			
			while(it.hasNext()){
				Osoba os = (Osoba)it.next();	
				
				System.out.println( os.getImie() + " " + os.getNazwisko() + " - tyyp " + os.getTyp() ) ;				 
				 
				os.getTypWTejRodzinie(rodzina);
				// Type -1 means the person has no type in this family. Such people are listed with
				// clients and members.
				if((os.getTypWTejRodzinie(rodzina) == -1)||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYKLIENT.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYCZLONEK.intValue()))
				{
					
					czlonkowie.add(os);		
					
					try {
						if ( os.getDaneDzieckaRz() != null ) {
							String status = "nie posiada Umieszczenia";
							Set s = os.getUmieszczenia();
							if (( s != null ) && (s.size() > 0 )) {
								status = "posiada NIEAKTUALNE Umieszczenia";
								Iterator it2 = s.iterator();
								while ( it2 .hasNext() ) {
									UmieszczenieRz urz = (UmieszczenieRz) it2 .next();
									// A placement counts as current when it started today or
									// earlier, has no end date or ends after today, and has
									// czyAktualne == 1. Example: a placement from the first of
									// last month, with no end date and flag 1, is current. With
									// flag 0 it only makes the status "NIEAKTUALNE". One current
									// placement is enough.
									if (( urz . getDataOd() .after( DateUtils .getAktualnaDataDate()) == false ) && (( urz . getDataDo() == null || urz .getDataDo() .after( DateUtils .getAktualnaDataDate()))) && ( urz . getCzyAktualne() == 1 )) {
										status = "posiada aktualne Umieszczenie";
									}
								}
							}
							mapaStatusow.put(os .getIdOsoby(), status );
							// Each put replaces the previous entry for the person. The archive
							// text is built from the plain status, so it drops the role warning
							// when both apply.
							if ( Arrays.asList( new String[] {"24", "91" } ) . contains( os .getKodRoliWRodzine() ) == false  ) {
								mapaStatusow.put(os .getIdOsoby(), status +"<BR><b>Nieprawidłowe pokrewieństwo w edycji osoby!</b>");
							}
							if (os != null && os.getZablokowany() != null && os.getZablokowany() == 1){
								mapaStatusow.put(os .getIdOsoby(), status +", w archiwum");
							}
						}
						
					} catch ( Exception e ) { e.printStackTrace(); log.error( e ); }
					
					
				}
				else if(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYWNIOSKODAWCA.intValue())
				{
					wnioskodawcy.add(os);
					
					
				}
				else if(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOPIEKUN.intValue())
				{
					opiekunowie.add(os);
					
				}	
				else if(os.getTypWTejRodzinie(rodzina)==KlientService.TYPDZIECKOBIOLOGICZNE.intValue())
				{
					dzieciBiologiczne.add(os);
					
				} 
				else if(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYODBRIORCA.intValue())
				{
					odbiorcy.add(os);
				}	
			}
			 
			powiazani = klientRodzinaService.findByliCzlonkowie(rodzina);
			
			Set osrodzSet = rodzina.getOsobaRodzinas();
			List<OsobaRodzina> osry;
			if ( osrodzSet != null ) {
				osry = new ArrayList<OsobaRodzina>(rodzina.getOsobaRodzinas());
			} else {
				osry = new ArrayList<OsobaRodzina>();
			}
			
			Map<Integer, OsobaRodzina> mappedMap = new HashMap<Integer, OsobaRodzina>();
			it = powiazani.iterator();			
			while(it.hasNext()){
				Osoba os = (Osoba)it.next();					
				// Former members of any of the six types are kept. MAP_BYLI maps each person's id
				// to that person's link in this family, and the last matching link wins.
				if((os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYKLIENT.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYCZLONEK.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPDZIECKOBIOLOGICZNE.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOPIEKUN.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYODBRIORCA.intValue())||(os.getTypWTejRodzinie(rodzina)==KlientService.TYPOSOBYWNIOSKODAWCA.intValue()))
				{					
					byliCzlonkowie.add(os);	
					for ( OsobaRodzina osobaRodzina : osry ) {
						if ( os.getIdOsoby().equals(osobaRodzina.getOsoba().getIdOsoby())) {
							mappedMap.put(os .getIdOsoby(), osobaRodzina);
						}
					}
					
				}
			}
			
			request.setAttribute("MAP_BYLI", mappedMap);
			
			
			
		} else {
			rodzina = new Rodzina();
			rodzina.setMiejscowosc(k.getMiejscowosc());
			rodzina.setUlica(k.getUlica());
			rodzina.setKodPocztowy(k.getKodPocztowy());			
			rodzina.setNazwaRodziny(ustalNazwiskoRodziny(k));
			rodzina.setNrDomu(k.getNrDomu());
			rodzina.setNrLokalu(k.getNrLokalu());
			rodzina.setTelefon(k.getTelefon());
			rodzina.setPoczta(k.getPoczta());
			if (nazwiskoRodziny == null){
				// The candidates are families found by name plus the families of people with that
				// surname, without repeats.
				rodziny = rodzinaService.findByNazwisko(ustalNazwiskoRodziny(k));
				List listaKlientow = klientService.findByNazwisko(ustalNazwiskoRodziny(k));
				if (listaKlientow != null){
					for(int i=0;i<listaKlientow.size();i++){
						Rodzina r = ((Osoba)listaKlientow.get(i)).getRodzina();
						if(!rodziny.contains(r)) rodziny.add(r);
					}
				}
			} else {
				rodziny = rodzinaService.findByNazwisko(nazwiskoRodziny);
				List listaKlientow = klientService.findByNazwisko(nazwiskoRodziny);
				if (listaKlientow != null){
					for(int i=0;i<listaKlientow.size();i++){
						Rodzina r = ((Osoba)listaKlientow.get(i)).getRodzina();
						if(!rodziny.contains(r)) rodziny.add(r);
					}
				}
			}
		}
		
		rodzinaForm.setMutable(true);
		rodzinaForm.reset(mapping, request);
		rodzinaForm.setMutable(false);			
		rodzinaForm.setRodzina(rodzina);	
		if (k!=null&&k.getIdOsoby()!=null)rodzinaForm.setIdKlienta(k.getIdOsoby().toString());
				
		if (( rodzina.getCzyRodzinaZast() != null ) && ( rodzina.getCzyRodzinaZast().shortValue() == ((short)1 ))) {	
			Integer liczbaDzieciAktUmieszczonych = null;
			Integer liczbaUmowZawodowa = 0;
			liczbaDzieciAktUmieszczonych = umieszczenieRzService.getLiczbaUmieszonychDzieci(rodzina);
			
			try {								
				List<UmowaRodzinaZawodowa> listaUmowZawodowa = new ArrayList<UmowaRodzinaZawodowa>(umowaRodzinaZawodowaService.findUmowyByIdRodzina(rodzina.getIdRodziny()));
				if ( listaUmowZawodowa != null ) {
					for( UmowaRodzinaZawodowa zawodowa : listaUmowZawodowa ) {						
											
						Short stat = zawodowa.getStatus();
						// Professional contracts with a null status or status 2 are not counted.
						if (( stat != null ) && ( stat.shortValue() != ((short)2)  )) {
							liczbaUmowZawodowa++;
						}						
					}
				}
			} catch ( Exception e ) { log.debug("Dotyczy rozwiazywania rodzin zastepczych",e); }
			
			
			request.setAttribute("liczbaUmowZawodowa",liczbaUmowZawodowa);
			
			request.setAttribute("liczbaDzieciUmieszczonych", liczbaDzieciAktUmieszczonych);			
			// The form gets "1" or "0". A missing foster record or a missing value gives "0".
			rodzinaForm.setWiecejDzieci(""+ ((( rodzina.getRodzinaZastepcza() != null ) && ( rodzina.getRodzinaZastepcza().getWiecejDzieci() != null)) ? rodzina.getRodzinaZastepcza().getWiecejDzieci().intValue() : 0));			
		}
		
		request.setAttribute("klient",k);
		request.setAttribute("rodziny",rodziny);
		request.setAttribute("czlonkowie",czlonkowie);
		request.setAttribute("byliCzlonkowie",byliCzlonkowie);
		request.setAttribute("opiekunowie",opiekunowie);
		request.setAttribute("dzieciBiologiczne",dzieciBiologiczne);
		request.setAttribute("wnioskodawcy", wnioskodawcy);
		request.setAttribute("odbiorcy", odbiorcy);
		
		// Order in the combined list: applicants, recipients, biological children, guardians.
		List pozostaleOsoby = new Vector();
		pozostaleOsoby.addAll(wnioskodawcy);
		pozostaleOsoby.addAll(odbiorcy);
		pozostaleOsoby.addAll(dzieciBiologiczne);
		pozostaleOsoby.addAll(opiekunowie);
		request.setAttribute("pozostaleOsoby",pozostaleOsoby);		
		request.setAttribute("mapaStatusow", mapaStatusow);
		return mapping.findForward("edycjaRodziny");
	}
	
	/**
	 * Builds the plural family surname from a person's surname and the tenth PESEL character. new
	 * Integer(char) takes the character code, and digit codes keep the digit's parity, so an even
	 * digit gives 'k' and an odd one gives 'm'. Example: "Xyzski" with an odd tenth digit gives
	 * "Xyzscy", and "Xyzska" with an even one also gives "Xyzscy". The surname is returned as
	 * stored, untrimmed, when it has three letters or fewer, has another ending, has an ending
	 * that does not match the sex, or when PESEL is missing or too short (sex 'n'). The surname
	 * itself must not be null.
	 */
	public static String ustalNazwiskoRodziny(Osoba osoba)
	{
		String nazwisko = osoba.getNazwisko().trim();
		String pesel = osoba.getPesel();
		char plec;
		String nazwiskoR = "";
		try
		{
			// parzystosc kodu znaku na 10. pozycji PESEL-u okresla plec
			plec = new Integer(pesel.charAt(9)).intValue()%2==0 ? 'k' : 'm';
		} catch (Exception e) {plec = 'n';}
			
		if ((nazwisko != null) && (nazwisko.length()>3)){
				if ((nazwisko.endsWith("ki")) && (plec == 'm'))
				{
					nazwiskoR = nazwisko.substring(0,nazwisko.lastIndexOf("ki"));
					nazwiskoR = nazwiskoR + "cy";
				}
				else if ((nazwisko.endsWith("ka")) && (plec == 'k'))
				{
					nazwiskoR = nazwisko.substring(0,nazwisko.lastIndexOf("ka"));
					nazwiskoR = nazwiskoR + "cy";
				} 
				else return osoba.getNazwisko();
		} else return osoba.getNazwisko(); 
		return nazwiskoR;
	}
	
	
	/**
	 * Does nothing when the town or the type is empty. typ must parse as an integer. Any error is
	 * printed and swallowed.
	 */
	public void addMiejscowoscDoSlownika(String miejscowosc, HttpServletRequest request,String typ ){
		if ((miejscowosc == null ) || ( miejscowosc.length () == 0 ) || ( typ == null ) || ( typ.length() == 0))
			return;
		try{						
			Slownik slownik=slownikService.findByNazwaSlownika("KOD Miejscowosci");
			Iterator it=slownik.getSlowa().iterator();						
			boolean zawiera=false;
			while(it.hasNext())
			{				
				Slowo sowo = ((Slowo)it.next());
				// Towns are matched on trimmed text. A known town only has its type value updated
				// when it differs.
				if (sowo.getTekst().trim().equals(miejscowosc.trim()))
				{
					if ( sowo.getWartosc().intValue() != new Integer( typ ) ) {
						sowo.setWartosc(new BigDecimal( typ ));
						slowoService.save(sowo);
					}
					zawiera=true;
					break;					
				}					
			}//while						
			if (!zawiera)
			{//tego nie ma na liscie slow trzeba dodac				
				Slowo slowo=new Slowo(miejscowosc. trim(),slownik);
				slowo.setWartosc(new BigDecimal(typ));
				// The word is saved twice, because its code is its own id, which exists only after
				// the first save.
				slowoService.save(slowo);			
				slowo.setKod(slowo.getIdSlowa().toString());
				slowoService.save(slowo);			
				HttpSession session=request.getSession();
				// The session caches the dictionary under its name, upper-cased and without
				// spaces. For "KOD Miejscowosci" the key is "KODMIEJSCOWOSCI". The cache is
				// replaced with a list that includes the new word.
				session.removeAttribute(slownik.getNazwa().toUpperCase().replaceAll(" ",""));				
				List zawartosc=ListUtils.createListFromSet(slownik.getSlowa());
				zawartosc.add(slowo);
				session.setAttribute(slownik.getNazwa().toUpperCase().replaceAll(" ",""),zawartosc);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public static Log getLog() {
		return log;
	}

	public static void setLog(Log log) {
		RodzinaAction.log = log;
	}

	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	public SlownikService getSlownikService() {
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}
}
