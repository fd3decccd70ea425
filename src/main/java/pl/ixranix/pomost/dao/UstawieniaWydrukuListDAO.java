package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWydrukuList;

/**
 * Print settings for lists; findByTypAndDaneUzytkownika keys them by both type and user data.
 */
public interface UstawieniaWydrukuListDAO {

	public void save(UstawieniaWydrukuList ustawienia);

	public void update(UstawieniaWydrukuList ustawienia);

	public UstawieniaWydrukuList findById(String id);

	public UstawieniaWydrukuList findByTypAndDaneUzytkownika(String typ, DaneUzytkownika daneUzytkownika);

}
