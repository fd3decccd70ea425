package pl.ixranix.pomost.service.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import pl.ixranix.pomost.dao.ParametrDAO;
import pl.ixranix.pomost.dao.ParametryDAO;
import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Parametry;
import pl.ixranix.pomost.orm.Wartosc;
import pl.ixranix.common.time.LocalDates;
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

	private ParametryDAO parametryDAO;
	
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

	public void setParametryDAO(ParametryDAO parametryDAO) {
		this.parametryDAO = parametryDAO;
	}

	/**
	 * The parameter group with this name read as one parameter: its code, name and description,
	 * and each of its rows as a value with the row's validity period.
	 */
	@Override
	public Parametr findByNazwa(String nazwa) {
		Parametry parametry = parametryDAO.findByNazwa(nazwa);
		if (parametry == null) {
			return null;
		}
		Parametr parametr = new Parametr();
		parametr.setKod(parametry.getKod());
		parametr.setNazwa(parametry.getNazwa());
		parametr.setOpis(parametry.getOpis());
		for (Object wiersz : parametrDAO.findParametryByParametry(parametry)) {
			parametr.getWartosci().add(wartosc((Parametr) wiersz, parametr));
		}
		return parametr;
	}

	private static Wartosc wartosc(Parametr wiersz, Parametr parametr) {
		Wartosc wartosc = new Wartosc();
		wartosc.setId(wiersz.getId());
		wartosc.setParametr(parametr);
		wartosc.setDataOd(LocalDates.fromNullable(wiersz.getDataOd()));
		wartosc.setDataDo(LocalDates.fromNullable(wiersz.getDataDo()));
		wartosc.setWarLog(wiersz.getWarLog());
		wartosc.setWarCalk(wiersz.getWarCalk() != null ? BigInteger.valueOf(wiersz.getWarCalk()) : null);
		wartosc.setWarRzecz(wiersz.getWarRzecz() != null ? BigDecimal.valueOf(wiersz.getWarRzecz()) : null);
		wartosc.setWarTekst(wiersz.getWarTekst());
		wartosc.setWarDat(LocalDates.fromNullable(wiersz.getWarDat()));
		return wartosc;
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
