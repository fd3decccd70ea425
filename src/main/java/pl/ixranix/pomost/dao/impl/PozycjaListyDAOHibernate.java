/*
 * Stores and finds list items (PozycjaListy) through Spring's HibernateTemplate. Lookups use a
 * Long key, so getById widens its Integer argument and then makes the same get call as znajdzPoId.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.List;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PozycjaListyDAO;
import pl.ixranix.pomost.orm.PozycjaListy;

public class PozycjaListyDAOHibernate extends HibernateDaoSupport implements PozycjaListyDAO {

	@Override
	public PozycjaListy getById(Integer id) {
		 
		// A null id throws NullPointerException at longValue, and an id with no row gives null.
		PozycjaListy pozycjaListy = (PozycjaListy) this.getHibernateTemplate().get(PozycjaListy.class, Long.valueOf(id.longValue()));
		
		return pozycjaListy;
	}

	@Override
	public void save(PozycjaListy pozycjaListy) {
		
		// A null id means a new row; otherwise the entity must already exist for update to
		// succeed.
		if(pozycjaListy.getIdPozycji() == null) {
			getHibernateTemplate().save(pozycjaListy);
		}
		else {
			getHibernateTemplate().update(pozycjaListy);
		}
		
	}

    public PozycjaListy scal(PozycjaListy pozycjaListy) {
        // saveOrUpdateCopy copies the state onto a persistent instance and returns it, so callers
        // should keep the returned object.
        return (PozycjaListy) getHibernateTemplate().saveOrUpdateCopy(pozycjaListy);
    }

    public void usun(PozycjaListy pozycjaListy) {
        getHibernateTemplate().delete(pozycjaListy);
    }

	public PozycjaListy znajdzPoId(Long id) {
		return (PozycjaListy) getHibernateTemplate().get(PozycjaListy.class, id);
	}

	@SuppressWarnings("unchecked")
	public List<PozycjaListy> znajdzWgListy(Integer idListy) {
		// Returns one list's items in ascending idPozycji order, or an empty list.
		return getHibernateTemplate().find("from PozycjaListy p where p.lista.idListy = ? order by p.idPozycji", idListy);
	}
}
