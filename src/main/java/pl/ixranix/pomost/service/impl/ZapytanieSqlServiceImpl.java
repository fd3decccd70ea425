package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ZapytanieSqlDAO;
import pl.ixranix.pomost.orm.ZapytanieSql;
import pl.ixranix.pomost.service.ZapytanieSqlService;

/**
 * Service for ZapytanieSql records; every method passes straight to the DAO, which must be
 * injected through the setter before use.
 */
public class ZapytanieSqlServiceImpl implements ZapytanieSqlService {
	
	private ZapytanieSqlDAO zapytanieSqlDAO;

	/**
	 * The order-by text is handed to the DAO as given.
	 */
	public List findAll(String orderByPart) {
		return zapytanieSqlDAO.findAll(orderByPart);
	}

	public ZapytanieSql findById(Integer id) {
		return zapytanieSqlDAO.findById(id);
	}

	public void remove(Integer id) {
		zapytanieSqlDAO.remove(id);
	}

	public void save(ZapytanieSql zapytanieSql) {
		zapytanieSqlDAO.save(zapytanieSql);
	}

	public ZapytanieSqlDAO getZapytanieSqlDAO() {
		return zapytanieSqlDAO;
	}

	public void setZapytanieSqlDAO(ZapytanieSqlDAO zapytanieSqlDAO) {
		this.zapytanieSqlDAO = zapytanieSqlDAO;
	}

    public void usun(ZapytanieSql zapytanieSql) {
        zapytanieSqlDAO.usun(zapytanieSql);
    }

    public void zapiszLubUaktualnij(ZapytanieSql zapytanieSql) {
        zapytanieSqlDAO.zapiszLubUaktualnij(zapytanieSql);
    }

    public ZapytanieSql znajdzPoId(Integer id) {
        return zapytanieSqlDAO.znajdzPoId(id);
    }

    public List<ZapytanieSql> znajdzWszystko() {
        return zapytanieSqlDAO.znajdzWszystko();
    }
}
