package pl.ixranix.pomost.generic;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Error page of the Velocity views (/velocityException): logs the failure the container passes
 * with the error request and shows it the way {@link GenericExceptionHandler} shows the failures
 * of the Struts actions, as the request attribute "exception" on the "exceptionPage" forward.
 */
public class VelocityExceptionAction extends Action {

    private static final Log log = LogFactory.getLog(VelocityExceptionAction.class);

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        // The container sets this only on an error dispatch. A direct request to this path gets
        // null here, and that null reaches both the log and the page.
        Throwable wyjatek = (Throwable) request.getAttribute(RequestDispatcher.ERROR_EXCEPTION);
        // Logs the URI that failed, not this action's own path.
        log.error("wystapil blad w widoku: " + request.getAttribute(RequestDispatcher.ERROR_REQUEST_URI), wyjatek);
        request.setAttribute("exception", wyjatek);
        return mapping.findForward("exceptionPage");
    }
}
