/*
 * Serves collective printouts as Struts dispatch methods. Each method reads its filters from
 * WydrukiZbiorczeForm, or from a DynaValidatorForm in one case, checks or defaults the dates, and
 * then either runs a static WydrukiZbiorczeDAOJDBC query on a connection from dataSource or calls
 * an injected service. The rows are stored as request or session attributes for a mapping forward
 * or a Velocity template. listaWydrukow and listaWydrukowPiecza prepare the selection pages and
 * load the dictionaries and lists those pages need into the session. listaOsobSwiadczenia and
 * osobyDlugotrwalePomoc can leave a temporary table name and an id list in the session under
 * TEMP_TABLE_NAME and sbWyszukaneOsoby, which listaSwiadczen later uses to limit its balance of
 * planned and realised benefits to those people. The reason-based printouts fill the instance
 * field mapaKodyProblemy from a dictionary before reading it, and the services and data source
 * must be set through the setters before any method runs.
 */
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
import java.sql.Connection;
import java.sql.Statement;
import pl.ixranix.pomost.dao.impl.TempTableDAOJDBC;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.TempTable;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.dao.impl.SprawozdanieDAOJDBC;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Wniosek;
import org.apache.struts.validator.DynaValidatorForm;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import pl.ixranix.pomost.dao.impl.BilanseDAOJDBC;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.Kwota;
import pl.ixranix.pomost.util.MapUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import pl.ixranix.pomost.orm.PracaSocjalna;
import javax.servlet.ServletContext;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.objects.TreeObject;

public class WydrukiZbiorczeAction extends SecureDispatchAction
{
	/** Source danych - baza danych */
	private DataSource dataSource;

	/**
	 * Loads full Decyzja entities by id. rejestrDecyzji and listaDecyzjiWgSwiadczen get only
	 * decision ids from the DAO and fetch each decision through this service, one call per id, in
	 * the order the DAO returned them.
	 */
	private DecyzjaService decyzjaService;

	/**
	 * Supplies the employee lists for the selection pages, the current assistants for the
	 * foster-care lists, and single employees by id for report headers and filters.
	 */
	private PracownikService pracownikService;

	/**
	 * Used only by listaWnioskow, which queries applications through this service rather than
	 * through a JDBC connection.
	 */
	private WniosekService wniosekService;

	/**
	 * Used by wydrukSamotniOjcowieMatkiZDziecmi to load each interview with its people and
	 * employee after the DAO has picked the interview ids.
	 */
	private WywiadService wywiadService;

	private PobytDpsService pobytDpsService;

	private HarmonogramService harmonogramService;

	/** Serwis obsługi klientów */
	private KlientService klientService;

	/**
	 * Reads dictionary words: the employee-group list, the purpose dictionary for the
	 * purpose-based printouts, and the problem-code dictionary behind mapaKodyProblemy.
	 */
	private SlowoService slowoService;

	/**
	 * Looks dictionaries up by name or by id; the word lists are then read through slowoService or
	 * straight from the returned Slownik.
	 */
	private SlownikService slownikService;

	/**
	 * Source of the provider lists: all providers, the DPS list, and providers of one type for
	 * getListaPlacowekWsparcia.
	 */
	private PodmiotGospService podmiotGospService;

	/**
	 * Loads one PracaSocjalna per id in listaPracSocjalnych, after the DAO has returned the
	 * matching ids.
	 */
	private PracaSocjalnaService pracaSocjalnaService;

	/**
	 * Handed to every TempTableDAOJDBC create and drop call in this class, together with the JDBC
	 * connection.
	 */
	private TempTableService tempTableService;

	/**
	 * The setters and getters below expose the injected collaborators. A service left unset stays
	 * null, and the first action that uses it fails with NullPointerException.
	 */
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

	/**
	 * Overridden so that the inherited accessor and every method here use this class's own
	 * dataSource field, from which all JDBC queries below draw their connections.
	 */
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

	/**
	 * Shows the general printout list with one section chosen by printToShow.
	 * listaOsobSposobRealizacji also comes back here after a date error, having set printToShow as
	 * a request attribute; if the request also carries a printToShow parameter, the parameter
	 * wins.
	 */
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

	/**
	 * Foster-care counterpart of switchView. It resolves printToShow the same way, preloads
	 * listaWynik for the two sections that display a list, and then builds the foster-care
	 * selection page.
	 */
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

	/**
	 * Print version of the assistants section. It uses the same data that switchViewPiecza loads,
	 * rendered directly by a Velocity template instead of a mapping forward.
	 */
	public ActionForward listaAsystentowPrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		List wynik = pracownikService.findAktualniAsystenci();
		request.setAttribute("listaWynik", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaAsystentowWynik.vm");
	}

	/**
	 * Print version of the day-support facilities section, using the same provider filter as the
	 * on-screen list.
	 */
	public ActionForward listaPlacowekPrint(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
		List wynik = getListaPlacowekWsparcia();
		request.setAttribute("listaWynik", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaPlacowekWynik.vm");
	}

	public List getListaPlacowekWsparcia()
	{
		// Only providers of type "05" are considered, and of those only the day-support facilities
		// (the PLACOWKA_WSPARCIA_DZIENNEGO kinds); a provider without a kind is skipped. Returns an
		// empty list, never null, when nothing matches.
		List placowkiWsparcia = podmiotGospService.findByTyp("05");
		List placowkiWybrane = new ArrayList();
		if (placowkiWsparcia != null && placowkiWsparcia.size() > 0)
		{
			Iterator iterek = placowkiWsparcia.iterator();
			while (iterek.hasNext())
			{
				PodmiotGosp podmiot = (PodmiotGosp) iterek.next();
				if (podmiot.getRodzajPlacowkiWychowawczej() == null)
					continue;
				// startsWith matches every enum constant whose name begins with this prefix, so
				// all day-support kinds pass without being listed one by one.
				if (podmiot.getRodzajPlacowkiWychowawczej().name().startsWith("PLACOWKA_WSPARCIA_DZIENNEGO"))
					placowkiWybrane.add(podmiot);
			}
			return placowkiWybrane;
		}
		else
			return placowkiWybrane;
	}

	/**
	 * Builds the general printout selection page. It resets the benefit choice on the form, sets
	 * the employee filter to the logged-in user, and fills session and request attributes with the
	 * lists the page's sections need. Session attributes set here stay for later requests in the
	 * same session.
	 */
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
		// The logged-in employee becomes the default employee filter of the form.
		wydrukForm.setIdPracownika(pracownik.getIdPracownika().toString());
		// The benefit lists are static ZasilkiUtils fields, and the session receives references to
		// those same lists.
		List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;

		session.setAttribute("listaZasilkow", listaZasilkow);

		List listaPodmiotow = podmiotGospService.findAll();
		session.setAttribute("PODMIOTY_lista", listaPodmiotow);

		// The full employee list is fetched a second time for the PRACOWNICY request attribute, so
		// both attribute names hold it.
		request.setAttribute("PRACOWNICY", pracownikService.findAll());
		// Calendar.getInstance uses the server's default time zone and locale. Only the year is
		// kept, as request attribute rok.
		Calendar c = Calendar.getInstance();
		int rokObecny = c.get(Calendar.YEAR);
		List zasilkiPosilki = ZasilkiUtils.listaPosilki;
		session.setAttribute("listaZasilkowMieszkaniowych", ZasilkiUtils.listaZasilkowMieszkaniowych);
		session.setAttribute("listaPosilkow", zasilkiPosilki);
		request.setAttribute("rok", rokObecny);

		// DPS providers come from their own service query, separate from the full provider list
		// above.
		List listaDps = podmiotGospService.findAllDps();
		session.setAttribute("listaDPS", listaDps);

		// Employee groups come from the GRUPA_PRACOWNIKOW dictionary ordered by text.
		// listaIlosciWywiadow reads the same dictionary to replace group codes with their text.
		List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
		session.setAttribute("grupyPrac", grupyPrac);

		// The application-scoped dictionary lists are read from the servlet context; the work-form
		// tree is built only when that list is present and not empty, otherwise the previous
		// session value is left as it was.
		List listaSlow = (List) this.getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA");
		DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
		Grupa g = (Grupa) request.getSession().getAttribute("grupa");
		// Unlike the form-of-work tree below, this call has no check on listaSlow, so
		// drzewoRodzajPs is overwritten with whatever the builder returns for the current user
		// data and group.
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

	/**
	 * Lists people whose income lies between optional bounds, with an optional income-source code
	 * and an interview date range, and renders the result from the session.
	 */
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
		List wynik;
		// try-with-resources closes the connection even when the DAO throws; the exception then
		// leaves the action unhandled.
		try (Connection polaczenie = dataSource.getConnection()) {
			wynik = WydrukiZbiorczeDAOJDBC.getListaOsobZDochodami(polaczenie, dochodOsobyOd, dochodOsobyDo,
				kodZrodlaDochoduStr, dataOd, dataDo);
		}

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
		// The schedule dates go to the DAO as typed, under the keys dataOd and dataDo, with no
		// isDate check; a missing field is put as null.
		Map<String, String> warunki = new HashMap<String, String>();
		warunki.put("dataOd", dataOdH);
		warunki.put("dataDo", dataDoH);
		// Each value is one result row as a column map. The loop below reads PROCENT_KRYTERIUM
		// from it, and dodajWiersz reads the code, family and person ids, person count and amount.
		Map<Integer, Map<String, Object>> wynik;
		try (Connection polaczenie = dataSource.getConnection()) {
			wynik = WydrukiZbiorczeDAOJDBC.getListaPosilkiKryterium(polaczenie, warunki);
		}
		// One result map per bracket, keyed by benefit code; dodajWiersz creates an entry the
		// first time a code is seen in that bracket.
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

		// Example: a row with PROCENT_KRYTERIUM 150 satisfies only the middle test, so it is added
		// to kryteriumOd100Do200 using the second pair of id sets.
		for (Map.Entry<Integer, Map<String, Object>> entr : wynik.entrySet())
		{
			Map<String, Object> val = entr.getValue();
			Integer procKryt = (Integer) val.get("PROCENT_KRYTERIUM");
			// A value of exactly 100 falls only in the up-to-100 group and exactly 200 only in the
			// 100-200 group. A null PROCENT_KRYTERIUM throws NullPointerException on unboxing.
			if (procKryt <= 100)
			{
				dodajWiersz(kryteriumDo100, val, idekir1, idekio1);
			}
			if (procKryt > 100 && procKryt <= 200)
			{
				dodajWiersz(kryteriumOd100Do200, val, idekir2, idekio2);
			}
			if (procKryt > 200)
			{
				dodajWiersz(kryteriumOd200, val, idekir3, idekio3);
			}
		}

		// Each attribute maps a benefit code to its totals map with ILE_RODZIN, SUMA_OSOB, KWOTA
		// and KOD_SWIADCZENIA; a bracket with no rows is an empty map.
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

		// A person seen for the first time with a null ILE_OSOB throws NullPointerException when
		// the sum is unboxed.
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
		// BigDecimal is immutable, so the sum is a new object and must be put back into the entry;
		// otherwise the running total would not change.
		values.put("KWOTA", kw.add(skwot));

		String ksw = (String) wiersz.get("KOD_SWIADCZENIA");
		BigDecimal doch = (BigDecimal) wiersz.get("DOCHOD");
		Integer prK = (Integer) wiersz.get("PROCENT_KRYTERIUM");
		BigDecimal kryt = (BigDecimal) wiersz.get("KRYTERIUM");
	}

    /**
     * Instance field on the action, so its contents are shared by all requests handled by this
     * instance.
     */
		Map<String, String> mapaKodyProblemy = new HashMap<String, String>();

	  /**
	   * Wydruk listy osób ze wskazanych kryteriów wywiadu i ze wskazanych przesłanek z tym związanych. 
	   */     
	  public ActionForward listaOsobSwiadczenia(ActionMapping mapping, ActionForm form,
	                                            HttpServletRequest request, HttpServletResponse response) throws Exception {
	      		
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
	      
	      // These defaults stand in for any start or end date that fails DateUtils.isDate, so an
	      // empty or malformed field means no limit on that side.
	      String dataOd = "1900-01-01";
	      String dataDo = "3000-01-01";
	      
	      if ( DateUtils.isDate( wzf.getDataOd() ) ) {
	      	dataOd = wzf.getDataOd();
	      }
	      
	      if ( DateUtils.isDate( wzf.getDataDo() ) ) {
	      	dataDo =  wzf.getDataDo();
	      }      
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      
	      List<String> listaKodowPrzyczyn = new ArrayList<String>();
	      	      
	      Map<String,String>  przyczyny = wzf.getKodPrzyczyny();
		    // The map must be filled before the loop below reads it. Because it is the instance
		    // field, this call adds to whatever earlier requests left there.
		    makeMapaKodyProblemy();
		    
		    
		    // Only reasons marked "3" on the form are used, and each adds two entries: the
		    // reporting code from mapaKodyProblemy, then the trimmed form key. The lookup uses the
		    // key untrimmed and in its own case, while the map keys are trimmed and lower-cased,
		    // so a padded or upper-case key adds null. Example: key "140" adds "999" and "140"
		    // when dictionary 44 has that code.
		    for( Map.Entry<String, String> en : przyczyny.entrySet() ) {
		    	if( "3".equals( en.getValue() ) ) {
		    		listaKodowPrzyczyn.add( mapaKodyProblemy.get( en.getKey() ) );
		    		listaKodowPrzyczyn.add( en.getKey().trim() );
		    	}
		    }      
	      
		  // Selected codes are joined into a quoted SQL list with a trailing comma, and single
		  // quotes inside a code are doubled. Example: selecting A and B gives 'A','B', and no
		  // selection gives an empty string.
		  Map przyznaneSwiadczenia = wzf.getPrzyznaneSwiadczenia();
		  String swiadczenia = "";
		  String swiadczeniaOpis = "";
		  
		  Set keySet =  przyznaneSwiadczenia.keySet();
		  
		  Iterator it = keySet.iterator();
		  
		  while( it.hasNext() ) {
		  		String klucz =  (String)it.next(); 
		  		String wartosc = (String) przyznaneSwiadczenia.get( klucz );
		  		if( klucz != null ) {
		  			if ( "1".equals( wartosc ) ) {
			  		  	//zaznaczono 
			  		  	swiadczenia += "'" + klucz.replace( "'", "''" ) + "',";
			  		  	
			  			ZasilekBean zb = ZasilkiUtils.getZasilekByKod( klucz );
			  			zb.getZestaw();
		  		  }
		  		}
		  }
		      
	      // Birth dates default in the same way as the interview dates above.
	      String dataUrOd = "1900-01-01";
	      String dataUrDo = "3000-01-01";
	      
	      if ( DateUtils.isDate( wzf.getDataUrOd() ) ) {
	      	dataUrOd = wzf.getDataUrOd();
	      }
	      
	      if ( DateUtils.isDate( wzf.getDataUrDo() ) ) {
	      	dataUrDo = wzf.getDataUrDo();
	      }      	      

	      // "1" restricts the search to the monetary benefit list and "2" to the non-monetary one.
	      // Empty, null or any other value leaves the filter null.
	      String swiadczeniaPieniezneNiePieniezneWszystkie = wzf.getSwiadczeniaPieniezneNiePieniezne();
	      
	      List<ZasilekBean> listaSwiadczen = null;
	      List<ZasilekBean> listaSwiadczeniaPieniezneNiePieniezne = null;
	      
	      if ( swiadczeniaPieniezneNiePieniezneWszystkie == null || 
	      		 ( swiadczeniaPieniezneNiePieniezneWszystkie.trim().length() == 0 ) ) {
	      		listaSwiadczeniaPieniezneNiePieniezne = null;
	      } else if( "1".equals( swiadczeniaPieniezneNiePieniezneWszystkie ) ) {
	      		listaSwiadczeniaPieniezneNiePieniezne = ZasilkiUtils.listaSwiadczenPienieznych;
	      } else if( "2".equals( swiadczeniaPieniezneNiePieniezneWszystkie ) )  	{
	      		listaSwiadczeniaPieniezneNiePieniezne =  ZasilkiUtils.listaSwiadczenNiePienieznych;
	      }
	      
	      
	      // The DAO receives the reason pairs, the quoted code string and the chosen benefit list;
	      // try-with-resources closes the connection afterwards.
	      List<Osoba> wynik;
	      try (Connection polaczenie = dataSource.getConnection()) {
	      	wynik = WydrukiZbiorczeDAOJDBC.getListaOsobySwiadczenia( 
	      		polaczenie, 
	      		dataOd, 
	      		dataDo, 
	      		grupaPrac, 
	      		listaKodowPrzyczyn,
	      		dataUrOd, 
	      		dataUrDo,
	      		wzf.getPlec(),
	      		swiadczenia,
	      		listaSwiadczeniaPieniezneNiePieniezne,
	      		wzf.getCzyPraceSocjalne());
	      }
	      
		    long time = System.currentTimeMillis();
		    String tableName = "KF" + System.currentTimeMillis();
        	
        // When uzycWydruk is "1", the found person ids are kept for later use. They go into a new
        // temporary table and, as a parenthesised id list, into the session as sbWyszukaneOsoby,
        // where listaSwiadczen can read them to restrict a balance to these people. Otherwise any
        // earlier temporary table is dropped and the stored list is removed.
        if ( "1".equals( wzf.getUzycWydruk() ) ) {
      
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");  
            TempTable tempTab = new TempTable( null , tableName, p.getIdPracownika() );
      
            // The table gets one INTEGER column, ID_OSOBY, and an index on it named from the time
            // value read above. The logged-in employee and tempTableService are passed to the
            // helper.
            TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX"+time, "ID_OSOBY",tempTableService);
	        	
	        	// For people with ids 5 and 9, sb ends up as (5,9). With no people it is (), which
	        	// listaSwiadczen treats as no restriction because its length is 2.
	        	StringBuffer sb = new StringBuffer();
	        	sb.append("(");
	        	
	        	// _ID_OSOBY_ is a placeholder replaced by each person's id, so one INSERT
	        	// statement runs per person found.
	        	String insert = " INSERT INTO " + tableName + "(ID_OSOBY) VALUES ( _ID_OSOBY_) "  ;
	        	
	        	Connection c = dataSource.getConnection();
	        	Statement s = c.createStatement();
	        	
			    	for( Object object : wynik ) {
			    		Osoba oo = (Osoba) object;
			    		
			    		sb.append( oo.getIdOsoby() );
			    		
			    		String tmpInsert = insert.replace( "_ID_OSOBY_" , oo.getIdOsoby().toString() );
			    		
			    		s.execute( tmpInsert );
			    		
			    		sb.append( "," );
			    	}
			    	
			    	// All inserts are committed together, after the loop has added every id.
			    	c.commit();
			    	c.close();
			    	
			    	// Only the comma after the last id is removed. Index 0 holds the opening
			    	// parenthesis, so a found comma is always past 0, and lastIndexOf gives -1
			    	// when no id was added.
			    	int idxComma = sb.lastIndexOf( "," );
			    	
	    			if ( idxComma > 0 ) {
				    	sb.deleteCharAt( idxComma );
				    }
			    	
			    	sb.append( ")" );

			    	// A table name stored by an earlier run is dropped before the new name
			    	// replaces it under TEMP_TABLE_NAME.
			    	String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    	if ( ttn != null ) {
			    		
			    		//anulujemy stara tabele o ile istniala
			    		TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    		request.getSession().removeAttribute( ttn );
			    	}
			    	request.getSession().setAttribute("TEMP_TABLE_NAME", tableName );
			    	request.getSession().setAttribute( "sbWyszukaneOsoby",  sb );

        } else {
        		// Without uzycWydruk, the stored table, if any, is dropped and both session keys
        		// are cleared, so a later balance is not restricted to an older search.
        		String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    if ( ttn != null ) {
			    //anulujemy stara tabele
			    TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    request.getSession().removeAttribute( "TEMP_TABLE_NAME" );
			    }
			    request.getSession().removeAttribute( "sbWyszukaneOsoby" );        
        
        }
	        
				
	      // The found people stay in the session for the result template, under the same key that
	      // osobyDlugotrwalePomoc uses.
	      request.getSession().setAttribute( "listaOsob", wynik );
	      
	      return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobSwiadczeniaWynik.vm" );
	            
	  }   

	  /**
	   * Osoby/rodziny dlugotrwale korzystajace ze wsparcia.
	   */     
	  public ActionForward osobyDlugotrwalePomoc( ActionMapping mapping, ActionForm form,
	                                            HttpServletRequest request, HttpServletResponse response) throws Exception {
	      
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
	      
	      // dataPomocDo is passed to the DAO as typed, with no isDate check; it is the only
	      // help-date filter of this printout.
	      String dataPomocDo = wzf.getDataPomocDo();
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      
	      List<String> listaKodowPrzyczyn = new ArrayList<String>();

	      //sekcja wydobycia kodow przyczyn ktore zostaly podane
	      Map<String,String>  przyczyny = wzf.getKodPrzyczyny();
	      
		    // Reason codes are collected exactly as in listaOsobSwiadczenia, with two entries per
		    // reason marked "3".
		    makeMapaKodyProblemy();    	    
	      
		    
		    for( Map.Entry<String, String> en : przyczyny.entrySet() ) {
		    	if( "3".equals( en.getValue() ) ) {
		    		listaKodowPrzyczyn.add( mapaKodyProblemy.get( en.getKey() ) );
		    		listaKodowPrzyczyn.add( en.getKey().trim() );
		    	}
		    }  
		    
		      String dataUrOd = "1900-01-01";
		      String dataUrDo = "3000-01-01";
		      
		      if ( DateUtils.isDate( wzf.getDataUrOd() ) ) {
		      	dataUrOd = wzf.getDataUrOd();
		      }
		      
		      if ( DateUtils.isDate( wzf.getDataUrDo() ) ) {
		      	dataUrDo = wzf.getDataUrDo();
		      }	
	      
	      List<Osoba> wynik;
	      try (Connection polaczenie = dataSource.getConnection()) {
	      	wynik = WydrukiZbiorczeDAOJDBC.getOsobyDlugotrwaleKorzystajaceZPomocy(
	      		polaczenie ,
	      		dataPomocDo, 
	      		grupaPrac ,
	      		listaKodowPrzyczyn ,
	      		dataUrOd, 
	      		dataUrDo,
	      		wzf.getPlec() ); 
	      }
	      

		    long time = System.currentTimeMillis();
		    String tableName = "KF" + System.currentTimeMillis();
        	
        // Same temporary-table and session handling as listaOsobSwiadczenia, so this result can
        // also restrict a later balance in listaSwiadczen.
        if ( "1".equals( wzf.getUzycWydruk() ) ) {
      
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");  
            TempTable tempTab = new TempTable( null , tableName, p.getIdPracownika() );
      
            TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX"+time, "ID_OSOBY",tempTableService);
	        	
	        	StringBuffer sb = new StringBuffer();
	        	sb.append("(");
	        	
	        	String insert = " INSERT INTO " + tableName + "(ID_OSOBY) VALUES ( _ID_OSOBY_) "  ;
	        	
	        	Connection c = dataSource.getConnection();
	        	Statement s = c.createStatement();
	        	
			    	for( Object object : wynik ) {
			    		Osoba oo = (Osoba) object;
			    		
			    		sb.append( oo.getIdOsoby() );
			    		
			    		String tmpInsert = insert.replace( "_ID_OSOBY_" , oo.getIdOsoby().toString() );
			    		
			    		s.execute( tmpInsert );
			    		
			    		sb.append( "," );
			    	}
			    	
			    	c.commit();
			    	c.close();
			    	
			    	int idxComma = sb.lastIndexOf( "," );
			    	
	    			if ( idxComma > 0 ) {
				    	sb.deleteCharAt( idxComma );
				    }
			    	
			    	sb.append( ")" );

			    	String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    	if ( ttn != null ) {
			    		
			    		//anulujemy stara tabele o ile istniala
			    		TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    		request.getSession().removeAttribute( ttn );
			    	}
			    	request.getSession().setAttribute("TEMP_TABLE_NAME", tableName );
			    	request.getSession().setAttribute( "sbWyszukaneOsoby",  sb );

        } else {
        		String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    if ( ttn != null ) {
			    //anulujemy stara tabele
			    TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    request.getSession().removeAttribute( "TEMP_TABLE_NAME" );
			    }
			    request.getSession().removeAttribute( "sbWyszukaneOsoby" );        
        
        }	      
	      
	      request.getSession().setAttribute( "listaOsob", wynik );
	      
	      // Unlike listaOsobSwiadczenia, this result is shown through a mapping forward rather
	      // than a fixed template path.
	      return mapping.findForward( "osobyDlugotrwalePomocWynik" );
	      
	  }   

	  /**
	   * Wydruk dla pobytu osób w domach pomocy(placówkach) 
	   */     
	  public ActionForward wydrukOsobyPobytPlacowkiWywiad(ActionMapping mapping, ActionForm form,
	                                                       HttpServletRequest request, HttpServletResponse response) throws Exception {
	      		
	      // All filters of this facility-stay printout are read as strings and passed to the DAO
	      // without parsing or validation.
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;  
	      
	      String rodzajPlacowki = wzf.getRodzajPlacowki();
	      
	      String adresPlacowki = wzf.getAdresPlacowki();
	      
	      String czasPobytu = wzf.getCzasPobytu();
	      
	      String dataZakonczeniaPobytuOd = wzf.getDataZakonczeniaPobytuOd();
	      
	      String dataZakonczeniaPobytuDo = wzf.getDataZakonczeniaPobytuDo();
	      
	      
	      String dataWywiaduOd = wzf.getDataWywiaduOd();
	      
	      String dataWywiaduDo = wzf.getDataWywiaduDo();
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      	            
	      List wynik;
	      try (Connection polaczenie = dataSource.getConnection()) {
	      	wynik = WydrukiZbiorczeDAOJDBC.getListaOsobPobytPlacowki( 
	      		polaczenie,
	      		rodzajPlacowki, 
	      		adresPlacowki, 
	      		czasPobytu, 
	      		dataZakonczeniaPobytuOd, 
	      		dataZakonczeniaPobytuDo, 
	      		dataWywiaduOd, 
	      		dataWywiaduDo, 
	      		grupaPrac );
	      }
				
	      // wydrukOsobyPobytZakladKarny stores its result under the same session key, so whichever
	      // of the two ran last owns listaOsobPobytPlacowki.
	      request.getSession().setAttribute( "listaOsobPobytPlacowki", wynik );
	      
	      return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobPobytPlacowki.vm" );
	            
	  }     

	  /**
	   * Samotni ojcowie/matki z dziecmi 
	   *
	   * zwraca specjalna strone
	   */     
	  public ActionForward wydrukSamotniOjcowieMatkiZDziecmi(ActionMapping mapping, ActionForm form,
    			HttpServletRequest request, HttpServletResponse response) throws Exception {
      		
      // The DAO picks candidate interviews. Each interview is then loaded in full and kept only
      // when it has more than one person and at least one member with relationship code "03" or
      // "04".
      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;  
      
      String dataWywiaduOd = wzf.getDataWywiaduOd();
      String dataWywiaduDo = wzf.getDataWywiaduDo();
      String dataHarOd = wzf.getDataHarOd();
      String dataHarDo = wzf.getDataHarDo();
      String wiekDzieckaOd = wzf.getWiekDzieckaOd();
      String wiekDzieckaDo = wzf.getWiekDzieckaDo();
      String idPracownika = wzf.getIdPracownika();
      String kodPozycjiPracy = wzf.getKodPozycjiPracy();      
      String kryteriumWiekuDzieci = wzf.getKryteriumWiekuDzieci();
      
      String grupaPrac = wzf.getGrupaPracownikow();
      
      int wiekOd = 0;
      int wiekDo = 9999; 
      try {
      	wiekOd = Integer.parseInt( wiekDzieckaOd  );
      } catch( Exception ee ) {  }
      
      try{
      	wiekDo = Integer.parseInt( wiekDzieckaDo  );
      } catch( Exception ee ) {  }
      
      List skladyRodziny = new ArrayList();      
      
      // Family compositions are the keys whose form value is "1"; null keys are skipped.
      Set keySet =  wzf.getSkladRodziny().keySet();
		  
		  Iterator it = keySet.iterator();
		  
		  while( it.hasNext() ) {
		  		String key = (String)it.next(); 
		  		String value = (String) wzf.getSkladRodziny().get( key );
		  		if ( key != null && "1".equals( value ) ) {
		  			 skladyRodziny.add( key );
		  		}
		  }

		  // Each DAO row is a map of strings, and id_wywiadu, idosoby, datawywiadu and
		  // numer_wywiadu are read from it below.
		  List<HashMap> listaMapWywiadow;
		  try (Connection polaczenie = dataSource.getConnection()) {
		  	listaMapWywiadow = WydrukiZbiorczeDAOJDBC.getAktualneWywiadyDlaRodzinNiepelnych( 
		  		polaczenie, 
		  		dataWywiaduOd, 
		  		dataWywiaduDo,
		  		dataHarOd, 
		  		dataHarDo, 
		  		wiekDzieckaOd, 
		  		wiekDzieckaDo, 
		  		kodPozycjiPracy, 
		  		idPracownika, 
		  		kryteriumWiekuDzieci, 
		  		skladyRodziny,
		  		grupaPrac );
		  }
		  
		  List listaRodzin = new ArrayList();
		  
		  if( listaMapWywiadow != null ) {

		  	// The count and the running index only feed the progress lines written to standard
		  	// output.
		  	int iloscWzwiadowDoSpr = listaMapWywiadow.size();
		  	int iterWyw = 0;

		    for( HashMap mapa : listaMapWywiadow ) {
		    	iterWyw++;
		    	
		    	pl( "[" + iterWyw + " z " + iloscWzwiadowDoSpr + "]" );
		    	String idWywiadu = (String) mapa.get("id_wywiadu");
		    	String idOsoby = (String) mapa.get("idosoby");
		    	String dataWywiadu = (String) mapa.get("datawywiadu");
		    	String numer_wywiadu = (String) mapa.get("numer_wywiadu");

		      HashMap mapaRodzinyWywiadu = new HashMap();
		      mapaRodzinyWywiadu.put( "dataWywiadu", dataWywiadu );
		      mapaRodzinyWywiadu.put( "numerWywiadu", numer_wywiadu );
		      mapaRodzinyWywiadu.put( "idWywiadu", idWywiadu );
		      
		     		// The interview is loaded through the service once per row. A non-numeric
		     		// id_wywiadu throws NumberFormatException from the Integer constructor.
		     		Wywiad wywiad = wywiadService.findById( new Integer( idWywiadu ) );
		     		Pracownik pracownikWywiad = wywiad.getPracownik();
		     		if( pracownikWywiad != null ) {
		     			mapaRodzinyWywiadu.put( "pracownik", pracownikWywiad );
		     		}
		     			     		
		     			     		
		     		Set<WywiadOsoba> wywiadyOsobSet = wywiad.getWywiadyOsoby();
		     		
		     		// Interviews with a single person, or with no person set, add nothing to the
		     		// printout.
		     		if ( wywiadyOsobSet != null && wywiadyOsobSet.size() > 1 ) {
		     			
		     			List listaOsobWRodzinie = new ArrayList();
		     			boolean istniejaDzieci = false;
		     			
                		for( WywiadOsoba wo : wywiadyOsobSet ) {
		     				Osoba osobaZWyw = wo.getOsoba();
		     				
                        	int wiekOsobyWyw = osobaZWyw.getWiek();
                        	
                        	HashMap mapaOsoby = new HashMap();
                        	
		     				// The DAO's idosoby marks the main person. That person's name, PESEL
		     				// and region are also copied into the family-level map.
		     				if ( idOsoby.equals( osobaZWyw.getIdOsoby().toString() ) ) {
		     					// osoba podana jako glowna w wywiadzie - na poczatek listy
		     					mapaOsoby.put( "idOsoby", osobaZWyw.getIdOsoby() );
		     					mapaOsoby.put( "imie", osobaZWyw.getImie() );
		     					mapaOsoby.put( "nazwisko", osobaZWyw.getNazwisko() );
		     					mapaOsoby.put( "pesel", osobaZWyw.getPesel() );
		     					mapaOsoby.put( "rejon", osobaZWyw.getRejon() );
		     					mapaOsoby.put( "glowaRodz", "tak" );
		     					
		     					mapaRodzinyWywiadu.put( "idOsoby", osobaZWyw.getIdOsoby() );
		     					mapaRodzinyWywiadu.put( "imie", osobaZWyw.getImie() );
		     					mapaRodzinyWywiadu.put( "nazwisko", osobaZWyw.getNazwisko() );
		     					mapaRodzinyWywiadu.put( "pesel", osobaZWyw.getPesel() );
		     					mapaRodzinyWywiadu.put( "rejon", osobaZWyw.getRejon() );
		     			
		     					mapaOsoby.put( "wiek", "" + wiekOsobyWyw );
		     					listaOsobWRodzinie.add( 0, mapaOsoby );
		     				} else {
		     					
		     					// Other members are kept only with relationship code "03" or "04";
		     					// members with any other code, or none, are left out of the list
		     					// entirely.
		     					if( wo.getKodPokrewienstwa() != null && ( wo.getKodPokrewienstwa().equals("03") || wo.getKodPokrewienstwa().equals("04") ) ) { //kod pokrewienstwa
		     						
		     						istniejaDzieci = true;
		     						
		     						mapaOsoby.put( "glowaRodz", "nie" );
		     						mapaOsoby.put( "idOsoby", osobaZWyw.getIdOsoby() );
			     					mapaOsoby.put( "imie", osobaZWyw.getImie() );
			     					mapaOsoby.put( "nazwisko", osobaZWyw.getNazwisko() );
			     					mapaOsoby.put( "pesel", osobaZWyw.getPesel() );
			     					mapaOsoby.put( "rejon", osobaZWyw.getRejon() );
			     			
			     					mapaOsoby.put( "wiek", "" + wiekOsobyWyw );
	     					
			     					listaOsobWRodzinie.add( mapaOsoby );
		     					}
		     				}
		     				
		     				
                		}
                		
                		// A family is added only when at least one member matched those codes,
                		// whatever the main person's data.
                		if ( istniejaDzieci ) {
                			mapaRodzinyWywiadu.put( "listaOsobWRodzinie", listaOsobWRodzinie );
                			listaRodzin.add( mapaRodzinyWywiadu );
                			
                			pl( ":: rodzina trafila do zestawienia - wszyst. dz. z dob. wiekiem.  link: http://127.0.0.1/pomost/editWywiad.do?reqCode=prepareEditWywiad&idWywiadu=" + idWywiadu + "&idKlienta=" + idOsoby );
                		} else {
                			pl( ":-----: rodzina NIE trafila do zestawienia - BRAK DZIECI  link: http://127.0.0.1/pomost/editWywiad.do?reqCode=prepareEditWywiad&idWywiadu=" + idWywiadu + "&idKlienta=" + idOsoby );
                		}
		     		}
		     		
		    }
		  
		  }
		  		  
		  request.getSession().setAttribute( "listaRodzin", listaRodzin );      
		      
 
		  return new ActionForward( "/velocity/wydrukiZbiorcze/rodzinyNiepelne.vm" );

	  }   

	  /**
	   * Prints to standard output rather than to the class logger.
	   */
	  private static void pl ( Object o ) {
	  	System.out.println( o );	
	  }

	/**
	 * Lists shelter cases in an application-date range, filtered by case type, decision flag, sort
	 * order and employee group, and keeps the result in the session.
	 */
	public ActionForward wydrukOsobySchronienieTypSprawy(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		
		String dataWnioskuOd = wzf.getDataWnioskuOd();
		String dataWnioskuDo = wzf.getDataWnioskuDo();
		ActionMessages errors;
		// Both request dates are required and must parse. Checks run in order (start present,
		// start valid, end present, end valid), and the first failure saves one error and returns
		// to the "lista" forward. Only when both pass is the query run.
		if (dataWnioskuOd != null && dataWnioskuOd.length() > 0) {
			if (!DateUtils.isDate(dataWnioskuOd)) {
				errors = new ActionMessages();
				errors.add("error.zladataWnioskuOd", new ActionMessage(
						"error.zladataWnioskuOd"));
				saveErrors(request, errors);
				wzf.setDataWnioskuOd("");
				return mapping.findForward("lista");
			}
			// A present but invalid end date is reported with the start-date error key and clears
			// only the end date; a missing end date clears the start date instead.
			if (dataWnioskuDo != null && dataWnioskuDo.length() > 0) {
				if (!DateUtils.isDate(dataWnioskuDo)) {
					errors = new ActionMessages();
					errors.add("error.zladataWnioskuOd", new ActionMessage(
							"error.zladataWnioskuOd"));
					saveErrors(request, errors);
					wzf.setDataWnioskuDo("");
					return mapping.findForward("lista");
				}
				// Case type, decision flag and sort order are passed on as typed.
				String typSprawySchronienie = wzf.getTypSprawySchronienie();
				String czyZDecyzja = wzf.getCzyZDecyzja();
				String sortowanie = wzf.getSortowanie();
				
				String grupaPrac = wzf.getGrupaPracownikow();
				
				List wynik;
				try (Connection polaczenie = dataSource.getConnection()) {
					wynik = WydrukiZbiorczeDAOJDBC.getOsobySchronienieTypSprawy(
						polaczenie, dataWnioskuOd, dataWnioskuDo,
						typSprawySchronienie, czyZDecyzja, sortowanie, grupaPrac);
				}
				
				// The result is kept in the session under "lista", so it outlives this request and
				// is replaced by the next printout that uses the same key.
				request.getSession().setAttribute("lista", wynik);
				return new ActionForward(
						"/velocity/wydrukiZbiorcze/listaOsobySchronienieTypSprawy.vm");
			}
			errors = new ActionMessages();
			errors.add("error.brakdataWnioskuDo", new ActionMessage(
					"error.brakdataWnioskuDo"));
			saveErrors(request, errors);
			wzf.setDataWnioskuOd("");
			return mapping.findForward("lista");
			
		}
		errors = new ActionMessages();
		errors.add("error.brakdataWnioskuOd", new ActionMessage(
				"error.brakdataWnioskuOd"));
		saveErrors(request, errors);
		wzf.setDataWnioskuOd("");
		return mapping.findForward("lista");
	}

	/**
	 * Facility counterpart of wydrukOsobySchronienieTypSprawy; the two share the session key
	 * lista.
	 */
	public ActionForward wydrukOsobyPlacowkaTypSprawy(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		
		String dataWnioskuOd = wzf.getDataWnioskuOd();
		String dataWnioskuDo = wzf.getDataWnioskuDo();
		String grupaPrac = wzf.getGrupaPracownikow();
		
		ActionMessages errors;
		// Same validation order and error keys as the shelter variant above; only the case-type
		// field, the DAO call and the template differ.
		if (dataWnioskuOd != null && dataWnioskuOd.length() > 0) {
			if (!DateUtils.isDate(dataWnioskuOd)) {
				errors = new ActionMessages();
				errors.add("error.zladataWnioskuOd", new ActionMessage(
						"error.zladataWnioskuOd"));
				saveErrors(request, errors);
				wzf.setDataWnioskuOd("");
				return mapping.findForward("lista");
			}
			if (dataWnioskuDo != null && dataWnioskuDo.length() > 0) {
				if (!DateUtils.isDate(dataWnioskuDo)) {
					errors = new ActionMessages();
					errors.add("error.zladataWnioskuOd", new ActionMessage(
							"error.zladataWnioskuOd"));
					saveErrors(request, errors);
					wzf.setDataWnioskuDo("");
					return mapping.findForward("lista");
				}
				String typSprawyPlacowka = wzf.getTypSprawyPlacowka();
				String czyZDecyzja = wzf.getCzyZDecyzja();
				String sortowanie = wzf.getSortowanie();
				
				List wynik;
				try (Connection polaczenie = dataSource.getConnection()) {
					wynik = WydrukiZbiorczeDAOJDBC.getOsobyPlacowkaTypSprawy(
						polaczenie, dataWnioskuOd, dataWnioskuDo,
						typSprawyPlacowka, czyZDecyzja, sortowanie, grupaPrac);
				}
				
				request.getSession().setAttribute("lista", wynik);
				return new ActionForward(
						"/velocity/wydrukiZbiorcze/listaOsobyPlacowkaTypSprawy.vm");
			}
			errors = new ActionMessages();
			errors.add("error.brakdataWnioskuDo", new ActionMessage(
					"error.brakdataWnioskuDo"));
			saveErrors(request, errors);
			wzf.setDataWnioskuOd("");
			return mapping.findForward("lista");
			
		}
		errors = new ActionMessages();
		errors.add("error.brakdataWnioskuOd", new ActionMessage(
				"error.brakdataWnioskuOd"));
		saveErrors(request, errors);
		wzf.setDataWnioskuOd("");
		return mapping.findForward("lista");
	}

	/**
	 * Prison-stay printout. It reuses the facility form fields, with adresPlacowki as the
	 * institution address, and adds employee and region filters, all passed as typed.
	 */
	public ActionForward wydrukOsobyPobytZakladKarny(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		
		String adresZakladu = wzf.getAdresPlacowki();
		String czasPobytu = wzf.getCzasPobytu();
		String dataZakonczeniaPobytuOd = wzf.getDataZakonczeniaPobytuOd();
		String dataZakonczeniaPobytuDo = wzf.getDataZakonczeniaPobytuDo();
		String dataWywiaduOd = wzf.getDataWywiaduOd();
		String dataWywiaduDo = wzf.getDataWywiaduDo();
		String grupaPrac= wzf.getGrupaPracownikow();
		String pracownik = wzf.getIdPracownika();
		String rejon = wzf.getRejon();
		
		List wynik;
		try (Connection polaczenie = dataSource.getConnection()) {
			wynik = WydrukiZbiorczeDAOJDBC.getListaOsobPobytZakladKarny(polaczenie, adresZakladu, czasPobytu, dataZakonczeniaPobytuOd, dataZakonczeniaPobytuDo, dataWywiaduOd, dataWywiaduDo, grupaPrac, pracownik, rejon);
		}
		
		request.getSession().setAttribute("listaOsobPobytPlacowki", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobPobytZakladKarny.vm");
	}

	/**
	 * Lists people linked to a provider for one benefit code in a date range; all values go to the
	 * DAO as typed.
	 */
	public ActionForward osobyPodmioty(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		
		// Boolean.parseBoolean yields true only for "true" in any case; null or any other text
		// means repetitions are kept.
		boolean bezPowtorzen = Boolean.parseBoolean(wzf.getBezPowtorzen());
		
		List wynik;
		try (Connection polaczenie = dataSource.getConnection()) {
			wynik = WydrukiZbiorczeDAOJDBC.getOsobyPodmioty(polaczenie, wzf
				.getDataOd(), wzf.getDataDo(), wzf.getKodZasilku(), wzf.getIdPodmiot(), bezPowtorzen);
		}
		
		request.getSession().setAttribute("listaOsobPodmiot", wynik);
		return mapping.findForward("osobyPodmioty");
	}

	/**
	 * Builds the periodic-benefit structure report from two SprawozdanieDAOJDBC queries on one
	 * connection, one for one-person and one for multi-person households, and merges them into one
	 * session map.
	 */
	public ActionForward strukturaOsobOkresowki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm)form;
		Connection con = dataSource.getConnection();
		// The DAO object is bound to this one connection, which both queries below share.
		SprawozdanieDAOJDBC jdbc = new SprawozdanieDAOJDBC(con);
		
		String dataOd = wzf.getDataOd();
		String dataDo = wzf.getDataDo();
		// A missing start date widens the range to 1990-01-01 and a missing end date to
		// 3000-01-01, so the report covers all periods on either open side.
		if(dataOd == null || dataOd.equals("")){
			dataOd="1990-01-01";
		}
		if(dataDo == null || dataDo.equals("")){
			dataDo="3000-01-01";
		}
		HashMap mapa1;
		HashMap mapa2;
		// The same two queries run in both branches below. Within a branch they differ only in the
		// household-size condition and the key prefix, and the branches differ only in the group
		// argument.
		String grupaPrac = wzf.getGrupaPracownikow();
		// An empty group or "0" means no employee-group filter, and null is passed to the query
		// instead of the group.
		if (grupaPrac != null && !grupaPrac.equals("") && !grupaPrac.equals("0")){
			// gospodarstwa jednoosobowe
			mapa1 = jdbc.WykonajGetTelbeliaGrupaPracownikow(dataOd,dataDo,
					"pozycja_listy.status in ('2')",
					" swiadczenie.kod_swiadczenia like 'OKRES%' and wywiadDecyzja.liczba_Osob = 1", 
					"1_"," lista.data ",false, "w", 0, grupaPrac);
			
			// gospodarstwa wieloosobowe
			mapa2 = jdbc.WykonajGetTelbeliaGrupaPracownikow(dataOd,dataDo,"pozycja_listy.status in ('2')",
					" swiadczenie.kod_swiadczenia like 'OKRES%' and wywiadDecyzja.liczba_Osob > 1",
					"2_"," lista.data ",false, "w", 0, grupaPrac);
		
		}else{
			// gospodarstwa jednoosobowe
				mapa1 = jdbc.WykonajGetTelbeliaGrupaPracownikow(dataOd,dataDo,
						"pozycja_listy.status in ('2')",
						" swiadczenie.kod_swiadczenia like 'OKRES%' and wywiadDecyzja.liczba_Osob = 1", 
						"1_"," lista.data ",false, "w", 0, null);
				
				// gospodarstwa wieloosobowe
				mapa2 = jdbc.WykonajGetTelbeliaGrupaPracownikow(dataOd,dataDo,"pozycja_listy.status in ('2')",
						" swiadczenie.kod_swiadczenia like 'OKRES%' and wywiadDecyzja.liczba_Osob > 1",
						"2_"," lista.data ",false, "w", 0, null);
		}
		
		
		// Both maps come from the same query with different key prefixes, "1_" for one-person and
		// "2_" for multi-person households, so merging them keeps every entry; an equal key in the
		// second map would overwrite the first.
		mapa1.putAll(mapa2);
		
		// The connection is closed after both queries, and the merged map goes to the session
		// under mapa.
		con.close();
		request.getSession().setAttribute("mapa", mapa1);
		return mapping.findForward("strukturaOkresowki");
	}

	/**
	 * Decision register. It filters by dates, employee, payment term and method, selected benefit
	 * codes, region and group, loads each decision, and forwards to rejestrDecyzji with the list
	 * in the session.
	 */
	public ActionForward rejestrDecyzji(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		Connection con = null;
		List listaIdDecyzji = null;
		Decyzja decyzja = null;
		List listaDecyzji = new ArrayList();
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		String dataOd = "";
		String dataDo = "";
		// A date that does not pass DateUtils.isDate becomes an empty string rather than an error,
		// and the empty string is what reaches the DAO, so a bad date silently drops that bound.
		if(DateUtils.isDate(wydrukForm.getDataOd())){
			dataOd = wydrukForm.getDataOd();
		}
		else{
			dataOd = "";
		}
		if(DateUtils.isDate(wydrukForm.getDataDo())){
			dataDo = wydrukForm.getDataDo();
		}
		else{
			dataDo = "";
		}
		
		String idPracownika = wydrukForm.getIdPracownika();
		Pracownik pracownik = new Pracownik();
		// Without an employee id the page gets an empty Pracownik rather than null, so the view
		// can read its fields either way. A non-numeric id throws NumberFormatException from the
		// Integer constructor.
		if(idPracownika != null && idPracownika.length() > 0){
			pracownik = pracownikService.findById(new Integer(idPracownika));
		}
		
		Map swiadczeniaRejestr = wydrukForm.getRejestrSwiadczenia();
		List listaKodow = new ArrayList();
		Iterator it = swiadczeniaRejestr.keySet().iterator();
		String key = null;
		String value = null;
		// Only codes whose checkbox value is exactly "1" are passed on; an empty map gives an
		// empty code list.
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) swiadczeniaRejestr.get(key);
			if("1".equals(value)){
				listaKodow.add(key);
			}
		}
		// new Boolean(String) is true only for "true", ignoring case; null gives false.
		boolean uwzgledniajInne = new Boolean(wydrukForm.getUwzgledniajInne()).booleanValue();
		String sortowanie = wydrukForm.getSortowanie();
		try{
			con = dataSource.getConnection();
			String rejon = wydrukForm.getRejon();
			
			String grupaPrac = wydrukForm.getGrupaPracownikow();
			
			// The DAO returns decision ids only, and each one is loaded through the service, one
			// lookup per row, keeping the DAO's sort order.
			listaIdDecyzji = WydrukiZbiorczeDAOJDBC.getListaDecyzji(con, dataOd, dataDo, idPracownika,
					wydrukForm.getTerminWyplaty(), wydrukForm.getSposobWyplaty(), listaKodow, sortowanie,
					rejon, uwzgledniajInne, grupaPrac);
			
			for(int x = 0; x < listaIdDecyzji.size(); x++){
				decyzja = decyzjaService.findById((Integer)listaIdDecyzji.get(x));
				listaDecyzji.add(decyzja);
			}
		}
		catch(Exception e){
			// A failure in the query or in a lookup is printed and swallowed; the page then shows
			// the decisions loaded before it.
			e.printStackTrace();
		}finally{
			// The connection is closed here whether or not the query succeeded.
			if (con != null) con.close();
		}
		// The employee, possibly the empty one, and the form are put on the request for the page.
		request.setAttribute("pracownik", pracownik);
		request.setAttribute("wydrukForm", wydrukForm);
		HttpSession session = request.getSession();
		session.setAttribute("listaDecyzji", listaDecyzji);
		
		String rodzaj = wydrukForm.getRodzaj();
		
		// The form's rodzaj value reaches the page as czyRodzaj.
		request.setAttribute("czyRodzaj", rodzaj);

		
		return mapping.findForward("rejestrDecyzji");
	}

	/**
	 * Application list. Unlike most printouts it uses WniosekService, so no JDBC connection is
	 * opened here.
	 */
	public ActionForward listaWnioskow(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		
		Connection con = null;
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		List listaIdWn = null;
		List listaWnioskow = new ArrayList();
		Wniosek wniosek = null;
		String gminaPcpr = null;
		Short gminaPcprS = null;
		
		String archiwum = null;
		Short archiwumS = null;
		Date dataOdD = null;
		Date dataDoD = null;
		String typWniosku = wydrukForm.getTyp();
		
		
		
		// Dates that fail isDate stay null, and null is what findWnioski receives for that bound.
		if(DateUtils.isDate(wydrukForm.getDataOd())){
			dataOdD = DateUtils.getData(wydrukForm.getDataOd());
		}
		if(DateUtils.isDate(wydrukForm.getDataDo())){
			dataDoD = DateUtils.getData(wydrukForm.getDataDo());
		}
		archiwum = wydrukForm.getArchiwum();
		// Archive flag and municipality code are parsed to Short only when present; non-numeric
		// text throws NumberFormatException.
		if(archiwum != null && archiwum.length() > 0){
			archiwumS = new Short(archiwum);
		}
		gminaPcpr = wydrukForm.getGminaPcpr();
		if(gminaPcpr != null && gminaPcpr.length() > 0){
			gminaPcprS = new Short(gminaPcpr);
		}
		String grupaPrac = wydrukForm.getGrupaPracownikow();
		
		// The first argument is an empty string and the fifth null, so those two criteria are not
		// taken from the form.
		listaWnioskow = wniosekService.findWnioski("", typWniosku, dataOdD, dataDoD, null, archiwumS, gminaPcprS, grupaPrac, 0, wydrukForm.getKodRodzajuWniosku());
		// The result goes on the request, not the session, so it lasts only for this page.
		request.setAttribute("listaWnioskow", listaWnioskow);
		return mapping.findForward("listaWnioskow");
	}

	/**
	 * Facility-stay list with two date ranges, one for the start of the stay and one for its end,
	 * plus status, provider id and group, all passed to the DAO as typed.
	 */
	public ActionForward wydrukOsobyPobytPlacowki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		
		WydrukiZbiorczeForm wydrukiZbiorczeForm = (WydrukiZbiorczeForm)form;
		String pobytOd_dataOd = wydrukiZbiorczeForm.getPobytOd_dataOd();
		String pobytOd_dataDo = wydrukiZbiorczeForm.getPobytOd_dataDo();
		String pobytDo_dataOd = wydrukiZbiorczeForm.getPobytDo_dataOd();
		String pobytDo_dataDo = wydrukiZbiorczeForm.getPobytDo_dataDo();
		String status = wydrukiZbiorczeForm.getStatus();
		String idPodmiotuGosp = wydrukiZbiorczeForm.getIdPodmiotuGsp();
		String grupaPrac= wydrukiZbiorczeForm.getGrupaPracownikow();
		List lista;
		try (Connection con = dataSource.getConnection()) {
			lista = WydrukiZbiorczeDAOJDBC.getOsobyPobytPlacowki(con, pobytOd_dataOd, pobytOd_dataDo, pobytDo_dataOd, pobytDo_dataDo, status, idPodmiotuGosp, grupaPrac);
		}
		
		request.setAttribute("listaOsobPobyt", lista);
		return mapping.findForward("listaOsobDps");
	}

	/**
	 * Contribution list. Invalid dates become empty strings, the query runs on its own connection,
	 * and on failure the page shows the empty list created above.
	 */
	public ActionForward listaSkladek(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		Connection con = null;
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		List listaSkladek = new ArrayList();
		new ArrayList();
		String dataOd = "";
		String dataDo = "";
		if(DateUtils.isDate(wydrukForm.getDataOd())){
			dataOd = wydrukForm.getDataOd();
		}
		else{
			dataOd = "";
		}
		if(DateUtils.isDate(wydrukForm.getDataDo())){
			dataDo = wydrukForm.getDataDo();
		}
		else{
			dataDo = "";
		}
		
		String grupaPrac = wydrukForm.getGrupaPracownikow();
		String typ = wydrukForm.getTyp();
		
		try{
			con = dataSource.getConnection();
			// new Boolean(...) on the form flag is true only for "true", ignoring case; anything
			// else, including null, turns the base calculation off.
			listaSkladek = WydrukiZbiorczeDAOJDBC.getListaSkladek(con, dataOd, dataDo, typ, new Boolean(wydrukForm.getWyliczajPodstawe()).booleanValue(), grupaPrac);
		}
		catch(Exception e){
			e.printStackTrace();
		}finally{
			if (con != null) con.close();
		}
		request.setAttribute("wydrukForm", wydrukForm);
		request.setAttribute("listaSkladek", listaSkladek);
		return mapping.findForward("listaSkladek");
	}

	/**
	 * Second services printout. Its dates go to the DAO as typed, without the isDate check that
	 * drukujUslugi applies.
	 */
	public ActionForward drukujUslugi2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		WydrukiZbiorczeForm wzform = (WydrukiZbiorczeForm)form;
		// The parameter map is passed empty; only the dates and employee group filter this
		// printout.
		HashMap parametry = new HashMap();
		String grupaPrac = wzform.getGrupaPracownikow();
		try (Connection con = dataSource.getConnection()) {
			request.setAttribute("wynik",WydrukiZbiorczeDAOJDBC.szukajUslug2(con,wzform.getDataOd(),wzform.getDataDo(),parametry, grupaPrac));
		}
		return mapping.findForward("wydrukUslug2");
	}

	/**
	 * Services printout. It converts the form into schedule statuses and benefit codes, runs
	 * szukajUslug, and splits the summary row off the result.
	 */
	public ActionForward drukujUslugi(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		Connection con = null;
		WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
		List uslugiIPodsumowanie = new ArrayList();
		new ArrayList();
		String dataOd = "";
		String dataDo = "";
		
		String grupaPrac = wydrukForm.getGrupaPracownikow();
		
		if(DateUtils.isDate(wydrukForm.getDataOd())){
			dataOd = wydrukForm.getDataOd();
		}
		else{
			dataOd = "";
		}
		if(DateUtils.isDate(wydrukForm.getDataDo())){
			dataDo = wydrukForm.getDataDo();
		}
		else{
			dataDo = "";
		}
		
		// parametry carries the two lists under statusyHarmonogramow and kodyZasilkow. Example:
		// state "3" gives statuses [3], state "5" gives [1, 2], and state "0" gives none.
		Map parametry = new HashMap();
		List<String> statusyHarmonow = new ArrayList<String>();
		List<String> swiadczenia = new ArrayList<String>();
		
		// State "5" selects schedule statuses "1" and "2" together. "0", null or any value longer
		// than one character after trimming adds no status; any other single character is used as
		// the status itself.
		if ("5".equals(wydrukForm.getStanSwiadczenia())) {
			statusyHarmonow.add("1");
			statusyHarmonow.add("2");
 		} 
		else if (!"0".equals(wydrukForm.getStanSwiadczenia())
				&& wydrukForm.getStanSwiadczenia() != null
				&& wydrukForm.getStanSwiadczenia().trim().length() == 1) 
		{
			statusyHarmonow.add(wydrukForm.getStanSwiadczenia());
		}

		Map przyznaneSwiadczeniaUslugi = wydrukForm.getPrzyznaneSwiadczeniaUslugi();
		
		// Every key of the benefit map is taken, whatever its value, unlike the decision register,
		// which keeps only keys whose value is "1".
		for (Object string : przyznaneSwiadczeniaUslugi.keySet()) 
		{
			swiadczenia.add((String)string);
		}
		parametry.put("statusyHarmonogramow", statusyHarmonow);
		parametry.put("kodyZasilkow", swiadczenia);
		try{
			// A new connection is opened here and closed in finally.
			con = dataSource.getConnection();
			uslugiIPodsumowanie = WydrukiZbiorczeDAOJDBC.szukajUslug(con, dataOd, dataDo, parametry, grupaPrac);
		}
		catch(Exception e){
			e.printStackTrace();
		}finally{
			if (con != null) con.close();
		}
		// The last element of the DAO result is the summary row, so it is split off before the
		// rest goes to the view. If the query threw, the list is still the empty one created above
		// and size()-1 is -1, so remove fails here.
		Object podsumowanie = uslugiIPodsumowanie.remove(uslugiIPodsumowanie.size()-1);
		request.setAttribute("podsumowanie", podsumowanie);
		request.setAttribute("wydrukForm", wydrukForm);
		request.setAttribute("wynik", uslugiIPodsumowanie);
		return mapping.findForward("wydrukUslug");
	}

	/**
	 * Wyszukiwanie wszystkich klientów, którzy nienależnie pobrali świadczenie.
	 */
	public ActionForward searchNienaleznie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The filters of this search come from a DynaValidatorForm rather than from
		// WydrukiZbiorczeForm.
		DynaValidatorForm dynaForm = (DynaValidatorForm) form;

		String imie = dynaForm.getString("imie");
		String nazwisko = dynaForm.getString("nazwisko");
		String dataOd = dynaForm.getString("dataOd");
		String dataDo = dynaForm.getString("dataDo");
		String dataRejNalOd = dynaForm.getString("dataRejNalOd");
		String dataRejNalDo = dynaForm.getString("dataRejNalDo");
		String dataPotNalOd = dynaForm.getString("dataPotNalOd");
		String dataPotNalDo = dynaForm.getString("dataPotNalDo");
		String miejscowosc = dynaForm.getString("miejscowosc");
		String ulica = dynaForm.getString("ulica");
		String nrDomu = dynaForm.getString("nrDomu");
		String nrLokalu = dynaForm.getString("nrLokalu");

		String rodzajNaleznosci = dynaForm.getString("typNaleznosci");
		// typWyniku chooses the output at the end; typNaleznosci is passed to the service as the
		// claim kind.
		String typWydruku = dynaForm.getString("typWyniku");

		Date dataOdD = null;
		Date dataDoD = null;
		Date dataRejNalOdD = null;
		Date dataRejNalDoD = null;
		Date dataPotNalOdD = null;
		Date dataPotNalDoD = null;

		String grupaPrac = dynaForm.getString("grupaPracownikow");

		// Empty or missing date fields stay null, so the service receives no bound for that range.
		if (dataOd != null && dataOd.length() > 0) {
			// DateUtils.getDate converts the text; the value is only checked for being non-empty
			// before that.
			dataOdD = DateUtils.getDate(dataOd);
		}
		if (dataDo != null && dataDo.length() > 0) {
			dataDoD = DateUtils.getDate(dataDo);
		}
		if (dataRejNalOd != null && dataRejNalOd.length() > 0) {
			dataRejNalOdD = DateUtils.getDate(dataRejNalOd);
		}
		if (dataRejNalDo != null && dataRejNalDo.length() > 0) {
			dataRejNalDoD = DateUtils.getDate(dataRejNalDo);
		}
		if (dataPotNalOd != null && dataPotNalOd.length() > 0) {
			dataPotNalOdD = DateUtils.getDate(dataPotNalOd);
		}
		if (dataPotNalDo != null && dataPotNalDo.length() > 0) {
			dataPotNalDoD = DateUtils.getDate(dataPotNalDo);
		}

		// The service applies every filter; this method only expands its result into one row per
		// claim.
		List<Osoba> listaOsob = klientService.findOsobyKtoreNienalezniePobralySwiadczenie(imie, nazwisko, dataOdD, dataDoD, miejscowosc, ulica, nrDomu, nrLokalu, rodzajNaleznosci, dataRejNalOdD, dataRejNalDoD, dataPotNalOdD, dataPotNalDoD, grupaPrac);

		List<java.util.HashMap<String, Object>> listaMapKlientow = new ArrayList<java.util.HashMap<String, Object>>();
		// popid starts at -1, so the first person always differs. The comparison unboxes the
		// Integer id, so a person with a null id throws.
		int popid = -1;
		for (Osoba osoba : listaOsob) {
			// The service may return the same person on several consecutive rows; only the first
			// row of each run of equal ids is expanded, so duplicates must arrive adjacent or they
			// are processed again.
			if (osoba.getIdOsoby() != popid) {
				popid = osoba.getIdOsoby();

				Set<Naleznosc> naleznosci = osoba.getNaleznosci();

				// One result map is produced per claim, not per person, so a person with three
				// claims yields three rows and a person with no claims yields none.
				for (Naleznosc naleznosc : naleznosci) {
					double kwotaZwrocona = 0;
					// Claims of type "1" count a position as repaid once its schedule has list
					// positions; all other types count it only once it has an actual realisation
					// date.
					if ("1".equals(naleznosc.getTyp())) {
						// The position set is copied into a list because both helpers walk it by
						// index.
						kwotaZwrocona = obliczIleZwroconoZListy(new ArrayList<PozycjaNaleznosci>(naleznosc.getPozycjeNaleznosci()));
					} else {
						kwotaZwrocona = obliczIleZwrocono(new ArrayList<PozycjaNaleznosci>(naleznosc.getPozycjeNaleznosci()));
					}
					// Each map holds the person, the claim, the remaining amount and the claim's
					// benefit, which the template reads by these keys.
					java.util.HashMap<String, Object> mapaOsoby = new java.util.HashMap<String, Object>();
					mapaOsoby.put("osoba", osoba);
					mapaOsoby.put("naleznosc", naleznosc);
					// Remaining amount is the claim amount minus what was repaid, in double
					// arithmetic; e.g. 1200.00 owed with 450.50 repaid gives 749.50. It can go
					// negative when repayments plus interest exceed the claim.
					mapaOsoby.put("naleznoscPozostala", (naleznosc.getKwotaNaleznosci().doubleValue() - kwotaZwrocona));
					mapaOsoby.put("swiadczenie", naleznosc.getSwiadczenie());

					listaMapKlientow.add(mapaOsoby);
				}
			}
		}

		// The raw person list, duplicates included, is exposed alongside the per-claim maps.
		request.setAttribute("listaKlientow", listaOsob);
		request.setAttribute("listaMapKlientow", listaMapKlientow);
		// Output type "1" renders the Velocity printout directly; any other value, including null,
		// goes to the on-screen list.
		if ("1".equals(typWydruku)) {
			return new ActionForward("/velocity/wydrukiZbiorcze/osobyNienaleznie.vm");
		} else {
			return mapping.findForward("listaKlientow");
		}
	}

	/**
	 * Metoda zwraca sumę kwot zwróconych ze zrealizowanych pozycji należności.
	 * 
	 * @param pozycjeNaleznosci
	 *            lista <tt>PozycjaNaleznosci</tt> z <tt>Naleznosc</tt>
	 * @return sumę kwot <tt>kwotaZwrotu</tt>, <tt>kwotaZwrotuWlasna</tt> i
	 *         <tt>kwotaOdsetek</tt> z pozycji mających faktyczną datę realizacji
	 */
	public double obliczIleZwrocono(List<PozycjaNaleznosci> pozycjeNaleznosci) {
		double kwotaZwrocona = 0;
		// A position adds nothing unless it has an actual realisation date; each of its three
		// amounts is skipped individually when null. Example: 100 repaid, 20 own repayment, null
		// interest on a realised position adds 120.
		for (int i = 0; i < pozycjeNaleznosci.size(); i++) {
			PozycjaNaleznosci pozycjaNaleznosci = pozycjeNaleznosci.get(i);
			boolean czyZrealizowana;
			// czy pozycja ma faktyczną datę realizacji
			if (pozycjaNaleznosci.getFaktycznaDataRealizacji() != null)
				czyZrealizowana = true;
			else
				czyZrealizowana = false;

			if (pozycjaNaleznosci.getKwotaZwrotu() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
			if (pozycjaNaleznosci.getKwotaZwrotuWlasna() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
			if (pozycjaNaleznosci.getKwotaOdsetek() != null && czyZrealizowana)
				kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
		}

		return kwotaZwrocona;
	}

	/**
	 * Metoda zwraca sumę kwot zwróconych z pozycji należności ujętych na
	 * listach.
	 * 
	 * @param pozycjeNaleznosci
	 *            lista <tt>PozycjaNaleznosci</tt> z <tt>Naleznosc</tt>
	 * @return sumę kwot <tt>kwotaZwrotu</tt>, <tt>kwotaZwrotuWlasna</tt> i
	 *         <tt>kwotaOdsetek</tt> z pozycji, których harmonogram ma pozycje
	 *         listy
	 */
	public double obliczIleZwroconoZListy(List<PozycjaNaleznosci> pozycjeNaleznosci) {
		double kwotaZwrocona = 0;
		// Example: a position with 100 repaid and 15 interest whose schedule has one list position
		// adds 115, even without a realisation date; with an empty list set it adds nothing.
		for (int i = 0; i < pozycjeNaleznosci.size(); i++) {
			PozycjaNaleznosci pozycjaNaleznosci = pozycjeNaleznosci.get(i);

			// Here the realisation date is ignored; a position counts as soon as its schedule has
			// at least one list position. The schedule and its list set must be non-null for every
			// position, or this throws.
			if (pozycjaNaleznosci.getKwotaZwrotu() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotu().doubleValue();
			}
			if (pozycjaNaleznosci.getKwotaZwrotuWlasna() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaZwrotuWlasna().doubleValue();
			}
			if (pozycjaNaleznosci.getKwotaOdsetek() != null && pozycjaNaleznosci.getHarmonogram().getPozycjeListy().size() > 0) {
				kwotaZwrocona += pozycjaNaleznosci.getKwotaOdsetek().doubleValue();
			}
		}
		return kwotaZwrocona;
	}

	/**
	 * Metoda generuje listę osób niepełnosprawnych pobierających świadczenia w
	 * zadanym okresie, z uwzględnieniem dat orzeczeń podanych w formularzu.
	 */
	public ActionForward osobyNiepelnosprawnePobSwiadczenia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		// The generic start and end dates of the form serve as the list date range for this
		// printout.
		String dataListyOd = wydrukiForm.getDataOd();
		String dataListyDo = wydrukiForm.getDataDo();
		String dataOrzOd_od = wydrukiForm.getDataOrzOd_od();
		String dataOrzDo_od = wydrukiForm.getDataOrzDo_od();
		String dataOrzOd_do = wydrukiForm.getDataOrzOd_do();
		String dataOrzDo_do = wydrukiForm.getDataOrzDo_do();

		// The list start date is mandatory and must parse; failure returns to the "lista" forward
		// with an error and a cleared start date.
		if (dataListyOd == null || !(dataListyOd.length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.brakDataListyOd", new ActionMessage("error.brakDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataListyOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		// The list end date is also mandatory; the empty case clears the start date field, while
		// the unparsable case clears the end date and reports under the start-date key.
		if (dataListyDo == null || !(dataListyDo.length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.brakDataListyDo", new ActionMessage("error.brakDataListyDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataListyDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataDo("");
				return mapping.findForward("lista");
			}
		}

		// Decision date filters are passed unvalidated; note the argument order swaps the middle
		// pair relative to how they are read from the form.
		List<HashMap<String, String>> lista;
		try (Connection con = dataSource.getConnection()) {
			lista = WydrukiZbiorczeDAOJDBC.getOsobyNiepelnosprawnePobSwiadczenia(con, dataListyOd, dataListyDo, dataOrzOd_od, dataOrzOd_do, dataOrzDo_od, dataOrzDo_do);
		}
		// The result is a list of string maps, passed on the request to the Velocity template.
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/osobyNiepelnosprawnePobSwiadczenia.vm");
	}

	/**
	 * Metoda generuje listę klientów, dla których podano odpowiednie decyzje (o
	 * umieszczeniu w DPS lub jego rodzaju) podane w formularzu
	 * 
	 */
	public ActionForward listaOsobDecyzjeNaUmieszczenie(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataPodDecyzjiOd = wydrukiForm.getDataPodDecyzjiOd();
		String dataPodDecyzjiDo = wydrukiForm.getDataPodDecyzjiDo();
		// Case type, DPS decision type, registration method and sort order are passed on as typed;
		// only the two dates are checked.
		String typSprawy = wydrukiForm.getTypSprawy();
		String typDecyzjiDps = wydrukiForm.getTypDecyzjiDps();
		String sposobZarejestrowaniaDecyzjiDps = wydrukiForm.getSposobZarejestrowaniaDecyzjiDps();
		String sortowanieWg = wydrukiForm.getSortowanieWg();

		// Both decision date bounds are required here and whitespace-only input counts as empty.
		if (dataPodDecyzjiOd == null || !(dataPodDecyzjiOd.trim().length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
			saveErrors(request, errors);
			// On an invalid start bound the generic start date field is cleared, not the decision
			// date field.
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataPodDecyzjiOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		if (dataPodDecyzjiDo == null || !(dataPodDecyzjiDo.trim().length() > 0)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");

		} else {
			if (!DateUtils.isDate(dataPodDecyzjiDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
				saveErrors(request, errors);
				wydrukiForm.setDataDo("");
				return mapping.findForward("lista");
			}
		}

		List<HashMap<String, String>> lista;
		try (Connection con = dataSource.getConnection()) {
			// The DAO takes the decision filters first and the date range and sort order after
			// them.
			lista = WydrukiZbiorczeDAOJDBC.listaOsobDecyzjeNaUmieszczenie(con, typDecyzjiDps, typSprawy, sposobZarejestrowaniaDecyzjiDps, dataPodDecyzjiOd, dataPodDecyzjiDo, sortowanieWg);
		}
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobDecyzjeNaUmieszczenie.vm");
	}

	/**
	 * Metoda generuje zestawienie faktur z zadanego okresu.
	 * 
	 */
	public ActionForward zestawienieFaktur(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataOd = wydrukiForm.getDataOd();
		String dataDo = wydrukiForm.getDataDo();

		// Both invoice period bounds are optional; only a non-blank value that fails to parse is
		// rejected.
		if (dataOd != null && dataOd.trim().length() > 0) {
			if (!DateUtils.isDate(dataOd)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataOd", new ActionMessage("error.zlaDataOd"));
				saveErrors(request, errors);
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");

			}
		}

		if (dataDo != null && dataDo.trim().length() > 0) {
			if (!DateUtils.isDate(dataDo)) {
				ActionMessages errors = new ActionMessages();
				errors.add("error.zlaDataDo", new ActionMessage("error.zlaDataDo"));
				saveErrors(request, errors);
				// On an invalid end date the start date field is the one cleared.
				wydrukiForm.setDataOd("");
				return mapping.findForward("lista");
			}
		}

		HashMap mapa;
		try (Connection con = dataSource.getConnection()) {
			// A blank date reaches the DAO as it was read, null or whitespace included, because
			// only non-blank values are validated.
			mapa = WydrukiZbiorczeDAOJDBC.getZestawienieFaktur(con, dataOd, dataDo);
		}
		request.setAttribute("mapaWynikowa", mapa);
		return new ActionForward("/velocity/wydrukiZbiorcze/zestawienieFaktur.vm");
	}

	/**
	 * Metoda generująca listy decyzji pod względem ich rodzaju
	 * 
	 */
	public ActionForward listaDecyzjiWedlugRodzaju(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		servlet.getServletContext();
		request.getSession();
		WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;

		String dataListyOd = wydrukiForm.getDataOd();
		String dataListyDo = wydrukiForm.getDataDo();
		String dataPodDecyzjiOd = wydrukiForm.getDataPodDecyzjiOd();
		String dataPodDecyzjiDo = wydrukiForm.getDataPodDecyzjiDo();
		String dataZatwierdzeniaDecyzjiOd = wydrukiForm.getDataZatwierdzeniaDecyzjiOd();
		String dataZatwierdzeniaDecyzjiDo = wydrukiForm.getDataZatwierdzeniaDecyzjiDo();
		String kodRodzajuDecyzji = wydrukiForm.getKodRodzajuDecyzji();
		String sortowanieWg = wydrukiForm.getSortowanieWg();

		// Every date filter here is optional and checked only when non-empty; the first invalid
		// one stops processing, so at most one error is shown. Unlike the other methods,
		// whitespace-only input is not treated as empty.
		if (dataListyOd != null && dataListyOd.length() > 0 && !DateUtils.isDate(dataListyOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataListyDo != null && dataListyDo.length() > 0 && !DateUtils.isDate(dataListyDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zlaDataListyOd", new ActionMessage("error.zlaDataListyOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}
		if (dataPodDecyzjiOd != null && dataPodDecyzjiOd.length() > 0 && !DateUtils.isDate(dataPodDecyzjiOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiOd", new ActionMessage("error.zladataPodDecyzjiOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataPodDecyzjiDo != null && dataPodDecyzjiDo.length() > 0 && !DateUtils.isDate(dataPodDecyzjiDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataPodDecyzjiDo", new ActionMessage("error.zladataPodDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}
		if (dataZatwierdzeniaDecyzjiOd != null && dataZatwierdzeniaDecyzjiOd.length() > 0 && !DateUtils.isDate(dataZatwierdzeniaDecyzjiOd)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataZatwDecyzjiOd", new ActionMessage("error.zladataZatwDecyzjiOd"));
			saveErrors(request, errors);
			wydrukiForm.setDataOd("");
			return mapping.findForward("lista");
		}
		if (dataZatwierdzeniaDecyzjiDo != null && dataZatwierdzeniaDecyzjiDo.length() > 0 && !DateUtils.isDate(dataZatwierdzeniaDecyzjiDo)) {
			ActionMessages errors = new ActionMessages();
			errors.add("error.zladataZatwDecyzjiDo", new ActionMessage("error.zladataZatwDecyzjiDo"));
			saveErrors(request, errors);
			wydrukiForm.setDataDo("");
			return mapping.findForward("lista");
		}

		// The refusal reason code is read straight from the form and passed without validation.
		List<HashMap<String, String>> lista;
		try (Connection con = dataSource.getConnection()) {
			lista = WydrukiZbiorczeDAOJDBC.getListaDecyzjiWedlugRodzaju(con, dataListyOd, dataListyDo, dataPodDecyzjiOd, dataPodDecyzjiDo, dataZatwierdzeniaDecyzjiOd, dataZatwierdzeniaDecyzjiDo, kodRodzajuDecyzji, sortowanieWg, wydrukiForm.getKodPowoduOdmowy());
		}
		request.setAttribute("listaWynikowa", lista);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaDecyzjiWedlugRodzaju.vm");
	}

    // buduje bilans zbiorczy swiadczen zaplanowanych i zrealizowanych
    public ActionForward listaSwiadczen(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The balance runs in stages: it reads the filters, queries planned and realised amounts
        // per benefit code (and counts when asked), derives per-code and per-set sums, then adds
        // optional equipment and invoice totals. time1 only feeds the elapsed-time line at the
        // end.
        long time1 = System.currentTimeMillis();
        Connection con = null;
        List listaSwiadZap = null;
        List listaSwiadZre = null;
        Swiadczenie swiadczenie = null;
        List listaSwiadczen = new ArrayList();
        HashMap typy = new HashMap();
        
       
        HashMap kwotyZapl = new HashMap();//Zaplanowane
        HashMap kwotyZr = new HashMap();//Zrealizowane

        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        
        // getBracWyszukane must not be null. When it is "1", the id list stored by
        // listaOsobSwiadczenia or osobyDlugotrwalePomoc restricts the balance; otherwise that list
        // is ignored.
        boolean bracWyszukane = wydrukForm.getBracWyszukane().equals("1");
        StringBuffer sbWyszukaneOsoby = (StringBuffer) request.getSession().getAttribute("sbWyszukaneOsoby");
        if (!bracWyszukane) {sbWyszukaneOsoby = null;}
        // A buffer of two characters or fewer is the empty list (), so it means no restriction.
        if (sbWyszukaneOsoby == null || sbWyszukaneOsoby.length() <= 2) {
        	sbWyszukaneOsoby = null;
        }
        // The temporary table name from an earlier search is read whatever the flag above says,
        // and it is passed to both amount queries.
        String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
        
        
        // DANE_OPS must be in the session. Parameter 53 set to "1" turns staleCentralneWlasne on
        // for both amount queries.
        DaneUzytkownika du = (DaneUzytkownika) request.getSession().getAttribute("DANE_OPS");
        boolean staleCentralneWlasne = false;
        if ("1".equals(du.getParametryValue("53"))) {
        	// s¹ jednakowe bilanse
        	staleCentralneWlasne = true;
        } else {
        	// nie s¹ jednakowe bilanse
        	staleCentralneWlasne = false;
        }
        // The employee filter on the form is cleared; the balance uses the employee chosen in
        // pracow instead.
        wydrukForm.setIdPracownika(null);
       

        //czy maja pokazywac sie ilosci swiadczen?
        boolean czyPokazywacIlosci = new Boolean(wydrukForm.getIlosciPokaz());

        //czy maja uwzgledniac zwroty
        String czyZwroty = request.getParameter("zwrotyNale");

        // zwrotyNale comes from a request parameter, which must be present because it is compared
        // with equals. bZwroty is true for "zapl" or "real" and stays null for any other value;
        // when it is set, each code's total below is taken after returns and claims.
        Boolean bZwroty = null;
        if (czyZwroty.equals("zapl")) {
            bZwroty = new Boolean(true);
        } else if (czyZwroty.equals("real")) {
            bZwroty = new Boolean(true);
        }

        // Invalid service dates become empty strings.
        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }

        // List dates follow the same rule: invalid input gives an empty string.
        String ldataOd = "";
        if (DateUtils.isDate(wydrukForm.getLdataOd())) {
            ldataOd = "";
            ldataOd = wydrukForm.getLdataOd();
        } else {
            ldataOd = "";
        }
        String ldataDo = "";
        if (DateUtils.isDate(wydrukForm.getLdataDo())) {
            ldataDo = "";
            ldataDo = wydrukForm.getLdataDo();
        } else {
            ldataDo = "";
        }

        String zwrotSposob = wydrukForm.getZwrotSposob();

        //sprawdzam czy wybrano rejon
        String rejon = "";
        // An empty or missing region is passed as an empty string.
        if (wydrukForm.getRejon() != null && wydrukForm.getRejon().length() > 0) {
            rejon = wydrukForm.getRejon();
        }

        //sprawdzam czy wybrano z listy grupê pracowników...
        String grupaPrac = wydrukForm.getGrupaPracownikow();

        //rodzaj realizacji
        String kodSposobuRealizacji = wydrukForm.getSposobRealizacji() != null ? wydrukForm.getSposobRealizacji() : "";
        // Realisation method and provider default to empty strings when absent.
        String podmiotGosp = wydrukForm.getIdPodmiotuGsp() != null ? wydrukForm.getIdPodmiotuGsp() : "";

        Map celRozZapl = null;
        Map celRozReal = null;
        //czytamy z przyznanych swiadczen ...
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();

        // Starts as the static list of all benefits; the split option below replaces it with a
        // copy.
        List<ZasilekBean> listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow;

        Map mPrzyznane = new HashMap();
        String klucz = "";
        String wartosc = "";
        
        // getRozdzielWywiad8 must not be null. With "1", a copy of the full list gets USM_RZ and
        // USM_PLAC appended; building a new list leaves the static ZasilkiUtils list unchanged.
        if (wydrukForm.getRozdzielWywiad8().equals("1")) {
        	List<ZasilekBean> listaZasilkowZmodyfikowana = new ArrayList<ZasilekBean>();
        	if (wydrukForm.getRozdzielWywiad8().equals("1")) {
        		for (ZasilekBean bean : listaZasilkow) {
        			listaZasilkowZmodyfikowana.add(bean);
        			
				}
        		listaZasilkowZmodyfikowana.add(ZasilkiUtils.getZasilekByKod("USM_RZ"));
        		listaZasilkowZmodyfikowana.add(ZasilkiUtils.getZasilekByKod("USM_PLAC"));
        		listaZasilkow = listaZasilkowZmodyfikowana;
        	}
			
        }
        
        // mPrzyznane maps every benefit code to "0"; only its key set is used, for the select-all
        // option.
        for (Iterator iter = listaZasilkow.iterator(); iter.hasNext();) {
            ZasilekBean zb = (ZasilekBean) iter.next();
            String kod = zb.getKod();
            mPrzyznane.put(kod, "0");
        }
        // With parametr "wszystkie", every code of the list is selected regardless of the
        // checkboxes, in hash order and without quote doubling, so codes A and B give 'A','B',.
        // typy collects the selected codes for the page.
        if (wydrukForm.getParametr() != null && wydrukForm.getParametr().equals("wszystkie")) {
            //czy ma zaznaczyc wszystkie
            it = mPrzyznane.keySet().iterator();

            while (it.hasNext()) {
                String kluczLaczeniaStringow = (String) it.next();
                swiadczenia += "'" + kluczLaczeniaStringow + "',";
                typy.put(kluczLaczeniaStringow, kluczLaczeniaStringow);
            }
        } else {
            // Otherwise, it is still the iterator over the form's selected-benefits map created
            // above. Only checkboxes with value "1" are taken, with quotes doubled as in
            // listaOsobSwiadczenia.
            while (it.hasNext()) {

                klucz = (String) it.next();
                wartosc = (String) przyznaneSwiadczenia.get(klucz);
                if ((klucz != null) && ("1".equals(wartosc))) {
                    String kluczLaczeniaStringow = klucz.replace("'", "''");
                    swiadczenia += "'" + kluczLaczeniaStringow + "',";
                    typy.put(klucz, klucz);

                    ZasilkiUtils.getZasilekByKod(klucz).getZestaw();
                }
            }
        }

        // With the split option, the two USM codes are always in typy, selected or not.
        if (wydrukForm.getRozdzielWywiad8().equals("1")) {
            typy.put("USM_RZ", "USM_RZ");
            typy.put("USM_PLAC", "USM_PLAC");
        }

        // Selected institutions are collected as quoted codes with their single quotes doubled.
        Set wybraneInstytucjeKody = new HashSet();
        keySet = wydrukForm.getPodmiot().keySet();
        it = keySet.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = (String) wydrukForm.getPodmiot().get(key);
            if ("1".equals(value)) {
                if (log.isDebugEnabled()) {
                    log.debug("zaznaczona instytucja:  " + value);
                }
                wybraneInstytucjeKody.add("'" + key.replace("'", "''") + "'");
            }

        }

        // Set.toString gives [a, b], so the brackets become parentheses. A set holding 'X' and 'Y'
        // turns into ('X', 'Y') in the set's order, and an empty set turns into ().
        String podmiotyIn = wybraneInstytucjeKody.toString().replace("[", "(").replace("]", ")");

        //	dodatkowa mapa z wyliczonymi wartosciami, ktore bede potrzebowal w bilansie
        Map sumyZwrotyNaleznosciKwoty = new HashMap();
        Map<String,Double> ilosciZapl = null;
        Map<String,Double> ilosciReal = null;
        Map<String,String> warunkiIlosci = new HashMap<String,String>();
        // The same set instance is handed to both count queries.
        Set<String> setIdSwiadczen = new HashSet<String>();

        
        Connection con1 = null;
		Connection con2 = null;
		Connection conZapl = null;
		Connection conZreal = null;
		//jezeli pokazywac ilosci, to tu zliczam....
		warunkiIlosci.put("swiadczenia", swiadczenia);
		 // The count conditions use the same codes, dates and region as the amount queries.
		 // dataNaleznosci is converted with toString outside the try, so a null value stops the
		 // action.
		 warunkiIlosci.put("dataOd", dataOd);
    		warunkiIlosci.put("dataDo", dataDo);
    		warunkiIlosci.put("listaDataOd", ldataOd);
    		warunkiIlosci.put("listaDataDo", ldataDo);
    		warunkiIlosci.put("dataNaleznosci", wydrukForm.getDataNaleznosci().toString());
    		warunkiIlosci.put("rejon", rejon);
		Map mapZaplCelowe = null;
		Map mapZrelCelowe = null;
		Map celowkiSumy = null;
		// Any exception inside this block is printed and swallowed, and the method continues with
		// the maps as far as they were filled. kwotyZapl and kwotyZr start as empty maps, so the
		// summing below still runs, while the purpose maps may stay null.
		try {
			// pracow, when present, must be numeric. For each non-empty entry of
			// pracownicyWarunki, the chosen employee id becomes a condition. Example: key "wywiad"
			// becomes count condition "pracownikWywiad" and pracownicyWarun entry "wywiad".
			Integer idPracownikaDlaKtoregoBilans = (wydrukForm.getPracow() != null && wydrukForm.getPracow().length() > 0) ?  Integer.valueOf(wydrukForm.getPracow()) : null;
			Map pracownicyWarun = new HashMap();
			if (idPracownikaDlaKtoregoBilans != null) {
				 Map m = wydrukForm.getPracownicyWarunki();
				 Set sm = m.entrySet();
				 Iterator iter1 = sm.iterator();
				 while(iter1.hasNext()){
					 Map.Entry el = (Map.Entry)iter1.next();
					 String val = (String)el.getValue();
					 if(val!=null && val.length()>0){
						 warunkiIlosci.put("pracownik" + ((String)el.getKey()).toUpperCase().substring(0, 1) + ((String)el.getKey()).substring(1), idPracownikaDlaKtoregoBilans.toString());
						 pracownicyWarun.put(el.getKey(), idPracownikaDlaKtoregoBilans);
					 }
				 }
	        } 
			
			// Counts are queried twice, with "1" for planned and "2" for realised, each on its own
			// connection that is closed right after.
			if (czyPokazywacIlosci) {
				
				conZapl = dataSource.getConnection();
				ilosciZapl = WydrukiZbiorczeDAOJDBC.getIloscSwiadczen(conZapl, warunkiIlosci, setIdSwiadczen, "1", wydrukForm.getSposobLiczeniaIlosci(), wydrukForm.isIlosciSwiadczHarm(), sbWyszukaneOsoby);
				
				// A failure while closing is printed and ignored, so the second count still runs.
				try{conZapl.close();}catch(SQLException ex){ex.printStackTrace();}

				conZreal = dataSource.getConnection();
				ilosciReal = WydrukiZbiorczeDAOJDBC.getIloscSwiadczen(conZreal, warunkiIlosci, setIdSwiadczen, "2", wydrukForm.getSposobLiczeniaIlosci(), wydrukForm.isIlosciSwiadczHarm(), sbWyszukaneOsoby);
				
				try{conZreal.close();}catch(SQLException ex){ex.printStackTrace();}
			}
			
			// A fresh temporary table, named with the current time, is created for the people of
			// this balance, and its name is stored in the session. The creating connection is
			// closed at once, and the name is passed to both amount queries.
			long time = System.currentTimeMillis();
	        String tableNameTempOsoby = "TEMP_OSOBY_BILANS" + time;
	        request.getSession().setAttribute("TEMP_OSOBY_BILANS", tableNameTempOsoby);
	        Pracownik p =  (Pracownik)request.getSession().getAttribute("logged");
	        Connection c =  dataSource.getConnection();
	        TempTableDAOJDBC.createTempTable(c, tableNameTempOsoby, p,"(ID_OSOBY INTEGER,KOD_OSOB VARCHAR(40),IMIE CHAR(200) CHARACTER SET WIN1250 COLLATE WIN1250,NAZWISKO CHAR(200) CHARACTER SET WIN1250 COLLATE WIN1250,PESEL VARCHAR(20) CHARACTER SET WIN1250  COLLATE WIN1250)", "IDX" + time, "ID_OSOBY", tempTableService);
	        try {
				if (c != null) {c.close();}
			} catch (SQLException sqlex) {
			}
			//wszelkie flagi i inne przek¹zania do ... mega metody ...
			
			System.out.println(wydrukForm.getRozdzielWywiad8().equals("1"));
			// Planned and realised amounts use separate connections, each closed after its query;
			// the finally block below closes them again if they are still set.
			con1 = dataSource.getConnection();
			String[] podmioty = wydrukForm.getInstytucja();
			// The planned query gets the returns flag true only for "zapl", and the realised query
			// below only for "real", so returns are taken into at most one of the two.
			kwotyZapl = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZaplanowanych(con1, dataOd, dataDo, swiadczenia, ldataDo, ldataOd,
					rejon, grupaPrac, pracownicyWarun, wydrukForm.isDataZListy(), wydrukForm.isListyNieodebrane(), czyZwroty.equals("zapl"), 
					kodSposobuRealizacji, podmiotGosp, wydrukForm.isRozbijCelowki(), zwrotSposob, podmiotyIn, wydrukForm.getRozdzielWywiad8().equals("1"), sbWyszukaneOsoby,
					wydrukForm.getKorekty(), ttn, tableNameTempOsoby, staleCentralneWlasne, podmioty, wydrukForm.getDataRealOd(), wydrukForm.getDataRealDo(), wydrukForm.getDataNaleznosci());
			try{
				if(con1!=null){
					con1.close();
				}
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			// The DAO result carries two extra entries beside the per-code amounts. Removing them
			// here leaves only the keys that the suffix-based sums below can read.
			mapZaplCelowe = (Map)kwotyZapl.remove("Celowki_Sumy_Mapa");
			celRozZapl = (Map)kwotyZapl.remove("celowkiRozbicie");
			
			con2 = dataSource.getConnection();
			System.out.println(wydrukForm.getRozdzielWywiad8().equals("1"));
			// Same arguments as the planned call, with the realised returns flag.
			kwotyZr = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZrealizowanych(con2, dataOd, dataDo, swiadczenia, ldataOd, ldataDo, 
					rejon, grupaPrac, pracownicyWarun, wydrukForm.isDataZListy(), wydrukForm.isListyNieodebrane(), czyZwroty.equals("real"), 
					kodSposobuRealizacji, podmiotGosp, wydrukForm.isRozbijCelowki(), zwrotSposob, podmiotyIn, wydrukForm.getRozdzielWywiad8().equals("1"), sbWyszukaneOsoby,
					wydrukForm.getKorekty(), ttn, tableNameTempOsoby, staleCentralneWlasne, podmioty, wydrukForm.getDataRealOd(), wydrukForm.getDataRealDo(), wydrukForm.getDataNaleznosci());
			try{
				if(con2!=null)con2.close();
			}catch(SQLException ex){
				ex.printStackTrace();
			}
			mapZrelCelowe = (Map)kwotyZr.remove("Celowki_Sumy_Mapa");
			celRozReal = (Map)kwotyZr.remove("celowkiRozbicie");
			// For each of the three DecyzjaConstant codes, the own, central and dlug amounts of
			// both the planned and realised maps are added into one total. Example: 10, 5 and 0
			// planned with 8, 4 and 0 realised give 27. A missing key unboxes null and throws,
			// which the catch below swallows.
			celowkiSumy = new HashMap();
			
			mapZaplCelowe.keySet();
			double kwotaZapl = 0d; 
			double kwotaZrel = 0d;
			String[] ss = new String[] { DecyzjaConstant.KOD_SPECJALNY, DecyzjaConstant.KOD_ZWROTNE, DecyzjaConstant.KOD_ZWYKLY };
			for (String string : ss) {
				kwotaZapl = (Double)mapZaplCelowe.get("wlasne_" + string);
				kwotaZrel = (Double)mapZrelCelowe.get("wlasne_" + string);
				
				kwotaZapl += (Double)mapZaplCelowe.get("centra_" + string);
				kwotaZrel += (Double)mapZrelCelowe.get("centra_" + string);

				kwotaZapl += (Double)mapZaplCelowe.get("dlug_" + string);
				kwotaZrel += (Double)mapZrelCelowe.get("dlug_" + string);

				double oldSumaCel = celowkiSumy.get(string) != null ? ((Double)celowkiSumy.get(string)) : 0d;
				double sumaCele = kwotaZapl + kwotaZrel + oldSumaCel;
				celowkiSumy.put(string, new Double(sumaCele));
			}
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try{
				if(con1!=null)con1.close();
				if(con2!=null)con2.close();
				if(conZapl!=null)conZapl.close();
				if(conZreal!=null)conZreal.close();
			}catch (Exception e) {
			}
		}
		
		// sumy centralnych i wlasnych
		
		Double sumaZaplWl = new Double(0);
		// Grand totals of central and own amounts. The part of each key from its last underscore
		// decides the kind, so X_c counts as central and X_wl as own; other suffixes such as
		// _zwrot are not added.
		Double sumaZaplCent = new Double(0);
		
		Double sumaZrWl = new Double(0);
		Double sumaZrCent = new Double(0);

		Set tempZr = kwotyZr.entrySet();
		Set tempZapl = kwotyZapl.entrySet();
		
		Iterator itZpl = tempZapl.iterator();
		while(itZpl.hasNext()){
			Map.Entry el = (Map.Entry)itZpl.next();
			String klucz1 = (String)el.getKey();
			if(klucz1!=null){
			
				
				// A key with no underscore makes lastIndexOf return -1 and substring throw.
				String kluczComparable = klucz1.substring(klucz1.lastIndexOf("_"),klucz1.length());
				if(kluczComparable.equals("_c")){
					sumaZaplCent = new Double(sumaZaplCent + ((Double)el.getValue()).doubleValue());
				}
				if(kluczComparable.equals("_wl")){
					sumaZaplWl = new Double(sumaZaplWl + ((Double)el.getValue()).doubleValue());
				}
			}
			
		}
		
		Iterator itZr = tempZr.iterator();
		while(itZr.hasNext()){
			Map.Entry el = (Map.Entry)itZr.next();
			String klucz1 = (String)el.getKey();
			if(klucz1!=null){
				String kluczComparable = klucz1.substring(klucz1.lastIndexOf("_"),klucz1.length());
				if(kluczComparable.equals("_c")){
					sumaZrCent = new Double(sumaZrCent + ((Double)el.getValue()).doubleValue());
				}
				if(kluczComparable.equals("_wl")){
					sumaZrWl = new Double(sumaZrWl + ((Double)el.getValue()).doubleValue());
				}
			}
			
		}
		
		// Rounds to two decimals by formatting and parsing back. With Locale.US and grouping,
		// 1234.567 becomes 1,234.57; the comma is stripped and 1234.57 is parsed.
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		nf.setMaximumFractionDigits(2);
		sumaZaplWl = Double.valueOf(nf.format(sumaZaplWl).replaceAll(" ", "").replaceAll(",", ""));
		sumaZaplCent = Double.valueOf(nf.format(sumaZaplCent).replaceAll(" ", "").replaceAll(",", ""));
		sumaZrCent = Double.valueOf(nf.format(sumaZrCent).replaceAll(" ", "").replaceAll(",", ""));
		sumaZrWl = Double.valueOf(nf.format(sumaZrWl).replaceAll(" ", "").replaceAll(",", ""));
		
		
		// Orders benefits by their set number, then by code; for example, set 1 code B comes
		// before set 2 code A.
		Comparator compar = new Comparator() {
			@Override
			public int compare(Object arg0, Object arg1) {
				ZasilekBean me1 = (ZasilekBean) arg0;
				ZasilekBean me2 = (ZasilekBean) arg1;
				String kodZasilku1 = me1.getKod();
				String kodZasilku2 = me2.getKod();
				
				int zasilek1 =ZasilkiUtils.getZasilekByKod(kodZasilku1).getZestaw();
				int zasilek2 =ZasilkiUtils.getZasilekByKod(kodZasilku2).getZestaw();
				
				int dif = zasilek1 - zasilek2;
				return dif != 0 ? dif : kodZasilku1.compareTo(kodZasilku2);
			}
		};
		
		//modyfikuje koszyk z zasilkami...
		List<ZasilekBean> zasilkiModified = new ArrayList<ZasilekBean>();
		// With the split option the list is rebuilt once more. Every code containing USM_ is
		// dropped, including the two appended earlier, and USM_RZ and USM_PLAC are added back once
		// at the end.
		if ("1".equals(wydrukForm.getRozdzielWywiad8())) {
			//przygotuj liste zasilkow wykluczajac 'USM_'
			for (ZasilekBean bean : listaZasilkow) {
        			if (!bean.getKod().contains("USM_")) {
        				zasilkiModified.add(bean);
        			}
        		}
        		zasilkiModified.add(ZasilkiUtils.getZasilekByKod("USM_RZ"));
        		zasilkiModified.add(ZasilkiUtils.getZasilekByKod("USM_PLAC"));
        		listaZasilkow = zasilkiModified;
			
        }

		
		// Sorting a copy keeps listaZasilkow in its own order for the loop that prints codes at
		// the end.
		List listaZasilkowSorted = new ArrayList(listaZasilkow);
        Collections.sort(listaZasilkowSorted, compar);
        
		// pracow is parsed again to look up the employee named in the report header; an empty
		// value leaves the name empty.
		Integer idPracka = (wydrukForm.getPracow() != null && wydrukForm.getPracow().length() > 0) ? new Integer(wydrukForm.getPracow()) : null;
		Pracownik nazwaPracownika = null;
		if (idPracka != null) {
			nazwaPracownika = pracownikService.findById(idPracka);
        }		double sumaaall = 0d;

        double sumaz_nal = 0d;
        double sumaz_nalAll = 0d;
        double sumar_zwr = 0d;
        double sumar_zwrAll = 0d;
        Boolean bplan = null;
        Boolean breal = null;

        // One pass per benefit code. Missing amounts count as 0, and the derived sums are stored
        // per code and accumulated per set.
        Iterator iter = listaZasilkowSorted.iterator();
        while(iter.hasNext()) {
        	ZasilekBean zasilek = (ZasilekBean) iter.next();
        	String kodz = zasilek.getKod();

        	// Planned and realised maps use the same key names, so the same suffixed keys serve
        	// both.
        	String kwota_cZ = kodz.concat("_c");//centralne
        	String kwota_wZ =kodz.concat("_wl");//wlasne

        	String kwota_cR = kodz.concat("_c");//centralne
        	String kwota_wR =kodz.concat("_wl");//wlasne

        	String zwrotkod = kodz.concat("_zwrot");
        	String zwrotwlasnakod = kodz.concat("_zwrotwlasna");

        	String naleznosckod = kodz.concat("_naleznosc");
        	String naleznoscwlasnakod = kodz.concat("_naleznoscwlasna");

        	double kcZ = (Double)(kwotyZapl.get(kwota_cZ) != null ? kwotyZapl.get(kwota_cZ) : new Double(0d));
        	double kwZ = (Double)(kwotyZapl.get(kwota_wZ) != null ? kwotyZapl.get(kwota_wZ) : new Double(0d));

        	double zaplnaleznosc  = (Double)(kwotyZapl.get(naleznosckod) != null ? kwotyZapl.get(naleznosckod) : new Double(0d));

        	double zaplnaleznoscwlasna  = (Double)(kwotyZapl.get(naleznoscwlasnakod) != null ? kwotyZapl.get(naleznoscwlasnakod) : new Double(0d));

        	double zaplwrot  = (Double)(kwotyZapl.get(zwrotkod) != null ? kwotyZapl.get(zwrotkod) : new Double(0d));
        	double zaplwrotwl  = (Double)(kwotyZapl.get(zwrotwlasnakod) != null ? kwotyZapl.get(zwrotwlasnakod) : new Double(0d));

        	double kwR = (Double)(kwotyZr.get(kwota_wR) != null ? kwotyZr.get(kwota_wR) : new Double(0d));
        	double kcR = (Double)(kwotyZr.get(kwota_cR) != null ? kwotyZr.get(kwota_cR) : new Double(0d));

        	double zrelzwrot =  (Double) (kwotyZr.get(zwrotkod) != null ? kwotyZr.get(zwrotkod) : new Double(0d));

        	double zrelzwrotwl =  (Double) (kwotyZr.get(zwrotwlasnakod) != null ? kwotyZr.get(zwrotwlasnakod) : new Double(0d));

        	double zrelnaleznoscwl=  (Double) (kwotyZr.get(naleznoscwlasnakod) != null ? kwotyZr.get(naleznoscwlasnakod) : new Double(0d));

        	double zrelnaleznosc  =  (Double) (kwotyZr.get(naleznosckod) != null ? kwotyZr.get(naleznosckod) : new Double(0d));

        	// Example: planned central 100 and own 50, with a return of 20 and a claim of 10, give
        	// sumaZapl 120 and sumaOddacZ 30. sumaAll also adds the realised central and own
        	// amounts.
        	double sumaAll = kcZ+kwZ+kwR+kcR;
        	double sumabez  = sumaAll;

        	double sumaZapl = kcZ + kwZ  - zaplwrot - zaplnaleznoscwlasna  - zaplnaleznosc  - zaplwrotwl;

        	double sumaZrel = kcR + kwR  - zrelzwrot -   zrelnaleznosc - zrelzwrotwl - zrelnaleznoscwl  ;  //zrealizowane po zwrotach
            double sumaOddacZ =  zaplwrot + zaplwrotwl + zaplnaleznoscwlasna  + zaplnaleznosc;
        	double sumaOddacR =  zrelzwrot + zrelzwrotwl + zrelnaleznosc+zrelnaleznoscwl;

        	// For "zapl", the planned returns are subtracted from sumabez and bplan is set; for
        	// "real", the realised ones are subtracted and breal is set. Writing the amounts back
        	// gives codes missing from the map an explicit 0.0 entry.
        	if(czyZwroty.equals("zapl")) {
        		kwotyZapl.put(kwota_cZ, new Double(kcZ));
        		kwotyZapl.put(kwota_wZ, new Double(kwZ));

        		sumabez = sumabez - sumaOddacZ;
        		bplan = new Boolean(true);
        	}

        	if(czyZwroty.equals("real")) {
        		kwotyZr.put(kwota_cR, new Double(kcR));
        		kwotyZr.put(kwota_wR, new Double(kwR));
        		sumabez = sumabez - sumaOddacR;
        		breal = new Boolean(true);
        	}

        	// bZwroty is set exactly when one of the two branches above can run, so sumaAll
        	// becomes the net figure only then.
        	if(bZwroty!=null && bZwroty == true) {
        		sumaAll = sumabez;	// sumuj bez
        	}

        	sumaaall += sumaAll;
        	sumaz_nal += sumaZapl;
        	sumaz_nalAll += sumaOddacZ;
        	sumar_zwr += sumaZrel;
        	sumar_zwrAll += sumaOddacR;
        	// Per-code results go to sumyZwrotyNaleznosciKwoty under the code joined with a
        	// suffix, and the page reads them as request attribute sumyBez.
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaall"), new Double(sumaAll));
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumabez"), new Double(sumabez));//ad sumabez
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaza"), new Double(sumaZapl));//ad sumaza
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumare"), new Double(sumaZrel));//ad sumare

        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaOddacZ"), new Double(sumaOddacZ));//ad sumaOddacZ
        	sumyZwrotyNaleznosciKwoty.put(kodz.concat("_sumaOddacR"), new Double(sumaOddacR));//ad sumaOddacR

        	//suma z kwot bez zwrotów
        	int kodZestawu = zasilek.getZestaw();
        	// Per-set totals are keyed by the set number and a suffix. Example: two codes of set 3
        	// with sumabez 100 and 50 give 3_sumka 150.
        	String kodzik = kodZestawu + "_sumka";
        	String kodzikAll = kodZestawu + "_sumkaAll";
        	Double d = (Double)sumyZwrotyNaleznosciKwoty.get(kodzik);
        	if (d == null) {
        		d = new Double(0 + sumabez);
        	} else {
        		d = new Double(d.doubleValue() + sumabez);

			}
        	sumyZwrotyNaleznosciKwoty.put(kodzik, d);

        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodzikAll);
        	if (d == null) {
        		d = new Double(0 + sumaAll);
        	} else {
        		d = new Double(d.doubleValue() + sumaAll);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodzikAll, d);

            //nalezoscZ
        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumaoddazZ");
        	if (d == null) {
        		d = new Double(0 + sumaOddacZ);
        	} else {
        		d = new Double(d.doubleValue() + sumaOddacZ);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumaoddazZ", d);

        	//Nale¿noscR
        	d = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumaoddazR");
        	if (d == null) {
        		d = new Double(0 + sumaOddacR);
        	} else {
        		d = new Double(d.doubleValue() + sumaOddacR);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumaoddazR", d);

            //realizowane
        	Double sreal = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumkar");
        	if (sreal == null) {
        		sreal = new Double(0 + sumaZrel);
        	} else {
        		sreal= new Double(sreal.doubleValue() + sumaZrel);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumkar", sreal);

        	//zaplanowane
        	Double szapl = (Double) sumyZwrotyNaleznosciKwoty.get(kodZestawu + "_sumkaz");
        	if (szapl == null) {
        		szapl = new Double(0 + sumaZapl);
        	} else {
        		szapl= new Double(szapl.doubleValue() + sumaZapl);
			}
        	sumyZwrotyNaleznosciKwoty.put(kodZestawu + "_sumkaz", szapl);
        }

        //tutaj dodaje sobie w mapkach
        LinkedHashMap kwotyPodsumZreal = new LinkedHashMap();
        LinkedHashMap kwotyPodsumZapl = new LinkedHashMap();
        // dodajPodsumowaniaDoMap copies both amount maps, in set order, into these LinkedHashMaps
        // and inserts per-set subtotal entries.
        dodajPodsumowaniaDoMap(kwotyZr,kwotyZapl,kwotyPodsumZreal,kwotyPodsumZapl);


        //tworze sobie pomocnicza mape do jsp, aby w latwy sposób móc po kodach rodzajów
        // zasi³ków wyci¹gnac ewentualne rozpisania celówek...
        Map zasilkiCeloweRozbicie = new HashMap();
        
        // When the purpose breakdown is requested, each benefit code gets the union of the purpose
        // codes found in the realised and planned breakdowns.
        if(wydrukForm.getRozbijCelowki()){
	        if(celRozReal!=null){
	        	for(Object e:celRozReal.entrySet()) {
	        		Map.Entry<String,Map<String,Kwota>> en = (Map.Entry) e;
	        		String kod = en.getKey();
	        		Set kodyCelow = en.getValue().keySet();
	        		Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get(kod);
	        		if(rodzaje==null) {rodzaje = new HashSet<String>();}
	        		rodzaje.addAll(kodyCelow);
	        		zasilkiCeloweRozbicie.put(kod, rodzaje);
		        }
	        }
        
	        
	        if(wydrukForm.isRozbijCelowki()){
	    	        if(celRozZapl!=null){
	    	        	for(Object e:celRozZapl.entrySet()) {
	    	        		Map.Entry<String,Map<String,Kwota>> en = (Map.Entry) e;
	    	        		String kod = en.getKey();
	    	        		Set kodyCelow = en.getValue().keySet();
	    	        		Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get(kod);
	    	        		if(rodzaje==null) {rodzaje = new HashSet<String>();}
	    	        		rodzaje.addAll(kodyCelow);
	    	        		zasilkiCeloweRozbicie.put(kod, rodzaje);
	    		        }
		        }
	        }
	        
	        // uzupelnienie o "puste mapki"
	        
	        
	        Set<String> rodzaje = (Set<String>) zasilkiCeloweRozbicie.get("CELOWY_09");
	        // For CELOWY_09, every purpose seen on either side gets an empty Kwota in the other
	        // side's map, when that breakdown map exists, so both columns list the same purposes.
	        Map<String,Kwota> tempCelRozZapl = null;
	        if(wydrukForm.getRozbijCelowki()){
	        	if (celRozZapl!=null){
	        		tempCelRozZapl = (Map) celRozZapl.get("CELOWY_09");
	        	}
	        }
	        
	        Map<String, Kwota> tempCelRozReal = null;
	        if(wydrukForm.isRozbijCelowki()){
	        	if (celRozReal!=null){
					tempCelRozReal = (Map) celRozReal.get("CELOWY_09");
				}
	        }
	        if (rodzaje!=null){
				
				if(tempCelRozZapl == null){
					tempCelRozZapl = new HashMap<String, Kwota>();
				}
				if(tempCelRozReal == null){
					tempCelRozReal = new HashMap<String, Kwota>();
				}
				
				for (String string : rodzaje) {
					if(!tempCelRozZapl.containsKey(string)){
						tempCelRozZapl.put(string, new Kwota());
					}
					if(!tempCelRozReal.containsKey(string)){
						tempCelRozReal.put(string, new Kwota());
					}
				}
			}
	        
	        

        	}

        
        // Optional equipment spending for the service dates is added to the realised central, own
        // and total figures and to the grand total.
        if ("1".equals(wydrukForm.getCzySrodkiNaSprzet())) {
			Map srodkiNaSprzet;
			try (Connection polaczenie = dataSource.getConnection()) {
				srodkiNaSprzet =  BilanseDAOJDBC.zliczajEwidencjeWydatkow(polaczenie, dataOd, dataDo);
			}
			request.setAttribute("sprzet", srodkiNaSprzet);
			request.setAttribute("czySprzet", true);
			sumaZrCent = sumaZrCent + (Double)srodkiNaSprzet.get("centralne");
			sumaZrWl = sumaZrWl + (Double)srodkiNaSprzet.get("wlasne");
			sumar_zwr += (Double)srodkiNaSprzet.get("suma");
			sumaaall += (Double)srodkiNaSprzet.get("suma");
		} 
		// Optional invoices use the list dates instead and are added in the same way.
		if ("1".equals(wydrukForm.getCzyFaktury())) {
			Map fakturyBure;
			try (Connection polaczenie = dataSource.getConnection()) {
				fakturyBure =  BilanseDAOJDBC.getZestawienieFaktur(polaczenie, ldataOd, ldataDo);
			}
			request.setAttribute("faktury", fakturyBure);
			request.setAttribute("czyFaktury", true);
			sumaZrCent = sumaZrCent + (Double)fakturyBure.get("centralne");
			sumaZrWl = sumaZrWl + (Double)fakturyBure.get("wlasne");
			sumar_zwr += (Double)fakturyBure.get("suma");
			sumaaall += (Double)fakturyBure.get("suma");
		}
		
		  //w tym momencie ustawiam date bilansu na biezaca
		  Date d= new Date();
		  // The balance date is today; java.sql.Date.toString gives the yyyy-mm-dd form.
		  java.sql.Date dataBilansu = new java.sql.Date(d.getTime());

		  wydrukForm.setDataBilansu(dataBilansu.toString());
		  
		  request.setAttribute("zwrotyNale", bZwroty);

		  request.setAttribute("oddajPlan",bplan);
		  request.setAttribute("oddajReal",breal);

        request.setAttribute("sumyBez",sumyZwrotyNaleznosciKwoty);

		  request.setAttribute("nazwaPracownika", nazwaPracownika != null ? (nazwaPracownika.getImie() + " " + nazwaPracownika.getNazwisko()) : "" );
		  request.setAttribute("sumaZaplWl", sumaZaplWl);
		  request.setAttribute("listaZasilkow", listaZasilkowSorted);
		  request.setAttribute("sumaZaplCent", sumaZaplCent);
		  request.setAttribute("sumaZrCent", sumaZrCent);
		  request.setAttribute("sumaZrWl", sumaZrWl);
		  request.setAttribute("wydrukForm", wydrukForm);
		  request.setAttribute("listaDecyzji", listaSwiadczen);
		  request.setAttribute("typy", typy);
		  request.setAttribute("kwotyZapl", kwotyPodsumZapl);
		  request.setAttribute("celowyRodzaj", new DecyzjaConstant());
		  request.setAttribute("celoweZapl", mapZaplCelowe);
		  request.setAttribute("celoweZrel", mapZrelCelowe);
		  request.setAttribute("celoweSumy", celowkiSumy);

		  request.setAttribute("kwotyZr", kwotyPodsumZreal);

		  request.setAttribute("sumaALL", new Double(sumaaall));

		  request.setAttribute("sumaz_nal", new Double(sumaz_nal));
		  request.setAttribute("sumar_zwr", new Double(sumar_zwr));
		  request.setAttribute("ZoddacALL", new Double(sumaz_nalAll));
		  request.setAttribute("RoddacALL", new Double(sumar_zwrAll));

		  request.setAttribute("ilosciReal",ilosciReal);
		  request.setAttribute("ilosciZapl", ilosciZapl);

		  request.setAttribute("zasilkiCelRozbite", zasilkiCeloweRozbicie);

		  request.setAttribute("celRozbicieReal", celRozReal);
		  request.setAttribute("celRozbicieZapl", celRozZapl);

		  request.setAttribute("pokazujIlosci", new Boolean(czyPokazywacIlosci).toString());
		  
		  // Dictionary 188 is loaded by id and turned into the code-to-word map MAPACELI for the
		  // page.
		  Slownik sl = slownikService.findById("188");
		  List lsl = new ArrayList(sl.getSlowa());
		  System.out.println();
		  for (ZasilekBean object : listaZasilkow) {
			  System.out.print(object.getKod() + ",");
			  
		}
		  
		  Map mapaCel = MapUtils.getMapaFromListaSlow(lsl);
		  request.setAttribute("MAPACELI",mapaCel);
		  
		  // Elapsed time is printed in whole seconds, because the division is integral.
		  System.out.println("czas stworzenia calego bilansu :" + ((System.currentTimeMillis()-time1)/(1000)) +" [s]" );

		  return mapping.findForward("wyszukaneSwiadczenia");
    }

    /**
     * Wydruk listy decyzji wg. przyznanych swiadczen
     */
    public ActionForward listaDecyzjiWgSwiadczen(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        // The DAO returns decision ids, each id is loaded through decyzjaService, and the result
        // reuses the rejestrDecyzji forward and its session key listaDecyzji.
        Connection con = null;
        List listaIdDecyzji = null;
        Decyzja decyzja = null;
        List listaDecyzji = new ArrayList();
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        wydrukForm.setIdPracownika(null);
        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        // Selected codes become a quoted list with a trailing comma, for example 'A','B',.
        while (it.hasNext()) {
            String klucz = (String) it.next();
            String wartosc = (String) przyznaneSwiadczenia.get(klucz);
            if ((klucz != null) && ("1".equals(wartosc))) {
                swiadczenia += "'" + klucz + "',";
            }
        }
        try {
            con = dataSource.getConnection();
            listaIdDecyzji = WydrukiZbiorczeDAOJDBC.getListaDecyzjiBySwiadczenie(con, dataOd, dataDo, swiadczenia, grupaPrac);
            for (int x = 0; x < listaIdDecyzji.size(); x++) {
                decyzja = decyzjaService.findById((Integer) listaIdDecyzji.get(x));
                listaDecyzji.add(decyzja);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.close();
            }
        }
        request.setAttribute("wydrukForm", wydrukForm);
        request.getSession().setAttribute("listaDecyzji", listaDecyzji);
        return mapping.findForward("rejestrDecyzji");
    }

    /**
     * wydruk osób z zasilkiem celowym po rodzaju celu
     */
    public ActionForward celoweInneCeleSuma(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        // Sums purpose benefits by purpose for a date range and group. listaKluczy lists the map
        // keys in the map's iteration order, and mapaCele maps dictionary 188 codes to words.
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String dataOd = "";
        String dataDo = "";
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        Map mapaCelowek = new HashMap();
        try {
            try (Connection con = dataSource.getConnection()) {
                mapaCelowek = WydrukiZbiorczeDAOJDBC.getZasilkiCeloweByCele(con, dataOd, dataDo, grupaPrac);
            }
            Set keyset = mapaCelowek.keySet();
            List listaKluczy = new ArrayList();
            Iterator it = keyset.iterator();
            while (it.hasNext()) {
                String klucz = (String) it.next();
                BigDecimal wartosc = (BigDecimal) mapaCelowek.get(klucz);
                listaKluczy.add(klucz);

            }
            Slownik slownik = slownikService.findById("188");
            List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
            Map mapaCele = MapUtils.getMapaFromListaSlow(listaCeleSw);
            request.setAttribute("listaKluczy", listaKluczy);
            request.setAttribute("mapaCele", mapaCele);
        } catch (Exception e) {
            // On failure only mapa is set, holding the empty map created above.
            e.printStackTrace();
        }
        request.setAttribute("mapa", mapaCelowek);
        return mapping.findForward("celowki");
    }

    /**
     * Wydruk listy osób - zasilki celowe po rodzaju celówki
     */
    public ActionForward listaCelowekZWyborem(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        // Lists purpose benefits for the ticked purposes. The second query runs only when some
        // other-purpose checkbox is "1"; it receives the first result, and its own result replaces
        // it.
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        //pobranie dat i wybranych celówek
        String dataOd = "";
        String dataDo = "";
        Map celowki = wydrukForm.getZasilekCelowy();
        Map inneCelowki = wydrukForm.getZasilekCelowyInny();
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = "";
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = "";
        }
        Map mapaCelowek = new HashMap();
        ArrayList lista = null;
        // Sum of kwota_swiadczenia over the rows, parsed from each value's text. A row whose
        // amount is missing or unparsable is printed and skipped.
        Double d = 0.0;
        try {
            try (Connection con = dataSource.getConnection()) {
                lista = new ArrayList(WydrukiZbiorczeDAOJDBC.getCelowkiWybor(con, dataOd, dataDo, celowki, inneCelowki, wydrukForm.getRodzajCelowki()));
                if (inneCelowki != null && inneCelowki.values().contains("1")) {
                    lista = new ArrayList(WydrukiZbiorczeDAOJDBC.getCelowkiWybor2(con, dataOd, dataDo, celowki, inneCelowki, lista, wydrukForm.getRodzajCelowki()));
                }
            }
            for (Object object : lista) {
                Map m = (Map) object;
                try {
                    d += new Double(m.get("kwota_swiadczenia").toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // If a query fails, lista stays null and reaches the template as null.
            e.printStackTrace();
        }
        request.setAttribute("mapa", mapaCelowek);
        Slownik slownik = slownikService.findById("188");
        List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
        Map mapaCele = MapUtils.getMapaFromListaSlow(listaCeleSw);
        request.setAttribute("mapaCele", mapaCele);
        request.setAttribute("lista", lista);
        request.setAttribute("sumaKwot", d);
        return new ActionForward("/velocity/wydrukiZbiorcze/wydrukOsobZCelowkami2.vm");
    }

    /**
     * Lista bezdomnych.
     */
    public ActionForward bezdomniAkcja(final ActionMapping mapping,
            final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) throws Exception {
        // Invalid dates become null here, not empty strings as in most printouts.
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String dataOd = "";
        String dataDo = "";
        if (DateUtils.isDate(wydrukForm.getDataOd())) {
            dataOd = wydrukForm.getDataOd();
        } else {
            dataOd = null;
        }
        if (DateUtils.isDate(wydrukForm.getDataDo())) {
            dataDo = wydrukForm.getDataDo();
        } else {
            dataDo = null;
        }
        // At most one provider id goes into the set.
        Set setPodm = new HashSet();
        if (wydrukForm.getIdPodmiot() != null && wydrukForm.getIdPodmiot().length() > 0) {
            setPodm.add(wydrukForm.getIdPodmiot());
        }
        // Flags from text: the data comes from the interview only for "wywiad". The date-range and
        // per-provider flags default to true, and only "nie" turns them off.
        boolean daneZwywiadu = wydrukForm.getWywiadCzyKlient() != null && wydrukForm.getWywiadCzyKlient().equals("wywiad");
        boolean czyPatrzecZakresDataWywiad = (wydrukForm.getCzyZakresDatWywiad() == null ? true : (!wydrukForm.getCzyZakresDatWywiad().equals("nie")));
        boolean czyRozbicNaPodmioty = (wydrukForm.getCzyNaPodmioty() == null ? true : (!wydrukForm.getCzyNaPodmioty().equals("nie")));
        String stanSwiadczenia = wydrukForm.getStanSwiadczenia();
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        List listBezdomni = null;
        try {
            try (Connection con = dataSource.getConnection()) {
                listBezdomni = WydrukiZbiorczeDAOJDBC.getBezdomneLista(con, dataOd, dataDo, setPodm, daneZwywiadu, czyPatrzecZakresDataWywiad, czyRozbicNaPodmioty, stanSwiadczenia, grupaPrac);
            }
            Iterator it = listBezdomni.iterator();
            double sumaOdplatnosc = 0.0;
            double sumaKwota = 0.0;
            double sumaKwotaCentralna = 0.0;
            while (it.hasNext()) {
                Map wiersz = (Map) it.next();
                // Missing amounts count as 0.
                sumaOdplatnosc += wiersz.get("odplatnosc") != null ? (Double) wiersz.get("odplatnosc") : 0.0;
                sumaKwota += wiersz.get("kwota") != null ? (Double) wiersz.get("kwota") : 0.0;
                sumaKwotaCentralna += wiersz.get("kwota_centralna") != null ? (Double) wiersz.get("kwota_centralna") : 0.0;
            }
            // Polish number format with at most two decimals; for example, 12.5 is shown as 12,5.
            NumberFormat nf = NumberFormat.getInstance(new Locale("PL", "pl"));
            nf.setMaximumFractionDigits(2);
            request.setAttribute("listaBezdomnych", listBezdomni);
            request.setAttribute("sumaOdplatnosc", nf.format(sumaOdplatnosc));
            // pokazacPodmioty is TRUE or null, so the template can test for its presence.
            request.setAttribute("pokazacPodmioty", czyRozbicNaPodmioty ? new Boolean(true) : null);
            request.setAttribute("sumaKwota", nf.format(sumaKwota));
            request.setAttribute("sumaKwotaCentralna", nf.format(sumaKwotaCentralna));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapping.findForward("listaBezdomnych");
    }

    /**
     * Metoda listy swiadczen zrealizowanych
     */
    public ActionForward listaSwZrealizowanych(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) throws Exception {
        // Realised benefits list. All dates are passed as typed, and the selected codes form the
        // usual quoted list.
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String dataOd = wydrukForm.getDataOd();
        String dataDo = wydrukForm.getDataDo();
        String dataRealOd = wydrukForm.getDataRealOd();
        String dataRealDo = wydrukForm.getDataRealDo();
        String rejon = wydrukForm.getRejon();
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        Map przyznaneSwiadczenia = wydrukForm.getPrzyznaneSwiadczenia();
        String swiadczenia = "";
        String swiadczeniaOpis = "";
        Set keySet = przyznaneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String klucz = (String) it.next();
            String wartosc = (String) przyznaneSwiadczenia.get(klucz);
            if ((klucz != null) && ("1".equals(wartosc))) {
                swiadczenia += "'" + klucz + "',";
            }
        }
        List listaSwiadczenZreal;
        try (Connection con = dataSource.getConnection()) {
            listaSwiadczenZreal = WydrukiZbiorczeDAOJDBC.getListaSwiadczenZrealizowanych(con, dataOd, dataDo, swiadczenia, dataRealOd, dataRealDo, rejon, grupaPrac);
        }
        request.setAttribute("listaOsobSwiadcz", listaSwiadczenZreal);
        // Turns the session list TERMIN_REALIZACJI into a code-to-word map under
        // TERMIN_REALIZACJI_MAP.
        Map mapaTerminow = MapUtils.getMapaFromListaSlow((List) request.getSession().getAttribute("TERMIN_REALIZACJI"));
        request.getSession().setAttribute("TERMIN_REALIZACJI_MAP", mapaTerminow);
        return mapping.findForward("listaSwZrealizowanych");
    }

    public PodmiotGospService getPodmiotGospService() {
        return podmiotGospService;
    }

    public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
        this.podmiotGospService = podmiotGospService;
    }

    /**
     * Sorts the entries of both amount maps by the set number of the code before the last
     * underscore and copies them in that order into the output LinkedHashMaps. After each set's
     * entries it inserts that set's central (_c) and own (_wl) subtotals as <set>_sumac and
     * <set>_sumaw.
     */
    private void dodajPodsumowaniaDoMap(Map wejZreal, Map wejZapl, LinkedHashMap wynikZreal, LinkedHashMap wynikZapl) {
        Set sZreal = wejZreal.entrySet();
        List lr = new ArrayList(sZreal);
        Set sZapl = wejZapl.entrySet();
        List lz = new ArrayList(sZapl);
        // The comparator looks only at set numbers. Collections.sort is stable, so entries of one
        // set keep their hash-map order.
        Comparator compar = new Comparator() {
            @Override
            public int compare(Object arg0, Object arg1) {
                Map.Entry me1 = (Map.Entry) arg0;
                Map.Entry me2 = (Map.Entry) arg1;
                String kodZasilku1 = (String) me1.getKey();
                String kodZasilku2 = (String) me2.getKey();

                //POWINNO BYĆ TO SAMO DLA OBU MAP KOLEJNOSC WIĘC POSORTOWANE JEST TAK SAMO
                int a = kodZasilku1.lastIndexOf('_');
                int b = kodZasilku2.lastIndexOf('_');
                String AA = kodZasilku1.substring(0, a);
                String BB = kodZasilku2.substring(0, b);

                int zasilek1 = ZasilkiUtils.getZasilekByKod(AA).getZestaw();
                int zasilek2 = ZasilkiUtils.getZasilekByKod(BB).getZestaw();

                return zasilek1 - zasilek2;
            }
        };
        Collections.sort(lr, compar);
        Collections.sort(lz, compar);

        Map tMapKwotyZapl = wynikZapl;
        Map tMapKwotyZreal = wynikZreal;
        Iterator iterek = lz.iterator();
        // The first entry only primes zestawPoprz with the set of the first code; the iterator is
        // then restarted.
        Map.Entry mE = iterek.hasNext() ? (Map.Entry) iterek.next() : null;
        String popKey = "";
        String pierwszyKod = mE != null ? (String) mE.getKey() : "";
        popKey = pierwszyKod = ((pierwszyKod != null && pierwszyKod.length() > 0) ? pierwszyKod.substring(0, pierwszyKod.lastIndexOf('_')) : "");
        int zestawPoprz = pierwszyKod.length() > 0 ? ZasilkiUtils.getZasilekByKod(pierwszyKod).getZestaw() : 0;
        iterek = lz.iterator();
        double sumkac = 0.0;
        double sumkaw = 0.0;
        int zest = 0;
        // Example: A_c 10 and A_wl 5 in set 1 and B_c 7 in set 2 give A_c, A_wl, 1_sumac 10,
        // 1_sumaw 5, B_c, then 2_sumac 7 and 2_sumaw 0 after the loop. Entries with other suffixes
        // are copied but not summed.
        while (iterek.hasNext()) {
            mE = (Map.Entry) iterek.next();
            String kodZasilku = (String) mE.getKey();
            kodZasilku = kodZasilku.substring(0, kodZasilku.lastIndexOf('_'));
            int zestaw = ZasilkiUtils.getZasilekByKod(kodZasilku).getZestaw();
            zest = zestaw;
            if (zestaw == zestawPoprz) {   // ZESTAW NIEZMIENIONY
                tMapKwotyZapl.put(mE.getKey(), mE.getValue());
                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }

            } else {      // ZESTAW ZMIENIONY
                tMapKwotyZapl.put(new String(zestawPoprz + "_" + "sumac"), new Double(sumkac));
                tMapKwotyZapl.put(new String(zestawPoprz + "_" + "sumaw"), new Double(sumkaw));
                tMapKwotyZapl.put(mE.getKey(), mE.getValue());
                sumkac = 0.0;
                sumkaw = 0.0;

                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            }
            kodZasilku = (String) mE.getKey();
            popKey = kodZasilku = kodZasilku.substring(0, kodZasilku.lastIndexOf('_'));
            zestawPoprz = ZasilkiUtils.getZasilekByKod(kodZasilku).getZestaw();
        }
        // The last set's subtotals are written after the loop. With an empty input map zest stays
        // 0, so 0_sumac and 0_sumaw are added as 0.
        tMapKwotyZapl.put(new StringBuilder(String.valueOf(zest)).append("_sumac").toString(), new Double(sumkac));
        tMapKwotyZapl.put(new StringBuilder(String.valueOf(zest)).append("_sumaw").toString(), new Double(sumkaw));
        sumkac = 0.0;
        sumkaw = 0.0;

        // The realised map goes through the same steps; the counters were reset above.
        iterek = lr.iterator();
        mE = iterek.hasNext() ? (Map.Entry) iterek.next() : null;
        popKey = "";
        pierwszyKod = mE != null ? (String) mE.getKey() : "";
        popKey = pierwszyKod = (pierwszyKod.length() > 0 ? pierwszyKod.substring(0, pierwszyKod.lastIndexOf('_')) : "");
        zestawPoprz = pierwszyKod.length() > 0 ? ZasilkiUtils.getZasilekByKod(pierwszyKod).getZestaw() : 0;
        iterek = lr.iterator();
        while (iterek.hasNext()) {
            mE = (Map.Entry) iterek.next();
            String kodZasilku = (String) mE.getKey();
            kodZasilku = kodZasilku.substring(0, kodZasilku.lastIndexOf('_'));
            int zestaw = ZasilkiUtils.getZasilekByKod(kodZasilku).getZestaw();
            zest = zestaw;
            if (zestaw == zestawPoprz) {
                tMapKwotyZreal.put(mE.getKey(), mE.getValue());
                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            } else {
                tMapKwotyZreal.put(new StringBuilder(String.valueOf(zestawPoprz)).append("_sumac").toString(), new Double(sumkac));
                tMapKwotyZreal.put(new StringBuilder(String.valueOf(zestawPoprz)).append("_sumaw").toString(), new Double(sumkaw));
                tMapKwotyZreal.put(mE.getKey(), mE.getValue());
                sumkac = 0.0;
                sumkaw = 0.0;

                String kluczyk = (String) mE.getKey();
                kluczyk = kluczyk.substring(kluczyk.lastIndexOf('_'), kluczyk.length());

                if (kluczyk.equals("_c")) {
                    sumkac += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
                if (kluczyk.equals("_wl")) {
                    sumkaw += mE.getValue() != null ? (Double) mE.getValue() : 0.0;
                }
            }
            kodZasilku = (String) mE.getKey();
            popKey = kodZasilku = kodZasilku.substring(0, kodZasilku.lastIndexOf('_'));
            zestawPoprz = ZasilkiUtils.getZasilekByKod(kodZasilku).getZestaw();
        }
        tMapKwotyZreal.put(new StringBuilder(String.valueOf(zest)).append("_sumac").toString(), new Double(sumkac));
        tMapKwotyZreal.put(new StringBuilder(String.valueOf(zest)).append("_sumaw").toString(), new Double(sumkaw));
    }

    /**
     * Social work list with two paths. Sorting by unique surname returns a person list from its
     * own DAO query and forward; any other sort loads each social-work record by id and counts the
     * records per type.
     */
    public ActionForward listaPracSocjalnych(ActionMapping mapping, ActionForm form,
                                             HttpServletRequest request, HttpServletResponse response) throws Exception {

        Connection con = null;
        WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm) form;
        String idPracownika = wydrukForm.getIdPracownika();
        String czyTylkoOsobyZPracSoc = wydrukForm.getCzyTylkoOsobyZPracSoc();
        String sortowanie = wydrukForm.getSortowanie();

        List listaPrac = new ArrayList();
        List listaId = new ArrayList();
        String dataOd = "", dataDo = "";
        HashMap pracaTypu= new HashMap();
        // Maps the social-work type codes from the servlet context to their words for the page.
        Map mapaRodzajuPS = MapUtils.getMapaFromListaSlow((List)getServlet().getServletContext().getAttribute("KODRODZAJUSWIADCZENIAPRACASOCJALNA"));




        // An invalid date is passed on as "", which the DAO gets instead of the raw input.
        if(DateUtils.isDate(wydrukForm.getDataOd())){
            dataOd = wydrukForm.getDataOd();
        }else dataOd = "";

        if(DateUtils.isDate(wydrukForm.getDataDo())){
            dataDo = wydrukForm.getDataDo();
        }else dataDo = "";

        //Jesli jest podana grupa pracownikow
        String grupaPrac = wydrukForm.getGrupaPracownikow();
        Pracownik pracownik = null;
        //Jesli podano pracownika
        if(idPracownika!=null&&idPracownika.length()>0){
            // A non-numeric id throws NumberFormatException, which leaves the whole action.
            pracownik = this.pracownikService.findById(new Integer(idPracownika));
            request.setAttribute("pracownikPraca",pracownik);
        }

        //Form ustawiamy jako atrybut
        request.setAttribute("wydrukForm", wydrukForm);

        //Reszta filtrowanie
        String kodPracySoc = wydrukForm.getKodRodzajuPs();
        String czyRodzBiol = wydrukForm.getCzyRodziceBiologiczni();
        String typMiejscow = wydrukForm.getTypMiejscowosci();
        Map formyPracyS = wydrukForm.getFormyPracy();
        String kodRodzOPrz = wydrukForm.getKodRodzajuOpieki();
        String kodRodzRZas = wydrukForm.getKodRodzajuRodzinyZastepczej();


        //UNIKALNE OSOBY
        if("osoba.nazwiskoUnikalne".equals(sortowanie)){
            // This early return sets only listaPrac and the form, not the type counts or the type
            // map.
            con = this.dataSource.getConnection();
            listaPrac = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaUnikalnychOsobPracSocjalnych(con,dataOd, dataDo,czyTylkoOsobyZPracSoc, idPracownika,grupaPrac,kodPracySoc,czyRodzBiol,typMiejscow,formyPracyS,kodRodzOPrz,kodRodzRZas);
            // If the DAO throws, close is skipped because there is no finally here.
            if(con!=null){con.close();}

            request.setAttribute("listaPrac", listaPrac);

            return mapping.findForward("listaPracSocjalnychUnikalneOsoby");
        }//Endif UNIKALNE OSOBY


        try {
            con = this.dataSource.getConnection();
            // The DAO returns ids in the requested sort order, and each record is then loaded
            // through the service, one call per id.
            listaId = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaPracSocjalnych(con,dataOd, dataDo,czyTylkoOsobyZPracSoc,sortowanie, idPracownika,grupaPrac,kodPracySoc,czyRodzBiol,typMiejscow,formyPracyS,kodRodzOPrz,kodRodzRZas);

            //Pobieramy obiekty

            for (int nrPracy = 0; nrPracy<listaId.size(); nrPracy++){

                Integer idPracy = (Integer) listaId.get(nrPracy);
                PracaSocjalna praca = this.pracaSocjalnaService.findById(idPracy);

                listaPrac.add(praca);

                // Counts rows per kodRodzajuPs: for types A, A, B the map becomes {A=2, B=1}. If
                // praca is null, the exception is swallowed and the row stays in listaPrac
                // uncounted.
                try{

                    //Wypelnienie mapy
                    if(pracaTypu.get(praca.getKodRodzajuPs()) == null){
                        pracaTypu.put(praca.getKodRodzajuPs(), new Integer(1));
                    }else{
                        Integer ile = (Integer) pracaTypu.get(praca.getKodRodzajuPs());
                        ile = new Integer(ile.intValue()+1);
                        pracaTypu.put(praca.getKodRodzajuPs(), ile);
                    }



                }catch(Exception e){
                }




            }//for

        }catch(Exception e){
            e.printStackTrace();
        }
        finally{


            // The connection is closed on every path of the try, including failures.
            if(con!=null){
                con.close();
            }

        }//finally


        request.setAttribute("listaPrac", listaPrac);

        request.setAttribute("mapaRodzajuPS",mapaRodzajuPS);

        //MAPA ZLICZAJACA ILE PRAC SOCJALNYCH DANEGO TYPU NALEZY DO DANYCH KRYTERIOW

        request.setAttribute("pracaTypu",pracaTypu);
        request.setAttribute("pracaTypuSet",pracaTypu.keySet());

        return mapping.findForward("listaPracSocjalnych");

    }//fun

    /**
     * Leaving-care list. Dates are passed as typed and echoed to the template alongside the rows.
     */
    public ActionForward listaOsobUsamodzielnienia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm)form;
    	
    	
    	
    	String grupaPrac = wydrukForm.getGrupaPracownikow();
    	
    	
    	List<HashMap<String, String>> lista;
    	try (Connection con = getDataSource().getConnection()) {
    		lista = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaOsobUsamodzielnien(con,wydrukForm.getDataOd(), wydrukForm.getDataDo(), grupaPrac);
    	}
    	
    	
    	
    	request.setAttribute("dataOd", wydrukForm.getDataOd());
    	request.setAttribute("dataDo", wydrukForm.getDataDo());
    	request.setAttribute("lista", lista);
    	
    	
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobUsamodzielnienia.vm");
    }

    public ActionForward listaOsobDecyzji(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	HashSet rejony = new HashSet();
    	// klienci maps a region to a map of client ids; mapaDecyzji maps a region joined with a
    	// decision kind to a map of decision ids.
    	HashMap<String, HashMap>  klienci = new HashMap<String, HashMap>();
    	
    	HashMap<String, HashMap >mapaDecyzji = new HashMap<String, HashMap>();
    	
    	WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm)form;
    	
    	
    	// where 1=1 lets every optional condition below start with and.
    	String zapytanie ="select osoba.rejon as rejon, decyzja.id_decyzji as idDecyzji, decyzja.id_osoby as idOsoby, decyzja.kod_rodzaju as kodRodzaju from decyzja join osoba on osoba.id_osoby = decyzja.id_osoby where 1=1 ";
    	
    	
    	// Conditions are appended in the same order in which their values are bound below, so the
    	// two blocks must stay in step.
    	if(wydrukForm.getDataOd()!=null && wydrukForm.getDataOd().length()>0){
    		zapytanie+=" and data_podjecia >= ? ";
    	}
    	if(wydrukForm.getDataDo()!=null && wydrukForm.getDataDo().length()>0){
    		zapytanie+=" and data_podjecia <= ? ";
    	}
    	
    	if(wydrukForm.getGrupaPracownikow()!=null&&!wydrukForm.getGrupaPracownikow().equals("")){
    		zapytanie+=" and osoba.grupa_prac = ? ";
    	}
    	HashMap temp = new HashMap();
    	try (java.sql.Connection con = getDataSource().getConnection()) {
    		PreparedStatement ps = con.prepareStatement(zapytanie);
    		//parametry w kolejnosci warunkow dodanych wyzej
    		int nrParametru = 1;
    		if(wydrukForm.getDataOd()!=null && wydrukForm.getDataOd().length()>0){
    			ps.setString(nrParametru++, wydrukForm.getDataOd());
    		}
    		if(wydrukForm.getDataDo()!=null && wydrukForm.getDataDo().length()>0){
    			ps.setString(nrParametru++, wydrukForm.getDataDo());
    		}
    		if(wydrukForm.getGrupaPracownikow()!=null&&!wydrukForm.getGrupaPracownikow().equals("")){
    			// The group must be an integer string. Anything else throws NumberFormatException,
    			// which the catch below swallows, so the page shows no rows.
    			ps.setInt(nrParametru++, Integer.parseInt(wydrukForm.getGrupaPracownikow().trim()));
    		}
    		ResultSet rs = ps.executeQuery();
    		
    		// get trims values and turns null into an empty string, so people without a region are
    		// grouped under the empty region.
    		while(rs!=null&&rs.next()){
    			String rejon = get(rs,"rejon");
    			String idOsoby = get(rs, "idOsoby");
    			String rodzaj = get(rs,"kodRodzaju");
    			String idDecyzji = get(rs, "idDecyzji");
    			// Each region gets its own map of client ids the first time it appears. Because
    			// ids are both keys and values, repeated decisions for one person count once.
    			if(!rejony.contains(rejon)){
    				rejony.add(rejon);
    				
    				
    				klienci.put(rejon, new HashMap());
    			}
    			temp = klienci.get(rejon);
    			temp.put(idOsoby, idOsoby);
    			
    			
    			// The key is the region joined directly with the decision code, with no separator.
    			// Each decision id is stored once per key, so the view can count distinct
    			// decisions per region and type.
    			temp = mapaDecyzji.get(rejon+rodzaj);
    			if(temp==null)temp = new HashMap();
    			
    			temp.put(idDecyzji,idDecyzji);
    			mapaDecyzji.put(rejon+rodzaj,temp);
    			
    					
    					}
    	}catch(Exception e){
    		// Any failure is printed, and the page gets the maps as far as they were filled.
    		e.printStackTrace();
    		
    	}
    	
    	
    	request.setAttribute("dataOd", wydrukForm.getDataOd());
    	request.setAttribute("dataDo", wydrukForm.getDataDo());
    	request.setAttribute("rejonySet", rejony);
    	request.setAttribute("klienciMap", klienci);
    	
    	
    	request.setAttribute("decyzjeMap", mapaDecyzji);
    	
    
    	// The list of decision kinds from DecyzjaConstant goes to the template beside the two
    	// maps.
    	request.setAttribute("listaRodzajowDecy", pl.ixranix.pomost.util.constants.DecyzjaConstant.getListeRodzajowDecyzji());
    	
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobDecyzji.vm");
    }

    /**
     * Lists people by realisation method, taken either from schedules ("harm") or from lists,
     * within a realisation date range.
     */
    public ActionForward listaOsobSposobRealizacji(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
    	
    	//daty z atrubutu harmonogramu
    	//lista listy, numer listy, sposób realizacji
    	//trzeba sprawdzic czy sposob realizacji to harmonogram czy lista
    	
    	//daty od, do
    	String dataRealHarOd = wydrukiForm.getDataHarOd();
    	String dataRealHarDo = wydrukiForm.getDataHarDo();
    	
    	String sposRealZ = wydrukiForm.getSposRealZ();
    	
    	// Only the exact value "harm" picks the schedule query; any other value, null included,
    	// picks the list query.
    	boolean sposobRealZHarm = sposRealZ!=null && sposRealZ.equals("harm");
    	
    	HashMap sposobyRealizacji = (HashMap)wydrukiForm.getSposbRealizacji();
    	
    	// A null from-date skips this check and is later bound as a parameter. An empty string
    	// fails isDate and shows the error, unlike the to-date, where empty is allowed.
    	if(dataRealHarOd!=null && !DateUtils.isDate(dataRealHarOd)){
    		ActionMessages errors = new ActionMessages();
            errors.add("error.zlaDataOd", new ActionMessage("error.zlaDataOd"));
            saveErrors(request, errors);
            wydrukiForm.setDataOd("");
            request.setAttribute("printToShow", "listaoswypl");
            return switchView(mapping,form,request,response);
    	}
    	// The to-date may be empty. It is added to the query only when it is a valid date.
    	if(dataRealHarDo!=null && dataRealHarDo.length()>0 &&!DateUtils.isDate(dataRealHarDo)){
    		
    		ActionMessages errors = new ActionMessages();
            errors.add("error.zlaDataDo", new ActionMessage("error.zlaDataDo"));
            saveErrors(request, errors);
            wydrukiForm.setDataDo("");
            request.setAttribute("printToShow", "listaoswypl");
            return switchView(mapping,form,request,response);
    	}
    	
    
    	boolean dodanoSposobReal = false;
    	List<String> listaSposobowRealizacji = new ArrayList();
    	
    	// A missing method map adds no method condition, and the SQL then starts directly with the
    	// date test.
    	if(sposobyRealizacji!=null){
	    	Set<String> klucze = sposobyRealizacji.keySet();
	    	for(String key : klucze){
	    		String spReal = (String)sposobyRealizacji.get(key);
	    		// A value of "-1" means no method was chosen for that entry and it adds no
	    		// condition. A null value would throw here.
	    		if(spReal.equals("-1"))continue;
	    		
	    		
	    		
	    		listaSposobowRealizacji.add(spReal);
	    		
	    		
	    		
	    	}
    	}
    	
    	StringBuffer sql = new StringBuffer();
    	
    	ArrayList<HashMap<String,String>> listaOsob = new ArrayList();
    	// Schedule branch: one row per person and method, filtered by the schedule's realisation
    	// method and date.
    	if(sposobRealZHarm){
    		sql.append(" select ");
    		sql.append(" distinct osoba.id_osoby as id, ");
    		sql.append(" osoba.imie as imie, ");
    		sql.append(" osoba.nazwisko as nazwisko, ");
    		sql.append(" osoba.pesel as pesel, ");
    		// With the grouping below, each person and method gives one row carrying the latest
    		// realisation date.
    		sql.append(" max(harmonogram.data_realizacji) as dataRealizacjiHarm, ");
    		sql.append(" harmonogram.sposob_realizacji as sposobRealizacji ");
    		sql.append(" from ");
    		sql.append(" osoba ");
    		sql.append("   join swiadczenie on swiadczenie.id_na_kogo=osoba.id_osoby");
    		sql.append("   join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia ");
    		sql.append(" where ");
    		
    		// The "?" placeholders are appended in the same order the values sit in
    		// listaSposobowRealizacji: realization methods first, then the from-date, then the
    		// optional to-date. Reordering the SQL fragments without reordering the list binds
    		// values to the wrong parameters.
    		if(listaSposobowRealizacji.size()==1){
    			
    			sql.append(" harmonogram.sposob_realizacji=? ");
    			
    			sql.append(" and ");
    			
    		}else if(listaSposobowRealizacji.size()>1){
    			//sprawdzamy wiele sposobow realizacji
    			sql.append(" ( ");
    			for(int i=0;i<listaSposobowRealizacji.size();i++){
    				sql.append(" harmonogram.sposob_realizacji=? ");
    				
    				if(i<listaSposobowRealizacji.size()-1){
    					
    					sql.append(" or ");
    					
    				}else{
    					sql.append(") and ");
    				}
    				
    			}
    			
    			
    		}
    		
    		// The from-date condition is always present, so a value is always bound for it.
    		sql.append(" harmonogram.data_realizacji >= ? ");
    		// The method list is reused as the full parameter list, so the date is appended after
    		// the methods. With methods "A","B" and both dates, the list becomes A, B, from, to
    		// and binds to parameters 1 to 4.
    		listaSposobowRealizacji.add(dataRealHarOd);
    		
    		
    		//jesli jest podana data do
    		if(DateUtils.isDate(dataRealHarDo)){
        		sql.append(" and harmonogram.data_realizacji <=  ? ");
        		listaSposobowRealizacji.add(dataRealHarDo);
        	}
    		
    		sql.append(" group by id,imie,nazwisko,pesel,sposobRealizacji");
    		
    		//sortowanko
    		sql.append(" order by osoba.nazwisko, osoba.imie, osoba.id_osoby");
    		
    		Connection con = null;
    		ResultSet rs = null;
    		try{
    			
    			
    			con = this.getDataSource().getConnection();
    			PreparedStatement ps = con.prepareStatement(sql.toString());
    			// Every value, dates included, is bound as a string in list order.
    			for(int i=0;i<listaSposobowRealizacji.size();i++){
    				ps.setString(i+1, listaSposobowRealizacji.get(i));
    			}
    			rs = ps.executeQuery();
    			
    		}
    		catch(Exception e){}
    		
    		// Rows arrive ordered with osoba.id_osoby last in the sort key, so duplicate rows for
    		// one person sit next to each other. Only the first row per person is kept. This holds
    		// only while the order by groups a person's rows together.
    		String popId = "-1";
    		// If preparing or running the query failed, rs stays null and the list is simply
    		// empty.
    		while(rs!=null&&rs.next()){
    			String id = get(rs,"id");
    			
    			// The id comes from get(), which returns "" rather than null, so equals is never
    			// called on null here.
    			if(id.equals(popId))continue;
    				
    			
    			
    			popId = id;
    			HashMap<String,String> mapaOsoby = new HashMap();
    			mapaOsoby.put("id", id);
    			mapaOsoby.put("imie", get(rs, "imie"));
    			mapaOsoby.put("nazwisko", get(rs, "nazwisko"));
    			mapaOsoby.put("pesel", get(rs,"pesel"));
    			
    			mapaOsoby.put("dataRealizacjiHarm",get(rs, "dataRealizacjiHarm"));
    			String sposobRealizacji = get(rs, "sposobRealizacji");
    			
    			mapaOsoby.put("sposobReal", sposobRealizacji);
    			
    			listaOsob.add(mapaOsoby);
    		}
    		
    		// If getting the connection failed, con is null and the close throws. The empty catch
    		// swallows that.
    		try{
    			con.close();
    		}catch(Exception e){}
    	}else{
    		//Jest to sposób realizacji listy
        	//wytypowac po liście
        	sql.append(" select ");
        	// List branch: the same columns plus the list number, with the method taken from the
        	// list instead of the schedule, and no grouping.
        	sql.append(" distinct osoba.id_osoby as id, ");
        	sql.append(" osoba.imie as imie, ");
        	sql.append(" osoba.nazwisko as nazwisko, ");
        	sql.append(" osoba.pesel as pesel, ");
        	sql.append(" harmonogram.data_realizacji as dataRealizacjiHarm, ");
    		sql.append(" lista.sposob_realizacji as sposobRealizacji, ");
        	sql.append(" lista.numer as numerListy ");
        	
        	
        	sql.append(" from ");
        	sql.append(" osoba ");
        	sql.append("   join decyzja on decyzja.id_osoby=osoba.id_osoby ");
        	sql.append("   join swiadczenie on swiadczenie.id_decyzji=decyzja.id_decyzji ");
        	sql.append("   join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia ");
        	// Inner joins through decyzja and pozycja_listy mean that only schedules placed on a
        	// list can appear.
        	sql.append("   join pozycja_listy on pozycja_listy.id_harmonogramu=harmonogram.id_harmonogramu ");
        	sql.append("   join lista on lista.id_listy=pozycja_listy.id_listy ");//inner jion akurat tu chcemy
        	sql.append(" where ");
        	
        	// Same parameter order rule as in the schedule branch: method values first, then the
        	// from-date, then the to-date only when it is a valid date.
        	if(listaSposobowRealizacji.size()==1){
        		
        		sql.append(" lista.sposob_realizacji=? ");
        		
    			sql.append(" and ");
        		
        	}else if(listaSposobowRealizacji.size()>1){
        		//sprawdzamy wiele sposobow realizacji
        		sql.append(" ( ");
    			for(int i=0;i<listaSposobowRealizacji.size();i++){
    				sql.append(" lista.sposob_realizacji=? ");
        			
        			if(i<listaSposobowRealizacji.size()-1){
        				
        				sql.append(" or ");
        				
        			}else{
        				sql.append(") and ");
        			}
    				
    			}
        		
        		
        	}
        	
        	sql.append(" harmonogram.data_realizacji >= ? ");
        	listaSposobowRealizacji.add(dataRealHarOd);
        	
        	
        	//jesli jest podana data do
        	if(DateUtils.isDate(dataRealHarDo)){
        		sql.append(" and harmonogram.data_realizacji <=  ? ");
        		listaSposobowRealizacji.add(dataRealHarDo);
        	}
        	
        	sql.append(" and ");
        	sql.append(" lista.id_listy is not null ");
        	
        	sql.append(" order by osoba.nazwisko, osoba.imie, osoba.id_osoby ");
        	
        	
        	
        	Connection con = null;
    		ResultSet rs = null;
        	
    		try{
    			
    			
    			con = this.getDataSource().getConnection();
    			PreparedStatement ps = con.prepareStatement(sql.toString());
    			for(int i=0;i<listaSposobowRealizacji.size();i++){
    				ps.setString(i+1, listaSposobowRealizacji.get(i));
    			}
    			rs = ps.executeQuery();
    			
    		}
    		catch(Exception e){}
    		
    		// Only the first row per person is kept, so numerListy and dataRealizacjiHarm come
    		// from whichever of that person's rows sorts first. The order by does not fix which
    		// row that is.
    		String popId = "-1";
    		while(rs!=null&&rs.next()){
    			String id = get(rs,"id");
    			
    			if(id.equals(popId))continue;
    				
    			
    			
    			popId = id;
    			HashMap<String,String> mapaOsoby = new HashMap();
    			mapaOsoby.put("id", id);
    			mapaOsoby.put("imie", get(rs, "imie"));
    			mapaOsoby.put("nazwisko", get(rs, "nazwisko"));
    			mapaOsoby.put("pesel", get(rs,"pesel"));
    			
    			mapaOsoby.put("numerListy", get(rs, "numerListy"));
    			mapaOsoby.put("dataRealizacjiHarm",get(rs, "dataRealizacjiHarm"));
    			String sposobRealizacji = get(rs, "sposobRealizacji");
    			
    			mapaOsoby.put("sposobReal", sposobRealizacji);
    			
    			listaOsob.add(mapaOsoby);
    		}
    		
    		try{
    			con.close();
    		}catch(Exception e){}
    		
    	}
    	
    	// sposRealZ is echoed so the template can tell which branch produced the rows.
    	request.setAttribute("listaOsob", listaOsob);
    	request.setAttribute("sposRealZ", sposRealZ);
    	
    	//potrzebna mapka ze slownikiem
    	request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP",  pl.ixranix.pomost.util.MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("SPOSOB_REALIZACJI")));
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobSposobRealizacji.vm");
    }//fun

    //wartosc kolumny bez bialych znakow, pusty napis zamiast null
    private String get(ResultSet rs, String element)throws SQLException{
    	// Trimming removes any padding around the column value, so codes compare equal to their
    	// unpadded form.
    	String zwr = rs.getString(element);
    	if(zwr!=null){
    		return zwr.trim();
    	}
    	else{ return "";
    	
    	}
    }

	/**
     * Przygotowuje raport mieszkaniowy.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward raportMieszkaniowy(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
        // parametry passes the institution and benefit lists to the DAO as ready SQL text, under
        // podmioty and swiadczenia.
        Map<String,String>parametry = new HashMap<String,String>();
        WydrukiZbiorczeForm wyForm = (WydrukiZbiorczeForm)form;
        
        Map wybraneSwiadczenia = wyForm.getRejestrSwiadczenia();
        String grupaPrac = wyForm.getGrupaPracownikow();
        Set keySet = wybraneSwiadczenia.keySet();
        Iterator it = keySet.iterator();
        String key = null;
        String value = null;
        Set wybraneSwiadczeniaKody = new HashSet();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String) wybraneSwiadczenia.get( key );
            // Benefit codes are wrapped in quotes; the institution keys below are not.
            if("1".equals(value)){
                if (log.isDebugEnabled()){
                    log.debug("zaznaczone swiadczenie: " + value );
                }
                wybraneSwiadczeniaKody.add("'"+key+"'");
            }
        }
        // The default range is the current year: its first and last day, each already wrapped in
        // single quotes for the DAO.
        String dataOd =  "'" + Calendar.getInstance().get( Calendar.YEAR) + "-01-01"+ "'";
        String dataDo =  "'" + Calendar.getInstance().get( Calendar.YEAR) + "-12-31"+ "'";
        int rok = 0;
        try{
        	  // A numeric rok replaces both bounds with that year. A missing or non-numeric rok
        	  // throws NumberFormatException, which is printed, and the current year stays.
        	  rok = new Integer(wyForm.getRok());
        	  dataOd = "'" + rok + "-01-01"+ "'";
              dataDo =  "'" + rok + "-12-31"+ "'";
        }catch(NumberFormatException e){
        	e.printStackTrace();
        }
        Set wybraneInstytucjeKody = new HashSet();
        keySet = wyForm.getPodmiot().keySet();
        it = keySet.iterator();
        while(it.hasNext()){
            key = (String)it.next();
            value = (String)wyForm.getPodmiot().get( key );
            if("1".equals(value)){
                if (log.isDebugEnabled()){
                    log.debug("zaznaczona instytucja:  " + value );
                }
                wybraneInstytucjeKody.add( key );
            }
        }
        
        //tworzenie postaci tablicowej zaznaczonych przez uzytkownika świadczeń
        //do zapytania SQL
        String podmiotyIn = wybraneInstytucjeKody.toString().replace( "[", "(" );
        // Set.toString with its brackets swapped gives the IN lists, such as ('A', 'B'); an empty
        // selection gives ().
        String swiadczeniaIn = wybraneSwiadczeniaKody.toString().replace("[", "(" );
        
        podmiotyIn = podmiotyIn.replace( "]", ")" );
        swiadczeniaIn = swiadczeniaIn.replace( "]", ")" );
        
        parametry.put("podmioty", podmiotyIn);
        parametry.put("swiadczenia", swiadczeniaIn);
        
        List<PozycjaRaportu> wynik;
        try (Connection polaczenie = dataSource.getConnection()) {
        	wynik = WydrukiZbiorczeDAOJDBC.raportMieszkaniowy(polaczenie, 
        		dataOd, 
        		dataDo,
        		parametry,
        		grupaPrac);
        }
        // The total of all report rows is formatted by NumberUtils.getProperPolishDouble for
        // display.
        Double suma = new Double(0);
        for(PozycjaRaportu raportu:wynik) suma +=raportu.getSumaDouble();
        
        request.setAttribute( "suma", pl.ixranix.pomost.util.NumberUtils.getProperPolishDouble(suma));
        request.setAttribute("wynik",wynik);
        return new ActionForward("/velocity/wydrukiZbiorcze/raportMieszkaniowy.vm"); 
        
    } 

    /**
     * Zwraca liste odwolan do decyzji.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward listaOdwolanDoDecyzji(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
    	
    	// Appeals list. Both dates are optional and validated only when present, and the status
    	// map comes from a servlet-context dictionary.
    	ServletContext context = this.servlet.getServletContext();
    	request.getSession();
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
    	
    	String dataOd = wydrukiForm.getDataOd();
    	String dataDo = wydrukiForm.getDataDo();
    	String grupaPrac = wydrukiForm.getGrupaPracownikow();
    	if ( dataOd != null && dataOd.length() > 0 )
        { 
            if ( ! DateUtils.isDate( dataOd ) )
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataOd("");
                return mapping.findForward( "lista" ); 
            }
        } 
        
        if ( dataDo != null && dataDo.length() > 0 )
        { 
            if ( ! DateUtils.isDate( dataDo ) )
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataDo("");
                return mapping.findForward( "lista" ); 
            }
        } 
        
        
        List<HashMap<String,String>> lista;
        try (Connection con = dataSource.getConnection()) {
        	lista = WydrukiZbiorczeDAOJDBC.getlistaOdwolanDoDecyzji(con, dataOd, dataDo,grupaPrac);
        }

        // Maps the appeal decision codes from the servlet context to their words for the template.
        Map mapaKodowStatusuDecOdw = MapUtils.getMapaFromListaSlow((List)context.getAttribute("KODRODZAJUDECYZJIODWOLAWCZEJ"));
        request.setAttribute( "mapaKodowStatusuDecOdw", mapaKodowStatusuDecOdw );
        request.setAttribute( "listaWynikowa" , lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/odwolaniaDoDecyzji.vm"); 
    } 

    /**
     * Zwraca liste osob z celowkami
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward wydrukOsobZCelowkami(
            ActionMapping mapping, 
            ActionForm form, 
            HttpServletRequest request, 
            HttpServletResponse response) throws Exception {
    	// Purpose-benefit people list. Both schedule dates are checked with isDate directly, with
    	// no separate empty-field branch as in the optional checks elsewhere.
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
        String dataHarmOd = wydrukiForm.getDataOd() ;
        String dataHarmDo = wydrukiForm.getDataDo() ;
        String rodzajCelowki = wydrukiForm.getRodzajCelowki() ;
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String sortowanie = wydrukiForm.getSortowanie();
        //walidacja dat
        if ( ! DateUtils.isDate(dataHarmOd ))
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataOd("");
                return mapping.findForward( "lista" ); 
            }
            
       
            if ( ! DateUtils.isDate( dataHarmDo ))
            { 
                ActionMessages errors = new ActionMessages(); 
                errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                saveErrors( request, errors ); 
                wydrukiForm.setDataDo("");
                return mapping.findForward( "lista" );
            }
       
        
        ArrayList lista;
        try (Connection polaczenie = dataSource.getConnection()) {
        	// The DAO result is cast to ArrayList, so it must be one.
        	lista = (ArrayList) WydrukiZbiorczeDAOJDBC.getListaOsobZCelowkami( 
                polaczenie, dataHarmOd, dataHarmDo, rodzajCelowki, sortowanie, grupaPrac );
        }

        // Dictionary 188 again supplies the purpose words for the template.
        Slownik slownik = slownikService.findById("188");
        List listaCeleSw = slowoService.findSlowaBySlownik(slownik);
        
        Map mapaCele = MapUtils.getMapaFromListaSlow( listaCeleSw );

        request.setAttribute("mapaCele", mapaCele);
        request.setAttribute("lista", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/wydrukOsobZCelowkami.vm");
    }

    /**
     * Znajduje zestawienie osób zrealizowanych lub planowanych posiłków.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ActionForward listaOsobZPosilkami(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	
    	  // Meals list. It validates dates and payment amounts, requires at least one benefit,
    	  // converts ages into birth-date bounds, then removes duplicate benefits and, unless
    	  // asked otherwise, duplicate people.
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String dataOd = wydrukiForm.getDataOd() ;
          String dataDo = wydrukiForm.getDataDo() ;
          String dataHarOd = wydrukiForm.getDataHarOd();
          String dataHarDo = wydrukiForm.getDataHarDo();
          String rejon = wydrukiForm.getRejon();
          String sortowanie = wydrukiForm.getSortowanie();
          String kwotaOdplatnosciOd = wydrukiForm.getKwotaOdplatnosciOd();
          String kwotaOdplatnosciDo = wydrukiForm.getKwotaOdplatnosciDo();
          String status = wydrukiForm.getStatus();
          String grupaPrac = wydrukiForm.getGrupaPracownikow();
          Map wybraneSwiadczenia = wydrukiForm.getRejestrSwiadczenia();
          Map wybraneInstytucje = wydrukiForm.getPodmiot();
          List<String> wybraneSwiadczeniaIds = new ArrayList<String>();
          List<String> wybraneInstytucjeIds = new ArrayList<String>();
          boolean tylkoZrealizowane = false;
          boolean osobaWieleRazy = false;
          
          // Only the presence of these parameters counts; any value, even an empty one, turns the
          // flag on.
          if ( request.getParameter("posilkiZrealizowane") != null )
             tylkoZrealizowane = true;
          
          if (request.getParameter("osobaWieleRazy") != null)
        	  osobaWieleRazy = true;
          
          if ( dataOd != null && dataOd.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataOd ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataOd("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          if ( dataDo != null && dataDo.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataDo ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataDo("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          // Errors on the schedule dates reuse the generic date keys and clear the generic date
          // fields.
          if ( dataHarOd != null && dataHarOd.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataHarOd ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataOd", new ActionMessage( "error.zlaDataOd" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataOd("");
                  return mapping.findForward( "lista" ); 
              }
          } 
          
          if ( dataHarDo != null && dataHarDo.length() > 0 )
          { 
              if ( ! DateUtils.isDate( dataHarDo ) )
              { 
                  ActionMessages errors = new ActionMessages(); 
                  errors.add( "error.zlaDataDo", new ActionMessage( "error.zlaDataDo" ) ); 
                  saveErrors( request, errors ); 
                  wydrukiForm.setDataDo("");
                  return mapping.findForward( "lista" ); 
              }
          }
         
          // The amount is trimmed and its comma turned into a dot. That normalised text, not a
          // number, is what the service later receives; for example, " 12,50 " becomes "12.50".
          if ( kwotaOdplatnosciOd != null)
          {
              kwotaOdplatnosciOd = kwotaOdplatnosciOd.trim();
        	  if ( kwotaOdplatnosciOd.length() > 0 )
        	  {
        		  kwotaOdplatnosciOd = kwotaOdplatnosciOd.replace(",",".");
	        	   try
	        	   {
	        		   Double.parseDouble(kwotaOdplatnosciOd);
	        	   }
        		   catch(Exception e)
        		   {
        			   ActionMessages errors = new ActionMessages(); 
                       errors.add( "error.zlaKwotaOd", new ActionMessage( "error.zlaKwotaOd" ) ); 
                       saveErrors( request, errors ); 
                       wydrukiForm.setKwotaOdplatnosciOd("");
                       return mapping.findForward( "lista" ); 
        		   }
        	  }
          }
          if ( kwotaOdplatnosciDo != null)
          {
              kwotaOdplatnosciDo = kwotaOdplatnosciDo.trim();
        	  if ( kwotaOdplatnosciDo.length() > 0 )
        	  {
        		  kwotaOdplatnosciDo = kwotaOdplatnosciDo.replace(",",".");
	        	   try
	        	   {
	        		   Double.parseDouble(kwotaOdplatnosciDo);
	        	   }
        		   catch(Exception e)
        		   {
        			   ActionMessages errors = new ActionMessages(); 
                       errors.add( "error.zlaKwotaDo", new ActionMessage( "error.zlaKwotaDo" ) ); 
                       saveErrors( request, errors ); 
                       wydrukiForm.setKwotaOdplatnosciDo("");
                       return mapping.findForward( "lista" ); 
        		   }
        	  }
          }
          
          Set keySet = wybraneSwiadczenia.keySet();
          Iterator it = keySet.iterator();
          String key = null;
          String value = null;
          while(it.hasNext()){
              key = (String)it.next();
              value = (String) wybraneSwiadczenia.get( key );
              if("1".equals(value)){
                  if (log.isDebugEnabled()){
                      log.debug("zaznaczone swiadczenie: " + value );
                  }
                  wybraneSwiadczeniaIds.add(key);
              }
          }
          
          // Without any selected benefit, the form is shown again with an error.
          if ( wybraneSwiadczeniaIds.size() == 0 )
          {
              ActionMessages errors = new ActionMessages(); 
              errors.add( "error.nieWybranoRodzajuSwiadczenia", new ActionMessage( "error.nieWybranoRodzajuSwiadczenia" ) ); 
              saveErrors( request, errors ); 
              return mapping.findForward( "lista" ); 
          }
          keySet = wybraneInstytucje.keySet();
          it = keySet.iterator();
          while(it.hasNext())
          {
              key = (String)it.next();
              value = (String)wybraneInstytucje.get( key );
              if("1".equals(value))
              {
                  if (log.isDebugEnabled())  log.debug("zaznaczona instytucja:  " + value );
                  wybraneInstytucjeIds.add( key );
              }
          }
          List<String> typyPosilkow = new ArrayList<String>();
          // Meal types count when their value is the text "true", unlike the "1" used for
          // benefits.
          Map<String,String> typy = wydrukiForm.getTypPosilku();
          Set<Map.Entry<String,String>> eSet = typy.entrySet();
          for (Map.Entry<String, String> e : eSet) {
        	  if("true".equals(e.getValue())){
        		  typyPosilkow.add(e.getKey());
        	  }
			  
		  }
          
          // Both ages default to 0. If the first is not a number, the second is not parsed either
          // and both stay 0.
          int wiek0 = 0;
          int wiek1 = 0;
          try{
        	  wiek0 = new Integer(wydrukiForm.getWiek0());
              wiek1 = new Integer(wydrukiForm.getWiek1());
          }catch(NumberFormatException e){
        	  e.printStackTrace();
          }
          
          // Ages become birth-date bounds counted back from today: wiek0 5 and wiek1 10 give a
          // younger bound five years back and an older bound ten years back. With only wiek1, the
          // younger bound is today; with only wiek0, just the younger bound is set; with neither,
          // both stay null.
          Date dataUrStarsza = null;
          Date dataUrMlodsza = null;
          // podany drugi wiek (z pierwszym lub bez)
          if ((wiek0 != 0 && wiek1 != 0) || (wiek0 == 0 && wiek1 != 0))
          {
        	  dataUrStarsza = new Date();
        	  dataUrMlodsza = new Date();
        	  Calendar c1 = Calendar.getInstance();
        	  c1.setTime(dataUrStarsza);
        	  c1.add(Calendar.YEAR,-wiek1);
        	  dataUrStarsza = c1.getTime();
        	  c1.setTime(dataUrMlodsza);
        	  c1.add(Calendar.YEAR,-wiek0);
        	  dataUrMlodsza = c1.getTime();
          }
          // podany tylko pierwszy wiek
          if ( (wiek1 == 0) && (wiek0 > 0) )
          {
        	  dataUrMlodsza = new Date();
        	  Calendar c1 = Calendar.getInstance();
        	  c1.setTime(dataUrMlodsza);
        	  c1.add(Calendar.YEAR,-wiek0);
        	  dataUrMlodsza = c1.getTime();
          }
          
          List lista = klientService.znajdzPosilki(dataOd, dataDo, dataHarOd,
					dataHarDo, wybraneSwiadczeniaIds, wybraneInstytucjeIds,
					sortowanie, rejon, tylkoZrealizowane, kwotaOdplatnosciOd,kwotaOdplatnosciDo,
					typyPosilkow, dataUrMlodsza, dataUrStarsza,
					wiek0, wiek1,wydrukiForm.getPrzedzial(), status,grupaPrac,wydrukiForm.getDataUrOd(),wydrukiForm.getDataUrDo(),wydrukiForm.getWiekDatyUr());
          // The first pass keeps the first row of each id_swiadczenia; rows with a null id are
          // dropped because HashSet.add is never reached for them.
          List listaWynikowa = new ArrayList();
          java.util.HashSet idSwiadczeniaSet = new java.util.HashSet();
          HashSet idOsobySet = new HashSet();
          if ( lista != null )
          {	  
        	  for ( int i = 0, n = lista.size(); i < n; i++ )
        	  {
        		  HashMap mapa = (HashMap)lista.get(i);
        		  if ( mapa != null )
        		  {
        			  Integer id_swiadczenia = (Integer)mapa.get("id_swiadczenia");
        			  if ( id_swiadczenia != null && idSwiadczeniaSet.add(id_swiadczenia) )
        			  {	  
        				  listaWynikowa.add(mapa);
        			  }
        		  }
        	  }
        	  lista = listaWynikowa;
          }
          // Unless osobaWieleRazy is set, a second pass keeps only the first row of each idOsoby.
          if ( !osobaWieleRazy ) {
          
          listaWynikowa = new ArrayList();
          if ( lista != null )
          {	  
        	  for ( int i = 0, n = lista.size(); i < n; i++ )
        	  {
        		  HashMap mapa = (HashMap)lista.get(i);
        		  if ( mapa != null )
        		  {
        			  Integer idOsoby = (Integer)mapa.get("idOsoby");
        			  if ( idOsoby != null && idOsobySet.add(idOsoby) )
        			  {	  
        				  listaWynikowa.add(mapa);
        			  }
        		  }
        	  }
        	  lista = listaWynikowa;
          }    
          }
          if(log.isDebugEnabled())log.debug("rozmiar listy: " + lista.size());
          // Sum of kwotaSwiadczen over the remaining rows; a missing amount is printed and
          // skipped.
          Double d = 0d;
          for(Object object : lista){
        	  Map m = (Map)object;
        	  try{
        		  d += new Double(((BigDecimal) m.get("kwotaSwiadczen")).doubleValue());
        	  }
        	  catch (Exception e) {
				e.printStackTrace();
			}
          }
          request.setAttribute( "kwotaSwiadczen", d);
          request.setAttribute( "listaWynikowa" , lista);
          // The meal-type selection is cleared on the form after the search.
          wydrukiForm.setTypPosilku( new HashMap());
          return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobZPosilkami.vm" ); 
    } 

    /**
     * Znajduje zestawienie osób do przeciwdziałania wykluczeniu cyfrowemu.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward osobyPrzeciwWykluczCyfr(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	  // Digital-exclusion list. The three checkboxes and two text filters are passed to the
    	  // DAO as typed.
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String checkBoxSwiadczenia = wydrukiForm.getCbxSwiad();
          String checkBoxNiepelnosprawni = wydrukiForm.getCbxNiepel();
          String checkBoxZastepcze = wydrukiForm.getCbxZastep();
          String txMiejsc = wydrukiForm.getTxbxMiejscowosc();
          String txPoczta = wydrukiForm.getTxbxKodPoczt();
          
          List<HashMap<String,String>> lista;
          try (Connection con = dataSource.getConnection()) {
          	lista = WydrukiZbiorczeDAOJDBC.getOsobyPrzeciwkoWykluczeniu(
        		  con, checkBoxSwiadczenia, checkBoxNiepelnosprawni, checkBoxZastepcze, txMiejsc, txPoczta);
          }
          
          request.setAttribute( "listaWynikow" , lista);
          return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobPrzeciwdzialanieWykluczeniuCyfrowemu.vm" ); 
    }

    /**
     * Znajduje zestawienie rodzin zastępczych.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    public ActionForward listaRodzinZastepczych(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    { 
    	  // Foster-family list. The criterion bounds are used only when NumberUtils.isInt accepts
    	  // them and are otherwise null; the other filters are passed as typed.
    	  WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
          String rodzaj = wydrukiForm.getRodzajRodziny() ;
          String iloscDzieci = wydrukiForm.getIleDzieci() ;
          String dataUrOd = wydrukiForm.getDataUrDzieckaOd();
          String dataUrDo = wydrukiForm.getDataUrDzieckaDo();	
          Integer kryteriumOd = null;
          Integer kryteriumDo = null;
          String grupaPrac = wydrukiForm.getGrupaPracownikow();
          if ( pl.ixranix.pomost.util.NumberUtils.isInt(wydrukiForm.getKryteriumOd()))
        	  kryteriumOd = Integer.parseInt(wydrukiForm.getKryteriumOd());
          if ( pl.ixranix.pomost.util.NumberUtils.isInt(wydrukiForm.getKryteriumDo()))
        	  kryteriumDo = Integer.parseInt(wydrukiForm.getKryteriumDo());
          String orzeczenieOd = wydrukiForm.getOrzeczenieOd();
          String orzeczenieDo = wydrukiForm.getOrzeczenieDo();
          String rentaOd = wydrukiForm.getRentaOd();
          String rentaDo = wydrukiForm.getRentaDo();
          
          List<HashMap<String,String>> lista;
          try (Connection con = dataSource.getConnection()) {
          	lista = WydrukiZbiorczeDAOJDBC.getListaRodzinaDziecko(
        		  con, rodzaj, dataUrOd, dataUrDo, iloscDzieci, kryteriumOd, kryteriumDo, 
        		  orzeczenieOd, orzeczenieDo, rentaOd, rentaDo, grupaPrac);
          }
          
          request.setAttribute( "listaWynikow" , lista);
          return new ActionForward( "/velocity/wydrukiZbiorcze/listarodzindziecko.vm" ); 
    }

    /**
     * Counts interviews, interview updates or applications per employee, region and group, then
     * makes the rows readable.
     */
    public ActionForward listaIlosciWywiadow(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;
        String idPracownika = wydrukiForm.getIdPracownika();
        String rejon = wydrukiForm.getRejon();
        String czegoIlosc = wydrukiForm.getCzegoIlosc();
        String dataOd = wydrukiForm.getDataOd();
        String dataDo = wydrukiForm.getDataDo();
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String typWniosku = wydrukiForm.getTyp();
        boolean wprowadzilOsobe = wydrukiForm.isWprowadzajacyOsobe();
        boolean bezPrzypisania = wydrukiForm.isBezPrzypisania();
        Map celowki = wydrukiForm.getZasilekCelowy();
        Map inneCelowki = wydrukiForm.getZasilekCelowyInny();
        List<HashMap<String, String>> lista;
        try (Connection con = dataSource.getConnection()) {
        	lista = WydrukiZbiorczeDAOJDBC.getListaIlosciWywiadow(con, idPracownika, rejon, czegoIlosc, dataOd, dataDo, grupaPrac, typWniosku, wprowadzilOsobe, celowki, inneCelowki, bezPrzypisania);
        }
        // The group dictionary is read once, before the rows are translated.
        List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
        for (HashMap<String, String> hashMap : lista) {
            // Rows with no group get a fixed label; otherwise the stored code is replaced by the
            // dictionary text. A code with no matching dictionary entry is left as the raw code.
            if (hashMap.get("grupa_prac") == null || hashMap.get("grupa_prac").equals("")) {
                hashMap.put("grupa_prac", "Nie przydzielona grupa");
            } else {
                for (Object object : grupyPrac) {
                    Slowo s = (Slowo) object;
                    String s1 = hashMap.get("grupa_prac");
                    // Dictionary codes are trimmed before comparing but the row value is not, so a
                    // row code with padding never matches.
                    String s2 = s.getKod().trim();
                    if (s1.equals(s2)) {
                        hashMap.put("grupa_prac", s.getTekst());
                    }
                }
            }
        }
        // doPorownan is the last row kept, and doUsuniecia collects the rows folded into it.
        HashMap doPorownan = null;
        List<HashMap<String, String>> doUsuniecia = new ArrayList<HashMap<String, String>>();
        // CzegoIlosc selects the report kind: "3" lists applications, "2" interview updates, "1"
        // interviews. Any other value or null leaves typ_wniosku as returned by the DAO.
        if (czegoIlosc != null && czegoIlosc.trim().equals("3")) {
            for (HashMap<String, String> hashMap : lista) {
                // Codes not listed below keep their raw value in typ_wniosku.
                String kod = hashMap.get("typ_wniosku");
                if ("06".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_CALKOWITE_LUB_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI").replace('_', ' '));
                } else if ("15".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_CZESCIOWE_ZWOLNIENIE_Z_ODPLATNOSCI_ZA_POBYT_W_OSRODKU_WSPARCIA").replace('_', ' '));
                } else if ("16".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ODSTAPIENIE_OD_OPLAT_ZA_POBYT_W_OSRODKU_WSPARCIA").replace('_', ' '));
                } else if ("10".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_POMOC_NA_EKONOMICZNE_USAMODZIELNIENIE_SIE").replace('_', ' '));
                } else if ("02".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_PRZYZNANIE_UBRANIA").replace('_', ' '));
                } else if ("18".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_CENTRUM_INTEGRACJI_SPOLECZNEJ").replace('_', ' '));
                } else if ("17".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_DOMU_DLA_MATEK_Z_MALOLETNIMI_DZIECMI_I_KOBIET_W_CIAZY").replace('_', ' '));
                } else if ("19".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SKIEROWANIE_DO_RODZINNEGO_DOMU_POMOCY").replace('_', ' '));
                } else if ("11".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_SPRAWIENIE_POGRZEBU").replace('_', ' '));
                } else if ("01".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_UMIESZCZENIE_W_DPS").replace('_', ' '));
                } else if ("20".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_WYNAGRODZENIE_DLA_OPIEKUNA").replace('_', ' '));
                } else if ("08".equals(kod)) {
                    // For this code the purpose of the benefit comes from the "tekst" column; a
                    // null there is appended as the text "null".
                    String tekstSlownika = hashMap.get("tekst");
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_CELOWY").replace('_', ' ') + ". Cel świadczenia: " + tekstSlownika);
                } else if ("07".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_OKRESOWY").replace('_', ' '));
                } else if ("09".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_O_ZASILEK_STALY").replace('_', ' '));
                } else if ("z03".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_CZESCIOWE_POKRYCIE_SKUTKOW_ZDARZENIA_LOSOWEGO").replace('_', ' '));
                } else if ("z02".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_JEDNORAZOWE_SWIADCZENIE_PIENIEZNE").replace('_', ' '));
                } else if ("z05".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_POBYT_KROTKOTRWALY").replace('_', ' '));
                } else if ("z07".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_POMOC_NA_USAMODZIELNIENIE_I_KONTYNUOWANIE_NAUKI").replace('_', ' '));
                } else if ("z01".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_PRZYZNANIE_POMOCY_PIENIEZNEJ_NA_CZESCIOWE_POKRYCIE_KOSZTOW_UTRZYMANIA_DZIECKA").replace('_', ' '));
                } else if ("z04".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_SKIEROWANIE_DO_PLACOWKI").replace('_', ' '));
                } else if ("z09".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSEK_CUDZOZIEMCA").replace('_', ' '));
                } else if ("z08".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSEK_REPATRIANTA").replace('_', ' '));
                } else if ("z06".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_RZ_WNIOSKU_UCHODZCY_O_POMOC").replace('_', ' '));
                } else if ("13".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_OPLACANIA_SKLADEK").replace('_', ' '));
                } else if ("12".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_PRACY_SOCJALNEJ").replace('_', ' '));
                } else if ("03".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_PRZYZNANIA_POSILKU").replace('_', ' '));
                } else if ("05".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_SPECJALISTYCZNYCH_USLUG_OPIEKUNCZYCH").replace('_', ' '));
                } else if ("14".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_UDZIELENIA_SCHRONIENIA").replace('_', ' '));
                } else if ("04".equals(kod)) {
                    hashMap.put("typ_wniosku", ("WNIOSEK_W_SPRAWIE_USLUG_OPIEKUNCZYCH").replace('_', ' '));
                }
                // consecutive rows with the same number are merged into the previous one
                if (doPorownan != null) {
                    // Only adjacent rows are compared, so merging relies on the DAO returning rows
                    // for one "numer" consecutively; rows with the same number that are not
                    // adjacent stay separate. doPorownan points at the last kept row, so every
                    // row of a run folds into the first row of that run.
                    if (doPorownan.get("numer").equals(hashMap.get("numer"))) {
                        // Typ_wniosku already holds the readable label here because translation
                        // runs before the merge. The separator carries a markup break for the
                        // velocity view.
                        doPorownan.put("typ_wniosku", doPorownan.get("typ_wniosku") + ", </br>" + hashMap.get("typ_wniosku"));
                        // Example: two adjacent rows with numer 7, labelled A and B, leave one row
                        // whose label is A, the break, then B, and the second row is queued for
                        // removal.
                        doUsuniecia.add(hashMap);
                        continue;
                    }
                }
                // A row with a new number becomes the one that later rows are compared against.
                doPorownan = hashMap;
            }
            // Removal happens after the loop because removing from lista while iterating it would
            // throw ConcurrentModificationException. removeAll matches by equals, so a merged row
            // that is content-equal to a kept row would also drop the kept one.
            lista.removeAll(doUsuniecia);
        } else if (czegoIlosc != null && czegoIlosc.trim().equals("2")) {
            for (HashMap<String, String> hashMap : lista) {
                hashMap.put("typ_wniosku", "AKTUALIZACJA_WYWIADU");
            }
        } else if (czegoIlosc != null && czegoIlosc.trim().equals("1")) {
            for (HashMap<String, String> hashMap : lista) {
                hashMap.put("typ_wniosku", "WYWIAD");
            }
        }
        request.setAttribute("listaWynikow", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/listaIloscWyw.vm");
    }

    /**
     * Services people list. Percentage bounds and the repetition flag go to the DAO as typed.
     */
    public ActionForward getOsobyUslugi(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm) form;
        String dataOd = wydrukiForm.getDataOd();
        String dataDo = wydrukiForm.getDataDo();
        String grupaPrac = wydrukiForm.getGrupaPracownikow();
        String odplatnoscOd = wydrukiForm.getProcentOdplatnosciOd();
        String odplatnoscDo = wydrukiForm.getProcentOdplatnosciDo();
        String odstapienieOd = wydrukiForm.getProcentOdstapieniaOd();
        String odstapienieDo = wydrukiForm.getProcentOdstapieniaDo();
        String bezPowtorzen = wydrukiForm.getBezPowtorzen();
        List<String> swiadczenia = new ArrayList<String>();
        Map przyznaneSwiadczeniaUslugi = wydrukiForm.getPrzyznaneSwiadczeniaUslugi();
        // Only the keys of the selected-benefits map are passed on; their values are ignored.
        for (Object string : przyznaneSwiadczeniaUslugi.keySet()) {
            swiadczenia.add(((String) string));
        }
        List lista;
        try (Connection con = dataSource.getConnection()) {
            lista = WydrukiZbiorczeDAOJDBC.getOsobyUslugi(con, dataOd, dataDo, grupaPrac, odplatnoscOd, odplatnoscDo, odstapienieOd, odstapienieDo, swiadczenia, bezPowtorzen);
        }
        request.setAttribute("listaWynikow", lista);
        return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobyUslugi.vm");
    }

    public PracaSocjalnaService getPracaSocjalnaService() {
        return pracaSocjalnaService;
    }

    public void setPracaSocjalnaService(PracaSocjalnaService pracaSocjalnaService) {
        this.pracaSocjalnaService = pracaSocjalnaService;
    }

    /**
     * Builds the list of reasons for seeking help from the servlet-context word list, ordered by
     * the fixed sequence of reporting codes. Words whose code is not in that sequence are left
     * out. A missing context attribute yields an empty list.
     */
    private List<Slowo> getListaPrzyczynWystapieniaOPomoc(HttpSession session) {
        List<Slowo> listaPrzyczynWystapienia = new ArrayList<Slowo>();
        List<Slowo> listaSlow = (List<Slowo>) servlet.getServletContext().getAttribute("KODRODZAJUPROBLEMU2");
        if (listaSlow != null) {
            Map<String, Slowo> mapaSlow = new HashMap<String, Slowo>();
            for (Slowo slowo : listaSlow) {
                // Keys are trimmed reporting codes; a later word with the same code replaces an
                // earlier one.
                mapaSlow.put(slowo.getKodSprawozd().trim(), slowo);
            }
            // order in which the reasons are listed
            String[] kolejnosc = {"010", "020", "030", "050", "060", "070", "150", "042", "043", "08", "081", "082", "160", "170", "110", "090", "100", "131", "132", "120", "99z", "180"};
            for (String klucz : kolejnosc) {
                Slowo slowo = mapaSlow.get(klucz);
                if (slowo == null && "08".equals(klucz)) {
                    // an earlier build may already have rewritten this shared word to 080
                    slowo = mapaSlow.get("080");
                }
                if (slowo != null) {
                    // The two-digit code is rewritten to three digits on the shared Slowo object
                    // itself, so the change is visible to every other holder of that context list.
                    if (slowo.getKod().trim().equals("08")) {
                        slowo.setKod("080");
                        slowo.setKodSprawozd("080");
                    }
                    // Each listed word is printed to standard output as it is added.
                    System.out.println(slowo.getKodSprawozd() + " " + slowo.getKod() + " " + slowo.getTekst());
                    listaPrzyczynWystapienia.add(slowo);
                }
            }
            // The check expects exactly one more dictionary entry than the ordering lists; any
            // other count only logs a message and the list is still returned.
            if (kolejnosc.length + 1 != mapaSlow.size()) {
                System.out.println("NIE WRZUCONO WSZYSTKICH PROBLEMOW BO NIEZNANA KOLEJNOSC!!!");
            }
            return listaPrzyczynWystapienia;
        } else {
            return listaPrzyczynWystapienia;
        }
    }

    /**
     * The list is built once per session and cached; an empty cached list is rebuilt on the next
     * call.
     */
    private void putListaPrzyczynWystapieniaOPomocToSession(HttpSession session) {
        List<Slowo> listaPrzyczynWystapieniaOPomoc = (List<Slowo>) session.getAttribute("listaPrzyczynWystapieniaOPomoc");
        if (listaPrzyczynWystapieniaOPomoc == null || listaPrzyczynWystapieniaOPomoc.size() == 0) {
            listaPrzyczynWystapieniaOPomoc = getListaPrzyczynWystapieniaOPomoc(session);
            session.setAttribute("listaPrzyczynWystapieniaOPomoc", listaPrzyczynWystapieniaOPomoc);
        }
    }

    /**
     * Fills the map from dictionary "44", mapping the trimmed, lower-cased code to the lower-cased
     * reporting code. Entries are added, never cleared, so repeated calls overwrite but keep stale
     * keys.
     */
    private void makeMapaKodyProblemy() {
        // Dictionary 44 is looked up by id on every call, so each reason-based printout reloads
        // its words.
        Slownik sl = slownikService.findById("44");
        List<Slowo> listaKodyProblemy = slowoService.findSlowaBySlownik(sl);
        for (Slowo slowo : listaKodyProblemy) {
            // Code "140" and also "08" are both mapped to "999"; "08" is set only when a "140"
            // word exists, and a later "08" word in the list would overwrite it with its own
            // reporting code.
            if (slowo.getKod().trim().toLowerCase().equals("140")) {
                mapaKodyProblemy.put("140", "999");
                mapaKodyProblemy.put("08", "999");
            } else {
                mapaKodyProblemy.put(slowo.getKod().trim().toLowerCase(), slowo.getKodSprawozd().trim().toLowerCase());
            }
        }
    }
}
//WydrukiZbiorczeAction.java
