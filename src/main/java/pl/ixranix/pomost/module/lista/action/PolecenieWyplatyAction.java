package pl.ixranix.pomost.module.lista.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.PolecenieWyplatyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.service.ListaWyplatService;

/**
 * Payment order of a payment list (/polecenieWyplaty.do, form polecenieWyplatyForm): the page with
 * the order's data (account of the institution, title, dates, who approved it) and its printout.
 */
public class PolecenieWyplatyAction extends SecureDispatchAction {

	private ListaWyplatService listaWyplatService;

	/**
	 * Opens the order of the list named by the required "idListy" parameter, with the
	 * institution's account number as the paying account.
	 */
	public ActionForward prepare(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		PolecenieWyplatyForm polecenieForm = (PolecenieWyplatyForm) form;
		// The "idListy" parameter must hold an integer; a missing or non-numeric value makes
		// Integer.valueOf throw before any lookup.
		Lista lista = listaWyplatService.findById(Integer.valueOf(request.getParameter("idListy")));
		polecenieForm.setpLista(lista);
		// The id is kept in the form because drukuj reads it back from there, so prepare must fill
		// the form first.
		polecenieForm.setIdListyWyplat(lista.getIdListy().toString());
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		// This only fills an empty account, so an account number already in the form is kept
		// across reopenings.
		if (polecenieForm.getKontoOps() == null && daneOps != null) {
			polecenieForm.setKontoOps(daneOps.getNrKonta());
		}
		return mapping.findForward("polecenieWyplaty");
	}

	/**
	 * Prints the order of the list named in the form ("lista" and the form's data).
	 */
	public ActionForward drukuj(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		PolecenieWyplatyForm polecenieForm = (PolecenieWyplatyForm) form;
		// The list is found by the id that prepare stored in the form, not by a request parameter.
		Lista lista = listaWyplatService.findById(Integer.valueOf(polecenieForm.getIdListyWyplat()));
		polecenieForm.setpLista(lista);
		request.setAttribute("lista", lista);
		return mapping.findForward("wydrukPoleceniaWyplaty");
	}

	public void setListaWyplatService(ListaWyplatService listaWyplatService) {
		this.listaWyplatService = listaWyplatService;
	}
}
