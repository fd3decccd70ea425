package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.TempTableDAO;
import pl.ixranix.pomost.orm.TempTable;

public class TempTableDAOHibernate extends HibernateDaoSupport implements TempTableDAO {

	public List findAll() {
		return getHibernateTemplate().find(" from TempTable t");
		
	}

	public TempTable findById(String id) {
		TempTable tt = null;
		// The id string must parse as an integer, or new Integer throws NumberFormatException.
		tt = (TempTable) getHibernateTemplate().get(TempTable.class, new Integer(id));		
		
		return tt;
	}

	public void remove(String id) {

        // If the id is missing, findById gives null and delete fails.
        getHibernateTemplate().delete(findById(id));
	}

	public void save(TempTable tabela) {
		getHibernateTemplate().saveOrUpdate(tabela);
		
	}

	public TempTable findByName(String tableName) {
		List l = getHibernateTemplate().find(" from TempTable t where t.name = ? ", tableName);
		// Only the first row with the name is returned; null when there is none.
		if (l!=null && l.size()>0) {
			return (TempTable) l.get(0);
		}
		return null;
	}
	

}
