package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.UmowaOPRDAO;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;
import pl.ixranix.pomost.service.UmowaOPRService;

/**
 * Contracts are of type UmowaRodzinaZawodowa although the methods say Pogotowie; each call goes
 * straight to UmowaOPRDAO.
 */
public class UmowaOPRServiceImpl implements UmowaOPRService {

	private UmowaOPRDAO umowaOPRDAO;

	public void setUmowaOPRDAO(UmowaOPRDAO umowaOPRDAO) {
		this.umowaOPRDAO = umowaOPRDAO;
	}
	
	/**
	 * Lists the contracts for a given foster family.
	 */
	public List findPogotowieUmowa(RodzinaZastepcza rz) {
		return umowaOPRDAO.findPogotowieUmowa(rz);
	}

	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer id) {
		return umowaOPRDAO.getPogotowieUmowa(id);
	}

	public void save(UmowaRodzinaZawodowa uPR) {
		umowaOPRDAO.save(uPR);
	}

	public void remove(UmowaRodzinaZawodowa uPR) {
		umowaOPRDAO.remove(uPR);
	}
	
	
}
