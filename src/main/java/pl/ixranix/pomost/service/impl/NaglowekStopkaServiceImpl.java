package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.NaglowekStopkaDAO;
import pl.ixranix.pomost.orm.NaglowekStopka;
import pl.ixranix.pomost.service.NaglowekStopkaService;

/**
 * Service for headers and footers; all work is done by NaglowekStopkaDAO.
 */
public class NaglowekStopkaServiceImpl implements NaglowekStopkaService {
	private NaglowekStopkaDAO naglowekStopkaDAO;
	
	public NaglowekStopkaDAO getNaglowekStopkaDAO() {
		return naglowekStopkaDAO;
	}

	public void setNaglowekStopkaDAO(NaglowekStopkaDAO naglowekStopkaDAO) {
		this.naglowekStopkaDAO = naglowekStopkaDAO;
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#findAll()
	 */
	public List findAll() {
		
		return naglowekStopkaDAO.findAll();
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#findAllNaglowki()
	 */
	public List findAllNaglowki() {
		// Headers and footers live in one store; this and findAllStopki only pick one kind each.
		return naglowekStopkaDAO.findAllNaglowki();
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#findAllStopki()
	 */
	public List findAllStopki() {
		return naglowekStopkaDAO.findAllStopki();
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#findById(java.lang.Integer)
	 */
	public NaglowekStopka findById(Integer id) {
		return naglowekStopkaDAO.findById(id);
	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#remove(java.lang.Integer)
	 */
	public void remove(Integer id) {
		naglowekStopkaDAO.remove(id);

	}

	/* (non-Javadoc)
	 * @see pl.ixranix.pomost.service.NaglowekStopkaService#save(pl.ixranix.pomost.orm.NaglowekStopka)
	 */
	public NaglowekStopka save(NaglowekStopka naglowekStopka) {
		// Returns the object the DAO gives back, which callers should use after saving instead of
		// the argument.
		return naglowekStopkaDAO.save(naglowekStopka);
	}

	
}
