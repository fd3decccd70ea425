package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.Zasilek;

/**
 * Benefits are looked up by id, by code, or by the alternative code.
 */
public interface ZasilekDAO {

	public Zasilek findById(Integer id);
	
	public Zasilek findByKodZasilku(String kodZsilku);
	
	public Zasilek findByKodZasilkuAlternatywa(String kodZsilku);
	
	public List findAll();
	
	public void save(Zasilek z);
	
	/**
	 * Zapisuje nowy zasiłek.
	 *
	 * @param kod kod zasiłku
	 * @return zwraca zapisany zasiłek
	 */
	public Zasilek saveZasilek(final String kod);
	
}
