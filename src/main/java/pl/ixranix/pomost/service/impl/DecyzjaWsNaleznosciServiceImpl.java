package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.DecyzjaWsNaleznosciDAO;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.DecyzjaWsNaleznosciService;

/**
 * Thin service that passes calls for DecyzjaWsNaleznosci to its DAO. The DAO must be set through
 * the setter before any call.
 */
public class DecyzjaWsNaleznosciServiceImpl implements DecyzjaWsNaleznosciService {

    private DecyzjaWsNaleznosciDAO decyzjaWsNaleznosciDAO;

    public DecyzjaWsNaleznosciDAO getDecyzjaWsNaleznosciDAO() {
        return decyzjaWsNaleznosciDAO;
    }

    public void setDecyzjaWsNaleznosciDAO(DecyzjaWsNaleznosciDAO decyzjaWsNaleznosciDAO) {
        this.decyzjaWsNaleznosciDAO = decyzjaWsNaleznosciDAO;
    }

    public void save(DecyzjaWsNaleznosci decyzja) {
        decyzjaWsNaleznosciDAO.save(decyzja);
    }

    public void delete(DecyzjaWsNaleznosci decyzja) {
        decyzjaWsNaleznosciDAO.delete(decyzja);
    }

    public DecyzjaWsNaleznosci findById(String id) {
        // id must be a decimal integer string; Integer.valueOf throws NumberFormatException on
        // anything else, including null.
        return decyzjaWsNaleznosciDAO.findById(Integer.valueOf(id));
    }

    public List findDecyzjeByOsoba(Osoba osoba) {
        return decyzjaWsNaleznosciDAO.findDecyzjeByOsoba(osoba);
    }

    public DecyzjaWsNaleznosci findById(Integer id) {
        return decyzjaWsNaleznosciDAO.findById(id);
    }
}
