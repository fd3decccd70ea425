package pl.ixranix.pomost.module.system.action;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.system.form.ListaGrupSlowForm;
import pl.ixranix.pomost.orm.GrupaSlow;
import pl.ixranix.pomost.service.GrupaSlowService;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.util.constants.ConstantStandard;

/**
 * List of the groups of dictionary words (form listaGrupSlowForm), sorted by name and shown one
 * page at a time; editing is /grupaSlow.do.
 */
public class ListaGrupSlowAction extends SecureDispatchAction {

	private GrupaSlowService grupaSlowService;

	/**
	 * Page "strona" (from 0) of the groups in the order of "sortowanie" ("grupy"), with its pager.
	 */
	public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ListaGrupSlowForm listaForm = (ListaGrupSlowForm) form;
		List<GrupaSlow> grupy = new ArrayList<GrupaSlow>(grupaSlowService.findAll());
		// Names compare case-insensitively. Groups without a name come first, or last when
		// descending.
		Comparator<GrupaSlow> wgNazwy = Comparator.comparing(GrupaSlow::getNazwa,
				Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
		// Any order but NAZWA_DESC sorts ascending.
		grupy.sort(listaForm.getSortowanie() == ListaGrupSlowForm.Sortowanie.NAZWA_DESC ? wgNazwy.reversed() : wgNazwy);

		int naStronie = ConstantStandard.PAGESIZE;
		// A negative page counts as 0. A page past the end clamps to an empty slice. For example,
		// with 45 groups and 20 a page, page 2 holds items 40 to 44 and page 3 is empty.
		int od = Math.min(Math.max(listaForm.getStrona(), 0) * naStronie, grupy.size());
		int doIndeksu = Math.min(od + naStronie, grupy.size());
		// Copied because subList is only a view of the sorted list.
		request.setAttribute("grupy", new ArrayList<GrupaSlow>(grupy.subList(od, doIndeksu)));
		// The pager gets the page as requested, not the clamped one.
		request.setAttribute("pager", new Pager(grupy.size(), listaForm.getStrona(), listaForm.getSortowanie().name()));
		return mapping.findForward("lista");
	}

	public void setGrupaSlowService(GrupaSlowService grupaSlowService) {
		this.grupaSlowService = grupaSlowService;
	}
}
