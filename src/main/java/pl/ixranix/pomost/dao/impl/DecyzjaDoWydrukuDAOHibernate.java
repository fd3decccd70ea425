package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaDoWydrukuDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;

/**
 * Operacje na decyzjach do wydruku
 */
public class DecyzjaDoWydrukuDAOHibernate extends HibernateDaoSupport implements DecyzjaDoWydrukuDAO
{    
    public void delete(DecyzjaDoWydruku decyzjaDoWydruku) 
    {
        getHibernateTemplate().delete(decyzjaDoWydruku);
    }

    /**
     * Returns the first matching print record, or null when the decision has none.
     */
    public DecyzjaDoWydruku findByDecyzja(Decyzja decyzja) 
    {
        DecyzjaDoWydruku decyzjaDoWydruku = null;
        
        List decyzje = getHibernateTemplate().find("from DecyzjaDoWydruku ddw where ddw.decyzja = ? ", decyzja);
        
        if (decyzje.size() > 0)
            decyzjaDoWydruku = (DecyzjaDoWydruku)decyzje.get(0);
        
        return decyzjaDoWydruku;
    }
    
    /**
     * Looks up by the idDecyzji property, returning null when nothing matches.
     */
    public DecyzjaDoWydruku findById(Integer id)
	{
    	DecyzjaDoWydruku decyzjaDoWydruku = null;
        
        List decyzje = getHibernateTemplate().find("from DecyzjaDoWydruku ddw where ddw.idDecyzji = ?", id);
        
        if (decyzje.size() > 0)
            decyzjaDoWydruku = (DecyzjaDoWydruku)decyzje.get(0);
        
        return decyzjaDoWydruku;
	}

    /**
     * save always inserts; use update for records already stored.
     */
    public void save(DecyzjaDoWydruku decyzjaDoWydruku) 
    {
        getHibernateTemplate().save(decyzjaDoWydruku);
    }
    
    public void update(DecyzjaDoWydruku decyzjaDoWydruku) 
    {
        getHibernateTemplate().update(decyzjaDoWydruku);
    }

}
