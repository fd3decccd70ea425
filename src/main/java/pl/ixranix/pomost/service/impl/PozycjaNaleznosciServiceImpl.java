/*
 * Passes saves, removals and lookups of PozycjaNaleznosci records through to the injected DAO. It
 * also computes maximum payout amounts from Harmonogram totals without calling the DAO at all.
 */
package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.PozycjaNaleznosciDAO;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.service.PozycjaNaleznosciService;

/**
 * Service over PozycjaNaleznosciDAO. Ids arrive as strings here and are converted before the DAO
 * sees them.
 */
public class PozycjaNaleznosciServiceImpl implements PozycjaNaleznosciService {
	//FIELDS	
	private PozycjaNaleznosciDAO pozycjaNaleznosciDAO;
	
	//GETTERS & SETTERS	
	public PozycjaNaleznosciDAO getPozycjaNaleznosciDAO()
	{
		return pozycjaNaleznosciDAO;
	}
	
	public void setPozycjaNaleznosciDAO(PozycjaNaleznosciDAO pozycjaNaleznosciDAO)
	{
		this.pozycjaNaleznosciDAO = pozycjaNaleznosciDAO;
	}
	

	public void save(PozycjaNaleznosci pozycjaNaleznosci) {
		pozycjaNaleznosciDAO.save(pozycjaNaleznosci);
		
	}

	public void remove(PozycjaNaleznosci pozycjaNaleznosci) {
		pozycjaNaleznosciDAO.remove(pozycjaNaleznosci);
		
	}

	/**
	 * Integer.valueOf throws NumberFormatException for null, empty or non-numeric ids. For
	 * example, "42" becomes 42, but "4a" fails before any DAO call.
	 */
	public PozycjaNaleznosci findById(String id) {
		
		return pozycjaNaleznosciDAO.findById(Integer.valueOf(id));
	}

	public List findAll() {
		
		return pozycjaNaleznosciDAO.findAll();
	}

    public void zapisz(PozycjaNaleznosci pozycjaNaleznosci) {
        pozycjaNaleznosciDAO.zapisz(pozycjaNaleznosci);
    }

    /**
     * Builds one amount per schedule, in input order. Each amount is sumaWlasnaCentralna minus
     * both refund sums, multiplied by procent, which acts as a plain multiplier. Example: (1000.00
     * - 200.00 - 100.00) × 0.155 = 108.50. A null list or any null sum throws.
     */
    public java.util.List<java.math.BigDecimal> maksymalneKwotyWyplat(java.util.List<pl.ixranix.pomost.orm.Harmonogram> harmonogramy, java.math.BigDecimal procent) {
        java.util.List<java.math.BigDecimal> kwoty = new java.util.ArrayList<>();
        for (pl.ixranix.pomost.orm.Harmonogram h : harmonogramy) {
            java.math.BigDecimal pozostalo = h.getSumaWlasnaCentralna()
                    .subtract(h.getSumaKwotZwrotuNaleznosci())
                    .subtract(h.getSumaKwotZwrotuNaleznosciWlasne());
            // RoundingMode.DOWN truncates toward zero, so 10.00 × 0.1234 = 1.234000 becomes 1.23
            // and is never rounded up.
            java.math.BigDecimal kwota = pozostalo.multiply(procent).setScale(2, java.math.RoundingMode.DOWN);
            // A zero or negative result becomes 0.00, so every entry is non-negative with scale 2.
            // A remainder of -50.00 yields 0.00.
            kwoty.add(kwota.signum() > 0 ? kwota : java.math.BigDecimal.ZERO.setScale(2));
        }
        return kwoty;
    }
}
