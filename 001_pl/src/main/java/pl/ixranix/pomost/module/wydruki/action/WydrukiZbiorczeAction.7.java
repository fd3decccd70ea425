package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracaSocjalnaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.MapUtils;

public class WydrukiZbiorczeAction extends SecureDispatchAction {

    private DataSource dataSource;
    private PracownikService pracownikService;
    private PracaSocjalnaService pracaSocjalnaService;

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
            con = this.dataSource.getConnection();
            listaPrac = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaUnikalnychOsobPracSocjalnych(con,dataOd, dataDo,czyTylkoOsobyZPracSoc, idPracownika,grupaPrac,kodPracySoc,czyRodzBiol,typMiejscow,formyPracyS,kodRodzOPrz,kodRodzRZas);
            // If the DAO throws, close is skipped because there is no finally here.
            if(con!=null){con.close();}

            request.setAttribute("listaPrac", listaPrac);

            return mapping.findForward("listaPracSocjalnychUnikalneOsoby");
        }//Endif UNIKALNE OSOBY


        try {
            con = this.dataSource.getConnection();
            listaId = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaPracSocjalnych(con,dataOd, dataDo,czyTylkoOsobyZPracSoc,sortowanie, idPracownika,grupaPrac,kodPracySoc,czyRodzBiol,typMiejscow,formyPracyS,kodRodzOPrz,kodRodzRZas);

            //Pobieramy obiekty

            for (int xx = 0; xx<listaId.size(); xx++){

                Integer idPracy = (Integer) listaId.get(xx);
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


    public ActionForward listaOsobUsamodzielnienia(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm)form;
    	
    	// This connection is handed to the DAO and is not closed in this method.
    	java.sql.Connection con = getDataSource().getConnection();
    	
    	
    	String grupaPrac = wydrukForm.getGrupaPracownikow();
    	
    	
    	List<HashMap<String, String>> lista = pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC.getListaOsobUsamodzielnien(con,wydrukForm.getDataOd(), wydrukForm.getDataDo(), grupaPrac);
    	
    	
    	
    	request.setAttribute("dataOd", wydrukForm.getDataOd());
    	request.setAttribute("dataDo", wydrukForm.getDataDo());
    	request.setAttribute("lista", lista);
    	
    	
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobUsamodzielnienia.vm");
    }
    
    public ActionForward listaOsobDecyzji(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	HashSet rejony = new HashSet();
    	HashMap<String, HashMap>  klienci = new HashMap<String, HashMap>();
    	
    	HashMap<String, HashMap >mapaDecyzji = new HashMap<String, HashMap>();
    	
    	WydrukiZbiorczeForm wydrukForm = (WydrukiZbiorczeForm)form;
    	
    	
    	String zapytanie ="select osoba.rejon as rejon, decyzja.id_decyzji as idDecyzji, decyzja.id_osoby as idOsoby, decyzja.kod_rodzaju as kodRodzaju from decyzja join osoba on osoba.id_osoby = decyzja.id_osoby where 1=1 ";
    	
    	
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
    	try{
    		// This connection is never closed in this method.
    		java.sql.Connection con = getDataSource().getConnection();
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
    		e.printStackTrace();
    		
    	}
    	
    	
    	request.setAttribute("dataOd", wydrukForm.getDataOd());
    	request.setAttribute("dataDo", wydrukForm.getDataDo());
    	request.setAttribute("rejonySet", rejony);
    	request.setAttribute("klienciMap", klienci);
    	
    	
    	request.setAttribute("decyzjeMap", mapaDecyzji);
    	
    
    	request.setAttribute("listaRodzajowDecy", pl.ixranix.pomost.util.constants.DecyzjaConstant.getListeRodzajowDecyzji());
    	
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobDecyzji.vm");
    }
    
    
    public ActionForward listaOsobSposobRealizacji(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	WydrukiZbiorczeForm wydrukiForm = (WydrukiZbiorczeForm)form;
    	
    	//daty z atrubutu harmonogramu
    	//lista listy, numer listy, sposób realizacji
    	//trzeba sprawdzic czy sposob realizacji to harmonogram czy lista
    	
    	//daty od, do
    	String dataRealHarOd = wydrukiForm.getDataHarOd();
    	String dataRealHarDo = wydrukiForm.getDataHarDo();
    	
    	String sposRealZ = wydrukiForm.getSposRealZ();
    	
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
    	if(sposobRealZHarm){
    		sql.append(" select ");
    		sql.append(" distinct osoba.id_osoby as id, ");
    		sql.append(" osoba.imie as imie, ");
    		sql.append(" osoba.nazwisko as nazwisko, ");
    		sql.append(" osoba.pesel as pesel, ");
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
    	
    	request.setAttribute("listaOsob", listaOsob);
    	request.setAttribute("sposRealZ", sposRealZ);
    	
    	//potrzebna mapka ze slownikiem
    	request.getSession().setAttribute("SPOSOB_REALIZACJI_MAP",  pl.ixranix.pomost.util.MapUtils.getMapaFromListaSlow((List)request.getSession().getAttribute("SPOSOB_REALIZACJI")));
    	return new ActionForward("/velocity/wydrukiZbiorcze/listaOsobSposobRealizacji.vm");
    }//fun
    
    //wartosc kolumny bez bialych znakow, pusty napis zamiast null
    private String get(ResultSet rs, String element)throws SQLException{
    	String zwr = rs.getString(element);
    	if(zwr!=null){
    		return zwr.trim();
    	}
    	else{ return "";
    	
    	}
    }

    


}
