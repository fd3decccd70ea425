package pl.ixranix.pomost.service.impl;

import java.io.Serializable;
import java.util.List;

import pl.ixranix.pomost.dao.KuratorDAO;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.rest.kurator.dto.KuratorWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.KuratorService;

/**
 * Service for guardians; every method passes to the DAO set through setKuratorDAO.
 */
public class KuratorServiceImpl implements KuratorService {

    private KuratorDAO kuratorDAO;

    /**
     * This setter is the only way the DAO is set. Until it has been called, every method throws
     * NullPointerException.
     */
    public void setKuratorDAO(KuratorDAO kuratorDAO) {
        this.kuratorDAO = kuratorDAO;
    }

    /**
     * The id must be an Integer, the type of the guardians' ids.
     */
    public Kurator znajdzPoId(Serializable id) {
        // Any other Serializable, for example a Long 5L, throws ClassCastException here. A null
        // passes the cast and goes on to the DAO.
        return kuratorDAO.znajdzPoId((Integer) id);
    }

    public List<Kurator> findByExample(Kurator wzorzec) {
        return kuratorDAO.findByExample(wzorzec);
    }

    public int countByExample(Kurator wzorzec) {
        return kuratorDAO.countByExample(wzorzec);
    }

    public Kurator findByOsoba(Osoba osoba) {
        return kuratorDAO.findByOsoba(osoba);
    }

    public List<Kurator> znajdzPoNazwiskoImie(String nazwiskoImie) {
        return kuratorDAO.znajdzPoNazwiskoImie(nazwiskoImie);
    }

    public Strona<Kurator> wyszukaj(KuratorWyszukiwanie wyszukiwanie) {
        return kuratorDAO.wyszukaj(wyszukiwanie);
    }

    /**
     * zapisz and zapiszLubUaktualnij both reach the DAO. Which of them also updates an existing
     * guardian is the DAO's rule.
     */
    public void zapisz(Kurator kurator) {
        kuratorDAO.zapisz(kurator);
    }

    public void zapiszLubUaktualnij(Kurator kurator) {
        kuratorDAO.zapiszLubUaktualnij(kurator);
    }

    public void usun(Kurator kurator) {
        kuratorDAO.usun(kurator);
    }
}
