package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Odwolanie;

public interface OdwolanieService {
    List findByKlientId(Integer id);
    void save(Odwolanie dec);
    Odwolanie findById(Integer id);
    /**
     * remove takes the id here, not the entity.
     */
    void remove(Integer id);

     List findAll();

    void saveFromXML(Odwolanie o);
}
