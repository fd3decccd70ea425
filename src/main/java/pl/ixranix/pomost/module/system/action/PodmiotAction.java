package pl.ixranix.pomost.module.system.action;

import java.math.BigDecimal;
import java.util.List;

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
import pl.ixranix.pomost.module.system.form.PodmiotGospForm;
import pl.ixranix.pomost.module.system.form.PodmiotUmowaForm;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;
import pl.ixranix.pomost.orm.Powiat;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PowiatService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Struts dispatch action for maintaining podmioty and their contracts; each public method is one
 * dispatch target and returns a named forward from the mapping.
 */
public class PodmiotAction extends SecureDispatchAction {
	
	// static logger
	private static Log log = LogFactory.getLog(PodmiotAction.class);
	
	/**
	 * Injected through the setter below; every method that loads powiaty calls it without a null
	 * check.
	 */
	PowiatService powiatService;
	
	private PodmiotGospService podmiotGospService;	    

    /**
     * @return the powiatService
     */
    public PowiatService getPowiatService() {
        return powiatService;
    }
    /**
     * @param powiatService the powiatService to set
     */
    public void setPowiatService(PowiatService powiatService) {
        this.powiatService = powiatService;
    }
	/**
	 * @return the podmiotGospService
	 */
	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}
	/**
	 * @param podmiotGospService the podmiotGospService to set
	 */
	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}
	
	  /*
     * Get all POdmioty from database
     */
    public ActionForward listaPodmiotow(ActionMapping mapping, ActionForm form,
                    HttpServletRequest request, HttpServletResponse response) throws Exception {

    	// Both the full list and the current-only list go to the request, so the list page can
    	// show either without another query.
    	List listaPodmiotow = podmiotGospService.findAll();
    	List listaPodmiotowAkt = podmiotGospService.findAktualne();
    	
    	request.setAttribute("listaPodmiotow", listaPodmiotow);
        request.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);        
        
        // ladowanie typow podmiotow do sesji
        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
    	 // The type list is kept in the session rather than the request, so it outlives this page
    	 // and is refreshed on every listing.
    	 request.getSession().setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);        
        
        return mapping.findForward("listaPodmiotow");
    }
   
    
    public ActionForward listaPodmiotowByTyp(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
    	HttpSession session = request.getSession();
    	
    	String typPodmiotu = request.getParameter("typPodmiotu");
    	
    	List listaPodmiotow = null;
    	
    	// An absent or empty typPodmiotu means no filter, and typPodmiotuReq is then not set, so
    	// the page can tell a filtered list from a full one.
    	if ((typPodmiotu != null) && (typPodmiotu.length() > 0)) {
    		listaPodmiotow = podmiotGospService.findByTyp(typPodmiotu);
    		request.setAttribute("typPodmiotuReq", typPodmiotu);
    	}    	
		else {
    		listaPodmiotow = podmiotGospService.findAll();	
    	}
    	
    	request.setAttribute("listaPodmiotow", listaPodmiotow);
        // ladowanie typow podmiotow do sesji
        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
        session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);
    	
       return mapping.findForward("listaPodmiotow");
    }
    
    
    public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

    	PodmiotGospForm podmiotForm = (PodmiotGospForm) form;
    	// The form is unlocked before reset, so reset can clear its fields.
    	podmiotForm.setMutable(true);
    	
    	// ladujemy liste powiatow dla wojewodztwa o kodzie "01"
    	request.setAttribute("powiaty", this.powiatService.findByWoj("01"));
    	
    	// Reset runs after the powiaty are loaded and only touches the form, so the request
    	// attribute set above stays.
    	podmiotForm.reset(mapping, request);
    
    	return mapping.findForward("strona");                   
    }
    
    
    
   public ActionForward loadPowiaty(ActionMapping mapping, ActionForm form, 
            HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
    	PodmiotGospForm podmiotForm = (PodmiotGospForm) form;
    	// The form is unlocked only while this request is handled and locked again before
    	// forwarding, so the entered data is kept and shown again with the new powiat list.
    	podmiotForm.setMutable(true);
    	
    	// Reloads the powiaty for whatever wojewodztwo the user has just chosen, without saving
    	// anything.
    	String kodWoj =  podmiotForm.getPodmiotGosp().getWojewodztwo();
    	
		List<Powiat> lPowiaty = this.powiatService.findByWoj(kodWoj);
    
		request.setAttribute("powiaty", lPowiaty);
    	
    	podmiotForm.setMutable(false);
    	return mapping.findForward("strona");
    	
    }
    
    
    
    /*
     * Get single podmiot gosp
     */
   public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
   	
    	Integer idPodmiotu;
    	// The id comes from the request parameter or, after an internal forward from
    	// savePodmiotUmowa or deletePodmiotUmowa, from the request attribute of the same name.
    	if (request.getParameter("idPodmiotu") != null) 
    		idPodmiotu = new Integer(request.getParameter("idPodmiotu"));
    	else 
    		idPodmiotu = (Integer)(request.getAttribute("idPodmiotu"));
    	
    	// A missing id is only logged, and the findById call below still runs with null.
    	if (idPodmiotu == null) 
    		log.error("ID podmiotu == NULL !! ");
    	
    	PodmiotGospForm podmiotForm = (PodmiotGospForm)form;
    	podmiotForm.setMutable(true);
    	
    	podmiotForm.reset(mapping, request);
       	
    	PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);    	
    	podmiotForm.setPodmiotGosp(podmiot);
    	
    	// getCzyWspolpracujacy has no null guard, so a record with this value null fails here with
    	// a NullPointerException.
    	podmiotForm.setCzyWspolpracujacy(podmiot.getCzyWspolpracujacy().toString());
    	
    	//obsluga nulla
    	try {
    		// A null naszObcy throws here, and the catch turns it into "1" on the form.
    		podmiotForm.setNaszObcy(podmiot.getNaszObcy().toString());
    	}
    	catch (Exception e) {
    		podmiotForm.setNaszObcy("1"); // byl null to wstaw 1
    	}
    	
    	Integer liczbaMiejscI = podmiot.getOgolnaLiczbaMiejsc();
    	Integer liczbaMiejscDlaKobietI = podmiot.getLiczbaMiejscDlaKobiet();
    	Integer liczbaMiejscDlaMezczyznI = podmiot.getLiczbaMiejscDlaMezczyzn();
    	Integer liczbaMiejscDlaDzieciI = podmiot.getLiczbaMiejscDlaDzieci();
    	Integer liczbaWolnychMiejscI = podmiot.getLiczbaWolnychMiejsc();
    	Integer liczbaUmieszczonychOsobI = podmiot.getLiczbaUmieszczonychOsob();
    	BigDecimal kosztPobytuDpsBD = podmiot.getKosztPobytuDps();
    	
    	if (podmiot.getPowiat() != null)
    	podmiotForm.setPowiat(podmiot.getPowiat().toString());
    	    	
    	// Null numeric fields are left as reset made them, not turned into "0".
    	if (liczbaMiejscI != null)
    		podmiotForm.setLiczbaMiejsc(liczbaMiejscI.toString());
    	if (liczbaMiejscDlaKobietI != null)
    		podmiotForm.setLiczbaMiejscDlaKobiet(liczbaMiejscDlaKobietI.toString());
    	if (liczbaMiejscDlaMezczyznI != null)
    		podmiotForm.setLiczbaMiejscDlaMezczyzn(liczbaMiejscDlaMezczyznI.toString());
    	if (liczbaMiejscDlaDzieciI != null)
    		podmiotForm.setLiczbaMiejscDlaDzieci(liczbaMiejscDlaDzieciI.toString());
    	if (liczbaWolnychMiejscI != null)
    		podmiotForm.setLiczbaWolnychMiejsc(liczbaWolnychMiejscI.toString());
    	if (liczbaUmieszczonychOsobI != null)
    		podmiotForm.setLiczbaUmieszczonychOsob(liczbaUmieszczonychOsobI.toString());
    	if (kosztPobytuDpsBD != null)
    		podmiotForm.setKosztPobytuDps(kosztPobytuDpsBD.toString());
    	
    	// The form is locked again before forwarding, so the values loaded above are not cleared.
    	podmiotForm.setMutable(false);    	
    	
    	List listaUmow = ListUtils.createListFromSet(podmiot.getPodmiotUmowy());    	
    	request.setAttribute("listaUmow", listaUmow);    	
    	
    	// Concatenating with an empty string turns a null wojewodztwo into the text "null" rather
    	// than passing null.
    	request.setAttribute("powiaty", this.powiatService.findByWoj(podmiot.getWojewodztwo() + "" ));    	    	
    	
        return mapping.findForward("strona");
   }
   
    
   public ActionForward save(ActionMapping mapping, ActionForm form,
           HttpServletRequest request, HttpServletResponse response) throws Exception {
	
	    PodmiotGospForm podmiotForm = (PodmiotGospForm) form;
	    	
	    PodmiotGosp podmiot = podmiotForm.getPodmiotGosp();
	    	
	    // new Short throws NumberFormatException when the field is empty or not numeric, and that
	    // exception leaves the method before anything is saved.
	    podmiot.setCzyWspolpracujacy(new Short(podmiotForm.getCzyWspolpracujacy()));
	    	
	    // obsluga nulla
	    try {
	    	// A naszObcy that does not parse leaves the previous value on the entity, because only
	    	// the stack trace is printed.
	    	podmiot.setNaszObcy(new Integer(podmiotForm.getNaszObcy()));
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    	
	    String liczbaMiejsc = podmiotForm.getLiczbaMiejsc();
	    String liczbaMiejscDlaKobiet = podmiotForm.getLiczbaMiejscDlaKobiet();
	    String liczbaMiejscDlaMezczyzn = podmiotForm.getLiczbaMiejscDlaMezczyzn();
	    String liczbaMiejscDlaDzieci = podmiotForm.getLiczbaMiejscDlaDzieci();
	    String liczbaWolnychMiejsc = podmiotForm.getLiczbaWolnychMiejsc();
	    String liczbaUmieszczonychOsob = podmiotForm.getLiczbaUmieszczonychOsob();
	    String kosztPobytuDps = podmiotForm.getKosztPobytuDps();
	    	    	    	    
	    Integer liczbaMiejscI = null;
	    Integer liczbaMiejscDlaKobietI = null;
	    Integer liczbaMiejscDlaMezczyznI = null;
	    Integer liczbaMiejscDlaDzieciI = null;
	    Integer liczbaWolnychMiejscI = null;
	    Integer liczbaUmieszczonychOsobI = null;
	    // An empty koszt is saved as 0, not null; a decimal comma is read as a point, and a
	    // non-empty koszt that does not parse keeps the previous value.
	    BigDecimal kosztPobytuDpsBD = new BigDecimal("0");
	    
	    try {
	    	kosztPobytuDpsBD = new BigDecimal(kosztPobytuDps.replace(',', '.'));
	    }
	    catch (NumberFormatException e) {
	    	if (kosztPobytuDps.trim().length() > 0) {
	    		log.warn("Niepoprawny koszt pobytu: " + kosztPobytuDps);
	    		kosztPobytuDpsBD = podmiot.getKosztPobytuDps();
	    	}
	    }
	    
	    // Each count that does not parse, including an empty field, is saved as null, so clearing
	    // a field in the form clears it in the database.
	    try {
	    	liczbaMiejscI = new Integer(Integer.parseInt(liczbaMiejsc)); 
	    }
	    catch (NumberFormatException e) { }
	    
	    try {
	    	liczbaMiejscDlaKobietI = new Integer(Integer.parseInt(liczbaMiejscDlaKobiet));	    	
	    }
	    catch (NumberFormatException e) { }
	    
	    try {
	    	liczbaMiejscDlaDzieciI = new Integer(Integer.parseInt(liczbaMiejscDlaDzieci)); 
	    }
	    catch (NumberFormatException e) { }
	    
	    try {
	    	liczbaMiejscDlaMezczyznI = new Integer(Integer.parseInt(liczbaMiejscDlaMezczyzn));
	    } 
	    catch (NumberFormatException e) { }
	    
	    try {
	    	liczbaWolnychMiejscI = new Integer(Integer.parseInt(liczbaWolnychMiejsc));
	    }    
	    catch (NumberFormatException e) { }
	    
	    try {
	    	liczbaUmieszczonychOsobI = new Integer(Integer.parseInt(liczbaUmieszczonychOsob));
	    }
	    catch (NumberFormatException e) { }
	    
	    podmiot.setKosztPobytuDps(kosztPobytuDpsBD);
	    podmiot.setLiczbaWolnychMiejsc(liczbaWolnychMiejscI);
	    podmiot.setLiczbaMiejscDlaDzieci(liczbaMiejscDlaDzieciI);
	    podmiot.setLiczbaMiejscDlaMezczyzn(liczbaMiejscDlaMezczyznI);
	    podmiot.setLiczbaMiejscDlaKobiet(liczbaMiejscDlaKobietI);
	    podmiot.setLiczbaUmieszczonychOsob(liczbaUmieszczonychOsobI);
	    podmiot.setOgolnaLiczbaMiejsc(liczbaMiejscI);
	    	
	    try {
	    	// Any failure to find the powiat, such as an empty form value, stores null instead of
	    	// stopping the save.
	    	podmiot.setPowiat(powiatService.findById(podmiotForm.getPowiat()));            	
	    }
	    catch (Exception e) { 
	    	podmiot.setPowiat((String) null); // nie ma powiatu (jest null)
	    }
	    
	    podmiot.setAktualKiedy(DateUtils.getAktualnaDataDate());
	    try {
	    	// Records who made the change; a missing or wrong "logged" session attribute stores
	    	// null instead of failing.
	    	podmiot.setAktualKto(((Pracownik)request.getSession().getAttribute("logged")).getIdPracownika());
	    }
	    catch (Exception e){
	    	podmiot.setAktualKto(null); // nie ma zalogowanego pracownika
	    }
	    podmiotGospService.save(podmiot);            
	    
	    return mapping.findForward("listaPodmiotowAkcja");
	    }
    
    
    /*
     * Remove POdmiot
     */
    public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request,
             HttpServletResponse response) throws Exception {
    	
    	  HttpSession session = request.getSession();
    	  Pracownik user = (Pracownik)session.getAttribute("logged");
    	  // An absent parameter makes new Integer throw, so the null check below never sees null.
    	  Integer idPodmiotu = new Integer(request.getParameter("idPodmiotu"));
    	  
    	  if (idPodmiotu == null) 
      		log.error("ID podmiotu == NULL !! ");
      	  PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);       
      	  String nazwa = podmiot.getNazwa();
          	  
      	  boolean ok = true;
      	  try {
      		    // Any failure to remove, for example because dependent rows still exist, becomes
      		    // the "podmiot.kasowanie" error message on the list page instead of an exception.
      		    podmiotGospService.remove(podmiot);
      	  }
      	  catch (Exception e) {
      		  ok = false;
      	  }      	 
      	  if (ok)
      		  return mapping.findForward("listaPodmiotowAkcja");
      	  else {
      		  ActionMessages errors = new ActionMessages();
      		  errors.add("podmiot.kasowanie", new ActionMessage("podmiot.kasowanie"));
      		  saveErrors(request, errors);
      		  
      		  return mapping.findForward("listaPodmiotowAkcja");
      	  }             
    }
    
    
    public ActionForward prepareAddPodmiotUmowa(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	HttpSession session = request.getSession();    	
    	
    	Integer idPodmiotu =  new Integer(request.getParameter("idPodmiotu"));    	    	    	    	
    	if (idPodmiotu == null) {log.error("Nie znaleziono klienta id=null");}
    	    	
    	PodmiotUmowaForm umowaForm = (PodmiotUmowaForm) form; 
    	umowaForm.setMutable(true);
    	// Unlocked just long enough to reset, then locked so the values set below and later
    	// binding are kept.
    	umowaForm.reset(mapping, request);
    	umowaForm.setMutable(false);
    	
    	PodmiotUmowa umowa  = new PodmiotUmowa();     	
    	PodmiotGosp podmiot = podmiotGospService.findById(idPodmiotu);
    	
    	umowaForm.setPodmiotUmowa(umowa);    	
    	umowaForm.setPodmiot(podmiot);
    	
    	// Builds a map from the ZAKRESUSLUG session list for the contract page, so that list must
    	// already be in the session.
    	session.setAttribute("ZAKRESUSLUGMAP", MapUtils.getMapaFromListaSlow((List)session.getAttribute("ZAKRESUSLUG")));    	   	    	    	         

    	return mapping.findForward("umowavm");
    }
    
    
    public ActionForward savePodmiotUmowa(ActionMapping mapping, ActionForm form, HttpServletRequest request,
             HttpServletResponse response) throws Exception {
    
    	HttpSession session = request.getSession();    	
    	PodmiotUmowaForm umowaForm = (PodmiotUmowaForm) form;
        PodmiotUmowa umowa = umowaForm.getPodmiotUmowa();         
        PodmiotGosp  podmiot = umowaForm.getPodmiot();
        
        umowa.setPodmiot(podmiot);
        umowa.setDataUmowy(DateUtils.getData(umowaForm.getDataUmowy()));
        // puste kwoty zapisywane jako 0
        if (umowaForm.getKwotaPobyt()!=null && umowaForm.getKwotaPobyt().length()>0) {umowa.setKwotaPobyt(new BigDecimal(umowaForm.getKwotaPobyt()));} else {umowa.setKwotaPobyt(new BigDecimal("0"));}
        if (umowaForm.getKwotaPowszednie()!=null && umowaForm.getKwotaPowszednie().length()>0) {umowa.setKwotaPowszednie(new BigDecimal(umowaForm.getKwotaPowszednie()));} else {umowa.setKwotaPowszednie(new BigDecimal("0"));}
        if (umowaForm.getKwotaSwiateczne()!=null && umowaForm.getKwotaSwiateczne().length()>0) {umowa.setKwotaSwiateczne(new BigDecimal(umowaForm.getKwotaSwiateczne()));} else {umowa.setKwotaSwiateczne(new BigDecimal("0"));}
        String zakres = "";
        
        // ladowanie zakresu uslug    
        List tempL = (List)session.getAttribute("ZAKRESUSLUG");  
        // Collects the codes ticked with "1" into a comma-separated string; for example, ticking A
        // and C gives "A,C," before the last comma is cut off.
        for(int b = 0; b<tempL.size();b++) {
      	  	String tmp = ((Slowo)tempL.get(b)).getKod();
      	  	if (tmp!=null) tmp=tmp.trim();
      	  	tmp = umowaForm.getZakresUslug(tmp);
      	  	if (tmp!=null && tmp.equals("1")) {
      	  		zakres += ((Slowo)tempL.get(b)).getKod().trim() + ",";
      	  	}
        }
        
        // If nothing is ticked, the contract and the podmiot below both get the empty string.
        if (zakres!=null && zakres.length()>0) {
      	  zakres = zakres.substring(0,zakres.length()-1);
        }
        umowa.setZakresUslug(zakres);
            
        // The contract is saved first, then its amounts and zakres are copied onto the podmiot, so
        // the podmiot shows the most recently saved contract.
        podmiotGospService.saveUmowa(umowa);
        
        // aktualizacja dodatkowych pol w podmiocie ! 
        podmiot.setKwotaUmowa(umowa.getKwotaPobyt());
        podmiot.setKwotaUslugiPowszednie(umowa.getKwotaPowszednie());
        podmiot.setKwotaUslugiSwiateczne(umowa.getKwotaSwiateczne());
        podmiot.setZakresUslug(zakres);
        podmiotGospService.save(podmiot);
        // Passed as an attribute for prepareEdit, which reads the id from the request when the
        // parameter is missing.
        request.setAttribute("idPodmiotu", podmiot.getIdPodmiotu());
        
        return  mapping.findForward("podmiotEdycja");
    
    }
    
    
    public ActionForward prepareEditPodmiotUmowa(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	Integer idUmowy = new Integer(request.getParameter("idUmowy"));
     	 
    	if (idUmowy == null) {log.error("ID umowy == NULL !! ");}
     	    	 
     	HttpSession session = request.getSession();
     	PodmiotUmowaForm umowaForm = (PodmiotUmowaForm) form;
     	umowaForm.setMutable(true);
     	umowaForm.reset(mapping, request);
   	 
     	PodmiotUmowa umowa = podmiotGospService.findUmowaById(idUmowy);    	 
     	umowaForm.setPodmiotUmowa(umowa);
     	umowaForm.setPodmiot(umowa.getPodmiot());
     	umowaForm.setDataUmowy(DateUtils.getDataString(umowa.getDataUmowy()));
     	if (umowa.getKwotaPobyt()!= null)  umowaForm.setKwotaPobyt(""+umowa.getKwotaPobyt());
     	else umowaForm.setKwotaPobyt("0");
     	if (umowa.getKwotaPowszednie()!= null)  umowaForm.setKwotaPowszednie(""+umowa.getKwotaPowszednie());
     	else umowaForm.setKwotaPowszednie("0");
     	if (umowa.getKwotaSwiateczne()!= null)  umowaForm.setKwotaSwiateczne(""+umowa.getKwotaSwiateczne());
     	else umowaForm.setKwotaSwiateczne("0");
     	
        session.setAttribute("ZAKRESUSLUGMAP", MapUtils.getMapaFromListaSlow((List)session.getAttribute("ZAKRESUSLUG")));    	    
        
         // wyciaganie rozbicie zapisanego ciagu znakow na elementy tablicy
        String zakres = umowa.getZakresUslug();
        int pozycjaPrzecinka = 0;
        // Splits the stored "A,B,C" back into form map entries set to "1"; this is the reverse of
        // the joining in savePodmiotUmowa.
        while (zakres!=null && zakres.length()>0) {        	
        	pozycjaPrzecinka = zakres.indexOf(",");
        	if (pozycjaPrzecinka!=-1) {
        		umowaForm.getZakresUslug().put(zakres.substring(0,pozycjaPrzecinka),"1");
        		zakres = zakres.substring(pozycjaPrzecinka+1,zakres.length());
        	}
        	else {
        		umowaForm.getZakresUslug().put(zakres,"1");
        		break;
        	}
        }
        // ---------------------------------------------------     	
     	umowaForm.setMutable(false);
     	 
     	return mapping.findForward("umowavm");
    }
    
    public ActionForward deletePodmiotUmowa(ActionMapping mapping, ActionForm form, HttpServletRequest request,
             HttpServletResponse response) throws Exception {
	  
    	  Integer idUmowy = new Integer(request.getParameter("idUmowy"));
    	  
    	  if (idUmowy == null) {log.error("ID umowy == NULL !! ");}	      	  
      	  PodmiotUmowa umowa = podmiotGospService.findUmowaById(idUmowy);
      	  
      	  // The podmiot id is read before removal, so the forward can return to that podmiot's
      	  // edit page.
      	  Integer idPodmiotu = umowa.getPodmiot().getIdPodmiotu();
      	  podmiotGospService.removePodmiotUmowa(umowa);
      	  request.setAttribute("idPodmiotu", idPodmiotu);    	 
      	  
          return (mapping.findForward("podmiotEdycja"));
      }
    
}
