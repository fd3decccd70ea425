package pl.ixranix.pomost.service;

import java.util.Date;
import java.util.List;

/**
 * Applicant lookups.
 */
public interface WnioskodawcaService {
	
	public List findWnioskodawcy();
	/**
	 * All filters except the dates are Strings, including rok.
	 */
	public List findWnioskodawcyStart(String nazwisko, String peselTxt, String telefon, String nipTxt,
									  String regon, String email, String rok, Date dataOd, Date dataDo);

}
