package pl.ixranix.pomost.dao.impl;

import java.util.Date;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.LogowanieDAO;
import pl.ixranix.pomost.orm.Logowanie;

public class LogowanieDAOHibernate extends HibernateDaoSupport implements
		LogowanieDAO {

	@Override
	public void save(Logowanie logowanie) {
		getHibernateTemplate().saveOrUpdate(logowanie);
	}

	@Override
	public List findAll(String sortowanie) {
		// With no sort column given, the newest records come first by id.
		if (sortowanie == null)
			return getHibernateTemplate().find("from Logowanie order by ID_LOGOWANIA desc");
		else
			return getHibernateTemplate().find("from Logowanie order by " + sortowanie);
	}
	
	@Override
	public List findAll() {
			return getHibernateTemplate().find("from Logowanie");	
	}

	@Override
	public Logowanie findById(Integer idLogowania) {
		return (Logowanie) getHibernateTemplate().load(Logowanie.class,
				idLogowania);
	}
	
	@Override
	public List findByIdPracownika(Integer idPracownika) {
		Session session = null;
		List lista = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = session.createCriteria(Logowanie.class);
			
			// The filter goes through the pracownik association, so it matches on the employee's
			// id and not on a column of Logowanie.
			net.sf.hibernate.Criteria criteriaIdPracownika = criteria.createCriteria("pracownik");
			criteriaIdPracownika.add(Expression.eq("idPracownika",idPracownika));
			
			lista = criteria.list();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return lista;	
	}
	
	@Override
	public List findByData(Date dataOd, Date dataDo) {
		Session session = null;
		List lista = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = session.createCriteria(Logowanie.class);
			
			criteria.add(Expression.between("data",dataOd,dataDo));
			
			lista = criteria.list();
		}
		catch (Exception e) {
		}
		return lista;	
	}
	
	/**
	 * Builds the filter shared by countLogowania and the paged search. A null argument, or a blank
	 * Ip, leaves its condition out, so all nulls match every record.
	 */
	private net.sf.hibernate.Criteria createCriteria(Session session, 
			Integer idPracownika, Date dataOd, Date dataDo,Integer czyPow, String Ip) throws HibernateException {
		
		net.sf.hibernate.Criteria criteria = session.createCriteria(Logowanie.class);
		
		
		// Both date bounds are inclusive, and either one may be given alone.
		if (dataOd != null){
			criteria.add(Expression.ge("data",dataOd));
		}
		if (dataDo != null){
			criteria.add(Expression.le("data",dataDo));
		}
		
		if (czyPow!= null){
			criteria.add(Expression.eq("czy_udane",czyPow));
		}
		
		if (Ip != null && Ip.trim().length()>0){
			criteria.add(Expression.like("ipHosta",Ip.trim(),MatchMode.START));
		}
		
		if (idPracownika != null){
			net.sf.hibernate.Criteria criteriaIdPracownika = criteria.createCriteria("pracownik");
			criteriaIdPracownika.add(Expression.eq("idPracownika",idPracownika));
		}
		
		return criteria;
	}
	
	@Override
	public int countLogowania(Integer idPracownika, Date dataOd, Date dataDo, Integer czyPow, String Ip){
		Session session = null;
		List lista = null;
		int ilosc = 0;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = createCriteria(session,idPracownika,dataOd,dataDo,czyPow,Ip);
			lista = criteria.list();
			// The count comes from loading every matching row. It stays 0 if the query throws.
			ilosc = lista.size();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return ilosc;	
		
	}
	
	@Override
	public List findByIdPracownikaAndData(Integer idPracownika, Date dataOd, Date dataDo,Integer czyPow, String Ip, int pageNumber) {
		Session session = null;
		List lista = null;	  	
		int maxResSize = 200;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(),
					false);
			net.sf.hibernate.Criteria criteria = createCriteria(session,idPracownika,dataOd,dataDo,czyPow,Ip);
			criteria.setMaxResults(200);
			
			// Pages are 1-based, and zero or a negative number gives the first page. For example,
			// page 3 starts at row 400 (2 * 200).
			pageNumber = pageNumber -1;
			pageNumber = (pageNumber >= 0)?pageNumber:0;
			criteria.setFirstResult(pageNumber * maxResSize);      	
			
			
			// Newest first, with godzina ordering records that share the same date.
			criteria.addOrder(Order.desc("data"));
			criteria.addOrder(Order.desc("godzina"));
			
			lista = criteria.list();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return lista;	
	}
	
	@Override
	public void removeById(Integer idLogowania) {
		Logowanie logowanie = (Logowanie) getHibernateTemplate().load(Logowanie.class,
				idLogowania);
		
		getHibernateTemplate().delete(logowanie);	
	}

	@Override
	public int countPracownicy(Date dataOd, Date dataDo) {
		List wynik = getHibernateTemplate().find(
				"select count(distinct l.pracownik.idPracownika) from Logowanie l where l.czy_udane = 1 and l.data >= ? and l.data <= ?",
				new Object[] { dataOd, dataDo });
		// A count query returns exactly one row.
		return ((Number) wynik.get(0)).intValue();
	}
}
