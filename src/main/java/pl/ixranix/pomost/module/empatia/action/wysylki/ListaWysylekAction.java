package pl.ixranix.pomost.module.empatia.action.wysylki;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.service.zadania.WysylkaService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.util.Pager;

/**
 * List of the dispatches to the central system, one page at a time by the criteria of
 * {@link KomunikatForm} (all clients; the client's own list is /empatiaMenu.do?reqCode=lista).
 */
public class ListaWysylekAction extends SecureDispatchAction {

	private WysylkaService wysylkaService;

	public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// A mapping without a form bean passes null; a fresh form with empty criteria is then
		// used.
		KomunikatForm komunikatForm = (KomunikatForm) form;
		if (komunikatForm == null) {
			komunikatForm = new KomunikatForm();
		}
		// Missing paging values mean the first page (0) with 20 rows.
		if (komunikatForm.getStrona() == null) {
			komunikatForm.setStrona(0);
		}
		// The defaults are written into the form itself, so the rendered page sees the page number
		// and size actually used.
		if (komunikatForm.getIleNaStronie() == null) {
			komunikatForm.setIleNaStronie(20);
		}
		// The key goes to the Pager with the page number and size; the value is the list the page
		// renders.
		Map.Entry<Integer, List<Wysylka>> listaWysylek = wysylkaService.findByForm(komunikatForm);
		Pager pager = new Pager(listaWysylek.getKey(), komunikatForm.getStrona(), komunikatForm.getIleNaStronie());
		request.setAttribute("pager", pager);
		request.setAttribute("listaWysylek", listaWysylek.getValue());
		return mapping.findForward("listaWysylek");
	}

	@Autowired
	public void setWysylkaService(WysylkaService wysylkaService) {
		this.wysylkaService = wysylkaService;
	}
}
