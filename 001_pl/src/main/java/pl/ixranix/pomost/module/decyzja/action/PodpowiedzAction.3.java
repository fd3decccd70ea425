package pl.ixranix.pomost.module.decyzja.action;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ParametrySystemoweUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class PodpowiedzAction extends SecureDispatchAction {

	private static Log log = LogFactory.getLog(DecyzjaAction.class);

	private WniosekService wniosekService;
	private WywiadService wywiadService;
	private KlientService klientService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private SzablonWydrukuService szablonWydrukuService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Builds the suggested permanent-allowance decision: picks a benefit code, checks income
	 * against the per-person criterion, computes the amount, checks work incapacity, and stores
	 * both the allowance and a contribution entry in the form and session. Only the first BLAD
	 * note decides the kind of decision.
	 */
	public ActionForward prepareZasilekStaly(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) form;
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");

		List listaUwag = new ArrayList();

		UwagaBean uwagaBean = null;

		int ileCzlonkow = 0;
		double dochodyRodzinyZWywiadu = 0;
		double dochodyOsobyZWywiadu = 0;
		double kryteriumDochodowe = 0;
		double kwotaZasilku = 0;
		double minKwotaZasilku = 30;
		boolean osobaSpelnia = false;
		WywiadOsoba wo = null;
		WywiadOsobaDochod wod = null;
		WywiadOsobaSchorzenie wos = null;

		List wszystkieOsobRodziny = null;

		Wniosek wniosek = wniosekService.findById(podpowiedzForm.getWniosek().getIdWniosku().toString());
		Wywiad wywiad = null;
		if (podpowiedzForm.getWywiad().getIdWywiadu() != null && podpowiedzForm.getWywiad().getIdWywiadu() > 0) {
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}
		Osoba klient = klientService.findById(podpowiedzForm.getOsoba().getIdOsoby());
		Rodzina rodzina = rodzinaService.findByKlient(klient);
		if (rodzina != null) {
			wszystkieOsobRodziny = klientRodzinaService.findCzlonkowie(rodzina);
		}

		// The interview's own person count wins only when it is positive; otherwise the count
		// comes from the family and the application.
		if (wywiad != null && wywiad.getLiczbaOsob() != null && wywiad.getLiczbaOsob() > 0) {
			ileCzlonkow = wywiad.getLiczbaOsob();
		} else {
			ileCzlonkow = findIloscCzlonkowRodziny(rodzina, wniosek);
		}

		ZasilekBean z = null;
		// Fewer than 2 members (including 0 when no count is found) selects STALY_01; otherwise
		// STALY_02.
		if (ileCzlonkow < 2) {
			z = ZasilkiUtils.getZasilekByKod("STALY_01");
		} else {
			z = ZasilkiUtils.getZasilekByKod("STALY_02");
		}
		kryteriumDochodowe = ParametrySystemoweUtils.getKryteriumDochodoweNaOsobe(ileCzlonkow, DateUtils.getDataString(wniosek.getData()));

		Wywiad wywiadTmp = null;
		if (wywiad != null) {
			wywiadTmp = wywiad;
			// Follows getWywiad() to the end of the chain. Illnesses are read from that last
			// interview, while incomes come from the selected one.
			while (wywiadTmp.getWywiad() != null) {
				wywiadTmp = wywiadTmp.getWywiad();
			}
			if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
				Set set = wywiad.getWywiadyOsoby();
				for (Iterator it = set.iterator(); it.hasNext(); ) {
					wo = (WywiadOsoba) it.next();
					Set setZ = wo.getWywiadyOsobyDochody();
					if (setZ != null && setZ.size() > 0) {
						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
							wod = (WywiadOsobaDochod) itZ.next();
							// Entries with no amount, or with nieBrac set to anything other than 0
							// or null, are left out of both sums.
							if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac() == 0)) {
								dochodyRodzinyZWywiadu = dochodyRodzinyZWywiadu + wod.getKwotaDochodu().doubleValue();
								if (wo.getOsoba().getIdOsoby().equals(klient.getIdOsoby())) {
									// This is assigned, not added, so only the client's last
									// counted income entry is kept.
									dochodyOsobyZWywiadu = wod.getKwotaDochodu().doubleValue();
								}
							}
						}
					}
				}
			}
			// Schorzenia
			if (wywiadTmp.getWywiadyOsoby() != null && wywiadTmp.getWywiadyOsoby().size() > 0) {
				Set set = wywiadTmp.getWywiadyOsoby();
				for (Iterator it = set.iterator(); it.hasNext(); ) {
					wo = (WywiadOsoba) it.next();
					Set setZ = wo.getWywiadyOsobySchorzenia();
					if (wo.getOsoba().getIdOsoby().intValue() == klient.getIdOsoby().intValue() && setZ != null && setZ.size() > 0) {
						for (Iterator itZ = setZ.iterator(); itZ.hasNext(); ) {
							wos = (WywiadOsobaSchorzenie) itZ.next();
							// Each matching illness overwrites the previous one, so the form and
							// wos end up with the last one the set iterator yields.
							podpowiedzForm.setWywiadOsobaSchorzenie(wos);
						}
					}
				}
			}
		}

		try {
			if (wos != null && wos.getDataOrzeczeniaOd() != null) {
				uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.INFORMACJA);
				uwagaBean.setOpis("Osoba ma orzeczenie o niepe\u0142nosprawno\u015bci od dnia " + DateUtils.getDataString(wos.getDataOrzeczeniaOd()));
				listaUwag.add(uwagaBean);
			}
		} catch (Exception e) {
		}
		log.debug("dochody rodziny z wywiadu: " + dochodyRodzinyZWywiadu);
		// Sprawdzenie kryterium dochodowego.
		// W przypadku jednoosobowej rodziny musi byc ponizej,
		if (ileCzlonkow < 2 && dochodyOsobyZWywiadu > kryteriumDochodowe) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Doch\u00f3d tej osoby (osoba samotnie gospodaruj\u0105ca) : " +
					NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) + " " +
					"przekracza kryterium dochodowe : " + NumberUtils.getProperPolishDouble(kryteriumDochodowe) + " ");
			listaUwag.add(uwagaBean);
		}
		// a w innym przypadku moze byc nizsze lub rowne
		else if (ileCzlonkow >= 2 && (NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow) > kryteriumDochodowe)) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Doch\u00f3d tej rodziny wynosi: " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu)) +
					" w przeliczeniu na osob" + "\u0119" + " : " + NumberUtils.getProperPolishDouble(NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow)) +
					" co przekracza kryterium dochodowe: " + NumberUtils.getProperPolishDouble(kryteriumDochodowe));
			listaUwag.add(uwagaBean);
		} else {
			// Amount equals the criterion minus the rounded per-person income. Example: criterion
			// 600, family income 900 for 2 people gives 450 per person, so the amount is 150. For
			// one person the total income is divided by 1, so the same formula applies.
			kwotaZasilku = NumberUtils.roundHalfUp(kryteriumDochodowe - NumberUtils.roundHalfUp(dochodyRodzinyZWywiadu / ileCzlonkow));
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.INFORMACJA);
			uwagaBean.setOpis("R\u00f3\u017cnica mi\u0119dzy kryterium a dochodem wynosi " + NumberUtils.getProperPolishDouble(kwotaZasilku) + ".");
			listaUwag.add(uwagaBean);
			// Jesli kwota zasilku sklonila sie ku 0 to zmieniamy ja na
			// minKwotaZasilku
			if (kwotaZasilku < minKwotaZasilku) {
				kwotaZasilku = minKwotaZasilku;
				uwagaBean = new UwagaBean();
				uwagaBean.setTyp(UwagaBean.INFORMACJA);
				uwagaBean.setOpis("Zmieniam kwot\u0119 zasi\u0142ku na minimaln\u0105 (" + NumberUtils.getProperPolishDouble(minKwotaZasilku) + ").");
				listaUwag.add(uwagaBean);
			}

		}

		if (klient.getDataUr() != null && wniosek != null) {
			Date dataUrodzenia = klient.getDataUr();
			Date dataWniosku = wniosek.getData();
			Calendar tmpCal = Calendar.getInstance();
			tmpCal.setTime(dataUrodzenia);
			// wiek liczony w dniach: ok. 60 lat dla plci 2, ok. 65 lat dla pozostalych
			if (klient.getPlec().equals(2)) {
				tmpCal.add(Calendar.DAY_OF_YEAR, 21915);
				dataUrodzenia = tmpCal.getTime();
				if (dataUrodzenia.compareTo(new Date()) <= 0) {
					osobaSpelnia = true;
				}
			} else {
				tmpCal.add(Calendar.DAY_OF_YEAR, 23741);
				dataUrodzenia = tmpCal.getTime();
				if (dataUrodzenia.compareTo(new Date()) <= 0) {
					osobaSpelnia = true;
				}
			}
		}

		List listaWnioskowanychStalych = new ArrayList();
		List listaWnioskowanychStalychKopia = new ArrayList();
		List listaWnioskowanychSkladek = new ArrayList();
		List listaWnioskowanychSkladekKopia = new ArrayList();

		Map datyPoczatkuMap = new HashMap();
		Map datyKoncaMap = new HashMap();

		Map kwotyMap = new HashMap();
		Map kwoty2Map = new HashMap();

		// Any certificate start date makes the person qualify regardless of age. This relies on
		// getWywiadOsobaSchorzenie() being non-null even when no illness was found.
		if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
			osobaSpelnia = true;
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo() != null) {
				// czy data do orzeczenia jest w przyszlosci w stosunku do
				// pierwszego dnia miesiaca, w ktorym zlozono wniosek
				if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()))) {
					z.setTempDataDo(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()));
					datyKoncaMap.put("0", z.getTempDataDo());
				}
			}
		}

		if (!osobaSpelnia) {
			uwagaBean = new UwagaBean();
			uwagaBean.setTyp(UwagaBean.BLAD);
			uwagaBean.setOpis("Osoba nie jest osob\u0105 niezdoln\u0105 do pracy z powodu wieku lub niepe\u0142nosprawno\u015bci.");
			listaUwag.add(uwagaBean);
		}
		// Both branches round the same way, so the setting has no effect on the result.
		if (daneUzytkownika.getCzyZaokraglDofinOkres() != null && daneUzytkownika.getCzyZaokraglDofinOkres() == 1) {
			kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
		} else {
			kwotaZasilku = NumberUtils.roundHalfUp(kwotaZasilku);
		}

		// Caps the amount at the maximum for the application date. This happens after the minimum
		// of 30 is applied, and also for refusals.
		if (kwotaZasilku > ParametrySystemoweUtils.getMaksymalnaKwotaZasilku(wniosek.getData())) {
			kwotaZasilku = ParametrySystemoweUtils.getMaksymalnaKwotaZasilku(wniosek.getData());
		}

		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika(((Pracownik) request.getSession().
				getAttribute("logged")).getFilia());

		List szablonyDecyzji = null;
		// sprawdzamy uprawnienia
		Pracownik p = (Pracownik) request.getSession().
				getAttribute("logged");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// Parameter 76 equal to "1" filters templates and patterns by the group's foster-care
		// flag. Parameter 44 equal to "2" leaves out archival templates.
		boolean opsCzyPcpr = ((du.getParametryValue("76") != null) && (du.getParametryValue("76").equals("1")));

		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = (int) (g.getZastepcza().shortValue());
			}
			if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
			} else {
				szablonyDecyzji = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
			}
		} else {
			if ((du.getParametryValue("44") != null) && (du.getParametryValue("44").equals("2"))) {
				szablonyDecyzji = szablonWydrukuService.findAllNotArchival();
			} else {
				szablonyDecyzji = szablonWydrukuService.findAll();
			}
		}

		List wzoryDecyzji = null;
		if (opsCzyPcpr) {
			int iCzyZastepcza = 0;
			if (g != null && g.getZastepcza() != null) {
				iCzyZastepcza = (int) (g.getZastepcza().shortValue());
			}
			wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
		} else {
			wzoryDecyzji = wzorzecDecyzjiService.findNieArchiwalne();
		}

		// Any BLAD note, including the work-incapacity one, turns the decision into a refusal even
		// if osobaSpelnia was set earlier.
		for (int i = 0; i < listaUwag.size(); i++) {
			if (((UwagaBean) listaUwag.get(i)).getTyp().equals(UwagaBean.BLAD)) {
				osobaSpelnia = false;
				break;
			}
		}
		if (osobaSpelnia) {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		} else {
			podpowiedzForm.getDecyzja().setKodRodzaju(DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		}

		// The amount is split by getPodzialStalych() as a percentage. Example: amount 400 with a
		// split of 25 gives 300 here and 100 in tempKwota2.
		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (100 - du.getPodzialStalych().doubleValue()) / 100));

		kwotyMap.put("0", z.getTempKwota());

		z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (du.getPodzialStalych().doubleValue()) / 100));

		kwoty2Map.put("0", z.getTempKwota2());

		session.setAttribute("nazwaStalego", z.getOpisDoBox());
		// The start date defaults to the first day of the application month. Below it is moved to
		// the certificate start date when that date is later.
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		datyPoczatkuMap.put("0", z.getTempDataOd());
		z.setTemp("0");
		podpowiedzForm.setKodZasilku(z.getKod());

		// Failures while parsing or comparing dates are silently ignored, and the default start
		// date is kept.
		try {
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
				if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
					if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()))) {
						z.setTempDataOd(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()));
						datyPoczatkuMap.put("0", z.getTempDataOd());
					}
				}
			}
		} catch (Exception e) {
		}

		listaWnioskowanychStalych.add(z);
		listaWnioskowanychStalychKopia.add(z);

		// skladka - dodawana domyslnie
		z = ZasilkiUtils.getZasilekByKod("NADTYP_SK");
		session.setAttribute("nazwaSkladki", z.getOpisDoBox());
		z.setTempDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())));
		datyPoczatkuMap.put("1", z.getTempDataOd());
		try {
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
				if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
					if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()))) {
						z.setTempDataOd(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd()));
						datyPoczatkuMap.put("1", z.getTempDataOd());
					}
				}
			}
		} catch (Exception e) {
		}

		z.setTempKwota(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (100 - du.getPodzialStalych().doubleValue()) / 100));
		z.setTempKwota2(NumberUtils.getProperPolishDoubletoForm(kwotaZasilku * (du.getPodzialStalych().doubleValue()) / 100));
		kwotyMap.put("1", z.getTempKwota());
		kwoty2Map.put("1", z.getTempKwota2());

		// The health-contribution percent is taken for the contribution's start date, which may be
		// the certificate date rather than the month start.
		z.setTempKwota3(NumberUtils.getProperPolishDoubletoForm(ParametrySystemoweUtils.getProcentSkladkiZdrowotnej(z.getTempDataOd())));
		Map kwoty3Map = new HashMap();
		kwoty3Map.put("1", z.getTempKwota3());
		z.setTemp("1");
		// This mirrors the end-date rule for the allowance. osobaSpelnia is set again here, but
		// the decision kind has already been stored.
		if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaOd() != null) {
			osobaSpelnia = true;
			if (podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo() != null) {
				if (DateUtils.isSmollestDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(wniosek.getData())), DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()))) {
					z.setTempDataDo(DateUtils.getDataString(podpowiedzForm.getWywiadOsobaSchorzenie().getDataOrzeczeniaDo()));
					datyKoncaMap.put("1", z.getTempDataDo());
				}
			}
		}

		listaWnioskowanychSkladek.add(z);
		listaWnioskowanychSkladekKopia.add(z);

		podpowiedzForm.getDecyzja().setWsprawie("010");
		podpowiedzForm.setDatyKoncaMap(datyKoncaMap);
		podpowiedzForm.setDatyPoczatkuMap(datyPoczatkuMap);
		podpowiedzForm.setKwotyMap(kwotyMap);
		podpowiedzForm.setKwotyMap2(kwoty2Map);
		podpowiedzForm.setKwotyMap3(kwoty3Map);
		// The views read these session keys. Only the original lists are stored; the copies are
		// never used further.
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH", listaWnioskowanychStalych);
		request.getSession().setAttribute("SZABLONY_DECYZJI", szablonyDecyzji);
		request.getSession().setAttribute("WZORY_DECYZJI", wzoryDecyzji);
		request.getSession().setAttribute("LISTA_ZASILKOW", ZasilkiUtils.listaZasilkowStalych);
		request.getSession().setAttribute("LISTA_WNIOSKOWANYCH_SKLADEK", listaWnioskowanychSkladek);
		request.getSession().setAttribute("LISTA_UWAG_DO_DECYZJI", listaUwag);
		podpowiedzForm.setMutable(false);
		podpowiedzForm.setForwardd("formatkaStaly");
		return mapping.findForward("formatkaStaly");
	}

}
