package pl.ixranix.pomost.module.zaswiadczenia.action;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.dao.impl.ListaWyplatDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.zaswiadczenia.form.ZaswiadczenieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.SzablonZaswiadczenia;
import pl.ixranix.pomost.service.SzablonZaswiadczeniaService;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Dispatch action that edits certificate templates and prints certificates for payment lists.
 */
public class ZaswiadczenieAction extends SecureDispatchAction {

	private SzablonZaswiadczeniaService szablonZaswiadczeniaService;


	public SzablonZaswiadczeniaService getSzablonZaswiadczeniaService() {
		return szablonZaswiadczeniaService;
	}

	public void setSzablonZaswiadczeniaService(SzablonZaswiadczeniaService szablonZaswiadczeniaService) {
		this.szablonZaswiadczeniaService = szablonZaswiadczeniaService;
	}

	
	private DataSource dataSource;
	
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}	
	
	
	public ActionForward prepareAddSzablonWydrukuWyplatKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		ZaswiadczenieForm zaswiadczenieForm = (ZaswiadczenieForm) form;
		// Unlock, clear and lock again, so the emptied form is not cleared a second time before
		// the page renders.
		zaswiadczenieForm.setMutable(true);
		zaswiadczenieForm.reset(mapping, request);
		zaswiadczenieForm.setMutable(false);
		
		return mapping.findForward("szablonZaswiadczeniaWyplatyKlienta");
	}

	public ActionForward saveSzablonZaswiadczeniaWyplatKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		ZaswiadczenieForm zaswiadczenieForm = (ZaswiadczenieForm) form;
		SzablonZaswiadczenia szablonZaswiadczenia = zaswiadczenieForm.getSzablonZaswiadczenia();
		// The type is forced so the saved template shows up in the list, which filters by the same
		// type.
		szablonZaswiadczenia.setTyp("szablon_wyd_wyplat");
		szablonZaswiadczeniaService.save(szablonZaswiadczenia);
		return this.listaSzablonowWydrukuWyplatKlienta(mapping, form, request, response);
	}

	public ActionForward deleteSzablonZaswiadczeniaWyplatKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String id = request.getParameter("id");
		// Any failure, including a missing or unknown id, still ends in the list view.
		try {
			this.szablonZaswiadczeniaService.delete(this.szablonZaswiadczeniaService.findById(id));
		}
		catch (Exception e) {

		}
		return this.listaSzablonowWydrukuWyplatKlienta(mapping, form, request, response);
	}

	public ActionForward editSzablonZaswiadczeniaWyplatKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String id = request.getParameter("id");
		SzablonZaswiadczenia szablonZaswiadczenia = null;
		// Without an id the form gets a null template and the page opens blank.
		if (id != null) {
			szablonZaswiadczenia = this.szablonZaswiadczeniaService.findById(id);
		}

		ZaswiadczenieForm zaswiadczenieForm = (ZaswiadczenieForm) form;
		zaswiadczenieForm.setMutable(true);
		zaswiadczenieForm.reset(mapping, request);
		zaswiadczenieForm.setSzablonZaswiadczenia(szablonZaswiadczenia);
		zaswiadczenieForm.setMutable(false);

		return mapping.findForward("szablonZaswiadczeniaWyplatyKlienta");
	}	
	
	public ActionForward listaSzablonowWydrukuWyplatKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		List<SzablonZaswiadczenia> szablony = this.szablonZaswiadczeniaService.findByTyp(
		"szablon_wyd_wyplat");
		request.setAttribute("szablony", szablony);
		return mapping.findForward("listaSzablonowZaswiadczeniaWyplatKlienta");
	}	
	
	
	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String id = request.getParameter("szablonZaswiadczeniaId");
		String typ = request.getParameter("typ");

		// The type is required because it selects, or creates, the template to edit.
		if (typ == null || typ.length() == 0)
			throw new Exception("brak typu zaswiadczenia");

		SzablonZaswiadczenia szablonZaswiadczenia = null;

		if (id != null) {
			szablonZaswiadczenia = this.szablonZaswiadczeniaService.findById(id);
		}
		else {
			// The first template of this type is used; if none exists, an empty one is saved so
			// that later saves have an id to return to.
			List<SzablonZaswiadczenia> szablony = this.szablonZaswiadczeniaService.findByTyp(typ);
			if (szablony.size() > 0) {
				szablonZaswiadczenia = szablony.get(0);
			}
			else {
				szablonZaswiadczenia = new SzablonZaswiadczenia();
				szablonZaswiadczenia.setTyp(typ);
				szablonZaswiadczenia.setTresc("");
				this.szablonZaswiadczeniaService.save(szablonZaswiadczenia);
			}
		}

		ZaswiadczenieForm zaswiadczenieForm = (ZaswiadczenieForm) form;
		zaswiadczenieForm.setMutable(true);
		zaswiadczenieForm.reset(mapping, request);
		zaswiadczenieForm.setSzablonZaswiadczenia(szablonZaswiadczenia);
		zaswiadczenieForm.setMutable(false);

		return mapping.findForward("szablonZaswiadczeniaStrona");
	}

	
	public ActionForward saveSzablonZaswiadczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		ZaswiadczenieForm zaswiadczenieForm = (ZaswiadczenieForm) form;
		SzablonZaswiadczenia szablonZaswiadczenia = zaswiadczenieForm.getSzablonZaswiadczenia();
		this.szablonZaswiadczeniaService.save(szablonZaswiadczenia);
		// Redirects back to the editor by id and type, so the page reloads the stored template
		// rather than the submitted form.
		return new ActionForward("/ZaswiadczenieAction.do?reqCode=prepareEdit&szablonZaswiadczeniaId="
				+ szablonZaswiadczenia.getId() + "&typ=" + szablonZaswiadczenia.getTyp());
	}

	// pobiera pozycje list o podanych idListy i drukuje dla kazdej zaswiadczenie wg szablonu
	public ActionForward printZaswiadczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String idListy = request.getParameter("idListy");
		// idListy trafia do klauzuli SQL, wiec dopuszczamy tylko liste liczb
		String bezpieczneIdListy = idListy != null && idListy.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*") ? idListy : "null";

		// The map is reused for every row; each key is written again on every pass, so no value
		// carries over from the previous person.
		Map<String, String> zmienne = new HashMap<>();
		DaneUzytkownika ops = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");

		Connection con = null;
		try {
			List<SzablonZaswiadczenia> szablony = this.szablonZaswiadczeniaService.findByTyp(
					"ZASWIADCZENIE_Z_LISTY2");
			SzablonZaswiadczenia szablonZaswiadczenia = null;
			if (szablony.size() == 0) {
				szablonZaswiadczenia = new SzablonZaswiadczenia();
				szablonZaswiadczenia.setTresc("");
			}
			else {
				szablonZaswiadczenia = szablony.get(0);
			}
			con = this.getDataSource().getConnection();
			// Any idListy that is not a comma-separated list of integers becomes the literal null,
			// so "in (null)" matches no rows and the printout is empty.
			Vector wektor = ListaWyplatDAOJDBC.getPozycjeListy(
					con, new StringBuilder(" pozListy.id_listy in (" + bezpieczneIdListy + ") ").toString(), " OSOBADEC_NAZWISKO, OSOBADEC_IMIE, OSOBADEC_ID_OSOBY, osobaHarId, OS_NAZWISKO, OS_IMIE, OSSW_ID_OSOBY");
			Iterator it = wektor.iterator();

			Map tmp = null;
			StringBuilder calyWydruk = new StringBuilder();
			StringBuilder pojedynczyWydruk = null;

			// The date is formatted once per request, so every certificate in one printout carries
			// the same date, for example 05-03-2024.
			SimpleDateFormat sdf = new SimpleDateFormat();
			sdf.applyPattern("dd-MM-yyyy");
			String aktualnaData = sdf.format(new Date());
			String szablon = null;

			while (it.hasNext()) {
				tmp = (Map) it.next();
				pojedynczyWydruk = new StringBuilder();
				// Each certificate gets its own div with a page break after it, so each one prints
				// on a separate page.
				pojedynczyWydruk.append("<div style=\"page-break-after: always;\">");

				szablon = szablonZaswiadczenia.getTresc();

				// $dataAktualna
				if (aktualnaData == null) {
					zmienne.put("$dataAktualna ", "");
				}
				else {
					zmienne.put("$dataAktualna ", aktualnaData);
				}

				// $nazwaSwiadczenia
				String nazwaSwiadczenia = (String) tmp.get("swiadczenie.nazwa");
				if (nazwaSwiadczenia == null) {
					zmienne.put("$nazwaSwiadczenia", "");
				}
				else {
					zmienne.put("$nazwaSwiadczenia", nazwaSwiadczenia);
				}

				// $klient.imieKlienta
				String imieOsoby = (String) tmp.get("osobaDec.imie");
				if (imieOsoby == null) {
					zmienne.put("$klient.imieKlienta", "");
				}
				else {
					zmienne.put("$klient.imieKlienta", imieOsoby);
				}

				// $klient.nazwiskoKlienta
				String nazwiskoOsoby = (String) tmp.get("osobaDec.nazwisko");
				if (nazwiskoOsoby == null) {
					zmienne.put("$klient.nazwiskoKlienta", "");
				}
				else {
					zmienne.put("$klient.nazwiskoKlienta", nazwiskoOsoby);
				}

				// $klient.pesel
				String peselOsoby = (String) tmp.get("osobaDec.pesel");
				if (peselOsoby == null) {
					zmienne.put("$klient.pesel", "");
				}
				else {
					zmienne.put("$klient.pesel", peselOsoby);
				}

				// $klient.numerKartoteki
				String numerKartoteki = (String) tmp.get("osobaDec.kartoteka");
				if (numerKartoteki == null) {
					zmienne.put("$klient.numerKartoteki", "");
				}
				else {
					zmienne.put("$klient.numerKartoteki", numerKartoteki);
				}

				// $klient.numerDokumentu
				String numerDokumentu = (String) tmp.get("osobaDec.numer_dokumentu");
				if (numerDokumentu == null) {
					zmienne.put("$klient.numerDokumentu", "");
				}
				else {
					zmienne.put("$klient.numerDokumentu", numerDokumentu);
				}

				// $klient.numerKonta
				String osobaNumerKonta = (String) tmp.get("osobaDec.nr_konta");
				if (osobaNumerKonta == null) {
					zmienne.put("$klient.numerKonta", "");
				}
				else {
					zmienne.put("$klient.numerKonta", osobaNumerKonta);
				}

				// $klient.ulica
				String osobaUlica = (String) tmp.get("osobaDec.ulica");
				if (osobaUlica == null) {
					zmienne.put("$klient.ulica", "");
				}
				else {
					zmienne.put("$klient.ulica", osobaUlica);
				}

				// $klient.miejscowosc
				String osobaMiejscowosc = (String) tmp.get("osobaDec.miejscowosc");
				if (osobaMiejscowosc == null) {
					zmienne.put("$klient.miejscowosc", "");
				}
				else {
					zmienne.put("$klient.miejscowosc", osobaMiejscowosc);
				}

				// $klient.kodPocztowy
				String osobaKodPocztowy = (String) tmp.get("osobaDec.kod_pocztowy");
				if (osobaKodPocztowy == null) {
					zmienne.put("$klient.kodPocztowy", "");
				}
				else {
					zmienne.put("$klient.kodPocztowy", osobaKodPocztowy);
				}

				// $klient.poczta
				String osobaPoczta = (String) tmp.get("osobaDec.poczta");
				if (osobaPoczta == null) {
					zmienne.put("$klient.poczta", "");
				}
				else {
					zmienne.put("$klient.poczta", osobaPoczta);
				}

				// $klient.nrDomu
				String osobaNumerDomu = (String) tmp.get("osobaDec.nr_domu");
				if (osobaNumerDomu == null) {
					zmienne.put("$klient.nrDomu", "");
				}
				else {
					zmienne.put("$klient.nrDomu", osobaNumerDomu);
				}

				// $klient.nrLokalu
				String osobaNumerLokalu = (String) tmp.get("osobaDec.nr_lokalu");
				if (osobaNumerLokalu == null) {
					zmienne.put("$klient.nrLokalu", "");
				}
				else {
					zmienne.put("$klient.nrLokalu", osobaNumerLokalu);
				}

				// $klient.imieMatki
				String osobaImieMatki = (String) tmp.get("osobaDec.imie_matki");
				if (osobaImieMatki == null) {
					zmienne.put("$klient.imieMatki", "");
				}
				else {
					zmienne.put("$klient.imieMatki", osobaImieMatki);
				}

				// $klient.imieOjca
				String osobaImieOjca = (String) tmp.get("osobaDec.imie_ojca");
				if (osobaImieOjca == null) {
					zmienne.put("$klient.imieOjca", "");
				}
				else {
					zmienne.put("$klient.imieOjca", osobaImieOjca);
				}

				// $kwotaWyplaty
				String kwotaWyplatyString = (String) tmp.get("kwotaOstatecznaStrWynik");
				if (kwotaWyplatyString == null) {
					zmienne.put("$kwotaWyplaty", "");
				}
				else {
					zmienne.put("$kwotaWyplaty", kwotaWyplatyString);
				}
				
				//$wyplataSlownie
				Double kwotaWyplatyDouble = (Double) tmp.get("kwotaOstatecznaDouble");
				// The amount in words comes from the numeric value, while $kwotaWyplaty uses the
				// string that was already formatted.
				String kwotaSlownie = NumberUtils.getSpelletNumber(kwotaWyplatyDouble);
				if (kwotaSlownie == null) {
					zmienne.put("$wyplataSlownie", "");
				}
				else {
					zmienne.put("$wyplataSlownie", kwotaSlownie);
				}				
				

				// $ops.nazwa
				String nazwaOps = ops.getNazwa();
				if (nazwaOps == null) {
					zmienne.put("$ops.nazwa", "");
				}
				else {
					zmienne.put("$ops.nazwa", nazwaOps);
				}

				// $ops.miejscowosc
				String miejscowoscOps = ops.getMiejscowosc();
				if (miejscowoscOps == null) {
					zmienne.put("$ops.miejscowosc", "");
				}
				else {
					zmienne.put("$ops.miejscowosc", miejscowoscOps);
				}

				// $ops.ulica
				String ulicaOps = ops.getUlica();
				if (ulicaOps == null) {
					zmienne.put("$ops.ulica ", "");
				}
				else {
					zmienne.put("$ops.ulica ", ulicaOps);
				}

				// $ops.nrDomu
				String nrDomuOps = ops.getNrDomu();
				if (nrDomuOps == null) {
					zmienne.put("$ops.nrDomu", "");
				}
				else {
					zmienne.put("$ops.nrDomu", nrDomuOps);
				}

				// These three keys are written without a null check, so a missing value is stored
				// as null.
				zmienne.put("$klient.adres1_1", (String) tmp.get("adresyOs1"));
				zmienne.put("$klient.adres1_2", (String) tmp.get("adresyOs2"));
				// $decyzja.numer
				zmienne.put("$decyzja.numer", (String) tmp.get("decyzja.numer"));

				
				// Turns the double-escaped non-breaking space back into a single entity before
				// substitution.
				szablon = szablon.replaceAll("&amp;nbsp;", "&nbsp;");
				
				// $function.copy is expanded in the text itself (the template trimmed, without its own
				// marker, as ParseWydruk does), so the copy's markers are filled like the rest of the
				// text; it is done after the entity fix so the copy matches the text being filled.
				szablon = szablon.replace("$function.copy", szablon.trim().replace("$function.copy", ""));
				zmienne.put("$function.copy", szablon);
				
				szablon = ParseWydruk.parseToStringWithoutHtmlHeader(zmienne, szablon);
				
				pojedynczyWydruk.append(szablon).append("</div>");

				calyWydruk.append(pojedynczyWydruk);
			}

			// All certificates are joined into one attribute, which the Velocity view reads.
			request.setAttribute("wydrukZaswiadczen", calyWydruk.toString());
		}
		catch (Exception e) {
			log.error(e);
			throw e;
		}
		finally {
			// The connection is closed on every path; a failure while closing is only logged, so
			// it cannot replace an exception that was already thrown.
			try {
				if (con != null)
					con.close();
			}
			catch (Exception e) {
				log.error(e);
			}
		}
		return new ActionForward("/velocity/zaswiadczenia/wydrukZaswiadczeniaZListy.vm");
	}
}
