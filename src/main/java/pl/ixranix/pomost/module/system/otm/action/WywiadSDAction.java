package pl.ixranix.pomost.module.system.otm.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;

import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;

/**
 * Preview of the interview made in the system (SD) from an interview received from a terminal:
 * the received one names the interview it produced, and this action opens that interview's own
 * page. /wywiadOtm.do sends here whenever such an interview exists.
 */
public class WywiadSDAction extends SecureDispatchAction {

	private WywiadOtmService wywiadOtmService;

	/**
	 * Opens the interview made from the received one named by the required "idWywiaduOtm"
	 * parameter, by its kind: a classic interview by its update kind on /editWywiad.do, part 5 on
	 * /wywiadCz5.do, parts 2-4 (and 8) on their interview beans; with none made yet, the received
	 * interview's own preview.
	 */
	public ActionForward podglad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The id must be present and numeric. Integer.valueOf throws NumberFormatException
		// otherwise, and nothing here catches it.
		WywiadOtm wywiadHistoria = wywiadOtmService.findById(Integer.valueOf(request.getParameter("idWywiaduOtm")));
		// A received interview with no person passes a null client id to whichever page is opened.
		Integer idKlienta = wywiadHistoria.getOsoba() != null ? wywiadHistoria.getOsoba().getIdOsoby() : null;
		// The first kind found wins, checked in the order getWywiad, getWywiad8, getWywiad234aab,
		// getWywiad234e. Reordering the checks changes which page opens when more than one is set.
		if (wywiadHistoria.getWywiad() != null) {
			Wywiad wywiad = wywiadHistoria.getWywiad();
			ActionRedirect edycja = new ActionRedirect("/editWywiad.do");
			edycja.addParameter("reqCode", reqCodeEdycji(wywiad));
			edycja.addParameter("idKlienta", idKlienta);
			edycja.addParameter("idWywiadu", wywiad.getIdWywiadu());
			return edycja;
		}
		if (wywiadHistoria.getWywiad8() != null) {
			ActionRedirect edycja = new ActionRedirect("/wywiadCz5.do");
			edycja.addParameter("reqCode", "prepareEdit");
			edycja.addParameter("idKlienta", idKlienta);
			edycja.addParameter("idWywiadu", wywiadHistoria.getWywiad8().getIdWywiadu());
			return edycja;
		}
		if (wywiadHistoria.getWywiad234aab() != null) {
			ActionRedirect edycja = new ActionRedirect("/wywiady/otm/Wywiad.action");
			edycja.addParameter("edytuj", "");
			edycja.addParameter("klient", idKlienta);
			edycja.addParameter("wywiad", wywiadHistoria.getWywiad234aab().getIdWywiadu());
			return edycja;
		}
		if (wywiadHistoria.getWywiad234e() != null) {
			ActionRedirect edycja = new ActionRedirect("/wywiady/otm/pl/gov/telbelia/empatia/v5/cz8/Wywiad.action");
			edycja.addParameter("edytuj", "");
			edycja.addParameter("klient", idKlienta);
			edycja.addParameter("wywiad", wywiadHistoria.getWywiad234e().getIdWywiadu());
			return edycja;
		}
		// Reached only when none of the four is set, so it goes to the received interview's own
		// preview rather than back here.
		ActionRedirect podglad = new ActionRedirect("/wywiadOtm.do");
		podglad.addParameter("reqCode", "podglad");
		podglad.addParameter("idWywiaduOtm", wywiadHistoria.getIdWywiaduOtm());
		return podglad;
	}

	// strona edycji wywiadu wg rodzaju aktualizacji
	private String reqCodeEdycji(Wywiad wywiad) {
		// A missing update kind opens the same page as any kind not listed below.
		if (wywiad.getAktualizacja() == null) {
			return "prepareEditWywiad";
		}
		switch (wywiad.getAktualizacja()) {
			case MALY_WYWIAD:
				return "prepareEditAktualizacja";
			case WYWIAD_ALIMENTACYJNY:
				return "prepareEditAlimentacyjny";
			case WYWIAD_ALIMENTACYJNY_AKTUALIZACJA:
				return "prepareEditAlimentacyjnyAktualizacja";
			default:
				return "prepareEditWywiad";
		}
	}

	public void setWywiadOtmService(WywiadOtmService wywiadOtmService) {
		this.wywiadOtmService = wywiadOtmService;
	}
}
