package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Zwrot;

/**
 * Refunds, listed per client Osoba through findByKlient.
 */
public interface ZwrotDAO {
	public void save(Zwrot zwrot);

	public void remove(Zwrot zwrot);

	public Zwrot findById(Integer id);
	
	public List<Zwrot> findByKlient(Osoba klient);

    /**
     * Deletes the zwrot.
     */
    void usun(Zwrot zwrot);

    /**
     * Saves a new zwrot or updates an existing one.
     */
    void zapiszLubUaktualnij(Zwrot zwrot);

    /**
     * The zwrot with this id, or null.
     */
    Zwrot znajdzPoId(Integer id);
}
