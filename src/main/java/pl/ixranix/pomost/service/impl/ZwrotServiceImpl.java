package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ZwrotDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Zwrot;
import pl.ixranix.pomost.service.ZwrotService;

/**
 * Service for Zwrot records; calls go straight to the DAO injected through the setter.
 */
public class ZwrotServiceImpl implements ZwrotService {
	
	private ZwrotDAO zwrotDAO;

	public ZwrotDAO getZwrotDAO() {
		return zwrotDAO;
	}

	public void setZwrotDAO(ZwrotDAO zwrotDAO) {
		this.zwrotDAO = zwrotDAO;
	}

	public void remove(Zwrot zwrot) {
		zwrotDAO.remove(zwrot);
		
	}

	public void save(Zwrot zwrot) {
		zwrotDAO.save(zwrot);
		
	}

	/**
	 * The id must be a decimal integer string, otherwise NumberFormatException is thrown.
	 */
	public Zwrot findById(String id) {
		return zwrotDAO.findById(Integer.valueOf(id));
	}

	public List<Zwrot> findByKlient(Osoba oo) {		
		return zwrotDAO.findByKlient(oo);
	}

    public void usun(Zwrot zwrot) {
        zwrotDAO.usun(zwrot);
    }

    public void zapiszLubUaktualnij(Zwrot zwrot) {
        zwrotDAO.zapiszLubUaktualnij(zwrot);
    }

    public Zwrot znajdzPoId(Integer id) {
        return zwrotDAO.znajdzPoId(id);
    }
}
