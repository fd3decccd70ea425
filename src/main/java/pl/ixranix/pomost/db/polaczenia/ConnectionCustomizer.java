package pl.ixranix.pomost.db.polaczenia;

import com.mchange.v2.c3p0.AbstractConnectionCustomizer;

import java.sql.Connection;

/**
 * c3p0 hook that sets autocommit per pool checkout, so borrowed connections need an explicit
 * commit or rollback.
 */
public class ConnectionCustomizer extends AbstractConnectionCustomizer {

  @Override
  public void onCheckIn(Connection polaczenie, String parentDataSourceIdentityToken) throws Exception {
    // Connections go back to the pool in autocommit mode.
    polaczenie.setAutoCommit(true);
  }

  @Override
  public void onCheckOut(Connection polaczenie, String parentDataSourceIdentityToken) throws Exception {
    polaczenie.setAutoCommit(false);
  }
}
