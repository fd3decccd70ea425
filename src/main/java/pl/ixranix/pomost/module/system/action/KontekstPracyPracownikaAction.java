package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * The worker's work context: the branch (filia) whose institution data ("DANE_OPS") the session
 * works on. The page is open before the update of the institution's data, so a worker can pick the
 * branch first.
 */
public class KontekstPracyPracownikaAction extends SecureDispatchAction {

	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Lists the branches ("listaFilii") beside the current one in the session.
	 */
	public ActionForward pokaz(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		return mapping.findForward("kontekstPracyPracownika");
	}

	/**
	 * Puts the institution data of the branch named by the required "idFilii" parameter into the
	 * session and goes to the main page. Only a worker with access to the institution's settings
	 * may change the branch; anybody else gets the page again.
	 */
	public ActionForward zmien(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		HttpSession session = request.getSession();
		// The right is read from the "grupa" in the session. Without it the branch list is shown
		// again, with no message.
		if (!PrawaUtils.maUprawnienie((Grupa) session.getAttribute("grupa"), PrawaUtils.DOSTEP_SYSTEM_DOPS)) {
			return pokaz(mapping, form, request, response);
		}
		// A missing or non-numeric "idFilii" makes Integer.valueOf throw NumberFormatException.
		Integer idFilii = Integer.valueOf(request.getParameter("idFilii"));
		// Replaces the institution data for the rest of this session. IndexAction then keeps it,
		// since it only fills DANE_OPS when missing.
		session.setAttribute("DANE_OPS", daneUzytkownikaService.fillDaneUzytkownika(idFilii));
		return mapping.findForward("stronaGlowna");
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}
}
