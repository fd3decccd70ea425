package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;

public interface ParametrService {
    List findParametryByParametry(Parametry szablon);
    Parametr findById(Integer id);
    void save(Parametr parametr);
    void remove(Integer id);
    /**
     * saveNowe is a separate entry point alongside save.
     */
    void saveNowe(Parametr param);
    /**
     * The parameter with this name with its values over time; null when there is none.
     */
    Parametr findByNazwa(String nazwa);
}
