package pl.ixranix.pomost.module.system.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
import pl.ixranix.pomost.module.system.form.WzorzecDecyzjiForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;

/**
 * Lists, edits, deletes and archives decision templates.
 */
public class WzorceDecyzjiAction extends SecureDispatchAction {
	
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	SlowoService slowoService;
	SlownikService slownikService;
	
	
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

	public WzorzecDecyzjiService getWzorzecDecyzjiService() {
		return wzorzecDecyzjiService;
	}

	public void setWzorzecDecyzjiService(
			WzorzecDecyzjiService wzorzecDecyzjiService) {
		this.wzorzecDecyzjiService = wzorzecDecyzjiService;
	}

	public ActionForward lista(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {

		List wzoryDecyzji = null;
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa)request.getSession().getAttribute("grupa");
		
		// When parameter "76" equals "1", templates are filtered by the group's "zastepcza" flag.
		// A missing group or flag counts as 0.
		boolean opsCzyPcpr = du.getParametryValue("76")!=null && du.getParametryValue("76").equals("1");
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if(g != null && g.getZastepcza() != null){
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		} else {
			wzoryDecyzji = wzorzecDecyzjiService.findAll();
		}

		List archiwalne = new ArrayList();
		// Archived templates are moved out of the list in place. The i-- re-checks the element
		// that slides into the removed slot. For [A, B(arch), C], B is removed at i=1, C moves to
		// index 1, i goes back to 0, and the loop then checks C at 1.
		for(int i=0; i<wzoryDecyzji.size(); i++)
		{
			WzorzecDecyzji wz = (WzorzecDecyzji)wzoryDecyzji.get(i);
			// A null archive flag counts as active. Only the value 1 marks a template as archived.
			if(wz.getCzyArchiwum()!=null && wz.getCzyArchiwum().equals(new Integer(1)))
			{
				archiwalne.add(wzoryDecyzji.remove(i));
				i--;
			}
		}
		
		request.getSession().setAttribute("listaWzorcow",wzoryDecyzji);
		request.getSession().setAttribute("listaWzorcowArch",archiwalne);
		return mapping.findForward("listaStrona");
	}
	
	/**
	 * Categories come from dictionary "178" and are sorted by text. Any failure is only printed,
	 * so the page still opens with whatever list the session already holds.
	 */
	private void putToSessionOrderedListOfKategoriaWzorca(HttpSession session) {
		List <Slowo> lista = null;
		try {
			Slownik slownik = slownikService.findById("178"); 
			lista = slowoService.findSlowaBySlownik(slownik);
			Collections.sort(lista, new Comparator<Slowo>(){
				public int compare(Slowo o1, Slowo o2) {
					return o1.getTekst().compareTo(o2.getTekst());
				}
			});
			session.setAttribute("KODKATEGORIIWZORCADECYZJI", lista);

		} catch (Exception e) {
			e.printStackTrace();
		}				
	}

	public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		putToSessionOrderedListOfKategoriaWzorca(request.getSession());
		
		WzorzecDecyzjiForm wzorzecForm = (WzorzecDecyzjiForm)form;
		// Reset runs while the form is mutable. Editing then loads the stored template and
		// switches the form back to not mutable.
		wzorzecForm.setMutable(true);
		wzorzecForm.reset(mapping, request);
		return mapping.findForward("strona");
	}
	
	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		String id = request.getParameter("id");
		putToSessionOrderedListOfKategoriaWzorca(request.getSession());
		WzorzecDecyzjiForm wzorzecForm = (WzorzecDecyzjiForm)form;
		wzorzecForm.setMutable(true);
		wzorzecForm.reset(mapping, request);
		WzorzecDecyzji wzorzecDecyzji = wzorzecDecyzjiService.findById(id);
		wzorzecForm.setWzorzec(wzorzecDecyzji);
		wzorzecForm.setMutable(false);
		return mapping.findForward("strona");
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {
		WzorzecDecyzjiForm wzorzecForm = (WzorzecDecyzjiForm)form;
		WzorzecDecyzji wzorzec = wzorzecForm.getWzorzec();
		wzorzecDecyzjiService.save(wzorzec);	
		// The category list is refreshed after saving so the list page shows current categories.
		putToSessionOrderedListOfKategoriaWzorca(request.getSession());
		return mapping.findForward("lista");
	}
	
	public ActionForward delete(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {	
		
		ActionMessages errors = new ActionMessages();
		
		String id = request.getParameter("id");
		try {
			// Any failure during removal is reported as the template having related data, and the
			// user still returns to the list.
			wzorzecDecyzjiService.remove(id);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wzorzec.sa.powiazane.dane"));
			saveErrors(request, errors);
		}
		
		return mapping.findForward("lista");
	}
	
	public ActionForward archiwizuj(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {	
		
		ActionMessages errors = new ActionMessages();
		
		String id = request.getParameter("id");
		try {
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(id);
			// Archiving sets the flag to 1 and restoring sets it to 0. The list splits templates
			// on exactly these values.
			wzorzec.setCzyArchiwum(new Integer(1));
			wzorzecDecyzjiService.save(wzorzec);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("blad.archiwizowania"));
			saveErrors(request, errors);
		}
		
		return mapping.findForward("lista");
	}
	
	public ActionForward przywrocZArch(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)throws Exception {	
		
		ActionMessages errors = new ActionMessages();
		
		String id = request.getParameter("id");
		try {
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(id);
			wzorzec.setCzyArchiwum(new Integer(0));
			wzorzecDecyzjiService.save(wzorzec);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("blad.odarchiwizowania"));
			saveErrors(request, errors);
		}
		
		return mapping.findForward("lista");
	}

}
