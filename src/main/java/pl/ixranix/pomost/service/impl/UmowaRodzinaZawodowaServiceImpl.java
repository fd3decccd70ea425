package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.UmowaRodzinaZawodowaDAO;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.service.UmowaRodzinaZawodowaService;

/**
 * Service layer that hands every call straight to the DAO set through the setter; no method works
 * until that setter has been called.
 */
public class UmowaRodzinaZawodowaServiceImpl implements UmowaRodzinaZawodowaService {
	private UmowaRodzinaZawodowaDAO umowaRodzinaZawodowaDAO;

	@Override
	public UmowaRodzinaZawodowa getById(Integer id) {
		
		// The DAO method name differs from this one, but it is called with the same id unchanged.
		return umowaRodzinaZawodowaDAO.getPogotowieUmowa(id);
	}

	@Override
	public void save(UmowaRodzinaZawodowa uPR) {
		
		umowaRodzinaZawodowaDAO.save(uPR);

	}

	@Override
	public void remove(UmowaRodzinaZawodowa uPR) {
		
		umowaRodzinaZawodowaDAO.remove(uPR);

	}

	@Override
	public List findUmowyByIdRodzina(Integer id) {
		
		return umowaRodzinaZawodowaDAO.findUmowyByIdRodzina(id);
	}

	public UmowaRodzinaZawodowaDAO getUmowaRodzinaZawodowaDAO() {
		return umowaRodzinaZawodowaDAO;
	}

	public void setUmowaRodzinaZawodowaDAO(
			UmowaRodzinaZawodowaDAO umowaOPRDAO) {
		umowaRodzinaZawodowaDAO = umowaOPRDAO;
	}

	@Override
	public void refresh(UmowaRodzinaZawodowa zaw) {
		umowaRodzinaZawodowaDAO.refresh(zaw);
		
	}

}
