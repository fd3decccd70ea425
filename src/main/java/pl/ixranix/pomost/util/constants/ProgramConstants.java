package pl.ixranix.pomost.util.constants;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

import javax.sql.DataSource;

import pl.ixranix.pomost.util.DateUtils;

public class ProgramConstants {
  public static final String WERSJA_APLIKACJI = "GP-1.2-5.5";
  public static final String KOD_APLIKACJI = "TT-TT/1.2/O";
  public static final String KOD_APLIKACJI2 = "TT-TT/1.2/GP";
  public static final String wersjaSystemuOpis = "GP-1.2-5.5&nbsp;&nbsp;z dnia 08.04.2013 r.";
  public static final int wersjaBazy = 30;
  public static final String WWW = "www.vendor.example";
  public static final String NAZWA_APLIKACJI = "TT-Pomoc";
  /**
   * Application identifiers and version labels. wersjaBazy must equal the value returned by the
   * database function WERSJA_BAZY.
   */
  public static final int CHECK_PEROID = 2;

  private static final String WERSJA_BAZY_Z_DB = "{? = call WERSJA_BAZY()}";

    
  /**
   * Chooses KOD_APLIKACJI or KOD_APLIKACJI2 by comparing the document creation date with the fixed
   * date "2010-03-31", given in yyyy-MM-dd form.
   */
  public static String getKodAplikacji(String dataTworzeniaDokumentu) {
    if (DateUtils.isSmollestEqualsDate(dataTworzeniaDokumentu, "2010-03-31")) {
    	return KOD_APLIKACJI;
    } else {
	    return KOD_APLIKACJI2;
    }
}  
    
  /**
   * Returns true only when the database reports exactly wersjaBazy. Any exception, including
   * failing to connect, is printed and gives false.
   */
  public static boolean isOkWersjaBazy(DataSource dataSource) {
    Connection conn = null;
    CallableStatement cs = null;
    boolean isOk = false;
    try {
      conn = dataSource.getConnection();
      cs = conn.prepareCall(WERSJA_BAZY_Z_DB);
      // JDBC escape syntax: parameter 1 is the function's return value, so it is registered as an
      // INTEGER output.
      cs.registerOutParameter(1,Types.INTEGER);
      cs.executeUpdate();
      if  (cs.getInt(1) == wersjaBazy) {
        isOk = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // The close runs on success and on failure. If no connection was obtained, the exception it
      // raises is caught here.
      try {
        conn.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return isOk;
  }
}
