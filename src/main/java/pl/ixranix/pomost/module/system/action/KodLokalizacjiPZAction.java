package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * The institution's location code (kod lokalizacji) sent to the central registers: shown and
 * changed on its own page.
 */
public class KodLokalizacjiPZAction extends SecureDispatchAction {

	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Shows the code of the institution in the session ("DANE_OPS").
	 */
	public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// DANE_OPS must already be in the session; it is dereferenced without a check.
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		request.setAttribute("kodLokalizacji", daneOps.getKodLokalizacji());
		return mapping.findForward("kodLokalizacjiPZ");
	}

	/**
	 * Saves the code from the "kodLokalizacji" parameter (trimmed) on the institution and in the session.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HttpSession session = request.getSession();
		DaneUzytkownika daneOps = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		String kodLokalizacji = request.getParameter("kodLokalizacji");
		// A missing parameter stores null. A blank one trims to "".
		daneOps.setKodLokalizacji(kodLokalizacji != null ? kodLokalizacji.trim() : null);
		daneUzytkownikaService.save(daneOps);
		// Set again after the save so the session attribute is written with the changed object.
		session.setAttribute("DANE_OPS", daneOps);
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.zmienionoDaneOps"));
		saveErrors(request, messages);
		// Shows the value as saved, that is trimmed, not as typed.
		request.setAttribute("kodLokalizacji", daneOps.getKodLokalizacji());
		return mapping.findForward("kodLokalizacjiPZ");
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
}
