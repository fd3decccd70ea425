package pl.ixranix.common.web.config;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * The data source an action gets for one request ({@link SpringTilesRequestProcessor}): it hands on the pool's
 * connections and keeps them, so that those the action leaves open go back to the pool when the request ends.
 */
public class PolaczeniaZadania extends DelegatingDataSource {

	private static final Log LOG = LogFactory.getLog(PolaczeniaZadania.class);

	/**
	 * Holds every connection handed out, open or closed, until zamknij. It is read and changed
	 * only under the instance lock.
	 */
	private final List<Connection> polaczenia = new ArrayList<>();

	public PolaczeniaZadania(DataSource zrodlo) {
		super(zrodlo);
	}

	@Override
	public synchronized Connection getConnection() throws SQLException {
		Connection polaczenie = super.getConnection();
		// Added only once the pool has returned it. If getConnection throws, nothing is recorded.
		polaczenia.add(polaczenie);
		return polaczenie;
	}

	@Override
	public synchronized Connection getConnection(String uzytkownik, String haslo) throws SQLException {
		Connection polaczenie = super.getConnection(uzytkownik, haslo);
		polaczenia.add(polaczenie);
		return polaczenie;
	}

	/** Gives back to the pool each connection of the request that is still open; what it did not commit is undone. */
	public synchronized void zamknij() {
		for (Connection polaczenie : polaczenia) {
			try {
				// Connections already closed are skipped. A failure on one is logged, and the rest
				// are still closed.
				if (!polaczenie.isClosed()) {
					polaczenie.close();
				}
			} catch (SQLException e) {
				LOG.warn("Nie zwrocono polaczenia", e);
			}
		}
		// Cleared so that a second call does nothing and closed connections are not kept.
		polaczenia.clear();
	}
}
