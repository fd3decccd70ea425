/*
 * Passes saves, deletes and lookups of SzablonPisma straight to a SzablonPismaDAO, which must be
 * injected through setSzablonPismaDAO first because every method uses that field.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.SzablonPismaDAO;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.service.SzablonPismaService;

/**
 * Thin service that passes every call straight to SzablonPismaDAO with no checks of its own.
 */
public class SzablonPismaServiceImpl implements SzablonPismaService {


	private SzablonPismaDAO szablonPismaDAO;
	
	public SzablonPismaDAO getSzablonPismaDAO() {
		return szablonPismaDAO;
	}

	public void setSzablonPismaDAO(SzablonPismaDAO szablonPismaDAO) {
		this.szablonPismaDAO = szablonPismaDAO;
	}

	public void save(SzablonPisma szablonPisma) {
		szablonPismaDAO.save(szablonPisma);
	}
	
	public void delete(SzablonPisma szablonPisma) {
		szablonPismaDAO.delete(szablonPisma);
	}

	public SzablonPisma findById(Integer id) {
		return szablonPismaDAO.findById(id);
	}

	/**
	 * Returns a raw List, while znajdzWszystko returns List<SzablonPisma>; each of the two calls
	 * its own DAO method.
	 */
	public List findAll() {
		return szablonPismaDAO.findAll();
	}

    /**
     * Takes the same kind of Integer id as findById but calls a separate DAO query.
     */
    public SzablonPisma znajdzPoId(Integer id) {
        return szablonPismaDAO.znajdzPoId(id);
    }

    public List<SzablonPisma> znajdzWszystko() {
        return szablonPismaDAO.znajdzWszystko();
    }
}
