package pl.ixranix.pomost.module.wywiad.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class AutoryzacjaWywiaduOtmAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(OswiadczenieAction.class);

	private WywiadService wywiadService;

	public ActionForward drukuj(
			ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request, 
			HttpServletResponse response) throws Exception {

		// A missing or non-numeric "wywiad" parameter makes Integer.valueOf throw, so the request
		// fails before any lookup; the found record (possibly null) is exposed to the view under
		// the same name.
		Wywiad wywiad = wywiadService.findById(Integer.valueOf(request.getParameter("wywiad")));
		request.setAttribute("wywiad", wywiad);

		return mapping.findForward("autoryzacjaWywiaduOtm");

	}

	/**
	 * Setter used to inject the service; drukuj dereferences it, so it must be set before any
	 * dispatch.
	 */
	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

}
