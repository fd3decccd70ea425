package pl.ixranix.pomost.module.wywiad.action;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.WywiadyDoAktDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadDoAktForm;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.SqlBean01;

/**
 * Lists persons whose wywiad needs updating. It runs JDBC queries through WywiadyDoAktDAOJDBC on
 * connections from the injected DataSource.
 */
public class WywiadyDoAktAction extends SecureDispatchAction {

	private PracownikService pracownikService;
	private DataSource dataSource;

	public ActionForward prepareWywiadyDoAktualizacji(ActionMapping mapping, ActionForm form, HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		WywiadDoAktForm wdAktForm = (WywiadDoAktForm) form;
		wdAktForm.setMutable(true);
		wdAktForm.reset();
		wdAktForm.setMutable(false);
		// Defaults: both date ranges cover the current quarter. A wywiad counts as valid for 6
		// months, with up to 30 days allowed earlier or later. The values are strings because the
		// form fields are.
		wdAktForm.setDataHarmOd(DateUtils.getDataPoczatkuKwartalu(DateUtils.getActualDate()));
		wdAktForm.setDataHarmDo(DateUtils.getDataKoncaKwartalu(DateUtils.getActualDate()));
		wdAktForm.setIleMiesWywiadWazny("6");
		wdAktForm.setDataWnioskuOd(DateUtils.getDataPoczatkuKwartalu(DateUtils.getActualDate()));
		wdAktForm.setDataWnioskuDo(DateUtils.getDataKoncaKwartalu(DateUtils.getActualDate()));
		wdAktForm.setMaxIlDniPozWywiad("30");
		wdAktForm.setMaxIlDniWczesWywiad("30");
		// Kept in the session rather than the request so the employee list is still there for the
		// search submissions.
		request.getSession().setAttribute("pracownicy",
			pracownikService.findAll());

		return mapping.findForward("listaWywiadowDoAktualizacji");
	}

	public ActionForward wyszOsWywPobSwiad(ActionMapping mapping, ActionForm form, HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		WywiadDoAktForm wdAktForm = (WywiadDoAktForm) form;
		Connection con = null;
		String dataHarmOd = wdAktForm.getDataHarmOd();
		String dataHarmDo = wdAktForm.getDataHarmDo();
		String czyTylkoZrealizowane = wdAktForm.getCzyTylkoZrealizowane();
		String ileMiesWywiadWazny = wdAktForm.getIleMiesWywiadWazny();
		String rodzajWywiadu = wdAktForm.getRodzajWywiadu();
		String idPracownika = wdAktForm.getIdPracownika();
		String rejon = wdAktForm.getRejon();
		// Each query opens and closes its own connection.
		con = getConnection();
		List<SqlBean01> listaOsobZHarm = WywiadyDoAktDAOJDBC.getListaOsobZHarm(con, dataHarmOd, dataHarmDo,
			czyTylkoZrealizowane, idPracownika, rejon, wdAktForm.getCelowkiBilet());
		tryCloseConnection(con);

		con = getConnection();
		// The second query takes the first query's result as input, so they must run in this
		// order.
		List<SqlBean01> listaOsZWywDoAktual = WywiadyDoAktDAOJDBC.findOsobyZWywiadamiDoAktualizacji(con,
			listaOsobZHarm,
			ileMiesWywiadWazny, rodzajWywiadu, wdAktForm.getCelowkiBilet());
		tryCloseConnection(con);
		request.setAttribute("listaOsZWywDoAktual", listaOsZWywDoAktual);
		return mapping.findForward("listaWywiadowDoAktWynik1");
	}

	public ActionForward wyszOsWywWystawionyWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		WywiadDoAktForm wdAktForm = (WywiadDoAktForm) form;
		Connection con = null;

		String idPracownika = wdAktForm.getIdPracownika();
		String rejon = wdAktForm.getRejon();
		String dataWnioskuOd = wdAktForm.getDataWnioskuOd();
		String dataWnioskuDo = wdAktForm.getDataWnioskuDo();
		String maxIlDniWczesWywiad = wdAktForm.getMaxIlDniWczesWywiad();
		String maxIlDniPozWywiad = wdAktForm.getMaxIlDniPozWywiad();
		con = getConnection();
		List<SqlBean01> listaOsZWnioskiemBezWyw = WywiadyDoAktDAOJDBC.findOsobyZWnioskamiBezAktWywiadow(con,
			idPracownika, rejon, dataWnioskuOd, dataWnioskuDo, maxIlDniWczesWywiad, maxIlDniPozWywiad,
			wdAktForm.getCelowkiBilet());
		tryCloseConnection(con);
		request.setAttribute("listaOsZWnioskiemBezWyw", listaOsZWnioskiemBezWyw);
		return mapping.findForward("listaWywiadowDoAktWynik2");
	}

	/**
	 * Returns null when no DataSource is set or opening fails. The failure is printed, not thrown,
	 * so callers pass null to the DAO.
	 */
	private Connection getConnection() {
		Connection con = null;
		DataSource ds = getDataSource();
		if (ds == null) {
			return null;
		}
		try {
			con = ds.getConnection();
		} catch (Exception e) {
			System.out.println("--> connection not open <--");
			e.printStackTrace();
		}
		return con;
	}

	/**
	 * Closes only a non-null, still-open connection. Any exception is printed and swallowed, so
	 * closing never fails the request.
	 */
	private void tryCloseConnection(Connection con) {
		try {
			if (null != con) {
				if (!con.isClosed()) {
					con.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	/**
	 * Overridden so getConnection uses the injected DataSource field instead of the base class
	 * lookup.
	 */
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
