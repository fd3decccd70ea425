package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Handles the bulk printout actions: searches for persons with outstanding
 * claims, calculation of amounts already returned, and the validated lists
 * and reports built from the submitted form data.
 */
public class WydrukiZbiorczeAction extends SecureDispatchAction {

	/** Source danych - baza danych */
	private DataSource dataSource;

	/** Serwis obsługi klientów */
	private KlientService klientService;

	/**
	 * Wyszukiwanie wszystkich klientów, którzy nienależnie pobrali świadczenie.
	 */
	public ActionForward searchNienaleznie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		DynaValidatorForm dynaForm = (DynaValidatorForm) form;

		String imie = dynaForm.getString("imie");
		String nazwisko = dynaForm.getString("nazwisko");
		String dataOd = dynaForm.getString("dataOd");
		String dataDo = dynaForm.getString("dataDo");
		String dataRejNalOd = dynaForm.getString("dataRejNalOd");
		String dataRejNalDo = dynaForm.getString("dataRejNalDo");
		String dataPotNalOd = dynaForm.getString("dataPotNalOd");
		String dataPotNalDo = dynaForm.getString("dataPotNalDo");
		String miejscowosc = dynaForm.getString("miejscowosc");
		String ulica = dynaForm.getString("ulica");
		String nrDomu = dynaForm.getString("nrDomu");
		String nrLokalu = dynaForm.getString("nrLokalu");

		String rodzajNaleznosci = dynaForm.getString("typNaleznosci");
		String typWydruku = dynaForm.getString("typWyniku");

		Date dataOdD = null;
		Date dataDoD = null;
		Date dataRejNalOdD = null;
		Date dataRejNalDoD = null;
		Date dataPotNalOdD = null;
		Date dataPotNalDoD = null;

		String grupaPrac = dynaForm.getString("grupaPracownikow");

		// Empty or missing date fields stay null, so the service receives no bound for that range.
		if (dataOd != null && dataOd.length() > 0) {
			dataOdD = DateUtils.getDate(dataOd);
		}
		if (dataDo != null && dataDo.length() > 0) {
			dataDoD = DateUtils.getDate(dataDo);
		}
		if (dataRejNalOd != null && dataRejNalOd.length() > 0) {
			dataRejNalOdD = DateUtils.getDate(dataRejNalOd);
		}
		if (dataRejNalDo != null && dataRejNalDo.length() > 0) {
			dataRejNalDoD = DateUtils.getDate(dataRejNalDo);
		}
		if (dataPotNalOd != null && dataPotNalOd.length() > 0) {
			dataPotNalOdD = DateUtils.getDate(dataPotNalOd);
		}
		if (dataPotNalDo != null && dataPotNalDo.length() > 0) {
			dataPotNalDoD = DateUtils.getDate(dataPotNalDo);
		}

		List<Osoba> listaOsob = klientService.findOsobyKtoreNienalezniePobralySwiadczenie(imie, nazwisko, dataOdD, dataDoD, miejscowosc, ulica, nrDomu, nrLokalu, rodzajNaleznosci, dataRejNalOdD, dataRejNalDoD, dataPotNalOdD, dataPotNalDoD, grupaPrac);

		List<java.util.HashMap<String, Object>> listaMapKlientow = new ArrayList<java.util.HashMap<String, Object>>();
		int popid = -1;
		for (Osoba osoba : listaOsob) {
			// The service may return the same person on several consecutive rows; only the first
			// row of each run of equal ids is expanded, so duplicates must arrive adjacent or they
			// are processed again.
			if (osoba.getIdOsoby() != popid) {
				popid = osoba.getIdOsoby();

				Set<Naleznosc> naleznosci = osoba.getNaleznosci();

				// One result map is produced per claim, not per person, so a person with three
				// claims yields three rows and a person with no claims yields none.
				for (Naleznosc naleznosc : naleznosci) {
					double kwotaZwrocona = 0;
					// Claims of type "1" count a position as repaid once its schedule has list
					// positions; all other types count it only once it has an actual realisation
					// date.
					if ("1".equals(naleznosc.getTyp())) {
						// The position set is copied into a list because both helpers walk it by
						// index.
						kwotaZwrocona = obliczIleZwroconoZListy(new ArrayList<PozycjaNaleznosci>(naleznosc.getPozycjeNaleznosci()));
					} else {
						kwotaZwrocona = obliczIleZwrocono(new ArrayList<PozycjaNaleznosci>(naleznosc.getPozycjeNaleznosci()));
					}
					java.util.HashMap<String, Object> mapaOsoby = new java.util.HashMap<String, Object>();
					mapaOsoby.put("osoba", osoba);
					mapaOsoby.put("naleznosc", naleznosc);
					// Remaining amount is the claim amount minus what was repaid, in double
					// arithmetic; e.g. 1200.00 owed with 450.50 repaid gives 749.50. It can go
					// negative when repayments plus interest exceed the claim.
					mapaOsoby.put("naleznoscPozostala", (naleznosc.getKwotaNaleznosci().doubleValue() - kwotaZwrocona));
					mapaOsoby.put("swiadczenie", naleznosc.getSwiadczenie());

					listaMapKlientow.add(mapaOsoby);
				}
			}
		}

		// The raw person list, duplicates included, is exposed alongside the per-claim maps.
		request.setAttribute("listaKlientow", listaOsob);
		request.setAttribute("listaMapKlientow", listaMapKlientow);
		// Output type "1" renders the Velocity printout directly; any other value, including null,
		// goes to the on-screen list.
		if ("1".equals(typWydruku)) {
			return new ActionForward("/velocity/wydrukiZbiorcze/osobyNienaleznie.vm");
		} else {
			return mapping.findForward("listaKlientow");
		}
	}

	/**
	 * Metoda zwraca sumę kwot zwróconych ze zrealizowanych pozycji należności.
	 * 
	 * @param pozycjeNaleznosci
	 *            lista <tt>PozycjaNaleznosci</tt> z <tt>Naleznosc</tt>
	 * @return sumę kwot <tt>kwotaZwrotu</tt>, <tt>kwotaZwrotuWlasna</tt> i
	 *         <tt>kwotaOdsetek</tt> z pozycji mających faktyczną datę realizacji
	 */
	public double obliczIleZwrocono(List<PozycjaNaleznosci> pozycjeNaleznosci) {
		double kwotaZwrocona = 0;
		// A position adds nothing unless it has an actual realisation date; each of its three
		// amounts is skipped individually when null. Example: 100 repaid, 20 own repayment, null
		// interest on a realised position adds 120.
		for (int i = 0; i < pozycjeNaleznosci.size(); i++) {
			PozycjaNaleznosci pozycjaNaleznosci = pozycjeNaleznosci.get(i);
			boolean czyZrealizowana;
			// czy pozycja ma faktyczną datę realizacji
			if (pozycjaNaleznosci.getFaktycznaDataRealizacji() != null)
				czyZrealizowana = true;
			else
				czyZrealizowana = false;

			if (pozycjaNaleznosci.getKwotaZwrotu() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
			if (pozycjaNaleznosci.getKwotaZwrotuWlasna() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
			if (pozycjaNaleznosci.getKwotaOdsetek() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
		}

		return kwotaZwrocona;
	}

	/**
	 * Metoda zwraca sumę kwot zwróconych z pozycji należności ujętych na
	 * listach.
	 * 
	 * @param pozycjeNaleznosci
	 *            lista <tt>PozycjaNaleznosci</tt> z <tt>Naleznosc</tt>
	 * @return sumę kwot <tt>kwotaZwrotu</tt>, <tt>kwotaZwrotuWlasna</tt> i
	 *         <tt>kwotaOdsetek</tt> z pozycji, których harmonogram ma pozycje
	 *         listy
	 */
	public double obliczIleZwroconoZListy(List<PozycjaNaleznosci> pozycjeNaleznosci) {
		double kwotaZwrocona = 0;
		for (int i = 0; i < pozycjeNaleznosci.size(); i++) {
			PozycjaNaleznosci pozycjaNaleznosci = pozycjeNaleznosci.get(i);

			// Here the realisation date is ignored; a position counts as soon as its schedule has
			// at least one list position. The schedule and its list set must be non-null for every
			// position, or this throws.
			if (pozycjaNaleznosci.getKwotaZwrotu() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
			}
			if (pozycjaNaleznosci.getKwotaZwrotuWlasna() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
			}
			if (pozycjaNaleznosci.getKwotaOdsetek() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
			}
		}
		return kwotaZwrocona;
	}

	/**
	 * Metoda generuje listę osób niepełnosprawnych pobierających świadczenia w
	 * zadanym okresie, z uwzględnieniem dat orzeczeń podanych w formularzu.
	 */
	public ActionForward osobyNiepelnosprawnePobSwiadczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataListyOd = wydrukiForm.getDataOd();
		String dataListyDo = wydrukiForm.getDataDo();
		String dataOrzOd_od = wydrukiForm.getDataOrzOd_od();
		String dataOrzDo_od = wydrukiForm.getDataOrzDo_od();
		String dataOrzOd_do = wydrukiForm.getDataOrzOd_do();
		String dataOrzDo_do = wydrukiForm.getDataOrzDo_do();

		// The list start date is mandatory and must parse; failure returns to the "lista" forward
		// with an error and a cleared start date.
		if (dataListyOd == null || !(dataListyOd.length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.brakDataListyOd", new ActionMessage("error.brakDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataListyOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		// The list end date is also mandatory; the empty case clears the start date field, while
		// the unparsable case clears the end date and reports under the start-date key.
		if (dataListyDo == null || !(dataListyDo.length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.brakDataListyDo", new ActionMessage("error.brakDataListyDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataListyDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataDo("");
				return mapping.findForward("lista");
			}
		}

		// The connection is handed to the DAO and this method does not close it.
		Connection con = dataSource.getConnection();
		// Decision date filters are passed unvalidated; note the argument order swaps the middle
		// pair relative to how they are read from the form.
		List<HashMap<String, String>> lista = WydrukiZbiorczeDAOJDBC.getOsobyNiepelnosprawnePobSwiadczenia(con, dataListyOd, dataListyDo, dataOrzOd_od, dataOrzOd_do, dataOrzDo_od, dataOrzDo_do);
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/osobyNiepelnosprawnePobSwiadczenia.vm");
	}

	/**
	 * Metoda generuje listę klientów, dla których podano odpowiednie decyzje (o
	 * umieszczeniu w DPS lub jego rodzaju) podane w formularzu
	 * 
	 */
	public ActionForward listaOsobDecyzjeNaUmieszczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataPodDecyzjiOd = wydrukiForm.getDataPodDecyzjiOd();
		String dataPodDecyzjiDo = wydrukiForm.getDataPodDecyzjiDo();
		String typSprawy = wydrukiForm.getTypSprawy();
		String typDecyzjiDps = wydrukiForm.getTypDecyzjiDps();
		String sposobZarejestrowaniaDecyzjiDps = wydrukiForm.getSposobZarejestrowaniaDecyzjiDps();
		String sortowanieWg = wydrukiForm.getSortowanieWg();

		// Both decision date bounds are required here and whitespace-only input counts as empty.
		if (dataPodDecyzjiOd == null || !(dataPodDecyzjiOd.trim().length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
			saveErrors(request, errors);
			// On an invalid start bound the generic start date field is cleared, not the decision
			// date field.
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataPodDecyzjiOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		if (dataPodDecyzjiDo == null || !(dataPodDecyzjiDo.trim().length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataPodDecyzjiDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
				saveErrors(request, errors);
				wydrukiForm.setDataDo("");
				return mapping.findForward("lista");
			}
		}

		// The connection is handed to the DAO and this method does not close it.
		Connection con = dataSource.getConnection();
		List<HashMap<String, String>> lista = WydrukiZbiorczeDAOJDBC.listaOsobDecyzjeNaUmieszczenie(con, typDecyzjiDps, typSprawy, sposobZarejestrowaniaDecyzjiDps, dataPodDecyzjiOd, dataPodDecyzjiDo, sortowanieWg);
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobDecyzjeNaUmieszczenie.vm");
	}

	/**
	 * Metoda generuje zestawienie faktur z zadanego okresu.
	 * 
	 */
	public ActionForward zestawienieFaktur(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataOd = wydrukiForm.getDataOd();
		String dataDo = wydrukiForm.getDataDo();

		// Both invoice period bounds are optional; only a non-blank value that fails to parse is
		// rejected.
		if (dataOd != null && dataOd.trim().length() > 0) {
			if (!DateUtils.isDate(dataOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataOd", new ActionMessage("error.zlaDataOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");

			}
		}

		if (dataDo != null && dataDo.trim().length() > 0) {
			if (!DateUtils.isDate(dataDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataDo", new ActionMessage("error.zlaDataDo"));
				saveErrors(request, errors);
				// On an invalid end date the start date field is the one cleared.
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		// The connection is handed to the DAO and this method does not close it.
		Connection con = dataSource.getConnection();
		HashMap mapa = WydrukiZbiorczeDAOJDBC.getZestawienieFaktur(con, dataOd, dataDo);
		request.setAttribute("mapaWynikowa", mapa);
		return new ActionForward("/velocity/wydrukiZbiorcze/zestawienieFaktur.vm");
	}

	/**
	 * Metoda generująca listy decyzji pod względem ich rodzaju
	 * 
	 */
	public ActionForward listaDecyzjiWedlugRodzaju(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataListyOd = wydrukiForm.getDataOd();
		String dataListyDo = wydrukiForm.getDataDo();
		String dataPodDecyzjiOd = wydrukiForm.getDataPodDecyzjiOd();
		String dataPodDecyzjiDo = wydrukiForm.getDataPodDecyzjiDo();
		String dataZatwierdzeniaDecyzjiOd = wydrukiForm.getDataZatwierdzeniaDecyzjiOd();
		String dataZatwierdzeniaDecyzjiDo = wydrukiForm.getDataZatwierdzeniaDecyzjiDo();
		String kodRodzajuDecyzji = wydrukiForm.getKodRodzajuDecyzji();
		String sortowanieWg = wydrukiForm.getSortowanieWg();

		// Every date filter here is optional and checked only when non-empty; the first invalid
		// one stops processing, so at most one error is shown. Unlike the other methods,
		// whitespace-only input is not treated as empty.
		if (dataListyOd != null && dataListyOd.length() > 0 && !DateUtils.isDate(dataListyOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataListyDo != null && dataListyDo.length() > 0 && !DateUtils.isDate(dataListyDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}
		if (dataPodDecyzjiOd != null && dataPodDecyzjiOd.length() > 0 && !DateUtils.isDate(dataPodDecyzjiOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataPodDecyzjiDo != null && dataPodDecyzjiDo.length() > 0 && !DateUtils.isDate(dataPodDecyzjiDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}
		if (dataZatwierdzeniaDecyzjiOd != null && dataZatwierdzeniaDecyzjiOd.length() > 0 && !DateUtils.isDate(dataZatwierdzeniaDecyzjiOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataZatwDecyzjiOd", new ActionMessage("error.zladataZatwDecyzjiOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataZatwierdzeniaDecyzjiDo != null && dataZatwierdzeniaDecyzjiDo.length() > 0 && !DateUtils.isDate(dataZatwierdzeniaDecyzjiDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataZatwDecyzjiDo", new ActionMessage("error.zladataZatwDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}

		// The connection is handed to the DAO and this method does not close it.
		Connection con = dataSource.getConnection();
		// The refusal reason code is read straight from the form and passed without validation.
		List<HashMap<String, String>> lista = WydrukiZbiorczeDAOJDBC.getListaDecyzjiWedlugRodzaju(con, dataListyOd, dataListyDo, dataPodDecyzjiOd, dataPodDecyzjiDo, dataZatwierdzeniaDecyzjiOd, dataZatwierdzeniaDecyzjiDo, kodRodzajuDecyzji, sortowanieWg, wydrukiForm.getKodPowoduOdmowy());
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaDecyzjiWedlugRodzaju.vm");
	}

}
