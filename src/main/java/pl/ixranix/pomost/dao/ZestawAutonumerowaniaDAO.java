package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.ZestawAutonumerowania;

/**
 * Auto-numbering sets; saveOrUpdate both inserts and updates, so one call covers new and existing
 * sets.
 */
public interface ZestawAutonumerowaniaDAO {

	/**
	 * Zwraca listę zestawów autonumerowania
	 * @return lista zestawów autonumerowania
	 */
	public List listaZestawow();
	
	/**
	 * Zwraca zestaw autonumerowania wg przekazanego ID
	 * @param id
	 */
	public ZestawAutonumerowania findById(Integer id);
	
	/**
	 * Usuwa obiekt o id
	 * @param id
	 */
	public void delById(Integer id);
	
	/**
	 * Zapisuje lub aktualizuje obiekt
	 * @param z
	 */
	public Integer saveOrUpdate(ZestawAutonumerowania z);
	
}
