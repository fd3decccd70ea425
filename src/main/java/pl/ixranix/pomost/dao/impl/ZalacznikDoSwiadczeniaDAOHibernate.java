/*
 * Looks up, saves and deletes attachments of a benefit, each identified by a klucz string and tied
 * to one Swiadczenie. Three lookups build Criteria on a session taken from SessionFactoryUtils and
 * differ only in how kod is matched: prefix, whole key or anywhere. On any error they log it and
 * return null, and in every case they hand the session back in a finally block. The HQL lookup,
 * the write methods and the Polish-named wrappers go through HibernateTemplate or delegate to the
 * lookups above.
 */
package pl.ixranix.pomost.dao.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;

/**
 * Klasa wykonujaca operacje na obiektach ZalacznikDoSwiadczenia
 *
 */

@SuppressWarnings("deprecation")
public class ZalacznikDoSwiadczeniaDAOHibernate extends HibernateDaoSupport implements
		ZalacznikDoSwiadczeniaDAO {

	/**
	 * One static logger is shared by all instances and receives the lookup and session-closing
	 * errors.
	 */
	private static Log log = LogFactory.getLog(ZalacznikDoSwiadczeniaDAOHibernate.class);
	
	@Override
	public void save(ZalacznikDoSwiadczenia zalacznik) {		
		getHibernateTemplate().saveOrUpdate(zalacznik);
	}

	/*
	 * @see pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO#findLikeKod(pl.ixranix.pomost.orm.Swiadczenie,
	 *      java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findLikeKod(Swiadczenie swiadczenie, String kod) {
		
        Session session = null;
        // The Criteria lookups return null on any error rather than an empty list, so callers must
        // check for it.
        try {
            // With allowCreate false, Spring returns only a session already bound to the current
            // thread or transaction; without one, getSession throws, and the catch below turns
            // that into a null result.
            session = SessionFactoryUtils.getSession(
                            getHibernateTemplate().getSessionFactory(),
                            false
                            );

            Criteria criteria = session.createCriteria(ZalacznikDoSwiadczenia.class);

            // MatchMode.START matches keys that begin with kod, like the "kod%" pattern below.
            criteria.add(Expression.like("klucz", kod, MatchMode.START));
            // The benefit is compared as an association with the given entity, so only attachments
            // of that benefit match.
            criteria.add(Expression.eq("swiadczenie", swiadczenie));
            
            return criteria.list();                     
        }
        catch (Exception e) {
            // The exception is logged both as the message and as the throwable, then swallowed.
            log.error(e, e);
            return null;
        }
        finally {
            // closeSessionIfNecessary leaves a session open while it is bound to the current
            // transaction, so a surrounding transaction keeps using it.
            try {
                // Failures while closing are only logged, so they never replace the query result.
                SessionFactoryUtils.closeSessionIfNecessary(
                                session,
                                getHibernateTemplate().getSessionFactory()
                        );
            }
            catch (Exception e) {
                log.error(e, e);
            
            }
        }		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findExactKod(Swiadczenie swiadczenie, String kod) {
		
        Session session = null;
        try {
            session = SessionFactoryUtils.getSession(
                            getHibernateTemplate().getSessionFactory(),
                            false
                            );

            Criteria criteria = session.createCriteria(ZalacznikDoSwiadczenia.class);

            // EXACT gives an equality-style LIKE on the whole key.
            criteria.add(Expression.like("klucz", kod, MatchMode.EXACT));
            criteria.add(Expression.eq("swiadczenie", swiadczenie));
            
            return criteria.list();                     
        }
        catch (Exception e) {
            log.error(e, e);
            // As in findLikeKod, a failure yields null rather than an exception.
            return null;
        }
        finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(
                                session,
                                getHibernateTemplate().getSessionFactory()
                        );
            }
            catch (Exception e) {
                log.error(e, e);
            
            }
        }
	}
	
	/*
	 * @see pl.ixranix.pomost.dao.ZalacznikDoSwiadczeniaDAO#findLikeKodOrderByWartoscVarchar(pl.ixranix.pomost.orm.Swiadczenie, java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findLikeKodOrderByWartoscVarchar(Swiadczenie swiadczenie, String kod) {
		// Unlike the Criteria lookups, this compares the benefit by its id, lets exceptions reach
		// the caller, and fails on a null benefit; kod "ABC" becomes the pattern "ABC%", and a kod
		// containing % or _ acts as a wildcard.
		List lista = getHibernateTemplate().find("from ZalacznikDoSwiadczenia zs " +
				"where zs.klucz like ? and zs.swiadczenie = ? order by zs.wartoscVarchar ",
				new Object[]{kod + "%", swiadczenie.getIdSwiadczenia()});
		return lista;
	}

	@Override
	public ZalacznikDoSwiadczenia findById(Integer id) {
		// load resolves the id through Hibernate's load, as findById does in the other DAOs.
		return (ZalacznikDoSwiadczenia) getHibernateTemplate().load(ZalacznikDoSwiadczenia.class, id);
	}

	@Override
	public void remove(ZalacznikDoSwiadczenia zds) {
		// The argument must be an entity instance, not an id.
		getHibernateTemplate().delete(zds);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findAnywhereKod(Swiadczenie swiadczenie, String kod) {		
        Session session = null;
        try {
            session = SessionFactoryUtils.getSession(
                            getHibernateTemplate().getSessionFactory(),
                            false
                            );

            Criteria criteria = session.createCriteria(ZalacznikDoSwiadczenia.class);

            // ANYWHERE matches kod at any position in the key.
            criteria.add(Expression.like("klucz", kod, MatchMode.ANYWHERE));
            criteria.add(Expression.eq("swiadczenie", swiadczenie));
            
            return criteria.list();                     
        }
        catch (Exception e) {
            log.error(e, e);
            return null;
        }
        finally {
            try {
                SessionFactoryUtils.closeSessionIfNecessary(
                                session,
                                getHibernateTemplate().getSessionFactory()
                        );
            }
            catch (Exception e) {
                log.error(e, e);
            
            }
        }
	}

    public ZalacznikDoSwiadczenia scal(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        // saveOrUpdateCopy copies the state onto a persistent instance and returns it; the
        // argument itself stays detached, so callers should keep using the returned object.
        return (ZalacznikDoSwiadczenia) getHibernateTemplate().saveOrUpdateCopy(zalacznikDoSwiadczenia);
    }

    public void usun(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        getHibernateTemplate().delete(zalacznikDoSwiadczenia);
    }

    public void zapisz(ZalacznikDoSwiadczenia zalacznikDoSwiadczenia) {
        // save always inserts a new row, unlike the saveOrUpdate in save above.
        getHibernateTemplate().save(zalacznikDoSwiadczenia);
    }

	@SuppressWarnings("unchecked")
	public List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduExact(Swiadczenie swiadczenie, String kod) {
		// Only adds a typed list over findExactKod, so the result can still be null after an
		// error.
		return findExactKod(swiadczenie, kod);
	}

	@SuppressWarnings("unchecked")
	public List<ZalacznikDoSwiadczenia> znajdzDlaSwiadczeniaWgKoduLike(Swiadczenie swiadczenie, String kod) {
		// Delegates to the prefix lookup and shares its null-on-error result.
		return findLikeKod(swiadczenie, kod);
	}
}
