package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * Contracts of the emergency family kind, looked up through the foster family they belong to.
 */
public interface UmowaOPRDAO {
	
	public List findPogotowieUmowa(RodzinaZastepcza rz);
	
	public void save(UmowaRodzinaZawodowa umowa);
	
	public void remove(UmowaRodzinaZawodowa umowa);
	
	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer id);
	
}
