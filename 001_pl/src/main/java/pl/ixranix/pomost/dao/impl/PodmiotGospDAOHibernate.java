package pl.ixranix.pomost.dao.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;
import pl.ixranix.pomost.util.PodmiotGospUtils;

public class PodmiotGospDAOHibernate extends HibernateDaoSupport implements PodmiotGospDAO {

	private static Log log = LogFactory.getLog(PodmiotGospDAOHibernate.class);

	public List findAll() {

      List lista = getHibernateTemplate().find("from PodmiotGosp podm order by podm.nazwa");

	  return lista;
	}

	public List findAktualne() {

	      // A null flag counts as current, like 0.
	      List lista = getHibernateTemplate().find("from PodmiotGosp podm where podm.nieaktualny = 0 or podm.nieaktualny is null order by podm.nazwa");

		  return lista;
	}


	public PodmiotGosp findById(Integer id) {
		return (PodmiotGosp)getHibernateTemplate().get(PodmiotGosp.class, id);
	}

	public void save(PodmiotGosp podmiot) {
		getHibernateTemplate().saveOrUpdate(podmiot);

	}

	public void remove(PodmiotGosp podmiot) {
		getHibernateTemplate().delete(podmiot);

	}

	public List findAllDps() {

	      // The type codes are compared as strings, so '2' would not match '02'.
	      List lista = getHibernateTemplate().find("from PodmiotGosp podmiot where podmiot.typ in ('02','03','04','05')");
	      return lista;
	}

	public PodmiotGosp findByIdZeStarego(String idZeStarego) {
	     // Returns the first match, or null if none; the list order is unspecified.
	     List lista = getHibernateTemplate().find("from PodmiotGosp podmiot where podmiot.idZeStarego is not null and podmiot.idZeStarego=?", String.valueOf(idZeStarego));
	     PodmiotGosp podmiot = null;
	     if(lista!= null && lista.size()>0)
	     {
	    	 podmiot = (PodmiotGosp)lista.get(0);
	     }
	     return podmiot;
	}

	public List findAllUmowy() {
		List lista = getHibernateTemplate().loadAll(PodmiotUmowa.class);
		return lista;
	}

	public void saveUmowa(PodmiotUmowa podmiotUmowa) {
		getHibernateTemplate().saveOrUpdate(podmiotUmowa);

	}

	public PodmiotUmowa findUmowaById(Integer id) {
		return (PodmiotUmowa)getHibernateTemplate().get(PodmiotUmowa.class, id);
	}

	public void removePodmiotUmowa(PodmiotUmowa umowa) {
		getHibernateTemplate().delete(umowa);
	}

	public List findByTyp(String typ) {
		return getHibernateTemplate().find("from PodmiotGosp p where p.typ = ?", typ);
	}

	public List listOfTypes() {
		// Type codes are sorted by their display names, not by the codes themselves.
		List listaTypow = getHibernateTemplate().find("select distinct p.typ from PodmiotGosp p where p.typ is not null");
		if (listaTypow != null) {
			// nazwy podmiotów powinny być posortowane, a nie kody
			final Map mapaTypowPodmGosp =
					(new PodmiotGospUtils()).getMapaTypowPodmGosp();
			//sortowanie za pomoca komperatora
			//anonimowa wewnetrzna klasa komperatora
			Collections.sort(listaTypow, new Comparator<String>() {
				public int compare(java.lang.String o1, java.lang.String o2) {
					String v1 = (String) mapaTypowPodmGosp.get(o1);
					String v2 = (String) mapaTypowPodmGosp.get(o2);
					// A code with no display name compares equal to everything, so the result
					// order is not a strict total order and can vary.
					if (v1 == null || v2 == null) {
						return 0;
					}
					return v1.compareTo(v2);
				}
			});
		}
		return listaTypow;
	}

	public List<?> findByTypNaszObcy(String typ, String naszObcy) {
		// Text that is not a number falls back to 1; rows with a null value match every call.
		Integer naszObcyInt = null;
		try {
			naszObcyInt = new Integer(naszObcy);
		} catch (NumberFormatException e) {
			naszObcyInt = 1;
		}
		return getHibernateTemplate().find("from PodmiotGosp p " +
										   "where p.typ = ? and (p.naszObcy is null or p.naszObcy = ?) ",
		new Object[]{typ, naszObcyInt});
	}

	public void saveFromXML(PodmiotGosp podmiot) {
		// Uses save rather than saveOrUpdate, so the object is always inserted as a new row.
		getHibernateTemplate().save(podmiot);
	}
}
