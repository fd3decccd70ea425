package pl.ixranix.pomost.module.pracaSocjalna.action;

import java.util.HashMap;
import java.util.HashSet;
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

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.pracaSocjalna.form.PracaSocjalnaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.UsamodzielnienieService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.objects.TreeObject;

//-----------------------------------------------------------------------------
// Klasa  PracaSocjalnaAction
//-----------------------------------------------------------------------------
public class PracaSocjalnaAction extends SecureDispatchAction 
{
    private static Log log = LogFactory.getLog( PracaSocjalnaAction.class );

	private PracaSocjalnaService pracaSocjalnaService    = null;
	private KlientService        klientService    	 	 = null;
	private PracownikService     pracownikService  	     = null;
	private SlowoService         slowoService  	         = null;
	private UsamodzielnienieService   usamodzielnienieService  	         = null;	
	
    
    public UsamodzielnienieService getUsamodzielnienieService() {
		return usamodzielnienieService;
	}

	public void setUsamodzielnienieService(UsamodzielnienieService usamodzielnienieService) {
		this.usamodzielnienieService = usamodzielnienieService;
	}

	/**
	 * The client id is looked up in this order: the "idKlienta" parameter, then the request
	 * attribute set by savePraca and deletePraca before forwarding, then the session
	 * "ID_KLIENTA_SESJA". A non-numeric parameter throws NumberFormatException.
	 */
	public ActionForward listaPracSocjalnych(ActionMapping       	mapping,
    								 		ActionForm   			form,
    								 		HttpServletRequest       	request,
    								 		HttpServletResponse      	response)
    throws  Exception
    {
    	HttpSession session = request.getSession();
    	
    	Integer idKlienta = null;
    	
    	String idKlientaS = request.getParameter("idKlienta");
    	
    	if(idKlientaS == null)
    		idKlienta = (Integer)request.getAttribute("idKlienta");
    	else
    		idKlienta = new Integer(idKlientaS);
    	
    	if(idKlienta == null)
    		idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
    	
    	// A missing client is only logged, so the lookup below runs with a null id.
    	if(idKlienta == null)
    		log.error("Nie znaleziono klienta  id=" + idKlienta);
    	
    	// The resolved id is stored back on the request for the view, whichever source it came
    	// from.
    	request.setAttribute("idKlienta", idKlienta);
    	   
    	// The work-kind dictionary comes from the servlet context and is turned by MapUtils into
    	// the map the list view reads as MAPA_RODZAJOW_PS.
    	List listaSlow = (List)this.getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
    	Map mapaRodzajowPs = new HashMap();
    	mapaRodzajowPs = MapUtils.getMapaFromListaSlow(listaSlow);
		
    	request.setAttribute("MAPA_RODZAJOW_PS",mapaRodzajowPs);
    	
    	List praceSocjalne  = this.pracaSocjalnaService.findByKlientId(idKlienta);
		request.setAttribute("listaPS", praceSocjalne);
    	
    	return mapping.findForward("listaPracVm");
    }  
    
//---------------------------------------------------------------------------------------------------------
    public ActionForward prepareAddPraca(ActionMapping        mapping,
            							 ActionForm           form, 
            							 HttpServletRequest   request, 
            					  		 HttpServletResponse  response) throws Exception{
    	
    	// SESJA......................
		HttpSession session 			= request.getSession();
    	
    	// The logged-in worker becomes the default worker for a new record.
    	Pracownik pracownik   		= ( Pracownik )session.getAttribute("logged");
    	
    	// "idKlienta" is required here. Unlike the list action, there is no fallback to the
    	// request attribute or the session.
    	Integer idKlienta   = new Integer(request.getParameter("idKlienta"));
    	
    	if(idKlienta == null)
    		log.error("Nie znaleziono klienta id=" + idKlienta);
    	    	
		// Czyscimy formatke
		PracaSocjalnaForm pracaForm = ( PracaSocjalnaForm )form;
		pracaForm.setMutable(true);
		pracaForm.reset(mapping, request);
		pracaForm.setMutable(false);

		
		PracaSocjalna pracaSocjalna = new PracaSocjalna();
		
		Osoba klient = new Osoba();
		//pobieramy obiekt klienta po id
		klient = klientService.findById(idKlienta);
		//ustawiamy osobe, czyli klienta
		pracaSocjalna.setOsoba(klient);
			
		// The client's family is used below to look up the independence programs offered in the
		// form.
		Rodzina r = klient.getRodzina();
		
		pracaForm.setDataPracySocjalnej(DateUtils.getAktualnaData());
		pracaForm.setPracaSocjalna(pracaSocjalna);

		List listaPracownikow = this.pracownikService.findAll();
		// The worker list is kept in the session here, while prepareEditPraca puts it on the
		// request.
		request.getSession().setAttribute("listaPracownikow",listaPracownikow);

		// ustawiamy id zalogowanego pracownika
		pracaForm.setIdPracownika(pracownik.getIdPracownika());
		
        // pobieramy zrodlo danych z kontekstu
        List listaSlow     		= (List)getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
        
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        Grupa g 		   = (Grupa)request.getSession().getAttribute("grupa");
        	
        // The kind tree is built from the dictionary together with the session's DANE_OPS and
        // grupa values, and stored in the session as drzewoRodzajPs.
        List listaPoprawiona = TreeObject.buildRodzajPracySocjalnej(listaSlow, du, g);
        
        session.setAttribute("drzewoRodzajPs",listaPoprawiona);	
        
        
        List listaFormyPracy = (List)getServlet().getServletContext().getAttribute("KODFORMYPRACYSOCJALNEJ");
                     
        // The form-of-work tree is rebuilt only when the dictionary is non-empty. Otherwise any
        // earlier drzewoFormaPracy stays in the session.
        if((listaFormyPracy != null) && (listaFormyPracy.size() > 0))
        	session.setAttribute("drzewoFormaPracy",TreeObject.buildFormaPracySocjalnej(listaFormyPracy));	
        
        pracaForm.setProgramyUsamodzielniania(usamodzielnienieService.findUsamodzielnienia(r));
        
        return mapping.findForward("vm");
    }   

//---------------------------------------------------------------------------------------------------------
   public ActionForward prepareEditPraca(ActionMapping        mapping,
    							    	 ActionForm           form,
    							    	 HttpServletRequest   request,
    							    	 HttpServletResponse  response) throws Exception{

	    // SESJA......................
		HttpSession session = request.getSession();

		
	    Integer idPracy = null;
		
	    String idPracyS = request.getParameter("idPracy");
		
	    // The "idPracy" parameter takes precedence over a request attribute of the same name.
	    if(idPracyS != null)
	    	idPracy = new Integer(request.getParameter("idPracy"));
	    else
	    	idPracy = (Integer)request.getAttribute("idPracy");
	    
    	if(idPracy == null)
    		log.error("Nie znaleziono pracy socjalnej id=" + idPracy);
    	
	    // Czyscimy formatke
	    PracaSocjalnaForm pracaForm = ( PracaSocjalnaForm )form;
	    pracaForm.setMutable(true);
	    pracaForm.reset(mapping, request);
	    pracaForm.setMutable(false);

		PracaSocjalna pracaSocjalna = new PracaSocjalna();

		//pobieramy obiekt pracy socjalnej po id
		pracaSocjalna = pracaSocjalnaService.findById(idPracy);
	
		pracaForm.setPracaSocjalna(pracaSocjalna);

		pracaForm.setDataPracySocjalnej(DateUtils.getDataString(pracaSocjalna.getDataPracySocjalnej()));
		
		// If the record has no program, the resulting exception is swallowed, and the program id
		// stays as reset left it.
		try
		{
			pracaForm.setIdProgramuUsamodzielniania(pracaSocjalna.getProgramUsamodzielniania().getIdProgramu().toString());
		}
		catch(Exception e)
		{}
		
		Pracownik pracownik = new Pracownik();
		pracownik = pracaSocjalna.getPracownik();
		
		List listaPracownikow = this.pracownikService.findAll();
		request.setAttribute("listaPracownikow",listaPracownikow);
		
		// ustawiamy id pracownika pracy, a gdy go brak - zalogowanego
		if(pracownik != null)
			pracaForm.setIdPracownika(pracownik.getIdPracownika());
		else
			pracaForm.setIdPracownika(((Pracownik)request.getSession().getAttribute("logged")).getIdPracownika());

		
		// pobieramy zrodlo danych z kontekstu
        List listaSlow     		= (List)getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
        
        DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        Grupa g 		   = (Grupa)request.getSession().getAttribute("grupa");
        	
        List listaPoprawiona = TreeObject.buildRodzajPracySocjalnej(listaSlow, du, g);
        
        session.setAttribute("drzewoRodzajPs",listaPoprawiona);
        
		// Codes are compared after trimming, so surrounding spaces do not prevent a match. If
		// several entries match, the last one sets the text.
		Iterator it = listaSlow.iterator();
		Slowo slowo = new Slowo();
		
		while(it.hasNext()){
			slowo = (Slowo) it.next();
			
			if(slowo.getKod().trim().equals(pracaSocjalna.getKodRodzajuPs().trim())){	
				pracaForm.setRodzajPracyText(slowo.getTekst());
			}
		}	
		
        List listaFormyPracy = (List)getServlet().getServletContext().getAttribute("KODFORMYPRACYSOCJALNEJ");
        
        if((listaFormyPracy != null) && (listaFormyPracy.size() > 0))
        	session.setAttribute("drzewoFormaPracy",TreeObject.buildFormaPracySocjalnej(listaFormyPracy));	
        
        Map mapaFormyPracy = new HashMap();
        
        //pobieramy liste wybranych form pracy po id pracy
		List listaFormy = pracaSocjalnaService.findFormyPracyByIdPracy(idPracy);

        FormaPracySocjalnej forma = new FormaPracySocjalnej();
        
        Iterator itForma = listaFormy.iterator();
        while(itForma.hasNext()){
        	
        	forma = (FormaPracySocjalnej) itForma.next();
        	// Selected forms are keyed by trimmed code with the value "1", the same marker
        	// savePraca checks when saving.
        	mapaFormyPracy.put(forma.getKodFormy().trim(),"1");
        }
        pracaForm.setFormyPracy(mapaFormyPracy);
        
        Rodzina r = pracaSocjalna.getOsoba().getRodzina();
        
        pracaForm.setProgramyUsamodzielniania(usamodzielnienieService.findUsamodzielnienia(r));
        
	    return mapping.findForward("vm");	    
    }   
	

//---------------------------------------------------------------------------------------------------------
   public ActionForward savePraca(ActionMapping        mapping,
		   						   ActionForm           form,
		   						   HttpServletRequest   request,
		   						   HttpServletResponse  response)  throws  Exception
   {
       // pobieramy dane z formatki
   	   PracaSocjalnaForm pracaForm = ( PracaSocjalnaForm )form;

   	   PracaSocjalna pracaSocjalna = new PracaSocjalna();
   	   
   	   Pracownik pracownik = ( Pracownik )request.getSession().getAttribute("logged");
   	   
   	   Pracownik pracownikSprawa = null;
   	   try{
   		   
   		   // If the id does not parse or the lookup fails, pracownikSprawa stays null and the
   		   // record is saved without a worker.
   		   pracownikSprawa = pracownikService.findById(new Integer(pracaForm.getIdPraco()));
   	   }catch(Exception e){
   		   e.printStackTrace();
   	   }

   	   // The record edited in the form replaces the fresh instance created above.
   	   pracaSocjalna = pracaForm.getPracaSocjalna();
   	   
   	   pracaSocjalna.setPracownik(pracownikSprawa);
   	   
   	   pracaSocjalna.setDataPracySocjalnej(DateUtils.getDate(pracaForm.getDataPracySocjalnej()));
   	   
   	   try 
	   {
   		   // A missing or non-numeric program id leaves the record's program as it was; the
   		   // failure is only logged.
   		   pracaSocjalna.setProgramUsamodzielniania(usamodzielnienieService.getProgramById(new Integer(pracaForm.getIdProgramuUsamodzielniania())));
   	   }
   	   catch (Exception e) 
   	   {
   		   log.info("Nie ma programu integracji");
   	   }	   
   		   
   	   //zapisujemy prace 
   	   pracaSocjalnaService.save(pracaSocjalna);
   	   
   	   // A null set is replaced with an empty one, so the size() checks below cannot fail on null.
   	   if(pracaSocjalna.getFormyPracySocjalnej() == null || pracaSocjalna.getFormyPracySocjalnej().size() == 0)
   		   pracaSocjalna.setFormyPracySocjalnej(new HashSet());
   		   
   	   FormaPracySocjalnej formaPracy = null;  
   	   
   	   // For a record with an id and stored forms, every old form is removed here and the checked
   	   // ones are re-added below, so the stored forms follow the current selection. The same
   	   // condition picks the "modyfikacja" or "dodanie" log line.
   	   if(pracaSocjalna.getIdPracySocjalnej() != null && pracaSocjalna.getFormyPracySocjalnej().size() > 0)
   	   {
   		   Set  listaFormPracy = pracaSocjalna.getFormyPracySocjalnej();
   		   Iterator itForma = listaFormPracy.iterator();
   		   
   		   while(itForma.hasNext())
   		   {
   			   formaPracy = (FormaPracySocjalnej) itForma.next();
    		   pracaSocjalnaService.removeFormaPracy(formaPracy); 
   		   }
   		   
    	   log.info(pracownik.getLogin() + "- modyfikacja pracy socjalnej dla klienta: "+ pracaSocjalna.getOsoba().getNazwisko());
   	   }
   	   else  
    	   log.info(pracownik.getLogin() + "- dodanie pracy socjalnej dla klienta: "+ pracaSocjalna.getOsoba().getNazwisko());
   	   
 		//zapisujemy formy pracy socjalnej	  
   		Map mapaFormyPracy = pracaForm.getFormyPracy();
		Set  listaKluczy = mapaFormyPracy.keySet();
		Iterator itKlucz = listaKluczy.iterator();
		String key = null;
 		
		while(itKlucz.hasNext()){
			key = (String) itKlucz.next();
				
			// Only keys whose value is exactly "1" are saved. Any other value, or a null key, is
			// skipped.
			if(key != null && "1".equals(mapaFormyPracy.get(key))){	
			
				formaPracy = new FormaPracySocjalnej();
				formaPracy.setKodFormy(key);
				formaPracy.setPracaSocjalna(pracaSocjalna);
   		 
				pracaSocjalnaService.saveFormaPracy(formaPracy);
		   }
		}
	   	 
		// The client id is passed as a request attribute, which listaPracSocjalnych reads when no
		// idKlienta parameter is present.
		request.setAttribute("idKlienta",pracaSocjalna.getOsoba().getIdOsoby());
		return mapping.findForward("listaPrac");
    }
    
//---------------------------------------------------------------------------------------------------------
    public ActionForward deletePraca(ActionMapping        mapping,
    		  						 ActionForm           form,
    		  						 HttpServletRequest   request,
    		  						 HttpServletResponse  response
    )  throws  Exception
    {
    	Pracownik pracownik = ( Pracownik )request.getSession().getAttribute("logged");

    	Integer idPracy = new Integer(request.getParameter("idPracy"));
    		
    	if(idPracy == null)
    		log.error("Nie znaleziono pracy socjalnej id=" + idPracy);

		PracaSocjalna pracaSocjalna = new PracaSocjalna();		
		// pobranie pracy socjalnej z bazy danych i usunac ja
		pracaSocjalna = pracaSocjalnaService.findById(idPracy);
		pracaSocjalnaService.remove(pracaSocjalna); 
		
		log.info(pracownik.getLogin() + "- usuniecie pracy socjalnej dla klienta: "+ pracaSocjalna.getOsoba().getNazwisko());
		
		//ustawiamy id klienta dla listy prac socjalnych
		Integer idKlienta = pracaSocjalna.getOsoba().getIdOsoby();
		request.setAttribute("idKlienta",idKlienta);	
		
		return mapping.findForward("listaPrac");
    }

	/**
	 * @return Returns the pracaSocjalnaService.
	 */
	public PracaSocjalnaService getPracaSocjalnaService()
	{
		return pracaSocjalnaService;
	}

	/**
	 * @param pracaSocjalnaService	The pracaSocjalnaService to set.
	 */
	public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService)
	{
		this.pracaSocjalnaService = pracaSocjalnaService;
	}

	/**
	 * @return Returns the klientService.
	 */
	public KlientService getKlientService()
	{
		return klientService;
	}

	/**
	 * @param klientService	The klientService to set.
	 */
	public void setKlientService(KlientService klientService)
	{
		this.klientService = klientService;
	}

	/**
	 * @return Returns the pracownikService.
	 */
	public PracownikService getPracownikService()
	{
		return pracownikService;
	}

	/**
	 * @param pracownikService	The pracownikService to set.
	 */
	public void setPracownikService(PracownikService pracownikService)
	{
		this.pracownikService = pracownikService;
	}

	/**
	 * @return the slowoService
	 */
	public SlowoService getSlowoService()
	{
		return slowoService;
	}

	/**
	 * @param slowoService the slowoService to set
	 */
	public void setSlowoService(SlowoService slowoService)
	{
		this.slowoService = slowoService;
	}
}
