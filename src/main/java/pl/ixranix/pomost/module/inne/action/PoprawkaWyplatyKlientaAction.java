package pl.ixranix.pomost.module.inne.action;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.InneDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.inne.bean.PoprawkaWyplatyBean;

/**
 * Correction of payments (/PoprawkaWyplatyAction.do): schedule positions whose amount is above the
 * amount of their benefit are listed and brought down to the benefit's amounts.
 */
public class PoprawkaWyplatyKlientaAction extends SecureDispatchAction {

	/**
	 * Lists the positions to correct ("listaPozycji", {@link PoprawkaWyplatyBean} rows).
	 */
	public ActionForward lista(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The connection lives only for the query; the list is put in the request before the view
		// runs, so the page reads beans and never the connection.
		try (Connection con = dataSource.getConnection()) {
			request.setAttribute("listaPozycji", InneDAOJDBC.getListaPozycjiDoPoprawienia(con));
		}
		return mapping.findForward("poprawkaWyplaty");
	}

	/**
	 * Sets the amount and the central amount of every listed position to those of its benefit,
	 * then lists what is left.
	 */
	public ActionForward popraw(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		try (Connection con = dataSource.getConnection()) {
			// The positions are queried again rather than taken from the page, so every position
			// that matches at the moment of the click is corrected, including ones added since the
			// list was shown.
			List<?> pozycje = InneDAOJDBC.getListaPozycjiDoPoprawienia(con);
			for (Object o : pozycje) {
				// The DAO returns a raw list; every element is a PoprawkaWyplatyBean, and any
				// other type would throw ClassCastException here.
				PoprawkaWyplatyBean pozycja = (PoprawkaWyplatyBean) o;
				InneDAOJDBC.zmienKwoteHarmonogramu(con, pozycja.getIdHarmonogramu(), pozycja.getKwotaSwiad(),
						pozycja.getKwotaCentrSwiad());
			}
		}
		// The listing runs after the try block, so it opens its own connection; corrected
		// positions no longer exceed their benefit and drop out of it.
		return lista(mapping, form, request, response);
	}
}
