package pl.ixranix.pomost.module.wywiad.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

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
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;

public class WywiadAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(WywiadAction.class);

	private WywiadService wywiadService;
	private KlientService klientService;

	public ActionForward saveAlimentacyjnyAktualizacja(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		Wywiad wywiad = wywiadForm.getWywiad();
		if (wywiad.getCzyArchiwum() != null) {
			request.setAttribute("czyArchiwum", wywiad.getCzyArchiwum()
					.toString());
		}

		try {
			wywiad.setDataWywiadu(DateUtils.getData(wywiadForm.getData()));
			if (wywiad.getDataWywiadu() == null)
				wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		} catch (Exception e) {
			wywiad.setDataWywiadu(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setData6(DateUtils.getData(wywiadForm.getData6()));
		} catch (Exception e) {
			wywiad.setData6(DateUtils.getAktualnaDataDate());
		}

		try {
			wywiad.setJopsDataPomocy(DateUtils.getData(wywiadForm
					.getJopsDataPomocy()));
		} catch (Exception e) {
		}

		try {
			wywiad
					.setJopsDataZgl(DateUtils
							.getData(wywiadForm.getJopsDataZgl()));
		} catch (Exception e) {
		}

		wywiad.setRodzajOpisuSyt("05");
		wywiad.setCzyAktualizacja("C");

		try {
			wywiad.setWywiad(wywiadService.findById(new Integer(wywiadForm
					.getIdWywiadAktual())));
		} catch (Exception e) {
		}

		if (wywiad.getPracownik() == null) {
			wywiad.setPracownik((Pracownik) request.getSession().getAttribute(
					"logged"));
		}

		Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");

		if (pr != null && pr.getFilia() != null)
			wywiadService.save(wywiad, pr.getFilia());
		else
			wywiadService.save(wywiad);

		wywiadService.refresh(wywiad);

		ArrayList czlonkowie = (ArrayList) request.getSession().getAttribute(
				"czlonkowie");
		Iterator it = czlonkowie.iterator();
		for (int i = 1; i <= czlonkowie.size(); i++) {
			WywiadOsoba wo = (WywiadOsoba) it.next();
			if (wo.getIdOsobaWywiad() != null)
				wo = wywiadService.findWywiadOsobaById(wo.getIdOsobaWywiad());
			wo.setKodPozycjiNaRynkuPracy(wywiadForm.getKodPozycjiPracy(i));
			wo.setKodStanuZdrowia(wywiadForm.getKodZdrowia(i));
			wo.setZawod(wywiadForm.getZawod(i));
			wo.setMiejscePracy(wywiadForm.getMiejscePracy(i));
			wo.setKodZawodu(wywiadForm.getKodZawodu(i));
			wo.setKodWyksztalcenia(wywiadForm.getKodWyksztalcenia(i));
			wo.setKodStanuCywilnego(wywiadForm.getKodStanuCywilnego(i));
			wo.setKodPokrewienstwa(wywiadForm.getKodPokrewienstwa(i));
			wo.setKodRoliWRodzinie((String) wywiadForm.getKodRoliWRodzinie(i));
			wywiadService.save(wo);
			// sprawdza czy trzeba uaktualnic wyksztalcenie w tabeli osoba
			if (wo.getOsoba().getKodRodzajuWyksztalcenia() == null
					|| !wo.getOsoba().getKodRodzajuWyksztalcenia().equals(
							wywiadForm.getKodWyksztalcenia())) {
				Osoba klient = klientService.findById(wo.getOsoba()
						.getIdOsoby());
				klient.setKodRodzajuWyksztalcenia(wywiadForm
						.getKodWyksztalcenia(i));
				klientService.save(klient);
			}

			for (int j = 0; j < WywiadForm.MAXILOSCZRODELDOCHODU; j++) {

				String kodRodzajuZrodlaDoch = wywiadForm
						.getKodZrodlaDochodu(i
								* WywiadForm.MAXILOSCZRODELDOCHODU
								+ j);
				if (kodRodzajuZrodlaDoch.trim().equals("00")) {
					try {
						WywiadOsobaDochod wod = wywiadService
								.findDochodById(wywiadForm
										.getIdDochodu(i
												* WywiadForm.MAXILOSCZRODELDOCHODU
												+ j));
						if (wod != null)
							wywiadService.remove(wod);
					} catch (Exception e) {
					}
				} else {
					WywiadOsobaDochod wod = wywiadService
							.findDochodById(wywiadForm.getIdDochodu(i
									* WywiadForm.MAXILOSCZRODELDOCHODU + j));
					if (wod == null
							&& !wywiadForm.getWartoscDochodu(
									i * WywiadForm.MAXILOSCZRODELDOCHODU + j)
									.equals("")) {

						wod = new WywiadOsobaDochod();
						wod.setWywiadOsoba(wo);

						try {
							wod.setKwotaDochodu(new BigDecimal(wywiadForm
									.getWartoscDochodu(i
											* WywiadForm.MAXILOSCZRODELDOCHODU
											+ j)));
						} catch (Exception e) {
							wod.setKwotaDochodu(new BigDecimal("0"));
						} // end of try-catch
						wod.setKodRodzajuDochodu(wywiadForm
								.getKodZrodlaDochodu(i
										* WywiadForm.MAXILOSCZRODELDOCHODU + j));
						if (wywiadForm.getBierz(i
								* WywiadForm.MAXILOSCZRODELDOCHODU + j) != null
								&& wywiadForm
										.getBierz(
												i
														* WywiadForm.MAXILOSCZRODELDOCHODU
														+ j).equals("1")) {
							wod.setNieBrac(new Short("1"));
						} else {
							wod.setNieBrac(new Short("0"));
						} // end of if-else

						wywiadService.save(wod);
					} else {
						if (wod != null
								&& !wywiadForm.getWartoscDochodu(
										i * WywiadForm.MAXILOSCZRODELDOCHODU
												+ j).equals("")) {
							try {
								wod.setKwotaDochodu(new BigDecimal(wywiadForm
										.getWartoscDochodu(i
												* WywiadForm.MAXILOSCZRODELDOCHODU
												+ j)));
							} catch (Exception e) {
								wod.setKwotaDochodu(new BigDecimal("0"));
							} // end of try-catch
							wod.setKodRodzajuDochodu(wywiadForm
									.getKodZrodlaDochodu(
											i
													* WywiadForm.MAXILOSCZRODELDOCHODU
													+ j));
							if (wywiadForm.getBierz(i
									* WywiadForm.MAXILOSCZRODELDOCHODU + j) != null
									&& wywiadForm
											.getBierz(
													i
															* WywiadForm.MAXILOSCZRODELDOCHODU
															+ j).equals("1")) {
								wod.setNieBrac(new Short("1"));
							} else {
								wod.setNieBrac(new Short("0"));
							} // end of if-else
							wywiadService.save(wod);
						} else {
							if (wod != null
									&& wywiadForm
											.getWartoscDochodu(
													i
															* WywiadForm.MAXILOSCZRODELDOCHODU
															+ j).equals("")) {
								wywiadService.remove(wod);
							}
						}
					}
				}
			}

		}
		request.setAttribute("idKlienta", wywiad.getOsoba().getIdOsoby());
		return listaWywiadow(mapping, form, request, response);
	}

	public ActionForward saveNiebieska(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		WywiadForm wywiadForm = (WywiadForm) form;
		WywiadNiebieska niebieski = wywiadForm.getWywiadNiebieska();
		if(niebieski.getWywiad()==null)
			niebieski.setCzyAktualizacja("N");
		
		if (wywiadForm.getBlue() != null && wywiadForm.getBlue().equals("kasuj")) {
			wywiadService.remove(niebieski);
			return mapping.findForward("listaWywiadowAkcja");
		}

		niebieski.setDataWywiaduNiebieska(DateUtils.getData(wywiadForm
				.getDataWywiaduNiebieska()));

		try {
			niebieski.setMonitorD1(DateUtils.getData(wywiadForm.getData1()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD2(DateUtils.getData(wywiadForm.getData2()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD3(DateUtils.getData(wywiadForm.getData3()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD4(DateUtils.getData(wywiadForm.getData4()));
		} catch (Exception e) {
		}
		try {
			niebieski.setMonitorD5(DateUtils.getData(wywiadForm.getData5()));
		} catch (Exception e) {
		}

		try {
			if (niebieski.getKodPocztowyStosujacego() != null)
				niebieski.setKodPocztowyStosujacego(niebieski
						.getKodPocztowyStosujacego().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowyStosujacego(niebieski
					.getKodPocztowyStosujacego().trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka1() != null)
				niebieski.setKodPocztowySwiadka1(niebieski
						.getKodPocztowySwiadka1().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka1(niebieski.getKodPocztowySwiadka1()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka2() != null)
				niebieski.setKodPocztowySwiadka2(niebieski
						.getKodPocztowySwiadka2().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka2(niebieski.getKodPocztowySwiadka2()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowySwiadka3() != null)
				niebieski.setKodPocztowySwiadka3(niebieski
						.getKodPocztowySwiadka3().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowySwiadka3(niebieski.getKodPocztowySwiadka3()
					.trim());
		}

		try {
			if (niebieski.getKodPocztowyZglaszajacego() != null)
				niebieski.setKodPocztowyZglaszajacego(niebieski
						.getKodPocztowyZglaszajacego().trim().substring(0, 5));
		} catch (Exception e1) {
			e1.printStackTrace();
			niebieski.setKodPocztowyZglaszajacego(niebieski
					.getKodPocztowyZglaszajacego().trim());
		}

		try {
			wywiadService.save(niebieski);
		} catch (Exception e) {
			log.error(e, e);
		}

		return mapping.findForward("listaWywiadowAkcja");
	}

	public ActionForward remove(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");

		Wywiad wywiad = wywiadService.findById(new Integer(idWywiadu));

		try {
			wywiadService.remove(wywiad);

		} catch (Exception e) {

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}

		log.info(pracownik.getLogin() + "- usunieto wywiad z dnia: "
				+ wywiad.getDataWywiadu() + " dla rodziny: "
				+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}

	
	/**
	 * Funkcja usuwająca wywiady 9 m.
	 */
	public ActionForward removeWywiad9(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String idWywiadu = request.getParameter("idWywiadu");
		ActionMessages errors = new ActionMessages();
		Pracownik pracownik = (Pracownik) request.getSession().getAttribute(
				"logged");

		Wywiad wywiad = wywiadService.findById(new Integer(idWywiadu));

		try {
			//Wpierw usuwa się Wywiad9, potem sam wywiad.
			if(wywiad.getWywiad9() != null) {
				wywiadService.remove(wywiad.getWywiad9());
			}
			wywiadService.remove(wywiad);

		} catch (Exception e) {

			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
					"wywiad.sa.powiazane.dane"));
			saveErrors(request, errors);
			return mapping.findForward("listaWywiadowAkcjaNoRedirect");
		}

		log.info(pracownik.getLogin() + "- usunieto wywiad z dnia: "
				+ wywiad.getDataWywiadu() + " dla rodziny: "
				+ wywiad.getRodzina().getNazwaRodziny());
		return mapping.findForward("listaWywiadowAkcjaNoRedirect");

	}
	
	/**
	 * szuka wywiadu bez podanego id trazcac po aktualizacjach/
	 */
	private Wywiad najblizszyWywiad(Wywiad w, final Integer idWywiaduDoNaprawy) {
		Wywiad wynik = null;
		List<Wywiad> wywiady = new ArrayList(wywiadService.findByRodzinaId(w
				.getRodzina().getIdRodziny()));

		Collections.sort(wywiady, new Comparator<Wywiad>() {
			public int compare(Wywiad o1, Wywiad o2) {
				return o2.getIdWywiadu().compareTo(o1.getIdWywiadu());
			}
		});
		LinkedList<Wywiad> wynikWywiady = new LinkedList<Wywiad>();
		for (Wywiad wywiad : wywiady) {
			Wywiad aktualizowany = wywiad.getWywiad();
			Integer idAkt = null;
			if (aktualizowany != null) {
				idAkt = aktualizowany.getIdWywiadu();
				if (idAkt != null && idAkt.equals(idWywiaduDoNaprawy)) {
					wynikWywiady.addFirst(wywiad);

				}
			}

			System.out.println(wywiad.getIdWywiadu() + " id Aktualizowanego: "
					+ idAkt + " naprawiany: " + idWywiaduDoNaprawy);
		}
		// druga iteracja
		System.out.println("szukamy wywiadu wsrod aktualizacji: ");
		if (wynikWywiady.size() > 0) {
			Wywiad test = null;
			while ((test = wynikWywiady.removeLast()) != null) {
				System.out.println(test.getIdWywiadu());
				List<WywiadOsoba> wwowynik = new ArrayList(test
						.getWywiadyOsoby());
				if (wwowynik != null && wwowynik.size() > 0) {
					wynik = test;
					break;
				}
			}

		}
		// trzecia iteracja
		if (wynik == null) {
			for (Wywiad wywiad : wywiady) {
				List<WywiadOsoba> wwo = new ArrayList(wywiad.getWywiadyOsoby());
				if (wwo != null && wwo.size() > 0) {
					wynik = wywiad;
					break;
				}
			}
		}
		return wynik;
	}

	public ActionForward preparePrzeliczDochodyWywiady(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int ile = WywiadDAOJDBC.FindIloscWywiadowBezObliczonychDochodow(dataSource
				.getConnection());
		request
				.setAttribute("IloscNieprzeliczonych", new Integer(ile));
		return mapping.findForward("przeliczDochodyWywiad");
	}

	public ActionForward przeliczDochodyWywiady(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int ile = WywiadDAOJDBC.FindIloscWywiadowBezObliczonychDochodow(dataSource
				.getConnection());
		int obliczono = WywiadDAOJDBC.PrzeliczDochodyWywiady(dataSource
				.getConnection(), 0);
		int bledy = ile - obliczono;
		request
				.setAttribute("IloscNieprzeliczonych", new Integer(ile));
		request.setAttribute("IloscPrzeliczonych", new Integer(obliczono));
		return mapping.findForward("przeliczDochodyWywiad");

	}

	public ActionForward selectNaprawWywiad(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return mapping.findForward("naprawWywiad");
	}
}
