package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.NiezgodnoscDAO;
import pl.ixranix.pomost.orm.Niezgodnosc;
import pl.ixranix.pomost.service.NiezgodnoscService;

/**
 * Service for discrepancies; the DAO is set through setNiezgodnoscDAO.
 */
public class NiezgodnoscServiceImpl implements NiezgodnoscService {

    private NiezgodnoscDAO niezgodnoscDAO;

    /**
     * This setter is the only way the DAO is set. save throws NullPointerException until it has
     * been called.
     */
    public void setNiezgodnoscDAO(NiezgodnoscDAO niezgodnoscDAO) {
        this.niezgodnoscDAO = niezgodnoscDAO;
    }

    public void save(Niezgodnosc niezgodnosc) {
        niezgodnoscDAO.save(niezgodnosc);
    }
}
