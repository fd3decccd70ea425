package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.DecyzjaOZwrocieDAO;
import pl.ixranix.pomost.orm.DecyzjaOZwrocie;

/**
 * Operacje na decyzjach o zwrocie
 */
public class DecyzjaOZwrocieDAOHibernate extends HibernateDaoSupport implements DecyzjaOZwrocieDAO
{    
    public void remove(DecyzjaOZwrocie decyzjaOZwrocie) 
    {
        getHibernateTemplate().delete(decyzjaOZwrocie);
    }

    /**
     * Returns the id after saveOrUpdate, which is the generated one for a new decision.
     */
    public Integer save(DecyzjaOZwrocie decyzjaOZwrocie) 
    {
        getHibernateTemplate().saveOrUpdate(decyzjaOZwrocie);
        return decyzjaOZwrocie.getId();
    }
    
    public List findDecyzjeKlienta(Integer idOsoby) 
    {
        return getHibernateTemplate().find("from DecyzjaOZwrocie dz where dz.osoba.idOsoby = ?", idOsoby);
    }

    /**
     * load does not check existence now; a missing id fails only when the returned object is first
     * used.
     */
    public DecyzjaOZwrocie findById(Integer id)
	{
        return (DecyzjaOZwrocie)getHibernateTemplate().load(DecyzjaOZwrocie.class, id);
	}
}
