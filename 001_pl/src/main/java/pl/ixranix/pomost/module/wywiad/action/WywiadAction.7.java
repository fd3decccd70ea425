package pl.ixranix.pomost.module.wywiad.action;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;

public class WywiadAction extends SecureDispatchAction {

	private WywiadService wywiadService;
	private KlientService klientService;
	private KlientRodzinaService klientRodzinaService;
	private SlownikService slownikService;
	private SlowoService slowoService;

	private PracownikService pracownikService;

	public ActionForward prepareEditWywiad(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Integer idWywiadu = null;
		HttpSession session = request.getSession();

		Integer idKlientaInt = null;
		// A client id in the request replaces the client stored in the session and refreshes the
		// header person; text that is not a number leaves the session as it was.
		String idKlientaReq = request.getParameter("idKlienta");
		if (idKlientaReq != null) {
			try {
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);

				Osoba klientPasek = klientService.findById(idKlientaInt);
				if (klientPasek != null) {
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e) {

			}
		}

		try {
			// A missing or non-numeric idWywiadu falls back to the id kept in the session from an
			// earlier request.
			idWywiadu = new Integer(request.getParameter("idWywiadu"));
		} catch (Exception e) {

		}
		if (idWywiadu == null) {
			idWywiadu = (Integer) request.getSession().getAttribute("idWywiadu");
		}
		request.getSession().setAttribute("newWywiad", "false");
		// Must run before the problems section, which reads listaPrzyczynWystapieniaOPomoc from
		// the session.
		putListaPrzyczynWystapieniaOPomocToSession(request.getSession());
		Wywiad wywiad = wywiadService.findById(idWywiadu);
		wywiadService.refresh(wywiad);
		Pracownik zalogowanyPracownik = (Pracownik) request.getSession()
				.getAttribute("logged");
		DaneUzytkownika daneOps = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");
		// A non-null message means the logged-in worker may not edit this interview; the user is
		// sent back to the list with that message and nothing is loaded into the form.
		ActionMessage permissionToEditActionMessage = checkPermissionToEdit(wywiad, zalogowanyPracownik, daneOps);
		if (permissionToEditActionMessage != null) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, permissionToEditActionMessage);
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		Set s = wywiad.getWywiadyOsoby();
		List al = new ArrayList(s);
		request.getSession().setAttribute("czlonkowie", al);
		request.getSession()
				.setAttribute(
						"wartoscHektara",
						new Double(
								ParametrySystemoweUtils
										.getDochodZHektara(DateUtils
												.getDataString(wywiad
														.getDataWywiadu()))));
		WywiadForm wywiadForm = (WywiadForm) form;
		Timestamp ts = new Timestamp(wywiad.getDataWywiadu().getTime());
		wywiadForm.setData(DateUtils.getDataString(new Date(ts.getTime())));

		// The form accepts the indexed setters below only while mutable; it is locked again before
		// prepare.
		wywiadForm.setMutable(true);
		// Sized for one more than the number of household members, because per-person indexes
		// below start at 1, not 0.
		wywiadForm.reset(s.size() + 1);
		wywiadForm.setWywiad(wywiad);
		wywiadForm.setJopsDataPomocy(DateUtils.getDataString((wywiad
				.getJopsDataPomocy())));
		wywiadForm.setJopsDataZgl(DateUtils.getDataString((wywiad
				.getJopsDataZgl())));

		wywiadForm.setData6(DateUtils.getDataString((wywiad.getData6())));

		if (wywiad.getDochodKryterium() != null) {
			wywiadForm.setKryteriumDochodowe(wywiad.getDochodKryterium()
					.toString());
		} else {
			wywiadForm.setKryteriumDochodowe(null);
		}
		if (wywiad.getHektary() != null) {
			wywiadForm.setHektary(wywiad.getHektary().toString());
		} else {
			wywiadForm.setHektary(null);
		}

		// Dictionary 52 holds the household-composition texts; a missing code or entry shows as an
		// empty text.
		try {
			String sklad = slowoService
					.findBySlownikAndKod(slownikService.findById("52"),
							wywiad.getKodSkladuRodziny()).getTekst();
			wywiadForm.setSkladRodzinyText(sklad);
		} catch (Exception e) {
			wywiadForm.setSkladRodzinyText("");
		}

		try {
			Osoba o = wywiad.getOsoba();
			if (o != null) {
				Integer id = o.getIdOsoby();
				request.setAttribute("idKlienta", id);
			} else {
				// With no person on the interview, the client from the session header is used; if
				// that is absent too, idKlienta is simply not set.
				o = (Osoba) request.getSession().getAttribute("klientPasek");
				Integer id = o.getIdOsoby();
				request.setAttribute("idKlienta", id);
			}
		} catch (Exception e) {

		}

		if (wywiad.getWniosek() != null) {
			wywiadForm.setIdWniosek(wywiad.getWniosek().getIdWniosku() + "");
		}
		if (wywiad.getHektary() != null) {
			wywiadForm.setHektary(wywiad.getHektary().toString());
		} else {
			wywiadForm.setHektary(null);
		}

		// DOKUMENT
		Set zalaczniki = wywiad.getZalacznikiDoWywiadu();
		Iterator itz = null;
		ZalacznikDoWywiadu zalacznik = null;
		if (zalaczniki != null && zalaczniki.size() > 0) {
			itz = zalaczniki.iterator();
			// Keyed by document code from DOK attachments: the first map flags the code as present
			// with "1", the second holds its number. A repeated code keeps the last attachment
			// seen.
			Map kodDokumentu = new HashMap();
			Map numerDokumentu = new HashMap();
			while (itz.hasNext()) {
				zalacznik = (ZalacznikDoWywiadu) itz.next();
				if ("DOK".equals(zalacznik.getKod())) {
					kodDokumentu.put(zalacznik.getWartoscVarchar(), "1");
					numerDokumentu.put(zalacznik.getWartoscVarchar(), zalacznik
							.getWartoscVarchar2());
				}
			}
			wywiadForm.setKodDokumentu(kodDokumentu);
			wywiadForm.setNumerDokumentu(numerDokumentu);
		}

		Iterator iter = s.iterator();
		int j = 1;
		while (iter.hasNext()) {

			WywiadOsoba wo = (WywiadOsoba) iter.next();

			wywiadForm.setKodPozycjiPracy(j, wo.getKodPozycjiNaRynkuPracy());
			wywiadForm.setKodZdrowia(j, wo.getKodStanuZdrowia());
			wywiadForm.setMiejscePracy(j, wo.getMiejscePracy());
			wywiadForm.setZawod(j, wo.getZawod());
			wywiadForm.setKodZawodu(j, wo.getKodZawodu());
			wywiadForm.setCzyZamieszkujeValue(j + "", wo.getCzyZamieszkuje());

			wywiadForm.setAdresInnyValue(j + "", wo.getAdresInny());
			wywiadForm.setStosunekValue(j + "", wo.getStosunek());
			wywiadForm.setUwagiValue(j + "", wo.getUwagi());

			if (wo.getWywiadyOsobyDochody() != null
					&& !wo.getWywiadyOsobyDochody().isEmpty()) {
				Iterator dochodyOsoby = wo.getWywiadyOsobyDochody().iterator();

				int i = 0;
				while (dochodyOsoby.hasNext()) {

					WywiadOsobaDochod wod = (WywiadOsobaDochod) dochodyOsoby
							.next();
					// Income rows are stored flat: person j's k-th income goes to slot j *
					// MAXILOSCZRODELDOCHODU + k. With MAXILOSCZRODELDOCHODU = 10, person 2's third
					// income (k = 2) lands in slot 22. Person numbering starts at 1, so slots
					// below MAXILOSCZRODELDOCHODU are never filled; more incomes than that per
					// person would spill into the next person's slots.
					wywiadForm.setKodZrodlaDochodu(j
							* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
							.getKodRodzajuDochodu());
					wywiadForm.setWartoscDochodu(j
							* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
							.getKwotaDochodu().toString());
					wywiadForm.setIdDochodu(
							j * WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
									.getIdDochodu().toString());
					// Only a flag value of 1 is copied, so the exclusion field stays unset for
					// included incomes.
					if (wod.getNieBrac() != null
							&& wod.getNieBrac().intValue() == 1) {
						wywiadForm.setBierz(j
								* WywiadForm.MAXILOSCZRODELDOCHODU + i, wod
								.getNieBrac().toString());
					}
					i++;
				}

			}
			j++;
		}

		// problemy
		wywiadForm.setKodPrzyczyny(new HashMap());
		Set problemy = wywiad.getWywiadyProblemy();
		if (problemy != null) {
			Iterator it = problemy.iterator();
			while (it.hasNext()) {
				WywiadProblemy wp = (WywiadProblemy) it.next();
				Iterator zeSlownika = ((List) request.getSession().getAttribute(
						"listaPrzyczynWystapieniaOPomoc")).iterator();
				// The position in the session dictionary list, counted from 1, is the form key; a
				// problem code marks its position with 8. Matching ignores case and surrounding
				// spaces.
				int i = 1;
				while (zeSlownika.hasNext()) {

					Slowo slowko = (Slowo) zeSlownika.next();

					if (slowko.getKod() != null
							&& wp.getKodRodzajuProblemu() != null
							&& slowko.getKod().trim().toUpperCase().equals(
									wp.getKodRodzajuProblemu().trim()
											.toUpperCase())) {
						wywiadForm.setKodPrzyczyny(i, 8); // wybrana

					}
					i++;
				}
			}
		}

		// pomoc ZRODLO
		wywiadForm.setPomocZrodlo(new HashMap());
		Set zrodlaPomocy = wywiad.getWywiadyInnaPomoc();
		if (zrodlaPomocy != null) {
			Iterator it = zrodlaPomocy.iterator();
			while (it.hasNext()) {
				WywiadInnaPomoc wip = (WywiadInnaPomoc) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODZRODLAPOMOCY"))
						.iterator();
				// Same position scheme as for problems, but against the application-wide
				// KODZRODLAPOMOCY list and with case-sensitive matching.
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& wip.getKodZrodlaPomocy() != null
							&& slowko.getKod().trim().equals(
									wip.getKodZrodlaPomocy().trim())) {
						wywiadForm.setPomocZrodlo(i, 8); // wybrana
					}
					i++;
				}
			}
		}

		// pomoc TYP
		wywiadForm.setPomocTyp(new HashMap());
		Set typyPomocy = wywiad.getWywiadyInnaPomoc();
		// The guard tests zrodlaPomocy, but both it and typyPomocy come from getWywiadyInnaPomoc,
		// so they are null together.
		if (zrodlaPomocy != null) {
			Iterator it = typyPomocy.iterator();
			while (it.hasNext()) {
				WywiadInnaPomoc wip = (WywiadInnaPomoc) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODTYPUPOMOCY"))
						.iterator();
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& wip.getKodTypuPomocy() != null
							&& slowko.getKod().trim().equals(
									wip.getKodTypuPomocy().trim())) {
						wywiadForm.setPomocTyp(i, 8); // wybrana
					}
					i++;
				}
			}
		}

		// WYDATKI
		wywiadForm.setTytulWydatku(new HashMap());
		Set tytulyWydatkow = wywiad.getWywiadyWydatki();
		if (tytulyWydatkow != null) {
			Iterator it = tytulyWydatkow.iterator();
			while (it.hasNext()) {
				WywiadWydatki ww = (WywiadWydatki) it.next();
				Iterator zeSlownika = ((List) request.getSession()
						.getServletContext().getAttribute("KODTYTULUWYDATKU"))
						.iterator();
				// Here the matched position receives the expense amount as text rather than the
				// marker 8.
				int i = 1;
				while (zeSlownika.hasNext()) {
					Slowo slowko = (Slowo) zeSlownika.next();
					if (slowko.getKod() != null
							&& ww.getKodRodzajuWydatku() != null
							&& slowko.getKod().trim().equals(
									ww.getKodRodzajuWydatku().trim())) {
						wywiadForm
								.setTytulWydatku(i, ww.getKwotaWydatku() + "");
					}
					i++;
				}
			}
		}

		// alimenty
		Iterator it = wywiad.getWywiadyOsobaAlimenty().iterator();
		// Only the first alimony record is shown on the form.
		if (it.hasNext()) {
			WywiadOsobaAliment woa = (WywiadOsobaAliment) it.next();
			wywiadForm.setIdOsobyA((woa.getWywiadOsoba()).getOsoba()
					.getIdOsoby());

			wywiadForm.setWysokoscA(woa.getWysokosc().toString());
			wywiadForm.setZalegleA(woa.getWysokoscZaleglych().toString());
			wywiadForm.setNaKogoA(woa.getNaKogo());

			wywiadForm.setDobrowolneSadA(woa.getDobrowolneSad() + "");
		}

		// placowki wsparcia
		Set placowkiWsparcia = wywiad.getWywiadyOsobyPlacowki();
		if (placowkiWsparcia != null && placowkiWsparcia.size() > 0) {
			Iterator itplW = placowkiWsparcia.iterator();
			while (itplW.hasNext()) {
				WywiadOsobaPlacowka wop = (WywiadOsobaPlacowka) itplW.next();
				// Support-facility entries are keyed by the person's id, so a second entry for the
				// same person overwrites the first.
				String idOsoby = wop.getWywiadOsoba().getOsoba().getIdOsoby()
						.toString();
				wywiadForm.setPlacowkaWsparciaValue(idOsoby, wop.getIdPobytu());
				wywiadForm.setPlacowkaWsparciaAdresValue(idOsoby, wop
						.getAdres());
				wywiadForm.setPlacowkaWsparciaCzasValue(idOsoby, wop
						.getOkresPobytu());
				try {
					// A missing facility-type code leaves that field empty.
					wywiadForm.setPlacowkaWsparciaRodzajValue(idOsoby,
							wop.getKodRodzajuPlacowki().trim());
				} catch (Exception e) {
				}

				wywiadForm.setPlacowkaWsparciaDataValue(idOsoby, wop
						.getDataZakonczenia());
			}
		}

		// zaklad karny
		if (wywiad.getWywiadOsobyZakladKarny() != null
				&& wywiad.getWywiadOsobyZakladKarny().size() > 0) {
			// Only the first prison-stay record is shown on the form.
			WywiadOsobaZakladk woz = (WywiadOsobaZakladk) wywiad
					.getWywiadOsobyZakladKarny().iterator().next();
			wywiadForm.setZakladKto(woz.getWywiadOsoba().getOsoba()
					.getIdOsoby().toString());
			wywiadForm.setZakladCzasPobytu(woz.getOkresPobytu());
			wywiadForm.setZakladTermin(DateUtils.getDataString(woz
					.getDataZakonczenia()));
			wywiadForm.setZakladAdres(woz.getAdres());
			wywiadForm.setZakladCzyPrzekazywane(woz.getCzyZarobkiRodzina()
					.intValue()
					+ "");
			if (woz.getWysokoscPrzekazywanych() != null) {
				wywiadForm.setZakladWysokosc(woz.getWysokoscPrzekazywanych()
						.toString());
			}
			wywiadForm.setZakladJakCzesto(woz.getJakCzestoPrzekazywane());
		}
		// PRACA
		Iterator iti = s.iterator();
		// Walks the same set iterator as earlier loops, so index i matches the j used for that
		// person above; this depends on the set keeping one iteration order between passes.
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			wywiadService.refresh(wo);
			if (wo.getWywiadyOsobyPraca() != null
					&& wo.getWywiadyOsobyPraca().size() > 0) {

				WywiadOsobaPraca wop = (WywiadOsobaPraca) wo
						.getWywiadyOsobyPraca().iterator().next();
				wywiadForm.setBezrobotny(i, "1");

				wywiadForm.setBezrobotnyKwalifikacje(i, wop
						.getKwalifikacje());
				wywiadForm
						.setBezrobotnyZarejestrowanyUp(i, wop.getZarejestrowanyUp());
				wywiadForm.setBezrobotnyZasilek(i, wop.getPobieraZasilek());
				wywiadForm.setBezrobotnyZasilekBrakPrawa(i, wop.getBrakPrawaZasilek());
				wywiadForm.setBezrobotnyZasilekOdkiedy(i, DateUtils
						.getDataString(wop.getOdKiedyZasilek()));
				wywiadForm
						.setBezrobotnyZasilekUtracil(i, wop.getUtracilPrawo());
				wywiadForm.setBezrobotnyZasilekUtracilKiedy(i, DateUtils
						.getDataString(wop.getOdKiedyUtracilPrawo()));
				// A missing benefit amount shows as an empty string.
				try {
					wywiadForm
							.setBezrobotnyZasilekWielkosc(i, wop
									.getWielkoscZasilku().toString());
				} catch (Exception e) {
					wywiadForm.setBezrobotnyZasilekWielkosc(i, "");
				}
			}
		}

		// CHORA
		iti = s.iterator();
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			// When the person has no illness record, a new one linked to that person is still put
			// on the form, so the form always has an object to bind at each index.
			WywiadOsobaSchorzenie wos = new WywiadOsobaSchorzenie();
			if (wo.getWywiadyOsobySchorzenia() != null
					&& wo.getWywiadyOsobySchorzenia().size() > 0) {
				wywiadForm.setChora(i, "1");
				wos = (WywiadOsobaSchorzenie) wo.getWywiadyOsobySchorzenia()
						.iterator().next();

				wywiadForm.setWosDataOrzeczenia(i, DateUtils
						.getDataString(wos.getDataOrzeczeniaOd()));
				wywiadForm.setWosDataOrzeczenia2(i, DateUtils
						.getDataString(wos.getDataOrzeczeniaDo()));
				wywiadForm.setWosTerminKolejnego(i, DateUtils
						.getDataString(wos.getTerminKolejnegoBadania()));

			} else {
				wos.setWywiadOsoba(wo);
				wywiadForm.setChora(i, "0");
			}

			wywiadForm.setWos(i, wos);
		}

		// UZALEZNIONA
		iti = s.iterator();
		for (int i = 1; i <= s.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) iti.next();
			// Same rule as for illness: a blank addiction record linked to the person stands in
			// when none exists.
			WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
			if (wo.getWywiadyOsobyUzaleznienia() != null
					&& wo.getWywiadyOsobyUzaleznienia().size() > 0) {
				wywiadForm.setUzalezniona(i, "1");

				wou = (WywiadOsobaUzaleznienie) wo
						.getWywiadyOsobyUzaleznienia().iterator().next();

				wywiadForm.setWouDataPodj(i, DateUtils.getDataString(wou
						.getDataPodjLecz()));

			} else {
				wou.setWywiadOsoba(wo);
				wywiadForm.setUzalezniona(i, "0");
			}

			wywiadForm.setWou(i, wou);
		}

		// niebieska
		if (wywiad.getWywiadNiebieska() != null) {
			WywiadNiebieska niebieska = wywiad.getWywiadNiebieska();
			wywiadForm.setWywiadNiebieska(niebieska);
		} else {
			// An empty record is given so the form fields can bind when the interview has none.
			wywiadForm.setWywiadNiebieska(new WywiadNiebieska());
		}
		if (wywiad.getCzyPomocJops() != null
				&& wywiad.getCzyPomocJops().shortValue() == 1) {
			wywiadForm.setCzyPomocJops("1");
		}

		// Household members, clients and guardians of the family, in the order the service returns
		// them.
		List<Osoba> opiekunowieICzlonkowie = new ArrayList(klientRodzinaService
				.findOsobyByTyp(wywiad.getRodzina(), KlientService.TYPOSOBYCZLONEK, 
						KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));
		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		wywiadForm.setMutable(false);
		prepare(request.getSession(), wywiadForm);

		request.getSession().setAttribute("osobaW", wywiad.getOsoba());

		Pracownik user = (Pracownik) request.getSession().getAttribute("logged");
		// The staff list is limited to the logged-in worker's branch.
		Integer filiaZalogowanego = user.getFilia();

		List listaPracownikow = pracownikService.findInFiliaAll(filiaZalogowanego);
		request.setAttribute("listaPracownikow", listaPracownikow);

		return mapping.findForward("editWywiadVm");
	}

}
