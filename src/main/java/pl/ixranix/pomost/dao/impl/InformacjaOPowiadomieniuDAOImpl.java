package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.InformacjaOPowiadomieniuDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;

/**
 * Plain DAO for InformacjaOPowiadomieniu, keyed by Long, with only the inherited CRUD.
 */
@Repository
public class InformacjaOPowiadomieniuDAOImpl extends AbstractSpringDAOImpl<InformacjaOPowiadomieniu, Long> implements InformacjaOPowiadomieniuDAO {
	
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Runs after injection, so the base DAO gets a non-null SessionFactory.
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	public InformacjaOPowiadomieniuDAOImpl() {
		super(InformacjaOPowiadomieniu.class);
	}

}
