/*
 * Sends each request to the mapping's forward named by the reqCode parameter and does nothing
 * else. If no forward has that name, it throws a ServletException naming the requested forward and
 * the mapping path.
 */
package pl.ixranix.pomost.module.system.action;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SimpleForwardAction extends Action{
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// reqCode must exactly match the name of a forward configured for this mapping.
		String destination = request.getParameter("reqCode");
		ActionForward forward = mapping.findForward(destination);
		if (forward == null) {
			throw new ServletException("No forward '" + destination + "' in " + mapping.getPath());
		}
		return forward;
	}
}
