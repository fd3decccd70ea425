package pl.ixranix.pomost.dao.impl;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.DateUtils;

/** 
 * Builds and runs SQL queries for the summary printouts, collecting the returned rows into lists.
 */
public class WydrukiZbiorczeDAOJDBC {

	public static List getListaSwiadczenZrealizowanych(Connection con, String dataOd, String dataDo, String swiadczenia, String dataRealOd, String dataRealDo, String rejon, String grupaPrac ) 
	{
		String dataOkOd="d.data_podjecia>=?";
		String dataOkDo="d.data_podjecia<=?";
		String dataHarmOd="h.data_realizacji>=?";
		String dataHarmDo="h.data_realizacji<=?";
		String dataOkOdWart=(dataOd!=null)&&DateUtils.isDate(dataOd)?dataOd:"1900-01-01";
		String dataOkDoWart=(dataDo!=null)&&DateUtils.isDate(dataDo)?dataDo:"3000-01-01";
		String dataHarmOdWart=(dataOd!=null)&&DateUtils.isDate(dataRealOd)?dataRealOd:"1900-01-01";
		String dataHarmDoWart=(dataDo!=null)&&DateUtils.isDate(dataRealDo)?dataRealDo:"3000-01-01";
		List parametry = new ArrayList();
		String porzadekAlfabetyczny=" order by o.nazwisko,o.imie   ";
		// Pobranie świadczeń zrealizowaych w okresie object, który wybrał użytkownik
		// Dla kazdej oosby pobrane jest tesz to na kogo przypada świadczenie
		
		StringBuffer querySwiadczenia = new StringBuffer("");
		querySwiadczenia.append("select "+
				"  d.data_podjecia as decdata,"+
				"osw.imie, " +
				"osw.nazwisko,"+
				"o.nazwisko as decnazwisko,"+
				"o.imie as decimie,"+
				"o.ulica as deculica," +
				"o.nr_domu as decnrdomu," +
				"o.nr_lokalu as decnrlokalu,"+
				"o.miejscowosc as decmiejscowosc,"+
				"o.poczta as decpoczta,"+
				"o.kod_pocztowy as deckodpoczta,"+
				"l.termin_realizacji as termin,"+
				"l.data as listadata,"+
				"h.data_za as harmdata,"+
				"s.kod_swiadczenia as kodswiadczenia, " +
				"coalesce(h.kwota,0)+coalesce(h.kwota_centralna,0) as sumakwota,"+
				"h.odplatnosc as odplatnosc ");
		querySwiadczenia.append("from osoba o join decyzja d on ");
		querySwiadczenia.append("o.id_osoby = d.id_osoby  and d.w_sprawie not like '%Um_Zaw%' ");
		querySwiadczenia.append(" join swiadczenie s on ");
		querySwiadczenia.append("s.id_decyzji = d.id_decyzji ");
		querySwiadczenia.append("join harmonogram h on ");
		querySwiadczenia.append("h.id_swiadczenia= s.id_swiadczenia ");
		querySwiadczenia.append("join pozycja_listy pl on ");
		querySwiadczenia.append("pl.id_harmonogramu=h.id_harmonogramu ");
		querySwiadczenia.append("join lista l on ");
		querySwiadczenia.append("pl.id_listy=l.id_listy ");
		querySwiadczenia.append("  join osoba osw on ");
		querySwiadczenia.append("osw.id_osoby=s.id_na_kogo ");
		querySwiadczenia.append("where ");
		if(swiadczenia!=null&&swiadczenia.length()>0){
			String[] kody = swiadczenia.substring(0,swiadczenia.lastIndexOf(",")).split(",");
			StringBuilder znaczniki = new StringBuilder();
			for (int i = 0; i < kody.length; i++) {
				String kod = kody[i].trim();
				if (kod.length() > 1 && kod.startsWith("'") && kod.endsWith("'"))
					kod = kod.substring(1, kod.length() - 1).replace("''", "'");
				znaczniki.append(i > 0 ? "," : "").append("?");
				parametry.add(kod);
			}
			querySwiadczenia.append("s.kod_swiadczenia in ("+znaczniki.toString()+") and  ");
		}
		querySwiadczenia.append(dataOkOd+" and  "+dataOkDo);
		querySwiadczenia. append(" and ");
		querySwiadczenia.append(dataHarmOd+" and  "+dataHarmDo);
		parametry.add(dataOkOdWart);
		parametry.add(dataOkDoWart);
		parametry.add(dataHarmOdWart);
		parametry.add(dataHarmDoWart);
		if(rejon!=null&&rejon.length()>0){
			querySwiadczenia. append(" and o.rejon like ? ");
			parametry.add(rejon);
		}
		if(grupaPrac!=null&&!grupaPrac.equals("")){
			querySwiadczenia.append(" and o.grupa_prac = ?");
			parametry.add(grupaPrac);
		}
		querySwiadczenia.append(porzadekAlfabetyczny);
		String nazwisko="";
		String imie="";
		String kodswiadczenia="";
		Map wynikWiersz=new HashMap();
		String ulica;
		String nrdomu;
		String nrlokalu;
		String poczta;
		String miejscowosc;
		String kodpoczta;
		String terminreal;
		String datalista;
		String dataharm;
		String datadec;
		double sumaKwot;
		double odplatnosc;
		
		ResultSet rs=null;		
		List listaSwZreal=new ArrayList(100);
				
		
		try { PreparedStatement ps = con.prepareStatement(querySwiadczenia.toString());
		for (int i = 0; i < parametry.size(); i++)
			ps.setString(i + 1, (String) parametry.get(i));
		rs = ps.executeQuery();
		while (rs.next()) {
				imie=rs.getString("decimie");
				nazwisko=rs.getString("decnazwisko");
				ulica=rs.getString("deculica");
				nrdomu=rs.getString("decnrdomu");
				nrlokalu=rs.getString("decnrlokalu");
				poczta=rs.getString("decpoczta");
				kodpoczta=rs.getString("deckodpoczta");
				miejscowosc=rs.getString("decmiejscowosc");
				kodswiadczenia=rs.getString("kodswiadczenia");
				terminreal = rs.getString("termin");
				datalista = rs.getString("listadata");
				dataharm = rs.getString("harmdata");
				datadec = rs.getString("decdata");
				sumaKwot=rs.getDouble("sumakwota");
				odplatnosc=rs.getDouble("odplatnosc");
				wynikWiersz.put("imie", imie);
				wynikWiersz.put("nazwisko", nazwisko);
				Osoba o=new Osoba();
				o.setUlica(ulica);
				o.setNrDomu(nrdomu);
				o.setNrLokalu(nrlokalu);
				o.setPoczta(poczta);
				o.setMiejscowosc(miejscowosc);
				o.setKodPocztowy(kodpoczta);
				wynikWiersz.put("nazwiskoimie",nazwisko+" "+ imie);
				wynikWiersz.put("adres_line1",AdresUtils.getAdresSafeMode(o)[0]);
				wynikWiersz.put("adres_line2",AdresUtils.getAdresSafeMode(o)[1]);
				wynikWiersz.put("kwota",new Double(sumaKwot));
				wynikWiersz.put("odplatnosc",new Double(odplatnosc));
				wynikWiersz.put("kodswiadczenia",kodswiadczenia);
				wynikWiersz.put("terminreal",terminreal);
				wynikWiersz.put("datalista",datalista);
				wynikWiersz.put("dataharm",dataharm);
				wynikWiersz.put("datadec",datadec);
					
				listaSwZreal.add(wynikWiersz);
				wynikWiersz=new HashMap();
			}			

			}catch (Exception e) {
				e.printStackTrace();
		 } finally {
		 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace();}
		
		 }

		 return listaSwZreal;
		 
	}

	/**
	 * Metoda zwraca liste map z ilością prac socjalnych na osobę
	 */
	public static List getListaUnikalnychOsobPracSocjalnych(Connection con, String dataOd, String dataDo, 
			String czyTylkoOsobyZPracSoc, String idPracownika,String grupaPrac, String kodPracySoc, 
			String czyRodzBiol, String typMiejscow, Map formyPracyS,String kodRodzOPrz, String kodRodzRZas)
	{ 
		HashMap mapa = new HashMap();
		List listaPS = new ArrayList();
		if (dataOd == null || dataOd.length() < 1)
			dataOd = "1980-01-01";
		if (dataDo == null || dataDo.length() < 1)
			dataDo = "3000-01-01";
		// kod pracy socjalnej
		String warunekKodPracSoc = " ";
		if (kodPracySoc != null && kodPracySoc.length() > 0) {
			
			warunekKodPracSoc = " and praca_socjalna.kod_rodzaju_ps like  ?";
		}
		// typ miejscowości
		// warunki join są dokładane tylko wtedy kiedy jest potrzeba
		String joinRodzina =  "";
		String warunekTypMiejscowosci=" ";
		if (typMiejscow != null && typMiejscow.length() > 0) {
			joinRodzina = " join osoba_rodzina osr on osoba.id_osoby = osr.id_osoby " +
					"\t\t\t\t\t\t join rodzina rr on rr.id_rodziny = osr.id_rodziny ";
			warunekTypMiejscowosci= " and rr.typ_miejscowosci like ? ";
		}
		// 'FORMA PRACY´
		String joinFormString =  " ";
		StringBuilder sbFormyPracy= new StringBuilder(" ");
		List kodyForm = new ArrayList();
		if (formyPracyS != null && formyPracyS.size() > 0 ) {
			joinFormString = " join FORMA_PRACY_SOCJALNEJ fps on fps.ID_PRACY_SOCJALNEJ = praca_socjalna.ID_PRACY_SOCJALNEJ ";
			sbFormyPracy.append("and fps.kod_formy in (");
		    Set listaKluczy = formyPracyS.keySet();
		    Iterator itKlucz = listaKluczy.iterator();
		    String key = null;
		    boolean tf=false;
		    while(itKlucz.hasNext()){
		    	
		    	key = (String)itKlucz.next();			    	
		    	if(key!= null){
		    		 if("1".equals(formyPracyS.get(key))){
		    	    	 sbFormyPracy.append("?,");
		    	    	 kodyForm.add(key);
		    	    	 tf=true;
		    	     } 
		    	}
		    }
		    //TODO to trzeba wyciagnąć do stałej
		    sbFormyPracy.append("'KOD_ZAMYKAJACY')");
		    if(!tf){
		    	sbFormyPracy=new StringBuilder();
		    }
		    
		}
		String joinProgramUsm =  " ";
		String warunekKOdMiejP =" ";
		if(kodRodzOPrz != null && kodRodzOPrz.length() > 0 ){
			joinProgramUsm ="  join I_PR_USAMODZIELNIANIA ipru on ipru.ID_OSOBY_USAMODZIELNIANEJ = osoba.id_osoby  ";
			warunekKOdMiejP = "  and ipru.KOD_RODZAJU_OPIEKI_PRZED like lower(?) ";
		}
		// kod rodzai rodziny zastępczej
		String joinZastepcza = " ";
		String warunekKodRodzRZ = " ";
		if(kodRodzRZas != null && kodRodzRZas.length() > 0){
			if(typMiejscow == null || typMiejscow.trim().length() == 0 )
				joinRodzina = " join osoba_rodzina osr on osoba.id_osoby = osr.id_osoby " +
						"\t\t\t\t\t\t join rodzina rr on rr.id_rodziny = osr.id_rodziny ";
			joinZastepcza=" join rodzina_zastepcza rz on rr.id_rz=rz.id_rz ";
			warunekKodRodzRZ = " and rz.kod_rodz_rodziny like ? ";
		}
		String sql = "select distinct osoba.ID_OSOBY, nazwisko, imie, count(PRACA_SOCJALNA.ID_PRACY_SOCJALNEJ) as ilosc from osoba  join praca_socjalna on osoba.id_osoby = praca_socjalna.id_osoby "
				+ warunekKodPracSoc+ joinRodzina+ joinZastepcza+ joinFormString+
				joinProgramUsm				
			   + "where data_pracy_socjalnej between ? and ? "+ warunekKodRodzRZ +
				sbFormyPracy.toString()+ warunekTypMiejscowosci +warunekKOdMiejP; 
		
		if (czyTylkoOsobyZPracSoc != null && czyTylkoOsobyZPracSoc.equals("1")) {
			sql += " and not exists(select s.id_swiadczenia from swiadczenie s where s.id_na_kogo=osoba.id_osoby) ";
		}
		if (idPracownika != null && idPracownika.length() > 0) {
			sql += " and id_pracownika = ? ";
		}
		if(grupaPrac!=null&&!grupaPrac.equals("")){
			sql+=" and osoba.grupa_prac = ? ";
		}
		sql+=" group by osoba.ID_OSOBY, nazwisko, imie order by nazwisko, imie";
		
		// parametry w kolejności wystąpienia w zapytaniu
		List parametry = new ArrayList();
		if (kodPracySoc != null && kodPracySoc.length() > 0)
			parametry.add("%" + kodPracySoc.trim() + "%");
		parametry.add(dataOd);
		parametry.add(dataDo);
		if (kodRodzRZas != null && kodRodzRZas.length() > 0)
			parametry.add("%" + kodRodzRZas.trim() + "%");
		parametry.addAll(kodyForm);
		if (typMiejscow != null && typMiejscow.length() > 0)
			parametry.add("%" + typMiejscow.trim() + "%");
		if (kodRodzOPrz != null && kodRodzOPrz.length() > 0)
			parametry.add("%" + kodRodzOPrz + "%");
		if (idPracownika != null && idPracownika.length() > 0)
			parametry.add(idPracownika);
		if(grupaPrac!=null&&!grupaPrac.equals(""))
			parametry.add(grupaPrac);
		
		ResultSet rs=null;

		 try { PreparedStatement ps = con.prepareStatement(sql);
			 for (int i = 0; i < parametry.size(); i++)
				 ps.setString(i + 1, (String) parametry.get(i));
			 rs = ps.executeQuery();
			 while (rs.next()) {
				 mapa = new HashMap();
				 mapa.put("imie",rs.getString("imie"));
				 mapa.put("nazwisko",rs.getString("nazwisko"));
				 mapa.put("ilosc",new Integer(rs.getString("ilosc")));
			 
				 listaPS.add(mapa);			
			 }
		 }catch (Exception e) {
				e.printStackTrace();
		 } finally {
			 
			 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		 
		 }

			return listaPS;
 	}
		
	static  String rememberData="";
	
	public static List getListaPracSocjalnych(Connection con, String dataOd, String dataDo, String czyTylkoOsobyZPracSoc,
											  String sortowanie, String idPracownika,String grupaPrac, String kodPracySoc, String czyRodzBiol,
											  String typMiejscow, Map formyPracyS, String kodRodzOPrz, String kodRodzRZas) {
		List listaPS = new ArrayList();		
		if (dataOd == null || dataOd.length() < 1)
			dataOd = "1980-01-01";
		if (dataDo == null || dataDo.length() < 1)
			dataDo = "3000-01-01";

				// kod pracy socjalnej
 			String warunekKodPracSoc = " ";
 			if (kodPracySoc != null && kodPracySoc.length() > 0) {
 				
 				warunekKodPracSoc = "and pr.KOD_RODZAJU_PS like ?";
 			}
			// typ miejscowości
			// warunki join są dokładane tylko wtedy kiedy jest potrzeba
						String joinRodzina =  "";
						String warunekTypMiejscowosci=" ";
						
			if (typMiejscow != null && typMiejscow.length() > 0) {
				joinRodzina = " join OSOBA_RODZINA osr on osr.ID_OSOBY = osoba.ID_OSOBY " +
							"\t\t\t\t\t\tjoin RODZINA r on r.ID_RODZINY = osr.ID_RODZINY ";
				warunekTypMiejscowosci= " and r.TYP_MIEJSCOWOSCI like ? ";
			}

			// forma pracy
			String joinFormString =  " ";
			StringBuilder sbFormyPracy= new StringBuilder(" ");
			List kodyForm = new ArrayList();
			if (formyPracyS != null && formyPracyS.size() > 0 ) {
				if(formyPracyS.containsValue("1")){
					joinFormString = " join FORMA_PRACY_SOCJALNEJ fps on fps.ID_PRACY_SOCJALNEJ = pr.ID_PRACY_SOCJALNEJ ";
					sbFormyPracy.append("and fps.KOD_FORMY in (");
					Set listaKluczy = formyPracyS.keySet();
					Iterator itKlucz = listaKluczy.iterator();
					String key = null;
					boolean tf=false;
					while(itKlucz.hasNext()){

						key = (String)itKlucz.next();
						if(key!= null){
							if("1".equals(formyPracyS.get(key))){
								sbFormyPracy.append("?,");
								kodyForm.add(key);
								tf=true;
							}
						}
					}
					//TODO to trzeba wyciagnąć do stałej
					sbFormyPracy.append("'KOD_ZAMYKAJACY')");
					if(!tf){
						sbFormyPracy=new StringBuilder();
					}
				}
			}
			String joinProgramUsm =  " ";
			String warunekKOdMiejP =" ";
			if(kodRodzOPrz != null && kodRodzOPrz.length() > 0 ){
				joinProgramUsm ="  join I_PR_USAMODZIELNIANIA ipru on ipru.ID_OSOBY_USAMODZIELNIANEJ = osoba.id_osoby  ";
				warunekKOdMiejP = "  and ipru.KOD_RODZAJU_OPIEKI_PRZED like lower(?) ";
			}
			// kod rodzai rodziny zastępczej
			String joinZastepcza = " ";
			String warunekKodRodzRZ = " ";
			if(kodRodzRZas != null && kodRodzRZas.length() > 0){
				if(typMiejscow == null || typMiejscow.trim().length() == 0 )
					joinRodzina = " ";
				joinZastepcza="  ";
				warunekKodRodzRZ = " ";
			}

				String sql = "select distinct pr.ID_PRACY_SOCJALNEJ AS PRACA   from OSOBA  "	
						+ joinRodzina+joinZastepcza +
						" join PRACA_SOCJALNA pr on pr.ID_OSOBY = osoba.ID_OSOBY "	
						+ joinFormString+ joinProgramUsm	+ "where "
							
						+ " 1=1 " 
						+ " and pr.DATA_PRACY_SOCJALNEJ between ? and ? "+ warunekKodRodzRZ + warunekKodPracSoc+
						sbFormyPracy.toString() + warunekTypMiejscowosci +warunekKOdMiejP;
				
			
						
		      	if (czyTylkoOsobyZPracSoc != null && czyTylkoOsobyZPracSoc.equals("1")) {
			     	sql += " and not exists(select s.id_swiadczenia from swiadczenie s where s.id_na_kogo=osoba.id_osoby) ";
			   	        }
			
	          	if (idPracownika != null && idPracownika.length() > 0) {
				      sql += " and id_pracownika = ? ";
		       	}
	  
	          	if(grupaPrac!=null&&!grupaPrac.equals("")){
	  				  sql+=" and osoba.grupa_prac = ? ";
	  		  	}
			             sql +=  "order by "+sortowanie; 
			     	
		// parametry w kolejności wystąpienia w zapytaniu
		List parametry = new ArrayList();
		parametry.add(dataOd);
		parametry.add(dataDo);
		if (kodPracySoc != null && kodPracySoc.length() > 0)
			parametry.add("%" + kodPracySoc.trim() + "%");
		parametry.addAll(kodyForm);
		if (typMiejscow != null && typMiejscow.length() > 0)
			parametry.add("%" + typMiejscow.trim() + "%");
		if (kodRodzOPrz != null && kodRodzOPrz.length() > 0)
			parametry.add("%" + kodRodzOPrz + "%");
		if (idPracownika != null && idPracownika.length() > 0)
			parametry.add(idPracownika);
		if(grupaPrac!=null&&!grupaPrac.equals(""))
			parametry.add(grupaPrac);

		ResultSet rs=null;
	 
		 try { 
	  	PreparedStatement ps = con.prepareStatement(sql);
	  	for (int i = 0; i < parametry.size(); i++)
	  		ps.setString(i + 1, (String) parametry.get(i));
	  	rs = ps.executeQuery();
	 	  	 while (rs.next()) {	
	 	  		Integer idPracy = (Integer)rs.getObject("PRACA");
	 	  		listaPS.add(idPracy);
	 		}
	 	  
		 }catch (Exception e) {
				e.printStackTrace();
		 } finally {
			 
			 try { if (rs != null) rs.close(); } catch (SQLException e) { e.printStackTrace(); }
		 
		 }

			return listaPS;
 	}

}
