/*
 * Runs an export from Struts dispatch requests. Every public handler reads a transfer type from
 * the "typ" parameter and delegates to one private method. That method confines the export
 * directory to the repository's generated-files directory and the config file to that export
 * directory, and calls the export service. It stores the resolved paths and the output location in
 * the session, then forwards to the result view.
 */
package pl.ixranix.pomost.module.export.action;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.pup.pomost.RodzajPrzesyluEnumTyp;
import pl.ixranix.pomost.generic.DispatchAction;
import pl.ixranix.pomost.pup.Eksport;
import pl.ixranix.pomost.pup.model.Parametry;
import pl.ixranix.pomost.pup.model.Wynik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

public class ExportPupAction extends DispatchAction {

	@Autowired
	private Eksport pupEksport;

	@Autowired
	private Repozytorium repozytorium;

	@Deprecated
	public ActionForward exportPupCalosc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SQLException, IOException {
		// Both deprecated handlers behave the same: a missing or unknown type falls back to C
		// instead of failing.
		RodzajPrzesyluEnumTyp _typ = typEksportu(request);
		return exportPup(_typ, mapping, request);
	}

	@Deprecated
	public ActionForward exportPupPrzyrost(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SQLException, IOException {
		RodzajPrzesyluEnumTyp _typ = typEksportu(request);
		return exportPup(_typ, mapping, request);
	}

	public ActionForward exportPup(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws SQLException, IOException {
		// A blank or missing "typ" becomes null and makes Enum.valueOf throw NullPointerException;
		// an unknown name throws IllegalArgumentException.
		RodzajPrzesyluEnumTyp _typ = Enum.valueOf(RodzajPrzesyluEnumTyp.class, StringUtils.trimToNull(request.getParameter("typ")));
		return exportPup(_typ, mapping, request);
	}

	private ActionForward exportPup(RodzajPrzesyluEnumTyp typ, ActionMapping mapping, HttpServletRequest request) throws SQLException, IOException {
		HttpSession session = request.getSession();
		Path _katalog = repozytorium.katalogPlikowGenerowanych().toAbsolutePath().normalize();
		// Normalizing after resolving collapses ".." segments before the prefix check, so "../x"
		// lands outside the directory and is rejected; an absolute parameter replaces the base
		// entirely and is rejected unless it lies inside it.
		Path _sciezka = _katalog.resolve(request.getParameter("sciezka")).normalize();
		if (!_sciezka.startsWith(_katalog)) {
			throw new IllegalArgumentException("Katalog eksportu poza katalogiem plików: '" + _sciezka + "'");
		}
		// Set before the export runs, so it stays in the session even if the export throws.
		session.setAttribute("sciezka", _sciezka.toString());
		Path _plikConf = Paths.get(request.getParameter("plikConf"));
		Path _sciezkaDoConf = _sciezka.resolve(_plikConf).normalize();
		if (!_sciezkaDoConf.startsWith(_sciezka)) {
			throw new IllegalArgumentException("Plik konfiguracji poza katalogiem eksportu: '" + _sciezkaDoConf + "'");
		}
		session.setAttribute("sciezkaDoConf", _sciezkaDoConf.toString());
		// The config path is passed as given, relative to the export directory, not as the
		// resolved path checked above.
		Parametry _parametry = new Parametry()
			  .withPlikConf(_plikConf)
			  .withSciezka(_sciezka)
			  .withTyp(typ);

		Wynik _w = pupEksport.eksportuj(_parametry);
		session.setAttribute("sciezkaDoWyeksportowanychPlikow", _w.getSciezkaDoWyeksportowanychPlikow().toString());
		return mapping.findForward("exportujPupWynik");
	}

	@Deprecated
	private RodzajPrzesyluEnumTyp typEksportu(HttpServletRequest request) {
		String _typS = request.getParameter("typ");
		try {
			// Catching Throwable covers the NullPointerException for a missing value as well as
			// unknown names.
			return Enum.valueOf(RodzajPrzesyluEnumTyp.class, StringUtils.trimToNull(_typS));
		} catch (Throwable e) {
			return RodzajPrzesyluEnumTyp.C;
		}
	}
}
