package pl.ixranix.pomost.module.decyzja.action;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sourceforge.stripes.controller.FlashScope;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionRedirect;
import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.collect.ExtraDiscreteDomains;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.swiadczenia.harmonogramy.HarmonogramSwiadczenia;
import pl.ixranix.pomost.swiadczenia.harmonogramy.PozycjaHarmonogramuSwiadczenia;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Three-stage stay decisions: a referring decision (DPS type 1), a payment decision (type 2) that
 * points to the referring one, and a placement decision (type 3) whose benefits get monthly
 * schedules. Each stage has a prepare method that fills PobytyForm and session lists, and a save
 * method.
 */
public class Pobyty3EtapyAction extends AbstractPobytyAction {

	@Autowired
	private WniosekService wniosekService;

	/**
	 * Prepares the form for adding schedules to an existing placement decision. The decision kind
	 * is fixed to "01", and the number always comes from the single autonumber. The request must
	 * carry idDecyzjiSkierowujacej and idDecyzjiDotUmieszczenia; idDecyzjiDotOdplatnosci is
	 * optional.
	 */
	public ActionForward prepareDodajHarmonogramDlaDecUmieszczajacej(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;
		// reset runs with the form briefly mutable, so all earlier values are cleared before this
		// request fills it. The form is locked again right after.
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);

		pobytyForm.setDataDecyzji(LocalDate.now().toString());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

		Decyzja decyzjaSkierowujaca = decyzjaService
				.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiSkierowujacej")));
		pobytyForm.setIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji().toString());
		pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());
		pobytyForm.setTypDecyzji("01");

		Wniosek wniosekDoForm = wniosekService.findById(decyzjaSkierowujaca.getWniosek().getIdWniosku());
		Preconditions.checkArgument(wniosekDoForm != null, "Nie można odnaleźć\u00a0wniosku!");
		pobytyForm.setWniosek(wniosekDoForm);

		// sprawdzam, czy wniosek ma zalaczniki
		Set<ZalacznikDoWniosku> zalacznikiDoWniosku = wniosekDoForm.getZalacznikiDoWniosku();

		// A request without attachments stops here with IllegalArgumentException: the persons and
		// the request type come only from its attachments.
		Preconditions.checkArgument(!zalacznikiDoWniosku.isEmpty(), "Brak załącznikow do wybranego wniosku!");

		Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
		if ((wywiadDoForm != null) && (wywiadDoForm.getIdWywiadu() != null)) {
			wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
			pobytyForm.setWywiad(wywiadDoForm);
		}

		// The placement decision from the request is taken as given. Its linked payment decision
		// is only a default, hence putIfAbsent.
		Map<Decyzja.TypDecyzjiDPS, Decyzja> decyzjeDPS = new HashMap<>();
		Decyzja decyzjaDotUmieszczenia = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiDotUmieszczenia")));
		decyzjeDPS.put(Decyzja.TypDecyzjiDPS.O_UMIESZCZENIU, decyzjaDotUmieszczenia);
		if(decyzjaDotUmieszczenia.getIdDecyzjiDotOdplatnosciDPS() != null) {
			decyzjeDPS.putIfAbsent(Decyzja.TypDecyzjiDPS.O_ODPLATNOSCI, decyzjaService.znajdzPoId(decyzjaDotUmieszczenia.getIdDecyzjiDotOdplatnosciDPS()));
		}

		String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
		Decyzja decyzjaDotOdplatnosci = !Strings.isNullOrEmpty(idDecyzjiDotOdplatnosci) ? decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiDotOdplatnosci)) : null;
		// A payment decision named in the request replaces the linked one (put). Its own link to a
		// placement decision is only a default, so the placement decision from the request stays.
		if(decyzjaDotOdplatnosci != null) {
			decyzjeDPS.put(Decyzja.TypDecyzjiDPS.O_ODPLATNOSCI, decyzjaDotOdplatnosci);
			if(decyzjaDotOdplatnosci.getIdDecyzjiDotUmieszczeniaDPS() != null){
				decyzjeDPS.putIfAbsent(Decyzja.TypDecyzjiDPS.O_UMIESZCZENIU, decyzjaService.znajdzPoId(decyzjaDotOdplatnosci.getIdDecyzjiDotUmieszczeniaDPS()));
			}
		}
		// The payment decision is re-read from the map because it may have come from the placement
		// decision's link rather than from the request.
		decyzjaDotOdplatnosci = decyzjeDPS.get(Decyzja.TypDecyzjiDPS.O_ODPLATNOSCI);

		// With no payment decision from either source, nothing is prepared. The user goes back to
		// the decision list with a flash message, and the flash key is passed as "__fsk" so the
		// list page can read it.
		if(decyzjaDotOdplatnosci == null) {
			FlashScope flashScope = flashScope(request, true);
			flashScope.put("wiadomosci", ImmutableList.of("Nie znaleziono decyzji o odpłatności!"));
			ActionRedirect ar = new ActionRedirect(mapping.findForwardConfig("listaDecyzjiAction"));
			ar.addParameter("__fsk", flashScope.key());
			return ar;
		}

		pobytyForm.setIdDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getIdDecyzji().toString());
		pobytyForm.setNumerDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getUrzNr());
		pobytyForm.setGdzieUmieszczony(decyzjaDotOdplatnosci.getIdPodmiotuDps() != null ? decyzjaDotOdplatnosci.getIdPodmiotuDps().toString() : "");
		decyzjaDotUmieszczenia = decyzjeDPS.get(Decyzja.TypDecyzjiDPS.O_UMIESZCZENIU);
		pobytyForm.setNumerDecyzjiDotUmieszczenia(decyzjaDotUmieszczenia.getUrzNr());
		pobytyForm.setIdDecyzjiDotUmieszczenia(decyzjaDotUmieszczenia.getIdDecyzji().toString());
		pobytyForm.setSposobZarejestrowaniaDecyzjiDps(String.valueOf(decyzjaDotUmieszczenia.getSposobZarejestrowaniaDecDps()));
		WzorzecDecyzji wzorzecDecyzji = decyzjaDotUmieszczenia.getWzorzecDecyzji();
		if(wzorzecDecyzji != null) {
			pobytyForm.setIdWzorca(String.valueOf(wzorzecDecyzji.getIdWzorca()));
		}
		SzablonWydruku szablonWydruku = decyzjaDotUmieszczenia.getSzablonWydruku();
		if(szablonWydruku != null) {
			pobytyForm.setIdSzablonu(String.valueOf(szablonWydruku.getId()));
		}

		// Incomes are read from the interview as of the payment decision's date of taking.
		Map<String, String> mapaDochodowOsob = mapaDochodowOsob(wywiadDoForm, LocalDates.from(decyzjaDotOdplatnosci.getDataPodjecia()));
		pobytyForm.setDochodOsoby(mapaDochodowOsob);

		// Per-person amounts and percentages are copied from the newest of the three decisions:
		// latest date of taking, and on equal dates the highest id. Comparator.reverseOrder does
		// not accept null, so all three decisions need a date of taking here.
		Decyzja decyzjaDoKwot = Stream.of(decyzjaSkierowujaca, decyzjaDotOdplatnosci, decyzjaDotUmieszczenia)
				.sorted(Comparator.comparing(Decyzja::getDataPodjecia, Comparator.reverseOrder()).thenComparing(Decyzja::getIdDecyzji, Comparator.reverseOrder()))
				.findFirst()
				.get();
		Map<String,String> mapaDatSkierowan = new HashMap<>();
		Map<String,String> odplatnoscKlienta = new HashMap<>();
		Map<String,String> odplatnoscRodziny = new HashMap<>();
		Map<String,String> odplatnoscGminy = new HashMap<>();
		Map<String,String> sugerowanaKwota = new HashMap<>();
		pobytyForm.setDataSkierowania(mapaDatSkierowan);
		pobytyForm.setOplataOsoby(odplatnoscKlienta);
		pobytyForm.setOplataRodziny(odplatnoscRodziny);
		pobytyForm.setOplataGminy(odplatnoscGminy);
		pobytyForm.setSugerowanaKwota(sugerowanaKwota);
		for(Swiadczenie swiadczenie : decyzjaDoKwot.getSwiadczeniaByIdDecyzji()){
			String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
			if(idOsoby == null) continue;
			try { Integer.parseInt(idOsoby); } catch (Exception r) { continue; }
			String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
			if(DateUtils.isDate(dataSkierowania)) { 
				mapaDatSkierowan.put(idOsoby, dataSkierowania);
			}
			BigDecimal odplKlienta = swiadczenie.getOdplatnoscKlienta();
			if(odplKlienta != null) { 
				odplatnoscKlienta.put(idOsoby, odplKlienta.toString());
			}
			BigDecimal odplRodzina = swiadczenie.getOdplatnoscRodziny();
			if(odplRodzina != null) { 
				odplatnoscRodziny.put(idOsoby, odplRodzina.toString());
			}
			BigDecimal odplGmina = swiadczenie.getOdplatnoscGminy();
			if(odplGmina != null) { 
				odplatnoscGminy.put(idOsoby, odplGmina.toString());
			}
			BigDecimal sugKwota = swiadczenie.getKwota();
			if(sugKwota != null) { 
				sugerowanaKwota.put(idOsoby, sugKwota.toString());
			}
			// The two percentages come from the first benefit, in set iteration order, that has a
			// value. Later benefits do not change them.
			if(Strings.isNullOrEmpty(pobytyForm.getProcentOdplatnosciOsoby())) {
				Double odplatnoscOsobyD1 = swiadczenie.getOdplatnoscOsoby();
				if(odplatnoscOsobyD1 != null) {
					pobytyForm.setProcentOdplatnosciOsoby(odplatnoscOsobyD1.toString());
				}
			}
			if(Strings.isNullOrEmpty(pobytyForm.getProcentOdplatnosciOsoby2())) {
				Double odplatnoscOsobyD2 = swiadczenie.getOdplatnoscOsoby2();
				if(odplatnoscOsobyD2 != null) {
					pobytyForm.setProcentOdplatnosciOsoby2(odplatnoscOsobyD2.toString());
				}
			}
		}

		// zamieniam zalaczniki z wniosku na osoby, ktorych dotyczy wniosek
		List<Osoba> osobyZwniosku = new ArrayList<>();
		// SCH_ID_OS attachments give the persons the request covers. A UST attachment gives the
		// request type, and if there are several, the last one iterated wins.
		for(ZalacznikDoWniosku zalacznik: zalacznikiDoWniosku){
			if(zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.SCH_ID_OS){
				osobyZwniosku.add(zalacznik.getOsoba());
			} else if (zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.UST) {
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
			}
		}

		session.setAttribute("osobyZWniosku", osobyZwniosku);

		session.setAttribute("szablony", szablonyWydruku(request));
		session.setAttribute("wzorce", wzorceDecyzji(request));

		List<PodmiotGosp> listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		List<PodmiotGosp.TypInstytucji> listaTypowPodmiotow  = podmiotGospService.listOfTypes();
		session.setAttribute("listaTypowPodmiotow", listaTypowPodmiotow);

		return mapping.findForward("dodanieHarmDlaDecyzjaDotUmieszczeniaFormatka");
	}

	/**
	 * Prepares the form for a new referring decision from the request and interview chosen in
	 * PodpowiedzForm. The decision is the stage's own kind (WLASNA) and granting by default.
	 */
	public ActionForward setupPobytDecyzjaSkierowujaca(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);

		pobytyForm.setDataDecyzji(LocalDate.now().toString());

		pobytyForm.setSposobZarejestrowaniaDecyzjiDps(Decyzja.Pochodzenie.WLASNA.getKod());
		pobytyForm.setTypDecyzji(Decyzja.KodRodzaju.PRZYZNAJACA.getValue());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		// With several autonumbers on (value 1) the number is the "$multiAuto" marker, replaced
		// when the decision is saved. Otherwise the user's next number is shown.
		pobytyForm.setNumerDecyzji(
				du.getCzyWieleAutonumDecyzja()!=null && du.getCzyWieleAutonumDecyzja().intValue() == 1 ?
						"$multiAuto" : du.getAutonumDecyzjaNumer());

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");

		Preconditions.checkArgument(podpowiedzForm != null, "Brak formularza podpowiedzi danych!");

		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku());
		pobytyForm.setWniosek(wniosek);
		Wywiad wywiad = podpowiedzForm.getWywiad();
		// No interview chosen: the form holds one without an id, which is not looked up (a failed
		// look-up would roll back and clear the request's session, and the application with it).
		if (wywiad != null && wywiad.getIdWywiadu() != null) {
			wywiad = wywiadService.findById(wywiad.getIdWywiadu());
		}
		pobytyForm.setWywiad(wywiad);
		
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null) {
			// The request is saved before its attachments are read, with the logged user's branch
			// when there is one.
			wniosekService.save(wniosek, pr.getFilia());
		} else {
			wniosekService.save(wniosek);
		}
		// sprawdzam, czy wniosek ma zalaczniki
		Set<ZalacznikDoWniosku> zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();

		Preconditions.checkArgument(!zalacznikiDoWniosku.isEmpty(), "Brak załączników do wybranego wniosku!");

		// zamieniam zalaczniki z wniosku na osoby, ktorych dotyczy wniosek
		List<Osoba> osobyZwniosku = new ArrayList<>();
		for(ZalacznikDoWniosku zalacznik: zalacznikiDoWniosku){
			if(zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.SCH_ID_OS){
				osobyZwniosku.add(zalacznik.getOsoba());
			} else if (zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.UST) {
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
			}
		}

		session.setAttribute("osobyZWniosku", osobyZwniosku);

		session.setAttribute("szablony", szablonyWydruku(request));
		session.setAttribute("wzorce", wzorceDecyzji(request));

		List<PodmiotGosp> listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		List<PodmiotGosp.TypInstytucji> listaTypowPodmiotow  = podmiotGospService.listOfTypes();
		session.setAttribute("listaTypowPodmiotow", listaTypowPodmiotow);

		return mapping.findForward("pobytyDecyzjaSkierowujacaFormatka");
	}

	/**
	 * Saves a referring decision (DPS type 1) from the form and PodpowiedzForm. A refusal gets one
	 * benefit for the client; otherwise there is one benefit per person in the referral-date map.
	 */
	public ActionForward savePobytDecyzjaSkierowujaca(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;

		String rodzajDecyzjiDPS = String.valueOf(1);
		String typDecyzji = pobytyForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		// Decision kind "02", ignoring surrounding spaces, marks a refusal.
		if((typDecyzji!=null) && (typDecyzji.trim().equals("02"))) {
			isDecyzjaOdmowna = true;
		}

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");

		Preconditions.checkArgument(podpowiedzForm != null, "Brak formularza podpowiedzi danych!");

		Decyzja decyzja = new Decyzja();

		Wniosek wniosek = podpowiedzForm.getWniosek();
		if (wniosek != null) {
			wniosek = wniosekService.findById(wniosek.getIdWniosku());
		}
		decyzja.setWniosek(wniosek);

		Wywiad wywiad = podpowiedzForm.getWywiad();
		// An interview without an id is not linked to the decision.
		if (wywiad != null && wywiad.getIdWywiadu() == null) {
			wywiad = null;
		}
		if(wywiad != null) { decyzja.setWywiad(wywiad); }

		String idPodmiotu = pobytyForm.getGdzieUmieszczony();
		// An empty or non-numeric place leaves the entity unset; the parse error is ignored.
		try {
			decyzja.setIdPodmiotuDps(Integer.valueOf(idPodmiotu));
		} catch (Exception e) { }

		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		decyzja.setZastepcza(prawa.getZastepcza());
		// For UDZIELENIE_SCHRONIENIA and DPS requests the level from the logged group is replaced
		// by POZIOM_GMINA_PCPR.
		if(wniosek.getTyp() == Wniosek.TypWniosku.UDZIELENIE_SCHRONIENIA || wniosek.getTyp() == Wniosek.TypWniosku.DPS) {
			decyzja.setZastepcza(PrawaUtils.POZIOM_GMINA_PCPR.shortValue());
		}

		// An id of an earlier decision makes this a change of it (ZWOLNIENIE_ODPLATNOSC_POBYT).
		// Otherwise the type is DPS, or one of the two PCPR types when the request type matches.
		if (!Strings.isNullOrEmpty(pobytyForm.getIdDecyzjiPierwotnej())) {
			decyzja.setTypDecyzji(Decyzja.TypDecyzji.ZWOLNIENIE_ODPLATNOSC_POBYT);
			Decyzja decyzjaPobyt = decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
			decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
		} else {
			decyzja.setTypDecyzji(Decyzja.TypDecyzji.DPS);
			if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_SKIEROWANIE_DO_PLACOWKI) {
				decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_SKIEROWANIE_DO_PLACOWKI);
			}
			if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_POBYT_KROTKOTRWALY) {
				decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_POBYT_KROTKOTRWALY);
			}
		}

		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		decyzja.setPracownik(pracownik);

		decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());

		Integer idKlienta =  (Integer) session.getAttribute("ID_KLIENTA_SESJA");
		Osoba klient = klientService.findById(idKlienta);
		decyzja.setOsoba(klient);

		String dataDecyzji = pobytyForm.getDataDecyzji();
		if(!Strings.isNullOrEmpty(dataDecyzji)) {
			decyzja.setDataPodjecia(DateUtils.getData(dataDecyzji));
		}
		String numerDecyzji = pobytyForm.getNumerDecyzji();
		decyzja.setUrzNr(numerDecyzji);

		String idWzorca = pobytyForm.getIdWzorca();
		if(!Strings.isNullOrEmpty(idWzorca)) {
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
			decyzja.setWzorzecDecyzji(wzorzec);
		}
		String idSzablonu = pobytyForm.getIdSzablonu();
		if(!Strings.isNullOrEmpty(idSzablonu)) {
			SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
			decyzja.setSzablonWydruku(szablon);
		}

		if(!Strings.isNullOrEmpty(pobytyForm.getTypDecyzjiDPS())) {
			decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
		}
		String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
		if(!Strings.isNullOrEmpty(sposobZarejestrowaniaDecyzjiDps)) {
			decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
		}
		decyzja.setTypDecyzjiDps(Integer.valueOf(rodzajDecyzjiDPS));

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		decyzja.setOstatnioAktualizowal(pr);

		decyzjaService.save(decyzja, pr.getFilia());

		// A refusal's single benefit carries no dates or amounts.
		if(isDecyzjaOdmowna) {
			Swiadczenie swiadczenie = new Swiadczenie();

			swiadczenie.setKod(kodSwiadczenia(pobytyForm, null));

			swiadczenie.setOsoba(klient);

			swiadczenie.setDecyzjaByIdDecyzji(decyzja);

			swiadczenieService.save(swiadczenie);
		} else {
			Map<String, String> datySkierowania = pobytyForm.getDataSkierowania();
			if(datySkierowania != null) {
				Set<String> idOsob = datySkierowania.keySet();
				if(idOsob != null) {
					Swiadczenie.Kod kodSwiadczenie = kodSwiadczenia(pobytyForm, null);
					// Keys are person ids and must parse as integers. Each value is that person's
					// referral date.
					for(String idOsoby : idOsob) {
						Swiadczenie swiadczenie = new Swiadczenie();
						swiadczenie.setKod(kodSwiadczenie);
						swiadczenie.setDecyzjaByIdDecyzji(decyzja);
						swiadczenie.setOstatnioAktualizowal(pr);
						Osoba osoba = klientService.findById(Integer.valueOf(idOsoby));
						swiadczenie.setOsoba(osoba);
						String dataSkierowania = datySkierowania.get(idOsoby);
						swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania));

						swiadczenieService.save(swiadczenie);
					}
				}
			}

		}
		decyzjaService.savePodmienMultiAuto(decyzja);
		return new ActionRedirect(mapping.findForwardConfig("listaDecyzjiAction"));
	}

	/**
	 * Prepares the form for a payment decision from a referring decision (required parameter). A
	 * placement decision may be given too, and its values override the referral's.
	 */
	public ActionForward preparePobytDecyzjaDotyczacaOdplatnosci(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);

		pobytyForm.setDataDecyzji(LocalDate.now().toString());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji(du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1 ? "$multiAuto" : du.getAutonumDecyzjaNumer());

		Decyzja decyzjaSkierowujaca = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiSkierowujacej")));
		pobytyForm.setIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji().toString());
		pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());
		pobytyForm.setSposobZarejestrowaniaDecyzjiDps(String.valueOf(decyzjaSkierowujaca.getSposobZarejestrowaniaDecDps()));
		pobytyForm.setTypDecyzji(decyzjaSkierowujaca.getKodRodzaju());
		String idPodmiotuZDecSkierowujacej = decyzjaSkierowujaca.getIdPodmiotuDps() != null ? decyzjaSkierowujaca.getIdPodmiotuDps().toString() : "";
		pobytyForm.setGdzieUmieszczony(idPodmiotuZDecSkierowujacej);

		Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
		Preconditions.checkArgument(wniosekDoForm != null, "Nie można odnaleźć\u00a0wniosku!");
		pobytyForm.setWniosek(wniosekDoForm);

		// The request is reloaded before its attachments are read.
		wniosekService.refresh(wniosekDoForm);

		// sprawdzam, czy wniosek ma zalaczniki
		Set<ZalacznikDoWniosku> zalacznikiDoWniosku = wniosekDoForm.getZalacznikiDoWniosku();

		Preconditions.checkArgument(!zalacznikiDoWniosku.isEmpty(), "Brak załączników do wybranego wniosku!");

		Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
		if ((wywiadDoForm != null) && (wywiadDoForm.getIdWywiadu() != null)) {
			wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
		}
		pobytyForm.setWywiad(wywiadDoForm);

		Map<String, String> mapaDochodowOsob = mapaDochodowOsob(wywiadDoForm, LocalDates.from(decyzjaSkierowujaca.getDataPodjecia()));
		pobytyForm.setDochodOsoby(mapaDochodowOsob);

		// Referral dates are copied for every benefit. Amounts are copied only for POBYT_07, with
		// a missing amount shown as 0.
		for(Swiadczenie swiadczenie : decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji()) {
			String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
			String dataSkierowania = swiadczenie.getDataSkierowania() != null ? LocalDates.from(swiadczenie.getDataSkierowania()).toString() : "";
			pobytyForm.getDataSkierowania().put(idOsoby, dataSkierowania);
			if(swiadczenie.getKod() == Swiadczenie.Kod.POBYT_07) {
				pobytyForm.getSugerowanaKwota().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getKwota(), BigDecimal.ZERO).toString());
				pobytyForm.getOplataOsoby().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), BigDecimal.ZERO).toString());
				pobytyForm.getOplataRodziny().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), BigDecimal.ZERO).toString());
				pobytyForm.getOplataGminy().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), BigDecimal.ZERO).toString());
			}
		}

		// Values from the placement decision are put after the referral's, so for the same person
		// they win.
		Decyzja decyzjaDotUmieszczenia = !Strings.isNullOrEmpty(request.getParameter("idDecyzjiDotUmieszczenia")) ?
				decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiDotUmieszczenia"))) : null;
		if(decyzjaDotUmieszczenia != null) {
			if(Strings.isNullOrEmpty(pobytyForm.getGdzieUmieszczony())) {
				// The placement decision fills the place only when the referring one had none, and
				// it must have an entity id then.
				pobytyForm.setGdzieUmieszczony(decyzjaDotUmieszczenia.getIdPodmiotuDps().toString());
			}
			pobytyForm.setIdDecyzjiDotUmieszczenia(decyzjaDotUmieszczenia.getIdDecyzji().toString());

			for(Swiadczenie swiadczenie : decyzjaDotUmieszczenia.getSwiadczeniaByIdDecyzji()) {
				String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
				String dataSkierowania = swiadczenie.getDataSkierowania() != null ? LocalDates.from(swiadczenie.getDataSkierowania()).toString() : "";
				pobytyForm.getDataSkierowania().put(idOsoby, dataSkierowania);
				if(swiadczenie.getKod() == Swiadczenie.Kod.POBYT_07) {
					pobytyForm.getSugerowanaKwota().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getKwota(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataOsoby().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataRodziny().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataGminy().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), BigDecimal.ZERO).toString());
				}
			}
		}

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		if(pr != null && pr.getFilia() != null) {
			wniosekService.save(wniosekDoForm, pr.getFilia());
		} else {
			wniosekService.save(wniosekDoForm);
		}

		// zamieniam zalaczniki z wniosku na osoby, ktorych dotyczy wniosek
		List<Osoba> osobyZwniosku = new ArrayList<>();
		for(ZalacznikDoWniosku zalacznik: zalacznikiDoWniosku){
			if(zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.SCH_ID_OS){
				osobyZwniosku.add(zalacznik.getOsoba());
			} else if (zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.UST) {
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
			}
		}

		session.setAttribute("osobyZWniosku", osobyZwniosku);

		session.setAttribute("szablony", szablonyWydruku(request));
		session.setAttribute("wzorce", wzorceDecyzji(request));

		List<PodmiotGosp> listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		List<PodmiotGosp.TypInstytucji> listaTypowPodmiotow  = podmiotGospService.listOfTypes();
		session.setAttribute("listaTypowPodmiotow", listaTypowPodmiotow);

		return mapping.findForward("pobytyDecyzjaDotOdplatnosciFormatka");
	}

	/**
	 * Saves a payment decision (DPS type 2) with its benefits. The referring decision's id is
	 * required; a placement decision is optional and gets linked back to this one.
	 */
	public ActionForward savePobytDecyzjaDotOdplatnosci(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;

		String typWniosku = pobytyForm.getTypWniosku();

		Decyzja decyzjaSkierowujaca = decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiSkierowujacej()));
		Decyzja decyzjaUmieszczajaca = !Strings.isNullOrEmpty(pobytyForm.getIdDecyzjiDotUmieszczenia()) ?
				decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiDotUmieszczenia())) : null;

		Wywiad wywiad = decyzjaSkierowujaca.getWywiad();
		if (wywiad != null && wywiad.getIdWywiadu() == null) {
			wywiad = null;
		}

		Map<String,String> oplataGminy = pobytyForm.getOplataGminy();
		Map<String,String> dataSkierowania = pobytyForm.getDataSkierowania();

		String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
		Double procentOdplatnosci1D = null;
		// An unparsable percentage is stored as null, without an error.
		if(!Strings.isNullOrEmpty(procentOdplatnosci1)) {
			try {
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			} catch (NumberFormatException e) {
			}
		}
		String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
		Double procentOdplatnosci2D = null;
		if(!Strings.isNullOrEmpty(procentOdplatnosci2)) {
			try {
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			} catch (NumberFormatException e) {
			}
		}

		String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
		// When an earlier decision is being changed, every schedule of its benefits that is not
		// ZREALIZOWANY becomes ANULOWANY. These are saved before the new decision exists.
		if (!Strings.isNullOrEmpty(idDecyzjiPierwotnej)) {
			Decyzja decyzjaTmp = decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiPierwotnej));
			for(Swiadczenie swiadczenieTmp : decyzjaTmp.getSwiadczeniaByIdDecyzji()) {
				for(Harmonogram harmonogramTmp : swiadczenieTmp.getHarmonogramy()) {
					if(harmonogramTmp.getStatusHarmonogramu() != Harmonogram.Status.ZREALIZOWANY) {
						harmonogramTmp.setStatusHarmonogramu(Harmonogram.Status.ANULOWANY);
						harmonogramService.zapiszLubUaktualnij(harmonogramTmp);
					}
				}
			}
		}

		List<Swiadczenie> swiadczenia = new ArrayList<>();
		for (Map.Entry<String, String> oplataGminyEntry : oplataGminy.entrySet()) {
			String key = oplataGminyEntry.getKey();
			String value = oplataGminyEntry.getValue();
			// Only persons with a non-empty municipality fee get benefits. Keys of this map are
			// person ids and must parse as integers; an unknown id fails the check below.
			if(!Strings.isNullOrEmpty(value)) {

				Osoba osoba = klientService.findById(Integer.valueOf(key));
				Preconditions.checkArgument(osoba != null, "Brak wsakazania na osobę!");

				Swiadczenie swiadczenie = new Swiadczenie();
				swiadczenie.setOsoba(osoba);
				
				swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
				swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);
				
				swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania.get(key)));

				Swiadczenie.Kod kod = kodSwiadczenia(pobytyForm, null);
				swiadczenie.setKod(kod);

				BigDecimal sugerowanaKwotaPobytuSt = tryParseBigDecimal(pobytyForm.getSugerowanaKwotaValue(key));
				BigDecimal oplataOsobyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataOsobyValue(key));
				BigDecimal oplataRodzinyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataRodzinyValue(key));
				BigDecimal oplataGminyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataGminyValue(key));

				// The request type, taken from the UST attachment, decides the benefits. UM_UD,
				// UM_UWRDP and UM_SDDDM add a second benefit with a fixed code (DPS_01, DPS_10,
				// DPS_02) that copies the first one's dates and carries the amounts. The
				// UM_PW…/UM_SDC/UM_SCHBZ group makes one benefit with kwota. UM_SEN puts the
				// suggested amount in kwota2. Any other type, including none, throws and nothing
				// is saved.
				if ("UM_UD".equals(typWniosku)) {
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenia.add(swiadczenie);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_01);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);

				} else if ("UM_UWRDP".equals(typWniosku)) {
					swiadczenia.add(swiadczenie);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_10);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);

				} else if ("UM_SDDDM".equals(typWniosku)) {
					swiadczenia.add(swiadczenie);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_02);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);

				} else if ("UM_PWDDP".equals(typWniosku) || "UM_PWMC".equals(typWniosku) || "UM_PWN".equals(typWniosku) 
						|| "UM_PWOO".equals(typWniosku) || "UM_SDC".equals(typWniosku) || "UM_PWSDS".equals(typWniosku)
						|| "UM_SCHBZ".equals(typWniosku)) {
					swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenia.add(swiadczenie);

				} else if ("UM_SEN".equals(typWniosku)) {
					swiadczenie.setKwota2(sugerowanaKwotaPobytuSt);
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenia.add(swiadczenie);

				} else {
					throw new RuntimeException("Nieprawidlowy kod swiadczenia");
				}
			}
		}

		Decyzja decyzja = new Decyzja();
		decyzja.setTypDecyzjiDps(2);
		decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
		decyzja.setWywiad(wywiad);
		decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());
		if(decyzjaUmieszczajaca != null) {
			decyzja.setIdDecyzjiDotUmieszczeniaDPS(decyzjaUmieszczajaca.getIdDecyzji());
		}
		String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
		if(!Strings.isNullOrEmpty(sposobZarejestrowaniaDecyzjiDps)) {
			decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
		}

		String idPodmiotu = pobytyForm.getGdzieUmieszczony();
		try {
			decyzja.setIdPodmiotuDps(Integer.valueOf(idPodmiotu));
		} catch (Exception e) { }

		// zapisanie podmiotu z grupy, dla ktorej zalogowany
		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		decyzja.setZastepcza(prawa.getZastepcza());

		Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
		decyzja.setWniosek(wniosek);
		if(wniosek.getTyp() == Wniosek.TypWniosku.UDZIELENIE_SCHRONIENIA || wniosek.getTyp() == Wniosek.TypWniosku.DPS) {
			decyzja.setZastepcza(PrawaUtils.POZIOM_GMINA_PCPR.shortValue());
		}

		if (!Strings.isNullOrEmpty(pobytyForm.getIdDecyzjiPierwotnej())) {
			decyzja.setTypDecyzji(Decyzja.TypDecyzji.ZWOLNIENIE_ODPLATNOSC_POBYT);
			Decyzja decyzjaPobyt = decyzjaService.znajdzPoId(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
			decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
		} else {
			decyzja.setTypDecyzji(Decyzja.TypDecyzji.DPS);
			if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_SKIEROWANIE_DO_PLACOWKI) {
				decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_SKIEROWANIE_DO_PLACOWKI);
			}
			if (wniosek.getTyp() == Wniosek.TypWniosku.PCPR_RZ_POBYT_KROTKOTRWALY) {
				decyzja.setTypDecyzji(Decyzja.TypDecyzji.RZ_POBYT_KROTKOTRWALY);
			}
		}
		decyzja.setPracownik((Pracownik) session.getAttribute("logged"));

		Osoba klient = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));
		decyzja.setOsoba(klient);

		String dataDecyzji = pobytyForm.getDataDecyzji();
		if(!Strings.isNullOrEmpty(dataDecyzji)) {
			decyzja.setDataPodjecia(DateUtils.getData(dataDecyzji));
		}
		String numerDecyzji = pobytyForm.getNumerDecyzji();
		decyzja.setUrzNr(numerDecyzji);

		String idWzorca = pobytyForm.getIdWzorca();
		if(!Strings.isNullOrEmpty(idWzorca)) {
			WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
			decyzja.setWzorzecDecyzji(wzorzec);
		}
		String idSzablonu = pobytyForm.getIdSzablonu();
		if(!Strings.isNullOrEmpty(idSzablonu)) {
			SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
			decyzja.setSzablonWydruku(szablon);
		}

		if(!Strings.isNullOrEmpty(pobytyForm.getTypDecyzjiDPS())) {
			decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
		}
		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		decyzja.setOstatnioAktualizowal(pr);

		if(pr != null && pr.getFilia() != null) {
			decyzjaService.save(decyzja, pr.getFilia());
		} else {
			decyzjaService.save(decyzja);
		}

		// Benefits are saved only after the decision, so each one points at a stored decision.
		for (Swiadczenie sw : swiadczenia) {
			sw.setDecyzjaByIdDecyzji(decyzja);
			sw.setOstatnioAktualizowal(pr);
			swiadczenieService.save(sw);
		}
		
		// The decision number may still be the "$multiAuto" marker set when the form was prepared.
		// savePodmienMultiAuto is called last, after the benefits are saved.
		decyzjaService.savePodmienMultiAuto(decyzja);
		
		// The placement decision is linked back to this payment decision. The new decision's id
		// exists only after the save above, so this step must stay after it.
		if(decyzjaUmieszczajaca != null) {
			decyzjaUmieszczajaca.setIdDecyzjiDotOdplatnosciDPS(decyzja.getIdDecyzji());
			decyzjaUmieszczajaca = decyzjaService.scal(decyzjaUmieszczajaca);
		}

		return new ActionRedirect(mapping.findForwardConfig("listaDecyzjiAction"));
	}

	/**
	 * Prepares the form for a placement decision. Dates and amounts come from the referring
	 * decision's POBYT_07 benefits, then are overridden by the payment decision when one is given.
	 */
	public ActionForward preparePobytDecyzjaDotyczacaUmieszczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);

		pobytyForm.setDataDecyzji(LocalDate.now().toString());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji(du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1 ? "$multiAuto" : du.getAutonumDecyzjaNumer());

		Decyzja decyzjaSkierowujaca = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiSkierowujacej")));
		pobytyForm.setIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji().toString());
		pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());

		Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
		Preconditions.checkArgument(wniosekDoForm != null, "Nie można odnaleźć\u00a0wniosku!");
		pobytyForm.setWniosek(wniosekDoForm);

		wniosekService.refresh(wniosekDoForm);
		
		// sprawdzam, czy wniosek ma zalaczniki
		Set<ZalacznikDoWniosku> zalacznikiDoWniosku = wniosekDoForm.getZalacznikiDoWniosku();

		Preconditions.checkArgument(!zalacznikiDoWniosku.isEmpty(), "Brak załączników do wybranego wniosku!");

		Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
		pobytyForm.setWywiad(wywiadDoForm);
		if ((wywiadDoForm != null) && (wywiadDoForm.getIdWywiadu() != null)) {
			wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
			pobytyForm.setWywiad(wywiadDoForm);
		}
		
		Map<String, String> mapaDochodowOsob = mapaDochodowOsob(wywiadDoForm, LocalDates.from(decyzjaSkierowujaca.getDataPodjecia()));
		pobytyForm.setDochodOsoby(mapaDochodowOsob);

		Map<String,String> mapaDatOd = new HashMap<>();
		Map<String,String> mapaDatSkierowan = new HashMap<>();
		Map<String,String> odplatnoscKlienta = new HashMap<>();
		Map<String,String> odplatnoscRodziny = new HashMap<>();
		Map<String,String> odplatnoscGminy = new HashMap<>();
		Map<String,String> sugerowanaKwota = new HashMap<>();
		for(Swiadczenie swiadczenie : decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji()){
			String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
			if(Strings.isNullOrEmpty(idOsoby)) continue;
			if(swiadczenie.getKod() == Swiadczenie.Kod.POBYT_07) {
				String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
				if(DateUtils.isDate(dataSkierowania)) { 
					mapaDatSkierowan.put(idOsoby, dataSkierowania);
					// The start date of stay defaults to the referral date.
					mapaDatOd.put(idOsoby, dataSkierowania);
				}
				BigDecimal odplKlienta = swiadczenie.getOdplatnoscKlienta();
				if(odplKlienta != null) { 
					odplatnoscKlienta.put(idOsoby, odplKlienta.toString());
				}
				BigDecimal odplRodzina = swiadczenie.getOdplatnoscRodziny();
				if(odplRodzina != null) { 
					odplatnoscRodziny.put(idOsoby, odplRodzina.toString());
				}
				BigDecimal odplGmina = swiadczenie.getOdplatnoscGminy();
				if(odplGmina != null) { 
					odplatnoscGminy.put(idOsoby, odplGmina.toString());
				}
				BigDecimal sugKwota = swiadczenie.getKwota();
				if(sugKwota != null) { 
					sugerowanaKwota.put(idOsoby, sugKwota.toString());
				}
				if(Strings.isNullOrEmpty(pobytyForm.getProcentOdplatnosciOsoby())) {
					Double odplatnoscOsobyD1 = swiadczenie.getOdplatnoscOsoby();
					if(odplatnoscOsobyD1 != null) {
						pobytyForm.setProcentOdplatnosciOsoby(odplatnoscOsobyD1.toString());
					}
				}
				if(Strings.isNullOrEmpty(pobytyForm.getProcentOdplatnosciOsoby2())) {
					Double odplatnoscOsobyD2 = swiadczenie.getOdplatnoscOsoby2();
					if(odplatnoscOsobyD2 != null) {
						pobytyForm.setProcentOdplatnosciOsoby2(odplatnoscOsobyD2.toString());
					}
				}
			}
		}
		pobytyForm.setDataOd(mapaDatOd);
		pobytyForm.setDataSkierowania(mapaDatSkierowan);
		pobytyForm.setOplataOsoby(odplatnoscKlienta);
		pobytyForm.setOplataRodziny(odplatnoscRodziny);
		pobytyForm.setOplataGminy(odplatnoscGminy);
		pobytyForm.setSugerowanaKwota(sugerowanaKwota);

		String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
		if (!Strings.isNullOrEmpty(idDecyzjiDotOdplatnosci)) {
			Decyzja decyzjaDotOdplatnosci = decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiDotOdplatnosci));
			pobytyForm.setNumerDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getUrzNr());
			pobytyForm.setIdDecyzjiDotOdplatnosci(idDecyzjiDotOdplatnosci);
			pobytyForm.setSposobZarejestrowaniaDecyzjiDps(String.valueOf(decyzjaDotOdplatnosci.getSposobZarejestrowaniaDecDps()));
			// A payment decision without a decision kind takes the referring one's.
			pobytyForm.setTypDecyzji(MoreObjects.firstNonNull(decyzjaDotOdplatnosci.getKodRodzaju(), decyzjaSkierowujaca.getKodRodzaju()));
			String idPodmiotuZDecDotOdplatnosci = decyzjaDotOdplatnosci.getIdPodmiotuDps() != null ? decyzjaDotOdplatnosci.getIdPodmiotuDps().toString() : "";
			pobytyForm.setGdzieUmieszczony(idPodmiotuZDecDotOdplatnosci);

			// These puts go into the maps set just above, so payment-decision values replace the
			// referral's per person.
			for(Swiadczenie swiadczenie : decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji()) {
				String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
				String dataSkierowania = swiadczenie.getDataSkierowania() != null ? LocalDates.from(swiadczenie.getDataSkierowania()).toString() : "";
				pobytyForm.getDataSkierowania().put(idOsoby, dataSkierowania);
				if(swiadczenie.getKod() == Swiadczenie.Kod.POBYT_07) {
					pobytyForm.getSugerowanaKwota().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getKwota(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataOsoby().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscKlienta(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataRodziny().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscRodziny(), BigDecimal.ZERO).toString());
					pobytyForm.getOplataGminy().put(idOsoby, MoreObjects.firstNonNull(swiadczenie.getOdplatnoscGminy(), BigDecimal.ZERO).toString());
				}
			}
		} else {
			// Without a payment decision the kind, the way of registration and the place come from
			// the referring decision.
			pobytyForm.setSposobZarejestrowaniaDecyzjiDps(String.valueOf(decyzjaSkierowujaca.getSposobZarejestrowaniaDecDps()));
			pobytyForm.setTypDecyzji(decyzjaSkierowujaca.getKodRodzaju());
			String idPodmiotuZDecDotOdplatnosci = decyzjaSkierowujaca.getIdPodmiotuDps() != null ? decyzjaSkierowujaca.getIdPodmiotuDps().toString() : "";
			pobytyForm.setGdzieUmieszczony(idPodmiotuZDecDotOdplatnosci);
		}
		
		// zamieniam zalaczniki z wniosku na osoby, ktorych dotyczy wniosek
		List<Osoba> osobyZwniosku = new ArrayList<>();
		for(ZalacznikDoWniosku zalacznik: zalacznikiDoWniosku){
			if(zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.SCH_ID_OS){
				osobyZwniosku.add(zalacznik.getOsoba());
			} else if (zalacznik.getKodZalacznika() == ZalacznikDoWniosku.Kod.UST) {
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
			}
		}

		session.setAttribute("osobyZWniosku", osobyZwniosku);

		session.setAttribute("szablony", szablonyWydruku(request));
		session.setAttribute("wzorce", wzorceDecyzji(request));

		List<PodmiotGosp> listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		List<PodmiotGosp.TypInstytucji> listaTypowPodmiotow  = podmiotGospService.listOfTypes();
		session.setAttribute("listaTypowPodmiotow", listaTypowPodmiotow);

		return mapping.findForward("pobytyDecyzjaDotUmieszczeniaFormatka");
	}

	/**
	 * Builds the benefits of a placement decision and, when asked, their monthly schedules. It
	 * then shows the schedule page or saves at once through saveHarmonogram.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ActionForward savePobytDecyzjaDotUmieszczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;

		String typWniosku = pobytyForm.getTypWniosku();
		
		String typDecyzji = pobytyForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		if((typDecyzji!=null) && (typDecyzji.trim().equals("02"))) {
			isDecyzjaOdmowna = true;
		}

		boolean tworzHarmonogramy = false;
		// Boolean.valueOf is true only for "true" in any letter case. A missing parameter or any
		// other text means no schedules are created.
		String tworzHarmonogramyStr = request.getParameter("tworzHarmonogramyName");
		if(tworzHarmonogramyStr != null){
			tworzHarmonogramy = Boolean.valueOf(tworzHarmonogramyStr);
		}
		// Flags and decision references are kept in the session as strings or entities for the
		// schedule page and saveHarmonogram that follow. The stage number is "3" for a placement
		// decision.
		session.setAttribute("tworzHarmonogramy", String.valueOf(tworzHarmonogramy));

		String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");
		Decyzja decyzjaSkierowujaca = decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiSkierowujacej));
		session.setAttribute("decyzjaSkierowujaca", decyzjaSkierowujaca);

		String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
		if(!Strings.isNullOrEmpty(idDecyzjiDotOdplatnosci)) {
			Decyzja decyzjaDotOdplatnosci = decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiDotOdplatnosci));
			session.setAttribute("decyzjaDotOdplatnosci", decyzjaDotOdplatnosci);
		} else {
			session.removeAttribute("decyzjaDotOdplatnosci");
		}

		session.setAttribute("rodzajDecyzjiDPS", String.valueOf(3));

		Map<String,String> oplataGminy = pobytyForm.getOplataGminy();
		Map<String,String> oplataOsoby = pobytyForm.getOplataOsoby();
		Map<String,String> oplataRodziny = pobytyForm.getOplataRodziny();

		Map<String,String> dataOd = pobytyForm.getDataOd();
		Map<String,String> dataDo = pobytyForm.getDataDo();
		Map<String,String> dataSkierowania = pobytyForm.getDataSkierowania();
		Map<String,String> dataUmieszczenia = pobytyForm.getDataUmieszczenia();

		String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
		Double procentOdplatnosci1D = null;
		if(!Strings.isNullOrEmpty(procentOdplatnosci1)) {
			try {
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			} catch (NumberFormatException e) {
			}
		}
		String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
		Double procentOdplatnosci2D = null;
		if(!Strings.isNullOrEmpty(procentOdplatnosci2)) {
			try {
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			} catch (NumberFormatException e) {
			}
		}

		String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
		// Schedules of the changed decision are cancelled only when this is not a refusal. A
		// refusal leaves them as they were.
		if ((!isDecyzjaOdmowna) && (!Strings.isNullOrEmpty(idDecyzjiPierwotnej))) {
			Decyzja decyzjaTmp = decyzjaService.znajdzPoId(Integer.valueOf(idDecyzjiPierwotnej));
			Set<Swiadczenie> swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
			for(Swiadczenie swiadczenieTmp : swiadczenia) {
				for(Harmonogram harmonogramTmp : swiadczenieTmp.getHarmonogramy()) {
					if(harmonogramTmp.getStatusHarmonogramu() != Harmonogram.Status.ZREALIZOWANY) {
						harmonogramTmp.setStatusHarmonogramu(Harmonogram.Status.ANULOWANY);
						harmonogramService.zapiszLubUaktualnij(harmonogramTmp);
					}
				}
			}
		}

		List<Swiadczenie> swiadczenia = new ArrayList<>();
		List<HarmonogramSwiadczenia> harmonogramHelperList = new ArrayList<HarmonogramSwiadczenia>();
		// For a refusal the loop never runs, so a refusal creates no benefits and no schedules.
		for (Iterator<String> it = oplataGminy.keySet().iterator(); (it.hasNext()) && (!isDecyzjaOdmowna); ) {
			String key = it.next();
			String value = oplataGminy.get(key);
			if(!Strings.isNullOrEmpty(value)) {

				Osoba osoba = klientService.findById(Integer.valueOf(key));
				Preconditions.checkArgument(osoba != null, "Brak wskazania na osobę!");

				Swiadczenie swiadczenie = new Swiadczenie();
				swiadczenie.setOsoba(osoba);
				
				swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
				swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);

				Swiadczenie.Kod kod = kodSwiadczenia(pobytyForm, null);
				swiadczenie.setKod(kod);

				swiadczenie.setDataOd(DateUtils.getData(dataOd.get(key)));
				swiadczenie.setDataDo(DateUtils.getData(dataDo.get(key)));
				swiadczenie.setDataUmieszczenia(DateUtils.getData(dataUmieszczenia.get(key)));
				swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania.get(key)));

				BigDecimal sugerowanaKwotaPobytuSt = tryParseBigDecimal(pobytyForm.getSugerowanaKwotaValue(key));
				BigDecimal oplataOsobyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataOsobyValue(key));
				BigDecimal oplataRodzinyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataRodzinyValue(key));
				BigDecimal oplataGminyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataGminyValue(key));

				// The same request-type rules as for the payment decision apply, and every benefit
				// created here also gets a schedule helper.
				if ("UM_UD".equals(typWniosku)) {
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenia.add(swiadczenie);
					HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_01);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

				} else if ("UM_UWRDP".equals(typWniosku)) {
					swiadczenia.add(swiadczenie);
					HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_10);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

				} else if ("UM_SDDDM".equals(typWniosku)) {
					swiadczenia.add(swiadczenie);
					HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					Swiadczenie swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKod(Swiadczenie.Kod.DPS_02);
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

				} else if ("UM_PWDDP".equals(typWniosku) || "UM_PWMC".equals(typWniosku) || "UM_PWN".equals(typWniosku) 
						|| "UM_PWOO".equals(typWniosku) || "UM_SDC".equals(typWniosku) || "UM_PWSDS".equals(typWniosku)
						|| "UM_SCHBZ".equals(typWniosku)) {
					swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenia.add(swiadczenie);
					HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

				} else if ("UM_SEN".equals(typWniosku)) {
					swiadczenie.setKwota2(sugerowanaKwotaPobytuSt);
					swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
					swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
					swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
					swiadczenia.add(swiadczenie);
					HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

				} else {
					throw new RuntimeException("Nieprawidlowy kod swiadczenia");
				}
			}
		}

		// A refusal always goes on with an empty helper list.
		if(isDecyzjaOdmowna) {
			harmonogramHelperList=null;
			harmonogramHelperList = new ArrayList<HarmonogramSwiadczenia>();
		}

		for(int i = 0; i < harmonogramHelperList.size(); i++){
			HarmonogramSwiadczenia hh = harmonogramHelperList.get(i);
			// The new benefits have no id yet, so the position in the list serves as the id. The
			// list order follows the order benefits were added above.
			hh.setIdSwiadczenia(i);

			List<PozycjaHarmonogramuSwiadczenia> harmonogramObjectList = new ArrayList<PozycjaHarmonogramuSwiadczenia>();
			if(tworzHarmonogramy){
				// tworzenie domyslnych pozycji harmonogramu, miesiac po miesiacu
				Swiadczenie swiadczenie = hh.getSwiadczenie();
				hh.setNazwaSwiadczenia(swiadczenie.getKod().getZasilekBean().getOpisDoBox());
				LocalDate harmonogramOd = LocalDates.from(swiadczenie.getDataOd());
				// The schedule end is the first non-null of three values. First is the extra-year
				// date from the form, which is parsed with LocalDate.parse, needs ISO form and
				// applies to every benefit over its own end date. Second is the benefit's end
				// date. Last is 31 December of the start year: a start on 15 March with no end
				// date runs to 31 December of that year.
				LocalDate harmonogramDo = ExtraObjects.<LocalDate>firstNonNull(!Strings.isNullOrEmpty(pobytyForm.getDodatkowyRokHarmonogramow()) ? LocalDate.parse(pobytyForm.getDodatkowyRokHarmonogramow()) : null, LocalDates.fromNullable(swiadczenie.getDataDo()), harmonogramOd.withMonth(12).withDayOfMonth(31));
				
				// Amounts are looked up by person id, so both benefits of a paired type (the
				// second one with a fixed DPS code) get the same monthly amounts.
				BigDecimal oplataGminyS = tryParseBigDecimal(oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString()));
				BigDecimal oplataOsobyS = tryParseBigDecimal(oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString()));
				BigDecimal oplataRodzinyS = tryParseBigDecimal(oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString()));
	
				// Range.closed throws IllegalArgumentException when the end is before the start,
				// so an end date (or extra-year date) earlier than the start date fails the whole
				// save.
				Range<LocalDate> zakresHarmonogramu = Range.closed(harmonogramOd, harmonogramDo);
				// One entry per calendar month from the start month through the end month
				// inclusive. A schedule from 15 March to 10 May yields March, April and May.
				SortedSet<YearMonth> miesiace = ContiguousSet.create(
						Range.closed(
								YearMonth.of(harmonogramOd.getYear(), harmonogramOd.getMonthValue()),
								YearMonth.of(harmonogramDo.getYear(), harmonogramDo.getMonthValue())
						), ExtraDiscreteDomains.yearMonths());

				for(YearMonth miesiac : miesiace) {
					LocalDate poczatekMiesiaca = miesiac.atDay(1);
					Range<LocalDate> zakresMiesiaca = Range.closed(poczatekMiesiaca, poczatekMiesiaca.with(TemporalAdjusters.lastDayOfMonth()));
					if(!zakresMiesiaca.isConnected(zakresHarmonogramu)) {
						continue;
					}
					// Each month's entry covers only the part of the month inside the schedule.
					// For 15 March to 10 May, March is 15–31, April is whole, and May is 1–10.
					Range<LocalDate> zakresHarmonogramuWMiesiacu = zakresMiesiaca.intersection(zakresHarmonogramu);
					PozycjaHarmonogramuSwiadczenia ho = new PozycjaHarmonogramuSwiadczenia();
					ho.setData(poczatekMiesiaca.toString());
					ho.setOkresPobytuDataOd(zakresHarmonogramuWMiesiacu.lowerEndpoint().toString());
					ho.setOkresPobytuDataDo(zakresHarmonogramuWMiesiacu.upperEndpoint().toString());
					// Days are counted inclusively, hence +1: 15 to 31 March is 16 days between
					// plus 1, so 17.
					ho.setIloscDniPobytu((int)ChronoUnit.DAYS.between(zakresHarmonogramuWMiesiacu.lowerEndpoint(), zakresHarmonogramuWMiesiacu.upperEndpoint()) + 1);
					// Codes in SWIADCZENIA_NIE_LICZONE_NA_DNI count as one benefit per month. All
					// others count one per day of stay in that month.
					ho.setIloscSwiadczen(PobytyAction.SWIADCZENIA_NIE_LICZONE_NA_DNI.contains(swiadczenie.getKod()) ? 1 : Integer.parseInt(ho.getIloscDniPobytu()));
					// Codes in ZEROWE_SWIADCZENIA always get zero amounts, whatever was entered.
					if(PobytyAction.ZEROWE_SWIADCZENIA.contains(swiadczenie.getKod())) {
						ho.setKwota(0D);
						ho.setKwota2(0D);
						ho.setOdplatnosc(0D);
					} else {
						// Monthly entries get the full monthly amounts entered for the person, not
						// amounts prorated by days. The municipality fee goes to kwota, the family
						// fee to kwota2 and the person's fee to odplatnosc.
						ho.setKwota(oplataGminyS);
						ho.setKwota2(oplataRodzinyS);
						ho.setOdplatnosc(oplataOsobyS);
					}
					harmonogramObjectList.add(ho);
				}
			}
			hh.setPierwszaKolumna(harmonogramObjectList);
		}	
		
		if(!isDecyzjaOdmowna) {
			session.setAttribute("harmonogramList", harmonogramHelperList);
			// Without schedule creation the decision is saved at once through saveHarmonogram,
			// with every helper holding an empty list of positions. Otherwise the schedule page is
			// shown for editing first.
			return tworzHarmonogramy ? mapping.findForward("pobytyHarmonogram") : saveHarmonogram(mapping, form, request, response);
		} else {
			return saveHarmonogram(mapping, form, request, response);
		}

	}

	/**
	 * Rebuilds the schedules for benefits entered in the form so they can be added to an existing
	 * placement decision. All three decision ids are required request parameters; a missing one
	 * fails in Integer.valueOf. Schedules are always built and the schedule page is always shown.
	 * Nothing is saved here.
	 */
	public ActionForward saveHarmonogramyDodawaneDoDecDotUmieszczenia(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		String typWniosku = pobytyForm.getTypWniosku();
		// Fixed values: this path never handles a refusal and always creates schedules.
		boolean isDecyzjaOdmowna = false;
		boolean tworzHarmonogramy = true;

		Decyzja decyzjaSkierowujaca = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiSkierowujacej")));
		// This method needs the payment decision id; without it Integer.valueOf throws.
		Decyzja decyzjaDotOdplatnosci = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiDotOdplatnosci")));
		Decyzja decyzjaDotUmieszczenia = decyzjaService.znajdzPoId(Integer.valueOf(request.getParameter("idDecyzjiDotUmieszczenia")));

		session.setAttribute("decyzjaSkierowujaca", decyzjaSkierowujaca);
		session.setAttribute("decyzjaDotOdplatnosci", decyzjaDotOdplatnosci);
		session.setAttribute("decyzjaDotUmieszczenia", decyzjaDotUmieszczenia);

		Map<String,String> oplataGminy = pobytyForm.getOplataGminy();
		Map<String,String> oplataOsoby = pobytyForm.getOplataOsoby();
		Map<String,String> oplataRodziny = pobytyForm.getOplataRodziny();

		Map<String,String> dataOd = pobytyForm.getDataOd();
		Map<String,String> dataDo = pobytyForm.getDataDo();
		Map<String,String> dataSkierowania = pobytyForm.getDataSkierowania();
		Map<String,String> dataUmieszczenia = pobytyForm.getDataUmieszczenia();

		String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
		Double procentOdplatnosci1D = null;
		if(!Strings.isNullOrEmpty(procentOdplatnosci1)) {
			try {
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			} catch (NumberFormatException e) {
			}
		}
		String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
		Double procentOdplatnosci2D = null;
		if(!Strings.isNullOrEmpty(procentOdplatnosci2)) {
			try {
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			} catch (NumberFormatException e) {
			}
		}

		List<Swiadczenie> swiadczenia = new ArrayList<>();
		List<HarmonogramSwiadczenia> harmonogramHelperList = new ArrayList<HarmonogramSwiadczenia>();
		if(!isDecyzjaOdmowna) {

			for (Map.Entry<String, String> oplataGminyEntry : oplataGminy.entrySet()) {
				String key = oplataGminyEntry.getKey();
				String value = oplataGminyEntry.getValue();
				if(!Strings.isNullOrEmpty(value)) {

					Osoba osoba = klientService.findById(Integer.valueOf(key));
					Preconditions.checkArgument(osoba != null, "Brak wsakazania na osobę!");

					Swiadczenie swiadczenie = new Swiadczenie();
					swiadczenie.setOsoba(osoba);

					swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);

					swiadczenie.setKod(kodSwiadczenia(pobytyForm, null));
					swiadczenie.setDataOd(DateUtils.getData(dataOd.get(key)));
					swiadczenie.setDataDo(DateUtils.getData(dataDo.get(key)));
					swiadczenie.setDataUmieszczenia(DateUtils.getData(dataUmieszczenia.get(key)));
					swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania.get(key)));

					BigDecimal sugerowanaKwotaPobytuSt = tryParseBigDecimal(pobytyForm.getSugerowanaKwotaValue(key));
					BigDecimal oplataOsobyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataOsobyValue(key));
					BigDecimal oplataRodzinyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataRodzinyValue(key));
					BigDecimal oplataGminyZaPobytSt = tryParseBigDecimal(pobytyForm.getOplataGminyValue(key));

					if ("UM_UD".equals(typWniosku)) {
						swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
						swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
						swiadczenia.add(swiadczenie);
						HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

						Swiadczenie swiadczenie2 = new Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
						swiadczenie2.setKod(Swiadczenie.Kod.DPS_01);
						swiadczenie2.setOsoba(osoba);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
						swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
						swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

						swiadczenia.add(swiadczenie2);
						hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie2);
						harmonogramHelperList.add(hh);

					} else if ("UM_UWRDP".equals(typWniosku)) {
						swiadczenia.add(swiadczenie);
						HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

						Swiadczenie swiadczenie2 = new Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
						swiadczenie2.setKod(Swiadczenie.Kod.DPS_10);
						swiadczenie2.setOsoba(osoba);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
						swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
						swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

						swiadczenia.add(swiadczenie2);
						hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie2);
						harmonogramHelperList.add(hh);

					} else if ("UM_SDDDM".equals(typWniosku)) {
						swiadczenia.add(swiadczenie);
						HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

						Swiadczenie swiadczenie2 = new Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
						swiadczenie2.setKod(Swiadczenie.Kod.DPS_02);
						swiadczenie2.setOsoba(osoba);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
						swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						swiadczenie2.setKwota(sugerowanaKwotaPobytuSt);
						swiadczenie2.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie2.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie2.setOdplatnoscGminy(oplataGminyZaPobytSt);

						swiadczenia.add(swiadczenie2);
						hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie2);
						harmonogramHelperList.add(hh);

					} else if ("UM_PWDDP".equals(typWniosku) || "UM_PWMC".equals(typWniosku) || "UM_PWN".equals(typWniosku) 
							|| "UM_PWOO".equals(typWniosku) || "UM_SDC".equals(typWniosku) || "UM_PWSDS".equals(typWniosku)
							|| "UM_SCHBZ".equals(typWniosku)) {
						swiadczenie.setKwota(sugerowanaKwotaPobytuSt);
						swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
						swiadczenia.add(swiadczenie);
						HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

					} else if ("UM_SEN".equals(typWniosku)) {
						swiadczenie.setKwota2(sugerowanaKwotaPobytuSt);
						swiadczenie.setOdplatnoscKlienta(oplataOsobyZaPobytSt);
						swiadczenie.setOdplatnoscRodziny(oplataRodzinyZaPobytSt);
						swiadczenie.setOdplatnoscGminy(oplataGminyZaPobytSt);
						swiadczenia.add(swiadczenie);
						HarmonogramSwiadczenia hh = new HarmonogramSwiadczenia();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

					} else {
						throw new RuntimeException("Nieprawidlowy kod swiadczenia");
					}
				}
			}
		}

		// The null check never triggers here: the list is created above and not cleared.
		for(int i = 0; harmonogramHelperList != null && i < harmonogramHelperList.size(); i++){
			HarmonogramSwiadczenia hh = harmonogramHelperList.get(i);
			Swiadczenie swiadczenie = hh.getSwiadczenie();
			// A benefit that already has an id keeps it; otherwise its position in the list is
			// used, as for unsaved benefits.
			hh.setIdSwiadczenia(swiadczenie.getIdSwiadczenia() != null ? swiadczenie.getIdSwiadczenia() : Integer.valueOf(i));
			hh.setNazwaSwiadczenia(swiadczenie.getKod().getZasilekBean().getOpisDoBox());
			LocalDate harmonogramOd = LocalDates.from(swiadczenie.getDataOd());
			LocalDate harmonogramDo = ExtraObjects.<LocalDate>firstNonNull(!Strings.isNullOrEmpty(pobytyForm.getDodatkowyRokHarmonogramow()) ? LocalDate.parse(pobytyForm.getDodatkowyRokHarmonogramow()) : null, LocalDates.fromNullable(swiadczenie.getDataDo()), harmonogramOd.withMonth(12).withDayOfMonth(31));

			hh.setPobytOd(harmonogramOd.toString());
			hh.setPobytDo(harmonogramDo.toString());
			// Total stay in days, counted inclusively: a whole non-leap year from 1 January to 31
			// December gives 365.
			hh.setIloscDniPobytu((int) ChronoUnit.DAYS.between(harmonogramOd, harmonogramDo) + 1);
			
			BigDecimal oplataGminyS = tryParseBigDecimal(oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString()));
			BigDecimal oplataOsobyS = tryParseBigDecimal(oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString()));
			BigDecimal oplataRodzinyS = tryParseBigDecimal(oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString()));

			// Daily cost is the monthly amount divided by the length of the start month only,
			// rounded to 2 places HALF_UP. 3100.00 over a 31-day month gives 100.00; the same
			// amount in a 28-day month gives 110.714…, stored as 110.71. Later months of other
			// lengths use the same divisor. divide is called on each parsed amount directly, so
			// each of the three must be present for every person with a schedule.
			BigDecimal dzielnikOplaty = BigDecimal.valueOf(harmonogramOd.lengthOfMonth());
			BigDecimal oplataGminyZaJedenDzienBD = oplataGminyS.divide(dzielnikOplaty, 2, RoundingMode.HALF_UP);
			// The formatted daily cost has any comma replaced by a dot, so the form field always
			// holds a dot as decimal separator.
			hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDouble(oplataGminyZaJedenDzienBD).replace(",", "."));
			
			BigDecimal oplataOsobyZaJedenDzienBD = oplataOsobyS.divide(dzielnikOplaty, 2, RoundingMode.HALF_UP);
			hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDouble(oplataOsobyZaJedenDzienBD).replace(",", "."));
			
			BigDecimal oplataRodzinyZaJedenDzienBD = oplataRodzinyS.divide(dzielnikOplaty, 2, RoundingMode.HALF_UP);
			hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDouble(oplataRodzinyZaJedenDzienBD).replace(",", "."));
			
			// The total is the sum of the three already-rounded daily parts, not the rounded
			// monthly total. Three amounts of 10.00 in a 30-day month give 0.33 each, so the total
			// is 0.99, not 1.00.
			hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDouble(oplataRodzinyZaJedenDzienBD.add(oplataOsobyZaJedenDzienBD.add(oplataGminyZaJedenDzienBD))).replace(",", "."));

			List<PozycjaHarmonogramuSwiadczenia> harmonogramObjectList = new ArrayList<PozycjaHarmonogramuSwiadczenia>();
			
			Range<LocalDate> zakresHarmonogramu = Range.closed(harmonogramOd, harmonogramDo);
			SortedSet<YearMonth> miesiace = ContiguousSet.create(
					Range.closed(
							YearMonth.of(harmonogramOd.getYear(), harmonogramOd.getMonthValue()),
							YearMonth.of(harmonogramDo.getYear(), harmonogramDo.getMonthValue())
					), ExtraDiscreteDomains.yearMonths());

			for(YearMonth miesiac : miesiace) {
				LocalDate poczatekMiesiaca = miesiac.atDay(1);
				Range<LocalDate> zakresMiesiaca = Range.closed(poczatekMiesiaca, poczatekMiesiaca.with(TemporalAdjusters.lastDayOfMonth()));
				if(!zakresMiesiaca.isConnected(zakresHarmonogramu)) {
					continue;
				}
				Range<LocalDate> zakresHarmonogramuWMiesiacu = zakresMiesiaca.intersection(zakresHarmonogramu);
				PozycjaHarmonogramuSwiadczenia ho = new PozycjaHarmonogramuSwiadczenia();
				ho.setData(poczatekMiesiaca.toString());
				ho.setOkresPobytuDataOd(zakresHarmonogramuWMiesiacu.lowerEndpoint().toString());
				ho.setOkresPobytuDataDo(zakresHarmonogramuWMiesiacu.upperEndpoint().toString());
				ho.setIloscDniPobytu((int)ChronoUnit.DAYS.between(zakresHarmonogramuWMiesiacu.lowerEndpoint(), zakresHarmonogramuWMiesiacu.upperEndpoint()) + 1);
				ho.setIloscSwiadczen(PobytyAction.SWIADCZENIA_NIE_LICZONE_NA_DNI.contains(swiadczenie.getKod()) ? 1 : Integer.parseInt(ho.getIloscDniPobytu()));
				if(PobytyAction.ZEROWE_SWIADCZENIA.contains(swiadczenie.getKod())) {
					ho.setKwota(0D);
					ho.setKwota2(0D);
					ho.setOdplatnosc(0D);
				} else {
					ho.setKwota(oplataGminyS);
					ho.setKwota2(oplataRodzinyS);
					ho.setOdplatnosc(oplataOsobyS);
				}
				harmonogramObjectList.add(ho);
			}
			hh.setPierwszaKolumna(harmonogramObjectList);
		}	

		session.setAttribute("harmonogramList", harmonogramHelperList);
		session.setAttribute("rodzajDecyzjiDPS", String.valueOf(3));
		session.setAttribute("tworzHarmonogramy", String.valueOf(tworzHarmonogramy));

		return mapping.findForward("pobytyHarmonogram");

	}
	
}
