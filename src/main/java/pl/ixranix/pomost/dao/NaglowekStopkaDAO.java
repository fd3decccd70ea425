package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.NaglowekStopka;

/**
 * Data access for headers and footers.
 */
public interface NaglowekStopkaDAO {
    public NaglowekStopka findById(Integer id);

    public List findAll();

    public List findAllNaglowki();
    public List findAllStopki();

    public void remove(Integer id);

    /**
     * Returns a NaglowekStopka; callers should use the returned object.
     */
    public NaglowekStopka save(NaglowekStopka naglowekStopka);
}
