package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydrukuUniwersalny;

/**
 * Lookups and removal use String ids.
 */
public interface SzablonWydrukuUniService {

    public SzablonWydrukuUniwersalny findById(String id);

    public List findAll();

    public void remove(String id);

    public SzablonWydrukuUniwersalny save(SzablonWydrukuUniwersalny szablonWydruku);

    /**
     * Despite its name, the parameter filters by rodzaj.
     */
    public List findListaSzablonowByRodzaj(String kategoria);
}
