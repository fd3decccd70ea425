package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;

public class PomocAction extends SecureDispatchAction {
	 /**
	  * The logger is registered under LogoutAction, so messages from this class appear under that
	  * name.
	  */
	 private static final Log log = LogFactory.getLog(LogoutAction.class);

		/**
		 * Static help pages; both methods only forward, with no data loaded.
		 */
		public ActionForward ogolne(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
		{                                           
		    return mapping.findForward("pomocVm");
		}
		
		public ActionForward wsparcie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
		{                                           
		    return mapping.findForward("wsparcieVm");
		}
}
