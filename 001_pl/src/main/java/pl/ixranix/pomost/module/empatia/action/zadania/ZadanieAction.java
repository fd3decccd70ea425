package pl.ixranix.pomost.module.empatia.action.zadania;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.generic.SecureDispatchAction;

/**
 * A task of the exchange with the central system. After an order is placed the order pages
 * redirect here (reqCode=ostatniaWysylka&idZadania=...) to show the task and its latest dispatch.
 */
public class ZadanieAction extends SecureDispatchAction {

	private ZadanieService zadanieService;

	/**
	 * Shows the task named by the required "idZadania" parameter with its latest dispatch
	 * ("wysylka" is null while nothing has been sent yet).
	 */
	public ActionForward ostatniaWysylka(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		Zadanie zadanie = zadanieService.znajdzPoId(Integer.valueOf(request.getParameter("idZadania")));
		request.setAttribute("zadanie", zadanie);
		request.setAttribute("wysylka", zadanie.ostatniaWysylka());
		return mapping.findForward("wysylka");
	}

	@Autowired
	public void setZadanieService(ZadanieService zadanieService) {
		this.zadanieService = zadanieService;
	}
}
