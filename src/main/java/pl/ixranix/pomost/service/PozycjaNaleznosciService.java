package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.PozycjaNaleznosci;

public interface PozycjaNaleznosciService {

    public void save(PozycjaNaleznosci pozycja);

    public void remove(PozycjaNaleznosci pozycja);

    /**
     * Keyed by String id.
     */
    public PozycjaNaleznosci findById(String id);

    public List findAll();

    /**
     * Saves a new pozycja naleznosci.
     */
    void zapisz(PozycjaNaleznosci pozycjaNaleznosci);

    /**
     * For each schedule entry in order, the most a repayment may take from its payout: the given
     * fraction (e.g. 0.50) of what is still to be paid after the refunds already booked, own and
     * central, rounded down to the grosz and never below zero.
     */
    java.util.List<java.math.BigDecimal> maksymalneKwotyWyplat(java.util.List<pl.ixranix.pomost.orm.Harmonogram> harmonogramy, java.math.BigDecimal procent);
}
