package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Zapytanie;

/**
 * Saved queries; deleteQuery and load both take the query id.
 */
public interface ZapytanieDAO {

	public void saveQuery(Zapytanie z);
	
	/**
	 * Laduje listę zapytań
	 */
	public List loadQueries();
	
	/**
	 * Laduje konkretne zapytanie
	 * @param id
	 */
	public Zapytanie load(Integer id);
	
	/**
	 * Usuwa zapytanie
	 * @param id
	 */
	public void deleteQuery(Integer id);
}
