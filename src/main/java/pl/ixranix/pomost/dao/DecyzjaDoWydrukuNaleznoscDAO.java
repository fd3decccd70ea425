package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;

/**
 * DecyzjaDoWydrukuNaleznoscDAO
 *
 */
public interface DecyzjaDoWydrukuNaleznoscDAO {



    /**
     * Gets decyzja do wydruku by id
     *
     * @param id to search by
     * @return decyzja
     */
    DecyzjaDoWydrukuNaleznosc findById(String id);

        /**
     * Gets decyzja do wydruku by decyzja
     *
     * @param decyzja decyzja do wydruku
     * @return decyzja
     */
    DecyzjaDoWydrukuNaleznosc findByDecyzja(DecyzjaWsNaleznosci decyzja);

    /**
     * Removes decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to remove
     */
    void delete(DecyzjaDoWydrukuNaleznosc decyzjaDoWydruku);

    /**
     * Saves decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to save
     */
    void save(DecyzjaDoWydrukuNaleznosc decyzjaDoWydruku);

    /**
     * Updates decyzja do wydruku
     *
     * @param decyzjaDoWydruku decyzja do wydruku to update
     */
    void update(DecyzjaDoWydrukuNaleznosc decyzjaDoWydruku);

}
