package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ParametrDAO;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;
import pl.ixranix.pomost.service.ParametrService;

/**
 * Klasa implementująca interfejs usługi zarządzania parametrami
 *
 */
public class ParametrServiceImpl implements ParametrService {
	
	/**
	 * Must be injected through setParametrDAO before use, since no method checks it for null.
	 */
	private ParametrDAO parametrDAO;
	
	public ParametrServiceImpl() {
	}
	
	/**
	 * @return parametrDAO
	 */
	public ParametrDAO getParametrDAO() {
		return parametrDAO;
	}
	
	/**
	 * @param parametrDAO
	 */
	public void setParametrDAO(ParametrDAO parametrDAO) {
		this.parametrDAO = parametrDAO;
	}
	
	/**
	 * Metoda znajdująca parametr do zdefiniowanego słownika na podstawie id parametru
	 * @param id id parametru
	 * @return parametr
	 */
	public Parametr findById(Integer id) {
		return parametrDAO.findById(id);
	}
	
	/**
	 * Metoda znajdująca listę parametrów dla określonego słownika
	 * @param parametry słownik parametrów, dla którego szukamy listę parametrów należących do niego
	 * @return lista parametrów
	 */
	public List findParametryByParametry(Parametry parametry) {
		return parametrDAO.findParametryByParametry(parametry);
	}
	
	/**
	 * Metoda usuwająca parametr
	 * @param id id parametru
	 */
	public void remove(Integer id) {
		parametrDAO.remove(id);
	}
	
	/**
	 * Metoda zapisująca parametr
	 * @param parametr parametr zawierający zmienione lub dodane pola przygotowane do zapisu
	 */
	public void save(Parametr parametr) {
		parametrDAO.save(parametr);
	}
	
	/**
	 * Metoda zapisująca nowy parametr
	 * @param parametr parametr zawierający dodane pola przygotowane do zapisu
	 */
	public void saveNowe(Parametr parametr) {
		parametrDAO.saveNowe(parametr);
	}	
}
