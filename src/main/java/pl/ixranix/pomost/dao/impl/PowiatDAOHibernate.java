package pl.ixranix.pomost.dao.impl;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PowiatDAO;
import pl.ixranix.pomost.orm.Powiat;

public class PowiatDAOHibernate extends HibernateDaoSupport 
  implements PowiatDAO {
  
  private static final String FIND_ALL = "from Powiat";

  @Override
public Integer save(Powiat powiat)  {
    	
    	getHibernateTemplate().saveOrUpdate(powiat);
    // Always returns null rather than the generated id.
    return null;
  }

  
  
  @Override
  public void remove(String id) {
      // id must parse as an integer or NumberFormatException is thrown.
      Powiat powiat = (Powiat) getHibernateTemplate().get(Powiat.class, new Integer(id));
      getHibernateTemplate().delete(powiat);
  }

  
  @Override
  public Powiat findById(String id) {
      return (Powiat) getHibernateTemplate().load(Powiat.class,
        new Integer(id));
  }


  @Override
  public List findAll() {
    return getHibernateTemplate().loadAll(Powiat.class);
  }
  
  @Override
  public List<Powiat> findByWoj(String woj) {
	  // woj is trimmed and used as a LIKE pattern, so a null woj throws NullPointerException.
	  return getHibernateTemplate().find("from Powiat p where p.kodWojStary like ? ", woj.trim());

  }

}
