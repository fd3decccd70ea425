package pl.ixranix.pomost.module.system.action;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;

/**
 * Manages the logged-in users kept in the servlet context map zalogowaniUzytkownicy: lists them,
 * removes them and sends messages.
 */
public class UzytkownikAction extends SecureDispatchAction {

	private PracownikService pracownikService;

	public ActionForward listaUzytkownikow(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Assumes the map is present in the context; if it is null, calling values() throws.
		HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet
				.getServletContext().getAttribute("zalogowaniUzytkownicy");

		// Puts the live values view in the session, not a copy, so later changes to the map show
		// up in it.
		request.getSession().setAttribute("listaUzytkownikow",
				zalogowaniUzytkownicy.values());
		return mapping.findForward("listaUzytkownikow");
	}

	public ActionForward kickUser(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet
				.getServletContext().getAttribute("zalogowaniUzytkownicy");

		String userStr = request.getParameter("userLogin");

		UzytkownicyUtils.usun(userStr, zalogowaniUzytkownicy);

		// Sets the same map again; it is the same object, so this only keeps the attribute in
		// place.
		servlet.getServletContext().setAttribute("zalogowaniUzytkownicy",
				zalogowaniUzytkownicy);

		return mapping.findForward("listaUzytkownikowAkcja");
	}

	public ActionForward sendMessage(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet
				.getServletContext().getAttribute("zalogowaniUzytkownicy");

		String odbiorca = request.getParameter("odbiorca");
		String message = request.getParameter("message");

		UzytkownicyUtils.sendMessage(odbiorca, "Wiadom\u015b\u0107 od "
				+ Uzytkownik.getUzytkownikNameAndSurname((Pracownik) request
						.getSession().getAttribute("logged")), message,
				zalogowaniUzytkownicy);

		return mapping.findForward("listaUzytkownikowAkcja");
	}

	public ActionForward makeActionToSelected(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String message = request.getParameter("message");
		message = message != null ? message : "";
		String action = request.getParameter("action");
		if (action != null) {
			HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet
					.getServletContext().getAttribute("zalogowaniUzytkownicy");
			if (zalogowaniUzytkownicy.values() != null) {
				for (Uzytkownik uzytkownik : new ArrayList<Uzytkownik>(
						zalogowaniUzytkownicy.values())) {
					// A user is selected by the checkbox pracusN, where N is the employee id,
					// holding "1". For example, pracus42=1 selects employee 42.
					String reqPar = request.getParameter("pracus"
							+ uzytkownik.getPracownik().getIdPracownika()
									.intValue());
					if (reqPar != null && reqPar.trim().equals("1")) {
						if (action.equals("sendMessage")) {
							String odbiorca = uzytkownik.getPracownik()
									.getLogin();
							UzytkownicyUtils.sendMessage(
									odbiorca,
									"Wiadom\u015b\u0107 od "
											+ Uzytkownik
													.getUzytkownikNameAndSurname((Pracownik) request
															.getSession()
															.getAttribute(
																	"logged")),
									message, zalogowaniUzytkownicy);
						} else if (action != null && action.equals("kickUserow")) {
							// The loop iterates over a copy of the values, so removing from the
							// map here is safe.
							UzytkownicyUtils.usun(uzytkownik.getPracownik()
									.getLogin(), zalogowaniUzytkownicy);
						}
					}
				}
				servlet.getServletContext().setAttribute(
						"zalogowaniUzytkownicy", zalogowaniUzytkownicy);
			}
		}
		// The list is rebuilt directly instead of through a redirect, so it shows the state after
		// these changes.
		return listaUzytkownikow(mapping, form, request, response);
	}

	/**
	 * @return the pracownikService
	 */
	public PracownikService getPracownikService() {
		return pracownikService;
	}

	/**
	 * @param pracownikService
	 *            the pracownikService to set
	 */
	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}
}
