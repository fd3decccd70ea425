package pl.ixranix.pomost.module.wywiad.action;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.math.MathContext;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.controller.FlashScope;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Dispatch action for part 5 interviews (Wywiad8): preparing a new, edited or updated interview,
 * saving it with up to nine places outside the family home, and removing it.
 */
public class WywiadCz5Action extends SecureDispatchAction {

	@Autowired
	private KlientService klientService;
	
	@Autowired
	private SlownikService slownikService;
	
	@Autowired
	private WywiadService wywiadService;
	
	@Autowired
	private WywiadOtmService wywiadOtmService;

	public ActionForward prepareAdd(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		wywiadForm.setMutable(true);
		wywiadForm.reset(mapping, request);
		wywiadForm.setMutable(false);
		ustawTokenWywiadu(wywiadForm, request.getSession());

		// idKlienta is required here. A missing or non-numeric value throws NumberFormatException.
		Osoba klient = klientService.findById(Integer.valueOf(request.getParameter("idKlienta")));
		request.setAttribute("osobaInfo", klient);
		
		// opcjonalnie nowy wywiad wypelniany danymi wskazanego wczesniejszego wywiadu
		String ladujOstatni = request.getParameter("ladujOstatni");
		String lastWywiad = request.getParameter("idWywiadZrodlo");
		
		Wywiad8 w8 = null, lastW = null;
		if ("tak".equals(ladujOstatni) && !Strings.isNullOrEmpty(lastWywiad)) {
			try {
				// wywiad wskazany przez usera
				Wywiad8 wskazany = wywiadService.findWywiad8ById(Integer.valueOf(lastWywiad));
				
				// The chosen interview's fields go into a new object without its id, so saving
				// creates a new interview. Its places are not shown, because the form map below is
				// built empty.
				w8 = new Wywiad8();
				w8.setKodSytuacjiRodzinnej((wskazany.getKodSytuacjiRodzinnej()));
				w8.setLacznyCzasPozaRodzina(wskazany.getLacznyCzasPozaRodzina());						
				w8.setCzyUczySie(wskazany.getCzyUczySie());
				w8.setSzkola(wskazany.getSzkola());
				w8.setLacznyDochod(wskazany.getLacznyDochod());
				w8.setDochodNaOsobe(wskazany.getDochodNaOsobe());
				w8.setKryteriumDochodowe(wskazany.getKryteriumDochodowe());
				w8.setPomocUsam(wskazany.getPomocUsam());
				w8.setPomocNauka(wskazany.getPomocNauka());
				w8.setInformacje(wskazany.getInformacje());
				w8.setWywiad8miejsce(wskazany.getWywiad8miejsce());
				w8.setNumer(wskazany.getNumer());
				w8.setDataWywiadu(wskazany.getDataWywiadu());
				w8.setMiejscowosc(wskazany.getMiejscowosc());
				w8.setCzyAktualizacja(wskazany.getCzyAktualizacja());
				w8.setPracownik(wskazany.getPracownik());
				w8.setOsoba(wskazany.getOsoba());
				w8.setRodzina(wskazany.getRodzina());
				w8.setWniosek(wskazany.getWniosek());
				w8.setW8domPomocy(wskazany.getW8domPomocy());
				w8.setW8domMatka(wskazany.getW8domMatka());
				w8.setW8zaklad(wskazany.getW8zaklad());
				w8.setW8schronisko(wskazany.getW8schronisko());
				w8.setW8MlodzOsWych(wskazany.getW8MlodzOsWych());
				w8.setW8SpecOsSzWych(wskazany.getW8SpecOsSzWych());
				w8.setW8SpecOsWych(wskazany.getW8SpecOsWych());
				w8.setW8MlodzOsSocj(wskazany.getW8MlodzOsSocj());
				w8.setW8typSzkoly(wskazany.getW8typSzkoly());
				w8.setW8nazwaSzkoly(wskazany.getW8nazwaSzkoly());				
				w8.setW8semestr(wskazany.getW8semestr());
				w8.setW8nazwaMijesca(wskazany.getW8nazwaMijesca());
				w8.setW8adresMiejsca(wskazany.getW8adresMiejsca());
				
			} catch (Exception e) {
				// nie wiemy co przeslac
			}				
			// If the lookup throws, w8 stays null and an empty interview is used. If the copy
			// throws partway, the partly filled copy is kept.
			lastW = w8;
		} // end if ostatni opcja
		
		if (lastW == null) {
			//brak opcji ostatni, wywiad pusty
			w8 = new Wywiad8();
		}
		
		// pobieramy identyfikator wywiadu ze struktury prywatnej 
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		// The number is always replaced with the user's next automatic number from the DANE_OPS
		// session data, even when fields were copied. A session without DANE_OPS fails here.
		w8.setNumer(du.getAutonumWywiadNumer());
		
		// Income and independence aid start at zero even when copying, so copied amounts never
		// carry over.
		w8.setLacznyDochod(BigDecimal.ZERO);
		w8.setDochodNaOsobe(BigDecimal.ZERO);
		w8.setPomocUsam(BigDecimal.ZERO);
		
		
		wywiadForm.setWywiad8(w8);
		
		// do liczenia kryterium dochodowego
		int ileOsob2 = 0;
		int ileOsob = 1;
		if (klient.getRodzina() != null && klient.getRodzina().getOsobaRodzinas() != null) {
			Set<OsobaRodzina> osobyRodzinsy = klient.getRodzina().getOsobaRodzinas();
			for (OsobaRodzina osr : osobyRodzinsy) {
				// pomijamy osoby o statusie aktualnosci 2-5 oraz dzieci biologiczne
				if (osr.getAktualne() != 2 && osr.getAktualne() != 3 &&
					osr.getAktualne() != 4 && osr.getAktualne() != 5 &&
					osr.getOsoba().getTypWTejRodzinie(klient.getRodzina()) != KlientService.TYPDZIECKOBIOLOGICZNE)
				{
					ileOsob2++;
				}
			}
			// Only current members count, not biological children. With nobody counted the
			// household is one person.
			if (ileOsob2 != 0) ileOsob = ileOsob2;
			if (ileOsob == 0) ileOsob = 1;
		}

		// kryterium dochodowe
		if (ileOsob == 1) {
			// One person gets the 954 criterion and any larger household 702, overwriting a copied
			// value.
			w8.setKryteriumDochodowe(BigDecimal.valueOf(954.0));
		} else {
			w8.setKryteriumDochodowe(BigDecimal.valueOf(702.0));
		}

		
		// wysokosc swiadczenia na utrzymanie dziecka w pieczy
		Grupa grupa = (Grupa) request.getSession().getAttribute("grupa");
		// The values are compared with intValue because == on two Integer objects compares
		// references.
		if (grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue() ||
			grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()
			) {
			// valueOf gives scale 1, DECIMAL64 rounding leaves it unchanged, and setScale(2) only
			// adds a zero: 500.0 becomes 500.00 and 494.1 becomes 494.10.
			w8.setPomocNauka(BigDecimal.valueOf(500.0).round(MathContext.DECIMAL64).setScale(2));
		} else {
			w8.setPomocNauka(BigDecimal.valueOf(494.1).round(MathContext.DECIMAL64).setScale(2));
		}

		// lista pobytow poza domem rodzinnym
		Map<String, Wywiad8Miejsce> hm = new HashMap<>();		
		// klucze od 1 do 9
		for (int i = 1; i < 10; i++) {
			Wywiad8Miejsce w8m = new Wywiad8Miejsce();
			hm.put("" + i, w8m);
		}
		wywiadForm.setWywiad8miejsca(hm);
		
		// pobranie rodzaju opieki + usamodzielnienia
		Set<Slowo> slowa = slownikService.findByNazwaSlownika("KOD Rodzaju Opieki-Usamodz").getSlowa();
		request.setAttribute("KODY_RODZAJU_OPIEKI", slowa);
		
		wywiadForm.setSzablonOtm(Boolean.valueOf(request.getParameter("szablonOtm")));
		// An absent idTerminala gives null, and a non-numeric one throws.
		wywiadForm.setIdTerminala(!Strings.isNullOrEmpty(request.getParameter("idTerminala")) ? Integer.valueOf(request.getParameter("idTerminala")) : null);
		
		return mapping.findForward("wywiadCz5");
	}

	public ActionForward prepareEdit(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		WywiadForm wywiadForm = (WywiadForm) form;
		ustawTokenWywiadu(wywiadForm, session);
		
		// pobiera klienta z requesta i zapisuje go w sesji
		Integer idKlientaInt = null;
		String idKlientaReq = request.getParameter("idKlienta");
		// Errors while storing the client in the session are ignored. The client is resolved again
		// below.
		if (idKlientaReq != null) {
			try {
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
				Osoba klientPasek = klientService.findById(idKlientaInt);
				if (klientPasek != null) {
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e) { }
		}
		
		Integer idKlienta;
		// A missing or non-numeric idKlienta throws NumberFormatException and falls back to the
		// klientPasek client in the session. This fails if the session has none.
		try {
			idKlienta = Integer.valueOf(request.getParameter("idKlienta"));
		} catch (NumberFormatException e) {
			// brak poprawnego "idKlienta" w requescie - klient z sesji
			Osoba kli2 = (Osoba) request.getSession().getAttribute("klientPasek");
			idKlienta = kli2.getIdOsoby();
		}
		Osoba klient = klientService.findById(idKlienta);
		request.setAttribute("osobaInfo", klient);
		
		Wywiad8 w8 = null;
		// wywiad przekazany przez poprzednie zadanie w zasiegu flash (Stripes)
		FlashScope previousFlashScope = FlashScope.getPrevious(request);
		// A Wywiad8 passed through the previous request's flash scope takes precedence over the
		// idWywiadu parameter.
		if (previousFlashScope!=null) {
			w8 = (Wywiad8)previousFlashScope.get("wywiad8");
		} else if (Strings.isNullOrEmpty(request.getParameter("idWywiadu"))) {
			if (!Strings.isNullOrEmpty(request.getParameter("idWywiaduOtm"))) {
				// Without idWywiadu, an OTM interview id redirects to its preview. With neither id
				// the request fails.
				return new ActionForward("/wywiadOtm.do?reqCode=podglad&idWywiaduOtm=" + request.getParameter("idWywiaduOtm"), true);
			} else {
				throw new IllegalArgumentException("Nie znaleziono identyfikatora wywiadu!");
			}
		} else {
			w8 = wywiadService.findWywiad8ById(Integer.valueOf(request.getParameter("idWywiadu")));
		}
		
		
		// lista pobytow poza domem rodzinnym
		Map<String, Wywiad8Miejsce> hm = new HashMap<String, Wywiad8Miejsce>();
		
		wywiadForm.setWywiad8(w8);
		
		Set<Wywiad8Miejsce> w8miejscaSet = w8.getWywiad8miejsce();
		Iterator<Wywiad8Miejsce> it = w8miejscaSet.iterator();
		// Keys follow the set's iteration order starting at 1, and empty places fill the map up to
		// key 9.
		int i = 1;
		if (it != null) {			
	        while (it.hasNext()) {
	        	Wywiad8Miejsce w8m = it.next();
	        	hm.put(i++ + "", w8m);
	        }
		}		
		// dopelnienie pustymi pozycjami do klucza 9
		while (i < 10) {
			Wywiad8Miejsce w8m = new Wywiad8Miejsce();
			hm.put(i++ + "", w8m);
		}
		wywiadForm.setWywiad8miejsca(hm);
		
		// Wywiad OTM (jesli wyswietlenie z OTM)
		wywiadForm.setIdWywiaduOtm(!Strings.isNullOrEmpty(request.getParameter("idWywiaduOtm")) ? Integer.valueOf(request.getParameter("idWywiaduOtm")) : null);
		
		// pobranie rodzaju opieki + usamodzielnienia
		Set<Slowo> slowa = slownikService.findByNazwaSlownika("KOD Rodzaju Opieki-Usamodz").getSlowa();
		request.setAttribute("KODY_RODZAJU_OPIEKI", slowa);
		
		wywiadForm.setSzablonOtm(Boolean.valueOf(request.getParameter("szablonOtm")));
		wywiadForm.setNaPodstawieWywiadu(Boolean.valueOf(request.getParameter("naPodstawieWywiadu")));
		
		return mapping.findForward("wywiadCz5");
	}
	
	public ActionForward prepareAktualizacja(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		ustawTokenWywiadu(wywiadForm, request.getSession());
		
		Wywiad8 w8 = wywiadService.findWywiad8ById(Integer.valueOf(request.getParameter("idWywiadu")));
		
		// tworzenie nowego wywiadu, tylko na podstawie istniejacego 
		Wywiad8 wywiad8 = new Wywiad8();
		// The new interview only refers to the updated one. It has no id of its own, so saving
		// creates a new record.
		wywiad8.setAktualizowanyWywiad(w8);
		wywiad8.setKodSytuacjiRodzinnej((w8.getKodSytuacjiRodzinnej()));
		wywiad8.setLacznyCzasPozaRodzina(w8.getLacznyCzasPozaRodzina());						
		wywiad8.setCzyUczySie(w8.getCzyUczySie());
		wywiad8.setSzkola(w8.getSzkola());
		wywiad8.setLacznyDochod(w8.getLacznyDochod());
		wywiad8.setDochodNaOsobe(w8.getDochodNaOsobe());
		wywiad8.setKryteriumDochodowe(w8.getKryteriumDochodowe());
		wywiad8.setPomocUsam(w8.getPomocUsam());
		wywiad8.setPomocNauka(w8.getPomocNauka());
		wywiad8.setInformacje(w8.getInformacje());
		wywiad8.setWywiad8miejsce(w8.getWywiad8miejsce());
		wywiad8.setNumer(w8.getNumer());
		wywiad8.setDataWywiadu(w8.getDataWywiadu());
		wywiad8.setMiejscowosc(w8.getMiejscowosc());
		wywiad8.setCzyAktualizacja(w8.getCzyAktualizacja());
		wywiad8.setPracownik(w8.getPracownik());
		wywiad8.setOsoba(w8.getOsoba());
		wywiad8.setRodzina(w8.getRodzina());
		wywiad8.setWniosek(w8.getWniosek());
		wywiad8.setW8domPomocy(w8.getW8domPomocy());
		wywiad8.setW8domMatka(w8.getW8domMatka());
		wywiad8.setW8zaklad(w8.getW8zaklad());
		wywiad8.setW8schronisko(w8.getW8schronisko());
		wywiad8.setW8MlodzOsWych(w8.getW8MlodzOsWych());
		wywiad8.setW8SpecOsSzWych(w8.getW8SpecOsSzWych());
		wywiad8.setW8SpecOsWych(w8.getW8SpecOsWych());
		wywiad8.setW8MlodzOsSocj(w8.getW8MlodzOsSocj());
		wywiad8.setW8typSzkoly(w8.getW8typSzkoly());
		wywiad8.setW8nazwaSzkoly(w8.getW8nazwaSzkoly());				
		wywiad8.setW8semestr(w8.getW8semestr());
		wywiad8.setW8nazwaMijesca(w8.getW8nazwaMijesca());
		wywiad8.setW8adresMiejsca(w8.getW8adresMiejsca());
		
		// pobieramy identyfikator wywiadu ze struktury prywatnej 
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		// Like in prepareAdd, the copied number is replaced with the next automatic number.
		wywiad8.setNumer(du.getAutonumWywiadNumer());
		
		wywiadForm.setWywiad8(wywiad8);
				
		// lista pobytow poza domem rodzinnym
		Set<Wywiad8Miejsce> w8miejscaSet = w8.getWywiad8miejsce();
		Iterator<Wywiad8Miejsce> it = w8miejscaSet.iterator();
		int i = 1;
		Map<String, Wywiad8Miejsce> hm = new HashMap<String, Wywiad8Miejsce>();
		if (it != null) {			
	        while (it.hasNext()) {
	        	Wywiad8Miejsce ww8 = it.next();
	        	
	            // kopia bez identyfikatora, zapisze sie jako nowa pozycja
	        	Wywiad8Miejsce w8mKopia = new Wywiad8Miejsce();
	        	w8mKopia.setKodRodzajuOpieki(ww8.getKodRodzajuOpieki());
	        	w8mKopia.setDataOd(ww8.getDataOd());
	        	w8mKopia.setDataDo(ww8.getDataDo());
	        	w8mKopia.setAdres(ww8.getAdres());
				
	        	hm.put(i++ + "", w8mKopia);
	        }
		}		
		// dopelnienie pustymi pozycjami do klucza 9
		while (i < 10) {
			Wywiad8Miejsce w8m = new Wywiad8Miejsce();
			hm.put(i++ + "", w8m);
		}
		wywiadForm.setWywiad8miejsca(hm);
		
		return mapping.findForward("wywiadCz5");
	}
	
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad8 wywiad8 = wywiadForm.getWywiad8();
		// With no family set, the interview is bound to a fresh read of the session client, its
		// family and the logged-in worker. Otherwise these stay as the form holds them.
		if (wywiad8.getRodzina()==null) {
			Osoba klient = (Osoba) request.getSession().getAttribute("klientPasek");
			klient = klientService.findById(klient.getIdOsoby());
			wywiad8.setOsoba(klient);
			wywiad8.setRodzina(klient.getRodzina());			
			wywiad8.setPracownik((Pracownik) request.getSession().getAttribute("logged"));
		}
		wywiad8.setCzyAktualizacja("8");
		// The interview date defaults to now only when the form sent none.
		if (wywiad8.getDataWywiadu() == null) wywiad8.setDataWywiadu(Dates.from(LocalDateTime.now()));
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		wywiad8.setOstatnioAktualizowal(pr);

		// The interview is saved before its places, so each place can point to it.
		wywiadService.save(wywiad8);
		
		Map<String, Wywiad8Miejsce> mapa = wywiadForm.getWywiad8miejsca();
		// Save reads exactly the keys "1" to "9", so every prepare step must fill all nine. A
		// missing key fails here on null, and entries under any other key are ignored.
		for (int i = 1; i < 10; i++) {
			Wywiad8Miejsce w8m = mapa.get(i + "");
			// A row is kept only with both dates and a non-empty care code. Otherwise a row that
			// already has an id is deleted, so clearing its fields in the form removes it.
			if (w8m.getDataDo() != null && w8m.getDataOd() != null && w8m.getKodRodzajuOpieki() != null && !w8m.getKodRodzajuOpieki().isEmpty()) {
				w8m.setWywiad8(wywiad8);
				wywiadService.save(w8m);				
			} else if (w8m.getId()!=null) {
				wywiadService.remove(w8m);				
			}
		}
		// When opened from an OTM interview, that OTM record is linked to this interview.
		if (wywiadForm.getIdWywiaduOtm()!=null) {
			WywiadOtm wywiadOtm = wywiadOtmService.findById(wywiadForm.getIdWywiaduOtm());
			wywiadOtm.setWywiad8(wywiad8);
			wywiadOtmService.save(wywiadOtm);
		}
		
		if (wywiadForm.isSzablonOtm()) {
			return new ActionForward("/wywiady/otm/SzablonOtmDispatch.action?czysc=&osoba=" + wywiad8.getOsoba().getIdOsoby() + "&terminal=" + (wywiadForm.getIdTerminala()!=null ? wywiadForm.getIdTerminala() : "") + "&wywiad8=" + wywiad8.getIdWywiadu() + "&naPodstawieWywiadu=" + wywiadForm.isNaPodstawieWywiadu(), true);
		} else {
			return mapping.findForward("listaWywiadowRedirect");
		}
	}
	
	public ActionForward remove(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Wywiad8 wywiad = wywiadService.findWywiad8ById(Integer.valueOf(request.getParameter("idWywiadu")));

		// Any failure to remove is reported as related data existing, and the list is shown
		// without a redirect so the message stays in the request.
		try {
			wywiadService.remove(wywiad);
		} catch (Exception e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadow");
		}

		return mapping.findForward("listaWywiadowRedirect");
	}

		
	/**
	 * Each prepare step issues a new random token, kept both in the form and under session key
	 * tokenWywiadu. A later prepare in the same session replaces the earlier value.
	 */
	private void ustawTokenWywiadu(WywiadForm wywiadForm, HttpSession session) {
		String tokenWywiadu = UUID.randomUUID().toString();
		wywiadForm.setTokenWywiadu(tokenWywiadu);
		session.setAttribute("tokenWywiadu", tokenWywiadu);
	}
}
