package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;

/**
 * DecyzjaDoWydrukuDAO
 *
 */
public interface DecyzjaDoWydrukuDAO {



    /**
     * Gets decyzja do wydruku by id
     *
     * @param id to search by
     * @return decyzja
     */
    DecyzjaDoWydruku findById(Integer id);

        /**
     * Gets decyzja do wydruku by decyzja
     *
     * @param decyzja decyzja do wydruku
     * @return decyzja
     */
    DecyzjaDoWydruku findByDecyzja(Decyzja decyzja);

    /**
     * Removes decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to remove
     */
    void delete(DecyzjaDoWydruku decyzjaDoWydruku);

    /**
     * Saves decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to save
     */
    void save(DecyzjaDoWydruku decyzjaDoWydruku);

    /**
     * Updates decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to update
     */
    void update(DecyzjaDoWydruku decyzjaDoWydruku);

}
