package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;

/**
 * save and update are separate operations.
 */
public interface UstawieniaWydrukuListService {

    public void save(UstawieniaWydrukuList ustawienia);

    public void update(UstawieniaWydrukuList ustawienia);

    public UstawieniaWydrukuList findById(String ustawieniaId);

    /**
     * Looks up one settings record per typ and user data.
     */
    public UstawieniaWydrukuList findByTypAndDaneUzytkownika(String typ, DaneUzytkownika daneUzytkownika);

}
