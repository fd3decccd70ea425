package pl.ixranix.pomost.module.wyszukiwanie.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

import pl.ixranix.pomost.dao.impl.TempTableDAOJDBC;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wyszukiwanie.form.SearchDecyzjaBezListForm;
import pl.ixranix.pomost.module.wyszukiwanie.form.SearchForm;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.TempTable;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.DecyzjaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PodmiotGospService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.SlownikService;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.service.TempTableService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.constants.DecyzjaConstant;
import pl.ixranix.pomost.util.constants.HarmonogramConstant;

/**
 * Klasa podstawowej akcji wyszukiwania
 */
public class SearchAction extends SecureDispatchAction {
	
	private static final Log log = LogFactory.getLog(SearchAction.class);
	private KlientService klientService;
	private DaneUzytkownikaService daneUzytkownikaService;
	private SwiadczenieService swiadczenieService;
	private DecyzjaService decyzjaService;
	private PracownikService pracownikService;
	private PodmiotGospService podmiotGospService;
	private TempTableService tempTableService;
	private SlowoService slowoService;
	private SlownikService slownikService;

	public PodmiotGospService getPodmiotGospService() {
		return podmiotGospService;
	}

	public void setPodmiotGospService(PodmiotGospService podmiotGospService) {
		this.podmiotGospService = podmiotGospService;
	}

	/**
	 * Fills the lists shown on the search page. Most of them are put in the session for later
	 * pages, while listaPodmiotow is only a request attribute.
	 */
	public ActionForward prepareSearch(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		SearchForm searchForm = (SearchForm) form;
		searchForm.setMutable(true);
		searchForm.reset(mapping, request);
		searchForm.setMutable(false);
		HttpSession session = request.getSession();
		List listaZasilkow = ZasilkiUtils.listaWszystkichZasilkow; 
		session.setAttribute("listaZasilkow", listaZasilkow);
		List listafilii = daneUzytkownikaService.getAll();
		session.setAttribute("listaFilii", listafilii);
		List listaPracownikow = pracownikService.findAll();
		session.setAttribute("pracownicySearch",listaPracownikow);
		List<PodmiotGosp> podListG = podmiotGospService.findAll();
		request.setAttribute("listaPodmiotow", podListG);
		
		List grupyPrac = slowoService.findSlowaBySlownikOrderByTekst(slownikService.findByNazwaSlownika("GRUPA_PRACOWNIKOW"));
		session.setAttribute("grupyPrac", grupyPrac);
		
		return mapping.findForward("wyszukiwanieStrona");
	}

	/**
	 * Reads all person criteria, turns each checkbox map into a list of keys whose value is "1",
	 * and runs findOsoby. The result is then filtered by income. The wynik value selects the
	 * output: "1" is a list, "2" is the report servlet, "5" is a simple printout table, and
	 * anything else is the empty forward.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward searchOsoby(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		SearchForm searchForm = (SearchForm) form;
		/**
		 * osoba
		 */
		String imie = searchForm.getImie();
		String nazwisko = searchForm.getNazwisko();
		String miejscowosc = searchForm.getMiejscowosc();
		String ulica = searchForm.getUlica();
		String nrDomu = searchForm.getNrDomu();
		String dataUrOd = searchForm.getDataUrOd();
		String dataUrDo = searchForm.getDataUrDo();
		String bezdomny = searchForm.getBezdomny();
		String plec = searchForm.getPlec();
		String rejon = searchForm.getRejon();
		/**
		 * typ osoby
		 */
		Map typOsoby = searchForm.getTypOsoby();
		
		String idPracownika = searchForm.getIdPracownika();
		String idPracownikaPCPR = searchForm.getIdPracownikaPCPR();
		
		String rodzajOdplatnosci = searchForm.getRodzajOdplatnosci();
		String idPodmiota = searchForm.getIdPodmiotuGsp();
		String grupaPrac = searchForm.getGrupaPracownikow();
		
		/**
		 * wniosek
		 */
		String nrWniosku = searchForm.getNrWniosku();
		String dataWnioskuOd = searchForm.getDataWnioskuOd();
		String dataWnioskuDo = searchForm.getDataWnioskuDo();
		/**
		 * rodzaj wniosku
		 */
		Map rodzajWniosku = searchForm.getRodzajWniosku();
		/**
		 * wywiad
		 */
		String nrWywiadu = searchForm.getNrWywiadu();
		String dataWywiaduOd = searchForm.getDataWywiaduOd();
		String dataWywiaduDo = searchForm.getDataWywiaduDo();
		String dochodyWiekszeOd = searchForm.getDochodyWiekszeOd();
		String dochodyMniejszeOd = searchForm.getDochodyMniejszeOd();
		/**
		 * sklad rodziny
		 */
		Map skladRodziny = searchForm.getSkladRodziny();
		/**
		 * orzeczenie
		 */
		String dataOrzOd_od = searchForm.getDataOrzOd_od();
		String dataOrzDo_od = searchForm.getDataOrzDo_od();
		String dataOrzOd_do = searchForm.getDataOrzOd_do();
		String dataOrzDo_do = searchForm.getDataOrzDo_do();
		
		
		String odstOd = searchForm.getOdstOd();
		String odstDo = searchForm.getOdstDo();
		
		String zglOd = searchForm.getDataZglOd();
		String zglDo = searchForm.getDataZglDo();
		
		String wiesMiasto = searchForm.getWiesMiasto();
		// An amount that is missing or not a number is sent as "0". A number is normalized by
		// Double.toString, so "12" becomes "12.0".
		String odplKwOd = "0";
		String odplKwDo = "0";
		try{
			odplKwOd = (new Double(searchForm.getKwOdOdpl())).toString();
		}catch (Exception e) {
			log.debug("odplKwOd nie jest liczbą");
		}
		try{
			odplKwDo = (new Double(searchForm.getKwDoOdpl())).toString();
		}catch (Exception e) {
			log.debug("odplKwDo nie jest liczbą");
		}
		

		/**
		 * typ orzeczenia
		 */
		Map typOrzeczenia = searchForm.getTypOrzeczenia();
		/**
		 * powody
		 */
		String typWyszukiwaniaPowody = searchForm.getTypWyszukiwaniaPowody();
		Map powody = searchForm.getPowody();
		/**
		 * wyksztalcenie
		 */
		String typWyszukiwaniaWyksztalcenie = searchForm.getTypWyszukiwaniaWyksztalcenie();
		
		// A branch of 0 is sent as "1". A null branch is passed on as null.
		String filia = null;
		if(searchForm.getFilia() != null){
			if(searchForm.getFilia() == 0 ){
				filia = "1";	
			}else{
				filia = searchForm.getFilia().toString();	
			}
		}
		
		Map wyksztalcenie = searchForm.getWyksztalcenie();
		/**
		 * swiadczenia
		 */
		String dataOdSwiadczenia = searchForm.getDataOdSwiadczenia();
		String dataDoSwiadczenia = searchForm.getDataDoSwiadczenia();
		Map przyznaneSwiadczenia = searchForm.getPrzyznaneSwiadczenia();
		
		
		/** harmonogram */
		String statusHarmonogramu = searchForm.getStatusHarmonogramu();
		/** zakres uslug */
		Map<String,String> zakresUslug = searchForm.getZakresUslug();
		List<String> zakresyUslug = new ArrayList<String>();
		Set<Map.Entry<String,String>> entries = zakresUslug.entrySet();
		Iterator<Map.Entry<String,String>> it2 = entries.iterator();
		Set<String> keySet;
		Iterator it;
		String key;
		String value;
		while(it2.hasNext()){
			Map.Entry<String,String> entr = it2.next();
			String klucz = entr.getKey();
			String value1 = entr.getValue();
			// Only entries whose value is "1" after trimming are selected.
			if("1".equals(value1.trim()))zakresyUslug.add(klucz);
		}
		
		// In each checkbox map below a key is selected only when its value is exactly "1". The
		// lists follow the maps' key order.
		List typZaznaczone = null;
		keySet = typOsoby.keySet();
		it = keySet.iterator();
		typZaznaczone = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) typOsoby.get(key);
			if (value != null&&"1".equals(value)) {
				typZaznaczone.add(key);
			}
		}
		List rodzajeWniosku = null;
		keySet = rodzajWniosku.keySet();
		it = keySet.iterator();
		rodzajeWniosku = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) rodzajWniosku.get(key);
			if (value != null&&"1".equals(value)) {
				rodzajeWniosku.add(key);
			}
		}
		List skladyRodziny = null;
		keySet = skladRodziny.keySet();
		it = keySet.iterator();
		skladyRodziny = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) skladRodziny.get(key);
			if (key != null&&"1".equals(value)) {
				skladyRodziny.add(key);
			}
		}
		List typyOrzeczenia = null;
		keySet = typOrzeczenia.keySet();
		it = keySet.iterator();
		typyOrzeczenia = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) typOrzeczenia.get(key);
			if (key != null&&"1".equals(value)) {
				typyOrzeczenia.add(key);
			}
		}
		List powodyPrzyznania = null;
		keySet = powody.keySet();
		it = keySet.iterator();
		powodyPrzyznania = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) powody.get(key);
			if (key != null&&"1".equals(value)) {
				powodyPrzyznania.add(key);
			}
		}
		List wyksztalcenia = null;
		keySet = wyksztalcenie.keySet();
		it = keySet.iterator();
		wyksztalcenia = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) wyksztalcenie.get(key);
			if (key != null&&"1".equals(value)) {
				wyksztalcenia.add(key);
			}
		}
		String cel_zwr = searchForm.getZwrotny();
		String cel_zkl = searchForm.getZwykly();
		String cel_spc = searchForm.getSpecjalny();
		List kodySwiadczen = null;
		keySet = przyznaneSwiadczenia.keySet();
		it = keySet.iterator();
		kodySwiadczen = new ArrayList();
		while (it.hasNext()) {
			key = (String) it.next();
			value = (String) przyznaneSwiadczenia.get(key);
			if (key != null&&"1".equals(value)) {
				kodySwiadczen.add(key);
			}
		}
		// osoby objęte posiłkiem
		if(searchForm.getCzyZywiony()){
			kodySwiadczen.add("POSILEK_04");
			kodySwiadczen.add("POSILEK_05");
			kodySwiadczen.add("POSILEK_06");
		}
		
		
		// The type of payment stays -1 when it is not an integer.
		int rodzajOdplatnosciInt = -1;
		try{
			rodzajOdplatnosciInt = Integer.parseInt(rodzajOdplatnosci);
		}catch (Exception e) {
		}
		
		
		List celowkiRodzaj = new ArrayList();
		// Each purpose checkbox set to "1" adds its decision code.
		if(cel_zwr.equals("1"))celowkiRodzaj.add(DecyzjaConstant.KOD_ZWROTNE);
		if(cel_zkl.equals("1"))celowkiRodzaj.add(DecyzjaConstant.KOD_ZWYKLY);
		if(cel_spc.equals("1"))celowkiRodzaj.add(DecyzjaConstant.KOD_SPECJALNY);
		
		List listaOsob = null;
		// KwotaOd and KwotaDo are passed as null when they are null or 0, so 0 never acts as a
		// bound.
		listaOsob = getKlientService().findOsoby(imie, nazwisko, miejscowosc, ulica, nrDomu,
				dataUrOd, dataUrDo, bezdomny, plec, typZaznaczone, nrWniosku,
				dataWnioskuOd, dataWnioskuDo, rodzajeWniosku, nrWywiadu,
				dataWywiaduOd, dataWywiaduDo, dochodyWiekszeOd, dochodyMniejszeOd,
				skladyRodziny, dataOrzOd_od, dataOrzOd_do, dataOrzDo_od, dataOrzDo_do,
				typyOrzeczenia, typWyszukiwaniaPowody, powodyPrzyznania, typWyszukiwaniaWyksztalcenie,
				wyksztalcenia, dataOdSwiadczenia, dataDoSwiadczenia, kodySwiadczen, rejon,filia,
			    searchForm.getKwotaOd()!=null&&searchForm.getKwotaOd().intValue()!=0?searchForm.getKwotaOd():null,
			    searchForm.getKwotaDo()!=null&&searchForm.getKwotaDo().intValue()!=0?searchForm.getKwotaDo():null,
			    idPracownika, idPracownikaPCPR,
			    rodzajOdplatnosciInt,
			    idPodmiota,statusHarmonogramu,celowkiRodzaj,zakresyUslug,
			    odstOd,odstDo,
			    zglOd,zglDo,
			    odplKwOd, odplKwDo,
			    wiesMiasto, grupaPrac);
			

		// A bound that does not parse as a number is not applied. If neither parses, the list is
		// not filtered at all. For example, dochodOd "1000" with an empty dochodDo keeps persons
		// whose income is at least 1000.
		String dochodOd = searchForm.getDochodOd();
		String dochodDo = searchForm.getDochodDo();
		double dochodOdD = 0;
		double dochodDoD = 0;
		boolean czySprOd = true;
		boolean czySprDo = true;
		try{
			dochodOdD = new Double(dochodOd);
		}catch(Exception e){
			czySprOd = false;
		}
		try{
			dochodDoD = new Double(dochodDo);
		}catch(Exception e){
			czySprDo = false;
		}
		if(listaOsob != null){
			if(czySprDo || czySprOd){
				ArrayList nowaListaOsob = new ArrayList();
				
				int n = listaOsob.size();
				Osoba osoba;
				// One connection serves all income lookups and is closed after the loop. When
				// filtering applies, persons with no income or with any lookup error are left out.
				Connection con = getConnection();
				for(int i=0;i<n;i++){
					try{
						osoba = (Osoba) listaOsob.get(i);
						String idOs = osoba.getIdOsoby().toString();
						Double doch = findDochodOsoby(idOs,con);
						if(doch != null){
							double dochD = doch.doubleValue();
							if(czySprDo && czySprOd){
								if(dochD >= dochodOdD && dochD <= dochodDoD)nowaListaOsob.add(osoba);
							}else{
								if(!czySprDo && czySprOd){
									if(dochD >= dochodOdD)nowaListaOsob.add(osoba);
								}else{
									if(czySprDo && !czySprOd){
										if(dochD <= dochodDoD)nowaListaOsob.add(osoba);
									}
								}
							}
						}
					}catch(Exception e){
						//wyjątek - nie dodajemy tej osoby
					}
				}
				tryCloseConnection(con);
				listaOsob = nowaListaOsob;
			}
		}

		//po wyszukaniu w sesji ustawiane są parametry harmonogramów
		request.getSession().setAttribute("harmonogramConstant",new HarmonogramConstant());
			
		if("1".equals(searchForm.getWynik())){
			HttpSession session = request.getSession();
			session.setAttribute("listaOsobWyszukiwanie",listaOsob);
			
			// The table name is "KF" followed by the millisecond count. The index name uses the
			// separately read time, so the two numbers can differ.
			String tableName = "";
			long time = System.currentTimeMillis();
			tableName = "KF"+System.currentTimeMillis();
			
			//tu należy stworzyć listę osób
			if("1".equals(searchForm.getUzycWydruk())){
				Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
				new TempTable(null,tableName,p.getIdPracownika());
				TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX" + time,
					"ID_OSOBY", tempTableService);
				// Collects the ids as "(5,9)" for persons 5 and 9. An empty result gives "()".
				StringBuffer sb = new StringBuffer();
				sb.append("(");
				// Each id is inserted with its own statement, and all inserts are committed once
				// after the loop.
				String insert = " INSERT INTO "+tableName+"(ID_OSOBY) VALUES ( _ID_OSOBY_) ";
				String tmpInsert;
				Connection c = dataSource.getConnection();
				Statement s = c.createStatement();
				
				for(Object object : listaOsob ){
					Osoba oo = (Osoba) object;
					sb.append(oo.getIdOsoby());
					tmpInsert = insert.replace("_ID_OSOBY_", oo.getIdOsoby().toString());
					s.execute(tmpInsert);
					sb.append(",");
				}
				c.commit();
				c.close();
				int idxComma;
				if((idxComma = sb.lastIndexOf(","))>0){
					sb.deleteCharAt(idxComma);
				}	
				sb.append(")");
				// The session's previous temporary table is dropped before the new table name is
				// stored.
				String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
				if(ttn != null){
					TempTableDAOJDBC.dropTempTable(dataSource.getConnection(), ttn, tempTableService);
					request.getSession().removeAttribute(ttn);
				}
				request.getSession().setAttribute("TEMP_TABLE_NAME", tableName);
				request.getSession().setAttribute("sbWyszukaneOsoby", sb);
			}else{
				// Without a printout, any earlier temporary table is dropped and both session
				// attributes are cleared.
				String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
				if(ttn != null){
					TempTableDAOJDBC.dropTempTable(dataSource.getConnection(), ttn, tempTableService);
					request.getSession().removeAttribute("TEMP_TABLE_NAME");
				}
				request.getSession().removeAttribute("sbWyszukaneOsoby");
			}
			
			
			return mapping.findForward("wyszukiwanieListaOsob");
		}else if("2".equals(searchForm.getWynik())){
			// This sets a JVM-wide system property, so the Jasper compile class path changes for
			// every request. It joins the jar and the classes directory with the platform path
			// separator.
			ServletContext context = super.servlet.getServletContext();
			System.setProperty("jasper.reports.compile.class.path", context.getRealPath("/WEB-INF/lib/jasperreports-1.1.1.jar")
						+ System.getProperty("path.separator") + context.getRealPath("/WEB-INF/classes/"));
			return mapping.findForward("binaryServlet");
		}else if("3".equals(searchForm.getWynik())){
			return mapping.findForward("");
		}else if("5".equals(searchForm.getWynik())){
			//Wydruk osób tylko w formie prostej tabelki
			HttpSession session = request.getSession();
			session.setAttribute("listaOsobWyszukiwanie",listaOsob);
			
			String tableName = "";
			long time = System.currentTimeMillis();
			tableName = "KF"+System.currentTimeMillis();
			
			//tu należy stworzyć listę osób
			if("1".equals(searchForm.getUzycWydruk())){
				Pracownik p = (Pracownik) request.getSession().getAttribute("logged");
				new TempTable(null,tableName,p.getIdPracownika());
				TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX" + time,
					"ID_OSOBY", tempTableService);
				StringBuffer sb = new StringBuffer();
				sb.append("(");
				String insert = " INSERT INTO "+tableName+"(ID_OSOBY) VALUES ( _ID_OSOBY_) ";
				String tmpInsert;
				Connection c = dataSource.getConnection();
				Statement s = c.createStatement();
				
				for(Object object : listaOsob ){
					Osoba oo = (Osoba) object;
					sb.append(oo.getIdOsoby());
					tmpInsert = insert.replace("_ID_OSOBY_", oo.getIdOsoby().toString());
					s.execute(tmpInsert);
					sb.append(",");
				}
				c.commit();
				c.close();
				int idxComma;
				if((idxComma = sb.lastIndexOf(","))>0){
					sb.deleteCharAt(idxComma);
				}	
				sb.append(")");
				String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
				if(ttn != null){
					TempTableDAOJDBC.dropTempTable(dataSource.getConnection(), ttn, tempTableService);
					request.getSession().removeAttribute(ttn);
				}
				request.getSession().setAttribute("TEMP_TABLE_NAME", tableName);
				request.getSession().setAttribute("sbWyszukaneOsoby", sb);
			}else{
				String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME");
				if(ttn != null){
					TempTableDAOJDBC.dropTempTable(dataSource.getConnection(), ttn, tempTableService);
					request.getSession().removeAttribute("TEMP_TABLE_NAME");
				}
				request.getSession().removeAttribute("sbWyszukaneOsoby");
			}
			return mapping.findForward("wyszukiwanieOsobWydruk");
		}else{
			return mapping.findForward("");
		}
		
	}
	
	public TempTableService getTempTableService() {
		return tempTableService;
	}

	public void setTempTableService(TempTableService tempTableService) {
		this.tempTableService = tempTableService;
	}

	/**
	 * Returns the income with the highest id_dochodu among the person's interviews. It returns
	 * null when there is none, when the amount is null or on any error. Thanks to the left joins,
	 * a person without an interview yields one row with a null income. The caller owns the
	 * connection.
	 */
	private Double findDochodOsoby(String idOsoby, Connection con){
		Double dochod = null;
		
		StringBuffer zapytanie = new StringBuffer();
		zapytanie	.append(" select")
		.append(" wywiad_osoba_dochod.kwota_dochodu as dochod")
		.append(" from")
		.append(" osoba")
		.append(" left join wywiad_osoba on wywiad_osoba.id_osoby=osoba.id_osoby")
		.append(" left join wywiad_osoba_dochod on wywiad_osoba_dochod.id_osoba_wywiad=wywiad_osoba.id_osoba_wywiad")
		.append(" where")
		.append(" osoba.id_osoby="+idOsoby)
		.append(" order by  wywiad_osoba_dochod.id_dochodu desc	")
		.append(" ");

		ResultSet rs = null;
		PreparedStatement ps = null;
		
		try{
			ps = con.prepareStatement(zapytanie.toString());
			rs = ps.executeQuery();
			
			if(rs != null)if(rs.next()){
				String dochodS = rs.getString("dochod");
				if(dochodS != null){
					dochod = new Double(dochodS);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{ if(rs != null) rs.close(); }catch(Exception e){ e.printStackTrace(); }
			try{ if(ps != null) ps.close(); }catch(Exception e){ e.printStackTrace(); }
		}
		return dochod;
	}
	
	
	/**
	 * Returns null when there is no data source or the connection cannot be opened.
	 */
	private Connection getConnection(){
		Connection con = null;
		
		DataSource ds = getDataSource();
		if(ds==null)return null;
		try{
			con = ds.getConnection();
		}catch(Exception e){
			System.out.println("--> connection not open <--");
			e.printStackTrace();
		}
		
		
		return con;
	}
	/**
	 * Skips null and already closed connections. A failure while closing is only printed.
	 */
	private void tryCloseConnection(Connection con){
		try{
			if(con != null)if(!con.isClosed()){
				con.close();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Finds decisions without payment lists. With bezZadnegoSwiadczenia "tak" the schedule is
	 * ignored and only the decision dates apply. Otherwise the schedule's dates and status apply.
	 */
	@SuppressWarnings("unchecked")
	public ActionForward searchSwiadczeniaBezWyplat(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		
		//przeszukuje tabelę z listami wypłat w poszukiwaniu decyzji, dla których nie ma list wypłat
		SearchDecyzjaBezListForm searchDecyzjaBezListForm = (SearchDecyzjaBezListForm) form;
		String dataOd = searchDecyzjaBezListForm.getDataOd();
		String dataDo = searchDecyzjaBezListForm.getDataDo();
		String dataOdHarmZa = searchDecyzjaBezListForm.getDataOdHarmZa();
		String dataDoHarmZa = searchDecyzjaBezListForm.getDataDoHarmZa();
		String statusHarmonogramu = searchDecyzjaBezListForm.getStatusHarmonogramu();
		String bezZadnegoSwiadczenia = searchDecyzjaBezListForm.getBezZadnegoSwiadczenia();
		
		Map przyznaneSwiadczenia = searchDecyzjaBezListForm.getPrzyznaneSwiadczenia();
		String swiadczenia = "";
		Set keySet = przyznaneSwiadczenia.keySet();
		Iterator it = keySet.iterator();
		Map zagadnieniaProzdzielcze = new HashMap();
		// Every benefit whose value is not "0" is quoted with apostrophes doubled and followed by
		// a comma. Keys A and B give "'A','B',".
		while(it.hasNext()){
			String klucz = (String)it.next();
			String wartosc =(String)przyznaneSwiadczenia.get(klucz);
			if(klucz != null && !wartosc.equals("0")){
				swiadczenia += "'"+klucz.replace("'", "''")+"',";
			}
		}
		swiadczenia.lastIndexOf(",");
		// Cuts the trailing comma. With nothing selected the text is empty, and kod_swiadczenia
		// then gets no condition.
		swiadczenia = swiadczenia!=null?swiadczenia.substring(0, swiadczenia.lastIndexOf(",")>0?swiadczenia.lastIndexOf(","):0):null;
		Map warunki = new HashMap();
		
		boolean bezZadnejPozycjiHarmonogramu = false;
		if(bezZadnegoSwiadczenia != null){
			bezZadnejPozycjiHarmonogramu = bezZadnegoSwiadczenia.equals("tak");
		}else{
			bezZadnejPozycjiHarmonogramu = false;
		}
		
		//jeśli jest szukane 'bezZadnejPozycjiHarmonogramu' - wtedy nie uwzględnia się harmonogramu,
		//bierze się pod uwagę tylko daty pobrane ze strony głównej serwisu.
		if(!bezZadnejPozycjiHarmonogramu){
			// Keys are column names and values are SQL condition fragments. A date that is missing
			// or not a valid date puts a null value instead of a condition.
			warunki.put( "h.data_za_Od", 
					( dataOdHarmZa == null || !DateUtils.isDate(dataOdHarmZa) ) ? null :  " >= '" + dataOdHarmZa.replace("'", "''") + "'");
			
			warunki.put( "h.data_za_Do", 
					( dataDoHarmZa == null || !DateUtils.isDate(dataDoHarmZa) ) ? null :  " <= '" + dataDoHarmZa.replace("'", "''") + "'");
			
			// Status "0" means no status condition.
			if(statusHarmonogramu != null && !statusHarmonogramu.trim().equals("0")){
				warunki.put( "h.status", " = '"+statusHarmonogramu.replace("'", "''")+"'");
					
			}
			
		}else{
			warunki.put( "data_od", 
					( dataOd == null || !DateUtils.isDate(dataOd) ) ? null :  " >= '" + dataOd.replace("'", "''") + "'");
			
			warunki.put( "data_do", 
					( dataDo == null || !DateUtils.isDate(dataDo) ) ? null :  " <= '" + dataDo.replace("'", "''") + "'");
			
		}
		warunki.put( "kod_swiadczenia", ( swiadczenia == null || swiadczenia.length() <= 0) ? null :  " in (" + swiadczenia + ")");

		boolean bWynikLista = true;
		bWynikLista = searchDecyzjaBezListForm.getListaWydruk() != null && searchDecyzjaBezListForm.getListaWydruk().equals("tak");
		List list = decyzjaService.findDecyzjaBezListyWyplat(warunki,bezZadnejPozycjiHarmonogramu);
			
		// The keys are the found decision ids with null sums. Only when isSwitchShowKwota is set
		// is the map passed to findKwotyDlaNieZrelDecyzji and exposed as kwotySumy.
		Map<Integer,Double> idDecyzjiSumaKwotNiezrealizowanychMap = new HashMap<Integer,Double>();
		for( Object oDecyzja : list ){
			Decyzja decyzja = (Decyzja) oDecyzja;
			Integer ajdiDecyzji = decyzja.getIdDecyzji();
			idDecyzjiSumaKwotNiezrealizowanychMap.put(ajdiDecyzji, null);
		}
		Connection con = dataSource.getConnection();
		if(searchDecyzjaBezListForm.isSwitchShowKwota()){
			WydrukiZbiorczeDAOJDBC.findKwotyDlaNieZrelDecyzji(con, idDecyzjiSumaKwotNiezrealizowanychMap, warunki, bezZadnejPozycjiHarmonogramu);
		}
		HttpSession session = request.getSession();
		session.setAttribute("listaDecyzji", list);
		// In the schedule mode data_od and data_do are never put, so these session attributes
		// become null.
		session.setAttribute("data_od", warunki.get("data_od"));
		session.setAttribute("data_do", warunki.get("data_do"));
		
		if(searchDecyzjaBezListForm.isSwitchShowKwota()) request.setAttribute("kwotySumy", idDecyzjiSumaKwotNiezrealizowanychMap);
		
		// The form is reset only after the conditions and results have been stored.
		searchDecyzjaBezListForm.reset(mapping, request);
		// listaWydruk "tak" selects the second list view.
		if(bWynikLista) return mapping.findForward("listaDecyzjiBezWyp2");
		return mapping.findForward("listaDecyzjiBezWyplat");
	}
	
	
	/**
	 * Zlicza świadczenia przyznane i odmowne w ramach pomocy dla poszkodowanych
	 * przez suszę. Od celu 1 do celu 5 porównywane są odpowiednio kwoty:
	 * 0/10000 (pierwsze), 500/500 (drugie), 892/892 (trzecie),
	 * 1000/1000 (czwarte), 1392/1392 (piąte)
	 * 
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return widok z wynikami
	 * @throws Exception
	 */
	public ActionForward searchSusza(final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		DynaValidatorForm dynaForm = (DynaValidatorForm) form;
		String dataOd = dynaForm.getString("dataOd");
		String dataDo = dynaForm.getString("dataDo");
		// An empty or missing date leaves that bound null.
		Date dataOdD = null;
		if ((dataOd != null) && (dataOd.length() > 0)) {
			dataOdD = DateUtils.getData(dataOd);
		}
		Date dataDoD = null;
		if ((dataDo != null) && (dataDo.length() > 0)) {
			dataDoD = DateUtils.getData(dataDo);
		}
		// ZNAJDZ POMOC I ODMOWE
		// C1
		swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(0), new Double(4000),
						DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		// Each call returns the count in [0] and the amount in [1]. cN_1 holds the count of
		// granted benefits, cN_2 their amount and cN_3 the count of refusals for purpose N.
		double[] wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(0),
				new Double(10000), DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		double iloscSwiadczen = wynik[0];
		double kwotaSwiadczen = wynik[1];
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		log.debug("kwotaSwiadczen: " + kwotaSwiadczen);
		session.setAttribute("c1_1", new Double(iloscSwiadczen));
		session.setAttribute("c1_2", new Double(kwotaSwiadczen));
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(0),
				new Double(10000), DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		iloscSwiadczen = wynik[0];
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		session.setAttribute("c1_3", new Double(iloscSwiadczen));
		// C2
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(500), new Double(
				500), DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		iloscSwiadczen = wynik[0];
		kwotaSwiadczen = wynik[1];
		session.setAttribute("c2_1", new Double(iloscSwiadczen));
		session.setAttribute("c2_2", new Double(kwotaSwiadczen));
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		log.debug("kwotaSwiadczen: " + kwotaSwiadczen);
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(500), new Double(
				500), DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		iloscSwiadczen = wynik[0];
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		session.setAttribute("c2_3", new Double(iloscSwiadczen));
		// C3
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(892), new Double(
				892), DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		iloscSwiadczen = wynik[0];
		kwotaSwiadczen = wynik[1];
		session.setAttribute("c3_1", new Double(iloscSwiadczen));
		session.setAttribute("c3_2", new Double(kwotaSwiadczen));
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		log.debug("kwotaSwiadczen: " + kwotaSwiadczen);
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(892), new Double(
				892), DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		iloscSwiadczen = wynik[0];
		session.setAttribute("c3_3", new Double(iloscSwiadczen));
		// C4
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(1000), new Double(
				1000), DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		iloscSwiadczen = wynik[0];
		kwotaSwiadczen = wynik[1];
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		log.debug("kwotaSwiadczen: " + kwotaSwiadczen);
		session.setAttribute("c4_1", new Double(iloscSwiadczen));
		session.setAttribute("c4_2", new Double(kwotaSwiadczen));
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(1000), new Double(
				1000), DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		iloscSwiadczen = wynik[0];
		session.setAttribute("c4_3", new Double(iloscSwiadczen));
		// C5
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(1392), new Double(
				1392), DecyzjaConstant.DECYZJA_PRZYZNAJACA_KEY);
		iloscSwiadczen = wynik[0];
		kwotaSwiadczen = wynik[1];
		log.debug("iloscSwiadczen: " + iloscSwiadczen);
		log.debug("kwotaSwiadczen: " + kwotaSwiadczen);
		session.setAttribute("c5_1", new Double(iloscSwiadczen));
		session.setAttribute("c5_2", new Double(kwotaSwiadczen));
		wynik = swiadczenieService.znajdzSusze(dataOdD, dataDoD, new Double(1392), new Double(
				1392), DecyzjaConstant.DECYZJA_ODMOWNA_KEY);
		iloscSwiadczen = wynik[0];
		session.setAttribute("c5_3", new Double(iloscSwiadczen));
		// The view is reached by a forward built directly to the template, not through the
		// mapping.
		return new ActionForward("/velocity/wyszukiwanie/susza.vm");
	}

	public KlientService getKlientService() {
		return klientService;
	}

	public void setKlientService(final KlientService klientService) {
		this.klientService = klientService;
	}

	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}

	/**
	 * Ustawia serwis danych użytkownika
	 * 
	 * @param daneUzytkownikaService
	 *            serwis danych użytkownika
	 */
	public void setDaneUzytkownikaService(final DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	/**
	 * Pobiera wartość pola <code>swiadczenieService</code>
	 * 
	 * @return swiadczenieService
	 */
	public SwiadczenieService getSwiadczenieService() {
		return swiadczenieService;
	}

	/**
	 * Ustawia wartość pola swiadczenieService
	 * 
	 * @param swiadczenieService
	 */
	public void setSwiadczenieService(final SwiadczenieService swiadczenieService) {
		this.swiadczenieService = swiadczenieService;
	}

	public DecyzjaService getDecyzjaService() {
		return decyzjaService;
	}

	public void setDecyzjaService(final DecyzjaService decyzjaService) {
		this.decyzjaService = decyzjaService;
	}

	public PracownikService getPracownikService() {
		return pracownikService;
	}

	public void setPracownikService(final PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}

	public SlowoService getSlowoService() {
		return slowoService;
	}

	public void setSlowoService(SlowoService slowoService) {
		this.slowoService = slowoService;
	}

	public SlownikService getSlownikService() {
		return slownikService;
	}

	public void setSlownikService(SlownikService slownikService) {
		this.slownikService = slownikService;
	}

}
