package pl.ixranix.pomost.module.wydruki.action;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PobytDpsService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.TempTableService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.TreeObject;

public class WydrukiZbiorczeAction extends SecureDispatchAction
{

	private DataSource dataSource;

	private DecyzjaService decyzjaService;

	private PracownikService pracownikService;

	private WniosekService wniosekService;

	private WywiadService wywiadService;

	private PobytDpsService pobytDpsService;

	private HarmonogramService harmonogramService;

	private KlientService klientService;

	private SlowoService slowoService;

	private SlownikService slownikService;

	private PodmiotGospService podmiotGospService;

	private PracaSocjalnaService pracaSocjalnaService;

	private TempTableService tempTableService;

	public void setWywiadService(WywiadService wywiadService)
	{
		this.wywiadService = wywiadService;
	}

	public WywiadService getWywiadService()
	{
		return wywiadService;
	}

	public void setTempTableService(TempTableService tempTableService)
	{
		this.tempTableService = tempTableService;
	}

	public TempTableService getTempTableService()
	{
		return tempTableService;
	}

	/**
	 * @return the slownikService
	 */
	public SlownikService getSlownikService()
	{
		return slownikService;
	}

	/**
	 * @param slownikService
	 *            the slownikService to set
	 */
	public void setSlownikService(SlownikService slownikService)
	{
		this.slownikService = slownikService;
	}

	public SlowoService getSlowoService()
	{
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService)
	{
		this.slowoService = slowoService;
	}

	@Override
	public DataSource getDataSource()
	{
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}

	public DecyzjaService getDecyzjaService()
	{
		return decyzjaService;
	}

	public void setDecyzjaService(DecyzjaService decyzjaService)
	{
		this.decyzjaService = decyzjaService;
	}

	public PracownikService getPracownikService()
	{
		return pracownikService;
	}

	public void setPracownikService(PracownikService pracownikService)
	{
		this.pracownikService = pracownikService;
	}

	public WniosekService getWniosekService()
	{
		return wniosekService;
	}

	public void setWniosekService(WniosekService wniosekService)
	{
		this.wniosekService = wniosekService;
	}

	public PobytDpsService getPobytDpsService()
	{
		return pobytDpsService;
	}

	public void setPobytDpsService(PobytDpsService pobytDpsService)
	{
		this.pobytDpsService = pobytDpsService;
	}

	public HarmonogramService getHarmonogramService()
	{
		return harmonogramService;
	}

	public void setHarmonogramService(HarmonogramService harmonogramService)
	{
		this.harmonogramService = harmonogramService;
	}

	public KlientService getKlientService()
	{
		return klientService;
	}

	public void setKlientService(KlientService klientService)
	{
		this.klientService = klientService;
	}

	public ActionForward switchView(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		// A request parameter wins; the request attribute is the fallback when this action is
		// reached by forwarding from another action that set it. The value is written back so the
		// view always reads it from one place.
		String printToShow = request.getParameter("printToShow");
		if (printToShow == null)
		{
			printToShow = (String) request.getAttribute("printToShow");
		}
		request.setAttribute("printToShow", printToShow);
		return listaWydrukow(mapping, form, request, response);
	}

	public ActionForward switchViewPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{

		String printToShow = request.getParameter("printToShow");
		if (printToShow == null)
		{
			printToShow = (String) request.getAttribute("printToShow");
		}
		request.setAttribute("printToShow", printToShow);

		List wynik = null;
		// Any other printToShow value leaves listaWynik null.
		if ("listaAsystentow".equals(printToShow))
		{
			wynik = pracownikService.findAktualniAsystenci();
		}
		else if ("listaPlacowek".equals(printToShow))
		{
			wynik = this.getListaPlacowekWsparcia();
		}

		request.setAttribute("listaWynik", wynik);
		return listaWydrukowPiecza(mapping, form, request, response);
	}

	public ActionForward listaAsystentowPrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		List wynik = pracownikService.findAktualniAsystenci();
		request.setAttribute("listaWynik", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaAsystentowWynik.vm");
	}

	public ActionForward listaPlacowekPrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		List wynik = getListaPlacowekWsparcia();
		request.setAttribute("listaWynik", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaPlacowekWynik.vm");
	}

	public List getListaPlacowekWsparcia()
	{
		// Only providers of type "05" are considered, and of those only ones whose
		// RodzajPlacowkiWychowawczej starts with "1"; null or empty values are skipped before
		// substring so it cannot fail. Returns an empty list, never null, when nothing matches.
		List placowkiWsparcia = podmiotGospService.findByTyp("05");
		List placowkiWybrane = new ArrayList();
		if (placowkiWsparcia != null && placowkiWsparcia.size() > 0)
		{
			Iterator iterek = placowkiWsparcia.iterator();
			while (iterek.hasNext())
			{
				PodmiotGosp podmiot = (PodmiotGosp) iterek.next();
				if (podmiot.getRodzajPlacowkiWychowawczej() == null || podmiot.getRodzajPlacowkiWychowawczej().length() <= 0)
					continue;
				if ("1".equals(podmiot.getRodzajPlacowkiWychowawczej().substring(0, 1)))
					placowkiWybrane.add(podmiot);
			}
			return placowkiWybrane;
		}
		else
			return placowkiWybrane;
	}

	public ActionForward listaWydrukow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		// Assumes a logged-in employee in the session under "logged"; without one, getIdPracownika
		// below throws NullPointerException.
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		// Clears the granted benefits map on every entry to the list view, so selections from an
		// earlier visit do not carry over.
		wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
		List listaPracownikow = pracownikService.findAll();
		request.setAttribute("listaPracownikow", listaPracownikow);
		wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
		List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;

		session.setAttribute("listaZasilkow", listaZasilkow);

		List listaPodmiotow = podmiotGospService.findAll();
		session.setAttribute("PODMIOTY_lista", listaPodmiotow);

		request.setAttribute("PRACOWNICY", pracownikService.findAll());
		Calendar c = Calendar.getInstance();
		int rokObecny = c.get(Calendar.YEAR);
		List zasilkiPosilki = ZasilkiUtils.listaPosilki;
		session.setAttribute("listaZasilkowMieszkaniowych", ZasilkiUtils.listaZasilkowMieszkaniowych);
		session.setAttribute("listaPosilkow", zasilkiPosilki);
		request.setAttribute("rok", rokObecny);

		List listaDps = podmiotGospService.findAllDps();
		session.setAttribute("listaDPS", listaDps);

		List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
		session.setAttribute("grupyPrac", grupyPrac);

		// The application-scoped dictionary lists are read from the servlet context; the work-form
		// tree is built only when that list is present and not empty, otherwise the previous
		// session value is left as it was.
		List listaSlow = (List) this.getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		List listaPoprawiona = TreeObject.buildRodzajPracySocjalnej(listaSlow, du, g);
		session.setAttribute("drzewoRodzajPs", listaPoprawiona);

		List listaFormyPracy = (List) this.getServlet().getServletContext().getAttribute("KODFORMYPRACYSOCJALNEJ");
		if (listaFormyPracy != null && listaFormyPracy.size() > 0)
			session.setAttribute("drzewoFormaPracy", TreeObject.buildFormaPracySocjalnej(listaFormyPracy));

		// Only the general list view puts the reasons-for-help list in the session; the
		// foster-care variant below does not.
		this.putListaPrzyczynWystapieniaOPomocToSession(session);

		return mapping.findForward("lista");
	}

	/**
	 * Loads the same data as listaWydrukow, minus the reasons-for-help list, and forwards to
	 * "listaPiecza".
	 */
	public ActionForward listaWydrukowPiecza(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		HttpSession session = request.getSession();
		Pracownik pracownik = (Pracownik) session.getAttribute("logged");
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		wydrukForm.setPrzyznaneSwiadczenia(new HashMap());
		List listaPracownikow = pracownikService.findAll();
		request.setAttribute("listaPracownikow", listaPracownikow);
		wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
		List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;

		session.setAttribute("listaZasilkow", listaZasilkow);

		List listaPodmiotow = podmiotGospService.findAll();
		session.setAttribute("PODMIOTY_lista", listaPodmiotow);

		request.setAttribute("PRACOWNICY", pracownikService.findAll());
		Calendar c = Calendar.getInstance();
		int rokObecny = c.get(Calendar.YEAR);
		List zasilkiPosilki = ZasilkiUtils.listaPosilki;
		session.setAttribute("listaZasilkowMieszkaniowych", ZasilkiUtils.listaZasilkowMieszkaniowych);
		session.setAttribute("listaPosilkow", zasilkiPosilki);
		request.setAttribute("rok", rokObecny);

		List listaDps = podmiotGospService.findAllDps();
		session.setAttribute("listaDPS", listaDps);

		List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
		session.setAttribute("grupyPrac", grupyPrac);

		List listaSlow = (List) this.getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		List listaPoprawiona = TreeObject.buildRodzajPracySocjalnej(listaSlow, du, g);
		session.setAttribute("drzewoRodzajPs", listaPoprawiona);

		List listaFormyPracy = (List) this.getServlet().getServletContext().getAttribute("KODFORMYPRACYSOCJALNEJ");
		if (listaFormyPracy != null && listaFormyPracy.size() > 0)
			session.setAttribute("drzewoFormaPracy", TreeObject.buildFormaPracySocjalnej(listaFormyPracy));

		return mapping.findForward("listaPiecza");
	}

	public ActionForward listaOsobZDochodami(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		String dochodOsobyOdStr = wzf.getDochodOsobyOd();
		String dochodOsobyDoStr = wzf.getDochodOsobyDo();
		String kodZrodlaDochoduStr = wzf.getKodZrodlaDochodu();
		Double dochodOsobyOd = null;
		Double dochodOsobyDo = null;
		// An empty or unparsable bound, including a null field, is swallowed and leaves the bound
		// null. Commas become dots so "1234,50" parses as 1234.5.
		try
		{
			dochodOsobyOdStr = dochodOsobyOdStr.trim();
			dochodOsobyOdStr = dochodOsobyOdStr.replace(",", ".");
			dochodOsobyOd = Double.parseDouble(dochodOsobyOdStr);
		}
		catch (Exception e)
		{
		}
		try
		{
			dochodOsobyDoStr = dochodOsobyDoStr.trim();
			dochodOsobyDoStr = dochodOsobyDoStr.replace(",", ".");
			dochodOsobyDo = Double.parseDouble(dochodOsobyDoStr);
		}
		catch (Exception e)
		{
		}

		// Missing interview dates are replaced by the minimum and maximum dates from DateUtils, so
		// an empty range means no date limit.
		Date dataOd = DateUtils.getDataStringOrPutMinData(wzf.getDataWywiaduOd());
		Date dataDo = DateUtils.getDataStringOrPutMaxData(wzf.getDataWywiaduDo());
		List wynik = WydrukiZbiorczeDAOJDBC.getListaOsobZDochodami(dataSource.getConnection(), dochodOsobyOd, dochodOsobyDo,
				kodZrodlaDochoduStr, dataOd, dataDo);

		// The result goes into the session, not the request, so it stays available after this
		// response.
		request.getSession().setAttribute("listaOsobZDochodami", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobZDochodami.vm");
	}

	/**
	 * Zestawienie posiłków wg procentu kryterium dochodowego rodziny: do 100%, od 100% do 200% i powyżej 200%.
	 * Dla każdego kodu świadczenia liczone są rodziny, osoby i łączna kwota.
	 */
	public ActionForward drukujPosilkiWgKryterium(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{

		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		// zakres dat harmonogramu, dla którego wykonywany jest wydruk
		String dataOdH = wzf.getDataHarOd();
		String dataDoH = wzf.getDataHarDo();
		Map<String, String> warunki = new HashMap<String, String>();
		warunki.put("dataOd", dataOdH);
		warunki.put("dataDo", dataDoH);
		Map<Integer, Map<String, Object>> wynik = WydrukiZbiorczeDAOJDBC.getListaPosilkiKryterium(dataSource.getConnection(), warunki);
		Map<String, Map<String, Object>> kryteriumDo100 = new HashMap<String, Map<String, Object>>();
		Map<String, Map<String, Object>> kryteriumOd100Do200 = new HashMap<String, Map<String, Object>>();
		Map<String, Map<String, Object>> kryteriumOd200 = new HashMap<String, Map<String, Object>>();

		// One pair of id sets per bracket, family ids ending in r and person ids ending in o. They
		// are shared by every benefit code within that bracket, so a family already counted under
		// one code is not counted again under another code of the same bracket.
		Set<Integer> idekir1 = new HashSet<Integer>();
		Set<Integer> idekio1 = new HashSet<Integer>();
		Set<Integer> idekir2 = new HashSet<Integer>();
		Set<Integer> idekio2 = new HashSet<Integer>();
		Set<Integer> idekir3 = new HashSet<Integer>();
		Set<Integer> idekio3 = new HashSet<Integer>();

		for (Map.Entry<Integer, Map<String, Object>> entr : wynik.entrySet())
		{
			Map<String, Object> val = entr.getValue();
			Integer procKryt = (Integer) val.get("PROCENT_KRYTERIUM");
			// A value of exactly 100 matches both this test and the next, so such a row is counted
			// in the up-to-100 group and in the 100-200 group; exactly 200 falls only in the
			// 100-200 group. A null PROCENT_KRYTERIUM throws NullPointerException on unboxing.
			if (procKryt <= 100)
			{
				dodajWiersz(kryteriumDo100, val, idekir1, idekio1);
			}
			if (procKryt >= 100 && procKryt <= 200)
			{
				dodajWiersz(kryteriumOd100Do200, val, idekir2, idekio2);
			}
			if (procKryt > 200)
			{
				dodajWiersz(kryteriumOd200, val, idekir3, idekio3);
			}
		}

		request.setAttribute("kryteriumDo100", kryteriumDo100);
		request.setAttribute("kryteriumOd100Do200", kryteriumOd100Do200);
		request.setAttribute("kryteriumOd200", kryteriumOd200);

		return new ActionForward("/velocity/wydrukiZbiorcze/listaPosilkiKryteriumWynik.vm");
	}

	/**
	 * Adds one result row to the per-benefit-code totals of one bracket. ILE_RODZIN grows by one
	 * only for a family id not yet in idekiR, SUMA_OSOB grows by the row's ILE_OSOB only for a
	 * person id not yet in idekiO, and KWOTA is always added. For example, two rows of the same
	 * person, 50.00 and 30.00, give KWOTA 80.00 while the person's ILE_OSOB is added once.
	 */
	private void dodajWiersz(Map<String, Map<String, Object>> mapa, Map<String, Object> wiersz, Set<Integer> idekiR, Set<Integer> idekiO)
	{
		Map<String, Object> n = new HashMap<String, Object>();

		String kodSwiadczenia = (String) wiersz.get("KOD_SWIADCZENIA");
		// The first row seen for a code creates its entry with zero counts and a zero amount, so
		// later rows only add to it.
		Map<String, Object> values = mapa.get(kodSwiadczenia);
		if (values == null)
		{
			values = new HashMap<String, Object>();
			values.put("ILE_RODZIN", 0);
			values.put("SUMA_OSOB", 0);
			values.put("KWOTA", new BigDecimal(0));
			values.put("KOD_SWIADCZENIA", kodSwiadczenia);
			mapa.put(kodSwiadczenia, values);
		}

		// każda rodzina i osoba liczona jest tylko raz w danym przedziale kryterium
		Integer idr = (Integer) wiersz.get("ID_RODZINY");
		boolean jestRodzinka = false;
		Integer iler = (Integer) values.get("ILE_RODZIN");
		// Because the id sets span all codes of the bracket, a family met first under another code
		// leaves this code's ILE_RODZIN unchanged even though the code's entry now exists.
		if (!idekiR.contains(idr))
		{
			idekiR.add(idr);
			values.put("ILE_RODZIN", iler + 1);
		}
		else
		{
			jestRodzinka = true;
		}

		Integer ileos = (Integer) wiersz.get("ILE_OSOB");
		Integer sOsob = (Integer) values.get("SUMA_OSOB");
		Integer ido = (Integer) wiersz.get("ID_OSOBY");
		boolean jestOsobka = false;
		if (!idekiO.contains(ido))
		{
			idekiO.add(ido);
			// The whole ILE_OSOB of the row is added, not one, so the total depends on the first
			// row seen for each person id; map iteration order of the query result decides which
			// row that is.
			values.put("SUMA_OSOB", sOsob + ileos);
		}
		else
		{
			jestOsobka = true;
		}

		// A null KWOTA in the row or in the entry throws NullPointerException here.
		BigDecimal kw = (BigDecimal) wiersz.get("KWOTA");
		BigDecimal skwot = (BigDecimal) values.get("KWOTA");
		values.put("KWOTA", kw.add(skwot));

		String ksw = (String) wiersz.get("KOD_SWIADCZENIA");
		BigDecimal doch = (BigDecimal) wiersz.get("DOCHOD");
		Integer prK = (Integer) wiersz.get("PROCENT_KRYTERIUM");
		BigDecimal kryt = (BigDecimal) wiersz.get("KRYTERIUM");
	}
}
//WydrukiZbiorczeAction.java
