package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWydruku;

/**
 * The wlasciciel argument is a primitive int.
 */
public interface SzablonWydrukuService {

    public SzablonWydruku findById(String id);

    public List findAll();
    public List findAllOPSczyPCPR(int wlasciciel);

    /**
     * Returns the templates that are not archived.
     */
    public List findAllNotArchival();
    public List findAllNotArchivalOPSczyPCPR(int wlasciciel);

    public void remove(String id);

    public SzablonWydruku save(SzablonWydruku szablonWydruku);

    public List findListaSzablonowByKateroria(String kategoria);
}
