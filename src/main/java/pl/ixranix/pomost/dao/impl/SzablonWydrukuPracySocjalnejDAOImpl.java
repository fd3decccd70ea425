package pl.ixranix.pomost.dao.impl;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.action.szablony.pracaSocjalna.ParametrySzukania;
import pl.ixranix.pomost.dao.SzablonWydrukuPracySocjalnejDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.SzablonWydrukuPracySocjalnej;
import pl.ixranix.pomost.util.Archiwum;

@Repository
public class SzablonWydrukuPracySocjalnejDAOImpl extends AbstractSpringDAOImpl<SzablonWydrukuPracySocjalnej, Integer> implements SzablonWydrukuPracySocjalnejDAO {
    
    @Autowired
    private SessionFactory sessionFactory;
    
    public SzablonWydrukuPracySocjalnejDAOImpl() {
        super(SzablonWydrukuPracySocjalnej.class);
    }
    
    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    @Override
    public List<SzablonWydrukuPracySocjalnej> znajdzByArchiwum(final Archiwum archiwum) {
        return getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(SzablonWydrukuPracySocjalnej.class);
            criteria.add(Restrictions.eq("archiwum", archiwum));
            return criteria.list();
        });
    }
    
    /**
     * Returns the total row count as the key and one page of templates, sorted by name, as the
     * value; a null archive filter counts and lists all templates.
     */
    @Override
    public Map.Entry<Integer, List<SzablonWydrukuPracySocjalnej>> znajdzSzablonyPaging(ParametrySzukania parametry) {
        return (Map.Entry) getHibernateTemplate().execute(session -> {
            Criteria criteria = session.createCriteria(SzablonWydrukuPracySocjalnej.class);
            if (parametry.getArchiwum()!=null)
                criteria.add(Restrictions.eq("archiwum", parametry.getArchiwum()));
            int resultSize = 0;
            // If counting fails, the total stays 0 while the page query still runs.
            try {
                criteria.setProjection(Projections.rowCount());
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception e) {
            }
            Integer _ilePobrac = parametry.getIleNaStronie();
            Integer _strona = parametry.getStrona();
            // The count projection must be cleared before listing, or the page would hold counts
            // instead of entities. Pages start at 0: page 2 with 10 per page skips 20 rows. A null
            // page or page size throws on unboxing.
            criteria.setFirstResult(_strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(null).addOrder(Order.asc("nazwa"));
            return Maps.immutableEntry(resultSize, criteria.list());
        });
    }

}
