package pl.ixranix.pomost.dao.impl;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.TempTable;
import pl.ixranix.pomost.service.TempTableService;

/**
 * Creates and drops real database tables and records them through TempTableService.
 */
public class TempTableDAOJDBC {
	private static final Log log = LogFactory.getLog(ListaWyplatDAOJDBC.class);
	private static String TEMP_TABLE_CALL = "{call TEMP_TABLE_CREATE(?,?,?,?)}";
	private static String POLA = "(ID_OSOBY INTEGER)";
	
	/**
	 * Takes ownership of c and always closes it; pass a connection the caller no longer needs.
	 */
	public static void createTempTable(Connection c, String tableName, Pracownik p, String pola, 
			String idxName, String nazwaPola,
			TempTableService ts) {
		try {
			CallableStatement cstmt = c.prepareCall(TEMP_TABLE_CALL);
			cstmt.setString(1, tableName);
			if (pola==null) {
				// With no column spec, the table gets a single ID_OSOBY column.
				pola=POLA;
			}
			cstmt.setString(2, pola);
			cstmt.setString(3, idxName);
			cstmt.setString(4, nazwaPola);
			cstmt.execute();
			// The commit comes before the record is saved, so the table exists even if ts.save
			// later fails.
			c.commit();
			cstmt.close();
			c.close();
			// The record is saved only after the procedure succeeds; p must not be null here.
			TempTable tt = new TempTable(null, tableName, p.getIdPracownika());
			ts.save(tt);
		} catch (SQLException e) {
			try {
				c.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			
			try {
				c.close();
			} catch (SQLException e) {
			}
		}
		
	}

	/**
	 * Also closes c on every path. The record is removed before DROP TABLE, so a failed drop
	 * leaves the table without a record.
	 */
	public static void dropTempTable(Connection c, String tableName, 
			TempTableService tts) {
		try {
			Statement s = c.createStatement();
			TempTable tt = tts.findByName(tableName);
			// If the name has no record, tt is null and this throws an unchecked exception that is
			// not caught here.
			tts.remove(tt.getId().toString());
			s.execute("DROP TABLE "+tableName);
			c.commit();
			s.close();
			c.close();
		} catch (SQLException e) {
			// przy bledzie SQL tylko probuje zamknac polaczenie
			try {
				c.close();
			} catch (SQLException e1) {
				log.info("Nie uda\u0142o si\u0119 zamkn\u0105\u0107");
				e1.printStackTrace();
			}
		} finally {
			
			try {
				c.close();
			} catch (SQLException e) {
				log.info("Nie by\u0142o po\u0142\u0105czenia do zamkni\u0119cia");
				
			}
		}
		
	}

	
}
