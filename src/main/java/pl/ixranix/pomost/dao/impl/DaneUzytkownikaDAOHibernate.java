package pl.ixranix.pomost.dao.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.util.constants.Filie;

public class DaneUzytkownikaDAOHibernate extends HibernateDaoSupport implements DaneUzytkownikaDAO
{
    private static final Log log = LogFactory.getLog(DaneUzytkownikaDAOHibernate.class);
    /**
     * Takes the first row of the user data table; an empty table makes get(0) throw.
     */
    public DaneUzytkownika fillDaneUzytkownika()
    {
        List lista = getHibernateTemplate().find("from DaneUzytkownika daneOPS");
        DaneUzytkownika daneOPS = (DaneUzytkownika) lista.get(0);
        getHibernateTemplate().refresh(daneOPS);
        return daneOPS;
    }
    
    /**
     * Returns the row whose branch number equals filia; if none matches, falls back to the first
     * row of the whole table.
     */
    public DaneUzytkownika fillDaneUzytkownika(Integer filia)
    {
    	if (filia == null)
    		return fillDaneUzytkownika();
        List lista = findAll();
        try
        {
        	for (Iterator iter = lista.iterator(); iter.hasNext();)
        	{
        		DaneUzytkownika du = (DaneUzytkownika)iter.next();
        		if (du != null && du.getFilia() != null)
        			if (du.getFilia().intValue() == filia.intValue())
        				return du;
        	}

        }
        catch (Exception e)
        {
        	e.printStackTrace();
        	log.error("Pracownik nie ma przypisanej (0 lub null)filii +" + filia);
        	return (DaneUzytkownika) lista.get(0);
        }
        return (DaneUzytkownika) lista.get(0);
    }

    public void save(DaneUzytkownika daneOPS)
    {
        getHibernateTemplate().saveOrUpdate(daneOPS);      
    }

    public void refresh(DaneUzytkownika daneOPS)
    {
        getHibernateTemplate().refresh(daneOPS);        
    }
    /**
     * Replaces every "$auto" in the template with the next number of the counter chosen by the
     * suffix; the suffix match is case-sensitive.
     */
    public String formatNumer(String numer, String sufix)
    {
        // With "$auto" absent or an unknown suffix the template is returned unchanged and no
        // counter moves.
        if (numer == null || sufix == null) return null;
        //Wn, Wy, D, L, Kl, kr
        if (numer.indexOf("$auto") > -1 && sufix.equals("Wn"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(1)  +"");
        }
        
        if (numer.indexOf("$auto") > -1 && sufix.equals("Wy"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(2)  +"");
        }
        
        if (numer.indexOf("$auto") > -1 && sufix.equals("D"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(3)  +"");
        }
        
        if (numer.indexOf("$auto") > -1 && sufix.equals("L"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(4)  +"");
        }
        
        if (numer.indexOf("$auto") > -1 && sufix.equals("Kl"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(5)  +"");
        }
                
        if (numer.indexOf("$auto") > -1 && sufix.equals("kr"))
        {
            return numer.replaceAll("\\$auto"  , autonumer(6)  +"");
        }
               
        return numer;
    }
    
    /**
     * Increments and stores the selected counter (1 Wn, 2 Wy, 3 D, 4 L, 5 Kl, 6 kr) and returns
     * the new value, e.g. a stored 41 gives 42.
     */
    public synchronized int autonumer(int autoPole)
    {
        // A null counter is left null and 1 is returned, so a counter that was never set yields 1
        // on every call.
        int au = 1;
        DaneUzytkownika du = fillDaneUzytkownika();
        // Re-read from the database so the increment starts from the stored value, not a stale
        // cached one.
        refresh(du);
        if (autoPole == 1) 
            if (du.getAutonumWniosek() != null)
            {
                refresh(du);
                au = du.getAutonumWniosek().intValue();
                au += 1;
                du.setAutonumWniosek(new Integer(au));
                save(du);
            }
        
        if (autoPole == 2) 
            if (du.getAutonumWywiad() != null)
            {
                refresh(du);
                au = du.getAutonumWywiad().intValue();
                au += 1;
                du.setAutonumWywiad(new Integer(au));
                save(du);
            }
        
        if (autoPole == 3)
        { 
            refresh(du);
            if (du.getAutonumDecyzja() != null)
            {
                au = du.getAutonumDecyzja().intValue();
                au += 1;
                du.setAutonumDecyzja(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 4)
        { 
            refresh(du);
            if (du.getAutonumLista() != null)
            {
                au = du.getAutonumLista().intValue();
                au += 1;
                du.setAutonumLista(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 5)
        { 
            refresh(du);
            if (du.getAutonumKlient() != null)
            {
                au = du.getAutonumKlient().intValue();
                au += 1;
                du.setAutonumKlient(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 6)
        { 
            refresh(du);
            if (du.getAutonumKartoteka() != null)
            {
                au = du.getAutonumKartoteka().intValue();
                au += 1;
                du.setAutonumKartoteka(new Integer(au));
                save(du);
            }
        }
        	
        return au;
    }

	public List findAll()
	{
		return getHibernateTemplate().loadAll(DaneUzytkownika.class);
	}

	/**
	 * zwraca ciag formularza z auto_number
	 * filia - nr filii, ktorej ma byc przypisany dany user
	 * */
	public String formatNumer(String numer, String sufix, Integer filia) {
		//Wn, Wy, D, L, Kl, kr itp
		if (numer == null || sufix == null) return null;

		// Zero, null and the "all" and "none" branch markers all use the shared counters of the
		// first row instead of branch-specific ones.
		if (filia == null || filia.intValue() == 0 || filia.intValue() == Filie.WSZYSTKIE_FILIE.intValue() || filia.intValue() == Filie.ZADNA_FILIA.intValue())
			return formatNumer(numer, sufix);		
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("Wn"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(1, filia)  +"");
		}
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("Wy"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(2, filia)  +"");
		}
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("D"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(3, filia)  +"");
		}
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("L"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(4, filia)  +"");
		}
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("Kl"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(5, filia)  +"");
		}
		
		if (numer.indexOf("$auto") > -1 && sufix.equals("kr"))
		{
		    return numer.replaceAll("\\$auto"  , autonumer(6, filia)  +"");
		}
		
		return numer;
	}

	/**
	 * zwraca kolejny numer danego rodzaju auto_numeru dla danej filii
	 * */
    public synchronized int autonumer(int autoPole, Integer filia)
    {
        int au = 1;
        
    	DaneUzytkownika du;
    	try
    	{
    		 du = fillDaneUzytkownika(filia);
    	}
    	catch (Exception e)
    	{
    		 // If the branch lookup throws, the counter on the first row is used instead.
    		 du = fillDaneUzytkownika();
    	}
        
        refresh(du);
        if (autoPole == 1) 
            if (du.getAutonumWniosek() != null)
            {
                refresh(du);
                au = du.getAutonumWniosek().intValue();
                au += 1;
                du.setAutonumWniosek(new Integer(au));
                save(du);
            }
        
        if (autoPole == 2) 
            if (du.getAutonumWywiad() != null)
            {
                refresh(du);
                au = du.getAutonumWywiad().intValue();
                au += 1;
                du.setAutonumWywiad(new Integer(au));
                save(du);
            }
        
        if (autoPole == 3)
        { 
            refresh(du);
            if (du.getAutonumDecyzja() != null)
            {
                au = du.getAutonumDecyzja().intValue();
                au += 1;
                du.setAutonumDecyzja(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 4)
        { 
            refresh(du);
            if (du.getAutonumLista() != null)
            {
                au = du.getAutonumLista().intValue();
                au += 1;
                du.setAutonumLista(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 5)
        { 
            refresh(du);
            if (du.getAutonumKlient() != null)
            {
                au = du.getAutonumKlient().intValue();
                au += 1;
                du.setAutonumKlient(new Integer(au));
                save(du);
            }
        }
        
        if (autoPole == 6)
        { 
            refresh(du);
            if (du.getAutonumKartoteka() != null)
            {
                au = du.getAutonumKartoteka().intValue();
                au += 1;
                du.setAutonumKartoteka(new Integer(au));
                save(du);
            }
        } 	
        return au;
    }

	/**
	 * sprawdza czy kolumna o podanej nazwie istnieje w tabeli DANE_UZYTKOWNIKA
	 */
	public boolean checkIfColumnExist(Connection connection, String columnName) {
		Connection conn = connection;
		PreparedStatement stat = null;
		ResultSet rs = null;
		boolean flag = false;
		try {
			stat = conn.prepareStatement("SELECT FIRST 1 * FROM DANE_UZYTKOWNIKA");
			rs = stat.executeQuery();
			ResultSetMetaData rsMeta = rs.getMetaData();
			int cols = rsMeta.getColumnCount();
			String colName;
			for (int i=1; i<=cols; i++) {
				colName = rsMeta.getColumnName(i);
				if (colName.equalsIgnoreCase(columnName))
					flag = true;
			}

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Closes the passed-in connection too, so the caller must not reuse it.
			try {
				if (rs != null) {
					rs.close();
				}
				if (stat != null) {
					stat.close();
				}
				if (conn != null) {
					conn.close();
				} 
			} catch (SQLException ex) {
			}
		}
		return flag;
	}

	/**
	 * dodaje kolumne do tabeli
	 */
	public void addColumn(Connection connection, String columnName, String type) {
		Connection conn = connection;
		Statement stat = null;
		try {
			stat = conn.createStatement();
			stat.execute("ALTER TABLE DANE_UZYTKOWNIKA ADD " + columnName +" " + type);
			conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stat != null) {
					stat.close();
				}
				if (conn != null) {
					conn.close();
				} 
			} catch (SQLException ex) {
			}	
		}
	}

	/**
	 * uaktualnia wartosc w kolumnie
	 */
	public void setValue(Connection connection, String columnName, String value, int id) {
		Connection conn = connection;
		Statement stat = null;
		try {
			stat = conn.createStatement();
			// The value is inserted into the SQL as written, so text values must already carry
			// their own quotes.
			stat.execute("UPDATE DANE_UZYTKOWNIKA SET " + columnName + " = " + value + " WHERE ID = " + id);
			conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stat != null) {
					stat.close();
				}
				if (conn != null) {
					conn.close();
				} 
			} catch (SQLException ex) {
			}	
		}
		
	}

	/**
	 * pobiera wartosc z kolumny
	 */
	public int getValue(Connection connection, String columnName, int id) {
		Connection conn = connection;
		PreparedStatement stat  = null;
		ResultSet rs = null;
		int result = 0;
		try {
			stat = conn.prepareStatement("SELECT " + columnName + " FROM DANE_UZYTKOWNIKA WHERE ID = " + id);
			rs = stat.executeQuery();
			// When no row has this id, reading the value throws and 0 is returned.
			rs.next();
			result = rs.getInt(columnName);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (stat != null) {
					stat.close();
				}
				if (conn != null) {
					conn.close();
				} 
			} catch (SQLException ex) {
			}
		}
		return result;
	}

    public DaneUzytkownika scal(DaneUzytkownika daneUzytkownika) {
        return (DaneUzytkownika) getHibernateTemplate().saveOrUpdateCopy(daneUzytkownika);
    }
}
