package pl.ixranix.pomost.dao;

import java.util.Date;
import java.util.List;

/**
 * Applicant lists fetched through plain JDBC rather than through mapped entities.
 */
public interface WnioskodawcaDAO {
	
	public List getListaWnioskodawcowJdbc();
	
	public List findWnioskodawcyStartJdbc(final String imie, final String nazwisko, 
			final String pesel, final String nrWniosku, 
			final String ulica, final String miejscowosc, final String kodPocztowy, 
			final Date dataOd, final Date dataDo);
	
}
