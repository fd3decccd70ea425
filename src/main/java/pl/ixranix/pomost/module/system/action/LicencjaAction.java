package pl.ixranix.pomost.module.system.action;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.LicencjaForm;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.util.LicencjaService;
import pl.ixranix.pomost.util.UzytkownicyUtils;
import pl.ixranix.pomost.util.Uzytkownik;

/**
 * The licence page (form licencjaForm): what the licence in force allows and until when, and
 * loading a new licence file. The page is open before the update of the institution's data.
 */
public class LicencjaAction extends SecureDispatchAction {

	private LicencjaService licencjaService;

	/**
	 * Shows the licence in force ("licencja", the application's "ttLicencja") and the upload form.
	 */
	public ActionForward pokaz(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LicencjaForm licencjaForm = (LicencjaForm) form;
		licencjaForm.setMutable(true);
		licencjaForm.reset();
		licencjaForm.setMutable(false);
		request.setAttribute("licencja", servlet.getServletContext().getAttribute("ttLicencja"));
		return mapping.findForward("licencja");
	}

	/**
	 * Loads the sent licence file: it is checked against the certificate and saved with the
	 * institution, becomes the licence in force and signs everybody out, as on the institution's
	 * data page. Without a file the page is shown again.
	 */
	public ActionForward wczytaj(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		LicencjaForm licencjaForm = (LicencjaForm) form;
		FormFile plik = licencjaForm.getPlik();
		// An empty upload counts as no file.
		if (plik == null || plik.getFileSize() == 0) {
			return pokaz(mapping, form, request, response);
		}
		// The licence is put in force even when it is not valid. Only the message below differs.
		Licencja licencja = licencjaService.wczytajLicencjeZPliku(plik.getInputStream());
		// Held in the servlet context, so it applies to every session at once.
		servlet.getServletContext().setAttribute("ttLicencja", licencja);
		HashMap<String, Uzytkownik> zalogowaniUzytkownicy = (HashMap<String, Uzytkownik>) servlet.getServletContext()
				.getAttribute("zalogowaniUzytkownicy");
		// A failed sign-out is only logged. The new licence is already in force by now and is not
		// rolled back.
		try {
			UzytkownicyUtils.usunWszystkich(zalogowaniUzytkownicy);
		} catch (Exception e) {
			log.warn("Nie udalo sie wylogowac uzytkownikow po wczytaniu licencji", e);
		}
		// The current worker is signed out as well, on top of the application-wide list.
		request.getSession().removeAttribute("logged");
		ActionMessages messages = new ActionMessages();
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
				licencja.isLicencjaWazna() ? "message.wczytanoLicencjeZPliku" : "message.wczytanoLicencjeBladZPliku"));
		saveErrors(request, messages);
		request.setAttribute("licencja", licencja);
		return mapping.findForward("licencja");
	}

	public void setLicencjaService(LicencjaService licencjaService) {
		this.licencjaService = licencjaService;
	}
}
