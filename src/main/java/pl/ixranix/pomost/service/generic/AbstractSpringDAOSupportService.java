package pl.ixranix.pomost.service.generic;

import java.io.Serializable;
import java.util.List;

/**
 * Generic service of one entity type T with identifier type ID, backed by an
 * {@link pl.ixranix.pomost.generic.AbstractSpringDAO}.
 */
public interface AbstractSpringDAOSupportService<T, ID extends Serializable> {

    T znajdzPoId(ID id);

    List<T> znajdzWszystko();

    void zapisz(T obiekt);

    void uaktualnij(T obiekt);

    /**
     * Inserts the object when it is new and updates it when it is already stored.
     */
    void zapiszLubUaktualnij(T obiekt);

    T scal(T obiekt);

    void usun(T obiekt);
}
