package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.ZapytanieSql;

/**
 * Operacje na zapytaniach SQL.
 *
 */
public interface ZapytanieSqlDAO {
	/**
	 * Zwraca definicje zapytania wg zadanego ID
	 * @param id ID zapytania
	 * @return obiekt z zapisaną kwerendą
	 */
	public ZapytanieSql findById(Integer id);
	
	/**
	 * Zwraca listę zapytań wg nazwy.
	 * 
	 * @param nazwa nazwa zapytania
	 * @return Listę obiektów
	 */
	public List findAll(String nazwa);
	
	/**
	 * Usuwa obiekt o podanym ID 
	 * @param id id zapytania sql
	 */
	public void remove(Integer id);
	
	/**
	 * Zapisuje lub aktualizuje kwerendę.
	 * @param zapytanie zapytanie
	 */
	public void save(ZapytanieSql zapytanie);

    /**
     * Deletes the zapytanie sql.
     */
    void usun(ZapytanieSql zapytanieSql);

    /**
     * Saves a new zapytanie sql or updates an existing one.
     */
    void zapiszLubUaktualnij(ZapytanieSql zapytanieSql);

    /**
     * The zapytanie sql with this id, or null.
     */
    ZapytanieSql znajdzPoId(Integer id);

    /**
     * All zapytanie sqls.
     */
    List<ZapytanieSql> znajdzWszystko();
}
