package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OdwolanieDAO;
import pl.ixranix.pomost.orm.Odwolanie;

public class OdwolanieDAOHibernate extends HibernateDaoSupport implements OdwolanieDAO {

	@Override
	public List findByKlientId(Integer id) {
		// Binds the id to d.osoba, so only appeals whose decision belongs to that person come
		// back; an empty list means none.
		return getHibernateTemplate().find("select o from Odwolanie as o join o.decyzja d  where d.osoba = ?",id);
	}

	@Override
	public void save(Odwolanie odwolanie) {
		getHibernateTemplate().saveOrUpdate(odwolanie);
		
	}

	@Override
	public Odwolanie findById(Integer id) {
	
		// get returns null when no row has this id, unlike load, which hands back a proxy.
		return (Odwolanie) getHibernateTemplate().get(Odwolanie.class, id) ;
	}

	@Override
	public void remove(Integer id) {
		// load gives a proxy without a select; delete then needs the row to exist, or Hibernate
		// fails at that point.
		Odwolanie odwolanie=(Odwolanie) getHibernateTemplate().load(Odwolanie.class,id);
		getHibernateTemplate().delete(odwolanie);	
	}

	@Override
	public List findAll() {
		return getHibernateTemplate().find("from Odwolanie");
	}

	@Override
	public void saveFromXML(Odwolanie odwolanie) {
		// save always inserts, so an entity that already has an id is not merged the way
		// saveOrUpdate would.
		getHibernateTemplate().save(odwolanie);
		
	}

    public Odwolanie scal(Odwolanie odwolanie) {
        return (Odwolanie) getHibernateTemplate().saveOrUpdateCopy(odwolanie);
    }

    public void usunPoId(Integer id) {
        getHibernateTemplate().delete(getHibernateTemplate().load(Odwolanie.class, id));
    }

    public void zapiszLubUaktualnij(Odwolanie odwolanie) {
        getHibernateTemplate().saveOrUpdate(odwolanie);
    }

    public Odwolanie znajdzPoId(Integer id) {
        return (Odwolanie) getHibernateTemplate().get(Odwolanie.class, id);
    }

	@SuppressWarnings("unchecked")
	public List<Odwolanie> znajdzDlaKlienta(Integer idOsoby) {
		return getHibernateTemplate().find(
				"from Odwolanie o where o.decyzja.osoba.idOsoby = ? order by o.dataZlozenia desc, o.idOdwolania desc", idOsoby);
	}
}
