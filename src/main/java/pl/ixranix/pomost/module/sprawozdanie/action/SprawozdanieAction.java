package pl.ixranix.pomost.module.sprawozdanie.action;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.activation.MimetypesFileTypeMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.dao.impl.SprawozdanieDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.sprawozdanie.form.SprawozdanieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Statistical reports (form sprawozdanieForm): the list of report files, downloading one, and the
 * MPiPS-03 report and the meals (dozywianie) report counted for a period from the benefits paid on
 * payment lists. The report files are also written by /xml.do, which locks on this class.
 */
public class SprawozdanieAction extends SecureDispatchAction {

	/** Paid positions of payment lists, dated by the list's date (as the collective printouts count). */
	private static final String STATUS_WYPLACONE = "pozycja_listy.status in ('2')";
	private static final String DATA_LISTY = " lista.data ";

	private Repozytorium repozytorium;

	/**
	 * The report files of the reports folder ("listaSprawozdan"), newest first.
	 */
	public ActionForward listaSprawozdan(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		File katalog = new File(PomostPaths.getInstance().getSprawozdaniaPath());
		File[] pliki = katalog.listFiles(File::isFile);
		List<File> lista = new ArrayList<File>(pliki != null ? Arrays.asList(pliki) : Collections.<File>emptyList());
		lista.sort(Comparator.comparingLong(File::lastModified).reversed());
		List<String> nazwy = new ArrayList<String>();
		for (File plik : lista) {
			nazwy.add(plik.getName());
		}
		request.setAttribute("listaSprawozdan", nazwy);
		return mapping.findForward("listaSprawozdan");
	}

	/**
	 * Sends the report file named by "path" (a full path, as the foster care reports page gives,
	 * or a name in the reports folder). Only files inside the reports folder or the foster care
	 * reports repository are sent; anything else goes back to the list.
	 */
	public ActionForward pobierzSprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Path katalogSprawozdan = Paths.get(PomostPaths.getInstance().getSprawozdaniaPath()).toAbsolutePath().normalize();
		Path plik = katalogSprawozdan.resolve(request.getParameter("path")).toAbsolutePath().normalize();
		boolean dozwolony = plik.startsWith(katalogSprawozdan) || (repozytorium != null
				&& plik.startsWith(repozytorium.sprawozdaniaPieczaPath().toAbsolutePath().normalize()));
		if (!dozwolony || !Files.isRegularFile(plik)) {
			return listaSprawozdan(mapping, form, request, response);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		Files.copy(plik, baos);
		request.setAttribute("baos", baos);
		request.setAttribute("fileName", plik.getFileName().toString());
		request.setAttribute("contentType", new MimetypesFileTypeMap().getContentType(plik.toFile()));
		return new ActionForward("/BinaryStreamServlet");
	}

	public ActionForward prepareSprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		przygotuj((SprawozdanieForm) form, request);
		return mapping.findForward("sprawozdanie");
	}

	public ActionForward prepareSprawozdaniePosilki(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		przygotuj((SprawozdanieForm) form, request);
		return mapping.findForward("sprawozdaniePosilki");
	}

	/**
	 * Counts the MPiPS-03 report for dataOd-dataDo; the cells go to "tabelka".
	 */
	public ActionForward tworzSprawozdanie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SprawozdanieForm sprawozdanieForm = (SprawozdanieForm) form;
		if (!okresPoprawny(sprawozdanieForm, request)) {
			return mapping.findForward("sprawozdanie");
		}
		odswiezRodziny();
		HashMap tabelka;
		try (Connection con = dataSource.getConnection(); Connection zapis = dataSource.getConnection()) {
			SprawozdanieDAOJDBC jdbc = new SprawozdanieDAOJDBC(con);
			jdbc.setCon2(zapis);
			tabelka = jdbc.doYourJob(sprawozdanieForm.getDataOd(), sprawozdanieForm.getDataDo(), STATUS_WYPLACONE,
					DATA_LISTY, "1".equals(sprawozdanieForm.getLiczZwroty()), sprawozdanieForm.getDodajOdplatnosc(),
					liczKorekty(sprawozdanieForm), filia(sprawozdanieForm));
		}
		request.setAttribute("tabelka", tabelka);
		return mapping.findForward("wynikSprawozdania");
	}

	/**
	 * Counts the meals report for dataOd-dataDo (programDozywiania "1": the government programme's
	 * benefits); the cells go to "tabelka".
	 */
	public ActionForward tworzSprawozdaniePosilki(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SprawozdanieForm sprawozdanieForm = (SprawozdanieForm) form;
		if (!okresPoprawny(sprawozdanieForm, request)) {
			return mapping.findForward("sprawozdaniePosilki");
		}
		odswiezRodziny();
		HashMap tabelka;
		try (Connection con = dataSource.getConnection()) {
			SprawozdanieDAOJDBC jdbc = new SprawozdanieDAOJDBC(con);
			tabelka = jdbc.doDozywianie(sprawozdanieForm.getDataOd(), sprawozdanieForm.getDataDo(), STATUS_WYPLACONE,
					DATA_LISTY, "1".equals(sprawozdanieForm.getLiczZwroty()),
					"1".equals(sprawozdanieForm.getProgramDozywiania()), sprawozdanieForm.getDodajOdplatnosc(),
					liczKorekty(sprawozdanieForm), filia(sprawozdanieForm));
		}
		request.setAttribute("tabelka", tabelka);
		return mapping.findForward("wynikSprawozdaniaPosilki");
	}

	// liczebnosc rodzin i ich ostatnie wywiady (KMVIEWTABLE) na dzis; kmViewCreate zamyka swoje polaczenie
	private void odswiezRodziny() throws SQLException {
		try (Connection con = dataSource.getConnection()) {
			new SprawozdanieDAOJDBC(con).kmViewCreate();
		}
	}

	// formularz: dane osrodka i osoby sporzadzajacej, dzisiejsza data i biezacy rok
	private void przygotuj(SprawozdanieForm sprawozdanieForm, HttpServletRequest request) {
		sprawozdanieForm.setDaneUzytkownika((DaneUzytkownika) request.getSession().getAttribute("DANE_OPS"));
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		if (pracownik != null) {
			sprawozdanieForm.setImie(pracownik.getImie());
			sprawozdanieForm.setNazwisko(pracownik.getNazwisko());
			sprawozdanieForm.setEmail(pracownik.getEmail());
		}
		sprawozdanieForm.setDataUtworzenia(DateUtils.getActualDate());
		sprawozdanieForm.setRok(String.valueOf(DateUtils.getRokZDaty(new Date())));
	}

	// okres sprawozdania: obie daty musza byc poprawne
	private boolean okresPoprawny(SprawozdanieForm sprawozdanieForm, HttpServletRequest request) {
		if (DateUtils.isDate(sprawozdanieForm.getDataOd()) && DateUtils.isDate(sprawozdanieForm.getDataDo())) {
			return true;
		}
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.data"));
		saveErrors(request, errors);
		przygotuj(sprawozdanieForm, request);
		return false;
	}

	// liczba miesiecy korekt; brak albo tekst nieliczbowy to 0
	private int liczKorekty(SprawozdanieForm sprawozdanieForm) {
		try {
			return Integer.parseInt(sprawozdanieForm.getLiczKorekty().trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	// identyfikator filii (liczba) albo null dla calego osrodka
	private String filia(SprawozdanieForm sprawozdanieForm) {
		String filia = sprawozdanieForm.getFilia();
		return filia == null || filia.trim().isEmpty() ? null : Integer.valueOf(filia.trim()).toString();
	}

	public void setRepozytorium(Repozytorium repozytorium) {
		this.repozytorium = repozytorium;
	}
}
