package pl.ixranix.pomost.dao.impl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import net.sf.hibernate.FlushMode;
import net.sf.hibernate.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.OsobaRodzinaPK;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientService;

public class OsobaRodzinaDAOHibernate extends HibernateDaoSupport implements OsobaRodzinaDAO {

	/**
	 * The logger is keyed to OsobaDAOHibernate, so entries appear under that class name.
	 */
	private static Log log = LogFactory.getLog(OsobaDAOHibernate.class);
	
	
	
	@Override
	public void save(OsobaRodzina or) 
	{
		// Takes the session already bound to the thread; with false no new session is created.
		Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
		FlushMode pastMode = session.getFlushMode();
		// The composite key is built from both sides, so person and family must already have ids.
		OsobaRodzinaPK orpk = new OsobaRodzinaPK(or.getOsoba().getIdOsoby(), or.getRodzina().getIdRodziny());
		
		// The old flush mode is kept and restored after saving, so the caller's session behaves as
		// before.
		session.setFlushMode(FlushMode.AUTO);
		
		or.setComp_id(orpk);
        getHibernateTemplate().save(or);
	
		// Not in a finally block: if save throws, the session stays in AUTO mode.
		session.setFlushMode(pastMode);
	}
	
	@Override
	public List findCzlonkowie(Rodzina rodzina)
	{
		List listaOsob = new Vector();
		
		Integer idR = rodzina.getIdRodziny();
		 
		// Every lookup here binds the family id, not the entity, to osr.rodzina.
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{
				// Keeps members whose aktualne is neither 2, 3 nor 4; those three values count as
				// past members in findByliCzlonkowie.
				if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2&&((OsobaRodzina) listaOsR.get(i)).getAktualne()!=3&&((OsobaRodzina) listaOsR.get(i)).getAktualne()!=4)
					listaOsob.add( ((OsobaRodzina) listaOsR.get(i)).getOsoba() );
			}
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}
	
	@Override
	public List findByliCzlonkowie(Rodzina rodzina)
	{
		List listaOsob = new Vector();
		
		Integer idR = rodzina.getIdRodziny();
		 
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{
				// The exact complement of findCzlonkowie, so together the two cover every link of
				// the family.
				if(((OsobaRodzina) listaOsR.get(i)).getAktualne()==2||((OsobaRodzina) listaOsR.get(i)).getAktualne()==3||((OsobaRodzina) listaOsR.get(i)).getAktualne()==4)					
					listaOsob.add( ((OsobaRodzina) listaOsR.get(i)).getOsoba() );
			}
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}

	
	@Override
	public List findAktualniIByliCzlonkowie(Rodzina rodzina)
	{
		ArrayList listaOsob = new ArrayList();
		Integer idR = rodzina.getIdRodziny();
		 
		// No status or type filter: current and archived members alike.
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
				listaOsob.add( ((OsobaRodzina) listaOsR.get(i)).getOsoba() );
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}
	
	@Override
	public void remove(OsobaRodzina or) {
		getHibernateTemplate().delete(or);
		
	}

	@Override
	public OsobaRodzina findOsobaRodzina(Osoba osoba, Rodzina rodzina) {
		try
		{
			// An empty result, making get(0) throw, turns into null; query errors propagate.
			return (OsobaRodzina) this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? and osr.osoba = ? ",
				new Object[]{rodzina, osoba}).get(0);
		}
		catch( IndexOutOfBoundsException e)
		{
			return null;
		}
	}

	@Override
	public List findTylkoCzlonkowie(Rodzina rodzina)
	{
		List listaOsob = new Vector();
		
		
		// A null family yields an empty list here, while the other finders throw on null.
		if ( rodzina != null )
		{
			Integer idR = rodzina.getIdRodziny();
			List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
			if ( listaOsR != null )
			{
				for ( int i = 0; i < listaOsR.size(); ++i )
				{					
					// Only client and member types are taken, and only aktualne 2 (archive) is
					// excluded, unlike the 2/3/4 rule in findCzlonkowie.
					if(((((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYKLIENT)
							||(((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYCZLONEK)))
						if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)//nie jest w archiwum
							listaOsob.add( ((OsobaRodzina) listaOsR.get(i)).getOsoba() );
				}
				return listaOsob;
			}
		}		
		return listaOsob;
	}
	
	@Override
	public List findTylkoCzlonkowieBezArchiwum(Rodzina rodzina, Integer... typy)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		// The varargs add extra types to client and member; with no arguments only those two pass.
		List typyL=new ArrayList(Arrays.asList(typy));
		
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{					
				//czy typ osoby to (klient, czlonek  lub szukany typ)
				if(((((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYKLIENT)||
						(((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYCZLONEK)||
						typyL.contains(((OsobaRodzina) listaOsR.get(i)).getTyp())
				))
				{
					osoba = ((OsobaRodzina) listaOsR.get(i)).getOsoba();
						//czy osoba nie ma ustawionej flagi zablokowany
						if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
							//nie jest w archiwum
							if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
								listaOsob.add(osoba);
				}
			}
			return listaOsob;
		}
		return listaOsob;
	}
	
	@Override
	public List findTylkoWnioskodawcyOdbiorcyBezArchiwum( Rodzina rodzina)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{					
				//czy typ osoby to (odbiorca lub wnioskodawca)
				if(((((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYODBRIORCA)
						||(((OsobaRodzina) listaOsR.get(i)).getTyp() == KlientService.TYPOSOBYWNIOSKODAWCA)
				))
				{
					osoba = ((OsobaRodzina) listaOsR.get(i)).getOsoba();
								//czy osoba nie ma ustawionej flagi zablokowany
						if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
							//nie jest w archiwum
							if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
								listaOsob.add(osoba);
				}
			}
			return listaOsob;
		}
		return listaOsob;
	}
	
	@Override
	public List findTylkoOdbiorcyBezArchiwum( Rodzina rodzina)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{					
				//czy typ osoby to odbiorca
				if(((OsobaRodzina) listaOsR.get(i)).getTyp()==KlientService.TYPOSOBYODBRIORCA
				)
				{
					osoba = ((OsobaRodzina) listaOsR.get(i)).getOsoba();
					//czy osoba nie ma ustawionej flagi zablokowany
					if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
						//nie jest w archiwum
						if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
							listaOsob.add(osoba);
				}
			}
			return listaOsob;
		}
		return listaOsob;
	}
	
	@Override
	public List findTylkoWnioskodawcyBezArchiwum( Rodzina rodzina)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});		
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{					
				//czy typ osoby to wnioskodawca
				if((((OsobaRodzina) listaOsR.get(i)).getTyp()==KlientService.TYPOSOBYWNIOSKODAWCA)
				)
				{
					osoba = ((OsobaRodzina) listaOsR.get(i)).getOsoba();
					//czy osoba nie ma ustawionej flagi zablokowany
					if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
						//nie jest w archiwum
						if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
							listaOsob.add(osoba);
				}
			}
			return listaOsob;
		}
		return listaOsob;
	}
	
	
	/**
	 * Same flush mode handling as save, but update needs an already persisted link.
	 */
	@Override
	public void update(OsobaRodzina or) 
	{
		Session session = SessionFactoryUtils.getSession(this.getHibernateTemplate().getSessionFactory(), false);
		FlushMode pastMode = session.getFlushMode();
		OsobaRodzinaPK orpk = new OsobaRodzinaPK(or.getOsoba().getIdOsoby(), or.getRodzina().getIdRodziny());
		
		session.setFlushMode(FlushMode.AUTO);
		
		or.setComp_id(orpk);
        getHibernateTemplate().update(or);
	
		session.setFlushMode(pastMode);
	}

	@Override
	public List<Osoba> findOsobyByTyp(Rodzina rodzina,Integer ...typ) 
	{
		List listaOsob = new Vector();		
		Integer idR=null;
		try 
		{
			// On a null family the exception is printed and the query runs with a null id.
			idR = rodzina.getIdRodziny();
		} catch (Exception e) {
			e.printStackTrace();
		}
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
		// With no types given the list is empty and nothing matches.
		List<Integer> param=Arrays.asList(typ); 
		Osoba osoba=null;
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{				
				if (param.contains(((OsobaRodzina) listaOsR.get(i)).getTyp()))
				{					
					osoba=((OsobaRodzina) listaOsR.get(i)).getOsoba();
					//czy osoba nie ma ustawionej flagi zablokowany
					if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
						//nie jest w archiwum
						if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
							listaOsob.add(osoba);
				}
			}
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}
	@Override
	public List findTylkoOpiekunowieBezArchiwum(Rodzina rodzina)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
				
		if ( listaOsR != null )
		{
			for ( int i = 0; i < listaOsR.size(); ++i )
			{				
				if(((OsobaRodzina) listaOsR.get(i)).getTyp()== KlientService.TYPOPIEKUN)					
				{
					osoba=((OsobaRodzina) listaOsR.get(i)).getOsoba();
					//czy osoba nie ma ustawionej flagi zablokowany
					if ((osoba.getZablokowany() == null)||(osoba.getZablokowany() == 0))
						//nie jest w archiwum
						if(((OsobaRodzina) listaOsR.get(i)).getAktualne()!=2)
							listaOsob.add(osoba);					
				}				
			}
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}
	
	@Override
	public List findTylkoWspolnieGospodarujacy(Rodzina rodzina)
	{
		List listaOsob = new Vector();
		Osoba osoba = null;
		Integer idR = rodzina.getIdRodziny();
		List listaOsR = this.getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ? ", new Object[]{idR});
				
		if ( listaOsR != null )
		{
			for ( Object object : listaOsR )
			{				
					osoba=((OsobaRodzina) object).getOsoba();
					// Persons whose role code trims to "9" are excluded; a null role code throws
					// here.
					if(!osoba.getKodRoliWRodzineOk().trim().equals("9"))
						if(((OsobaRodzina) object)==null||((OsobaRodzina) object).getAktualne()!=2)//nie jest w archiwum
							listaOsob.add(osoba);					
				}							
			return listaOsob;
		}
		else
		{
			return listaOsob;
		}
	}

	private static final String WAZNE_NA_DZIEN = " and (osr.przynaleznoscOd is null or osr.przynaleznoscOd <= ?)"
			+ " and (osr.przynaleznoscDo is null or osr.przynaleznoscDo >= ?)";

	@SuppressWarnings("unchecked")
	public List<OsobaRodzina> findNaDzien(Rodzina rodzina, Date naDzien) {
		// By identifier, as the other finders here: the family may come from a Hibernate 5 session as
		// its proxy, whose class Hibernate 2 does not know as an entity.
		Integer idRodziny = rodzina.getIdRodziny();
		if (naDzien == null) {
			return getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ?", idRodziny);
		}
		return getHibernateTemplate().find("from OsobaRodzina osr where osr.rodzina = ?" + WAZNE_NA_DZIEN,
				new Object[] { idRodziny, naDzien, naDzien });
	}

	@SuppressWarnings("unchecked")
	public List<OsobaRodzina> findNaDzien(Osoba osoba, Date naDzien) {
		// By identifier, for the same reason as findNaDzien(Rodzina, Date).
		Integer idOsoby = osoba.getIdOsoby();
		if (naDzien == null) {
			return getHibernateTemplate().find("from OsobaRodzina osr where osr.osoba = ?", idOsoby);
		}
		return getHibernateTemplate().find("from OsobaRodzina osr where osr.osoba = ?" + WAZNE_NA_DZIEN,
				new Object[] { idOsoby, naDzien, naDzien });
	}

	@SuppressWarnings("unchecked")
	public List<Osoba> listaOdbiorcow(Rodzina rodzina) {
		return findTylkoWnioskodawcyOdbiorcyBezArchiwum(rodzina);
	}

	public boolean czyOsobaBylaWRodzinie(Osoba osoba, Rodzina rodzina, LocalDate dataOd, LocalDate dataDo) {
		List wpisy = getHibernateTemplate().find(
				"from OsobaRodzina osr where osr.osoba = ? and osr.rodzina = ?"
				+ " and (osr.przynaleznoscOd is null or osr.przynaleznoscOd <= ?)"
				+ " and (osr.przynaleznoscDo is null or osr.przynaleznoscDo >= ?)",
				new Object[] { osoba.getIdOsoby(), rodzina.getIdRodziny(), java.sql.Date.valueOf(dataDo), java.sql.Date.valueOf(dataOd) });
		return !wpisy.isEmpty();
	}

	public List<Osoba> listaOsobWRodzinach(LocalDate dataOd, LocalDate dataDo, pl.ixranix.pomost.orm.wyszukiwanie.ZestawDanychSprawozdawczych zestaw,
			java.util.Set<OsobaRodzina.Typ> typy, Rodzina rodzina) {
		String sql = "select {o.*} from osoba {o} where o.id_osoby in (select osr.id_osoby from osoba_rodzina osr"
				+ " join spr_zestaw_danych_rodzina zr on zr.id_rodziny = osr.id_rodziny"
				+ " where zr.id_zestawu = :zestaw and osr.typ in (:typy)"
				+ " and (osr.przynaleznosc_od is null or osr.przynaleznosc_od <= :dataDo)"
				+ " and (osr.przynaleznosc_do is null or osr.przynaleznosc_do >= :dataOd)"
				+ (rodzina != null ? " and osr.id_rodziny = :rodzina" : "") + ")"
				+ " order by o.nazwisko, o.imie";
		List<Integer> kodyTypow = new ArrayList<Integer>();
		for (OsobaRodzina.Typ typ : typy) {
			kodyTypow.add(typ.getWartosc());
		}
		return getHibernateTemplate().executeFind(session -> {
			net.sf.hibernate.Query q = session.createSQLQuery(sql, "o", Osoba.class)
					.setInteger("zestaw", zestaw.getId())
					.setParameterList("typy", kodyTypow)
					.setDate("dataOd", java.sql.Date.valueOf(dataOd))
					.setDate("dataDo", java.sql.Date.valueOf(dataDo));
			if (rodzina != null) {
				q.setInteger("rodzina", rodzina.getIdRodziny());
			}
			return q.list();
		});
	}

	public void odlacz(OsobaRodzina osobaRodzina) {
		getHibernateTemplate().evict(osobaRodzina);
	}

	public OsobaRodzina scal(OsobaRodzina osobaRodzina) {
		return (OsobaRodzina) getHibernateTemplate().saveOrUpdateCopy(osobaRodzina);
	}

	public void refresh(OsobaRodzina osobaRodzina) {
		getHibernateTemplate().refresh(osobaRodzina);
	}
}
