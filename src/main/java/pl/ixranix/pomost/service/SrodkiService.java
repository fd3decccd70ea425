package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Sws;

/**
 * Members are implicitly public in an interface.
 */
public interface SrodkiService {

	List findAll();
	Sws findById(String idSrodka);
	void save(Sws srodek);
	void remove(Sws srodek);

	/** All funds (the same as findAll, typed). */
	List<Sws> listaSrodkow();
}
