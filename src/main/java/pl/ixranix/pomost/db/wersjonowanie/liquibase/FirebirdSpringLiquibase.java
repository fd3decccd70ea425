package pl.ixranix.pomost.db.wersjonowanie.liquibase;

import java.sql.Connection;

import liquibase.database.Database;
import liquibase.database.core.Firebird3Database;
import liquibase.database.core.FirebirdDatabase;
import liquibase.exception.DatabaseException;
import liquibase.integration.spring.SpringLiquibase;
import liquibase.resource.ResourceAccessor;

/**
 * Applies the changelog at start on Firebird. Liquibase holds two Firebird implementations of the
 * same name and priority and takes either; the Firebird 3 one creates its lock column as BOOLEAN
 * and then writes 0 into it, which Firebird refuses. The schema is always handled by the other.
 */
public class FirebirdSpringLiquibase extends SpringLiquibase {

	@Override
	protected Database createDatabase(Connection connection, ResourceAccessor resourceAccessor) throws DatabaseException {
		Database database = super.createDatabase(connection, resourceAccessor);
		if (database instanceof Firebird3Database) {
			Database firebird = new FirebirdDatabase();
			// The replacement takes over the connection Liquibase already opened, so no second
			// connection is made.
			firebird.setConnection(database.getConnection());
			return firebird;
		}
		// Any other database, Firebird or not, is used as Liquibase chose it.
		return database;
	}
}
