package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.NaglowekStopka;

public interface NaglowekStopkaService {

    NaglowekStopka findById(Integer id);
    List findAll();
    List findAllNaglowki();
    List findAllStopki();
    void remove(Integer id);
    /**
     * save returns the saved entity, unlike most save methods in these services.
     */
    NaglowekStopka save(NaglowekStopka naglowekStopka);
}
