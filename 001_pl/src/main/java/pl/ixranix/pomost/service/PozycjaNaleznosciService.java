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
}
