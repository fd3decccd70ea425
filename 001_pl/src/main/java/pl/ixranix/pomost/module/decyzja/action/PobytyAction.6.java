package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;

public class PobytyAction extends SecureDispatchAction {
	private KlientService klientService;
	private DecyzjaService decyzjaService;

	public ActionForward saveHarmonogramyDodawaneDoDecDotUmieszczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();

		PobytyForm pobytyForm = (PobytyForm) form;
		String typWniosku = pobytyForm.getTypWniosku();
		pobytyForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		boolean tworzHarmonogramy = true;

		String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
		String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");
		String idDecyzjiDotUmieszczenia = request.getParameter("idDecyzjiDotUmieszczenia");
		Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
		Decyzja decyzjaDotOdplatnosci = decyzjaService.findById(new Integer(idDecyzjiDotOdplatnosci));
		Decyzja decyzjaDotUmieszczenia = decyzjaService.findById(new Integer(idDecyzjiDotUmieszczenia));
		usunDecyzje(decyzjaDotUmieszczenia);
		session.setAttribute("decyzjaSkierowujaca", decyzjaSkierowujaca);
		session.setAttribute("decyzjaDotOdplatnosci", decyzjaDotOdplatnosci);

		Map oplataGminy = pobytyForm.getOplataGminy();
		Map oplataOsoby = pobytyForm.getOplataOsoby();
		Map oplataRodziny = pobytyForm.getOplataRodziny();
		Map dataOd = pobytyForm.getDataOd();
		Map dataDo = pobytyForm.getDataDo();
		Map dataSkierowania = pobytyForm.getDataSkierowania();
		Map dataUmieszczenia = pobytyForm.getDataUmieszczenia();
		
		String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
		String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
		Double procentOdplatnosci1D = null;
		Double procentOdplatnosci2D = null;
		if (procentOdplatnosci1 != null && procentOdplatnosci1.length () > 0) {
			try {
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			} catch (NumberFormatException nfe) {}
		}
		if (procentOdplatnosci2 != null && procentOdplatnosci2.length () > 0) {
			try {
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			} catch (NumberFormatException nfe) {}
		}

		pobytyForm.getIdDecyzjiPierwotnej();
		
		Wywiad wywiad = decyzjaSkierowujaca.getWywiad();
		if (wywiad != null && wywiad.getIdWywiadu() == null) {
			wywiad = null;
		}

		Set keySet = null;
		Iterator it = null;
		Set setZ = null;
		List swiadczenia = new ArrayList();
		List harmonogramHelperList = new ArrayList();
		HarmonogramHelper hh = null;
		Osoba osoba = null;
		Swiadczenie swiadczenie = null;
		Swiadczenie swiadczenie2 = null;

		keySet = oplataGminy.keySet();
		it = keySet.iterator();
		String key = null;
		String value = null;
		Set set = null;
		WywiadOsoba wo = null;
		Iterator itZ = null;
		WywiadOsobaDochod wod = null;
		while (it.hasNext() && !isDecyzjaOdmowna) {
			key = (String) it.next();
			value = (String) oplataGminy.get(key);
			if (value != null && value.length() > 0) {

				osoba = klientService.findById(Integer.valueOf(key));
				if (osoba == null) {
					throw new Exception("osoba == null");
				}

				swiadczenie = new Swiadczenie();
				swiadczenie.setOsoba(osoba);
				swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
				swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);

				String sugerowanaKwotaPobytuSt = (String) pobytyForm.getSugerowanaKwotaValue(key);
				String oplataOsobyZaPobytSt = (String) pobytyForm.getOplataOsobyValue(key);
				String oplataRodzinyZaPobytSt = (String) pobytyForm.getOplataRodzinyValue(key);
				String oplataGminyZaPobytSt = (String) pobytyForm.getOplataGminyValue(key);

				value = (String) dataOd.get(key);
				if (value != null && value.length() > 0) {
					swiadczenie.setDataOd(DateUtils.getDate(value));
				}
				value = (String) dataDo.get(key);
				if (value != null && value.length() > 0) {
					swiadczenie.setDataDo(DateUtils.getDate(value));
				}
				value = (String) dataUmieszczenia.get(key);
				if (value != null && value.length() > 0) {
					swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
				}
				value = (String) dataSkierowania.get(key);
				if (value != null && value.length() > 0) {
					swiadczenie.setDataSkierowania(DateUtils.getDate(value));
				}

				if ("UM_UD".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_07");
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);

					swiadczenie2.setKodSwiadczenia("DPS_01");
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					try {
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				} else if ("UM_UWRDP".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_08");
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);

					swiadczenie2.setKodSwiadczenia("DPS_10");
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					try {
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				} else if ("UM_SDDDM".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_06");
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);

					swiadczenie2.setKodSwiadczenia("DPS_02");
					swiadczenie2.setOsoba(osoba);
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
					try {
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				} else if ("UM_PWDDP".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_02");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else if ("UM_PWMC".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_05");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else if ("UM_PWN".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_03");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else if ("UM_PWOO".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_04");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else if ("UM_SDC".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_09");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else if ("UM_PWSDS".equals(typWniosku)) {
					if ("1".equals(pobytyForm.getCzyDomDlaOsobZZaburzeniami())) {
						swiadczenie2 = new Swiadczenie();
						swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
						swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);

						swiadczenie2.setKodSwiadczenia("SKIEROW_01");
						swiadczenie2.setOsoba(osoba);
						swiadczenie2.setDataOd(swiadczenie.getDataOd());
						swiadczenie2.setDataDo(swiadczenie.getDataDo());
						swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
						swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
						try {
							swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
						} catch (Exception e) {}
						try {
							swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
						} catch (Exception e) {}
						try {
							swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
						} catch (Exception e) {}
						try {
							swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
						} catch (Exception e) {}					
						swiadczenia.add(swiadczenie2);
						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie2);
						harmonogramHelperList.add(hh);
					} else {
						swiadczenie.setKodSwiadczenia("POBYT_01");
						try {
							swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
						} catch (Exception e) {}
						try {
							swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
						} catch (Exception e) {}
						try {
							swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
						} catch (Exception e) {}
						try {
							swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
						} catch (Exception e) {}					
						swiadczenia.add(swiadczenie);
						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);
					}
				} else if ("UM_SCHBZ".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_10");
					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {}
					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {}					
					swiadczenia.add(swiadczenie);
					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				} else {
					throw new Exception("nieprawidlowy kod swiadczenia");
				}
			}
		}

		Date dataOdD = null;
		Date dataDoD = null;
		Date dataTmpD = null;

		List harmonogramObjectList = null;
		String oplataGminyS = null;
		String oplataOsobyS = null;
		String oplataRodzinyS = null;

		HarmonogramObject ho = null;
		Calendar tmpCalendar = Calendar.getInstance();

		String dateS = null;
		String dzienOdS = null;

		if (isDecyzjaOdmowna) {
			harmonogramHelperList = null;
			harmonogramHelperList = new ArrayList();
		}

		for (int i=0; i < harmonogramHelperList.size(); i++) {
			hh = (HarmonogramHelper) harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			swiadczenie = hh.getSwiadczenie();
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			harmonogramObjectList = new ArrayList();
			oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
			oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
			oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());
			
			if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku))) {
				// sprawdz, czy oplata osoby nie jest za duza
				double dochodyOsobyZWywiadu = 0;
				double procent = 0;
				if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
					// zsumuj dochody osoby z wywiadu
					set = wywiad.getWywiadyOsoby();
					it = set.iterator();
					while (it.hasNext()) {
						wo = (WywiadOsoba) it.next();
						setZ = wo.getWywiadyOsobyDochody();
						if (setZ != null && setZ.size() > 0) {
							itZ = setZ.iterator();
							while (itZ.hasNext()) {
								wod = (WywiadOsobaDochod) itZ.next();
								if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)
									&& wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())) {
									dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
								}
							}
						}
					}
					
					if (dochodyOsobyZWywiadu != 0) {
						// oplata osoby nie moze przekroczyc 70% jej dochodu
						procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);
						double oplataOsobyD = Double.parseDouble(oplataOsobyS);
						if (oplataOsobyD > procent) {
							ActionMessages errors = new ActionMessages();
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zaduzaoplataosoby", new Object[] {new Double(dochodyOsobyZWywiadu)}));
							oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));
							saveErrors(request, errors);
							return mapping.getInputForward();
						}
					}
				}
			}

			if (dataDoD != null) {
				// tworz harmonogram od/do, co miesiac od daty poczatkowej
				dataTmpD = dataOdD;
				while ((dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0)) {
					tmpCalendar.setTime(dataTmpD);
					ho = new HarmonogramObject();

					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia())
						|| "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
						ho.setIloscSwiadczen(1.0);
					} else {
						ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(dataTmpD));
					}

					if (oplataGminyS != null && oplataGminyS.length() > 0) {

						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);
						} else {

							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if (oplataOsobyS != null && oplataOsobyS.length() > 0) {
						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);
						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
						}
					}
					if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);
						} else {
							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}
					ho.setData(DateUtils.getDataString(dataTmpD));

					harmonogramObjectList.add(ho);

					tmpCalendar.add(Calendar.MONTH, 1);
					dataTmpD = tmpCalendar.getTime();
				}
			} else {
				int miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
				int rokOd = DateUtils.getRokZDaty(dataOdD);
				int dzienOd = DateUtils.getDzienZDaty(dataOdD);
				if (dzienOd < 10) {
					dzienOdS = "0" + dzienOd;
				} else {
					dzienOdS = dzienOd + "";
				}
				// tworz harmonogram od miesiaca do konca roku
				for (int j = miesiacOd; j <= 12; j++) {
					ho = new HarmonogramObject();
					ho.setMiesiacTekst((String) Miesiace.miesiace.get(j + ""));
					ho.setMiesiacNumer(j + "");
					ho.setRok(rokOd + "");
					if (j == miesiacOd) {
						// zaznaczamy w dzien przyznania swiadczenia
						if (j < 10) {
							dateS = rokOd + "-0" + j + "-" + dzienOdS;
						} else {
							dateS = rokOd + "-" + j + "-" + dzienOdS;
						}
					} else {
						// zaznaczamy w pierwszy dzien kazdego miesiaca
						if (j < 10) {
							dateS = rokOd + "-0" + j + "-01";
						} else {
							dateS = rokOd + "-" + j + "-01";
						}
					}
					ho.setData(dateS);

					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia())
						|| "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
						ho.setIloscSwiadczen(1.0);
					} else {
						ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getDate(dateS)));
					}
					if (oplataGminyS != null && oplataGminyS.length() > 0) {
						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota(0.0);
						} else {

							ho.setKwota(Double.parseDouble(oplataGminyS));
						}
					}
					if (oplataOsobyS != null && oplataOsobyS.length() > 0) {

						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setOdplatnosc(0.0);

						} else {
							ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));

						}
					}
					if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {

						if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
							ho.setKwota2(0.0);

						} else {

							ho.setKwota2(Double.parseDouble(oplataRodzinyS));
						}
					}

					harmonogramObjectList.add(ho);
				}
			}

			hh.setPierwszaKolumna(harmonogramObjectList);

		}


		session.setAttribute("rodzajDecyzjiDPS", "3");
		session.setAttribute("tworzHarmonogramy", "" + tworzHarmonogramy);

		session.setAttribute("harmonogramList", harmonogramHelperList);

		return new ActionForward(".pobytyHarmonogram");
	}

}
