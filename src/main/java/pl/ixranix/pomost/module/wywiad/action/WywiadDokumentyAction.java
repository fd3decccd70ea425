package pl.ixranix.pomost.module.wywiad.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;

public class WywiadDokumentyAction extends SecureDispatchAction {
	
	/**
	 * Only resolves the "dokumenty" forward declared in the mapping.
	 */
	public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		return mapping.findForward("dokumenty");
	}

	/**
	 * Reads neither form nor request and only resolves the "dokumentyOk" forward, which the
	 * mapping must define or findForward returns null.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		return mapping.findForward("dokumentyOk");
	}
}
