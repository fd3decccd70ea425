package pl.ixranix.pomost.module.empatia.action.wysylki;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.service.zadania.WysylkaService;
import pl.ixranix.pomost.generic.SecureDispatchAction;

/**
 * Preview of one dispatch to the central system (what was sent, the answer, the error).
 */
public class WysylkaAction extends SecureDispatchAction {

	private WysylkaService wysylkaService;

	/**
	 * Loads the dispatch named by the required "idWysylki" parameter (its UUID).
	 */
	public ActionForward podglad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// A missing idWysylki makes UUID.fromString fail with NullPointerException, a malformed
		// one with IllegalArgumentException; neither is caught here.
		Wysylka wysylka = wysylkaService.znajdzPoId(UUID.fromString(request.getParameter("idWysylki")));
		request.setAttribute("wysylka", wysylka);
		return mapping.findForward("wysylka");
	}

	@Autowired
	public void setWysylkaService(WysylkaService wysylkaService) {
		this.wysylkaService = wysylkaService;
	}
}
