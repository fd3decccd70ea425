package pl.ixranix.pomost.module.sprawozdanie.action;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.util.formBuilder.UniversalDAOJDBC;

/**
 * Reports kept as SQL files of the application (/sprawozdania/sql/NAME.sql, as the cells of the
 * 500+ report are kept in /sprawozdania/500/sql): the query of the chosen report is run and its
 * rows shown (the first row holds the column names).
 */
public class SprawozdanieSqlAction extends SecureDispatchAction {

	/**
	 * Allows only letters, digits and underscore, so a name cannot hold '/' or '.'. The resource
	 * path therefore stays inside /sprawozdania/sql/.
	 */
	private static final Pattern NAZWA = Pattern.compile("[A-Za-z0-9_]+");

	/**
	 * Runs the report named by the "nazwa" parameter ("wynik"); an unknown name or a failing query
	 * is shown as "blad".
	 */
	public ActionForward wykonaj(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String nazwa = request.getParameter("nazwa");
		// Set before validation so that the page can show a rejected name as well.
		request.setAttribute("nazwa", nazwa);
		if (nazwa == null || !NAZWA.matcher(nazwa).matches()) {
			request.setAttribute("blad", "Nieznane sprawozdanie: " + nazwa);
			return mapping.findForward("wynik");
		}
		String zapytanie;
		try (InputStream plik = servlet.getServletContext().getResourceAsStream("/sprawozdania/sql/" + nazwa + ".sql")) {
			// A missing file gives the same message as an invalid name.
			if (plik == null) {
				request.setAttribute("blad", "Nieznane sprawozdanie: " + nazwa);
				return mapping.findForward("wynik");
			}
			// The whole file is run as one query.
			zapytanie = IOUtils.toString(plik, StandardCharsets.UTF_8);
		}
		try (Connection con = dataSource.getConnection()) {
			List<?> wynik = UniversalDAOJDBC.execute(zapytanie, con);
			request.setAttribute("wynik", wynik);
		} catch (SQLException e) {
			log.error("Blad sprawozdania " + nazwa, e);
			request.setAttribute("blad", e.getMessage());
		}
		return mapping.findForward("wynik");
	}
}
