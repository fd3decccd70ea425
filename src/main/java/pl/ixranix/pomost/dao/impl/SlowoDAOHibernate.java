package pl.ixranix.pomost.dao.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.SlowoDAO;
import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.constants.Filie;

public class SlowoDAOHibernate extends HibernateDaoSupport implements SlowoDAO {
    private static final String FIND_BY_SLOWNIK_AND_KOD = "from Slowo s where s.kod = :kod and s.slownik = :slownik";
    /**
     * Keeps only words whose end of validity is after the current date or unset, sorted by text.
     */
    private static final String FIND_BY_SLOWNIK_AND_KOD_LIKE = "from Slowo s where s.kod like ? and s.slownik = ? and (s.waznoscDo > ? or s.waznoscDo is null) order by s.tekst ";

    public Slowo findById(Integer idSlowa) {
        return (Slowo) getHibernateTemplate().load(Slowo.class, idSlowa);
    }

    public void save(Slowo slowo) {
        getHibernateTemplate().saveOrUpdate(slowo);
    }

    public void remove(Integer idSlowa) {
        // The word is loaded first because delete needs the entity instance, not just its id.
        Slowo slowo = (Slowo) getHibernateTemplate().load(Slowo.class, idSlowa);
        getHibernateTemplate().delete(slowo);
    }

    /**
     * kodSlowa goes into LIKE unchanged, so the caller supplies any % or _ wildcards.
     */
    public List findBySlownikAndKodLike(Slownik slownik, String kodSlowa) {
    	List slowa = getHibernateTemplate().find(
    			FIND_BY_SLOWNIK_AND_KOD_LIKE, 
    			new Object[] { kodSlowa, slownik, DateUtils.getAktualnaData()}
    			);
    	return slowa;
    }

    /**
     * Returns the first word with this code in the dictionary, or null when there is none.
     */
    public Slowo findBySlownikAndKod(Slownik slownik, String kodSlowa) {
    	Slowo slowo = null;
    	List slowa = getHibernateTemplate().findByNamedParam(
    			FIND_BY_SLOWNIK_AND_KOD, 
    			new String[]{"kod","slownik"}, 
    			new Object[]{kodSlowa,slownik}
    			);
    	if(slowa.size() >0)
    		slowo = (Slowo) slowa.get(0);
    	
    	return slowo;
    }

    @SuppressWarnings("unchecked")
    public List findSlowaBySlownik(Slownik slownik) {
		List lista = getHibernateTemplate().find(
				"from Slowo slowo where slowo.slownik.idSlownika = ?",
				slownik.getIdSlownika());    	
		return lista;
    }

    public List findSlowaBySlownikOrderByTekst(Slownik slownik) {
		List lista = getHibernateTemplate().find(
				"from Slowo slowo where slowo.slownik.idSlownika = ? order by slowo.tekst",
				slownik.getIdSlownika());    	
		return lista;
    }

	/**
	 * Returns words still valid today, or with no end date, in their configured order.
	 */
	public List findSlowaBySlownikAktualnePosortowane(Integer idSlownika) {
		return getHibernateTemplate().find(
				"from Slowo slowo where slowo.slownik.idSlownika = ? and" +
				" (slowo.waznoscDo > ? or slowo.waznoscDo is null)" +
				"order by slowo.kolejnosc asc",
				
				new Object[]{idSlownika, DateUtils.getAktualnaData()});
	}
	
	public List findSlowaBySlownikAndTekstLike(String tekst, Integer idSlownika) {
		// The pattern is uppercased to match upper(s.tekst), making the search case-insensitive. A
		// null pattern is passed through unchanged.
		if (tekst != null) {
			tekst = tekst.toUpperCase();
		}
		return getHibernateTemplate().find(
				"from Slowo s where s.slownik.idSlownika = ? and upper(s.tekst) like ? order by s.tekst asc",
				new Object[]{idSlownika, tekst});
	}

	/**
	 * Returns the value of the first matching word as a double, or 0 when nothing matches. The
	 * date is bound as a string.
	 */
	public double findParametrSystemowy(String parametr, String dzisiejszaData) {
		List lista = getHibernateTemplate().find(
				"from Slowo slowo where slowo.tekst = ? and (slowo.waznoscDo is null or slowo.waznoscDo > ? ) ",
				new Object[]{parametr,dzisiejszaData});
		if(lista != null && lista.size() > 0)
			return ((Slowo)lista.get(0)).getWartosc().doubleValue();
		
		return 0;
	}

	public List findSlowaBySlownikOrderByData(Slownik slownik) {
		List lista = getHibernateTemplate().find(
				"from Slowo slowo where slowo.slownik.idSlownika = ? order by slowo.waznoscOd ",
				slownik.getIdSlownika());    	
		return lista;
   
	}

	public List findSlowaBySlownikAktualnePosortowaneInFilia(Integer idSlownika, Integer filia) {
		// A null filia, 0, or WSZYSTKIE_FILIE means no branch filter.
		if(filia == null || filia.intValue() == 0 || filia.intValue() == Filie.WSZYSTKIE_FILIE.intValue()){
			return findSlowaBySlownikAktualnePosortowane(idSlownika);
		}
		
		// ZADNA_FILIA selects only words that have no branch assigned.
		if(Filie.ZADNA_FILIA.equals(filia)){
			return getHibernateTemplate().find(
					"from Slowo slowo where slowo.slownik.idSlownika = ? and" +
					" (slowo.waznoscDo > ? or slowo.waznoscDo is null) and filia is null" +
					" order by slowo.kolejnosc asc",
					
					new Object[]{idSlownika, DateUtils.getAktualnaData()});
		}else{
			return getHibernateTemplate().find(
					"from Slowo slowo where slowo.slownik.idSlownika = ? and" +
					" (slowo.waznoscDo > ? or slowo.waznoscDo is null) and filia = " + filia +
					" order by slowo.kolejnosc asc",
					
					new Object[]{idSlownika, DateUtils.getAktualnaData()});	
		}
	}

	
	
	/**
	 * Always inserts, unlike save, which may update an existing row.
	 */
	public void saveNowe(Slowo noweslowo) {
		getHibernateTemplate().save(noweslowo);
		
	}

    /**
     * Only upper(tekst) is compared, so slowo must already be uppercase to match.
     */
    public List findTeSameSlowaFromSlownik(Integer idSlownika, String slowo) {
        List slowa = getHibernateTemplate().find(
                "from Slowo slowo where slowo.slownik.idSlownika = ? and upper(slowo.tekst) = ?",
                new Object[] { idSlownika, slowo });
        return slowa;
    }

	@SuppressWarnings("unchecked")
	public List<Slowo> findBySlownikAktualne(String nazwaSlownika, Integer filia) {
		String zapytanie = "from Slowo slowo where slowo.slownik.nazwa = ? and (slowo.waznoscDo > ? or slowo.waznoscDo is null)";
		List<Object> parametry = new ArrayList<Object>();
		parametry.add(nazwaSlownika);
		parametry.add(DateUtils.getAktualnaData());
		if (filia == null || filia.intValue() == 0 || filia.intValue() == Filie.WSZYSTKIE_FILIE.intValue()) {
			// wszystkie filie
		} else if (Filie.ZADNA_FILIA.equals(filia)) {
			zapytanie += " and slowo.filia is null";
		} else {
			zapytanie += " and slowo.filia = ?";
			parametry.add(filia);
		}
		zapytanie += " order by slowo.kolejnosc asc";
		return getHibernateTemplate().find(zapytanie, parametry.toArray());
	}

	@SuppressWarnings("unchecked")
	public List<Slowo> findSlowaBySlownik(String nazwaSlownika) {
		return getHibernateTemplate().find("from Slowo slowo where slowo.slownik.nazwa = ?", nazwaSlownika);
	}

	public Slowo findBySlownikAndKod(String nazwaSlownika, String kod) {
		List slowa = getHibernateTemplate().find("from Slowo s where s.kod = ? and s.slownik.nazwa = ?", new Object[] { kod, nazwaSlownika });
		return slowa.isEmpty() ? null : (Slowo) slowa.get(0);
	}

	@SuppressWarnings("unchecked")
	public List<Slowo> findBySlownikAndKodLike(String nazwaSlownika, String kod) {
		return getHibernateTemplate().find(
				"from Slowo s where s.kod like ? and s.slownik.nazwa = ? and (s.waznoscDo > ? or s.waznoscDo is null) order by s.tekst",
				new Object[] { kod, nazwaSlownika, DateUtils.getAktualnaData() });
	}
}
