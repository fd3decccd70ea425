package pl.ixranix.pomost.module.system.action;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;

/**
 * Struts action that ends the session and drops the employee from the application-wide map of
 * logged-in users before sending the browser to the login forward.
 */
public class LogoutAction extends Action {
	private static final Log log = LogFactory.getLog(LogoutAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Both the session user and the shared map must exist; otherwise nothing is removed and
		// only the session is invalidated.
		if ((request.getSession().getAttribute("logged") != null) && (servlet.getServletContext().getAttribute("zalogowaniUzytkownicy") != null)) {
			HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet.getServletContext().getAttribute("zalogowaniUzytkownicy");
			UzytkownicyUtils.usun((Pracownik) request.getSession().getAttribute("logged"), zalogowaniUzytkownicy);
			servlet.getServletContext().setAttribute("zalogowaniUzytkownicy", zalogowaniUzytkownicy);
		}
		// Invalidation failures are only logged, so logout always returns the login forward.
		try {
			request.getSession().invalidate();
		} catch (Exception e) {
			log.warn("CATCHED EXCEPTION " + e.getMessage());
		}
		return mapping.findForward("login");
	}
}
