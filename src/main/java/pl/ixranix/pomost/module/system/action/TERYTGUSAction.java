package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;

/**
 * Secured action whose single method forwards to the TERYT code list view without loading data
 * itself.
 */
public class TERYTGUSAction extends SecureDispatchAction {

    /**
     * Wyświetla listę kodów TERYT GUS.
     */
    public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        return mapping.findForward("listaKodow");
    }

}
