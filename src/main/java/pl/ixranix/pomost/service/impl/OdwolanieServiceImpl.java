package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.OdwolanieDAO;
import pl.ixranix.pomost.orm.Odwolanie;
import pl.ixranix.pomost.service.OdwolanieService;

/**
 * Service for appeals; every call is delegated to the injected OdwolanieDAO.
 */
public class OdwolanieServiceImpl implements OdwolanieService {

	private OdwolanieDAO odwolanieDAO;
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#findByKlientId(java.lang.Integer)
	 */
	public List findByKlientId(Integer id) {
		return odwolanieDAO.findByKlientId(id);
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#save(pl.ixranix.pomost.orm.Odwolanie)
	 */
	public void save(Odwolanie odwolanie) {
		odwolanieDAO.save(odwolanie);

	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#findById(java.lang.Integer)
	 */
	public Odwolanie findById(Integer id) {
		return odwolanieDAO.findById(id);
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#remove(java.lang.Integer)
	 */
	public void remove(Integer id) {
		// Removes by id only; whether a missing id fails is decided by the DAO.
		odwolanieDAO.remove(id);

	}
	public OdwolanieDAO getOdwolanieDAO() {
		return odwolanieDAO;
	}
	public void setOdwolanieDAO(OdwolanieDAO odwolanieDAO) {
		this.odwolanieDAO = odwolanieDAO;
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#findAll()
	 */
	public List findAll() {
		return odwolanieDAO.findAll();
	}
	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.OdwolanieService#saveFromXML(pl.ixranix.pomost.orm.Odwolanie)
	 */
	public void saveFromXML(Odwolanie odwolanie) {
		// Import path kept separate from save; any difference between them is in the DAO.
		odwolanieDAO.saveFromXML( odwolanie);
	}

    public Odwolanie scal(Odwolanie odwolanie) {
        return odwolanieDAO.scal(odwolanie);
    }

    public void usunPoId(Integer id) {
        odwolanieDAO.usunPoId(id);
    }

    public void zapiszLubUaktualnij(Odwolanie odwolanie) {
        odwolanieDAO.zapiszLubUaktualnij(odwolanie);
    }

    public Odwolanie znajdzPoId(Integer id) {
        return odwolanieDAO.znajdzPoId(id);
    }

	public List<Odwolanie> znajdzDlaKlienta(Integer idOsoby) {
		return odwolanieDAO.znajdzDlaKlienta(idOsoby);
	}
}
