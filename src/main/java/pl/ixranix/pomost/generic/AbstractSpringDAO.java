package pl.ixranix.pomost.generic;

import java.io.Serializable;
import java.util.List;

/**
 * Generic DAO of one entity type T with identifier type ID.
 */
public interface AbstractSpringDAO<T, ID extends Serializable> {

    /** The entity with this id, or null. */
    T znajdzPoId(ID id);

    /** All entities of the type. */
    List<T> znajdzWszystko();

    /** Saves a new entity. */
    void zapisz(T obiekt);

    /** Updates an entity already in the database. */
    void uaktualnij(T obiekt);

    /** Saves a new entity or updates an existing one. */
    void zapiszLubUaktualnij(T obiekt);

    /** Copies the state onto the persistent entity and returns that entity. */
    T scal(T obiekt);

    /** Deletes the entity. */
    void usun(T obiekt);
}
