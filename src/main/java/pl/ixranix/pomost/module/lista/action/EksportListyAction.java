package pl.ixranix.pomost.module.lista.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.service.ListaWyplatService;

public class EksportListyAction extends SecureDispatchAction {

	private ListaWyplatService listaWyplatService;

	public ActionForward eksportXls(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A missing or non-numeric idListy parameter throws NumberFormatException here.
		Lista listaWyplat = listaWyplatService.findById(new Integer(request.getParameter("idListy")));

		request.setAttribute("listaWyplat", listaWyplat);
		// Calls getIdListy() on the found list, so a null result from findById fails with
		// NullPointerException.
		request.setAttribute("idListy", listaWyplat.getIdListy());
		// Forwards to the JSP that renders the list as a spreadsheet, with the list and its id in
		// request attributes.
		return new ActionForward("/velocity/lista/listaWyplatXls.jsp");
	}

	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}

}
