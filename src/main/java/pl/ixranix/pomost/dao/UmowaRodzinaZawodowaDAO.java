package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * Professional family contracts, reachable both by Rodzina entity and by family id.
 */
public interface UmowaRodzinaZawodowaDAO {

	public List findByRodzina(Rodzina rodzina);
	
	public void save(UmowaRodzinaZawodowa umowa);
	
	public void remove(UmowaRodzinaZawodowa umowa);
	
	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer id);
	
	public List findUmowyByIdRodzina(Integer id);
	
	public void refresh(UmowaRodzinaZawodowa object);
	
}
