package pl.ixranix.pomost.module.system.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.GrupaSlowForm;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.service.GrupaSlowService;

/**
 * Akcje zwiazane z zarzadzaniem grupami slow
 * 
 */

public class GrupaSlowAction extends SecureDispatchAction {

	
	GrupaSlowService grupaSlowService;


	public GrupaSlowService getGrupaSlowService() {
		return grupaSlowService;
	}
	public void setGrupaSlowService(GrupaSlowService grupaSlowService) {
		this.grupaSlowService = grupaSlowService;
	}
	
	/**
	 * Przygotowanie do dodania nowej grupy slow
	 */
	public ActionForward prepareAdd(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		GrupaSlowForm grupaSlowForm = (GrupaSlowForm)form;
		// The form is mutable while the new object is being set; later writes depend on what
		// setMutable controls in the form.
		grupaSlowForm.setMutable(true);			
		grupaSlowForm.setGrupa(new GrupaSlow());
		return mapping.findForward("edycja");
	}
	
	public ActionForward prepareEdit(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		GrupaSlowForm grupaSlowForm = (GrupaSlowForm)form;
		grupaSlowForm.setMutable(true);
		// Clears what the form held before, then fills it with the chosen group.
		grupaSlowForm.reset(mapping, request);
		// id grupy do edycji
		String id = request.getParameter("idGrupy");
		GrupaSlow grSlow = new GrupaSlow();
		try{
			// A missing or non-numeric idGrupy is caught and printed, and the empty GrupaSlow is
			// edited instead; a null id gives a NumberFormatException here as well.
			grSlow = grupaSlowService.getById(new Integer(id));
		}catch(NumberFormatException e){
			e.printStackTrace();
		}
		grupaSlowForm.setGrupa(grSlow);
		// Locks the form after loading so that later binding does not overwrite the group.
		grupaSlowForm.setMutable(false);
		return mapping.findForward("edycja");
	}

	public ActionForward save(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();		
		// Read but not used; groups are not limited by client.
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		
		GrupaSlowForm grupaSlowForm = (GrupaSlowForm)form;
		GrupaSlow grupaSlow = grupaSlowForm.getGrupa();
		// zapis grupy do bazy
		grupaSlowService.save(grupaSlow);
		return mapping.findForward("listaAkcja");
	}
	
	/** 
	 * Lista grup slow
	 */
	public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		// Copied into a new list so the view gets a separate list apart from the service's
		// collection.
		List<GrupaSlow> grupy = new ArrayList<GrupaSlow>(grupaSlowService.findAll());
		request.setAttribute("grupy", grupy);
		return mapping.findForward("lista");
	}
	
	public ActionForward deleteGrupa(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception
	
	{
		HttpSession session = request.getSession();
		// id zbierane jako String - nalezy je parsowac
		String id = request.getParameter("idGrupy");
		GrupaSlow grupaSlow = null;
		try{
			// A bad id skips the delete; an id that parses but is not found is passed to remove as
			// null.
			grupaSlow = grupaSlowService.getById(new Integer(id));
			grupaSlowService.remove(grupaSlow);
		}catch(NumberFormatException e){
			System.out.println("Nie ma co wyrzucac");
		}
		// Goes through the list action, so the request attribute "grupy" is filled again.
		return lista(mapping, form, request, response);
	}
	
}
