package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;

/**
 * Templates can be found either by nazwa or by Integer id.
 */
public interface SzablonWyplatyService {

    public List<SzablonWyplatyKlienta> findAll();

    /**
     * getByNazwa returns a single template per nazwa.
     */
    public SzablonWyplatyKlienta getByNazwa(String nazwa);

    public SzablonWyplatyKlienta getById(Integer id);

    public void save(SzablonWyplatyKlienta szablon);

    public void remove(SzablonWyplatyKlienta szablon);

    public void refresh(SzablonWyplatyKlienta szablon);

}
