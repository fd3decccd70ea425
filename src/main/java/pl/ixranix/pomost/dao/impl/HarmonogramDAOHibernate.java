package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.expression.Expression;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.DateUtils;

/**
 * DAO for Harmonogram entities
 * 
 * @see Harmonogram
 */
public class HarmonogramDAOHibernate extends HibernateDaoSupport implements HarmonogramDAO
{
    private static final Log log = LogFactory
				.getLog(HarmonogramDAOHibernate.class);


    /**
     * find persistent Harmonogram entity by identifier
     */
	@Override
	public Harmonogram findById(Integer id) 
    {
        // load may return a proxy, and a missing id fails on access rather than returning null.
        return (Harmonogram)
            getHibernateTemplate().load(Harmonogram.class, id);
        
    }

    /**
     * bind existing persistent Harmonogram entity into hibernate session
     */
    @Override
    public void bindToSession(Harmonogram harmonogram) 
    {
        getHibernateTemplate().saveOrUpdate(harmonogram);
    }
    

    /**
	 * persist a new or transient Harmonogram entity
	 * 
	 * @param harmonogram
	 *            to persist
	 */
    @Override
    public void save(Harmonogram harmonogram) 
    {
        // Plan fields are copied from the current amounts only for an entity that already has an
        // id and an empty (not null) pozycjeListy; a new entity or one with list items keeps its
        // plan values.
        if (harmonogram.getIdHarmonogramu() != null &&
        		harmonogram.getPozycjeListy() != null &&
        		harmonogram.getPozycjeListy().size() == 0)
        {
        	harmonogram.setPlanIloscSwiadczen(harmonogram.getIloscSwiadczen());
            harmonogram.setPlanIloscSwiadczen2(harmonogram.getIloscSwiadczen2());
            harmonogram.setPlanKwota(harmonogram.getKwota());
            harmonogram.setPlanKwotaCentralna(harmonogram.getKwotaCentralna());
        }
        
        // saveOrUpdate inserts when the entity has no id and updates otherwise.
        getHibernateTemplate().saveOrUpdate(harmonogram);
    }

/** 
   delete a persistent Harmonogram entity
	 * @param harmonogram
	 *            to delete
*/
    @Override
    public void remove(Harmonogram harmonogram) 
    {
        getHibernateTemplate().delete(harmonogram);
        
    }

	@SuppressWarnings("unchecked")
	@Override
	public List findBySwiadczenieIdOrderData(Integer idSw) 
	{
		// The benefit is compared directly to the Integer id here.
		return getHibernateTemplate().find("from Harmonogram h where h.swiadczenie = ? order by h.dataZa asc",idSw);
	}
	
    /**
     * pobiera liste pozycji harmonogramu dla swiadczenia z pominieciem hrmonogramow na realizatorow
      */
	@SuppressWarnings("unchecked")
	@Override
	public List findBySwiadczenieIdNullPodmiot(Integer idSw) 
	{
		return getHibernateTemplate().find("from Harmonogram h where h.swiadczenie = ? and h.podmiotGospodarczy is null order by h.dataZa asc",idSw);
	}
     
	/**
	 * metoda pobiera tylko pozycje harmonogramu z ustawionym podmiotem gospodarczym
	 *  
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findBySwiadczenieIdNullOsoba(Integer idSw) 
	{
		return getHibernateTemplate().find("from Harmonogram h where h.swiadczenie = ? and h.podmiotGospodarczy is not null order by h.dataZa asc",idSw);
	}

	@Override
	public void remove(Integer id) 
	{
		Harmonogram harmonogram=(Harmonogram)getHibernateTemplate().load(Harmonogram.class, id);
        getHibernateTemplate().delete(harmonogram);
		
	}
	

	
	/**
	 * metoda sprawdza czy sa wprowadzone rozne sposoby realizacji lub terminy dla harmonogramu
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean czyRozneTerminy(Integer id)
	{
		boolean czyRozne=false;
		// Groups non-realizator rows by method and term; more than one group means the schedule
		// uses different methods or terms.
		List lista=getHibernateTemplate().find("select h.sposobRealizacji,h.terminRealizacji from Harmonogram h  where h.swiadczenie = ? and h.podmiotGospodarczy is null group by h.swiadczenie,h.sposobRealizacji,h.terminRealizacji",id);
		if (lista.size()>1)
		{
			czyRozne=true;
		}
		return  czyRozne;
	}
	
	/**
	 * dla danego swiadczenia i miesiaca pobiera pozycje 
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findListaNaMiesiac(Integer idSw,int rok, int mies) 
	{
		// The month is not zero-padded, so March 2024 gives the range '2024-3-01' to '2024-3-31';
		// the database must accept that date form.
		String dataKoncowa=rok +"-"+mies+"-"+DateUtils.getLastDayOfMonth(mies+"",rok+"");
		String zapytanie="from Harmonogram h where (h.swiadczenie = "+idSw+" and h.dataZa "+
				 "between '"+rok+"-"+mies+"-01' and '"+dataKoncowa+"') order by h.dataZa asc";
		return getHibernateTemplate().find(zapytanie);
	}

	/**
	 * dla danego swiadczenia i miesiaca realizacji pobiera pozycje bez podmiotu gospodarczego
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findListaNaMiesiacRealizacjaOsoba(Integer idSw, int rok,int mies) 
	{
		String dataKoncowa=rok +"-"+mies+"-"+DateUtils.getLastDayOfMonth(mies+"",rok+"");
		// Filters by dataRealizacji but still orders by dataZa, so rows come back in period order,
		// not realization order.
		String zapytanie="from Harmonogram h where (h.swiadczenie = "+idSw+" and h.podmiotGospodarczy is null and h.dataRealizacji "+ 
				 "between '"+rok+"-"+mies+"-01' and '"+dataKoncowa+"') order by h.dataZa asc";
		return getHibernateTemplate().find(zapytanie);
	
	}
	
	@Override
	public List findListaByIdPodmiotu(Integer idSw,Integer idPrzeds)
	{
		String zapytanie="from Harmonogram h where (h.swiadczenie = "+idSw+" and  h.podmiotGospodarczy="+idPrzeds + " ) order by h.dataZa asc ";
		return getHibernateTemplate().find(zapytanie);
	}
	/*zapis harmonogramu przez saveOrUpdateCopy*/
	@Override
	public void saveCopy(Harmonogram harmonogram) 
    {
        // Unlike save, this copies plan fields even when the id is null, so a new entity gets its
        // plan set from the current amounts.
        if (harmonogram.getPozycjeListy() != null
				&& harmonogram.getPozycjeListy().size() == 0) 
        {
            harmonogram.setPlanIloscSwiadczen(harmonogram
					.getIloscSwiadczen());
            harmonogram.setPlanIloscSwiadczen2(harmonogram
					.getIloscSwiadczen2());
            harmonogram.setPlanKwota(harmonogram.getKwota());
            harmonogram.setPlanKwotaCentralna(harmonogram.getKwotaCentralna());
        }

        // saveOrUpdateCopy persists a copy of the state, so the passed object itself does not
        // become the session-bound instance.
        getHibernateTemplate().saveOrUpdateCopy(harmonogram);

    }

	/*pobiera pozycje harmonogramu do wyrownania dla danego okresu i na danym swiadczeniu*/
	@SuppressWarnings("unchecked")
	@Override
	public List findPozycjeDoWyrownaniaNaZmieniajacej( Swiadczenie swiadczenie,
			Date dataZaOd , Date dataZaDo)
	{
		List pozycjeHarmonogramu = new ArrayList();
		Session session = null;
		Criteria crit = null;

		try
		{
			// The false flag means no new session is created when none is bound;
			// closeSessionIfNecessary below closes it only if it is not transaction-bound.
			session = SessionFactoryUtils.getSession(this
					.getHibernateTemplate().getSessionFactory(), false);
			crit = session.createCriteria(Harmonogram.class);
			crit.add(Expression.eq("swiadczenie", swiadczenie));
			crit.add(Expression.between("dataZa", dataZaOd, dataZaDo));
			// Only rows with status "2" qualify.
			crit.add(Expression.eq("status", "2"));
			// On any exception the error is logged and an empty list is returned, so callers
			// cannot tell failure from no matches.
			pozycjeHarmonogramu = crit.list();
		}
		catch (Exception e)
		{
			log.error(e);

		}
		finally
		{
			try
			{
				SessionFactoryUtils.closeSessionIfNecessary(session,
						this.getHibernateTemplate().getSessionFactory());
			}
			catch (Exception ex)
			{
				log.error(ex);
			}

		}
		
		return pozycjeHarmonogramu;
	}
	
	private static final String FIND_SKLADKI_NA_9_PROCENT = 
		  "select distinct {harm.*} from harmonogram {harm} "
		 +"join swiadczenie sw on harm.id_swiadczenia = sw.id_swiadczenia where extract (year from harm.data_za) > 2007 and sw.kod_swiadczenia in('SK_ZDR_01', 'SK_ZDR_02', 'SK_ZDR_03', 'SK_ZDR_04', 'SK_ZDR_05')";
	
	@SuppressWarnings("unchecked")
	@Override
	public List findSkladkiNa9Procent() 
	{
		List harmonogramy = new ArrayList<Harmonogram>();

		Session session = null;
		Query query = null;
		SessionFactory sessionFactory = null;

		try
		{
			// This session is never closed here; it is assumed to be bound to the current
			// transaction.
			sessionFactory = getSessionFactory();
			session = SessionFactoryUtils.getSession(sessionFactory, false);
			// The "harm" alias matches the {harm} placeholders in the SQL so that columns map onto
			// Harmonogram.
			query = session.createSQLQuery(FIND_SKLADKI_NA_9_PROCENT, "harm", Harmonogram.class);
			harmonogramy = query.list();
			log.debug("harmonogramy size: " + harmonogramy.size());
		}
		catch (Exception ex)
		{
			log.error(ex,ex);
			ex.printStackTrace();
		}
		return harmonogramy;
	}
	
	private static final String POPRAW_HARMONOGRAMY_NA_STALE =
		"update harmonogram  set kwota_centralna = 0 " +
		"where harmonogram.id_swiadczenia in(select id_swiadczenia from swiadczenie where kod_swiadczenia in('STALY_01', 'STALY_02'))";
	
	private static final String POPRAW_SWIADCZENIA_NA_STALE =
		"update swiadczenie set kwota2 = 0 where kod_swiadczenia in('STALY_01', 'STALY_02')";
	
	private static final String POPRAW_SKLADKI_ZDROWOTNE =
		"update harmonogram set kwota_centralna = 0 " +
		"where id_swiadczenia in(select id_swiadczenia from swiadczenie where kod_swiadczenia in('SK_ZDR_01', 'SK_ZDR_02', 'SK_ZDR_03', 'SK_ZDR_04', 'SK_ZDR_05'))  ";
	
	@Override
	public void poprawHarmonogramyNaStale()
	{	
		Connection con = null;
		Statement st = null;
		DataSource ds = null;

		try
		{
			ds = SessionFactoryUtils.getDataSource(getHibernateTemplate().getSessionFactory());
			con = ds.getConnection();
			st = con.createStatement();
			// All three updates run on one raw connection and are committed together; on exception
			// no rollback is called, so the outcome depends on the connection's auto-commit and
			// close behaviour.
			st.executeUpdate(POPRAW_HARMONOGRAMY_NA_STALE);
			st.executeUpdate(POPRAW_SWIADCZENIA_NA_STALE);
			st.executeUpdate(POPRAW_SKLADKI_ZDROWOTNE);
			
			// Commit is explicit because the connection comes straight from the DataSource,
			// outside Hibernate's transaction handling.
			con.commit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			log.error(e, e);
		}
		finally
		{
			try
			{
				if (st != null)
				{
					st.close();
				}
				if (con != null)
				{
					con.close();
				}
			}
			catch (Exception e)
			{
				log.error(e);
				e.printStackTrace();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Harmonogram findOstatniaPozycjaHarmonogramu(Swiadczenie swiadczenie) 
	{
		String query = "from Harmonogram har where har.swiadczenie = ? and har.podmiotGospodarczy is null order by har.dataZa desc";
		List lista = getHibernateTemplate().find(query, swiadczenie);
		
		// Ordered by dataZa descending, so the first element is the latest period; returns null
		// when the benefit has no rows without a realizator.
		if (lista.size() > 0)
		{
			return (Harmonogram) lista.get(0);
		}
		else
		{
			return null;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Harmonogram findOstatniaPozycjaHarmonogramuNaPodmiot(Swiadczenie swiadczenie, Integer idPodmiotu)
	{
		// Null idPodmiotu produces "= null", which matches no rows, so the method then returns
		// null.
		String query = "from Harmonogram har where har.swiadczenie = ? and har.podmiotGospodarczy = "+idPodmiotu+" order by har.dataZa desc";
		List lista = getHibernateTemplate().find(query, swiadczenie);
		
		if (lista.size() > 0)
		{
			return (Harmonogram) lista.get(0);
		}
		else
		{
			return null;
		}
	}
	
	/** 
	 * metoda slouzy do zapisu harmonogramu przez save (bez saveOrUpdate)
	 */
	@Override
	public void saveDontUpdate(Harmonogram harmonogram) 
	{
	       // Same plan-copy rule as save, but the entity is then inserted with save, never
	       // updated.
	       if (harmonogram.getIdHarmonogramu() != null &&
	        		harmonogram.getPozycjeListy() != null &&
	        		harmonogram.getPozycjeListy().size() == 0)
	        {
	        	harmonogram.setPlanIloscSwiadczen(harmonogram.getIloscSwiadczen());
	            harmonogram.setPlanIloscSwiadczen2(harmonogram.getIloscSwiadczen2());
	            harmonogram.setPlanKwota(harmonogram.getKwota());
	            harmonogram.setPlanKwotaCentralna(harmonogram.getKwotaCentralna());
	        }
	        
	        getHibernateTemplate().save(harmonogram);

	}
	
	private static final String FIND_HARMONOGRAM_DO_PRZENIESIENIA_WLASNE_NA_ZELCONE =
		"select distinct {harm.*} from harmonogram {harm} "
		+"join swiadczenie sw on harm.id_swiadczenia = sw.id_swiadczenia "
		+"where sw.kod_swiadczenia in ('STALY_01','STALY_02') and harm.data_za > '2009-07-31' and harm.kwota > 0 and (harm.kwota_centralna is null or harm.kwota_centralna = 0)";
	
	@Override
	public List findHarmonogramyDoPrzeniesieniaKwotWlasneZlecone() 
	{
		List harmonogramy = new ArrayList<Harmonogram>();

		Session session = null;
		Query query = null;
		SessionFactory sessionFactory = null;

		try
		{
			sessionFactory = getSessionFactory();
			session = SessionFactoryUtils.getSession(sessionFactory, false);
			query = session.createSQLQuery(FIND_HARMONOGRAM_DO_PRZENIESIENIA_WLASNE_NA_ZELCONE, "harm", Harmonogram.class);
			harmonogramy = query.list();
			log.debug("harmonogramy size: " + harmonogramy.size());
		}
		catch (Exception ex)
		{
			log.error(ex,ex);
			ex.printStackTrace();
		}
		return harmonogramy;
	}
	
	private static final String FIND_HARMONOGRAMY_STALE_SKLADKI =
		"select distinct {harm.*} from harmonogram {harm} "
		+"join swiadczenie sw on harm.id_swiadczenia = sw.id_swiadczenia "
		+" where sw.kod_swiadczenia in ('STALY_01','STALY_02','SK_ZDR_01','SK_ZDR_02','SK_ZDR_03','SK_ZDR_04','SK_ZDR_05','SK_ZDR_06')  ";


	@Override
	public List findHarmonogramyStaleSkladki(String dataOd, String dataDo,	String status) 
	{
		List harmonogramy = new ArrayList<Harmonogram>();

		Session session = null;
		Query query = null;
		SessionFactory sessionFactory = null;
		// Each optional filter defaults to a blank so the concatenated SQL stays valid when the
		// filter is skipped; dates are added only when DateUtils.isDate accepts them.
		String dOd = " ";
		if (DateUtils.isDate(dataOd))
		{
			dOd = " and harm.data_za >= '"+dataOd+"' ";
		}
		String dDo = " ";
		if (DateUtils.isDate(dataDo))
		{
			dDo = " and harm.data_za <= '"+dataDo+"' ";
		}
		String statusSQL = " ";
		if (status != null && status.length() > 0)
		{
			// apostrofy podwojone, aby wartosc nie wyszla poza literal SQL
			statusSQL = " and harm.status like '%"+status.trim().replace("'", "''")+"%'";
		}
		try
		{
			sessionFactory = getSessionFactory();
			session = SessionFactoryUtils.getSession(sessionFactory, false);
			query = session.createSQLQuery(FIND_HARMONOGRAMY_STALE_SKLADKI+dOd+" "+dDo+" "+statusSQL, "harm", Harmonogram.class);
			harmonogramy = query.list();
			log.debug("harmonogramy size: " + harmonogramy.size());
		}
		catch (Exception ex)
		{
			log.error(ex,ex);
			ex.printStackTrace();
		}
		return harmonogramy;
	}

	@Override
	public void saveFromXML(Harmonogram harmonogram) 
	{
		getHibernateTemplate().save(harmonogram);
	}

	@SuppressWarnings("unchecked")
	@Override
    public List findAll()
    {
		// Loads every row of the table in one call.
		return getHibernateTemplate().loadAll(Harmonogram.class);
    }

	@Override
	public void saveAll(List<Harmonogram> listaHarmonogramow)
	{
		// Each element is saved or updated by its own id state.
		getHibernateTemplate().saveOrUpdateAll(listaHarmonogramow);
		
	}

    private HibernateTemplate hibernateTemplate5;

    /** The Hibernate 5 factory, for the members on the Hibernate 5 schedule entity. */
    @Autowired
    public void setSessionFactory5(org.hibernate.SessionFactory sessionFactory5) {
        this.hibernateTemplate5 = new HibernateTemplate(sessionFactory5);
    }

    public Harmonogram scal(Harmonogram harmonogram) {
        return (Harmonogram) getHibernateTemplate().saveOrUpdateCopy(harmonogram);
    }

    public pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram scal(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        return hibernateTemplate5.merge(harmonogram);
    }

    public void zapisz(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        hibernateTemplate5.save(harmonogram);
    }

    public void zapiszLubUaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        hibernateTemplate5.saveOrUpdate(harmonogram);
    }

    public pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram znajdzPoId(Integer id) {
        return hibernateTemplate5.get(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.class, id);
    }

    public void uaktualnij(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        hibernateTemplate5.update(harmonogram);
    }

    @SuppressWarnings("unchecked")
    public List<pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram> znajdzDlaSwiadczenia(Integer idSwiadczenia) {
        return (List<pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram>) hibernateTemplate5.findByNamedParam(
                "from " + pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram.class.getName() + " h where h.swiadczenie.idSwiadczenia = :id order by h.dataZa, h.idHarmonogramu",
                "id", idSwiadczenia);
    }

    public void usun(pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram harmonogram) {
        hibernateTemplate5.delete(harmonogram);
    }
}
