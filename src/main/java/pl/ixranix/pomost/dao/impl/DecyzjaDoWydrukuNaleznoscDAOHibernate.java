package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaDoWydrukuNaleznoscDAO;
import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;

/**
 * Operacje na decyzjach do wydruku
 */
public class DecyzjaDoWydrukuNaleznoscDAOHibernate extends HibernateDaoSupport implements DecyzjaDoWydrukuNaleznoscDAO
{    
    public void delete(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) 
    {
        getHibernateTemplate().delete(decyzjaDoWydrukuNaleznosc);
    }

    /**
     * Returns the first print record for the decision, or null when there is none.
     */
    public DecyzjaDoWydrukuNaleznosc findByDecyzja(DecyzjaWsNaleznosci decyzja) 
    {
        DecyzjaDoWydrukuNaleznosc decyzjaDoWydruku = null;
        
        List decyzje = getHibernateTemplate().find("from DecyzjaDoWydrukuNaleznosc ddw where ddw.decyzjaWsNaleznosci = ? ", decyzja);
        
        if (decyzje.size() > 0)
            decyzjaDoWydruku = (DecyzjaDoWydrukuNaleznosc)decyzje.get(0);
        
        return decyzjaDoWydruku;
    }
    
    /**
     * The id string must be an integer; otherwise the Integer constructor throws
     * NumberFormatException.
     */
    public DecyzjaDoWydrukuNaleznosc findById(String id)
	{
    	DecyzjaDoWydrukuNaleznosc decyzjaDoWydruku = null;
        
        List decyzje = getHibernateTemplate().find("from DecyzjaDoWydrukuNaleznosc ddw where ddw.idDecyzji = ?", new Integer(id));
        
        if (decyzje.size() > 0)
            decyzjaDoWydruku = (DecyzjaDoWydrukuNaleznosc)decyzje.get(0);
        
        return decyzjaDoWydruku;
	}

    public void save(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) 
    {
        getHibernateTemplate().save(decyzjaDoWydrukuNaleznosc);
    }
    
    public void update(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) 
    {
        getHibernateTemplate().update(decyzjaDoWydrukuNaleznosc);
    }

}
