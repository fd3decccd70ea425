package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.NaleznoscDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.NaleznoscService;
import pl.ixranix.pomost.util.constants.NaleznosciConstants;

/**
 * Service for amounts due; the DAO must be injected before use.
 */
public class NaleznoscServiceImpl implements NaleznoscService {

    private NaleznoscDAO naleznoscDAO;

    public NaleznoscDAO getNaleznoscDAO() {
        return naleznoscDAO;
    }

    public void setNaleznoscDAO(NaleznoscDAO naleznoscDAO) {
        this.naleznoscDAO = naleznoscDAO;
    }

    /**
     * Zapisz należność
     */
    public void save(Naleznosc naleznosc) {
        naleznoscDAO.save(naleznosc);
    }

    public void delete(Naleznosc naleznosc) {
        naleznoscDAO.delete(naleznosc);
    }

    public Naleznosc findById(String id) {
        // The string id is parsed here; null or non-numeric input throws NumberFormatException.
        return naleznoscDAO.findById(Integer.valueOf(id));
    }

    public List findNaleznosciByOsoba(Osoba osoba) {
        return naleznoscDAO.findNaleznosciByOsoba(osoba);
    }

    public boolean isNaleznoscNaLiscieWyplat(String idNaleznosci) {
        // The id stays a string here and goes to the DAO unparsed, unlike findById.
        return naleznoscDAO.isNaleznoscNaLiscieWyplat(idNaleznosci);
    }

    public List findAll() {
        return naleznoscDAO.findAll();
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.NaleznoscService#saveFromXML(pl.ixranix.pomost.orm.Naleznosc)
     */
    public void saveFromXML(Naleznosc naleznosc) {
        naleznoscDAO.saveFromXML(naleznosc);
    }

    public void zapisz(Naleznosc naleznosc) {
        naleznoscDAO.zapisz(naleznosc);
    }

    public void ustawJakoNadpisana(Decyzja decyzja) {
        for (Naleznosc naleznosc : decyzja.getNaleznosci()) {
            naleznosc.setStatus(NaleznosciConstants.STATUS_NADPISANA);
            naleznoscDAO.save(naleznosc);
        }
    }
}
