package pl.ixranix.pomost.service.impl;

import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.dao.WnioskodawcaDAO;
import pl.ixranix.pomost.service.WnioskodawcaService;

/**
 * Implementacja servisów/usług wnioskodawcy
 */
public class WnioskodawcaServiceImpl implements WnioskodawcaService{

	/**
	 * Only query methods are offered, and both go to the DAO's JDBC variants.
	 */
	private WnioskodawcaDAO wnioskodawcaDAO;

	public WnioskodawcaDAO getWnioskodawcaDAO() {
		return wnioskodawcaDAO;
	}

	public void setWnioskodawcaDAO(WnioskodawcaDAO wnioskodawcaDAO) {
		this.wnioskodawcaDAO = wnioskodawcaDAO;
	}
	
	@Override
	public List findWnioskodawcy() {
		return wnioskodawcaDAO.getListaWnioskodawcowJdbc();
	}

	@Override
	public List findWnioskodawcyStart(String imie, String nazwisko,
			String pesel, String miejscowosc, String ulica, String dom,
			String mieszkanie, Date dataOd, Date dataDo) {
		// The address and date filters are passed on as given, with no check here for null or
		// empty values.
		return wnioskodawcaDAO.findWnioskodawcyStartJdbc(imie, nazwisko, pesel,
				miejscowosc, ulica, dom, mieszkanie, dataOd, dataDo);
	}
}
