package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.DecyzjaObciazenieDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.PzDecyzjaObciazenie;

/**
 * Plain DAO for PzDecyzjaObciazenie that only inherits the generic CRUD of AbstractSpringDAOImpl.
 */
@Repository("DecyzjaObciazanieDAOImpl")
public class DecyzjaObciazanieDAOImpl extends AbstractSpringDAOImpl<PzDecyzjaObciazenie, Integer> implements DecyzjaObciazenieDAO {

	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Runs after injection, so the base DAO gets a non-null SessionFactory.
	 */
	@PostConstruct
	public void sessionFactoryAware() {
		setSessionFactory(sessionFactory);
	}

	public DecyzjaObciazanieDAOImpl() {
		super(PzDecyzjaObciazenie.class);
	}
	
	

}
