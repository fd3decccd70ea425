package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.SzablonZaswiadczenia;

/**
 * Operacje na szablonach zaświadczeń
 *
 */
public interface SzablonZaswiadczeniaDAO {
	/**
	 * Lookups for certificate templates; findByTyp can return several templates sharing one type,
	 * so callers get a list.
	 */
	public List<SzablonZaswiadczenia> findAll();
	public SzablonZaswiadczenia findById(Integer id);
	public List<SzablonZaswiadczenia> findByTyp(String typ);
	public SzablonZaswiadczenia save(SzablonZaswiadczenia szablon);
	public void delete(SzablonZaswiadczenia szablon);
}
