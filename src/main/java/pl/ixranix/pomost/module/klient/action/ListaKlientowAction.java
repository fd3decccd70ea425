package pl.ixranix.pomost.module.klient.action;

import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.CZLONEK;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.DZIECKO_BIOLOGICZNE;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.KLIENT;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.ODBRIORCA;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.OPIEKUN;
import static pl.ixranix.pomost.orm.OsobaRodzina.Typ.WNIOSKODAWCA;
import static pl.ixranix.pomost.service.KlientService.WyszukiwanieWArchiwum.BEZ;
import static pl.ixranix.pomost.service.KlientService.WyszukiwanieWArchiwum.TYLKO_Z;
import static pl.ixranix.pomost.service.KlientService.WyszukiwanieWArchiwum.Z;

import com.google.common.base.Strings;

import java.time.LocalDate;
import java.util.List;
import java.util.Map.Entry;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.ActionRedirect;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.empatia.piu.rd.OsobyRD;
import pl.ixranix.pomost.empatia.service.poczta.WiadomoscService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.klient.form.KlientForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KlientService.WyszukiwanieWArchiwum;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta;
import pl.ixranix.pomost.util.Pager;

public class ListaKlientowAction extends SecureDispatchAction {

	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;
	@Autowired
	private KlientService klientService;
	@Autowired
	private WiadomoscService wiadomoscService;
	@Autowired
	private PracownikService pracownikService;
	@Autowired
	private SlowoService slowoService;

	public ActionForward listaKlientow(
	  ActionMapping mapping,
	  ActionForm form,
	  HttpServletRequest request,
	  HttpServletResponse response)
	  throws Exception {
		HttpSession session = request.getSession();
		// Dropping the stored search forms makes a later researchKlient fall back to this default
		// list instead of repeating an old search.
		session.removeAttribute("researchKlientForm");
		session.removeAttribute("klientForm");
		session.removeAttribute("osobaForm");

		// Reloads the employee by id, so preferences come from the service rather than the session
		// copy.
		Pracownik pracownik = pracownikService.znajdzPoId(((Pracownik) session.getAttribute("logged")).getIdPracownika());

		// Entry from the main menu is recognised only by both "bezRodzin" and "archiwum" being
		// absent. Such entries take their options from the saved preference. Any other entry
		// stores the chosen options as the new preference.
		boolean wejscieZMenuGlownego = request.getParameter("bezRodzin") == null && request.getParameter("archiwum") == null;

		boolean bezRodzin = "1".equals(request.getParameter("bezRodzin"));
		// Enum.valueOf throws IllegalArgumentException for a name that is not a
		// WyszukiwanieWArchiwum constant.
		WyszukiwanieWArchiwum archiwum = !Strings.isNullOrEmpty(request.getParameter("archiwum"))
													? Enum.valueOf(WyszukiwanieWArchiwum.class, request.getParameter("archiwum"))
													: WyszukiwanieWArchiwum.BEZ;

		Pracownik.Preferencje.ListaKlientow opcja = pracownik.getPreferencje() == null
													? Pracownik.Preferencje.ListaKlientow.AKTUALNI
													: pracownik.getPreferencje().getListaKlientow();

		if (wejscieZMenuGlownego) {
			//linki wychodzace z menu ustawiaja opcje wg preferencji
			switch (opcja) {
				case AKTUALNI:
					archiwum = BEZ;
					bezRodzin = false;
					break;
				case ARCHIWUM:
					archiwum = TYLKO_Z;
					bezRodzin = false;
					break;
				case BEZ_RODZINY:
					archiwum = BEZ;
					bezRodzin = true;
					break;
				// bezRodzin is not reset here. On a menu entry its parameter is absent, so it is
				// already false.
				case WSZYSCY:
					archiwum = Z;
					break;
			}
		} else {
			//wejscie spoza menu zapisuje wybrana opcje jako preferencje
			Pracownik.Preferencje.ListaKlientow nowaOpcja = Pracownik.Preferencje.ListaKlientow.AKTUALNI; //domyslna opcja
			// Archive choice wins over bezRodzin. For example, archiwum=Z with bezRodzin=1 is
			// saved as WSZYSCY, not BEZ_RODZINY.
			if (archiwum == TYLKO_Z) nowaOpcja = Pracownik.Preferencje.ListaKlientow.ARCHIWUM;
			else if (archiwum == Z) nowaOpcja = Pracownik.Preferencje.ListaKlientow.WSZYSCY;
			else if (bezRodzin) nowaOpcja = Pracownik.Preferencje.ListaKlientow.BEZ_RODZINY;

			// Writes only when the preference changes. The merged instance returned by scal
			// replaces the local reference.
			if (nowaOpcja != opcja) {
				if (pracownik.getPreferencje() == null) pracownik.setPreferencje(new Pracownik.Preferencje());
				pracownik.getPreferencje().setListaKlientow(nowaOpcja);
				pracownik = pracownikService.scal(pracownik);
			}
		}

		// A non-numeric pageNumber throws NumberFormatException.
		int pageNumber = !Strings.isNullOrEmpty(request.getParameter("pageNumber"))
		  ? Integer.parseInt(request.getParameter("pageNumber"))
		  : 0;
		String sortowanie = !Strings.isNullOrEmpty(request.getParameter("sortowanie"))
			  ? request.getParameter("sortowanie")
			  : "nazwisko";

		Grupa grupa = (Grupa) session.getAttribute("grupa");
		Grupa.Poziom poziom = null;
		// A level filter applies only to current clients that have families. Without a "poziom"
		// parameter the level of the session group is used, so "grupa" must be in the session.
		if (archiwum == BEZ && !bezRodzin) {
			poziom = !Strings.isNullOrEmpty(request.getParameter("poziom"))
				  ? Enum.valueOf(Grupa.Poziom.class, request.getParameter("poziom"))
				  : grupa.getPoziom();
		}

		KlientForm osobaForm = new KlientForm();
		osobaForm.setArchiwum(archiwum);
		osobaForm.setBezRodzin(bezRodzin ? "1" : null);
		osobaForm.setFilia(pracownik.getFilia());
		osobaForm.setPoziom(poziom);
		osobaForm.setSortowanie(sortowanie);
		// With archiwum Z no person-type flag is set on this form, so utworzKryterium adds no
		// types.
		if (archiwum != Z) osobaForm.setPokazK("1");

		request.setAttribute("osobaForm", osobaForm);

		Entry<Integer, List<Osoba>> listaKlientow = klientService.findKlienciStart(
			  utworzKryterium(
					osobaForm,
					new Osoba()
			  ),
			  pageNumber,
			  20,
			  sortowanie
		);

		request.setAttribute("listaKlientow", listaKlientow.getValue());

		// The page size 20 must match the one passed to findKlienciStart, or the pager and the
		// list disagree.
		Pager pager = new Pager(listaKlientow.getKey(), pageNumber, 20);
		request.setAttribute("pager", pager);

		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		request.setAttribute("PRACOWNICY", pracownikService.znajdzWszystko());
		request.setAttribute("reqCode", "listaKlientow");

		//lista grupPracownikow
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		// The employee-group dictionary is loaded into the session only when this parameter equals
		// "1".
		if ("1".equals(daneUzytkownika.getParametryValue(86))) {
			List<Slowo> grupyPrac = slowoService.findSlowaBySlownik("GRUPA_PRACOWNIKOW");
			session.setAttribute("grupyPrac", grupyPrac);
		}

		return mapping.findForward("listaKlientow");
	}

	public ActionForward searchKlient(
	  ActionMapping mapping,
	  ActionForm form,
	  HttpServletRequest request,
	  HttpServletResponse response)
	  throws Exception {
		HttpSession session = request.getSession();
		KlientForm klientForm = (KlientForm) form;

		// Falls back to the form left in the request under "osobaFormSearch" when no form was
		// passed in.
		if (klientForm == null && request.getAttribute("osobaFormSearch") != null)
			klientForm = (KlientForm) request.getAttribute("osobaFormSearch");
		klientForm.setMutable(false);
		Osoba klient = klientForm.getKlient();
		KryteriumKlienta kryterium = null;

		// Assigning a message: the sender parsed from it is kept in the session. The search uses a
		// copy with phone and flat number set to null, so those two fields do not narrow the
		// results.
		if (request.getParameter("idWiadomoscDoPrzypisania") != null) {
			Wiadomosc w = wiadomoscService.znajdzPoId(Integer.valueOf(request.getParameter("idWiadomoscDoPrzypisania")));
			session.setAttribute("WIADOMOSC_DO_PRZYPISANIA", w);
			klientForm.setPokazK("1");
			klientForm.setPokazC("1");
			klient = OsobyRD.nadawcaZ(w);
			session.setAttribute("SPARSOWANA_OSOBA_Z_WNIOSKU", klient);

			Osoba klientWyszukiwanie = new Osoba(klient);
			klientWyszukiwanie.setTelefon(null);
			klientWyszukiwanie.setNrLokalu(null);
			kryterium = utworzKryterium(klientForm, klientWyszukiwanie);
			klient = klientWyszukiwanie;
		} else if (klientForm.getIdSzablonuDoPrzypisania() != null
						&& request.getAttribute("SPARSOWANA_OSOBA_Z_SZABLONU") != null) {
			// TODO jesli ma wiadomosc to akceptujemy tylko klienta i czlonka
			klientForm.setPokazK("1");
			klientForm.setPokazC("1");
			klient = (Osoba) request.getAttribute("SPARSOWANA_OSOBA_Z_SZABLONU");
			Osoba klientWyszukiwanie = new Osoba(klient);
			klientWyszukiwanie.setTelefon(null);
			klientWyszukiwanie.setNrLokalu(null);
			kryterium = utworzKryterium(klientForm, klientWyszukiwanie);
			klient = klientWyszukiwanie;
		} else {
			kryterium = utworzKryterium(klientForm, klient);
		}

		klientForm.setKlient(klient);

		int strona = Strings.isNullOrEmpty(request.getParameter("pageNumber"))
		  ? 0
		  : Integer.parseInt(request.getParameter("pageNumber"));

		//sortowanie
		String sortowanie = Strings.emptyToNull(klientForm.getSortowanie());

		Entry<Integer, List<Osoba>> listaKlientow = klientService.findKlienciStart(
			  kryterium,
			  strona,
			  20,
			  sortowanie
		);
		request.setAttribute("listaKlientow", listaKlientow.getValue());
		request.setAttribute("osobaFormSearch", form);
		request.setAttribute("listaFilii", daneUzytkownikaService.getAll());
		request.setAttribute("PRACOWNICY", pracownikService.znajdzWszystko());
		request.setAttribute("reqCode", "searchKlient");
		Pager pager = new Pager(listaKlientow.getKey(), strona, 20);
		request.setAttribute("pager", pager);

		// Clones are stored so researchKlient can repeat this search. Later changes to the request
		// form then do not alter them.
		session.setAttribute("researchKlientForm", klientForm.clone());
		session.setAttribute("osobaForm", klientForm.clone());
		return mapping.findForward("listaKlientow");
	}

	public ActionForward researchKlient(
	  ActionMapping mapping,
	  ActionForm form,
	  HttpServletRequest request,
	  HttpServletResponse response)
	  throws Exception {
		KlientForm kf = new KlientForm();
		// Repeats the last stored search. Without one, the default list is shown.
		if (request.getSession().getAttribute("researchKlientForm") != null) {
			kf = (KlientForm) request.getSession().getAttribute("researchKlientForm");
			kf.setMutable(false);
			return searchKlient(mapping, kf, request, response);
		}
		return listaKlientow(mapping, kf, request, response);
	}

	public ActionForward deleteKlient(
	  ActionMapping mapping,
	  ActionForm form,
	  HttpServletRequest request,
	  HttpServletResponse response) {

		// Any Throwable, including a missing or non-numeric idKlienta, ends in the same "cannot
		// delete" message. Success redirects. Failure forwards, so the saved errors stay in the
		// request.
		try {
			Osoba klient = klientService.findById(Integer.valueOf(request.getParameter("idKlienta")));
			klientService.remove(klient);
			return new ActionRedirect(mapping.findForward("listaKlientowAkcja"));
		} catch (Throwable t) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.nieMoznaUsunac"));
			saveErrors(request, errors);
			return mapping.findForward("listaKlientowAkcja");
		}
	}

	/**
	 * Empty strings become null, so a blank form field adds no condition.
	 */
	private KryteriumKlienta utworzKryterium(KlientForm klientForm, Osoba klient) {

		KryteriumKlienta kryterium = new KryteriumKlienta();

		kryterium.setBezRodzin("1".equals(klientForm.getBezRodzin()));
		kryterium.setImie(Strings.emptyToNull(klient.getImie()));
		kryterium.setNazwisko(Strings.emptyToNull(klient.getNazwisko()));
		kryterium.setPesel(Strings.emptyToNull(klient.getPesel()));
		kryterium.setNrKartoteki(klient.getNrKartoteki());
		kryterium.setNrKartotekiPcpr(Strings.emptyToNull(klient.getNrKartotekiPcpr()));
		kryterium.setRejon(Strings.emptyToNull(klientForm.getRejon()));
		kryterium.setRejonPcpr(Strings.emptyToNull(klientForm.getRejonPCPR()));
		kryterium.setMiejscowosc(Strings.emptyToNull(klient.getMiejscowosc()));
		kryterium.setOsiedle(Strings.emptyToNull(klient.getOsiedle()));
		kryterium.setUlica(Strings.emptyToNull(klient.getUlica()));
		kryterium.setNrDomu(Strings.emptyToNull(klient.getNrDomu()));
		kryterium.setNrLokalu(Strings.emptyToNull(klient.getNrLokalu()));
		kryterium.setTelefon(Strings.emptyToNull(klient.getTelefon()));

		// The form's dataUro and dataZgonu fields serve as the lower and upper bounds of the
		// birth-date range. LocalDate.parse accepts only ISO yyyy-MM-dd and throws
		// DateTimeParseException otherwise.
		if (!Strings.isNullOrEmpty(klientForm.getDataUro()))
			kryterium.setDataUrodzeniaOd(LocalDate.parse(klientForm.getDataUro()));
		if (!Strings.isNullOrEmpty(klientForm.getDataZgonu()))
			kryterium.setDataUrodzeniaDo(LocalDate.parse(klientForm.getDataZgonu()));

		kryterium.setObywatelstwo(Strings.emptyToNull(klientForm.getObywatelstwo()));
		if (!Strings.isNullOrEmpty(klientForm.getRodzajBeneficjenta()))
			kryterium.setRodzajBeneficjenta(Osoba.RodzajBeneficjenta.getByKod(klientForm.getRodzajBeneficjenta()));

		// Both 0 and Integer.MAX_VALUE mean "all branches" and give no branch filter.
		Integer filia = klientForm.getFilia() == null || klientForm.getFilia().equals(0)
							 || klientForm.getFilia().equals(Integer.MAX_VALUE)
							 ? null
							 : klientForm.getFilia();

		kryterium.setFilia(filia);

		kryterium.setIdPracownika(klientForm.getPracownikSzukaj());

		kryterium.setGrupaPracownikow(Strings.emptyToNull(klientForm.getGrupaPracownikow()));
		kryterium.setArchiwum(klientForm.getArchiwum());

		// Clients without families ignore level and person type. Archive-only search ignores
		// person type and leaves the level unset. Otherwise each show flag equal to "1" adds its
		// type.
		if (kryterium.isBezRodzin()) {
			kryterium.setPoziom(null);
			kryterium.getTypyOsoby().clear();
		} else if (kryterium.getArchiwum() == TYLKO_Z) {
			kryterium.getTypyOsoby().clear();
		} else {
			kryterium.setPoziom(klientForm.getPoziom());

			if (Objects.equals(klientForm.getPokazK(), "1")) kryterium.getTypyOsoby().add(KLIENT);
			if (Objects.equals(klientForm.getPokazC(), "1")) kryterium.getTypyOsoby().add(CZLONEK);
			if (Objects.equals(klientForm.getPokazO(), "1")) kryterium.getTypyOsoby().add(ODBRIORCA);
			if (Objects.equals(klientForm.getPokazW(), "1")) kryterium.getTypyOsoby().add(WNIOSKODAWCA);
			if (Objects.equals(klientForm.getPokazOp(), "1")) kryterium.getTypyOsoby().add(OPIEKUN);
			if (Objects.equals(klientForm.getPokazDb(), "1")) kryterium.getTypyOsoby().add(DZIECKO_BIOLOGICZNE);
		}
		return kryterium;
	}

}
