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
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.module.decyzja.form.PodpowiedzForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.util.constants.PlacowkiDecyzja;
import pl.ixranix.pomost.util.objects.UwagaBean;
import java.util.HashSet;
import pl.ixranix.pomost.orm.Harmonogram;
import java.util.Calendar;
import java.util.Date;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.Miesiace;
import pl.ixranix.pomost.util.objects.HarmonogramHelper;
import pl.ixranix.pomost.util.objects.HarmonogramObject;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.SwiadczenieConstant;
import pl.ixranix.pomost.module.system.action.PrzeniesHarmonogramDpsAction;
import pl.ixranix.pomost.util.DateUtils;

public class PobytyAction
	extends SecureDispatchAction
{
	private static final Log log = LogFactory.getLog(PobytyAction.class);
	/** Świadczenia liczone w harmonogramie jako jedno na miesiąc, nie wg dni pobytu (jak w generowaniu harmonogramu niżej). */
	public static final Set<Swiadczenie.Kod> SWIADCZENIA_NIE_LICZONE_NA_DNI = java.util.Collections.unmodifiableSet(java.util.EnumSet.of(
			Swiadczenie.Kod.DPS_01, Swiadczenie.Kod.DPS_10, Swiadczenie.Kod.DPS_02, Swiadczenie.Kod.POBYT_10));
	/** Świadczenia, których pozycje harmonogramu mają zerowe kwoty i odpłatności. */
	public static final Set<Swiadczenie.Kod> ZEROWE_SWIADCZENIA = java.util.Collections.unmodifiableSet(java.util.EnumSet.of(
			Swiadczenie.Kod.POBYT_07, Swiadczenie.Kod.POBYT_08, Swiadczenie.Kod.POBYT_06));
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
		if(wywiadDoForm != null && wywiadDoForm.getIdWywiadu() != null)
		{
			wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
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

    /*
     * Decyzja dotyczaca umieszczenia w domu pomocy spolecznej
     */
    public ActionForward preparePobytDecyzjaDotyczacaUmieszczenia(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {

        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        // Reset takes effect only while the form is mutable, so the form is opened for the reset
        // and then locked again. This clears values left from a previous request before anything
        // is filled in.
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
        String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");
        // Both ids come straight from request parameters. A missing or non-numeric value makes new
        // Integer throw before anything is written to the form or session.
        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
        Decyzja decyzjaDotOdplatnosci = decyzjaService.findById(new Integer(idDecyzjiDotOdplatnosci));
        
        Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
        Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
        // If the decision has no wywiad, wywiadDoForm stays null and getMapaDochodowOsobZWywiadu
        // then returns an empty map.
        if (wywiadDoForm != null && wywiadDoForm.getIdWywiadu() != null) {
            wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
        }

        Map<String, String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiadDoForm);
        pobytyForm.setDochodOsoby(mapaDochodowOsob);
        pobytyForm.setWywiad(wywiadDoForm);
        pobytyForm.setWniosek(wniosekDoForm);

        pobytyForm.setNumerDecyzjiSkierowujacej(decyzjaSkierowujaca.getUrzNr());
        pobytyForm.setIdDecyzjiSkierowujacej(idDecyzjiSkierowujacej);

        pobytyForm.setNumerDecyzjiDotOdplatnosci(decyzjaDotOdplatnosci.getUrzNr());
        pobytyForm.setIdDecyzjiDotOdplatnosci(idDecyzjiDotOdplatnosci);

        // The concatenation turns a null value into the text "null" rather than leaving the field
        // empty.
        pobytyForm.setSposobZarejestrowaniaDecyzjiDps(
                "" + decyzjaDotOdplatnosci.getSposobZarejestrowaniaDecDps());

        // A missing DPS entity gives an empty string, so the selection on the page starts with
        // nothing chosen.
        String idPodmiotuZDecDotOdplatnosci = decyzjaDotOdplatnosci.getIdPodmiotuDps() != null?decyzjaDotOdplatnosci.getIdPodmiotuDps().toString():"";
        pobytyForm.setGdzieUmieszczony(idPodmiotuZDecDotOdplatnosci);
        
        pobytyForm.setDataDecyzji(DateUtils.getActualDate());

        /*
         * Daty skierowan
         */
        Set<Swiadczenie> swiadczenieZDecyzjiSkierowujacej =
                decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji();
        Set<Swiadczenie> swiadczenieZDecyzjiDotOdplatnosci =
        		decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
        
        // addAll mutates the Set returned by decyzjaSkierowujaca, so benefits of the payment
        // decision join that decision's own set for the rest of this request. A person in both
        // decisions gets the values of whichever entry the set yields last.
        swiadczenieZDecyzjiSkierowujacej.addAll(swiadczenieZDecyzjiDotOdplatnosci);

        HashMap<String, String> mapaDatSkierowan = new HashMap<String, String>();
        Map<String, String> odplatnoscKlienta = new HashMap<String, String>();
        Map<String, String> odplatnoscRodziny = new HashMap<String, String>();
        Map<String, String> odplatnoscGminy = new HashMap<String, String>();
        Map<String, String> sugerowanaKwota = new HashMap<String, String>();

        // This null check comes after addAll on the same set, so a null set has already thrown
        // there; the check only guards the loop.
        if (swiadczenieZDecyzjiSkierowujacej != null) {
            for (Swiadczenie swiadczenie : swiadczenieZDecyzjiSkierowujacej) {
                // dla wszystkich osob ze swiadczen
                String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
                if (idOsoby == null)
                    continue;
                try {
                    Integer.parseInt(idOsoby);
                } catch (Exception r) {
                    continue;
                }

                String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
                // Only strings that pass DateUtils.isDate are kept, so a person without a valid
                // referral date has no key in the map, and the page sees no entry for that person.
                if (DateUtils.isDate(dataSkierowania))
                    mapaDatSkierowan.put(idOsoby, dataSkierowania);

                BigDecimal odplKlienta = swiadczenie.getOdplatnoscKlienta();
                BigDecimal odplRodzina = swiadczenie.getOdplatnoscRodziny();
                BigDecimal odplGmina = swiadczenie.getOdplatnoscGminy();
                BigDecimal sugKwota = swiadczenie.getKwota();
                // Each amount map gets a key only when the amount is non-null. An absent key means
                // no value, not zero.
                if (odplKlienta != null)
                    odplatnoscKlienta.put(idOsoby, odplKlienta.toString());
                if (odplRodzina != null)
                    odplatnoscRodziny.put(idOsoby, odplRodzina.toString());
                if (odplGmina != null)
                    odplatnoscGminy.put(idOsoby, odplGmina.toString());
                if (sugKwota != null)
                    sugerowanaKwota.put(idOsoby, sugKwota.toString());
                 
                // Only the first benefit with a non-null percentage fills the form field, and the
                // order depends on the Set. Later benefits never overwrite a value already set.
                if((pobytyForm.getProcentOdplatnosciOsoby() == null) || (pobytyForm.getProcentOdplatnosciOsoby().length() == 0)) {
                	Double odplatnoscOsobyD1 = swiadczenie.getOdplatnoscOsoby();
                	if(odplatnoscOsobyD1 != null)
                		pobytyForm.setProcentOdplatnosciOsoby(odplatnoscOsobyD1.toString());	
                }
                if((pobytyForm.getProcentOdplatnosciOsoby2() == null) || (pobytyForm.getProcentOdplatnosciOsoby2().length() == 0)) {
                	Double odplatnoscOsobyD2 =  swiadczenie.getOdplatnoscOsoby2();
                	if(odplatnoscOsobyD2 != null)
                		pobytyForm.setProcentOdplatnosciOsoby2(odplatnoscOsobyD2.toString());	
                }
            }
        }

        pobytyForm.setDataSkierowania(mapaDatSkierowan);
        pobytyForm.setOplataOsoby(odplatnoscKlienta);
        pobytyForm.setOplataRodziny(odplatnoscRodziny);
        pobytyForm.setOplataGminy(odplatnoscGminy);
        pobytyForm.setSugerowanaKwota(sugerowanaKwota);

        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

        /*
         *   ZALACZNIKI DO WNIOSKU
         */
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        // The wniosek is refreshed and saved before the null check below, so a null wniosek fails
        // inside the service first, and the check after it is reached only with a non-null value.
        // When the logged-in employee has a filia, the save uses it.
        wniosekService.refresh(wniosek);

        if(pr != null && pr.getFilia() != null)
            wniosekService.save(wniosek , pr.getFilia());
        else
            wniosekService.save(wniosek);

        if(wniosek == null)
            throw new Exception("wniosek == null");

        // A wniosek with no attachments stops the whole action with an exception, so the page is
        // never shown.
        Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if(zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0)
            throw new Exception("brak zalacznikow do wwybranego wniosku");

        Iterator it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;

        List osobyZwniosku = new ArrayList();
        while(it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();

            // Attachments with code SCH_ID_OS give the persons listed on the page. If several
            // attachments have code UST, the last one in iteration order sets the wniosek type.
            if("SCH_ID_OS".equals(zalacznik.getKod())) {
                osobyZwniosku.add(zalacznik.getOsoba());
            }

            if("UST".equals(zalacznik.getKod())) {
                pobytyForm.setTypWniosku( zalacznik.getWartoscVarchar());
            }
        }

        /*
         * SZABLONY DO WYDRUKOW
         */
        List szablonyWydruku = null;

        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        // Parameter 76 equal to "1" switches templates and decision patterns to the variants
        // filtered by the group's zastepcza flag. A missing group or flag counts as 0.
        boolean opsCzyPcpr = (du.getParametryValue("76") != null &&
                              du.getParametryValue("76").equals("1"));

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();
            
            // Parameter 44 equal to "2" restricts print templates to non-archival ones. Any other
            // value, or none, lists them all.
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            else
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            
        } else {
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            else
                szablonyWydruku = szablonWydrukuService.findAll();
        }

        // These lists are stored in the session rather than the request, so they stay available to
        // the later form pages.
        session.setAttribute("osobyZWniosku", osobyZwniosku);
        session.setAttribute("szablony", szablonyWydruku);


        /*
         * WZORY DECYZJI 
         */

        List wzoryDecyzji = null;

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else  {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }

        session.setAttribute("wzorce", wzoryDecyzji);


        /*
         *  PODMIOTY GOSPODARCZE
         */

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);                

        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
        session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);


        return mapping.findForward("pobytyDecyzjaDotUmieszczeniaFormatka");

    }

    /*
     * Metoda zwraca mape Osoba - DochodOsoby
     */
    private Map<String, String> getMapaDochodowOsobZWywiadu(Wywiad wywiad) {
        // Builds a map from person id to that person's total income from the wywiad, formatted as
        // text after NumberUtils.round. Example: incomes 1200.50 and 300.25 give a total of
        // 1500.75, which is then rounded and turned into text.
        Map<String, String> mapaDochodowOsob = new HashMap<String, String>();
        try {
            Iterator oiter = wywiad.getWywiadyOsoby().iterator();
            while (oiter.hasNext()) {
                WywiadOsoba wo = (WywiadOsoba) oiter.next();
                String idOsoby = wo.getOsoba().getIdOsoby().toString();

                BigDecimal wartosc = new BigDecimal("0");
                Set dochody = wo.getWywiadyOsobyDochody();
                Iterator diter = dochody.iterator();
                while (diter.hasNext()) {
                    WywiadOsobaDochod wod = (WywiadOsobaDochod) diter.next();
                    // A null income amount makes add throw, and so does a null wywiad. The catch
                    // below then returns the map with only the persons finished so far.
                    wartosc = wartosc.add(wod.getKwotaDochodu());
                }
                double kwota = wartosc.doubleValue();
                kwota = NumberUtils.round(kwota);
                mapaDochodowOsob.put(idOsoby, kwota + "");
            }
            return mapaDochodowOsob;

        } catch (Exception e) {
            System.out.println("Cos nie tak w metodzie - getMapaDochodowOsobZWywiadu()");
        }

        return mapaDochodowOsob;
    }

    /*
     * Decyzja dotyczaca odplatnosci 
     */
    public ActionForward preparePobytDecyzjaDotyczacaOdplatnosci(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {
        String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");

        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);

        pobytyForm.setMutable(false);
        Wniosek wniosekDoForm = decyzjaSkierowujaca.getWniosek();
        Wywiad wywiadDoForm = decyzjaSkierowujaca.getWywiad();
        if (wywiadDoForm != null && wywiadDoForm.getIdWywiadu() != null) {
            wywiadDoForm = wywiadService.findById(wywiadDoForm.getIdWywiadu());
        }

        pobytyForm.setWywiad(wywiadDoForm);
        pobytyForm.setWniosek(wniosekDoForm);

        Map<String, String> mapaDochodowOsob = getMapaDochodowOsobZWywiadu(wywiadDoForm);
        pobytyForm.setDochodOsoby(mapaDochodowOsob);

        // Unlike the placement decision, the id is read from the loaded decision rather than
        // echoed from the parameter.
        pobytyForm.setIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji().toString());
        String numerDecyzjiSkierowujacej = decyzjaSkierowujaca.getUrzNr();
        pobytyForm.setNumerDecyzjiSkierowujacej(numerDecyzjiSkierowujacej);

        pobytyForm.setSposobZarejestrowaniaDecyzjiDps("" + decyzjaSkierowujaca.getSposobZarejestrowaniaDecDps());

        String idPodmiotuZDecSkierowujacej = decyzjaSkierowujaca.getIdPodmiotuDps() != null?decyzjaSkierowujaca.getIdPodmiotuDps().toString():"";
        pobytyForm.setGdzieUmieszczony(idPodmiotuZDecSkierowujacej);

        pobytyForm.setDataDecyzji(DateUtils.getActualDate());

        /*
         * Daty skierowan
         */
        Set<Swiadczenie> swiadczenieZDecyzjiSkierowujacej =
                decyzjaSkierowujaca.getSwiadczeniaByIdDecyzji();
        
        HashMap<String, String> mapaDatSkierowan = new HashMap<String, String>();

        if (swiadczenieZDecyzjiSkierowujacej != null) {
        	
            for (Swiadczenie swiadczenie : swiadczenieZDecyzjiSkierowujacej) {
                // dla wszystkich osob ze swiadczen
                String dataSkierowania = DateUtils.getDataString(swiadczenie.getDataSkierowania());
                String idOsoby = swiadczenie.getOsoba().getIdOsoby().toString();
                // Here the date is stored with no isDate check and no null filtering, so every
                // benefit person gets an entry, even an invalid or empty date string. If one
                // person has several benefits, the last one in set order wins.
                mapaDatSkierowan.put(idOsoby, dataSkierowania);
             
            }
            
        }
        pobytyForm.setDataSkierowania(mapaDatSkierowan);

        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());


        /*
         *   ZALACZNIKI DO WNIOSKU
         */
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        wniosekService.refresh(wniosek);

        if(pr != null && pr.getFilia() != null)
            wniosekService.save(wniosek , pr.getFilia());
        else
            wniosekService.save(wniosek);

        if(wniosek == null)
            throw new Exception("wniosek == null");

                Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if(zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0)
            throw new Exception("brak zalacznikow do wwybranego wniosku");

        Iterator it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;

        List osobyZwniosku = new ArrayList();
        while(it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();

          if("SCH_ID_OS".equals(zalacznik.getKod())) {
            osobyZwniosku.add(zalacznik.getOsoba());
          }

          if("UST".equals(zalacznik.getKod())) {
              pobytyForm.setTypWniosku( zalacznik.getWartoscVarchar());
          }

        } // End while

        /*
         * SZABLONY DO WYDRUKOW
         */
        List szablonyWydruku = null;

        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        boolean opsCzyPcpr = (du.getParametryValue("76") != null &&
                              du.getParametryValue("76").equals("1"));

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();
                 
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            else
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
                        
        } else {
            if(du.getParametryValue("44") != null &&
               du.getParametryValue("44").equals("2"))
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            else
                szablonyWydruku = szablonWydrukuService.findAll();
        }

        session.setAttribute("osobyZWniosku", osobyZwniosku);
        session.setAttribute("szablony", szablonyWydruku);


        /*
         * WZORY DECYZJI 
         */

        List wzoryDecyzji = null;

        if(opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if(g != null && g.getZastepcza() != null)
                iCzyZastepcza = g.getZastepcza().shortValue();

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else  {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }

        session.setAttribute("wzorce", wzoryDecyzji);
            
        
        /*
         *  PODMIOTY GOSPODARCZE
         */

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        List listaPodmiotowAkt = podmiotGospService.findAktualne();
        session.setAttribute("listaPodmiotowAktual", listaPodmiotowAkt);                

        List listaTypowPodmiotow = podmiotGospService.listOfTypes();
        session.setAttribute("LISTA_TYPOW_PODMIOTOW", listaTypowPodmiotow);

        return mapping.findForward("pobytyDecyzjaDotOdplatnosciFormatka");
    }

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

		Wniosek wniosek = podpowiedzForm.getWniosek();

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
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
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
		pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

        // When the multi-autonumber flag equals 1, the literal "$multiAuto" replaces the number
        // read just above, so the order of these two steps matters.
        if(du.getCzyWieleAutonumDecyzja() != null && du.getCzyWieleAutonumDecyzja().intValue() == 1) {
			pobytyForm.setNumerDecyzji( "$multiAuto" );
		}

		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session
				.getAttribute("PodpowiedzForm");

		if (podpowiedzForm == null) 
			throw new Exception("podpowiedzForm == null");
		
		Wniosek wniosek = podpowiedzForm.getWniosek();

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
				pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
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
		pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());
		PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session
				.getAttribute("PodpowiedzForm");

		if (podpowiedzForm == null) 
			throw new Exception("podpowiedzForm == null");
		
		Wniosek wniosek = podpowiedzForm.getWniosek();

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
		
		String p = du.getParametryValue("33");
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
			// Codes and values are compared after String.valueOf and trimming, so
			// padded values still match.
			if ( "RZ_SKIER".equals(String.valueOf(zalacznik.getKod()).trim()) ) {
				if( "1".equals(String.valueOf(zalacznik.getWartoscVarchar()).trim()) ){
					zalacznik.getWartoscInteger();
				}
				if( "3".equals(String.valueOf(zalacznik.getWartoscVarchar()).trim()) ){
					zalacznik.getWartoscInteger();
				}
				if( "2".equals(String.valueOf(zalacznik.getWartoscVarchar()).trim()) ){
					zalacznik.getWartoscInteger();
				}
				String kim = String.valueOf(zalacznik.getWartoscVarchar()).trim();
			}
			if( "RZ_PLACOW".equals(String.valueOf(zalacznik.getKod()).trim()) ) {
				// The integer value is kept only if it is an Integer. Otherwise it is left as
				// null.
				Integer idPlacowki = zalacznik.getWartoscInteger() instanceof Integer ? zalacznik.getWartoscInteger() : null;
				String gdzieUm = String.valueOf(zalacznik.getWartoscVarchar()).trim();
				String idTypuInst = String.valueOf(zalacznik.getWartoscVarchar2()).trim();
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
			if( "RZ_SKR_DAT".equals(String.valueOf(zalacznik.getKod()).trim()) ){
				if( zalacznik.getWartoscInteger().intValue()==0 ){
					String dataSkierowania = (DateUtils.isDate(zalacznik.getWartoscVarchar()) ? zalacznik.getWartoscVarchar() : null );
					String gdzieSkierowany = String.valueOf(zalacznik.getWartoscVarchar2()).trim(); 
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
			osobaRodzinaKtoraPrzegladamy = this.klientService.findById(osobaRodzinaKtoraPrzegladamy.getIdOsoby());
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

    public ActionForward setupZwolnienieZOdplatnosci(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();


        PobytyForm pobytyForm = (PobytyForm) form;

        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        pobytyForm.setDataDecyzji(DateUtils.getActualDate());
        DaneUzytkownika du = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        pobytyForm.setNumerDecyzji(du.getAutonumDecyzjaNumer());

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null) {
            throw new Exception("podpowiedzForm == null");
        }

        Map dataOd = new HashMap();
        Map dataDo = new HashMap();
        Map dataSkierowania = new HashMap();
        Map dataUmieszczenia = new HashMap();
        Map oplataGminy = new HashMap();
        Map oplataOsoby = new HashMap();
        Map oplataRodziny = new HashMap();

        String idDecyzji = podpowiedzForm.getIdDecyzjiPobyt();
        pobytyForm.setIdDecyzjiPierwotnej(idDecyzji);
        Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(idDecyzji));
        Wniosek oldWniosek = decyzjaPobyt.getWniosek();
        Set<ZalacznikDoWniosku> lzdw = new HashSet<ZalacznikDoWniosku>();
        if (oldWniosek != null) {
            lzdw = new HashSet<ZalacznikDoWniosku>(oldWniosek.getZalacznikiDoWniosku());
        }
        Set swiadczenia = decyzjaPobyt.getSwiadczeniaByIdDecyzji();
        Iterator it = swiadczenia.iterator();
        Swiadczenie swiadczenieTmp = null;
        Set harmonogramy = null;
        Harmonogram harmonogramTmp = null;
        Iterator it2 = null;
        Integer idPodmiotu = null;

        while (it.hasNext()) {
            swiadczenieTmp = (Swiadczenie) it.next();
            if (swiadczenieTmp.getDataOd() != null) {
                dataOd.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataOd()));
            }
            if (swiadczenieTmp.getDataDo() != null) {
                dataDo.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataDo()));
            }
            if (swiadczenieTmp.getDataSkierowania() != null) {
                dataSkierowania.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataSkierowania()));
            }
            if (swiadczenieTmp.getDataUmieszczenia() != null) {
                dataUmieszczenia.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                        DateUtils.getDataString(swiadczenieTmp.getDataUmieszczenia()));
            }
            harmonogramy = swiadczenieTmp.getHarmonogramy();
            it2 = harmonogramy.iterator();
            boolean ok = false;
            while (it2.hasNext() && (!ok)) {
                harmonogramTmp = (Harmonogram) it2.next();
                if (harmonogramTmp.getPodmiotGospodarczy() != null) {
                    idPodmiotu = harmonogramTmp.getPodmiotGospodarczy().getIdPodmiotu();
                }
                if ((harmonogramTmp.getKwota() != null)
                        && (harmonogramTmp.getKwota().doubleValue() > 0)) {
                    ok = true;
                    oplataGminy.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getKwota().toString());
                }
                if ((harmonogramTmp.getOdplatnosc() != null)
                        && (harmonogramTmp.getOdplatnosc().doubleValue() > 0)) {
                    ok = true;
                    oplataOsoby.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getOdplatnosc().toString());
                }
                if ((harmonogramTmp.getOdplatnoscRodziny() != null)
                        && (harmonogramTmp.getOdplatnoscRodziny().doubleValue() > 0)) {
                    ok = true;
                    oplataRodziny.put(swiadczenieTmp.getOsoba().getIdOsoby().toString(),
                            harmonogramTmp.getOdplatnoscRodziny().toString());
                }
            }
        }
        pobytyForm.setDataOd(dataOd);
        pobytyForm.setDataDo(dataDo);
        pobytyForm.setDataSkierowania(dataSkierowania);
        pobytyForm.setDataUmieszczenia(dataUmieszczenia);
        pobytyForm.setOplataGminy(oplataGminy);
        pobytyForm.setOplataOsoby(oplataOsoby);
        pobytyForm.setOplataRodziny(oplataRodziny);
        if (idPodmiotu != null) {
            pobytyForm.setGdzieUmieszczony(idPodmiotu.toString());
        }


        if (decyzjaPobyt.getWzorzecDecyzji() != null) {
            pobytyForm.setIdWzorca(decyzjaPobyt.getWzorzecDecyzji().getIdWzorca().toString());
        }

        if (decyzjaPobyt.getSzablonWydruku() != null) {
            pobytyForm.setIdSzablonu(decyzjaPobyt.getSzablonWydruku().getId().toString());
        }

        if ((decyzjaPobyt.getKodRodzajuDps() != null) && (decyzjaPobyt.getKodRodzajuDps().length() > 0)) {
            pobytyForm.setTypDecyzjiDPS(decyzjaPobyt.getKodRodzajuDps());
        }

        Wniosek wniosek = decyzjaPobyt.getWniosek();
        Set zalacznikiDoWniosku = wniosek.getZalacznikiDoWniosku();
        if (zalacznikiDoWniosku == null || zalacznikiDoWniosku.size() == 0) {
            throw new Exception("brak zalacznikow do wybranego wniosku");
        }
        it = zalacznikiDoWniosku.iterator();
        ZalacznikDoWniosku zalacznik = null;
        Map<Integer, Osoba> osobyZwniosku = new HashMap<Integer, Osoba>();
        while (it.hasNext()) {
            zalacznik = (ZalacznikDoWniosku) it.next();
            if ("SCH_ID_OS".equals(zalacznik.getKod())) {
                Osoba os = new Osoba(zalacznik.getOsoba());
                os.setIdOsoby(zalacznik.getOsoba().getIdOsoby());
                klientService.refresh(os);
                System.out.println(os);
                osobyZwniosku.put(os.getIdOsoby(), os);
            }
            if ("UST".equals(zalacznik.getKod())) {
                pobytyForm.setTypWniosku(zalacznik.getWartoscVarchar());
            }
        }
        for (ZalacznikDoWniosku zd : lzdw) {
            if ("SCH_ID_OS".equals(zd.getKod())) {
                Osoba os = new Osoba(zd.getOsoba());
                os.setIdOsoby(zd.getOsoba().getIdOsoby());
                klientService.refresh(os);
                System.out.println(os);
                osobyZwniosku.put(os.getIdOsoby(), klientService.findById(os.getIdOsoby()));
            }
            if ("UST".equals(zd.getKod())) {
                pobytyForm.setTypWniosku(zd.getWartoscVarchar());
            }
        }
        List szablonyWydruku = null;
        Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
        Grupa g = (Grupa) request.getSession().getAttribute("grupa");

        boolean opsCzyPcpr = (du.getParametryValue("76") != null
                && du.getParametryValue("76").equals("1"));
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }
            if ((du.getParametryValue("44") != null) &&
                    du.getParametryValue("44").equals("2")) {
                szablonyWydruku = szablonWydrukuService.findAllNotArchivalOPSczyPCPR(iCzyZastepcza);
            } else
            {
                szablonyWydruku = szablonWydrukuService.findAllOPSczyPCPR(iCzyZastepcza);
            }
        } else {
            if ((du.getParametryValue("44") != null) && du.getParametryValue("44").equals("2"))
            {
                szablonyWydruku = szablonWydrukuService.findAllNotArchival();
            } else
            {
                szablonyWydruku = szablonWydrukuService.findAll();
            }
        }
        session.setAttribute("osobyZWniosku", osobyZwniosku.values());
        session.setAttribute("szablony", szablonyWydruku);
        List wzoryDecyzji = null;
        if (opsCzyPcpr) {
            int iCzyZastepcza = 0;
            if (g != null && g.getZastepcza() != null) {
                iCzyZastepcza = g.getZastepcza();
            }

            wzoryDecyzji = wzorzecDecyzjiService.findAll(iCzyZastepcza);
        } else {
            wzoryDecyzji = wzorzecDecyzjiService.findAll();
        }
        session.setAttribute("wzorce", wzoryDecyzji);

        List listaPodmiotowGospodarczych = podmiotGospService.findAll();
        session.setAttribute("podmiotyGospodarcze", listaPodmiotowGospodarczych);

        return mapping.findForward("pobytyFormatka");
    }

    public ActionForward savePobytDecyzjaSkierowujaca(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        String rodzajDecyzjiDPS = "1";
        String typDecyzji = pobytyForm.getTypDecyzji();
        String typWniosku = pobytyForm.getTypWniosku();
        boolean isDecyzjaOdmowna = false;
        if (typDecyzji != null && typDecyzji.trim().equals("02"))
        {
            isDecyzjaOdmowna = true;
        }

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null) {
            throw new Exception("podpowiedzForm == null");
        }

        Wniosek wniosek = podpowiedzForm.getWniosek();
        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        Wywiad wywiad = podpowiedzForm.getWywiad();

        if (wywiad != null && wywiad.getIdWywiadu() == null) {
            wywiad = null;
        }
        Decyzja decyzja = new Decyzja();
        if (wywiad != null) {
            decyzja.setWywiad(wywiad);
        }
        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        } catch (Exception e) {
        }

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
        boolean czyZastepcza = prawa.getZastepcza() != null && prawa.getZastepcza() == 1;

        decyzja.setZastepcza(prawa.getZastepcza());

        if (wniosek.getTypWniosku().trim().equals("14")) {
            decyzja.setZastepcza((short) 2);
        }

        if (pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0) {
            decyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else {
            decyzja.setWsprawie("01");
            if (wniosek.getTypWniosku().trim().equals("z04")) {
                decyzja.setWsprawie("z04");
            }
            if (wniosek.getTypWniosku().trim().equals("z05")) {
                decyzja.setWsprawie("z05");
            }
        }
        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        decyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();
        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        decyzja.setUrzNr(numerDecyzji);
        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();
        if (idWzorca != null && idWzorca.length() > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }
        if (idSzablonu != null && idSzablonu.length() > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }
        if (pobytyForm.getTypDecyzjiDPS() != null && pobytyForm.getTypDecyzjiDPS().length() > 0) {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }
        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if (sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.trim().length() > 0) {
            decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
        }

        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr == null || pr.getFilia() == null) {
            decyzjaService.save(decyzja);
        } else {
            decyzjaService.save(decyzja, pr.getFilia());
        }


        String kodSwiadczenie = "";
        if ("UM_UD".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_07";
        }
        if ("UM_UWRDP".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_08";
        }
        if ("UM_SDDDM".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_06";
        }
        if ("UM_PWDDP".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_02";
        }
        if ("UM_PWMC".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_05";
        }
        if ("UM_PWN".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_03";
        }
        if ("UM_PWOO".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_04";
        }
        if ("UM_SDC".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_09";
        }
        if ("UM_PWSDS".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_01";
        }
        if ("UM_SCHBZ".equals(typWniosku)) {
            kodSwiadczenie = "POBYT_10";
        }
        if (!isDecyzjaOdmowna) {
            Map datySkierowania = pobytyForm.getDataSkierowania();
            if (datySkierowania != null) {
                Set<String> idOsob = datySkierowania.keySet();
                if (idOsob != null) {
                    for (String idOsoby : idOsob) {
                        Swiadczenie swiadczenie = new Swiadczenie();
                        swiadczenie.setKodSwiadczenia(kodSwiadczenie);
                        swiadczenie.setDecyzjaByIdDecyzji(decyzja);
                        Osoba osoba = klientService.findById(new Integer(idOsoby));
                        swiadczenie.setOsoba(osoba);
                        String dataSkierowania = (String) datySkierowania.get(idOsoby);
                        swiadczenie.setDataSkierowania(DateUtils.getData(dataSkierowania));
                        swiadczenieService.save(swiadczenie);
                    }
                }
            }
        }

        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }

	public ActionForward savePobytDecyzjaDotUmieszczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		PobytyForm pobytyForm = (PobytyForm) form;
		String typWniosku = pobytyForm.getTypWniosku();
		String typDecyzji = pobytyForm.getTypDecyzji();

		boolean isDecyzjaOdmowna = false;
		boolean tworzHarmonogramy = false;

		if (typDecyzji != null && typDecyzji.trim().equals("02")) {
			isDecyzjaOdmowna = true;
		}

		String idDecyzjiDotOdplatnosci = request.getParameter("idDecyzjiDotOdplatnosci");
		String idDecyzjiSkierowujacej = request.getParameter("idDecyzjiSkierowujacej");

		String tworzHarmonogramyStr = request.getParameter("tworzHarmonogramyName");
		if (tworzHarmonogramyStr != null) {
			tworzHarmonogramy = new Boolean(tworzHarmonogramyStr).booleanValue();
		}

		Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));
		Decyzja decyzjaDotOdplatnosci = decyzjaService.findById(new Integer(idDecyzjiDotOdplatnosci));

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

		if (procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0) {
			try {
				procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
			} catch (NumberFormatException nfe) {
			}
		}

		if (procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0) {
			try {
				procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
			} catch (NumberFormatException nfe) {
			}
		}

		String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();

		if (!isDecyzjaOdmowna && idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0) {
			Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));

			Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
			Iterator itSwiadczenia = swiadczenia.iterator();
			Iterator itHarmonogramy = null;
			Set harmonogramy = null;
			Swiadczenie swiadczenieTmp = null;
			Harmonogram harmonogramTmp = null;

			while (itSwiadczenia.hasNext()) {
				swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
				harmonogramy = swiadczenieTmp.getHarmonogramy();
				itHarmonogramy = harmonogramy.iterator();

				while (itHarmonogramy.hasNext()) {
					harmonogramTmp = (Harmonogram) itHarmonogramy.next();

					if (!"2".equals(harmonogramTmp.getStatus())) {
						harmonogramTmp.setStatus("3");
						harmonogramService.save(harmonogramTmp);
					}
				}
			}
		}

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

				String sugerowanaKwotaPobytuSt = pobytyForm.getSugerowanaKwotaValue(key);
				String oplataOsobyZaPobytSt = pobytyForm.getOplataOsobyValue(key);
				String oplataRodzinyZaPobytSt = pobytyForm.getOplataRodzinyValue(key);
				String oplataGminyZaPobytSt = pobytyForm.getOplataGminyValue(key);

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
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

					continue;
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
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

					continue;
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
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					swiadczenia.add(swiadczenie);
					swiadczenia.add(swiadczenie2);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie2);
					harmonogramHelperList.add(hh);

					continue;
				} else if ("UM_PWDDP".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_02");
					swiadczenia.add(swiadczenie);

					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
				} else if ("UM_PWMC".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_05");
					swiadczenia.add(swiadczenie);

					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
				} else if ("UM_PWN".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_03");
					swiadczenia.add(swiadczenie);

					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
				} else if ("UM_PWOO".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_04");
					swiadczenia.add(swiadczenie);

					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
				} else if ("UM_SDC".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_09");
					swiadczenia.add(swiadczenie);

					try {
						swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
					} catch (Exception e) {
					}

					try {
						swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
					} catch (Exception e) {
					}

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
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
						} catch (Exception e) {
						}

						try {
							swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
						} catch (Exception e) {
						}

						try {
							swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
						} catch (Exception e) {
						}

						try {
							swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
						} catch (Exception e) {
						}

						swiadczenia.add(swiadczenie2);

						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie2);
						harmonogramHelperList.add(hh);

						continue;
					} else {
						swiadczenie.setKodSwiadczenia("POBYT_01");
						swiadczenia.add(swiadczenie);

						hh = new HarmonogramHelper();
						hh.setSwiadczenie(swiadczenie);
						harmonogramHelperList.add(hh);

						continue;
					}
				} else if ("UM_SCHBZ".equals(typWniosku)) {
					swiadczenie.setKodSwiadczenia("POBYT_10");
					swiadczenia.add(swiadczenie);

					hh = new HarmonogramHelper();
					hh.setSwiadczenie(swiadczenie);
					harmonogramHelperList.add(hh);

					continue;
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

		for (int i = 0; i < harmonogramHelperList.size(); i++) {
			hh = (HarmonogramHelper) harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			swiadczenie = hh.getSwiadczenie();
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			harmonogramObjectList = new ArrayList();

			// ustalic wartosci dla danego swiadczenia: oplataGminy, oplataOsoby, oplataRodziny
			oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
			oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
			oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());

			// CHECK 70% DOCHODOW

			if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku))) {
				double dochodyOsobyZWywiadu = 0;
				double procent = 0;

				if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0) {
					set = wywiad.getWywiadyOsoby();
					it = set.iterator();

					while (it.hasNext()) {
						wo = (WywiadOsoba) it.next();
						setZ = wo.getWywiadyOsobyDochody();

						if (setZ != null && setZ.size() > 0) {
							itZ = setZ.iterator();

							while (itZ.hasNext()) {
								wod = (WywiadOsobaDochod) itZ.next();

								if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0) && wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())) {
									dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
								}
							}
						}
					}

					if (dochodyOsobyZWywiadu != 0) {
						procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);

						double oplataOsobyD = Double.parseDouble(oplataOsobyS);

						if (oplataOsobyD > procent) {
							ActionMessages errors = new ActionMessages();
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("zaduzaoplataosoby", new Object[] { new Double(dochodyOsobyZWywiadu) }));

							oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));
							saveErrors(request, errors);
							return mapping.getInputForward();
						}
					}
				}
			}

			// forsowanie rozkladania oplaty z data do/od

			if (dataDoD != null) {
				dataTmpD = dataOdD;

				while (dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0) {
					tmpCalendar.setTime(dataTmpD);
					ho = new HarmonogramObject();

					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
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
					dzienOdS = "" + dzienOd;
				}

				// bez daty do: harmonogram od miesiaca poczatkowego do konca roku
				for (int j = miesiacOd; j <= 12; j++) {
					ho = new HarmonogramObject();
					ho.setMiesiacTekst(Miesiace.miesiace.get(j + ""));
					ho.setMiesiacNumer(j + "");
					ho.setRok(rokOd + "");

					if (j == miesiacOd) {
						if (j < 10) {
							dateS = rokOd + "-" + "0" + j + "-" + dzienOdS;
						} else {
							dateS = rokOd + "-" +  j + "-" + dzienOdS;
						}
					} else {
						if (j < 10) {
							dateS = rokOd + "-" + "0" + j + "-" + "01";
						} else {
							dateS = rokOd + "-" + j + "-" + "01";
						}
					}

					ho.setData(dateS);

					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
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
		session.setAttribute("tworzHarmonogramy", tworzHarmonogramy + "");

		if (!isDecyzjaOdmowna) {
			session.setAttribute("harmonogramList", harmonogramHelperList);

			if (tworzHarmonogramy) {
				return new ActionForward(".pobytyHarmonogram");
			} else {
				return saveHarmonogram(mapping, form, request, response);
			}
		} else {
			return saveHarmonogram(mapping, form, request, response);
		}
	}

	private void usunDecyzje(Decyzja decyzja) throws Exception {
		Swiadczenie swiadczenie = null;
		Harmonogram harmonogram = null;

		if (decyzja.getSwiadczeniaByIdDecyzji() != null && decyzja.getSwiadczeniaByIdDecyzji().size() > 0) {
			Iterator it = decyzja.getSwiadczeniaByIdDecyzji().iterator();
			Iterator itH = null;

			while (it.hasNext()) {
				swiadczenie = (Swiadczenie) it.next();

				if (swiadczenie.getHarmonogramy() != null && swiadczenie.getHarmonogramy().size() > 0) {
					itH = swiadczenie.getHarmonogramy().iterator();

					while (itH.hasNext()) {
						harmonogram = (Harmonogram) itH.next();

						if (harmonogram.getPozycjeListy() != null && harmonogram.getPozycjeListy().size() > 0) {
							throw new Exception();
						}

						harmonogramService.remove(harmonogram);
					}
				}

				swiadczenieService.remove(swiadczenie);
			}
		}

		decyzjaService.remove(decyzja);
	}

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
		session.setAttribute("idDecyzjiDotUmieszczeniaDoZastapienia", decyzjaDotUmieszczenia.getIdDecyzji());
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

				String sugerowanaKwotaPobytuSt = pobytyForm.getSugerowanaKwotaValue(key);
				String oplataOsobyZaPobytSt = pobytyForm.getOplataOsobyValue(key);
				String oplataRodzinyZaPobytSt = pobytyForm.getOplataRodzinyValue(key);
				String oplataGminyZaPobytSt = pobytyForm.getOplataGminyValue(key);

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
					ho.setMiesiacTekst(Miesiace.miesiace.get(j + ""));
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

    /**
     * Saves a stay-related decision for a client, creating the benefits tied to that decision
     * and linking them to the new decision record.
     */
    public ActionForward savePobytDecyzjaDotOdplatnosci(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();

        PobytyForm pobytyForm = (PobytyForm)form;
        String typWniosku = pobytyForm.getTypWniosku();
        String typDecyzji = pobytyForm.getTypDecyzji();
        boolean isDecyzjaOdmowna = false;
        if(typDecyzji != null)
        {
            if(typDecyzji.trim().equals("02"))
            {
                isDecyzjaOdmowna = true;
            }
        }

        String rodzajDecyzjiDPS = "2";

        //decyzja skierowujaca
        String idDecyzjiSkierowujacej = pobytyForm.getIdDecyzjiSkierowujacej();
        Decyzja decyzjaSkierowujaca = decyzjaService.findById(new Integer(idDecyzjiSkierowujacej));

        //wniosek powiazany ze skierowujaca decyzja
        Wniosek wniosek = decyzjaSkierowujaca.getWniosek();

        //pracownik zalogowany
        Pracownik pracownik = (Pracownik)session.getAttribute("logged");

        //wywiad z decyzji skierowujacej
        Wywiad wywiad = decyzjaSkierowujaca.getWywiad();
        if(wywiad != null)
        {
            if(wywiad.getIdWywiadu() == null)
            {
                wywiad = null;
            }
        }

        Map oplataGminy = pobytyForm.getOplataGminy();
        pobytyForm.getOplataOsoby();
        pobytyForm.getOplataRodziny();
        Map dataSkierowania = pobytyForm.getDataSkierowania();
        String procentOdplatnosci1 = pobytyForm.getProcentOdplatnosciOsoby();
        String procentOdplatnosci2 = pobytyForm.getProcentOdplatnosciOsoby2();
        Double procentOdplatnosci1D = null;
        Double procentOdplatnosci2D = null;

        if(procentOdplatnosci1 != null && procentOdplatnosci1.length() > 0)
        {
            try
            {
                procentOdplatnosci1D = Double.parseDouble(procentOdplatnosci1);
            }
            catch(NumberFormatException e){}
        }
        if(procentOdplatnosci2 != null && procentOdplatnosci2.length() > 0)
        {
            try
            {
                procentOdplatnosci2D = Double.parseDouble(procentOdplatnosci2);
            }
            catch(NumberFormatException e){}
        }

        //anulowanie harmonogramow dla pobytow
        String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
        if(idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0)
        {
            Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));

            Set<Swiadczenie> swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
            Iterator itSwiadczenia = swiadczenia.iterator();
            Iterator itHarmonogramy = null;
            Set<Harmonogram> harmonogramy = null;
            Swiadczenie swiadczenieTmp = null;
            Harmonogram harmonogramTmp = null;
            while(itSwiadczenia.hasNext())
            {
                swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
                harmonogramy = swiadczenieTmp.getHarmonogramy();
                itHarmonogramy = harmonogramy.iterator();
                while(itHarmonogramy.hasNext())
                {
                    harmonogramTmp = (Harmonogram) itHarmonogramy.next();
                    if(!"2".equals(harmonogramTmp.getStatus()))
                    {
                        harmonogramTmp.setStatus("3");
                        harmonogramService.save(harmonogramTmp);
                    }
                }
            }
        }

        Set keySet = null;
        Iterator it = null;
        Set setZ = null;
        List<Swiadczenie> swiadczenia = new ArrayList<Swiadczenie>();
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
        while(it.hasNext() && !isDecyzjaOdmowna)
        {
            key = (String) it.next();
            value = (String) oplataGminy.get(key);

            if(value != null && value.length() > 0)
            {
                osoba = klientService.findById(Integer.valueOf(key));
                if(osoba == null)
                {
                    throw new Exception("osoba == null");
                }
                swiadczenie = new Swiadczenie();
                swiadczenie2 = new Swiadczenie();

                swiadczenie.setOsoba(osoba);
                swiadczenie.setOdplatnoscOsoby(procentOdplatnosci1D);
                swiadczenie.setOdplatnoscOsoby2(procentOdplatnosci2D);

                String sugerowanaKwotaPobytuSt = pobytyForm.getSugerowanaKwotaValue(key);
                String oplataOsobyZaPobytSt = pobytyForm.getOplataOsobyValue(key);
                String oplataRodzinyZaPobytSt = pobytyForm.getOplataRodzinyValue(key);
                String oplataGminyZaPobytSt = pobytyForm.getOplataGminyValue(key);

                value = (String) dataSkierowania.get(key);
                if(value != null && value.length() > 0)
                {
                    swiadczenie.setDataSkierowania(DateUtils.getDate(value));
                }

                if("UM_UD".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_07");

                    swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                    swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                    swiadczenie2.setKodSwiadczenia("DPS_01");
                    swiadczenie2.setOsoba(osoba);
                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_UWRDP".equals(typWniosku))
                {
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
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_SDDDM".equals(typWniosku))
                {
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
                    try
                    {
                        swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}

                    swiadczenia.add(swiadczenie);
                    swiadczenia.add(swiadczenie2);
                }
                else if("UM_PWDDP".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_02");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWMC".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_05");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWN".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_03");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWOO".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_04");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }

                else if("UM_SDC".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_09");

                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }
                else if("UM_PWSDS".equals(typWniosku))
                {
                    if ("1".equals(pobytyForm.getCzyDomDlaOsobZZaburzeniami())){

                        swiadczenie2 = new Swiadczenie();
                        swiadczenie2.setOdplatnoscOsoby(procentOdplatnosci1D);
                        swiadczenie2.setOdplatnoscOsoby2(procentOdplatnosci2D);
                        swiadczenie2.setKodSwiadczenia("SKIEROW_01");
                        swiadczenie2.setOsoba(osoba);
                        swiadczenie2.setDataOd(swiadczenie.getDataOd());
                        swiadczenie2.setDataDo(swiadczenie.getDataDo());
                        swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                        swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());
                        try
                        {
                            swiadczenie2.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie2.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                        }
                        catch(Exception e){}
                        swiadczenia.add(swiadczenie2);

                    }
                    else{
                        swiadczenie.setKodSwiadczenia("POBYT_01");
                        try
                        {
                            swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                        }
                        catch(Exception e){}
                        try
                        {
                            swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                        }
                        catch(Exception e){}
                        swiadczenia.add(swiadczenie);
                    }
                }

                else if("UM_SCHBZ".equals(typWniosku))
                {
                    swiadczenie.setKodSwiadczenia("POBYT_10");
                    try
                    {
                        swiadczenie.setKwota(new BigDecimal(sugerowanaKwotaPobytuSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscKlienta(new BigDecimal(oplataOsobyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscRodziny(new BigDecimal(oplataRodzinyZaPobytSt));
                    }
                    catch(Exception e){}
                    try
                    {
                        swiadczenie.setOdplatnoscGminy(new BigDecimal(oplataGminyZaPobytSt));
                    }
                    catch(Exception e){}
                    swiadczenia.add(swiadczenie);
                }

                else
                {
                    throw new Exception("nieprawidlowy kod swiadczenia");
                }
            }
        }

        //decyzja, do ktorej beda przypisane swiadczenia
        Decyzja decyzja = new Decyzja();

        decyzja.setWywiad(wywiad);
        decyzja.setIdDecyzjiSkierowujacejDoDPS(new Integer(idDecyzjiSkierowujacej));
        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if(sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.trim().length() > 0)
        {
            decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
        }

        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try
        {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        }
        catch(Exception exc){}

		Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");
		boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1);

		decyzja.setZastepcza(prawa.getZastepcza());

        if(wniosek.getTypWniosku().trim().equals("14"))
		{
			decyzja.setZastepcza(new Short((short)2));
		}

        if(pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0)
        {
            decyzja.setWsprawie("14");

            Decyzja decyzjaPobyt = decyzjaService.findById(Integer.valueOf(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        }
        else
        {
            decyzja.setWsprawie("01");
            if(wniosek.getTypWniosku().trim().equals("z04"))
            {
                decyzja.setWsprawie("z04");
            }
            if(wniosek.getTypWniosku().trim().equals("z05"))
            {
                decyzja.setWsprawie("z05");
            }
        }

        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);

        decyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();

        if(dataDecyzji != null && dataDecyzji.length() > 0)
        {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        decyzja.setUrzNr(numerDecyzji);

        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();

        if(idWzorca != null && idWzorca.length() > 0)
        {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }

        if(idSzablonu != null && idSzablonu.length() > 0)
        {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }
        if(pobytyForm.getTypDecyzjiDPS() != null && pobytyForm.getTypDecyzjiDPS().length() > 0)
        {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }

        decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            decyzjaService.save(decyzja, pr.getFilia());
        } else {
            decyzjaService.save(decyzja);
        }


        for(Swiadczenie sw : swiadczenia)
        {
            sw.setDecyzjaByIdDecyzji(decyzja);
            swiadczenieService.save(sw);
        }

        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }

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

				String sugerowanaKwotaPobytuSt = pobytyForm.getSugerowanaKwotaValue(key);
				String oplataOsobyZaPobytSt = pobytyForm.getOplataOsobyValue(key);
				String oplataRodzinyZaPobytSt = pobytyForm.getOplataRodzinyValue(key);
				String oplataGminyZaPobytSt = pobytyForm.getOplataGminyValue(key);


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

	/**
	 * Funkcja pomocnicza - uzupelnia harmonogramy dla pobytow za stala kwote
	 */
	private ActionMessages okreslHarmonogramy_sl_koszt_miesieczny_stala_kwota(List harmonogramHelperList, Map oplataGminy, Map oplataOsoby,
			Map oplataRodziny, String typWniosku, Wywiad wywiad){

		Date dataOdD = null;
		Date dataDoD = null;
		Date dataTmpD = null;
		List harmonogramObjectList = null;
		String oplataGminyS = null;
		String oplataOsobyS = null;
		String oplataRodzinyS = null;
		BigDecimal oplataGminyZaJedenDzienBD = null;
		BigDecimal oplataOsobyZaJedenDzienBD = null;
		BigDecimal oplataRodzinyZaJedenDzienBD = null;
		Swiadczenie swiadczenie = null;
		HarmonogramHelper hh = null;
		Set set = null;
		Iterator it = null;
		WywiadOsoba wo = null;
		Set setZ = null;
		Iterator itZ = null;
		WywiadOsobaDochod wod = null;
		HarmonogramObject ho = null;

		Calendar tmpCalendar = Calendar.getInstance();

		String dateS = null;
		String dzienOdS = null;
		// Fills each helper in place and returns null when all succeed. It returns error messages
		// as soon as a person's fee exceeds the income limit. idSwiadczenia is the index in the
		// list.
		for(int i=0; harmonogramHelperList!=null && i < harmonogramHelperList.size(); i++){
			hh = (HarmonogramHelper) harmonogramHelperList.get(i);
			hh.setIdSwiadczenia(new Integer(i));
			swiadczenie = hh.getSwiadczenie();
			hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
			dataOdD = swiadczenie.getDataOd();
			dataDoD = swiadczenie.getDataDo();
			// brak daty konca - do konca roku daty poczatkowej
			if(dataDoD == null){
				String newDataDo = DateUtils.getRokZDaty(dataOdD)+"-12-31";
				dataDoD = DateUtils.getData(newDataDo);
			}
			hh.setPobytOd(DateUtils.getDataString(dataOdD));
			hh.setPobytDo(DateUtils.getDataString(dataDoD));
			harmonogramObjectList = new ArrayList();
			// obliczenie oplat za jeden dzien pobytu
			oplataGminyS = (String)oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
			// A missing or non-numeric fee becomes "0". This keeps the BigDecimal parsing below
			// from failing.
			try {
				new Double(oplataGminyS);
			} catch (Exception e) {
				oplataGminyS = "0";
			}
			oplataOsobyS = (String)oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
			try {
				new Double(oplataOsobyS);
			} catch (Exception e) {
				oplataOsobyS = "0";
			}
			oplataRodzinyS = (String)oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());
			try {
				new Double(oplataRodzinyS);
			} catch (Exception e) {
				oplataRodzinyS = "0";
			}
			// The stay length counts both ends. For example, 1 to 31 January gives 30 + 1 = 31
			// days.
			int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
			int iloscDniWMiesiacu = DateUtils.getIloscDniWMiesiacu(dataOdD);
			iloscDniSwiadczenia++;
			hh.setIloscDniPobytu(String.valueOf(iloscDniSwiadczenia));
			try{
			// The daily rate divides by the number of days in the month the stay starts, not by
			// the stay length. For example, 310 in a 31-day month gives 10 per day. On failure the
			// rate becomes 0 and the display field is left unset.
			oplataGminyZaJedenDzienBD = new BigDecimal(new Double(oplataGminyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataGminyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataGminyZaJedenDzienBD = new BigDecimal("0");
			}
			try{
			oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(oplataOsobyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataOsobyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataOsobyZaJedenDzienBD = new BigDecimal("0");
			}
			try{
			oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(oplataRodzinyS).doubleValue()/iloscDniWMiesiacu);
			hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataRodzinyZaJedenDzienBD.doubleValue()));
			} catch (Exception e){
				oplataRodzinyZaJedenDzienBD = new BigDecimal("0");
			}

			// The total is the sum of the three daily rates, after any of them has fallen back to
			// 0.
			hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot((oplataRodzinyZaJedenDzienBD.add(oplataOsobyZaJedenDzienBD.add(oplataGminyZaJedenDzienBD))).doubleValue()));
			//s_l_koszt_miesieczny_stala_kwota - Ustawowa 70 procent - nie mozna nan sztucznie recznie wymusic,
			//mozna tylko ja uwzglednic recznie
			if(oplataOsobyS != null  && oplataOsobyS.length() > 0){
				if("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku)){
					//czy za duza?
					ActionMessages errors;
					double dochodyOsobyZWywiadu = 0;
					double procent = 0;
					if(wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size()>0){
						set = wywiad.getWywiadyOsoby();
						it = set.iterator();
						while(it.hasNext()){
							wo = (WywiadOsoba) it.next();
							setZ = wo.getWywiadyOsobyDochody();
							if(setZ != null && setZ.size() > 0){
								itZ = setZ.iterator();
								while(itZ.hasNext()){
									wod = (WywiadOsobaDochod)itZ.next();
									// Only non-null incomes count, and only when nieBrac is null
									// or 0, and only for the person the benefit is for.
									if(wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0)){
										if(wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())){
											dochodyOsobyZWywiadu+= wod.getKwotaDochodu().doubleValue();
										}
									}
								}
							}
						}
						// The limit check runs only when some income was counted. Fee above 70% of
						// income, for example income 1000 and fee 750 against a limit of 700,
						// stores the rounded limit as a Double in oplataOsoby. It then returns at
						// once, leaving the remaining helpers unfilled.
						if(dochodyOsobyZWywiadu != 0){
							procent = NumberUtils.round(dochodyOsobyZWywiadu*0.7);
							double oplataOsobyD = Double.parseDouble(oplataOsobyS);
							if(oplataOsobyD > procent){
								errors = new ActionMessages();
								errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("zaduzaoplataosoby", new Object[]{new Double(dochodyOsobyZWywiadu)}));
								//Wymusz inna kwote
								oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(),new Double(procent));
								return errors;
							}
						}
					}
				}
			}
			// Month loop: each pass starts at dataTmpD, the calendar moves it forward one month at
			// the bottom, and the update step snaps it to the first day of that month. So a stay
			// from 15 March to 10 May gives rows for 15 Mar, 1 Apr and 1 May.
			for(dataTmpD = dataOdD; (dataTmpD.compareTo(dataDoD)==0 || dataTmpD.compareTo(dataDoD)<0);
					dataTmpD = tmpCalendar.getTime(), dataTmpD = DateUtils.getDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))){
				tmpCalendar.setTime(dataTmpD);
				ho = new HarmonogramObject();
				int roznicaMiesiecy = 0;
				try{
					roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD,dataDoD);
				} catch(Exception e){}
				int iloscDniWOkresie=0;
				int iloscDniWMies=0;
				// A month difference of 1 marks the last period, which ends on dataDoD rather than
				// at month end. If getMonthBetween throws, the value stays 0 and the period runs
				// to the end of the month.
				if(roznicaMiesiecy == 1){// ostatni okres
					iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,dataDoD);
					iloscDniWOkresie++;
					iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
					ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
					ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
				}else{
					iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD, DateUtils.getDate(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD))));
					iloscDniWOkresie++;
					iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
					ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
					ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD)));
				}
				ho.setIloscDniPobytu(String.valueOf(iloscDniWOkresie));
				BigDecimal oplataGminyZaDanyOkresBD, oplataOsobyZaDanyOkresBD, oplataRodzinyZaDanyOkresBD ;
				oplataGminyZaDanyOkresBD = new BigDecimal(0);
				oplataOsobyZaDanyOkresBD = new BigDecimal(0);
				oplataRodzinyZaDanyOkresBD = new BigDecimal(0);
				// oplata za pelny miesiac
					oplataGminyZaDanyOkresBD = new BigDecimal(oplataGminyS);
					oplataOsobyZaDanyOkresBD = new BigDecimal(oplataOsobyS);
					oplataRodzinyZaDanyOkresBD = new BigDecimal(oplataRodzinyS);
					ho.setIloscDniPobytu(String.valueOf(iloscDniWOkresie));
					// These codes count as one benefit per period. All others count one benefit
					// per day of the period.
					if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
						ho.setIloscSwiadczen(1.0d);
					}
					else ho.setIloscSwiadczen((double)iloscDniWOkresie);
					if(oplataGminyS != null && oplataGminyS.length()>0){
						// For POBYT_06, POBYT_07 and POBYT_08, all three amounts in the row are 0.
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setKwota(0.0d);
						}else{
							ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.doubleValue()));
						}
					}
					if(oplataOsobyS != null && oplataOsobyS.length()>0){
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setOdplatnosc(0.0d);
						}else{
							ho.setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.doubleValue()));
						}
					}
					if(oplataRodzinyS != null && oplataRodzinyS.length()>0){
						if("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())){
							ho.setKwota2(0.0d);
						}else{
							ho.setKwota2(NumberUtils.roundHalfUp(oplataRodzinyZaDanyOkresBD.doubleValue()));
						}
					}
				ho.setData(DateUtils.getDataString(dataTmpD));

				harmonogramObjectList.add(ho);
				// This moves the calendar one month forward. The loop's update step reads this
				// date, so it has to stay the last step of the body.
				tmpCalendar.add(Calendar.MONTH,1);
			}
			hh.setPierwszaKolumna(harmonogramObjectList);
		}
		return null;
	}

    /**
    * funkcja okreslaca liste harmonogramow w postaci koscow miesiecznych kolejnych swiadczen pobytowych
    * @param harmonogramHelperList
    * @param oplataGminy
    * @param oplataOsoby
    * @param oplataRodziny
    * @param typWniosku
    * @param wywiad
    */

    private ActionMessages okreslHarmonogramy_sl_koszt_miesieczny(
            List harmonogramHelperList,
            Map oplataGminy, Map oplataOsoby,
            Map oplataRodziny, String typWniosku, Wywiad wywiad) {
        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;
        List harmonogramObjectList = null;
        String oplataGminyS = null;
        String oplataOsobyS = null;
        String oplataRodzinyS = null;

        BigDecimal oplataGminyZaJedenDzienBD = null;
        BigDecimal oplataOsobyZaJedenDzienBD = null;
        BigDecimal oplataRodzinyZaJedenDzienBD = null;

        Swiadczenie swiadczenie = null;
        HarmonogramHelper hh = null;
        Set set = null;
        Iterator it = null;
        WywiadOsoba wo = null;
        Iterator itZ = null;
        WywiadOsobaDochod wod = null;
        Set setZ = null;
        HarmonogramObject ho = null;
        Calendar tmpCalendar = Calendar.getInstance();
        String dateS = null;
        String dzienOdS = null;
        /** harmonogramHelperList zawiera liste
         * helperow czyli arraylist obiektow swiadczenie => nazwa swiadczenia, okres
         */
        for (int i = 0; harmonogramHelperList != null
                && i < harmonogramHelperList.size(); i++) {
            /** podstawienie kolejnego helpera pod obiekt hh */
            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            // The helper's index in the list becomes its benefit id, so ids are 0..n-1 in list
            // order.
            hh.setIdSwiadczenia(new Integer(i));

            /** podstawienie pod zmienna swiadczenie kolejnego obiektu swiadczenia zwiazanego z tym helperem */
            swiadczenie = hh.getSwiadczenie();
            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(
                    swiadczenie.getKodSwiadczenia()).getOpisDoBox());
            /** pobieranie dat od i do; bez daty do - koniec roku daty od */
            dataOdD = swiadczenie.getDataOd();

            dataDoD = swiadczenie.getDataDo();
            // With no end date the stay runs to 31 December of the start year, e.g. a start of
            // 2023-05-10 gives an end of 2023-12-31.
            if (dataDoD == null) {
                String newDataDo = DateUtils.getRokZDaty(dataOdD) + "-12-31";
                dataDoD = DateUtils.getData(newDataDo);
            }
            hh.setPobytOd(DateUtils.getDataString(dataOdD));
            hh.setPobytDo(DateUtils.getDataString(dataDoD));
            /** tworzenie arraylist obiektow HarmonogramObject
             */
            harmonogramObjectList = new ArrayList();
            /** pobieranie kwot z gminy, odplatnosci od osoby i od rodziny; niepoprawne kwoty => "0" */
            oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            // A fee that is missing (null) or does not parse as a number becomes "0". Only the
            // check happens here; the string itself is parsed later by BigDecimal.
            try {
                new Double(oplataGminyS);
            } catch (Exception e) {
                oplataGminyS = "0";
            }
            oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            try {
                new Double(oplataOsobyS);
            } catch (Exception e) {
                oplataOsobyS = "0";
            }
            oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().
                    getIdOsoby().toString());
            try {
                new Double(oplataRodzinyS);
            } catch (Exception e) {
                oplataRodzinyS = "0";
            }
            int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
            // The daily rate for the whole stay uses the length of the start month only, e.g. 310
            // / 31 = 10 for a stay starting in a 31-day month.
            int iloscDniWMiesiacu = DateUtils.getIloscDniWMiesiacu(dataOdD);
            // The day count is inclusive of both ends, so a one-day stay (start equals end) counts
            // as 1.
            iloscDniSwiadczenia++;
            hh.setIloscDniPobytu(iloscDniSwiadczenia + "");
            /** podstawienie pod zmienne typu BigDecimal koszty za jeden dzien z wszystkich swiadczen */
            try {
                oplataGminyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataGminyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataGminyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                // If the division or formatting fails, the daily fee falls back to 0 so the
                // combined daily total can still be formed.
                oplataGminyZaJedenDzienBD = new BigDecimal("0");

            }
            try {
                oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataOsobyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataOsobyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                oplataOsobyZaJedenDzienBD = new BigDecimal("0");

            }
            try {
                oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(
                        oplataRodzinyS).doubleValue() / iloscDniWMiesiacu);
                hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(oplataRodzinyZaJedenDzienBD.doubleValue()));

            } catch (Exception e) {
                oplataRodzinyZaJedenDzienBD = new BigDecimal("0");

            }

            // The combined daily cost is the sum of the municipality, person and family daily
            // fees.
            hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                    (oplataRodzinyZaJedenDzienBD.add
                    (oplataOsobyZaJedenDzienBD.add
                    (oplataGminyZaJedenDzienBD))).doubleValue()));
            // Because empty or invalid fees were replaced by "0", this length check always passes;
            // only the request type decides.
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) || "UM_SDDDM".equals(typWniosku))) {
                double dochodyOsobyZWywiadu = 0d;
                double procent=0d;
                /** sprawdzenie, czy odplatnosc osoby nie jest wieksza niz 70 procent dochodu osoby z wywiadu */
                if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.
                        getWywiadyOsoby().size() > 0) {
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext()) {
                        wo = (WywiadOsoba) it.next();
                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0) {
                            itZ = setZ.iterator();
                            while (itZ.hasNext()) {
                                wod = (WywiadOsobaDochod) itZ.next();
                                // Only incomes of the benefit's own person are summed. Entries
                                // with a null amount or a non-zero "do not take" flag are skipped.
                                if ((wod.getKwotaDochodu() != null) &&
                                        (wod.getNieBrac() == null || wod.
                                        getNieBrac().
                                        intValue() == 0)
                                        &&
                                        wo.getOsoba().getIdOsoby().equals(
                                        swiadczenie.getOsoba().getIdOsoby())) {
                                    dochodyOsobyZWywiadu = dochodyOsobyZWywiadu +
                                            wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }

                    // With zero total income no limit is applied.
                    if (dochodyOsobyZWywiadu != 0d) {
                         procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);
                        double oplataOsobyD=Double.parseDouble(oplataOsobyS);
                        if (  (oplataOsobyD>(procent))) {
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                    new ActionMessage("zaduzaoplataosoby",
                                    new Object[] {new Double(dochodyOsobyZWywiadu)}));
                            // The person's fee is replaced in the caller's map with the capped
                            // amount, e.g. an income of 1000 gives 700.0. The stored value is a
                            // Double, not a String.
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(),new Double(procent));
                            return errors;
                        }
                    }
                }
            }
            /** wygenerowanie arraylist obiektow HarmonogramObject dla kolejnych miesiecy okresu
             */
            for (dataTmpD = dataOdD; dataTmpD.compareTo(dataDoD) == 0 ||
                    dataTmpD.compareTo(dataDoD) < 0; dataTmpD = tmpCalendar.
                    getTime(), dataTmpD = DateUtils.getDate(DateUtils.
                    getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))) {
                // The calendar is reset to the current period start here. The month is then added
                // at the end of the body, and the loop update reads it back.
                tmpCalendar.setTime(dataTmpD);
                ho = new HarmonogramObject();
                int roznicaMiesiecy = 0;
                try {
                    // If the month difference fails it stays 0, so the period is treated as a full
                    // month up to the last day of that month.
                    roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD, dataDoD);
                } catch (Exception e) {
                }
                int iloscDniWOkresie = 0;
                int iloscDniWMies = 0;
                // A difference of 1 marks the last period, which ends at the stay's end date
                // instead of at the month end.
                if (roznicaMiesiecy == 1) {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            dataDoD);
                    iloscDniWOkresie++;

                    iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
                } else {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            DateUtils.getDate(
                            DateUtils.getLastDayOfMonth(DateUtils.
                            getDataString(dataTmpD))));
                    iloscDniWOkresie++;
                    iloscDniWMies = DateUtils.getIloscDniWMiesiacu(dataTmpD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(
                            DateUtils.getDataString(dataTmpD)));

                }
                ho.setIloscDniPobytu(iloscDniWOkresie + "");
                BigDecimal oplataGminyZaDanyOkresBD = new BigDecimal(0);
                BigDecimal oplataOsobyZaDanyOkresBD = new BigDecimal(0);
                BigDecimal oplataRodzinyZaDanyOkresBD = new BigDecimal(0);
                // A fully covered month takes the monthly fee as is. A partial month is prorated
                // by days, e.g. 300 over 10 of 30 days gives 100.
                if (iloscDniWOkresie == iloscDniWMies) {
                    oplataGminyZaDanyOkresBD = new BigDecimal(oplataGminyS);
                    oplataOsobyZaDanyOkresBD = new BigDecimal(oplataOsobyS);
                    oplataRodzinyZaDanyOkresBD = new BigDecimal(oplataRodzinyS);

                } else {
                    oplataGminyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataGminyS).doubleValue() / iloscDniWMies);
                    oplataGminyZaDanyOkresBD = oplataGminyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                    oplataOsobyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataOsobyS).doubleValue() / iloscDniWMies);
                    oplataOsobyZaDanyOkresBD = oplataOsobyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                    oplataRodzinyZaJedenDzienBD = new BigDecimal(new Double(
                            oplataRodzinyS).doubleValue() / iloscDniWMies);
                    oplataRodzinyZaDanyOkresBD = oplataRodzinyZaJedenDzienBD.
                            multiply(new BigDecimal(iloscDniWOkresie));
                }
                ho.setIloscDniPobytu(iloscDniWOkresie + "");
                if (
                        "DPS_01".equals(swiadczenie.getKodSwiadczenia()) ||
                        "DPS_10".equals(swiadczenie.getKodSwiadczenia()) ||
                        "DPS_02".equals(swiadczenie.getKodSwiadczenia()) ||
                        "POBYT_10".equals(swiadczenie.getKodSwiadczenia())
                        ) {
                    // These codes count as one benefit per period. All other codes count one per
                    // day.
                    ho.setIloscSwiadczen(1.0);
                } else {
                    ho.setIloscSwiadczen(iloscDniWOkresie);
                }
                if (oplataGminyS != null && oplataGminyS.length() > 0) {
                    // For POBYT_06, POBYT_07 and POBYT_08 the period amounts are forced to 0. Days
                    // and counts are still recorded.
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setKwota(0d);
                    }
                    else
                    {
                        // Rounding half up happens only here, per period, so the period amounts
                        // may not add up to the rounded daily rate times the days.
                        ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.
                                doubleValue()));
                    }
                }
                if (oplataOsobyS != null && oplataOsobyS.length() > 0) {
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setOdplatnosc(0d);
                    }
                    else
                    {
                        ho.
                            setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.
                                                                  doubleValue()));
                    }
                }
                if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
                    if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia()) )
                    {
                        ho.setKwota2(0d);
                    }
                    else
                    {
                        ho.setKwota2(NumberUtils.roundHalfUp(
                            oplataRodzinyZaDanyOkresBD.
                            doubleValue()));
                    }
                }

                ho.setData(DateUtils.getDataString(dataTmpD));
                harmonogramObjectList.add(ho);
                tmpCalendar.add(java.util.Calendar.MONTH, 1);
            }
             hh.setPierwszaKolumna(harmonogramObjectList);
        }
        return null;
    }

    /**
     * Wylicza koszty dzienne i okresowe pobytu dla kazdego swiadczenia i wypelnia wiersze harmonogramu.
     * Zwraca bledy, gdy odplatnosc osoby przekracza 70% jej dochodu z wywiadu, w przeciwnym razie null.
     */
    private ActionMessages okreslHarmonogramy_sl_koszt_laczny(List harmonogramHelperList,
            Map oplataGminy,
            Map oplataOsoby,
            Map oplataRodziny,
            String typWniosku,
            Wywiad wywiad) {

        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;
        List harmonogramObjectList = null;
        String oplataGminyS = null;
        String oplataOsobyS = null;
        String oplataRodzinyS = null;
        BigDecimal oplataGminyZaJedenDzienBD = null;
        BigDecimal oplataOsobyZaJedenDzienBD = null;
        BigDecimal oplataRodzinyZaJedenDzienBD = null;
        Swiadczenie swiadczenie = null;
        HarmonogramHelper hh = null;

        Set set = null;
        Iterator it = null;
        WywiadOsoba wo = null;

        Iterator itZ = null;
        WywiadOsobaDochod wod = null;
        Set setZ = null;

        HarmonogramObject ho = null;
        Calendar tmpCalendar = Calendar.getInstance();

        String dateS = null;
        String dzienOdS = null;

        for (int i = 0; harmonogramHelperList != null && i < harmonogramHelperList.size(); i++) {

            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            hh.setIdSwiadczenia(new Integer(i));
            swiadczenie = hh.getSwiadczenie();

            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());

            dataOdD = swiadczenie.getDataOd();
            dataDoD = swiadczenie.getDataDo();

            // A benefit with no end date is treated as running to 31 December of its start year,
            // so an open stay starting 2 March yields a schedule up to year end.
            if (dataDoD == null) {
                String newDataDo = DateUtils.getRokZDaty(dataOdD) + "-12-31";
                dataDoD = DateUtils.getData(newDataDo);
            }

            hh.setPobytOd(DateUtils.getDataString(dataOdD));
            hh.setPobytDo(DateUtils.getDataString(dataDoD));

            harmonogramObjectList = new ArrayList();

            oplataGminyS = (String) oplataGminy.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataOsobyS = (String) oplataOsoby.get(swiadczenie.getOsoba().getIdOsoby().toString());
            oplataRodzinyS = (String) oplataRodziny.get(swiadczenie.getOsoba().getIdOsoby().toString());

            // The day count is inclusive of both ends, so a stay from the 1st to the 31st of
            // January gives 30 + 1 = 31 days.
            int iloscDniSwiadczenia = DateUtils.getDaysBetween(dataOdD, dataDoD);
            iloscDniSwiadczenia++;
            hh.setIloscDniPobytu("" + iloscDniSwiadczenia);

            // Any failure in parsing or dividing, including a missing fee for this person, sets
            // the daily rate to zero, so that party contributes nothing to the periods below.
            try {
                // Daily rate is the whole fee divided by the inclusive day count, for example 3100
                // over 31 days gives 100 per day; the division is in double, so the BigDecimal
                // carries double rounding noise.
                oplataGminyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataGminyS).doubleValue() / iloscDniSwiadczenia);

                hh.setKosztGminyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataGminyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataGminyZaJedenDzienBD = new BigDecimal("0");
            }

            try {
                oplataOsobyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataOsobyS).doubleValue() / iloscDniSwiadczenia);
                hh.setKosztOsobyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataOsobyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataOsobyZaJedenDzienBD = new BigDecimal("0");
            }

            try {
                oplataRodzinyZaJedenDzienBD =
                        new BigDecimal(new Double(oplataRodzinyS).doubleValue() / iloscDniSwiadczenia);
                hh.setKosztRodzinyPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                        oplataRodzinyZaJedenDzienBD.doubleValue()));
            } catch (Exception e) {
                oplataRodzinyZaJedenDzienBD = new BigDecimal("0");
            }

            hh.setLacznyKosztPobytJedenDzien(NumberUtils.getProperPolishDoubleDot(
                    oplataRodzinyZaJedenDzienBD.add(
                            oplataOsobyZaJedenDzienBD.add(oplataGminyZaJedenDzienBD)).doubleValue()));

            // The 70% income check runs only for UM_UD and UM_SDDDM requests and only when a
            // personal fee was given.
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("UM_UD".equals(typWniosku) ||
                    "UM_SDDDM".equals(typWniosku))) {
                double dochodyOsobyZWywiadu = 0, procent = 0;
                if (wywiad != null && wywiad.getWywiadyOsoby() != null &&
                        wywiad.getWywiadyOsoby().size() > 0) {

                    // poszukaj w wywiadzie dochodow osoby dla ktorej jest robiona decyzja
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext()) {
                        wo = (WywiadOsoba) it.next();

                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0) {
                            itZ = setZ.iterator();

                            while (itZ.hasNext()) {
                                wod = (WywiadOsobaDochod) itZ.next();
                                // Only incomes with an amount, not flagged by nieBrac, and
                                // belonging to the person the benefit is for are summed.
                                if (wod.getKwotaDochodu() != null &&
                                        (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0) &&
                                        wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby())) {
                                    dochodyOsobyZWywiadu = dochodyOsobyZWywiadu + wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }

                    // When no counted income is found, the cap is skipped and any personal fee is
                    // accepted.
                    if (dochodyOsobyZWywiadu != 0) {

                        // Cap is 70% of summed income, for example income 2000 gives a cap of
                        // 1400.
                        procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7);

                        double oplataOsobyD = Double.parseDouble(oplataOsobyS);

                        if (oplataOsobyD > procent) {
                            // Returns on the first benefit over the cap, so later benefits in the
                            // list get no schedule rows in this call.
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                    new ActionMessage("zaduzaoplataosoby", new Object[]{new Double(dochodyOsobyZWywiadu)
                                    }));

                            // ustaw wartosc odplatnosci osoby na 70%
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));

                            return errors;
                        }
                    }

                }

            }

            // Walks the stay month by month: the first pass starts at the real start date, every
            // later pass starts on the first day of the following month, and the loop runs while
            // the start is on or before the end date.
            for (dataTmpD = dataOdD; dataTmpD.compareTo(dataDoD) == 0 ||
                    dataTmpD.compareTo(dataDoD) < 0; tmpCalendar.add(Calendar.MONTH, 1),
                    dataTmpD = tmpCalendar.getTime(),
                    dataTmpD = DateUtils.getDate(DateUtils.getFirstDayOfMonth(DateUtils.getDataString(dataTmpD)))) {

                tmpCalendar.setTime(dataTmpD);
                ho = new HarmonogramObject();

                // If the month difference cannot be computed it stays 0 and the period is treated
                // as a full month to its last day.
                int roznicaMiesiecy = 0;
                try {
                    roznicaMiesiecy = DateUtils.getMonthBetween(dataTmpD, dataDoD);
                } catch (Exception e) {
                }

                // jezeli to jest ostatni miesiac albo jednoczesnie pierwszy czyli jest tylko jeden miesiac w sumie
                int iloscDniWOkresie = 0;
                // A difference of 1 means the end date falls in this month, so the period is cut
                // at the end date rather than the month's last day.
                if (roznicaMiesiecy == 1) {
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD, dataDoD);
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getDataString(dataDoD));
                } else {
                    // wszystkie inne przypadki czyli kiedy jest wiecej niz jeden miesiac
                    iloscDniWOkresie = DateUtils.getDaysBetween(dataTmpD,
                            DateUtils.getDate(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD))));
                    ho.setOkresPobytuDataOd(DateUtils.getDataString(dataTmpD));
                    ho.setOkresPobytuDataDo(DateUtils.getLastDayOfMonth(DateUtils.getDataString(dataTmpD)));
                }

                // Inclusive count again: 1 to 31 March is 30 + 1 = 31 days.
                iloscDniWOkresie++;
                ho.setIloscDniPobytu("" + iloscDniWOkresie);

                // Period amount is daily rate times days in the period, for example 100 per day
                // over 31 days gives 3100; rounding happens only when the amount is stored.
                BigDecimal oplataGminyZaDanyOkresBD =
                        oplataGminyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));
                BigDecimal oplataOsobyZaDanyOkresBD =
                        oplataOsobyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));
                BigDecimal oplataRodzinyZaDanyOkresBD =
                        oplataRodzinyZaJedenDzienBD.multiply(new BigDecimal(iloscDniWOkresie));

                ho.setIloscDniPobytu("" + iloscDniWOkresie);

                // DPS_01, DPS_10, DPS_02 and POBYT_10 count as one benefit per period; every other
                // code counts one per day.
                if (!"DPS_01".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"DPS_10".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"DPS_02".equals(swiadczenie.getKodSwiadczenia()) &&
                        !"POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                    ho.setIloscSwiadczen(iloscDniWOkresie);
                } else {
                    ho.setIloscSwiadczen(1.0);
                }

                // Amounts are stored only for parties whose fee string was given, and POBYT_06,
                // POBYT_07 and POBYT_08 always store zero.
                if (oplataGminyS != null && oplataGminyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setKwota(NumberUtils.roundHalfUp(oplataGminyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setKwota(0.0);
                    }
                }

                if (oplataOsobyS != null && oplataOsobyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setOdplatnosc(NumberUtils.roundHalfUp(oplataOsobyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setOdplatnosc(0.0);
                    }
                }

                if (oplataRodzinyS != null && oplataRodzinyS.length() > 0) {
                    if (!"POBYT_07".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_08".equals(swiadczenie.getKodSwiadczenia()) &&
                            !"POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setKwota2(NumberUtils.roundHalfUp(oplataRodzinyZaDanyOkresBD.doubleValue()));
                    } else {
                        ho.setKwota2(0.0);
                    }
                }

                ho.setData(DateUtils.getDataString(dataTmpD));

                harmonogramObjectList.add(ho);
            }

            hh.setPierwszaKolumna(harmonogramObjectList);


        }
        return null;
    }

    public ActionForward savePobytPOW(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();

        PobytyForm pobytyForm = (PobytyForm) form;

        // typ wniosku
        String typWniosku = pobytyForm.getTypWniosku();
        
        Map oplataGminy =  pobytyForm.getOplataGminy();
        Map oplataOsoby = pobytyForm.getOplataOsoby();
        Map oplataRodziny = pobytyForm.getOplataRodziny();
        Map dataOd = pobytyForm.getDataOd();
        Map dataDo = pobytyForm.getDataDo();
        Map dataSkierowania = pobytyForm.getDataSkierowania();
        Map dataUmieszczenia = pobytyForm.getDataUmieszczenia();

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        if (podpowiedzForm == null)
        {
            throw new Exception("podpowiedzForm == null");
        }

        // Wniosek
        podpowiedzForm.getWniosek();
        boolean isDecyzjaOdmowna = false;
        String typDecyzji = pobytyForm.getTypDecyzji();
        if(typDecyzji != null && typDecyzji.trim().equals("02"))
        {
            isDecyzjaOdmowna = true;
        }

        // jezeli decyzja nie jest pierwsza to znaczy to tez ze istnieje juz jej
        // id pierwotne
        String idDecyzjiPierwotnej = pobytyForm.getIdDecyzjiPierwotnej();
        if (idDecyzjiPierwotnej != null && idDecyzjiPierwotnej.length() > 0)
        {
            Decyzja decyzjaTmp = decyzjaService.findById(Integer.valueOf(idDecyzjiPierwotnej));

            Set swiadczenia = decyzjaTmp.getSwiadczeniaByIdDecyzji();
            Iterator itSwiadczenia = swiadczenia.iterator();
            Iterator itHarmonogramy = null;

            Set harmonogramy = null;

            Swiadczenie swiadczenieTmp = null;
            Harmonogram harmonogramTmp = null;



            // zmiana statusow harmonogramow na 3
            while (itSwiadczenia.hasNext())
            {
                swiadczenieTmp = (Swiadczenie) itSwiadczenia.next();
                harmonogramy = swiadczenieTmp.getHarmonogramy();
                itHarmonogramy = harmonogramy.iterator();
                while (itHarmonogramy.hasNext())
                {
                    harmonogramTmp = (Harmonogram) itHarmonogramy.next();
                    // jezeli status harmonogramu to 2 (harmonogram przekazany do wyplaty) aby - nie zmieniac jego statusu
                    if(!"2".equals(harmonogramTmp.getStatus()))
                    {
                        harmonogramTmp.setStatus("3");
                        harmonogramService.save(harmonogramTmp);
                    }
                }
            }
        }

        // Wywiad
        Wywiad wywiad = null;
        if (podpowiedzForm.getWywiad().getIdWywiadu() != null) wywiad = wywiadService.findById(podpowiedzForm.getWywiad().getIdWywiadu());
        Set keySet = null;
        Iterator it = null;
        Set setZ = null;

        // Swiadczenia
        List swiadczenia = new ArrayList();
        List harmonogramHelperList = new ArrayList();
        HarmonogramHelper hh = null;
        Osoba osoba = null;
        PodmiotGosp placowka;
        Osoba osodplatnosc;
        Swiadczenie swiadczenie = null;
        Swiadczenie swiadczenie2 = null;

        double oplataOsobyD;

        keySet = oplataGminy.keySet();
        it = keySet.iterator();
        String key = null;
        String value = null;

        //wywiady osob
        Set set = null;
        WywiadOsoba wo = null;
        Iterator itZ = null;
        WywiadOsobaDochod wod = null;

        boolean czyHarmonogramyGminie = pobytyForm.isGenerujGminaPowiat();

        while (it.hasNext() && (!isDecyzjaOdmowna))
        {
            key = (String) it.next();
            value = (String) oplataOsoby.get(key);
            if (value != null && value.length() > 0)
            {
                osoba = klientService.findById(Integer.valueOf(key));
                if (osoba == null)
                {
                    throw new Exception("osoba == null");
                }
                swiadczenie = new Swiadczenie();
                swiadczenie.setOsoba(osoba);
                // data od
                value = (String) dataOd.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataOd(DateUtils.getDate(value));
                }
                // data do
                value = (String) dataDo.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataDo(DateUtils.getDate(value));
                }
                // data Umieszczenia
                value = (String) dataUmieszczenia.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataUmieszczenia(DateUtils.getDate(value));
                }
                // data Skierowania
                value = (String) dataSkierowania.get(key);
                if (value != null && value.length() > 0)
                {
                    swiadczenie.setDataSkierowania(DateUtils.getDate(value));
                }

                if ("z04".equals(typWniosku))
                {
                    // id placowki, w ktorej zostanie umieszczone dziecko
                    String strIdUmieszcenia = pobytyForm.getGdzieUmieszczony();

                    placowka = null;
                    try
                    {
                        Integer iIdUmieszczenia = new Integer(
                            strIdUmieszcenia);
                        placowka = podmiotGospService.findById(iIdUmieszczenia);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }

                    osodplatnosc = null;

                    //tu ustawiam drugie swiadczenie z placowki
                    swiadczenie2 = new Swiadczenie();
                    //ustawiam kod swiadczenia
                    if (pobytyForm.isCzyDomDlaMatek())
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_02");
                    }
                    else
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_01");
                    }

                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

                    try
                    {
                        Integer idDziecka = new Integer(key);
                        Osoba dziecko = klientService.findById(idDziecka);
                        swiadczenie2.setOsoba(dziecko);
                    }
                    catch (Exception e)
                    {
                        log.debug(new StringBuilder("Brak id dziecka lub string ma bledny format").append(e.getMessage()).toString(), e);
                    }

                    swiadczenia.add(swiadczenie2);

                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadczenie2);

                    harmonogramHelperList.add(hh);
                }
                else if ("z05".equals(typWniosku))
                {
                    // id placowki, w ktorej zostanie umieszczone dziecko
                    String strIdUmieszcenia = pobytyForm.getGdzieUmieszczony();

                    placowka = null;
                    try
                    {
                        Integer iIdUmieszczenia = new Integer(
                            strIdUmieszcenia);
                        placowka = podmiotGospService.findById(iIdUmieszczenia);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }

                    osodplatnosc = null;

                    //tu ustawiam drugie swiadczenie z placowki
                    swiadczenie2 = new Swiadczenie();
                    //ustawiam kod swiadczenia

                    if (pobytyForm.isCzyDomDlaMatek())
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_02");
                    }
                    else
                    {
                        swiadczenie2.setKodSwiadczenia("SKIER_PLAC_01");
                    }

                    swiadczenie2.setDataOd(swiadczenie.getDataOd());
                    swiadczenie2.setDataDo(swiadczenie.getDataDo());
                    swiadczenie2.setDataUmieszczenia(swiadczenie.getDataUmieszczenia());
                    swiadczenie2.setDataSkierowania(swiadczenie.getDataSkierowania());

                    try
                    {
                        Integer idDziecka = new Integer(key);
                        Osoba dziecko = klientService.findById(idDziecka);
                        swiadczenie2.setOsoba(dziecko);
                    }
                    catch (Exception e)
                    {
                        log.debug(new StringBuilder("Brak id dziecka lub string ma bledny format").append(e.getMessage()).toString(), e);
                    }

                    swiadczenia.add(swiadczenie2);

                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadczenie2);

                    harmonogramHelperList.add(hh);
                }
                else
                {
                    throw new Exception("nieprawidlowy kod swiadczenia");
                }
            }
        } // while

        // drugi etap
        // teraz generuje harmonogramy
        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;

        List harmonogramObjectList = null;

        String oplataGminyS = null;
        String oplataOsobyS = null;
        String oplataRodzinyS = null;

        HarmonogramObject ho = null;

        int miesiacOd = 0;
        int rokOd = 0;
        int dzienOd = 0;

        Calendar tmpCalendar = Calendar.getInstance();

        String dateS = null;
        String dzienOdS = null;

        for (int i = 0; i < harmonogramHelperList.size(); i++)
        {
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

            // oplata osoby nie moze przekroczyc 70 procent jej dochodu z wywiadu
            if (oplataOsobyS != null && oplataOsobyS.length() > 0 && ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia())))
            {
                double dochodyOsobyZWywiadu = 0;
                double procent = 0;
                //sprawdzenie procentu
                //pobieram dochod osoby
                if (wywiad != null && wywiad.getWywiadyOsoby() != null && wywiad.getWywiadyOsoby().size() > 0)
                {
                    set = wywiad.getWywiadyOsoby();
                    it = set.iterator();
                    while (it.hasNext())
                    {
                        wo = (WywiadOsoba) it.next();
                        setZ = wo.getWywiadyOsobyDochody();
                        if (setZ != null && setZ.size() > 0)
                        {
                            itZ = setZ.iterator();
                            while (itZ.hasNext())
                            {
                                wod = (WywiadOsobaDochod) itZ.next();
                                if (wod.getKwotaDochodu() != null && (wod.getNieBrac() == null || wod.getNieBrac().intValue() == 0) && wo.getOsoba().getIdOsoby().equals(swiadczenie.getOsoba().getIdOsoby()))
                                {
                                    dochodyOsobyZWywiadu += wod.getKwotaDochodu().doubleValue();
                                }
                            }
                        }
                    }
                    if (dochodyOsobyZWywiadu != 0)
                    {
                        procent = NumberUtils.round(dochodyOsobyZWywiadu * 0.7); //70 procent
                        oplataOsobyD = Double.parseDouble(oplataOsobyS);
                        if (oplataOsobyD > procent)
                        {
                            ActionMessages errors = new ActionMessages();
                            errors.add(ActionMessages.GLOBAL_MESSAGE,
                                new ActionMessage("zaduzaoplataosoby",
                                    new Object[]{new Double(dochodyOsobyZWywiadu)}));
                            oplataOsoby.put(swiadczenie.getOsoba().getIdOsoby().toString(), new Double(procent));
                            saveErrors(request, errors);
                            return mapping.getInputForward();
                        }
                    }
                }
            }

            if (dataDoD != null)
            {
                // generuje pomiedzy od / do !!
                dataTmpD = dataOdD;
                while (dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0)
                {
                    tmpCalendar.setTime(dataTmpD);

                    ho = new HarmonogramObject();

                    if (!"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) && !"SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                    {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(dataTmpD));
                    }
                    else
                    {
                        ho.setIloscSwiadczen(1d);
                    }

                    if (oplataGminyS != null && oplataGminyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota(Double.parseDouble(oplataGminyS));
                        }
                        else
                        {
                            ho.setKwota(0);
                        }
                    }

                    if (oplataOsobyS != null && oplataOsobyS.length() > 0)
                    {
                        if ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
                        }
                        else
                        {
                            ho.setOdplatnosc(0);
                        }
                    }

                    if (oplataRodzinyS != null && oplataRodzinyS.length() > 0)
                    {
                        if ("SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota2(Double.parseDouble(oplataRodzinyS));
                        }
                        else
                        {
                            ho.setKwota2(0);
                        }
                    }
                    ho.setData(DateUtils.getDataString(dataTmpD));

                    harmonogramObjectList.add(ho);

                    tmpCalendar.add(Calendar.MONTH, 1);
                    dataTmpD = tmpCalendar.getTime();
                }
            }
            else
            {
                // generuje od date -- do konca roku

                miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
                rokOd = DateUtils.getRokZDaty(dataOdD);
                dzienOd = DateUtils.getDzienZDaty(dataOdD);
                if (dzienOd < 10) dzienOdS = new StringBuilder("0").append(dzienOd).toString();
                else dzienOdS = String.valueOf(dzienOd);
                for (int j = miesiacOd; j <= 12; j++)
                {
                    ho = new HarmonogramObject();

                    ho.setMiesiacTekst(Miesiace.miesiace.get(String.valueOf(j)));
                    ho.setMiesiacNumer(String.valueOf(j));
                    ho.setRok(String.valueOf(rokOd));

                    if (j == miesiacOd)
                    {
                        if (j < 10) dateS = new StringBuilder(String.valueOf(rokOd)).append("-0").append(j).append("-").append(dzienOdS).toString();
                        else dateS = new StringBuilder(String.valueOf(rokOd)).append("-").append(j).append("-").append(dzienOdS).toString();
                    }
                    else
                    {
                        if (j < 10) dateS = new StringBuilder(String.valueOf(rokOd)).append("-0").append(j).append("-01").toString();
                        else dateS = new StringBuilder(String.valueOf(rokOd)).append("-").append(j).append("-01").toString();
                    }

                    ho.setData(dateS);
                    if (!"SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia()) && !"SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                    {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getDate(dateS)));
                    }
                    else
                    {
                        ho.setIloscSwiadczen(1d);
                    }

                    if (oplataGminyS != null && oplataGminyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota(Double.parseDouble(oplataGminyS));
                        }
                        else
                        {
                            ho.setKwota(0);
                        }
                    }

                    if (oplataOsobyS != null && oplataOsobyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setOdplatnosc(Double.parseDouble(oplataOsobyS));
                        }
                        else
                        {
                            ho.setOdplatnosc(0);
                        }
                    }

                    if (oplataRodzinyS != null && oplataRodzinyS.length() > 0)
                    {
                        if ((czyHarmonogramyGminie && "SKIER_PLAC_01".equals(swiadczenie.getKodSwiadczenia())) || "SKIER_PLAC_02".equals(swiadczenie.getKodSwiadczenia()))
                        {
                            ho.setKwota2(Double.parseDouble(oplataRodzinyS));
                        }
                        else
                        {
                            ho.setKwota2(0);
                        }
                    }
                    harmonogramObjectList.add(ho);

                }
            }

            hh.setPierwszaKolumna(harmonogramObjectList);
        }
        session.setAttribute("harmonogramList", harmonogramHelperList);
        // jezeli decyzja nie jest odmowna to harmonogram
        if (!isDecyzjaOdmowna)
        {
            return new ActionForward(".pobytyHarmonogram");
        }
        // w przeciwnym razie
        return saveHarmonogram(mapping, form, request, response);
    } // savePobytPOW

    public ActionForward prepareHarmonogram(ActionMapping mapping,
                                            ActionForm form,
                                            HttpServletRequest request,
                                            HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();

        Osoba klient = klientService.findById((Integer) session.getAttribute("ID_KLIENTA_SESJA"));
        DaneUzytkownika daneUzytkownika = (DaneUzytkownika) session.getAttribute("DANE_OPS");
        Rodzina rodzina = rodzinaService.findByKlient(klient);

        // A client without a family cannot have a schedule built, so the request fails here before
        // any session attribute is written.
        if (rodzina == null) {
            throw new Exception("rodzina == null");
        }

        List czlonkowie = klientRodzinaService.findTylkoCzlonkowie(rodzina);
        List odbiorcy = klientRodzinaService.findTylkoOdbiorcyBezArchiwum(rodzina);
        List wnioskodawcy = klientRodzinaService.findTylkoWnioskodawcyBezArchiwum(rodzina);
        List opiekunowie = klientRodzinaService.findTylkoOpiekunowieBezArchiwum(rodzina);
        List podmiotyGosp = podmiotGospService.findAll();

        session.setAttribute("czlonkowieHarmonogram", czlonkowie);
        session.setAttribute("odbiorcyHarmonogram", odbiorcy);
        session.setAttribute("wnioskodawcyHarmonogram", wnioskodawcy);
        session.setAttribute("opiekunowieHarmonogram", opiekunowie);
        session.setAttribute("podmioty", podmiotyGosp);

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        Decyzja decyzja = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        List listaSwiadczen = (List) session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        Osoba osobaDecyzji = (Osoba) session.getAttribute("OSOBA_DECYZJI");

        List harmonogramHelperList = new ArrayList();

        HarmonogramHelper hh = null;
        // Null entries are skipped, so helper indexes can differ from positions in the session
        // list.
        if (listaSwiadczen != null) {
            for (int i = 0; i < listaSwiadczen.size(); i++) {
                Swiadczenie swiadNowe = (Swiadczenie) listaSwiadczen.get(i);
                if (swiadNowe != null) {
                    hh = new HarmonogramHelper();
                    hh.setSwiadczenie(swiadNowe);
                    harmonogramHelperList.add(hh);
                }
            }
        }

        Date dataOdD = null;
        Date dataDoD = null;
        Date dataTmpD = null;
        List harmonogramObjectList = null;
        BigDecimal oplataGminy = null;
        BigDecimal oplataOsoby = null;
        BigDecimal oplataRodziny = null;
        HarmonogramObject ho = null;
        Calendar tmpCalendar = Calendar.getInstance();
        String dateS = null;
        String dzienOdS = null;
        Swiadczenie swiadczenie = null;

        // ustawiamy harmonogram
        for (int i = 0; i < harmonogramHelperList.size(); i++) {
            hh = (HarmonogramHelper) harmonogramHelperList.get(i);
            // The index in the list serves as the benefit id of the row, so ids are 0-based and
            // follow the order of the session list.
            hh.setIdSwiadczenia(new Integer(i));
            swiadczenie = hh.getSwiadczenie();
            dataOdD = swiadczenie.getDataOd();
            dataDoD = swiadczenie.getDataDo();
            // Throws if the benefit code has no match in ZasilkiUtils, because the lookup result
            // is used directly.
            hh.setNazwaSwiadczenia(ZasilkiUtils.getZasilekByKod(swiadczenie.getKodSwiadczenia()).getOpisDoBox());
            harmonogramObjectList = new ArrayList();
            oplataGminy = swiadczenie.getOdplatnoscGminy();
            oplataOsoby = swiadczenie.getOdplatnoscKlienta();
            oplataRodziny = swiadczenie.getOdplatnoscRodziny();

            // With an end date, one row is emitted per month from the start date up to and
            // including the end date; the day of month of the start date is kept on each step,
            // e.g. 2020-01-15 to 2020-03-15 gives three rows, while an end of 2020-03-14 gives
            // two.
            if (dataDoD != null) {
                // ustawiamy data rozpoczecia rysowania harmonogramu
                for (dataTmpD = dataOdD; (dataTmpD.compareTo(dataDoD) == 0 || dataTmpD.compareTo(dataDoD) < 0);
                     dataTmpD = tmpCalendar.getTime()) {
                    tmpCalendar.setTime(dataTmpD);
                    ho = new HarmonogramObject();
                    // These codes count one unit per month; every other code counts the number of
                    // days in the month of the row's date.
                    if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setIloscSwiadczen((double) 1);
                    } else {
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(dataTmpD));
                    }
                    if (oplataGminy != null) {
                        // For these codes the amounts are shown as zero even when a fee is set; a
                        // null fee leaves the field unset instead of zero.
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota(0D);
                        } else {
                            ho.setKwota(oplataGminy.doubleValue());
                        }
                    }
                    if (oplataOsoby != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setOdplatnosc(0D);
                        } else {
                            ho.setOdplatnosc(oplataOsoby.doubleValue());
                        }
                    }
                    if (oplataRodziny != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota2(0D);
                        } else {
                            ho.setKwota2(oplataRodziny.doubleValue());
                        }
                    }
                    ho.setData(DateUtils.getDataString(dataTmpD));
                    harmonogramObjectList.add(ho);
                    // This advance is what moves the loop forward; removing it or moving it before
                    // setTime makes the loop never end.
                    tmpCalendar.add(Calendar.MONTH, 1);
                }
            } else {
                // bez daty do harmonogram obejmuje miesiace do konca roku daty od
                int miesiacOd = DateUtils.getMiesiacZDaty(dataOdD);
                int rokOd = DateUtils.getRokZDaty(dataOdD);
                int dzienOd = DateUtils.getDzienZDaty(dataOdD);

                // The day is padded to two digits so the built string has the yyyy-MM-dd shape,
                // e.g. day 5 gives "05".
                if (dzienOd < 10) {
                    dzienOdS = "0" + dzienOd;
                } else {
                    dzienOdS = dzienOd + "";
                }

                for (int j = miesiacOd; j <= 12; j++) {
                    ho = new HarmonogramObject();
                    ho.setMiesiacTekst(Miesiace.miesiace.get(j + ""));
                    ho.setMiesiacNumer(j + "");
                    ho.setRok(rokOd + "");
                    // Only the first month keeps the start day; later months begin on the 1st,
                    // e.g. a start of 2020-11-20 gives 2020-11-20 then 2020-12-01.
                    if (j == miesiacOd) {
                        // pierwszy miesiac zaczyna sie od dnia daty od
                        if (j < 10) {
                            dateS = rokOd + "-0" + j + "-" + dzienOdS;
                        } else {
                            dateS = rokOd + "-" + j + "-" + dzienOdS;
                        }
                    } else {
                        if (j < 10) {
                            dateS = rokOd + "-0" + j + "-01";
                        } else {
                            dateS = rokOd + "-" + j + "-01";
                        }
                    }

                    ho.setData(dateS);

                    if ("DPS_01".equals(swiadczenie.getKodSwiadczenia()) || "DPS_10".equals(swiadczenie.getKodSwiadczenia()) || "DPS_02".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_10".equals(swiadczenie.getKodSwiadczenia())) {
                        ho.setIloscSwiadczen((double) 1);
                    } else {
                        // The day count is taken from the parsed row date, so the string built
                        // above must stay parseable by DateUtils.getDate.
                        ho.setIloscSwiadczen(DateUtils.getNumberOfDaysInMonth(DateUtils.getDate(dateS)));
                    }

                    if (oplataGminy != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota(0D);
                        } else {
                            ho.setKwota(oplataGminy.doubleValue());
                        }
                    }

                    if (oplataOsoby != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setOdplatnosc(0D);
                        } else {
                            ho.setOdplatnosc(oplataOsoby.doubleValue());
                        }
                    }

                    if (oplataRodziny != null) {
                        if ("POBYT_07".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_08".equals(swiadczenie.getKodSwiadczenia()) || "POBYT_06".equals(swiadczenie.getKodSwiadczenia())) {
                            ho.setKwota2(0D);
                        } else {
                            ho.setKwota2(oplataRodziny.doubleValue());
                        }
                    }

                    harmonogramObjectList.add(ho);
                }

            }
            hh.setPierwszaKolumna(harmonogramObjectList);
        }
        // The decision must be in the session under this key; if it is missing this line throws
        // after the schedule has already been built.
        session.setAttribute("rodzajDecyzjiDPS",  decyzja.getTypDecyzjiDps() + "");
        // Only the schedule list is stored at the end, after every helper has its rows, so the
        // view never sees a partly filled list.
        session.setAttribute("tworzHarmonogramy", "true");
        session.setAttribute("harmonogramList", harmonogramHelperList);

        return new ActionForward(".pobytyHarmonogram");
      }

    public ActionForward saveHarmonogramPoZmianieDecyzjiDps(
            ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
        Decyzja nowaDecyzja = null;
        Decyzja decyzjaZmienianaWstrzymywana = null;
        Wniosek wniosek = null;
        Wywiad wywiad = null;
        Integer idPodmiotu = null;
        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");
        
        // The decision is taken out of the session before processing, so a repeated submit does
        // not find it again. If it is missing, nowaDecyzja stays null and the method fails later,
        // at setWywiad.
        Decyzja decyzjaDoHarmonogramu = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        if (decyzjaDoHarmonogramu != null) {
            session.removeAttribute("DECYZJA_DO_HARMONOGRAMU");
            nowaDecyzja = decyzjaDoHarmonogramu;
            decyzjaZmienianaWstrzymywana = null;
            
            // For a changing decision, the changed decision is preferred and the stopped one is
            // the fallback. A stopping decision uses only the stopped one. Any other type leaves
            // decyzjaZmienianaWstrzymywana null.
            if(decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY)){
                nowaDecyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY);
                decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdZmienianej();
                if(decyzjaZmienianaWstrzymywana == null){
                    decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
                }
            }
            if(decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)){
                nowaDecyzja.setKodRodzaju(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY);
                decyzjaZmienianaWstrzymywana = decyzjaDoHarmonogramu.getDecyzjaByIdWstrzymywanej();
            }
            
            // The facility id comes from the earlier decision itself. If that decision has none,
            // it comes from the first schedule row of its benefits that has a business entity with
            // a non-null id; break l1 ends both loops at that point. When there is no earlier
            // decision, refresh or getSwiadczeniaByIdDecyzji fails, and the empty catch leaves
            // idPodmiotu null.
            if(decyzjaZmienianaWstrzymywana != null && decyzjaZmienianaWstrzymywana.getIdPodmiotuDps() != null){
                idPodmiotu = decyzjaZmienianaWstrzymywana.getIdPodmiotuDps();
            }else{
                // podmiot bierzemy z pierwszego harmonogramu swiadczen decyzji, ktory go ma
                try{
                    decyzjaService.refresh(decyzjaZmienianaWstrzymywana);
                    Set<Swiadczenie> setSwiadczenia = decyzjaZmienianaWstrzymywana.getSwiadczeniaByIdDecyzji();
                    if(setSwiadczenia != null){
                        l1:for(Swiadczenie swiadczenie : setSwiadczenia){
                            List<Harmonogram> listHarmonogramy = harmonogramService.findByIdSwiadczenia(swiadczenie.getIdSwiadczenia());
                            if(listHarmonogramy != null && listHarmonogramy.size()>0){
                                for(Harmonogram h : listHarmonogramy){
                                    PodmiotGosp pg = h.getPodmiotGospodarczy();
                                    if(pg != null){
                                        idPodmiotu = pg.getIdPodmiotu();
                                        if(idPodmiotu != null){
                                            break l1;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }catch(Exception e){}
            }
            
            // The application and interview are inherited from the earlier decision only when the
            // suggestion form has none with an id. podpowiedzForm and its getWniosek()/getWywiad()
            // must not be null here.
            if(decyzjaZmienianaWstrzymywana != null && podpowiedzForm.getWniosek().getIdWniosku() == null){
                wniosek = decyzjaZmienianaWstrzymywana.getWniosek();
            }else if(podpowiedzForm.getWniosek().getIdWniosku() != null){
                wniosek = podpowiedzForm.getWniosek();
            }
            if(decyzjaZmienianaWstrzymywana != null && podpowiedzForm.getWywiad().getIdWywiadu() == null){
                wywiad = decyzjaZmienianaWstrzymywana.getWywiad();
            }else if(podpowiedzForm.getWywiad().getIdWywiadu() != null){
                wywiad = podpowiedzForm.getWywiad();
            }
        }

        boolean tworzHarmonogramy = true;
        String tworzHarmonogramyStr = (String)session.getAttribute("tworzHarmonogramy");
        if (tworzHarmonogramyStr != null) {
            // Any value other than "true", ignoring case, gives false. The attribute is removed
            // after it is read, so it affects only this request.
            tworzHarmonogramy = (new Boolean(tworzHarmonogramyStr)).booleanValue();
            session.removeAttribute("tworzHarmonogramy");
        }

        Map iloscSwiadczenHarmonogram = pobytyForm.getIloscSwiadczenHarmonogram();
        Map oplataGminyHarmonogram = pobytyForm.getOplataGminyHarmonogram();
        Map oplataOsobyHarmonogram = pobytyForm.getOplataOsobyHarmonogram();
        Map oplataRodzinyHarmonogram = pobytyForm.getOplataRodzinyHarmonogram();
        Map dataRealizacjiHarmonogram = pobytyForm.getDataRealizacjiHarmonogram();
        Map dataZaHarmonogram = pobytyForm.getDataZaHarmonogram();
        List harmonogramList = (List) session.getAttribute("harmonogramList");
        Map pozycjeHarmonogramu = new HashMap();

        Set keySet = oplataGminyHarmonogram.keySet();
        Iterator it = keySet.iterator();

        String key = null;
        String value = null;
        String[] parts = null;
        Harmonogram harm = null;
        PodmiotGosp podmiotGosp = null;

        // A single entity is loaded once and attached to every schedule row built below.
        if(idPodmiotu != null){
            podmiotGosp = podmiotGospService.findById(idPodmiotu);
        }

        // Each key of oplataGminyHarmonogram yields one new Harmonogram, but only when its value
        // is non-empty. The part before the first "-" is the benefit id, so "123-2" and "123-5"
        // both fall into the list under "123". A key without "-" is used whole. The other maps are
        // read with the same key, and a missing or empty entry leaves that field unset.
        while (it.hasNext()) {
            key = (String) it.next();
            value = (String) oplataGminyHarmonogram.get(key);
            parts = key.split("-");
            if ((value != null) && (value.length() > 0)) {
                harm = new Harmonogram();
                // A non-numeric value throws NumberFormatException here. Nothing catches it, so
                // the whole request fails before the decision is saved.
                harm.setKwota(new BigDecimal(value));
                if (iloscSwiadczenHarmonogram.get(key) != null &&
                    ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0) {
                    harm.setIloscSwiadczen(new Double((String) iloscSwiadczenHarmonogram.
                                                      get(key)));
                }
                if (oplataOsobyHarmonogram.get(key) != null &&
                    ((String) oplataOsobyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.
                                                      get(key)));
                }
                if (oplataRodzinyHarmonogram.get(key) != null &&
                    ((String) oplataRodzinyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnoscRodziny(new BigDecimal(
                            (String) oplataRodzinyHarmonogram.get(key)));
                }
                if (dataRealizacjiHarmonogram.get(key) != null &&
                    ((String) dataRealizacjiHarmonogram.get(key)).length() > 0) {
                    harm.setDataRealizacji(DateUtils.getDate(
                            (String) dataRealizacjiHarmonogram.get(key)));
                }
                if (dataZaHarmonogram.get(key) != null &&
                    ((String) dataZaHarmonogram.get(key)).length() > 0) {
                    harm.setDataZa(DateUtils.getDate(
                            (String) dataZaHarmonogram.get(key)));
                }
                if(podmiotGosp != null){
                    harm.setPodmiotGospodarczy(podmiotGosp);
                }
                if (pozycjeHarmonogramu.get(parts[0]) != null) {
                    List harmonogramyL = (List) pozycjeHarmonogramu.get(parts[0]);
                    harmonogramyL.add(harm);
                } else {
                    List harmonogramyL = new ArrayList();
                    harmonogramyL.add(harm);
                    pozycjeHarmonogramu.put(parts[0], harmonogramyL);
                }
            }
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");
        // An interview with no id is not stored on the decision, so a new interview is never
        // linked here.
        if(wywiad != null && wywiad.getIdWywiadu() == null){
            wywiad = null;
        }
        nowaDecyzja.setWywiad(wywiad);
        
        try{
            nowaDecyzja.setIdPodmiotuDps(idPodmiotu);
        }catch(Exception e){}

      Grupa prawa = (Grupa)request.getSession().getAttribute("grupa");
        // Zastepcza is copied as it is from the group. Type "14" applications override it with 2.
        // The session group "grupa" must be present.
        boolean czyZastepcza = (
            prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1
        ? true : false);
        
        nowaDecyzja.setZastepcza(prawa.getZastepcza());
        
        if(wniosek != null && wniosek.getTypWniosku().trim().equals("14")){
            nowaDecyzja.setZastepcza((short)2);
        }
        
        // When an original decision id is given, the decision becomes a change of it ("14") and
        // the id must parse as an integer. Without it, wniosek must be non-null or getTypWniosku()
        // throws.
        if(pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0){
            nowaDecyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = decyzjaService.findById(new Integer(pobytyForm.getIdDecyzjiPierwotnej()));
            nowaDecyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        }else{
            nowaDecyzja.setWsprawie("01");
            if(wniosek.getTypWniosku().trim().equals("z04") ){
                nowaDecyzja.setWsprawie("z04");
            }
            if(wniosek.getTypWniosku().trim().equals("z05") ){
                nowaDecyzja.setWsprawie("z05");
            }
        }
        nowaDecyzja.setPracownik(pracownik);
        nowaDecyzja.setWniosek(wniosek);

        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        Osoba klient = klientService.findById(idKlienta);
        nowaDecyzja.setOsoba(klient);

        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();
        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            nowaDecyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        // A number already on the decision is kept. The form number is used only when the decision
        // has none.
        if (nowaDecyzja.getUrzNr() == null ||
            nowaDecyzja.getUrzNr().length() == 0) {
            if (numerDecyzji != null) {
                nowaDecyzja.setUrzNr(numerDecyzji);
            }
        }

        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();
        if (idWzorca != null && idWzorca.length() > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            nowaDecyzja.setWzorzecDecyzji(wzorzec);
        }
        if (idSzablonu != null && idSzablonu.length() > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            nowaDecyzja.setSzablonWydruku(szablon);
        }

        // The logged-in worker is read again. When that worker has a branch, the decision is saved
        // with it.
        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            decyzjaService.save(nowaDecyzja, pr.getFilia());
        } else {
            decyzjaService.save(nowaDecyzja);
        }

        HarmonogramHelper hh = null;
        Swiadczenie s = null;
        List tmpList = null;
        for (int i = 0; harmonogramList != null && i < harmonogramList.size();
             i++) {
            hh = (HarmonogramHelper) harmonogramList.get(i);
            s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(nowaDecyzja);
            // Only benefits with at least one entered schedule row are saved, even though
            // setDecyzjaByIdDecyzji has already been called on every benefit in the session list.
            // The lookup uses getIdSwiadczenia().toString(), so it must match the first part of
            // the form keys exactly.
            if (pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null) {
                swiadczenieService.save(s);
                tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().
                        toString());
                for (int j = 0; j < tmpList.size(); j++) {
                    harm = (Harmonogram) tmpList.get(j);
                    harm.setSwiadczenie(s);
                    // Rows created here get status "1". That is the only status the stopping
                    // methods below move to "4".
                    harm.setStatus("1");
                    harmonogramService.save(harm);
                }
            }
        }
        // The refresh reloads the saved decision before savePodmienMultiAuto runs. A failure is
        // only printed, so the redirect still happens with the decision and schedules already
        // saved.
        try{
            decyzjaService.refresh(nowaDecyzja);
            decyzjaService.savePodmienMultiAuto(nowaDecyzja);
        }catch(Exception e){
            e.printStackTrace();
        }
        
        // This list is read and removed only after the new decision and its schedules are saved.
        // It is used once and does not carry over to a later request.
        List listaSwiadczenZmienionych = (List)session.getAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
        if(listaSwiadczenZmienionych != null){
            session.removeAttribute("LISTA_SWIADCZEN_DO_HARMONOGRAMU");
            wstrzymajHarmonogramyWSwiadczeniachZmienionych(listaSwiadczenZmienionych,nowaDecyzja);
        }
        
        return new ActionForward(
                "/decyzja.do?reqCode=listaDecyzji");
    }

    /**
     * Marks the inner benefit of each changed benefit as stopped by nowaDecyzja. It then sets to
     * "4" every schedule row with status "1" whose dataZa falls in the stop period from
     * dataWstrzymania to dataWstrzymaniaDo, both ends included. A null end date means no upper
     * bound, so every row from the start onward is stopped. For example, with a period of 1 March
     * to 31 May, rows dated 1 March, 15 April and 31 May change and 30 June stays. This needs
     * nowaDecyzja to reference a stopped decision with a non-null start date, and every row with
     * status "1" to have a dataZa.
     */
    private void wstrzymajHarmonogramyWSwiadczeniachZmienionych(List<Swiadczenie> listaSwiadczenZmienionych,Decyzja nowaDecyzja){
        if(listaSwiadczenZmienionych != null){
            Decyzja stara = nowaDecyzja.getDecyzjaByIdWstrzymywanej();
            Swiadczenie innerSwiadczenie = null;
            Date dataWsOd = stara.getDataWstrzymania();
            Date dataWsDo = stara.getDataWstrzymaniaDo();

            for(Swiadczenie swiadczenie : listaSwiadczenZmienionych){
                // Only the benefit returned by getSwiadczenie() is changed. Entries without one
                // are skipped, and the list entries themselves are never saved.
                innerSwiadczenie = swiadczenie.getSwiadczenie();
                if(innerSwiadczenie == null){
                    continue;
                }
                innerSwiadczenie.setDecyzjaByWstrzymanePrzez(nowaDecyzja);
                innerSwiadczenie.setStatus(SwiadczenieConstant.STATUS_WSTRZYMANE);
                swiadczenieService.save(innerSwiadczenie);
                // The refresh after save reloads the benefit from the store before its schedules
                // are looked up by id.
                swiadczenieService.refresh(innerSwiadczenie);
                List<Harmonogram> harmonogramy = harmonogramService.findByIdSwiadczenia(innerSwiadczenie.getIdSwiadczenia());
                if(harmonogramy != null){
                    for(Harmonogram harmongram : harmonogramy){
                        String status = harmongram.getStatus();
                        if(status != null && status.equals("1") && (harmongram.getDataZa().after(dataWsOd) || harmongram.getDataZa().equals(dataWsOd))){
                            if(dataWsDo == null){
                                harmongram.setStatus("4");
                                harmonogramService.save(harmongram);
                            }else if(dataWsDo != null){
                                if(harmongram.getDataZa().before(dataWsDo) || harmongram.getDataZa().equals(dataWsDo)){
                                    harmongram.setStatus("4");
                                    harmonogramService.save(harmongram);
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Variant with no period: sets every status "1" schedule of each inner benefit to "4" and
     * leaves the benefit itself unchanged.
     */
    private void wstrzymajHarmonogramyWSwiadczeniachZmienionych(List<Swiadczenie> listaSwiadczenZmienionych){
        if(listaSwiadczenZmienionych != null){
            Swiadczenie innerSwiadczenie = null;
            for(Swiadczenie swiadczenie : listaSwiadczenZmienionych){
                innerSwiadczenie = swiadczenie.getSwiadczenie();
                if(innerSwiadczenie == null){
                    continue;
                }
                swiadczenieService.refresh(innerSwiadczenie);
                List<Harmonogram> harmonogramy = harmonogramService.findByIdSwiadczenia(innerSwiadczenie.getIdSwiadczenia());
                if(harmonogramy != null){
                    for(Harmonogram harmongram : harmonogramy){
                        String status = harmongram.getStatus();
                        if(status != null && status.equals("1")){
                            harmongram.setStatus("4");
                            harmonogramService.save(harmongram);
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds and saves a placement decision from the form and session data, along with its
     * benefits (Swiadczenie) and schedule entries (Harmonogram), then redirects to the decision
     * list. Amending and suspending decisions are handed to saveHarmonogramPoZmianieDecyzjiDps
     * before anything else is read.
     */
    public ActionForward saveHarmonogram(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        PobytyForm pobytyForm = (PobytyForm) form;
       
        String typDecyzji = pobytyForm.getTypDecyzji();
        boolean isDecyzjaOdmowna = false;
        boolean tworzHarmonogramy = true;
        
        // decyzje zmieniajace/wstrzymujace maja osobna obsluge harmonogramu
        Decyzja decyzjaDoHarmonogramu = (Decyzja) session.getAttribute("DECYZJA_DO_HARMONOGRAMU");
        if (decyzjaDoHarmonogramu != null){
            Decyzja decyzjaZmieniajacaWstrzymujaca = null;
            if (
                decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_ZMIENIAJACA_KEY) 
                || decyzjaDoHarmonogramu.getKodRodzaju().equals(DecyzjaConstant.DECYZJA_WSTRZYMUJACA_KEY)
            ){
                return saveHarmonogramPoZmianieDecyzjiDps(mapping, form, request, response);
            }
        }
        
        if (typDecyzji != null && typDecyzji.trim().equals("02")) {
            isDecyzjaOdmowna = true;
        }
        //czy tworzyc harmonogramy
        String tworzHarmonogramyStr = (String) session.getAttribute("tworzHarmonogramy");
        if (tworzHarmonogramyStr != null) {
            // Only a value equal to "true", ignoring case, yields true; any other string yields
            // false. The attribute is removed afterwards, so the setting applies to this one save
            // only.
            tworzHarmonogramy = new Boolean(tworzHarmonogramyStr);
            session.removeAttribute("tworzHarmonogramy");
        }
       
        Map iloscSwiadczenHarmonogram = pobytyForm.getIloscSwiadczenHarmonogram();
        
        Map oplataGminyHarmonogram = pobytyForm.getOplataGminyHarmonogram();
        Map oplataOsobyHarmonogram = pobytyForm.getOplataOsobyHarmonogram();
        Map oplataRodzinyHarmonogram = pobytyForm.getOplataRodzinyHarmonogram();
        Map dataRealizacjiHarmonogram = pobytyForm.getDataRealizacjiHarmonogram();
        Map dataZaHarmonogram = pobytyForm.getDataZaHarmonogram();
        
        List harmonogramList = (List) session.getAttribute("harmonogramList");
        
        Map pozycjeHarmonogramu = new HashMap();

        Set keySet = oplataGminyHarmonogram.keySet();
        Iterator it = keySet.iterator();

        String key = null;
        String value = null;
        String[] parts = null;
        Harmonogram harm = null;
        
        // The same placement id is parsed again at line 198. By then it has already been validated
        // here, because a non-numeric value throws at this point.
        PodmiotGosp podmiotGosp = podmiotGospService.findById(new Integer(pobytyForm.getGdzieUmieszczony()));
        if (podmiotGosp == null) {
            throw new Exception("podmiot gosp == null");
        }
        
        // For a refusal the loop body never runs, so pozycjeHarmonogramu stays empty.
        while (it.hasNext() && !isDecyzjaOdmowna) {
            key = (String) it.next();
            value = (String) oplataGminyHarmonogram.get(key);

            parts = key.split("-");

            // A row counts only when its municipal fee (oplata gminy) is filled in. The other maps
            // are read with the same key and can be left blank, in which case their fields stay
            // unset.
            if (value != null && value.length() > 0) {
                harm = new Harmonogram();
                // new BigDecimal and Double reject non-numeric text, so a malformed amount aborts
                // the whole save before any decision is stored.
                harm.setKwota(new BigDecimal(value));

                if (iloscSwiadczenHarmonogram.get(key) != null && ((String) iloscSwiadczenHarmonogram.get(key)).length() > 0) {
                    harm.setIloscSwiadczen(new Double((String) iloscSwiadczenHarmonogram.get(key)));
                }
                if (oplataOsobyHarmonogram.get(key) != null && ((String) oplataOsobyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnosc(new BigDecimal((String) oplataOsobyHarmonogram.get(key)));
                }

                if (oplataRodzinyHarmonogram.get(key) != null && ((String) oplataRodzinyHarmonogram.get(key)).length() > 0) {
                    harm.setOdplatnoscRodziny(new BigDecimal((String) oplataRodzinyHarmonogram.get(key)));
                }

                if (dataRealizacjiHarmonogram.get(key) != null && ((String) dataRealizacjiHarmonogram.get(key)).length() > 0) {
                    harm.setDataRealizacji(DateUtils.getDate((String) dataRealizacjiHarmonogram.get(key)));
                }
                
                if (dataZaHarmonogram.get(key) != null && ((String) dataZaHarmonogram.get(key)).length() > 0) {
                    harm.setDataZa(DateUtils.getDate((String) dataZaHarmonogram.get(key)));
                }

                harm.setPodmiotGospodarczy(podmiotGosp);

                // Form keys have the form "<idSwiadczenia>-<suffix>", and rows are grouped by the
                // part before the first dash. For example, "123-0" and "123-1" both land in the
                // list under "123". That list is what the loop over harmonogramList later finds
                // through hh.getIdSwiadczenia().toString().
                if (pozycjeHarmonogramu.get(parts[0]) != null) {
                    List harmonogramyL = (List) pozycjeHarmonogramu.get(parts[0]);
                    harmonogramyL.add(harm);

                } else {
                    List harmonogramyL = new ArrayList();
                    harmonogramyL.add(harm);
                    pozycjeHarmonogramu.put(parts[0], harmonogramyL);
                }
            }

        }

        String rodzajDecyzjiDPS = (String) session.getAttribute("rodzajDecyzjiDPS");

        Decyzja decyzjaSkierowujaca = (Decyzja) session.getAttribute("decyzjaSkierowujaca");
        Decyzja decyzjaDotOdplatnosci = (Decyzja) session.getAttribute("decyzjaDotOdplatnosci");

        Wniosek wniosek = null;
        Wywiad wywiad = null;

        PodpowiedzForm podpowiedzForm = (PodpowiedzForm) session.getAttribute("PodpowiedzForm");

        // The placement-referral path is used only when both session decisions are present.
        // Otherwise the application and interview come from the hint form, which must then be in
        // the session.
        if (decyzjaSkierowujaca != null && decyzjaDotOdplatnosci != null) {
            wniosek = decyzjaSkierowujaca.getWniosek();
            wywiad = decyzjaSkierowujaca.getWywiad();
        } else {
            wniosek = podpowiedzForm.getWniosek();
            wywiad = podpowiedzForm.getWywiad();
        }

        Pracownik pracownik = (Pracownik) session.getAttribute("logged");

        Decyzja decyzja = new Decyzja();

        String numerDecyzjiDotUmieszczenia = pobytyForm.getNumerDecyzjiDotUmieszczenia();
        if (numerDecyzjiDotUmieszczenia != null && numerDecyzjiDotUmieszczenia.length() > 0) {
            decyzja.setUrzNr(numerDecyzjiDotUmieszczenia);
        }
        
        // An interview that was never persisted has no id and is dropped, so the decision does not
        // point at an unsaved entity.
        if (wywiad != null && wywiad.getIdWywiadu() == null) {
            wywiad = null;
        }
        decyzja.setWywiad(wywiad);

        if (decyzjaDotOdplatnosci != null) {
            decyzja.setIdDecyzjiDotOdplatnosciDPS(decyzjaDotOdplatnosci.getIdDecyzji());
        }

        String idPodmiotu = pobytyForm.getGdzieUmieszczony();
        try {
            decyzja.setIdPodmiotuDps(new Integer(idPodmiotu));
        } catch (Exception e) {
        }       

        Grupa prawa = (Grupa) request.getSession().getAttribute("grupa");

        boolean czyZastepcza = (prawa.getZastepcza() != null && prawa.getZastepcza().shortValue() == 1) ? true : false;
 
        decyzja.setZastepcza(prawa.getZastepcza());
        // A type "14" application always overrides the group's zastepcza value with 2.
        if (wniosek.getTypWniosku().trim().equals("14")) {
            decyzja.setZastepcza(new Short((short) 2));
        }
        
        // A non-empty original id makes this an amending decision ("14"). Otherwise it is a
        // placement decision ("01"), unless the application type is "z04" or "z05", in which case
        // that type is copied.
        if (pobytyForm.getIdDecyzjiPierwotnej() != null && pobytyForm.getIdDecyzjiPierwotnej().length() > 0) {
            //decyzja zmieniajaca
            decyzja.setWsprawie("14");
            Decyzja decyzjaPobyt = decyzjaService.findById(new Integer(pobytyForm.getIdDecyzjiPierwotnej()));
            decyzja.setDecyzjaByIdZmienianej(decyzjaPobyt);
        } else {
            //decyzja umieszczająca
            decyzja.setWsprawie("01");
        	if(wniosek.getTypWniosku().trim().equals("z04")){ decyzja.setWsprawie("z04"); }
        	if(wniosek.getTypWniosku().trim().equals("z05")){ decyzja.setWsprawie("z05"); }
        }
        decyzja.setKodRodzaju(pobytyForm.getTypDecyzji());
        decyzja.setPracownik(pracownik);
        decyzja.setWniosek(wniosek);
        Integer idKlienta = (Integer) session.getAttribute("ID_KLIENTA_SESJA");
        
        Osoba klient = klientService.findById(idKlienta);
        decyzja.setOsoba(klient);
               
        String dataDecyzji = pobytyForm.getDataDecyzji();
        String numerDecyzji = pobytyForm.getNumerDecyzji();

        if (dataDecyzji != null && dataDecyzji.length() > 0) {
            decyzja.setDataPodjecia(DateUtils.getDate(dataDecyzji));
        }
        // The placement-decision number entered at line 184 takes precedence. The general decision
        // number fills urzNr only when that one is empty.
        if (decyzja.getUrzNr() == null || decyzja.getUrzNr().length() == 0) {
            decyzja.setUrzNr(numerDecyzji);
        }
        String idWzorca = pobytyForm.getIdWzorca();
        String idSzablonu = pobytyForm.getIdSzablonu();

        if (idWzorca != null && idWzorca.length() > 0) {
            WzorzecDecyzji wzorzec = wzorzecDecyzjiService.findById(idWzorca);
            decyzja.setWzorzecDecyzji(wzorzec);
        }

        if (idSzablonu != null && idSzablonu.length() > 0) {
            SzablonWydruku szablon = szablonWydrukuService.findById(idSzablonu);
            decyzja.setSzablonWydruku(szablon);
        }

        if (pobytyForm.getTypDecyzjiDPS() != null && pobytyForm.getTypDecyzjiDPS().length() > 0) {
            decyzja.setKodRodzajuDps(pobytyForm.getTypDecyzjiDPS());
        }

        String sposobZarejestrowaniaDecyzjiDps = pobytyForm.getSposobZarejestrowaniaDecyzjiDps();
        if (sposobZarejestrowaniaDecyzjiDps != null && sposobZarejestrowaniaDecyzjiDps.trim().length() > 0) {
            try {
                decyzja.setSposobZarejestrowaniaDecDps(Integer.parseInt(sposobZarejestrowaniaDecyzjiDps));
            } catch (Exception e) {
            }
        }
        // A missing or non-numeric facility type leaves rodzajPlacowka null instead of failing the
        // save.
        try {
            decyzja.setRodzajPlacowka(new Integer(pobytyForm.getRodzajPlacowka()));
        } catch (Exception e) {
            decyzja.setRodzajPlacowka(null);
        }

        if (rodzajDecyzjiDPS != null) {
            try {
                decyzja.setTypDecyzjiDps(new Integer(rodzajDecyzjiDPS));
                // Type "3" also links the referral decision. If that decision is absent, the
                // exception is swallowed, but typDecyzjiDps has already been set. The finally
                // block clears the attribute in every case.
                if (rodzajDecyzjiDPS.equals("3")) {
                    decyzja.setIdDecyzjiSkierowujacejDoDPS(decyzjaSkierowujaca.getIdDecyzji());

                }
            } catch (Exception e) {
            } finally {
                session.removeAttribute("rodzajDecyzjiDPS");
            }
        }

        if (tworzHarmonogramy) {
            decyzja.setCzyWygenerowanoHarmonogram(1);
        } else if (!tworzHarmonogramy) {
            decyzja.setCzyWygenerowanoHarmonogram(0);
        }

        Integer idDecyzjiDoZastapienia = (Integer) session.getAttribute("idDecyzjiDotUmieszczeniaDoZastapienia");
        if (idDecyzjiDoZastapienia != null) {
            session.removeAttribute("idDecyzjiDotUmieszczeniaDoZastapienia");
            Decyzja decyzjaZastepowana = decyzjaService.findById(idDecyzjiDoZastapienia);
            if (decyzjaDotOdplatnosci != null && decyzjaZastepowana != null
                    && (decyzjaZastepowana.getIdDecyzjiDotOdplatnosciDPS() + "").equals(decyzjaDotOdplatnosci.getIdDecyzji() + "")) {
                usunDecyzje(decyzjaZastepowana);
            }
        }

        Pracownik pr = (Pracownik) request.getSession().getAttribute("logged");
        if (pr != null && pr.getFilia() != null) {
            // With a branch (filia) on the logged-in worker, the branch-aware save is used.
            decyzjaService.save(decyzja, pr.getFilia());
        } else {
            decyzjaService.save(decyzja);
        }
        Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci = null;
        
        if (decyzjaDotOdplatnosci != null) {
            // odswiezenie decyzji przed odczytem jej swiadczen
            decyzjaService.refresh(decyzjaDotOdplatnosci);
            swiadczeniaDecyzjiDotOdplatnosci = decyzjaDotOdplatnosci.getSwiadczeniaByIdDecyzji();
        }
        
        HarmonogramHelper hh = null; //tworzenie swiadczen (dps) (i harmonogramow)
        Swiadczenie s = null;
        List tmpList = null;
        // A benefit is saved here only if the form has at least one schedule row for it, or if
        // schedule creation is switched off. When schedules are on and a benefit has no rows, that
        // benefit is not saved at all. A refusal ("02") skips this whole loop, so it only stores
        // the decision.
        for (int i = 0; harmonogramList != null && i < harmonogramList.size() && !isDecyzjaOdmowna; i++) {
            hh = (HarmonogramHelper) harmonogramList.get(i);
            s = hh.getSwiadczenie();
            s.setDecyzjaByIdDecyzji(decyzja);
            //organizacja dodawania schedule'ow
            if (pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString()) != null) {
                Swiadczenie swiadczenieDecyzjiUmieszczajacej = null;
                Swiadczenie swiadczenieDecyzjiDotOdplatnosci = null;
                
                decyzja.getSwiadczeniaByIdDecyzji().add(s);
                swiadczenieService.save(s);
                
                if (decyzjaDotOdplatnosci != null) {
                    swiadczenieDecyzjiUmieszczajacej = s;
                    //składowa dps
                    swiadczenieDecyzjiDotOdplatnosci = getSwiadczenieTozsame(swiadczeniaDecyzjiDotOdplatnosci, swiadczenieDecyzjiUmieszczajacej);
                    
                    // Data is carried from the newly saved placement benefit to its counterpart on
                    // the payment decision. The placement benefit must already be saved at line
                    // 315 before this runs.
                    PrzeniesHarmonogramDpsAction.przeniesDanePomiedzySwiadczeniami(swiadczenieService, swiadczenieDecyzjiUmieszczajacej, swiadczenieDecyzjiDotOdplatnosci);
                }
                

                // If a matching benefit exists on the payment decision, the rows are attached to
                // it; otherwise they go to the benefit just saved. When tworzHarmonogramy is
                // false, the rows are built and attached but never persisted.
                tmpList = (List) pozycjeHarmonogramu.get(hh.getIdSwiadczenia().toString());
                for (int j = 0; j < tmpList.size(); j++) {
                    harm = (Harmonogram) tmpList.get(j);
                    if (swiadczenieDecyzjiDotOdplatnosci != null) {
                        harm.setSwiadczenie(swiadczenieDecyzjiDotOdplatnosci);
                    } else {
                        harm.setSwiadczenie(s);
                    }
                    // Every row created here gets status "1".
                    harm.setStatus("1");
                    if (tworzHarmonogramy) {
                        harmonogramService.save(harm);
                    }
                }
            } else {
                if (!tworzHarmonogramy) {
                    swiadczenieService.save(s);
                }
            }
        }      
        
        // This runs after all benefits and schedules are attached, so that it sees the decision's
        // full benefit set.
        decyzjaService.savePodmienMultiAuto(decyzja);
        
        //CLEAN current FORM!
        pobytyForm.setMutable(true);
        pobytyForm.reset(mapping, request);
        pobytyForm.setMutable(false);

        // These session attributes are cleared so that the next decision does not reuse the
        // referral or payment decision from this one.
        try {
            session.removeAttribute("rodzajDecyzjiDPS");
            session.removeAttribute("decyzjaSkierowujaca");
            session.removeAttribute("decyzjaDotOdplatnosci");
        } catch (Exception e) {
        }
        return new ActionForward("/decyzja.do?reqCode=listaDecyzji");
    }

    /**
     * Wyszukuje swiadczenie o tym samym kodzie i dla tej samej osoby.
     * @param swiadczeniaDecyzjiDotOdplatnosci
     * @param swiadczenieDecyzjiUmieszczajacej
     * @return 
     */
    private Swiadczenie getSwiadczenieTozsame(Set<Swiadczenie> swiadczeniaDecyzjiDotOdplatnosci, Swiadczenie swiadczenieDecyzjiUmieszczajacej) {
        
        String kodSwiadczenia1 = swiadczenieDecyzjiUmieszczajacej.getKodSwiadczenia();
        Integer naKogo1 = swiadczenieDecyzjiUmieszczajacej.getOsoba().getIdOsoby();
        
        if (swiadczeniaDecyzjiDotOdplatnosci != null){
            Swiadczenie swiadczenieDecyzjiDotOdplatnosci;
            String kodSwiadczenia2;
            Integer naKogo2;
            for (Iterator it2 = swiadczeniaDecyzjiDotOdplatnosci.iterator(); it2.hasNext();) {
                swiadczenieDecyzjiDotOdplatnosci = (Swiadczenie) it2.next();
                kodSwiadczenia2 = swiadczenieDecyzjiDotOdplatnosci.getKodSwiadczenia();
                naKogo2 = swiadczenieDecyzjiDotOdplatnosci.getOsoba().getIdOsoby();

                if (naKogo1 != null && naKogo2 != null){
                    // Ids are compared with intValue because == on Integer objects compares
                    // references.
                    if (naKogo1.intValue() == naKogo2.intValue()) {
                        if (kodSwiadczenia1 != null && kodSwiadczenia2 != null) {
                            if (kodSwiadczenia1.equals(kodSwiadczenia2)) {
                                return swiadczenieDecyzjiDotOdplatnosci;
                            }
                        }

                    }
                }
            }
        }
        return null;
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

    public void setKlientRodzinaService(KlientRodzinaService klientRodzinaService) {
        this.klientRodzinaService = klientRodzinaService;
    }
}
