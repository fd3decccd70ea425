package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.TytulWykonawczy;

public interface TytulWykonawczyService {

    void save(TytulWykonawczy tytul);

    void remove(TytulWykonawczy tytul);

    TytulWykonawczy getTytulById(Integer id);

    /**
     * Returns every title linked to one Osoba.
     */
    List<TytulWykonawczy> findAllByOsoba(Osoba o);
}
