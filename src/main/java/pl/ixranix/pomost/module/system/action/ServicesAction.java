package pl.ixranix.pomost.module.system.action;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.lista.form.PolecenieWyplatyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.ZapytanieSql;
import pl.ixranix.pomost.service.ZapytanieSqlService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.IxraNixServices;
import pl.ixranix.pomost.util.constants.ProgramConstants;
import pl.ixranix.pomost.util.formBuilder.UniversalDAOJDBC;

/**
 * Struts dispatch action for acknowledging messages and for running, listing and editing SQL
 * queries stored as ZapytanieSql. dataSource and zapytanieSqlService are set through the setters
 * below.
 */
public class ServicesAction extends SecureDispatchAction {
	private DataSource dataSource;
	private ZapytanieSqlService zapytanieSqlService;

	public ActionForward confirmMessages(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map map = (Map) request.getSession().getAttribute("informacje");
		String keso = ((DaneUzytkownika) request.getSession().getAttribute(
				"DANE_OPS")).getKeso();
		MessageResources mr = this.getResources(request);
		// The session map "informacje" and the keso of DANE_OPS go to the URL under the message
		// resource key "webservice.url". The map is removed from the session only after this call
		// returns, so if the call throws, the messages stay for the next attempt.
		IxraNixServices.confirmMessages(keso, map, mr
				.getMessage("webservice.url"));
		request.getSession().removeAttribute("informacje");
		// A database version mismatch does not stop the request. It only adds a warning attribute,
		// and the "index" forward is used either way.
		if (!ProgramConstants.isOkWersjaBazy(dataSource)) {
			request
					.setAttribute(
							"zlaBazaDanych",
							"Uwaga wystapił błąd !!! Wersja bazy danych nie jest zgodna z programem. <br> Proszę wykonać poprawnie aktualizację.");
		}
		return mapping.findForward("index");
	}

	/**
	 * Runs the form's tytul field as SQL text and keeps the result list in the session. An
	 * SQLException sends the request to "showZapytanieError" with buildFormError set to 2.
	 */
	public ActionForward executeQuery(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PolecenieWyplatyForm polForm = (PolecenieWyplatyForm) form;
		try {
			List result = UniversalDAOJDBC.execute(polForm.getTytul(),
					getDataSource().getConnection());
			request.getSession().setAttribute("queryResult", result);
			return mapping.findForward("wynikiZapytania");
		} catch (SQLException e) {
			request.setAttribute("buildFormError", new Integer(2));
			request.setAttribute("zapytanieEx", e);
			return mapping.findForward("showZapytanieError");
		}
	}
	
	/**
	 * Runs the SQL from the "tresc" request parameter, trimmed, with a missing parameter treated
	 * as an empty string. Every exception type ends on the same error view.
	 */
	public ActionForward wykonajZapytanie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String errorMess = "";
		String errorCode = ""; 
		String tresc = request.getParameter("tresc");
		tresc = tresc!=null?tresc.trim():"";
		Connection con = null;
		try {
			// The finally block closes this connection on every path, including the successful
			// return. A failure to close is ignored.
			con = dataSource.getConnection();
			List result = UniversalDAOJDBC.execute(tresc, con);
			request.getSession().setAttribute("queryResult", result);
			return mapping.findForward("wynikiZapytania");
		}
		catch (SQLException sqle) {
			// errorCode is filled only for SQLException. For other exceptions it stays an empty
			// string and only errorMess is set.
			errorCode = sqle.getErrorCode()+"";
			errorMess = sqle.getMessage();
		}
		catch (Exception e) {
			errorMess = e.getMessage();
		}
		finally {
			if (con!=null) {
				try {
					con.close();
				} catch (Exception e) {}
			}
		}
		request.setAttribute("errorMess", errorMess);
		request.setAttribute("errorCode", errorCode);
		return mapping.findForward("bladZapytaniaSqlUzytkownika");
	}
	
	public ActionForward redirectToWykonajZapytanie(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		return mapping.findForward("wykonajZapytanie");
	}
	
	public ActionForward prepareZapytaniaUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		// The list is kept in the session, not the request, so it outlives this request.
		List listaZapytanSqlUzytkownika = zapytanieSqlService.findAll(null);
		session.setAttribute("listaZapytanSqlUzytkownika", listaZapytanSqlUzytkownika);
		return mapping.findForward("zapytaniaSqlUzytkownika");
	}
	
	public ActionForward deleteZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idZapytaniaStr = request.getParameter("idZapytania");
		// A missing or non-numeric idZapytania throws inside the try and is ignored. The list is
		// reloaded whether or not anything was removed.
		try{
			zapytanieSqlService.remove(new Integer(idZapytaniaStr));
		}catch (Exception e) {}
		return prepareZapytaniaUzytkownika(mapping, form, request, response);
	}
	
	public ActionForward prepareWykonajZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idZapytaniaStr = request.getParameter("idZapytania");
		// If the id cannot be parsed or looked up, neither request attribute is set, and the list
		// view is shown without a selected query.
		try{
			ZapytanieSql zapytanieToExe = zapytanieSqlService.findById(new Integer(idZapytaniaStr));
			request.setAttribute("actionToShow", "wykonajZapytanie");
			request.setAttribute("zapytanieToExe", zapytanieToExe);
		}catch (Exception e) {}
		return mapping.findForward("zapytaniaSqlUzytkownika");
	}
	
	public ActionForward prepareEditZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String idZapytaniaStr = request.getParameter("idZapytania");
		try{
			ZapytanieSql zapytanieToEdit = zapytanieSqlService.findById(new Integer(idZapytaniaStr));
			request.setAttribute("actionToShow", "editZapytanie");
			request.setAttribute("zapytanieToEdit", zapytanieToEdit);
		}catch (Exception e) {}
		return mapping.findForward("zapytaniaSqlUzytkownika");
	}
	
	public ActionForward prepareAddZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// getSession() creates a session if there is none. The returned value is not used.
		request.getSession();
		request.setAttribute("actionToShow", "addZapytanie");
		return mapping.findForward("zapytaniaSqlUzytkownika");
	}
	
	/**
	 * Every field is trimmed, and a missing parameter becomes an empty string. No id is set here,
	 * unlike in updateZapytanieUzytkownika, and the date is always today's.
	 */
	public ActionForward saveZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.getSession();
		String nazwa = request.getParameter("nazwa");
		String tresc = request.getParameter("tresc");
		String opis = request.getParameter("opis");
		nazwa = nazwa!=null?nazwa.trim():"";
		tresc = tresc!=null?tresc.trim():"";
		opis = opis!=null?opis.trim():"";
		ZapytanieSql zapytanie = new ZapytanieSql();
		zapytanie.setNazwa(nazwa);
		zapytanie.setTresc(tresc);
		zapytanie.setOpis(opis);
		zapytanie.setData(LocalDates.from(DateUtils.getAktualnaDataDate()));
		zapytanieSqlService.save(zapytanie);
		return prepareZapytaniaUzytkownika(mapping, form, request, response);
	}
	
	public ActionForward updateZapytanieUzytkownika(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.getSession();
		String idZapytania = request.getParameter("idZapytania");
		String nazwa = request.getParameter("nazwa");
		String tresc = request.getParameter("tresc");
		String opis = request.getParameter("opis");
		// A blank or missing idZapytania skips the save silently. A non-blank id that is not
		// numeric throws NumberFormatException out of the method.
		if (idZapytania!=null && idZapytania.trim().length()>0) {
			nazwa = nazwa!=null?nazwa.trim():"";
			tresc = tresc!=null?tresc.trim():"";
			opis = opis!=null?opis.trim():"";
			// A fresh object is built from the request instead of loading the stored one. Every
			// field is replaced and the date is reset to today.
			ZapytanieSql zapytanie = new ZapytanieSql();
			zapytanie.setIdZapytania(new Integer(idZapytania.trim()));
			zapytanie.setNazwa(nazwa);
			zapytanie.setTresc(tresc);
			zapytanie.setOpis(opis);
			zapytanie.setData(LocalDates.from(DateUtils.getAktualnaDataDate()));
			zapytanieSqlService.save(zapytanie); 
		}
		return prepareZapytaniaUzytkownika(mapping, form, request, response);
	}
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public ZapytanieSqlService getZapytanieSqlService() {
		return zapytanieSqlService;
	}

	public void setZapytanieSqlService(ZapytanieSqlService zapytanieSqlService) {
		this.zapytanieSqlService = zapytanieSqlService;
	}
}
