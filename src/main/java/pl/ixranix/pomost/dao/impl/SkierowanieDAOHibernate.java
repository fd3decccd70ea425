package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SkierowanieDAO;
import pl.ixranix.pomost.orm.Skierowanie;

public class SkierowanieDAOHibernate extends HibernateDaoSupport implements
        SkierowanieDAO {
	private static final Log log = LogFactory.getLog(Skierowanie.class);
	
	/**
	 * Returns every referral row, with no filtering.
	 */
	public List findAll() {
		return getHibernateTemplate().loadAll(Skierowanie.class);
	}

	/**
	 * load returns a proxy, so a missing id fails only when the proxy is first used, not here.
	 */
	public Skierowanie findById(Integer id) {
		return (Skierowanie) getHibernateTemplate().load(Skierowanie.class, id);
	}

	public void remove(Skierowanie findById) {
		getHibernateTemplate().delete(findById);
	}

	public void save(Skierowanie sk) {
		getHibernateTemplate().saveOrUpdate(sk);
	}

    /**
     * Returns the referrals of every person who shares a family with the given person, including
     * that person's own.
     */
    @SuppressWarnings("unchecked")
    public List<Skierowanie> findSkierowaniaByRodzina(Integer idOsoby) {
        // distinct removes duplicates when one person belongs to several matching families.
        // {skr.*} and {skr} are placeholders that Hibernate fills from the "skr" alias mapped to
        // Skierowanie.
        String sqlQuery = new StringBuilder()
                .append(" select distinct {skr.*} ")
                .append(" from skierowanie {skr} ")
                .append(" join osoba_rodzina osr on skr.ID_KIEROWANY=osr.id_osoby ")
                .append(" join  osoba_rodzina osr2 on osr.id_rodziny=osr2.id_rodziny and osr2.id_osoby=")
                .append(idOsoby)
                .toString();
        
        SessionFactory sessionFactory = null;
        Session session = null;
		Query result = null;
		List<Skierowanie> wynik = new ArrayList<Skierowanie>();
		try{
			sessionFactory = getSessionFactory();
			// With allowCreate=false this uses the session bound to the current thread or
			// transaction.
			session = SessionFactoryUtils.getSession(sessionFactory, false);
		
	        result = session.createSQLQuery(sqlQuery, "skr", Skierowanie.class);
	        // Any failure is logged and rethrown, so callers can tell an error from no rows.
	        wynik = result.list();
		}catch(Exception e){
			log.error(e,e);
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally{

			try{
				// Closes the session only when it is not bound to a transaction.
				SessionFactoryUtils.closeSessionIfNecessary(session,sessionFactory);
			}catch(Exception e){
				log.error(e,e);
				e.printStackTrace();
			} 
		}
		
		return wynik;
    }

    public void refresh(Skierowanie skr) {
        getHibernateTemplate().refresh(skr);
    }

}
