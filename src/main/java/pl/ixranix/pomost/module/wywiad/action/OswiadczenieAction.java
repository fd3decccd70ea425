package pl.ixranix.pomost.module.wywiad.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.OswiadczenieForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts dispatch action for adding, editing, saving and deleting an Oswiadczenie. Its services
 * are injected through the setters below.
 */
public class OswiadczenieAction extends SecureDispatchAction {

	private OswiadczenieService oswiadczenieService;
	private WywiadService wywiadService;
	private RodzinaService rodzinaService;
	private KlientService klientService;

	public ActionForward prepareAddOswiadczenie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		// A missing or non-numeric idKlienta parameter throws NumberFormatException here.
		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		if (idKlienta == null)
			log.error("Nie znaleziono klienta id=null");

		OswiadczenieForm oswiadczenieForm = (OswiadczenieForm) form;
		// The form is unlocked only for reset and initial setup, then locked again before
		// forwarding.
		oswiadczenieForm.setMutable(true);
		oswiadczenieForm.reset(mapping, request);

		Osoba osoba = klientService.findById(idKlienta);

		Oswiadczenie osw = new Oswiadczenie();
		osw.setOsoba(osoba);
		oswiadczenieForm.setOswiadczenie(osw);

		// The client must belong to a Rodzina. Its wywiady go to the view as the choices for
		// idWywiadu.
		Rodzina rodzina = rodzinaService.findByKlient(osoba);
		List listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
		request.setAttribute("listaWywiadow", listaWywiadow);
		oswiadczenieForm.setMutable(false);

		return mapping.findForward("vm");
	}

	public ActionForward saveOswiadczenie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		OswiadczenieForm oswiadczenieForm = (OswiadczenieForm) form;
		Oswiadczenie oswiadczenie = oswiadczenieForm.getOswiadczenie();
		ActionMessages errors = new ActionMessages();

		// Both checks run before returning, so every error is shown at once. The key string is the
		// value of ActionMessages.GLOBAL_MESSAGE.
		if (oswiadczenieForm.getIdWywiadu() == null || oswiadczenieForm.getIdWywiadu().length() == 0) {
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("oswiadczenie.wywiadError"));
		}
		if (oswiadczenieForm.getDataZlozenia() == null || !DateUtils.isDate(oswiadczenieForm.getDataZlozenia())) {
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("oswiadczenie.dataError"));
		}
		
		if (errors.size() > 0) {
			saveErrors(request, errors);
			return mapping.findForward("vm");
		}

		// idWywiadu was checked only for being non-empty. A non-numeric value throws
		// NumberFormatException on conversion.
		Wywiad wywiad = new Wywiad();
		wywiad = wywiadService.findById(new Integer(oswiadczenieForm.getIdWywiadu()));
		oswiadczenie.setWywiad(wywiad);
		// The form string was checked with DateUtils.isDate above, so the conversion here uses the
		// same format.
		oswiadczenie.setDataZlozenia(DateUtils.getDate(oswiadczenieForm.getDataZlozenia()));

		// Each free-text field is cut to at most 200 characters; a 250-character value keeps its
		// first 200. Null fields are left null.
		if (oswiadczenie.getDom() != null && (oswiadczenie.getDom().length() > 200))
			oswiadczenie.setDom(oswiadczenie.getDom().substring(0, 200));
		if (oswiadczenie.getDzialki() != null && (oswiadczenie.getDzialki().length() > 200))
			oswiadczenie.setDzialki(oswiadczenie.getDzialki().substring(0, 200));
		if (oswiadczenie.getGospodarstwo() != null && (oswiadczenie.getGospodarstwo().length() > 200))
			oswiadczenie.setGospodarstwo(oswiadczenie.getGospodarstwo().substring(0, 200));
		if (oswiadczenie.getInne() != null && (oswiadczenie.getInne().length() > 200))
			oswiadczenie.setInne(oswiadczenie.getInne().substring(0, 200));
		if (oswiadczenie.getInneRuchomosci() != null && (oswiadczenie.getInneRuchomosci().length() > 200))
			oswiadczenie.setInneRuchomosci(oswiadczenie.getInneRuchomosci().substring(0, 200));
		if (oswiadczenie.getMaszyny() != null && (oswiadczenie.getMaszyny().length() > 200))
			oswiadczenie.setMaszyny(oswiadczenie.getMaszyny().substring(0, 200));
		if (oswiadczenie.getNieruchomosci() != null && (oswiadczenie.getNieruchomosci().length() > 200))
			oswiadczenie.setNieruchomosci(oswiadczenie.getNieruchomosci().substring(0, 200));
		if (oswiadczenie.getSamochody() != null && (oswiadczenie.getSamochody().length() > 200))
			oswiadczenie.setSamochody(oswiadczenie.getSamochody().substring(0, 200));
		if (oswiadczenie.getZasobyPieniezne() != null && (oswiadczenie.getZasobyPieniezne().length() > 200))
			oswiadczenie.setZasobyPieniezne(oswiadczenie.getZasobyPieniezne().substring(0, 200));
		if (oswiadczenie.getZasobyPrzedmioty() != null && (oswiadczenie.getZasobyPrzedmioty().length() > 200))
			oswiadczenie.setZasobyPrzedmioty(oswiadczenie.getZasobyPrzedmioty().substring(0, 200));
		
		oswiadczenieService.save(oswiadczenie);
		// Drops any session copy stored under the same name before going back to the list.
		session.removeAttribute("listaWywiadow");
		return mapping.findForward("listaWywiadow");
	}

	public ActionForward prepareEditOswiadczenie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HttpSession session = request.getSession();
		Integer idOswiadczenia = null;

		// The request parameter wins. Otherwise the id is read as an Integer request attribute, so
		// another action can forward here without a parameter.
		String idOswiadczeniaS = request.getParameter("idOswiadczenia");
		if (idOswiadczeniaS != null) {
			idOswiadczenia = new Integer(request.getParameter("idOswiadczenia"));
		} else {
			idOswiadczenia = (Integer) request.getAttribute("idOswiadczenia");
		}
		if (idOswiadczenia == null)
			log.error("Nie znaleziono odwolania id=null");

		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		Oswiadczenie oswiadczenie = oswiadczenieService.findById(idOswiadczenia);

		// The Rodzina is looked up from the statement's own Osoba, not from the client held in the
		// session.
		Rodzina rodzina = rodzinaService.findByKlient(oswiadczenie.getOsoba());
		List listaWywiadow = wywiadService.findByRodzinaId(rodzina.getIdRodziny());
		request.setAttribute("listaWywiadow", listaWywiadow);

		OswiadczenieForm oswiadczenieForm = (OswiadczenieForm) form;
		oswiadczenieForm.setMutable(true);
		oswiadczenieForm.reset(mapping, request);
		oswiadczenieForm.setMutable(false);
		// The form is filled after reset so the loaded values are not cleared. The id and date are
		// set as strings because saveOswiadczenie validates and parses them from these fields.
		oswiadczenieForm.setOswiadczenie(oswiadczenie);
		// Needs the stored statement to have a Wywiad; for example, id 15 becomes "15".
		oswiadczenieForm.setIdWywiadu(oswiadczenie.getWywiad().getIdWywiadu() + "");
		oswiadczenieForm.setDataZlozenia(DateUtils.getDataString(oswiadczenie.getDataZlozenia()));

		return mapping.findForward("vm");
	}
		
	
	public ActionForward deleteOswiadczenie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// A missing or non-numeric idOswiadczenia throws NumberFormatException before anything is
		// removed.
		Integer idOsw = new Integer(request.getParameter("idOswiadczenia"));
		if (idOsw == null)
			log.error("Nie znaleziono oswiadczenia id=null");

		oswiadczenieService.remove(idOsw);

		return mapping.findForward("listaWywiadow");
	}

	public OswiadczenieService getOswiadczenieService() {
		return oswiadczenieService;
	}

	public void setOswiadczenieService(OswiadczenieService oswiadczenieService) {
		this.oswiadczenieService = oswiadczenieService;
	}

	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

}
