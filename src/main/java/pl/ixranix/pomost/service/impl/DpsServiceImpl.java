package pl.ixranix.pomost.service.impl;

import java.util.List;

import pl.ixranix.pomost.dao.DpsDAO;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.service.DpsService;

/**
 * Thin service that passes DecyzjaDps calls to DpsDAO. setDpsDAO must be called before any other
 * method.
 */
public class DpsServiceImpl implements DpsService {

    private DpsDAO dpsDAO;

    public List findDecyzjeByKlientId(Integer id) {
        return dpsDAO.findDecyzjeByKlientId(id);
    }

    public void saveDecyzja(DecyzjaDps decyzja) {
        dpsDAO.saveDecyzja(decyzja);
    }


    public DecyzjaDps findById(Integer id) {
        return dpsDAO.findById(id);
    }

    public void removeDecyzja(DecyzjaDps decyzjaDps) {
        dpsDAO.removeDecyzja(decyzjaDps);
    }

    public DpsDAO getDpsDAO() {
        return dpsDAO;
    }

    public void setDpsDAO(DpsDAO dpsDAO) {
        this.dpsDAO = dpsDAO;
    }
}
