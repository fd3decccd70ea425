package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.UmowaDAO;
import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Umowa;

public class UmowaDAOHibernate extends HibernateDaoSupport implements
                UmowaDAO {

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaDAO#findByKlientId(java.lang.Integer)
	 */
	public List findByKlientId(Integer id) {
		// Compares the association osoba with a raw id, relying on Hibernate to bind it as the
		// key.
		return getHibernateTemplate().find("from Umowa um where um.osoba = ?", id);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.UmowaDAO#save(pl.ixranix.pomost.orm.Umowa)
	 */
	public void save(Umowa umowa) {
		getHibernateTemplate().saveOrUpdate(umowa);

	}

	public Umowa findById(Integer id) {
		return (Umowa) getHibernateTemplate().get(Umowa.class, id);
	}

	public void remove(Umowa umowa) {
		getHibernateTemplate().delete(umowa);
	}
/*-------------------------kontrakty-------------------------------*/
	public KontraktDzialania findDzialanieById(Integer id){
		return(KontraktDzialania) getHibernateTemplate().get(KontraktDzialania.class, id);
		
	}

	public void saveDzialanie(KontraktDzialania dzialanie){
		getHibernateTemplate().saveOrUpdate(dzialanie);
	}	

	public void removeDzialanie(KontraktDzialania dzialanie){
		getHibernateTemplate().delete(dzialanie);
	}

	public List findAllKontrakty(){
		// rodzajUmowy '1' marks a contract; like with no wildcard behaves as equality.
		return getHibernateTemplate().find("from Umowa as um where um.rodzajUmowy like '1'");// 1 to kontrakt
	}
}
