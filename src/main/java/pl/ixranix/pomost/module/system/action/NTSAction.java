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
 * The institution's NTS (territorial unit code of the statistics office): shown and changed on its own page.
 */
public class NTSAction extends SecureDispatchAction {

	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Shows the code of the institution in the session ("DANE_OPS").
	 */
	public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Requires DANE_OPS in the session: the cast and getNts() are unguarded, so a session
		// without it fails here.
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		request.setAttribute("nts", daneOps.getNts());
		return mapping.findForward("nts");
	}

	/**
	 * Saves the code from the "nts" parameter (trimmed) on the institution and in the session.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HttpSession session = request.getSession();
		DaneUzytkownika daneOps = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		String nts = request.getParameter("nts");
		// A missing parameter stores null rather than an empty string, and input of only spaces
		// becomes empty.
		daneOps.setNts(nts != null ? nts.trim() : null);
		daneUzytkownikaService.save(daneOps);
		// Writes the same object back under DANE_OPS so every later page reads the saved code from
		// the session.
		session.setAttribute("DANE_OPS", daneOps);
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.zmienionoDaneOps"));
		// The confirmation goes through saveErrors, so the page shows it wherever it shows errors.
		saveErrors(request, messages);
		request.setAttribute("nts", daneOps.getNts());
		return mapping.findForward("nts");
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
}
