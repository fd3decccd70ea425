package pl.ixranix.pomost.module.system.action;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.SrodkiForm;
import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Struts dispatch action for the Sws records: list, prepare add, edit, save and delete, each
 * returning a named forward.
 */
public class SrodkiAction extends SecureDispatchAction {

	private SrodkiService srodkiService;

	public ActionForward listaSrodkow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		List lista = srodkiService.findAll();
		request.setAttribute("listaSrodki", lista);

		return mapping.findForward("listaSrodkow");
	}

	public ActionForward prepareAddSrodki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SrodkiForm sf = (SrodkiForm) form;
		// The form is unlocked only around reset and filling, then locked again, so a reset here
		// clears fields that a plain reset would keep.
		sf.setMutable(true);
		sf.reset(mapping, request);
		// A new record starts with today's date as its default.
		sf.setData(DateUtils.getActualDate());
		sf.setMutable(false);
		return mapping.findForward("edycjaSrodki");
	}

	public ActionForward editSrodki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SrodkiForm sf = (SrodkiForm) form;
		sf.setMutable(true);
		sf.reset(mapping, request);
		// The id comes straight from the request parameter idSrodki and is passed to the service
		// as a string.
		Sws sws = srodkiService.findById(request.getParameter("idSrodki"));
		sf.setSws(sws);
		sf.setMutable(false);
		return mapping.findForward("edycjaSrodki");
	}

	public ActionForward saveSrodki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		SrodkiForm sf = (SrodkiForm) form;
		Sws sws = sf.getSws();
		// Any save failure is printed and passed on, so the user is not forwarded to the list as if
		// the save had succeeded.
		try {
			srodkiService.save(sws);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return mapping.findForward("listaSrodkowAkcja");
	}

	public ActionForward deleteSrodki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Lookup and removal failures, including a missing idSrodki, are swallowed with no message
		// to the user.
		try {
			Sws sws = srodkiService.findById(request.getParameter("idSrodki"));
			srodkiService.remove(sws);
		} catch (Exception e) {
		}
		return mapping.findForward("listaSrodkowAkcja");
	}

	public SrodkiService getSrodkiService() {
		return srodkiService;
	}

	public void setSrodkiService(SrodkiService srodkiService) {
		this.srodkiService = srodkiService;
	}

}
