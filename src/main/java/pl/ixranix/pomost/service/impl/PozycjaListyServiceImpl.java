/*
 * Passes lookups, saves, merges and deletes of PozycjaListy records straight to the injected
 * PozycjaListyDAO and adds no logic of its own. That DAO reference is the only state the service
 * keeps.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;
import pl.ixranix.pomost.dao.PozycjaListyDAO;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.service.PozycjaListyService;

/**
 * Thin service over PozycjaListyDAO. Until setPozycjaListyDAO is called, every lookup or save
 * fails with a NullPointerException.
 */
public class PozycjaListyServiceImpl implements PozycjaListyService
{
	// FIELDS
	private PozycjaListyDAO pozycjaListyDAO;
	
	

	// GETTERS & SETTERS
	public PozycjaListyDAO getPozycjaListyDAO()
	{
		return pozycjaListyDAO;
	}

	public void setPozycjaListyDAO(PozycjaListyDAO pozycjaListyDAO)
	{
		this.pozycjaListyDAO = pozycjaListyDAO;
	}

	/**
	 * Takes an Integer id, while znajdzPoId below takes a Long; each passes its id to its own DAO
	 * method unchanged.
	 */
	public PozycjaListy getById(Integer Id) {

		return pozycjaListyDAO.getById(Id);
	}

	public void save(PozycjaListy pozycjaListy) {

		pozycjaListyDAO.save(pozycjaListy);
	}

    /**
     * Returns the object the DAO hands back, not the argument passed in.
     */
    public PozycjaListy scal(PozycjaListy pozycjaListy) {
        return pozycjaListyDAO.scal(pozycjaListy);
    }

    public void usun(PozycjaListy pozycjaListy) {
        pozycjaListyDAO.usun(pozycjaListy);
    }

	public PozycjaListy znajdzPoId(Long id) {
		return pozycjaListyDAO.znajdzPoId(id);
	}

	/**
	 * The list is exactly what the DAO returns for the given list id.
	 */
	public List<PozycjaListy> znajdzWgListy(Integer idListy) {
		return pozycjaListyDAO.znajdzWgListy(idListy);
	}
}
