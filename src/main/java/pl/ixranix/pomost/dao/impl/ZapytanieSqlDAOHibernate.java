package pl.ixranix.pomost.dao.impl;

import java.util.List;
import java.util.regex.Pattern;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZapytanieSqlDAO;
import pl.ixranix.pomost.orm.ZapytanieSql;

public class ZapytanieSqlDAOHibernate extends HibernateDaoSupport implements ZapytanieSqlDAO {

	/**
	 * One sort item is a property path, such as nazwa or a.b_c, with an optional asc or desc in
	 * any letter case.
	 */
	private static final String ORDER_ITEM = "[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?";

	/**
	 * Accepts a comma-separated list of items with optional whitespace, for example "nazwa desc,
	 * id".
	 */
	private static final Pattern ORDER_BY_PATTERN = Pattern.compile(
			"\\s*" + ORDER_ITEM + "(\\s*,\\s*" + ORDER_ITEM + ")*\\s*");

	/**
	 * Any orderBy that is null, blank or outside the pattern falls back to sorting by nazwa, so
	 * only text the pattern accepts is concatenated into the HQL.
	 */
	public List findAll(String orderBy) {
		if (orderBy == null || orderBy.trim().length() <= 0
				|| !ORDER_BY_PATTERN.matcher(orderBy).matches()) {
			return getHibernateTemplate().find("from ZapytanieSql order by nazwa");
		}
		else {
			return getHibernateTemplate().find("from ZapytanieSql order by "+orderBy);
		}
	}

	public ZapytanieSql findById(Integer id) {
		// load may return an uninitialised proxy, so an unknown id fails on first access and not
		// here.
		return (ZapytanieSql) getHibernateTemplate().load(ZapytanieSql.class, id);
	}

	public void remove(Integer id) {
		// Goes through load, so deleting an unknown id fails when the proxy is first used.
		ZapytanieSql zapytanieSql = findById(id);
		getHibernateTemplate().delete(zapytanieSql);
	}

	public void save(ZapytanieSql zapytanieSql) {
		getHibernateTemplate().saveOrUpdate(zapytanieSql);
	}

    public void usun(ZapytanieSql zapytanieSql) {
        getHibernateTemplate().delete(zapytanieSql);
    }

    public void zapiszLubUaktualnij(ZapytanieSql zapytanieSql) {
        getHibernateTemplate().saveOrUpdate(zapytanieSql);
    }

    public ZapytanieSql znajdzPoId(Integer id) {
        return (ZapytanieSql) getHibernateTemplate().get(ZapytanieSql.class, id);
    }

    public List<ZapytanieSql> znajdzWszystko() {
        return getHibernateTemplate().loadAll(ZapytanieSql.class);
    }
}
