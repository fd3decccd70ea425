package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonWyplatyKlienta;

/**
 * Data access for client payout templates; getById looks up by the Integer key, getByNazwa by the
 * template's name.
 */
public interface SzablonWyplatyDAO {
	List<SzablonWyplatyKlienta> findAll();
	SzablonWyplatyKlienta getById(Integer id);
	void save(SzablonWyplatyKlienta szablon);
	void remove(SzablonWyplatyKlienta szablon);
	void refresh(SzablonWyplatyKlienta szablon);
	SzablonWyplatyKlienta getByNazwa(String name);
}
