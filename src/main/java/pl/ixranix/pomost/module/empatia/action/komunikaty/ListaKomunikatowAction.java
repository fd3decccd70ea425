package pl.ixranix.pomost.module.empatia.action.komunikaty;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.empatia.form.KomunikatForm;
import pl.ixranix.pomost.orm.DawnyKomunikat;
import pl.ixranix.pomost.service.DawnyKomunikatService;
import pl.ixranix.pomost.util.Pager;

/**
 * List of the messages exchanged with the central system, newest first, one page at a time
 * (the criteria of {@link KomunikatForm}); each row opens /komunikat.do?reqCode=pokazKomunikat.
 */
public class ListaKomunikatowAction extends SecureDispatchAction {

	private DawnyKomunikatService dawnyKomunikatService;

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
		if (komunikatForm.getIleNaStronie() == null) {
			komunikatForm.setIleNaStronie(20);
		}
		// The key goes to the Pager with the page number and size; the value is the list the page
		// renders.
		Map.Entry<Integer, List<DawnyKomunikat>> komunikaty = dawnyKomunikatService.findByForm(komunikatForm);
		Pager pager = new Pager(komunikaty.getKey(), komunikatForm.getStrona(), komunikatForm.getIleNaStronie());
		request.setAttribute("pager", pager);
		request.setAttribute("listaKomunikatow", komunikaty.getValue());
		return mapping.findForward("listaKomunikatow");
	}

	public void setDawnyKomunikatService(DawnyKomunikatService dawnyKomunikatService) {
		this.dawnyKomunikatService = dawnyKomunikatService;
	}
}
