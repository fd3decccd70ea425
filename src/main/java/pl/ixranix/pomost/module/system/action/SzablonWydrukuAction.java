package pl.ixranix.pomost.module.system.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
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
import pl.ixranix.pomost.module.system.form.SzablonWydrukuForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SzablonWydrukuService;

/**
 * Struts dispatch action for print templates; the list it builds depends on the branch's
 * parameters and the user's group.
 */
public class SzablonWydrukuAction extends SecureDispatchAction {

	private static final Log log = LogFactory.getLog(SzablonWydrukuAction.class);
	private DaneUzytkownikaService daneUzytkownikaService;
	private SzablonWydrukuService szablonWydrukuService;
	SlowoService slowoService;
	SlownikService slownikService; 

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public SzablonWydrukuService getSzablonWydrukuService() {
		return szablonWydrukuService;
	}

	public SlownikService getSlownikService() {
		return slownikService;
	}


	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}

	public SlowoService getSlowoService() {
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService) {
		this.szablonWydrukuService = szablonWydrukuService;
	}

	public ActionForward lista(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		List szablony = szablonWydrukuService.findAll();
		List <SzablonWydruku>szablonyDoWyswietlenia = new ArrayList<SzablonWydruku>() ; 
		List <SzablonWydruku>szablonyDecyzji = null; 
		Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");		
		// The session attribute logged must hold a Pracownik, otherwise this line throws; its
		// branch selects the parameter set.
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik)request.getSession().getAttribute("logged")).getFilia());

		// Parameter 76 equal to "1" switches to queries filtered by iCzyZastepcza; any other
		// value, or none, takes the plain queries.
		boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1")) ? true : false;
		if (opsCzyPcpr) {

			// Stays 0 when there is no group in the session or the group has no zastepcza value.
			int iCzyZastepcza = 0;
			if (g != null) {
				if (g.getZastepcza()!= null) {
					iCzyZastepcza = g.getZastepcza().shortValue();
				}
			}
			// Parameter 44 equal to "2" excludes archival templates in both branches.
			if ((du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2"))) {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			}
			else{
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
		} else if ((du.getParametryValue("44")!= null && du.getParametryValue("44").equals("2"))) {
			szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
		} else {
			szablonyDecyzji = szablonWydrukuService.findAll();
		}

		Iterator <SzablonWydruku>iterSzab = szablonyDecyzji.iterator();
		while (iterSzab.hasNext()) {
			SzablonWydruku szwyd = iterSzab.next();
			// Null entries, entries with no category and those whose category is "postanowienie"
			// (case and outer spaces ignored) are left out of the list.
			if (szwyd == null || szwyd.getKategoria() == null) {
			} else if (szwyd.getKategoria().toLowerCase().trim().equals("postanowienie")) {
			} else {
				szablonyDoWyswietlenia.add(szwyd);
			}
		}
		// Stored in the session, not the request, so the list outlives this request and is shared
		// with the wyplaty list, which uses the same key.
		request.getSession().setAttribute("szablony", szablonyDoWyswietlenia);

		return mapping.findForward("lista");
	}

	/**
	 * Puts the words of dictionary 179 into the session, sorted by text with String.compareTo, so
	 * case-sensitive. A word with null text throws, and any failure leaves the session attribute
	 * as it was.
	 */
	private void putToSessionOrderedListOfKategoriaSzablonu(HttpSession session) {
		List<Slowo> lista = null;
		try {
			Slownik slownik = slownikService.findById("179"); 
			lista = slowoService.findSlowaBySlownik(slownik);
			// sortowanie listy po tekscie jako po Stringu
			Collections.sort(lista, new Comparator<Slowo>(){
				public int compare(Slowo o1, Slowo o2) {
					return o1.getTekst().compareTo(o2.getTekst());
				}});

			session.setAttribute("KODKATEGORIISZABLONUWYDRUKU", lista);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public ActionForward prepareAdd(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		SzablonWydrukuForm szablonForm = (SzablonWydrukuForm) form;
		szablonForm.setMutable(true);
		szablonForm.reset(mapping,request);	
		// The category list is needed by the page before it is shown.
		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());

		return mapping.findForward("strona");
	}


	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String id = request.getParameter("id");

		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());
		SzablonWydrukuForm szablonForm = (SzablonWydrukuForm) form;
		szablonForm.setMutable(true);
		// Reset runs before the template is loaded, so no fields from an earlier edit are left on
		// the form.
		szablonForm.reset(mapping,request);	

		SzablonWydruku szablonWydruku = szablonWydrukuService.findById(id);
		if (log.isDebugEnabled()) {
			// Logs the whole template text, so only at debug level.
			log.debug("tresc szablonu: " + szablonWydruku.getTresc());
		}
		szablonForm.setSzablon(szablonWydruku);
		
		// The form is not locked again after reset in prepareAdd, only after an edit is loaded.
		szablonForm.setMutable(false);

		return mapping.findForward("strona");
	}

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		SzablonWydrukuForm szablonForm = (SzablonWydrukuForm) form;
		SzablonWydruku szablonWydruku = szablonForm.getSzablon();

		szablonWydrukuService.save(szablonWydruku);

		szablonForm.setMutable(true);
		szablonForm.reset(mapping,request);
		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());

		return mapping.findForward("listaAkcja");
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String id = request.getParameter("id");

		try {
			// Removal can fail, for example when the template is still referenced; the error is
			// then shown as the message delete.szablon.action instead of being thrown.
			szablonWydrukuService.remove(id);
		} catch (Exception e) {
			log.debug("Nie mozna usunac szablonu wydruku o id: " + id);
			ActionMessages messages = new ActionMessages();
			messages.add("", new ActionMessage("delete.szablon.action"));
			saveErrors(request, messages);
		}

		return mapping.findForward("listaAkcja");
	}
}
