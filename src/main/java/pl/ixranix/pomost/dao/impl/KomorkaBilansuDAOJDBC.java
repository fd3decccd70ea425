package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.util.AdresUtils;

public class KomorkaBilansuDAOJDBC
{
	
    public KomorkaBilansuDAOJDBC()
    {
    }

	
	/**
	 * Counts rows of tempTableName; distinct and like are spliced into the SQL text as given. The
	 * KOD_OSOB filter and its one parameter are used only when both kodOsoby and like are
	 * non-null. Returns 0 when no row comes back or on SQLException.
	 */
	public static int countRecords(Connection c, String kolumnaAjdi, String like, String kodOsoby, String distinct,String tempTableName)
    {
        String query = (new StringBuilder(" select count( ")).append(distinct).append(" ").append(kolumnaAjdi).
		append(") as COUNTER from ").append(tempTableName+" tt ").toString();
			
		String where = (new StringBuilder(" where tt.KOD_OSOB ")).append(like).append(" ? ").toString();
							
		if(kodOsoby != null && like != null)
            query = (new StringBuilder(String.valueOf(query))).append(where).toString(); 
		
			
        try
        {
            PreparedStatement s = c.prepareStatement(query);
            // Must test the same condition as the where clause above, since the placeholder exists
            // only when that clause was appended.
            if(kodOsoby != null && like != null)
                s.setString(1, kodOsoby);
            s.execute();
            ResultSet rs = s.getResultSet();
			if(!rs.next())
				return 0;
			else
				return rs.getInt("COUNTER");
					
        }
        catch(SQLException e)
        {
            e.printStackTrace();
        }
        return 0;
    }
	
	
	  /**
	   * One row per person in the temp table, with ILOSC being the number of that person's rows
	   * there. The result is empty when nothing matches or on SQLException.
	   */
	  public static List<Map<String, Object>> returnRecords(Connection c, String kolumnaAjdi, String like, String kodOsoby,
	    String distinct,String tempTableName, int rowsOd, int ile, String dir, String sortBy)
	  {
	        java.util.List wynik = new ArrayList();
	        String orderBy = " ";
	        // Ordering is added only when both dir and sortBy are given. sortBy and dir are
	        // spliced in as SQL text, with the WIN1250 collation applied to sortBy.
	        if(dir != null && sortBy != null)
	            orderBy = (new StringBuilder(" order by ")).append(sortBy).append(" COLLATE WIN1250 ").append(dir).toString();
		    String query = (new StringBuilder(" select distinct  tt.ID_OSOBY as ID_OSOBY,  tt.IMIE as IMIE,  tt.NAZWISKO as NAZWISKO,  tt.PESEL as PESEL , count(tt.ID_OSOBY) as ILOSC  from ")).
			append(tempTableName+" tt ").toString();		
            
			
	    	String where = (new StringBuilder(" where tt.KOD_OSOB ")).append(like).append(" ? ").toString();
						
	    	// For example, rowsOd 1 and ile 20 give " rows 1 to 21".
	    	String rows = (new StringBuilder(" rows ")).append(rowsOd).append(" to ").append(rowsOd + ile).toString();
						
	        if(kodOsoby != null && like != null)
	            query = (new StringBuilder(String.valueOf(query))).append(where).toString(); 
	        // Clause order is fixed by SQL: where, then group by, then order by, then rows.
	        query = (new StringBuilder(String.valueOf(query))).append(" group by tt.ID_OSOBY,tt.IMIE,tt.NAZWISKO,tt.PESEL").append(orderBy).toString();
	        query = (new StringBuilder(String.valueOf(query))).append(rows).toString();
	        try
	        {
	            PreparedStatement s = c.prepareStatement(query);
	            if(kodOsoby != null && like != null)
	                s.setString(1, kodOsoby);
	            s.execute();
	            ResultSet rs = s.getResultSet();
	            Map w;
	            // Every value, ILOSC included, is read as a String under the same key as its
	            // column alias.
	            for(; rs.next(); wynik.add(w))
	            {
	                w = new HashMap();
	                w.put("PESEL", rs.getString("PESEL"));
	                w.put("ID_OSOBY", rs.getString("ID_OSOBY"));
	                w.put("IMIE", rs.getString("IMIE"));
	                w.put("NAZWISKO", rs.getString("NAZWISKO"));
	                w.put("ILOSC", rs.getString("ILOSC"));
	            }

	        }
	        catch(SQLException e)
	        {
	            e.printStackTrace();
	        }
	        return wynik;
	    }
	
	
	/**
	 * Same as returnRecords, plus the person's address from OSOBA joined on id_osoby.
	 */
	public static List<Map<String, Object>> returnRecords2(Connection c, String kolumnaAjdi, String like, String kodOsoby,
		    String distinct,String tempTableName, int rowsOd, int ile, String dir, String sortBy)
	{
		        java.util.List wynik = new ArrayList();
		        String orderBy = " ";
		        if(dir != null && sortBy != null)
		            orderBy = (new StringBuilder(" order by ")).append(sortBy).append(" COLLATE WIN1250 ").append(dir).toString();
			String query = (new StringBuilder(" select distinct  tt.ID_OSOBY as ID_OSOBY,  tt.IMIE as IMIE,  tt.NAZWISKO as NAZWISKO,  tt.PESEL as PESEL , o.miejscowosc as MIEJSCOWOSC, o.ulica as ULICA, o.nr_domu as NRDOMU,  o.nr_lokalu  as NRLOKALU, o.poczta as POCZTA, o.kod_pocztowy as KODPOCZTOWY, count(tt.ID_OSOBY) as ILOSC  from ")).
		    				append(tempTableName+" tt").append(" join OSOBA o on o.id_osoby = tt.id_osoby ").toString();		
		            	
		    		String where = (new StringBuilder(" where tt.KOD_OSOB ")).append(like).append(" ? ").toString();
		    							    				
		    		String rows = (new StringBuilder(" rows ")).append(rowsOd).append(" to ").append(rowsOd + ile).toString();
		    						
		    		if(kodOsoby != null && like != null)
		    			query = (new StringBuilder(String.valueOf(query))).append(where).toString(); 
		    	    // The address columns must appear here too, because every selected column that
		    	    // is not aggregated has to be grouped.
		    	    query = (new StringBuilder(String.valueOf(query))).append(" group by tt.ID_OSOBY,tt.IMIE,tt.NAZWISKO,tt.PESEL,o.miejscowosc,o.ulica,o.nr_domu,o.nr_lokalu,o.poczta,o.kod_pocztowy").append(orderBy).toString();
		    	    query = (new StringBuilder(String.valueOf(query))).append(rows).toString();
		    	    try
		    	    {
		    	        PreparedStatement s = c.prepareStatement(query);
		    	        if(kodOsoby != null && like != null)
		    	            s.setString(1, kodOsoby);
		    	        s.execute();
		    	        ResultSet rs = s.getResultSet();
		    	        Map w;
		    	        for(; rs.next(); wynik.add(w))
		    	        {
		    	        	w = new HashMap();
		    	               w.put("PESEL", rs.getString("PESEL"));
		    	               w.put("ID_OSOBY", rs.getString("ID_OSOBY"));
		    	               w.put("IMIE", rs.getString("IMIE"));
		    	               w.put("NAZWISKO", rs.getString("NAZWISKO"));
		    	               w.put("ILOSC", rs.getString("ILOSC"));
	    	           
		    	               Osoba osoba = new Osoba();  
		    	               osoba.setUlica(rs.getString("ULICA"));
		    	               osoba.setMiejscowosc(rs.getString("MIEJSCOWOSC"));
		    	               osoba.setKodPocztowy(rs.getString("KODPOCZTOWY"));
		    	               osoba.setPoczta(rs.getString("POCZTA"));
		    	               osoba.setNrDomu(rs.getString("NRDOMU"));              	           
		    	               osoba.setNrLokalu(rs.getString("NRLOKALU"));
		    	               
		    	               
		    	               String adresy[] = AdresUtils.getAdresSafeMode(osoba);
		    				   w.put("adresyOs1", adresy[0]);

		    				   // Turns the first address into a compact form. For example, "UL.
		    				   // Polna 5 m. 3," becomes "Polna 5/3" after the trim.
		    				   String ad = adresy[0].replace("UL.", "");
		    				   ad = ad.replaceAll(",", "");
		      					ad = ad.replaceAll(" m. ", "/");
		    				
		    				   if(adresy[0] != null)	
		    					   w.put("adresyOs3", ad.trim());		    				   
		    				   w.put("ADRES", ad.trim());

		    	               
		    	        }

		    	    }
		    	    catch(SQLException e)
		    	    {
		    	    	
		    	        e.printStackTrace();
		    	    }
		    	        return wynik;
		    	    }
	
	
	

}
