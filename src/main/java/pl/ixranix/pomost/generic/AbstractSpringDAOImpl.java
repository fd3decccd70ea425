package pl.ixranix.pomost.generic;

import java.io.Serializable;
import java.util.List;

import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * Hibernate 5 implementation of {@link AbstractSpringDAO}. Subclasses hand over their
 * SessionFactory through {@link #setSessionFactory} after injection.
 */
public abstract class AbstractSpringDAOImpl<T, ID extends Serializable> extends HibernateDaoSupport implements AbstractSpringDAO<T, ID> {

    /**
     * Entity class handed to get and loadAll. It is fixed at construction, so each instance serves
     * exactly one entity type.
     */
    private final Class<T> klasa;

    protected AbstractSpringDAOImpl(Class<T> klasa) {
        this.klasa = klasa;
    }

    @Override
    public T znajdzPoId(ID id) {
        return getHibernateTemplate().get(klasa, id);
    }

    @Override
    public List<T> znajdzWszystko() {
        return getHibernateTemplate().loadAll(klasa);
    }

    @Override
    public void zapisz(T obiekt) {
        getHibernateTemplate().save(obiekt);
    }

    @Override
    public void uaktualnij(T obiekt) {
        getHibernateTemplate().update(obiekt);
    }

    @Override
    public void zapiszLubUaktualnij(T obiekt) {
        getHibernateTemplate().saveOrUpdate(obiekt);
    }

    @Override
    public T scal(T obiekt) {
        // Hibernate copies the state onto a persistent instance and the argument stays detached,
        // so callers must go on with the returned object.
        return getHibernateTemplate().merge(obiekt);
    }

    @Override
    public void usun(T obiekt) {
        getHibernateTemplate().delete(obiekt);
    }
}
