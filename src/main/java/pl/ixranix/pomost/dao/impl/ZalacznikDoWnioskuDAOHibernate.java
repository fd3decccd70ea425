package pl.ixranix.pomost.dao.impl;

import pl.ixranix.pomost.orm.Wniosek;
import java.util.List;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZalacznikDoWnioskuDAO;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

public class ZalacznikDoWnioskuDAOHibernate extends HibernateDaoSupport implements ZalacznikDoWnioskuDAO {	
	public ZalacznikDoWnioskuDAOHibernate() {
	}

	/**
	 * Returns null when no row has this id, because HibernateTemplate.get does not throw for a
	 * missing entity.
	 */
	public ZalacznikDoWniosku findById(Integer id) {
		ZalacznikDoWniosku zalacznik = null;
        
        zalacznik = (ZalacznikDoWniosku)getHibernateTemplate().get(
                ZalacznikDoWniosku.class, id);
               
        return zalacznik;
	}

	public void save(ZalacznikDoWniosku zalacznik) {
		// saveOrUpdate inserts a transient attachment and updates a detached one, so one call
		// covers both cases.
		getHibernateTemplate().saveOrUpdate(zalacznik);
		
	}

	public void remove(Integer id) {
		StringBuilder query = new StringBuilder("from zalacznik z where z.id = ").append(id);
		// The entity is looked up first, so an id with no row passes null to delete.
		getHibernateTemplate().delete(getHibernateTemplate().get(ZalacznikDoWniosku.class,id));		
	}

	@SuppressWarnings("unchecked")
	public List<ZalacznikDoWniosku> zalaczniki(Wniosek wniosek, ZalacznikDoWniosku.Kod kod) {
		return getHibernateTemplate().find("from ZalacznikDoWniosku z where z.wniosek = ? and z.kod = ? order by z.id",
				new Object[] { wniosek, kod.name() });
	}
}
