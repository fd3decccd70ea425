package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.dao.impl.SprawozdanieDAOJDBC;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WniosekService;
import pl.ixranix.pomost.util.DateUtils;

/*
 * Struts actions that build and forward the summary printouts: lists of
 * persons by institution, stay and case type, registers of decisions and
 * applications, contribution lists, and service printouts.
 */
public class WydrukiZbiorczeAction extends SecureDispatchAction {
	
	private DataSource dataSource;
	private DecyzjaService decyzjaService;
	private PracownikService pracownikService;
	private WniosekService wniosekService;
	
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
				String typSprawySchronienie = wzf.getTypSprawySchronienie();
				String czyZDecyzja = wzf.getCzyZDecyzja();
				String sortowanie = wzf.getSortowanie();
				
				String grupaPrac = wzf.getGrupaPracownikow();
				
				List wynik = WydrukiZbiorczeDAOJDBC.getOsobySchronienieTypSprawy(
						dataSource.getConnection(), dataWnioskuOd, dataWnioskuDo,
						typSprawySchronienie, czyZDecyzja, sortowanie, grupaPrac);
				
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
				
				List wynik = WydrukiZbiorczeDAOJDBC.getOsobyPlacowkaTypSprawy(
						dataSource.getConnection(), dataWnioskuOd, dataWnioskuDo,
						typSprawyPlacowka, czyZDecyzja, sortowanie, grupaPrac);
				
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
		
		List wynik = WydrukiZbiorczeDAOJDBC.getListaOsobPobytZakladKarny(dataSource.getConnection(), adresZakladu, czasPobytu, dataZakonczeniaPobytuOd, dataZakonczeniaPobytuDo, dataWywiaduOd, dataWywiaduDo, grupaPrac, pracownik, rejon);
		
		request.getSession().setAttribute("listaOsobPobytPlacowki", wynik);
		return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobPobytZakladKarny.vm");
	}
	
	public ActionForward osobyPodmioty(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
		
		// Boolean.parseBoolean yields true only for "true" in any case; null or any other text
		// means repetitions are kept.
		boolean bezPowtorzen = Boolean.parseBoolean(wzf.getBezPowtorzen());
		
		List wynik = WydrukiZbiorczeDAOJDBC.getOsobyPodmioty(dataSource.getConnection(), wzf
				.getDataOd(), wzf.getDataDo(), wzf.getKodZasilku(), wzf.getIdPodmiot(), bezPowtorzen);
		
		request.getSession().setAttribute("listaOsobPodmiot", wynik);
		return mapping.findForward("osobyPodmioty");
	}
	
	public ActionForward strukturaOsobOkresowki(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm)form;
		Connection con = dataSource.getConnection();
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
		
		request.getSession().setAttribute("mapa", mapa1);
		return mapping.findForward("strukturaOkresowki");
	}
	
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
			e.printStackTrace();
		}finally{
			// The connection is closed here whether or not the query succeeded.
			if (con != null) con.close();
		}
		request.setAttribute("pracownik", pracownik);
		request.setAttribute("wydrukForm", wydrukForm);
		HttpSession session = request.getSession();
		session.setAttribute("listaDecyzji", listaDecyzji);
		
		String rodzaj = wydrukForm.getRodzaj();
		
		request.setAttribute("czyRodzaj", rodzaj);

		
		return mapping.findForward("rejestrDecyzji");
	}
	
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
		request.setAttribute("listaWnioskow", listaWnioskow);
		return mapping.findForward("listaWnioskow");
	}
	
	
	public ActionForward wydrukOsobyPobytPlacowki(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		
		
		WydrukiZbiorczeForm wydrukiZbiorczeForm = (WydrukiZbiorczeForm)form;
		Connection con = null;
		String pobytOd_dataOd = wydrukiZbiorczeForm.getPobytOd_dataOd();
		String pobytOd_dataDo = wydrukiZbiorczeForm.getPobytOd_dataDo();
		String pobytDo_dataOd = wydrukiZbiorczeForm.getPobytDo_dataOd();
		String pobytDo_dataDo = wydrukiZbiorczeForm.getPobytDo_dataDo();
		String status = wydrukiZbiorczeForm.getStatus();
		String idPodmiotuGosp = wydrukiZbiorczeForm.getIdPodmiotuGsp();
		String grupaPrac= wydrukiZbiorczeForm.getGrupaPracownikow();
		List lista = new ArrayList();
		con = dataSource.getConnection();
		lista = WydrukiZbiorczeDAOJDBC.getOsobyPobytPlacowki(con, pobytOd_dataOd, pobytOd_dataDo, pobytDo_dataOd, pobytDo_dataDo, status, idPodmiotuGosp, grupaPrac);
		
		request.setAttribute("listaOsobPobyt", lista);
		return mapping.findForward("listaOsobDps");
	}
	
	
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

	public ActionForward drukujUslugi2(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		Connection con = dataSource.getConnection();
		WydrukiZbiorczeForm wzform = (WydrukiZbiorczeForm)form;
		// The parameter map is passed empty; only the dates and employee group filter this
		// printout.
		HashMap parametry = new HashMap();
		String grupaPrac = wzform.getGrupaPracownikow();
		request.setAttribute("wynik",WydrukiZbiorczeDAOJDBC.szukajUslug2(con,wzform.getDataOd(),wzform.getDataDo(),parametry, grupaPrac));
		return mapping.findForward("wydrukUslug2");
	}
	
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
	
}
