package pl.ixranix.pomost.module.piecza.rodzina.action;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.piecza.rodzina.form.RodzinaWspierajacaForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.RodzinaWspierajacaService;

/**
 * Action wykonująca czynności przypisywania rodziny wspierającej oraz
 * budowania historii wspierających.
 * 
 */
public class RodzinaWspierajacaAction extends SecureDispatchAction {

	/**
	 * The three services are set through the setters below. None is created in this class.
	 */
	RodzinaWspierajacaService rodzinaWspierajacaService;
	RodzinaService rodzinaService;
	KlientService klientService;
	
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

	public RodzinaWspierajacaService getRodzinaWspierajacaService() {
		return rodzinaWspierajacaService;
	}

	public void setRodzinaWspierajacaService(
			RodzinaWspierajacaService rodzinaWspierajacaService) {
		this.rodzinaWspierajacaService = rodzinaWspierajacaService;
	}
	
	/**
	 * ustawNieaktualna ends the RodzinaRodzinaWspierajaca relation between
	 * the client's Rodzina and the given supporting Rodzina by setting its
	 * end date (dataDo) to today, then lists the client's supporting families.
	 */
	public ActionForward ustawNieaktualna (ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		List<RodzinaRodzinaWspierajaca> listaRodzinWspierajacych = null;
		Integer idWspierajacej = null;
		Integer idRodziny = null;
		RodzinaRodzinaWspierajaca rrw = null;
		try {
			// new Integer throws NumberFormatException on a missing or non-numeric parameter, and
			// the catch below handles it.
			idWspierajacej = new Integer(request.getParameter("id"));
			idRodziny = new Integer (request.getParameter("idRodziny"));
			Rodzina rWspierajaca = rodzinaService.findById(idWspierajacej);
			Rodzina rKlienta = rodzinaService.findById(idRodziny);
			// The client's family is refreshed before its supporting families are copied, so the
			// list passed to the page comes from the refreshed entity.
			rodzinaService.refresh(rKlienta);
			// The copy is taken before dataDo is set below and is the list the page receives.
			listaRodzinWspierajacych = new ArrayList<RodzinaRodzinaWspierajaca>
				(rKlienta.getRodzinyWspierajace());
			//	szukamy w historii rodziny wspierajacej pozycji dotyczacej
			//	rodziny klienta i ustawiamy date do
			List<RodzinaRodzinaWspierajaca> historiaWspierajacej =
				new ArrayList<RodzinaRodzinaWspierajaca>(rWspierajaca.getRodzinyWspierane());
			// Entries are matched by family id, not by object identity. Only the first match gets
			// an end date, because of the break.
			for(RodzinaRodzinaWspierajaca rodzinaRodzinaWspierajaca : historiaWspierajacej) {
				if(rodzinaRodzinaWspierajaca.getRodzina().getIdRodziny().equals(rKlienta.getIdRodziny())) {
					rodzinaRodzinaWspierajaca.setDataDo(new Date());
					rrw = rodzinaRodzinaWspierajaca;
					break;
				}
			}
			// rrw is still null here when no history entry belongs to the client's family.
			rodzinaWspierajacaService.save(rrw);
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("rodzinawspr.ustawiono"));
            saveErrors(request, errors);
            request.setAttribute("idWspierajacej", idWspierajacej);
		} catch (Exception e) {
			log.error("Nie udalo sie ustawic daty do rodziny wspierajacej", e);
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("errors.sprobojJeszczeRazLubKontakt"));
            saveErrors(request, errors);
            request.setAttribute("listaRodzinWspierajacych", listaRodzinWspierajacych);
            return mapping.findForward("listaRodzinWspierajacych");
		}
		if(idWspierajacej == null) {
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("errors.brakWspierajacychWSystemie"));
            saveErrors(request, errors);
            request.getParameterMap();
            return mapping.findForward("listaRodzinWspierajacych");
		} else {
			request.setAttribute("listaRodzinWspierajacych", listaRodzinWspierajacych);
			return mapping.findForward("listaRodzinWspierajacych");
		}
	}
	
	
	public ActionForward prepareAddToRodzina (ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// Both branches forward to the same page. When there are no supporting families, the page
		// gets only the message and no list attribute.
		List<Rodzina> listaRodzinWspierajacych = new
			ArrayList<Rodzina>(rodzinaService.findWspierajace());
			
		if(listaRodzinWspierajacych.size() < 1) {
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("errors.brakWspierajacychWSystemie"));
            saveErrors(request, errors);
            request.getParameterMap();
            return mapping.findForward("listaRodzinWspierajacychFull");
		} else {
			request.setAttribute("listaRodzinWspierajacych", listaRodzinWspierajacych);
			return mapping.findForward("listaRodzinWspierajacychFull");
		}
		
		
	}
	
	public ActionForward historiaRodzinyWspierajacej (ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Rodzina rWspierajaca = null;
		Integer idWspierajacej = null;
		RodzinaWspierajacaForm rwForm = (RodzinaWspierajacaForm) form;
		try {
			// A missing parameter also raises NumberFormatException. rWspierajaca then stays null
			// and only the forward happens.
			idWspierajacej = new Integer(request.getParameter("idWspierajacej"));
			rWspierajaca = rodzinaService.findById(idWspierajacej);
			request.setAttribute("idWspierajacej", idWspierajacej);
		} catch (NumberFormatException e) {
			idWspierajacej = null;
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("errors.sprobojJeszczeRazLubKontakt"));
            saveErrors(request, errors);
		}
		if(rWspierajaca != null) {
			List<RodzinaRodzinaWspierajaca> historiaWspierajacej =
				new ArrayList<RodzinaRodzinaWspierajaca>(rWspierajaca.getRodzinyWspierane());
			request.setAttribute("pozycjeRodzinyWspierajacej", historiaWspierajacej);
			// These forms clear their fields on reset only while mutable. The flag is on just for
			// this reset, which empties the history before it is refilled. It is off again
			// afterwards, so the filled history can reach the submit that saveRodzinaHistory
			// handles.
			rwForm.setMutable(true);
			rwForm.reset(mapping, request);
			for (RodzinaRodzinaWspierajaca rodzinaRodzinaWspierajaca : historiaWspierajacej) {
				rwForm.getHistoriaRodzinyWspierajacej().add(rodzinaRodzinaWspierajaca);
			}
			request.setAttribute("rodzina", rWspierajaca);
			rwForm.setMutable(false);
		}
		return mapping.findForward("rodzinaWspierajacaHistoria");
	}

	public ActionForward saveRodzinaHistory (ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Rodzina rWspierajaca = null;
		Integer idWspierajacej = null;
		RodzinaWspierajacaForm rwForm = (RodzinaWspierajacaForm) form;
		try {
			idWspierajacej = new Integer(request.getParameter("idWspierajacej"));
			rWspierajaca = rodzinaService.findById(idWspierajacej);
			request.setAttribute("idWspierajacej", idWspierajacej);
		} catch (NumberFormatException e) {
			idWspierajacej = null;
			ActionMessages errors = new ActionMessages();
            errors.add(ActionErrors.GLOBAL_MESSAGE,
            		new ActionMessage("errors.sprobojJeszczeRazLubKontakt"));
            saveErrors(request, errors);
		}
		// Every entry the form holds is saved, even when idWspierajacej failed to parse. This
		// happens before the history is reread.
		for (RodzinaRodzinaWspierajaca rw : rwForm.getHistoriaRodzinyWspierajacej()) {
			rodzinaWspierajacaService.save(rw);
		}
		// After saving, the history is read again from the entity and the form is refilled with
		// it, so the page shows stored values.
		if(rWspierajaca != null) {
			List<RodzinaRodzinaWspierajaca> historiaWspierajacej =
				new ArrayList<RodzinaRodzinaWspierajaca>(rWspierajaca.getRodzinyWspierane());
			request.setAttribute("pozycjeRodzinyWspierajacej", historiaWspierajacej);
			rwForm.setMutable(true);
			rwForm.reset(mapping, request);
			for (RodzinaRodzinaWspierajaca rodzinaRodzinaWspierajaca : historiaWspierajacej) {
				rwForm.getHistoriaRodzinyWspierajacej().add(rodzinaRodzinaWspierajaca);
			}
			request.setAttribute("idWspierajacej", idWspierajacej);
			request.setAttribute("rodzina", rWspierajaca);
			rwForm.setMutable(false);
		}
		return mapping.findForward("rodzinaWspierajacaHistoria");
	}
	
	/**
	 * addWspierajaca creates a RodzinaRodzinaWspierajaca relation between
	 * the Rodzina (of the client given by idKlienta, or given directly by
	 * idRodziny) and the supporting Rodzina given by idWspierajacej, unless
	 * that family already supports it. Then lists the supporting families.
	 */
	
	public ActionForward addWspierajaca (ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
        //Zawsze próbujemy pobrać id klienta:
		Integer idKlienta = null;
        try {
			// Integer.parseInt(null) throws NumberFormatException, so a missing idKlienta only
			// leaves it null and logs at debug level.
			idKlienta = Integer.parseInt(request.getParameter("idKlienta"));
		} catch (NumberFormatException e) {
			log.debug("parametr idKlienta z requesta" + request.getParameter("idKlienta"), e);
		}
		Integer idRodziny = null;
		try {
			idRodziny = Integer.parseInt(request.getParameter("idRodziny"));
		} catch (Exception e) {
			log.debug("parametr idRodziny z requesta" + request.getParameter("idRodziny"), e);
		}
		Osoba klient=null;
        Rodzina rodzina = null;
        if (idKlienta == null) {
        	log.error("Nie znaleziono idKlienta w requescie id=null");
        } else {
            klient = klientService.findById(idKlienta);
            rodzina = klient.getRodzina();
            rodzinaService.refresh(rodzina);
        }
        // When both ids are given, idRodziny wins, because this replaces the family taken from the
        // client. The family found here is not refreshed at this point.
        if( idRodziny == null ) {
        	log.error("Nie znaleziono idRodziny w requescie id=null");
    	} else {
        	rodzina = rodzinaService.findById(idRodziny);
        }
		Rodzina rWspierajaca = null;
		try {
			// A missing or non-numeric idWspierajacej leaves rWspierajaca null. Nothing is added,
			// but the list is still shown.
			rWspierajaca = rodzinaService.findById(new Integer(request.getParameter("idWspierajacej")));
		} catch (NumberFormatException e) {
			rWspierajaca = null;
		}
		if(rWspierajaca != null) {
			// A family already supported by rWspierajaca gets a message instead of a second
			// relation.
			if(rodzina.czyRodzinaJestWspieranaPrzez(rWspierajaca)) {
				ActionMessages errors = new ActionMessages();
	            errors.add(ActionErrors.GLOBAL_MESSAGE,
	            		new ActionMessage("errors.rodzinaWspierajacaJuzJest"));
	            saveErrors(request, errors);
	        }else {
				// The new relation is dated today, and the slot after that date is left null.
				RodzinaRodzinaWspierajaca rw =  new RodzinaRodzinaWspierajaca(new Date(), null,
						rodzina, rWspierajaca);
				rodzinaWspierajacaService.save(rw);
			}
		}
		// At least one of idKlienta or idRodziny must be given, because rodzina is dereferenced
		// here. The refresh makes a relation saved just above appear in getRodzinyWspierajace.
		rodzinaService.refresh(rodzina);
		List<RodzinaRodzinaWspierajaca> listaRodzinWspierajacych = new ArrayList<RodzinaRodzinaWspierajaca>(
				rodzina.getRodzinyWspierajace());
		request.setAttribute("listaRodzinWspierajacych", listaRodzinWspierajacych);
		return mapping.findForward("listaRodzinWspierajacych");
	}

	/**
	 * Resolves the family from the same parameters, with the same idRodziny precedence, as
	 * addWspierajaca, but only lists.
	 */
	public ActionForward listaRodzinWspierajacych (ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
        //Zawsze próbujemy pobrać id klienta:
		Integer idKlienta = null;
        try {
			idKlienta = Integer.parseInt(request.getParameter("idKlienta"));
		} catch (NumberFormatException e) {
			log.debug("parametr idKlienta z requesta" + request.getParameter("idKlienta"), e);
		}
		Integer idRodziny = null;
		try {
			idRodziny = Integer.parseInt(request.getParameter("idRodziny"));
		} catch (Exception e) {
			log.debug("parametr idRodziny z requesta" + request.getParameter("idRodziny"), e);
		}
		Osoba klient=null;
        Rodzina rodzina = null;
        if (idKlienta == null) {
        	log.error("Nie znaleziono idKlienta w requescie id=null");
        } else {
            klient = klientService.findById(idKlienta);
            rodzina = klient.getRodzina();
            rodzinaService.refresh(rodzina);
        }
        if( idRodziny == null ) {
        	log.error("Nie znaleziono idRodziny w requescie id=null");
    	} else {
        	rodzina = rodzinaService.findById(idRodziny);
        }
		List<RodzinaRodzinaWspierajaca> listaRodzinWspierajacych = new ArrayList<RodzinaRodzinaWspierajaca>(
				rodzina.getRodzinyWspierajace());
		request.setAttribute("listaRodzinWspierajacych", listaRodzinWspierajacych);
		return mapping.findForward("listaRodzinWspierajacych");
	}
	
}
