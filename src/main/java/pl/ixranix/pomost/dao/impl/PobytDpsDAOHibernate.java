package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PobytDpsDAO;
import pl.ixranix.pomost.orm.PobytDps;

public class PobytDpsDAOHibernate extends HibernateDaoSupport implements
		PobytDpsDAO {

	public List findPobytByKlientId(Integer id, int rodzaj) {
		// Only the entries with czyAktualizacja = 0 are returned, newest start date first.
		return getHibernateTemplate().find("from PobytDps d where d.osoba = ? and d.rodzajPobytu = ? and d.czyAktualizacja = 0 order by d.dataOd desc", new Integer[]{id, rodzaj});
	}

	public PobytDps findById(Integer idPobytu) {
		return (PobytDps)getHibernateTemplate().get(PobytDps.class, idPobytu);
	}

	public void savePobyt(PobytDps pobytDps) {
		getHibernateTemplate().saveOrUpdate(pobytDps);
	}

	public void remove(PobytDps pobyt) {
		getHibernateTemplate().delete(pobyt);
	}

}
