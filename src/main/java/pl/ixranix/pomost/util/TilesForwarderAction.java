package pl.ixranix.pomost.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.tiles.TilesUtil;

public class TilesForwarderAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Only names that have a Tiles definition are forwarded; any other name or a missing
        // parameter gets a 404.
        String tileName = request.getParameter("tileName");
        if (tileName == null
                || TilesUtil.getDefinition(tileName, request, getServlet().getServletContext()) == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return null;
        }
        return new ActionForward(tileName);
    }
}
