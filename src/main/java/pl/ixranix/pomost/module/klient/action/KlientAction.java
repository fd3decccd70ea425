/*
 * Serves the Struts requests for person records: paged listing and filtered search, adding and
 * editing a person with checks for a repeated PESEL, the person's addresses, bank accounts tied to
 * business entities, family membership and its history, foster-care child data, edit history read
 * straight from the database, and two SOAP lookups. Each action method takes the mapping, form,
 * request and response and returns a named forward; the URLs built here select a method through
 * the reqCode parameter. Methods share state through session attributes: "logged" (current
 * employee), "DANE_OPS" (office settings), "grupa" (permission group), "klientPasek" and
 * "ID_KLIENTA_SESJA" (the person on the panel), and "researchKlientForm" (last search). Most of
 * these must have been set by earlier requests, above all showKlient, before the methods that read
 * them run.
 */
package pl.ixranix.pomost.module.klient.action;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.talderel.um.piup.web.services.DokumentyType;
import pl.talderel.um.piup.web.services.EDGWeryfikujEDGWeryfikuj;
import pl.talderel.um.piup.web.services.PIUP2WebServiceLocator;
import pl.talderel.um.piup.web.services.PIUP2WebServiceSoap;
import pl.talderel.um.piup.web.services.PIUP_DaneOsobowe;
import pl.talderel.um.piup.web.services.PIUP_DaneOsoboweExt;
import pl.talderel.um.piup.web.services.PIUP_WynikWeryfikacji;
import pl.talderel.um.piup.web.services.WeryfikujDaneOsoboweResponseWeryfikujResponse;
import pl.talderel.um.piup.web.services.WeryfikujDaneOsoboweWeryfikuj;
import pl.talderel.um.piup.web.services.WpisType;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.AdresyForm;
import pl.ixranix.pomost.module.klient.form.HistoriaForm;
import pl.ixranix.pomost.module.klient.form.KlientForm;
import pl.ixranix.pomost.module.klient.form.KontoForm;
import pl.ixranix.pomost.module.klient.form.PrzyjetyRzForm;
import pl.ixranix.pomost.module.klient.form.RodzinaForm;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.AdresOsobaPK;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.AdresService;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.util.BeanUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.HistoriaEdycjiBean;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.Pager;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.rodzinyzastepcze.LiczbaDzieciRz;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

/**
 * Every action method is public and reached by dispatch; the private helpers hold the address
 * propagation, account-number lookups and JDBC access that several actions share.
 */
public class KlientAction extends SecureDispatchAction {

	/**
	 * One static logger is shared by all instances; info entries record the employee login and the
	 * person's surname for each change.
	 */
	private static Log log = LogFactory.getLog(KlientAction.class);

	/**
	 * Services used by the actions, all set through the setters in this class; none is checked for
	 * null, so each must be set before an action that uses it runs.
	 */
	private KlientService klientService;
	private SlownikService slownikService;
	private SlowoService slowoService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private AdresService adresService;
	private PracownikService pracownikService;
	private PodmiotGospService podmiotGospService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private UmieszczenieRzService umieszczenieRzService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	/**
	 * @return the daneUzytkownikaService
	 */
	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	/**
	 * @param daneUzytkownikaService
	 *                the daneUzytkownikaService to set
	 */
	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	/**
	 * @return the pracownikService
	 */
	public PracownikService getPracownikService() {
		return pracownikService;
	}

	/**
	 * @param pracownikService
	 *                the pracownikService to set
	 */
	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	/**
	 * tworzy nowa rodzine, ktora dziedziczy adres po rodzinie klienta,
	 * modyfikuje tez kod pokrewienstwa
	 */
	public ActionForward tworzNowaRodzina(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// The session supplies the office settings and is later given the old family and the
		// "nowaRodzina" flag that addKlient reads.
		HttpSession session = request.getSession();
		String idKlienta = request.getParameter("idKlienta");

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session
				.getAttribute("DANE_OPS");

		KlientForm klientForm = (KlientForm) form;
		// A missing or non-numeric idKlienta throws NumberFormatException here. The type is
		// changed to client and saved at once, before the form is even shown, so the change
		// persists even if the user leaves the edit page without saving.
		Osoba klient = klientService.findById(new Integer(idKlienta));// zmieniam
																		// typ
																		// klienta
		klient.setTyp(klientService.TYPOSOBYKLIENT);
		klientService.save(klient);

		// wpisuje edytowanej osobie rodzine po starej rodzinie
		klient.setRodziny(null);
		Rodzina rodzina = klient.getRodzina();
		klient.setOsobaRodzinas(null);

		// tu wpisuje formie
		klientForm.setMutable(true);
		// Most resets in this class are bracketed by setMutable(true) and setMutable(false); keep
		// the pair around reset and the setters that follow it.
		klientForm.reset(mapping, request);
		klientForm.setKlient(klient);

		if (rodzina != null) {
			if (rodzina.getTypMiejscowosci() != null) {
				klientForm.setTypMiejscowosci(rodzina.getTypMiejscowosci());
				// The old family goes into the session under "rodzina" only when it has a locality
				// type; otherwise whatever was stored there earlier stays.
				request.getSession().setAttribute("rodzina", rodzina);

			}
		}
		klientForm.setMutable(false);

		// First name and surname are appended with no separator, so first name "A" and surname "B"
		// give "AB"; a missing part is simply left out.
		String wprowadzil = "";

		if (klient.getPracownik() != null
				&& klient.getPracownik().getImie() != null) {
			wprowadzil += klient.getPracownik().getImie();
		}

		if (klient.getPracownik() != null
				&& klient.getPracownik().getNazwisko() != null) {
			wprowadzil += klient.getPracownik().getNazwisko();
		}

		klientForm.setWprowadzil(wprowadzil);

		klientForm.setKlient(klient);

		// Each date becomes display text, and a null date becomes an empty string so the edit page
		// shows a blank field instead of "null".
		if (klient.getDataZgonu() != null) {
			klientForm.setDataZgonu(DateUtils
					.getDataString(klient.getDataZgonu()));
		} else {
			klientForm.setDataZgonu("");
		}

		if (klient.getDataZgloszenia() != null) {
			klientForm.setDataZgloszenia(DateUtils.getDataString(klient
					.getDataZgloszenia()));
		} else {
			klientForm.setDataZgloszenia("");
		}

		if (klient.getDataUr() != null) {
			klientForm.setDataUro(DateUtils.getDataString(klient.getDataUr()));
		} else {
			klientForm.setDataUro("");
		}

		if (klient.getDataUr() != null) {
			klientForm.setDataUro(DateUtils.getDataString(klient.getDataUr()));
		} else {
			klientForm.setDataUro("");
		}

		// Two notices may be built: one when the kinship code is not "98" and one when the role
		// code is not "1". Each notice quotes the label of the old code, looked up in a code list
		// kept as a servlet-context attribute, and afterwards the codes are forced to "98" and
		// "1".
		if (klientForm.getKlient() != null) {

			String message = null;

			List<UwagaBean> listaUwag = new ArrayList<UwagaBean>();

			if (klientForm.getKlient().getKodRoliWRodzine() != null) {
				if (!"98".equals(klientForm.getKlient().getKodRoliWRodzine()
						.trim())) {
					UwagaBean uwaga = new UwagaBean();
					uwaga.setTyp(UwagaBean.INFORMACJA);

					// The notice is added to the list before its text is finished; this works
					// because the list holds the same object whose text is set a few lines later.
					String opis = "Zmieniono kod pokrewieństwa z powodu tworzenia nowej rodziny dla klienta z \"";
					listaUwag.add(uwaga);
					Collection l = (Collection) request.getSession()
							.getServletContext().getAttribute(
									"KODSTOPNIAPOKREWIENSTWA");
					// If the context attribute is missing, new ArrayList(null) throws
					// NullPointerException; a code absent from the map adds the text "null" to the
					// notice.
					opis += MapUtils.getMapaFromListaSlow(new ArrayList(l))
							.get(klientForm.getKlient().getKodRoliWRodzine());
					opis += " \"";

					uwaga.setOpis(opis);
				}
			}

			klientForm.getKlient().setKodRoliWRodzine("98");

			if (klientForm.getKlient().getKodRoliWRodzineOk() != null) {
				if (!"1".equals(klientForm.getKlient().getKodRoliWRodzineOk()
						.trim())) {
					UwagaBean uwaga = new UwagaBean();
					uwaga.setTyp(UwagaBean.INFORMACJA);

					String opis = "Zmieniono kod roli w rodzinie z powodu tworzenia nowej rodziny dla klienta z \"";
					listaUwag.add(uwaga);
					Collection l = (Collection) request.getSession()
							.getServletContext().getAttribute(
									"KOD_ROLI_W_RODZINIE");
					Map m = MapUtils.getMapaFromListaSlow(new ArrayList(l));
					opis += m.get(klientForm.getKlient().getKodRoliWRodzineOk());
					opis += " \"";

					uwaga.setOpis(opis);
				}
			}

			// The list is put on the request even when it is empty, so the page can always iterate
			// it.
			request.setAttribute("listaUwag", listaUwag);

			klientForm.getKlient().setKodRoliWRodzineOk("1");
		}

		klientForm.setMutable(false);
		// addKlient sees this session flag and skips its duplicate checks for the new family's
		// client; prepareEditKlient removes it again.
		request.getSession().setAttribute("nowaRodzina", "nowaRodzina");

		return mapping.findForward("edycjaKlienta");
	}

	/**
	 * Usuwa adres osoby
	 */
	public ActionForward deleteAdres(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Both parameters are required; a missing one throws NumberFormatException before anything
		// changes.
		Integer id = new Integer(request.getParameter("idKlienta"));
		Integer idAdres = new Integer(request.getParameter("idAdres"));

		AdresyForm adresForm = (AdresyForm) form;

		if (log.isDebugEnabled()) {
			log.debug("deleting adres");
		}

		Osoba klient = klientService.findById(id);
		Set adresyOsSet = klient.getAdresOsoby();
		AdresOsoba aOdoUsuniecia = null;
		// The loop keeps the last link whose address id matches; if none matches, the variable
		// stays null and the next step throws NullPointerException.
		Iterator iter = adresyOsSet.iterator();
		while (iter.hasNext()) {
			AdresOsoba ao = (AdresOsoba) iter.next();
			if (ao.getAdres().getIdAdresu().intValue() == idAdres.intValue()) {
				aOdoUsuniecia = ao;
			}
		}

		Adres adr = aOdoUsuniecia.getAdres();
		// The link leaves the person's set and the person is saved before the link itself is
		// removed, so the set no longer refers to a removed entity; only the AdresOsoba link is
		// passed to remove.
		adresyOsSet.remove(aOdoUsuniecia);
		klient.setAdresOsoby(adresyOsSet);
		klientService.save(klient);

		adresService.remove(aOdoUsuniecia);
		// The employee comes from the "logged" session attribute; without it the log line throws
		// after the removal has already happened.
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");
		log.info(pracownik.getLogin() + "- usunieto adres dla klienta :"
				+ klient.getNazwisko());
		return mapping.findForward("listaAdresowAkcja");
	}

	/**
	 * Przygotowuje edycje adresu osoby
	 */
	public ActionForward prepareEditAdres(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// adresy, ktore mozna wybrac z combo-a
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");
		// The address pick lists are built only when the office has combo addresses switched on
		// (value 1). Districts, streets and towns are read sorted by text, and streets that have
		// an end date are dropped.
		if (daneUzytkownika.getCzyComboAdres() != null && daneUzytkownika
				.getCzyComboAdres().shortValue() == 1) {

			List<Slowo> gminy = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Gminy"));
			List<Slowo> ulice = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Ulicy"));
			List<Slowo> miasta = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			// Ended streets are collected first and removed afterwards, because removing from the
			// list while the for-each loop runs would throw ConcurrentModificationException.
			List<Slowo> doWywalenia = new ArrayList<Slowo>();
			for (Object object : ulice) {

				Slowo s = (Slowo) object;
				if (s.getDataDo() != null) {
					doWywalenia.add(s);
				}
			}

			ulice.removeAll(doWywalenia);
			// The lists go into the session under the same three keys that prepareAddKlient and
			// prepareEditKlient fill, so one page fragment can read them in all three flows.
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);
		}
		Integer id = new Integer(request.getParameter("idKlienta"));
		// idAdres is optional: without it the form gets a blank address and link (add mode); with
		// an id that matches no link, the form keeps the address it already held.
		Integer idAdres = null;
		if (request.getParameter("idAdres") != null)
			idAdres = new Integer(request.getParameter("idAdres"));

		AdresyForm adresForm = (AdresyForm) form;

		if (log.isDebugEnabled()) {
			log.debug("prepare edit adres");
		}

		Osoba klient = klientService.findById(id);

		// The person id is stored in the form so that saveAdres can reload the person when the
		// page is posted.
		adresForm.setIdKlienta(id);

		if (idAdres != null) {
			Set adresy = klient.getAdresOsoby();
			Iterator iter = adresy.iterator();
			while (iter.hasNext()) {
				AdresOsoba as = (AdresOsoba) iter.next();
				if (as.getAdres().getIdAdresu().intValue() == idAdres.intValue()) {
					adresForm.setAdresOsoba(as);
					adresForm.setAdres(as.getAdres());
				}
			}
		} else {
			adresForm.setAdres(new Adres());
			adresForm.setAdresOsoba(new AdresOsoba());
		}

		return mapping.findForward("adres");
	}

	/**
	 * Zapisuje adres osoby
	 */
	public ActionForward saveAdres(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		AdresyForm adresForm = (AdresyForm) form;
		Adres adres = adresForm.getAdres();
		AdresOsoba adresOsoba = adresForm.getAdresOsoba();

		if (log.isDebugEnabled()) {
			log.debug("saving adres");
		}

		/*
		 * klient wpisywany z formularza
		 */
		Osoba klient = klientService.findById(adresForm.getIdKlienta());

		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");
		// An address with no id is new: it is saved first so it gets an id, then linked as a
		// non-default address (flag 0). Only ustawDomyslnyAdres can make it the default.
		if (adres.getIdAdresu() == null) {

			adresService.save(adres);

			adresOsoba.setDomyslny(new Integer(0));
			adresOsoba.setAdres(adres);
			adresOsoba.setOsoba(klient);

			log.info(pracownik.getLogin() + "- dodano adres dla klienta: "
					+ klient.getNazwisko());

		} else { // jak edytuje adres to nie dodaj go jako nowy
			adresService.save(adres);
			// The form posts the link's kind and default flag only: the link is the one of this
			// address and this person.
			adresOsoba.setComp_id(new AdresOsobaPK(adres.getIdAdresu(), klient.getIdOsoby()));
			adresOsoba.setAdres(adres);
			adresOsoba.setOsoba(klient);

			if (adresOsoba.getDomyslny().intValue() == 1) {
				wpiszAdres(adresOsoba.getAdres(), klient);
				klientService.save(klient);

				log.info(pracownik.getLogin() + "- edycja adresu klienta: "
						+ klient.getNazwisko());
			}

		}
		// The link is saved in both branches and only after its Adres has an id, because its key
		// is built from that id.
		adresService.save(adresOsoba);

		return mapping.findForward("listaAdresowAkcja");
	}

	/**
	 * Copies the client's flat address, telephone and both regions onto every other member of the
	 * client's family, rewrites each member's default Adres row with the same address, then gives
	 * the family record the client's address and telephone. Each member is handled in its own try
	 * block, so one failing member is printed and the rest are still updated. saveKlient calls
	 * this when the form asks to update the whole family.
	 */
	private void ustawCzlonkomRodzinyIRodzinieAdresKlienta(Osoba klient) {
		if (klient != null) {
			Rodzina rodzina = rodzinaService.findByKlient(klient);
			List<Osoba> czlonkowie = klientRodzinaService.findCzlonkowie(rodzina);
			if (czlonkowie != null) {
				for (Osoba czlonek : czlonkowie) {
					try {
						// Each member is reloaded before its fields are overwritten, so values
						// saved elsewhere in the meantime are not lost; the client itself is
						// skipped.
						klientService.refresh(czlonek);
						if (czlonek.getIdOsoby() == klient.getIdOsoby()) {
							continue;
						}
						czlonek.setWojewodztwo(klient.getWojewodztwo());
						czlonek.setMiejscowosc(klient.getMiejscowosc());
						czlonek.setGmina(klient.getGmina());
						czlonek.setUlica(klient.getUlica());
						czlonek.setNrDomu(klient.getNrDomu());
						czlonek.setNrLokalu(klient.getNrLokalu());
						czlonek.setKodPocztowy(klient.getKodPocztowy());
						czlonek.setPoczta(klient.getPoczta());
						czlonek.setTelefon(klient.getTelefon());
						czlonek.setRejon(klient.getRejon());
						czlonek.setRejonPcpr(klient.getRejonPcpr());
						// aktualizuje adresy
						Set<AdresOsoba> adresySet = czlonek.getAdresOsoby();
						if (adresySet != null && adresySet.size() > 0) {
							for (AdresOsoba adresOsoba : adresySet) {
								if (adresOsoba.getDomyslny() != null && adresOsoba
										.getDomyslny().intValue() == 1) {
									Adres adres = adresOsoba.getAdres();
									// The address id is taken from the link's composite key and
									// the Adres is reloaded, so the address fields are written
									// onto the stored row.
									Integer idAdresu = adresOsoba.getComp_id()
											.getIdAdresu();
									adres.setIdAdresu(idAdresu);
									adresService.refresh(adres);
									// aktualizuje adres
									adres.setWojewodztwo(klient.getWojewodztwo());
									// The town is trimmed and written only when it is not null;
									// the other address fields are copied as they are, nulls
									// included. The Adres receives no telephone, unlike the
									// member.
									String miejscowosc = klient.getMiejscowosc();
									if (miejscowosc != null) {
										miejscowosc = miejscowosc.trim();
										adres.setMiejscowosc(miejscowosc);
									}
									adres.setGmina(klient.getGmina());
									adres.setUlica(klient.getUlica());
									adres.setNrDomu(klient.getNrDomu());
									adres.setNrLokalu(klient.getNrLokalu());
									adres.setKodPocztowy(klient.getKodPocztowy());
									adres.setPoczta(klient.getPoczta());
									adresService.save(adres);
								}
							}
						}
						klientService.save(czlonek);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The family is updated after the loop and only when a member list was returned; a
				// failure here is printed and does not undo the member updates.
				try {
					rodzina.setWojewodztwo(klient.getWojewodztwo());
					rodzina.setMiejscowosc(klient.getMiejscowosc());
					rodzina.setGmina(klient.getGmina());
					rodzina.setUlica(klient.getUlica());
					rodzina.setNrDomu(klient.getNrDomu());
					rodzina.setNrLokalu(klient.getNrLokalu());
					rodzina.setKodPocztowy(klient.getKodPocztowy());
					rodzina.setPoczta(klient.getPoczta());
					rodzina.setTelefon(klient.getTelefon());
					rodzinaService.save(rodzina);
				}catch(Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	public ActionForward ustawDomyslnyAdres(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Exactly one link, the one whose address id matches idAdres, gets flag 1 and every other
		// link gets 0. If no id matches, all links become non-default and the person's own address
		// fields stay as they were.
		Integer id = new Integer(request.getParameter("idKlienta"));
		Integer idAdres = new Integer(request.getParameter("idAdres"));
		if (log.isDebugEnabled()) {
			log.debug("edycja klienta nr: " + id);
		}
		Osoba klient = klientService.findById(id);
		Set adresySet = klient.getAdresOsoby();
		Set noweAdresySet = new HashSet();
		Iterator iter = adresySet.iterator();
		while (iter.hasNext()) {
			AdresOsoba ao = (AdresOsoba) iter.next();
			if (ao.getAdres().getIdAdresu().intValue() == idAdres.intValue()) {
				ao.setDomyslny(new Integer("1"));
				// The chosen address is copied onto the person's flat fields so that lists and
				// printouts using those fields show the new default.
				wpiszAdres(ao.getAdres(), klient);
			} else {
				ao.setDomyslny(new Integer("0"));
			}
			noweAdresySet.add(ao);
		}

		// A new set holding the same link objects is assigned before saving, so the changed flags
		// are saved together with the person.
		klient.setAdresOsoby(noweAdresySet);
		klientService.save(klient);
		return mapping.findForward("listaAdresowAkcja");
	}

	public ActionForward wlaczWieleAdresow(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer id = new Integer(request.getParameter("idKlienta"));

		if (log.isDebugEnabled()) {
			log.debug("edycja adresow klienta nr: " + id);
		}
		// Turns the person's single flat address into the first Adres entry: a new Adres copied
		// from the person, linked with kind "1" as the default. Each call saves a fresh Adres and
		// link; no existing link is looked up first.
		Osoba klient = klientService.findById(id);

		Adres adres = new Adres();
		AdresOsoba adresOsoba = new AdresOsoba();

		adres.setGmina(klient.getGmina());
		adres.setWojewodztwo(klient.getWojewodztwo());
		adres.setUlica(klient.getUlica());
		adres.setKodPocztowy(klient.getKodPocztowy());
		adres.setMiejscowosc(klient.getMiejscowosc());
		adres.setNrDomu(klient.getNrDomu());
		adres.setNrLokalu(klient.getNrLokalu());
		adres.setPoczta(klient.getPoczta());

		adresService.save(adres);

		adresOsoba.setKodRodzajuAdresu("1");
		adresOsoba.setDomyslny(new Integer(1));
		adresOsoba.setAdres(adres);
		adresOsoba.setOsoba(klient);

		adresService.save(adresOsoba);

		return mapping.findForward("listaAdresowAkcja");
	}

	/**
	 * wyswietla adresy osoby o danym id
	 */
	public ActionForward listaAdresow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Integer id = new Integer(request.getParameter("idKlienta"));

		if (log.isDebugEnabled()) {
			log.debug("edycja adresow klienta nr: " + id);
		}

		Osoba klient = klientService.findById(id);

		Set adresySet = klient.getAdresOsoby();

		// The map is keyed by address id and holds the link, so the page can show each address's
		// kind and default flag next to the address itself.
		HashMap mapa = new HashMap();
		if (adresySet != null && adresySet.size() > 0) {
			Iterator it = adresySet.iterator();
			while (it.hasNext()) {
				AdresOsoba as = (AdresOsoba) it.next();

				mapa.put(as.getAdres().getIdAdresu(), as);
			}
		}

		// sortowanie po id adresu
		BeanComparator bc = new BeanComparator("idAdresu");
		Set adresy = klient.getAdresy();
		List lista = ListUtils.createListFromSet(adresy);
		Collections.sort(lista, bc);

		request.setAttribute("idKlienta", id);
		request.setAttribute("adresyOsobyMapa", mapa);
		request.setAttribute("adresOsoby", klient.getAdresOsoby());
		request.setAttribute("adresy", lista);
		return mapping.findForward("listaAdresow");

	}

	public ActionForward showPanelRz(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The person comes from the "klientPasek" session attribute set by showKlient; without it
		// the next line throws NullPointerException. It is then reloaded so the family seen is the
		// current one.
		Osoba ostatnioEdytowanaOsoba = (Osoba) request.getSession()
				.getAttribute("klientPasek");
		
		// ponowne pobranie osoby z bazy
		ostatnioEdytowanaOsoba = klientService.findById(ostatnioEdytowanaOsoba.getIdOsoby());
		Rodzina aktualnaRodzina = ostatnioEdytowanaOsoba.getRodzina();

		if (aktualnaRodzina != null) {

			rodzinaService.refresh(aktualnaRodzina);

			// A family without a foster-family record cannot open the foster panel: an error is
			// queued and the client panel is shown instead. The id goes in as a String request
			// attribute, which showKlient reads when the request has no usable idKlienta
			// parameter.
			if (aktualnaRodzina.getRodzinaZastepcza() == null) {

				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("errors.brakRZ"));
				saveErrors(request, errors);

				Map falszywaMapa = request.getParameterMap();
				request.setAttribute("idKlienta", ostatnioEdytowanaOsoba
						.getIdOsoby().toString());
				return showKlient(mapping, form, request, response);
			}
			// idRZ is set only when the person has a family; a person with no family reaches the
			// panel with whatever idRZ the session held before.
			request.getSession().setAttribute("idRZ",
					aktualnaRodzina.getIdRodziny());
		}
		return mapping.findForward("panelRz");

	}

	/**
	 * Copies the eight address fields from an Adres onto the person; telephone and regions are
	 * left as they are.
	 */
	private void wpiszAdres(Adres adres, Osoba klient) {
		klient.setGmina(adres.getGmina());
		klient.setWojewodztwo(adres.getWojewodztwo());
		klient.setKodPocztowy(adres.getKodPocztowy());
		klient.setMiejscowosc(adres.getMiejscowosc());
		klient.setNrDomu(adres.getNrDomu());
		klient.setNrLokalu(adres.getNrLokalu());
		klient.setPoczta(adres.getPoczta());
		klient.setUlica(adres.getUlica());
	}

	public ActionForward showKontaPodmiotow(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The form is reset first so that fields left from an earlier account do not appear in the
		// new-account form.
		KontoForm kf = (KontoForm) form;
		kf.setMutable(true);
		kf.reset(mapping, request);
		kf.setMutable(false);
		String idKlienta = request.getParameter("idKlienta");
		// Without an idKlienta parameter, the id is taken from the session's current person; if
		// that is also missing, the cast value is null and intValue throws.
		if (idKlienta == null) {
			idKlienta = ((Integer) request.getSession().getAttribute(
					"ID_KLIENTA_SESJA")).intValue() + "";
		}
		kf.setIdOsoba(idKlienta);
		Osoba k = klientService.findById(new Integer(idKlienta));
		Set konta = k.getPodmiotOsoba();
		// Mapa zakazanych podmiotów
		Iterator it = konta.iterator();
		// Business entities the person already has an account with are mapped to "istnieje", so
		// the page can keep them out of the choice for a new account.
		HashMap mapa = new HashMap();
		while (it.hasNext()) {
			mapa.put(((PodmiotOsoba) it.next()).getPodmiot().getIdPodmiotu(),
					"istnieje");
		}
		List podmioty = podmiotGospService.findAll();
		request.getSession().setAttribute("mapaZakaz", mapa);
		request.getSession().setAttribute("konta", konta);
		request.getSession().setAttribute("podmioty", podmioty);

		return mapping.findForward("kontaKlienta");
	}

	public ActionForward saveKonto(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		KontoForm kf = (KontoForm) form;

		PodmiotOsoba po;
		// With no link in the form, a new one is built from the chosen entity id and the person
		// id; otherwise the link that showKonto put into the form is updated in place.
		if (kf.getPodmiotOsoba() == null) {
			po = new PodmiotOsoba();
			po.setPodmiot(podmiotGospService
					.findById(new Integer(kf.getIdPodmiot())));
			po.setOsoba(klientService.findById(new Integer(kf.getIdOsoba())));
		} else {
			po = kf.getPodmiotOsoba();
		}

		po.setBank(kf.getBank());
		po.setNrKonta(kf.getNrKonta());

		klientService.save(po);

		// The reset after saving empties the form, so the account list that follows starts with a
		// blank entry form.
		kf.setMutable(true);
		kf.reset(mapping, request);
		kf.setMutable(false);

		return mapping.findForward("kontaKlientaAction");
	}

	public ActionForward deleteKonto(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String idKonta = request.getParameter("idKonta");
		// A missing or non-numeric idKonta throws NumberFormatException before any lookup.
		PodmiotOsoba po = klientService.findKontoById(new Integer(idKonta));

		klientService.remove(po);

		return mapping.findForward("kontaKlientaAction");
	}

	public ActionForward showKonto(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		KontoForm kf = (KontoForm) form;

		String idKonta = request.getParameter("idKonta");
		PodmiotOsoba po = klientService.findKontoById(new Integer(idKonta));

		// Storing the link itself in the form makes the next saveKonto update this account instead
		// of creating another one.
		kf.setPodmiotOsoba(po);
		kf.setBank(po.getBank());
		kf.setNrKonta(po.getNrKonta());
		kf.setIdPodmiot(po.getPodmiot().getIdPodmiotu().toString());

		return mapping.findForward("kontaKlienta");
	}

	public ActionForward listaKlientow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		//jak ladujemy liste klientow, moznaby wyczycic fomularz wyszukiwania
		request.getSession().removeAttribute("researchKlientForm");
		
		
		String pcpr = null;
		
		// tylko klienci PCPR
		if ("1".equals(request.getParameter("zastepcza"))){
			pcpr="1";
		}
		
		//ładuj mi liste klientow i zapewnij paginacje
		KlientForm klientForm = (KlientForm) form;
		String tryb = request.getParameter("tryb");
		boolean czy_archiwum = false;
		if (tryb != null && tryb.equals("archiwum")) {
			czy_archiwum = true;
		}

		int pageNumber = 0;

		String orderBy = null;
		if (request.getParameter("pageNumber") != null) {
			// The page parameter counts from 1 and the service from 0, so pageNumber=3 asks for
			// index 2; a non-numeric value throws NumberFormatException.
			pageNumber = Integer.parseInt(request.getParameter("pageNumber")) - 1;
		}
		if (request.getParameter("orderBy") != null) {
			orderBy = request.getParameter("orderBy");
		}

		
		HttpSession session = request.getSession();
		Pracownik user = (Pracownik) session.getAttribute("logged");
		Integer filiaZalogowanego = user.getFilia(); // filia do jakiej jest przypisany zalogowany
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		
		//grupy pracownikow
		if(daneUzytkownika.getParametryValue("86").equals("1")){
			List<Slowo> grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
			session.setAttribute("grupyPrac", grupyPrac);
		}
		
		//filia 
		String tfilia = request.getParameter("FILIA");
		Integer ifilia;
		
		//rodzina
		String bezRodziny = request.getParameter("BEZ_RODZINY");
		boolean brakRodziny;

		// Only the exact text "true" selects people without a family; a missing parameter throws
		// inside the try and is caught as false.
		try {
			if (bezRodziny.equals("true")) {
				brakRodziny = true;
				request.setAttribute("bezRodzin", "true");
			} else {
				brakRodziny = false;
			}
		} catch (Exception e) {
			brakRodziny = false;
		}

		List listaKlientow;

		// Branch filtering applies only when both the logged employee and the office settings have
		// a branch. FILIA is read with Integer.decode, which also accepts hex and leading-zero
		// octal, so "010" selects branch 8; a missing or invalid value falls back to the
		// employee's branch.
		if (filiaZalogowanego != null && daneUzytkownika.getFilia() != null) {
			try {
				ifilia = Integer.decode(tfilia);
			} catch (Exception e) {
				ifilia = null;
			}

			// sprawa filii
			if (ifilia == null) { // jezeli submit glownej listy klientow
									// pobierze tylko filie z settingsow

				if (brakRodziny) {
					listaKlientow = klientService.findInFiliaBezRodziny(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum, filiaZalogowanego,pcpr);
				} else {
					listaKlientow = klientService.findInFiliaAll(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum, filiaZalogowanego);
				}

			}
			else {
				if (brakRodziny) {
					listaKlientow = klientService.findInFiliaBezRodziny(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum, ifilia,pcpr);
				} else {
					listaKlientow = klientService.findInFiliaAll(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum, ifilia);
				}
			}

		} else {
			if (brakRodziny) {
				listaKlientow = klientService.findInFiliaBezRodziny(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum, null,pcpr);
			} else {
				listaKlientow = klientService.findAll(pageNumber, orderBy, KlientService.TYPOSOBYKLIENT, czy_archiwum,pcpr);
			}
		}

		if (log.isDebugEnabled() && listaKlientow != null) {
			log.debug("rozmiar listy klientow: " + listaKlientow.size());
		}

		// The total for the pager is read from the service after the list query, so this line has
		// to stay after the query it counts.
		Pager pager = new Pager(klientService.getResultSize(), pageNumber,
				orderBy);

		request.setAttribute("listaKlientow", listaKlientow);
		request.removeAttribute("osobaForm");

		// A fresh search form with "clients" ticked is provided so the search box above the list
		// starts from the default filter; its foster flag mirrors the filter used for the list.
		KlientForm osobaForm = new KlientForm();
		osobaForm.setPokazK("1");
		if("1".equals(pcpr)){
			osobaForm.setZastepcze("1");
		}else{
			osobaForm.setZastepcze(null);
		}

		request.setAttribute("osobaForm", osobaForm);

		request.setAttribute("pager", pager);
		if (czy_archiwum) {
			request.setAttribute("tryb", "archiwum");
		} else {
			request.setAttribute("tryb", "");
		}

		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		request.setAttribute("PRACOWNICY",pracownikService.findAll());
		// reqCode is stored in both session and request so that the paging and sorting links
		// re-run this list and not a search.
		request.getSession().setAttribute("reqCode", "listaKlientow");
		request.setAttribute("reqCode", "listaKlientow");
		return mapping.findForward("listaKlientow");
	}

	public ActionForward addCzlonek(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		KlientForm klientForm = (KlientForm) form;
		ActionMessages errors = new ActionMessages();

		// A null form is only logged; the next line then throws NullPointerException.
		if (klientForm == null) {
			log.error("klientForm w addKlient == null");
		}

		Osoba czlonek = klientForm.getKlient();

		// An id of 0 marks a person not saved yet; it is turned into null just before saving so
		// that save inserts a new row.
		if (czlonek.getIdOsoby().intValue() == 0) {
			czlonek.setIdOsoby(new Integer("0"));// potrzeba do dostania ajdi z
													// bazy do obiektu
		}

		// The birth date is set only when one is given, while empty death and report dates clear
		// the stored value.
		if (klientForm.getDataUro() != null && klientForm.getDataUro().length() > 0) {
			czlonek.setDataUr(DateUtils.getDate(klientForm.getDataUro()));
		}

		if (klientForm.getDataZgonu() != null && klientForm.getDataZgonu().length() > 0) {
			czlonek.setDataZgonu(DateUtils.getDate(klientForm.getDataZgonu()));
		} else {
			czlonek.setDataZgonu(null);
		}

		if (klientForm.getDataZgloszenia() != null && klientForm.getDataZgloszenia().length() > 0) {
			czlonek.setDataZgloszenia(DateUtils.getDate(klientForm
					.getDataZgloszenia()));
		} else {
			czlonek.setDataZgloszenia(null);
		}

		// The entry date is today, and both responsible employees are set to the logged employee.
		czlonek.setDataWprowadzenia(DateUtils.getAktualnaDataDate());
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");
		czlonek.setPracownik(pracownik);
		czlonek.setPracownik2(pracownik);
		
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		
		// With the group right for repeated PESELs the member is always saved. Without it, saving
		// is allowed only when no person has this PESEL or the PESEL is null or blank. For
		// example, a PESEL already held by someone else, entered without the right, is refused.
		boolean tenSamPesel =  PrawaUtils.maUprawnienie(g,PrawaUtils.DOSTEP_KLIENCI_TEN_SAM_PESEL);
		boolean czyZapisywacNawetGdyTenSamPesel= true;
		
		if(!tenSamPesel){
			Osoba osPesel = klientService.findByPesel(czlonek.getPesel());
			czyZapisywacNawetGdyTenSamPesel = osPesel == null ;
			czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || czlonek.getPesel() == null ;
			czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || czlonek.getPesel().trim().length() == 0;
		}  //w przeciwnym wypadku ten Pesel jest ok!
			
		if(czyZapisywacNawetGdyTenSamPesel){ 
			if (czlonek.getIdOsoby() != null && czlonek.getIdOsoby().intValue() == 0) {
				czlonek.setIdOsoby(null);
			}
			klientService.save(czlonek);

			// The guardian links are written after the save, so the new person already has an id
			// when wards are pointed at it.
			setSaveOpiekunowie(klientForm.getIdPodopiecznego(), czlonek);

			OsobaRodzina or = new OsobaRodzina();
			// The family id comes from the form's helper field, which prepareAddKlient filled with
			// idRodziny; the link takes the person's type.
			or.setRodzina(rodzinaService.findById(new Integer(klientForm.getPomocnicze())));
			or.setOsoba(czlonek);

			or.setTyp(czlonek.getTyp());

			klientRodzinaService.save(or);

			log.info(pracownik.getLogin() + "- dodano czlonka do rodziny: "
					+ or.getRodzina().getNazwaRodziny());

			// The family id goes back as a request attribute so the family edit action shown next
			// opens the same family.
			request.setAttribute("idRodziny", klientForm.getPomocnicze());
			return mapping.findForward("edycjaRodzinyAkcja");
		}else {
			log.info(" brak uprawnienia by zapisywac klienta ktory ma ten sam pesel"+czlonek.getPesel());
			
			ActionMessages errorsy = new ActionMessages();
			errorsy.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.tenSamPesel"));

			saveErrors(request, errorsy);

			// prepareAddKlient resets the form and puts a new person into it, so the fields
			// entered are not kept after this refusal.
			request.setAttribute("TYPKLIENT", "klient");
			request.setAttribute("idRodziny", klientForm.getPomocnicze());

			return prepareAddKlient(mapping,form, request , response);

		}
	}

	/**
	 * odpalenie ostatniego szukania lub listy klientow jesli nie bylo
	 * ostatniego szukania
	 */
	public ActionForward researchKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The stored form is the clone that searchKlient saved; it is made immutable before being
		// replayed. With no stored search, a blank form goes to the plain list.
		KlientForm kf = new KlientForm();
		if (request.getSession().getAttribute("researchKlientForm") != null) {

			kf = (KlientForm) request.getSession().getAttribute(
					"researchKlientForm"); 
			kf.setMutable(false);
			return searchKlient(mapping, kf, request, response);
		}

		return listaKlientow(mapping, kf, request, response);
	}

	/**
	 * podstawowe wyszukiwanie, mozna szukac klientow po imieniu, nazwisku,
	 * pesel-u, i po tym czy sa to klienci, czlonkowie itp patrz opis pol
	 * klientForm
	 */
	public ActionForward searchKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		int pageNumber = 0;
		String orderby = "";
		// A blank, missing or invalid page parameter leaves page 0; the parse error is ignored.
		try {
			if (request.getParameter("pageNumber") != null&& request.getParameter("pageNumber").trim().length() > 0) {
				pageNumber = Integer.parseInt(request.getParameter("pageNumber")) - 1;
			}
		} catch (Exception e) {
		}
		KlientForm klientForm;
		klientForm = (KlientForm) form;
		// When no form is bound, the form left in the request by an earlier search is used.
		if (klientForm == null
				&& request.getAttribute("osobaFormSearch") != null) {
			klientForm = (KlientForm) request.getAttribute("osobaFormSearch");
		}

		orderby = request.getParameter("orderby");
		// A non-blank sort key is written into the form, so it survives in the cloned session form
		// and is reused by researchKlient.
		if (orderby != null) {
			orderby = orderby.trim();
			if (orderby.length() > 0) {
				klientForm.setSortowanie(orderby);
			}
		}

		String imie = klientForm.getKlient().getImie();
		String nazwisko = klientForm.getKlient().getNazwisko();
		String pesel = klientForm.getKlient().getPesel();

		String miasto = klientForm.getKlient().getMiejscowosc();
		String ulica = klientForm.getKlient().getUlica();
		String dom = klientForm.getKlient().getNrDomu();
		String mieszkanie = klientForm.getKlient().getNrLokalu();
		String kartoteka = klientForm.getKlient().getNrKartoteki();
		String kartotekaPcpr = klientForm.getKlient().getNrKartotekiPcpr();
		Integer grupaPrac = null;

		Integer filia = klientForm.getKlient().getFilia();

		Integer pszukaj = klientForm.getPracownikSzukaj();
		Pracownik pracownikDoSzukania = null;

		if (pszukaj != null) {
			pracownikDoSzukania = pracownikService.findById(pszukaj);
		}

		String dataOd = klientForm.getDataUro();
		String dataDo = klientForm.getDataZgonu();
		String rejon = klientForm.getRejon();
		String rejonPCPR = klientForm.getRejonPCPR();
		java.util.Date ddataOd = null;
		java.util.Date ddataDo = null;

		// Empty text fields become null, which the service reads as no filter on that field; the
		// town is passed on as it was posted.
		if (imie != null) {
			if (imie.length() <= 0) {
				imie = null;
			}
		}
		if (nazwisko != null) {
			if (nazwisko.length() <= 0) {
				nazwisko = null;
			}
		}

		if (pesel != null) {
			if (pesel.length() <= 0) {
				pesel = null;
			}
		}

		if (ulica != null) {
			if (ulica.length() <= 0) {
				ulica = null;
			}
		}

		if (dom != null) {
			if (dom.length() <= 0) {
				dom = null;
			}
		}

		if (mieszkanie != null) {
			if (mieszkanie.length() <= 0) {
				mieszkanie = null;
			}
		}

		if (kartoteka != null) {
			if (kartoteka.length() <= 0) {
				kartoteka = null;
			}
		}

		if (kartotekaPcpr != null) {
			if (kartotekaPcpr.length() <= 0) {
				kartotekaPcpr = null;
			}
		}

		// The birth-date and death-date fields of the form carry the date range of the search.
		if (dataOd != null) {
			ddataOd = DateUtils.getData(dataOd);
		}

		if (dataDo != null) {
			ddataDo = DateUtils.getData(dataDo);
		}

		// Each role filter is the service's type constant when its box is "1" and NIKT otherwise.
		// The final osobaC depends only on pokazC, because that check runs last and assigns it in
		// both branches.
		Integer osobaC = KlientService.NIKT; // czlonek
		Integer osobaK = KlientService.NIKT; // klient rodziny
		Integer osobaW = KlientService.NIKT; // wnioskodawca
		Integer osobaO = KlientService.NIKT; // odbiorca
		Integer osobaOp = KlientService.NIKT; // opiekun
		Integer osobaDb = KlientService.NIKT; // dziecko biologiczne

		if (klientForm.getPokazK() != null
				&& klientForm.getPokazK().equals("1")) {
			osobaK = klientService.TYPOSOBYKLIENT;
		} else {
			osobaC = klientService.NIKT;
		}

		if (klientForm.getPokazO() != null
				&& klientForm.getPokazO().equals("1")) {
			osobaO = klientService.TYPOSOBYODBRIORCA;
		} else {
			osobaC = klientService.NIKT;
		}

		if (klientForm.getPokazW() != null
				&& klientForm.getPokazW().equals("1")) {
			osobaW = klientService.TYPOSOBYWNIOSKODAWCA;
		} else {
			osobaC = klientService.NIKT;
		}

		if (klientForm.getPokazC() != null
				&& klientForm.getPokazC().equals("1")) {
			osobaC = klientService.TYPOSOBYCZLONEK;
		} else {
			osobaC = klientService.NIKT;
		}

		if (klientForm.getPokazOp() != null
				&& klientForm.getPokazOp().equals("1")) {
			osobaOp = klientService.TYPOPIEKUN;
		} else {
			osobaOp = klientService.NIKT;
		}

		if (klientForm.getPokazDb() != null
				&& klientForm.getPokazDb().equals("1")) {
			osobaDb = klientService.TYPDZIECKOBIOLOGICZNE;
		} else {
			osobaDb = klientService.NIKT;
		}
		
		
		String pcpr = null;
		//"1" - pytaj tylko o klientow pcpr, 
		//"0" - pytaj tylko o klientow nie-pcpr,
		//"null" - pytaj o wszystkich
		if("1".equals(klientForm.getZastepcze())){
			pcpr="1";
		}else if("0".equals(klientForm.getZastepcze())){
			pcpr="0";
		}

		// Age brackets are turned into a birth-date window counted back from now. For "718", urOd
		// is today minus 18 years and urDo is today minus 7 years. A null value or "all" removes
		// both bounds; any other value leaves both equal to now.
		Date urOd = new Date();
		Date urDo = new Date();
		Calendar cOd = Calendar.getInstance();
		Calendar cDo = Calendar.getInstance();
		cOd.setTime(urOd);
		cDo.setTime(urDo);
		// dzieci do 7 lat
		if ("07".equals(klientForm.getDzieciWiek())) {
			cOd.add(Calendar.YEAR, -7);
			urOd = cOd.getTime();// urodzony od 7 lat w przod
		}
		// dzieci od 7 do 18 lat
		if ("718".equals(klientForm.getDzieciWiek())) {
			cOd.add(Calendar.YEAR, -18);
			urOd = cOd.getTime();// urodzony od 18 lat w przod
			cDo.add(Calendar.YEAR, -7);
			urDo = cDo.getTime();// urodzony przed 7 lat w przod
		}
		if ("18200".equals(klientForm.getDzieciWiek())) {
			cOd.add(Calendar.YEAR, -200);
			urOd = cOd.getTime();
			cDo.add(Calendar.YEAR, -18);
			urDo = cDo.getTime();
		}
		// znacznik wszyscy
		if (klientForm.getDzieciWiek() == null
				|| "all".equals(klientForm.getDzieciWiek())) {
			urOd = null;
			urDo = null;
		}

		boolean osobaArch = false;
		// A form without the archive flag set throws NullPointerException here; only "1" includes
		// archived people.
		if (klientForm.getPokazArch().equals("1")) {
			osobaArch = true;
		}

		List listaKlientow;

		// A null branch, the all-branches constant or 0 searches every branch; any other value
		// restricts the search to that branch. The null check comes first, so the comparison with
		// 0 never unboxes a null.
		if ((filia == null) || (filia.equals(Filie.WSZYSTKIE_FILIE))||(filia==0)) {
			listaKlientow = klientService.findKlienciStart(imie, nazwisko, pesel, miasto, ulica, dom, mieszkanie, ddataOd, ddataDo,
					osobaK, osobaC, osobaW, osobaO, osobaOp, osobaDb,  kartoteka,kartotekaPcpr,  osobaArch, rejon,rejonPCPR, pracownikDoSzukania, pcpr,klientForm.getSortowanie(),
					pageNumber, urOd, urDo,grupaPrac);

		} else {

			listaKlientow = klientService.findKlienciStartInFilia(imie, nazwisko, pesel, miasto, ulica,
					dom, mieszkanie, ddataOd, ddataDo, osobaK, osobaC, osobaW,
					osobaO, osobaOp, osobaDb,  kartoteka,kartotekaPcpr, osobaArch,
					filia, rejon,rejonPCPR, pracownikDoSzukania,pcpr, klientForm.getSortowanie(),
					pageNumber, urOd, urDo,grupaPrac);
		}

		request.setAttribute("listaKlientow", listaKlientow);

		if (log.isDebugEnabled() && listaKlientow != null) {
			log.debug("rozmiar listy klientow: " + listaKlientow.size());
		}
		request.setAttribute("osobaFormSearch", form);
		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		request.setAttribute("PRACOWNICY",pracownikService.findAll());
		// The form is made immutable before it is cloned, so the clones stored below carry the
		// submitted filters.
		klientForm.setMutable(false);
		Pager pager = new Pager(klientService.getResultSize(), pageNumber,
				false);
		request.setAttribute("pager", pager);

		// Clones are stored so that later changes to this form object do not alter the saved
		// search that researchKlient replays.
		request.getSession().setAttribute("researchKlientForm",
				klientForm.clone());
		request.getSession().setAttribute("osobaForm", klientForm.clone());
		request.setAttribute("reqCode", "searchKlient");

		return mapping.findForward("listaKlientow");
	}

	public ActionForward prepareAddKlient(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session
				.getAttribute("DANE_OPS");

		KlientForm klientForm = (KlientForm) form;

		klientForm.setMutable(true);
		klientForm.reset(mapping, request);
		klientForm.setMutable(false);
		// Any earlier result message of the web-service lookup is cleared so it does not show on a
		// fresh add form.
		request.setAttribute("wynikWerWS", null);

		String typDodawanejOsoby = request.getParameter("typ");
		// Only the five known person kinds are remembered in the session; any other value, or
		// none, removes the attribute.
		try {
			if (typDodawanejOsoby != null
					&& typDodawanejOsoby.length() > 0
					&& (typDodawanejOsoby.equals("czlonek")
							|| typDodawanejOsoby.equals("wnioskodawca")
							|| typDodawanejOsoby.equals("odbiorca")
							|| typDodawanejOsoby.equals("opiekun") || typDodawanejOsoby
							.equals("dzieckoBiologiczne"))) {
				session.setAttribute("typDodawanejOsoby", typDodawanejOsoby);
			} else {
				session.removeAttribute("typDodawanejOsoby");
			}
		} catch (Exception e) {
			try {
				session.removeAttribute("typDodawanejOsoby");
			} catch (Exception ee) {

			}
		}

		// A missing parameter gives the text "null", which parses as false; only "true", in any
		// letter case, hides the options.
		boolean niePokazujOpcji = new Boolean(request.getParameter(
				"niePokazujOpcji") + "");
		request.setAttribute("niePokazujOpcji", niePokazujOpcji);

		Rodzina rodz = (Rodzina) request.getSession().getAttribute("rodzina");

		Osoba klient = new Osoba();
		if (daneUzytkownika.getCzyComboAdres() != null && daneUzytkownika
				.getCzyComboAdres().shortValue() == 1) {

			List<Slowo> gminy = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Gminy"));
			List<Slowo> ulice = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Ulicy"));
			List<Slowo> miasta = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			List<Slowo> doWywalenia = new ArrayList<Slowo>();
			for (Object object : ulice) {

				Slowo s = (Slowo) object;
				if (s.getDataDo() != null) {
					doWywalenia.add(s);
				}
			}

			ulice.removeAll(doWywalenia);
			session.setAttribute("czyComboGminy", gminy);
			session.setAttribute("czyComboUlice", ulice);
			session.setAttribute("czyComboMiasta", miasta);

		}
		
		//grupy pracownikow
		if(daneUzytkownika.getParametryValue("86").equals("1")){
			List<Slowo> grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
			session.setAttribute("czyComboGrupyPrac", grupyPrac);
		}
		
		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());

		// Defaults for a new person: source "wywiad", type 1, and the next person and file numbers
		// from the office settings. The typ parameter then picks the type, and an unknown or
		// missing value keeps 1.
		klient.setZrodlo("wywiad");
		klient.setTyp(1);
		klient.setNumer(daneUzytkownika.getAutonumKlientNumer());
		klient.setNrKartoteki(daneUzytkownika.getAutonumKartotekaNumer());

		if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("klient")) {
			klient.setTyp(klientService.TYPOSOBYKLIENT);
		} else if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("wnioskodawca")) {
			klient.setTyp(klientService.TYPOSOBYWNIOSKODAWCA);
		} else if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("opiekun")) {
			klient.setTyp(klientService.TYPOPIEKUN);
		} else if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("dzieckoBiologiczne")) {
			klient.setTyp(klientService.TYPDZIECKOBIOLOGICZNE);
		} else if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("odbiorca")) {
			klient.setTyp(klientService.TYPOSOBYODBRIORCA);
		} else if (request.getParameter("typ") != null
				&& request.getParameter("typ").equals("czlonek")) {
			klient.setTyp(klientService.TYPOSOBYCZLONEK);
		}// trzeba uwazac, bo rodzinfor moze zastawic wartosc atr typ, ze klient
			// zaczne rodzine...

		klientForm.setMutable(true);
		// The second reset clears what the first pass left, and then the new person gets the
		// office's province.
		klientForm.reset(mapping, request); // resetuje
		klientForm.setKlient(klient);
		klientForm.getKlient().setWojewodztwo(daneUzytkownika.getWojewodztwo());
		klientForm.setMutable(false);

		// mapuje pole idRodziny na property pomocnicze
		// ustawiam tu,bo jako property ma typ string, a nie osoba
		if ((request.getParameter("idRodziny") == null) && (request.getAttribute("idRodziny") == null)
					|| (request.getAttribute("bladpesel") != null && request.getAttribute("bladpesel").equals("tak")) ) {
			return mapping.findForward("edycjaKlienta");

		}// byl blad nie wchodzimy w klientow rodziny

		// The parameter wins over the request attribute; the attribute has to be a String, and a
		// non-numeric id throws NumberFormatException.
		String idRodziny = (String) ((request.getParameter("idRodziny") == null) 
				? request.getAttribute("idRodziny") : request.getParameter("idRodziny"));

		// pobierz rodzine o podanym id
		Rodzina rodzina = rodzinaService.findById(new Integer(idRodziny));

		if (rodzina != null) {
			// ustawiamy role w rodzinie
			Osoba osoba = new Osoba();

			// Clients and members get role codes "2"/"00", other kinds "9"/"99"; in both cases id
			// 0 marks a person not yet saved, which addCzlonek turns into null.
			if ((klient.getTyp() == KlientService.TYPOSOBYKLIENT.intValue()) || (klient.getTyp() == KlientService.TYPOSOBYCZLONEK.intValue())) {
				osoba.setIdOsoby(new Integer("0"));
				osoba.setKodRoliWRodzineOk("2");
				osoba.setKodRoliWRodzine("00");
			} else if ((klient.getTyp() == KlientService.TYPOSOBYODBRIORCA.intValue())
					|| (klient.getTyp() == KlientService.TYPOSOBYWNIOSKODAWCA.intValue())
					|| (klient.getTyp() == KlientService.TYPOPIEKUN.intValue())
					|| (klient.getTyp() == KlientService.TYPDZIECKOBIOLOGICZNE
							.intValue())) {

				osoba.setIdOsoby(new Integer("0"));
				osoba.setKodRoliWRodzineOk("9");
				osoba.setKodRoliWRodzine("99");
			}

			// pobierzw adres rodziny i ustaw go klientowi
			osoba.setMiejscowosc(rodzina.getMiejscowosc());
			osoba.setPoczta(rodzina.getPoczta());
			osoba.setKodPocztowy(rodzina.getKodPocztowy());
			osoba.setUlica(rodzina.getUlica());
			osoba.setNrDomu(rodzina.getNrDomu());
			osoba.setNrLokalu(rodzina.getNrLokalu());
			osoba.setGmina(rodzina.getGmina());
			osoba.setGmina(rodzina.getGmina());
			osoba.setWojewodztwo(rodzina.getWojewodztwo());
			klientForm.setTypMiejscowosci(rodzina.getTypMiejscowosci());

			osoba.setTyp(klient.getTyp());

			// Rejony

			// Uwzględnianie rejonu w zależności od stron z której się dodaje
			// członka rodziny

			if (request.getSession().getAttribute("klientPasek") != null) {

				Osoba o = (Osoba) request.getSession().getAttribute("klientPasek");

				osoba.setRejon(o.getRejon());
				osoba.setRejonPcpr(o.getRejonPcpr());
			}

			// Only typ is carried over from the person built above, so its source and autonumbered
			// fields do not reach the form in this branch.
			klientForm.setKlient(osoba);
			klientForm.setOsobaRodzina(osoba.getOsobaTaRodzina(rodzina));

			// mapuje rodzine.....
			List<Osoba> osobyWRodzinie = new ArrayList<Osoba>(rodzina.getOsoby());
			request.setAttribute("osobyWRodzinie", osobyWRodzinie);

		}
		// mapuje pole idRodziny na property pomocnicze
		// ustawiam tu,bo jako property ma typ string, a nie osoba
		klientForm.setPomocnicze(idRodziny);

		return mapping.findForward("edycjaKlienta");
	}

	public ActionForward prepareEditKlient(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// Removing the flag stops a later add from skipping its duplicate checks because of an
		// earlier new-family flow.
		request.getSession().removeAttribute("nowaRodzina");
		
		// A missing or non-numeric idKlienta throws NumberFormatException.
		Integer id = new Integer(request.getParameter("idKlienta"));
		if (log.isDebugEnabled()) {
			log.debug("edycja klienta nr: " + id);
		}
		Osoba klient = klientService.findById(id);

		Iterator it = klient.getAdresy().iterator();

		KlientForm klientForm = (KlientForm) form;
		// The form is not reset here, so any field not set below keeps its posted value.
		klientForm.setMutable(false);
		// Employee ids are kept as strings in the form, and null when none is assigned, to fill
		// the employee select lists.
		if(klient.getPracownik()!=null){
			klientForm.setIdPracownika(klient.getPracownik().getIdPracownika().toString());
		}else{
			klientForm.setIdPracownika(null);
		}
		if(klient.getPracownik2()!=null){
			klientForm.setIdPracownika2(klient.getPracownik2().getIdPracownika().toString());
		}else{
			klientForm.setIdPracownika2(null);
		}
		
		String wprowadzil = "";

		if (klient.getPracownik() != null&& klient.getPracownik().getImie() != null) {
			wprowadzil += klient.getPracownik().getImie();
		}

		if (klient.getPracownik() != null&& klient.getPracownik().getNazwisko() != null) {
			wprowadzil += klient.getPracownik().getNazwisko();
		}

		klientForm.setWprowadzil(wprowadzil);

		klientForm.setKlient(klient);

		// Each date becomes display text; null becomes an empty string.
		if (klient.getDataZgonu() != null) {
			klientForm.setDataZgonu(DateUtils.getDataString(klient.getDataZgonu()));
		} else {
			klientForm.setDataZgonu("");
		}

		if (klient.getDataZgloszenia() != null) {
			klientForm.setDataZgloszenia(DateUtils.getDataString(klient.getDataZgloszenia()));
		} else {
			klientForm.setDataZgloszenia("");
		}

		if (klient.getDataUr() != null) {
			klientForm.setDataUro(DateUtils.getDataString(klient.getDataUr()));
		} else {
			klientForm.setDataUro("");
		}

		if (klient.getStatusUchodzcy() != null) {
			klientForm.setDataStatusUcho(DateUtils.getDataString(klient.getStatusUchodzcy()));
		} else {
			klientForm.setDataStatusUcho("");
		}
		
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		
		if (daneUzytkownika.getCzyComboAdres() != null && daneUzytkownika
				.getCzyComboAdres().shortValue() == 1) {

			List<Slowo> gminy = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Gminy"));
			List<Slowo> ulice = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Ulicy"));
			List<Slowo> miasta = slowoService.findSlowaBySlownikOrderByTekst(
					slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			List<Slowo> doWywalenia = new ArrayList<Slowo>();
			for (Object object : ulice) {

				Slowo s = (Slowo) object;
				if (s.getDataDo() != null) {
					doWywalenia.add(s);
				}
			}

			ulice.removeAll(doWywalenia);
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);

		}
		
		//grupy pracownikow
		if(daneUzytkownika.getParametryValue("86").equals("1")){
			List<Slowo> grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
			request.getSession().setAttribute("czyComboGrupyPrac", grupyPrac);
		}
		
		

		// Guardians are the family members whose type is the guardian type; the list is shown so
		// one can be chosen for this person.
		List<Osoba> listaOpiekunow = klientRodzinaService.findOsobyByTyp(klient
				.getRodzina(), klientService.TYPOPIEKUN);
		request.setAttribute("listaOpiekunow", listaOpiekunow);

		HashMap mapa = new HashMap();

		request.setAttribute("rodzina", rodzinaService.findByKlient(klient));

		request.setAttribute("daneUdostepnione", klient.getDaneUdostepnione());
		request.setAttribute("adresy", klient.getAdresy());
		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		// Wards are put on the request only when there are any, so the page can test for the
		// attribute's presence.
		List podopieczni = klientService.findPodopieczniByIdOpiekuna(id);
		if (podopieczni != null && podopieczni.size() > 0) {
			request.setAttribute("podopieczni", podopieczni);
		}

		List<Osoba> osobyWRodzinie = null;
		// The family members come from the family found for this person; if that lookup yields no
		// usable family, the person's own family link is tried. If both fail, the list stays null
		// and the error is printed.
		try {

			Rodzina r = rodzinaService.findByKlient(klient);
			try {
				osobyWRodzinie = new ArrayList<Osoba>(r.getOsoby());
			} catch (Exception e) {
				osobyWRodzinie = new ArrayList<Osoba>(klient.getRodzina()
						.getOsoby());
			}

		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		
		request.setAttribute("osobyWRodzinie", osobyWRodzinie);

		// Remembering that editing started from the family page lets saveKlient send the user back
		// there.
		if ("rodzina".equals(request.getParameter("zrodlo"))) {
			klientForm.setSource("rodzina");
		} else {
			klientForm.setSource(null);
		}

		return mapping.findForward("edycjaKlienta");
	}

	/**
	 * Przygotowuje do wyswietlenia zawartosc klientHistoryVm.jsp
	 */
	public ActionForward showKlientHistory(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HistoriaForm historiaForm = (HistoriaForm) form;
		historiaForm.setMutable(true);
		historiaForm.reset(mapping, request);
		// The person is the one last opened on the panel; a session without that id makes findById
		// fail.
		Integer idKlienta = (Integer) request.getSession().getAttribute(
				"ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);
		request.getSession().setAttribute("klient", klient);

		// The family links are copied into a Vector so the form can bind them by index;
		// saveKlientHistory expects the same list back.
		Vector wektor = new Vector();
		Set set = klient.getOsobaRodzinas();
		if (set != null && set.size() > 0) {
			Iterator it = set.iterator();

			while (it.hasNext()) {
				wektor.add((OsobaRodzina) it.next());
			}

		}

		historiaForm.setHistoriaKlienta1(wektor);
		historiaForm.setMutable(false);

		return mapping.findForward("klientHistoryVm");
	}

	public ActionForward showHistoriaEdycjiKlienta(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
        
        Integer idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
        // At most 100 entries are read, newest first, because of the ordering in the query.
        int maxIloscNaStronie = 100;
        int licznik = 0;
        
        if(idKlienta!=null){
        	try {
				Osoba osoba = klientService.findById(idKlienta);
				request.getSession().setAttribute("Klient", osoba);

				// A null connection, when there is no data source, makes prepareStatement throw;
				// that and any SQL error are caught and printed, and the page then shows the list
				// left in the session earlier, if any.
				Connection con = this.getConnection();

				StringBuffer zapytanie = new StringBuffer();

				// The query joins activity entries with the employee who made them (left join, so
				// entries without an employee still appear) and keeps only those of this person.
				zapytanie.append(" select").append(" aktywnosc.typ as typOperacji,")
						.append(" aktywnosc.opis as opis,").append(" aktywnosc.czas as czas,").append(" pracownik.imie as pracownikImie,")
						.append(" pracownik.nazwisko as pracownikNazwisko,").append(" pracownik.login as pracownikLogin").append(" from")
						.append(" aktywnosc").append(" left join pracownik on aktywnosc.id_pracownika=pracownik.id_pracownika")
						.append(" where aktywnosc.id_osoby=" + idKlienta + "").append(" order by aktywnosc.czas desc")
						.append(" ")
						.append(" ")
						.append(" ")
						.append(" ")
						.append(" ")
						.append(" ")
						.append(" ");

				ResultSet rs = null;
				rs = con.prepareStatement(zapytanie.toString()).executeQuery();

				ArrayList<HistoriaEdycjiBean> listaOperacji = new ArrayList<HistoriaEdycjiBean>();

				while (rs != null && rs.next()) {
					HistoriaEdycjiBean heb = new HistoriaEdycjiBean();
					// type, opis, czas, zasob, id_przedmiotu,
					// pracownik.imie,pracownik.nazwisko,pracownik.login
					heb.setCzas(this.get(rs, "czas"));
					heb.setOpis(this.get(rs, "opis"));

					heb.setPracownikImie(this.get(rs, "pracownikImie"));

					heb.setPracownikLogin(this.get(rs, "pracownikLogin"));

					heb.setPracownikNazwisko(this.get(rs, "pracownikNazwisko"));

					heb.setTypOperacji(this.get(rs, "typOperacji"));

					listaOperacji.add(heb);
					// The counter stops the loop after the hundredth row, whatever the result set
					// still holds.
					if (++licznik >= maxIloscNaStronie)
						break;
				}

				request.getSession().setAttribute("ListaOperacji", listaOperacji);

				tryCloseConnection(con);

			} catch (Exception e) {
				e.printStackTrace();
			}
        }

		return mapping.findForward("historiaEdycji");
	}

	/**
	 * Returns the column trimmed, or "" for SQL NULL, so callers never receive null.
	 */
	private String get(ResultSet rs, String element) throws SQLException {
		String zwr = rs.getString(element);
		if (zwr != null) {

			return zwr.trim();
		}
		return "";
	}

	/**
	 * Returns null when the action has no data source or the data source fails to give a
	 * connection; in the second case the cause is printed.
	 */
	private Connection getConnection() {
		Connection con = null;

		DataSource ds = this.getDataSource();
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
	 * Closes only an open connection and prints, instead of throwing, any error from isClosed or
	 * close.
	 */
	private void tryCloseConnection(Connection con) {
		try {
			if (con != null) {
				if (!con.isClosed()) {
					con.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Zapisuje historie pobytu osoby w rodzinie w bazie
	 */
	public ActionForward saveKlientHistory(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HistoriaForm historiaForm;
		historiaForm = (HistoriaForm) form;
		// Every link posted back in the form is written through update; the indexes match the
		// Vector that showKlientHistory built.
		for (int i = 0; i < historiaForm.getHistoriaKlienta1().size(); i++) {
			klientRodzinaService.update((OsobaRodzina) historiaForm
					.getHistoriaKlienta1().get(i));
		}

		// After saving, the links are read again from the person so the form shows the stored
		// state.
		Integer idKlienta = (Integer) request.getSession().getAttribute(
				"ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);
		request.getSession().setAttribute("klient", klient);

		Vector wektor = new Vector();
		Set set = klient.getOsobaRodzinas();
		if (set != null && set.size() > 0) {
			Iterator it = set.iterator();

			while (it.hasNext()) {
				wektor.add((OsobaRodzina) it.next());
			}

		}

		historiaForm.setHistoriaKlienta1(wektor);
		return mapping.findForward("pokazPanel");
	}

	/**
	 * Wyswietla informacje o klienie w panelu, zaleznie od tego, jaka akcja byla uzyta
	 * zaladuje on dane z ID form-a lub z parametru w actionie
	 */
	public ActionForward showKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		Integer id = null;
		// The id comes from the parameter, then from a String request attribute (as set by
		// showPanelRz), then from the session. A missing parameter also falls back, because new
		// Integer(null) throws NumberFormatException.
		try {
			id = new Integer(request.getParameter("idKlienta"));

		} catch (NumberFormatException e1) {
			if (request.getAttribute("idKlienta") != null) {
				id = new Integer((String) request.getAttribute("idKlienta"));
			} else {
				id = (Integer) request.getSession().getAttribute(
						"ID_KLIENTA_SESJA");
			}
		}

		// The id is stored in the session even when every source failed and it is null.
		request.getSession().setAttribute("ID_KLIENTA_SESJA", id);

		if (log.isDebugEnabled()) {
			log.debug("edycja klienta nr: " + id);
		}

		Osoba klient = null;
		// If the lookup fails, the person already on the panel is shown instead.
		try {
			klient = klientService.findById(id);
		}catch (Exception e){
			klient = (Osoba)request.getSession().getAttribute("klientPasek");
		}

		KlientForm klientForm = (KlientForm) form;

		klientForm.setKlient(klient);
		
		if(klient.getPracownik()!=null){
			klientForm.setIdPracownika(klient.getPracownik().getIdPracownika().toString());
		}else{
			klientForm.setIdPracownika(null);
		}
		if(klient.getPracownik2()!=null){
			klientForm.setIdPracownika2(klient.getPracownik2().getIdPracownika().toString());
		}else{
			klientForm.setIdPracownika2(null);
		}

		// Dates are put into the form with toString; a null date throws inside the try and leaves
		// the form's previous value in place.
		try {
			klientForm.setDataUro(klient.getDataUr().toString());
		} catch (Exception e) {
		}

		try {
			klientForm.setDataZgonu(klient.getDataZgonu().toString());
		} catch (Exception e) {
		}

		try {
			klientForm.setDataZgloszenia(klient.getDataZgloszenia().toString());
		} catch (Exception e) {
		}

		// History is shown when there are two or more family links, or a single link with a start
		// or end date; a single undated link is only the current membership.
		Set or = klient.getOsobaRodzinas();
		if (or != null && or.size() > 1) {
			request.getSession().setAttribute("historiaKlienta", or);
		} else if (or != null && or.size() == 1) {

			// jest tylko nowy wpis, to jeszcze nie historia, wiec jej nie
			// pokazujemy bez potrzeby
			OsobaRodzina osobaR = (OsobaRodzina) or.iterator().next();
			if (osobaR.getPrzynaleznoscDo() == null&& osobaR.getPrzynaleznoscOd() == null) {
				request.getSession().removeAttribute("historiaKlienta");
			} else {
				request.getSession().setAttribute("historiaKlienta", or);
			}
		} else {
			request.getSession().removeAttribute("historiaKlienta");
		}

		// The panel person is stored before the reload below, so the session keeps the object
		// loaded first.
		request.getSession().setAttribute("klientPasek", klient);
		// A person without a family leaves idRZ unchanged; the exception is printed.
		try {
			request.getSession().setAttribute("idRZ",
					klient.getRodzina().getIdRodziny());
		} catch (Exception e1) {

			e1.printStackTrace();

		}

		request.setAttribute("klientForm", klientForm);

		klient = klientService.findById(klient.getIdOsoby());

		try {
			Rodzina rodzinka = klient.getRodzina();
			rodzinaService.refresh(rodzinka);

			request.getSession().setAttribute("rodzinaSesja", rodzinka);
		} catch (Exception e) {

		}

		try {
			String infomacjaPrzedawnionyWywiad = "";
			Date lastWywiad = null;
			Date lastWniosek = null;

			// The newest interview and newest application dates are found by a linear scan; a
			// record with a null date throws and is caught below, leaving the three session values
			// from the previous panel.
			for (Wywiad w : (Set<Wywiad>) klient.getWywiady()) {
				if (lastWywiad == null || w.getDataWywiadu().after(lastWywiad)) {
					lastWywiad = w.getDataWywiadu();
				}
			}
			for (Wniosek w : (Set<Wniosek>) klient.getWnioskiByIdOsoby()) {
				if (lastWniosek == null || w.getData().after(lastWniosek)) {
					lastWniosek = w.getData();
				}
			}

			// A warning is set when the newest application is over 14 days old and there is no
			// interview, or the interview is older than that application. For an application 20
			// days old, an interview 30 days old warns (20 < 30) and one 10 days old does not.
			if (lastWniosek != null
					&& DateUtils.getDaysBetween(lastWniosek, DateUtils
							.getAktualnaDataDate()) > 14
					&& (lastWywiad == null || DateUtils.getDaysBetween(
							lastWniosek, DateUtils.getAktualnaDataDate()) < DateUtils
							.getDaysBetween(lastWywiad, DateUtils
									.getAktualnaDataDate()))) {
				infomacjaPrzedawnionyWywiad = "Po wprowadzeniu ostatniego wniosku nie przeprowadzono wywiadu!";
			}

			request.getSession().setAttribute("infomacjaPrzedawnionyWywiad",
					infomacjaPrzedawnionyWywiad);
			request.getSession().setAttribute("klientPasekLastWniosek",
					lastWniosek);
			request.getSession()
					.setAttribute("klientPasekLastWywiad", lastWywiad);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Osoba ostatnioEdytowanaOsoba = (Osoba) request.getSession().getAttribute("klientPasek");
		// ponowne pobranie osoby z bazy
		ostatnioEdytowanaOsoba = klientService.findById(ostatnioEdytowanaOsoba.getIdOsoby());
		
		Rodzina aktualnaRodzina = ostatnioEdytowanaOsoba.getRodzina();

		DaneUzytkownika dops = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// The foster-family id is set only when both the office settings and the employee's group
		// have foster care switched on (value 1) and the family has a foster record.
		if (dops.getZastepcza() != null && dops.getZastepcza().shortValue() == 1
				&& g.getZastepcza() != null && g.getZastepcza().shortValue() == 1) {
			if (aktualnaRodzina != null) {
				try{
				rodzinaService.refresh(aktualnaRodzina);
				}catch(Throwable th){//chodzi o to ze facet moze usunac swoja rodzine a pozniej wejsc w panel klienta z ztwiazala z ta rodzina, jak rodzina usunieta - sesja ta sama.				
				}
				if (aktualnaRodzina.getRodzinaZastepcza() != null) {
					request.getSession().setAttribute("idRZ", aktualnaRodzina.getIdRodziny());

				}

			}

		}

		return mapping.findForward("showKlient");
	}

	/**
	 * sprawdza czy osoba juz istnieje w bazie jesli nie, dla osoby tworzy
	 * rodzine o takim samym nazwisku jak nazwisko osoby szuka rodzin o nazwisku
	 * osoby, gdy istnieja takie rodziny to wyswietla je osobie sledzacej dzialanie
	 * ma ona wtedy mozliwosc wybrac do jakiej rodziny zostanie przypisana osoba
	 */
	public ActionForward addKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		KlientForm klientForm = (KlientForm) form;
		boolean czyZapisywacNawetGdyTenSamPesel ; 
		ActionMessages errors = new ActionMessages();
		// The date fields are parsed from the form; birth date and refugee-status date are set
		// only when given, while empty death and report dates clear them.
		Boolean vNieSprawdzajPesel = new Boolean(request.getParameter("nieSprawdzajPesel"));

		if (klientForm == null) {
			log.error("klientForm w addKlient == null");
		}

			Osoba klient = klientForm.getKlient();
			Osoba k = null;

			if (klientForm.getDataUro() != null && klientForm.getDataUro().length() > 0) {
				klient.setDataUr(DateUtils.getDate(klientForm.getDataUro()));
			}
			

			if (klientForm.getDataStatusUcho() != null && klientForm.getDataStatusUcho().length() > 0) {
				klient.setStatusUchodzcy(DateUtils.getDate(klientForm.getDataStatusUcho()));
			}
			
			if (klientForm.getDataZgonu() != null && klientForm.getDataZgonu().length() > 0) {
				klient.setDataZgonu(DateUtils.getDate(klientForm.getDataZgonu()));
			} else {
				klient.setDataZgonu(null);
			}

			if (klientForm.getDataZgloszenia() != null && klientForm.getDataZgloszenia().length() > 0) {
				klient.setDataZgloszenia(DateUtils.getDate(klientForm.getDataZgloszenia()));
			} else {
				klient.setDataZgloszenia(null);
			}

			klient.setDataWprowadzenia(DateUtils.getAktualnaDataDate());
			Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
			klient.setPracownik(pracownik);
			klient.setPracownik2(pracownik);
			
			// Assigned employees chosen in the form replace the logged employee set above; an
			// invalid id is ignored and the logged employee stays.
			try{
				
				if(klientForm.getIdPracownika()!=null && klientForm.getIdPracownika().length()>0){
					Pracownik pracownikOpiekujacy = pracownikService.findById(Integer.parseInt(klientForm.getIdPracownika()));
					klient.setPracownik(pracownikOpiekujacy);
					
				}
				
				if(klientForm.getIdPracownika2()!=null && klientForm.getIdPracownika2().length()>0){
					Pracownik pracownikOpiekujacy = pracownikService.findById(Integer.parseInt(klientForm.getIdPracownika2()));
					klient.setPracownik2(pracownikOpiekujacy);
				}
			
		
			}catch (Exception e) {
			}
			
			// Three cases: a client of a new family skips the duplicate checks; a user who has
			// already confirmed the warning ("tak") skips them too; every other request runs the
			// checks below.
			if (request.getSession().getAttribute("nowaRodzina") != null) {
				request.setAttribute("nieSprawdzajPesel", "true");
			} else if (klientForm.getJednakZapisz() != null && klientForm.getJednakZapisz().equals("tak")) {
				log.info("dodaje klienta pomimo ostrzezen o powtarzalnosci (chwilowo nie)");
			} else {
				
				// sprawdza czy nie ma juz klienta o tym samym peselu
				if (klientForm.getKlient().getPesel() != null && klientForm.getKlient().getPesel().trim().length() > 0
						&& (k = klientService.findByPesel(klientForm.getKlient().getPesel())) != null) {
					

					
					Grupa g = (Grupa) request.getSession().getAttribute("grupa");
					boolean tenSamPesel =  PrawaUtils.maUprawnienie(g,PrawaUtils.DOSTEP_KLIENCI_TEN_SAM_PESEL);
					
					//assume
					czyZapisywacNawetGdyTenSamPesel= true;
					
					if(!tenSamPesel){
						Osoba osPesel = klientService.findByPesel(klientForm.getKlient().getPesel());
						 czyZapisywacNawetGdyTenSamPesel = osPesel == null ;
						 czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || osPesel.getPesel() == null ;
						 czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || osPesel.getPesel().trim().length() == 0;
					}  //w przeciwnym wypadku ten Pesel jest ok!
						
					if(!czyZapisywacNawetGdyTenSamPesel){ 
					log.info(" brak uprawnienia by zapisywac klienta ktory ma ten sam pesel"+klientForm.getKlient().getPesel());
					ActionMessages error = new ActionMessages();
					error.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"errors.tenSamPesel"));
					saveErrors(request, error);
					
					request.setAttribute("idRodziny", klientForm.getPomocnicze());
					request.setAttribute("TYPKLIENT", "klient");
					request.setAttribute("bladpesel", "tak");
					return prepareAddKlient(mapping, form, request, response);
					}
					
					
					// With the right, the user is warned instead of refused: the form is refilled
					// with the entered data, marked "tak" so that the next submit saves, and the
					// page lists the people matching the PESEL and, if any, those matching first
					// name and surname.
					log.info("nie mozna dodac klienta, bo juz istnieje klient o takim peselu");
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.istniejeTakiKlientPesel"));

					klientForm.setMutable(true);
					klientForm.reset(mapping, request);
					klientForm.setMutable(false);
					klientForm.setDataUro(DateUtils.getDataString(klient.getDataUr()));
					klientForm.setDataStatusUcho(DateUtils.getDataString(klient.getStatusUchodzcy()));
					klientForm.setDataZgonu(DateUtils.getDataString(klient.getDataZgonu()));
					klientForm.setDataZgloszenia(DateUtils.getDataString(klient.getDataZgloszenia()));
					klientForm.setKlient(klient);

					klientForm.setJednakZapisz("tak");
					
					List listaKlientowP = klientService.findKlienciEqual(null, null,
							klientForm.getKlient().getPesel(), null, null, null, null, null, null,
							klientService.TYPOSOBYKLIENT.toString());
					
					List listaKlientowIN = klientService.findKlienciEqual(klientForm.getKlient()
							.getImie(), klientForm.getKlient().getNazwisko(), null, null, null,
							null, null, null, null, klientService.TYPOSOBYKLIENT.toString());
					
					if (listaKlientowIN == null)
						listaKlientowIN = new ArrayList();

					request.setAttribute("listaKlientowP", listaKlientowP);
					if (listaKlientowIN.size() > 0) {
						request.setAttribute("listaKlientowIN", listaKlientowIN);
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("error.istniejeTakiKlientNazwisko"));
					}

					saveErrors(request, errors);
					return mapping.findForward("edycjaKlienta");

					// sprawdza czy nie ma juz klienta o tym samym imieniu i
					// nazwisku
				} else if ((k = klientService.findByNazwiskoImie(klientForm.getKlient().getNazwisko(), klientForm
						.getKlient().getImie())) != null) {

					log.info("nie mozna dodac klienta, bo juz istnieje klient o takim imieniu i nazwisku");
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"error.istniejeTakiKlientNazwisko"));

					klientForm.reset(mapping, request);
					klientForm.setKlient(klient);
					klientForm.setDataUro(DateUtils.getDataString(klient.getDataUr()));
					klientForm.setDataStatusUcho(DateUtils.getDataString(klient.getStatusUchodzcy()));
					klientForm.setDataZgonu(DateUtils.getDataString(klient.getDataZgonu()));
					klientForm.setDataZgloszenia(DateUtils.getDataString(klient.getDataZgloszenia()));
					klientForm.setJednakZapisz("tak");
					List listaKlientowP = null;
					if (klientForm.getKlient().getPesel() != null && klientForm.getKlient().getPesel().length() > 0)
						listaKlientowP = klientService.findKlienciEqual(null, null, klientForm.getKlient()
								.getPesel(), null, null, null, null, null, null,
								klientService.TYPOSOBYKLIENT.toString());
					List listaKlientowIN = klientService.findKlienciEqual(klientForm.getKlient()
							.getImie(), klientForm.getKlient().getNazwisko(), null, null, null,
							null, null, null, null, klientService.TYPOSOBYKLIENT.toString());

					if (listaKlientowP != null && listaKlientowP.size() > 0) {
						request.setAttribute("listaKlientowP", listaKlientowP);
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("error.istniejeTakiKlientPesel"));

					}

					request.setAttribute("listaKlientowIN", listaKlientowIN);

					saveErrors(request, errors);
					return mapping.findForward("edycjaKlienta");
				}

				log.info("dodaje klienta  (chwilowo nie)");
			}
			/*
			 * tworze nowy formularz rodziny aby dodawac rodzine dla klienta
			 * z wywiadu
			 */
			RodzinaForm rodzinaForm = new RodzinaForm();
			rodzinaForm.setMutable(true);
			rodzinaForm.reset(mapping, request);
			rodzinaForm.setImie(0, klient.getImie());
			rodzinaForm.setNazwisko(0, klient.getNazwisko());
			rodzinaForm.setPesel(0, klient.getPesel());
			rodzinaForm.setDataUr(0, DateUtils.getDataString(klient.getDataUr()));
			rodzinaForm.setCywilny(0, klient.getKodStanuCywilnego());
			rodzinaForm.setPlec(0, klient.getPlec().toString());

			rodzinaForm.setKodPokrewienstwa(0, klient.getKodRoliWRodzine());
			rodzinaForm.setRolaRodzinie(0, klient.getKodRoliWRodzineOk());

			rodzinaForm.setImieR(klient.getImie());
			rodzinaForm.setNazwiskoR(klient.getNazwisko());
			rodzinaForm.setPeselR(klient.getPesel());
			rodzinaForm.setDataUroR(DateUtils.getDataString(klient.getDataUr()));
			rodzinaForm.setKodStanuCywR(klient.getKodStanuCywilnego());
			rodzinaForm.setPlecR(klient.getPlec().toString());
			rodzinaForm.setTypR(klient.getTyp() + "");

			// The proposed family takes the person's address and a name worked out by
			// RodzinaAction, and families already bearing that name are listed so the user can
			// join one of them.
			Rodzina rodzina = new Rodzina();
			rodzina.setWojewodztwo(klient.getWojewodztwo());
			rodzina.setMiejscowosc(klient.getMiejscowosc());
			rodzina.setUlica(klient.getUlica());
			rodzina.setKodPocztowy(klient.getKodPocztowy());
			rodzina.setNazwaRodziny(RodzinaAction.ustalNazwiskoRodziny(klient));
			rodzina.setNrDomu(klient.getNrDomu());
			rodzina.setNrLokalu(klient.getNrLokalu());
			rodzina.setTelefon(klient.getTelefon());
			rodzina.setPoczta(klient.getPoczta());
			rodzina.setTypMiejscowosci(klientForm.getTypMiejscowosci());

			rodzinaForm.setRodzina(rodzina);

			List rodziny = rodzinaService.findByNazwisko(RodzinaAction.ustalNazwiskoRodziny(klient));

			request.setAttribute("rodziny", rodziny);

			request.getSession().setAttribute("rodzinaForm", rodzinaForm);
			request.getSession().setAttribute("rodzina", rodzina);
			request.getSession().setAttribute("klient", klient);

			// dodaje tylko czlonkow zeby bylo latwo zapisywac
			saveToken(request);
			// A Vector of ten null slots is stored for the member rows of the family page.
			Vector vector = new Vector();
			vector.setSize(10);
			request.getSession().setAttribute("c", vector);

			log.info(pracownik.getLogin() + "- dodano klienta: " + klient.getNazwisko());
			return mapping.findForward("rodzinaCzlonkowie");
	}

	public ActionForward anulujHarmonogramy(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		KlientForm kf = (KlientForm)form;
		
		// The map's keys are schedule ids and a value of "1" marks a schedule to cancel; any other
		// value leaves it alone.
		HashMap hm = kf.getHarmonyDoAnulowania();
		
		boolean ustawDateWstrzymania=false;
		String czyUstawicDateWstrzymania = kf.getCzyUstawicDateWstrzymania();
		if(czyUstawicDateWstrzymania!=null && czyUstawicDateWstrzymania.equals("1")){
			ustawDateWstrzymania=true;
		}
		
		Set s = hm.keySet();
		Iterator it = s.iterator();
		String key;
		String value=null;
		Harmonogram h=null;
		Decyzja decyzja=null;
		
		while (it.hasNext()){
			key = (String)it.next();
			value = (String)hm.get(key);
			if ("1".equals(value)){
				h = harmonogramService.findById(key);
				// When asked, the decision behind the schedule's benefit gets the form's death
				// date as its stop date and the cancelled status; a failure there is printed and
				// the schedule is still cancelled.
				if(ustawDateWstrzymania){
					try{
					decyzja = h.getSwiadczenie().getDecyzjaByIdDecyzji();
					decyzja.setDataWstrzymania(DateUtils.getData(kf.getDataZgonu()));
					decyzja.setKodStatusu(DecyzjaConstant.DECYZJA_STATUS_ANULOWANA);
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				h.setStatus(HarmonogramConstant.ANULOWANE_KEY);
				harmonogramService.save(h);
			}
			
		}
		return mapping.findForward("pokazPanel");
	}

	public ActionForward kill(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		List<Harmonogram> listaHarmonogramowZaplanowanych = new ArrayList<Harmonogram>();
		List<Swiadczenie> listaSwiadczen = new ArrayList<Swiadczenie>();
		HashMap<Integer, List<Harmonogram>> mapaSwiadczenHarmonogramow = new HashMap<Integer, List<Harmonogram>>();
		
		// Gathers, per benefit of the person, the schedules with status "1", so that saveKlient's
		// death-date redirect can offer them for cancellation.
		String idKlienta = request.getParameter("idKlienta");
		List<Swiadczenie> listaSw = swiadczenieService.listaSwiadczenKlienta(new Integer(idKlienta));
		for(int i = 0; i< listaSw.size(); i++){
			Swiadczenie swiadczenie = listaSw.get(i);
			List<Harmonogram> listaHarm = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
			// Each benefit gets its own new list, so map entries never share a list.
			listaHarmonogramowZaplanowanych = new ArrayList<Harmonogram>();
			for(int j = 0; j < listaHarm.size(); j++){
				Harmonogram h =listaHarm.get(j);
				if("1".equals(h.getStatus())){
					listaHarmonogramowZaplanowanych.add(h);
				}
			}
			// Benefits with none of those schedules are left out of both the list and the map.
			if(listaHarmonogramowZaplanowanych.size()>0){
				listaSwiadczen.add(swiadczenie);
				mapaSwiadczenHarmonogramow.put(
						swiadczenie.getIdSwiadczenia(), 
						listaHarmonogramowZaplanowanych);
			}	
		}
		
		request.setAttribute("listaSwiadczen", listaSwiadczen);
		request.setAttribute("mapaSwiadczenHarmonogramow", mapaSwiadczenHarmonogramow);

		return mapping.findForward("klientZgon");
	}

	public ActionForward saveKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Becomes true only when a death date is entered for a person who had none; it then sends
		// the user to kill after the save.
		boolean czyWpisanoDateZgonu=false;
    	
		KlientForm klientForm = (KlientForm) form;
		
		
		//walidacja

		Osoba klientB = null;
		if (klientForm != null) {
			Osoba klient = klientForm.getKlient();
			// The stored person is loaded and the posted fields are copied onto it one by one, so
			// fields not copied below keep their stored values.
			klientB = klientService.findById(klient.getIdOsoby());

			// The PESEL rule runs only when the PESEL changed to a non-blank value. Without the
			// group right, a PESEL already held by anyone is refused and the edit page is shown
			// again with nothing saved.
			if (klient.getPesel() != null&& klient.getPesel().length() > 0
					&& !klient.getPesel().equals(klientB.getPesel())) {
				
				
				Grupa g = (Grupa) request.getSession().getAttribute("grupa");
				boolean tenSamPesel =  PrawaUtils.maUprawnienie(g,PrawaUtils.DOSTEP_KLIENCI_TEN_SAM_PESEL);
				boolean czyZapisywacNawetGdyTenSamPesel= true;
				
				if(!tenSamPesel){
					Osoba osPesel = klientService.findByPesel(klient.getPesel());
					 czyZapisywacNawetGdyTenSamPesel = osPesel == null ;
					 czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || klient.getPesel() == null ;
					 czyZapisywacNawetGdyTenSamPesel = czyZapisywacNawetGdyTenSamPesel || klient.getPesel().trim().length() == 0;
				}  //w przeciwnym wypadku ten Pesel jest ok!
					
				if(!czyZapisywacNawetGdyTenSamPesel){ 
				
					
				log.info("Brak uprawnienia by zapisywac klienta ktory ma ten sam pesel "+klient.getPesel());
				ActionMessages errorsy = new ActionMessages();
				errorsy.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"errors.tenSamPesel"));
				
				saveErrors(request, errorsy);
				
				request.setAttribute("TYPKLIENT", "klient");
				request.setAttribute("idRodziny", klientForm.getPomocnicze());
				
				return mapping.findForward("edycjaKlienta");
				}
				
			}

			klientB.setSprzeciw(klient.getSprzeciw());
			klientB.setNazwisko(klient.getNazwisko());

			klientB.setImie(klient.getImie());
			klientB.setImie2(klient.getImie2());
			klientB.setPesel(klient.getPesel());
			klientB.setPlec(klient.getPlec());
			klientB.setKodStanuCywilnego(klient.getKodStanuCywilnego());
			klientB.setKodObywatelstwa(klient.getKodObywatelstwa());
			klientB.setKodRodzajuDokumentu(klient.getKodRodzajuDokumentu());
			klientB.setNumerDokumentu(klient.getNumerDokumentu());
			klientB.setKodBanku(klient.getKodBanku());
			klientB.setNrKonta(klient.getNrKonta());
			klientB.setZrodlo(klient.getZrodlo());
			klientB.setKodRoliWRodzine(klient.getKodRoliWRodzine());
			klientB.setKodRoliWRodzineOk(klient.getKodRoliWRodzineOk());
			klientB.setKodRodzajuBeneficjenta(klient.getKodRodzajuBeneficjenta());

			klientB.setCzyMaOpiekuna(klient.getCzyMaOpiekuna());
			// For types 0 and 1 with the guardian flag set, the guardian comes from idOpiekuna; an
			// invalid id sets the flag to 0. Later the flag is copied from the posted person
			// again, which replaces that 0. A null flag throws NullPointerException.
			if ((klient.getTyp() == 0 || klient.getTyp() == 1)
					&& klient.getCzyMaOpiekuna().intValue() == 1) {
				Integer idOpiekuna = null;
				try {
					idOpiekuna = new Integer(klientForm.getIdOpiekuna());
					Osoba opiekun = klientService.findById(idOpiekuna);
					klientB.setOpiekun(opiekun);
					System.out.println(opiekun.getImie() + " ---- "
							+ opiekun.getNazwisko());

				} catch (NumberFormatException e) {
					klientB.setCzyMaOpiekuna(0);
				}
			}

			//aktualizacja typu
			try{
				int typek =	new Integer(klientForm.getUstawInnyTyp());
				klientB.setTyp(typek);
				klient.setTyp(typek);
				
			}catch(NumberFormatException nfe){
				nfe.printStackTrace();
			}
			
			
			// The family link is found through a blank person carrying only the id, and its type
			// follows the person's. If anything fails, usually because the person has no family,
			// the user is redirected to family editing before anything is saved.
			try {
				Osoba oTest = new Osoba();
				oTest.setIdOsoby(klientB.getIdOsoby());
				klientService.refresh(oTest);
				Rodzina rr = rodzinaService.findByKlient(oTest);
				klientB.getOsobaTaRodzina(rr).setTyp(
						klient.getTyp());
				rr=null;	
				if (klient.getTyp() == 1 || klient.getTyp() == 0) {
					klientB.setTyp(klient.getTyp());
				}

			} catch (Exception e) {
				e.printStackTrace();
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("error.klientBezRodziny"));
				saveErrors(request, errors);
				return new ActionForward(
						"/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta="
								+ klientB.getIdOsoby());
			}

			klientB.setWojewodztwo(klient.getWojewodztwo());
			klientB.setMiejscowosc(klient.getMiejscowosc());
			klientB.setGmina(klient.getGmina());
			klientB.setUlica(klient.getUlica());
			klientB.setNrDomu(klient.getNrDomu());
			klientB.setNrLokalu(klient.getNrLokalu());
			klientB.setKodPocztowy(klient.getKodPocztowy());
			klientB.setPoczta(klient.getPoczta());

			klientB.setTelefon(klient.getTelefon());

			klientB.setCzyBezdomny(klient.getCzyBezdomny());
			klientB.setRejon(klient.getRejon());
			klientB.setRejonPcpr(klient.getRejonPcpr());
			klientB.setNip(klient.getNip());
			klientB.setNrKartoteki(klient.getNrKartoteki());
			klientB.setNrKartotekiPcpr(klient.getNrKartotekiPcpr());
			klientB.setImieOjca(klient.getImieOjca());
			klientB.setImieMatki(klient.getImieMatki());
			klientB.setNazwiskoMatki(klient.getNazwiskoMatki());
			klientB.setRodzajInnegoDokumentu(klient.getRodzajInnegoDokumentu());
			klientB.setCityKarta(klient.getCityKarta());
			klientB.setCzyMaOpiekuna(klient.getCzyMaOpiekuna());
			klientB.setFilia(klient.getFilia());
			// The number may contain "$id", which is replaced by the person's id: "K/$id" for id
			// 42 becomes "K/42". A null number throws NullPointerException.
			klientB.setNumer(klient.getNumer().replace("$id",klientB.getIdOsoby().toString()));

			klientB.setInne1(klient.getInne1());
			klientB.setInne2(klient.getInne2());
			klientB.setInne3(klient.getInne3());
			klientB.setInne4(klient.getInne4());
			
			klientB.setKodWlRodz(klient.getKodWlRodz());
			klientB.setGrupaPracownikow(klient.getGrupaPracownikow());
			klientB.setStatusUchodzcy(klient.getStatusUchodzcy());

			if (klientForm.getIdPracownika() != null && klientForm.getIdPracownika().length() > 0) {
				Pracownik pracownik = pracownikService.findById(Integer.parseInt(klientForm.getIdPracownika()));
				klientB.setPracownik(pracownik);
			}
			
			if (klientForm.getIdPracownika2() != null && klientForm.getIdPracownika2().length() > 0) {
				Pracownik pracownik = pracownikService.findById(Integer.parseInt(klientForm.getIdPracownika2()));
				klientB.setPracownik2(pracownik);
			}
			
			if (klientForm.getDataUro() != null && klientForm.getDataUro().length() > 0) {
				klientB.setDataUr(DateUtils.getDate(klientForm.getDataUro()));
			}

				// The report date is read without a check; a blank or invalid value throws inside
				// the try and leaves the stored date.
				try {
				klientB.setDataZgloszenia(DateUtils.getDate(klientForm
						.getDataZgloszenia()));
				} catch (Exception e) {

				}
			
			
			if (klientForm.getDataStatusUcho() != null && klientForm.getDataStatusUcho().length() > 0) {
				klientB.setStatusUchodzcy(DateUtils.getDate(klientForm.getDataStatusUcho()));
			} else {
				klientB.setStatusUchodzcy(null);
			}

			// The blocked flag is only ever raised here; archiwum is what clears it.
			if (klient != null) {
				if (klient.getZablokowany() != null && klient.getZablokowany().intValue() == 1) {
					klientB.setZablokowany(1);
				}// wchodzi tu po wycisnieciu switcha 'blokuj'
			}

			// Entering a death date also blocks the person; clearing the field removes the date
			// but does not unblock.
			if (klientForm.getDataZgonu() != null && klientForm.getDataZgonu().length() > 0) {
				if(klientB.getDataZgonu()==null){
					czyWpisanoDateZgonu = true;
				}
				klientB.setDataZgonu(DateUtils.getDate(klientForm.getDataZgonu()));
				klientB.setZablokowany(new Integer("1"));
			} else {
				klientB.setDataZgonu(null);
			}
			Iterator it = null;
			Set adresy = klient.getAdresy();
			if (adresy != null)
				it = adresy.iterator();

			// Only a person of guardian type updates the wards chosen in the form.
			if (klientB.getTyp() == klientService.TYPOPIEKUN.intValue()) {
				setSaveOpiekunowie(klientForm.getIdPodopiecznego(), klientB);
			}

			/*
			 * Sprawdzenie, czy numer konta nie jest przypisany do innej osoby
			 * lub podmiotu gospodarczego - jesli tak, wyswietlana jest informacja.
			 */
			
			String osobaPodmiotNrKonta = isNumerKontaNiepowtarzalny(klientB.getIdOsoby(), klientB.getNrKonta());
			
			if (osobaPodmiotNrKonta != null && osobaPodmiotNrKonta.trim().length() > 0){
				
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("error.nrKontaNieJestNiePow",
								new Object[] { 
								klientB.getImie() + " "
								+ klientB.getNazwisko(),
								klientB.getNrKonta() + "",
								osobaPodmiotNrKonta, "" }));
				saveErrors(request, errors);
			}
			

			klientService.save(klientB);

			// The refresh after saving gives the family and group updates below the stored state
			// of the person.
			klientService.refresh(klientB);

			// za dalej ustawiamy adres dal czlonkow rodzin
			{
				// Family address propagation runs only for the value 1; a non-numeric value throws
				// NumberFormatException after the person has been saved.
				String czyUpdateAdresuDlaCalejRodziny = klientForm
				.getCzyUpdateAdresuDlaCalejRodziny();
				if (czyUpdateAdresuDlaCalejRodziny != null) {
					czyUpdateAdresuDlaCalejRodziny = czyUpdateAdresuDlaCalejRodziny.trim();
					if (czyUpdateAdresuDlaCalejRodziny.length() > 0) {
						if (Integer.parseInt(czyUpdateAdresuDlaCalejRodziny) == 1) {
							ustawCzlonkomRodzinyIRodzinieAdresKlienta(klientB);
						}
					}
				}				
			}

			if (klientB != null && klientB.getGrupaPracownikow() != null){
				ustawCzlonkomRodzinyGrupePracownikow(klientB);
				
				
			}
			
			

			// The session is pointed at the saved person so the panel shown next displays the new
			// data.
			if (klientB.getIdOsoby() != null) {
				request.getSession().setAttribute("klientPasek", klientB);
				request.getSession().setAttribute("ID_KLIENTA_SESJA",
						klientB.getIdOsoby());

			}

			// ZGODA NA UDOSTEPNIENIE DANYCH
			if (((klientForm.getUkiedy() != null && klientForm.getUkiedy().length() > 0)
					|| (klientForm.getUkomu() != null && klientForm.getUkomu().length() > 0) 
					|| (klientForm.getUzakres() != null && klientForm.getUzakres().length() > 0))) {

				DaneUdostepnione du = new DaneUdostepnione();
				du.setOsoba(klientB);
				du.setZakres(klientForm.getUzakres());
				du.setKomu(klientForm.getUkomu());
				du.setKiedy(DateUtils.getData(klientForm.getUkiedy()));
				klientService.save(du);
			}
			// !ZGODA
			Rodzina rodzina = rodzinaService.findByKlient(klientB);
			if (rodzina != null){
				rodzina.setTypMiejscowosci(klientForm.getTypMiejscowosci());
				rodzinaService.save(rodzina);
			} else {
				ActionMessages errors = new ActionMessages();
				errors.add(ActionMessages.GLOBAL_MESSAGE, 
						new ActionMessage("error.klientBezRodziny"));
				saveErrors(request, errors);
			}

			addMiejscowoscDoSlownika(klient, request, klientForm
					.getTypMiejscowosci());
			klientForm.setKlient(klientB);
		}

		
		// Returns are checked in order: back to the family page, then the planned-schedule page
		// after a new death date, then the panel. A family-page return therefore skips the
		// schedule page.
		if ("rodzina".equals(klientForm.getSource()) && klientB != null  && klientB.getIdOsoby() != null) {
			return new ActionForward(
					"/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta="
							+ klientB.getIdOsoby());


		}
		
		if(czyWpisanoDateZgonu){
			return new ActionForward("/klient.do?reqCode=kill&idKlienta="+klientB.getIdOsoby());
		}
		
		return mapping.findForward("showKlient");
	}
	/**
	 * Gives every other member of the client's family the client's employee group and saves each
	 * one; a member list containing a separate instance of the client just gets the group it
	 * already has.
	 */
	private void ustawCzlonkomRodzinyGrupePracownikow(Osoba klient) {
		if (klient != null) {
			Rodzina rodzina = rodzinaService.findByKlient(klient);
			List<Osoba> czlonkowie = klientRodzinaService.findCzlonkowie(rodzina);
			Integer grupaPrac = klient.getGrupaPracownikow();
			
			if (czlonkowie != null) {
				for (Osoba osoba : czlonkowie) {
					if(osoba != klient){
						osoba.setGrupaPracownikow(grupaPrac);
						klientService.save(osoba);
					}
				}
			}
		}
		
	}

	/**
	 * @param idOsoby
	 * @param nrKonta
	 * @return lista innych osob i podmiotow z tym samym numerem konta (pusta,
	 *         jesli numer jest niepowtarzalny)
	 */
	private String isNumerKontaNiepowtarzalny(Integer idOsoby, String nrKonta) {
		// Builds a text of "first name surname, " for each other person and "name, " for each
		// business entity using the same account number, for example "A B, C, "; it is empty when
		// the number is blank or used by no one else. People or entities that fail to load are
		// skipped.
		String retVal = "";
		if (nrKonta != null && nrKonta.trim().length() != 0) {
			Set<String> idsOsobySet = getKlientsIdsByNrKonta(nrKonta);
			Set<String> idsPodmiotySet = getPodmiotGospIdsByNrKonta(nrKonta);
			if (idsOsobySet != null) {
				// The person's own id is removed so that their own account does not count as a
				// repeat; a null id throws NullPointerException.
				idsOsobySet.remove(idOsoby.toString());
				if (idsOsobySet.size() > 0) {
					for (String idOsobyStr : idsOsobySet) {
						try {
							Integer idOs = Integer.parseInt(idOsobyStr);
							Osoba os = klientService.findById(idOs);
							retVal += os.getImie() + " " + os.getNazwisko() + ", ";
						} catch (Exception e) {
						}
					}
				}
			}
			if (idsPodmiotySet != null && idsPodmiotySet.size() > 0){
				for(String idPodmiotuStr : idsPodmiotySet){
					try {
						Integer idPod = Integer.parseInt(idPodmiotuStr);
						PodmiotGosp po = podmiotGospService.findById(idPod);
						retVal +=  po.getNazwa() + ", ";
					} catch (Exception e) {
					}
				}	
				return retVal;
			}
			return retVal;
		}
		return "";
	}

	/**
	 * Returns the ids, as strings, of the people whose account number equals the trimmed number,
	 * or null when there are none. After an SQL error it returns whatever was collected so far,
	 * and without a connection prepareStatement throws outside the catch.
	 */
	private Set<String> getKlientsIdsByNrKonta(String nrKonta) {
		Set<String> ids = null;
		if (nrKonta != null && nrKonta.trim().length() != 0) {
			Connection con = getConnection();
			String sql1 = " select osoba.id_osoby as id from osoba where osoba.nr_konta=? ";
	
			ResultSet rs1 = null;
			try {
				PreparedStatement ps = con.prepareStatement(sql1);
				// The number is passed as a bound parameter and trimmed, so stored numbers must
				// already be trimmed to match.
				ps.setString(1, nrKonta.trim());
				rs1 = ps.executeQuery();
	
				String id = "";
				while(rs1 != null && rs1.next()) {
					id = rs1.getString("id");
					if(id != null){
						if(ids == null){
							ids = new HashSet<String>();
						}
						ids.add(id);
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			tryCloseConnection(con);
	
			if(ids != null)
				return ids;
		}
		return null;
	}
	
	/**
	 * Same lookup as getKlientsIdsByNrKonta, but over business entities; it returns null for none
	 * and the partial set after an SQL error.
	 */
	private Set<String> getPodmiotGospIdsByNrKonta(String nrKonta) {
		Set<String> ids = null;
		if (nrKonta != null && nrKonta.trim().length() != 0) {
			Connection con = getConnection();
			String sql1 = " select podmiot_gosp.id_podmiotu as id from podmiot_gosp where podmiot_gosp.nr_konta = ? ";
	
			ResultSet rs1 = null;
			try {
				PreparedStatement ps = con.prepareStatement(sql1);
				ps.setString(1, nrKonta.trim());
				rs1 = ps.executeQuery();
	
				String id = "";
				while(rs1 != null && rs1.next()) {
					id = rs1.getString("id");
					if(id != null){
						if(ids == null){
							ids = new HashSet<String>();
						}
						ids.add(id);
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			tryCloseConnection(con);
	
			if(ids != null)
				return ids;
		}
		return null;
	}
	
	/**
	 * Przenosi klienta do archiwum lub z archiwum
	 */
	public ActionForward archiwum(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		Pracownik user = (Pracownik) session.getAttribute("logged");
		KlientForm klientForm = (KlientForm) form;
		// The posted person from the form is saved as it is, not a copy reloaded from the
		// database.
		Osoba klient = klientForm.getKlient();

		// The blocked flag toggles: 1 becomes 0, and 0 or null becomes 1.
		if (klient.getZablokowany() != null
				&& klient.getZablokowany().intValue() == 1) {
			klient.setZablokowany(new Integer("0"));
			log.info(user.getLogin() + "- przeniesiono z archiwum klienta: "
					+ klient.getNazwisko());
		} else {
			klient.setZablokowany(new Integer("1"));
			log.info(user.getLogin() + "- przeniesiono do archiwum klienta: "
					+ klient.getNazwisko());
		}

		klientService.save(klient);

		return mapping.findForward("showKlient");
	}

	/**
	 * Zapisuje dane przyjetego do rodziny zastepczej
	 */
	public ActionForward savePrzyjety(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		PrzyjetyRzForm przForm = (PrzyjetyRzForm) form;
		// The foster-family id may arrive as a parameter or as a request attribute when another
		// action forwards here; the parameter wins.
		String idRodzinyZastepczej = (String) (request
				.getParameter("idRodzinyZastepczej") != null ? request
				.getParameter("idRodzinyZastepczej") : request
				.getAttribute("idRodzinyZastepczej"));
		String redirect = (String) request.getAttribute("redirectDziecko");
		Integer iddziecka = null;

		// A missing or non-numeric idDzieciaka means a new child; the parse error is only logged.
		try {
			iddziecka = new Integer(request.getParameter("idDzieciaka"));
		} catch (NumberFormatException e) {
			log.info("Nie bylo idDziecka !");// nic sie nie dzieje..
		}

		Osoba os = null;
		if (iddziecka != null) {
			os = klientService.findById(iddziecka);
		}

		OsobaDzieckoRz osdrz = null;

		// For a stored child the existing child data is kept, and new data is attached only when
		// there was none. The data is read before the refresh.
		if (os != null && os.getIdOsoby() != null
				&& os.getIdOsoby().intValue() > -1) {
			osdrz = os.getDaneDzieckaRz();
			klientService.refresh(os);
			if (osdrz == null) {
				osdrz = new OsobaDzieckoRz();
				os.setDaneDzieckaRz(osdrz);
			}
		} else {
			os = new Osoba();
			osdrz = new OsobaDzieckoRz();
			os.setDaneDzieckaRz(osdrz);

		}

		os.setCzyBezdomny(przForm.getCzyBezdomny());
		PrzyjetyRzForm przyjetyRzForm = przForm;
		os.setImie(przyjetyRzForm.getImie());
		os.setImie2(przyjetyRzForm.getImie2());
		os.setNazwisko(przyjetyRzForm.getNazwisko());
		os.setPesel(przyjetyRzForm.getPesel());
		// A missing or non-numeric sex throws NumberFormatException before anything is saved.
		os.setPlec(new Integer(przyjetyRzForm.getPlec()));

		// The converter's null default makes an empty or unparseable date become null instead of
		// throwing.
		SqlDateConverter sqld = new SqlDateConverter(null);
		os.setDataUr((Date) sqld.convert(java.sql.Date.class, przyjetyRzForm.getDataUr()));
		os.setKodPocztowy(przyjetyRzForm.getKodPocztowy());
		os.setWojewodztwo(przyjetyRzForm.getWojewodztwo());
		os.setGmina(przyjetyRzForm.getGmina());
		os.setMiejscowosc(przyjetyRzForm.getMiejscowosc());
		os.setPoczta(przyjetyRzForm.getPoczta());
		os.setUlica(przyjetyRzForm.getUlica());
		os.setNrDomu(przyjetyRzForm.getNrDomu());
		os.setNrLokalu(przyjetyRzForm.getNrLokalu());
		os.setTelefon(przyjetyRzForm.getTelefon());
		os.setCzyBezdomny(przyjetyRzForm.getCzyBezdomny());
		os.setRejon(przyjetyRzForm.getRejon());
		os.setKodRoliWRodzine(przyjetyRzForm.getKodRoliWRodzine());
		os.setKodStanuCywilnego(przyjetyRzForm.getKodStanuCywilnego());
		os.setKodRoliWRodzineOk(przyjetyRzForm.getKodRoliWRodzineOk());

		osdrz.setKodPokrewienstwaRz(przyjetyRzForm.getKodPokrewienstwaRz());
		osdrz.setKodStanuZdrowia(przyjetyRzForm.getKodStanuZdrowia());

		osdrz.setPeselm(przyjetyRzForm.getPeselm());
		osdrz.setNazwiskom(przyjetyRzForm.getNazwiskom());
		osdrz.setImiem(przyjetyRzForm.getImiem());

		// Matka przyjtego
		if (przyjetyRzForm.isMatkaZyje()) {
			osdrz.setKodWlRodzM(przyjetyRzForm.getKodWlRodzM());
		} else {
			osdrz.setKodWlRodzM(null);
		}

		osdrz.setDataUrM((Date) sqld.convert(java.sql.Date.class, przyjetyRzForm
				.getDataUrM()));
		osdrz.setPlecM(przyjetyRzForm.getPlecM());

		// Ojciec przyjetego
		if (przyjetyRzForm.getOjciecZnany()) {
			osdrz.setPeselo(przyjetyRzForm.getPeselo());
			osdrz.setNazwiskoo(przyjetyRzForm.getNazwiskoo());

			if (przyjetyRzForm.isOjciecZyje()) {
				osdrz.setKodWlRodzO(przyjetyRzForm.getKodWlRodzO());
			} else {
				osdrz.setKodWlRodzO(null);
			}

			osdrz.setDataUrO((Date) sqld.convert(java.sql.Date.class, przyjetyRzForm
					.getDataUrO()));
			osdrz.setPlecO(przyjetyRzForm.getPlecO());
			osdrz.setImieo(przyjetyRzForm.getImieo());
			osdrz.setWojewodztwoO(przyjetyRzForm.getWojewodztwoO());
			osdrz.setGminaO(przyjetyRzForm.getGminaO());
			osdrz.setKodPocztowyO(przyjetyRzForm.getKodPocztowyO());
			osdrz.setMiejscowoscO(przyjetyRzForm.getMiejscowoscO());
			osdrz.setPocztaO(przyjetyRzForm.getPocztaO());
			osdrz.setUlicaO(przyjetyRzForm.getUlicaO());
			osdrz.setNrDomuO(przyjetyRzForm.getNrDomuO());
			osdrz.setNrLokaluO(przyjetyRzForm.getNrLokaluO());
			osdrz.setTelefonO(przyjetyRzForm.getTelefonO());
		} else {
			osdrz.setPeselo(null);
			osdrz.setNazwiskoo(null);
			osdrz.setKodWlRodzO(null);
			osdrz.setDataUrO(null);
			osdrz.setPlecO(null);
			osdrz.setImieo(null);
			osdrz.setWojewodztwoO(null);
			osdrz.setGminaO(null);
			osdrz.setKodPocztowyO(null);
			osdrz.setMiejscowoscO(null);
			osdrz.setPocztaO(null);
			osdrz.setUlicaO(null);
			osdrz.setNrDomuO(null);
			osdrz.setNrLokaluO(null);
			osdrz.setTelefonO(null);
		}

		// Adres zamieszkania matki
		osdrz.setWojewodztwoM(przyjetyRzForm.getWojewodztwoM());
		osdrz.setGminaM(przyjetyRzForm.getGminaM());
		osdrz.setKodPocztowyM(przyjetyRzForm.getKodPocztowyM());
		osdrz.setMiejscowoscM(przyjetyRzForm.getMiejscowoscM());
		osdrz.setPocztaM(przyjetyRzForm.getPocztaM());
		osdrz.setUlicaM(przyjetyRzForm.getUlicaM());
		osdrz.setNrDomuM(przyjetyRzForm.getNrDomuM());
		osdrz.setNrLokaluM(przyjetyRzForm.getNrLokaluM());
		osdrz.setTelefonM(przyjetyRzForm.getTelefonM());

		// The form's booleans are stored as Short values 1 or 0.
		osdrz.setCzyMatkaZyje(przyjetyRzForm.getMatkaZyje() == true ? new Short(
				(short) 1)
				: new Short((short) 0));
		osdrz.setCzyOjciecZyje(przyjetyRzForm.getOjciecZyje() == true ? new Short(
				(short) 1)
				: new Short((short) 0));
		osdrz.setCzyOjciecZnany(przyjetyRzForm.isOjciecZnany() == true ? new Short((short) 1) : new Short((short) 0));

		// The child data is saved before the person, so the person refers to a stored record.
		klientService.save(osdrz);
		klientService.save(os);

		// dodanie do rodziny opiekunczej, jesli zostala podana
		try {
			// The child is linked to the foster family only when an id was given; a failure here
			// is printed and the method goes on without the link.
			if (idRodzinyZastepczej != null && idRodzinyZastepczej.length() > 0) {
				OsobaRodzina or = new OsobaRodzina();
				or.setOsoba(os);
				or.setRodzina(rodzinaService.findById(new Integer(
						idRodzinyZastepczej)));
				// its membership: a member of the family, the child placed in it (as the CRPZ feed reads them)
				or.setRolaWRodzinie(OsobaRodzina.RolaWRodzinie.INNY_CZLONEK);
				or.setPokrewienstwo(OsobaRodzina.Pokrewienstwo.UMIESZCZAK);
				klientRodzinaService.save(or);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// The redirect flags are passed on only with a foster-family id and redirectDziecko
		// "true", so the next page can return to that family.
		boolean bRedirect = Boolean.valueOf(redirect);
		if ((idRodzinyZastepczej != null) && (idRodzinyZastepczej.length() > 0) && (bRedirect)) {
			request.setAttribute("idRodzinyZastepczej",idRodzinyZastepczej);
			request.setAttribute("redirectDziecko", "true");
		}

		klientService.refresh(os);
		Integer idOsoby = (os!=null)?os.getIdOsoby():null;
		
		// The panel person, when there is one, replaces the child as the return target. The
		// forwards below still pass the child's own id.
		Osoba ooos = (Osoba) request.getSession().getAttribute("klientPasek");
		
		if(ooos != null && ooos.getIdOsoby()!=null){
			idOsoby = ooos.getIdOsoby();
		}
		
		boolean bierzDane = new Boolean(request.getParameter("bierzDane"));
		boolean bUmiesc = request.getParameter("umieszczenie") != null;
		boolean bUmowa = request.getParameter("umowa") != null;
		boolean bOrzeczenie = request.getParameter("orzeczenie") != null;
		request.setAttribute("bierzDane", bierzDane);
		ActionForward fwd = null;
		// The buttons are checked in a fixed order: contract, then placement, then ruling. The
		// appended "&idPrzyjmowanego=" assumes the configured forward path already has a query
		// string.
		if (bUmowa) { 
			fwd = mapping.findForward("tworzUmowe");
		} else if (bUmiesc) {
			fwd = mapping.findForward("tworzUmieszczenie");
		} else if (bOrzeczenie) {
			fwd = mapping.findForward("tworzOrzeczenie");
		}
		if (fwd != null) {
			String path = fwd.getPath();
			path += "&idPrzyjmowanego=";
			if(os==null)
				path += (idOsoby != null) ? idOsoby.toString() : null;
			else 
				path += (os.getIdOsoby() != null) ? os.getIdOsoby().toString() : null;
			
			// With "przekaz" the child's own family id is added; a child without a family throws
			// NullPointerException.
			boolean przekaz = new Boolean(request.getParameter("przekaz"));
			if (przekaz) {
				path += "&przekaz=true";
				Integer idRodzinyZ = os.getRodzina().getIdRodziny();
				path += "&idRodzinyZastepczej="
						+ idRodzinyZ;
			}
			

			return new ActionForward(path);
		}
		
		
		// jezeli dodajemy za rodziny to tutaj by wrocic
		if("rodzina".equals(przForm.getSource()) && idOsoby !=null){
			return new ActionForward("/prepareAddEditRodzina.do?reqCode=prepareAddEdit&idKlienta=" + idOsoby.toString(), true);
		}else
			return new ActionForward("/klient.do?reqCode=showKlient&idKlienta="
				+ idOsoby.toString());
	}

	/**
	 * Przypisuje wartosci poczatkowe do formularza i przekierowuje na strone
	 * dodawania przyjetego dziecka
	 */
	public ActionForward dodajPrzyjmowanegoRz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		PrzyjetyRzForm przyjetyForm = (PrzyjetyRzForm) form;
		String idRodzinyZastepczej = request
				.getParameter("idRodzinyZastepczej");
		String redirect = (String) request.getAttribute("redirectDziecko");

		// The form is reset and given the role codes "91" and "2" for a newly placed child.
		przyjetyForm.setMutable(true);
		przyjetyForm.reset(mapping, request);
		przyjetyForm.setKodRoliWRodzine("91");
		przyjetyForm.setKodRoliWRodzineOk("2");
		przyjetyForm.setMutable(false);

		// A blank person with empty child data and the logged employee as both responsible
		// employees is put in the form.
		Osoba os = new Osoba();
		przyjetyForm.setOsoba(os);
		OsobaDzieckoRz osdrz = new OsobaDzieckoRz();

		os.setDaneDzieckaRz(osdrz);
		os.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
		os.setPracownik2((Pracownik) request.getSession().getAttribute("logged"));

		boolean bRedirect = Boolean.valueOf(redirect);
		if ((idRodzinyZastepczej != null) && (idRodzinyZastepczej.length() > 0) && (bRedirect)) {
			request.setAttribute("idRodzinyZastepczej",idRodzinyZastepczej);
			request.setAttribute("redirectDziecko", "true");
		}

		return mapping.findForward("dodawanieEdycjaPrzyjetyRz");
	}

	/**
	 * Wyszukuje przyjete dziecko na podstawie jego id i udostepnia do edycji.
	 */
	public ActionForward prepareEditPrzyjety(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		PrzyjetyRzForm przyjetyForm = (PrzyjetyRzForm) form;

		przyjetyForm.setMutable(true);
		// This reset passes null mapping and request.
		przyjetyForm.reset(null, null);
		przyjetyForm.setMutable(false);

		String sidPrzyjetego = request.getParameter("idOsoby");
		boolean dodajDzieckoRz = new Boolean(request.getParameter("dodajDzieckoRz"));
		boolean bierzDane = new Boolean(request.getParameter("bierzDane"));
		request.setAttribute("bierzDane", bierzDane);
		Integer idPrzyjetego = null;
		boolean errorPrzyjety = false;
		// Any failure in loading, from a bad id to a missing family, ends in the catch below and
		// sends the user to the home page with an error.
		try {
			idPrzyjetego = new Integer(sidPrzyjetego);
			Osoba osPrzyjetaRz = klientService.findById(idPrzyjetego);
			// When adding a child to a foster family, the number already placed is checked against
			// the limit for the family's kind; a family flagged to take more children (value 1)
			// skips the limit.
			if (dodajDzieckoRz) {
				boolean bladDzieci = false;
				Rodzina r = osPrzyjetaRz.getRodzina();
				RodzinaZastepcza rz = r.getRodzinaZastepcza();
				if (rz != null) {
					int ileUmieszczonychDzieci = umieszczenieRzService.getLiczbaUmieszonychDzieci(r);
					String kodRodzajuRZ = rz.getKodRodzRodziny();
					try {
						Rodzina rodz = rz.getRodzina();
						String kodMiejcowosci = rodz.getTypMiejscowosci();
						String miejscowosc = rodz.getMiejscowosc();
						String woj = rodz.getWojewodztwo();
						// The foster family's locality, town and province prefill the form;
						// copyProperties runs later, so values it copies for the same property
						// names replace these.
						przyjetyForm.setTypMiejscowosci(kodMiejcowosci);
						przyjetyForm.setMiejscowosc(miejscowosc);
						przyjetyForm.setWojewodztwo(woj);

					} catch (Exception e) {

					}

					LiczbaDzieciRz ldrz = RzPodstawaUmieszczenia.getLiczbaDzieci(kodRodzajuRZ);
					boolean czymoznadodacdziecko = ((rz.getWiecejDzieci() != null) && (rz.getWiecejDzieci().equals(new Short((short)1))))
							?true
							:ldrz.czyMoznaUmiescicKolejneDziecko(ileUmieszczonychDzieci);
					if (!czymoznadodacdziecko) 
						bladDzieci = true;
				}
				
				// Over the limit, the error goes back to family editing, using the id of the panel
				// person from the session.
				if (bladDzieci) {
					ActionMessages errors = new ActionMessages();
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.ZaDuzoDzieci"));
					Object oo =request.getSession().getAttribute("ID_KLIENTA_SESJA");
					request.setAttribute("idKlienta", oo.toString());
					saveErrors(request, errors);
					return mapping.findForward("edycjaRodzinyAkcja");
				}

				OsobaDzieckoRz orz = new OsobaDzieckoRz();


				// Fresh child data replaces the loaded data on this object, so the form starts
				// with empty child fields and savePrzyjety attaches them to the chosen person.
				osPrzyjetaRz.setDaneDzieckaRz(orz);
				
				request.setAttribute("przekaz", "true");
			}

			Osoba osCopy = new Osoba(osPrzyjetaRz);

			przyjetyForm.setOsoba(osCopy);

			// Special date converters are installed only for the two copies below and restored
			// right after; keep both calls around the copies.
			BeanUtils.saveConvertersDateToSqlString();

			org.apache.commons.beanutils.BeanUtils.copyProperties(przyjetyForm,
					osPrzyjetaRz);

			if (osPrzyjetaRz != null) {
				if (osPrzyjetaRz.getDaneDzieckaRz() != null) {
					org.apache.commons.beanutils.BeanUtils.copyProperties(
							przyjetyForm, osPrzyjetaRz.getDaneDzieckaRz());
				}
			}

			BeanUtils.restoreConvertersDateTosSqlString();

			// Each flag is true unless the stored value is exactly 0, so missing child data shows
			// a known father and living parents.
			boolean ojciecZnany = true;
			if (osPrzyjetaRz != null
					&& osPrzyjetaRz.getDaneDzieckaRz() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZnany() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZnany()
							.shortValue() == 0) {
				ojciecZnany = false;
			}

			przyjetyForm.setOjciecZnany(ojciecZnany);

			if (osPrzyjetaRz != null && osPrzyjetaRz.getPlec() != null) {
				przyjetyForm.setPlec(osPrzyjetaRz.getPlec().toString());
			}

			boolean matkaZyje = true;
			if (osPrzyjetaRz != null
					&& osPrzyjetaRz.getDaneDzieckaRz() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyMatkaZyje() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyMatkaZyje()
							.shortValue() == 0) {
				matkaZyje = false;
			}

			przyjetyForm.setMatkaZyje(matkaZyje);

			boolean ojciecZyje = true;
			if (osPrzyjetaRz != null
					&& osPrzyjetaRz.getDaneDzieckaRz() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZyje() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZyje()
							.shortValue() == 0) {
				ojciecZyje = false;
			}

			przyjetyForm.setOjciecZyje(ojciecZyje);

			// domyslne wojewodztwo i typ miejscowosci z danych OPS
			DaneUzytkownika du = (DaneUzytkownika) request.getAttribute("DANE_OPS");
			
			String woj = przyjetyForm.getWojewodztwo();
			if((woj == null || woj.trim().length() == 0) && (du!=null) && (du.getWojewodztwo() != null) && (du.getWojewodztwo().trim().length()>0)) {
				przyjetyForm.setWojewodztwo(du.getWojewodztwo().trim());
			}
			
			String typMiejscowosci = przyjetyForm.getTypMiejscowosci();
			if((typMiejscowosci == null || typMiejscowosci.trim().length() == 0) && du != null && (du.getTypMiejscowosci() != null) && (du.getTypMiejscowosci().trim().length()>0)) {
				przyjetyForm.setTypMiejscowosci(du.getTypMiejscowosci());
			}

		} catch (Exception e) {
			errorPrzyjety = true;
			log.error("Nie udalo sie zaladowac przyjetego", e);
		}
		// jezeli dodajemy za rodziny i rodziny to tutaj by wrocic
			if ("rodzina".equals(request.getParameter("zrodlo"))){
				przyjetyForm.setSource("rodzina");
			}else{
				przyjetyForm.setSource(null);
			}

		if (!errorPrzyjety) {
			return mapping.findForward("dodawanieEdycjaPrzyjetyRz");
		} else {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.przyjetyNieTak"));
			saveErrors(request, errors);

			return mapping.findForward("stronaGlowna");
		}
	}

	/**
	 * Usuwa wybrana osobe z bazy
	 */
	public ActionForward deleteKlient(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		Pracownik user = (Pracownik) session.getAttribute("logged");
		Integer id = new Integer(request.getParameter("idKlienta"));

		Osoba klient = klientService.findById(id);

		// The family is marked for removal when the person's first family link points at a family
		// with exactly one member; any failure leaves it unmarked.
		boolean usunRodzine = false;
		try {
			OsobaRodzina or = klient.getOsobaRodzinas().iterator().next();
			Rodzina r = or.getRodzina();
			List czlonkowie = klientRodzinaService.findCzlonkowie(r);
			if (czlonkowie != null && czlonkowie.size() == 1) {
				usunRodzine = true;
			}
		} catch (Exception e) {
		}

		// The person is removed only when every listed related collection is empty; otherwise
		// nothing changes and an error is shown.
		if (klient.getWnioskiByIdOsoby().size() == 0
				&& klient.getWnioskiByIdWnioskodawcy().size() == 0
				&& klient.getWywiadyOsoby().size() == 0
				&& klient.getDecyzje().size() == 0
				&& klient.getSwiadczenia().size() == 0
				&& klient.getZalacznikiDoWniosku().size() == 0
				&& klient.getZalacznikiDoSwiadczenia().size() == 0
				&& klient.getDecyzjeWsNaleznosci().size() == 0
				&& klient.getDecyzjeDps().size() == 0
				&& klient.getAdresOsoby().size() == 0
				&& klient.getPraceSocjalne().size() == 0
				&& klient.getPobytyDps().size() == 0
				&& klient.getNaleznosci().size() == 0
				&& klient.getPostanowienia().size() == 0
				&& klient.getWywiady().size() == 0
				&& klient.getPodmiotOsoba().size() == 0
				&& klient.getPisma().size() == 0 
				&& klient.getUmowy().size() == 0) {

			String komuna = "- usunal osobe o id = " + klient.getIdOsoby() + " nazwisko: " + klient.getNazwisko();

			Rodzina rodzina = rodzinaService.findByKlient(klient);

			if (rodzina != null) {
				// The family link is removed before the person, and the family only after the
				// person has gone; a family that cannot be removed is only logged.
				OsobaRodzina or = klientRodzinaService.findByOsobaRodzina(klient, rodzina);

				klientRodzinaService.remove(or);

				klientService.remove(klient);
				try {
					if (usunRodzine == true) {
						rodzinaService.remove(rodzina);
						log.info("usunieto tez rodzine " + rodzina.getIdRodziny() + " nazwa: " + rodzina.getNazwaRodziny());

					}
				} catch (Exception e) {
					log.info("nie usunieto rodziny " + rodzina.getIdRodziny() + " - posiada powiazania");
				}
			} else {
				klientService.remove(klient);
				// Only the no-family branch clears the panel person from the session.
				request.getSession().removeAttribute("klientPasek");
				log.info("usuwany klient nie jest przypisany do zadnej rodziny");
			}

			log.info(user.getLogin() + komuna);

		} else {
			log.info(user.getLogin() + "- wiezy integralnosci uniemozliwiaja usuniecie klienta o id = " + klient.getIdOsoby());

			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"error.nieMoznaUsunac"));
			saveErrors(request, errors);
		}

		return mapping.findForward("listaKlientowAkcja");
	}

	public void addMiejscowoscDoSlownika(Osoba klient,
			HttpServletRequest request, String typ) {
		// Keeps the town dictionary in step with the people saved: a town missing from it is
		// added, and an existing entry gets the given locality type as its value. Matching is
		// trimmed and ignores letter case. A non-numeric type, or any other failure, is caught and
		// logged.
		if (klient != null && klient.getMiejscowosc() != null
				&& !klient.getMiejscowosc().equals("") && typ != null
				&& !typ.equals("")) {
			try {
				Slownik slownik = slownikService
						.findByNazwaSlownika("KOD Miejscowosci");
				Iterator it = slownik.getSlowa().iterator();
				boolean zawiera = false;

				while (it.hasNext()) {
					Slowo sowo;
					if ((sowo = (Slowo) it.next()).getTekst().trim().equalsIgnoreCase(
							klient.getMiejscowosc().trim())) {
						if (sowo.getWartosc() == null
								|| sowo.getWartosc().intValue() != new Integer(
										typ).intValue()) {
							sowo.setWartosc(new BigDecimal(typ));
							slowoService.save(sowo);
						}
						zawiera = true;
						break;
					}
				}

				if (zawiera == false) {
					Slowo slowo = new Slowo(klient.getMiejscowosc().trim(),
							slownik);// tworzymy sobie slowo

					slowo.setWartosc(new BigDecimal(typ));
					slowoService.save(slowo);
					// The new word is saved twice: first to get its id, then with that id as its
					// code.
					slowo.setKod(slowo.getIdSlowa().toString());
					slowoService.save(slowo);

					HttpSession session = request.getSession();
					// The session cache key is the dictionary name in upper case without spaces,
					// so "KOD Miejscowosci" becomes "KODMIEJSCOWOSCI"; the cached list is replaced
					// by the dictionary words plus the new one.
					session.removeAttribute(slownik.getNazwa().toUpperCase()
							.replaceAll(" ", ""));
					List zawartosc = ListUtils.createListFromSet(slownik
							.getSlowa());
					zawartosc.add(slowo);

					session.setAttribute(slownik.getNazwa().toUpperCase()
							.replaceAll(" ", ""), zawartosc);

				}

			} catch (Exception e) {
				log.info("nie dodano mejscowosci");
			}
		}
	}

	/**
	 * Weryfikacja danych osobowych klienta w usludze sieciowej Urzedu
	 * Miejskiego.
	 */
	public ActionForward weryfikujWS(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		KlientForm klientForm = (KlientForm) form;
		String wsImie = klientForm.getImieWS();
		String wsNaz = klientForm.getNazwiskoWS();
		String wsPes = klientForm.getPeselWS();
		String wsUl = klientForm.getUlicaWS();
		String wsNrDom = klientForm.getNrDomuWS();
		String wsNrLok = klientForm.getNrLokaluWS();
		String wsKod = klientForm.getKodPocztowyWS();
		long start = System.currentTimeMillis();

		WeryfikujDaneOsoboweResponseWeryfikujResponse wynik = null;

		HttpSession session = request.getSession();

		try {
			String path = servlet.getServletContext().getRealPath("/");
			PIUP2WebServiceLocator locator = new PIUP2WebServiceLocator();
			PIUP2WebServiceSoap soap = locator.getPIUP2WebServiceSoap();
			System.setProperty("javax.net.debug", "ssl");

			// The certificate settings are read from a properties file in the web application root
			// and set as JVM-wide system properties before the SOAP call, so every later SSL
			// connection in the process sees them. A missing file ends in the catch below.
			Properties props = new Properties();
			props.load(new FileInputStream(new File(path, "certyfikat.properties")));
			System.setProperty("sun.security.ssl.allowUnsafeRenegotiation",
					"true");
			System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
			System.setProperty("javax.net.ssl.keyStore", props.getProperty("pfx"));
			System.setProperty("javax.net.ssl.keyStorePassword", props.getProperty("haslo"));
			System.setProperty("javax.net.ssl.trustStore",props.getProperty("cacerts"));
			System.setProperty("javax.net.ssl.trustStorePassword", props.getProperty("cacertsHaslo", "changeit"));

			wynik = soap.weryfikujDaneOsobowe(new WeryfikujDaneOsoboweWeryfikuj(
					wsImie, wsNaz, wsPes, wsUl, wsNrDom, wsNrLok, wsKod));

		} catch (Exception e) {
			e.printStackTrace();
			request.setAttribute("reqCode", "prepareAddEditKlient");
			request
					.setAttribute("wynikWerWS",
							"Błąd połączenia z usługą sieciową Urzędu Miejskiego");
			return mapping.findForward("edycjaKlienta");
		}

		if (wynik != null) {
			PIUP_WynikWeryfikacji result = wynik.getPIUP_WynikWeryfikacji();
			// Exactly one record fills a new person in the form, with names lowered and the sex
			// derived from the PESEL; zero or several records only set a message, for example
			// "Znaleziono 3 ..." for three.
			if (result.getLiczbaRekordow() == 1) {// jeden rekord

				PIUP_DaneOsobowe daneOs = (PIUP_DaneOsobowe) result
						.getDaneSzczegolowe();

				// The cast to the extended type is attempted, but on failure it is only printed;
				// the fields below use the base type.
				PIUP_DaneOsoboweExt daneEx = null;
				try {
					daneEx = (PIUP_DaneOsoboweExt) daneOs;
				} catch (Exception e) {
					e.printStackTrace();
				}

				Osoba osoba = new Osoba();
				osoba.setImie(daneOs.getImie().toLowerCase());
				osoba.setNazwisko(daneOs.getNazwisko().toLowerCase());
				osoba.setMiejscowosc(daneOs.getMiejscowosc());
				osoba.setUlica(daneOs.getUlica());
				osoba.setNrDomu(daneOs.getNrDomu());
				osoba.setNrLokalu(daneOs.getNrLokalu());
				osoba.setKodPocztowy(daneOs.getKod());
				osoba.setPesel(daneOs.getPESEL());
				osoba.setPlec(Pesele.plec(daneOs.getPESEL()).getKod());
				klientForm.setKlient(osoba);
				
				request
						.setAttribute("wynikWerWS",
								"Znaleziono klienta zarejestrowanego w Urzędzie Miejskim w Bielsku Białej. Dane zostały przepisane");

			} else {
				if (result.getLiczbaRekordow() == 0) {// rekordow 0
					request
							.setAttribute("wynikWerWS",
									"Nie znaleziono klientów w usłudze sieciowej Urzędu Miejskiego");

				} else {// rekordow > 1
					request
							.setAttribute("wynikWerWS",
									"Znaleziono "
											+ result.getLiczbaRekordow()
											+ " klientów Urzędu Miejskiego. Proszę uzupełnić więcej pól.");
				}
			}
		} else {// dla wynik == null
			// When the service returns no result object, the message goes to the form field
			// instead of the request attribute.
			klientForm
					.setWynikWS("Nie znaleziono klientów w usłudze sieciowej Urzędu miejskiego");
		}
		long stop = System.currentTimeMillis();
		System.out.println("Czas wykonania:" + (stop - start));

		request.setAttribute("reqCode", "prepareAddEditKlient");
		return mapping.findForward("edycjaKlienta");

	}

	/**
	 * pobiera z uslugi sieciowej wpisy o dzialalnosci gospodarczej klienta
	 */
	public ActionForward umDzialalnoscGosp(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		long start = System.currentTimeMillis();

		String idKlient = request.getParameter("idKlienta");
		// Without a person id the plain client forward is returned at once.
		if (idKlient == null || idKlient.equals(""))
			return mapping.findForward("klient");

		Osoba os = klientService.findById(new Integer(idKlient));

		String path = servlet.getServletContext().getRealPath("/");

		System.setProperty("sun.security.ssl.allowUnsafeRenegotiation", "true");
		System.setProperty("javax.net.debug", "ssl");

		Properties props = new Properties();
		// The properties file is loaded outside the try, so a missing file throws out of this
		// method instead of setting "blad".
		props.load(new FileInputStream(new File(path, "certyfikat.properties")));

		System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
		System.setProperty("javax.net.ssl.keyStore", props.getProperty("pfx"));
		System.setProperty("javax.net.ssl.keyStorePassword", props
				.getProperty("haslo"));
		System.setProperty("javax.net.ssl.trustStore", props
				.getProperty("cacerts"));
		System.setProperty("javax.net.ssl.trustStorePassword", props.getProperty("cacertsHaslo", "changeit"));

		if (os != null) {
			
		// The request carries the person's PESEL, names, street and numbers together with a fixed
		// town name.
		EDGWeryfikujEDGWeryfikuj edgWer = new EDGWeryfikujEDGWeryfikuj(os.getPesel(),
					os.getImie(), os.getNazwisko(), "Talderel-Biała",
					os.getUlica(), os.getNrDomu(),os.getNrLokalu());
			try {
				PIUP2WebServiceLocator locator = new PIUP2WebServiceLocator();
				PIUP2WebServiceSoap soap = locator.getPIUP2WebServiceSoap();
				DokumentyType dokumenty = soap.EDGWeryfikuj(edgWer);

				// The result is the entries array, "false" when the answer has no entries, or
				// "blad" when the call fails.
				if (dokumenty != null && dokumenty.getRezultat() != null
						&& dokumenty.getWpis() != null) {
					WpisType[] wpisy = dokumenty.getWpis();
					request.setAttribute("wpisyEDG", wpisy);
				} else {
					request.setAttribute("wpisyEDG", "false");
				}

			} catch (Exception e) {
				e.printStackTrace();
				request.setAttribute("wpisyEDG", "blad");
			}
		}
		long stop = System.currentTimeMillis();
		System.out.println("Czas wykonania:" + (stop - start));

		// The forward is built from a fixed path instead of an entry in the mapping.
		return new ActionForward(".klientDzialalnoscGosp");

	}

	/**
	 * Builds two address lines: [0] town, street and numbers, and [1] postcode with post office.
	 * For post office P, town M, street U, house 5 and flat 2: "M,  U 5 m. 2" and then the
	 * postcode followed by " P". With an empty street the town stands in for it: " M 5". Any null
	 * field other than the postcode throws on trim.
	 */
	public static String[] podajAdres(Osoba klient) {
		String[] adres = new String[2];
		String kod = klient.getKodPocztowy();
		String poczta = klient.getPoczta().trim();
		String miejscowosc = klient.getMiejscowosc().trim();
		String ulica = klient.getUlica().trim();
		String nrDomu = klient.getNrDomu().trim();
		String nrLokalu = klient.getNrLokalu().trim();
		String tymcz = "";

		if (!(poczta.equals(miejscowosc)))
			if (ulica.length() > 0)
				tymcz = miejscowosc + ", ";

		if (ulica.length() != 0 && ulica != miejscowosc)
			tymcz += " " + ulica;
		else {
			ulica = miejscowosc;
			tymcz += " " + ulica;
		}

		tymcz += " " + nrDomu;

		if (nrLokalu.length() > 0)
			tymcz += " m. " + nrLokalu;

		poczta = kod + " " + poczta;

		adres[0] = tymcz; // adres bez poczty
		adres[1] = poczta;

		return adres;
	}

	public ActionForward WydrukSzablon(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Collects the person's fields under "$klient.*" keys, with "" for nulls; returning null
		// tells Struts that no forward follows.
		String idKlienta = request.getParameter("idKlienta");
		Osoba klient = klientService.findById(new Integer(idKlienta));

		Map map = new HashMap();

		if (klient.getImie() != null) {
			map.put("$klient.imie", klient.getImie());
		} else {
			map.put("$klient.imie", "");
		}

		if (klient.getNazwisko() != null) {
			map.put("$klient.nazwisko", klient.getNazwisko());
		} else {
			map.put("$klient.nazwisko", "");
		}
		if (klient.getDataUr() != null) {
			map.put("$klient.dataUr", klient.getDataUr());
		} else {
			map.put("$klient.dataUr", "");
		}
		if (klient.getMiejscowosc() != null) {
			map.put("$klient.miejscowosc", klient.getMiejscowosc());
		} else {
			map.put("$klient.miejscowosc", "");
		}
		if (klient.getUlica() != null) {
			map.put("$klient.ulica", klient.getUlica());
		} else {
			map.put("$klient.ulica", "");
		}
		if (klient.getNrDomu() != null) {
			map.put("$klient.nrDomu", klient.getNrDomu());
		} else {
			map.put("$klient.nrDomu", "");
		}
		if (klient.getNrLokalu() != null) {
			map.put("$klient.nrLokalu", klient.getNrLokalu());
		} else {
			map.put("$klient.nrLokalu", "");
		}
		if (klient.getGmina() != null) {
			map.put("$klient.gmina", klient.getGmina());
		} else {
			map.put("$klient.gmina", "");
		}
		if (klient.getIdOsoby() != null) {
			map.put("$klient.idOsoby", klient.getIdOsoby());
		} else {
			map.put("$klient.idOsoby", "");
		}
		if (klient.getKodPocztowy() != null) {
			map.put("$klient.kodPocztowy", klient.getKodPocztowy());
		} else {
			map.put("$klient.kodPocztowy", "");
		}
		if (klient.getNumerDokumentu() != null) {
			map.put("$klient.numerDokumentu", klient.getNumerDokumentu());
		} else {
			map.put("$klient.numerDokumentu", "");
		}
		if (klient.getPesel() != null) {
			map.put("$klient.pesel", klient.getPesel());
		} else {
			map.put("$klient.pesel", "");
		}
		if (klient.getPoczta() != null) {
			map.put("$klient.poczta", klient.getPoczta());
		} else {
			map.put("$klient.poczta", "");
		}
		if (klient.getSprzeciw() != null) {
			map.put("$klient.sprzeciw", klient.getSprzeciw());
		} else {
			map.put("$klient.sprzeciw", "");
		}
		if (klient.getTelefon() != null) {
			map.put("$klient.telefon", klient.getTelefon());
		} else {
			map.put("$klient.telefon", "");
		}
		if (klient.getWojewodztwo() != null) {
			map.put("$klient.wojewodztwo", klient.getWojewodztwo());
		} else {
			map.put("$klient.wojewodztwo", "");
		}
		if (klient.getZrodlo() != null) {
			map.put("$klient.zrodlo", klient.getZrodlo());
		} else {
			map.put("$klient.zrodlo", "");
		}

		return null;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	/**
	 * @return the slownikService
	 */
	public SlownikService getSlownikService() {
		return slownikService;
	}

	/**
	 * @param slownikService
	 *                the slownikService to set
	 */
	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}

	/**
	 * @return the adresService
	 */
	public AdresService getAdresService() {
		return adresService;
	}

	/**
	 * @param adresService
	 *                the adresService to set
	 */
	public void setAdresService(AdresService adresService) {
		this.adresService = adresService;
	}

	/**
	 * @return the klientRodzinaService
	 */
	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

	/**
	 * @param klientRodzinaService
	 *                the klientRodzinaService to set
	 */
	public void setKlientRodzinaService(
			KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	/**
	 * @return the rodzinaService
	 */
	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	/**
	 * @param rodzinaService
	 *                the rodzinaService to set
	 */
	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	/**
	 * @return the slowoService
	 */
	public SlowoService getSlowoService() {
		return slowoService;
	}

	/**
	 * @param slowoService
	 *                the slowoService to set
	 */
	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	/**
	 * @return the podmiotGospService
	 */
	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	/**
	 * @param podmiotGospService
	 *                the podmiotGospService to set
	 */
	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public UmieszczenieRzService getUmieszczenieRzService() {
		return umieszczenieRzService;
	}

	public void setUmieszczenieRzService(UmieszczenieRzService umieszczenieRzService) {
		this.umieszczenieRzService = umieszczenieRzService;
	}

	/**
	 * Zapisuje lub usuwa opieke danego opiekuna nad podopiecznymi. Wartosc "1"
	 * w mapie oznacza przypisanie opiekuna, inna - odpiecie go, jesli byl
	 * przypisany.
	 */
	private void setSaveOpiekunowie(Map<String, String> opiekunowie, Osoba opiekun) {
		// Map keys are person ids as strings, for example {"12":"1","15":"0"}: 12 gets this
		// guardian and flag 1, and 15 loses its guardian only when that guardian is this person.
		// Non-numeric keys are skipped, and a null map throws.
		Set<Map.Entry<String, String>> eSetOpiekunowie = opiekunowie.entrySet();

		Map.Entry<String, String> entry = null;
		for (Map.Entry<String, String> entr : eSetOpiekunowie) {
			try {
				if ("1".equals(entr.getValue())) {
					Integer idOsobyZOpiekunem = new Integer(entr.getKey());// klucz mapy

					Osoba podopieczny = klientService.findById(idOsobyZOpiekunem);

					podopieczny.setOpiekun(opiekun);
					podopieczny.setCzyMaOpiekuna(1);

					klientService.save(podopieczny);
				} else {
					Integer idOsobyBezTegoOpiekuna = new Integer(entr.getKey());// klucz mapy

					Osoba podopieczny = klientService.findById(idOsobyBezTegoOpiekuna);
					// A ward with no guardian throws NullPointerException here, which is ignored,
					// so it is left as it is.
					try {
						if (opiekun.getIdOsoby().equals(
								podopieczny.getOpiekun().getIdOsoby())) {
							podopieczny.setOpiekun(null);
							podopieczny.setCzyMaOpiekuna(0);
							klientService.save(podopieczny);
						}
					} catch (Exception e) {

					}

				}
			} catch (NumberFormatException e) {
			}
		}
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

}
