package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.UmowaRzDAO;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRz;
import pl.ixranix.pomost.service.UmowaRzService;

/**
 * Thin service over UmowaRzDAO; each method forwards its arguments unchanged and adds no checks of
 * its own.
 */
public class UmowaRzServiceImpl implements UmowaRzService {

	private UmowaRzDAO umowaRzDAO;

	@Override
	public List findUmowyByRz(RodzinaZastepcza rz) {
		return umowaRzDAO.findUmowyByRz(rz);
	}

	@Override
	public UmowaRz getUmowaById(Integer id) {
		return umowaRzDAO.getUmowaById(id);
	}

	@Override
	public void remove(UmowaRz umowarz) {
		umowaRzDAO.remove(umowarz);
		
	}

	@Override
	public void save(UmowaRz umowarz) {
		umowaRzDAO.save(umowarz);
		
	}

	@Override
	public List findUmowyByRz(Integer idRodzinyZastepczej) {
		
		return umowaRzDAO.findUmowyByRz(idRodzinyZastepczej);
	}

	/**
	 * @return the umowaRzDAO
	 */
	public UmowaRzDAO getUmowaRzDAO() {
		return umowaRzDAO;
	}

	/**
	 * @param umowaRzDAO the umowaRzDAO to set
	 */
	public void setUmowaRzDAO(UmowaRzDAO umowaRzDAO) {
		this.umowaRzDAO = umowaRzDAO;
	}

	@Override
	public List findUmowyByIdRodzina(Integer idRodziny) {
		return umowaRzDAO.findUmowyByIdRodzina(idRodziny);
	}

	@Override
	public List findUmowyByRodzina(Rodzina r) {
		return umowaRzDAO.findUmowyByRodzina(r);
	}

	@Override
	public void refresh(UmowaRz umowaRz) {
		umowaRzDAO.refresh(umowaRz);
	}

}
