package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Oswiadczenie;

public interface OswiadczenieService {
    List findByKlientId(Integer id);
    List findAll();

    void save(Oswiadczenie oswiadczenie);
    
    Oswiadczenie findById(Integer id);
    /**
     * Removal is done by Integer id.
     */
    void remove(Integer id);

}
