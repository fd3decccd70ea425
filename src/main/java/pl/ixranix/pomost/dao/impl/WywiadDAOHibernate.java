package pl.ixranix.pomost.dao.impl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;

import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.WywiadDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;

public class WywiadDAOHibernate extends HibernateDaoSupport implements WywiadDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List findAll() {
		return getHibernateTemplate().find("from Wywiad wyw");
	}

	@Override
	public Wywiad findById(Integer idWywiadu) {
		return (Wywiad) getHibernateTemplate().get(Wywiad.class, idWywiadu);
	}

	/**
	 * Odczyt niearchiwalnych wywiadow dla podanego ID rodziny.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findByRodzinaId(Integer idRodziny) {
		// Null in the archive flag counts as not archived; only the value 1 marks an archived
		// interview.
		return getHibernateTemplate().find("from Wywiad w where w.rodzina = ? "
				+ " and ( w.czyArchiwum != 1 or w.czyArchiwum is null ) "
				+ "order by w.dataWywiadu desc", idRodziny);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List findByRodzinaIdArchiwum(Integer idRodziny) {
		return getHibernateTemplate().find("from Wywiad w where w.rodzina = ? "
				+ " and w.czyArchiwum = 1 " + "order by w.dataWywiadu desc",
				idRodziny);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findByOsobaId(Integer idOsoby) {
		return getHibernateTemplate().find("from Wywiad w where w.osoba = ? "
				+ "order by w.dataWywiadu desc", idOsoby);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findWywiadInnaPomocByIdAndTyp(Integer idWywiadu,
			String typWywiadu) {
		// Codes are trimmed before comparing, so padded input still matches the stored code; a
		// null code matches no rows.
		if (typWywiadu != null)
			typWywiadu = typWywiadu.trim();
		List z = getHibernateTemplate().find(
				"from WywiadInnaPomoc wip where wip.wywiad = ? "
						+ "and wip.kodTypuPomocy = ?",
				new Object[] { idWywiadu, typWywiadu });
		return z;
	}

	@Override
	public void save(Wywiad wywiad) {
		getHibernateTemplate().saveOrUpdate(wywiad);
	}

	@Override
	public void refresh(Wywiad wywiad) {
		getHibernateTemplate().refresh(wywiad);
	}

	@Override
	public void save(WywiadProblemy wywiadProblemy) {
		getHibernateTemplate().saveOrUpdate(wywiadProblemy);
	}

	@Override
	public void remove(WywiadProblemy wywiadProblemy) {
		getHibernateTemplate().delete(wywiadProblemy);
	}

	@Override
	public void save(WywiadInnaPomoc wip) {
		getHibernateTemplate().saveOrUpdate(wip);
	}

	@Override
	public void remove(WywiadInnaPomoc wip) {
		getHibernateTemplate().delete(wip);
	}

	@Override
	public void remove(Wywiad wywiad) {
		getHibernateTemplate().delete(wywiad);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findWywiadInnaPomocByIdAndZrodlo(Integer idWywiadu,
			String zrodlo) {
		if (zrodlo != null)
			zrodlo = zrodlo.trim();
		List z = getHibernateTemplate().find(
				"from WywiadInnaPomoc wip where wip.wywiad = ? "
						+ "and wip.kodZrodlaPomocy = ?",
				new Object[] { idWywiadu, zrodlo });
		return z;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findWydatkiByWywiad(Integer idWywiadu, String kodTytulu) {
		if (kodTytulu != null)
			kodTytulu = kodTytulu.trim();
		List z = getHibernateTemplate().find(
				"from WywiadWydatki ww "
						+ "where ww.wywiad = ? and "
						+ "ww.kodRodzajuWydatku = ?",
				new Object[] { idWywiadu, kodTytulu });
		return z;
	}

	@Override
	public void save(WywiadWydatki ww) {
		getHibernateTemplate().saveOrUpdate(ww);
	}

	@Override
	public void remove(WywiadWydatki ww) {
		getHibernateTemplate().delete(ww);
	}

	@Override
	public void remove(WywiadOsobaAliment aliment) {
		getHibernateTemplate().delete(aliment);
	}

	@Override
	public void save(WywiadOsoba wo) {
		// A null id means the row is new and is inserted; otherwise an update is issued, which
		// fails for an id that is not in the database.
		if (wo.getIdOsobaWywiad() == null)
			getHibernateTemplate().save(wo);
		else
			getHibernateTemplate().update(wo);
	}

	@Override
	public void save(WywiadOsobaAliment woa) {
		getHibernateTemplate().saveOrUpdate(woa);
	}

	@Override
	public void save(WywiadOsobaDochod wod) {
		getHibernateTemplate().saveOrUpdate(wod);
	}

	@Override
	public void remove(WywiadOsobaPlacowka placowka) {
		getHibernateTemplate().delete(placowka);
	}

	@Override
	public void save(WywiadOsobaPlacowka wop) {
		getHibernateTemplate().saveOrUpdate(wop);
	}

	@Override
	public void save(WywiadOsobaZakladk woz) {
		getHibernateTemplate().saveOrUpdate(woz);
	}

	@Override
	public void remove(WywiadOsobaZakladk zakladk) {
		getHibernateTemplate().delete(zakladk);
	}

	@Override
	public void save(WywiadOsobaPraca wop) {
		getHibernateTemplate().saveOrUpdate(wop);
	}

	@Override
	public void remove(WywiadOsobaPraca wop) {
		getHibernateTemplate().delete(wop);
	}

	@Override
	public void remove(WywiadOsobaSchorzenie wos) {
		getHibernateTemplate().delete(wos);
	}

	@Override
	public void save(WywiadOsobaSchorzenie wos) {
		getHibernateTemplate().saveOrUpdate(wos);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findByWniosekId(Integer idWniosku) {
		return getHibernateTemplate().find(
				"from Wywiad w where w.wniosek = ?", idWniosku);
	}

	@Override
	public void remove(WywiadOsobaUzaleznienie wou) {
		getHibernateTemplate().delete(wou);
	}

	@Override
	public void save(WywiadOsobaUzaleznienie wou) {
		getHibernateTemplate().saveOrUpdate(wou);
	}

	@Override
	public void refresh(WywiadOsobaDochod wod) {
		getHibernateTemplate().refresh(wod);
	}

	@Override
	public void refresh(WywiadOsoba wo) {
		getHibernateTemplate().refresh(wo);
	}

	@Override
	public void remove(WywiadNiebieska wywiadNiebieska) {
		getHibernateTemplate().delete(wywiadNiebieska);
	}

	@Override
	public void save(WywiadNiebieska wywiadNiebieska) {
		// Same rule: null id inserts, any other value updates.
		if (wywiadNiebieska.getIdNiebieskiej() == null) {
			getHibernateTemplate().save(wywiadNiebieska);
		} else {
			getHibernateTemplate().update(wywiadNiebieska);
		}
		
	}

	
	
	@Override
	public WywiadOsoba findWywiadOsobaById(Integer idWywiadOsoby) {
		return (WywiadOsoba) getHibernateTemplate().get(WywiadOsoba.class, idWywiadOsoby);
	}

	@Override
	public WywiadNiebieska findNiebieskaById(Integer idNiebieskiej) {
		return (WywiadNiebieska) getHibernateTemplate().get(WywiadNiebieska.class, idNiebieskiej);
	}

	@Override
	public WywiadOsobaDochod findDochodById(String idDochodu) {
		// Null or empty text gives null; any other non-numeric text throws NumberFormatException.
		if(idDochodu != null && ! idDochodu.equals("")) {
		Integer id = new Integer(idDochodu);
		return (WywiadOsobaDochod) getHibernateTemplate().get(WywiadOsobaDochod.class, id);
		} else
			return null;
	}

	@Override
	public void remove(WywiadOsobaDochod wod) {
		getHibernateTemplate().delete(wod);
	}

	@Override
	public WywiadOsoba findOstatniWywiadOsobyByWywiad(Integer idWywiadu, Integer idOsoby) {

		// Ids are concatenated into HQL, so a null id yields "= null", which matches nothing. When
		// several rows match, the first one returned is taken with no ordering.
		List lista = getHibernateTemplate().find("from WywiadOsoba wo where wo.wywiad = "+idWywiadu+" and wo.osoba = "+idOsoby);
		
		if(lista != null && lista.size() > 0)
			return (WywiadOsoba) lista.get(0);
		else
			return null;
	}

	@Override
	public void save(WywiadZastepcza wywiadZastepcza) {
		getHibernateTemplate().saveOrUpdate(wywiadZastepcza);		
	}

	@Override
	public Wywiad findWywiadDoDPS(Rodzina rodzina) {
		Wywiad wywiad = null;
		// Interviews whose update flag is null or 'A'; the newest by interview date is returned,
		// or null when none match.
		List lista = getHibernateTemplate().find("from Wywiad wywiad where " +
				"(wywiad.czyAktualizacja is null or wywiad.czyAktualizacja='A') and wywiad.rodzina = ? " +
				"order by wywiad.dataWywiadu desc", rodzina);
		
		if(lista != null && lista.size() > 0) {
			wywiad = (Wywiad) lista.get(0); 
			return wywiad;
		}
		else
			return null;
	}

	@Override
	public void save(WywiadOsobaDziecko wod) {
		getHibernateTemplate().saveOrUpdate(wod);
	}
	
	@Override
	public void save(Wywiad7 wywiad7) {
		getHibernateTemplate().saveOrUpdate(wywiad7);		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findByRodzinaIdInne(Integer idRodziny) {
		List w7 = getHibernateTemplate().find("from Wywiad7 w " +
				"where w.rodzina = ? " +
				"order by w.dataWywiadu desc", idRodziny);
		
		List w8 = getHibernateTemplate().find("from Wywiad8 w " +
				"where w.rodzina = ? " +
				"order by w.dataWywiadu desc", idRodziny);

		List pi = getHibernateTemplate().find("from ProgramIntegracji w " +
				"where w.rodzina = ? " +
				"order by w.dataWywiadu desc", idRodziny);

		// Results are appended in type order, Wywiad7 then Wywiad8 then ProgramIntegracji, each
		// sorted by date on its own; the combined list is not sorted as a whole.
		w7.addAll(w8);
		w7.addAll(pi);

		
		return w7;
	}
	

	@Override
	public Wywiad7 findWywiad7ById(Integer idWywiadu) {
		return (Wywiad7) getHibernateTemplate().get(Wywiad7.class, idWywiadu);
	}	

	@Override
	public void remove(Wywiad7 wywiad7) {
		getHibernateTemplate().delete(wywiad7);
	}

	@Override
	public void save(Wywiad7Osoba w7o) {
		getHibernateTemplate().saveOrUpdate(w7o);
	}
	
	@Override
	public void save(Wywiad7Rodzenstwo w7r) {
		getHibernateTemplate().saveOrUpdate(w7r);
	}

	@Override
	public void remove(Wywiad7Rodzenstwo w7r) {
		getHibernateTemplate().delete(w7r);
	}

	@Override
	public void save(Wywiad8 wywiad8) {
		getHibernateTemplate().saveOrUpdate(wywiad8);		
	}

	@Override
	public Wywiad8 findWywiad8ById(Integer idWywiad8) {
		return (Wywiad8) getHibernateTemplate().get(Wywiad8.class, idWywiad8);
	}

	@Override
	public void remove(Wywiad8 wywiad8) {
		getHibernateTemplate().delete(wywiad8);		
	}

	@Override
	public void save(Wywiad8Miejsce w8m) {
		getHibernateTemplate().saveOrUpdate(w8m);		
	}

	@Override
	public void remove(Wywiad8Miejsce w8m) {
		getHibernateTemplate().delete(w8m);
	}

	@Override
	public void save(Wywiad9 wywiad9) {
		getHibernateTemplate().saveOrUpdate(wywiad9);
	}

	@Override
	public void remove(Wywiad9 wywiad9) {
		getHibernateTemplate().delete(wywiad9);
	}

	@Override
	public void save(ProgramIntegracji pi) {
		getHibernateTemplate().saveOrUpdate(pi);
	}

	@Override
	public ProgramIntegracji findProgramIntegracjiById(Integer idProgramIntegracji) {
		return (ProgramIntegracji) getHibernateTemplate().get(ProgramIntegracji.class, idProgramIntegracji);
	}

	@Override
	public void remove(ProgramIntegracji pi) {
		getHibernateTemplate().delete(pi);
	}

	@Override
	public void remove(WywiadOsobaDziecko wod) {
		getHibernateTemplate().delete(wod);
	}
	
	@Override
	public void remove(WywiadOsobaNauka nauka) {
		getHibernateTemplate().delete(nauka);
	}
	
	@Override
	public void remove(WywiadOsoba wo){
		getHibernateTemplate().delete(wo);
	}
	
	@Override
	public Collection<? extends Wywiad8> findUsamodzielnienieLista(Osoba osoba) {
		return getHibernateTemplate().find("from Wywiad8 w where w.osoba = ? " +
				"order by w.dataWywiadu desc", osoba);
		
	}

	@Override
	public Wywiad8 findByWywiad8Id(Integer idWywiad8) {
		return (Wywiad8) getHibernateTemplate().get(Wywiad8.class, idWywiad8);
	}
	
	@Override
	public void remove(WywiadZastepcza wz) {
		getHibernateTemplate().delete(wz);
	
	}

	@Override
	public List<Wywiad> findWywiadyDoAktualizacji(Connection c,
			Date dataOdPrzesunietaOXMiesiecy, Date dataDoPrzesunietaOXMiesiecy, 
			boolean czyPatrzecNaDecyzje, 
			Integer idPracownika, 
			Integer typWywiadu, 
			Date harmOd, Date harmDo, boolean jakiPoziom, String rejon) {
		
		List<Wywiad> wynik = null;
		// The date bounds are pasted into the SQL as text; java.sql.Date.toString gives
		// yyyy-mm-dd, so the column comparison relies on the database accepting that literal form.
		// A null bound becomes the text 'null'.
		String queryAbc =
			" select distinct {wywiad.*}  from  wywiad {wywiad}  " +
			" left join wywiad_osoba on wywiad.id_wywiadu=wywiad_osoba.id_wywiadu  " +
			" left join osoba on wywiad_osoba.id_osoby=osoba.id_osoby  " +
			" _rejon_join_ " +
			" where  wywiad.data_wywiadu >='" + dataOdPrzesunietaOXMiesiecy + "' and wywiad.data_wywiadu <='" + dataDoPrzesunietaOXMiesiecy + "' "
			;
				
		if (idPracownika!=null) queryAbc +=
			" and wywiad.id_pracownika = "+idPracownika
			;
		
		// jeśli podano rejon, musimy aktualizować wywiady osób z danego rejonu...
		String rejonJoin = "";
		if (rejon!=null && rejon.length()>0)
		{
			// Single quotes in the region are doubled so the value stays inside the SQL string
			// literal; the value is used with LIKE, so '%' and '_' in it act as wildcards.
			// Example: O'Brien becomes O''Brien.
			rejonJoin =
		 		" join osoba p on wywiad.id_osoby =p.id_osoby and p.rejon like '" + rejon.replace("'", "''") + "'";
		}
		
		// The placeholder is always replaced, with an empty string when no region is given, so the
		// marker never reaches the database. replaceAll treats the replacement as a regex
		// replacement, so a '$' or backslash in the region text would be read as a group
		// reference.
		queryAbc = queryAbc.replaceAll("_rejon_join_", rejonJoin);
		
		// Keeps only the newest interview of each person, taken as the one with the highest id,
		// not the latest interview date.
		queryAbc +=	
			" and  wywiad.id_wywiadu  in  (  select  max(wywiad.id_wywiadu)  from  wywiad  " +
			"where  wywiad.id_osoby=osoba.id_osoby  ) "
			;
		// This fragment ends with the ORDER BY, so when decisions are not checked the combined
		// query has no ordering at all.
		String queryZxc =
			" and  osoba.id_osoby  in (  select  distinct osoba.id_osoby  from  decyzja  " +
			" left join swiadczenie on swiadczenie.id_decyzji=decyzja.id_decyzji  " +
			" left join harmonogram on harmonogram.id_swiadczenia=swiadczenie.id_swiadczenia  " +
			" where  harmonogram.data_za >='" + harmOd + "' " +
			" and " +
			" harmonogram.data_za <='" +harmDo+ "' " +
			" and " +
			" decyzja.id_osoby=osoba.id_osoby " +
			" ) " +
			" order by wywiad.id_wywiadu" 
		;
		// Dropping the decision subquery also drops the ORDER BY and leaves harmOd and harmDo
		// unused.
		if (!czyPatrzecNaDecyzje)
		{
			queryZxc = "";//rezygnujemy w takim wypadku z podpytania o decyzje
		}
		String fullQuery = queryAbc + queryZxc;
				
		// Prints the formatted query to standard output on every call.
		System.out.println("\n\n\n"+convertSqlRequest(fullQuery)+"\n\n\n");
		
		Session session = null;
		Query result = null;
		SessionFactory sessionFactory = null;

        try {
        	sessionFactory = getSessionFactory();
            // With allowCreate false this only succeeds when a session is already bound to the
            // current thread, for example inside a transaction.
            session = SessionFactoryUtils.getSession (sessionFactory, false);

            // The alias "wywiad" must match the {wywiad} placeholders in the query so the native
            // rows map onto Wywiad entities.
            result = session.createSQLQuery(fullQuery, "wywiad", Wywiad.class);
            wynik = result.list();
             
    	} catch (Exception e) {
        	e.printStackTrace();

        }

		
		
		return wynik;
	}
	
	private static String convertSqlRequest(CharSequence zapytanie){
		// Only inserts line breaks for readability of the printed SQL. It also splits words that
		// contain these substrings, such as "from" inside other identifiers, which affects output
		// only, never the executed query.
		return zapytanie.toString().replaceAll(",", ",\n")
        .replaceAll("select ", "select \n")
        .replaceAll("from", "\nfrom\n ")
        .replaceAll("left join","\n    left join")
        .replaceAll("where","\nwhere\n")
        .replaceAll(" order","\norder")
        .replaceAll(" by", " by\n")
        .replaceAll(" and","\n     and");
	}

	@Override
	public List<Wywiad> findByGraniczne(Integer idGraniczne) {
		Wywiad wywiad = null;
		// Returns every interview whose id is at least the given boundary, in no set order.
		List<Wywiad> lista = getHibernateTemplate().find("from Wywiad wywiad where " +
				"id_Wywiadu >= ?", idGraniczne);
		return lista;
	}


    @Override
    public List<Map<String,String>> findPowiazaneDane(Integer idWywiadu){
	    List<Map<String,String>> listaPowDanych = new ArrayList<Map<String,String>>();

    	Session session = null;
    	try {
    		// Same rule as above: a thread-bound session must already exist, otherwise the
    		// exception is printed and an empty list is returned.
    		session = SessionFactoryUtils.getSession(getSessionFactory(), false);

    		//decyzje
    		getListaPowiazanychDecyzji(session, idWywiadu, listaPowDanych);

    		//aktualizacje
    		getListaPowiazanychWywiadow(session, idWywiadu, listaPowDanych);

    		//oswiadczenia
    		getListaPowiazanychOswiadczen(session, idWywiadu, listaPowDanych);


	    } catch (Exception e){
	    	e.printStackTrace();
	    }
	    finally {
	            try {
				// Closes the session only when it is not bound to a transaction; errors while
				// closing are ignored so the collected results are still returned.
				SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory ());
				} catch (Exception e) {
				}
	    }
   		// The list holds decisions first, then updating interviews, then statements; each map's
   		// "rodzaj" key says which kind it is. A failure in one group leaves the earlier groups in
   		// place.
   		return listaPowDanych;
    }

	private void getListaPowiazanychOswiadczen(Session session,
			Integer idWywiadu, List<Map<String, String>> listaPowDanych)
			throws Exception {
		//info o powiazanych oswiadczeniach
		Query qOs = session.createQuery(
	    		"select  os.id,  os.dataZlozenia  " +
	    		"from Oswiadczenie os  where     os.wywiad.idWywiadu = :idWywiadu ");
		qOs.setInteger("idWywiadu", idWywiadu);
		List listaOswiadczen = qOs.list();
		if ((listaOswiadczen!=null) && (listaOswiadczen.size()>0)){
    		for (int i=0; i<listaOswiadczen.size(); i++){
    			try{
    				Map<String,String> mapa = new HashMap<String, String>();
    				mapa.put("rodzaj", "oswiadczenie");
    				Object[] arr = (Object[])listaOswiadczen.get(i);
    				if (arr[0]!=null){
    					mapa.put("idOswiadczenia", arr[0].toString().trim());
    				}
    				if (arr[1]!=null){
    					// Keeps the first 10 characters of the date text, e.g. 2010-05-17 from
    					// 2010-05-17 00:00:00.0. A shorter value throws and the whole row is
    					// skipped silently.
    					mapa.put("dataOswiadczenia", arr[1].toString().trim().substring(0,10));
    				}
    				listaPowDanych.add(mapa);
    			} catch (Exception e) {
    			
    			}
    		}
		}
	}

	private void getListaPowiazanychWywiadow(Session session,
			Integer idWywiadu, List<Map<String, String>> listaPowDanych)
			throws Exception {
		// Finds interviews whose wywiad reference points at the given one, i.e. the updates of
		// that interview.
		Query qW = session.createQuery(
	    		"select  w.idWywiadu,  w.numer,  w.dataWywiadu  " +
	    		"from Wywiad w  where     w.wywiad.idWywiadu = :idAktualizowanego ");

		qW.setInteger("idAktualizowanego", idWywiadu);
		List listaWywiadow = qW.list();
		if ((listaWywiadow!=null) && (listaWywiadow.size()>0)){
    		for (int i=0; i<listaWywiadow.size(); i++){
    			try{
    				Map<String,String> mapa = new HashMap<String, String>();
    				mapa.put("rodzaj", "wywiad");
    				Object[] arr = (Object[])listaWywiadow.get(i);
    				if (arr[0]!=null){
    					mapa.put("idWywiadu", arr[0].toString().trim());
    				}
    				if (arr[1]!=null){
    					mapa.put("numerWywiadu", arr[1].toString().trim());
    				}
    				if (arr[2]!=null){
    					// Same 10-character cut as for statements; a row that fails is dropped
    					// without notice.
    					mapa.put("dataWywiadu", arr[2].toString().trim().substring(0,10));
    				}
    				listaPowDanych.add(mapa);
    			} catch (Exception e) {}
    		}
		}
	}

	private void getListaPowiazanychDecyzji(Session session, Integer idWywiadu, List<Map<String, String>> listaPowDanych) throws Exception {
		//info o powiazanych decyzjach
	    Query qDec = session.createQuery(
	    		"select d.urzNr, d.dataPodjecia, d.idDecyzji " +
	    		"from Decyzja d where d.wywiad.idWywiadu = :idWywiadu " +
	    		" order by d.dataPodjecia desc");

	    qDec.setInteger("idWywiadu", idWywiadu);
	    List listaDecyzji = qDec.list();
	    if ((listaDecyzji!=null) && (listaDecyzji.size()>0)){
    		for (int i=0; i<listaDecyzji.size(); i++){
    			try{
    				Map<String,String> mapa = new HashMap<String, String>();
    				mapa.put("rodzaj", "decyzja");
    				Object[] arr = (Object[])listaDecyzji.get(i);
    				if (arr[0]!=null){
    					mapa.put("numerDecyzji", arr[0].toString().trim());
    				}
    				if (arr[1]!=null){
    					// Same 10-character date cut; a failing row is skipped.
    					mapa.put("dataDecyzji", arr[1].toString().trim().substring(0,10));
    				}
    				if (arr[2]!=null){
    					mapa.put("idDecyzji", arr[2].toString().trim());
    				}
    				listaPowDanych.add(mapa);
    			} catch (Exception e) {}
    		}
	    }
	}

	@Override
	public void saveFromXML(Wywiad wywiad) {
		// The XML import paths always insert, never update, so an entity that already has an id is
		// not merged.
		getHibernateTemplate().save(wywiad);		
	}
	
	@Override
	public void saveFromXML(WywiadWydatki wydatek) {
		getHibernateTemplate().save(wydatek);		
	}
	
	@Override
	public void saveWywiadOsobaFromXML(WywiadOsoba wywiadOsoba) {
		getHibernateTemplate().save(wywiadOsoba);		
	}

	@Override
	public List findAllDochody() {
		return getHibernateTemplate().loadAll(WywiadOsobaDochod.class);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List findNiebieskieByRodzinaId(Integer idRodziny) {
		List blue = getHibernateTemplate().find("from WywiadNiebieska w where w.rodzina = ? "+
				"order by w.idNiebieskiej desc", idRodziny);
		return blue;
	}

	@Override
	public List findWywiadyByRodzinaIKwota(Integer idRodziny, BigDecimal kwota, Integer idWywiadu) {
		return getHibernateTemplate().find("" +
				"from Wywiad w where w.rodzina = ? and w.dochodNaOsobe = ? and" +
				" ( ( w.czyArchiwum != 1 or w.czyArchiwum is null ) or w.idWywiadu = ?) " +
				"order by w.dataWywiadu desc", new Object[] {idRodziny, kwota, idWywiadu});
	}

	public Wywiad9 findWywiad9ById(Integer id) {
		return (Wywiad9) getHibernateTemplate().get(Wywiad9.class, id);
	}

	@SuppressWarnings("unchecked")
	public List<Wywiad> findByOsobaIdWWywiadOsoba(Integer idOsoby) {
		return getHibernateTemplate().find(
				"select distinct wo.wywiad from WywiadOsoba wo where wo.osoba.idOsoby = ? order by wo.wywiad.idWywiadu", idOsoby);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Wywiad> findWywiadyOtm(Integer idRodziny) {
		// wywiad_otm is mapped for the annotated session factory only, hence native SQL here.
		String sql = "select {w.*} from wywiad {w} where w.id_rodziny = :rodzina"
				+ " and exists (select 1 from wywiad_otm o where o.id_wywiadu = w.id_wywiadu)"
				+ " order by w.data_wywiadu desc";
		return getHibernateTemplate().executeFind(session -> session.createSQLQuery(sql, "w", Wywiad.class)
				.setInteger("rodzina", idRodziny)
				.list());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Wywiad8> findWywiad8Otm(Integer idRodziny) {
		String sql = "select {w.*} from wywiad8 {w} where w.id_rodziny = :rodzina"
				+ " and exists (select 1 from wywiad_otm o where o.id_wywiadu8 = w.id_wywiadu8)"
				+ " order by w.data_wywiadu desc";
		return getHibernateTemplate().executeFind(session -> session.createSQLQuery(sql, "w", Wywiad8.class)
				.setInteger("rodzina", idRodziny)
				.list());
	}

	@SuppressWarnings("unchecked")
	public List<Wywiad8Miejsce> znajdzDlaWywiad8(Wywiad8 wywiad8) {
		return getHibernateTemplate().find("from Wywiad8Miejsce m where m.wywiad8 = ? order by m.id", wywiad8);
	}
}
