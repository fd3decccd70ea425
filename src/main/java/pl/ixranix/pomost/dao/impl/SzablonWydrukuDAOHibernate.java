package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SzablonWydrukuDAO;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Hibernate access to SzablonWydruku; every list query sorts by widocznosc, then by name
 * case-insensitively.
 */
public class SzablonWydrukuDAOHibernate extends HibernateDaoSupport implements SzablonWydrukuDAO {


private DaneUzytkownikaService daneUzytkownikaService;

/**
 * The single positional parameter is the category; results share the same ordering as findAll.
 */
private static final String FIND_BY_KATEGORIA = "from SzablonWydruku w where w.kategoria = ? " +
													"order by w.widocznosc, lower(w.nazwa) ";

  private static final Log log = LogFactory.getLog(SzablonWydrukuDAOHibernate.class);

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuDAO#findById(java.lang.Integer)
	 */
	public SzablonWydruku findById(Integer id) {
		// load may hand back a proxy, so a missing id shows up as an exception when the object is
		// first used, not as null.
		return (SzablonWydruku)getHibernateTemplate().load(SzablonWydruku.class,id);

	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuDAO#findAll()
	 */
	public List findAll() {
		return getHibernateTemplate().find("from SzablonWydruku szablon order by szablon.widocznosc, lower(szablon.nazwa)");
	}

	public List findAllNotArchival(){
		// Templates with widocznosc 2 are left out here; findAll keeps them.
		return getHibernateTemplate().find("from SzablonWydruku szablon where szablon.widocznosc !=2 "+
				" order by szablon.widocznosc, lower(szablon.nazwa)");
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuDAO#remove(java.lang.Integer)
	 */
	public void remove(Integer id) {
		SzablonWydruku szablon = (SzablonWydruku)getHibernateTemplate().load(SzablonWydruku.class,id);
		getHibernateTemplate().delete(szablon);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.SzablonWydrukuDAO#save(pl.ixranix.pomost.orm.SzablonWydruku)
	 */
	public void save(SzablonWydruku szablon) {
		getHibernateTemplate().saveOrUpdate(szablon);
	}

	public List findListByKategoria(String  warunek) {
        return getHibernateTemplate().find(FIND_BY_KATEGORIA, new Object[]{warunek});
    }


	public DaneUzytkownikaService getDaneUzytkownikaService() {
		return daneUzytkownikaService;
	}
	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	// w kolumnie ops_Czy_Pcpr zapisana jest wartosc opsCzyPcpr + 1; szablony z null lub 0 sa zawsze uwzgledniane
	public List findAllNotArchivalOPSczyPCPR(int opsCzyPcpr){
		String addON = "";
		// The shift by one has to match how the column is written, since 0 already means "all".
		opsCzyPcpr++;
		// The number is concatenated into the query text; as an int it can only add digits and a
		// sign.
		addON = " and  ( ops_Czy_Pcpr is null or ops_Czy_Pcpr = 0 or ops_Czy_Pcpr = "+opsCzyPcpr+") ";
		return getHibernateTemplate().find("from SzablonWydruku szablon where szablon.widocznosc !=2 "
				+addON+
				" order by szablon.widocznosc, lower(szablon.nazwa)");
	}

	public List<SzablonWydruku> listaWgWlasciwosci(Short kodPoziomu, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria, SzablonWydruku.Przeznaczenie przeznaczenie) {
		StringBuilder hql = new StringBuilder("from SzablonWydruku szablon where 1 = 1");
		List<Object> wartosci = new java.util.ArrayList<>();
		if (kodPoziomu != null) {
			// kolumna trzyma kod poziomu + 1, jak w findAllNotArchivalOPSczyPCPR
			hql.append(" and (szablon.opsCzyPcpr is null or szablon.opsCzyPcpr = 0 or szablon.opsCzyPcpr = ?)");
			wartosci.add(Integer.valueOf(kodPoziomu.intValue() + 1));
		}
		if (archiwum == pl.ixranix.pomost.util.Archiwum.AKTUALNE) {
			hql.append(" and (szablon.widocznosc is null or szablon.widocznosc <> 2)");
		} else if (archiwum == pl.ixranix.pomost.util.Archiwum.ARCHIWALNE) {
			hql.append(" and szablon.widocznosc = 2");
		}
		if (kategoria != null) {
			hql.append(" and szablon.kategoria = ?");
			wartosci.add(kategoria);
		}
		if (przeznaczenie != null) {
			hql.append(" and (szablon.przeznaczenie is null or szablon.przeznaczenie = ?)");
			wartosci.add(przeznaczenie.name());
		}
		hql.append(" order by szablon.widocznosc, lower(szablon.nazwa)");
		return getHibernateTemplate().find(hql.toString(), wartosci.toArray());
	}

	public pl.ixranix.pomost.orm.Grupa.Poziom poziomGrupy(Integer idGrupy) {
		if (idGrupy == null) {
			return null;
		}
		pl.ixranix.pomost.orm.Grupa grupa = (pl.ixranix.pomost.orm.Grupa) getHibernateTemplate().get(pl.ixranix.pomost.orm.Grupa.class, idGrupy);
		return grupa != null ? grupa.getPoziom() : null;
	}

	public List findAllOPSczyPCPR(int opsCzyPcpr) {
		String addON = "";
		opsCzyPcpr++;
		// With no widocznosc filter, this clause opens the where directly, so it must not start
		// with "and".
		addON = " (ops_Czy_Pcpr is null or ops_Czy_Pcpr = 0 or ops_Czy_Pcpr = "+opsCzyPcpr+") ";

		return getHibernateTemplate().find("from SzablonWydruku szablon  where  "+
				addON+
				" order by szablon.widocznosc, lower(szablon.nazwa)");
	}


}
