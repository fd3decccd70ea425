package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.TempTableDAO;
import pl.ixranix.pomost.orm.TempTable;
import pl.ixranix.pomost.service.TempTableService;

/**
 * Table ids here are Strings passed through unchanged, with no numeric conversion.
 */
public class TempTableServiceImpl implements TempTableService {
	
	private TempTableDAO tempTableDAO;
	
	public List findAll() {
		return tempTableDAO.findAll();
	}

	public TempTableDAO getTempTableDAO() {
		return tempTableDAO;
	}

	public void setTempTableDAO(TempTableDAO tempTableDAO) {
		this.tempTableDAO = tempTableDAO;
	}

	public TempTable findById(String id) {
		return tempTableDAO.findById(id);
	}

	public void remove(String id) {
		tempTableDAO.remove(id);
	}

	/**
	 * Returns the argument itself once the DAO has saved it.
	 */
	public TempTable save(TempTable tabela) {
		tempTableDAO.save(tabela);
		return tabela;
	}

	public TempTable findByName(String tableName) {
		return tempTableDAO.findByName(tableName);
	}

}
