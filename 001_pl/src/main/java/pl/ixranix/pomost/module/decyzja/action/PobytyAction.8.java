package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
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
import org.apache.struts.action.ActionMessages;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;

public class PobytyAction extends SecureDispatchAction
{
	private WywiadService wywiadService;
	private KlientService klientService;
	private DecyzjaService decyzjaService;
	private HarmonogramService harmonogramService;

	public ActionForward savePobyt(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		String typWniosku = pobytyForm.getTypWniosku();
		String typDecyzji = pobytyForm.getTypDecyzji();
		boolean isDecyzjaOdmowna = false;
		String sposobLiczenia = pobytyForm.getSposobLiczenia();
		if (typDecyzji != null && (typDecyzji.trim().equals("02") || typDecyzji.trim().equals("08") || typDecyzji.trim().equals("09")))
		{
			isDecyzjaOdmowna = true;
		}
		Map oplataGminy = pobytyForm.getOplataGminy(); //id osoby->oplata
		Map oplataOsoby = pobytyForm.getOplataOsoby(); //id osoby -> oplata

		Map oplataRodziny = pobytyForm.getOplataRodziny(); //id osoby->oplata

		Map dataOd = pobytyForm.getDataOd(); //id osoby->dataOD
		Map dataDo = pobytyForm.getDataDo(); //id osoby->dataDO
		Map dataSkierowania = pobytyForm.getDataSkierowania(); //id osoby-> wartosci daty skierowania
		Map dataUmieszczenia = pobytyForm.getDataUmieszczenia(); //id osoby-> wartosci daty umieszczenia

		String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
		String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();

		Double procentOdplatnosci1D = null;
		Double procentOdplatnosci2D = null;

		if (procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0)
		{
			try
			{
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			}
			catch (NumberFormatException e)
			{
			}
		}
		if (procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0)
		{
			try
			{
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			}
			catch (NumberFormatException e)
			{
			}
		}

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
		if (podpowiedzForm == null)
		{
			throw new Exception("podpowiedzForm == null");
		}
		//jesli mamy id decyzji pierwotnej, to zmieniamy status harmonogramow jej swiadczen (poza tymi o statusie "2") na "3"
		String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
		if (idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0)
		{
			Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));
			Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
			Iterator itSwiadczenia = swiadczenia.iterator();
			Swiadczenie swiadczenieTmp = null;
			Set harmonogramy = null;
			Iterator itHarmonogramy = null;
			Harmonogram harmonogramTmp = null;

			while (itSwiadczenia.hasNext())
			{
				swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
				harmonogramy = swiadczenieTmp.getHarmonogramy();
				itHarmonogramy = harmonogramy.iterator();
				while (itHarmonogramy.hasNext())
				{
					harmonogramTmp = (Harmonogram) itHarmonogramy.next();
					if (!"2".equals(harmonogramTmp.getStatus()))
					{
						//anuluj harmonogram podpiety pod swiadczenie decyzji pierwotnej
						harmonogramTmp.setStatus("3");
						harmonogramService.save(harmonogramTmp);
					}
				}
			}
		}

		Wywiad wywiad = null;

		if (podpowiedzForm.getWywiad().getIdWywiadu() != null)
		{
			wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
		}


		Set keySet = null;

		Iterator it = null;
		Set setZ = null;
		List swiadczenia = new ArrayList();
		String key = null;
		String value = null;
		Set set = null;
		List harmonogramHelperList = new ArrayList();
		HarmonogramHelper hh = null;

		WywiadOsoba wo = null;
		Iterator itZ = null;
		WywiadOsobaDochod wod = null;

		Osoba osoba = null;
		Swiadczenie swiadczenie = null;
		Swiadczenie swiadczenie2 = null;


		//po kluczu
		keySet = oplataGminy.keySet();
		it = keySet.iterator();
		while (it.hasNext() && !isDecyzjaOdmowna)
		{
			key = (String) it.next();
			value = (String) oplataGminy.get(key);

			if (value != null && value.length() > 0)//jesli istnieje jakis koszt na obowiazek gminy dla osoby

			{
				osoba = klientService.findById(Integer.valueOf(key));
				if (osoba == null)
				{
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


				/**
				 * dane o okresie swiadczenia
				 */

				value = (String) dataOd.get(key);
				if (value != null && value.length() > 0)
				{
					swiadczenie.setDataOd(DateUtils.getDate(value));
				}

				value = (String) dataDo.get(key);
				if (value != null && value.length() > 0)
				{
					swiadczenie.setDataDo(DateUtils.getDate(value));
				}

				value = (String) dataUmieszczenia.get(key);
				if (value != null && value.length() > 0)
				{
					swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
				}

				value = (String) dataSkierowania.get(key);
				if (value != null && value.length() > 0)
				{
					swiadczenie.setDataSkierowania(DateUtils.getDate(value));
				}


				if ("UM_UD".equals(typWniosku))//staly pobyt
				{

					swiadczenie.setKodSwiadczenia("POBYT_07");

					//staly pobyt musi wygenerowac swiadczenie zwiazane z DPSami
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKodSwiadczenia("DPS_01");
					swiadczenie2.setOsoba(osoba);

					/**
					 * dane o okresie swiadczenia w DPS
					 */
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

					try
					{
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_UWRDP".equals(typWniosku))//WRDP
				{

					swiadczenie.setKodSwiadczenia("POBYT_08");

					//tworzy dodatkowe swiadczenie zwiazane z DPSami
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKodSwiadczenia("DPS_10");
					swiadczenie2.setOsoba(osoba);

					/**
					 * dane o okresie swiadczenia w DPS
					 */
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

					try
					{
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_SDDDM".equals(typWniosku))
				{
					swiadczenie.setKodSwiadczenia("POBYT_06");
					swiadczenie2 = new Swiadczenie();
					swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
					swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
					swiadczenie2.setKodSwiadczenia("DPS_02");
					swiadczenie2.setOsoba(osoba);

					/**
					 * dane o okresie swiadczenia w DPS
					 */
					swiadczenie2.setDataOd(swiadczenie.getDataOd());
					swiadczenie2.setDataDo(swiadczenie.getDataDo());
					swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
					swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

					try
					{
						swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_PWDDP".equals(typWniosku))//z przedzialem od-do
				{
					swiadczenie.setKodSwiadczenia("POBYT_02");
					swiadczenia.add(swiadczenie);

					try
					{
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_PWMC".equals(typWniosku))
				{
					swiadczenie.setKodSwiadczenia("POBYT_05");
					swiadczenia.add(swiadczenie);

					try
					{
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_PWN".equals(typWniosku))//nieokreslony
				{
					swiadczenie.setKodSwiadczenia("POBYT_03");
					swiadczenia.add(swiadczenie);

					try
					{
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_PWOO".equals(typWniosku))
				{
					swiadczenie.setKodSwiadczenia("POBYT_04");
					swiadczenia.add(swiadczenie);

					try
					{
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_SDC".equals(typWniosku))
				{
					swiadczenie.setKodSwiadczenia("POBYT_09");
					swiadczenia.add(swiadczenie);

					try
					{
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					try
					{
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					}
					catch (Exception e)
					{/* ignoruj */}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else if ("UM_PWSDS".equals(typWniosku))
				{
					/**
					 * dla UM_PWSDS: jesli w formularzu zaznaczono dom dla osob z zaburzeniami,
					 * tworzymy swiadczenie SKIEROW_01, w przeciwnym razie POBYT_01
					 */

					if ("1".equals(pobytyForm.getCzyDomDlaOsobZZaburzeniami()))
					{
						{
							swiadczenie2 = new Swiadczenie();
							swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
							swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
							swiadczenie2.setKodSwiadczenia("SKIEROW_01");
							swiadczenie2.setOsoba(osoba);

							/**
							 * dane o okresie swiadczenia
							 */
							swiadczenie2.setDataOd(swiadczenie.getDataOd());
							swiadczenie2.setDataDo(swiadczenie.getDataDo());
							swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
							swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

							try
							{
								swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
							}
							catch (Exception e)
							{
							}

							try
							{
								swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
							}
							catch (Exception e)
							{
							}

							try
							{
								swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
							}
							catch (Exception e)
							{
							}

							try
							{
								swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
							}
							catch (Exception e)
							{
							}

							swiadczenia.add(swiadczenie2);

							hh = new HarmonogramHelper();
							hh.setSwiadczenie(swiadczenie2);
							harmonogramHelperList.add(hh);
						}
					}
					else
					{
						swiadczenie.setKodSwiadczenia("POBYT_01");
						swiadczenia.add(swiadczenie);

						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);
					}
				}
				else if ("UM_SCHBZ".equals(typWniosku))
				{
					swiadczenie.setKodSwiadczenia("POBYT_10");
					swiadczenia.add(swiadczenie);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);
				}
				else
				{
					throw new Exception("nieprawidlowy kod swiadczenia");
				}
			}//if value
		}//while

		ActionMessages errors = null;

		if (sposobLiczenia != null && sposobLiczenia.equals("2"))
		{
			errors = okreslHarmonogramy_sl_koszt_miesieczny_stala_kwota(harmonogramHelperList, oplataGminy, oplataOsoby, oplataRodziny, typWniosku, wywiad);
		}
		else if ((sposobLiczenia != null && sposobLiczenia.equals("1")))
		{
			errors = okreslHarmonogramy_sl_koszt_miesieczny(harmonogramHelperList, oplataGminy, oplataOsoby, oplataRodziny, typWniosku, wywiad);
		}
		else
		{
			errors = okreslHarmonogramy_sl_koszt_laczny(harmonogramHelperList, oplataGminy, oplataOsoby, oplataRodziny, typWniosku, wywiad);
		}

		if (errors != null)
		{
			saveErrors(request, errors);
			return mapping.getInputForward();
		}

		session.setAttribute("harmonogramList", harmonogramHelperList);

		if (!isDecyzjaOdmowna)
		{
			return new ActionForward(".pobytyHarmonogram");
		}
		else
		{
			return saveHarmonogram(mapping, form, request, response);
		}
	}//savePobyt

}
