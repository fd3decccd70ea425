package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRz;

public interface UmowaRzDAO {
	/**
	 * Pobiera liste umów
	 * @param rz
	 */
	public List findUmowyByRz(RodzinaZastepcza rz);
	
	/**
	 * Pobiera umowę
	 * @param id
	 */
	public UmowaRz getUmowaById(Integer id);
	
	/**
	 * Usuwa umowę.
	 * @param umowa
	 */
	public void remove(UmowaRz umowa);
	
	/**
	 * Zapisuje umowę
	 * @param umowa
	 */
	public void save(UmowaRz umowa);
	
	/**
	 * Pobiera liste umów
	 * @param idRz
	 */
	public List findUmowyByRz(Integer idRz);
	
	/**
	 * Takes a family id, while findUmowyByRz(Integer) takes a foster family id; the two Integer
	 * lookups are not interchangeable.
	 */
	public List findUmowyByIdRodzina(Integer id);
	
	public List findUmowyByRodzina(Rodzina idRodzina);
	
	public void refresh(UmowaRz object);
	
}
