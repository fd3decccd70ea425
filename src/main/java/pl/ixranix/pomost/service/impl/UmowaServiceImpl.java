package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.UmowaDAO;
import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Umowa;
import pl.ixranix.pomost.service.UmowaService;

/**
 * Forwards contracts and their KontraktDzialania actions to one DAO, so both share whatever the
 * DAO does on save and remove.
 */
public class UmowaServiceImpl implements UmowaService {

	private UmowaDAO umowaDAO;
	

	public List findByKlientId(Integer id) {
		return umowaDAO.findByKlientId(id);
	}
	
	public void save(Umowa umowa) {
		 umowaDAO.save(umowa);
	}

	public Umowa findById(Integer id) {
		return umowaDAO.findById(id);
	}
	
	public void remove(Umowa umowa) {
		 umowaDAO.remove(umowa);
	}

	@Override
	public KontraktDzialania findDzialanieById(Integer id) {
		return umowaDAO.findDzialanieById(id);
	}

	@Override
	public void saveDzialanie(KontraktDzialania dzialanie) {
		umowaDAO.saveDzialanie(dzialanie);
		
	}

	@Override
	public void removeDzialanie(KontraktDzialania dzialanie) {
		umowaDAO.removeDzialanie(dzialanie);
		
	}

	public UmowaDAO getUmowaDAO() {
		return umowaDAO;
	}

	public void setUmowaDAO(UmowaDAO umowaDAO) {
		this.umowaDAO = umowaDAO;
	}

	public List findAllKontrakty() {
		return umowaDAO.findAllKontrakty();
	}


}
