package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.ParametryDAO;
import pl.ixranix.pomost.orm.Parametry;
import pl.ixranix.pomost.service.ParametryService;

/**
 * Klasa implementująca interfejs usługi obsługującej parametry i ich słowniki
 *
 */
public class ParametryServiceImpl implements ParametryService {
	
	/**
	 * Every lookup and clearing call goes through this DAO; the service adds no validation or
	 * caching.
	 */
	private ParametryDAO parametryDAO;
	
	public ParametryServiceImpl() {
	}
	
	/**
	 * Metoda czyszcząca z parametrów podany słownik parametrów
	 * @param slownik słownik parametrów, którego parametry mają być usunięte
	 */
	public void clearParametry(Parametry slownik) {
		parametryDAO.clearParametry(slownik);
	}
	
	/**
	 * Metoda znajdująca słownik parametrów po id
	 * @param id
	 * @return obiekt klasy Parametry (słownik parametrów o podanym id)
	 */
	public Parametry findById(Integer id) {
		return parametryDAO.findById(id);
	}
	
	/**
	 * Metoda znajdująca obiekt klasy Parametry o podanej nazwie
	 * @param nazwa
	 * @return obiekt klasy Parametry o podanej nazwie, w przeciwnym przypadku null
	 */
	public Parametry findByNazwa(String nazwa) {
		return parametryDAO.findByNazwa(nazwa);
	}
	
	/**
	 * Metoda zwracająca listę parametrów
	 * @return lista parametrów
	 */
	public List listaParametrow() {
		return parametryDAO.listaParametrow();
	}
	
	/**
	 * Metoda znajdująca rodzica parametrów po kodzie
	 * @param kod kod
	 * @return parametry
	 */
	public Parametry findByKod(String kod) {
		return parametryDAO.findByKod(kod);
	}
	
	/**
	 * @return ParametryDAO
	 */
	public ParametryDAO getParametryDAO() {
		return parametryDAO;
	}
	
	/**
	 * @param parametryDAO
	 */
	public void setParametryDAO(ParametryDAO parametryDAO) {
		this.parametryDAO = parametryDAO;
	}
}
