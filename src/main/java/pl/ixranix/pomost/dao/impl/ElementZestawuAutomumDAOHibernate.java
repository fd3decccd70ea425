package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ElementZestawuAutomumDAO;
import pl.ixranix.pomost.orm.ElementZestawuAutomum;

public class ElementZestawuAutomumDAOHibernate extends HibernateDaoSupport implements
		ElementZestawuAutomumDAO {

	public void delById(ElementZestawuAutomum element) {
		getHibernateTemplate().delete(element);
	}

	public List findAll() {
		return getHibernateTemplate().find("from ElementZestawuAutomum elem ");
	}

	public List findElementyByZestawAutonumId(Integer idZestawuAutonum) {
		return getHibernateTemplate()
		 .find("from ElementZestawuAutomum elem where elem.zestawAutonumerowania.id  = ? ",
		  idZestawuAutonum);
	}

	/**
	 * Uses save rather than saveOrUpdate, so only new elements are inserted here.
	 */
	public void save(ElementZestawuAutomum elementZestawuAutomum) {
		getHibernateTemplate().save(elementZestawuAutomum);

	}

	/**
	 * The code is trimmed before matching, so " A1 " finds "A1". A null code or no match returns
	 * null, and with several matches the first row the query returns wins.
	 */
	public ElementZestawuAutomum findByKodSwiadczenia(String kodSw) {
		List lista = null;
		if (kodSw!=null) {
		lista = getHibernateTemplate().find("from ElementZestawuAutomum elem where elem.kodSwiadczenia = ?", kodSw.trim());}
		if (lista!=null&&lista.size()>0){
			return (ElementZestawuAutomum) lista.get(0);
		}else{
			return null;
		}
	}

}
