package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Korekta;

/**
 * KorektaDAO
 *
 */
public interface KorektaDAO {


    /**
     * Saves a correction.
     */
    void save(Korekta korekta);

    Korekta getById(Integer id);

    List findByListaId(Integer id);

    void remove(Korekta korekta);

    /**
     * All search criteria, including the from date, are passed as strings.
     */
    List find(String numer, String element, String klient, String dataOd);
    

}
