/*
 * Handles the pages for a client's agreements (Umowa) and the activities (KontraktDzialania)
 * attached to them, as Struts dispatch handlers that each return a named forward. Contracts are
 * listed, prepared for adding or editing, saved, deleted and printed through UmowaService and the
 * other injected services. Activities are handled in two ways. The Temp handlers and
 * deleteDzialanieFromLista work only on the activity list held by the session's "umowaForm",
 * addressed by 1-based position. saveDzialanie and deleteDzialanie write to the database at once.
 * Handlers share state through session attributes such as "logged", "umowaForm", "LISTA_OSOB" and
 * "DANE_OPS", and through request attributes idKlienta and idUmowy that are set before forwarding
 * to "listaUmow" or "prepareEdit".
 */
package pl.ixranix.pomost.module.umowa.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.umowa.form.KontraktDzialaniaForm;
import pl.ixranix.pomost.module.umowa.form.UmowaForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.orm.Umowa;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonPismaService;
import pl.ixranix.pomost.service.UmowaService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Each public method taking mapping, form, request and response is a dispatch target. pustaAkcja's
 * links choose a target through the reqCode parameter.
 */
public class UmowaAction 
	extends SecureDispatchAction {

	/**
	 * Used only to report a missing id. The handler carries on after logging, so a null id reaches
	 * the service call that follows.
	 */
	private static Log log = LogFactory.getLog(UmowaAction.class);
	
	/**
	 * The six services are filled through the setters at the end of the class. Handlers call them
	 * without null checks, so all of them must be set before any request arrives.
	 */
	private UmowaService umowaService;
	private KlientService klientService;
	private PracownikService pracownikService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private SzablonPismaService szablonPismaService;
	
	/**
	 * Lists one client's agreements, with a map of agreement kinds for the view.
	 */
	public ActionForward listaUmow(	  ActionMapping mapping
									, ActionForm form
									, HttpServletRequest request
									, HttpServletResponse response) 
											throws Exception {
		Integer idKlienta = null;
		String idKlientaS = request.getParameter("idKlienta");
		// A missing parameter falls back to the request attribute. saveUmowa and deleteUmowa set
		// that attribute before forwarding to "listaUmow".
		if (idKlientaS == null) {
			idKlienta = (Integer) request.getAttribute("idKlienta");	
		} else {
			idKlienta = new Integer(idKlientaS);
		}
		if (idKlienta == null) {
			log.error("Nie znaleziono klienta  id=null");
		}
		
		List listaUmow = umowaService.findByKlientId(idKlienta);
		request.setAttribute("listaUmow", listaUmow);
		
		// pobranie mapy rodzajow
		Map mapaRodzajow = new HashMap();
		// The kind dictionary is read from the servlet context under "RODZAJUMOWY" and turned into
		// a map by MapUtils, so the view can look up a kind by key.
		List listaRodzajow = (List)getServlet().getServletContext().getAttribute("RODZAJUMOWY");
		mapaRodzajow = MapUtils.getMapaFromListaSlow(listaRodzajow);
		request.setAttribute("MapaRodzajow", mapaRodzajow);		
		
		
		// Stored back on the request, whichever of the two sources gave it, so the view sees it in
		// one place.
		request.setAttribute("idKlienta", idKlienta);
		return mapping.findForward("listaUmowVm");
	}
	
	
	/**
	 * Prepares the form for a new agreement for the client named by the idKlienta parameter.
	 */
	public ActionForward prepareAddUmowa(	  ActionMapping mapping
											, ActionForm form
											, HttpServletRequest request
											, HttpServletResponse response) 
													throws Exception {
		HttpSession session = request.getSession();
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		// The parameter is required. new Integer throws NumberFormatException on a missing or
		// non-numeric value, so this id can never be null.
		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		if (idKlienta == null) {
			log.error("Nie znaleziono klienta id=null");
		}
		// przeslanie danych
		UmowaForm umowaForm = (UmowaForm) form;
		// reset runs between setMutable(true) and setMutable(false), so the form is cleared while
		// mutable and stays non-mutable for the rest of the method.
		umowaForm.setMutable(true);
		umowaForm.reset(mapping, request);
		umowaForm.setMutable(false);
		
		Umowa umowa  = new Umowa(); 
		Osoba klient = new Osoba();
		klient = klientService.findById(idKlienta);
		
		// The new, unsaved agreement is bound to the client, and saveUmowa later reads the client
		// id back from it to pick which list to show.
		umowa.setOsoba(klient);
		umowaForm.setUmowa(umowa);
		// An empty list gives saveDzialanieTemp and the other list handlers somewhere to add
		// activities before the agreement is saved.
		umowaForm.setListaDzialan(new ArrayList());
		
		List listaPracownikow = pracownikService.findAll();
		// Here the employee list goes to the session; prepareEditUmowa puts it on the request
		// instead.
		session.setAttribute("listaPracownikow", listaPracownikow);
		// The logged-in employee from session attribute "logged" is the default author, so that
		// attribute must be present.
		umowaForm.setIdPracownika(pracownik.getIdPracownika());
		
		List szablony = szablonPismaService.findAll();
		request.getSession().setAttribute("szablony", szablony);
		if (umowa.getSzablonPisma() != null && (umowa.getSzablonPisma().getId() != null)) {
			umowaForm.setIdSzablonuPisma(umowa.getSzablonPisma().getId().toString());
		}
		return mapping.findForward("vm");
	}
	
	
	/**
	 * Loads an agreement by idUmowy (parameter first, then request attribute) and copies it into
	 * the form for editing.
	 */
	public ActionForward prepareEditUmowa(	  ActionMapping mapping
											, ActionForm form
											, HttpServletRequest request
											, HttpServletResponse response) 
													throws Exception {
		HttpSession session = request.getSession();
		Integer idUmowy = null; 
		
		String idUmowyS = request.getParameter("idUmowy");
		if (idUmowyS != null) {
			idUmowy = new Integer(request.getParameter("idUmowy"));
		} else {
			// Requests forwarded through "prepareEdit" by deleteDzialanie and
			// deleteDzialanieFromLista carry the id only as this attribute.
			idUmowy = (Integer) request.getAttribute("idUmowy");
		}
		if (idUmowy == null) {
			log.error("Nie znaleziono umowy id=null");
		}
		// przeslanie danych
		UmowaForm umowaForm = (UmowaForm) form;
		umowaForm.setMutable(true);
		umowaForm.reset(mapping, request);
		umowaForm.setMutable(false);
		
		Umowa umowa = new Umowa();
		umowa = umowaService.findById(idUmowy);
		
		umowaForm.setUmowa(umowa);
		umowaForm.setRodzajUmowy(umowa.getRodzajUmowy());
		// Dates become display strings for the text fields; saveUmowa parses them back with
		// DateUtils.getData.
		umowaForm.setDataUmowy(DateUtils.getDataString(umowa.getDataUmowy()));
		
		umowaForm.setDataOcenyKontraktu2(DateUtils.getDataString(umowa.getKontraktOcenaData2()));
		umowaForm.setDataRealizacji2(DateUtils.getDataString(umowa.getKontraktDataRealizacji2()));
		umowaForm.setDataOcenyKontraktu(DateUtils.getDataString(umowa.getKontraktOcenaData()));
		umowaForm.setDataRealizacji(DateUtils.getDataString(umowa.getKontraktDataRealizacji()));
		// The amount is shown as its string form, for example 1500.50 becomes "1500.50". A null
		// amount becomes an empty field, which saveUmowa then leaves unapplied.
		if (umowa.getKwotaPozyczki() != null) {
			umowaForm.setKwotaPozyczki("" + umowa.getKwotaPozyczki());
		} else {
			umowaForm.setKwotaPozyczki("");
		}		
		
		List szablony = szablonPismaService.findAll();
		request.getSession().setAttribute("szablony", szablony);
		// The template id is passed as a string, matching how saveUmowa reads it back with new
		// Integer.
		if (umowa.getSzablonPisma() != null && (umowa.getSzablonPisma().getId() != null)) {
			umowaForm.setIdSzablonuPisma(umowa.getSzablonPisma().getId().toString());
		}
		
		
		// The employee saved on the agreement wins; otherwise the logged-in user is shown as the
		// author.
		Pracownik pracownik = new Pracownik();
		if (umowa.getIdPracownika() != null) {
			pracownik = pracownikService.findById(umowa.getIdPracownika());
		} else {
			pracownik = (Pracownik) session.getAttribute("logged");
		}
		List listaPracownikow = pracownikService.findAll();
		request.setAttribute("listaPracownikow", listaPracownikow);
		umowaForm.setIdPracownika(pracownik.getIdPracownika());
		
		
		// Activities come from the entity's set as a list, since the form and the Temp handlers
		// address them by position.
		List listaDzialan = ListUtils.createListFromSet(umowa.getKontraktDzialaniaStron());
		umowaForm.setListaDzialan(listaDzialan);
		return mapping.findForward("vm");
	}	
	
	/**
	 * Zapisanie umowy.
	 */
	public ActionForward saveUmowa(	 ActionMapping mapping
									,ActionForm form
									,HttpServletRequest request
									,HttpServletResponse response) throws Exception {
		// przeslanie danych
		UmowaForm umowaForm = (UmowaForm) form;
		// The form's own Umowa object is updated in place and saved, so it keeps any id already
		// loaded into it and is updated rather than inserted anew.
		Umowa umowa = umowaForm.getUmowa();
		umowa.setDataUmowy(DateUtils.getData(umowaForm.getDataUmowy()));
		umowa.setKontraktOcenaData2(DateUtils.getData(umowaForm.getDataOcenyKontraktu2()));
		umowa.setKontraktOcenaData(DateUtils.getData(umowaForm.getDataOcenyKontraktu()));
		umowa.setKontraktDataRealizacji2(DateUtils.getData(umowaForm.getDataRealizacji2()));
		umowa.setKontraktDataRealizacji(DateUtils.getData(umowaForm.getDataRealizacji()));
		// The amount is only applied when it parses as a number. For example "abc" or "" leaves
		// the previous amount on the entity.
		if (FormUtils.isDouble(umowaForm.getKwotaPozyczki())) {
			umowa.setKwotaPozyczki(new BigDecimal(umowaForm.getKwotaPozyczki()));
		}
		umowa.setRodzajUmowy(umowaForm.getRodzajUmowy());
		umowa.setKontraktPrzyczyny(umowaForm.getUmowa().getKontraktPrzyczyny());
		umowa.setKontraktDzialania(umowaForm.getUmowa().getKontraktDzialania());
		umowa.setKontraktMozliwosci(umowaForm.getUmowa().getKontraktMozliwosci());
		umowa.setKontraktOgraniczenia(umowaForm.getUmowa().getKontraktOgraniczenia());
		umowa.setKontraktCeleSzczegol(umowaForm.getUmowa().getKontraktCeleSzczegol());
		umowa.setKontraktCeleGlowne(umowaForm.getUmowa().getKontraktCeleGlowne());
		
		// szablon pisma
		if (umowaForm.getIdSzablonuPisma() != null && umowaForm.getIdSzablonuPisma().length()>0) {
			SzablonPisma szablon = null;
			szablon = szablonPismaService.findById(new Integer(umowaForm.getIdSzablonuPisma()));
			umowa.setSzablonPisma(szablon);
		} else {
			umowa.setSzablonPisma(null);
		}
		// szablon pisma koniec
		
		umowa.setKontraktOcena(umowaForm.getUmowa().getKontraktOcena());
		umowa.setPrzedmiotUmowy(umowaForm.getUmowa().getPrzedmiotUmowy());
		// The agreement is saved before its activities, so each activity below refers to the saved
		// agreement.
		umowaService.save(umowa);
		
		List listaDzialan = umowaForm.getListaDzialan();
		// Every activity in the form's list is saved with this agreement set, whether it was added
		// in the session list or loaded from the database.
		Iterator iter = listaDzialan.iterator();
		while (iter.hasNext()) {
			KontraktDzialania dzialanie = (KontraktDzialania) iter.next();
			dzialanie.setUmowa(umowa);
			umowaService.saveDzialanie(dzialanie);
		}		
		// The client id lets the list handler show the same client's agreements after the forward.
		request.setAttribute("idKlienta", umowa.getOsoba().getIdOsoby());
		return mapping.findForward("listaUmow");
	}
	
	public ActionForward deleteUmowa(	  ActionMapping mapping
										, ActionForm form
										, HttpServletRequest request
										, HttpServletResponse response) 
												throws Exception {
		// Throws NumberFormatException when idUmowy is missing or non-numeric.
		Integer idUmowy = new Integer(request.getParameter("idUmowy"));
		if (idUmowy == null) {
			log.error("Nie znaleziono umowy id=null");
		}
		Umowa umowa = new Umowa();
		umowa = umowaService.findById(idUmowy);			
		umowaService.remove(umowa);
		// The client id is read from the in-memory entity after removal, so the forward can still
		// show that client's list.
		request.setAttribute("idKlienta", umowa.getOsoba().getIdOsoby());
		return mapping.findForward("listaUmow");
	}
	
	/**
	 * Prepares an empty activity form for the client stored in session attribute
	 * "ID_KLIENTA_SESJA".
	 */
	public ActionForward prepareAddDzialanie(	  ActionMapping mapping
										, ActionForm form
										, HttpServletRequest request
										, HttpServletResponse response) 
												throws Exception {
		HttpSession session = request.getSession();
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		if(idKlienta == null) {
			log.error("Klient id=null");
		}
		
		// pobranie danych
		KontraktDzialaniaForm dzialanieForm = (KontraktDzialaniaForm) form;
		dzialanieForm.setMutable(true);
		dzialanieForm.reset(mapping, request);
		dzialanieForm.setMutable(false);
		
		// pobranie klienta
		Osoba osoba = klientService.findById(idKlienta);
		
		// lista pracownikow
		List listaPracownikow = pracownikService.findAll();
		request.setAttribute("listaPracownikow", listaPracownikow);
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		// The form keeps employee and person ids as strings; saveDzialanie and saveDzialanieTemp
		// parse them with new Integer.
		dzialanieForm.setIdPracownika(pracownik.getIdPracownika().toString());
		
		// lista rodziny
		Rodzina rodzina = rodzinaService.findByKlient(osoba);
		List listaOsob = new ArrayList();
		listaOsob.addAll(klientRodzinaService.findTylkoCzlonkowie(rodzina));
		session.setAttribute("LISTA_OSOB", listaOsob);
		
		// czyPlan is passed through unchanged from the request, so the link decides the activity
		// type; pustaAkcja appends it when the agreement form has one.
		String czyPlan = request.getParameter("czyPlan");
		dzialanieForm.setCzyPlan(czyPlan);
		return mapping.findForward("dzialanievm");
	}	
	
	/**
	 * Loads a stored activity by idDzialania (parameter, then request attribute) into the activity
	 * form.
	 */
	public ActionForward prepareEditDzialanie(	  ActionMapping mapping
												, ActionForm form
												, HttpServletRequest request
												, HttpServletResponse response) 
														throws Exception {
		HttpSession session = request.getSession();
		Integer idDzialania = null;
		String idDzialaniaS = request.getParameter("idDzialania");
		if (idDzialaniaS != null) {
			idDzialania = new Integer(request.getParameter("idDzialania"));
		} else {
			idDzialania = (Integer) request.getAttribute("idDzialania");
		}		
		if (idDzialania == null) {
			log.error("Nie znaleziono dzialania id=null");
		}
		// przeslanie danych
		KontraktDzialaniaForm dzialanieForm = (KontraktDzialaniaForm) form;
		dzialanieForm.setMutable(true);
		dzialanieForm.reset(mapping, request);
		dzialanieForm.setMutable(false);
		
		KontraktDzialania dzialanie = new KontraktDzialania();
		dzialanie = umowaService.findDzialanieById(idDzialania);
		// Type 1 is shown as "true"; every other stored value, including 2, 3 and 4, is shown as
		// "false".
		if (dzialanie.getCzyPlan().intValue() == 1) {
			dzialanieForm.setCzyPlan("true");	
		} else {
			dzialanieForm.setCzyPlan("false");
		}
		// The activity must have both a person and an employee set, since their ids are read
		// without a null check.
		dzialanieForm.setIdOsoby(dzialanie.getOsoba().getIdOsoby().toString());
		dzialanieForm.setIdPracownika(dzialanie.getPracownik().getIdPracownika().toString());
		dzialanieForm.setKontraktDzialania(dzialanie);		
		List listaPracownikow = pracownikService.findAll();
		session.setAttribute("listaPracownikow", listaPracownikow);
		Rodzina rodzina = rodzinaService.findByKlient(dzialanie.getOsoba());
		List listaOsob = klientRodzinaService.findTylkoCzlonkowie(rodzina);
		session.setAttribute("LISTA_OSOB", listaOsob);
		return mapping.findForward("dzialanievm");
	}
	
	/**
	 * Edits an activity that lives only in the session agreement form's list, picked by its
	 * 1-based position.
	 */
	public ActionForward prepareEditDzialanieTemp(	  ActionMapping mapping
													, ActionForm form
													, HttpServletRequest request
													, HttpServletResponse response) 
															throws Exception {
		HttpSession session = request.getSession();
		Integer idDzialania = new Integer(request.getParameter("idDzialania"));
		if (idDzialania == null) {
			log.error("Nie znaleziono dzialania id=null");
		}
		// pobranie dzialania z listy formularza umowy w sesji wg przekazanego numeru (od 1)
		UmowaForm umowaForm = (UmowaForm) session.getAttribute("umowaForm");
		List listaDzialan = umowaForm.getListaDzialan();
		// The position is 1-based, so idDzialania 2 selects list index 1. A value of 0 or beyond
		// the size makes get throw.
		KontraktDzialania dzialanie = (KontraktDzialania) listaDzialan.get(idDzialania.intValue() - 1);
	
		// przeslanie danych
		KontraktDzialaniaForm dzialanieForm = (KontraktDzialaniaForm) form;
		dzialanieForm.setMutable(true);
		dzialanieForm.reset(mapping, request);
		dzialanieForm.setMutable(false);
		
		dzialanieForm.setKontraktDzialania(dzialanie);
		if (dzialanie.getCzyPlan().intValue() == 1) {
			dzialanieForm.setCzyPlan("true");	
		} else {
			dzialanieForm.setCzyPlan("false");
		}
		dzialanieForm.setIdOsoby(dzialanie.getOsoba().getIdOsoby().toString());
		dzialanieForm.setIdPracownika(dzialanie.getPracownik().getIdPracownika().toString());
		dzialanieForm.setKontraktDzialania(dzialanie);	
		List listaPracownikow = pracownikService.findAll();
		session.setAttribute("listaPracownikow", listaPracownikow);
		Rodzina rodzina = rodzinaService.findByKlient(dzialanie.getOsoba());
		List listaOsob = klientRodzinaService.findTylkoCzlonkowie(rodzina);
		session.setAttribute("LISTA_OSOB", listaOsob);
		// Marks this as an edit of a list entry, so saveDzialanieTemp does not append it to the
		// list again.
		dzialanieForm.setCzyEditTemp("tak");
		return mapping.findForward("dzialanievm");
	}	
	
	/**
	 * Completes an activity from the form and adds it to the session agreement form's list without
	 * touching the database.
	 */
	public ActionForward saveDzialanieTemp(	  ActionMapping mapping
											, ActionForm form
											, HttpServletRequest request
											, HttpServletResponse response) 
													throws Exception {
		HttpSession session = request.getSession();
		KontraktDzialaniaForm dzialanieForm = (KontraktDzialaniaForm) form;

		List lista = new ArrayList();		
		KontraktDzialania dzialanie = dzialanieForm.getKontraktDzialania();
		Osoba osoba = klientService.findById(new Integer(dzialanieForm.getIdOsoby()));
		dzialanie.setOsoba(osoba);
		Pracownik pracownik = pracownikService.findById(new Integer(dzialanieForm.getIdPracownika()));
		dzialanie.setPracownik(pracownik);
		// The form value chooses the stored type. "true" gives 1 and any other value first gives
		// 2; "3" and "4" then override it. So "3" becomes 3, while "false" stays 2.
		if (dzialanieForm.getCzyPlan().equals("true")) {
			dzialanie.setCzyPlan(new Short("1"));
		} else {
		    dzialanie.setCzyPlan(new Short("2"));
		}
		if ((dzialanieForm.getCzyPlan()).equals("3")) {
		    dzialanie.setCzyPlan(new Short("3"));
		}
		if ((dzialanieForm.getCzyPlan()).equals("4")) {
			dzialanie.setCzyPlan(new Short("4"));
		}
		dzialanie.setOsobaDzialania(dzialanieForm.getKontraktDzialania().getOsobaDzialania());
		dzialanie.setOsobaTermin(dzialanieForm.getKontraktDzialania().getOsobaTermin());
		
		dzialanie.setPracownikDzialania(dzialanieForm.getKontraktDzialania().getPracownikDzialania());
		dzialanie.setPracownikTermin(dzialanieForm.getKontraktDzialania().getPracownikTermin());
		
		// czyEditTemp must be non-null here, as equals is called on it. "tak" leaves the list
		// length unchanged; any other value appends the activity.
		String czyEdit = dzialanieForm.getCzyEditTemp();
		if (czyEdit.equals("tak")) {
		} else {
			lista.add(dzialanie);
		}
		
		// The agreement form is read from the session under "umowaForm", so an agreement page must
		// have been prepared in this session first.
		UmowaForm umowaForm = (UmowaForm) session.getAttribute("umowaForm");
		List listaTemp = umowaForm.getListaDzialan();
		// lista holds at most one element, so this appends either nothing or the new activity at
		// the end.
		listaTemp.addAll(lista);
		umowaForm.setListaDzialan(listaTemp);
		return mapping.findForward("vm");
	}
	
	/**
	 * zapis dzialania
	 */
	
	public ActionForward saveDzialanie(	  ActionMapping mapping
											, ActionForm form
											, HttpServletRequest request
											, HttpServletResponse response) 
													throws Exception {
		HttpSession session = request.getSession();
		KontraktDzialaniaForm dzialanieForm = (KontraktDzialaniaForm) form;
		Osoba osoba = klientService.findById(new Integer(dzialanieForm.getIdOsoby()));
		Pracownik pracownik = pracownikService.findById(new Integer(dzialanieForm.getIdPracownika()));
		KontraktDzialania dzialanie = dzialanieForm.getKontraktDzialania();
		
		UmowaForm umowaForm = (UmowaForm) session.getAttribute("umowaForm");
		List lista = umowaForm.getListaDzialan();
		Iterator iter = lista.iterator();
		// Finds the last list entry whose non-null id equals the saved activity's id. For ids [5,
		// null, 7] and id 7 the index found is 2. A null id matches nothing.
		int nrDzialania=0;
		int nrDoUsuniecia = -1;
		while (iter.hasNext()) {
			KontraktDzialania dzialanieTemp = (KontraktDzialania) iter.next();
			if (dzialanieTemp.getId() != null && dzialanieTemp.getId().equals(dzialanie.getId())) {
				nrDoUsuniecia = nrDzialania;
			} 
			nrDzialania++;
		}
		// Only a matched entry is removed, and the saved activity is appended at the end. An edit
		// therefore moves the entry to the last position, and a new activity is simply added.
		if (nrDoUsuniecia >= 0) {
			lista.remove(nrDoUsuniecia);
		}
		dzialanie.setOsoba(osoba);
		dzialanie.setPracownik(pracownik);
		dzialanie.setOsobaDzialania(dzialanieForm.getKontraktDzialania().getOsobaDzialania());
		dzialanie.setOsobaTermin(dzialanieForm.getKontraktDzialania().getOsobaTermin());
		dzialanie.setPracownikDzialania(dzialanieForm.getKontraktDzialania().getPracownikDzialania());
		dzialanie.setPracownikTermin(dzialanieForm.getKontraktDzialania().getPracownikTermin());
		umowaService.saveDzialanie(dzialanie);
		lista.add(dzialanie);
		return mapping.findForward("vm");
	}	
	
	/**
	 * Usuwanie dzialania.
	 */
	public ActionForward deleteDzialanie(	  ActionMapping mapping
											, ActionForm form
											, HttpServletRequest request
											, HttpServletResponse response) 
													throws Exception {
		// Throws NumberFormatException when idDzialania is missing or non-numeric.
		Integer idDzialania = new Integer(request.getParameter("idDzialania"));
		if (idDzialania == null) {
			log.error("Nie znaleziono dzialania id=null");
		}
		KontraktDzialania dzialanie = new KontraktDzialania();
		dzialanie = umowaService.findDzialanieById(idDzialania);
		// Both ids are read before removal, since the "prepareEdit" forward reloads the agreement
		// through the idUmowy attribute.
		request.setAttribute("idKlienta", dzialanie.getOsoba().getIdOsoby());
		request.setAttribute("idUmowy", dzialanie.getUmowa().getIdUmowy());
		umowaService.removeDzialanie(dzialanie);
		return mapping.findForward("prepareEdit");
	}	
	
	/**
	 * Drops an entry from the session list only; the database is not changed until saveUmowa saves
	 * the agreement again.
	 */
	public ActionForward deleteDzialanieFromLista(	  ActionMapping mapping
													, ActionForm form
													, HttpServletRequest request
													, HttpServletResponse response) 
															throws Exception {
		HttpSession session = request.getSession();
		Integer idDzialania = new Integer(request.getParameter("idDzialania"));
		if (idDzialania == null) {
			log.error("Nie znaleziono dzialania id=null");
		}
		UmowaForm umowaForm = (UmowaForm) session.getAttribute("umowaForm");
		List lista = umowaForm.getListaDzialan();
		// The position is 1-based, so idDzialania 1 removes index 0. An out-of-range value makes
		// remove throw.
		lista.remove(idDzialania.intValue() - 1);
		umowaForm.setListaDzialan(lista);
		request.setAttribute("idUmowy", umowaForm.getUmowa().getIdUmowy());
		return mapping.findForward("prepareEdit");
	}
	
	/**
	 * Builds the link to the activity form from the agreement form's fields and returns it as a
	 * new forward.
	 */
	public ActionForward pustaAkcja(	  ActionMapping mapping
										, ActionForm form
										, HttpServletRequest request
										, HttpServletResponse response) 
												throws Exception {
		// przeslanie danych
		UmowaForm umowaForm = (UmowaForm) form;
		String idDzialania = umowaForm.getIdDzialania();
		String czyPlan = umowaForm.getCzyPlan();	
		String path = null;
		// With an activity number it opens the list edit; otherwise it opens an empty form. For
		// example idDzialania "3" and czyPlan "true" give
		// "/prepareAddEditDzialanie.do?reqCode=prepareEditDzialanieTemp&idDzialania=3&czyPlan=true".
		if (idDzialania != null && idDzialania.length() > 0) {
			path = "/prepareAddEditDzialanie.do?reqCode=prepareEditDzialanieTemp&idDzialania=" + idDzialania;
		} else {
			path = "/prepareAddEditDzialanie.do?reqCode=prepareAddDzialanie";
		}
		if (czyPlan != null && czyPlan.length() > 0) {
			path += "&czyPlan=" + czyPlan;
		}
		return new ActionForward(path);
	}	
	
	/**
	 * Renders an agreement for printing by filling a map of $placeholders and merging it into the
	 * agreement's template with ParseWydruk.
	 */
	public ActionForward printUmowaKontrakt(	  ActionMapping mapping
												, ActionForm form
												, HttpServletRequest request
												, HttpServletResponse response) 
														throws Exception {
		HttpSession session = request.getSession();
		Integer idUmowy = null; 
		
		String idUmowyS = request.getParameter("idUmowy");
		if (idUmowyS != null) {
			idUmowy = new Integer(request.getParameter("idUmowy"));
		} else {
			idUmowy = (Integer) request.getAttribute("idUmowy");
		}
		if (idUmowy == null) {
			log.error("Nie znaleziono umowy id=null");
		}
		
		Umowa umowa = new Umowa();
		umowa = umowaService.findById(idUmowy);
		// The office data comes from session attribute "DANE_OPS". Every $ops key below reads it
		// without a null check, so it must be present.
		DaneUzytkownika ops = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		
		Integer idOsoby = umowa.getOsoba().getIdOsoby();
		Osoba osoba = klientService.findById(idOsoby);
		
		// Kind "1" needs a template. Without one the handler stops early and the print page shows
		// only the message. rodzajUmowy must be non-null, as equals is called on it.
		if (umowa.getRodzajUmowy().equals("1") && umowa.getSzablonPisma() == null) {
			request.setAttribute("wydrukPisma", "Nie wybrano szablonu wydruku !");
			return mapping.findForward("printPismo");
		}
		
		Pracownik pracownik = new Pracownik();
		if (umowa.getIdPracownika() != null) {
			pracownik = pracownikService.findById(umowa.getIdPracownika());
		} else {
			pracownik = (Pracownik) session.getAttribute("logged");
		}
		
		SzablonPisma szablonPisma = umowa.getSzablonPisma();
		List listaDzialan = ListUtils.createListFromSet(umowa.getKontraktDzialaniaStron());		
		
		// Each placeholder is always present. A null field becomes "", so the template never
		// receives a null for these keys.
		Map zmienne = new HashMap();
		
		// klient
		zmienne.put("$imie", ResponseUtils.filter(osoba.getImie()));
		zmienne.put("$nazwisko", ResponseUtils.filter(osoba.getNazwisko()));
		if (osoba.getPesel() != null) {
			zmienne.put("$pesel", ResponseUtils.filter(osoba.getPesel()));	
		} else {
			zmienne.put("$pesel", "");
		}
		
		if (osoba.getDataUr() != null) {
			zmienne.put("$dataUr", DateUtils.getDataString(osoba.getDataUr()));
		} else {
			zmienne.put("$dataUr", "");
		}
		
		
		if (osoba.getUlica() != null) {
			zmienne.put("$ulica", ResponseUtils.filter(osoba.getUlica()));	
		} else {
			zmienne.put("$ulica", "");
		}
		if (osoba.getNrDomu() != null) {
			zmienne.put("$nrDomu", ResponseUtils.filter(osoba.getNrDomu()));	
		} else {
			zmienne.put("$nrDomu", "");
		}
		if (osoba.getNrLokalu() != null) {
			zmienne.put("$nrLokalu", ResponseUtils.filter(osoba.getNrLokalu()));	
		} else {
			zmienne.put("$nrLokalu", "");
		}
		if (osoba.getPoczta() != null) {
			zmienne.put("$poczta", ResponseUtils.filter(osoba.getPoczta()));	
		} else {
			zmienne.put("$poczta", "");
		}
		if (osoba.getMiejscowosc() != null) {
			zmienne.put("$miejscowosc", ResponseUtils.filter(osoba.getMiejscowosc()));	
		} else {
			zmienne.put("$miejscowosc", "");
		}
		if (osoba.getKodPocztowy() != null) {
			zmienne.put("$kodPocztowy", ResponseUtils.filter(osoba.getKodPocztowy()));	
		} else {
			zmienne.put("$kodPocztowy", "");
		}		
		
		// Only the first two elements of this result are used, and only for kind "1".
		String[] adres = AdresUtils.getAdresSafeMode(osoba);		
		
		// dane umowy
		if (umowa.getUrzedNrUmowy() != null) {
			zmienne.put("$numerUmowy", ResponseUtils.filter(umowa.getUrzedNrUmowy()));
		} else {
			zmienne.put("$numerUmowy", "");
		}
		
		
		if (umowa.getDataUmowy() != null) {
			zmienne.put("$dataUmowy", DateUtils.getDataString(umowa.getDataUmowy()));
		} else {
			zmienne.put("$dataUmowy", "");
		}
		
		if (umowa.getTrescUmowy() != null) {
			zmienne.put("$trescUmowy", ResponseUtils.filter(umowa.getTrescUmowy()));	
		} else {
			zmienne.put("$trescUmowy", "");
		}
		
		if (umowa.getPrzedmiotUmowy() != null) {
			zmienne.put("$przedmiotUmowy", ResponseUtils.filter(umowa.getPrzedmiotUmowy()));
		} else {
			zmienne.put("$przedmiotUmowy", "");
		}
		
		if (umowa.getKwotaPozyczki() != null) {
			// The amount is formatted by NumberUtils.getProperPolishDouble rather than escaped, as
			// it is a number.
			zmienne.put("$kwotaUmowy", NumberUtils.getProperPolishDouble(umowa.getKwotaPozyczki()));	
		} else {
			zmienne.put("$kwotaUmowy", "");
		}
		if (umowa.getUwagi() != null) {
			zmienne.put("$uwagi", ResponseUtils.filter(umowa.getUwagi()));		
		} else {
			zmienne.put("$uwagi", "");
		}
		// punkt obslugi	
		if (ops.getMiejscowosc() != null) {
			zmienne.put("$ops.miejscowosc", ResponseUtils.filter(ops.getMiejscowosc()));
		} else {
			zmienne.put("$ops.miejscowosc", "");
		}
		
		if (ops.getNazwa() != null) {
			zmienne.put("$ops.nazwa", ResponseUtils.filter(ops.getNazwa()));
		} else {
			zmienne.put("$ops.nazwa", "");
		}
		
		if (ops.getNrLokalu() != null) {
			zmienne.put("$ops.nrLokalu", ResponseUtils.filter(ops.getNrLokalu()));
		} else {
			zmienne.put("$ops.nrLokalu", "");
		}

		if (ops.getNrDomu() != null) {
			zmienne.put("$ops.nrDomu", ResponseUtils.filter(ops.getNrDomu()));
		} else {
			zmienne.put("$ops.nrDomu", "");
		}
		
		if (ops.getKodPocztowy() != null) {
			zmienne.put("$ops.kodPocztowy", ResponseUtils.filter(ops.getKodPocztowy()));
		} else {
			zmienne.put("$ops.kodPocztowy", "");
		}			
		
		if (ops.getPieczatka1() != null) {
			zmienne.put("$ops.pieczatka1", ResponseUtils.filter(ops.getPieczatka1()));
		} else {
			zmienne.put("$ops.pieczatka1", "");
		}		
		
		if (ops.getPieczatka2() != null) {
			zmienne.put("$ops.pieczatka2", ResponseUtils.filter(ops.getPieczatka2()));
		} else {
			zmienne.put("$ops.pieczatka2", "");
		}

		if (ops.getPieczatka3() != null) {
			zmienne.put("$ops.pieczatka3", ResponseUtils.filter(ops.getPieczatka3()));
		} else {
			zmienne.put("$ops.pieczatka3", "");
		}
		
		if (ops.getPieczatka4() != null) {
			zmienne.put("$ops.pieczatka4", ResponseUtils.filter(ops.getPieczatka4()));
		} else {
			zmienne.put("$ops.pieczatka4", "");
		}
		
		if (ops.getNrKonta() != null) {
			zmienne.put("$ops.nrKonta", ResponseUtils.filter(ops.getNrKonta()));
		} else {
			zmienne.put("$ops.nrKonta", "");
		}
		
		if (ops.getNip() != null) {
			zmienne.put("$ops.nip", ResponseUtils.filter(ops.getNip()));
		} else {
			zmienne.put("$ops.nip", "");
		}			
		
		// lista dzialan
		String dzialaniaOsoby = "";
		String zmianaDzialanaOsoby = "";
		String dzialaniaOsoby2 = "";
		String zmianaDzialanaOsoby2 = "";
		
		KontraktDzialania kontraktDzialania = null;
		List dzialania = new ArrayList();
		List dzialania2 = new ArrayList();
		List dzialaniaZmiana = new ArrayList();
		List dzialaniaZmiana2 = new ArrayList();
		for (int i=0; i<listaDzialan.size(); i++) {
			kontraktDzialania = (KontraktDzialania) listaDzialan.get(i);
			// An activity with a null type or a type outside 1 to 4 goes into no list. For example
			// two type-1 activities with texts "A" and "B" give "<br> - A<br> - B".
			if (kontraktDzialania.getCzyPlan() != null && kontraktDzialania.getCzyPlan().intValue() == 1) {
				dzialaniaOsoby += "<br> - " + ResponseUtils.filter(kontraktDzialania.getOsobaDzialania());
				dzialania.add(kontraktDzialania);
			} 
			if (kontraktDzialania.getCzyPlan() != null && kontraktDzialania.getCzyPlan().intValue() == 2) {
				zmianaDzialanaOsoby += "<br> - " + ResponseUtils.filter(kontraktDzialania.getOsobaDzialania());
				dzialaniaZmiana.add(kontraktDzialania);
			} 
			if (kontraktDzialania.getCzyPlan() != null && kontraktDzialania.getCzyPlan().intValue() == 3) {
				dzialaniaOsoby2 += "<br> - " + ResponseUtils.filter(kontraktDzialania.getOsobaDzialania());
				dzialania2.add(kontraktDzialania);
			}
			if (kontraktDzialania.getCzyPlan() != null && kontraktDzialania.getCzyPlan().intValue() == 4) {
				zmianaDzialanaOsoby2 += "<br> - " + ResponseUtils.filter(kontraktDzialania.getOsobaDzialania());
				dzialaniaZmiana2.add(kontraktDzialania);
			}					
		}
		zmienne.put("$lista.dzialanaOsosby", dzialaniaOsoby);
		zmienne.put("$lista.zmianaDzialanaOsoby", zmianaDzialanaOsoby);
		
		zmienne.put("$lista.2dzialanaOsosby", dzialaniaOsoby2);
		zmienne.put("$lista.2zmianaDzialanaOsoby", zmianaDzialanaOsoby2);

		// dane kontraktu (puste wartosci zamiast null)
		if (umowa.getKontraktPrzyczyny() != null) {
			zmienne.put("$kontrakt.przyczyny", ResponseUtils.filter(umowa.getKontraktPrzyczyny()));
		} else {
			zmienne.put("$kontrakt.przyczyny", "");
		}

		if (umowa.getKontraktMozliwosci() != null) {
			zmienne.put("$kontrakt.mozliwosci", ResponseUtils.filter(umowa.getKontraktMozliwosci()));
		} else {
			zmienne.put("$kontrakt.mozliwosci", "");
		}
				
		if (umowa.getKontraktOgraniczenia() != null) {
			zmienne.put("$kontrakt.ograniczenia", ResponseUtils.filter(umowa.getKontraktOgraniczenia()));
		} else {
			zmienne.put("$kontrakt.ograniczenia", "");
		}

		if (umowa.getKontraktCeleGlowne() != null) {
			zmienne.put("$kontrakt.celeGlowne", ResponseUtils.filter(umowa.getKontraktCeleGlowne()));
		} else {
			zmienne.put("$kontrakt.celeGlowne", "");
		}		
		
		if (umowa.getKontraktOcenaData() != null) {
			zmienne.put("$kontrakt.dataOcenyRealizacji", DateUtils.getDataString(umowa.getKontraktOcenaData()));
		} else {
			zmienne.put("$kontrakt.dataOcenyRealizacji", "");
		}	

		if (umowa.getKontraktUstalenia() != null) {
			zmienne.put("$kontrakt.ustalenia", ResponseUtils.filter(umowa.getKontraktUstalenia()));
		} else {
			zmienne.put("$kontrakt.ustalenia", "");
		}

		if (umowa.getKontraktOcena() != null) {
			zmienne.put("$kontrakt.ocena", ResponseUtils.filter(umowa.getKontraktOcena()));
		} else {
			zmienne.put("$kontrakt.ocena", "");
		}			
		
		
		// Dane na bezrobotnego
		if (umowa.getBezrobotnyPrzyczny() != null) {
			zmienne.put("$bezrobotny.przyczyny", ResponseUtils.filter(umowa.getBezrobotnyPrzyczny()));
		} else {
			zmienne.put("$bezrobotny.przyczyny", "");
		}
		
		if (umowa.getBezrobotnyMozliwosci() != null) {
			zmienne.put("$bezrobotny.mozliwosci", ResponseUtils.filter(umowa.getBezrobotnyMozliwosci()));
		} else {
			zmienne.put("$bezrobotny.mozliwosci", "");
		}
		
		if (umowa.getBezrobotnyOgraniczenia() != null) {
			zmienne.put("$bezrobotny.ograniczenia", ResponseUtils.filter(umowa.getBezrobotnyOgraniczenia()));
		} else {
			zmienne.put("$bezrobotny.ograniczenia", "");
		}
		
		if (umowa.getBezrobotnyDzialania() != null) {
			zmienne.put("$bezrobotny.przeciwdzialania", ResponseUtils.filter(umowa.getBezrobotnyDzialania()));
		} else {
			zmienne.put("$bezrobotny.przeciwdzialania", "");
		}
		
		if (umowa.getBezrobotnyNiepowodzenia() != null) {
			zmienne.put("$bezrobotny.niepowodzenia", ResponseUtils.filter(umowa.getBezrobotnyNiepowodzenia()));
		} else {
			zmienne.put("$bezrobotny.niepowodzenia", "");
		}
		
		if (umowa.getBezrobotnyEfekty() != null) {
			zmienne.put("$bezrobotny.efekty", ResponseUtils.filter(umowa.getBezrobotnyEfekty()));
		} else {
			zmienne.put("$bezrobotny.efekty", "");
		}
		
		if (umowa.getBezrobotnyCeleGlowne() != null) {
			zmienne.put("$bezrobotny.celeGlowne", ResponseUtils.filter(umowa.getBezrobotnyCeleGlowne()));
		} else {
			zmienne.put("$bezrobotny.celeGlowne", "");
		}
		
		if (umowa.getKontraktDataRealizacji2() != null) {
			// Two keys are filled from the same date, one with a trailing space in its name; the
			// value is the date object itself, not a DateUtils string.
			zmienne.put("$bezrobotny.2dataOcenyRealizacji ", umowa.getKontraktDataRealizacji2());
		} else {
			zmienne.put("$bezrobotny.2dataOcenyRealizacji ", "");
		}
		
		if (umowa.getKontraktDataRealizacji2() != null) {
			zmienne.put("$bezrobotny.2dataOcenyRealizacji", umowa.getKontraktDataRealizacji2());
		} else {
			zmienne.put("$bezrobotny.2dataOcenyRealizacji", "");
		}
		
		if (umowa.getBezrobotnyUstalenia() != null) {
			zmienne.put("$bezrobotny.ustalenia", ResponseUtils.filter(umowa.getBezrobotnyUstalenia()));
		} else {
			zmienne.put("$bezrobotny.ustalenia", "");
		}
		
		if (umowa.getKontraktOcena2() != null) {
			zmienne.put("$bezrobotny.ocena", ResponseUtils.filter(umowa.getKontraktOcena2()));
		} else {
			zmienne.put("$bezrobotny.ocena", "");
		}
		
		// The employee is taken from the agreement or, failing that, from session attribute
		// "logged". Either way, first and last name are joined with a space and then escaped.
		if (pracownik != null) {
			zmienne.put("$imieNazwiskoPracownika", ResponseUtils.filter(pracownik.getImie() + " " + pracownik.getNazwisko()));	
		} else {
			zmienne.put("$imieNazwiskoPracownika", "");
		}
		
		// Without a template the placeholders are merged into this fixed message text instead.
		String trescSzablonuPisma = "Nie wybrano szablonu!";
		if (szablonPisma != null) {
			trescSzablonuPisma = szablonPisma.getTresc();
		}
		// The merged text is always set, but only the "printPismo" view path needs it as its main
		// content.
		String wydruk = ParseWydruk.parseToString(zmienne, trescSzablonuPisma);
		request.setAttribute("wydrukPisma", wydruk);
		
		// For kind "1" the view gets the raw objects as well and can lay out the contract itself.
		if (umowa.getRodzajUmowy().equals("1")) {
			request.setAttribute("kontrakt", umowa);
			request.setAttribute("osoba", osoba);
			request.setAttribute("adres1", adres[0]);
			request.setAttribute("adres2", adres[1]);
			request.setAttribute("pracownik", pracownik);
			request.setAttribute("dzialania", dzialania);
			request.setAttribute("dzialania2", dzialania2);
			request.setAttribute("dzialaniaZmiana", dzialaniaZmiana);
			request.setAttribute("dzialaniaZmiana2", dzialaniaZmiana2);
			request.setAttribute("ops", ops);
			
			// wybor wydruku wg czesci kontraktu
			if (umowa.getCzesciKontraktu() == null || "A".equals(umowa.getCzesciKontraktu())) {
				return mapping.findForward("wydrukKontraktA");
			} else if ("B".equals(umowa.getCzesciKontraktu())) {
				return mapping.findForward("wydrukKontraktB");
			} else if ("AB".equals(umowa.getCzesciKontraktu())) {
				return mapping.findForward("wydrukKontraktAB");
			} else {
				return mapping.findForward("wydrukKontraktA");
			}
		} else {
			return mapping.findForward("printPismo");
		}
	}		
	
	/**
	 * Plain accessors through which the six services are injected.
	 */
	public UmowaService getUmowaService() {
		return umowaService;
	}

	public void setUmowaService(UmowaService umowaService) {
		this.umowaService = umowaService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}
	
	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public SzablonPismaService getSzablonPismaService() {
		return szablonPismaService;
	}

	public void setSzablonPismaService(SzablonPismaService szablonPismaService) {
		this.szablonPismaService = szablonPismaService;
	}
	
	

}
