package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SlownikDAO;
import pl.ixranix.pomost.orm.Slownik;

public class SlownikDAOHibernate extends HibernateDaoSupport implements
		SlownikDAO {

	/**
	 * Returns the first dictionary with this name, or null when there is none.
	 */
	public Slownik findByNazwaSlownika(String nazwa) {
		Slownik slownik = null;
		
		List lista = getHibernateTemplate().find("from Slownik slownik where slownik.nazwa = ?",nazwa);
		if(lista.size() > 0)
			slownik = (Slownik)lista.get(0);
		
		return slownik;
	}



	/**
	 * Deletes only the dictionary's words; the Slownik row itself stays.
	 */
	public void clearSlownik(Slownik slownik) {
		getHibernateTemplate().deleteAll(slownik.getSlowa());
	}

	public List listaSlownikow() {
		return getHibernateTemplate().loadAll(Slownik.class);
	}

    @SuppressWarnings("unchecked")
    public List findSlownikiByTyp(String typ) {
        List<Slownik> listaSlownikow = getHibernateTemplate().findByNamedParam(
                "from Slownik s where s.typSlownika = :typ", new String[] { "typ" }, new Object[] { typ });
        return listaSlownikow;
    }

	/**
	 * The id comes as text, so a non-numeric value throws NumberFormatException. load returns a
	 * proxy that fails on first use if the row is missing.
	 */
	public Slownik findById(String idSlownika) {
		return (Slownik) getHibernateTemplate().load(Slownik.class, new Integer(idSlownika));
	}

    public void save(Slownik slownik) {
    	getHibernateTemplate().saveOrUpdate(slownik); 
	}

}
