package pl.ixranix.pomost.dao.impl;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServlet;

import org.apache.struts.action.ActionServlet;

/**
 * Counts and rewrites references to replaced entities across the tables listed in
 * podmiotyReplace.properties; state is static and shared by all callers.
 */
public class PodmiotyDAOJDBC{

	// table name -> columns holding entity ids, read from podmiotyReplace.properties
	private static Map<String, Set<String>> tabelaIdPodmiotow =null;
	private static Map<String, String> tabelaNazwa = null;
	
	public static Map liczPodmioty(Connection c, HttpServlet servlet, 
			Integer idPodmiotuZastepujacego, String idesPodmiotowDoZastapienia) {
		
		getTables(servlet);
		
		String selectFrom = "SELECT count(*) as WYNIK FROM ";
		String where = " WHERE ";
		// Ids pass through listaIdentyfikatorow, so each must parse as a long before it reaches
		// the SQL text.
		String in = " IN " + listaIdentyfikatorow(idesPodmiotowDoZastapienia); 
		
		StringBuilder countQuery = new StringBuilder();
		
		Map result = new HashMap();

		Statement st = null;

		try {
			st = c.createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		for (Map.Entry<String,Set<String>> entry : tabelaIdPodmiotow.entrySet()) {

			String tabela = entry.getKey();
			Set<String> podmioty = entry.getValue();

			double wynik = 0.0;

			for (String podmiotKolumna : podmioty) {

				countQuery = new StringBuilder();

				countQuery.append(selectFrom);
				countQuery.append(tabela);
				countQuery.append(where);
				countQuery.append(podmiotKolumna);
				countQuery.append(in);



				try {
					st.execute(countQuery.toString());
					ResultSet rs = st.getResultSet();
					
					if (rs.next()) {
						wynik += rs.getDouble("WYNIK");
					}
				} catch (SQLException e) {
					e.getErrorCode();
					String msg = e.getMessage();

					// Tables named in the properties file but absent from the database are
					// skipped; other SQL errors are ignored too.
					if (msg.contains("Table unknown"))
						continue;
				}
			}
			// The key is the display name from the properties value, so two tables with the same
			// name overwrite each other.
			result.put(tabelaNazwa.get(tabela), (int)wynik);
		}
		return result;
	}

		
	/**
	 * Accepts "1,2,3" or "(1,2,3)" and returns "(1,2,3)"; a blank or non-numeric id throws
	 * NumberFormatException.
	 */
	private static String listaIdentyfikatorow(String ides) {
		String s = ides.trim();
		if (s.startsWith("(") && s.endsWith(")"))
			s = s.substring(1, s.length() - 1);
		StringBuilder sb = new StringBuilder("(");
		for (String id : s.split(",")) {
			if (sb.length() > 1)
				sb.append(",");
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.append(")").toString();
	}

	/**
	 * Rereads the properties file on every call and replaces both static maps.
	 */
	private static void getTables(HttpServlet servlet) {
		tabelaIdPodmiotow = new HashMap<String, Set<String>>();
		tabelaNazwa = new HashMap<String,String>();
				
		Properties props = new Properties();
		try {
			props.load(new FileInputStream(new File(servlet.getServletContext().getRealPath("/"), "podmiotyReplace.properties")));
		} catch (Exception e) {
			e.printStackTrace(); 
		}
		
		Enumeration edytowaneKlucze = props.keys();
		
		while(edytowaneKlucze.hasMoreElements()){
			
			String tabela = (String) edytowaneKlucze.nextElement();
			String values = (String) props.get(tabela);
			// Each value has the form "col1,col2!Name"; a value without "!" throws
			// ArrayIndexOutOfBoundsException.
			String nazwa = values.split("!")[1];
			String[] idyPodmow = values.split("!")[0].split(",");
			
			Set<String> s = new HashSet<String>();
			for (String string : idyPodmow) {
				s.add(string);
			}
			
			tabelaIdPodmiotow.put(tabela, s);
			tabelaNazwa.put(tabela, nazwa);
			
		}
	}


	public static void naprawiajPodmioty(Connection c, ActionServlet servlet,
			Integer idPodmiotuZastepujacego, String idesPodmiotowDoZastapienia) {		
		// Updates do not depend on a preceding liczPodmioty call.
		getTables(servlet);
		
		String update = "UPDATE ";
		String set = " SET ";
		String where = " WHERE ";
		String listaIdow = listaIdentyfikatorow(idesPodmiotowDoZastapienia);
		String in = "  IN " + listaIdow;
		
		StringBuilder updateQuery = new StringBuilder();
		
		// The replacing entity is excluded so it is not deleted when it also appears in the list.
		String deleteQuery = "DELETE FROM PODMIOT_GOSP WHERE ID_PODMIOTU IN " + listaIdow +
				" AND ID_PODMIOTU <> " + idPodmiotuZastepujacego;
		
		Statement st = null;

		try {
			st = c.createStatement();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		boolean noErrors = true;
		
		for (Map.Entry<String,Set<String>> entry : tabelaIdPodmiotow.entrySet()) {

			String tabela = entry.getKey();
			Set<String> podmioty = entry.getValue();

			double wynik = 0.0;

			for (String podmiotKolumna : podmioty) {

				updateQuery = new StringBuilder();

				updateQuery.append(update);
				updateQuery.append(tabela);
				updateQuery.append(set);
				updateQuery.append(podmiotKolumna);
				updateQuery.append("="+idPodmiotuZastepujacego);
				updateQuery.append(where+" "+podmiotKolumna);
				updateQuery.append(in);


				try {
					st.executeUpdate(updateQuery.toString());
				} catch (SQLException esql) {
					esql.getErrorCode();
					String msg = esql.getMessage();

					if (msg.contains("Table unknown")) {
						continue;
					} else 
						noErrors = false;
				}
				
				
			}

		}
		
		try {
			// The delete runs even when updates failed; commit is issued only if every
			// non-missing-table update succeeded.
			st.executeUpdate(deleteQuery);
			
			if (noErrors == true)
				st.execute("commit");			
		} catch (SQLException e) {
			try {
				c.rollback();
			} catch (SQLException er) {
				er.printStackTrace();
			}
			throw new RuntimeException(e);
		}			
	}
}
