package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.firebirdsql.jdbc.FBDriver;
import org.springframework.web.context.ContextLoader;

import pl.ixranix.pomost.module.system.action.LoginAction;

public class AdresDAOJDBC {
	
	/**
	 * Returns null when the driver or connection fails; the failure is only printed to standard
	 * output.
	 */
	private static Connection connectToAdresDB() {
		Connection conn = null;
		String contextPath = LoginAction.contextPath;
		String path = contextPath.replace('\\', '/');
		// Drops the last character of the context path, so the database path is built from the
		// context path without its trailing separator.
		path = path.substring(0, path.length()-1);

		// The address database is expected on the local Firebird server, in a folder named after
		// the application path with "_baza" appended.
		final String url = "jdbc:firebirdsql:127.0.0.1/3050:" + path + "_baza/ADRESY.FDB?encoding=WIN1250";
		//jdbc:firebirdsql:[//host[:port]/]<databaseName>
		try {
			  DriverManager.registerDriver(new FBDriver());
			  Class.forName("org.firebirdsql.jdbc.FBDriver");
			  // The account comes from the settings (adresy.uzytkownik, adresy.haslo), as the program's own
			  // database's does.
			  Properties ustawienia = (Properties) ContextLoader.getCurrentWebApplicationContext().getBean("appProperties");
			  conn = DriverManager.getConnection(url, ustawienia.getProperty("adresy.uzytkownik"), ustawienia.getProperty("adresy.haslo"));
		} catch (Exception e) {
			System.out.println("Nieudane po\u0142\u0105czenie z baza danych zawierajaca adresy. ");
		}
		
		return conn;
	}
	
	/**
	 * Returns the postal codes whose place matches exactly (like without wildcards) and whose
	 * street contains the given text; an empty list on any error.
	 */
	public static List findKodPoczByMiejscowoscUlice (final String miejscowosc, final String ulica) {

		Connection conn = connectToAdresDB();
		List lista = new ArrayList();
	    if (conn != null) try
	    {
	
	    	String query =  "select a.kod_pocztowy " +
	    	"from ADRESY a "+
	    	"where a.MIEJSCOWOSC like ? "+
			" and ulica like ?;";
	    			     		
	        PreparedStatement ps = conn.prepareStatement(query);
	        ps.setString(1, miejscowosc);
	        // Wrapped in percent signs so any street containing this text matches; a null street
	        // becomes the text "null".
	        ps.setString(2, "%" + ulica + "%");
	        ResultSet rs = ps.executeQuery();
	                
	        while (rs.next())
	        {
	        	lista.add(rs.getString("KOD_POCZTOWY"));
	        }
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	    }
	    finally {
	      
	      try {
	    	  conn.close();
	      } catch (SQLException e) {
	    	  e.printStackTrace();
	      }
	    }
	    
		return lista;
	}
}
