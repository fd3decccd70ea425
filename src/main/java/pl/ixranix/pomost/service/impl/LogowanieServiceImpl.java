package pl.ixranix.pomost.service.impl;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.dao.LogowanieDAO;
import pl.ixranix.pomost.orm.Logowanie;
import pl.ixranix.pomost.service.LogowanieService;

/**
 * Service for login records; all calls go to the injected LogowanieDAO.
 */
public class LogowanieServiceImpl implements LogowanieService {

	LogowanieDAO logowanieDAO;
	
	
	 
	public LogowanieDAO getLogowanieDAO() {
		return logowanieDAO;
	}

	public void setLogowanieDAO(LogowanieDAO logowanieDAO) {
		this.logowanieDAO = logowanieDAO;
	}

	public List findAll() {
		return logowanieDAO.findAll();
	}

	public List findAll(String sortowanie) {
		return logowanieDAO.findAll(sortowanie);
	}

	public Logowanie findById(Integer idLogowania) {
		return logowanieDAO.findById(idLogowania);
	}

	public List findByIdPracownika(Integer idPracownika) {
		return logowanieDAO.findByIdPracownika(idPracownika);
	}

	public List findByData(Date dataOd, Date dataDo) {
		// Never queries and always returns null, whatever the dates.
		return null;
	}
	
 

	public List findByIdPracownikaAndData(Integer idPracownika,Date dataOd,Date dataDo, Integer czyPow,String Ip,int pageNumber ) {
		// pageNumber is handed to the DAO; page size and whether numbering starts at zero or one
		// are set there.
		return logowanieDAO.findByIdPracownikaAndData(idPracownika,dataOd,dataDo,czyPow,Ip,pageNumber);
	}

	public int countLogowania(Integer idPracownika, Date dataOd, Date dataDo,
			Integer czyPow, String Ip) {
		// Takes the same filter as findByIdPracownikaAndData without the page, so the two stay
		// consistent for paging.
		return logowanieDAO.countLogowania(idPracownika, dataOd, dataDo, czyPow, Ip);
	}

	
	
	public void save(Logowanie logowanie) {
		 logowanieDAO.save(logowanie);

	}

	public void removeById(Integer idLogowania) {
		logowanieDAO.removeById(idLogowania);

	}

	public int countPracownicy(LocalDate dataOd, LocalDate dataDo) {
		return logowanieDAO.countPracownicy(java.sql.Date.valueOf(dataOd), java.sql.Date.valueOf(dataDo));
	}
}
