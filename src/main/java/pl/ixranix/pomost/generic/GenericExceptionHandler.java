package pl.ixranix.pomost.generic;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ExceptionHandler;
import org.apache.struts.config.ExceptionConfig;

import pl.ixranix.pomost.orm.DaneUzytkownika;

public class GenericExceptionHandler extends ExceptionHandler {

	private static final Log log = LogFactory.getLog(GenericExceptionHandler.class);
	
	/**
	 * Logs the failure, exposes it to the page as the request attribute "exception", and always
	 * forwards to "exceptionPage".
	 */
	public ActionForward execute(Exception ex, ExceptionConfig ec, ActionMapping mapping, 
			ActionForm form, HttpServletRequest request, HttpServletResponse response) throws ServletException {
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		ex.printStackTrace();
		log.error("wystapil blad w akcji: "+ex,ex);
		request.setAttribute("exception", ex);

		try {		
			System.out.println("Wyslano mail z info o bledzie.");
		}
		catch (Exception e) {
			System.out.println("Nie udalo sie wyslanie majla z informacja o bledzie.");
		}
		
		return mapping.findForward("exceptionPage");
	}

}
