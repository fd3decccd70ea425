package pl.ixranix.pomost.db.wersjonowanie.liquibase;

import com.google.common.base.Strings;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Objects;

import liquibase.change.custom.CustomTaskChange;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CustomChangeException;
import liquibase.exception.SetupException;
import liquibase.exception.ValidationErrors;
import liquibase.resource.ResourceAccessor;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Rewrites each group's PRAWA string to the length PrawaUtils.DLUGOSC_PRAW_W_BAZIE.
 */
public class UprawnieniaTaskChange implements CustomTaskChange {

  @Deprecated
  private static final String OSTATNI_ZNACZNIK = "221010ZN";
  private static final String ROZPYCHACZ_STRING = StringUtils.repeat('N', 20);
  private static final String SELECT_GRUPY = "SELECT * FROM GRUPA";

  @Override
  public void execute(Database database) throws CustomChangeException {
    JdbcConnection conn = (JdbcConnection) database.getConnection();
    try {
      try (Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE)) {
        try (ResultSet rs = st.executeQuery(SELECT_GRUPY)) {
          rs.beforeFirst();
          while (rs.next()) {
            String _prawa = rs.getString("PRAWA");
            String _uprawa = uzupelnijPrawa(_prawa);
            // Rows are written only when the value changed.
            if (!Objects.equals(_prawa, _uprawa)) {
              rs.updateString("PRAWA", _uprawa);
              rs.updateRow();
            }
          }
        }
      }
    } catch (Exception wyjatek) {
      throw new CustomChangeException(wyjatek);
    }
  }

  @Override
  public String getConfirmationMessage() {
    return null;
  }

  @Override
  public void setUp() throws SetupException {
    // nic nie robi
  }

  @Override
  public void setFileOpener(ResourceAccessor resourceAccessor) {
    // nic nie robi
  }

  @Override
  public ValidationErrors validate(Database database) {
    return null;
  }

  private static String uzupelnijPrawa(String prawa) {
    if (Strings.isNullOrEmpty(prawa)) {
      // A missing value becomes full blockade.
      return PrawaUtils.PELNA_BLOKADA;
    }

    // Every occurrence of the marker is overwritten with the same number of 'N', so the length is
    // kept.
    String _prawa = prawa.replaceAll(OSTATNI_ZNACZNIK, StringUtils.repeat('N', OSTATNI_ZNACZNIK.length()));
    if (_prawa.length() == PrawaUtils.DLUGOSC_PRAW_W_BAZIE) {
      return _prawa;
    }

    // Built from _prawa, so the marker replacement is kept on this path.
    StringBuilder sb = new StringBuilder(_prawa);
    // wstawia wypełniacz 'N' w stałych pozycjach
    sb.insert(20, ROZPYCHACZ_STRING);
    sb.insert(50, ROZPYCHACZ_STRING);
    sb.insert(80, ROZPYCHACZ_STRING);
    sb.insert(120, ROZPYCHACZ_STRING);
    sb.insert(160, ROZPYCHACZ_STRING);
    sb.insert(190, ROZPYCHACZ_STRING);
    int _brakuje = PrawaUtils.DLUGOSC_PRAW_W_BAZIE - sb.length();
    if (_brakuje > 0) {
      sb.append(StringUtils.repeat('N', _brakuje));
    }
    // Longer results are truncated to the stored length.
    return sb.substring(0, PrawaUtils.DLUGOSC_PRAW_W_BAZIE);
  }
}
