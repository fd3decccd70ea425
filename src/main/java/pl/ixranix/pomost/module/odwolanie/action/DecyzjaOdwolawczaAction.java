package pl.ixranix.pomost.module.odwolanie.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.odwolanie.form.DecyzjaOdwolawczaForm;
import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.service.DecyzjaOdwolawczaService;
import pl.ixranix.pomost.service.OdwolanieService;
import pl.ixranix.pomost.util.DateUtils;

public class DecyzjaOdwolawczaAction extends SecureDispatchAction{
	private static Log log = LogFactory.getLog(DecyzjaOdwolawczaAction.class);
	private DecyzjaOdwolawczaService decyzjaOdwolawczaService;
	private OdwolanieService odwolanieService;
	
	public ActionForward prepareAddDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// new Integer throws NumberFormatException when idOdwolania is absent or not numeric.
		Integer idOdwolania = new Integer(request.getParameter("idOdwolania"));

		DecyzjaOdwolawczaForm decyzjaOdwolawczaForm = (DecyzjaOdwolawczaForm) form;
		// reset replaces the DecyzjaOdwolawcza only while the form is mutable. Turning that off
		// afterwards stops Struts' own reset on the save request from discarding the Odwolanie
		// attached here.
		decyzjaOdwolawczaForm.setMutable(true);
		decyzjaOdwolawczaForm.reset(mapping, request);
		
		Odwolanie odwolanie = new Odwolanie();
		odwolanie = odwolanieService.findById(idOdwolania);
		decyzjaOdwolawczaForm.getDecyzjaOdwolawcza().setOdwolanie(odwolanie);
		
		decyzjaOdwolawczaForm.setMutable(false);
		return mapping.findForward("vm");
	}
	
	
	public ActionForward prepareEditDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Integer idDecyzjiOdw = new Integer(request.getParameter("idDecyzjiOdw"));
		
		DecyzjaOdwolawcza decyzjaOdwolawcza = new DecyzjaOdwolawcza();
		decyzjaOdwolawcza = decyzjaOdwolawczaService.findById(idDecyzjiOdw);
		Integer idOdwolania = decyzjaOdwolawcza.getOdwolanie().getIdOdwolania();

		DecyzjaOdwolawczaForm decyzjaOdwForm = (DecyzjaOdwolawczaForm) form;
		decyzjaOdwForm.setMutable(true);
		decyzjaOdwForm.reset(mapping, request);
		decyzjaOdwForm.setMutable(false);
		
		// This is set after mutability is off, so the loaded entity stays in the form until the
		// save submit.
		decyzjaOdwForm.setDecyzjaOdwolawcza(decyzjaOdwolawcza);
		decyzjaOdwForm.setDataPodjecia(DateUtils.getDataString(decyzjaOdwolawcza.getDataPodjecia()));
		
		return mapping.findForward("vm");
	}
	
	
	public ActionForward deleteDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Integer idDecyzjiOdw = new Integer(request.getParameter("idDecyzjiOdw"));
		
		DecyzjaOdwolawcza decyzjaOdwolawcza = new DecyzjaOdwolawcza();
		decyzjaOdwolawcza = decyzjaOdwolawczaService.findById(idDecyzjiOdw);
		// This is read before remove so the forward can still carry the parent appeal id.
		Integer idOdwolania = decyzjaOdwolawcza.getOdwolanie().getIdOdwolania();

		decyzjaOdwolawczaService.remove(decyzjaOdwolawcza);
		request.setAttribute("idOdwolania", idOdwolania);
		
		return mapping.findForward("odwolanie");
	}
	
	public ActionForward saveDecyzja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		DecyzjaOdwolawcza decyzjaOdwolawcza = null;
		DecyzjaOdwolawczaForm decyzjaOdForm = (DecyzjaOdwolawczaForm) form;
		decyzjaOdwolawcza 					= decyzjaOdForm.getDecyzjaOdwolawcza();

		// Stringi do daty
		decyzjaOdwolawcza.setDataPodjecia(DateUtils.getDate(decyzjaOdForm.getDataPodjecia()));
		
		// The date comes from the form string. The Odwolanie read below is the one attached in
		// prepareAddDecyzja or loaded in prepareEditDecyzja.
		decyzjaOdwolawczaService.save(decyzjaOdwolawcza);
		Integer idOdwolania = decyzjaOdwolawcza.getOdwolanie().getIdOdwolania();
		
		request.setAttribute("idOdwolania", idOdwolania);
		return mapping.findForward("odwolanie");
	}

	/*
	 * Beans
	 */
	public DecyzjaOdwolawczaService getDecyzjaOdwolawczaService() {
		return decyzjaOdwolawczaService;
	}

	public void setDecyzjaOdwolawczaService(DecyzjaOdwolawczaService decyzjaOdwolawczaService) {
		this.decyzjaOdwolawczaService = decyzjaOdwolawczaService;
	}

	public OdwolanieService getOdwolanieService() {
		return odwolanieService;
	}

	public void setOdwolanieService(OdwolanieService odwolanieService) {
		this.odwolanieService = odwolanieService;
	}
	
		
}
