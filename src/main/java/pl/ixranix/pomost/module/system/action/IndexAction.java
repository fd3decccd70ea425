package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * The main page (/index.do?reqCode=index), where pages send the worker back to.
 */
public class IndexAction extends SecureDispatchAction {

	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * The main page shows the signed-in worker ("logged") and the institution ("DANE_OPS") from
	 * the session; the institution of the worker's branch is put there again when missing.
	 */
	public ActionForward index(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HttpSession session = request.getSession();
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		// A DANE_OPS already in the session is kept, so a branch picked in the work context
		// survives a return to the main page. It is rebuilt only for a signed-in worker.
		if (session.getAttribute("DANE_OPS") == null && pracownik != null) {
			session.setAttribute("DANE_OPS", daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia()));
		}
		return mapping.findForward("stronaGlowna");
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
}
