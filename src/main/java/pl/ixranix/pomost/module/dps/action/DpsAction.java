package pl.ixranix.pomost.module.dps.action;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.dps.form.DecyzjaDpsForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DpsService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PobytDpsService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Struts dispatch action for DPS decisions of one client: listing, preparing the add and edit
 * forms, saving, deleting and switching the decision pattern. Lookup lists for the views are put
 * in the session, so later requests on the same form still see them.
 */
public class DpsAction extends SecureDispatchAction {

	private DpsService dpsService;

	private WniosekService wniosekService;

	private KlientService klientService;

	private RodzinaService rodzinaService;

	private WzorzecDecyzjiService wzorzecDecyzjiService;

	private SzablonWydrukuService szablonWydrukuService;

	private PobytDpsService pobytDpsService;

	private WywiadService wywiadService;

	private PodmiotGospService podmiotGospService;

	private DaneUzytkownikaService daneUzytkownikaService;

	private static Log log = LogFactory.getLog(DpsAction.class);

	public ActionForward listaDecyzji(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		request.getSession();
		String idKlienta = null;
		// The client id is taken first from the request parameter, then from a "klient" request
		// attribute, then from the session. If none of them holds it, parsing null below throws
		// NumberFormatException.
		if (request.getParameter("idKlienta") != null) {
			idKlienta = request.getParameter("idKlienta");
		} else if (request.getAttribute("klient") != null) {
			idKlienta = ((Osoba) request.getAttribute("klient")).getIdOsoby()
					.toString();
		}
		if (idKlienta == null) {
			Integer id = (Integer) request.getSession().getAttribute(
					"ID_KLIENTA_SESJA");
			if (id != null) {
				idKlienta = id.toString();
			}
		}
		List listaDecyzji = this.dpsService.findDecyzjeByKlientId(new Integer(
				idKlienta));
		List listaPobyt = this.pobytDpsService.findPobytByKlientId(new Integer(
				idKlienta), 0);

		request.setAttribute("LISTA_DECYZJI", listaDecyzji);
		request.setAttribute("LISTA_POBYT", listaPobyt);
		request.setAttribute("idKlienta", idKlienta);

		List listaTypDecyzji = (List) getServlet().getServletContext()
				.getAttribute("KOD_RODZAJU_DECYZJI_DPS");
		Map mapaTypowDecyzji = MapUtils.getMapaFromListaSlow(listaTypDecyzji);
		request.setAttribute("MAPA_TYPOW_DEC", mapaTypowDecyzji);

		List listaStatusPobytu = (List) getServlet().getServletContext()
				.getAttribute("KOD_STATUSU_POBYTU_DPS");
		Map mapaStatusPobytu = MapUtils.getMapaFromListaSlow(listaStatusPobytu);
		request.setAttribute("MAPA_STATUS_POBYTU", mapaStatusPobytu);

		return mapping.findForward("listaDecyzji");
	}

	/***************************************************************************
	 * Metoda odpowiedzialna za wstępne wypełnienie formularza
	 */
	public ActionForward prepareAddDecyzja(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		DecyzjaDpsForm decyzjaDpsForm = (DecyzjaDpsForm) form;
		// The reset runs while the form is mutable, and the form is set back to immutable before
		// forwarding.
		decyzjaDpsForm.setMutable(true);
		decyzjaDpsForm.reset(mapping, request);

		Osoba osoba = this.klientService.findById(idKlienta);
		double kwotaDoch = 0.0;
		Wywiad wywiad = this.wywiadService.findWywiadDoDPS(this.rodzinaService
				.findByKlient(osoba));
		if (wywiad != null) {
			kwotaDoch = wyliczDochodOsoby(wywiad, osoba);
			session.setAttribute("OSOBA_DOCHOD", NumberUtils
					.getProperPolishDouble(kwotaDoch));
		} else {
			// Without an interview, a text message goes to the view in place of an amount.
			session.setAttribute("OSOBA_DOCHOD", "0 - brak wywiadu !");
		}
		List listaDps = this.podmiotGospService.findAllDps();
		session.setAttribute("listaDPS", listaDps);

		List listaRodzajDecyzji = (List) getServlet().getServletContext()
				.getAttribute("KOD_RODZAJU_DECYZJI_DPS");
		session.setAttribute("LISTA_RODZAJU_DECYZJI", listaRodzajDecyzji);

		List listaWnioskow = this.wniosekService.findByKlientId(idKlienta
				.toString(), new Short("0"));
		session.setAttribute("listaWnioskow", listaWnioskow);

		DaneUzytkownika du = daneUzytkownikaService
				.fillDaneUzytkownika(((Pracownik) request.getSession()
						.getAttribute("logged")).getFilia());

		List szablonyDecyzji = null;

		Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// Parameter "76" equal to "1" switches template and pattern lookups to the variants
		// filtered by the group's zastepcza value.
		boolean opsCzyPcpr = du.getParametryValue("76") != null
				&& du.getParametryValue("76").equals("1") ? true : false;

		if (opsCzyPcpr) {
			// Stays 0 when the session has no group or the group's zastepcza is null.
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			// Parameter "44" equal to "2" limits templates to the not-archival lookup.
			if (du.getParametryValue("44") != null
					&& du.getParametryValue("44").equals("2")) {
				szablonyDecyzji = szablonWydrukuService
						.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);

			} else {
				szablonyDecyzji = szablonWydrukuService
						.findAllOPSczyPCPR(iCzyZastepcza);
			}
		} else {
			if (du.getParametryValue("44") != null
					&& du.getParametryValue("44").equals("2")) {

				szablonyDecyzji = szablonWydrukuService
						.findAllNotArchival();
			} else {
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
		}

		List listaWzorcow = null;
		if (opsCzyPcpr) {

			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}
			listaWzorcow = this.wzorzecDecyzjiService.findAll(iCzyZastepcza);
		} else {
			listaWzorcow = this.wzorzecDecyzjiService.findAll();
		}

		request.getSession().setAttribute("WZORY_DECYZJI", listaWzorcow);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);

		decyzjaDpsForm.setOsoba(osoba);

		decyzjaDpsForm.setMutable(false);
		return mapping.findForward("vm");
	}

	/***************************************************************************
	 * Metoda odpowiedzialna za wstępne wypełnienie formularza przy edycji
	 * wybranej decyzji
	 */
	public ActionForward prepareEditDecyzja(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		Integer idDecyzji = new Integer(request.getParameter("idDecyzji"));
		// Editing relies on the client id already being in the session, not on a request
		// parameter.
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		Osoba osoba = this.klientService.findById(idKlienta);
		double kwotaDoch = 0.0;
		Wywiad wywiad = this.wywiadService.findWywiadDoDPS(this.rodzinaService
				.findByKlient(osoba));
		if (wywiad != null) {
			kwotaDoch = wyliczDochodOsoby(wywiad, osoba);
			session.setAttribute("OSOBA_DOCHOD", NumberUtils
					.getProperPolishDouble(kwotaDoch));
		} else {
			session.setAttribute("OSOBA_DOCHOD", "0 - brak wywiadu !");
		}
		List listaDps = this.podmiotGospService.findAllDps();
		session.setAttribute("listaDPS", listaDps);

		List listaRodzajDecyzji = (List) getServlet().getServletContext()
				.getAttribute("KOD_RODZAJU_DECYZJI_DPS");
		session.setAttribute("LISTA_RODZAJU_DECYZJI", listaRodzajDecyzji);

		List listaWnioskow = this.wniosekService.findByKlientId(idKlienta
				.toString(), new Short("0"));
		session.setAttribute("listaWnioskow", listaWnioskow);

		List wzoryDecyzji = null;
		// Here the user data comes from the session attribute "DANE_OPS", not from
		// fillDaneUzytkownika as in prepareAddDecyzja.
		DaneUzytkownika du = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		boolean opsCzyPcpr = du.getParametryValue("76") != null
				&& du.getParametryValue("76").equals("1") ? true : false;

		if (opsCzyPcpr) {

			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = g.getZastepcza().shortValue();
			}

			wzoryDecyzji = this.wzorzecDecyzjiService.findAll(iCzyZastepcza);
		} else {
			wzoryDecyzji = this.wzorzecDecyzjiService.findAll();
		}

		// The template list is always loaded with findAll here, without the parameter "44" and
		// "76" filtering done when adding.
		List szablonyDecyzji = this.szablonWydrukuService.findAll();
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);

		DecyzjaDps decyzjaDps = this.dpsService.findById(idDecyzji);
		DecyzjaDpsForm decyzjaForm = (DecyzjaDpsForm) form;
		decyzjaForm.setMutable(true);
		decyzjaForm.reset(mapping, request);
		decyzjaForm.setMutable(false);
		decyzjaForm.setDecyzjaDps(decyzjaDps);
		decyzjaForm.setDataPodjecia(DateUtils.getDataString(decyzjaDps
				.getDataPodjecia()));
		decyzjaForm.setIdWniosku(decyzjaDps.getWniosek().getIdWniosku());
		decyzjaForm.setOsoba(decyzjaDps.getOsoba());
		decyzjaForm.setIdSzablonu(decyzjaDps.getSzablonWydruku().getId());
		if (decyzjaDps.getWzorzecDecyzji() != null) {
			decyzjaForm.setIdWzorca(decyzjaDps.getWzorzecDecyzji()
					.getIdWzorca());
		}
		// Null fees are shown as "0" so the form fields are never empty.
		if (decyzjaDps.getOdplatnoscOsoba() != null) {
			decyzjaForm.setOdplatnoscOsoba(decyzjaDps.getOdplatnoscOsoba()
					+ "");
		} else {
			decyzjaForm.setOdplatnoscOsoba("0");
		}
		if (decyzjaDps.getOdplatnoscRodzina() != null) {
			decyzjaForm.setOdplatnoscRodzina(decyzjaDps.getOdplatnoscRodzina()
					+ "");
		} else {
			decyzjaForm.setOdplatnoscRodzina("0");
		}
		if (decyzjaDps.getOdplatnoscOps() != null) {
			decyzjaForm.setOdplatnoscOps(decyzjaDps.getOdplatnoscOps() + "");
		} else {
			decyzjaForm.setOdplatnoscOps("0");
		}
		// The id is trimmed before being put into the form as text.
		decyzjaForm.setIdDps(decyzjaDps.getPodmiotGospodarczy().getIdPodmiotu()
				.toString().trim());
		return mapping.findForward("vm");
	}

	/***************************************************************************
	 * Metoda obsługująca zapis edytowanej lub dodawanej decyzji
	 */
	public ActionForward saveDecyzja(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		DecyzjaDpsForm decyzjaForm = (DecyzjaDpsForm) form;
		DecyzjaDps decyzjaDps = new DecyzjaDps();
		// The form's own DecyzjaDps is the object that gets filled and saved, so fields already
		// bound from the request are kept.
		decyzjaDps = decyzjaForm.getDecyzjaDps();
		ActionMessages errors = new ActionMessages();
		double kwotaOdplatnosci = 0;
		// Validation errors are collected rather than returned at once. The lookups below still
		// run for id 0, and the errors are checked only after everything is filled.
		if (decyzjaForm.getIdWniosku().intValue() == 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"decyzjaDps.idWniosku.error"));
		}
		if (decyzjaForm.getIdSzablonu().intValue() == 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"decyzjaDps.idSzablonu.error"));
		}

		Wniosek wniosek = new Wniosek();
		wniosek = this.wniosekService.findById(decyzjaForm.getIdWniosku()
				.toString());
		decyzjaDps.setWniosek(wniosek);
		decyzjaDps.setDataPodjecia(DateUtils.getDate(decyzjaForm
				.getDataPodjecia()));

		Osoba osoba = decyzjaForm.getOsoba();

		decyzjaDps.setOsoba(osoba);

		// Szablon wydruku decyzji
		SzablonWydruku szablon = new SzablonWydruku();
		szablon = this.szablonWydrukuService.findById(decyzjaForm
				.getIdSzablonu().toString());
		decyzjaDps.setSzablonWydruku(szablon);

		WzorzecDecyzji wzorzec = new WzorzecDecyzji();
		// A pattern id of 0 means none was chosen. The pattern is then explicitly cleared, so an
		// edited decision loses a pattern it had before.
		if (decyzjaForm.getIdWzorca().intValue() != 0) {
			wzorzec = this.wzorzecDecyzjiService.findById(decyzjaForm
					.getIdWzorca().toString());
			decyzjaDps.setWzorzecDecyzji(wzorzec);
		} else {
			decyzjaDps.setWzorzecDecyzji(null);
		}

		// dochód osoby
		double kwotaDoch = 0.0;
		Wywiad wywiad = this.wywiadService.findWywiadDoDPS(this.rodzinaService
				.findByKlient(osoba));
		if (wywiad != null) {
			kwotaDoch = wyliczDochodOsoby(wywiad, osoba);
			if (FormUtils.isDouble(decyzjaForm.getOdplatnoscOsoba())) {
				kwotaOdplatnosci = new Double(decyzjaForm.getOdplatnoscOsoba())
						.doubleValue();
				// The person's fee may not exceed 70% of their summed income from the interview.
				// With income 1000.00 the cap is 700.0; an entry of 750 resets the form field to
				// "700.0" and adds an error. The error then makes the method return to the form
				// before anything is saved.
				if (kwotaOdplatnosci > kwotaDoch * 0.7) {
					decyzjaForm.setOdplatnoscOsoba(kwotaDoch * 0.7 + "");
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"decyzjaDps.dochod.error"));
				}
				decyzjaDps.setOdplatnoscOsoba(new BigDecimal(kwotaOdplatnosci));
			}
		} else {
			// Without an interview there is no income to compare with, so any numeric fee is taken
			// as entered.
			if (FormUtils.isDouble(decyzjaForm.getOdplatnoscOsoba())) {
				decyzjaDps.setOdplatnoscOsoba(new BigDecimal(decyzjaForm
						.getOdplatnoscOsoba()));
			}

		}
		if (FormUtils.isDouble(decyzjaForm.getOdplatnoscRodzina())) {
			decyzjaDps.setOdplatnoscRodzina(new BigDecimal(decyzjaForm
					.getOdplatnoscRodzina()));
		}
		if (FormUtils.isDouble(decyzjaForm.getOdplatnoscOps())) {
			decyzjaDps.setOdplatnoscOps(new BigDecimal(decyzjaForm
					.getOdplatnoscOps()));
		}

		// The DPS id is required; an empty or missing value adds an error instead of being parsed.
		if (decyzjaForm.getIdDps() != null
				&& decyzjaForm.getIdDps().length() > 0) {
			PodmiotGosp dps = new PodmiotGosp();
			dps = this.podmiotGospService.findById(new Integer(decyzjaForm
					.getIdDps()));
			decyzjaDps.setPodmiotGospodarczy(dps);
		} else {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"decyzjaDps.podmiot.error"));
		}
		// Nothing is saved while any error is present; the form is shown again with the collected
		// messages.
		if (errors.size() > 0) {
			saveErrors(request, errors);
			return mapping.findForward("vm");
		}
		this.dpsService.saveDecyzja(decyzjaDps);
		// Clears the session copy of the decision list so it is not shown stale after the save.
		session.removeAttribute("listaDecyzji");
		request.setAttribute("idKlienta", decyzjaForm.getOsoba().getIdOsoby());
		return mapping.findForward("prepareListaDecyzji");
	}

	/***************************************************************************
	 * Usuwa decyzję, o ile nie są z nią powiązane żadne pobyty
	 */
	public ActionForward usunDecyzje(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		ActionMessages errors = new ActionMessages();
		Integer idDecyzji = new Integer(request.getParameter("idDecyzji"));
		DecyzjaDps decyzjaDps = this.dpsService.findById(idDecyzji);
		// The client id is read before removal, so it can still be passed to the list after the
		// decision is gone.
		Integer idKlienta = decyzjaDps.getOsoba().getIdOsoby();
		// A decision with linked stays is not removed; only an error message is stored.
		if (decyzjaDps.getPobytyDps().size() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"decyzjaDps.pobytError"));
			saveErrors(request, errors);
		} else {
			this.dpsService.removeDecyzja(decyzjaDps);
		}
		request.setAttribute("idKlienta", idKlienta);
		return mapping.findForward("prepareListaDecyzji");
	}

	// Obsługa zmiany wzorca
	public ActionForward zmienWzorzec(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String idWzorca = request.getParameter("idWzorca");
		WzorzecDecyzji wzorzec = new WzorzecDecyzji();
		DecyzjaDpsForm decyzjaForm = (DecyzjaDpsForm) form;
		// An empty id clears the legal basis and justification. Otherwise both are overwritten
		// with the pattern's text, replacing anything typed into them.
		if (idWzorca.length() > 0) {
			wzorzec = this.wzorzecDecyzjiService.findById(idWzorca);
			decyzjaForm.getDecyzjaDps().setPodstawaPrawna(
					wzorzec.getPodstawaPrawna());
			decyzjaForm.getDecyzjaDps().setUzasadnienie(
					wzorzec.getUzasadnienie());
		} else {
			decyzjaForm.getDecyzjaDps().setPodstawaPrawna("");
			decyzjaForm.getDecyzjaDps().setUzasadnienie("");
		}
		return mapping.findForward("vm");

	}

	/**
	 * Sums every income amount of the interview entries whose person id equals the client's.
	 * Entries of 600.00 and 400.50 give 1000.5. Returns 0.0 when the client has no entry or no
	 * incomes. Ids are compared as int values, not as Integer references.
	 */
	private double wyliczDochodOsoby(Wywiad wywiad, Osoba osoba) {
		double kwota = 0.0;
		WywiadOsoba wo;
		BigDecimal wartosc = new BigDecimal("0");
		for (Iterator oiter = wywiad.getWywiadyOsoby().iterator(); oiter
				.hasNext();) {
			wo = (WywiadOsoba) oiter.next();
			// Every matching entry is added, so a person listed twice is counted twice.
			if (wo.getOsoba().getIdOsoby().intValue() == osoba.getIdOsoby()
					.intValue()) {
				Set dochody = wo.getWywiadyOsobyDochody();
				WywiadOsobaDochod wod;
				for (Iterator diter = dochody.iterator(); diter.hasNext();) {
					wod = (WywiadOsobaDochod) diter.next();
					wartosc = wartosc.add(wod.getKwotaDochodu());
				}
			}

		}
		kwota = wartosc.doubleValue();
		return kwota;
	}

	// getters and setters
	/**
	 * @return Returns the dpsService.
	 */
	public DpsService getDpsService() {
		return dpsService;
	}

	/**
	 * @param dpsService
	 *            The dpsService to set.
	 */
	public void setDpsService(DpsService dpsService) {
		this.dpsService = dpsService;
	}

	/**
	 * @return Returns the wniosekService.
	 */
	public WniosekService getWniosekService() {
		return wniosekService;
	}

	/**
	 * @param wniosekService
	 *            The wniosekService to set.
	 */
	public void setWniosekService(WniosekService wniosekService) {
		this.wniosekService = wniosekService;
	}

	/**
	 * @return Returns the klientService.
	 */
	public KlientService getKlientService() {
		return klientService;
	}

	/**
	 * @param klientService
	 *            The klientService to set.
	 */
	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	/**
	 * @return Returns the wzorzecDecyzjiService.
	 */
	public WzorzecDecyzjiService getWzorzecDecyzjiService() {
		return wzorzecDecyzjiService;
	}

	/**
	 * @param wzorzecDecyzjiService
	 *            The wzorzecDecyzjiService to set.
	 */
	public void setWzorzecDecyzjiService(
			WzorzecDecyzjiService wzorzecDecyzjiService) {
		this.wzorzecDecyzjiService = wzorzecDecyzjiService;
	}

	/**
	 * @return Returns the szablonWydrukuService.
	 */
	public SzablonWydrukuService getSzablonWydrukuService() {
		return szablonWydrukuService;
	}

	/**
	 * @param szablonWydrukuService
	 *            The szablonWydrukuService to set.
	 */
	public void setSzablonWydrukuService(
			SzablonWydrukuService szablonWydrukuService) {
		this.szablonWydrukuService = szablonWydrukuService;
	}

	/**
	 * @return Returns the pobytDpsService.
	 */
	public PobytDpsService getPobytDpsService() {
		return pobytDpsService;
	}

	/**
	 * @param pobytDpsService
	 *            The pobytDpsService to set.
	 */
	public void setPobytDpsService(PobytDpsService pobytDpsService) {
		this.pobytDpsService = pobytDpsService;
	}

	/**
	 * @return Returns the wywiadService.
	 */
	public WywiadService getWywiadService() {
		return wywiadService;
	}

	/**
	 * @param wywiadService
	 *            The wywiadService to set.
	 */
	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	/**
	 * @return Returns the rodzinaService.
	 */
	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	/**
	 * @param rodzinaService
	 *            The rodzinaService to set.
	 */
	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	/**
	 * @return Returns the podmiotGospService.
	 */
	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	/**
	 * @param podmiotGospService
	 *            The podmiotGospService to set.
	 */
	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

}
