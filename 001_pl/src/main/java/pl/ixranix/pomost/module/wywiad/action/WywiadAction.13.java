package pl.ixranix.pomost.module.wywiad.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

import pl.ixranix.pomost.dao.impl.WywiadDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wywiad.form.WywiadForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(WywiadAction.class);
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private PracownikService pracownikService;





	// metoda naprawiajaca wywiady klientow
	public ActionForward naprawWywiad(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	throws Exception {

		String stringWywiad = request.getParameter("idWywiaduNapraw");
		System.out.println(stringWywiad);

		try {
			//wyciagamy wywiad ktory chcemy naprawic z bazy i pobieramy liste wywiadow klientow
			Integer idWywiaduDoNaprawy = new Integer(stringWywiad);
			Wywiad naprawTenWywiad = wywiadService.findById(idWywiaduDoNaprawy);
			if (naprawTenWywiad != null) {
				// The lists are copied up front, so the saves and removes below do not change the
				// collection being iterated.
				List<WywiadOsoba> listaWywiadowOsob = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
				// jesli wywiad nie ma przypisanych osob dodajemy mu osoby z najblizszego wywiadu
				if (listaWywiadowOsob == null || (listaWywiadowOsob.size()) == 0){
					//wyciagamy najblizszy wywiad i wywiadOsoby z niego
					Wywiad wywiadKtorymSieWspomagamy = najblizszyWywiad(naprawTenWywiad, idWywiaduDoNaprawy);
					List<WywiadOsoba> lwos = new ArrayList<WywiadOsoba>(wywiadKtorymSieWspomagamy.getWywiadyOsoby());
					for (WywiadOsoba wywiadOsoba : lwos) {
						// The copied person entry is linked to the interview being repaired and
						// keeps the same person as the source.
						WywiadOsoba tempWos = new WywiadOsoba(wywiadOsoba, naprawTenWywiad, wywiadOsoba.getOsoba());


						wywiadService.save(tempWos);
						
						//dochody klientow do naprawy
						
						List<WywiadOsobaDochod> lwdoch = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
						if (lwdoch != null && lwdoch.size() > 0) {
							for (WywiadOsobaDochod wywiadOsobaDochod : lwdoch) {
								WywiadOsobaDochod tempDochod = new WywiadOsobaDochod();
								tempDochod.setWywiadOsoba(tempWos);
								// The id is cleared so that save stores a new income row tied to
								// the repaired entry instead of the source one.
								tempDochod.setIdDochodu(null);
								tempDochod.setKodRodzajuDochodu(wywiadOsobaDochod.getKodRodzajuDochodu());
								tempDochod.setKwotaDochodu(wywiadOsobaDochod.getKwotaDochodu());
								tempDochod.setNieBrac(wywiadOsobaDochod.getNieBrac());
								wywiadService.save(tempDochod);					

							}
						}
					}


				}
				else{
					//czyscimy powtorzenia, poprzez znalezienie powtorzen tak aby zostala jedna osoba
					List<WywiadOsoba> lwosy = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
					// Every person id is collected in this set.
					Set<Integer> idosoby = new HashSet<Integer>();
					// mapa - klucz to id osoby, wartosc to ilosc powtorzen
					Map<Integer, Integer> mapOsobaCount = new HashMap<Integer, Integer> ();
					for (WywiadOsoba wo : lwosy) {
						Integer id = wo.getOsoba().getIdOsoby();
						idosoby.add(id);
						Integer count = mapOsobaCount.get(id);
						if (count == null) {
							count = 1; // to pierwsze wystapienie 
						} else
							count = count + 1; // to powtorzenie
						mapOsobaCount.put(id, count);
					} 
					// w tym miejscu mamy juz wszytskie powtorzenia
					// teraz pozostalo sie ich pozbyc jesli takowe istnieja
					for (WywiadOsoba wo : lwosy) {
						Integer id = wo.getOsoba().getIdOsoby();
						int count = mapOsobaCount.get(id);
						// Each extra copy is removed and the counter drops by one, until it
						// reaches 1. So for each person, the last entry in iteration order is the
						// one kept. For example, if person 5 appears three times, the first two
						// entries are removed and the third stays.
						if(count > 1) {
							// usuwamy jesli count  > 1
							wywiadService.remove(wo);
							// po usunieciu zmniejszamy licznik 
							count --;
							mapOsobaCount.put(id, count);
						}
					}



					// sprawdzamy czy wywiad ma jakiekolwiek dochody
					wywiadService.refresh(naprawTenWywiad);
					// The interview is reloaded first, so the person list no longer holds the
					// entries removed above before incomes are counted.
					List<WywiadOsoba> lwos = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
					int count = 0;
					for (WywiadOsoba wywiadOsoba : lwos) {
						List<WywiadOsobaDochod> lwod = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
						for (WywiadOsobaDochod wywiadOsobaDochod : lwod) {
							count++;
						}


					}

					// Incomes are copied only when the whole interview has none at all. If even
					// one person has an income, nothing is copied for the others.
					if (count == 0) {
						//wyciagamy najblizszy wywiad
						Wywiad wywiadKtorymSieWspomagamy = najblizszyWywiad(naprawTenWywiad, idWywiaduDoNaprawy);
						List<WywiadOsoba> lwo = new ArrayList<WywiadOsoba>(wywiadKtorymSieWspomagamy.getWywiadyOsoby());
						//przekazujemy dochody z tamtego wywiadu do tego bazujemy na id_osoby klienta
						for (WywiadOsoba wywiadOsoba : lwo) {
							Osoba o = wywiadOsoba.getOsoba();
							Integer idOsoby = o.getIdOsoby();
							List<WywiadOsoba> lll = new ArrayList<WywiadOsoba>(naprawTenWywiad.getWywiadyOsoby());
							WywiadOsoba naprawianeWO = null;
							for (WywiadOsoba wywiadOsoba2 : lll) {
								// Persons are matched by their id, not by the entry object. If
								// several entries match, the last one wins, though after the
								// clean-up above each person has only one.
								if(Objects.equals(wywiadOsoba2.getOsoba().getIdOsoby(), idOsoby)) {
									naprawianeWO = wywiadOsoba2;
								}
							}
							// czyli znalezlismy wywiadOsoba ktorego chcemy naprawic i przepisac mu caly dochod
							//mamy wywiadOsoba z wywiadu ktorym sie wspomagamy
							if(naprawianeWO != null) {
								List<WywiadOsobaDochod> lwdoch = new ArrayList<WywiadOsobaDochod>(wywiadOsoba.getWywiadyOsobyDochody());
								if (lwdoch != null && lwdoch.size() > 0) {
									for (WywiadOsobaDochod wywiadOsobaDochod : lwdoch) {
										WywiadOsobaDochod tempDochod = new WywiadOsobaDochod();
										tempDochod.setWywiadOsoba(naprawianeWO);
										tempDochod.setIdDochodu(null);
										tempDochod.setKodRodzajuDochodu(wywiadOsobaDochod.getKodRodzajuDochodu());
										tempDochod.setKwotaDochodu(wywiadOsobaDochod.getKwotaDochodu());
										tempDochod.setNieBrac(wywiadOsobaDochod.getNieBrac());
										wywiadService.save(tempDochod);					

									}
								}
							}
						}

					}

				}

			}
		} catch (NumberFormatException e) {
			// A non-numeric id is only logged. The user still goes to the main page with no error
			// message.
			log.info("ktos wpisal niepoprawne id " + " ; to wklepano w formatce naprawWywiad.vm :" + stringWywiad);
		}



		// This forward is used whether or not a repair was made, including when the interview id
		// was not found.
		return mapping.findForward("stronaGlowna");

	}

	// usuniecie wywiadu typu 8
	public ActionForward removeWywiad8(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik= (Pracownik) request.getSession().getAttribute("logged");
		Wywiad8 wywiad = wywiadService.findWywiad8ById(new Integer(idWywiadu));
		// Any removal failure is shown as a related-data message. The removal log line below is
		// then skipped.
		try {
			wywiadService.remove(wywiad);
		}catch (Exception e){
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		// The removal is logged only after it succeeds, with the worker login, the interview date
		// and the family name.
		log.info(pracownik.getLogin()+ "- usunieto wywiad z dnia: " + wywiad.getDataWywiadu() + " dla rodziny: "+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	// usuniecie wywiadu typu 7
	public ActionForward removeWywiad7(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik= (Pracownik) request.getSession().getAttribute("logged");
		Wywiad7 wywiad7 = wywiadService.findWywiad7ById(new Integer(idWywiadu));
		// Same flow as removeWywiad8, but for the other interview type.
		try {
			wywiadService.remove(wywiad7);
		}catch (Exception e){
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}
		log.info(pracownik.getLogin()+ "- usunieto wywiad z dnia: " + wywiad7.getDataWywiadu() + " dla rodziny: "+ wywiad7.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}


	//metoda pobierajaca liste wywiadow do aktualizacji i jesli trzeba idzie do listy osob bez wywiadow
	public ActionForward showWywiadyDoAktualizacji(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		WywiadForm wForm = (WywiadForm) form;

		Integer idPracownika = null;
		String rejon = wForm.getRejon();
		System.out.println(rejon);
		Boolean wydrukCzyLista = new Boolean(wForm.getWydrukCzyLista());

		try{
			idPracownika = new Integer(wForm.getPracow());
		}
		catch (Exception e){
			// A missing or non-numeric worker id is passed on as null.
			idPracownika = null;
		}
		boolean czyPatrzecNaDecyzje = new Boolean(wForm.getCzyPatrzecZAktDecyz());
		Integer typWywiadu = null ;
		// Unlike the worker id, this value is not guarded, so a non-numeric interview type ends
		// the request with an exception.
		typWywiadu = new Integer(wForm.getTypWywiaduDAKT());
		Integer czasWaznosciWywiaduWMiesiacach = null;
		try {
			czasWaznosciWywiaduWMiesiacach = new Integer(wForm.getCzasWaznosci());	
		} catch (Exception e) {
			// Any missing or non-numeric validity period falls back to 6 months, the same default
			// that selectWywiadyAktualizacja puts in the form.
			czasWaznosciWywiaduWMiesiacach = 6;
		}

		java.sql.Date dataOdPrzesunietaOXMiesiecy = null;
		java.sql.Date dataDoPrzesunietaOXMiesiecy = null;

		Calendar c = Calendar.getInstance();

		//aby ten mechanizm przesuniecia dat dzialal trzeba dobrze ustalic czas waznosci wywiadu w miesiacach



		//tutaj przesuwamy date od wstecz o czas waznosci wywiadu
		Date sdateOd = DateUtils.getData(wForm.getDataOd());
		c.setTime(sdateOd);
		// Both ends of the range are moved back by the validity period, so the search targets
		// interviews whose validity runs out inside the chosen range. For example, with 6 months,
		// day 10 of month 9 becomes day 10 of month 3. Day 31 of month 8 becomes the last day of
		// month 2, because Calendar clamps to the month length.
		c.add(Calendar.MONTH, -czasWaznosciWywiaduWMiesiacach);
		dataOdPrzesunietaOXMiesiecy = new java.sql.Date(c.getTimeInMillis());


		Date sdateDo = DateUtils.getData(wForm.getDataDo());
		c.setTime(sdateDo);
		c.add(Calendar.MONTH, -czasWaznosciWywiaduWMiesiacach);
		dataDoPrzesunietaOXMiesiecy = new java.sql.Date(c.getTimeInMillis());




		// The calendar was shifted back above, so it is reset to the unshifted end date before the
		// schedule window is built.
		c.setTime(sdateDo);


		// tu chodzi o to aby do tej daty harm dodac 3 miesiace
		java.sql.Date dataHarmOd = new java.sql.Date(c.getTimeInMillis());
		// The schedule window runs from the end date to three months after it.
		c.add(Calendar.MONTH, 3);
		java.sql.Date dataHarmDo = new java.sql.Date(c.getTimeInMillis());


		boolean jakiPoziom = new Boolean(wForm.getJakiPoziom());


		String czegoSzukamy = wForm.getCzyOsobyBezCzyWywiadyDo();
		// "0" lists the interviews that are due, and "1" lists persons without a current
		// interview. Any other value queries nothing and goes on to the forward choice below.
		if ("0".equals(czegoSzukamy)) {
			List<Wywiad> listaWywiadow = wywiadService.findWywiadyDoAktualizacji(dataSource.getConnection(), dataOdPrzesunietaOXMiesiecy, dataDoPrzesunietaOXMiesiecy, 
					czyPatrzecNaDecyzje, idPracownika, typWywiadu, dataHarmOd, dataHarmDo, jakiPoziom ,rejon);


			request.setAttribute("listaWywiadow",listaWywiadow);
		}

		if ("1".equals(czegoSzukamy)) {

			List<Osoba> listaOsobBezWywiadow = null;
			//pobranie osob ktore nie posiadaja odpowiednio aktualnego wywiadu
			String dataOd = new java.sql.Date(sdateOd.getTime()).toString();
			String dataDo = new java.sql.Date(sdateDo.getTime()).toString();
			listaOsobBezWywiadow = WywiadDAOJDBC.findOsobyBezWywiadow(dataSource.getConnection(),dataOd,dataDo);

			request.setAttribute("listaOsob", listaOsobBezWywiadow);


			// The "1" branch returns here, so the list-or-print choice below applies only to the
			// other branches.
			return mapping.findForward("aListaOsobBezWywiadow");
		}

		// True shows the list view, and false renders the printable template.
		if (wydrukCzyLista) {
			return mapping.findForward("aListaWywiadowDAKT");
		}
		else
		{

			return new ActionForward("/velocity/wywiad/wywiadyDoAktualizacjiWydruk.vm");
		}





	}


	//metoda przygotowujaca formularz wywiadow do aktualizacji
	public ActionForward selectWywiadyAktualizacja(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		WywiadForm wForm = (WywiadForm) form;

		wForm.getRejon();

		Date today = new Date();
		java.sql.Date dataOd = new java.sql.Date(today.getTime());
		wForm.setDataOd(dataOd.toString());

		Calendar c = Calendar.getInstance();
		c.setTime(today);
		// The default range runs from today to ten days ahead.
		c.add(Calendar.DAY_OF_YEAR, 10);
		java.sql.Date  dataDo = new java.sql.Date(c.getTimeInMillis());





		wForm.setDataDo(dataDo.toString());
		request.setAttribute("pracownicy",pracownikService.findAll());

		wForm.setCzasWaznosci((new Integer(6)).toString());




		return mapping.findForward("qListaWywiadowAktualizacja");	





	}


	public ActionForward usunWywiadOsoba(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	throws Exception{

		WywiadForm wform = (WywiadForm) form;
		request.getParameter("idWywiadu");
		// Keys are WywiadOsoba ids, and values are checkbox states.
		Map<String, String> uwsy = wform.getUsunWywiadOsoby();
		

		ActionMessages am = new ActionMessages();

		try{
			for (Map.Entry<String, String> me: uwsy.entrySet()){
				String key = me.getKey();
				String val = me.getValue();
				// Only entries whose value is exactly "1" are removed.
				if ("1".equals(val)) {
					Integer idWywiadOsoba = new Integer (key);

					WywiadOsoba wo = wywiadService.findWywiadOsobaById(idWywiadOsoba);

					// Every dependent record of the person entry is removed before the entry
					// itself, so none of them still points to it when it goes.
					WywiadOsobaDziecko wod = wo.getWywiadOsobaDziecko();
					if (wod !=null){
						wywiadService.remove(wod);
					}

					Set<? extends WywiadOsobaDziecko> swod = wo.getWywiadOsobyDzieci();
					for (WywiadOsobaDziecko ww: swod){
						if (swod !=null){
							wywiadService.remove(ww);
						}
					}

					Set<? extends WywiadOsobaZakladk> swozk = wo.getWywiadOsobyZakladKarny();
					for (WywiadOsobaZakladk zwozk: swozk){
						if (zwozk !=null){
							wywiadService.remove(zwozk);
						}
					}


					Set<? extends WywiadNiebieska> swoofprz = wo.getWywiadyNiebieskieByIdOfiaryPrzemocy();
					for (WywiadNiebieska zwoofprz: swoofprz){
						if (zwoofprz !=null){
							wywiadService.remove(zwoofprz);
						}
					}


					Set<? extends WywiadNiebieska> swon = wo.getWywiadyNiebieskieByIdStosujacegoPrzemoc();
					for (WywiadNiebieska zwon: swon){
						if (zwon !=null){
							wywiadService.remove(zwon);
						}
					}


					Set<? extends WywiadOsobaAliment> swoa = wo.getWywiadyOsobaAlimenty();
					for (WywiadOsobaAliment zwoa: swoa){
						if (zwoa !=null){
							wywiadService.remove(zwoa);
						}
					}

					Set<? extends WywiadOsobaDochod> swd = wo.getWywiadyOsobyDochody();
					for (WywiadOsobaDochod zwd: swd){
						if (zwd !=null){
							wywiadService.remove(zwd);
						}
					}

					Set<? extends WywiadOsobaNauka> swn = wo.getWywiadyOsobyNauka();
					for (WywiadOsobaNauka zwn: swn){
						if (zwn !=null){
							wywiadService.remove(zwn);
						}
					}


					Set<? extends WywiadOsobaPlacowka> swo = wo.getWywiadyOsobyPlacowki();
					for (WywiadOsobaPlacowka zwo: swo){
						if (zwo !=null){
							wywiadService.remove(zwo);
						}
					}


					Set<? extends WywiadOsobaPraca> swop = wo.getWywiadyOsobyPraca();
					for (WywiadOsobaPraca zwop: swop){
						if (zwop !=null){
							wywiadService.remove(zwop);
						}
					}


					Set<? extends WywiadOsobaSchorzenie> swosch = wo.getWywiadyOsobySchorzenia();
					for (WywiadOsobaSchorzenie zwosch: swosch){
						if (zwosch !=null){
							wywiadService.remove(zwosch);
						}
					}


					Set<? extends WywiadOsobaUzaleznienie> swouzl = wo.getWywiadyOsobyUzaleznienia();
					for (WywiadOsobaUzaleznienie zwouzl: swouzl){
						if (zwouzl !=null){
							wywiadService.remove(zwouzl);
						}
					}



					if (wo !=null){
						wywiadService.remove(wo);
					}
				}

			}



		}
		catch (NumberFormatException e){

			am.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.error.usunWyOs"));
			saveErrors(request, am);

		}
		catch (Exception e) {

			// Any other failure is logged and shown as a dependency message, and the loop also
			// stops.
			am.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("wywiad.error.Zaleznosci"));
			log.error(e);
			saveErrors(request, am);
		}



		ActionForward af = null;
		// A missing or non-true "usunAK" means false.
		boolean czyAktualizacja = new Boolean(request.getParameter("usunAK"));
		String rodzajWywiadu = request.getParameter("rodzajWywiadu");
		// Only "wywiad9" picks its own edit page. Any other or missing value uses the general one.
		if(rodzajWywiadu!=null && rodzajWywiadu.equals("wywiad9")){
			af =new ActionForward(mapping.findForward("editWywiad9Akcja"));
		}else{
			af =new ActionForward(mapping.findForward("editWywiadAkcja"));
		}
		// The forward is copied before its path is changed, so the mapping's shared forward keeps
		// its original path.
		af.setPath(af.getPath()+"&idWywiadu="+request.getParameter("idWywiadu"));
		// In update mode the edit forward is replaced entirely, so the id appended above is not
		// carried over.
		if (czyAktualizacja) {
			af = new ActionForward(mapping.findForward("editWywiadAktualizacja"));
		}
		return af;



	}



	public WywiadService getWywiadService() {
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService) {
		this.wywiadService = wywiadService;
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


	public KlientRodzinaService getKlientRodzinaService() {
		return klientRodzinaService;
	}




}
