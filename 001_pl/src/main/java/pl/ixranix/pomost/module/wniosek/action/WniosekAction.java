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
import pl.ixranix.pomost.util.PrawaUtils;
import pl.ixranix.pomost.util.constants.TypZalacznikaDoWniosku;

public class WniosekAction extends SecureDispatchAction {

	private final static int LICZBA_WNIOSKOW_NA_STRONIE = 10;

	private final static Log log = LogFactory.getLog(WniosekAction.class);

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


	public ActionForward deleteWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		String idWniosku = request.getParameter("idWniosku");
		Wniosek wniosek = null;
		boolean ok = true;
		try {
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
			log.info(pracownik.getLogin() + "- nieudane usuniecie wniosku osoby: " + (wniosek != null ? wniosek.getOsobaByIdOsoby().getNazwisko() : idWniosku));
			return mapping.findForward("listaWnioskow");
		}

	}


	public ActionForward prepareAddWniosek(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		HttpSession session = request.getSession();

		DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
		Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");//klient, dla ktorego jest robiony wniosek
		Grupa grupa = (Grupa) session.getAttribute("grupa");
		Boolean czyWniosekNieformalny = new Boolean(request.getParameter("wniosekNieformalny") + "");

		WniosekForm wniosekForm = (WniosekForm) form;
		wniosekForm.setMutable(true);
		wniosekForm.reset(mapping, request);
		wniosekForm.setMutable(false);
		wniosekForm.setData(DateUtils.getActualDate());
		wniosekForm.setDataRejestracji(DateUtils.getActualDate());
		wniosekForm.getWniosek().setNrWniosku(du.getAutonumWniosekNumer());
		wniosekForm.setCzyWniosekNieformalny(czyWniosekNieformalny.toString());

		Osoba klient = klientService.findById(idKlienta);


		if (klient == null) {
			log.error("nie odnaleziono klienta od id" + idKlienta);

			throw new Exception("nie odnaleziono klienta od id: " + idKlienta);

		} else {
			//klient istnieje


			boolean bMaProgramUsamodzielniania = (klient != null && klient.getProgramyUsamodzielnien() != null && klient.getProgramyUsamodzielnien().size() > 0) ? true : false;
			wniosekForm.setMaProgramUsamodzielniania(bMaProgramUsamodzielniania);




			Rodzina rodzina = rodzinaService.findByKlient(klient);

			if (rodzina == null) {
				log.error("nie odnaleziono rodziny dla klienta o id: " + idKlienta);
				ActionMessages err = new ActionMessages();
				err.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("err.wniosek.brakRodziny"));
				saveErrors(request, err);

				return mapping.findForward("listaWnioskowGo");

			}
			List osoby = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina, KlientService.TYPDZIECKOBIOLOGICZNE);

			osoby.addAll(klientRodzinaService.findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina));

			List<Wywiad> wywiadyW = new ArrayList<Wywiad>(wywiadService.findByRodzinaId(rodzina.getIdRodziny()));
			request.setAttribute("WYWIADY_KEY", wywiadyW);

			Osoba tmp = null;
			List czlonkowieOLD = klientRodzinaService.findTylkoCzlonkowieBezArchiwum(rodzina);

			List czlonkowieWspolnieGosp = klientRodzinaService.findTylkoWspolnieGospodarujacy(rodzina);
			List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
			List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
			List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
			List dzieciUmieszczone = klientRodzinaService.findDzieciUmieszczone(rodzina);

			/////Orzeczenia
			List orzeczenia = orzeczenieWyrokService.findByIdRodziny(rodzina.getIdRodziny(), (short) 1);

			List<Osoba> osobyDo26RokuZycia = new ArrayList<Osoba>();
			Iterator iter = osoby.iterator();
			while (iter.hasNext()) {
				Osoba oss = (Osoba) iter.next();
				try {
					int wiek = (int) DateUtils.getAgeFloatInYears(oss.getDataUr());
					if (wiek < 26) {
						osobyDo26RokuZycia.add(oss);
					}
				} catch (Exception e) {
					System.out.println("Osoba nie ma wpisanej daty urodzenia!!");
				}
			}



			request.setAttribute("begin3Data", DateUtils.getAktualnaData());
			Date today = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(today);
			c.add(Calendar.MONTH, 3);  // data za trzy miesiace
			String e3end = new java.sql.Date(c.getTimeInMillis()).toString();


			request.setAttribute("koniec3Data", e3end);
			wniosekForm.setDataSkierowania(DateUtils.getAktualnaData());



			session.setAttribute("listaPlacowek", new ArrayList<>(podmiotGospService.findAll()));
			session.setAttribute("dokumentyMapa", TypZalacznikaDoWniosku.zalacznikiWniosekUchodzca);

			session.setAttribute("wnioskodawcyWniosek", wnioskodawcy);
			session.setAttribute("czlonkowieWniosek", czlonkowieWspolnieGosp);
			session.setAttribute("odbiorcyWniosek", odbiorcy);
			session.setAttribute("opiekunowieWniosek", opiekunowie);
			session.setAttribute("dzieciUmieszczone", dzieciUmieszczone);
			session.setAttribute("listaOsobRodzinka", osoby);
			session.setAttribute("osobyDo18", osobyDo26RokuZycia);/*lista osob < 26 roku zycia*/

			session.setAttribute("listaOrzeczen", orzeczenia);
			session.setAttribute("podmiotyGospodarcze", podmiotGospService.findAll());


			/*Wyciag listy typow podmiotow*/
			List listaTypowPodmiotow = podmiotGospService.listOfTypes();
			session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);
			session.setAttribute("pracownicy", pracownikService.findAll());
		}
		List tmpList = ListUtils.listaTypowWnioskowposilkow;
		session.setAttribute("listaTypowPosilkow", tmpList);

		List tmpList23 = ListUtils.listaTypowWnioskowjednorazowychPiecza;
		session.setAttribute("listaTypowWnioskowjednorazowychPiecza", tmpList23);

		List tmpList24 = ListUtils.listaTypowWnioskowMieszkanieRemontPiecza;
		session.setAttribute("listaTypowWnioskowMieszkanieRemontPiecza", tmpList24);


		List tmpList2 = ListUtils.listaTypowWnioskowjednorazowychRZ;
		session.setAttribute("listaTypowWnioskowjednorazowychRZ", tmpList2);
		request.setAttribute("old", new Boolean(false));
		request.setAttribute("new", new Boolean(true));


		if (grupa.getZastepcza() != null && (grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PCPR.intValue() || grupa.getZastepcza().intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue())) {
			if (klient.getStatusUchodzcy() != null) {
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

	private int findIloscCzlonkowRodziny(Osoba aktualnaOsoba, boolean czyWPCPR, DaneUzytkownika du) {
		int ileCzlonkow = 0;


		Rodzina rodzina = rodzinaService.findByKlient(aktualnaOsoba);/*rodzina aktualnej osoby !!*/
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
							System.out.println(du.getParametry().charAt(73));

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
			ileCzlonkow = 1;
		}
		System.out.println("[Wniosek]Ilosc czlonkow rodziny = " + ileCzlonkow);
		return ileCzlonkow;
	}

	/*Pobieranie ilosci czlonkow rodziny*/
	private int findIloscCzlonkowRodziny(Rodzina rodzina, DaneUzytkownika du, boolean czyWPCPR, Wniosek wniosek) {
		Iterator iterZalaczniki;
		ZalacznikDoWniosku zdw;
		/*wstawka szukajaca odpowiedniego wpisu we wniosku*/
		Set zalaczniki = wniosek.getZalacznikiDoWniosku();
		szukaj:
		{
			if (zalaczniki != null) {
				iterZalaczniki = zalaczniki.iterator();
				while (iterZalaczniki.hasNext()) {
					zdw = (ZalacznikDoWniosku) iterZalaczniki.next();
					if (zdw.getKod().equals("IL_OS_RODZINA")) {
						System.out.println("[Wniosek]Ilość osób w rodzinie ( z wniosku ) = " + zdw.getWartoscInteger().intValue());
						return ((Integer) zdw.getWartoscInteger()).intValue();
					}
				}
				break szukaj;/*brak zalacznika z iloscia osob - liczenie z rodziny*/
			}

		}
		/*end wstawka*/


		int ileCzlonkow = 0;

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
			ileCzlonkow = 1;
		}
		System.out.println("[Wniosek]Ilo\u010f\u017c\u02dd\u010f\u017c\u02dd os\u010f\u017c\u02ddb w rodzinie ( z klientRodzinaService ) = " + ileCzlonkow);
		return ileCzlonkow;
	}
}
