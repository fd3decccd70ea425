/*
 * Handles the Struts requests for UmieszczenieRz records: listing them for a family, deleting,
 * saving, preparing the add and edit forms, closing a record, and printing text from a template.
 * The injected services are shared by all dispatch methods, and per-request data moves through
 * UmieszczenieRzForm, request attributes and the session attributes klientPasek and
 * ID_KLIENTA_SESJA. Most write actions forward to /listaUmieszczenRz.do?reqCode=listaUmieszczen,
 * so listaUmieszczen rebuilds the lists shown afterwards. save copies the form onto the entity and
 * then calls saveDzieckoRzZUmieszczenia, which closes the person's OsobaRodzina row in the old
 * family and writes one in the new family. Printing fills a map of $-prefixed placeholders in
 * putZmienne and passes it with the template text to ParseWydruk.
 */
package pl.ixranix.pomost.module.umieszczenierz.action;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umieszczenierz.form.UmieszczenieRzForm;
import pl.ixranix.pomost.module.umowazrz.action.UmowaRzAction;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmieszczenieRz;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UmowaRzService;
import pl.ixranix.pomost.util.BeanUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;
import pl.ixranix.pomost.util.piecza.RodzajPieczyZastepczej;
import pl.ixranix.pomost.util.rodzinyzastepcze.LiczbaDzieciRz;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

/**
 * The fields hold only service references, all set through the setters; no request data is kept on
 * the instance, which matters because Struts 1 reuses one action instance for concurrent requests.
 */
public class UmieszczenieRzAction extends SecureDispatchAction {
	/**
	 * Logs under the UmowaRzAction category, so messages from this action appear under that logger
	 * name.
	 */
	private static Log log = LogFactory.getLog(UmowaRzAction.class);
	
	
	/**
	 * Each service stays null until its setter is called, and the dispatch methods use them
	 * without null checks, so every service a method needs must be wired first.
	 */
	private UmowaRzService umowaRzService;
	private UmieszczenieRzService umieszczenieRzService;
	private RodzinaService rodzinaService;
	private KlientService klientService;
	private PracownikService pracownikService;
	private KlientRodzinaService klientRodzinaService;
	private OrzeczenieWyrokService orzeczenieWyrokService;
	
	
	public OrzeczenieWyrokService getOrzeczenieWyrokService() {
		return orzeczenieWyrokService;
	}
	
	public void setOrzeczenieWyrokService(
			OrzeczenieWyrokService orzeczenieWyrokService) {
		this.orzeczenieWyrokService = orzeczenieWyrokService;
	}
	
	
	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}
	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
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
	public UmowaRzService getUmowaRzService() {
		return umowaRzService;
	}
	public void setUmowaRzService(UmowaRzService umowaRzService) {
		this.umowaRzService = umowaRzService;
	}
	
	
	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}
	public void setUmieszczenieRzService(
			UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}
	

	/**
	 * Lista umieszczen w RZ jest pobierana przez id rodzin zastepczej
	 * secureDispatch
	 */
	public ActionForward listaUmieszczen(ActionMapping mapping, ActionForm form,	HttpServletRequest request,	HttpServletResponse response) throws Exception 
	{

		// The family id comes first from the idRodzinyZastepczej parameter. Any exception in this
		// block (missing or non-numeric value, unknown family, family without RodzinaZastepcza)
		// only sets blad and switches to the fallbacks below.
		String sidRz=request.getParameter("idRodzinyZastepczej");
		Integer idRz=null;
		List listaUmieszczen=null;
		boolean blad=false;

		try{
			if(sidRz!=null){
				idRz = new Integer(sidRz.trim() );
				
			}
			
			Rodzina r = rodzinaService.findById(idRz);
			RodzinaZastepcza rz=r.getRodzinaZastepcza();

			// Thrown only to reach the catch and take the fallback path; the message itself is
			// never shown or logged.
			if(rz==null)
				throw new Exception("Wybrana rodzina nie ma statusu rodziny zastępczej");

		}catch(Exception e){	
			blad=true;
		}

		// Fallback order: the Rodzina of the client whose id is in session attribute
		// ID_KLIENTA_SESJA, then the request attribute idRodzinyZastepczej. The fallback result is
		// not checked for RodzinaZastepcza.
		if(blad){
			Integer idKli = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
			
			Osoba okli=klientService.findById(idKli); 
			// Swallows a null client or a client without Rodzina so the request-attribute fallback
			// can still run.
			try{
				idRz = okli.getRodzina().getIdRodziny() ;
				
			}catch(Exception e){
				
			}
			
			// delete, print and saveRozwiaz store this attribute as an Integer, which the cast
			// relies on; a String value would raise ClassCastException.
			if(idRz==null)
				idRz=(Integer)request.getAttribute("idRodzinyZastepczej");
		}
		
		// The four lookups run with whatever idRz was resolved, which is still null when every
		// fallback failed.
		listaUmieszczen = umieszczenieRzService.findUmieszczenieByIdRodzina(idRz);
		List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRz);		
		Rodzina r = rodzinaService.findById(idRz);
		List listaWyrokow = orzeczenieWyrokService.findByRodzina(r);
		
		
		
		
		request.setAttribute("listaUmieszczen", listaUmieszczen);
		request.setAttribute("listaUmowZRz", listaUmowZRz);
		request.setAttribute("listaWyrokow", listaWyrokow);
		request.setAttribute("idRodzinyZastepczej", idRz);
		// A fresh RzPodstawaUmieszczenia is exposed to the view alongside the lists; save, print
		// and saveRozwiaz set the same attribute before forwarding here.
		request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());


		return mapping.findForward("listaUmieszczenRz");
	}

	
	/**
	 * funkcja kasujaca umieszczenie o id z parametru idUmieszczenia
	 * secureDispatch
	 */
	public ActionForward delete(ActionMapping mapping, ActionForm form,	HttpServletRequest request,	HttpServletResponse response) throws Exception
	{

		// Both ids are parsed inside the try, so a missing or non-numeric value ends as
		// NumberFormatException, is logged, and nothing is removed.
		String idUmieszczenie = request.getParameter("idUmieszczenia");
		String sidRz = request.getParameter("idRodzinyZastepczej");
		Integer idRz = null;
		List listaUmieszczen = null;

		// The family check runs before removal, so the record is removed only when the given
		// family exists and has a RodzinaZastepcza.
		try{
			if(sidRz != null)
				idRz = new Integer(sidRz.trim());
			
			Rodzina r = rodzinaService.findById(idRz);

			RodzinaZastepcza rz = r.getRodzinaZastepcza();
			if(rz == null)
				throw new Exception("Wybrana rodzina nie ma statusu rodziny zastępczej");


			umieszczenieRzService.remove(umieszczenieRzService.getUmieszczenieById(new Integer(idUmieszczenie)));

		}catch(NumberFormatException e){
			log.error("Blad rodzina nie jest zastepcza lub brak rodziny" , e);
		}catch(Exception ex){
			log.error("Wybrana rodzina nie ma statusu rodziny zastepczej",ex);
		}

		// These attributes travel with the forward; listaUmieszczen first re-reads the
		// idRodzinyZastepczej parameter and uses the Integer attribute only as its last fallback.
		listaUmieszczen = umieszczenieRzService.findUmieszczenieByIdRodzina(idRz);
		request.setAttribute("listaUmieszczen", listaUmieszczen);
		request.setAttribute("idRodzinyZastepczej", idRz);

		// Query parameters in a forward path take precedence over the original ones, so reqCode
		// resolves to listaUmieszczen on the forwarded request.
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
	}

	
	/**
	 * funkcja zapisujaca umieszczenie
	 * secureDispatch
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,	HttpServletRequest request,	HttpServletResponse response) throws Exception 
	{
		
		// The form carries the entity plus string ids of linked objects; those ids are resolved to
		// entities below, after the bean copy.
		UmieszczenieRzForm umieszczenieForm = (UmieszczenieRzForm)form;

		UmieszczenieRz umieszczenie=umieszczenieForm.getUmieszczenieRz();

		String idSzablonuRozwiazania = umieszczenieForm.getIdSzablonuRozwiazania();

		// Any failure finding the template (absent or non-numeric id) is swallowed and the save
		// goes on without this setting.
		try{
			umieszczenie.setSzablonRozwiazania(umieszczenieRzService.findSzablonById(new Integer(idSzablonuRozwiazania)));

		}catch(Exception e){
		}
 
		// new Boolean(String) is true only for "true" in any case; an absent parameter gives
		// false, so saveDzieckoRzZUmieszczenia runs unless przekaz=true is sent.
		boolean przekaz=new Boolean(request.getParameter("przekaz"));
		// Custom converters are switched in here and switched back by restoreDefaultConverters
		// after the person lookup; keep the two calls paired.
		BeanUtils.saveDefaultsConvertersSetNew();
		// In commons BeanUtils the destination comes first: same-named form properties are copied
		// onto the entity.
		org.apache.commons.beanutils.BeanUtils.copyProperties(umieszczenie,umieszczenieForm);
		// The RodzinaZastepcza side of the record is refreshed here, before
		// saveDzieckoRzZUmieszczenia reads its OsobaRodzina set.
		rodzinaService.refresh(umieszczenie.getZastRodzina());


		Rodzina rbiol = null;
		// An absent or empty idRodzBiol gives no biological family, and then the free-text name
		// from the form is stored instead; a non-numeric value throws out of the method.
		rbiol =  (umieszczenieForm.getIdRodzBiol()!=null && umieszczenieForm.getIdRodzBiol().length()> 0  ) ?  rodzinaService.findById(new Integer(umieszczenieForm.getIdRodzBiol())): null;

		umieszczenie.setBiolRodzina(rbiol);
		if(rbiol==null){
			umieszczenie.setNazwaRodzinyBiologicznej(umieszczenieForm.getNazwaRodzinyBiol());
		}


		// idPracownik and idPrzyjetegoRz are parsed without guards, so either one missing makes
		// the action throw NumberFormatException.
		Pracownik p=pracownikService.findById(new Integer(umieszczenieForm.getIdPracownik()));
		umieszczenie.setPracownik(p); 



		Osoba przyjety = klientService.findById(new Integer(umieszczenieForm.getIdPrzyjetegoRz())); 
		umieszczenie.setOsobaPrzyjeta(przyjety);

		BeanUtils.restoreDefaultConverters();

		/**
		 * ustawianie rodziny jako nie aktualna w klient>rodzina
		 */
		Set<OsobaRodzina> osRodzi = przyjety.getOsobaRodzinas();

		// Parsed the same way as przekaz: only "true" skips the status update of the previous
		// membership row below.
		boolean bierzDane = new Boolean(request.getParameter("bierzDane"));
		OsobaRodzina dataDOO = null;
		// Picks the row with the earliest non-null PrzynaleznoscDo: a row replaces the current
		// pick when the pick's end is the same or later, so with two rows ending at A and later B,
		// A is kept, and among equal ends the last in iteration order wins. Rows with a null end
		// are never picked; if all are null, dataDOO stays null.
		for (OsobaRodzina osobaRodzina : osRodzi) {
			
			if(	(dataDOO==null && osobaRodzina.getPrzynaleznoscDo()!=null) || 
					(dataDOO != null && dataDOO.getPrzynaleznoscDo()!=null && osobaRodzina.getPrzynaleznoscDo()!=null && dataDOO.getPrzynaleznoscDo().compareTo(osobaRodzina.getPrzynaleznoscDo())>=0) )
				dataDOO= osobaRodzina;
		}
		// Runs only with a statusPoprzedni on the form, bierzDane false and a picked row; a
		// non-numeric status throws before setAktualne, so nothing is changed or saved.
		if(umieszczenieForm.getStatusPoprzedni()!=null && ! bierzDane && dataDOO!=null){
			boolean nieRobNic = false;
			Integer status = null;
			try{
				status = new Integer(umieszczenieForm.getStatusPoprzedni());
				dataDOO.setAktualne(status);
			}catch(NumberFormatException e){
				nieRobNic = true;
			}
		
			if(!nieRobNic){
					klientRodzinaService.save(dataDOO);
			}
		}
		
		//obsluga wyroku sad opiekunczy
		try{
			// An empty or non-numeric idOrzecz raises NumberFormatException, which is only logged
			// at debug; the record keeps the OrzeczenieWyrokSadu it already had.
			umieszczenie.setOrzeczenieWyrokSadu(orzeczenieWyrokService.getById(new Integer(umieszczenieForm.getIdOrzecz())));
		}catch(NumberFormatException e){
			log.debug("Jesli podsawą jest orzeczenie ta linijka nie powinna się pojawić" + e.getMessage());
		}

		
		// A default KodRodzinyZas is derived only when none was entered:
		// ZAWODOWA_RODZINA_ZASTEPCZA gives "132", RODZINA_ZASTEPCZA_SPOKREWNIONA gives "110", the
		// other three listed kinds give "120", and any other kind leaves it blank. equals on the
		// constant side also copes with a null kind.
		if(umieszczenie.getKodRodzinyZas()==null || umieszczenie.getKodRodzinyZas().trim().length()==0 )
		{
			
			if(RodzajPieczyZastepczej.NIEZAWODOWA_RODZINA_ZASTEPCZA.equals(umieszczenie.getKodRodzajuPieczyZastepczej()))
				umieszczenie.setKodRodzinyZas("120");
			
			if(RodzajPieczyZastepczej.RODZINA_POMOCOWA.equals(umieszczenie.getKodRodzajuPieczyZastepczej()))
				umieszczenie.setKodRodzinyZas("120");
			
			if(RodzajPieczyZastepczej.RODZINA_ZASTEPCZA_SPOKREWNIONA.equals(umieszczenie.getKodRodzajuPieczyZastepczej()))
				umieszczenie.setKodRodzinyZas("110");
			
			if(RodzajPieczyZastepczej.RODZINNY_DOM_DZIECKA.equals(umieszczenie.getKodRodzajuPieczyZastepczej()))
				umieszczenie.setKodRodzinyZas("120");
			
			if(RodzajPieczyZastepczej.ZAWODOWA_RODZINA_ZASTEPCZA.equals(umieszczenie.getKodRodzajuPieczyZastepczej()))
				umieszczenie.setKodRodzinyZas("132");				
		}
		
		
		
		// With przekaz true the OsobaRodzina rows are left untouched; otherwise
		// saveDzieckoRzZUmieszczenia updates them with the same statusPoprzedni string used above.
		umieszczenieRzService.save(umieszczenie);
		if(!przekaz)	
			saveDzieckoRzZUmieszczenia(umieszczenie,umieszczenieForm.getStatusPoprzedni());
		
 
		HttpSession sesja=request.getSession();
		Osoba osobaOstatnioEdyt = null;
		Rodzina ostatniaRodzina = null;
		
		Rodzina biezRodzinaZastepcza = null;
		
		java.util.List listaUmieszczenRz = null;
		
		try{
			
		// klientPasek must be an Osoba in the session; it is reloaded by id, and a missing
		// attribute throws into the catch, which adds error.brakRZ.
		osobaOstatnioEdyt = (Osoba) sesja.getAttribute("klientPasek");
		osobaOstatnioEdyt = klientService.findById(osobaOstatnioEdyt.getIdOsoby());
		ostatniaRodzina = (osobaOstatnioEdyt!=null) ? osobaOstatnioEdyt.getRodzina(): null;
		biezRodzinaZastepcza = umieszczenie.getZastRodzina();
		
		}catch(Exception e){
			
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.brakRZ"));
			saveErrors(request, errors); 
		
			// With neither a family from the session person nor one on the record, the user is
			// sent to stronaGlowna.
			if(ostatniaRodzina==null && biezRodzinaZastepcza==null)
				return mapping.findForward("stronaGlowna");
			
			if(biezRodzinaZastepcza==null)
				listaUmieszczenRz = new ArrayList(ostatniaRodzina.getUmieszczenieRzsByIdRz());
		}
		
		// The list is built from getUmieszczenieRzsByIdRz of the saved record's RodzinaZastepcza
		// side.
		listaUmieszczenRz = new ArrayList(biezRodzinaZastepcza.getUmieszczenieRzsByIdRz());
		

		request.setAttribute("listaUmieszczen", listaUmieszczenRz);
		request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());
		
		// listaUmieszczen sets the listaUmieszczen attribute again after this forward, so the list
		// set here is replaced there.
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
	}

	/**
	 * przygotowano do dodania umieszczenie
	 * secureDispatch
	 */
	public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		/*Sprawdzenie czy mozna umiescic kolejne dziecko w rodzinie*/
		
		String sidRodzinyZastepczej = request.getParameter("idRodzinyZastepczej");
		Integer idRodziny = null;
		
		
		// Only an all-digit parameter is parsed; anything else leaves idRodziny null, which skips
		// the capacity check and leaves r null for the children lookup at the end.
		idRodziny = (sidRodzinyZastepczej!=null && sidRodzinyZastepczej.trim().matches("\\d+"))? new Integer( sidRodzinyZastepczej    ):null  ; 
		Rodzina r = null;
		
		if(idRodziny!=null){
			r = rodzinaService.findById(idRodziny);
			RodzinaZastepcza rz = r.getRodzinaZastepcza();
			boolean bladZastepcza = false , bladDzieci=false;		
			if(rz!=null){				
				// Capacity check: the number of placed children is passed to the LiczbaDzieciRz
				// rule chosen by the family's kind code.
				int ileUmieszczonychDzieci = umieszczenieRzService.getLiczbaUmieszonychDzieci(r);
				
				String kodRodzajuRZ = rz.getKodRodzRodziny();		
				LiczbaDzieciRz ldrz = RzPodstawaUmieszczenia.getLiczbaDzieci(kodRodzajuRZ);
				
				// WiecejDzieci equal to Short 1 allows another child regardless of the count; any
				// other value, including null, falls through to czyMoznaUmiescicKolejneDziecko.
				boolean czymoznadodacdziecko = (rz.getWiecejDzieci()!=null && rz.getWiecejDzieci().equals(Short.valueOf((short) 1)))? true: ldrz.czyMoznaUmiescicKolejneDziecko(ileUmieszczonychDzieci);
				
				if(!czymoznadodacdziecko)
					bladDzieci=true;
			}else bladZastepcza = true;
			
			
		
			// Either failure returns to the list with its messages; ID_KLIENTA_SESJA must be in
			// the session here, because toString is called on it.
			if(bladZastepcza || bladDzieci)			
			{			
				ActionMessages errors = new ActionMessages();
				if(bladZastepcza)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.brakRZ"));
				if(bladDzieci)
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.ZaDuzoDzieci2"));
				
				
				Object oo =request.getSession().getAttribute("ID_KLIENTA_SESJA");
				request.setAttribute("idKlienta",oo.toString());
				saveErrors(request, errors); 	
				return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
			}
		
		}
		Enumeration en =request.getParameterNames();
		while (en.hasMoreElements()) {
			String s = (String) en.nextElement();
		}
		
		//formularz i zaplecze
		UmieszczenieRzForm umieszczenieForm=(UmieszczenieRzForm)form;
		// Every reset in this class is wrapped in setMutable(true) and setMutable(false); keep the
		// pair when adding another reset.
		umieszczenieForm.setMutable(true);
		umieszczenieForm.reset(mapping, request);
		umieszczenieForm.setMutable(false);
		// statusWPoprzedniejRodzinie ends up as statusPoprzedni, which save uses for the Aktualne
		// value of the previous membership row.
		umieszczenieForm.setStatusPoprzedni(request.getParameter("statusWPoprzedniejRodzinie"));
		//pobierznie listy szablonów powiadomienia lub porzucenia rodziny z bazydanych
		umieszczenieForm.setListaSzablonowPowiadomienia(getListaSzablonowPowiadomienia(umieszczenieRzService));
		//akrualna umieszczenie
		UmieszczenieRz umieszczenieRz = umieszczenieForm.getUmieszczenieRz();
		//rodzina zastepcza
		String sidRodzinaZastepcza=request.getParameter("idRodzinyZastepczej");
				
		//osoba przyjmowana to dziecko
		String sidPrzyjmowanego = (request.getAttribute("idOsobyPrzyjmowanej") !=null)? ((String)request.getAttribute("idOsobyPrzyjmowanej")).trim() : "";
		// The person id comes from request attribute idOsobyPrzyjmowanej when a forwarding action
		// set one, else from parameter idPrzyjmowanego; absent becomes an empty string so the
		// matches call below cannot meet null.
		if(sidPrzyjmowanego==null || sidPrzyjmowanego.trim().length()==0){
			sidPrzyjmowanego=request.getParameter("idPrzyjmowanego");
			sidPrzyjmowanego = (sidPrzyjmowanego!=null)? sidPrzyjmowanego: "";
		}
		
		// java.sql.Date.toString gives yyyy-mm-dd, the text prefilled as DataUmieszczenia.
		Date dataTeraz = new Date(new java.util.Date().getTime());
		//umieszczenie w umowie
		umieszczenieForm.setDataUmieszczenia(dataTeraz.toString());
		//rodzina zastepcza
		Integer idRz = null;
		//pobranie z sesji klienta powiazanego z rodzina zastepcza w nim powiazanego
		java.util.List listaUmowRz = null ;
		java.util.List listaWyrokowRz = null ;
		
		ActionMessages errors = new ActionMessages();
		//obsluga logiki biznesowej i wyjatkow wyrzuconych i zagnieżdzonych
		boolean brakRodziny=false;
		//próba ustalenia rodziny za posrednictwem zmiennej sesyjnej
		try{
			// The session person's Rodzina (rr) is only checked for RodzinaZastepcza; the record
			// and form receive r from the parameter lookup above. If r is null, getNazwaRodziny
			// throws and the catch treats it as brakRodziny.
			Osoba oTemp = (Osoba) request.getSession().getAttribute("klientPasek");
			oTemp = klientService.findById(oTemp.getIdOsoby());
			idRz = oTemp.getRodzina().getIdRodziny();
			
			if(idRz!=null){
				
				Rodzina rr =rodzinaService.findById(idRz);
				RodzinaZastepcza rz =	rr.getRodzinaZastepcza();
				
				if(rz==null)
					throw new Exception ("Wybrana rodzina nie ma statusu rodziny zastępczej");
				
				umieszczenieRz.setZastRodzina(r);
				umieszczenieForm.setNazwaRz(r.getNazwaRodziny());
								
			}
			//dodanie dziecka w widoku
			boolean podanoIdPrzyjmowanego = sidPrzyjmowanego.matches("\\d+"); 
			if(podanoIdPrzyjmowanego)
			{
				umieszczenieForm.setIdPrzyjetegoRz(sidPrzyjmowanego);
				Osoba przyjmowanyRz=klientService.findById(new Integer(sidPrzyjmowanego));
				umieszczenieForm.setPrzyjetyRz(przyjmowanyRz.getImie().trim() + " " + przyjmowanyRz.getNazwisko().trim());
				umieszczenieRz.setOsobaPrzyjeta(przyjmowanyRz);
				
			}			
		}catch(Exception e){
			brakRodziny = true;
			log.error("Blad! Rodzina nie jest zastepcza lub brak rodziny",e);
		}
		
		
		// Any failure in the block above sends the user to stronaGlowna with errors.bledneIdRZ and
		// no form.
		if(brakRodziny){
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.bledneIdRZ"));
			saveErrors(request, errors); 
			return mapping.findForward("stronaGlowna");
		}else{
			// The family set on the record above is refreshed, and its contract and judgment
			// collections are copied into new lists for the form and request.
			Rodzina rr = umieszczenieRz.getZastRodzina();
			
			
			
			rodzinaService.refresh(rr);
			listaUmowRz= new ArrayList(rr.getUmowaZRzsByIdRodzinyZast());
			listaWyrokowRz= new ArrayList(rr.getOrzeczenieWyrokSadus());

		}
			
		
		saveErrors(request, errors); 
		umieszczenieForm.setReqListaUmow(listaUmowRz);
		umieszczenieForm.setReqListaWyrokow(listaWyrokowRz);
		
		
		/*
		* czy to przekazanie dziecka
		*/
		boolean przekazz=new Boolean(request.getParameter("przekaz"));
		// Passed on as the string "true" or "false", which the prefill branches below read back.
		request.setAttribute("przekaz",przekazz+"");
		
		
		// Parsed like przekaz: only "true" triggers the prefill from a contract.
		boolean czyRobicUmieszczenieNaPodstawieUmowy = new Boolean(request.getParameter("wezDaneZumowyRz"));
		
		/*
		 * przeniesienie danych z umowy
		 */
		
		try{
			if(czyRobicUmieszczenieNaPodstawieUmowy){
			
			request.setAttribute("wezDaneZumowyRz",request.getParameter("wezDaneZumowyRz"));
		
			//obsluga podstawy wynikajacej z zawarcia wspolnej umowy z rodzina
				String idUmowka = ((Integer)request.getAttribute("idUmowyRz")).toString();
			
				umieszczenieForm.setIdUmowaRz(idUmowka);
				//przepisanie 
				umieszczenieForm.setKodRodzinyZas(request.getParameter("kodRodzinyZastepczej").trim());
				umieszczenieForm.setPodstawaUmieszczenia(RzPodstawaUmieszczenia.getUMOWA_RZ() + "" );
				
				umieszczenieForm.setIdPrzyjetegoRz(request.getParameter("idPrzyjetegoRz"));
				Osoba przyjmiak = klientService.findById(new Integer(request.getParameter("idPrzyjetegoRz")));
				umieszczenieForm.setPrzyjetyRz(przyjmiak.getImie().trim() + " " + przyjmiak.getNazwisko().trim());
				umieszczenieForm.setDataOd(request.getParameter("dataOd"));
				umieszczenieForm.setDataDo(request.getParameter("dataDo"));			
				umieszczenieForm.setPodstawaUmieszczenia(RzPodstawaUmieszczenia.getUMOWA_RZ()+"");
				// Reads back the string attribute set above, so the value round-trips unchanged.
				boolean przekaz=new Boolean((String)request.getAttribute("przekaz"));
				request.setAttribute("przekaz",przekaz+"");
			}
			
			
		}catch(Exception e){
			log.error("Brak pewnych danych w umowieRz",e);
		}
		
		
		/*
		 * przenoszenie daynch z wyroku sadu opiekunczego
		 */
		
		boolean czyUmieszczacNaPodstawieWyroku = new Boolean(request.getParameter("wezDaneZWyrokuRz"));
		
		try{
			if(czyUmieszczacNaPodstawieWyroku){
				
				// The judgment saved just before: a request attribute when forwarded from its save, a
				// parameter when its page (.robUmieszczenieZWyroku) posts it on.
				String idWyrokuSaduOpRz = (String) request.getAttribute("idWyrokuSaduOpRz");
				umieszczenieForm.setIdOrzecz(idWyrokuSaduOpRz != null ? idWyrokuSaduOpRz : request.getParameter("idWyrokuSaduOpRz"));
				umieszczenieForm.setPrzyjetyRz(request.getParameter("przyjetyRz"));
				umieszczenieForm.setIdPrzyjetegoRz(request.getParameter("idPrzyjetegoRz"));
				// PodstawaUmieszczenia takes the WYROK value, the dates come from
				// dataPrzebywaniaOd/Do, and CzyAktualne "1" is set only on this path.
				umieszczenieForm.setPodstawaUmieszczenia(RzPodstawaUmieszczenia.getWYROK()+"");
				umieszczenieForm.setDataOd(request.getParameter("dataPrzebywaniaOd"));
				umieszczenieForm.setDataDo(request.getParameter("dataPrzebywaniaDo"));			
				umieszczenieForm.setCzyAktualne("1");				
				boolean przekaz=new Boolean((String)request.getAttribute("przekaz"));
				request.setAttribute("przekaz",przekaz+"");		
			}
			
		}catch(Exception e){
			log.error("Brak pewnych danych w wyroku sadu opiekunczego",e);
		}
		
		/*
		 * Pobrano wszystkie osoby powiazane z rodzina, wybierane sa dzieci
		 */
		
		List powiazani = klientRodzinaService.findTylkoCzlonkowie(r);		
		// Children are the members whose DaneDzieckaRz is set; r is the family from the
		// idRodzinyZastepczej parameter and is null when that parameter was not numeric.
		List dzieci = new Vector ();
		
		for (Iterator it = powiazani.iterator(); it.hasNext();) {
			Osoba os = (Osoba) it.next();
		if(os.getDaneDzieckaRz()!=null)
			dzieci.add(os);
		}
		umieszczenieForm.setListaDzieci(dzieci);
	
		
		request.setAttribute("umowyRz",listaUmowRz);
		request.setAttribute("wyroki",listaWyrokowRz);
		// The raw parameter is passed as a String here, unlike the list actions, which set an
		// Integer.
		request.setAttribute("idRodzinyZastepczej", request.getParameter("idRodzinyZastepczej"));  
		request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());
		
		
		return mapping.findForward("umieszczenieRz");
	} 
 
 
	
	
	
	/**
	 * Loads one record into the form for editing; both idRodzinyZastepczej and idUmieszczenia must
	 * be numeric, otherwise the catch sends the user back to the list with error.umieszczenieRz.
	 */
	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,	HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		//pobieranie id umieszczenia z requestu
		Integer idUmieszczenia=null;
		Integer idRz =null;
		UmieszczenieRz uRz =null;
		
		//pobieranie z formularza
		UmieszczenieRzForm formUmRz =(UmieszczenieRzForm)form;
		// Reset
		formUmRz.setMutable(true);
		formUmRz.reset(mapping, request);
		formUmRz.setMutable(false);

		// formularz wydruku powiadominia
		formUmRz.setListaSzablonowPowiadomienia(getListaSzablonowPowiadomienia(umieszczenieRzService));

		
		try 
		{
			String sidRz=request.getParameter("idRodzinyZastepczej");
			// Parsed without trim, so surrounding spaces make it fail into the error branch.
			idRz = new Integer(sidRz); 
			idUmieszczenia= new Integer(request.getParameter("idUmieszczenia"));
			uRz = umieszczenieRzService.getUmieszczenieById(idUmieszczenia);
			if(uRz==null)
				throw new Exception("Brak danych o umieszczeniu !");
			
			BeanUtils.saveDefaultsConvertersSetNew();
			// Here the form is the destination: the entity's same-named properties are copied onto
			// it with the custom converters active.
			org.apache.commons.beanutils.BeanUtils.copyProperties(formUmRz, uRz);
			BeanUtils.restoreDefaultConverters();
			
			/*
			* Ustaiwnie pewnych zmiennych podpietych
			* 
			*/   
			formUmRz.setIdPrzyjetegoRz(uRz.getOsobaPrzyjeta().getIdOsoby().toString());
			// Names are trimmed, so a null first or last name throws and goes to the error branch.
			formUmRz.setPrzyjetyRz(uRz.getOsobaPrzyjeta().getImie().trim() + " " + uRz.getOsobaPrzyjeta().getNazwisko().trim());
			
			formUmRz.setIdRz(uRz.getZastRodzina()!=null? uRz.getZastRodzina().getIdRodziny().toString().trim():null);
			formUmRz.setNazwaRz(uRz.getZastRodzina()!=null?uRz.getZastRodzina().getNazwaRodziny() : null);
			
			formUmRz.setIdRodzBiol(uRz.getBiolRodzina()!=null ? uRz.getBiolRodzina().getIdRodziny().toString(): null)	;
			formUmRz.setNazwaRodzinyBiol(uRz.getBiolRodzina()!=null ? uRz.getBiolRodzina().getNazwaRodziny() : null );
			
			// With no linked biological family, the stored free-text name is shown instead, the
			// same rule save uses when storing it.
			if(uRz.getBiolRodzina()==null)
				formUmRz.setNazwaRodzinyBiol(uRz.getNazwaRodzinyBiologicznej());
			
			
			formUmRz.setIdUmowaRz(uRz.getUmowaZRz()!=null ? uRz.getUmowaZRz().getIdUmowy().toString() : null);
			formUmRz.setIdUmowaRzPoWyroku(uRz.getUmowaZRzPoWyroku()!=null ?  uRz.getUmowaZRzPoWyroku().getIdUmowy().toString() : null);

		} catch (Exception e) 
		{
			/*
			 * obsluga bledu wyjatki w razie Nieobsluzonych wczesniej przypadkow
			 */
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.umieszczenieRz"));
				log.error("Brak idUmieszczenia lub ma zly format.", e);
				// idRz is still null here when the family parameter failed to parse, and the list
				// lookup then runs with null.
				List listaUmieszczen = umieszczenieRzService.findUmieszczenieByIdRodzina(idRz);
				request.setAttribute("listaUmieszczen", listaUmieszczen);
				request.setAttribute("idRodzinyZastepczej", idRz);
				saveErrors(request, errors); 
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");	
		}
		
		//pobranie umow i wyrokow rodziny do dwoch list
		Rodzina r= rodzinaService.findById(idRz);
		// New lists are filled from the family's contract and judgment collections.
		java.util.List listaUmowRz = new java.util.ArrayList(r.getUmowaZRzsByIdRodzinyZast());
		List listaWyrokowRz= new ArrayList(r.getOrzeczenieWyrokSadus());
		
		formUmRz.setUmieszczenieRz(uRz);
		
		try{
			// A record without a template makes getSzablonRozwiazania() null; the exception is
			// swallowed and idSzablonuRozw is simply not set.
			int idSzablonuRozw = uRz.getSzablonRozwiazania().getIdSzablonu();
			request.setAttribute("idSzablonuRozw",idSzablonuRozw);
		
		}catch(Exception e){		
		}
		
		
		formUmRz.setReqListaUmow(listaUmowRz);
		formUmRz.setReqListaWyrokow(listaWyrokowRz);
		
		
		// Same children filter as in prepareAdd, here using the family loaded from the parameter
		// id.
		List powiazani = klientRodzinaService.findTylkoCzlonkowie(r);		
		List dzieci = new Vector ();
		
		for (Iterator it = powiazani.iterator(); it.hasNext();) {
			Osoba os = (Osoba) it.next();
		if(os.getDaneDzieckaRz()!=null)
			dzieci.add(os);
		}
		formUmRz.setListaDzieci(dzieci);
		
		// Marks the shared umieszczenieRz page as editing an existing record rather than adding
		// one.
		request.setAttribute("editing", "true"); 
		request.setAttribute("umowyRz",listaUmowRz);
		request.setAttribute("wyroki",listaWyrokowRz);
		request.setAttribute("idRodzinyZastepczej", request.getParameter("idRodzinyZastepczej")); 
		request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());
	
		return mapping.findForward("umieszczenieRz"); 
	}
	
	
	/**
	 * pobiera szablony wydruku z bazy danych
	 */
	private java.util.List getListaSzablonowPowiadomienia(UmieszczenieRzService umieszczenieRzService){
		// Keeps templates whose NazwaUmowy, trimmed and lowercased, equals "rozw_rodziny" or
		// "powiadomienie": " Powiadomienie " passes, "powiadomienie2" does not, and a null name is
		// dropped.
		List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
		List listaSzablonowPowiadomienRz = new ArrayList();
		
		for(Iterator iterPow=listaSzablonowRz.iterator(); iterPow.hasNext();){
			SzablonUmowyRz szablonPowiadomieniaRz = (SzablonUmowyRz) iterPow.next();
			String nazwaUmowy = szablonPowiadomieniaRz.getNazwaUmowy();
			
			if(nazwaUmowy!=null && (nazwaUmowy.trim().toLowerCase().equals("rozw_rodziny") || nazwaUmowy.trim().toLowerCase().equals("powiadomienie")))
				listaSzablonowPowiadomienRz.add(szablonPowiadomieniaRz);
			
		}		
		return listaSzablonowPowiadomienRz;
	}
	
	
	
	
	/**
	 * funkcja zapisuje r.dziecko zast 
	 * daty: od:po
	 * 
	 */
	private void saveDzieckoRzZUmieszczenia(UmieszczenieRz umRz, String statusPoprzedni){
		// A null record does nothing; otherwise the person and the record's RodzinaZastepcza side
		// are used without null checks.
		if(umRz!=null)
		{
		Osoba przyjetaOsoba = umRz.getOsobaPrzyjeta();
		Rodzina biolRodzina =umRz.getBiolRodzina();
		Rodzina zastRodzina =umRz.getZastRodzina();
		Set<OsobaRodzina> emptySet = new HashSet<OsobaRodzina>();	
		// Rows to close are taken from the biological family if one is linked, else from the
		// person's current Rodzina, else from an empty set.
		Set<OsobaRodzina> osobyRodzRBiol = (biolRodzina!=null)? biolRodzina.getOsobaRodzinas() :null;
		
		
		//DAJ DZIECKO RZ JAK GO NIE MA
		if(przyjetaOsoba!=null && przyjetaOsoba.getDaneDzieckaRz()==null)
		{
			// An empty OsobaDzieckoRz is saved, then the person, so the person now passes the
			// DaneDzieckaRz filter of the children lists in prepareAdd and prepareEdit.
			OsobaDzieckoRz daneDzieckaRz = new OsobaDzieckoRz();
			przyjetaOsoba.setDaneDzieckaRz(daneDzieckaRz);
			klientService.save(daneDzieckaRz);
			klientService.save(przyjetaOsoba);
		}
		
		/** ZWIJANIE DZIECKA ze starej umowy */
		if(osobyRodzRBiol==null){
			Rodzina rodzAktualna = przyjetaOsoba.getRodzina();
			osobyRodzRBiol=(rodzAktualna!=null)? rodzAktualna.getOsobaRodzinas() : emptySet;
		}
		
		
		OsobaRodzina osRoToUpdate = null;

		
		// Looks for the person's row in the old family and stops at the first one found. Only an
		// open row (PrzynaleznoscDo null) is closed: it ends at the record's DataOd with Aktualne
		// from statusPoprzedni, or 2 when that is empty; a non-numeric status throws out of save.
		for (OsobaRodzina osobaRodzina : osobyRodzRBiol) {
			Osoba osIter = osobaRodzina.getOsoba();
			Integer idOsIter = osIter.getIdOsoby();
			
			if(idOsIter.equals(przyjetaOsoba.getIdOsoby())){
				java.util.Date doKiedy = osobaRodzina.getPrzynaleznoscDo();
				
				if(doKiedy==null)
				{
					osRoToUpdate = osobaRodzina;			
					osRoToUpdate.setPrzynaleznoscDo(umRz.getDataOd());
					
					if(statusPoprzedni!=null && statusPoprzedni.length()>0)
						osRoToUpdate.setAktualne(new Integer(statusPoprzedni));
					else 
						osRoToUpdate.setAktualne(new Integer(2));
					
					rodzinaService.zapiszCzlonka(osRoToUpdate);
				}
				break ;
			}
		}   
		 
 
		/*
		 * DODAJ W nowej rodzinie
		 * 
		 */
	
		Set osobyRodzinaZastepcza = zastRodzina.getOsobaRodzinas();
		// Collects member ids of the new family; the scan stops at the person's row, which is
		// enough for the contains check below.
		Set<Integer> idekiWZastepczej = new HashSet<Integer>();
		for (Iterator iter = osobyRodzinaZastepcza.iterator(); iter.hasNext();) {
			OsobaRodzina osobaRodzina = (OsobaRodzina) iter.next();
			Osoba osIter = osobaRodzina.getOsoba();
			Integer idOsIter = osIter.getIdOsoby();
			idekiWZastepczej.add(idOsIter);
			
			// The person's existing row is reused with the record's dates. If DataDo is set and
			// today is not before it, Aktualne becomes statusPoprzedni or 2; otherwise 0. So a
			// past DataDo with an empty status gives 2, and a null DataDo gives 0.
			if(idOsIter.equals(przyjetaOsoba.getIdOsoby())){
			
				java.util.Date dataDzisiejsza = new java.util.Date();
				java.util.Date doKiedy = osobaRodzina.getPrzynaleznoscDo();
				osRoToUpdate = osobaRodzina;
				
				osRoToUpdate.setPrzynaleznoscOd(umRz.getDataOd());
				osRoToUpdate.setPrzynaleznoscDo(umRz.getDataDo());
				
				if(umRz.getDataDo()!=null && !dataDzisiejsza.before(umRz.getDataDo())){						
					//nalezy ustawic zawsze gdy po dacie
					if(statusPoprzedni!=null && statusPoprzedni.length()>0)
						osRoToUpdate.setAktualne(new Integer(statusPoprzedni));
					else 
						osRoToUpdate.setAktualne(new Integer(2));
				}else {
					osRoToUpdate.setAktualne(new Integer(0));
				}
				break;
			}
			
		}
		
		 
		Integer przyjEta = przyjetaOsoba.getIdOsoby();		
		// osRoToUpdate can still hold the old-family row from the first loop, so the contains
		// check decides whether a new row with Aktualne 0 is needed for the person in this family.
		if(osRoToUpdate==null || !idekiWZastepczej.contains(przyjEta) ){			
			osRoToUpdate = new OsobaRodzina();
			osRoToUpdate.setRodzina(zastRodzina);
			osRoToUpdate.setOsoba(umRz.getOsobaPrzyjeta());
			osRoToUpdate.setPrzynaleznoscOd(umRz.getDataOd());
			osRoToUpdate.setPrzynaleznoscDo(umRz.getDataDo());
			osRoToUpdate.setAktualne(new Integer(0));
		}
		//zapisz dane z aktualnego umieszczenia rz do rodziny
			
			
		rodzinaService.refresh(zastRodzina);
		// Each call writes exactly one row for the person in the new family, either the updated
		// existing one or the new one.
		rodzinaService.zapiszCzlonka(osRoToUpdate);
		
		 
		rodzinaService.refresh(zastRodzina);
		rodzinaService.save(zastRodzina);
		}
	}
	
	
	/**
	 * Prepares the editable printout: today as the termination date, only rozw_rodziny templates,
	 * and the body of the record's own template or empty text. A missing or non-numeric
	 * idUmieszczenia throws out of the method.
	 */
	public ActionForward preparePrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		UmieszczenieRzForm uform = (UmieszczenieRzForm) form;
		Integer idUmieszczenia = new Integer(request.getParameter("idUmieszczenia"));
		UmieszczenieRz urz = umieszczenieRzService.getUmieszczenieById(idUmieszczenia);
		
		uform.setMutable(true);
		uform.reset(mapping, request);
		uform.setMutable(false);
		
		uform.setUmieszczenieRz(urz);
		Osoba przyjety = urz.getOsobaPrzyjeta();
		
		java.util.Date toDay = new java.util.Date();
		Date sqlDateToday = new Date(toDay.getTime());
		uform.setDataRozwiazania(sqlDateToday.toString());
	
		uform.setListaSzablonowPowiadomienia(umieszczenieRzService.findSzablonByRodzaj("rozw_rodziny",true));
		
		SzablonUmowyRz szRz = urz.getSzablonRozwiazania();
		if(szRz!=null)
			uform.setTresc(szRz.getTresc());
		else uform.setTresc("");		
		
		return mapping.findForward("editWydruk");
	}
	
	/**
	 * Works in two modes set by the edited parameter: without it the text comes from the record's
	 * stored template, with it from the text and record the form was bound with.
	 */
	public ActionForward print(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		UmieszczenieRzForm uform = (UmieszczenieRzForm) form;
		
		if(!new Boolean(request.getParameter("edited")))
		{
			Integer idUmieszczenia = new Integer(request.getParameter("idUmieszczenia"));
			UmieszczenieRz urz = umieszczenieRzService.getUmieszczenieById(idUmieszczenia);
			
			Osoba przyjety = urz.getOsobaPrzyjeta();
			
			java.util.Date toDay = new java.util.Date();
			Date sqlDateToday = new Date(toDay.getTime());
			
			
			
			//brak wzoru
			if(urz.getSzablonRozwiazania()==null)
			{
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.umieszczenieRz.brakPowiadomienia"));
				saveErrors(request, errors); 
				
				Object listaUmieszczen = umieszczenieRzService.findUmieszczenieByIdRodzina(urz.getZastRodzina().getIdRodziny());
				request.setAttribute("listaUmieszczen", listaUmieszczen);
				request.setAttribute("idRodzinyZastepczej", urz.getZastRodzina().getIdRodziny());	
				request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());
				return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
			}
			
					
			
			
			//z danych wzoru 
			request.setAttribute("przyjeteDziecko", przyjety);			
			// The stored template text is filled by putZmienne with values from the record, its
			// person and its termination judgment.
			request.setAttribute("wydruk", putZmienne( urz,  urz.getSzablonRozwiazania().getTresc() ) ) ;
			
		}else{
			//z danych edytowanych 
			UmieszczenieRz urz = uform.getUmieszczenieRz();
			// The entity and text are read from the bound form before reset is called; keep these
			// reads ahead of the reset.
			String tresc = uform.getTresc();
			
			uform.setMutable(true);
			uform.reset(mapping, request);
			uform.setMutable(false);
			
			request.setAttribute("wydruk", putZmienne( urz,  tresc ) ) ;
			
		}
		// The rozw_rodziny template list is set again for the result page in both modes.
		uform.setListaSzablonowPowiadomienia(umieszczenieRzService.findSzablonByRodzaj("rozw_rodziny",true));
		return mapping.findForward("powiadomienieRozwiazanie");
	}
	
	
	public ActionForward prepareRozwiaz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		/**
		 * arg:idUmieszczenia
		 */
		UmieszczenieRzForm uform = (UmieszczenieRzForm) form;
		// Same preparation as preparePrint without the template text; the person is exposed as
		// przyjeteDziecko for the rozwiazuj page.
		Integer idUmieszczenia = new Integer(request.getParameter("idUmieszczenia"));
		UmieszczenieRz urz = umieszczenieRzService.getUmieszczenieById(idUmieszczenia);
		
		uform.setMutable(true);
		uform.reset(mapping, request);
		uform.setMutable(false);
		
		uform.setUmieszczenieRz(urz);
		Osoba przyjety = urz.getOsobaPrzyjeta();
		
		java.util.Date toDay = new java.util.Date();
		Date sqlDateToday = new Date(toDay.getTime());
		uform.setDataRozwiazania(sqlDateToday.toString());
		uform.setListaSzablonowPowiadomienia(umieszczenieRzService.findSzablonByRodzaj("rozw_rodziny",true));
		
		request.setAttribute("przyjeteDziecko", przyjety);		
		return mapping.findForward("rozwiazuj");
	}
	
	/**
	 * Closes one record: sets its termination judgment, date, reason and template, sets
	 * CzyAktualne 0 and DataDo to the termination date, then closes the person's membership row
	 * picked by the sort below.
	 */
	public ActionForward saveRozwiaz(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		UmieszczenieRzForm urzform = (UmieszczenieRzForm)form;
		UmieszczenieRz urz = urzform.getUmieszczenieRz();
		
		OrzeczenieWyrokSadu ows =null;
		Integer idOrzecz = null;
		
		// An empty or non-numeric id leaves ows null, which clears OrzeczenieRozwiazanie on the
		// record; other failures are logged and also leave it null.
		try{
			idOrzecz = new Integer(urzform.getIdOrzeczRozwiazanie());
			ows = orzeczenieWyrokService.getById(idOrzecz);
		}catch(NumberFormatException e){
		}catch(Exception e2){
			log.error("Nie tak przy rozwiazywaniu rodziny dla dziecka",e2);
		}
		
		
		urz.setOrzeczenieRozwiazanie(ows);
		
		// Built with a null default, the converter returns null instead of throwing when the text
		// cannot be converted; the same date fills RozwiazaniaData and DataDo.
		SqlDateConverter sqlC = new SqlDateConverter(null);
		urz.setRozwiazaniaData(sqlC.convert(java.sql.Date.class, urzform.getDataRozwiazania()));
		urz.setDataDo(sqlC.convert(java.sql.Date.class, urzform.getDataRozwiazania()));
		urz.setPowodOpis(urzform.getPowodOpis());
		urz.setCzyAktualne((short)0);
		
		
		try{
			urz.setSzablonRozwiazania(umieszczenieRzService.getSzablonById(new Integer(urzform.getIdSzablonuRozwiazania())));
		}catch(NumberFormatException e){}
		
		umieszczenieRzService.save(urz);
		
		// The record is reloaded after saving, and the person is refreshed and loaded again by id
		// so its membership rows reflect stored state.
		UmieszczenieRz copyUr = umieszczenieRzService.getUmieszczenieById(urz.getIdUmieszczenia());
		Osoba przyjety =copyUr.getOsobaPrzyjeta();
		klientService.refresh(przyjety);
		przyjety = klientService.findById(przyjety.getIdOsoby());
		List<OsobaRodzina> lOsobyR = new ArrayList<OsobaRodzina>(przyjety.getOsobaRodzinas());
		
		// Open rows (PrzynaleznoscDo null) sort before closed ones, newest PrzynaleznoscOd first;
		// pairs of closed rows compare equal and keep their order. E.g. open from A, open from a
		// later B, closed C sort as B, A, C.
		Collections.sort(lOsobyR,new Comparator<OsobaRodzina>() {

			@Override
			public int compare(OsobaRodzina o1, OsobaRodzina o2) {
				if(o1.getPrzynaleznoscDo()==null && o2.getPrzynaleznoscDo()==null){
					if(o1.getPrzynaleznoscOd()!=null && o2.getPrzynaleznoscOd()!=null)
						return o2.getPrzynaleznoscOd().compareTo(o1.getPrzynaleznoscOd());
					else
						return 0;
				}				
				if(o1.getPrzynaleznoscDo() ==null && o2.getPrzynaleznoscDo()!=null)
					return -5;
				
				if(o1.getPrzynaleznoscDo()!=null && o2.getPrzynaleznoscDo()==null)
					return 5;
				
				
				
				return 0;
			}
		} );
		
		// Takes the first row, the open membership with the latest start when one exists; a person
		// with no rows makes get(0) throw IndexOutOfBoundsException.
		OsobaRodzina ork = lOsobyR.get(0);
		ork.setPrzynaleznoscDo(urz.getRozwiazaniaData());
		ork.setAktualne(2);
		rodzinaService.save(ork);
		
		
		//stworzenie listy 
		String sidRz= ork.getRodzina().getIdRodziny().toString();
		Integer idRz=null;
		List listaUmieszczen=null;
		boolean blad=false;

		try{
			if(sidRz!=null)
				idRz = new Integer(sidRz.trim() );
				

			Rodzina r = rodzinaService.findById(idRz);
			RodzinaZastepcza rz=r.getRodzinaZastepcza();

			if(rz==null)
				throw new Exception("Wybrana rodzina nie ma statusu rodziny zastępczej");


		}catch(NumberFormatException e){
			blad=true;
			log.error("Blad rodzina nie jest zastepcza lub brak rodziny",e);
		}catch(Exception ex){
			blad=true;
			log.error("Wybrana rodzina nie ma statusu rodziny zastepczej",ex);
		}

		if(blad){
			Integer idKli = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
			Osoba okli=klientService.findById(idKli); 
				idRz = okli.getRodzina().getIdRodziny() ;			
		}
		
		
		listaUmieszczen=umieszczenieRzService.findUmieszczenieByIdRodzina(idRz);
		request.setAttribute("listaUmieszczen",listaUmieszczen);
		request.setAttribute("idRodzinyZastepczej",idRz);
		request.setAttribute("podstawaUmieszczenia", new RzPodstawaUmieszczenia());

		
		
		
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
	}
	
	
	public PracownikService getPracownikService() {
		return pracownikService;
	}
	
	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}
	
	

	/**
	 * Builds the placeholder map for ParseWydruk: $orzWyrSadu_* keys only when there is a
	 * termination judgment, $umieszczenie_* from the record, $rodzina_* for linked families, and
	 * $op_* from the person. Only the person's date of birth and date of death are formatted
	 * through DateUtils; all other values go in as they are.
	 */
	private String putZmienne(UmieszczenieRz um, String szablon){
		
		String wydruk = null;
		Map zmienne = new HashMap();
		
		Osoba osoba = um.getOsobaPrzyjeta();
		
		
		OrzeczenieWyrokSadu ows= um.getOrzeczenieRozwiazanie() ;
		
		
		
		// Refresh is called on the record and person before any value is read from them; ows was
		// taken before this point and is refreshed separately below.
		umieszczenieRzService.refresh(um);
		klientService.refresh(osoba);
		
		if(ows!=null){
			orzeczenieWyrokService.refresh(ows);
			
			
			zmienne.put("$orzWyrSadu_data_orzeczenia",ows.getDataOrzeczenia());
			zmienne.put("$orzWyrSadu_data_przebywaniaDo",ows.getDataPrzebywaniaDo());
			zmienne.put("$orzWyrSadu_data_przebywaniaOd",ows.getDataPrzebywaniaOd());
			zmienne.put("$orzWyrSadu_data_uprawomocnienia",ows.getDataUprawomocnienia());
			zmienne.put("$orzWyrSadu_infNatUmieszczenia",ows.getInformacjeNtUmieszczenia());
			
			zmienne.put("$orzWyrSadu_nazwa_rodzZast",ows.getNazwaRz());
			zmienne.put("$orzWyrSadu_nrAktu",ows.getNrAkt());
			zmienne.put("$orzWyrSadu_nrSygnatury",ows.getNrSygnatury());
			
		}
		
		
		
		zmienne.put("$umieszczenie_data_do",um.getDataDo());
		zmienne.put("$umieszczenie_data_od",um.getDataOd());
		zmienne.put("$umieszczenie_data_rejestr_pol",um.getDataRejestracjiPolicja());
		zmienne.put("$umieszczenie_data_umieszcz",um.getDataUmieszczenia());
		zmienne.put("$umieszczenie_nr_urzedowy",um.getNrUrzedowy());
		zmienne.put("$umieszczenie_podstawa",um.getPodstawaUmieszczenia());
		zmienne.put("$umieszczenie_podst_umowy",um.getPodstawaUmowy());
		zmienne.put("$umieszczenie_powod_opis",um.getPowodOpis());		
		zmienne.put("$umieszczenie_data_rozwiazania",um.getRozwiazaniaData());
		
		
		
		
		if(um.getBiolRodzina()!=null)
			zmienne.put("$rodzina_biologincza",um.getBiolRodzina().getNazwaRodziny());//rodziny biologicznej
		
		if(um.getZastRodzina()!=null)
			zmienne.put("$rodzina_zast",um.getZastRodzina().getNazwaRodziny());//rodziny zast
		
		
		// The placement date appears under both $umieszczenie_data_umieszcz and
		// $data_umieszczenia, so templates may use either key.
		zmienne.put("$data_umieszczenia",um.getDataUmieszczenia());
		zmienne.put("$data_umowy",um.getDataZawarcia());
		
		zmienne.put("$op_pesel",osoba.getPesel());
		zmienne.put("$op_dataUr",DateUtils.getDataString(osoba.getDataUr()));
		zmienne.put("$op_ulica",osoba.getUlica());
		zmienne.put("$op_nrDomu",osoba.getNrDomu());
		zmienne.put("$op_nrLokalu",osoba.getNrLokalu());
		zmienne.put("$op_poczta",osoba.getPoczta());
		zmienne.put("$op_miejscowosc",osoba.getMiejscowosc());
		zmienne.put("$op_kodPocztowy",osoba.getKodPocztowy());
		zmienne.put("$op_biezacaData", DateUtils.getActualDate());
		zmienne.put("$op_imie", osoba.getImie());
		zmienne.put("$op_nazwisko",osoba.getNazwisko());		
		zmienne.put("$op_imie2",osoba.getImie2());
		zmienne.put("$op_imieOjca",osoba.getImieOjca());
		zmienne.put("$op_imieMatki",osoba.getImieMatki());
		zmienne.put("$op_dataZgonu",DateUtils.getDataString(osoba.getDataZgonu()));
		zmienne.put("$op_numerDokumentu",osoba.getNumerDokumentu());
		zmienne.put("$op_rejon",osoba.getRejon());
		zmienne.put("$op_wojewodztwo",osoba.getWojewodztwo());
		zmienne.put("$op_gmina",osoba.getGmina());
		zmienne.put("$op_telefon",osoba.getTelefon());
		zmienne.put("$op_nip",osoba.getNip());
		zmienne.put("$op_nrKartoteki",osoba.getNrKartoteki());
		zmienne.put("$op_nrKonta",osoba.getNrKonta());
		// On IOException the stack trace is printed and null is returned, which print then stores
		// as the wydruk attribute.
		try{
		wydruk = ParseWydruk.parseToStringNullClear(zmienne,szablon);
		}catch(IOException e){
			e.printStackTrace();
			};
		
		return wydruk;
	}
	
}
