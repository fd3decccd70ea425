package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PozycjaNaleznosciDAO;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;

public class PozycjaNaleznosciDAOHibernate  extends HibernateDaoSupport 
implements PozycjaNaleznosciDAO {
	
	@Override
	public void save(PozycjaNaleznosci pozycjaNaleznosci) {
		getHibernateTemplate().saveOrUpdate(pozycjaNaleznosci);
    }

	
	@Override
	public void remove(PozycjaNaleznosci pozycjaNaleznosci) {
		getHibernateTemplate().delete(pozycjaNaleznosci);
    }

	@Override
	public PozycjaNaleznosci findById(Integer id) {
		// load may return a proxy; a missing id fails only when it is first accessed.
		return (PozycjaNaleznosci) getHibernateTemplate().load(PozycjaNaleznosci.class, id);
    }

	@Override
	public List findAll() {
		// The query names the entity "Pozycja_Naleznosci", which must match the mapped entity name
		// for it to run.
		return getHibernateTemplate().find("from Pozycja_Naleznosci");
	}

    public void zapisz(PozycjaNaleznosci pozycjaNaleznosci) {
        getHibernateTemplate().save(pozycjaNaleznosci);
    }
}
