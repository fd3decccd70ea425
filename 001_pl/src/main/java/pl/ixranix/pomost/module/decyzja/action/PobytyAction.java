package pl.ixranix.pomost.module.decyzja.action;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import pl.ixranix.pomost.module.decyzja.form.PobytyForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WzorzecDecyzji;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.service.WzorzecDecyzjiService;
import pl.ixranix.pomost.util.DateUtils;

public class PobytyAction
	extends SecureDispatchAction
{
	private static final Log log = LogFactory.getLog(PobytyAction.class);
	private PodmiotGospService podmiotGospService;
	private WywiadService wywiadService;
	private WniosekService wniosekService;
	private KlientService klientService;
	private DecyzjaService decyzjaService;
	private WzorzecDecyzjiService wzorzecDecyzjiService;
	private SzablonWydrukuService szablonWydrukuService;
	private SwiadczenieService swiadczenieService;
	private HarmonogramService harmonogramService;
	private RodzinaService rodzinaService;
	private KlientRodzinaService klientRodzinaService;
	private DaneUzytkownikaService daneUzytkownikaService;

	public DaneUzytkownikaService getDaneUzytkownikaService()
	{
		return daneUzytkownikaService;
	}

	public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService)
	{
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public PodmiotGospService getPodmiotGospService()
	{
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService)
	{
		this.podmiotGospService = podmiotGospService;
	}

	public WniosekService getWniosekService()
	{
		return wniosekService;
	}

	public void setWniosekService(WniosekService wniosekService)
	{
		this.wniosekService = wniosekService;
	}

	public WywiadService getWywiadService()
	{
		return wywiadService;
	}

	public void setWywiadService(WywiadService wywiadService)
	{
		this.wywiadService = wywiadService;
	}

	public KlientService getKlientService()
	{
		return klientService;
	}

	public void setKlientService(KlientService klientService)
	{
		this.klientService = klientService;
	}

	public DecyzjaService getDecyzjaService()
	{
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService)
	{
		this.decyzjaService = decyzjaService;
	}

	public SzablonWydrukuService getSzablonWydrukuService()
	{
		return szablonWydrukuService;
	}

	public void setSzablonWydrukuService(SzablonWydrukuService szablonWydrukuService)
	{
		this.szablonWydrukuService = szablonWydrukuService;
	}

	public WzorzecDecyzjiService getWzorzecDecyzjiService()
	{
		return wzorzecDecyzjiService;
	}

	public void setWzorzecDecyzjiService(WzorzecDecyzjiService wzorzecDecyzjiService)
	{
		this.wzorzecDecyzjiService = wzorzecDecyzjiService;
	}

	public HarmonogramService getHarmonogramService() {
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService) {
		this.harmonogramService = harmonogramService;
	}

	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	public void setSwiadczenieService(SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	/**
	 * Builds the form for adding a schedule to a placement decision, drawing on the referral
	 * decision, the placement decision and the fee decision that the placement decision points to.
	 * Request parameters idDecyzjiSkierowujacej and idDecyzjiDotUmieszczenia must both be integer
	 * strings, otherwise new Integer throws NumberFormatException.
	 */
	public ActionForward prepareDodajHarmonogramDlaDecUmieszczajacej(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm)form;
		// The form is unlocked only for the reset and locked again afterwards, so that stale
		// values from an earlier request are cleared before it is filled.
		pobytyForm.setMutable(true);
		pobytyForm.reset(mapping, request);
		pobytyForm.setMutable(false);
		String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");
		String idDecyzjiDotOdplatnosci = "";
		String idDecyzjiDotUmieszczenia = request.getParameter("idDecyzjiDotUmieszczenia");
		Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
		Decyzja decyzjaDotOdplatnosci = null;
		Decyzja decyzjaDotUmieszczenia = decyzjaService.findById(new Integer(idDecyzjiDotUmieszczenia));
		// The fee decision id is read from the placement decision. If
		// getIdDecyzjiDotOdplatnosciDPS() returns null, the concatenation yields the text "null",
		// and new Integer on the next line then throws.
		idDecyzjiDotOdplatnosci = decyzjaDotUmieszczenia.getIdDecyzjiDotOdplatnosciDPS() + "";
		decyzjaDotOdplatnosci = decyzjaService.findById(new Integer(idDecyzjiDotOdplatnosci));
		Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
		Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
		try
		{
			// The interview is reloaded through the service. Any failure is swallowed and the
			// instance taken from the decision is kept, but a null interview still throws
			// NullPointerException on this line, and that is swallowed too.
			wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
		}
		catch(Exception e)
		{
		}
		Map<String,String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiadDoForm);
		pobytyForm.setDochodOsoby(mapaDochodowOsob);
		pobytyForm.setWywiad(wywiadDoForm);
		pobytyForm.setWniosek(wniosekDoForm);
		WzorzecDecyzji wzorzecDecyzji = decyzjaDotUmieszczenia.getWzorzecDecyzji();
		if(wzorzecDecyzji != null)
		{
			pobytyForm.setIdWzorca(wzorzecDecyzji.getIdWzorca() + "");
		}
		SzablonWydruku szablonWydruku = decyzjaDotUmieszczenia.getSzablonWydruku();
		if(szablonWydruku != null)
		{
			pobytyForm.setIdSzablonu(szablonWydruku.getId() + "");
		}
		pobytyForm.setTypDecyzji("01");
		pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());
		pobytyForm.setIdDecyzjiSkierowujacej(idDecyzjiSkierowujacej);
		pobytyForm.setSposobZarejestrowaniaDecyzjiDps(decyzjaDotUmieszczenia.getSposobZarejestrowaniaDecDps() + "");
		pobytyForm.setNumerDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getUrzNr());
		pobytyForm.setIdDecyzjiDotOdplatnosci(idDecyzjiDotOdplatnosci);
		pobytyForm.setNumerDecyzjiDotUmieszczenia(decyzjaDotUmieszczenia.getUrzNr());
		pobytyForm.setIdDecyzjiDotUmieszczenia(idDecyzjiDotUmieszczenia);
		String idPodmiotuZDecDotOdplatnosci = decyzjaDotOdplatnosci.getIdPodmiotuDps() != null ? decyzjaDotOdplatnosci.getIdPodmiotuDps().toString() : "";
		pobytyForm.setGdzieUmieszczony(idPodmiotuZDecDotOdplatnosci);
		pobytyForm.setDataDecyzji(DateUtils.getActualDate());
		Set<Swiadczenie> swiadczenieZDecyzjiSkierowujacej = decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji();
		Set<Swiadczenie> swiadczenieZDecyzjiDotUmieszczenia = decyzjaDotUmieszczenia.getSwiadczeniaByIdDecyzji();
		// addAll writes into the set returned by the referral decision itself, so its benefits and
		// those of the placement decision are merged into one collection. Equal elements appear
		// only once.
		swiadczenieZDecyzjiSkierowujacej.addAll(swiadczenieZDecyzjiDotUmieszczenia);
		HashMap<String,String> mapaDatSkierowan = new HashMap<>();
		Map<String,String> odplatnoscKlienta = new HashMap<>();
		Map<String,String> odplatnoscRodziny = new HashMap<>();
		Map<String,String> odplatnoscGminy = new HashMap<>();
		Map<String,String> sugerowanaKwota = new HashMap<>();
		// By the time of this check the set has already been dereferenced on the line above, so a
		// null set would have failed there first.
		if(swiadczenieZDecyzjiSkierowujacej != null)
		{
			for(Swiadczenie swiadczenie : swiadczenieZDecyzjiSkierowujacej)
			{
				// Each map is keyed by the person's id in text form. When several benefits belong
				// to the same person, the one iterated last wins, and the iteration order of a Set
				// is not fixed.
				String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
				if(idOsoby != null)
					try
					{
						Integer.parseInt(idOsoby);
					}
					catch(Exception r)
					{
						continue;
					}
				else
					continue;
				String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
				// A referral date is stored only when the formatted text passes the date check.
				// Benefits without a valid date are left out of the map and do not overwrite an
				// earlier entry.
				if(DateUtils.isDate(dataSkierowania))
					mapaDatSkierowan.put(idOsoby, dataSkierowania);
				BigDecimal odplKlienta = swiadczenie.getOdplatnoscKlienta();
				BigDecimal odplRodzina = swiadczenie.getOdplatnoscRodziny();
				BigDecimal odplGmina = swiadczenie.getOdplatnoscGminy();
				BigDecimal sugKwota = swiadczenie.getKwota();
				if(odplKlienta != null)
					odplatnoscKlienta.put(idOsoby, odplKlienta.toString());
				if(odplRodzina != null)
					odplatnoscRodziny.put(idOsoby, odplRodzina.toString());
				if(odplGmina != null)
					odplatnoscGminy.put(idOsoby, odplGmina.toString());
				if(sugKwota != null)
					sugerowanaKwota.put(idOsoby, sugKwota.toString());
				// The first non-null payment percentage met is kept and later benefits cannot
				// replace it. Because iteration order is not fixed, which benefit supplies it may
				// differ between runs.
				if(pobytyForm.getProcentOdplatnosciOsoby() == null || pobytyForm.getProcentOdplatnosciOsoby().length() == 0)
				{
					Double odplatnoscOsobyD1 = swiadczenie.getOdplatnoscOsoby();
					if(odplatnoscOsobyD1 != null)
						pobytyForm.setProcentOdplatnosciOsoby(odplatnoscOsobyD1.toString());
				}
				// This continue comes after all the per-person maps are filled, so it skips only
				// the second-percentage step and loses no other data.
				if(pobytyForm.getProcentOdplatnosciOsoby2() != null && pobytyForm.getProcentOdplatnosciOsoby2().length() != 0)
					continue;
				Double odplatnoscOsobyD2 = swiadczenie.getOdplatnoscOsoby2();
				if(odplatnoscOsobyD2 != null)
					pobytyForm.setProcentOdplatnosciOsoby2(odplatnoscOsobyD2.toString());
			}

		}
		pobytyForm.setDataSkierowania(mapaDatSkierowan);
		pobytyForm.setOplataOsoby(odplatnoscKlienta);
		pobytyForm.setOplataRodziny(odplatnoscRodziny);
		pobytyForm.setOplataGminy(odplatnoscGminy);
		pobytyForm.setSugerowanaKwota(sugerowanaKwota);
		DaneUzytkownika du = (DaneUzytkownika)session.getAttribute("DANE_OPS");
		// The session attribute DANE_OPS must be present; without it this line throws
		// NullPointerException. It supplies the automatic decision number.
		pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());
		Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
		Pracownik pr = (Pracownik)request.getSession().getAttribute("logged");
		// The application is refreshed and saved before the null check below. A null application
		// would therefore fail inside the service before reaching the explicit exception.
		wniosekService.refresh(wniosek);
		// The save is scoped to the logged-in worker's branch when there is one.
		if(pr != null && pr.getFilia() != null)
			wniosekService.save(wniosek, pr.getFilia());
		else
			wniosekService.save(wniosek);
		if(wniosek == null)
		{
			throw new Exception("wniosek == null");
		} else
		{
			Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
			// An application with no attachments is rejected, since the people and the application
			// type are both read from its attachments.
			if(zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0)
			{
				throw new Exception("brak zalacznikow do wwybranego wniosku");
			} else
			{
				Iterator it = zalacznikiDoWniosku.iterator();
				ZalacznikDoWniosku zalacznik = null;
				List osobyZwniosku = new ArrayList();
				while (it.hasNext()) 
				{
					zalacznik = (ZalacznikDoWniosku)it.next();
					// Attachments with code SCH_ID_OS supply the people on the application. If
					// several attachments carry code UST, the last one iterated sets the
					// application type.
					if("SCH_ID_OS".equals(zalacznik.getKod()))
						osobyZwniosku.add(zalacznik.getOsoba());
					if("UST".equals(zalacznik.getKod()))
						pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
				}
				session.setAttribute("osobyZWniosku", osobyZwniosku);
				List szablonyWydruku = null;
				Pracownik p = (Pracownik)request.getSession().getAttribute("logged");
				Grupa g = (Grupa)request.getSession().getAttribute("grupa");
				// Parameter 76 equal to "1" switches template and pattern lookups to the variants
				// filtered by the group's zastepcza flag. A missing group or flag is treated as 0.
				boolean opsCzyPcpr = du.getParametryValue("76") != null && du.getParametryValue("76").equals("1");
				if(opsCzyPcpr)
				{
					int iCzyZastepcza = 0;
					if(g != null && g.getZastepcza() != null)
						iCzyZastepcza = g.getZastepcza().shortValue(); 
					// Parameter 44 equal to "2" limits the print templates to non-archival ones.
					// It affects both branches but is not applied to the decision patterns.
					if(du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
						szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
					else
						szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
				} else
				if(du.getParametryValue("44") != null && du.getParametryValue("44").equals("2"))
					szablonyWydruku = szablonWydrukuService.findAllNotArchival();
				else
					szablonyWydruku = szablonWydrukuService.findAll();
				// The template, pattern and business-entity lists are placed in the session rather
				// than the request, so the target form can read them. They stay there until they
				// are overwritten.
				session.setAttribute("szablony", szablonyWydruku);
				List listaWzorcow = null;
				if(opsCzyPcpr)
				{
					int iCzyZastepcza = 0;
					if(g != null && g.getZastepcza() != null)
						iCzyZastepcza = g.getZastepcza().shortValue(); 
					listaWzorcow = wzorzecDecyzjiService.findAll(iCzyZastepcza);
				} else
				{
					listaWzorcow = wzorzecDecyzjiService.findAll();
				}
				session.setAttribute("wzorce", listaWzorcow);
				List listaPodmiotowGospodarczych = podmiotGospService.findAll();
				session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);
				List listaPodmiotowAkt = podmiotGospService.findAktualne();
				session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);
				List listaTypowPodmiotow = podmiotGospService.listOfTypes();
				session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);
				return mapping.findForward("dodanieHarmDlaDecyzjaDotUmieszczeniaFormatka");
			}
		}
	}
}
