package pl.ixranix.pomost.dao.impl;

import pl.ixranix.pomost.util.Archiwum;
import pl.ixranix.pomost.module.wniosek.form.ParametrySzukania;
import org.springframework.orm.hibernate.HibernateCallback;
import java.util.Map;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.WniosekDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Wnioski DAO HIBERNATE
 * 
 */
public class WniosekDAOHibernate extends HibernateDaoSupport implements WniosekDAO    
{
	private static final Log log = LogFactory.getLog(WniosekDAOHibernate.class);
	private JdbcTemplate jdbcTemplate;
	
	
	
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	
	public List findByKlientId(Integer id,Short czyArchiwum)
	{
		// With czyArchiwum 0, records whose czyArchiwum is null count as not archived too; any
		// other value must match exactly. Every finder here also drops kinds whose code contains
		// Um_Zaw.
		if ( czyArchiwum == 0 ) {			    
			return this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and (w.czyArchiwum is null or w.czyArchiwum = ?) "
				+" and w.kodRodzajuWniosku not like '%Um_Zaw%' "
				,new Object[] {id,czyArchiwum});
		}else
			return this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.czyArchiwum = ? "
				+" and w.kodRodzajuWniosku not like '%Um_Zaw%' "
				,new Object[] {id,czyArchiwum});
		
			
	}

	public List findByKlientIdAndTyp(Integer id, String typ, Short czyArchiwum)
	{
		if ( czyArchiwum == 0 )
			return this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.typWniosku = ? and (w.czyArchiwum is null or w.czyArchiwum = ?) "+
				" and w.kodRodzajuWniosku not like '%Um_Zaw%' "
				,new Object[] {id,typ,czyArchiwum});
		else
			return this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.typWniosku = ? and w.czyArchiwum = ? "+
				" and w.kodRodzajuWniosku not like '%Um_Zaw%' "				
				,new Object[] {id,typ,czyArchiwum});
	}

	public Wniosek findById(Integer id) {
		return (Wniosek) this.getHibernateTemplate().get(Wniosek.class, id);
	}

	public void save(Wniosek wniosek) {
		// saveOrUpdate inserts or updates depending on the identifier, whereas saveFromXML always
		// inserts a new row.
		this.getHibernateTemplate().saveOrUpdate(wniosek);

	}

	public void saveFromXML(Wniosek wniosek) {
		this.getHibernateTemplate().save(wniosek);
		
	}
		

	public void remove(Integer id) {
		// load returns a proxy without checking the row, so a missing id only fails when the
		// delete runs.
		Wniosek wniosek = (Wniosek) this.getHibernateTemplate().load(Wniosek.class, id);
		this.getHibernateTemplate().delete(wniosek);
	}

	public List findAll() {
		return this.getHibernateTemplate().find("from Wniosek");
	}

	/**
	 * The return value is null when the table is empty. This reads the column directly through
	 * JDBC and bypasses the Hibernate session.
	 */
	public Integer getMaxId() {
		String sql = "select max(id_wniosku) from wniosek";
		return jdbcTemplate.queryForObject(sql,Integer.class);
		}
	//TODO: sprawdzić poprawność
	public List findByKlientIdOrderDataWniosku(Integer id,Short czyArchiwum,Short zastepcza,List<Integer> idDzieckaBiologicznego)
	{
		List<Wniosek> wnioski = null;
		List<Wniosek> wynik = new ArrayList<Wniosek> ();
		List<Wniosek> wnioskiDotDzieckaBiologicznego = new ArrayList<Wniosek>(); 
		// Unboxing czyArchiwum and zastepcza throws NullPointerException on null; neither is
		// caught, because the try block starts further down.
		if ( czyArchiwum == 0 )
		{
			// If zastepcza matches none of the four branches, wnioski stays null and the loop
			// below throws NullPointerException, which none of the catch clauses handle.
			if(zastepcza == 0) 
			{	//WERSJA DLA WNIOSKÓW Z USC
				wnioski = this.getHibernateTemplate().find(
						new StringBuilder("from Wniosek w where w.osobaByIdOsoby = ? ")
							.append("and (w.czyArchiwum is null or w.czyArchiwum = ?) ")
							.append(" and (w.zastepcza = 2 or w.zastepcza is null or w.zastepcza = ?) ")
							.append("and w.kodRodzajuWniosku not like '%Um_Zaw%' ")
							.append("order by w.data asc ").toString()
						,new Object[] {id,czyArchiwum,zastepcza});	
			}
			else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) 	
			{	//WERSJA DLA WNIOSKÓW ZAST ZWYKLYCH - WIDOCZNE W REJ USC- NIEZALATW. I KLIENCI RODZINNI
				wnioski = this.getHibernateTemplate().find(
						new StringBuilder("from Wniosek w where w.osobaByIdOsoby = ? ")
							.append("and (w.czyArchiwum is null or w.czyArchiwum = ?) ")
							.append("and w.kodRodzajuWniosku not like '%Um_Zaw%' ")
							.append("and (w.zastepcza = 2 or w.zastepcza = ?) ")
							.append("order by w.data asc ").toString()
							,new Object[] {id,czyArchiwum,zastepcza});	
			}
			else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue())
			{	//WERSJA DLA WNIOSKÓW ZAST RODZINNYCH - WIDOCZNE W REJESTRZE USC ZALATWIONE
				wnioski = this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? " +
					"and (w.czyArchiwum is null or w.czyArchiwum = ?) "+
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
					"and (w.zastepcza = 2 or w.zastepcza = ? or w.zastepcza = "+PrawaUtils.POZIOM_PIECZA_GMINA  +" ) order by w.data asc " 
					,new Object[] {id,czyArchiwum,zastepcza});
			}else if (zastepcza.intValue() == PrawaUtils.POZIOM_PCPR.intValue())
			{
				wnioski = this.getHibernateTemplate().find(
					new StringBuilder("from Wniosek w where w.osobaByIdOsoby = ? ")
					.append("and (w.czyArchiwum is null or w.czyArchiwum = ?) ")
					.append("and w.kodRodzajuWniosku not like '%Um_Zaw%' ")
					.append("and (w.zastepcza = 2 or w.zastepcza = ?) ")
					.append("order by w.data asc ").toString()
					,new Object[] {id,czyArchiwum,zastepcza});
			}		
			
			
		}else { 
			if(zastepcza == 0) 
			{	//WERSJA DLA WNIOSKÓW Z USC
				wnioski = this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.czyArchiwum = ? " +
					"and (w.zastepcza = 2 or w.zastepcza is null or w.zastepcza = ?) " +
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
					"order by w.data asc " 
					,new Object[] {id,czyArchiwum,zastepcza});	
			}
			else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue())
			{	//WERSJA DLA WNIOSKÓW ZAST ZWYKLYCH - WIDOCZNE W REJ USC- NIEZALATW.
				wnioski = this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.czyArchiwum = ? " +
					"and (w.zastepcza = 2 or w.zastepcza = ?) "+
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
					"order by w.data asc " 
					,new Object[] {id,czyArchiwum,zastepcza});
			}
			else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue())
			{	//WERSJA DLA WNIOSKÓW ZAST RODZINNYCH - WIDOCZNE W REJESTRZE USC ZALATW.
				wnioski = this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.czyArchiwum = ? " +
					"and (w.zastepcza = 2 or w.zastepcza = ? or w.zastepcza = "+PrawaUtils.POZIOM_PIECZA_GMINA  +" ) " +
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
					"order by w.data asc " 
					,new Object[] {id,czyArchiwum,zastepcza});
			} else if(zastepcza.intValue() == PrawaUtils.POZIOM_PCPR.intValue()) {
				wnioski = this.getHibernateTemplate().find("from Wniosek w where w.osobaByIdOsoby = ? and w.czyArchiwum = ? " +
						"and (w.zastepcza = 2 or w.zastepcza = ?) "+
						"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
						"order by w.data asc " 
						,new Object[] {id,czyArchiwum,zastepcza});	
			}
		}
		try 
		{	
			// Only zastepcza == 1 adds the second query, by attachment person and biological-child
			// family link; its results are appended after the main list, so a request found both
			// ways appears twice in wynik.
			boolean czyPcpr=(zastepcza != null && zastepcza.shortValue() == 1);
			if(czyPcpr && idDzieckaBiologicznego != null && idDzieckaBiologicznego.size()>0){
				
				Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
				Criteria criteria = session.createCriteria(Wniosek.class);
				Criteria criteriaZalacznik = criteria.createCriteria("zalacznikiDoWniosku");
				Criteria critZalOsoba = criteriaZalacznik.createCriteria("osoba");
				if(idDzieckaBiologicznego != null && idDzieckaBiologicznego.size()>0){
					critZalOsoba.add(Expression.in("idOsoby",idDzieckaBiologicznego) );
					Criteria critieriaOsobaRodzinas = critZalOsoba.createCriteria("osobaRodzinas");
					critieriaOsobaRodzinas.add(Expression.eq("typ",new Integer(KlientService.TYPDZIECKOBIOLOGICZNE.intValue())));
					}
				
				// Joining through attachments and family links gives one row per matching path;
				// DISTINCT_ROOT_ENTITY collapses them to one Wniosek each.
				criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
				wnioskiDotDzieckaBiologicznego = criteria.list();
			}
			for(Object wn : wnioski) {
				Wniosek wni = (Wniosek)wn;
				wynik.add(wni);
			}
			for(Wniosek wniosek : wnioskiDotDzieckaBiologicznego)
			{
				wynik.add(wniosek);
		
			}
			
		}catch(DataAccessResourceFailureException e){
			e.printStackTrace();
		}catch (IllegalStateException e) {
			e.printStackTrace();
		}catch (HibernateException e) {
			e.printStackTrace();
		}
		
		
		return wynik;
	}
	//KONIEC FUNKCJONALNOSCI DODAJACEJ WNIOSKI RODZINNE
	
	/**
	 * Zwraca false, gdy osoba ma już wniosek o podanym kodzie rodzaju i typie.
	 */
	public boolean sprawdzWniosek(String idOsoby, String typWniosku,
			String rodzajWniosku) {
		Session session=null;
		Criteria criteria=null;
		Criteria criteriaOsoba=null;
		boolean returnValue = true;
		try {
			session = 
				SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			criteria = session.createCriteria(Wniosek.class);
			criteriaOsoba = criteria.createCriteria("osobaByIdOsoby");
			// Note the crossed names: typWniosku filters kodRodzajuWniosku and rodzajWniosku
			// filters typWniosku. An empty or null argument drops that filter.
			if(typWniosku != null && typWniosku.length()>0){
				criteria.add(Expression.eq("kodRodzajuWniosku",typWniosku));				
			}
			if(rodzajWniosku != null && rodzajWniosku.length()>0){
				criteria.add(Expression.eq("typWniosku",rodzajWniosku));				
			}
			// A non-numeric idOsoby throws NumberFormatException, which is swallowed and leaves
			// the result true.
			criteriaOsoba.add(Expression.eq("idOsoby",Integer.valueOf(idOsoby)));
			// The result is false when at least one match exists. On any error the exception is
			// swallowed and true is returned, so a failed check reports no duplicate.
			if(criteria.list().size()>0) returnValue = false;
		}catch (Exception e) {
			// przy błędzie zwracana jest dotychczasowa wartość
		}finally{
			
			try{
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			}catch(Exception e){
				log.error(e,e);
			}
			
		}
		
		return returnValue;
	}	
	
	public List findWnioskiFrom(int from, int count, Integer idOsoby,Short czyArchiwum,Short zastepcza,List<Integer> idDzieckaBiol)	{
	
		Session session = null;
		List wnioski = new ArrayList();
		Query query = null;
		List<Wniosek> wynik = new ArrayList<Wniosek> ();
		try
		{
			session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			
			query = null;
			String zastepczaWarunek = "";
			if(zastepcza.intValue() == PrawaUtils.POZIOM_GMINA.intValue()) {
				zastepczaWarunek = "and (w.zastepcza = 2 or w.zastepcza is null or w.zastepcza = :zastepcza) ";
			}else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_GMINA.intValue()) {
				zastepczaWarunek = "and (w.zastepcza = 2 or w.zastepcza = :zastepcza )";
			}else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()) {
				zastepczaWarunek = "and (w.zastepcza = 2 or w.zastepcza = :zastepcza or w.zastepcza = "+PrawaUtils.POZIOM_PIECZA_GMINA +" )";
			}else {
				zastepczaWarunek = "and (w.zastepcza = 2 or w.zastepcza = :zastepcza )";
			}
			if ( czyArchiwum == 0 )	{
			query = session.createQuery("from Wniosek w where w.osobaByIdOsoby.idOsoby = :idOsoby "+
					"and (w.czyArchiwum is null or w.czyArchiwum = :czyArchiwum) "+
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
					zastepczaWarunek+
					"order by w.data desc, w.idWniosku desc");
			}else {
				query = session.createQuery("from Wniosek w where w.osobaByIdOsoby.idOsoby = :idOsoby "+
						"and w.czyArchiwum = :czyArchiwum "+
						"and w.kodRodzajuWniosku not like '%Um_Zaw%' "+
						zastepczaWarunek+
						"order by w.data desc, w.idWniosku desc");
			}
			query.setInteger("idOsoby", idOsoby);
			query.setShort("czyArchiwum", czyArchiwum);
			query.setShort("zastepcza", zastepcza);
			// from and count page only the main query. When biological-child requests are added,
			// they come unpaged and in no fixed order, so the list can hold more than count items.
			query.setFirstResult(from);
			query.setMaxResults(count);
			wnioski = query.list();
			List<Wniosek> wnioskiDotDzieckaBiologicznego=null;
			// A null zastepcza already throws at the intValue() call above, so this null check
			// never changes the outcome; the exception is caught below and an empty list is
			// returned.
			boolean czyPcpr=(zastepcza != null && zastepcza.shortValue() == 1);
			if(czyPcpr && idDzieckaBiol != null && idDzieckaBiol.size()>0){
				// This fetches the session again. closeSessionIfNecessary in finally closes only
				// the last reference held.
				session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
					Criteria criteria = session.createCriteria(Wniosek.class);
					Criteria criteriaZalacznik = criteria.createCriteria("zalacznikiDoWniosku");
					Criteria critZalOsoba = criteriaZalacznik.createCriteria("osoba");
					critZalOsoba.add(Expression.in("idOsoby", idDzieckaBiol) );
					if(idDzieckaBiol != null && idDzieckaBiol.size()>0){
					Criteria critieriaOsobaRodzinas = critZalOsoba.createCriteria("osobaRodzinas");
					critieriaOsobaRodzinas.add(Expression.eq("typ",new Integer(KlientService.TYPDZIECKOBIOLOGICZNE.intValue())));
					}
					
					criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
					wnioskiDotDzieckaBiologicznego =criteria.list();

				for(Object wn : wnioski) {
					Wniosek wni = (Wniosek)wn;
					wynik.add(wni);
				}
					for(Wniosek wniosek : wnioskiDotDzieckaBiologicznego){
						
						wynik.add(wniosek);
					}
			}else{
				for(Object wn : wnioski) {
					Wniosek wni = (Wniosek)wn;
					wynik.add(wni);
				}	
			}
			
		}
		catch (Exception e)
		{
			log.error(e,e);
		}
		finally
		{
			try {
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			}
			catch(Exception e) {
				log.error(e,e);
			}
		}
		return wynik;
		
	}	
	
	
	public int count(Integer idOsoby,Short zastepcza)	{
		 
		Session session = null;
		Query query = null;
		int count = 0;
		try	{
			session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			// A null zastepcza is treated as 0 before its value is compared.
			if(zastepcza == null)
				zastepcza = new Short("0");
			String queryString = "select count(w) from Wniosek w where w.osobaByIdOsoby.idOsoby = :idOsoby "+
			"and w.kodRodzajuWniosku not like '%Um_Zaw%' ";
			
			// There is no POZIOM_PIECZA_GMINA branch here, so that level falls into the generic
			// condition at the end.
			if(zastepcza.intValue() == PrawaUtils.POZIOM_GMINA.intValue()) {
				queryString += " and (w.zastepcza = 2 or w.zastepcza is null or w.zastepcza = :zastepcza) ";
			}else if(zastepcza.intValue() == PrawaUtils.POZIOM_PIECZA_POWIAT.intValue()) {
				queryString += "and (w.zastepcza = 2 or w.zastepcza = :zastepcza or w.zastepcza = "+PrawaUtils.POZIOM_PIECZA_GMINA +" )";
			}else {
				queryString += "and (w.zastepcza = 2 or w.zastepcza = :zastepcza )";
			}
			query = session.createQuery(queryString);
			query.setInteger("idOsoby", idOsoby);
			// The :zastepcza parameter is bound to the zastepcza argument, which also picks which
			// condition text is used.
			query.setShort("zastepcza", zastepcza);
			// On any error the exception is logged and 0 is returned, so a failure looks the same
			// as a person with no requests.
			count = ((Integer)query.uniqueResult()).intValue();
		}
		catch (Exception e) 
		{
			log.error(e,e);
		}
		finally
		{
			try
			{
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			} 
			catch (Exception e) 
			{
				log.error(e,e);
			}
		}
		return count;
	}
	public List findWnioski(String numerWniosku,String rodzajWniosku,Date dataOd,Date dataDo,Osoba osoba, Short czyArchiwum,Short zastepcza
			,String typWniosku,String typWniosku2) {
		 
		Session session = null;
		Criteria crit = null;
		List wnioski = new ArrayList();
		try{
			session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			crit = session.createCriteria(Wniosek.class);
			
			if ( osoba != null ) {
				
				
				crit.add(Expression.eq("osobaByIdOsoby", osoba));
				
			}
			if(czyArchiwum != null) {
				if(czyArchiwum == 0) {
					crit.add(Expression.or(Expression.isNull("czyArchiwum"),Expression.eq("czyArchiwum",czyArchiwum)));
				}else {
					crit.add(Expression.eq("czyArchiwum",czyArchiwum));
				}
			}
			if (numerWniosku != null && numerWniosku.length() > 0) {
				crit.add(Expression.like("nrWniosku",numerWniosku,MatchMode.START));
			}
			if ( rodzajWniosku != null && rodzajWniosku.length() > 0 ) {
				crit.add(Expression.eq("typWniosku",rodzajWniosku));
			}
			// With both dates the range includes both ends. With only dataOd the comparison is
			// strictly after, so requests dated exactly on dataOd are left out.
			if ( dataOd != null && dataDo != null  )
				crit.add(Expression.between("data", dataOd, dataDo));			
			else if ( dataOd != null )
				crit.add(Expression.gt("data", dataOd));
			else if ( dataDo != null  )
				crit.add(Expression.le("data", dataDo));
			
			if ( typWniosku != null && typWniosku.length() > 0 )
				crit.add(Expression.ilike("kodRodzajuWniosku", typWniosku.trim(), MatchMode.ANYWHERE));
			
			if ( zastepcza != null ) {
				// A positive zastepcza takes every level at or above it. A value of 0 takes only
				// records with a null level, and a negative value adds no filter at all.
				if (zastepcza.shortValue() > 0 ) {
					crit.add(Expression.ge("zastepcza",zastepcza));			     
				}else if (zastepcza.shortValue() == 0) {
					crit.add(Expression.isNull("zastepcza") );
	   			}
			} 			
			
			crit.addOrder(Order.desc("data"));
			// Matching is case-insensitive here, whereas the HQL queries use a case-sensitive not
			// like, so mixed-case codes may be treated differently.
			crit.add(Expression.not(Expression.ilike("kodRodzajuWniosku", "Um_Zaw", MatchMode.ANYWHERE)));
			wnioski=crit.list();			
		}
		catch (Exception e)	{
			log.error(e,e);
		}
		finally {
			try	{
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			}
			catch (Exception e)	{
				log.error(e,e);
			}
		}
		return wnioski;
	}	
	
	public int countRodzinne(Integer idOsoby){
		Session session = null;
		Query query = null;
		int count = 0;
		try	{
			session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			// This counts only records whose zastepcza is exactly 1. On error it logs and returns
			// 0.
			query = session.createQuery("select count(w) from Wniosek w where w.osobaByIdOsoby.idOsoby = :idOsoby and w.zastepcza = :zastepcza " +
					"and w.kodRodzajuWniosku not like '%Um_Zaw%' ");
			query.setInteger("idOsoby", idOsoby);
			query.setShort("zastepcza", new Short("1"));
			count = ((Integer)query.uniqueResult()).intValue();
		}
		catch (Exception e) {
			log.error(e,e);
		}
		finally	{
			try	{
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			} 
			catch (Exception e) 
			{
				log.error(e,e);
			}
		}
		return count;
	}

	public void refresh(Wniosek wniosek) {
		getHibernateTemplate().refresh(wniosek);	
		
	}
	
	public List findWnioski(String numerWniosku, String rodzajWniosku, Date dataOd, Date dataDo, Osoba osoba, Short czyArchiwum, Short zastepcza, String grupaPrac
	        , int i, String kodRodzajuWniosku) {
		Session session = null;
		Criteria crit = null;
		List wnioski = new ArrayList();
		try{
			session =	SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
			crit = session.createCriteria(Wniosek.class);
						
			if ( osoba != null ) {
				
				
				crit.add(Expression.eq("osobaByIdOsoby", osoba));
				
			}
			if(czyArchiwum != null) {
				if(czyArchiwum == 0) {
					crit.add(Expression.or(Expression.isNull("czyArchiwum"),Expression.eq("czyArchiwum",czyArchiwum)));
				}else {
					crit.add(Expression.eq("czyArchiwum",czyArchiwum));
				}
			}
			if (numerWniosku != null && numerWniosku.length() > 0) {
				crit.add(Expression.like("nrWniosku",numerWniosku,MatchMode.START));
			}
			if ( rodzajWniosku != null && rodzajWniosku.length() > 0 ) {
				crit.add(Expression.eq("typWniosku",rodzajWniosku));
			}
			if ( dataOd != null && dataDo != null  )
				crit.add(Expression.between("data", dataOd, dataDo));			
			else if ( dataOd != null )
				crit.add(Expression.gt("data", dataOd));
			else if ( dataDo != null  )
				crit.add(Expression.le("data", dataDo));
			
			if ( kodRodzajuWniosku != null && kodRodzajuWniosku.length() > 0 )
				crit.add(Expression.eq("kodRodzajuWniosku", kodRodzajuWniosku));
			
			// An empty string or "0" means no group filter. Any other non-numeric text throws
			// NumberFormatException, which is logged and gives an empty list.
			if (grupaPrac != null && !grupaPrac.equals("") && !grupaPrac.equals("0")) {
				Criteria critGrupaPrac = crit.createCriteria("osobaByIdOsoby");
				critGrupaPrac.add(Expression.eq("grupaPracownikow",new Integer(grupaPrac)));
				 
			}
			
			if ( zastepcza != null ) {
				// Only the values 1 and 0 filter on zastepcza here; any other value adds no
				// condition.
				if (zastepcza.shortValue() == 1 )
					crit.add(Expression.eq("zastepcza",zastepcza));
				else if (zastepcza.shortValue() == 0)
					crit.add(Expression.isNull("zastepcza") );
			} 		
			
			crit.addOrder(Order.desc("data"));
			crit.add(Expression.not(Expression.ilike("kodRodzajuWniosku", "Um_Zaw", MatchMode.ANYWHERE)));
				
			wnioski=crit.list();			
		}
		catch (Exception e)	{
			log.error(e,e);
		}
		finally {
			try	{
				SessionFactoryUtils.closeSessionIfNecessary(session,this.getHibernateTemplate().getSessionFactory());
			}
			catch (Exception e)	{
				log.error(e,e);
			}
		}
		return wnioski;
	}

    public Wniosek scal(Wniosek wniosek) {
        return (Wniosek) getHibernateTemplate().saveOrUpdateCopy(wniosek);
    }

    public void usun(Wniosek wniosek) {
        getHibernateTemplate().delete(wniosek);
    }

    public void zapisz(Wniosek wniosek) {
        getHibernateTemplate().save(wniosek);
    }

	public List findByPodmiotIdAndTyp(Integer id, String typ, Short czyArchiwum) {
		if (czyArchiwum == 0)
			return this.getHibernateTemplate().find("from Wniosek w where w.podmiotGosp.idPodmiotu = ? and w.typWniosku = ? and (w.czyArchiwum is null or w.czyArchiwum = ?)"
					+ " and w.kodRodzajuWniosku not like '%Um_Zaw%'", new Object[] { id, typ, czyArchiwum });
		else
			return this.getHibernateTemplate().find("from Wniosek w where w.podmiotGosp.idPodmiotu = ? and w.typWniosku = ? and w.czyArchiwum = ?"
					+ " and w.kodRodzajuWniosku not like '%Um_Zaw%'", new Object[] { id, typ, czyArchiwum });
	}

	@SuppressWarnings("unchecked")
	public List<Wniosek> findZatwierdzoneWgNumeru(String numer) {
		return getHibernateTemplate().find("from Wniosek w where w.nrWniosku = ? and w.stanWywiadu = ? order by w.idWniosku",
				new Object[] { numer, Wniosek.StanWywiadu.ZATWIERDZONY.name() });
	}

	/**
	 * WniosekOsoba is mapped for Hibernate 5 only, so the people are read through its table here.
	 */
	@SuppressWarnings("unchecked")
	public List<Osoba> znajdzOsobyZWniosku(final Wniosek wniosek) {
		return getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				return session.createSQLQuery("select {o.*} from OSOBA {o} where {o}.ID_OSOBY in "
						+ "(select wo.ID_OSOBY from WNIOSEK_OSOBA wo where wo.ID_WNIOSKU = ?) order by {o}.ID_OSOBY", "o", Osoba.class)
						.setInteger(0, wniosek.getIdWniosku().intValue())
						.list();
			}
		});
	}

	public Map.Entry<Integer, List<Wniosek>> znajdzWnioskiPaging(ParametrySzukania parametry) {
		StringBuilder warunki = new StringBuilder("from Wniosek w where 1 = 1");
		List<Object> wartosci = new ArrayList<Object>();
		if (parametry.getDataOd() != null) {
			warunki.append(" and w.data >= ?");
			wartosci.add(java.sql.Date.valueOf(parametry.getDataOd()));
		}
		if (parametry.getDataDo() != null) {
			warunki.append(" and w.data <= ?");
			wartosci.add(java.sql.Date.valueOf(parametry.getDataDo()));
		}
		if (parametry.getOsoba() != null) {
			warunki.append(" and w.osobaByIdOsoby = ?");
			wartosci.add(parametry.getOsoba());
		}
		if (parametry.getPodmiot() != null) {
			warunki.append(" and w.podmiotGosp = ?");
			wartosci.add(parametry.getPodmiot());
		}
		if (parametry.getTyp() != null) {
			warunki.append(" and w.typWniosku = ?");
			wartosci.add(parametry.getTyp().getKod());
		}
		if (parametry.getArchiwum() == Archiwum.AKTUALNE) {
			warunki.append(" and (w.czyArchiwum is null or w.czyArchiwum = 0)");
		} else if (parametry.getArchiwum() == Archiwum.ARCHIWALNE) {
			warunki.append(" and w.czyArchiwum = 1");
		}
		final String zapytanie = warunki.toString();
		final Object[] parametryZapytania = wartosci.toArray();
		Integer liczba = Integer.valueOf(((Number) getHibernateTemplate().find("select count(*) " + zapytanie, parametryZapytania).get(0)).intValue());
		List<Wniosek> strona = new ArrayList<Wniosek>();
		final int ileNaStronie = parametry.getIleNaStronie() == null ? 0 : parametry.getIleNaStronie().intValue();
		if (ileNaStronie > 0) {
			final int numerStrony = parametry.getStrona() == null ? 0 : parametry.getStrona().intValue();
			strona = getHibernateTemplate().executeFind(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException {
					Query query = session.createQuery(zapytanie + " order by w.data desc, w.idWniosku desc");
					for (int i = 0; i < parametryZapytania.length; i++) {
						query.setParameter(i, parametryZapytania[i]);
					}
					return query.setFirstResult(numerStrony * ileNaStronie).setMaxResults(ileNaStronie).list();
				}
			});
		}
		return new AbstractMap.SimpleImmutableEntry<Integer, List<Wniosek>>(liczba, strona);
	}

	public List<Wniosek> findByKryteria(pl.ixranix.pomost.orm.Osoba osoba, pl.ixranix.pomost.util.Archiwum archiwum, pl.ixranix.pomost.orm.Grupa.Poziom poziom, List<Wniosek.TypWniosku> typy) {
		StringBuilder hql = new StringBuilder("from Wniosek w where w.osobaByIdOsoby.idOsoby = ?");
		List<Object> wartosci = new ArrayList<Object>();
		wartosci.add(osoba.getIdOsoby());
		if (archiwum == pl.ixranix.pomost.util.Archiwum.AKTUALNE) {
			hql.append(" and (w.czyArchiwum is null or w.czyArchiwum = 0)");
		} else if (archiwum == pl.ixranix.pomost.util.Archiwum.ARCHIWALNE) {
			hql.append(" and w.czyArchiwum = 1");
		}
		if (poziom != null) {
			hql.append(poziom == pl.ixranix.pomost.orm.Grupa.Poziom.OPS_GM ? " and (w.zastepcza is null or w.zastepcza = ?)" : " and w.zastepcza = ?");
			wartosci.add(pl.ixranix.pomost.orm.Grupa.POZIOMY.get(poziom));
		}
		if (typy != null && !typy.isEmpty()) {
			hql.append(" and w.typWniosku in (");
			for (int i = 0; i < typy.size(); i++) {
				hql.append(i == 0 ? "?" : ", ?");
				wartosci.add(typy.get(i).getKod());
			}
			hql.append(")");
		}
		hql.append(" order by w.data desc, w.idWniosku desc");
		return getHibernateTemplate().find(hql.toString(), wartosci.toArray());
	}
}
