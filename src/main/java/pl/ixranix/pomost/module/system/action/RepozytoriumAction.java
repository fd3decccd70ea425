package pl.ixranix.pomost.module.system.action;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.SimpleMessage;
import net.sourceforge.stripes.controller.FlashScope;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.piecza.action.sprawozdania.ListaSprawodanActionBean;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * Deletes a generated file from the repository folder, along with its "ORYGINAL_" companion, then
 * deletes the folder too if it is now empty. It always ends with a redirect chosen by mainPath.
 */
public class RepozytoriumAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory.getLogger(RepozytoriumAction.class);
	@Autowired
	private Repozytorium repozytorium;

	public ActionForward delete(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// All three path parameters arrive URL-encoded and are decoded as UTF-8 before being used
		// as path segments.
		String mainPath = dekoduj(request.getParameter("root"));
		String katalog = dekoduj(request.getParameter("katalog"));
		String nazwa = dekoduj(request.getParameter("nazwa"));
		final String nazwaOryginal = "ORYGINAL_" + nazwa;
		String usuwanieFolderu = request.getParameter("usuwanieFolderu");
		// Only the literal "false" keeps an emptied folder. A missing parameter or any other value
		// allows it to be deleted.
		boolean canDeleteDirectoryIfEmpty = !"false".equals(usuwanieFolderu);
		try {
			final Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
			final Path katalogRepozytorium = repozytorium.katalogPlikowGenerowanych();
			Path baseDir = katalogRepozytorium;
			if (!Strings.isNullOrEmpty(mainPath)) {
				baseDir = baseDir.resolve(mainPath);
			}
			// An absolute katalog is cut down to the part below baseDir, without the leading
			// separator. That part also replaces mainPath, so it drives the redirect. Example:
			// baseDir /repo/a and katalog /repo/a/x/przelew give "x/przelew".
			if (Paths.get(katalog).isAbsolute()) {
				katalog = katalog.replace(baseDir.toString(), "").substring(1);
				mainPath = katalog;
			}
			// Each target is checked against the repository root before anything is deleted. A
			// path escaping it through ".." raises IOException, which is logged, and the redirect
			// still happens.
			final Path katalogPath = wewnatrz(katalogRepozytorium, baseDir.resolve(katalog));
			final Path plik = wewnatrz(katalogRepozytorium, katalogPath.resolve(nazwa));
			final Path plikOryginal = wewnatrz(katalogRepozytorium, katalogPath.resolve(nazwaOryginal));
			if (Files.deleteIfExists(plik)) {
				log.info(pracownik.getLogin() + " usunął plik '" + plik + "'");
			} else {
				log.info(pracownik.getLogin() + " próbował usunąć plik '" + plik + "'. Zakończono niepowodzeniem.");
			}

			// The companion is removed whether or not the main file existed.
			Files.deleteIfExists(plikOryginal);

			if (mainPath.equals("sprawozdania")) {
				final Path sciezkaOryginal = katalogPath.resolve("ORYGINAL_" + nazwa);
				Files.deleteIfExists(sciezkaOryginal);
			}

			// Emptiness is checked only after both deletes, so removing the last file also removes
			// its folder.
			boolean isEmpty = false;
			try (DirectoryStream<Path> stream = Files.newDirectoryStream(katalogPath)) {
				isEmpty = !stream.iterator().hasNext();
			}

			// If the folder fills again before this delete, DirectoryNotEmptyException is
			// swallowed below without logging.
			if (isEmpty && canDeleteDirectoryIfEmpty) {
				if (Files.deleteIfExists(katalogPath)) {
					log.info(pracownik.getLogin() + " usunął katalog '" + katalogPath + "'");
				} else {
					log.info(pracownik.getLogin() + " próbował usunąć katalog '" + katalogPath + "'. Zakończono niepowodzeniem.");
				}
			}
		} catch (DirectoryNotEmptyException ignored) {

		} catch (IOException e) {
			log.error("{}", e);
		}

		// katalog is the possibly shortened relative value from above.
		ListaSprawodanActionBean.RodzajListy rodzajListy = ListaSprawodanActionBean.RodzajListy.getByFolder(katalog);
		// Only the last segment of mainPath picks the target. For example, "x/przelew" leads to
		// the transfer list.
		switch (Paths.get(mainPath).getFileName().toString()) {
		case "sprawozdania":
			return mapping.findForward("listaSprawozdanAkcja");
		case "przekaz":
			return mapping.findForward("listaPrzekazowAkcja");
		case "przelew":
			return mapping.findForward("listaPrzelewowAkcja");
		case "piecza_sprawozdania":
			// The message is stored in Stripes flash scope. Its key is passed as __fsk so the list
			// page can show it after the redirect.
			FlashScope flashScope = FlashScope.getCurrent(request, true);
			flashScope.put("_stripes_defaultMessages", Lists.<Message>newArrayList(new SimpleMessage("Usunięto plik.")));
			return new ActionForward("/sprawozdania/ListaSprawodan.action?lista=&rodzaj=" + rodzajListy.name() + "&" + "__fsk" + "=" + flashScope.key(), true);
		default:
			return mapping.findForward("index");
		}
	}

	private String dekoduj(final String parametr) throws UnsupportedEncodingException {
		return URLDecoder.decode(parametr, StandardCharsets.UTF_8.name());
	}

	/**
	 * The check compares absolute, normalized forms, but the path is returned as given.
	 */
	private static Path wewnatrz(final Path baza, final Path sciezka) throws IOException {
		Path bazaZnormalizowana = baza.toAbsolutePath().normalize();
		Path sciezkaZnormalizowana = sciezka.toAbsolutePath().normalize();
		if (!sciezkaZnormalizowana.startsWith(bazaZnormalizowana)) {
			throw new IOException("Ścieżka poza katalogiem repozytorium: " + sciezka);
		}
		return sciezka;
	}

}
