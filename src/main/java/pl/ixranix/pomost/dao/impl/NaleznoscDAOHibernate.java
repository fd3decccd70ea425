package pl.ixranix.pomost.dao.impl;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.NaleznoscDAO;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;

public class NaleznoscDAOHibernate extends HibernateDaoSupport implements NaleznoscDAO {
	private static final Log log = LogFactory.getLog(NaleznoscDAOHibernate.class);

	@Override
	public void save(Naleznosc naleznosc){
		getHibernateTemplate().saveOrUpdate(naleznosc);
	}

	@Override
	public void delete(Naleznosc naleznosc){
		getHibernateTemplate().delete(naleznosc);
	}
	
	@Override
	public Naleznosc findById(Integer id){
		return (Naleznosc)getHibernateTemplate().load(Naleznosc.class, id);
	}
	
	@Override
	public List findNaleznosciByOsoba(Osoba osoba) {
		List naleznosci = null;
		Criteria criteria = getSession().createCriteria(Naleznosc.class);
		criteria.add(Expression.eq("osoba", osoba));
		try{
			naleznosci = criteria.list();
		} catch (Exception e){
			log.error(e);
		}
		return naleznosci;
	}
	
	@Override
	public boolean isNaleznoscNaLiscieWyplat(String idNaleznosci){
		// A receivable counts as listed when any of its items shares id_harmonogramu with a payout
		// list position. The left join plus "is not null" keeps only items with such a match.
		String sql1 = "  select {poznal.*} from pozycja_naleznosci {poznal} "
				+ "left join pozycja_listy on pozycja_listy.id_harmonogramu = poznal.id_harmonogramu "
				+ "where poznal.id_naleznosci = ? and"
				+" pozycja_listy.id_pozycji is not null";
		
		List lista1 = null;
		boolean zwr = false;
		Session session = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),false);
			Query query1 = session.createSQLQuery(sql1, "poznal", PozycjaNaleznosci.class);
			query1.setString(0, idNaleznosci);
			lista1 = query1.list();
			// A null or empty result means false.
			if (lista1!=null&&lista1.size()>0){
				zwr = true;
			}
		}
		catch(Exception e){
			log.error(e);
			// Any failure answers true, so callers treat the receivable as already on a payout
			// list.
			return true;
		}finally{
			// The session was taken outside the template, so it is released here on every path.
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return zwr;
	}
	
	@Override
	public List findAll(){
		return getHibernateTemplate().find("from Naleznosc");
	}

	@Override
	public void saveFromXML(Naleznosc naleznosc) {
		// save always inserts a new record, unlike saveOrUpdate in save().
		getHibernateTemplate().save(naleznosc);		
	}

    public void zapisz(Naleznosc naleznosc) {
        getHibernateTemplate().save(naleznosc);
    }
}
