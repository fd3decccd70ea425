package pl.ixranix.pomost.dao.impl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.FetchMode;
import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OsobaDAO;
import pl.ixranix.pomost.module.system.action.LoginAction;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.constants.Filie;
import pl.ixranix.pomost.util.constants.TypPosilku;

/**
 * Hibernate 2 DAO for Osoba. Criteria and HQL searches go through the Hibernate session, and the
 * meal report uses plain SQL through jdbcTemplate.
 */
public class OsobaDAOHibernate extends HibernateDaoSupport implements OsobaDAO {

	/**
	 * Total row count of the last paged search, read through getResultSize. Only findAll,
	 * findInFiliaAll, findInFiliaBezRodziny and findOsobyStart set it; every other search leaves
	 * the previous value.
	 */
	int resultSize = 0;
	
	private JdbcTemplate jdbcTemplate;
	private static Log log = LogFactory.getLog(OsobaDAOHibernate.class);
	
	public JdbcTemplate getJdbcTemplate() {
	
		return jdbcTemplate;
	
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
	
		this.jdbcTemplate = jdbcTemplate;
	
	}

	/** 
	 * Metoda wyszukuje klientow danego typu w bazie, stronicowo.
	 * @param page parametr okreslajacy ile wyrzucono juz stron. 
	 * @param sort parametr okreslajacy sortowanie
	 * @param typ typ szukanych klientow
	 * @param czy_archiwum parametr okreslajacy czy nalezy wyszukac klientow z archiwum
	 */
	@SuppressWarnings("unchecked")
	public List findAll(int page, String sort, Integer typ, boolean czy_archiwum) { 
		// sort must be a whole HQL clause using the alias osoba, e.g. " order by osoba.nazwisko
		// asc"; the default sorts by surname. page is zero-based. On any exception the result is
		// null, not an empty list.
		List lista = null;
		Session sess = null;
		String archStr = "";
		if (null == sort || 0 == sort.length()) sort = " order by osoba.nazwisko asc";
		// Archive means zablokowany = 1. Otherwise the "is null" branch is needed because "!= 1"
		// is never true for a NULL column.
		if (czy_archiwum)
			archStr = " and zablokowany=1 ";
		else
			archStr = " and (zablokowany!=1 or zablokowany is null) ";
		
		try {
			// allowCreate false: a session must already be bound to the thread (by a transaction
			// or open-session-in-view). Otherwise the call throws, and the catch below ends in a
			// null result.
			sess = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			// The count uses the same conditions as the list, so resultSize is the total over all
			// pages.
			Query q = sess.createQuery("select count(*) " + " from Osoba os where os.typ = " + typ + archStr);
			resultSize = ((Integer)q.uniqueResult()).intValue();
			Query query = sess.createQuery("from Osoba osoba where osoba.typ = " + typ + archStr + sort);
			// Page 2 skips 2 × PAGESIZE rows and returns at most PAGESIZE.
			query.setFirstResult(page * ConstantStandard.PAGESIZE);
			query.setMaxResults(ConstantStandard.PAGESIZE);
			lista = query.list();
		} catch (Exception e) {
			log.error(e);
		} finally {
			try {
				// Closes the session only if it was opened here and is not bound to the thread or
				// transaction.
				SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return lista;
	}
	
	
	
	/**
	 * As findAll, but with pcpr "1" only persons are counted and listed who have an osobaRodzinas
	 * entry with aktualne = 0 and belong to a family with pcpr '1'. Any other pcpr value gives the
	 * plain findAll query.
	 */
	@SuppressWarnings("unchecked")
	public List findAll(int page, String sort, Integer typ, boolean czy_archiwum, String pcpr) { 
		List lista = null;
		Session sess = null;
		String archStr = "";
		if (null == sort || 0 == sort.length()) sort = " order by osoba.nazwisko asc";
		if (czy_archiwum)
			archStr = " and zablokowany=1 ";
		else
			archStr = " and (zablokowany!=1 or zablokowany is null) ";
		
		try {
			sess = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Query query = null;
			if ("1".equals(pcpr)) {
				Query q = sess.createQuery("select count(*) " + " from Osoba as os join os.rodziny as rodzinyy  join os.osobaRodzinas as osR  where osR.aktualne = 0 and rodzinyy.pcpr = '1' and os.typ = " + typ + archStr);
				resultSize = ((Integer)q.uniqueResult()).intValue();
				// distinct keeps one row per person, since the two collection joins can repeat a
				// person once per family and membership.
				query = sess.createQuery("select distinct osoba from Osoba osoba join osoba.rodziny as rodzinyy  join osoba.osobaRodzinas as osR  where osR.aktualne = 0 and rodzinyy.pcpr = '1' and osoba.typ = " + typ + archStr + sort);
			} else {
				Query q = sess.createQuery("select count(*) " + " from Osoba os where os.typ = " + typ + archStr);
				resultSize = ((Integer)q.uniqueResult()).intValue();
				query = sess.createQuery("from Osoba osoba where osoba.typ = " + typ + archStr + sort);
			}
			query.setFirstResult(page * ConstantStandard.PAGESIZE);
			query.setMaxResults(ConstantStandard.PAGESIZE);
			lista = query.list();
			
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();	
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return lista;
	}
	/**
	 * Metoda, ktora szuka wszystkie osoby w bazie danych, ktore
	 * zostana usunięte z bazy danych.
	 */
	@SuppressWarnings("unchecked")    
	public List findAllToDelete() {
    	// The join makes each element an Object[] of person and family, not an Osoba. Persons
    	// without a family are left out, and a person in several families appears once per family.
    	return getHibernateTemplate().find("from Osoba as osoba join osoba.rodziny as rodziny order by osoba.nazwisko,osoba.imie asc");
    }

    /**
     * Loads by id, and when the first name is blank appends a diagnostic entry (names, PESEL,
     * time, current stack) to osoba.findbyid.save.log under LoginAction.contextPath. The file is
     * opened in append mode, so it grows across calls.
     */
    public Osoba findById(Integer id) {
    	Osoba osoba = (Osoba)getHibernateTemplate().get(Osoba.class, id);
    	FileWriter fw = null;
    	BufferedWriter bw = null;
    	if (osoba.getImie() == null || osoba.getImie().trim().length() == 0) {
    		// record log
    		try {
	    		File f = new File(LoginAction.contextPath + "/osoba.findbyid.save.log");
	    		fw = new FileWriter(f, true);
	    		 bw = new BufferedWriter(fw);
	    		bw.write("-------------------------------\n");
	    		bw.write("osoba:"+osoba.getImie()+" nazwisko:"+osoba.getNazwisko()+" pesel:"+osoba.getPesel());
		    	bw.write("czas:"+(new Date())+"\n");
	    		
    		} catch (IOException ioe) {
    			ioe.printStackTrace();
    		}
	    	// The stack trace shows which caller loaded the person with an empty first name.
	    	StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
	    	for (StackTraceElement s : stackTrace) {
	    		try {
	    		bw.write(s.toString() + "\n");
	    		} catch (IOException ioe) {
	    			ioe.printStackTrace();
	    		}
	    	}
	    	try {
    		bw.close();
	    	} catch (IOException ioe) {
    			ioe.printStackTrace();
    		}
    	}
    	// cut all data and set new
    	try {
    	// Each field is trimmed on its own so that a null field skips only itself and stays null.
    	// The trimmed values are set on the loaded entity, so they can be written back if it is
    	// still attached to a session when that session flushes.
    	osoba.setImie(osoba.getImie().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setNazwisko(osoba.getNazwisko().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setImie2(osoba.getImie2().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setPesel(osoba.getPesel().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setKodPocztowy(osoba.getKodPocztowy().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setMiejscowosc(osoba.getMiejscowosc().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setPoczta(osoba.getPoczta().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setNrDomu(osoba.getNrDomu().trim());
    	} catch(NullPointerException npe) {}
    	try {
    	osoba.setNrLokalu(osoba.getNrLokalu().trim());
    	} catch(NullPointerException npe) {}
		return osoba;
    }
    
    public void refresh(Osoba klient) {

    	getHibernateTemplate().refresh(klient);
    	
    }
    
	/**
	 * Writes the same diagnostic entry, to osoba.save.log, when the first name is blank. The save
	 * still goes ahead: saveOrUpdate inserts a transient person and updates a detached or
	 * persistent one.
	 */
	public void save(Osoba klient) {
		FileWriter fw = null;
		BufferedWriter bw = null;
		if (klient.getImie() == null || klient.getImie().trim().length() == 0) {
    		// record log
    		try {
	    		File f = new File(LoginAction.contextPath + "/osoba.save.log");
	    		fw = new FileWriter(f, true);
	    		 bw = new BufferedWriter(fw);
	    		bw.write("-------------------------------\n");
	    		bw.write("osoba:"+klient.getImie()+" nazwisko:"+klient.getNazwisko()+" pesel:"+klient.getPesel());
		    	bw.write("czas:"+(new Date())+"\n");
	    		
    		} catch (IOException ioe) {
    			ioe.printStackTrace();
    		}
	    	StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
	    	for (StackTraceElement s : stackTrace) {
	    		try {
	    		bw.write(s.toString() + "\n");
	    		} catch (IOException ioe) {
	    			ioe.printStackTrace();
	    		}
	    	}
	    	try {
    		bw.close();
	    	} catch (IOException ioe) {
    			ioe.printStackTrace();
    		}
    	}
		getHibernateTemplate().saveOrUpdate(klient);
    }
    
    public void remove(Osoba klient) {

    	// The id is read before the delete so that the log line can still show it.
    	Integer id = klient.getIdOsoby();
    	
    	getHibernateTemplate().delete(klient);

    	log.info("DAO. Usunieto klienta o id:" + id);

    }

    @SuppressWarnings("unchecked")
	public Osoba findByPesel(String pesel) {
    	Osoba osoba = null;
    	// Returns the first match or null. There is no ordering, so with duplicate PESELs which
    	// one comes back depends on the database.
    	List lista = getHibernateTemplate().find("from Osoba os where os.pesel = ?", new Object[] {pesel});
    	if (lista.size() > 0) {
    		osoba = (Osoba)lista.get(0);
    	}
    	return osoba;
    }


    @SuppressWarnings("unchecked")
	public Osoba findByNumerDokumentu(String numerDokumentu) {
    	// First match or null, with no ordering, as in findByPesel.
    	List lista = getHibernateTemplate().find("from Osoba os where os.numerDokumentu = ?", new Object[] {numerDokumentu});
    	return lista.size() > 0 ? (Osoba) lista.get(0) : null;
    }


    @SuppressWarnings("unchecked")
	public List findPodopieczniByIdOpiekuna(Integer idOpiekuna) {
    	// idOpiekuna must not be null, because it is turned into text with toString.
    	return getHibernateTemplate().find("from Osoba os where os.opiekun.idOsoby = " + idOpiekuna.toString());
    }


    @SuppressWarnings("unchecked")
	public Osoba findByNazwiskoImie(String nazwisko, String imie) {
    	Osoba osoba = null;
    	// Both sides are upper-cased, so the match is exact but case-insensitive. A null argument
    	// binds as "= null", which matches no row.
    	if (null != nazwisko) nazwisko = nazwisko.toUpperCase();
    	if (null != imie) imie = imie.toUpperCase();
    	List lista = getHibernateTemplate().find("from Osoba os where upper(os.nazwisko) = ? and upper(os.imie) = ?", new Object[] {nazwisko, imie});
    	if (lista.size() > 0) {
    		osoba = (Osoba)lista.get(0);
    	}
    	return osoba;
    }


	/**
	 * Wyszukuje osoby, ktorych dane zaczynaja sie od podanych wartosci.
	 * Wynik jest stronicowany, a calkowita liczba wynikow trafia do resultSize.
	 */
	public List findOsobyStart(String imie, String nazwisko, String pesel, String miejscowosc, String ulica,
			String dom, String mieszkanie, Date dataOd, Date dataDo, Integer klient, Integer czlonek, Integer wnioskodawca, Integer odbiorca, Integer opiekun, Integer dzieckobiol, String kartoteka, String kartotekaPcpr, boolean czy_archiwum, String rejon,String rejonPCPR, Pracownik pszukaj, String pcpr, String sortowanie, int pageNumber, Date urOd, Date urDo, Integer grupaPrac) {
		Session session = null;
		List osoby = new ArrayList();
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Osoba.class);
			
			if (null != imie) {
				criteria.add(Expression.ilike("imie", imie.trim(),  MatchMode.START));
			}
			if (null != nazwisko) {
				criteria.add(Expression.ilike("nazwisko", nazwisko.trim(), MatchMode.START));
			}
			if (null != pesel) {
				criteria.add(Expression.like("pesel", pesel, MatchMode.START));
			}
			if (null != dataOd && null != dataDo) {
				criteria.add(Expression.between("dataUr", dataOd, dataDo));
			} else if (null != dataOd) {					
				criteria.add(Expression.ge("dataUr", dataOd));
			} else if (null != dataDo) {
				criteria.add(Expression.le("dataUr", dataDo));
			}
			if (null != miejscowosc) {
				criteria.add(Expression.ilike("miejscowosc", miejscowosc.trim(), MatchMode.START));
			}
			if (null != ulica) {
				criteria.add(Expression.ilike("ulica", ulica.trim(), MatchMode.ANYWHERE));
			}
			if(rejon != null && rejon.length() > 0) {
				criteria.add(Expression.ilike("rejon", rejon,  MatchMode.ANYWHERE));
			}
			if(rejonPCPR != null && rejonPCPR.length() > 0) {
				criteria.add(Expression.ilike("rejonPcpr", rejonPCPR,  MatchMode.ANYWHERE));
			}
			// Group 0 means no group filter.
			if(grupaPrac != null && grupaPrac.intValue() != 0) {
				criteria.add(Expression.eq("grupaPracownikow", grupaPrac));
			}
			if(pszukaj != null) {
				criteria.add(Expression.eq("pracownik", pszukaj));
			}
			if (null != dom) {
				criteria.add(Expression.like("nrDomu", dom.trim(), MatchMode.START));
			}
			if (null != mieszkanie) {
				criteria.add(Expression.like("nrLokalu", mieszkanie.trim(), MatchMode.START));
			}
			if (null != kartoteka) {
				criteria.add(Expression.like("nrKartoteki", kartoteka, MatchMode.START));
			}
			if (null != kartotekaPcpr) {
				criteria.add(Expression.like("nrKartotekiPcpr", kartotekaPcpr, MatchMode.START));
			}
			//selekcja daty urodzenia
			if (null != urOd) {
				criteria.add(Expression.ge("dataUr", urOd));
			}
			if (null != urDo) {
				criteria.add(Expression.le("dataUr", urDo));
			}
			// With czy_archiwum true nothing is filtered, so archived and active persons both come
			// back. This differs from findAll, where true means only zablokowany = 1.
			if (!czy_archiwum) criteria.add(Expression.or(Expression.isNull("zablokowany"), Expression.eq("zablokowany", new Integer("0"))));
			try {
			// Any non-null pcpr requires at least one family membership that is not ended
			// (aktualne null or other than 2). "1" further requires pcpr '1' on that family, "0"
			// requires pcpr null or '0', and any other value adds no family condition.
			if(pcpr != null) {
				Criteria criteriaCzlonkowie = criteria.createCriteria("osobaRodzinas");
				criteriaCzlonkowie.add(Expression.or(Expression.isNull("aktualne"), Expression.not(Expression.eq("aktualne", Integer.valueOf("2")))));
				Criteria criteriaRodzina = criteriaCzlonkowie.createCriteria("rodzina");
				if("1".equals(pcpr)) {
					criteriaRodzina.add(Expression.eq("pcpr", "1"));
				} else if("0".equals(pcpr)) {
					criteriaRodzina.add(Expression.or(Expression.isNull("pcpr"), Expression.eq("pcpr", "0")));
				}
			}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Each of the six arguments is one person type to include. A null argument matches
			// nothing, so passing null switches that type off.
			criteria.add(Expression.in("typ", new Object[] {klient, wnioskodawca, odbiorca, czlonek, opiekun, dzieckobiol})); 
			//musi byc ze szukamy konkretnych typow osob
			if(sortowanie != null && sortowanie.length() > 0 ) criteria.addOrder(Order.asc(sortowanie));
			else criteria.addOrder(Order.asc("nazwisko"));
			try {
			// The total is taken by loading every matching row before paging; if that fails, the
			// total is 0 and the page is still fetched.
			resultSize = criteria.list().size();
			} catch(Exception ex) {
				resultSize = 0;
			}
			criteria.setFirstResult(pageNumber * ConstantStandard.PAGESIZE);
			criteria.setMaxResults(ConstantStandard.PAGESIZE);
			osoby = criteria.list();
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();	
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return osoby;
	}

	/**
	 * Wyszukuje osoby, ktorych dane sa rowne podanym wartosciom.
	 */
	public List findOsobyEqual(String imie, String nazwisko, String pesel, String miejscowosc, String ulica, String dom, String mieszkanie, Date dataOd, Date dataDo, String typ) {
		Session session = null;
		List osoby = new ArrayList();

		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Osoba.class);
			if (null != imie) {
				criteria.add(Expression.eq("imie", imie).ignoreCase());
			}
			if (null != nazwisko) {
				criteria.add(Expression.eq("nazwisko", nazwisko).ignoreCase());
			}
			if (null != pesel) {
				criteria.add(Expression.eq("pesel", pesel));
			}
			if (null != dataOd && null != dataDo) {
				criteria.add(Expression.between("dataUrodzenia", dataOd, dataDo));
			} else if (null != dataOd) {					
				criteria.add(Expression.ge("dataUrodzenia", dataOd));
			} else if (null != dataDo) {
				criteria.add(Expression.le("dataUrodzenia", dataDo));
			}
			// House and flat numbers are checked on the joined adresy row and only when town or
			// street is also given; on their own they are ignored.
			if (null != miejscowosc || null != ulica) {
				Criteria criteria2 = criteria.createCriteria("adresy");
				if (null != miejscowosc) {
					criteria2.add(Expression.eq("miejscowosc", miejscowosc).ignoreCase());
				}
				if (null != ulica) {
					criteria2.add(Expression.eq("ulica", ulica).ignoreCase());
				}
				if (null != dom) {
					criteria2.add(Expression.eq("nrDomu", dom));
				}
				if (null != mieszkanie) {
					criteria2.add(Expression.eq("nrLokalu", mieszkanie));
				}
			}
			// typ is applied only when it is one character, e.g. "5"; "12" is ignored. A non-digit
			// character makes valueOf throw, and the search returns an empty list.
			if (null != typ && typ.length() == 1) {
				criteria.add(Expression.eq("typ", Integer.valueOf(typ)));
			}
			osoby = criteria.list();
		} catch (Exception e) {
			log.error(e);
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return osoby;
	}
	
	/**
	 * Metoda uzywana do wyszukiwania rozbudowanego osob
	 * 
	 */
	public List findOsoby(String imie, String nazwisko, String miejscowosc, String ulica, String nrDomu, Date dataUrOd, Date dataUrDo, String bezdomny, Integer plec, List typOsoby, String nrWniosku, Date dataWnioskuOd, Date dataWnioskuDo, List rodzajWniosku, String nrWywiadu, Date dataWywiaduOd, Date dataWywiaduDo, Double dochodyWiekszeOd, Double dochodyMniejszeOd, List skladRodziny,  Date dataOrzOd, Date dataOrzDo, List typOrzeczenia, String typWyszukiwaniaPowody, List powody, String typWyszukiwaniaWyksztalcenie, List wyksztalcenie, Date dataSwiadczeniaOd, Date dataSwiadczeniaDo,List kodySwiadczen, String rejon, Integer idPracownika ) {
		Criteria criteria = null;
		List osoby = new ArrayList();
		Session session = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			criteria = session.createCriteria(Osoba.class);
			// The collection joins repeat a person once per joined row; DISTINCT_ROOT_ENTITY
			// removes the repeats after the rows are read.
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			if (null != rejon && rejon.length() > 0)criteria.add(Expression.eq("rejon", rejon));
			if (null != idPracownika) criteria.add(Expression.eq("pracownik.idPracownika", idPracownika));
			// # imie, nazwisko----------------------------------------------
			if (null != imie && imie.length() > 0)criteria.add(Expression.ilike("imie", imie, MatchMode.START));
			if (null != nazwisko && nazwisko.length() > 0)criteria.add(Expression.ilike("nazwisko", nazwisko, MatchMode.START));
			// # adres---------------------------------------------------------
			//miejscowosc
			if (null != miejscowosc && miejscowosc.length() > 0)criteria.add(Expression.ilike("miejscowosc", miejscowosc, MatchMode.START));
			//ulica
			if (null != ulica && ulica.length() > 0)criteria.add(Expression.ilike("ulica", ulica, MatchMode.ANYWHERE));
			//nrDomu
			if (null != nrDomu && nrDomu.length() > 0)criteria.add(Expression.eq("nrDomu", nrDomu));
			// # data urodzenia wnioskodawcy----------------------------------
			if (null != dataUrOd && null != dataUrDo) criteria.add(Expression.between("dataUr", dataUrOd, dataUrDo));
			else if (null != dataUrOd && null == dataUrDo) criteria.add(Expression.ge("dataUr", dataUrOd));
			else if (null == dataUrOd && null != dataUrDo) criteria.add(Expression.le("dataUr", dataUrDo));
			// # czy bezdomny
			if (null != bezdomny && bezdomny.length() > 0){
				// "0" also matches persons whose czyBezdomny is any value other than "1"; other
				// values of bezdomny add no condition.
				if ("0".equals(bezdomny)) {
					criteria.add(Expression.not(Expression.eq("czyBezdomny", "1")));
				} else if ("1".equals(bezdomny)) {
					criteria.add(Expression.eq("czyBezdomny", "1"));
				} 
			}
			// # typ osoby --------------------------------------------------
			if (null != typOsoby && typOsoby.size() > 0)criteria.add(Expression.in("typ", typOsoby));
			if (null != plec) criteria.add(Expression.eq("plec", plec));
			
			// # 3 wyksztalcenie------------------------------------------
			if (null != wyksztalcenie && wyksztalcenie.size() > 0) {
				criteria.add(Expression.in("kodRodzajuWyksztalcenia", wyksztalcenie));
			}
			
			
			// # 4 dochod i niepelnosprawnosc------------------------------------------
			
			if (null != dochodyWiekszeOd || null != dochodyMniejszeOd || null != dataOrzOd || null != dataOrzDo || (null != typOrzeczenia && typOrzeczenia.size() > 0 )  ) {
				Criteria criteriaWywiadOsoby = criteria.createCriteria("wywiadyOsoby");
				
				if (null != dochodyWiekszeOd && null != dochodyMniejszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					// new BigDecimal(double) keeps the exact binary value: 1500.5 stays exact,
					// while 0.1 becomes slightly more than 0.1.
					criteriaDochody.add(Expression.between("kwotaDochodu", new BigDecimal(dochodyWiekszeOd), new BigDecimal(dochodyMniejszeOd)));
				}else if (null != dochodyWiekszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					criteriaDochody.add(Expression.ge("kwotaDochodu", new BigDecimal(dochodyWiekszeOd)));
				}else if (null != dochodyMniejszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					criteriaDochody.add(Expression.le("kwotaDochodu", new BigDecimal(dochodyMniejszeOd)));
				}
				
				if (null != dataOrzOd && null != dataOrzDo) {
					Criteria criteriaSchorzenia = criteriaWywiadOsoby.createCriteria("wywiadyOsobySchorzenia");
					criteriaSchorzenia.add(Expression.between("dataOrzeczeniaOd", dataOrzOd, dataOrzDo));
					if((null != typOrzeczenia && typOrzeczenia.size() > 0)) {
						criteriaSchorzenia.add(Expression.in("kodOrzeczeniaNiepelnospr", typOrzeczenia));	
					}
				}else if (null != dataOrzOd) {
					Criteria criteriaSchorzenia = criteriaWywiadOsoby.createCriteria("wywiadyOsobySchorzenia");
					criteriaSchorzenia.add(Expression.ge("dataOrzeczeniaOd", dataOrzOd));
					if((null != typOrzeczenia && typOrzeczenia.size() > 0)) {
						criteriaSchorzenia.add(Expression.in("kodOrzeczeniaNiepelnospr", typOrzeczenia));	
					}
				}else if (null != dataOrzDo) {
					Criteria criteriaSchorzenia = criteriaWywiadOsoby.createCriteria("wywiadyOsobySchorzenia");
					criteriaSchorzenia.add(Expression.le("dataOrzeczeniaDo", dataOrzDo));
					if((null != typOrzeczenia && typOrzeczenia.size() > 0)) {
						criteriaSchorzenia.add(Expression.in("kodOrzeczeniaNiepelnospr", typOrzeczenia));	
					}
				}else {
					Criteria criteriaSchorzenia = criteriaWywiadOsoby.createCriteria("wywiadyOsobySchorzenia");
					if((null != typOrzeczenia && typOrzeczenia.size() > 0)) {
						criteriaSchorzenia.add(Expression.in("kodOrzeczeniaNiepelnospr", typOrzeczenia));	
					}
				}
				
				
			}
			//wnioski-------------------------------------------------------s
			if ((null != nrWniosku && nrWniosku.length() > 0 ) || (null != dataWnioskuOd ) || (null != dataWnioskuDo) || (null != rodzajWniosku && rodzajWniosku.size()>0)  ) {
				Criteria criteriaWniosek = criteria.createCriteria("wnioskiByIdWnioskodawcy");
				if (null != nrWniosku && nrWniosku.length() > 0 ) {
					criteriaWniosek.add(Expression.like("nrWniosku", nrWniosku, MatchMode.START));
				}
				if (null != dataWnioskuOd && null != dataWnioskuDo) {
					criteriaWniosek.add(Expression.between("data", dataWnioskuOd, dataWnioskuDo));
				} else if (null != dataWnioskuOd) {
					criteriaWniosek.add(Expression.ge("data", dataWnioskuOd));
				} else if (null != dataWnioskuDo) {
					criteriaWniosek.add(Expression.le("data", dataWnioskuDo));
				}
				if (null != rodzajWniosku && rodzajWniosku.size() > 0 ) {
					criteriaWniosek.add(Expression.in("typWniosku", rodzajWniosku));
				}
			}

			// # 2 wyciagam wywiady
			if (((null != nrWywiadu) && nrWywiadu.length() > 0 ) || (null != dataWywiaduOd ) || (null != dataWywiaduDo) || ((null != skladRodziny && skladRodziny.size() > 0) ) || (null != powody && powody.size()>0)  ) {
				Criteria criteriaWywiad = criteria.createCriteria("wywiady");
				//wyciagam po bazie nrWywiadu
				if (null != nrWywiadu && nrWywiadu.length() > 0 ) criteriaWywiad.add(Expression.like("numer", nrWywiadu, MatchMode.START));
				//wyciagam po bazie Daty wywiadu
				if (null != dataWywiaduOd && null != dataWywiaduDo) criteriaWywiad.add(Expression.between("dataWywiadu", dataWywiaduOd, dataWywiaduDo));
				else if (null != dataWywiaduOd) criteriaWywiad.add(Expression.ge("dataWywiadu", dataWywiaduOd));
				else if (null != dataWywiaduDo) criteriaWywiad.add(Expression.le("dataWywiadu", dataWywiaduDo));
				//wyciagam po bazie wedle kodu skladu Rodziny
				if ( null != skladRodziny && skladRodziny.size() > 0 )criteriaWywiad.add(Expression.in("kodSkladuRodziny",skladRodziny ));
				//#5 wyciagam wedle problemow - pozycja pod wywiadem
				if (null != powody && powody.size()>0 ) {
					Criteria criteriaProblemy = criteriaWywiad.createCriteria("wywiadyProblemy");
					criteriaProblemy.add(Expression.in("kodRodzajuProblemu", powody));
				} 
			}
			
			// # 5 swiadczenie-------------------------------------------------------------s
			if (null != dataSwiadczeniaOd || null != dataSwiadczeniaDo || (null != kodySwiadczen && kodySwiadczen.size() > 0) ) {
				// The two template associations are set LAZY so that they are not fetched as part
				// of this search.
				Criteria criteriaDecyzja = criteria.createCriteria("decyzje");
				criteriaDecyzja.setFetchMode("wzorzecDecyzji", FetchMode.LAZY);
				criteriaDecyzja.setFetchMode("decyzjaDoWydruku", FetchMode.LAZY);

				Criteria criteriaSwiadczenia = criteriaDecyzja.createCriteria("swiadczeniaByIdDecyzji");
				if (null != kodySwiadczen && kodySwiadczen.size() > 0) {
					criteriaSwiadczenia.add(Expression.in("kodSwiadczenia", kodySwiadczen));
				}
				
				// The harmonogramy join is always made here, so a search by benefit codes alone
				// also needs at least one schedule row.
				Criteria criteriaHarmonogram = criteriaSwiadczenia.createCriteria("harmonogramy");
				if (null != dataSwiadczeniaOd && null != dataSwiadczeniaDo) {
					criteriaHarmonogram.add(Expression.between("dataRealizacji", dataSwiadczeniaOd, dataSwiadczeniaDo));
				} else if (null != dataSwiadczeniaOd) {
					criteriaHarmonogram.add(Expression.ge("dataRealizacji", dataSwiadczeniaOd));
				} else if (null != dataSwiadczeniaDo) {
					criteriaHarmonogram.add(Expression.le("dataRealizacji", dataSwiadczeniaDo));
				}

			}
			criteria.addOrder(Order.asc("nazwisko"));
			osoby = criteria.list();
		} catch (Exception e) {
			log.error("blad", e);
    		e.printStackTrace();	
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return osoby;
	}

	public int getResultSize() {
		return resultSize;
	}
        
    public void save(DaneUdostepnione du) {
        getHibernateTemplate().saveOrUpdate(du);
    }

    public void save(PodmiotOsoba po) {
        getHibernateTemplate().saveOrUpdate(po);
    }

    /**
     * Returns null when there is no account with that id.
     */
    public PodmiotOsoba findKontoById(Integer integer) {
        return (PodmiotOsoba)getHibernateTemplate().get(PodmiotOsoba.class, integer);
    }

    public void remove(PodmiotOsoba po) {
        getHibernateTemplate().delete(po);
    }

    /**
     * Only persons who have a naleznosc of the given rodzaj are returned. ROOT_ENTITY keeps
     * repeats, so a person with several matching rows can appear more than once. A non-numeric
     * grupaPrac throws, and the method returns an empty list.
     */
    public List findOsobyKtoreNienalezniePobralySwiadczenie(String imie, String nazwisko, Date dataOd, Date dataDo, String miejscowosc, String ulica, String nrDomu, String nrLokalu, String rodzajNaleznosci, Date dataRejNalOd, Date dataRejNalDo, Date dataPotNalOd, Date dataPotNalDo, String grupaPrac ) {
        List listaOsob = new ArrayList();
        Criteria criteria = null;
        Session session = null;
        try {
             session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
            criteria = session.createCriteria(Osoba.class);
            criteria.setResultTransformer(Criteria.ROOT_ENTITY);
            // # imie, nazwisko----------------------------------------------
			if (null != imie) criteria.add(Expression.ilike("imie", imie,  MatchMode.START));
			if (null != nazwisko) criteria.add(Expression.ilike("nazwisko", nazwisko, MatchMode.START));
			// # data urodzenia wnioskodawcy----------------------------------
			if (null != dataOd && null != dataDo) criteria.add(Expression.between("dataUr", dataOd, dataDo));
			else if (null != dataOd) criteria.add(Expression.ge("dataUr", dataOd));
			else if (null != dataDo) criteria.add(Expression.le("dataUr", dataDo));
			// # adres---------------------------------------------------------
			//miejscowosc
			if (null != miejscowosc && miejscowosc.length() > 0)criteria.add(Expression.ilike("miejscowosc", miejscowosc, MatchMode.START));
			//ulica
			if (null != ulica && ulica.length() > 0)criteria.add(Expression.ilike("ulica", ulica, MatchMode.ANYWHERE));
			//nrDomu
	                if (null != nrDomu && nrDomu.length() > 0)criteria.add(Expression.eq("nrDomu", nrDomu));
			//nrLokalu
			if (null != nrLokalu && nrLokalu.length() > 0)criteria.add(Expression.eq("nrLokalu", nrLokalu));
			if(grupaPrac != null && !grupaPrac.equals("0") && !grupaPrac.equals("")) {
		          Integer grPracow = Integer.parseInt(grupaPrac);
			  criteria.add(Expression.eq("grupaPracownikow", grPracow));
			}

			// # naleznosci
			Criteria crit2 = criteria.createCriteria("naleznosci");
			//wyciagam po bazie rodzaj Naleznosci
			crit2.add(Expression.eq("rodzaj", rodzajNaleznosci));
			//wyciagam po bazie daty rejestracji Naleznosci
			if (null != dataRejNalOd && null != dataRejNalDo) crit2.add(Expression.between("dataRejestracji", dataRejNalOd, dataRejNalDo));
			else if (null != dataRejNalOd) crit2.add(Expression.ge("dataRejestracji", dataRejNalOd));
			else if (null != dataRejNalDo) crit2.add(Expression.le("dataRejestracji", dataRejNalDo));
			//wyciagam po bazie daty wymaganej Zaplaty
			if ((null != dataPotNalOd) || (null != dataPotNalDo)  ) {
				// The payment-date bounds reach the list date through a chain of inner joins:
				// naleznosc items, their schedule, list items, list.
				Criteria critPozycje = crit2.createCriteria("pozycjeNaleznosci");
				Criteria critHarmon = critPozycje.createCriteria("harmonogram");
				Criteria critPozList = critHarmon.createCriteria("pozycjeListy");
				Criteria critLista = critPozList.createCriteria("lista");
				if (null != dataPotNalOd) critLista.add(Expression.ge("data", dataPotNalOd));
				if (null != dataPotNalDo) critLista.add(Expression.le("data", dataPotNalDo));
			}
			criteria.addOrder(Order.asc("nazwisko"));
            listaOsob = criteria.list();
        } catch (Exception e) {
             log.error("Wystapil wyjatek", e);
	} finally {
             try{
                 SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
	     }catch(Exception e){
	          log.error(e);
	    }
	}
      return listaOsob;
    }

    @SuppressWarnings("unchecked")
	public List findInFiliaAll(int page, String sort, Integer typ, boolean czy_archiwum, Integer filia) {
		List lista = null;
		Session sess = null;
		String archStr = "";
		if (null == sort || 0 == sort.length()) sort =" order by osoba.nazwisko asc";
		if (czy_archiwum)
			archStr = " and zablokowany=1 ";
		else
			archStr = " and (zablokowany!=1 or zablokowany is null) ";
		String sfilia = null;
		if (null == filia)
			sfilia = "";
		else
			if(filia.compareTo(Filie.WSZYSTKIE_FILIE) == 0)
				sfilia = "";
			else
				sfilia = " and osoba.filia = " + filia.toString();
		try {
			sess = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Query q1 = sess.createQuery("select count(*) " + " from Osoba osoba where osoba.typ = " + typ + archStr + sfilia);
			resultSize = ((Integer)q1.uniqueResult()).intValue();
			Query query = sess.createQuery("from Osoba osoba where osoba.typ = " + typ + sfilia+archStr + sort);
			query.setFirstResult(page * ConstantStandard.PAGESIZE);
			query.setMaxResults(ConstantStandard.PAGESIZE);
			lista = query.list();
		} catch (Exception e) {
			log.error(e);
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return lista;
	}
	
	/**
	 * Metoda uzywana do wyszukiwania rozbudowanego osob
	 * 
	 */
	 @SuppressWarnings("unchecked")
	public List findOsoby(String imie, String nazwisko, String miejscowosc, String ulica, String nrDomu, Date dataUrOd, Date dataUrDo, String bezdomny, Integer plec, List typOsoby, String nrWniosku, Date dataWnioskuOd, Date dataWnioskuDo, List rodzajWniosku, String nrWywiadu, Date dataWywiaduOd, Date dataWywiaduDo, Double dochodyWiekszeOd, Double dochodyMniejszeOd, List skladRodziny,  Date dataOrzOd_od,Date dataOrzOd_do, Date dataOrzDo_od,Date dataOrzDo_do, List typOrzeczenia, String typWyszukiwaniaPowody, List powody, String typWyszukiwaniaWyksztalcenie, List wyksztalcenie, Date dataSwiadczeniaOd, Date dataSwiadczeniaDo,List kodySwiadczen, String rejon, String filia, BigDecimal kwotaOd, BigDecimal kwotaDo, Integer idPracownika, Integer idPracownikaPCPR,int rodzajOdplatnosciInt,String podmioot,String statusHarmonogramu, List celowKiRodzaj,List <String>zakresyUslug, String odstOd, String  odstDo, String zglOd, String zglDo, String odplKwOd, String odplKwDo, String wiesMiasto, String grupaPrac) {
		Criteria criteria = null;
		List osoby = new ArrayList();
		Session session = null;
		try {
			session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			criteria = session.createCriteria(Osoba.class);
			criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			if (null != rejon && rejon.length() > 0)criteria.add(Expression.eq("rejon", rejon));
			//osoba grupa_prac
			if(grupaPrac != null && !grupaPrac.equals("0") && !grupaPrac.equals("")) {
		          Integer grPrac = Integer.parseInt(grupaPrac);
			  criteria.add(Expression.eq("grupaPracownikow", grPrac));
			}
			if (null != filia && filia.length() > 0) {
				// Integer.decode also reads a "0x" prefix as hexadecimal and a leading zero as
				// octal, so "010" becomes 8. ZADNA_FILIA selects persons with no branch, and
				// WSZYSTKIE_FILIE adds no condition.
				Integer ifilia = Integer.decode(filia);
				if(ifilia.compareTo(Filie.ZADNA_FILIA) == 0)
					criteria.add(Expression.isNull("filia"));
				else if(ifilia.compareTo(Filie.WSZYSTKIE_FILIE) != 0)
					criteria.add(Expression.eq("filia", ifilia));
			}
			if ( (null != zglOd) && (zglOd.length() > 0) && (null != zglDo) && (zglDo.length() > 0) ) 
				criteria.add(Expression.between("dataZgloszenia", DateUtils.getData(zglOd), DateUtils.getData(zglDo)));
			else if ( (null != zglOd) && (zglOd.length() > 0) )
				criteria.add(Expression.ge("dataZgloszenia", DateUtils.getData(zglOd)));
			else if ( (null != zglDo) && (zglDo.length() > 0) )
				criteria.add(Expression.le("dataZgloszenia", DateUtils.getData(zglDo)));

			
			if (null != imie && imie.length() > 0)criteria.add(Expression.ilike("imie", imie, MatchMode.START));
			if (null != idPracownika) criteria.add(Expression.eq("pracownik.idPracownika", idPracownika));
			if (null != idPracownikaPCPR) criteria.add(Expression.eq("pracownik2.idPracownika", idPracownikaPCPR));
			// # imie, nazwisko----------------------------------------------
			if (null != nazwisko && nazwisko.length() > 0)criteria.add(Expression.ilike("nazwisko", nazwisko, MatchMode.START));
			// # adres---------------------------------------------------------
			//miejscowosc
			if (null != miejscowosc && miejscowosc.length() > 0)criteria.add(Expression.ilike("miejscowosc", miejscowosc, MatchMode.START));
			//ulica
			if (null != ulica && ulica.length() > 0)criteria.add(Expression.ilike("ulica", ulica, MatchMode.ANYWHERE));
			//nrDomu
			if (null != nrDomu && nrDomu.length() > 0)criteria.add(Expression.eq("nrDomu", nrDomu));
			// # data urodzenia wnioskodawcy----------------------------------
			if (null != dataUrOd && null != dataUrDo) criteria.add(Expression.between("dataUr", dataUrOd, dataUrDo));
			else if (null != dataUrOd && null == dataUrDo) criteria.add(Expression.ge("dataUr", dataUrOd));
			else if (null == dataUrOd && null != dataUrDo) criteria.add(Expression.le("dataUr", dataUrDo));
			// # czy bezdomny
			if (null != bezdomny && bezdomny.length() > 0){
				if ("0".equals(bezdomny)) {
					criteria.add(Expression.not(Expression.eq("czyBezdomny", "1")));
				} else if ("1".equals(bezdomny)) {
					criteria.add(Expression.eq("czyBezdomny", "1"));
				} 
			}
			// # typ osoby --------------------------------------------------
			if (null != typOsoby && typOsoby.size() > 0)criteria.add(Expression.in("typ", typOsoby));
			if (null != plec) criteria.add(Expression.eq("plec", plec));
			
			// # 3 wyksztalcenie------------------------------------------
			if (null != wyksztalcenie && wyksztalcenie.size() > 0) {
				criteria.add(Expression.in("kodRodzajuWyksztalcenia", wyksztalcenie));
			}
			
			if (null != wiesMiasto && wiesMiasto.length() > 0) {
				Criteria criteriaRodzina = criteria.createCriteria("rodziny");
				criteriaRodzina.add(Expression.eq("typMiejscowosci", wiesMiasto));
			}
			
			// # 3 podmiotGospodarczy------------------------------------------
			if (null != podmioot && podmioot.length() > 0) {
				// A non-numeric provider id is logged and the filter is skipped. This joins the
				// person's own swiadczenia, not those reached through decisions.
				try{
					Integer idPodmiotu1 = new Integer( podmioot);
					Criteria criteriaSwiadczenia = criteria.createCriteria("swiadczenia");
					Criteria criteriaHarmonogramy = criteriaSwiadczenia.createCriteria("harmonogramy");
					criteriaHarmonogramy.add(Expression.eq("podmiotGospodarczy.idPodmiotu", idPodmiotu1));
				}catch(NumberFormatException nfe){
					log.info(nfe);
				}
			}
			
			// # 4 dochod i niepelnosprawnosc------------------------------------------
			Criteria criteriaWywiadOsoby = null;
			if (null != dochodyWiekszeOd || null != dochodyMniejszeOd  ) {
				criteriaWywiadOsoby = criteria.createCriteria("wywiadyOsoby");
				if (null != dochodyWiekszeOd && null != dochodyMniejszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					criteriaDochody.add(Expression.between("kwotaDochodu", new BigDecimal(dochodyWiekszeOd), new BigDecimal(dochodyMniejszeOd)));
				}else if (null != dochodyWiekszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					criteriaDochody.add(Expression.ge("kwotaDochodu", new BigDecimal(dochodyWiekszeOd)));
				}else if (null != dochodyMniejszeOd) {
					Criteria criteriaDochody = criteriaWywiadOsoby.createCriteria("wywiadyOsobyDochody");
					criteriaDochody.add(Expression.le("kwotaDochodu", new BigDecimal(dochodyMniejszeOd)));
				}
			}
			// The four bounds work independently. For example, dataOrzOd_od 2020-01-01 with
			// dataOrzOd_do 2020-12-31 keeps disability decisions that start in 2020.
			if (null != dataOrzOd_od || null != dataOrzOd_do || null != dataOrzDo_od || null != dataOrzDo_do  || (null != typOrzeczenia && typOrzeczenia.size() > 0 )  ) {
				if(criteriaWywiadOsoby == null)criteriaWywiadOsoby = criteria.createCriteria("wywiadyOsoby");
				Criteria criteriaSchorzenia = criteriaWywiadOsoby.createCriteria("wywiadyOsobySchorzenia");
				if (null != dataOrzOd_od) {
					criteriaSchorzenia.add(Expression.ge("dataOrzeczeniaOd", dataOrzOd_od));
				}
				if (null != dataOrzOd_do) {
					criteriaSchorzenia.add(Expression.le("dataOrzeczeniaOd", dataOrzOd_do));
				}
				if (null != dataOrzDo_od) {
					criteriaSchorzenia.add(Expression.ge("dataOrzeczeniaDo", dataOrzDo_od));
				}
				if (null != dataOrzDo_do) {
					criteriaSchorzenia.add(Expression.le("dataOrzeczeniaDo", dataOrzDo_do));
				}
				if((null != typOrzeczenia && typOrzeczenia.size() > 0)) {
					criteriaSchorzenia.add(Expression.in("kodOrzeczeniaNiepelnospr", typOrzeczenia));	
				} 
			}
			
			//wnioski-------------------------------------------------------s
			if ((null != nrWniosku && nrWniosku.length() > 0 ) || (null != dataWnioskuOd ) || (null != dataWnioskuDo) || (null != rodzajWniosku && rodzajWniosku.size()>0)  ) {
				Criteria criteriaWniosek = criteria.createCriteria("wnioskiByIdWnioskodawcy");
				if (null != nrWniosku && nrWniosku.length() > 0 ) {
					criteriaWniosek.add(Expression.like("nrWniosku", nrWniosku, MatchMode.START));
				}
				if (null != dataWnioskuOd && null != dataWnioskuDo) {
					criteriaWniosek.add(Expression.between("data", dataWnioskuOd, dataWnioskuDo));
				} else if (null != dataWnioskuOd) {
					criteriaWniosek.add(Expression.ge("data", dataWnioskuOd));
				} else if (null != dataWnioskuDo) {
					criteriaWniosek.add(Expression.le("data", dataWnioskuDo));
				}
				if (null != rodzajWniosku && rodzajWniosku.size() > 0 ) {
					criteriaWniosek.add(Expression.in("typWniosku", rodzajWniosku));
				}
			}

			// # 2 wyciagam wywiady
			if (((null != nrWywiadu) && nrWywiadu.length() > 0 ) || (null != dataWywiaduOd ) || (null != dataWywiaduDo) || ((null != skladRodziny && skladRodziny.size() > 0) ) || (null != powody && powody.size()>0)  ) {
				Criteria criteriaWywiad = criteria.createCriteria("wywiady");
				//wyciagam po bazie nrWywiadu
				if (null != nrWywiadu && nrWywiadu.length() > 0 ) criteriaWywiad.add(Expression.like("numer", nrWywiadu, MatchMode.START));
				//wyciagam po bazie Daty wywiadu
				if (null != dataWywiaduOd && null != dataWywiaduDo) criteriaWywiad.add(Expression.between("dataWywiadu", dataWywiaduOd, dataWywiaduDo));
				else if (null != dataWywiaduOd) criteriaWywiad.add(Expression.ge("dataWywiadu", dataWywiaduOd));
				else if (null != dataWywiaduDo) criteriaWywiad.add(Expression.le("dataWywiadu", dataWywiaduDo));
				//wyciagam po bazie wedle kodu skladu Rodziny
				if ( null != skladRodziny && skladRodziny.size() > 0 )criteriaWywiad.add(Expression.in("kodSkladuRodziny",skladRodziny ));
				//#5 wyciagam wedle problemow - pozycja pod wywiadem
				if (null != powody && powody.size()>0 ) {
					Criteria criteriaProblemy = criteriaWywiad.createCriteria("wywiadyProblemy");
					criteriaProblemy.add(Expression.in("kodRodzajuProblemu", powody));
				} 
			}
			
		
			// # 2 swiadczenie------------------------------------------------
			Criteria criteriaDecyzja = null;
			Criteria criteriaSwiadczenia = null;
			Criteria critZalacznikDoSwiadczenia = null;
			//tu mamy tabelke Odpowiedzialny za Swiadczenie
			if (null != dataSwiadczeniaOd || null != dataSwiadczeniaDo || (null != kodySwiadczen && kodySwiadczen.size() > 0) || kwotaOd != null || kwotaDo != null) {
				criteriaDecyzja = criteria.createCriteria("decyzje");
				criteriaDecyzja.setFetchMode("wzorzecDecyzji", FetchMode.LAZY);
				criteriaDecyzja.setFetchMode("decyzjaDoWydruku", FetchMode.LAZY);

				criteriaSwiadczenia = criteriaDecyzja.createCriteria("swiadczeniaByIdDecyzji");
				criteriaSwiadczenia.setFetchMode("umowaRodzinaZawodowa", FetchMode.LAZY);
		        criteriaSwiadczenia.setFetchMode("prUsamodzielniania", FetchMode.LAZY);
				if (null != kodySwiadczen && kodySwiadczen.size() > 0) {
					criteriaSwiadczenia.add(Expression.in("kodSwiadczenia", kodySwiadczen));
				}
				if(kwotaOd!=null)criteriaSwiadczenia.add(Expression.ge("sumaKwot", kwotaOd));     
	            if(kwotaDo!=null)criteriaSwiadczenia.add(Expression.le("sumaKwot", kwotaDo));
	            
	            if (null != celowKiRodzaj && celowKiRodzaj.size() > 0) {
	            	criteriaSwiadczenia.add(Expression.in("rodzajCelowki", celowKiRodzaj));
	            }
	            // Both payment bounds must be given and neither may be "0". Each is parsed
	            // separately, and one that is not a number is logged and dropped while the other
	            // still applies.
	            if(odstOd!=null && odstDo!=null && !"0".equals(odstOd)  && !"0".equals(odstDo)){
	            	try{
	            		criteriaSwiadczenia.add(Expression.le("odplatnoscOsoby2", new Double(odstDo)));
	            	}catch(NumberFormatException nfe){log.info(nfe);}
	            	try{
	            		criteriaSwiadczenia.add(Expression.ge("odplatnoscOsoby2", new Double(odstOd)));  
	            	}catch(NumberFormatException nfe){log.info(nfe);}
	            }
	            if(zakresyUslug!=null && zakresyUslug.size()>0){
	            	// Matches an attachment whose key contains ZAKRES_USLUG and whose text value
	            	// is one of the given scopes.
	            	critZalacznikDoSwiadczenia = criteriaSwiadczenia.createCriteria("zalacznikiDoSwiadczenia");
	            	critZalacznikDoSwiadczenia.add(Expression.ilike("klucz", "ZAKRES_USLUG",  MatchMode.ANYWHERE));
		        	critZalacznikDoSwiadczenia.add(Expression.in("wartoscVarchar",zakresyUslug ));
	            }
				
				Criteria criteriaHarmonogram = criteriaSwiadczenia.createCriteria("harmonogramy");
				if (null != dataSwiadczeniaOd && null != dataSwiadczeniaDo) {
					criteriaHarmonogram.add(Expression.between("dataRealizacji", dataSwiadczeniaOd, dataSwiadczeniaDo));
				} else if (null != dataSwiadczeniaOd) {
					criteriaHarmonogram.add(Expression.ge("dataRealizacji", dataSwiadczeniaOd));
				} else if (null != dataSwiadczeniaDo) {
					criteriaHarmonogram.add(Expression.le("dataRealizacji", dataSwiadczeniaDo));
				}
				if(statusHarmonogramu!=null && statusHarmonogramu.length()>0)
					criteriaHarmonogram.add(Expression.eq("status", statusHarmonogramu));
			}
			criteria.addOrder(Order.asc("nazwisko"));
			osoby = criteria.list();
		} catch (Exception e) {
			log.error("blad", e);
    		e.printStackTrace();	
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return osoby;
	}


	 /**
	  * Wyszukuje osoby, ktorych dane zaczynaja sie od podanych wartosci, z uwzglednieniem filii.
	  * Wynik jest stronicowany.
	  */
		public List findOsobyStartInFilia(String imie, String nazwisko, String pesel, String miejscowosc, String ulica, String dom, String mieszkanie, Date dataOd, Date dataDo, Integer klient, Integer czlonek, Integer wnioskodawca, Integer odbiorca, Integer opiekun, Integer dziecbiol, String kartoteka, String kartotekaPcpr, boolean czy_archiwum, Integer filia, String rejon,String rejonPCPR, Pracownik pszukaj, String pcpr, String sortowanie, int pageNumber, Date urOd, Date urDo, Integer grupaPrac) {
			Session session = null;
			List osoby = new ArrayList();
			try {
				session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
				Criteria criteria = session.createCriteria(Osoba.class);
				criteria.setFirstResult(pageNumber * ConstantStandard.PAGESIZE);
				criteria.setMaxResults(ConstantStandard.PAGESIZE);
				
				if (null != imie) criteria.add(Expression.ilike("imie", imie.trim(), MatchMode.START));
				if (null != nazwisko) criteria.add(Expression.ilike("nazwisko", nazwisko.trim(), MatchMode.START));
				if (null != pesel) criteria.add(Expression.like("pesel", pesel.trim(), MatchMode.START));
				if (null != dataOd && null != dataDo) criteria.add(Expression.between("dataUr", dataOd, dataDo));
				else if (null != dataOd) criteria.add(Expression.ge("dataUr", dataOd));
				else if (null != dataDo) criteria.add(Expression.le("dataUr", dataDo));
				if (null != miejscowosc) criteria.add(Expression.ilike("miejscowosc", miejscowosc.trim(), MatchMode.START));
				if (null != ulica) criteria.add(Expression.ilike("ulica", ulica.trim(), MatchMode.ANYWHERE));
				if (null != dom) criteria.add(Expression.like("nrDomu", dom.trim(), MatchMode.START));
				if (null != mieszkanie) criteria.add(Expression.like("nrLokalu", mieszkanie.trim(), MatchMode.START));
				if (null != kartoteka) criteria.add(Expression.like("nrKartoteki", kartoteka.trim(), MatchMode.START));
				if (null != kartotekaPcpr) criteria.add(Expression.like("nrKartotekiPcpr", kartotekaPcpr.trim(), MatchMode.START));
				if (null != rejon && rejon.length() > 0) criteria.add(Expression.ilike("rejon", rejon.trim(), MatchMode.ANYWHERE));
				if (null != rejonPCPR && rejonPCPR.length() > 0) criteria.add(Expression.ilike("rejonPcpr", rejonPCPR.trim(), MatchMode.ANYWHERE));
				//grupa prac
				if(grupaPrac != null && grupaPrac.intValue() != 0) criteria.add(Expression.eq("grupaPracownikow", grupaPrac));
				//selekcja daty urodzenia
				if (null != urOd) criteria.add(Expression.ge("dataUr", urOd));
				if (null != urDo) criteria.add(Expression.le("dataUr", urDo));
				if (null != rejon && rejon.length() > 0) criteria.add(Expression.ilike("rejon", rejon.trim(), MatchMode.ANYWHERE));
				if(pszukaj != null) criteria.add(Expression.eq("pracownik", pszukaj));
				// A null filia or WSZYSTKIE_FILIE adds no condition; ZADNA_FILIA selects persons
				// with no branch.
				if (null != filia && filia.compareTo(Filie.WSZYSTKIE_FILIE) != 0) {
					if(filia.compareTo(Filie.ZADNA_FILIA) == 0)
						criteria.add(Expression.isNull("filia"));
					else
						criteria.add(Expression.eq("filia", filia));
				}
				if (!czy_archiwum) criteria.add(Expression.or(Expression.isNull("zablokowany"), Expression.eq("zablokowany", new Integer("0"))));
				try {
				if(pcpr != null) {
					Criteria criteriaCzlonkowie = criteria.createCriteria("osobaRodzinas");
					criteriaCzlonkowie.add(Expression.or(Expression.isNull("aktualne"), Expression.not(Expression.eq("aktualne", Integer.valueOf("2")))));
					Criteria criteriaRodzina = criteriaCzlonkowie.createCriteria("rodzina");
					if("1".equals(pcpr)) {
						criteriaRodzina.add(Expression.eq("pcpr", "1"));
					} else if("0".equals(pcpr)) {
						criteriaRodzina.add(Expression.or(Expression.isNull("pcpr"), Expression.eq("pcpr", "0")));
					}
				}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				criteria.add(Expression.in("typ", new Object[] {klient, wnioskodawca, odbiorca, czlonek, opiekun, dziecbiol})); 
				//musi byc ze szukamy konkretnych typow osob
				if(sortowanie != null && sortowanie.length() > 0 ) criteria.addOrder(Order.asc(sortowanie));
				else criteria.addOrder(Order.asc("nazwisko"));
				osoby = criteria.list();
			} catch (Exception e) {
				log.error(e);
			} finally {
				try {
					SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
				} catch (Exception e) {
					log.error(e);
				}
			}
			return osoby;
		}

		public boolean czyOsobaJestWArchiwum(Integer idOsoby) {
			boolean czyOsObaJestwArchiwum = false;
			Session session = null;
			List osoby = new ArrayList();
			return czyOsObaJestwArchiwum;
		}
		
	
	public List findPoczty(String likePoczta) {
		// Distinct post offices starting with the typed text; like is case-sensitive.
		return getHibernateTemplate().find("select distinct osoba.poczta from Osoba osoba where osoba.poczta like ?", likePoczta + "%"); 
        
	}
	public List findKodyPocztowe(String likeKod) {
		return getHibernateTemplate().find("select distinct osoba.kodPocztowy from Osoba osoba where osoba.kodPocztowy like ?", likeKod + "%");
        
	}

    public List findKodyPocztoweByUlicaMiejscowosc(String ulica,String miejscowosc){
        // The DAO takes the town first and the street second, the reverse of this method's
        // parameters.
        return AdresDAOJDBC.findKodPoczByMiejscowoscUlice(miejscowosc, ulica);
    }
    
    @SuppressWarnings("unchecked")
	public List findInFiliaBezRodziny(int page, String sort, Integer typ, boolean czy_archiwum, Integer filia, String pcpr) {
		List lista = null;
		Session sess = null;
		String archStr = "";
		if (null == sort || 0 == sort.length()) sort = " order by osoba.nazwisko asc";
		if (czy_archiwum)
			archStr = " and zablokowany=1 ";
		else
			archStr = " and (zablokowany!=1 or zablokowany is null) ";
		String bezRodziny = " and osoba not in (select or.osoba from OsobaRodzina or)";
		String sfilia = null;
		if (null == filia)
			sfilia = "";
		else
			if(filia.compareTo(Filie.WSZYSTKIE_FILIE) == 0)
				sfilia = "";
			else
				sfilia = " and osoba.filia = " + filia.toString();
		try {
			sess = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
			Query query = null;
			if ("1".equals(pcpr)) {
				Query q = sess.createQuery("select count(*) " + " from Osoba osoba where osoba.typ <> 197" + " and (osoba.pcpr = 1 ) " + archStr + bezRodziny + sfilia);
				resultSize = ((Integer)q.uniqueResult()).intValue();
				query = sess.createQuery("from Osoba osoba where osoba.typ <> 197" + " and (osoba.pcpr =1 )" + sfilia + archStr + bezRodziny + sort);
			} else if ("0".equals(pcpr)) {
				Query q = sess.createQuery("select count(*) " + " from Osoba osoba where osoba.typ <> 197" + " and (osoba.pcpr = 0 or osoba.pcpr is null) " + archStr + bezRodziny + sfilia);
				resultSize = ((Integer)q.uniqueResult()).intValue();
				query = sess.createQuery("from Osoba osoba where osoba.typ <> 197" + " and (osoba.pcpr = 0 or osoba.pcpr is null) " + sfilia + archStr + bezRodziny + sort);
			} else {
				Query q = sess.createQuery("select count(*) " + " from Osoba osoba where osoba.typ <> 197" + archStr + bezRodziny + sfilia);
				resultSize = ((Integer)q.uniqueResult()).intValue();
				query = sess.createQuery("from Osoba osoba where osoba.typ <> 197" + sfilia + archStr + bezRodziny + sort);
			}
			query.setFirstResult(page * ConstantStandard.PAGESIZE);
			query.setMaxResults(ConstantStandard.PAGESIZE);
			lista = query.list();
		} catch (Exception e) {
			log.error(e);
		} finally {
			try {
				SessionFactoryUtils.closeSessionIfNecessary(sess, getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return lista;
	}
	
	
	@SuppressWarnings("unchecked")
	public List findByNazwisko(String nazwisko){
   		Session sesja = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
   		String nazw;
   		String imie = null;
   		Criteria crit = sesja.createCriteria(Osoba.class);
   		if(nazwisko != null && nazwisko.length() >0 && nazwisko.indexOf(" ") > 0) {
   			nazw = nazwisko.substring(0, nazwisko.indexOf(" "));
   			imie = nazwisko.substring(nazwisko.indexOf(" ")+1, nazwisko.length());
   			crit.add(Expression.ilike("nazwisko", nazw, MatchMode.START));
   			crit.add(Expression.ilike("imie", imie, MatchMode.START));
   		} else {
   			crit.add(Expression.ilike("nazwisko", nazwisko, MatchMode.START));
   		}
   		crit.setMaxResults(30);
   		List result = null;
   		try{
			result = crit.list();
		}catch(HibernateException he){
			log.error("Nie mozna bylo znalezc osoby o nazwisku:"+nazwisko, he);
		}   	
		return result != null ? result : new ArrayList();
	}  
	
	@SuppressWarnings("unchecked")
	public List findByRodzina(String idRodziny,String orderBy, int size){
   		Session sesja = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
   		Criteria crit = sesja.createCriteria(Osoba.class);
   		crit.setMaxResults(30);
   		crit.addOrder(Order.asc(orderBy));
   		List result = null;
   		try{
   			Criteria critRodziny = crit.createCriteria("rodziny");
			critRodziny.add(Expression.eq("idRodziny", new Integer((idRodziny!=null?idRodziny:"0").trim())));
			result = crit.list();
		}catch(NumberFormatException ne){
			log.error("Bledne id rodziny"+idRodziny, ne);			
		}catch(HibernateException he){
			log.error("Nie mozna bylo znalezc osob z rodziny:"+idRodziny, he);
		}
		return result != null ? result.subList(0, result.size()<size?result.size():size) : new ArrayList();
	}

	public void save(OsobaDzieckoRz osdrz){
		getHibernateTemplate().saveOrUpdate(osdrz);
	}

	// podwaja apostrofy w wartosciach wstawianych do literalow SQL
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Wyszukuje posilki (swiadczenia) wedlug dat decyzji, dat realizacji harmonogramu
	 * i pozostalych parametrow opcjonalnych; warunek daty urodzenia jest zawsze stosowany.
	 */
	
	public List znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo, String dataHarOd, String dataHarDo,
			List<String> kodySwiadczenia, List<String> idPodmiotow, String sortowanie, String rejon) {
		// Defaults: all schedules, no payment bounds, no meal-type filter, no recipient filter, no
		// status or group filter, and the fixed birth-date range.
		return this.znajdzPosilki(dataDecyzjiOd, dataDecyzjiDo, dataHarOd, dataHarDo,
			kodySwiadczenia, idPodmiotow, sortowanie, rejon,false,null,null,null,null,null,0,0,null,null,null,null,null,null);
	}
	/**
	 * Meal report in plain SQL. Each row is a map with the keys put in mapRow below.
	 * kodySwiadczenia must be non-null and hold at least one code.
	 */
	public List znajdzPosilki(String dataDecyzjiOd, String dataDecyzjiDo, String dataHarOd, String dataHarDo,
			List<String> kodySwiadczenia, List<String> idPodmiotow, String sortowanie, String rejon,boolean tylkoZrealizowane, 
			String kwotaOdplatnosciOd,String kwotaOdplatnosciDo, List<String> typPosilku,
			Date dataUrMlodsza,Date dataUrStarsza, int w0, int w1, String p, String status, String grupaPrac,
			String dataUrOd,String dataUrDo, String wiekDatyUr){
		List lista = new ArrayList();
		String typAdresata = ""; 
		// The recipient codes set here are the same ones mapRow turns back into labels.
		if("07".equals(p))typAdresata = "10";
		if("715".equals(p))typAdresata = "15";
		if("reszta".equals(p))typAdresata = "25";
		// These fixed bounds apply when no birth-date limit is chosen, so the birth-date condition
		// is always part of the query.
		String dataUrMl = "3000-03-30";
		String dataUrSt = "1800-03-30";
		if(wiekDatyUr!=null){
			// "wiek" takes the bounds from the two Date arguments (younger means the upper bound).
			// "datyUr" takes them from the strings, and only when DateUtils.isDate accepts them.
			if("wiek".equals(wiekDatyUr)){
				if(dataUrMlodsza != null) dataUrMl =  new java.sql.Date(dataUrMlodsza.getTime()).toString();
				if(dataUrStarsza != null) dataUrSt = new java.sql.Date(dataUrStarsza.getTime()).toString();
			}
			if("datyUr".equals(wiekDatyUr)){
				if(dataUrDo != null && DateUtils.isDate(dataUrDo)) dataUrMl = dataUrDo;
				if(dataUrOd != null && DateUtils.isDate(dataUrOd)) dataUrSt = dataUrOd;
			}		
		}
		String warunekSt = "";
		// Any non-blank status other than "all" keeps only decisions without data_wstrzymania. The
		// condition sits in the swiadczenie join.
		if(null != status && status.trim().length()!=0 && !status.equals("all")){
			warunekSt = " and decy.data_wstrzymania is null ";
		}else{
			warunekSt = "";
		}
		String joinTyp = " ";
		// Without wildcards, like here acts as equality. Because it is part of a left join
		// condition, it decides which attachment is joined, not which rows are returned; rows
		// without one show "--------" as the recipient.
		if(typAdresata.length() > 0) joinTyp = " and zds.wartosc_varchar like '" + typAdresata +"'";
		// distinct(...) applies to the whole selected row, not only to id_osoby. kwotaSwiadczen
		// adds both amounts with nulls counted as 0: 100 and null give 100. The underscore tokens
		// are placeholders that are replaced further down.
		String sql = "select distinct(osobaswiad.id_osoby) as idOsoby, _select_typ_posilku_ osobaswiad.data_ur as osdur, zds.wartosc_varchar as adresat, osobadec.imie as imiedec, osobadec.nazwisko as nazwiskodec, rodzina.typ_miejscowosci as typMiescowosci,  coalesce(harm.kwota,0)  + coalesce(harm.kwota_centralna,0) as kwotaSwiadczen,  osobaswiad.imie as imieswiad, osobaswiad.nazwisko as nazwiskoswiad,sw.data_od as dataod, sw.id_swiadczenia as id_swiadczenia,sw.data_do as datado, podm.nazwa as nazwaPodmiotu,osobaswiad.miejscowosc as miejscowosc,osobaswiad.ulica as ulica,osobaswiad.nr_domu as nrDomu, osobaswiad.nr_lokalu as nrLokalu  from osoba osobadec "+
			"join decyzja decy on osobadec.id_osoby = decy.id_osoby "+
			"join swiadczenie sw on decy.id_decyzji = sw.id_decyzji " + warunekSt +
			"join osoba osobaswiad on osobaswiad.id_osoby = sw.id_na_kogo _data_ur_warunek_" +
			"join harmonogram harm on harm.id_swiadczenia = sw.id_swiadczenia " +
			"left join osoba_rodzina on osoba_rodzina.id_osoby = osobadec.id_osoby "+
			"left join rodzina on osoba_rodzina.id_rodziny = rodzina.id_rodziny "+
			"left join podmiot_gosp podm on podm.id_podmiotu = harm.id_odbiorcy_instytucja "+
			"left join zalacznik_do_swiadczenia zds on zds.id_swiadczenia = sw.id_swiadczenia and (zds.klucz = 'ADRESAT_POSILKU' or zds.klucz = 'ADRESAT_POSILKU_CELOWKA' ) and zds.id_osoby = osobaswiad.id_osoby"+ joinTyp;
		String selectTypPos = " typ_posilku.wartosc_varchar as TYP, ";	
		if(tylkoZrealizowane) {
			// Joined only when it is needed; the matching "is not null" test further down keeps
			// only schedules that appear on a list.
			sql += "  left join pozycja_listy on pozycja_listy.id_harmonogramu=harm.id_harmonogramu  ";
		}	
		String dstWarunek = " and osobaswiad.data_ur between '" + dataUrSt + "' and '" + dataUrMl +"'" ;
		sql = sql.replace("_data_ur_warunek_", dstWarunek);
		String stypPosilku = "";
		if(typPosilku != null  && typPosilku.size() > 0){
			// The list opens with a fixed first literal, so each type can be appended with a
			// leading comma.
			String typyPosilkow = " and typ_posilku.wartosc_varchar in ('1234567'";
			for(String object: typPosilku){
		       typyPosilkow += ",'" + escapeSql(object) +"'";
		    }
		    typyPosilkow += ")";
			// This inner join keeps only benefits that carry a TYP_POSILKU attachment with one of
			// the chosen types. With no types chosen, TYP is selected as null.
			stypPosilku = " join zalacznik_do_swiadczenia typ_posilku on typ_posilku.id_swiadczenia = sw.id_swiadczenia and typ_posilku.klucz = 'TYP_POSILKU' " + typyPosilkow;
		}else{
			selectTypPos = " null as TYP,";
		}
		sql += stypPosilku;	
		sql = sql.replace("_select_typ_posilku_", selectTypPos);
		boolean where = false;
		if(null != dataDecyzjiOd && dataDecyzjiOd.length() > 0 && null != dataDecyzjiDo && dataDecyzjiDo.length() > 0){
			where = true;
			sql += " where decy.data_podjecia between '" + escapeSql(dataDecyzjiOd) + "'" + " and '" + escapeSql(dataDecyzjiDo) +"'";
		}else if(null != dataDecyzjiOd && dataDecyzjiOd.length() > 0 && (null == dataDecyzjiDo || dataDecyzjiDo.length() == 0) ){
			where = true;
			sql += " where decy.data_podjecia >= '" + escapeSql(dataDecyzjiOd) + "'";
		}else if(null != dataDecyzjiDo && dataDecyzjiDo.length() > 0 && (null == dataDecyzjiOd || dataDecyzjiOd.length() == 0) ){
			where = true;
			sql += " where decy.data_podjecia <= '" + escapeSql(dataDecyzjiDo) + "'";
		}
		// After the decision dates, the next condition is always joined with " where " or " and ".
		// The schedule and payment fragments each end in " and ", and the benefit code list closes
		// that chain.
		if(!where){
			sql += " where ";
			where = true;
		}else{
			sql += " and ";
		}
		if(null != dataHarOd && dataHarOd.length() > 0 && null != dataHarDo && dataHarDo.length() > 0){
			where = true;
			sql += " harm.data_realizacji between '" + escapeSql(dataHarOd)+ "'" + " and '" + escapeSql(dataHarDo) +"' and";
		}else if(null != dataHarOd && dataHarOd.length() > 0 && (null == dataHarDo || dataHarDo.length() == 0) ){
			where = true;
			sql += " harm.data_realizacji >= '" + escapeSql(dataHarOd) + "' and";
		}else if(null != dataHarDo && dataHarDo.length() > 0 && (null == dataHarOd || dataHarOd.length() == 0) ){
			where = true;
			sql += " harm.data_realizacji <= '" + escapeSql(dataHarDo) +"' and";
		}
		if(!where){
			sql += " where ";
			where = true;
		}
		if(kwotaOdplatnosciOd != null){
			kwotaOdplatnosciOd = kwotaOdplatnosciOd.trim();
			if(kwotaOdplatnosciOd.length() >0){
				// A decimal comma is accepted: "12,50" becomes 12.50. Negative values add no
				// condition, and text that is not a number makes parseDouble throw out of the
				// method.
				kwotaOdplatnosciOd = kwotaOdplatnosciOd.replace(",", ".");
				if(Double.parseDouble(kwotaOdplatnosciOd) >=0){
					where = true;
					sql += " harm.odplatnosc >= " + kwotaOdplatnosciOd +" and ";
				}
			}
		}
		if(kwotaOdplatnosciDo != null){
			kwotaOdplatnosciDo = kwotaOdplatnosciDo.trim();
			if(kwotaOdplatnosciDo.length() >0){
				kwotaOdplatnosciDo = kwotaOdplatnosciDo.replace(",", ".");
				if(Double.parseDouble(kwotaOdplatnosciDo) >=0){
					where = true;
					sql += " harm.odplatnosc <= " + kwotaOdplatnosciDo +" and ";
				}
			}
		}
		if(!where)sql += " where ";
		sql += " sw.kod_swiadczenia in(";
		int i=0;
		// The codes are written comma-separated, with no comma after the last one.
		for(String kodSwiadczenia: kodySwiadczenia){
			if(i == kodySwiadczenia.size()-1) sql += "'" + escapeSql(kodSwiadczenia) + "'";
			else sql += "'" + escapeSql(kodSwiadczenia) + "',";
			i++;
        }
        sql += ")";
		if(idPodmiotow!= null && idPodmiotow.size()>0){
			// Each id is parsed as an integer before it goes into the SQL. Schedules without a
			// provider institution are kept as well.
			sql += " and (podm.id_podmiotu is null or podm.id_podmiotu in(";
			i=0;
			for(String idPodmiotu: idPodmiotow){
				if(i == idPodmiotow.size()-1)sql += Integer.valueOf(idPodmiotu.trim());
				else sql += Integer.valueOf(idPodmiotu.trim()) + ",";
				i++;
	        }
	        sql += ")) ";
		}
		if(tylkoZrealizowane){
			sql += " and pozycja_listy.id_pozycji is not null";    
		}
		
		// grupaPrac is parsed as an integer; "0" or an empty value means no group filter.
		if(grupaPrac != null && !grupaPrac.equals("") && !grupaPrac.equals("0")) sql += " and osobaswiad.grupa_prac = " + Integer.parseInt(grupaPrac.trim()) + " ";
		if(rejon != null && !rejon.equals("")) sql += " and osobaswiad.rejon = '" + escapeSql(rejon)+"' ";
		// A custom order is used only if it contains word characters, spaces, dots and commas,
		// e.g. "osobaswiad.nazwisko, dataod"; anything else falls back to surname.
		if(sortowanie != null && sortowanie.length() >0 && sortowanie.matches("[\\w\\s.,]+")){
			sql += " order by " + sortowanie;
		}else{
			sql += " order by osobaswiad.nazwisko;";	
		}
		if(log.isDebugEnabled()) log.debug("sql: "+sql);
		System.out.println(sql);
           lista = this.jdbcTemplate.query(
                   sql,
                   new RowMapper(){
                       public Object mapRow(ResultSet rs, int arg1) throws SQLException {
                    	   Map rowMap = new HashMap();
	                       rowMap.put("idOsoby", rs.getObject("idOsoby"));
	                       rowMap.put("imiedec", rs.getObject("imiedec"));
	                       rowMap.put("nazwiskodec", rs.getObject("nazwiskodec"));
	                       rowMap.put("imieswiad", rs.getObject("imieswiad"));
	                       rowMap.put("nazwiskoswiad", rs.getObject("nazwiskoswiad"));
	                       rowMap.put("id_swiadczenia", rs.getObject("id_swiadczenia"));
	                       rowMap.put("dataod", rs.getObject("dataod"));
	                       rowMap.put("datado", rs.getObject("datado"));
	                       rowMap.put("nazwaInstytucji", rs.getObject("nazwaPodmiotu"));
	                       rowMap.put("miejscowosc", rs.getObject("miejscowosc"));
	                       rowMap.put("kwotaSwiadczen", rs.getObject("kwotaSwiadczen"));
	                       rowMap.put("ulica", rs.getObject("ulica"));
	                       rowMap.put("nrDomu", rs.getObject("nrDomu"));
	                       rowMap.put("nrLokalu", rs.getObject("nrLokalu"));
	                       rowMap.put("osdur", rs.getObject("osdur"));
	                       rowMap.put("typPosilku", TypPosilku.getTekst((String)rs.getObject("TYP")));
	                      
                   		   String typMiescowosci = (String)rs.getObject("typMiescowosci");
                   		   
                   		   // Village or town code: 1 gives "wieś", above 1 gives "miasto", and 0
                   		   // or less, text that is not a number, or null gives an empty string.
                   		   if(typMiescowosci!=null){
                   			  typMiescowosci = typMiescowosci.trim();
                   			  try{
                   				  int typ = Integer.parseInt(typMiescowosci);
                   				  if(typ <=0) typMiescowosci = "";
	                              else if(typ ==1) typMiescowosci = "wieś";
	                              else if(typ > 1) typMiescowosci = "miasto";
                   			  }catch(Exception ex){
                   				typMiescowosci = "";
                   			  }
                   		   }else{
                   			typMiescowosci = "";
                   		   }
                   		   rowMap.put("typMiescowosci",typMiescowosci);
                   		   
                   		  // 10, 15 and 25 are the codes set from p above; any other non-blank code
                   		  // shows as "nieznany".
                   		  if(rs.getObject("adresat") != null && rs.getObject("adresat").toString().trim().equals("10")) rowMap.put("adresat", "dzieci 0-7");
                          else if(rs.getObject("adresat") != null && rs.getObject("adresat").toString().trim().equals("15")) rowMap.put("adresat", "uczniowie...");
                          else if(rs.getObject("adresat") != null && rs.getObject("adresat").toString().trim().equals("25")) rowMap.put("adresat", "pozostale os...");
                          else if(rs.getObject("adresat") != null && rs.getObject("adresat").toString().trim().length() > 0)rowMap.put("adresat", "nieznany");
                          else rowMap.put("adresat", "--------"); 
 	                       return rowMap;
                       }
                   }
           );
		return lista;
	}
	public void refresh(OsobaDzieckoRz osd) {
		getHibernateTemplate().delete(osd);
	}
	@SuppressWarnings("unchecked")
	public List<Osoba> findByNazwiskoImie(String nazwisko, String imie, Object object) {
    	if (null != nazwisko) nazwisko = nazwisko.toLowerCase();
    	if (null != imie) imie = imie.toLowerCase();
   		Session sesja = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
   		Criteria crit = sesja.createCriteria(Osoba.class);
   		crit.add(Expression.ilike("nazwisko", nazwisko, MatchMode.START));
   		crit.add(Expression.ilike("imie", imie, MatchMode.START));
   		crit.setMaxResults(30);
   		List<Osoba> result = null;
   		try{
			result = crit.list();
		}catch(HibernateException he){
			log.error("Nie mozna bylo znalezc osoby o nazwisku:"+nazwisko, he);
		}   	
		return result != null ? result : new ArrayList<Osoba>();
	}
    @SuppressWarnings("unchecked")
	public List findAllToMigracja() { 
    	// Loads every person in one list.
    	return getHibernateTemplate().find("from Osoba as osoba");
	}

    public void saveFromXML(Osoba osoba) {
    	// save always inserts the object as a new row.
    	getHibernateTemplate().save(osoba);
    }

    public Osoba znajdzPoId(Integer id) {
        return (Osoba) getHibernateTemplate().get(Osoba.class, id);
    }

    public Osoba scal(Osoba osoba) {
        // Returns the persistent copy with the state of osoba; the argument itself stays detached,
        // so callers must use the returned object.
        return (Osoba) getHibernateTemplate().saveOrUpdateCopy(osoba);
    }

    public void uaktualnij(Osoba osoba) {
        // Reattaches osoba. Hibernate refuses this if the session already holds another instance
        // with the same id.
        getHibernateTemplate().update(osoba);
    }

	@SuppressWarnings("unchecked")
	public List<Osoba> findBezPesel() {
		// PESEL missing or empty, in id order.
		return getHibernateTemplate().find("from Osoba o where o.pesel is null or o.pesel = '' order by o.idOsoby");
	}

	@SuppressWarnings("unchecked")
	public List<Osoba> findBezNrDokPeselIDatyUr() {
		return getHibernateTemplate().find("from Osoba o where (o.pesel is null or o.pesel = '')"
				+ " and (o.numerDokumentu is null or o.numerDokumentu = '') and o.dataUr is null order by o.idOsoby");
	}

	@SuppressWarnings("unchecked")
	public List<PodmiotOsoba> findKontoByOsoba(Osoba osoba) {
		// Accounts of the person, in id order.
		return getHibernateTemplate().find("from PodmiotOsoba po where po.osoba = ? order by po.idPodmiotOsoba", osoba);
	}

	public void usun(OsobaDzieckoRz dziecko) {
		getHibernateTemplate().delete(dziecko);
	}

	/**
	 * Returns the total number of matches together with one page. strona is zero-based: strona 3
	 * with rozmiarStrony 20 gives rows 60–79. getTypyOsoby must not be null, and an empty set adds
	 * no type filter. Hibernate errors are rethrown as Spring data access exceptions instead of
	 * being swallowed.
	 */
	public Map.Entry<Integer, List<Osoba>> findOsobyWgKryterium(KryteriumKlienta kryterium, int strona, int rozmiarStrony, String sortowanie) {
		Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
		try {
			Criteria criteria = session.createCriteria(Osoba.class);
			// Texts as in findOsobyStart: names, town and numbers from the start, street and
			// districts anywhere in the value.
			if (kryterium.getImie() != null) criteria.add(Expression.ilike("imie", kryterium.getImie().trim(), MatchMode.START));
			if (kryterium.getNazwisko() != null) criteria.add(Expression.ilike("nazwisko", kryterium.getNazwisko().trim(), MatchMode.START));
			if (kryterium.getPesel() != null) criteria.add(Expression.like("pesel", kryterium.getPesel().trim(), MatchMode.START));
			if (kryterium.getNrKartoteki() != null && kryterium.getNrKartoteki().length() > 0) criteria.add(Expression.like("nrKartoteki", kryterium.getNrKartoteki(), MatchMode.START));
			if (kryterium.getNrKartotekiPcpr() != null) criteria.add(Expression.like("nrKartotekiPcpr", kryterium.getNrKartotekiPcpr(), MatchMode.START));
			if (kryterium.getRejon() != null) criteria.add(Expression.ilike("rejon", kryterium.getRejon(), MatchMode.ANYWHERE));
			if (kryterium.getRejonPcpr() != null) criteria.add(Expression.ilike("rejonPcpr", kryterium.getRejonPcpr(), MatchMode.ANYWHERE));
			if (kryterium.getMiejscowosc() != null) criteria.add(Expression.ilike("miejscowosc", kryterium.getMiejscowosc().trim(), MatchMode.START));
			if (kryterium.getOsiedle() != null) criteria.add(Expression.ilike("osiedle", kryterium.getOsiedle().trim(), MatchMode.ANYWHERE));
			if (kryterium.getUlica() != null) criteria.add(Expression.ilike("ulica", kryterium.getUlica().trim(), MatchMode.ANYWHERE));
			if (kryterium.getNrDomu() != null) criteria.add(Expression.like("nrDomu", kryterium.getNrDomu().trim(), MatchMode.START));
			if (kryterium.getNrLokalu() != null) criteria.add(Expression.like("nrLokalu", kryterium.getNrLokalu().trim(), MatchMode.START));
			if (kryterium.getTelefon() != null) criteria.add(Expression.like("telefon", kryterium.getTelefon().trim(), MatchMode.START));
			if (kryterium.getDataUrodzeniaOd() != null) criteria.add(Expression.ge("dataUr", Dates.from(kryterium.getDataUrodzeniaOd())));
			if (kryterium.getDataUrodzeniaDo() != null) criteria.add(Expression.le("dataUr", Dates.from(kryterium.getDataUrodzeniaDo())));
			if (kryterium.getObywatelstwo() != null) criteria.add(Expression.eq("kodObywatelstwa", kryterium.getObywatelstwo()));
			if (kryterium.getRodzajBeneficjenta() != null) criteria.add(Expression.eq("kodRodzajuBeneficjenta", kryterium.getRodzajBeneficjenta().getKod()));
			if (kryterium.getFilia() != null) criteria.add(Expression.eq("filia", kryterium.getFilia()));
			if (kryterium.getIdPracownika() != null) criteria.add(Expression.sql("{alias}.id_wprowadzajacego = ?", kryterium.getIdPracownika(), Hibernate.INTEGER));
			// Group 0 means no group, as in findOsobyStart.
			if (kryterium.getGrupaPracownikow() != null && !"0".equals(kryterium.getGrupaPracownikow())) {
				criteria.add(Expression.eq("grupaPracownikow", Integer.valueOf(kryterium.getGrupaPracownikow())));
			}
			// The archive holds the blocked persons (zablokowany = 1).
			if (kryterium.getArchiwum() == KlientService.WyszukiwanieWArchiwum.TYLKO_Z) {
				criteria.add(Expression.eq("zablokowany", Integer.valueOf(1)));
			} else if (kryterium.getArchiwum() == null || kryterium.getArchiwum() == KlientService.WyszukiwanieWArchiwum.BEZ) {
				criteria.add(Expression.or(Expression.isNull("zablokowany"), Expression.not(Expression.eq("zablokowany", Integer.valueOf(1)))));
			}
			if (!kryterium.getTypyOsoby().isEmpty()) {
				List<Integer> typy = new ArrayList<Integer>();
				for (OsobaRodzina.Typ typ : kryterium.getTypyOsoby()) {
					typy.add(typ.getWartosc());
				}
				criteria.add(Expression.in("typ", typy));
			}
			if (kryterium.isBezRodzin()) {
				criteria.add(Expression.sql("not exists (select 1 from osoba_rodzina orz where orz.id_osoby = {alias}.id_osoby)"));
			}
			// The level is that of a family the person belongs to (membership not ended, aktualne
			// other than 2), kept in rodzina.pcpr as the Grupa.POZIOMY code; no code is the OPS level.
			if (kryterium.getPoziom() != null) {
				String kodPoziomu = String.valueOf(Grupa.POZIOMY.get(kryterium.getPoziom()));
				String warunekPoziomu = kryterium.getPoziom() == Grupa.Poziom.OPS_GM ? "(r.pcpr is null or r.pcpr = ?)" : "r.pcpr = ?";
				criteria.add(Expression.sql("exists (select 1 from osoba_rodzina orz join rodzina r on r.id_rodziny = orz.id_rodziny"
						+ " where orz.id_osoby = {alias}.id_osoby and (orz.aktualne is null or orz.aktualne <> 2) and " + warunekPoziomu + ")",
						kodPoziomu, Hibernate.STRING));
			}
			// The total is counted by loading every match before ordering and paging are applied.
			int liczba = criteria.list().size();
			criteria.addOrder(Order.asc(sortowanie != null && sortowanie.length() > 0 ? sortowanie : "nazwisko"));
			criteria.setFirstResult(strona * rozmiarStrony);
			criteria.setMaxResults(rozmiarStrony);
			List<Osoba> osoby = criteria.list();
			return new AbstractMap.SimpleImmutableEntry<Integer, List<Osoba>>(liczba, osoby);
		} catch (HibernateException e) {
			throw SessionFactoryUtils.convertHibernateAccessException(e);
		} finally {
			SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
		}
	}
}
