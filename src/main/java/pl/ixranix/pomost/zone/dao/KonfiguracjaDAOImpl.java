package pl.ixranix.pomost.zone.dao;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

/**
 * Registered under an explicit bean name, so it can be injected by that name alongside other DAOs
 * for the same entity type.
 */
@Repository("konfiguracjaZoneDAO")
public class KonfiguracjaDAOImpl extends AbstractSpringDAOImpl<Konfiguracja, Integer> implements KonfiguracjaDAO {

	@Autowired
	private SessionFactory sessionFactory;

	public KonfiguracjaDAOImpl() {
		super(Konfiguracja.class);
	}
	
	/**
	 * The injected factory is handed to the base class only after injection completes; calling the
	 * base before this runs fails for lack of a session factory.
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		super.setSessionFactory(sessionFactory);
	}

}
