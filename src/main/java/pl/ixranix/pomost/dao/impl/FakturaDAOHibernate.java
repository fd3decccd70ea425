/*
 * Reads, searches and writes invoices (Faktura) and their line items (PozycjaFaktury) through
 * Hibernate. Simple lookups, saves and deletes go straight to the Spring Hibernate template, while
 * the two search methods add a condition only for each criterion that is filled in.
 * findAllWithConditions builds a Criteria query on the thread-bound session from string inputs.
 * wyszukaj builds HQL with positional parameters and hands it to StronaHQL for a paged result.
 */
package pl.ixranix.pomost.dao.impl;

import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.faktura.dto.FakturaWyszukiwanie;
import com.google.common.base.Strings;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.FakturaDAO;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.util.DateUtils;

public class FakturaDAOHibernate extends HibernateDaoSupport implements FakturaDAO {
	/**
	 * The logger is registered under OsobaDAOHibernate's name, so these messages show under that
	 * category.
	 */
	private static Log log = LogFactory.getLog(OsobaDAOHibernate.class);
	
	@SuppressWarnings("unchecked")
	public List<Faktura> findAll() {
		// Sorted by date, then by id as a tie-breaker, so invoices on the same day keep a stable
		// order.
		return (List<Faktura>)getHibernateTemplate().find("from Faktura order by data, id_faktury");
	}
	@SuppressWarnings("unchecked")
	public List<Faktura> findAllWithConditions(String dataOd, String dataDo,String numerStartWith, String nazwaStartWith,String idPodmiotu) {
		// Stays null when any step below throws, so on failure the caller gets null rather than an
		// empty list.
		List<Faktura>  listaFaktur = null;
		Session session = null;
		try {
			// false means no new session is created when none is bound to the thread.
			session = 
			SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Faktura.class);
			//warunki
			if (DateUtils.isDate(dataOd)) { criteria.add(Expression.ge("data", DateUtils.getData(dataOd))); } 
			// Both date bounds are inclusive, and a string that DateUtils.isDate rejects adds no
			// bound instead of failing.
			if (DateUtils.isDate(dataDo)) { criteria.add(Expression.le("data", DateUtils.getData(dataDo))); } 
			// A case-insensitive prefix match, so "fv" matches "FV/1/2020"; blank or null input
			// adds no filter.
			if (numerStartWith!=null&&numerStartWith.trim().length()>0) {
				criteria.add(Expression.ilike("numer", numerStartWith.trim(),MatchMode.START)); }
			if (nazwaStartWith!=null&&nazwaStartWith.trim().length()>0) {
				criteria.add(Expression.ilike("nazwa", nazwaStartWith.trim(),MatchMode.START)); 					
			}
			// A non-numeric idPodmiotu is silently ignored, which leaves the list unfiltered by
			// podmiot.
			if (idPodmiotu!=null) {
				try{
					Integer idPod = new Integer(idPodmiotu);
					criteria.add(Expression.eq("podmiot.idPodmiotu", idPod));}
				catch (Exception e){};
			}  
			//pobranie wyniki
			listaFaktur=criteria.list();
		}  catch (Exception e){
			log.error(e);
			e.printStackTrace();
		} finally {
			 // Closes the session only when it is not bound to a transaction or thread.
			 try{ SessionFactoryUtils.closeSessionIfNecessary(session,getHibernateTemplate().getSessionFactory()); }
			 catch (Exception e){log.error(e);}
				}
		return listaFaktur;
	}
	@SuppressWarnings("unchecked")
	public List<PozycjaFaktury> findPozycjeFaktury(Integer idFaktury) {
		// Items are ordered by id, which keeps them in insertion order when ids increase.
		return (List<PozycjaFaktury>) getHibernateTemplate().find("from PozycjaFaktury pf where pf.faktura = ? order by pf.id",idFaktury);
	}

	public Faktura getFakturaById(Integer id) {
		// Hibernate get returns null when no invoice has this id.
		return (Faktura)getHibernateTemplate().get(Faktura.class, id);
	}

	public PozycjaFaktury getPozycjaById(Integer id) {
		return (PozycjaFaktury)getHibernateTemplate().get(PozycjaFaktury.class, id);
	}

	public void remove(Faktura faktura) {
		getHibernateTemplate().delete(faktura);

	}

	public void remove(PozycjaFaktury pozycjaFaktury) {
		getHibernateTemplate().delete(pozycjaFaktury);
	}

	public void save(Faktura faktura) {
		// saveOrUpdate inserts a new invoice or updates one that already has an identifier.
		getHibernateTemplate().saveOrUpdate(faktura);
	}

	public void save(PozycjaFaktury pozycjaFaktury) {
		getHibernateTemplate().saveOrUpdate(pozycjaFaktury);

	}

	public Strona<Faktura> wyszukaj(FakturaWyszukiwanie wyszukiwanie) {
		// The 1 = 1 gives a WHERE clause that every optional condition below can extend with
		// "and".
		StringBuilder zapytanie = new StringBuilder("from Faktura f where 1 = 1");
		// Values are added in the same order as their ? markers are appended, which positional
		// binding depends on.
		List<Object> parametry = new ArrayList<Object>();
		if (wyszukiwanie.getDataOd() != null) {
			zapytanie.append(" and f.data >= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataOd()));
		}
		if (wyszukiwanie.getDataDo() != null) {
			zapytanie.append(" and f.data <= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataDo()));
		}
		if (!Strings.isNullOrEmpty(wyszukiwanie.getNumer())) {
			zapytanie.append(" and lower(f.numer) like ?");
			// The lowered column is compared with the like pattern that StronaHQL.poczatek builds
			// from the input, and a null or empty number adds no condition.
			parametry.add(StronaHQL.poczatek(wyszukiwanie.getNumer()));
		}
		if (!Strings.isNullOrEmpty(wyszukiwanie.getNazwa())) {
			zapytanie.append(" and lower(f.nazwa) like ?");
			parametry.add(StronaHQL.poczatek(wyszukiwanie.getNazwa()));
		}
		if (wyszukiwanie.getIdPodmiotu() != null) {
			zapytanie.append(" and f.podmiot.idPodmiotu = ?");
			parametry.add(wyszukiwanie.getIdPodmiotu());
		}
		// Any other visibility, including null, adds no condition, so both current and archived
		// invoices are returned.
		if (wyszukiwanie.getWidocznosc() == Archiwum.AKTUALNE) {
			// An invoice with no visibility set counts as current (Faktura.getWidocznosc).
			zapytanie.append(" and (f.widocznoscNazwa is null or f.widocznoscNazwa = ?)");
			parametry.add(Archiwum.AKTUALNE.name());
		} else if (wyszukiwanie.getWidocznosc() == Archiwum.ARCHIWALNE) {
			zapytanie.append(" and f.widocznoscNazwa = ?");
			parametry.add(Archiwum.ARCHIWALNE.name());
		}
		// StronaHQL.strona runs the query for the requested page, and the ordering puts the newest
		// invoices first, with the higher id first on equal dates.
		return StronaHQL.strona(getHibernateTemplate(), zapytanie.toString(), parametry, wyszukiwanie.getStronicowanie(), "f", "f.data desc, f.idFaktury desc");
	}
}
