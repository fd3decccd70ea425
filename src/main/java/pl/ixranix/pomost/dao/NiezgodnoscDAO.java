package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Niezgodnosc;

/**
 * Data access for the discrepancies reported by the central register (CBB).
 */
public interface NiezgodnoscDAO {

    /** Inserts a new discrepancy or updates a stored one, by the state of its id. */
    void save(Niezgodnosc niezgodnosc);
}
