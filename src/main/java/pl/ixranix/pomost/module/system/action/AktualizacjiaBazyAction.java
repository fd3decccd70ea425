package pl.ixranix.pomost.module.system.action;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.util.settings.PomostPaths;

/**
 * Struts action that runs the SQL update file line by line and shows the collected errors on the
 * update page.
 */
public class AktualizacjiaBazyAction extends SecureDispatchAction
{	
	/**
	 * Instance field, so errors add up across every call on this action instance and are never
	 * cleared here; the session only gets a reference to this same list.
	 */
	private ArrayList<String> listaBledow  =new ArrayList<String>();
	
	public ActionForward prepareAktualizujBaze(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception 
	{
		// Drops the error list left in the session by an earlier run so the page opens without old
		// messages.
		request.getSession().removeAttribute("listaBledow");
		return mapping.findForward("stronaAktualizacji");
	}
	
	public ActionForward aktualizacjaBazy(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		ArrayList<String> listaZapytan = wczytajPlikUpdejtujacyBaze();		
		// An unreadable file yields an empty list, so nothing runs and only the read error is
		// shown.
		if(listaZapytan!=null && listaZapytan.size()>0)
		{
			// May be null when no data source is set or the connection fails; then no statement is
			// run.
			Connection con = getConnection();
			if (con != null)
			{
				Statement sta = con.createStatement();
				int n = listaZapytan.size();
				for(int i=0; i<n; i++)
				{
					String zapytanie = listaZapytan.get(i);
					try
					{
						// Each line is run on its own with no transaction handling here, so a failed
						// statement does not stop the later ones.
						sta.executeUpdate(zapytanie);
					}
					catch(SQLException sqle)
					{
						int errNumber = sqle.getErrorCode();
						// bledy o kodzie 335544351 nie sa raportowane
					
						if(errNumber!=335544351)
						{
							addError("Podczas wykonywania zapytania : ->"+zapytanie
									+"<- wystąpił błąd:   "+sqle.getMessage());
						}
					}

				}				
			}
			// Not reached if createStatement throws, and the statement itself is never closed
			// here.
			tryCloseConnection(con);
		}
		// The same list object is put in the session, so messages added later also show up there.
		request.getSession().setAttribute("listaBledow", listaBledow); 
		return mapping.findForward("stronaAktualizacji");
	}
	
	/* Metody pomocnicze*/
	
	private ArrayList<String> wczytajPlikUpdejtujacyBaze()
	{
		ArrayList<String> listaZapytan = new ArrayList<String>();
		PomostPaths pp = PomostPaths.getInstance();
		String filePath = pp.getAktualizacjaFilePath();
		try
		{
			//Wczytywanie polecen z pliku, z pominieciem pustych linii i komentarzy
			BufferedReader in = new BufferedReader(new FileReader(new File(filePath)));			
			String line = null;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();				
				// A statement must fit on one line; lines starting with "##", "//" or "--" after
				// trimming are skipped, while text after a statement on the same line is kept.
				if(line.length()>0 && !(line.startsWith("##") || line.startsWith("//") || line.startsWith("--")))
				{					
					listaZapytan.add(line);
				}
			}
			
		}
		catch(Exception e)
		{
			addError("Wystąpił błąd podczas próby wczytania pliku z poleceniami.");
		}
		// Never null; on a read error the lines read so far are returned.
		return listaZapytan;
	}
	
	private Connection getConnection() 
	{		
		Connection con = null;
		DataSource ds = getDataSource();
		if (ds == null) 
		{
			// Returns without adding any message, so the caller cannot tell a missing data source
			// from a failed connection.
			return null;
		}

		try 
		{
			con = ds.getConnection();
		} 
		catch (Exception e)
		{
			addError("Wystąpił błąd podczas próby nawiązania połączenia z bazą danych");
		}
		return con;
	}
	
	private void tryCloseConnection(Connection con)
	{
		try 
		{
			if (con != null && !con.isClosed()) 
			{
				con.close();
			}			
		} 
		catch (Exception e) 
		{
			addError("Wystąpił błąd podczas próby zamknięcia połączenia z bazą danych");
		}
	}	
	
	private void addError(String s)
	{
		listaBledow.add(s);
	}	
}
