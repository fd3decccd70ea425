package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Opcje;

public interface OpcjeService {

	void save(Opcje wyr);
	void update(Opcje wyr);
	/**
	 * Note the uppercase ID in the method name.
	 */
	Opcje findByID(Integer wyrId);
}
