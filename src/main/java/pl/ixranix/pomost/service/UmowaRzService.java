package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRz;

/**
 * findUmowyByRz is overloaded: by entity or by Integer id.
 */
public interface UmowaRzService {

	public List findUmowyByRz(RodzinaZastepcza rz);

	public UmowaRz getUmowaById(Integer idUmowy);

	public void remove(UmowaRz umowa);

	public void save(UmowaRz umowaRz);

	public List findUmowyByRz(Integer idRz);

	/**
	 * Lookup by family id, parallel to findUmowyByRodzina.
	 */
	public List findUmowyByIdRodzina(Integer idRodzina);

	public List findUmowyByRodzina(Rodzina rodzina);

	public void refresh(UmowaRz ur);
	
}
