package pl.ixranix.pomost.db.wersjonowanie;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("wersjaFirebird")
public class WersjaFirebird {

  private static final Logger log = LoggerFactory.getLogger(WersjaFirebird.class);
  @Autowired
  private DataSource dataSource;

  public String pobierz() {
    // Returned unchanged when the query fails or yields no row.
    String firebirdVersion = "NIEZNANA";
    try (Connection con = dataSource.getConnection()) {
      String firebirdVersionQuery = "SELECT rdb$get_context('SYSTEM', 'ENGINE_VERSION') AS VERSION from rdb$database;";
      try (Statement st = con.createStatement();
              ResultSet rs = st.executeQuery(firebirdVersionQuery)) {
        if (rs.next()) {
          firebirdVersion = rs.getString("VERSION");
        }
        // Commit is needed because pooled connections are checked out with autocommit off.
        con.commit();

      } catch (Exception wyjatek) {
        // Runs only for failures in the statement block; failures opening the connection go to the
        // outer catch.
        con.rollback();
        log.error("{}", wyjatek);
      }
    } catch (Exception wyjatek) {
      log.error("{}", wyjatek);
    }
    return firebirdVersion;
  }
}
