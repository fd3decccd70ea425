package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.WzorzecDecyzjiDAO;
import pl.ixranix.pomost.orm.WzorzecDecyzji;

@SuppressWarnings("deprecation")
public class WzorzecDecyzjiDAOHibernate extends HibernateDaoSupport implements WzorzecDecyzjiDAO {
	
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
		WzorzecDecyzji wzorzecDecyzji = (WzorzecDecyzji) getHibernateTemplate().load(WzorzecDecyzji.class, id);
		getHibernateTemplate().delete(wzorzecDecyzji);
	}

	@Override
	public void save(WzorzecDecyzji wzorzecDecyzji) {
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

    public WzorzecDecyzji znajdzPoId(Integer id) {
        return (WzorzecDecyzji) getHibernateTemplate().get(WzorzecDecyzji.class, id);
    }

    public List<WzorzecDecyzji> znajdzWszystko() {
        return getHibernateTemplate().loadAll(WzorzecDecyzji.class);
    }
}
