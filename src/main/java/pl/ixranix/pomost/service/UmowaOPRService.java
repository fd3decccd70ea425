package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.UmowaRodzinaZawodowa;

/**
 * Contracts for RodzinaZastepcza, typed as UmowaRodzinaZawodowa.
 */
public interface UmowaOPRService {

	public List findPogotowieUmowa(RodzinaZastepcza rodzinaZastepcza);

	/**
	 * Looks up by contract id.
	 */
	public UmowaRodzinaZawodowa getPogotowieUmowa(Integer idUmowy);

	public void save(UmowaRodzinaZawodowa umowaOPR);
	
	public void remove(UmowaRodzinaZawodowa umowaOPR);
}
