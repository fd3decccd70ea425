package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.TypWnioskuDAO;
import pl.ixranix.pomost.service.TypWnioskuService;

public class TypWnioskuServiceImpl implements TypWnioskuService {

	private TypWnioskuDAO typWnioskuDAO;

	public TypWnioskuDAO getTypWnioskuDAO() {
		return typWnioskuDAO;
	}

	public void setTypWnioskuDAO(TypWnioskuDAO typWnioskuDAO) {
		this.typWnioskuDAO = typWnioskuDAO;
	}

	public List findAll() {
		return typWnioskuDAO.findAll();
	}

	public List findByKod(String kod) {
		return typWnioskuDAO.findByKod(kod);
	}

}
