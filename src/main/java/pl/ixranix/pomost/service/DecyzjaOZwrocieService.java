package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaOZwrocie;

public interface DecyzjaOZwrocieService {

	/**
	 * save returns the Integer identifier, so callers can read the assigned id.
	 */
	Integer save(DecyzjaOZwrocie dec);
	
	void remove(DecyzjaOZwrocie dec);
	
	List<DecyzjaOZwrocie> findDecyzjeKlienta(Integer klientId);
	
	DecyzjaOZwrocie findById(Integer id);
}
