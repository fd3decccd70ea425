package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.service.HarmonogramService;

public class PoprawHarmonogramNaStaleAction extends SecureDispatchAction {

	private HarmonogramService harmonogramService;
	
	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	/**
	 * Runs the permanent harmonogram correction in one request and forwards to the confirmation
	 * page. Nothing is read from the request, so each call runs the correction again.
	 */
	public ActionForward poprawHarmonogramy(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// poprawa harmonogramow na stale
		harmonogramService.poprawHarmonogramyNaStale();			
		
		return mapping.findForward("poprawaHarmonogramowNaStaleOk");		
	}
	
	
}
