/*
 * Handles a client's applications (Wniosek) as a Struts dispatch action: it prepares the add and
 * edit pages, saves new and edited applications, and lists, searches, archives, discontinues and
 * deletes them. The current client id, user group, logged worker and user data come from session
 * attributes, and the prepare methods leave lists of family members, entities, workers and rulings
 * in the session for the page that follows. On save, the application's type code decides which
 * form maps become ZalacznikDoWniosku rows, each a code plus integer, text or numeric values.
 * prepareEditWniosek decodes those rows back into the same maps, so both directions must keep
 * matching codes and key formats. Saving also writes "DOK" document rows and one household-size
 * row counted by one of two findIloscCzlonkowRodziny overloads; in editWniosek this happens only
 * while the application has no decisions.
 */
package pl.ixranix.pomost.module.wniosek.action;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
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
import pl.ixranix.pomost.module.wniosek.form.WniosekForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.UmieszczenieRzService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WnioskodawcaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.ZalacznikDoWnioskuService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.UsamodzielnienieRodzajPomocy;
import org.apache.struts.validator.DynaValidatorForm;
import pl.ixranix.pomost.util.constants.WniosekOSkierowanie;
import pl.ixranix.pomost.util.constants.TypZalacznikaDoWniosku;

/**
 * Each public method with the Struts (mapping, form, request, response) signature handles one
 * request and returns the forward to follow. The service fields are the only instance state shared
 * between calls. Everything a single request needs lives in locals, the form, the request or the
 * session.
 */
public class WniosekAction extends SecureDispatchAction {

	/**
	 * Ten applications per list page. listaWnioskow computes its offset and page count with the
	 * same literal 10.
	 */
	private final static int LICZBA_WNIOSKOW_NA_STRONIE = 10;

	/**
	 * One logger for the class. It records info lines naming the worker's login when applications
	 * are added or deleted, and error lines when form input cannot be turned into attachments.
	 */
	private final static Log log = LogFactory.getLog(WniosekAction.class);

	/**
	 * The service dependencies are assigned through the public setters below and used by the
	 * action methods without null checks. Each one must therefore be set before a request reaches
	 * a method that calls it.
	 */
	private WnioskodawcaService wnioskodawcaService;
	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private ZalacznikDoWnioskuService zalacznikDoWnioskuService;
	private PodmiotGospService podmiotGospService;
	private PracownikService pracownikService;
	private UmieszczenieRzService umieszczenieService;
	private OrzeczenieWyrokService orzeczenieWyrokService;

	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
	}

	public OrzeczenieWyrokService getOrzeczenieWyrokService() {
		return orzeczenieWyrokService;
	}

	public void setOrzeczenieWyrokService(OrzeczenieWyrokService orzeczenieWyrokService) {
		this.orzeczenieWyrokService = orzeczenieWyrokService;
	}

	public WniosekService getWniosekService() {
		return wniosekService;
	}

	public void setWniosekService(WniosekService wniosekService) {
		this.wniosekService = wniosekService;
	}

	public WnioskodawcaService getWnioskodawcaService() {
		return wnioskodawcaService;
	}

	public void setWnioskodawcaService(WnioskodawcaService wnioskodawcaService) {
		this.wnioskodawcaService = wnioskodawcaService;
	}

	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public RodzinaService getRodzinaService() {
		return rodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public ZalacznikDoWnioskuService getZalacznikDoWnioskuService() {
		return zalacznikDoWnioskuService;
	}

	public void setZalacznikDoWnioskuService(ZalacznikDoWnioskuService zalacznikDoWnioskuService) {
		this.zalacznikDoWnioskuService = zalacznikDoWnioskuService;
	}

	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}


	/**
	 * Removes the application whose id arrives as request parameter idWniosku. The entity is
	 * loaded first, so the surname of its person can still be logged after the removal. Any
	 * exception from findById or remove is swallowed into the ok flag. In that case the user gets
	 * the "wniosek.usuwanie.error" message and the "listaWnioskow" forward instead of
	 * "listaWnioskowAction".
	 */
	public ActionForward deleteWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Both log lines call getLogin on this session worker, so a session without "logged"
		// throws in either branch.
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		String idWniosku = request.getParameter("idWniosku");
		Wniosek wniosek = null;
		boolean ok = true;
		try {
			// The lookup runs before the removal. If the lookup throws, wniosek stays null and the
			// failure log prints the raw id instead of a surname.
			wniosek = wniosekService.findById(idWniosku);
			wniosekService.remove(idWniosku);
		} catch (Exception ex) {
			ok = false;
		}
		if (ok) {
			log.info(pracownik.getLogin() + "- usunieto wniosek osoby: " + wniosek.getOsobaByIdOsoby().getNazwisko());
			return mapping.findForward("listaWnioskowAction");
		} else {
			ActionMessages errors = new ActionMessages();
			errors.add("wniosek.usuwanie.error", new ActionMessage("wniosek.usuwanie.error"));
			saveErrors(request, errors);
			// When the entity was loaded but its removal failed, the log names its person's
			// surname. When loading itself failed, the id text is logged. For example, a failing
			// findById for "15" logs "15".
			log.info(pracownik.getLogin() + "- nieudane usuniecie wniosku osoby: " + (wniosek != null ? wniosek.getOsobaByIdOsoby().getNazwisko() : idWniosku));
			return mapping.findForward("listaWnioskow");
		}

	}


	/**
	 * Prepares an empty application form for the client whose id is in session attribute
	 * ID_KLIENTA_SESJA. It resets the form and fills today's dates and the next number. It then
	 * loads the client's family and stores member, applicant, recipient, guardian, placed-child,
	 * interview, ruling, entity and worker lists in the session or the request for the page. A
	 * missing client throws. A client without a family goes back to the list with an error. The
	 * user group chooses between the foster-care page and the standard page.
	 */
	public ActionForward prepareAddWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		// The user data in DANE_OPS supplies the automatic application number below. It is read
		// without a null check.
		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");//klient, dla ktorego jest robiony wniosek
		Grupa grupa = (Grupa) session.getAttribute("grupa");
		// Appending "" turns a missing parameter into the text "null", so the flag is false unless
		// the parameter equals "true" ignoring case. "TRUE" gives true, while "1" or a missing
		// parameter gives false.
		Boolean czyWniosekNieformalny = new Boolean(request.getParameter("wniosekNieformalny") + "");

		WniosekForm wniosekForm = (WniosekForm) form;
		wniosekForm.setMutable(true);
		wniosekForm.reset(mapping, request);
		wniosekForm.setMutable(false);
		// Both date fields default to today's date from DateUtils. They are written after the
		// reset, so these are the values the page receives.
		wniosekForm.setData(DateUtils.getActualDate());
		wniosekForm.setDataRejestracji(DateUtils.getActualDate());
		// The number comes from the user data's auto-numbering and is written onto the form's own
		// Wniosek object, which is the object addWniosek later saves.
		wniosekForm.getWniosek().setNrWniosku(du.getAutonumWniosekNumer());
		// The flag is stored back as "true" or "false", the text that addWniosek reads again with
		// new Boolean to set czyFormalny.
		wniosekForm.setCzyWniosekNieformalny(czyWniosekNieformalny.toString());

		Osoba klient = klientService.findById(idKlienta);


		// A missing client is logged and thrown, so the page is never reached. The else branch
		// below can therefore use klient without further checks.
		if (klient == null) {
			log.error("nie odnaleziono klienta od id" + idKlienta);

			throw new Exception("nie odnaleziono klienta od id: " + idKlienta);

		} else {
			//klient istnieje


			boolean bMaProgramUsamodzielniania = (klient != null && klient.getProgramyUsamodzielnien() != null && klient.getProgramyUsamodzielnien().size() > 0) ? true : false;
			// The flag is true only when the client has at least one independence program. An
			// empty or null program collection gives false.
			wniosekForm.setMaProgramUsamodzielniania(bMaProgramUsamodzielniania);




			// The family is looked up before any list is put into the session. A client without a
			// family therefore leaves the session lists untouched and returns to the list with
			// err.wniosek.brakRodziny.
			Rodzina rodzina = rodzinaService.findByKlient(klient);

			if (rodzina == null) {
				log.error("nie odnaleziono rodziny dla klienta o id: " + idKlienta);
				ActionMessages err = new ActionMessages();
				err.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("err.wniosek.brakRodziny"));
				saveErrors(request, err);

				return mapping.findForward("listaWnioskowGo");

			}
			// Biological children and active applicants or recipients are merged into one list.
			// addAll changes the list the service returned, so the service must hand back a
			// modifiable list. A person in both groups appears twice.
			List osoby = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina, KlientService.TYPDZIECKOBIOLOGICZNE);

			osoby.addAll(klientRodzinaService.findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina));

			// The family's interviews are copied into a new list and exposed only to this request
			// as WYWIADY_KEY.
			List<Wywiad> wywiadyW = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
			request.setAttribute("WYWIADY_KEY", wywiadyW);

			Osoba tmp = null;
			List czlonkowieOLD = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);

			// Here czlonkowieWniosek receives only the members who share the household.
			// prepareEditWniosek fills the same session name with all non-archived members
			// instead.
			List czlonkowieWspolnieGosp = klientRodzinaService.findTylkoWspolnieGospodarujacy(rodzina);
			List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
			List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
			List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
			// Children placed out of this family are stored in the session under
			// dzieciUmieszczone.
			List dzieciUmieszczone = klientRodzinaService.findDzieciUmieszczone(rodzina);

			/////Orzeczenia
			List orzeczenia = orzeczenieWyrokService.findByIdRodziny(rodzina.getIdRodziny(), (short) 1);

			// This list keeps only the people from the merged list who are younger than 26 in
			// whole years.
			List<Osoba> osobyDo26RokuZycia = new ArrayList<Osoba>();
			Iterator iter = osoby.iterator();
			while (iter.hasNext()) {
				Osoba oss = (Osoba) iter.next();
				try {
					// The fractional age is truncated, so 25.9 years counts as 25 and is kept,
					// while 26.0 is dropped. A missing birth date makes the call throw.
					int wiek = (int) DateUtils.getAgeFloatInYears(oss.getDataUr());
					if (wiek < 26) {
						osobyDo26RokuZycia.add(oss);
					}
				} catch (Exception e) {
					System.out.println("Osoba nie ma wpisanej daty urodzenia!!");
				}
			}



			// begin3Data is today and koniec3Data is the same day three months later. Both are
			// placed only in the request.
			request.setAttribute("begin3Data", DateUtils.getAktualnaData());
			Date today = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(today);
			c.add(Calendar.MONTH, 3);  // data za trzy miesiace
			// java.sql.Date.toString renders yyyy-mm-dd. Calendar.add keeps the day of the month
			// where it can and clamps it to the last day of a shorter month, so the 31st may
			// become the 30th.
			String e3end = new java.sql.Date(c.getTimeInMillis()).toString();


			request.setAttribute("koniec3Data", e3end);
			// The referral date defaults to today. This is the value addWniosek checks with
			// DateUtils.isDate before it writes RZ_SKR_DAT rows.
			wniosekForm.setDataSkierowania(DateUtils.getAktualnaData());



			// listaPlacowek gets a copy of all economic entities, while podmiotyGospodarcze below
			// stores a second findAll result directly.
			session.setAttribute("listaPlacowek", new ArrayList<>(podmiotGospService.findAll()));
			// The refugee document map from TypZalacznikaDoWniosku is stored as dokumentyMapa.
			session.setAttribute("dokumentyMapa", TypZalacznikaDoWniosku.zalacznikiWniosekUchodzca);

			session.setAttribute("wnioskodawcyWniosek", wnioskodawcy);
			session.setAttribute("czlonkowieWniosek", czlonkowieWspolnieGosp);
			session.setAttribute("odbiorcyWniosek", odbiorcy);
			session.setAttribute("opiekunowieWniosek", opiekunowie);
			session.setAttribute("dzieciUmieszczone", dzieciUmieszczone);
			session.setAttribute("listaOsobRodzinka", osoby);
			// The key says 18, but it holds the under-26 list built above. Pages must use this
			// name to find it.
			session.setAttribute("osobyDo18", osobyDo26RokuZycia);/*lista osob < 26 roku zycia*/

			// Rulings come from findByIdRodziny with the flag (short) 1. prepareEditWniosek fills
			// the same attribute from findByRodzina.
			session.setAttribute("listaOrzeczen", orzeczenia);
			session.setAttribute("podmiotyGospodarcze", podmiotGospService.findAll());


			/*Wyciag listy typow podmiotow*/
			List listaTypowPodmiotow = podmiotGospService.listOfTypes();
			session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);
			// All workers are stored for selection. When none is chosen, addWniosek falls back to
			// the logged worker.
			session.setAttribute("pracownicy", pracownikService.findAll());
		}
		// The static type lists from ListUtils are stored by reference, so every session holds the
		// same list objects.
		List tmpList = ListUtils.listaTypowWnioskowposilkow;
		session.setAttribute("listaTypowPosilkow", tmpList);

		List tmpList23 = ListUtils.listaTypowWnioskowjednorazowychPiecza;
		session.setAttribute("listaTypowWnioskowjednorazowychPiecza", tmpList23);

		List tmpList24 = ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		session.setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList24);


		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		session.setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		// With old false and new true, the page starts in the new layout for refugee recipient
		// keys. prepareEditWniosek swaps the two flags when it meets old-style RZ rows.
		request.setAttribute("old", new Boolean(false));
		request.setAttribute("new", new Boolean(true));


		// grupa is read without a null check. PCPR and county-level groups get the foster-care
		// page after the refugee status check. Every other value, including a null zastepcza, ends
		// on wniosekStrona.
		if (grupa.getZastepcza() != null && (grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PCPR.intValue() || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue())) {
			if (klient.getStatusUchodzcy() != null) {
				// getDaysBetween measures from the status date to today. For example, a status 16
				// days old sets the warning text, and 15 days sets the marker "pusty". With no
				// status date, the message asks for the date to be entered instead.
				if (DateUtils.getDaysBetween(klient.getStatusUchodzcy(), DateUtils.getAktualnaDataDate()) > 15)//czy od przyznania statusu uchodzcy minelo wiecej niz 15 dni
				{
					session.setAttribute("statusUcho", "Status uchodźcy zostal przyznany ponad 14 dni temu!");
				} else {
					session.setAttribute("statusUcho", "pusty");
				}
			} else {
				session.setAttribute("statusUcho", "Klient nie posiada statusu uchodźcy - w edycji danych osoby proszę wpisać datę otrzymania statusu!");
			}


			return mapping.findForward("wniosekZastepczaStrona");
		} else if (grupa.getZastepcza() != null && grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) {
			return mapping.findForward("wniosekStrona");

		} else {
			return mapping.findForward("wniosekStrona");
		}
	}

	/**
	 * Counts the household members of the given person's current family for the IL_OS_RODZINA row.
	 * A member counts when their type in that family is client or member, their role code is not
	 * "9", they have no death date and they are not blocked. When the character at index 73 of the
	 * user parameters is '1', members with a current placement in this family are left out unless
	 * czyWPCPR is true. A person with no family counts as 1.
	 */
	private int findIloscCzlonkowRodziny(Osoba aktualnaOsoba, boolean czyWPCPR, DaneUzytkownika du) {
		int ileCzlonkow = 0;


		// The family is looked up for the person passed in, so the caller decides whose household
		// is counted.
		Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);/*rodzina aktualnej osoby !!*/
		if (rodzina != null) {

			// findCzlonkowie returns everyone attached to the family. All filtering happens in the
			// loop below.
			List wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);

			Osoba tmpOsoba;


			for (int i = 0; i < wszystkieOsobRodziny.size(); i++) {
				tmpOsoba = (Osoba) wszystkieOsobRodziny.get(i);

				// The type is asked for this particular family, because getTypWTejRodzinie takes
				// the family as its argument.
				if (tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYKLIENT.intValue() || tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYCZLONEK.intValue())
				{
					if (!"9".equals(tmpOsoba.getKodRoliWRodzineOk()))//czyli gdy to nie rodzina zastepcza
					{
						if (tmpOsoba.getDataZgonu() == null)//czyli ze nie zmarla
						{
							// Both null and 0 mean not blocked. Any other value excludes the
							// person.
							if (tmpOsoba.getZablokowany() == null || tmpOsoba.getZablokowany() == 0/*pomija osoby zablokowane*/) {
							// du and its parameter string are used without checks. du must not be
							// null, and the string must have at least 74 characters, or this line
							// throws.
							System.out.println(du.getParametry().charAt(73));

							// Worked example for a client, a spouse and a child with a current
							// placement in this family. With '1' and czyWPCPR false the count is
							// 2. With '1' and czyWPCPR true it is 3. With any other character it
							// is also 3.
							if ('1' == du.getParametry().charAt(73)) {
								// poza PCPR liczone sa tylko osoby bez aktualnego umieszczenia w rodzinie
								if ((!czyWPCPR && tmpOsoba.getAktualneUmieszczenieWRodzinie(rodzina.getIdRodziny()) == null)) {
									ileCzlonkow++;

								} else if (czyWPCPR) {
									ileCzlonkow++;
								}
							} else {
								ileCzlonkow++;
							}
							}
						}

					}
				}
			}
		} else {
			// Without a family, the person is counted alone.
			ileCzlonkow = 1;
		}
		System.out.println("[Wniosek]Ilosc czlonkow rodziny = " + ileCzlonkow);
		return ileCzlonkow;
	}

	/*Pobieranie ilosci czlonkow rodziny*/
	private int findIloscCzlonkowRodziny(Rodzina rodzina, DaneUzytkownika du, boolean czyWPCPR, Wniosek wniosek) {
		// Gives the household size for an existing application. A stored IL_OS_RODZINA attachment
		// wins, so the size recorded at save time is reported. Only when no such row exists is the
		// count computed from the given family, using the same filters as the other overload. A
		// null family counts as 1, and a null attachment set goes straight to counting.
		Iterator iterZalaczniki;
		ZalacznikDoWniosku zdw;
		/*wstawka szukajaca odpowiedniego wpisu we wniosku*/
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		// The labelled block lets the search leave through break when no attachment matches, so it
		// falls through to the count. A match returns directly from inside the loop.
		szukaj:
		{
			if (zalaczniki != null) {
				iterZalaczniki = zalaczniki.iterator();
				while (iterZalaczniki.hasNext()) {
					zdw = (ZalacznikDoWniosku) iterZalaczniki.next();
					// getKod is called on every attachment, so each one must carry a non-null
					// code. The integer value of the matching row must also be non-null.
					if (zdw.getKod().equals("IL_OS_RODZINA")) {
						System.out.println("[Wniosek]Ilość osób w rodzinie ( z wniosku ) = " + zdw.getWartoscInteger().intValue());
						// The first match in the Set's iteration order is returned. With two
						// IL_OS_RODZINA rows, either one may be used.
						return zdw.getWartoscInteger().intValue();
					}
				}
				break szukaj;/*brak zalacznika z iloscia osob - liczenie z rodziny*/
			}

		}
		/*end wstawka*/


		int ileCzlonkow = 0;

		// The filters are the same as in the Osoba overload, but here the family is the one passed
		// in. The edit paths take it from the session client.
		if (rodzina != null) {

			List wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);

			Osoba tmpOsoba;


			for (int i = 0; i < wszystkieOsobRodziny.size(); i++) {
				tmpOsoba = (Osoba) wszystkieOsobRodziny.get(i);

				if (tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYKLIENT.intValue() || tmpOsoba.getTypWTejRodzinie(rodzina) == KlientService.TYPOSOBYCZLONEK.intValue())
				{
					if (!"9".equals(tmpOsoba.getKodRoliWRodzineOk()))//czyli gdy to nie rodzina zastepcza
					{
						if (tmpOsoba.getDataZgonu() == null)//czyli ze nie zmarla
						{
							if (tmpOsoba.getZablokowany() == null || tmpOsoba.getZablokowany() == 0/*pomija osoby zablokowane*/) {

								/*parametry uzytkownika zebrane z bazy*/
								if ('1' == du.getParametry().charAt(73)) {
									// poza PCPR liczone sa tylko osoby bez aktualnego umieszczenia w rodzinie
									if ((!czyWPCPR && tmpOsoba.getAktualneUmieszczenieWRodzinie(rodzina.getIdRodziny()) == null)) {
										ileCzlonkow++;

									} else if (czyWPCPR) {
										ileCzlonkow++;
									}
								} else {
									ileCzlonkow++;
								}
							}

						}
					}
				}
			}
		} else {
			// No family counts as 1, as in the other overload.
			ileCzlonkow = 1;
		}
		System.out.println("[Wniosek]Ilo\u010f\u017c\u02dd\u010f\u017c\u02dd os\u010f\u017c\u02ddb w rodzinie ( z klientRodzinaService ) = " + ileCzlonkow);
		return ileCzlonkow;
	}

    /**
     * Saves the form's application for the client held in the session. What attachments it writes
     * depends on getTypWniosku(). Each attachment is a ZalacznikDoWniosku row made of a code plus
     * integer, text or numeric values. Finally it rewrites the "DOK" document rows and adds the
     * household-size row. Invalid required input throws. Most optional parse errors are only
     * logged.
     */
    public ActionForward addWniosek(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Only the session is read directly here. The rest of the input comes from the form.
        HttpSession session = request.getSession();
        // The current client comes from the session, not from the form.
        Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA"); 

        
		// The form's Wniosek is the entity that gets saved. Values prepareAddWniosek wrote onto
		// it, such as the number, are therefore kept.
		WniosekForm wniosekForm = (WniosekForm)form;
        
		Wniosek wniosek = wniosekForm.getWniosek();

		// All selection maps are read up front. Each type branch below uses only its own maps and
		// ignores the others.
		Map przyznaniePosilku = wniosekForm.getPrzyznaniePosilku();
		Map przyznanieUbrania = wniosekForm.getPrzyznanieUbrania();
		Map zasilekCelowy = wniosekForm.getZasilekCelowy();
		Map zasilekCelowyInny = wniosekForm.getZasilekCelowyInny();
		Map zasilekOkresowyRodzaj = wniosekForm.getZasilekOkresowyRodzaj();
		Map rodzajSkladki = wniosekForm.getRodzajSkladki();
		Map typPosilku = wniosekForm.getTypPosilku();
		Map skierowanie = wniosekForm.getSkierowanie();

		Map zaznaczonyOdbiorca1 = wniosekForm.getZaznaczonyOdbiorca1();
		Map zaznaczonyOdbiorca2 = wniosekForm.getZaznaczonyOdbiorca2();
		Map zaznaczonyOdbiorca3 = wniosekForm.getZaznaczonyOdbiorca3();
		Map zaznaczonyOdbiorca4 = wniosekForm.getZaznaczonyOdbiorca4();
		Map zaznaczonyOdbiorca7 = wniosekForm.getZaznaczonyOdbiorca7();
		Map zaznaczonyOdbiorca8 = wniosekForm.getZaznaczonyOdbiorca8();
        Map zaznaczonyOdbiorca9 = wniosekForm.getZaznaczonyOdbiorca9();
		Map typPomocy = wniosekForm.getTypPomocy();
		Map typPomocy2 = wniosekForm.getTypPomocy2();
		Map zaznaczonyOdbiorcaP2 = wniosekForm.getZaznaczonyOdbiorcaP2();
        Map typPomocyP = wniosekForm.getTypPomocyP();

		// Text for the shelter row of type "14". It is stored as given, including null.
		String udzielenieSchronienia= wniosekForm.getUdzielenieSchronienia();

        
        String typSprawy= wniosekForm.getTypSprawy();
        String typSprawyPlacowka= wniosekForm.getTypSprawyPlacowka();
        
		Integer idWywiadu = null;
		// If the interview id is missing or not a number, the application is saved with no
		// interview linked. The exception is only printed and processing goes on.
		try { 
			idWywiadu = new Integer(wniosekForm.getIdWywiadu());
			wniosek.setWywiad(this.wywiadService.findById(idWywiadu));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

        // A non-numeric case type is ignored without any message, and the entity keeps its
        // previous value.
        if(typSprawy!=null){
            try {
                wniosek.setTypSprawy(new Integer(typSprawy));
            } catch (Exception e) {
                
            }
        }
        if(typSprawyPlacowka!=null){
            try {
                wniosek.setTypSprawyPlacowka(new Integer(typSprawyPlacowka));
            } catch (Exception e) {
                
            }
        }
        
        
        
		Boolean czyNieformalny= new Boolean(wniosekForm.getCzyWniosekNieformalny());
		// The form field asks whether the application is informal, while the entity stores whether
		// it is formal, so the flag is inverted. new Boolean(String) is true only for "true",
		// ignoring case. A null or any other text therefore gives "t", meaning formal.
		wniosek.setCzyFormalny(czyNieformalny.booleanValue()?"n":"t");
        // DateUtils.getData converts the form's date text into the entity's dates.
        wniosek.setData(DateUtils.getData(wniosekForm.getData()));
		wniosek.setDataRejestracji(DateUtils.getData(wniosekForm.getDataRejestracji()));
		
        
        String innyDokumentNazwa =  wniosekForm.getInnyDokumentNazwa();
        // The current number under code "9109" is read before the joined value below overwrites
        // it.
        String numerInnyDokument = (String)wniosekForm.getNumerDokumentuValue("9109");
        if (numerInnyDokument == null) numerInnyDokument = "";
        // The "other document" number and its free-text name are joined with the "*$M$*" separator
        // under code "9109". Number "123" and name "ABC" become "123*$M$*ABC". A missing number
        // becomes an empty string, giving "*$M$*ABC". This must run before the document loop below
        // reads numerDokumentu.
        wniosekForm.setNumerDokumentuValue("9109",numerInnyDokument + "*$M$*" + innyDokumentNazwa);
        
        

		// The client is loaded by the session id. Its surname is used in the final log line and
		// its family in the household count.
		Osoba aktualnaOsoba = this.klientService.findById(idKlienta);
		
		// Each of these three stays null unless its id field is filled.
		Osoba wnioskodawca = null;
		PodmiotGosp podmiot = null;
		Pracownik pracownik = null;
		// An empty or missing id means no applicant person, entity or worker. A non-numeric id
		// throws NumberFormatException out of the action.
		if(wniosekForm.getIdWnioskodawcy()!=null && wniosekForm.getIdWnioskodawcy().length()>0)
		    wnioskodawca = this.klientService.findById(Integer.valueOf(wniosekForm.getIdWnioskodawcy()));
		if(wniosekForm.getIdPodmiotu()!=null && wniosekForm.getIdPodmiotu().length()>0)
		    podmiot = this.podmiotGospService.findById(Integer.valueOf(wniosekForm.getIdPodmiotu()));
		if(wniosekForm.getIdPracownika()!=null && wniosekForm.getIdPracownika().length()>0)
		    pracownik = this.pracownikService.findById(Integer.valueOf(wniosekForm.getIdPracownika()));
        else{
            // Without a chosen worker, the logged worker from the session becomes the
            // application's worker. When that is also missing, the worker stays null.
            if(((Pracownik)request.getSession().getAttribute("logged")) != null)
                pracownik = (Pracownik)request.getSession().getAttribute("logged");
         }
		// The session client always becomes the application's person, whatever the form held
		// before.
		wniosek.setOsobaByIdOsoby(aktualnaOsoba);
		if(wnioskodawca != null && podmiot != null && podmiot != null)
		    throw new Exception("wnioskodawca jest osoba i instytucja");  
		
		// Setting null explicitly clears a link that the form's Wniosek may still carry from an
		// earlier request.
		if(wnioskodawca!=null)
		wniosek.setOsobaByIdWnioskodawcy(wnioskodawca);
		else wniosek.setOsobaByIdWnioskodawcy(null);

		if(podmiot!=null)
		wniosek.setPodmiotGosp(podmiot);
		else wniosek.setPodmiotGosp(null);
		
		if(pracownik!=null)
		wniosek.setPracownik(pracownik);
		else wniosek.setPracownik(null);
		
		// These loop variables are shared by every branch and by the document loop at the end.
		// Each loop assigns them again before use.
		Set keySet = null;
		Iterator it = null;
	    String key = null;
	    String value = null;
	    
		
		
		
		
        // The group is read once and used after the branches to overwrite zastepcza.
        Grupa grupa  =   (Grupa)request.getSession().getAttribute("grupa");
        
		
        // Each branch saves the application before creating its attachments, because every
        // attachment refers to the saved application. When the logged worker has a branch office,
        // the overload that takes that office is used. getTypWniosku() must not be null here, or
        // equals throws.
        if(wniosek.getTypWniosku().equals("03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            // For example, a logged worker with a branch office saves through save(wniosek,
            // filia). A worker without one, or no logged worker at all, uses save(wniosek).
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            

            // The map keys are person ids. Only values equal to "1" produce a row.
            keySet = przyznaniePosilku.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)przyznaniePosilku.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();

                    // This check runs after the application and any earlier attachments have been
                    // saved. Throwing here stops the loop partway through.
                    if(typPosilku.get(key)==null || ((String)typPosilku.get(key)).length()==0){
                        log.error("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                        
                    // The map key is the person id. A non-numeric key throws
                    // NumberFormatException.
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    // One PPIO row is written per checked person, carrying that person's meal type
                    // as text.
                    zalacznikDoWniosku.setKod("PPIO");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPosilku.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }
        else if(wniosek.getTypWniosku().equals("13")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            // Contribution kinds are keyed directly by their numeric code.
            keySet = rodzajSkladki.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)rodzajSkladki.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("OSKL");
                    // For contribution types the key itself is the stored integer value, so keys
                    // must be numeric.
                    zalacznikDoWniosku.setWartoscInteger(Integer.valueOf(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
        else if(wniosek.getTypWniosku().equals("02")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            // Clothing rows work like the contribution rows: the numeric key becomes the integer
            // value under code OPUT.
            keySet = przyznanieUbrania.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)przyznanieUbrania.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("OPUT");
                    zalacznikDoWniosku.setWartoscInteger(Integer.valueOf(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
        else if(wniosek.getTypWniosku().equals("08")){
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
               else       
                   wniosekService.save(wniosek);
               
	            ZalacznikDoWniosku zalacznikDoWniosku = null;
	
	            // Purpose benefits checked on the list become ZCC rows that hold the checkbox key
	            // as text.
	            keySet = zasilekCelowy.keySet();
	            it = keySet.iterator();
	            while(it.hasNext()){
	                key = (String)it.next();
	                value = (String)zasilekCelowy.get(key);
	                if(value!=null && value.equals("1")){
	                    zalacznikDoWniosku = new ZalacznikDoWniosku();
	                    zalacznikDoWniosku.setWniosek(wniosek);
	                    zalacznikDoWniosku.setKod("ZCC");
	    				// For the purpose-benefit list the checkbox key is stored as the value.
	    				// The "other" entries below share code "ZCC" but store the fixed value
	    				// "CELOWY_09" and keep the key in varchar2.
	    				zalacznikDoWniosku.setWartoscVarchar(key);
	                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	                }
	            }
	            
	            keySet = zasilekCelowyInny.keySet();
	            it = keySet.iterator();
	            while(it.hasNext()){
	                key = (String)it.next();
	                value = (String)zasilekCelowyInny.get(key);
	                if(value!=null && value.equals("1")){
	                    zalacznikDoWniosku = new ZalacznikDoWniosku();
	                    zalacznikDoWniosku.setWniosek(wniosek);
	                    zalacznikDoWniosku.setKod("ZCC");
	    				zalacznikDoWniosku.setWartoscVarchar("CELOWY_09");
	    				zalacznikDoWniosku.setWartoscVarchar2(key);
	                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	                }
	            }
	            

		}
        else if(wniosek.getTypWniosku().equals("07")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = zasilekCelowy.keySet();
            it = keySet.iterator();
            
            // Only the periodic-benefit kind map is walked. Each checked key is stored in varchar2
            // next to the fixed marker "OKRES".
            keySet = wniosekForm.getZasilekOkresowyRodzaj().keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekOkresowyRodzaj.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setKod("CEL_OKRESOWEGO");
                    zalacznikDoWniosku.setWartoscVarchar("OKRES");
                    zalacznikDoWniosku.setWartoscVarchar2(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }
		else if(wniosek.getTypWniosku().equals("14")){
		    
            // Type "14" writes one UST row, a SCH_ID_OS row for each checked person and,
            // optionally, one SCHR_ORZECZ ruling row.
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            // Type "14" is always saved with zastepcza set to 2.
            wniosek.setZastepcza( (short)2);           
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
			
			ZalacznikDoWniosku zalacznikDoWniosku = null;
			
			
			// One "UST" attachment is always written for type "14", even when the shelter field is
			// null.
			zalacznikDoWniosku = new ZalacznikDoWniosku();
			zalacznikDoWniosku.setWniosek(wniosek);
			zalacznikDoWniosku.setKod("UST");
			zalacznikDoWniosku.setWartoscVarchar(udzielenieSchronienia);
			this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);		
			
		    // Each checked key is a person id, linked as the referred person. The row has no value
		    // of its own.
		    keySet = skierowanie.keySet();
		    it = keySet.iterator();
		    Osoba osoba = null;
		    while(it.hasNext()){
		        key = (String)it.next();
		        value = (String)skierowanie.get(key);
		        // Comparing from the literal side treats a null value as unchecked instead of
		        // throwing.
		        if("1".equals(value)){
		            zalacznikDoWniosku = new ZalacznikDoWniosku();
		            zalacznikDoWniosku.setWniosek(wniosek);
		            zalacznikDoWniosku.setKod("SCH_ID_OS");
		            osoba = this.klientService.findById(Integer.valueOf(key));
		            zalacznikDoWniosku.setOsoba(osoba);
		            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
		        }
		    }
            Integer idOrzeczenia = null;
            // A missing or non-numeric ruling id means no ruling attachment. An id that does not
            // match a stored ruling throws after the application and its other attachments are
            // saved.
            try {
                idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId2());
            } catch (Exception e) {
            }
            if(idOrzeczenia!=null){
                OrzeczenieWyrokSadu ows = this.orzeczenieWyrokService.getById(idOrzeczenia);
                if(ows==null) throw new Exception("Jest numer ale brak wyroku w bazie");
                ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
                zal.setKod("SCHR_ORZECZ");
                zal.setWniosek(wniosek);
                zal.setWartoscInteger(idOrzeczenia);
                this.zalacznikDoWnioskuService.save(zal);
            }
            // The user group's zastepcza value replaces the 2 set above only when it is 1 or at
            // least 3. This happens after the save call.
            if(grupa!=null && grupa.getZastepcza()!=null){
                if(grupa.getZastepcza().shortValue()>=1 && grupa.getZastepcza().shortValue() != 2)
                    wniosek.setZastepcza(grupa.getZastepcza());
            }
		}
		else if (wniosek.getTypWniosku().equals("z03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);


            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // z03 rows use code RZ with the per-person aid type from typPomocy.
            keySet = zaznaczonyOdbiorca2.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca2.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    // Every checked recipient must have an aid type. The first one without it
                    // stops the whole request with an exception.
                    if(typPomocy.get(key)==null || ((String)typPomocy.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocy.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("p11")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // p11 takes keys from zaznaczonyOdbiorca8 and the help type from typPomocy2, and
            // stores them under MSZK_RMNT_INN.
            keySet = zaznaczonyOdbiorca8.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca8.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    if(typPomocy2.get(key)==null || ((String)typPomocy2.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano rodzaju pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("MSZK_RMNT_INN");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocy2.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("p03")){

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);


            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // p03 uses its own maps but the same RZ code and layout as z03.
            keySet = zaznaczonyOdbiorcaP2.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorcaP2.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    if(typPomocyP.get(key)==null || ((String)typPomocyP.get(key)).length()==0){
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
                    
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar((String)typPomocyP.get(key));
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }

        }else if (wniosek.getTypWniosku().equals("z02")||wniosek.getTypWniosku().equals("p02")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // Both z02 and p02 write RZ rows with the fixed value RZ_JEDN_PRZYJM for each checked
            // person.
            keySet = zaznaczonyOdbiorca1.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca1.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar("RZ_JEDN_PRZYJM");
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        } else if (wniosek.getTypWniosku().equals("p10")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // p10 writes RZ rows with the fixed value WYPOCZYNEK_PIECZA. The person comes from the
            // numeric key.
            keySet = zaznaczonyOdbiorca7.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca7.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    
                    osoba = this.klientService.findById(Integer.valueOf(key));
                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    zalacznikDoWniosku.setWartoscVarchar("WYPOCZYNEK_PIECZA");
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
        }else if (wniosek.getTypWniosku().equals("z08")) {
           
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;

            // For z08 the checked key itself goes into varchar and no person is linked, so these
            // keys need not be numeric.
            keySet = zaznaczonyOdbiorca4.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca4.get(key);
                if(value!=null && value.equals("1")){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();

                    zalacznikDoWniosku.setKod("RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }


        }else if (wniosek.getTypWniosku().equals("z07")) {
        	// Types "z07" and "p07" need the client to have at least one independence program.
        	// When the collection is empty, iterator().next() throws. The user is then sent back
        	// to the list with an error, before anything is saved.
        	try{
                wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	}
        	catch(Exception e){
                ActionMessages errors = new ActionMessages();
                errors.add( "wniosek.brakIPRU.error", new ActionMessage( "wniosek.brakIPRU.error") ); 
                saveErrors( request, errors );
                return mapping.findForward("listaWnioskow");
        	}

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            // The map of independence benefit choices. The values "1", "A", "P" and "M" are
            // handled below.
            Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            // When several recipients are checked, the last one visited wins. The HashMap order
            // decides which one that is. With none checked, the client remains the person.
            keySet = wniosekForm.getZaznaczonyOdbiorca6().keySet();
            it = keySet.iterator();
            Osoba osoba = wniosek.getOsobaByIdOsoby();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
                if(value!=null && value.equals("1")){
                    osoba = this.klientService.findById(new Integer(key));
                }
            }
            
            keySet = zasilekUsam.keySet();
            it = keySet.iterator();
            // The first "RZ_USAM" row records the selected person's program id as "IPRU_ID" in
            // varchar2, before the benefit rows.
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_USAM");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setOsoba(osoba);
            IPrUsamodzielniania ipru = null;
            try{
                // Only the first program in the person's collection is used.
                ipru = (IPrUsamodzielniania)osoba.getProgramyUsamodzielnien().iterator().next();
            }
            catch(RuntimeException e){
                e.printStackTrace();
            }
            
            zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
            zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekUsam.get(key);
                // The value "1" stores the checkbox key. "A", "P" and "M" store fixed codes for
                // their groups. Any other value is skipped.
                if(value!=null && (value.equals("1")||value.equals("A")||value.equals("P")||value.equals("M"))){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("RZ_USAM");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    if(value.equals("1"))
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    else{
                        // The letters map to cases 1, 2 and 3 in turn. opcja cannot stay 0 here,
                        // because the condition above already allows only these three letters.
                        int opcja = 0;
                        opcja = value.equals("A")?1:opcja;
                        opcja = value.equals("P")?2:opcja;
                        opcja = value.equals("M")?3:opcja;
                        
                        switch(opcja){
                            case 1: zalacznikDoWniosku.setWartoscVarchar("USM_AKAD_NADTYP");break;
                            case 2: zalacznikDoWniosku.setWartoscVarchar("USM_POKJ_NADTYP");break;
                            case 3: zalacznikDoWniosku.setWartoscVarchar("USM_MCHR_NADTYP");break;
                        }
                    }
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
            
            // The selected help kinds are collapsed by UsamodzielnienieRodzajPomocy into one
            // varchar2 value on a single row.
            if(wniosekForm.getRodzajPomocyUsm()!=null && wniosekForm.getRodzajPomocyUsm().size()>0){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_RODZ_POMOC");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setOsoba(osoba);
                zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
        }else if (wniosek.getTypWniosku().equals("p07")) {
        	try{
                wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	}
        	catch(Exception e){
                ActionMessages errors = new ActionMessages();
                errors.add( "wniosek.brakIPRU.error", new ActionMessage( "wniosek.brakIPRU.error") ); 
                saveErrors( request, errors );
                return mapping.findForward("listaWnioskow");
        	}

            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = wniosekForm.getZaznaczonyOdbiorca6().keySet();
            it = keySet.iterator();
            // p07 picks the person the same way as z07: the last checked recipient in HashMap
            // order, or otherwise the client.
            Osoba osoba = wniosek.getOsobaByIdOsoby();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
                if(value!=null && value.equals("1")){
                    osoba = this.klientService.findById(new Integer(key));
                }
            }
            
            keySet = zasilekUsam.keySet();
            it = keySet.iterator();
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            // "p07" mirrors "z07" but uses the codes "USAM_NAUK" and "USAM_POMOC".
            zalacznikDoWniosku.setKod("USAM_NAUK");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setOsoba(osoba);
            IPrUsamodzielniania ipru = null;
            try{
                ipru = (IPrUsamodzielniania)osoba.getProgramyUsamodzielnien().iterator().next();
            }
            catch(RuntimeException e){
                e.printStackTrace();
            }
            
            // As in z07, the first row carries IPRU_ID and the program id, but here under code
            // USAM_NAUK.
            zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
            zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zasilekUsam.get(key);
                if(value!=null && (value.equals("1")||value.equals("A")||value.equals("P")||value.equals("M"))){
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("USAM_NAUK");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setOsoba(osoba);
                    // In this branch "A", "P" and "M" produce a row with no varchar value. Only
                    // "1" stores the key.
                    if(value.equals("1"))
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            }
            
            // Selected help kinds go into a single USAM_POMOC row.
            if(wniosekForm.getRodzajPomocyUsm()!=null && wniosekForm.getRodzajPomocyUsm().size()>0){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("USAM_POMOC");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setOsoba(osoba);
                zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
        }else if (wniosek.getTypWniosku().equals("z09")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // Keys are copied into a TreeSet so they are visited in natural String order. An
            // all-digit person id sorts before any key that starts with a letter. So the "RZ"
            // attachment for a person is already in the map when that person's prefixed keys are
            // handled below, as long as the prefixes start with letters.
            Set keySet2 = new TreeSet(zaznaczonyOdbiorca9.keySet());
            it = keySet2.iterator();
            // One attachment is collected per person id, so several checked keys for the same
            // person merge into one row.
            HashMap zalaczniki = new HashMap();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca9.get(key);
                if(value!=null && value.equals("1")){
                    // A purely numeric key is a person id. It gives the base RZ row with the value
                    // CUDZOZIEMIEC.
                    if(NumberUtils.isInt(key)){
                        if(zalaczniki.get(key)!=null)
                            zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                        else zalacznikDoWniosku = new ZalacznikDoWniosku();
                        // The person is looked up by the numeric key and linked to the entry.
                        osoba = this.klientService.findById(Integer.valueOf(key));
                        zalacznikDoWniosku.setOsoba(osoba);
                        zalacznikDoWniosku.setKod("RZ");
                        zalacznikDoWniosku.setWniosek(wniosek);
                        zalacznikDoWniosku.setWartoscVarchar("CUDZOZIEMIEC");
                        // The entry is stored under the plain id, so that prefixed keys for the
                        // same person can find it.
                        zalaczniki.put(key, zalacznikDoWniosku);
                    }else{
                        // a two-character prefix followed by the person id
                        if(zalaczniki.get(key.substring(2))!=null){
                            zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(2));
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                // Each new prefix goes in front of those already gathered. With
                                // sorted keys "AB12" and "CD12", person 12 ends with "CDAB" in
                                // varchar2.
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
                            }
                            // The merged entry is put back under the person id.
                            zalaczniki.put(key.substring(2), zalacznikDoWniosku);
                        }
                        else{
                            zalaczniki.remove(zalacznikDoWniosku);
                        }
                    }
                }
            }
            // Each person is saved once, after all of their keys are merged. That is why the
            // attachments are collected in a map instead of being saved inside the loop.
            it = zalaczniki.values().iterator();
            while(it.hasNext()){
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.save(zdw);
            }
            
            
        }else if (wniosek.getTypWniosku().equals("z01")||wniosek.getTypWniosku().equals("p01")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);

            // Placed children for z01 and p01 come from zaznaczonyOdbiorca5. Their keys must be
            // numeric person ids.
            Map zaznaczonyOdbiorca5 = wniosekForm.getZaznaczonyOdbiorca5();
            ZalacznikDoWniosku zalacznikDoWniosku = null;

            keySet = zaznaczonyOdbiorca5.keySet();
            it = keySet.iterator();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca5.get(key);
                if(value!=null && value.equals("1")){
                    // One DZIEC_UM_RZ row is written per checked child.
                    zalacznikDoWniosku = new ZalacznikDoWniosku();
                    zalacznikDoWniosku.setKod("DZIEC_UM_RZ");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    // The child's id is stored both as text in varchar and as the linked person.
                    zalacznikDoWniosku.setWartoscVarchar(key);
                    Osoba dzieciak = this.klientService.findById(new Integer(key));
                    zalacznikDoWniosku.setOsoba(dzieciak);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                    
                }
            }
            
        
        }else if (wniosek.getTypWniosku().equals("z06")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;

            // Here the keys come in HashMap order, not sorted. A prefixed key may come before its
            // plain id key. The branches below cope with either order: whichever key arrives first
            // creates the attachment and later keys reuse it through the map.
            keySet = zaznaczonyOdbiorca3.keySet();
            it = keySet.iterator();
            // Per-person attachments are gathered here and saved only after the loop.
            HashMap zalaczniki = new HashMap();
            while(it.hasNext()){
                key = (String)it.next();
                value = (String)zaznaczonyOdbiorca3.get(key);
                if(value!=null && value.equals("1")){

                    // Old-style forms use a one-character prefix before the person id, saved under
                    // "RZ". Other forms use a two-character prefix, saved under "RZ_ZMIANY". Both
                    // store "RZ_UCHO" as the value.
                    if(wniosekForm.isStaryWniosekUchodzca()){


                        // An old-style plain id creates or reuses the person's RZ entry.
                        if(NumberUtils.isInt(key)){
                            if(zalaczniki.get(key)!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            osoba = this.klientService.findById(Integer.valueOf(key));                        
                            zalacznikDoWniosku.setOsoba(osoba);
                            zalacznikDoWniosku.setKod("RZ");
                            zalacznikDoWniosku.setWniosek(wniosek);
                            zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                            zalaczniki.put(key, zalacznikDoWniosku);
                        }else{
                            // An attachment made from a prefixed key alone has no person until the
                            // plain id key for the same person arrives. If that key never arrives,
                            // it is saved with only the prefixes in varchar2.
                            if(zalaczniki.get(key.substring(1))!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(1));
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                // Prefixes are put in front of what is already there. Keys "A7"
                                // then "B7" give person 7 the value "BA".
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1));
                            }
                            zalaczniki.put(key.substring(1), zalacznikDoWniosku);
                        }
                    }
                    else{

                    System.out.println(" klucz " + key + " kod " + "RZ_ZMIANY");
                        // A new-style plain id creates or reuses the person's RZ_ZMIANY entry.
                        if(NumberUtils.isInt(key)){
                            if(zalaczniki.get(key)!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key);
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            osoba = this.klientService.findById(Integer.valueOf(key));                        
                            zalacznikDoWniosku.setOsoba(osoba);
                            zalacznikDoWniosku.setKod("RZ_ZMIANY");
                            zalacznikDoWniosku.setWniosek(wniosek);
                            zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                            zalaczniki.put(key, zalacznikDoWniosku);
                        }else{
                            // The two-character prefix is stripped to find the person id. For
                            // example, "np7" adds "np" to person 7's flags.
                            if(zalaczniki.get(key.substring(2))!=null)
                                zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki.get(key.substring(2));
                            else zalacznikDoWniosku = new ZalacznikDoWniosku();
                            if(zalacznikDoWniosku.getWartoscVarchar2()!=null){
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2) + zalacznikDoWniosku.getWartoscVarchar2());
                            }
                            else{
                                zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
                            }
                            // The entry is stored under the id left after the prefix, so the
                            // plain-id key for that person reuses it.
                            zalaczniki.put(key.substring(2), zalacznikDoWniosku);
                            System.out.println(" key " + key.substring(2));
                        }
                    }
                }
            }
            // One save per map entry, so every person's prefixes end up in a single attachment.
            it = zalaczniki.values().iterator();
            while(it.hasNext()){
                ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.save(zdw);
            }
        }else if (wniosek.getTypWniosku().equals("z04")||wniosek.getTypWniosku().equals("p04")) {
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Integer idRodzica = null;
            Integer idOpiekuna = null;
            Integer idOrzeczenia = null;
            // Rows for this branch are written to the database one at a time, so each save is
            // independent.
            boolean czyDomDlaMatek = wniosekForm.getCzyDomDlaMatekZMDziecmi();
            
            // The referral basis decides which single RZ_SKIER row is written. Any value other
            // than "1", "2" or "3" writes none.
            String podstSkierowania = wniosekForm.getPodstawaSkierowania();
            // One object serves all three basis checks. The three values are distinct, so at most
            // one check fills and saves it.
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            try{
                // The referral basis is "1" for a court ruling, "2" for a parent and "3" for a
                // guardian. The chosen number is stored in varchar and the referenced id in the
                // integer value. A bad id or a missing record is only logged and the action goes
                // on without a basis row, unlike type "14", which throws.
                if ("1".equals(podstSkierowania)){
                    idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId());
                    OrzeczenieWyrokSadu ows = this.orzeczenieWyrokService.getById(idOrzeczenia);
                    // Throwing inside the try jumps to the generic catch. It logs the problem and
                    // skips the basis row without ending the request.
                    if(ows==null) throw new Exception("Jest numer ale brak wyroku w bazie");
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("1");
                    zalacznikDoWniosku.setWartoscInteger(idOrzeczenia);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
                if ("2".equals(podstSkierowania)){
                    idRodzica = new Integer(wniosekForm.getRodzicId());
                    Osoba rodzic = this.klientService.findById(idRodzica);
                    if(rodzic==null) throw new Exception("Jest numer ale brak rodzica w bazie");
                    zalacznikDoWniosku.setOsoba(rodzic);
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("2");
                    zalacznikDoWniosku.setWartoscInteger(idRodzica);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
                if ("3".equals(podstSkierowania)){
                    idOpiekuna = new Integer(wniosekForm.getOpiekunId());
                    Osoba opiekun = this.klientService.findById(idOpiekuna);
                    if(opiekun==null) throw new Exception("Jest numer ale brak opiekuna w bazie");
                    zalacznikDoWniosku.setKod("RZ_SKIER");
                    zalacznikDoWniosku.setOsoba(opiekun);
                    zalacznikDoWniosku.setWniosek(wniosek);
                    zalacznikDoWniosku.setWartoscVarchar("3");
                    zalacznikDoWniosku.setWartoscInteger(idOpiekuna);
                    this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                }
            
            }catch(NumberFormatException e){
               log.error("Brak podstawy skierowania do placówki"+e.getMessage());
            }
            catch (Exception e) {
                log.error("Brak podstawy skierowania do placówki (obiektu w bazie)"+e.getMessage());
            }                
            // The facility part runs even when the basis part above failed.
            Integer idPlacowki = null;
            
            try{
                // A non-numeric facility id leaves idPlacowki null, and the "RZ_PLACOW" row is
                // still saved with no facility. A non-numeric child id, however, skips that row
                // entirely through the outer catch.
                try{
                idPlacowki = new Integer(wniosekForm.getPlacowkaId());
                }
                catch(NumberFormatException e){
                    log.error("Brak placowki !"+e.getMessage());
                }
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_PLACOW");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscInteger(idPlacowki);
                
                // The child id is parsed inside the outer try, so a non-numeric value skips the
                // whole RZ_PLACOW row.
                Osoba dziecko = this.klientService.findById(new Integer(wniosekForm.getIdDziecka()));
                zalacznikDoWniosku.setOsoba(dziecko);
    
                
                // The planned placement date and stay length are stored as the form's text, with
                // no date check.
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
                // The flag for a home for mothers with minor children is stored as numeric 1 or 0.
                if(czyDomDlaMatek)
                    zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(1));
                else
                    zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(0));
                
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            }
            catch(NumberFormatException e){
                log.error("Brak placowki !"+e.getMessage());
            }

            // Two "RZ_SKR_DAT" rows are written only when the referral date parses. Integer 0
            // marks the row with the referral date and status. Integer 1 marks the row with the
            // stay from and to dates.
            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_SKR_DAT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getDataSkierowania());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
                zalacznikDoWniosku.setWartoscInteger(0);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
                zalacznikDoWniosku = new ZalacznikDoWniosku();
                zalacznikDoWniosku.setKod("RZ_SKR_DAT");
                zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPobytOd());
                zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPobytDo());
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscInteger(1);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            }
            
            
        }else if (wniosek.getTypWniosku().equals("z05")||wniosek.getTypWniosku().equals("p05")) {
            
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
        
            Integer idRodzica = null;
            Integer idOpiekuna = null;
            Integer idOrzeczenia = null;
            // One object is shared by the three basis checks, as in the z04 branch.
            ZalacznikDoWniosku zalacznikDoWniosku = new ZalacznikDoWniosku();
            
            String podstSkierowania = wniosekForm.getPodstawaSkierowania();
           try{
            
            // The basis codes match "z04"/"p04". Here the linked person is always the referred
            // child from getIdDziecka2(), and the row code is "RZ_SKR_KROT".
            if ("1".equals(podstSkierowania)){
                // Basis 1 checks that the person from getDzieckoId exists. The integer value it
                // then stores is idOrzeczenia, which stays null in this branch.
                Integer idOs = new Integer(wniosekForm.getDzieckoId());
                Osoba oss = this.klientService.findById(idOs);
                if(oss==null) throw new Exception("Jest numer ale brak dziecka w bazie");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("1");
                zalacznikDoWniosku.setWartoscInteger(idOrzeczenia);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            if ("2".equals(podstSkierowania)){
                idRodzica = new Integer(wniosekForm.getRodzicId());
                Osoba rodzic = this.klientService.findById(idRodzica);
                if(rodzic==null) throw new Exception("Jest numer ale brak rodzica w bazie");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("2");
                zalacznikDoWniosku.setWartoscInteger(idRodzica);               
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            if ("3".equals(podstSkierowania)){
                idOpiekuna = new Integer(wniosekForm.getOpiekunId());
                Osoba opiekun = this.klientService.findById(idOpiekuna);
                if(opiekun==null) throw new Exception("Jest numer ale brak opiekuna w bazie");
                zalacznikDoWniosku.setKod("RZ_SKR_KROT");
                Osoba dzieckoSkierowane = this.klientService.findById(new Integer(wniosekForm.getIdDziecka2()));
                zalacznikDoWniosku.setOsoba(dzieckoSkierowane);
                zalacznikDoWniosku.setWniosek(wniosek);
                zalacznikDoWniosku.setWartoscVarchar("3");
                zalacznikDoWniosku.setWartoscInteger(idOpiekuna);
                this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);                
            }
            
           } 
           catch(NumberFormatException e){
               log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+e.getMessage());
           }
           catch (Exception e) {
               log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+e.getMessage());
           }        
          
          
        // The date rows use the same 0/1 convention as "z04". The stay dates come from the second
        // set of form fields.
        if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_SKR_DAT");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getDataSkierowania());
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
            zalacznikDoWniosku.setWartoscInteger(0);
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_SKR_DAT");
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPobyt2Od());
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPobyt2Do());
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscInteger(1);
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        }
        
        
        
        // Facility handling for z05 and p05 follows the z04 pattern. A bad facility id leaves the
        // integer null, and a bad child id skips the row.
        Integer idPlacowki = null;
        try{
            try{
            idPlacowki = new Integer(wniosekForm.getPlacowkaId());
            }
            catch(NumberFormatException e){
                log.error("Brak placowki !"+e.getMessage());
            }
            zalacznikDoWniosku = new ZalacznikDoWniosku();
            zalacznikDoWniosku.setKod("RZ_PLACOW");
            zalacznikDoWniosku.setWniosek(wniosek);
            zalacznikDoWniosku.setWartoscInteger(idPlacowki);

            
            zalacznikDoWniosku.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
            // The planned stay length comes from the second field, while the child and the planned
            // date use the same getters as "z04".
            zalacznikDoWniosku.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace2());
            // The child comes from getIdDziecka, the same field z04 uses. The referral rows above
            // link the child from getIdDziecka2 instead.
            Osoba dziecko = this.klientService.findById(new Integer(wniosekForm.getIdDziecka()));
            zalacznikDoWniosku.setOsoba(dziecko);
            if(wniosekForm.isCzyDomDlaMatekZMDziecmi())
                zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(1));
            else
                zalacznikDoWniosku.setWartoscNumeric(new BigDecimal(0));
            
            this.zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        
        }
        catch(NumberFormatException e){
            log.error("Brak placowki !"+e.getMessage());
        }
            
        }else{
            // Types with no attachments of their own only save the application. The shared
            // document and household rows below still apply to them.
            Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
            
            if(pr!=null && pr.getFilia()!=null)
                wniosekService.save(wniosek,pr.getFilia());
            else       
                wniosekService.save(wniosek);
        }
        
        // The document and household rows below run for every type, after its branch.
        ZalacznikDoWniosku zalacznik = null;
        // An application that already has an id is being saved again. Its earlier "DOK" rows are
        // removed first so that the checked documents below replace them and are not added twice.
        // Only rows in the set held by the form's application object are removed.
        if(wniosek.getIdWniosku() != null)
        {
            Set zalaczniki = wniosekForm.getWniosek().getZalacznikiDoWniosku();
            if(zalaczniki != null && zalaczniki.size() > 0)
            {
                it = zalaczniki.iterator();
                while(it.hasNext()) {
                    zalacznik = (ZalacznikDoWniosku)it.next();
                    if("DOK".equals(zalacznik.getKod())){
                        this.zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
                    }
                }
            }
        }
        Map kodDokumentu = wniosekForm.getKodDokumentu();
        Map numerDokumentu = wniosekForm.getNumerDokumentu();
        // Only the exact text "1" counts as a checked document.
        String yes = "1";
        
        // Only documents whose checkbox value is exactly "1" are stored. The document code goes in
        // varchar and the number, when non-empty, in varchar2.
        keySet = kodDokumentu.keySet();
        it = keySet.iterator();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String)kodDokumentu.get(key);
            if(yes.equals(value)) {
                zalacznik = new ZalacznikDoWniosku();
                zalacznik.setWartoscVarchar(key);
                zalacznik.setKod("DOK");
                zalacznik.setWniosek(wniosek);
                // value is reused for the document number. An empty number leaves varchar2 unset.
                value = (String)numerDokumentu.get(key);
                if(value != null && value.length() > 0)
                    zalacznik.setWartoscVarchar2(value);
                this.zalacznikDoWnioskuService.save(zalacznik);
            }
        }
        
        
        
        
        // Logging sits in its own try so that a missing logged worker cannot stop the request
        // after everything has been saved.
        try {
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
            log.info(p.getLogin() + " - dodano wniosek dla klienta: " + aktualnaOsoba.getNazwisko() + " " + aktualnaOsoba.getImie());
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The same rule as for type "14" applies to every type: group value 1 or at least 3
        // replaces zastepcza, and 2 never does. The change comes after the save calls.
        if(grupa!=null && grupa.getZastepcza()!=null){
            if(grupa.getZastepcza().shortValue()>=1 && grupa.getZastepcza().shortValue() != 2)
                wniosek.setZastepcza(grupa.getZastepcza());
        }
        
        
        boolean czyPcpr = false;
        DaneUzytkownika du = null;
        try {
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
            du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
            // The PCPR mode is on only when the group's zastepcza is exactly 1. Any failure
            // reading the session falls back to no user data and the mode off.
            czyPcpr = grupa != null && grupa.getZastepcza() != null && 1 == grupa.getZastepcza().shortValue();
            
        } catch (Exception e) {
            du = null;
            czyPcpr = false;
        }
        
        // Every application that gets this far receives one "IL_OS_RODZINA" row with the household
        // size computed for the client.
        int ileCzlonkow = findIloscCzlonkowRodziny(aktualnaOsoba,czyPcpr,du);
       
        // The count is stored as the integer value. The edit page later prefers this stored figure
        // over a fresh count.
        ZalacznikDoWniosku zalacznikDoWnioskuIlosOsob = new ZalacznikDoWniosku();
        zalacznikDoWnioskuIlosOsob.setWniosek(wniosek);
        zalacznikDoWnioskuIlosOsob.setKod("IL_OS_RODZINA");
        zalacznikDoWnioskuIlosOsob.setWartoscInteger(ileCzlonkow);
        // This save is the last write of the request.
        this.zalacznikDoWnioskuService.save(zalacznikDoWnioskuIlosOsob);
        
        
        // On success the action redirects to the list action instead of rendering a view, so a
        // browser refresh does not resubmit the form.
        return mapping.findForward("listaWnioskowAction");
    }

	/**
	 * Prepares the session and the wniosek form for the edit page, filling the
	 * form's selection maps from the attachments of the wniosek and choosing
	 * the forward to show.
	 */
	@SuppressWarnings({ "unchecked", "static-access" })
	public ActionForward prepareEditWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		// Client, lists and page flags set in the session here are read by the edit page and by
		// the save that follows.
		HttpSession session = request.getSession();

		// zapamietaj klienta:

		Integer idKlientaInt = null;
		// idKlienta is optional on this request. Without it, the edit works on the client already
		// in the session.
		String idKlientaReq = request.getParameter("idKlienta");

		// If idKlienta is missing or not a number, the client already in the session stays
		// unchanged. A parse failure is swallowed, so the session attribute is set only on
		// success.
		if (idKlientaReq != null) {
			try {
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA",
						idKlientaInt);
				// klientPasek is replaced only when the new client exists. Otherwise the old one
				// stays.
				Osoba klientPasek = klientService.findById(idKlientaInt);
				if (klientPasek != null) {
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e) {

			}

		}

		// idWniosku is passed to findById as text. The loaded application must exist, because its
		// fields are read without a null check.
		String idWniosku = request.getParameter("idWniosku");

		WniosekForm wniosekForm = (WniosekForm) form;
		wniosekForm.setMutable(true);
		// The form may only be reset while it is mutable, and it is locked again straight after.
		// Any data left from an earlier request is cleared before this wniosek is loaded.
		wniosekForm.reset(mapping, request);
		wniosekForm.setMutable(false);

		// Set by the z07 and p07 branches to the person whose programs decide the
		// independence-program flag.
		Osoba osobaUsamodzielnienie = null;

		// These are the same static lists, under the same session names, as in prepareAddWniosek.
		List tmpList;
		tmpList = ListUtils.listaTypowWnioskowposilkow;
		session.setAttribute("listaTypowPosilkow", tmpList);

		tmpList = ListUtils.listaTypowWnioskowjednorazowychPiecza;
		session.setAttribute("listaTypowWnioskowjednorazowychPiecza", tmpList);

		tmpList = ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		session.setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList);

		tmpList = ListUtils.listaTypowWnioskowjednorazowychRZ;
		session
				.setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList);

		// Entities and workers are stored in full, as in prepareAddWniosek.
		session.setAttribute("podmiotyGospodarcze", podmiotGospService
				.findAll());

		session.setAttribute("pracownicy", pracownikService.findAll());

		Wniosek wniosek = wniosekService.findById(idWniosku);

		Osoba osoba = null;

		// The interview id is copied as text. addWniosek and editWniosek parse it back with new
		// Integer.
		if (wniosek.getWywiad() != null && wniosek.getWywiad().getIdWywiadu() != null)
            wniosekForm.setIdWywiadu(wniosek.getWywiad().getIdWywiadu()+"");

		// Case types are copied only when set, so a null leaves the reset form value.
		Integer typSprawyInt = wniosek.getTypSprawy();
		Integer typSprawyPlacowkaInt = wniosek.getTypSprawyPlacowka();

		if (typSprawyInt != null)
			wniosekForm.setTypSprawy(typSprawyInt.toString());

		if (typSprawyPlacowkaInt != null)
			wniosekForm.setTypSprawyPlacowka(typSprawyPlacowkaInt.toString());

		String czyFormalny = wniosek.getCzyFormalny();
		// Only the value "n" (after trimming) marks the wniosek as informal. Null or any other
		// value means formal.
		if (czyFormalny != null && czyFormalny.trim().equals("n")) {
			wniosekForm.setCzyWniosekNieformalny("true");
		} else {
			wniosekForm.setCzyWniosekNieformalny("false");
		}

		// The attachment set read here is the same one the type branches read again further down.
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		Iterator it = null;
		ZalacznikDoWniosku zalacznik = null;

		// Two household sizes go to the page: the one stored on the application and the one
		// recalculated from the family now.
		int ileCzlonkowZapWeWniosku = 0;
		int ileCzlonkowObecna = 0;

		boolean czyPcpr = false;
		DaneUzytkownika du = null;

		// A missing or odd session group must not stop the page. In that case both the user data
		// and the PCPR flag fall back to null and false.
		try {
            Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
            du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
            // PCPR mode holds only when zastepcza is exactly 1. A null group or a null zastepcza
            // counts as not PCPR.
            czyPcpr = grupa != null && grupa.getZastepcza() != null && 1 == grupa.getZastepcza().shortValue();
		} catch (Exception e) {
			du = null;
			czyPcpr = false;
		}

		// The counts stay 0 whenever the wniosek person, the session client or its family cannot
		// be found. The interviews attribute is then not set either.
		try {
			ileCzlonkowObecna = findIloscCzlonkowRodziny(wniosek.getOsobaByIdOsoby(), czyPcpr, du);

			// The session client's family is used for the stored count and the interviews, while
			// the current count uses the application's person.
			Integer idKlienta = (Integer) request.getSession().getAttribute("ID_KLIENTA_SESJA");
			Osoba aktualnaOsoba = klientService.findById(idKlienta);
			Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);
            // The interviews are copied into a new list before they are handed to the request as
            // WYWIADY_KEY.
            List<Wywiad> wywiadyW = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
            request.setAttribute("WYWIADY_KEY", wywiadyW);
			// This overload returns the stored IL_OS_RODZINA value when one exists, so the page
			// can compare it with ileCzlonkowObecna.
			ileCzlonkowZapWeWniosku = findIloscCzlonkowRodziny(rodzina, du, czyPcpr, wniosek);
		} catch (Exception e) {
			// brak wniosku/rodziny
		}

		// The counts are stored as strings, so the page compares text and not numbers.
		session.setAttribute("ileCzlonkowZapWeWniosku", ileCzlonkowZapWeWniosku + "");
		session.setAttribute("ileCzlonkowObecna", ileCzlonkowObecna + "");

		if (zalaczniki != null && zalaczniki.size() > 0) {
			it = zalaczniki.iterator();
			// Document maps are rebuilt from DOK rows only when the application has attachments.
			// Otherwise the reset form values stay.
			Map kodDokumentu = new HashMap();
			Map numerDokumentu = new HashMap();
			String varChar2; 
			String numer; 
			String nazwa; 

			while (it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku) it.next();
				if ("DOK".equals(zalacznik.getKod())) {
                    // Both maps are keyed by the document code from wartoscVarchar. A repeated
                    // code keeps only the last number seen.
                    kodDokumentu.put(zalacznik.getWartoscVarchar(),"1");

                    varChar2 = zalacznik.getWartoscVarchar2(); 
                    numer = varChar2; 
                    nazwa = "";

                    // numer i nazwa dokumentu zapisane razem, rozdzielone separatorem
                    if (varChar2 != null)
                    {
                        // The number and the name of a document share one column, joined by the
                        // marker "*$M$*". For "123*$M$*Umowa", numer becomes "123" and nazwa
                        // becomes "Umowa". Without the marker, the whole value is the number and
                        // the name stays empty.
                        int ind = varChar2.indexOf("*$M$*");
                        if (ind >= 0)
                        {
                            numer = varChar2.substring(0, ind);
                            nazwa = varChar2.substring(ind + "*$M$*".length(), varChar2.length());
                            // There is only one name field on the form, so if several documents
                            // carry a name, the last one iterated wins. The Set gives no iteration
                            // order.
                            wniosekForm.setInnyDokumentNazwa(nazwa);
                        }
                    }

                    // Only the number part, not the joined text, goes into numerDokumentu.
                    numerDokumentu.put(zalacznik.getWartoscVarchar(), numer);
				}
			}

			// The rebuilt maps replace the form's maps, so a document without a DOK row is simply
			// absent.
			wniosekForm.setKodDokumentu(kodDokumentu);
			wniosekForm.setNumerDokumentu(numerDokumentu);
		}

		// The ids of applicant, entity and worker are copied back as text, the form the save
		// methods parse with Integer.valueOf.
		Osoba wnioskodawca = wniosek.getOsobaByIdWnioskodawcy();
		if (wnioskodawca != null) {
			wniosekForm.setIdWnioskodawcy(wnioskodawca.getIdOsoby().toString());
		}

		PodmiotGosp podmiot = wniosek.getPodmiotGosp();
		if (podmiot != null) {
			wniosekForm.setIdPodmiotu(podmiot.getIdPodmiotu().toString());
		}

		Pracownik pracownik = wniosek.getPracownik();
		if (pracownik != null) {
			wniosekForm.setIdPracownika(pracownik.getIdPracownika()
					.toString());
		}

		// Dates are rendered to text for the form. The save methods convert them back with
		// DateUtils.getData.
		wniosekForm.setData(DateUtils.getDataString(wniosek.getData()));
		wniosekForm.setDataRejestracji(DateUtils.getDataString(wniosek.getDataRejestracji()));

		// The loaded entity becomes the form's Wniosek.
		wniosekForm.setWniosek(wniosek);
		
		// The decision date is copied only when set. editWniosek likewise writes it back only when
		// the field is non-empty.
		if (wniosek.getDataRozpatrzenia() != null) {
			wniosekForm.setDataRozpatrzenia(DateUtils.getDataString(wniosek.getDataRozpatrzenia()));
		}
		
		// typWniosku is compared with equals on the wniosek's own value, so it must not be null
		// here. Each branch rebuilds only the form maps for its own type. Every map holds "1" for
		// each checked key.
		if (wniosek.getTypWniosku().equals("03")) {
			// Each branch reads the same attachment set again. When the set is empty, the reset
			// form maps for the type are left as they are.
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map przyznaniePosilku = new HashMap();
				Map typPosilku = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// In the meal maps, the key is the person's id as text. typPosilku keeps the
					// meal type for that person.
					if ("PPIO".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						// Each PPIO row must have a person, because its id is read without a
						// check.
						przyznaniePosilku.put(osoba.getIdOsoby().toString(),
								"1");
						typPosilku.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				// Both maps are set only when the application has attachments.
				wniosekForm.setPrzyznaniePosilku(przyznaniePosilku);
				wniosekForm.setTypPosilku(typPosilku);
			}
		} else if (wniosek.getTypWniosku().equals("13")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map rodzajSkladki = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// The integer of each OSKL row becomes the key, matching how addWniosek stored
					// the checked key.
					if ("OSKL".equals(zalacznik.getKod())) {
						rodzajSkladki.put(zalacznik.getWartoscInteger()
								.toString(), "1");
					}
				}
				wniosekForm.setRodzajSkladki(rodzajSkladki);
			}
		} else if (wniosek.getTypWniosku().equals("02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map przyznanieUbrania = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// OPUT rows are read the same way, turning the integer value back into the
					// checkbox key.
					if ("OPUT".equals(zalacznik.getKod())) {
						przyznanieUbrania.put(zalacznik.getWartoscInteger()
								.toString(), "1");
					}
				}
				wniosekForm.setPrzyznanieUbrania(przyznanieUbrania);
			}
		} else if (wniosek.getTypWniosku().equals("08")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				// Two maps are needed because addWniosek writes both list purposes and custom
				// purposes under the same ZCC code.
				Map zasilekCelowy = new HashMap();
				Map zasilekCelowyInny = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("ZCC".equals(zalacznik.getKod())) {
						// Attachments marked CELOWY_09 stand for a custom purpose. They are keyed
						// by their own text in wartoscVarchar2, while the others are keyed by the
						// purpose code.
						if (zalacznik.getWartoscVarchar()
								.trim().equals("CELOWY_09")) {
							zasilekCelowyInny.put(zalacznik.getWartoscVarchar2(), "1");
						} else {
							zasilekCelowy
									.put(zalacznik.getWartoscVarchar(), "1");
						}							
					}
				}
				wniosekForm.setZasilekCelowy(zasilekCelowy);
				wniosekForm.setZasilekCelowyInny(zasilekCelowyInny);
			}
		} else if (wniosek.getTypWniosku().equals("07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map zasilekOkresowyRodzaj = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// Only CEL_OKRESOWEGO rows whose first value is exactly "OKRES" are used. The
					// kind of periodic allowance comes from the second value.
					if ("CEL_OKRESOWEGO".equals(zalacznik.getKod()) 
							&& zalacznik.getWartoscVarchar().trim().equals("OKRES")) {
						zasilekOkresowyRodzaj.put(zalacznik.getWartoscVarchar2(), "1");
					}
				}
				wniosekForm.setZasilekOkresowyRodzaj(zasilekOkresowyRodzaj);
			}
		} else if (wniosek.getTypWniosku().equals("14")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			// Stays null when no UST row is found. The check after the loop turns that case into
			// an exception.
			String udzielenieSchronienia  = null;
			if (zalaczniki != null && zalaczniki.size() > 0) {
				Map skierowanie = new HashMap();
				it = zalaczniki.iterator();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					System.out.println(zalacznik.getKod());
					if ("UST".equals(zalacznik.getKod())) {
						udzielenieSchronienia = zalacznik.getWartoscVarchar();
					}
					// A SCH_ID_OS row must have a person. The person id becomes the checked key.
					if ("SCH_ID_OS".equals(zalacznik.getKod())) {
						skierowanie.put(zalacznik.getOsoba().getIdOsoby().toString(),"1");
					}
					// A missing or non-numeric judgement id on SCHR_ORZECZ is ignored, and
					// orzeczenieId2 stays as the reset left it.
					if ("SCHR_ORZECZ".equals(zalacznik.getKod())) {
						try {
							wniosekForm.setOrzeczenieId2(zalacznik.getWartoscInteger().toString());
						}
						catch(Exception ex) {
						}								
					}
				}
				// A type 14 wniosek that has attachments must include a UST row. Without one,
				// loading fails with an exception and the form is left half filled. A wniosek with
				// no attachments at all passes, and the field stays unset.
				if (udzielenieSchronienia == null) {
					throw new Exception("Brak udzielenia schronienia");
				}
				// The shelter text and the referral map are set only after the UST check passes.
				wniosekForm.setUdzielenieSchronienia(udzielenieSchronienia);
				wniosekForm.setSkierowanie(skierowanie);
			}
		} else if (wniosek.getTypWniosku().equals("z03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// z03 rows give the recipient checkbox and the aid type for each person, in
					// the same shape addWniosek wrote them.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				// z03 fills zaznaczonyOdbiorca2 and typPomocy, the same maps addWniosek reads for
				// z03.
				wniosekForm.setZaznaczonyOdbiorca2(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocy(typPomocy);
			}

		} 
		else if (wniosek.getTypWniosku().equals("p11")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// p11 uses the MSZK_RMNT_INN code with the eighth recipient map and the second
					// aid map.
					if ("MSZK_RMNT_INN".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setZaznaczonyOdbiorca8(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocy2(typPomocy);
			}
		} else if (wniosek.getTypWniosku().equals("p03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				Map typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// p03 shares the RZ code with z03 but fills the P-suffixed maps.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						typPomocy.put(osoba.getIdOsoby().toString(), zalacznik
								.getWartoscVarchar());
					}
				}
				wniosekForm.setZaznaczonyOdbiorcaP2(zaznaczonyOdbiorca);
				wniosekForm.setTypPomocyP(typPomocy);
			}
		} else if (wniosek.getTypWniosku().equals("p10")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// p10 rows only mark the person as checked. The fixed text value is not read
					// back.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca7(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z08")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					if ("RZ".equals(zalacznik.getKod())) {
						// For z08, the key is the stored text value and not the person id taken
						// from the attachment's person.
						zaznaczonyOdbiorca.put(zalacznik.getWartoscVarchar(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca4(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z06")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// For RZ_ZMIANY, the flags in wartoscVarchar2 are each checked on their own
					// with contains. Each one found adds a key made of the flag followed by the
					// person id; for example, "npnz" on person 7 adds "np7" and "nz7" besides "7".
					if ("RZ_ZMIANY".equals(zalacznik.getKod())) {
						// Each RZ_ZMIANY row checks its person, and the flags below add prefixed
						// keys.
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"np")) {
							zaznaczonyOdbiorca.put("np"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"nz")) {
							zaznaczonyOdbiorca.put("nz"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"ns")) {
							zaznaczonyOdbiorca.put("ns"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"nn")) {
							zaznaczonyOdbiorca.put("nn"
									+ osoba.getIdOsoby().toString(), "1");
						}

						// The new and old request flags record which layout the rows belong to.
						// When both kinds are present, the last row iterated decides.
						request.setAttribute("new", new Boolean(true));

						request.setAttribute("old", new Boolean(false));

					}
					// For plain RZ rows, each single letter found anywhere in wartoscVarchar2 adds
					// a letter-plus-id key in the same way.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"p")) {
							zaznaczonyOdbiorca.put("p"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"z")) {
							zaznaczonyOdbiorca.put("z"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"s")) {
							zaznaczonyOdbiorca.put("s"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"n")) {
							zaznaczonyOdbiorca.put("n"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"o")) {
							zaznaczonyOdbiorca.put("o"
									+ osoba.getIdOsoby().toString(), "1");
						}

						request.setAttribute("new", new Boolean(false));
						request.setAttribute("old", new Boolean(true));
					}
				}
				// Old-style and new-style keys end up in the same recipient map. On save, the
				// form's isStaryWniosekUchodzca decides which style the keys are parsed as.
				wniosekForm.setZaznaczonyOdbiorca3(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();

					if ("RZ_USAM".equals(zalacznik.getKod())) {
						// Each RZ_USAM row checks its person in the new recipient map.
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						// A value of IPRU_ID is not passed to the allowance selection. Every other
						// value is set as a selected allowance kind.
						if (!zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
							wniosekForm.setZasilekUsamodzielnienieValue(
									zalacznik.getWartoscVarchar(),
									"1");
						}

						// The last matching row gives the person whose independence programme is
						// checked further down.
						osobaUsamodzielnienie = zalacznik.getOsoba();

						// This writes into the form's current map, which is replaced by the new
						// map right after the loop.
						wniosekForm.getZaznaczonyOdbiorca6().put(
								zalacznik.getOsoba().toString(), "1");
					}
                    if ("RZ_RODZ_POMOC".equals(zalacznik.getKod())) {
                        // The kinds of help are decoded from the whole string in wartoscVarchar2
                        // into a map.
                        wniosekForm.setRodzajPomocyUsm(UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2()));
                    }
				}
				wniosekForm.setZaznaczonyOdbiorca6(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("p07")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();

					// p07 mirrors z07, using the codes USAM_NAUK and USAM_POMOC.
					if ("USAM_NAUK".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						if (!zalacznik.getWartoscVarchar().equals("IPRU_ID")) {
							wniosekForm.setZasilekUsamodzielnienieValue(
									zalacznik.getWartoscVarchar(),
									"1");
						}

						osobaUsamodzielnienie = zalacznik.getOsoba();

						wniosekForm.getZaznaczonyOdbiorca6().put(
								zalacznik.getOsoba().toString(), "1");
					}
                    if ("USAM_POMOC".equals(zalacznik.getKod())) {
                        wniosekForm.setRodzajPomocyUsm(UsamodzielnienieRodzajPomocy.budujMapeZStringa(zalacznik.getWartoscVarchar2()));
                    }
				}
				wniosekForm.setZaznaczonyOdbiorca6(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z09")) {

			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// For z09, the person id checks the base box, and the flags below add prefixed
					// keys.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca.put(osoba.getIdOsoby().toString(),
								"1");
						// For z09, each two-letter flag found in wartoscVarchar2 adds a
						// flag-plus-id key next to the plain person id.
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cs")) {
							zaznaczonyOdbiorca.put("cs"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cp")) {
							zaznaczonyOdbiorca.put("cp"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cu")) {
							zaznaczonyOdbiorca.put("cu"
									+ osoba.getIdOsoby().toString(), "1");
						}
						if (zalacznik.getWartoscVarchar2() != null
								&& zalacznik.getWartoscVarchar2().contains(
										"cc")) {
							zaznaczonyOdbiorca.put("cc"
									+ osoba.getIdOsoby().toString(), "1");
						}

					}
				}
				// z09 keys come back as the person id plus flag-prefixed ids, the same shapes
				// addWniosek splits.
				wniosekForm.setZaznaczonyOdbiorca9(zaznaczonyOdbiorca);
			}
		} else if (wniosek.getTypWniosku().equals("z01")
				|| wniosek.getTypWniosku().equals("p01")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca5 = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// The placed-children selection is keyed by the stored text value of
					// DZIEC_UM_RZ.
					if ("DZIEC_UM_RZ".equals(zalacznik.getKod())) {
						zaznaczonyOdbiorca5.put(zalacznik.getWartoscVarchar(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca5(zaznaczonyOdbiorca5);
			}
		} else if (wniosek.getTypWniosku().equals("z05")
				|| wniosek.getTypWniosku().equals("p05")) {

			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// Codes and values are joined with "" before trimming, so a null turns into
					// the text "null" instead of throwing.
					if ("RZ_SKR_KROT".equals((""+zalacznik.getKod()).trim())) {
						// wartoscVarchar gives the basis of referral. With "1", only the child is
						// taken. With "3", the guardian is taken from wartoscInteger, and with
						// "2", the parent is.
						if ("1".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							// A row without a person prints the stack trace and leaves the child
							// id unset.
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						if ("3".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							// For basis 3, the guardian id comes from the integer value, which
							// must be non-null.
							wniosekForm.setOpiekunId( zalacznik.getWartoscInteger().toString() );
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						if ("2".equals((""+zalacznik.getWartoscVarchar()).trim())) {
							wniosekForm.setRodzicId( zalacznik.getWartoscInteger().toString() );
							try { wniosekForm.setIdDziecka2( zalacznik.getOsoba().getIdOsoby().toString() ); }
							catch (Exception ex0) { ex0.printStackTrace(); }
						}
						
						// The basis is copied as trimmed text for every RZ_SKR_KROT row, so with
						// several rows the last one iterated decides.
						wniosekForm.setPodstawaSkierowania( (""+zalacznik.getWartoscVarchar()).trim() );
					}
					
					// z05 and p05 RZ_PLACOW rows fill the same form fields as z04. Only
					// bylaPlacowka decides whether placowkaId gets a value.
					if ("RZ_PLACOW".equals((""+zalacznik.getKod()).trim())) {
						Integer 
							idPlacowki = null; 
						String 
							sDataPlan, 
							sMiesiace; 
						boolean 
							bylaPlacowka = false;
						
						// A missing institution id leaves placowkaId null, and the remaining
						// fields are still filled.
						try	{ 
							idPlacowki = zalacznik.getWartoscInteger().intValue(); 
							bylaPlacowka = true;
						}
						catch (Exception ex0) {
							wniosekForm.setPlacowkaId(null);
						}
						
						// Because of the "" concatenation, a null planned date or month count
						// becomes the text "null".
						sDataPlan = (""+zalacznik.getWartoscVarchar()).trim();
						sMiesiace = (""+zalacznik.getWartoscVarchar2()).trim(); 
						
						if (bylaPlacowka) 
							wniosekForm.setPlacowkaId(idPlacowki.toString());
						
						// An RZ_PLACOW row must carry a person, because the child id is read
						// without a check.
						wniosekForm.setIdDziecka( zalacznik.getOsoba().getIdOsoby().toString() );
						wniosekForm.setPlanowanaDataUmieszczenia( sDataPlan );
						wniosekForm.setPlanowanyOkresPobytuMiesiace( sMiesiace );
						// The mother-and-child home flag is true only when wartoscNumeric equals 1
						// by compareTo, so 1.00 counts as well.
						wniosekForm.setCzyDomDlaMatekZMDziecmi(zalacznik.getWartoscNumeric() != null 
								&& ((new BigDecimal(1)).compareTo(zalacznik.getWartoscNumeric()) == 0));
					}
					
					if ("RZ_SKR_DAT".equals((""+zalacznik.getKod()).trim())) {
						// wartoscInteger tells the kind of RZ_SKR_DAT row. 0 holds the referral
						// date and status, and 1 holds the stay dates. A date that
						// DateUtils.isDate rejects becomes null.
						if (zalacznik.getWartoscInteger().intValue() == 0) {
							String 
								dataSkierowania 
									= DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								statusSkier
									= (""+zalacznik.getWartoscVarchar2()).trim();
							wniosekForm.setDataSkierowania( dataSkierowania );
							wniosekForm.setStatusSkierowania( statusSkier );
						}
						
						// Stay dates of z05 and p05 go to the second pair of stay fields, the pair
						// addWniosek reads for these types.
						if (zalacznik.getWartoscInteger().intValue() == 1) {//pobyty
							String 
								pobOd = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								pobDo = DateUtils.isDate(zalacznik.getWartoscVarchar2()) ? zalacznik.getWartoscVarchar2() : null;
							wniosekForm.setPobyt2Od(pobOd);
							wniosekForm.setPobyt2Do(pobDo);
						}
					}
					
				}											
				
			}
		} else if (wniosek.getTypWniosku().equals("z04")
				|| wniosek.getTypWniosku().equals("p04"))	{
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map 
					zaznaczonyOdbiorca = new HashMap(),
					typPomocy = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// z04 and p04 read RZ_SKIER rows. With several rows, the last one iterated
					// sets each field.
					if ("RZ_SKIER".equals((""+zalacznik.getKod()).trim())) {
						// Here a basis of "1" gives the judgement id from wartoscInteger and not
						// the child.
						if ("1".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setOrzeczenieId( zalacznik.getWartoscInteger().toString() );
						
						if ("3".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setOpiekunId( zalacznik.getWartoscInteger().toString() );
						
						if ("2".equals((""+zalacznik.getWartoscVarchar()).trim()))
							wniosekForm.setRodzicId( zalacznik.getWartoscInteger().toString() );
						
						// The basis text is set for every RZ_SKIER row.
						wniosekForm.setPodstawaSkierowania( (""+zalacznik.getWartoscVarchar()).trim() );
					}
					
					if ("RZ_PLACOW".equals((""+zalacznik.getKod()).trim())) {
						Integer 
							idPlacowki = null; 
						String 
							sDataPlan, 
							sMiesiace;

						// A null integer value throws on intValue, which leaves idPlacowki null.
						try	{ idPlacowki = zalacznik.getWartoscInteger().intValue(); }
						catch (Exception ex0) {	/*nic*/ }
						
						sDataPlan = (""+zalacznik.getWartoscVarchar()).trim();
						sMiesiace = (""+zalacznik.getWartoscVarchar2()).trim(); 
						
						// idPlacowki is still null when the id is missing. The exception from
						// toString then resets placowkaId to null.
						try { wniosekForm.setPlacowkaId(idPlacowki.toString()); }
						catch (Exception ex0) {
							wniosekForm.setPlacowkaId(null);
						}
						// The child comes from the row's person, which must be set.
						wniosekForm.setIdDziecka( zalacznik.getOsoba().getIdOsoby().toString() );
						wniosekForm.setPlanowanaDataUmieszczenia( sDataPlan );
						wniosekForm.setPlanowanyOkresPobytuMiesiace( sMiesiace );
						wniosekForm.setCzyDomDlaMatekZMDziecmi(zalacznik.getWartoscNumeric() != null 
								&& ((new BigDecimal(1)).compareTo(zalacznik.getWartoscNumeric()) == 0));
					}
					
					if ("RZ_SKR_DAT".equals((""+zalacznik.getKod()).trim())) {
						if (zalacznik.getWartoscInteger().intValue() == 0) {
							String
								sData = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								sStatus = (""+zalacznik.getWartoscVarchar2()).trim();
							
							wniosekForm.setDataSkierowania( sData );
							wniosekForm.setStatusSkierowania( sStatus );
						}
						
						// Stay dates go to the first pair of stay fields, the pair addWniosek
						// reads for z04 and p04.
						if (zalacznik.getWartoscInteger().intValue() == 1) {
							String
								sDataOd = DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null,
								sDataDo = DateUtils.isDate(zalacznik.getWartoscVarchar2()) ? zalacznik.getWartoscVarchar2() : null;
							
							wniosekForm.setPobytOd( sDataOd );
							wniosekForm.setPobytDo( sDataDo );
						}
					}
					
				}
			}
		} 
		
		
		else if (wniosek.getTypWniosku().equals("z02")
				|| wniosek.getTypWniosku().equals("p02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();

			if (zalaczniki != null && zalaczniki.size() > 0) {
				it = zalaczniki.iterator();
				Map zaznaczonyOdbiorca6 = new HashMap();
				while (it.hasNext()) {
					zalacznik = (ZalacznikDoWniosku) it.next();
					// z02 and p02 rows check their persons in zaznaczonyOdbiorca1, the map
					// addWniosek reads for these types.
					if ("RZ".equals(zalacznik.getKod())) {
						osoba = zalacznik.getOsoba();
						zaznaczonyOdbiorca6.put(osoba.getIdOsoby().toString(),
								"1");
					}
				}
				wniosekForm.setZaznaczonyOdbiorca1(zaznaczonyOdbiorca6);
			}
		}

		// The family is taken from the wniosek's own person and not from the client kept in the
		// session.
		Osoba klient = klientService.findById(wniosek.getOsobaByIdOsoby().getIdOsoby());
		Rodzina rodzina = rodzinaService.findByKlient(klient);

		//sprawdzenie czy osoba opuszczająca rodzinę zastępczą
		//ma program usamodzielniania
		boolean bMaProgramUsamodzielniania = osobaUsamodzielnienie != null 
			&& osobaUsamodzielnienie.getProgramyUsamodzielnien() != null 
			&& osobaUsamodzielnienie.getProgramyUsamodzielnien().size() > 0;

		// The flag depends only on the z07 or p07 person. For other types, osobaUsamodzielnienie
		// is null and the flag is false.
		wniosekForm.setMaProgramUsamodzielniania(bMaProgramUsamodzielniania);

		// Biological children and applicant or recipient entries are merged into one list. The
		// same person may appear in it twice.
		List osoby = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(
				rodzina, KlientService.TYPDZIECKOBIOLOGICZNE);
		// addAll changes the list returned by the service, so that list must be modifiable.
		osoby.addAll(klientRodzinaService.findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina));
		Osoba tmp = null;
		// Here czlonkowieWniosek gets all non-archived members, not only those who share the
		// household.
		List czlonkowie = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);
		List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
		List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);

		// odrzucamy członków rodziny od 26 roku życia (lub
		// bez daty urodzenia)
		// na wybranej liście nie pokazujemy takowych
        List<Osoba> osobyDo26RokuZycia = new ArrayList<Osoba>();

		Iterator iter = osoby.iterator();
		while (iter.hasNext()) {
			try {
				Osoba oss = (Osoba) iter.next();
				// The age is cut down to whole years. A person with no birth date throws here and
				// is left out of the list.
				int wiek = (int) DateUtils.getAgeFloatInYears(oss.getDataUr());

				if (wiek < 26) {
					osobyDo26RokuZycia.add(oss);
				}
			} catch (Exception e) {
				System.out.println("Osoba nie ma wpisanej daty urodzenia!!");
			}

		}
		
		List dzieciUmieszczone = klientRodzinaService.findDzieciUmieszczone(rodzina);
		session.setAttribute("dzieciUmieszczone", dzieciUmieszczone);
		// The attribute name says 18, but the list holds people under 26.
		session.setAttribute("osobyDo18", osobyDo26RokuZycia);
		// Entities and rulings are copied into new lists before they are stored.
		session.setAttribute("listaPlacowek", new ArrayList(podmiotGospService.findAll()));
		// Rulings come from findByRodzina for the family of the application's person.
		session.setAttribute("listaOrzeczen", new ArrayList(orzeczenieWyrokService.findByRodzina(rodzina)));
		session.setAttribute("wnioskodawcyWniosek", wnioskodawcy);
		session.setAttribute("czlonkowieWniosek", czlonkowie);
		session.setAttribute("odbiorcyWniosek", odbiorcy);
		session.setAttribute("listaOsobRodzinka", osoby);
		
		// Entity types are listed as in prepareAddWniosek.
		List listaTypowPodmiotow = podmiotGospService.listOfTypes();
		session.setAttribute("LISTA_TYPOW_PODMIOTOW",listaTypowPodmiotow);


        // The group is read again without a null check, so a session without a group fails here.
        Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");

        // Both PCPR and county-level foster care open the foster edit page and check refugee
        // status first. Every other group, including the municipal level, gets the standard page.
        if ( grupa.getZastepcza()!=null && ( grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PCPR.intValue() || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue() ) ) {
            // sprawdz status uchodźcy (czy nie puste)
            if (klient.getStatusUchodzcy()==null) {
                session.setAttribute("statusUcho","Klient nie posiada statusu uchodźcy - w edycji danych osoby proszę wpisać datę otrzymania statusu!");
            } else {
                long liczbaDni = DateUtils.getDaysBetween(klient.getStatusUchodzcy(),DateUtils.getAktualnaDataDate());

                // A gap of more than 15 days between the refugee status date and today shows the
                // warning. Otherwise the marker "pusty" tells the page there is nothing to show.
                if (liczbaDni>15) {
                    session.setAttribute("statusUcho","Status uchodźcy zostal przyznany ponad 14 dni temu!");
                } else {
                    session.setAttribute("statusUcho","pusty");
                }
            }

            // session attributes set above outlive this request and are read by the edit page that
            // follows.
            return mapping.findForward("wniosekZastepczaStrona");

        } else if ( grupa.getZastepcza()!=null && grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue() ) {
            // The municipal level forwards to the same page as the default branch.
            return mapping.findForward("wniosekStrona");

        } else {
            return mapping.findForward("wniosekStrona");

        }

	}

	/**
	 * Saves changes to an existing application from the form. It copies dates, interview, case
	 * types, decision date and the applicant, entity and worker links onto the form's Wniosek,
	 * sets zastepcza from the session group, saves it and reloads it by id. While the reloaded
	 * application has no decisions, the branch for its type removes all its attachments and writes
	 * new ones from the form maps. DOK rows and one IL_OS_RODZINA row follow. An application that
	 * has decisions keeps its attachments unchanged.
	 */
	public ActionForward editWniosek(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		WniosekForm wniosekForm = (WniosekForm)form;
        Wniosek wniosek = wniosekForm.getWniosek();
        Map przyznaniePosilku = wniosekForm.getPrzyznaniePosilku();
        Map przyznanieUbrania = wniosekForm.getPrzyznanieUbrania();
        Map zasilekCelowy = wniosekForm.getZasilekCelowy();
        Map zasilekCelowyInny = wniosekForm.getZasilekCelowyInny();
        Map rodzajSkladki = wniosekForm.getRodzajSkladki();
        Map typPosilku = wniosekForm.getTypPosilku();
        Map skierowanie = wniosekForm.getSkierowanie();
        String udzielenieSchronienia=wniosekForm.getUdzielenieSchronienia();

        // Dates from the form replace the stored ones on every edit, unlike the decision date
        // below.
        wniosek.setData(DateUtils.getData(wniosekForm.getData()));
        wniosek.setDataRejestracji(DateUtils.getData(wniosekForm.getDataRejestracji()));

        // This is the same number-and-name join under "9109" as in addWniosek. It runs before the
        // document loop reads numerDokumentu.
        String innyDokumentNazwa = wniosekForm.getInnyDokumentNazwa();
        String numerInnyDokument = (String)wniosekForm.getNumerDokumentuValue("9109");
        if(numerInnyDokument==null) {
        	numerInnyDokument = "";
        }
        wniosekForm.setNumerDokumentuValue("9109", numerInnyDokument+"*$M$*"+innyDokumentNazwa);
        String typSprawy = wniosekForm.getTypSprawy(); 

        // An unreadable interview id keeps the interview already linked. Only the stack trace is
        // printed.
        Integer idWywiadu=null;
        try {
	        idWywiadu = new Integer(wniosekForm.getIdWywiadu());
	        wniosek.setWywiad(wywiadService.findById(idWywiadu));
        } catch(Exception e1) {
        	e1.printStackTrace();
        }
        // Non-numeric case types are ignored and keep the stored value.
        if(typSprawy != null) {
        	try {
        		wniosek.setTypSprawy(new Integer(typSprawy));
        	} catch(Exception e) {}
        }
        String typSprawyPlacowka = wniosekForm.getTypSprawyPlacowka(); 
        if(typSprawyPlacowka != null) {
        	try {
        		wniosek.setTypSprawyPlacowka(new Integer(typSprawyPlacowka));
        	} catch(Exception e) {}
        }

        // An empty decision date keeps the stored date instead of clearing it.
        if (wniosekForm.getDataRozpatrzenia() != null && wniosekForm.getDataRozpatrzenia().length()>0){
            wniosek.setDataRozpatrzenia(DateUtils.getData(wniosekForm.getDataRozpatrzenia()));
        }  

        Osoba wnioskodawca = null;
      
       
            // Unlike addWniosek, an empty worker id does not fall back to the logged worker. Each
            // link is set to null when its id is empty.
            if (wniosekForm.getIdWnioskodawcy() != null && wniosekForm.getIdWnioskodawcy().length()>0){
                wnioskodawca = this.klientService.findById(Integer.valueOf(wniosekForm.getIdWnioskodawcy())) ;
            }
        

        PodmiotGosp podmiot = null;
        if (wniosekForm.getIdPodmiotu() != null && wniosekForm.getIdPodmiotu().length()>0){
                podmiot = this.podmiotGospService.findById(Integer.valueOf(wniosekForm.getIdPodmiotu())) ;
        }

        Pracownik pracownik = null;
        if (wniosekForm.getIdPracownika() != null && wniosekForm.getIdPracownika().length()>0){
                pracownik = this.pracownikService.findById(Integer.valueOf(wniosekForm.getIdPracownika())) ;
        }

        // The check throws only when all three are set, so any two together pass.
        if (podmiot != null && wnioskodawca != null && pracownik != null){
                throw new java.lang.Exception("podmiot i wnioskodawca i pracownik sa ustawieni jako odbiorcy");
        }

        // Each link is overwritten, so clearing a field on the page removes that link.
        wniosek.setOsobaByIdWnioskodawcy(wnioskodawca);
        wniosek.setPodmiotGosp(podmiot);
        wniosek.setPracownik(pracownik);
        
        // Only rodzaj codes "1" and "2" keep the type code. Any other value, null included,
        // empties typWniosku, and the branches below then reach the final one, which only removes
        // attachments. For example, rodzaj "3" gives "" and no type rows.
        String rodzaj = wniosek.getKodRodzajuWniosku();
        if (! ("1".equals(rodzaj) || "2".equals(rodzaj) ))
        	wniosek.setTypWniosku("");
        
		// grupa is read without a null check. Its zastepcza is copied as it is, so 2 or null is
		// stored too.
		Short zastepczak = ((Grupa)request.getSession().getAttribute("grupa")).getZastepcza();
		wniosek.setZastepcza(zastepczak);
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		// The branch-office overload is used when the logged worker has one, as in addWniosek.
		if (pr!=null&&pr.getFilia()!=null) {
			wniosekService.save(wniosek,pr.getFilia());
		}else {
			wniosekService.save(wniosek);
		}

		// Reloading by id gives the attachment set that the branches below iterate and remove.
		wniosek = wniosekService.findById(wniosek.getIdWniosku().toString());

		
		ZalacznikDoWniosku zalacznik = null;
		Iterator it = null;
		Set keySet = null;
		String key = null;
		String value = null;
		Map zaznaczonyOdbiorca1 = wniosekForm.getZaznaczonyOdbiorca1();
		Map zaznaczonyOdbiorca2 = wniosekForm.getZaznaczonyOdbiorca2();
		Map zaznaczonyOdbiorca3 = wniosekForm.getZaznaczonyOdbiorca3();
		Map zaznaczonyOdbiorca4 = wniosekForm.getZaznaczonyOdbiorca4();
		Map zaznaczonyOdbiorca7 = wniosekForm.getZaznaczonyOdbiorca7();
		Map zaznaczonyOdbiorca8 = wniosekForm.getZaznaczonyOdbiorca8();
		Map zaznaczonyOdbiorca9 = wniosekForm.getZaznaczonyOdbiorca9();
		Map typPomocy = wniosekForm.getTypPomocy();
		Map typPomocy2 = wniosekForm.getTypPomocy2();
		Map zaznaczonyOdbiorcaP2 = wniosekForm.getZaznaczonyOdbiorcaP2();
		Map typPomocyP = wniosekForm.getTypPomocyP();
		
		
		// zalaczniki wniosku sa przebudowywane tylko dopoki wniosek nie ma decyzji
		if(wniosek.getDecyzje() == null || wniosek.getDecyzje().size() <= 0) {
		// tworzenie listy zalacznikow dla wniosku - wyliczanie wartosci ze strony

		Set zalaczniki = null; 
		// Every branch first removes all attachments of the reloaded application, DOK and
		// IL_OS_RODZINA rows included. Those two kinds are written again after the branches.
		if(wniosek.getTypWniosku().equals("03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			// The attachment set is iterated without a null check, so the reloaded application
			// must return a set, even an empty one.
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			Osoba osoba = null;
			keySet = przyznaniePosilku.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)przyznaniePosilku.get(key);
				if(value != null && value.equals("1")) {
					zalacznik = new ZalacznikDoWniosku();  
					// A throw here comes after the old rows are removed and earlier new rows are
					// saved. The application is then left with only part of its meal rows.
					if(typPosilku.get(key) == null || ((String)typPosilku.get(key)).length() == 0 ) {
						log.error("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
						throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
					}
					//jezeli sa zaznaczone posilki to tworze o nich dane
					osoba = (klientService.findById(Integer.valueOf(key)));
					zalacznik.setKod("PPIO");
					zalacznik.setWniosek(wniosek);
					zalacznik.setOsoba(osoba);
					zalacznik.setWartoscVarchar((String)typPosilku.get(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}
		} else if(wniosek.getTypWniosku().equals("13")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			// A numeric key becomes the OSKL integer value. A non-numeric key throws
			// NumberFormatException after the removal has already happened.
			for(keySet = rodzajSkladki.keySet(),it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)rodzajSkladki.get(key);
				if(value != null && "1".equals(value)) {
					zalacznik = new ZalacznikDoWniosku();  
					zalacznik.setWniosek(wniosek);
					zalacznik.setKod("OSKL");
					zalacznik.setWartoscInteger(Integer.valueOf(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}

		} else if(wniosek.getTypWniosku().equals("02")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			keySet = przyznanieUbrania.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)przyznanieUbrania.get(key);
				if(value != null && value.equals("1")) {
					zalacznik = new ZalacznikDoWniosku();  
					zalacznik.setWniosek(wniosek);
					zalacznik.setKod("OPUT");
					zalacznik.setWartoscInteger(Integer.valueOf(key));
					zalacznikDoWnioskuService.save(zalacznik);
				}
			}

        } else if(wniosek.getTypWniosku().equals("08")) {
        	zalaczniki = wniosek.getZalacznikiDoWniosku();
        	it = zalaczniki.iterator();
        	while(it.hasNext()) {
        		zalacznik = (ZalacznikDoWniosku)it.next();
        		zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
        	}

        	keySet = zasilekCelowy.keySet();
        	for(it = keySet.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)zasilekCelowy.get(key);
        		if(value != null && value.equals("1")) {
        			zalacznik = new ZalacznikDoWniosku();  
        			zalacznik.setWniosek(wniosek);
        			zalacznik.setKod("ZCC");
        			zalacznik.setWartoscVarchar(key);
        			zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
        	// Custom purposes share code ZCC, with the value CELOWY_09 and the key in varchar2,
        	// which is the shape prepareEditWniosek expects.
        	Set keySet2 = zasilekCelowyInny.keySet();
        	for(it = keySet2.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)zasilekCelowyInny.get(key);
        		if(value != null && value.equals("1")) {
	            	zalacznik = new ZalacznikDoWniosku();  
	            	zalacznik.setWniosek(wniosek);
	            	zalacznik.setKod("ZCC");
	            	zalacznik.setWartoscVarchar("CELOWY_09");
	            	zalacznik.setWartoscVarchar2(key);
	            	zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
		}else if(wniosek.getTypWniosku().equals("07")) {	
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}
        	// Periodic benefit kinds are written as CEL_OKRESOWEGO rows with the marker OKRES and
        	// the kind in varchar2.
        	Set keySet2 = wniosekForm.getZasilekOkresowyRodzaj().keySet();
        	for(it = keySet2.iterator();it.hasNext();) {
        		key = (String)it.next();
        		value = (String)wniosekForm.getZasilekOkresowyRodzaj().get(key);
        		if(value != null && value.equals("1")) {
        			zalacznik = new ZalacznikDoWniosku(); 
        			zalacznik.setWniosek(wniosek);
        			zalacznik.setKod("CEL_OKRESOWEGO");
        			zalacznik.setWartoscVarchar("OKRES");        			
        			zalacznik.setWartoscVarchar2(key);        			
        			zalacznikDoWnioskuService.save(zalacznik);
        		}
        	}
      } else if(wniosek.getTypWniosku().equals("14")) {
    	  zalaczniki = wniosek.getZalacznikiDoWniosku();
    	  it = zalaczniki.iterator();
    	  while(it.hasNext()) {
    		  zalacznik = (ZalacznikDoWniosku)it.next();
    		  zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
    	  }

    	  // A UST row is always written for type 14, so the next edit page finds one and does not
    	  // throw.
    	  zalacznik = new ZalacznikDoWniosku(); 
    	  zalacznik.setKod("UST");
    	  zalacznik.setWniosek(wniosek);
    	  zalacznik.setWartoscVarchar(udzielenieSchronienia);
    	  zalacznikDoWnioskuService.save(zalacznik);

    	  for(keySet = skierowanie.keySet(), it = keySet.iterator();it.hasNext();) {
              key=(String)it.next();
    		  value = (String)skierowanie.get(key);
    		  if("1".equals(value)) {
    			  zalacznik = new ZalacznikDoWniosku(); 
    			  zalacznik.setWniosek(wniosek);
    			  zalacznik.setKod("SCH_ID_OS");
    			  Osoba osoba =  (klientService.findById(Integer.valueOf(key)));
                  zalacznik.setOsoba(osoba);
    			  zalacznikDoWnioskuService.save(zalacznik);
    		  }
    	  }

    		  Integer idOrzeczenia = null;
    		  // The ruling follows the same rule as in addWniosek: no id means no row, and an
    		  // unknown id throws.
    		  try{
    			  idOrzeczenia = new Integer(wniosekForm.getOrzeczenieId2());
    		  }catch(Exception e){}
    		  if(idOrzeczenia != null){
    			  OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idOrzeczenia);
    			  if(ows == null ){
    				  throw new Exception("Jest numer ale brak wyroku w bazie");
    			  }
    			  ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
    			  zal.setKod("SCHR_ORZECZ");
    			  zal.setWniosek(wniosek);
    			  zal.setWartoscInteger(idOrzeczenia);
    			  zalacznikDoWnioskuService.save(zal);
    		  }
    	}else if(wniosek.getTypWniosku().equals("p07")) {	 // PIECZA USAMODZIELNIENIE
     	 // The program check runs before any removal. An application without programs therefore
     	 // keeps its old attachments, although its fields were already saved above, and the user
     	 // returns to the list with wniosek.brakIPRU.error.
     	 try {
     	 	 wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
          }catch (Exception e) {
         	ActionMessages errors = new ActionMessages();
         	errors.add("wniosek.brakIPRU.error", new ActionMessage("wniosek.brakIPRU.error"));
         	saveErrors(request, errors);
         	return mapping.findForward("listaWnioskow");
          }
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()){
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}
     	 Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
          ZalacznikDoWniosku zalacznikDoWniosku = null;
          // Defaults to the application's person. A checked recipient replaces it, and the last
          // one visited wins.
          Osoba osoba = wniosek.getOsobaByIdOsoby();
          Osoba kej = null;
          Set keySet2 = wniosekForm.getZaznaczonyOdbiorca6().keySet();
          for(it = keySet2.iterator();it.hasNext();) {
          	key = (String)it.next();
          	value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
          	if(value != null && value.equals("1")) {
          		osoba = (klientService.findById(new Integer(key)));
          	}
          }
        	keySet = zasilekUsam.keySet();
        	it = keySet.iterator();
        	// pierwszy zalacznik wskazuje IPRU osoby
        	zalacznikDoWniosku = new ZalacznikDoWniosku();
        	zalacznikDoWniosku.setKod("USAM_NAUK");
        	zalacznikDoWniosku.setWniosek(wniosek);
        	zalacznikDoWniosku.setOsoba(osoba);
        	// The program id is read from the application's own person, which the check above
        	// ensured has at least one program.
        	IPrUsamodzielniania ipru = (IPrUsamodzielniania)wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
        	zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
        	zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
        	zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        	while(it.hasNext()) {
        		key = (String)it.next();
        		value = (String)zasilekUsam.get(key);
        		if(value != null && (value.equals("1") || value.equals("A") || value.equals("P") || value.equals("M")) ) {	
        			zalacznikDoWniosku = new ZalacznikDoWniosku();
        			zalacznikDoWniosku.setKod("USAM_NAUK");
        			zalacznikDoWniosku.setWniosek(wniosek);
        			zalacznikDoWniosku.setOsoba(osoba);
        			// Only "1" stores the key. Rows for "A", "P" and "M" have no varchar value in
        			// this branch.
        			if(value.equals("1"))
        				zalacznikDoWniosku.setWartoscVarchar(key);
        			zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        		}
        	}
        		 // Selected help kinds are collapsed into one USAM_POMOC row.
        		 if(wniosekForm.getRodzajPomocyUsm() != null &&wniosekForm.getRodzajPomocyUsm().size() >0){
        		 zalacznikDoWniosku = new ZalacznikDoWniosku();
             		zalacznikDoWniosku.setKod("USAM_POMOC");
             		zalacznikDoWniosku.setWniosek(wniosek);
             		zalacznikDoWniosku.setOsoba(osoba);
             		zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
             		zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        	 }
        }else if(wniosek.getTypWniosku().equals("z07")) {	   //RODZINY ZASTEPCZE USAMODZIELNIENIE          
      	 try {
      	 	 wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
           }catch (Exception e) {
          	ActionMessages errors = new ActionMessages();
          	errors.add("wniosek.brakIPRU.error", new ActionMessage("wniosek.brakIPRU.error"));
          	saveErrors(request, errors);
          	return mapping.findForward("listaWnioskow");
           }
 			zalaczniki = wniosek.getZalacznikiDoWniosku();
 			it = zalaczniki.iterator();
 			while(it.hasNext()){
 				zalacznik = (ZalacznikDoWniosku)it.next();
 				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
 			}
      	 Map zasilekUsam = wniosekForm.getZasilekUsamodzielnienie();
           ZalacznikDoWniosku zalacznikDoWniosku = null;
           Osoba osoba = wniosek.getOsobaByIdOsoby();
           Osoba kej = null;
           Set keySet2 = wniosekForm.getZaznaczonyOdbiorca6().keySet();
           for(it = keySet2.iterator();it.hasNext();) {
           	key = (String)it.next();
           	value = (String)wniosekForm.getZaznaczonyOdbiorca6().get(key);
           	if(value != null && value.equals("1")) {
           		osoba = (klientService.findById(new Integer(key)));
           	}
           }
         	keySet = zasilekUsam.keySet();
         	it = keySet.iterator();
         	// pierwszy zalacznik wskazuje IPRU osoby
         	zalacznikDoWniosku = new ZalacznikDoWniosku();
         	zalacznikDoWniosku.setKod("RZ_USAM");
         	zalacznikDoWniosku.setWniosek(wniosek);
         	zalacznikDoWniosku.setOsoba(osoba);
         	// As in p07, the program comes from the application's own person.
         	IPrUsamodzielniania ipru = (IPrUsamodzielniania)wniosek.getOsobaByIdOsoby().getProgramyUsamodzielnien().iterator().next();
         	zalacznikDoWniosku.setWartoscVarchar("IPRU_ID");
         	zalacznikDoWniosku.setWartoscVarchar2(ipru.getIdProgramu().toString());
         	zalacznikDoWnioskuService.save(zalacznikDoWniosku);
         	while(it.hasNext()) {
         		key = (String)it.next();
         		value = (String)zasilekUsam.get(key);
         		if(value != null && (value.equals("1") || value.equals("A") || value.equals("P") || value.equals("M")) ) {	
         			zalacznikDoWniosku = new ZalacznikDoWniosku();
         			zalacznikDoWniosku.setKod("RZ_USAM");
         			zalacznikDoWniosku.setWniosek(wniosek);
         			zalacznikDoWniosku.setOsoba(osoba);
         			if(value.equals("1")){
         				zalacznikDoWniosku.setWartoscVarchar(key);
         			}else {
         				// The letters map A to 1, P to 2 and M to 3, and then to their fixed
         				// codes. The default case leaves varchar unset, but the check above
         				// already admits only these letters.
         				int opcja = 0;
         				opcja = value.equals("A") ? 1 : opcja;
         				opcja = value.equals("P") ? 2 : opcja;
         				opcja = value.equals("M") ? 3 : opcja;
         				switch(opcja) {
         				case 1:
         					zalacznikDoWniosku.setWartoscVarchar("USM_AKAD_NADTYP");
         					break;
         				case 2:
         					zalacznikDoWniosku.setWartoscVarchar("USM_POKJ_NADTYP");
         					break;
         				case 3:
         					zalacznikDoWniosku.setWartoscVarchar("USM_MCHR_NADTYP");
         					break;
         				default:
         					break;
         				}
         			}
         			zalacznikDoWnioskuService.save(zalacznikDoWniosku);
         		}
         	}
         	if(wniosekForm.getRodzajPomocyUsm() != null &&wniosekForm.getRodzajPomocyUsm().size() >0){
        		 zalacznikDoWniosku = new ZalacznikDoWniosku();
             		zalacznikDoWniosku.setKod("RZ_RODZ_POMOC");
             		zalacznikDoWniosku.setWniosek(wniosek);
             		zalacznikDoWniosku.setOsoba(osoba);
             		zalacznikDoWniosku.setWartoscVarchar2(UsamodzielnienieRodzajPomocy.getRodzajePomocyZMapy(wniosekForm.getRodzajPomocyUsm()));
             		zalacznikDoWnioskuService.save(zalacznikDoWniosku);
        		 }
         	
      }else if(wniosek.getTypWniosku().equals("z04") || wniosek.getTypWniosku().equals("p04")) {
 			zalaczniki = wniosek.getZalacznikiDoWniosku();
 			it = zalaczniki.iterator();
 			while(it.hasNext()){
 				zalacznik = (ZalacznikDoWniosku)it.next();
 				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
 			}
        	Integer idRodzica = null;
        	Integer idOpiekuna = null;
        	Integer idOrzeczenia = null;

        	String podstSkierowania=wniosekForm.getPodstawaSkierowania();
        	// One object serves the three basis checks, and at most one of them matches.
        	ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
 			// Errors in the basis part are only logged, and the facility and date rows are still
 			// written.
 			try {
 				if("1".equals(podstSkierowania)){
 					idOrzeczenia = new Integer (wniosekForm.getOrzeczenieId());
 					OrzeczenieWyrokSadu ows = orzeczenieWyrokService.getById(idOrzeczenia);
 					if(ows == null ){
 						throw new Exception("Jest numer ale brak wyroku w bazie");}
 					zal.setKod("RZ_SKIER");
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("1");
 					zal.setWartoscInteger(idOrzeczenia);
 					zalacznikDoWnioskuService.save(zal);
 				}
 				if("2".equals(podstSkierowania)){
 					idRodzica = new Integer(wniosekForm.getRodzicId());
 					Osoba rodzic = klientService.findById(idRodzica);
 					if(rodzic == null ){
 						throw new Exception("Jest numer ale brak rodzica w bazie");}
 					zal.setOsoba(rodzic);
 					zal.setKod("RZ_SKIER");
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("2");
 					zal.setWartoscInteger(idRodzica);
 					zalacznikDoWnioskuService.save(zal);
 				}
 				if("3".equals(podstSkierowania)){
 					idOpiekuna = new Integer(wniosekForm.getOpiekunId());
 					Osoba opiekun = klientService.findById(idOpiekuna);
 					if(opiekun == null ){
 						throw new Exception("Jest numer ale brak opiekuna w bazie");}
 					zal.setKod("RZ_SKIER");
 					zal.setOsoba(opiekun);
 					zal.setWniosek(wniosek);
 					zal.setWartoscVarchar("3");
 					zal.setWartoscInteger(idOpiekuna);
 					zalacznikDoWnioskuService.save(zal);
 				}
 			}catch(NumberFormatException e) {
 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+ e.getMessage());
 			} catch(Exception e) {
 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+ e.getMessage());
 			}
        	Integer idPlacowki = null;
            try {
                try {
                    idPlacowki = new Integer (wniosekForm.getPlacowkaId());
                } catch(NumberFormatException e) {
                    log.error("Brak placowki !" + e.getMessage());
                }
                zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_PLACOW");
    			zal.setWniosek(wniosek);
    			// A non-numeric child id skips the RZ_PLACOW row through the outer catch. A
    			// non-numeric facility id only leaves the integer null.
    			Osoba dzieckoSkierowane = klientService.findById(new Integer(wniosekForm.getIdDziecka())); 
    			zal.setOsoba(dzieckoSkierowane);
    			zal.setWartoscInteger(idPlacowki);
    			zal.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
    			zal.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
    			// The mother-and-child flag is stored as 1 or 0, which prepareEditWniosek reads
    			// back with compareTo.
    			zal.setWartoscNumeric(wniosekForm.isCzyDomDlaMatekZMDziecmi()?new BigDecimal(1):new BigDecimal(0));
    			zalacznikDoWnioskuService.save(zal);
		    }catch(NumberFormatException e) {
		        log.error("Brak placowki !" + e.getMessage());
		    }
            // Date rows are written only when the referral date parses. Integer 0 holds the date
            // and status, and 1 holds the stay.
            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
        		zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_SKR_DAT");
    			zal.setWniosek(wniosek);
    			zal.setWartoscVarchar(wniosekForm.getDataSkierowania());
    			zal.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
    			zal.setWartoscInteger(0);
    			zalacznikDoWnioskuService.save(zal);
    			zal = new ZalacznikDoWniosku();
    			zal.setKod("RZ_SKR_DAT");
    			zal.setWartoscVarchar(wniosekForm.getPobytOd());
    			zal.setWartoscVarchar2(wniosekForm.getPobytDo());
    			zal.setWniosek(wniosek);
    			zal.setWartoscInteger(1);
    			zalacznikDoWnioskuService.save(zal); 
        		
        	}
	
		} else if(wniosek.getTypWniosku().equals("z05") || wniosek.getTypWniosku().equals("p05")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku(); 
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
        	Integer idRodzica = null;
        	Integer idOpiekuna = null;
        	Integer idDziecka2 = null;
        	Integer idOrzeczenia = null;

        	String podstSkierowania=wniosekForm.getPodstawaSkierowania();
	            ZalacznikDoWniosku zal = new ZalacznikDoWniosku();
	 			try {
	 				// Basis 1 links only the child from getIdDziecka2, with no existence check and
	 				// no integer value.
	 				if("1".equals(podstSkierowania)){
	 					zal.setKod("RZ_SKR_KROT");
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("1");
	 					idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
	 					Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
	 					zal.setOsoba(dzieckoSkierowane);
	 					zal.setWniosek(wniosek);
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 				// Bases 2 and 3 check that the parent or guardian exists, then link the child
	 				// and store the parent or guardian id.
	 				if("2".equals(podstSkierowania)){
	 					idRodzica = new Integer(wniosekForm.getRodzicId());
	 					Osoba rodzic = klientService.findById(idRodzica);
	 					if(rodzic == null ){
	 						throw new Exception("Jest numer ale brak rodzica w bazie");}
	                    idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
						Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
						zal.setOsoba(dzieckoSkierowane);
	 					zal.setKod("RZ_SKR_KROT");
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("2");
	 					zal.setWartoscInteger(idRodzica);
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 				if("3".equals(podstSkierowania)){
	 					idOpiekuna = new Integer(wniosekForm.getOpiekunId());
	 					Osoba opiekun = klientService.findById(idOpiekuna);
	 					if(opiekun == null ){
	 						throw new Exception("Jest numer ale brak opiekuna w bazie");}
	 					zal.setKod("RZ_SKR_KROT");
	                    idDziecka2 = new Integer(wniosekForm.getIdDziecka2());
						Osoba dzieckoSkierowane = klientService.findById(idDziecka2);
						zal.setOsoba(dzieckoSkierowane);
	 					zal.setWniosek(wniosek);
	 					zal.setWartoscVarchar("3");
	 					zal.setWartoscInteger(idOpiekuna);
	 					zalacznikDoWnioskuService.save(zal);
	 				}
	 			}catch(NumberFormatException e) {
	 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki"+ e.getMessage());
	 			} catch(Exception e) {
	 				log.error("Brak podstawy skierowania do plac\u010f\u017c\u02ddwki (obiektu w bazie)"+ e.getMessage());
	 			}
	        	Integer idPlacowki = null;
	            try {
	                try {
	                    idPlacowki = new Integer (wniosekForm.getPlacowkaId());
	                } catch(NumberFormatException e) {
	                    log.error("Brak placowki !" + e.getMessage());
	                }
	                zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_PLACOW");
	    			zal.setWniosek(wniosek);
	    			Osoba dzieckoSkierowane = klientService.findById(new Integer(wniosekForm.getIdDziecka())); 
	    			zal.setOsoba(dzieckoSkierowane);
	    			zal.setWartoscInteger(idPlacowki);
	    			zal.setWartoscVarchar(wniosekForm.getPlanowanaDataUmieszczenia());
	    			zal.setWartoscVarchar2(wniosekForm.getPlanowanyOkresPobytuMiesiace());
	    			zal.setWartoscNumeric(wniosekForm.isCzyDomDlaMatekZMDziecmi()?new BigDecimal(1):new BigDecimal(0));
	    			zalacznikDoWnioskuService.save(zal);
			    }catch(NumberFormatException e) {
			        log.error("Brak placowki !" + e.getMessage());
			    }
	            if(DateUtils.isDate(wniosekForm.getDataSkierowania())){
	        		zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_SKR_DAT");
	    			zal.setWniosek(wniosek);
	    			zal.setWartoscVarchar(wniosekForm.getDataSkierowania());
	    			zal.setWartoscVarchar2(wniosekForm.getStatusSkierowania());
	    			zal.setWartoscInteger(0);
	    			zalacznikDoWnioskuService.save(zal);
	    			zal = new ZalacznikDoWniosku();
	    			zal.setKod("RZ_SKR_DAT");
	    			// The stay dates use the second pair of fields, which prepareEditWniosek fills
	    			// for z05 and p05.
	    			zal.setWartoscVarchar(wniosekForm.getPobyt2Od());
	    			zal.setWartoscVarchar2(wniosekForm.getPobyt2Do());
	    			zal.setWniosek(wniosek);
	    			zal.setWartoscInteger(1);
	    			zalacznikDoWnioskuService.save(zal); 
	        		
	        	}
		} else if(wniosek.getTypWniosku().equals("z03")) {
			zalaczniki = wniosek.getZalacznikiDoWniosku();
			it = zalaczniki.iterator();
			while(it.hasNext()) {
				zalacznik = (ZalacznikDoWniosku)it.next();
				zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
			}

			ZalacznikDoWniosku zalacznikDoWniosku = null;
			Osoba osoba = null;
			keySet = zaznaczonyOdbiorca2.keySet();
			for(it = keySet.iterator();it.hasNext();) {
				key = (String)it.next();
				value = (String)zaznaczonyOdbiorca2.get(key);
				if(value != null && value.equals("1")) {
					zalacznikDoWniosku = new ZalacznikDoWniosku();  
					if(typPomocy.get(key) == null || ((String)typPomocy.get(key)).length() == 0 ) {
						log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
						throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
					}
					osoba = (klientService.findById(Integer.valueOf(key)));
					zalacznikDoWniosku.setKod("RZ");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocy.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
				}
			}
		} else if(wniosek.getTypWniosku().equals("p11")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
            	zalacznik = (ZalacznikDoWniosku)it.next();
            	zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca8.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorca8.get(key);
            	if(value != null && value.equals("1")) {
            		zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    if(typPomocy2.get(key) == null || ((String)typPomocy2.get(key)).length() == 0 ) {
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
    				osoba = (klientService.findById(Integer.valueOf(key)));
            		zalacznikDoWniosku.setKod("MSZK_RMNT_INN");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocy2.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            	}
            }
	    }else if(wniosek.getTypWniosku().equals("p03") ) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
            	zalacznik = (ZalacznikDoWniosku)it.next();
            	zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorcaP2.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorcaP2.get(key);
            	if(value != null && value.equals("1")) {
            		zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    if(typPomocyP.get(key) == null || ((String)typPomocyP.get(key)).length() == 0 ) {
                        log.error("nie wybrano typu pomocy dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                        throw new Exception("nie wybrano typu posilku dla osoby o id: "+key+" nie moge zapisac zalacznika do wniosku");
                    }
    				osoba = (klientService.findById(Integer.valueOf(key)));
            		zalacznikDoWniosku.setKod("RZ");
					zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar((String)typPomocyP.get(key));
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
            	}
            }
		} else if(wniosek.getTypWniosku().equals("z09")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }

    		ZalacznikDoWniosku zalacznikDoWniosku = null;
    		Osoba osoba = null;
            keySet = zaznaczonyOdbiorca9.keySet();
            // Attachments are merged per person id. The keys are not sorted here, so a prefixed
            // key may arrive before its plain id and create the entry first.
            HashMap zalaczniki2 = new HashMap();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
            	value = (String)zaznaczonyOdbiorca9.get(key);
            	if(value != null && value.equals("1")) {
            		// A numeric key fills in the person, the code and the CUDZOZIEMIEC value on
            		// that person's entry.
            		if(NumberUtils.isInt(key)) {	// cudzoziemiec z rodziny
            			if(zalaczniki2.get(key) != null) {
            				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
            			} else {
            				zalacznikDoWniosku = new ZalacznikDoWniosku();  
            			}
        				osoba = (klientService.findById(Integer.valueOf(key)));
        				zalacznikDoWniosku.setOsoba(osoba);
        				zalacznikDoWniosku.setKod("RZ");
        		        zalacznikDoWniosku.setWniosek(wniosek);	
        		        zalacznikDoWniosku.setWartoscVarchar("CUDZOZIEMIEC");
        		        zalaczniki2.put(key, zalacznikDoWniosku);
            		} else {					// cudzoziemiec istnieje w gr.
            			// Prefixes are put in front of varchar2. Keys "cs12" then "cp12" give
            			// person 12 the value "cpcs".
            			if(zalaczniki2.get(key.substring(2)) != null) {
            				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(2));
            			} else {
            				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
            			}
    		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
    		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2)+zalacznikDoWniosku.getWartoscVarchar2());
    		            } else {
    		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
    		            }
    		            zalaczniki2.put(key.substring(2), zalacznikDoWniosku);
            		}
            	}
            }
    	            
            Iterator it2 = zalaczniki2.values().iterator();
            while(it2.hasNext()) {
            	ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it2.next();
            	// Only entries that received both a code and a person are saved. An entry built
            	// from prefixed keys alone, with no matching plain id, is dropped.
            	if(zdw.getKod() != null && zdw.getOsoba() != null) {
            		zalacznikDoWnioskuService.save(zdw);
            	}
            }
		} else if(wniosek.getTypWniosku().equals("z02") || wniosek.getTypWniosku().equals("p02")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca1.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca1.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar("RZ_JEDN_PRZYJM");
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z01") || wniosek.getTypWniosku().equals("p01")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            Map zaznaczonyOdbiorca5 = wniosekForm.getZaznaczonyOdbiorca5();
            keySet = zaznaczonyOdbiorca5.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca5.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("DZIEC_UM_RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					// The child id is stored both as the person and as text. prepareEditWniosek
					// reads back the text form.
					zalacznikDoWniosku.setWartoscVarchar(key);
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z08")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            keySet = zaznaczonyOdbiorca4.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca4.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
	            	// For z08 the key itself is the stored value, and no person is linked.
	            	zalacznikDoWniosku.setWartoscVarchar(key);
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("p10")) {
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()) {
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
            
            ZalacznikDoWniosku zalacznikDoWniosku = null;
            Osoba osoba = null;
            keySet = zaznaczonyOdbiorca7.keySet();
            for(it = keySet.iterator();it.hasNext();) {
            	key = (String)it.next();
	            value = (String)zaznaczonyOdbiorca7.get(key);
	            if(value != null && value.equals("1")) {
	            	zalacznikDoWniosku = new ZalacznikDoWniosku();  
	            	osoba = (klientService.findById(Integer.valueOf(key)));
	            	zalacznikDoWniosku.setKod("RZ");
	            	zalacznikDoWniosku.setWniosek(wniosek);
					zalacznikDoWniosku.setOsoba(osoba);
					zalacznikDoWniosku.setWartoscVarchar("WYPOCZYNEK_PIECZA");
					zalacznikDoWnioskuService.save(zalacznikDoWniosku);
	            }
            }
		} else if(wniosek.getTypWniosku().equals("z06")) {
                zalaczniki = wniosek.getZalacznikiDoWniosku();
                it = zalaczniki.iterator();
                while(it.hasNext()) {
                        zalacznik = (ZalacznikDoWniosku)it.next();
                        zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
                }

                ZalacznikDoWniosku zalacznikDoWniosku = null;
                Osoba osoba = null;
                keySet = zaznaczonyOdbiorca3.keySet();
                // Entries are merged per person as in z09, with one-character prefixes for
                // old-style forms and two-character prefixes for new ones. The filter after the
                // loop drops entries without a person.
                HashMap zalaczniki2 = new HashMap();
                for(it = keySet.iterator();it.hasNext();) {
                	key = (String)it.next();
                    value = (String)zaznaczonyOdbiorca3.get(key);
                    if(value != null && value.equals("1")) {
                    	if(wniosekForm.isStaryWniosekUchodzca()){
                    		if(NumberUtils.isInt(key)) {
                    			if(zalaczniki2.get(key) != null) {
                    				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
                    			} else {
                    				zalacznikDoWniosku = new ZalacznikDoWniosku();  
                    			}
                				osoba = (klientService.findById(Integer.valueOf(key)));
                				zalacznikDoWniosku.setOsoba(osoba);
                				zalacznikDoWniosku.setKod("RZ");
                		        zalacznikDoWniosku.setWniosek(wniosek);	
                		        zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
                		        zalaczniki2.put(key, zalacznikDoWniosku);
                    		} else {					// cudzoziemiec istnieje w gr.
                    			// Old-style keys drop one character to find the person id. For
                    			// example, "p7" adds "p" to person 7.
                    			if(zalaczniki2.get(key.substring(1)) != null) {
                    				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(1));
                    			} else {
                    				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
                    			}
            		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
            		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1)+zalacznikDoWniosku.getWartoscVarchar2());
            		            } else {
            		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 1));
            		            }
            		            zalaczniki2.put(key.substring(1), zalacznikDoWniosku);
                    		}
                    	} else {
                        System.out.println(" klucz "+key+" kod "+"RZ_ZMIANY");
                    	if(NumberUtils.isInt(key)) {	// cudzoziemiec z rodziny
                			if(zalaczniki2.get(key) != null) {
                				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key);
                			} else {
                				zalacznikDoWniosku = new ZalacznikDoWniosku();  
                			}
            				osoba = (klientService.findById(Integer.valueOf(key)));
            				zalacznikDoWniosku.setOsoba(osoba);
            				zalacznikDoWniosku.setKod("RZ_ZMIANY");
            		        zalacznikDoWniosku.setWniosek(wniosek);	
            		        zalacznikDoWniosku.setWartoscVarchar("RZ_UCHO");
            		        zalaczniki2.put(key, zalacznikDoWniosku);
                		} else {					// cudzoziemiec istnieje w gr.
                			if(zalaczniki2.get(key.substring(2)) != null) {
                				zalacznikDoWniosku = (ZalacznikDoWniosku)zalaczniki2.get(key.substring(2));
                			} else {
                				zalacznikDoWniosku = new ZalacznikDoWniosku(); 
                			}
        		            if(zalacznikDoWniosku.getWartoscVarchar2() != null) {
        		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2)+zalacznikDoWniosku.getWartoscVarchar2());
        		            } else {
        		            	zalacznikDoWniosku.setWartoscVarchar2(key.substring(0, 2));
        		            }
        		            zalaczniki2.put(key.substring(2), zalacznikDoWniosku);
        		            System.out.println(" key "+key.substring(2));
                		}
                    	}
                    }
                }
               			
                Iterator it2 = zalaczniki2.values().iterator();
                while(it2.hasNext()) {
                	ZalacznikDoWniosku zdw = (ZalacznikDoWniosku)it2.next();
                	if(zdw.getKod() != null && zdw.getOsoba() != null) {
                		zalacznikDoWnioskuService.save(zdw);
                	}
                }
		} else {
            // Types without rows of their own, and applications whose typWniosku was emptied
            // above, only lose their attachments here before the shared rows are written.
            zalaczniki = wniosek.getZalacznikiDoWniosku();
            it = zalaczniki.iterator();
            while(it.hasNext()){
                zalacznik = (ZalacznikDoWniosku)it.next();
                zalacznikDoWnioskuService.remove(zalacznik.getId().toString());
            }
		}
			//---------------------------------------------------------------------------------
			//Create dokument attachments
            Map kodDokumentu = wniosekForm.getKodDokumentu();
            // Document rows are rebuilt from the form maps in the same way as in addWniosek.
            Map numerDokumentu = wniosekForm.getNumerDokumentu();
            keySet = kodDokumentu.keySet();
            it = keySet.iterator();
            String yes = "1";
            while(it.hasNext()) {
            	key = (String)it.next();
            	value = (String)kodDokumentu.get(key);
            	if(yes.equals(value)) {
            		zalacznik = new ZalacznikDoWniosku();
            	    zalacznik.setKod("DOK");	// ustalony kod na sztywno
            	    zalacznik.setWartoscVarchar(key);
            	    zalacznik.setWniosek(wniosek);
            	    value = (String)numerDokumentu.get(key);
            	    if(value != null && value.length() > 0) {
            	    	zalacznik.setWartoscVarchar2(value);
            	    }
            	    zalacznikDoWnioskuService.save(zalacznik);
            	}
            }
        int ileCzlonkow=1;
        boolean czyPcpr=false;
        DaneUzytkownika du=null;
        try{
        		Grupa grupa=(Grupa)request.getSession().getAttribute("grupa");
                du=(DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
        		czyPcpr= grupa!=null&&grupa.getZastepcza()!=null&&1==grupa.getZastepcza().shortValue();
        }catch (Exception e) {
        	du=null;
			czyPcpr=false;
		}
		// With the update flag set, the size is counted again from the family of the application's
		// person. Without it, the session client's family goes to the overload that first looks
		// for an IL_OS_RODZINA row in the application's attachment set.
		if(wniosekForm.isUaktualnienieIlosciCzlonkowRodziny()){
	        ileCzlonkow=findIloscCzlonkowRodziny(wniosek.getOsobaByIdOsoby(),czyPcpr,du);
		}else{
	        Integer idKlienta=(Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
	        Osoba aktualnaOsoba=klientService.findById(idKlienta);
	        Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);
	        ileCzlonkow=findIloscCzlonkowRodziny(rodzina, du, czyPcpr,wniosek);
		}
        // One new IL_OS_RODZINA row carries the chosen size.
        ZalacznikDoWniosku zalacznikDoWnioskuIlosOsob = new ZalacznikDoWniosku();
        zalacznikDoWnioskuIlosOsob.setWniosek(wniosek);
        zalacznikDoWnioskuIlosOsob.setKod("IL_OS_RODZINA");
        zalacznikDoWnioskuIlosOsob.setWartoscInteger(ileCzlonkow);
        zalacznikDoWnioskuService.save(zalacznikDoWnioskuIlosOsob);
		}
        
        // Reached both after a full rebuild and when decisions prevented one. In the second case,
        // only the application's own fields were saved.
        return mapping.findForward("listaWnioskowAction");
}

	/**
	 * Lists one page of the client's applications. The client id comes from the idKlienta
	 * parameter, which is also stored in the session, or from the session when the parameter is
	 * absent. The page number, the total count for the group level and the ids of the biological
	 * children drive the service query. The page numbers and the result are stored in the session.
	 */
	public ActionForward listaWnioskow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception{
		HttpSession session = request.getSession();
		Integer idKlienta = null;
		String idKlientaReq = request.getParameter("idKlienta");
		// An unparsable parameter leaves idKlienta null and does not fall back to the session
		// value.
		if(idKlientaReq != null) {
			
			try {
				idKlienta = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlienta);
			}catch(Exception e) {
				
			}			
		}else {
			idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		}
		// klientPasek is refreshed only when the client exists.
		Osoba klientek = klientService.findById(idKlienta);
		if(klientek != null)
		session.setAttribute("klientPasek", klientek);
		int zastepcza = 0;
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
			
			// A missing pageNo means page 1. A non-numeric value throws NumberFormatException.
			String pageNoS = request.getParameter("pageNo");
			int pageNo = 1;
			if(pageNoS != null)
				pageNo = Integer.parseInt(pageNoS);
			// This is the offset of the first row. For example, page 3 starts at (3 - 1) * 10 =
			// 20.
			int from = (pageNo - 1) * 10;
	
			int liczbaWnioskow = 0 ;
			// The total is counted for this client at the group's level, with zastepcza passed as
			// it is. grupa must not be null here.
			liczbaWnioskow = wniosekService.count(idKlienta, grupa.getZastepcza());
			// This is ceiling division. 23 applications give 23 / 10 = 2, plus 1 for the
			// remainder, so 3 pages. 20 give 2 pages, and 0 give 0 pages and an empty page array.
			int pageCount = liczbaWnioskow/10;
			if(liczbaWnioskow%10 > 0)
				pageCount++;
			// pagesTab holds the numbers 1 to pageCount. For 3 pages it is {1, 2, 3}.
			int[] pagesTab = new int[pageCount];
			for(int i = 0; i < pageCount; i++)
				pagesTab[i] = i + 1;
			session.setAttribute("iloscStron", pagesTab);
			session.setAttribute("liczbaStron", new Integer(pageCount));
			session.setAttribute("actualPage", new Integer(pageNo));
			// The client is reloaded by id and must exist at this point. Its family supplies the
			// biological children.
			klientek = klientService.findById(klientek.getIdOsoby());
			Rodzina r = klientek.getRodzina();
			// The ids of the family's biological children go to the query as idLista.
			List<Osoba> l = klientRodzinaService.findOsobyByTyp(r, KlientService.TYPDZIECKOBIOLOGICZNE);
			Integer idDzieckaBiol = null;
			List<Integer> idLista = new ArrayList<Integer>();
			for (Iterator iterator = l.iterator(); iterator.hasNext();) {
				Osoba osoba = (Osoba) iterator.next();
				idLista.add(osoba.getIdOsoby());
			}
			List wnioski = null;
			// The group level picks the second Short passed to findWnioskiFrom. It is 1 for PCPR,
			// the level code for municipal or county foster care, and 0 otherwise, a null
			// zastepcza included.
			if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PCPR.intValue()){
				wnioski = wniosekService.findWnioskiFrom( from, 10, idKlienta, new Short("0"), new Short("1"),idLista);
			}else if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()){
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short(""+PrawaUtils.POZIOM_PIECZA_GMINA),idLista);
			}else if(grupa.getZastepcza() != null && grupa.getZastepcza().shortValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()){
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short(""+PrawaUtils.POZIOM_PIECZA_POWIAT),idLista);
			}else{
				wnioski = wniosekService.findWnioskiFrom(from, 10, idKlienta, new Short("0"),new Short("0"),idLista);
			}
			log.debug("rozmiar listy wnioskow: " + wnioski.size());
			// This page's applications replace the previous list in the session.
			session.setAttribute("wnioski",wnioski);
		return mapping.findForward("listaWnioskow");
	}

	/**
	 * Searches the session client's applications by number, kind, date range, archive flag and
	 * kind code, all read from a DynaValidatorForm, and stores the result in the session for the
	 * list page.
	 */
	public ActionForward searchWnioski(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
		HttpSession session = request.getSession();
		DynaValidatorForm dynaForm = (DynaValidatorForm)form;
		
		String numerWniosku = dynaForm.getString("numerWniosku");
		String rodzajWniosku = dynaForm.getString("rodzajWniosku");
		String dataOd = dynaForm.getString("dataOd");
		String dataDo = dynaForm.getString("dataDo");
		String czyArchiwum = dynaForm.getString("czyArchiwum");
		String zastepcza = dynaForm.getString("zastepcza");
		String kodRodzajuWnioskuTyp = dynaForm.getString("kodRodzajuWniosku");
		Integer idKlienta = (Integer)session.getAttribute("ID_KLIENTA_SESJA");
		Osoba model = klientService.findById(idKlienta);
		Date dataOdD = null;
		// An empty date field means no bound. A filled one is parsed with DateUtils.getDate.
		if(dataOd != null && dataOd.length() > 0)
			dataOdD = DateUtils.getDate(dataOd);
		Date dataDoD = null;
		if(dataDo != null && dataDo.length() > 0)
			dataDoD = DateUtils.getDate(dataDo);

		Osoba klient =  klientService.findById( idKlienta);
		Grupa grupa = (Grupa)request.getSession().getAttribute("grupa");
		List wnioski = null;
		// Group zastepcza 1 searches with Short 1, and anything else with 0. czyArchiwum goes
		// through new Short, so an empty or non-numeric value throws NumberFormatException. The
		// kind code is passed in two argument positions.
		if(grupa.getZastepcza() != null && grupa.getZastepcza() == 1)
			wnioski = wniosekService.findWnioski( numerWniosku, rodzajWniosku, dataOdD, dataDoD,klient, new Short(czyArchiwum), new Short("1"),kodRodzajuWnioskuTyp,kodRodzajuWnioskuTyp);
		else
			wnioski = wniosekService.findWnioski( numerWniosku, rodzajWniosku, dataOdD, dataDoD, klient, new Short(czyArchiwum), new Short("0"),kodRodzajuWnioskuTyp,kodRodzajuWnioskuTyp);
		session.setAttribute("wnioski",wnioski);
		// The paging attributes from listaWnioskow are removed, so they do not remain next to a
		// search result that has no pages.
		session.removeAttribute( "iloscStron");
		session.removeAttribute( "liczbaStron"); 
		return mapping.findForward("listaWnioskow");
	}

	/**
	 * Forwards to the dokumenty view without changing the form or the session.
	 */
	public ActionForward prepareDokumenty(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WniosekForm wniosekForm = (WniosekForm) form;
		return mapping.findForward("dokumenty");
	}

	/**
	 * Returns a forward built directly from a Velocity template path instead of a mapping name.
	 * Nothing is saved here.
	 */
	public ActionForward saveDokumenty(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return new ActionForward("/velocity/wniosek/dokumentyOk.vm");
	}

	/**
	 * Metoda przenosi wniosek do archiwum ("do") lub z archiwum ("z")
	 */
	public ActionForward przeniesDoZArchiwum(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
		String idWniosku = request.getParameter("idWniosku");
		String operation = request.getParameter("operation");
		
		// Both idWniosku and operation must be present, or the request fails with an exception.
		if(idWniosku != null && operation != null){
			Wniosek wniosek = wniosekService.findById(idWniosku);
			// Operation "do" sets czyArchiwum to 1 and "z" sets it to 0. Any other value throws
			// before anything is saved.
			if("do".equals(operation)){
				wniosek.setCzyArchiwum(new Short("1"));
				wniosekService.save(wniosek);
			}else if("z".equals(operation)){
				wniosek.setCzyArchiwum(new Short("0"));
				wniosekService.save(wniosek);
			}else{
				throw new Exception("niepoprawny parametr operation");
			}
			
		}else{
			throw new Exception("Niepoprawna liczba parametrow");
		}
		
		
		return mapping.findForward("listaWnioskowAction");
	}

	/**
	 * Metoda umorzenia sprawy
	 */
	public ActionForward umorzenieSprawy(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {		
		// idWniosku must be numeric, or new Integer throws NumberFormatException.
		Integer idWniosku=new Integer(request.getParameter("idWniosku"));
		// Only "true", ignoring case, discontinues the case. A missing or different value saves
		// nothing but still forwards to the list.
		boolean czyUmorzyc=new Boolean(request.getParameter("umorz")).booleanValue();
		if (czyUmorzyc) {
			// The parsed id is turned back into text for findById, so "007" is looked up as "7".
			Wniosek wn=wniosekService.findById(idWniosku.toString());
			// The status becomes WniosekOSkierowanie.SPRAWA_UMORZONA and the application is saved.
			// Its attachments stay as they are.
			wn.setStatusWnOSkr(WniosekOSkierowanie.SPRAWA_UMORZONA);
			wniosekService.save(wn);
		}
		return mapping.findForward("listaWnioskowAction");
	}

	public UmieszczenieRzService getUmieszczenieService() {
		return umieszczenieService;
	}

	public void setUmieszczenieService(UmieszczenieRzService umieszczenieService) {
		this.umieszczenieService = umieszczenieService;
	}
}
