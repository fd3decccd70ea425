package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Niezgodnosc;

/**
 * Service for the discrepancies reported by the central register (CBB).
 */
public interface NiezgodnoscService {

    /** Stores the discrepancy, new or changed. */
    void save(Niezgodnosc niezgodnosc);
}
