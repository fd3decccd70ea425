package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Zapytanie;

public interface ZapytanieService {

    /**
     * Persists a stored query definition.
     */
    void saveQuery(Zapytanie qry);

    List loadQueries();

    Zapytanie load(Integer idZapytania);

    void deleteQuery(Integer idZapytania);

}
