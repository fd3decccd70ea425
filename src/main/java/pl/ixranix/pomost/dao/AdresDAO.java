package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;

/**
 * AdresDAO
 *
 */
public interface AdresDAO {

    /**
     * Saves a residence
     *
     * @param residence to save
     */
    void save(AdresOsoba residence);

    /**
     * Updates an existing residence
     *
     * @param residence to update
     */
    void update(AdresOsoba residence);

    /**
     * Removes residence
     *
     * @param residence to remove
     */
    void remove(AdresOsoba residence);

    /**
     * Saves new address in data base.
     *
     * @param address to save
     */
    void save(Adres address);

    /**
     * Refreshes address from data base.
     *
     * @param address to be refreshed
     */
    void refresh(Adres address);
}
