package pl.ixranix.common.web.config;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.SessionHolder;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionSystemException;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The transactions of both persistence kinds: Hibernate 5's, whose connection the Hibernate 2 sessions share
 * (their data source is transaction-aware). The request's Hibernate 2 session (OpenSessionInViewFilter on
 * "sessionFactory") reads lazily between transactions on a connection of its own; at the start of a transaction
 * it lets that connection go, so that in the transaction it works on the transaction's connection.
 */
public class TransakcjeHibernate extends HibernateTransactionManager {

	private SessionFactory sesjeHibernate2;

	/**
	 * Required: doBegin looks up the request's session under this factory.
	 */
	public void setSesjeHibernate2(SessionFactory sesjeHibernate2) {
		this.sesjeHibernate2 = sesjeHibernate2;
	}

	@Override
	protected void doBegin(Object transaction, TransactionDefinition definition) {
		// The session is bound under the Hibernate 2 factory by OpenSessionInViewFilter; outside
		// such a request there is none.
		SessionHolder sesjaZadania = (SessionHolder) TransactionSynchronizationManager.getResource(sesjeHibernate2);
		// Only the outermost transaction does this. Inside a running one, the session already
		// works on the transaction's connection.
		if (sesjaZadania != null && !TransactionSynchronizationManager.isActualTransactionActive()) {
			Session sesja = sesjaZadania.getSession();
			try {
				if (sesja.isOpen() && sesja.isConnected()) {
					// The session lets go of the connection it held between transactions.
					// reconnect leaves it able to take a connection again through the
					// transaction-aware data source.
					sesja.disconnect();
					sesja.reconnect();
				}
			} catch (HibernateException e) {
				throw new TransactionSystemException("Hibernate 2 session could not leave its connection", e);
			}
		}
		// This runs after the release, so Hibernate 5 binds the transaction's connection with the
		// session no longer holding its own.
		super.doBegin(transaction, definition);
	}
}
