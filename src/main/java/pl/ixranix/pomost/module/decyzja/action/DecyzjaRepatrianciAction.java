package pl.ixranix.pomost.module.decyzja.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;

public class DecyzjaRepatrianciAction extends SecureDispatchAction {

    private static final Log log = LogFactory.getLog(DecyzjaRepatrianciAction.class);

    /**
     * Always forwards to "podpowiedzWniosek", whatever the form or request holds. getSession()
     * creates a session if the request has none.
     */
    public ActionForward prepareDecyzja(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String idKlienta = (String) session.getAttribute("");
        return mapping.findForward("podpowiedzWniosek");
    }
}
