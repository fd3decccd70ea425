package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonZaswiadczenia;

/**
 * findByTyp returns a typed list, unlike most of the other services.
 */
public interface SzablonZaswiadczeniaService {

    public List<SzablonZaswiadczenia> findAll();

    public SzablonZaswiadczenia findById(String id);

    public List<SzablonZaswiadczenia> findByTyp(String typ);

    /**
     * save returns the stored template.
     */
    public SzablonZaswiadczenia save(SzablonZaswiadczenia szablonZaswiadczenia);

    public void delete(SzablonZaswiadczenia szablonZaswiadczenia);

}
