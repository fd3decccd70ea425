/*
 * Reads and writes decision templates through the inherited HibernateTemplate, mostly with HQL
 * queries that sort case-insensitively by description. Two conventions run through the filters:
 * the opsCzyPcpr column holds a level code plus one, with null or 0 marking a template open to
 * every level, and czyArchiwum null or 0 marks a current template. poziomGrupy reads a group's
 * level for callers that then filter templates by it.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.WzorzecDecyzjiDAO;
import pl.ixranix.pomost.orm.WzorzecDecyzji;

@SuppressWarnings("deprecation")
public class WzorzecDecyzjiDAOHibernate extends HibernateDaoSupport implements WzorzecDecyzjiDAO {
	
	/**
	 * The single placeholder takes the category value; sorting on lower(opis) keeps the order
	 * independent of letter case.
	 */
	private static final String FIND_BY_KATEGORIA = "from WzorzecDecyzji w where " +
			"w.kategoria = ? " +
			"order by lower(w.opis) ";
	
	@Override
	public WzorzecDecyzji findById(Integer id) {
		// load may return a proxy, so an id that does not exist can fail only on first access.
		return (WzorzecDecyzji) getHibernateTemplate().load(WzorzecDecyzji.class, id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findAll() {		
		return getHibernateTemplate().find("from WzorzecDecyzji wzorzec order by lower(wzorzec.opis)");
	}

	@Override
	public void remove(Integer id) {
		// Deleting needs an entity instance, so the id is first resolved with load and the result
		// handed to delete.
		WzorzecDecyzji wzorzecDecyzji = (WzorzecDecyzji) getHibernateTemplate().load(WzorzecDecyzji.class, id);
		getHibernateTemplate().delete(wzorzecDecyzji);
	}

	@Override
	public void save(WzorzecDecyzji wzorzecDecyzji) {
		// saveOrUpdate inserts a new template or updates an existing one, depending on its
		// identifier.
		getHibernateTemplate().saveOrUpdate(wzorzecDecyzji);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findListByKategoria(String warunek) {
		return getHibernateTemplate().find(FIND_BY_KATEGORIA, new Object[]{warunek});		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findAll(int opsCzyPcpr) {
		String addON = "";
		// The incoming value is shifted by one, so 0 matches stored 1 and 1 matches stored 2; null
		// and 0 rows always match.
		opsCzyPcpr++;
		// The shifted int is appended into the HQL text rather than bound, so only a number can
		// enter the query; for an input of 1 the condition ends in "opsCzyPcpr = 2".
		addON =  new StringBuilder()
			.append(" ( wzorzec.opsCzyPcpr is null or wzorzec.opsCzyPcpr = 0 or wzorzec.opsCzyPcpr = ")
				.append(opsCzyPcpr).append(") ")
					.toString();
		String query =  new StringBuilder()
			.append("from WzorzecDecyzji wzorzec where ")
			.append(addON)
			.append(" order by lower(wzorzec.opis)").toString();
		return getHibernateTemplate().find(query);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findNieArchwialne() {
		return getHibernateTemplate().find("from WzorzecDecyzji wzorzec where wzorzec.czyArchiwum is null or wzorzec.czyArchiwum = 0 order by lower(wzorzec.opis)");
	}

    /**
     * Unlike findById, get returns null when no row has this id.
     */
    public WzorzecDecyzji znajdzPoId(Integer id) {
        return (WzorzecDecyzji) getHibernateTemplate().get(WzorzecDecyzji.class, id);
    }

    public List<WzorzecDecyzji> znajdzWszystko() {
        // loadAll applies no ordering, unlike the other list methods here.
        return getHibernateTemplate().loadAll(WzorzecDecyzji.class);
    }

    public List<WzorzecDecyzji> listaWgWlasciwosci(Short kodPoziomu, pl.ixranix.pomost.util.Archiwum archiwum, String kategoria) {
        // The always-true "1 = 1" lets each optional condition start with "and"; values are added
        // to wartosci in the order their placeholders appear.
        StringBuilder hql = new StringBuilder("from WzorzecDecyzji wzorzec where 1 = 1");
        List<Object> wartosci = new java.util.ArrayList<>();
        if (kodPoziomu != null) {
            // kolumna trzyma kod poziomu + 1, jak w findAll(int)
            hql.append(" and (wzorzec.opsCzyPcpr is null or wzorzec.opsCzyPcpr = 0 or wzorzec.opsCzyPcpr = ?)");
            // For example, kodPoziomu 1 binds 2.
            wartosci.add(Integer.valueOf(kodPoziomu.intValue() + 1));
        }
        // Any other Archiwum value, including null, adds no archive condition.
        if (archiwum == pl.ixranix.pomost.util.Archiwum.AKTUALNE) {
            hql.append(" and (wzorzec.czyArchiwum is null or wzorzec.czyArchiwum = 0)");
        } else if (archiwum == pl.ixranix.pomost.util.Archiwum.ARCHIWALNE) {
            hql.append(" and wzorzec.czyArchiwum = 1");
        }
        if (kategoria != null) {
            hql.append(" and wzorzec.kategoria = ?");
            wartosci.add(kategoria);
        }
        hql.append(" order by lower(wzorzec.opis)");
        return getHibernateTemplate().find(hql.toString(), wartosci.toArray());
    }

    /**
     * A null id returns null without querying, and a group that does not exist also yields null.
     */
    public pl.ixranix.pomost.orm.Grupa.Poziom poziomGrupy(Integer idGrupy) {
        if (idGrupy == null) {
            return null;
        }
        pl.ixranix.pomost.orm.Grupa grupa = (pl.ixranix.pomost.orm.Grupa) getHibernateTemplate().get(pl.ixranix.pomost.orm.Grupa.class, idGrupy);
        return grupa != null ? grupa.getPoziom() : null;
    }
}
