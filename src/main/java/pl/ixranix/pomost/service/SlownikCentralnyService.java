package pl.ixranix.pomost.service;

import java.util.List;

/**
 * Raw List of words, so its element type is unchecked.
 */
public interface SlownikCentralnyService {

	public void insertSlownik(List slowa);
	
}
