package pl.ixranix.pomost.dao.impl;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.dao.WlasnyFormatPrzelewuDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;

/**
 * Exposes only the inherited generic operations for custom transfer formats.
 */
@Repository
public class WlasnyFormatPrzelewuDAOImpl extends AbstractSpringDAOImpl<WlasnyFormatPrzelewu, Integer> implements WlasnyFormatPrzelewuDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WlasnyFormatPrzelewuDAOImpl() {
        super(WlasnyFormatPrzelewu.class);
    }

    /**
     * Hands the injected session factory to the base class once injection is done.
     */
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    @Override
    public void odlacz(WlasnyFormatPrzelewu wlasnyFormatPrzelewu) {
        getHibernateTemplate().evict(wlasnyFormatPrzelewu);
    }
}
