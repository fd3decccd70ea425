package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SkierowanieDAO;
import pl.ixranix.pomost.orm.Skierowanie;
import pl.ixranix.pomost.service.SkierowanieService;

/**
 * Referral service delegating to SkierowanieDAO, which must be injected before use.
 */
public class SkierowanieServiceImpl implements SkierowanieService {

	// FIELDS
	private SkierowanieDAO skierowanieDAO;

	// GETTERS & SETTERS
	public SkierowanieDAO getSkierowanieDAO() {
		return skierowanieDAO;
	}

	public void setSkierowanieDAO(SkierowanieDAO skierowanieDAO) {
		this.skierowanieDAO = skierowanieDAO;
	}

	public List findAll() {
		return skierowanieDAO.findAll();
	}

	public Skierowanie findById(Integer id) {
		return skierowanieDAO.findById(id);
	}

	/**
	 * Loads the entity first and then removes it. If nothing matches the id, the DAO's remove
	 * receives whatever findById returned.
	 */
	public void remove(Integer id) {
		skierowanieDAO.remove(findById(id));
	}

	public void remove(Skierowanie sk) {
		skierowanieDAO.remove(sk);
	}

	public void save(Skierowanie sk) {
		skierowanieDAO.save(sk);
	}

	/**
	 * The parameter is named for a person id, yet it is passed as the family key the DAO method
	 * expects.
	 */
	public List<Skierowanie> findSkierowaniaByRodzina(Integer idOsoby) {

		return skierowanieDAO.findSkierowaniaByRodzina(idOsoby);
	}

	public void refresh(Skierowanie skr)
	{
		skierowanieDAO.refresh(skr);
	}
}
