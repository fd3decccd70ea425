package pl.ixranix.pomost.module.system.action;

import java.util.Collections;
import java.util.Comparator;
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
import pl.ixranix.pomost.module.system.form.SzablonPolWyplatyForm;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SzablonWyplatyService;

/**
 * Akcja obslugujaca funkcje zwiazane z szablonami wyplat.
 */
public class SzablonWyplatyAction extends SecureDispatchAction {

	/**
	 * The logger is registered under SzablonWydrukuAction, so entries from this class appear under
	 * that name.
	 */
	private static final Log log = LogFactory.getLog(SzablonWydrukuAction.class);
	private DaneUzytkownikaService daneUzytkownikaService;
	private SzablonWyplatyService szablonWyplatyService;
	SlowoService slowoService;
	SlownikService slownikService;

	public SzablonWyplatyService getSzablonWyplatyService() {
		return szablonWyplatyService;
	}

	public void setSzablonWyplatyService(SzablonWyplatyService szablonWyplatyService) {
		this.szablonWyplatyService = szablonWyplatyService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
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

	public ActionForward lista(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		List szablonyWyplaty = szablonWyplatyService.findAll();

		request.getSession().setAttribute("szablony", szablonyWyplaty);

		return mapping.findForward("lista");
	}

	/**
	 * Same session list as in SzablonWydrukuAction: dictionary 179 under the same key, so both
	 * pages share it.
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

		SzablonPolWyplatyForm szablonForm = (SzablonPolWyplatyForm) form;
		// Unlike prepareEdit, there is no reset; the form just gets a fresh, empty entity.
		szablonForm.setSzablon(new SzablonWyplatyKlienta());
		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());

		return mapping.findForward("dodawanieEdycja");
	}


	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String id = request.getParameter("id");

		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());
		SzablonPolWyplatyForm szablonForm = (SzablonPolWyplatyForm) form;
		szablonForm.setMutable(true);
		szablonForm.reset(mapping,request);	

		// new Integer throws NumberFormatException when id is missing or not numeric; here it is
		// not caught.
		SzablonWyplatyKlienta swk = szablonWyplatyService.getById(new Integer(id));
		if (log.isDebugEnabled()) {
			log.debug("tresc szablonu: " + swk.getDanePodstawowe());
		}
		szablonForm.setSzablon(swk);

		szablonForm.setMutable(false);

		return mapping.findForward("dodawanieEdycja");
	}

	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		SzablonPolWyplatyForm szablonForm = (SzablonPolWyplatyForm) form;
		SzablonWyplatyKlienta szablonWydruku = szablonForm.getSzablon();

		szablonWyplatyService.save(szablonWydruku);

		szablonForm.setMutable(true);
		szablonForm.reset(mapping,request);
		// The session list is rebuilt even though the flow goes on to the list view.
		putToSessionOrderedListOfKategoriaSzablonu(request.getSession());

		return mapping.findForward("listaAkcja");
	}

	public ActionForward delete(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String id = request.getParameter("id");

		try {
			// Parse and lookup errors are caught here as well, so a bad id gives the same message
			// as a failed delete.
			szablonWyplatyService.remove(szablonWyplatyService.getById(new Integer(id)));
		} catch (Exception e) {
			log.debug("Nie mozna usunac szablonu wyplaty o id: " + id);
			ActionMessages messages = new ActionMessages();
			messages.add("", new ActionMessage("delete.szablonWyplaty.action"));
			saveErrors(request, messages);
		}

		return mapping.findForward("listaAkcja");
	}
}
