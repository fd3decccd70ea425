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

import pl.ixranix.pomost.dao.TabelaOdplatnosciDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.swiadczenia.odplatnosc.TabelaOdplatnosci;

@Repository("tabelaOdplatnosciDAO")
public class TabelaOdplatnosciDAOHibernate extends AbstractSpringDAOImpl<TabelaOdplatnosci, Integer> implements TabelaOdplatnosciDAO {
    
    private static final Logger log = LoggerFactory.getLogger(TabelaOdplatnosciDAOHibernate.class);

    @Autowired
    private SessionFactory sessionFactory;

    public TabelaOdplatnosciDAOHibernate() {
        super(TabelaOdplatnosci.class);
    }
    
    @PostConstruct
    public void sessionFactoryAware() {
        this.setSessionFactory(sessionFactory);
    }

    /**
     * Returns the total count as the key and one page of 20 tables sorted by name; pages start at
     * 0.
     */
    @Override
    public Map.Entry<Integer, List<TabelaOdplatnosci>> znajdz(int strona) {
        try {
            Session session = getSessionFactory().getCurrentSession();
            Criteria criteria = session.createCriteria(TabelaOdplatnosci.class, "t");
            int resultSize = 0;
            // A failed count leaves the total at 0 without stopping the page query.
            try {
                criteria.setProjection(Projections.rowCount());
                resultSize = ((Number) criteria.uniqueResult()).intValue();
            } catch (Exception e) { }
            Integer _ilePobrac = 20;
            // Page 3 skips 60 rows and takes the next 20; the projection is reset so entities come
            // back.
            criteria.setFirstResult(strona * _ilePobrac).setMaxResults(_ilePobrac).setProjection(null).addOrder(Order.asc("t.nazwa"));
            return Maps.immutableEntry(resultSize, criteria.list());
        } catch (HibernateException e) {
            log.error("{}", e);
            return Maps.immutableEntry(0, ImmutableList.of());
        }
    }

}
