package pl.ixranix.pomost.service.generic;

import java.io.Serializable;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.generic.AbstractSpringDAO;

/**
 * Delegates to the DAO the subclass hands over with {@link #setDaoClass} after injection. Reads run
 * in read-only transactions, writes in writable ones.
 */
@Transactional(readOnly = true)
public abstract class AbstractSpringDAOSupportServiceImpl<T, ID extends Serializable> implements AbstractSpringDAOSupportService<T, ID> {

    /**
     * Stays null until setDaoClass is called. Every method before that fails with a
     * NullPointerException.
     */
    private AbstractSpringDAO<T, ID> dao;

    public void setDaoClass(AbstractSpringDAO<T, ID> dao) {
        this.dao = dao;
    }

    @Override
    public T znajdzPoId(ID id) {
        return dao.znajdzPoId(id);
    }

    @Override
    public List<T> znajdzWszystko() {
        return dao.znajdzWszystko();
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(T obiekt) {
        dao.zapisz(obiekt);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnij(T obiekt) {
        dao.uaktualnij(obiekt);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapiszLubUaktualnij(T obiekt) {
        dao.zapiszLubUaktualnij(obiekt);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public T scal(T obiekt) {
        return dao.scal(obiekt);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(T obiekt) {
        dao.usun(obiekt);
    }
}
