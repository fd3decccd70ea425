package pl.ixranix.pomost.module.wywiad.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.OrzeczenieWyrokSadu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.AdresService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OrzeczenieWyrokService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(WywiadAction.class);

	private WywiadService wywiadService;
	private KlientService klientService;
	private KlientRodzinaService klientRodzinaService;
	private SlownikService slownikService;
	private SlowoService slowoService;
	private AdresService adresService;

	private OrzeczenieWyrokService orzeczenieWyrokService;

	public ActionForward prepareAktualizujWywiad9 (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		this.prepareEditWywiad(mapping, form, request, response);

		WywiadForm wywiadForm = (WywiadForm) form;

		// zerowanie ID, aby zapis utworzyl nowy wywiad na podstawie wczytanego
		Wywiad wywiad = wywiadForm.getWywiad();

		Set<WywiadOsoba> lwod = wywiad.getWywiadyOsoby();
		wywiad.setIdWywiadu(null);
		wywiad.getWywiad9().setIdWywiadu(null);
		Set<WywiadWydatki> lswyd = wywiad.getWywiadyWydatki();

		// nullowe ID dla kazdego wydatku, aby zapisaly sie jako nowe
		for (Iterator<WywiadWydatki> it = lswyd.iterator(); it.hasNext();) {
			WywiadWydatki wydatki = it.next();

			wydatki.setIdWydatku(null);

		}

		// nullowe ID dla kazdej osoby wywiadu
		for (Iterator<WywiadOsoba> it = lwod.iterator(); it.hasNext();) {
			WywiadOsoba wos = it.next();

			wos.setIdOsobaWywiad(null);

		}

		wywiadForm.setWywiad9(wywiad.getWywiad9());

		wywiad.setIdWywiadu(null);

		Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));

		request.setAttribute("idAktualizowanego", idWywiadu);
		request.setAttribute("czyAktualka", true);

		return mapping.findForward("wywiad9vm");

	}

	public ActionForward removeProgramIntegracji(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String idWywiadu = request.getParameter("idWywiadu");

		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

		ProgramIntegracji pi = wywiadService.findProgramIntegracjiById(new Integer(idWywiadu));
		try {
		wywiadService.remove(pi);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}



		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}

	public ActionForward prepareAddProgramIntegracji (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(daneUzytkownika.getCzyComboAdres()!=null && daneUzytkownika.getCzyComboAdres() == 1) {

			List gminy = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Gminy"));
			List ulice = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Ulicy"));

			List miasta = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			// ustawiamy PO SESJI
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);
		}

		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setProgramIntegracji(new ProgramIntegracji());
		wywiadForm.setAdres(new Adres());

		return mapping.findForward("programIntegracjiVm");

	}

	public ActionForward saveProgramIntegracji(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm)form;

		ProgramIntegracji pi = wywiadForm.getProgramIntegracji();
		if(pi.getOsoba() == null) {
			Osoba klient = (Osoba)request.getSession().getAttribute("klientPasek");
			klient = klientService.findById(klient.getIdOsoby());
			pi.setOsoba(klient);
			pi.setRodzina(klient.getRodzina());
			pi.setPracownik((Pracownik)request.getSession().getAttribute("logged"));
			pi.setCzyAktualizacja("I");
		}

		Adres a = wywiadForm.getAdres();
		if(a!=null) {
			adresService.save(a);
			pi.setAdres(wywiadForm.getAdres());
		}
		wywiadService.save(pi);

		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}

	public ActionForward prepareEditProgramIntegracji (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		if(daneUzytkownika.getCzyComboAdres()!=null && daneUzytkownika.getCzyComboAdres() == 1) {

			List gminy = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Gminy"));
			List ulice = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Ulicy"));

			List miasta = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("KOD Miejscowosci"));

			// ustawiamy PO SESJI
			request.getSession().setAttribute("czyComboGminy", gminy);
			request.getSession().setAttribute("czyComboUlice", ulice);
			request.getSession().setAttribute("czyComboMiasta", miasta);
		}

		String idWywiadu = request.getParameter("idWywiadu");
		ProgramIntegracji pi = wywiadService.findProgramIntegracjiById(new Integer(idWywiadu));
		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setProgramIntegracji(pi);
		if(pi.getAdres()!=null) {
			wywiadForm.setAdres(pi.getAdres());
		} else {
			wywiadForm.setAdres(new Adres());
		}

		return mapping.findForward("programIntegracjiVm");

	}

	public ActionForward prepareAddNiebieskaKarta(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		WywiadForm wywiadForm = (WywiadForm) form;
		WywiadNiebieska blue = new WywiadNiebieska();

		String id = request.getParameter("idKlienta");
		Osoba klient = klientService.findById(new Integer(id));
		Rodzina rodzina = klient.getRodzina();
		blue.setRodzina(rodzina);

		wywiadForm.setWywiadNiebieska(blue);

		return mapping.findForward("editNiebieskaVm");
	}

	public ActionForward prepareEditNiebieskaKarta(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		DaneUzytkownika daneUzytkownika = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");

		String idWywiadu = request.getParameter("idWywiadu");
		WywiadNiebieska blue = wywiadService.findNiebieskaById(new Integer(idWywiadu));
		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setWywiadNiebieska(blue);

		return mapping.findForward("editNiebieskaVm");
	}


	public ActionForward removeNiebieskaKarta(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		String idWywiadu = request.getParameter("idWywiadu");

		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");

		WywiadNiebieska wn = wywiadService.findNiebieskaById(new Integer(idWywiadu));
		try {
			if (wn != null)
			wywiadService.remove(wn);
		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		if (wn != null) {
			log.info(pracownik.getLogin() +
					"- usunieto wywiad z dnia: " + wn.getDataWywiaduNiebieska() + " dla rodziny: " + wn.getRodzina().getNazwaRodziny());
		}

		return mapping.findForward("listaWywiadowAkcjaNoRedirect");
	}


	public ActionForward prepareAddWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		WywiadForm wywiadForm = (WywiadForm) form;

		Wywiad7 wywiad7 = new Wywiad7();
		wywiad7.setDataWywiadu(DateUtils.getAktualnaDataDate());

		// numer wywiadu z autonumeracji uzytkownika
		DaneUzytkownika du = (DaneUzytkownika)request.getSession().getAttribute("DANE_OPS");
		wywiad7.setNumer(du.getAutonumWywiadNumer());

		wywiadForm.setWywiad7(wywiad7);

		Osoba klient = (Osoba)request.getSession().getAttribute("klientPasek");
		klientService.refresh(klient);
		klient = klientService.findById(klient.getIdOsoby());

		Rodzina rodzina = klient.getRodzina();
		HashMap wywiad7osoby = new HashMap(); /* klucz: ID Osoby, wartosc: Wywiad7Osoba */
		HashMap wywiad7rodzenstwo = new HashMap(); /* klucz: ID Osoby * 10 + numer rodzenstwa */

		for (Iterator it = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina).iterator(); it.hasNext();) {
			Wywiad7Osoba w7o = new Wywiad7Osoba();

			Osoba os = (Osoba) it.next();

			w7o.setOsoba(os);
			w7o.setWywiad7(wywiad7);

			// osoby z rola "9" sa pomijane; brane sa tylko osoby z danymi dziecka
			if (os.getKodRoliWRodzineOk() != null)
			{

				if (!os.getKodRoliWRodzineOk().equals("9")) {

					if (os.getDaneDzieckaRz() != null)
					{

						wywiad7osoby.put(w7o.getOsoba().getIdOsoby().toString(), w7o);
						for (int i = 1; i < 10; i++) {
							Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
							w7r.setNumer(new Short("" + i));
							w7r.setWywiadOsoba(w7o);

							wywiad7rodzenstwo.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
							System.out.println("wrzucam pod " + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i));

						}

					}

				}

			} else {

				if (os.getDaneDzieckaRz() != null) {

					wywiad7osoby.put(w7o.getOsoba().getIdOsoby().toString(), w7o);
					for (int i = 1; i < 10; i++) {
						Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
						w7r.setNumer(new Short("" + i));
						w7r.setWywiadOsoba(w7o);

						wywiad7rodzenstwo.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
						System.out.println("wrzucam pod " + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i));
					}
				}
			}

		}

		request.getSession().setAttribute("integerek", new Integer(540));

		wywiadForm.setWywiad7osoby(wywiad7osoby);
		wywiadForm.setWywiad7rodzenstwo(wywiad7rodzenstwo);

		return mapping.findForward("wywiad7vm");
	}

	public ActionForward prepareEditWywiad7(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Integer idWywiadu = new Integer(request.getParameter("idWywiadu"));

		Wywiad7 wywiad7 = wywiadService.findWywiad7ById(idWywiadu);

		wywiadForm.reset(mapping, request);

		HashMap hm = new HashMap(); /* klucz: ID Osoby, wartosc: Wywiad7Osoba */
		HashMap hm2 = new HashMap(); /* klucz: ID Osoby * 10 + numer rodzenstwa */

		// istniejace rodzenstwo dostaje kolejne numery, reszta do 9 uzupelniana pustymi
		Set umieszczeni = wywiad7.getWywiadyOsoby();
		if (umieszczeni != null && umieszczeni.size() > 0) {
			for (Iterator it = umieszczeni.iterator(); it.hasNext();) {
				Wywiad7Osoba w7o = (Wywiad7Osoba) it.next();

				hm.put("" + w7o.getOsoba().getIdOsoby(), w7o);
				int i = 1;
				if (w7o.getRodzenstwoSet() != null && w7o.getRodzenstwoSet().size() > 0) {
					for (Iterator it2 = w7o.getRodzenstwoSet().iterator(); it2.hasNext();) {
						Wywiad7Rodzenstwo w7r = (Wywiad7Rodzenstwo) it2.next();

						hm2.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);
						i++;
					}
				}
				for (; i < 10; i++) {
					Wywiad7Rodzenstwo w7r = new Wywiad7Rodzenstwo();
					w7r.setNumer(new Short("" + i));
					w7r.setWywiadOsoba(w7o);
					hm2.put("" + (w7o.getOsoba().getIdOsoby().intValue() * 10 + i), w7r);

				}

			}
		}

		wywiadForm.setWywiad7osoby(hm);
		wywiadForm.setWywiad7rodzenstwo(hm2);
		wywiadForm.setWywiad7(wywiad7);

		return mapping.findForward("wywiad7vm");
	}


	public ActionForward prepareAddOswiadczenie(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		OrzeczenieWyrokSadu orzeczenie;

		Rodzina rr = null;
		WywiadForm wywiadForm = (WywiadForm) form;

		prepareAddWywiad(mapping, form, request, response);

		WywiadZastepcza wywiadZas = new WywiadZastepcza();

		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		Osoba klient = klientService.findById(idKlienta);
		request.setAttribute("osobaInfo", klient);

		// lista potencjalnych opiekunow: czlonkowie rodziny, klient i opiekunowie
		List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(klient.getRodzina(), KlientService.TYPOSOBYCZLONEK,
				KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));

		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		if (request.getSession().getAttribute("dzieciUmieszczone") != null) {

			ArrayList dzieci = (ArrayList) request.getSession().getAttribute("dzieciUmieszczone");

			for (int i = 0; i < dzieci.size(); i++) {
				WywiadOsobaDziecko wod = new WywiadOsobaDziecko();
				wod.setWywiadOsoba((WywiadOsoba) dzieci.get(i));
				WywiadOsoba wo = (WywiadOsoba) dzieci.get(i);

				// rodzina brana z pierwszego dziecka
				if (rr == null) {

					rr = wo.getOsoba().getRodzina();

				}

				orzeczenie = orzeczenieWyrokService.findLastByRodzinaAndDziecko(rr, wo.getOsoba());

				if (orzeczenie != null)

					wod.setDataOrzeczenia(orzeczenie.getDataUprawomocnienia());

				wywiadForm.setWywiadOsobaDziecko(((WywiadOsoba) dzieci.get(i)).getOsoba().getIdOsoby(), wod);
			}
		}

		request.getSession().setAttribute("editOrNot", "FALSE");

		request.getSession().setAttribute("rrrodzina", rr);

		wywiadForm.setWywiadZastepcza(wywiadZas);

		return mapping.findForward("oswiadczeniePiecza");
	}

	public ActionForward prepareAddZastepcza2(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Rodzina rr = null;
		WywiadForm wywiadForm = (WywiadForm) form;

		prepareAddWywiad(mapping, form, request, response);

		WywiadZastepcza wywiadZas = new WywiadZastepcza();

		Integer idKlienta = new Integer(request.getParameter("idKlienta"));
		Osoba klient = klientService.findById(idKlienta);
		request.setAttribute("osobaInfo", klient);

		// lista potencjalnych opiekunow: czlonkowie rodziny, klient i opiekunowie
		List<Osoba> opiekunowieICzlonkowie = new ArrayList<Osoba>(klientRodzinaService.findOsobyByTyp(klient.getRodzina(), KlientService.TYPOSOBYCZLONEK,
				KlientService.TYPOSOBYKLIENT, KlientService.TYPOPIEKUN));

		request.setAttribute("czlonkowieIOpiekunowie", opiekunowieICzlonkowie);

		if (request.getSession().getAttribute("dzieciUmieszczone") != null) {

			ArrayList dzieci = (ArrayList) request.getSession().getAttribute("dzieciUmieszczone");

			for (int i = 0; i < dzieci.size(); i++) {
				WywiadOsobaDziecko wod = new WywiadOsobaDziecko();
				wod.setWywiadOsoba((WywiadOsoba) dzieci.get(i));
				WywiadOsoba wo = (WywiadOsoba) dzieci.get(i);

				// rodzina brana z pierwszego dziecka
				if (rr == null) {

					rr = wo.getOsoba().getRodzina();

				}

				OrzeczenieWyrokSadu orzeczenie = orzeczenieWyrokService.findLastByRodzinaAndDziecko(rr, wo.getOsoba());

				if (orzeczenie != null)

					wod.setDataOrzeczenia(orzeczenie.getDataUprawomocnienia());

				wywiadForm.setWywiadOsobaDziecko(((WywiadOsoba) dzieci.get(i)).getOsoba().getIdOsoby(), wod);
			}
		}

		request.getSession().setAttribute("editOrNot", "FALSE");

		request.getSession().setAttribute("rrrodzina", rr);

		wywiadForm.setWywiadZastepcza(wywiadZas);

		return mapping.findForward("zastepczaVm2");
	}


}
