package pl.ixranix.pomost.module.klient.action;

import com.google.common.base.Strings;

import java.time.LocalDate;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sourceforge.stripes.action.Message;
import net.sourceforge.stripes.action.SimpleMessage;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.piecza.dao.UmieszczenieDAO;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.PrzyjetyRzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.rodzinyzastepcze.LiczbaDzieciRz;
import pl.ixranix.pomost.util.rodzinyzastepcze.RzPodstawaUmieszczenia;

/**
 * Akcja obsługujaca przyjętego do RZ
 */
public class DzieckoRzAction extends SecureDispatchAction {

	private static final Logger log = LoggerFactory
			.getLogger(DzieckoRzAction.class);

	private KlientService klientService;

	private KlientRodzinaService klientRodzinaService;

	private RodzinaService rodzinaService;
	
	private UmieszczenieDAO umieszczenieDAO;

	/**
	 * Przygotowanie nowego formularza dziecka RZ
	 */
	public ActionForward prepareAddDzieckoRz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrzyjetyRzForm przyjetyRzForm = (PrzyjetyRzForm) form;

		// The form is unlocked only for the reset and then locked again, so later population
		// happens on a read-only form.
		przyjetyRzForm.setMutable(true);
		przyjetyRzForm.reset(mapping, request);
		przyjetyRzForm.setMutable(false);
		
		String idRodziny = request.getParameter("idRodzinyZastepczej");
		
		if(!Strings.isNullOrEmpty(idRodziny)) {
			List<Message> messages = messages(request);
			Rodzina rodzina = rodzinaService.findById(Integer.valueOf(idRodziny));
			RodzinaZastepcza rodzinaZ = rodzina.getRodzinaZastepcza();
			if(rodzinaZ != null) {
				// A stored wiecejDzieci of 1 lifts the limit entirely. Otherwise the family-kind
				// code decides whether one more child fits, given the children placed as of today.
				boolean czyMoznaDodacDziecko = (Short.valueOf("1").equals(rodzinaZ.getWiecejDzieci())) ? true : RzPodstawaUmieszczenia.getLiczbaDzieci(rodzinaZ.getKodRodzRodziny()).czyMoznaUmiescicKolejneDziecko(umieszczenieDAO.liczbaAktualnieUmieszczonych(rodzina, LocalDate.now()));
				if(!czyMoznaDodacDziecko) {
					messages.add(new SimpleMessage("W rodzinie jest juz umieszczona maksymalna liczba dzieci. Jeżeli jest postanowienie, że można umieścić w rodzinie więcej dzieci, należy ten fakt odnotować w edycji rodziny."));
				}
			} else {
				messages.add(new SimpleMessage("Rodzina nie jest rodziną zastępczą, nie można w niej umieszczać\u00a0dzieci!"));
			}
			if(!messages.isEmpty()) {
				// Any message, whether the family is full or is not a foster family, stops the
				// add. The user is redirected back to the family panel with the messages passed on
				// through the flash scope parameter.
				return new ActionForward("/rodzina/PanelRodziny.action?listaOsob=&rodzina=" + idRodziny + flashScopeParam(request, true), true);
			}
			
		}
		
		
		// Brana jest pod uwagę aktualna jednostka OPS zalogowanego pracownika
		DaneUzytkownika du = (DaneUzytkownika) request.getSession()
				.getAttribute("DANE_OPS");
		// The defaults come from the OPS unit data held in the session, and they apply only when
		// the form has no value of its own.
		if (Strings.isNullOrEmpty(przyjetyRzForm.getWojewodztwo())) {
			przyjetyRzForm.setWojewodztwo(Strings.emptyToNull(du
					.getWojewodztwo()));
		}
		if (Strings.isNullOrEmpty(przyjetyRzForm.getTypMiejscowosci())) {
			przyjetyRzForm.setTypMiejscowosci(Strings.emptyToNull(du
					.getTypMiejscowosci()));
		}
		return mapping.findForward("dodajDzieckoRz");
	}

	public ActionForward dodajPrzyjmowanegoRz(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrzyjetyRzForm przyjetyForm = (PrzyjetyRzForm) form;
		String idRodzinyZastepczej = request
				.getParameter("idRodzinyZastepczej");

		// Wyczyszczenie formularza
		przyjetyForm.setMutable(true);
		przyjetyForm.reset(mapping, request);
		przyjetyForm.setMutable(false);
		// Ustawienie idRodziny w formularzu w celu jego zachowania do
		// zapisu/działań na rodzinie zastępczej
		przyjetyForm.setIdRodziny(idRodzinyZastepczej);
		// Domyślne kody roli w rodzinie
		przyjetyForm.setKodRoliWRodzine("91");
		przyjetyForm.setKodRoliWRodzineOk("2");

		// Konstruowanie nowego obiektu Osoba
		Osoba os = new Osoba();
		przyjetyForm.setOsoba(os);
		OsobaDzieckoRz osdrz = new OsobaDzieckoRz();
		os.setDaneDzieckaRz(osdrz);
		// Both worker references start as the logged-in worker from the session.
		os.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
		os.setPracownik2((Pracownik) request.getSession().getAttribute(
				"logged"));

		// Jeśli jest ustawiony idRodziny - wysylamy go dalej
		if (idRodzinyZastepczej != null && idRodzinyZastepczej.length() > 0) {
			// These request attributes are read by savePrzyjety within the same request.
			// redirectDziecko is taken from the attributes, not from the parameters.
			request.setAttribute("idRodzinyZastepczej", idRodzinyZastepczej);
			request.setAttribute("redirectDziecko", "true");
		}
		
		return mapping.findForward("dodawanieEdycjaPrzyjetyRz");
	}

	/**
	 * Przygotowanie formularza edycji przyjętego do RZ. Za parametr akcji
	 * powinien być przekazywany identyfikator przyjetego
	 */
	public ActionForward prepareEditPrzyjety(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PrzyjetyRzForm przyjetyForm = (PrzyjetyRzForm) form;

		przyjetyForm.setMutable(true);
		// Unlike the other reset calls, this one gets no mapping or request.
		przyjetyForm.reset(null, null);
		przyjetyForm.setMutable(false);

		przyjetyForm.setIdRodziny(request.getParameter("idRodzinyZastepczej"));

		final boolean bierzDane = Boolean.valueOf(request
				.getParameter("bierzDane"));
		request.setAttribute("bierzDane", bierzDane);

		boolean errorPrzyjety = false;
		try {
			// Ładowanie danych przyjętego do formularza
			Integer idPrzyjetego = Integer.valueOf(request
					.getParameter("idOsoby"));

			Osoba osPrzyjetaRz = klientService.findById(idPrzyjetego);

			// w przypadku dodawania dziecka tworzy sie nowe puste dane dziecka
			final boolean dodajDzieckoRz = Boolean.valueOf(request
					.getParameter("dodajDzieckoRz"));

			// When a child is being added, the family capacity is checked with the same rule as in
			// prepareAddDzieckoRz. A person whose family has no foster-family data skips the
			// check.
			if (dodajDzieckoRz) {
				// sprawdzenie czy w rodzinie zastepczej jest jeszcze wolne
				// miejsce dla kolejnego dziecka
				boolean bladDzieci = false;
				Rodzina r = osPrzyjetaRz.getRodzina();
				RodzinaZastepcza rz = r.getRodzinaZastepcza();
				if (rz != null) {
					int ileUmieszczonychDzieci = umieszczenieDAO
							.liczbaAktualnieUmieszczonych(r, LocalDate.now());
					String kodRodzajuRZ = rz.getKodRodzRodziny();
					// Any failure while copying the family's address leaves the form's location
					// fields as they were.
					try {
						Rodzina rodz = rz.getRodzina();
						String kodMiejcowosci = rodz.getTypMiejscowosci();
						String miejscowosc = rodz.getMiejscowosc();
						String woj = rodz.getWojewodztwo();
						przyjetyForm.setTypMiejscowosci(kodMiejcowosci);
						przyjetyForm.setMiejscowosc(miejscowosc);
						przyjetyForm.setWojewodztwo(woj);
					} catch (Exception e) {
					}

					LiczbaDzieciRz ldrz = RzPodstawaUmieszczenia
							.getLiczbaDzieci(kodRodzajuRZ);
					boolean czymoznadodacdziecko = (rz.getWiecejDzieci() != null && rz
							.getWiecejDzieci().equals((short) 1)) ? true : ldrz
							.czyMoznaUmiescicKolejneDziecko(ileUmieszczonychDzieci);
					if (!czymoznadodacdziecko) {
						bladDzieci = true;
					}
				}
				if (bladDzieci) {
					List<Message> messages = messages(request);
					messages.add(new SimpleMessage("W rodzinie jest juz umieszczona maksymalna liczba dzieci. Jeżeli jest postanowienie, że można umieścić w rodzinie więcej dzieci, należy ten fakt odnotować w edycji rodziny."));
					
					return new ActionForward("/rodzina/PanelRodziny.action?listaOsob="
							+ "&rodzina=" + przyjetyForm.getIdRodziny() + flashScopeParam(request, true), true);
				}

				// The person's existing child data is replaced by an empty record, so the form
				// starts blank. The "przekaz" attribute marks this path.
				OsobaDzieckoRz orz = new OsobaDzieckoRz();
				osPrzyjetaRz.setDaneDzieckaRz(orz);
				request.setAttribute("przekaz", "true");
			}

			// The form holds a copy of the person. Its properties are then filled from the loaded
			// entity. Child-data properties are copied second, so they overwrite any same-named
			// person properties.
			Osoba osCopy = new Osoba(osPrzyjetaRz);
			przyjetyForm.setOsoba(osCopy);
			BeanUtils.copyProperties(przyjetyForm, osPrzyjetaRz);
			if (osPrzyjetaRz != null
					&& osPrzyjetaRz.getDaneDzieckaRz() != null) {
				BeanUtils.copyProperties(przyjetyForm,
						osPrzyjetaRz.getDaneDzieckaRz());
			}

			// The flags are stored as short 0/1. Only an explicit 0 means false, and null counts
			// as true. For example, a null czyOjciecZnany shows the father as known.
			boolean ojciecZnany = true;
			if (osPrzyjetaRz != null
					&& osPrzyjetaRz.getDaneDzieckaRz() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZnany() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZnany() == 0)
				ojciecZnany = false;
			przyjetyForm.setOjciecZnany(ojciecZnany);

			if (osPrzyjetaRz != null && osPrzyjetaRz.getPlec() != null)
				przyjetyForm.setPlec(osPrzyjetaRz.getPlec().toString());

			boolean matkaZyje = true;
			if (osPrzyjetaRz != null 
					&& osPrzyjetaRz.getDaneDzieckaRz() != null 
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyMatkaZyje() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyMatkaZyje() == 0)
				matkaZyje = false;
			przyjetyForm.setMatkaZyje(matkaZyje);
			
			boolean ojciecZyje = true;
			if (osPrzyjetaRz != null 
					&& osPrzyjetaRz.getDaneDzieckaRz() != null 
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZyje() != null
					&& osPrzyjetaRz.getDaneDzieckaRz().getCzyOjciecZyje() == 0)
				ojciecZyje = false;
			przyjetyForm.setOjciecZyje(ojciecZyje);
			
			// domyślne województwo i typ miejscowości z danych użytkownika,
			// jeśli nie ma ich w formularzu
			DaneUzytkownika du = (DaneUzytkownika) request
					.getAttribute("DANE_OPS");
			String woj = przyjetyForm.getWojewodztwo();
			if((woj==null || woj.trim().length()==0) &&
					du!=null && du.getWojewodztwo()!=null && du.getWojewodztwo().trim().length()>0) przyjetyForm.setWojewodztwo(du.getWojewodztwo().trim());
			String typMiejscowosci = przyjetyForm.getTypMiejscowosci();
			if((typMiejscowosci==null ||typMiejscowosci.trim().length()==0) &&du!=null 
					&& du.getTypMiejscowosci()!=null && du.getTypMiejscowosci().trim().length()>0) przyjetyForm.setTypMiejscowosci(du.getTypMiejscowosci());

		} catch (Exception e) {
			// Any failure while loading, including a missing or non-numeric idOsoby, sends the
			// user to the main page with the "errors.przyjetyNieTak" message.
			errorPrzyjety = true;
			log.error("Nie udalo sie zaladowac przyjetego", e);
		}

		if ("rodzina".equals(request.getParameter("zrodlo"))) {
			przyjetyForm.setSource("rodzina");
		} else {
			przyjetyForm.setSource(null);
		}

		if (!errorPrzyjety)
			return mapping.findForward("dodawanieEdycjaPrzyjetyRz");
		else {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"errors.przyjetyNieTak"));
			saveErrors(request, errors);
			return mapping.findForward("stronaGlowna");
		}
	}

	/**
	 * Zapisanie obiektu osoby w bazie danych
	 */
	public ActionForward savePrzyjety(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		PrzyjetyRzForm przyjetyRzForm = (PrzyjetyRzForm) form;

		// The request parameter takes precedence over the attribute set by dodajPrzyjmowanegoRz.
		String idRodzinyZastepczej = (String) ((request
				.getParameter("idRodzinyZastepczej") != null) ? request
				.getParameter("idRodzinyZastepczej") : request
				.getAttribute("idRodzinyZastepczej"));

		final String redirect = (String) request
				.getAttribute("redirectDziecko");

		Integer iddziecka = null;
		try {
			// A missing or non-numeric idDzieciaka throws NumberFormatException. It is treated as
			// saving a new person.
			iddziecka = new Integer(request.getParameter("idDzieciaka"));
		} catch (NumberFormatException e) {
			// Nie jestesmy tutaj w kontekscie dziecka
			log.info("Nie bylo idDziecka !");
		}

		Osoba os = null;
		if (iddziecka != null) {
			os = klientService.findById(iddziecka);
		}

		OsobaDzieckoRz osdrz = null;
		// A person with no id, or with an id of -1 or lower, is handled as new and gets fresh
		// child data.
		if (os == null || os.getIdOsoby() == null || os.getIdOsoby() <= -1) {
			os = new Osoba();
			osdrz = new OsobaDzieckoRz();
			os.setDaneDzieckaRz(osdrz);
		} else {
			osdrz = os.getDaneDzieckaRz();
			// The child data reference is taken before the refresh. It is created when the person
			// has none yet.
			klientService.refresh(os);
			if (osdrz == null) {
				osdrz = new OsobaDzieckoRz();
				os.setDaneDzieckaRz(osdrz);
			}
		}

		// Zapisuje dane z formularza do obiektu osoby
		os.setCzyBezdomny(przyjetyRzForm.getCzyBezdomny());
		os.setImie(przyjetyRzForm.getImie());
		os.setImie2(przyjetyRzForm.getImie2());
		os.setNazwisko(przyjetyRzForm.getNazwisko());
		os.setPesel(przyjetyRzForm.getPesel());
		// The sex field must parse as an integer, otherwise the save fails here.
		os.setPlec(new Integer(przyjetyRzForm.getPlec()));
		os.setDataUr(DateUtils.getData(przyjetyRzForm.getDataUr()));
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
		os.setKodStanuCywilnego(przyjetyRzForm.getKodStanuCywilnego());
		os.setKodRoliWRodzine(przyjetyRzForm.getKodRoliWRodzine());
		os.setKodRoliWRodzineOk(przyjetyRzForm.getKodRoliWRodzineOk());
		osdrz.setKodPokrewienstwaRz(przyjetyRzForm.getKodPokrewienstwaRz());
		osdrz.setKodStanuZdrowia(przyjetyRzForm.getKodStanuZdrowia());
		osdrz.setPeselm(przyjetyRzForm.getPeselm());
		osdrz.setNazwiskom(przyjetyRzForm.getNazwiskom());
		osdrz.setImiem(przyjetyRzForm.getImiem());

		// The mother's parental-rights code is kept only when she is alive and cleared otherwise.
		if (przyjetyRzForm.isMatkaZyje())
			osdrz.setKodWlRodzM(przyjetyRzForm.getKodWlRodzM());
		else
			osdrz.setKodWlRodzM(null);

		osdrz.setDataUrM(DateUtils.getData(przyjetyRzForm.getDataUrM()));
		osdrz.setPlecM(przyjetyRzForm.getPlecM());

		// An unknown father clears every father field, so no stale data stays on the record.
		if (przyjetyRzForm.getOjciecZnany()) {
			osdrz.setPeselo(przyjetyRzForm.getPeselo());
			osdrz.setNazwiskoo(przyjetyRzForm.getNazwiskoo());
			
			// As for the mother, the father's parental-rights code is kept only when he is alive.
			if (przyjetyRzForm.isOjciecZyje())
				osdrz.setKodWlRodzO(przyjetyRzForm.getKodWlRodzO());
			else 
				osdrz.setKodWlRodzO(null);
			
			osdrz.setDataUrO(DateUtils.getData(przyjetyRzForm.getDataUrO()));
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

		osdrz.setWojewodztwoM(przyjetyRzForm.getWojewodztwoM());
		osdrz.setGminaM(przyjetyRzForm.getGminaM());
		osdrz.setKodPocztowyM(przyjetyRzForm.getKodPocztowyM());
		osdrz.setMiejscowoscM(przyjetyRzForm.getMiejscowoscM());
		osdrz.setPocztaM(przyjetyRzForm.getPocztaM());
		osdrz.setUlicaM(przyjetyRzForm.getUlicaM());
		osdrz.setNrDomuM(przyjetyRzForm.getNrDomuM());
		osdrz.setNrLokaluM(przyjetyRzForm.getNrLokaluM());
		osdrz.setTelefonM(przyjetyRzForm.getTelefonM());
		// The form booleans are stored as short 1/0, matching what prepareEditPrzyjety reads back.
		osdrz.setCzyMatkaZyje((short) (przyjetyRzForm.getMatkaZyje() ? 1 : 0));
		osdrz.setCzyOjciecZyje((short) (przyjetyRzForm.getOjciecZyje() ? 1 : 0));
		osdrz.setCzyOjciecZnany((short) (przyjetyRzForm.isOjciecZnany() ? 1 : 0));

		// The child data is saved before the person that references it.
		klientService.save(osdrz);
		klientService.save(os);
		
		// Dodanie nowej osoby do rodziny zastępczej
		try {
			
			// The family link is created only for a new person (no idDzieciaka) when a family id
			// is given. A failure here is only logged, and the person stays saved.
			if (iddziecka == null && !Strings.isNullOrEmpty(idRodzinyZastepczej)) {
				OsobaRodzina or = new OsobaRodzina();
				or.setOsoba(os);
				or.setRodzina(rodzinaService.findById(Integer.valueOf(idRodzinyZastepczej)));
				// The link is stored with typ 0. The form's role codes map onto kinship and role
				// in the family.
				or.setTyp(0);
				or.setKodPokrewienstwa(przyjetyRzForm.getKodRoliWRodzine());
				or.setKodRoliWRodzinie(przyjetyRzForm.getKodRoliWRodzineOk());
				klientRodzinaService.save(or);
			}
		} catch (Exception e) {
			log.error("{}", e);
		}
				
				
		boolean bRedirect = Boolean.valueOf(redirect);
		// Jeśli jest ustawiony idRodziny, a i jest przekierowane - wysylamy go
		// dalej

		if (idRodzinyZastepczej != null && idRodzinyZastepczej.length() > 0
				&& bRedirect) {
			request.setAttribute("idRodzinyZastepczej", idRodzinyZastepczej);
			request.setAttribute("redirectDziecko", "true");
		}

		// Odswiezenie obiektu Osoba
		klientService.refresh(os);

		Integer idOsoby = os != null ? os.getIdOsoby() : null;
		// A person shown in the session "klientPasek" takes precedence for the final client-page
		// redirect.
		Osoba ooos = ((Osoba) request.getSession().getAttribute("klientPasek"));
		if (ooos != null && ooos.getIdOsoby() != null)
			idOsoby = ooos.getIdOsoby();

		// Przekierowanie zależne od wybranej dodatkowej akcji dla osoby
		// przyjmowanej
		boolean bUmiesc = request.getParameter("umieszczenie") != null;
		boolean bUmowa = request.getParameter("umowa") != null;
		boolean bOrzeczenie = request.getParameter("orzeczenie") != null;

		final boolean bierzDane = new Boolean(request
				.getParameter("bierzDane"));
		request.setAttribute("bierzDane", bierzDane);

		ActionForward fwd = null;
		// When several actions are requested, they are applied in this order: contract, then
		// placement, then ruling. A placement redirects straight to the person's placement list.
		if (bUmowa)
			fwd = mapping.findForward("tworzUmowe");
		else if (bUmiesc)
			return new ActionForward(
					"/umieszczenia/ListaUmieszczen.action?listaDlaOsoby=&osoba="
							+ os.getIdOsoby(), true);
		else if (bOrzeczenie)
			fwd = mapping.findForward("tworzOrzeczenie");

		if (fwd != null) {
			String path = fwd.getPath();
			// The forward path is expected to already contain a query string, since only "&"
			// parameters are appended. A null id is appended as the text "null".
			path += "&idPrzyjmowanego=";
			path += (os.getIdOsoby() != null ? os.getIdOsoby().toString() : null);

			// przekazanie identyfikatora rodziny zastępczej dalej
			final boolean przekaz = new Boolean(request.getParameter("przekaz"));
			if (przekaz) {
				path += "&przekaz=true";
				// With "przekaz" set, the family id comes from the saved person's family, not from
				// the form.
				Integer idRodzinyZ = os.getRodzina().getIdRodziny();
				path += "&idRodzinyZastepczej=" + idRodzinyZ;
			}
			return new ActionForward(path);
		}

		
		// Editing started from the family panel returns there. Every other case shows the client
		// page.
		if("rodzina".equals(przyjetyRzForm.getSource()) && przyjetyRzForm.getIdRodziny() != null) {
			return new ActionForward("/rodzina/PanelRodziny.action?listaOsob=&rodzina="
					+ przyjetyRzForm.getIdRodziny(), true);
		} else {
			return new ActionForward("/klient.do?reqCode=showKlient&idKlienta="
					+ idOsoby);
		}
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}	

	public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
		this.klientRodzinaService = klientRodzinaService;
	}

	public void setRodzinaService(RodzinaService rodzinaService) {
		this.rodzinaService = rodzinaService;
	}

	public void setUmieszczenieDAO(UmieszczenieDAO umieszczenieDAO) {
		this.umieszczenieDAO = umieszczenieDAO;
	}

}
