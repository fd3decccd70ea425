package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * Offers id lookup, save, remove and refresh for UmowaRodzinaZawodowa.
 */
public interface UmowaRodzinaZawodowaService {

	public UmowaRodzinaZawodowa getById(Integer id);

	public void save (UmowaRodzinaZawodowa umowa);

	public void remove(UmowaRodzinaZawodowa umowa);

	public List findUmowyByIdRodzina (Integer idRodzina);

	public void refresh(UmowaRodzinaZawodowa un);

}
