package pl.ixranix.pomost.module.decyzja.action;

import java.util.ArrayList;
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

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.constants.PlacowkiDecyzja;
import pl.ixranix.pomost.util.objects.UwagaBean;

public class PobytyAction extends SecureDispatchAction {

	private PodmiotGospService podmiotGospService;
	private WywiadService wywiadService;
	private WniosekService wniosekService;
	private KlientService klientService;

	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private SzablonWydrukuService szablonWydrukuService;

	private DaneUzytkownikaService daneUzytkownikaService;
	
	public ActionForward setupPobytDecyzjaSkierowujaca(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		// Mutability is switched on only for the duration of reset(), so the form is cleared once
		// and then locked before the fresh values below are set.
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);
		pobytyForm.setDataDecyzji(DateUtils.getActualDate());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji( du.getAutonumDecyzjaNumer() );

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session
				.getAttribute("PodpowiedzForm");

		if (podpowiedzForm == null) 
			throw new Exception("podpowiedzForm == null");

		Wniosek wniosek = (Wniosek) podpowiedzForm.getWniosek();

		pobytyForm.setWniosek(wniosek);

		Wywiad wywiad = podpowiedzForm.getWywiad();
		// If the interview cannot be reloaded, the exception is discarded and the instance from
		// PodpowiedzForm is used unchanged.
		try {
			wywiad = wywiadService.findById(wywiad.getIdWywiadu());
		} catch (Exception ex) {
		}

		pobytyForm.setWywiad(wywiad);
		
		// The application is refreshed twice before saving. When the logged-in employee has a
		// branch, the save goes through the branch-aware overload.
		this.wniosekService.refresh(wniosek);

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
		this.wniosekService.refresh(wniosek);
		if( pr!=null && pr.getFilia()!=null )
			this.wniosekService.save(wniosek, pr.getFilia());
		else
			this.wniosekService.save(wniosek);

		if (wniosek == null) 
			throw new Exception("wniosek == null");
		

		// Sprawdzanie ilości załączników
		Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
		if (zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0) 
			throw new Exception("brak zalacznikow do wwybranego wniosku");

		// Only the SCH_ID_OS and UST attachment codes are read. If several UST attachments exist,
		// the one iterated last sets the application type, and a set gives no fixed order.
		Iterator it = zalacznikiDoWniosku.iterator();
		ZalacznikDoWniosku zalacznik = null;

		List osobyZwniosku = new ArrayList();

		// iterowanie po załącznikach

		while (it.hasNext()) {
			zalacznik = (ZalacznikDoWniosku) it.next();

			// Znalezienie osób/klientów z formatki wniosku do decyzji skierowującej
			if ("SCH_ID_OS".equals(zalacznik.getKod()))
				osobyZwniosku.add(zalacznik.getOsoba());

			// typ wniosku z załącznika UST
			if ("UST".equals(zalacznik.getKod()))
				pobytyForm.setTypWniosku(((String) zalacznik.getWartoscVarchar()));
		}

		List szablonyWydruku = null;
		Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// The flag is true only when parameter 76 equals exactly "1". It controls whether the
		// templates and decision patterns are filtered by the group's Zastepcza value. That value
		// defaults to 0 when the group or its value is missing.
		boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1") );
		if( opsCzyPcpr ){
			int iCzyZastepcza = 0;
			if( g!=null && g.getZastepcza()!=null )
				iCzyZastepcza = g.getZastepcza().shortValue();
			
			// When parameter 44 equals "2", the non-archival template queries are used in both
			// branches.
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
				else
				szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}else
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchival();
				else
				szablonyWydruku = szablonWydrukuService.findAll();

	    session.setAttribute("osobyZWniosku", osobyZwniosku);
	    session.setAttribute("szablony", szablonyWydruku);

		List wzoryDecyzji = null;
		// The same Zastepcza value as above is used to filter the decision patterns.
		if( opsCzyPcpr ){
			int iCzyZastepcza = 0;
			if( g!=null && g.getZastepcza()!=null )
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}else
			wzoryDecyzji = wzorzecDecyzjiService.findAll();
		session.setAttribute("wzorce", wzoryDecyzji);

		// Uzupełnienie listy podmiotów gospodarczych
		List listaPodmiotowGospodarczych = podmiotGospService.findAll();
		session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

		// Uzupełnienie listy podmiotów gospodarczych (tylko aktualne podmioty)
		List listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		// Uzupełnienie listy typów podmiotów gospodarczych
		List listaTypowPodmiotow = podmiotGospService.listOfTypes();
		session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);

		return mapping.findForward("pobytyDecyzjaSkierowujacaFormatka");
	}

	public ActionForward setupPobyt(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		List listaUwag = new ArrayList();
		UwagaBean uwagaBean = null;
		
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		// The form is opened only for reset() and locked again before the date and number are
		// filled in.
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);
		pobytyForm.setDataDecyzji(DateUtils.getActualDate());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji((String) du.getAutonumDecyzjaNumer());

        // When the multi-autonumber flag equals 1, the literal "$multiAuto" replaces the number
        // read just above, so the order of these two steps matters.
        if(du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
			pobytyForm.setNumerDecyzji( "$multiAuto" );
		}

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session
				.getAttribute("PodpowiedzForm");

		if (podpowiedzForm == null) 
			throw new Exception("podpowiedzForm == null");
		
		Wniosek wniosek = (Wniosek) podpowiedzForm.getWniosek();

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");

		// The application is refreshed from storage and then saved, using the employee's branch
		// when one is available.
		this.wniosekService.refresh(wniosek);
		if( pr!=null && pr.getFilia()!=null )
			this.wniosekService.save(wniosek, pr.getFilia());
		else
			this.wniosekService.save(wniosek);
		
		if (wniosek == null) 
			throw new Exception("wniosek == null");
		
		
		// Sprawdzanie ilości załączników
		Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();

		if (zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0) 
			throw new Exception("brak zalacznikow do wwybranego wniosku");

		Iterator it = zalacznikiDoWniosku.iterator();
		ZalacznikDoWniosku zalacznik = null;

		List osobyZwniosku = new ArrayList();

		// iterowanie po załącznikach

		while (it.hasNext()) {
			zalacznik = (ZalacznikDoWniosku) it.next();

			// Znalezienie osób/klientów z formatki wniosku do decyzji wydającej
			if ("SCH_ID_OS".equals(zalacznik.getKod())) {
				osobyZwniosku.add(zalacznik.getOsoba());
			}
			// typ wniosku z załącznika UST
			if ("UST".equals(zalacznik.getKod())) {
				pobytyForm.setTypWniosku(((String) zalacznik.getWartoscVarchar()));
			}
		}

		Wywiad wywiad = podpowiedzForm.getWywiad();
		
		// The interview is refreshed only when it has an id, but it is still used below to compute
		// income per person.
		if (wywiad != null && wywiad.getIdWywiadu() != null) {
			this.wywiadService.refresh(wywiad);
		}

		// These settings come from the logged-in employee's branch, not from the DANE_OPS session
		// copy that is used for the templates.
		DaneUzytkownika daneOps = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().getAttribute("logged")).getFilia());

		// The text value of parameter 34 is handed to the interview's per-person income
		// calculation.
		double dochodNaOsobe = wywiad
				.obliczDochodNaOsobe(daneOps.getParametryValue("34"));
		pobytyForm.setDochodNaOsobe("" + dochodNaOsobe);

		// informacja gdy typ wniosku równy UM_PWSDS ->
		// obliczenie odpowiedniej kwoty za pomocą algorytmu:
		if( "UM_PWSDS".equals( pobytyForm.getTypWniosku() ) ) {
			double sdsKwota = 0.00d;
			double sugerowanaOplataOsoby = 0;
			double sugerowanaOplataGminy = 0 ;

			if( daneOps != null && daneOps.getSdsKwota() != null )
				sdsKwota = daneOps.getSdsKwota().doubleValue();
			
			uwagaBean = new UwagaBean();
			
			// The suggested amounts are computed only when a positive ŚDS amount is configured.
			// Otherwise the note becomes an error, and each person still gets 0 for both shares
			// alongside the ŚDS amount.
			if( sdsKwota > 0.00d ) {
				// >> sukces:
				sugerowanaOplataOsoby = NumberUtils.round( dochodNaOsobe/20 );
				sugerowanaOplataGminy = NumberUtils.round( sdsKwota - sugerowanaOplataOsoby );
				
				uwagaBean.setTyp( UwagaBean.INFORMACJA );
				uwagaBean.setOpis( "Sugerowana kwota za ŚDS: " + sdsKwota + ". Dochod na osobę: " +
						dochodNaOsobe + ", z czego 5% daje kwotę: " +
						sugerowanaOplataOsoby + " (odpłatność osoby). Opłata gminy: " +
						sugerowanaOplataGminy);
			} else {
				// >> brak kwoty za ŚDS:
				uwagaBean.setTyp( UwagaBean.BLAD );
				uwagaBean.setOpis( "Nie ustawiono kwoty za ŚDS w danych użytkownika" );
			}			
			listaUwag.add( uwagaBean );
			// Every person from the application gets the same three values, keyed by the text form
			// of their person id.
			for( int i=0; i<osobyZwniosku.size(); i++ ) {
				pobytyForm.setSugerowanaKwotaValue( ((Osoba)osobyZwniosku.get(i)).getIdOsoby()+"", sdsKwota );
				pobytyForm.setOplataOsobyValue( ((Osoba)osobyZwniosku.get(i)).getIdOsoby()+"", sugerowanaOplataOsoby );
				pobytyForm.setOplataGminyValue( ((Osoba)osobyZwniosku.get(i)).getIdOsoby()+"", sugerowanaOplataGminy );
			}
		}
		
		List szablonyWydruku = null;
		Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// This applies the same template selection as the referral setup, and the same session
		// keys are overwritten.
		boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1") );
		if( opsCzyPcpr ){
			int iCzyZastepcza = 0;
			if( g!=null && g.getZastepcza()!=null )
				iCzyZastepcza = g.getZastepcza().shortValue();
			
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
				else
				szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}else
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchival();
				else
				szablonyWydruku = szablonWydrukuService.findAll();

		session.setAttribute("osobyZWniosku", osobyZwniosku);
		session.setAttribute("szablony", szablonyWydruku);

		List wzoryDecyzji = null;
		if( opsCzyPcpr ){
			int iCzyZastepcza = 0;
			if( g!=null && g.getZastepcza()!=null )
				iCzyZastepcza = g.getZastepcza().shortValue();
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		}else
			wzoryDecyzji = wzorzecDecyzjiService.findAll();
		session.setAttribute("wzorce", wzoryDecyzji);

		pobytyForm.setWywiad(wywiad);

		// Per-person incomes from the interview are copied to the form as a map of strings.
		Map<String, String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiad);
		pobytyForm.setDochodOsoby(mapaDochodowOsob);

		// Uzupełnienie listy podmiotów gospodarczych
		List listaPodmiotowGospodarczych = podmiotGospService.findAll();
		session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

		// Uzupełnienie listy podmiotów gospodarczych (tylko aktualne podmioty)
		List listaPodmiotowAkt = podmiotGospService.findAktualne();
		session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);

		// Uzupełnienie listy typów podmiotów gospodarczych
		List listaTypowPodmiotow = podmiotGospService.listOfTypes();
		session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);
		
		// Notes for the decision are stored in the session even when the list is empty, which
		// happens when the application type is not UM_PWSDS.
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);

		return mapping.findForward("pobytyFormatka");
	}

	public ActionForward setupPobytPOW(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		// The form is opened only for reset() and locked again before new values are set.
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);
		pobytyForm.setDataDecyzji(DateUtils.getActualDate());

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		pobytyForm.setNumerDecyzji((String) du.getAutonumDecyzjaNumer());
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session
				.getAttribute("PodpowiedzForm");

		if (podpowiedzForm == null) 
			throw new Exception("podpowiedzForm == null");
		
		Wniosek wniosek = (Wniosek) podpowiedzForm.getWniosek();

Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");

this.wniosekService.refresh( wniosek );
if( pr!=null && pr.getFilia()!=null )
	this.wniosekService.save(wniosek, pr.getFilia());
else
	this.wniosekService.save(wniosek);

		if (wniosek == null) 
			throw new Exception("wniosek == null");
		
			// Sprawdzanie ilości załączników
		Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();

		if (zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0) 
			throw new Exception("brak zalacznikow do wwybranego wniosku");
		
		Iterator it = zalacznikiDoWniosku.iterator();
		ZalacznikDoWniosku zalacznik = null;

		List osobyZwniosku = new ArrayList();

		Osoba osobka = wniosek.getOsobaByIdOsoby(); 
		Integer idOsobki = null;
		try {
			idOsobki = osobka.getIdOsoby();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		Integer idWniosku = wniosek.getIdWniosku();
		// The application id is written back to PodpowiedzForm as text.
		podpowiedzForm.setIdWniosku( idWniosku.toString() );
		
		String p = (String) du.getParametryValue("33");
		Skierowanie skr = null;
		List<Skierowanie> skierowania;
		// Referrals are consulted only when parameter 33 equals "1". Otherwise skr stays null and
		// the placement comes from the RZ_PLACOW attachment.
		boolean bZeSkierowaniami = "1".equals(p); // czy lista skierowan jest dostepna dla tego wniosku
		if( bZeSkierowaniami ){
			skierowania = new ArrayList<Skierowanie>(wniosek.getSkierowania());
			Skierowanie mxSkierowanie=null;
			if( skierowania.size()>0 )
				mxSkierowanie = skierowania.get(0);
			for( Skierowanie skierowanie : skierowania ){
				// The loop keeps the referral with the earliest date, because an entry replaces
				// the current one only when its date compares lower. When the list is empty,
				// mxSkierowanie stays null and the form gets a null referral.
				if( skierowanie.getData().compareTo(mxSkierowanie.getData()) <0 )
					mxSkierowanie = skierowanie;
			}
			
			skr = mxSkierowanie;
		}
		pobytyForm.setSkierowanie( skr );
			
		// iterowanie po załącznikach
		while (it.hasNext()) {
			zalacznik = (ZalacznikDoWniosku) it.next();
			// Codes and values are compared after appending them to a builder and trimming, so
			// padded values still match.
			if ( "RZ_SKIER".equals(new StringBuilder().append(zalacznik.getKod()).toString().trim()) ) {
				if( "1".equals(new StringBuilder().append(zalacznik.getWartoscVarchar()).toString().trim()) ){
					zalacznik.getWartoscInteger();
				}
				if( "3".equals(new StringBuilder().append(zalacznik.getWartoscVarchar()).toString().trim()) ){
					zalacznik.getWartoscInteger();
				}
				if( "2".equals(new StringBuilder().append(zalacznik.getWartoscVarchar()).toString().trim()) ){
					zalacznik.getWartoscInteger();
				}
				String kim = new StringBuilder().append(zalacznik.getWartoscVarchar()).toString().trim();
			}
			if( "RZ_PLACOW".equals(new StringBuilder().append(zalacznik.getKod()).toString().trim()) ) {
				// The integer value is kept only if it is an Integer. Otherwise it is left as
				// null.
				Integer idPlacowki = (Integer)(zalacznik.getWartoscInteger() instanceof Integer ? zalacznik.getWartoscInteger() : null);
				String gdzieUm = new StringBuilder().append(zalacznik.getWartoscVarchar()).toString().trim();
				String idTypuInst = new StringBuilder().append(zalacznik.getWartoscVarchar2()).toString().trim();
				osobyZwniosku.add(zalacznik.getOsoba());

				// Without referrals, the placement id comes from the attachment. With referrals,
				// it comes from the chosen referral's facility, and a failure there is printed and
				// the value is left unset.
				if ( !bZeSkierowaniami )
					pobytyForm.setGdzieUmieszczony(idPlacowki.toString());
				else
					try {
						pobytyForm.setGdzieUmieszczony( skr.getPlacowka().getIdPodmiotu().toString() ); // id instytucji kwaterujacej (wybr. ze skierowan).
					} catch (Exception e) {
						e.printStackTrace();
					}
				// The mother's-home flag is true only when the numeric value is present and its
				// integer part is 1.
				boolean czyDomDlaMatek = new Boolean(zalacznik.getWartoscNumeric()!=null && zalacznik.getWartoscNumeric().intValue() == 1);
				pobytyForm.setCzyDomDlaMatek( czyDomDlaMatek );
			}
			// An integer value of 0 marks a referral date. A value of 1 marks a stay from–to
			// range. Only values that DateUtils.isDate accepts are stored, keyed by the id of the
			// application's person.
			if( "RZ_SKR_DAT".equals(new StringBuilder().append(zalacznik.getKod()).toString().trim()) ){
				if( zalacznik.getWartoscInteger().intValue()==0 ){
					String dataSkierowania = (DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null );
					String gdzieSkierowany = new StringBuilder().append(zalacznik.getWartoscVarchar2()).toString().trim(); 
					if( dataSkierowania!=null )
						pobytyForm.setDataSkierowaniaValue(idOsobki.toString(), dataSkierowania);
				}
				if( zalacznik.getWartoscInteger().intValue()==1 ){
					String pobOd = (DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null );
					String pobDo = (DateUtils.isDate(zalacznik.getWartoscVarchar2()) ? zalacznik.getWartoscVarchar2() : null );
					if( pobOd!=null )
						pobytyForm.setDataOdValue(idOsobki.toString(), pobOd);
					if( pobDo!=null )
						pobytyForm.setDataDoValue(idOsobki.toString(), pobDo);
				}
			}
		}

		// The application type is taken from the application itself, not from a UST attachment as
		// in the other two setups.
		pobytyForm.setTypWniosku( wniosek.getTypWniosku() );

		Integer idKlienta = null;
		Osoba osobaRodzinaKtoraPrzegladamy = null;
		// The client shown in the header bar is reloaded by its id. Any failure is only printed,
		// so the list of family members below still relies on this lookup having succeeded.
		try { 
			idKlienta = (Integer)request.getSession().getAttribute("ID_KLIENTA_SESJA");
			osobaRodzinaKtoraPrzegladamy = (Osoba) request.getSession().getAttribute("klientPasek");
			this.klientService.refresh(osobaRodzinaKtoraPrzegladamy);
			osobaRodzinaKtoraPrzegladamy = (Osoba) this.klientService.findById(osobaRodzinaKtoraPrzegladamy.getIdOsoby());
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.klientService.refresh(osobka);
		
		List szablonyWydruku = null;
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		boolean opsCzyPcpr = (du.getParametryValue("76") != null && du.getParametryValue("76").equals("1") );
		if( opsCzyPcpr ){
			int iCzyZastepcza = 0;
			if( g!=null && g.getZastepcza()!=null )
				iCzyZastepcza = g.getZastepcza().shortValue();
			
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
				else
				szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
		}else
			if (du.getParametryValue("44") != null && du.getParametryValue("44").equals("2") )
				szablonyWydruku = szablonWydrukuService.findAllNotArchival();
				else
				szablonyWydruku = szablonWydrukuService.findAll();

		// The session gets a new list built from the family's people, so later changes to it do
		// not affect the set held by the family.
		session.setAttribute("listaOsob", new ArrayList(osobaRodzinaKtoraPrzegladamy.getRodzina().getOsoby()) );

		session.setAttribute("osobyZWniosku", osobyZwniosku);
		session.setAttribute("szablony", szablonyWydruku);

		// Unlike the other two setups, decision patterns here are never filtered by the group.
		List wzoryDecyzji = null;
			wzoryDecyzji = wzorzecDecyzjiService.findAll();
		session.setAttribute("wzorce", wzoryDecyzji);
 
		PlacowkiDecyzja pl = null;

		// Uzupełnienie listy podmiotów gospodarczych
		List listaPodmiotowGospodarczych = podmiotGospService.findAll();
		session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

		return mapping.findForward("pobytyPOWFormatka");
	}

}
