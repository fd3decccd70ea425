package pl.ixranix.pomost.dao.impl;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.OtmWywiadHistoriaDAO;
import pl.ixranix.pomost.module.system.otm.form.ObslugaWywiadowOtmForm;
import pl.ixranix.pomost.orm.OtmWywiadHistoria;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Hibernate-backed access to OtmWywiadHistoria through Spring's HibernateDaoSupport.
 */
public class OtmWywiadHistoriaDAOHibernate extends HibernateDaoSupport implements OtmWywiadHistoriaDAO {

    private static final Logger log = LoggerFactory.getLogger(OtmWywiadHistoriaDAOHibernate.class);

    @Override
    public List findAll() {
        return getHibernateTemplate().loadAll(OtmWywiadHistoria.class);
    }

    @Override
    public Object save(OtmWywiadHistoria owh) {
        // merge returns the managed copy; callers should keep using the returned object rather
        // than the argument.
        return getHibernateTemplate().merge(owh);
    }

    @Override
    public OtmWywiadHistoria findById(Integer id) {
        return getHibernateTemplate().get(OtmWywiadHistoria.class, id);
    }

    @Override
    public List<OtmWywiadHistoria> findByWywiad(Wywiad w) {
        return (List<OtmWywiadHistoria>) getHibernateTemplate().find("from OtmWywiadHistoria as owh where owh.wywiad = ?", w);
    }

    @Override
    public void refresh(OtmWywiadHistoria owh) {
        getHibernateTemplate().refresh(owh);
    }

    @Override
    public List<OtmWywiadHistoria> findByForm(ObslugaWywiadowOtmForm wf) {
        // The where clause and the parameter binding below must use the same condition, or the
        // query fails on a missing or unused :uzytkownik parameter.
        String hql = "from OtmWywiadHistoria owh";
        if (!Strings.isNullOrEmpty(wf.getNazwa())) {
            hql += " where owh.uzytkownik = :uzytkownik";
        }
        try {
            Session session = getSessionFactory().getCurrentSession();
            Query query = session.createQuery(hql);
            if (!Strings.isNullOrEmpty(wf.getNazwa())) {
                query.setParameter("uzytkownik", wf.getNazwa());
            }
            // The limit comes from a form string; a non-numeric value throws
            // NumberFormatException, which the catch below does not handle. With no value the
            // result is capped at 100 rows.
            if (!Strings.isNullOrEmpty(wf.getSzukanieWywiadowIlePokazac())) {
                query.setMaxResults(Integer.parseInt(wf.getSzukanieWywiadowIlePokazac()));
            } else {
                query.setMaxResults(100);
            }
            return query.list();
        } catch (HibernateException e) {
            log.error("{}", e);
            return Lists.newArrayList();
        }
    }
}
