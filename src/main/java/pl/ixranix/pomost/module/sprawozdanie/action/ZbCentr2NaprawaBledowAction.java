package pl.ixranix.pomost.module.sprawozdanie.action;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;

public class ZbCentr2NaprawaBledowAction extends SecureDispatchAction {
	  public DataSource dataSource;
	  public DataSource getDataSource() {return dataSource;}
	  public void setDataSource(DataSource dataSource) {this.dataSource = dataSource;}

	  public ZbCentr2NaprawaBledowAction() {
	    super();
	  } 

	  public ActionForward prepareZnajdzNieprawPrzyzListy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		   request.getSession();
	       return mapping.findForward("znajdzNieprawPrzyzListy");
		}

	  public ActionForward znajdzNieprawPrzyzListy(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		   request.getSession();
		   
		   String rok = request.getParameter("rok");
		   String nrKwartal = request.getParameter("kwartal");
		   
		   // Only a four-digit year and a non-null quarter lead to the query; anything else
		   // forwards back to the search page with no attributes set.
		   if(rok != null && rok.length() == 4 && rok.matches("\\d{4}") && nrKwartal != null){
			   String dataPoczatekKwartalu = "";
			   String dataKoniecKwartalu = "";
			   if(nrKwartal.equals("1")){
				   dataPoczatekKwartalu = rok+"-01-01";
				   dataKoniecKwartalu = rok+"-03-31";
			   }else if(nrKwartal.equals("2")){
				dataPoczatekKwartalu = rok+"-04-01";
				dataKoniecKwartalu = rok+"-06-30";
			   }else if(nrKwartal.equals("3")){
				dataPoczatekKwartalu = rok+"-07-01";
				dataKoniecKwartalu = rok+"-09-30";
			   }else if(nrKwartal.equals("4")){
				 dataPoczatekKwartalu = rok+"-10-01";
				 dataKoniecKwartalu = rok+"-12-31";
			   }
			   StringBuffer zapytanie = new StringBuffer();
			   zapytanie.append(" select ");
			   zapytanie.append(" lista.id_listy as id_listy, ");
			   zapytanie.append(" lista.data as data_listy, ");
			   zapytanie.append(" lista.nazwa as nazwa_listy, ");
			   zapytanie.append(" lista.numer as numer_listy, ");
			   zapytanie.append(" harmonogram.data_za as data_za_harmonogramu, ");
			   zapytanie.append(" decyzja.urz_nr as numer_decyzji, ");
			   zapytanie.append(" osoba.imie as imie, ");
			   zapytanie.append(" osoba.nazwisko as nazwisko");
			   
			   zapytanie.append(" from ");
			   zapytanie.append(" lista ");
			   zapytanie.append(" left join pozycja_listy on pozycja_listy.id_listy=lista.id_listy ");
			   zapytanie.append(" left join harmonogram on harmonogram.id_harmonogramu=pozycja_listy.id_harmonogramu ");
			   zapytanie.append(" left join swiadczenie on swiadczenie.id_swiadczenia=harmonogram.id_swiadczenia ");
			   zapytanie.append(" left join decyzja on decyzja.id_decyzji=swiadczenie.id_decyzji ");
			   zapytanie.append(" left join osoba on osoba.id_osoby=decyzja.id_osoby ");
			   zapytanie.append(" where ");
			   zapytanie.append(" ");
			   // Dates are concatenated as literals; rok is checked to be four digits and the
			   // quarter only picks a fixed branch, so user text never reaches the SQL as typed.
			   zapytanie.append(" lista.data >='"+dataPoczatekKwartalu+"' ");
			   zapytanie.append(" and ");
			   zapytanie.append(" lista.data <='"+dataKoniecKwartalu+"' ");
			   zapytanie.append(" and ");
			   // This condition rejects rows where harmonogram.data_za is null, so the left joins
			   // act like inner joins for harmonogram; lists with no positions never appear.
			   zapytanie.append(" harmonogram.data_za not BETWEEN '"+dataPoczatekKwartalu+"' and '"+dataKoniecKwartalu+"'");
			   // The ordering by id_listy keeps each list's rows together, which the grouping loop
			   // below depends on.
			   zapytanie.append("  order by lista.data, lista.id_listy ");
			   
			  
				List<HashMap<String, Object>> lista = new ArrayList<HashMap<String,Object>>();
				HashMap<String, Object> rowMap = null;
				HashMap<String, Object> innerRowMap = null;
				List<HashMap<String, Object>> innerList = new ArrayList<HashMap<String,Object>>();
				Set<String> idListySet = new HashSet<String>();
				
				Connection con = null;
				ResultSet rs = null;
				try {
					DataSource ds = getDataSource();
					con = ds.getConnection();				
					rs = con.prepareStatement(zapytanie.toString()).executeQuery();
					// wiersze grupowane po id_listy, pozycje listy trafiaja do innerList
					while(rs.next()){
						
						String id_listy = get(rs, "id_listy");
						// The set detects the first row of a new list; the previous group is
						// closed and stored before a new one starts.
						if(idListySet.add(id_listy)){
							if(rowMap != null){
								rowMap.put("innerList", innerList);
								lista.add(rowMap);
								rowMap = null;
							}
							 rowMap = new HashMap<String, Object>();
							 // A fresh innerList per group; reusing the old one would merge
							 // positions of different lists.
							 innerList = new ArrayList<HashMap<String,Object>>();
							 String data_listy = get(rs, "data_listy");
							 String nazwa_listy = get(rs, "nazwa_listy");
							 String numer_listy = get(rs, "numer_listy");
							 
							 rowMap.put("id_listy", id_listy);
							 rowMap.put("data_listy", data_listy);
							 rowMap.put("nazwa_listy", nazwa_listy);
							 rowMap.put("numer_listy", numer_listy);
						}
						
						String data_za_harmonogramu = get(rs, "data_za_harmonogramu");
						String numer_decyzji = get(rs, "numer_decyzji");
						String imie = get(rs, "imie");
						String nazwisko = get(rs, "nazwisko");
						innerRowMap = new HashMap<String, Object>();
						innerRowMap.put("data_za_harmonogramu", data_za_harmonogramu);
						innerRowMap.put("numer_decyzji", numer_decyzji);
						innerRowMap.put("imie", imie);
						innerRowMap.put("nazwisko", nazwisko);
						innerList.add(innerRowMap);
						
					}
					
					// The last group is never closed inside the loop, so it is added here; with no
					// rows rowMap stays null and lista stays empty.
					if(rowMap != null){
						rowMap.put("innerList", innerList);
						lista.add(rowMap);
						rowMap = null;
					}
					
				}catch(SQLException e){
					e.printStackTrace();
					throw e;
				}finally {
					try {
						if (rs != null) rs.close();
						if (con != null) con.close();
					} catch (Exception ex) {}
				}
				
				// lista holds one map per list with keys id_listy, data_listy, nazwa_listy,
				// numer_listy and innerList of position maps.
				request.setAttribute("lista", lista);
				
				
				request.setAttribute("dataPoczatekKwartalu", dataPoczatekKwartalu);
				request.setAttribute("dataKoniecKwartalu", dataKoniecKwartalu);
			   
			   return mapping.findForward("znajdzNieprawPrzyzListyWynik");
		   }else{
	           return mapping.findForward("znajdzNieprawPrzyzListy");
		   }
		   
	  }
	  
	  /**
	   * Reads a column as a trimmed string, mapping SQL null to "" so callers never handle null.
	   */
	  private String get(ResultSet rs, String element) throws SQLException {
			String zwr = rs.getString(element);
			if(zwr != null){
				return zwr.trim();
			}else{
				return "";
			}
		}
	  
}
