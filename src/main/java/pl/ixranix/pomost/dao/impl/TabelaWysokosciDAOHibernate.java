package pl.ixranix.pomost.dao.impl;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.TabelaWysokosciDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.swiadczenia.wysokosc.TabelaWysokosci;

@Repository("tabelaWysokosciDAO")
public class TabelaWysokosciDAOHibernate extends AbstractSpringDAOImpl<TabelaWysokosci, Integer> implements TabelaWysokosciDAO {
    
    private static final Logger log = LoggerFactory.getLogger(TabelaWysokosciDAOHibernate.class);

    @Autowired
    private SessionFactory sessionFactory;

    public TabelaWysokosciDAOHibernate() {
        super(TabelaWysokosci.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    /**
     * Returns the total count and one page of 20 tables sorted by name; page numbers start at 0.
     */
    @Override
    public Map.Entry<Integer, List<TabelaWysokosci>> znajdz(int strona) {
        try {
            Session s = getSessionFactory().getCurrentSession();
            Criteria c = s.createCriteria(TabelaWysokosci.class, "t");
            int resultSize = 0;
            // A failed count leaves the total at 0 and does not stop the page query.
            try {
                c.setProjection(Projections.rowCount());
                resultSize = ((Number) c.uniqueResult()).intValue();
            } catch (Exception e) { }
            Integer _ilePobrac = 20;
            // Page 1 skips 20 rows; clearing the projection makes the query return entities again.
            c.setFirstResult(strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(null).addOrder(Order.asc("t.nazwa"));
            return Maps.immutableEntry(resultSize, c.list());
        } catch (HibernateException e) {
            log.error("{}", e);
            return Maps.immutableEntry(0, ImmutableList.of());
        }
    }

}
