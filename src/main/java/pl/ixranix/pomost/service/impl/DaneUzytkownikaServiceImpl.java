package pl.ixranix.pomost.service.impl;

import java.sql.Connection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.UstawieniaWindykacjiTW1EDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Pure delegation to DaneUzytkownikaDAO, which must be injected before use.
 */
public class DaneUzytkownikaServiceImpl implements DaneUzytkownikaService {

    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    @Autowired
    private UstawieniaWindykacjiTW1EDAO ustawieniaWindykacjiTW1EDAO;

    @Override
    public DaneUzytkownika fillDaneUzytkownika() {
        return daneUzytkownikaDAO.fillDaneUzytkownika();
    }
    
    @Override
    public void save(DaneUzytkownika daneOPS) {
        daneUzytkownikaDAO.save(daneOPS);
    }

    public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
        return daneUzytkownikaDAO;
    }

    public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
        this.daneUzytkownikaDAO = daneUzytkownikaDAO;
    }

    @Override
    public List getAll() {
        return daneUzytkownikaDAO.findAll();
    }

    @Override
    public DaneUzytkownika fillDaneUzytkownika(Integer filia) {
        return daneUzytkownikaDAO.fillDaneUzytkownika(filia);
    }

    @Override
    public UstawieniaWindykacjiTW1E fillUstawieniaWindykacjiTW1E(Integer filia) {
        return ustawieniaWindykacjiTW1EDAO.pobierz(fillDaneUzytkownika(filia));
    }

	@Override
	public void refresh(DaneUzytkownika daneOps) {
		daneUzytkownikaDAO.refresh(daneOps);
	}
    
	/**
	 * Column name and SQL type are handed to the DAO unchanged, on a caller-owned connection.
	 */
	@Override
	public void addColumn(Connection c,String columnName, String type){
		daneUzytkownikaDAO.addColumn(c,columnName, type);
	}

	@Override
	public boolean checkIfColumnExist(Connection conn, String columnName) {
		return daneUzytkownikaDAO.checkIfColumnExist(conn, columnName);
	}

	/**
	 * Reads an int column for the given row id; the column name is chosen at run time.
	 */
	@Override
	public int getValue(Connection c, String columnName, int id) {
		// The DAO decides what comes back when the row or column does not exist.
		return daneUzytkownikaDAO.getValue(c, columnName, id);
	}

	@Override
	public void setValue(Connection c, String columnName, String value, int id) {
		// The value is passed as a String even though getValue returns an int.
		daneUzytkownikaDAO.setValue(c, columnName, value, id);
	}

    public DaneUzytkownika scal(DaneUzytkownika daneUzytkownika) {
        return daneUzytkownikaDAO.scal(daneUzytkownika);
    }
}
