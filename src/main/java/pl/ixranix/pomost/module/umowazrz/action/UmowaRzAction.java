/*
 * Handles the request codes for UmowaRz records tied to a Rodzina: listing them, preparing the
 * UmowaRzForm for a new or an existing record, deleting, saving, and rendering two printouts. Each
 * handler reads ids from request parameters, resolves them to entities through the injected
 * services, and either copies entity fields into the form or builds a fresh UmowaRz from form
 * fields. Results travel to the views as request attributes, and each handler ends by choosing a
 * named forward from the mapping or a fixed path. The printouts are built by collecting
 * "$"-prefixed placeholder values from the record and its Osoba links into a map and passing it
 * with template text to ParseWydruk. The only shared state is the five service fields, set through
 * setters, which the handlers read without null checks.
 */
package pl.ixranix.pomost.module.umowazrz.action;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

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
import pl.ixranix.pomost.module.umowazrz.form.UmowaRzForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.SzablonUmowyRz;
import pl.ixranix.pomost.orm.UmowaRz;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.UmowaRzService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * The public methods with the Struts action signature are the request handlers. All of them call
 * at least one service field, so those fields must be set before the first request arrives.
 */
public class UmowaRzAction extends SecureDispatchAction {

	/**
	 * Static and shared by all instances; used mainly to record id parsing and lookup failures
	 * before an error message is shown.
	 */
	private static Log log = LogFactory.getLog(UmowaRzAction.class);
		
	/**
	 * Injected through the setters below. No method here assigns them otherwise, and none of them
	 * checks them for null.
	 */
	private UmowaRzService umowaRzService;
	private UmieszczenieRzService umieszczenieRzService;
	private RodzinaService rodzinaService;
	private KlientService klientService;
	private KlientRodzinaService klientRodzinaService;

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
	
	/**
	 * Lists the records of one Rodzina whose id comes from idRodzinyZastepczej and forwards to
	 * listaUmowRz.
	 */
	public ActionForward listaUmow(
	            ActionMapping mapping,
	            ActionForm form,
	            HttpServletRequest request,
	            HttpServletResponse response) 
	throws Exception {
		
		Integer idRodzinyZastepczej = null;
		ActionMessages errors = new ActionMessages();
		
		try {
			// Integer.valueOf(null) also throws NumberFormatException, so a missing parameter
			// takes the same error path as a non-numeric one and ends at stronaGlowna with
			// errors.bledneIdRZ.
			idRodzinyZastepczej = Integer.valueOf(request.getParameter("idRodzinyZastepczej"));
		} catch (NumberFormatException e) {
			log.error(e.getMessage() + "Id rodziny zastepczej nie da sie przedsawic w postaci Integer");
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.bledneIdRZ"));
			saveErrors(request, errors);
			
			return mapping.findForward("stronaGlowna");
		}
		
		List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRodzinyZastepczej);
		request.setAttribute("listaUmowZRz",listaUmowZRz);
		// Stored as a String here and in saveUmowa, while deleteUmowa stores the Integer under the
		// same attribute name.
		request.setAttribute("idRodzinyZastepczej",idRodzinyZastepczej.toString());
		
		return mapping.findForward("listaUmowRz");
	}
		
	
	/**
	 * Prepares a blank form for a new record. It optionally preloads the Rodzina from
	 * idRodzinyZastepczej and the accepted person from idPrzyjmowanego, then fills the child list,
	 * today's date and both template lists before forwarding to umowarz.
	 */
	public ActionForward prepareAddNewUmowa(
	            ActionMapping mapping,
	            ActionForm form,
	            HttpServletRequest request,
	            HttpServletResponse response) 
	throws Exception {
		
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			String s = (String) en.nextElement();
		}

		
		
		UmowaRzForm umowaForm = (UmowaRzForm) form;
		
		//reset formy
		umowaForm.setMutable(true);
		// The reset runs between setMutable(true) and setMutable(false), the same pairing used in
		// the idPrzyjmowanego error branch below, so the form always leaves this step with mutable
		// set to false.
		umowaForm.reset(mapping, request);
		umowaForm.setMutable(false);
		
		// A java.sql.Date is used so that toString yields the yyyy-mm-dd text later written to
		// dataZawarcia.
		Date dataUmowy = new Date(new java.util.Date().getTime());
		
		String idRodzinkiZastepczej = request.getParameter("idRodzinyZastepczej");
		Integer idIntRZ = null;
		Rodzina r = null;
		List listaOsobRz = null;
		try{
			// A missing or non-numeric id lands in the NumberFormatException catch. In that case r
			// stays null and none of the Rodzina fields are filled.
			idIntRZ = new Integer(idRodzinkiZastepczej);
			r = rodzinaService.findById(idIntRZ);
			if(r != null) {
				umowaForm.setIdRz(idRodzinkiZastepczej);
				umowaForm.setNazwaRodziny(r.getNazwaRodziny());
				// This relies on the form holding an UmowaRz after the reset above.
				umowaForm.getUmowaRz().setRodzinaZast(r);
				
				// The Osoby set is copied into two separate lists, one for the form and one for
				// the listaOsobRZ request attribute, so changing one list does not affect the
				// other.
				listaOsobRz = new ArrayList(r.getOsoby());
				request.setAttribute("listaOsobRZ", new ArrayList(r.getOsoby()));
				umowaForm.setListaOsobRz(listaOsobRz);
			}
		}
		catch(NumberFormatException e){
			ActionMessages errors = new ActionMessages();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.rzBrakRodzinyWogole"));
		}
		
		//dane osoby przyjmowanej wstawiamy do formy, jesli jej id jest w requescie
		boolean opcjaUmieszczenia = false;
		try{
			String sIdPrzyjm = request.getParameter("idPrzyjmowanego");
			// With no idPrzyjmowanego parameter, new Integer(null) throws NumberFormatException.
			// Because the parameter is absent, the catch does nothing and the page opens without
			// an accepted person.
			Integer idPrzyjmowanego = new Integer(sIdPrzyjm);
			Osoba osPrzyjeta = klientService.findById(idPrzyjmowanego);
			umowaForm.setIdPrzyjetegoRz(idPrzyjmowanego.toString());
			// Built as first name then surname, each trimmed. prepareEditUmowa builds the same
			// field with the surname first.
			umowaForm.setPrzyjetyRz(osPrzyjeta.getImie().trim() + " " + osPrzyjeta.getNazwisko().trim());
			request.setAttribute("czyMoznaUmiescic","true");
			
			
			//przekazujemy dalej parametr przekaz z requestu
			boolean przekaz = new Boolean(request.getParameter("przekaz"));
			if(przekaz)
				request.setAttribute("przekaz", "true");
			
			
		}
		catch(NumberFormatException e){
			// This branch is taken only when idPrzyjmowanego is present but not a number. The form
			// is reset again, and idIntRZ, which may be null, is passed as idRodziny to
			// przejdzDoRodzina.
			if(request.getParameterMap().containsKey("idPrzyjmowanego")) {
				ActionMessages errors = new ActionMessages();
				//reset formy
				umowaForm.setMutable(true);
				umowaForm.reset(mapping, request);
				umowaForm.setMutable(false);
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("error.NieDodanoPrzyjetego"));
				request.setAttribute("idRodziny",idIntRZ);
				saveErrors(request, errors);
				return mapping.findForward("przejdzDoRodzina");
			}
		}
		
		
		//budowanie listy rodzenstwa
		List powiazani = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(r);
		// Keeps only those active members that have getDaneDzieckaRz set. For example, three
		// members of whom one has that data give a one-element list. prepareEditUmowa repeats the
		// same filter.
		List dzieci = new Vector();
		Iterator it = powiazani.iterator();
		while(it.hasNext()) {
			Osoba os = (Osoba)it.next();
			if(os.getDaneDzieckaRz()!=null)
				dzieci.add(os);
		}
		umowaForm.setListaDzieci(dzieci);
		// Set again from the raw parameter, so the form carries it even when the Rodzina lookup
		// above did not run.
		umowaForm.setIdRz(idRodzinkiZastepczej);
		umowaForm.setDataZawarcia(dataUmowy.toString());
		// Each helper calls findSzablonyRz on its own, so the templates are fetched twice per
		// request.
		umowaForm.setListaRodzajowUmow(getListaSzablonowUmowRz(umieszczenieRzService));		
		umowaForm.setListaSzablonowPowiadomienia(getListaSzablonowPowiadomienia(umieszczenieRzService));
		
		return mapping.findForward("umowarz");
	}
	
	/**
	 * Returns the templates whose nazwaUmowy, trimmed and lowercased, equals "powiadomienie". For
	 * example, " Powiadomienie " matches, while a null name is skipped. The result is empty when
	 * nothing matches.
	 */
	private List getListaSzablonowPowiadomienia(UmieszczenieRzService umieszczenieRzService) {
		// wyszukiwanie w szablonach tych o nazwie powiadomienie
		
		List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
		List listaSzablonowPowiadomienRz = new ArrayList();
		
		Iterator iterPow = listaSzablonowRz.iterator();
		while(iterPow.hasNext()) {
			
			SzablonUmowyRz szablonPowiadomieniaRz = (SzablonUmowyRz)iterPow.next();
			String nazwaUmowy = szablonPowiadomieniaRz.getNazwaUmowy();
			
			if((nazwaUmowy != null) && (nazwaUmowy.trim().toLowerCase().equals("powiadomienie")))
				listaSzablonowPowiadomienRz.add(szablonPowiadomieniaRz);
				
		}
		
		return listaSzablonowPowiadomienRz;
	}
	
	/**
	 * Same filter as getListaSzablonowPowiadomienia with the key "umowa_rz". "UMOWA_RZ" matches,
	 * but "umowa rz" does not.
	 */
	private List getListaSzablonowUmowRz(UmieszczenieRzService umieszczenieRzService) {

		List listaSzablonowRz = umieszczenieRzService.findSzablonyRz();
		List listaSzablonowUmowZRz = new ArrayList();
		Iterator iterSzabUm = listaSzablonowRz.iterator();
		while(iterSzabUm.hasNext()){
			SzablonUmowyRz szablonUmowyRz = (SzablonUmowyRz)iterSzabUm.next();
			
			String nazwaUmowy = szablonUmowyRz.getNazwaUmowy();
			if((nazwaUmowy != null) && (nazwaUmowy.trim().toLowerCase().equals("umowa_rz"))) {
				listaSzablonowUmowZRz.add(szablonUmowyRz);
			}
		}
		
		return listaSzablonowUmowZRz;
	}
	
	
	/**
	 * Loads the record named by idUmowy and copies its fields into the form as strings, marks the
	 * form as being in edit mode, and forwards to umowarz with the same child and template lists
	 * as for a new record.
	 */
	public ActionForward prepareEditUmowa(
	            ActionMapping mapping,
	            ActionForm form,
	            HttpServletRequest request,
	            HttpServletResponse response) 
	throws Exception {
	
		Integer idUmowyRz = null;
		UmowaRz umowarz = null;
		try {
			idUmowyRz = new Integer(request.getParameter("idUmowy"));
			umowarz = umowaRzService.getUmowaById(idUmowyRz);
			// A null lookup result is turned into an exception so that the general catch reports
			// errors.brakUmowyRz and returns to listaUmowRz.
			if(umowarz == null)
				throw new Exception("brak umowy");
		} catch(NumberFormatException e) {
			// This catch must stay above catch(Exception). NumberFormatException is a subclass of
			// Exception, and Java rejects the reverse order as unreachable.
			log.error("Brak id umowy" + request.getParameter("idUmowy"), e.getCause());
		} catch(Exception e) {
			log.error("Nie ma umowyRz o id:"+idUmowyRz, e.getCause());
			ActionMessages errors = new ActionMessages();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.brakUmowyRz"));
			saveErrors(request, errors);
			return mapping.findForward("listaUmowRz");
		}
		
		UmowaRzForm umowaRzForm = (UmowaRzForm) form;
		// saveUmowa later takes idUmowy from this object, which is how an edited record keeps its
		// id through the round trip.
		umowaRzForm.setUmowaRz(new UmowaRz(umowarz));
		umowaRzForm.setCzyAktualna(umowarz.getStatus());
		umowaRzForm.setCzyPogotowieRodzinne(umowarz.getCzyJakoPogotowie());
		umowaRzForm.setCzyWyrok(umowarz.getCzyWyrok());
		// Dates become yyyy-mm-dd text, or null when unset, matching the text that saveUmowa
		// parses back with DateUtils.
		umowaRzForm.setDataDo(umowarz.getDataUmieszczeniaDo()!=null?umowarz.getDataUmieszczeniaDo().toString():null);
		umowaRzForm.setDataOd(umowarz.getDataUmieszczenia()!=null?umowarz.getDataUmieszczenia().toString():null);
		umowaRzForm.setDataZawarcia(umowarz.getDataUmowy()!=null?umowarz.getDataUmowy().toString():null);
		// The nested ternaries yield null when either the Osoba or its id is null, so the form
		// field stays empty instead of failing.
		umowaRzForm.setIdPrzyjetegoRz(umowarz.getOsobaPrzyjeta()!=null?umowarz.getOsobaPrzyjeta().getIdOsoby()!=null?umowarz.getOsobaPrzyjeta().getIdOsoby().toString():null:null);
		umowaRzForm.setIdRz(umowarz.getRodzinaZast()!=null?umowarz.getRodzinaZast().getIdRodziny()!=null?umowarz.getRodzinaZast().getIdRodziny().toString():null:null);
		umowaRzForm.setKodRodzajuRodziny(umowarz.getKodRodzajRZ());
		umowaRzForm.setNaKogo(umowarz.getOsobaNaKogo()!=null?umowarz.getOsobaNaKogo().getIdOsoby()!=null?umowarz.getOsobaNaKogo().getIdOsoby().toString():null:null);
		umowaRzForm.setNazwaRodziny(umowarz.getRzNazwa());
		umowaRzForm.setPodstawa(umowarz.getPodstawa());
		umowaRzForm.setNazwaRodzinyBiol(umowarz.getBiolRodzNazwa());
		umowaRzForm.setIdSzablonuPowiadomienia(umowarz.getSzablonPowiadomieniaSadu()!=null?umowarz.getSzablonPowiadomieniaSadu().getIdSzablonu().toString():null);
		umowaRzForm.setNumer(umowarz.getNrUmowy());
		// Surname first, then first name. Only getImie is checked for null before both are
		// trimmed.
		umowaRzForm.setPrzyjetyRz(umowarz.getOsobaPrzyjeta()!=null?umowarz.getOsobaPrzyjeta().getImie()!=null?umowarz.getOsobaPrzyjeta().getNazwisko().trim() + " " + umowarz.getOsobaPrzyjeta().getImie().trim():null:null);
		umowaRzForm.setStatus(umowarz.getStatus());
		umowaRzForm.setIdRodzBiol(umowarz.getRodzinaBiol()!=null?umowarz.getRodzinaBiol().getIdRodziny().toString():null);
		umowaRzForm.setNazwaRodzinyBiol(umowarz.getBiolRodzNazwa());
		umowaRzForm.setTresc(umowarz.getTresc());
		
		// Unlike the guarded id copy above, this line needs getRodzinaZast() to be non-null.
		List listaOsobEdycja = new ArrayList(umowarz.getRodzinaZast().getOsoby());
		umowaRzForm.setListaOsobRz(listaOsobEdycja);
		// Exposed to the view as the RZ_edycja attribute, which distinguishes editing from adding.
		umowaRzForm.setRzEdycja(new Boolean(true));
		
		//budowanie listy rodzenstwa
		List powiazani = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(umowarz.getRodzinaZast());
		List dzieci = new Vector();
		Iterator it = powiazani.iterator();
		while(it.hasNext()) {
			Osoba os = (Osoba)it.next();
			if(os.getDaneDzieckaRz()!=null)
				dzieci.add(os);
		}
		umowaRzForm.setListaDzieci(dzieci);
		
		request.setAttribute("listaOsobRZ", umowaRzForm.getListaOsobRz());
		request.setAttribute("RZ_edycja", umowaRzForm.isRzEdycja());
		
		umowaRzForm.setMutable(false);
		
		umowaRzForm.setListaRodzajowUmow(getListaSzablonowUmowRz(umieszczenieRzService));		
		umowaRzForm.setListaSzablonowPowiadomienia(getListaSzablonowPowiadomienia(umieszczenieRzService));
		
		return mapping.findForward("umowarz");
	}
	

	/**
	 * Removes the record named by idUmowy and forwards to the placement list. On any failure it
	 * shows errors.UmowaRzCantDel and rebuilds the list from the Rodzina of the Osoba kept in the
	 * session.
	 */
	public ActionForward deleteUmowa(
	            ActionMapping mapping,
	            ActionForm form,
	            HttpServletRequest request,
	            HttpServletResponse response) 
	throws Exception {
		
		Integer idUmowyRz = null;
		List listaUmow = null;
		boolean somethingsWrong = false;
		ActionMessages errors = null;
		
		try {
			// A missing parameter gives null, and the text is trimmed before parsing, so " 12 " is
			// read as 12.
			idUmowyRz = request.getParameter("idUmowy") != null? new Integer((request.getParameter("idUmowy")).trim()):null;
			UmowaRz umowaRzToDelete = umowaRzService.getUmowaById(idUmowyRz);
			
			// The Rodzina is captured before remove so that it is still at hand to rebuild the
			// list afterwards.
			Rodzina rZ = umowaRzToDelete.getRodzinaZast();
			umowaRzService.remove(umowaRzToDelete);
			
			// The Rodzina is refreshed before its record set is read, so the list is taken after
			// the removal.
			rodzinaService.refresh(rZ);
			Set umowyRzSet = rZ.getUmowaZRzsByIdRodzinyZast();
			listaUmow = new ArrayList(umowyRzSet);
			
			request.setAttribute("idRodzinyZastepczej", rZ.getIdRodziny());
		} catch (NumberFormatException e) {
			somethingsWrong = true;
			log.error("Brak parametru id umowy", e);
		}
		catch (Exception e) {
			somethingsWrong = true;
			log.error("Niezydentyfikowany blad ", e);
		}
		
		if(somethingsWrong) {
			errors = new ActionMessages();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.UmowaRzCantDel"));
			saveErrors(request, errors);
			// This fallback works only when the session holds klientPasek. Otherwise listaUmow
			// stays null.
			Osoba klientOstatni = (Osoba)request.getSession().getAttribute("klientPasek");
			if(klientOstatni != null)
			{
				// The session Osoba is reloaded by its id before its Rodzina is read.
				klientOstatni = klientService.findById(klientOstatni.getIdOsoby());
				Rodzina r = klientOstatni.getRodzina();
				rodzinaService.refresh(r);
				Set s = r.getUmowaZRzsByIdRodzinyZast();
				listaUmow = new ArrayList(s);
			}
		}
		
		
		request.setAttribute("listaUmowZRz",listaUmow);
		
		// The constructor with only a path gives a forward, not a redirect, so the request
		// attributes set above reach the listaUmieszczenRz.do handler.
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
	}
	
	
	/**
	 * Builds a new UmowaRz from the form, keeping only the id of the form's current UmowaRz,
	 * resolves all linked entities by id, saves it, and then either moves on to a placement or
	 * returns to the placement list.
	 */
	public ActionForward saveUmowa(
	            ActionMapping mapping,
	            ActionForm form,
	            HttpServletRequest request,
	            HttpServletResponse response) 
	throws Exception {
		
		UmowaRzForm umowaForm = (UmowaRzForm) form;
		UmowaRz umowaOld = umowaForm.getUmowaRz()!=null?umowaForm.getUmowaRz():new UmowaRz(); 
		
		UmowaRz umowaRz = new UmowaRz();
		umowaRz.setIdUmowy(umowaOld.getIdUmowy());
		umowaRz.setNrUmowy(umowaForm.getNumer());
		umowaRz.setCzyJakoPogotowie(umowaForm.getCzyPogotowieRodzinne());
		umowaRz.setPodstawa(umowaForm.getPodstawa());
		// Each date is parsed only when DateUtils.isDate accepts the text. Otherwise it is stored
		// as null, so a blank or malformed field clears the date rather than stopping the save.
		Date dataUmowy = DateUtils.isDate(umowaForm.getDataZawarcia())?new Date((DateUtils.getData(umowaForm.getDataZawarcia())).getTime()):null;
		umowaRz.setDataUmowy(dataUmowy);
		
		umowaRz.setDataUmieszczenia(DateUtils.isDate(umowaForm.getDataOd())?new Date((DateUtils.getData(umowaForm.getDataOd())).getTime()):null);
		
		umowaRz.setDataUmieszczeniaDo(DateUtils.isDate(umowaForm.getDataDo())?new Date((DateUtils.getData(umowaForm.getDataDo())).getTime()):null);
		
		umowaRz.setTresc(umowaForm.getTresc());
		umowaRz.setRzNazwa(umowaForm.getNazwaRodziny());
		// kodRodzajuRodziny must be non-null here because it is trimmed directly.
		umowaRz.setKodRodzajRZ((umowaForm.getKodRodzajuRodziny()).trim());
	
		Integer idRodzBiol = null, idRodzZast = null, idOsobyNa = null, idPrzyjetego = null, idSzablPowiadomienia = null;
		try {
			// idRz, naKogo and idPrzyjetegoRz are required, and the first one that fails to parse
			// sends the user back to umowarz with errors.UmowaRzBledneId. idRodzBiol and
			// idSzablonuPowiadomienia are optional, so empty text gives null.
			idRodzZast = new Integer((umowaForm.getIdRz()).trim());
			idOsobyNa = new Integer(umowaForm.getNaKogo());
			idPrzyjetego = new Integer((umowaForm.getIdPrzyjetegoRz()).trim());
			idRodzBiol = (umowaForm.getIdRodzBiol() != null) && (umowaForm.getIdRodzBiol().trim().length() > 0)? new Integer(umowaForm.getIdRodzBiol()):null;
			idSzablPowiadomienia = (umowaForm.getIdSzablonuPowiadomienia() != null) && (umowaForm.getIdSzablonuPowiadomienia().length() > 0)?new Integer(umowaForm.getIdSzablonuPowiadomienia()):null;
		}
		catch (NumberFormatException e){
			log.error("ID RODZINY ZASTEPCZEJ "+umowaForm.getIdRz()+" ID OSOBY NA "+umowaForm.getNaKogo() + " ID BIOL " + umowaForm.getIdRodzBiol(), e);
			//umowa bez rodziny lub osob nie jest zapisywana, wracamy do formularza
			ActionMessages errors = new ActionMessages();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.UmowaRzBledneId"));
			saveErrors(request, errors);
			return mapping.findForward("umowarz");
		}
		
		umowaRz.setSzablonPowiadomieniaSadu(umieszczenieRzService.getSzablonById(idSzablPowiadomienia));
		Rodzina rodzinaBiologiczna = null;
		rodzinaBiologiczna = idRodzBiol != null ? rodzinaService.findById(idRodzBiol):null;
		umowaRz.setRodzinaBiol(rodzinaBiologiczna);
		umowaRz.setBiolRodzNazwa(umowaForm.getNazwaRodzinyBiol());
		
		
		Rodzina rodzinaZastepcza = null;

		rodzinaZastepcza = idRodzZast!=null?rodzinaService.findById(idRodzZast):null;
		umowaRz.setRodzinaZast(rodzinaZastepcza);
		Osoba osobaNaRz = null;
		osobaNaRz= idOsobyNa!=null?klientService.findById(idOsobyNa):null;
		umowaRz.setOsobaNaKogo(osobaNaRz);
		Osoba przyjetyRZ = null;
		przyjetyRZ = idPrzyjetego!=null?klientService.findById(idPrzyjetego):null;
		umowaRz.setOsobaPrzyjeta(przyjetyRZ);
		// The record's status comes straight from the form.
		umowaRz.setStatus(umowaForm.getStatus());
		
		umowaRzService.save(umowaRz);
		
		
		
		// The list is fetched after save, so it includes the record just stored.
		List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRodzZast);
		String idRodzinkiZastepczej = (idRodzZast!=null?idRodzZast.toString():null);
		request.setAttribute("idRodzinyZastepczej", idRodzinkiZastepczej);
		request.setAttribute("listaUmowZRz", listaUmowZRz);
		
		//jak w requescie jest parametr umieszczenie, to po zapisaniu przechodzimy
		//do umieszczenia, a jak nie to do listy umieszczen
		boolean czyPrzejscDoUmieszczenia = new Boolean(request.getParameter("umieszczenie"));
		if(czyPrzejscDoUmieszczenia) {
			request.setAttribute("wezDaneZUmowyRz","true");
			umowaRzService.refresh(umowaRz);
			boolean czyPrzekazac = new Boolean(request.getParameter("przekaz"));
			// The id is read from the saved object after save and refresh, not from the form.
			request.setAttribute("idUmowyRz", umowaRz.getIdUmowy());
			// Passed on as the text "true" or "false", so the next step always finds the
			// attribute.
			request.setAttribute("przekaz", String.valueOf(czyPrzekazac));
			return mapping.findForward("robUmieszczenie");
		}	
		
		return new ActionForward("/listaUmieszczenRz.do?reqCode=listaUmieszczen");
	}
	
	
	/**
	 * Renders the notification template linked to the record, filling it with values from the
	 * record, from getOsobaNaKogo and, when present, from getOsobaPrzyjeta. The result goes into
	 * the wydruk attribute for wydrukPowiadomieniaSadu. Both getOsobaNaKogo and
	 * getSzablonPowiadomieniaSadu must be non-null.
	 */
	public ActionForward printPowiadomienie(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) 
	throws Exception {
		
		Integer idUmowy = null;
		Integer idRodzinki = null;
		Map zmienne = new HashMap();
		
		try {
			String sIdUmowy = request.getParameter("idUmowy");
			idUmowy = new Integer(sIdUmowy.trim());
		} catch (NumberFormatException e) {
			ActionMessages errors = new ActionMessages();
			if(idRodzinki == null) {
				log.error("bledne id umowy", e);
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.idUmowyRz"));
			}
			else {
				log.error("bledne id rodzinki zastepczej", e);
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.bledneIdRZ"));		
			}
			
			saveErrors(request, errors);
			List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRodzinki);
			request.setAttribute("listaUmowZRz",listaUmowZRz);
			return mapping.findForward("listaUmowRz");
		}
		
		UmowaRz umowaRz = umowaRzService.getUmowaById(idUmowy);
		
		umowaRz.getRodzinaZast().getIdRodziny();
		
		request.getParameter("id");
		
		request.getSession();
		
		// The keys must match the placeholders in the template text character for character,
		// including this spelling.
		zmienne.put("$rodzina_biologincza", umowaRz.getBiolRodzNazwa());
		zmienne.put("$rodzina_zast", umowaRz.getRzNazwa());
		// String.valueOf on a null Date yields the text "null", whereas the person dates go
		// through DateUtils.getDataString.
		zmienne.put("$data_umieszczenia", String.valueOf(umowaRz.getDataUmieszczenia()));
		zmienne.put("$data_umieszcz_do", String.valueOf(umowaRz.getDataUmieszczeniaDo()));
		zmienne.put("$data_umowy", String.valueOf(umowaRz.getDataUmowy()));
		
		Osoba osoba = umowaRz.getOsobaNaKogo();
		
		zmienne.put("$pesel", osoba.getPesel());
		zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
		zmienne.put("$ulica", osoba.getUlica());
		zmienne.put("$nrDomu", osoba.getNrDomu());
		zmienne.put("$nrLokalu", osoba.getNrLokalu());
		zmienne.put("$poczta", osoba.getPoczta());
		zmienne.put("$miejscowosc", osoba.getMiejscowosc());
		zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
		zmienne.put("$biezacaData", DateUtils.getActualDate());
		zmienne.put("$imie", osoba.getImie());
		zmienne.put("$nazwisko", osoba.getNazwisko());
		zmienne.put("$imie2", osoba.getImie2());
		zmienne.put("$imieOjca", osoba.getImieOjca());
		zmienne.put("$imieMatki", osoba.getImieMatki());
		zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
		zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
		zmienne.put("$rejon", osoba.getRejon());
		zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
		zmienne.put("$gmina", osoba.getGmina());
		zmienne.put("$telefon", osoba.getTelefon());
		zmienne.put("$nip", osoba.getNip());
		zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
		zmienne.put("$nrKonta", osoba.getNrKonta());
		
		Osoba osobaPrzyjeta = umowaRz.getOsobaPrzyjeta();
		if(osobaPrzyjeta != null) {
			// Same fields as above under the "$op_" prefix, so a template can refer to both
			// people. Without an accepted person, these keys are simply absent from the map.
			zmienne.put("$op_pesel", osobaPrzyjeta.getPesel());
			zmienne.put("$op_dataUr", DateUtils.getDataString(osobaPrzyjeta.getDataUr()));
			zmienne.put("$op_ulica", osobaPrzyjeta.getUlica());
			zmienne.put("$op_nrDomu", osobaPrzyjeta.getNrDomu());
			zmienne.put("$op_nrLokalu", osobaPrzyjeta.getNrLokalu());
			zmienne.put("$op_poczta", osobaPrzyjeta.getPoczta());
			zmienne.put("$op_miejscowosc", osobaPrzyjeta.getMiejscowosc());
			zmienne.put("$op_kodPocztowy", osobaPrzyjeta.getKodPocztowy());
			zmienne.put("$op_biezacaData", DateUtils.getActualDate());
			zmienne.put("$op_imie", osobaPrzyjeta.getImie());
			zmienne.put("$op_nazwisko", osobaPrzyjeta.getNazwisko());
			zmienne.put("$op_imie2", osobaPrzyjeta.getImie2());
			zmienne.put("$op_imieOjca", osobaPrzyjeta.getImieOjca());
			zmienne.put("$op_imieMatki", osobaPrzyjeta.getImieMatki());
			zmienne.put("$op_dataZgonu", DateUtils.getDataString(osobaPrzyjeta.getDataZgonu()));
			zmienne.put("$op_numerDokumentu", osobaPrzyjeta.getNumerDokumentu());
			zmienne.put("$op_rejon", osobaPrzyjeta.getRejon());
			zmienne.put("$op_wojewodztwo", osobaPrzyjeta.getWojewodztwo());
			zmienne.put("$op_gmina", osobaPrzyjeta.getGmina());
			zmienne.put("$op_telefon", osobaPrzyjeta.getTelefon());
			zmienne.put("$op_nip", osobaPrzyjeta.getNip());
			zmienne.put("$op_nrKartoteki", osobaPrzyjeta.getNrKartoteki());
			zmienne.put("$op_nrKonta", osobaPrzyjeta.getNrKonta());
		}

		
		SzablonUmowyRz surz = umowaRz.getSzablonPowiadomieniaSadu();
		
		// The text comes from the linked SzablonUmowyRz, not from the record's own tresc as in
		// printUmowa.
		String wydruk = ParseWydruk.parseToStringNullClear(zmienne,surz.getTresc());
		
		request.setAttribute("wydruk", wydruk);
		
		return mapping.findForward("wydrukPowiadomieniaSadu");

	}
	
	
	/**
	 * Renders the record's own tresc with the same placeholder map as printPowiadomienie. It also
	 * sets day, month name, year, the record and its family's list as attributes for
	 * wydrukUmowaRz.
	 */
	public ActionForward printUmowa(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) 
	throws Exception {
		
		Integer idUmowy = null;
		Integer idRodzinki = null;
		Map zmienne = new HashMap();
		
		try {
			String sIdUmowy = request.getParameter("idUmowy");
			idUmowy = new Integer(sIdUmowy.trim());
		} catch (NumberFormatException e) {
			ActionMessages errors = new ActionMessages();
			if(idRodzinki == null) {
				log.error("bledne id umowy", e);
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.idUmowyRz"));
			}
			else {
				log.error("bledne id rodzinki zastepczej", e);
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("errors.bledneIdRZ"));		
			}
			
			saveErrors(request, errors);
			List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRodzinki);
			request.setAttribute("listaUmowZRz",listaUmowZRz);
			return mapping.findForward("listaUmowRz");
		}
		
		UmowaRz umowaRz = umowaRzService.getUmowaById(idUmowy);
		
		zmienne.put("$rodzina_biologincza", umowaRz.getBiolRodzNazwa());
		zmienne.put("$rodzina_zast", umowaRz.getRzNazwa());
		zmienne.put("$data_umieszczenia", String.valueOf(umowaRz.getDataUmieszczenia()));
		zmienne.put("$data_umieszcz_do", String.valueOf(umowaRz.getDataUmieszczeniaDo()));
		zmienne.put("$data_umowy", String.valueOf(umowaRz.getDataUmowy()));
		
		// This requires getRodzinaZast() to be non-null.
		Integer idRz = umowaRz.getRodzinaZast().getIdRodziny();
		
		Calendar c = Calendar.getInstance(new Locale("PL", "pl"));
		// Any exception here, such as a null getDataUmowy making setTime fail, is dropped. All six
		// attributes in this block are then missing, while the printout itself is still built.
		try {
			c.setTime(umowaRz.getDataUmowy());
			
			List listaUmowZRz = umowaRzService.findUmowyByIdRodzina(idRz);
			request.setAttribute("listaUmowZRz", listaUmowZRz);
			request.setAttribute("umowaRz", umowaRz);
			request.setAttribute("dzien", String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
			// Calendar months start at 0, hence the +1. For example, a contract made in March
			// gives MONTH 2, so "3" is passed to getNazweMiesiaca.
			request.setAttribute("miesiac",String.valueOf(DateUtils.getNazweMiesiaca(String.valueOf(c.get(Calendar.MONTH)+1))));
			request.setAttribute("rok", String.valueOf(c.get(Calendar.YEAR)));
		} catch(Exception e) {
		}

		
		request.getParameter("id");
		
		request.getSession();
		
		Osoba osoba = umowaRz.getOsobaNaKogo();
		
		zmienne.put("$pesel", osoba.getPesel());
		zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
		zmienne.put("$ulica", osoba.getUlica());
		zmienne.put("$nrDomu", osoba.getNrDomu());
		zmienne.put("$nrLokalu", osoba.getNrLokalu());
		zmienne.put("$poczta", osoba.getPoczta());
		zmienne.put("$miejscowosc", osoba.getMiejscowosc());
		zmienne.put("$kodPocztowy", osoba.getKodPocztowy());
		zmienne.put("$biezacaData", DateUtils.getActualDate());
		zmienne.put("$imie", osoba.getImie());
		zmienne.put("$nazwisko", osoba.getNazwisko());
		zmienne.put("$imie2", osoba.getImie2());
		zmienne.put("$imieOjca", osoba.getImieOjca());
		zmienne.put("$imieMatki", osoba.getImieMatki());
		zmienne.put("$dataZgonu", DateUtils.getDataString(osoba.getDataZgonu()));
		zmienne.put("$numerDokumentu", osoba.getNumerDokumentu());
		zmienne.put("$rejon", osoba.getRejon());
		zmienne.put("$wojewodztwo", osoba.getWojewodztwo());
		zmienne.put("$gmina", osoba.getGmina());
		zmienne.put("$telefon", osoba.getTelefon());
		zmienne.put("$nip", osoba.getNip());
		zmienne.put("$nrKartoteki", osoba.getNrKartoteki());
		zmienne.put("$nrKonta", osoba.getNrKonta());
		
		Osoba osobaPrzyjeta = umowaRz.getOsobaPrzyjeta();
		if(osobaPrzyjeta != null) {
			zmienne.put("$op_pesel", osobaPrzyjeta.getPesel());
			zmienne.put("$op_dataUr", DateUtils.getDataString(osobaPrzyjeta.getDataUr()));
			zmienne.put("$op_ulica", osobaPrzyjeta.getUlica());
			zmienne.put("$op_nrDomu", osobaPrzyjeta.getNrDomu());
			zmienne.put("$op_nrLokalu", osobaPrzyjeta.getNrLokalu());
			zmienne.put("$op_poczta", osobaPrzyjeta.getPoczta());
			zmienne.put("$op_miejscowosc", osobaPrzyjeta.getMiejscowosc());
			zmienne.put("$op_kodPocztowy", osobaPrzyjeta.getKodPocztowy());
			zmienne.put("$op_biezacaData", DateUtils.getActualDate());
			zmienne.put("$op_imie", osobaPrzyjeta.getImie());
			zmienne.put("$op_nazwisko", osobaPrzyjeta.getNazwisko());
			zmienne.put("$op_imie2", osobaPrzyjeta.getImie2());
			zmienne.put("$op_imieOjca", osobaPrzyjeta.getImieOjca());
			zmienne.put("$op_imieMatki", osobaPrzyjeta.getImieMatki());
			zmienne.put("$op_dataZgonu", DateUtils.getDataString(osobaPrzyjeta.getDataZgonu()));
			zmienne.put("$op_numerDokumentu", osobaPrzyjeta.getNumerDokumentu());
			zmienne.put("$op_rejon", osobaPrzyjeta.getRejon());
			zmienne.put("$op_wojewodztwo", osobaPrzyjeta.getWojewodztwo());
			zmienne.put("$op_gmina", osobaPrzyjeta.getGmina());
			zmienne.put("$op_telefon", osobaPrzyjeta.getTelefon());
			zmienne.put("$op_nip", osobaPrzyjeta.getNip());
			zmienne.put("$op_nrKartoteki", osobaPrzyjeta.getNrKartoteki());
			zmienne.put("$op_nrKonta", osobaPrzyjeta.getNrKonta());
		}

		
		// Uses the tresc stored on the record itself, which saveUmowa copies from the form.
		String wydruk = ParseWydruk.parseToStringNullClear(zmienne,umowaRz.getTresc());
		request.setAttribute("wydruk", wydruk);
		
		return mapping.findForward("wydrukUmowaRz");

	}

	
	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	/**
	 * Like the other setters, this must be called before any request. The template helpers receive
	 * this field as an argument.
	 */
	public void setUmieszczenieRzService(
			UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}
}
