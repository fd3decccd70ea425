package pl.ixranix.pomost.db.wersjonowanie.liquibase;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.sql.ResultSet;
import java.sql.Statement;

import liquibase.change.custom.CustomTaskChange;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.CustomChangeException;
import liquibase.exception.SetupException;
import liquibase.exception.ValidationErrors;
import liquibase.resource.ResourceAccessor;

/**
 * Converts comma-separated day and month lists into integer bitmasks stored in the
 * underscore-suffixed columns.
 */
public class PlanSwiadczenTaskChange implements CustomTaskChange {

  private static final Splitter SPLIITER = Splitter.on(',');
  private static final String SELECT_PLAN_R = "SELECT * FROM SWIADCZENIE_PLAN_R";
  private static final String SELECT_WNIOSEK_S = "SELECT * FROM WNIOSEK_SWIADCZENIE";

  @Override
  public void execute(Database database) throws CustomChangeException {
    JdbcConnection conn = (JdbcConnection) database.getConnection();
    try {
      // Scrollable and updatable, so rows can be rewritten in place through updateRow.
      try (Statement st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE)) {
        try (ResultSet rsPlan = st.executeQuery(SELECT_PLAN_R)) {
          rsPlan.beforeFirst();
          while (rsPlan.next()) {
            // A null or empty source column gives mask 0.
            Integer _dniT = policz(rsPlan.getString("DNI_TYGODNIA"));
            rsPlan.updateInt("DNI_TYGODNIA_", _dniT);
            Integer _dniM = policz(rsPlan.getString("DNI_MIESIACA"));
            rsPlan.updateInt("DNI_MIESIACA_", _dniM);
            Integer _m = policz(rsPlan.getString("MIESIACE"));
            rsPlan.updateInt("MIESIACE_", _m);
            rsPlan.updateRow();
          }
        }

        // The same statement is reused; its first result set is already closed by
        // try-with-resources.
        try (ResultSet rsWnioski = st.executeQuery(SELECT_WNIOSEK_S)) {
          rsWnioski.beforeFirst();
          while (rsWnioski.next()) {
            Integer _dniT = policz(rsWnioski.getString("USLUGA_OP_DNI_TYGODNIA"));
            rsWnioski.updateInt("USLUGA_OP_DNI_TYGODNIA_", _dniT);
            rsWnioski.updateRow();
          }
        }
      }
    } catch (Exception wyjatek) {
      throw new CustomChangeException(wyjatek);
    }
  }

  // zamienia listę numerów (od 1) rozdzielonych przecinkami na maskę bitową
  private int policz(String zestaw) {
    return !Strings.isNullOrEmpty(zestaw)
            ? SPLIITER.splitToList(zestaw).stream().map(Integer::valueOf).map(i -> (1 << (i - 1))).reduce(0, Integer::sum)
            : 0;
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
}
