package pl.ixranix.pomost.module.swiadczenie.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.decyzja.action.DecyzjaAction;
import pl.ixranix.pomost.module.swiadczenie.form.SwiadczenieForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.GrupaSlowService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.ZalacznikDoSwiadczeniaService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.ListUtils;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.util.objects.CheckboxSet;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class SwiadczenieAction extends SecureDispatchAction
{

	private static Log log = LogFactory.getLog(DecyzjaAction.class);
	private SwiadczenieService swiadczenieService;
	private RodzinaService rodzinaService;
	private DecyzjaService decyzjaService;
	private KlientRodzinaService klientRodzinaService;
	private KlientService klientService;
	private HarmonogramService harmonogramService;
	private ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private SlownikService slownikService;
	private GrupaSlowService grupaSlowService;

	public GrupaSlowService getGrupaSlowService()
	{
		return grupaSlowService;
	}

	public void setGrupaSlowService(final GrupaSlowService grupaSlowService)
	{
		this.grupaSlowService = grupaSlowService;
	}

	public SlownikService getSlownikService()
	{
		return slownikService;
	}

	public void setSlownikService(final SlownikService slownikService)
	{
		this.slownikService = slownikService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService()
	{
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(final DaneUzytkownikaService daneUzytkownikaService)
	{
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public ZalacznikDoSwiadczeniaService getZalacznikDoSwiadczeniaService()
	{
		return zalacznikDoSwiadczeniaService;
	}

	public void setZalacznikDoSwiadczeniaService(
		final ZalacznikDoSwiadczeniaService zalacznikDoSwiadczeniaService)
	{
		this.zalacznikDoSwiadczeniaService = zalacznikDoSwiadczeniaService;
	}

	public HarmonogramService getHarmonogramService()
	{
		return harmonogramService;
	}

	public void setHarmonogramService(final HarmonogramService harmonogramService)
	{
		this.harmonogramService = harmonogramService;
	}

	public RodzinaService getRodzinaService()
	{
		return rodzinaService;
	}

	public void setRodzinaService(final RodzinaService rodzinaService)
	{
		this.rodzinaService = rodzinaService;
	}

	public DecyzjaService getDecyzjaService()
	{
		return decyzjaService;
	}

	public void setDecyzjaService(final DecyzjaService decyzjaService)
	{
		this.decyzjaService = decyzjaService;
	}

	public SwiadczenieService getSwiadczenieService()
	{
		return swiadczenieService;
	}

	public void setSwiadczenieService(final SwiadczenieService swiadczenieService)
	{
		this.swiadczenieService = swiadczenieService;
	}

	public KlientRodzinaService getKlientRodzinaService()
	{
		return klientRodzinaService;
	}

	public void setKlientRodzinaService(final KlientRodzinaService klientRodzinaService)
	{
		this.klientRodzinaService = klientRodzinaService;
	}

	public KlientService getKlientService()
	{
		return klientService;
	}

	public void setKlientService(final KlientService klientService)
	{
		this.klientService = klientService;
	}

	/**
	 * przygotowanie formularza do dodawania swiadczenia
	 */
	public ActionForward prepareAdd(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{
		// idDecyzji is required; when it is missing or not a number, new Integer throws.
		final String idDecyzji = request.getParameter("idDecyzji");
		final Decyzja decyzja = this.decyzjaService.findById(new Integer(idDecyzji));
		final String rodzajD = decyzja.getKodRodzaju();

		SwiadczenieForm swiadczenieForm = (SwiadczenieForm) form;
		// The reset runs between setMutable(true) and setMutable(false), as in
		// prepareEditSwiadczenie.
		swiadczenieForm.setMutable(true);
		swiadczenieForm.reset(mapping, request);
		swiadczenieForm.setMutable(false);

		final HttpSession session = request.getSession();
		final List listaWszystkichSwiadczen = ZasilkiUtils.listaWszystkichZasilkow;
		final Osoba osoba = decyzja.getOsoba();
		final Rodzina rodzina = this.rodzinaService.findByKlient(osoba);
		List listaOsob = new ArrayList();
		listaOsob.addAll(this.klientRodzinaService.findTylkoCzlonkowie(rodzina));
		session.setAttribute("LISTA_OSOB", listaOsob);
		session.setAttribute("LISTA_WSZYSTKICH_ZASILKOW_KEY", listaWszystkichSwiadczen);
		swiadczenieForm.setTypekD(rodzajD);
		// Refusals and grants both default the start date to the first day of the current month. A
		// refusal sets the ODM flag on the request, and a grant removes ODM from the session.
		if (rodzajD.equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY))
		{
			swiadczenieForm.setDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getAktualnaData()));
			request.setAttribute("ODM", new Boolean(true));
		}
		if (rodzajD.equals(DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY))
		{
			swiadczenieForm.setDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getAktualnaData()));
			session.removeAttribute("ODM");
		}

		return mapping.findForward("formatkaEdycja");
	}

	/**
	 * zapisanie swiadczenia
	 */
	public ActionForward zapiszSwiadczenie(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{
		// The decision id is looked up in order: request parameter, request attribute, session
		// attribute. When all three are missing, the decision is taken from the benefit whose id
		// prepareEditSwiadczenie put in the session as "idSwiadczenia". If that attribute is
		// missing too, toString throws.
		final String idDecyzjiS = request.getParameter("idDecyzji");
		Integer idDecyzji = null;
		if (idDecyzjiS != null)
			idDecyzji = new Integer(idDecyzjiS);
		if (idDecyzjiS == null)
		{
			idDecyzji = (Integer) request.getAttribute("idDecyzji");
		}
		if (idDecyzji == null)
		{
			idDecyzji = (Integer) request.getSession().getAttribute("idDecyzji");
		}
		Decyzja decyzja;
		if (idDecyzji == null)
		{
			String idSwiadczeniaSesji = request.getSession().getAttribute("idSwiadczenia").toString();
			Integer idSwiadczenia = new Integer(idSwiadczeniaSesji);
			Swiadczenie sw = swiadczenieService.findById(idSwiadczenia);
			decyzja = sw.getDecyzjaByIdDecyzji();
		}
		else
		{
			decyzja = this.decyzjaService.findById(idDecyzji);
		}
		Integer kodRodzajuDecyzjiDPS = 0;
		if (decyzja != null)
		{
			kodRodzajuDecyzjiDPS = decyzja.getTypDecyzjiDps();
		}
		// With no decision, or no DPS type on it, the type counts as 0, so the start date is
		// required.
		kodRodzajuDecyzjiDPS = kodRodzajuDecyzjiDPS != null ? kodRodzajuDecyzjiDPS.intValue() : 0;
		final String rodzajD = decyzja != null ? decyzja.getKodRodzaju() : null;

		SwiadczenieForm swiadczenieForm = (SwiadczenieForm) form;
		HttpSession session = request.getSession();
		ActionMessages errors = new ActionMessages();

		Swiadczenie swiadczenie = swiadczenieForm.getSwiadczenie();

		if ((swiadczenieForm.getKod() != null) && (swiadczenieForm.getKod().length() > 0))
		{
			swiadczenie.setKodSwiadczenia(swiadczenieForm.getKod());
		}

		swiadczenie.setCzyPowiekszone(swiadczenieForm.getCzyPowiekszone());

		if ((null != swiadczenieForm.getNieUwzgledniajPrzyRaportowaniu())
			&& swiadczenieForm.getNieUwzgledniajPrzyRaportowaniu())
		{
			swiadczenie.setNiePobierajDoRaportow(true);
		}
		else
		{
			swiadczenie.setNiePobierajDoRaportow(false);
		}

		// An empty form code with no code on the benefit is thrown as an exception, not shown as a
		// form error. getKod() is dereferenced here without a null check, so the form must supply
		// a code, even an empty one.
		if ((swiadczenieForm.getKod().length() == 0) &&
			((swiadczenie.getKodSwiadczenia() == null) || (swiadczenie.getKodSwiadczenia().length() == 0)))
			throw new Exception("kod swiadczenie nie moze byc null");
		// A code containing "_NADTYP" is a form error. It is checked before the refusal branch, so
		// it blocks refusals too.
		if (swiadczenieForm.getKod().indexOf("_NADTYP") > -1)
		{
			errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("swiadczenie.nadtyp.error"));
		}
		final Osoba osoba = this.klientService.findById(Integer.valueOf(swiadczenieForm.getIdOsoby()));
		swiadczenie.setDecyzjaByIdDecyzji(decyzja);
		swiadczenie.setOsoba(osoba);
		// A refusal is saved at once with only its code, person, decision and report flag. Dates,
		// amounts and sets are skipped, and there is no schedule step.
		if ((rodzajD != null) && rodzajD.equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY))
		{
			if (errors.size() > 0)
			{
				saveErrors(request, errors);
				return mapping.findForward("actionEdycja");
			}
			swiadczenie.setKodSwiadczenia(swiadczenieForm.getKod());
			this.swiadczenieService.save(swiadczenie);
			swiadczenieForm.setMutable(true);
			request.setAttribute("ODM", new Boolean(true));

			return mapping.findForward("edycjaDecyzjiAction");
		}
		// The start date is required unless the DPS decision type is 1 or 2.
		if ((kodRodzajuDecyzjiDPS != 1) && (kodRodzajuDecyzjiDPS != 2))
		{
			if ((swiadczenieForm.getDataOd() == null) || (swiadczenieForm.getDataOd().length() < 1))
				errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("swiadczenie.error.data.poczatku"));
		}
		if ((swiadczenieForm.getDataOd() != null) && (swiadczenieForm.getDataOd().length() > 1))
		{
			if (!DateUtils.isDate(swiadczenieForm.getDataOd()))
				errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("swiadczenie.error.data"));
		}
		if ((swiadczenieForm.getDataDo() != null) && (swiadczenieForm.getDataDo().length() > 1))
		{
			if (!DateUtils.isDate(swiadczenieForm.getDataDo()))
				errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("swiadczenie.error.data"));
		}

		// Only a null amount is an error; an empty one passes. The amount is stored later only
		// when FormUtils.isDouble accepts it, and otherwise as null.
		if ((swiadczenieForm.getKwota() == null))
			errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("swiadczenie.error.kwota.pusta"));
		if ((swiadczenieForm.getKwota() != null) && (swiadczenieForm.getKwota().length() > 1))
		{
			if (!FormUtils.isDouble(swiadczenieForm.getKwota()))
				errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("swiadczenie.error.kwota"));
		}
		if (swiadczenieForm.getDataSkierowania() != null && swiadczenieForm.getDataUmieszczenia() != null)
		{
			if (swiadczenieForm.getDataSkierowania().length() > 0 &&
				swiadczenieForm.getDataUmieszczenia().length() > 0)
			{
				if (DateUtils.isDate(swiadczenieForm.getDataSkierowania()) &&
					DateUtils.isDate(swiadczenieForm.getDataUmieszczenia()))
				{
					if (DateUtils.isSmollestDate(swiadczenieForm.getDataUmieszczenia(), swiadczenieForm.getDataSkierowania()))
					{
						errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"swiadczenie.dataSkierowaniaWiekszaNizUmieszczenia"));
					}
				}
			}
		}
		if (swiadczenieForm.getDataOpuszczenia() != null && swiadczenieForm.getDataUmieszczenia() != null)
		{
			if (swiadczenieForm.getDataOpuszczenia().length() > 0 &&
				swiadczenieForm.getDataUmieszczenia().length() > 0)
			{
				if (DateUtils.isDate(swiadczenieForm.getDataOpuszczenia()) &&
					DateUtils.isDate(swiadczenieForm.getDataUmieszczenia()))
				{
					if (DateUtils.isSmollestDate(swiadczenieForm.getDataOpuszczenia(),
						swiadczenieForm.getDataUmieszczenia()))
					{
						errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
							"swiadczenie.dataOpuszczeniaWiekszaNizUmieszczenia"));
					}
				}
			}
		}

		if (errors.size() > 0)
		{
			saveErrors(request, errors);
			return mapping.findForward("actionEdycja");
		}
		else
		{
			// trzeba obsluzyc zestaw 5
			if ((swiadczenieForm.getZestaw() != null) && (swiadczenieForm.getZestaw().length() > 0))
			{
				// A zestaw that is not a number throws here. Sets 5 and 15 keep both payment
				// percentages on the benefit itself; an empty field stores null, and a non-numeric
				// one throws from parseDouble.
				if (Integer.parseInt(swiadczenieForm.getZestaw()) == 5)
				{
					Double odplatnosc1 = null;
					Double odplatnosc2 = null;
					if ((swiadczenieForm.getOdplatnosc() != null) && (swiadczenieForm.getOdplatnosc().length() > 0))
					{
						odplatnosc1 = Double.parseDouble(swiadczenieForm.getOdplatnosc());
					}
					if ((swiadczenieForm.getOdplatnoscProcent2() != null) &&
						(swiadczenieForm.getOdplatnoscProcent2().length() > 0))
					{
						odplatnosc2 = Double.parseDouble(swiadczenieForm.getOdplatnoscProcent2());
					}

					swiadczenie.setOdplatnoscOsoby(odplatnosc1);
					swiadczenie.setOdplatnoscOsoby2(odplatnosc2);
				}

				if (Integer.parseInt(swiadczenieForm.getZestaw()) == 15)
				{
					Double odplatnosc1 = null;
					Double odplatnosc2 = null;
					if ((swiadczenieForm.getOdplatnosc() != null) && (swiadczenieForm.getOdplatnosc().length() > 0))
					{
						odplatnosc1 = Double.parseDouble(swiadczenieForm.getOdplatnosc());
					}
					if ((swiadczenieForm.getOdplatnoscProcent2() != null) &&
						(swiadczenieForm.getOdplatnoscProcent2().length() > 0))
					{
						odplatnosc2 = Double.parseDouble(swiadczenieForm.getOdplatnoscProcent2());
					}

					swiadczenie.setOdplatnoscOsoby(odplatnosc1);
					swiadczenie.setOdplatnoscOsoby2(odplatnosc2);
				}

				// trzeba obsluzyc zestaw 10
				if (Integer.parseInt(swiadczenieForm.getZestaw()) == 10)
				{
					// Set 10 stores its values as attachments instead of an amount. All existing
					// attachments are removed and the benefit is refreshed before the set is
					// rebuilt, so every save replaces the whole set.
					swiadczenie.setKwota(null);
					ZalacznikDoSwiadczenia zds = null;
					if ((swiadczenie.getZalacznikiDoSwiadczenia() != null) &&
						(swiadczenie.getZalacznikiDoSwiadczenia().size() > 0))
					{

						final List t = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
						for (int i = 0; i < t.size(); i++)
						{
							zds = (ZalacznikDoSwiadczenia) t.get(i);
							this.zalacznikDoSwiadczeniaService.remove(zds);
						}
					}
					this.swiadczenieService.refresh(swiadczenie);
					if (swiadczenie.getZalacznikiDoSwiadczenia() == null)
						swiadczenie.setZalacznikiDoSwiadczenia(new HashSet<ZalacznikDoSwiadczenia>());
					// Each new attachment gets the next negative id (-1, -2, ...), so the new ones
					// stay distinct from each other until they are stored.
					int l = 0;

					// ADRESACI POSILKI

					boolean naCalaRodzina = false;
					// The map goes from person id to addressee text. Only non-empty texts create
					// an ADRESAT_POSILKU attachment for that person. When none do, one attachment
					// with the form's addressee is linked to the benefit's person.
					final Map mapaAdresarow = swiadczenieForm.getAdresaci();
					if ((mapaAdresarow != null) && (mapaAdresarow.size() > 0))
					{
						final Iterator it = mapaAdresarow.keySet().iterator();
						String v = null;
						Osoba os = null;
						while (it.hasNext())
						{
							v = (String) it.next();
							if ((v != null) && (mapaAdresarow.get(v) != null) &&
								(((String) mapaAdresarow.get(v)).length() > 0))
							{
								zds = new ZalacznikDoSwiadczenia();
								naCalaRodzina = true;
								l--;
								zds.setId(new Integer(l));
								os = this.klientService.findById(new Integer(v));

								zds.setOsoba(os);
								zds.setWartoscVarchar((String) mapaAdresarow.get(v));
								zds.setKlucz("ADRESAT_POSILKU");
								zds.setSwiadczenie(swiadczenie);
								swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
							}
						}
					}
					if (!naCalaRodzina)
					{
						zds = new ZalacznikDoSwiadczenia();
						l--;
						zds.setId(new Integer(l));
						zds.setKlucz("ADRESAT_POSILKU");
						zds.setWartoscVarchar(swiadczenieForm.getAdresat());
						zds.setOsoba(osoba);
						swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						zds = new ZalacznikDoSwiadczenia();
					}
					// END ADRESACI

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("TYP_POSILKU");
					zds.setWartoscVarchar(swiadczenieForm.getTypPosilkow());
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("ODPLATNOSC_PROCENTOWA");
					// An empty field is stored as 0. Text that is not a number makes new
					// BigDecimal throw, because these fields are not validated above.
					if ((swiadczenieForm.getOdplatnosc() != null) && (swiadczenieForm.getOdplatnosc().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnosc()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(l);
					zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
					if ((swiadczenieForm.getOdplatnoscProcent2() != null) &&
						(swiadczenieForm.getOdplatnoscProcent2().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnoscProcent2()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("ODPLATNOSC_KWOTOWA");
					if ((swiadczenieForm.getOdplatnoscKwotowa() != null) &&
						(swiadczenieForm.getOdplatnoscKwotowa().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnoscKwotowa()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
					if ((swiadczenieForm.getCenaPowszednie() != null) &&
						(swiadczenieForm.getCenaPowszednie().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getCenaPowszednie()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
					if ((swiadczenieForm.getOdplatnosc() != null) &&
						(swiadczenieForm.getOdplatnosc().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnosc()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					if ((swiadczenieForm.getCenaSwiateczne() != null) &&
						(swiadczenieForm.getCenaSwiateczne().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getCenaSwiateczne()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}

				}

				// ZESTAW 11

				if (Integer.parseInt(swiadczenieForm.getZestaw()) == 11)
				{
					swiadczenie.setKwota(null);
					ZalacznikDoSwiadczenia zds = null;
					if ((swiadczenie.getZalacznikiDoSwiadczenia() != null) &&
						(swiadczenie.getZalacznikiDoSwiadczenia().size() > 0))
					{

						final List t = ListUtils.createListFromSet(swiadczenie.getZalacznikiDoSwiadczenia());
						for (int i = 0; i < t.size(); i++)
						{
							zds = (ZalacznikDoSwiadczenia) t.get(i);
							this.zalacznikDoSwiadczeniaService.remove(zds);
						}
					}
					this.swiadczenieService.refresh(swiadczenie);
					if (swiadczenie.getZalacznikiDoSwiadczenia() == null)
						swiadczenie.setZalacznikiDoSwiadczenia(new HashSet<ZalacznikDoSwiadczenia>());
					int l = 0;

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("ODPLATNOSC_PROCENTOWA");
					if ((swiadczenieForm.getOdplatnosc() != null) && (swiadczenieForm.getOdplatnosc().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnosc()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("ODPLATNOSC_PROCENTOWA_2");
					if ((swiadczenieForm.getOdplatnoscProcent2() != null) &&
						(swiadczenieForm.getOdplatnoscProcent2().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnoscProcent2()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("ODPLATNOSC_KWOTOWA");
					if ((swiadczenieForm.getOdplatnoscKwotowa() != null) &&
						(swiadczenieForm.getOdplatnoscKwotowa().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnoscKwotowa()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("CENA_SWIADCZENIA_POWSZEDNIE");
					if ((swiadczenieForm.getCenaPowszednie() != null) &&
						(swiadczenieForm.getCenaPowszednie().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getCenaPowszednie()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("CENA_SWIADCZENIA_SWIATECZNE");
					if ((swiadczenieForm.getOdplatnosc() != null) && FormUtils.isDouble(swiadczenieForm.getOdplatnosc()))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getOdplatnosc()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					if ((swiadczenieForm.getCenaSwiateczne() != null) &&
						(swiadczenieForm.getCenaSwiateczne().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getCenaSwiateczne()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("GODZIN_DZIENNIE");
					if ((swiadczenieForm.getGodzinDziennie() != null) &&
						(swiadczenieForm.getGodzinDziennie().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getGodzinDziennie()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					zds = new ZalacznikDoSwiadczenia();
					l--;
					zds.setId(new Integer(l));
					zds.setKlucz("GODZIN_DZIENNIE_SWIATECZNE");
					if ((swiadczenieForm.getGodzinDziennieSwieta() != null) &&
						(swiadczenieForm.getGodzinDziennieSwieta().length() > 0))
					{
						zds.setWartoscNumeric(new BigDecimal(swiadczenieForm.getGodzinDziennieSwieta()));
					}
					else
					{
						zds.setWartoscNumeric(new BigDecimal(0));
					}
					swiadczenie.getZalacznikiDoSwiadczenia().add(zds);

					// DNITYGODNIALIST must already be in the session; prepareEditSwiadczenie puts
					// it there for set 11, and without it this loop throws. Each ticked day ("1")
					// becomes a DZIEN_TYGODNIA<value> attachment.
					List tempL = (List) session.getAttribute("DNITYGODNIALIST");
					String tmp;
					for (int indeks = 0; indeks < tempL.size(); indeks++)
					{
						tmp = ((LabelValueBean) tempL.get(indeks)).getValue();
						tmp = swiadczenieForm.getDniTygodnia(tmp);
						if ((tmp != null) && tmp.equals("1"))
						{
							zds = new ZalacznikDoSwiadczenia();
							l--;
							zds.setId(new Integer(l));
							zds.setKlucz("DZIEN_TYGODNIA" +
								((LabelValueBean) tempL.get(indeks)).getValue());
							zds.setWartoscVarchar(((LabelValueBean) tempL.get(indeks)).getValue());
							swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						}
					}

					// Service ranges are matched by trimmed dictionary code, in insertion order.
					// The key suffix is the position in that order and the value is the untrimmed
					// code. The edit form reads them back by trimmed value.
					final Slownik slownik = this.slownikService.findByNazwaSlownika("ZAKRES USLUG");

					tempL = new ArrayList(slownik.getSlowaKolejnoscWkladania());
					for (int indeks = 0; indeks < tempL.size(); indeks++)
					{
						tmp = ((Slowo) tempL.get(indeks)).getKod();
						if (tmp != null)
							tmp = tmp.trim();

						tmp = swiadczenieForm.getZakresUslug(tmp);
						if ((tmp != null) && tmp.equals("1"))
						{
							zds = new ZalacznikDoSwiadczenia();
							l--;
							zds.setId(new Integer(l));
							zds.setKlucz("ZAKRES_USLUG" + indeks);
							zds.setWartoscVarchar(((Slowo) tempL.get(indeks)).getKod());
							swiadczenie.getZalacznikiDoSwiadczenia().add(zds);
						}
					}
				}
			}

			swiadczenie.setDataOd(DateUtils.getData(swiadczenieForm.getDataOd()));
			if ((swiadczenieForm.getDataDo() != null) && (swiadczenieForm.getDataDo().length() > 0))
			{
				swiadczenie.setDataDo(DateUtils.getData(swiadczenieForm.getDataDo()));
			}
			else
			{
				swiadczenie.setDataDo(null);
			}
			if ((swiadczenieForm.getOdplatnoscMieszkanca() != null) &&
				(swiadczenieForm.getOdplatnoscMieszkanca().length() > 0))
			{
				swiadczenie.setOdplatnoscKlienta(new BigDecimal(swiadczenieForm
					.getOdplatnoscMieszkanca()));
			}
			if ((swiadczenieForm.getOdplatnoscRodziny() != null) &&
				(swiadczenieForm.getOdplatnoscRodziny().length() > 0))
			{
				swiadczenie.setOdplatnoscRodziny(new BigDecimal(swiadczenieForm.getOdplatnoscRodziny()));
			}
			if ((swiadczenieForm.getKwota() != null) && FormUtils.isDouble(swiadczenieForm.getKwota()))
			{
				swiadczenie.setKwota(new BigDecimal(swiadczenieForm.getKwota()));
			}
			else
			{
				swiadczenie.setKwota(null);
			}
			if ((swiadczenieForm.getKwota2() != null) && FormUtils.isDouble(swiadczenieForm.getKwota2()))
			{
				swiadczenie.setKwota2(new BigDecimal(swiadczenieForm.getKwota2()));
			}
			else
			{
				swiadczenie.setKwota2(null);
			}
			if (swiadczenieForm.getRodzajCelowki() != null)
				swiadczenie.setRodzajCelowki(swiadczenieForm.getRodzajCelowki().trim());
			else
				swiadczenie.setRodzajCelowki(null);

			// czyRefundowane must be numeric text; null or other text makes new Short throw.
			swiadczenie.setCzyRefundowane(new Short(swiadczenieForm.getCzyRefundowane()));
			swiadczenie.setOsoba(osoba);
			if (swiadczenieForm.getCzyDowieziono() != null)
			{
				swiadczenie.setCzyDowiezionoPosilek(new Short(swiadczenieForm.getCzyDowieziono()));
			}
			if (swiadczenieForm.getCzyWramachInterwencji() != null)
			{
				swiadczenie.setCzyWramachInterwencji(new Short(swiadczenieForm.getCzyWramachInterwencji()));
			}
			if (swiadczenieForm.getPowodNieobjeciaPosilkiem() != null)
			{
				swiadczenie.setKodPowoduNieobjeciaPosilkiem(swiadczenieForm.getPowodNieobjeciaPosilkiem());
			}
			swiadczenie.setPowodPrzyznaniaKredytowanego(swiadczenieForm.getPowodPrzyznaniaKredytowanego());
			swiadczenie.setInne(swiadczenieForm.getInne());

			// Only null clears a date. Any other text, even empty, is passed to DateUtils.getDate.
			if (swiadczenieForm.getDataSkierowania() != null)
				swiadczenie.setDataSkierowania(DateUtils.getDate(swiadczenieForm.getDataSkierowania()));
			else
				swiadczenie.setDataSkierowania(null);

			if (swiadczenieForm.getDataUmieszczenia() != null)
				swiadczenie.setDataUmieszczenia(DateUtils.getDate(swiadczenieForm.getDataUmieszczenia()));
			else
				swiadczenie.setDataUmieszczenia(null);

			if (swiadczenieForm.getDataOpuszczenia() != null)
				swiadczenie.setDataOpuszczenia(DateUtils.getDate(swiadczenieForm.getDataOpuszczenia()));
			else
				swiadczenie.setDataOpuszczenia(null);

			// zaokraglanie kwot w gore, gdy wlaczone w danych uzytkownika
			final ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
			// The user settings are taken from the session, or else loaded for the logged worker's
			// branch. When the worker has no branch, the settings without a branch are loaded.
			DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
			if (du == null)
			{
				final Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
				if (p != null && p.getFilia() == null)
				{
					du = this.daneUzytkownikaService.fillDaneUzytkownika();
				}
				else
				{
					du = this.daneUzytkownikaService.fillDaneUzytkownika(p.getFilia());
				}
			}

			// Amounts are rounded only for benefits that ZasilkiUtils marks for it, when the user
			// setting is 1. Only positive amounts are rounded.
			if (ZasilkiUtils.czyZaokraglDodatkowoGora(zasilek) && du.getCzyZaokroglWszystPien() != null &&
				du.getCzyZaokroglWszystPien().intValue() == 1)
			{
				BigDecimal kw = swiadczenie.getKwota();
				if (kw != null && kw.doubleValue() > 0)
					swiadczenie.setKwota(new BigDecimal(NumberUtils.round10(kw.doubleValue())));
				kw = swiadczenie.getKwota2();
				if (kw != null && kw.doubleValue() > 0)
					swiadczenie.setKwota2(new BigDecimal(NumberUtils.round10(kw.doubleValue())));
			}

			// The saved benefit and its decision are handed to the schedule step through the
			// session. A benefit that already has a positive id is saved here and goes back to the
			// decision. A new one is not saved here; it goes on to prepareHarmonogram.
			final List tem = new ArrayList();
			tem.add(swiadczenie);
			session.setAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU", tem);
			session.setAttribute("DECYZJA_DO_HARMONOGRAMU", decyzja);
			if ((swiadczenie.getIdSwiadczenia() != null) && (swiadczenie.getIdSwiadczenia().intValue() > 0))
			{
				this.swiadczenieService.save(swiadczenie);
				return mapping.findForward("edycjaDecyzjiAction");
			}
			else
				return mapping.findForward("prepareHarmonogram");
		}
	}

	/**
	 * usuniecie swiadczenia
	 */
	public ActionForward usunSwiadczenie(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{
		final Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		final String idSwiadczeniaS = request.getParameter("idSwiadczenia");
		final Swiadczenie swiadczenie = this.swiadczenieService.findById(new Integer(idSwiadczeniaS));
		Iterator it = null;
		Harmonogram harmonogram = null;
		ActionMessages errors = new ActionMessages();

		// A benefit is not deleted when any of its schedules already has list positions. In that
		// case the method returns at once with the error.
		if ((swiadczenie.getHarmonogramy() != null) && (swiadczenie.getHarmonogramy().size() > 0))
		{
			it = swiadczenie.getHarmonogramy().iterator();
			while (it.hasNext())
			{
				harmonogram = (Harmonogram) it.next();
				if ((harmonogram.getPozycjeListy() != null) && (harmonogram.getPozycjeListy().size() > 0))
				{
					errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"swiadczenia.sa.pozycje.listy"));
					saveErrors(request, errors);
					return mapping.findForward("edycjaDecyzjiAction");
				}
			}
		}

		// swiadczenia, ktore maja aktualizacje, nie mozna usunac
		if ((swiadczenie.getSwiadczenia() != null) && (swiadczenie.getSwiadczenia().size() > 0))
		{
			errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
				"swiadczenia.sa.aktualizacje"));
		}
		if (errors.size() > 0)
		{
			saveErrors(request, errors);
			return mapping.findForward("edycjaDecyzjiAction");
		}

		// Schedules are removed before the benefit itself. A failed removal of the benefit is
		// reported as a form error and logged as unsuccessful, but the schedules stay removed.
		if ((swiadczenie.getHarmonogramy() != null) && (swiadczenie.getHarmonogramy().size() > 0))
		{
			it = swiadczenie.getHarmonogramy().iterator();
			while (it.hasNext())
			{
				harmonogram = (Harmonogram) it.next();
				this.harmonogramService.remove(harmonogram);
			}
		}
		try
		{
			this.swiadczenieService.remove(swiadczenie);
		} catch (Exception e)
		{
			errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
				new ActionMessage("swiadczenia.sa.nieSkasowano"));
			saveErrors(request, errors);
		}
		if (errors.size() > 0)
		{
			// The worker logged in the session ("logged") is required for this log line.
			log.info(pracownik.getLogin() + "- nieudane usuniecie swiadczenia z decyzji: " +
				swiadczenie.getDecyzjaByIdDecyzji().getUrzNr());
		}
		else
		{
			log.info(pracownik.getLogin() + "- usuniecie swiadczenia z decyzji: " +
				swiadczenie.getDecyzjaByIdDecyzji().getUrzNr());
		}
		return mapping.findForward("edycjaDecyzjiAction");
	}

	public ActionForward usunSwiadczenieWstrzymane(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{
		final String idSwiadczeniaS = request.getParameter("idSwiadczenia");
		final Swiadczenie swiadczenie = this.swiadczenieService.findById(new Integer(idSwiadczeniaS));
		Iterator it = null;
		Harmonogram h = null;
		// Only a benefit with a status is changed. Held or cancelled schedules go back to planned,
		// and the status and the suspending decision are cleared. For a missing benefit or one
		// without a status, nothing happens.
		if ((swiadczenie != null) && (swiadczenie.getStatus() != null))
		{
			Set harmy = swiadczenie.getHarmonogramy();
			if ((harmy != null) && (harmy.size() > 0))
			{
				it = harmy.iterator();
				while (it.hasNext())
				{
					h = (Harmonogram) it.next();
					if ((h.getStatus() != null) &&
						(h.getStatus().equals(HarmonogramConstant.WSTRZYMANE_KEY) ||
						h.getStatus().equals(HarmonogramConstant.ANULOWANE_KEY)))
					{
						h.setStatus(HarmonogramConstant.ZAPLANOWANY_KEY);
						this.harmonogramService.save(h);
					}
				}
			}
			swiadczenie.setStatus(null);
			swiadczenie.setDecyzjaByWstrzymanePrzez(null);
			this.swiadczenieService.save(swiadczenie);

		}
		return mapping.findForward("edycjaDecyzjiAction");
	}

	public ActionForward prepareEditSwiadczenie(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{

		final HttpSession session = request.getSession();
		session.removeAttribute("ODM");

		final SwiadczenieForm swiadczenieForm = (SwiadczenieForm) form;
		swiadczenieForm.setMutable(true);
		swiadczenieForm.reset(mapping, request);

		swiadczenieForm.setMutable(false);

		final String idGrupy = swiadczenieForm.getIdGrupy();
		try
		{
			// idGrupy is kept only when it parses as an integer. Null or any other text becomes
			// null.
			new Integer(idGrupy);
			swiadczenieForm.setIdGrupy(idGrupy);
		} catch (NumberFormatException nfe)
		{
			swiadczenieForm.setIdGrupy(null);
		}
		final List gru = this.grupaSlowService.findAll();

		request.setAttribute("grupy", gru);

		Integer idKlientaInt = null;
		// A bad idKlienta is ignored. ID_KLIENTA_SESJA is set before the lookup, so it stays even
		// when the lookup throws.
		final String idKlientaReq = request.getParameter("idKlienta");
		if ((idKlientaReq != null))
		{
			try
			{
				idKlientaInt = Integer.parseInt(idKlientaReq);
				session.setAttribute("ID_KLIENTA_SESJA", idKlientaInt);
				Osoba klientPasek = this.klientService.findById(idKlientaInt);
				if (klientPasek != null)
				{
					session.setAttribute("klientPasek", klientPasek);
				}
			} catch (Exception e)
			{
			}
		}

		// The checkbox set is emptied for every edit, or created on first use.
		CheckboxSet checkboxSet = (CheckboxSet) session.getAttribute("checkboxSet");
		if (checkboxSet == null)
			session.setAttribute("checkboxSet", new CheckboxSet());
		else
			checkboxSet.clear();

		final String idDecyzjiS = request.getParameter("idDecyzji");
		Integer idDecyzji = null;
		if (idDecyzjiS != null)
			idDecyzji = new Integer(idDecyzjiS);
		if (idDecyzjiS == null)
		{
			idDecyzji = (Integer) request.getAttribute("idDecyzji");
		}
		if (idDecyzji == null)
		{
			idDecyzji = (Integer) session.getAttribute("idDecyzji");
		}
		// The benefit id comes from the parameter or else from the session. It is stored back in
		// the session so that zapiszSwiadczenie can find the decision later. When both are
		// missing, new Integer throws.
		String idSwiadczenia = request.getParameter("idSwiadczenia");
		if (idSwiadczenia == null)
			idSwiadczenia = (String) session.getAttribute("idSwiadczenia");

		session.setAttribute("idSwiadczenia", idSwiadczenia);
		if (idDecyzji != null)
			session.setAttribute("idDecyzji", idDecyzji);

		final Swiadczenie swiadczenie = this.swiadczenieService.findById(new Integer(idSwiadczenia));
		Decyzja decyzja = null;
		String rodzajD = null;
		Osoba osoba = null;

		swiadczenieForm.setCzyPowiekszone(swiadczenie.getCzyPowiekszone());

		final Integer idUmowyZawRz = swiadczenie.getUmowaRodzinaZawodowa() != null
			? new Integer(swiadczenie.getUmowaRodzinaZawodowa().getIdUmowy().intValue()) : null;
		// The decision is loaded unless the benefit belongs to a professional family contract and
		// no decision id is known. In that case the person is taken from the contract further
		// down.
		if ((idDecyzji != null) || ((idDecyzji == null) && (idUmowyZawRz == null)))
		{
			decyzja = this.decyzjaService.findById(idDecyzji);
			rodzajD = decyzja.getKodRodzaju();
			osoba = decyzja.getOsoba();
		}

		request.setAttribute("idUmowyRz", idUmowyZawRz);
		swiadczenieForm.setSwiadczenie(swiadczenie);
		if (swiadczenie.getOdplatnoscKlienta() != null)
		{
			swiadczenieForm.setOdplatnoscMieszkanca(swiadczenie.getOdplatnoscKlienta().toString());
		}
		if (swiadczenie.getOdplatnoscRodziny() != null)
		{
			swiadczenieForm.setOdplatnoscRodziny(swiadczenie.getOdplatnoscRodziny().toString());
		}
		// A refusal returns early with only its code and the first day of the current month as
		// start date.
		if ((rodzajD != null) && rodzajD.equals(DecyzjaConstant.DECYZJA_ODMOWNA_KEY))
		{
			swiadczenieForm.setDataOd(DateUtils.getFirstDayOfMonth(DateUtils.getAktualnaData()));
			session.setAttribute("ODM", new Boolean(true));
			swiadczenieForm.setKod(swiadczenie.getKodSwiadczenia());
			return mapping.findForward("formatkaEdycjaZHarmonogramem");
		}
		swiadczenieForm.setDataOd(DateUtils.getDataString(swiadczenie.getDataOd()));

		if (swiadczenie.getDataOd() != null)
			swiadczenieForm.setDataOd(DateUtils.getDataString(swiadczenie.getDataOd()));
		if (swiadczenie.getDataDo() != null)
			swiadczenieForm.setDataDo(DateUtils.getDataString(swiadczenie.getDataDo()));

		// Missing amounts are shown as "0.00".
		if (swiadczenie.getKwota() != null)
			swiadczenieForm.setKwota(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota()
				.doubleValue()));
		else
			swiadczenieForm.setKwota("0.00");

		if (swiadczenie.getKwota2() != null)
			swiadczenieForm.setKwota2(NumberUtils.getProperPolishDoubletoForm(swiadczenie.getKwota2()
				.doubleValue()));
		else
			swiadczenieForm.setKwota2("0.00");

		if (swiadczenie.getCzyRefundowane() != null)
			swiadczenieForm.setCzyRefundowane(swiadczenie.getCzyRefundowane().toString());

		if (swiadczenie.getCzyDowiezionoPosilek() != null)
		{
			swiadczenieForm.setCzyDowieziono(swiadczenie.getCzyDowiezionoPosilek().toString());
		}

		if (swiadczenie.getKodPowoduNieobjeciaPosilkiem() != null)
		{
			swiadczenieForm.setPowodNieobjeciaPosilkiem(swiadczenie.getKodPowoduNieobjeciaPosilkiem()
				.toString());
		}
		if (swiadczenie.getCzyWramachInterwencji() != null)
		{
			swiadczenieForm.setCzyWramachInterwencji(swiadczenie.getCzyWramachInterwencji().toString());
		}
		else
		{
			swiadczenieForm.setCzyWramachInterwencji("0");
		}
		swiadczenieForm.setPowodPrzyznaniaKredytowanego(swiadczenie.getPowodPrzyznaniaKredytowanego());

		if (swiadczenie.getDataSkierowania() != null)
			swiadczenieForm.setDataSkierowania(DateUtils.getDataString(swiadczenie.getDataSkierowania()));

		if (swiadczenie.getDataUmieszczenia() != null)
			swiadczenieForm.setDataUmieszczenia(DateUtils.getDataString(swiadczenie.getDataUmieszczenia()));

		if (swiadczenie.getDataOpuszczenia() != null)
			swiadczenieForm.setDataOpuszczenia(DateUtils.getDataString(swiadczenie.getDataOpuszczenia()));

		if ("UTRZ_RZ_NADTYP".equals(swiadczenie.getKodSwiadczenia()) ||
			"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) ||
			"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()))
		{

			swiadczenieForm.setCzyOdplatnoscPlacowkiRodziny(true);
			if (null != swiadczenie.getNiePobierajDoRaportow())
			{
				swiadczenieForm.setNieUwzgledniajPrzyRaportowaniu(swiadczenie
					.getNiePobierajDoRaportow());

			}
			else
			{
				swiadczenieForm.setNieUwzgledniajPrzyRaportowaniu(true);
			}
		}

		if (swiadczenie.getOdplatnoscOsoby() != null)
		{
			swiadczenieForm.setOdplatnoscOsobki(swiadczenie.getOdplatnoscOsoby() + "");
		}

		// The benefit's code must be known to ZasilkiUtils; otherwise zasilek is null and the next
		// line throws.
		final ZasilekBean zasilek = ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia());
		// zestaw zasilku okresla, ktore pola formularza edycji sa obslugiwane
		swiadczenieForm.setZestaw(Integer.toString(zasilek.getZestaw()));

		// Lists from a previously edited benefit are cleared so they do not show on this form.
		session.setAttribute("LISTA_CELOW_CELOWEK", null);
		swiadczenieForm.setRodzajCelowki(swiadczenie.getRodzajCelowki());

		if (zasilek.getZestaw() == 3)
		{
			final List listaCeliOkresowego = this.zalacznikDoSwiadczeniaService.findAnywhereKod(
				swiadczenie, "CELOKRESOWKI");
			final Map mapaOkres = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute(
				"CELPRZYZNANEGOZASILKUOKRESOWEGO"));
			session.setAttribute("LISTA_OKRESOWEK", listaCeliOkresowego);

			session.setAttribute("MAPAOKRESOWY", mapaOkres);

		}

		if (zasilek.getZestaw() == 5)
		{
			final List listaCeli = this.zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie,
				"CELSWIADCZENIALIKE");
			Map mapaCel = null;
			if ((listaCeli != null) && (listaCeli.size() > 0))
			{
				mapaCel = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute(
					"CELPRZYZNANEGOSWIADCZENIA"));
				session.setAttribute("LISTA_CELOW_CELOWEK", listaCeli);
			}
			if (swiadczenie.getOdplatnoscOsoby2() != null)
			{
				swiadczenieForm.setOdplatnoscProcent2(swiadczenie.getOdplatnoscOsoby2().toString());
			}
			if (swiadczenie.getOdplatnoscOsoby() != null)
			{
				swiadczenieForm.setOdplatnosc(swiadczenie.getOdplatnoscOsoby().toString());
			}
			session.setAttribute("MAPACELI", mapaCel);
		}
		session.setAttribute("LISTA_RZECZOWYCH_USM", null);
		if (zasilek.getZestaw() == 22)
		{
			final List listaRodzajow = this.zalacznikDoSwiadczeniaService.findLikeKod(swiadczenie,
				"RODZAJ_POM_UMS");
			if ((listaRodzajow != null) && (listaRodzajow.size() > 0))
			{
				session.setAttribute("LISTA_RZECZOWYCH_USM", listaRodzajow);
			}
			if (swiadczenie.getOdplatnoscOsoby2() != null)
			{
				swiadczenieForm.setOdplatnoscProcent2(swiadczenie.getOdplatnoscOsoby2().toString());
			}
			if (swiadczenie.getOdplatnoscOsoby() != null)
			{
				swiadczenieForm.setOdplatnosc(swiadczenie.getOdplatnoscOsoby().toString());
			}
		}
		final List rodzajeCelowekList = new ArrayList();
		rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwyk\u0142y", ""));
		rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("specjalny",
			DecyzjaConstant.KOD_SPECJALNY));
		rodzajeCelowekList.add(new org.apache.struts.util.LabelValueBean("zwrotny",
			DecyzjaConstant.KOD_ZWROTNE));

		session.setAttribute("LISTA_RODZAJOW_CELOWEK", rodzajeCelowekList);

		if (zasilek.getZestaw() == 15)
		{
			if (swiadczenie.getOdplatnoscOsoby2() != null)
			{
				swiadczenieForm.setOdplatnoscProcent2(swiadczenie.getOdplatnoscOsoby2().toString());
			}
			if (swiadczenie.getOdplatnoscOsoby() != null)
			{
				swiadczenieForm.setOdplatnosc(swiadczenie.getOdplatnoscOsoby().toString());
			}
		}
		ZalacznikDoSwiadczenia zds = null;
		// Attachments are read back into the form fields. When one key occurs more than once, the
		// last one in set order wins.
		if (zasilek.getZestaw() == 10)
		{
			final List listaZalacznikow = ListUtils.createListFromSet(swiadczenie
				.getZalacznikiDoSwiadczenia());
			if ((listaZalacznikow != null) && (listaZalacznikow.size() > 0))
			{
				for (int i = 0; i < listaZalacznikow.size(); i++)
				{
					zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
					if (zds.getKlucz().equals("ADRESAT_POSILKU"))
					{
						swiadczenieForm.setAdresat(zds.getWartoscVarchar());
					}
					if (zds.getKlucz().equals("TYP_POSILKU"))
					{
						swiadczenieForm.setTypPosilkow(zds.getWartoscVarchar());
					}
					if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setCenaPowszednie(zds.getWartoscNumeric().toString());
						}
					}
					if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setOdplatnosc(zds.getWartoscNumeric().toString());
						}
					}
					if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setCenaSwiateczne(zds.getWartoscNumeric().toString());
						}
					}
					if ("ODPLATNOSC_PROCENTOWA_2".equals(zds.getKlucz()))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setOdplatnoscProcent2(zds.getWartoscNumeric().toString());
						}
					}
				}

			}

		}
		session.removeAttribute("ADRESACI___");
		// For POSILEK_05 and POSILEK_06, ADRESACI___ is set even when there are no attachments.
		// The map holds person id to trimmed addressee text, only for attachments linked to a
		// person.
		if ("POSILEK_05".equals(zasilek.getKod()) || "POSILEK_06".equals(zasilek.getKod()))
		{
			// adresaci posilkow dowozowych
			session.setAttribute("ADRESACI___", new Object());
			Map mapa = new HashMap();
			final List listaZalacznikow = ListUtils.createListFromSet(swiadczenie
				.getZalacznikiDoSwiadczenia());
			if ((listaZalacznikow != null) && (listaZalacznikow.size() > 0))
			{
				for (int i = 0; i < listaZalacznikow.size(); i++)
				{
					zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
					if ("ADRESAT_POSILKU".equals(zds.getKlucz()))
					{
						if (zds.getWartoscVarchar() != null)
						{
							if (zds.getOsoba() != null)
							{
								mapa.put(zds.getOsoba().getIdOsoby().toString(), zds.getWartoscVarchar()
									.trim());
							}

						}
					}
					if ("ODPLATNOSC_PROCENTOWA_2".equals(zds.getKlucz()))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setOdplatnoscProcent2(zds.getWartoscNumeric().toString());
						}
					}

				}
				session.setAttribute("ADRESACI___", listaZalacznikow);
			}
			if (mapa.size() > 0)
			{
				session.setAttribute("ADRESACI___DLA_OSOBY", mapa);
				swiadczenieForm.setAdresaci(mapa);
			}
		}

		if (zasilek.getZestaw() == 11)
		{
			final List listaZalacznikow = ListUtils.createListFromSet(swiadczenie
				.getZalacznikiDoSwiadczenia());
			final Slownik slownik = this.slownikService.findByNazwaSlownika("ZAKRES USLUG");

			final List slowa = new ArrayList(slownik.getSlowaKolejnoscWkladania());

			// zapiszSwiadczenie reads DNITYGODNIALIST back when set 11 is saved.
			session.setAttribute("DNITYGODNIAMAP", Miesiace.dniTygodniaMap);
			session.setAttribute("DNITYGODNIALIST", Miesiace.dniTygodniaList);
			session.setAttribute("ZAKRESUSLUGMAP", MapUtils.getMapaFromListaSlow(slowa));

			if ((listaZalacznikow != null) && (listaZalacznikow.size() > 0))
			{
				for (int i = 0; i < listaZalacznikow.size(); i++)
				{
					zds = (ZalacznikDoSwiadczenia) listaZalacznikow.get(i);
					if (zds.getKlucz().indexOf("ZAKRES_USLUG") >= 0)
					{
						swiadczenieForm.getZakresUslug().put(zds.getWartoscVarchar().trim(), "1");
					}
					if (zds.getKlucz().indexOf("DZIEN_TYGODNIA") >= 0)
					{
						swiadczenieForm.getDniTygodnia().put(zds.getWartoscVarchar().trim(), "1");
					}
					if (zds.getKlucz().equals("CENA_SWIADCZENIA_POWSZEDNIE"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setCenaPowszednie(zds.getWartoscNumeric().toString());
						}
					}
					if (zds.getKlucz().equals("ODPLATNOSC_PROCENTOWA"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setOdplatnosc(zds.getWartoscNumeric().toString());
						}
					}
					if ("ODPLATNOSC_PROCENTOWA_2".equals(zds.getKlucz()))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setOdplatnoscProcent2(zds.getWartoscNumeric().toString());
						}
					}
					if (zds.getKlucz().equals("CENA_SWIADCZENIA_SWIATECZNE"))
					{
						if (zds.getWartoscNumeric() != null)
						{
							swiadczenieForm.setCenaSwiateczne(zds.getWartoscNumeric().toString());
						}
					}
					if (zds.getKlucz().equals("GODZIN_DZIENNIE"))
					{
						// The hour values must be non-null. zapiszSwiadczenie always stores 0 when
						// the field is empty.
						swiadczenieForm.setGodzinDziennie(zds.getWartoscNumeric().toString());
					}
					if (zds.getKlucz().equals("GODZIN_DZIENNIE_SWIATECZNE"))
					{
						swiadczenieForm.setGodzinDziennieSwieta(zds.getWartoscNumeric().toString());
					}
				}
			}
		}

		final List listaWszystkichSwiadczen = ZasilkiUtils.listaWszystkichZasilkow;

		if (osoba == null)
		{
			osoba = new Osoba();
			osoba.setIdOsoby(swiadczenie.getUmowaRodzinaZawodowa().getOsobaUmowa().getIdOsoby());
			this.klientService.refresh(osoba);
		}

		List listaOsob = new ArrayList();
		final Rodzina rodzina = this.rodzinaService.findByKlient(osoba);

		// For decisions "z04" and "z05", the person list is the whole family of the benefit's
		// person. Otherwise only the members from klientRodzinaService are listed.
		if ((decyzja != null) && (decyzja.getWsprawie() != null) &&
			("z04".equals(decyzja.getWsprawie().trim()) || "z05".equals(decyzja.getWsprawie().trim())))

		{
			final Swiadczenie ss = swiadczenie;
			Osoba os = ss.getOsoba();
			Rodzina r = os.getRodzina();
			listaOsob = new ArrayList(r.getOsoby());
		}
		else
		{
			listaOsob.addAll(this.klientRodzinaService.findTylkoCzlonkowie(rodzina));
		}
		session.setAttribute("LISTA_OSOB", listaOsob);
		session.setAttribute("LISTA_WSZYSTKICH_ZASILKOW_KEY", listaWszystkichSwiadczen);

		List harmonogramy = null;
		if ((swiadczenie.getHarmonogramy() != null) && (swiadczenie.getHarmonogramy().size() > 0))
		{
			// Schedules are loaded only when the benefit has some; otherwise null is put in the
			// session.
			harmonogramy = this.harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
		}
		session.setAttribute("LISTA_HARMONOGRAMOW", harmonogramy);
		session.setAttribute("STATUS_HARMONOGRAMU_MAP", HarmonogramConstant.status);
		session.setAttribute("SPOSOB_REALIZACJI_MAP", MapUtils
			.getMapaFromListaSlow((List) session.getAttribute("SPOSOB_REALIZACJI")));
		session.setAttribute("TERMIN_REALIZACJI_MAP", MapUtils
			.getMapaFromListaSlow((List) session.getAttribute("TERMIN_REALIZACJI")));

		return mapping.findForward("formatkaEdycjaZHarmonogramem");
	}

	public ActionForward changeSwiadczenieStatus(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response)
		throws Exception
	{
		final Pracownik pracownik = (Pracownik) request.getSession().getAttribute("logged");
		final SwiadczenieForm swiadczenieForm = (SwiadczenieForm) form;
		final Swiadczenie sww = swiadczenieForm.getSwiadczenie();
		final Swiadczenie sw = this.swiadczenieService.findById(sww.getIdSwiadczenia());

		Set harmonogramy = sw.getHarmonogramy();

		Iterator it = harmonogramy.iterator();
		// WSTRZYMANE holds all schedules and UCHYLONE cancels them. Any other status leaves the
		// schedules as they are. The benefit always takes the form's status, and a null status
		// throws here.
		if (swiadczenieForm.getStatus().equals(SwiadczenieConstant.STATUS_WSTRZYMANE))
		{
			while (it.hasNext())
			{
				Harmonogram h = (Harmonogram) it.next();
				h.setStatus(HarmonogramConstant.WSTRZYMANE_KEY);
				this.harmonogramService.save(h);
			}
		}
		else
		{
			if (swiadczenieForm.getStatus().equals(SwiadczenieConstant.STATUS_UCHYLONE))
			{
				while (it.hasNext())
				{
					Harmonogram h = (Harmonogram) it.next();
					h.setStatus(HarmonogramConstant.ANULOWANE_KEY);
					this.harmonogramService.save(h);
				}
			}
		}

		sw.setStatus(swiadczenieForm.getStatus());
		this.swiadczenieService.save(sw);

		log.info(pracownik.getLogin() + "- zmieniono status swiadczenia w decyzji: " +
			sw.getDecyzjaByIdDecyzji().getUrzNr());

		return mapping.findForward("edycjaDecyzjiAction");
	}
}
