package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.ListaWyplatDAO;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.constants.Filie;

/**
 * Hibernate-backed DAO for payment lists (Lista), their entries (PozycjaListy) and schedules
 * (Harmonogram). The search methods catch every exception, log it and return an empty list or a
 * zero count, so a failed query looks to callers like "no results".
 */
public class ListaWyplatDAOHibernate extends HibernateDaoSupport implements ListaWyplatDAO 
{
	private static final Log log = LogFactory.getLog(ListaWyplatDAOHibernate.class);

	@Override
	public void save(Lista lista)
	{
		// saveOrUpdate inserts transient objects and updates detached or persistent ones.
		this.getHibernateTemplate().saveOrUpdate(lista);
	}

	@Override
	public void remove(Lista lista) 
	{
		this.getHibernateTemplate().delete(lista);
	}

	@Override
	public List findAll(String sortowanie)
	{		
		// A null or non-matching sort string never reaches the query. The default order is newest
		// number first.
		if(sortowanie==null || !isOrderByProperties(sortowanie))
			return this.getHibernateTemplate().find("from Lista order by numer desc");
		else
			return this.getHibernateTemplate().find("from Lista order by "+sortowanie);
	}

	/**
	 * Whitelist check for a caller-supplied ORDER BY fragment, which findAll and findAllInFilia
	 * paste straight into HQL. It accepts only comma-separated property paths, each optionally
	 * followed by asc or desc in any case. For example "data desc, numer" passes, while "numer; x"
	 * or "numer)" fails and the caller falls back to "numer desc". Widening this pattern widens
	 * what can reach the HQL text.
	 */
	private static boolean isOrderByProperties(String sortowanie)
	{
		String element = "[A-Za-z_][A-Za-z0-9_.]*(\\s+(?i:asc|desc))?";
		// trim() lets leading and trailing blanks through, but the whole remaining string must
		// match. A partial match is not enough.
		return sortowanie.trim().matches(element + "(\\s*,\\s*" + element + ")*");
	}
	
	public List findAllStatus(String sortowanie, String status, Short zastepcza) throws HibernateException    
	{
		// allowCreate is false, so a session must already be bound or obtainable from the factory
		// configuration. closeSessionIfNecessary in the finally block closes it only when it is
		// not tied to an ongoing transaction.
		Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
		List listy = new ArrayList();
		try {
			Criteria crit = session.createCriteria(Lista.class);
			// The default order is date, then number, both ascending.
			if(sortowanie==null)
			{
				crit.addOrder(Order.asc("data"));
				crit.addOrder(Order.asc("numer"));
			}
			else
				crit.addOrder(Order.asc(sortowanie));

			// Status "1" selects confirmed lists only. "0" or null selects unconfirmed lists,
			// which includes rows with no status. Any other value adds no status filter.
			if("1".equals(status))
				crit.add(Expression.eq("status", "1"));
			else if("0".equals(status) || status==null)
			{
				crit.add(Expression.or(Expression.isNull("status"),Expression.eq("status", "0")));
			}
			
			// This uses the same level mapping as findListyInFilia: PCPR alone, both foster-care
			// levels together, otherwise gmina or null.
			if(zastepcza != null && zastepcza.shortValue() == PrawaUtils.POZIOM_PCPR.shortValue())
			{
				crit.add(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PCPR.shortValue()));
			}
			else if( (zastepcza != null && zastepcza.shortValue() == PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()) ||
					(zastepcza != null && PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue() == zastepcza.shortValue()) )
			{
				crit.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()), Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())));
			}
			else
				crit.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_GMINA.shortValue()), Expression.isNull("zastepcza")));
			listy = crit.list();	
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			// Errors while closing are logged and do not replace the result already obtained.
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return listy;						
	}

	
	//odbiera Liste o podanym numerze
	public Lista findById(Integer id)
	{
		// load, rather than get, may return an uninitialised proxy. An unknown id shows up as an
		// exception, here or on first access, not as null.
		return (Lista) this.getHibernateTemplate().load(Lista.class, id);
	}
	
	
	public PozycjaListy findPozycjaById(Long idPoz)
	{
		return (PozycjaListy) this.getHibernateTemplate().load(PozycjaListy.class, idPoz);
	}
	
	public void remove(PozycjaListy pl) {
		this.getHibernateTemplate().delete(pl);
	}
	
	public void save(PozycjaListy pl)
	{
		this.getHibernateTemplate().saveOrUpdate(pl);
	}
	
	public void save(Harmonogram hr)
	{
		this.getHibernateTemplate().saveOrUpdate(hr);
	}
	
	public List findListy(HashMap warunki, String sortowanie) {

		Session session = null;						
		List listy = new ArrayList();
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
			//ustawienie rozmiaru wynikow na podany rozmiar (zwykle na rozmiar strony do wyswietlenia)  chyba ze ma byc "Pokazac wszystkie" 
			if( !(warunki != null && warunki.size()>0 && "2".equals(warunki.get("pokazac"))) )
				criteria.setMaxResults(ConstantStandard.PAGESIZE);
		
			//pobranie danych kryterialnych do zmiennych pomocniczych
			String numer = (String) warunki.get("numer");
			String nazwa = (String) warunki.get("nazwa");
			String sposreal = (String) warunki.get("sposob_realizacji");
			String termreal = (String) warunki.get("termin_realizacji");
			//kopie wielkoliterowe
			String Unumer = (numer==null) ? null : numer.toUpperCase();
			String Unazwa = (nazwa==null) ? null : nazwa.toUpperCase();
			String Usposreal = (sposreal==null) ? null : sposreal.toUpperCase();
			String Utermreal = (termreal==null) ? null : termreal.toUpperCase();
			
			// Each filter applies only when its key is present, and all filters are ANDed
			// together.
			if(warunki!=null && warunki.size()>0)
			{
				if(warunki.get("numer")!=null)
				{
					// ilike already ignores case. The upper-cased copy is an extra OR alternative
					// with the same effect for most inputs.
					if(Unumer==null)
						criteria.add(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE), Expression.ilike("numer", Unumer, MatchMode.ANYWHERE)));
				}
				
				// An empty prefix string is ignored rather than matching everything.
				if(warunki.get("prefiksNazwa")!=null && warunki.get("prefiksNazwa").toString().length()>0)
				{
					criteria.add(Expression.ilike("prefiks", (String)warunki.get("prefiksNazwa"), MatchMode.ANYWHERE));
				}
				
				if(warunki.get("nazwa")!=null)
				{
					if(Unazwa==null)
						criteria.add(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE), Expression.ilike("nazwa", Unazwa, MatchMode.ANYWHERE)));
				}
				
				//sposobRealizacji
				if(warunki.get("sposob_realizacji")!=null)
				{
					if(Usposreal==null)
						criteria.add(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE), Expression.ilike("sposobRealizacji", Usposreal, MatchMode.ANYWHERE)));
				}
				//terminRealizacji
				if(warunki.get("termin_realizacji")!=null)
				{
					if(Utermreal==null)
						criteria.add(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE), Expression.ilike("terminRealizacji", Utermreal, MatchMode.ANYWHERE)));
				}
				//data				
				if(warunki.get("dataOd")!=null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.between("data", DateUtils.getDate((String)warunki.get("dataOd")) , DateUtils.getDate((String)warunki.get("dataDo"))));
				}	
				else if(warunki.get("dataOd")!=null && warunki.get("dataDo")==null )
				{
					criteria.add( Expression.ge("data", DateUtils.getDate((String)warunki.get("dataOd"))));
				}
				else if(warunki.get("dataOd")==null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.le("data", DateUtils.getDate((String)warunki.get("dataDo"))));
				}
				
				//id Podmiotu - podmiotdla porownania ma byc jego identyfikator - id_podmiotu
				if(warunki.get("id_podmiotu")!=null)
				{
					// id_podmiotu is compared directly against the podmiotGospodarczy association,
					// so its value must be something Hibernate can compare with that property.
					criteria.add(Expression.eq("podmiotGospodarczy", warunki.get("id_podmiotu")));
				}
								
				// Only "1", "0" or a missing status filter the results. Any other value returns
				// lists in every status.
				if( warunki.get("status")!=null && "1".equals(warunki.get("status")))
				{
					//lista ma status potwierdzona
					criteria.add(Expression.eq("status", "1"));							
				}
				else if (warunki.get("status")==null || "0".equals(warunki.get("status")))
				{
					//lista bez statusu lub ze status niepotwierdzona
					criteria.add(Expression.or(Expression.isNull("status"), Expression.eq("status", "0")));
				}					
				
				if(warunki.get("page")!=null && warunki.get("page").toString().length()>0)
				{
					//ustawienie indeksu pierwszego wyniku
					criteria.setFirstResult(	(new Integer((String)warunki.get("page"))).intValue() *  ConstantStandard.PAGESIZE	);
				}
			
			}
			
			// A caller sort property is passed to Order.asc as a property name, not as HQL text,
			// so only ascending order is possible. The default is newest date first.
			if(sortowanie!=null && sortowanie.length()!=0)
			{
				criteria.addOrder(Order.asc(sortowanie));
			}
			else criteria.addOrder(Order.desc("data"));
			
			listy = criteria.list();	 
			
			
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}		
		
		return listy;
	}
	
	/**
	 * This counts by fetching every matching Lista and taking the list size. No max-results or
	 * page offset is applied, so the count covers all pages. The sort argument only affects the
	 * order of rows that are then discarded.
	 */
	public int findListyCount(HashMap warunki, String sortowanie) {

		Session session = null;						
		List listy = new ArrayList();
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
		
			//pobranie danych kryterialnych do zmiennych pomocniczych
			String numer = (String) warunki.get("numer");
			String nazwa = (String) warunki.get("nazwa");
			String sposreal = (String) warunki.get("sposob_realizacji");
			String termreal = (String) warunki.get("termin_realizacji");
			//kopie wielkoliterowe
			String Unumer = (numer==null) ? null : numer.toUpperCase();
			String Unazwa = (nazwa==null) ? null : nazwa.toUpperCase();
			String Usposreal = (sposreal==null) ? null : sposreal.toUpperCase();
			String Utermreal = (termreal==null) ? null : termreal.toUpperCase();
			if(warunki!=null && warunki.size()>0)
			{
				if(warunki.get("numer")!=null)
				{
					if(Unumer==null)
						criteria.add(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE), Expression.ilike("numer", Unumer, MatchMode.ANYWHERE)));
				}
				
				if(warunki.get("nazwa")!=null)
				{
					if(Unazwa==null)
						criteria.add(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE), Expression.ilike("nazwa", Unazwa, MatchMode.ANYWHERE)));
				}
				
				//sposobRealizacji
				if(warunki.get("sposob_realizacji")!=null)
				{
					if(Usposreal==null)
						criteria.add(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE), Expression.ilike("sposobRealizacji", Usposreal, MatchMode.ANYWHERE)));
				}
				//terminRealizacji
				if(warunki.get("termin_realizacji")!=null)
				{
					if(Utermreal==null)
						criteria.add(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE), Expression.ilike("terminRealizacji", Utermreal, MatchMode.ANYWHERE)));
				}
				
				//data				
				if(warunki.get("dataOd")!=null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.between("data", DateUtils.getDate((String)warunki.get("dataOd")) , DateUtils.getDate((String)warunki.get("dataDo"))));
				}	
				else if(warunki.get("dataOd")!=null && warunki.get("dataDo")==null )
				{
					criteria.add( Expression.ge("data", DateUtils.getDate((String)warunki.get("dataOd"))));
				}
				else if(warunki.get("dataOd")==null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.le("data", DateUtils.getDate((String)warunki.get("dataDo"))));
				}
				
				//id Podmiotu - podmiotdla porownania ma byc jego identyfikator - id_podmiotu
				if(warunki.get("id_podmiotu")!=null)
				{
					criteria.add(Expression.eq("podmiotGospodarczy", warunki.get("id_podmiotu")));
				}
								
				if( warunki.get("status")!=null && "1".equals(warunki.get("status")))
				{
					//lista ma status potwierdzona
					criteria.add(Expression.eq("status", "1"));							
				}
				else if (warunki.get("status")==null || "0".equals(warunki.get("status")))
				{
					//lista bez statusu lub ze status niepotwierdzona
					criteria.add(Expression.or(Expression.isNull("status"), Expression.eq("status", "0")));
				}					
			}
			
			if(sortowanie!=null && sortowanie.length()!=0)
			{
				criteria.addOrder(Order.asc(sortowanie));
			}
			else criteria.addOrder(Order.desc("data"));
			
			listy = criteria.list();	 
			
			
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}		
		
		return listy.size();
	}

	/**
	 * This returns null when the list belongs to a different branch. The id lookup behaves like
	 * findById.
	 */
	public Lista findByIdInFilia(Integer id, Integer filia) 
	{
		Lista result = (Lista) this.getHibernateTemplate().load(Lista.class, id);
		// Both the stored branch and the argument are unboxed, so neither may be null.
		if(result.getFilia().intValue()==filia.intValue())
			return result;
		else
			return null;
	}
		
	public List findAllInFilia(String sortowanie, Integer filia)
	{		
		if(filia!=null)
		{
			// This uses the same whitelist as findAll. filia is an Integer, so concatenating it
			// can only produce digits or a minus sign.
			if(sortowanie==null || !isOrderByProperties(sortowanie))
				return this.getHibernateTemplate().find("from Lista where filia ="+filia+" order by numer desc");
			else
				return this.getHibernateTemplate().find("from Lista where filia ="+filia+" order by "+sortowanie);
		}
		else return new ArrayList();
	}
	
	public List findListyInFiliaDoZestawienia(HashMap warunki, String sortowanie, Integer filia, boolean zastepcza) {

		Session session = null;						
		List listy = new ArrayList();
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
	
			// lista swiadczen
			List listaSwiadczen = (List)warunki.get("listaSwiadczen");
			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				// kody swiadczen bez bialych znakow na brzegach
				List tempList = new ArrayList();
				for(Iterator it = listaSwiadczen.iterator(); it.hasNext();)
				{
					String el = (String)it.next();
					el = el.trim();
					tempList.add(el);
				}	
				listaSwiadczen = tempList;
				criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			}
		
			//pobranie danych kryterialnych do zmiennych pomocniczych
			String numer = (String) warunki.get("numer");
			String nazwa = (String) warunki.get("nazwa");
			String sposreal = (String) warunki.get("sposob_realizacji");
			//kopie wielkoliterowe
			String Unumer = (numer==null) ? null : numer.toUpperCase();
			String Unazwa = (nazwa==null) ? null : nazwa.toUpperCase();
			String Usposreal = (sposreal==null) ? null : sposreal.toUpperCase();
			if(warunki!=null && warunki.size()>0)
			{
				if(warunki.get("numer")!=null)
				{
					if(Unumer==null)
						criteria.add(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE), Expression.ilike("numer", Unumer, MatchMode.ANYWHERE)));
				}
				
				if(warunki.get("nazwa")!=null)
				{
					if(Unazwa==null)
						criteria.add(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE), Expression.ilike("nazwa", Unazwa, MatchMode.ANYWHERE)));
				}

				//pracownik
				if(warunki.get("pracownik")!=null)
				{
					criteria.add(Expression.eq("pracownik", warunki.get("pracownik")));
				}
				
				//sposobRealizacji
				if(warunki.get("sposob_realizacji")!=null)
				{
					if(Usposreal==null)
						criteria.add(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE), Expression.ilike("sposobRealizacji", Usposreal, MatchMode.ANYWHERE)));
				}
				
				//terminy realizacji
				if(warunki.get("terminyRealizacji")!=null)
				{
					// terminyRealizacji must be a Set of exact values. An empty set yields an
					// empty IN list, which the database may reject, and the error is then
					// swallowed by the catch.
					criteria.add(Expression.in("terminRealizacji",  (Set) warunki.get("terminyRealizacji")));
				}
				
				//data				
				if(warunki.get("dataOd")!=null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.between("data", DateUtils.getDate((String)warunki.get("dataOd")) , DateUtils.getDate((String)warunki.get("dataDo"))));
				}	
				else if(warunki.get("dataOd")!=null && warunki.get("dataDo")==null )
				{
					criteria.add( Expression.ge("data", DateUtils.getDate((String)warunki.get("dataOd"))));
				}
				else if(warunki.get("dataOd")==null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.le("data", DateUtils.getDate((String)warunki.get("dataDo"))));
				}
				
				// Filia				
				if(filia!=null && filia.intValue()!=Filie.WSZYSTKIE_FILIE.intValue())
				{
					if(filia!=null && filia.intValue()!=Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.eq("filia", filia));
					else if(filia!=null && filia.intValue()==Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.isNull("filia"));
				}
			
				
				//id Podmiotu - podmiotdla porownania ma byc jego identyfikator - id_podmiotu
				if(warunki.get("id_podmiotu")!=null)
				{
					criteria.add(Expression.eq("podmiotGospodarczy", warunki.get("id_podmiotu")));
				}
								
				if( warunki.get("status")!=null && "1".equals(warunki.get("status")))
				{
					//lista ma status potwierdzona
					criteria.add(Expression.eq("status", "1"));							
				}
				else if (warunki.get("status")==null || "0".equals(warunki.get("status")))
				{
					//lista bez statusu lub ze status niepotwierdzona
					criteria.add(Expression.or(Expression.isNull("status"), Expression.eq("status", "0")));
				}					
			}
			
			// The entry and schedule joins are created only when benefit codes or
			// statusHarmonogramu are present. statusPozListy therefore has no effect on its own.
			if( (listaSwiadczen!=null && listaSwiadczen.size()>0) || (warunki.get("statusHarmonogramu")!=null && warunki.get("statusHarmonogramu").toString().length()>0))
			{
		
				// DISTINCT_ROOT_ENTITY is set on each sub-criteria because the join can repeat the
				// same Lista once per matching entry.
				Criteria criteriaPozycjaListy = criteria.createCriteria("pozycjeListy").setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
				
				//status pozycji list
				if(warunki.get("statusPozListy")!=null && warunki.get("statusPozListy").toString().length()>0)
				{
					criteriaPozycjaListy.add(Expression.eq("status", warunki.get("statusPozListy")));
				}
				
				Criteria criteriaHarmonogram = criteriaPozycjaListy.createCriteria("harmonogram").setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
				
				if(listaSwiadczen!=null && listaSwiadczen.size()>0)
				{
					Criteria criteriaSwiadczenia = criteriaHarmonogram.createCriteria("swiadczenie");
					criteriaSwiadczenia.add(Expression.in("kodSwiadczenia", listaSwiadczen) );
				}
			}
			
			//listy zastepcze odsiewane osobno
			if(zastepcza)
				criteria.add(Expression.eq("zastepcza", "1"));
			else //jezeli chodzi o zestawienie zwykle to tylko te nie zastepcze
				criteria.add(Expression.or(Expression.eq("zastepcza", "0"), Expression.isNull("zastepcza")));
			
			if(sortowanie!=null && sortowanie.length()!=0)
			{
				criteria.addOrder(Order.asc(sortowanie));
			}
			else criteria.addOrder(Order.desc("data"));

			listy = criteria.list();
			
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}		
		
		return listy;
	}
	
	/**
	 * When benefit codes are given, the join through entries, schedules and benefits yields one
	 * row per matching entry. DISTINCT_ROOT_ENTITY removes duplicates only in memory after the
	 * rows are fetched. Database paging would therefore count joined rows, not lists, so paging is
	 * done here on the de-duplicated result.
	 */
	public List findListyInFilia(HashMap warunki, String sortowanie, Integer filia, Short zastepcza)
	{
		Session session = null;						
		List listy = new ArrayList();
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
	
			// lista swiadczen
			List listaSwiadczen = (List)warunki.get("listaSwiadczen");
			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				// kody swiadczen bez bialych znakow na brzegach
				List tempList = new ArrayList();
				for(Iterator it = listaSwiadczen.iterator(); it.hasNext();)
				{
					String el = (String)it.next();
					el = el.trim();
					tempList.add(el);
				}	
				listaSwiadczen = tempList;
				criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			}
			else if( !(warunki != null && warunki.size()>0 && "2".equals(warunki.get("pokazac"))) )
			{
				//ustawienie rozmiaru wynikow na podany rozmiar (zwykle na rozmiar strony do wyswietlenia) chyba ze ma byc "Pokazac wszystkie"
				criteria.setMaxResults(ConstantStandard.PAGESIZE);
			}
			// przy liscie swiadczen stronicowanie odbywa sie na liscie wynikow
			int listaRozmiar = 99999;
			int listaBeginResult = 0;
			if( !(warunki != null && warunki.size()>0 && "2".equals(warunki.get("pokazac"))) )
				listaRozmiar = ConstantStandard.PAGESIZE;
		
			
			//pobranie danych kryterialnych do zmiennych pomocniczych
			String numer = (String) warunki.get("numer");
			String nazwa = (String) warunki.get("nazwa");
			String sposreal = (String) warunki.get("sposob_realizacji");
			String termreal = (String) warunki.get("termin_realizacji");
	
			String Unumer = (numer==null) ? null : numer.toUpperCase();
			String Unazwa = (nazwa==null) ? null : nazwa.toUpperCase();
			String Usposreal = (sposreal==null) ? null : sposreal.toUpperCase();
			String Utermreal = (termreal==null) ? null : termreal.toUpperCase();
			if(warunki!=null && warunki.size()>0)
			{
				if(warunki.get("numer")!=null)
				{
					if(Unumer==null)
						criteria.add(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE), Expression.ilike("numer", Unumer, MatchMode.ANYWHERE)));
				}
				
				if(warunki.get("nazwa")!=null)
				{
					if(Unazwa==null)
						criteria.add(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE), Expression.ilike("nazwa", Unazwa, MatchMode.ANYWHERE)));
				}
	
				//pracownik
				if(warunki.get("pracownik")!=null)
				{
					criteria.add(Expression.eq("pracownik", warunki.get("pracownik")));
				}
				
				if(warunki.get("prefiksNazwa")!=null && warunki.get("prefiksNazwa").toString().length()>0)
				{
					criteria.add(Expression.ilike("prefiks", (String)warunki.get("prefiksNazwa"), MatchMode.ANYWHERE));
				}
				
				//sposobRealizacji
				if(warunki.get("sposob_realizacji")!=null)
				{
					if(Usposreal==null)
						criteria.add(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE), Expression.ilike("sposobRealizacji", Usposreal, MatchMode.ANYWHERE)));
				}
				//terminRealizacji
				if(warunki.get("termin_realizacji")!=null)
				{
					if(Utermreal==null)
						criteria.add(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE), Expression.ilike("terminRealizacji", Utermreal, MatchMode.ANYWHERE)));
				}
	
				//data				
				if(warunki.get("dataOd")!=null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.between("data", DateUtils.getDate((String)warunki.get("dataOd")) , DateUtils.getDate((String)warunki.get("dataDo"))));
				}	
				else if(warunki.get("dataOd")!=null && warunki.get("dataDo")==null )
				{
					criteria.add( Expression.ge("data", DateUtils.getDate((String)warunki.get("dataOd"))));
				}
				else if(warunki.get("dataOd")==null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.le("data", DateUtils.getDate((String)warunki.get("dataDo"))));
				}
				
				// Filia				
				if(filia!=null && filia.intValue()!=Filie.WSZYSTKIE_FILIE.intValue())
				{
					if(filia!=null && filia.intValue()!=Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.eq("filia", filia));
					else if(filia!=null && filia.intValue()==Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.isNull("filia"));
				}
	
				
				
				//id Podmiotu - podmiotdla porownania ma byc jego identyfikator - id_podmiotu
				if(warunki.get("id_podmiotu")!=null)
				{
					criteria.add(Expression.eq("podmiotGospodarczy", warunki.get("id_podmiotu")));
				}
								
				if( warunki.get("status")!=null && "1".equals(warunki.get("status")))
				{
					//lista ma status potwierdzona
					criteria.add(Expression.eq("status", "1"));							
				}
				else if (warunki.get("status")==null || "0".equals(warunki.get("status")))
				{
					//lista bez statusu lub ze status niepotwierdzona
					criteria.add(Expression.or(Expression.isNull("status"), Expression.eq("status", "0")));
				}					
				
				if(warunki.get("page")!=null && warunki.get("page").toString().length()>0)
				{
					//ustawienie indeksu pierwszego wyniku
					if(listaSwiadczen!=null && listaSwiadczen.size()>0)
						listaBeginResult = (new Integer((String)warunki.get("page"))).intValue() *  ConstantStandard.PAGESIZE;
					else
						criteria.setFirstResult(	(new Integer((String)warunki.get("page"))).intValue() *  ConstantStandard.PAGESIZE	);
				}	
			}			
			
			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				//Z JOINem:
				Criteria criteriaSwiadczenia = criteria.createCriteria("pozycjeListy").createCriteria("harmonogram").createCriteria("swiadczenie");
				criteriaSwiadczenia.add(Expression.in("kodSwiadczenia", listaSwiadczen));
			}
			
			//warunki zastepczosci:
			if(zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PCPR.shortValue())
			{
				criteria.add(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PCPR.shortValue()));
			}
			else if( (zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()) || 
					(zastepcza!=null && PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue()==zastepcza.shortValue()) )
			{
				criteria.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()), Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())));
			}
			else
				criteria.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_GMINA.shortValue()), Expression.isNull("zastepcza")));
			
			if(sortowanie!=null && sortowanie.length()!=0)
			{
				criteria.addOrder(Order.asc(sortowanie));
			}
			else criteria.addOrder(Order.desc("idListy"));

		
			listy = criteria.list();
			
			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				// The end index is clamped to the list size. For example, with 45 results, offset
				// 40 and size 20, this returns items 40 to 44. subList gives a view backed by the
				// fetched list.
				List subList = listy.subList(listaBeginResult, (listaBeginResult+listaRozmiar)>listy.size() ? listy.size() : (listaBeginResult+listaRozmiar) );
				listy = subList;
			}
			
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}		
		
		return listy;
	}
	
	/**
	 * Default order is newest date first. The branch, status and substitute-level rules match
	 * findListyInFilia.
	 */
	public List findAllStatusInFilia(String sortowanie, String status, Integer filia, Short zastepcza) 
	{
		Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
		List listy = new ArrayList();
		try {
			Criteria crit = session.createCriteria(Lista.class);
			if(sortowanie==null)
			{
				crit.addOrder(Order.desc("data"));
			}
			else
				crit.addOrder(Order.asc(sortowanie));

			// Filia				
			if(filia!=null && filia.intValue()!=Filie.WSZYSTKIE_FILIE.intValue())
			{
				if(filia!=null && filia.intValue()!=Filie.ZADNA_FILIA.intValue())
					crit.add(Expression.eq("filia", filia));
				else if(filia!=null && filia.intValue()==Filie.ZADNA_FILIA.intValue())
					crit.add(Expression.isNull("filia"));
			}
			
			
			if("1".equals(status))
				crit.add(Expression.eq("status", "1"));
			else if("0".equals(status) || status==null )
			{
				crit.add(Expression.or(Expression.isNull("status"),Expression.eq("status", "0")));
			}
			//poziomy zastepczosci
			if(zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PCPR.shortValue())
			{
				crit.add(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PCPR.shortValue()));
			}
			else if( (zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()) || 
					(zastepcza!=null && PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue()==zastepcza.shortValue()) )
			{
				crit.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()), Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())));
			}
			else
				crit.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_GMINA.shortValue()), Expression.isNull("zastepcza")));
			listy = crit.list();	
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}
		return listy;						
	}
	
	/**
	 * As in findListyCount, the count is the size of the full fetched result. With benefit codes,
	 * DISTINCT_ROOT_ENTITY makes it count lists, not joined rows, which keeps it consistent with
	 * the in-memory paging in findListyInFilia.
	 */
	public int findListyCountInFilia(HashMap warunki, String sortowanie, Integer filia, Short zastepcza) {

		Session session = null;						
		List listy = new ArrayList();
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
		
			// lista swiadczen
			List listaSwiadczen = (List)warunki.get("listaSwiadczen");
			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				// kody swiadczen bez bialych znakow na brzegach
				List tempList = new ArrayList();
				for(Iterator it = listaSwiadczen.iterator(); it.hasNext();)
				{
					String el = (String)it.next();
					el = el.trim();
					tempList.add(el);
				}	
				listaSwiadczen = tempList;
				criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			}
			
			//pobranie danych kryterialnych do zmiennych pomocniczych
			String numer = (String) warunki.get("numer");
			String nazwa = (String) warunki.get("nazwa");
			String sposreal = (String) warunki.get("sposob_realizacji");
			String termreal = (String) warunki.get("termin_realizacji");
			//kopie wielkoliterowe
			String Unumer = (numer==null) ? null : numer.toUpperCase();
			String Unazwa = (nazwa==null) ? null : nazwa.toUpperCase();
			String Usposreal = (sposreal==null) ? null : sposreal.toUpperCase();
			String Utermreal = (termreal==null) ? null : termreal.toUpperCase();
			if(warunki!=null && warunki.size()>0)
			{
				if(warunki.get("numer")!=null)
				{
					if(Unumer==null)
						criteria.add(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("numer", (String)warunki.get("numer"), MatchMode.ANYWHERE), Expression.ilike("numer", Unumer, MatchMode.ANYWHERE)));
				}
				
				if(warunki.get("nazwa")!=null)
				{
					if(Unazwa==null)
						criteria.add(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("nazwa", (String)warunki.get("nazwa"), MatchMode.ANYWHERE), Expression.ilike("nazwa", Unazwa, MatchMode.ANYWHERE)));
				}


				//pracownik
				if(warunki.get("pracownik")!=null)
				{
					criteria.add(Expression.eq("pracownik", warunki.get("pracownik")));
				}
				
				if(warunki.get("prefiksNazwa")!=null && warunki.get("prefiksNazwa").toString().length()>0)
				{
					criteria.add(Expression.ilike("prefiks", (String)warunki.get("prefiksNazwa"), MatchMode.ANYWHERE));
				}
				
				//sposobRealizacji
				if(warunki.get("sposob_realizacji")!=null)
				{
					if(Usposreal==null)
						criteria.add(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("sposobRealizacji", (String)warunki.get("sposob_realizacji"), MatchMode.ANYWHERE), Expression.ilike("sposobRealizacji", Usposreal, MatchMode.ANYWHERE)));
				}
				//terminRealizacji
				if(warunki.get("termin_realizacji")!=null)
				{
					if(Utermreal==null)
						criteria.add(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE));
					else
						criteria.add(Expression.or(Expression.ilike("terminRealizacji", (String)warunki.get("termin_realizacji"), MatchMode.ANYWHERE), Expression.ilike("terminRealizacji", Utermreal, MatchMode.ANYWHERE)));
				}
				
				//data				
				if(warunki.get("dataOd")!=null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.between("data", DateUtils.getDate((String)warunki.get("dataOd")) , DateUtils.getDate((String)warunki.get("dataDo"))));
				}	
				else if(warunki.get("dataOd")!=null && warunki.get("dataDo")==null )
				{
					criteria.add( Expression.ge("data", DateUtils.getDate((String)warunki.get("dataOd"))));
				}
				else if(warunki.get("dataOd")==null && warunki.get("dataDo")!=null )
				{
					criteria.add( Expression.le("data", DateUtils.getDate((String)warunki.get("dataDo"))));
				}
				
				//id Podmiotu - podmiotdla porownania ma byc jego identyfikator - id_podmiotu
				if(warunki.get("id_podmiotu")!=null)
				{
					criteria.add(Expression.eq("podmiotGospodarczy", warunki.get("id_podmiotu")));
				}
				
				// Filia				
				if(filia!=null && filia.intValue()!=Filie.WSZYSTKIE_FILIE.intValue())
				{
					if(filia!=null && filia.intValue()!=Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.eq("filia", filia));
					else if(filia!=null && filia.intValue()==Filie.ZADNA_FILIA.intValue())
						criteria.add(Expression.isNull("filia"));
				}
				
				if( warunki.get("status")!=null && "1".equals(warunki.get("status")))
				{
					//lista ma status potwierdzona
					criteria.add(Expression.eq("status", "1"));							
				}
				else if (warunki.get("status")==null || "0".equals(warunki.get("status")))
				{
					//lista bez statusu lub ze status niepotwierdzona
					criteria.add(Expression.or(Expression.isNull("status"), Expression.eq("status", "0")));
				}					
			}

			//warunki zastepczosci:
			if(zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PCPR.shortValue())
			{
				criteria.add(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PCPR.shortValue()));
			}
			else if( (zastepcza!=null && zastepcza.shortValue()==PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()) || 
					(zastepcza!=null && PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue()==zastepcza.shortValue()) )
			{
				criteria.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_GMINA.shortValue()), Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue())));
			}
			else
				criteria.add(Expression.or(Expression.eq("zastepcza", ""+PrawaUtils.POZIOM_GMINA.shortValue()), Expression.isNull("zastepcza")));

			if(listaSwiadczen!=null && listaSwiadczen.size()>0)
			{
				//Z JOINem:
				Criteria criteriaSwiadczenia = criteria.createCriteria("pozycjeListy").createCriteria("harmonogram").createCriteria("swiadczenie");
				criteriaSwiadczenia.add(Expression.in("kodSwiadczenia", listaSwiadczen));
			}
			
			if(sortowanie!=null && sortowanie.length()!=0)
			{
				criteria.addOrder(Order.asc(sortowanie));
			}
			else criteria.addOrder(Order.desc("data"));
			
			listy = criteria.list();
			
			
		} 
		catch (Exception e) {
			log.error(e);
		}       
		finally 
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session, this.getHibernateTemplate().getSessionFactory());
			} catch (Exception e) {
				log.error(e);
			}
		}		
		
		return listy.size();
	}

	/**
	 * This returns the first Lista that has an entry pointing at the given schedule, or null when
	 * none exists or the query fails.
	 */
	public Lista findListaByHarmonogram(Harmonogram h) {
		Session session = null;						
		List listy = null;
		try
		{
			session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			Criteria criteria = session.createCriteria(Lista.class);
			Criteria criteriaPozycjaListy = criteria.createCriteria("pozycjeListy");
			criteriaPozycjaListy.add(Expression.eq("harmonogram", h));
			listy = criteria.list();
		} 
		catch (Exception e) {
			log.error(e);
		}       

		return (Lista)((listy!=null && listy.size()>0)? listy.get(0) : null);
	}
	
	/**
	 * save always inserts, unlike the saveOrUpdate used by the other save methods, so the object
	 * is treated as new.
	 */
	public void saveFromXML(Lista listaWyplat) {
		this.getHibernateTemplate().save(listaWyplat);
		
	}

    public Lista znajdzPoId(Integer id) {
        return (Lista) getHibernateTemplate().get(Lista.class, id);
    }

	/**
	 * Text criteria match the start of the value, ignoring case. Levels are matched as in
	 * findAllStatus: PCPR alone, both foster-care levels together, otherwise gmina or no level.
	 * Position status and benefit codes select the lists having at least one such position.
	 */
	public pl.ixranix.pomost.rest.model.Strona<Lista> wyszukaj(pl.ixranix.pomost.rest.lista.dto.ListaWyplatWyszukiwanie wyszukiwanie) {
		StringBuilder zapytanie = new StringBuilder("from Lista l where 1 = 1");
		List<Object> parametry = new ArrayList<Object>();
		if (wyszukiwanie.getNumer() != null && wyszukiwanie.getNumer().trim().length() > 0) {
			zapytanie.append(" and lower(l.numer) like ?");
			parametry.add(StronaHQL.poczatek(wyszukiwanie.getNumer()));
		}
		if (wyszukiwanie.getNazwa() != null && wyszukiwanie.getNazwa().trim().length() > 0) {
			zapytanie.append(" and lower(l.nazwa) like ?");
			parametry.add(StronaHQL.poczatek(wyszukiwanie.getNazwa()));
		}
		wJednym(zapytanie, parametry, "l.sposobRealizacji", wyszukiwanie.getSposobyRealizacji());
		wJednym(zapytanie, parametry, "l.terminRealizacji", wyszukiwanie.getTerminyRealizacji());
		if (wyszukiwanie.getDataRealizacjiOd() != null) {
			zapytanie.append(" and l.data >= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataRealizacjiOd()));
		}
		if (wyszukiwanie.getDataRealizacjiDo() != null) {
			zapytanie.append(" and l.data <= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataRealizacjiDo()));
		}
		if (wyszukiwanie.getDataUtworzeniaOd() != null) {
			zapytanie.append(" and l.dataUtworzenia >= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataUtworzeniaOd()));
		}
		if (wyszukiwanie.getDataUtworzeniaDo() != null) {
			zapytanie.append(" and l.dataUtworzenia <= ?");
			parametry.add(java.sql.Date.valueOf(wyszukiwanie.getDataUtworzeniaDo()));
		}
		if (wyszukiwanie.getIdPodmiotu() != null) {
			zapytanie.append(" and l.podmiotGospodarczy.idPodmiotu = ?");
			parametry.add(wyszukiwanie.getIdPodmiotu());
		}
		if (wyszukiwanie.getIdPracownika() != null) {
			zapytanie.append(" and l.pracownik.idPracownika = ?");
			parametry.add(wyszukiwanie.getIdPracownika());
		}
		if (wyszukiwanie.getStatus() == Lista.Status.ZATWIERDZONA) {
			zapytanie.append(" and l.status = ?");
			parametry.add(Lista.Status.ZATWIERDZONA.getKod());
		} else if (wyszukiwanie.getStatus() == Lista.Status.UTWORZONA) {
			zapytanie.append(" and (l.status is null or l.status = ?)");
			parametry.add(Lista.Status.UTWORZONA.getKod());
		}
		if (wyszukiwanie.getFilia() != null) {
			zapytanie.append(" and l.filia = ?");
			parametry.add(wyszukiwanie.getFilia());
		}
		if (wyszukiwanie.getPoziom() == pl.ixranix.pomost.orm.Grupa.Poziom.PCPR) {
			zapytanie.append(" and l.zastepcza = ?");
			parametry.add("" + PrawaUtils.POZIOM_PCPR.shortValue());
		} else if (wyszukiwanie.getPoziom() == pl.ixranix.pomost.orm.Grupa.Poziom.PIECZA_GM
				|| wyszukiwanie.getPoziom() == pl.ixranix.pomost.orm.Grupa.Poziom.PIECZA_POW) {
			zapytanie.append(" and (l.zastepcza = ? or l.zastepcza = ?)");
			parametry.add("" + PrawaUtils.POZIOM_PIECZA_GMINA.shortValue());
			parametry.add("" + PrawaUtils.POZIOM_PIECZA_POWIAT.shortValue());
		} else if (wyszukiwanie.getPoziom() != null) {
			zapytanie.append(" and (l.zastepcza = ? or l.zastepcza is null)");
			parametry.add("" + PrawaUtils.POZIOM_GMINA.shortValue());
		}
		boolean poStatusie = wyszukiwanie.getStatusPozycji() != null;
		boolean poKodach = wyszukiwanie.getKodySwiadczen() != null && !wyszukiwanie.getKodySwiadczen().isEmpty();
		if (poStatusie || poKodach) {
			zapytanie.append(" and exists (select p.idPozycji from PozycjaListy p where p.lista = l");
			if (poStatusie) {
				zapytanie.append(" and p.status = ?");
				parametry.add(wyszukiwanie.getStatusPozycji().getKod());
			}
			wJednym(zapytanie, parametry, "p.harmonogram.swiadczenie.kodSwiadczenia", poKodach ? wyszukiwanie.getKodySwiadczen() : null);
			zapytanie.append(")");
		}
		return StronaHQL.strona(getHibernateTemplate(), zapytanie.toString(), parametry, wyszukiwanie.getStronicowanie(), "l", "l.data desc, l.idListy desc");
	}

	/** " and pole in (?, ...)" for a non-empty set of values; nothing for null or empty. */
	private static void wJednym(StringBuilder zapytanie, List<Object> parametry, String pole, Set<String> wartosci) {
		if (wartosci == null || wartosci.isEmpty()) {
			return;
		}
		zapytanie.append(" and ").append(pole).append(" in (");
		int i = 0;
		for (String wartosc : wartosci) {
			zapytanie.append(i++ == 0 ? "?" : ", ?");
			parametry.add(wartosc);
		}
		zapytanie.append(")");
	}
}
