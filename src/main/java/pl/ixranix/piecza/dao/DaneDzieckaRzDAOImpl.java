package pl.ixranix.piecza.dao;

import java.util.List;

import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;

/**
 * Hibernate-backed access to OsobaDzieckoRz records.
 */
public class DaneDzieckaRzDAOImpl extends HibernateDaoSupport implements DaneDzieckaRzDAO {

    @Override
    public void zapisz(OsobaDzieckoRz odr) {
        getHibernateTemplate().save(odr);
    }

    @Override
    public void uaktualnij(OsobaDzieckoRz odr) {
        // Reattaches a detached entry. Hibernate refuses this when the session already holds
        // another instance with the same id.
        getHibernateTemplate().update(odr);
    }

    @Override
    public void usun(OsobaDzieckoRz odr) {
        getHibernateTemplate().delete(odr);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<OsobaDzieckoRz> wpisyWKtorejJestOjcemLubMatka(Osoba rodzic) {
        // The person is bound to both positional parameters. An entry where the person is both
        // mother and father appears only once.
        return getHibernateTemplate().find("from OsobaDzieckoRz odr where odr.matkaZSystemu = ? or odr.ojciecZSystemu = ?",
                new Object[] { rodzic, rodzic });
    }

}
