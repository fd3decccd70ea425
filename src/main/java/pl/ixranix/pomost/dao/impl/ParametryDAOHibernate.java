package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ParametryDAO;
import pl.ixranix.pomost.orm.Parametry;

public class ParametryDAOHibernate extends HibernateDaoSupport implements ParametryDAO {
	@Override
	public void clearParametry(Parametry slownik) {
		// Deletes every Parametr in the collection, but the Parametry record itself is kept.
		this.getHibernateTemplate().deleteAll(slownik.getParametry());
	}

	@Override
	public Parametry findById(Integer id) {
		return (Parametry) this.getHibernateTemplate().load(Parametry.class,
				id);
	}

	@Override
	public Parametry findByNazwa(String nazwa) {
		Parametry par = null;
		List lista = getHibernateTemplate().find(
				"from Parametry par where par.nazwa = ?", nazwa);
		if (lista.size() > 0)
			par = ((Parametry) lista.get(0));
		return par;
	}

	@Override
	public List listaParametrow() {
		// Returns every Parametry row with no filter or ordering.
		return getHibernateTemplate().loadAll(Parametry.class);
	}

	@Override
	public Parametry findByKod(String kod) {
		Parametry par = null;
		List lista = getHibernateTemplate().find(
				"from Parametry par where par.kod = ?", kod);
		if (lista.size() > 0)
			par = ((Parametry) lista.get(0));
		return par;
	}
}
