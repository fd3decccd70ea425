package pl.ixranix.pomost.module.ajax;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.SlowoService;

/**
 * Each dispatch method writes the matching Slowo texts as plain text, one per line.
 */
public class SearchAction extends SecureDispatchAction {
	
    private static final Log log = LogFactory.getLog(SearchAction.class);

    private SlowoService slowoService;
	

	public SlowoService getSlowoService() {
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}
	public ActionForward findMiejscowosci(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		// A missing parameter gives null, which is passed on to the service as is.
		String text = request.getParameter("text");
		List<Slowo> slowa = slowoService.findMiejscowosci(text);
		Slowo tmp = null;
		String tmpString = "";
		for(int i=0;i<slowa.size();i++) {
			tmp = slowa.get(i);
			// Texts are joined with "\n" and none follows the last one; println then adds the
			// platform line separator at the end.
			if(i == slowa.size() - 1) tmpString = tmpString + tmp.getTekst();
			else tmpString = tmpString + tmp.getTekst() + "\n";
		}
		
		// The encoding must be set before getWriter() is called, or the writer ignores it; Cp1250
		// is Java's name for the windows-1250 charset.
		response.setCharacterEncoding("Cp1250"); // Characterset
        response.setContentType("text/plain");    // Content type 
		// With no matches, nothing is written and the body stays empty.
		if (tmpString.length() > 0) response.getWriter().println(tmpString);
		
		// Returning null tells Struts the response is already written, so no forward takes place.
		return null;
	}
	public ActionForward findUlice(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String text = request.getParameter("text");
		List<Slowo> slowa = slowoService.findUlice(text);
		Slowo tmp = null;
		String tmpString = "";
		for(int i=0;i<slowa.size();i++) {
			tmp = slowa.get(i);
			if(i == slowa.size() - 1) tmpString = tmpString + tmp.getTekst();
			else tmpString = tmpString + tmp.getTekst() + "\n";
		}
		
		response.setCharacterEncoding("Cp1250"); // Characterset
        response.setContentType("text/plain");    // Content type 
		if (tmpString.length() > 0) response.getWriter().println(tmpString);
		
		return null;
	}
	public ActionForward findGminy(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String text = request.getParameter("text");
		List<Slowo> slowa = slowoService.findGminy(text);
		Slowo tmp = null;
		String tmpString = "";
		for(int i=0;i<slowa.size();i++) {
			tmp = slowa.get(i);
			if(i == slowa.size() - 1) tmpString = tmpString + tmp.getTekst();
			else tmpString = tmpString + tmp.getTekst() + "\n";
		}
		
		response.setCharacterEncoding("Cp1250"); // Characterset
        response.setContentType("text/plain");    // Content type 
		if (tmpString.length() > 0) response.getWriter().println(tmpString);
		
		return null;
	}
}
