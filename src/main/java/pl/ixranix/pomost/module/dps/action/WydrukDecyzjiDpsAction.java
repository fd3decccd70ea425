package pl.ixranix.pomost.module.dps.action;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.DpsService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParseWydruk;

/**
 * Struts dispatch action that prints one DPS decision. It fills a map of "$..." placeholders from
 * the decision, its client, its entity and the OPS data kept in the session, then renders the
 * decision's template with that map.
 */
public class WydrukDecyzjiDpsAction extends SecureDispatchAction {

	/**
	 * The raw Map is filled with put calls, so unchecked warnings are silenced for the whole
	 * method.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward drukujDecyzje(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		// Every placeholder below is always put, with an empty string when the source value is
		// null. Templates therefore get a value for each key whether or not the data exists.
		Map mapa = new HashMap();

		{
			// The parameter is required: a missing or non-numeric idDecyzji makes new Integer
			// throw NumberFormatException.
			String idDecyzji = request.getParameter("idDecyzji");
			// The decision is dereferenced without a check, so a null result from findById fails
			// on the next line.
			DecyzjaDps decyzja = dpsService.findById(new Integer(idDecyzji));
			SzablonWydruku szablon = decyzja.getSzablonWydruku();
			// The "DANE_OPS" session attribute must be present; ops is dereferenced below without
			// a null check.
			DaneUzytkownika ops = (DaneUzytkownika) session.getAttribute("DANE_OPS");
			// The client is dereferenced field by field below, so the decision must have an Osoba.
			Osoba klient = decyzja.getOsoba();
			PodmiotGosp podmiot = decyzja.getPodmiotGospodarczy();

			// This is called before the null check, so it also receives a null podmiot. Its result
			// is read only in the non-null branch.
			String[] adresDps = AdresUtils.getAdresSafeMode(podmiot);
			if (podmiot != null) {
				mapa.put("$podmiot.nazwa", podmiot.getNazwa());
				mapa.put("$podmiot.adres1_1", adresDps[0]);
				mapa.put("$podmiot.adres1_2", adresDps[1]);
			} else {
				mapa.put("$podmiot.nazwa", "");
				mapa.put("$podmiot.adres1_1", "");
				mapa.put("$podmiot.adres1_2", "");
			}

			if (decyzja.getOdplatnoscOsoba() != null)
				mapa.put("$decyzja.odplatnoscOsoba", NumberUtils.getProperPolishDouble(decyzja.getOdplatnoscOsoba()));
			else
				mapa.put("$decyzja.odplatnoscOsoba", "");

			if (decyzja.getOdplatnoscRodzina() != null)
				mapa.put("$decyzja.odplatnoscRodzina", NumberUtils.getProperPolishDouble(decyzja.getOdplatnoscRodzina()));
			else
				mapa.put("$decyzja.odplatnoscRodzina", "");

			if (decyzja.getOdplatnoscOps() != null)
				mapa.put("$decyzja.odplatnoscOps", NumberUtils.getProperPolishDouble(decyzja.getOdplatnoscOps()));
			else
				mapa.put("$decyzja.odplatnoscOps", "");

			// These three texts are themselves run through the parser with the map as built so
			// far. Placeholders inside them can use only the entity and amount keys already put
			// above, not the client or OPS keys added later. Newlines become <br> for the HTML
			// output.
			if (decyzja.getPodstawaPrawna() != null)
				mapa.put("$decyzja.podstawaPrawna", ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getPodstawaPrawna()).replaceAll("\n", "<br>"));
			else
				mapa.put("$decyzja.podstawaPrawna", "");

			if (decyzja.getUzasadnienie() != null)
				mapa.put("$decyzja.uzasadnienie", ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUzasadnienie()).replaceAll("\n", "<br>"));
			else
				mapa.put("$decyzja.uzasadnienie", "");

			if (decyzja.getUwagi() != null)
				mapa.put("$decyzja.uwagi", ParseWydruk.parseToStringWithoutHtmlHeader(mapa, decyzja.getUwagi()).replaceAll("\n", "<br>"));
			else
				mapa.put("$decyzja.uwagi", "");

			// The printed decision number comes from the office number field.
			if (decyzja.getUrzedNr() != null)
				mapa.put("$decyzja.nrDecyzji", decyzja.getUrzedNr());
			else
				mapa.put("$decyzja.nrDecyzji", "");

			if (decyzja.getDataPodjecia() != null)
				mapa.put("$decyzja.dataPodjecia", DateUtils.getDataString(decyzja.getDataPodjecia()));
			else
				mapa.put("$decyzja.dataPodjecia", "");

			if (klient.getImie() != null)
				mapa.put("$klient.imie", klient.getImie());
			else
				mapa.put("$klient.imie", "");

			if (klient.getNazwisko() != null)
				mapa.put("$klient.nazwisko", klient.getNazwisko());
			else
				mapa.put("$klient.nazwisko", "");

			if (klient.getDataUr() != null)
				mapa.put("$klient.dataUrodzenia", DateUtils.getDataString(klient.getDataUr()));
			else
				mapa.put("$klient.dataUrodzenia", "");

			if (klient.getNrKonta() != null)
				mapa.put("$klient.nrKonta", klient.getNrKonta());
			else
				mapa.put("$klient.nrKonta", "");

			if (klient.getPesel() != null)
				mapa.put("$klient.pesel", klient.getPesel());
			else
				mapa.put("$klient.pesel", "");

			if (klient.getMiejscowosc() != null)
				mapa.put("$klient.miejscowosc", klient.getMiejscowosc());
			else
				mapa.put("$klient.miejscowosc", "");

			if (klient.getUlica() != null)
				mapa.put("$klient.ulica", klient.getUlica());
			else
				mapa.put("$klient.ulica", "");

			if (klient.getKodPocztowy() != null)
				mapa.put("$klient.kodPocztowy", klient.getKodPocztowy());
			else
				mapa.put("$klient.kodPocztowy", "");

			if (klient.getNrDomu() != null)
				mapa.put("$klient.nrDomu", klient.getNrDomu());
			else
				mapa.put("$klient.nrDomu", "");

			if (klient.getNrLokalu() != null)
				mapa.put("$klient.nrLokalu", klient.getNrLokalu());
			else
				mapa.put("$klient.nrLokalu", "");

			if (klient.getPoczta() != null)
				mapa.put("$klient.poczta", klient.getPoczta());
			else
				mapa.put("$klient.poczta", "");

			if (klient.getTelefon() != null)
				mapa.put("$klient.telefon", klient.getTelefon());
			else
				mapa.put("$klient.telefon", "");

			// The result is indexed at 0 and 1 without a check, so it must hold at least two
			// elements (two address lines).
			String[] adres = AdresUtils.getAdresSafeMode(klient);
			mapa.put("$klient.adres1_1", adres[0]);
			mapa.put("$klient.adres1_2", adres[1]);

			if (ops.getMiejscowosc() != null)
				mapa.put("$ops.miejscowosc", ops.getMiejscowosc());
			else
				mapa.put("$ops.miejscowosc", "");

			if (ops.getNazwa() != null)
				mapa.put("$ops.nazwa", ops.getNazwa());
			else
				mapa.put("$ops.nazwa", "");

			if (ops.getNrLokalu() != null)
				mapa.put("$ops.nrLokalu", ops.getNrLokalu());
			else
				mapa.put("$ops.nrLokalu", "");

			if (ops.getNrDomu() != null)
				mapa.put("$ops.nrDomu", ops.getNrDomu());
			else
				mapa.put("$ops.nrDomu", "");

			if (ops.getKodPocztowy() != null)
				mapa.put("$ops.kodPocztowy", ops.getKodPocztowy());
			else
				mapa.put("$ops.kodPocztowy", "");

			if (ops.getPieczatka1() != null)
				mapa.put("$ops.pieczatka1", ops.getPieczatka1());
			else
				mapa.put("$ops.pieczatka1", "");

			if (ops.getPieczatka2() != null)
				mapa.put("$ops.pieczatka2", ops.getPieczatka2());
			else
				mapa.put("$ops.pieczatka2", "");

			if (ops.getPieczatka3() != null)
				mapa.put("$ops.pieczatka3", ops.getPieczatka3());
			else
				mapa.put("$ops.pieczatka3", "");

			if (ops.getPieczatka4() != null)
				mapa.put("$ops.pieczatka4", ops.getPieczatka4());
			else
				mapa.put("$ops.pieczatka4", "");

			if (ops.getNrKonta() != null)
				mapa.put("$ops.nrKonta", ops.getNrKonta());
			else
				mapa.put("$ops.nrKonta", "");

			if (ops.getNip() != null)
				mapa.put("$ops.nip", ops.getNip());
			else
				mapa.put("$ops.nip", "");

			// Any value of "preview", even an empty one, selects the preview. It renders without
			// the HTML header and goes to the "preview" forward. Only an absent parameter gives
			// the full document via "wydruk".
			String preview = request.getParameter("preview");
			if (preview == null) {
				String wydruk = ParseWydruk.parseToString(mapa, szablon.getTresc());
				request.setAttribute("wydruk", wydruk);
				return mapping.findForward("wydruk");
			} else {
				String wydruk = ParseWydruk.parseToStringWithoutHtmlHeader(mapa, szablon.getTresc());
				request.setAttribute("wydruk", wydruk);
				return mapping.findForward("preview");
			}
		}
	}

	/*********** * /GET/SET/ **********************************************/
	DpsService dpsService;

	public DpsService getDpsService() {
		return dpsService;
	}

	/**
	 * Setter injection: dpsService must be set before drukujDecyzje runs, as it is used without a
	 * null check.
	 */
	public void setDpsService(DpsService dpsService) {
		this.dpsService = dpsService;
	}
}
